/*
 * Receives a (Boolean, String) result and forwards it, with a captured fragment and position, to
 * one of two static result handlers on NoticeWorkJobFragment. classId 0 handles adding to the
 * application box and any other value handles removing from it.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.NoticeWorkJobFragment;

import kotlin.jvm.functions.Function2;

public final class NoticeWorkJobLambda implements Function2 {
    public final int classId;
    public final NoticeWorkJobFragment fragment;
    public final int position;

    public NoticeWorkJobLambda(NoticeWorkJobFragment noticeWorkJobFragment, int position, int classId) {
        this.classId = classId;
        this.fragment = noticeWorkJobFragment;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing happens before the switch, so a null first argument throws NullPointerException
        // in either branch. A non-String second argument likewise fails its cast before any
        // handler runs.
        boolean success = (Boolean) obj;
        String message = (String) obj2;
        switch (this.classId) {
            case 0:
                return NoticeWorkJobFragment.onAddApplicationBoxResult(this.fragment, this.position, success, message);
            default:
                return NoticeWorkJobFragment.onRemoveApplicationBoxResult(this.fragment, this.position, success, message);
        }
    }
}
