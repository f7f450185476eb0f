/*
 * Shows the first page of the level-select grid and opens a chosen item in TVPlayer only when it
 * is already unlocked. onCreateView inflates the level_1 layout, binds a CustomGridAdapter built
 * with page number 1, and installs a click listener. Each click turns the grid position into a
 * global item number and compares it with the "id" value saved in the "data" preferences. It then
 * either launches TVPlayer with that number or shows a toast.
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

public class Level1 extends Fragment {

    GridView gridView;
    SharedPreferences prefs;
    Context thiscontext;
    int q;

    /**
     * Factory that keeps the given int under "msg" in the argument bundle, which Android restores
     * when it recreates the fragment.
     */
    public static Level1 newInstance(int text) {

        Level1 fragment = new Level1();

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

        CustomGridAdapter gridAdapter = new CustomGridAdapter(thiscontext,1);

        gridView.setAdapter(gridAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                // Page 1 adds no offset, so position 0 is item 1; Level2 continues the numbering
                // at 17.
                int i = position + 0 + 1;
                // Read on every click so a raised "id" counts at once; with no saved key the
                // default 1 opens only item 1.
                prefs = thiscontext.getSharedPreferences(
                        "data", Context.MODE_PRIVATE);
                int CorruntPOS = prefs.getInt("id", 1);
                // only items up to the highest unlocked one can be opened
                if (i <= (CorruntPOS)) {

                    Intent inte = new Intent(thiscontext, TVPlayer.class);
                    inte.putExtra("item", i);
                    inte.putExtra("Citem", 0);
                    inte.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getActivity().finish();
                    view.getContext().startActivity(inte);

                    // Must come right after startActivity so the fade pair replaces the default
                    // transition.
                    getActivity().overridePendingTransition( R.anim.fade,R.anim.fade_out );


                } else {


                    Toast.makeText(thiscontext,
                            "شرمندتیم کاکا،بازنمیشه باید تلاش کنی",
                            Toast.LENGTH_SHORT).show();

                }

            }
        });


        return view;


    }
}
