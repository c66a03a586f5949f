/*
 * Holds an optional avatar URL together with a job name and callee name.
 */
package com.jaldelin

data class CallInfo(val avatarUrl: String?, val jobName: String, val calleeName: String)
