/*
 * Wraps a parsed response: a code, a message and a ResultItem holding an affectedDocs count and a
 * list of DataItem entries. Each DataItem pairs strings from the JSON (two ids, a title, a
 * subtitle, an introduction and current and original prices) with two booleans, isShow and
 * isClick. Their setters let code change either flag on an entry after parsing.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecoveryPriceBean {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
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
        @SerializedName("affectedDocs")
        private int affectedDocs;
        @SerializedName("data")
        private List<DataItem> data;
    

        public int getAffectedDocs() {
            return affectedDocs;
        }

        /**
         * Returns the list itself, so toggling isClick on its entries changes this bean directly.
         */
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
             * _id and id come from separate keys; they are distinct fields, and nothing here
             * requires them to match.
             */
            @SerializedName("_id")
            private String _id;
            /**
             * Prices are strings, so finding the gap between original_price and current_price
             * means parsing both first; compared as text, "12.50" comes before "9.90".
             */
            @SerializedName("current_price")
            private String current_price;
            @SerializedName("id")
            private String id;
            @SerializedName("introduce")
            private String introduce;
            private boolean isClick;
            @SerializedName("isShow")
            private boolean isShow;
            @SerializedName("original_price")
            private String original_price;
            @SerializedName("priceSubtitle")
            private String priceSubtitle;
            @SerializedName("priceTitle")
            private String priceTitle;

            public String getCurrent_price() {
                return current_price;
            }

            public String getId() {
                return id;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getPriceSubtitle() {
                return priceSubtitle;
            }

            public String getPriceTitle() {
                return priceTitle;
            }

            public String get_id() {
                return _id;
            }

            /**
             * The accessors for isClick are named isClick() and setClick, so JavaBean-style tools
             * see a property called click, not isClick.
             */
            public boolean isClick() {
                return isClick;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setClick(boolean click) {
                isClick = click;
            }

            public void setCurrent_price(String current_price) {
                this.current_price = current_price;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public void setPriceSubtitle(String priceSubtitle) {
                this.priceSubtitle = priceSubtitle;
            }

            public void setPriceTitle(String priceTitle) {
                this.priceTitle = priceTitle;
            }

            /**
             * setShow writes the isShow flag that was read from the JSON, so a value set here
             * replaces what the response carried.
             */
            public void setShow(boolean show) {
                isShow = show;
            }

            public void set_id(String _id) {
                this._id = _id;
            }
        }
    }


}
