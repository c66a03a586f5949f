/*
 * Builds a Token from refresh-token data and reads access tokens out of the JSON strings held in
 * UserData. Each reader parses with a new Gson instance and returns null on any exception, so
 * missing or malformed JSON never reaches the caller as an error.
 */
package dorvovia.app1111.extension

import com.lorderel.api.data.JobData.RefreshTokenData
import com.lorderel.api.data.JobData.Token
import com.lorderel.api.data.JobData.TokenData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.newapi.model.NcToken
import com.google.gson.Gson

//////////////////////
// 這個 extension function 不屬於 UserData 的方法。
//////////////////////
fun RefreshTokenData.convertToToken(): Token {
    // A null token still yields a Token with status 1, but all four result fields stay null.
    val refreshToken: TokenData.Token? = this.token

    return Token().apply {
        // The status is always set to 1, whatever the input holds.
        this.status = 1
        this.result = Token.Result().apply {
            this.refresh_token = refreshToken?.refresh_token
            this.access_token = refreshToken?.access_token
            this.token_type = refreshToken?.token_type
            this.expires_in = refreshToken?.expires_in
        }
    }
}

/**
 * Extension on the UserData class
 */
fun UserData.getAccessToken(): String? {
    return try {
        // A null or malformed tokenJson ends in an exception here or on the next line. The catch
        // turns it into null.
        val token = Gson().fromJson(this.tokenJson, Token::class.java)
        token.result?.access_token
    } catch (e: Exception) {
        null
    }
}

/**
 * Extension on the UserData class
 */
fun UserData.getNcAccessToken(): String? {
    return try {
        // Reads a different shape, NcToken, whose access_token sits under data rather than result.
        val ncToken = Gson().fromJson(this.ncTokenJson, NcToken::class.java)
        ncToken.data?.access_token
    } catch (e: Exception) {
        null
    }
}

/**
 * The access token of tokenJson, as getAccessToken reads it.
 */
val UserData.accessToken: String?
    @JvmName("accessTokenOf")
    get() = getAccessToken()

/**
 * The access token of ncTokenJson, as getNcAccessToken reads it.
 */
val UserData.ncAccessToken: String?
    @JvmName("ncAccessTokenOf")
    get() = getNcAccessToken()
