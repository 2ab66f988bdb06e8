/*
 * Binds one XML type through JAXB field access: a required string plus a repeatable list of
 * household member entries, written in the order rfsworkBest, then rfsHouseholdMembers.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequirementsForSNAPWorkBESTRegistrants", propOrder = { "rfsworkBest", "rfsHouseholdMembers" })
public class RequirementsForSNAPWorkBESTRegistrants  {
	
	@XmlElement(required = true)
	protected String rfsworkBest;
	protected List<RfsHouseholdMembersList> rfsHouseholdMembers;
	
	// Replaces the stored list reference; null is accepted, and the next getter call then creates
	// an empty list.
	public void setRfsHouseholdMembers(List<RfsHouseholdMembersList> rfsHouseholdMembers) {
		this.rfsHouseholdMembers = rfsHouseholdMembers;
	}
	
	public String getRfsworkBest() {
		return rfsworkBest;
	}
	public void setRfsworkBest(String value) {
		this.rfsworkBest = value;
	}
	
	// Creates an empty list on first use, so callers always get the live list and can add to it.
	public List<RfsHouseholdMembersList> getRfsHouseholdMembers() {
		if (rfsHouseholdMembers == null) {
			rfsHouseholdMembers = new ArrayList<RfsHouseholdMembersList>();
		}
		return this.rfsHouseholdMembers;
	}

}
