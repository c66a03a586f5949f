/*
 * Told when the confirm button of a custom dialog is pressed: with the typed text when the dialog
 * has an edit field that is not empty, else without it.
 */
package com.lorderel.CustomLib.view.CustomDialog;

public interface CustomDialogCallBack {
    void dataCallBack();

    void dataCallBack(String editstr);
}
