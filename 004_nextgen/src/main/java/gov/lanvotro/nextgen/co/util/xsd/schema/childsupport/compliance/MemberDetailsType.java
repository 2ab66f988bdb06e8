package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for memberDetailsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "memberDetailsType", namespace = "http://www.example.org/EF", propOrder = {
    "personalDetails",
    "incomeInformation",
    "supportOrderShare",
    "healthAndNonCoveredMedicalInsuPercent"
})
public class MemberDetailsType {

    // CaseDetailsType uses this type for both the petitioner and the respondent, so a change here
    // affects both sides.
    @XmlElement(required = true)
    protected PersonalDetailsType personalDetails;
    // The setters store the instance they are given. Sharing one IncomeInformationType between two
    // members links their values.
    @XmlElement(required = true)
    protected IncomeInformationType incomeInformation;
    @XmlElement(required = true)
    protected SupportOrderShareType supportOrderShare;
    // This percentage is held as text. Nothing checks that it is between 0 and 100, or that the
    // values for both members add up to 100.
    @XmlElement(required = true)
    protected String healthAndNonCoveredMedicalInsuPercent;

    /**
     * Gets the value of the personalDetails property.
     * 
     * @return possible object is {@link PersonalDetailsType }
     * 
     */
    public PersonalDetailsType getPersonalDetails() {
        return personalDetails;
    }

    /**
     * Sets the value of the personalDetails property.
     * 
     * @param value
     *            allowed object is {@link PersonalDetailsType }
     * 
     */
    public void setPersonalDetails(PersonalDetailsType value) {
        this.personalDetails = value;
    }

    /**
     * Gets the value of the incomeInformation property.
     * 
     * @return possible object is {@link IncomeInformationType }
     * 
     */
    public IncomeInformationType getIncomeInformation() {
        // This returns the stored instance, not a copy.
        return incomeInformation;
    }

    /**
     * Sets the value of the incomeInformation property.
     * 
     * @param value
     *            allowed object is {@link IncomeInformationType }
     * 
     */
    public void setIncomeInformation(IncomeInformationType value) {
        this.incomeInformation = value;
    }

    /**
     * Gets the value of the supportOrderShare property.
     * 
     * @return possible object is {@link SupportOrderShareType }
     * 
     */
    public SupportOrderShareType getSupportOrderShare() {
        return supportOrderShare;
    }

    /**
     * Sets the value of the supportOrderShare property.
     * 
     * @param value
     *            allowed object is {@link SupportOrderShareType }
     * 
     */
    public void setSupportOrderShare(SupportOrderShareType value) {
        this.supportOrderShare = value;
    }

    /**
     * Gets the value of the healthAndNonCoveredMedicalInsuPercent property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHealthAndNonCoveredMedicalInsuPercent() {
        return healthAndNonCoveredMedicalInsuPercent;
    }

    /**
     * Sets the value of the healthAndNonCoveredMedicalInsuPercent property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHealthAndNonCoveredMedicalInsuPercent(String value) {
        this.healthAndNonCoveredMedicalInsuPercent = value;
    }

}
