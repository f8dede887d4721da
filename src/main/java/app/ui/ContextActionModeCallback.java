/*
 * Relays callbacks to the ActionBarContextView held in actionBarView. b() sets a dismissed flag
 * that makes a() skip its work. c() calls the view's static a and clears the flag, so a() runs
 * again after it.
 */
package app.ui;

import androidx.appcompat.widget.ActionBarContextView;

public final class ContextActionModeCallback implements m0.c1_2 {
    public Object actionBarView;
    public int mode;
    public boolean isDismissed;

    // does nothing once b() has marked the callback dismissed
    @Override
    public final void a() {
        if (!this.isDismissed) {
            ActionBarContextView actionBarContextView = (ActionBarContextView) this.actionBarView;
            actionBarContextView.f = null;
            // f is cleared before mode is passed unchanged to the view's static b.
            ActionBarContextView.b(actionBarContextView, this.mode);
        }
    }

    @Override
    public final void b() {
        this.isDismissed = true;
    }

    @Override
    public final void c() {
        ActionBarContextView.a((ActionBarContextView) this.actionBarView);
        this.isDismissed = false;
    }
}
