package com.solvolor.teddybearphotoframes.Activity;

/** The portrait editor: a 3:4 photo area. */
public class PortraitActivity extends FrameEditorActivity {

    public PortraitActivity() {
        // Four units high for every three wide, so taller than wide.
        super(3, 4);
    }
}
