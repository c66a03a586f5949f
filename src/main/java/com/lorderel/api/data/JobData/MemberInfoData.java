/*
 * Holds a Notifications object of four int counters and a separate MemberBehavior object, each
 * read through a getter with no setter.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.newapi.model.MemberBehavior;

import java.io.Serializable;

/**
 * The member's unread counts (50012).
 */
public class MemberInfoData extends ExtensionData implements Serializable {
    /**
     * May be null. Each counter inside defaults to 0, so an unset counter and a real zero look the
     * same.
     */
    private Notifications notifications;

    public Notifications getNotifications() {
        return notifications;
    }

    public static class Notifications implements Serializable {
        private int invite;
        private int mailfiltercount;
        private int chatcount;
        private int viewedcount;

        public int getInvite() {
            return invite;
        }

        public int getMailfiltercount() {
            return mailfiltercount;
        }

        public int getChatcount() {
            return chatcount;
        }

        public int getViewedcount() {
            return viewedcount;
        }
    }

    /**
     * Declared after the nested class but still an ordinary field of the outer class. Java
     * serialization of this object needs MemberBehavior to be Serializable.
     */
    private MemberBehavior memberBehavior;

    public MemberBehavior getMemberBehavior() {
        return memberBehavior;
    }
}
