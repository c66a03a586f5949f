/*
 * Declares a Koin module that supplies CallViewModel and exposes it through an extension property
 * on HumlaModule.
 */
package org.koin.ksp.generated

import com.jaldelin.newapi.VoipRepository
import com.jaldelin.viewModel.CallViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import se.talvitec.mumla.HumlaModule

public val se_talvitec_mumla_HumlaModule: Module
		get() = module {
			// Builds a fresh CallViewModel on every request; resolution fails unless some loaded
			// module provides VoipRepository.
			factory { _ -> CallViewModel(get<VoipRepository>()) }
		}

public val HumlaModule.module: Module
		get() = se_talvitec_mumla_HumlaModule
