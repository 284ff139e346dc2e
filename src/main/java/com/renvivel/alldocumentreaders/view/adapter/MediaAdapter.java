/*
 * A RecyclerView adapter over a list of Media that keeps its own selection list, itemChecked, next
 * to each Media's checked flag. Binding reads a cell's place in itemChecked to choose between the
 * two buttons and the number to print. A tap goes through toggle, which updates both the list and
 * the flag, redraws every cell and passes the selection to the MediaListener.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvivel.alldocumentreaders.databinding.ItemMediaBinding;
import com.renvivel.alldocumentreaders.model.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo picker's grid: one cell per image with its preview and size. A tap ticks or unticks
 * the image; a ticked cell shows its place in the selection (1, 2, 3...). After each tap the
 * listener receives the selection list itself, in the order the images were ticked.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
    private final Context context;
    private final List<Media> list;
    private final MediaListener listener;
    /**
     * Holds the images in the order they were ticked; indexOf and remove find them through
     * Media.equals.
     */
    private final ArrayList<Media> itemChecked = new ArrayList<>();

    public MediaAdapter(Context context, List<Media> list, MediaListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media media = list.get(position);
        ItemMediaBinding item = holder.binding;
        Glide.with(context).load(media.getImage()).into(item.ivPreview);
        item.tvSize.setText(Formatter.formatShortFileSize(context, media.getSize()));
        // Gives -1 for an unticked image. The third image ticked has index 2 and shows "3".
        int order = itemChecked.indexOf(media);
        item.btnChecked.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
        item.btnUnchecked.setVisibility(order >= 0 ? View.GONE : View.VISIBLE);
        item.btnChecked.setText(order >= 0 ? String.valueOf(order + 1) : "");
        item.getRoot().setOnClickListener(v -> toggle(media));
    }

    private void toggle(Media media) {
        // remove returns true only if the image was ticked. Removing it moves every later one up a
        // place: unticking the first of three turns "2" and "3" into "1" and "2".
        if (itemChecked.remove(media)) {
            media.setChecked(false);
        } else {
            media.setChecked(true);
            itemChecked.add(media);
        }
        // The whole list is redrawn, because one untick can change the number on every other
        // ticked cell.
        notifyDataSetChanged();
        // The listener receives this list itself, so later taps change what it holds.
        listener.onSelected(itemChecked);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface MediaListener {
        void onSelected(ArrayList<Media> itemChecked);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMediaBinding binding;

        ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
