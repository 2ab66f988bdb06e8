/*
 * Wraps the rows of one HCC section as a list of NoticeOfEligibilityHCCTable, bound as repeated
 * noticeOfEligibilityHCCTable elements, the same shape as the CCAP wrapper.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeOfEligibilityHCC")
public class NoticeOfEligibilityHCC {

	/**
	 * Null until set; the getter exposes this same list.
	 */
	private List<NoticeOfEligibilityHCCTable> noticeOfEligibilityHCCTable;

	public List<NoticeOfEligibilityHCCTable> getNoticeOfEligibilityHCCTable() {
		return noticeOfEligibilityHCCTable;
	}

	@XmlElement(name = "noticeOfEligibilityHCCTable")
	public void setNoticeOfEligibilityHCCTable(
			List<NoticeOfEligibilityHCCTable> noticeOfEligibilityHCCTable) {
		this.noticeOfEligibilityHCCTable = noticeOfEligibilityHCCTable;
	}
	
	
}
