package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>
 * Java class for ClosureDateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClosureDateType", propOrder = { "program", "closingDate",
		"closingReason" })
public class ClosureDateType {

	// A single ProgramType per closure, whereas the request and response carry lists of
	// ProgramType.
	@XmlElement(required = true)
	protected ProgramType program;
	// Required and mapped through Adapter1 as xs:date. Since required is not enforced at runtime,
	// a null date is just omitted.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar closingDate;
	// One closure can carry several reasons, and each String becomes its own closingReason
	// element.
	@XmlElement(required = true)
	protected List<String> closingReason;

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
	 * Gets the value of the closingDate property.
	 * 
	 * @return possible object is {@link Calendar }
	 * 
	 */
	public Calendar getClosingDate() {
		return closingDate;
	}

	/**
	 * Sets the value of the closingDate property.
	 * 
	 * @param value
	 *            allowed object is {@link Calendar }
	 * 
	 */
	public void setClosingDate(Calendar value) {
		this.closingDate = value;
	}

	/**
	 * Gets the value of the closingReason property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the closingReason property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getClosingReason().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getClosingReason() {
		// Never returns null.
		if (closingReason == null) {
			closingReason = new ArrayList<String>();
		}
		return this.closingReason;
	}

}
