/*
 * Shows the full text of one joke. From the launching intent it reads a category title and a row
 * id. The title picks the database name set on DatabaseHelper before the helper is built, then the
 * story table is queried for that id and the third column fills the text view. The share button
 * sends the text, cut to 100 characters if longer, plus a store link for this package, through a
 * system chooser, and shows a dialog when no app can take it.
 */
package com.meltavia.hindijokes;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;

public class Display extends AppCompatActivity {
    DatabaseHelper myDbHelper;
    Cursor c;
TextView detail;
    ImageButton sharedata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display);

        Typeface tf = Typeface.createFromAsset(getAssets(), "CalligraphyFLF.ttf");


        // The id arrives as a string and is joined into the query text below, so it must be the
        // _id value that Main sends.
        String id=getIntent().getStringExtra("id");
        sharedata=findViewById(R.id.shareData);

        detail=findViewById(R.id.detail);
        // This extra must be present: a null category makes the first equals call throw.
        String category=getIntent().getStringExtra("EXTRA_MESSAGE");
        // Each title maps to one database name. The titles are distinct, so at most one of these
        // separate checks matches, and an unknown title leaves DB_NAME as it was. The name is set
        // before the helper below is built.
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
        myDbHelper = new DatabaseHelper(this);


        try {

            // Creation must come before opening. An IOException here becomes an Error that is not
            // caught in this class, and a SQLException from opening is rethrown unchanged.
            myDbHelper.createDataBase();

        } catch (IOException ioe) {

            throw new Error("Unable to create database");

        }

        try {

            myDbHelper.openDataBase();

        } catch (SQLException sqle) {

            throw sqle;

        }
        // Column 2 of each returned row is written to the text view, so if several rows matched,
        // only the last would stay shown.
        String query = "select *from story where _id="+id;
        c = myDbHelper.rawquery(query);

        if (c.moveToFirst()) {
            do {
                detail.setText(c.getString(2));

            } while (c.moveToNext());
        }
        // The cursor and helper are closed once the text has been copied out; the text view keeps
        // its own copy.
        c.close();
        myDbHelper.close();
        detail.setTypeface(tf);

 sharedata.setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View v) {

         String text=detail.getText().toString();

   // A 150-character joke shares its first 100 characters, then a newline and the store link; a
   // text of 100 characters or fewer is shared whole.
   if ((text.length())>100){

       String shareText=text.substring(0,100)+"\nhttps://play.google.com/store/apps/details?id="+getPackageName();

       Intent sendIntent = ShareCompat.IntentBuilder.from(Display.this)

               .setType("text/plain")

               .setText(shareText)

               .getIntent();

       try {

           // The chooser lets the user pick the app; if no activity can handle it, the catch shows
           // a dialog whose OK button only dismisses it.
           startActivity(Intent.createChooser(sendIntent, "ShareThroughChooser Test"));

       } catch (ActivityNotFoundException ex) {

           new AlertDialog.Builder(Display.this).setMessage("Share failed")

                   .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                       public void onClick(DialogInterface dialog, int which) {

                       } }).create().show();

       }
   }

         else {
       // Same path as above, with the full text and no cut.
       String shareText = text + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName();

       Intent sendIntent = ShareCompat.IntentBuilder.from(Display.this)

               .setType("text/plain")

               .setText(shareText)

               .getIntent();

       try {

           startActivity(Intent.createChooser(sendIntent, "ShareThroughChooser Test"));

       } catch (ActivityNotFoundException ex) {

           new AlertDialog.Builder(Display.this).setMessage("Share failed")

                   .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                       public void onClick(DialogInterface dialog, int which) {

                       }
                   }).create().show();

       }
   }
     }
 });



    }
}
