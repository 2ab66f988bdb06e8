package gov.nd.dhs.eligibility.services.legacy.LCIS;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for legacyClientInquiryResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="legacyClientInquiryResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="legacyClientCaseInfo" type="{http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/}legacyClientCaseInfo" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="success" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="errorCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "legacyClientInquiryResponse", namespace = "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", propOrder = {
    "legacyClientCaseInfo", "success", "errorCode"})
public class LegacyClientInquiryResponse {

    // Nillable entries unmarshal as null list elements, so callers should skip nulls when walking
    // the cases.
    @XmlElement(nillable = true)
    protected List<LegacyClientCaseInfo> legacyClientCaseInfo;
    // This is a primitive boolean, so a response without a success element reads as false, the
    // same as an explicit false.
    protected boolean success;
    // Marked required. Without schema validation, a response missing this element still unmarshals
    // and leaves errorCode null.
    @XmlElement(required = true)
    protected String errorCode;

    /**
     * Gets the value of the legacyClientCaseInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the legacyClientCaseInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLegacyClientCaseInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link LegacyClientCaseInfo }
     * 
     * 
     */
    public List<LegacyClientCaseInfo> getLegacyClientCaseInfo() {
        // Creates the list on first use, so this getter never returns null. An empty list means no
        // case info came back.
        if (legacyClientCaseInfo == null) {
            legacyClientCaseInfo = new ArrayList<LegacyClientCaseInfo>();
        }
        return this.legacyClientCaseInfo;
    }

    /**
     * Gets the value of the success property.
     * 
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Sets the value of the success property.
     * 
     */
    public void setSuccess(boolean value) {
        success = value;
    }

    /**
     * Gets the value of the errorCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setErrorCode(String value) {
        errorCode = value;
    }

}
