/*
 * Runs one round of a letter-guessing puzzle. The question is chosen by the "item" extra and
 * loaded from a database list; the player fills the answer's letter slots from an on-screen
 * keyboard, and a full, correct answer opens a result overlay and stores progress. A star balance
 * kept in the "data" preferences pays for two hints: revealing one letter costs 8 and revealing
 * the whole answer costs 32. Slots are filled from the highest index down and read back in that
 * order, so the last slot holds the first answer character. The setup methods in onCreate must run
 * in their set order, because the slot and result views depend on the answer length and texts
 * loaded first.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.nineoldandroids.animation.ObjectAnimator;

import ir.aminb.gameahkam.R;

import java.util.List;
import java.util.Random;

/**
 * Handles every tap itself through onClick, dispatching on view id: keyboard letters, answer
 * slots, hint and purchase overlays, and the result circle.
 */
public class TVPlayer extends Activity implements View.OnClickListener {
	TextView Pay1, Pay2, Pay3, Pay4, Pay5, Pay6;
	/**
	 * Answer slots, one per answer character, created in creattext with ids 5005 + index; each
	 * shows the dote marker while empty.
	 */
	TextView[] textViewArray;
	Typeface face;
	Typeface fontADAD;
	/**
	 * Expected slot text read from last slot to first, built in GetQuestion by reshaping the
	 * growing prefix after each character is appended.
	 */
	String finalAnswer = "";
	String newChar;
	String Answer;
	String OKAnswer;
	TextView StarsNum;
	TextView StarsGift;
	String SOALAnswer;
	RoundedImageView finalPic;
	/**
	 * Cached star balance, reloaded from preferences by every updateStars call; hint code calls
	 * updateStars before testing it.
	 */
	int Stars;
	/**
	 * 1-based question number from the "item" extra, also used to pick the question images.
	 */
	int Selected;
	int textViewCount;
	TableLayout tbl;
	/**
	 * Marker text for an empty slot; SetNewCharacter and ShowAchar look for it to find free slots.
	 */
	private static String dote = ".";
	View ResultLayout;
	View Circle;
	LinearLayout showhide;
	int Show_Flag = 0;
	TextView MyHelpStar;
	/**
	 * Value of the "Citem" extra, stored under "Citem" with the progress id when a question is
	 * first solved.
	 */
	int LayoutFragment;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	/**
	 * Preference key of the star balance; readers use 42 when it is absent.
	 */
	private static String Money = "my_money";
	/**
	 * Database id of the current question; the stored "id" progress advances to ID + 1 when it
	 * passes the saved value.
	 */
	int ID;
	/**
	 * Sent to MainActivity as the "Win" extra; CheckFinal sets it to 1 on a correct answer, and
	 * the reveal-answer hint leaves it unchanged.
	 */
	int WinOrNot = 0;
	View AddLayout;
	View add;
	View help;
	Vibrator vibe;
	View HelpLayout;
	RoundedImageView pic;
	View helpClick;
	View addClick;
	View e1Click;
	View e2Click;
	TextView e1, e2;
	TextView ee1, ee2;
	/**
	 * True when neither the hint overlay nor the purchase overlay is open; back then leaves the
	 * activity instead of closing an overlay.
	 */
	Boolean TrueHelp= true;
	private List<Contact> list;
	private Button btn1;
	private Button btn2;
	private Button btn3;
	private Button btn4;
	private Button btn5;
	private Button btn6;
	private Button btn7;
	private Button btn8;
	private Button btn9;
	private Button btn10;
	private Button btn11;
	private Button btn12;
	private Button btn13;
	private Button btn14;
	private Button btn15;
	private Button btn16;
	private Button btn17;
	private Button btn20;
	private Button btn21;
	private Button btn22;
	private Button btn23;
	private Button btn24;
	private Button btn25;
	private Button btn26;
	private Button btn27;
	private Button btn28;
	private Button btn29;
	private Button btn30;
	private Button btn31;
	private Button btn32;
	private Button btn34;
	private Button btn35;
	Button btn_alf;
	/**
	 * Screen width in pixels and the keyboard button width derived from it in creatbutton.
	 */
	private int width, w1;
	Button zad1;
	private EasyTracker easyTracker = null;
	public String txt = "";

	/**
	 * Back either leaves via FinishThis or, while an overlay is open, closes both overlays and
	 * restores both circle buttons.
	 */
	@Override
	public void onBackPressed() {
		
		if(TrueHelp){
			FinishThis();
		}
		else{
			// Scales the expanded circles back to 1 over 800 ms, reversing the 2000x grow from the
			// add_circle and help_circle taps.
			ObjectAnimator.ofFloat(help, "scaleX", 1f).setDuration(800).start();
			ObjectAnimator.ofFloat(help, "scaleY", 1f).setDuration(800).start();
			ObjectAnimator.ofFloat(add, "scaleX", 1f).setDuration(800).start();
			ObjectAnimator.ofFloat(add, "scaleY", 1f).setDuration(800).start();
				HelpLayout.setVisibility(View.GONE);
				AddLayout.setVisibility(View.GONE);
				addClick.setVisibility(View.VISIBLE);
				helpClick.setVisibility(View.VISIBLE);
				TrueHelp = true;
		}
	}


