// Stands in for GMS Tasks' OnCompleteListener.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(o5.p_2 task);
}
