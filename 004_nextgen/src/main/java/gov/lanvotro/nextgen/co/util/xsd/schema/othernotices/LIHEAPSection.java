package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads these fields directly and names each element after its field. propOrder must name all
 * six fields, and output follows its order, so billingNumber is always written last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LIHEAPSection", propOrder = { "personName", "dueDate",
		"informationNeeded", "proofRequired", "fiscalYear",
		"billingNumber" })
public class LIHEAPSection {

	@XmlElement(required = true)
	protected String personName;
	// dueDate and fiscalYear are text written as given. Nothing here parses or checks their
	// format.
	@XmlElement(required = true)
	protected String dueDate;
	@XmlElement(required = true)
	protected String informationNeeded;
	@XmlElement(required = true)
	protected String proofRequired;
	@XmlElement(required = true)
	protected String fiscalYear;
	@XmlElement(required = true)
	protected String billingNumber;

	/**
	 * @return the personName
	 */
	public String getPersonName() {
		return personName;
	}

	/**
	 * @param personName
	 *            the personName to set
	 */
	public void setPersonName(String personName) {
		this.personName = personName;
	}

	/**
	 * @return the dueDate
	 */
	public String getDueDate() {
		return dueDate;
	}

	/**
	 * @param dueDate
	 *            the dueDate to set
	 */
	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	/**
	 * @return the informationNeeded
	 */
	public String getInformationNeeded() {
		return informationNeeded;
	}

	/**
	 * @param informationNeeded
	 *            the informationNeeded to set
	 */
	public void setInformationNeeded(String informationNeeded) {
		this.informationNeeded = informationNeeded;
	}

	/**
	 * @return the proofRequired
	 */
	public String getProofRequired() {
		return proofRequired;
	}

	/**
	 * @param proofRequired
	 *            the proofRequired to set
	 */
	public void setProofRequired(String proofRequired) {
		this.proofRequired = proofRequired;
	}

	/**
	 * @return the fiscalYear
	 */
	public String getFiscalYear() {
		return fiscalYear;
	}

	/**
	 * @param fiscalYear
	 *            the fiscalYear to set
	 */
	public void setFiscalYear(String fiscalYear) {
		this.fiscalYear = fiscalYear;
	}

	/**
	 * @param billingNumber
	 *            the billingNumber to set
	 */
	public void setBillingNumber(String billingNumber) {
		// This setter comes before its getter in the source, but that has no effect on the XML.
		// Element order comes only from propOrder.
		this.billingNumber = billingNumber;
	}

	/**
	 * @return the billingNumber
	 */
	public String getBillingNumber() {
		return billingNumber;
	}

}
