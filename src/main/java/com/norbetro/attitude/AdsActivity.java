/*
 * Splash screen: it plays a zoom-in animation on the logo and, 2000 ms later, runs a DelayedLaunch
 * built with this activity and 1.
 */
package com.norbetro.attitude;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import launch.DelayedLaunch;

public class AdsActivity extends AppCompatActivity
{

    public static final int DEFAULT_VALUE = 0;



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        ImageView logoOnSplash =  findViewById(R.id.appLogoOnSplash);
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_animation);
        logoOnSplash.startAnimation(zoomIn);

        // The Handler binds to the looper of the thread running onCreate, so the launch runs on
        // that thread after the delay.
        new Handler().postDelayed(new DelayedLaunch(AdsActivity.this,1), 2000L);
    }
}
