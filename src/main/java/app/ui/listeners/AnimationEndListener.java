/*
 * Hides the main activity's stop image (ivStop) once an animation ends. The start and repeat
 * callbacks only check their argument. The activity's binding must be set before the animation
 * finishes, or onAnimationEnd throws instead of hiding the image.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;

import databinding.ActivityMainBinding;

import quarevo.virtual.instrument.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final MainActivity context;

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

        MainActivity activity = context;
        // GONE rather than INVISIBLE, so the image also gives up its layout space.
        int visibility = View.GONE;
        ActivityMainBinding binding = activity.binding;
        if (binding != null) {
            binding.ivStop.setVisibility(visibility);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }


    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public AnimationEndListener(MainActivity context) {

        this.context = context;
    }
}
