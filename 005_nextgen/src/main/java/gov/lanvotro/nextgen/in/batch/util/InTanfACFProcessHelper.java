package gov.lanvotro.nextgen.in.batch.util;

import gov.lanvotro.nextgen.common.cargo.custom.InTANFAdultCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFChildCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFFamilyCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyCargo;
import gov.lanvotro.nextgen.common.util.INConstants;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Codes the data elements of the federal TANF data report (ACF-199 section one) for the staging
 * tables IN_TANF_FAMILY, IN_TANF_ADULT and IN_TANF_CHILD. Each processElementN codes element N
 * from the columns its staging query selects for it (InTanfFamilyDAO, InTanfAdultDAO,
 * InTanfChildDAO): family 12-28, adult 30-66 and child 67-78. Yes/no elements are "1" yes and "2"
 * no.
 */
public final class InTanfACFProcessHelper {

	private static final String YES = "1";
	private static final String NO = "2";

	/** Participation status of an eligible TANF adult (caretaker). */
	private static final String PART_STATUS_ELIGIBLE_ADULT = "ET";
	/** Participation status of a disqualified adult. */
	private static final String PART_STATUS_DISQUALIFIED_ADULT = "DA";
	private static final String PART_STATUS_ELIGIBLE_CHILD = "EC";
	private static final String PART_STATUS_DISQUALIFIED_CHILD = "DC";

	private InTanfACFProcessHelper() {
	}

	// ---------------------------------------------------------------- family

	/**
	 * Element 12, type of family for work participation: 3 when the family has no work-eligible
	 * adult (work-eligible indicator 1-5), 2 when two work-eligible adults are parents, else 1.
	 */
	public static void processElement12(InTANFFamilyCustomCargo familyCustomCargo, InTanfFamilyCargo familyCargo,
			int numAdultsValid48, int numAdults48notParent) {
		if (numAdults48notParent == 0) {
			familyCargo.setTypeFamilyWp(3);
		} else if (numAdultsValid48 >= 2) {
			familyCargo.setTypeFamilyWp(2);
		} else {
			familyCargo.setTypeFamilyWp(1);
		}
	}

	/**
	 * Element 15, receives SNAP: yes when SNAP was issued for the month or the case has an approved
	 * SNAP filing unit.
	 */
	public static void processElement15(InTANFFamilyCustomCargo familyCustomCargo, InTanfFamilyCargo familyCargo) {
		boolean receives = familyCustomCargo.getAuthorizedAmt() > 0 || familyCustomCargo.getSnapFilingUnitSize() > 0;
		familyCargo.setReceivesFoodStamps(receives ? 1 : 2);
	}

	/**
	 * Element 16, amount of SNAP assistance: the SNAP issued for the month.
	 */
	public static void processElement16(InTANFFamilyCustomCargo familyCustomCargo, InTanfFamilyCargo familyCargo) {
		familyCargo.setFoodStampsAmt(familyCustomCargo.getAuthorizedAmt());
	}

	/**
	 * Element 26, reduction in cash assistance: a work-requirement sanction reduces the benefit by
	 * what it fell from the previous month's; the recoupment of a prior overpayment is the month's
	 * recouped amount.
	 */
	public static void processElement26(InTANFFamilyCustomCargo familyCustomCargo, InTanfFamilyCargo familyCargo) {
		double reduction = 0;
		if (familyCargo.getWorkReqSancSw() == '1') {
			reduction = Math.max(0, familyCustomCargo.getPrevIssuanceAmt() - familyCustomCargo.getIssuanceAmt());
		}
		familyCargo.setReductionsSancTotAmt(reduction);
		familyCargo.setRecoupOfPriorOverPymtAmt(familyCustomCargo.getRecoupmentAmt());
	}

	/**
	 * Element 28, family exempt from the federal time limit: 2 (adult living in Indian country)
	 * when the family resides on Indian land; otherwise 9 (not exempt) unless an earlier adult
	 * coded it.
	 */
	public static void processElement28(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo,
			InTanfFamilyCargo familyCargo, boolean isIndianLandResident) {
		if (isIndianLandResident) {
			familyCargo.setIsFlyExemptTimeLimit(2);
		} else if (familyCargo.getIsFlyExemptTimeLimit() == 0) {
			familyCargo.setIsFlyExemptTimeLimit(9);
		}
	}

