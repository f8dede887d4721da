/*
 * Data binding mapper subclass whose static block maps the recordings list layout to 1.
 */
package sound.recorder.widget;

import android.util.SparseIntArray;

import quarevo.virtual.instrument.R;

import z4.a_2;

public class DataBinderMapperImpl extends a_2 {

    static {
        SparseIntArray internalLayouts = new SparseIntArray(1);
        internalLayouts.put(R.layout.fragment_recordings_list, 1);
    }

}
