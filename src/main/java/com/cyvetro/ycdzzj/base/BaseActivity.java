/*
 * Subclasses build their views in initView and may override the empty initData and initClick.
 * mContext is set before all three run, and the views from initView already exist when the other
 * two run.
 */
package com.cyvetro.ycdzzj.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * On create runs initView, initData and initClick, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initView();
        initData();
        initClick();
    }

    protected abstract void initView();

    protected void initData() {
    }

    protected void initClick() {
    }
}