	// ---------------------------------------------------------------- adult

	/**
	 * Element 30, family affiliation: 1 for an eligible adult, or a disqualified adult sanctioned
	 * for the month (eligibility failure ED0420/ED0425); 2 for a parent of a child in the eligible
	 * family; 3 for any other caretaker.
	 */
	public static void processElement30(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		String partStatus = adultCustomCargo.getPartStatusCd();
		if (PART_STATUS_ELIGIBLE_ADULT.equals(partStatus)
				|| (PART_STATUS_DISQUALIFIED_ADULT.equals(partStatus) && adultCustomCargo.getSanctionStatusCount() > 0)) {
			adultCargo.setFamilyAffliation(1);
		} else if (adultCustomCargo.getParentId() != null) {
			adultCargo.setFamilyAffliation(2);
		} else {
			adultCargo.setFamilyAffliation(3);
		}
	}

	/** Element 32, date of birth. */
	public static void processElement32(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		adultCargo.setDobDt(adultCustomCargo.getDobDt());
	}

	/** Element 33, social security number. */
	public static void processElement33(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		adultCargo.setSsn(adultCustomCargo.getSsn());
	}

	/**
	 * Element 34, race and ethnicity, applied for each of the adult's records: Hispanic or Latino,
	 * then American Indian or Alaska Native, Asian, Black or African American, Native Hawaiian or
	 * Other Pacific Islander and White, each "1" when any record's race or secondary race code
	 * falls in the group.
	 */
	public static void processElement34(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		String[] flags = { adultCargo.getEthnicity(), adultCargo.getRace1(), adultCargo.getRace2(), adultCargo.getRace3(),
				adultCargo.getRace4(), adultCargo.getRace5() };
		codeRaceAndEthnicity(flags, adultCustomCargo.getEthnicityCd(), adultCustomCargo.getRaceCd(),
				adultCustomCargo.getSecondaryRaceCd());
		adultCargo.setEthnicity(flags[0]);
		adultCargo.setRace1(flags[1]);
		adultCargo.setRace2(flags[2]);
		adultCargo.setRace3(flags[3]);
		adultCargo.setRace4(flags[4]);
		adultCargo.setRace5(flags[5]);
	}

	/** Element 35, gender: 1 male, 2 female. */
	public static void processElement35(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		adultCargo.setGenderCd(codeGender(adultCustomCargo.getGenderCode()));
	}

	/**
	 * Element 36, receives disability benefits: federal disability insurance (social security
	 * income), benefits based on federal disability status (veterans' disability or workers'
	 * compensation income) and supplemental security income.
	 */
	public static void processElement36(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		adultCargo.setRecvFedDisabltyInsBen(adultCustomCargo.getSocialSecurityAmt() > 0 ? YES : NO);
		adultCargo.setRecvBenFedDisabltyStatus(adultCustomCargo.getUnearnedIncomeTypeCd() != null ? YES : NO);
		adultCargo.setRecvSupliSecInc(adultCustomCargo.getSsiAmt() > 0 ? YES : NO);
	}

	/**
	 * Element 37, marital status: 1 never married, 2 married, 4 widowed, 5 divorced.
	 */
	public static void processElement37(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		String maritalStatus = adultCustomCargo.getMaritalStatusCode();
		String code = null;
		if ("NM".equals(maritalStatus)) {
			code = "1";
		} else if (INConstants.MARITAL_STATUS_CD_MARRIED.equals(maritalStatus)) {
			code = "2";
		} else if ("WI".equals(maritalStatus)) {
			code = "4";
		} else if ("DI".equals(maritalStatus)) {
			code = "5";
		}
		adultCargo.setMaritalStatusCd(code);
	}

	/** Element 38, relationship to the head of household. */
	public static void processElement38(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo, Timestamp asOfDate) {
		adultCargo.setRelationshipToHoh(codeRelationship(adultCustomCargo.getIndvId(), adultCustomCargo.getHohId(),
				adultCustomCargo.getRelToHoh(), adultCustomCargo.getDobDt(), asOfDate));
	}

