/*
 * Walks the app through Robolectric from the splash screen to the home grid, the story list, the
 * story page and its share button, checking the intent that each tap starts. The helpers chain the
 * screens together. tapCategory taps a grid cell and next reads the intent that was started.
 * openSantaBanta builds Main from the intent that tapping cell 11 started, and openStory then
 * builds Display from the intent of a tapped row. Each screen is built from the previous screen's
 * intent because the category title and story id travel only as the "EXTRA_MESSAGE" and "id"
 * extras. The counter of Main is static, so the interstitial test sets it before stepping it.
 */
package com.meltavia.hindijokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String LINK = "\nhttps://play.google.com/store/apps/details?id=com.meltavia.hindijokes";
    private static final String SANTA_BANTA = "संता-बंता";

    /**
     * Robolectric takes the started intent off the shadow's queue, so each call returns the next
     * intent, or null once none are left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a category in the home grid and returns the intent that the tap started. */
    private static Intent tapCategory(MainActivity home, int position) {
        GridView grid = home.findViewById(R.id.simpleGridView);
        // No row view is passed, and the position doubles as the item id; the grid's click
        // listener sees only the position.
        grid.performItemClick(null, position, position);
        return next(home);
    }

    /** Picks an item of the home screen's options menu and returns the intent that it started. */
    private static Intent clickMenuItem(int id) {
        // A fresh home screen per call means the menu's intent is the only one queued.
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        shadowOf(home).clickMenuItem(id);
        return next(home);
    }

    private static Main openSantaBanta() {
        return Robolectric.buildActivity(Main.class, tapCategory(Robolectric.setupActivity(MainActivity.class), 11)).setup().get();
    }

    private static TextView row(Main main, int position) {
        ViewGroup list = main.findViewById(R.id.my_recycler_view);
        // The list's only child is the inner vertical layout of the stub RecyclerView, and its
        // children are the rows in adapter order.
        return (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(position);
    }

    /** Taps a row of the story list and builds Display with the intent that the tap started. */
    private static Display openStory(int position) {
        Main main = openSantaBanta();
        row(main, position).performClick();
        return Robolectric.buildActivity(Display.class, next(main)).setup().get();
    }

    private static String share(Display display) {
        display.findViewById(R.id.shareData).performClick();
        // Display wraps the send intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = next(display);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void splashFillsItsBarThenHandsOverToTheGrid() {
        // With a paused executor, the splash task's background work runs only at runAll, and
        // idling the main looper then delivers its progress and hand-over.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        // 90 is the bar's value once the task has finished, just before the splash starts the grid
        // and finishes itself.
        assertEquals(90, ((ProgressBar) splash.findViewById(R.id.simpleProgressBar)).getProgress());
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gridShowsTwelveCategoriesAndSendsTheTappedTitle() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        Intent intent = tapCategory(home, 3);

        assertEquals(12, home.<GridView>findViewById(R.id.simpleGridView).getCount());
        assertEquals(Main.class.getName(), intent.getComponent().getClassName());
        assertEquals("पप्पू जोक्स", intent.getStringExtra("EXTRA_MESSAGE"));
    }

    @Test
    public void shareMenuSendsTheStoreLink() {
        Intent send = clickMenuItem(R.id.menu_item_share);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Install this app" + LINK.replace('\n', ' '), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyMenuViewsThePolicy() {
        Intent view = clickMenuItem(R.id.menu_item_privacy);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://privacy.example/privacy_policy.html", view.getDataString());
    }

    @Test
    public void storyListShowsTheCategoryAndOpensTheTappedStory() {
        Main main = openSantaBanta();
        row(main, 2).performClick();

        // The category holds three stories. Tapping row 2 sends "3", so the id comes from the
        // row's _id and not from its zero-based position.
        assertEquals(3, ((ViewGroup) main.<ViewGroup>findViewById(R.id.my_recycler_view).getChildAt(0)).getChildCount());
        Intent intent = next(main);
        assertEquals(Display.class.getName(), intent.getComponent().getClassName());
        assertEquals(SANTA_BANTA, intent.getStringExtra("EXTRA_MESSAGE"));
        assertEquals("3", intent.getStringExtra("id"));
    }

    @Test
    public void listCutsNamesOverEightyCharacters() {
        Main main = openSantaBanta();
        String cut = row(main, 0).getText().toString();

        // 80 kept characters plus the 8-character suffix (a space and seven dots) gives 88, while
        // row 1 is short enough to show whole.
        assertEquals(80 + " .......".length(), cut.length());
        assertTrue(cut.startsWith("बंता: संता, तू इतना धीरे धीरे") && cut.endsWith(" ......."));
        assertEquals("संता: फ़ोन क्यों नहीं उठाया? बंता: घंटी बज रही थी, मैं सुन रहा था।",
                row(main, 1).getText());
    }

    @Test
    public void displayShowsTheTappedStory() {
        Display display = openStory(2);

        assertEquals("बंता: घड़ी उल्टी क्यों पहनी? संता: ताकि समय पीछे चले।",
                display.<TextView>findViewById(R.id.detail).getText());
    }

    @Test
    public void shareSendsAShortStoryWholeWithTheStoreLink() {
        // A story of at most 100 characters is shared whole, followed by LINK with its newline
        // intact.
        assertEquals("बंता: घड़ी उल्टी क्यों पहनी? संता: ताकि समय पीछे चले।" + LINK, share(openStory(2)));
    }

    @Test
    public void shareCutsALongStoryToHundredCharacters() {
        Display display = openStory(0);
        String story = display.<TextView>findViewById(R.id.detail).getText().toString();

        assertTrue(story.length() > 100);
        // Only the first 100 characters of a longer story go out, and LINK follows the cut.
        assertEquals(story.substring(0, 100) + LINK, share(display));
    }

    @Test
    public void shareSaysItFailedWhenNoAppTakesIt() {
        Display display = openStory(1);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, and the dialog checked below is how Display reports that.
        shadowOf(display.getApplication()).checkActivities(true);
        display.findViewById(R.id.shareData).performClick();

        assertEquals("Share failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void interstitialCycleGoesOneTwoThree() {
        openSantaBanta();
        // Main is opened first so its interstitial is set up, and counter is reset because it is
        // static and outlives other tests; the checks trace 1 to 2, 2 to 3, then back to 1.
        Main.counter = 1;

        Main.displayInterstitial();
        assertEquals(2, Main.counter);
        Main.displayInterstitial();
        assertEquals(3, Main.counter);
        Main.displayInterstitial();
        assertEquals(1, Main.counter);
    }
}
