/*
 * Floats a set of zoom buttons over a GL view in their own window. Zoom in and zoom out form the
 * right column, center and fit form the left column, all inside a RelativeLayout, and callers can
 * append more buttons below either column. attach() adds that window once the GL view has a window
 * token and makes this object the GL view's touch listener. From then on, onTouch reroutes each
 * touch on the GL view to the nearest visible button. Visibility is driven by setControlsShown,
 * setControlsEnabled and the fade-animation callback, while a MessageHandler carries delayed
 * retries and the auto-hide timeout. Clicks on zoom in, zoom out and center are passed to every
 * registered ZoomActionListener.
 */
package app.ui2;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dratalia.smartsuite.graphics.ProjectGLView;

import app.deferred.MultiActionReceiver;
import app.ui.TaskRunnable;
import app.ui.handler.MessageHandler;
import render.DisplayUtil;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;
import com.dratalia.beltedor.R;

public final class ZoomControls implements View.OnTouchListener, View.OnClickListener, Animation.AnimationListener {
    /**
     * Auto-hide delay, set once in the static initializer from the platform's zoom-controls
     * timeout; every delayed message 5 uses it.
     */
    public static final int hideDelayMs;
    /**
     * Shared by all instances; -2 marks a size not computed yet, and the first constructor
     * replaces it with 40dp in pixels for both sides, e.g. 80px at density 2.0.
     */
    public static int buttonWidth = -2;
    public static int buttonHeight = -2;

    /**
     * Set once the container window has been added, which turns later attach() calls into no-ops.
     */
    public boolean attached;
    /**
     * Changes only in setControlsShown; a show request made while the GL view has no window token
     * leaves it unchanged.
     */
    public boolean controlsShown;
    public final ProjectGLView glView;
    public final WindowManager.LayoutParams windowParams;
    public final Context context;
    public final WindowManager windowManager;
    public final ImageButton zoomInButton;
    public final ImageButton zoomOutButton;
    public final ImageButton centerButton;
    public final ImageButton fitButton;
    /**
     * Bottom button of each column; appended buttons are anchored BELOW these, so they start as
     * zoomOutButton and fitButton, and relayoutButtons resets them to those.
     */
    public ImageButton lastRightButton;
    public ImageButton lastLeftButton;
    public final RelativeLayout container;
    public TaskRunnable visibilityTask;
    /**
     * Holds only buttons added through addButton or addSideButton; the four fixed buttons are
     * never in these collections.
     */
    public final Vector<ImageButton> buttons = new Vector<>();
    public final Vector<ImageButton> leftExtraButtons = new Vector<>();
    public final Vector<ImageButton> rightExtraButtons = new Vector<>();
    /**
     * Per-button keep-hidden flag read by showControls and onAnimationEnd; a missing entry counts
     * as not hidden.
     */
    public final Hashtable<ImageButton, Boolean> hiddenFlags = new Hashtable<>();
    /**
     * Requested {width, height} of each added button, reused when relayoutButtons places it again.
     */
    public final HashMap<ImageButton, int[]> buttonSizes = new HashMap<>();
    public int paddingV;
    public int paddingH;
    public final int smallGap;
    public final int largeGap;
    /**
     * Placements since the last reset; its parity picks the column in placeAlternating, and
     * placeButton increments it too.
     */
    public int placeCount;
    public boolean controlsEnabled = true; 
    public AlphaAnimation fadeAnimation;
    /**
     * screenPos and lastScreenPos are both refreshed in updatePosition; childOffset holds the
     * touched button's window location from the last ACTION_DOWN.
     */
    public final int[] screenPos = new int[2];
    public final int[] lastScreenPos = new int[2];
    public final int[] childOffset = new int[2];
    /**
     * Square of a 20dp snapping radius, compared with squared distances in onTouch so no square
     * root is needed.
     */
    public final int hitRadiusSq;
    public final Rect hitRect = new Rect();
    /**
     * Button receiving the current gesture; chosen on ACTION_DOWN and cleared on ACTION_UP or
     * ACTION_CANCEL.
     */
    public View touchTarget;
    public final int[] windowPos = new int[2];
    public final Vector<ZoomActionListener> zoomListeners = new Vector<>();
    public final IntentFilter configFilter = new IntentFilter("android.intent.action.CONFIGURATION_CHANGED");
    public final MultiActionReceiver configReceiver = new MultiActionReceiver(2, this);
    public final MessageHandler handler = new MessageHandler(this);

