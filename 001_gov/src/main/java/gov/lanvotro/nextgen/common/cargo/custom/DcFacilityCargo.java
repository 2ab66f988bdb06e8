/*
 * A mutable facility record whose getters return and setters overwrite each field, with no
 * validation between fields. It extends AuditType1Cargo and implements Serializable. Most dates
 * are Timestamp, but expectedToLeaveDt is a java.util.Date. Fields keep Java defaults until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_FACILITY: a property per column, named as the column in camel case.
 */
public class DcFacilityCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type tag returned by getTYPE; it omits the Cargo suffix of the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcFacility";

	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Separate from facilityEnteredDt; nothing here links or orders the two.
	 */
	private Timestamp enteredHospDt;
	/**
	 * java.util.Date rather than Timestamp. A Timestamp passed in is kept as is, but
	 * Timestamp.equals is false against a plain Date at the same instant.
	 */
	private Date expectedToLeaveDt;
	private char expectedToMoveSw;
	/**
	 * Entered and left dates are not ordered by this class, and facilityLeftDt may stay null.
	 */
	private Timestamp facilityEnteredDt;
	/**
	 * facilityId and facilityNum are two separate longs; both read 0 until set, and neither is
	 * derived from the other.
	 */
	private long facilityId;
	private Timestamp facilityLeftDt;
	private long facilityNum;
	private String facilityTypeCd;
	private long indvId;
	/**
	 * Set independently of moreThan30DaysSw; no rule here keeps the two switches in agreement.
	 */
	private char indvInFacility30DaysSw;
	private char moreThan30DaysSw;
	private Timestamp reportDt;
	/**
	 * Stored as given, not derived from expectedToLeaveDt or any other date.
	 */
	private char returnHomeWithin6MonSw;
	/**
	 * timelySw is not computed from reportDt or discoveryDt; a caller sets it.
	 */
	private char timelySw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Returns the held Timestamp, not a copy; setTime on the result changes this field.
	 */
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

	public Timestamp getEnteredHospDt()
	{
		return enteredHospDt;
	}

	public void setEnteredHospDt(Timestamp enteredHospDt)
	{
		this.enteredHospDt = enteredHospDt;
	}

	public Date getExpectedToLeaveDt()
	{
		return expectedToLeaveDt;
	}

	public void setExpectedToLeaveDt(Date expectedToLeaveDt)
	{
		this.expectedToLeaveDt = expectedToLeaveDt;
	}

	public char getExpectedToMoveSw()
	{
		return expectedToMoveSw;
	}

	public void setExpectedToMoveSw(char expectedToMoveSw)
	{
		this.expectedToMoveSw = expectedToMoveSw;
	}

	public Timestamp getFacilityEnteredDt()
	{
		return facilityEnteredDt;
	}

	public void setFacilityEnteredDt(Timestamp facilityEnteredDt)
	{
		this.facilityEnteredDt = facilityEnteredDt;
	}

	public long getFacilityId()
	{
		return facilityId;
	}

	public void setFacilityId(long facilityId)
	{
		this.facilityId = facilityId;
	}

	public Timestamp getFacilityLeftDt()
	{
		return facilityLeftDt;
	}

	public void setFacilityLeftDt(Timestamp facilityLeftDt)
	{
		this.facilityLeftDt = facilityLeftDt;
	}

	public long getFacilityNum()
	{
		return facilityNum;
	}

	public void setFacilityNum(long facilityNum)
	{
		this.facilityNum = facilityNum;
	}

	public String getFacilityTypeCd()
	{
		return facilityTypeCd;
	}

	public void setFacilityTypeCd(String facilityTypeCd)
	{
		this.facilityTypeCd = facilityTypeCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIndvInFacility30DaysSw()
	{
		return indvInFacility30DaysSw;
	}

	public void setIndvInFacility30DaysSw(char indvInFacility30DaysSw)
	{
		this.indvInFacility30DaysSw = indvInFacility30DaysSw;
	}

	public char getMoreThan30DaysSw()
	{
		return moreThan30DaysSw;
	}

	public void setMoreThan30DaysSw(char moreThan30DaysSw)
	{
		this.moreThan30DaysSw = moreThan30DaysSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getReturnHomeWithin6MonSw()
	{
		return returnHomeWithin6MonSw;
	}

	public void setReturnHomeWithin6MonSw(char returnHomeWithin6MonSw)
	{
		this.returnHomeWithin6MonSw = returnHomeWithin6MonSw;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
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
