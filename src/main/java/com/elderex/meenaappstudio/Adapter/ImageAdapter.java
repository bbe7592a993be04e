/*
 * Feeds a list of image URLs to an AbsListView such as a grid, and shows each URL as a full-width
 * ImageView that Glide loads from that URL.
 */
package com.elderex.meenaappstudio.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageAdapter extends BaseAdapter {
    private final List<String> imageUrls;

    public ImageAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view so that scrolling creates no new ImageView; the cast assumes that
        // recycled views came from this adapter.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(parent.getContext());
            // Height is 480 pixels.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 480));
        }
        Glide.with(imageView).load(imageUrls.get(position)).into(imageView);
        return imageView;
    }
}
