/*
 * Makes an activity draw edge to edge while keeping its content clear of system bars, display
 * cutouts and rounded screen corners. The entry point setupEdgeToEdge paints the decor black, adds
 * black scrim views to the decor (a top one for the status bar, plus left, right and bottom ones
 * that start hidden), sets bar visibility and icon appearance, and pads android.R.id.content. Each
 * side's inset is taken as the largest of several sources: compat root insets, WindowMetrics,
 * cutout safe insets, corner radii and action bar position. Static weak maps keep each content
 * view's original padding and the extra action bar margins, so repeated passes start from the same
 * baseline instead of piling up. Listeners, a posted runnable and a 500 ms delayed runnable are
 * registered for later passes.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shared edge-to-edge / window inset logic.
 */
public class WindowInsetsHelper {

    /**
     * Tags let findViewWithTag locate each scrim again, so every scrim view is created at most
     * once per decor.
     */
    private static final String STATUS_BAR_SCRIM = "status_bar_scrim";
    private static final String LANDSCAPE_LEFT_SCRIM = "landscape_left_scrim";
    private static final String LANDSCAPE_RIGHT_SCRIM = "landscape_right_scrim";
    private static final String LANDSCAPE_BOTTOM_SCRIM = "landscape_bottom_scrim";

    /**
     * Padding of the content view as first seen, in left, top, right, bottom order; the inset
     * padding is always added to these values, never to the current padding.
     */
    private static final WeakHashMap<View, int[]> originalPaddings = new WeakHashMap<>();
    /**
     * Extra left margin this class last added to the action bar container, subtracted on the next
     * pass to recover the base margin; an entry exists only while the extra is above zero.
     */
    private static final WeakHashMap<View, Integer> leftOffsets = new WeakHashMap<>();
    private static final WeakHashMap<View, Integer> rightOffsets = new WeakHashMap<>();
    /**
     * Decor views that already have a global layout listener from setupContentPadding, so each
     * decor view gets only one; weak keys let discarded views be collected.
     */
    private static final Set<View> listenedDecorViews = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Returns without changes for a null activity or window and for floating (dialog-style)
     * themes. Any exception is printed and swallowed, so a failure leaves the activity partly set
     * up rather than crashing it.
     */
    public static void setupEdgeToEdge(final Activity activity) {
        try {
            if (activity == null || activity.getWindow() == null || isFloating(activity)) {
                return;
            }
            prepareBackground(activity);
            addStatusBarScrim(activity, Color.BLACK);
            // Passing false for both flags asks for non-light bar appearance, which keeps the
            // system icons light over the black scrims.
            setupScrims(activity, false, false);
            setupContentPadding(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Records the content view's original padding once, applies inset padding now, and posts a
     * runnable to the decor's queue so it runs after the current pass.
     */
    private static void setupContentPadding(Activity activity) {
        try {
            final View decorView = activity.getWindow().getDecorView();
            final View content = activity.findViewById(android.R.id.content);
            if (content != null) {
                // Capturing only on the first call matters: a later capture would include padding
                // already added here, and the insets would then be added twice.
                if (originalPaddings.get(content) == null) {
                    originalPaddings.put(content, new int[]{
                            content.getPaddingLeft(), content.getPaddingTop(), 
                            content.getPaddingRight(), content.getPaddingBottom()
                    });
                }
                applyContentPadding(activity, decorView);
                decorView.post(new ActivityViewSetupRunnable(activity, decorView));

                // Skips listener registration when this decor already has one, so repeated setup
                // calls don't stack listeners.
                if (!listenedDecorViews.contains(decorView)) {
                    listenedDecorViews.add(decorView);
                    decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewLayoutListener(activity, decorView));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * decorLight sets the status bar appearance and aboveLight the navigation bar appearance; true
     * means a light bar, which the system pairs with dark icons.
     */
    private static void setLightBars(final Activity activity, final boolean decorLight, final boolean aboveLight) {
        try {
            if (activity == null || activity.getWindow() == null) return;
            WindowInsetsControllerCompat cmpt = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
            if (cmpt != null) {
                cmpt.setAppearanceLightStatusBars(decorLight);
                cmpt.setAppearanceLightNavigationBars(aboveLight);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Finds or creates the status bar scrim and sets its color on every call. A new scrim starts
     * with zero height, full width and top gravity.
     */
    private static void addStatusBarScrim(Activity activity, final int color) {
        try {
            if (activity == null || activity.getWindow() == null) return;
            final View decor = activity.getWindow().getDecorView();
            if (!(decor instanceof ViewGroup)) return;

            View scrim = decor.findViewWithTag(STATUS_BAR_SCRIM);
            if (scrim == null) {
                scrim = new View(activity);
                scrim.setTag(STATUS_BAR_SCRIM);
                scrim.setClickable(false);
                scrim.setFocusable(false);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0);
                lp.gravity = Gravity.TOP;
                ((ViewGroup) decor).addView(scrim, 0, lp);
            }
            scrim.setBackgroundColor(color);
            // Setting the listener replaces any earlier one on this view, so repeated calls leave
            // one listener.
            ViewCompat.setOnApplyWindowInsetsListener(scrim, new StatusBarScrimInsetsListener(scrim));
            // Asks the decor to dispatch insets again, so the scrim's listener gets the current
            // values without waiting for the next change.
            ViewCompat.requestApplyInsets(decor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets up the hidden side and bottom scrims, registers a layout change listener on the decor,
     * then applies the bar state at once and again after a delay. A call with no decor ViewGroup
     * or no window changes nothing.
     */
    private static void setupScrims(final Activity activity, final boolean decorLight, final boolean aboveLight) {
        try {
            if (activity == null || activity.getWindow() == null) return;
            final View decor = activity.getWindow().getDecorView();
            if (!(decor instanceof ViewGroup)) return;

            // From Android Q the system can draw its own contrast scrim behind the bars; turning
            // that off leaves only this class's black scrims.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.getWindow().setStatusBarContrastEnforced(false);
                activity.getWindow().setNavigationBarContrastEnforced(false);
            }

            addLandscapeScrims(activity, (ViewGroup) decor);

            decor.addOnLayoutChangeListener(new LayoutChangeListener(activity, decor, decorLight, aboveLight));
            updateSystemBars(activity, decor, decorLight, aboveLight);
            scheduleInsetsUpdate(activity, decor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A black decor makes any area behind the bars or around the content look black. The first
     * child of content is painted white only when it has no background of its own, so it doesn't
     * show the black decor through it.
     */
    private static void prepareBackground(Activity activity) {
        try {
            activity.getWindow().getDecorView().setBackgroundColor(Color.BLACK);

            final ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                final View actual = content.getChildAt(0);
                if (actual != null && actual.getBackground() == null) {
                    actual.setBackgroundColor(Color.WHITE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void addLandscapeScrims(Activity activity, final ViewGroup decorView) {
        addScrim(activity, decorView, LANDSCAPE_LEFT_SCRIM, Gravity.LEFT);
        addScrim(activity, decorView, LANDSCAPE_RIGHT_SCRIM, Gravity.RIGHT);
        addScrim(activity, decorView, LANDSCAPE_BOTTOM_SCRIM, Gravity.BOTTOM);
    }

    /**
     * Adds one black, non-clickable scrim with the given gravity unless a view with that tag is
     * already in the host. It starts as GONE with size 0×0 until updateScrim shows and sizes it.
     * Appending it puts it last among the host's children, so it draws over them.
     */
    private static void addScrim(final Activity activity, final ViewGroup host, final String tag, final int gravity) {
        if (host.findViewWithTag(tag) != null) return;
        final View scrim = new View(activity);
        scrim.setTag(tag);
        scrim.setBackgroundColor(Color.BLACK);
        scrim.setClickable(false);
        scrim.setFocusable(false);
        scrim.setVisibility(View.GONE);
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(0, 0);
        lp.gravity = gravity;
        host.addView(scrim, lp);
    }

    /**
     * Returns how far the content's edges sit inside the outer view's edges on screen, in left,
     * top, right, bottom order, each clamped at 0. Example: outer view at (0,0) sized 1080×2400
     * and content at (0,63) sized 1080×2337 give [0, 63, 0, 0]. If either view is null, all
     * offsets are 0; an exception keeps the sides already set.
     */
    private static int[] computeOffsets(View cutout, View content) {
        int[] offsets = new int[]{0, 0, 0, 0};
        if (cutout == null || content == null) return offsets;

        try {
            int[] cutoutLoc = new int[2];
            int[] contentLoc = new int[2];
            cutout.getLocationOnScreen(cutoutLoc);
            content.getLocationOnScreen(contentLoc);

            // Offsets represent how much the content starts AFTER the cutout edge
            // If content starts LEFT of the cutout, offset is 0.
            offsets[0] = Math.max(0, contentLoc[0] - cutoutLoc[0]); // Left
            offsets[1] = Math.max(0, contentLoc[1] - cutoutLoc[1]); // Top

            int cutoutRight = cutoutLoc[0] + cutout.getWidth();
            int contentRight = contentLoc[0] + content.getWidth();
            offsets[2] = Math.max(0, cutoutRight - contentRight); // Right

            int cutoutBottom = cutoutLoc[1] + cutout.getHeight();
            int contentBottom = contentLoc[1] + content.getHeight();
            offsets[3] = Math.max(0, cutoutBottom - contentBottom); // Bottom

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return offsets;
    }

    /**
     * Reads the framework dimension resource by name and returns 0 when the identifier isn't found
     * or the lookup throws.
     */
    private static int getNavigationBarWidth(Activity activity) {
        try {
            int id = activity.getResources().getIdentifier("navigation_bar_width", "dimen", "android");
            if (id > 0) {
                return activity.getResources().getDimensionPixelSize(id);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Below API 28, or while the decor has no root insets yet (for example before it is attached),
     * the result is Insets.NONE. Otherwise it starts from the cutout's safe insets and, from API
     * 30, raises each side to the system bar inset on that side.
     */
    private static Insets getSafeInsets(Activity activity) {
        try {
            int ld = 0, lt = 0, rd = 0, bd = 0;

            if (Build.VERSION.SDK_INT >= 28) {
                WindowInsets ins = activity.getWindow().getDecorView().getRootWindowInsets();
                if (ins == null) return Insets.NONE;

                DisplayCutout cut = ins.getDisplayCutout();
                if (cut != null) {
                    ld = cut.getSafeInsetLeft();
                    lt = cut.getSafeInsetTop();
                    rd = cut.getSafeInsetRight();
                    bd = cut.getSafeInsetBottom();
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    android.graphics.Insets sys = ins.getInsets(WindowInsets.Type.systemBars());
                    ld = Math.max(ld, sys.left);
                    lt = Math.max(lt, sys.top);
                    rd = Math.max(rd, sys.right);
                    bd = Math.max(bd, sys.bottom);
                }
                return Insets.of(ld, lt, rd, bd);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return Insets.NONE;
    }

    /**
     * Gives the larger radius of two screen corners, but only on API 31 and up and only in
     * landscape; in all other cases it returns 0. Example: top-left radius 40 and bottom-left
     * radius 0 give 40.
     */
    private static int getRoundedCornerRadius(Activity activity, int primaryPos, int fallbackPos) {
        try {
            if (Build.VERSION.SDK_INT < 31) return 0;

            int ori = activity.getResources().getConfiguration().orientation;
            if (ori != Configuration.ORIENTATION_LANDSCAPE) return 0;

            WindowInsets ins = activity.getWindow().getDecorView().getRootWindowInsets();
            // When the decor has no root insets yet, the insets of the current window metrics are
            // used instead.
            if (ins == null && Build.VERSION.SDK_INT >= 30) {
                WindowMetrics met = activity.getWindowManager().getCurrentWindowMetrics();
                ins = met.getWindowInsets();
            }

            if (ins == null) return 0;

            int r1 = 0, r2 = 0;
            RoundedCorner corner = ins.getRoundedCorner(primaryPos);
            if (corner != null) r1 = Math.max(0, corner.getRadius());

            corner = ins.getRoundedCorner(fallbackPos);
            if (corner != null) r2 = Math.max(0, corner.getRadius());

            return Math.max(r1, r2);

        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    private static int getLeftCornerRadius(Activity activity) {
        return getRoundedCornerRadius(activity, RoundedCorner.POSITION_TOP_LEFT, RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    private static int getRightCornerRadius(Activity activity) {
        return getRoundedCornerRadius(activity, RoundedCorner.POSITION_TOP_RIGHT, RoundedCorner.POSITION_BOTTOM_RIGHT);
    }

    /**
     * Combines system bar and cutout insets, using WindowMetrics from API 30 and the decor's
     * compat root insets below it. Each side is then raised to getSafeInsets. If an exception is
     * thrown, it returns the value reached so far, which can be NONE.
     */
    private static Insets getWindowInsets2(Activity activity) {
        Insets res = Insets.NONE;
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowMetrics met = activity.getWindowManager().getCurrentWindowMetrics();
                android.graphics.Insets wi = met.getWindowInsets().getInsets(
                        WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout()
                );
                res = Insets.of(wi.left, wi.top, wi.right, wi.bottom);
            } else {
                WindowInsetsCompat comp = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
                if (comp != null) {
                    int mask = WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
                    res = comp.getInsets(mask);
                }
            }
            return Insets.max(res, getSafeInsets(activity));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return res;
    }

    /**
     * Reports whether the theme's windowIsFloating attribute resolves to a non-zero value; an
     * unresolved attribute or an exception counts as not floating.
     */
    private static boolean isFloating(Activity activity) {
        try {
            TypedValue val = new TypedValue();
            if (activity.getTheme().resolveAttribute(android.R.attr.windowIsFloating, val, true)) {
                return val.data != 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * The 500 ms delay gives a second pass once insets and layout have settled after the first
     * pass.
     */
    static void scheduleInsetsUpdate(final Activity activity, final View decorView) {
        decorView.postDelayed(new ActivityViewSetupRunnable(activity, decorView), 500);
    }

    /**
     * Widens the action bar container's side margins just enough to clear the system inset or
     * corner radius on each side. The margin added on the last pass is subtracted first, so passes
     * don't add up.
     */
    private static void applyActionBarMargins(Activity activity, Insets systemInsets, int radiusLeft, int radiusRight) {
        try {
            View container = activity.findViewById(R.id.action_bar_container);
            if (container != null) {
                ViewGroup.LayoutParams clp = container.getLayoutParams();
                if (clp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) clp;

                    Integer prevLeftVal = leftOffsets.get(container);
                    int prevLeft = (prevLeftVal == null ? 0 : prevLeftVal);
                    // Example: target 120, no earlier extra, margin 0, left 0, padding 0 give
                    // extra 120 and margin 120. On the next pass the margin is 120 and the
                    // recorded extra is 120, so the base is 0 and the result is again 120.
                    int baseLeft = Math.max(0, mlp.leftMargin - prevLeft);
                    // Space already kept free on the left by margin or position plus padding
                    int occupiedLeft = Math.max(baseLeft, Math.max(0, container.getLeft() - prevLeft))
                            + container.getPaddingLeft();

                    int targetLeft = Math.max(systemInsets.left, radiusLeft);
                    int extraLeft = Math.max(0, targetLeft - occupiedLeft);
                    int finalLeft = baseLeft + extraLeft;

                    if (extraLeft > 0) leftOffsets.put(container, extraLeft);
                    else leftOffsets.remove(container);

                    Integer prevRightVal = rightOffsets.get(container);
                    int prevRight = (prevRightVal == null ? 0 : prevRightVal);
                    int baseRight = Math.max(0, mlp.rightMargin - prevRight);
                    // Unlike the left side, the right side only counts padding and base margin,
                    // not the view's position.
                    int occupiedRight = container.getPaddingRight() + baseRight;

                    int targetRight = Math.max(systemInsets.right, radiusRight);
                    int extraRight = Math.max(0, targetRight - occupiedRight);
                    int finalRight = baseRight + extraRight;

                    if (extraRight > 0) rightOffsets.put(container, extraRight);
                    else rightOffsets.remove(container);

                    // Layout params are set only on a real change, so a pass that changes nothing
                    // requests no new layout.
                    if (mlp.leftMargin != finalLeft || mlp.rightMargin != finalRight) {
                        mlp.leftMargin = finalLeft;
                        mlp.rightMargin = finalRight;
                        container.setLayoutParams(mlp);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pads the content view so its edges clear the combined insets, corner radii and action bar,
     * then updates the action bar margins. Nothing changes until setupContentPadding has stored
     * the original padding.
     */
    static void applyContentPadding(Activity activity, View decorView) {
        try {
            View content = activity.findViewById(android.R.id.content);
            if (content == null) return;

            int[] originalPadding = originalPaddings.get(content);

            // IMPORTANT: if we don't have stored paddings yet, don't change anything
            if (originalPadding == null) return;

            Insets winInsets = getWindowInsets2(activity);

            // Get and enforce minimum safe areas from rounded corners
            int radiusLeft = getLeftCornerRadius(activity);
            int radiusRight = getRightCornerRadius(activity);

            View actionBar = activity.findViewById(R.id.action_bar_container);
            int topInset = winInsets.top;
            if (actionBar != null) {
                // The top inset grows to the action bar's bottom edge, so content starts below the
                // action bar when that is lower than the status bar.
                topInset = Math.max(topInset, actionBar.getBottom());
            }

            int leftInset = Math.max(winInsets.left, radiusLeft);
            int rightInset = Math.max(winInsets.right, radiusRight);

            // Without a left inset, keep the content aligned with the action bar
            if (leftInset == 0) {
                View actionBarView = activity.findViewById(R.id.action_bar);
                if (actionBar != null) {
                    leftInset = Math.max(leftInset, actionBar.getLeft());
                }
                if (actionBarView != null) {
                    leftInset = Math.max(leftInset, actionBarView.getLeft());
                }
            }

            // Distances between the decor view edges and the content view edges
            int[] offsets = computeOffsets(decorView, content);
            int leftOffset = offsets[0];
            int topOffset = offsets[1];
            int rightOffset = offsets[2];
            int bottomOffset = offsets[3];

            // IMPORTANT everything below is computed relative to originalPadding
            int leftFinal = originalPadding[0] + Math.max(0, leftInset - leftOffset);
            int topFinal = originalPadding[1] + Math.max(0, topInset - topOffset);
            int rightFinal = originalPadding[2] + Math.max(0, rightInset - rightOffset);
            int bottomFinal = originalPadding[3] + Math.max(0, winInsets.bottom - bottomOffset);

            // Padding is set only when a side differs, so repeated passes with the same values
            // make no layout request.
            if (content.getPaddingLeft() != leftFinal
                    || content.getPaddingTop() != topFinal
                    || content.getPaddingRight() != rightFinal
                    || content.getPaddingBottom() != bottomFinal) {
                content.setPadding(leftFinal, topFinal, rightFinal, bottomFinal);
            }

            applyActionBarMargins(activity, winInsets, radiusLeft, radiusRight);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the tagged scrim and sets its size when shouldDisplay is true, otherwise sets it to
     * GONE and keeps its old size; a missing tag does nothing. -1 is MATCH_PARENT, so a side scrim
     * is full height and the bottom scrim full width.
     */
    private static void updateScrim(View root, String scTag, boolean shouldDisplay, int width, int height) {
        View scrim = root.findViewWithTag(scTag);
        if (scrim != null) {
            scrim.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
            if (shouldDisplay) {
                ViewGroup.LayoutParams lp = scrim.getLayoutParams();
                if (lp.width != width || lp.height != height) {
                    lp.width = width;
                    lp.height = height;
                    scrim.setLayoutParams(lp);
                }
            }
        }
    }

    /**
     * Hides the status bar in landscape and shows it otherwise, sets the bar appearance, then
     * sizes the scrims. A null insets controller returns before any of this. The side scrims
     * appear only in landscape, the bottom scrim in any orientation, and each only when its size
     * is above zero.
     */
    static void updateSystemBars(Activity activity, View decorView, boolean decorLight, boolean aboveLight) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
        WindowInsetsControllerCompat ctrl = WindowCompat.getInsetsController(activity.getWindow(), decorView);
        if (ctrl == null) return;

        boolean flag = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (flag) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ctrl.hide(WindowInsetsCompat.Type.statusBars());
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ctrl.show(WindowInsetsCompat.Type.statusBars());
        }

        if (flag) {
            // In landscape, navigation bar icons are never light
            setLightBars(activity, decorLight, false);
        } else {
            setLightBars(activity, decorLight, aboveLight);
        }

        // Get actual system insets (cutout, status, nav)
        Insets insetsVal = (insets != null)
                ? insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout())
                : Insets.NONE;

        // Each side is the larger of the compat root insets and getWindowInsets2, so a source that
        // reports zero too early is covered by the other.
        insetsVal = Insets.max(insetsVal, getWindowInsets2(activity));

        View actionBar = activity.findViewById(R.id.action_bar_container);
        int adjL = insetsVal.left;
        int adjR = insetsVal.right;
        int adjB = insetsVal.bottom;

        // Add rounded corner radius to scrim width
        adjL = Math.max(adjL, getLeftCornerRadius(activity));
        adjR = Math.max(adjR, getRightCornerRadius(activity));

        if (actionBar != null) {
            adjL = Math.max(adjL, actionBar.getLeft());
            // The gaps between the action bar and the decor's sides also count, so a scrim fills
            // the space beside the action bar. Example: decor width 2400 and action bar right edge
            // 2274 give a right size of at least 126.
            adjR = Math.max(adjR, decorView.getWidth() - actionBar.getRight());
        }

        // Sync the scrims with the content padding
        if (adjL == 0 || adjR == 0 || adjB == 0) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                View childView = content.getChildAt(0);
                adjL = Math.max(adjL, childView.getPaddingLeft());
                adjR = Math.max(adjR, childView.getPaddingRight());
                adjB = Math.max(adjB, childView.getPaddingBottom());
            }
        }

        updateScrim(decorView, LANDSCAPE_LEFT_SCRIM, flag && adjL > 0, adjL, -1);
        updateScrim(decorView, LANDSCAPE_RIGHT_SCRIM, flag && adjR > 0, adjR, -1);
        updateScrim(decorView, LANDSCAPE_BOTTOM_SCRIM, adjB > 0, -1, adjB);
    }

}
