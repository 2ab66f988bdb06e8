/*
 * Carries one TC_TRANSACTIONS row: case and individual ids, a benefit month, a run of
 * single-character switches, reason and status codes, override dates, audit fields and a month
 * counter, with a fixed type name from getTYPE. It also holds a boolean updateRequired flag that
 * only its setter changes. Setters store values as given, and primitive fields read zero, the null
 * character or false until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of TC_TRANSACTIONS: a property per column, named as the column in camel case.
 */
public class TcTransactionsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.TcTransactions";

	/**
	 * auditDt, benefitMnth and the two override dates are mutable Timestamps, stored and returned
	 * as the same object rather than copies.
	 */
	private Timestamp auditDt;
	private String auditUserId;
	private Timestamp benefitMnth;
	private long caseNum;
	private char convertedSw;
	private char countMnthInFederralSw;
	private char countMnthInStateSw;
	private char countMnthSw;
	private char countableMnthSw;
	private String eligibilityStsCd;
	private char exclusionSw;
	private String exemptionRsnCd;
	private char exemptionSw;
	private char extendedSw;
	private String extensionRsnCd;
	private Timestamp federalOverrideOnDt;
	private char federalOverrideSw;
	private String federralOverrideRsnCd;
	/**
	 * caseNum, indvId, mnthCounter and tcTransSeqNum are longs and read 0 until set.
	 */
	private long indvId;
	/**
	 * mnthCounter is only stored here; nothing in this class increments it or derives it from the
	 * count switches.
	 */
	private long mnthCounter;
	private char overrideSw;
	private String stateCd;
	private Timestamp stateOverrideOnDt;
	private String stateOverrideRsnCd;
	private char stateOverrideSw;
	private long tcTransSeqNum;
	private String tribalPlanCd;
	/**
	 * A plain boolean, false on a new instance; its getter is isUpdateRequired, following the
	 * JavaBeans is- prefix for boolean, while the char switches use get.
	 */
	private boolean updateRequired;
	private String userId;
	private char vrfSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAuditDt()
	{
		return auditDt;
	}

	/**
	 * Keeps the caller's Timestamp, so later setTime calls on that object change this cargo too.
	 */
	public void setAuditDt(Timestamp auditDt)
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

	public Timestamp getBenefitMnth()
	{
		return benefitMnth;
	}

	public void setBenefitMnth(Timestamp benefitMnth)
	{
		this.benefitMnth = benefitMnth;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getConvertedSw()
	{
		return convertedSw;
	}

	/**
	 * Accepts any char; no check limits it to a particular set of letters.
	 */
	public void setConvertedSw(char convertedSw)
	{
		this.convertedSw = convertedSw;
	}

	public char getCountMnthInFederralSw()
	{
		return countMnthInFederralSw;
	}

	public void setCountMnthInFederralSw(char countMnthInFederralSw)
	{
		this.countMnthInFederralSw = countMnthInFederralSw;
	}

	public char getCountMnthInStateSw()
	{
		return countMnthInStateSw;
	}

	public void setCountMnthInStateSw(char countMnthInStateSw)
	{
		this.countMnthInStateSw = countMnthInStateSw;
	}

	public char getCountMnthSw()
	{
		return countMnthSw;
	}

	public void setCountMnthSw(char countMnthSw)
	{
		this.countMnthSw = countMnthSw;
	}

	public char getCountableMnthSw()
	{
		return countableMnthSw;
	}

	public void setCountableMnthSw(char countableMnthSw)
	{
		this.countableMnthSw = countableMnthSw;
	}

	public String getEligibilityStsCd()
	{
		return eligibilityStsCd;
	}

	public void setEligibilityStsCd(String eligibilityStsCd)
	{
		this.eligibilityStsCd = eligibilityStsCd;
	}

	public char getExclusionSw()
	{
		return exclusionSw;
	}

	public void setExclusionSw(char exclusionSw)
	{
		this.exclusionSw = exclusionSw;
	}

	public String getExemptionRsnCd()
	{
		return exemptionRsnCd;
	}

	public void setExemptionRsnCd(String exemptionRsnCd)
	{
		this.exemptionRsnCd = exemptionRsnCd;
	}

	public char getExemptionSw()
	{
		return exemptionSw;
	}

	public void setExemptionSw(char exemptionSw)
	{
		this.exemptionSw = exemptionSw;
	}

	public char getExtendedSw()
	{
		return extendedSw;
	}

	public void setExtendedSw(char extendedSw)
	{
		this.extendedSw = extendedSw;
	}

	public String getExtensionRsnCd()
	{
		return extensionRsnCd;
	}

	public void setExtensionRsnCd(String extensionRsnCd)
	{
		this.extensionRsnCd = extensionRsnCd;
	}

	public Timestamp getFederalOverrideOnDt()
	{
		return federalOverrideOnDt;
	}

	/**
	 * The override date and the override switch are set independently; nothing here keeps them in
	 * step, so a switch can be on while the date is null.
	 */
	public void setFederalOverrideOnDt(Timestamp federalOverrideOnDt)
	{
		this.federalOverrideOnDt = federalOverrideOnDt;
	}

	public char getFederalOverrideSw()
	{
		return federalOverrideSw;
	}

	public void setFederalOverrideSw(char federalOverrideSw)
	{
		this.federalOverrideSw = federalOverrideSw;
	}

	public String getFederralOverrideRsnCd()
	{
		return federralOverrideRsnCd;
	}

	/**
	 * The getter and setter keep the federral spelling, unlike federalOverrideOnDt and
	 * federalOverrideSw beside it, so code naming these properties must match each exactly.
	 */
	public void setFederralOverrideRsnCd(String federralOverrideRsnCd)
	{
		this.federralOverrideRsnCd = federralOverrideRsnCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getMnthCounter()
	{
		return mnthCounter;
	}

	public void setMnthCounter(long mnthCounter)
	{
		this.mnthCounter = mnthCounter;
	}

	public char getOverrideSw()
	{
		return overrideSw;
	}

	public void setOverrideSw(char overrideSw)
	{
		this.overrideSw = overrideSw;
	}

	public String getStateCd()
	{
		return stateCd;
	}

	public void setStateCd(String stateCd)
	{
		// stateCd is a String with no length or format check.
		this.stateCd = stateCd;
	}

	public Timestamp getStateOverrideOnDt()
	{
		return stateOverrideOnDt;
	}

	public void setStateOverrideOnDt(Timestamp stateOverrideOnDt)
	{
		this.stateOverrideOnDt = stateOverrideOnDt;
	}

	public String getStateOverrideRsnCd()
	{
		return stateOverrideRsnCd;
	}

	public void setStateOverrideRsnCd(String stateOverrideRsnCd)
	{
		this.stateOverrideRsnCd = stateOverrideRsnCd;
	}

	public char getStateOverrideSw()
	{
		return stateOverrideSw;
	}

	public void setStateOverrideSw(char stateOverrideSw)
	{
		this.stateOverrideSw = stateOverrideSw;
	}

	public long getTcTransSeqNum()
	{
		return tcTransSeqNum;
	}

	public void setTcTransSeqNum(long tcTransSeqNum)
	{
		this.tcTransSeqNum = tcTransSeqNum;
	}

	public String getTribalPlanCd()
	{
		return tribalPlanCd;
	}

	public void setTribalPlanCd(String tribalPlanCd)
	{
		this.tribalPlanCd = tribalPlanCd;
	}

	public boolean isUpdateRequired()
	{
		return updateRequired;
	}

	public void setUpdateRequired(boolean updateRequired)
	{
		this.updateRequired = updateRequired;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		// userId is stored apart from auditUserId; setting one leaves the other unchanged.
		this.userId = userId;
	}

	public char getVrfSw()
	{
		return vrfSw;
	}

	public void setVrfSw(char vrfSw)
	{
		this.vrfSw = vrfSw;
	}
}
