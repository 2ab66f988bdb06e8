package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for employmentInformationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="employmentInformationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dcIndvCargo" type="{}dcIndvCargoType"/>
 *         &lt;element name="employerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="contactPh" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="paymentExpenseFrequencyCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addrStNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addrStNumFrac" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addrStDirCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addrStNm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addrStTypeCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addrDwellingTypeCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addrCity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addrStateCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addrZip5" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addrZip4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "employmentInformationType", propOrder = {
    "dcIndvCargo",
    "employerName",
    "contactPh",
    "paymentExpenseFrequencyCd",
    "addrStNum",
    "addrStNumFrac",
    "addrStDirCd",
    "addrStNm",
    "addrStTypeCd",
    "addrDwellingTypeCd",
    "addrCity",
    "addrStateCd",
    "addrZip5",
    "addrZip4"
})
public class EmploymentInformationType {

    // Access is by field, so JAXB reads and writes these fields directly, names the elements after
    // them and emits them in propOrder order. It never calls the setters. dcIndvCargo is the one
    // element the schema requires, and required = true records that. The field still starts null
    // and its setter accepts null, so callers must set it themselves.
    @XmlElement(required = true)
    protected DcIndvCargoType dcIndvCargo;
    protected String employerName;
    // contactPh is free text. No format or length check is applied.
    protected String contactPh;
    // paymentExpenseFrequencyCd, addrStDirCd, addrStTypeCd, addrDwellingTypeCd and addrStateCd are
    // codes held as strings. Their allowed values are not checked in this class.
    protected String paymentExpenseFrequencyCd;
    // The address is split across the addr* fields in the schema's sequence. Each part is optional
    // and can be null on its own, so a partial address marshals with only the parts that are set.
    protected String addrStNum;
    protected String addrStNumFrac;
    protected String addrStDirCd;
    protected String addrStNm;
    protected String addrStTypeCd;
    protected String addrDwellingTypeCd;
    protected String addrCity;
    protected String addrStateCd;
    // addrZip5 and addrZip4 are strings, so leading zeros survive: "02134" stays five characters,
    // where a numeric type would give 2134. Neither length is enforced.
    protected String addrZip5;
    protected String addrZip4;

    /**
     * Gets the value of the dcIndvCargo property.
     * 
     * @return
     *     possible object is
     *     {@link DcIndvCargoType }
     *     
     */
    public DcIndvCargoType getDcIndvCargo() {
        // Can return null on an object built in code if the setter was never called, even though
        // the schema requires the element.
        return dcIndvCargo;
    }

    /**
     * Sets the value of the dcIndvCargo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DcIndvCargoType }
     *     
     */
    public void setDcIndvCargo(DcIndvCargoType value) {
        // Stores the given reference, so later changes to that DcIndvCargoType object also show up
        // through this one.
        this.dcIndvCargo = value;
    }

    /**
     * Gets the value of the employerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmployerName() {
        return employerName;
    }

    /**
     * Sets the value of the employerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmployerName(String value) {
        this.employerName = value;
    }

    /**
     * Gets the value of the contactPh property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContactPh() {
        return contactPh;
    }

    /**
     * Sets the value of the contactPh property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContactPh(String value) {
        this.contactPh = value;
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

    /**
     * Gets the value of the addrStNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddrStNum() {
        return addrStNum;
    }

    /**
     * Sets the value of the addrStNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddrStNum(String value) {
        this.addrStNum = value;
    }

    /**
     * Gets the value of the addrStNumFrac property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddrStNumFrac() {
        return addrStNumFrac;
    }

    /**
     * Sets the value of the addrStNumFrac property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddrStNumFrac(String value) {
        this.addrStNumFrac = value;
    }

    /**
     * Gets the value of the addrStDirCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddrStDirCd() {
        return addrStDirCd;
    }

    /**
     * Sets the value of the addrStDirCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddrStDirCd(String value) {
        this.addrStDirCd = value;
    }

    /**
     * Gets the value of the addrStNm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddrStNm() {
        return addrStNm;
    }

    /**
     * Sets the value of the addrStNm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddrStNm(String value) {
        this.addrStNm = value;
    }

    /**
     * Gets the value of the addrStTypeCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddrStTypeCd() {
        return addrStTypeCd;
    }

    /**
     * Sets the value of the addrStTypeCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddrStTypeCd(String value) {
        this.addrStTypeCd = value;
    }

    /**
     * Gets the value of the addrDwellingTypeCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddrDwellingTypeCd() {
        return addrDwellingTypeCd;
    }

    /**
     * Sets the value of the addrDwellingTypeCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddrDwellingTypeCd(String value) {
        this.addrDwellingTypeCd = value;
    }

    /**
     * Gets the value of the addrCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddrCity() {
        return addrCity;
    }

    /**
     * Sets the value of the addrCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddrCity(String value) {
        this.addrCity = value;
    }

    /**
     * Gets the value of the addrStateCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddrStateCd() {
        return addrStateCd;
    }

    /**
     * Sets the value of the addrStateCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddrStateCd(String value) {
        this.addrStateCd = value;
    }

    /**
     * Gets the value of the addrZip5 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddrZip5() {
        return addrZip5;
    }

    /**
     * Sets the value of the addrZip5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddrZip5(String value) {
        this.addrZip5 = value;
    }

    /**
     * Gets the value of the addrZip4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddrZip4() {
        return addrZip4;
    }

    /**
     * Sets the value of the addrZip4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddrZip4(String value) {
        this.addrZip4 = value;
    }

}
