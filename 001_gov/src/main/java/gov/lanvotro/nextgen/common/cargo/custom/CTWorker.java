/*
 * Holds one worker's seven boolean switches and three long values (empID, numOfCases,
 * caseLoadPercent) as plain properties with a getter and setter each. No method computes anything:
 * each setter overwrites its field, and each getter returns it unchanged. Because nothing links
 * the fields, a caller must set every value it relies on.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class CTWorker implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The boolean fields are primitives, so any switch never set reads as false.
	 */
	private boolean addrMatchWrkSw;
	private boolean allProgramsSw;
	private boolean allSpecialSkillsSw;
	/**
	 * Kept as a long with no range limit, so values such as 150 or -5 are stored exactly as given.
	 */
	private long caseLoadPercent;
	private boolean caseManager;
	private long empID;
	private boolean facilitiesSw;
	private long numOfCases;
	private boolean specialAccomodationOnly;
	/**
	 * The field name starts with two capitals, so under JavaBeans naming the property is
	 * TOAInclusiveSw, not tOAInclusiveSw.
	 */
	private boolean TOAInclusiveSw;

	/**
	 * The boolean accessors mix prefixes: getAddrMatchWrkSw, getCaseManager and getFacilitiesSw
	 * use get, and the other four use is, so code that looks them up by name must use the exact
	 * prefix shown.
	 */
	public boolean getAddrMatchWrkSw()
	{
		return addrMatchWrkSw;
	}

	public void setAddrMatchWrkSw(boolean addrMatchWrkSw)
	{
		this.addrMatchWrkSw = addrMatchWrkSw;
	}

	public boolean isAllProgramsSw()
	{
		return allProgramsSw;
	}

	public void setAllProgramsSw(boolean allProgramsSw)
	{
		this.allProgramsSw = allProgramsSw;
	}

	public boolean isAllSpecialSkillsSw()
	{
		return allSpecialSkillsSw;
	}

	public void setAllSpecialSkillsSw(boolean allSpecialSkillsSw)
	{
		this.allSpecialSkillsSw = allSpecialSkillsSw;
	}

	public long getCaseLoadPercent()
	{
		return caseLoadPercent;
	}

	public void setCaseLoadPercent(long caseLoadPercent)
	{
		this.caseLoadPercent = caseLoadPercent;
	}

	public boolean getCaseManager()
	{
		return caseManager;
	}

	public void setCaseManager(boolean caseManager)
	{
		this.caseManager = caseManager;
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

	public long getNumOfCases()
	{
		return numOfCases;
	}

	public void setNumOfCases(long numOfCases)
	{
		this.numOfCases = numOfCases;
	}

	public boolean isSpecialAccomodationOnly()
	{
		return specialAccomodationOnly;
	}

	public void setSpecialAccomodationOnly(boolean specialAccomodationOnly)
	{
		this.specialAccomodationOnly = specialAccomodationOnly;
	}

	public boolean isTOAInclusiveSw()
	{
		return TOAInclusiveSw;
	}

	public void setTOAInclusiveSw(boolean TOAInclusiveSw)
	{
		this.TOAInclusiveSw = TOAInclusiveSw;
	}
}
