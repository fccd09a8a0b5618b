/*
 * Shows the system splash screen and then routes once: to MainActivity when the stored
 * "is_intro_done" flag is set, otherwise to AppIntroActivity.
 */
package com.example.myhealthhub;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.c_2;
import com.example.myhealthhub.ui.intro.AppIntroActivity;

import androidx.appcompat.app.AppCompatActivity;

import splash.SplashCallback;

import androidx.core.splashscreen.SplashScreen;

import app.insights.InsightsFactory;

public class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // installSplashScreen has to run before super.onCreate for the splash screen to take effect.
       SplashScreen splashScreen = SplashScreen.installSplashScreen(this);

        super.onCreate(savedInstanceState);
        c_2.a(this);

        splashScreen.setKeepOnScreenCondition(new SplashCallback(1, this));


        // Both branches call finish() right after startActivity, which removes the splash from the
        // back stack, so pressing back on the next screen does not reopen it.
        if (InsightsFactory.getBoolean("is_intro_done")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();

        } else {
            startActivity(new Intent(this, AppIntroActivity.class));
            finish();
        }

    }

}
