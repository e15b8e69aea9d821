/*
 * Same pattern as ResourceIdOne: one int fixed when the class loads.
 */
package app.ids;

public abstract class ResourceIdTwo {
    public static final int resourceId;

    static {
        resourceId = 2131427364;
    }
}
