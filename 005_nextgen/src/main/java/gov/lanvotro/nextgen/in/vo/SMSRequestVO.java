/*
 * Data for one text message, which ShortMessageServiceBO.sendSMSMessages turns into JSON: a null
 * recipient list becomes an empty array, and a null scheduled date leaves out scheduledDate.
 */
package gov.lanvotro.nextgen.in.vo;

import java.util.Date;
import java.util.List;

/**
 * One text message to send: its content, when to send it and to whom.
 */
public class SMSRequestVO extends ShortMessageServiceVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Elements are inner Recipient objects, created as vo.new Recipient() from a
	 * ShortMessageServiceVO instance.
	 */
	private List<ShortMessageServiceVO.Recipient> recipients;
	private Date scheduledDate;
	private String content;

	public List<ShortMessageServiceVO.Recipient> getRecipients() {
		return recipients;
	}

	public void setRecipients(List<ShortMessageServiceVO.Recipient> recipients) {
		this.recipients = recipients;
	}

	public Date getScheduledDate() {
		return scheduledDate;
	}

	public void setScheduledDate(Date scheduledDate) {
		this.scheduledDate = scheduledDate;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
