/*
 * Carries one person's data as a mutable bean: a long run of private fields, each read and written
 * through a plain getter and setter, followed by a few methods that derive answers from those
 * fields. Lists start as empty ArrayLists and most code values start at their enum's NULL
 * constant, while dates, strings and a few enums start as Java null, and numbers and switches
 * start at zero and false. The derived methods read state that callers must set first: getAge and
 * getAgeInMonths need DOB, isPregnant needs expectedDeliveryDate and noOfFetuses, the relationship
 * lookups walk relationship lists and match people by personID, and the activity checks walk
 * allowableAct. Date tests go through this package's DateUtilities, whose EnumYesNo answers are
 * compared with Y, so any other answer counts as false.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * A person of the case as the eligibility (EA) rules see it: demographics, household status,
 * income, resources, penalties, relationships and the switches the loaders set from the case
 * data. Its lists start empty and its code values at their NULL constant.
 */
public class Person implements Serializable, Cloneable {

	/**
	 * Fixed version ID for Java serialization. Changing it makes instances serialized under the
	 * old value fail to deserialize with InvalidClassException. A field added later and missing
	 * from an older stream is left at the Java default (null, 0 or false), not at its initializer
	 * here, because field initializers do not run during deserialization; an enum field would then
	 * be null rather than its NULL constant.
	 */
	private static final long serialVersionUID = -8473651420944783019L;

	/**
	 * Set by the non-financial loader when the person applies again more than twelve months after
	 * the program closed.
	 */
	public boolean reapplyingAfter12Months;
	/**
	 * Date fields such as this one have no initializer, so they stay null until a setter runs, and
	 * callers must check for null before doing date arithmetic with them. The accessors of this
	 * field are getcSsanctionBegDate and setcSsanctionBegDate, keeping the lowercase c right after
	 * get and set.
	 */
	private Date cSsanctionBegDate;
	private Date abawd3YearBeginDate;
	private Date abawd3YearEndDate;
	private Date abawdMonth1Date;
	private Date abawdMonth2Date;
	private Date abawdMonth3Date;
	/**
	 * Numeric fields start at zero, so a count that was never set reads the same as a recorded
	 * zero. The setter takes any long, negatives included, with no range check.
	 */
	private long abawdNumOfMonthsUsed;
	private Date abawdSNAP2ndEndDate;
	private Date abawdSNAP2ndStartDate;
	/**
	 * Each list field is created empty here, so a fresh person never returns null from its list
	 * getters; only a setter passed null can make one null.
	 */
	private ArrayList<AlPersonTANF> alPersonTANFList = new ArrayList<AlPersonTANF>();
	/**
	 * Read by allowablActivityNAForPerson and allowablActivitiesWithoutEXForPerson, which loop
	 * over it without a null check, so setting it to null makes both throw NullPointerException.
	 */
	private ArrayList<AllowableActivities> allowableAct = new ArrayList<AllowableActivities>();
	/**
	 * Code-valued fields start at their enum's NULL constant rather than Java null, so on a fresh
	 * person a caller can call equals or name on the value without a null guard. The setters still
	 * accept null, which removes that guarantee for the field set.
	 */
	private EnumTypes.EnumAppealStatus appealstatus = EnumTypes.EnumAppealStatus.NULL;
	private EnumTypes.EnumTypeOfAssistance authEligTPCode = EnumTypes.EnumTypeOfAssistance.NULL;
	private Date benefitCapConceptionMonth;
	/**
	 * Double fields start at 0.0, so an amount or count of hours never set reads the same as a
	 * recorded zero.
	 */
	private double childCareNeedHours;
	private EnumTypes.EnumChildCareSpecialRequest childCareSpecialRequest = EnumTypes.EnumChildCareSpecialRequest.NULL;
	/**
	 * Boolean switches start false, so a switch never set reads the same as one recorded as false.
	 */
	private boolean childKinshipCareEligible;
	private EnumTypes.EnumCitizenship citizen = EnumTypes.EnumCitizenship.NULL;
	private long countOfCurrentMonth;
	/**
	 * String fields start null, not empty, so callers must check for null before calling methods
	 * on them.
	 */
	private String currMnthCountSrc;
	private EnumTypes.EnumStudentStatusMa currentStudentStatus = EnumTypes.EnumStudentStatusMa.NULL;
	/**
	 * Read by getAge and getAgeInMonths through Calendar.setTime, which throws
	 * NullPointerException while this is null; checkPersonIsTeenParentOrMinorParent checks it for
	 * null before calling getAge.
	 */
	private Date DOB;
	private Date dateOfDeath;
	private EnumTypes.EnumDisabilityType disabilityType = EnumTypes.EnumDisabilityType.NULL;
	private Date discoveryDate;
	private long ETSanctionLevel;
	private Date effBeginDateDcIndvHHStatus;
	private Date effectiveBeginDate;
	private Date employmentTerminationDate;
	private EnumTypes.EnumEnrolmentStatus enrolmentStatus = EnumTypes.EnumEnrolmentStatus.NULL;
	private Date existingPenBeginDate;
	private Date existingPenEndDate;
	/**
	 * Read by isPregnant(Date), which takes the first day of this date's month as the delivery
	 * month and answers false while this is null.
	 */
	private Date expectedDeliveryDate;
	private ArrayList<Expense> expenseList = new ArrayList<Expense>();
	private EnumTypes.EnumFacilityType facilityTypeCd = EnumTypes.EnumFacilityType.NULL;
	private ArrayList<FacilityType> facilityTypes = new ArrayList<FacilityType>();
	private long federalClockCounter;
	private String firstName;
	/**
	 * Unlike most code fields this one has no initializer, so a fresh person returns Java null
	 * from getForkinshipCd; compare it by calling equals on the constant, not on the value.
	 */
	private EnumTypes.EnumChildCustody forkinshipCd;
	private EnumTypes.EnumFormStatus formStatus = EnumTypes.EnumFormStatus.NULL;
	private ArrayList<EnumTypes.EnumTypeOfAssistance> freezeTpCode = new ArrayList<EnumTypes.EnumTypeOfAssistance>();
	private EnumTypes.EnumHouseholdStatus householdStatus = EnumTypes.EnumHouseholdStatus.NULL;
	private EnumTypes.EnumAlienStatus immigrationStatus = EnumTypes.EnumAlienStatus.NULL;
	private ArrayList<IncomeDetails> incomeDetails = new ArrayList<IncomeDetails>();
	/**
	 * Kept apart from incomeDetails just above, with a different element type; filling one list
	 * leaves the other untouched, so a caller must load each one it needs.
	 */
	private ArrayList<Income> incomeList = new ArrayList<Income>();
	private Date indivState60MonthTimeLimit;
	/**
	 * EnumYesNo fields hold three states: Y, N and the NULL constant they start at, so an answer
	 * never recorded can be told apart from a recorded N, which a boolean switch cannot do.
	 */
	private EnumTypes.EnumYesNo indvMovedToDiffCounty = EnumTypes.EnumYesNo.NULL;
	private String indvRelToApplicantCd;
	private Date instDt;
	private EnumTypes.EnumYesNo kinshipSubAppSw = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumLivingArrangement laTypeCd = EnumTypes.EnumLivingArrangement.NULL;
	private String lastName;
	private EnumTypes.EnumLevelOfCare levelOfSupervision = EnumTypes.EnumLevelOfCare.NULL;
	private ArrayList<LivingArrangement> livingArrangementList = new ArrayList<LivingArrangement>();
	private String maFormCd;
	private EnumTypes.EnumYesNo montanaResident = EnumTypes.EnumYesNo.NULL;
	private int multiplePOI;
	private ArrayList<NonCooperation> nonCooperationList = new ArrayList<NonCooperation>();
	private ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();
	private long numberOfTaxDependents;
	/**
	 * getRelationshipBetween matches people by this value with ==, so two persons whose IDs were
	 * never set both hold 0 and match each other; the empty person that spouseOfPerson falls back
	 * to also holds 0.
	 */
	private long personID;
	/**
	 * Stored on its own; setting firstName, lastName or suffix does not change it, and setting it
	 * does not split into them.
	 */
	private String personName;
	private ArrayList<PersonPenalty> personPenaltyList = new ArrayList<PersonPenalty>();
	private ArrayList<PersonResourceDetail> personResourceDetailList = new ArrayList<PersonResourceDetail>();
	/**
	 * Read by getRelationshipBetween, which returns the type of the first entry whose person has
	 * the same ID, so the order of this list decides which entry wins when one person appears
	 * twice.
	 */
	private ArrayList<Relationship> relationshipList = new ArrayList<Relationship>();
	private Date reportDate;
	private EnumTypes.EnumYesNo requestingAssistance = EnumTypes.EnumYesNo.NULL;
	private ArrayList<Resource> resourceList = new ArrayList<Resource>();
	private String SNAPElderlyDisabledPerson;
	private int servedPenaltyMonth;
	private long sizeOfPregTerminateAndDeliveryDates;
	private Date ssiDenialDt;
	/**
	 * Written by both setSsn and setSSN, which store into this same field, so getSsn returns the
	 * value from whichever of the two ran last.
	 */
	private long ssn;
	private long stateClockCounter;
	private String suffix;
	private long totalMonthsUsed;
	private EnumTypes.EnumNCPGoodCause tpgoodcausereason = EnumTypes.EnumNCPGoodCause.NULL;
	private ArrayList<Transfer> transferList = new ArrayList<Transfer>();
	private Date verfRecvdDate;
	private ArrayList<Verification> verificationList = new ArrayList<Verification>();
	private boolean AMPEligible;
	private boolean adult;
	private boolean agedSw;
	private boolean alienSponsor;
	private boolean alienSponsorSpouse;
	private boolean appealBenefit;
	/**
	 * Independent of appealBenefit just above; each has its own accessors, and setting one leaves
	 * the other as it was.
	 */
	private boolean appealBenefitSwitch;
	private boolean applicant;
	private boolean approvedForTANFORTribalTANFORSSI;
	private boolean benefitCAPChild;
	private boolean bestExmptResnEntered;
	private boolean childCareCourtOrder;
	private boolean citizenshipStatus;
	private boolean completeLossOfActivity;
	private boolean courtOrderedOverMaxSw;
	private boolean deceased;
	private boolean deemer;
	private boolean deprived;
	private boolean disability;
	private boolean disqSSN;
	private boolean eligibleForExtendedBenefits;
	private boolean eligibleTANFPAP;
	private boolean exemptPersonResource;
	private boolean highestEquityValueFoResourceType;
	private boolean hmongsAliens;
	private boolean homeLess;
	private boolean inUnauthMedicalGroup;
	private boolean indv1931Req;
	private boolean indvAMPMReq;
	private boolean indvASDWReq;
	private boolean indvChild6to18MAReq;
	private boolean indvChildUnder1Req;
	private boolean indvFC4EReq;
	private boolean indvFCDWReq;
	private boolean indvG2SMReq;
	private boolean indvG2UMReq;
	private boolean indvManualSSIReq;
	private boolean indvNewBornReq;
	private boolean indvPregMAReq;
	private boolean indvQDWIReq;
	private boolean indvQMBReq;
	private boolean indvSSIReq;
	private boolean indvSSIRetroReq;
	private boolean indvSSITReq;
	private boolean indvTMAPReq;
	private boolean indvTitile4EReq;
	/**
	 * Read and written through isIspregnant and setIspregnant. isPregnant(Date) does not read this
	 * switch; it derives its answer from expectedDeliveryDate and noOfFetuses, so the two can
	 * disagree.
	 */
	private boolean ispregnant;
	private boolean livesWithParent;
	private boolean livesWithSpouse;
	private boolean lossOfActivityTimely;
	private boolean married;
	/**
	 * checkPersonIsTeenParentOrMinorParent answers true on this switch alone, before it looks at
	 * DOB or relationships.
	 */
	private boolean minorParent;
	private boolean newBornSwitch;
	private boolean notRelatedChild;
	private boolean partOfGroup;
	private boolean partiInAllowableActivities;
	private boolean personAlienStatus;
	private boolean receivingMAMEInOtherCase;
	private boolean receivingMIChild;
	private boolean receivingSSI;
	private boolean receivingTANF;
	private boolean receivingTANFInAnotherAU;
	private boolean refugee;
	private boolean sanctionIndv;
	private boolean setSwToIndicTotCntDecrease;
	private boolean setSwToIndicTotCntInc;
	private boolean setSwToUpdateOrDeleteTmClkRcrd;
	private boolean stateClockAlreadyExhauted;
	private boolean swToDeleteExmptRcrd;
	private boolean swToIndicMnthNotToBeUsed;
	private boolean tanfExtendedRcrdToBeUpdated;
	private boolean timeClkDataForMnthToBeUpdated;
	private boolean tmClkFrMnthToBeIncrmntd;
	private boolean tprcoopsw;
	private boolean AMPAdequateHlthCovSw;
	private EnumTypes.EnumYesNo ableToWork = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumAbsentReason absenceReason = EnumTypes.EnumAbsentReason.NULL;
	private boolean absenceReasonVerified;
	private Date absencedt;
	private boolean absentFromHousehold;
	/**
	 * Independent of absentFromHousehold just above; each has its own accessors, and setting one
	 * does not update the other.
	 */
	private boolean absentFromHouseholdSwitch;
	private ArrayList<AbsentParent> absentParentList = new ArrayList<AbsentParent>();
	private boolean activeInCase;
	private boolean activeInOtherFilingUnit;
	private boolean activeOnAnotherCase;
	private double actualContributionsAmountFromAlienSponsors;
	private boolean adequateSw;
	private double alienSponsorEarnedIncome;
	private double alienSponsorSpouseEarnedIncome;
	private double alienSponsorSpouseUnearnedIncome;
	private double alienSponsorUnearnedIncome;
	private Date alienStatusDecisionDt;
	private boolean alienStsVrfWithinDueDt;
	private EnumTypes.EnumAlienType alienTypeCd = EnumTypes.EnumAlienType.NULL;
	/**
	 * Held as a plain string, apart from the immigrationStatus code and the personAlienStatus
	 * switch; none of the three is derived from another here.
	 */
	private String alienstatuscd;
	private boolean alreadyReceivingBenifitsInLegacy;
	private boolean appChooseToInclude;
	private boolean appForCrossroads;
	private Date applicationDateWoRCEP;
	private boolean appliedFor;
	private boolean appliedForCDC;
	private boolean appliedForMC;
	private boolean appliedForSSP;
	private String approvalTypeCd;
	private boolean approvedForSNAP;
	private long authEligEdgNum;
	private ArrayList<AuthEligSegment> authEligSegmentList = new ArrayList<AuthEligSegment>();
	private boolean authRepresentative;
	/**
	 * A separate field from authEligTPCode, though both hold EnumTypeOfAssistance; setting one
	 * leaves the other at its own value.
	 */
	private EnumTypes.EnumTypeOfAssistance authTpCd = EnumTypes.EnumTypeOfAssistance.NULL;
	private EnumTypes.EnumYesNo authorizedAsRetailerByFNS = EnumTypes.EnumYesNo.NULL;
	/**
	 * Held as a long, so a fractional amount must be rounded or truncated by the caller before it
	 * is set.
	 */
	private long averageincome;
	private boolean batteredAlien;
	private boolean batteredAlienLivingApart;
	private EnumTypes.EnumBenefitCapExmpReason benefitCapExmpReason = EnumTypes.EnumBenefitCapExmpReason.NULL;
	private boolean boarderPaidTo;
	private boolean caretakerOfDisabled90DaysSw;
	private boolean certForSsiAsOf082296;
	private EnumTypes.EnumYesNo childCareAvailable = EnumTypes.EnumYesNo.NULL;
	private Date childCareDiscoveryDt;
	private Date childCareEffBeginDt;
	private Date childCareReportedDt;
	private Date childCareVerfReceivedDt;
	private boolean childInJointCustodySw;
	private boolean childOfDeceasedVetSw;
	private Date childSupportComplydate;
	private Date childmovedOutBiCutOffDate;
	private Date childmovedoutDateInActiveCase;
	private boolean citizenshipVerifiedWithinDueDate;
	private EnumTypes.EnumRoomBoardStatus claimedRoomBoardStatus = EnumTypes.EnumRoomBoardStatus.NULL;
	private boolean clientReceivingTANF;
	private boolean closedMCToOpenInAnotherCase;
	private String colaUserId;
	private EnumTypes.EnumYesNo combinedmonthlyHrsAveragedPerWeek = EnumTypes.EnumYesNo.NULL;
	private boolean comprehensivePlanFirstSw;
	private boolean conviction;
	private long countAlienSponsored;
	private long countOfChildInNeedsDedAmt;
	private String covTypeCd;
	private EnumTypes.EnumCsCoopStatus csCooperationStatus = EnumTypes.EnumCsCoopStatus.NULL;
	private long custodialParentID;
	private int daysWithCaretakerNum;
	private EnumTypes.EnumSNAPDeferralReason deferralReasonForSNAP = EnumTypes.EnumSNAPDeferralReason.NULL;
	private boolean deliveryAndTerminationNotNull;
	private EnumTypes.EnumYesNo deniedExceptionTeenLivingArrangement = EnumTypes.EnumYesNo.NULL;
	private boolean deniedIn1931MA;
	private boolean deniedSSI;
	private EnumTypes.EnumDisabilityCriteria disabilityCriteria = EnumTypes.EnumDisabilityCriteria.NULL;
	private EnumTypes.EnumDisabilityStatus disabilityStatus = EnumTypes.EnumDisabilityStatus.NULL;
	private Date disabilitybegdt;
	private Date discoveryDateForEducation;
	private boolean disqIPVTrafficingParoleFelony;
	private boolean disqSSNCtzABAWD;
	private boolean divstmntDtlCreated;
	private EnumTypes.EnumDrugAlcoholCentre drugAndAlcoholCentre = EnumTypes.EnumDrugAlcoholCentre.NULL;
	private boolean drugprogram;
	private boolean earningminimumWageSw;
	private boolean eatMajMealInHH;
	/**
	 * Typed with EnumNoticeReason rather than an EnumTypes member, and with no initializer, so it
	 * starts as Java null rather than a NULL constant.
	 */
	private EnumNoticeReason edbcNoticeReason;
	private Date eduStrtChangeDt;
	private EnumTypes.EnumHighestLevelEdu educationLevelCode = EnumTypes.EnumHighestLevelEdu.NULL;
	private Date educationReportDate;
	private Date effectiveDateTANFExtendedBenefits;
	private boolean eligibleForMBenifit;
	private boolean eligibleForMedicarePartA;
	private boolean eligibleForMedicarePartB;
	private boolean emancipatedMinor;
	private boolean enrolledInSchoolSw;
	private EnumTypes.EnumYesNo enrolledInWorkStudy = EnumTypes.EnumYesNo.NULL;
	private Date enrollmentStartDate;
	private boolean entireMonthInFacility;
	/**
	 * The overall Medicare switch and the part A and part B switches below are separate fields;
	 * setting one does not set the others.
	 */
	private boolean entitledForMedicare;
	private boolean entitledForMedicarePartA;
	private boolean entitledForMedicarePartB;
	private Date estimatedAbsentReturnDate;
	private EnumTypes.EnumEthnicity ethnicity = EnumTypes.EnumEthnicity.NULL;
	private boolean excludeFCorBoarder;
	private EnumTypes.EnumYesNo exemptFromEmpActPriorStrike = EnumTypes.EnumYesNo.NULL;
	private boolean existingVQPenalty;
	private Date expectedGraduationDate;
	/**
	 * Written by both setExpectedToLeaveFacilityDt and setExpectedtoLeavefacilityDt, which differ
	 * only in letter case and store into this same field.
	 */
	private Date expectedToLeaveFacilityDt;
	private Date extendedPregDueDate;
	private Date extensionApplicationDate;
	private EnumTypes.EnumExtensionReason extensionReson = EnumTypes.EnumExtensionReason.NULL;
	private boolean FIARequired;
	private boolean FIMSecondAssetExemptionSw;
	private EnumTypes.EnumFacilityLicenseCertify facilityCertifiedBy = EnumTypes.EnumFacilityLicenseCertify.NULL;
	private Date facilityentereddt;
	private EnumTypes.EnumFedLivingArrangementCd fedLivingArrngCd = EnumTypes.EnumFedLivingArrangementCd.NULL;
	private boolean federalClockAlreadyTicked;
	private EnumTypes.EnumYesNo felonyDrugConviction = EnumTypes.EnumYesNo.NULL;
	private Date formSignedVerificationDueDate;
	private boolean fugitiveFelon;
	private boolean g2cNfPending;
	private EnumTypes.EnumGender gender = EnumTypes.EnumGender.NULL;
	private EnumTypes.EnumYesNo goodCauseReasonForStrike = EnumTypes.EnumYesNo.NULL;
	private boolean goodCauseToNotCoopsw;
	private EnumTypes.EnumYesNo goodcauseforvolquit = EnumTypes.EnumYesNo.NULL;
	private Date HCBSApprovalDt;
	private boolean hasSSN;
	private EnumTypes.EnumYesNo hasSponsor = EnumTypes.EnumYesNo.NULL;
	private boolean headOfHouseholdSw;
	private EnumTypes.EnumYesNo hidingRunningSw = EnumTypes.EnumYesNo.NULL;
	private boolean hmongsAlienChild;
	private boolean hmongsAlienSpouse;
	private boolean honorablyDischargedSw;
	private long hoursEmployed;
	/**
	 * Held as an int while hoursEmployed above is a long, so code combining the two widens this
	 * one to long.
	 */
	private int hoursSelfEmployed;
	private Date householdEffReportDt;
	private boolean IHSEligible;
	private boolean IPVPenaltyExist;
	private boolean IPVPenaltyExist4CCAP;
	private boolean idVerifiedWithinDueDate;
	private boolean identityRequestState;
	private EnumTypes.EnumImmunization immunizationRecCurrentInd = EnumTypes.EnumImmunization.NULL;
	private boolean inHospitalFrom21BD;
	private boolean inHospitalMonthOf21BD;
	private boolean inPostPartumPeriod;
	private boolean inPrevMAUnauth;
	private String inUnAuthTPCode;
	private Date indivFederal60MonthTimeLimit;
	private boolean indvCertPeriodElapsed;
	private boolean indvDisqualifiedPersonSw;
	private boolean indvExtnDecisionApproved;
	private boolean indvG2CMReq;
	private boolean indvGoodCauseReason;
	private boolean indvHasOngoingBenInOtherCase;
	private String indvLTCBudgetTypeCd;
	private boolean indvLivesAdultSupervised;
	private boolean indvLivesWithParentAdultRelative;
	private boolean indvMACascadeAllowed;
	private boolean indvMAGISw;
	private Date indvPgmReqDt;
	private boolean indvQI1Req;
	private boolean indvReceivingPgmSSIsw;
	private boolean indvResSleepingSw;
	private boolean indvSLMBReq;
	private boolean indvTMAReq;
	private boolean indvUseOtherRoomSw;
	private boolean indvWorkSw;
	private boolean intendsToResideInMontana;
	private EnumTypes.EnumYesNo intendsToReturn = EnumTypes.EnumYesNo.NULL;
	private boolean interviewedPerson;
	private String isAuthTpCdPriorApproval;
	private boolean isemployed;
	private Date jobsGoodCauseExemptionExpectedEndDate;
	private Date jobsGoodCauseExemptionStartDate;
	private EnumTypes.EnumJobsGoodCause jobsGoodExmpCause = EnumTypes.EnumJobsGoodCause.NULL;
	private boolean jobsVolunteer;
	private EnumTypes.EnumYesNo jointOrSharedParentage = EnumTypes.EnumYesNo.NULL;
	private Date legalDateOfEntry;
	private EnumTypes.EnumYesNo lessThan17ResidentsInFacility = EnumTypes.EnumYesNo.NULL;
	private boolean livedWithMother;
	/**
	 * A separate switch from livedWithMother just above; the names differ only in letter case,
	 * each has its own accessors, and setting one leaves the other unchanged.
	 */
	private boolean livedwithmothersw;
	private boolean livesWithApplicant;
	private Date livingArrStrtChangeDt;
	private EnumTypes.EnumYesNo localprosecAccptref = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo lockedOutByEmployer = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo lprImmigrationVisaSw = EnumTypes.EnumYesNo.NULL;
	private Date ltcEnteredDt;
	private boolean MAReceipientInOtherState;
	private boolean MCReceipientInOtherState;
	private boolean MEReceipientinotherstate;
	private String MRTDisabilityStatus;
	private Date maApprovalEndDt;
	private Date maDCHApprovalDt;
	private String maEligStatusCd;
	private String maToaType;
	private boolean manualSSICreate;
	private EnumTypes.EnumMaritalStatus maritalStatus = EnumTypes.EnumMaritalStatus.NULL;
	private boolean marriedSpouseBeforeSpouseReceivesTF;
	private long mealsPerDay;
	private boolean meet40WorkQuarters;
	private boolean miCAPIndv;
	private EnumTypes.EnumYesNo migrantOrSeasonalFarmWorker = EnumTypes.EnumYesNo.NULL;
	private boolean missInfoForAllowAct;
	private boolean missInfoForChildCare;
	private Date mnthPrtDob;
	private Date mnthPrtEdm;
	private boolean moreThan30DaysSw;
	private Date motherrelinquishdate;
	private boolean motherrelinquishedrights;
	private Date movedOutOfHouseholdEffectiveDate;
	private boolean mrtsdaApproved;
	private boolean mtrMAEligible;
	private boolean mtrRecvdMAForBirthMonth;
	/**
	 * isPregnant(Date) answers false unless this count is above zero, so a due date alone does not
	 * make the person count as pregnant.
	 */
	private long noOfFetuses;
	private EnumTypes.EnumYesNo nonStrikerFearsReprisals = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo notInStrikeLastDayMonth = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo notPartofBargainUnit = EnumTypes.EnumYesNo.NULL;
	private long numOfSNAPSponsoredAliens;
	private long numberOfDaysInHousehold;
	private boolean obtainingSSN;
	private boolean onActiveDutySw;
	private Date ongoingPenaltyBeginDt;
	private Date ongoingPenaltyEndDt;
	private boolean ongoingSSPExists;
	private boolean ongoingTMA;
	private boolean onlyParentInHousehold;
	private boolean otherCareTkrRcvsSNAP;
	private ArrayList<OtherInStateBenefitType> otherInStateBenefitTypeList = new ArrayList<OtherInStateBenefitType>();
	private Date PACEApprovalDt;
	private boolean papMetForEdm;
	private boolean paroleProbationViolation;
	private boolean partAPremiumCharged;
	private EnumTypes.EnumYesNo participatesInOnJobTraining = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo participatingInActivities20HrsWeek = EnumTypes.EnumYesNo.NULL;
	private boolean pastImmigration;
	private boolean payReasonableCompensationForMeal;
	/**
	 * No initializer, so getPaymentStatusCd returns Java null on a fresh person rather than a NULL
	 * constant.
	 */
	private EnumTypes.EnumPaymentStatusCode paymentStatusCd;
	private boolean paysFullAllotmentAmt;
	private boolean paysTwoThirdAllotmentAmt;
	private boolean penaltyExistsForSamePeriod;
	private boolean penaltyVQInSameRun;
	private Date personAsylumGrantedDate;
	private String personAuthNoticeReasonArray;
	/**
	 * No initializer, so getPersonBudgetingMethod returns Java null on a fresh person rather than
	 * a NULL constant.
	 */
	private EnumTypes.EnumBudgetingMethod personBudgetingMethod;
	private EnumTypes.EnumYesNo personComplyingWithDrugProgram = EnumTypes.EnumYesNo.NULL;
	private Date personConversionDate;
	private boolean personConverted;
	private EnumTypes.EnumYesNo personOnStrike = EnumTypes.EnumYesNo.NULL;
	private boolean personRCARequired;
	private boolean personReceivingRCA;
	private boolean personTANFRequired;
	private EnumTypes.EnumLocationReasonCodes physicalLocationReasonCd = EnumTypes.EnumLocationReasonCodes.NULL;
	private EnumTypes.EnumPlacedThroughProgram placedThroughProgram = EnumTypes.EnumPlacedThroughProgram.NULL;
	private boolean pregVrfPending;
	private Date pregduedate;
	private boolean pregmaeligsw;
	private EnumTypes.EnumPregVerification pregnancyVerf = EnumTypes.EnumPregVerification.NULL;
	/**
	 * Separate from the ispregnant switch and from pregmaeligsw; none of them is derived from the
	 * others or from isPregnant(Date).
	 */
	private boolean pregnantWomanSw;
	private boolean presumptiveEdg;
	private EnumTypes.EnumPartStatusCode prevEdPartStatusCd = EnumTypes.EnumPartStatusCode.NULL;
	private double previousCountableTANFGrant;
	private Date prgRequestDt;
	private boolean provideCareForDisableMember;
	private EnumTypes.EnumYesNo providemoreThanHalfOfChildPhysicalCare = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo publicOrNonProfitFacility = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo purchaseAndPrepareTogether = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo purchasesMoreThanHalfMeals = EnumTypes.EnumYesNo.NULL;
	private ArrayList<PursuitBenefitType> pursuitBenefitTypeList = new ArrayList<PursuitBenefitType>();
	private EnumTypes.EnumRace race = EnumTypes.EnumRace.NULL;
	private EnumTypes.EnumYesNo receiveHalfMealsFromOrganization = EnumTypes.EnumYesNo.NULL;
	private boolean receiveTANFInChildConceptionMonth;
	private boolean receivesSSIorRSD;
	private EnumTypes.EnumYesNo receivesTribalCommoditiesThisMonth = EnumTypes.EnumYesNo.NULL;
	private boolean receivingASP;
	private boolean receivingCCAP;
	private boolean receivingCDCInOtherCase;
	private boolean receivingChildMA;
	private boolean receivingDepartmentWard;
	private boolean receivingFCP;
	private boolean receivingFCPForCash;
	private boolean receivingFMA;
	private boolean receivingFMAOtherCase;
	private boolean receivingFTWM;
	private boolean receivingMedicaid;
	private boolean receivingNewBornMA;
	private boolean receivingRCA;
	private boolean receivingSDA;
	private boolean receivingSNAP;
	private boolean receivingSNAPInOtherState;
	private boolean receivingSNAPinSameCase;
	private boolean receivingSSIForSnap;
	private boolean receivingSSIMedicaid;
	private boolean receivingSSWithDisability;
	private boolean receivingSubsidizedGuardianshipPayment;
	private boolean receivingTANFInOtherState;
	private boolean receivingTP19;
	private boolean receivingTanfInLegacy;
	private boolean receivingTribalTANF;
	private boolean receivingTribalTANFRMA;
	private boolean receivingUnemploymentCompensation;
	private boolean recievingAPACashSw;
	private Date referredDate;
	private EnumTypes.EnumWoRCReferredToCd referredToCd = EnumTypes.EnumWoRCReferredToCd.NULL;
	private boolean refuseToSign;
	private boolean remain30dayssw;
	private EnumTypes.EnumYesNo requestSeparateSNAPGroup = EnumTypes.EnumYesNo.NULL;
	private boolean returnToParentsHome;
	private Date revaluationDateTANFExtendedBenefits;
	private boolean rsdiApproval;
	private Date rsdiStartDt;
	/**
	 * Kept as text apart from rsdiStartDt; setting either one does not update the other, so a
	 * caller needing both must set both.
	 */
	private String rsdiStartDtYYYYMM;
	private boolean SSADDUApproveSw;
	private Date SSNApplicationDate;
	private String SSNAppliedVerificationCode;
	private EnumTypes.EnumSSNGoodCauseReason SSNGoodCauseReason = EnumTypes.EnumSSNGoodCauseReason.NULL;
	private EnumTypes.EnumSSNRefusalReason SSNRefusalReason = EnumTypes.EnumSSNRefusalReason.NULL;
	private EnumTypes.EnumSSNVerification SSNVerificationCode = EnumTypes.EnumSSNVerification.NULL;
	/**
	 * A separate field from cSsanctionBegDate; each has its own accessors and neither is derived
	 * from the other.
	 */
	private Date sanctionBegDate;
	private Date sanctionEndDate;
	private boolean satisfactoryProgressSw;
	private boolean satisfactoryProgressVrfCd;
	private EnumTypes.EnumSchoolEnrollment schoolEnrollmentCode = EnumTypes.EnumSchoolEnrollment.NULL;
	private String schoolTypeCode;
	private Date sdxRcvdDate;
	private boolean sdxSSICreate;
	private boolean selfEmployed;
	private double selfEmploymentIncomeAmount;
	private Date snapWorkRegFormSignedDate;
	private boolean specialNeed;
	private boolean specialNeedVrf;
	private boolean sponsorAlive;
	private double sponsorAssetAmount;
	private boolean sponsorIsGroup;
	private double sponsorSpouseAssetAmount;
	private boolean sponsoredAlien;
	private boolean spouseOfDeceasedVetSw;
	private double spsDivOptAmt;
	private boolean ssaValidationSw;
	private boolean ssiDenialDtCheck;
	/**
	 * Kept as text apart from ssiDenialDt; setting the date does not fill this string, nor the
	 * reverse.
	 */
	private String ssiDenialDtYYYYMM;
	private String ssiDenialReason;
	private String ssiInDenialReasonCd;
	private EnumTypes.EnumSSIStatusCode ssiStatus = EnumTypes.EnumSSIStatusCode.NULL;
	private boolean ssiTpCdExistsInAuth;
	private boolean stateClockAlreadyTicked;
	private double stateSupplementAmt;
	private EnumTypes.EnumStudentReason studenReasonCode = EnumTypes.EnumStudentReason.NULL;
	private boolean supervisionOrdered;
	private boolean TANFBenefitCAP;
	private EnumTypes.EnumTypeOfAssistance TMATypeCd = EnumTypes.EnumTypeOfAssistance.NULL;
	private boolean tanfExemptionSw;
	private boolean tanfExtendedSw;
	private boolean tanfTmClkOverrideSw;
	private boolean taxPayer;
	private boolean tempAbsenceMet;
	private boolean tempAbsentSw;
	/**
	 * Independent of tempAbsentSw and tempAbsenceMet just above; each switch has its own accessors
	 * and none sets another.
	 */
	private boolean temporaryAbsent;
	private EnumTypes.EnumTerminationReason terminationReason = EnumTypes.EnumTerminationReason.NULL;
	private EnumTypes.EnumTimeTypeLimit timeLimitTypecd = EnumTypes.EnumTimeTypeLimit.NULL;
	private boolean timelySw;
	private boolean tmaCertificationEnded;
	private double totSpecialItemsOfNeed;
	private boolean tprentitledsw;
	private Date treasuryRcvdDate;
	private EnumTypes.EnumTypeOfEducationalInstitution typeOfEducationalInstitution = EnumTypes.EnumTypeOfEducationalInstitution.NULL;
	private boolean unableToPreparePurchaseSeparatelySw;
	private boolean unpaidmedicalbillsw;
	private EnumTypes.EnumYesNo upfrontEligMet = EnumTypes.EnumYesNo.NULL;
	private boolean verForPrevWaiver;
	/**
	 * A second Verification list held apart from verificationList; both start empty, and adding to
	 * one leaves the other untouched.
	 */
	private ArrayList<Verification> verificationListForOUR = new ArrayList<Verification>();
	private Date verificationReceivedDate;
	private EnumTypes.EnumYesNo veteran = EnumTypes.EnumYesNo.NULL;
	private boolean victimOfDomesticViolenceSw;
	private EnumTypes.EnumYesNo violatingParoleSw = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumVolQuitReasonCode volQuitReasonCode = EnumTypes.EnumVolQuitReasonCode.NULL;
	private boolean volunteer80HrsForRegainElig;
	private Date waiverApprovalDt;
	private EnumTypes.EnumYesNo warrantSw = EnumTypes.EnumYesNo.NULL;
	private Date worcStartDate;
	private EnumTypes.EnumWoRCEnrolledStatus worcStatus = EnumTypes.EnumWoRCEnrolledStatus.NULL;
	private boolean worked20HoursPerWeekForRegainElig;
	private boolean worked80HoursForRegainElig;
	private boolean worked80HrsCombinationOfWorkForRegainElig;

