/*
 * Content observer serving three owners, with the constructor fixing the kind. Kind 0 pushes the
 * system auto-rotate setting to an orientation lock listener, kind 1 offers a Unit signal to an
 * orientation channel, and kind 2 requeries a cursor adapter's cursor. Each kind hooks only the
 * onChange overload it needs and passes the other calls to the base class.
 */
package app.ui2;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.unity3d.player.OrientationLockListener;

import kotlin.Unit;

import widget.CursorHolder;
import channels.OrientationChannel;

import adapter.CursorBackedAdapter;

public final class SettingsObserver extends ContentObserver {
    public final int kind;
    public final Object view;

    public SettingsObserver(Handler handler, OrientationLockListener orientationLockListener) {
        super(handler);
        this.kind = 0;
        this.view = orientationLockListener;
    }

    public SettingsObserver(OrientationChannel orientationChannel, Handler handler) {
        super(handler);
        this.kind = 1;
        this.view = orientationChannel;
    }

    public SettingsObserver(CursorHolder cursorHolder) {
        // new Handler() binds to the calling thread's looper, so this constructor must run on a
        // thread that has one.
        super(new Handler());
        this.kind = 2;
        this.view = cursorHolder;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 2:
                // Only the cursor kind is also notified of changes it made itself.
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case 1:
                ((OrientationChannel) this.view).offer(Unit.INSTANCE);
                return;
            default:
                // The base two-argument onChange forwards to onChange(boolean), which is where
                // kinds 0 and 2 do their work.
                super.onChange(z, uri);
                return;
        }
    }

    @Override
    public final void onChange(boolean z) {
        Cursor cursor2;
        switch (this.kind) {
            case 0:
                OrientationLockListener orientationLockListener = (OrientationLockListener) this.view;
                if (orientationLockListener != null) {
                    // Reads accelerometer_rotation, defaulting to 0 when the setting is absent,
                    // and passes the raw value on.
                    orientationLockListener.nativeUpdateOrientationLockState(Settings.System.getInt(orientationLockListener.b.getContentResolver(), "accelerometer_rotation", 0));
                    return;
                }
                return;
            case 2:
                CursorBackedAdapter cursorAdapter = (CursorHolder) this.view;
                if (cursorAdapter.autoRequery && (cursor2 = cursorAdapter.cursor) != null && !cursor2.isClosed()) {
                    cursorAdapter.dataValid = cursorAdapter.cursor.requery();
                    return;
                }
                return;
            default:
                super.onChange(z);
                return;
        }
    }
}
