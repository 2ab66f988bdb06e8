/*
 * Adds to AuditType0Cargo many one-character switches and codes, several String codes, ten
 * Timestamps, and the individual, demographics sequence, change sequence and tracking numbers.
 * Each setter stores its argument unchanged and each getter returns the stored value. No field is
 * derived from another, so each switch and its related dates or codes agree only if whoever sets
 * them keeps them so. getTYPE returns a fixed name shared by all instances. Unset fields stay
 * null, 0 or the zero char, depending on their type.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_DEMOGRAPHICS: a property per column, named as the column in camel case.
 */
public class RmDemographicsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static constant returned by getTYPE: this package plus the class name without Cargo, the
	 * same for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmDemographics";

	/**
	 * actionCd and completionStatusCd are single chars like the switches. An unset one reads as
	 * the zero char, which equals no letter a caller might compare against.
	 */
	private char actionCd;
	/**
	 * agricultureAffectFwSw, migrantSw, seasonalFarmWorkerSw and workInSeasonalIndustrySw are
	 * separate switches, and setting any one does not set the others.
	 */
	private char agricultureAffectFwSw;
	/**
	 * The armed service begin and end timestamps are independent. Nothing checks that the end
	 * follows the begin, or that either is set when onActiveDutySw or veteranSw is.
	 */
	private Timestamp armedSrviceBeginDt;
	private Timestamp armedSrviceEndDt;
	private char authorizedRepExistsSw;
	/**
	 * beginDt and endDt are stored as given and may be null. Nothing here compares them or relates
	 * them to the other dates.
	 */
	private Timestamp beginDt;
	private char childInJointCustodySw;
	private char childOfDeceasedVetSw;
	/**
	 * Citizen status is a String code kept apart from usCitizenSw, so setting one leaves the other
	 * unchanged.
	 */
	private String citizenStatusDeclaredCd;
	private char completionStatusCd;
	/**
	 * convictionSw neither clears nor requires convictionDt, so the pair is only as consistent as
	 * the caller makes it.
	 */
	private Timestamp convictionDt;
	private char convictionSw;
	private char courtOrderedSupervisionSw;
	private String defSpecialCircumstanceCd;
	/**
	 * demographicsSeqNum is a long that reads as 0 until set, so an unset number cannot be told
	 * from a real 0.
	 */
	private long demographicsSeqNum;
	private char drugRehabProgSw;
	private char emancipatedMinorSw;
	/**
	 * endDt is a plain Timestamp, null until set, and is stored without any ordering check.
	 */
	private Timestamp endDt;
	private char fugitiveFelonSw;
	private char healthPrvntsLeavingStateSw;
	/**
	 * hhsExtnEndDt is a separate Timestamp with no relation to endDt kept here.
	 */
	private Timestamp hhsExtnEndDt;
	private char honorablyDischargedSw;
	/**
	 * idStateCd and licenseStateIdNum are separate Strings, and neither is checked against the
	 * other or against residencyStateCd.
	 */
	private String idStateCd;
	private char indvBankruptSw;
	/**
	 * indvId is a long here but a String in RMShelterDeduction and RMUtilityDeduction. Copying
	 * between them needs a conversion, and parsing throws on text that is not a valid long.
	 */
	private long indvId;
	private char indvMoveToTempResSw;
	private char indvReqAbsentOvernghtSw;
	private char indvSeekingEmpSw;
	/**
	 * jointCustodyFiftySw and childInJointCustodySw are independent, so setting one does not set
	 * the other.
	 */
	private char jointCustodyFiftySw;
	/**
	 * A null lastWorkedAgricultureDt is accepted even when the farm worker switches are set.
	 */
	private Timestamp lastWorkedAgricultureDt;
	private char legallyReqToBeInStateSw;
	private String licenseStateIdNum;
	/**
	 * maritalStatusCd is a String code, and no allowed set is checked here.
	 */
	private String maritalStatusCd;
	private char migrantSw;
	/**
	 * movingDt is independent of indvMoveToTempResSw and of the state fields.
	 */
	private Timestamp movingDt;
	/**
	 * Held as a String, so it is never parsed, summed or range-checked. A value such as "12" stays
	 * text, and an empty string is stored as given.
	 */
	private String numHrsTransHousing;
	private char onActiveDutySw;
	private char paroleSw;
	/**
	 * physicalLocationCd and residencyStateCd are free Strings, null until set.
	 */
	private String physicalLocationCd;
	private char postRsdntlSbstncAbuseSw;
	private char probationViolationSw;
	private char qualifiedMilitaryAlienSw;
	private char remainInStateSw;
	private char repatriateSw;
	private String residencyStateCd;
	/**
	 * Both numbers read 0 until set. They share their names and long type with the fields in
	 * RmAddrDtlsCargo.
	 */
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private char seasonalFarmWorkerSw;
	private char spouseOfDeceasedVetSw;
	/**
	 * The ssn switches and ssnApprovalDt are stored independently, so an approval date can be
	 * present while ssnAppliedForSw is unset.
	 */
	private char ssiInStaSw;
	private char ssnApplicationCoopSw;
	private char ssnAppliedForSw;
	private Timestamp ssnApprovalDt;
	private char ssnSw;
	private char usCitizenSw;
	/**
	 * usEntryDt is a mutable Timestamp returned by reference, like every date in this class.
	 */
	private Timestamp usEntryDt;
	private char vaDetIncapSelfSuppSw;
	/**
	 * veteranSw, honorablyDischargedSw and the two deceased veteran switches are separate chars,
	 * with no rule tying them together.
	 */
	private char veteranSw;
	private char workInSeasonalIndustrySw;

	/**
	 * Ignores instance state and returns the shared constant.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(char actionCd)
	{
		this.actionCd = actionCd;
	}

	public char getAgricultureAffectFwSw()
	{
		return agricultureAffectFwSw;
	}

	public void setAgricultureAffectFwSw(char agricultureAffectFwSw)
	{
		this.agricultureAffectFwSw = agricultureAffectFwSw;
	}

	/**
	 * Returns the stored Timestamp itself, so changing it through this reference changes the
	 * record.
	 */
	public Timestamp getArmedSrviceBeginDt()
	{
		return armedSrviceBeginDt;
	}

	/**
	 * Keeps the caller's object, so later edits by the caller show through. Pass a copy when that
	 * is not wanted.
	 */
	public void setArmedSrviceBeginDt(Timestamp armedSrviceBeginDt)
	{
		this.armedSrviceBeginDt = armedSrviceBeginDt;
	}

	public Timestamp getArmedSrviceEndDt()
	{
		return armedSrviceEndDt;
	}

	public void setArmedSrviceEndDt(Timestamp armedSrviceEndDt)
	{
		this.armedSrviceEndDt = armedSrviceEndDt;
	}

	public char getAuthorizedRepExistsSw()
	{
		return authorizedRepExistsSw;
	}

	public void setAuthorizedRepExistsSw(char authorizedRepExistsSw)
	{
		this.authorizedRepExistsSw = authorizedRepExistsSw;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public char getChildInJointCustodySw()
	{
		return childInJointCustodySw;
	}

	public void setChildInJointCustodySw(char childInJointCustodySw)
	{
		this.childInJointCustodySw = childInJointCustodySw;
	}

	public char getChildOfDeceasedVetSw()
	{
		return childOfDeceasedVetSw;
	}

	public void setChildOfDeceasedVetSw(char childOfDeceasedVetSw)
	{
		this.childOfDeceasedVetSw = childOfDeceasedVetSw;
	}

	public String getCitizenStatusDeclaredCd()
	{
		return citizenStatusDeclaredCd;
	}

	public void setCitizenStatusDeclaredCd(String citizenStatusDeclaredCd)
	{
		this.citizenStatusDeclaredCd = citizenStatusDeclaredCd;
	}

	public char getCompletionStatusCd()
	{
		return completionStatusCd;
	}

	public void setCompletionStatusCd(char completionStatusCd)
	{
		this.completionStatusCd = completionStatusCd;
	}

	public Timestamp getConvictionDt()
	{
		return convictionDt;
	}

	public void setConvictionDt(Timestamp convictionDt)
	{
		this.convictionDt = convictionDt;
	}

	public char getConvictionSw()
	{
		return convictionSw;
	}

	public void setConvictionSw(char convictionSw)
	{
		this.convictionSw = convictionSw;
	}

	public char getCourtOrderedSupervisionSw()
	{
		return courtOrderedSupervisionSw;
	}

	public void setCourtOrderedSupervisionSw(char courtOrderedSupervisionSw)
	{
		this.courtOrderedSupervisionSw = courtOrderedSupervisionSw;
	}

	public String getDefSpecialCircumstanceCd()
	{
		return defSpecialCircumstanceCd;
	}

	public void setDefSpecialCircumstanceCd(String defSpecialCircumstanceCd)
	{
		this.defSpecialCircumstanceCd = defSpecialCircumstanceCd;
	}

	public long getDemographicsSeqNum()
	{
		return demographicsSeqNum;
	}

	public void setDemographicsSeqNum(long demographicsSeqNum)
	{
		this.demographicsSeqNum = demographicsSeqNum;
	}

	public char getDrugRehabProgSw()
	{
		return drugRehabProgSw;
	}

	public void setDrugRehabProgSw(char drugRehabProgSw)
	{
		this.drugRehabProgSw = drugRehabProgSw;
	}

	public char getEmancipatedMinorSw()
	{
		return emancipatedMinorSw;
	}

	public void setEmancipatedMinorSw(char emancipatedMinorSw)
	{
		this.emancipatedMinorSw = emancipatedMinorSw;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public char getFugitiveFelonSw()
	{
		return fugitiveFelonSw;
	}

	public void setFugitiveFelonSw(char fugitiveFelonSw)
	{
		this.fugitiveFelonSw = fugitiveFelonSw;
	}

	public char getHealthPrvntsLeavingStateSw()
	{
		return healthPrvntsLeavingStateSw;
	}

	public void setHealthPrvntsLeavingStateSw(char healthPrvntsLeavingStateSw)
	{
		this.healthPrvntsLeavingStateSw = healthPrvntsLeavingStateSw;
	}

	public Timestamp getHhsExtnEndDt()
	{
		return hhsExtnEndDt;
	}

	public void setHhsExtnEndDt(Timestamp hhsExtnEndDt)
	{
		this.hhsExtnEndDt = hhsExtnEndDt;
	}

	public char getHonorablyDischargedSw()
	{
		return honorablyDischargedSw;
	}

	public void setHonorablyDischargedSw(char honorablyDischargedSw)
	{
		this.honorablyDischargedSw = honorablyDischargedSw;
	}

	public String getIdStateCd()
	{
		return idStateCd;
	}

	public void setIdStateCd(String idStateCd)
	{
		this.idStateCd = idStateCd;
	}

	public char getIndvBankruptSw()
	{
		return indvBankruptSw;
	}

	public void setIndvBankruptSw(char indvBankruptSw)
	{
		this.indvBankruptSw = indvBankruptSw;
	}

	/**
	 * Returns 0 when no id was ever set.
	 */
	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIndvMoveToTempResSw()
	{
		return indvMoveToTempResSw;
	}

	public void setIndvMoveToTempResSw(char indvMoveToTempResSw)
	{
		this.indvMoveToTempResSw = indvMoveToTempResSw;
	}

	public char getIndvReqAbsentOvernghtSw()
	{
		return indvReqAbsentOvernghtSw;
	}

	public void setIndvReqAbsentOvernghtSw(char indvReqAbsentOvernghtSw)
	{
		this.indvReqAbsentOvernghtSw = indvReqAbsentOvernghtSw;
	}

	public char getIndvSeekingEmpSw()
	{
		return indvSeekingEmpSw;
	}

	public void setIndvSeekingEmpSw(char indvSeekingEmpSw)
	{
		this.indvSeekingEmpSw = indvSeekingEmpSw;
	}

	public char getJointCustodyFiftySw()
	{
		return jointCustodyFiftySw;
	}

	public void setJointCustodyFiftySw(char jointCustodyFiftySw)
	{
		this.jointCustodyFiftySw = jointCustodyFiftySw;
	}

	public Timestamp getLastWorkedAgricultureDt()
	{
		return lastWorkedAgricultureDt;
	}

	public void setLastWorkedAgricultureDt(Timestamp lastWorkedAgricultureDt)
	{
		this.lastWorkedAgricultureDt = lastWorkedAgricultureDt;
	}

	public char getLegallyReqToBeInStateSw()
	{
		return legallyReqToBeInStateSw;
	}

	public void setLegallyReqToBeInStateSw(char legallyReqToBeInStateSw)
	{
		this.legallyReqToBeInStateSw = legallyReqToBeInStateSw;
	}

	public String getLicenseStateIdNum()
	{
		return licenseStateIdNum;
	}

	public void setLicenseStateIdNum(String licenseStateIdNum)
	{
		this.licenseStateIdNum = licenseStateIdNum;
	}

	public String getMaritalStatusCd()
	{
		return maritalStatusCd;
	}

	public void setMaritalStatusCd(String maritalStatusCd)
	{
		this.maritalStatusCd = maritalStatusCd;
	}

	public char getMigrantSw()
	{
		return migrantSw;
	}

	public void setMigrantSw(char migrantSw)
	{
		this.migrantSw = migrantSw;
	}

	public Timestamp getMovingDt()
	{
		return movingDt;
	}

	public void setMovingDt(Timestamp movingDt)
	{
		this.movingDt = movingDt;
	}

	public String getNumHrsTransHousing()
	{
		return numHrsTransHousing;
	}

	/**
	 * Any text, including null or empty, is stored unchanged.
	 */
	public void setNumHrsTransHousing(String numHrsTransHousing)
	{
		this.numHrsTransHousing = numHrsTransHousing;
	}

	public char getOnActiveDutySw()
	{
		return onActiveDutySw;
	}

	public void setOnActiveDutySw(char onActiveDutySw)
	{
		this.onActiveDutySw = onActiveDutySw;
	}

	public char getParoleSw()
	{
		return paroleSw;
	}

	public void setParoleSw(char paroleSw)
	{
		this.paroleSw = paroleSw;
	}

	public String getPhysicalLocationCd()
	{
		return physicalLocationCd;
	}

	public void setPhysicalLocationCd(String physicalLocationCd)
	{
		this.physicalLocationCd = physicalLocationCd;
	}

	public char getPostRsdntlSbstncAbuseSw()
	{
		return postRsdntlSbstncAbuseSw;
	}

	public void setPostRsdntlSbstncAbuseSw(char postRsdntlSbstncAbuseSw)
	{
		this.postRsdntlSbstncAbuseSw = postRsdntlSbstncAbuseSw;
	}

	public char getProbationViolationSw()
	{
		return probationViolationSw;
	}

	public void setProbationViolationSw(char probationViolationSw)
	{
		this.probationViolationSw = probationViolationSw;
	}

	public char getQualifiedMilitaryAlienSw()
	{
		return qualifiedMilitaryAlienSw;
	}

	public void setQualifiedMilitaryAlienSw(char qualifiedMilitaryAlienSw)
	{
		this.qualifiedMilitaryAlienSw = qualifiedMilitaryAlienSw;
	}

	public char getRemainInStateSw()
	{
		return remainInStateSw;
	}

	public void setRemainInStateSw(char remainInStateSw)
	{
		this.remainInStateSw = remainInStateSw;
	}

	public char getRepatriateSw()
	{
		return repatriateSw;
	}

	public void setRepatriateSw(char repatriateSw)
	{
		this.repatriateSw = repatriateSw;
	}

	public String getResidencyStateCd()
	{
		return residencyStateCd;
	}

	public void setResidencyStateCd(String residencyStateCd)
	{
		this.residencyStateCd = residencyStateCd;
	}

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public char getSeasonalFarmWorkerSw()
	{
		return seasonalFarmWorkerSw;
	}

	public void setSeasonalFarmWorkerSw(char seasonalFarmWorkerSw)
	{
		this.seasonalFarmWorkerSw = seasonalFarmWorkerSw;
	}

	public char getSpouseOfDeceasedVetSw()
	{
		return spouseOfDeceasedVetSw;
	}

	public void setSpouseOfDeceasedVetSw(char spouseOfDeceasedVetSw)
	{
		this.spouseOfDeceasedVetSw = spouseOfDeceasedVetSw;
	}

	public char getSsiInStaSw()
	{
		return ssiInStaSw;
	}

	public void setSsiInStaSw(char ssiInStaSw)
	{
		this.ssiInStaSw = ssiInStaSw;
	}

	public char getSsnApplicationCoopSw()
	{
		return ssnApplicationCoopSw;
	}

	public void setSsnApplicationCoopSw(char ssnApplicationCoopSw)
	{
		this.ssnApplicationCoopSw = ssnApplicationCoopSw;
	}

	public char getSsnAppliedForSw()
	{
		return ssnAppliedForSw;
	}

	public void setSsnAppliedForSw(char ssnAppliedForSw)
	{
		this.ssnAppliedForSw = ssnAppliedForSw;
	}

	public Timestamp getSsnApprovalDt()
	{
		return ssnApprovalDt;
	}

	public void setSsnApprovalDt(Timestamp ssnApprovalDt)
	{
		this.ssnApprovalDt = ssnApprovalDt;
	}

	public char getSsnSw()
	{
		return ssnSw;
	}

	public void setSsnSw(char ssnSw)
	{
		this.ssnSw = ssnSw;
	}

	public char getUsCitizenSw()
	{
		return usCitizenSw;
	}

	public void setUsCitizenSw(char usCitizenSw)
	{
		this.usCitizenSw = usCitizenSw;
	}

	public Timestamp getUsEntryDt()
	{
		return usEntryDt;
	}

	public void setUsEntryDt(Timestamp usEntryDt)
	{
		this.usEntryDt = usEntryDt;
	}

	public char getVaDetIncapSelfSuppSw()
	{
		return vaDetIncapSelfSuppSw;
	}

	public void setVaDetIncapSelfSuppSw(char vaDetIncapSelfSuppSw)
	{
		this.vaDetIncapSelfSuppSw = vaDetIncapSelfSuppSw;
	}

	public char getVeteranSw()
	{
		return veteranSw;
	}

	public void setVeteranSw(char veteranSw)
	{
		this.veteranSw = veteranSw;
	}

	public char getWorkInSeasonalIndustrySw()
	{
		return workInSeasonalIndustrySw;
	}

	/**
	 * Like all switch setters, this accepts any char, not just particular letters.
	 */
	public void setWorkInSeasonalIndustrySw(char workInSeasonalIndustrySw)
	{
		this.workInSeasonalIndustrySw = workInSeasonalIndustrySw;
	}
}
