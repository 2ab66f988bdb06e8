/*
 * Holds two switch-and-verification-code pairs on the AuditType0Cargo base, with no id fields of
 * its own; each accessor copies a value in or out unchanged. Each char switch is paired with the
 * String code declared right after it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_ONE_TIME_TANF: a property per column, named as the column in camel case.
 */
public class DcOneTimeTanfCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcOneTimeTanf";

	/**
	 * A char, so an unset switch is the zero character, while its paired code starts as null.
	 */
	private char lossOfPotentialSlterSw;
	private String lossOfPotentialSlterVrfCd;
	private char tempMedicalEmergencySw;
	private String tempMedicalEmergencyVrfCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getLossOfPotentialSlterSw()
	{
		return lossOfPotentialSlterSw;
	}

	/**
	 * Setting the switch leaves lossOfPotentialSlterVrfCd untouched; the two are updated
	 * independently.
	 */
	public void setLossOfPotentialSlterSw(char lossOfPotentialSlterSw)
	{
		this.lossOfPotentialSlterSw = lossOfPotentialSlterSw;
	}

	public String getLossOfPotentialSlterVrfCd()
	{
		return lossOfPotentialSlterVrfCd;
	}

	public void setLossOfPotentialSlterVrfCd(String lossOfPotentialSlterVrfCd)
	{
		this.lossOfPotentialSlterVrfCd = lossOfPotentialSlterVrfCd;
	}

	public char getTempMedicalEmergencySw()
	{
		return tempMedicalEmergencySw;
	}

	/**
	 * The same independence holds for tempMedicalEmergencySw and its code.
	 */
	public void setTempMedicalEmergencySw(char tempMedicalEmergencySw)
	{
		this.tempMedicalEmergencySw = tempMedicalEmergencySw;
	}

	public String getTempMedicalEmergencyVrfCd()
	{
		return tempMedicalEmergencyVrfCd;
	}

	public void setTempMedicalEmergencyVrfCd(String tempMedicalEmergencyVrfCd)
	{
		this.tempMedicalEmergencyVrfCd = tempMedicalEmergencyVrfCd;
	}
}
