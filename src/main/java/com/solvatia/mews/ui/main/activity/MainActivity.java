/*
 * Launcher activity that places CareMainFragment in the content view.
 */
package com.solvatia.mews.ui.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.solvatia.mews.ui.main.fragment.CareMainFragment;

/**
 * 启动页：显示用户中心
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new CareMainFragment())
                    .commit();
        }
    }
}
