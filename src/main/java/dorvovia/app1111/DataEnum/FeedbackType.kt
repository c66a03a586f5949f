/*
 * Feedback categories as bare constants with no code, so only the name or ordinal identifies each
 * one.
 */
package dorvovia.app1111.DataEnum

enum class FeedbackType {
    REGISTER,
    FORGET_PASSWORD,
    LOGIN_LOGOUT,
    CHANGE_NAME_GENDER_BIRTHDAY,
    NEWSLETTER,
    OTHER_MEMBER,
    RESUME_EDIT,
    RESUME_OPEN,
    UPLOAD_PHOTO_FILE,
    MATCHING_REPORT,
    JOB_APPLY_SALARY,
    COMPANY_CONTACT,
    OTHER_RESUME,
    OTHER_JOB,
    APP_OPERATION,
    FUNCTION,
    LOCATION,
    CERTIFICATE,
    TALKING
}
