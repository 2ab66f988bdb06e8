/*
 * Holds five text values, a start date, an end date and three MMA figures, which JAXB binds field
 * by field to the child elements of an MMAInformationType element, in the order propOrder lists.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields directly, so the getters and setters play no part in
 * marshalling; each propOrder entry must match a field name exactly, capitals included, or
 * building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MMAInformationType", propOrder = {"startDate", "endDate", "MMANetIncome", "MMAPovertyLevel100", "MMASSADisabilityIncomePresent"})
public class MMAInformationType {

	@XmlElement(name = "StartDate")
	protected String startDate;
	@XmlElement(name = "EndDate")
	protected String endDate;
	@XmlElement(name = "MMANetIncome")
	protected String MMANetIncome;
	@XmlElement(name = "MMAPovertyLevel100")
	protected String MMAPovertyLevel100;
	@XmlElement(name = "MMASSADisabilityIncomePresent")
	protected String MMASSADisabilityIncomePresent;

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

	public String getMMANetIncome() {
		return MMANetIncome;
	}

	public void setMMANetIncome(String value) {
		this.MMANetIncome = value;
	}

	public String getMMAPovertyLevel100() {
		return MMAPovertyLevel100;
	}

	public void setMMAPovertyLevel100(String value) {
		this.MMAPovertyLevel100 = value;
	}

	public String getMMASSADisabilityIncomePresent() {
		return MMASSADisabilityIncomePresent;
	}

	public void setMMASSADisabilityIncomePresent(String value) {
		this.MMASSADisabilityIncomePresent = value;
	}
}
