/*
 * Holds one V_SH_GRP_CASEAPPS_DETAILS row, an appNum and a caseNum, as a serializable bean with
 * pass-through getters and setters.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_SH_GRP_CASEAPPS_DETAILS: a property per column, named as the column in camel case.
 */
public class VShGrpCaseappsDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VShGrpCaseappsDetails";

	private String appNum;
	/**
	 * A boxed Long, so it can be null; callers unboxing it must check first.
	 */
	private Long caseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}
}
