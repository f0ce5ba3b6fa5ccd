/*
 * Inflates activity_splash, then posts an OpenMainRunnable on a Handler of the thread running
 * onCreate with a 2000 ms delay. StartScreenTest expects StartActivity to start and the splash to
 * finish after those two seconds.
 */
package com.example.lovetest;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;

import app.evsania.listeners.OpenMainRunnable;

import worldappsforu.com.evsania.R;

/**
 * Launcher screen: shows the app's name, then hands on to StartActivity after a short delay.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler().postDelayed(new OpenMainRunnable(this), 2000);
    }
}
