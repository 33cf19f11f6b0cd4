package net.peltera.spaix4mobile.views.projects;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Detects a swipe from left to right and calls onSwipeRight(), which a subclass overrides.
 */
public class SwipeDetector extends GestureDetector.SimpleOnGestureListener
{
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_MIN_VELOCITY = 200;

	/**
	 * Returns false, so that a touch listener that feeds this detector does not consume the DOWN
	 * event: the view underneath still gets its taps and scrolling.
	 */
	@Override
	public boolean onDown(MotionEvent e)
	{
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		boolean handled = false;
		if (e1 != null && e2 != null
				&& e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
				&& Math.abs(e2.getY() - e1.getY()) < SWIPE_MAX_OFF_PATH
				&& velocityX > SWIPE_MIN_VELOCITY)
		{
			onSwipeRight();
			handled = true;
		}
		return handled;
	}

	public void onSwipeRight()
	{
	}
}
