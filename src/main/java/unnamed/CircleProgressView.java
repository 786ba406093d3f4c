/*
 * Draws a progress ring: a light gray full circle, then a white arc clockwise from twelve o'clock
 * covering progress percent, then the number itself in the middle. setProgress invalidates the
 * view, so the next frame redraws with the new value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class CircleProgressView extends View {
    public int progress;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressView(Context context) {
        super(context);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side, and the ring is inset by one stroke; e.g. a
        // 120 px square gives stroke 10 and a ring from 10 to 110.
        float size = Math.min(getWidth(), getHeight()), stroke = size / 12;
        RectF ring = new RectF(stroke, stroke, size - stroke, size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(ring, paint);
        paint.setColor(Color.WHITE);
        // The sweep is progress as a share of 360 degrees: 50 gives 180 and 100 gives a full turn.
        canvas.drawArc(ring, -90, progress * 360 / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 4);
        canvas.drawText("" + progress, size / 2, size / 2 + size / 12, paint);
    }
}
