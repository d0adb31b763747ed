/*
 * A fragment that only supplies R.layout.other_layout; its view and data setup hooks do nothing.
 */
package com.lorvodor.litotools.fragment;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseFragment;

public class OtherFragment extends BaseFragment {

    @Override
    public void initView() {}

    @Override
    public int getLayoutId() {
        return R.layout.other_layout;
    }

    @Override
    public void initData() {

    }
}
