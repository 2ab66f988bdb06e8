package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding for childDetailsType. Every element carries an explicit capitalised name, so the XML
 * names do not follow the Java field names, and renaming a field leaves the output unchanged. Only
 * EnrlmntInfoTypeCd is required. Schema validation fails if it is missing, while plain marshalling
 * just omits it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childDetailsType", propOrder = {
    "childName",
    "indvId",
    "dob",
    "enrlmntId",
    "effBeginDt",
    "effEndDt",
    "fndgProgCd",
    "enrlmntInfoTypeCd",
    "regFeeValue",
    "posoGenerationStatus"
})
public class ChildDetailsType {

    @XmlElement(name = "ChildName")
    protected String childName;
    @XmlElement(name = "IndvId")
    protected String indvId;
    // Kept as text, with no date parsing or format check. The same applies to EffBeginDt and
    // EffEndDt.
    @XmlElement(name = "Dob")
    protected String dob;
    @XmlElement(name = "EnrlmntId")
    protected String enrlmntId;
    @XmlElement(name = "EffBeginDt")
    protected String effBeginDt;
    @XmlElement(name = "EffEndDt")
    protected String effEndDt;
    @XmlElement(name = "FndgProgCd")
    protected String fndgProgCd;
    // This is the only mandatory element of this type.
    @XmlElement(name = "EnrlmntInfoTypeCd", required = true)
    protected String enrlmntInfoTypeCd;
    // The fee value is kept as text, with no numeric check.
    @XmlElement(name = "RegFeeValue")
    protected String regFeeValue;
    // The element name is POSOGenerationStatus while the field is lower case. With field access,
    // the accessor names getPOSOGenerationStatus and setPOSOGenerationStatus have no effect on the
    // XML.
    @XmlElement(name = "POSOGenerationStatus")
    protected String posoGenerationStatus;

    /**
     * Gets the value of the childName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildName() {
        return childName;
    }

    /**
     * Sets the value of the childName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildName(String value) {
        this.childName = value;
    }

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
     * Gets the value of the dob property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDob() {
        return dob;
    }

    /**
     * Sets the value of the dob property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDob(String value) {
        this.dob = value;
    }

    /**
     * Gets the value of the enrlmntId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnrlmntId() {
        return enrlmntId;
    }

    /**
     * Sets the value of the enrlmntId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnrlmntId(String value) {
        this.enrlmntId = value;
    }

    /**
     * Gets the value of the effBeginDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffBeginDt() {
        return effBeginDt;
    }

    /**
     * Sets the value of the effBeginDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffBeginDt(String value) {
        this.effBeginDt = value;
    }

    /**
     * Gets the value of the effEndDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffEndDt() {
        return effEndDt;
    }

    /**
     * Sets the value of the effEndDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffEndDt(String value) {
        this.effEndDt = value;
    }

    /**
     * Gets the value of the fndgProgCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFndgProgCd() {
        return fndgProgCd;
    }

    /**
     * Sets the value of the fndgProgCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFndgProgCd(String value) {
        this.fndgProgCd = value;
    }

    /**
     * Gets the value of the enrlmntInfoTypeCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnrlmntInfoTypeCd() {
        return enrlmntInfoTypeCd;
    }

    /**
     * Sets the value of the enrlmntInfoTypeCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnrlmntInfoTypeCd(String value) {
        this.enrlmntInfoTypeCd = value;
    }

    /**
     * Gets the value of the regFeeValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegFeeValue() {
        return regFeeValue;
    }

    /**
     * Sets the value of the regFeeValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegFeeValue(String value) {
        this.regFeeValue = value;
    }

    /**
     * Gets the value of the posoGenerationStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOSOGenerationStatus() {
        return posoGenerationStatus;
    }

    /**
     * Sets the value of the posoGenerationStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPOSOGenerationStatus(String value) {
        this.posoGenerationStatus = value;
    }

}
