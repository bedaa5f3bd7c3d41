/*
 * Shared base for the app's screens. It inflates the options menu and sends its three items to
 * sharing, the update check or the about dialog. It turns a first back press into an exit
 * confirmation dialog. Each dialog button is handled by a small listener class that holds this
 * activity. Subclasses can override onExitConfirmed, which ExitConfirmListener calls just before
 * finishing the activity.
 */
package com.ixtenia.cookbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.ixtenia.cookbook.utils.TextReader;
import com.ixtenia.cookbook.utils.UpdateChecker;
import com.sdofjsodjfo.dofjsd.R;

public class BaseActivity extends Activity{
	/*
	 * 显示关于对话框
	 */
	private void showAboutDialog(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);  
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle(R.string.aboutDialogTitle);  
		// The dialog message is the raw readme resource, read into text through TextReader with
		// this activity as context.
		builder.setMessage(TextReader.readText(this, getResources().openRawResource(R.raw.readme)));  
	
		builder.setNeutralButton(R.string.close, new CloseListener(this));  
		builder.setPositiveButton(R.string.recommend, new RecommendListener(this));
		builder.setNegativeButton(this.getString(R.string.apps), new AboutMoreAppsListener(this)); 
		AlertDialog aboutDialog = builder.create();  
		aboutDialog.show();  
		
		//超链接
	    TextView tv_link = (TextView)aboutDialog.findViewById(android.R.id.message);
	    // The message view is looked up after show(), once the dialog's views are built; without
	    // the movement method, links in the readme text would not respond to taps.
	    tv_link.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	
	/*确认退出后的处理，默认不做任何事*/
	protected void onExitConfirmed(){}
	/*
	 * 分享应用程序
	 */
	protected void shareApp() {
		Intent intent = new Intent(Intent.ACTION_SEND);  
		intent.setType("text/plain");  
		intent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.recommendFriendMessage));
		// The chooser uses the activity title as its heading, and the user picks which app sends
		// the recommendation text.
		this.startActivity(Intent.createChooser(intent, this.getTitle()));  
	}
	
	/*
	 * 检查新版本
	 */
	private void checkVersion() {
		new UpdateChecker(this).check();//检查新版本
	}
	
	/*显示退出确认对话框*/
	protected void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		builder.setMessage(getString(R.string.FriendlyReminderMessage)); 
		builder.setTitle(getString(R.string.FriendlyReminderTitle));
		builder.setIcon(R.drawable.icon);
		builder.setPositiveButton (getString(R.string.ok), new ExitConfirmListener(this));
		builder.setNeutralButton  (getString(R.string.cancel), new DismissListener(this));
		builder.setNegativeButton (getString(R.string.apps), new ExitMoreAppsListener(this));
		builder.create().show();
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu( menu );
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.main, menu);
		return true;
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean result = true;
       	// Only the first back press opens the exit dialog. Auto-repeated back events fall to the
       	// final else and get the platform's default handling.
       	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        	showExitDialog();
        }  
       	else if (keyCode == KeyEvent.KEYCODE_MENU) {
       		// The menu key opens the options menu explicitly and reports the event as handled.
       		openOptionsMenu();
        }
		else result = super.onKeyDown(keyCode, event);
    	return result;
    }
	
	//菜单动作
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		boolean result = true;
		// 事件处理
		switch (item.getItemId()) {
			 case R.id.recommend://推荐
				 shareApp();
				 break;
			 case R.id.checkVesion://版本升级
				checkVersion();
				break;
			 case R.id.about://介绍
				 showAboutDialog(this);
				 break;
			default:
				// Unknown items get the platform's default handling, and its result is returned.
				result = super.onMenuItemSelected(featureId, item);
		
		}
		return result;
	}
	
}