	/**
	 * Element 39, parent with minor child: 1 parent of a child in the eligible family, 2 parent of
	 * a minor child outside it, 3 not a parent.
	 */
	public static void processElement39(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo,
			InTanfFamilyCargo familyCargo) {
		adultCargo.setParentWithMinorChld(codeParent(adultCustomCargo.getHasParentalReln(), adultCustomCargo.getParentId()));
		reProcessElement39(adultCargo, familyCargo);
	}

	/**
	 * Element 39 against the family: a family of one member has no minor child, so a parent coded
	 * 1 is a parent of a minor child outside the family (2).
	 */
	public static void reProcessElement39(InTanfAdultCargo adultCargo, InTanfFamilyCargo familyCargo) {
		if (adultCargo.getParentWithMinorChld() == '1' && familyCargo.getNumFamilyMembers() != null
				&& familyCargo.getNumFamilyMembers().intValue() == 1) {
			adultCargo.setParentWithMinorChld('2');
		}
	}

	/**
	 * Element 40, needs of a pregnant woman: the value set for the case (1 when it has no child) is
	 * kept for an adult whose pregnancy is due on or after the as-of date; any other adult is 2.
	 */
	public static void processElement40(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo, Timestamp asOfDate) {
		boolean pregnant = onOrAfter(adultCustomCargo.getDueDt(), asOfDate) || onOrAfter(adultCustomCargo.getDeliveryDt(), asOfDate);
		adultCargo.setNeedsOfPw(pregnant ? adultCustomCargo.getNeedsOfPw() : '2');
	}

	/** Element 41, educational level. */
	public static void processElement41(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		adultCargo.setEducationLevelCd(codeEducation(adultCustomCargo.getEducationLevelCode()));
	}

	/** Element 42, citizenship and immigration status. */
	public static void processElement42(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		adultCargo.setCitizenship(codeCitizenship(adultCustomCargo.getCitizenshipCd(), adultCustomCargo.getImmigrationStatusCd()));
	}

	/**
	 * Element 43, cooperation with child support: 2 when the latest status is not cooperating, 1
	 * when cooperating or with good cause, 9 when no status applies.
	 */
	public static void processElement43(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		String code = "9";
		if (adultCustomCargo.getNonCoopWithChildSupp() > 0) {
			code = NO;
		} else if (adultCustomCargo.getCoopWithChildSupp() > 0) {
			code = YES;
		}
		adultCargo.setCoopWithChildsupport(code);
	}

	/** Element 44, months countable toward the federal time limit: the federal clock counter. */
	public static void processElement44(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		adultCargo.setNumOfMonthsFedTl(adultCustomCargo.getFederalClockCntr());
	}

	/** Element 45, months under the state time limit: the state clock counter. */
	public static void processElement45(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		adultCargo.setNumMonthsRemainingStTl((int) adultCustomCargo.getStateClockCntr());
	}

	/** Element 46, current month exempt from the state time limit: the month's clock exemption. */
	public static void processElement46(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		adultCargo.setCurrentMonthExemptStTl("Y".equalsIgnoreCase(adultCustomCargo.getExemptionSw()) ? YES : NO);
	}

	/**
	 * Element 48, work-eligible individual indicator: a member of the family is 2 when the spouse
	 * of the head of household, else 1; a parent outside it is 4 when sanctioned, 7 when
	 * receiving SSI, 8 when an alien; a caretaker relative is 10; anyone else 12.
	 */
	public static void processElement48(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		Integer affiliation = adultCargo.getFamilyAffliation();
		int indicator;
		if (affiliation != null && affiliation.intValue() == 1) {
			indicator = "02".equals(adultCargo.getRelationshipToHoh()) ? 2 : 1;
		} else if (affiliation != null && affiliation.intValue() == 2) {
			if (adultCustomCargo.getSanctionStatusCount() > 0) {
				indicator = 4;
			} else if (adultCustomCargo.getSsiAmt() > 0) {
				indicator = 7;
			} else if (adultCustomCargo.getImmigrationStatusCd() != null) {
				indicator = 8;
			} else {
				indicator = 12;
			}
		} else if (affiliation != null && affiliation.intValue() == 3) {
			indicator = 10;
		} else {
			indicator = 12;
		}
		adultCargo.setWorkEligibleIndicator(indicator);
	}

	/** Element 65, earned income and earned income tax credit. */
	public static void processElement65(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		adultCargo.setEarnedIncomeAmt(adultCustomCargo.getEarnedIncomeAmt());
		adultCargo.setEarnedIncomeTaxCreditAmt(adultCustomCargo.getEarnedIncomeTaxCreditAmt());
	}

