/*
 * JAXB binding for a legal county with its start and end dates, nested by CaseType as its
 * LegalCounty element. All three values are text.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegalCountyType", propOrder = {"legalCountyNum", "startDate", "endDate"})
public class LegalCountyType {

	// The county number is a String, so leading zeros in the element are kept and no numeric range
	// is enforced.
	@XmlElement(name = "LegalCountyNum")
	protected String legalCountyNum;
	@XmlElement(name = "StartDate")
	protected String startDate;
	@XmlElement(name = "EndDate")
	protected String endDate;

	public String getLegalCountyNum() {
		return legalCountyNum;
	}

	public void setLegalCountyNum(String value) {
		this.legalCountyNum = value;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String value) {
		this.startDate = value;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String value) {
		this.endDate = value;
	}
}
