/*
 * The Google map of Play services (play-services-maps draws its maps in the Play services app, which
 * Robolectric lacks), for the start test of the map page: SupportMapFragment's view and getMapAsync, and
 * MapsInitializer, which hands CameraUpdateFactory and BitmapDescriptorFactory their makers. getMapAsync hands
 * over a GoogleMap whose delegate (IGoogleMapDelegate, a Proxy) keeps the camera, the markers and the
 * listeners it is given, for the calls the map page makes. The map's view is a plain one-colour ground that
 * draws each visible marker's icon where the camera puts it (Web Mercator, 256 dp the world at zoom 0), the
 * marker's title as its description; a tap on a marker goes to the marker click listener (not handled, the
 * camera centres on it and its info window opens). A camera change is at once and ends with the camera idle
 * listener called, as once after the map is ready.
 */
package dorvovia.app1111.start

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sinh
import kotlin.math.tan
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** A camera update: the camera it makes of the camera before and the map's size in pixels. */
private typealias CameraMove = (camera: CameraPosition, width: Int, height: Int) -> CameraPosition

@Implements(MapsInitializer::class)
class StartMapsInitializerShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun initialize(context: Context, renderer: MapsInitializer.Renderer?, callback: OnMapsSdkInitializedCallback?): Int {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { m, a ->
                when (m.name) {
                    "newLatLngZoom" -> ObjectWrapper.wrap<CameraMove> { _, _, _ -> CameraPosition(a[0] as LatLng, a[1] as Float, 0f, 0f) }
                    "newLatLngBoundsWithSize" -> ObjectWrapper.wrap<CameraMove> { _, _, _ -> fit(a[0] as LatLngBounds, a[1] as Int, a[2] as Int, a[3] as Int) }
                    else -> unsupported(m)
                }
            })
            // BitmapDescriptorFactory's maker (zzk): zzg fromBitmap, zzk fromResource.
            BitmapDescriptorFactory.zza(proxy(zzk::class.java) { m, a ->
                if (m.name == "zzg" || m.name == "zzk") ObjectWrapper.wrap<Any>(a[0]!!) else unsupported(m)
            })
            callback?.onMapsSdkInitialized(MapsInitializer.Renderer.LATEST)
            return ConnectionResult.SUCCESS
        }

        /** The camera that shows the bounds within width x height pixels less the padding on each side. */
        private fun fit(bounds: LatLngBounds, width: Int, height: Int, padding: Int): CameraPosition {
            val world = 256.0 * density()
            val spanX = x(bounds.northeast.longitude) - x(bounds.southwest.longitude)
            val spanY = y(bounds.southwest.latitude) - y(bounds.northeast.latitude)
            val zoom = minOf(log2((width - 2 * padding) / (spanX * world)), log2((height - 2 * padding) / (spanY * world)), 21.0)
            return CameraPosition(latLng((x(bounds.southwest.longitude) + x(bounds.northeast.longitude)) / 2,
                (y(bounds.southwest.latitude) + y(bounds.northeast.latitude)) / 2), zoom.toFloat(), 0f, 0f)
        }
    }
}

@Implements(SupportMapFragment::class)
class StartGoogleMapShadow {

    @RealObject
    private lateinit var fragment: SupportMapFragment

    private var map: StandInMap? = null

    private fun map(): StandInMap = map ?: StandInMap(fragment.requireContext()).also { map = it }

    @Implementation
    protected fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        map().Ground(inflater.context).also { map().ground = it }

    @Implementation
    protected fun getMapAsync(callback: OnMapReadyCallback) {
        val map = map()
        Handler(Looper.getMainLooper()).post {
            callback.onMapReady(map.googleMap)
            map.idleSoon()
        }
    }
}

/** One map: its camera, markers and listeners, and the view that draws it. */
private class StandInMap(context: Context) {

    private class MarkerState(options: MarkerOptions) {
        var position: LatLng = options.position
        var icon: Any? = options.icon?.zza()?.let { ObjectWrapper.unwrap<Any>(it) }
        val anchorU = options.anchorU
        val anchorV = options.anchorV
        var visible = options.isVisible
        var title: String? = options.title
        var snippet: String? = options.snippet
        var infoShown = false
    }

