/*
 * Combines two separately keyed float tracks, one for x and one for y, into a single split-path
 * animation. The value is static only when both tracks are, and it has no single keyframe list of
 * its own.
 */
package animation.value;

import j3.FloatAnimation;
import j3.SplitPathAnimation;

import java.util.List;

public final class SplitPathValue implements AnimatableValue {
    public final AnimatableKeyframes xPath;
    public final AnimatableKeyframes yPath;

    @Override // animation.value.AnimatableValue
    public final j3.ValueAnimation createValue() {
        AnimatableKeyframes animatableKeyframes = this.xPath;
        // AnimatableKeyframes always returns a FloatAnimation, so both casts hold.
        return new SplitPathAnimation((FloatAnimation) animatableKeyframes.createValue(), (FloatAnimation) this.yPath.createValue());
    }

    @Override // animation.value.AnimatableValue
    public final List getKeyframes() {
        // The keyframes live in the two tracks, so callers must go through createValue instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // animation.value.AnimatableValue
    public final boolean isStatic() {
        return this.xPath.isStatic() && this.yPath.isStatic();
    }

    public SplitPathValue(AnimatableKeyframes xPath, AnimatableKeyframes yPath) {
        this.xPath = xPath;
        this.yPath = yPath;
    }
}
