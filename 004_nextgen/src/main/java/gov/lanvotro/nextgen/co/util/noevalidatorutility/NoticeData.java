/*
 * Root element noticeData wrapping a list of NoticeOfEligibility entries, each bound as a repeated
 * noticeOfEligibility element.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeData")
public class NoticeData {

	/**
	 * Stays null until the setter runs; the getter returns this same list, not a copy.
	 */
	private List<NoticeOfEligibility> noticeOfEligibility;

	public List<NoticeOfEligibility> getNoticeOfEligibility() {
		return noticeOfEligibility;
	}

	@XmlElement(name = "noticeOfEligibility")
	public void setNoticeOfEligibility(
			List<NoticeOfEligibility> noticeOfEligibility) {
		this.noticeOfEligibility = noticeOfEligibility;
	}

	
	
}
