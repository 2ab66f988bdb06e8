package gov.lanvotro.nextgen.co.util;

/**
 * Notice text constants, including the text fragments and headers for TANF, CCAP, SNAP,
 * and health care coverage notices.
 */
public class CoEdNoticeConstants {
	/**
	 * The fragments here use $ tokens as fill-in points. A token's meaning is set by the sentence
	 * it sits in, not by the token itself. $X is the received date in
	 * R2TANFDENIEDGENERICFRAGMENTHEADER, but it is what was submitted in
	 * R2SNAPGFDENIALSTARTINGFRAGMENT. Check each sentence before reusing a token elsewhere.
	 */
	public final static String R2TANFTNFAILEDTOPROVIDEINFORMATIONVALUE = "The information needed was not received.\n" + //
			"$WC\n" + //
			"This action is based on N.D.A.C. 75-02-01.2-05";
	
	/**
	 * $P sits where the program name reads, so the header becomes "<program> Denied:".
	 * R2TANFDENIEDGENERICFRAGMENTHEADER uses $P the same way.
	 */
	public final static String R2TANFDENIEDHEADER = "$P Denied:";
	public final static String R2TANFCLOSINGHEADER = "$P Closing:";
	
	/**
	 * This header ends with "\n" so the reason text can follow directly on its own line. The CCAP
	 * starting fragments instead open with "\n", so the two families join text in opposite
	 * directions.
	 */
	public final static String R2TANFDENIEDGENERICFRAGMENTHEADER = "Your application for $P program received on $X has been denied because:\n";
	public final static String R2TANFDENIEDGENERICFRAGMENTFOOTER = "You may reapply.";
	
	/**
	 * Here $C is the closing date. In R2HCCCLOSUREHEADERTEXT and ACA0121WITHDRAWNOTHERMODES, $C
	 * sits where a coverage or program name reads.
	 */
	public final static String R2TANFCLOSEDGENERICFRAGMENTHEADER = "Your $P program will close on $C because:\n";
	/**
	 * "$DV" starts with "$D", which R2HCCSNPUBLICINSTITUTIONVALUE uses on its own. Any plain text
	 * replacement of "$D" must not run over this constant before "$DV" is filled, or "$DV" is left
	 * as "<value>V".
	 */
	public final static String R2TANFCLOSEDGENERICFRAGMENTFOOTER = "You may reapply. \n" + //
			"$DV";
	public final static String R2TANFCLOSURENOTDIVERSION = "If you are working, or working and going to school, you may qualify for Post-TANF Supportive Services even though your TANF  is closing. Contact your Job Opportunity and Basic Skills (JOBS) Employment Contractor if you were participating in JOBS, or the office mentioned at the top of the notice for information about Post-TANF Supportive Services.\n";
	
