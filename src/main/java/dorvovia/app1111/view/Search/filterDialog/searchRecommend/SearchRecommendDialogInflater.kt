/*
 * Exposes the generated binding's inflate function as a plain function value, so callers can
 * inflate the recommend dialog layout through it.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

import android.view.LayoutInflater
import android.view.ViewGroup
import dorvovia.app1111.databinding.DialogSearchRecommendBinding

internal val searchRecommendDialogInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogSearchRecommendBinding =
    DialogSearchRecommendBinding::inflate
