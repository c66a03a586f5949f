/*
 * Koin annotation module for the debug logger; its definitions are the generated
 * com_lorderel_newapi_di_DebugModule in org.koin.ksp.generated.
 */
package com.lorderel.newapi.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.lorderel.newapi.core.logger")
class DebugModule
