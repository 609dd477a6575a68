/*
 * Holds one delegate object whose kind depends on which constructor ran, and routes each interface
 * method to it by casting: a List for items and static checks, a LayerState for drawing a faded
 * circle, a Window2 as the window object for player queries, a ComponentRegistry for the component
 * getters, and an s_2 delegate for the forwarded s_2 calls. The player methods also cast this
 * instance to ExoPlayerImpl and read its timeline, window index, repeat mode and shuffle flag
 * before handing the chosen position to the abstract seekInternal. A method used with the wrong
 * delegate kind fails with ClassCastException, so each subclass must use the constructor that
 * matches the methods it calls.
 */
package app.bridge;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.impl.s_2;

import app.animation.Animatable;
import app.animation.AnimatedState;
import app.animation.AnimationSpecs;
import ui.graphics.brush.Brushes;
import app.camerautil.LayoutModifiers;
import app.capture.CaptureAction;
import app.coroutines.jobs.CoroutineScope;
import app.dispatch2.ExoPlayerImpl;
import app.drawing.DrawScope;
import app.drawing.RenderScope;
import app.frames.StaticProbe;
import app.futures2.ListenableFuture;
import app.geometry.SizeExtensions;
import app.gradient.GradientFactory;
import app.graphics.GraphicsContext;
import app.layers.LayerState;
import app.logging.Logger;
import app.player.Player;
import app.player.Timeline;
import app.player.Window2;
import app.queue.EventQueue;
import app.render.DrawContext;
import app.scaling.Scaler;
import app.scroll.StateHolder;
import app.selection.SelectionException;
import app.state.ComposerUpdater;
import app.state.MutableState2;
import app.surface.SurfaceTarget;
import app.util2.MediaUtil;
import app.values.StaticAware;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class BaseDelegate implements ComponentProvider, Player, s_2, StaticAware, StateHolder {

    // Chosen by the constructor; decides how the delegate is used.
    public final int type;
    /**
     * Set once by each constructor and never reassigned; its runtime class must match the casts in
     * whichever methods the subclass calls.
     */
    public final Object delegate;

    /**
     * Stores any delegate as given with a caller-chosen type, for example a List (type 4 selects
     * the values= form of toString) or an object used through the s_2 forwarders.
     */
    public BaseDelegate(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Registry-backed form with type 0; componentRegistry is passed to N_2.i before being stored,
     * and the ComponentProvider getters and the settings, track and codec methods all read fields
     * from it.
     */
    public BaseDelegate(ComponentRegistry componentRegistry) {
        this.type = 0;
        com.google.android.gms.common.internal.N_2.i(componentRegistry);
        this.delegate = componentRegistry;
    }

    /**
     * Type 2 stores a mutable state that starts at Boolean.FALSE; every other type stores a new
     * Window2, which the timeline queries below pass to Timeline.getWindow.
     */
    public BaseDelegate(int type) {
        this.type = type;
        switch (type) {
            case 2:
                this.delegate = ComposerUpdater.mutableStateOf(Boolean.FALSE);
                break;
            default:
                this.delegate = new Window2();
                break;
        }
    }

    /**
     * Type 8 wraps the camera device; the getClass call makes a null cameraDevice fail here with
     * NullPointerException rather than in a later call.
     */
    public BaseDelegate(CameraDevice cameraDevice, LayoutModifiers cameraDeviceSentryCameraFactory) {
        this.type = 8;
        cameraDevice.getClass();
        this.delegate = cameraDevice;
    }

    /**
     * Type 9 stores the platform CameraManager taken from the context's "camera" system service.
     */
    public BaseDelegate(Context context, io.sentry.config.a_2 storageTransaction) {
        this.type = 9;
        this.delegate = (CameraManager) context.getSystemService("camera");
    }

    /**
     * Type 7 builds a LayerState whose alpha animation starts at 0, so drawLayer draws nothing
     * until that value rises above zero.
     */
    public BaseDelegate(MutableState2 inspectable, boolean bounded) {
        this.type = 7;

        LayerState layerState = new LayerState();
        layerState.bounded = bounded;
        layerState.alphaState = inspectable;
        layerState.animatedAlpha = AnimationSpecs.animatableOf(0.0f);
        layerState.interactions = new ArrayList();
        this.delegate = layerState;
    }

    public abstract void prepareRender(SurfaceTarget mediaMetrics, CoroutineScope scope);

    @Override
    public List getItems() {
        // Valid only for list-holding instances; the stored list itself is returned, so changes
        // made through it are seen by isStatic and toString.
        return (List) delegate;
    }

    /**
     * Draws one circle in color at the layer's current animated alpha; a NaN radius makes
     * Scaler.computeRadius derive it from the drawing size and the bounded flag, otherwise the
     * given radius goes through toPx.
     */
    public void drawLayer(DrawContext animatorSet, float radius, long color) {
        LayerState layerState = (LayerState) delegate;
        layerState.getClass();

        float drawRadius;
        if (Float.isNaN(radius)) {
            drawRadius = Scaler.computeRadius(animatorSet, layerState.bounded, animatorSet.renderScope.getSize());
        } else {
            drawRadius = animatorSet.toPx(radius);
        }

        float alpha = ((Number) ((Animatable) layerState.animatedAlpha).getValue()).floatValue();

        // A zero alpha skips drawing entirely, which is the case right after construction because
        // the animation starts at 0.
        if (alpha > 0.0f) {
            long alphaColor = Brushes.copyWithAlpha(color, alpha);

            if (layerState.bounded) {
                // Clip to the bounds of the drawing area while drawing, then restore the previous state.
                RenderScope renderScope = animatorSet.renderScope;
                float width = SizeExtensions.getWidth(renderScope.getSize());
                float height = SizeExtensions.getHeight(renderScope.getSize());
                GraphicsContext androidCanvas = renderScope.graphics;
                // The size is captured before drawing and written back after restore, so the
                // graphics context ends with the size it had on entry.
                long previousSize = androidCanvas.getSize();
                androidCanvas.getCanvas().save();
                ((GraphicsContext) ((EventQueue) androidCanvas.parent).target).getCanvas().clipRect(0.0f, 0.0f, width, height, 1);
                DrawScope.drawCircle(drawRadius, 124, alphaColor, 0L, animatorSet);
                androidCanvas.getCanvas().restore();
                androidCanvas.setSize(previousSize);
            } else {
                DrawScope.drawCircle(drawRadius, 124, alphaColor, 0L, animatorSet);
            }
        }
    }

    /**
     * Always returns an empty set; nothing in this body throws SelectionException.
     */
    public Set getSelectedTracks() throws SelectionException {
        return Collections.emptySet();
    }

    /**
     * Converts the current window's positionUs with MediaUtil.usToMs, or returns the sentinel
     * -9223372036854775807 when the timeline is empty; like the other player queries, it needs
     * this to be an ExoPlayerImpl and the delegate to be a Window2.
     */
    public long getCurrentWindowPosition() {
        ExoPlayerImpl delegate = (ExoPlayerImpl) this;
        Timeline timeline = delegate.getCurrentTimeline();
        return timeline.isEmpty() ? -9223372036854775807L : MediaUtil.usToMs(timeline.getWindow(delegate.getCurrentWindowIndex(), (Window2) this.delegate, 0L).positionUs);
    }

    public abstract Object getSelectedItem();

    public abstract Object getPendingItem();

    /**
     * Checks the application thread, then reports whether the bit at index command is set in
     * availableCommands' flag array; it reads command flags, not renderer state.
     */
    public boolean isRendererEnabled(int command) {
        ExoPlayerImpl delegate = (ExoPlayerImpl) this;
        delegate.verifyApplicationThread();
        return delegate.availableCommands.flags.flagArray.get(command);
    }

    /**
     * True only for a non-empty timeline whose current window has live set; the seekable and
     * playable queries below follow the same pattern with other window properties.
     */
    public boolean isCurrentWindowLive() {
        ExoPlayerImpl delegate = (ExoPlayerImpl) this;
        Timeline timeline = delegate.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(delegate.getCurrentWindowIndex(), (Window2) this.delegate, 0L).live;
    }

    public boolean isCurrentWindowSeekable() {
        ExoPlayerImpl delegate = (ExoPlayerImpl) this;
        Timeline timeline = delegate.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(delegate.getCurrentWindowIndex(), (Window2) this.delegate, 0L).isSeekable();
    }

    public boolean isCurrentWindowPlayable() {
        ExoPlayerImpl delegate = (ExoPlayerImpl) this;
        Timeline timeline = delegate.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(delegate.getCurrentWindowIndex(), (Window2) this.delegate, 0L).playable;
    }

    public abstract void setVideoSurface(SurfaceTarget mediaMetrics);

    public abstract void seekInternal(long player, int windowIndex, boolean repeatCurrent);

    /**
     * Moves to the index that timeline.getNextWindowIndex reports from the current window,
     * honoring shuffle and repeat mode; with no such index, a current window that is both seekable
     * and live is sought again instead. Nothing happens on an empty timeline or while an ad plays.
     */
    public void seekToPreviousWindow() {
        int nextIndex;
        ExoPlayerImpl delegate = (ExoPlayerImpl) this;
        if (delegate.getCurrentTimeline().isEmpty() || delegate.isPlayingAd()) {
            return;
        }

        Timeline timeline = delegate.getCurrentTimeline();
        if (timeline.isEmpty()) {
            nextIndex = -1;
        } else {
            int currentIndex = delegate.getCurrentWindowIndex();
            delegate.verifyApplicationThread();
            int repeatMode = delegate.repeatMode;
            // Repeat mode 1 is looked up as mode 0.
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            delegate.verifyApplicationThread();
            nextIndex = timeline.getNextWindowIndex(currentIndex, repeatMode, delegate.shuffleModeEnabled);
        }

        // Once a target is found, the index is looked up again against a freshly read timeline
        // before seeking; landing on the current window passes true as the last argument, any
        // other index passes false.
        if (nextIndex != -1) {
            Timeline currentTimeline = delegate.getCurrentTimeline();
            if (currentTimeline.isEmpty()) {
                nextIndex = -1;
            } else {
                int currentIndex = delegate.getCurrentWindowIndex();
                delegate.verifyApplicationThread();
                int currentRepeatMode = delegate.repeatMode;
                delegate.verifyApplicationThread();
                nextIndex = currentTimeline.getNextWindowIndex(currentIndex, currentRepeatMode == 1 ? 0 : currentRepeatMode, delegate.shuffleModeEnabled);
            }

            if (nextIndex != -1) {
                if (nextIndex == delegate.getCurrentWindowIndex()) {
                    seekInternal(-9223372036854775807L, delegate.getCurrentWindowIndex(), true);
                } else {
                    seekInternal(-9223372036854775807L, nextIndex, false);
                }
            }
        } else if (isCurrentWindowSeekable() && isCurrentWindowLive()) {
            // Example: if the lookup gave -1 while the current window is live and seekable,
            // seekInternal is called for that same window with the sentinel position and false.
            seekInternal(-9223372036854775807L, delegate.getCurrentWindowIndex(), false);
        }
    }

    /**
     * Seeks within the current window by offsetMs relative to the current position, clamped to the
     * known duration and never below 0. Example: position 8000 and offset 5000 with duration 10000
     * give 10000; offset -10000 gives max(-2000, 0) = 0.
     */
    public void seekTo(int windowIndex, long offsetMs) {
        ExoPlayerImpl delegate = (ExoPlayerImpl) this;
        long target = offsetMs + delegate.getCurrentPosition();
        long duration = delegate.getDuration();
        // A duration equal to the sentinel skips the upper clamp, so only the lower bound of 0
        // applies.
        if (duration != -9223372036854775807L) {
            target = Math.min(target, duration);
        }

        seekInternal(Math.max(target, 0L), delegate.getCurrentWindowIndex(), false);
    }

    /**
     * Picks a target from timeline.getPreviousWindowIndex under the same empty-timeline, ad and
     * repeat-mode rules as seekToPreviousWindow. A seekable but unplayable current window jumps to
     * that index when one exists; otherwise the 3000 ms rule chooses between that index and
     * restarting the current window at 0.
     */
    public void seekToNextWindow() {
        int previousIndex;
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        if (!exoPlayerImpl.getCurrentTimeline().isEmpty() && !exoPlayerImpl.isPlayingAd()) {
            Timeline timeline = exoPlayerImpl.getCurrentTimeline();
            if (timeline.isEmpty()) {
                previousIndex = -1;
            } else {
                int currentIndex = exoPlayerImpl.getCurrentWindowIndex();
                exoPlayerImpl.verifyApplicationThread();
                int repeatMode = exoPlayerImpl.repeatMode;
                if (repeatMode == 1) {
                    repeatMode = 0;
                }
                exoPlayerImpl.verifyApplicationThread();
                previousIndex = timeline.getPreviousWindowIndex(currentIndex, repeatMode, exoPlayerImpl.shuffleModeEnabled);
            }

            // Taken from the first lookup only; each branch below recomputes the index from a
            // freshly read timeline before seeking.
            boolean hasPrevious = previousIndex != -1;
            if (isCurrentWindowSeekable() && !isCurrentWindowPlayable()) {
                if (hasPrevious) {
                    Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
                    if (currentTimeline.isEmpty()) {
                        previousIndex = -1;
                    } else {
                        int currentIndex = exoPlayerImpl.getCurrentWindowIndex();
                        exoPlayerImpl.verifyApplicationThread();
                        int currentRepeatMode = exoPlayerImpl.repeatMode;
                        exoPlayerImpl.verifyApplicationThread();
                        previousIndex = currentTimeline.getPreviousWindowIndex(currentIndex, currentRepeatMode == 1 ? 0 : currentRepeatMode, exoPlayerImpl.shuffleModeEnabled);
                    }

                    if (previousIndex != -1) {
                        if (previousIndex == exoPlayerImpl.getCurrentWindowIndex()) {
                            seekInternal(-9223372036854775807L, exoPlayerImpl.getCurrentWindowIndex(), true);
                        } else {
                            seekInternal(-9223372036854775807L, previousIndex, false);
                        }
                    }
                }
            } else {
                if (hasPrevious) {
                    long position = exoPlayerImpl.getCurrentPosition();
                    exoPlayerImpl.verifyApplicationThread();
                    // Within the first 3000 ms the previous window is chosen instead of restarting this one.
                    if (position <= 3000L) {
                        Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
                        if (currentTimeline.isEmpty()) {
                            previousIndex = -1;
                        } else {
                            int currentIndex = exoPlayerImpl.getCurrentWindowIndex();
                            exoPlayerImpl.verifyApplicationThread();
                            int currentRepeatMode = exoPlayerImpl.repeatMode;
                            exoPlayerImpl.verifyApplicationThread();
                            previousIndex = currentTimeline.getPreviousWindowIndex(currentIndex, currentRepeatMode == 1 ? 0 : currentRepeatMode, exoPlayerImpl.shuffleModeEnabled);
                        }

                        // Unlike the fallback at the end, a missing index here returns without
                        // restarting the current window.
                        if (previousIndex == -1) {
                            return;
                        }

                        if (previousIndex == exoPlayerImpl.getCurrentWindowIndex()) {
                            seekInternal(-9223372036854775807L, exoPlayerImpl.getCurrentWindowIndex(), true);
                            return;
                        }
                        seekInternal(-9223372036854775807L, previousIndex, false);
                        return;
                    }
                }
                // Reached when there is no index or the position is past 3000 ms. Example: at 5000
                // ms with an index available, the current window restarts at position 0; at 1200
                // ms playback would move to that index instead.
                seekInternal(0L, exoPlayerImpl.getCurrentWindowIndex(), false);
            }
        }
    }

    public abstract void setMediaItem(Object object);

    public abstract void prepareSession();

    public abstract void setPlaybackParameters(AnimatedState animatedState);

    /**
     * Reads the registry's settingsSection and passes it through ComponentRegistry.checkComponent
     * before returning it; getTrackInfo does the same with trackInfo. Both need the registry
     * constructor.
     */
    public SettingsSection getSettingsSection() {
        SettingsSection section = ((ComponentRegistry) delegate).settingsSection;
        ComponentRegistry.checkComponent(section);
        return section;
    }

    public TrackInfo getTrackInfo() {
        TrackInfo trackInfo = ((ComponentRegistry) delegate).trackInfo;
        ComponentRegistry.checkComponent(trackInfo);
        return trackInfo;
    }

    /**
     * Runs ComponentRegistry.checkStartable on the registry's codec backend before calling
     * releaseCodec, so the check always comes before the release.
     */
    public void releaseCodec() {
        CodecBackend mediaCodecBackend = ((ComponentRegistry) delegate).codecBackend;
        ComponentRegistry.checkStartable(mediaCodecBackend);
        mediaCodecBackend.releaseCodec();
    }

    /**
     * An empty list counts as static; a one-element list defers to that element, which must be a
     * StaticProbe; a list of two or more elements never counts as static.
     */
    @Override
    public boolean isStatic() {
        List list = (List) delegate;
        return list.isEmpty() || (list.size() == 1 && ((StaticProbe) list.get(0)).isStatic());
    }

    /**
     * The s_2 methods in this class pass their arguments straight to the delegate cast to s_2 and
     * return its result unchanged, so for these calls the delegate must implement s_2.
     */
    @Override
    public void m(androidx.camera.core.impl.D_2 config) {
        ((s_2) delegate).m(config);
    }

    @Override
    public ListenableFuture n(float value) {
        return ((s_2) delegate).n(value);
    }

    @Override
    public Rect q() {
        return ((s_2) delegate).q();
    }

    @Override
    public void r(int mode) {
        ((s_2) delegate).r(mode);
    }

    @Override
    public String toString() {
        // Type 4 prints the delegate list as values= followed by Arrays.toString: a list of 1 and
        // 2 gives values=[1, 2], and an empty list gives an empty string. Other types use
        // Object.toString.
        switch (this.type) {
            case 4:
                StringBuilder sb = new StringBuilder();
                List list = (List) delegate;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void u(androidx.camera.core.impl.a0_2 options) {
        ((s_2) delegate).u(options);
    }

    @Override
    public ListenableFuture v(ArrayList arrayList, int first, int second) {
        return ((s_2) delegate).v(arrayList, first, second);
    }

    @Override
    public androidx.camera.core.impl.D_2 w() {
        return ((s_2) delegate).w();
    }

    @Override
    public ListenableFuture x(CaptureAction action) {
        return ((s_2) delegate).x(action);
    }

    @Override
    public void z() {
        ((s_2) delegate).z();
    }

    /**
     * The context, logger and event-bus getters return registry fields directly, while
     * getOutputLayer and getBackend first pass their value through
     * ComponentRegistry.checkStartable.
     */
    @Override
    public Context getContext() {
        return ((ComponentRegistry) delegate).context;
    }

    @Override
    public Logger getLogger() {
        return ((ComponentRegistry) delegate).logger;
    }

    @Override
    public GradientFactory getEventBus() {
        return ((ComponentRegistry) delegate).gradientFactory;
    }

    @Override
    public NoArgs getOutputLayer() {
        NoArgs outputLayer = ((ComponentRegistry) delegate).outputLayer;

        ComponentRegistry.checkStartable(outputLayer);
        return outputLayer;
    }

    @Override
    public CodecBackend getBackend() {
        CodecBackend mediaCodecBackend = ((ComponentRegistry) delegate).codecBackend;
        ComponentRegistry.checkStartable(mediaCodecBackend);
        return mediaCodecBackend;
    }
}
