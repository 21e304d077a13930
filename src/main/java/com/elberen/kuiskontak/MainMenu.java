/*
 * Main menu screen. onCreate loads the ad banner, stores the highest question id from
 * QuestionStore and builds a Games-enabled GoogleApiClient. The client connects only if the
 * use_google preference shows an earlier sign-in, and a question update task then starts. The
 * connection callbacks swap the sign-in button for the leaderboard button and save use_google; the
 * first failure, and the first after each sign-in tap, is passed to GameDialogUtils for
 * resolution, and its result comes back in onActivityResult with RC_SIGN_IN. onStart and onStop
 * connect and disconnect only when useGoogle is true.
 */
package com.elberen.kuiskontak;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.elberen.kuiskontak.app.GameDialogUtils;
import com.elberen.kuiskontak.app.PlayActivity;
import com.elberen.kuiskontak.util.AdBanner;
import com.elberen.kuiskontak.util.QuestionStore;
import com.elberen.kuiskontak.util.QuestionUpdateTask;
import com.elberen.kuiskontak.util.SoundPlayer;
import com.elberen.kuiskontak.util.ViewAnimations;

public class MainMenu extends FullScreenActivity implements
GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener {
	
	SoundPlayer sp;
	/**
	 * Request code for the achievements and leaderboard screens; onActivityResult does nothing
	 * specific for it beyond the button check.
	 */
	private static final int RC_UNUSED=5001;
	GoogleApiClient apiClient;
	private boolean resolvingError=false;
	private boolean shouldResolveConnectionResult=true;
	private boolean signInRequested=false;
	private SharedPreferences prefs;
	
	private static int RC_SIGN_IN = 9001;
	Boolean useGoogle=false;
	/**
	 * False before buildApiClient has run.
	 */
	private boolean isApiConnected(){return apiClient!=null&&apiClient.c();}
	private void buildApiClient(){
		apiClient=new GoogleApiClient.Builder(this)
		.a((GoogleApiClient.ConnectionCallbacks)this)
		.a((GoogleApiClient.OnConnectionFailedListener)this)
		.a(Games.c)
		.a(Games.b)
		.b();
	}
	
	/**
	 * Connects on demand even while use_google is still false; success then sets it through
	 * onConnected. A failure of this connection gets a resolution again.
	 */
	public void Gsign(View v){
		signInRequested=true;
		apiClient.a();
	}
	public void Play(View v){
		Intent i=new Intent(MainMenu.this,PlayActivity.class);
		startActivity(i);
	}
	public void Submit(View v){
		Intent i=new Intent(MainMenu.this,SubmitQuest.class);
		startActivity(i);
	}
	/**
	 * Opens the achievements screen only when connected; otherwise a not-available dialog is
	 * shown.
	 */
	public void ShowAchieve(View v){
		if(isApiConnected())
			startActivityForResult(Games.g.a(apiClient), RC_UNUSED);
		else
			GameDialogUtils.createMessageDialog(this, "Tidak Tersedia").show();
	}
	public void ShowLeader(View v){
		if(isApiConnected())
			startActivityForResult(Games.i.a(apiClient), RC_UNUSED);
		else
			GameDialogUtils.createMessageDialog(this, "Tidak Tersedia").show();
		
	}
	
	/**
	 * Suspension callback: reconnects right away.
	 */
	@Override
	public void onConnectionSuspended(int i) {
		apiClient.a();
	}
	/**
	 * Connected callback: hides sign-in, shows the leaderboard button and persists use_google so
	 * later launches connect automatically.
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
		this.findViewById(R.id.gSignin).setVisibility(View.GONE);
		this.findViewById(R.id.btn_leaderboard).setVisibility(View.VISIBLE);
		prefs.edit().putBoolean("use_google", true).apply();
		useGoogle=true;
		
	}
	
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		if(resolvingError){
			//ignore if another connection failed occur
			//when error request already pending
			return;
		}
		
		// shouldResolveConnectionResult starts true, so the first failure gets an automatic
		// resolution; both flags are cleared here, and later failures only show the sign-in
		// button until Gsign sets signInRequested.
		if(signInRequested || shouldResolveConnectionResult){
			shouldResolveConnectionResult=false;
			signInRequested=false;
			resolvingError=true;
			// When resolution cannot start, resolvingError is cleared so the next failure is
			// handled again.
			if(!GameDialogUtils.resolveConnectionResult(this, apiClient, result, RC_SIGN_IN, "TRY AGAIN")){
				//resolution failed cant continue.
				resolvingError=false;
			}
		}
		// show the sign-in button
		this.findViewById(R.id.gSignin).setVisibility(View.VISIBLE);
		this.findViewById(R.id.btn_leaderboard).setVisibility(View.GONE);
	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode, Intent data){
		
		// Either outcome clears both flags; on RESULT_OK the client connects again and the
		// signed-in state is saved as in onConnected.
		if(requestCode==RC_SIGN_IN){
			signInRequested=false;
			resolvingError=false;
			if(resultCode==RESULT_OK){
				apiClient.a();
				this.findViewById(R.id.gSignin).setVisibility(View.GONE);
				this.findViewById(R.id.btn_leaderboard).setVisibility(View.VISIBLE);
				prefs.edit().putBoolean("use_google", true).apply();
				useGoogle=true;
			}else{GameDialogUtils.showFailureDialog(this, requestCode, resultCode, "Signin Failed");
			}
		}
		// Runs for every request code, so returning from achievements or leaderboards also resets
		// the buttons when not connected.
		if(!isApiConnected()){
			this.findViewById(R.id.gSignin).setVisibility(View.VISIBLE);
			this.findViewById(R.id.btn_leaderboard).setVisibility(View.GONE);
		}
		
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainmenu);
        
        // This file holds use_google, hiscore and maxqid and is also
        // passed to QuestionUpdateTask.
        prefs=getSharedPreferences("datamain",MODE_PRIVATE);
        
        final LinearLayout adsLayout = findViewById(R.id.adsLayout);
        AdBanner adBanner = new AdBanner(this,adsLayout);
		adBanner.loadBanner(1);
		
		QuestionStore questionStore=new QuestionStore(getApplicationContext());
        questionStore.open();
        int maxQid=questionStore.getMaxRqid();
        // maxqid is updated only when the store returns a positive id, so an empty store keeps the
        // previous value.
        if(maxQid>0){
        	prefs.edit().putInt("maxqid", maxQid).commit();
        }
        questionStore.close();
        
        // Read before buildApiClient so a first launch never connects without an explicit sign-in.
        useGoogle=prefs.getBoolean("use_google",false);
		//if user once signed in, use_google will be true
		buildApiClient();
		if(useGoogle){
			apiClient.a();
		}
        trackScreen("Main Menu");	
		
		ViewAnimations.rotate(this.findViewById(R.id.bgspin));
		
		sp=new SoundPlayer(this);	
		
		TextView totalScoreCap=this.findViewById(R.id.total_score_cap);
		totalScoreCap.setTypeface(typeface);TextView totalScores=this.findViewById(R.id.total_scores);
		totalScores.setTypeface(typeface);
		//kasi 0 kalau data belum ada
		totalScores.setText(String.valueOf(prefs.getInt("hiscore", 0)));
		
		
		//task untuk cek questions update
		new QuestionUpdateTask(getApplicationContext(),prefs).execute();
		
	
    }
    @Override
    protected void onDestroy() {
    	// sp is created in onCreate, so it exists for every later lifecycle call.
    	sp.stop();
    	super.onDestroy();
    };
	@Override
	protected void onPause() {
		sp.stop();
		super.onPause();
		};

	 @Override
	 protected void onResume(){
		 ((TextView)this.findViewById(R.id.total_scores)).
		 setText(String.valueOf(prefs.getInt("hiscore", 0)));			
		 sp.Play(R.raw.bgm, true);
	     super.onResume();
	    };  
	 @Override
	 protected void onStart(){   
		 super.onStart();
	     // Paired with the matching call in onStop on the same GoogleAnalytics instance.
	     GoogleAnalytics.a((Context) this).a(this);
	     if(useGoogle)apiClient.a();
	 }
	 @Override
	 protected void onStop(){
		 super.onStop();
		 GoogleAnalytics.a((Context) this).c(this);
		 // Disconnects only when useGoogle is set, matching the check in onStart.
		 if(useGoogle)apiClient.b();
	 }
}
