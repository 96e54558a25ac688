/*
 * Collects the player's name in a separate Android activity: a text field prefilled from
 * cGame.s_sPlayerName and capped at 5 characters, plus an OK button. The button writes the text
 * back to cGame.s_sPlayerName, passes it to cGame.addHeros with the current cGame.s_nLevelType and
 * -1, then closes the activity. Static helpers start that activity from MidletBridge.instance and
 * show a yes/no exit dialog whose yes button sets the exit game state.
 */
package com.ixmeria.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixmeria.android.ninjaHD.MidletBridge;

public class cInput extends Activity
{
	private cInput s_input;
	private LinearLayout s_layout;
	private Button s_button_ok;
	private EditText s_edit_name;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The click handler finishes the activity through this field.
		s_input = this;
		s_layout = new LinearLayout(this);
		updateInputName();
		setContentView(s_layout);
	}
	
	/**
	 * Must run after onCreate has set s_input and s_layout, because it titles the activity and
	 * fills the layout through them; each call builds and appends another field and button.
	 */
	public void updateInputName()
	{
		s_button_ok = new Button(this);
		s_edit_name = new EditText(this);
		// TextView filters also apply to setText, so a stored name longer than 5 characters
		// appears cut to its first 5.
		s_edit_name.setFilters(new InputFilter []{new InputFilter.LengthFilter(5)});
		s_input.setTitle("请输入姓名(最多5个字符)");
		s_edit_name.setText(cGame.s_sPlayerName);
		s_button_ok.setText("确定");
		s_button_ok.setWidth(100);
		s_layout.addView(s_edit_name);
		s_layout.addView(s_button_ok);
		s_button_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// A second tap before the activity is gone adds nothing.
				if(s_input.isFinishing())
				{
					return;
				}
				cGame.s_sPlayerName = s_edit_name.getText().toString();
				cGame.addHeros(cGame.s_nLevelType, cGame.s_sPlayerName, -1);
				s_input.finish();
			}
		});
	}
	
	/**
	 * Uses MidletBridge.instance as the context, so that instance must already exist; the name
	 * only changes once OK is tapped in the started activity.
	 */
	public static void openInputName()
	{
		Intent inputName = new Intent();
		inputName.setClass(MidletBridge.instance, cInput.class);
		MidletBridge.instance.startActivity(inputName);
	}
	
	public static void showExit()
	{
		new AlertDialog.Builder(MidletBridge.instance).setTitle("确定退出游戏吗?")
				.setPositiveButton("是", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// State 92 shows the exit screen, which then ends the game with state 100.
						cGame.setGameState(DEF_DESIGN.GAME_10086_EXIT);
					}
				}).setNegativeButton("否", null).setOnKeyListener(new DialogInterface.OnKeyListener() {
					// Returning true consumes every key, back included, so the dialog closes only
					// through its buttons; the no button has no listener and just dismisses it.
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
					{
						return true;
					}
				}).show();
	}
	
	public static void showDemoEnd()
	{
		
	}
	
	
	
}
