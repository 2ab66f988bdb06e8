/*
 * Holds one insurance-policy record for a report: the carrier number and addresses, the group and
 * policy numbers, the policy holder's name, type and addresses, and two pairs of dates. The
 * startDate/stopDate pair and the individualStartDate/individualStopDate pair are set and read
 * independently of each other. The two address properties are lists and are the only nested parts;
 * every other property is a String that reads as null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Value object: the properties its callers read and write.
 */
public class LDSReportTPLTypeTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Held by reference and null until set. The carrier and policy-holder lists are separate
	 * objects unless a caller passes the same list to both setters; then a change made through one
	 * shows in the other.
	 */
	private List<LDSReportAddressTypeTO> carrierAddress;
	private String carrierNumber;
	private String groupNumber;
	/**
	 * Independent of startDate and stopDate; nothing here keeps this pair inside that pair.
	 */
	private String individualStartDate;
	private String individualStopDate;
	/**
	 * Like carrierAddress, this list is stored and returned without a copy, so callers share it
	 * with this object.
	 */
	private List<LDSReportAddressTypeTO> policyHolderAddress;
	private String policyHolderName;
	private String policyHolderType;
	private String policyNumber;
	private String startDate;
	private String stopDate;

	public List<LDSReportAddressTypeTO> getCarrierAddress()
	{
		return carrierAddress;
	}

	public void setCarrierAddress(List<LDSReportAddressTypeTO> carrierAddress)
	{
		this.carrierAddress = carrierAddress;
	}

	public String getCarrierNumber()
	{
		return carrierNumber;
	}

	public void setCarrierNumber(String carrierNumber)
	{
		this.carrierNumber = carrierNumber;
	}

	public String getGroupNumber()
	{
		return groupNumber;
	}

	public void setGroupNumber(String groupNumber)
	{
		this.groupNumber = groupNumber;
	}

	public String getIndividualStartDate()
	{
		return individualStartDate;
	}

	public void setIndividualStartDate(String individualStartDate)
	{
		this.individualStartDate = individualStartDate;
	}

	public String getIndividualStopDate()
	{
		return individualStopDate;
	}

	public void setIndividualStopDate(String individualStopDate)
	{
		this.individualStopDate = individualStopDate;
	}

	public List<LDSReportAddressTypeTO> getPolicyHolderAddress()
	{
		return policyHolderAddress;
	}

	public void setPolicyHolderAddress(List<LDSReportAddressTypeTO> policyHolderAddress)
	{
		this.policyHolderAddress = policyHolderAddress;
	}

	public String getPolicyHolderName()
	{
		return policyHolderName;
	}

	public void setPolicyHolderName(String policyHolderName)
	{
		this.policyHolderName = policyHolderName;
	}

	public String getPolicyHolderType()
	{
		return policyHolderType;
	}

	public void setPolicyHolderType(String policyHolderType)
	{
		this.policyHolderType = policyHolderType;
	}

	public String getPolicyNumber()
	{
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber)
	{
		this.policyNumber = policyNumber;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public String getStopDate()
	{
		return stopDate;
	}

	public void setStopDate(String stopDate)
	{
		this.stopDate = stopDate;
	}
}
