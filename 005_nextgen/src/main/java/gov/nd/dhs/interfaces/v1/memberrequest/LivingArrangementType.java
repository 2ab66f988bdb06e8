/*
 * JAXB binding for one living arrangement: a type code, a date span, a facility and a county
 * value. Each is a text child element with pass-through accessors.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LivingArrangementType", propOrder = {"livingArrangementTypeCode", "startDate", "endDate", "facility", "countyN"})
public class LivingArrangementType {

	@XmlElement(name = "LivingArrangementTypeCode")
	protected String livingArrangementTypeCode;
	// Dates are text, so no format check and no order between start and end is enforced.
	@XmlElement(name = "StartDate")
	protected String startDate;
	@XmlElement(name = "EndDate")
	protected String endDate;
	@XmlElement(name = "Facility")
	protected String facility;
	// The field and the element are both named CountyN, but the annotation's name, not the field,
	// is what must match the XML.
	@XmlElement(name = "CountyN")
	protected String countyN;

	public String getLivingArrangementTypeCode() {
		return livingArrangementTypeCode;
	}

	public void setLivingArrangementTypeCode(String value) {
		this.livingArrangementTypeCode = value;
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

	public String getFacility() {
		return facility;
	}

	public void setFacility(String value) {
		this.facility = value;
	}

	public String getCountyN() {
		return countyN;
	}

	public void setCountyN(String value) {
		this.countyN = value;
	}
}
