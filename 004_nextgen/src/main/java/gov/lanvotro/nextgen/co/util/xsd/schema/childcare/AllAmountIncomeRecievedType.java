package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding for allAmountIncomeRecievedType. The spelling "Recieved" is part of the schema type
 * name, so the name attribute must keep it to match documents bound to that type. As elsewhere in
 * this package, the fields, not the accessors, define the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "allAmountIncomeRecievedType", propOrder = {
    "indvId",
    "lastName",
    "firstName",
    "midName",
    "dcEmploymentCargo1",
    "dcSelfEmpIncomeCargo1",
    "grossAmt",
    "paymentDetails",
    "paymentExpenseFrequencyCd"
})
public class AllAmountIncomeRecievedType {

    protected String indvId;
    protected String lastName;
    protected String firstName;
    protected String midName;
    // required marks the element as mandatory in the schema, but JAXB does not check it when
    // marshalling without a schema. A null here simply omits the element, and only schema
    // validation reports it. The same applies to dcSelfEmpIncomeCargo1 below.
    @XmlElement(required = true)
    protected DcEmploymentCargoType dcEmploymentCargo1;
    @XmlElement(required = true)
    protected DcSelfEmpIncomeCargoType dcSelfEmpIncomeCargo1;
    // The amount is kept as text. No numeric parsing or rounding happens in this class, so the
    // value is written exactly as set.
    protected String grossAmt;
    protected PaymentDetailsType paymentDetails;
    // The frequency code is passed through as text, and nothing here limits it to a fixed set of
    // values.
    protected String paymentExpenseFrequencyCd;

    /**
     * Gets the value of the indvId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndvId() {
        return indvId;
    }

    /**
     * Sets the value of the indvId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndvId(String value) {
        this.indvId = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the midName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMidName() {
        return midName;
    }

    /**
     * Sets the value of the midName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMidName(String value) {
        this.midName = value;
    }

    /**
     * Gets the value of the dcEmploymentCargo1 property.
     * 
     * @return
     *     possible object is
     *     {@link DcEmploymentCargoType }
     *     
     */
    public DcEmploymentCargoType getDcEmploymentCargo1() {
        return dcEmploymentCargo1;
    }

    /**
     * Sets the value of the dcEmploymentCargo1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DcEmploymentCargoType }
     *     
     */
    public void setDcEmploymentCargo1(DcEmploymentCargoType value) {
        this.dcEmploymentCargo1 = value;
    }

    /**
     * Gets the value of the dcSelfEmpIncomeCargo1 property.
     * 
     * @return
     *     possible object is
     *     {@link DcSelfEmpIncomeCargoType }
     *     
     */
    public DcSelfEmpIncomeCargoType getDcSelfEmpIncomeCargo1() {
        return dcSelfEmpIncomeCargo1;
    }

    /**
     * Sets the value of the dcSelfEmpIncomeCargo1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DcSelfEmpIncomeCargoType }
     *     
     */
    public void setDcSelfEmpIncomeCargo1(DcSelfEmpIncomeCargoType value) {
        this.dcSelfEmpIncomeCargo1 = value;
    }

    /**
     * Gets the value of the grossAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrossAmt() {
        return grossAmt;
    }

    /**
     * Sets the value of the grossAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrossAmt(String value) {
        this.grossAmt = value;
    }

    /**
     * Gets the value of the paymentDetails property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentDetailsType }
     *     
     */
    public PaymentDetailsType getPaymentDetails() {
        return paymentDetails;
    }

    /**
     * Sets the value of the paymentDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentDetailsType }
     *     
     */
    public void setPaymentDetails(PaymentDetailsType value) {
        this.paymentDetails = value;
    }

    /**
     * Gets the value of the paymentExpenseFrequencyCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentExpenseFrequencyCd() {
        return paymentExpenseFrequencyCd;
    }

    /**
     * Sets the value of the paymentExpenseFrequencyCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentExpenseFrequencyCd(String value) {
        this.paymentExpenseFrequencyCd = value;
    }

}
