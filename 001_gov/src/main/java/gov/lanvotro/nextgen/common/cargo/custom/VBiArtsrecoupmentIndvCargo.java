/*
 * Holds one view row as three int fields behind plain getters and setters, each 0 until set, with
 * no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_BI_ARTSRECOUPMENT_INDV: a property per column, named as the column in camel case.
 */
public class VBiArtsrecoupmentIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VBiArtsrecoupmentIndv";

	private int claimNum;
	/**
	 * As an int, clmSsn keeps no leading zero: the digits 001234567 read back as 1234567. Any
	 * nine-digit value still fits under the int maximum of 2,147,483,647.
	 */
	private int clmSsn;
	private int edgNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getClaimNum()
	{
		return claimNum;
	}

	public void setClaimNum(int claimNum)
	{
		this.claimNum = claimNum;
	}

	public int getClmSsn()
	{
		return clmSsn;
	}

	public void setClmSsn(int clmSsn)
	{
		this.clmSsn = clmSsn;
	}

	public int getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(int edgNum)
	{
		this.edgNum = edgNum;
	}
}
