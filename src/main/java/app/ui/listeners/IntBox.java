package app.ui.listeners;

import x3.c_2;

/**
 * Immutable holder for one int, fixed when constructed.
 */
public final class IntBox implements c_2 {

    public final int value;

    public IntBox(final int value) {

        this.value = value;
    }
}
