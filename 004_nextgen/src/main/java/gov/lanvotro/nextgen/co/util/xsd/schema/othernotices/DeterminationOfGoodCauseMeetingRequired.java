package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for determinationOfGoodCauseMeetingRequired complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="determinationOfGoodCauseMeetingRequired">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="reasonMeetingScheduled" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dayOfWeek" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="month" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="time" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="meetingAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSentByJobsWorker" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "determinationOfGoodCauseMeetingRequired", propOrder = { "reasonMeetingScheduled", "dayOfWeek",
		"month", "date", "time", "meetingAddress", "isSentByJobsWorker" })
public class DeterminationOfGoodCauseMeetingRequired {

	// Seven required text elements, written in propOrder sequence. Renaming a field without the
	// matching propOrder change makes JAXB fail when the context is built.
	@XmlElement(required = true)
	protected String reasonMeetingScheduled;
	// dayOfWeek, month and date are stored separately and never derived from one another, so
	// nothing checks that the weekday matches the date; each is written as set.
	@XmlElement(required = true)
	protected String dayOfWeek;
	@XmlElement(required = true)
	protected String month;
	@XmlElement(required = true)
	protected String date;
	// time is plain text, and no time format or zone is parsed.
	@XmlElement(required = true)
	protected String time;
	// meetingAddress is one string, so any line breaks or separators must already be in the value.
	@XmlElement(required = true)
	protected String meetingAddress;
	// isSentByJobsWorker is a string, not a boolean, so whatever text is set is written verbatim.
	// A caller testing it must compare text rather than rely on conversion to true or false.
	@XmlElement(required = true)
	protected String isSentByJobsWorker;

	/**
	 * Gets the value of the reasonMeetingScheduled property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReasonMeetingScheduled() {
		// Any field never set returns null here and is omitted when marshalling, even though the
		// schema marks every element required.
		return reasonMeetingScheduled;
	}

	/**
	 * Sets the value of the reasonMeetingScheduled property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReasonMeetingScheduled(String value) {
		this.reasonMeetingScheduled = value;
	}

	/**
	 * Gets the value of the dayOfWeek property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDayOfWeek() {
		return dayOfWeek;
	}

	/**
	 * Sets the value of the dayOfWeek property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDayOfWeek(String value) {
		this.dayOfWeek = value;
	}

	/**
	 * Gets the value of the month property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMonth() {
		return month;
	}

	/**
	 * Sets the value of the month property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMonth(String value) {
		this.month = value;
	}

	/**
	 * Gets the value of the date property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDate() {
		return date;
	}

	/**
	 * Sets the value of the date property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDate(String value) {
		this.date = value;
	}

	/**
	 * Gets the value of the time property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTime() {
		return time;
	}

	/**
	 * Sets the value of the time property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTime(String value) {
		this.time = value;
	}

	/**
	 * Gets the value of the meetingAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMeetingAddress() {
		return meetingAddress;
	}

	/**
	 * Sets the value of the meetingAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMeetingAddress(String value) {
		this.meetingAddress = value;
	}

	/**
	 * Gets the value of the isSentByJobsWorker property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsSentByJobsWorker() {
		return isSentByJobsWorker;
	}

	/**
	 * Sets the value of the isSentByJobsWorker property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsSentByJobsWorker(String value) {
		this.isSentByJobsWorker = value;
	}

}
