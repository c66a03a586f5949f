/*
 * Holds a reply with a success flag, a message and a list of Data blocks. Each block has an int
 * limit, two texts and a list of TradeListData.Fixed entries. Every field is read-only here and
 * exposed only through getters.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The member's hidden industries (50028).
 */
public class UserBlockTradeListData extends ExtensionData implements Serializable {
    private boolean success;
    private String message;
    private ArrayList<Data> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * This value is only carried; nothing in this class compares the size of dataList with it.
         */
        private int blockMax;
        private String tradeBlock;
        private String tradeBlockName;
        private ArrayList<TradeListData.Fixed> dataList;

        public int getBlockMax() {
            return blockMax;
        }

        public String getTradeBlock() {
            return tradeBlock;
        }

        public String getTradeBlockName() {
            return tradeBlockName;
        }

        public ArrayList<TradeListData.Fixed> getDataList() {
            return dataList;
        }
    }
}
