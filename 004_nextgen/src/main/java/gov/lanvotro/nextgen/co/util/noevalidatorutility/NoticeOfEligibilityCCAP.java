/*
 * Wraps the rows of one CCAP section as a list of NoticeOfEligibilityCCAPTable, bound as repeated
 * noticeOfEligibilityCCAPTable elements.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeOfEligibilityCCAP")
public class NoticeOfEligibilityCCAP {

	/**
	 * Null until set; the getter hands out this same list, not a copy.
	 */
	private List<NoticeOfEligibilityCCAPTable> noticeOfEligibilityCCAPTable;

	public List<NoticeOfEligibilityCCAPTable> getNoticeOfEligibilityCCAPTable() {
		return noticeOfEligibilityCCAPTable;
	}

	@XmlElement(name = "noticeOfEligibilityCCAPTable")
	public void setNoticeOfEligibilityCCAPTable(
			List<NoticeOfEligibilityCCAPTable> noticeOfEligibilityCCAPTable) {
		this.noticeOfEligibilityCCAPTable = noticeOfEligibilityCCAPTable;
	}
	
	
	
}
