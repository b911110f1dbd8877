package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request, which no registry here serves; built from its builder.
 */
public class AdRequest {

    AdRequest(Builder builder) {
    }

    /** Stand-in for the request's builder. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
