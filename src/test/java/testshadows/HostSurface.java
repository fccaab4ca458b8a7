package testshadows;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The surface that Android's window manager gives a SurfaceView, in the tests: Robolectric's own
 * shadow keeps the holder's callbacks and never calls them. Here, as the view is about to be drawn,
 * a shown view of some size gets its surface (surfaceCreated, then surfaceChanged with its laid-out
 * size, again on each new size), and loses it when it is hidden or leaves the window.
 */
@Implements(SurfaceView.class)
public class HostSurface extends ShadowSurfaceView {
    @RealObject
    private SurfaceView view;
    private boolean created;
    private int width;
    private int height;

    private final ViewTreeObserver.OnPreDrawListener update = () -> {
        update();
        return true;
    };

    private final View.OnAttachStateChangeListener detach = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            v.getViewTreeObserver().removeOnPreDrawListener(update);
            v.removeOnAttachStateChangeListener(this);
            destroy();
        }
    };

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        view.getViewTreeObserver().addOnPreDrawListener(update);
        view.addOnAttachStateChangeListener(detach);
    }

    private void update() {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            destroy();
            return;
        }
        FakeSurfaceHolder holder = getFakeSurfaceHolder();
        if (!created) {
            created = true;
            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                callback.surfaceCreated(holder);
            }
        }
        if (width != view.getWidth() || height != view.getHeight()) {
            width = view.getWidth();
            height = view.getHeight();
            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                callback.surfaceChanged(holder, PixelFormat.RGB_565, width, height);
            }
        }
    }

    private void destroy() {
        if (created) {
            created = false;
            width = 0;
            height = 0;
            FakeSurfaceHolder holder = getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                callback.surfaceDestroyed(holder);
            }
        }
    }
}
