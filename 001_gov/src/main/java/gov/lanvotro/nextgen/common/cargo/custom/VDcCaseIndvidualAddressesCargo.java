/*
 * Holds the column values of one individual address record in private mutable fields, each read
 * and written through its own getter and setter. None of the accessors validates, converts or
 * copies anything. getTYPE always returns the same constant string, whatever the field values are.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_CASE_INDVIDUAL_ADDRESSES: a property per column, named as the column in camel case.
 */
public class VDcCaseIndvidualAddressesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvidualAddresses";

	private String addrCountyCd;
	private String addrTypeCd;
	private String addrZip5;
	/**
	 * A primitive long, so an instance whose setter was never called reports 0 rather than null,
	 * and callers cannot tell an unset id from a stored 0.
	 */
	private long indvId;
	/**
	 * Stored as text, so it stays null until set and any numeric comparison needs an explicit
	 * conversion first.
	 */
	private String t1CaseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(String t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}
}
