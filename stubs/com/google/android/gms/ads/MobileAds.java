// Stand-in for the Google Mobile Ads SDK: it requests no live ads, so a configuration changes nothing.
package com.google.android.gms.ads;

public class MobileAds
{
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) { }
}
