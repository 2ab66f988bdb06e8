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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChildSupportDataType", propOrder = {
        "program",
        "referralNumber",
        "referralDate",
        "startDate",
        "stopDate",
        "closingReason",
        "goodCauseReason",
        "goodCauseStartDate",
        "goodCauseDeterminationDate",
        "goodCausePendingDate",
        "tanfUpFrontIndicator",
        "cpClientNumber",
        "cpResidentialAddress",
        "cpMailingAddress",
        "cpStartDate",
        "cpStopDate",
        "cpProgramType",
        "apClientNumber",
        "apFirstName",
        "apLastName",
        "apMiddleName",
        "apSuffix",
        "apSsn",
        "apSex",
        "apBirthDate",
        "apDeathDate",
        "apResidentialAddress",
        "apMailingAddress",
        "apAbsenceReason",
        "nonCoopReason",
        "nonCoopType",
        "nonCoopStartDate",
        "nonCoopStopDate",
        "child"
})
public class ChildSupportDataType {

    // required = true only sets minOccurs to one in the schema. JAXB does not reject a missing
    // element unless a Schema is set on the marshaller or unmarshaller for validation. An empty
    // list marshals as zero program elements, so it would fail that rule only when validation is
    // on.
    @XmlElement(required = true)
    protected List<ProgramType> program;
    // Required in the schema, but a null value is still omitted on marshal without an error. The
    // missing element only surfaces when a schema is set for validation.
    @XmlElement(required = true)
    protected String referralNumber;
    // Every Calendar field in this class uses the same three annotations. type = String.class
    // tells JAXB that the adapter's XML-side type is String. Adapter1 converts between that text
    // and Calendar. XmlSchemaType marks the value as xs:date. A new date field needs all three
    // annotations to get the same wire format. A null date is omitted from the output.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar referralDate;
    // startDate is the only required date in this type. As with the other required elements, its
    // absence is caught only under schema validation.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar startDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar stopDate;
    // Unannotated String fields are optional elements. Null omits the element entirely, while an
    // empty string writes an empty element, so receivers see two different things.
    protected String closingReason;
    protected String goodCauseReason;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar goodCauseStartDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar goodCauseDeterminationDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar goodCausePendingDate;
    protected String tanfUpFrontIndicator;
    protected String cpClientNumber;
    // Address fields marshal as nested elements. Null drops the whole address element, not just
    // its contents.
    protected AddressType cpResidentialAddress;
    protected AddressType cpMailingAddress;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar cpStartDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar cpStopDate;
    protected String cpProgramType;
    protected String apClientNumber;
    protected String apFirstName;
    protected String apLastName;
    protected String apMiddleName;
    protected String apSuffix;
    protected String apSsn;
    protected String apSex;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar apBirthDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar apDeathDate;
    protected AddressType apResidentialAddress;
    protected AddressType apMailingAddress;
    protected String apAbsenceReason;
    protected String nonCoopReason;
    protected String nonCoopType;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar nonCoopStartDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar nonCoopStopDate;
    // child is required in the same way as program and is always the last element in the output.
    // An empty list writes no child elements.
    @XmlElement(required = true)
    protected List<ChildType> child;

    /**
     * Gets the value of the program property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the program property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProgram().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProgramType }
     * 
     * 
     */
    public List<ProgramType> getProgram() {
        // The list is created on first access, so this getter never returns null. The field itself
        // stays null until this call or until unmarshalling fills it, so code in this class should
        // read it through the getter.
        if (program == null) {
            program = new ArrayList<ProgramType>();
        }
        // This returns the live list, so callers change it in place. Because there is no setter,
        // replacing the contents means calling clear() and then addAll(). On marshal, a null list
        // and an empty list both produce no program elements.
        return this.program;
    }