    public ZoomControls(ProjectGLView view) {
        this.context = view.getContext();
        // Only the first instance computes the shared size; later instances reuse it.
        if (ZoomControls.buttonWidth == -2) {
            ZoomControls.buttonHeight = (int) DisplayUtil.dpToPx(context, 40f);
            ZoomControls.buttonWidth = ZoomControls.buttonHeight;
        }
        this.paddingV = (int) DisplayUtil.dpToPx(context, 60f);
        this.paddingH = (int) DisplayUtil.dpToPx(context, 10f);
        this.smallGap = (int) DisplayUtil.dpToPx(context, 4f);
        this.largeGap = (int) DisplayUtil.dpToPx(context, 18f);
        // Bottom margin under each column's second fixed button, separating the fixed pair from
        // appended ones.
        int itemPad2 = (int) DisplayUtil.dpToPx(context, 20f);
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        this.glView = view;
        float density = this.context.getResources().getDisplayMetrics().density;
        // Example: density 2.0 gives hitR 40px and hitRadiusSq 1600.
        int hitR = (int) (20.0F * density);
        this.hitRadiusSq = hitR * hitR;
        // Width and height start as MATCH_PARENT and WRAP_CONTENT; updatePosition later overwrites
        // width, x and y from the GL view.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams(-2,-2);
        wlp.gravity = 0x00800033;
        wlp.flags = 0x00020218;
        wlp.height = -2;
        wlp.width = -1;
        wlp.type = 1000;
        wlp.format = -2;
        this.windowParams = wlp;

        RelativeLayout containerLayout = new RelativeLayout(this.context);
        // The next setLayoutParams call replaces these window params with match-parent
        // RelativeLayout params; the window itself gets windowParams through addView in attach().
        containerLayout.setLayoutParams(this.windowParams);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-1, -1);
        containerLayout.setLayoutParams(rlp);

        // зум+
        this.zoomInButton = ZoomControls.createButton(this.context, R.drawable.zoom_in_button, 1);
        // Button ids 1 to 4 also serve as anchors for BELOW rules, so ids passed to addButton must
        // not collide with them.
        rlp = new RelativeLayout.LayoutParams(ZoomControls.buttonWidth,ZoomControls.buttonHeight);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rlp.setMargins(30, 0, 30, this.smallGap);
        containerLayout.addView(this.zoomInButton, rlp);
        this.zoomInButton.setOnClickListener(this);
        // Every fixed button starts invisible; showControls reveals them.
        this.zoomInButton.setVisibility(View.INVISIBLE);

        // зум-
        this.zoomOutButton = ZoomControls.createButton(this.context, R.drawable.zoom_out_button, 2);
        rlp = new RelativeLayout.LayoutParams(ZoomControls.buttonWidth,ZoomControls.buttonHeight);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.addRule(RelativeLayout.BELOW, this.zoomInButton.getId());
        rlp.setMargins(30, 0, 30, itemPad2);
        // zoomOutButton and fitButton become the first column ends that appended buttons hang
        // below.
        containerLayout.addView(this.lastRightButton = this.zoomOutButton, rlp);
        this.zoomOutButton.setOnClickListener(this);
        this.zoomOutButton.setVisibility(View.INVISIBLE);

        //центрировать
        this.centerButton = ZoomControls.createButton(this.context, R.drawable.zoom_center, 3);
        rlp = new RelativeLayout.LayoutParams(ZoomControls.buttonWidth,ZoomControls.buttonHeight);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rlp.setMargins(30, 0, 30, this.smallGap);
        containerLayout.addView(this.centerButton, rlp);
        this.centerButton.setOnClickListener(this);
        this.centerButton.setVisibility(View.INVISIBLE);

        //вписать
        this.fitButton = ZoomControls.createButton(this.context, R.drawable.zoom_fit, 4);
        rlp = new RelativeLayout.LayoutParams(ZoomControls.buttonWidth,ZoomControls.buttonHeight);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rlp.addRule(RelativeLayout.BELOW, this.centerButton.getId());
        rlp.setMargins(30, 0, 30, itemPad2);
        containerLayout.addView(this.lastLeftButton = this.fitButton, rlp);
        this.fitButton.setVisibility(View.INVISIBLE);

