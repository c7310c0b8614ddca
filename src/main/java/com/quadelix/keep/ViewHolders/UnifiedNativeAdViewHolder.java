package com.quadelix.keep.ViewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.quadelix.keep.R;

/**
 * Holds a native ad row. Asset views must be registered on the ad view before an ad is bound.
 */
public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder
{

    private UnifiedNativeAdView adView;
    private MaterialCardView cardView;

    public UnifiedNativeAdView getAdView()
    {
        return adView;
    }

    public MaterialCardView getCardView()
    {
        return cardView;
    }

    public UnifiedNativeAdViewHolder(View view)
    {
        super(view);
        // This throws if ad_view in the layout is not a UnifiedNativeAdView.
        adView = view.findViewById(R.id.ad_view);
        cardView = view.findViewById(R.id.ad_card);

        // The MediaView will display a video asset if one is present in the ad, and the
        // first image asset otherwise.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Register the view used for each individual asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each asset view is looked up inside adView, so it must be a child of ad_view, not just
        // of the row.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
