// Stand-in for eightbitlab.com.blurview.RenderScriptBlur of Dimezis' BlurView (not served): open, with the
// scale factor the app overrides.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public float scaleFactor() { return 4f; }
}
