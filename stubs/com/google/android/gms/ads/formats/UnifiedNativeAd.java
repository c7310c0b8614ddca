// Stand-in for the Google Mobile Ads SDK: a native ad's text assets.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd
{
    private final String headline;
    private final String body;
    private final String callToAction;

    /**
     * The SDK's class is abstract and comes from a loader; this stub takes its texts directly.
     */
    public UnifiedNativeAd(String headline, String body, String callToAction)
    {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline()
    {
        return headline;
    }

    public String getBody()
    {
        return body;
    }

    public String getCallToAction()
    {
        return callToAction;
    }

    public interface OnUnifiedNativeAdLoadedListener
    {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
