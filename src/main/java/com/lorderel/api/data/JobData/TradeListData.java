/*
 * Groups two plain value types for industry entries under an outer class that has no state of its
 * own. Fixed carries a number, a title and a status flag, and Custom adds a name. Each field has a
 * getter and a setter that store the value unchanged. Fixed is also the element type of
 * UserBlockTradeListData.Data.dataList.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The industries a member can hide from searches: fixed ones and the member's own.
 */
public class TradeListData implements Serializable {

    public static class Fixed implements Serializable {
        private int no;
        private String title;
        /**
         * Defaults to false until set, so an entry whose status was never filled reads the same as
         * one explicitly turned off.
         */
        private boolean status;

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }

    public static class Custom implements Serializable {
        private int no;
        private String name;
        private String title;
        /**
         * Custom's flag is its own field, separate from Fixed's, and also reads false when unset.
         */
        private boolean status;

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
