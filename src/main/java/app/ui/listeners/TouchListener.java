/*
 * Handles touches for two kinds of target, told apart by id. For ids 0 to 6, each touch event
 * plays a short button animation on the matching key, forwards the key index and the raw event to
 * playNote, and consumes the event. Any other id drives a TouchTracker's tap detection on finger
 * lift only and returns false, so the touch carries on to other handlers.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import databinding.ActivityMainBinding;

import quarevo.virtual.instrument.MainActivity;
import quarevo.virtual.instrument.R;

import touch.TouchTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ids 0 to 6 require type to be a MainActivity and drive btn1 to btn7; any other id requires
 * a TouchTracker. A mismatched pair fails with ClassCastException.
 */
public final class TouchListener implements View.OnTouchListener {

    /**
     * Either a MainActivity or a TouchTracker; onTouch casts it according to id on every event.
     */
    public final Object type;
    public final int id;

    public TouchListener(int id, Object type) {

        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        int id = this.id;

        Object type = this.type;

        switch (id) {
            case 0: {
                MainActivity activity = (MainActivity) type;
                // The animation is loaded anew on every touch event, including moves and lifts, so
                // each event restarts it on the button.
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button);
                ActivityMainBinding binding = activity.binding;
                // A null binding never reaches the button; if throwUninitializedPropertyAccessException
                // returns, throw null raises a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btn1.startAnimation(animation);
                // The check throws before playNote when view is null.
                Intrinsics.checkNotNull(view);
                // The event is passed whole, so playNote receives every action type (down, move
                // and up), not just presses.
                activity.playNote(0, event);
                // Returning true claims the gesture, so its later events keep arriving at this
                // listener.
                return true;
            }
            // Cases 1 to 6 repeat case 0 with the next button and note index, so a change to one
            // case should be made to all of them.
            case 1: {
                MainActivity activity = (MainActivity) type;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button);
                ActivityMainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btn2.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                activity.playNote(1, event);
                return true;
            }
            case 2: {
                MainActivity activity = (MainActivity) type;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button);
                ActivityMainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btn3.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                activity.playNote(2, event);
                return true;
            }
            case 3: {
                MainActivity activity = (MainActivity) type;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button);
                ActivityMainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btn4.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                activity.playNote(3, event);
                return true;
            }
            case 4: {
                MainActivity activity = (MainActivity) type;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button);
                ActivityMainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btn5.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                activity.playNote(4, event);
                return true;
            }
            case 5: {
                MainActivity activity = (MainActivity) type;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button);
                ActivityMainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btn6.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                activity.playNote(5, event);
                return true;
            }
            case 6: {
                MainActivity activity = (MainActivity) type;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button);
                ActivityMainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btn7.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                activity.playNote(6, event);
                return true;
            }
            default: {
                TouchTracker tracker = (TouchTracker) type;
                // Only ACTION_UP counts as a tap; down and move events skip this block and return
                // false.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap more than 300 ms after the previous one clears the flag before onTap().
                    long elapsed = System.currentTimeMillis() - tracker.lastTapTime;
                    // A negative elapsed time, as after a clock change, also counts as a fresh
                    // tap.
                    if (elapsed < 0L || elapsed > 300L) {
                        tracker.doubleTap = false;
                    }
                    // onTap sees doubleTap still true only when this lift comes within 300 ms of
                    // the previous one: lifts at 1000 and 1200 ms give true on the second, while
                    // 1000 and 1400 ms give false.
                    tracker.onTap();
                    // Set after onTap so the next lift inherits it unless too much time has
                    // passed.
                    tracker.doubleTap = true;
                    // The clock is read again after onTap, so time spent inside onTap does not
                    // count toward the next interval.
                    tracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
