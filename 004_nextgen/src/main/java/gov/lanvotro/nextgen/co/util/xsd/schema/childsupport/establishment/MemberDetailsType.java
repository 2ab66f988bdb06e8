package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for memberDetailsType complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="memberDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="personalDetails" type="{}personalDetailsType" minOccurs="0"/>
 *         &lt;element name="incomeInformation" type="{}incomeInformationType" minOccurs="0"/>
 *         &lt;element name="supportOrderShare" type="{}supportOrderShareType" minOccurs="0"/>
 *         &lt;element name="healthAndNonCoveredMedicalInsuPercent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "memberDetailsType", propOrder = {
	"personalDetails",
	"incomeInformation",
	"supportOrderShare",
	"healthAndNonCoveredMedicalInsuPercent"
})
public class MemberDetailsType {

	// FIELD access binds these fields directly. Each nested type is held by reference, so changes
	// made to that object after it is set still appear when this one is marshalled.
	protected PersonalDetailsType personalDetails;
	protected IncomeInformationType incomeInformation;
	protected SupportOrderShareType supportOrderShare;
	// The percentage is a string, not a number. No range such as 0 to 100 is checked, and no
	// format is enforced.
	protected String healthAndNonCoveredMedicalInsuPercent;

	/**
	 * Gets the value of the personalDetails property.
	 *
	 * @return possible object is {@link PersonalDetailsType }
	 */
	public PersonalDetailsType getPersonalDetails() {
		return personalDetails;
	}

	/**
	 * Sets the value of the personalDetails property.
	 *
	 * @param value allowed object is {@link PersonalDetailsType }
	 */
	public void setPersonalDetails(final PersonalDetailsType value) {
		// Setting null removes the whole nested personalDetails element from the output.
		this.personalDetails = value;
	}

	/**
	 * Gets the value of the incomeInformation property.
	 *
	 * @return possible object is {@link IncomeInformationType }
	 */
	public IncomeInformationType getIncomeInformation() {
		return incomeInformation;
	}

	/**
	 * Sets the value of the incomeInformation property.
	 *
	 * @param value allowed object is {@link IncomeInformationType }
	 */
	public void setIncomeInformation(final IncomeInformationType value) {
		this.incomeInformation = value;
	}

	/**
	 * Gets the value of the supportOrderShare property.
	 *
	 * @return possible object is {@link SupportOrderShareType }
	 */
	public SupportOrderShareType getSupportOrderShare() {
		return supportOrderShare;
	}

	/**
	 * Sets the value of the supportOrderShare property.
	 *
	 * @param value allowed object is {@link SupportOrderShareType }
	 */
	public void setSupportOrderShare(final SupportOrderShareType value) {
		this.supportOrderShare = value;
	}

	/**
	 * Gets the value of the healthAndNonCoveredMedicalInsuPercent property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getHealthAndNonCoveredMedicalInsuPercent() {
		return healthAndNonCoveredMedicalInsuPercent;
	}

	/**
	 * Sets the value of the healthAndNonCoveredMedicalInsuPercent property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setHealthAndNonCoveredMedicalInsuPercent(final String value) {
		this.healthAndNonCoveredMedicalInsuPercent = value;
	}

}
