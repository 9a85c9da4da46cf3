package com.galbeto.sdk.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;

/**
 * Activity base: sets the layout of getLayoutId() as content and its Toolbar as action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected DatingApplication application;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        application = (DatingApplication) getApplication();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setSupportActionBar((Toolbar) findViewById(IdResources.toolbar));
    }
}
