/*
 * Holds a case number and an address type code as two mutable properties whose accessors store and
 * return values unchanged; caseNum is a primitive long that reads 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_CASE_ADDRESSES_CUSTOM: a property per column, named as the column in camel case.
 */
public class DcCaseAddressesCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Drops the Cargo suffix, so it differs from getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCustom";

	private String addrTypeCd;
	private long caseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}
}
