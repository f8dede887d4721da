/*
 * Maps a button index to a selectType argument on MainActivity, and the mapping is not the
 * identity.
 */
package app.ui.listeners;

import android.view.View;

import quarevo.virtual.instrument.MainActivity;

/**
 * Index selects the type passed to MainActivity.selectType.
 */
public final class MainClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int index;

    public MainClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int index = this.index;

        MainActivity activity = this.activity;

        // Indices 0 to 3 map to types 3 to 6, 4 maps to 1, and anything else, negatives included,
        // maps to 2. For example, index 2 selects type 5.
        switch (index) {
            case 0:
                activity.selectType(3);
                break;
            case 1:
                activity.selectType(4);
                break;
            case 2:
                activity.selectType(5);
                break;
            case 3:
                activity.selectType(6);
                break;
            case 4:
                activity.selectType(1);
                break;
            default:
                activity.selectType(2);
                break;
        }
    }
}
