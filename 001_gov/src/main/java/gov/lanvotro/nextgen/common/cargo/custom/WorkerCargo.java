/*
 * Carries one worker row as independent properties on top of AuditType0Cargo, each with a plain
 * getter and setter and no validation. Switch-like values come in two forms, some as booleans and
 * some as Strings, and the code keeps no link between any two of them. Primitive fields read
 * false, 0 or 0.0 until set, while the String fields and progCount read null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WORKER: a property per column, named as the column in camel case.
 */
public class WorkerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Key returned by getTYPE; it spells the Worker class path rather than WorkerCargo, so
	 * anything matching on this key must use this exact text.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.Worker";

	private boolean allProgramsSw;
	private boolean allSpecialSkillsSw;
	/**
	 * Held as a double rather than an integer count, so sums built from it can carry fractions.
	 */
	private double caseCounter;
	/**
	 * A String, unlike the boolean switches beside it; any value is stored exactly as given.
	 */
	private String caseInslusionSw;
	private long caseLoadPercentCd;
	private int caseToaCount;
	private boolean currentEmp;
	private long empId;
	private boolean hasSplSkill;
	private String jobTitleCode;
	/**
	 * Boxed Long, the only nullable number here: it stays null until set, and unboxing that null
	 * into a long throws NullPointerException.
	 */
	private Long progCount;
	private boolean splAccdnFlag;
	/**
	 * Stored apart from splAccdnFlag; setting one leaves the other unchanged.
	 */
	private String splAccdnSw;
	private String splSkillSw;
	private boolean toaInclusiveSw;
	/**
	 * Held apart from caseToaCount; nothing here sums or compares the two.
	 */
	private int totalToaCount;

	public String getTYPE()
	{
		return TYPE;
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

	public double getCaseCounter()
	{
		return caseCounter;
	}

	public void setCaseCounter(double caseCounter)
	{
		this.caseCounter = caseCounter;
	}

	public String getCaseInslusionSw()
	{
		return caseInslusionSw;
	}

	public void setCaseInslusionSw(String caseInslusionSw)
	{
		this.caseInslusionSw = caseInslusionSw;
	}

	public long getCaseLoadPercentCd()
	{
		return caseLoadPercentCd;
	}

	public void setCaseLoadPercentCd(long caseLoadPercentCd)
	{
		this.caseLoadPercentCd = caseLoadPercentCd;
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

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public boolean isHasSplSkill()
	{
		return hasSplSkill;
	}

	public void setHasSplSkill(boolean hasSplSkill)
	{
		this.hasSplSkill = hasSplSkill;
	}

	public String getJobTitleCode()
	{
		return jobTitleCode;
	}

	public void setJobTitleCode(String jobTitleCode)
	{
		this.jobTitleCode = jobTitleCode;
	}

	public Long getProgCount()
	{
		return progCount;
	}

	public void setProgCount(Long progCount)
	{
		this.progCount = progCount;
	}

	public boolean isSplAccdnFlag()
	{
		return splAccdnFlag;
	}

	public void setSplAccdnFlag(boolean splAccdnFlag)
	{
		this.splAccdnFlag = splAccdnFlag;
	}

	public String getSplAccdnSw()
	{
		return splAccdnSw;
	}

	public void setSplAccdnSw(String splAccdnSw)
	{
		this.splAccdnSw = splAccdnSw;
	}

	public String getSplSkillSw()
	{
		return splSkillSw;
	}

	public void setSplSkillSw(String splSkillSw)
	{
		this.splSkillSw = splSkillSw;
	}

	public boolean isToaInclusiveSw()
	{
		return toaInclusiveSw;
	}

	public void setToaInclusiveSw(boolean toaInclusiveSw)
	{
		this.toaInclusiveSw = toaInclusiveSw;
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
