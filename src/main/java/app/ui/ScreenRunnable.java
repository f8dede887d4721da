package app.ui;

import android.view.View;

import quarevo.virtual.instrument.MainActivity;

/**
 * Runnables of the app's screens, told apart by kind.
 */
public final class ScreenRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ScreenRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20: {
                // Hides the start-up overlay of the main screen.
                MainActivity activity = (MainActivity) target;
                if (activity.binding != null) {
                    activity.binding.progressCustom.setVisibility(View.GONE);
                }
                break;
            }
            case 1:
                // The player's progress tick.
                ((sound.recorder.widget.ui.activity.PlayerActivityWidget) target).updateProgress();
                break;
            default:
                break;
        }
    }
}
