package com.torvovo.saopaulofc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;

import app.links.SplashFinishTask;

public class SplashActivity extends AppCompatActivity {

	public Timer T;

	@Override
	 public final void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.activity_splash);
       
	// Tempo de espera Splash screen
	 T=new Timer();
	 // After 3000 ms SplashFinishTask runs on the Timer thread, not the UI thread.
	 T.schedule(new SplashFinishTask(SplashActivity.this), 3000);
}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Leaving the splash early cancels the pending task, and the timer thread ends.
		T.cancel();
	}
	
	 }
