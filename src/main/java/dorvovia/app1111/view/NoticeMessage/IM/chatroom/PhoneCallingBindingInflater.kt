/*
 * Exposes the binding's generated inflate function as a plain function value taking inflater,
 * parent and attach flag.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import android.view.LayoutInflater
import android.view.ViewGroup
import dorvovia.app1111.databinding.DialogBottomSheetImPhoneCallingBinding

internal val phoneCallingBindingInflater:
            (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomSheetImPhoneCallingBinding =
    DialogBottomSheetImPhoneCallingBinding::inflate
