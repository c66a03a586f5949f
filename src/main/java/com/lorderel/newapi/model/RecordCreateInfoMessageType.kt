/*
 * Lists six record create-info outcomes, each carrying a fixed string key in value.
 */
package com.lorderel.newapi.model

enum class RecordCreateInfoMessageType (val value: String) {
  PARAMETER_MISSING("record_create_info_parameter_missing"),
  /**
   * The key text stands exactly as written, including uudi.
   */
  REPEAT_UUID("record_create_info_uudi_repeat"),
  CREATE_SUCCESS("record_create_info_record_resume_create_success"),
  DATABASE_ERROR("record_create_info_database_error"),
  FILE_MISSING("record_create_info_voice_file_missing"),
  HAS_UNFINISHED_RECORD("record_create_info_has_unfinished_record")
}
