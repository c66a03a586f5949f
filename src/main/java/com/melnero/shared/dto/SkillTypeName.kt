/*
 * Serializable pair of a type and a name, both required strings.
 */
package com.melnero.shared.dto

import kotlinx.serialization.Serializable

@Serializable
data class SkillTypeName(val type: String, val name: String)
