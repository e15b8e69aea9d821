// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package v0;

/** An ad request. */
public class f {

    public static class a_2 {

        public f c() {
            return new f();
        }
    }
}
