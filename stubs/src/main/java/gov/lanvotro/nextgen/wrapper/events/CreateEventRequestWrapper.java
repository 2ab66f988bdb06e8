package gov.lanvotro.nextgen.wrapper.events;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for the event service client's request (not in the project): the event to create.
 */
@XmlRootElement
public class CreateEventRequestWrapper {

	private String systemId;
	private String createdBy;
	private String eventType;
	private String eventContent;

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getEventContent() {
		return eventContent;
	}

	public void setEventContent(String eventContent) {
		this.eventContent = eventContent;
	}
}
