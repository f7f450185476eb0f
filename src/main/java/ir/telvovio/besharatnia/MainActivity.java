/*
 * Runs the app's home screen. It plays a sound passed in by the caller, copies a bundled database
 * into place, and shows a twelve-page level pager whose opening page is restored from preferences.
 * It also shows a credit balance, a random promoted item with its icon, and a pulsing view. In the
 * background it fetches a JSON list of messages and shows each one in a dialog only the first time
 * it appears; a marker file in the cache directory records that. The back key, sharing the
 * installed package and an analytics event on creation are handled here too.
 */
package ir.telvovio.besharatnia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.nineoldandroids.animation.ObjectAnimator;
import com.viewpagerindicator.CirclePageIndicator;

import ir.aminb.gameahkam.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared state is split across two stores: prefs (the private "data" file) holds the credit
 * balance, the long-press counter and the saved pager page, while the default preferences hold the
 * one-time first-launch flag and the exit-dialog flag.
 */
public class MainActivity extends FragmentActivity{    
	int D=0;
	/**
	 * Random index (0..138) chosen in onCreate; it selects both the title text and the icon, and
	 * it is passed to the about dialog, so all three refer to the same entry.
	 */
	int newrnd=0;
	
	TextView Pay,Pay2,anim;
	TextView tt,tv;
	/**
	 * Preference key for the credit balance; every read of it in this class falls back to 42 when
	 * the key is absent.
	 */
	private static String Money="my_money";
	View app;
	View etebar,share;
	Vibrator vibe;
	SharedPreferences prefs ; 
	private EasyTracker easyTracker = null;
	private List<Contact> list;
	Boolean doubleBackToExitPressedOnce = false;
	
	Typeface typeface;
	Handler handler;
	  @Override
	    public void onBackPressed() {
	    	FinishThis();
	     }

	  @Override
	  protected void onResume() {
	  	super.onResume();
	  	ShowADAD();
	  
	  }
	  @Override
	  protected void onDestroy() {
	  	super.onDestroy();
	  	// Clears every runnable still pending on the handler, including the up-to-147-second queue
	  	// of scale animations posted in onCreate, so none run against views of a destroyed
	  	// activity.
	  	handler.removeCallbacksAndMessages(null);
	  }
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // prefs must be assigned before setupJazziness, ShowADAD and ShowAnim run, because all
        // three read from it.
        prefs = getSharedPreferences("data", MODE_PRIVATE);
        // The sound is played first, so the result passed by the caller is heard as soon as the
        // screen is created.
        GetFirstData();
        // setup must finish before any code opens the database by its path, because it may delete
        // an undersized file and copy the bundled one in its place.
        setup();
         setupJazziness();
         ShowADAD();
         ShowAnim();

         easyTracker = EasyTracker.getInstance(MainActivity.this);
         
         sendEvent("Main Class", "Click", "View main");

         // The message dialog is built now but shown only by JSONAsyncTask.onPostExecute, and only
         // when the fetch brought at least one message that has not been seen before.
         dialog0=new Dialog(this);
	     dialog0.setContentView(R.layout.showdia);
	     dialog0.setTitle("پيغام ها...");
	     dialog0.setCancelable(false);
	     
	     // The list is created before the task starts, because doInBackground appends to it and
	     // the adapter built below wraps this same instance.
	     actorsList = new ArrayList<Actors>();

     	new JSONAsyncTask().execute("http://dialog-host.example/dialog/app.json");
     	
     	
	     ListView listview=(ListView)dialog0.findViewById(R.id.list2);

