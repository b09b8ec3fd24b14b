/*
 * Shows a grid of three other app listings, each with a title, a drawable and a store link, using
 * CustomAdapter_newapp. Each onCreateView builds the entries, refills the fragment's list and then
 * hands it to a new adapter through listview_cont. The grid must be looked up before listview_cont
 * runs, because that method uses gridView directly.
 */
package com.raltelin.azki.music.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.raltelin.azki.music.R;
import com.raltelin.azki.music.adapter.CustomAdapter_newapp;
import com.raltelin.azki.music.models.newapp;

import java.util.ArrayList;

public class FragmentEqualizer extends Fragment {
    GridView gridView;

    ArrayList<newapp> newapp = new ArrayList<newapp>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_equalizer, null);

        setupInitialViews(rootview);
        // Must be assigned before listview_cont below, or setAdapter would be called on a null
        // gridView.
        gridView=(GridView) rootview.findViewById(R.id.gridview);

        newapp kick1 = new newapp("اغاني يعقوب شاهين", R.drawable.ad, "https://play.google.com/store/apps/details?id=com.yaqob.shahen.idol.arab.app");
        newapp kick2 = new newapp("اغاني أمير دندن", R.drawable.as, "https://play.google.com/store/apps/details?id=com.raltelin.azki.music");
        newapp kick3 = new newapp("اغاني عمار العزكي", R.drawable.as, "https://play.google.com/store/apps/details?id=com.raltelin.alazaki.music.frees");

        // The fragment may outlive its view, so the list is refilled, not appended to.
        newapp.clear();
        newapp.add(kick1);
        newapp.add(kick2);
        newapp.add(kick3);
        listview_cont();

        return rootview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    private void setupInitialViews(View inflatreView) {

    }

    public void listview_cont() {
        // The old adapter is detached first, then a new one is built around the same list that was
        // just refilled.
        gridView.setAdapter(null);
        // getActivity supplies the context; during onCreateView the fragment is attached, so an
        // activity is available.
        gridView.setAdapter(new CustomAdapter_newapp(getActivity(), newapp));

    }

}
