/*
 * Holds one record's amounts, rates, units and status as plain properties with no arithmetic:
 * totalEncmbrAmt and fundsRecDiffAmt are stored as given, not computed from the rates and units
 * here. It extends AbstractType1Cargo and declares its own auditDt and auditUserId fields rather
 * than taking them from an audit base class.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of EC_ENCMBR: a property per column, named as the column in camel case.
 */
public class EcEncmbrCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EcEncmbr";

	/**
	 * A char that reads the char value 0 until set, so it cannot show an absent value as null.
	 */
	private char activeSw;
	/**
	 * A String here, not a Timestamp, so its format is whatever the caller stores.
	 */
	private String auditDt;
	private String auditUserId;
	/**
	 * Rates are primitive double and read 0.0 until set, while the matching units are Double and
	 * may be null; code that multiplies a rate by its units must check for null first, because
	 * unboxing null throws NullPointerException.
	 */
	private double dayType1Rate;
	private Double dayType1Units;
	private double dayType2Rate;
	private Double dayType2Units;
	private long encmbrId;
	private double fundsRecDiffAmt;
	private Timestamp srvcDt;
	private String statusCd;
	private double totalEncmbrAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActiveSw()
	{
		return activeSw;
	}

	public void setActiveSw(char activeSw)
	{
		this.activeSw = activeSw;
	}

	public String getAuditDt()
	{
		return auditDt;
	}

	public void setAuditDt(String auditDt)
	{
		this.auditDt = auditDt;
	}

	public String getAuditUserId()
	{
		return auditUserId;
	}

	public void setAuditUserId(String auditUserId)
	{
		this.auditUserId = auditUserId;
	}

	public double getDayType1Rate()
	{
		return dayType1Rate;
	}

	public void setDayType1Rate(double dayType1Rate)
	{
		this.dayType1Rate = dayType1Rate;
	}

	public Double getDayType1Units()
	{
		return dayType1Units;
	}

	public void setDayType1Units(Double dayType1Units)
	{
		this.dayType1Units = dayType1Units;
	}

	public double getDayType2Rate()
	{
		return dayType2Rate;
	}

	public void setDayType2Rate(double dayType2Rate)
	{
		this.dayType2Rate = dayType2Rate;
	}

	public Double getDayType2Units()
	{
		return dayType2Units;
	}

	public void setDayType2Units(Double dayType2Units)
	{
		this.dayType2Units = dayType2Units;
	}

	public long getEncmbrId()
	{
		return encmbrId;
	}

	public void setEncmbrId(long encmbrId)
	{
		this.encmbrId = encmbrId;
	}

	public double getFundsRecDiffAmt()
	{
		return fundsRecDiffAmt;
	}

	public void setFundsRecDiffAmt(double fundsRecDiffAmt)
	{
		this.fundsRecDiffAmt = fundsRecDiffAmt;
	}

	public Timestamp getSrvcDt()
	{
		return srvcDt;
	}

	public void setSrvcDt(Timestamp srvcDt)
	{
		this.srvcDt = srvcDt;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public double getTotalEncmbrAmt()
	{
		return totalEncmbrAmt;
	}

	public void setTotalEncmbrAmt(double totalEncmbrAmt)
	{
		this.totalEncmbrAmt = totalEncmbrAmt;
	}
}
