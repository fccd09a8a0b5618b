// Stand-in: Lottie's Keyframe: a start and end value, static when no interpolator moves between them.
package t3;
public class AnimationKeyframe {
    public final Object startValue;
    public final Object endValue;
    public final android.view.animation.Interpolator interpolator;
    public AnimationKeyframe(Object startValue, Object endValue, android.view.animation.Interpolator interpolator) {
        this.startValue = startValue; this.endValue = endValue; this.interpolator = interpolator;
    }
    public boolean isStatic() { return interpolator == null; }
}
