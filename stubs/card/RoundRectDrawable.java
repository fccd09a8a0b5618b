// Stand-in: CardView's package-private RoundRectDrawable (the card background: corner radius, shadow padding and
// whether the padding covers shadow and corners); draws a plain rounded rectangle.
package card;
/**
 * Unlike CardView's RoundRectDrawable, this stub takes one fixed color rather than a
 * ColorStateList, and supports neither tinting nor an outline.
 */
public class RoundRectDrawable extends android.graphics.drawable.Drawable {
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    private final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    private final android.graphics.RectF rect = new android.graphics.RectF();
    public RoundRectDrawable(int color, float radius) { paint.setColor(color); this.radius = radius; }
    public void updateBounds(android.graphics.Rect bounds) {
        if (bounds == null) bounds = getBounds();
        rect.set(bounds);
        if (insetForPadding) {
            float h = CardPadding.calculateHorizontalPadding(padding, radius, insetForRadius);
            float v = CardPadding.calculateVerticalPadding(padding, radius, insetForRadius);
            rect.inset(h, v);
        }
    }
    @Override protected void onBoundsChange(android.graphics.Rect bounds) { super.onBoundsChange(bounds); updateBounds(bounds); }
    @Override public void draw(android.graphics.Canvas canvas) { canvas.drawRoundRect(rect, radius, radius, paint); }
    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }
    @Override public void setColorFilter(android.graphics.ColorFilter filter) { paint.setColorFilter(filter); }
    @Override public int getOpacity() { return android.graphics.PixelFormat.TRANSLUCENT; }
}
