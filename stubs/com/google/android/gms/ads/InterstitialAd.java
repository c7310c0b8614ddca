// Stand-in for the Google Mobile Ads SDK: the type only, as the app declares one and loads none.
package com.google.android.gms.ads;

public class InterstitialAd
{
}
