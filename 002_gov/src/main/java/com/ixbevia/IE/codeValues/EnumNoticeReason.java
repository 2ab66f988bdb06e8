/*
 * Holds the catalog of notice-reason codes as public static constants, each built from a code such
 * as ED0150 and a description string passed up to BaseEnumType. No map or lookup method exists
 * here, so a constant is reached only through its field name. Static fields initialize in textual
 * order on first use of the class, so every constant, including those declared after the
 * constructors, exists before outside code can read any of them. All three constructors are
 * public, so these constants are not the only instances the type can have.
 */
package com.ixbevia.IE.codeValues;

import java.io.Serializable;

public class EnumNoticeReason extends BaseEnumType implements Serializable {

	/**
	 * Fixed stream version id; altering it breaks deserialization of instances written with the
	 * current value.
	 */
	private static final long serialVersionUID = -3507784490954210664L;
	/**
	 * Built with the one-argument constructor, so only the empty code reaches BaseEnumType and no
	 * description is given; placing it above the constructors is legal because field order does
	 * not affect constructor availability.
	 */
	public static final EnumNoticeReason NULL = new EnumNoticeReason("");

	/**
	 * Passes the code alone; within this class only NULL uses it.
	 */
	public EnumNoticeReason(String code) {
		super(code);
	}

	/**
	 * Every named reason constant below goes through this constructor, passing its code and text
	 * in that order.
	 */
	public EnumNoticeReason(String code, String description) {
		super(code, description);
	}

	/**
	 * DI4012 is the only code with the DI prefix, and its text matches ED0805 word for word, so
	 * descriptions cannot pick out a single constant; the code string is what tells them apart.
	 */
	public static final EnumNoticeReason DI4012 = new EnumNoticeReason("DI4012", "Failure to provide postponed verifications for expedited SNAP");
	/**
	 * The description holds a double space between "within" and "specified" and is stored
	 * verbatim, so any exact text comparison must include it.
	 */
	public static final EnumNoticeReason ED0150 = new EnumNoticeReason("ED0150", "Failure to provide required information within  specified timeframe");
	/**
	 * ED0210, ED0215 and ED0225, together with ED0200 to ED0265 further down, all concern whether
	 * an individual counts as part of the household.
	 */
	public static final EnumNoticeReason ED0210 = new EnumNoticeReason("ED0210", "Individual does not reside in a valid living arrangement");
	public static final EnumNoticeReason ED0215 = new EnumNoticeReason("ED0215", "Individual not in Household");
	public static final EnumNoticeReason ED0225 = new EnumNoticeReason("ED0225", "Head of Household chose to exclude this Individual");
	public static final EnumNoticeReason ED0205 = new EnumNoticeReason("ED0205", "Individual does not meet the disability criteria");

	/**
	 * The empty body still implicitly calls BaseEnumType's no-argument constructor, so code and
	 * description are left to whatever that sets; no constant in this list is created through it.
	 */
	public EnumNoticeReason() {

	}

