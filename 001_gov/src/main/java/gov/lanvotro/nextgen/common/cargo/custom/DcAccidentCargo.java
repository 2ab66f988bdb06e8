/*
 * Carries one accident row as independent properties: setters store values unchecked and getters
 * return them, and no field is derived from another, so nothing ties effBeginDt to effEndDt or
 * reportDt to discoveryDt.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ACCIDENT: a property per column, named as the column in camel case.
 */
public class DcAccidentCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this fixed name, which is the class's qualified name without the Cargo
	 * suffix, not the value of getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAccident";

	private long accidentSeqNum;
	/**
	 * The Timestamp setters keep the caller's object itself, so later changes made through the
	 * caller's reference show up here.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String firstName;
	/**
	 * Primitive fields start at 0 until set, so a zero indvId or accidentSeqNum cannot be told
	 * apart from one never assigned.
	 */
	private long indvId;
	private String lastName;
	private Timestamp reportDt;
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAccidentSeqNum()
	{
		return accidentSeqNum;
	}

	public void setAccidentSeqNum(long accidentSeqNum)
	{
		this.accidentSeqNum = accidentSeqNum;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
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

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}
}
