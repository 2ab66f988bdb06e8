package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caseDetailsType", propOrder = {
    "headOfHousehold",
    "caseWorkerName",
    "caseNum",
    "fips",
    "caseNumber",
    "caseName",
    "officePhone",
    "indvId",
    "appRecvdDt",
    "officeNum",
    "officeName",
    "edEligibilityByCase",
    "ccEligCatCd"
})
public class CaseDetailsType {

    // Written as HeadOfHousehold, not as the field name. The Java name can change freely, but the
    // annotation value must stay.
    @XmlElement(name = "HeadOfHousehold")
    protected String headOfHousehold;
    @XmlElement(name = "CaseWorkerName")
    protected String caseWorkerName;
    // caseNum and caseNumber are two separate elements. Each is written only if set, and nothing
    // keeps them equal.
    protected String caseNum;
    // Kept as a string, so the value is written character for character, including any leading
    // zeros.
    protected String fips;
    protected String caseNumber;
    protected String caseName;
    protected String officePhone;
    // Written as IndvId. In AllAmountIncomeRecievedType and DcEmploymentCargoType the same field
    // keeps the lower-case name indvId, so the element name differs by type.
    @XmlElement(name = "IndvId")
    protected String indvId;
    // The date is kept as text with no format check.
    protected String appRecvdDt;
    protected String officeNum;
    protected String officeName;
    // edEligibilityByCase and ccEligCatCd are codes carried as text. No allowed values are
    // enforced here.
    protected String edEligibilityByCase;
    protected String ccEligCatCd;

    /**
     * Gets the value of the headOfHousehold property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHeadOfHousehold() {
        return headOfHousehold;
    }

    /**
     * Sets the value of the headOfHousehold property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHeadOfHousehold(String value) {
        this.headOfHousehold = value;
    }

    /**
     * Gets the value of the caseWorkerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseWorkerName() {
        return caseWorkerName;
    }

    /**
     * Sets the value of the caseWorkerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseWorkerName(String value) {
        this.caseWorkerName = value;
    }

    /**
     * Gets the value of the caseNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseNum() {
        return caseNum;
    }

    /**
     * Sets the value of the caseNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseNum(String value) {
        this.caseNum = value;
    }

    /**
     * Gets the value of the fips property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFips() {
        return fips;
    }

    /**
     * Sets the value of the fips property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFips(String value) {
        this.fips = value;
    }

    /**
     * Gets the value of the caseNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseNumber() {
        return caseNumber;
    }

    /**
     * Sets the value of the caseNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseNumber(String value) {
        this.caseNumber = value;
    }

    /**
     * Gets the value of the caseName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseName() {
        return caseName;
    }

    /**
     * Sets the value of the caseName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseName(String value) {
        this.caseName = value;
    }

    /**
     * Gets the value of the officePhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOfficePhone() {
        return officePhone;
    }

    /**
     * Sets the value of the officePhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOfficePhone(String value) {
        this.officePhone = value;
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
     * Gets the value of the appRecvdDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppRecvdDt() {
        return appRecvdDt;
    }

    /**
     * Sets the value of the appRecvdDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppRecvdDt(String value) {
        this.appRecvdDt = value;
    }

    /**
     * Gets the value of the officeNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOfficeNum() {
        return officeNum;
    }

    /**
     * Sets the value of the officeNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOfficeNum(String value) {
        this.officeNum = value;
    }

    /**
     * Gets the value of the officeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOfficeName() {
        return officeName;
    }

    /**
     * Sets the value of the officeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOfficeName(String value) {
        this.officeName = value;
    }

    /**
     * Gets the value of the edEligibilityByCase property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEdEligibilityByCase() {
        return edEligibilityByCase;
    }

    /**
     * Sets the value of the edEligibilityByCase property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEdEligibilityByCase(String value) {
        this.edEligibilityByCase = value;
    }

    /**
     * Gets the value of the ccEligCatCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCcEligCatCd() {
        return ccEligCatCd;
    }

    /**
     * Sets the value of the ccEligCatCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCcEligCatCd(String value) {
        this.ccEligCatCd = value;
    }

}
