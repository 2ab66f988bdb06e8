/*
 * Carries one issuance record in ten mutable fields behind plain getters and setters. The fields
 * are a char switch, five long ids and numbers, and four String codes and identifiers. No accessor
 * validates, converts or cross-checks its value, so any combination of values can be stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_ISSUANCE: a property per column, named as the column in camel case.
 */
public class VDcIssuanceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcIssuance";

	private char edgSsiSw;
	/**
	 * edgTraceId, indvId, t1CaseNum, t2CaseNum and t2EdgNum are all primitive longs that read 0
	 * until set, so a 0 may mean either unset or an actual 0.
	 */
	private long edgTraceId;
	private long indvId;
	private String issuanceMethodCd;
	private String programCd;
	private long t1CaseNum;
	private long t2CaseNum;
	private long t2EdgNum;
	private String t2TypeOfAssistanceCd;
	/**
	 * The target person id is a String, while indvId above is a long, so relating the two needs an
	 * explicit conversion.
	 */
	private String targetPersonId;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getEdgSsiSw()
	{
		return edgSsiSw;
	}

	public void setEdgSsiSw(char edgSsiSw)
	{
		this.edgSsiSw = edgSsiSw;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIssuanceMethodCd()
	{
		return issuanceMethodCd;
	}

	public void setIssuanceMethodCd(String issuanceMethodCd)
	{
		this.issuanceMethodCd = issuanceMethodCd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public long getT2CaseNum()
	{
		return t2CaseNum;
	}

	public void setT2CaseNum(long t2CaseNum)
	{
		this.t2CaseNum = t2CaseNum;
	}

	public long getT2EdgNum()
	{
		return t2EdgNum;
	}

	public void setT2EdgNum(long t2EdgNum)
	{
		this.t2EdgNum = t2EdgNum;
	}

	public String getT2TypeOfAssistanceCd()
	{
		return t2TypeOfAssistanceCd;
	}

	public void setT2TypeOfAssistanceCd(String t2TypeOfAssistanceCd)
	{
		this.t2TypeOfAssistanceCd = t2TypeOfAssistanceCd;
	}

	public String getTargetPersonId()
	{
		return targetPersonId;
	}

	public void setTargetPersonId(String targetPersonId)
	{
		this.targetPersonId = targetPersonId;
	}
}
