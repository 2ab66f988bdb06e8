/*
 * Plain bean with no logic. Its two form dates are independent Timestamps, so a signed date
 * earlier than the sent date is accepted unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_SNAP_WORK_REG: a property per column, named as the column in camel case.
 */
public class EdSnapWorkRegCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkReg";

	private long caseNum;
	private Timestamp etFormSentDt;
	private Timestamp etFormSignedDt;
	/**
	 * A String, not a number like caseNum, so it is stored as text and keeps any leading zeros or
	 * spacing the caller passes in.
	 */
	private String snapWorkSeqNum;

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

	public Timestamp getEtFormSentDt()
	{
		return etFormSentDt;
	}

	public void setEtFormSentDt(Timestamp etFormSentDt)
	{
		this.etFormSentDt = etFormSentDt;
	}

	public Timestamp getEtFormSignedDt()
	{
		return etFormSignedDt;
	}

	public void setEtFormSignedDt(Timestamp etFormSignedDt)
	{
		this.etFormSignedDt = etFormSignedDt;
	}

	public String getSnapWorkSeqNum()
	{
		return snapWorkSeqNum;
	}

	public void setSnapWorkSeqNum(String snapWorkSeqNum)
	{
		this.snapWorkSeqNum = snapWorkSeqNum;
	}
}