    private var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    private val markers = LinkedHashMap<zzaj, MarkerState>()
    private val listeners = HashMap<String, Any?>()
    private val settings = HashMap<String, Any?>()
    private val main = Handler(Looper.getMainLooper())
    private var idlePending = false
    private val defaultSize = context.resources.displayMetrics.let { it.widthPixels to it.heightPixels }
    var ground: Ground? = null

    val googleMap = GoogleMap(proxy(IGoogleMapDelegate::class.java) { m, a ->
        when (m.name) {
            "getCameraPosition" -> camera
            "getProjection" -> projection
            "getUiSettings" -> uiSettings
            "addMarker" -> marker(a[0] as MarkerOptions)
            "moveCamera", "animateCamera" -> move(ObjectWrapper.unwrap<CameraMove>(a[0] as IObjectWrapper))
            "clear" -> synchronized(markers) { markers.clear() }.also { changed() }
            "setMapType" -> settings.put("mapType", a[0])
            else -> if (m.name.startsWith("setOn") || m.name == "setInfoWindowAdapter") listeners.put(m.name.removePrefix("set"), a[0]) else unsupported(m)
        }
    })

    private val uiSettings = proxy(IUiSettingsDelegate::class.java) { m, a ->
        if (m.name.startsWith("set")) settings.put(m.name.removePrefix("set"), a[0]) else unsupported(m)
    }

    private val projection = proxy(IProjectionDelegate::class.java) { m, a ->
        when (m.name) {
            "toScreenLocation" -> ObjectWrapper.wrap(toScreen(a[0] as LatLng))
            "fromScreenLocation" -> ObjectWrapper.unwrap<Point>(a[0] as IObjectWrapper).let { fromScreen(it.x.toDouble(), it.y.toDouble()) }
            "getVisibleRegion" -> {
                val (w, h) = size()
                val nearLeft = fromScreen(0.0, h.toDouble())
                val farRight = fromScreen(w.toDouble(), 0.0)
                VisibleRegion(nearLeft, fromScreen(w.toDouble(), h.toDouble()), fromScreen(0.0, 0.0), farRight, LatLngBounds(nearLeft, farRight))
            }
            else -> unsupported(m)
        }
    }

    /** A new marker: its delegate (zzaj; the Marker methods each name stands for are given beside it). */
    private fun marker(options: MarkerOptions): zzaj {
        val state = MarkerState(options)
        lateinit var self: zzaj
        self = proxy(zzaj::class.java) { m, a ->
            when (m.name) {
                "zzj" -> state.position // getPosition
                "zzw" -> { state.position = a[0] as LatLng } // setPosition
                "zzt" -> { state.icon = (a[0] as IObjectWrapper?)?.let { ObjectWrapper.unwrap<Any>(it) } } // setIcon
                "zzB" -> { state.visible = a[0] as Boolean } // setVisible
                "zzI" -> state.visible // isVisible
                "zzm" -> state.title // getTitle
                "zzA" -> { state.title = a[0] as String? } // setTitle
                "zzl" -> state.snippet // getSnippet
                "zzy" -> { state.snippet = a[0] as String? } // setSnippet
                "zzD", "zzn" -> { state.infoShown = m.name == "zzD" } // showInfoWindow, hideInfoWindow
                "zzH" -> state.infoShown // isInfoWindowShown
                "zzC" -> Unit // setZIndex: markers are drawn in the order added
                "zzo" -> synchronized(markers) { markers.remove(self) } // remove
                "zzg" -> System.identityHashCode(self) // hashCode
                "zzE" -> a[0] === self // equals
                else -> unsupported(m)
            }.also { if (m.returnType == Void.TYPE) changed() }
        }
        synchronized(markers) { markers[self] = state }
        changed()
        return self
    }

    private fun move(update: CameraMove) {
        val (w, h) = size()
        camera = update(camera, w, h)
        changed()
        idleSoon()
    }

    /** The camera idle listener called once the camera stops (after what moves it now). */
    fun idleSoon() {
        if (idlePending) return
        idlePending = true
        main.post {
            idlePending = false
            (listeners["OnCameraIdleListener"] as zzp?)?.zzb()
        }
    }

