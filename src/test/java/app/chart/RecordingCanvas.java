/*
 * Records what a view draws so tests can inspect it afterwards. Each overridden draw call appends
 * to one of two public lists, in call order. Shapes hold a copy of their bounds plus the paint's
 * colour and alpha at the moment of the call; texts hold only the string.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** A canvas that keeps what the chart draws: shapes with their paint colour, and texts. */
final class RecordingCanvas extends Canvas {
    /**
     * One recorded draw call. The kind is "roundRect", "rect" or "path"; radius is 0 for
     * everything except round rects.
     */
    static final class Shape {
        final String kind;
        final RectF rect;
        final int color;
        final int alpha;
        final float radius;

        Shape(String kind, RectF rect, Paint paint, float radius) {
            this.kind = kind;
            // The RectF is copied so later changes to the caller's rectangle cannot alter the
            // record.
            this.rect = new RectF(rect);
            this.color = paint.getColor();
            this.alpha = paint.getAlpha();
            this.radius = radius;
        }
    }

    final List<Shape> shapes = new ArrayList<>();
    final List<String> texts = new ArrayList<>();

    /**
     * Returns a new list of the shapes whose kind matches exactly, in drawing order. An unknown
     * kind gives an empty list.
     */
    List<Shape> shapes(String kind) {
        List<Shape> out = new ArrayList<>();
        for (Shape s : shapes) {
            if (s.kind.equals(kind)) {
                out.add(s);
            }
        }
        return out;
    }

    @Override
    public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
        // Only rx is kept as the radius; ry is dropped.
        shapes.add(new Shape("roundRect", rect, paint, rx));
    }

    @Override
    public void drawRect(RectF rect, Paint paint) {
        shapes.add(new Shape("rect", rect, paint, 0f));
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        drawRect(new RectF(left, top, right, bottom), paint);
    }

    @Override
    public void drawPath(Path path, Paint paint) {
        RectF bounds = new RectF();
        // A path is recorded by its exact bounds, and the tests read bar rectangles this way.
        path.computeBounds(bounds, true);
        shapes.add(new Shape("path", bounds, paint, 0f));
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
        texts.add(text);
    }
}
