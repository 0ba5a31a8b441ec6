/*
 * The ButterKnife binding made in onCreateView is undone in onDestroyView, after the superclass's
 * own teardown has run.
 */
package com.jaydenxiao.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Stand-in for the common base library's fragment (not served): inflates getLayoutResource(),
 * binds ButterKnife, then calls initPresenter() and initView().
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, rootView);
        initPresenter();
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
