/*
 * Carries one provider entry as sixteen text properties: address lines, city, state, zip parts,
 * phone and fax, contract number, county, dbaName, personal names, mgrMailCd and pmgrPhoneEx.
 * Every property is a String stored and returned exactly as set, so no formatting, trimming or
 * length check is applied, and an unset field reads as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PROVIDER_LIST: a property per column, named as the column in camel case.
 */
public class ProviderListCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ProviderList";

	private String adrAddr1;
	private String adrAddr2;
	private String adrCity;
	private String adrFax;
	/**
	 * Phone and fax are text, so punctuation and extension digits are kept exactly as entered.
	 */
	private String adrPhone;
	private String adrState;
	/**
	 * The zip is held in two fields, adrZip5 and adrZip4, that nothing here joins; a caller
	 * wanting a combined code such as 12345-6789 must concatenate them itself.
	 */
	private String adrZip4;
	private String adrZip5;
	private String contractNumber;
	private String county;
	/**
	 * dbaName is separate from the first, middle and last name fields; a display name must pick or
	 * combine them outside this class.
	 */
	private String dbaName;
	private String firstName;
	private String lastName;
	private String mgrMailCd;
	private String midName;
	private String pmgrPhoneEx;

	/**
	 * Returns the constant type name, which drops the Cargo suffix of the class name.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdrAddr1()
	{
		return adrAddr1;
	}

	public void setAdrAddr1(String adrAddr1)
	{
		this.adrAddr1 = adrAddr1;
	}

	public String getAdrAddr2()
	{
		return adrAddr2;
	}

	public void setAdrAddr2(String adrAddr2)
	{
		this.adrAddr2 = adrAddr2;
	}

	public String getAdrCity()
	{
		return adrCity;
	}

	public void setAdrCity(String adrCity)
	{
		this.adrCity = adrCity;
	}

	public String getAdrFax()
	{
		return adrFax;
	}

	public void setAdrFax(String adrFax)
	{
		this.adrFax = adrFax;
	}

	public String getAdrPhone()
	{
		return adrPhone;
	}

	public void setAdrPhone(String adrPhone)
	{
		this.adrPhone = adrPhone;
	}

	public String getAdrState()
	{
		return adrState;
	}

	public void setAdrState(String adrState)
	{
		this.adrState = adrState;
	}

	public String getAdrZip4()
	{
		return adrZip4;
	}

	public void setAdrZip4(String adrZip4)
	{
		this.adrZip4 = adrZip4;
	}

	public String getAdrZip5()
	{
		return adrZip5;
	}

	public void setAdrZip5(String adrZip5)
	{
		this.adrZip5 = adrZip5;
	}

	public String getContractNumber()
	{
		return contractNumber;
	}

	public void setContractNumber(String contractNumber)
	{
		this.contractNumber = contractNumber;
	}

	public String getCounty()
	{
		return county;
	}

	public void setCounty(String county)
	{
		this.county = county;
	}

	public String getDbaName()
	{
		return dbaName;
	}

	public void setDbaName(String dbaName)
	{
		this.dbaName = dbaName;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMgrMailCd()
	{
		return mgrMailCd;
	}

	public void setMgrMailCd(String mgrMailCd)
	{
		this.mgrMailCd = mgrMailCd;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getPmgrPhoneEx()
	{
		return pmgrPhoneEx;
	}

	public void setPmgrPhoneEx(String pmgrPhoneEx)
	{
		this.pmgrPhoneEx = pmgrPhoneEx;
	}
}
