/*
 * Request body of the uploaded resume list; it carries only what BaseBody supplies.
 */
package com.lorderel.newapi.model

class GetResumeUploadListBody : BaseBody()
