/*
 * Runs a timed progress sequence on a background thread and tells a listener when it ends. Because
 * resourcesDontAlreadyExist always returns true, doInBackground always calls downloadResources,
 * which publishes ten progress values one second apart. onProgressUpdate moves the progress bar on
 * the UI thread, and onPostExecute then calls the listener.
 */
package com.meltavia.hindijokes;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.ProgressBar;

public class LoadingTask extends AsyncTask<String, Integer, Integer> {

    private final LoadingTaskFinishedListener finishedListener;
    private final ProgressBar progressBar;

    public LoadingTask(final ProgressBar progressBar, final LoadingTaskFinishedListener finishedListener) {
        this.progressBar = progressBar;
        this.finishedListener = finishedListener;
    }

    @Override
    protected Integer doInBackground(final String... params) {
        // params[0] is read for the log, so execute must be given at least one string.
        Log.i("Tutorial", "Starting task with url: " + params[0]);

        if (resourcesDontAlreadyExist()) {
            // Download Resources
            downloadResources();
        }

        // The result is a fixed number, and onPostExecute does not pass it on to the listener.
        return 1234;
    }

    private void downloadResources() {
        int count = 10;

        for (int i = 0; i < count; i++) {

            // The float division keeps fractions: i = 3 gives 0.3, so 30 is published. Values run
            // 0, 10, ... 90 and never reach 100.
            publishProgress((int) (((i / (float) count) * 100)));
            try {
                // An interrupt cuts that one-second wait short, and the loop goes on to the next
                // step.
                Thread.sleep(1000);
            } catch (final InterruptedException e) {
            }
        }

    }

    @Override
    protected void onProgressUpdate(final Integer... values) {
        super.onProgressUpdate(values);
        progressBar.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(final Integer result) {
        super.onPostExecute(result);
        finishedListener.onTaskFinished(); // Tell whoever was listening we have finished
    }

    private boolean resourcesDontAlreadyExist() {
        return true;
    }

    /**
     * Its single callback is made from onPostExecute, which AsyncTask runs on the UI thread.
     */
    public static interface LoadingTaskFinishedListener {
        void onTaskFinished(); // If you want to pass something back to the listener add a param to this method
    }
}
