/*
 * One TANF row mapped by JAXB: benefit span, status, amount and explanation kept as raw strings,
 * bound through setter annotations with capitalised XML names.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeOfEligibilityTANFTable")
public class NoticeOfEligibilityTANFTable {

	/**
	 * Same four elements as a SNAP row, without HouseHoldSize, EdCode or StartDate; values are not
	 * parsed, so their formatting stays as in the XML.
	 */
	private String benefitSpan;
	private String status;
	private String benefitAmount;
	private String explanation;

	public String getBenefitSpan() {
		return benefitSpan;
	}

	@XmlElement(name = "BenefitSpan")
	public void setBenefitSpan(String benefitSpan) {
		this.benefitSpan = benefitSpan;
	}

	public String getStatus() {
		return status;
	}

	@XmlElement(name = "Status")
	public void setStatus(String status) {
		this.status = status;
	}

	public String getBenefitAmount() {
		return benefitAmount;
	}

	@XmlElement(name = "BenefitAmount")
	public void setBenefitAmount(String benefitAmount) {
		this.benefitAmount = benefitAmount;
	}

	public String getExplanation() {
		return explanation;
	}

	@XmlElement(name = "Explanation")
	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}

}
