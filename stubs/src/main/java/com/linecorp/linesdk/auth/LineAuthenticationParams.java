/*
 * Stands in for LineAuthenticationParams of the LINE SDK (com.linecorp.linesdk), a sign-in service
 * that is not served here: the scopes and bot prompt a login asks for.
 */
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.ArrayList;
import java.util.List;

public class LineAuthenticationParams {
    public enum BotPrompt { normal, aggressive }

    private final List<Scope> scopes;
    private final BotPrompt botPrompt;

    private LineAuthenticationParams(Builder builder) {
        this.scopes = builder.scopes;
        this.botPrompt = builder.botPrompt;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public BotPrompt getBotPrompt() {
        return botPrompt;
    }

    public static class Builder {
        private List<Scope> scopes = new ArrayList<>();
        private BotPrompt botPrompt;

        public Builder scopes(List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder botPrompt(BotPrompt botPrompt) {
            this.botPrompt = botPrompt;
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(this);
        }
    }
}
