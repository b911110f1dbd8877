/*
 * Shows the text entries of one category in two views built from the same items list: a vertical
 * RecyclerView and a ViewPager. The entries come from the "SHAYARI_APP" preferences when the
 * "Type" extra is "FAV", and otherwise from a JSON asset named after the category. showPage swaps
 * the list for the pager at a chosen index, and back or up navigation swaps it back. When the list
 * is already showing, back shows a loaded interstitial and leaves the activity. A banner ad and
 * the interstitial both start loading in onCreate.
 */
package com.norbetro.attitude;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attitude.AttitudeStatusAdapter;
import app.attitude.StatusPagerAdapter;

public class ActivityAttitudeStatus extends AppCompatActivity {

    /**
     * Holds the raw asset text; it stays null when the asset cannot be opened or read.
     */
    public String json;
    /**
     * Shared by the pager adapter and every list adapter, so each view shows the same entries in
     * the same order.
     */
    public List<ItemClass> items;
    public ViewPager pager;
    /**
     * Counts page selections and showPage calls, wrapping from 10 back to 0, so it stays within 0
     * to 9.
     */
    public int pageCount = 0;
    /**
     * Null until the asynchronous load succeeds and reset to null on failure, so back presses
     * before loading finishes show no ad.
     */
    public InterstitialAd interstitialAd;

    public  RecyclerView recyclerView;


    /**
     * From the pager, back only returns to the list, using a fresh adapter over items. From the
     * list it shows the interstitial if one is loaded and then runs the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (pager.getVisibility()==View.VISIBLE){
            pager.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            AttitudeStatusAdapter adapter =
                    new AttitudeStatusAdapter(items,this);
            recyclerView.setAdapter(adapter);
        }
        else {

            if (interstitialAd != null) {
                interstitialAd.show(ActivityAttitudeStatus.this);
            }
            super.onBackPressed();

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_status);

        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

// Load ad...
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial), adRequest,  new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                interstitialAd = null;

            }
        });

        AdView mAdView = findViewById(R.id.adView);
// Start loading the ad in the background.
        mAdView.loadAd(adRequest);






        // A missing extras bundle fails here with NullPointerException; a missing "Type" value
        // fails at the first equals call.
        Bundle extras= getIntent().getExtras();
        Objects.requireNonNull(extras);
        String type = extras.getString("Type");


        if (type.equals("FAV")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("Favourite Shayari");
        }
        else {
            Objects.requireNonNull(getSupportActionBar()).setTitle(type);
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);


         // vertical Orientation
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView = findViewById(R.id.RecycleView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);


        items = new ArrayList<>();

        if (type.equals("FAV")){

            // Each stored preference becomes one item: the key is the first argument and the
            // value's toString the second. An empty store only shows a toast and continues with an
            // empty list.
            SharedPreferences prefs = getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE);
            Map<String, ?> allEntries = prefs.getAll();
            if (allEntries.isEmpty()){
                Toast.makeText(this, "Favourite list is empty", Toast.LENGTH_LONG).show();
            }
            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                items.add(new ItemClass(entry.getKey(), entry.getValue().toString(),type));
            }

        }
        else
        {
            // The file name is the type with " Shayari" removed, lowercased, plus ".json".
            // Example: "new लव Shayari" gives "new लव.json", while "लव status" has no such suffix
            // and gives "लव status.json".
            String category = type.replace(" Shayari","");

            String fileName = category.toLowerCase()+".json";

            try {
                InputStream is = getAssets().open(fileName);

                // The buffer is sized from available() and filled by a single read call.
                int size = is.available();
                byte[] buffer = new byte[size];

                              is.read(buffer);

                is.close();

                json = new String(buffer, StandardCharsets.UTF_8);


            } catch (IOException e) {
                e.printStackTrace();

            }

            // If the asset could not be read, json is still null and the parse throws into the
            // catch below, leaving the list empty.
            try {
                JSONArray adArray = new JSONArray(json);

                for(int i = 0 ; i<adArray.length() ;i++){

                    JSONObject jsonObject = adArray.getJSONObject(i);

                    // Every object must have string keys "Joksno" and "Uname". A missing key
                    // throws JSONException, which ends the loop but keeps the items added before
                    // it.
                    items.add(new ItemClass(jsonObject.getString("Joksno"),jsonObject.getString("Uname"),category));
                }


            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();

            }
        }






        //onPager Part
        pager = findViewById(R.id.pager);

        // The pager and list adapters are given the same items instance.
        StatusPagerAdapter pagerAdapter = new StatusPagerAdapter(this, items);
        pager.setAdapter(pagerAdapter);



        AttitudeStatusAdapter adapter = new AttitudeStatusAdapter(items,this);
        recyclerView.setAdapter(adapter);


        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {




            }

            @Override
            public void onPageSelected(int i) {

                // Same wrap as in showPage: the tenth increment resets the count to 0.
                pageCount++;
                if (pageCount==10){
                    pageCount=0;
                }

            }
        };
        pager.addOnPageChangeListener(pageChangeListener);


    }




    /**
     * Sets the pager position before swapping visibility, so the pager appears already on
     * pageIndex while the list is hidden.
     */
    public void showPage(int pageIndex) {
        pageCount++;
        if (pageCount==10){
            pageCount=0;
        }

        pager.setCurrentItem(pageIndex);
        recyclerView.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);



    }




    /**
     * Routes the toolbar up arrow through onBackPressed, so from the pager it returns to the list
     * instead of leaving.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }



}
