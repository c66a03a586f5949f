/*
 * The outcome of one request as listeners receive it: the HTTP code (0 for a failure, -1 for a
 * timeout, -3 when the reply could not be parsed), the reply text and the object parsed from it,
 * the caller's tag, the ContentType code of the request, the action code and name, the time taken,
 * the request kept for 401 and 500 replies, and the API log record.
 */
package com.lorderel.function.connect;

import java.io.Serializable;

public class ResultHttpData implements Serializable {
    private int rtnCode;
    private Object rtnData;
    private String rtnDataString;
    private int tag;
    private int type;
    private long respTime;
    private String errPage;
    private ApiNetworkInfoData apiInfo;
    private int action;
    private String actionName;

    public int getRtnCode() {
        return rtnCode;
    }

    public void setRtnCode(int rtnCode) {
        this.rtnCode = rtnCode;
    }

    public Object getRtnData() {
        return rtnData;
    }

    public void setRtnData(Object rtnData) {
        this.rtnData = rtnData;
    }

    public String getRtnDataString() {
        return rtnDataString;
    }

    public void setRtnDataString(String rtnDataString) {
        this.rtnDataString = rtnDataString;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getRespTime() {
        return respTime;
    }

    public void setRespTime(long respTime) {
        this.respTime = respTime;
    }

    public String getErrPage() {
        return errPage;
    }

    public void setErrPage(String errPage) {
        this.errPage = errPage;
    }

    public ApiNetworkInfoData getApiInfo() {
        return apiInfo;
    }

    public void setApiInfo(ApiNetworkInfoData apiInfo) {
        this.apiInfo = apiInfo;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
