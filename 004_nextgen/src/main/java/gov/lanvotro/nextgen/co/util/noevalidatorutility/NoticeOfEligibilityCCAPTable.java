/*
 * One CCAP table row of span, status, amount and household size, all strings bound to capitalised
 * element names.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeOfEligibilityCCAPTable")
public class NoticeOfEligibilityCCAPTable {

	private String benefitSpan;
	private String status;
	/**
	 * The amount is text, so no rounding or currency formatting happens here; the string set is
	 * kept as given.
	 */
	private String benefitAmount;
	private String houseHoldSize;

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

	

	public String getHouseHoldSize() {
		return houseHoldSize;
	}
	
	/**
	 * Element name HouseHoldSize keeps the capital H of houseHoldSize, which differs from
	 * householdSize in EdEligibilityData.
	 */
	@XmlElement(name = "HouseHoldSize")
	public void setHouseHoldSize(String houseHoldSize) {
		this.houseHoldSize = houseHoldSize;
	}
	
	
	
	
}
