/*
 * Request body wrapping an avatar image string, which may be null.
 */
package com.lorderel.newapi.model

data class UploadAvatarBody(val image: String?)
