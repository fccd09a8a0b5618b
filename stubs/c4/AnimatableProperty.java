// Stand-in (issue #15): a Lottie animatable property (AnimatableScaleValue and the like) as TextAnimator holds it.
package c4;
public class AnimatableProperty {}