	public Date getAbawd3YearBeginDate() {
		return abawd3YearBeginDate;
	}

	public void setAbawd3YearBeginDate(Date abawd3YearBeginDate) {
		this.abawd3YearBeginDate = abawd3YearBeginDate;
	}

	public Date getAbawd3YearEndDate() {
		return abawd3YearEndDate;
	}

	public void setAbawd3YearEndDate(Date abawd3YearEndDate) {
		this.abawd3YearEndDate = abawd3YearEndDate;
	}

	public Date getAbawdMonth1Date() {
		return abawdMonth1Date;
	}

	public void setAbawdMonth1Date(Date abawdMonth1Date) {
		this.abawdMonth1Date = abawdMonth1Date;
	}

	public Date getAbawdMonth2Date() {
		return abawdMonth2Date;
	}

	public void setAbawdMonth2Date(Date abawdMonth2Date) {
		this.abawdMonth2Date = abawdMonth2Date;
	}

	public Date getAbawdMonth3Date() {
		return abawdMonth3Date;
	}

	public void setAbawdMonth3Date(Date abawdMonth3Date) {
		this.abawdMonth3Date = abawdMonth3Date;
	}

	public long getAbawdNumOfMonthsUsed() {
		return abawdNumOfMonthsUsed;
	}

	public void setAbawdNumOfMonthsUsed(long abawdNumOfMonthsUsed) {
		this.abawdNumOfMonthsUsed = abawdNumOfMonthsUsed;
	}

	public Date getAbawdSNAP2ndEndDate() {
		return abawdSNAP2ndEndDate;
	}

	public void setAbawdSNAP2ndEndDate(Date abawdSNAP2ndEndDate) {
		this.abawdSNAP2ndEndDate = abawdSNAP2ndEndDate;
	}

	public Date getAbawdSNAP2ndStartDate() {
		return abawdSNAP2ndStartDate;
	}

	public void setAbawdSNAP2ndStartDate(Date abawdSNAP2ndStartDate) {
		this.abawdSNAP2ndStartDate = abawdSNAP2ndStartDate;
	}

	/**
	 * List getters return the stored list itself, not a copy, so adding to or clearing the
	 * returned list changes this person's data directly, and every holder of the list sees the
	 * change.
	 */
	public ArrayList<AlPersonTANF> getAlPersonTANFList() {
		return alPersonTANFList;
	}

	/**
	 * List setters keep the caller's list object rather than copying it, so later changes the
	 * caller makes to that list show up here too; passing null makes the getter return null.
	 */
	public void setAlPersonTANFList(ArrayList<AlPersonTANF> alPersonTANFList) {
		this.alPersonTANFList = alPersonTANFList;
	}

	/**
	 * Returns the same live list that the two allowable activity checks walk, so entries added
	 * through it are seen by those checks on their next call.
	 */
	public ArrayList<AllowableActivities> getAllowableAct() {
		return allowableAct;
	}

	/**
	 * The replacement list is what the activity checks walk afterwards; null makes them throw
	 * NullPointerException.
	 */
	public void setAllowableAct(ArrayList<AllowableActivities> allowableAct) {
		this.allowableAct = allowableAct;
	}

	public EnumTypes.EnumAppealStatus getAppealstatus() {
		return appealstatus;
	}

	public void setAppealstatus(EnumTypes.EnumAppealStatus appealstatus) {
		this.appealstatus = appealstatus;
	}

	public EnumTypes.EnumTypeOfAssistance getAuthEligTPCode() {
		return authEligTPCode;
	}

	public void setAuthEligTPCode(EnumTypes.EnumTypeOfAssistance authEligTPCode) {
		this.authEligTPCode = authEligTPCode;
	}

	public Date getBenefitCapConceptionMonth() {
		return benefitCapConceptionMonth;
	}

	public void setBenefitCapConceptionMonth(Date benefitCapConceptionMonth) {
		this.benefitCapConceptionMonth = benefitCapConceptionMonth;
	}

	public double getChildCareNeedHours() {
		return childCareNeedHours;
	}

	public void setChildCareNeedHours(double childCareNeedHours) {
		this.childCareNeedHours = childCareNeedHours;
	}

	public EnumTypes.EnumChildCareSpecialRequest getChildCareSpecialRequest() {
		return childCareSpecialRequest;
	}

	public void setChildCareSpecialRequest(EnumTypes.EnumChildCareSpecialRequest childCareSpecialRequest) {
		this.childCareSpecialRequest = childCareSpecialRequest;
	}

	/**
	 * This boolean accessor uses the get prefix where the other switches use is, so callers must
	 * use the name getChildKinshipCareEligible.
	 */
	public boolean getChildKinshipCareEligible() {
		return childKinshipCareEligible;
	}

	public void setChildKinshipCareEligible(boolean childKinshipCareEligible) {
		this.childKinshipCareEligible = childKinshipCareEligible;
	}

	public EnumTypes.EnumCitizenship getCitizen() {
		return citizen;
	}

	public void setCitizen(EnumTypes.EnumCitizenship citizen) {
		this.citizen = citizen;
	}

	public long getCountOfCurrentMonth() {
		return countOfCurrentMonth;
	}

	public void setCountOfCurrentMonth(long countOfCurrentMonth) {
		this.countOfCurrentMonth = countOfCurrentMonth;
	}

	public String getCurrMnthCountSrc() {
		return currMnthCountSrc;
	}

	public void setCurrMnthCountSrc(String currMnthCountSrc) {
		this.currMnthCountSrc = currMnthCountSrc;
	}

	public EnumTypes.EnumStudentStatusMa getCurrentStudentStatus() {
		return currentStudentStatus;
	}

	public void setCurrentStudentStatus(EnumTypes.EnumStudentStatusMa currentStudentStatus) {
		this.currentStudentStatus = currentStudentStatus;
	}

	public Date getDOB() {
		return DOB;
	}

	/**
	 * getAge and getAgeInMonths read DOB on every call and cache nothing, so a new value here
	 * changes their next answer.
	 */
	public void setDOB(Date DOB) {
		this.DOB = DOB;
	}

	public Date getDateOfDeath() {
		return dateOfDeath;
	}

	public void setDateOfDeath(Date dateOfDeath) {
		this.dateOfDeath = dateOfDeath;
	}

	public EnumTypes.EnumDisabilityType getDisabilityType() {
		return disabilityType;
	}

	public void setDisabilityType(EnumTypes.EnumDisabilityType disabilityType) {
		this.disabilityType = disabilityType;
	}

	public Date getDiscoveryDate() {
		return discoveryDate;
	}

	public void setDiscoveryDate(Date discoveryDate) {
		this.discoveryDate = discoveryDate;
	}

	public long getETSanctionLevel() {
		return ETSanctionLevel;
	}

	public void setETSanctionLevel(long ETSanctionLevel) {
		this.ETSanctionLevel = ETSanctionLevel;
	}

	public Date getEffBeginDateDcIndvHHStatus() {
		return effBeginDateDcIndvHHStatus;
	}

	public void setEffBeginDateDcIndvHHStatus(Date effBeginDateDcIndvHHStatus) {
		this.effBeginDateDcIndvHHStatus = effBeginDateDcIndvHHStatus;
	}

	public Date getEffectiveBeginDate() {
		return effectiveBeginDate;
	}

