// Stand-in for the Google Mobile Ads SDK: loading hands the listener one plain native ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader
{
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public void loadAd(AdRequest adRequest)
    {
        // Delivers a fixed ad synchronously; the real SDK loads it asynchronously and can fail.
        listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Ad", "A stand-in for a native ad.", "Open"));
    }

    public static class Builder
    {
        private final AdLoader adLoader = new AdLoader();

        public Builder(Context context, String adUnitId)
        {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener)
        {
            adLoader.listener = listener;
            return this;
        }

        public AdLoader build()
        {
            return adLoader;
        }
    }
}