	/**
	 * Declarations are not in numeric code order (ED0200 follows ED0205), so position in the file
	 * carries no meaning.
	 */
	public static final EnumNoticeReason ED0200 = new EnumNoticeReason("ED0200", "Individual eat majority of their meals with other household");
	public static final EnumNoticeReason ED0245 = new EnumNoticeReason("ED0245", "Individual is a non-household member");
	public static final EnumNoticeReason ED0260 = new EnumNoticeReason("ED0260", "Individual requesting separate household Status");
	public static final EnumNoticeReason ED0220 = new EnumNoticeReason("ED0220", "Individual identified as an Ineligible student");
	public static final EnumNoticeReason ED0265 = new EnumNoticeReason("ED0265", "Individual is deceased");
	public static final EnumNoticeReason ED0235 = new EnumNoticeReason("ED0235", "Individual is a Live-in attendant");
	public static final EnumNoticeReason ED0240 = new EnumNoticeReason("ED0240", "Individual is a roomer");
	public static final EnumNoticeReason ED0250 = new EnumNoticeReason("ED0250", "Individual does not purchase and prepare together");
	/**
	 * ED0120 is one of several client-initiated endings; ED0320, ED0325, ED0900 and ED1060 cover
	 * withdrawal and closure separately.
	 */
	public static final EnumNoticeReason ED0120 = new EnumNoticeReason("ED0120", "Client request");
	public static final EnumNoticeReason ED2010 = new EnumNoticeReason("ED2010", "Failed Residency Requirement");
	public static final EnumNoticeReason ED0420 = new EnumNoticeReason("ED0420", "Failure for Voluntary Quit/Refused Employment without Good Cause");
	/**
	 * PRE035 is the only code with the PRE prefix; citizenship also appears as ED0895, whose text
	 * limits it to CCAP.
	 */
	public static final EnumNoticeReason PRE035 = new EnumNoticeReason("PRE035", "Failed Citizenship Requirement");
	/**
	 * ED0145 gives a general income reason, while ED0770, ED0775 and ED0790 name specific gross or
	 * net income tests.
	 */
	public static final EnumNoticeReason ED0145 = new EnumNoticeReason("ED0145", "Excess Income");
	public static final EnumNoticeReason ED0255 = new EnumNoticeReason("ED0255", "Migrant/Seasonal farm worker");
	/**
	 * The texts of ED0405 and ED0410 end in a trailing space, kept exactly as written; trimmed
	 * comparisons will not match the stored value.
	 */
	public static final EnumNoticeReason ED0405 = new EnumNoticeReason("ED0405", "Household must apply though Tribal LIHEAP program ");
	public static final EnumNoticeReason ED0410 = new EnumNoticeReason("ED0410", "Failed to complete Interview ");
	public static final EnumNoticeReason ED0415 = new EnumNoticeReason("ED0415", "Interview not yet completed");
	/**
	 * The form identifiers SFN 385 and SFN 353 exist only inside the description text, not as
	 * separate fields.
	 */
	public static final EnumNoticeReason ED0430 = new EnumNoticeReason("ED0430", "Individual did not sign SFN 385/SFN 353 within required timeframe");
	/**
	 * ED0435, ED0440 and ED0445 split one reason by penalty count: a first penalty matches ED0435,
	 * a second ED0440, and a third, fourth or any later one ED0445.
	 */
	public static final EnumNoticeReason ED0435 = new EnumNoticeReason("ED0435", "Non-cooperation with SNAP work registration requirements - 1st penalty");
	public static final EnumNoticeReason ED0440 = new EnumNoticeReason("ED0440", "Non-cooperation with SNAP work registration requirements - 2nd penalty");
	public static final EnumNoticeReason ED0445 = new EnumNoticeReason("ED0445", "Non-cooperation with SNAP work registration requirements - 3rd or greater penalty");
	public static final EnumNoticeReason ED0460 = new EnumNoticeReason("ED0460", "Non-cooperation with SSN requirement");
	/**
	 * ED0460 and ED0465 pair non-cooperation with the resulting disqualification for the same SSN
	 * requirement.
	 */
	public static final EnumNoticeReason ED0465 = new EnumNoticeReason("ED0465", "Disqualification due to SSN requirement");
	public static final EnumNoticeReason ED0480 = new EnumNoticeReason("ED0480", "Ineligible Alien");
	public static final EnumNoticeReason ED0500 = new EnumNoticeReason("ED0500", "Failed due to Invalid Minor parent living arrangement");
	public static final EnumNoticeReason ED0510 = new EnumNoticeReason("ED0510", "Disqualification due to fleeing felon");
	public static final EnumNoticeReason ED0515 = new EnumNoticeReason("ED0515", "Disqualification due to parole or probation violation");
	/**
	 * ED0525 and ED0530 both end with a trailing space in their stored text; ED0890 further down
	 * carries the bare text IPV.
	 */
	public static final EnumNoticeReason ED0525 = new EnumNoticeReason("ED0525", "Disqualification due to an IPV ");
	public static final EnumNoticeReason ED0530 = new EnumNoticeReason("ED0530", "Disqualification due to an IPV on Tribal Commodities ");
	public static final EnumNoticeReason ED0565 = new EnumNoticeReason("ED0565", "Failed due to participating in a Strike");
	public static final EnumNoticeReason ED0665 = new EnumNoticeReason("ED0665", "Individual is receiving Food Distribution Program on Indian Reservations (Commodities) Benefits");
	public static final EnumNoticeReason ED0670 = new EnumNoticeReason("ED0670", "Individual is receiving benefits in another Case");
	public static final EnumNoticeReason ED0675 = new EnumNoticeReason("ED0675", "Individual is receiving benefits in another State");
	/**
	 * Review failures are spread over ED0690, ED1025, ED0910 and ED0915; the last two separate
	 * agency error from client error in their text.
	 */
	public static final EnumNoticeReason ED0690 = new EnumNoticeReason("ED0690", "Failure to complete review");
	public static final EnumNoticeReason ED0695 = new EnumNoticeReason("ED0695", "Failure due to non cooperation with Quality Control");
	/**
	 * ED0710 and ED0715 form a pending-then-failed pair for the same child support requirement, as
	 * ED0720 and ED0725 do for upfront requirements.
	 */
	public static final EnumNoticeReason ED0710 = new EnumNoticeReason("ED0710", "Pending Upfront child support requirement");
	public static final EnumNoticeReason ED0715 = new EnumNoticeReason("ED0715", "Failed to meet upfront child support requirement");
	public static final EnumNoticeReason ED0705 = new EnumNoticeReason("ED0705", "Failed due to TANF lifetime limit months");
	/**
	 * ED0730, ED0735 and ED0740 all concern ABAWD individuals; the 3-month period and 20 hours per
	 * week appear only in text, with no numeric field behind them.
	 */
	public static final EnumNoticeReason ED0730 = new EnumNoticeReason("ED0730", "ABAWD Individual received maximum allowable Program benefits");
	public static final EnumNoticeReason ED0735 = new EnumNoticeReason("ED0735", "ABAWD Individual not eligible for additional 3 month period of SNAP");
	public static final EnumNoticeReason ED0740 = new EnumNoticeReason("ED0740", "ABAWD Individual failed to meet requirement to work 20 hours per week");
	public static final EnumNoticeReason ED0750 = new EnumNoticeReason("ED0750", "Failed Asset test");
	public static final EnumNoticeReason ED0760 = new EnumNoticeReason("ED0760", "Failed due to Asset Transfer");
	/**
	 * ED0770 names the gross test, while ED0775 and ED0790 both name a net income test in
	 * differently worded descriptions.
	 */
	public static final EnumNoticeReason ED0770 = new EnumNoticeReason("ED0770", "Failed Gross income Test");
	public static final EnumNoticeReason ED0775 = new EnumNoticeReason("ED0775", "Failed Net income Test");
	/**
	 * ED0780 and ED0785 hold dollar amounts only in their text: by these descriptions a $0 benefit
	 * fits ED0780, while a prorated SNAP net allotment of $9 fits ED0785 because 9 is less than
	 * 10.
	 */
	public static final EnumNoticeReason ED0780 = new EnumNoticeReason("ED0780", "Failed due to $0 benefit");
	public static final EnumNoticeReason ED0785 = new EnumNoticeReason("ED0785", "SNAP prorated month net allotment less than $10");
	/**
	 * Same description text as DI4012; only the code differs.
	 */
	public static final EnumNoticeReason ED0805 = new EnumNoticeReason("ED0805", "Failure to provide postponed verifications for expedited SNAP");
	public static final EnumNoticeReason ED0825 = new EnumNoticeReason("ED0825", "Failure to provide required verifications within specified time frame");
	/**
	 * ED0980 and ED0981 are pending decisions, with ED2051 for parole or probation; the matching
	 * disqualification texts are ED1064, ED0510 and ED0515.
	 */
	public static final EnumNoticeReason ED0980 = new EnumNoticeReason("ED0980", "Pending Decision on Felony drug conviction");
	public static final EnumNoticeReason ED0981 = new EnumNoticeReason("ED0981", "Pending Decision on Fleeing Felon");
	/**
	 * ED0985 applies to the whole group at once, while most other reasons in the list name a
	 * single individual.
	 */
	public static final EnumNoticeReason ED0985 = new EnumNoticeReason("ED0985", "All individuals are excluded, ineligible or disqualified for the program");
	/**
	 * ED0990 and ED0995 are split by the 130% FPIL figure, one below and one above, with the
	 * percentage held only in text.
	 */
	public static final EnumNoticeReason ED0990 = new EnumNoticeReason("ED0990", "Simplified reporting less than 130% FPIL");
	public static final EnumNoticeReason ED0995 = new EnumNoticeReason("ED0995", "Simplified reporting greater than 130% FPIL");
	/**
	 * ED1000, ED1005 and ED1035 all concern the Monthly Report; ED1000's text limits it to
	 * programs closing for another reason as well.
	 */
	public static final EnumNoticeReason ED1000 = new EnumNoticeReason("ED1000", "Failure to complete Monthly Report if the program is closing for any other reason");
	public static final EnumNoticeReason ED1005 = new EnumNoticeReason("ED1005", "Failure to complete Monthly Report");
	/**
	 * ED1010 and ED0996 carry identical description text under different codes.
	 */
	public static final EnumNoticeReason ED1010 = new EnumNoticeReason("ED1010", "Individual is a resident of an institution");
	public static final EnumNoticeReason ED1015 = new EnumNoticeReason("ED1015", "Failed to provide information for a potential claim");
	public static final EnumNoticeReason ED1020 = new EnumNoticeReason("ED1020", "Failed to provide information");
	public static final EnumNoticeReason ED1035 = new EnumNoticeReason("ED1035", "Monthly Report required");
	public static final EnumNoticeReason ED0996 = new EnumNoticeReason("ED0996", "Individual is a resident of an institution");
	/**
	 * ED0275 through ED0325 cover member exclusions and withdrawals and are declared out of
	 * numeric order, with ED0270 after ED0325.
	 */
	public static final EnumNoticeReason ED0275 = new EnumNoticeReason("ED0275", "Individual does not meet age requirements");
	public static final EnumNoticeReason ED0290 = new EnumNoticeReason("ED0290", "Individual receiving Subsidized Guardianship payment");
	public static final EnumNoticeReason ED1040 = new EnumNoticeReason("ED1040", "Individual's parent must apply");
	public static final EnumNoticeReason ED0280 = new EnumNoticeReason("ED0280", "Caretaker chose to exclude this Individual");
	public static final EnumNoticeReason ED0285 = new EnumNoticeReason("ED0285", "Individual is excluded, Individual is a Sleeping Room Renter");
	public static final EnumNoticeReason ED0295 = new EnumNoticeReason("ED0295", "Individual is benefit cap child");
	public static final EnumNoticeReason ED0300 = new EnumNoticeReason("ED0300", "Individual receives SSI");
	public static final EnumNoticeReason ED0305 = new EnumNoticeReason("ED0305", "Individual does not meet program requirement");
	public static final EnumNoticeReason ED0315 = new EnumNoticeReason("ED0315", "Individual does not meet relationship requirement");
	public static final EnumNoticeReason ED0320 = new EnumNoticeReason("ED0320", "Failure due to voluntary withdrawal");
	public static final EnumNoticeReason ED0325 = new EnumNoticeReason("ED0325", "Failure due to voluntary closure");
	/**
	 * The text joins two conditions with OR, so by its wording ineligibility requires neither
	 * eligible children nor a pregnant woman in her third trimester; ED0540 covers the trimester
	 * case alone.
	 */
	public static final EnumNoticeReason ED0270 = new EnumNoticeReason("ED0270", "Ineligible as there are no eligible children OR pregnant Woman in third trimester");
	public static final EnumNoticeReason ED0900 = new EnumNoticeReason("ED0900", "Failure due to voluntary withdrawal/closure");
	/**
	 * ED0655 is a sanction-based disqualification, unlike the pending child support reasons ED0710
	 * and ED0715.
	 */
	public static final EnumNoticeReason ED0655 = new EnumNoticeReason("ED0655", "Disqualification due to Child Support sanction");
	public static final EnumNoticeReason ED0495 = new EnumNoticeReason("ED0495", "Failed due to Loss of Contact");
	/**
	 * The "(R2)" suffix is part of the stored description, not a separate attribute.
	 */
	public static final EnumNoticeReason ED0685 = new EnumNoticeReason("ED0685", "No Eligible Children(R2)");
	public static final EnumNoticeReason ED1064 = new EnumNoticeReason("ED1064", "Disqualification due to felony drug conviction");
	public static final EnumNoticeReason ED0835 = new EnumNoticeReason("ED0835", "Individual not eligible,  does not meet relationship requirements");
	public static final EnumNoticeReason ED0840 = new EnumNoticeReason("ED0840", "Household does not have a valid caretaker relationship");
	public static final EnumNoticeReason ED0870 = new EnumNoticeReason("ED0870", "Individual not eligible, does not meet Minor Parent Child Care Requirement");
	public static final EnumNoticeReason ED0875 = new EnumNoticeReason("ED0875", "Individual not eligible, does not meet Child Care Age Requirement");
	/**
	 * CCAP denial reasons begin here and continue at ED0950 and ED0970 further down, so this group
	 * is not contiguous in the file.
	 */
	public static final EnumNoticeReason ED0940 = new EnumNoticeReason("ED0940", "CCAP denied since Caretaker is not enrolled in High School or GED");
	public static final EnumNoticeReason ED0945 = new EnumNoticeReason("ED0945", "CCAP denied since Caretaker is not participating in any allowable activities");
	public static final EnumNoticeReason ED0955 = new EnumNoticeReason("ED0955", "CCAP denied since Caretaker is not participating in Allowable Activity");
	public static final EnumNoticeReason ED0960 = new EnumNoticeReason("ED0960", "CCAP denied since Caretaker has already obtained a Bachelors Degree");
	/**
	 * ED0977, ED0975 and ED0976 describe approvals, so not every constant in this catalog is a
	 * denial or closure reason.
	 */
	public static final EnumNoticeReason ED0977 = new EnumNoticeReason("ED0977", "Individual approved with Activity Search");
	public static final EnumNoticeReason ED0865 = new EnumNoticeReason("ED0865", "Individual is not eligible, receiving Child Care in another Case");
	public static final EnumNoticeReason ED0830 = new EnumNoticeReason("ED0830", "Individual not eligible, lives outside the home");
	public static final EnumNoticeReason ED0845 = new EnumNoticeReason("ED0845", "Individual not eligible, does not meet CCAP requirements");
	public static final EnumNoticeReason ED0850 = new EnumNoticeReason("ED0850", "Individual not eligible, is a Foster Child");
	public static final EnumNoticeReason ED0855 = new EnumNoticeReason("ED0855", "Individual not certified, does not meet Child Care Applicant requirements");
	public static final EnumNoticeReason ED0860 = new EnumNoticeReason("ED0860", "Household does not meet Child Care Applicant requirements");
	public static final EnumNoticeReason ED0880 = new EnumNoticeReason("ED0880", "Individual does not meet relationship requirements");
	public static final EnumNoticeReason ED0895 = new EnumNoticeReason("ED0895", "Failed citizenship requirement for CCAP");
	/**
	 * ED0720, ED0725, ED0660 and ED0425 relate to upfront and ongoing JOBS/Tribal NEW
	 * requirements; the first and third are pending states rather than failures.
	 */
	public static final EnumNoticeReason ED0720 = new EnumNoticeReason("ED0720", "Pending JOBS/Tribal New Upfront requirements");
	public static final EnumNoticeReason ED0725 = new EnumNoticeReason("ED0725", "Failed JOBS/Tribal New Upfront Eligibility Requirement");
	public static final EnumNoticeReason ED0660 = new EnumNoticeReason("ED0660", "Upfront Eligibility Pending");
	public static final EnumNoticeReason ED0425 = new EnumNoticeReason("ED0425", "Non-cooperation with TANF JOBS/Tribal NEW requirements");
	public static final EnumNoticeReason ED2015 = new EnumNoticeReason("ED2015", "No Deprivation Exists");
	/**
	 * The month limits, 4 for diversion and 6 for transition, are kept only in the description
	 * text.
	 */
	public static final EnumNoticeReason ED0800 = new EnumNoticeReason("ED0800", "Received maximum of 4 month diversion assistance");
	public static final EnumNoticeReason ED0795 = new EnumNoticeReason("ED0795", "Received maximum of 6 month transition assistance");
	/**
	 * ED0085 and ED0495 both describe loss of contact under different codes, one phrased as
	 * failure.
	 */
	public static final EnumNoticeReason ED0085 = new EnumNoticeReason("ED0085", "Loss Of Contact");
	/**
	 * Death appears under ED0450, ED1062 and the earlier ED0265; ED1062's text limits it to the
	 * primary individual.
	 */
	public static final EnumNoticeReason ED0450 = new EnumNoticeReason("ED0450", "Individual not eligible due to death");
	public static final EnumNoticeReason ED1062 = new EnumNoticeReason("ED1062", "Primary Individual Died");
	public static final EnumNoticeReason ED0905 = new EnumNoticeReason("ED0905", "Individual is eligible for this program in another case");
	public static final EnumNoticeReason ED0950 = new EnumNoticeReason("ED0950", "CCAP denied since Caretaker is not volunteering for JOBS");
	public static final EnumNoticeReason ED0965 = new EnumNoticeReason("ED0965", "Caretaker Receiving TANF Kinship Benefit");
	public static final EnumNoticeReason ED0970 = new EnumNoticeReason("ED0970", "Household is not Eligible for CCAP, does not meet CCAP Asset requirements");
	public static final EnumNoticeReason ED0920 = new EnumNoticeReason("ED0920", "Not having child care needs");
	public static final EnumNoticeReason ED0925 = new EnumNoticeReason("ED0925", "Caretaker not participating in at least one allowable activity");
	/**
	 * The shortest description in the list; ED0525 and ED0530 give fuller IPV texts.
	 */
	public static final EnumNoticeReason ED0890 = new EnumNoticeReason("ED0890", "IPV");
	public static final EnumNoticeReason ED0885 = new EnumNoticeReason("ED0885", "Court ordered disqualification");
	public static final EnumNoticeReason ED0915 = new EnumNoticeReason("ED0915", "Failure to complete review due to Client Error (Review Packet not sent on time)");
	public static final EnumNoticeReason ED0910 = new EnumNoticeReason("ED0910", "Failure to complete review due to Agency Error");
	public static final EnumNoticeReason ED0975 = new EnumNoticeReason("ED0975", "Individual approved without any Allowable Activities due to Activity Loss");
	public static final EnumNoticeReason ED0976 = new EnumNoticeReason("ED0976", "Individual approved without any Allowable Activities due to Exempt Activity Denial");
	public static final EnumNoticeReason ED0455 = new EnumNoticeReason("ED0455", "No eligible Primary Individual, household must submit new application");
	/**
	 * Residency is covered both here and by the earlier ED2010, with this text naming the state
	 * directly.
	 */
	public static final EnumNoticeReason ED0470 = new EnumNoticeReason("ED0470", "Individual does not meet North Dakota Residency requirement");
	public static final EnumNoticeReason ED0485 = new EnumNoticeReason("ED0485", "Household is residing in the Subsidized Housing");
	public static final EnumNoticeReason ED0490 = new EnumNoticeReason("ED0490", "Household is residing in the Rent Free Housing");
	/**
	 * ED0520 and the earlier ED0405 are the only reasons that name LIHEAP.
	 */
	public static final EnumNoticeReason ED0520 = new EnumNoticeReason("ED0520", "LIHEAP season ended");
	public static final EnumNoticeReason ED1051 = new EnumNoticeReason("ED1051", "Non-Qualified Alien");
	public static final EnumNoticeReason ED1025 = new EnumNoticeReason("ED1025", "Failed to Complete Review");
	public static final EnumNoticeReason ED0310 = new EnumNoticeReason("ED0310", "Individual not certified, Does not meet program requirement");
	public static final EnumNoticeReason ED0540 = new EnumNoticeReason("ED0540", "Individual is not in her Third Trimester");
	public static final EnumNoticeReason ED0790 = new EnumNoticeReason("ED0790", "Failed Net Income Eligibility Test");
	public static final EnumNoticeReason ED1060 = new EnumNoticeReason("ED1060", "Application Withdrawn");
	public static final EnumNoticeReason ED0820 = new EnumNoticeReason("ED0820", "Benefit sustained due to appeal");
	/**
	 * ED0810 and ED1049 separate a first lumpsum closure from a continued one by text only.
	 */
	public static final EnumNoticeReason ED0810 = new EnumNoticeReason("ED0810", "Closure due to Lumpsum payment");
	public static final EnumNoticeReason ED1049 = new EnumNoticeReason("ED1049", "Closure due to continued Lumpsum payment");
	/**
	 * ED0999 and ED1001 to ED1003 are pending states tied to other programs rather than outright
	 * denials.
	 */
	public static final EnumNoticeReason ED0999 = new EnumNoticeReason("ED0999", "Pending due to TANF");
	public static final EnumNoticeReason ED0395 = new EnumNoticeReason("ED0395", "Individual is excluded as Individual is not in home");
	public static final EnumNoticeReason ED1001 = new EnumNoticeReason("ED1001", "Pending due to Diversion");
	public static final EnumNoticeReason ED1002 = new EnumNoticeReason("ED1002", "Pending due to Transition");
	public static final EnumNoticeReason ED1003 = new EnumNoticeReason("ED1003", "Pending due to Crossroads");
	public static final EnumNoticeReason ED1004 = new EnumNoticeReason("ED1004", "Primary individual is not in the household");
	public static final EnumNoticeReason ED1030 = new EnumNoticeReason("ED1030", "Need Protective Payee");
	public static final EnumNoticeReason ED1065 = new EnumNoticeReason("ED1065", "Not a separate Household");
	/**
	 * ED2037, ED2038 and ED2039 all turn on an individual or parent aged 18 who lives with a
	 * parent or caretaker; the age exists only in text.
	 */
	public static final EnumNoticeReason ED2037 = new EnumNoticeReason("ED2037", "Individual is 18 and has a child and resides with his/her parent(s)/caretaker");
	public static final EnumNoticeReason ED2038 = new EnumNoticeReason("ED2038", "Individual is 18 and is pregnant and resides with her parent(s)/caretaker");
	public static final EnumNoticeReason ED2039 = new EnumNoticeReason("ED2039", "Individual has a parent who is 18 and the parent resides with his/her parent(s)/caretaker");
	public static final EnumNoticeReason ED2051 = new EnumNoticeReason("ED2051", "Pending Decision on Parole or Probation Violation");
	public static final EnumNoticeReason ED2041 = new EnumNoticeReason("ED2041", "TANF Work Requirements Non-Compliance");
	/**
	 * ED0575 is declared far from the other ED05xx codes, which again shows declaration order does
	 * not follow code order.
	 */
	public static final EnumNoticeReason ED0575 = new EnumNoticeReason("ED0575", "Individual fails Level of Care");
	/**
	 * ED2055 is another pending state, this one awaiting a decision from the State Office.
	 */
	public static final EnumNoticeReason ED2055 = new EnumNoticeReason("ED2055", "Pending exempt activity decision from State Office");
	/**
	 * Last constant in textual order, so it is the final one created during class initialization.
	 */
	public static final EnumNoticeReason ED2060 = new EnumNoticeReason("ED2060", "Ineligible due to Graduated Phase Out");
}
