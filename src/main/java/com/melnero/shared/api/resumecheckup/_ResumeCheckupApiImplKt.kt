package com.melnero.shared.api.resumecheckup

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * This is a machine-generated code.
 * Please don't edit this code by yourself.
 */
public fun Ktorfit.createResumeCheckupApi(): ResumeCheckupApi = _ResumeCheckupApiImpl(
    baseUrl, httpClient, KtorfitConverterHelper(this))
