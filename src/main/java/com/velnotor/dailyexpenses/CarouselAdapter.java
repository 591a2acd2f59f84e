/*
 * Binds a list of CarouselItem entries to a RecyclerView. Each row is inflated from row_carousel
 * as a bare ImageView and shows the item's drawable. A tap starts an ACTION_VIEW intent for the
 * item's url through the adapter's context.
 */
package com.velnotor.dailyexpenses;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The home screen's carousel: each row shows an app's image, and a tap opens its store url.
 */
public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<CarouselItem> list;

    public CarouselAdapter(Context context, ArrayList<CarouselItem> list) {
        this.context = context;
        this.list = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;

        public ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast holds only while row_carousel's root is an ImageView, since the holder keeps no
        // other view.
        return new ViewHolder((ImageView) LayoutInflater.from(context).inflate(R.layout.row_carousel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarouselItem app = list.get(position);
        holder.image.setImageResource(app.drawable);
        // The listener is set on every bind because recycled views keep the previous row's
        // listener. Capturing app here makes a tap open the url of the row now shown.
        holder.image.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.url))));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
