/*
 * Holds one inactive-individual trigger record as private fields with plain accessors, extending
 * AuditType0Cargo: a case number, an individual id, a certification date and a processing switch.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INACTIVE_INDV_TRIGGER: a property per column, named as the column in camel case.
 */
public class EdInactiveIndvTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdInactiveIndvTrigger";

	private long caseNum;
	/**
	 * Null until set; getCertificationDt returns the held Timestamp, not a copy.
	 */
	private Timestamp certificationDt;
	private long indvId;
	private char processSw;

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

	public Timestamp getCertificationDt()
	{
		return certificationDt;
	}

	public void setCertificationDt(Timestamp certificationDt)
	{
		this.certificationDt = certificationDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}
}
