// Plain stand-in for Google's ads SDK, which no reachable registry serves: no ad service here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
