// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package g1;

/** Hears an interstitial load: b() loaded, a() failed. */
public interface b_2 {

    void b(a_2 interstitialAd);

    void a(v0.k_2 loadAdError);
}
