/*
 * Holds one DC_DEPENDENT_RLTN row as a bean on AuditType0Cargo: two individual ids, indvId and
 * indvIdDep, a begin and an end timestamp, a sequence number and two flags. Setters store values
 * unchanged and getters return them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_DEPENDENT_RLTN: a property per column, named as the column in camel case.
 */
public class DcDependentRltnCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltn";

	/**
	 * A String while voidSw is a char, so this flag can be null, empty or several characters long.
	 */
	private String dependantSwitch;
	private Timestamp effBeginDt;
	/**
	 * Nothing here checks that effEndDt falls after effBeginDt, and either one may be null.
	 */
	private Timestamp effEndDt;
	private long indvId;
	/**
	 * Boxed, so it can be null, unlike indvId, which reads 0 when unset.
	 */
	private Long indvIdDep;
	/**
	 * Named seqNum here, where the sibling cargo classes use sequenceNum, so generic code keyed on
	 * property names sees a different name.
	 */
	private long seqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDependantSwitch()
	{
		return dependantSwitch;
	}

	public void setDependantSwitch(String dependantSwitch)
	{
		this.dependantSwitch = dependantSwitch;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Long getIndvIdDep()
	{
		return indvIdDep;
	}

	public void setIndvIdDep(Long indvIdDep)
	{
		this.indvIdDep = indvIdDep;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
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
