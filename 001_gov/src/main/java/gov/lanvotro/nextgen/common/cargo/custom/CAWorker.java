/*
 * Holds one worker's employee id, job title, caseload figures and a set of boolean switches as a
 * serializable bean. Each setter stores its value as given, and nothing here computes the counts
 * or percentages from one another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class CAWorker implements Serializable
{
	private static final long serialVersionUID = 1L;

	private boolean addrMatchWrkSw;
	private boolean allProgramsSw;
	private boolean allSpecialSkillsSw;
	/**
	 * Stored as a whole long, so a percentage like 62.5 must be rounded or truncated by the caller
	 * before it is set; nothing here keeps it within 0 to 100.
	 */
	private long caseLoadPercent;
	private boolean caseManger;
	private int caseToaCount;
	private boolean currentEmp;
	private long empID;
	private boolean facilitiesSw;
	private String jobTitleCode;
	private long numOfCases;
	/**
	 * Unlike the other counts this is a Long, so it can be null; unboxing a null into a long
	 * throws NullPointerException.
	 */
	private Long progCount;
	private boolean specialAccomodationOnly;
	private boolean splSkillFlag;
	/**
	 * With two leading capitals, the JavaBeans property name stays TOAInclusiveSw.
	 */
	private boolean TOAInclusiveSw;
	/**
	 * Not summed from caseToaCount or anything else here; callers set each count themselves.
	 */
	private int totalToaCount;

	/**
	 * Some boolean getters here use get and others is; JavaBeans accepts both, so each property
	 * keeps the name after the prefix.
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

	public boolean getCaseManger()
	{
		return caseManger;
	}

	public void setCaseManger(boolean caseManger)
	{
		this.caseManger = caseManger;
	}

	public int getCaseToaCount()
	{
		return caseToaCount;
	}

	public void setCaseToaCount(int caseToaCount)
	{
		this.caseToaCount = caseToaCount;
	}

	public boolean isCurrentEmp()
	{
		return currentEmp;
	}

	public void setCurrentEmp(boolean currentEmp)
	{
		this.currentEmp = currentEmp;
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

	public String getJobTitleCode()
	{
		return jobTitleCode;
	}

	public void setJobTitleCode(String jobTitleCode)
	{
		this.jobTitleCode = jobTitleCode;
	}

	public long getNumOfCases()
	{
		return numOfCases;
	}

	public void setNumOfCases(long numOfCases)
	{
		this.numOfCases = numOfCases;
	}

	public Long getProgCount()
	{
		return progCount;
	}

	public void setProgCount(Long progCount)
	{
		this.progCount = progCount;
	}

	public boolean isSpecialAccomodationOnly()
	{
		return specialAccomodationOnly;
	}

	public void setSpecialAccomodationOnly(boolean specialAccomodationOnly)
	{
		this.specialAccomodationOnly = specialAccomodationOnly;
	}

	public boolean isSplSkillFlag()
	{
		return splSkillFlag;
	}

	public void setSplSkillFlag(boolean splSkillFlag)
	{
		this.splSkillFlag = splSkillFlag;
	}

	public boolean isTOAInclusiveSw()
	{
		return TOAInclusiveSw;
	}

	public void setTOAInclusiveSw(boolean TOAInclusiveSw)
	{
		this.TOAInclusiveSw = TOAInclusiveSw;
	}

	public int getTotalToaCount()
	{
		return totalToaCount;
	}

	public void setTotalToaCount(int totalToaCount)
	{
		this.totalToaCount = totalToaCount;
	}
}
