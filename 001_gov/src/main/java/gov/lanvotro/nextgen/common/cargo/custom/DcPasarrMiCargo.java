/*
 * Holds one large assessment record: dozens of String fields ending in Cd (a group among them
 * ending in TwoYearsCd), a few char switches, an effective-date range, three primitive long
 * identifiers and a total score. The class only stores values: each setter replaces one field and
 * each getter returns it, with no validation, defaulting or cross-field logic. totalScore changes
 * only through setTotalScore; setting any Cd field leaves it as it was. indvId, pasarrSeqNum and
 * miAssesmentSeqNum start at 0 instead of null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_PASARR_MI: a property per column, named as the column in camel case.
 */
public class DcPasarrMiCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1L. As long as this value stays the same, Java serialization accepts compatible
	 * field additions or removals between versions and leaves absent fields at their defaults. An
	 * incompatible change, such as altering a field's type, still fails on read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned unchanged by getTYPE for every instance. The string ends in DcPasarrMi, not
	 * DcPasarrMiCargo, so it does not match this class's own name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPasarrMi";

	/**
	 * The Cd fields are Strings that are null on a fresh instance, so code reading them must
	 * handle null for any code not yet set.
	 */
	private String ableToRespondCd;
	private String abnormalReflexesCd;
	/**
	 * Each TwoYearsCd field, from anticonvulsantTwoYearsCd to tranquilizerTwoYearsCd, is set
	 * independently; setting one does not clear or affect another.
	 */
	private String anticonvulsantTwoYearsCd;
	private String antidepressantTwoYearsCd;
	private String antihistaminesTwoYearsCd;
	private String antihypertensiveTwoYearsCd;
	private String antipsychoticsTwoYearsCd;
	private String anxietyCd;
	private String behaviourManagementCd;
	private String bizarreBehaviourCd;
	private String bluntedAffectCd;
	private String cardiacTwoYearsCd;
	private String churchCd;
	private String cnsTwoYearsCd;
	private String communityAgencyCd;
	private String conceptualDisorganizationCd;
	private String copyDrawingCd;
	private String corticsteroidsTwoYearsCd;
	private String cranialNervesCd;
	private char currentlyOutPatientSw;
	/**
	 * A count held as text with no range check, so "-1" or "three" is stored as readily as "3".
	 * Arithmetic on it needs Integer.parseInt, which throws NumberFormatException on "three" and
	 * on null.
	 */
	private String daysPerWeek;
	private String depressionCd;
	private String disorientationCd;
	private String distractibilityCd;
	private String diureticsTwoYearsCd;
	private String dressingAppropriatelyCd;
	/**
	 * effBeginDt and effEndDt are independent Timestamps: both are null until set, and nothing
	 * here requires the begin to come before the end.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String elevatedMoodCd;
	private String emotionalWithdrawalCd;
	private String excitementCd;
	private String followDirectionCd;
	private String gaitCd;
	private String grandiosityCd;
	private String groomingCd;
	private String groupTheraphyCd;
	private String guiltCd;
	private String hallucinationsCd;
	private String handlingMoneyCd;
	private String healthStatusCd;
	private String hostilityCd;
	private String hypoglycmicsTwoYearsCd;
	private char indicationMrSw;
	private String individualTheraphyCounselCd;
	/**
	 * A primitive long that is 0 on a fresh instance and never null, unlike the boxed indvId in
	 * the address, diagnosis, hospitalization and medication classes.
	 */
	private long indvId;
	/**
	 * insideNursingFacilitySw and outsideNursingFacilitySw are separate chars, and nothing here
	 * keeps them consistent with each other.
	 */
	private char insideNursingFacilitySw;
	/**
	 * Held as a String with no date parsing or format check.
	 */
	private String lastDischargeDateCd;
	private String lengthOfHospitalizationCd;
	private String levelOfConsciousnessCd;
	private String levelOfSupportCd;
	private String livingArrangmntPriorCd;
	private String mannerismPosturingCd;
	private String medicalTreatmentCd;
	private String medicationManagementCd;
	/**
	 * Defaults to 0 like indvId, so a 0 read from a fresh instance looks the same as an explicit
	 * 0.
	 */
	private long miAssesmentSeqNum;
	private String miscCardiacTwoYearsCd;
	private String miscHormonesTwoYearsCd;
	private String motorFunctioningCd;
	private String motorHyperactivityCd;
	private String motorRetardationCd;
	private String muscleRelexantsTwoYearsCd;
	private String nameObjectsCd;
	private String narcoticTwoYearsCd;
	private String nonNarcoticTwoYearsCd;
	/**
	 * numberOfObjectsCd and numberOfTrialsCd are Strings like the other codes, so any counting
	 * they imply must parse them first.
	 */
	private String numberOfObjectsCd;
	private String numberOfTrialsCd;
	private String nutritionCd;
	private String outPatientMhServiceCd;
	private char outsideNursingFacilitySw;
	/**
	 * Has the same name and primitive long type as pasarrSeqNum in DcPasarrDetailsCargo, and here
	 * too it starts at 0.
	 */
	private long pasarrSeqNum;
	private String plannedSocialActivityCd;
	private String provideCareCd;
	private String psyhcHospitalizationCd;
	private String recreationCenterCd;
	private String repeatObjectsCd;
	private String repeatPhraseCd;
	private String sedativeTwoYearsCd;
	private String selfNeglectCd;
	private String sensoryFunctioningCd;
	private String somaticConcernCd;
	private String subtractCd;
	private String suicidalityCd;
	private String suspiciousnessCd;
	private String tellDateCd;
	private String tellStateCd;
	private String tendonReflexesCd;
	private String tensionCd;
	private String therapeuticTreatmentCd;
	/**
	 * Held as a String, so comparing two scores as text misorders them: "100" sorts before "20".
	 * Parse the values to numbers before comparing or adding them.
	 */
	private String totalScore;
	private String tranquilizerTwoYearsCd;
	private String uncooperativenessCd;
	private String unusualThoughContentCd;
	private String visitationWithFrndsCd;
	private char voidSw;
	private String volunteerCd;
	private String writeSentenceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * String is immutable, so a caller cannot alter the stored code through the reference this
	 * getter returns.
	 */
	public String getAbleToRespondCd()
	{
		return ableToRespondCd;
	}

	public void setAbleToRespondCd(String ableToRespondCd)
	{
		this.ableToRespondCd = ableToRespondCd;
	}

	public String getAbnormalReflexesCd()
	{
		return abnormalReflexesCd;
	}

	public void setAbnormalReflexesCd(String abnormalReflexesCd)
	{
		this.abnormalReflexesCd = abnormalReflexesCd;
	}

	public String getAnticonvulsantTwoYearsCd()
	{
		return anticonvulsantTwoYearsCd;
	}

	public void setAnticonvulsantTwoYearsCd(String anticonvulsantTwoYearsCd)
	{
		this.anticonvulsantTwoYearsCd = anticonvulsantTwoYearsCd;
	}

	public String getAntidepressantTwoYearsCd()
	{
		return antidepressantTwoYearsCd;
	}

	public void setAntidepressantTwoYearsCd(String antidepressantTwoYearsCd)
	{
		this.antidepressantTwoYearsCd = antidepressantTwoYearsCd;
	}

	public String getAntihistaminesTwoYearsCd()
	{
		return antihistaminesTwoYearsCd;
	}

	public void setAntihistaminesTwoYearsCd(String antihistaminesTwoYearsCd)
	{
		this.antihistaminesTwoYearsCd = antihistaminesTwoYearsCd;
	}

	public String getAntihypertensiveTwoYearsCd()
	{
		return antihypertensiveTwoYearsCd;
	}

	public void setAntihypertensiveTwoYearsCd(String antihypertensiveTwoYearsCd)
	{
		this.antihypertensiveTwoYearsCd = antihypertensiveTwoYearsCd;
	}

	public String getAntipsychoticsTwoYearsCd()
	{
		return antipsychoticsTwoYearsCd;
	}

	public void setAntipsychoticsTwoYearsCd(String antipsychoticsTwoYearsCd)
	{
		this.antipsychoticsTwoYearsCd = antipsychoticsTwoYearsCd;
	}

	public String getAnxietyCd()
	{
		return anxietyCd;
	}

	public void setAnxietyCd(String anxietyCd)
	{
		this.anxietyCd = anxietyCd;
	}

	public String getBehaviourManagementCd()
	{
		return behaviourManagementCd;
	}

	public void setBehaviourManagementCd(String behaviourManagementCd)
	{
		this.behaviourManagementCd = behaviourManagementCd;
	}

	public String getBizarreBehaviourCd()
	{
		return bizarreBehaviourCd;
	}

	public void setBizarreBehaviourCd(String bizarreBehaviourCd)
	{
		this.bizarreBehaviourCd = bizarreBehaviourCd;
	}

	public String getBluntedAffectCd()
	{
		return bluntedAffectCd;
	}

	public void setBluntedAffectCd(String bluntedAffectCd)
	{
		this.bluntedAffectCd = bluntedAffectCd;
	}

	public String getCardiacTwoYearsCd()
	{
		return cardiacTwoYearsCd;
	}

	public void setCardiacTwoYearsCd(String cardiacTwoYearsCd)
	{
		this.cardiacTwoYearsCd = cardiacTwoYearsCd;
	}

	public String getChurchCd()
	{
		return churchCd;
	}

	public void setChurchCd(String churchCd)
	{
		this.churchCd = churchCd;
	}

	public String getCnsTwoYearsCd()
	{
		return cnsTwoYearsCd;
	}

	public void setCnsTwoYearsCd(String cnsTwoYearsCd)
	{
		this.cnsTwoYearsCd = cnsTwoYearsCd;
	}

	public String getCommunityAgencyCd()
	{
		return communityAgencyCd;
	}

	public void setCommunityAgencyCd(String communityAgencyCd)
	{
		this.communityAgencyCd = communityAgencyCd;
	}

	public String getConceptualDisorganizationCd()
	{
		return conceptualDisorganizationCd;
	}

	public void setConceptualDisorganizationCd(String conceptualDisorganizationCd)
	{
		this.conceptualDisorganizationCd = conceptualDisorganizationCd;
	}

	public String getCopyDrawingCd()
	{
		return copyDrawingCd;
	}

	public void setCopyDrawingCd(String copyDrawingCd)
	{
		this.copyDrawingCd = copyDrawingCd;
	}

	public String getCorticsteroidsTwoYearsCd()
	{
		return corticsteroidsTwoYearsCd;
	}

	public void setCorticsteroidsTwoYearsCd(String corticsteroidsTwoYearsCd)
	{
		this.corticsteroidsTwoYearsCd = corticsteroidsTwoYearsCd;
	}

	public String getCranialNervesCd()
	{
		return cranialNervesCd;
	}

	public void setCranialNervesCd(String cranialNervesCd)
	{
		this.cranialNervesCd = cranialNervesCd;
	}

	public char getCurrentlyOutPatientSw()
	{
		return currentlyOutPatientSw;
	}

	public void setCurrentlyOutPatientSw(char currentlyOutPatientSw)
	{
		this.currentlyOutPatientSw = currentlyOutPatientSw;
	}

	public String getDaysPerWeek()
	{
		return daysPerWeek;
	}

	/**
	 * Stores the String as passed, null and empty included.
	 */
	public void setDaysPerWeek(String daysPerWeek)
	{
		this.daysPerWeek = daysPerWeek;
	}

	public String getDepressionCd()
	{
		return depressionCd;
	}

	public void setDepressionCd(String depressionCd)
	{
		this.depressionCd = depressionCd;
	}

	public String getDisorientationCd()
	{
		return disorientationCd;
	}

	public void setDisorientationCd(String disorientationCd)
	{
		this.disorientationCd = disorientationCd;
	}

	public String getDistractibilityCd()
	{
		return distractibilityCd;
	}

	public void setDistractibilityCd(String distractibilityCd)
	{
		this.distractibilityCd = distractibilityCd;
	}

	public String getDiureticsTwoYearsCd()
	{
		return diureticsTwoYearsCd;
	}

	public void setDiureticsTwoYearsCd(String diureticsTwoYearsCd)
	{
		this.diureticsTwoYearsCd = diureticsTwoYearsCd;
	}

	public String getDressingAppropriatelyCd()
	{
		return dressingAppropriatelyCd;
	}

	public void setDressingAppropriatelyCd(String dressingAppropriatelyCd)
	{
		this.dressingAppropriatelyCd = dressingAppropriatelyCd;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Keeps the caller's Timestamp reference, so later setTime or setNanos calls on that object
	 * change this record's begin date too. getEffBeginDt hands out the same object.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	/**
	 * Shares the caller's Timestamp in the same way as setEffBeginDt does.
	 */
	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getElevatedMoodCd()
	{
		return elevatedMoodCd;
	}

	public void setElevatedMoodCd(String elevatedMoodCd)
	{
		this.elevatedMoodCd = elevatedMoodCd;
	}

	public String getEmotionalWithdrawalCd()
	{
		return emotionalWithdrawalCd;
	}

	public void setEmotionalWithdrawalCd(String emotionalWithdrawalCd)
	{
		this.emotionalWithdrawalCd = emotionalWithdrawalCd;
	}

	public String getExcitementCd()
	{
		return excitementCd;
	}

	public void setExcitementCd(String excitementCd)
	{
		this.excitementCd = excitementCd;
	}

	public String getFollowDirectionCd()
	{
		return followDirectionCd;
	}

	public void setFollowDirectionCd(String followDirectionCd)
	{
		this.followDirectionCd = followDirectionCd;
	}

	public String getGaitCd()
	{
		return gaitCd;
	}

	public void setGaitCd(String gaitCd)
	{
		this.gaitCd = gaitCd;
	}

	public String getGrandiosityCd()
	{
		return grandiosityCd;
	}

	public void setGrandiosityCd(String grandiosityCd)
	{
		this.grandiosityCd = grandiosityCd;
	}

	public String getGroomingCd()
	{
		return groomingCd;
	}

	public void setGroomingCd(String groomingCd)
	{
		this.groomingCd = groomingCd;
	}

	public String getGroupTheraphyCd()
	{
		return groupTheraphyCd;
	}

	public void setGroupTheraphyCd(String groupTheraphyCd)
	{
		this.groupTheraphyCd = groupTheraphyCd;
	}

	public String getGuiltCd()
	{
		return guiltCd;
	}

	public void setGuiltCd(String guiltCd)
	{
		this.guiltCd = guiltCd;
	}

	public String getHallucinationsCd()
	{
		return hallucinationsCd;
	}

	public void setHallucinationsCd(String hallucinationsCd)
	{
		this.hallucinationsCd = hallucinationsCd;
	}

	public String getHandlingMoneyCd()
	{
		return handlingMoneyCd;
	}

	public void setHandlingMoneyCd(String handlingMoneyCd)
	{
		this.handlingMoneyCd = handlingMoneyCd;
	}

	public String getHealthStatusCd()
	{
		return healthStatusCd;
	}

	public void setHealthStatusCd(String healthStatusCd)
	{
		this.healthStatusCd = healthStatusCd;
	}

	public String getHostilityCd()
	{
		return hostilityCd;
	}

	public void setHostilityCd(String hostilityCd)
	{
		this.hostilityCd = hostilityCd;
	}

	public String getHypoglycmicsTwoYearsCd()
	{
		return hypoglycmicsTwoYearsCd;
	}

	public void setHypoglycmicsTwoYearsCd(String hypoglycmicsTwoYearsCd)
	{
		this.hypoglycmicsTwoYearsCd = hypoglycmicsTwoYearsCd;
	}

	public char getIndicationMrSw()
	{
		return indicationMrSw;
	}

	public void setIndicationMrSw(char indicationMrSw)
	{
		this.indicationMrSw = indicationMrSw;
	}

	public String getIndividualTheraphyCounselCd()
	{
		return individualTheraphyCounselCd;
	}

	public void setIndividualTheraphyCounselCd(String individualTheraphyCounselCd)
	{
		this.individualTheraphyCounselCd = individualTheraphyCounselCd;
	}

	/**
	 * Returns a primitive, so callers cannot detect "not set" with a null check; an unset instance
	 * returns 0.
	 */
	public long getIndvId()
	{
		return indvId;
	}

	/**
	 * Takes a primitive long, so passing a null Long unboxes and throws NullPointerException
	 * before this method body runs.
	 */
	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getInsideNursingFacilitySw()
	{
		return insideNursingFacilitySw;
	}

	public void setInsideNursingFacilitySw(char insideNursingFacilitySw)
	{
		this.insideNursingFacilitySw = insideNursingFacilitySw;
	}

	public String getLastDischargeDateCd()
	{
		return lastDischargeDateCd;
	}

	public void setLastDischargeDateCd(String lastDischargeDateCd)
	{
		this.lastDischargeDateCd = lastDischargeDateCd;
	}

	public String getLengthOfHospitalizationCd()
	{
		return lengthOfHospitalizationCd;
	}

	public void setLengthOfHospitalizationCd(String lengthOfHospitalizationCd)
	{
		this.lengthOfHospitalizationCd = lengthOfHospitalizationCd;
	}

	public String getLevelOfConsciousnessCd()
	{
		return levelOfConsciousnessCd;
	}

	public void setLevelOfConsciousnessCd(String levelOfConsciousnessCd)
	{
		this.levelOfConsciousnessCd = levelOfConsciousnessCd;
	}

	public String getLevelOfSupportCd()
	{
		return levelOfSupportCd;
	}

	public void setLevelOfSupportCd(String levelOfSupportCd)
	{
		this.levelOfSupportCd = levelOfSupportCd;
	}

	public String getLivingArrangmntPriorCd()
	{
		return livingArrangmntPriorCd;
	}

	public void setLivingArrangmntPriorCd(String livingArrangmntPriorCd)
	{
		this.livingArrangmntPriorCd = livingArrangmntPriorCd;
	}

	public String getMannerismPosturingCd()
	{
		return mannerismPosturingCd;
	}

	public void setMannerismPosturingCd(String mannerismPosturingCd)
	{
		this.mannerismPosturingCd = mannerismPosturingCd;
	}

	public String getMedicalTreatmentCd()
	{
		return medicalTreatmentCd;
	}

	public void setMedicalTreatmentCd(String medicalTreatmentCd)
	{
		this.medicalTreatmentCd = medicalTreatmentCd;
	}

	public String getMedicationManagementCd()
	{
		return medicationManagementCd;
	}

	public void setMedicationManagementCd(String medicationManagementCd)
	{
		this.medicationManagementCd = medicationManagementCd;
	}

	public long getMiAssesmentSeqNum()
	{
		return miAssesmentSeqNum;
	}

	/**
	 * Also primitive: a null Long argument throws NullPointerException during unboxing at the
	 * call.
	 */
	public void setMiAssesmentSeqNum(long miAssesmentSeqNum)
	{
		this.miAssesmentSeqNum = miAssesmentSeqNum;
	}

	public String getMiscCardiacTwoYearsCd()
	{
		return miscCardiacTwoYearsCd;
	}

	public void setMiscCardiacTwoYearsCd(String miscCardiacTwoYearsCd)
	{
		this.miscCardiacTwoYearsCd = miscCardiacTwoYearsCd;
	}

	public String getMiscHormonesTwoYearsCd()
	{
		return miscHormonesTwoYearsCd;
	}

	public void setMiscHormonesTwoYearsCd(String miscHormonesTwoYearsCd)
	{
		this.miscHormonesTwoYearsCd = miscHormonesTwoYearsCd;
	}

	public String getMotorFunctioningCd()
	{
		return motorFunctioningCd;
	}

	public void setMotorFunctioningCd(String motorFunctioningCd)
	{
		this.motorFunctioningCd = motorFunctioningCd;
	}

	public String getMotorHyperactivityCd()
	{
		return motorHyperactivityCd;
	}

	public void setMotorHyperactivityCd(String motorHyperactivityCd)
	{
		this.motorHyperactivityCd = motorHyperactivityCd;
	}

	public String getMotorRetardationCd()
	{
		return motorRetardationCd;
	}

	public void setMotorRetardationCd(String motorRetardationCd)
	{
		this.motorRetardationCd = motorRetardationCd;
	}

	public String getMuscleRelexantsTwoYearsCd()
	{
		return muscleRelexantsTwoYearsCd;
	}

	public void setMuscleRelexantsTwoYearsCd(String muscleRelexantsTwoYearsCd)
	{
		this.muscleRelexantsTwoYearsCd = muscleRelexantsTwoYearsCd;
	}

	public String getNameObjectsCd()
	{
		return nameObjectsCd;
	}

	public void setNameObjectsCd(String nameObjectsCd)
	{
		this.nameObjectsCd = nameObjectsCd;
	}

	public String getNarcoticTwoYearsCd()
	{
		return narcoticTwoYearsCd;
	}

	public void setNarcoticTwoYearsCd(String narcoticTwoYearsCd)
	{
		this.narcoticTwoYearsCd = narcoticTwoYearsCd;
	}

	public String getNonNarcoticTwoYearsCd()
	{
		return nonNarcoticTwoYearsCd;
	}

	public void setNonNarcoticTwoYearsCd(String nonNarcoticTwoYearsCd)
	{
		this.nonNarcoticTwoYearsCd = nonNarcoticTwoYearsCd;
	}

	public String getNumberOfObjectsCd()
	{
		return numberOfObjectsCd;
	}

	public void setNumberOfObjectsCd(String numberOfObjectsCd)
	{
		this.numberOfObjectsCd = numberOfObjectsCd;
	}

	public String getNumberOfTrialsCd()
	{
		return numberOfTrialsCd;
	}

	public void setNumberOfTrialsCd(String numberOfTrialsCd)
	{
		this.numberOfTrialsCd = numberOfTrialsCd;
	}

	public String getNutritionCd()
	{
		return nutritionCd;
	}

	public void setNutritionCd(String nutritionCd)
	{
		this.nutritionCd = nutritionCd;
	}

	public String getOutPatientMhServiceCd()
	{
		return outPatientMhServiceCd;
	}

	public void setOutPatientMhServiceCd(String outPatientMhServiceCd)
	{
		this.outPatientMhServiceCd = outPatientMhServiceCd;
	}

	public char getOutsideNursingFacilitySw()
	{
		return outsideNursingFacilitySw;
	}

	public void setOutsideNursingFacilitySw(char outsideNursingFacilitySw)
	{
		this.outsideNursingFacilitySw = outsideNursingFacilitySw;
	}

	public long getPasarrSeqNum()
	{
		return pasarrSeqNum;
	}

	/**
	 * Primitive parameter, with the same null-unboxing behaviour as setIndvId.
	 */
	public void setPasarrSeqNum(long pasarrSeqNum)
	{
		this.pasarrSeqNum = pasarrSeqNum;
	}

	public String getPlannedSocialActivityCd()
	{
		return plannedSocialActivityCd;
	}

	public void setPlannedSocialActivityCd(String plannedSocialActivityCd)
	{
		this.plannedSocialActivityCd = plannedSocialActivityCd;
	}

	public String getProvideCareCd()
	{
		return provideCareCd;
	}

	public void setProvideCareCd(String provideCareCd)
	{
		this.provideCareCd = provideCareCd;
	}

	public String getPsyhcHospitalizationCd()
	{
		return psyhcHospitalizationCd;
	}

	public void setPsyhcHospitalizationCd(String psyhcHospitalizationCd)
	{
		this.psyhcHospitalizationCd = psyhcHospitalizationCd;
	}

	public String getRecreationCenterCd()
	{
		return recreationCenterCd;
	}

	public void setRecreationCenterCd(String recreationCenterCd)
	{
		this.recreationCenterCd = recreationCenterCd;
	}

	public String getRepeatObjectsCd()
	{
		return repeatObjectsCd;
	}

	public void setRepeatObjectsCd(String repeatObjectsCd)
	{
		this.repeatObjectsCd = repeatObjectsCd;
	}

	public String getRepeatPhraseCd()
	{
		return repeatPhraseCd;
	}

	public void setRepeatPhraseCd(String repeatPhraseCd)
	{
		this.repeatPhraseCd = repeatPhraseCd;
	}

	public String getSedativeTwoYearsCd()
	{
		return sedativeTwoYearsCd;
	}

	public void setSedativeTwoYearsCd(String sedativeTwoYearsCd)
	{
		this.sedativeTwoYearsCd = sedativeTwoYearsCd;
	}

	public String getSelfNeglectCd()
	{
		return selfNeglectCd;
	}

	public void setSelfNeglectCd(String selfNeglectCd)
	{
		this.selfNeglectCd = selfNeglectCd;
	}

	public String getSensoryFunctioningCd()
	{
		return sensoryFunctioningCd;
	}

	public void setSensoryFunctioningCd(String sensoryFunctioningCd)
	{
		this.sensoryFunctioningCd = sensoryFunctioningCd;
	}

	public String getSomaticConcernCd()
	{
		return somaticConcernCd;
	}

	public void setSomaticConcernCd(String somaticConcernCd)
	{
		this.somaticConcernCd = somaticConcernCd;
	}

	public String getSubtractCd()
	{
		return subtractCd;
	}

	public void setSubtractCd(String subtractCd)
	{
		this.subtractCd = subtractCd;
	}

	public String getSuicidalityCd()
	{
		return suicidalityCd;
	}

	public void setSuicidalityCd(String suicidalityCd)
	{
		this.suicidalityCd = suicidalityCd;
	}

	public String getSuspiciousnessCd()
	{
		return suspiciousnessCd;
	}

	public void setSuspiciousnessCd(String suspiciousnessCd)
	{
		this.suspiciousnessCd = suspiciousnessCd;
	}

	public String getTellDateCd()
	{
		return tellDateCd;
	}

	public void setTellDateCd(String tellDateCd)
	{
		this.tellDateCd = tellDateCd;
	}

	public String getTellStateCd()
	{
		return tellStateCd;
	}

	public void setTellStateCd(String tellStateCd)
	{
		this.tellStateCd = tellStateCd;
	}

	public String getTendonReflexesCd()
	{
		return tendonReflexesCd;
	}

	public void setTendonReflexesCd(String tendonReflexesCd)
	{
		this.tendonReflexesCd = tendonReflexesCd;
	}

	public String getTensionCd()
	{
		return tensionCd;
	}

	public void setTensionCd(String tensionCd)
	{
		this.tensionCd = tensionCd;
	}

	public String getTherapeuticTreatmentCd()
	{
		return therapeuticTreatmentCd;
	}

	public void setTherapeuticTreatmentCd(String therapeuticTreatmentCd)
	{
		this.therapeuticTreatmentCd = therapeuticTreatmentCd;
	}

	public String getTotalScore()
	{
		return totalScore;
	}

	/**
	 * The only place totalScore changes; no Cd setter recomputes it.
	 */
	public void setTotalScore(String totalScore)
	{
		this.totalScore = totalScore;
	}

	public String getTranquilizerTwoYearsCd()
	{
		return tranquilizerTwoYearsCd;
	}

	public void setTranquilizerTwoYearsCd(String tranquilizerTwoYearsCd)
	{
		this.tranquilizerTwoYearsCd = tranquilizerTwoYearsCd;
	}

	public String getUncooperativenessCd()
	{
		return uncooperativenessCd;
	}

	public void setUncooperativenessCd(String uncooperativenessCd)
	{
		this.uncooperativenessCd = uncooperativenessCd;
	}

	public String getUnusualThoughContentCd()
	{
		return unusualThoughContentCd;
	}

	public void setUnusualThoughContentCd(String unusualThoughContentCd)
	{
		this.unusualThoughContentCd = unusualThoughContentCd;
	}

	public String getVisitationWithFrndsCd()
	{
		return visitationWithFrndsCd;
	}

	public void setVisitationWithFrndsCd(String visitationWithFrndsCd)
	{
		this.visitationWithFrndsCd = visitationWithFrndsCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getVolunteerCd()
	{
		return volunteerCd;
	}

	public void setVolunteerCd(String volunteerCd)
	{
		this.volunteerCd = volunteerCd;
	}

	public String getWriteSentenceCd()
	{
		return writeSentenceCd;
	}

	/**
	 * Like every other Cd setter here, stores the value as given, with no trimming or validation.
	 */
	public void setWriteSentenceCd(String writeSentenceCd)
	{
		this.writeSentenceCd = writeSentenceCd;
	}
}
