/*
 * Binds a list of DataModel entries into RecyclerView rows inflated from cards_layout, each
 * showing the entry's name in a font loaded from assets. Names longer than 80 characters are cut.
 * Every row gets the click listener that Main keeps in a static field, so Main must set that
 * listener before rows are created.
 */
package com.meltavia.hindijokes;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    private ArrayList<DataModel> dataSet;
    private Context mContext;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textViewName;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.textViewName = itemView.findViewById(R.id.textViewName);

        }
    }

    public CustomAdapter(Context context,ArrayList<DataModel> data) {
        this.dataSet = data;
        mContext=context;
         }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cards_layout, parent, false);

        // The listener is read from Main at the moment each row is created; a row created while it
        // is null gets no click handling.
        view.setOnClickListener(Main.myOnClickListener);

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int listPosition) {

        // The asset font is created again on every bind, once for each row shown.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "CalligraphyFLF.ttf");
        TextView textViewName = holder.textViewName;


        String name=dataSet.get(listPosition).getName();
        // A 100-character name is shown as its first 80 characters followed by " ......."; a name
        // of 80 characters or fewer is shown whole.
        if((name.length())>80) {
           String shortName=name.substring(0,80)+" .......";
            textViewName.setText(shortName);
        }
        else {
            textViewName.setText(dataSet.get(listPosition).getName());
        }

        textViewName.setTypeface(tf);

    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the count follows whatever list the caller passed in.
        return dataSet.size();
    }
}
