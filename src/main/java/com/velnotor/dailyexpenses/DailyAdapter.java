/*
 * Shows Daily's days as rows. Row i takes its texts from element i of three parallel string lists,
 * which the caller owns and fills. A tap reads the holder's current adapter position rather than
 * the bound one. It then starts Day1 with that row's date under key_day and the row index under
 * key_position, so Day1 receives both the day and the row it came from.
 */
package com.velnotor.dailyexpenses;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Rows of Daily: row i shows element i of the date, weekday and total lists. Tapping a row opens
 * Day1 for that date and row.
 */
public class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.ViewHolder> {

    /** The application context, so starting Day1 needs FLAG_ACTIVITY_NEW_TASK. */
    private final Context context;
    /**
     * The lists are parallel, and getItemCount uses daysList alone. A todaysList or pricesList
     * shorter than daysList makes get throw on bind.
     */
    private final ArrayList<String> daysList, todaysList, pricesList;

    public DailyAdapter(Context context, ArrayList<String> daysList, ArrayList<String> todaysList,
                        ArrayList<String> pricesList) {
        this.context = context;
        this.daysList = daysList;
        this.todaysList = todaysList;
        this.pricesList = pricesList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_day, tv_today, tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_today = itemView.findViewById(R.id.tv_today);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_day.setText(daysList.get(position));
        holder.tv_today.setText(todaysList.get(position));
        holder.tv_price.setText(pricesList.get(position));
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than captured at bind. If Daily has inserted a date above
            // this row since it was bound, the tap still sends the row's present index and
            // matching date.
            int row = holder.getAdapterPosition();
            Intent intent = new Intent(context, Day1.class);
            intent.putExtra("key_day", daysList.get(row));
            intent.putExtra("key_position", row);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return daysList.size();
    }
}
