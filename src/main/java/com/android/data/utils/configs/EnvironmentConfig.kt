/*
 * Holds process-wide settings that are set once through initialize, and reports test environments
 * by whether a marker file exists in the external storage root.
 */
package com.android.data.utils.configs

import android.os.Environment

import com.android.data.enumeration.AppType

import java.io.File

object EnvironmentConfig {
    private const val INTERNAL_TEST_FILE = "Global_Chinese_appsample_Testfile.txt"

    var masaApiSecurityKey: String = ""
        private set
    /**
     * Stays null until initialize runs, and ActivityRepository's request building throws while it
     * is null.
     */
    var appType: AppType? = null
        private set

    fun initialize(appType: AppType, masaApiSecurityKey: String) {
        this.appType = appType
        this.masaApiSecurityKey = masaApiSecurityKey
    }

    fun isMasaTestEnv(): Boolean {
        return File(
            Environment.getExternalStorageDirectory().path + File.separator + "Masa_appsample_Testfile.txt"
        ).exists()
    }

    fun isTestEnv(): Boolean {
        return File(
            Environment.getExternalStorageDirectory().path + File.separator + INTERNAL_TEST_FILE
        ).exists()
    }
}
