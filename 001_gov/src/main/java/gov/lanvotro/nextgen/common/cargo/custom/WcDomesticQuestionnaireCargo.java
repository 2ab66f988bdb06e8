/*
 * Holds a WC_DOMESTIC_QUESTIONNAIRE record in a serializable AuditType0Cargo bean: a run of
 * single-character answer fields plus indvId, a sequence number and an action date. Each setter
 * stores the given value as is; no setter limits a char to particular letters, so any character,
 * including char 0, is accepted.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_DOMESTIC_QUESTIONNAIRE: a property per column, named as the column in camel case.
 */
public class WcDomesticQuestionnaireCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcDomesticQuestionnaire";

	/**
	 * actionDt is the only reference field; it is null until set and shares the caller's Timestamp
	 * object rather than holding a copy.
	 */
	private Timestamp actionDt;
	/**
	 * Every char field starts at char 0 until its setter runs, so an unanswered question reads as
	 * that character, not as a space or a letter.
	 */
	private char currWrkCslrOrTheraSw;
	private char currWrkDomViolAgencySw;
	/**
	 * An int, so the sequence number tops out at 2147483647, while indvId beside it is a long.
	 */
	private int domesticQuestionSeqNum;
	private char inRelationshipAfraidHurtSw;
	private char inRelationshipHarmedSw;
	private long indvId;
	private char livedInShelterDomViolSw;
	private char preventedFrmSw;
	private char threatenedPhyHarmSw;
	/**
	 * Ends in Nsw rather than Sw; the getter and setter keep that spelling, so bean-property
	 * tooling sees the property as threatenedToHarmChildNsw.
	 */
	private char threatenedToHarmChildNsw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getActionDt()
	{
		return actionDt;
	}

	public void setActionDt(Timestamp actionDt)
	{
		this.actionDt = actionDt;
	}

	public char getCurrWrkCslrOrTheraSw()
	{
		return currWrkCslrOrTheraSw;
	}

	public void setCurrWrkCslrOrTheraSw(char currWrkCslrOrTheraSw)
	{
		this.currWrkCslrOrTheraSw = currWrkCslrOrTheraSw;
	}

	public char getCurrWrkDomViolAgencySw()
	{
		return currWrkDomViolAgencySw;
	}

	public void setCurrWrkDomViolAgencySw(char currWrkDomViolAgencySw)
	{
		this.currWrkDomViolAgencySw = currWrkDomViolAgencySw;
	}

	public int getDomesticQuestionSeqNum()
	{
		return domesticQuestionSeqNum;
	}

	public void setDomesticQuestionSeqNum(int domesticQuestionSeqNum)
	{
		this.domesticQuestionSeqNum = domesticQuestionSeqNum;
	}

	public char getInRelationshipAfraidHurtSw()
	{
		return inRelationshipAfraidHurtSw;
	}

	public void setInRelationshipAfraidHurtSw(char inRelationshipAfraidHurtSw)
	{
		this.inRelationshipAfraidHurtSw = inRelationshipAfraidHurtSw;
	}

	public char getInRelationshipHarmedSw()
	{
		return inRelationshipHarmedSw;
	}

	public void setInRelationshipHarmedSw(char inRelationshipHarmedSw)
	{
		this.inRelationshipHarmedSw = inRelationshipHarmedSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getLivedInShelterDomViolSw()
	{
		return livedInShelterDomViolSw;
	}

	public void setLivedInShelterDomViolSw(char livedInShelterDomViolSw)
	{
		this.livedInShelterDomViolSw = livedInShelterDomViolSw;
	}

	public char getPreventedFrmSw()
	{
		return preventedFrmSw;
	}

	public void setPreventedFrmSw(char preventedFrmSw)
	{
		this.preventedFrmSw = preventedFrmSw;
	}

	public char getThreatenedPhyHarmSw()
	{
		return threatenedPhyHarmSw;
	}

	public void setThreatenedPhyHarmSw(char threatenedPhyHarmSw)
	{
		this.threatenedPhyHarmSw = threatenedPhyHarmSw;
	}

	public char getThreatenedToHarmChildNsw()
	{
		return threatenedToHarmChildNsw;
	}

	public void setThreatenedToHarmChildNsw(char threatenedToHarmChildNsw)
	{
		this.threatenedToHarmChildNsw = threatenedToHarmChildNsw;
	}
}
