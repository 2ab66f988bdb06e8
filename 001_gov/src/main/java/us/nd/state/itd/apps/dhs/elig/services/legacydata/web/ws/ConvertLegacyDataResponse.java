package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for convertLegacyDataResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement()
@XmlType(name = "convertLegacyDataResponse", propOrder = { "status",
		"caseNumber", "program", "client" })
public class ConvertLegacyDataResponse {

	// @XmlRootElement with no name takes the class name with its first letter lowercased, which
	// gives the root element convertLegacyDataResponse. Renaming the class renames the root
	// element. status comes first in propOrder, ahead of caseNumber.
	@XmlElement(required = true)
	protected List<StatusType> status;
	@XmlElement(required = true)
	protected String caseNumber;
	// Same ProgramType items as in the request, written after caseNumber.
	@XmlElement(required = true)
	protected List<ProgramType> program;
	// Each item carries that client's full set of legacy data.
	@XmlElement(required = true)
	protected List<ClientResponseType> client;

	/**
	 * Gets the value of the status property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the status property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getStatus().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link StatusType }
	 * 
	 * 
	 */
	public List<StatusType> getStatus() {
		// Never returns null. Items added here come first in the output.
		if (status == null) {
			status = new ArrayList<StatusType>();
		}
		return this.status;
	}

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
	 * {@link ClientResponseType }
	 * 
	 * 
	 */
	public List<ClientResponseType> getClient() {
		if (client == null) {
			client = new ArrayList<ClientResponseType>();
		}
		return this.client;
	}

}