	/** Element 66, unearned income: social security, SSI, workers' compensation and other. */
	public static void processElement66(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultCargo adultCargo) {
		adultCargo.setSocialSecurityAmt(adultCustomCargo.getSocialSecurityAmt());
		adultCargo.setSsiAmt(adultCustomCargo.getSsiAmt());
		adultCargo.setWorkersCompAmt(adultCustomCargo.getWorkersCompAmt());
		adultCargo.setOtherUnernIncAmt(adultCustomCargo.getOtherUnernIncAmt());
	}

	/**
	 * Element 47, employment status: 1 employed (earned income), 2 unemployed and looking for work
	 * (job search hours), 3 not in the labor force.
	 */
	public static void processElement47(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultRptCargo adultRptCargo) {
		String status = "3";
		if (adultCustomCargo.getEarnedIncomeAmt() > 0) {
			status = "1";
		} else if (adultCustomCargo.getJbsCompHours() > 0) {
			status = "2";
		}
		adultRptCargo.setEmploymentStatus(status);
	}

	/**
	 * Element 49, work participation status of a work-eligible adult (indicator 1-5; anyone else
	 * 99): 01 single custodial parent of a child under 12 months, disregarded while the
	 * individual's disregards stay under 12 months (the month is added to disregardCountMap, case
	 * number by individual); 02 sanctioned for no more than 3 of the last 12 months; 03 in a
	 * tribal work program; 07 single custodial parent of a child under 6 without child care; 13
	 * sanctioned longer; 15 participating in a work activity; 19 not participating.
	 */
	public static void processElement49(InTANFAdultCustomCargo adultCustomCargo, InTanfAdultRptCargo adultRptCargo,
			Timestamp reportingMonth, HashMap<Long, Integer> caseMapElement47is1, ArrayList<Long> disregardCountList,
			HashMap<Long, Long> disregardCountMap) {
		int indicator = adultRptCargo.getWorkEligibleIndicator();
		String status;
		if (indicator < 1 || indicator > 5) {
			status = "99";
		} else if (adultCustomCargo.getOnlyPaOfChildLessThan1() == 1 && adultCustomCargo.getDisregardCnt() < 12) {
			status = "01";
			disregardCountMap.put(adultCustomCargo.getIndvId(), adultCustomCargo.getCaseNum());
			if (adultCustomCargo.getDisregardSeqNum() > 0) {
				disregardCountList.add(adultCustomCargo.getDisregardSeqNum());
			}
		} else if (adultCustomCargo.getParticipationDa() > 0 && adultCustomCargo.getMonthsSubjectToSanction() <= 3) {
			status = "02";
		} else if (adultCustomCargo.getTribalElement() > 0) {
			status = "03";
		} else if (adultCustomCargo.getOnlyPaOfChildLessThan6() == 1 && adultCustomCargo.getChildLessThan6() > 0
				&& adultCustomCargo.getNccActivity() > 0) {
			status = "07";
		} else if (adultCustomCargo.getParticipationDa() > 0) {
			status = "13";
		} else if (hasActivityHours(adultRptCargo)) {
			status = "15";
		} else {
			status = "19";
		}
		adultRptCargo.setWorkPartStatus(status);
	}

	// ---------------------------------------------------------------- child

	/**
	 * Element 67, family affiliation: 1 for an eligible child, or a disqualified child sanctioned
	 * for the month; 2 for the parent of a child in the eligible family; 4 for a sibling of one; 5
	 * for anyone else in the household.
	 */
	public static void processElement67(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo) {
		String partStatus = childCustomCargo.getPartStatusCd();
		int affiliation;
		if (PART_STATUS_ELIGIBLE_CHILD.equals(partStatus)
				|| (PART_STATUS_DISQUALIFIED_CHILD.equals(partStatus) && childCustomCargo.getSanctionStatusCount() > 0)) {
			affiliation = 1;
		} else if (childCustomCargo.getChildAffiliation2() != null) {
			affiliation = 2;
		} else if (childCustomCargo.getChildAffiliation3() != null) {
			affiliation = 4;
		} else {
			affiliation = 5;
		}
		childCargo.setFamilyAffliation(affiliation);
	}

