package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for healthInsuranceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthInsuranceType", propOrder = { "respondentPer", "petitionPer",
		"healthRespondent", "respondentSource", "healthPetition", "petitionSource" })
public class HealthInsuranceType {

	// Respondent and petition values come in pairs: respondentPer with petitionPer,
	// healthRespondent with healthPetition, and respondentSource with petitionSource. All are
	// strings kept exactly as set, and nothing checks one value of a pair against the other.
	protected String respondentPer;
	protected String petitionPer;
	// propOrder fixes the element sequence as respondentPer, petitionPer, healthRespondent,
	// respondentSource, healthPetition, petitionSource. Adding or renaming a field must keep that
	// list in step with the fields.
	protected String healthRespondent;
	protected String respondentSource;
	protected String healthPetition;
	protected String petitionSource;

	/**
	 * Gets the value of the respondentPer property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getRespondentPer() {
		return respondentPer;
	}

	/**
	 * Sets the value of the respondentPer property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setRespondentPer(String value) {
		this.respondentPer = value;
	}

	/**
	 * Gets the value of the petitionPer property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getPetitionPer() {
		return petitionPer;
	}

	/**
	 * Sets the value of the petitionPer property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setPetitionPer(String value) {
		this.petitionPer = value;
	}

	/**
	 * Gets the value of the healthRespondent property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getHealthRespondent() {
		return healthRespondent;
	}

	/**
	 * Sets the value of the healthRespondent property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setHealthRespondent(String value) {
		this.healthRespondent = value;
	}

	/**
	 * Gets the value of the respondentSource property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getRespondentSource() {
		return respondentSource;
	}

	/**
	 * Sets the value of the respondentSource property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setRespondentSource(String value) {
		this.respondentSource = value;
	}

	/**
	 * Gets the value of the healthPetition property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getHealthPetition() {
		return healthPetition;
	}

	/**
	 * Sets the value of the healthPetition property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setHealthPetition(String value) {
		this.healthPetition = value;
	}

	/**
	 * Gets the value of the petitionSource property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getPetitionSource() {
		return petitionSource;
	}

	/**
	 * Sets the value of the petitionSource property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setPetitionSource(String value) {
		this.petitionSource = value;
	}

}
