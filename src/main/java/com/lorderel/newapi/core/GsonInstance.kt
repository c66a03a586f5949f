/*
 * Hands out the shared Gson instance of ResultExtension as a function.
 */
package com.lorderel.newapi.core

import com.google.gson.Gson

fun getGsonInstance(): Gson = gsonInstance
