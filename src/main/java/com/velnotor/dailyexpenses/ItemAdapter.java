/*
 * Binds Day1's items to rows of row_item, with row i showing element i of an item list and a price
 * list held in parallel. The adapter only reads the lists, which the caller fills and keeps
 * aligned.
 */
package com.velnotor.dailyexpenses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Rows of Day1: row i shows item i and its price.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    private final Context context;
    /**
     * The row count comes from itemList alone, so priceList must be at least as long or binding
     * throws.
     */
    private final ArrayList<String> itemList, priceList;

    public ItemAdapter(Context context, ArrayList<String> itemList, ArrayList<String> priceList) {
        this.context = context;
        this.itemList = itemList;
        this.priceList = priceList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_item, tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, so the row's
        // attributes resolve against that context.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_item.setText(itemList.get(position));
        holder.tv_price.setText(priceList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
