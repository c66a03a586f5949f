/*
 * Carries the four push options given to the constructor as a request body; no method changes or
 * exposes them after construction.
 */
package com.lorderel.api.data.TalentPost;

import java.io.Serializable;

/**
 * Body of 10009: the push options of the employer account.
 */
public class PushInfoPost implements Serializable {
    private String tradeData;
    private int plusOption;
    private int tradeblock;
    private int searchable;

    public PushInfoPost(String tradeData, int plusOption, int tradeblock, int searchable) {
        this.tradeData = tradeData;
        this.plusOption = plusOption;
        this.tradeblock = tradeblock;
        this.searchable = searchable;
    }
}
