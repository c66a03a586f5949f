/*
 * Request body of the user's resume list; it carries only what BaseBody supplies.
 */
package com.lorderel.newapi.model

class UserResumeListBody : BaseBody()
