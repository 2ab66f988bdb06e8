/*
 * Holds the county code, case number and office number for one case office address row, as three
 * independent fields behind plain accessors with no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_CASES_OFFICE_ADDRESSES: a property per column, named as the column in camel case.
 */
public class VDcCasesOfficeAddressesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcCasesOfficeAddresses";

	private String addrCountyCd;
	private String caseNum;
	/**
	 * A primitive long that reads 0 until set, whereas caseNum, a String, reads null until set.
	 */
	private long t1OfficeNum;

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

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getT1OfficeNum()
	{
		return t1OfficeNum;
	}

	public void setT1OfficeNum(long t1OfficeNum)
	{
		this.t1OfficeNum = t1OfficeNum;
	}
}
