package helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Sits behind the home screen's controls. A reveal grows a circle of the given colour from (x, y)
 * until it covers the view, then clears it so the theme set underneath stands.
 */
public class BoomView extends View {
	private final Path circle = new Path();

	public BoomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void reveal(final int x, final int y, int color) {
		setBackgroundColor(color);
		float radius = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
		ValueAnimator grow = ValueAnimator.ofFloat(0, radius);
		grow.addUpdateListener(animation -> {
			circle.reset();
			circle.addCircle(x, y, (float) animation.getAnimatedValue(), Path.Direction.CW);
			invalidate();
		});
		grow.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				setBackground(null);
			}
		});
		grow.start();
	}

	/** Only the circle grown so far is drawn. */
	@Override
	public void draw(Canvas canvas) {
		canvas.clipPath(circle);
		super.draw(canvas);
	}
}
