package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture Support Order Share details.
 *         
 * 
 * <p>Java class for supportOrderShareType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="supportOrderShareType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}currentSupport" minOccurs="0"/>
 *         <element ref="{}childSupportAmount" minOccurs="0"/>
 *         <element ref="{}retroArrear" minOccurs="0"/>
 *         <element ref="{}retroCredit" minOccurs="0"/>
 *         <element ref="{}retroOwed" minOccurs="0"/>
 *         <element ref="{}totalAmount" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supportOrderShareType", propOrder = {
    "currentSupport",
    "childSupportAmount",
    "retroArrear",
    "retroCredit",
    "retroOwed",
    "totalAmount"
})
public class SupportOrderShareType {

    // currentSupport and retroArrear are structured SupportDetails, while the other four amounts
    // are flat strings. All six are optional.
    protected SupportDetails currentSupport;
    protected String childSupportAmount;
    protected SupportDetails retroArrear;
    protected String retroCredit;
    protected String retroOwed;
    // totalAmount is stored as given and is not derived from childSupportAmount, retroCredit or
    // retroOwed. Keeping it consistent with them is up to the caller.
    protected String totalAmount;

    /**
     * Gets the value of the currentSupport property.
     * 
     * @return
     *     possible object is
     *     {@link SupportDetails }
     *     
     */
    public SupportDetails getCurrentSupport() {
        // Null when currentSupport was absent or never set.
        return currentSupport;
    }

    /**
     * Sets the value of the currentSupport property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupportDetails }
     *     
     */
    public void setCurrentSupport(SupportDetails value) {
        this.currentSupport = value;
    }

    /**
     * Gets the value of the childSupportAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildSupportAmount() {
        return childSupportAmount;
    }

    /**
     * Sets the value of the childSupportAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildSupportAmount(String value) {
        this.childSupportAmount = value;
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
        // Null when retroArrear was absent or never set.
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
     * Gets the value of the retroCredit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRetroCredit() {
        return retroCredit;
    }

    /**
     * Sets the value of the retroCredit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRetroCredit(String value) {
        this.retroCredit = value;
    }

    /**
     * Gets the value of the retroOwed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRetroOwed() {
        return retroOwed;
    }

    /**
     * Sets the value of the retroOwed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRetroOwed(String value) {
        this.retroOwed = value;
    }

    /**
     * Gets the value of the totalAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTotalAmount() {
        // Returns exactly the text that was set or read, with no recomputation.
        return totalAmount;
    }

    /**
     * Sets the value of the totalAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTotalAmount(String value) {
        this.totalAmount = value;
    }

}
