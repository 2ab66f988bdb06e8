/*
 * Pairs a business-function id with its name. Both are stored and returned unchanged, and getTYPE
 * returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SE_BUS_FUNCTION: a property per column, named as the column in camel case.
 */
public class SeBusFunctionCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SeBusFunction";

	/**
	 * A long, the same type as busFnId in SeFunctionAssignmentsCargo and SePageAssignmentsCargo.
	 */
	private long busFnId;
	private String busFnNm;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getBusFnId()
	{
		return busFnId;
	}

	public void setBusFnId(long busFnId)
	{
		this.busFnId = busFnId;
	}

	public String getBusFnNm()
	{
		return busFnNm;
	}

	public void setBusFnNm(String busFnNm)
	{
		this.busFnNm = busFnNm;
	}
}
