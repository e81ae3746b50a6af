/*
 * Acts as the app's entry point while Robolectric hosts it. It takes the launcher intent from the
 * package manager, builds whichever activity that intent names and lets its background task
 * finish. It then follows the next intent the splash starts and prints each title in that screen's
 * grid. Both activities are loaded by class name, so the run follows the manifest and not a fixed
 * class.
 */
package com.meltavia.hindijokes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start of the app here, where Robolectric is its host: plays the Android launcher's part and
 * prints what the first screen after the splash shows. Run with `mvn -B test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Activity splash = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        GridView grid = screen.findViewById(R.id.simpleGridView);
        for (int position = 0; position < grid.getCount(); position++) {
            // getView with no recycled view builds a new cell for each position, so titles are
            // read without the grid being laid out on screen.
            TextView title = grid.getAdapter().getView(position, null, grid).findViewById(R.id.textView);
            System.out.println(title.getText());
        }
    }
}