	public final static String R2TANFTNINFLEEINGFELONVALUE = "$I is fleeing from the law for a felony conviction or charge. Income and Assets of this person is used to decide the $P benefit for the other people in the home. When person is no longer fleeing from the law, and proof is provided, he/she may qualify. This action is based on P.L. 104-193, Sec 408(a)(9)(A).\n";
	public final static String R2TANFTNINVIOLATIONOFPROBATIONORPAROLEVALUE = "$I violated terms of their probation or parole under federal or state law. Income and Assets of this person is used to decide the $P benefit for the other people in the home. When person is no longer in violation of probation or parole and proof is provided, he/she may qualify. This action is based on P.L. 104-193, Sec 408(a)(9)(A).\n";
	public final static String R2TANFTNINANOTHERCASEVALUE = "$I received TANF benefits in another case. This action is based on N.D.A.C. 75-02-01.2-13.";
	public final static String R2TANFTNINALREADYRECEIVEDASSISTANCEVALUE = "$I already received benefits for this month in another state. Federal Law does not let you receive more than one benefit per month. This action is based on N.D.A.C. 75-02-01.2-13.\n";
	public final static String R2TANFTNINFELONYDRUGDISQUALIFICATIONVALUE = "$I is convicted of a felony involving the possession, use, or distribution of a controlled substance during the past seven (7) years. Income and Assets of this person is used to decide the $P benefit for the other people in the home. Individual may qualify " + //
			"for TANF if this conviction is reduced to a misdemeanor or seven (7) years after the date of your felony drug conviction. This action is based on P.L. 104-193, Sec 115(a).\n";
	public final static String R2TANFTNINFAILEDRESIDENCYVALUE = "$I does not live in the state of North Dakota. You may apply in the state you are living in. This action is based on N.D.A.C. 75-02-01.2-13.";
	public final static String R2TANFTNINNODEPRIVATIONVALUE = "$I is not deprived of a parent's support and care. This action is based on N.D.A.C. 75-02-01.2-14.";
	public final static String R2TANFTNINIPVVALUE = "$I has committed Fraud. Income and Assets of this person is used to decide the $P benefit for the other people in the home. This action is based on N.D.A.C. 75-02-01.2-72.";
	public final static String R2TANFTNINLIVINGARRANGEMENTVALUE = "$I does not meet $P living arrangement requirement. This action is based on N.D.A.C. 75-02-01.2-37.";
	public final static String R2TANFTNINNOELIGIBLECHILDCARETAKERVALUE = "$I is not an eligible child/caretaker. This action is based on N.D.A.C. 75-02-01.2-37.";
	public final static String R2TANFTNINNOELIGIBLECHILDVALUE = "$I is not an eligible child. This action is based on N.D.A.C. 75-02-01.2-37.";
	public final static String R2TANFTNINASSISTANCENOTREQUESTEDVALUE = "Assistance has not been requested for $I. This action is based on N.D.A.C. 75-02-01.2-37.";
	/**
	 * This text is identical to R2TANFTNININDIVIDUALNOTCERTIFIEDRECEIVESSSIVALUE. The two are
	 * separate constants, so editing one does not change the other.
	 */
	public final static String R2TANFTNININDIVIDUALRECEIVESSSIVALUE = "$I is receiving SSI. This action is based on N.D.A.C. 75-02-01.2-37.";
	public final static String R2TANFTNININDIVIDUALNOTCERTIFIEDRECEIVESSSIVALUE = "$I is receiving SSI. This action is based on N.D.A.C. 75-02-01.2-37.";
	public final static String R2TANFTNINNOELIGIBLECHILDAPPLYONOWNBEHALFVALUE = "$I is not an eligible child and must apply on their own behalf. This action is based on N.D.A.C. 75-02-01.2-37.";
	public final static String R2TANFTNINNOELIGIBLECHILDORCARETAKERAPPLYONOWNBEHALFVALUE = "$I is not an eligible child/caretaker and must apply on their own behalf. This action is based on N.D.A.C. 75-02-01.2-37.";
	public final static String R2TANFTNINJOBSSanctionValue = "$I is not complying with TANF JOBS/Tribal NEW. This action is based on N.D.A.C. 75-02-01.2-79.";
	public final static String R2TANFTNINChildSupportSanctionValue = "$I is not cooperating with the Child Support Division. This action is based on N.D.A.C. 75-02-01.2-79.";
   public final static String R2TANFTNININELIGIBLEALIENVALUE = "$I is not a U.S. Citizen or Qualified Alien. This action is based on N.D.A.C. 75-02-01.2-28 and N.D.A.C. 75-02-01.2-28.1.";
   
   //********************CCAPs Starts********************************//
   public final static String R2CCAPGFDenialHeader = "CCAP Denied:";
   /**
    * This starts with "\n" so it can be appended straight after R2CCAPGFDenialHeader. Here $A is
    * what was submitted and $X is the received date.
    */
   public final static String R2CCAPGFDenialStartingFragmentValue = "\nYour $A for CCAP received on $X has been denied because:";
   public final static String R2CCAPGFClosureHeader = "CCAP Closing:";
   public final static String R2CCAPGFClosureStartingFragmentValue = "\nYour CCAP will close on $X because:";
   public final static String R2CCAPTNDenialLineTwoValue = "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
   public final static String R2CCAPTNClosureLineTwoValue = "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
   /**
    * The whole value is a single token, so this reason's text comes entirely from whatever
    * replaces "$WC".
    */
   public final static String R2CCAPTNOtherreasonsValue = "$WC";
   
