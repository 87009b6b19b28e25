/*
 * Stand-in for the Google Maps renderer. play-services-maps is served, but its map is drawn and
 * delivered by the Play services host, which is absent here. This file plays that host's part: a
 * GoogleMap over an IGoogleMapDelegate that keeps the markers, polygons, camera, listeners, map
 * settings and UI settings in memory, with a Web Mercator projection over the screen's size, and
 * the delegates that CameraUpdateFactory and BitmapDescriptorFactory need (installed by newMap),
 * and a street view panorama that keeps its position but has no imagery.
 * Camera moves apply at once; the move-started (REASON_DEVELOPER_ANIMATION), finish and idle
 * callbacks follow on the main looper. Nothing is drawn, so icons, z-index and the like are not
 * kept. The delegate methods carry the library's obfuscated names: those the app and
 * android-maps-utils reach through GoogleMap, Marker, Polygon, UiSettings and Projection are
 * handled, every other one answers its type's default.
 *
 * A test, acting as the host that calls onMapReady:
 *   GoogleMap map = StubMaps.newMap();
 *   activity.onMapReady(map);                          // or: map = StubMaps.ready(mapView)
 *   shadowOf(Looper.getMainLooper()).idle();
 *   List<Marker> markers = StubMaps.markers(map);      // the markers now on the map
 *   StubMaps.clickMarker(map, markers.get(0));         // a tap: runs the map's marker click listener
 *   StubMaps.polygons(map), StubMaps.clickPolygon(map, polygon), StubMaps.clickMap(map, latLng)
 *   StreetViewPanorama panorama = StubMaps.readyStreetView(streetViewPanoramaView);
 *   StubMaps.panoramaPosition(panorama)                // where the app put the panorama
 */
package com.google.android.gms.maps.stub;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzbf;
import com.google.android.gms.maps.internal.zzbl;
import com.google.android.gms.maps.internal.zzd;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.UnaryOperator;

public final class StubMaps {

    private static final int TILE_SIZE = 256;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final Map<GoogleMap, MapHost> MAPS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<StreetViewPanorama, Map<String, Object>> PANORAMAS = Collections.synchronizedMap(new WeakHashMap<>());

    private StubMaps() {
    }

