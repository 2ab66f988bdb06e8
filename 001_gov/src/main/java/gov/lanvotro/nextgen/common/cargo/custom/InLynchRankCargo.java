/*
 * Carries a person's first and last name and a mailing address (two address lines, city, state
 * code and zip) in plain fields. Each setter stores its argument as given, with no trimming or
 * validation. The class extends AuditType0Cargo, while InLockinCargo and InManagedCareCargo extend
 * AbstractType1Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_LYNCH_RANK: a property per column, named as the column in camel case.
 */
public class InLynchRankCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InLynchRank";

	private String addrCity;
	private String addrLine1;
	private String addrLine2;
	private String addrStateCd;
	private String firstName;
	private String lastName;
	/**
	 * The zip is a primitive long, so leading zeros are lost (a code written 00501 reads back as
	 * 501), and a zip that was never set reads as 0.
	 */
	private long zip;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrLine1()
	{
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1)
	{
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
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

	public long getZip()
	{
		return zip;
	}

	public void setZip(long zip)
	{
		this.zip = zip;
	}
}
