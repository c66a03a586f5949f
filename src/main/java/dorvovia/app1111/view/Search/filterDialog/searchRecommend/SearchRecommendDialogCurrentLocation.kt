/*
 * Fills the current-location tag of the custom-address editor. It checks permission, reads
 * coordinates and reverse-geocodes them to an address line. It then stores the address and
 * coordinates in the view model and shows the address in the field. Any failed step throws inside
 * runCatching, so the failure branch records it to Crashlytics, shows a translated error on the
 * field and clears loading.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.utils.LocationMethod
import dorvovia.app1111.databinding.LayoutEditCustomAddressCurrentLocationBinding
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

/**
 * 取得當前位置
 */
internal suspend fun SearchRecommendDialog.fetchCurrentLocation(
    layoutEditCustomAddressCurrentLocationBinding: LayoutEditCustomAddressCurrentLocationBinding,
) = runCatching {
    // Loading is set before any step that can fail, and cleared on both the success and failure
    // paths, so every exit leaves it false.
    viewModel.setCustomAddressLoading(true)

    // 檢查定位權限
    check(checkLocationPermission()) { "無定位權限" }

    // 取得經緯度座標
    val latLng =
        LocationMethod.getCurrentLocation(requireActivity())
            .getOrElse { throwable -> error(throwable.toString()) }

    // 經緯度轉地址
    val address =
        LocationMethod.reverseGeocode(
            context = requireContext(),
            latitude = latLng.latitude,
            longitude = latLng.longitude,
        )
            .getOrElse { throwable -> error(throwable.toString()) }
            .firstOrNull()
            ?.getAddressLine(0)
    // Only the first geocoder result's first address line is used, so an empty result list or a
    // blank line fails here.
    check(!address.isNullOrBlank()) { "經緯度轉換地址失敗" }

    viewModel.updateCustomAddressModel(
        currentLocationTagModel = viewModel.state.value
            .customAddressEditModel
            .currentLocationTagModel
            .copy(
                address = address,
                lat = latLng.latitude,
                long = latLng.longitude
            )
    )
    layoutEditCustomAddressCurrentLocationBinding.edCurrentLocation.setText(address)
    // Runs the field check again with a flag that is always true and an empty message, so the
    // field is marked as passing.
    layoutEditCustomAddressCurrentLocationBinding
        .edCurrentLocation
        .checkError(
            info = "",
            flagSupplier = { true },
        )
    viewModel.setCustomAddressLoading(false)
}.onFailure { throwable ->
    // The lookups turn a cancellation into a failed Result, so the coroutine itself is checked:
    // once the dialog is gone, cancellation is passed on and nothing is recorded or shown.
    if (!currentCoroutineContext().isActive) {
        viewModel.setCustomAddressLoading(false)
        currentCoroutineContext().ensureActive()
    }
    Firebase.crashlytics.recordException(throwable)

    layoutEditCustomAddressCurrentLocationBinding.edCurrentLocation.checkError(
        info = getTranslatedText(core_lib.R.string.search_fetchLocationFailed),
        flagSupplier = { false },
    )
    viewModel.setCustomAddressLoading(false)
}
