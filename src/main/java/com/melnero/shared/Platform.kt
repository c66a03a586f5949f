/*
 * The platform code this build sends to the shared module's APIs: 16 stands for Android.
 */
package com.melnero.shared

val platformInt: Int = 16
