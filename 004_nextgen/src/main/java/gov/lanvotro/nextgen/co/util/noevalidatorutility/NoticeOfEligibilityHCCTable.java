/*
 * One HCC table row of six strings bound to capitalised element names. coverageCategory and status
 * share names with fields of EdEligibilityData, which holds begin and end dates rather than one
 * span string.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeOfEligibilityHCCTable")
public class NoticeOfEligibilityHCCTable {

	private String benefitSpan;
	private String coverageCategory;
	private String status;
	private String person;
	/**
	 * Explanation is one string here, while ExplanationOfBenefits splits a header from a value;
	 * this class does not reference that type.
	 */
	private String explanation;
	private String edCode;

	public String getBenefitSpan() {
		return benefitSpan;
	}

	@XmlElement(name = "BenefitSpan")
	public void setBenefitSpan(String benefitSpan) {
		this.benefitSpan = benefitSpan;
	}

	public String getCoverageCategory() {
		return coverageCategory;
	}

	@XmlElement(name = "CoverageCategory")
	public void setCoverageCategory(String coverageCategory) {
		this.coverageCategory = coverageCategory;
	}

	public String getStatus() {
		return status;
	}

	@XmlElement(name = "Status")
	public void setStatus(String status) {
		this.status = status;
	}

	public String getPerson() {
		return person;
	}

	@XmlElement(name = "Person")
	public void setPerson(String person) {
		this.person = person;
	}

	public String getExplanation() {
		return explanation;
	}

	@XmlElement(name = "Explanation")
	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}

	public String getEdCode() {
		return edCode;
	}

	/**
	 * XML element names are case-sensitive, so input must spell EdCode with capital E and C for
	 * JAXB to bind it.
	 */
	@XmlElement(name = "EdCode")
	public void setEdCode(String edCode) {
		this.edCode = edCode;
	}

	

	

	
}
