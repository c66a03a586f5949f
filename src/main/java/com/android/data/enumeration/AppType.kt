/*
 * Two app variants, job and talent, that a value can belong to.
 */
package com.android.data.enumeration

enum class AppType {
    JOB,
    TALENT
}
