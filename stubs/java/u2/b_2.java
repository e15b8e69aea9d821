// Stand-in for the consent (user messaging) SDK (see README): no network and no real form.
package u2;

/** Hears the end of a consent step: null when all went well, else its error. */
public interface b_2 {

    void a(e_2 error);
}
