/*
 * Holds a frame's drawable resource id and its integer type, fixed at construction.
 */
package model;

public class FrameItem {

    private final int imageRes;
    private final int type;

    public FrameItem(int imageRes, int type) {
        this.imageRes = imageRes;
        this.type = type;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getType() {
        return type;
    }
}
