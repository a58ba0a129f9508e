package com.mimetra.kidsabc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * English menu: button englishN opens the Nth English picture screen, stacked on top of this one,
 * so Back returns here.
 */
public class EnglishMenu extends Activity implements View.OnClickListener {

	/**
	 * buttons[n] opens screens[n], so both arrays must be changed together and kept the same
	 * length.
	 */
	int[] buttons = {R.id.english1, R.id.english2, R.id.english3, R.id.english4};
	Class<?>[] screens = {English.class, EnglishBody.class, Englishvehicle.class, Engmonth.class};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.englishmenu);
		for (int button : buttons) {
			findViewById(button).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// A view missing from buttons starts nothing.
		for (int n = 0; n < buttons.length; n++) {
			if (v.getId() == buttons[n]) {
				startActivity(new Intent(EnglishMenu.this, screens[n]));
			}
		}
	}

}
