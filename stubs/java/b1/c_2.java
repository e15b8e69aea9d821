// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package b1;

/** Hears that initialisation completed. */
public interface c_2 {

    void a(b_2 initializationStatus);
}
