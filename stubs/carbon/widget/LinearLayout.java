// Stand-in for carbon.widget.LinearLayout of tk.zielony:carbon (not served): the plain view it extends, so that
// layouts and bindings naming it inflate; Carbon's shadows, corners and ripples are not drawn.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayout extends android.widget.LinearLayout {
    public LinearLayout(Context context) { super(context); }
    public LinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
