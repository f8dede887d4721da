package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment under the obfuscated member names its subclasses override and call.
 */
public class s_2 extends Fragment {
    /** Set by the lifecycle bridges, as mCalled is. */
    public boolean C;
    /** The cached layout inflater. */
    public LayoutInflater K;

    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container);
    }

    public void z(Context context) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        z(context);
    }

    public void J() {
    }

    public void H() {
    }

    public void G() {
    }

    public void K() {
    }

    @Override
    public void onStart() {
        super.onStart();
        J();
    }

    @Override
    public void onResume() {
        super.onResume();
        H();
    }

    @Override
    public void onPause() {
        super.onPause();
        G();
    }

    @Override
    public void onStop() {
        super.onStop();
        K();
    }

    public LayoutInflater F(Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    public final FragmentActivity n() {
        return getActivity();
    }

    public final FragmentActivity Q() {
        return requireActivity();
    }

    public final Context R() {
        return requireContext();
    }
}
