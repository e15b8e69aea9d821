// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package b1;

/** The initialisation status. */
public class b_2 {
}
