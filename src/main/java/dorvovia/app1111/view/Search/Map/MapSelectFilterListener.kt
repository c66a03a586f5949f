/*
 * Receives the results of the map's keyword, filter and resume-selection screens and writes them
 * back into the given MapJobFragment's state. Each callback clears the fragment's mapItemArrayList
 * and sets isResume to match the search mode. It then either moves the map or calls a fragment
 * method to start a new search.
 */
package dorvovia.app1111.view.Search.Map

import android.view.View
import com.lorderel.api.data.JobData.SearchData
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import dorvovia.app1111.InterViewCallback.MapSelectFilterCallBack
import dorvovia.app1111.Utils.DataManagerKey

//地圖搜尋條件返回
class MapSelectFilterListener(private val fragment: MapJobFragment): MapSelectFilterCallBack {
    //返回關鍵字到 地圖X 地圖
    override fun OnKeyWordCallBack(
        latitude: Double,
        longitude: Double,
        schText: String
    ) {
        fragment.apply {
            isResume = false
            val searchData: SearchData? = dataManager.getData(DataManagerKey.MAP_FILTER_DATA) as? SearchData
            keywordSearchData = searchData
            mapKeyword?.setText(schText)
            // The clear button shows only when the keyword has text other than whitespace, so "  "
            // keeps it hidden.
            btClear?.visibility = if (mapKeyword?.text.toString().trim().isEmpty()) View.GONE else View.VISIBLE
            btClear?.setOnClickListener {
                mapKeyword?.setText("")
                btClear?.visibility = View.GONE
                // Registers this listener again before opening the keyword page, so the keyword
                // chosen there returns through OnKeyWordCallBack.
                MapKeywordSearchFragment.addMapSelectFilterCallBack(this@MapSelectFilterListener)
                gotoNextPage(MapKeywordSearchFragment.newInstance(keywordSearchData), null, true)
            }
            mapItemArrayList = ArrayList()
            // A 0.0 in either coordinate counts as having no position, so (25.0, 0.0) also takes
            // the address branch and passes the typed text to getMapInfoFromAddress.
            if (latitude == 0.0 || longitude == 0.0) {
                getMapInfoFromAddress(schText)
            } else {
                // A real coordinate pair moves the camera straight to it at zoom level 14.
                val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude),
                    14f
                )
                mGoogleMap?.moveCamera(cameraUpdate)
            }
        }
    }

    //返回搜尋條件 到 地圖
    override fun OnFilterCallBack(searchData: SearchData) {
        fragment.apply {
            setResultLayoutShow(false)
            mapItemArrayList = ArrayList()
            jobList = ArrayList()
            isResume = false
            filterSearchData = searchData
            onSelectFilterSuccess(searchData)
        }
    }

    //返回選擇的履歷到 地圖
    override fun OnResumeSelect(guid: String) {
        fragment.apply {
            setResultLayoutShow(false)
            // Resume mode replaces any earlier filter with an empty SearchData, so filter and
            // resume searches do not mix.
            filterSearchData = SearchData()
            mapItemArrayList = ArrayList()
            isResume = true
            mResumeGuid = guid
            setJobResume(guid)
        }
    }


    /**
     * Only the search bar text is updated here, and no search is started.
     */
    override fun onSearchBarCallback(keyword: String) {
        fragment.mapKeyword?.setText(keyword)
    }


}