   public final static String R2CCAPGFDenialEndingFragmentValue = "You may reapply if your circumstances change.";
   public final static String R2CCAPGFClosureEndingFragmentValue = "You may reapply if your circumstances change.";
   public final static String R2CCAPTNDenialLineTwoValue1 = "\nThis action is based on N.D.A.C. 75-02-01.3-02. and N.D.A.C. 75-02-01.3-12.";
   public final static String R2CCAPGFClosureEndingFragmentValue1 = "\nThis action is based on N.D.A.C. 75-02-01.3-12. ";
   public final static String R2CCAPTNCaretakerNotEnrolledinHighSchoolValue = "You are not enrolled in an educational activity.\n" + //
			"This action is based on N.D.A.C. 75-02-01.3-02.";
   public final static String R2CCAPTNCaretakerreceivingKinshipValue = "You are receiving child care assistance through TANF Kinship Care.";
   public final static String R2CCAPTNIneligibleduetograduatedphaseoutValue = "You have already received one year of continued assistance with an income above the State's income limit.\n" + //
			"This action is based on N.D.A.C. 75-02-01.3-03.";
  
   /**
    * This holds an identifier, not notice text. Its value spells the name of
    * R2CCAPGFDenialStartingFragmentValue exactly, so keep the two in step if either name changes.
    */
   public final static String R2CCAPGFDenialStartingFragment = "R2CCAPGFDenialStartingFragmentValue";
   /**
    * Like the denial key above, this spells the name of R2CCAPGFClosureStartingFragmentValue
    * exactly.
    */
   public final static String R2CCAPGFClosureStartingFragment = "R2CCAPGFClosureStartingFragmentValue";
   /**
    * "$W" here is a prefix of "$WC", which other fragments use. A replacement of "$W" applied to
    * text that still holds "$WC" would leave "<value>C". The "\t\n" lines stand as spacer lines
    * between the paragraphs.
    */
   public final static String R2CCAPCOMMONFRAGMENTTEXT = "\n" + //
			"$W\n" + //
			"\t\n" + //
			"$S\n" + //
			"\t\n" + //
			"Your eligibility may change if your household's situation changes.\n" + //
			"You must submit a review form to remain eligible after $U.\n" + //
			"\t\n" + //
			"Payments will only be issued after a provider has been selected.\n" + //
			"\t\n" + //
			"This action is based on N.D.A.C. 75-02-01.3-02.";
   public final static String TEXT_CHANGING = "changing";
   public final static String CCAP_ELG_CHANGING_TEXT = "Your CCAP eligibility is changing because:\n";
   /**
    * The trailing space lets one of INCREASE_IN_EXPENSE, CHANGE_IN_HH_SIZE or DECREASE_IN_INCOME
    * be appended directly. For example, "\n\t\n- Copay is decreasing due to decrease in income".
    */
   public final static String CCAP_COPAY_DECREASING_DUE_TO = "\n\t\n- Copay is decreasing due to ";
   public final static String INCREASE_IN_EXPENSE = "increase in expense";
   public final static String CHANGE_IN_HH_SIZE = "change in household size";
   public final static String DECREASE_IN_INCOME = "decrease in income";
   /**
    * This is the same bullet without a "due to" clause and with a closing period. It stands
    * complete on its own.
    */
   public final static String COPAY_IS_DECREASING = "\n\t\n- Copay is decreasing.";
   public final static String LOC_INCREASING_TEXT = "\n\t\n- Level of Care Is increasing due to change in allowable activity or child care needs.\n";
   public final static String LOC_FOR_EACH_CHILD = "LOCFOREACHCHILD";
   /**
    * Java allows '$' in identifiers, so this name compiles as written. The value must match the
    * "$W" token in R2CCAPCOMMONFRAGMENTTEXT exactly.
    */
   public final static String PLACE_HOLDER_$W = "$W";
   public final static String LOC_INCR = "LOC>";
   /**
    * "$BS" starts with "$B", the token the health care coverage headers use. Fill "$BS" before any
    * plain replacement of "$B" touches this text.
    */
   public final static String CCAP_HEADER_GENERIC = "CCAP $BS";
   /**
    * This shares "$BS" with CCAP_HEADER_GENERIC, so one filled value can serve both the header and
    * this sentence.
    */
   public final static String R2CCAPCHOTHERREASONSVALUE = "Your CCAP eligibility is $BS because of the reason: $WC";

