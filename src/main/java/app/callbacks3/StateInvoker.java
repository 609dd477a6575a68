/*
 * Holds the arguments for one of three composable calls and replays them when invoked with a
 * composer and an integer that is ignored. The constructor chosen fixes kind: 0 for
 * NotificationContent, 1 for ProfileAvatar and 2 for InfoRow. The shared Object fields hold
 * different argument types per kind, so each invoke branch must cast them back in the same slots
 * its constructor filled.
 */
package app.callbacks3;

import fetchGameRules.Modifier;
import fetchGameData.ComposerUpdater;

import app.battle.challenge.ProfileImageKind;
import app.model.NotificationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateInvoker implements Function2 {
    public final int kind;
    public final int arg;
    public final int flags;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object target;
    public final Object third;

    /**
     * For kind 0, target holds the notification, first and second hold the two Function1 values,
     * third and fourth hold the two Function2 values, and arg is the leading int.
     */
    public StateInvoker(int i, NotificationModel notificationModel, Function1 function1, Function1 function12, Function2 function2, Function2 function22, int i2) {
        this.kind = 0;
        this.arg = i;
        this.target = notificationModel;
        this.first = function1;
        this.second = function12;
        this.third = function2;
        this.fourth = function22;
        this.flags = i2;
    }

    public StateInvoker(Modifier modifier, int i, String str, String str2, String str3, Function1 function1, int i2) {
        this.kind = 2;
        this.target = modifier;
        this.arg = i;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.first = function1;
        this.flags = i2;
    }

    /**
     * For kind 1, i goes to arg and i2 to flags, and invoke uses them the other way round from
     * kinds 0 and 2.
     */
    public StateInvoker(Modifier modifier, String str, image.ImageSpec imageSpec, ProfileImageKind profileImageKind, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.target = modifier;
        this.first = str;
        this.second = imageSpec;
        this.third = profileImageKind;
        this.fourth = function0;
        this.arg = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                fetchGameData.Composer composer = (fetchGameData.Composer) obj;
                ((Integer) obj2).intValue();
                NotificationScreenKt.NotificationContent(this.arg, (NotificationModel) this.target, (Function1) this.first, (Function1) this.second, (Function2) this.third, (Function2) this.fourth, composer, ComposerUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                fetchGameData.Composer composer2 = (fetchGameData.Composer) obj;
                ((Integer) obj2).intValue();
                // For this kind, arg rather than flags gets its lowest bit set and passes through
                // updateChangedFlags, while flags goes to ProfileAvatar unchanged as its last
                // argument; for example, arg 4 becomes 5 before the call.
                int changed = ComposerUpdater.updateChangedFlags(this.arg | 1);
                Function0 function0 = (Function0) this.fourth;
                int i = this.flags;
                profile.ReportBuilder.ProfileAvatar((Modifier) this.target, (String) this.first, (image.ImageSpec) this.second, (ProfileImageKind) this.third, function0, composer2, changed, i);
                return Unit.INSTANCE;
            default:
                fetchGameData.Composer composer3 = (fetchGameData.Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = ComposerUpdater.updateChangedFlags(this.flags | 1);
                String str = (String) this.fourth;
                Function1 function1 = (Function1) this.first;
                components.InfoRowKt.InfoRow((Modifier) this.target, this.arg, (String) this.second, (String) this.third, str, function1, composer3, changed2);
                return Unit.INSTANCE;
        }
    }
}
