/*
 * Registers a DebugLogger with Koin and exposes that module through an extension property on
 * DebugModule.
 */
package org.koin.ksp.generated

import com.lorderel.newapi.core.logger.DebugLogger
import com.lorderel.newapi.core.logger.IDebugLogger
import com.lorderel.newapi.di.DebugModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_lorderel_newapi_di_DebugModule: Module
		get() = module {
			// One shared instance, created on first request and also resolvable as IDebugLogger.
			single { _ -> DebugLogger() } bind IDebugLogger::class
		}

public val DebugModule.module: Module
		get() = com_lorderel_newapi_di_DebugModule
