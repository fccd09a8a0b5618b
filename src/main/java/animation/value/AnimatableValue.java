/*
 * Contract for animatable properties: build an animation, expose the keyframe list, and report
 * whether the value never changes.
 */
package animation.value;

import java.util.List;

public interface AnimatableValue {
    j3.ValueAnimation createValue();

    List getKeyframes();

    boolean isStatic();
}
