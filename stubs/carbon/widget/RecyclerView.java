// Stand-in for carbon.widget.RecyclerView of tk.zielony:carbon (not served): the plain view it extends, so that
// layouts and bindings naming it inflate; Carbon's shadows, corners and ripples are not drawn.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) { super(context); }
    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
}
