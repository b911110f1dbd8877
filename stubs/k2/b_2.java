package k2;

import a2.j_2;

/**
 * Stand-in for the ads SDK's interstitial load callback, which no registry here serves.
 */
public interface b_2 {

    void i(Object interstitialAd);

    void h(j_2 loadAdError);
}
