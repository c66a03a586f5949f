/*
 * Defers one of three AndroidTextContextMenuToolbarProvider static calls behind a no-argument
 * Kotlin function, each given the same toolbar provider and data provider. invoke returns that
 * call's result.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;

public final  class TextContextMenuFunction implements Function0 {
    public final TextContextMenuDataProvider dataProvider;
    public final AndroidTextContextMenuToolbarProvider toolbarProvider;
    public final int classId;
    public TextContextMenuFunction(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, TextContextMenuDataProvider textContextMenuDataProvider, int i){
        // Both providers are fixed at construction, so repeated invokes pass the same pair. Only
        // the id distinguishes the three calls, and any id other than 0 or 1 takes the last one.
        classId = i;
        toolbarProvider = androidTextContextMenuToolbarProvider;
        dataProvider = textContextMenuDataProvider;
    }
    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.e(toolbarProvider, dataProvider);
            case 1:
                return AndroidTextContextMenuToolbarProvider.d(toolbarProvider, dataProvider);
            default:
                return AndroidTextContextMenuToolbarProvider.b(toolbarProvider, dataProvider);
        }
    }
}
