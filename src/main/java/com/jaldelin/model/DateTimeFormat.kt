/*
 * The form of the date-times in VoIP log records, such as "2024-05-01 09:30:00".
 */
package com.jaldelin.model

import java.time.format.DateTimeFormatter

internal val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
