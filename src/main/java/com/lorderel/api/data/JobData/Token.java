/*
 * Wraps the job API token in a status plus a nested Result that holds the access and refresh
 * tokens, the token type and the lifetime. Both levels have setters, so the object can be built or
 * updated in code as well as read.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The token of the job API as kept in UserData.tokenJson: a status and the token itself.
 */
public class Token implements Serializable {
    private int status;
    private Result result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Inside Token, this nested Result shadows the package's own Result class, so code here must
     * use the full name to reach the other one.
     */
    public static class Result implements Serializable {
        private String access_token;
        private String refresh_token;
        private String token_type;
        /**
         * expires_in is a boxed Integer and may be null; unboxing it without a check throws.
         */
        private Integer expires_in;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public void setToken_type(String token_type) {
            this.token_type = token_type;
        }

        public Integer getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(Integer expires_in) {
            this.expires_in = expires_in;
        }
    }
}
