/*
 * Bundles one case, individual and program record into nine mutable fields, read and written only
 * through matching getters and setters. The numeric ids are primitive longs and the request date
 * is a java.sql.Timestamp. No accessor checks or transforms its argument, and no field depends on
 * another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_DC_CASES_INDIVIDUAL_PROGRAM: a property per column, named as the column in camel case.
 */
public class VDcCasesIndividualProgramCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The constant differs from the class name by the missing Cargo suffix, and it is what getTYPE
	 * returns for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcCasesIndividualProgram";

	private String caseModeCd;
	private String caseStatusCd;
	/**
	 * indvId, officeNum and t1CaseNum are primitive longs that start at 0, so a row built without
	 * setting them looks like one carrying id 0.
	 */
	private long indvId;
	private long officeNum;
	private String progCd;
	private String progStatusCd;
	/**
	 * The setter keeps the caller's Timestamp reference rather than a copy, so a later setTime on
	 * that object also changes what getRequestDt returns.
	 */
	private Timestamp requestDt;
	/**
	 * Unlike the String t1CaseNum in VDcCaseIndvidualAddressesCargo, this case number is a long,
	 * so the two cannot be compared without a conversion.
	 */
	private long t1CaseNum;
	private String userActionCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseModeCd()
	{
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd)
	{
		this.caseModeCd = caseModeCd;
	}

	public String getCaseStatusCd()
	{
		return caseStatusCd;
	}

	public void setCaseStatusCd(String caseStatusCd)
	{
		this.caseStatusCd = caseStatusCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getProgCd()
	{
		return progCd;
	}

	public void setProgCd(String progCd)
	{
		this.progCd = progCd;
	}

	public String getProgStatusCd()
	{
		return progStatusCd;
	}

	public void setProgStatusCd(String progStatusCd)
	{
		this.progStatusCd = progStatusCd;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public String getUserActionCd()
	{
		return userActionCd;
	}

	public void setUserActionCd(String userActionCd)
	{
		this.userActionCd = userActionCd;
	}
}
