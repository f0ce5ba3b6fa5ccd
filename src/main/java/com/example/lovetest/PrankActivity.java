/*
 * Sets the activity_prank layout and does nothing else, so all the text a user sees, and that
 * DetectorTest checks, comes from that layout.
 */
package com.example.lovetest;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import worldappsforu.com.evsania.R;

/**
 * Shown once the rewarded video has been watched: explains how the volume keys pick the next
 * scan's result on the detector screen.
 */
public class PrankActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prank);
    }
}
