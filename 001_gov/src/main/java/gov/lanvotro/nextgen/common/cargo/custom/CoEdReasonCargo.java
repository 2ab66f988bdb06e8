/*
 * Holds one reason record, made of a code, four boolean flags and a one-character reason type,
 * over the AuditType0Cargo audit fields. The flag getters keep the is prefix in their names
 * (getIsIncomeType, not isIncomeType), and callers must use them as written.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_ED_REASON: a property per column, named as the column in camel case.
 */
public class CoEdReasonCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoEdReason";

	private String edReasonCd;
	/**
	 * All four flags are primitive booleans and read false until set.
	 */
	private boolean isIncomeType;
	private boolean isResourceType;
	private boolean isShowIndvReasons;
	private boolean isSuppressedType;
	private char reasonType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEdReasonCd()
	{
		return edReasonCd;
	}

	public void setEdReasonCd(String edReasonCd)
	{
		this.edReasonCd = edReasonCd;
	}

	public boolean getIsIncomeType()
	{
		return isIncomeType;
	}

	public void setIsIncomeType(boolean isIncomeType)
	{
		this.isIncomeType = isIncomeType;
	}

	public boolean getIsResourceType()
	{
		return isResourceType;
	}

	public void setIsResourceType(boolean isResourceType)
	{
		this.isResourceType = isResourceType;
	}

	public boolean getIsShowIndvReasons()
	{
		return isShowIndvReasons;
	}

	public void setIsShowIndvReasons(boolean isShowIndvReasons)
	{
		this.isShowIndvReasons = isShowIndvReasons;
	}

	public boolean getIsSuppressedType()
	{
		return isSuppressedType;
	}

	public void setIsSuppressedType(boolean isSuppressedType)
	{
		this.isSuppressedType = isSuppressedType;
	}

	public char getReasonType()
	{
		return reasonType;
	}

	public void setReasonType(char reasonType)
	{
		this.reasonType = reasonType;
	}
}
