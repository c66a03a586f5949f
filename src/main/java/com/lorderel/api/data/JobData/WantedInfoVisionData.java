/*
 * Holds six int version numbers and one boxed Long, all read-only here through getters.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The version numbers of the home page's data (30022): a cached part is stale when its version
 * differs.
 */
public class WantedInfoVisionData extends ExtensionData implements Serializable {
    private int supplyVision;
    private int usefullyVision;
    private int trainingVision;
    private int campaignVision;
    private int famousCompanyListVision;
    private int topVision;
    /**
     * Boxed unlike the others, so it is null rather than 0 when absent, and unboxing it to long in
     * a comparison or assignment throws NullPointerException. The int fields read 0 when absent,
     * which a caller cannot tell from a real 0.
     */
    private Long showVision;

    public int getSupplyVision() {
        return supplyVision;
    }

    public int getUsefullyVision() {
        return usefullyVision;
    }

    public int getTrainingVision() {
        return trainingVision;
    }

    public int getCampaignVision() {
        return campaignVision;
    }

    public int getFamousCompanyListVision() {
        return famousCompanyListVision;
    }

    public int getTopVision() {
        return topVision;
    }

    public Long getShowVision() {
        return showVision;
    }
}
