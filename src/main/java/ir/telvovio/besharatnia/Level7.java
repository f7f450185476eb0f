/*
 * Shows page 7 of the level-select grid, whose items are numbered from 97, and opens a chosen item
 * in TVPlayer when it is unlocked. onCreateView inflates the shared level_1 layout, binds a
 * CustomGridAdapter given page number 7, and attaches a click listener. Each click turns the grid
 * position into a global item number and compares it with the "id" value in the "data"
 * preferences. It then either launches TVPlayer with that number or shows a toast.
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

public class Level7 extends Fragment {
    GridView gridView;
    Context thiscontext;
    int q;
    SharedPreferences prefs;

    /**
     * Factory storing the int under "msg" in the argument bundle, which survives fragment
     * recreation.
     */
    public static Level7 newInstance(int text) {

        Level7 fragment = new Level7();

        Bundle args = new Bundle();

        args.putInt("msg", text);

        fragment.setArguments(args);

        return fragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



            View view = inflater.inflate(R.layout.level_1, container, false);
        thiscontext = container.getContext();

        gridView = (GridView) view.findViewById(R.id.gridView1);
        CustomGridAdapter gridAdapter = new CustomGridAdapter(thiscontext,7);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                        long id) {

                    // Offset 96 is six pages of 16: position 1 is item 98, which opens only when
                    // "id" is 98 or more.
                    int i=position+ 0+1+96;
                    prefs = thiscontext.getSharedPreferences(
                            "data", Context.MODE_PRIVATE);
                    int CorruntPOS=prefs.getInt( "id", 1 );
                    // only items up to the highest unlocked one can be opened
                    if (i<=(CorruntPOS)){

                        Intent inte = new Intent(thiscontext,
                                TVPlayer.class);
                        inte.putExtra("item", i);
                        // CLEAR_TOP: if TVPlayer is already in the task, everything above it is
                        // closed first; setting it before the extras changes nothing.
                        inte.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Zero-based page index, one below the adapter's 7.
                        inte.putExtra("Citem", 6);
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
