package h7;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnotor.dailyexpenses.R;

import java.util.ArrayList;

/**
 * The home screen's carousel: each row shows an app's image, and a tap opens its store url.
 */
public class a_2 extends RecyclerView.Adapter<a_2.ViewHolder> {

    private final Context context;
    private final ArrayList<l_2> list;

    public a_2(Context context, ArrayList<l_2> list) {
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
        return new ViewHolder((ImageView) LayoutInflater.from(context).inflate(R.layout.row_carousel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        l_2 app = list.get(position);
        holder.image.setImageResource(app.drawable);
        holder.image.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.url))));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
