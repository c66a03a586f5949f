/*
 * Koin annotation module of the call screens; its definitions (CallViewModel) are the generated
 * se_talvitec_mumla_HumlaModule in org.koin.ksp.generated.
 */
package se.talvitec.mumla

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.jaldelin.viewModel")
class HumlaModule