	/**
	 * Sets up the full-screen layout, loads the question, builds the keyboard, slots, result and
	 * balance views, then logs an analytics view event.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
        
		
		vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		prefs = this.getSharedPreferences("data", Context.MODE_PRIVATE);
		editor = prefs.edit();
		// Must run before creattext and creatcomplate, which read textViewCount, OKAnswer and
		// SOALAnswer set here.
		GetQuestion();
		Point size = new Point();
		// Width is measured before creatbutton, which divides it among eight keys per row.
		getWindowManager().getDefaultDisplay().getSize(size);
		width = size.x;
		face = Typeface.createFromAsset(getAssets(), "font/DroidNaskh-Regular.ttf");
		fontADAD = Typeface.createFromAsset(getAssets(), "font/belham.TTF");
		
		// The fonts above must be loaded first, since these builders apply face and fontADAD to
		// the views they create.
		creatbutton();
		creattext();
		creatcomplate();
		updateStars();
		// The tracker must be set before sendEvent, which dereferences easyTracker.
		easyTracker = EasyTracker.getInstance(this);
		sendEvent("TVPlayer Class", "Click", "View TVPlayer");
	}
	/**
	 * Sends one analytics event with no numeric value attached.
	 */
	void sendEvent(String category, String action, String label)
	{
		easyTracker.send(MapBuilder.createEvent(category, action, label, null).build());
	}
	/**
	 * Pairs with onStop so the analytics library sees when this activity becomes visible and
	 * hidden.
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	/**
	 * Closes the analytics activity span opened in onStart.
	 */
	@Override
	public void onStop()
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * Looks up the balance and purchase labels again on each call, reloads Stars from preferences,
	 * rewrites the texts and re-registers the six purchase taps, so it also refreshes the balance
	 * after any change.
	 */
	private void updateStars() {
		StarsNum = (TextView) findViewById(R.id.stars_num);
		StarsNum.setTypeface(fontADAD);
		StarsGift = (TextView) findViewById(R.id.gift_star);
		StarsGift.setTypeface(fontADAD);
		Pay1 = (TextView) findViewById(R.id.pay1);
		Pay1.setTypeface(fontADAD);
		Pay2 = (TextView) findViewById(R.id.pay2);
		Pay2.setTypeface(fontADAD);
		Pay3 = (TextView) findViewById(R.id.pay3);
		Pay3.setTypeface(fontADAD);
		Pay4 = (TextView) findViewById(R.id.pay4);
		Pay4.setTypeface(fontADAD);
		Pay5 = (TextView) findViewById(R.id.pay5);
		Pay5.setTypeface(fontADAD);
		Pay6 = (TextView) findViewById(R.id.pay6);
		Pay6.setTypeface(fontADAD);
		
		
		// With no stored balance a new player starts at 42 stars.
		Stars = prefs.getInt(Money, 42);
		StarsNum.setText(PersianReshape.reshape("اعتبار فعلی : "+" "+ Stars));
		StarsGift.setText(PersianReshape.reshape("+ 6 اعتبار هدیه"));
		Pay1.setText(PersianReshape.reshape("خرید   50 عدد اعتبار"));
		Pay2.setText(PersianReshape.reshape("خرید 110 عدد اعتبار"));
		Pay3.setText(PersianReshape.reshape("خرید 350 عدد اعتبار"));
		Pay4.setText(PersianReshape.reshape("خرید 800 عدد اعتبار"));
		Pay5.setText(PersianReshape.reshape("خرید 2500 عدد اعتبار"));
		Pay6.setText(PersianReshape.reshape("خرید 10000 عدد اعتبار"));
		Pay1.setOnClickListener(this);
		Pay2.setOnClickListener(this);
		Pay3.setOnClickListener(this);
		Pay4.setOnClickListener(this);
		Pay5.setOnClickListener(this);
		Pay6.setOnClickListener(this);

		
	}

