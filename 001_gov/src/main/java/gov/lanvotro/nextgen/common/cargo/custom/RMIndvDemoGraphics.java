/*
 * Records one person's demographic and circumstance data for a change: identity and names,
 * citizenship and entry, residency and moves, military service, legal history, custody, job
 * seeking and farm work. indvId, rmcChangeSeqNum and rmcTrackId are longs and every other field is
 * a String, including every Sw field and every date, so no value is parsed or checked here.
 * Instances sit in RMDemoGraphics's rmcDemoGraphics array, one per person in the case. equals and
 * hashCode are not overridden, so two records with identical fields are unequal and both stay in a
 * HashSet.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMIndvDemoGraphics implements Serializable
{
	/**
	 * Kept fixed so that added fields still read old streams, with the new fields left null.
	 * Changing an existing field's type, for example long to String, makes reading old streams
	 * fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Free text; nothing compares it against a list of allowed codes.
	 */
	private String actionCd;
	private String agricultureAffectFwSw;
	/**
	 * armedSrviceBeginDt, armedSrviceEndDt, onActiveDutySw and honorablyDischargedSw are stored
	 * independently, so an end date can sit beside any active-duty value.
	 */
	private String armedSrviceBeginDt;
	private String armedSrviceEndDt;
	private String authorizedRepExistsSw;
	/**
	 * beginDt and endDt are text, so compareTo orders them character by character and puts "9"
	 * after "10"; that matches date order only for fixed-width, year-first text.
	 */
	private String beginDt;
	/**
	 * childInJointCustodySw and jointCustodyFiftySw are separate; nothing requires the second to
	 * be empty when the first is.
	 */
	private String childInJointCustodySw;
	private String childOfDeceasedVetSw;
	private String citizenStatusDeclaredCd;
	/**
	 * convictionDt is kept independently of convictionSw, probationViolationSw and paroleSw; none
	 * is derived from another.
	 */
	private String convictionDt;
	private String convictionSw;
	private String courtOrderedSupervisionSw;
	/**
	 * A code held as plain text and returned unchanged; this class attaches no meaning to it.
	 */
	private String defSpecialCircumstanceCd;
	private String drugRehabProgSw;
	private String emancipatedMinorSw;
	private String endDt;
	/**
	 * Names are copies the caller supplies and are not looked up from indvId.
	 */
	private String firstName;
	private String fugitiveFelonSw;
	private String healthPrvntsLeavingStateSw;
	/**
	 * Another date kept as text; a value that does not parse passes through until a caller
	 * converts it.
	 */
	private String hhsExtnEndDt;
	private String honorablyDischargedSw;
	/**
	 * idStateCd, licenseStateIdNum and residencyStateCd are set separately and can hold different
	 * states.
	 */
	private String idStateCd;
	private String indvBankruptSw;
	/**
	 * Defaults to 0, so a record missing its id reports 0 rather than null.
	 */
	private long indvId;
	/**
	 * indvMoveToTempResSw and movingDt are independent; a moving date can be present whatever the
	 * indicator holds.
	 */
	private String indvMoveToTempResSw;
	private String indvReqAbsentOvernghtSw;
	private String indvSeekingEmpSw;
	private String jointCustodyFiftySw;
	private String lastName;
	private String lastWorkedAgricultureDt;
	/**
	 * legallyReqToBeInStateSw, remainInStateSw and healthPrvntsLeavingStateSw are three unrelated
	 * fields; setting one changes no other.
	 */
	private String legallyReqToBeInStateSw;
	private String licenseStateIdNum;
	private String maritalStatusCd;
	private String migrantSw;
	private String movingDt;
	/**
	 * Holds a count of hours as a String, so arithmetic needs Integer.parseInt or
	 * Double.parseDouble, which throw NumberFormatException on non-numeric text.
	 */
	private String numHrsTransHousing;
	private String onActiveDutySw;
	private String paroleSw;
	private String physicalLocationCd;
	private String postRsdntlSbstncAbuseSw;
	private String probationViolationSw;
	private String qualifiedMilitaryAlienSw;
	private String remainInStateSw;
	private String repatriateSw;
	private String residencyStateCd;
	/**
	 * rmcChangeSeqNum and rmcTrackId start at 0. This rmcTrackId is separate from the one on the
	 * enclosing RMDemoGraphics, and neither class keeps the two equal.
	 */
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	/**
	 * Opaque text that this class only stores and returns.
	 */
	private String rowid;
	private String seasonalFarmWorkerSw;
	/**
	 * RMEmploymentIncome and RMEmploymentPayExpenses each have their own field of this name; every
	 * class keeps its own copy and none reads another's.
	 */
	private String selfServiceChangeType;
	private String spouseOfDeceasedVetSw;
	private String ssiInStaSw;
	private String ssnApplicationCoopSw;
	/**
	 * ssnAppliedForSw, ssnApplicationCoopSw, ssnApprovalDt and ssnSw are four independent fields;
	 * setting one does not update the others.
	 */
	private String ssnAppliedForSw;
	private String ssnApprovalDt;
	private String ssnSw;
	/**
	 * usCitizenSw and citizenStatusDeclaredCd are stored separately and can disagree, and
	 * usEntryDt is kept whatever either holds.
	 */
	private String usCitizenSw;
	private String usEntryDt;
	private String vaDetIncapSelfSuppSw;
	/**
	 * veteranSw, spouseOfDeceasedVetSw, childOfDeceasedVetSw and vaDetIncapSelfSuppSw are
	 * independent; none is set from another.
	 */
	private String veteranSw;
	private String workInSeasonalIndustrySw;

	public String getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(String actionCd)
	{
		this.actionCd = actionCd;
	}

	public String getAgricultureAffectFwSw()
	{
		return agricultureAffectFwSw;
	}

	public void setAgricultureAffectFwSw(String agricultureAffectFwSw)
	{
		this.agricultureAffectFwSw = agricultureAffectFwSw;
	}

	public String getArmedSrviceBeginDt()
	{
		return armedSrviceBeginDt;
	}

	public void setArmedSrviceBeginDt(String armedSrviceBeginDt)
	{
		this.armedSrviceBeginDt = armedSrviceBeginDt;
	}

	public String getArmedSrviceEndDt()
	{
		return armedSrviceEndDt;
	}

	public void setArmedSrviceEndDt(String armedSrviceEndDt)
	{
		this.armedSrviceEndDt = armedSrviceEndDt;
	}

	public String getAuthorizedRepExistsSw()
	{
		return authorizedRepExistsSw;
	}

	public void setAuthorizedRepExistsSw(String authorizedRepExistsSw)
	{
		this.authorizedRepExistsSw = authorizedRepExistsSw;
	}

	public String getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(String beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getChildInJointCustodySw()
	{
		return childInJointCustodySw;
	}

	public void setChildInJointCustodySw(String childInJointCustodySw)
	{
		this.childInJointCustodySw = childInJointCustodySw;
	}

	public String getChildOfDeceasedVetSw()
	{
		return childOfDeceasedVetSw;
	}

	public void setChildOfDeceasedVetSw(String childOfDeceasedVetSw)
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

	public String getConvictionDt()
	{
		return convictionDt;
	}

	public void setConvictionDt(String convictionDt)
	{
		this.convictionDt = convictionDt;
	}

	public String getConvictionSw()
	{
		return convictionSw;
	}

	public void setConvictionSw(String convictionSw)
	{
		this.convictionSw = convictionSw;
	}

	public String getCourtOrderedSupervisionSw()
	{
		return courtOrderedSupervisionSw;
	}

	public void setCourtOrderedSupervisionSw(String courtOrderedSupervisionSw)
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

	public String getDrugRehabProgSw()
	{
		return drugRehabProgSw;
	}

	public void setDrugRehabProgSw(String drugRehabProgSw)
	{
		this.drugRehabProgSw = drugRehabProgSw;
	}

	public String getEmancipatedMinorSw()
	{
		return emancipatedMinorSw;
	}

	public void setEmancipatedMinorSw(String emancipatedMinorSw)
	{
		this.emancipatedMinorSw = emancipatedMinorSw;
	}

	public String getEndDt()
	{
		return endDt;
	}

	public void setEndDt(String endDt)
	{
		this.endDt = endDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getFugitiveFelonSw()
	{
		return fugitiveFelonSw;
	}

	public void setFugitiveFelonSw(String fugitiveFelonSw)
	{
		this.fugitiveFelonSw = fugitiveFelonSw;
	}

	public String getHealthPrvntsLeavingStateSw()
	{
		return healthPrvntsLeavingStateSw;
	}

	public void setHealthPrvntsLeavingStateSw(String healthPrvntsLeavingStateSw)
	{
		this.healthPrvntsLeavingStateSw = healthPrvntsLeavingStateSw;
	}

	public String getHhsExtnEndDt()
	{
		return hhsExtnEndDt;
	}

	public void setHhsExtnEndDt(String hhsExtnEndDt)
	{
		this.hhsExtnEndDt = hhsExtnEndDt;
	}

	public String getHonorablyDischargedSw()
	{
		return honorablyDischargedSw;
	}

	public void setHonorablyDischargedSw(String honorablyDischargedSw)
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

	public String getIndvBankruptSw()
	{
		return indvBankruptSw;
	}

	public void setIndvBankruptSw(String indvBankruptSw)
	{
		this.indvBankruptSw = indvBankruptSw;
	}

	/**
	 * Returns 0 for a record whose id was never set, so a caller cannot tell that case from a real
	 * id of 0.
	 */
	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvMoveToTempResSw()
	{
		return indvMoveToTempResSw;
	}

	public void setIndvMoveToTempResSw(String indvMoveToTempResSw)
	{
		this.indvMoveToTempResSw = indvMoveToTempResSw;
	}

	public String getIndvReqAbsentOvernghtSw()
	{
		return indvReqAbsentOvernghtSw;
	}

	public void setIndvReqAbsentOvernghtSw(String indvReqAbsentOvernghtSw)
	{
		this.indvReqAbsentOvernghtSw = indvReqAbsentOvernghtSw;
	}

	public String getIndvSeekingEmpSw()
	{
		return indvSeekingEmpSw;
	}

	public void setIndvSeekingEmpSw(String indvSeekingEmpSw)
	{
		this.indvSeekingEmpSw = indvSeekingEmpSw;
	}

	public String getJointCustodyFiftySw()
	{
		return jointCustodyFiftySw;
	}

	public void setJointCustodyFiftySw(String jointCustodyFiftySw)
	{
		this.jointCustodyFiftySw = jointCustodyFiftySw;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLastWorkedAgricultureDt()
	{
		return lastWorkedAgricultureDt;
	}

	public void setLastWorkedAgricultureDt(String lastWorkedAgricultureDt)
	{
		this.lastWorkedAgricultureDt = lastWorkedAgricultureDt;
	}

	public String getLegallyReqToBeInStateSw()
	{
		return legallyReqToBeInStateSw;
	}

	public void setLegallyReqToBeInStateSw(String legallyReqToBeInStateSw)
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

	public String getMigrantSw()
	{
		return migrantSw;
	}

	public void setMigrantSw(String migrantSw)
	{
		this.migrantSw = migrantSw;
	}

	public String getMovingDt()
	{
		return movingDt;
	}

	public void setMovingDt(String movingDt)
	{
		this.movingDt = movingDt;
	}

	public String getNumHrsTransHousing()
	{
		return numHrsTransHousing;
	}

	/**
	 * Accepts any text, including null or text that is not a number; any problem shows up only
	 * when a caller parses it.
	 */
	public void setNumHrsTransHousing(String numHrsTransHousing)
	{
		this.numHrsTransHousing = numHrsTransHousing;
	}

	public String getOnActiveDutySw()
	{
		return onActiveDutySw;
	}

	public void setOnActiveDutySw(String onActiveDutySw)
	{
		this.onActiveDutySw = onActiveDutySw;
	}

	public String getParoleSw()
	{
		return paroleSw;
	}

	public void setParoleSw(String paroleSw)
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

	public String getPostRsdntlSbstncAbuseSw()
	{
		return postRsdntlSbstncAbuseSw;
	}

	public void setPostRsdntlSbstncAbuseSw(String postRsdntlSbstncAbuseSw)
	{
		this.postRsdntlSbstncAbuseSw = postRsdntlSbstncAbuseSw;
	}

	public String getProbationViolationSw()
	{
		return probationViolationSw;
	}

	public void setProbationViolationSw(String probationViolationSw)
	{
		this.probationViolationSw = probationViolationSw;
	}

	public String getQualifiedMilitaryAlienSw()
	{
		return qualifiedMilitaryAlienSw;
	}

	public void setQualifiedMilitaryAlienSw(String qualifiedMilitaryAlienSw)
	{
		this.qualifiedMilitaryAlienSw = qualifiedMilitaryAlienSw;
	}

	public String getRemainInStateSw()
	{
		return remainInStateSw;
	}

	public void setRemainInStateSw(String remainInStateSw)
	{
		this.remainInStateSw = remainInStateSw;
	}

	public String getRepatriateSw()
	{
		return repatriateSw;
	}

	public void setRepatriateSw(String repatriateSw)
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

	public String getRowid()
	{
		return rowid;
	}

	/**
	 * Stores the caller's value unchanged; nothing here makes it unique across records in one
	 * array.
	 */
	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getSeasonalFarmWorkerSw()
	{
		return seasonalFarmWorkerSw;
	}

	public void setSeasonalFarmWorkerSw(String seasonalFarmWorkerSw)
	{
		this.seasonalFarmWorkerSw = seasonalFarmWorkerSw;
	}

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}

	public String getSpouseOfDeceasedVetSw()
	{
		return spouseOfDeceasedVetSw;
	}

	public void setSpouseOfDeceasedVetSw(String spouseOfDeceasedVetSw)
	{
		this.spouseOfDeceasedVetSw = spouseOfDeceasedVetSw;
	}

	public String getSsiInStaSw()
	{
		return ssiInStaSw;
	}

	public void setSsiInStaSw(String ssiInStaSw)
	{
		this.ssiInStaSw = ssiInStaSw;
	}

	public String getSsnApplicationCoopSw()
	{
		return ssnApplicationCoopSw;
	}

	public void setSsnApplicationCoopSw(String ssnApplicationCoopSw)
	{
		this.ssnApplicationCoopSw = ssnApplicationCoopSw;
	}

	public String getSsnAppliedForSw()
	{
		return ssnAppliedForSw;
	}

	public void setSsnAppliedForSw(String ssnAppliedForSw)
	{
		this.ssnAppliedForSw = ssnAppliedForSw;
	}

	public String getSsnApprovalDt()
	{
		return ssnApprovalDt;
	}

	public void setSsnApprovalDt(String ssnApprovalDt)
	{
		this.ssnApprovalDt = ssnApprovalDt;
	}

	public String getSsnSw()
	{
		return ssnSw;
	}

	public void setSsnSw(String ssnSw)
	{
		this.ssnSw = ssnSw;
	}

	public String getUsCitizenSw()
	{
		return usCitizenSw;
	}

	public void setUsCitizenSw(String usCitizenSw)
	{
		this.usCitizenSw = usCitizenSw;
	}

	public String getUsEntryDt()
	{
		return usEntryDt;
	}

	public void setUsEntryDt(String usEntryDt)
	{
		this.usEntryDt = usEntryDt;
	}

	public String getVaDetIncapSelfSuppSw()
	{
		return vaDetIncapSelfSuppSw;
	}

	public void setVaDetIncapSelfSuppSw(String vaDetIncapSelfSuppSw)
	{
		this.vaDetIncapSelfSuppSw = vaDetIncapSelfSuppSw;
	}

	public String getVeteranSw()
	{
		return veteranSw;
	}

	public void setVeteranSw(String veteranSw)
	{
		this.veteranSw = veteranSw;
	}

	public String getWorkInSeasonalIndustrySw()
	{
		return workInSeasonalIndustrySw;
	}

	/**
	 * Stores the value as given, including null; nothing links it to seasonalFarmWorkerSw,
	 * migrantSw, agricultureAffectFwSw or lastWorkedAgricultureDt.
	 */
	public void setWorkInSeasonalIndustrySw(String workInSeasonalIndustrySw)
	{
		this.workInSeasonalIndustrySw = workInSeasonalIndustrySw;
	}
}
