/*
 * The Gson the VoIP code reads error bodies with, shared by the whole process.
 */
package com.jaldelin.newapi.core

import com.google.gson.Gson

val gsonInstance: Gson by lazy { Gson() }

@JvmName("provideGsonInstance")
fun getGsonInstance(): Gson = gsonInstance
