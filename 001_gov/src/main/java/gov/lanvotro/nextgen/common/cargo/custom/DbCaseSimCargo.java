/*
 * Carries one request row as text in a serializable bean with plain accessors: a case number, a
 * caseworker name, a requested date, and source and target names. getTYPE returns a fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DB_CASE_SIM: a property per column, named as the column in camel case.
 */
public class DbCaseSimCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DbCaseSim";

	/**
	 * caseNum is a String here, while Dc3RdPartyResAddrCargo holds caseNum as a long, so moving
	 * values between them needs parsing or formatting.
	 */
	private String caseNum;
	private String caseWorkerName;
	/**
	 * requestedDt is plain text, and nothing here parses or validates it.
	 */
	private String requestedDt;
	private String sourceName;
	private String targetName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseWorkerName()
	{
		return caseWorkerName;
	}

	public void setCaseWorkerName(String caseWorkerName)
	{
		this.caseWorkerName = caseWorkerName;
	}

	public String getRequestedDt()
	{
		return requestedDt;
	}

	public void setRequestedDt(String requestedDt)
	{
		this.requestedDt = requestedDt;
	}

	public String getSourceName()
	{
		return sourceName;
	}

	public void setSourceName(String sourceName)
	{
		this.sourceName = sourceName;
	}

	public String getTargetName()
	{
		return targetName;
	}

	public void setTargetName(String targetName)
	{
		this.targetName = targetName;
	}
}
