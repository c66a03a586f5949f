/*
 * Numeric app setting ids: 4 for the AI assistant question and 999 for the test account.
 */
package com.lorderel.newapi.element

/**
 * app setting id
 *
 * @property value
 */
enum class AppSettingId(val value: Int) {
    AI_ASSISTANT_QUESTION(4), /* ai助理 */
    TEST_ACCOUNT(999); /* test account */
}