        this.container = containerLayout;
        this.container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutMeasureListener(this, this.container));

        if (this.visibilityTask == null) {
            this.visibilityTask = new TaskRunnable(1, this);
        }
    }

    /**
     * Builds a button with the shared background colour, no padding and a stretched image; its
     * placement, listener and visibility are left to the caller.
     */
    public static ImageButton createButton(final Context context, final int imageResource, final int id) {
        ImageButton btn = new ImageButton(context);
        btn.setId(id);
        btn.setImageResource(imageResource);
        btn.setBackgroundColor(context.getResources().getColor(R.color.zoom_button_background));
        btn.setPadding(0, 0, 0, 0);
        btn.setScaleType(ImageView.ScaleType.FIT_XY);
        return btn;
    }

    /**
     * Добавление кнопки, поочерёдно в левую и правую колонки
     * @param ctx контекст
     * @param imageResource ресурс изображения
     * @param id    ИД кнопки которая добавляется
     * @return добавленная кнопка
     */
    public final ImageButton addButton(final Context ctx, final int imageResource, final int id) {
        // Every added button takes the shared size, stored in buttonSizes so relayoutButtons can
        // place it again with the same dimensions.
        int targetWidth = ZoomControls.buttonWidth,
                targetHeight = ZoomControls.buttonHeight;
        int[] btnSize = new int[] { targetWidth, targetHeight };

        ImageButton btn = new ImageButton(ctx);
        btn.setId(id);
        btn.setImageResource(imageResource);
        btn.setBackgroundColor(ctx.getResources().getColor(R.color.zoom_button_background));
        btn.setPadding(0, 0, 0, 0);
        btn.setVisibility(View.VISIBLE); // по умолчанию видимая
        btn.setScaleType(ImageView.ScaleType.FIT_XY);

        // Registered before placement so showControls and relayoutButtons see it; a false flag
        // lets showControls reveal it.
        this.buttons.add(btn);
        this.hiddenFlags.put(btn, Boolean.FALSE);

        //сначала слева, потом справа...
        this.placeAlternating(btn, targetWidth, targetHeight);
        this.buttonSizes.put(btn, btnSize);

        // Keeps a button added after setControlsEnabled(false) out of sight.
        if (!this.controlsEnabled) {
            btn.setVisibility(View.INVISIBLE);
        }
        // Posts the same delayed message 6 that attach() re-arms while it waits for a window token
        // and cancels once attached.
        this.handler.sendEmptyMessageDelayed(6, 100L);
        return btn;
    }

    /**
     * Works like addButton, but the caller picks the column and the button is recorded in
     * leftExtraButtons or rightExtraButtons; it stays visible whatever controlsEnabled is.
     */
    public final ImageButton addSideButton(final Context ctx, final int imageResource, final int id, final boolean left) {
        int targetWidth = buttonWidth,
                targetHeight = buttonHeight;
        int[] btnSize = new int[] { targetWidth, targetHeight };

        ImageButton btn = new ImageButton(ctx);
        btn.setId(id);
        btn.setImageResource(imageResource);
        btn.setBackgroundColor(ctx.getResources().getColor(R.color.zoom_button_background));
        btn.setPadding(0, 0, 0, 0);
        btn.setVisibility(View.VISIBLE); // по умолчанию видимая
        btn.setScaleType(ImageView.ScaleType.FIT_XY);

        this.buttons.add(btn);
        this.hiddenFlags.put(btn, Boolean.FALSE);

        // placeButton also increments placeCount, which changes the column that later addButton
        // calls choose.
        this.placeButton(btn, targetWidth, targetHeight, left);

        this.buttonSizes.put(btn, btnSize);

        this.handler.sendEmptyMessageDelayed(6, 100L);
        return btn;
    }

    /**
     * Adds the overlay window once; an instance that is already attached only cancels any pending
     * retry message.
     */
    public final void attach() {
        if (this.attached) {
            this.handler.removeMessages(6);
            return;
        }
        // The token is taken from the GL view, which has none until it sits in a window; in that
        // case message 6 is re-armed for 100ms and nothing is registered.
        if (this.windowParams.token == null) this.windowParams.token = this.glView.getWindowToken();
        if (this.windowParams.token == null) {
            this.handler.sendEmptyMessageDelayed(6, 100L);
            return;
        }
        // On Android 13 and later the receiver is registered with an explicit flags argument;
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(this.configReceiver, this.configFilter, 2);
        } else {
            this.context.registerReceiver(this.configReceiver, this.configFilter);
        }
        this.windowManager.addView(this.container, this.windowParams);
        this.attached  = true;

        // From here on every touch on the GL view passes through onTouch, which forwards it to a
        // button.
        this.glView.setOnTouchListener(this);
        // Aligns the newly added window with the GL view's current position and width.
        this.updatePosition();
    }

    public final void placeAlternating(final ImageButton btn, final int targetWidth, final int targetHeight) {
        // Buttons are stacked alternately into the left and right columns, left first.
        int idx = this.placeCount % 2;
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(targetWidth, targetHeight);
        if (idx == 0) {
            // left column
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rlp.addRule(RelativeLayout.BELOW, this.lastLeftButton.getId());
            rlp.setMargins(30, 0, 30, this.largeGap);

            // Moving the column end means the next button in this column is anchored below this
            // one.
            this.lastLeftButton = btn;
        } else {
            // right column
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rlp.addRule(RelativeLayout.BELOW, this.lastRightButton.getId());
            rlp.setMargins(30, 0, 30, this.largeGap);

            this.lastRightButton = btn;
        }
        this.placeCount++;


        this.container.addView(btn, rlp);
    }

    public final void placeButton(final ImageButton btn, final int targetWidth, final int targetHeight, final boolean alignLeft) {
        // Appends the button below the last one of the chosen column
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(targetWidth, targetHeight);
            // The left column keeps the large gap under each button, while the right column uses
            // only the small gap.
            if (alignLeft) {
                rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlp.addRule(RelativeLayout.BELOW, this.lastLeftButton.getId());
                rlp.setMargins(30, 0, 30, this.largeGap);
                this.lastLeftButton = btn;
                // Recorded so relayoutButtons puts it back in the same column instead of
                // alternating.
                this.leftExtraButtons.add(btn);
            } else {
                rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rlp.addRule(RelativeLayout.BELOW, this.lastRightButton.getId());
                rlp.setMargins(30, 0, 30, this.smallGap);
                this.lastRightButton = btn;
                this.rightExtraButtons.add(btn);
            }
            this.placeCount++;
            this.container.addView(btn, rlp);
    }

    /**
     * x and y come from the GL view's location inside its window and width from the view's width;
     * the screen location is cached for onTouch.
     */
    public final void updatePosition() {
        int contW = this.glView.getWidth();
        this.glView.getLocationOnScreen(this.screenPos);
        // lastScreenPos is made equal to screenPos here, so the shift in onTouch reduces to minus
        // the button's window offset.
        this.lastScreenPos[0] = this.screenPos[0];
        this.lastScreenPos[1] = this.screenPos[1];
        this.glView.getLocationInWindow(this.windowPos);
        this.windowParams.x = this.windowPos[0];
        this.windowParams.width = contW;
        this.windowParams.y = this.windowPos[1];
        RelativeLayout wrap = this.container;
        wrap.setPadding(this.paddingH, this.paddingV, this.paddingH, this.paddingV);
        // updateViewLayout throws IllegalArgumentException when the container is not currently
        // added to the window manager; that case is logged and ignored.
        try {
            this.windowManager.updateViewLayout(wrap, this.windowParams);
        } catch (IllegalArgumentException e) {
            Log.w("D1.j", "updateViewLayout tossed exception", e);
        }
    }

    /**
     * Each pass takes one button from the snapshot and drops it from every collection and from the
     * container. It then detaches the remaining buttons, resets the column ends and placeCount to
     * 0, and adds the rest back.
     */
    public final void relayoutButtons() {
        // Iterates a copy because the loop removes from buttons.
        Vector<ImageButton> snapshot = new Vector<>(this.buttons);
        // each removed button makes the remaining ones be laid out again
        for (ImageButton prev : snapshot) {
            container.removeView(prev);
            this.buttons.remove(prev);
            this.hiddenFlags.remove(prev);
            this.leftExtraButtons.remove(prev);
            this.rightExtraButtons.remove(prev);
            this.buttonSizes.remove(prev);
            for (ImageButton btn : this.buttons) this.container.removeView(btn);
            this.placeCount = 0;
            this.lastLeftButton = this.fitButton;
            this.lastRightButton = this.zoomOutButton;
            // With no side buttons left, the remaining buttons are placed alternately in their
            // original order; otherwise only side buttons are placed again, left ones before right
            // ones.
            if (this.rightExtraButtons.size() <= 0 && this.leftExtraButtons.size() <= 0) {
                for (ImageButton btn : this.buttons) {
                    int w = ZoomControls.buttonWidth;
                    int h = ZoomControls.buttonHeight;
                    int[] szRT;
                    // A missing size falls back to the shared button size.
                    if ((szRT = this.buttonSizes.get(btn)) != null) {
                        w = szRT[0];
                        h = szRT[1];
                    }
                    placeAlternating(btn,w,h);
                }
            } else {
                // The list is cleared before placing because placeButton appends each button to it
                // again.
                Vector<ImageButton> lefts = (Vector<ImageButton>) this.leftExtraButtons.clone();
                this.leftExtraButtons.clear();
                for (ImageButton l : lefts) {
                    int w = ZoomControls.buttonWidth;
                    int h = ZoomControls.buttonHeight;
                    int[] szRT;
                    if ((szRT = this.buttonSizes.get(l)) != null) {
                        w = szRT[0];
                        h = szRT[1];
                    }
                    placeButton(l,w,h,true);
                }
                lefts.clear();
                Vector<ImageButton> rights = (Vector<ImageButton>) this.rightExtraButtons.clone();
                this.rightExtraButtons.clear();
                for (ImageButton f : rights) {
                    int w = ZoomControls.buttonWidth;
                    int h = ZoomControls.buttonHeight;
                    int[] szRT;
                    if ((szRT = this.buttonSizes.get(f)) != null) {
                        w = szRT[0];
                        h = szRT[1];
                    }
                    placeButton(f,w,h,false);
                }
            }
        }
    }

    /**
     * Reveals the four fixed buttons unconditionally and each added button unless its hidden flag
     * is true.
     */
    public final void showControls() {
        this.centerButton.setVisibility(View.VISIBLE);
        this.fitButton.setVisibility(View.VISIBLE);
        this.zoomInButton.setVisibility(View.VISIBLE);
        this.zoomOutButton.setVisibility(View.VISIBLE);
        for (ImageButton btn : this.buttons) {
            Boolean hidden = this.hiddenFlags.get(btn);
            if (hidden != null && hidden) {
                btn.setVisibility(View.INVISIBLE);
            } else {
                btn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Changes only the flag and button visibility; controlsShown and the attached window are left
     * as they are.
     */
    public final void setControlsEnabled(boolean enabled) {
        this.controlsEnabled = enabled;
        if (enabled) {
            showControls();
        } else {
            // Cancels the pending message 5 and hides every button regardless of hidden flags;
            // enabling again goes through showControls, which restores them according to their
            // flags.
            this.handler.removeMessages(5);
            this.centerButton.setVisibility(View.INVISIBLE);
            this.fitButton.setVisibility(View.INVISIBLE);
            this.zoomInButton.setVisibility(View.INVISIBLE);
            this.zoomOutButton.setVisibility(View.INVISIBLE);
            for (ImageButton btn : this.buttons) {
                btn.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void setControlsShown(boolean shown) {
        // Ignored entirely while controls are disabled.
        if (!this.controlsEnabled) return;
        if (shown) {
            this.showControls();
            // Without a token the window cannot be attached yet, so message 4 is posted at most
            // once and controlsShown stays as it was, even though the buttons were just made
            // visible.
            if (this.glView.getWindowToken() == null) {
                if (!this.handler.hasMessages(4)) {
                    this.handler.sendEmptyMessage(4);
                }
                return;
            }
            // Restarts the auto-hide timer so it fires hideDelayMs after the latest show request.
            this.handler.removeMessages(5);
            this.handler.sendEmptyMessageDelayed(5, ZoomControls.hideDelayMs);
        }
        // Side effects run only on an actual change: showing attaches the window and posts
        // visibilityTask, while hiding calls onVisibilityChanged(false) on each listener without
        // touching button visibility.
        if (this.controlsShown != shown) {
            this.controlsShown = shown;
            if (shown) {
                this.attach();
                this.handler.post(this.visibilityTask);
            } else {
                for (ZoomActionListener listener : this.zoomListeners) {
                    listener.onVisibilityChanged(false);
                }
            }
        }
    }

    /**
     * Keeps the enabled state and the drawable in step, e.g. false ignores clicks and shows
     * zoom_in_disabled.
     */
    public final void setZoomInEnabled(boolean enabled) {
        this.zoomInButton.setEnabled(enabled);
        this.zoomInButton.setImageResource(enabled ? R.drawable.zoom_in : R.drawable.zoom_in_disabled);
    }

    public final void setZoomOutEnabled(boolean enabled) {
        this.zoomOutButton.setEnabled(enabled);
        this.zoomOutButton.setImageResource(enabled ? R.drawable.zoom_out : R.drawable.zoom_out_disabled);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.handler.removeMessages(5);
        this.centerButton.setVisibility(View.INVISIBLE);
        this.fitButton.setVisibility(View.INVISIBLE);
        this.zoomInButton.setVisibility(View.INVISIBLE);
        this.zoomOutButton.setVisibility(View.INVISIBLE);
        for (ImageButton btn : this.buttons) {
            Boolean hidden = this.hiddenFlags.get(btn);
            if (hidden != null && hidden) {
                btn.setVisibility(View.INVISIBLE);
            }
        }
        this.setControlsShown(false);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}
    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onClick(final android.view.View view) {
        if (view == this.zoomInButton) {
            for (ZoomActionListener listener : this.zoomListeners) {
                listener.onZoom(true);
            }
        } else if (view == this.zoomOutButton) {
            for (ZoomActionListener listener : this.zoomListeners) {
                listener.onZoom(false);
            }
        } else if (view == this.centerButton) {
            for (ZoomActionListener listener : this.zoomListeners) {
                listener.onCenterClicked();
            }
        }
    }

    @Override
    public final boolean onTouch(final android.view.View view, MotionEvent event) {
        int action = event.getAction();
        this.handler.removeMessages(5);
        this.handler.sendEmptyMessageDelayed(5, ZoomControls.hideDelayMs);
        View target = this.touchTarget;
        int[] offset = this.childOffset;
        // ACTION_DOWN picks the target; later events of the gesture reuse the stored touchTarget
        // and childOffset.
        if (action == 0) {
            int tx = (int) event.getX();
            int ty = (int) event.getY();
            // ищем ближайший видимый дочерний и накладываем касание в его диапазон
            ViewGroup container = this.container;
            int children = container.getChildCount();
            View best = null;
            int bestDistSq = Integer.MAX_VALUE;
            // Walks children from last to first, so the topmost child wins when hit rects overlap;
            // a direct hit ends the search at once.
            for (int i = children - 1; i >= 0; --i) {
                View c = container.getChildAt(i);
                if (c.getVisibility() != View.VISIBLE) continue;
                Rect r = this.hitRect;
                c.getHitRect(r);
                if (r.contains(tx, ty)) {
                    best = c;
                    bestDistSq = 0;
                    break;
                }
                // compute distance to rect
                int dx = 0;
                if (tx < r.left) dx = r.left - tx; else if (tx > r.right) dx = tx - r.right;
                int dy = 0;
                if (ty < r.top) dy = r.top - ty; else if (ty > r.bottom) dy = ty - r.bottom;
                // Example: a touch 30px left of and 20px above a rect gives 900 + 400 = 1300,
                // which snaps to that child when hitRadiusSq is 1600 and no closer child was
                // found.
                int distSq = dx * dx + dy * dy;
                if (distSq < bestDistSq && distSq < this.hitRadiusSq) {
                    bestDistSq = distSq;
                    best = c;
                }
            }
            target = best;
            this.touchTarget = best;
            if (target != null) {
                // The child's window location is kept for the coordinate shift applied below on
                // this and later events.
                target.getLocationInWindow(offset);
            }
        } else if (action == 1 || action == 3) {
            this.touchTarget = null;
        }

        if (target != null) {
            int[] lastPos = this.lastScreenPos;
            // Example: with screenPos equal to lastScreenPos and offset (600, 180), a touch at
            // (590, 175) becomes (-10, -5).
            int gvInWinX = lastPos[0] + offset[0];
            int gvInWinY = lastPos[1] + offset[1];
            // The shifted copy is dispatched and then recycled; the original event stays unchanged
            // for the caller.
            MotionEvent copy = MotionEvent.obtain(event);
            int[] screenPos = this.screenPos;
            copy.offsetLocation((float) (screenPos[0] - gvInWinX), (float) (screenPos[1] - gvInWinY));
            float x = copy.getX();
            float y = copy.getY();
            // Coordinates up to 20px beyond the left or top edge are clamped to 0, so snapped
            // near-misses still land inside the button, e.g. (-10, -5) becomes (0, 0).
            if (x < 0.0F && x > -20.0F) {
                copy.offsetLocation(-x, 0.0F);
            }
            if (y < 0.0F && y > -20.0F) {
                copy.offsetLocation(0.0F, -y);
            }
            boolean handled = target.dispatchTouchEvent(copy);
            copy.recycle();
            return handled;
        }
        // Returning false when no button is targeted lets the GL view handle the touch itself.
        return false;
    }

    static {
        // Static initialization runs before any constructor, so the delay is set before the first
        // hide is scheduled.
        hideDelayMs = (int) ViewConfiguration.getZoomControlsTimeout();
    }
}
