/*
 * Fragment for level 8: shows CustomGridAdapter's cells 113 to 128 in the shared level_1 layout. A
 * tap opens TVPlayer for that item if the item is unlocked, or shows a toast otherwise. The unlock
 * limit is the "id" value in the "data" preferences, read again at each tap. Opening an item
 * finishes the hosting activity first, then starts TVPlayer with a fade.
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

/**
 * Grid screen for level 8. Its item numbers start at 113.
 */
public class Level8 extends Fragment {

    GridView gridView;
    Context thiscontext;
    SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.level_1, container, false);
        thiscontext = container.getContext();
        gridView = (GridView) view.findViewById(R.id.gridView1);
        CustomGridAdapter gridAdapter = new CustomGridAdapter(thiscontext,8);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                // Position 0 gives 113 and position 15 gives 128, matching
                // CustomGridAdapter.getItem for level 8.
                int i=position + 0 + 1 + 112;
                prefs = thiscontext.getSharedPreferences(
                        "data", Context.MODE_PRIVATE);
                // With a stored id of 120, items 113 to 120 open and 121 onward are refused.
                int CorruntPOS=prefs.getInt( "id", 1 );
                // only items up to the highest unlocked one can be opened
                if (i<=(CorruntPOS)){

                    Intent inte = new Intent(thiscontext,
                            TVPlayer.class);
                    inte.putExtra("item", i);
                    // "Citem" is the level number minus one, so 7 here.
                    inte.putExtra("Citem", 7);
                    // If a TVPlayer is already in the task, everything above it is removed.
                    inte.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getActivity().finish();
                    view.getContext().startActivity(inte);
                    // Called right after startActivity so the fade replaces the default
                    // transition.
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
