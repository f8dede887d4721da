/*
 * Robolectric tests for two widget helpers. The first checks an app bar behavior that declines
 * nested scrolls and touch interception until scrollEnabled is set, and then answers as the stock
 * AppBarLayout.Behavior does. The second reads a waveform view's private spike list by reflection
 * and checks spike heights and a list size set by the screen width.
 */
package sound.recorder.widget;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sound.recorder.widget.tools.RecorderWaveformView;

@RunWith(RobolectricTestRunner.class)
public class WidgetHelpersTest {

    @Test
    public void appBarIgnoresScrollsAndTouchesUntilEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        AppBarLayout bar = new AppBarLayout(activity);
        View target = new View(activity);
        parent.addView(bar);
        parent.addView(target);
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        CustomAppBarLayoutBehavior behavior = new CustomAppBarLayoutBehavior();
        // The argument order is parent, child, direct target child, target, axes, type; type 0 is
        // a touch scroll.
        assertFalse(behavior.onStartNestedScroll(parent, bar, target, target, View.SCROLL_AXIS_VERTICAL, 0));
        assertFalse(behavior.onInterceptTouchEvent(parent, bar, down));
        behavior.scrollEnabled = true;
        // The expected values come from a fresh stock behavior on the same views, so the test
        // checks that the answers match the library's rather than a fixed true or false.
        assertEquals(new AppBarLayout.Behavior().onStartNestedScroll(parent, bar, target, target, View.SCROLL_AXIS_VERTICAL, 0),
                behavior.onStartNestedScroll(parent, bar, target, target, View.SCROLL_AXIS_VERTICAL, 0));
        assertEquals(new AppBarLayout.Behavior().onInterceptTouchEvent(parent, bar, down), behavior.onInterceptTouchEvent(parent, bar, down));
    }

    @Test
    public void waveformKeepsTheNewestSpikesWithCappedHeights() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecorderWaveformView view = new RecorderWaveformView(activity, Robolectric.buildAttributeSet().build());
        // The width is divided by 3 in integers first, then by 13f and truncated; a 480-pixel
        // width gives 160 / 13 ≈ 12.3, so fit is 12.
        int fit = (int) ((activity.getResources().getDisplayMetrics().widthPixels / 3) / 13f);
        Field field = RecorderWaveformView.class.getDeclaredField("spikes");
        field.setAccessible(true);
        // The list reference is read once, so the later assertions assume the view changes this
        // same list instead of replacing it.
        List<RectF> spikes = (List<RectF>) field.get(view);
        view.addAmplitude(700);
        view.addAmplitude(null);
        assertEquals(2, spikes.size());
        assertEquals(100f, spikes.get(0).height(), 0f);
        for (int i = 0; i < fit + 3; i++) {
            view.addAmplitude(2100);
        }
        // With fit at 12 the loop makes 15 calls, and the list must then hold exactly 24 spikes.
        assertEquals(2 * fit, spikes.size());
        assertEquals(200f, spikes.get(0).height(), 0f);
        assertEquals(202f, spikes.get(1).height(), 0f);
    }
}
