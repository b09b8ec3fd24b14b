/*
 * Supplies a list of newapp entries to a grid, with one cell per entry showing its name and
 * drawable. Tapping a cell asks the system to open the entry's link with ACTION_VIEW. The
 * constructor builds the inflater and stores it in a static field, so each new adapter replaces it
 * for every instance. Each getView call inflates a fresh cell; the recycled view passed in is
 * never used.
 */
package com.raltelin.azki.music.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelin.azki.music.R;
import com.raltelin.azki.music.models.newapp;

import java.util.ArrayList;

public class CustomAdapter_newapp extends BaseAdapter {


    Context context;

    ArrayList<newapp> alldata = new ArrayList<newapp>();
    private static LayoutInflater inflater = null;


    public CustomAdapter_newapp(FragmentActivity mainActivity, ArrayList<newapp> alldata1) {
        this.alldata=alldata1;
        context = mainActivity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        return alldata.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position, not the newapp entry, so anyone who needs the data must index
        // alldata directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        Holder holder=new Holder();
        final View rowView;
        // Inflated with a null parent, so the grid sizes the cell rather than the layout
        // parameters of the inflated root.
        rowView = inflater.inflate(R.layout.inflate_grid_item1, null);

        holder.title = (TextView) rowView.findViewById(R.id.line1);
        holder.pic = (ImageView) rowView.findViewById(R.id.icon);



        // Declared final so the click listener can read this entry's link later, when the cell is
        // tapped.
        final newapp in = alldata.get(position);


        holder.title.setText(in.getName());
        // getPic holds a drawable resource id, which is resolved here through the adapter's
        // context.
        holder.pic.setImageDrawable(context.getResources().getDrawable(in.getPic()));



         rowView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {


                 final String link=in.getLink();
                 try {
                     context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                 } catch (ActivityNotFoundException anfe) {
                     // No app can open the link: the tap does nothing.
                     anfe.printStackTrace();
                 }


             }
         });




        return rowView;
    }

    public class Holder {
        TextView title;
        ImageView pic;
    }
}
