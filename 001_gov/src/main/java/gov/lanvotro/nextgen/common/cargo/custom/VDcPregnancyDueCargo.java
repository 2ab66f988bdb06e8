/*
 * Holds five values for one record in private fields behind getter and setter pairs that store and
 * return each value as given, and getTYPE returns a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_DC_PREGNANCY_DUE: a property per column, named as the column in camel case.
 */
public class VDcPregnancyDueCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcPregnancyDue";

	/**
	 * caseNum, empId and indvId are primitive longs, so an unset one reads 0 rather than null.
	 */
	private long caseNum;
	private Timestamp dueDt;
	private long empId;
	private long indvId;
	/**
	 * Kept as text exactly as set, and nothing here checks its form or length.
	 */
	private String rowid;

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

	public Timestamp getDueDt()
	{
		return dueDt;
	}

	public void setDueDt(Timestamp dueDt)
	{
		this.dueDt = dueDt;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
