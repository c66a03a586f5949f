/*
 * Pairs the caller and callee accounts as one value compared by content.
 */
package com.jaldelin

import com.jaldelin.model.AccountNo

data class CallPair(val caller: AccountNo, val callee: AccountNo)
