/*
 * Holds one EDG-number allotment row as a mutable, serializable bean. Its fields are written and
 * read through plain accessors that do no validation or derivation, and getTYPE returns a constant
 * type string. The case number, edgNum and target individual id are primitive longs that read 0
 * until set. The date, codes and processId are null until set, and the two switches read char 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_EDG_NUM_ALLOTMENT: a property per column, named as the column in camel case.
 */
public class EdEdgNumAllotmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotment";

	private long caseNum;
	/**
	 * The setter stores the caller's Timestamp reference, so changing that object afterwards
	 * changes what this getter returns.
	 */
	private Timestamp cvAsOfDt;
	private String cvProgStatusCd;
	private long edgNum;
	/**
	 * Both switches here are plain chars; no value list is enforced, and an unset switch reads
	 * char 0.
	 */
	private char fsDaEdgSw;
	/**
	 * Free text stored as given, including null or empty.
	 */
	private String processId;
	private String programCd;
	private char reuseSw;
	/**
	 * Primitive long with no range check; 0 is both the default and an accepted value.
	 */
	private long targetIndvId;
	private String typeOfAssistanceCd;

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

	public Timestamp getCvAsOfDt()
	{
		return cvAsOfDt;
	}

	public void setCvAsOfDt(Timestamp cvAsOfDt)
	{
		this.cvAsOfDt = cvAsOfDt;
	}

	public String getCvProgStatusCd()
	{
		return cvProgStatusCd;
	}

	public void setCvProgStatusCd(String cvProgStatusCd)
	{
		this.cvProgStatusCd = cvProgStatusCd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public char getFsDaEdgSw()
	{
		return fsDaEdgSw;
	}

	public void setFsDaEdgSw(char fsDaEdgSw)
	{
		this.fsDaEdgSw = fsDaEdgSw;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public char getReuseSw()
	{
		return reuseSw;
	}

	public void setReuseSw(char reuseSw)
	{
		this.reuseSw = reuseSw;
	}

	public long getTargetIndvId()
	{
		return targetIndvId;
	}

	public void setTargetIndvId(long targetIndvId)
	{
		this.targetIndvId = targetIndvId;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
