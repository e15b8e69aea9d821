// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package app.ids;

/** Hears a full-screen ad: e() shown, b() dismissed, c() not shown. */
public interface j_2 {

    void b();

    void c(v0.a_2 adError);

    void e();
}
