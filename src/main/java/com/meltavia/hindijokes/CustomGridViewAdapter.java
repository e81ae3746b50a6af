/*
 * Fills grid cells from a list of Item, each cell showing the item's title and bitmap. Cells are
 * inflated from the layout id given at construction and reused through a RecordHolder kept in the
 * view tag, so the child views are looked up only when a new cell is inflated.
 */
package com.meltavia.hindijokes;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomGridViewAdapter extends ArrayAdapter<Item> {
    Context context;
    int layoutResourceId;

    ArrayList<Item> data = new ArrayList<Item>();

    public CustomGridViewAdapter(Context context, int layoutResourceId,
                                 ArrayList<Item> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        RecordHolder holder;

        if (row == null) {
            // The context is cast to Activity to get its inflater, so the adapter must be built
            // with an Activity or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new RecordHolder();
            holder.txtTitle = row.findViewById(R.id.textView);
            holder.imageItem = row.findViewById(R.id.imageView);
            row.setTag(holder);
        } else {
            // A reused row always carries the holder set when it was inflated, so this cast holds.
            holder = (RecordHolder) row.getTag();
        }

        Item item = data.get(position);
        holder.txtTitle.setText(item.getTitle());
        holder.imageItem.setImageBitmap(item.getImage());
        return row;

    }

    /**
     * Caches a cell's title view and image view so reused rows skip findViewById.
     */
    static class RecordHolder {
        TextView txtTitle;
        ImageView imageItem;
    }
}
