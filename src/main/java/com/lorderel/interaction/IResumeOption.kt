/*
 * A row of the resume list: a resume itself is a parent item, its steps are its children.
 */
package com.lorderel.interaction

interface IResumeOption {
    fun IsParentItem(): Boolean
}
