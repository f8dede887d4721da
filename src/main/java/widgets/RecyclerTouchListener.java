/*
 * The GestureDetector built in the constructor classifies every event the RecyclerView offers this
 * listener for interception. A completed single tap makes onInterceptTouchEvent report a click for
 * the row under the finger, while a long press is reported from inside the detector's own
 * callback. Interception always returns false, so scrolling and the rows' own touch handling carry
 * on as usual.
 */
package widgets;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sound.recorder.settings.onTouchInterface;

/**
 * Turns taps and long presses on a RecyclerView's rows into onTouchInterface calls.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final onTouchInterface listener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final onTouchInterface listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // The adapter position is passed on unchecked, so it can be
                    // RecyclerView.NO_POSITION (-1) for a row whose position is not yet settled.
                    listener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector returns true here only when onSingleTapUp does, so onClick fires once, on
        // the lifting event of a tap, and not on down or move events.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onClick(child, rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
