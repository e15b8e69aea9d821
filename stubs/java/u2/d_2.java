// Stand-in for the consent (user messaging) SDK (see README): no network and no real form.
package u2;

/** The consent request parameters. */
public class d_2 {

    public static class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }
}
