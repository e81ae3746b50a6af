// Stand-in for the Android support library's LinearLayoutManager: RecyclerView's rows stand in
// a vertical list already.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
