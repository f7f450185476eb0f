/*
 * Shows page 4 of the level-select grid, whose items are numbered from 49, and opens a tapped item
 * in TVPlayer only once it is unlocked. onCreateView inflates the common level_1 layout, binds a
 * CustomGridAdapter given page number 4, and attaches a click listener. Each tap maps the position
 * to a global item number and compares it with the "id" value kept in the "data" preferences. It
 * then either launches TVPlayer or shows a toast.
 */
package ir.telvovio.besharatnia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import ir.aminb.gameahkam.R;

public class Level4 extends Fragment {

    GridView gridView;
    Context thiscontext;
    int q;
    SharedPreferences prefs;

    public static Level4 newInstance(int text) {

        Level4 fragment = new Level4();

        Bundle args = new Bundle();

        args.putInt("msg", text);

        fragment.setArguments(args);

        return fragment;

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



            View view = inflater.inflate(R.layout.level_1, container, false);
        // Stored because the click listener uses it later for preferences, the intent and the
        // toast.
        thiscontext = container.getContext();

        gridView = (GridView) view.findViewById(R.id.gridView1);
        CustomGridAdapter gridAdapter = new CustomGridAdapter(thiscontext,4);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                        long id) {
                    // Offset 48 is three pages of 16: position 2 is item 51, opened only when "id"
                    // is at least 51.
                    int i=position + 0 + 1 + 48;
                    prefs = thiscontext.getSharedPreferences(
                            "data", Context.MODE_PRIVATE);
                    int CorruntPOS=prefs.getInt( "id", 1 );
                    // only items up to the highest unlocked one can be opened
                    if (i<=(CorruntPOS)){

                        Intent inte = new Intent(thiscontext,
                                TVPlayer.class);
                        inte.putExtra("item", i);
                        // Citem is the zero-based page index, 3 for page 4.
                        inte.putExtra("Citem", 3);
                        // CLEAR_TOP: if TVPlayer is already in the task, the activities above it
                        // are closed first.
                        inte.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        getActivity().finish();
                        view.getContext().startActivity(inte);
                        getActivity().overridePendingTransition( R.anim.fade,R.anim.fade_out );




                    }else {

                        Toast.makeText(thiscontext,
                                "باز نمیشه",
                                Toast.LENGTH_SHORT).show();


                    }

                }
            });


            return view;



    }

}
