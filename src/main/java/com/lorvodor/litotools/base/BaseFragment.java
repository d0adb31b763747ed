/*
 * Shared base for fragments. onCreateView inflates the layout from getLayoutId once and binds
 * ButterKnife views to it, and onActivityCreated then calls initView followed by initData.
 * Subclasses supply those three methods, and launch starts another BaseActivity with optional
 * extras.
 */
package com.lorvodor.litotools.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is cached, so when the fragment's view is created again the same view is
        // returned instead of being inflated anew; a layout id of 0 means nothing is inflated.
        if (rootView == null && getLayoutId() != 0)
            rootView = inflater.inflate(getLayoutId(), container, false);

        // Binding runs on every onCreateView call, including when the cached view is reused.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so bound views are available to initView and initData.
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * Fragment.startActivity needs the fragment to be attached to a host, so this can only be
     * called while attached.
     */
    public void launch(Context cxt, Class<? extends BaseActivity> clazz, Bundle bundle) {
        Intent intent = new Intent(cxt, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

}
