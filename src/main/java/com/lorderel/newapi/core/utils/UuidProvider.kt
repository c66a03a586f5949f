/*
 * Contract for a cached UUID source that clear() can reset.
 */
package com.lorderel.newapi.core.utils

interface UuidProvider {
    /**
     *取得目前的 UUID，若尚未存在會立即生成並快取。
     */
    fun current(): String

    /**
     * 清除快取
     */
    fun clear()
}
