package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for convertLegacyDataRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "convertLegacyDataRequest", propOrder = { "caseNumber",
		"program", "client" })
public class ConvertLegacyDataRequest {

	// This class has no @XmlRootElement, unlike ConvertLegacyDataResponse. Marshalling it as a
	// document root needs a JAXBElement wrapper, or the marshaller throws a MarshalException.
	@XmlElement(required = true)
	protected String caseNumber;
	// Required, but an empty list still marshals to no program elements.
	@XmlElement(required = true)
	protected List<ProgramType> program;
	// Request clients are ClientType (ID, ssn and a flag), while the response returns
	// ClientResponseType for each client.
	@XmlElement(required = true)
	protected List<ClientType> client;

	/**
	 * Gets the value of the caseNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaseNumber() {
		return caseNumber;
	}

	/**
	 * Sets the value of the caseNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaseNumber(String value) {
		this.caseNumber = value;
	}

	/**
	 * Gets the value of the program property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the program property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProgram().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ProgramType }
	 * 
	 * 
	 */
	public List<ProgramType> getProgram() {
		if (program == null) {
			program = new ArrayList<ProgramType>();
		}
		return this.program;
	}

	/**
	 * Gets the value of the client property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the client property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getClient().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ClientType }
	 * 
	 * 
	 */
	public List<ClientType> getClient() {
		if (client == null) {
			client = new ArrayList<ClientType>();
		}
		return this.client;
	}

}
