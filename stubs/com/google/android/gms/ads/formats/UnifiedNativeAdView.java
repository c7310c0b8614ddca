// Stand-in for the Google Mobile Ads SDK: a frame that holds a native ad and tracks no clicks.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout
{
    private UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd)
    {
        this.nativeAd = nativeAd;
    }

    public UnifiedNativeAd getNativeAd()
    {
        return nativeAd;
    }

    /**
     * Each setter ignores its view, whereas the SDK registers it as a clickable ad asset.
     */
    public void setMediaView(MediaView mediaView) { }

    public void setHeadlineView(View headlineView) { }

    public void setBodyView(View bodyView) { }

    public void setCallToActionView(View callToActionView) { }

    public void setIconView(View iconView) { }

    public void setPriceView(View priceView) { }

    public void setStarRatingView(View starRatingView) { }

    public void setStoreView(View storeView) { }

    public void setAdvertiserView(View advertiserView) { }
}
