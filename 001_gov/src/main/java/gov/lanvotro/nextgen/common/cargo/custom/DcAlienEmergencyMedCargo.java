/*
 * Holds one emergency-period row as four stored properties: two Timestamps bounding the period,
 * indvId and processedSw, each set and read directly.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ALIEN_EMERGENCY_MED: a property per column, named as the column in camel case.
 */
public class DcAlienEmergencyMedCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAlienEmergencyMed";

	/**
	 * The emergecy spelling is part of the accessor names, so lookups by property name must use
	 * it; nothing checks that the end is non-null or after the begin.
	 */
	private Timestamp emergecyBeginDt;
	private Timestamp emergecyEndDt;
	private long indvId;
	private char processedSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEmergecyBeginDt()
	{
		return emergecyBeginDt;
	}

	public void setEmergecyBeginDt(Timestamp emergecyBeginDt)
	{
		this.emergecyBeginDt = emergecyBeginDt;
	}

	public Timestamp getEmergecyEndDt()
	{
		return emergecyEndDt;
	}

	public void setEmergecyEndDt(Timestamp emergecyEndDt)
	{
		this.emergecyEndDt = emergecyEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getProcessedSw()
	{
		return processedSw;
	}

	public void setProcessedSw(char processedSw)
	{
		this.processedSw = processedSw;
	}
}
