/*
 * Hands out the shared module's Json instance as a function.
 */
package com.melnero.shared.api

import kotlinx.serialization.json.Json

fun getJsonKtx(): Json = jsonKtx
