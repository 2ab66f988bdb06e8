/*
 * Carries one DC_TOA_DAHS_DETAILS row: an id, the individual, an effective period, discovery and
 * report times and a mix of int and char switches. Each is stored and returned without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_DAHS_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaDahsDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetails";

	private long dahsId;
	/**
	 * This switch, physicianOrdDiagSw and stabilitySw are ints, while oneUnitPerWeekSw and
	 * timelySw are chars, so callers must use the matching type for each. The ints read 0 when
	 * unset.
	 */
	private int disabilityNurseSw;
	/**
	 * The two event times and the effective dates start null and are never compared here.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	/**
	 * A char switch: when unset it reads char 0.
	 */
	private char oneUnitPerWeekSw;
	private int physicianOrdDiagSw;
	private Timestamp reportDt;
	private int stabilitySw;
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getDahsId()
	{
		return dahsId;
	}

	public void setDahsId(long dahsId)
	{
		this.dahsId = dahsId;
	}

	public int getDisabilityNurseSw()
	{
		return disabilityNurseSw;
	}

	public void setDisabilityNurseSw(int disabilityNurseSw)
	{
		this.disabilityNurseSw = disabilityNurseSw;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getOneUnitPerWeekSw()
	{
		return oneUnitPerWeekSw;
	}

	public void setOneUnitPerWeekSw(char oneUnitPerWeekSw)
	{
		this.oneUnitPerWeekSw = oneUnitPerWeekSw;
	}

	public int getPhysicianOrdDiagSw()
	{
		return physicianOrdDiagSw;
	}

	public void setPhysicianOrdDiagSw(int physicianOrdDiagSw)
	{
		this.physicianOrdDiagSw = physicianOrdDiagSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	/**
	 * Returns the int as stored. Any value, including a negative one, passes through because
	 * setStabilitySw checks nothing.
	 */
	public int getStabilitySw()
	{
		return stabilitySw;
	}

	public void setStabilitySw(int stabilitySw)
	{
		this.stabilitySw = stabilitySw;
	}

	/**
	 * Only returns the stored char; it is not recalculated from discoveryDt or reportDt.
	 */
	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}
}
