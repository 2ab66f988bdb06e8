package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root element of a generated notice file (the marshalled correspondence is renamed to
 * ndNotices): its metaData entries and its noticeData sections.
 */
@XmlRootElement(name = "ndNotices")
public class NdNotices {

	private List<MetaData> metaData;

	private List<NoticeData> noticeData;

	public List<MetaData> getMetaData() {
		return metaData;
	}

	@XmlElement(name = "metaData")
	public void setMetaData(List<MetaData> metaData) {
		this.metaData = metaData;
	}

	public List<NoticeData> getNoticeData() {
		return noticeData;
	}

	@XmlElement(name = "noticeData")
	public void setNoticeData(List<NoticeData> noticeData) {
		this.noticeData = noticeData;
	}

}
