package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of the competency-test login (40000, 40001): the salt the later test calls send.
 */
public class AuthData extends ExtensionData implements Serializable {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private String ichinokata;

        public String getIchinokata() {
            return ichinokata;
        }
    }
}
