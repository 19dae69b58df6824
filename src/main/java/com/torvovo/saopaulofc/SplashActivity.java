package com.torvovo.saopaulofc;

import android.os.Bundle;

import base.ActivityHost;

import java.util.Timer;

import app.links.SplashFinishTask;

public class SplashActivity extends ActivityHost {

	@Override
	 public final void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.activity_splash);
       
	// Tempo de espera Splash screen
	 Timer T=new Timer();
	 // After 3000 ms SplashFinishTask runs on the Timer thread, not the UI thread.
	 T.schedule(new SplashFinishTask(SplashActivity.this), 3000);
}
	
	 }
