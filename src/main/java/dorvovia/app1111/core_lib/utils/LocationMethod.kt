/*
 * Wraps Android geocoding and location lookups as suspend functions that return Result, so
 * failures reach the caller as values rather than thrown exceptions. Both geocoding functions
 * first check that a Geocoder backend is present. On API 33+ they use the listener API; on older
 * versions they run the blocking call on the IO dispatcher. getCurrentLocation checks permission
 * and then location settings. It then tries, in order, a fresh-enough cached fix, a one-shot fused
 * request, a single fused update and, on API 30+, the platform LocationManager, and returns the
 * first non-null fix. The private await helpers bridge Play Services Tasks into coroutines, and
 * the object keeps no state between calls.
 */
package dorvovia.app1111.core_lib.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task

import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every call builds its own Geocoder or clients from the Context it is given, so the singleton
 * holds no Activity reference.
 */
object LocationMethod {

    /**
     * Reverse Geocode（座標轉位址）
     * @param context Context
     * @param latitude 緯度
     * @param longitude 經度
     * @param maxResults 取幾筆（常用 1）
     * @param locale 預設 Locale.getDefault()
     */
    suspend fun reverseGeocode(
        context: Context,
        latitude: Double,
        longitude: Double,
        maxResults: Int = 1,
        locale: Locale = Locale.getDefault()
    ): Result<List<Address>> = runCatching {
        // Throws before any Geocoder is created when no backend exists, so the caller gets a
        // failed Result instead of an empty list.
        ensureGeocoderAvailable()
        val geocoder = Geocoder(context, locale)

        // 33 is TIRAMISU, the level the listener-based helpers below are annotated with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+：官方提供非同步 callback
            getFromLocationAsync(geocoder, latitude, longitude, maxResults)
        } else {
            // 33 以下：回 I/O thread 跑舊 API（避免卡 UI）
            @Suppress("DEPRECATION")
            withContext(Dispatchers.IO) {
                // The blocking call may return null, which becomes an empty list, while an
                // IOException it throws becomes a failed Result through runCatching.
                geocoder.getFromLocation(latitude, longitude, maxResults) ?: emptyList()
            }
        }
    }

    /**
     * Forward Geocode（位址轉座標）
     * @param context Context
     * @param query 地址/關鍵字，例如「台北 101」
     * @param maxResults 最多回幾個候選座標（預設 1）
     * @param locale 預設 Locale.getDefault()
     */
    suspend fun forwardGeocode(
        context: Context,
        query: String,
        maxResults: Int = 1,
        locale: Locale = Locale.getDefault()
    ): Result<List<Address>> = runCatching {
        ensureGeocoderAvailable()
        val geocoder = Geocoder(context, locale)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getFromLocationNameAsync(geocoder, query, maxResults)
        } else {
            @Suppress("DEPRECATION")
            withContext(Dispatchers.IO) {
                // Same null-to-empty mapping as reverse geocoding, so an empty list means no
                // match, which is distinct from a failed Result.
                geocoder.getFromLocationName(query, maxResults) ?: emptyList()
            }
        }
    }

    /**
     * 取得目前位置
     *
     * @param activity 用來檢查權限與取得定位相關 client
     * @param timeoutMs 超時門檻（各階段依此計算）
     * @param maxCacheAgeMs 快取容忍度（用 lastLocation 快速回應）
     * @param useCacheFirst 先嘗試夠新的 lastLocation，否則再取新定位
     * @param promptUserIfSettingsOff true 會在定位設定未開啟時拋出 ResolvableApiException
     */
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(
        activity: Activity,
        timeoutMs: Long = 12_000,
        maxCacheAgeMs: Long = 2 * 60_000,
        useCacheFirst: Boolean = true,
        promptUserIfSettingsOff: Boolean = false,
    ): Result<Location> = runCatching {
        // 權限確保（未授權時拋出例外）
        ensureLocationPermission(activity)

        // 取得兩個 client
        val fused = LocationServices.getFusedLocationProviderClient(activity)
        val settings = LocationServices.getSettingsClient(activity)

        // 先確認設定是否滿足需求
        checkLocationSettings(settings, needFine = hasFineLocation(activity), prompt = promptUserIfSettingsOff)

        // 先嘗試快取（lastLocation）
        if (useCacheFirst) {
            // awaitOrNull turns a failed or cancelled task into null, so a missing cache simply
            // falls through to a fresh request.
            val cached = fused.lastLocation.awaitOrNull()
            // With the default maxCacheAgeMs of 120000, a cached fix taken 30000 ms ago is
            // returned at once, while one taken 150000 ms ago triggers a new request.
            if (cached != null && isFresh(cached, maxCacheAgeMs)) return@runCatching cached
        }

        // Fine permission selects high accuracy; with only coarse granted, balanced power is used,
        // matching the priority chosen in the settings check.
        val hasFine = hasFineLocation(activity)
        val priority =
            if (hasFine) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY

        // 分段取新定位：optimal 先給上半時間，剩下再用時間做後備
        val optimalTimeout = (timeoutMs * 0.5f).toLong().coerceAtLeast(3_000)

        // coroutine 版：getCurrentLocation(priority, cancellationToken)
        val coroutineFirst =
            withTimeoutOrNull(optimalTimeout) {
                // This stage gets half the budget but at least 3000 ms: the default 12000 gives
                // 6000 ms and a timeoutMs of 4000 gives 3000 ms. A null fix and a timeout both
                // leave coroutineFirst null.
                val tokenSource = CancellationTokenSource()
                try {
                    fused.getCurrentLocation(priority, tokenSource.token).awaitOrNull()
                } finally {
                    tokenSource.cancel()
                }
            }
        if (coroutineFirst != null) return@runCatching coroutineFirst

        // 若 coroutine 版失敗，改用「單次 requestLocationUpdates」回 callback
        val second =
            withTimeoutOrNull((timeoutMs * 0.5f).toLong().coerceAtLeast(5_000)) {
                // This stage also gets half the budget but at least 5000 ms, so the default gives
                // 6000 ms and a timeoutMs of 4000 gives 5000 ms. An exception thrown inside is not
                // a timeout, so it escapes and fails the Result.
                requestSingleUpdate(fused, hasFine)
            }
        if (second != null) return@runCatching second

        // 最後再退到平台 API（在 API 30+ 可單次快照）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // GPS is preferred over the network provider; when neither is enabled, the call fails
            // here instead of waiting.
            val provider = when {
                lm.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                else -> null
            } ?: throw IllegalStateException("No provider enabled")

            val cancelSignal = CancellationSignal()
            // The platform result is delivered on the main executor, and a null result or no result
            // within optimalTimeout means no fix, which leads to the timeout error below.
            val loc = withTimeoutOrNull(optimalTimeout) {
                suspendCancellableCoroutine<Location?> { cont ->
                    lm.getCurrentLocation(provider, cancelSignal, activity.mainExecutor) { result ->
                        cont.resume(result)
                    }
                    // Cancelling the coroutine, also by the timeout, cancels the platform request
                    // through the signal.
                    cont.invokeOnCancellation { cancelSignal.cancel() }
                }
            }
            if (loc != null) return@runCatching loc
        }

        // Reached when every stage produced null, or on API levels below 30 once both fused stages
        // have come back empty.
        throw IllegalStateException("Timeout：在 ${timeoutMs}ms 內仍無法取得定位（訊號弱/設定不滿足/權限不足/裝置節能）")
    }

    // 適配 callback 版，但包成可呼叫一次的 suspend
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private suspend fun getFromLocationAsync(
        geocoder: Geocoder, lat: Double, lng: Double, maxResults: Int
    ): List<Address> = suspendCancellableCoroutine { cont ->
        geocoder.getFromLocation(
            lat, lng, maxResults,
            object : Geocoder.GeocodeListener {
                // Resumes with the addresses as delivered, and an error becomes an
                // IllegalStateException with a fallback message when none is given.
                override fun onGeocode(addresses: MutableList<Address>) =
                    cont.resume(addresses)

                override fun onError(errorMessage: String?) =
                    cont.resumeWithException(IllegalStateException(errorMessage ?: "Geocoder error"))
            }
        )
    }

    // Forward Geocode 的 callback 版本（API 33+）
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private suspend fun getFromLocationNameAsync(
        geocoder: Geocoder, query: String, maxResults: Int
    ): List<Address> = suspendCancellableCoroutine { cont ->
        geocoder.getFromLocationName(
            query, maxResults,
            object : Geocoder.GeocodeListener {
                // Mirrors the reverse helper, so forward and reverse geocoding fail with the same
                // exception type.
                override fun onGeocode(addresses: MutableList<Address>) =
                    cont.resume(addresses)

                override fun onError(errorMessage: String?) =
                    cont.resumeWithException(IllegalStateException(errorMessage ?: "Geocoder error"))
            }
        )
    }

    // ===== 工具 =====
    private fun hasFineLocation(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    private fun hasCoarseLocation(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    // 精準與大概定位權限皆無時拋出例外
    private fun ensureLocationPermission(context: Context) {
        // Either permission is enough, because the priorities drop to balanced power when only
        // coarse location is granted.
        if (!hasFineLocation(context) && !hasCoarseLocation(context)) {
            throw IllegalStateException("缺少定位權限")
        }
    }

    private fun isFresh(loc: Location, maxAgeMs: Long): Boolean {
        // Age is the current wall-clock time minus the fix's UTC time; a fix stamped in the future
        // gives a negative age and is rejected.
        val age = System.currentTimeMillis() - loc.time
        return age in 0..maxAgeMs
    }

    private fun ensureGeocoderAvailable() {
        if (!Geocoder.isPresent()) {
            throw IllegalStateException("設備不支援 Geocoder")
        }
    }
    /**
     * @param settingsClient 用來檢查定位設定的 SettingsClient
     * @param needFine 使用精準定位
     * @param prompt true 時將 ResolvableApiException 直接拋給呼叫端
     * */
    @SuppressLint("MissingPermission")
    private suspend fun checkLocationSettings(
        settingsClient: SettingsClient,
        needFine: Boolean,
        prompt: Boolean
    ) {
        // The request mirrors the accuracy the later fetch will use, so the check covers what that
        // fetch needs; its 10000/5000 ms intervals only shape the check, since this request never
        // starts updates.
        val priority = if (needFine) Priority.PRIORITY_HIGH_ACCURACY
        else Priority.PRIORITY_BALANCED_POWER_ACCURACY

        val req = LocationRequest.Builder(priority, 10_000)
            .setMinUpdateIntervalMillis(5_000)
            .setGranularity(if (needFine) Granularity.GRANULARITY_FINE else Granularity.GRANULARITY_COARSE)
            .build()

        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(req)
            .setAlwaysShow(true)

        // Any failure of the settings task, resolvable or not, is captured here, and success
        // leaves cause null so the function returns normally.
        val cause = runCatching {
            settingsClient.checkLocationSettings(settingsRequest.build()).awaitOrThrow()
        }.exceptionOrNull()

        if (cause != null) {
            // Only with prompt set is a resolvable cause rethrown as is, so the caller can start
            // its resolution; otherwise it is wrapped, and callers can no longer match it as
            // ResolvableApiException.
            if (cause is ResolvableApiException && prompt) {
                throw cause
            } else {
                throw IllegalStateException("定位設定未滿足（GPS/網路/定位精準度）", cause)
            }
        }
    }

    /**
     * Requests at most one fused update, waiting for an accurate fix only when fine permission
     * exists; the time limit comes from the caller's withTimeoutOrNull.
     */
    @SuppressLint("MissingPermission")
    private suspend fun requestSingleUpdate(fused: FusedLocationProviderClient, hasFine: Boolean): Location =
        suspendCancellableCoroutine { cont ->
            val priority =
                if (hasFine) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY
            val req = LocationRequest.Builder(priority, 5_000)
                .setWaitForAccurateLocation(hasFine)
                .setGranularity(if (hasFine) Granularity.GRANULARITY_FINE else Granularity.GRANULARITY_COARSE)
                .setMaxUpdates(1)
                .build()
            val cb = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // Updates are removed before resuming, so the callback does not stay
                    // registered after its single result.
                    fused.removeLocationUpdates(this)
                    val l = result.lastLocation
                    // The isActive check skips resuming once the coroutine has been cancelled, for
                    // example by the caller's timeout.
                    if (cont.isActive) {
                        if (l != null) cont.resume(l)
                        else cont.resumeWithException(IllegalStateException("No location in callback"))
                    }
                }
            }
            // Callbacks run on the main looper whatever thread the coroutine is on.
            fused.requestLocationUpdates(req, cb, Looper.getMainLooper())
            // When the surrounding timeout expires, cancellation removes the request so no update
            // arrives later.
            cont.invokeOnCancellation { fused.removeLocationUpdates(cb) }
        }

    /**
     * Every failure becomes null, including the CancellationException that a cancelled task raises
     * through awaitOrThrow.
     */
    private suspend fun <T> Task<T>.awaitOrNull(): T? =
        runCatching { awaitOrThrow() }.getOrNull()

    private suspend fun <T> Task<T>.awaitOrThrow(): T = suspendCancellableCoroutine { cont ->
        addOnSuccessListener { cont.resume(it) }
        addOnFailureListener { cont.resumeWithException(it) }
        // A cancelled task cancels the awaiting coroutine, so callers see a CancellationException
        // rather than a result.
        addOnCanceledListener { cont.cancel() }
    }
}
