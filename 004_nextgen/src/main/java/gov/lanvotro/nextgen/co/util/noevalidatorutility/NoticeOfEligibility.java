/*
 * Binds one notice of eligibility: five display flags held as strings and five lists of
 * per-program sections, all mapped to XML elements through annotated setters. Each flag shares a
 * program suffix with one list, but the class does not link them: setting a list leaves its flag
 * unchanged and the reverse. A producer must keep flag and list consistent itself.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeOfEligibility")
public class NoticeOfEligibility {

	/**
	 * Flags are strings, not booleans, so any value given passes through unchecked; each maps to
	 * an element named after its field.
	 */
	private String displayHCCTable;
	private String displaySNAPTable;
	private String displayTANFTable;
	private String displayCCAPTable;
	private String displayLIHEAPTable;
	
	/**
	 * Each list holds wrapper objects for one program; the HCC and CCAP wrappers each hold their
	 * own list of table rows, giving two levels of repeated elements.
	 */
	private List<NoticeOfEligibilityHCC> noticeOfEligibilityHCC;
	private List<NoticeOfEligibilitySNAP> noticeOfEligibilitySNAP;
	private List<NoticeOfEligibilityTANF> noticeOfEligibilityTANF;
	private List<NoticeOfEligibilityCCAP> noticeOfEligibilityCCAP;
	private List<NoticeOfEligibilityLIHEAP> noticeOfEligibilityLIHEAP;
	
	public String getDisplayHCCTable() {
		return displayHCCTable;
	}
	/**
	 * Element names here match the field names in camel case, unlike the capitalised names inside
	 * the table row classes.
	 */
	@XmlElement(name = "displayHCCTable")
	public void setDisplayHCCTable(String displayHCCTable) {
		this.displayHCCTable = displayHCCTable;
	}
	public String getDisplaySNAPTable() {
		return displaySNAPTable;
	}
	@XmlElement(name = "displaySNAPTable")
	public void setDisplaySNAPTable(String displaySNAPTable) {
		this.displaySNAPTable = displaySNAPTable;
	}
	public String getDisplayTANFTable() {
		return displayTANFTable;
	}
	@XmlElement(name = "displayTANFTable")
	public void setDisplayTANFTable(String displayTANFTable) {
		this.displayTANFTable = displayTANFTable;
	}
	public String getDisplayCCAPTable() {
		return displayCCAPTable;
	}
	@XmlElement(name = "displayCCAPTable")
	public void setDisplayCCAPTable(String displayCCAPTable) {
		this.displayCCAPTable = displayCCAPTable;
	}
	public String getDisplayLIHEAPTable() {
		return displayLIHEAPTable;
	}
	@XmlElement(name = "displayLIHEAPTable")
	public void setDisplayLIHEAPTable(String displayLIHEAPTable) {
		this.displayLIHEAPTable = displayLIHEAPTable;
	}
	/**
	 * Returns the list itself, so a caller that adds to it changes this object.
	 */
	public List<NoticeOfEligibilityHCC> getNoticeOfEligibilityHCC() {
		return noticeOfEligibilityHCC;
	}
	@XmlElement(name = "noticeOfEligibilityHCC")
	public void setNoticeOfEligibilityHCC(List<NoticeOfEligibilityHCC> noticeOfEligibilityHCC) {
		this.noticeOfEligibilityHCC = noticeOfEligibilityHCC;
	}
	public List<NoticeOfEligibilitySNAP> getNoticeOfEligibilitySNAP() {
		return noticeOfEligibilitySNAP;
	}
	@XmlElement(name = "noticeOfEligibilitySNAP")
	public void setNoticeOfEligibilitySNAP(
			List<NoticeOfEligibilitySNAP> noticeOfEligibilitySNAP) {
		this.noticeOfEligibilitySNAP = noticeOfEligibilitySNAP;
	}
	public List<NoticeOfEligibilityTANF> getNoticeOfEligibilityTANF() {
		return noticeOfEligibilityTANF;
	}
	@XmlElement(name = "noticeOfEligibilityTANF")
	public void setNoticeOfEligibilityTANF(
			List<NoticeOfEligibilityTANF> noticeOfEligibilityTANF) {
		this.noticeOfEligibilityTANF = noticeOfEligibilityTANF;
	}
	public List<NoticeOfEligibilityCCAP> getNoticeOfEligibilityCCAP() {
		return noticeOfEligibilityCCAP;
	}
	@XmlElement(name = "noticeOfEligibilityCCAP")
	public void setNoticeOfEligibilityCCAP(
			List<NoticeOfEligibilityCCAP> noticeOfEligibilityCCAP) {
		this.noticeOfEligibilityCCAP = noticeOfEligibilityCCAP;
	}
	/**
	 * A further program would follow the same pattern: one string flag, one list, and an annotated
	 * setter for each.
	 */
	public List<NoticeOfEligibilityLIHEAP> getNoticeOfEligibilityLIHEAP() {
		return noticeOfEligibilityLIHEAP;
	}
	@XmlElement(name = "noticeOfEligibilityLIHEAP")
	public void setNoticeOfEligibilityLIHEAP(
			List<NoticeOfEligibilityLIHEAP> noticeOfEligibilityLIHEAP) {
		this.noticeOfEligibilityLIHEAP = noticeOfEligibilityLIHEAP;
	}
	
	
}
