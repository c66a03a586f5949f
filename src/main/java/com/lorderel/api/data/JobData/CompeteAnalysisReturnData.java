/*
 * Nests the analysis one level deep: getResult gives a Result whose getData lists one
 * CompeteAnalysisData per aspect; result is null if it was never filled.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The competition analysis of a job (30021), one section per aspect.
 */
public class CompeteAnalysisReturnData extends ExtensionData implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private ArrayList<CompeteAnalysisData> data;

        public ArrayList<CompeteAnalysisData> getData() {
            return data;
        }
    }
}