	/**
	 * Returns to MainActivity with the win flag, then closes this activity with a zoom transition.
	 */
	private void FinishThis() {
		Intent show = new Intent(TVPlayer.this, MainActivity.class);
		// CLEAR_TOP lets an existing MainActivity in the task receive the intent, with the
		// activities above it removed.
		show.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// MainActivity receives 1 only after CheckFinal saw a correct answer, otherwise 0.
		show.putExtra("Win",WinOrNot);
		startActivity(show);
		finish();
		overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);

	}
	/**
	 * Plays one of five clap clips picked by nextInt(5), which yields 0 to 4. The default branch
	 * is never reached.
	 */
	private void playAlarm(){
		MediaPlayer mp = null;
	    
		Random rand = new Random();
		int value = rand.nextInt(5); 
		switch (value) {
		case 0:
			mp=MediaPlayer.create(this, R.raw.claps1);
			break;
		case 1:
			mp=MediaPlayer.create(this, R.raw.claps2);
			break;
		case 2:
			mp=MediaPlayer.create(this, R.raw.claps3);
			break;
		case 3:
			mp=MediaPlayer.create(this, R.raw.claps4);
			break;
		case 4:
			mp=MediaPlayer.create(this, R.raw.claps5);
			break;
		default:
			break;
		}
		// MediaPlayer.create returns null when the clip cannot be prepared, so nothing plays.
		if (mp == null)
			return;
		mp.start();
		 // Each call creates a new player, and the listener releases it once playback ends.
		 mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {// this will release
															// MediaPlayer
															// object when
															// playing is
															// completed.
					mp.release();
				}
			});
	}
	/**
	 * No sound plays when the player cannot be created. If start throws, the catch returns, but
	 * the finally block still runs first, so the release listener is attached either way.
	 */
	private void playTik() {

		MediaPlayer mp = MediaPlayer.create(this, R.raw.lick);
		if (mp == null)
			return;
		try {
			mp.start();
		} catch (Exception e) {
			return;
		}
		finally{
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {// this will release
															// MediaPlayer
															// object when
															// playing is
															// completed.
					mp.release();
				}
			});
		}
			
		
	}

	/**
	 * Plays the correct clip with the same create, start and release-on-completion handling as
	 * playTik; onClick plays it whenever a slot is tapped.
	 */
	private void playCorrect() {

		MediaPlayer mp = MediaPlayer.create(this, R.raw.correct);
		if (mp == null)
			return;
		try {
			mp.start();
		} catch (Exception e) {
			return;
		}
		finally{
			
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {	// this will release
					@Override
					public void onCompletion(MediaPlayer mp) {// MediaPlayer
																// object when
																// playing is
																// completed.
						mp.release();
					}
				});
		}
		
	}

	/**
	 * Fills the result overlay with the full answer text, the explanation text and the result
	 * image for the selected question, and wires the circle that leads back to MainActivity.
	 */
	private void creatcomplate() {
		finalPic = (RoundedImageView) findViewById(R.id.final_image);
		TextView complate = (TextView) findViewById(R.id.complate_text);
		TextView soal = (TextView) findViewById(R.id.soal);
		Circle = findViewById(R.id.circle);
		Circle.setOnClickListener(this);
		ResultLayout = findViewById(R.id.result);
		complate.setText(PersianReshape.reshape(OKAnswer));
		complate.setTypeface(face);
		soal.setText(PersianReshape.reshape(SOALAnswer));
		soal.setTypeface(face);
		finalPic.setImageBitmap(GETbitmap.get(getApplicationContext(), Selected));

	}

	/**
	 * Reads all questions through hotornot, opening it before the read and closing it after, then
	 * takes the one at position item - 1 and copies its answer, full text, explanation and id into
	 * fields.
	 */
	private void GetQuestion() {
		hotornot H = new hotornot(getApplicationContext());
		H.open();
		list = H.getdata();
		H.close();
		// On an empty list nothing is selected: textViewCount stays 0, so no slots are built and
		// the loop below does nothing.
		if (list.size() > 0) {
			Bundle bundle = getIntent().getExtras();
			Selected = bundle.getInt("item");
			LayoutFragment = bundle.getInt("Citem");
			// The extra is 1-based; for example item 3 reads list index 2.
			int n = bundle.getInt("item") - 1;
			textViewCount = list.get(n).getName().length();
			Answer = list.get(n).getName();
			OKAnswer = list.get(n).getFull();
			SOALAnswer = list.get(n).getTozih();
			ID = list.get(n).getId();
			
		}
		// Example for a two-character answer: after the first pass finalAnswer is reshape(c0),
		// after the second it is reshape(reshape(c0) + c1).
		for (int i = 0; i < textViewCount; ++i)

			finalAnswer = PersianReshape.reshape(finalAnswer + Answer.charAt(i));

	}

	/**
	 * Binds each keyboard letter button to this listener and the Naskh font, and wires the hint
	 * and purchase controls.
	 */
	private void creatbutton() {
		// Example: a 720-pixel-wide screen gives 720 / 8 - 2 = 88 pixels per key, leaving room for
		// eight keys in a row.
		w1 = width / 8 - 2;

		btn1 = (Button) findViewById(R.id.zad);
		btn1.setOnClickListener(this);
		btn1.setTypeface(face);
		btn2 = (Button) findViewById(R.id.sad);
		btn2.setOnClickListener(this);
		btn2.setTypeface(face);
		btn2.setWidth(w1);
		btn3 = (Button) findViewById(R.id.se);
		btn3.setOnClickListener(this);
		btn3.setTypeface(face);
		btn3.setWidth(w1);
		btn4 = (Button) findViewById(R.id.ghaf);
		btn4.setOnClickListener(this);
		btn4.setTypeface(face);
		btn4.setWidth(w1);
		btn5 = (Button) findViewById(R.id.faf);
		btn5.setOnClickListener(this);
		btn5.setTypeface(face);
		btn5.setWidth(w1);
		btn6 = (Button) findViewById(R.id.khain);
		btn6.setOnClickListener(this);
		btn6.setTypeface(face);
		btn6.setWidth(w1);
		btn7 = (Button) findViewById(R.id.e);
		btn7.setOnClickListener(this);
		btn7.setTypeface(face);
		btn7.setWidth(w1);
		btn8 = (Button) findViewById(R.id.ech);
		btn8.setOnClickListener(this);
		btn8.setTypeface(face);
		btn9 = (Button) findViewById(R.id.khe);
		btn9.setOnClickListener(this);
		btn9.setTypeface(face);
		btn9.setWidth(w1);
		btn10 = (Button) findViewById(R.id.he);
		btn10.setOnClickListener(this);
		btn10.setTypeface(face);
		btn10.setWidth(w1);
		btn11 = (Button) findViewById(R.id.jim);
		btn11.setOnClickListener(this);
		btn11.setTypeface(face);
		btn11.setWidth(w1);
		btn12 = (Button) findViewById(R.id.che);
		btn12.setOnClickListener(this);
		btn12.setTypeface(face);
		btn12.setWidth(w1);
		btn14 = (Button) findViewById(R.id.sh);
		btn14.setOnClickListener(this);
		btn14.setTypeface(face);
		btn14.setWidth(w1);
		btn15 = (Button) findViewById(R.id.s);
		btn15.setOnClickListener(this);
		btn15.setTypeface(face);
		btn15.setWidth(w1);
		btn16 = (Button) findViewById(R.id.ey);
		btn16.setOnClickListener(this);
		btn16.setTypeface(face);
		btn16.setWidth(w1);
		btn13 = (Button) findViewById(R.id.pe);
		btn13.setOnClickListener(this);
		btn13.setTypeface(face);
		btn13.setWidth(w1);
		btn17 = (Button) findViewById(R.id.b);
		btn17.setOnClickListener(this);
		btn17.setTypeface(face);
		btn17.setWidth(w1);
		btn20 = (Button) findViewById(R.id.l);
		btn20.setOnClickListener(this);
		btn20.setTypeface(face);
		btn20.setWidth(w1);
		btn21 = (Button) findViewById(R.id.a);
		btn21.setOnClickListener(this);
		btn21.setTypeface(face);
		btn21.setWidth(w1);
		btn22 = (Button) findViewById(R.id.t);
		btn22.setOnClickListener(this);
		btn22.setTypeface(face);
		btn22.setWidth(w1);
		btn23 = (Button) findViewById(R.id.n);
		btn23.setOnClickListener(this);
		btn23.setTypeface(face);
		btn23.setWidth(w1);
		btn24 = (Button) findViewById(R.id.m);
		btn24.setOnClickListener(this);
		btn24.setTypeface(face);
		btn24.setWidth(w1);
		btn25 = (Button) findViewById(R.id.k);
		btn25.setOnClickListener(this);
		btn25.setTypeface(face);
		btn25.setWidth(w1);
		btn26 = (Button) findViewById(R.id.g);
		btn26.setOnClickListener(this);
		btn26.setTypeface(face);
		btn26.setWidth(w1);
		btn27 = (Button) findViewById(R.id.z);
		btn27.setOnClickListener(this);
		btn27.setTypeface(face);
		btn27.setWidth(w1);
		btn28 = (Button) findViewById(R.id.ta);
		btn28.setOnClickListener(this);
		btn28.setTypeface(face);
		btn28.setWidth(w1);
		btn29 = (Button) findViewById(R.id.zd);
		btn29.setOnClickListener(this);
		btn29.setTypeface(face);
		btn29.setWidth(w1);
		btn30 = (Button) findViewById(R.id.r);
		btn30.setOnClickListener(this);
		btn30.setTypeface(face);
		btn30.setWidth(w1);
		btn31 = (Button) findViewById(R.id.dz);
		btn31.setOnClickListener(this);
		btn31.setTypeface(face);
		btn31.setWidth(w1);
		btn32 = (Button) findViewById(R.id.d);
		btn32.setOnClickListener(this);
		btn32.setTypeface(face);
		btn32.setWidth(w1);
		btn34 = (Button) findViewById(R.id.v);
		btn34.setOnClickListener(this);
		btn34.setTypeface(face);
		btn34.setWidth(w1);
		btn35 = (Button) findViewById(R.id.je);
		btn35.setOnClickListener(this);
		btn35.setTypeface(face);
		btn35.setWidth(w1);

		btn1.setWidth(w1);

		pic = (RoundedImageView) findViewById(R.id.riv);
		// The unscaled question image goes in the main picture; the result overlay gets its own
		// image from GETbitmap.get in creatcomplate.
		Bitmap icon = GETbitmap.getOrginal(getApplicationContext(), Selected);
		 e1Click =  findViewById(R.id.e1_click);
		 e2Click =  findViewById(R.id.e2_click);
		e1 = (TextView) findViewById(R.id.e1);
		e1.setTypeface(fontADAD);
		// The labels show the hint prices, 8 and 32, which match the amounts subtracted in the
		// e1_click and e2_click branches of onClick.
		e1.setText("8");
		e2 = (TextView) findViewById(R.id.e2);
		e2.setTypeface(fontADAD);
		e2.setText("32");
		ee1 = (TextView) findViewById(R.id.ee1);
		ee1.setTypeface(fontADAD);
		ee1.setText("نمایش یک حرف");
		ee2 = (TextView) findViewById(R.id.ee2);
		ee2.setTypeface(fontADAD);
		ee2.setText("نمایش پاسخ صحیح");
		// view1 and view2 are the circles that grow into the purchase and hint overlays; tapping
		// either while it is open closes it.
		add = findViewById(R.id.view1);	
		help= findViewById(R.id.view2);
		 HelpLayout= findViewById(R.id.my_help);
		 AddLayout = findViewById( R.id.my_add);
		 addClick= findViewById( R.id.add_circle);
		 helpClick=findViewById( R.id.help_circle);
		addClick.setOnClickListener(this);
		helpClick.setOnClickListener(this);
		add.setOnClickListener(this);
		help.setOnClickListener(this);
		e1Click.setOnClickListener(this);
		e2Click.setOnClickListener(this);
		pic.setImageBitmap(icon);

		
	}

	/**
	 * Creates one circular 30dp slot per answer character and splits them across three rows.
	 */
	private void creattext() {

		LinearLayout llist = (LinearLayout) findViewById(R.id.info);
		LinearLayout llist2 = (LinearLayout) findViewById(R.id.info2);
		LinearLayout llist3 = (LinearLayout) findViewById(R.id.info3);
		textViewArray = new TextView[textViewCount];
		for (int i = 0; i < textViewCount; i++) {
			textViewArray[i] = new TextView(TVPlayer.this);
			textViewArray[i].setText(dote);
			// onClick finds slots by this offset, so slot i must keep id 5005 + i.
			textViewArray[i].setId(5005 + i);
			textViewArray[i].setOnClickListener(this);
			// Size and margins go through getPx so slots match in dp across screen densities.
			LinearLayout.LayoutParams rowTextViewParams = new LinearLayout.LayoutParams(
					getPx(30), getPx(30));
			rowTextViewParams.setMargins(getPx(4), 0, getPx(4), 0);
			textViewArray[i].setLayoutParams(rowTextViewParams);
			// Padding is given in raw pixels here, unlike the dp-based size and margins.
			textViewArray[i].setPadding(5, 0, 5, 0);
			textViewArray[i].setGravity(Gravity.CENTER);
			textViewArray[i].setTextSize(14);
			textViewArray[i].setTypeface(face);
			textViewArray[i].setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.circle));
			textViewArray[i].setTextColor(getResources().getColor(R.color.Black));
			
			// up to 8 letters per row, three rows
			if (i < 8)
				llist.addView(textViewArray[i]);
			else if (i < 16)
				llist2.addView(textViewArray[i]);
			else
				llist3.addView(textViewArray[i]);

		}
	}

	/**
	 * Converts dp to whole pixels, rounding to nearest: at density 1.5, 30dp gives 45 + 0.5 =
	 * 45.5, truncated to 45, and 4dp gives 6.5, truncated to 6.
	 */
	public int getPx(int dimensionDp) {
		float density = getResources().getDisplayMetrics().density;
		return (int) (dimensionDp * density + 0.5f);
	}

	/**
	 * Checks the answer slots first and then switches on the id, so a tap on a slot takes the slot
	 * branch and then matches no case in the switch.
	 */
	public void onClick(View v) {
		// Tapping a slot gives its letter back: the key with the same reshaped text is restored by
		// FindButton and the slot returns to the marker.
		for (int i = 0; i < textViewCount; i++) {
			
			if (i + 5005 == v.getId()) {

				FindButton(textViewArray[i].getText().toString());

				textViewArray[i].setText(dote);
				
				// The sound plays whether or not the tapped slot held a letter.
				playCorrect();
			}
				

		}
		
		// Each letter case fills the next free slot from the top index down; only when a slot was
		// filled does the key animate. CheckFinal runs in either case.
		switch (v.getId()) {
		
		// Closing the purchase overlay rereads the balance so a completed purchase shows up.
		case R.id.view1:
			ObjectAnimator.ofFloat(add, "scaleX", 1f).setDuration(800).start();
			ObjectAnimator.ofFloat(add, "scaleY", 1f).setDuration(800).start();
				AddLayout.setVisibility(View.GONE);
				helpClick.setVisibility(View.VISIBLE);
				TrueHelp=true;
				updateStars();
				break;
		// Each purchase case starts its payment activity only when CNS.Check passes; otherwise it
		// shows a connection-error toast.
		case R.id.pay1:
			if(CNS.Check(getApplicationContext()))
			startActivity(new Intent(getApplicationContext(),Payment1.class));
			else
				Toast.makeText(getApplicationContext(), PersianReshape.reshape("خطا در اتصال به اینترنت"), Toast.LENGTH_SHORT).show();

			break;
		case R.id.pay2:	
			if(CNS.Check(getApplicationContext()))
			startActivity(new Intent(getApplicationContext(),Payment2.class));
			else
				Toast.makeText(getApplicationContext(), PersianReshape.reshape("خطا در اتصال به اینترنت"), Toast.LENGTH_SHORT).show();
			break;
		case R.id.pay3:
			if(CNS.Check(getApplicationContext()))
			startActivity(new Intent(getApplicationContext(),Payment3.class));
			else
				Toast.makeText(getApplicationContext(), PersianReshape.reshape("خطا در اتصال به اینترنت"), Toast.LENGTH_SHORT).show();
			break;
		case R.id.pay4:	
			if(CNS.Check(getApplicationContext()))
				startActivity(new Intent(getApplicationContext(),Payment4.class));
				else
					Toast.makeText(getApplicationContext(), PersianReshape.reshape("خطا در اتصال به اینترنت"), Toast.LENGTH_SHORT).show();
				break;
		case R.id.pay5:
			if(CNS.Check(getApplicationContext()))
				startActivity(new Intent(getApplicationContext(),Payment5.class));
				else
					Toast.makeText(getApplicationContext(), PersianReshape.reshape("خطا در اتصال به اینترنت"), Toast.LENGTH_SHORT).show();
				break;
		case R.id.pay6:
			if(CNS.Check(getApplicationContext()))
					startActivity(new Intent(getApplicationContext(),Payment6.class));
					else
						Toast.makeText(getApplicationContext(), PersianReshape.reshape("خطا در اتصال به اینترنت"), Toast.LENGTH_SHORT).show();
					break;	
		case R.id.a:
			newChar = getResources().getString(R.string.a);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn21);
			CheckFinal();
			break;
		case R.id.zad:
			newChar = getResources().getString(R.string.zad);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn1);
			CheckFinal();
			break;
		case R.id.sad:
			newChar = getResources().getString(R.string.sad);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn2);
			CheckFinal();
			break;
		case R.id.se:
			newChar = getResources().getString(R.string.se);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn3);
			CheckFinal();
			break;
		case R.id.ghaf:
			newChar = getResources().getString(R.string.ghaf);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn4);
			CheckFinal();
			break;
		case R.id.faf:
			newChar = getResources().getString(R.string.faf);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn5);
			CheckFinal();
			break;
		case R.id.khain:
			newChar = getResources().getString(R.string.khain);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn6);
			CheckFinal();
			break;
		case R.id.e:
			newChar = getResources().getString(R.string.e);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn7);
			CheckFinal();
			break;
		case R.id.ech:
			newChar = getResources().getString(R.string.ech);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn8);
			CheckFinal();
			break;
		case R.id.che:
			newChar = getResources().getString(R.string.che);
			if (SetNewCharacter(newChar))

				OFFanim(btn12);
			CheckFinal();
			break;
		case R.id.khe:
			newChar = getResources().getString(R.string.khe);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn9);
			CheckFinal();
			break;
		case R.id.he:
			newChar = getResources().getString(R.string.he);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn10);
			CheckFinal();
			break;
		case R.id.jim:
			newChar = getResources().getString(R.string.jim);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn11);
			CheckFinal();
			break;
		case R.id.sh:
			newChar = getResources().getString(R.string.sh);
			if (SetNewCharacter(newChar))
				OFFanim(btn14);
			CheckFinal();
			break;
		case R.id.s:
			newChar = getResources().getString(R.string.s);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn15);
			CheckFinal();
			break;
		case R.id.ey:
			newChar = getResources().getString(R.string.ey);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn16);
			CheckFinal();
			break;
		case R.id.g:
			newChar = getResources().getString(R.string.g);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn26);
			CheckFinal();
			break;
		case R.id.pe:
			newChar = getResources().getString(R.string.pe);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn13);
			CheckFinal();
			break;
		case R.id.b:
			newChar = getResources().getString(R.string.b);
			if (SetNewCharacter(newChar)) 
				OFFanim(btn17);
			CheckFinal();
			break;
		case R.id.l:
			newChar = getResources().getString(R.string.l);
			if (SetNewCharacter(newChar))
				OFFanim(btn20);
			CheckFinal();
			break;
		case R.id.t:
			newChar = getResources().getString(R.string.t);
			if (SetNewCharacter(newChar))
				OFFanim(btn22);
			CheckFinal();
			break;
		case R.id.n:
			newChar = getResources().getString(R.string.n);
			if (SetNewCharacter(newChar))
				OFFanim(btn23);
			CheckFinal();
			break;
		case R.id.m:
			newChar = getResources().getString(R.string.m);
			if (SetNewCharacter(newChar))
				OFFanim(btn24);
			CheckFinal();
			break;
		case R.id.k:
			newChar = getResources().getString(R.string.k);
			if (SetNewCharacter(newChar))
				OFFanim(btn25);
			CheckFinal();
			break;
		case R.id.z:
			newChar = getResources().getString(R.string.z);
			if (SetNewCharacter(newChar))
				OFFanim(btn27);
			CheckFinal();
			break;
		case R.id.ta:
			newChar = getResources().getString(R.string.ta);
			if (SetNewCharacter(newChar))
				OFFanim(btn28);
			CheckFinal();
			break;
		case R.id.zd:
			newChar = getResources().getString(R.string.zd);
			if (SetNewCharacter(newChar))
				OFFanim(btn29);
			CheckFinal();
			break;
		case R.id.r:
			newChar = getResources().getString(R.string.r);
			if (SetNewCharacter(newChar))

				OFFanim(btn30);
			CheckFinal();
			break;

		case R.id.dz:
			newChar = getResources().getString(R.string.dz);
			if (SetNewCharacter(newChar))
				OFFanim(btn31);
			CheckFinal();
			break;
		case R.id.d:
			newChar = getResources().getString(R.string.d);
			if (SetNewCharacter(newChar))
				OFFanim(btn32);
			CheckFinal();
			break;

		case R.id.v:
			newChar = getResources().getString(R.string.v);
			if (SetNewCharacter(newChar))
				OFFanim(btn34);
			CheckFinal();
			break;
		case R.id.je:
			newChar = getResources().getString(R.string.je);
			if (SetNewCharacter(newChar))
				OFFanim(btn35);
			CheckFinal();
			break;
		// The result circle exists only while the result overlay is shown, and tapping it leaves
		// for MainActivity.
		case R.id.circle:
			
				FinishThis();
			
			break;
		// The circle grows 2000x to sit behind the purchase overlay; the help circle is hidden so
		// it cannot be tapped over it.
		case R.id.add_circle:
			ObjectAnimator.ofFloat(add, "scaleX", 2000f).setDuration(800).start();
			ObjectAnimator.ofFloat(add, "scaleY", 2000f).setDuration(800).start();
				AddLayout.setVisibility(View.VISIBLE);
				helpClick.setVisibility(View.GONE);
				// Alpha keyframes 0, 0.01, 1 over 1600 ms fade the overlay in after it becomes
				// visible.
				ObjectAnimator.ofFloat(AddLayout, "alpha", 0f,.01f, 1f).setDuration(1600).start();
				TrueHelp = false;
				break;
			
		// Opens the hint overlay the same way as the purchase one, but leaves the add circle
		// visible.
		case R.id.help_circle:
			ObjectAnimator.ofFloat(help, "scaleX", 2000f).setDuration(800).start();
			ObjectAnimator.ofFloat(help, "scaleY", 2000f).setDuration(800).start();
				HelpLayout.setVisibility(View.VISIBLE);
				ObjectAnimator.ofFloat(HelpLayout, "alpha", 0f,.01f, 1f).setDuration(1600).start();
				TrueHelp= false;
		break;
		// Shrinks the hint circle back and marks the overlays closed, so back leaves the activity
		// again.
		case R.id.view2:
			ObjectAnimator.ofFloat(help, "scaleX", 1f).setDuration(800).start();
			ObjectAnimator.ofFloat(help, "scaleY", 1f).setDuration(800).start();
				HelpLayout.setVisibility(View.GONE);
				TrueHelp = true;
				break;
		// Reveal-one-letter hint: the balance is reread first, and more than 7 stars are required
		// to pay 8.
		case R.id.e1_click:
			updateStars();
			if (Stars > 7) {
			
				ObjectAnimator.ofFloat(help, "scaleX", 1f).setDuration(800).start();
				ObjectAnimator.ofFloat(help, "scaleY", 1f).setDuration(800).start();
					HelpLayout.setVisibility(View.GONE);
					TrueHelp = true;
					// Stars are taken only when a free slot was filled; with every slot full the
					// overlay still closes but nothing is charged.
					if(ShowAchar()){
						
						// Example: a balance of 20 becomes 12; CheckFinal then tests whether this
						// letter completed the answer.
						editor.putInt(Money, Stars-8);
						editor.commit();
						updateStars();
						CheckFinal();
					}
				}
			else
				Toast.makeText(getApplicationContext(), "اعتبارتون کمه !", Toast.LENGTH_SHORT).show();
			break;
		case R.id.e2_click:
			// Revealing the answer costs 32 stars, so more than 31 are required. The balance is
			// reread before it is tested, and again after FinishGift before the 32 is subtracted.
			updateStars();
			if (Stars > 31) {
				
				ObjectAnimator.ofFloat(help, "scaleX", 1f).setDuration(800).start();
				ObjectAnimator.ofFloat(help, "scaleY", 1f).setDuration(800).start();
					HelpLayout.setVisibility(View.GONE);
					TrueHelp = true;
					FinishGift();
					updateStars();
					editor.putInt(Money, Stars-32);
					editor.commit();
					updateStars();
				}
			else
				Toast.makeText(getApplicationContext(), "اعتبارتون کمه !", Toast.LENGTH_SHORT).show();
			break;
		}
		

	}

	/**
	 * Same win display and progress update as CheckFinal, but it adds no 6-star gift and leaves
	 * WinOrNot unchanged.
	 */
	private void FinishGift() {
		ResultLayout.setVisibility(View.VISIBLE);
		addClick.setVisibility(View.GONE);
		helpClick.setVisibility(View.GONE);
		ObjectAnimator.ofFloat(Circle, "scaleX", 2000f).setDuration(1000).start();
		ObjectAnimator.ofFloat(Circle, "scaleY", 2000f).setDuration(1000).start();
		ObjectAnimator.ofFloat(ResultLayout, "alpha", 0f,.01f, 1f).setDuration(1200)
				.start();
		// Saved progress is the highest question id reached plus one, defaulting to 1.
		int corrunt = prefs.getInt("id", 1);
		playAlarm();
		// Progress only moves forward: with saved id 5, question ID 5 stores 6, while replaying ID
		// 3 (4 > 5 is false) changes nothing.
		if (ID + 1 > corrunt) {

			editor.putInt("id", ID + 1);
			editor.putInt("Citem", LayoutFragment);
			editor.commit();

		}
		
	}

	/**
	 * Reveals the character of the first unfilled answer position, returning false when no slot
	 * shows the marker.
	 */
	private Boolean ShowAchar() {
		for (int i = 0; i < textViewCount; i++) {
			// Answer position i lives in slot textViewCount - (i + 1); for four slots, position 0
			// is slot 3 and position 3 is slot 0.
			String T = textViewArray[textViewCount - (i + 1)].getText().toString();
			if (T.equals(dote)) {
				// The letter comes from finalAnswer at the same position, so it relies on
				// finalAnswer having at least textViewCount characters.
				String newChar = String.valueOf(finalAnswer.charAt(i));
				textViewArray[textViewCount - (i + 1)].setText(PersianReshape.reshape(newChar));
				return true;
				
			}
			
		}
		// False means every slot is filled and the caller must not charge for the hint.
		return false;

	}

	/**
	 * Joins the slot texts into the guess and, when it equals finalAnswer, shows the result
	 * overlay and on a first solve stores progress and adds 6 stars.
	 */
	private void CheckFinal() {
		String a = "";
		// Reads from the last slot to the first, matching the order SetNewCharacter fills, so a
		// three-slot guess is slot2 + slot1 + slot0.
		for (int i = textViewCount - 1; i > -1; i--) {

			String str = textViewArray[i].getText().toString();
			a += str;

		}

		// Empty slots contribute the marker, so an incomplete guess can never equal the answer
		// text.
		if (a.equals(finalAnswer)) {
			WinOrNot=1;
			ResultLayout.setVisibility(View.VISIBLE);
			addClick.setVisibility(View.GONE);
			helpClick.setVisibility(View.GONE);
			ObjectAnimator.ofFloat(Circle, "scaleX", 2000f).setDuration(1000).start();
			ObjectAnimator.ofFloat(Circle, "scaleY", 2000f).setDuration(1000).start();
			ObjectAnimator.ofFloat(ResultLayout, "alpha", 0f,.01f, 1f).setDuration(1200)
					.start();
			// A correct guess always shows the result, but the reward below depends on the saved
			// progress id.
			int corrunt = prefs.getInt("id", 1);
			playAlarm();
			// Same forward-only rule as FinishGift: only a question at or past the saved progress
			// pays the 6-star gift.
			if (ID + 1 > corrunt) {

				editor.putInt("id", ID + 1);
				editor.putInt("Citem", LayoutFragment);
				// The gift is added to the stored balance, not the cached Stars, and updateStars
				// then refreshes the label.
				editor.putInt(Money, prefs.getInt(Money, 42)+6);
				editor.commit();
				updateStars();
				StarsGift.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Press feedback for a letter that was placed: the key pulses from 1 down to 0.6 and back over
	 * 500 ms, with a 10 ms vibration and a tick.
	 */
	private void OFFanim(Button MY) {
		ObjectAnimator.ofFloat(MY, "scaleY", 1f, 0.6f, 1f).setDuration(500)
				.start();
		ObjectAnimator.ofFloat(MY, "scaleX", 1f, 0.6f, 1f).setDuration(500)
				.start();
		vibe.vibrate(10);
		playTik();

	}

	/**
	 * Settles a key at full scale over 400 ms with a 12 ms vibration, used when its letter is
	 * taken back from a slot.
	 */
	private void ONanim(Button MY) {
		ObjectAnimator.ofFloat(MY, "scaleY", 1f).setDuration(400).start();
		ObjectAnimator.ofFloat(MY, "scaleX", 1f).setDuration(400).start();
		vibe.vibrate(12);

	}

	/**
	 * Compares the reshaped text of every key with the slot text and animates each key that
	 * matches, so more than one key can respond to the same letter.
	 */
	private void FindButton(String text) {
		if (PersianReshape.reshape(btn1.getText().toString()).equals(text))
			ONanim(btn1);
		if (PersianReshape.reshape(btn2.getText().toString()).equals(text))
			ONanim(btn2);
		if (PersianReshape.reshape(btn3.getText().toString()).equals(text))
			ONanim(btn3);
		if (PersianReshape.reshape(btn4.getText().toString()).equals(text))
			ONanim(btn4);
		if (PersianReshape.reshape(btn5.getText().toString()).equals(text))
			ONanim(btn5);
		if (PersianReshape.reshape(btn6.getText().toString()).equals(text))
			ONanim(btn6);
		if (PersianReshape.reshape(btn7.getText().toString()).equals(text))
			ONanim(btn7);
		if (PersianReshape.reshape(btn8.getText().toString()).equals(text))
			ONanim(btn8);
		if (PersianReshape.reshape(btn9.getText().toString()).equals(text))
			ONanim(btn9);
		if (PersianReshape.reshape(btn10.getText().toString()).equals(text))
			ONanim(btn10);
		if (PersianReshape.reshape(btn11.getText().toString()).equals(text))
			ONanim(btn11);
		if (PersianReshape.reshape(btn12.getText().toString()).equals(text))
			ONanim(btn12);
		if (PersianReshape.reshape(btn13.getText().toString()).equals(text))
			ONanim(btn13);
		if (PersianReshape.reshape(btn14.getText().toString()).equals(text))
			ONanim(btn14);
		if (PersianReshape.reshape(btn15.getText().toString()).equals(text))
			ONanim(btn15);
		if (PersianReshape.reshape(btn16.getText().toString()).equals(text))
			ONanim(btn16);
		if (PersianReshape.reshape(btn17.getText().toString()).equals(text))
			ONanim(btn17);
		if (PersianReshape.reshape(btn22.getText().toString()).equals(text))
			ONanim(btn22);
		if (PersianReshape.reshape(btn20.getText().toString()).equals(text))
			ONanim(btn20);
		if (PersianReshape.reshape(btn21.getText().toString()).equals(text))
			ONanim(btn21);
		if (PersianReshape.reshape(btn23.getText().toString()).equals(text))
			ONanim(btn23);
		if (PersianReshape.reshape(btn24.getText().toString()).equals(text))
			ONanim(btn24);
		if (PersianReshape.reshape(btn25.getText().toString()).equals(text))
			ONanim(btn25);
		if (PersianReshape.reshape(btn26.getText().toString()).equals(text))
			ONanim(btn26);
		if (PersianReshape.reshape(btn27.getText().toString()).equals(text))
			ONanim(btn27);
		if (PersianReshape.reshape(btn28.getText().toString()).equals(text))
			ONanim(btn28);
		if (PersianReshape.reshape(btn29.getText().toString()).equals(text))
			ONanim(btn29);
		if (PersianReshape.reshape(btn30.getText().toString()).equals(text))
			ONanim(btn30);
		if (PersianReshape.reshape(btn31.getText().toString()).equals(text))
			ONanim(btn31);
		if (PersianReshape.reshape(btn32.getText().toString()).equals(text))
			ONanim(btn32);
		if (PersianReshape.reshape(btn34.getText().toString()).equals(text))
			ONanim(btn34);
		if (PersianReshape.reshape(btn35.getText().toString()).equals(text))
			ONanim(btn35);
		

	}

	/**
	 * Puts MyChar, reshaped, into the highest-index slot still showing the marker and returns
	 * true; returns false when all slots are filled.
	 */
	private boolean SetNewCharacter(String MyChar) {

		// x is decremented before use, so the scan covers indices textViewCount - 1 down to 0 and
		// never reads past the array.
		for (int x = textViewCount; x > 0;) {
			x--;
			// Writes each scanned index to standard output.
			System.out.println(x);
			if (textViewArray[x].getText().toString().equals(dote)) {
				textViewArray[x].setText(PersianReshape.reshape(MyChar));
				
				return true;
			}

		}

		// False keeps onClick from animating the key when no free slot was found.
		return false;
	}
}
