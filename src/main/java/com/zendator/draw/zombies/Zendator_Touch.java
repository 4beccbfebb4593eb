package com.zendator.draw.zombies;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step image fitted to its page at 1x; two fingers pinch it between 1x and 3x, and one finger
 * drags it while it is zoomed in. While zoomed, or during a pinch, the pager does not take the
 * touch.
 */
public class Zendator_Touch extends ImageView {
	private static final float MAX_SCALE = 3f;
	private final Matrix zoom = new Matrix();
	private float scale = 1f;
	private float lastX, lastY;
	private boolean dragging;
	private final ScaleGestureDetector pinch;

	public Zendator_Touch(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
				if (target == 1f)
					zoom.reset();
				else
					zoom.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
				scale = target;
				fit();
				return true;
			}
		});
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	/** The image centred and fitted to the view, then zoomed. */
	private void fit() {
		Drawable d = getDrawable();
		if (d == null)
			return;
		Matrix m = new Matrix();
		m.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		m.postConcat(zoom);
		setImageMatrix(m);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		pinch.onTouchEvent(event);
		getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			dragging = true;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragging && scale > 1f) {
				zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
				fit();
			}
			break;
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
