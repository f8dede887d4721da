package t5;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * BottomSheetDialogFragment under the member names the sheets use: B builds the view, G and H run
 * on pause and resume, f0_3 is the sheet's dialog and K the cached inflater.
 */
public class h_2 extends BottomSheetDialogFragment {
    public LayoutInflater K;
    public Dialog f0_3;
    public boolean C;

    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        f0_3 = super.onCreateDialog(savedInstanceState);
        return f0_3;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        K = null;
    }

    public LayoutInflater F(Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    public final FragmentActivity n() {
        return getActivity();
    }

    public final android.content.Context p() {
        return getContext();
    }

    public final FragmentActivity Q() {
        return requireActivity();
    }

    public final String w(int resId) {
        return getString(resId);
    }

    public final void L0() {
        dismiss();
    }

    public void G() {
    }

    public void H() {
    }

    @Override
    public void onPause() {
        super.onPause();
        G();
    }

    @Override
    public void onResume() {
        super.onResume();
        H();
    }
}
