// Stand-in: Lottie's LottieDrawable as the copied content factories receive it.
package g3;
public class CompositionDrawable {}
