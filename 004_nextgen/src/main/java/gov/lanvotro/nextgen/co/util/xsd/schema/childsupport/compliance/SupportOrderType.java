package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for supportOrderType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="supportOrderType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="orderIssueDate" type="{http://www.example.org/EF}dateFormatType"/>
 *         &lt;element name="retroArrear" type="{http://www.example.org/EF}supportDetails"/>
 *         &lt;element name="orderEndDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="supportOrderDetail" type="{http://www.example.org/EF}supportDetails"/>
 *         &lt;element name="childCare" type="{http://www.example.org/EF}supportDetails"/>
 *         &lt;element name="healthCare" type="{http://www.example.org/EF}supportDetails"/>
 *         &lt;element name="totalSupportNeed" type="{http://www.example.org/EF}supportDetails"/>
 *         &lt;element name="issuingCntyOrOffOrState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="orderIssueDateNormal" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supportOrderType", namespace = "http://www.example.org/EF", propOrder = {
    "orderIssueDate",
    "retroArrear",
    "orderEndDate",
    "supportOrderDetail",
    "childCare",
    "healthCare",
    "totalSupportNeed",
    "issuingCntyOrOffOrState",
    "orderIssueDateNormal"
})
public class SupportOrderType {

    // Field access binds these nine fields in propOrder order. Reordering propOrder changes the
    // document layout, and a field left out of it makes context creation fail. orderIssueDate is a
    // DateFormatType, while orderIssueDateNormal at the end of the sequence is a plain string. The
    // two are set independently and nothing here keeps them consistent.
    @XmlElement(required = true)
    protected DateFormatType orderIssueDate;
    // retroArrear comes second, ahead of orderEndDate. It is a separate field from the retroArrear
    // in SupportOrderShareType, although both use SupportDetails.
    @XmlElement(required = true)
    protected SupportDetails retroArrear;
    // orderEndDate is text with no date format enforced. Both an empty string and null are
    // accepted, but only null omits the element.
    @XmlElement(required = true)
    protected String orderEndDate;
    // supportOrderDetail, childCare, healthCare and totalSupportNeed are four independent
    // SupportDetails values. totalSupportNeed is set directly and is not computed from the others
    // here.
    @XmlElement(required = true)
    protected SupportDetails supportOrderDetail;
    @XmlElement(required = true)
    protected SupportDetails childCare;
    @XmlElement(required = true)
    protected SupportDetails healthCare;
    @XmlElement(required = true)
    protected SupportDetails totalSupportNeed;
    // issuingCntyOrOffOrState is a single free-text field with no list of values checked.
    @XmlElement(required = true)
    protected String issuingCntyOrOffOrState;
    @XmlElement(required = true)
    protected String orderIssueDateNormal;

    /**
     * Gets the value of the orderIssueDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateFormatType }
     *     
     */
    public DateFormatType getOrderIssueDate() {
        return orderIssueDate;
    }

    /**
     * Sets the value of the orderIssueDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateFormatType }
     *     
     */
    public void setOrderIssueDate(DateFormatType value) {
        this.orderIssueDate = value;
    }

    /**
     * Gets the value of the retroArrear property.
     * 
     * @return
     *     possible object is
     *     {@link SupportDetails }
     *     
     */
    public SupportDetails getRetroArrear() {
        return retroArrear;
    }

    /**
     * Sets the value of the retroArrear property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupportDetails }
     *     
     */
    public void setRetroArrear(SupportDetails value) {
        // Stores the object itself; passing the same instance used elsewhere means edits through
        // either reference affect both.
        this.retroArrear = value;
    }

    /**
     * Gets the value of the orderEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrderEndDate() {
        return orderEndDate;
    }

    /**
     * Sets the value of the orderEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrderEndDate(String value) {
        this.orderEndDate = value;
    }

    /**
     * Gets the value of the supportOrderDetail property.
     * 
     * @return
     *     possible object is
     *     {@link SupportDetails }
     *     
     */
    public SupportDetails getSupportOrderDetail() {
        return supportOrderDetail;
    }

    /**
     * Sets the value of the supportOrderDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupportDetails }
     *     
     */
    public void setSupportOrderDetail(SupportDetails value) {
        this.supportOrderDetail = value;
    }

    /**
     * Gets the value of the childCare property.
     * 
     * @return
     *     possible object is
     *     {@link SupportDetails }
     *     
     */
    public SupportDetails getChildCare() {
        return childCare;
    }

    /**
     * Sets the value of the childCare property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupportDetails }
     *     
     */
    public void setChildCare(SupportDetails value) {
        this.childCare = value;
    }

    /**
     * Gets the value of the healthCare property.
     * 
     * @return
     *     possible object is
     *     {@link SupportDetails }
     *     
     */
    public SupportDetails getHealthCare() {
        return healthCare;
    }

    /**
     * Sets the value of the healthCare property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupportDetails }
     *     
     */
    public void setHealthCare(SupportDetails value) {
        this.healthCare = value;
    }

    /**
     * Gets the value of the totalSupportNeed property.
     * 
     * @return
     *     possible object is
     *     {@link SupportDetails }
     *     
     */
    public SupportDetails getTotalSupportNeed() {
        return totalSupportNeed;
    }

    /**
     * Sets the value of the totalSupportNeed property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupportDetails }
     *     
     */
    public void setTotalSupportNeed(SupportDetails value) {
        this.totalSupportNeed = value;
    }

    /**
     * Gets the value of the issuingCntyOrOffOrState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssuingCntyOrOffOrState() {
        return issuingCntyOrOffOrState;
    }

    /**
     * Sets the value of the issuingCntyOrOffOrState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssuingCntyOrOffOrState(String value) {
        this.issuingCntyOrOffOrState = value;
    }

    /**
     * Gets the value of the orderIssueDateNormal property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrderIssueDateNormal() {
        return orderIssueDateNormal;
    }

    /**
     * Sets the value of the orderIssueDateNormal property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrderIssueDateNormal(String value) {
        this.orderIssueDateNormal = value;
    }

}
