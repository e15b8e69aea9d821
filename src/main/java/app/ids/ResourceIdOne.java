/*
 * Exposes one int, set in a static block, so it is never inlined.
 */
package app.ids;

public abstract class ResourceIdOne {
    public static final int resourceId;

    static {
        resourceId = 2131230993;
    }
}
