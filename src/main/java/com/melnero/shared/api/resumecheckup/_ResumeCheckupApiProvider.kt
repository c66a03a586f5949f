/*
 * Lets Ktorfit build the API through its ClassProvider hook. It creates the implementation from
 * the given instance's base URL, its HTTP client and a fresh converter helper.
 */
package com.melnero.shared.api.resumecheckup

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * This is a machine-generated code.
 * Please don't edit this code by yourself.
 */
public class _ResumeCheckupApiProvider :
    ClassProvider<ResumeCheckupApi> {
  override fun create(_ktorfit: Ktorfit): ResumeCheckupApi = _ResumeCheckupApiImpl(
      _ktorfit.baseUrl, _ktorfit.httpClient,
      KtorfitConverterHelper(_ktorfit))
}
