package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of the token refresh (50017): code 0 and the new token.
 */
public class RefreshTokenData extends ExtensionData implements Serializable {
    private int code;
    private TokenData.Token token;

    public int getCode() {
        return code;
    }

    public TokenData.Token getToken() {
        return token;
    }
}
