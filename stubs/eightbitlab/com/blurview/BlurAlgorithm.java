// Stand-in for eightbitlab.com.blurview.BlurAlgorithm of Dimezis' BlurView (not served): the algorithm a
// BlurView is set up with; this stand-in blurs nothing.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
    float scaleFactor();
}
