/*
 * Holds keyframes through the base class and builds a float animation from them when asked; the
 * stored value must be a List or the cast fails.
 */
package animation.value;

import java.util.List;

import m0.AnimatableBase;

public final class AnimatableKeyframes extends AnimatableBase {
    public AnimatableKeyframes(int i, Object keyframes) {
        super(i, keyframes);
    }

    @Override // m0.AnimatableBase
    public final j3.ValueAnimation createValue() {
        return new j3.FloatAnimation((List) value);
    }
}
