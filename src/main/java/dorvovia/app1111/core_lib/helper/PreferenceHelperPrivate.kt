/*
 * Marker annotation stored in compiled output but not visible to runtime reflection.
 */
package dorvovia.app1111.core_lib.helper

@Retention(AnnotationRetention.BINARY)
annotation class PreferenceHelperPrivate
