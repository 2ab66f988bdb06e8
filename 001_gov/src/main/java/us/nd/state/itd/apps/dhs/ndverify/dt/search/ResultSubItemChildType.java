/*
 * Holds one child entry under a result sub-item. It carries its own id and a subItemId link, order
 * details with two dated amounts, a type, a start and end date, and disbursement amount, date and
 * disbursedToDesc text. Every field is optional text, bound by JAXB field access and written in
 * propOrder sequence, and the accessors store and return values unchanged.
 */
package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * None of the fields is required, so any element may be missing and its field then stays null;
 * consumers must check each one before use.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultSubItemChildType", propOrder = {
    "subItemChildId",
    "subItemId",
    "orderType",
    "orderPer",
    "orderFrequency",
    "orderDate1",
    "orderAmount1",
    "orderDate2",
    "orderAmount2",
    "type",
    "startDate",
    "endDate",
    "disbursedAmount",
    "disbursedDate",
    "disbursedToDesc"
})
public class ResultSubItemChildType {

    // subItemChildId identifies this entry and subItemId ties it to a sub-item; nothing here
    // checks that the two are set or consistent.
    protected String subItemChildId;
    protected String subItemId;
    protected String orderType;
    protected String orderPer;
    protected String orderFrequency;
    // The dates and amounts are strings, so values keep whatever format the XML had. No parsing,
    // rounding or range checks occur, and comparing them as text may not match numeric or date
    // order.
    protected String orderDate1;
    protected String orderAmount1;
    protected String orderDate2;
    protected String orderAmount2;
    protected String type;
    protected String startDate;
    protected String endDate;
    // disbursedAmount and disbursedDate are likewise unparsed text, paired only by sitting
    // together in this object.
    protected String disbursedAmount;
    protected String disbursedDate;
    protected String disbursedToDesc;

    public String getSubItemChildId() {
        return subItemChildId;
    }

    public void setSubItemChildId(String value) {
        this.subItemChildId = value;
    }

    public String getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(String value) {
        this.subItemId = value;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String value) {
        this.orderType = value;
    }

    public String getOrderPer() {
        return orderPer;
    }

    public void setOrderPer(String value) {
        this.orderPer = value;
    }

    public String getOrderFrequency() {
        return orderFrequency;
    }

    public void setOrderFrequency(String value) {
        this.orderFrequency = value;
    }

    public String getOrderDate1() {
        return orderDate1;
    }

    public void setOrderDate1(String value) {
        this.orderDate1 = value;
    }

    public String getOrderAmount1() {
        return orderAmount1;
    }

    public void setOrderAmount1(String value) {
        this.orderAmount1 = value;
    }

    public String getOrderDate2() {
        return orderDate2;
    }

    public void setOrderDate2(String value) {
        this.orderDate2 = value;
    }

    public String getOrderAmount2() {
        return orderAmount2;
    }

    public void setOrderAmount2(String value) {
        this.orderAmount2 = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String value) {
        this.startDate = value;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String value) {
        this.endDate = value;
    }

    public String getDisbursedAmount() {
        return disbursedAmount;
    }

    public void setDisbursedAmount(String value) {
        this.disbursedAmount = value;
    }

    public String getDisbursedDate() {
        return disbursedDate;
    }

    public void setDisbursedDate(String value) {
        this.disbursedDate = value;
    }

    public String getDisbursedToDesc() {
        return disbursedToDesc;
    }

    public void setDisbursedToDesc(String value) {
        this.disbursedToDesc = value;
    }

}
