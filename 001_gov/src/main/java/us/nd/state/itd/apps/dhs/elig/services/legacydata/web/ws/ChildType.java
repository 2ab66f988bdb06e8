package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * Fields are bound directly, so the setters are bypassed during unmarshalling. Element names
 * follow the field names exactly, including the lower-case c in referralclosingReason and the
 * spelling heathInsurance. Renaming either one changes the XML element and breaks matching with
 * the other side.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChildType", propOrder = {
        "referralStartDate",
        "referralStopDate",
        "referralclosingReason",
        "referralcaseNumber",
        "referralStartDateME",
        "referralStopDateME",
        "referralclosingReasonME",
        "referralcaseNumberME",
        "clientNumber",
        "paternityCd",
        "bornOutOfWedlock",
        "heathInsurance",
        "tplInfo"
})
public class ChildType {

    // Every date here uses the same String-typed Adapter1 and xs:date trio as the parent type. A
    // null value omits the element.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar referralStartDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar referralStopDate;
    protected String referralclosingReason;
    protected String referralcaseNumber;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar referralStartDateME;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar referralStopDateME;
    protected String referralclosingReasonME;
    protected String referralcaseNumberME;
    // clientNumber is the only required element of a child. Even so, a null value is only rejected
    // when schema validation is enabled.
    @XmlElement(required = true)
    protected String clientNumber;
    protected String paternityCd;
    // Primitive booleans cannot be null, so both flags are always written on marshal. An absent
    // element on unmarshal leaves the field false, so "not sent" cannot be told apart from false.
    protected boolean bornOutOfWedlock;
    protected boolean heathInsurance;
    // There is no required flag here, so a missing tplInfo is valid in the schema. A null list and
    // an empty list both marshal as no elements.
    protected List<TPLInfoType> tplInfo;

    /**
     * Gets the value of the referralStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getReferralStartDate() {
        return referralStartDate;
    }

    /**
     * Sets the value of the referralStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setReferralStartDate(Calendar value) {
        this.referralStartDate = value;
    }

    /**
     * Gets the value of the referralStopDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getReferralStopDate() {
        return referralStopDate;
    }

    /**
     * Sets the value of the referralStopDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setReferralStopDate(Calendar value) {
        this.referralStopDate = value;
    }

    /**
     * Gets the value of the referralclosingReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferralclosingReason() {
        return referralclosingReason;
    }

    /**
     * Sets the value of the referralclosingReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferralclosingReason(String value) {
        this.referralclosingReason = value;
    }

    /**
     * Gets the value of the referralcaseNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferralcaseNumber() {
        return referralcaseNumber;
    }

    /**
     * Sets the value of the referralcaseNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferralcaseNumber(String value) {
        this.referralcaseNumber = value;
    }

    /**
     * Gets the value of the referralStartDateME property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getReferralStartDateME() {
        return referralStartDateME;
    }

    /**
     * Sets the value of the referralStartDateME property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setReferralStartDateME(Calendar value) {
        this.referralStartDateME = value;
    }

    /**
     * Gets the value of the referralStopDateME property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getReferralStopDateME() {
        return referralStopDateME;
    }

    /**
     * Sets the value of the referralStopDateME property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setReferralStopDateME(Calendar value) {
        this.referralStopDateME = value;
    }

    /**
     * Gets the value of the referralclosingReasonME property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferralclosingReasonME() {
        return referralclosingReasonME;
    }

    /**
     * Sets the value of the referralclosingReasonME property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferralclosingReasonME(String value) {
        this.referralclosingReasonME = value;
    }

    /**
     * Gets the value of the referralcaseNumberME property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferralcaseNumberME() {
        return referralcaseNumberME;
    }

    /**
     * Sets the value of the referralcaseNumberME property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferralcaseNumberME(String value) {
        this.referralcaseNumberME = value;
    }

    /**
     * Gets the value of the clientNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientNumber() {
        return clientNumber;
    }

    /**
     * Sets the value of the clientNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientNumber(String value) {
        this.clientNumber = value;
    }

    /**
     * Gets the value of the paternityCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaternityCd() {
        return paternityCd;
    }

    /**
     * Sets the value of the paternityCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaternityCd(String value) {
        this.paternityCd = value;
    }

    /**
     * Gets the value of the bornOutOfWedlock property.
     * 
     */
    public boolean isBornOutOfWedlock() {
        return bornOutOfWedlock;
    }

    /**
     * Sets the value of the bornOutOfWedlock property.
     * 
     */
    public void setBornOutOfWedlock(boolean value) {
        this.bornOutOfWedlock = value;
    }

    /**
     * Gets the value of the heathInsurance property.
     * 
     */
    public boolean isHeathInsurance() {
        return heathInsurance;
    }

    /**
     * Sets the value of the heathInsurance property.
     * 
     */
    public void setHeathInsurance(boolean value) {
        this.heathInsurance = value;
    }

    /**
     * Gets the value of the tplInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tplInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTplInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TPLInfoType }
     * 
     * 
     */
    public List<TPLInfoType> getTplInfo() {
        // The list is created lazily, so callers never get null. Until this runs or unmarshalling
        // fills it, the field may be null, and it should be read through the getter.
        if (tplInfo == null) {
            tplInfo = new ArrayList<TPLInfoType>();
        }
        // This returns the live list, and changes made through it go straight into this object.
        return this.tplInfo;
    }

}