   //********************CCAPs Ends************************//
   //********************SNAP MNs Starts********************************//
   public final static String R2_SNAP_ELIGIBLE_PERSON_FRAGMENT = "\nThe following household member(s) are eligible for benefits:\n$I";
   public final static String R2_SNAP_INELIGIBLE_PERSON_FRAGMENT = "The following household member(s) are ineligible for benefits:";   
   public final static String R2_SNAP_APPROVED_HEADER = "SNAP Approved:";
   public final static String R2_SNAP_NO_CHANGE_HEADER = "SNAP No Change:";
   public final static String R2_SNAP_REOPENED_HEADER = "SNAP Reopened:";
   public final static String R2_SNAP_CHANGE_HEADER = "SNAP Changed:";
    
   public final static String R2SNAPTNABAWDNonComplianceValue = "$I has been denied for work hours. Able Bodied Adults Without Dependents must work at least 80 hours per month. You will not qualify until you comply with the requirements for participation or become exempt from the work requirements.";
   public final static String R2SNAPTNAnotherCaseValue = "$I received benefits in another case.";
   public final static String R2SNAPTNTribalCommoditiesValue = "$I is receiving commodities. A person that receives commodities cannot receive SNAP in the same month.";
   public final static String R2SNAPTNViolationofProbationorParoleValue = "$I violated terms of probation or parole under federal or state law. " + //
			"You may qualify when you are no longer in violation of probation or parole and proof is provided.";
   public final static String R2SNAPTNIneligibleAlienValue = "$I is not a U.S. Citizen or Qualified Alien. If your status changes, you may qualify for SNAP. ";
   public final static String R2SNAPTNSSNValue = "$I failed to provide a Social Security Number.";
   public final static String R2SNAPTNPurchaseandPreparetogetherValue = "$I does not purchase and prepare meals together.";
   /**
    * R2SNAPTNNONHOUSEHOLDMEMEMBERVALUE and R2SNAPTNNotInHouseholdValue hold this same text. Each
    * is a separate constant.
    */
   public final static String R2SNAPTNNOTINHOUSEHOLDVALUE = "\n" + //
   		"$I not in household.\n";
   public final static String R2SNAPTNNONHOUSEHOLDMEMEMBERVALUE = "\n" + //
   		"$I not in household.\n";
   public final static String R2SNAPTNRoomerValue = "$I is a roomer.";
   public final static String R2SNAPTNLiveinattendantValue = "\n" + //
   		"$I is a Live-in attendant.\n";
   public final static String R2SNAPTNHoHChosetoExcludeValue = "\n" + //
   		"Household chose to exclude $I.\n";
   public final static String R2SNAPTNIneligibleStudentValue = "\n" + //
   		"$I is not eligible because students must work at least 80 hours per month or be placed in a work study program. Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).\n";
   public final static String R2SNAPTNNotInHouseholdValue = "\n" + //
   		"$I not in household.\n";
   public final static String R2SNAPTNMajorityMealValue = "\n" + //
   		"$I does not eat majority of their meals with this household.\n";
   public final static String R2SNAPTNApplicationWithdrawalValue = "You have requested to withdraw your application.\n" + //
			"You may reapply.";
   /**
    * The "\t\n" line separates the missing-items list filled into $WC from the reapply sentence.
    */
   public final static String R2SNAPTNFailedtoprovideinformationforClaimValue = "You did not provide the information below.\n" + //
			"$WC\n" + //
			"\t\n" + //
			"You may reapply.\n"; 
   public final static String R2SNAPTNZeroDollarBenefitsValue = "You did not qualify for a benefit.\n" + //
			"\t\n" + //
			"You may reapply.";
   public final static String R2SNAPChangeReviewValue = "\n" + //
			"Your benefits may change if your household's situation changes.\n" + //
			"You must submit a review form to continue to receive benefits after $Z.";
   
   public final static String R2SNAPChangeInHHDecreaseHouseholdValue = "Your SNAP benefits are decreasing because:";
   public final static String R2SNAPNoDisabilityValue = "Your SNAP benefits are decreasing because medical expenses are no longer " + //
   		"allowed and housing expenses are limited as $P is/are no longer considered disabled.";
   /**
    * Here $R sits where an amount reads. In R2SNAPTNFAILEDTOPROVIDEINFORMATIONAPPLICATIONVALUE it
    * is a list of missing items, and in R2_ACA_REVIEW_FRAGMENT it is a date.
    */
   public final static String R2SNAPOverpaymentValue = "Your SNAP benefits are decreasing because you owed benefits from past months so we reduced the amount you qualified for by $R.";
   public final static String R2SNAPWorkerErrorValue = "We reopened your SNAP benefits, which was closed in error.";
   public final static String R2SNAPWorkerErrorRecoupmentValue = "\n" + //
   		"You owed benefits from past months so we reduced the amount you qualified for by $R.";

