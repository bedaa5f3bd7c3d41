/*
 * Splash screen. onCreate shows the welcome layout with a progress bar, initialises AdManager and
 * starts the alpha animation. When the animation ends, its listener posts the ad step, which calls
 * scheduleLaunchMain to open MainActivity 2000 ms later. The back key is consumed the whole time.
 */
package com.ixtenia.cookbook;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ixtenia.cookbook.utils.AdManager;
import com.sdofjsodjfo.dofjsd.R;

public class WelcomeActivity extends BaseActivity {
    /**
     * Created on the main thread, this Handler posts to that thread's looper; the animation
     * listener and both runnables share it.
     */
    Handler handler=new Handler();
	//两秒后进入主界面
	final void scheduleLaunchMain() {
		handler.postDelayed(new LaunchMainRunnable(this), 2000);
	}
	ProgressBar progressBar;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		final View view = View.inflate(this, R.layout.welcome, null);
		 
        setContentView(view);
        progressBar=(ProgressBar)findViewById(R.id.loadProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        AdManager.init(this);
        final LinearLayout welcomeADLayout = (LinearLayout) findViewById(R.id.welcomeADLayout);
        
        Animation aa = AnimationUtils.loadAnimation(this, R.anim.alpha);
        view.startAnimation(aa);
        // Attaching the listener after startAnimation still catches the end callback, because the
        // animation only runs on later frames.
        aa.setAnimationListener(new WelcomeAnimationListener(this,welcomeADLayout));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//显示启动画面时直接禁止返回
		boolean result;
		// Returning true without calling super also skips BaseActivity's exit dialog. Other keys,
		// including menu, go to BaseActivity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			result = true;
		}
		else result = super.onKeyDown(keyCode,event);
		return result;
	}
}
