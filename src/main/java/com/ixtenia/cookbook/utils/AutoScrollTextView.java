/*
 * Draws its own text on every frame at an offset that grows by one pixel per draw, and invalidates
 * itself to keep redrawing while scrolling. init must run after the text is set, since it measures
 * that text only once, and startScroll begins the motion.
 */
package com.ixtenia.cookbook.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A one-line TextView whose text runs from the right edge to the left, and starts again once it
 * has left the view.
 */
public class AutoScrollTextView extends TextView {
	private float textLength;
	private float viewWidth;
	/** How far the text has run from the right edge. */
	private float step;
	private boolean scrolling;

	public AutoScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Measures the text, and takes the screen's width until the view has one of its own. */
	public void init(WindowManager windowManager) {
		textLength = getPaint().measureText(getText().toString());
		viewWidth = getWidth();
		// Before layout getWidth returns 0, so the display width is used instead, and it is not
		// updated after layout.
		if (viewWidth == 0)
			viewWidth = windowManager.getDefaultDisplay().getWidth();
		step = 0;
	}

	public void startScroll() {
		scrolling = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		canvas.drawText(getText().toString(), viewWidth - step,
				getPaddingTop() + getTextSize(), paint);
		if (!scrolling)
			return;
		step += 1;
		// With a 300-pixel view and 200-pixel text, x runs from 300 down to -200 over 500 draws,
		// and the next draw starts again at 300.
		if (step > viewWidth + textLength)
			step = 0;
		invalidate();
	}
}
