/*
 * Parses sample replies of the legacy API into their data classes with a plain Gson instance and
 * checks the fields the app reads. The login test also round-trips UserData through toJson and
 * fromJson, then parses its nested tokenJson string into Token as a separate step. The job-list
 * test reads an array class and each element's ResponseInfo, and the nested test reaches inner
 * result classes. The last test shows that CropAndJobStatusData's lookup set is filled only after
 * setup() is called.
 */
package com.lorderel.api.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lorderel.api.data.JobData.CheckIsPointData;
import com.lorderel.api.data.JobData.CropAndJobStatusData;
import com.lorderel.api.data.JobData.JobData;
import com.lorderel.api.data.JobData.ResumeStep;
import com.lorderel.api.data.JobData.Token;
import com.lorderel.api.data.JobData.TopKeywordData;
import com.lorderel.api.data.JobData.UserData;

import org.junit.Test;

/**
 * Replies of the legacy API read the way ApiManager reads them: the whole reply text handed to
 * Gson with the class (or array class) its action code selects.
 */
public class ReplyParsingTest {
    /**
     * No custom adapters or naming policy are registered, so every field mapping comes from the
     * data classes themselves.
     */
    private final Gson gson = new Gson();

    @Test
    public void loginReplyFillsTheMemberAndSurvivesTheStoredJson() {
        // fb and BindingGoogle arrive as the strings "true" and "false", while the Confirmed flags
        // are real booleans. tokenJson is itself an escaped JSON string.
        String reply = "{\"UserID\":\"A000000000\",\"Name\":\"Wang\",\"talentNo\":\"60868343\",\"guidno\":\"g-1\","
                + "\"success\":true,\"EmailConfirmed\":true,\"MobileConfirmed\":false,\"fb\":\"true\","
                + "\"BindingGoogle\":\"false\",\"Mobile\":\"0900000000\",\"Age\":41,\"Sex\":1,\"DateFail\":1781235779,"
                + "\"imgUrl\":\"https://img.example/p.jpg\",\"tokenJson\":\"{\\\"status\\\":1,\\\"result\\\":"
                + "{\\\"access_token\\\":\\\"a\\\",\\\"expires_in\\\":1200,\\\"refresh_token\\\":\\\"r\\\",\\\"token_type\\\":\\\"bearer\\\"}}\"}";
        UserData user = gson.fromJson(reply, UserData.class);

        assertEquals("A000000000", user.getUserID());
        assertEquals("g-1", user.getGuidNo());
        assertTrue(user.isLoginSuccess());
        assertTrue(user.isEmailConfirmed());
        assertFalse(user.isMobileConfirmed());
        // The string flags come out as booleans through these getters: true for fb and false for
        // BindingGoogle.
        assertTrue(user.isFbLinked());
        assertFalse(user.isGLinked());
        // DateFail is compared as a long.
        assertEquals(1781235779L, user.getDateFail());

        // The app keeps the member as JSON and reads it back; the set-after-login fields come with it.
        user.setGetTokenTime(1781229735861L);
        // These fields are not in the reply; the app sets them after login.
        user.setUserPwd("pw");
        // Serialising and parsing again shows that the fields set after login, and the photo URL
        // read from imgUrl, survive being stored.
        UserData stored = gson.fromJson(gson.toJson(user), UserData.class);
        assertEquals(1781229735861L, stored.getGetTokenTime());
        assertEquals("pw", stored.getUserPwd());
        assertEquals("https://img.example/p.jpg", stored.getPhotoUrl());

        // tokenJson is still a string after parsing, so Token needs its own fromJson call.
        Token token = gson.fromJson(stored.getTokenJson(), Token.class);
        assertEquals("a", token.getResult().getAccess_token());
        // expires_in is an Integer object, so the expected value is boxed with Integer.valueOf to
        // make assertEquals compare two objects.
        assertEquals(Integer.valueOf(1200), token.getResult().getExpires_in());
    }

    @Test
    public void jobListReplyIsAnArrayAndCarriesTheResponseInfoBlock() {
        // The second element carries only positionID, to show that blocks missing from the reply
        // are left null.
        String reply = "[{\"positionID\":\"76610340\",\"position\":\"Tutor\",\"companyName\":\"Centre\","
                + "\"rinitiative\":3,\"multiApply\":1,\"top\":true,\"xPoint\":25.03,\"ResponseInfo\":{\"Code\":0,"
                + "\"Message\":\"suspended\"}},{\"positionID\":\"1\"}]";
        JobData[] jobs = gson.fromJson(reply, JobData[].class);

        assertEquals(2, jobs.length);
        assertEquals("76610340", jobs[0].getPositionID());
        // rinitiative and multiApply come out as the ints 3 and 1.
        assertEquals(3, jobs[0].getIsRinitiative());
        assertEquals(1, jobs[0].getIsMultiApply());
        assertTrue(jobs[0].isTop());
        // A delta of 0.0 requires exactly the double that was parsed.
        assertEquals(25.03, jobs[0].getXPoint(), 0.0);
        // JobBaseFragment treats code 0 in the first element as a suspended account.
        assertEquals(0, jobs[0].getResponseInfo().getCode());
        assertEquals("suspended", jobs[0].getResponseInfo().getMessage());
        // An element without ResponseInfo gives null, not an empty object.
        assertNull(jobs[1].getResponseInfo());
    }

    @Test
    public void nestedRepliesReachTheirInnerClasses() {
        TopKeywordData top = gson.fromJson("{\"result\":{\"job\":[{\"msg\":\"cook\",\"params\":[{\"name\":\"keyword\","
                + "\"value\":\"cook\"}]}],\"company\":[]}}", TopKeywordData.class);
        TopKeywordData.Result.TopKey key = top.getResult().getJob().get(0);
        assertEquals("cook", key.getMsg());
        assertEquals("keyword", key.getParams().get(0).getName());
        // An empty JSON array gives an empty list, not null.
        assertTrue(top.getResult().getCompany().isEmpty());

        CheckIsPointData point = gson.fromJson("{\"result\":{\"status\":true,\"resumeErrorMessage\":\"\","
                + "\"data\":[{\"viewID\":\"3\",\"prompt\":\"Add a photo\",\"sessionID\":\"BASIC\"}]}}", CheckIsPointData.class);
        assertTrue(point.getResult().getStatus());
        assertEquals("Add a photo", point.getResult().getData().get(0).getPrompt());

        ResumeStep step = gson.fromJson("{\"score\":2,\"step\":1,\"stepOptional\":\"0\",\"stepRequired\":\"100\"}", ResumeStep.class);
        assertEquals("100", step.getSetpRequired());
    }

    @Test
    public void appliedJobsAreLookedUpByPositionIdAfterSetup() {
        CropAndJobStatusData status = gson.fromJson("{\"jobDeliverList\":[{\"id\":76610340},{\"id\":5}],"
                + "\"jobCollectionList\":[{\"id\":9}]}", CropAndJobStatusData.class);
        // setup() must run before getJobDeliverHashSet is read; it fills the set with each deliver
        // id as a string.
        status.setup();

        assertTrue(status.getJobDeliverHashSet().contains("76610340"));
        // Ids from jobCollectionList, such as 9, are not added to the deliver set.
        assertFalse(status.getJobDeliverHashSet().contains("9"));
        // Collection ids stay numeric, so the expected value is 9L.
        assertEquals(9L, status.getJobCollectionList().get(0).getId());
    }
}
