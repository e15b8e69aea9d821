// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package v0;

/** A load error. */
public class k_2 extends a_2 {

    private final String message;

    public k_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
