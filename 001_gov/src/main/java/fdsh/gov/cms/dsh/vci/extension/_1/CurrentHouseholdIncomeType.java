package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.cms.hix._0_1.hix_core.VerificationMetadataType;
import fdsh.gov.niem.niem.niem_core._2.PersonType;
import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CurrentHouseholdIncomeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurrentHouseholdIncomeType", propOrder = {
    "tier",
    "asOfDate",
    "verificationMetadata",
    "employeeInformation",
    "employerInformation",
    "employmentInformation",
    "baseCompensationInformation",
    "annualCompensation",
    "payPeriod"
})
public class CurrentHouseholdIncomeType
    extends ComplexObjectType
{

    // Primitive int, so it is always written on marshal. If Tier is absent on unmarshal it stays
    // 0, which cannot be told apart from an explicit 0. propOrder must name every bound field and
    // also fixes output order, so renaming a field without updating it makes JAXB context creation
    // fail.
    @XmlElement(name = "Tier")
    protected int tier;
    // The required flag shapes the schema only. JAXB accepts a null here on marshal and unmarshal
    // unless a schema is set for validation, so callers still need null checks.
    @XmlElement(name = "AsOfDate", required = true)
    protected DateOnlyDateType asOfDate;
    @XmlElement(name = "VerificationMetadata", required = true)
    protected VerificationMetadataType verificationMetadata;
    @XmlElement(name = "EmployeeInformation", required = true)
    protected PersonType employeeInformation;
    @XmlElement(name = "EmployerInformation", required = true)
    protected EmployerInfoType employerInformation;
    @XmlElement(name = "EmploymentInformation", required = true)
    protected EmploymentInfoType employmentInformation;
    // BaseCompensationInformation and AnnualCompensation are optional and may be null after
    // unmarshalling.
    @XmlElement(name = "BaseCompensationInformation")
    protected BaseCompensationInfoType baseCompensationInformation;
    @XmlElement(name = "AnnualCompensation")
    protected AnnualCompensationType annualCompensation;
    // PayPeriod is written last even though it is required, because element order follows
    // propOrder and not the required flag.
    @XmlElement(name = "PayPeriod", required = true)
    protected PayPeriodInfoType payPeriod;

    /**
     * Gets the value of the tier property.
     * 
     */
    public int getTier() {
        // Returns 0 both when Tier was absent and when it was sent as 0.
        return tier;
    }

    /**
     * Sets the value of the tier property.
     * 
     */
    public void setTier(int value) {
        this.tier = value;
    }

    /**
     * Gets the value of the asOfDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateOnlyDateType }
     *     
     */
    public DateOnlyDateType getAsOfDate() {
        return asOfDate;
    }

    /**
     * Sets the value of the asOfDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateOnlyDateType }
     *     
     */
    public void setAsOfDate(DateOnlyDateType value) {
        this.asOfDate = value;
    }

    /**
     * Gets the value of the verificationMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link VerificationMetadataType }
     *     
     */
    public VerificationMetadataType getVerificationMetadata() {
        return verificationMetadata;
    }

    /**
     * Sets the value of the verificationMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link VerificationMetadataType }
     *     
     */
    public void setVerificationMetadata(VerificationMetadataType value) {
        this.verificationMetadata = value;
    }

    /**
     * Gets the value of the employeeInformation property.
     * 
     * @return
     *     possible object is
     *     {@link PersonType }
     *     
     */
    public PersonType getEmployeeInformation() {
        // CurrentIncomeInfoType also carries an EmployeeInformation of the same type, and nothing
        // here keeps the two in step.
        return employeeInformation;
    }

    /**
     * Sets the value of the employeeInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonType }
     *     
     */
    public void setEmployeeInformation(PersonType value) {
        this.employeeInformation = value;
    }

    /**
     * Gets the value of the employerInformation property.
     * 
     * @return
     *     possible object is
     *     {@link EmployerInfoType }
     *     
     */
    public EmployerInfoType getEmployerInformation() {
        return employerInformation;
    }

    /**
     * Sets the value of the employerInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmployerInfoType }
     *     
     */
    public void setEmployerInformation(EmployerInfoType value) {
        this.employerInformation = value;
    }

    /**
     * Gets the value of the employmentInformation property.
     * 
     * @return
     *     possible object is
     *     {@link EmploymentInfoType }
     *     
     */
    public EmploymentInfoType getEmploymentInformation() {
        return employmentInformation;
    }

    /**
     * Sets the value of the employmentInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmploymentInfoType }
     *     
     */
    public void setEmploymentInformation(EmploymentInfoType value) {
        this.employmentInformation = value;
    }

    /**
     * Gets the value of the baseCompensationInformation property.
     * 
     * @return
     *     possible object is
     *     {@link BaseCompensationInfoType }
     *     
     */
    public BaseCompensationInfoType getBaseCompensationInformation() {
        return baseCompensationInformation;
    }

    /**
     * Sets the value of the baseCompensationInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link BaseCompensationInfoType }
     *     
     */
    public void setBaseCompensationInformation(BaseCompensationInfoType value) {
        this.baseCompensationInformation = value;
    }

    /**
     * Gets the value of the annualCompensation property.
     * 
     * @return
     *     possible object is
     *     {@link AnnualCompensationType }
     *     
     */
    public AnnualCompensationType getAnnualCompensation() {
        return annualCompensation;
    }

    /**
     * Sets the value of the annualCompensation property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnnualCompensationType }
     *     
     */
    public void setAnnualCompensation(AnnualCompensationType value) {
        this.annualCompensation = value;
    }

    /**
     * Gets the value of the payPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link PayPeriodInfoType }
     *     
     */
    public PayPeriodInfoType getPayPeriod() {
        return payPeriod;
    }

    /**
     * Sets the value of the payPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link PayPeriodInfoType }
     *     
     */
    public void setPayPeriod(PayPeriodInfoType value) {
        this.payPeriod = value;
    }

}