    public static GoogleMap newMap() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, StubMaps::cameraUpdate));
        // The descriptor wraps what it was made from (bitmap, resource id, hue, ...).
        BitmapDescriptorFactory.zza(proxy(zzi.class, (self, name, a) -> ObjectWrapper.wrap(a.length > 0 ? a[0] : name)));
        MapHost host = new MapHost();
        GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, host::call));
        MAPS.put(map, host);
        return map;
    }

    /**
     * Plays the host's part for a MapView: hands a new map to every OnMapReadyCallback the app gave
     * to getMapAsync (the MapView keeps them while no renderer is there) and answers that map.
     */
    public static GoogleMap ready(MapView view) {
        GoogleMap map = newMap();
        for (Object callback : waitingCallbacks(MapView.class, view)) {
            ((OnMapReadyCallback) callback).onMapReady(map);
        }
        return map;
    }

    /**
     * The same for a StreetViewPanoramaView. The panorama keeps the position the app sets; having no
     * imagery, it then tells the change listener, on the main looper, that no panorama is there
     * (a null location), as the host does for a place without street view.
     */
    public static StreetViewPanorama readyStreetView(StreetViewPanoramaView view) {
        Map<String, Object> values = new HashMap<>();
        Handler main = new Handler(Looper.getMainLooper());
        StreetViewPanorama panorama = new StreetViewPanorama(proxy(IStreetViewPanoramaDelegate.class, (self, name, a) -> {
            if (name.startsWith("setPosition")) {
                values.put("Position", a[0]);
                main.post(() -> remote(() -> {
                    zzbl listener = (zzbl) values.get("OnStreetViewPanoramaChangeListener");
                    if (listener != null) {
                        listener.zzb(null);
                    }
                    return null;
                }));
                return null;
            }
            return name.equals("getStreetViewPanoramaLocation") ? null : bean(values, name, a);
        }));
        PANORAMAS.put(panorama, values);
        for (Object callback : waitingCallbacks(StreetViewPanoramaView.class, view)) {
            ((OnStreetViewPanoramaReadyCallback) callback).onStreetViewPanoramaReady(panorama);
        }
        return panorama;
    }

    /** The position the app last set on the panorama (a LatLng or a panorama id), or null. */
    public static Object panoramaPosition(StreetViewPanorama panorama) {
        return PANORAMAS.get(panorama).get("Position");
    }

    /** Takes the ready callbacks a view keeps in its lifecycle helper while no renderer is there. */
    private static List<Object> waitingCallbacks(Class<?> viewClass, Object view) {
        try {
            Field helper = viewClass.getDeclaredField("zza");
            helper.setAccessible(true);
            Object lifecycle = helper.get(view);
            Field callbacks = lifecycle.getClass().getDeclaredField("zze");
            callbacks.setAccessible(true);
            List<?> waiting = (List<?>) callbacks.get(lifecycle);
            List<Object> taken = new ArrayList<>(waiting);
            waiting.clear();
            return taken;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The " + viewClass.getSimpleName() + " keeps its callbacks elsewhere", e);
        }
    }

    public static List<Marker> markers(GoogleMap map) {
        List<Marker> markers = new ArrayList<>();
        for (MapHost.StubMarker marker : MAPS.get(map).markers) {
            markers.add(new Marker(marker.delegate));
        }
        return markers;
    }

    public static List<Polygon> polygons(GoogleMap map) {
        List<Polygon> polygons = new ArrayList<>();
        for (MapHost.StubPolygon polygon : MAPS.get(map).polygons) {
            polygons.add(new Polygon(polygon.delegate));
        }
        return polygons;
    }

    /** Taps the marker: returns what the map's marker click listener answers (false without one). */
    public static boolean clickMarker(GoogleMap map, Marker marker) {
        MapHost host = MAPS.get(map);
        zzat listener = (zzat) host.values.get("OnMarkerClickListener");
        for (MapHost.StubMarker m : host.markers) {
            if (m.id.equals(marker.getId())) {
                return remote(() -> listener != null && listener.zzb(m.delegate));
            }
        }
        throw new IllegalArgumentException("The marker is not on this map");
    }

    /** Taps the polygon; as on a real map, only a clickable polygon reaches the listener. */
    public static void clickPolygon(GoogleMap map, Polygon polygon) {
        MapHost host = MAPS.get(map);
        zzbf listener = (zzbf) host.values.get("OnPolygonClickListener");
        for (MapHost.StubPolygon p : host.polygons) {
            if (p.id.equals(polygon.getId()) && p.clickable && listener != null) {
                remote(() -> {
                    listener.zzb(p.delegate);
                    return null;
                });
            }
        }
    }

    /** Taps the map where there is no marker or polygon. */
    public static void clickMap(GoogleMap map, LatLng latLng) {
        zzal listener = (zzal) MAPS.get(map).values.get("OnMapClickListener");
        if (listener != null) {
            remote(() -> {
                listener.zzb(latLng);
                return null;
            });
        }
    }

    /** One map: what the app set on it, its overlays and its camera. */
    private static final class MapHost {
        // Set values by setter name without "set": MapType, TrafficEnabled, the listeners, ...
        final Map<String, Object> values = new HashMap<>();
        final Map<String, Object> uiValues = new HashMap<>();
        final IUiSettingsDelegate uiSettings = proxy(IUiSettingsDelegate.class, (self, name, a) -> bean(uiValues, name, a));
        final List<StubMarker> markers = new ArrayList<>();
        final List<StubPolygon> polygons = new ArrayList<>();
        final Handler main = new Handler(Looper.getMainLooper());
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
        int nextId;

        Object call(Object self, String name, Object[] a) {
            switch (name) {
                case "getCameraPosition":
                    return camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    move(ObjectWrapper.unwrap((IObjectWrapper) a[0]), a.length > 1 ? (zzd) a[a.length - 1] : null);
                    return null;
                case "addMarker":
                    return new StubMarker((MarkerOptions) a[0]).delegate;
                case "addPolygon":
                    return new StubPolygon((PolygonOptions) a[0]).delegate;
                case "clear":
                    markers.clear();
                    polygons.clear();
                    return null;
                case "getUiSettings":
                    return uiSettings;
                case "getProjection":
                    CameraPosition at = camera;
                    return proxy(IProjectionDelegate.class, (p, method, args) -> project(at, method, args));
                case "setMapStyle":
                    return true;
                default:
                    return bean(values, name, a);
            }
        }

        private void move(UnaryOperator<CameraPosition> update, zzd callback) {
            camera = update.apply(camera);
            main.post(() -> remote(() -> {
                zzv started = (zzv) values.get("OnCameraMoveStartedListener");
                if (started != null) {
                    started.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                }
                if (callback != null) {
                    callback.zzc(); // onFinish
                }
                zzp idle = (zzp) values.get("OnCameraIdleListener");
                if (idle != null) {
                    idle.zzb();
                }
                return null;
            }));
        }

        final class StubMarker {
            final String id = "m" + nextId++;
            final zzx delegate = proxy(zzx.class, this::call);
            LatLng position;
            String title;
            String snippet;
            IObjectWrapper tag = ObjectWrapper.wrap(null);
            boolean visible;
            boolean infoWindowShown;

            StubMarker(MarkerOptions options) {
                position = options.getPosition();
                title = options.getTitle();
                snippet = options.getSnippet();
                visible = options.isVisible();
                markers.add(this);
            }

            Object call(Object self, String name, Object[] a) {
                switch (name) {
                    case "zzg": return System.identityHashCode(self);   // hashCode
                    case "zzh": return tag;                              // getTag
                    case "zzi": return position;                         // getPosition
                    case "zzj": return id;                               // getId
                    case "zzk": return snippet;                          // getSnippet
                    case "zzl": return title;                            // getTitle
                    case "zzm": infoWindowShown = false; break;          // hideInfoWindow
                    case "zzn": markers.remove(this); break;             // remove
                    case "zzu": position = (LatLng) a[0]; break;         // setPosition
                    case "zzw": snippet = (String) a[0]; break;          // setSnippet
                    case "zzx": tag = (IObjectWrapper) a[0]; break;      // setTag
                    case "zzy": title = (String) a[0]; break;            // setTitle
                    case "zzz": visible = (Boolean) a[0]; break;         // setVisible
                    case "zzB": infoWindowShown = true; break;           // showInfoWindow
                    case "zzC": return a[0] == self;                     // equals
                    case "zzF": return infoWindowShown;                  // isInfoWindowShown
                    case "zzG": return visible;                          // isVisible
                }
                return null;
            }
        }

        final class StubPolygon {
            final String id = "pg" + nextId++;
            final zzaa delegate = proxy(zzaa.class, this::call);
            final List<LatLng> points;
            IObjectWrapper tag = ObjectWrapper.wrap(null);
            float strokeWidth;
            int strokeColor;
            int fillColor;
            boolean visible;
            boolean clickable;

            StubPolygon(PolygonOptions options) {
                points = new ArrayList<>(options.getPoints());
                strokeWidth = options.getStrokeWidth();
                strokeColor = options.getStrokeColor();
                fillColor = options.getFillColor();
                visible = options.isVisible();
                clickable = options.isClickable();
                polygons.add(this);
            }

            Object call(Object self, String name, Object[] a) {
                switch (name) {
                    case "zzd": return strokeWidth;                      // getStrokeWidth
                    case "zzf": return fillColor;                        // getFillColor
                    case "zzg": return strokeColor;                      // getStrokeColor
                    case "zzi": return System.identityHashCode(self);   // hashCode
                    case "zzj": return tag;                              // getTag
                    case "zzk": return id;                               // getId
                    case "zzm": return points;                           // getPoints
                    case "zzo": polygons.remove(this); break;            // remove
                    case "zzp": clickable = (Boolean) a[0]; break;       // setClickable
                    case "zzq": fillColor = (Integer) a[0]; break;       // setFillColor
                    case "zzu": strokeColor = (Integer) a[0]; break;     // setStrokeColor
                    case "zzx": strokeWidth = (Float) a[0]; break;       // setStrokeWidth
                    case "zzy": tag = (IObjectWrapper) a[0]; break;      // setTag
                    case "zzz": visible = (Boolean) a[0]; break;         // setVisible
                    case "zzB": return a[0] == self;                     // equals
                    case "zzC": return clickable;                        // isClickable
                    case "zzE": return visible;                          // isVisible
                }
                return null;
            }
        }
    }

    /** setX(value) keeps the value under X; getX() and isX() read it back. */
    private static Object bean(Map<String, Object> values, String name, Object[] a) {
        if (name.startsWith("set") && a.length == 1) {
            values.put(name.substring(3), a[0]);
        } else if (name.startsWith("is")) {
            return values.get(name.substring(2));
        } else if (name.startsWith("get")) {
            return values.get(name.substring(3));
        }
        return null;
    }

    private static Object cameraUpdate(Object self, String name, Object[] a) {
        UnaryOperator<CameraPosition> update;
        switch (name) {
            case "newCameraPosition":
                update = camera -> (CameraPosition) a[0];
                break;
            case "newLatLng":
                update = camera -> new CameraPosition((LatLng) a[0], camera.zoom, camera.tilt, camera.bearing);
                break;
            case "newLatLngZoom":
                update = camera -> new CameraPosition((LatLng) a[0], (Float) a[1], camera.tilt, camera.bearing);
                break;
            case "newLatLngBounds":
                update = camera -> fit((LatLngBounds) a[0], width(), height(), (Integer) a[1], camera);
                break;
            case "newLatLngBoundsWithSize":
                update = camera -> fit((LatLngBounds) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3], camera);
                break;
            default:
                return null;
        }
        return ObjectWrapper.wrap(update);
    }

    private static Object project(CameraPosition camera, String name, Object[] a) {
        switch (name) {
            case "toScreenLocation":
                return ObjectWrapper.wrap(toScreen(camera, (LatLng) a[0]));
            case "fromScreenLocation":
                return fromScreen(camera, ObjectWrapper.unwrap((IObjectWrapper) a[0]));
            case "getVisibleRegion":
                LatLng nearLeft = fromScreen(camera, new Point(0, height()));
                LatLng nearRight = fromScreen(camera, new Point(width(), height()));
                LatLng farLeft = fromScreen(camera, new Point(0, 0));
                LatLng farRight = fromScreen(camera, new Point(width(), 0));
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
            default:
                return null;
        }
    }

    // Web Mercator: the world is a square of TILE_SIZE dp at zoom 0, doubling with each zoom level.
    // The map fills the screen; tilt and bearing are not drawn.

    private static Point toScreen(CameraPosition camera, LatLng latLng) {
        double size = worldSize(camera.zoom);
        double x = (unitX(latLng.longitude) - unitX(camera.target.longitude)) * size + width() / 2.0;
        double y = (unitY(latLng.latitude) - unitY(camera.target.latitude)) * size + height() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    private static LatLng fromScreen(CameraPosition camera, Point point) {
        double size = worldSize(camera.zoom);
        return fromUnit(unitX(camera.target.longitude) + (point.x - width() / 2.0) / size,
                unitY(camera.target.latitude) + (point.y - height() / 2.0) / size);
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, CameraPosition camera) {
        double west = unitX(bounds.southwest.longitude);
        double east = unitX(bounds.northeast.longitude);
        if (east < west) {
            east += 1;
        }
        double north = unitY(bounds.northeast.latitude);
        double south = unitY(bounds.southwest.latitude);
        double scale = Math.min((width - 2 * padding) / ((east - west) * worldSize(0)), (height - 2 * padding) / ((south - north) * worldSize(0)));
        float zoom = (float) Math.max(MIN_ZOOM, Math.min(Math.log(scale) / Math.log(2), MAX_ZOOM));
        return new CameraPosition(fromUnit((west + east) / 2, (north + south) / 2), zoom, camera.tilt, camera.bearing);
    }

    private static double worldSize(float zoom) {
        return TILE_SIZE * Resources.getSystem().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double unitX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double unitY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromUnit(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private static int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    private static int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private interface Calls {
        Object call(Object self, String name, Object[] args) throws RemoteException;
    }

    private interface Remote<T> {
        T call() throws RemoteException;
    }

    private static <T> T remote(Remote<T> call) {
        try {
            return call.call();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** An implementation of the delegate interface that hands every call to the given Calls. */
    private static <T> T proxy(Class<T> type, Calls calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            Object result;
            switch (method.getName()) {
                case "equals": result = self == a[0]; break;
                case "hashCode": result = System.identityHashCode(self); break;
                case "toString": result = type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(self)); break;
                case "asBinder": result = null; break;
                default: result = calls.call(self, method.getName(), a);
            }
            Class<?> returns = method.getReturnType();
            return result == null && returns.isPrimitive() && returns != void.class ? Array.get(Array.newInstance(returns, 1), 0) : result;
        }));
    }
}
