/*
 * A serializable set of application flags and identifiers that callers set and read back. Most
 * fields are primitive booleans that default to false. One overload of setFacilitiesId turns text
 * into the stored long, and it is the only setter that does more than assign. No rule links the
 * flags to each other or to the codes. For example, noSpecialSkillsSw and specialSkillCd can
 * disagree, and so can facilitiesSw and facilitiesId.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class Application implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fields such as AFCSw, CLFSw and LTCSw start with capitals. Their setters assign through
	 * this., since the parameter has the same name.
	 */
	private boolean AFCSw;
	private boolean addrFlagSw;
	private boolean addrMatchSw;
	private String appNum;
	private boolean CLFSw;
	private boolean CTISw;
	private boolean disabilitySw;
	/**
	 * empID and facilitiesId are primitive longs that read 0 until set.
	 */
	private long empID;
	private long facilitiesId;
	private boolean facilitiesSw;
	private boolean HFASw;
	private boolean HSPSw;
	private boolean homelessSw;
	private boolean LTCSw;
	private boolean langSw;
	/**
	 * A primitive boolean, read through isMedicAidTypes rather than a get-prefixed getter.
	 */
	private boolean medicAidTypes;
	private boolean migrantSw;
	private boolean noSpecialSkillsSw;
	private String noticeLangCd;
	private boolean PSYSw;
	private boolean SATSw;
	private boolean SBSSw;
	/**
	 * A primitive int that reads 0 when never set, so an unset code and a stored 0 look the same.
	 */
	private int specialSkillCd;
	private boolean splPolicySw;
	private String spokenLanguageTypeCd;

	public boolean getAFCSw()
	{
		return AFCSw;
	}

	public void setAFCSw(boolean AFCSw)
	{
		this.AFCSw = AFCSw;
	}

	public boolean getAddrFlagSw()
	{
		return addrFlagSw;
	}

	public void setAddrFlagSw(boolean addrFlagSw)
	{
		this.addrFlagSw = addrFlagSw;
	}

	public boolean getAddrMatchSw()
	{
		return addrMatchSw;
	}

	public void setAddrMatchSw(boolean addrMatchSw)
	{
		this.addrMatchSw = addrMatchSw;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public boolean getCLFSw()
	{
		return CLFSw;
	}

	public void setCLFSw(boolean CLFSw)
	{
		this.CLFSw = CLFSw;
	}

	public boolean getCTISw()
	{
		return CTISw;
	}

	public void setCTISw(boolean CTISw)
	{
		this.CTISw = CTISw;
	}

	public boolean getDisabilitySw()
	{
		return disabilitySw;
	}

	public void setDisabilitySw(boolean disabilitySw)
	{
		this.disabilitySw = disabilitySw;
	}

	public long getEmpID()
	{
		return empID;
	}

	public void setEmpID(long empID)
	{
		this.empID = empID;
	}

	public long getFacilitiesId()
	{
		return facilitiesId;
	}

	/**
	 * Stores the long as given, including negatives and 0; there is no range check.
	 */
	public void setFacilitiesId(long facilitiesId)
	{
		this.facilitiesId = facilitiesId;
	}

	/**
	 * Text overload. Null, empty or all-whitespace input stores 0; otherwise the trimmed text goes
	 * to Long.parseLong, so " 42 " stores 42. Text such as "4a", or a number beyond the long
	 * range, throws NumberFormatException. Because that is raised before the assignment, the old
	 * value stays. A blank input and a real 0 both end as 0.
	 */
	public void setFacilitiesId(String facilitiesId)
	{
		this.facilitiesId = facilitiesId == null || facilitiesId.trim().length() == 0 ? 0L : Long.parseLong(facilitiesId.trim());
	}

	public boolean getFacilitiesSw()
	{
		return facilitiesSw;
	}

	public void setFacilitiesSw(boolean facilitiesSw)
	{
		this.facilitiesSw = facilitiesSw;
	}

	public boolean getHFASw()
	{
		return HFASw;
	}

	public void setHFASw(boolean HFASw)
	{
		this.HFASw = HFASw;
	}

	public boolean getHSPSw()
	{
		return HSPSw;
	}

	public void setHSPSw(boolean HSPSw)
	{
		this.HSPSw = HSPSw;
	}

	/**
	 * Read through an is-prefixed getter, as are isMedicAidTypes and isNoSpecialSkillsSw, while
	 * the other boolean flags use get-prefixed getters.
	 */
	public boolean isHomelessSw()
	{
		return homelessSw;
	}

	public void setHomelessSw(boolean homelessSw)
	{
		this.homelessSw = homelessSw;
	}

	public boolean getLTCSw()
	{
		return LTCSw;
	}

	public void setLTCSw(boolean LTCSw)
	{
		this.LTCSw = LTCSw;
	}

	public boolean getLangSw()
	{
		return langSw;
	}

	public void setLangSw(boolean langSw)
	{
		this.langSw = langSw;
	}

	public boolean isMedicAidTypes()
	{
		return medicAidTypes;
	}

	public void setMedicAidTypes(boolean medicAidTypes)
	{
		this.medicAidTypes = medicAidTypes;
	}

	public boolean getMigrantSw()
	{
		return migrantSw;
	}

	public void setMigrantSw(boolean migrantSw)
	{
		this.migrantSw = migrantSw;
	}

	/**
	 * This switch is stored apart from specialSkillCd, so setting it true does not reset that
	 * code.
	 */
	public boolean isNoSpecialSkillsSw()
	{
		return noSpecialSkillsSw;
	}

	public void setNoSpecialSkillsSw(boolean noSpecialSkillsSw)
	{
		this.noSpecialSkillsSw = noSpecialSkillsSw;
	}

	public String getNoticeLangCd()
	{
		return noticeLangCd;
	}

	public void setNoticeLangCd(String noticeLangCd)
	{
		this.noticeLangCd = noticeLangCd;
	}

	public boolean getPSYSw()
	{
		return PSYSw;
	}

	public void setPSYSw(boolean PSYSw)
	{
		this.PSYSw = PSYSw;
	}

	public boolean getSATSw()
	{
		return SATSw;
	}

	public void setSATSw(boolean SATSw)
	{
		this.SATSw = SATSw;
	}

	public boolean getSBSSw()
	{
		return SBSSw;
	}

	public void setSBSSw(boolean SBSSw)
	{
		this.SBSSw = SBSSw;
	}

	public int getSpecialSkillCd()
	{
		return specialSkillCd;
	}

	public void setSpecialSkillCd(int specialSkillCd)
	{
		this.specialSkillCd = specialSkillCd;
	}

	public boolean getSplPolicySw()
	{
		return splPolicySw;
	}

	public void setSplPolicySw(boolean splPolicySw)
	{
		this.splPolicySw = splPolicySw;
	}

	public String getSpokenLanguageTypeCd()
	{
		return spokenLanguageTypeCd;
	}

	public void setSpokenLanguageTypeCd(String spokenLanguageTypeCd)
	{
		this.spokenLanguageTypeCd = spokenLanguageTypeCd;
	}
}
