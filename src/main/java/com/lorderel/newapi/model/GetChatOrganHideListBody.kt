/*
 * Request body of the list of companies hidden from chat; it carries only what BaseBody supplies.
 */
package com.lorderel.newapi.model

class GetChatOrganHideListBody : BaseBody()
