package com.example.myhealthhub.ui.intro

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.bloodglucose.ClickHandler
import com.bumptech.glide.c_2
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R

/**
 * The intro shown on the first start (SplashActivity opens it while is_intro_done is false): one
 * page about the app; its button (ClickHandler kind 14) sets is_intro_done, opens MainActivity
 * and finishes.
 */
class AppIntroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c_2.a(this)
        setContentView(R.layout.activity_app_intro)
        requireViewById<Button>(R.id.get_started).setOnClickListener(ClickHandler(14, this))
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
