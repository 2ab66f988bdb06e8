package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for informationOver30Days complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="informationOver30Days">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="appDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pendingReasons" type="info30DaysPendingReasons" maxOccurs="unbounded"/>
 *         &lt;element name="dueDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isExpensePend" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSNAP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="applicationReview" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "informationOver30Days", propOrder = {
    "appDate",
    "pendingReasons",
    "dueDate",
    "isExpensePend",
    "isSNAP",
    "applicationReview"
})
public class InformationOver30Days {

    // appDate and dueDate are plain strings. No date parsing or format check happens in this
    // class, so whatever text is set is written as is. Output order follows propOrder: appDate,
    // the reason list, dueDate, then the flags.
    @XmlElement(required = true)
    protected String appDate;
    // With no @XmlElement here, the element name is the field name. A null or empty list writes no
    // pendingReasons elements. Each item writes one element, in list order.
    protected List<Info30DaysPendingReasons> pendingReasons;
    @XmlElement(required = true)
    protected String dueDate;
    @XmlElement(required = true)
    protected String isExpensePend;
    // isSNAP and isExpensePend are strings, not booleans, so their values pass through unchecked.
    // A null leaves the element out.
    @XmlElement(required = true)
    protected String isSNAP;
    @XmlElement(required = true)
    protected String applicationReview;

    /**
     * Gets the value of the appDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppDate() {
        return appDate;
    }

    /**
     * Sets the value of the appDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppDate(String value) {
        this.appDate = value;
    }

    /**
     * Gets the value of the pendingReasons property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pendingReasons property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPendingReasons().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Info30DaysPendingReasons }
     * 
     * 
     */
    public List<Info30DaysPendingReasons> getPendingReasons() {
        // The field stays null until this getter or the unmarshaller fills it. Creating the list
        // here means callers always get a non-null list they can add to directly.
        if (pendingReasons == null) {
            pendingReasons = new ArrayList<Info30DaysPendingReasons>();
        }
        // This is the live list, not a copy, so changes made by the caller are exactly what gets
        // marshalled.
        return this.pendingReasons;
    }

    /**
     * Gets the value of the dueDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDueDate() {
        return dueDate;
    }

    /**
     * Sets the value of the dueDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDueDate(String value) {
        this.dueDate = value;
    }

    /**
     * Gets the value of the isExpensePend property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsExpensePend() {
        return isExpensePend;
    }

    /**
     * Sets the value of the isExpensePend property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsExpensePend(String value) {
        this.isExpensePend = value;
    }

    /**
     * Gets the value of the isSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsSNAP() {
        return isSNAP;
    }

    /**
     * Sets the value of the isSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsSNAP(String value) {
        this.isSNAP = value;
    }

    /**
     * Gets the value of the applicationReview property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationReview() {
        return applicationReview;
    }

    /**
     * Sets the value of the applicationReview property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationReview(String value) {
        this.applicationReview = value;
    }

}
