package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This property is used to capture the details of the proposed order.
 *       
 * 
 * <p>Java class for supportOrderType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="supportOrderType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}orderIssueDate" minOccurs="0"/>
 *         <element ref="{}retroArrear" minOccurs="0"/>
 *         <element ref="{}orderEndDate" minOccurs="0"/>
 *         <element ref="{}supportOrderDetail"/>
 *         <element ref="{}childCare" minOccurs="0"/>
 *         <element ref="{}healthCare" minOccurs="0"/>
 *         <element ref="{}totalSupportNeed" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supportOrderType", propOrder = {
    "orderIssueDate",
    "retroArrear",
    "orderEndDate",
    "supportOrderDetail",
    "childCare",
    "healthCare",
    "totalSupportNeed"
})
public class SupportOrderType {

    // Only supportOrderDetail is required; the other six elements are optional and may be null.
    protected DateFormatType orderIssueDate;
    protected SupportDetails retroArrear;
    // orderEndDate is text while orderIssueDate is a DateFormatType, so the two dates are held in
    // different forms and cannot be compared without converting one.
    protected String orderEndDate;
    // required = true is only checked when a Schema is set on the marshaller or unmarshaller.
    // Otherwise a null supportOrderDetail is silently omitted.
    @XmlElement(required = true)
    protected SupportDetails supportOrderDetail;
    // childCare, healthCare and totalSupportNeed are separate SupportDetails. totalSupportNeed is
    // not computed from the others here.
    protected SupportDetails childCare;
    protected SupportDetails healthCare;
    protected SupportDetails totalSupportNeed;

    /**
     * Gets the value of the orderIssueDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateFormatType }
     *     
     */
    public DateFormatType getOrderIssueDate() {
        // Null when orderIssueDate was absent or never set.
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
        // May still be null, for example after unmarshalling input without validation; callers
        // should check it.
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
        // Accepts null without any check; the requirement is only enforced by schema validation.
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
        // Returns whatever was set or read, with no total computed.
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

}
