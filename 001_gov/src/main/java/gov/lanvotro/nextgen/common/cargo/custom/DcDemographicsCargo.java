/*
 * Gathers a large set of one individual's demographic values into one mutable bean over
 * AuditType1Cargo. The fields cover citizenship and identity documents, residence and moves,
 * service, legal history, insurance, strike and special-needs details, each with a plain getter
 * and setter. No accessor validates, derives or links fields, so paired values such as a field and
 * its matching VrfCd, or a begin and end date, are only as consistent as whoever sets them.
 * Similar data uses different types: fields ending in Sw are char, String or int, and dates are
 * Timestamp, java.util.Date or String, so callers must follow each declared type.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_DEMOGRAPHICS: a property per column, named as the column in camel case.
 */
public class DcDemographicsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Because the UID is pinned at 1, a stream written before a field was added here still
	 * deserializes. The new field is left at its default: null, 0, false or the char value 0.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constant returned by getTYPE. Like its siblings, it is the package path plus the class name
	 * with the Cargo suffix dropped.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDemographics";

	/**
	 * Most fields ending in Sw are chars that start at the char value 0, not a letter. A test such
	 * as getX() == 'Y' is false both for an unset field and for any other letter.
	 */
	private char agricultureAffectFwSw;
	private String armedServiceVrfCd;
	/**
	 * armedSrviceBeginDt, armedSrviceEndDt, insStartDt and insEndDt are java.util.Date, not
	 * Timestamp. A Timestamp can still be passed in because it is a subclass, but Timestamp.equals
	 * does not agree symmetrically with Date.equals, so compare such values with getTime().
	 */
	private Date armedSrviceBeginDt;
	private Date armedSrviceEndDt;
	/**
	 * buySellSnapBnfSw, disqualifiedSnapTanfSw, dupSnapBnfSw, dupTanfBnfSw, rcvdTribalCommdLmSw,
	 * snapBnfForDrugsSw, snapBnfForGunsSw and taxDependantSw are Strings rather than chars. They
	 * start as null and accept text of any length.
	 */
	private String buySellSnapBnfSw;
	private String buySellSnapVrfCd;
	private char childInJointCustodySw;
	private char childOfDeceasedVetSw;
	private String citizenDocCommentsTxt;
	private String citizenDocTypeCd;
	private String citizenDocViewedCd;
	/**
	 * citizenDocViewedDt and idDocViewedDt are Timestamps kept beside their ViewedCd codes.
	 * Nothing here requires a date when a code is set, or the reverse.
	 */
	private Timestamp citizenDocViewedDt;
	private String citizenStsDeclaredVrfCd;
	private Timestamp citizenSvesDt;
	private String citizenSvesStsCd;
	private String citizenshipCd;
	private String convictVrfCd;
	private char convictionSw;
	private String convictionVrfCd;
	private String courtOrderVrfCd;
	private char courtOrderedSupervisionSw;
	private String defSpecialCircumstanceCd;
	/**
	 * discoveryDt, reportDt, effBeginDt and effEndDt match the Timestamp fields of the same names
	 * in DcCobraCargo and DcDailyNeedsCargo, so those values copy between the classes without
	 * conversion.
	 */
	private Timestamp discoveryDt;
	private String disqSnapTanfVrfCd;
	private String disqualifiedSnapTanfSw;
	private char drugRehabProgSw;
	private String dupSnapBnfSw;
	private String dupSnapVrfCd;
	private String dupTanfBnfSw;
	private String dupTanfVrfCd;
	/**
	 * No check keeps effBeginDt before effEndDt. A null end is stored as null, and any meaning for
	 * it is left to callers.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String emanStsCd;
	private char fileTaxSw;
	private char fugitiveFelonSw;
	private char goodCauseRsnSw;
	private String healthInsCovVrfCd;
	/**
	 * healthInsuranceCoverage is a char without the Sw suffix, and it defaults to the char value 0
	 * like those fields.
	 */
	private char healthInsuranceCoverage;
	private char healthPrvntsLeavingStateSw;
	/**
	 * hidingOrRunningSw is one of five int fields ending in Sw, along with liveInStateSw,
	 * partTreatmentSw, violatingParoleSw and warrantSw. They default to 0 and take any int, not
	 * only 0 or 1.
	 */
	private int hidingOrRunningSw;
	private String hidingRunningVrfCd;
	private char honorablyDischargedSw;
	private String idDocCommentsTxt;
	private String idDocTypeCd;
	private String idDocViewedCd;
	private Timestamp idDocViewedDt;
	private String identificationVrfCd;
	private char indianHealthServiceSw;
	private char indvBankruptSw;
	/**
	 * indvId is a primitive long, so a fresh instance reports 0, which looks the same as a stored
	 * 0.
	 */
	private long indvId;
	private char indvMoveToTempResSw;
	private char indvReqAbsentOvernghtSw;
	private char indvSeekingEmpSw;
	private Date insEndDt;
	private Date insStartDt;
	private Timestamp lastWorkedAgricultureDt;
	private char legallyReqToBeInStateSw;
	private int liveInStateSw;
	private String locationVrfCd;
	private String maritalStatusCd;
	private char migrantSw;
	/**
	 * misdemeanorDt and specialNeedsVrfDt are held as text, unlike the Timestamp and Date fields
	 * around them. No format is enforced, so parsing and any failure on bad text happen in the
	 * caller.
	 */
	private String misdemeanorDt;
	private String movingVrfCd;
	/**
	 * name is a single String. Nothing here splits, trims or changes its case.
	 */
	private String name;
	private char nationalGaurdSw;
	/**
	 * numHrsTransHousing is a String, so any numeric use needs a parse such as Integer.parseInt,
	 * which throws NumberFormatException on empty or non-numeric text.
	 */
	private String numHrsTransHousing;
	private char onActiveDutySw;
	private char paroleSw;
	private int partTreatmentSw;
	private char probationViolationSw;
	/**
	 * rcvdTribalCommdLmSw is a String while its neighbour rcvdTribalCommdTmSw is a char, so their
	 * unset values differ: null for the first, the char value 0 for the second.
	 */
	private String rcvdTribalCommdLmSw;
	private char rcvdTribalCommdTmSw;
	private String rcvdTribalCommdVrfCd;
	private char rcvngIndianHealthSrvcSw;
	private String reasonableOpportunityCd;
	private String refusedSsnRsnCd;
	private String relocRsnCd;
	private char remainInStateSw;
	private Timestamp reportDt;
	/**
	 * rowid is plain text that is stored and returned as given. This class neither creates nor
	 * checks it.
	 */
	private String rowid;
	private char sendVrPacketClientSw;
	private String snapBnfForDrugsSw;
	private String snapBnfForGunsSw;
	private String snapDrugsVrfCd;
	private String snapGunsVrfCd;
	private String specialNeedsDetailsCd;
	private String specialNeedsVrfCd;
	private String specialNeedsVrfDt;
	private char spouseOfDeceasedVetSw;
	/**
	 * ssDataChanged is the only boolean field. It starts false and changes only through
	 * setSsDataChanged, because no other setter touches it.
	 */
	private boolean ssDataChanged;
	/**
	 * ssDisplayMessage is independent of ssDataChanged: setting one neither clears nor sets the
	 * other.
	 */
	private String ssDisplayMessage;
	private String ssnApplicationVrfCd;
	private Timestamp ssnApprovalDt;
	private char ssnSw;
	private char state12MnthSw;
	/**
	 * stateMovedDt is a Timestamp and stateMovedFromCd a String. Each is set on its own, so one
	 * may be present without the other.
	 */
	private Timestamp stateMovedDt;
	private String stateMovedFromCd;
	private char stateResSw;
	private String stayingRsnCd;
	private Timestamp strikeEndDt;
	private Timestamp strikeStartDt;
	private char strikeSw;
	private String taxDependantSw;
	/**
	 * terminationGoodCauseReason is an int, so an unset value reads as 0, and this class attaches
	 * no meaning to 0.
	 */
	private int terminationGoodCauseReason;
	private char timelySw;
	private char vaDetIncapSelfSuppSw;
	/**
	 * verfReceivedDt is a Timestamp here, while the field of the same name is a String in
	 * DcCobraCargo and DcCrossroadsCargo, so copying it between them needs a conversion.
	 */
	private Timestamp verfReceivedDt;
	private String veteranSpouseChildVrfCd;
	private char veteranSw;
	private int violatingParoleSw;
	private String violatingParoleVrfCd;
	private char voidSw;
	private String voterRegCd;
	private int warrantSw;
	private String warrantVrfCd;
	private char workInSeasonalIndustrySw;

	/**
	 * Returns the static TYPE string, the same for every instance. There is no matching setter.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getAgricultureAffectFwSw()
	{
		return agricultureAffectFwSw;
	}

	public void setAgricultureAffectFwSw(char agricultureAffectFwSw)
	{
		this.agricultureAffectFwSw = agricultureAffectFwSw;
	}

	public String getArmedServiceVrfCd()
	{
		return armedServiceVrfCd;
	}

	public void setArmedServiceVrfCd(String armedServiceVrfCd)
	{
		this.armedServiceVrfCd = armedServiceVrfCd;
	}

	/**
	 * Returns the held Date itself, not a copy, so calling setTime on the result changes this
	 * record's value too.
	 */
	public Date getArmedSrviceBeginDt()
	{
		return armedSrviceBeginDt;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that object show up
	 * here. Passing null clears the value.
	 */
	public void setArmedSrviceBeginDt(Date armedSrviceBeginDt)
	{
		this.armedSrviceBeginDt = armedSrviceBeginDt;
	}

	public Date getArmedSrviceEndDt()
	{
		return armedSrviceEndDt;
	}

	public void setArmedSrviceEndDt(Date armedSrviceEndDt)
	{
		this.armedSrviceEndDt = armedSrviceEndDt;
	}

	/**
	 * Returns the String exactly as stored, or null if it was never set.
	 */
	public String getBuySellSnapBnfSw()
	{
		return buySellSnapBnfSw;
	}

	public void setBuySellSnapBnfSw(String buySellSnapBnfSw)
	{
		this.buySellSnapBnfSw = buySellSnapBnfSw;
	}

	public String getBuySellSnapVrfCd()
	{
		return buySellSnapVrfCd;
	}

	public void setBuySellSnapVrfCd(String buySellSnapVrfCd)
	{
		this.buySellSnapVrfCd = buySellSnapVrfCd;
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

	public String getCitizenDocCommentsTxt()
	{
		return citizenDocCommentsTxt;
	}

	public void setCitizenDocCommentsTxt(String citizenDocCommentsTxt)
	{
		this.citizenDocCommentsTxt = citizenDocCommentsTxt;
	}

	public String getCitizenDocTypeCd()
	{
		return citizenDocTypeCd;
	}

	public void setCitizenDocTypeCd(String citizenDocTypeCd)
	{
		this.citizenDocTypeCd = citizenDocTypeCd;
	}

	public String getCitizenDocViewedCd()
	{
		return citizenDocViewedCd;
	}

	public void setCitizenDocViewedCd(String citizenDocViewedCd)
	{
		this.citizenDocViewedCd = citizenDocViewedCd;
	}

	/**
	 * Like every Timestamp getter in this class, returns the held reference, so a caller that
	 * calls setTime or setNanos on it changes this record.
	 */
	public Timestamp getCitizenDocViewedDt()
	{
		return citizenDocViewedDt;
	}

	public void setCitizenDocViewedDt(Timestamp citizenDocViewedDt)
	{
		this.citizenDocViewedDt = citizenDocViewedDt;
	}

	public String getCitizenStsDeclaredVrfCd()
	{
		return citizenStsDeclaredVrfCd;
	}

	public void setCitizenStsDeclaredVrfCd(String citizenStsDeclaredVrfCd)
	{
		this.citizenStsDeclaredVrfCd = citizenStsDeclaredVrfCd;
	}

	public Timestamp getCitizenSvesDt()
	{
		return citizenSvesDt;
	}

	public void setCitizenSvesDt(Timestamp citizenSvesDt)
	{
		this.citizenSvesDt = citizenSvesDt;
	}

	public String getCitizenSvesStsCd()
	{
		return citizenSvesStsCd;
	}

	public void setCitizenSvesStsCd(String citizenSvesStsCd)
	{
		this.citizenSvesStsCd = citizenSvesStsCd;
	}

	public String getCitizenshipCd()
	{
		return citizenshipCd;
	}

	public void setCitizenshipCd(String citizenshipCd)
	{
		this.citizenshipCd = citizenshipCd;
	}

	public String getConvictVrfCd()
	{
		return convictVrfCd;
	}

	public void setConvictVrfCd(String convictVrfCd)
	{
		this.convictVrfCd = convictVrfCd;
	}

	/**
	 * convictionSw sits beside two similar code fields, convictVrfCd and convictionVrfCd. Each has
	 * its own accessors, and none of them reads the others.
	 */
	public char getConvictionSw()
	{
		return convictionSw;
	}

	public void setConvictionSw(char convictionSw)
	{
		this.convictionSw = convictionSw;
	}

	public String getConvictionVrfCd()
	{
		return convictionVrfCd;
	}

	public void setConvictionVrfCd(String convictionVrfCd)
	{
		this.convictionVrfCd = convictionVrfCd;
	}

	public String getCourtOrderVrfCd()
	{
		return courtOrderVrfCd;
	}

	public void setCourtOrderVrfCd(String courtOrderVrfCd)
	{
		this.courtOrderVrfCd = courtOrderVrfCd;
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

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public String getDisqSnapTanfVrfCd()
	{
		return disqSnapTanfVrfCd;
	}

	public void setDisqSnapTanfVrfCd(String disqSnapTanfVrfCd)
	{
		this.disqSnapTanfVrfCd = disqSnapTanfVrfCd;
	}

	public String getDisqualifiedSnapTanfSw()
	{
		return disqualifiedSnapTanfSw;
	}

	public void setDisqualifiedSnapTanfSw(String disqualifiedSnapTanfSw)
	{
		this.disqualifiedSnapTanfSw = disqualifiedSnapTanfSw;
	}

	public char getDrugRehabProgSw()
	{
		return drugRehabProgSw;
	}

	public void setDrugRehabProgSw(char drugRehabProgSw)
	{
		this.drugRehabProgSw = drugRehabProgSw;
	}

	public String getDupSnapBnfSw()
	{
		return dupSnapBnfSw;
	}

	public void setDupSnapBnfSw(String dupSnapBnfSw)
	{
		this.dupSnapBnfSw = dupSnapBnfSw;
	}

	public String getDupSnapVrfCd()
	{
		return dupSnapVrfCd;
	}

	public void setDupSnapVrfCd(String dupSnapVrfCd)
	{
		this.dupSnapVrfCd = dupSnapVrfCd;
	}

	public String getDupTanfBnfSw()
	{
		return dupTanfBnfSw;
	}

	public void setDupTanfBnfSw(String dupTanfBnfSw)
	{
		this.dupTanfBnfSw = dupTanfBnfSw;
	}

	public String getDupTanfVrfCd()
	{
		return dupTanfVrfCd;
	}

	public void setDupTanfVrfCd(String dupTanfVrfCd)
	{
		this.dupTanfVrfCd = dupTanfVrfCd;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getEmanStsCd()
	{
		return emanStsCd;
	}

	public void setEmanStsCd(String emanStsCd)
	{
		this.emanStsCd = emanStsCd;
	}

	public char getFileTaxSw()
	{
		return fileTaxSw;
	}

	public void setFileTaxSw(char fileTaxSw)
	{
		this.fileTaxSw = fileTaxSw;
	}

	public char getFugitiveFelonSw()
	{
		return fugitiveFelonSw;
	}

	public void setFugitiveFelonSw(char fugitiveFelonSw)
	{
		this.fugitiveFelonSw = fugitiveFelonSw;
	}

	public char getGoodCauseRsnSw()
	{
		return goodCauseRsnSw;
	}

	public void setGoodCauseRsnSw(char goodCauseRsnSw)
	{
		this.goodCauseRsnSw = goodCauseRsnSw;
	}

	public String getHealthInsCovVrfCd()
	{
		return healthInsCovVrfCd;
	}

	public void setHealthInsCovVrfCd(String healthInsCovVrfCd)
	{
		this.healthInsCovVrfCd = healthInsCovVrfCd;
	}

	public char getHealthInsuranceCoverage()
	{
		return healthInsuranceCoverage;
	}

	public void setHealthInsuranceCoverage(char healthInsuranceCoverage)
	{
		this.healthInsuranceCoverage = healthInsuranceCoverage;
	}

	public char getHealthPrvntsLeavingStateSw()
	{
		return healthPrvntsLeavingStateSw;
	}

	public void setHealthPrvntsLeavingStateSw(char healthPrvntsLeavingStateSw)
	{
		this.healthPrvntsLeavingStateSw = healthPrvntsLeavingStateSw;
	}

	/**
	 * Returns the raw int. Because the type is int, the value is not limited to 0 and 1.
	 */
	public int getHidingOrRunningSw()
	{
		return hidingOrRunningSw;
	}

	/**
	 * Accepts any int, including negatives, with no range check.
	 */
	public void setHidingOrRunningSw(int hidingOrRunningSw)
	{
		this.hidingOrRunningSw = hidingOrRunningSw;
	}

	public String getHidingRunningVrfCd()
	{
		return hidingRunningVrfCd;
	}

	public void setHidingRunningVrfCd(String hidingRunningVrfCd)
	{
		this.hidingRunningVrfCd = hidingRunningVrfCd;
	}

	public char getHonorablyDischargedSw()
	{
		return honorablyDischargedSw;
	}

	public void setHonorablyDischargedSw(char honorablyDischargedSw)
	{
		this.honorablyDischargedSw = honorablyDischargedSw;
	}

	public String getIdDocCommentsTxt()
	{
		return idDocCommentsTxt;
	}

	public void setIdDocCommentsTxt(String idDocCommentsTxt)
	{
		this.idDocCommentsTxt = idDocCommentsTxt;
	}

	public String getIdDocTypeCd()
	{
		return idDocTypeCd;
	}

	public void setIdDocTypeCd(String idDocTypeCd)
	{
		this.idDocTypeCd = idDocTypeCd;
	}

	public String getIdDocViewedCd()
	{
		return idDocViewedCd;
	}

	public void setIdDocViewedCd(String idDocViewedCd)
	{
		this.idDocViewedCd = idDocViewedCd;
	}

	public Timestamp getIdDocViewedDt()
	{
		return idDocViewedDt;
	}

	public void setIdDocViewedDt(Timestamp idDocViewedDt)
	{
		this.idDocViewedDt = idDocViewedDt;
	}

	public String getIdentificationVrfCd()
	{
		return identificationVrfCd;
	}

	public void setIdentificationVrfCd(String identificationVrfCd)
	{
		this.identificationVrfCd = identificationVrfCd;
	}

	public char getIndianHealthServiceSw()
	{
		return indianHealthServiceSw;
	}

	public void setIndianHealthServiceSw(char indianHealthServiceSw)
	{
		this.indianHealthServiceSw = indianHealthServiceSw;
	}

	public char getIndvBankruptSw()
	{
		return indvBankruptSw;
	}

	public void setIndvBankruptSw(char indvBankruptSw)
	{
		this.indvBankruptSw = indvBankruptSw;
	}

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

	public Date getInsEndDt()
	{
		return insEndDt;
	}

	public void setInsEndDt(Date insEndDt)
	{
		this.insEndDt = insEndDt;
	}

	public Date getInsStartDt()
	{
		return insStartDt;
	}

	public void setInsStartDt(Date insStartDt)
	{
		this.insStartDt = insStartDt;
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

	/**
	 * liveInStateSw is an int while stateResSw and remainInStateSw are chars, so code comparing
	 * these values must handle the two types separately.
	 */
	public int getLiveInStateSw()
	{
		return liveInStateSw;
	}

	public void setLiveInStateSw(int liveInStateSw)
	{
		this.liveInStateSw = liveInStateSw;
	}

	public String getLocationVrfCd()
	{
		return locationVrfCd;
	}

	public void setLocationVrfCd(String locationVrfCd)
	{
		this.locationVrfCd = locationVrfCd;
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

	/**
	 * Returns the stored text untouched. A caller expecting a date must parse it and handle null.
	 */
	public String getMisdemeanorDt()
	{
		return misdemeanorDt;
	}

	public void setMisdemeanorDt(String misdemeanorDt)
	{
		this.misdemeanorDt = misdemeanorDt;
	}

	public String getMovingVrfCd()
	{
		return movingVrfCd;
	}

	public void setMovingVrfCd(String movingVrfCd)
	{
		this.movingVrfCd = movingVrfCd;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public char getNationalGaurdSw()
	{
		return nationalGaurdSw;
	}

	public void setNationalGaurdSw(char nationalGaurdSw)
	{
		this.nationalGaurdSw = nationalGaurdSw;
	}

	public String getNumHrsTransHousing()
	{
		return numHrsTransHousing;
	}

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

	/**
	 * partTreatmentSw comes back as an int, so code treating it like the char fields compares
	 * numbers, not letters.
	 */
	public int getPartTreatmentSw()
	{
		return partTreatmentSw;
	}

	public void setPartTreatmentSw(int partTreatmentSw)
	{
		this.partTreatmentSw = partTreatmentSw;
	}

	public char getProbationViolationSw()
	{
		return probationViolationSw;
	}

	public void setProbationViolationSw(char probationViolationSw)
	{
		this.probationViolationSw = probationViolationSw;
	}

	public String getRcvdTribalCommdLmSw()
	{
		return rcvdTribalCommdLmSw;
	}

	public void setRcvdTribalCommdLmSw(String rcvdTribalCommdLmSw)
	{
		this.rcvdTribalCommdLmSw = rcvdTribalCommdLmSw;
	}

	public char getRcvdTribalCommdTmSw()
	{
		return rcvdTribalCommdTmSw;
	}

	public void setRcvdTribalCommdTmSw(char rcvdTribalCommdTmSw)
	{
		this.rcvdTribalCommdTmSw = rcvdTribalCommdTmSw;
	}

	public String getRcvdTribalCommdVrfCd()
	{
		return rcvdTribalCommdVrfCd;
	}

	public void setRcvdTribalCommdVrfCd(String rcvdTribalCommdVrfCd)
	{
		this.rcvdTribalCommdVrfCd = rcvdTribalCommdVrfCd;
	}

	public char getRcvngIndianHealthSrvcSw()
	{
		return rcvngIndianHealthSrvcSw;
	}

	public void setRcvngIndianHealthSrvcSw(char rcvngIndianHealthSrvcSw)
	{
		this.rcvngIndianHealthSrvcSw = rcvngIndianHealthSrvcSw;
	}

	public String getReasonableOpportunityCd()
	{
		return reasonableOpportunityCd;
	}

	public void setReasonableOpportunityCd(String reasonableOpportunityCd)
	{
		this.reasonableOpportunityCd = reasonableOpportunityCd;
	}

	public String getRefusedSsnRsnCd()
	{
		return refusedSsnRsnCd;
	}

	public void setRefusedSsnRsnCd(String refusedSsnRsnCd)
	{
		this.refusedSsnRsnCd = refusedSsnRsnCd;
	}

	public String getRelocRsnCd()
	{
		return relocRsnCd;
	}

	public void setRelocRsnCd(String relocRsnCd)
	{
		this.relocRsnCd = relocRsnCd;
	}

	public char getRemainInStateSw()
	{
		return remainInStateSw;
	}

	public void setRemainInStateSw(char remainInStateSw)
	{
		this.remainInStateSw = remainInStateSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	/**
	 * Returns the text exactly as last given to setRowid, or null.
	 */
	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public char getSendVrPacketClientSw()
	{
		return sendVrPacketClientSw;
	}

	public void setSendVrPacketClientSw(char sendVrPacketClientSw)
	{
		this.sendVrPacketClientSw = sendVrPacketClientSw;
	}

	public String getSnapBnfForDrugsSw()
	{
		return snapBnfForDrugsSw;
	}

	public void setSnapBnfForDrugsSw(String snapBnfForDrugsSw)
	{
		this.snapBnfForDrugsSw = snapBnfForDrugsSw;
	}

	public String getSnapBnfForGunsSw()
	{
		return snapBnfForGunsSw;
	}

	public void setSnapBnfForGunsSw(String snapBnfForGunsSw)
	{
		this.snapBnfForGunsSw = snapBnfForGunsSw;
	}

	public String getSnapDrugsVrfCd()
	{
		return snapDrugsVrfCd;
	}

	public void setSnapDrugsVrfCd(String snapDrugsVrfCd)
	{
		this.snapDrugsVrfCd = snapDrugsVrfCd;
	}

	public String getSnapGunsVrfCd()
	{
		return snapGunsVrfCd;
	}

	public void setSnapGunsVrfCd(String snapGunsVrfCd)
	{
		this.snapGunsVrfCd = snapGunsVrfCd;
	}

	public String getSpecialNeedsDetailsCd()
	{
		return specialNeedsDetailsCd;
	}

	public void setSpecialNeedsDetailsCd(String specialNeedsDetailsCd)
	{
		this.specialNeedsDetailsCd = specialNeedsDetailsCd;
	}

	public String getSpecialNeedsVrfCd()
	{
		return specialNeedsVrfCd;
	}

	public void setSpecialNeedsVrfCd(String specialNeedsVrfCd)
	{
		this.specialNeedsVrfCd = specialNeedsVrfCd;
	}

	public String getSpecialNeedsVrfDt()
	{
		return specialNeedsVrfDt;
	}

	public void setSpecialNeedsVrfDt(String specialNeedsVrfDt)
	{
		this.specialNeedsVrfDt = specialNeedsVrfDt;
	}

	public char getSpouseOfDeceasedVetSw()
	{
		return spouseOfDeceasedVetSw;
	}

	public void setSpouseOfDeceasedVetSw(char spouseOfDeceasedVetSw)
	{
		this.spouseOfDeceasedVetSw = spouseOfDeceasedVetSw;
	}

	/**
	 * Uses the get prefix rather than is. java.beans introspection accepts either for a boolean,
	 * so the property still resolves as ssDataChanged.
	 */
	public boolean getSsDataChanged()
	{
		return ssDataChanged;
	}

	/**
	 * Nothing resets this value automatically, so a caller that reuses the object must set it back
	 * to false itself.
	 */
	public void setSsDataChanged(boolean ssDataChanged)
	{
		this.ssDataChanged = ssDataChanged;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public String getSsnApplicationVrfCd()
	{
		return ssnApplicationVrfCd;
	}

	public void setSsnApplicationVrfCd(String ssnApplicationVrfCd)
	{
		this.ssnApplicationVrfCd = ssnApplicationVrfCd;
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

	public char getState12MnthSw()
	{
		return state12MnthSw;
	}

	public void setState12MnthSw(char state12MnthSw)
	{
		this.state12MnthSw = state12MnthSw;
	}

	public Timestamp getStateMovedDt()
	{
		return stateMovedDt;
	}

	public void setStateMovedDt(Timestamp stateMovedDt)
	{
		this.stateMovedDt = stateMovedDt;
	}

	public String getStateMovedFromCd()
	{
		return stateMovedFromCd;
	}

	public void setStateMovedFromCd(String stateMovedFromCd)
	{
		this.stateMovedFromCd = stateMovedFromCd;
	}

	public char getStateResSw()
	{
		return stateResSw;
	}

	public void setStateResSw(char stateResSw)
	{
		this.stateResSw = stateResSw;
	}

	public String getStayingRsnCd()
	{
		return stayingRsnCd;
	}

	public void setStayingRsnCd(String stayingRsnCd)
	{
		this.stayingRsnCd = stayingRsnCd;
	}

	public Timestamp getStrikeEndDt()
	{
		return strikeEndDt;
	}

	public void setStrikeEndDt(Timestamp strikeEndDt)
	{
		this.strikeEndDt = strikeEndDt;
	}

	public Timestamp getStrikeStartDt()
	{
		return strikeStartDt;
	}

	public void setStrikeStartDt(Timestamp strikeStartDt)
	{
		this.strikeStartDt = strikeStartDt;
	}

	public char getStrikeSw()
	{
		return strikeSw;
	}

	public void setStrikeSw(char strikeSw)
	{
		this.strikeSw = strikeSw;
	}

	public String getTaxDependantSw()
	{
		return taxDependantSw;
	}

	public void setTaxDependantSw(String taxDependantSw)
	{
		this.taxDependantSw = taxDependantSw;
	}

	/**
	 * Returns 0 when the value was never set.
	 */
	public int getTerminationGoodCauseReason()
	{
		return terminationGoodCauseReason;
	}

	public void setTerminationGoodCauseReason(int terminationGoodCauseReason)
	{
		this.terminationGoodCauseReason = terminationGoodCauseReason;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getVaDetIncapSelfSuppSw()
	{
		return vaDetIncapSelfSuppSw;
	}

	public void setVaDetIncapSelfSuppSw(char vaDetIncapSelfSuppSw)
	{
		this.vaDetIncapSelfSuppSw = vaDetIncapSelfSuppSw;
	}

	/**
	 * Returns the held Timestamp reference, or null if it was never set.
	 */
	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public String getVeteranSpouseChildVrfCd()
	{
		return veteranSpouseChildVrfCd;
	}

	public void setVeteranSpouseChildVrfCd(String veteranSpouseChildVrfCd)
	{
		this.veteranSpouseChildVrfCd = veteranSpouseChildVrfCd;
	}

	public char getVeteranSw()
	{
		return veteranSw;
	}

	public void setVeteranSw(char veteranSw)
	{
		this.veteranSw = veteranSw;
	}

	/**
	 * violatingParoleSw is an int, while its counterpart violatingParoleVrfCd is a String. The two
	 * are stored independently.
	 */
	public int getViolatingParoleSw()
	{
		return violatingParoleSw;
	}

	public void setViolatingParoleSw(int violatingParoleSw)
	{
		this.violatingParoleSw = violatingParoleSw;
	}

	public String getViolatingParoleVrfCd()
	{
		return violatingParoleVrfCd;
	}

	public void setViolatingParoleVrfCd(String violatingParoleVrfCd)
	{
		this.violatingParoleVrfCd = violatingParoleVrfCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getVoterRegCd()
	{
		return voterRegCd;
	}

	public void setVoterRegCd(String voterRegCd)
	{
		this.voterRegCd = voterRegCd;
	}

	/**
	 * warrantSw is an int that defaults to 0. It shares a name with the String warrantVrfCd, but
	 * neither accessor reads the other.
	 */
	public int getWarrantSw()
	{
		return warrantSw;
	}

	public void setWarrantSw(int warrantSw)
	{
		this.warrantSw = warrantSw;
	}

	public String getWarrantVrfCd()
	{
		return warrantVrfCd;
	}

	public void setWarrantVrfCd(String warrantVrfCd)
	{
		this.warrantVrfCd = warrantVrfCd;
	}

	public char getWorkInSeasonalIndustrySw()
	{
		return workInSeasonalIndustrySw;
	}

	/**
	 * Stores any char. Like every char setter here, it accepts the char value 0, which is also
	 * what a never-set field holds, so a reset field and an untouched one look the same.
	 */
	public void setWorkInSeasonalIndustrySw(char workInSeasonalIndustrySw)
	{
		this.workInSeasonalIndustrySw = workInSeasonalIndustrySw;
	}
}