	public void setEffectiveBeginDate(Date effectiveBeginDate) {
		this.effectiveBeginDate = effectiveBeginDate;
	}

	public Date getEmploymentTerminationDate() {
		return employmentTerminationDate;
	}

	public void setEmploymentTerminationDate(Date employmentTerminationDate) {
		this.employmentTerminationDate = employmentTerminationDate;
	}

	public EnumTypes.EnumEnrolmentStatus getEnrolmentStatus() {
		return enrolmentStatus;
	}

	public void setEnrolmentStatus(EnumTypes.EnumEnrolmentStatus enrolmentStatus) {
		this.enrolmentStatus = enrolmentStatus;
	}

	public Date getExistingPenBeginDate() {
		return existingPenBeginDate;
	}

	public void setExistingPenBeginDate(Date existingPenBeginDate) {
		this.existingPenBeginDate = existingPenBeginDate;
	}

	public Date getExistingPenEndDate() {
		return existingPenEndDate;
	}

	public void setExistingPenEndDate(Date existingPenEndDate) {
		this.existingPenEndDate = existingPenEndDate;
	}

	public Date getExpectedDeliveryDate() {
		return expectedDeliveryDate;
	}

	/**
	 * Changing this date moves the ten-month window, from nine months before the delivery month's
	 * first day up to that day, that isPregnant(Date) tests.
	 */
	public void setExpectedDeliveryDate(Date expectedDeliveryDate) {
		this.expectedDeliveryDate = expectedDeliveryDate;
	}

	public ArrayList<Expense> getExpenseList() {
		return expenseList;
	}

	public void setExpenseList(ArrayList<Expense> expenseList) {
		this.expenseList = expenseList;
	}

	public EnumTypes.EnumFacilityType getFacilityTypeCd() {
		return facilityTypeCd;
	}

	public void setFacilityTypeCd(EnumTypes.EnumFacilityType facilityTypeCd) {
		this.facilityTypeCd = facilityTypeCd;
	}

	public ArrayList<FacilityType> getFacilityTypes() {
		return facilityTypes;
	}

	public void setFacilityTypes(ArrayList<FacilityType> facilityTypes) {
		this.facilityTypes = facilityTypes;
	}

	public long getFederalClockCounter() {
		return federalClockCounter;
	}

