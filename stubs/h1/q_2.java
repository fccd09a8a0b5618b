// Stand-in for androidx's Fragment under its obfuscated name (the Fragment that the settings screen
// extends): B builds the view, K wires it, y takes an activity result; P() is the activity, m() the context; and
// the settings screen's names for requireActivity/getActivity (requireActivityHost/getActivityHost), startActivity
// (launchIntent) and getParentFragmentManager (getParentManager). U and l() are the animation-info part of
// Fragment (mAnimationInfo, ensureAnimationInfo) as the merged app.sync.ItemActionDelegate names it.
package h1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.screens.HomeFragmentHost;

public class q_2 extends Fragment {
    public o_2 U;

    public o_2 l() {
        if (U == null) {
            U = new o_2();
        }
        return U;
    }

    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void K(View view) {
    }

    public void y(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        K(view);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        y(requestCode, resultCode, data);
    }

    public final u_2 P() {
        return new u_2(requireActivity());
    }

    public final Context m() {
        return requireContext();
    }

    public final HomeFragmentHost requireActivityHost() {
        return new HomeFragmentHost(requireActivity());
    }

    public final HomeFragmentHost getActivityHost() {
        return getActivity() == null ? null : new HomeFragmentHost(getActivity());
    }

    public final void launchIntent(Intent intent) {
        startActivity(intent);
    }

    public final FragmentManager getParentManager() {
        return getParentFragmentManager();
    }
}
