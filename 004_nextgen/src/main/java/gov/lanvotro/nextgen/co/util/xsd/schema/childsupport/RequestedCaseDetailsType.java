package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for requestedCaseDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="requestedCaseDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="caseDetails" type="{}caseDetailsType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestedCaseDetailsType", propOrder = { "caseDetails" })
public class RequestedCaseDetailsType
{

	// Its one optional child wraps a caseDetailsType. A requested-case element with no details
	// unmarshals with this field null.
	protected CaseDetailsType caseDetails;

	/**
	 * Gets the value of the caseDetails property.
	 * 
	 * @return possible object is {@link CaseDetailsType }
	 * 
	 */
	public CaseDetailsType getCaseDetails()
	{
		return caseDetails;
	}

	/**
	 * Sets the value of the caseDetails property.
	 * 
	 * @param value
	 *          allowed object is {@link CaseDetailsType }
	 * 
	 */
	public void setCaseDetails(CaseDetailsType value)
	{
		// The CaseDetailsType is stored by reference, not copied, so it can be shared with other
		// holders.
		this.caseDetails = value;
	}

}