	     adapter1 = new ActorAdapter(getApplicationContext(), R.layout.rowdia, actorsList);
	     listview.setAdapter(adapter1);
	     listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	    @Override
	    	    public void onItemClick(AdapterView<?> parent, View view, int position,
	    	        long id) {
	    	        // Each message's "dob" field is used as the URL that is opened with
	    	        // ACTION_VIEW when its row is tapped.
	    	        String url = actorsList.get(position).getDob();
	    	        Intent i = new Intent(Intent.ACTION_VIEW);
	    	        i.setData(Uri.parse(url));
	    	        startActivity(i);
	    	    }
	    	});

	     final ImageButton btn_close_dialog=(ImageButton) dialog0.findViewById(R.id.btn_close_dialog);
	     btn_close_dialog.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
						dialog0.dismiss();
					
				}
			});
	     
	     app = findViewById(R.id.app);
	     app.setOnClickListener (new View.OnClickListener() {
		 
			@Override
	         public void onClick(View view ) {
						Intent App = new Intent(getApplicationContext(), App.class);
						startActivity(App);
	      }

	    });

	     
	     SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); 
	     // The default preferences hold a one-time flag: the custom dialog appears on the first
	     // launch and the flag is then set to false, so it never appears again.
	     if(setting.getBoolean("first_showlist", true)){
	    	 
	    	 custom cdd=new custom(MainActivity.this);
	    	 cdd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	  	   
	    	 cdd.show();
		        SharedPreferences.Editor editor1 = setting.edit();
		        editor1.putBoolean("first_showlist",false); 
		        editor1.commit();
	     }
	     
	     
	 	share = findViewById(R.id.share);
	 	share.setOnClickListener (new View.OnClickListener() {
		 
			@Override
	         public void onClick(View view ) {
						PackageManager pm;
						try {
							pm = getPackageManager();
							// The app's own installed package file (publicSourceDir) is what gets
							// shared; the file URI is passed as EXTRA_STREAM with the
							// package-archive MIME type.
							ApplicationInfo ai= pm.getApplicationInfo(MainActivity.this.getPackageName(), 0);
							File srcFile = new File(ai.publicSourceDir); 
						    Intent share = new Intent();
						    share.setAction(Intent.ACTION_SEND);
						    share.setType("application/vnd.android.package-archive");
						    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(srcFile));
						    startActivity(Intent.createChooser(share, "ارسال بازی به ...."));
						}catch (Exception e){
							// Any failure, for example the package not being found, is only
							// logged, and no chooser is shown.
							Log.e("ShareApp", e.getMessage());
						}	      }

	    });
	 	
	 	
	 	
	 	anim=(TextView) findViewById(R.id.animm);
	 	try {
	 		String[] Titles = getResources().getStringArray(R.array.titles);
	 		Random rn = new Random();
	 		// nextInt(139) returns 0 to 138, which matches the 139 slots of pics below, so the
	 		// same index can pick both the title and the icon.
	 		newrnd=rn.nextInt(139);
	 		System.out.println("sss"+newrnd);
	 		anim.setText(Titles[newrnd]);
	 	}catch (Exception e) {
		}
	 	
	 	// Index-aligned icon table: pics[i] is the icon for the i-th entry of the titles array,
	 	// and the slot is chosen by newrnd.
	 	int[] pics=new int[139];
	 	pics[0]=R.drawable.taghvimm;
	 	pics[1]=R.drawable.sokhananbozorgann;
	 	pics[2]=R.drawable.keykshirinii;
	 	pics[3]=R.drawable.kamikhandee;
	 	pics[4]=R.drawable.apkmanagerr;
	 	pics[5]=R.drawable.ghazaheye_daryaeii;
	 	pics[6]=R.drawable.gosh_halgh_binii;
	 	pics[7]=R.drawable.ghazaheyeforiee;
	 	pics[8]=R.drawable.qurann;
	 	pics[9]=R.drawable.dastyar_nett;
	 	pics[10]=R.drawable.old_phone_dialerr;
	 	pics[11]=R.drawable.oldphone_screenlockk;
	 	pics[12]=R.drawable.noor_browserr;
	 	pics[13]=R.drawable.wallpaperr;
	 	pics[14]=R.drawable.gallery_app_lockk;
	 	pics[15]=R.drawable.rsss;
	 	pics[16]=R.drawable.hamrahe_mann;
	 	pics[17]=R.drawable.torchh;
	 	pics[18]=R.drawable.widgetclockk;
	 	pics[19]=R.drawable.apphistoree;
	 	pics[20]=R.drawable.filemanagerr;
	 	pics[21]=R.drawable.elanlockk;
	 	pics[22]=R.drawable.battery;
	 	pics[23]=R.drawable.dastyarcopy;
	 	pics[24]=R.drawable.widgetlockk;
	 	pics[25]=R.drawable.ramboosterr;
	 	pics[26]=R.drawable.ugaa;
	 	pics[27]=R.drawable.gameahkamm;
	 	pics[28]=R.drawable.ezterabb;
	 	pics[29]=R.drawable.filmm;
	 	pics[30]=R.drawable.bazigarzann;
	 	pics[31]=R.drawable.bazigarmardd;
	 	pics[32]=R.drawable.mohitzendegimann;
	 	pics[33]=R.drawable.ravanshenasikodakann;
	 	pics[34]=R.drawable.moudshenasii;
	 	pics[35]=R.drawable.saladtorshisoss;
	 	pics[36]=R.drawable.hesadatt;
	 	pics[37]=R.drawable.dezamann;
	 	pics[38]=R.drawable.smsmahdavii;
	 	pics[39]=R.drawable.ravabet_fardii;
	 	pics[40]=R.drawable.dtalerzhii;
	 	pics[41]=R.drawable.dulabii;
	 	pics[42]=R.drawable.bimarihayeghodadii;
	 	pics[43]=R.drawable.giyahan_darooeii;
	 	pics[44]=R.drawable.bofuni;
	 	pics[45]=R.drawable.mavadmoghazii;
	 	pics[46]=R.drawable.anatomii;
	 	pics[47]=R.drawable.quransezabanee;
	 	pics[48]=R.drawable.bimarihayeghodadii;
	 	pics[49]=R.drawable.charbihaa;
	 	pics[50]=R.drawable.chashmm;
	 	pics[51]=R.drawable.maherajabb;
	 	pics[52]=R.drawable.shabarezoohaa;
	 	pics[53]=R.drawable.dastgahgovareshh;
	 	pics[54]=R.drawable.etemadbenafss;
	 	pics[55]=R.drawable.diabett;
	 	pics[56]=R.drawable.kasbokarr;
	 	pics[57]=R.drawable.adatharaftarhaa;
	 	pics[58]=R.drawable.modarastegii;
	 	pics[59]=R.drawable.taabirkhaabb;
	 	pics[60]=R.drawable.bardarii;
	 	pics[61]=R.drawable.shakhsiatt;
	 	pics[62]=R.drawable.ghessehaa;
	 	pics[63]=R.drawable.safarr;
	 	pics[64]=R.drawable.quranayebeayee;
	 	pics[65]=R.drawable.zekrshomarr;
	 	pics[66]=R.drawable.maghzasabb;
	 	pics[67]=R.drawable.darshayekotahh;
	 	pics[68]=R.drawable.smsnourozz;
	 	pics[69]=R.drawable.alakii;
	 	pics[70]=R.drawable.vitaminhaa;
	 	pics[71]=R.drawable.ayatalkorsii;
	 	pics[72]=R.drawable.totiyayedidegann;
	 	pics[73]=R.drawable.khorakihaa;
	 	pics[74]=R.drawable.saratann;
	 	pics[75]=R.drawable.masrafdaroo;
	 	pics[76]=R.drawable.afsordegii;
	 	pics[77]=R.drawable.zangpishh;
	 	pics[78]=R.drawable.zangkhorr;
	 	pics[79]=R.drawable.dahandandann;
	 	pics[80]=R.drawable.toheedmafzal;
	 	pics[81]=R.drawable.majmaalbayann;
	 	pics[82]=R.drawable.metafizikmediteyshenn;
	 	pics[83]=R.drawable.razhayejavanii;
	 	pics[84]=R.drawable.khabb;
	 	pics[85]=R.drawable.hamechizghalbb;
	 	pics[86]=R.drawable.afzayeshghadd;
	 	pics[87]=R.drawable.almizann;
	 	pics[88]=R.drawable.dpezeshkii;
	 	pics[89]=R.drawable.feyzalalamm;
	 	pics[90]=R.drawable.sabkzendegii;
	 	pics[91]=R.drawable.mafahimquranii;
	 	pics[92]=R.drawable.sargarmi;
	 	pics[93]=R.drawable.maharathaye_zendegi;
	 	pics[94]=R.drawable.soalattafsirr;
	 	pics[95]=R.drawable.khasaess;
	 	pics[96]=R.drawable.aeinhamsardarii;
	 	pics[97]=R.drawable.rszz;
	 	pics[98]=R.drawable.moshaverekhh;
	 	pics[99]=R.drawable.moharamm;
	 	pics[100]=R.drawable.ravanshenasizz;
	 	pics[101]=R.drawable.hekayatt;
	 	pics[102]=R.drawable.savabb;
	 	pics[103]=R.drawable.bimarihaa;
	 	pics[104]=R.drawable.haghalyaghinn;
	 	pics[105]=R.drawable.azelmbedanimm;
	 	pics[106]=R.drawable.daroapp;
	 	pics[107]=R.drawable.tarikhislamm;
	 	pics[108]=R.drawable.merajalsaadee;
	 	pics[109]=R.drawable.rezhimvataghziee;
	 	pics[110]=R.drawable.elmii;
	 	pics[111]=R.drawable.erfann;
	 	pics[112]=R.drawable.olumquranii;
	 	pics[113]=R.drawable.khanedarii;
	 	pics[114]=R.drawable.moopostt;
	 	pics[115]=R.drawable.gomomii;
	 	pics[116]=R.drawable.mshoghli;
	 	pics[117]=R.drawable.ahkam;
	 	pics[118]=R.drawable.gqurani;
	 	pics[119]=R.drawable.maharathaye_zendegi;
	 	pics[120]=R.drawable.ezdevajvakhanevade;
	 	pics[121]=R.drawable.gmazhabi;
	 	pics[122]=R.drawable.bekhanid_bedanid;
	 	pics[123]=R.drawable.metafizik;
	 	pics[124]=R.drawable.mahdaviat;
	 	pics[125]=R.drawable.eynalhayat;
	 	pics[126]=R.drawable.montahiolamal;
	 	pics[127]=R.drawable.hayatolqolub;
	 	pics[128]=R.drawable.tanasobandam;
	 	pics[129]=R.drawable.ezdevaj;
	 	pics[130]=R.drawable.heliyatolmotaghin;
	 	pics[131]=R.drawable.moad;
	 	pics[132]=R.drawable.drhamrah;
	 	pics[133]=R.drawable.forough;
	 	pics[134]=R.drawable.manav;
	 	pics[135]=R.drawable.olama;
	 	pics[136]=R.drawable.tafsir;
	 	pics[137]=R.drawable.adiyeezkarr;
	 	pics[138]=R.drawable.akarbordii;

	 	ImageView ivico=(ImageView) findViewById(R.id.icocc);
	 	ivico.setImageResource(pics[newrnd]);
	 	
		anim.setOnClickListener (new View.OnClickListener() {
			 
			@Override
	         public void onClick(View view ) {
				     // The about dialog receives the same index, so it can describe the item
				     // currently shown.
				     DialogAbout da=new DialogAbout(MainActivity.this,newrnd);
			    	 da.show();
		      }

		    });
		
		 handler=new Handler();
	       
		 final View otherApp=findViewById(R.id.llaa);	
	       // Posts 49 runnables with delays of i*3000 ms, so the view pulses to 1.6x and back over
	       // 800 ms at 3 s, 6 s, and so on up to 147 s after creation; onDestroy removes any that
	       // are still pending.
	       for (int i=1;i<50;i++) {
	           
		        	handler.postDelayed(new Runnable() {
		                @Override
		                public void run() {
		                	ObjectAnimator.ofFloat(otherApp, "scaleX", 1,1.6f,1).setDuration(800).start();
		                	ObjectAnimator.ofFloat(otherApp, "scaleY", 1,1.6f,1).setDuration(800).start();
		                }
		                
		            }, i*3000);
	          
	 	}
	}

 
     
    
    /**
     * Sends one analytics event built from category, action and label, with no value; easyTracker
     * must already be set, as onCreate does before its only call.
     */
    void sendEvent(String category, String action, String label) {
         easyTracker.send(MapBuilder
             .createEvent(category,     // Event category (required)
                          action,    // Event action (required)
                          label,  // Event label
                          null)            // Event value
             .build()
         );
    }
    
    
    
    /**
     * Reports activity start and stop to the analytics tracker so screen sessions are counted; the
     * two calls are paired in onStart and onStop.
     */
    @Override
    public void onStart() {
            super.onStart();
            EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
            super.onStop();
            EasyTracker.getInstance(this).activityStop(this);
    }
    
 
    
    //Show The Anim Of Programm
	private void ShowAnim() {
	
		// Sets up the name label: a tap opens the AboutMa screen, and a long press advances a
		// persistent counter that unlocks messages.
		vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		Typeface font = Typeface.createFromAsset(getAssets(), "font/DroidNaskh-Regular.ttf");
		findViewById(R.id.view1);
		TextView name=(TextView)findViewById(R.id.my_name);
		name.setTypeface(font);
		// The text is passed through PersianReshape before display, as is every Persian string set
		// in this class.
		name.setText(PersianReshape.reshape(getResources().getString(R.string.aboutma)));
		name.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View arg0) {
				TOASTMSG TMG=new TOASTMSG();
				 vibe.vibrate(30);
				
			        // The counter is kept in prefs and is never reset, so each step below fires at
			        // most once per install; past 25, long presses only vibrate.
			        int lon=prefs.getInt("long", 0);
			        lon++;
			    	SharedPreferences.Editor e=prefs.edit();
			    	e.putInt("long", lon);
			    	e.commit();
			    	// Counts 2–6 and 25 each show one toast. Count 7 also grants 20 credits, for
			    	// example raising a stored 42 to 62, and updates the balance label right away.
			    	switch (lon) {
					case 2:
						TMG.SHOW(getApplicationContext(), PersianReshape.reshape("سلام عزیزم"));
						break;
					case 3:
						TMG.SHOW(getApplicationContext(), PersianReshape.reshape("سلامت کردم پر رو نشو"));
						break;
					case 4:
						TMG.SHOW(getApplicationContext(), PersianReshape.reshape("چی میخوایی ؟"));
						break;
					case 5:
						TMG.SHOW(getApplicationContext(), PersianReshape.reshape("بسته دیگه کنجکاوی همیشه خوب نیست"));
						break;
					case 6:
						TMG.SHOW(getApplicationContext(), PersianReshape.reshape("نکن لطفا !"));
						break;
					case 7:
						vibe.vibrate(222);
						TMG.SHOW(getApplicationContext(), PersianReshape.reshape("بفرما اینم 20 تا اعتبار هدیه !"));
						// Reads the balance with the same 42 default as ShowADAD, so both places
						// agree on the value when the key has never been written.
						int Stars=prefs.getInt(Money, 42);
				 		e.putInt(Money, Stars + 20);
				 		e.commit();
				 		Pay.setText(PersianReshape.reshape((Stars + 20)+""));
						break;
					case 25:
						TMG.SHOW(getApplicationContext(), PersianReshape.reshape("تو هنوز خسته نشدی ؟؟؟"));
						break;


					default:
						break;
				}
				return true;
			}
		});
		
		
        name.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
		
				vibe.vibrate(120);
				Intent about=new Intent(getApplicationContext(), AboutMa.class);
				startActivity(about);
				
			}
		});
	}

		 
	  /**
	   * Loads the balance font, binds the two balance labels and the credit button, and writes the
	   * stored balance into the label; it is called from both onCreate and onResume, so a balance
	   * changed elsewhere is shown again on return.
	   */
	  private void ShowADAD() {
	
        Typeface fontADAD = Typeface.createFromAsset(getAssets(), "font/belham.TTF");
        Pay=(TextView)findViewById(R.id.e1);
        Pay.setTypeface(fontADAD);
        Pay2=(TextView)findViewById(R.id.e2);
        Pay2.setTypeface(fontADAD);
        
        etebar=findViewById(R.id.etebar);
        // Opens the CDC dialog with the DialogAbout window animation style.
        etebar.setOnClickListener (new View.OnClickListener() { 
			 
			@Override
	         public void onClick(View view ) {
   			 
				  	CDC ed=new CDC(MainActivity.this);
				    ed.getWindow().setWindowAnimations(R.style.DialogAnimation);
		  		    ed.show();

					ed.setOnDismissListener(new DialogInterface.OnDismissListener() {   
  					  public void onDismiss(DialogInterface dialog) {

  					  }

  					});     
				
			}

		    });
        //Find The Mony Take Them From SharedPreferences
        int Stars=prefs.getInt(Money, 42);
        // The label always shows the stored balance, or 42 when no balance has been saved yet.
        Pay.setText(PersianReshape.reshape(Stars+""));
        Pay2.setText(PersianReshape.reshape(" میزان اعتبار شما "));
        
		
	}

	
	//Get First Data From Another Class
	private void GetFirstData() {
		
		 // When the intent has no extras, getExtras() returns null, and the resulting exception is
		 // swallowed, so no sound plays. When there are extras but no "Win" key, getInt returns 0,
		 // which plays the miss sound.
		 try{
			 int win = getIntent().getExtras().getInt("Win");
			 playCorrect(win);
         }catch (Exception e){
        	
         }
  
	}

		//Play Sound For This Class
	 private void playCorrect(int c) {
		 
		 // 0 plays the miss sound and 1 the time-pick sound; any other value plays nothing. Each
		 // player releases itself when it completes, and the completion listener is attached in
		 // finally so it is set even if start throws.
		 switch (c) {
		 case 0:
			 MediaPlayer mp = MediaPlayer.create(MainActivity.this, R.raw.level_miss);
			 if (mp == null)
				 return;
	    	  try {
					mp.start();
				} catch (Exception e) {
					  
				} finally {
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						
							
						}
					});
		  } 
			 break;
		 case 1:
			 MediaPlayer player = MediaPlayer.create(MainActivity.this, R.raw.time_pick);
			 if (player == null)
				 return;
	    	  try {
				  player.start();
				} catch (Exception e) {
					  
				} finally {
					player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer player) {
							player.release();
						
							
						}
					});
		  } 
			 break;
		 }
	
		
	 }

	 
   	/**
   	 * Prepares the "SystemIO" database file from the bundled asset.
   	 */
   	private void setup() {
   		
   		String destPath = getDatabasePath("SystemIO").getPath();
		File fileto = new File(destPath);
   		// The helper is opened and closed first so that its open creates the database file at
   		// destPath, presumably, if it is missing; errors are ignored.
   		try {
   			hotornot h =new hotornot(getApplicationContext());
   			h.open();
   			h.close();
		} catch (Exception e) {
		}
		// A file under 100000 bytes is treated as not being the real bundled database and is
		// deleted. A missing file reports a length of 0 and so takes this branch harmlessly.
		if (fileto.length() < 100000) {
			fileto.delete();
				}
		
		    // The check is repeated after the possible delete, so the copy runs exactly when no
		    // file is left.
		    File MyFile = new File(destPath);
		    boolean exists = MyFile.exists();
      
    	  try {
    		  if(!exists){
		          File f = new File(destPath);
		                  if (!f.exists()) {
		              // Copy the bundled database from assets
		                          InputStream in = getAssets().open("SystemIO");
		                          OutputStream out = new FileOutputStream(destPath);
		                          // Copies the asset in 1024-byte chunks until read returns no
		                          // more data; a copy that fails with an IOException part way
		                          // through is silently left in place.
		                          byte[] buffer = new byte[1024];
		                          int length;
		                          while ((length = in.read(buffer)) > 0) {
		                                  out.write(buffer, 0, length);
		                          }
		                          in.close();
		                          out.close();
		                  }
		              }   

                      }
  	  catch (FileNotFoundException e) {
    }


    	  catch (IOException e) {
          }
   	}

 
   	ViewPager vp;
       /**
        * Binds the pager to the circle indicator and restores the last page stored under "Citem",
        * defaulting to the first page.
        */
       private void setupJazziness() {

   		vp = (ViewPager) findViewById(R.id.jazzy_pager);
   		vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
   		 CirclePageIndicator mIndicator = (CirclePageIndicator)findViewById(R.id.indicator);
   		 mIndicator.setViewPager(vp);
   		 mIndicator.notifyDataSetChanged();
   		 vp.setCurrentItem(prefs.getInt("Citem",0));
   	}
       /**
        * Fixed set of 12 level fragments; page index pos maps to Level(pos+1), for example page 0
        * gives Level1 and page 11 gives Level12.
        */
       private class MyPagerAdapter extends FragmentPagerAdapter {
           public MyPagerAdapter(FragmentManager fm) {
               super(fm);
           }
   
           public Fragment getItem(int pos) {
		    	 Fragment fragment ;
		    	 switch(pos + 1){
   			  case 1:
   				 
   				  fragment=new Level1();
   			    	return fragment;
   			  case 2:
   				 
   				  fragment=new Level2();
   			    	return fragment;
   			  case 3:
   				  
   				  fragment=new Level3();
   			    	return fragment;
   			  case 4:
   				 
   				  fragment=new Level4();
   			    	return fragment;
   			  case 5:
   				 
   				  fragment=new Level5();
   			    	return fragment;
   			  case 6:
   				 
   				  fragment=new Level6();
   			    	return fragment;
   			  case 7:
   				  
   				  fragment=new Level7();
   			    	return fragment;
   			  case 8:
   				 
   				  fragment=new Level8();
   			    	return fragment;
   			    case 9:
   				
   				  fragment=new Level9();
   			    	return fragment;
   			  case 10:
   				  
   				  fragment=new Level10();
   			    	return fragment;
   			  case 11:
   				  
   				  fragment=new Level11();
   			    	return fragment;
   			  case 12:
   				  
   				  fragment=new Level12();
   			    	return fragment;
   		    // Not reached while getCount returns 12, since pos stays in 0..11.
   		    default:
   				  fragment=new Level1();
   			    	return fragment;
   		  }
           }
           @Override
           public int getCount() {
               return 12;
           }

       }
       
   	 /**
   	  * Marks a message as seen by creating an empty file named "name.txt" in the cache directory;
   	  * opening the writer in append mode creates the file without truncating an existing one.
   	  */
   	 public void SaveSeenMarker(String name) {
 	    File cDir =getBaseContext().getCacheDir();
 	   File tempFile = new File(cDir.getPath()+"/"+name+".txt");
 	       try {
 	        // Returns without writing when the resolved path leaves the cache directory, as
 	        // happens when a name contains "../" or a separator.
 	        if (!tempFile.getCanonicalPath().startsWith(cDir.getCanonicalPath() + File.separator)) {
 	            return;
 	        }
 	        FileWriter writer = new FileWriter(tempFile,true);
 	    
 	          writer.close();

 	       } catch (IOException e) {
 	           e.printStackTrace();
 	       }

 	     }
   	 
   	        ArrayList<Actors> actorsList;
   	        ActorAdapter adapter1;
   	        /**
   	         * Fields shared between onCreate and JSONAsyncTask: the task fills actorsList, and
   	         * adapter1 and dialog0 display it.
   	         */
   	        Dialog dialog0;

     	/**
     	 * Downloads the message list, keeps the entries not seen before, and shows the dialog when
     	 * it has any.
     	 */
     	class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {

     	     @Override
     	     protected void onPreExecute() {
     	          super.onPreExecute();
     	        }

     	        @Override
     	        protected Boolean doInBackground(String... urls) {
     	             
     	             try {


     	                 // Only urls[0] is used, and the request is a plain GET.
     	                 HttpGet httppost = new HttpGet(urls[0]);
     	                 HttpClient httpclient = new DefaultHttpClient();
     	                 HttpResponse response = httpclient.execute(httppost);
     	           
     	                 
     	                 int status=response.getStatusLine().getStatusCode();
     	                 
     	                 // Only an HTTP 200 response is parsed; any other status falls through and
     	                 // the task returns false.
     	                 if(status==200)
     	                 {
     	                     HttpEntity e = response.getEntity();
     	                    
     	                     String data = EntityUtils.toString(e);

     	                     JSONObject jsono = new JSONObject(data);
     	                     // The response must be a JSON object with a "kabar" array. Each
     	                     // element needs name, description, titel, vizhe, dob and image
     	                     // strings; a missing key throws JSONException, which stops the loop,
     	                     // although elements added before it stay in the list.
     	                     JSONArray jarray = jsono.getJSONArray("kabar");
     	                     
     	                     for (int i = 0; i < jarray.length(); i++) {
     	                    	  JSONObject object = jarray.getJSONObject(i);

     	                          Actors actor = new Actors();

     	                          actor.setName(object.getString("name"));
     	                          actor.setDescription(object.getString("description"));
     	                          actor.setTitel(object.getString("titel"));
     	                          actor.setVizhe(object.getString("vizhe"));
     	                          actor.setDob(object.getString("dob"));
     	                          actor.setImage(object.getString("image"));
     	                          // A per-name marker file in the cache directory records that the
     	                          // message was shown. A name already marked is skipped, so each
     	                          // message appears on one launch only, until the app cache is
     	                          // cleared.
     	                          String filePath =getApplicationContext().getCacheDir().getAbsolutePath()+"/"+object.getString("name")+".txt";
   	               			  File marker = new File(filePath);
		               			  // Only show messages not seen before; a marker file is kept per name
		               			  if (!marker.exists())
		               			  {
		               			   // The marker is written as soon as the entry is queued, before
		               			   // the dialog is shown, so the message counts as seen even if
		               			   // the dialog never opens.
		               			   SaveSeenMarker(object.getString("name")); 
		               			   actorsList.add(actor);
		               			   
		               			  }

     	                          
     	                     }
     	                     // true means the response was parsed in full, even when every entry
     	                     // had been seen already.
     	                     return true;
     	                 }
     	             


     	             } catch (ParseException e1) {
     	                 e1.printStackTrace();
     	             } catch (IOException e) {
     	                 e.printStackTrace();
     	             } catch (JSONException e) {
     	                 e.printStackTrace();
     	             }

     	             return false;
     	         
     	        }

     	        @Override
     	        protected void onPostExecute(Boolean result) {
     	   // Refreshes the list from the UI thread after the background loop has added its
     	   // entries.
     	   adapter1.notifyDataSetChanged();
     	         
     	        // Shows the dialog only after a successful fetch with at least one new message,
     	        // and not while the activity is finishing, where showing a window would fail.
     	        if(result && actorsList.size()>0 && !isFinishing())
     	                 dialog0.show();
     	         
     	             
     	        if(!result)

     	            return;
     	        }
     	    }

     
     
     
	/**
	 * Handles the back key. When the default preference "ExitMSG" is true or unset, it opens the
	 * DialogExitUi screen with a drop animation and leaves this activity running; otherwise it
	 * finishes this activity with a downward transition.
	 */
	private void FinishThis() {
		Boolean MSGB=PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("ExitMSG", true); 
 		if(MSGB){
 			Intent set2 = new Intent(MainActivity.this, DialogExitUi.class);
 			startActivity(set2);
 			overridePendingTransition(R.anim.enter_dropin,R.anim.exit_dropout);	
 		}else{
 			finish();
 			overridePendingTransition(R.anim.enter_to_down, R.anim.top_to_down);	
 		}}
     

        
}
