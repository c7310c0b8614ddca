// Stand-in for the Google Mobile Ads SDK: a configuration, which this stand-in never reads.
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

        public RequestConfiguration build()
        {
            return new RequestConfiguration();
        }
    }
}
