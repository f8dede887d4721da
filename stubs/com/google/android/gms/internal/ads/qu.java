// Stands in for the player screen's view binding (R8 merged it into an ads class).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.material.chip.Chip;

public final class qu {
    public final View a;
    public final ImageView d;
    public final Chip e;
    public final SeekBar h;

    public qu(View a, ImageView d, Chip e, SeekBar h) {
        this.a = a;
        this.d = d;
        this.e = e;
        this.h = h;
    }
}
