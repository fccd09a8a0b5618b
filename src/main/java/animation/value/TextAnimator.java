/*
 * Bundles the animatable parts of a text transform as final fields set once in the constructor:
 * anchor point, position, scale, skew, skew angle, three opacity tracks and an initial property.
 * As a content factory it contributes nothing, because createAnimation returns null for every
 * composition and layer.
 */
package animation.value;

import g3.CompositionDrawable;

public final class TextAnimator implements n3.ContentFactory {
    public final KeyframesBuilder animatableAnchorPoint;
    public final AnimatableValue animatablePosition;
    public final AnimatableKeyframes animatableOpacity;
    public final c4.AnimatableProperty animatableScale;
    public final AnimatableKeyframes animatableSkew;
    public final AnimatableKeyframes animatableSkewAngle;
    public final AnimatableKeyframes animatableStartOpacity;
    public final c4.AnimatableProperty initial;
    public final AnimatableKeyframes animatableEndOpacity;

    @Override // n3.ContentFactory
    public final i3.ContentItem createAnimation(CompositionDrawable composition, o3.DrawLayer animationsContainer) {
        return null;
    }

    /**
     * The arguments arrive in a different order than the fields are declared. scale and
     * initialValue share a type, so swapping them still compiles.
     */
    public TextAnimator(KeyframesBuilder anchorPoint, AnimatableValue position, c4.AnimatableProperty scale, AnimatableKeyframes skew, c4.AnimatableProperty initialValue, AnimatableKeyframes skewAngle, AnimatableKeyframes startOpacity, AnimatableKeyframes opacity, AnimatableKeyframes endOpacity) {
        this.animatableAnchorPoint = anchorPoint;
        this.animatablePosition = position;
        this.animatableScale = scale;
        this.animatableSkew = skew;
        this.initial = initialValue;
        this.animatableSkewAngle = skewAngle;
        this.animatableStartOpacity = startOpacity;
        this.animatableOpacity = opacity;
        this.animatableEndOpacity = endOpacity;
    }
}
