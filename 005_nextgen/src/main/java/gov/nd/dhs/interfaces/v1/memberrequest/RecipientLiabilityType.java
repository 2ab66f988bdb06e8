/*
 * Pairs a recipient liability type code with any number of liability units, writing the code first
 * and then each unit as a LiabilityUnit element.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecipientLiabilityType", propOrder = {"recipientLiabilityTypeCode", "liabilityUnit"})
public class RecipientLiabilityType {

	@XmlElement(name = "RecipientLiabilityTypeCode")
	protected String recipientLiabilityTypeCode;
	@XmlElement(name = "LiabilityUnit")
	protected List<LiabilityUnitType> liabilityUnit;

	public String getRecipientLiabilityTypeCode() {
		return recipientLiabilityTypeCode;
	}

	public void setRecipientLiabilityTypeCode(String value) {
		this.recipientLiabilityTypeCode = value;
	}

	// Creates the list on the first call and then returns that same list, so units are added
	// through it; an object with no units writes only the code.
	public List<LiabilityUnitType> getLiabilityUnit() {
		if (liabilityUnit == null) {
			liabilityUnit = new ArrayList<LiabilityUnitType>();
		}
		return this.liabilityUnit;
	}
}
