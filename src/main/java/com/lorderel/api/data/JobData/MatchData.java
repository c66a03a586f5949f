/*
 * Nests one boolean under payload. payload stays null when unset, so callers must check getPayload
 * for null before calling isMatch.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to switching competency-test matching (40006).
 */
public class MatchData extends ExtensionData implements Serializable {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private boolean match;

        public boolean isMatch() {
            return match;
        }
    }
}
