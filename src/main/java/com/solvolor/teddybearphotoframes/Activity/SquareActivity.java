package com.solvolor.teddybearphotoframes.Activity;

/** The square editor: a 1:1 photo area. */
public class SquareActivity extends FrameEditorActivity {

    public SquareActivity() {
        // Equal sides, so the area and the saved picture are square.
        super(1, 1);
    }
}
