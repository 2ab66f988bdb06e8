/*
 * Links an office number to a unit number and carries three counters and a void switch. The
 * accessors copy values in and out with no arithmetic, so no counting happens in this class.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_UNIT_OFFICES: a property per column, named as the column in camel case.
 */
public class MoUnitOfficesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoUnitOffices";

	/**
	 * The alert and application counters are kept as text while caseCounter is an int, so
	 * arithmetic on the first two needs a conversion that this class does not do.
	 */
	private String alertsCounter;
	private String appCounter;
	/**
	 * Starts at 0, and no method here increments it.
	 */
	private int caseCounter;
	private long officeNum;
	private long unitNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAlertsCounter()
	{
		return alertsCounter;
	}

	public void setAlertsCounter(String alertsCounter)
	{
		this.alertsCounter = alertsCounter;
	}

	public String getAppCounter()
	{
		return appCounter;
	}

	public void setAppCounter(String appCounter)
	{
		this.appCounter = appCounter;
	}

	public int getCaseCounter()
	{
		return caseCounter;
	}

	public void setCaseCounter(int caseCounter)
	{
		this.caseCounter = caseCounter;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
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
