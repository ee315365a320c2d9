/*
 * Lists the .mp4 files in the recording folder stored in preferences, showing them in a vertical
 * RecyclerView through AllVideoFilesAdapter, with a banner and an interstitial ad. onCreate sets
 * the Check_ID preference to "1", starts both ad loads and then builds the list. onResume and
 * onPause switch that flag between "1" and "0". The interstitial loads asynchronously, so this
 * flag decides whether the ad may still appear once loading finishes.
 */
package com.lanvavia.bgvideocamera.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import com.lanvavia.bgvideocamera.R;
import com.lanvavia.bgvideocamera.adapter.AllVideoFilesAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;

public class AllRecordedFilesActivity extends AppCompatActivity {

    AdView mAdView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private SharedPrefrencesApp prefrencesApp;

    /**
     * Held statically and handed to the adapter in videoList, so it must be looked up before
     * videoList runs.
     */
    public static Button btnDeleteVideo;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_recording_files_activity);

        prefrencesApp = new SharedPrefrencesApp(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set before full_ad starts loading, so an ad that finishes loading during this screen's
        // visible life is allowed to show.
        prefrencesApp.setPreferences(prefrencesApp.Check_ID,"1");

        MobileAds.initialize(this,getString(R.string.App_Id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        full_ad();

        final TextView txtVideoPath = findViewById(R.id.txtVideoPath);
        // Uses the same key and default as videoList, so the shown path is the folder that gets
        // listed.
        txtVideoPath.setText(prefrencesApp.getPreferences(prefrencesApp.MEDIA_STORAGE_DIR, AppConstants.DEFAULT_PATH));

        btnDeleteVideo = findViewById(R.id.btnDeleteVideo_AllRecordedFilesActivity);

        mRecyclerView = findViewById(R.id.recyclerView_AllRecordedFilesActivity);

        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Must run last, since it needs btnDeleteVideo and the layout manager already in place.
        videoList();
    }

    /**
     * Reads the folder path and creates the folder if it is missing. If the folder is absent and
     * cannot be created, it only logs and sets no adapter, so the list stays blank. Otherwise it
     * collects the .mp4 entries in the order listFiles gives and attaches a new adapter.
     */
    public void videoList() {
        File[] allRecordedFiles;
        ArrayList<File> videoFileArrayList = new ArrayList<>();
        String path = prefrencesApp.getPreferences(prefrencesApp.MEDIA_STORAGE_DIR, AppConstants.DEFAULT_PATH);

        File f = new File(path);
        // Because of short-circuiting, mkdirs is attempted only when the folder does not exist
        // yet.
        if(!f.exists() && !f.mkdirs()) {
            Log.d("Recorded Files","failed to create directory");
        }
        else {
            allRecordedFiles = f.listFiles();

            // listFiles() returns null when the directory can't be read
            if (allRecordedFiles != null) {
                for(File file : allRecordedFiles) {
                    // The suffix match is case-sensitive, so "clip.mp4" is listed and "clip.MP4"
                    // is skipped.
                    if(file.getName().endsWith(".mp4")) {
                        videoFileArrayList.add(file);
                    }
                }
            }

            // Built even when no files matched, so an empty or unreadable folder yields an empty
            // list rather than no adapter.
            AllVideoFilesAdapter allVideoFilesAdapter = new AllVideoFilesAdapter(this, videoFileArrayList,btnDeleteVideo);
            mRecyclerView.setAdapter(allVideoFilesAdapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        // Cleared before the screen leaves the foreground, so an interstitial that finishes
        // loading afterwards is not shown over another screen.
        prefrencesApp.setPreferences(prefrencesApp.Check_ID,"0");
        super.onPause();
    }

    @Override
    protected void onResume() {
        prefrencesApp.setPreferences(prefrencesApp.Check_ID,"1");

        super.onResume();
    }

    /**
     * Creates a new interstitial on each call and shows it from the load callback, so display
     * happens whenever loading completes, gated by showInterstitialAds.
     */
    public void full_ad(){
        final InterstitialAd mInterstitial=new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.Admod_Full_id));
        mInterstitial.loadAd(new AdRequest.Builder().build());
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                showInterstitialAds(mInterstitial);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load is not retried, so no interstitial appears for this visit.
                super.onAdFailedToLoad(i);
            }
        });
    }

    private void showInterstitialAds(InterstitialAd mInterstitial) {
        // The "0" default means an unset flag blocks the ad.
        if (prefrencesApp.getPreferences(prefrencesApp.Check_ID, "0").equals("1")){
            if (mInterstitial.isLoaded()){
                mInterstitial.show();
            }
        }
    }

}