	public void setFederalClockCounter(long federalClockCounter) {
		this.federalClockCounter = federalClockCounter;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public EnumTypes.EnumChildCustody getForkinshipCd() {
		return forkinshipCd;
	}

	public void setForkinshipCd(EnumTypes.EnumChildCustody forkinshipCd) {
		this.forkinshipCd = forkinshipCd;
	}

	public EnumTypes.EnumFormStatus getFormStatus() {
		return formStatus;
	}

	public void setFormStatus(EnumTypes.EnumFormStatus formStatus) {
		this.formStatus = formStatus;
	}

	public ArrayList<EnumTypes.EnumTypeOfAssistance> getFreezeTpCode() {
		return freezeTpCode;
	}

	public void setFreezeTpCode(ArrayList<EnumTypes.EnumTypeOfAssistance> freezeTpCode) {
		this.freezeTpCode = freezeTpCode;
	}

	public EnumTypes.EnumHouseholdStatus getHouseholdStatus() {
		return householdStatus;
	}

	public void setHouseholdStatus(EnumTypes.EnumHouseholdStatus householdStatus) {
		this.householdStatus = householdStatus;
	}

	public EnumTypes.EnumAlienStatus getImmigrationStatus() {
		return immigrationStatus;
	}

	public void setImmigrationStatus(EnumTypes.EnumAlienStatus immigrationStatus) {
		this.immigrationStatus = immigrationStatus;
	}

	public ArrayList<IncomeDetails> getIncomeDetails() {
		return incomeDetails;
	}

	public void setIncomeDetails(ArrayList<IncomeDetails> incomeDetails) {
		this.incomeDetails = incomeDetails;
	}

	public ArrayList<Income> getIncomeList() {
		return incomeList;
	}

	public void setIncomeList(ArrayList<Income> incomeList) {
		this.incomeList = incomeList;
	}

	public Date getIndivState60MonthTimeLimit() {
		return indivState60MonthTimeLimit;
	}

	public void setIndivState60MonthTimeLimit(Date indivState60MonthTimeLimit) {
		this.indivState60MonthTimeLimit = indivState60MonthTimeLimit;
	}

	public EnumTypes.EnumYesNo getIndvMovedToDiffCounty() {
		return indvMovedToDiffCounty;
	}

	public void setIndvMovedToDiffCounty(EnumTypes.EnumYesNo indvMovedToDiffCounty) {
		this.indvMovedToDiffCounty = indvMovedToDiffCounty;
	}

	public String getIndvRelToApplicantCd() {
		return indvRelToApplicantCd;
	}

	public void setIndvRelToApplicantCd(String indvRelToApplicantCd) {
		this.indvRelToApplicantCd = indvRelToApplicantCd;
	}

	public Date getInstDt() {
		return instDt;
	}

	public void setInstDt(Date instDt) {
		this.instDt = instDt;
	}

	public EnumTypes.EnumYesNo getKinshipSubAppSw() {
		return kinshipSubAppSw;
	}

	public void setKinshipSubAppSw(EnumTypes.EnumYesNo kinshipSubAppSw) {
		this.kinshipSubAppSw = kinshipSubAppSw;
	}

	public EnumTypes.EnumLivingArrangement getLaTypeCd() {
		return laTypeCd;
	}

	public void setLaTypeCd(EnumTypes.EnumLivingArrangement laTypeCd) {
		this.laTypeCd = laTypeCd;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public EnumTypes.EnumLevelOfCare getLevelOfSupervision() {
		return levelOfSupervision;
	}

	public void setLevelOfSupervision(EnumTypes.EnumLevelOfCare levelOfSupervision) {
		this.levelOfSupervision = levelOfSupervision;
	}

	public ArrayList<LivingArrangement> getLivingArrangementList() {
		return livingArrangementList;
	}

	public void setLivingArrangementList(ArrayList<LivingArrangement> livingArrangementList) {
		this.livingArrangementList = livingArrangementList;
	}

	public String getMaFormCd() {
		return maFormCd;
	}

	public void setMaFormCd(String maFormCd) {
		this.maFormCd = maFormCd;
	}

	public EnumTypes.EnumYesNo getMontanaResident() {
		return montanaResident;
	}

	public void setMontanaResident(EnumTypes.EnumYesNo montanaResident) {
		this.montanaResident = montanaResident;
	}

	public int getMultiplePOI() {
		return multiplePOI;
	}

	public void setMultiplePOI(int multiplePOI) {
		this.multiplePOI = multiplePOI;
	}

	public ArrayList<NonCooperation> getNonCooperationList() {
		return nonCooperationList;
	}

	public void setNonCooperationList(ArrayList<NonCooperation> nonCooperationList) {
		this.nonCooperationList = nonCooperationList;
	}

	public ArrayList<NonFinData> getNonFinDataList() {
		return nonFinDataList;
	}

	public void setNonFinDataList(ArrayList<NonFinData> nonFinDataList) {
		this.nonFinDataList = nonFinDataList;
	}

	public long getNumberOfTaxDependents() {
		return numberOfTaxDependents;
	}

	public void setNumberOfTaxDependents(long numberOfTaxDependents) {
		this.numberOfTaxDependents = numberOfTaxDependents;
	}

	public long getPersonID() {
		return personID;
	}

	/**
	 * The ID set here is what getRelationshipBetween compares, so a person added to another's
	 * relationship list is found only after its ID is set.
	 */
	public void setPersonID(long personID) {
		this.personID = personID;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public ArrayList<PersonPenalty> getPersonPenaltyList() {
		return personPenaltyList;
	}

	public void setPersonPenaltyList(ArrayList<PersonPenalty> personPenaltyList) {
		this.personPenaltyList = personPenaltyList;
	}

	public ArrayList<PersonResourceDetail> getPersonResourceDetailList() {
		return personResourceDetailList;
	}

	public void setPersonResourceDetailList(ArrayList<PersonResourceDetail> personResourceDetailList) {
		this.personResourceDetailList = personResourceDetailList;
	}

	/**
	 * Returns the live list that getRelationshipBetween scans on this person and spouseOfPerson
	 * scans when this person is passed in; entries appended here are seen by later lookups.
	 */
	public ArrayList<Relationship> getRelationshipList() {
		return relationshipList;
	}

	/**
	 * Replacing the list changes what later relationship lookups see; a null list makes
	 * getRelationshipBetween answer NULL, spouseOfPerson return an empty person, and the teen
	 * parent check answer false once the minor parent switch is off.
	 */
	public void setRelationshipList(ArrayList<Relationship> relationshipList) {
		this.relationshipList = relationshipList;
	}

	public Date getReportDate() {
		return reportDate;
	}

	public void setReportDate(Date reportDate) {
		this.reportDate = reportDate;
	}

	public EnumTypes.EnumYesNo getRequestingAssistance() {
		return requestingAssistance;
	}

	public void setRequestingAssistance(EnumTypes.EnumYesNo requestingAssistance) {
		this.requestingAssistance = requestingAssistance;
	}

	public ArrayList<Resource> getResourceList() {
		return resourceList;
	}

	public void setResourceList(ArrayList<Resource> resourceList) {
		this.resourceList = resourceList;
	}

	public String getSNAPElderlyDisabledPerson() {
		return SNAPElderlyDisabledPerson;
	}

	public void setSNAPElderlyDisabledPerson(String SNAPElderlyDisabledPerson) {
		this.SNAPElderlyDisabledPerson = SNAPElderlyDisabledPerson;
	}

	public int getServedPenaltyMonth() {
		return servedPenaltyMonth;
	}

	public void setServedPenaltyMonth(int servedPenaltyMonth) {
		this.servedPenaltyMonth = servedPenaltyMonth;
	}

	public long getSizeOfPregTerminateAndDeliveryDates() {
		return sizeOfPregTerminateAndDeliveryDates;
	}

	public void setSizeOfPregTerminateAndDeliveryDates(long sizeOfPregTerminateAndDeliveryDates) {
		this.sizeOfPregTerminateAndDeliveryDates = sizeOfPregTerminateAndDeliveryDates;
	}

	public Date getSsiDenialDt() {
		return ssiDenialDt;
	}

	public void setSsiDenialDt(Date ssiDenialDt) {
		this.ssiDenialDt = ssiDenialDt;
	}

	/**
	 * Returns the value from whichever of setSsn and setSSN ran last, since both store into ssn.
	 */
	public long getSsn() {
		return ssn;
	}

	public void setSsn(long ssn) {
		this.ssn = ssn;
	}

	public long getStateClockCounter() {
		return stateClockCounter;
	}

	public void setStateClockCounter(long stateClockCounter) {
		this.stateClockCounter = stateClockCounter;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public long getTotalMonthsUsed() {
		return totalMonthsUsed;
	}

	public void setTotalMonthsUsed(long totalMonthsUsed) {
		this.totalMonthsUsed = totalMonthsUsed;
	}

	public EnumTypes.EnumNCPGoodCause getTpgoodcausereason() {
		return tpgoodcausereason;
	}

	public void setTpgoodcausereason(EnumTypes.EnumNCPGoodCause tpgoodcausereason) {
		this.tpgoodcausereason = tpgoodcausereason;
	}

	public ArrayList<Transfer> getTransferList() {
		return transferList;
	}

	public void setTransferList(ArrayList<Transfer> transferList) {
		this.transferList = transferList;
	}

	public Date getVerfRecvdDate() {
		return verfRecvdDate;
	}

	public void setVerfRecvdDate(Date verfRecvdDate) {
		this.verfRecvdDate = verfRecvdDate;
	}

	public ArrayList<Verification> getVerificationList() {
		return verificationList;
	}

	public void setVerificationList(ArrayList<Verification> verificationList) {
		this.verificationList = verificationList;
	}

	public boolean isAMPEligible() {
		return AMPEligible;
	}

	public void setAMPEligible(boolean AMPEligible) {
		this.AMPEligible = AMPEligible;
	}

	public boolean isAdult() {
		return adult;
	}

	public void setAdult(boolean adult) {
		this.adult = adult;
	}

	public boolean isAgedSw() {
		return agedSw;
	}

	public void setAgedSw(boolean agedSw) {
		this.agedSw = agedSw;
	}

	public boolean isAlienSponsor() {
		return alienSponsor;
	}

	public void setAlienSponsor(boolean alienSponsor) {
		this.alienSponsor = alienSponsor;
	}

	public boolean isAlienSponsorSpouse() {
		return alienSponsorSpouse;
	}

	public void setAlienSponsorSpouse(boolean alienSponsorSpouse) {
		this.alienSponsorSpouse = alienSponsorSpouse;
	}

	public boolean isAppealBenefit() {
		return appealBenefit;
	}

	public void setAppealBenefit(boolean appealBenefit) {
		this.appealBenefit = appealBenefit;
	}

	public boolean isAppealBenefitSwitch() {
		return appealBenefitSwitch;
	}

	public void setAppealBenefitSwitch(boolean appealBenefitSwitch) {
		this.appealBenefitSwitch = appealBenefitSwitch;
	}

	public boolean isApplicant() {
		return applicant;
	}

	public void setApplicant(boolean applicant) {
		this.applicant = applicant;
	}

	public boolean isApprovedForTANFORTribalTANFORSSI() {
		return approvedForTANFORTribalTANFORSSI;
	}

	public void setApprovedForTANFORTribalTANFORSSI(boolean approvedForTANFORTribalTANFORSSI) {
		this.approvedForTANFORTribalTANFORSSI = approvedForTANFORTribalTANFORSSI;
	}

	public boolean isBenefitCAPChild() {
		return benefitCAPChild;
	}

	public void setBenefitCAPChild(boolean benefitCAPChild) {
		this.benefitCAPChild = benefitCAPChild;
	}

	public boolean isBestExmptResnEntered() {
		return bestExmptResnEntered;
	}

	public void setBestExmptResnEntered(boolean bestExmptResnEntered) {
		this.bestExmptResnEntered = bestExmptResnEntered;
	}

	public boolean isChildCareCourtOrder() {
		return childCareCourtOrder;
	}

	public void setChildCareCourtOrder(boolean childCareCourtOrder) {
		this.childCareCourtOrder = childCareCourtOrder;
	}

	public boolean isCitizenshipStatus() {
		return citizenshipStatus;
	}

	public void setCitizenshipStatus(boolean citizenshipStatus) {
		this.citizenshipStatus = citizenshipStatus;
	}

	public boolean isCompleteLossOfActivity() {
		return completeLossOfActivity;
	}

	public void setCompleteLossOfActivity(boolean completeLossOfActivity) {
		this.completeLossOfActivity = completeLossOfActivity;
	}

	public boolean isCourtOrderedOverMaxSw() {
		return courtOrderedOverMaxSw;
	}

	public void setCourtOrderedOverMaxSw(boolean courtOrderedOverMaxSw) {
		this.courtOrderedOverMaxSw = courtOrderedOverMaxSw;
	}

	public boolean isDeceased() {
		return deceased;
	}

	public void setDeceased(boolean deceased) {
		this.deceased = deceased;
	}

	public boolean isDeemer() {
		return deemer;
	}

	public void setDeemer(boolean deemer) {
		this.deemer = deemer;
	}

	public boolean isDeprived() {
		return deprived;
	}

	public void setDeprived(boolean deprived) {
		this.deprived = deprived;
	}

	public boolean isDisability() {
		return disability;
	}

	public void setDisability(boolean disability) {
		this.disability = disability;
	}

	public boolean isDisqSSN() {
		return disqSSN;
	}

	public void setDisqSSN(boolean disqSSN) {
		this.disqSSN = disqSSN;
	}

	public boolean isEligibleForExtendedBenefits() {
		return eligibleForExtendedBenefits;
	}

	public void setEligibleForExtendedBenefits(boolean eligibleForExtendedBenefits) {
		this.eligibleForExtendedBenefits = eligibleForExtendedBenefits;
	}

	public boolean isEligibleTANFPAP() {
		return eligibleTANFPAP;
	}

	public void setEligibleTANFPAP(boolean eligibleTANFPAP) {
		this.eligibleTANFPAP = eligibleTANFPAP;
	}

	public boolean isExemptPersonResource() {
		return exemptPersonResource;
	}

	public void setExemptPersonResource(boolean exemptPersonResource) {
		this.exemptPersonResource = exemptPersonResource;
	}

	public boolean isHighestEquityValueFoResourceType() {
		return highestEquityValueFoResourceType;
	}

	public void setHighestEquityValueFoResourceType(boolean highestEquityValueFoResourceType) {
		this.highestEquityValueFoResourceType = highestEquityValueFoResourceType;
	}

	public boolean isHmongsAliens() {
		return hmongsAliens;
	}

	public void setHmongsAliens(boolean hmongsAliens) {
		this.hmongsAliens = hmongsAliens;
	}

	public boolean isHomeLess() {
		return homeLess;
	}

	public void setHomeLess(boolean homeLess) {
		this.homeLess = homeLess;
	}

	public boolean isInUnauthMedicalGroup() {
		return inUnauthMedicalGroup;
	}

	public void setInUnauthMedicalGroup(boolean inUnauthMedicalGroup) {
		this.inUnauthMedicalGroup = inUnauthMedicalGroup;
	}

	public boolean isIndv1931Req() {
		return indv1931Req;
	}

	public void setIndv1931Req(boolean indv1931Req) {
		this.indv1931Req = indv1931Req;
	}

	public boolean isIndvAMPMReq() {
		return indvAMPMReq;
	}

	public void setIndvAMPMReq(boolean indvAMPMReq) {
		this.indvAMPMReq = indvAMPMReq;
	}

	public boolean isIndvASDWReq() {
		return indvASDWReq;
	}

	public void setIndvASDWReq(boolean indvASDWReq) {
		this.indvASDWReq = indvASDWReq;
	}

	public boolean isIndvChild6to18MAReq() {
		return indvChild6to18MAReq;
	}

	public void setIndvChild6to18MAReq(boolean indvChild6to18MAReq) {
		this.indvChild6to18MAReq = indvChild6to18MAReq;
	}

	public boolean isIndvChildUnder1Req() {
		return indvChildUnder1Req;
	}

	public void setIndvChildUnder1Req(boolean indvChildUnder1Req) {
		this.indvChildUnder1Req = indvChildUnder1Req;
	}

	public boolean isIndvFC4EReq() {
		return indvFC4EReq;
	}

	public void setIndvFC4EReq(boolean indvFC4EReq) {
		this.indvFC4EReq = indvFC4EReq;
	}

	public boolean isIndvFCDWReq() {
		return indvFCDWReq;
	}

	public void setIndvFCDWReq(boolean indvFCDWReq) {
		this.indvFCDWReq = indvFCDWReq;
	}

	public boolean isIndvG2SMReq() {
		return indvG2SMReq;
	}

	public void setIndvG2SMReq(boolean indvG2SMReq) {
		this.indvG2SMReq = indvG2SMReq;
	}

	public boolean isIndvG2UMReq() {
		return indvG2UMReq;
	}

	public void setIndvG2UMReq(boolean indvG2UMReq) {
		this.indvG2UMReq = indvG2UMReq;
	}

	public boolean isIndvManualSSIReq() {
		return indvManualSSIReq;
	}

	public void setIndvManualSSIReq(boolean indvManualSSIReq) {
		this.indvManualSSIReq = indvManualSSIReq;
	}

	public boolean isIndvNewBornReq() {
		return indvNewBornReq;
	}

	public void setIndvNewBornReq(boolean indvNewBornReq) {
		this.indvNewBornReq = indvNewBornReq;
	}

	public boolean isIndvPregMAReq() {
		return indvPregMAReq;
	}

	public void setIndvPregMAReq(boolean indvPregMAReq) {
		this.indvPregMAReq = indvPregMAReq;
	}

	public boolean isIndvQDWIReq() {
		return indvQDWIReq;
	}

	public void setIndvQDWIReq(boolean indvQDWIReq) {
		this.indvQDWIReq = indvQDWIReq;
	}

	public boolean isIndvQMBReq() {
		return indvQMBReq;
	}

	public void setIndvQMBReq(boolean indvQMBReq) {
		this.indvQMBReq = indvQMBReq;
	}

	public boolean isIndvSSIReq() {
		return indvSSIReq;
	}

	public void setIndvSSIReq(boolean indvSSIReq) {
		this.indvSSIReq = indvSSIReq;
	}

	public boolean isIndvSSIRetroReq() {
		return indvSSIRetroReq;
	}

	public void setIndvSSIRetroReq(boolean indvSSIRetroReq) {
		this.indvSSIRetroReq = indvSSIRetroReq;
	}

	public boolean isIndvSSITReq() {
		return indvSSITReq;
	}

	public void setIndvSSITReq(boolean indvSSITReq) {
		this.indvSSITReq = indvSSITReq;
	}

	public boolean isIndvTMAPReq() {
		return indvTMAPReq;
	}

	public void setIndvTMAPReq(boolean indvTMAPReq) {
		this.indvTMAPReq = indvTMAPReq;
	}

	public boolean isIndvTitile4EReq() {
		return indvTitile4EReq;
	}

	public void setIndvTitile4EReq(boolean indvTitile4EReq) {
		this.indvTitile4EReq = indvTitile4EReq;
	}

	public boolean isIspregnant() {
		return ispregnant;
	}

	public void setIspregnant(boolean ispregnant) {
		this.ispregnant = ispregnant;
	}

	public boolean isLivesWithParent() {
		return livesWithParent;
	}

	public void setLivesWithParent(boolean livesWithParent) {
		this.livesWithParent = livesWithParent;
	}

	public boolean isLivesWithSpouse() {
		return livesWithSpouse;
	}

	public void setLivesWithSpouse(boolean livesWithSpouse) {
		this.livesWithSpouse = livesWithSpouse;
	}

	public boolean isLossOfActivityTimely() {
		return lossOfActivityTimely;
	}

	public void setLossOfActivityTimely(boolean lossOfActivityTimely) {
		this.lossOfActivityTimely = lossOfActivityTimely;
	}

	public boolean isMarried() {
		return married;
	}

	public void setMarried(boolean married) {
		this.married = married;
	}

	public boolean isMinorParent() {
		return minorParent;
	}

	/**
	 * Setting this true makes checkPersonIsTeenParentOrMinorParent answer true for the person
	 * without any DOB or relationship data.
	 */
	public void setMinorParent(boolean minorParent) {
		this.minorParent = minorParent;
	}

	public boolean isNewBornSwitch() {
		return newBornSwitch;
	}

	public void setNewBornSwitch(boolean newBornSwitch) {
		this.newBornSwitch = newBornSwitch;
	}

	public boolean isNotRelatedChild() {
		return notRelatedChild;
	}

	public void setNotRelatedChild(boolean notRelatedChild) {
		this.notRelatedChild = notRelatedChild;
	}

	public boolean isPartOfGroup() {
		return partOfGroup;
	}

	public void setPartOfGroup(boolean partOfGroup) {
		this.partOfGroup = partOfGroup;
	}

	public boolean isPartiInAllowableActivities() {
		return partiInAllowableActivities;
	}

	public void setPartiInAllowableActivities(boolean partiInAllowableActivities) {
		this.partiInAllowableActivities = partiInAllowableActivities;
	}

	public boolean isPersonAlienStatus() {
		return personAlienStatus;
	}

	public void setPersonAlienStatus(boolean personAlienStatus) {
		this.personAlienStatus = personAlienStatus;
	}

	public boolean isReceivingMAMEInOtherCase() {
		return receivingMAMEInOtherCase;
	}

	public void setReceivingMAMEInOtherCase(boolean receivingMAMEInOtherCase) {
		this.receivingMAMEInOtherCase = receivingMAMEInOtherCase;
	}

	public boolean isReceivingMIChild() {
		return receivingMIChild;
	}

	public void setReceivingMIChild(boolean receivingMIChild) {
		this.receivingMIChild = receivingMIChild;
	}

	public boolean isReceivingSSI() {
		return receivingSSI;
	}

	public void setReceivingSSI(boolean receivingSSI) {
		this.receivingSSI = receivingSSI;
	}

	public boolean isReceivingTANF() {
		return receivingTANF;
	}

	public void setReceivingTANF(boolean receivingTANF) {
		this.receivingTANF = receivingTANF;
	}

	public boolean isReceivingTANFInAnotherAU() {
		return receivingTANFInAnotherAU;
	}

	public void setReceivingTANFInAnotherAU(boolean receivingTANFInAnotherAU) {
		this.receivingTANFInAnotherAU = receivingTANFInAnotherAU;
	}

	public boolean isRefugee() {
		return refugee;
	}

	public void setRefugee(boolean refugee) {
		this.refugee = refugee;
	}

	public boolean isSanctionIndv() {
		return sanctionIndv;
	}

	public void setSanctionIndv(boolean sanctionIndv) {
		this.sanctionIndv = sanctionIndv;
	}

	public boolean isSetSwToIndicTotCntDecrease() {
		return setSwToIndicTotCntDecrease;
	}

	public void setSetSwToIndicTotCntDecrease(boolean setSwToIndicTotCntDecrease) {
		this.setSwToIndicTotCntDecrease = setSwToIndicTotCntDecrease;
	}

	public boolean isSetSwToIndicTotCntInc() {
		return setSwToIndicTotCntInc;
	}

	public void setSetSwToIndicTotCntInc(boolean setSwToIndicTotCntInc) {
		this.setSwToIndicTotCntInc = setSwToIndicTotCntInc;
	}

	public boolean isSetSwToUpdateOrDeleteTmClkRcrd() {
		return setSwToUpdateOrDeleteTmClkRcrd;
	}

	public void setSetSwToUpdateOrDeleteTmClkRcrd(boolean setSwToUpdateOrDeleteTmClkRcrd) {
		this.setSwToUpdateOrDeleteTmClkRcrd = setSwToUpdateOrDeleteTmClkRcrd;
	}

	public boolean isStateClockAlreadyExhauted() {
		return stateClockAlreadyExhauted;
	}

	public void setStateClockAlreadyExhauted(boolean stateClockAlreadyExhauted) {
		this.stateClockAlreadyExhauted = stateClockAlreadyExhauted;
	}

	public boolean isSwToDeleteExmptRcrd() {
		return swToDeleteExmptRcrd;
	}

	public void setSwToDeleteExmptRcrd(boolean swToDeleteExmptRcrd) {
		this.swToDeleteExmptRcrd = swToDeleteExmptRcrd;
	}

	public boolean isSwToIndicMnthNotToBeUsed() {
		return swToIndicMnthNotToBeUsed;
	}

	public void setSwToIndicMnthNotToBeUsed(boolean swToIndicMnthNotToBeUsed) {
		this.swToIndicMnthNotToBeUsed = swToIndicMnthNotToBeUsed;
	}

	public boolean isTanfExtendedRcrdToBeUpdated() {
		return tanfExtendedRcrdToBeUpdated;
	}

	public void setTanfExtendedRcrdToBeUpdated(boolean tanfExtendedRcrdToBeUpdated) {
		this.tanfExtendedRcrdToBeUpdated = tanfExtendedRcrdToBeUpdated;
	}

	public boolean isTimeClkDataForMnthToBeUpdated() {
		return timeClkDataForMnthToBeUpdated;
	}

	public void setTimeClkDataForMnthToBeUpdated(boolean timeClkDataForMnthToBeUpdated) {
		this.timeClkDataForMnthToBeUpdated = timeClkDataForMnthToBeUpdated;
	}

	public boolean isTmClkFrMnthToBeIncrmntd() {
		return tmClkFrMnthToBeIncrmntd;
	}

	public void setTmClkFrMnthToBeIncrmntd(boolean tmClkFrMnthToBeIncrmntd) {
		this.tmClkFrMnthToBeIncrmntd = tmClkFrMnthToBeIncrmntd;
	}

	public boolean isTprcoopsw() {
		return tprcoopsw;
	}

	public void setTprcoopsw(boolean tprcoopsw) {
		this.tprcoopsw = tprcoopsw;
	}

	public boolean isAMPAdequateHlthCovSw() {
		return AMPAdequateHlthCovSw;
	}

	public void setAMPAdequateHlthCovSw(boolean AMPAdequateHlthCovSw) {
		this.AMPAdequateHlthCovSw = AMPAdequateHlthCovSw;
	}

	public EnumTypes.EnumYesNo getAbleToWork() {
		return ableToWork;
	}

	public void setAbleToWork(EnumTypes.EnumYesNo ableToWork) {
		this.ableToWork = ableToWork;
	}

	public EnumTypes.EnumAbsentReason getAbsenceReason() {
		return absenceReason;
	}

	public void setAbsenceReason(EnumTypes.EnumAbsentReason absenceReason) {
		this.absenceReason = absenceReason;
	}

	public boolean isAbsenceReasonVerified() {
		return absenceReasonVerified;
	}

	public void setAbsenceReasonVerified(boolean absenceReasonVerified) {
		this.absenceReasonVerified = absenceReasonVerified;
	}

	public Date getAbsencedt() {
		return absencedt;
	}

	public void setAbsencedt(Date absencedt) {
		this.absencedt = absencedt;
	}

	public boolean isAbsentFromHousehold() {
		return absentFromHousehold;
	}

	public void setAbsentFromHousehold(boolean absentFromHousehold) {
		this.absentFromHousehold = absentFromHousehold;
	}

	public boolean isAbsentFromHouseholdSwitch() {
		return absentFromHouseholdSwitch;
	}

	public void setAbsentFromHouseholdSwitch(boolean absentFromHouseholdSwitch) {
		this.absentFromHouseholdSwitch = absentFromHouseholdSwitch;
	}

	public ArrayList<AbsentParent> getAbsentParentList() {
		return absentParentList;
	}

	public void setAbsentParentList(ArrayList<AbsentParent> absentParentList) {
		this.absentParentList = absentParentList;
	}

	public boolean isActiveInCase() {
		return activeInCase;
	}

	public void setActiveInCase(boolean activeInCase) {
		this.activeInCase = activeInCase;
	}

	public boolean isActiveInOtherFilingUnit() {
		return activeInOtherFilingUnit;
	}

	public void setActiveInOtherFilingUnit(boolean activeInOtherFilingUnit) {
		this.activeInOtherFilingUnit = activeInOtherFilingUnit;
	}

	public boolean isActiveOnAnotherCase() {
		return activeOnAnotherCase;
	}

	public void setActiveOnAnotherCase(boolean activeOnAnotherCase) {
		this.activeOnAnotherCase = activeOnAnotherCase;
	}

	public double getActualContributionsAmountFromAlienSponsors() {
		return actualContributionsAmountFromAlienSponsors;
	}

	public void setActualContributionsAmountFromAlienSponsors(double actualContributionsAmountFromAlienSponsors) {
		this.actualContributionsAmountFromAlienSponsors = actualContributionsAmountFromAlienSponsors;
	}

	public boolean isAdequateSw() {
		return adequateSw;
	}

	public void setAdequateSw(boolean adequateSw) {
		this.adequateSw = adequateSw;
	}

	public double getAlienSponsorEarnedIncome() {
		return alienSponsorEarnedIncome;
	}

	public void setAlienSponsorEarnedIncome(double alienSponsorEarnedIncome) {
		this.alienSponsorEarnedIncome = alienSponsorEarnedIncome;
	}

	public double getAlienSponsorSpouseEarnedIncome() {
		return alienSponsorSpouseEarnedIncome;
	}

	public void setAlienSponsorSpouseEarnedIncome(double alienSponsorSpouseEarnedIncome) {
		this.alienSponsorSpouseEarnedIncome = alienSponsorSpouseEarnedIncome;
	}

	public double getAlienSponsorSpouseUnearnedIncome() {
		return alienSponsorSpouseUnearnedIncome;
	}

	public void setAlienSponsorSpouseUnearnedIncome(double alienSponsorSpouseUnearnedIncome) {
		this.alienSponsorSpouseUnearnedIncome = alienSponsorSpouseUnearnedIncome;
	}

	public double getAlienSponsorUnearnedIncome() {
		return alienSponsorUnearnedIncome;
	}

	public void setAlienSponsorUnearnedIncome(double alienSponsorUnearnedIncome) {
		this.alienSponsorUnearnedIncome = alienSponsorUnearnedIncome;
	}

	public Date getAlienStatusDecisionDt() {
		return alienStatusDecisionDt;
	}

	public void setAlienStatusDecisionDt(Date alienStatusDecisionDt) {
		this.alienStatusDecisionDt = alienStatusDecisionDt;
	}

	public boolean isAlienStsVrfWithinDueDt() {
		return alienStsVrfWithinDueDt;
	}

	public void setAlienStsVrfWithinDueDt(boolean alienStsVrfWithinDueDt) {
		this.alienStsVrfWithinDueDt = alienStsVrfWithinDueDt;
	}

	public EnumTypes.EnumAlienType getAlienTypeCd() {
		return alienTypeCd;
	}

	public void setAlienTypeCd(EnumTypes.EnumAlienType alienTypeCd) {
		this.alienTypeCd = alienTypeCd;
	}

	public String getAlienstatuscd() {
		return alienstatuscd;
	}

	public void setAlienstatuscd(String alienstatuscd) {
		this.alienstatuscd = alienstatuscd;
	}

	public boolean isAlreadyReceivingBenifitsInLegacy() {
		return alreadyReceivingBenifitsInLegacy;
	}

	public void setAlreadyReceivingBenifitsInLegacy(boolean alreadyReceivingBenifitsInLegacy) {
		this.alreadyReceivingBenifitsInLegacy = alreadyReceivingBenifitsInLegacy;
	}

	public boolean isAppChooseToInclude() {
		return appChooseToInclude;
	}

	public void setAppChooseToInclude(boolean appChooseToInclude) {
		this.appChooseToInclude = appChooseToInclude;
	}

	public boolean isAppForCrossroads() {
		return appForCrossroads;
	}

	public void setAppForCrossroads(boolean appForCrossroads) {
		this.appForCrossroads = appForCrossroads;
	}

	public Date getApplicationDateWoRCEP() {
		return applicationDateWoRCEP;
	}

	public void setApplicationDateWoRCEP(Date applicationDateWoRCEP) {
		this.applicationDateWoRCEP = applicationDateWoRCEP;
	}

	public boolean isAppliedFor() {
		return appliedFor;
	}

	public void setAppliedFor(boolean appliedFor) {
		this.appliedFor = appliedFor;
	}

	public boolean isAppliedForCDC() {
		return appliedForCDC;
	}

	public void setAppliedForCDC(boolean appliedForCDC) {
		this.appliedForCDC = appliedForCDC;
	}

	public boolean isAppliedForMC() {
		return appliedForMC;
	}

	public void setAppliedForMC(boolean appliedForMC) {
		this.appliedForMC = appliedForMC;
	}

	public boolean isAppliedForSSP() {
		return appliedForSSP;
	}

	public void setAppliedForSSP(boolean appliedForSSP) {
		this.appliedForSSP = appliedForSSP;
	}

	public String getApprovalTypeCd() {
		return approvalTypeCd;
	}

	public void setApprovalTypeCd(String approvalTypeCd) {
		this.approvalTypeCd = approvalTypeCd;
	}

	public boolean isApprovedForSNAP() {
		return approvedForSNAP;
	}

	public void setApprovedForSNAP(boolean approvedForSNAP) {
		this.approvedForSNAP = approvedForSNAP;
	}

	public long getAuthEligEdgNum() {
		return authEligEdgNum;
	}

	public void setAuthEligEdgNum(long authEligEdgNum) {
		this.authEligEdgNum = authEligEdgNum;
	}

	public ArrayList<AuthEligSegment> getAuthEligSegmentList() {
		return authEligSegmentList;
	}

	public void setAuthEligSegmentList(ArrayList<AuthEligSegment> authEligSegmentList) {
		this.authEligSegmentList = authEligSegmentList;
	}

	public boolean isAuthRepresentative() {
		return authRepresentative;
	}

	public void setAuthRepresentative(boolean authRepresentative) {
		this.authRepresentative = authRepresentative;
	}

	public EnumTypes.EnumTypeOfAssistance getAuthTpCd() {
		return authTpCd;
	}

	public void setAuthTpCd(EnumTypes.EnumTypeOfAssistance authTpCd) {
		this.authTpCd = authTpCd;
	}

	public EnumTypes.EnumYesNo getAuthorizedAsRetailerByFNS() {
		return authorizedAsRetailerByFNS;
	}

	public void setAuthorizedAsRetailerByFNS(EnumTypes.EnumYesNo authorizedAsRetailerByFNS) {
		this.authorizedAsRetailerByFNS = authorizedAsRetailerByFNS;
	}

	public long getAverageincome() {
		return averageincome;
	}

	public void setAverageincome(long averageincome) {
		this.averageincome = averageincome;
	}

	public boolean isBatteredAlien() {
		return batteredAlien;
	}

	public void setBatteredAlien(boolean batteredAlien) {
		this.batteredAlien = batteredAlien;
	}

	public boolean isBatteredAlienLivingApart() {
		return batteredAlienLivingApart;
	}

	public void setBatteredAlienLivingApart(boolean batteredAlienLivingApart) {
		this.batteredAlienLivingApart = batteredAlienLivingApart;
	}

	public EnumTypes.EnumBenefitCapExmpReason getBenefitCapExmpReason() {
		return benefitCapExmpReason;
	}

	public void setBenefitCapExmpReason(EnumTypes.EnumBenefitCapExmpReason benefitCapExmpReason) {
		this.benefitCapExmpReason = benefitCapExmpReason;
	}

	public boolean isBoarderPaidTo() {
		return boarderPaidTo;
	}

	public void setBoarderPaidTo(boolean boarderPaidTo) {
		this.boarderPaidTo = boarderPaidTo;
	}

	public boolean isCaretakerOfDisabled90DaysSw() {
		return caretakerOfDisabled90DaysSw;
	}

	public void setCaretakerOfDisabled90DaysSw(boolean caretakerOfDisabled90DaysSw) {
		this.caretakerOfDisabled90DaysSw = caretakerOfDisabled90DaysSw;
	}

	public boolean isCertForSsiAsOf082296() {
		return certForSsiAsOf082296;
	}

	public void setCertForSsiAsOf082296(boolean certForSsiAsOf082296) {
		this.certForSsiAsOf082296 = certForSsiAsOf082296;
	}

	public EnumTypes.EnumYesNo getChildCareAvailable() {
		return childCareAvailable;
	}

	public void setChildCareAvailable(EnumTypes.EnumYesNo childCareAvailable) {
		this.childCareAvailable = childCareAvailable;
	}

	public Date getChildCareDiscoveryDt() {
		return childCareDiscoveryDt;
	}

	public void setChildCareDiscoveryDt(Date childCareDiscoveryDt) {
		this.childCareDiscoveryDt = childCareDiscoveryDt;
	}

	public Date getChildCareEffBeginDt() {
		return childCareEffBeginDt;
	}

	public void setChildCareEffBeginDt(Date childCareEffBeginDt) {
		this.childCareEffBeginDt = childCareEffBeginDt;
	}

	public Date getChildCareReportedDt() {
		return childCareReportedDt;
	}

	public void setChildCareReportedDt(Date childCareReportedDt) {
		this.childCareReportedDt = childCareReportedDt;
	}

	public Date getChildCareVerfReceivedDt() {
		return childCareVerfReceivedDt;
	}

	public void setChildCareVerfReceivedDt(Date childCareVerfReceivedDt) {
		this.childCareVerfReceivedDt = childCareVerfReceivedDt;
	}

	public boolean isChildInJointCustodySw() {
		return childInJointCustodySw;
	}

	public void setChildInJointCustodySw(boolean childInJointCustodySw) {
		this.childInJointCustodySw = childInJointCustodySw;
	}

	public boolean isChildOfDeceasedVetSw() {
		return childOfDeceasedVetSw;
	}

	public void setChildOfDeceasedVetSw(boolean childOfDeceasedVetSw) {
		this.childOfDeceasedVetSw = childOfDeceasedVetSw;
	}

	public Date getChildSupportComplydate() {
		return childSupportComplydate;
	}

	public void setChildSupportComplydate(Date childSupportComplydate) {
		this.childSupportComplydate = childSupportComplydate;
	}

	public Date getChildmovedOutBiCutOffDate() {
		return childmovedOutBiCutOffDate;
	}

	public void setChildmovedOutBiCutOffDate(Date childmovedOutBiCutOffDate) {
		this.childmovedOutBiCutOffDate = childmovedOutBiCutOffDate;
	}

	public Date getChildmovedoutDateInActiveCase() {
		return childmovedoutDateInActiveCase;
	}

	public void setChildmovedoutDateInActiveCase(Date childmovedoutDateInActiveCase) {
		this.childmovedoutDateInActiveCase = childmovedoutDateInActiveCase;
	}

	public boolean isCitizenshipVerifiedWithinDueDate() {
		return citizenshipVerifiedWithinDueDate;
	}

	public void setCitizenshipVerifiedWithinDueDate(boolean citizenshipVerifiedWithinDueDate) {
		this.citizenshipVerifiedWithinDueDate = citizenshipVerifiedWithinDueDate;
	}

	public EnumTypes.EnumRoomBoardStatus getClaimedRoomBoardStatus() {
		return claimedRoomBoardStatus;
	}

	public void setClaimedRoomBoardStatus(EnumTypes.EnumRoomBoardStatus claimedRoomBoardStatus) {
		this.claimedRoomBoardStatus = claimedRoomBoardStatus;
	}

	public boolean isClientReceivingTANF() {
		return clientReceivingTANF;
	}

	public void setClientReceivingTANF(boolean clientReceivingTANF) {
		this.clientReceivingTANF = clientReceivingTANF;
	}

	public boolean isClosedMCToOpenInAnotherCase() {
		return closedMCToOpenInAnotherCase;
	}

	public void setClosedMCToOpenInAnotherCase(boolean closedMCToOpenInAnotherCase) {
		this.closedMCToOpenInAnotherCase = closedMCToOpenInAnotherCase;
	}

	public String getColaUserId() {
		return colaUserId;
	}

	public void setColaUserId(String colaUserId) {
		this.colaUserId = colaUserId;
	}

	public EnumTypes.EnumYesNo getCombinedmonthlyHrsAveragedPerWeek() {
		return combinedmonthlyHrsAveragedPerWeek;
	}

	public void setCombinedmonthlyHrsAveragedPerWeek(EnumTypes.EnumYesNo combinedmonthlyHrsAveragedPerWeek) {
		this.combinedmonthlyHrsAveragedPerWeek = combinedmonthlyHrsAveragedPerWeek;
	}

	public boolean isComprehensivePlanFirstSw() {
		return comprehensivePlanFirstSw;
	}

	public void setComprehensivePlanFirstSw(boolean comprehensivePlanFirstSw) {
		this.comprehensivePlanFirstSw = comprehensivePlanFirstSw;
	}

	public boolean isConviction() {
		return conviction;
	}

	public void setConviction(boolean conviction) {
		this.conviction = conviction;
	}

	public long getCountAlienSponsored() {
		return countAlienSponsored;
	}

	public void setCountAlienSponsored(long countAlienSponsored) {
		this.countAlienSponsored = countAlienSponsored;
	}

	public long getCountOfChildInNeedsDedAmt() {
		return countOfChildInNeedsDedAmt;
	}

	public void setCountOfChildInNeedsDedAmt(long countOfChildInNeedsDedAmt) {
		this.countOfChildInNeedsDedAmt = countOfChildInNeedsDedAmt;
	}

	public String getCovTypeCd() {
		return covTypeCd;
	}

	public void setCovTypeCd(String covTypeCd) {
		this.covTypeCd = covTypeCd;
	}

	public EnumTypes.EnumCsCoopStatus getCsCooperationStatus() {
		return csCooperationStatus;
	}

	public void setCsCooperationStatus(EnumTypes.EnumCsCoopStatus csCooperationStatus) {
		this.csCooperationStatus = csCooperationStatus;
	}

	public long getCustodialParentID() {
		return custodialParentID;
	}

	public void setCustodialParentID(long custodialParentID) {
		this.custodialParentID = custodialParentID;
	}

	public int getDaysWithCaretakerNum() {
		return daysWithCaretakerNum;
	}

	public void setDaysWithCaretakerNum(int daysWithCaretakerNum) {
		this.daysWithCaretakerNum = daysWithCaretakerNum;
	}

	public EnumTypes.EnumSNAPDeferralReason getDeferralReasonForSNAP() {
		return deferralReasonForSNAP;
	}

	public void setDeferralReasonForSNAP(EnumTypes.EnumSNAPDeferralReason deferralReasonForSNAP) {
		this.deferralReasonForSNAP = deferralReasonForSNAP;
	}

	public boolean isDeliveryAndTerminationNotNull() {
		return deliveryAndTerminationNotNull;
	}

	public void setDeliveryAndTerminationNotNull(boolean deliveryAndTerminationNotNull) {
		this.deliveryAndTerminationNotNull = deliveryAndTerminationNotNull;
	}

	public EnumTypes.EnumYesNo getDeniedExceptionTeenLivingArrangement() {
		return deniedExceptionTeenLivingArrangement;
	}

	public void setDeniedExceptionTeenLivingArrangement(EnumTypes.EnumYesNo deniedExceptionTeenLivingArrangement) {
		this.deniedExceptionTeenLivingArrangement = deniedExceptionTeenLivingArrangement;
	}

	public boolean isDeniedIn1931MA() {
		return deniedIn1931MA;
	}

	public void setDeniedIn1931MA(boolean deniedIn1931MA) {
		this.deniedIn1931MA = deniedIn1931MA;
	}

	public boolean isDeniedSSI() {
		return deniedSSI;
	}

	public void setDeniedSSI(boolean deniedSSI) {
		this.deniedSSI = deniedSSI;
	}

	public EnumTypes.EnumDisabilityCriteria getDisabilityCriteria() {
		return disabilityCriteria;
	}

	public void setDisabilityCriteria(EnumTypes.EnumDisabilityCriteria disabilityCriteria) {
		this.disabilityCriteria = disabilityCriteria;
	}

	public EnumTypes.EnumDisabilityStatus getDisabilityStatus() {
		return disabilityStatus;
	}

	public void setDisabilityStatus(EnumTypes.EnumDisabilityStatus disabilityStatus) {
		this.disabilityStatus = disabilityStatus;
	}

	public Date getDisabilitybegdt() {
		return disabilitybegdt;
	}

	public void setDisabilitybegdt(Date disabilitybegdt) {
		this.disabilitybegdt = disabilitybegdt;
	}

	public Date getDiscoveryDateForEducation() {
		return discoveryDateForEducation;
	}

	public void setDiscoveryDateForEducation(Date discoveryDateForEducation) {
		this.discoveryDateForEducation = discoveryDateForEducation;
	}

	public boolean isDisqIPVTrafficingParoleFelony() {
		return disqIPVTrafficingParoleFelony;
	}

	public void setDisqIPVTrafficingParoleFelony(boolean disqIPVTrafficingParoleFelony) {
		this.disqIPVTrafficingParoleFelony = disqIPVTrafficingParoleFelony;
	}

	public boolean isDisqSSNCtzABAWD() {
		return disqSSNCtzABAWD;
	}

	public void setDisqSSNCtzABAWD(boolean disqSSNCtzABAWD) {
		this.disqSSNCtzABAWD = disqSSNCtzABAWD;
	}

	public boolean isDivstmntDtlCreated() {
		return divstmntDtlCreated;
	}

	public void setDivstmntDtlCreated(boolean divstmntDtlCreated) {
		this.divstmntDtlCreated = divstmntDtlCreated;
	}

	public EnumTypes.EnumDrugAlcoholCentre getDrugAndAlcoholCentre() {
		return drugAndAlcoholCentre;
	}

	public void setDrugAndAlcoholCentre(EnumTypes.EnumDrugAlcoholCentre drugAndAlcoholCentre) {
		this.drugAndAlcoholCentre = drugAndAlcoholCentre;
	}

	public boolean isDrugprogram() {
		return drugprogram;
	}

	public void setDrugprogram(boolean drugprogram) {
		this.drugprogram = drugprogram;
	}

	public boolean isEarningminimumWageSw() {
		return earningminimumWageSw;
	}

	public void setEarningminimumWageSw(boolean earningminimumWageSw) {
		this.earningminimumWageSw = earningminimumWageSw;
	}

	public boolean isEatMajMealInHH() {
		return eatMajMealInHH;
	}

	public void setEatMajMealInHH(boolean eatMajMealInHH) {
		this.eatMajMealInHH = eatMajMealInHH;
	}

	public EnumNoticeReason getEdbcNoticeReason() {
		return edbcNoticeReason;
	}

	public void setEdbcNoticeReason(EnumNoticeReason edbcNoticeReason) {
		this.edbcNoticeReason = edbcNoticeReason;
	}

	public Date getEduStrtChangeDt() {
		return eduStrtChangeDt;
	}

	public void setEduStrtChangeDt(Date eduStrtChangeDt) {
		this.eduStrtChangeDt = eduStrtChangeDt;
	}

	public EnumTypes.EnumHighestLevelEdu getEducationLevelCode() {
		return educationLevelCode;
	}

	public void setEducationLevelCode(EnumTypes.EnumHighestLevelEdu educationLevelCode) {
		this.educationLevelCode = educationLevelCode;
	}

	public Date getEducationReportDate() {
		return educationReportDate;
	}

	public void setEducationReportDate(Date educationReportDate) {
		this.educationReportDate = educationReportDate;
	}

	public Date getEffectiveDateTANFExtendedBenefits() {
		return effectiveDateTANFExtendedBenefits;
	}

	public void setEffectiveDateTANFExtendedBenefits(Date effectiveDateTANFExtendedBenefits) {
		this.effectiveDateTANFExtendedBenefits = effectiveDateTANFExtendedBenefits;
	}

	public boolean isEligibleForMBenifit() {
		return eligibleForMBenifit;
	}

	public void setEligibleForMBenifit(boolean eligibleForMBenifit) {
		this.eligibleForMBenifit = eligibleForMBenifit;
	}

	public boolean isEligibleForMedicarePartA() {
		return eligibleForMedicarePartA;
	}

	public void setEligibleForMedicarePartA(boolean eligibleForMedicarePartA) {
		this.eligibleForMedicarePartA = eligibleForMedicarePartA;
	}

	public boolean isEligibleForMedicarePartB() {
		return eligibleForMedicarePartB;
	}

	public void setEligibleForMedicarePartB(boolean eligibleForMedicarePartB) {
		this.eligibleForMedicarePartB = eligibleForMedicarePartB;
	}

	public boolean isEmancipatedMinor() {
		return emancipatedMinor;
	}

	public void setEmancipatedMinor(boolean emancipatedMinor) {
		this.emancipatedMinor = emancipatedMinor;
	}

	public boolean isEnrolledInSchoolSw() {
		return enrolledInSchoolSw;
	}

	public void setEnrolledInSchoolSw(boolean enrolledInSchoolSw) {
		this.enrolledInSchoolSw = enrolledInSchoolSw;
	}

	public EnumTypes.EnumYesNo getEnrolledInWorkStudy() {
		return enrolledInWorkStudy;
	}

	public void setEnrolledInWorkStudy(EnumTypes.EnumYesNo enrolledInWorkStudy) {
		this.enrolledInWorkStudy = enrolledInWorkStudy;
	}

	public Date getEnrollmentStartDate() {
		return enrollmentStartDate;
	}

	public void setEnrollmentStartDate(Date enrollmentStartDate) {
		this.enrollmentStartDate = enrollmentStartDate;
	}

	public boolean isEntireMonthInFacility() {
		return entireMonthInFacility;
	}

	public void setEntireMonthInFacility(boolean entireMonthInFacility) {
		this.entireMonthInFacility = entireMonthInFacility;
	}

	public boolean isEntitledForMedicare() {
		return entitledForMedicare;
	}

	public void setEntitledForMedicare(boolean entitledForMedicare) {
		this.entitledForMedicare = entitledForMedicare;
	}

	public boolean isEntitledForMedicarePartA() {
		return entitledForMedicarePartA;
	}

	public void setEntitledForMedicarePartA(boolean entitledForMedicarePartA) {
		this.entitledForMedicarePartA = entitledForMedicarePartA;
	}

	public boolean isEntitledForMedicarePartB() {
		return entitledForMedicarePartB;
	}

	public void setEntitledForMedicarePartB(boolean entitledForMedicarePartB) {
		this.entitledForMedicarePartB = entitledForMedicarePartB;
	}

	public Date getEstimatedAbsentReturnDate() {
		return estimatedAbsentReturnDate;
	}

	public void setEstimatedAbsentReturnDate(Date estimatedAbsentReturnDate) {
		this.estimatedAbsentReturnDate = estimatedAbsentReturnDate;
	}

	public EnumTypes.EnumEthnicity getEthnicity() {
		return ethnicity;
	}

	public void setEthnicity(EnumTypes.EnumEthnicity ethnicity) {
		this.ethnicity = ethnicity;
	}

	public boolean isExcludeFCorBoarder() {
		return excludeFCorBoarder;
	}

	public void setExcludeFCorBoarder(boolean excludeFCorBoarder) {
		this.excludeFCorBoarder = excludeFCorBoarder;
	}

	public EnumTypes.EnumYesNo getExemptFromEmpActPriorStrike() {
		return exemptFromEmpActPriorStrike;
	}

	public void setExemptFromEmpActPriorStrike(EnumTypes.EnumYesNo exemptFromEmpActPriorStrike) {
		this.exemptFromEmpActPriorStrike = exemptFromEmpActPriorStrike;
	}

	public boolean isExistingVQPenalty() {
		return existingVQPenalty;
	}

	public void setExistingVQPenalty(boolean existingVQPenalty) {
		this.existingVQPenalty = existingVQPenalty;
	}

	public Date getExpectedGraduationDate() {
		return expectedGraduationDate;
	}

	public void setExpectedGraduationDate(Date expectedGraduationDate) {
		this.expectedGraduationDate = expectedGraduationDate;
	}

	/**
	 * Returns the value from whichever of setExpectedToLeaveFacilityDt and
	 * setExpectedtoLeavefacilityDt ran last.
	 */
	public Date getExpectedToLeaveFacilityDt() {
		return expectedToLeaveFacilityDt;
	}

	public void setExpectedToLeaveFacilityDt(Date expectedToLeaveFacilityDt) {
		this.expectedToLeaveFacilityDt = expectedToLeaveFacilityDt;
	}

	public Date getExtendedPregDueDate() {
		return extendedPregDueDate;
	}

	public void setExtendedPregDueDate(Date extendedPregDueDate) {
		this.extendedPregDueDate = extendedPregDueDate;
	}

	public Date getExtensionApplicationDate() {
		return extensionApplicationDate;
	}

	public void setExtensionApplicationDate(Date extensionApplicationDate) {
		this.extensionApplicationDate = extensionApplicationDate;
	}

	public EnumTypes.EnumExtensionReason getExtensionReson() {
		return extensionReson;
	}

	public void setExtensionReson(EnumTypes.EnumExtensionReason extensionReson) {
		this.extensionReson = extensionReson;
	}

	public boolean isFIARequired() {
		return FIARequired;
	}

	public void setFIARequired(boolean FIARequired) {
		this.FIARequired = FIARequired;
	}

	public boolean isFIMSecondAssetExemptionSw() {
		return FIMSecondAssetExemptionSw;
	}

	public void setFIMSecondAssetExemptionSw(boolean FIMSecondAssetExemptionSw) {
		this.FIMSecondAssetExemptionSw = FIMSecondAssetExemptionSw;
	}

	public EnumTypes.EnumFacilityLicenseCertify getFacilityCertifiedBy() {
		return facilityCertifiedBy;
	}

	public void setFacilityCertifiedBy(EnumTypes.EnumFacilityLicenseCertify facilityCertifiedBy) {
		this.facilityCertifiedBy = facilityCertifiedBy;
	}

	public Date getFacilityentereddt() {
		return facilityentereddt;
	}

	public void setFacilityentereddt(Date facilityentereddt) {
		this.facilityentereddt = facilityentereddt;
	}

	public EnumTypes.EnumFedLivingArrangementCd getFedLivingArrngCd() {
		return fedLivingArrngCd;
	}

	public void setFedLivingArrngCd(EnumTypes.EnumFedLivingArrangementCd fedLivingArrngCd) {
		this.fedLivingArrngCd = fedLivingArrngCd;
	}

	public boolean isFederalClockAlreadyTicked() {
		return federalClockAlreadyTicked;
	}

	public void setFederalClockAlreadyTicked(boolean federalClockAlreadyTicked) {
		this.federalClockAlreadyTicked = federalClockAlreadyTicked;
	}

	public EnumTypes.EnumYesNo getFelonyDrugConviction() {
		return felonyDrugConviction;
	}

	public void setFelonyDrugConviction(EnumTypes.EnumYesNo felonyDrugConviction) {
		this.felonyDrugConviction = felonyDrugConviction;
	}

	public Date getFormSignedVerificationDueDate() {
		return formSignedVerificationDueDate;
	}

	public void setFormSignedVerificationDueDate(Date formSignedVerificationDueDate) {
		this.formSignedVerificationDueDate = formSignedVerificationDueDate;
	}

	public boolean isFugitiveFelon() {
		return fugitiveFelon;
	}

	public void setFugitiveFelon(boolean fugitiveFelon) {
		this.fugitiveFelon = fugitiveFelon;
	}

	public boolean isG2cNfPending() {
		return g2cNfPending;
	}

	public void setG2cNfPending(boolean g2cNfPending) {
		this.g2cNfPending = g2cNfPending;
	}

	public EnumTypes.EnumGender getGender() {
		return gender;
	}

	public void setGender(EnumTypes.EnumGender gender) {
		this.gender = gender;
	}

	public EnumTypes.EnumYesNo getGoodCauseReasonForStrike() {
		return goodCauseReasonForStrike;
	}

	public void setGoodCauseReasonForStrike(EnumTypes.EnumYesNo goodCauseReasonForStrike) {
		this.goodCauseReasonForStrike = goodCauseReasonForStrike;
	}

	public boolean isGoodCauseToNotCoopsw() {
		return goodCauseToNotCoopsw;
	}

	public void setGoodCauseToNotCoopsw(boolean goodCauseToNotCoopsw) {
		this.goodCauseToNotCoopsw = goodCauseToNotCoopsw;
	}

	public EnumTypes.EnumYesNo getGoodcauseforvolquit() {
		return goodcauseforvolquit;
	}

	public void setGoodcauseforvolquit(EnumTypes.EnumYesNo goodcauseforvolquit) {
		this.goodcauseforvolquit = goodcauseforvolquit;
	}

	public Date getHCBSApprovalDt() {
		return HCBSApprovalDt;
	}

	public void setHCBSApprovalDt(Date HCBSApprovalDt) {
		this.HCBSApprovalDt = HCBSApprovalDt;
	}

	public boolean isHasSSN() {
		return hasSSN;
	}

	public void setHasSSN(boolean hasSSN) {
		this.hasSSN = hasSSN;
	}

	public EnumTypes.EnumYesNo getHasSponsor() {
		return hasSponsor;
	}

	public void setHasSponsor(EnumTypes.EnumYesNo hasSponsor) {
		this.hasSponsor = hasSponsor;
	}

	public boolean isHeadOfHouseholdSw() {
		return headOfHouseholdSw;
	}

	public void setHeadOfHouseholdSw(boolean headOfHouseholdSw) {
		this.headOfHouseholdSw = headOfHouseholdSw;
	}

	public EnumTypes.EnumYesNo getHidingRunningSw() {
		return hidingRunningSw;
	}

	public void setHidingRunningSw(EnumTypes.EnumYesNo hidingRunningSw) {
		this.hidingRunningSw = hidingRunningSw;
	}

	public boolean isHmongsAlienChild() {
		return hmongsAlienChild;
	}

	public void setHmongsAlienChild(boolean hmongsAlienChild) {
		this.hmongsAlienChild = hmongsAlienChild;
	}

	public boolean isHmongsAlienSpouse() {
		return hmongsAlienSpouse;
	}

	public void setHmongsAlienSpouse(boolean hmongsAlienSpouse) {
		this.hmongsAlienSpouse = hmongsAlienSpouse;
	}

	public boolean isHonorablyDischargedSw() {
		return honorablyDischargedSw;
	}

	public void setHonorablyDischargedSw(boolean honorablyDischargedSw) {
		this.honorablyDischargedSw = honorablyDischargedSw;
	}

	public long getHoursEmployed() {
		return hoursEmployed;
	}

	public void setHoursEmployed(long hoursEmployed) {
		this.hoursEmployed = hoursEmployed;
	}

	public int getHoursSelfEmployed() {
		return hoursSelfEmployed;
	}

	public void setHoursSelfEmployed(int hoursSelfEmployed) {
		this.hoursSelfEmployed = hoursSelfEmployed;
	}

	public Date getHouseholdEffReportDt() {
		return householdEffReportDt;
	}

	public void setHouseholdEffReportDt(Date householdEffReportDt) {
		this.householdEffReportDt = householdEffReportDt;
	}

	public boolean isIHSEligible() {
		return IHSEligible;
	}

	public void setIHSEligible(boolean IHSEligible) {
		this.IHSEligible = IHSEligible;
	}

	public boolean isIPVPenaltyExist() {
		return IPVPenaltyExist;
	}

	public void setIPVPenaltyExist(boolean IPVPenaltyExist) {
		this.IPVPenaltyExist = IPVPenaltyExist;
	}

	public boolean isIPVPenaltyExist4CCAP() {
		return IPVPenaltyExist4CCAP;
	}

	public void setIPVPenaltyExist4CCAP(boolean IPVPenaltyExist4CCAP) {
		this.IPVPenaltyExist4CCAP = IPVPenaltyExist4CCAP;
	}

	public boolean isIdVerifiedWithinDueDate() {
		return idVerifiedWithinDueDate;
	}

	public void setIdVerifiedWithinDueDate(boolean idVerifiedWithinDueDate) {
		this.idVerifiedWithinDueDate = idVerifiedWithinDueDate;
	}

	public boolean isIdentityRequestState() {
		return identityRequestState;
	}

	public void setIdentityRequestState(boolean identityRequestState) {
		this.identityRequestState = identityRequestState;
	}

	public EnumTypes.EnumImmunization getImmunizationRecCurrentInd() {
		return immunizationRecCurrentInd;
	}

	public void setImmunizationRecCurrentInd(EnumTypes.EnumImmunization immunizationRecCurrentInd) {
		this.immunizationRecCurrentInd = immunizationRecCurrentInd;
	}

	public boolean isInHospitalFrom21BD() {
		return inHospitalFrom21BD;
	}

	public void setInHospitalFrom21BD(boolean inHospitalFrom21BD) {
		this.inHospitalFrom21BD = inHospitalFrom21BD;
	}

	public boolean isInHospitalMonthOf21BD() {
		return inHospitalMonthOf21BD;
	}

	public void setInHospitalMonthOf21BD(boolean inHospitalMonthOf21BD) {
		this.inHospitalMonthOf21BD = inHospitalMonthOf21BD;
	}

	public boolean isInPostPartumPeriod() {
		return inPostPartumPeriod;
	}

	public void setInPostPartumPeriod(boolean inPostPartumPeriod) {
		this.inPostPartumPeriod = inPostPartumPeriod;
	}

	public boolean isInPrevMAUnauth() {
		return inPrevMAUnauth;
	}

	public void setInPrevMAUnauth(boolean inPrevMAUnauth) {
		this.inPrevMAUnauth = inPrevMAUnauth;
	}

	public String getInUnAuthTPCode() {
		return inUnAuthTPCode;
	}

	public void setInUnAuthTPCode(String inUnAuthTPCode) {
		this.inUnAuthTPCode = inUnAuthTPCode;
	}

	public Date getIndivFederal60MonthTimeLimit() {
		return indivFederal60MonthTimeLimit;
	}

	public void setIndivFederal60MonthTimeLimit(Date indivFederal60MonthTimeLimit) {
		this.indivFederal60MonthTimeLimit = indivFederal60MonthTimeLimit;
	}

	public boolean isIndvCertPeriodElapsed() {
		return indvCertPeriodElapsed;
	}

	public void setIndvCertPeriodElapsed(boolean indvCertPeriodElapsed) {
		this.indvCertPeriodElapsed = indvCertPeriodElapsed;
	}

	public boolean isIndvDisqualifiedPersonSw() {
		return indvDisqualifiedPersonSw;
	}

	public void setIndvDisqualifiedPersonSw(boolean indvDisqualifiedPersonSw) {
		this.indvDisqualifiedPersonSw = indvDisqualifiedPersonSw;
	}

	public boolean isIndvExtnDecisionApproved() {
		return indvExtnDecisionApproved;
	}

	public void setIndvExtnDecisionApproved(boolean indvExtnDecisionApproved) {
		this.indvExtnDecisionApproved = indvExtnDecisionApproved;
	}

	public boolean isIndvG2CMReq() {
		return indvG2CMReq;
	}

	public void setIndvG2CMReq(boolean indvG2CMReq) {
		this.indvG2CMReq = indvG2CMReq;
	}

	public boolean isIndvGoodCauseReason() {
		return indvGoodCauseReason;
	}

	public void setIndvGoodCauseReason(boolean indvGoodCauseReason) {
		this.indvGoodCauseReason = indvGoodCauseReason;
	}

	public boolean isIndvHasOngoingBenInOtherCase() {
		return indvHasOngoingBenInOtherCase;
	}

	public void setIndvHasOngoingBenInOtherCase(boolean indvHasOngoingBenInOtherCase) {
		this.indvHasOngoingBenInOtherCase = indvHasOngoingBenInOtherCase;
	}

	public String getIndvLTCBudgetTypeCd() {
		return indvLTCBudgetTypeCd;
	}

	public void setIndvLTCBudgetTypeCd(String indvLTCBudgetTypeCd) {
		this.indvLTCBudgetTypeCd = indvLTCBudgetTypeCd;
	}

	public boolean isIndvLivesAdultSupervised() {
		return indvLivesAdultSupervised;
	}

	public void setIndvLivesAdultSupervised(boolean indvLivesAdultSupervised) {
		this.indvLivesAdultSupervised = indvLivesAdultSupervised;
	}

	public boolean isIndvLivesWithParentAdultRelative() {
		return indvLivesWithParentAdultRelative;
	}

	public void setIndvLivesWithParentAdultRelative(boolean indvLivesWithParentAdultRelative) {
		this.indvLivesWithParentAdultRelative = indvLivesWithParentAdultRelative;
	}

	public boolean isIndvMACascadeAllowed() {
		return indvMACascadeAllowed;
	}

	public void setIndvMACascadeAllowed(boolean indvMACascadeAllowed) {
		this.indvMACascadeAllowed = indvMACascadeAllowed;
	}

	public boolean isIndvMAGISw() {
		return indvMAGISw;
	}

	public void setIndvMAGISw(boolean indvMAGISw) {
		this.indvMAGISw = indvMAGISw;
	}

	public Date getIndvPgmReqDt() {
		return indvPgmReqDt;
	}

	public void setIndvPgmReqDt(Date indvPgmReqDt) {
		this.indvPgmReqDt = indvPgmReqDt;
	}

	public boolean isIndvQI1Req() {
		return indvQI1Req;
	}

	public void setIndvQI1Req(boolean indvQI1Req) {
		this.indvQI1Req = indvQI1Req;
	}

	public boolean isIndvReceivingPgmSSIsw() {
		return indvReceivingPgmSSIsw;
	}

	public void setIndvReceivingPgmSSIsw(boolean indvReceivingPgmSSIsw) {
		this.indvReceivingPgmSSIsw = indvReceivingPgmSSIsw;
	}

	public boolean isIndvResSleepingSw() {
		return indvResSleepingSw;
	}

	public void setIndvResSleepingSw(boolean indvResSleepingSw) {
		this.indvResSleepingSw = indvResSleepingSw;
	}

	public boolean isIndvSLMBReq() {
		return indvSLMBReq;
	}

	public void setIndvSLMBReq(boolean indvSLMBReq) {
		this.indvSLMBReq = indvSLMBReq;
	}

	public boolean isIndvTMAReq() {
		return indvTMAReq;
	}

	public void setIndvTMAReq(boolean indvTMAReq) {
		this.indvTMAReq = indvTMAReq;
	}

	public boolean isIndvUseOtherRoomSw() {
		return indvUseOtherRoomSw;
	}

	public void setIndvUseOtherRoomSw(boolean indvUseOtherRoomSw) {
		this.indvUseOtherRoomSw = indvUseOtherRoomSw;
	}

	public boolean isIndvWorkSw() {
		return indvWorkSw;
	}

	public void setIndvWorkSw(boolean indvWorkSw) {
		this.indvWorkSw = indvWorkSw;
	}

	public boolean isIntendsToResideInMontana() {
		return intendsToResideInMontana;
	}

	public void setIntendsToResideInMontana(boolean intendsToResideInMontana) {
		this.intendsToResideInMontana = intendsToResideInMontana;
	}

	public EnumTypes.EnumYesNo getIntendsToReturn() {
		return intendsToReturn;
	}

	public void setIntendsToReturn(EnumTypes.EnumYesNo intendsToReturn) {
		this.intendsToReturn = intendsToReturn;
	}

	public boolean isInterviewedPerson() {
		return interviewedPerson;
	}

	public void setInterviewedPerson(boolean interviewedPerson) {
		this.interviewedPerson = interviewedPerson;
	}

	public String getIsAuthTpCdPriorApproval() {
		return isAuthTpCdPriorApproval;
	}

	public void setIsAuthTpCdPriorApproval(String isAuthTpCdPriorApproval) {
		this.isAuthTpCdPriorApproval = isAuthTpCdPriorApproval;
	}

	public boolean isIsemployed() {
		return isemployed;
	}

	public void setIsemployed(boolean isemployed) {
		this.isemployed = isemployed;
	}

	public Date getJobsGoodCauseExemptionExpectedEndDate() {
		return jobsGoodCauseExemptionExpectedEndDate;
	}

	public void setJobsGoodCauseExemptionExpectedEndDate(Date jobsGoodCauseExemptionExpectedEndDate) {
		this.jobsGoodCauseExemptionExpectedEndDate = jobsGoodCauseExemptionExpectedEndDate;
	}

	public Date getJobsGoodCauseExemptionStartDate() {
		return jobsGoodCauseExemptionStartDate;
	}

	public void setJobsGoodCauseExemptionStartDate(Date jobsGoodCauseExemptionStartDate) {
		this.jobsGoodCauseExemptionStartDate = jobsGoodCauseExemptionStartDate;
	}

	public EnumTypes.EnumJobsGoodCause getJobsGoodExmpCause() {
		return jobsGoodExmpCause;
	}

	public void setJobsGoodExmpCause(EnumTypes.EnumJobsGoodCause jobsGoodExmpCause) {
		this.jobsGoodExmpCause = jobsGoodExmpCause;
	}

	public boolean isJobsVolunteer() {
		return jobsVolunteer;
	}

	public void setJobsVolunteer(boolean jobsVolunteer) {
		this.jobsVolunteer = jobsVolunteer;
	}

	public EnumTypes.EnumYesNo getJointOrSharedParentage() {
		return jointOrSharedParentage;
	}

	public void setJointOrSharedParentage(EnumTypes.EnumYesNo jointOrSharedParentage) {
		this.jointOrSharedParentage = jointOrSharedParentage;
	}

	public Date getLegalDateOfEntry() {
		return legalDateOfEntry;
	}

	public void setLegalDateOfEntry(Date legalDateOfEntry) {
		this.legalDateOfEntry = legalDateOfEntry;
	}

	public EnumTypes.EnumYesNo getLessThan17ResidentsInFacility() {
		return lessThan17ResidentsInFacility;
	}

	public void setLessThan17ResidentsInFacility(EnumTypes.EnumYesNo lessThan17ResidentsInFacility) {
		this.lessThan17ResidentsInFacility = lessThan17ResidentsInFacility;
	}

	public boolean isLivedWithMother() {
		return livedWithMother;
	}

	public void setLivedWithMother(boolean livedWithMother) {
		this.livedWithMother = livedWithMother;
	}

	public boolean isLivedwithmothersw() {
		return livedwithmothersw;
	}

	public void setLivedwithmothersw(boolean livedwithmothersw) {
		this.livedwithmothersw = livedwithmothersw;
	}

	public boolean isLivesWithApplicant() {
		return livesWithApplicant;
	}

	public void setLivesWithApplicant(boolean livesWithApplicant) {
		this.livesWithApplicant = livesWithApplicant;
	}

	public Date getLivingArrStrtChangeDt() {
		return livingArrStrtChangeDt;
	}

	public void setLivingArrStrtChangeDt(Date livingArrStrtChangeDt) {
		this.livingArrStrtChangeDt = livingArrStrtChangeDt;
	}

	public EnumTypes.EnumYesNo getLocalprosecAccptref() {
		return localprosecAccptref;
	}

	public void setLocalprosecAccptref(EnumTypes.EnumYesNo localprosecAccptref) {
		this.localprosecAccptref = localprosecAccptref;
	}

	public EnumTypes.EnumYesNo getLockedOutByEmployer() {
		return lockedOutByEmployer;
	}

	public void setLockedOutByEmployer(EnumTypes.EnumYesNo lockedOutByEmployer) {
		this.lockedOutByEmployer = lockedOutByEmployer;
	}

	public EnumTypes.EnumYesNo getLprImmigrationVisaSw() {
		return lprImmigrationVisaSw;
	}

	public void setLprImmigrationVisaSw(EnumTypes.EnumYesNo lprImmigrationVisaSw) {
		this.lprImmigrationVisaSw = lprImmigrationVisaSw;
	}

	public Date getLtcEnteredDt() {
		return ltcEnteredDt;
	}

	public void setLtcEnteredDt(Date ltcEnteredDt) {
		this.ltcEnteredDt = ltcEnteredDt;
	}

	public boolean isMAReceipientInOtherState() {
		return MAReceipientInOtherState;
	}

	public void setMAReceipientInOtherState(boolean MAReceipientInOtherState) {
		this.MAReceipientInOtherState = MAReceipientInOtherState;
	}

	public boolean isMCReceipientInOtherState() {
		return MCReceipientInOtherState;
	}

	public void setMCReceipientInOtherState(boolean MCReceipientInOtherState) {
		this.MCReceipientInOtherState = MCReceipientInOtherState;
	}

	public boolean isMEReceipientinotherstate() {
		return MEReceipientinotherstate;
	}

	public void setMEReceipientinotherstate(boolean MEReceipientinotherstate) {
		this.MEReceipientinotherstate = MEReceipientinotherstate;
	}

	public String getMRTDisabilityStatus() {
		return MRTDisabilityStatus;
	}

	public void setMRTDisabilityStatus(String MRTDisabilityStatus) {
		this.MRTDisabilityStatus = MRTDisabilityStatus;
	}

	public Date getMaApprovalEndDt() {
		return maApprovalEndDt;
	}

	public void setMaApprovalEndDt(Date maApprovalEndDt) {
		this.maApprovalEndDt = maApprovalEndDt;
	}

	public Date getMaDCHApprovalDt() {
		return maDCHApprovalDt;
	}

	public void setMaDCHApprovalDt(Date maDCHApprovalDt) {
		this.maDCHApprovalDt = maDCHApprovalDt;
	}

	public String getMaEligStatusCd() {
		return maEligStatusCd;
	}

	public void setMaEligStatusCd(String maEligStatusCd) {
		this.maEligStatusCd = maEligStatusCd;
	}

	public String getMaToaType() {
		return maToaType;
	}

	public void setMaToaType(String maToaType) {
		this.maToaType = maToaType;
	}

	public boolean isManualSSICreate() {
		return manualSSICreate;
	}

	public void setManualSSICreate(boolean manualSSICreate) {
		this.manualSSICreate = manualSSICreate;
	}

	public EnumTypes.EnumMaritalStatus getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(EnumTypes.EnumMaritalStatus maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public boolean isMarriedSpouseBeforeSpouseReceivesTF() {
		return marriedSpouseBeforeSpouseReceivesTF;
	}

	public void setMarriedSpouseBeforeSpouseReceivesTF(boolean marriedSpouseBeforeSpouseReceivesTF) {
		this.marriedSpouseBeforeSpouseReceivesTF = marriedSpouseBeforeSpouseReceivesTF;
	}

	public long getMealsPerDay() {
		return mealsPerDay;
	}

	public void setMealsPerDay(long mealsPerDay) {
		this.mealsPerDay = mealsPerDay;
	}

	public boolean isMeet40WorkQuarters() {
		return meet40WorkQuarters;
	}

	public void setMeet40WorkQuarters(boolean meet40WorkQuarters) {
		this.meet40WorkQuarters = meet40WorkQuarters;
	}

	public boolean isMiCAPIndv() {
		return miCAPIndv;
	}

	public void setMiCAPIndv(boolean miCAPIndv) {
		this.miCAPIndv = miCAPIndv;
	}

	public EnumTypes.EnumYesNo getMigrantOrSeasonalFarmWorker() {
		return migrantOrSeasonalFarmWorker;
	}

	public void setMigrantOrSeasonalFarmWorker(EnumTypes.EnumYesNo migrantOrSeasonalFarmWorker) {
		this.migrantOrSeasonalFarmWorker = migrantOrSeasonalFarmWorker;
	}

	public boolean isMissInfoForAllowAct() {
		return missInfoForAllowAct;
	}

	public void setMissInfoForAllowAct(boolean missInfoForAllowAct) {
		this.missInfoForAllowAct = missInfoForAllowAct;
	}

	public boolean isMissInfoForChildCare() {
		return missInfoForChildCare;
	}

	public void setMissInfoForChildCare(boolean missInfoForChildCare) {
		this.missInfoForChildCare = missInfoForChildCare;
	}

	public Date getMnthPrtDob() {
		return mnthPrtDob;
	}

	public void setMnthPrtDob(Date mnthPrtDob) {
		this.mnthPrtDob = mnthPrtDob;
	}

	public Date getMnthPrtEdm() {
		return mnthPrtEdm;
	}

	public void setMnthPrtEdm(Date mnthPrtEdm) {
		this.mnthPrtEdm = mnthPrtEdm;
	}

	public boolean isMoreThan30DaysSw() {
		return moreThan30DaysSw;
	}

	public void setMoreThan30DaysSw(boolean moreThan30DaysSw) {
		this.moreThan30DaysSw = moreThan30DaysSw;
	}

	public Date getMotherrelinquishdate() {
		return motherrelinquishdate;
	}

	public void setMotherrelinquishdate(Date motherrelinquishdate) {
		this.motherrelinquishdate = motherrelinquishdate;
	}

	public boolean isMotherrelinquishedrights() {
		return motherrelinquishedrights;
	}

	public void setMotherrelinquishedrights(boolean motherrelinquishedrights) {
		this.motherrelinquishedrights = motherrelinquishedrights;
	}

	public Date getMovedOutOfHouseholdEffectiveDate() {
		return movedOutOfHouseholdEffectiveDate;
	}

	public void setMovedOutOfHouseholdEffectiveDate(Date movedOutOfHouseholdEffectiveDate) {
		this.movedOutOfHouseholdEffectiveDate = movedOutOfHouseholdEffectiveDate;
	}

	public boolean isMrtsdaApproved() {
		return mrtsdaApproved;
	}

	public void setMrtsdaApproved(boolean mrtsdaApproved) {
		this.mrtsdaApproved = mrtsdaApproved;
	}

	public boolean isMtrMAEligible() {
		return mtrMAEligible;
	}

	public void setMtrMAEligible(boolean mtrMAEligible) {
		this.mtrMAEligible = mtrMAEligible;
	}

	public boolean isMtrRecvdMAForBirthMonth() {
		return mtrRecvdMAForBirthMonth;
	}

	public void setMtrRecvdMAForBirthMonth(boolean mtrRecvdMAForBirthMonth) {
		this.mtrRecvdMAForBirthMonth = mtrRecvdMAForBirthMonth;
	}

	public long getNoOfFetuses() {
		return noOfFetuses;
	}

	/**
	 * isPregnant(Date) needs a value above zero here, so leaving this at 0 keeps it answering
	 * false whatever the due date.
	 */
	public void setNoOfFetuses(long noOfFetuses) {
		this.noOfFetuses = noOfFetuses;
	}

	public EnumTypes.EnumYesNo getNonStrikerFearsReprisals() {
		return nonStrikerFearsReprisals;
	}

	public void setNonStrikerFearsReprisals(EnumTypes.EnumYesNo nonStrikerFearsReprisals) {
		this.nonStrikerFearsReprisals = nonStrikerFearsReprisals;
	}

	public EnumTypes.EnumYesNo getNotInStrikeLastDayMonth() {
		return notInStrikeLastDayMonth;
	}

	public void setNotInStrikeLastDayMonth(EnumTypes.EnumYesNo notInStrikeLastDayMonth) {
		this.notInStrikeLastDayMonth = notInStrikeLastDayMonth;
	}

	public EnumTypes.EnumYesNo getNotPartofBargainUnit() {
		return notPartofBargainUnit;
	}

	public void setNotPartofBargainUnit(EnumTypes.EnumYesNo notPartofBargainUnit) {
		this.notPartofBargainUnit = notPartofBargainUnit;
	}

	public long getNumOfSNAPSponsoredAliens() {
		return numOfSNAPSponsoredAliens;
	}

	public void setNumOfSNAPSponsoredAliens(long numOfSNAPSponsoredAliens) {
		this.numOfSNAPSponsoredAliens = numOfSNAPSponsoredAliens;
	}

	public long getNumberOfDaysInHousehold() {
		return numberOfDaysInHousehold;
	}

	public void setNumberOfDaysInHousehold(long numberOfDaysInHousehold) {
		this.numberOfDaysInHousehold = numberOfDaysInHousehold;
	}

	public boolean isObtainingSSN() {
		return obtainingSSN;
	}

	public void setObtainingSSN(boolean obtainingSSN) {
		this.obtainingSSN = obtainingSSN;
	}

	public boolean isOnActiveDutySw() {
		return onActiveDutySw;
	}

	public void setOnActiveDutySw(boolean onActiveDutySw) {
		this.onActiveDutySw = onActiveDutySw;
	}

	public Date getOngoingPenaltyBeginDt() {
		return ongoingPenaltyBeginDt;
	}

	public void setOngoingPenaltyBeginDt(Date ongoingPenaltyBeginDt) {
		this.ongoingPenaltyBeginDt = ongoingPenaltyBeginDt;
	}

	public Date getOngoingPenaltyEndDt() {
		return ongoingPenaltyEndDt;
	}

	public void setOngoingPenaltyEndDt(Date ongoingPenaltyEndDt) {
		this.ongoingPenaltyEndDt = ongoingPenaltyEndDt;
	}

	public boolean isOngoingSSPExists() {
		return ongoingSSPExists;
	}

	public void setOngoingSSPExists(boolean ongoingSSPExists) {
		this.ongoingSSPExists = ongoingSSPExists;
	}

	public boolean isOngoingTMA() {
		return ongoingTMA;
	}

	public void setOngoingTMA(boolean ongoingTMA) {
		this.ongoingTMA = ongoingTMA;
	}

	public boolean isOnlyParentInHousehold() {
		return onlyParentInHousehold;
	}

	public void setOnlyParentInHousehold(boolean onlyParentInHousehold) {
		this.onlyParentInHousehold = onlyParentInHousehold;
	}

	public boolean isOtherCareTkrRcvsSNAP() {
		return otherCareTkrRcvsSNAP;
	}

	public void setOtherCareTkrRcvsSNAP(boolean otherCareTkrRcvsSNAP) {
		this.otherCareTkrRcvsSNAP = otherCareTkrRcvsSNAP;
	}

	public ArrayList<OtherInStateBenefitType> getOtherInStateBenefitTypeList() {
		return otherInStateBenefitTypeList;
	}

	public void setOtherInStateBenefitTypeList(ArrayList<OtherInStateBenefitType> otherInStateBenefitTypeList) {
		this.otherInStateBenefitTypeList = otherInStateBenefitTypeList;
	}

	public Date getPACEApprovalDt() {
		return PACEApprovalDt;
	}

	public void setPACEApprovalDt(Date PACEApprovalDt) {
		this.PACEApprovalDt = PACEApprovalDt;
	}

	public boolean isPapMetForEdm() {
		return papMetForEdm;
	}

	public void setPapMetForEdm(boolean papMetForEdm) {
		this.papMetForEdm = papMetForEdm;
	}

	public boolean isParoleProbationViolation() {
		return paroleProbationViolation;
	}

	public void setParoleProbationViolation(boolean paroleProbationViolation) {
		this.paroleProbationViolation = paroleProbationViolation;
	}

	public boolean isPartAPremiumCharged() {
		return partAPremiumCharged;
	}

	public void setPartAPremiumCharged(boolean partAPremiumCharged) {
		this.partAPremiumCharged = partAPremiumCharged;
	}

	public EnumTypes.EnumYesNo getParticipatesInOnJobTraining() {
		return participatesInOnJobTraining;
	}

	public void setParticipatesInOnJobTraining(EnumTypes.EnumYesNo participatesInOnJobTraining) {
		this.participatesInOnJobTraining = participatesInOnJobTraining;
	}

	public EnumTypes.EnumYesNo getParticipatingInActivities20HrsWeek() {
		return participatingInActivities20HrsWeek;
	}

	public void setParticipatingInActivities20HrsWeek(EnumTypes.EnumYesNo participatingInActivities20HrsWeek) {
		this.participatingInActivities20HrsWeek = participatingInActivities20HrsWeek;
	}

	public boolean isPastImmigration() {
		return pastImmigration;
	}

	public void setPastImmigration(boolean pastImmigration) {
		this.pastImmigration = pastImmigration;
	}

	public boolean isPayReasonableCompensationForMeal() {
		return payReasonableCompensationForMeal;
	}

	public void setPayReasonableCompensationForMeal(boolean payReasonableCompensationForMeal) {
		this.payReasonableCompensationForMeal = payReasonableCompensationForMeal;
	}

	public EnumTypes.EnumPaymentStatusCode getPaymentStatusCd() {
		return paymentStatusCd;
	}

	public void setPaymentStatusCd(EnumTypes.EnumPaymentStatusCode paymentStatusCd) {
		this.paymentStatusCd = paymentStatusCd;
	}

	public boolean isPaysFullAllotmentAmt() {
		return paysFullAllotmentAmt;
	}

	public void setPaysFullAllotmentAmt(boolean paysFullAllotmentAmt) {
		this.paysFullAllotmentAmt = paysFullAllotmentAmt;
	}

	public boolean isPaysTwoThirdAllotmentAmt() {
		return paysTwoThirdAllotmentAmt;
	}

	public void setPaysTwoThirdAllotmentAmt(boolean paysTwoThirdAllotmentAmt) {
		this.paysTwoThirdAllotmentAmt = paysTwoThirdAllotmentAmt;
	}

	public boolean isPenaltyExistsForSamePeriod() {
		return penaltyExistsForSamePeriod;
	}

	public void setPenaltyExistsForSamePeriod(boolean penaltyExistsForSamePeriod) {
		this.penaltyExistsForSamePeriod = penaltyExistsForSamePeriod;
	}

	public boolean isPenaltyVQInSameRun() {
		return penaltyVQInSameRun;
	}

	public void setPenaltyVQInSameRun(boolean penaltyVQInSameRun) {
		this.penaltyVQInSameRun = penaltyVQInSameRun;
	}

	public Date getPersonAsylumGrantedDate() {
		return personAsylumGrantedDate;
	}

	public void setPersonAsylumGrantedDate(Date personAsylumGrantedDate) {
		this.personAsylumGrantedDate = personAsylumGrantedDate;
	}

	public String getPersonAuthNoticeReasonArray() {
		return personAuthNoticeReasonArray;
	}

	public void setPersonAuthNoticeReasonArray(String personAuthNoticeReasonArray) {
		this.personAuthNoticeReasonArray = personAuthNoticeReasonArray;
	}

	public EnumTypes.EnumBudgetingMethod getPersonBudgetingMethod() {
		return personBudgetingMethod;
	}

	public void setPersonBudgetingMethod(EnumTypes.EnumBudgetingMethod personBudgetingMethod) {
		this.personBudgetingMethod = personBudgetingMethod;
	}

	public EnumTypes.EnumYesNo getPersonComplyingWithDrugProgram() {
		return personComplyingWithDrugProgram;
	}

	public void setPersonComplyingWithDrugProgram(EnumTypes.EnumYesNo personComplyingWithDrugProgram) {
		this.personComplyingWithDrugProgram = personComplyingWithDrugProgram;
	}

	public Date getPersonConversionDate() {
		return personConversionDate;
	}

	public void setPersonConversionDate(Date personConversionDate) {
		this.personConversionDate = personConversionDate;
	}

	public boolean isPersonConverted() {
		return personConverted;
	}

	public void setPersonConverted(boolean personConverted) {
		this.personConverted = personConverted;
	}

	public EnumTypes.EnumYesNo getPersonOnStrike() {
		return personOnStrike;
	}

	public void setPersonOnStrike(EnumTypes.EnumYesNo personOnStrike) {
		this.personOnStrike = personOnStrike;
	}

	public boolean isPersonRCARequired() {
		return personRCARequired;
	}

	public void setPersonRCARequired(boolean personRCARequired) {
		this.personRCARequired = personRCARequired;
	}

	public boolean isPersonReceivingRCA() {
		return personReceivingRCA;
	}

	public void setPersonReceivingRCA(boolean personReceivingRCA) {
		this.personReceivingRCA = personReceivingRCA;
	}

	public boolean isPersonTANFRequired() {
		return personTANFRequired;
	}

	public void setPersonTANFRequired(boolean personTANFRequired) {
		this.personTANFRequired = personTANFRequired;
	}

	public EnumTypes.EnumLocationReasonCodes getPhysicalLocationReasonCd() {
		return physicalLocationReasonCd;
	}

	public void setPhysicalLocationReasonCd(EnumTypes.EnumLocationReasonCodes physicalLocationReasonCd) {
		this.physicalLocationReasonCd = physicalLocationReasonCd;
	}

	public EnumTypes.EnumPlacedThroughProgram getPlacedThroughProgram() {
		return placedThroughProgram;
	}

	public void setPlacedThroughProgram(EnumTypes.EnumPlacedThroughProgram placedThroughProgram) {
		this.placedThroughProgram = placedThroughProgram;
	}

	public boolean isPregVrfPending() {
		return pregVrfPending;
	}

	public void setPregVrfPending(boolean pregVrfPending) {
		this.pregVrfPending = pregVrfPending;
	}

	public Date getPregduedate() {
		return pregduedate;
	}

	public void setPregduedate(Date pregduedate) {
		this.pregduedate = pregduedate;
	}

	public boolean isPregmaeligsw() {
		return pregmaeligsw;
	}

	public void setPregmaeligsw(boolean pregmaeligsw) {
		this.pregmaeligsw = pregmaeligsw;
	}

	public EnumTypes.EnumPregVerification getPregnancyVerf() {
		return pregnancyVerf;
	}

	public void setPregnancyVerf(EnumTypes.EnumPregVerification pregnancyVerf) {
		this.pregnancyVerf = pregnancyVerf;
	}

	public boolean isPregnantWomanSw() {
		return pregnantWomanSw;
	}

	public void setPregnantWomanSw(boolean pregnantWomanSw) {
		this.pregnantWomanSw = pregnantWomanSw;
	}

	public boolean isPresumptiveEdg() {
		return presumptiveEdg;
	}

	public void setPresumptiveEdg(boolean presumptiveEdg) {
		this.presumptiveEdg = presumptiveEdg;
	}

	public EnumTypes.EnumPartStatusCode getPrevEdPartStatusCd() {
		return prevEdPartStatusCd;
	}

	public void setPrevEdPartStatusCd(EnumTypes.EnumPartStatusCode prevEdPartStatusCd) {
		this.prevEdPartStatusCd = prevEdPartStatusCd;
	}

	public double getPreviousCountableTANFGrant() {
		return previousCountableTANFGrant;
	}

	public void setPreviousCountableTANFGrant(double previousCountableTANFGrant) {
		this.previousCountableTANFGrant = previousCountableTANFGrant;
	}

	public Date getPrgRequestDt() {
		return prgRequestDt;
	}

	public void setPrgRequestDt(Date prgRequestDt) {
		this.prgRequestDt = prgRequestDt;
	}

	public boolean isProvideCareForDisableMember() {
		return provideCareForDisableMember;
	}

	public void setProvideCareForDisableMember(boolean provideCareForDisableMember) {
		this.provideCareForDisableMember = provideCareForDisableMember;
	}

	public EnumTypes.EnumYesNo getProvidemoreThanHalfOfChildPhysicalCare() {
		return providemoreThanHalfOfChildPhysicalCare;
	}

	public void setProvidemoreThanHalfOfChildPhysicalCare(EnumTypes.EnumYesNo providemoreThanHalfOfChildPhysicalCare) {
		this.providemoreThanHalfOfChildPhysicalCare = providemoreThanHalfOfChildPhysicalCare;
	}

	public EnumTypes.EnumYesNo getPublicOrNonProfitFacility() {
		return publicOrNonProfitFacility;
	}

	public void setPublicOrNonProfitFacility(EnumTypes.EnumYesNo publicOrNonProfitFacility) {
		this.publicOrNonProfitFacility = publicOrNonProfitFacility;
	}

	public EnumTypes.EnumYesNo getPurchaseAndPrepareTogether() {
		return purchaseAndPrepareTogether;
	}

	public void setPurchaseAndPrepareTogether(EnumTypes.EnumYesNo purchaseAndPrepareTogether) {
		this.purchaseAndPrepareTogether = purchaseAndPrepareTogether;
	}

	public EnumTypes.EnumYesNo getPurchasesMoreThanHalfMeals() {
		return purchasesMoreThanHalfMeals;
	}

	public void setPurchasesMoreThanHalfMeals(EnumTypes.EnumYesNo purchasesMoreThanHalfMeals) {
		this.purchasesMoreThanHalfMeals = purchasesMoreThanHalfMeals;
	}

	public ArrayList<PursuitBenefitType> getPursuitBenefitTypeList() {
		return pursuitBenefitTypeList;
	}

	public void setPursuitBenefitTypeList(ArrayList<PursuitBenefitType> pursuitBenefitTypeList) {
		this.pursuitBenefitTypeList = pursuitBenefitTypeList;
	}

	public EnumTypes.EnumRace getRace() {
		return race;
	}

	public void setRace(EnumTypes.EnumRace race) {
		this.race = race;
	}

	public EnumTypes.EnumYesNo getReceiveHalfMealsFromOrganization() {
		return receiveHalfMealsFromOrganization;
	}

	public void setReceiveHalfMealsFromOrganization(EnumTypes.EnumYesNo receiveHalfMealsFromOrganization) {
		this.receiveHalfMealsFromOrganization = receiveHalfMealsFromOrganization;
	}

	public boolean isReceiveTANFInChildConceptionMonth() {
		return receiveTANFInChildConceptionMonth;
	}

	public void setReceiveTANFInChildConceptionMonth(boolean receiveTANFInChildConceptionMonth) {
		this.receiveTANFInChildConceptionMonth = receiveTANFInChildConceptionMonth;
	}

	public boolean isReceivesSSIorRSD() {
		return receivesSSIorRSD;
	}

	public void setReceivesSSIorRSD(boolean receivesSSIorRSD) {
		this.receivesSSIorRSD = receivesSSIorRSD;
	}

	public EnumTypes.EnumYesNo getReceivesTribalCommoditiesThisMonth() {
		return receivesTribalCommoditiesThisMonth;
	}

	public void setReceivesTribalCommoditiesThisMonth(EnumTypes.EnumYesNo receivesTribalCommoditiesThisMonth) {
		this.receivesTribalCommoditiesThisMonth = receivesTribalCommoditiesThisMonth;
	}

	public boolean isReceivingASP() {
		return receivingASP;
	}

	public void setReceivingASP(boolean receivingASP) {
		this.receivingASP = receivingASP;
	}

	public boolean isReceivingCCAP() {
		return receivingCCAP;
	}

	public void setReceivingCCAP(boolean receivingCCAP) {
		this.receivingCCAP = receivingCCAP;
	}

	public boolean isReceivingCDCInOtherCase() {
		return receivingCDCInOtherCase;
	}

	public void setReceivingCDCInOtherCase(boolean receivingCDCInOtherCase) {
		this.receivingCDCInOtherCase = receivingCDCInOtherCase;
	}

	public boolean isReceivingChildMA() {
		return receivingChildMA;
	}

	public void setReceivingChildMA(boolean receivingChildMA) {
		this.receivingChildMA = receivingChildMA;
	}

	public boolean isReceivingDepartmentWard() {
		return receivingDepartmentWard;
	}

	public void setReceivingDepartmentWard(boolean receivingDepartmentWard) {
		this.receivingDepartmentWard = receivingDepartmentWard;
	}

	public boolean isReceivingFCP() {
		return receivingFCP;
	}

	public void setReceivingFCP(boolean receivingFCP) {
		this.receivingFCP = receivingFCP;
	}

	public boolean isReceivingFCPForCash() {
		return receivingFCPForCash;
	}

	public void setReceivingFCPForCash(boolean receivingFCPForCash) {
		this.receivingFCPForCash = receivingFCPForCash;
	}

	public boolean isReceivingFMA() {
		return receivingFMA;
	}

	public void setReceivingFMA(boolean receivingFMA) {
		this.receivingFMA = receivingFMA;
	}

	public boolean isReceivingFMAOtherCase() {
		return receivingFMAOtherCase;
	}

	public void setReceivingFMAOtherCase(boolean receivingFMAOtherCase) {
		this.receivingFMAOtherCase = receivingFMAOtherCase;
	}

	public boolean isReceivingFTWM() {
		return receivingFTWM;
	}

	public void setReceivingFTWM(boolean receivingFTWM) {
		this.receivingFTWM = receivingFTWM;
	}

	public boolean isReceivingMedicaid() {
		return receivingMedicaid;
	}

	public void setReceivingMedicaid(boolean receivingMedicaid) {
		this.receivingMedicaid = receivingMedicaid;
	}

	public boolean isReceivingNewBornMA() {
		return receivingNewBornMA;
	}

	public void setReceivingNewBornMA(boolean receivingNewBornMA) {
		this.receivingNewBornMA = receivingNewBornMA;
	}

	public boolean isReceivingRCA() {
		return receivingRCA;
	}

	public void setReceivingRCA(boolean receivingRCA) {
		this.receivingRCA = receivingRCA;
	}

	public boolean isReceivingSDA() {
		return receivingSDA;
	}

	public void setReceivingSDA(boolean receivingSDA) {
		this.receivingSDA = receivingSDA;
	}

	public boolean isReceivingSNAP() {
		return receivingSNAP;
	}

	public void setReceivingSNAP(boolean receivingSNAP) {
		this.receivingSNAP = receivingSNAP;
	}

	public boolean isReceivingSNAPInOtherState() {
		return receivingSNAPInOtherState;
	}

	public void setReceivingSNAPInOtherState(boolean receivingSNAPInOtherState) {
		this.receivingSNAPInOtherState = receivingSNAPInOtherState;
	}

	public boolean isReceivingSNAPinSameCase() {
		return receivingSNAPinSameCase;
	}

	public void setReceivingSNAPinSameCase(boolean receivingSNAPinSameCase) {
		this.receivingSNAPinSameCase = receivingSNAPinSameCase;
	}

	public boolean isReceivingSSIForSnap() {
		return receivingSSIForSnap;
	}

	public void setReceivingSSIForSnap(boolean receivingSSIForSnap) {
		this.receivingSSIForSnap = receivingSSIForSnap;
	}

	public boolean isReceivingSSIMedicaid() {
		return receivingSSIMedicaid;
	}

	public void setReceivingSSIMedicaid(boolean receivingSSIMedicaid) {
		this.receivingSSIMedicaid = receivingSSIMedicaid;
	}

	public boolean isReceivingSSWithDisability() {
		return receivingSSWithDisability;
	}

	public void setReceivingSSWithDisability(boolean receivingSSWithDisability) {
		this.receivingSSWithDisability = receivingSSWithDisability;
	}

	public boolean isReceivingSubsidizedGuardianshipPayment() {
		return receivingSubsidizedGuardianshipPayment;
	}

	public void setReceivingSubsidizedGuardianshipPayment(boolean receivingSubsidizedGuardianshipPayment) {
		this.receivingSubsidizedGuardianshipPayment = receivingSubsidizedGuardianshipPayment;
	}

	public boolean isReceivingTANFInOtherState() {
		return receivingTANFInOtherState;
	}

	public void setReceivingTANFInOtherState(boolean receivingTANFInOtherState) {
		this.receivingTANFInOtherState = receivingTANFInOtherState;
	}

	public boolean isReceivingTP19() {
		return receivingTP19;
	}

	public void setReceivingTP19(boolean receivingTP19) {
		this.receivingTP19 = receivingTP19;
	}

	public boolean isReceivingTanfInLegacy() {
		return receivingTanfInLegacy;
	}

	public void setReceivingTanfInLegacy(boolean receivingTanfInLegacy) {
		this.receivingTanfInLegacy = receivingTanfInLegacy;
	}

	public boolean isReceivingTribalTANF() {
		return receivingTribalTANF;
	}

	public void setReceivingTribalTANF(boolean receivingTribalTANF) {
		this.receivingTribalTANF = receivingTribalTANF;
	}

	public boolean isReceivingTribalTANFRMA() {
		return receivingTribalTANFRMA;
	}

	public void setReceivingTribalTANFRMA(boolean receivingTribalTANFRMA) {
		this.receivingTribalTANFRMA = receivingTribalTANFRMA;
	}

	public boolean isReceivingUnemploymentCompensation() {
		return receivingUnemploymentCompensation;
	}

	public void setReceivingUnemploymentCompensation(boolean receivingUnemploymentCompensation) {
		this.receivingUnemploymentCompensation = receivingUnemploymentCompensation;
	}

	public boolean isRecievingAPACashSw() {
		return recievingAPACashSw;
	}

	public void setRecievingAPACashSw(boolean recievingAPACashSw) {
		this.recievingAPACashSw = recievingAPACashSw;
	}

	public Date getReferredDate() {
		return referredDate;
	}

	public void setReferredDate(Date referredDate) {
		this.referredDate = referredDate;
	}

	public EnumTypes.EnumWoRCReferredToCd getReferredToCd() {
		return referredToCd;
	}

	public void setReferredToCd(EnumTypes.EnumWoRCReferredToCd referredToCd) {
		this.referredToCd = referredToCd;
	}

	public boolean isRefuseToSign() {
		return refuseToSign;
	}

	public void setRefuseToSign(boolean refuseToSign) {
		this.refuseToSign = refuseToSign;
	}

	public boolean isRemain30dayssw() {
		return remain30dayssw;
	}

	public void setRemain30dayssw(boolean remain30dayssw) {
		this.remain30dayssw = remain30dayssw;
	}

	public EnumTypes.EnumYesNo getRequestSeparateSNAPGroup() {
		return requestSeparateSNAPGroup;
	}

	public void setRequestSeparateSNAPGroup(EnumTypes.EnumYesNo requestSeparateSNAPGroup) {
		this.requestSeparateSNAPGroup = requestSeparateSNAPGroup;
	}

	public boolean isReturnToParentsHome() {
		return returnToParentsHome;
	}

	public void setReturnToParentsHome(boolean returnToParentsHome) {
		this.returnToParentsHome = returnToParentsHome;
	}

	public Date getRevaluationDateTANFExtendedBenefits() {
		return revaluationDateTANFExtendedBenefits;
	}

	public void setRevaluationDateTANFExtendedBenefits(Date revaluationDateTANFExtendedBenefits) {
		this.revaluationDateTANFExtendedBenefits = revaluationDateTANFExtendedBenefits;
	}

	public boolean isRsdiApproval() {
		return rsdiApproval;
	}

	public void setRsdiApproval(boolean rsdiApproval) {
		this.rsdiApproval = rsdiApproval;
	}

	public Date getRsdiStartDt() {
		return rsdiStartDt;
	}

	public void setRsdiStartDt(Date rsdiStartDt) {
		this.rsdiStartDt = rsdiStartDt;
	}

	public String getRsdiStartDtYYYYMM() {
		return rsdiStartDtYYYYMM;
	}

	public void setRsdiStartDtYYYYMM(String rsdiStartDtYYYYMM) {
		this.rsdiStartDtYYYYMM = rsdiStartDtYYYYMM;
	}

	public boolean isSSADDUApproveSw() {
		return SSADDUApproveSw;
	}

	public void setSSADDUApproveSw(boolean SSADDUApproveSw) {
		this.SSADDUApproveSw = SSADDUApproveSw;
	}

	public Date getSSNApplicationDate() {
		return SSNApplicationDate;
	}

	public void setSSNApplicationDate(Date SSNApplicationDate) {
		this.SSNApplicationDate = SSNApplicationDate;
	}

	public String getSSNAppliedVerificationCode() {
		return SSNAppliedVerificationCode;
	}

	public void setSSNAppliedVerificationCode(String SSNAppliedVerificationCode) {
		this.SSNAppliedVerificationCode = SSNAppliedVerificationCode;
	}

	public EnumTypes.EnumSSNGoodCauseReason getSSNGoodCauseReason() {
		return SSNGoodCauseReason;
	}

	public void setSSNGoodCauseReason(EnumTypes.EnumSSNGoodCauseReason SSNGoodCauseReason) {
		this.SSNGoodCauseReason = SSNGoodCauseReason;
	}

	public EnumTypes.EnumSSNRefusalReason getSSNRefusalReason() {
		return SSNRefusalReason;
	}

	public void setSSNRefusalReason(EnumTypes.EnumSSNRefusalReason SSNRefusalReason) {
		this.SSNRefusalReason = SSNRefusalReason;
	}

	public EnumTypes.EnumSSNVerification getSSNVerificationCode() {
		return SSNVerificationCode;
	}

	public void setSSNVerificationCode(EnumTypes.EnumSSNVerification SSNVerificationCode) {
		this.SSNVerificationCode = SSNVerificationCode;
	}

	public Date getSanctionBegDate() {
		return sanctionBegDate;
	}

	public void setSanctionBegDate(Date sanctionBegDate) {
		this.sanctionBegDate = sanctionBegDate;
	}

	public Date getSanctionEndDate() {
		return sanctionEndDate;
	}

	public void setSanctionEndDate(Date sanctionEndDate) {
		this.sanctionEndDate = sanctionEndDate;
	}

	public boolean isSatisfactoryProgressSw() {
		return satisfactoryProgressSw;
	}

	public void setSatisfactoryProgressSw(boolean satisfactoryProgressSw) {
		this.satisfactoryProgressSw = satisfactoryProgressSw;
	}

	public boolean isSatisfactoryProgressVrfCd() {
		return satisfactoryProgressVrfCd;
	}

	public void setSatisfactoryProgressVrfCd(boolean satisfactoryProgressVrfCd) {
		this.satisfactoryProgressVrfCd = satisfactoryProgressVrfCd;
	}

	public EnumTypes.EnumSchoolEnrollment getSchoolEnrollmentCode() {
		return schoolEnrollmentCode;
	}

	public void setSchoolEnrollmentCode(EnumTypes.EnumSchoolEnrollment schoolEnrollmentCode) {
		this.schoolEnrollmentCode = schoolEnrollmentCode;
	}

	public String getSchoolTypeCode() {
		return schoolTypeCode;
	}

	public void setSchoolTypeCode(String schoolTypeCode) {
		this.schoolTypeCode = schoolTypeCode;
	}

	public Date getSdxRcvdDate() {
		return sdxRcvdDate;
	}

	public void setSdxRcvdDate(Date sdxRcvdDate) {
		this.sdxRcvdDate = sdxRcvdDate;
	}

	public boolean isSdxSSICreate() {
		return sdxSSICreate;
	}

	public void setSdxSSICreate(boolean sdxSSICreate) {
		this.sdxSSICreate = sdxSSICreate;
	}

	public boolean isSelfEmployed() {
		return selfEmployed;
	}

	public void setSelfEmployed(boolean selfEmployed) {
		this.selfEmployed = selfEmployed;
	}

	public double getSelfEmploymentIncomeAmount() {
		return selfEmploymentIncomeAmount;
	}

	public void setSelfEmploymentIncomeAmount(double selfEmploymentIncomeAmount) {
		this.selfEmploymentIncomeAmount = selfEmploymentIncomeAmount;
	}

	public Date getSnapWorkRegFormSignedDate() {
		return snapWorkRegFormSignedDate;
	}

	public void setSnapWorkRegFormSignedDate(Date snapWorkRegFormSignedDate) {
		this.snapWorkRegFormSignedDate = snapWorkRegFormSignedDate;
	}

	public boolean isSpecialNeed() {
		return specialNeed;
	}

	public void setSpecialNeed(boolean specialNeed) {
		this.specialNeed = specialNeed;
	}

	public boolean isSpecialNeedVrf() {
		return specialNeedVrf;
	}

	public void setSpecialNeedVrf(boolean specialNeedVrf) {
		this.specialNeedVrf = specialNeedVrf;
	}

	public boolean isSponsorAlive() {
		return sponsorAlive;
	}

	public void setSponsorAlive(boolean sponsorAlive) {
		this.sponsorAlive = sponsorAlive;
	}

	public double getSponsorAssetAmount() {
		return sponsorAssetAmount;
	}

	public void setSponsorAssetAmount(double sponsorAssetAmount) {
		this.sponsorAssetAmount = sponsorAssetAmount;
	}

	public boolean isSponsorIsGroup() {
		return sponsorIsGroup;
	}

	public void setSponsorIsGroup(boolean sponsorIsGroup) {
		this.sponsorIsGroup = sponsorIsGroup;
	}

	public double getSponsorSpouseAssetAmount() {
		return sponsorSpouseAssetAmount;
	}

	public void setSponsorSpouseAssetAmount(double sponsorSpouseAssetAmount) {
		this.sponsorSpouseAssetAmount = sponsorSpouseAssetAmount;
	}

	public boolean isSponsoredAlien() {
		return sponsoredAlien;
	}

	public void setSponsoredAlien(boolean sponsoredAlien) {
		this.sponsoredAlien = sponsoredAlien;
	}

	public boolean isSpouseOfDeceasedVetSw() {
		return spouseOfDeceasedVetSw;
	}

	public void setSpouseOfDeceasedVetSw(boolean spouseOfDeceasedVetSw) {
		this.spouseOfDeceasedVetSw = spouseOfDeceasedVetSw;
	}

	public double getSpsDivOptAmt() {
		return spsDivOptAmt;
	}

	public void setSpsDivOptAmt(double spsDivOptAmt) {
		this.spsDivOptAmt = spsDivOptAmt;
	}

	public boolean isSsaValidationSw() {
		return ssaValidationSw;
	}

	public void setSsaValidationSw(boolean ssaValidationSw) {
		this.ssaValidationSw = ssaValidationSw;
	}

	public boolean isSsiDenialDtCheck() {
		return ssiDenialDtCheck;
	}

	public void setSsiDenialDtCheck(boolean ssiDenialDtCheck) {
		this.ssiDenialDtCheck = ssiDenialDtCheck;
	}

	public String getSsiDenialDtYYYYMM() {
		return ssiDenialDtYYYYMM;
	}

	public void setSsiDenialDtYYYYMM(String ssiDenialDtYYYYMM) {
		this.ssiDenialDtYYYYMM = ssiDenialDtYYYYMM;
	}

	public String getSsiDenialReason() {
		return ssiDenialReason;
	}

	public void setSsiDenialReason(String ssiDenialReason) {
		this.ssiDenialReason = ssiDenialReason;
	}

	public String getSsiInDenialReasonCd() {
		return ssiInDenialReasonCd;
	}

	public void setSsiInDenialReasonCd(String ssiInDenialReasonCd) {
		this.ssiInDenialReasonCd = ssiInDenialReasonCd;
	}

	public EnumTypes.EnumSSIStatusCode getSsiStatus() {
		return ssiStatus;
	}

	public void setSsiStatus(EnumTypes.EnumSSIStatusCode ssiStatus) {
		this.ssiStatus = ssiStatus;
	}

	public boolean isSsiTpCdExistsInAuth() {
		return ssiTpCdExistsInAuth;
	}

	public void setSsiTpCdExistsInAuth(boolean ssiTpCdExistsInAuth) {
		this.ssiTpCdExistsInAuth = ssiTpCdExistsInAuth;
	}

	public boolean isStateClockAlreadyTicked() {
		return stateClockAlreadyTicked;
	}

	public void setStateClockAlreadyTicked(boolean stateClockAlreadyTicked) {
		this.stateClockAlreadyTicked = stateClockAlreadyTicked;
	}

	public double getStateSupplementAmt() {
		return stateSupplementAmt;
	}

	public void setStateSupplementAmt(double stateSupplementAmt) {
		this.stateSupplementAmt = stateSupplementAmt;
	}

	public EnumTypes.EnumStudentReason getStudenReasonCode() {
		return studenReasonCode;
	}

	public void setStudenReasonCode(EnumTypes.EnumStudentReason studenReasonCode) {
		this.studenReasonCode = studenReasonCode;
	}

	public boolean isSupervisionOrdered() {
		return supervisionOrdered;
	}

	public void setSupervisionOrdered(boolean supervisionOrdered) {
		this.supervisionOrdered = supervisionOrdered;
	}

	public boolean isTANFBenefitCAP() {
		return TANFBenefitCAP;
	}

	public void setTANFBenefitCAP(boolean TANFBenefitCAP) {
		this.TANFBenefitCAP = TANFBenefitCAP;
	}

	public EnumTypes.EnumTypeOfAssistance getTMATypeCd() {
		return TMATypeCd;
	}

	public void setTMATypeCd(EnumTypes.EnumTypeOfAssistance TMATypeCd) {
		this.TMATypeCd = TMATypeCd;
	}

	public boolean isTanfExemptionSw() {
		return tanfExemptionSw;
	}

	public void setTanfExemptionSw(boolean tanfExemptionSw) {
		this.tanfExemptionSw = tanfExemptionSw;
	}

	public boolean isTanfExtendedSw() {
		return tanfExtendedSw;
	}

	public void setTanfExtendedSw(boolean tanfExtendedSw) {
		this.tanfExtendedSw = tanfExtendedSw;
	}

	public boolean isTanfTmClkOverrideSw() {
		return tanfTmClkOverrideSw;
	}

	public void setTanfTmClkOverrideSw(boolean tanfTmClkOverrideSw) {
		this.tanfTmClkOverrideSw = tanfTmClkOverrideSw;
	}

	public boolean isTaxPayer() {
		return taxPayer;
	}

	public void setTaxPayer(boolean taxPayer) {
		this.taxPayer = taxPayer;
	}

	public boolean isTempAbsenceMet() {
		return tempAbsenceMet;
	}

	public void setTempAbsenceMet(boolean tempAbsenceMet) {
		this.tempAbsenceMet = tempAbsenceMet;
	}

	public boolean isTempAbsentSw() {
		return tempAbsentSw;
	}

	public void setTempAbsentSw(boolean tempAbsentSw) {
		this.tempAbsentSw = tempAbsentSw;
	}

	public boolean isTemporaryAbsent() {
		return temporaryAbsent;
	}

	public void setTemporaryAbsent(boolean temporaryAbsent) {
		this.temporaryAbsent = temporaryAbsent;
	}

	public EnumTypes.EnumTerminationReason getTerminationReason() {
		return terminationReason;
	}

	public void setTerminationReason(EnumTypes.EnumTerminationReason terminationReason) {
		this.terminationReason = terminationReason;
	}

	public EnumTypes.EnumTimeTypeLimit getTimeLimitTypecd() {
		return timeLimitTypecd;
	}

	public void setTimeLimitTypecd(EnumTypes.EnumTimeTypeLimit timeLimitTypecd) {
		this.timeLimitTypecd = timeLimitTypecd;
	}

	public boolean isTimelySw() {
		return timelySw;
	}

	public void setTimelySw(boolean timelySw) {
		this.timelySw = timelySw;
	}

	public boolean isTmaCertificationEnded() {
		return tmaCertificationEnded;
	}

	public void setTmaCertificationEnded(boolean tmaCertificationEnded) {
		this.tmaCertificationEnded = tmaCertificationEnded;
	}

	public double getTotSpecialItemsOfNeed() {
		return totSpecialItemsOfNeed;
	}

	public void setTotSpecialItemsOfNeed(double totSpecialItemsOfNeed) {
		this.totSpecialItemsOfNeed = totSpecialItemsOfNeed;
	}

	public boolean isTprentitledsw() {
		return tprentitledsw;
	}

	public void setTprentitledsw(boolean tprentitledsw) {
		this.tprentitledsw = tprentitledsw;
	}

	public Date getTreasuryRcvdDate() {
		return treasuryRcvdDate;
	}

	public void setTreasuryRcvdDate(Date treasuryRcvdDate) {
		this.treasuryRcvdDate = treasuryRcvdDate;
	}

	public EnumTypes.EnumTypeOfEducationalInstitution getTypeOfEducationalInstitution() {
		return typeOfEducationalInstitution;
	}

	public void setTypeOfEducationalInstitution(EnumTypes.EnumTypeOfEducationalInstitution typeOfEducationalInstitution) {
		this.typeOfEducationalInstitution = typeOfEducationalInstitution;
	}

	public boolean isUnableToPreparePurchaseSeparatelySw() {
		return unableToPreparePurchaseSeparatelySw;
	}

	public void setUnableToPreparePurchaseSeparatelySw(boolean unableToPreparePurchaseSeparatelySw) {
		this.unableToPreparePurchaseSeparatelySw = unableToPreparePurchaseSeparatelySw;
	}

	public boolean isUnpaidmedicalbillsw() {
		return unpaidmedicalbillsw;
	}

	public void setUnpaidmedicalbillsw(boolean unpaidmedicalbillsw) {
		this.unpaidmedicalbillsw = unpaidmedicalbillsw;
	}

	public EnumTypes.EnumYesNo getUpfrontEligMet() {
		return upfrontEligMet;
	}

	public void setUpfrontEligMet(EnumTypes.EnumYesNo upfrontEligMet) {
		this.upfrontEligMet = upfrontEligMet;
	}

	public boolean isVerForPrevWaiver() {
		return verForPrevWaiver;
	}

	public void setVerForPrevWaiver(boolean verForPrevWaiver) {
		this.verForPrevWaiver = verForPrevWaiver;
	}

	public ArrayList<Verification> getVerificationListForOUR() {
		return verificationListForOUR;
	}

	public void setVerificationListForOUR(ArrayList<Verification> verificationListForOUR) {
		this.verificationListForOUR = verificationListForOUR;
	}

	public Date getVerificationReceivedDate() {
		return verificationReceivedDate;
	}

	public void setVerificationReceivedDate(Date verificationReceivedDate) {
		this.verificationReceivedDate = verificationReceivedDate;
	}

	public EnumTypes.EnumYesNo getVeteran() {
		return veteran;
	}

	public void setVeteran(EnumTypes.EnumYesNo veteran) {
		this.veteran = veteran;
	}

	public boolean isVictimOfDomesticViolenceSw() {
		return victimOfDomesticViolenceSw;
	}

	public void setVictimOfDomesticViolenceSw(boolean victimOfDomesticViolenceSw) {
		this.victimOfDomesticViolenceSw = victimOfDomesticViolenceSw;
	}

	public EnumTypes.EnumYesNo getViolatingParoleSw() {
		return violatingParoleSw;
	}

	public void setViolatingParoleSw(EnumTypes.EnumYesNo violatingParoleSw) {
		this.violatingParoleSw = violatingParoleSw;
	}

	public EnumTypes.EnumVolQuitReasonCode getVolQuitReasonCode() {
		return volQuitReasonCode;
	}

	public void setVolQuitReasonCode(EnumTypes.EnumVolQuitReasonCode volQuitReasonCode) {
		this.volQuitReasonCode = volQuitReasonCode;
	}

	public boolean isVolunteer80HrsForRegainElig() {
		return volunteer80HrsForRegainElig;
	}

	public void setVolunteer80HrsForRegainElig(boolean volunteer80HrsForRegainElig) {
		this.volunteer80HrsForRegainElig = volunteer80HrsForRegainElig;
	}

	public Date getWaiverApprovalDt() {
		return waiverApprovalDt;
	}

	public void setWaiverApprovalDt(Date waiverApprovalDt) {
		this.waiverApprovalDt = waiverApprovalDt;
	}

	public EnumTypes.EnumYesNo getWarrantSw() {
		return warrantSw;
	}

	public void setWarrantSw(EnumTypes.EnumYesNo warrantSw) {
		this.warrantSw = warrantSw;
	}

	public Date getWorcStartDate() {
		return worcStartDate;
	}

	public void setWorcStartDate(Date worcStartDate) {
		this.worcStartDate = worcStartDate;
	}

	public EnumTypes.EnumWoRCEnrolledStatus getWorcStatus() {
		return worcStatus;
	}

	public void setWorcStatus(EnumTypes.EnumWoRCEnrolledStatus worcStatus) {
		this.worcStatus = worcStatus;
	}

	public boolean isWorked20HoursPerWeekForRegainElig() {
		return worked20HoursPerWeekForRegainElig;
	}

	public void setWorked20HoursPerWeekForRegainElig(boolean worked20HoursPerWeekForRegainElig) {
		this.worked20HoursPerWeekForRegainElig = worked20HoursPerWeekForRegainElig;
	}

	public boolean isWorked80HoursForRegainElig() {
		return worked80HoursForRegainElig;
	}

	public void setWorked80HoursForRegainElig(boolean worked80HoursForRegainElig) {
		this.worked80HoursForRegainElig = worked80HoursForRegainElig;
	}

	public boolean isWorked80HrsCombinationOfWorkForRegainElig() {
		return worked80HrsCombinationOfWorkForRegainElig;
	}

	public void setWorked80HrsCombinationOfWorkForRegainElig(boolean worked80HrsCombinationOfWorkForRegainElig) {
		this.worked80HrsCombinationOfWorkForRegainElig = worked80HrsCombinationOfWorkForRegainElig;
	}

	/**
	 * The lowercase c right after get keeps the JavaBeans property name as cSsanctionBegDate, so
	 * tools that bind by property name use that exact spelling.
	 */
	public Date getcSsanctionBegDate() {
		return cSsanctionBegDate;
	}

	public void setcSsanctionBegDate(Date cSsanctionBegDate) {
		this.cSsanctionBegDate = cSsanctionBegDate;
	}

	/**
	 * Same effect as setSsn: both store into ssn, and neither checks the value.
	 */
	public void setSSN(long ssn) {
		this.ssn = ssn;
	}

	/**
	 * Same effect as setExpectedToLeaveFacilityDt; the two setters share the field, so the value
	 * from whichever ran last is kept.
	 */
	public void setExpectedtoLeavefacilityDt(Date expectedToLeaveFacilityDt) {
		this.expectedToLeaveFacilityDt = expectedToLeaveFacilityDt;
	}

	/**
	 * Age in whole years at the date, counting the year complete from the birth month on (the day
	 * of month is ignored). DOB must be set.
	 */
	public long getAge(Date date) {
		// Calendar.getInstance uses the JVM's default time zone and locale, so the year and month
		// read below are those seen in the default zone; a date near midnight at a month edge can
		// fall in another month under a different zone.
		Calendar at = Calendar.getInstance();
		Calendar birth = Calendar.getInstance();
		// A null date, or DOB still null, makes setTime throw NullPointerException, so callers
		// must set DOB first.
		at.setTime(date);
		birth.setTime(DOB);
		// Difference of the calendar years alone, before the birth-month correction on the next
		// line.
		long age = at.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
		// Worked: born in August, measured on any day of August fourteen calendar years later,
		// month 7 is at least 7 and the result is 14, even if the birth day of the month has not
		// come yet; measured in July, 6 is below 7 and the result is 13. A date earlier in the
		// birth year than DOB gives -1.
		return at.get(Calendar.MONTH) >= birth.get(Calendar.MONTH) ? age : age - 1;
	}

	/**
	 * Age in months at the date; the day of month is ignored. DOB must be set.
	 */
	public long getAgeInMonths(Date date) {
		// Same default-zone Calendar set up as in getAge, so both ages read their year and month
		// fields the same way.
		Calendar at = Calendar.getInstance();
		Calendar birth = Calendar.getInstance();
		at.setTime(date);
		birth.setTime(DOB);
		// Multiplying by 12L makes the sum long; months are zero-based but only their difference
		// matters. Worked: born in March (2) and measured in January (0) two calendar years later
		// gives 2 * 12 + (0 - 2) = 22. A date before DOB gives a negative count.
		return (at.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12L
				+ (at.get(Calendar.MONTH) - birth.get(Calendar.MONTH));
	}

	/**
	 * Pregnant in the month when it lies within the nine months before the first day of the
	 * expected delivery month, up to that day, and fetuses are recorded.
	 */
	public boolean isPregnant(Date edm) {
		// Any of the three missing answers false before any date arithmetic runs; a fetus count of
		// zero or less counts as missing.
		if (expectedDeliveryDate == null || edm == null || noOfFetuses <= 0) {
			return false;
		}
		// Truncating to the first day of the delivery month makes the window depend only on the
		// month of expectedDeliveryDate, not its day.
		Date deliveryMonth = DateUtilities.getFirstDayOfMonth(expectedDeliveryDate);
		// Lower bound is the delivery month's first day minus nine months, upper bound that first
		// day, both inclusive, and both comparisons must answer Y. Worked: expected delivery in
		// mid-October gives the first of October and, nine months back, the first of January of
		// the same year; an edm on the first of January through the first of October answers true,
		// the first of November or the first of the previous December false.
		return EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(edm, DateUtilities.addMonthsToDate(deliveryMonth, -9)))
				&& EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(deliveryMonth, edm));
	}

	/**
	 * This person's relationship to the given one, from this person's relationship list (matched
	 * by person ID); NULL when there is none.
	 */
	public EnumTypes.EnumRelationshipType getRelationshipBetween(Person person) {
		// A null list or null person answers NULL. The loop returns at the first matching entry,
		// so when the list holds the same person twice, the earlier entry's type wins; entries
		// whose person is null are skipped.
		if (relationshipList != null && person != null) {
			for (Relationship rel : relationshipList) {
				// Matching by personID rather than by reference, so a different Person object with
				// the same ID matches; IDs left at 0 match each other.
				if (rel.getPerson() != null && rel.getPerson().getPersonID() == person.getPersonID()) {
					return rel.getRelationshipType();
				}
			}
		}
		// Returning the NULL constant rather than null lets callers call equals on the result
		// without a null check.
		return EnumTypes.EnumRelationshipType.NULL;
	}

	/**
	 * The spouse (SPS relationship) of the given person; an empty person when there is none, so
	 * its ID matches no one.
	 */
	public Person spouseOfPerson(Person person) {
		// Reads the argument's list, not this person's, so the result does not depend on which
		// Person the method is called on; a null argument throws NullPointerException here.
		if (person.getRelationshipList() != null) {
			for (Relationship rel : person.getRelationshipList()) {
				// The first SPS entry that has a person wins; an SPS entry whose person is null is
				// skipped and the search goes on.
				if (EnumTypes.EnumRelationshipType.SPS.equals(rel.getRelationshipType()) && rel.getPerson() != null) {
					return rel.getPerson();
				}
			}
		}
		// The fallback is a fresh Person with personID 0, empty lists and codes at NULL, never
		// null, so callers can chain getters on it; its ID of 0 equals that of any person whose ID
		// was never set.
		return new Person();
	}

	/**
	 * A minor parent, or a parent (PA relationship) still in the teens at the month.
	 */
	public boolean checkPersonIsTeenParentOrMinorParent(Person person, Date edm) {
		// Works on the argument, not on this person. The minor parent switch alone answers true,
		// before DOB or relationships are checked, so it holds for a person with no DOB.
		if (person.isMinorParent()) {
			return true;
		}
		// Only an age above 19 rejects, so 19 still passes. Worked: born in May, an edm in April
		// twenty calendar years later gives getAge 19 and the check goes on; an edm in May of that
		// year gives 20 and false. A null DOB answers false here rather than letting getAge throw.
		if (person.getDOB() == null || person.getAge(edm) > 19 || person.getRelationshipList() == null) {
			return false;
		}
		// Any relationship of type PA in the person's own list counts, whoever the other person is
		// and even when that entry's person is null; the loop stops at the first one.
		for (Relationship rel : person.getRelationshipList()) {
			if (EnumTypes.EnumRelationshipType.PA.equals(rel.getRelationshipType())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when one of the person's allowable activities is recorded as not applicable (NA).
	 */
	public boolean allowablActivityNAForPerson() {
		// Loops this person's allowableAct with no null check. An empty list answers false, and an
		// activity whose code is null does not count, because NA.equals(null) is false.
		for (AllowableActivities activity : allowableAct) {
			if (EnumTypes.EnumAllowableActivities.NA.equals(activity.getAllowableActivityCd())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when the person has an allowable activity other than an exemption (EX); false when
	 * every activity is EX or there is none.
	 */
	public boolean allowablActivitiesWithoutEXForPerson() {
		// Any activity whose code is not EX counts, including one with a null code, because
		// EX.equals(null) is false. Worked: EX then EX answers false, EX then NA answers true, an
		// empty list false.
		for (AllowableActivities activity : allowableAct) {
			if (!EnumTypes.EnumAllowableActivities.EX.equals(activity.getAllowableActivityCd())) {
				return true;
			}
		}
		return false;
	}
}
