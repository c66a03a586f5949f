/*
 * Two app variants, job applicant or talent, told apart by enum.
 */
package com.jaldelin.model

enum class AppType {
    /**
     * 應徵者
     */
    JOB,
    /**
     * 人才
     */
    TALENT,
}
