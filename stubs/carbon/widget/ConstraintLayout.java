// Stand-in for carbon.widget.ConstraintLayout of tk.zielony:carbon (not served): the plain view it extends, so that
// layouts and bindings naming it inflate; Carbon's shadows, corners and ripples are not drawn.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ConstraintLayout(Context context) { super(context); }
    public ConstraintLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
