package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20065 that the caller fills with the raw reply text and the object read from it.
 */
public class HttpResultData extends ExtensionData implements Serializable {
    private String resultStr;
    private Object data;

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
