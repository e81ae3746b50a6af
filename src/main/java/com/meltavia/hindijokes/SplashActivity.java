/*
 * Shows a splash screen with a progress bar while a LoadingTask runs, and loads an interstitial ad
 * at the same time; when the task reports back, it opens MainActivity, finishes itself, and shows
 * the ad only if it has loaded by then.
 */
package com.meltavia.hindijokes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends Activity implements LoadingTask.LoadingTaskFinishedListener{
    private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Interstitial
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so the ad may still be pending when the task finishes.
        interstitial.loadAd(adRequest);
        ProgressBar simpleProgressBar=findViewById(R.id.simpleProgressBar);
        // Passing this as the listener makes the task call onTaskFinished when it completes.
        new LoadingTask(simpleProgressBar, this).execute("www.google.co.uk");
    }

    @Override
    public void onTaskFinished() {
        completeSplash();
        // The ad check runs after MainActivity is started, so an unloaded ad never delays startup.
        displayInterstitial();

    }

    private void completeSplash() {
        startApp();
    }

    private void startApp() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }


    public void displayInterstitial() {
        // If the request failed or is still pending, nothing is shown and no retry is made.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
