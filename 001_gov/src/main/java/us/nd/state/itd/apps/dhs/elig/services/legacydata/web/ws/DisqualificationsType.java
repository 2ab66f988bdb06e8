package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>
 * Java class for DisqualificationsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisqualificationsType", propOrder = { "program", "startDate",
		"stopDate", "type", "permanentInd", "convictionDate" })
public class DisqualificationsType {

	// program and startDate are required. stopDate, type and convictionDate are optional and stay
	// null when absent.
	@XmlElement(required = true)
	protected ProgramType program;
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar startDate;
	// A null stopDate is omitted from output.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar stopDate;
	protected String type;
	// A primitive boolean: an absent element leaves it false, and it is always written.
	protected boolean permanentInd;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar convictionDate;

	/**
	 * Gets the value of the program property.
	 * 
	 * @return possible object is {@link ProgramType }
	 * 
	 */
	public ProgramType getProgram() {
		return program;
	}

	/**
	 * Sets the value of the program property.
	 * 
	 * @param value
	 *            allowed object is {@link ProgramType }
	 * 
	 */
	public void setProgram(ProgramType value) {
		this.program = value;
	}

	/**
	 * Gets the value of the startDate property.
	 * 
	 */
	public Calendar getStartDate() {
		// Returns the stored Calendar itself, not a copy.
		return startDate;
	}

	/**
	 * Sets the value of the startDate property.
	 * 
	 */
	public void setStartDate(Calendar value) {
		// Stores the reference as given, with no check against stopDate.
		this.startDate = value;
	}

	/**
	 * Gets the value of the stopDate property.
	 * 
	 */
	public Calendar getStopDate() {
		return stopDate;
	}

	/**
	 * Sets the value of the stopDate property.
	 * 
	 */
	public void setStopDate(Calendar value) {
		this.stopDate = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the permanentInd property.
	 * 
	 */
	public boolean isPermanentInd() {
		return permanentInd;
	}

	/**
	 * Sets the value of the permanentInd property.
	 * 
	 */
	public void setPermanentInd(boolean value) {
		this.permanentInd = value;
	}

	/**
	 * Gets the value of the convictionDate property.
	 * 
	 */
	public Calendar getConvictionDate() {
		return convictionDate;
	}

	/**
	 * Sets the value of the convictionDate property.
	 * 
	 */
	public void setConvictionDate(Calendar value) {
		this.convictionDate = value;
	}

}
