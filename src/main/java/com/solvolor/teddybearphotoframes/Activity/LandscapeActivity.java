package com.solvolor.teddybearphotoframes.Activity;

/** The landscape editor: a 3:2 photo area. */
public class LandscapeActivity extends FrameEditorActivity {

    public LandscapeActivity() {
        // On a tall enough 1080-pixel-wide screen this gives a 1080 by 720 area.
        super(3, 2);
    }
}
