// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package v0;

/** An ad error. */
public class a_2 {
}
