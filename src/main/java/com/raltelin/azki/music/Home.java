/*
 * Hosts one FragmentEqualizer in the activity_home layout's container and adds it only on a first
 * launch, so a re-created activity keeps a single copy of the fragment.
 */
package com.raltelin.azki.music;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.raltelin.azki.music.fragments.FragmentEqualizer;

/**
 * Opened by SplashScreen once the songs are copied; shows FragmentEqualizer's grid of apps.
 */
public class Home extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the transaction, because R.id.container must already be
        // in the view hierarchy when the commit places the fragment.
        setContentView(R.layout.activity_home);
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new FragmentEqualizer())
                    .commit();
        }
    }
}
