/*
 * Wraps a GestureDetector for a map view, forwarding each detector callback to the passive
 * ProjectGLView. Long presses are dropped while longPressBlocked is set. The class also holds
 * rotation and two-finger gesture state for outside code to set and read. rotate turns the change
 * in angle between axis and the direction from a fixed to a free point into a rotation of the
 * boundary layer, so axis must be set before it is called.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.MapRenderer;
import com.dratalia.smartsuite.graphics.ProjectGLView;

public final class ProjectGestureListener implements GestureDetector.OnGestureListener
{
	public final GestureDetector detector;
	public final ProjectGLView   view;
	public final ProjectGLView   glView;
	public final float           touchSlop;

	public boolean longPressBlocked = false;

	public Point2D anchor;
	public Point2D pivot;
	public Vertex3D axis;

	public Point2D origin;

	public double  previousAngle = 0.0;
	public double  lastAngle     = 0.0;

	public int     viewHeight;

	public boolean rotating         = false;
	public boolean scrolling        = false;

	public boolean ignoreThreshold  = false;

	// two-finger gesture state that the plan view's touch handling keeps here
	public boolean multiTouch       = false;
	public boolean zooming          = false;
	public boolean tilting          = false;
	public double  lastDistance     = 0.0;

	public ProjectGestureListener( Context context, ProjectGLView root, ProjectGLView passive )
	{
		detector    = new GestureDetector(context, this);
		// Receives every forwarded callback and provides the renderer; glView is used only for its
		// size here.
		view        = passive;
		glView      = root;
		glView.getWidth();
		viewHeight  = glView.getHeight();
		// Touch slop from the system, in pixels scaled for this display.
		touchSlop   = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public boolean rotate( Point2D fixed, Point2D free )
	{
		Vertex3D free3D;
		try
		{
			// Normalized so the dot product with axis, assumed to be a unit vector, is a cosine; z
			// is 0 to keep both in one plane.
			Point2D result = Point2D.Subtract(free, fixed);
			result.normalize();
			free3D = new Vertex3D( result.getX(), result.getY(), 0.0 );
			double dot = Point2D.DotProduct( axis, free3D );
			// Clamped because rounding can push the value past ±1, where acos returns NaN.
			if (dot > 1.0)
				dot = 1.0;
			else
			if (dot < -1.0)
				dot = -1.0;
			// The sign of the cross product's z picks the rotation direction, and parallel vectors
			// count as positive. For example, axis (1,0,0) and direction (0,1) give a dot of 0 and
			// a z of -1, so current is -π/2.
			int sign = (int)Math.signum( (Vertex3D.CrossProduct(free3D, axis)).getZ() );
			if (sign == 0)
				sign = 1;
			double current = (Math.acos(dot)) * sign;
			double delta = current - previousAngle;
			// Changes under 0.04 radians, about 2.3 degrees, return false without touching
			// previousAngle, so small moves add up until one step passes the limit.
			if (!ignoreThreshold && (Math.abs( delta ) < 0.04))	// ignore small changes
				return(false);
			previousAngle = current;
			MapRenderer mapRenderer = view.viewPair;
			// The boundary layer only turns while the renderer is reloading, though previousAngle
			// is updated either way.
			if (mapRenderer.reloading)
			{
				overlays.BoundaryLayer bRenderer = mapRenderer.boundaryLayer;
				// Radians to degrees: a delta of 0.05 adds about 2.86 degrees.
				float angle = (float)((360 * delta) / (2 * Math.PI));
				bRenderer.setRotation( bRenderer.rotation + angle );
				view.redraw();
			}
		}
		catch ( GeometryException e )
		{
			Log.e("B1.l", "Can't rotate", e);
		}
		// Also returns true when a GeometryException was caught and logged.
		return(true);
	}
	public static float pointerDistance( MotionEvent event )
	{
		float distance = 0.0f;
		// Uses the first two pointer indices; with fewer than two pointers the result is 0.
		// Pointers at (0,0) and (3,4) give 5.
		if ( event.getPointerCount() >= 2 )
		{
			float dx   = event.getX(0) - event.getX(1);
			float dy   = event.getY(0) - event.getY(1);
			distance   = (float)Math.sqrt(dx * dx + dy * dy);
		}
		return(distance);
	}
	public boolean onDown( MotionEvent event )
	{
		return(view.onDown(event));
	}
	public boolean onFling( MotionEvent event1, MotionEvent event2, float velocityX, float velocityY )
	{
		return(view.onFling(event1, event2, velocityX, velocityY));
	}
	public void onLongPress ( MotionEvent event )
	{
		// Blocking only stops the long-press callback; the other callbacks still reach the view.
		if (longPressBlocked)
			return;
		view.onLongPress(event);
	}
	public boolean onScroll ( MotionEvent event1, MotionEvent event2, float distanceX, float distanceY )
	{
		return(view.onScroll(event1, event2, distanceX, distanceY));
	}
	public void onShowPress ( MotionEvent event )
	{
		view.onShowPress(event);
	}
	public boolean onSingleTapUp ( MotionEvent event )
	{
		return(view.onSingleTapUp(event));
	}
}
