/*
 * Turns the caller's File list into check box rows and keeps the checked files in a set. Each bind
 * restores a row's check from that set, so a recycled row shows the state of the file it now
 * holds.
 */
package com.lanvavia.bgvideocamera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.lanvavia.bgvideocamera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * One check box row a video. The delete button deletes the checked videos from storage and
 * takes their rows out of the list.
 */
public class AllVideoFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<File> videoFiles;
    private final Set<File> checkedFiles = new HashSet<>();

    public AllVideoFilesAdapter(Context context, ArrayList<File> videoFiles, Button btnDeleteVideo) {
        this.context = context;
        this.videoFiles = videoFiles;
        // A file whose delete() fails keeps its row but still loses its check, because the set is
        // cleared for every file.
        btnDeleteVideo.setOnClickListener(v -> {
            for (File file : checkedFiles) {
                if (file.delete()) {
                    videoFiles.remove(file);
                }
            }
            checkedFiles.clear();
            // Removals can fall at any positions, so the whole list is redrawn.
            notifyDataSetChanged();
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root must be the CheckBox itself, because onBindViewHolder casts
        // itemView to it.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.all_video_files_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = videoFiles.get(position);
        CheckBox checkBox = (CheckBox) holder.itemView;
        checkBox.setText(file.getName());
        checkBox.setChecked(checkedFiles.contains(file));
        // The listener is set again on every bind so that a recycled row toggles the file it now
        // shows. By the time the listener runs, the click has already flipped isChecked.
        checkBox.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                checkedFiles.add(file);
            } else {
                checkedFiles.remove(file);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoFiles.size();
    }
}
