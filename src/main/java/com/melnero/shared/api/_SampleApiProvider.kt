/*
 * Lets Ktorfit construct a SampleApi from its own base URL, HTTP client and converter helper,
 * matching the createSampleApi extension.
 */
package com.melnero.shared.api

import de.jensklingenberg.ktorfit.internal.ClassProvider

class _SampleApiProvider : ClassProvider<com.melnero.shared.api.SampleApi> {
	override fun create(_ktorfit:_root_ide_package_.de.jensklingenberg.ktorfit.Ktorfit):com.melnero.shared.api.SampleApi{
		return _root_ide_package_.com.melnero.shared.api._SampleApiImpl(_ktorfit.baseUrl,_ktorfit.httpClient,_root_ide_package_.de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper(_ktorfit))
	}
}
