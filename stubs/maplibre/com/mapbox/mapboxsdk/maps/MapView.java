// Stand-in for MapLibre's MapView (org.maplibre.gl:android-sdk 9.6.0: its renderer is native code
// built for Android only, which does not load on the JVM under Robolectric). A plain view that holds
// one MapboxMap: getMapAsync answers on the main thread, a drag pans the camera (a gesture move, then
// idle on release) and a tap is a map click at that point, while gestures are enabled.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapView extends FrameLayout {
    private final MapboxMap map = new MapboxMap();
    private boolean destroyed;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xDD, 0xE8, 0xD0));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    /** The point shown dx, dy pixels from the centre: 512 px span the world at zoom 0. */
    private LatLng at(float dx, float dy) {
        CameraPosition camera = map.getCameraPosition();
        double degreesPerPixel = 360 / (512 * Math.pow(2, camera.zoom));
        double latitude = Math.max(-85, Math.min(85, camera.target.getLatitude() - dy * degreesPerPixel));
        return new LatLng(latitude, camera.target.getLongitude() + dx * degreesPerPixel);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!map.getUiSettings().gesturesEnabled) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) map.moveStarted(MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE);
                dragging = true;
                map.pan(at(lastX - x, lastY - y));
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) map.idle();
                else map.click(at(x - getWidth() / 2f, y - getHeight() / 2f));
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
