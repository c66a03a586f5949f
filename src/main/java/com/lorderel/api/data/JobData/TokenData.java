/*
 * Has no fields of its own and only hosts the nested Token, whose four fields have getters but no
 * setters.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The token part of a token-refresh reply.
 */
public class TokenData implements Serializable {

    public static class Token implements Serializable {
        private String access_token;
        private String refresh_token;
        private String token_type;
        /**
         * expires_in is a boxed Integer, so a missing value comes back null rather than 0.
         */
        private Integer expires_in;

        public String getAccess_token() {
            return access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public Integer getExpires_in() {
            return expires_in;
        }
    }
}
