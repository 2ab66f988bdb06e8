package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture order details.
 *         
 * 
 * <p>Java class for orderDetailsType complex type
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="orderDetailsType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}orderDate" minOccurs="0"/>
 *         <element ref="{}indvInformation" minOccurs="0"/>
 *         <element ref="{}orderAddress" minOccurs="0"/>
 *         <element ref="{}respondent" minOccurs="0"/>
 *         <element ref="{}petitioningParent" minOccurs="0"/>
 *         <element ref="{}respondentAddress" minOccurs="0"/>
 *         <element ref="{}dor" minOccurs="0"/>
 *         <element ref="{}respondentChildren" minOccurs="0"/>
 *         <element ref="{}netIncome" minOccurs="0"/>
 *         <element ref="{}healthInsurance" minOccurs="0"/>
 *         <element ref="{}stateDisbursementUnit" minOccurs="0"/>
 *         <element ref="{}mailingAddress" minOccurs="0"/>
 *         <element ref="{}respondentMailingName" minOccurs="0"/>
 *         <element ref="{}respondentDate" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "orderDetailsType", propOrder = {
    "orderDate",
    "indvInformation",
    "orderAddress",
    "respondent",
    "petitioningParent",
    "respondentAddress",
    "dor",
    "respondentChildren",
    "netIncome",
    "healthInsurance",
    "stateDisbursementUnit",
    "mailingAddress",
    "respondentMailingName",
    "respondentDate"
})
public class OrderDetailsType {

    // Fields are bound directly because of FIELD access, so JAXB reads and writes them without
    // calling the getters or setters below. Every field name must appear in propOrder, and
    // renaming a field without updating that list makes building the JAXB context fail. The
    // element sequence written out follows propOrder, not the order the fields are declared in.
    protected OrderDateType orderDate;
    protected IndvInformationType indvInformation;
    protected OrderAddressType orderAddress;
    // respondent and petitioningParent are plain text here; nothing parses or checks them, so any
    // string, including an empty one, is written out as element content.
    protected String respondent;
    protected String petitioningParent;
    protected RespondentAddressType respondentAddress;
    protected DorType dor;
    protected RespondentChildrenType respondentChildren;
    protected NetIncomeType netIncome;
    protected HealthInsuranceType healthInsurance;
    protected StateDisbursementUnitType stateDisbursementUnit;
    protected MailingAddressType mailingAddress;
    protected String respondentMailingName;
    // respondentDate is held as text, not as a date type, so its format is whatever the caller
    // supplied; nothing in this class validates it.
    protected String respondentDate;

    /**
     * Gets the value of the orderDate property.
     * 
     * @return
     *     possible object is
     *     {@link OrderDateType }
     *     
     */
    public OrderDateType getOrderDate() {
        // Returns null when orderDate was absent from the input or never set. Every element in
        // this type is optional, so callers must null-check each getter before going deeper.
        return orderDate;
    }

    /**
     * Sets the value of the orderDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrderDateType }
     *     
     */
    public void setOrderDate(OrderDateType value) {
        // Passing null clears the value; a null field is left out of the marshalled XML rather
        // than written as an empty or nil element.
        this.orderDate = value;
    }

    /**
     * Gets the value of the indvInformation property.
     * 
     * @return
     *     possible object is
     *     {@link IndvInformationType }
     *     
     */
    public IndvInformationType getIndvInformation() {
        return indvInformation;
    }

    /**
     * Sets the value of the indvInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link IndvInformationType }
     *     
     */
    public void setIndvInformation(IndvInformationType value) {
        // The reference is stored as given, with no copy, so later changes to the passed object
        // show up through this one.
        this.indvInformation = value;
    }

    /**
     * Gets the value of the orderAddress property.
     * 
     * @return
     *     possible object is
     *     {@link OrderAddressType }
     *     
     */
    public OrderAddressType getOrderAddress() {
        return orderAddress;
    }

    /**
     * Sets the value of the orderAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrderAddressType }
     *     
     */
    public void setOrderAddress(OrderAddressType value) {
        this.orderAddress = value;
    }

