/*
 * Lists the PNG files in the folder the editors save into and shows them as a three-column grid of
 * square, centre-cropped thumbnails that Glide loads. The file list is read once in onCreate, so a
 * picture saved while this screen is open appears only when the screen is created again.
 */
package com.solvolor.teddybearphotoframes.Activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvolor.teddybearphotoframes.R;

import java.io.File;

import util.AppUtils;

/** The saved album: a grid of every picture the editors saved. */
public class SavedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);

        File[] found = AppUtils.savedFolder(this).listFiles((dir, name) -> name.endsWith(".png"));
        // listFiles returns null when the folder can't be listed; an empty array then gives an
        // empty grid instead of a crash in getItemCount.
        final File[] pictures = found == null ? new File[0] : found;
        // A third of the screen width matches the three columns, so each cell is square: on a
        // 1080-pixel-wide screen every cell is 360 by 360.
        final int cellSize = getResources().getDisplayMetrics().widthPixels / 3;

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(SavedActivity.this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(cellSize, cellSize));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Glide.with(SavedActivity.this).load(pictures[position]).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return pictures.length;
            }
        });
    }
}
