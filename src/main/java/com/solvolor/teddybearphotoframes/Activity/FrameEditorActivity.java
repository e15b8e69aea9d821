package com.solvolor.teddybearphotoframes.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvolor.teddybearphotoframes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import util.AppUtils;

/**
 * The editor behind LandscapeActivity, PortraitActivity and SquareActivity: the selected frame over
 * a photo area of the frame's shape, a photo picked from the gallery, and Save.
 */
public abstract class FrameEditorActivity extends AppCompatActivity {

    private static final int PICK_PHOTO = 1;

    private final int shapeWidth, shapeHeight;
    private FrameLayout frameArea;
    private ImageView photoView;

    /**
     * shapeWidth:shapeHeight is the ratio of the photo area; neither may be zero, since onCreate
     * divides by both.
     */
    protected FrameEditorActivity(int shapeWidth, int shapeHeight) {
        this.shapeWidth = shapeWidth;
        this.shapeHeight = shapeHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        frameArea = findViewById(R.id.frame_area);
        // The photo area takes the frame's shape at full width, or less where the screen is too
        // short to leave room for the buttons under it.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // On a 1080 by 1920 screen with a 3:4 shape, 1080*4/3 = 1440 and 1920*2/3 = 1280, so the
        // height is 1280.
        int height = Math.min(metrics.widthPixels * shapeHeight / shapeWidth, metrics.heightPixels * 2 / 3);
        frameArea.getLayoutParams().height = height;
        // Width follows from the capped height, so the ratio still holds: 1280*3/4 = 960.
        frameArea.getLayoutParams().width = height * shapeWidth / shapeHeight;
        photoView = findViewById(R.id.photo);

        ImageView frameView = findViewById(R.id.frame);
        // Position 12 gives frame13; a name with no drawable gives identifier 0.
        frameView.setImageResource(getResources().getIdentifier(
                "frame" + (AppUtils.selectedPosition + 1), "drawable", getPackageName()));

        findViewById(R.id.pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO);
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data keeps the photo shown before.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            photoView.setImageURI(data.getData());
        }
    }

    private void save() {
        // The frame area is drawn as it shows: the photo with the frame over it.
        Bitmap bitmap = Bitmap.createBitmap(frameArea.getWidth(), frameArea.getHeight(), Bitmap.Config.ARGB_8888);
        frameArea.draw(new Canvas(bitmap));
        try {
            // Each save gets a new unique name, so one save never overwrites another.
            File file = File.createTempFile("frame_", ".png", AppUtils.savedFolder(this));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Could not save: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
