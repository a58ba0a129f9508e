/*
 * Top-level menu in which each of five buttons opens a different screen by starting an explicit
 * Intent for that activity class.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MainMenu extends Activity {
	
	/**
	 * Each of these five buttons is looked up from the mainmenu layout and given its own click
	 * listener in onCreate.
	 */
	Button mbtn1,mbtn2,mbtn4,mbtn5,mbtn6;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		
		mbtn1=findViewById(R.id.menu1);
		mbtn2=findViewById(R.id.menu2);
		mbtn5=findViewById(R.id.menu5);
		mbtn6=findViewById(R.id.menu6);
		mbtn4=findViewById(R.id.menu4);
		
		// No finish() call follows startActivity, so this menu stays on the back stack and Back
		// returns here.
		mbtn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(MainMenu.this,MarathiMenu.class);
				startActivity(i);
				
			}
		});
		mbtn2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent j=new Intent(MainMenu.this,EnglishMenu.class);
				startActivity(j);
				
			}
		});
		
		mbtn5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(MainMenu.this,Birdvoice.class);
				startActivity(i);
				
			}
		});
		mbtn6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent j=new Intent(MainMenu.this,Animalvoice.class);
				startActivity(j);
				
			}
		});
		// menu4 is looked up and wired after menu5 and menu6, but where the buttons sit on screen
		// comes from the layout, not from this order.
		mbtn4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent j=new Intent(MainMenu.this,About.class);
				startActivity(j);
				
			}
		});
		
	}

}
