/*
 * Holds one DC_RETURNED_MED_ID row as four properties over AuditType0Cargo, each kept and returned
 * as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_RETURNED_MED_ID: a property per column, named as the column in camel case.
 */
public class DcReturnedMedIdCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it breaks reading earlier serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcReturnedMedId";

	/**
	 * Both numbers are primitive long and read 0 until set.
	 */
	private long caseNum;
	private long edgNum;
	private String returnReasonCd;
	/**
	 * Starts as (char) 0 until set, which matches no letter code.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getReturnReasonCd()
	{
		return returnReasonCd;
	}

	public void setReturnReasonCd(String returnReasonCd)
	{
		this.returnReasonCd = returnReasonCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
