package com.example.myhealthhub;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.c_2;
import com.example.myhealthhub.ui.intro.AppIntroActivity;

import activity.BaseActivity;

import splash.SplashCallback;

import splashscreen.SplashController;
import splashscreen.SplashScreenBuilder;

import store.InsightsFactory;

public class SplashActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

       SplashController splashScreen = new SplashScreenBuilder(this).controller;

        // install() has to run before super.onCreate for the splash screen to take effect.
        splashScreen.install();

        super.onCreate(savedInstanceState);
        c_2.a(this);

        splashScreen.setKeepCondition(new SplashCallback(1, this));


        // The "is_intro_done" flag picks the first screen. finish() drops the splash from the back
        // stack.
        if (InsightsFactory.getBoolean("is_intro_done")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();

        } else {
            startActivity(new Intent(this, AppIntroActivity.class));
            finish();
        }

    }

}
