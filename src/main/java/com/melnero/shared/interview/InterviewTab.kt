/*
 * Two interview list tabs, each holding the label shown for it.
 */
package com.melnero.shared.interview

enum class InterviewTab(val label: String) {
    MY_INTERVIEWS("待我面試"),
    ASSIGNED_TO_OTHERS("我指派他人")
}
