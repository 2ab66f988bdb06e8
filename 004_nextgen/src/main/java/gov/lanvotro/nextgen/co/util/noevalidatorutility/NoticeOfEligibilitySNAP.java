/*
 * JAXB root for noticeOfEligibilitySNAP; each noticeOfEligibilitySNAPTable child becomes one entry
 * of the list, which stays null until something sets it.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeOfEligibilitySNAP")
public class NoticeOfEligibilitySNAP {
	private List<NoticeOfEligibilitySNAPTable> noticeOfEligibilitySNAPTable;

	public List<NoticeOfEligibilitySNAPTable> getNoticeOfEligibilitySNAPTable() {
		return noticeOfEligibilitySNAPTable;
	}

	/**
	 * The element name matches the property name here, unlike the capitalised names used in
	 * SNAPTable.
	 */
	@XmlElement(name = "noticeOfEligibilitySNAPTable")
	public void setNoticeOfEligibilitySNAPTable(List<NoticeOfEligibilitySNAPTable> noticeOfEligibilitySNAPTable) {
		this.noticeOfEligibilitySNAPTable = noticeOfEligibilitySNAPTable;
	}
}