   //***********************SNAP MNs Ends********************************************//
   
   //**********FoodStamp denial and closure letter starts****************/
   public final static String FSDENIALHEADERIDENTFIER = "R2FSDENIALHEADER";
   /**
    * This holds an identifier rather than notice text. The same goes for FSDENIALHEADERIDENTFIER
    * just above.
    */
   public final static String FSCLOSUREHEADERIDENTFIER = "R2FSCLOSUREHEADER";
   public final static String R2SNAPDENIEDHEADER = "SNAP Denied:";
   public final static String R2SNAPCLOSINGHEADER = "SNAP Closing:";
   /**
    * $X is what was submitted and $Y is the received date. This differs from the TANF header,
    * where $X is the date.
    */
   public final static String R2SNAPGFDENIALSTARTINGFRAGMENT = "Your $X for SNAP received on $Y has been denied.";
   public final static String R2SNAPGFCLOSURESTARTINGFRAGMENT = "Your SNAP will close on $C.";
   /**
    * The value spells the name of R2SNAPGFDENIALSTARTINGFRAGMENT exactly. Renaming that constant
    * leaves this value pointing at a name that no longer exists.
    */
   public final static String R2SNAPGENERICDENIALHEADER = "R2SNAPGFDENIALSTARTINGFRAGMENT";
   /**
    * The value spells the name of R2SNAPGFCLOSURESTARTINGFRAGMENT exactly.
    */
   public final static String R2SNAPGENERICCLOSUREHEADER = "R2SNAPGFCLOSURESTARTINGFRAGMENT";
   public final static String R2SNAPDENIALGENERICFOOTER = "\n" + //
			"Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).\n";
   public final static String R2SNAPTNALLINELIGIBLEVALUE = "\n" + //
			"\t\n" + //
			"You may reapply.";
   public final static String R2SNAPTNVOLUNTARYQUITVALUE = "$V\n" + //
			"You will not qualify until you comply with the requirements for participation or become exempt from the work requirements.\n";
   
   public final static String R2SNAPTNVOLUNTARYQUITVRIWH = "\n" + //
		"$I voluntarily reduced work hours without good cause.";
   public final static String R2SNAPTNVOLUNTARYQUITTJGC = "\n" + //
		"$I was terminated from a job without good cause.";
   public final static String R2SNAPTNVOLUNTARYQUITRE = "\n" + //
			"$I did not accept a job.";
   public final static String R2SNAPTNVOLUNTARYQUIT = "\n" + //
			"$I voluntarily quit a job without good cause.";
   
   public final static String R2SNAPTNFAILEDTOPROVIDEINFORMATIONAPPLICATIONVALUE = "\n" + //
			"You did not provide the information below.\n" + //
			"$R";
   /**
    * The 60-day window is fixed in the text itself. Changing the period means editing this string.
    */
   public final static String REVIEWDENIAL = "\n" + //
		"If you provide this within 60 days of the date you applied, and you qualify, " + //
		"your benefits will be determined from the date we receive your information.\n" + //
		"\t\n" + //
		"If it is after this date or you miss this deadline, you will need to reapply.\n";
   /**
    * $R is the list of missing items, $X is the date the review period ended, and $Y is the
    * deadline for sending it. That deadline is also the cut-off for benefits counting from the
    * date the information is received.
    */
   public final static String R2SNAPTNFAILEDTOPROVIDEINFORMATIONREVIEWBEFOREREVIEWPERIODEXPIREDVALUE = "\n" + //
			"You did not provide the information below.\n" + //
			"$R\n" + //
			"\t\n" + //
			"Your review period ended on $X.\n" + //
		"\t\n" + //
			"If you provide this information on or before $Y, and you qualify, " + //
		"your benefits will be determined from the date we receive your information.\n" + //
		"\t\n" + //
			"If it is after this date or you miss this deadline, you will need to reapply.\n";
   /**
    * This is the variant for after the review period expired. It offers only reapplying, with no
    * deadline or back-dating sentence.
    */
   public final static String R2SNAPTNFAILEDTOPROVIDEINFORMATIONREVIEWAFTERREVIEWPERIODEXPIREDVALUE = "\n" + //
		"You did not provide the information below.\n" + //
		"$R\n" + //
		"\t\n" + //
		"You may reapply.\n";
   public final static String R2SNAPChangeReviewLineOne = "Your benefits may change if your household's situation changes.";
   
