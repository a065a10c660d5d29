// Stand-in for carbon.widget.ImageView of tk.zielony:carbon (not served): the plain view it extends, so that
// layouts and bindings naming it inflate; Carbon's shadows, corners and ripples are not drawn.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ImageView extends androidx.appcompat.widget.AppCompatImageView {
    public ImageView(Context context) { super(context); }
    public ImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
