/*
 * JAXB binding for one disqualifying transfer: a type code, a start and end date and an amount.
 * Each is a text child element with pass-through accessors.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisqualifyingTransferType", propOrder = {"disqualifyingTransferTypeCode", "startDate", "endDate", "disqualifyingTransferAmt"})
public class DisqualifyingTransferType {

	@XmlElement(name = "DisqualifyingTransferTypeCode")
	protected String disqualifyingTransferTypeCode;
	// Dates are plain Strings, so JAXB does no date parsing or checking, and the text is kept as
	// sent.
	@XmlElement(name = "StartDate")
	protected String startDate;
	@XmlElement(name = "EndDate")
	protected String endDate;
	// The amount is text too, so no numeric parsing or rounding happens during binding.
	@XmlElement(name = "DisqualifyingTransferAmt")
	protected String disqualifyingTransferAmt;

	public String getDisqualifyingTransferTypeCode() {
		return disqualifyingTransferTypeCode;
	}

	public void setDisqualifyingTransferTypeCode(String value) {
		this.disqualifyingTransferTypeCode = value;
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

	public String getDisqualifyingTransferAmt() {
		return disqualifyingTransferAmt;
	}

	public void setDisqualifyingTransferAmt(String value) {
		this.disqualifyingTransferAmt = value;
	}
}
