/*
 * Holds one buyer or order row under an agent's goods item: source, status, date, price,
 * commission and the buyer's identity. Every getter returns an empty string in place of null.
 * getNickName chooses between remark and nickname, and getPhoto builds a full media URL.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.text.TextUtils;

public class AgentCircleDetailsOffLineBean {

    private String source;//信息来源
    private String photo;//头像
    private String buyerId;//用户id
    private String status;//订单状态
    private String create_date;//创建时间
    private String orderPrice;//订单金额
    private String remark;//备注
    private String commission;//返佣金额
    private String nickName;//用户名称，优先显示remark

    public String getBuyerId() {
        return buyerId == null ? "" : buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getNickName() {
        // remark wins whenever it is non-empty: with remark "Mom" and nickName "Amy" the result is
        // "Mom"; with remark "" it is "Amy"; with both null it is "". There is no setter for
        // remark, so setNickName has no visible effect while a remark is stored.
        return TextUtils.isEmpty(remark) ? (nickName == null ? "" : nickName) : remark;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        // A null photo gives the default avatar; a value that already contains the host is kept;
        // any other value, including an empty one, gets the host prefixed.
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getOrderPrice() {
        return orderPrice == null ? "" : orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getCommission() {
        return commission == null ? "" : commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreate_date() {
        return create_date == null ? "" : create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
