package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for determinationOfGoodCauseResults complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="determinationOfGoodCauseResults">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="reasonForMeeting" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dayOfWeek" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="month" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="time" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="meetingAttended" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="clientGoodCauseReason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSanctionRecommended" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="decisionRationale" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="county" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "determinationOfGoodCauseResults", propOrder = { "reasonForMeeting", "dayOfWeek", "month", "date",
		"time", "meetingAttended", "clientGoodCauseReason", "isSanctionRecommended", "decisionRationale", "county",
		"isSentByJobsWorker" })
public class DeterminationOfGoodCauseResults {

	// Eleven required text elements, written in propOrder sequence. Renaming a field without the
	// matching propOrder change makes JAXB fail when the context is built. The leading fields
	// resemble the meeting-required type, but the first is named reasonForMeeting instead of
	// reasonMeetingScheduled, so values cannot be copied by name alone.
	@XmlElement(required = true)
	protected String reasonForMeeting;
	// The day, month and date parts are held separately and never checked against one another, so
	// a weekday that does not match the date is written unchanged.
	@XmlElement(required = true)
	protected String dayOfWeek;
	@XmlElement(required = true)
	protected String month;
	@XmlElement(required = true)
	protected String date;
	@XmlElement(required = true)
	protected String time;
	// meetingAttended is text rather than a boolean, so its value is written exactly as set and
	// callers must compare strings.
	@XmlElement(required = true)
	protected String meetingAttended;
	@XmlElement(required = true)
	protected String clientGoodCauseReason;
	// isSanctionRecommended and isSentByJobsWorker are also strings, and nothing converts them to
	// or from true and false.
	@XmlElement(required = true)
	protected String isSanctionRecommended;
	// decisionRationale and clientGoodCauseReason are free text with no length limit in this
	// class.
	@XmlElement(required = true)
	protected String decisionRationale;
	// county is a string, with no lookup or code check here.
	@XmlElement(required = true)
	protected String county;
	@XmlElement(required = true)
	protected String isSentByJobsWorker;

	/**
	 * Gets the value of the reasonForMeeting property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReasonForMeeting() {
		// Getters return null for any field never set. Such fields are dropped from the output
		// rather than rejected, even though the schema requires them, and a consumer validating
		// against the schema would refuse the document.
		return reasonForMeeting;
	}

	/**
	 * Sets the value of the reasonForMeeting property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReasonForMeeting(String value) {
		// With field access, JAXB bypasses these setters when unmarshalling, so checks added here
		// would not run on incoming documents.
		this.reasonForMeeting = value;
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
	 * Gets the value of the meetingAttended property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMeetingAttended() {
		return meetingAttended;
	}

	/**
	 * Sets the value of the meetingAttended property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMeetingAttended(String value) {
		this.meetingAttended = value;
	}

	/**
	 * Gets the value of the clientGoodCauseReason property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClientGoodCauseReason() {
		return clientGoodCauseReason;
	}

	/**
	 * Sets the value of the clientGoodCauseReason property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClientGoodCauseReason(String value) {
		this.clientGoodCauseReason = value;
	}

	/**
	 * Gets the value of the isSanctionRecommended property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsSanctionRecommended() {
		return isSanctionRecommended;
	}

	/**
	 * Sets the value of the isSanctionRecommended property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsSanctionRecommended(String value) {
		this.isSanctionRecommended = value;
	}

	/**
	 * Gets the value of the decisionRationale property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDecisionRationale() {
		return decisionRationale;
	}

	/**
	 * Sets the value of the decisionRationale property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDecisionRationale(String value) {
		this.decisionRationale = value;
	}

	/**
	 * Gets the value of the county property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCounty() {
		return county;
	}

	/**
	 * Sets the value of the county property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCounty(String value) {
		this.county = value;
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
