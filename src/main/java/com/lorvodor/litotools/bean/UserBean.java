/*
 * Maps a JSON reply whose result block holds an affected-document count and a list of records.
 * Each record is a set of String fields keyed by the annotated names. Gson fills the fields by
 * those keys and leaves Strings null and ints 0 where a key is absent. Every record field,
 * timestamps and status values included, is kept as a raw String, so any parsing into times or
 * flags is left to callers.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserBean {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no result object, so check it before reading the count or records.
     */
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

    public static class ResultItem {

        /**
         * Stays 0 both when the key is absent and when the reply reports zero documents.
         */
        @SerializedName("affectedDocs")
        private int affectedDocs;
        /**
         * Null rather than empty when the key is missing. Nothing in this class ties its size to
         * affectedDocs.
         */
        @SerializedName("data")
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

        /**
         * Field and accessor names copy the JSON keys with their underscores, e.g. key _id is read
         * by get_id and written by set_id.
         */
        public static class DataItem {

            @SerializedName("_id")
            private String _id;
            @SerializedName("akey")
            private String akey;
            @SerializedName("phone_model")
            private String phone_model;
            @SerializedName("mobile_id")
            private String mobile_id;
            @SerializedName("member_type")
            private String member_type;
            /**
             * The three time fields are Strings, so comparing them as text orders them by
             * character, not by time.
             */
            @SerializedName("create_time")
            private String create_time;
            @SerializedName("member_end_time")
            private String member_end_time;
            @SerializedName("ipfour")
            private String ipfour;
            @SerializedName("ipsix")
            private String ipsix;
            @SerializedName("callback_url")
            private String callback_url;
            @SerializedName("member_status")
            private String member_status;
            @SerializedName("freeze_status")
            private String freeze_status;
            @SerializedName("member_begin_time")
            private String member_begin_time;

            public String getAkey() {
                return akey;
            }

            public String getCallback_url() {
                return callback_url;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getIpfour() {
                return ipfour;
            }

            public String getIpsix() {
                return ipsix;
            }

            public String getMember_begin_time() {
                return member_begin_time;
            }

            public String getMember_end_time() {
                return member_end_time;
            }

            public String getMember_type() {
                return member_type;
            }

            public String getMobile_id() {
                return mobile_id;
            }

            public String getPhone_model() {
                return phone_model;
            }

            public String get_id() {
                return _id;
            }

            /**
             * Returns the raw freeze_status String; the is prefix does not make it a boolean, so
             * callers compare its text.
             */
            public String isFreeze_status() {
                return freeze_status;
            }

            /**
             * Returns member_status as a String, the same way isFreeze_status does.
             */
            public String isMember_status() {
                return member_status;
            }

            public void setAkey(String akey) {
                this.akey = akey;
            }

            public void setCallback_url(String callback_url) {
                this.callback_url = callback_url;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * The two status fields are written with set but read with is, so search for both
             * prefixes when renaming.
             */
            public void setFreeze_status(String freeze_status) {
                this.freeze_status = freeze_status;
            }

            public void setIpfour(String ipfour) {
                this.ipfour = ipfour;
            }

            public void setIpsix(String ipsix) {
                this.ipsix = ipsix;
            }

            public void setMember_begin_time(String member_begin_time) {
                this.member_begin_time = member_begin_time;
            }

            public void setMember_end_time(String member_end_time) {
                this.member_end_time = member_end_time;
            }

            public void setMember_status(String member_status) {
                this.member_status = member_status;
            }

            public void setMember_type(String member_type) {
                this.member_type = member_type;
            }

            public void setMobile_id(String mobile_id) {
                this.mobile_id = mobile_id;
            }

            public void setPhone_model(String phone_model) {
                this.phone_model = phone_model;
            }

            public void set_id(String _id) {
                this._id = _id;
            }
        }
    }
}
