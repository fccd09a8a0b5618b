// Stand-in: Lottie's BaseLayer (the layer that contents are created for).
package o3;
public class DrawLayer {}
