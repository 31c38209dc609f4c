/*
 * Base dialog that applies the Theme_AppCompat_Dialog style, inflates the subclass's layout in
 * onCreate, binds views with ButterKnife and then calls initView. Its startActivity helpers launch
 * through the dialog's context.
 */
package com.control.remote.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.kwad.sdk.R;

/**
 * @Description: Dialog基类
 */

public abstract class BaseDialog extends Dialog {
    /**
     * Filled from getContext in onCreate, so the startActivity helpers work only after the dialog
     * has been created.
     */
    public Context context;

    public abstract int getLayoutId();

    public void initView() {
    }


    public BaseDialog(@NonNull Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
        // A zero layout id throws before setContentView runs.
        if (getLayoutId() == 0) {
            throw new RuntimeException("layoutResID==-1 have u create your layout?");
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Dialog has no startActivity of its own, so the launch goes through the context.
        context.startActivity(intent);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