	/** Element 68, date of birth. */
	public static void processElement68(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo) {
		childCargo.setDobDt(childCustomCargo.getDobDt());
	}

	/** Element 69, social security number. */
	public static void processElement69(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo) {
		childCargo.setSsn(childCustomCargo.getSsn());
	}

	/** Element 70, race and ethnicity, applied for each of the child's records (as element 34). */
	public static void processElement70(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo) {
		String[] flags = { childCargo.getEthnicity(), childCargo.getRace1(), childCargo.getRace2(), childCargo.getRace3(),
				childCargo.getRace4(), childCargo.getRace5() };
		codeRaceAndEthnicity(flags, childCustomCargo.getEthnicityCd(), childCustomCargo.getRaceCd(),
				childCustomCargo.getSecondaryRaceCd());
		childCargo.setEthnicity(flags[0]);
		childCargo.setRace1(flags[1]);
		childCargo.setRace2(flags[2]);
		childCargo.setRace3(flags[3]);
		childCargo.setRace4(flags[4]);
		childCargo.setRace5(flags[5]);
	}

	/** Element 71, gender. */
	public static void processElement71(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo) {
		childCargo.setGenderCd(codeGender(childCustomCargo.getGenderCode()));
	}

	/** Element 72, receives disability benefits (as element 36, without disability insurance). */
	public static void processElement72(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo) {
		childCargo.setRecvBenFedDisabltyStatus(childCustomCargo.getUnearnedIncomeTypeCd() != null ? YES : NO);
		childCargo.setRecvSupliSecInc(childCustomCargo.getSsiAmt() > 0 ? YES : NO);
	}

	/** Element 73, relationship to the head of household. */
	public static void processElement73(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo, Timestamp asOfDate) {
		childCargo.setRelationshipToHoh(codeRelationship(childCustomCargo.getIndvId(), childCustomCargo.getHohId(),
				childCustomCargo.getRelToHoh(), childCustomCargo.getDobDt(), asOfDate));
	}

	/** Element 74, parent with minor child (as element 39). */
	public static void processElement74(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo) {
		childCargo.setParentWithMinorChld(String.valueOf(codeParent(childCustomCargo.getHasParentalReln(),
				childCustomCargo.getChildAffiliation2())));
	}

	/** Element 75, educational level. */
	public static void processElement75(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo) {
		childCargo.setEducationLevelCd(codeEducation(childCustomCargo.getEducationLevelCd()));
	}

	/** Element 76, citizenship and immigration status. */
	public static void processElement76(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo) {
		childCargo.setCitizenship(codeCitizenship(childCustomCargo.getCitizenshipCd(), childCustomCargo.getImmigrationStatusCd()));
	}

	/** Element 77, unearned income: SSI and other unearned income. */
	public static void processElement77(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo) {
		childCargo.setSsiAmt(childCustomCargo.getSsiAmt());
		childCargo.setOtherUnernIncAmt(childCustomCargo.getOtherUnernIncAmt());
	}

	/**
	 * Element 78, out-of-wedlock birth for the aggregate report: Y for a child born in the
	 * reporting month to an unmarried mother, else N.
	 */
	public static void processElement78(InTANFChildCustomCargo childCustomCargo, InTanfChildCargo childCargo,
			Timestamp paymentBeginDate, Timestamp paymentEndDate) {
		Date dob = childCustomCargo.getDobDt();
		boolean bornInMonth = dob != null && !dob.before(paymentBeginDate) && !dob.after(paymentEndDate);
		childCargo.setOutWedlockBirthNum(bornInMonth && childCustomCargo.getChildOutOfWedlock() > 0 ? 'Y' : 'N');
	}

	// ---------------------------------------------------------------- codes

