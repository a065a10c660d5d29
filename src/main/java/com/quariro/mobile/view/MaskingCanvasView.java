package com.quariro.mobile.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * ImageView that turns each touch drag into a masking rectangle. The freehand stroke is shown only
 * while the finger is down. Finished rectangles are filled with maskPaint on top of the image.
 */
public class MaskingCanvasView extends ImageView {
    private Path currentPath; // 현재 그리고 있는 패스
    private Paint currentPaint; // 현재 그리고 있는 패스의 페인트
    private int currentColor;
    private int strokeWidth; // 굵기
    private int defaultRectWidthDp = 15;
    private int shadeColor = Color.DKGRAY;
    private int rectColor = Color.BLACK;
    private float lastX;    //갱신된 마지막 좌표
    private float lastY;

    private Paint maskPaint;
    private int imageWidth;
    private int imageHeight;

    private ArrayList<Paint> paintHistory = new ArrayList<>();
    private ArrayList<Path> pathHistory = new ArrayList<>();    // 패스 기록 리스트 을 담아두는 ArrayList
    private ArrayList<RectData> maskedRects = new ArrayList<>();    // 마스킹 사각형을 담아두는 ArrayList

    public MaskingCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public class RectData {
        private float left;
        private float top;
        private float right;
        private float bottom;
        public Rect maskedRect;

        private RectData(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /**
     * strokeWidth must be set before beginStroke, because createPaint reads it for the first
     * paint.
     */
    private void init() {
        // ImageView 기본 설정 값 등록
        strokeWidth = (int) dpToPx(defaultRectWidthDp, getContext()); // 굵기
        currentColor = shadeColor;
        beginStroke(currentColor);

        // 마스킹 정보 사각형 라인 페인트 설정
        maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(rectColor);
        maskPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * ImageView 와 Canvas 가 업데이트 될 때 호출.
     *
     * @param canvas 컨버스
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 현재 작업중인 물감을 그려줌
        canvas.drawPath(currentPath, currentPaint);

        for (RectData rectData : maskedRects) {
            // Coordinates are kept in drag order, so left can be greater than right when the drag
            // went leftwards or upwards. They are truncated to int on every draw.
            rectData.maskedRect = new Rect((int) rectData.left, (int) rectData.top, (int) rectData.right, (int) rectData.bottom);
            canvas.drawRect(rectData.maskedRect, maskPaint);
        }
    }

    /**
     * 이미지뷰의 터치 이벤트 콜백
     *
     * @param event 터치 이벤트
     * @return true
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 사용자가 화면을 터치하면 Cavas 업데이트.
        float eventX = event.getX();
        float eventY = event.getY();

        // 현재 터치 이벤트에 따라서 페인트와 경로 업데이트
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 터치가 시작되었을 때, 그리기 시작
            startPath(eventX, eventY);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 터치 시, 계속 그려줌
            continuePath(eventX, eventY);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // 사용자가 터치 이벤트를 마치면 마스킹 사각형을 추가.
            finishRect(eventX, eventY);
        }
        // Redraws after every event, including actions not handled above.
        invalidate(); // 화면 업데이트

        // Returning true on ACTION_DOWN is what makes the view receive the MOVE and UP events that
        // follow.
        return true;
    }

    /**
     * 모든 그림 초기화.
     */
    public void resetView() {
        // color default
        currentColor = shadeColor;
        //현재 계획을 reset
        currentPath.reset();
        currentPaint.reset();
        //과거 기록 reset
        pathHistory.clear();
        paintHistory.clear();
        // 마스킹 사각형 리스트 reset
        maskedRects.clear();
        // 기본 굵기 복원
        strokeWidth = (int) dpToPx(defaultRectWidthDp, getContext());
        // update the current path and current paint
        beginStroke(currentColor);

        // 새로 그려줌 !
        invalidate();
    }


    /**
     * ImageView 에 표시될 이미지 등록
     *
     * @param bitmap null 이거나 recycle 된 경우 무시
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A null or recycled bitmap is ignored, and the previous imageWidth and imageHeight stay
        // in force.
        if (bitmap == null) return;
        if (bitmap.isRecycled()) return;

        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();

        super.setImageBitmap(bitmap);
    }


    /**
     * ImageView 에 표시될 이미지 등록, 비율을 유지하며 너비에 맞게 스케일
     *
     * @param bitmap       Bitmap
     * @param resizeWidth  targetWidth
     * @param resizeHeight targetHeight (사용하지 않음)
     */
    public void setImageBitmap(Bitmap bitmap, int resizeWidth, int resizeHeight) {

        //scale fit
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // Keeps the aspect ratio. For example, 1000x500 with resizeWidth 800 gives 800x400.
        // resizeHeight is never read.
        double scaleFactor = (double) bitmapHeight / bitmapWidth;

        bitmap = Bitmap.createScaledBitmap(bitmap, resizeWidth, (int) (resizeWidth * scaleFactor), false);
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();

        super.setImageBitmap(bitmap);
    }

    public ArrayList<RectData> getMaskedList() {

        // Returns the live list, so callers see later additions and undo removals.
        return maskedRects;
    }

    /**
     * DP to PX
     *
     * @param dp      dp
     * @param context context
     * @return float
     */
    private float dpToPx(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi/160. For example, 15 dp at 480 dpi gives 45 px.
        float px = dp * (metrics.densityDpi / 160f);

        return px;
    }

    private void startPath(float x, float y) {
        // 터치 이벤트가 시작되었을 때, 그리기 시작
        beginStroke(currentColor);
        currentPath.moveTo(x, y);

        // set lastX, lastY cooordinate
        lastX = x;
        lastY = y;
    }

    private void continuePath(float x, float y) {
        // 터치 진행 시, 추가로 그려줌
        currentPath.lineTo(x, y);
    }

    /**
     * Grows each side to at least strokeWidth, spreading the extra evenly on both ends. The result
     * is then clamped to the bitmap size.
     */
    private void finishRect(float x, float y) {
        // finish rectangle
        // widen the gap on Y up to strokeWidth

        if (Math.abs(lastY - y) < strokeWidth) {
            // For example, with strokeWidth 45, lastY 100 and y 110 the gap is 35, which gives
            // 82.5 and 127.5, a height of 45. When lastY equals y, the else branch runs.
            float textGap = Math.abs(strokeWidth - Math.abs(lastY - y));
            if (lastY > y) {
                lastY += (textGap / 2);
                y -= (textGap / 2);
            } else {
                lastY -= (textGap / 2);
                y += (textGap / 2);
            }
        }
        // widen the gap on X up to strokeWidth
        if (Math.abs(lastX - x) < strokeWidth) {
            float textGap = Math.abs(strokeWidth - Math.abs(lastX - x));
            if (lastX > x) {
                lastX += (textGap / 2);
                x -= (textGap / 2);
            } else {
                lastX -= (textGap / 2);
                x += (textGap / 2);
            }
        }

        // clamp to image bounds
        lastX = clamp(lastX, imageWidth, 1);
        // Touch coordinates are compared with the bitmap's pixel size directly. A rectangle at an
        // edge can end up narrower than strokeWidth, and one drawn with no image set collapses to
        // 0.
        lastY = clamp(lastY, imageHeight, 2);
        x = clamp(x, imageWidth, 3);
        y = clamp(y, imageHeight, 4);

        maskedRects.add(new RectData(lastX, lastY, x, y));
        // Clears the freehand stroke once the rectangle is recorded.
        currentPath.reset();
    }

    /**
     * Limits num to the range from 0 to maxValue.
     */
    private float clamp(float num, int maxValue, int digiCode) {
        // 0보다 작으면 0반환
        float reNum = num;
        if (num < 0) reNum = 0;
        // Value 넘는 경우에는 Value반환
        else if (num > maxValue) reNum = maxValue;
        return reNum;
    }

    /**
     * Runs on every ACTION_DOWN, so the history gains one paint/path pair per stroke.
     */
    private void beginStroke(int color) {
        // The width and color are fixed when the paint is created. Later size or color changes
        // affect only new strokes.
        currentPaint = createPaint(color); // 새로운 물감 생성

        // 새로운 물감의 종류 생성
        currentPath = createPath();

        // 터치가 되는 순간 샹성되는 Paint, Path 임시 기록 리스트에 저장이 된다. Undo
        paintHistory.add(currentPaint);
        pathHistory.add(currentPath);
    }

    private Paint createPaint(int color) {
        // 새로운 물감 생성, 물감의 종류 생성
        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        return paint;
    }

    private Path createPath() {
        return new Path();
    }

    /**
     * Setter method for change default brush size
     *
     * @param brushSize (defaultValue = 15)
     */
    public void setDefaultRectWidthDp(int brushSize) {
        // 물감 굵기 조절
        // allow user to update the size of the paint brush
        defaultRectWidthDp = brushSize;
        // Paints already in the history keep their old width.
        strokeWidth = (int) dpToPx(brushSize, getContext());

        // update the mask paint width
        maskPaint.setStrokeWidth(strokeWidth);
    }

    public void setRectColor(int color) {
        // 사각 라인 색상 조절
        rectColor = color;
        maskPaint.setColor(color);
    }

    /**
     * Takes effect on the next stroke only after resetView, which copies shadeColor into
     * currentColor.
     */
    public void setShadeColor(int color) {
        // 마스킹 색상 조절
        shadeColor = color;
    }

    public Point getScreenSize() {

        return new Point(this.getWidth(), this.getHeight());
    }

    /**
     * Steps the stroke history back one entry and drops the last rectangle. It falls back to
     * resetView when only one history entry or no rectangle remains.
     */
    public void undoPath() {
        // 현재 작업중인 그림 지워줌... 직전 기록 복원
        if (this.paintHistory.size() > 1) {
            // The size check guarantees that index size-2 exists.
            currentPaint = paintHistory.get(paintHistory.size() - 2);
            currentPath = pathHistory.get(pathHistory.size() - 2);

            paintHistory.remove(paintHistory.size() - 1);
            pathHistory.remove(pathHistory.size() - 1);

            // 색상도 변경..
            currentColor = currentPaint.getColor();
            // The stroke width is truncated back to int from the restored paint.
            strokeWidth = (int) currentPaint.getStrokeWidth();
        } else resetView();

        // 마지막 마스킹 사각형을 지워줌
        if (maskedRects.size() > 0) {
            maskedRects.remove(maskedRects.size() - 1);
        } else resetView();
        invalidate();
    }

}
