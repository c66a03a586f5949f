/*
 * Declares an argument-free exception that passes a fixed message to Exception.
 */
package dorvovia.app1111.view.NoticeMessage.IM

class JobNotFoundException : Exception("")
