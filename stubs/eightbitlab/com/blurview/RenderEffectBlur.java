// Stand-in for eightbitlab.com.blurview.RenderEffectBlur of Dimezis' BlurView (not served): open, with the
// scale factor the app overrides.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
    @Override
    public float scaleFactor() { return 4f; }
}
