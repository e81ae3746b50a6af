/*
 * Shows the home grid of twelve categories, each a drawable bitmap paired with a title, through
 * CustomGridViewAdapter. Tapping a cell starts Main with that cell's title as EXTRA_MESSAGE. Main
 * and Display compare this exact text to pick a database, so these titles must match theirs
 * character for character. The options menu can share an install message with a store link for
 * this package, or open a privacy policy page in a viewer.
 */
package com.meltavia.hindijokes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    GridView gridView;
    ArrayList<Item> gridArray = new ArrayList<Item>();
    CustomGridViewAdapter customGridAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // All twelve bitmaps are decoded at once and stay referenced by gridArray for the whole
        // life of the activity.
        Bitmap bitmapA = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.a);
        Bitmap bitmapB = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.b);
        Bitmap bitmapC = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.c);
        Bitmap bitmapD = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.d);
        Bitmap bitmapE = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.e);
        Bitmap bitmapF = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.f);
        Bitmap bitmapG = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.g);
        Bitmap bitmapH = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.h);
        Bitmap bitmapI = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.i);
        Bitmap bitmapJ = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.j);
        Bitmap bitmapK = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.k);
        Bitmap bitmapL = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.l);

        // The order of these adds is the grid order; the click handler looks up a title by
        // position in this list.
        gridArray.add(new Item(bitmapA,"जीजा साली"));
        gridArray.add(new Item(bitmapB, "पति-पत्नी"));
        gridArray.add(new Item(bitmapC, "मराठी विनोद"));
        gridArray.add(new Item(bitmapD, "पप्पू जोक्स"));
        gridArray.add(new Item(bitmapE, "छात्र अध्यापक"));
        gridArray.add(new Item(bitmapF, "पंजाबी जोक्स"));
        gridArray.add(new Item(bitmapG, "छोकरा-छोकरी"));
        gridArray.add(new Item(bitmapH, "हिन्दी जोक्स"));
        gridArray.add(new Item(bitmapI, "कॉमेडी जोक्स"));
        gridArray.add(new Item(bitmapJ, "डॉक्टर-मरीज"));
        gridArray.add(new Item(bitmapK, "दोस्ती"));
        gridArray.add(new Item(bitmapL, "संता-बंता"));




        gridView = findViewById(R.id.simpleGridView);
        // This activity is passed as the context, which CustomGridViewAdapter needs because it
        // casts it to Activity.
        customGridAdapter = new CustomGridViewAdapter(this, R.layout.grid_view_items, gridArray);
        gridView.setAdapter(customGridAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(MainActivity.this, Main.class);

                // Only the title is sent: tapping position n forwards the title of gridArray entry
                // n.
                intent.putExtra("EXTRA_MESSAGE",gridArray.get(position).getTitle());

                startActivity(intent);

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The result of super is ignored, and the method returns true for any item, including ids
        // not handled below.
        super.onOptionsItemSelected(menuItem);

        switch (menuItem.getItemId()) {
            case R.id.menu_item_share:

                // The link is built from this app's own package name, so it follows the
                // application id.
                String url="https://play.google.com/store/apps/details?id="+getPackageName();
                String shareText = "Install this app "+url;


                Intent sharingIntent = ShareCompat.IntentBuilder.from(this)
                        .setType("text/plain")
                        .setText(shareText)
                        .getIntent();

                // Unlike Display, this share intent is started directly rather than through a
                // chooser.
                startActivity(sharingIntent);


                break;
            case R.id.menu_item_privacy:

                // Opens the policy page with the view action, given here as its literal action
                // string.
                Intent viewIntent1 =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("http://privacy.example/privacy_policy.html"));

                startActivity(viewIntent1);

                break;


        }

        return true;
    }

}
