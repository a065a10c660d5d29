/*
 * Shows an image with a four-corner outline drawn over it and lets the user drag the corners with
 * up to four fingers. The corners live in cropPoints in view coordinates, ordered left-top,
 * right-top, right-bottom, left-bottom. onMeasure seeds them from the profile's crop rectangle
 * when the list is empty; onTouchEvent maps each pointer to its nearest corner and moveCropPoint
 * moves that corner within limits. onDraw then draws connecting lines and a dot image at each
 * corner, and getPointList scales the corners to the size of the bitmap last given to
 * setImageBitmap. setCropDotImage and setCropLineColor supply the dot drawables, the measured size
 * and the line paint, so they are expected before layout and drawing.
 */
package com.quariro.mobile.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.util.CommonUtils;

import java.util.Arrays;
import java.util.Vector;

public class CardPointView extends ImageView {
    public static final int	ATTR_DRAG				= 0x1;
    public static final int	ATTR_NONE				= 0x0;
    /**
     * These two values set only this class's own visibility field, which gates the drawing of
     * lines and dots; they are not passed to setVisibility.
     */
    public static final int	GONE					= 8;
    public static final int	MODE_CROP				= 0x1 << 4;
    /**
     * Mode values carry their mode in the high four bits; only that nibble decides crop mode in
     * setViewMode and onTouchEvent.
     */
    public static final int	MODE_MASK				= 0xF0;
    public static final int	MODE_NONE				= 0x0;
    /**
     * Corner indices into cropPoints; onMeasure seeds them clockwise from the top left.
     */
    public static final int	N_LEFT_BOTTOM			= 3;
    public static final int	N_LEFT_TOP				= 0;
    public static final int	N_NOT_OVER_GAP			= 2;																										// 점을 넘어갈수 없는 간격
    public static final int	N_RIGHT_BOTTOM			= 2;
    public static final int	N_RIGHT_TOP				= 1;
    /**
     * Free type moves each corner on its own. Rect type keeps an axis-aligned rectangle by moving
     * the neighbouring corners along.
     */
    public static final int	TYPE_POINT_FREE			= 0;
    public static final int	TYPE_POINT_RECT			= 1;
    public static final int	VISIBLE					= 0;

    /**
     * Static, so the last setCropDotImage call on any instance sets the measured size of every
     * instance.
     */
    private static int cropDotWidth;
    private static int cropDotHeight;
    private Drawable cropDotDrawable;
    private Drawable activeCropDotDrawable;
    private Paint linePaint;
    private int visibility;
    private int drawPointType;
    private int viewMode;
    private int contentWidth;
    private int contentHeight;
    /**
     * Corner list shared by drawing, touch handling and getPointList; setCropPoints can replace it
     * with the caller's own vector.
     */
    private Vector<Point> cropPoints = new Vector<Point>();
    Point[] pointArray = null;
    /**
     * Indexed by pointer id 0 to 3; during a move these hold each pointer's latest position, not
     * where it went down.
     */
    private int[] pointDownX = new int[4];
    private int[] pointDownY = new int[4];
    /**
     * Maps a pointer id to a corner index; -1 after that pointer lifts means it holds no corner.
     */
    private int[] pointIndex = new int[4];
    /**
     * Per-move change of the held corner in free mode, reset to zero on release.
     */
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;
    private int actionIndex = 0;
    /**
     * The pointer whose corner moveCropPoint adjusts and drawCropDot highlights; onTouchEvent sets
     * it before each call.
     */
    private int activePointerId = 0;
    private int pointerCount = 0;
    /**
     * True from a pointer going down until the last pointer lifts or the gesture is cancelled. The
     * held corner's own position is written only while it is true.
     */
    private boolean dragAll = false;
    /**
     * Indexed by corner, not by pointer: the last touch position seen for that corner, used as the
     * base for free-mode drag deltas.
     */
    private Point[] touchPoints = new Point[4];
    private String cardPointType = "";
    private double scaleX = -1.0;
    private double scaleY = -1.0;
    private double scaleZ = -1.0;
    private double scaleW = -1.0;

    public CardPointView(Context context) {
        this(context, null);
    }

