// Stand-in: CardView's shadow padding rules (RoundRectDrawableWithShadow): the shadow, 1.5 times it vertically,
// plus the part of a corner that content would overlap when corners are kept clear.
package card;
public final class CardPadding {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius) : maxShadowSize * 1.5f;
    }
    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }
}
