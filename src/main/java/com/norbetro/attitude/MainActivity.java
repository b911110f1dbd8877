/*
 * Home screen whose buttons all go through one onClick that dispatches on view id. "category"
 * replaces the main layout with a list of every category name. "today" opens
 * ActivityAttitudeStatus with a category picked at random from a shorter list, and "favorite"
 * opens it with "FAV". "more" and "rateus" open store pages. Back undoes the category swap, the
 * options menu opens a policy page, and a banner ad loads on creation.
 */
package com.norbetro.attitude;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.attitude.CategoryAdapter;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {




    /**
     * Filled with 14 names in onCreate and read only by the "today" pick. Each name becomes the
     * "Type" extra, so the status activity looks for an asset named after it, e.g. "रॉयल
     * स्टेटस.json".
     */
    public List<String> categories;


    /**
     * mainLayout and categoryList are shown alternately: onClick hides the first when showing the
     * second, and onBackPressed reverses it.
     */
    public LinearLayout mainLayout;

    public RecyclerView categoryList;

    public AdView adView;



    /**
     * Back while the category list is visible only restores the main layout; otherwise the default
     * handling runs.
     */
    @Override
    public void onBackPressed() {
        if (categoryList.getVisibility()==View.VISIBLE){
            categoryList.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        }else {super.onBackPressed();}
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);


        findViewById(R.id.today).setOnClickListener(this);
        findViewById(R.id.category).setOnClickListener(this);
        findViewById(R.id.more).setOnClickListener(this);
        findViewById(R.id.rateus).setOnClickListener(this);
        findViewById(R.id.favorite).setOnClickListener(this);




        // linear Layout
        mainLayout = findViewById(R.id.linear);

        categoryList = findViewById(R.id.recyclerview);

        categoryList.setHasFixedSize(true);

        // A span count of 1 lays the categories out in a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);


        categoryList.setLayoutManager(layoutManager);

        // Categories used for the random "today" pick
        categories = new ArrayList<>();
        categories.add("बदमासी attitude");
        categories.add("किंग बादशाह attitude");
        categories.add("नवाबी attitude");
        categories.add("रॉयल attitude");
        categories.add("गर्ल्स attitude");
        categories.add("व्हाट्सऐप attitude");

        categories.add("एटिट्यूड स्टेटस");
        categories.add("रॉयल स्टेटस");
        categories.add("दोस्ती स्टेटस");
        categories.add("हिंदी स्टेटस");
        categories.add("मोहब्बत स्टेटस");
        categories.add("व्हाट्सऐप लव स्टेटस");
        categories.add("खतरनाक स्टेटस");
        categories.add("श्रेष्ठ स्टेटस");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_policy) {
           Uri uri = Uri.parse("https://policy.example/2019/05/privacy-policy.html");
           Intent in = new Intent(Intent.ACTION_VIEW, uri);

            try {
                // ActivityNotFoundException, thrown when no app can view the link, is turned into
                // a toast instead of a crash.
                startActivity(in);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Ids that match no branch are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.category){

            categoryList.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);

            // The list and its adapter are rebuilt on every tap of "category", so these names are
            // the only ones the list shows.
            ArrayList<String> allCategories = new ArrayList<>();
            allCategories.add("रॉयल स्टेटस");
            allCategories.add("रोमेंटिक स्टेटस");
            allCategories.add("सेड स्टेटस");
            allCategories.add("फेसबुक स्टेटस");
            allCategories.add("नया स्टेटस");
            allCategories.add("रुला देने वाली Shayari");
            allCategories.add("पेनफुली दर्द Shayari");
            allCategories.add("दर्द Shayari");
            allCategories.add("आंशू Shayari");
            allCategories.add("बेवफा Shayari");
            allCategories.add("धोखा Shayari");
            allCategories.add("प्यार देने वाली Shayari");
            allCategories.add("बेहपना मोहब्बत Shayari");
            allCategories.add("रोमेंटिक Shayari");
            allCategories.add("whatsapp लव Shayari");
            allCategories.add("new लव Shayari");
            allCategories.add("लव status");
            allCategories.add("हिंदी Shayari");
            allCategories.add("प्यार वाली Shayari");
            allCategories.add("दर्द शायरी");
            allCategories.add("दोस्ती Shayari");
            allCategories.add("whatsapp शायरी");
            allCategories.add("नफरत वाली Shayari");
            allCategories.add("बदमासी attitude");
            allCategories.add("किंग बादशाह attitude");
            allCategories.add("नवाबी attitude");
            allCategories.add("रॉयल attitude");
            allCategories.add("गर्ल्स attitude");
            allCategories.add("व्हाट्सऐप attitude");
            allCategories.add("व्हाट्सऐप स्टेटस");
            allCategories.add("प्यार स्टेटस");
            allCategories.add("दर्द स्टेटस");
            allCategories.add("शानदार स्टेटस");
            allCategories.add("एटिट्यूड स्टेटस");
            allCategories.add("धमाकेदार स्टेटस");
            allCategories.add("नया व्हाट्सऐप स्टेटस");
            allCategories.add("दोस्ती स्टेटस");
            allCategories.add("हिंदी स्टेटस");
            allCategories.add("मोहब्बत स्टेटस");
            allCategories.add("व्हाट्सऐप लव स्टेटस");
            allCategories.add("खतरनाक स्टेटस");
            allCategories.add("श्रेष्ठ स्टेटस");

            categoryList.setAdapter(new CategoryAdapter(allCategories,this));


        }
        else if (id==R.id.today) {
            Intent statusIntent = new Intent(this, ActivityAttitudeStatus.class);

            // nextInt(size) returns 0 to 13 for the 14 names. Example: 3 selects "रॉयल attitude".
            Random rand = new Random();

            String type = categories.get(rand.nextInt(categories.size()));
            statusIntent.putExtra("Type", type);
            startActivity(statusIntent);


        }
        else if (id==R.id.more) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
            Intent in = new Intent(Intent.ACTION_VIEW, uri);

            try {
                startActivity(in);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        else if (id==R.id.rateus) {
            // The rating link is built from this app's own package name, so it follows any change
            // of application id.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent in = new Intent(Intent.ACTION_VIEW, uri);

            try {
                startActivity(in);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        else if (id==R.id.favorite){
            // "FAV" makes the status activity read saved favourites from preferences instead of an
            // asset.
            Intent in = new Intent(this, ActivityAttitudeStatus.class);
            final String type = "FAV";
            in.putExtra("Type", type);
            startActivity(in);
        }
    }
}
