/*
 * Lists the jokes of one category and opens the chosen one. onCreate reads the category title,
 * sets the matching database name on DatabaseHelper, and opens the database. It reads every row of
 * the story table into DataModel entries, using column 0 as the id and column 2 as the text, and
 * hands them to CustomAdapter. Several fields are static so the static click listener and
 * displayInterstitial can reach the list, the RecyclerView, the category and the ad; onCreate must
 * run before any row is clicked. Each click starts Display and advances an ad counter.
 */
package com.meltavia.hindijokes;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class Main extends AppCompatActivity {
    /**
     * Shared with MyOnClickListener, which uses a clicked row's position as an index into this
     * list.
     */
    private static ArrayList<DataModel> data;
    private static InterstitialAd interstitial;
    private static RecyclerView.Adapter adapter;
    DatabaseHelper myDbHelper;
    Cursor c;
    static View.OnClickListener myOnClickListener;


    private static RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.main);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Must be assigned before the adapter creates rows, since CustomAdapter reads it in
        // onCreateViewHolder.
        myOnClickListener = new MyOnClickListener(this);

        recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        data = new ArrayList<DataModel>();
        String category = getIntent().getStringExtra("EXTRA_MESSAGE");
        // Kept in a static field so MyOnClickListener can forward it to Display.
        selectedCategory= getIntent().getStringExtra("EXTRA_MESSAGE");

        // Same title-to-name mapping as in Display; the two must stay in step, or the list and the
        // detail view read different databases.
        if (category.equals("जीजा साली")){
            myDbHelper.DB_NAME="stories";
        }  if (category.equals("पति-पत्नी")){
            myDbHelper.DB_NAME="stories1";
        }  if (category.equals("मराठी विनोद")){
            myDbHelper.DB_NAME="stories2";
        }  if (category.equals("पप्पू जोक्स")){
            myDbHelper.DB_NAME="stories3";
        }  if (category.equals("छात्र अध्यापक")){
            myDbHelper.DB_NAME="stories4";
        }  if (category.equals("पंजाबी जोक्स")){
            myDbHelper.DB_NAME="stories5";
        }  if (category.equals("छोकरा-छोकरी")){
            myDbHelper.DB_NAME="stories6";
        }  if (category.equals("हिन्दी जोक्स")){
            myDbHelper.DB_NAME="stories7";
        }  if (category.equals("कॉमेडी जोक्स")){
            myDbHelper.DB_NAME="stories8";
        }  if (category.equals("डॉक्टर-मरीज")){
            myDbHelper.DB_NAME="stories9";
        }  if (category.equals("दोस्ती")){
            myDbHelper.DB_NAME="stories10";
        }  if (category.equals("संता-बंता")){
            myDbHelper.DB_NAME="stories11";
        }

        // The helper is created, opened and closed, then a fresh helper is created and opened
        // again; the query below runs on this second helper.
        myDbHelper = new DatabaseHelper(this);


        try {

            myDbHelper.createDataBase();

        } catch (IOException ioe) {

            throw new Error("Unable to create database");

        }

        try {

            myDbHelper.openDataBase();

        } catch (SQLException sqle) {

            throw sqle;

        }
        myDbHelper.close();
        myDbHelper = new DatabaseHelper(this);


        try {

            myDbHelper.createDataBase();

        } catch (IOException ioe) {

            throw new Error("Unable to create database");

        }

        try {

            myDbHelper.openDataBase();

        } catch (SQLException sqle) {

            throw sqle;

        }


        // With no columns, selection or order given, every column of every row in story is
        // returned, in the order the database yields them.
        c = myDbHelper.query("story", null, null, null, null, null, null);

        if (c.moveToFirst()) {
            // Reads until the cursor passes the last row; an empty table skips the loop, leaving
            // data empty and the list blank.
            for (;!c.isAfterLast();c.moveToNext()) {

                data.add(new DataModel(
                        c.getString(0),c.getString(2)
                ));


            }
        }
        c.close();
        myDbHelper.close();


        // The adapter keeps a reference to data, so it shows exactly the rows collected above.
        adapter = new CustomAdapter(Main.this,data);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the statics only while they still hold this instance's views.
        if (recyclerView == findViewById(R.id.my_recycler_view)) {
            myOnClickListener = null;
            recyclerView = null;
            adapter = null;
            interstitial = null;
        }
    }

    private static class MyOnClickListener implements View.OnClickListener {

        private final Context context;

        private MyOnClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {

            selectedItem(v);



        }

        private void selectedItem(View v) {
            // The position of the clicked row view in the adapter indexes data directly, because
            // the adapter was built from that same list.
            int selectedItemPosition = recyclerView.getChildPosition(v);
            Intent intent = new Intent(this.context,Display.class);

            intent.putExtra("EXTRA_MESSAGE",selectedCategory);

            intent.putExtra("id",data.get(selectedItemPosition).getId());

            context.startActivity(intent);
            // The ad counter is advanced only after Display has been started.
            displayInterstitial();


        }
    }

//
// Go for ad request
//



    static int counter = 1;



    /**
     * The counter starts at 1. The first call only raises it to 2. The second call requests an ad
     * and raises it to 3. The third call requests another ad, shows one if isLoaded reports a
     * finished load, and resets the counter to 1, so the cycle repeats every three clicks.
     */
    public static void displayInterstitial(){

        if(counter == 2) {

            AdRequest adRequest1 = new AdRequest.Builder()
                    .build();

            interstitial.loadAd(adRequest1);
        }

        if(counter == 3){
            AdRequest adRequest2 = new AdRequest.Builder()
                    .build();

            interstitial.loadAd(adRequest2);

            if (interstitial.isLoaded()) {
                interstitial.show();
            }

            counter = 1;
        }

        else{
            counter++;
        }

    }



    /**
     * Set in onCreate from the launching intent and read when a row is clicked.
     */
    static String selectedCategory;

}
