/*
 * Holds one individual's enrollment record as plain get/set properties with no logic. Each setter
 * stores its argument unchanged and each getter returns it, so no date, range or format is
 * checked.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_INDV_IND_ENRLMT: a property per column, named as the column in camel case.
 */
public class DcIndvIndEnrlmtCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this literal unchanged. It is the class's own package and name without the
	 * Cargo suffix, and because it is a literal, renaming or moving the class does not change it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmt";

	private Timestamp effEndDt;
	private Timestamp effStartDt;
	private String enrollmentNum;
	private long indivId;
	private String rowid;
	private String tribalAffiliation;
	private long tribalSeqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	/**
	 * Stores the caller's Timestamp reference rather than a copy. Timestamp is mutable, so later
	 * changes to that object are seen through getEffEndDt, and the same holds for setEffStartDt.
	 */
	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public Timestamp getEffStartDt()
	{
		return effStartDt;
	}

	public void setEffStartDt(Timestamp effStartDt)
	{
		this.effStartDt = effStartDt;
	}

	public String getEnrollmentNum()
	{
		return enrollmentNum;
	}

	public void setEnrollmentNum(String enrollmentNum)
	{
		this.enrollmentNum = enrollmentNum;
	}

	public long getIndivId()
	{
		return indivId;
	}

	public void setIndivId(long indivId)
	{
		this.indivId = indivId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getTribalAffiliation()
	{
		return tribalAffiliation;
	}

	public void setTribalAffiliation(String tribalAffiliation)
	{
		this.tribalAffiliation = tribalAffiliation;
	}

	public long getTribalSeqNum()
	{
		return tribalSeqNum;
	}

	public void setTribalSeqNum(long tribalSeqNum)
	{
		this.tribalSeqNum = tribalSeqNum;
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
