// Stand-in for carbon.widget.FrameLayout of tk.zielony:carbon (not served): the plain view it extends, so that
// layouts and bindings naming it inflate; Carbon's shadows, corners and ripples are not drawn.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FrameLayout extends android.widget.FrameLayout {
    public FrameLayout(Context context) { super(context); }
    public FrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public FrameLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
