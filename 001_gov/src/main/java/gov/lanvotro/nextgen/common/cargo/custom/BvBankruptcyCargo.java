/*
 * Holds one bankruptcy record's numeric identifier, a first person's two name Strings and a
 * numeric id in private fields with plain getter and setter pairs. getTYPE adds a fixed type name;
 * unset longs read as 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BV_BANKRUPTCY: a property per column, named as the column in camel case.
 */
public class BvBankruptcyCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvBankruptcy";

	private long bankruptcyId;
	private String person1FirstName;
	private String person1LastName;
	/**
	 * A long, so leading zeros are lost: the text "012345678" parsed into this field comes back as
	 * 12345678, and an unset value reads as 0.
	 */
	private long person1SsnTaxId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getBankruptcyId()
	{
		return bankruptcyId;
	}

	public void setBankruptcyId(long bankruptcyId)
	{
		this.bankruptcyId = bankruptcyId;
	}

	public String getPerson1FirstName()
	{
		return person1FirstName;
	}

	public void setPerson1FirstName(String person1FirstName)
	{
		this.person1FirstName = person1FirstName;
	}

	public String getPerson1LastName()
	{
		return person1LastName;
	}

	public void setPerson1LastName(String person1LastName)
	{
		this.person1LastName = person1LastName;
	}

	public long getPerson1SsnTaxId()
	{
		return person1SsnTaxId;
	}

	public void setPerson1SsnTaxId(long person1SsnTaxId)
	{
		this.person1SsnTaxId = person1SsnTaxId;
	}
}
