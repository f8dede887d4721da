/*
 * Holds the views of the main screen's layout, each passed once to the constructor, so the
 * activity reads fields instead of looking views up. getRoot returns the outermost layout. The
 * fields are final, so a new binding is needed for a newly inflated layout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentContainerView;

/**
 * View binding of activity_main.
 */
public final class ActivityMainBinding {

    public final RelativeLayout root;
    public final FrameLayout bannerID;
    public final ImageView btn1;
    public final ImageView btn2;
    public final ImageView btn3;
    public final ImageView btn4;
    public final ImageView btn5;
    public final ImageView btn6;
    public final ImageView btn7;
    public final AppCompatButton btnBarungPelog;
    public final AppCompatButton btnBarungSlendro;
    public final AppCompatButton btnDemungPelog;
    public final AppCompatButton btnDemungSlendro;
    public final AppCompatButton btnPekingPelog;
    public final AppCompatButton btnPekingSlendro;
    public final FragmentContainerView fragmentFileViewer;
    public final ImageView ivStop;
    public final RelativeLayout rootLayout;
    /**
     * ScreenRunnable kind 20 sets this overlay to GONE once the main screen has started, provided
     * the binding is non-null.
     */
    public final LinearLayout progressCustom;

    public ActivityMainBinding(RelativeLayout root, FrameLayout bannerID, ImageView btn1, ImageView btn2, ImageView btn3,
                               ImageView btn4, ImageView btn5, ImageView btn6, ImageView btn7, AppCompatButton btnBarungPelog,
                               AppCompatButton btnBarungSlendro, AppCompatButton btnDemungPelog, AppCompatButton btnDemungSlendro,
                               AppCompatButton btnPekingPelog, AppCompatButton btnPekingSlendro,
                               FragmentContainerView fragmentFileViewer, ImageView ivStop, RelativeLayout rootLayout,
                               LinearLayout progressCustom) {
        this.root = root;
        this.bannerID = bannerID;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btnBarungPelog = btnBarungPelog;
        this.btnBarungSlendro = btnBarungSlendro;
        this.btnDemungPelog = btnDemungPelog;
        this.btnDemungSlendro = btnDemungSlendro;
        this.btnPekingPelog = btnPekingPelog;
        this.btnPekingSlendro = btnPekingSlendro;
        this.fragmentFileViewer = fragmentFileViewer;
        this.ivStop = ivStop;
        this.rootLayout = rootLayout;
        this.progressCustom = progressCustom;
    }

    /**
     * Returns the same view that is stored in the root field.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
