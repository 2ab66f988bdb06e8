/*
 * Ties one member into a FilingUnit through a Person object, a personID, a target flag, a part
 * status code and an eligibility group indicator. Enum fields start at NULL values and
 * targetPerson starts false, while person and personID start null.
 */
package com.ixbevia.IE.HPE.vos;

import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumPartStatusCode;

import java.io.Serializable;

public class FilingUnitPerson implements Serializable {

    private static final long serialVersionUID = 1324311706047675024L;
    
    private Boolean targetPerson = false;
    private EnumPartStatusCode partStatusCode = EnumPartStatusCode.NULL;
    private Person person;
    /**
     * Stored separately from the person's own ID. Nothing here keeps the two equal, so setting one
     * does not update the other.
     */
    private Long personID;
    private EnumEligibilityGroupIndicator eligibilityGroupIndicator = EnumEligibilityGroupIndicator.NULL;
    
    
	public Boolean getTargetPerson() {
		return targetPerson;
	}
	public void setTargetPerson(Boolean targetPerson) {
		this.targetPerson = targetPerson;
	}
	public EnumPartStatusCode getPartStatusCode() {
		return partStatusCode;
	}
	public void setPartStatusCode(EnumPartStatusCode partStatusCode) {
		this.partStatusCode = partStatusCode;
	}
	public Person getPerson() {
		return person;
	}
	public void setPerson(Person person) {
		this.person = person;
	}
	public Long getPersonID() {
		return personID;
	}
	public void setPersonID(Long personID) {
		this.personID = personID;
	}
	public EnumEligibilityGroupIndicator getEligibilityGroupIndicator() {
		return eligibilityGroupIndicator;
	}
	public void setEligibilityGroupIndicator(EnumEligibilityGroupIndicator eligibilityGroupIndicator) {
		this.eligibilityGroupIndicator = eligibilityGroupIndicator;
	}

}