   public final static String R2SNAPTNIndividualDeceasedValue ="\n" + //
		"$I has passed away.\n";
   public final static String R2SNAPDNApplicationWithdrawalValue = "";
   public final static String R2SNAPDNFailuretocompleteInterviewApplicationValue = "";
   public final static String R2SNAPDNFailuretocompleteAfterReviewValue = "";
   public final static String R2SNAPDNFailuretocompleteInterviewReviewValue = "";
   
   public final static String R2SNAPBenefitsINValue = "";
   public final static String R2SNAPBenefitsIncreasedValue =  "";
   public final static String R2SNAPAllowableINValue =  "";
   public final static String R2SNAPAllowableDCValue =  "";
   public final static String R2SNAPDECINCValue =  "";
   public final static String R2SNAPTNAssetTransferValue =  "";
   public final static String R2SNAPInIncreasedValue =  "";
   public final static String TEXT_INCREASED = "increased";
   public final static String TEXT_DECREASED = "decreased";
   
   // notice text for CCAPCH
   public final static String R2CCAPCHPICChangeValue = "There has been a change in your CCAP eligibility. " +
		"Based on your actual circumstance and reporting requirements, there may be a potential claim. " +
		"Any unprocessed payment will not be approved for this service month.";

   //**********Health Care Coverage Notice**********************//
   public final static String R2HCCSUSPENDHEADER = "R2MASP";
   public final static String R2MASPHEADER = "Health Care Coverage Suspended:";
   
	/**
	 * This holds an identifier. R2HCCDENIEDHEADERTEXT holds the displayed text.
	 */
	public final static String R2HCCDENIEDHEADER = "R2HCCDeniedHeader";
	public final static String R2HCCDENIEDHEADERTEXT = "Health Care Coverage Denied:";
	/**
	 * This holds an identifier, not notice text. Its case differs from the constant name
	 * R2HCCGFDENIALSTARTINGFRAGMENT.
	 */
	public final static String R2HCCDENIEDGENERICHEADER = "R2HCCGFDenialStartingFragment";
	
	public final static String R2HCCCLOSUREHEADER = "R2HCCClosureHeader";
	public final static String R2HCCCLOSUREGENERICHEADER = "R2HCCGFClosureStartingFragment";
	
	/**
	 * The whole fragment is the $S token. The denial opening comes from whatever fills it, such as
	 * R2HCCDENIED, R2HCCNEWPERSONORRETRODENIED or R2HCCNEWPERSONREVIEWDENIED.
	 */
	public final static String R2HCCGFDENIALSTARTINGFRAGMENT = "$S";
	public final static String R2HCCDENIED = "\n" + //
			"Your Health Care Coverage is denied because:\n";
	/**
	 * Here $A is the received date. In R2CCAPGFDenialStartingFragmentValue it is what was
	 * submitted.
	 */
	public final static String R2HCCNEWPERSONORRETRODENIED = "\n" +
			"Your application for Health Care Coverage received on $A is denied because:\n";
	public final static String R2HCCNEWPERSONREVIEWDENIED = "\n" +
			"A review has been processed for the individuals in your household and your Health Care Coverage is denied because:\n";
	/**
	 * $S takes the opening sentence, which is R2HCCSNPUBLICINSTITUTIONVALUE's neighbours
	 * ACA0121WITHDRAWNINTAKE or ACA0121WITHDRAWNOTHERMODES by their wording. Both openers start
	 * and end with "\n", so the basis line follows on a new line.
	 */
	public final static String ACA0121WITHDRAWNVALUE = "$S\n" + 
			"This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-08 for Healthy Steps.\n";
	public final static String ACA0121WITHDRAWNINTAKE = "\n" + 
			"You have asked to withdraw your application.\n";
	public final static String ACA0121WITHDRAWNOTHERMODES = "\n" + 
			"You have asked to close your $C.\n";
	