    private fun changed() {
        main.post { ground?.draw() }
    }

    private fun tapped(marker: zzaj) {
        if ((listeners["OnMarkerClickListener"] as zzav?)?.zzb(marker) == true) return
        val state = markers[marker] ?: return
        state.infoShown = true
        move { c, _, _ -> CameraPosition(state.position, c.zoom, 0f, 0f) }
    }

    private fun size(): Pair<Int, Int> = ground?.takeIf { it.width > 0 }?.let { it.width to it.height } ?: defaultSize

    private fun world() = 256.0 * density() * 2.0.pow(camera.zoom.toDouble())

    private fun toScreen(p: LatLng): Point {
        val (w, h) = size()
        return Point((w / 2.0 + (x(p.longitude) - x(camera.target.longitude)) * world()).roundToInt(),
            (h / 2.0 + (y(p.latitude) - y(camera.target.latitude)) * world()).roundToInt())
    }

    private fun fromScreen(px: Double, py: Double): LatLng {
        val (w, h) = size()
        return latLng(x(camera.target.longitude) + (px - w / 2.0) / world(), y(camera.target.latitude) + (py - h / 2.0) / world())
    }

    /** The map's view: the ground, and an image of each visible marker's icon at its place. */
    inner class Ground(context: Context) : FrameLayout(context) {

        init {
            setBackgroundColor(Color.rgb(232, 228, 216))
        }

        fun draw() {
            removeAllViews()
            synchronized(markers) { markers.entries.toList() }.filter { it.value.visible }.forEach { (marker, state) ->
                addView(ImageView(context).apply {
                    tag = marker
                    setImageDrawable(icon(state.icon))
                    contentDescription = state.title
                    setOnClickListener { tapped(marker) }
                }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            }
        }

        private fun icon(icon: Any?): Drawable = when (icon) {
            is Bitmap -> BitmapDrawable(resources, icon)
            is Int -> ContextCompat.getDrawable(context, icon)!!
            // The default marker: a plain pin-sized placeholder.
            else -> GradientDrawable().apply {
                setColor(Color.RED)
                val dp = resources.displayMetrics.density
                setSize((22 * dp).roundToInt(), (36 * dp).roundToInt())
            }
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // As the map's own surface, which fills the room it is given.
            fun fill(spec: Int, whole: Int) = if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) whole else MeasureSpec.getSize(spec)
            setMeasuredDimension(fill(widthMeasureSpec, defaultSize.first), fill(heightMeasureSpec, defaultSize.second))
            val any = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            for (i in 0 until childCount) getChildAt(i).measure(any, any)
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val state = markers[child.tag as zzaj] ?: continue
                val at = toScreen(state.position)
                val l = at.x - (state.anchorU * child.measuredWidth).roundToInt()
                val t = at.y - (state.anchorV * child.measuredHeight).roundToInt()
                child.layout(l, t, l + child.measuredWidth, t + child.measuredHeight)
            }
        }
    }
}

private fun density() = android.content.res.Resources.getSystem().displayMetrics.density.toDouble()

/** Web Mercator: the share of the world's width west of the longitude, and of its height north of the latitude. */
private fun x(longitude: Double) = (longitude + 180) / 360

private fun y(latitude: Double) = 0.5 - ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) / (2 * PI)

private fun latLng(x: Double, y: Double) = LatLng(Math.toDegrees(atan(sinh(PI * (1 - 2 * y)))), x * 360 - 180)

private fun unsupported(m: Method): Nothing = throw UnsupportedOperationException("the stand-in map takes no ${m.name}")

/** An object of the interface whose calls the answer takes (IInterface's asBinder gives null; Object's its own). */
@Suppress("UNCHECKED_CAST")
private fun <T> proxy(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T {
    lateinit var self: Any
    self = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
        val a = args ?: emptyArray()
        when {
            m.name == "hashCode" && a.isEmpty() -> System.identityHashCode(self)
            m.name == "equals" && m.declaringClass == Any::class.java -> self === a[0]
            m.name == "toString" && a.isEmpty() -> "stand-in ${type.simpleName}"
            m.name == "asBinder" -> null
            else -> answer(m, a)
        }
    }
    return self as T
}