	/**
	 * Sets the Hispanic or Latino flag and the five race flags (index 0 to 5) to "1" when the codes
	 * fall in the group, to "2" where still unset; a flag already "1" stays "1".
	 */
	static void codeRaceAndEthnicity(String[] flags, String ethnicityCd, String raceCd, String secondaryRaceCd) {
		if (INConstants.ETHNICITY_CODES.contains(ethnicityCd)) {
			flags[0] = YES;
		}
		for (String race : new String[] { raceCd, secondaryRaceCd }) {
			if (race == null) {
				continue;
			}
			if ("AI".equals(race) || "AN".equals(race)) {
				flags[1] = YES;
			} else if (INConstants.ASIAN_RACE_CODES.contains(race)) {
				flags[2] = YES;
			}
			if (INConstants.BLACK_OR_AFRICAN_RACE_CODES.contains(race)) {
				flags[3] = YES;
			}
			if (INConstants.HAWAIIAN_OR_PACIFIC_ISLANDER_RACE_CODES.contains(race)) {
				flags[4] = YES;
			}
			if ("WH".equals(race)) {
				flags[5] = YES;
			}
		}
		for (int i = 0; i < flags.length; i++) {
			if (!YES.equals(flags[i])) {
				flags[i] = NO;
			}
		}
	}

	private static String codeGender(String genderCode) {
		return "M".equalsIgnoreCase(genderCode) ? "1" : "2";
	}

	/**
	 * 01 head of household, 02 spouse, 03 parent, 04 son or daughter, 07 other relative, 09
	 * unrelated child and 10 unrelated adult (by age on the as-of date).
	 */
	static String codeRelationship(long indvId, long hohId, String relToHoh, Date dob, Timestamp asOfDate) {
		if (indvId == hohId) {
			return "01";
		}
		if (relToHoh == null) {
			return isMinor(dob, asOfDate) ? "09" : "10";
		}
		if (INConstants.WIFE.equals(relToHoh) || INConstants.HUSBAND.equals(relToHoh)) {
			return "02";
		}
		if ("PA".equals(relToHoh)) {
			return "03";
		}
		if (INConstants.DAUGHTER.equals(relToHoh) || INConstants.SON.equals(relToHoh)) {
			return "04";
		}
		return "07";
	}

	private static char codeParent(long parentalRelations, Long parentOfFamilyChild) {
		if (parentalRelations > 0) {
			return parentOfFamilyChild != null ? '1' : '2';
		}
		return '3';
	}

	/** A numeric level (grade 1-12, 13-16 degrees) as two digits; anything else 99 (unknown). */
	private static String codeEducation(String educationLevel) {
		if (educationLevel != null && educationLevel.trim().matches("\\d{1,2}")) {
			int level = Integer.parseInt(educationLevel.trim());
			if (level >= 1 && level <= 16) {
				return String.format("%02d", level);
			}
		}
		return "99";
	}

	/** 1 citizen, 2 alien with an immigration status, 9 unknown. */
	private static String codeCitizenship(String citizenshipCd, String immigrationStatusCd) {
		if (immigrationStatusCd != null) {
			return "2";
		}
		return citizenshipCd != null ? "1" : "9";
	}

	private static boolean isMinor(Date dob, Date onDate) {
		if (dob == null || onDate == null) {
			return false;
		}
		java.util.Calendar eighteenth = java.util.Calendar.getInstance();
		eighteenth.setTime(dob);
		eighteenth.add(java.util.Calendar.YEAR, 18);
		return eighteenth.getTime().after(onDate);
	}

	private static boolean onOrAfter(Date date, Date reference) {
		return date != null && reference != null && !date.before(reference);
	}

	private static boolean hasActivityHours(InTanfAdultRptCargo adultRptCargo) {
		return adultRptCargo.getUnsubEmployment() != null && adultRptCargo.getUnsubEmployment().intValue() > 0
				|| adultRptCargo.getSubsPrivateEmpHrs() > 0 || adultRptCargo.getSubsPublicEmpHrs() > 0
				|| adultRptCargo.getWorkExperienceHrs() > 0 || adultRptCargo.getOnJobTrainingHrs() > 0
				|| adultRptCargo.getJobSearchHrs() > 0 || adultRptCargo.getCommunityServiceHrs() > 0
				|| adultRptCargo.getVocationalEduTrainingHrs() > 0 || adultRptCargo.getJobSkillsTrngEmpRelHrs() > 0
				|| adultRptCargo.getEduRelatedToEmpHrs() > 0 || adultRptCargo.getSatisfactorySchAttendHrs() > 0
				|| adultRptCargo.getPrvdCcServicesIndHrs() > 0
				|| adultRptCargo.getOtherWorkActivitiesHrs() != null && adultRptCargo.getOtherWorkActivitiesHrs().intValue() > 0;
	}
}