	/**
	 * As with the denial fragment, this is only $S. R2HCCGFCLOSUREREVIEW or R2HCCGFCLOSURE supply
	 * the text, and both use $X as the end date.
	 */
	public final static String R2HCCGFCLOSURESTARTINGFRAGMENT = "$S";
	public final static String R2HCCGFCLOSUREREVIEW = "\n" +
			"A review has been processed for the individuals in your household and your Health Care Coverage will end on $X because:\n";
	public final static String R2HCCGFCLOSURE = "\n" +
			"Your Health Care Coverage will end on $X because:\n";
	public final static String R2HCCCLOSUREHEADERTEXT = "$C Closing:";	
	public final static String R2HCCGFENDINGFRAGMENT = "\n" + //
			"You may reapply.\n";
	/**
	 * $E is the entry date and $D is the discharge date. The space after "\n" carries into the
	 * start of the next line of the notice.
	 */
	public final static String R2HCCSNPUBLICINSTITUTIONVALUE = "\n" + //
			"You entered a Public Institution. " + //
			"Your Medicaid benefits are suspended while you reside in the Public Institution. " + //
			"Medicaid cannot pay for medical bills for people living in Public Institutions unless you are admitted for a minimum of 24 hours as an inpatient in a hospital, " + //
			"nursing facility (nursing home), Psychiatric Residential Treatment Facility (PRTF) or an Intermediate Care Facility for Individuals Intellectually Disabled (ICF-IID) from the Public Institution. " + //
			"Following are the dates you resided in these facilities and do not qualify for Health Care Coverage.\n" + //
			"Date of Entry: $E  Date Discharged: $D\n " + //
			"N.D.A.C. Section 75-02-02.1-19 for Medicaid and N.D.A.C. Section 75-02-02.2-10 for Healthy Steps.\n" + //
			"Upon discharge from the Public Institution or should you be admitted for a minimum of 24 hours as an inpatient in a hospital, nursing facility (nursing home), Psychiatric Residential Treatment Facility (PRTF) or an Intermediate Care Facility for Individuals Intellectually Disabled (ICF-IID) from the Public Institution, please contact your Eligibility Worker to determine if you are eligible for reinstatement of your Health Care Coverage Benefits.\n";
	
	public final static String R2_ACA_REVERT_TO_OPEN = "We reopened your Health Care Coverage, which was closed in error."; 
    public final static String R2_ACA_APPLICATION_APPOVED = "Your application for Health Care Coverage received on $X has been approved."; 
    public final static String R2_ACA_REVIEW_INDV_APPROVED = "A review has been processed for the individuals in your household and your Health Care Coverage is approved."; 
    public final static String R2_ACA_INDV_APPROVED = "Your Health Care Coverage is approved.";
    public final static String R2_ACA_REVIEW_BENEFIT_TRANSITION = "A review has been processed for the individuals in your household and there has been a change in your Health Care Coverage."; 
    public final static String R2_ACA_INDV_BENEFIT_TRANSITION = "There has been a change in your Health Care Coverage."; 
    public final static String R2_ACA_REVIEW_BENEFIT_NOCHANGE = "A review has been processed for the individuals in your household and your Health Care Coverage is not changing. "; 
    public final static String R2_ACA_INDV_BENEFIT_NOCHANGE = "Your Health Care Coverage is not changing."; 
    /**
     * $B sits where the coverage name reads, the same token the headers below use.
     */
    public final static String R2_ACA_PENDING_HEARING = "Your $B will continue because you have filed for a fair hearing in a timely manner. If the decision is not in your favor, you must repay all Health Care Coverage " + 
    		"benefits you were not eligible to receive. This action is based on N.D.A.C. 75-01-03.";
    /**
     * "$B" is also the prefix of "$BS" in the CCAP texts. Keep replacements of the two tokens from
     * crossing.
     */
    public final static String R2_ACA_APPROVED_HEADER = "$B Approved:"; 
    public final static String R2_ACA_CHANGED_HEADER = "$B Changed:";
    public final static String R2_ACA_REINSTATED_HEADER = "$B Reinstated:";
    public final static String R2_ACA_NO_CHANGE_HEADER = "$B No Change:";
    public final static String R2_ACA_ENDING_FRAGMENT = "Your coverage may change if your household's situation changes.";
    public final static String R2_ACA_REVIEW_FRAGMENT = "You must submit a review form to continue to receive benefits after $R.";

   //**********Health Care Coverage Notice**********************//
       
}
