/*
 * JAXB root for noticeOfEligibilityTANF, holding two independent lists: repeated
 * noticeOfEligibilityTANFTable children and repeated explanationOfBenefits children, each bound by
 * the annotation on its setter.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeOfEligibilityTANF")
public class NoticeOfEligibilityTANF {

	/**
	 * Both lists stay null until set, so readers should check before iterating.
	 */
	private List<NoticeOfEligibilityTANFTable> noticeOfEligibilityTANFTable;
	private List<ExplanationOfBenefits> explanationOfBenefits;

	public List<NoticeOfEligibilityTANFTable> getNoticeOfEligibilityTANFTable() {
		return noticeOfEligibilityTANFTable;
	}

	@XmlElement(name = "noticeOfEligibilityTANFTable")
	public void setNoticeOfEligibilityTANFTable(List<NoticeOfEligibilityTANFTable> noticeOfEligibilityTANFTable) {
		this.noticeOfEligibilityTANFTable = noticeOfEligibilityTANFTable;
	}

	public List<ExplanationOfBenefits> getExplanationOfBenefits() {
		return explanationOfBenefits;
	}

	/**
	 * Element names here match the Java property names, unlike the row classes.
	 */
	@XmlElement(name = "explanationOfBenefits")
	public void setExplanationOfBenefits(List<ExplanationOfBenefits> explanationOfBenefits) {
		this.explanationOfBenefits = explanationOfBenefits;
	}

}
