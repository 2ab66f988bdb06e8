/*
 * Holds one person's data for an SVES prisoner request as a plain JAXB bean. Access is by field,
 * so JAXB reads and writes the fields directly, and the getters and setters serve only Java
 * callers. The elements come out in the order propOrder gives. Nothing is checked or defaulted,
 * and any field left null is left out of the marshalled XML.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import java.util.Date;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One individual of an SVES prisoner verification request to SSA: identity, the titles asked about and the state's codes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SVESPrisonerInfo", propOrder = {"ssn", "claimAccountNumber", "beneficiaryIdentificationCode", "lastName", "middleInitial", "firstName", "dateofBirth", "sex", "title2Request", "title14Request", "stateAgencyCode", "categoryOfAssitance", "stateCommunicationCode", "exchangeRequestData"})
public class SVESPrisonerInfo
{
	// The fields carry no element annotations, so each maps to an element named after the field
	// itself, for example dateofBirth to <dateofBirth>. Renaming a field therefore changes the
	// XML. Any field added here must also be added to propOrder, or JAXB rejects the class.
	protected String ssn;
	protected String claimAccountNumber;
	protected String beneficiaryIdentificationCode;
	protected String lastName;
	protected String middleInitial;
	protected String firstName;
	// JAXB binds a java.util.Date to xs:dateTime by default, so the time of day and the zone are
	// written too, not only the day.
	protected Date dateofBirth;
	protected String sex;
	protected String title2Request;
	protected String title14Request;
	protected String stateAgencyCode;
	protected String categoryOfAssitance;
	protected String stateCommunicationCode;
	protected String exchangeRequestData;

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String value)
	{
		this.ssn = value;
	}

	public String getClaimAccountNumber()
	{
		return claimAccountNumber;
	}

	public void setClaimAccountNumber(String value)
	{
		this.claimAccountNumber = value;
	}

	public String getBeneficiaryIdentificationCode()
	{
		return beneficiaryIdentificationCode;
	}

	public void setBeneficiaryIdentificationCode(String value)
	{
		this.beneficiaryIdentificationCode = value;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String value)
	{
		this.lastName = value;
	}

	public String getMiddleInitial()
	{
		return middleInitial;
	}

	public void setMiddleInitial(String value)
	{
		this.middleInitial = value;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String value)
	{
		this.firstName = value;
	}

	public Date getDateofBirth()
	{
		return dateofBirth;
	}

	// Keeps the caller's Date object itself, not a copy, so changing that object afterwards
	// changes what gets marshalled.
	public void setDateofBirth(Date value)
	{
		this.dateofBirth = value;
	}

	public String getSex()
	{
		return sex;
	}

	public void setSex(String value)
	{
		this.sex = value;
	}

	public String getTitle2Request()
	{
		return title2Request;
	}

	public void setTitle2Request(String value)
	{
		this.title2Request = value;
	}

	public String getTitle14Request()
	{
		return title14Request;
	}

	public void setTitle14Request(String value)
	{
		this.title14Request = value;
	}

	public String getStateAgencyCode()
	{
		return stateAgencyCode;
	}

	public void setStateAgencyCode(String value)
	{
		this.stateAgencyCode = value;
	}

	public String getCategoryOfAssitance()
	{
		return categoryOfAssitance;
	}

	public void setCategoryOfAssitance(String value)
	{
		this.categoryOfAssitance = value;
	}

	public String getStateCommunicationCode()
	{
		return stateCommunicationCode;
	}

	public void setStateCommunicationCode(String value)
	{
		this.stateCommunicationCode = value;
	}

	public String getExchangeRequestData()
	{
		return exchangeRequestData;
	}

	public void setExchangeRequestData(String value)
	{
		this.exchangeRequestData = value;
	}
}
