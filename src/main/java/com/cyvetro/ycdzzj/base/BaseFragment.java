/*
 * onAttach stores the host as mContext and as baseActivity. The host must therefore be a
 * BaseActivity, or the cast throws ClassCastException. Subclasses set up views in initView, which
 * onViewCreated calls with the new view, and must provide refreshData.
 */
package com.cyvetro.ycdzzj.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment of a BaseActivity. initView runs once the fragment's view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected BaseActivity baseActivity;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        baseActivity = (BaseActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    protected void initView(View containerView) {
    }

    protected abstract void refreshData();
}
