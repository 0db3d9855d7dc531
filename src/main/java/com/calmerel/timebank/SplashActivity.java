package com.calmerel.timebank;

import android.os.Bundle;
import android.os.Handler;

import app.startup.SplashNavigator;

import androidx.appcompat.app.AppCompatActivity;

import com.tbank.tbank.R;

public class SplashActivity extends AppCompatActivity {
    public static Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // SplashNavigator runs after 3000 ms (3 s); the Handler is kept in a static field.
        handler = new Handler();
        handler.postDelayed(new SplashNavigator(this), 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash closed before the delay ends neither navigates nor stays held by the handler.
        handler.removeCallbacksAndMessages(null);
    }
}