    /**
     * Gets the value of the respondent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRespondent() {
        // Null when the element was absent; an element that is present but empty yields an empty
        // string instead, so the two cases can be told apart.
        return respondent;
    }

    /**
     * Sets the value of the respondent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRespondent(String value) {
        this.respondent = value;
    }

    /**
     * Gets the value of the petitioningParent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPetitioningParent() {
        return petitioningParent;
    }

    /**
     * Sets the value of the petitioningParent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPetitioningParent(String value) {
        this.petitioningParent = value;
    }

    /**
     * Gets the value of the respondentAddress property.
     * 
     * @return
     *     possible object is
     *     {@link RespondentAddressType }
     *     
     */
    public RespondentAddressType getRespondentAddress() {
        return respondentAddress;
    }

    /**
     * Sets the value of the respondentAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link RespondentAddressType }
     *     
     */
    public void setRespondentAddress(RespondentAddressType value) {
        this.respondentAddress = value;
    }

    /**
     * Gets the value of the dor property.
     * 
     * @return
     *     possible object is
     *     {@link DorType }
     *     
     */
    public DorType getDor() {
        return dor;
    }

    /**
     * Sets the value of the dor property.
     * 
     * @param value
     *     allowed object is
     *     {@link DorType }
     *     
     */
    public void setDor(DorType value) {
        this.dor = value;
    }

    /**
     * Gets the value of the respondentChildren property.
     * 
     * @return
     *     possible object is
     *     {@link RespondentChildrenType }
     *     
     */
    public RespondentChildrenType getRespondentChildren() {
        return respondentChildren;
    }

    /**
     * Sets the value of the respondentChildren property.
     * 
     * @param value
     *     allowed object is
     *     {@link RespondentChildrenType }
     *     
     */
    public void setRespondentChildren(RespondentChildrenType value) {
        this.respondentChildren = value;
    }

    /**
     * Gets the value of the netIncome property.
     * 
     * @return
     *     possible object is
     *     {@link NetIncomeType }
     *     
     */
    public NetIncomeType getNetIncome() {
        // Null when netIncome was absent or never set.
        return netIncome;
    }

    /**
     * Sets the value of the netIncome property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetIncomeType }
     *     
     */
    public void setNetIncome(NetIncomeType value) {
        this.netIncome = value;
    }

    /**
     * Gets the value of the healthInsurance property.
     * 
     * @return
     *     possible object is
     *     {@link HealthInsuranceType }
     *     
     */
    public HealthInsuranceType getHealthInsurance() {
        // Null when healthInsurance was absent or never set.
        return healthInsurance;
    }

    /**
     * Sets the value of the healthInsurance property.
     * 
     * @param value
     *     allowed object is
     *     {@link HealthInsuranceType }
     *     
     */
    public void setHealthInsurance(HealthInsuranceType value) {
        this.healthInsurance = value;
    }

    /**
     * Gets the value of the stateDisbursementUnit property.
     * 
     * @return
     *     possible object is
     *     {@link StateDisbursementUnitType }
     *     
     */
    public StateDisbursementUnitType getStateDisbursementUnit() {
        return stateDisbursementUnit;
    }

    /**
     * Sets the value of the stateDisbursementUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link StateDisbursementUnitType }
     *     
     */
    public void setStateDisbursementUnit(StateDisbursementUnitType value) {
        this.stateDisbursementUnit = value;
    }

    /**
     * Gets the value of the mailingAddress property.
     * 
     * @return
     *     possible object is
     *     {@link MailingAddressType }
     *     
     */
    public MailingAddressType getMailingAddress() {
        // The same MailingAddressType also appears under respondentAddress and
        // stateDisbursementUnit. These are separate slots, and setting one does not fill the
        // others.
        return mailingAddress;
    }

    /**
     * Sets the value of the mailingAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link MailingAddressType }
     *     
     */
    public void setMailingAddress(MailingAddressType value) {
        // Null removes mailingAddress from the output; it does not touch the addresses nested in
        // respondentAddress or stateDisbursementUnit.
        this.mailingAddress = value;
    }

    /**
     * Gets the value of the respondentMailingName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRespondentMailingName() {
        return respondentMailingName;
    }

    /**
     * Sets the value of the respondentMailingName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRespondentMailingName(String value) {
        this.respondentMailingName = value;
    }

    /**
     * Gets the value of the respondentDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRespondentDate() {
        return respondentDate;
    }

    /**
     * Sets the value of the respondentDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRespondentDate(String value) {
        this.respondentDate = value;
    }

}
