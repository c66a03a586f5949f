/*
 * Validates and saves the custom-address editor after hiding the keyboard. Current-location and
 * school entries are saved directly. A custom label needs a non-empty tag and address, and the
 * address must forward-geocode to coordinates before the model is saved. Validation failures clear
 * a shared flag through onError callbacks, and that flag decides between saving and clearing
 * loading. Exceptions are recorded to Crashlytics.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

import com.lorderel.newapi.element.SearchRecommendLocationType
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.utils.LocationMethod
import dorvovia.app1111.databinding.LayoutEditCustomAddressBinding

/**
 * 儲存自訂義標籤
 */
internal suspend fun SearchRecommendDialog.saveCustomAddress(
    layoutEditCustomAddressBinding: LayoutEditCustomAddressBinding,
) = runCatching {
    Utils.hideKeyboard(
        requireActivity(),
        binding.layoutWorkArea.editCustomAddressView.root,
    )

    val uiState = viewModel.state.value
    // Returns early while a save or lookup is in progress, so repeated taps do not start a second
    // one; the job-count refresh at the end is skipped too.
    if (uiState.customAddressEditModel.isLoading) return@runCatching
    val currentEditType = uiState.customAddressEditModel.type

    when (currentEditType) {
        SearchRecommendLocationType.CurrentLocation, SearchRecommendLocationType.School -> {
            viewModel.saveCustomAddressModel()
        }

        SearchRecommendLocationType.CustomLabel -> {
            viewModel.setCustomAddressLoading(true)

            // Starts true and is only ever set false by an onError callback, so any failed check
            // blocks the save.
            var isValidAddResult = true
            // @formatter:off
            val tagText = layoutEditCustomAddressBinding.layoutCustomTag.edAddressTag.inputText; val addressText = layoutEditCustomAddressBinding.layoutCustomTag.edDetailAddress.inputText
            // The tag check is written first but does not stop the address check below, so both
            // fields can show errors at once.
            layoutEditCustomAddressBinding.layoutCustomTag.edAddressTag.checkError(info = getTranslatedText(core_lib.R.string.search_inputCustomLabel), flagSupplier = { tagText.isNotEmpty() }, onError = { isValidAddResult = false })
            // @formatter:on

            // @formatter:off
            layoutEditCustomAddressBinding.layoutCustomTag.edDetailAddress.checkError(
                info = getTranslatedText(core_lib.R.string.search_inputAddressDetail),
                flagSupplier = { addressText.isNotEmpty() },
                onResult = {
                    LocationMethod.forwardGeocode(
                        context = requireContext(),
                        query = addressText,
                    )
                        .getOrElse { throwable ->
                            error(throwable)
                        }.firstOrNull()?.let { address ->
                            viewModel.updateCustomAddressModel(
                                customTagModel = uiState.customAddressEditModel.customTagModel.copy(
                                    lat = address.latitude,
                                    long = address.longitude,
                                ),
                            )
                        } ?: run {
                        // An empty geocoder result marks the address field with a format error and
                        // blocks the save.
                        layoutEditCustomAddressBinding.layoutCustomTag.edDetailAddress.checkError(
                            info = getTranslatedText(core_lib.R.string.search_addressFormatError),
                            flagSupplier = { false },
                            onError = { isValidAddResult = false },
                        )
                    }
                },
                onError = { isValidAddResult = false },
            )
            // @formatter:on

            if (isValidAddResult) {
                viewModel.saveCustomAddressModel()
            } else {
                // With no save, loading must be cleared here, or the early return above would
                // block every later attempt.
                viewModel.setCustomAddressLoading(false)
            }
        }

        else -> { /* 不處理 */
        }
    }
    // Runs after every handled type, including the ignored ones, to refresh the total job count.
    checkAndFetchTotalJobSearchCount()
}.onFailure { throwable ->
    viewModel.setCustomAddressLoading(false)
    Firebase.crashlytics.recordException(throwable)
}
