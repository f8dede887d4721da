package sound.recorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * App bar behavior whose scrolling can be switched off at runtime. The flag starts false, so
 * nested scrolls and touches are ignored until it is set.
 */
public final class CustomAppBarLayoutBehavior extends AppBarLayout.Behavior{

    // Whether the app bar reacts to nested scrolling and touch events
    public boolean scrollEnabled;

    public CustomAppBarLayoutBehavior() {
    }

    /**
     * This constructor is needed to name the behavior in layout XML.
     */
    public CustomAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout appBarLayout, View directTargetChild, View target, int nestedScrollAxes, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");
        // When disabled, this declines the nested scroll, so the app bar does not move; when
        // enabled, the superclass decides and sets up its own scroll handling.
        return scrollEnabled && super.onStartNestedScroll(parent, appBarLayout, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent motionEvent) {
        AppBarLayout appBarLayout = (AppBarLayout) child;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(appBarLayout, "child");
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // When disabled, this returns false and the superclass never sees the event.
        return this.scrollEnabled ? super.onInterceptTouchEvent(parent, appBarLayout, motionEvent) : false;
    }
}
