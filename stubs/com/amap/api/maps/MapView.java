/**
 * Stand-in for the AMap SDK's MapView (the SDK draws map tiles; this draws none): a plain view that
 * draws a light grid moving with the map, the lines, the location dot and the markers of its AMap,
 * and turns touches into panning, map clicks, long clicks and marker drags.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";
    private static final int GRID = 128;

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float density;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;
    private boolean longPressed;
    private Marker pressedMarker;
    private Marker draggedMarker;
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            if (pressedMarker != null) {
                draggedMarker = pressedMarker;
                if (map.markerDragListener != null) {
                    map.markerDragListener.onMarkerDragStart(draggedMarker);
                }
            } else if (map.mapLongClickListener != null) {
                map.mapLongClickListener.onMapLongClick(pointAt(downX, downY));
            }
        }
    };

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = context.getResources().getDisplayMetrics().density;
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (saved != null) {
            map.camera = new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2], (float) saved[3], (float) saved[4]);
        }
    }

    public void onResume() {
        map.onResume();
    }

    public void onPause() {
        map.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.camera;
        outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.latitude, camera.target.longitude,
                camera.zoom, camera.tilt, camera.bearing});
    }

    public void onDestroy() {
        handler.removeCallbacks(longPress);
        map.onDestroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = map.getProjection();

        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(1);
        paint.setColor(0xFFDDD8CE);
        Point origin = projection.toScreenLocation(new LatLng(0, 0));
        for (int x = Math.floorMod(origin.x, GRID); x < getWidth(); x += GRID) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (int y = Math.floorMod(origin.y, GRID); y < getHeight(); y += GRID) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }

        for (Polyline polyline : map.polylines) {
            PolylineOptions options = polyline.getOptions();
            Path path = new Path();
            for (LatLng latLng : options.getPoints()) {
                Point point = projection.toScreenLocation(latLng);
                if (path.isEmpty()) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            paint.setColor(options.getColor());
            paint.setStrokeWidth(options.getWidth());
            paint.setPathEffect(options.isDottedLine() ? new DashPathEffect(new float[]{options.getWidth() * 2, options.getWidth()}, 0) : null);
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);

        // The fix is drawn as a bare dot, with none of the accuracy circle that the SDK draws
        // around it by default.
        if (map.myLocationEnabled && map.myLocation != null) {
            Point point = projection.toScreenLocation(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            paint.setColor(Color.WHITE);
            canvas.drawCircle(point.x, point.y, 9 * density, paint);
            paint.setColor(0xFF3D8BFF);
            canvas.drawCircle(point.x, point.y, 7 * density, paint);
        }

        for (Marker marker : map.markers) {
            Point point = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, point.x - icon.getWidth() / 2f, point.y - icon.getHeight(), paint);
            } else {
                // A marker with no icon is drawn here as a plain red dot 8 dp across, where the
                // SDK draws its default pin image.
                paint.setColor(0xFFE53935);
                canvas.drawCircle(point.x, point.y, 8 * density, paint);
            }
        }

        if (map.uiSettings.isMyLocationButtonEnabled()) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(locateButtonX(), locateButtonY(), 20 * density, paint);
            paint.setColor(0xFF3D8BFF);
            canvas.drawCircle(locateButtonX(), locateButtonY(), 6 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.mapTouchListener != null) {
            map.mapTouchListener.onTouch(event);
        }
        float x = event.getX();
        float y = event.getY();
        // Only one finger is followed here, so pinch and double-tap zoom, which the SDK's map does
        // by default, have no effect.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                longPressed = false;
                pressedMarker = draggableMarkerAt(x, y);
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                    moved = true;
                    handler.removeCallbacks(longPress);
                }
                if (draggedMarker != null) {
                    draggedMarker.setPosition(pointAt(x, y));
                    if (map.markerDragListener != null) {
                        map.markerDragListener.onMarkerDrag(draggedMarker);
                    }
                } else if (moved && !longPressed) {
                    // The map point under the finger stays under it.
                    LatLng target = pointAt(getWidth() / 2f - (x - lastX), getHeight() / 2f - (y - lastY));
                    CameraPosition camera = map.camera;
                    map.setCamera(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing), false);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPress);
                if (draggedMarker != null) {
                    if (map.markerDragListener != null) {
                        map.markerDragListener.onMarkerDragEnd(draggedMarker);
                    }
                    draggedMarker = null;
                } else if (moved) {
                    map.cameraChangeFinished();
                } else if (!longPressed) {
                    // A tap on a marker goes to the map click listener here and opens no info
                    // window with its title, whereas the SDK sends it to the marker click
                    // listener.
                    performClick();
                    if (map.uiSettings.isMyLocationButtonEnabled()
                            && Math.hypot(x - locateButtonX(), y - locateButtonY()) <= 20 * density) {
                        map.moveToMyLocation();
                    } else if (map.mapClickListener != null) {
                        map.mapClickListener.onMapClick(pointAt(x, y));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPress);
                draggedMarker = null;
                break;
            default:
                break;
        }
        return true;
    }

    private LatLng pointAt(float x, float y) {
        return map.getProjection().fromScreenLocation(new Point(Math.round(x), Math.round(y)));
    }

    /** The topmost draggable marker whose drawn point is within reach of the finger. */
    private Marker draggableMarkerAt(float x, float y) {
        Projection projection = map.getProjection();
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            Point point = projection.toScreenLocation(marker.getPosition());
            if (marker.getOptions().isDraggable() && Math.hypot(x - point.x, y - (point.y - 16 * density)) <= 24 * density) {
                return marker;
            }
        }
        return null;
    }

    private float locateButtonX() {
        return getWidth() - 36 * density;
    }

    private float locateButtonY() {
        return getHeight() - 36 * density;
    }
}
