package net.peltera.spaix4mobile.utils.gui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view whose image fits the view and can be zoomed by pinching, up to the maximum zoom,
 * and moved by dragging while zoomed.
 */
public class TouchImageView extends ImageView
{
	private Matrix _matrix;
	private float _zoom = 1f;
	private float _maxZoom = 3f;
	private final PointF _lastTouch = new PointF();
	private ScaleGestureDetector _scaleGestureDetector;

	public TouchImageView(Context context)
	{
		super(context);
		_initialize(context);
	}

	public TouchImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		_initialize(context);
	}

	private void _initialize(Context context)
	{
		_matrix = new Matrix();
		setScaleType(ScaleType.MATRIX);
		_scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener()
		{
			@Override
			public boolean onScale(ScaleGestureDetector detector)
			{
				float newZoom = Math.max(1f, Math.min(_zoom * detector.getScaleFactor(), _maxZoom));
				float factor = newZoom / _zoom;
				_zoom = newZoom;
				_matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				_applyMatrix();
				return true;
			}
		});
		_fitImage();
	}

	public void setMaxZoom(float maxZoom)
	{
		_maxZoom = maxZoom;
	}

	@Override
	public void setImageDrawable(Drawable drawable)
	{
		super.setImageDrawable(drawable);
		// the super constructor may set an image before this view is initialized
		if (_matrix != null)
			_fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		_fitImage();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		_scaleGestureDetector.onTouchEvent(event);

		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				_lastTouch.set(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// go on dragging with the finger that stays
				int remaining = event.getActionIndex() == 0 ? 1 : 0;
				_lastTouch.set(event.getX(remaining), event.getY(remaining));
				break;
			case MotionEvent.ACTION_MOVE:
				if (!_scaleGestureDetector.isInProgress() && event.getPointerCount() == 1)
				{
					_matrix.postTranslate(event.getX() - _lastTouch.x, event.getY() - _lastTouch.y);
					_applyMatrix();
				}
				_lastTouch.set(event.getX(), event.getY());
				break;
		}
		return true;
	}

	/**
	 * Shows the whole image, centred, at zoom 1.
	 */
	private void _fitImage()
	{
		Drawable drawable = getDrawable();
		_matrix.reset();
		_zoom = 1f;
		if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0)
		{
			float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
			_matrix.setScale(scale, scale);
		}
		_applyMatrix();
	}

	/**
	 * Keeps the image on the screen: centred where it is smaller than the view, else without a gap at its edges.
	 */
	private void _applyMatrix()
	{
		Drawable drawable = getDrawable();
		if (drawable != null)
		{
			RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			_matrix.mapRect(bounds);
			_matrix.postTranslate(_correction(bounds.left, bounds.right, getWidth()), _correction(bounds.top, bounds.bottom, getHeight()));
		}
		setImageMatrix(_matrix);
	}

	private static float _correction(float start, float end, float viewSize)
	{
		float correction = 0f;
		if (end - start <= viewSize)
			correction = (viewSize - (end - start)) / 2 - start;
		else if (start > 0)
			correction = -start;
		else if (end < viewSize)
			correction = viewSize - end;
		return correction;
	}
}
