// Stand-in for eightbitlab.com.blurview.BlurView of Dimezis' BlurView (not served): a FrameLayout that keeps
// its setup (root and algorithm) and radius but draws its children unblurred.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    ViewGroup rootView;
    BlurAlgorithm algorithm;
    float blurRadius;

    public BlurView(Context context) { super(context); }
    public BlurView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }
}
