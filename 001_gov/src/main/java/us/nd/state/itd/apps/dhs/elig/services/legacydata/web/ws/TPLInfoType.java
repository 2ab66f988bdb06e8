package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for TPLInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TPLInfoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="policyNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="carrierNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="carrierAddress" type="{http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/}AddressType" minOccurs="0"/&gt;
 *         &lt;element name="groupNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="stopDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="policyHolderType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="policyHolderName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="policyHolderAddress" type="{http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/}AddressType" minOccurs="0"/&gt;
 *         &lt;element name="individualStartDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="individualStopDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPLInfoType", propOrder = {
    "policyNumber",
    "carrierNumber",
    "carrierAddress",
    "groupNumber",
    "startDate",
    "stopDate",
    "policyHolderType",
    "policyHolderName",
    "policyHolderAddress",
    "individualStartDate",
    "individualStopDate"
})
public class TPLInfoType {

    // XML element order follows the propOrder list on the class. Renaming or adding a field means
    // updating that list too, or building the JAXB context fails. Every element here is optional,
    // so any null field is left out when marshalling.
    protected String policyNumber;
    protected String carrierNumber;
    // Held by reference. Changes made to the AddressType after setting it are visible through this
    // object.
    protected AddressType carrierAddress;
    protected String groupNumber;
    // The adapter converts between the xs:date text and this Calendar, and type = String.class
    // tells JAXB the XML side is text. How time of day and time zone are treated depends on
    // Adapter1.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar startDate;
    // Nothing here requires stopDate to be on or after startDate, and either one may be null on
    // its own.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar stopDate;
    protected String policyHolderType;
    protected String policyHolderName;
    protected AddressType policyHolderAddress;
    // This pair is separate from startDate and stopDate and is set independently. Setting one pair
    // never changes the other.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar individualStartDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar individualStopDate;

    /**
     * Gets the value of the policyNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyNumber() {
        return policyNumber;
    }

    /**
     * Sets the value of the policyNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyNumber(String value) {
        this.policyNumber = value;
    }

    /**
     * Gets the value of the carrierNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCarrierNumber() {
        return carrierNumber;
    }

    /**
     * Sets the value of the carrierNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCarrierNumber(String value) {
        this.carrierNumber = value;
    }

    /**
     * Gets the value of the carrierAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getCarrierAddress() {
        return carrierAddress;
    }

    /**
     * Sets the value of the carrierAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setCarrierAddress(AddressType value) {
        this.carrierAddress = value;
    }

    /**
     * Gets the value of the groupNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupNumber() {
        return groupNumber;
    }

    /**
     * Sets the value of the groupNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupNumber(String value) {
        this.groupNumber = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getStartDate() {
        // Returns the stored Calendar itself, not a copy, so calling set or add on it changes this
        // object.
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setStartDate(Calendar value) {
        // Stores the caller's Calendar by reference, so later changes by the caller show through
        // here.
        this.startDate = value;
    }

    /**
     * Gets the value of the stopDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getStopDate() {
        return stopDate;
    }

    /**
     * Sets the value of the stopDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setStopDate(Calendar value) {
        this.stopDate = value;
    }

    /**
     * Gets the value of the policyHolderType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyHolderType() {
        return policyHolderType;
    }

    /**
     * Sets the value of the policyHolderType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyHolderType(String value) {
        this.policyHolderType = value;
    }

    /**
     * Gets the value of the policyHolderName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyHolderName() {
        return policyHolderName;
    }

    /**
     * Sets the value of the policyHolderName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyHolderName(String value) {
        this.policyHolderName = value;
    }

    /**
     * Gets the value of the policyHolderAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getPolicyHolderAddress() {
        // Null when the element was absent from the message.
        return policyHolderAddress;
    }

    /**
     * Sets the value of the policyHolderAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setPolicyHolderAddress(AddressType value) {
        this.policyHolderAddress = value;
    }

    /**
     * Gets the value of the individualStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getIndividualStartDate() {
        return individualStartDate;
    }

    /**
     * Sets the value of the individualStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setIndividualStartDate(Calendar value) {
        this.individualStartDate = value;
    }

    /**
     * Gets the value of the individualStopDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getIndividualStopDate() {
        return individualStopDate;
    }

    /**
     * Sets the value of the individualStopDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setIndividualStopDate(Calendar value) {
        this.individualStopDate = value;
    }

}
