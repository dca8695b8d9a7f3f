// Stand-in for Google Mobile Ads' banner, which is not served at the API the app uses: once an ad
// is loaded it shows a plain solid strip in place of the ad, and nothing before.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private String adUnitId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(0xFF607D8B);
    }
}
