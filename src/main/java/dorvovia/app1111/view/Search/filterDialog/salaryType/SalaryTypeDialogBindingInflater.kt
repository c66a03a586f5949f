/*
 * An object that can be passed as a (LayoutInflater, ViewGroup?, Boolean) function and returns a
 * DialogSalaryTypeBinding. It hands all three arguments straight to the generated inflate.
 */
package dorvovia.app1111.view.Search.filterDialog.salaryType

import android.view.LayoutInflater
import android.view.ViewGroup

import dorvovia.app1111.databinding.DialogSalaryTypeBinding

private object SalaryTypeDialogBindingInflater : (
    LayoutInflater, ViewGroup?, Boolean,
) -> DialogSalaryTypeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): DialogSalaryTypeBinding {
        return DialogSalaryTypeBinding.inflate(
            inflater, container, attachToParent
        )
    }
}
