// Stand-in for the Android support library's AppCompatActivity, which no reachable registry
// serves: the framework Activity does the work (content view, action bar from the theme, menu).
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
