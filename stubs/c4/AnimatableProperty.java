// Stand-in: a Lottie animatable property (AnimatableScaleValue and the like) as TextAnimator holds it.
package c4;
public class AnimatableProperty {}
