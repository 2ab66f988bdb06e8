package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for overIssuanceRepayment complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "overIssuanceRepayment", propOrder = {
    "recepientAddLine1",
    "recepientAddLine2",
    "recepientAddLine3",
    "addressline1",
    "addressline2",
    "addressCity",
    "phoneNumber",
    "claimAmount"
})
public class OverIssuanceRepayment {

    protected String recepientAddLine1;
    protected String recepientAddLine2;
    protected String recepientAddLine3;
    protected String addressline1;
    protected String addressline2;
    protected String addressCity;
    protected String phoneNumber;
    protected String claimAmount;

    /**
     * Gets the value of the recepientAddLine1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecepientAddLine1() {
        return recepientAddLine1;
    }

    /**
     * Sets the value of the recepientAddLine1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecepientAddLine1(String value) {
        this.recepientAddLine1 = value;
    }

    /**
     * Gets the value of the recepientAddLine2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecepientAddLine2() {
        return recepientAddLine2;
    }

    /**
     * Sets the value of the recepientAddLine2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecepientAddLine2(String value) {
        this.recepientAddLine2 = value;
    }

    /**
     * Gets the value of the recepientAddLine3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecepientAddLine3() {
        return recepientAddLine3;
    }

    /**
     * Sets the value of the recepientAddLine3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecepientAddLine3(String value) {
        this.recepientAddLine3 = value;
    }

    /**
     * Gets the value of the addressline1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressline1() {
        return addressline1;
    }

    /**
     * Sets the value of the addressline1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressline1(String value) {
        this.addressline1 = value;
    }

    /**
     * Gets the value of the addressline2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressline2() {
        return addressline2;
    }

    /**
     * Sets the value of the addressline2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressline2(String value) {
        this.addressline2 = value;
    }

    /**
     * Gets the value of the addressCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressCity() {
        return addressCity;
    }

    /**
     * Sets the value of the addressCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressCity(String value) {
        this.addressCity = value;
    }

    /**
     * Gets the value of the phoneNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Sets the value of the phoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    /**
     * Gets the value of the claimAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaimAmount() {
        return claimAmount;
    }

    /**
     * Sets the value of the claimAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaimAmount(String value) {
        this.claimAmount = value;
    }

}
