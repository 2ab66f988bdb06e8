/*
 * Holds one worker's switches, employee id and last-assigned time as plain fields, each read and
 * written through its own getter and setter with no checks or derived values. Every field is a
 * primitive, so a new instance reads false or 0 until a setter runs.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class Worker implements Serializable
{
	private static final long serialVersionUID = 1L;

	private boolean addrMatchWrkSw;
	private boolean allSpecialSkillsSw;
	private boolean availableSw;
	private long empID;
	private boolean facilitiesSw;
	/**
	 * A raw long; turning it into or out of a date is left to callers, and an unset value reads 0.
	 */
	private long lastAssignedDateTime;
	private boolean specialAccomodationOnly;

	/**
	 * Reads with a get prefix where isAllSpecialSkillsSw uses is, so callers must use the exact
	 * method name.
	 */
	public boolean getAddrMatchWrkSw()
	{
		return addrMatchWrkSw;
	}

	public void setAddrMatchWrkSw(boolean addrMatchWrkSw)
	{
		this.addrMatchWrkSw = addrMatchWrkSw;
	}

	public boolean isAllSpecialSkillsSw()
	{
		return allSpecialSkillsSw;
	}

	public void setAllSpecialSkillsSw(boolean allSpecialSkillsSw)
	{
		this.allSpecialSkillsSw = allSpecialSkillsSw;
	}

	public boolean getAvailableSw()
	{
		return availableSw;
	}

	public void setAvailableSw(boolean availableSw)
	{
		this.availableSw = availableSw;
	}

	public long getEmpID()
	{
		return empID;
	}

	public void setEmpID(long empID)
	{
		this.empID = empID;
	}

	public boolean getFacilitiesSw()
	{
		return facilitiesSw;
	}

	public void setFacilitiesSw(boolean facilitiesSw)
	{
		this.facilitiesSw = facilitiesSw;
	}

	public long getLastAssignedDateTime()
	{
		return lastAssignedDateTime;
	}

	public void setLastAssignedDateTime(long lastAssignedDateTime)
	{
		this.lastAssignedDateTime = lastAssignedDateTime;
	}

	public boolean isSpecialAccomodationOnly()
	{
		return specialAccomodationOnly;
	}

	public void setSpecialAccomodationOnly(boolean specialAccomodationOnly)
	{
		this.specialAccomodationOnly = specialAccomodationOnly;
	}
}
