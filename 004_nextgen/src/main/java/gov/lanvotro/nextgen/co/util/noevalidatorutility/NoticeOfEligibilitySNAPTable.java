/*
 * One SNAP row as JAXB maps it: six text values and a list of StartDate entries, each bound
 * through the annotation on its setter.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeOfEligibilitySNAPTable")
public class NoticeOfEligibilitySNAPTable {

	/**
	 * All values stay raw strings; no amount, size or date is parsed or checked here, so a
	 * non-numeric BenefitAmount passes through unchanged.
	 */
	private String benefitSpan;
	private String status;
	private String benefitAmount;
	private String houseHoldSize;
	private String explanation;
	private String edCode;
	private List<StartDate> startDate;

	public String getBenefitSpan() {
		return benefitSpan;
	}

	/**
	 * XML names are capitalised and differ from the Java names, e.g. <BenefitSpan> fills
	 * benefitSpan; renaming a field leaves the XML unchanged, while renaming the annotation
	 * changes it.
	 */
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

	public String getHouseHoldSize() {
		return houseHoldSize;
	}

	@XmlElement(name = "HouseHoldSize")
	public void setHouseHoldSize(String houseHoldSize) {
		this.houseHoldSize = houseHoldSize;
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

	@XmlElement(name = "EdCode")
	public void setEdCode(String edCode) {
		this.edCode = edCode;
	}

	public List<StartDate> getStartDate() {
		return startDate;
	}

	/**
	 * Each repeated <StartDate> child becomes one list entry, in document order.
	 */
	@XmlElement(name = "StartDate")
	public void setStartDate(List<StartDate> startDate) {
		this.startDate = startDate;
	}
}
