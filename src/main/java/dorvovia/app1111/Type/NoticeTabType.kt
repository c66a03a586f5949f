/*
 * Tabs of the message centre: instant messages, company notices, who viewed me and job notices.
 */
package dorvovia.app1111.Type

enum class NoticeTabType {
    NOTICE_DELIVER,
    NOTICE_COMPANY,
    COMPANY_WATCH,
    NOTICE_WORK
}
