/*
 * Hosts one StateHolder fragment inside the WidgetBinding container, using the FragmentManager of
 * the hosting activity. Both constructors cast the Context to FragmentActivity and fail with
 * ClassCastException for any other Context. switchView attaches the fragment on first use. Once
 * attached is true it is never reset, so every later call clears the views and runs the
 * remove/attach transactions again. setToast shows a short message.
 */
package sound.recorder.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ba.StateHolder;

import t9.WidgetBinding;

public final class RecordWidgetV extends LinearLayout {

    private final StateHolder fragment = new StateHolder();
    private boolean attached;
    private WidgetBinding binding;
    private FragmentManager fragmentManager;

    public RecordWidgetV(Context _context) {
        super(_context);

        fragmentManager = ((FragmentActivity) _context).B();

        // Unlike the attribute constructor, this one inflates the binding but does not add its
        // root view.
        binding = WidgetBinding.inflate(LayoutInflater.from(getContext()));
    }

    public RecordWidgetV(Context _context, AttributeSet attrs) {
        super(_context, attrs);

        fragmentManager = ((FragmentActivity) _context).B();

        binding = WidgetBinding.inflate(LayoutInflater.from(getContext()));

        addView(binding.getRoot());
    }

    private void refreshFragment() {
        // On API 24 and above, removal and re-attach go in two separate transactions. Below 24
        // both steps share one transaction.
        if (Build.VERSION.SDK_INT >= 24) {
            final FragmentManager fm = fragmentManager;
            if (fm != null) {
                final FragmentTransaction tx = fm.l();
                if (tx != null) {
                    final FragmentTransaction removeTx = tx.k(fragment);
                    if (removeTx != null) removeTx.h();
                }
            }
            final FragmentManager fm_ = fragmentManager;
            if (fm_ != null) {
                final FragmentTransaction tx_ = fm_.l();
                if (tx_ != null) {
                    final FragmentTransaction attachTx = tx_.f(fragment);
                    if (attachTx != null) attachTx.i();
                }
            }
        } else {

            final FragmentManager fm = fragmentManager;
            if (fm != null) {
                final FragmentTransaction tx = fm.l();
                if (tx != null) {
                    final FragmentTransaction removeTx = tx.k(fragment);
                    if (removeTx != null) {
                        final FragmentTransaction attachTx = removeTx.f(fragment);
                        if (attachTx != null) attachTx.h();
                    }
                }
            }
        }

        // switchView removed all child views before calling here, so the container must be added
        // back.
        addView(binding.container);
    }

    private void attachFragment() {
        FragmentManager fm = fragmentManager;

        if (fm != null) {
            final FragmentTransaction tx = fm.l();
            if (tx != null) {
                final FragmentTransaction addTx = tx.o(binding.container.getId(), fragment);
                if (addTx != null) {
                    addTx.h();
                }
            }
        }

        // If h0() is true, all views are cleared and attached stays false, so the next switchView
        // tries attaching again.
        if (!fragment.h0()) {
            addView(binding.container);
            attached = true;
        } else removeAllViews();
    }


    public final void switchView() {
        if (attached) {
            removeAllViews();
            refreshFragment();
        } else {
            attachFragment();
        }
    }

    public final void setToast(String message) {
        // 0 is Toast.LENGTH_SHORT, and a period is appended, so "Saved" shows as "Saved.".
        Toast.makeText(getContext(), message + ".", 0).show();
    }

}