    /**
     * Draws nothing unless crop mode made the view visible. A NullPointerException during the call
     * is logged and swallowed so that the remaining lines and dots are still drawn.
     */
    private void drawLine(Canvas gc, Point start, Point end) {
        if (currentVisibility() == VISIBLE) {
            try {
                gc.drawLine(start.x, start.y, end.x, end.y, this.linePaint);
            } catch (NullPointerException e) {
                CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + e : "error 1");
            }
        }
    }

    public CardPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Centres a dot drawable on corner i; nothing is drawn until setCropDotImage has provided one.
     */
    private void drawCropDot(Canvas gc, int i) {
        Point point = this.cropPoints.get(i);
        Drawable image = this.cropDotDrawable;

        if (image == null) {
            return;
        }

        // The corner held by the current pointer gets the active image when one is set.
        if (i == this.pointIndex[this.activePointerId]) {
            if (this.activeCropDotDrawable != null) {
                image = this.activeCropDotDrawable;
            }
        }

        int w = image.getIntrinsicWidth();
        int h = image.getIntrinsicHeight();
        int x = point.x;
        int y = point.y;
        // Half sizes use integer division, so a 25-pixel-wide dot spans x-12 to x+12 and ends up
        // one pixel narrower than its intrinsic width.
        image.setBounds(x - w / 2, y - h / 2, x + w / 2, y + h / 2);

        if (currentVisibility() == VISIBLE) {
            image.draw(gc);
        }
    }

    /**
     * The shorter constructors pass through to this one, so every instance starts in crop mode
     * with free corners.
     */
    public CardPointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCropView();
    }

    private void logTouchEvent(MotionEvent ev) {
        String[] actionNames = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
        int action = ev.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        String actionName = actionNames[actionCode];

        for (int i = 0; i < ev.getPointerCount(); i++) {
            ev.getPointerId(i);
            ev.getX(i);
            ev.getY(i);
            ev.getPointerCount();
        }
    }

    /**
     * Uses the straight-line distance to each corner. Strict less-than keeps the earlier corner on
     * ties, and an empty list gives -1. Touching (90,10) with corners at (0,0) and (100,0) gives
     * distances of about 90.6 and 14.1, so corner 1 wins.
     */
    private int findNearestPointIndex(int ax, int ay) {
        double dDist = Double.MAX_VALUE;
        int nPos = -1;
        for (int i = 0; i < this.cropPoints.size(); i++) {
            double distance = Math.sqrt(Math.pow(ax - this.cropPoints.get(i).x, 2.0D) + Math.pow(ay - this.cropPoints.get(i).y, 2.0D));
            if (distance < dDist) {
                dDist = distance;
                nPos = i;
            }
        }
        return nPos;
    }

    private int currentVisibility() {
        return this.visibility;
    }

    private void setCurrentVisibility(int v) {
        this.visibility = v;
    }

    private void initCropView() {
        // Crop mode, so the view starts visible and draggable.
        setViewMode(MODE_CROP);
        this.setDrawPointType(TYPE_POINT_FREE);
    }

    /**
     * Moves the corner held by activePointerId to follow that pointer. It reads the pointer's
     * latest position from pointDownX/Y and, in free mode, the previous one from touchPoints, so
     * onTouchEvent must set activePointerId and those arrays first. Positions are clamped to the
     * view, then kept at least N_NOT_OVER_GAP pixels from the opposite corners.
     */
    private void moveCropPoint() {
        if (this.pointIndex[this.activePointerId] != -1) {
            int x;
            int y;

            // Rect mode takes the finger position directly, plus a drag offset that is zero unless
            // a free-mode move set it. It also moves two neighbouring corners so the shape stays
            // an axis-aligned rectangle.
            if (getDrawPointType() == TYPE_POINT_RECT) {
                x = this.pointDownX[this.activePointerId] + dragOffsetX;
                y = this.pointDownY[this.activePointerId] + dragOffsetY;
                if (x < 0) {
                    x = 0;
                }

                if (y < 0) {
                    y = 0;
                }

                if (x > getWidth()) {
                    x = getWidth();
                }

                if (y > getHeight()) {
                    y = getHeight();
                }

                switch (pointIndex[activePointerId]) {
                    case N_LEFT_TOP:
                        // Left-top stays at least two pixels left of right-top and above
                        // left-bottom; with right-top at x=100, x is capped at 98.
                        int lx = this.cropPoints.get(1).x - N_NOT_OVER_GAP;
                        int ly = this.cropPoints.get(3).y - N_NOT_OVER_GAP;
                        if (x > lx) {
                            x = lx;
                        }

                        if (y > ly) {
                            y = ly;
                        }

                        // Left-bottom takes this corner's x and right-top takes its y, which keeps
                        // the edges vertical and horizontal.
                        this.cropPoints.get(3).x = x;
                        this.cropPoints.get(1).y = y;
                        break;
                    case N_RIGHT_TOP:
                        int tx = this.cropPoints.get(0).x + N_NOT_OVER_GAP;
                        int ty = this.cropPoints.get(2).y - N_NOT_OVER_GAP;
                        if (x < tx) {
                            x = tx;
                        }

                        if (y > ty) {
                            y = ty;
                        }

                        // Right-top sets right-bottom's x and left-top's y.
                        this.cropPoints.get(2).x = x;
                        this.cropPoints.get(0).y = y;
                        break;
                    case N_RIGHT_BOTTOM:
                        int rx = this.cropPoints.get(3).x + N_NOT_OVER_GAP;
                        int ry = this.cropPoints.get(1).y - N_NOT_OVER_GAP;
                        if (x < rx) {
                            x = rx;
                        }

                        if (y < ry) {
                            y = ry;
                        }

                        // Right-bottom sets right-top's x and left-bottom's y.
                        this.cropPoints.get(1).x = x;
                        this.cropPoints.get(3).y = y;
                        break;
                    case N_LEFT_BOTTOM:
                        int bx = this.cropPoints.get(2).x + N_NOT_OVER_GAP;
                        int by = this.cropPoints.get(0).y - N_NOT_OVER_GAP;
                        if (x > bx) {
                            x = bx;
                        }

                        if (y < by) {
                            y = by;
                        }

                        // Left-bottom sets left-top's x and right-bottom's y.
                        this.cropPoints.get(0).x = x;
                        this.cropPoints.get(2).y = y;
                }
            } else {
                // The offset is the previous touch minus the current one, so subtracting it below
                // adds the finger's movement. A finger moving from x=50 to x=60 gives -10, which
                // moves the corner 10 pixels right.
                dragOffsetX = touchPoints[this.pointIndex[this.activePointerId]].x - pointDownX[this.activePointerId];
                dragOffsetY = touchPoints[this.pointIndex[this.activePointerId]].y - pointDownY[this.activePointerId];

                // The current position becomes the base for the next move event.
                touchPoints[this.pointIndex[this.activePointerId]].x = pointDownX[this.activePointerId];
                touchPoints[this.pointIndex[this.activePointerId]].y = pointDownY[this.activePointerId];

                x = this.cropPoints.get(this.pointIndex[this.activePointerId]).x - this.dragOffsetX;
                y = this.cropPoints.get(this.pointIndex[this.activePointerId]).y - this.dragOffsetY;
                if (x < 0) {
                    x = 0;
                }

                if (y < 0) {
                    y = 0;
                }

                if (x > getWidth()) {
                    x = getWidth();
                }

                if (y > getHeight()) {
                    y = getHeight();
                }

                // Stores the clamped but not yet constrained position; the write after the switch
                // replaces it with the constrained one.
                if (this.dragAll) {
                    for (int j = 0; j < this.pointerCount; j++) {
                        this.cropPoints.get(this.pointIndex[this.activePointerId]).x = x;
                        this.cropPoints.get(this.pointIndex[this.activePointerId]).y = y;
                    }
                }

                switch (pointIndex[activePointerId]) {
                    case N_LEFT_TOP:
                        // In free mode the limits use both corners on the far side. Left-top must
                        // stay left of both right corners and above both bottom corners, by at
                        // least the gap.
                        int lx = Math.min(this.cropPoints.get(1).x, this.cropPoints.get(2).x) - N_NOT_OVER_GAP;
                        int ly = Math.min(this.cropPoints.get(3).y, this.cropPoints.get(2).y) - N_NOT_OVER_GAP;
                        if (x > lx) {
                            x = lx;
                        }

                        if (y > ly) {
                            y = ly;
                        }
                        break;
                    case N_RIGHT_TOP:
                        int tx = Math.max(this.cropPoints.get(0).x, this.cropPoints.get(3).x) + N_NOT_OVER_GAP;
                        int ty = Math.min(this.cropPoints.get(2).y, this.cropPoints.get(3).y) - N_NOT_OVER_GAP;
                        if (x < tx) {
                            x = tx;
                        }

                        if (y > ty) {
                            y = ty;
                        }
                        break;
                    case N_RIGHT_BOTTOM:
                        int rx = Math.max(this.cropPoints.get(3).x, this.cropPoints.get(0).x) + N_NOT_OVER_GAP;
                        int ry = Math.max(this.cropPoints.get(1).y, this.cropPoints.get(0).y) - N_NOT_OVER_GAP;
                        if (x < rx) {
                            x = rx;
                        }

                        if (y < ry) {
                            y = ry;
                        }
                        break;
                    case N_LEFT_BOTTOM:
                        int bx = Math.min(this.cropPoints.get(2).x, this.cropPoints.get(1).x) + N_NOT_OVER_GAP;
                        int by = Math.max(this.cropPoints.get(0).y, this.cropPoints.get(1).y) - N_NOT_OVER_GAP;
                        if (x > bx) {
                            x = bx;
                        }

                        if (y < by) {
                            y = by;
                        }
                }
            }

            // The final constrained position is stored here, and only while dragAll is true;
            // otherwise the held corner stays where it was.
            if (this.dragAll) {
                for (int i = 0; i < this.pointerCount; i++) {
                    this.cropPoints.get(this.pointIndex[this.activePointerId]).x = x;
                    this.cropPoints.get(this.pointIndex[this.activePointerId]).y = y;
                }
            }
        }
    }

    /**
     * Height of the bitmap as given to setImageBitmap, before any downscaling; 0 when no drawable
     * is set.
     */
    public int getContentHeight() {
        if (getDrawable() == null) {
            return 0;
        }

        getDrawable().getBounds();
        return this.contentHeight;
    }

    /**
     * Original bitmap width, with the same rules as getContentHeight.
     */
    public int getContentWidth() {
        if (getDrawable() == null) {
            return 0;
        }

        getDrawable().getBounds();
        return this.contentWidth;
    }

    /**
     * Returns the view's own Point objects, so changing them moves the corners. With fewer than
     * four points, Vector.get throws.
     */
    public Point[] getCurrentCardPoints() {
        Point[] points = new Point[4];
        for (int i = 0; i < 4; i++) {
            points[i] = cropPoints.get(i);
        }

        return points;
    }

    public int getDrawPointType() {
        return this.drawPointType;
    }

    /**
     * Converts the corners from view to bitmap coordinates; returns null when there is no drawable
     * or no recorded bitmap size.
     */
    public Vector<Point> getPointList() {
        if (getDrawable() == null) {
            return null;
        }

        if (this.contentWidth <= 0 || this.contentHeight <= 0) {
            return null;
        }

        Vector<Point> scaledPoints = new Vector<Point>();
        // The factors use the original bitmap size, so the corners map onto the full-resolution
        // image even when a downscaled copy is shown. A 2000-pixel-wide bitmap in a
        // 1000-pixel-wide view gives a factor of 2.
        float factorX = (float) this.contentWidth / getWidth();
        float factorY = (float) this.contentHeight / getHeight();

        for (int j = 0; j < this.cropPoints.size(); j++) {
            Point p = this.cropPoints.get(j);
            // Adding 0.5 before the int cast rounds to the nearest value for non-negative results;
            // with factor 1.5 and x=101, 151.5 becomes 152.
            int x = (int) (factorX * p.x + 0.5F);
            int y = (int) (factorY * p.y + 0.5F);

            // Only negative results are clamped; no upper limit is applied.
            if (x < 0) {
                x = 0;
            }

            if (y < 0) {
                y = 0;
            }

            scaledPoints.add(new Point(x, y));
        }

        return scaledPoints;
    }

    public int getViewMode() {
        return this.viewMode;
    }

    public void makeCardPointScale(double scaleX, double scaleY, double scaleZ, double scaleW) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
        this.scaleW = scaleW;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A recycled bitmap cannot be drawn, so nothing is drawn for it, not even the outline.
        if (getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) getDrawable()).getBitmap().isRecycled()) {
            return;
        }

        // If the image itself fails to draw, the error is logged and the outline is skipped for
        // this frame.
        try {
            super.onDraw(canvas);
        } catch (Exception ex) {
            CommonUtils.log("e", "mleader onDrawing Error" + ex.getMessage());
            return;
        }

        for (int i = 0; i < this.cropPoints.size(); i++) {
            Point current = this.cropPoints.get(i);
            // The first point is joined to the last one to close the outline
            Point previous = i > 0 ? this.cropPoints.get(i - 1) : this.cropPoints.get(this.cropPoints.size() - 1);
            if ((current != null) && (previous != null)) {
                drawLine(canvas, previous, current);
            }
        }

        // Rect type draws only the right-top and left-bottom dots; moveCropPoint makes the other
        // corners follow them.
        if (getDrawPointType() == TYPE_POINT_RECT) {
            drawCropDot(canvas, 1);
            drawCropDot(canvas, 3);
            return;
        }

        // Draws each corner's dot in list order and stops when j reaches the list size.
        for (int j = 0; ; j++) {
            if (j >= this.cropPoints.size()) {
                return;
            }

            drawCropDot(canvas, j);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is the dot image's intrinsic size, scaled down uniformly when a bounded
        // spec is smaller, then passed through resolveSize.
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        float scaleX = 1.0F;
        float scaleY = 1.0F;
        // Mode 0 is MeasureSpec.UNSPECIFIED, which sets no limit. A 40-pixel-wide dot in an
        // AT_MOST 20 spec gives scale 0.5, and both sides are halved to keep the dot's shape.
        if (widthMode != 0) {
            int dotWidth = cropDotWidth;
            if (widthSize < dotWidth) {
                scaleX = (float) widthSize / dotWidth;
            }
        }

        if (heightMode != 0) {
            int dotHeight = cropDotHeight;
            if (heightSize < dotHeight) {
                scaleY = (float) heightSize / dotHeight;
            }
        }

        float scale = Math.min(scaleX, scaleY);
        setMeasuredDimension(View.resolveSize((int) (cropDotWidth * scale), widthMeasureSpec), View.resolveSize((int) (cropDotHeight * scale), heightMeasureSpec));

        Rect dRect = MIDReaderProfile.getInstance().CROP_POINT_RECT;

        // Corners are seeded from the profile's crop rectangle only while the list is empty,
        // clockwise from the top left, so points set earlier through setPoint or setCropPoints are
        // kept.
        if(cropPoints.isEmpty() == true){
            cropPoints.removeAllElements();

            cropPoints.add(new Point(dRect.left, dRect.top));
            cropPoints.add(new Point(dRect.right, dRect.top));
            cropPoints.add(new Point(dRect.right, dRect.bottom));
            cropPoints.add(new Point(dRect.left, dRect.bottom));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        actionIndex = ev.getActionIndex();
        pointerCount = ev.getPointerCount();
        // Outside crop mode, touches go to ImageView's normal handling.
        if ((getViewMode() & MODE_MASK) != MODE_CROP) {
            return super.onTouchEvent(ev);
        }
        // Pointer ids and action indexes above 3 would overrun the four-slot arrays, so such
        // events are refused.
        if (pointerCount > 4) return false;
        if (actionIndex >= 4) return false;
        if (activePointerId > 3) return false;

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // dragAll turns on for any new finger; the held corner is stored only while it is
                // on.
                this.dragAll = true;

                activePointerId = ev.getPointerId(actionIndex);
                if (activePointerId > 3) return false;

                // The new pointer takes the nearest corner, even one another pointer already
                // holds.
                pointIndex[activePointerId] = findNearestPointIndex((int) ev.getX(actionIndex), (int) ev.getY(actionIndex));
                if (pointIndex[activePointerId] == -1) return false;

                // Records where the touch began on this corner as the base for the first free-mode
                // delta. Returning true makes the later move and up events arrive here.
                touchPoints[pointIndex[activePointerId]] = new Point((int) ev.getX(actionIndex), (int) ev.getY(actionIndex));
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                int i = 0;
                while (i < pointerCount) {
                    // activePointerId is set for each pointer before moveCropPoint, which reads
                    // all of its state through it.
                    activePointerId = ev.getPointerId(i);
                    if (activePointerId > 3) {
                        activePointerId = 0;
                        return false;
                    }

                    // This pointer's latest position, which moveCropPoint compares with
                    // touchPoints.
                    pointDownX[activePointerId] = (int) ev.getX(i);
                    pointDownY[activePointerId] = (int) ev.getY(i);

                    if (pointIndex[activePointerId] != -1) {
                        moveCropPoint();
                    }

                    i++;
                }
                invalidate();
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting one of several fingers keeps dragAll on for the others; a final up or a
                // cancel turns it off.
                this.dragAll = (ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP;
                int upId = ev.getPointerId(actionIndex);
                // Only ids 0 to 3 have slots to clear.
                if (upId < 4) {
                    this.pointIndex[upId] = -1;
                }

                dragOffsetX = 0;
                dragOffsetY = 0;
                invalidate();
                return false;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setCardPointType(String cardPointType) {
        this.cardPointType = cardPointType;
    }

    /**
     * Loads both drawables at once. The inactive dot's intrinsic size becomes the static dot size
     * used by onMeasure, so call this before layout.
     */
    public void setCropDotImage(int dotResId, int activeDotResId) {
        Resources resources = getResources();
        this.cropDotDrawable = resources.getDrawable(dotResId);
        this.activeCropDotDrawable = resources.getDrawable(activeDotResId);
        cropDotWidth = this.cropDotDrawable.getIntrinsicWidth();
        cropDotHeight = this.cropDotDrawable.getIntrinsicHeight();
    }

    public void setCropLineColor(int flags, int alpha, int red, int green, int blue, float strokeWidth) {
        // Builds a new Paint from the given Paint flags, colour channels and stroke width for the
        // outline lines only; the dots are unaffected.
        this.linePaint = new Paint(flags);
        this.linePaint.setARGB(alpha, red, green, blue);
        this.linePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Keeps the given vector itself, not a copy, so the caller and the view see each other's
     * changes.
     */
    public void setCropPoints(Vector<Point> points) {
        this.cropPoints = points;
    }

    public void setDrawPointType(int drawPointType) {
        this.drawPointType = drawPointType;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Null or recycled bitmaps are ignored, keeping the current image and the recorded size.
        if ((bitmap == null) || (bitmap.isRecycled())) {
            return;
        }

        // The full size is recorded before any downscaling so that getPointList maps to the
        // original image.
        this.contentWidth = bitmap.getWidth();
        this.contentHeight = bitmap.getHeight();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Both sides are halved while both are still at least 2048. 4096x3000 becomes 2048x1500,
        // while 3000x1000 stays 3000x1000 because the loop condition fails at once.
        if ((bitmap.getWidth() > 2048) || (bitmap.getHeight() > 2048)) {
            while ((w >= 2048) && (h >= 2048)) {
                w /= 2;
                h /= 2;
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }

        super.setImageBitmap(bitmap);
    }

    /**
     * Replaces the contents of the current vector, which may be the caller's own from
     * setCropPoints, with the given points in array order.
     */
    public void setPoint(Point[] points) {
        this.cropPoints.removeAllElements();
        this.cropPoints.addAll(Arrays.asList(points));
    }

    /**
     * Only crop mode makes the lines and dots visible and enables corner dragging in onTouchEvent.
     */
    public void setViewMode(int mode) {
        this.viewMode = mode;
        setCurrentVisibility((mode & MODE_MASK) == MODE_CROP ? VISIBLE : GONE);
    }
}
