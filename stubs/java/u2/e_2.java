// Stand-in for the consent (user messaging) SDK (see README): no network and no real form.
package u2;

/** A form error: a() its code, b() its message. */
public class e_2 {

    private final int code;
    private final String message;

    public e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
