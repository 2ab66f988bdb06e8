/*
 * JAXB binding for a member's demographic data. It holds single-valued codes, repeated race and
 * ethnicity codes that unmarshal into string lists, and a nested IndianHealthServices element.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DemographicType", propOrder = {"preferredLanguageCode", "maritalStatusCode", "citizenshipCode", "raceCode", "ethnicityCode", "indianHealthServices"})
public class DemographicType {

	@XmlElement(name = "PreferredLanguageCode")
	protected String preferredLanguageCode;
	@XmlElement(name = "MaritalStatusCode")
	protected String maritalStatusCode;
	@XmlElement(name = "CitizenshipCode")
	protected String citizenshipCode;
	// Each RaceCode element adds one string in document order, and duplicates are kept.
	@XmlElement(name = "RaceCode")
	protected List<String> raceCode;
	@XmlElement(name = "EthnicityCode")
	protected List<String> ethnicityCode;
	@XmlElement(name = "IndianHealthServices")
	protected IndianHealthServicesType indianHealthServices;

	public String getPreferredLanguageCode() {
		return preferredLanguageCode;
	}

	public void setPreferredLanguageCode(String value) {
		this.preferredLanguageCode = value;
	}

	public String getMaritalStatusCode() {
		return maritalStatusCode;
	}

	public void setMaritalStatusCode(String value) {
		this.maritalStatusCode = value;
	}

	public String getCitizenshipCode() {
		return citizenshipCode;
	}

	public void setCitizenshipCode(String value) {
		this.citizenshipCode = value;
	}

	// Creates the list on first call and returns it live, so callers add codes to it. An empty
	// list writes no RaceCode elements.
	public List<String> getRaceCode() {
		if (raceCode == null) {
			raceCode = new ArrayList<String>();
		}
		return this.raceCode;
	}

	// Uses the same lazy creation for EthnicityCode values, and an empty list writes none.
	public List<String> getEthnicityCode() {
		if (ethnicityCode == null) {
			ethnicityCode = new ArrayList<String>();
		}
		return this.ethnicityCode;
	}

	// A null value omits the IndianHealthServices element on output.
	public IndianHealthServicesType getIndianHealthServices() {
		return indianHealthServices;
	}

	public void setIndianHealthServices(IndianHealthServicesType value) {
		this.indianHealthServices = value;
	}
}
