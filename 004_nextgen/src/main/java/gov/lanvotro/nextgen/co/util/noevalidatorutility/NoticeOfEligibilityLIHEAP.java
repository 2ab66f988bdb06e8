/*
 * JAXB root for a noticeOfEligibilityLIHEAP element, holding each repeated
 * noticeOfEligibilityLIHEAPTable child as one list entry; the mapping sits on the setter, so the
 * getter and setter must stay paired.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeOfEligibilityLIHEAP")
public class NoticeOfEligibilityLIHEAP {
	private List<NoticeOfEligibilityLIHEAPTable> noticeOfEligibilityLIHEAPTable;

	public List<NoticeOfEligibilityLIHEAPTable> getNoticeOfEligibilityLIHEAPTable() {
		return noticeOfEligibilityLIHEAPTable;
	}

	@XmlElement(name = "noticeOfEligibilityLIHEAPTable")
	public void setNoticeOfEligibilityLIHEAPTable(List<NoticeOfEligibilityLIHEAPTable> noticeOfEligibilityLIHEAPTable) {
		this.noticeOfEligibilityLIHEAPTable = noticeOfEligibilityLIHEAPTable;
	}
}
