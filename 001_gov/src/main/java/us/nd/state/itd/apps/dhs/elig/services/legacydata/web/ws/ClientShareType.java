package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ClientShareType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientShareType", propOrder = { "liabilityUnitNumber",
		"excessIncomeAmount", "offset", "medicalCareAmount",
		"medicalRemedialAmount", "clientShare", "createdBy",
		"responsibleClient" })
public class ClientShareType {

	// liabilityUnitNumber, clientShare, createdBy and responsibleClient are marked required, but
	// none of them is checked at runtime.
	@XmlElement(required = true)
	protected String liabilityUnitNumber;
	// The amount fields are all text. This class does no parsing or arithmetic on them, and a null
	// amount is omitted from output.
	protected String excessIncomeAmount;
	protected String offset;
	protected String medicalCareAmount;
	protected String medicalRemedialAmount;
	// A single String, unrelated in type to the list named clientShare on ClientResponseType.
	@XmlElement(required = true)
	protected String clientShare;
	@XmlElement(required = true)
	protected String createdBy;
	// Each String becomes its own responsibleClient element. An empty list writes none, even
	// though the element is required.
	@XmlElement(required = true)
	protected List<String> responsibleClient;

	/**
	 * Gets the value of the liabilityUnitNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLiabilityUnitNumber() {
		return liabilityUnitNumber;
	}

	/**
	 * Sets the value of the liabilityUnitNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLiabilityUnitNumber(String value) {
		this.liabilityUnitNumber = value;
	}

	/**
	 * Gets the value of the excessIncomeAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExcessIncomeAmount() {
		return excessIncomeAmount;
	}

	/**
	 * Sets the value of the excessIncomeAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExcessIncomeAmount(String value) {
		this.excessIncomeAmount = value;
	}

	/**
	 * Gets the value of the offset property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOffset() {
		return offset;
	}

	/**
	 * Sets the value of the offset property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOffset(String value) {
		this.offset = value;
	}

	/**
	 * Gets the value of the medicalCareAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMedicalCareAmount() {
		return medicalCareAmount;
	}

	/**
	 * Sets the value of the medicalCareAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMedicalCareAmount(String value) {
		this.medicalCareAmount = value;
	}

	/**
	 * Gets the value of the medicalRemedialAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMedicalRemedialAmount() {
		return medicalRemedialAmount;
	}

	/**
	 * Sets the value of the medicalRemedialAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMedicalRemedialAmount(String value) {
		this.medicalRemedialAmount = value;
	}

	/**
	 * Gets the value of the clientShare property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClientShare() {
		return clientShare;
	}

	/**
	 * Sets the value of the clientShare property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClientShare(String value) {
		this.clientShare = value;
	}

	/**
	 * Gets the value of the createdBy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * Sets the value of the createdBy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCreatedBy(String value) {
		this.createdBy = value;
	}

	/**
	 * Gets the value of the responsibleClient property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the responsibleClient property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getResponsibleClient().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getResponsibleClient() {
		// Never returns null.
		if (responsibleClient == null) {
			responsibleClient = new ArrayList<String>();
		}
		return this.responsibleClient;
	}

}