    /**
     * Gets the value of the referralNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferralNumber() {
        return referralNumber;
    }

    /**
     * Sets the value of the referralNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferralNumber(String value) {
        this.referralNumber = value;
    }

    /**
     * Gets the value of the referralDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getReferralDate() {
        // This returns the stored Calendar instance itself. Calling set or add on it changes this
        // object's referral date.
        return referralDate;
    }

    /**
     * Sets the value of the referralDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setReferralDate(Calendar value) {
        // The Calendar is stored without copying. Any change the caller makes to it afterwards
        // appears here and in any later marshal.
        this.referralDate = value;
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
     * Gets the value of the closingReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClosingReason() {
        return closingReason;
    }

    /**
     * Sets the value of the closingReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClosingReason(String value) {
        this.closingReason = value;
    }

    /**
     * Gets the value of the goodCauseReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGoodCauseReason() {
        return goodCauseReason;
    }

    /**
     * Sets the value of the goodCauseReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGoodCauseReason(String value) {
        this.goodCauseReason = value;
    }

    /**
     * Gets the value of the goodCauseStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getGoodCauseStartDate() {
        return goodCauseStartDate;
    }

    /**
     * Sets the value of the goodCauseStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setGoodCauseStartDate(Calendar value) {
        this.goodCauseStartDate = value;
    }

    /**
     * Gets the value of the goodCauseDeterminationDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getGoodCauseDeterminationDate() {
        return goodCauseDeterminationDate;
    }

    /**
     * Sets the value of the goodCauseDeterminationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setGoodCauseDeterminationDate(Calendar value) {
        this.goodCauseDeterminationDate = value;
    }

    /**
     * Gets the value of the goodCausePendingDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getGoodCausePendingDate() {
        return goodCausePendingDate;
    }

    /**
     * Sets the value of the goodCausePendingDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setGoodCausePendingDate(Calendar value) {
        this.goodCausePendingDate = value;
    }

    /**
     * Gets the value of the tanfUpFrontIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTanfUpFrontIndicator() {
        return tanfUpFrontIndicator;
    }

    /**
     * Sets the value of the tanfUpFrontIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTanfUpFrontIndicator(String value) {
        this.tanfUpFrontIndicator = value;
    }

    /**
     * Gets the value of the cpClientNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCpClientNumber() {
        return cpClientNumber;
    }

    /**
     * Sets the value of the cpClientNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCpClientNumber(String value) {
        this.cpClientNumber = value;
    }

    /**
     * Gets the value of the cpResidentialAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getCpResidentialAddress() {
        return cpResidentialAddress;
    }

    /**
     * Sets the value of the cpResidentialAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setCpResidentialAddress(AddressType value) {
        this.cpResidentialAddress = value;
    }

    /**
     * Gets the value of the cpMailingAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getCpMailingAddress() {
        return cpMailingAddress;
    }

    /**
     * Sets the value of the cpMailingAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setCpMailingAddress(AddressType value) {
        this.cpMailingAddress = value;
    }

    /**
     * Gets the value of the cpStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getCpStartDate() {
        return cpStartDate;
    }

    /**
     * Sets the value of the cpStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setCpStartDate(Calendar value) {
        this.cpStartDate = value;
    }

    /**
     * Gets the value of the cpStopDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getCpStopDate() {
        return cpStopDate;
    }

    /**
     * Sets the value of the cpStopDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setCpStopDate(Calendar value) {
        this.cpStopDate = value;
    }

    /**
     * Gets the value of the cpProgramType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCpProgramType() {
        return cpProgramType;
    }

    /**
     * Sets the value of the cpProgramType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCpProgramType(String value) {
        this.cpProgramType = value;
    }

    /**
     * Gets the value of the apClientNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApClientNumber() {
        return apClientNumber;
    }

    /**
     * Sets the value of the apClientNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApClientNumber(String value) {
        this.apClientNumber = value;
    }

    /**
     * Gets the value of the apFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApFirstName() {
        return apFirstName;
    }

    /**
     * Sets the value of the apFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApFirstName(String value) {
        this.apFirstName = value;
    }

    /**
     * Gets the value of the apLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApLastName() {
        return apLastName;
    }

    /**
     * Sets the value of the apLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApLastName(String value) {
        this.apLastName = value;
    }

    /**
     * Gets the value of the apMiddleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApMiddleName() {
        return apMiddleName;
    }

    /**
     * Sets the value of the apMiddleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApMiddleName(String value) {
        this.apMiddleName = value;
    }

    /**
     * Gets the value of the apSuffix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApSuffix() {
        return apSuffix;
    }

    /**
     * Sets the value of the apSuffix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApSuffix(String value) {
        this.apSuffix = value;
    }

    /**
     * Gets the value of the apSsn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApSsn() {
        return apSsn;
    }

    /**
     * Sets the value of the apSsn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApSsn(String value) {
        this.apSsn = value;
    }

    /**
     * Gets the value of the apSex property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApSex() {
        return apSex;
    }

    /**
     * Sets the value of the apSex property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApSex(String value) {
        this.apSex = value;
    }

    /**
     * Gets the value of the apBirthDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getApBirthDate() {
        return apBirthDate;
    }

    /**
     * Sets the value of the apBirthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setApBirthDate(Calendar value) {
        this.apBirthDate = value;
    }

    /**
     * Gets the value of the apDeathDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getApDeathDate() {
        return apDeathDate;
    }

    /**
     * Sets the value of the apDeathDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setApDeathDate(Calendar value) {
        this.apDeathDate = value;
    }

    /**
     * Gets the value of the apResidentialAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getApResidentialAddress() {
        return apResidentialAddress;
    }

    /**
     * Sets the value of the apResidentialAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setApResidentialAddress(AddressType value) {
        this.apResidentialAddress = value;
    }

    /**
     * Gets the value of the apMailingAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getApMailingAddress() {
        return apMailingAddress;
    }

    /**
     * Sets the value of the apMailingAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setApMailingAddress(AddressType value) {
        this.apMailingAddress = value;
    }

    /**
     * Gets the value of the apAbsenceReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApAbsenceReason() {
        return apAbsenceReason;
    }

    /**
     * Sets the value of the apAbsenceReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApAbsenceReason(String value) {
        this.apAbsenceReason = value;
    }

    /**
     * Gets the value of the nonCoopReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCoopReason() {
        return nonCoopReason;
    }

    /**
     * Sets the value of the nonCoopReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCoopReason(String value) {
        this.nonCoopReason = value;
    }

    /**
     * Gets the value of the nonCoopType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCoopType() {
        return nonCoopType;
    }

    /**
     * Sets the value of the nonCoopType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCoopType(String value) {
        this.nonCoopType = value;
    }

    /**
     * Gets the value of the nonCoopStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getNonCoopStartDate() {
        return nonCoopStartDate;
    }

    /**
     * Sets the value of the nonCoopStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setNonCoopStartDate(Calendar value) {
        this.nonCoopStartDate = value;
    }

    /**
     * Gets the value of the nonCoopStopDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getNonCoopStopDate() {
        return nonCoopStopDate;
    }

    /**
     * Sets the value of the nonCoopStopDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setNonCoopStopDate(Calendar value) {
        this.nonCoopStopDate = value;
    }

    /**
     * Gets the value of the child property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the child property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChild().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChildType }
     * 
     * 
     */
    public List<ChildType> getChild() {
        // This has the same lazy creation as the program list. It never returns null, and a list
        // that was never touched marshals as zero child elements.
        if (child == null) {
            child = new ArrayList<ChildType>();
        }
        // This returns the live list, so adding or removing items here changes what is marshalled.
        // There is no setter for replacing it.
        return this.child;
    }

}
