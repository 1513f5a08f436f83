// Stand-in for the support library's DrawerLayout (support-v4 is served on no registry reached
// here): a FrameLayout whose children laid out with a layout_gravity are drawer panes, hidden
// until openDrawer shows the pane of that gravity; closeDrawer hides it again.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                child.setVisibility(GONE);
            }
        }
    }

    /** The lock mode only governs swipes, which this stand-in has none of. */
    public void setDrawerLockMode(int lockMode) {
    }

    public void openDrawer(int gravity) {
        showPane(gravity, VISIBLE);
    }

    public void closeDrawer(int gravity) {
        showPane(gravity, GONE);
    }

    private void showPane(int gravity, int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gravity must match exactly, and no match does nothing. The library resolves START
            // against LEFT and throws.
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                child.setVisibility(visibility);
                child.bringToFront();
            }
        }
    }
}
