/*
 * Told when the dismiss button of a custom dialog is pressed.
 */
package com.lorderel.CustomLib.view.CustomDialog;

public interface CustomDialogCancelCallBack {
    void cancelCallBack();
}
