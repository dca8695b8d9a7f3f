// Stand-in for Google Mobile Ads' error, which is not served at the API the app uses.
package com.google.android.gms.ads;

public class AdError {
}
