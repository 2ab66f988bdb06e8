/*
 * Keeps three code values, a special skill, a program and a type of assistance, as mutable String
 * properties. Each setter stores its argument unchanged, and getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_EMP_OFF_LANG_PROG_SKILLS: a property per column, named as the column in camel case.
 */
public class VMoEmpOffLangProgSkillsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoEmpOffLangProgSkills";

	/**
	 * All three fields start as null and accept any text, including empty strings; no code list is
	 * enforced here.
	 */
	private String specialSkillCd;
	private String t3ProgramCd;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getSpecialSkillCd()
	{
		return specialSkillCd;
	}

	public void setSpecialSkillCd(String specialSkillCd)
	{
		this.specialSkillCd = specialSkillCd;
	}

	public String getT3ProgramCd()
	{
		return t3ProgramCd;
	}

	public void setT3ProgramCd(String t3ProgramCd)
	{
		this.t3ProgramCd = t3ProgramCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
