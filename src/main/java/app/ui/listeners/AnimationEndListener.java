package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;

import databinding.ActivityMainBinding;

import quarevo.virtual.instrument.MainActivity;

import v6.h_2;

/**
 * Hides the overlay once the animation finishes; start and repeat only check their argument.
 */
public final class AnimationEndListener implements Animation.AnimationListener {

    public final MainActivity context;

    @Override
    public final void onAnimationEnd(Animation animation) {
        h_2.n(animation, "animation");

        MainActivity activity = context;
        // GONE also removes the overlay from layout, unlike INVISIBLE.
        int visibility = View.GONE;
        ActivityMainBinding binding = activity.binding;
        // A null binding ends in a thrown exception instead of a silent skip.
        if (binding != null) {
            binding.ivStop.setVisibility(visibility);
        } else {
            h_2.V("binding");
            throw null;
        }
    }


    @Override
    public final void onAnimationRepeat(Animation animation) {
        h_2.n(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        h_2.n(animation, "animation");
    }

    public AnimationEndListener(MainActivity context) {

        this.context = context;
    }
}
