/*
 * Top-level helpers of the screens: the default item animations of a list, JSON read into a
 * class, and a test for a key in a fragment result.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson

/**
 * Gives the list the standard add, remove, move and change animations.
 */
fun RecyclerView.enableDefaultItemAnimator() {
    itemAnimator = DefaultItemAnimator()
}

@JvmName("enableDefaultItemAnimatorOf")
fun enableDefaultItemAnimator(recyclerView: RecyclerView) {
    recyclerView.enableDefaultItemAnimator()
}

/**
 * The defaults of a keyword suggestion list.
 */
fun RecyclerView.applyKeywordRecyclerDefaults() {
    enableDefaultItemAnimator()
}

/**
 * The JSON read into the class; null for null or blank JSON.
 */
fun <T> fromJsonString(json: String?, clazz: Class<T>): T? = Gson().fromJson(json, clazz)

/**
 * Whether the result bundle holds the key, even with a null value. The request key is not
 * looked at.
 */
fun Bundle.bundleHasKey(requestKey: String, key: String?): Boolean = containsKey(key)

/**
 * The two parts joined, a null part written as "null".
 */
fun concatPair(first: String?, second: String?): String = StringBuilder().append(first).append(second).toString()
