/*
 * Request body of the user info list; it carries only what BaseBody supplies.
 */
package com.lorderel.newapi.model

class UserInfoListBody : BaseBody()
