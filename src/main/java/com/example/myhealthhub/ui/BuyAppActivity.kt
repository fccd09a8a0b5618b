package com.example.myhealthhub.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R

/**
 * The premium screen that the history, statistics and comparison screens open when a longer range
 * than the free one is picked and the purchase flag "buyed" is not set. Billing is not available
 * here, so buying answers that the purchase could not be made and the flag stays unset; close
 * finishes.
 */
class BuyAppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_app)
        requireViewById<android.view.View>(R.id.buy_app_close).setOnClickListener { finish() }
        requireViewById<android.view.View>(R.id.buy_app_button).setOnClickListener {
            Toast.makeText(this, getString(R.string.purchase_unavailable), Toast.LENGTH_SHORT).show()
        }
    }
}
