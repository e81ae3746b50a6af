// Stand-in for the Android support library's ShareCompat, which no reachable registry serves:
// IntentBuilder makes the ACTION_SEND intent with the type and text it is given.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public final class ShareCompat {

    public static class IntentBuilder {
        private final Intent intent = new Intent(Intent.ACTION_SEND);

        /**
         * The activity is ignored; the library records the calling package.
         */
        public static IntentBuilder from(Activity launchingActivity) {
            return new IntentBuilder();
        }

        public IntentBuilder setType(String mimeType) {
            intent.setType(mimeType);
            return this;
        }

        public IntentBuilder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
