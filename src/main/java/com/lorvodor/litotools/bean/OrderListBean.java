/*
 * Represents a response made of a code, a message and a ResultItem that wraps an affectedDocs
 * count and a list of DataItem records whose fields are all strings. No field carries
 * @SerializedName, so under Gson's default naming each JSON key must equal the Java field name
 * exactly, including the spellings oderNo and oderPrice. Renaming any field here stops it from
 * being filled, with no error.
 */
package com.lorvodor.litotools.bean;

import java.util.List;

public class OrderListBean {

    private int code;
    private String msg;
    private ResultItem result;
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultItem getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultItem result) {
        this.result = result;
    }

    public static class ResultItem{

        /**
         * affectedDocs is read as its own number; nothing ties it to data.size(), so use the list
         * length when the real count of records is needed.
         */
        private int affectedDocs;
        private List<DataItem> data;

        public int getAffectedDocs() {
            return affectedDocs;
        }

        public List<DataItem> getData() {
            return data;
        }

        public void setAffectedDocs(int affectedDocs) {
            this.affectedDocs = affectedDocs;
        }

        public void setData(List<DataItem> data) {
            this.data = data;
        }

        public static class DataItem{
            /**
             * The field name _id is the key matched in the JSON; its accessors are get_id and
             * set_id.
             */
            private String _id;
            private String memberType;
            private String mobileId;
            private String oderNo;
            /**
             * The price is a string, so it keeps the server's exact text and must be parsed, for
             * example with BigDecimal, before any arithmetic.
             */
            private String oderPrice;
            private String orderState;
            /**
             * orderTime is kept as raw text; nothing here parses it.
             */
            private String orderTime;
            private String payType;

            public String getMemberType() {
                return memberType;
            }

            public String getMobileId() {
                return mobileId;
            }

            public String getOderNo() {
                return oderNo;
            }

            public String getOderPrice() {
                return oderPrice;
            }

            public String getOrderState() {
                return orderState;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getPayType() {
                return payType;
            }

            public String get_id() {
                return _id;
            }

            public void setMemberType(String memberType) {
                this.memberType = memberType;
            }

            public void setMobileId(String mobileId) {
                this.mobileId = mobileId;
            }

            public void setOderNo(String oderNo) {
                this.oderNo = oderNo;
            }

            public void setOderPrice(String oderPrice) {
                this.oderPrice = oderPrice;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

        }

    }



}
