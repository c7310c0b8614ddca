// Stand-in for the Google Mobile Ads SDK: the app builds a configuration and never applies it.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration
{
    public static class Builder
    {
        public Builder setTestDeviceIds(List<String> testDeviceIds)
        {
            return this;
        }
    }
}
