/*
 * Robolectric tests that drive the launcher and the step screen through their views, as a user's
 * taps and gestures would. The helpers build the activities, follow the tapped row's intent into
 * Zendator_Detail, find the page on screen, read its image matrix and create finger events on a
 * shared, advancing clock. The tests cover the list rows, the intent extras and first step, paging
 * by swipe and by button, the pinch limits with a zoomed drag, and GetbyId's answer for an unknown
 * id.
 */
package com.zendator.draw.zombies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZendatorTest {
	/**
	 * Event time shared by every created event; each event adds 16 ms, so the gesture detectors
	 * see time pass between events.
	 */
	private long time;

	private static Zendator_Main main() {
		// Made visible so the views are laid out and the drag and pinch helpers can read a real
		// width and height.
		return Robolectric.buildActivity(Zendator_Main.class).setup().visible().get();
	}

	/** Taps the first row and gives the intent that it starts. */
	private static Intent tapFirstLesson() {
		Zendator_Main main = main();
		ListView list = main.findViewById(R.id.list);
		list.performItemClick(list.getChildAt(0), 0, 0);
		// The click only records the intent on the shadow, and no Zendator_Detail exists until a
		// caller builds one from it.
		return shadowOf(main).getNextStartedActivity();
	}

	private static Zendator_Detail openFirstLesson() {
		return Robolectric.buildActivity(Zendator_Detail.class, tapFirstLesson()).setup().visible().get();
	}

	/** The page that the pager shows now. */
	private static Zendator_Touch page(Zendator_Detail detail) {
		Zendator_View pager = detail.mViewPager;
		// The shown page is the child whose left edge equals the pager's scroll offset; if no
		// child matches, as during a scroll, null is returned.
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				return (Zendator_Touch) pager.getChildAt(i);
		return null;
	}

	private static float matrixValue(ImageView view, int index) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		// The index is a Matrix constant such as MSCALE_X or MTRANS_X into the nine values.
		return values[index];
	}

	private static String step(Zendator_Detail detail) {
		return detail.txtstep.getText().toString();
	}

	/** Sends one event with a finger at each x, y pair. */
	private void touch(View view, int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		time += 16;
		// After the coords come meta and button state, x and y precision, device id, edge flags,
		// source and flags.
		view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	/** One finger across the middle of the view, from x0 to x1. */
	private void drag(View view, float x0, float x1) {
		float y = view.getHeight() / 2f;
		touch(view, MotionEvent.ACTION_DOWN, x0, y);
		// Five equal moves: from 280 to 40, each moves 48 px, 240 in all.
		for (int s = 1; s <= 5; s++)
			touch(view, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * s / 5, y);
		touch(view, MotionEvent.ACTION_UP, x1, y);
	}

	/** Two fingers, one above the other about the middle of the view, from span0 to span1 apart. */
	private void pinch(View view, float span0, float span1) {
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		// Puts pointer index 1 into the action's index bits, so the pointer down and up events
		// name the second finger.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(view, MotionEvent.ACTION_DOWN, x, y - span0 / 2);
		touch(view, MotionEvent.ACTION_POINTER_DOWN | second, x, y - span0 / 2, x, y + span0 / 2);
		for (int s = 1; s <= 5; s++) {
			// Half the current span: for 180 to 340, half grows by 16 each move, from 90 to 170.
			float half = (span0 + (span1 - span0) * s / 5) / 2;
			touch(view, MotionEvent.ACTION_MOVE, x, y - half, x, y + half);
		}
		touch(view, MotionEvent.ACTION_POINTER_UP | second, x, y - span1 / 2, x, y + span1 / 2);
		touch(view, MotionEvent.ACTION_UP, x, y - span1 / 2);
	}

	@Test
	public void browseListsEachLessonByIdWithItsIconAndLevel() {
		ListView list = main().findViewById(R.id.list);
		// One row for each of the 24 items, with ids 1 to 24.
		assertEquals(24, list.getCount());
		for (int i = 0; i < 24; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals("Draw Zombies " + (i + 1), ((TextView) row.findViewById(R.id.item_title)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.item_image)).getDrawable());
			assertNotNull(((ImageView) row.findViewById(R.id.imgArrow)).getDrawable());
		}
	}

	@Test
	public void tapOpensTheItemsFolderAtItsFirstStep() {
		Intent started = tapFirstLesson();
		assertEquals(Zendator_Detail.class.getName(), started.getComponent().getClassName());
		assertEquals("Draw21", started.getStringExtra("Folder"));
		assertEquals(0, started.getIntExtra("position", -1));

		Zendator_Detail detail = Robolectric.buildActivity(Zendator_Detail.class, started).setup().visible().get();
		assertEquals("Step:1/3", step(detail));
		assertEquals(0, detail.mViewPager.getCurrentItem());
		assertNotNull(page(detail).getDrawable());
	}

	@Test
	public void swipeNextAndBackTurnThePagesAndStopAtTheEnds() {
		Zendator_Detail detail = openFirstLesson();
		drag(detail.mViewPager, 280, 40);
		assertEquals("Step:2/3", step(detail));
		detail.btnback.performClick();
		detail.btnback.performClick();
		assertEquals("Step:1/3", step(detail));
		assertEquals(0, detail.mViewPager.getCurrentItem());
		detail.btnnext.performClick();
		assertEquals("Step:2/3", step(detail));
		detail.btnnext.performClick();
		detail.btnnext.performClick();
		assertEquals("Step:3/3", step(detail));
		assertEquals(2, detail.mViewPager.getCurrentItem());
	}

	@Test
	public void pinchZoomsFromOneToThreeTimesAndAZoomedDragKeepsThePage() {
		Zendator_Detail detail = openFirstLesson();
		Zendator_View pager = detail.mViewPager;
		Zendator_Touch image = page(detail);
		// The 1x fitted scale; each later check is a multiple of it.
		float fit = matrixValue(image, Matrix.MSCALE_X);
		assertEquals(pager.getWidth() / 120f, fit, 0.001f);

		// Pinching in from 1x clamps the target to 1, which resets the zoom, so the scale returns
		// exactly to the fitted value.
		pinch(pager, 340, 180);
		assertEquals(fit, matrixValue(image, Matrix.MSCALE_X), 0.001f);

		pinch(pager, 180, 340);
		assertTrue(matrixValue(image, Matrix.MSCALE_X) > fit);
		// Further spreads stop at MAX_SCALE, because onScale clamps the target, which leaves the
		// scale at three times the fitted value.
		for (int i = 0; i < 3; i++)
			pinch(pager, 180, 340);
		assertEquals(3 * fit, matrixValue(image, Matrix.MSCALE_X), 0.001f);

		float left = matrixValue(image, Matrix.MTRANS_X);
		// While zoomed, the image asks the pager not to intercept, so the 240 px swipe pans the
		// image left and does not turn the page.
		drag(pager, 280, 40);
		assertEquals(0, pager.getCurrentItem());
		assertEquals(left - 240, matrixValue(image, Matrix.MTRANS_X), 0.001f);
	}

	@Test
	public void getbyIdGivesNullForAnUnknownId() {
		Zendator_Model.LoadModel();
		// 25 is one past the highest listed id.
		assertNull(Zendator_Model.GetbyId(25));
	}
}
