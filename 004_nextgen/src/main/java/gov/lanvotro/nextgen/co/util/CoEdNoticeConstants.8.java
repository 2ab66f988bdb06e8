package gov.lanvotro.nextgen.co.util;

/**
 * Holds the notice text. Most entries pair a ...Header with a ...Value. Tokens made of "$" and one
 * or two letters mark where case data is filled in, and each template decides what a token means.
 * For example, $S is an eligibility status in ELIG_STATUS_PLACEHOLDER but a start date in the
 * asset transfer text. Check the template before reusing a token.
 */
public class CoEdNoticeConstants {

	   public static final String R2SNAPTNParticipationinaStrikeHeader = "SNAP Closing: Participated in Strike"; //$NON-NLS-1$	   
	   public static final String R2SNAPTNParticipationinaStrikeValue = "$I participated in a Strike."; //$NON-NLS-1$	
		public static final String R2TANFAllowableExpenseReason = "Change in Allowable expenses"; //$NON-NLS-1$
		public static final String R2TANFHouseholdCompositionReason = "Change In Household Composition"; //$NON-NLS-1$
		public static final String R2TANFOverpaymentRecoveryReason = "Overpayment Recovery"; //$NON-NLS-1$
		public static final String R2TANFHouseholdSizeReason = "Change in Household size"; //$NON-NLS-1$
		public static final String R2TANFChangeInFelonyReason = "Convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years"; //$NON-NLS-1$
		public static final String R2TANFFleeingFelonReason = "Fleeing Felon"; //$NON-NLS-1$
		public static final String R2TANFCountableIncomeChangedReason = "Countable Income changed"; //$NON-NLS-1$
		public static final String R2TANFFraudReason = "Fraud"; //$NON-NLS-1$
		public static final String R2TANFJOBSSanctionReason = "JOBS Sanction"; //$NON-NLS-1$
		public static final String R2TANFChildSupportSanctionReason = "Child Support Sanction"; //$NON-NLS-1$
		public static final String R2TANFNOProrateReason = "No Prorate"; //$NON-NLS-1$
		public static final String R2TANFEligibleForTransitionReason = "Eligible for Transition"; //$NON-NLS-1$
		
		
		//======================================================================
		// Medicaid
		//======================================================================
		public static final String R2EligibleMedicaidIneligibleQI1QDWIHeader = "Health Care Coverage Changing: Ineligible for $X, Eligible for Medicaid"; //$NON-NLS-1$
		/**
		 * The trailing space is kept so any text appended after this sentence stays separated from
		 * it.
		 */
		public static final String R2EligibleMedicaidIneligibleQI1QDWIValue = "You are eligible for Medicaid and therefore not eligible for Medicare Savings Program as a $X for the same time period. "; //$NON-NLS-1$
		public static final String R2EligibleQI1IneligibleMedicaidHeader = "Health Care Coverage Changing: Ineligible for Medicaid, Eligible for Qualifying Individuals (QI1)"; //$NON-NLS-1$
		public static final String R2EligibleQI1IneligibleMedicaidValue = "You are eligible for the Medicare Savings Program as a Qualifying Individuals (QI1) and cannot receive other Medicaid benefits for the same time period."; //$NON-NLS-1$
		public static final String R2EligibleQWDIIneligibleMedicaidHeader = "Health Care Coverage Changing: Ineligible for Medicaid, Eligible for Qualified Disabled and Working Individuals (QDWI)"; //$NON-NLS-1$
		public static final String R2EligibleQWDIIneligibleMedicaidValue = "You are eligible for the Medicare Savings Program as a Qualified Disabled and Working Individuals (QDWI) and cannot receive other Medicaid benefits for the same time period. "; //$NON-NLS-1$

		//======================================================================
		// TANF ED Denied/Close
		//======================================================================
		public static final String R2TFDNIneligibleDiversionCaretakerHeader = "TANF  Denied: Ineligible Diversion Caretaker"; //$NON-NLS-1$
		/**
		 * Lines starting with "*" form a list after each "\n". The denial date goes into $X.
		 */
		public static final String R2TFDNIneligibleDiversionCaretakerValue = "Your Application for TANF received on $X has been denied because you are:\n*Not the mother or father of a child in the home, or\n*The mother or father and receive Supplemental Security Income (SSI), or\n*An ineligible Alien, or\n*The parents of a minor parent.\nThis action is based on N.D.A.C. 75-02-01.2-02.1."; 
		public static final String R2TFTNIneligibleDiversionCaretakerHeader = "TANF Closing: Ineligible Diversion Caretaker"; //$NON-NLS-1$
		public static final String R2TFTNIneligibleDiversionCaretakerValue = "You are:\n*Not the mother or father of a child in the home, or\n*The mother or father and receive Supplemental Security Income (SSI), or\n*An ineligible Alien, or\n*The parents of a minor parent.\nThis action is based on N.D.A.C. 75-02-01.2-02.1.";
		public static final String R2HCCDNNotIncapacitatedHeader = "Health Care Coverage Denied: Not Incapacitated";
		public static final String R2HCCDNNotIncapacitatedValue = "The State Review Team found that you do not meet the incapacity requirements (too ill to work or to perform household duties for at least 30 days) of the Health Care Coverage.\nThis action is based on N.D.A.C. 75-02-02.1-15.";	
		public static final String R2HCCTNNotIncapacitatedHeader = "Health Care Coverage Closing: Not incapacitated";
		public static final String R2HCCTNNotIncapacitatedValue = "The State Review Team found that you do not meet the incapacity requirements (too ill to work or to perform household duties for at least 30 days) of the Health Care Coverage.\nThis action is based on N.D.A.C. 75-02-02.1-15.";	
		public static final String R2LIHEAPDNConsecutiveLumpSumDeterminationHeader = "LIHEAP Denied: Consecutive Lump Sum Determination";
		/**
		 * "$50" is literal money text, not a token. A fill step that treated every "$" as the
		 * start of a token would change the benefit amount shown.
		 */
		public static final String R2LIHEAPDNConsecutiveLumpSumDeterminationValue = "Your application for LIHEAP received on $X has been denied.\nBased on your current income and living situation, you would only be entitled to the minimum benefit lump sum payment of $50. However, this is paid only once to a household in the current heating season. This amount has already been paid to you.";
		
		/**
		 * The leading "\n" lets this be appended to an approval text as a new paragraph rather
		 * than used alone.
		 */
		public static final String R2MAAPApplicationApprovedChangeReport = "\nYou may be required to report changes each month. A change reporting form will be mailed to you on the 25th of the month. If you do not complete and return this form, your Health Care Coverage will end."; 

		/**
		 * This has the same text as R2EligibleMedicaidIneligibleQI1QDWIHeader, and lines 49 to 53
		 * repeat the Medicaid pairs above. If the wording changes, change both spellings so the
		 * notices stay alike.
		 */
		public static final String R2ELIGIBLEMEDICAIDINELIGIBLEQI1QDWIHEADER = "Health Care Coverage Changing: Ineligible for $X, Eligible for Medicaid"; //$NON-NLS-1$
		public static final String R2ELIGIBLEMEDICAIDINELIGIBLEQI1QDWIVALUE = "You are eligible for Medicaid and therefore not eligible for Medicare Savings Program as a $X for the same time period. "; //$NON-NLS-1$
		public static final String R2ELIGIBLEQI1INELIGIBLEMEDICAIDHEADER = "Health Care Coverage Changing: Ineligible for Medicaid, Eligible for Qualifying Individuals (QI1)"; //$NON-NLS-1$
		public static final String R2ELIGIBLEQI1INELIGIBLEMEDICAIDVALUE = "You are eligible for the Medicare Savings Program as a Qualifying Individuals (QI1) and cannot receive other Medicaid benefits for the same time period."; //$NON-NLS-1$
		public static final String R2ELIGIBLEQWDIINELIGIBLEMEDICAIDHEADER = "Health Care Coverage Changing: Ineligible for Medicaid, Eligible for Qualified Disabled and Working Individuals (QDWI)"; //$NON-NLS-1$
		public static final String R2ELIGIBLEQWDIINELIGIBLEMEDICAIDVALUE = "You are eligible for the Medicare Savings Program as a Qualified Disabled and Working Individuals (QDWI) and cannot receive other Medicaid benefits for the same time period. "; //$NON-NLS-1$
		public static final String R2HCCChangeInLivingArrangementHeader = "Health Care Coverage Changed: Change in Living Arrangement"; //$NON-NLS-1$
		public static final String R2HCCChangeInLivingArrangementValue = "Health Care Coverage has changed due to a change in living arrangement for one or more household members.\nThis action is based on N.D.A.C. 75-02-02.1-41.1 and 75-02-02.1-40.\nYour coverage may change if your household's situation changes.\nYou must submit a review form to continue to receive coverage after $R."; //$NON-NLS-1$
		public static final String R2HCCChangeInClientShareForLivingArrangementHeader = "Health Care Coverage Changed: Change in Client Share/Change in living arrangement"; //$NON-NLS-1$
		public static final String R2HCCChangeInClientShareForLivingArrangementValue = "Client share has changed due to a change in living arrangement for one or more household members.\nThis action is based on N.D.A.C. 75-02-02.1-41.1 and 75-02-02.1-40.";

		
    	public static final String R2LOCINCREASEDCHANGEINALLOWABLEACTIVITYHEADER = "CCAP Approved: Level of Care Increased - Change in Allowable Activity";
    	/**
    	 * "$W$S" has no separator between the tokens. Each filled value must bring its own spacing
    	 * or line break, or the two values run together.
    	 */
    	public static final String R2LOCINCREASEDCHANGEINALLOWABLEACTIVITYVALUE = "$W$S\nYour benefit may change if your household situation changes.\nYou must submit a review form to continue to receive benefits after $U.\nPayments will only be issued after a provider has been selected.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    	
    	public static final String R2LOCDECREASEDCHANGEINALLOWABLEACTIVITYHEADER = "CCAP Approved: Level of Care Decreased - Change in Allowable Activity";
    	public static final String R2LOCDECREASEDCHANGEINALLOWABLEACTIVITYVALUE = "$W$S\nYour benefit may change if your household situation changes.\nYou must submit a review form to continue to receive benefits after $U.\nPayments will only be issued after a provider has been selected.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    	
    	public static final String R2COPAYDECREASECHANGEINHHSIZEHEADER = "CCAP Approved: Copay Decreased -  Change in Household Size ";
    	public static final String R2COPAYDECREASECHANGEINHHSIZEVALUE = "Your CCAP Copay will decrease to $A beginning $Y because your household size changed.\n$W$S\nYour benefit may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $U.\nPayments will only be issued after a provider has been selected.\nThis action is based on N.D.A.C. 75-02-01.3-02.";

    	public static final String R2COPAYINCREASECHANGEINHHSIZEHEADER = "CCAP Approved: Copay Increased -  Change in Household Size ";
    	public static final String R2COPAYINCREASECHANGEINHHSIZEVALUE = "Your CCAP Copay will increase to $A beginning $Y because your household size changed.\n$W$S\nYour benefit may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $U.\nPayments will only be issued after a provider has been selected.\nThis action is based on N.D.A.C. 75-02-01.3-02.";

		
		/**
		 * The leading blank lines set this heading apart from whatever text comes before it.
		 * R2DENIEDHHMEMBERS uses one leading "\n" to do the same.
		 */
		public static final String R2ELIGHHMEMBERS = "\n \t \nEligible Household Members-\n";
		public static final String R2DENIEDHHMEMBERS = "\nIneligible Household Members-\n";
		/**
		 * This has spaces on both sides because it is joined between a name and a reason. Trimming
		 * it would run the words together.
		 */
		public static final String R2BECAUSEOF = " because ";
		/**
		 * $C here is the original client share, not the closure date that CLOSURE_DATE_PLACEHOLDER
		 * names. The leading "\n" starts a new line for each month when the lines are joined.
		 * Example: one line per month for three months of offsets.
		 */
		public static final String R2MACHANGEINCLIENTSHAREDETAILSVALUE = "\nMonth: $M Original Client Share: $C Offset:$O Remaining Client Share: $L"; 
		public static final String R2MACHANGEINCLIENTSHAREDETAILSREVIEWINFO = "\nYour coverage may change if your household's situation changes.\nYou must submit a review form to continue to receive coverage after $R.";
		public static final String R2MAAPREVIEWAPPROVEDHEADER = "Health Care Coverage Approved: Review Approved "; //$NON-NLS-1$
		public static final String R2MAAPREVIEWAPPROVEDVALUE = "Your review for Health Care Coverage received on $X has been approved for $M through $R.\nYour benefit may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $R.";
		public static final String R2MAMIDMONTHGENERICCLOSUREVALUE = "You are not eligible because you do not qualify for program requirements.";
		public static final String R2HCCTNNotahouseholdMemberHeader = "Health Care Coverage Closing: Moved Out of Household"; //$NON-NLS-1$
		public static final String R2HCCTNNotahouseholdMemberValue = "You do not qualify for HCC because you are no longer a member of the household.\nThis action is based on N.D.A.C. 75-02-02.1-08.";
		public static final String R2HCCTNNotinavalidlivingarrangementHeader = "Health Care Coverage Closure: No longer in the household"; //$NON-NLS-1$
		public static final String R2HCCTNNotinavalidlivingarrangementValue = "You do not qualify for Medicaid because you are no longer a member of the household."; //$NON-NLS-1$
		
		public static final String OTHER_REASONS = "Other Reason";
		public static final String TANFRESTOREDBENEFITAMOUNTDETAILS = "\nThe following items were used to decide the amount of your benefit:\n"
				+ "Emergency Household Needs - $E\n"
				+ "Job Retention Amount - $Q\n"
				+ "Basic Need for the people in your home - $B\n"
				+ "Prorated Benefit(Due to the Date of Application) - $PR\n"
				+ "Amount of income counted - $I\n"
				+ "Extra amount for housing expenses - $M\n"
				+ "Extra amount for Transportation for taking part in the JOBS program - $N\n"
				+ "Deduction because of an overpayment - $O\n"
				+ "Deduction because the following children are Benefit Cap - $C\n"
				+ "Deduction because of a Sanction or not meeting JOBS Work Requirement - $J\n"
				+ "This action is based on N.D.A.C. 75-02-01.2-71 and 75-02-01.2-79";
		
		public static final String R2CCAPDNINELIGIBLEDUETOGRADUATEDPHASEOUTHEADER = "CCAP Denied: Previously received one year of continued assistance";
    	public static final String R2CCAPDNINELIGIBLEDUETOGRADUATEDPHASEOUTVALUE = "Your review for CCAP received on $Y has been denied because you have already received one year of continued assistance with an income above the State's income limit.\nThis action is based on N.D.A.C. 75-02-01.3-03.";
		
		/**
		 * These values are identifiers, not display text. They must match their lookup keys
		 * exactly, including case.
		 */
		public static final String R2_TANF_AP_APPLICATION_APPROVED="R2TANFAPApplicationApproved";
		public static final String R2_TANF_CH_CHANGE_IN_BENEFITS="R2TANFCHChangeInBenefits";
		public static final String R2_TANF_CH_EXTRA_BENEFITS="R2TANFCHExtraBenefits";
		public static final String R2_TANF_CH_OVERRIDE_BENEFITS="R2TANFCHOtherReason";
		
		/**
		 * Placeholder tokens. Some share prefixes: $P with $PR, $B with $BS, and $W with $WC. With
		 * plain String.replace, the shorter token would also match inside the longer one, so the
		 * longer token has to be replaced first. Each token's meaning is set by the template that
		 * uses it, so the same token can mean different things.
		 */
		public static final String PROGRAM_PLACEHOLDER="$P";
		public static final String PERSON_PLACEHOLDER="$I";
		public static final String APP_REVIEW_DATE_PLACEHOLDER="$X";
		public static final String CLOSURE_DATE_PLACEHOLDER="$C";
		public static final String ELIG_STATUS_PLACEHOLDER="$S";
		public static final String BENEFIT_STATUS_PLACEHOLDER="$BS";
		
		/**
		 * This is compared as an exact code string, so the case and the leading zero both count.
		 */
		public static final String SNAP_TANF_PEND_HEARING_DECISION_EDCODE="ED0820";

		/**
		 * This starts with "\n\t\n" so it sits below the approval text it is appended to. $P is
		 * the program name.
		 */
		public static final String TANFApprovedDiversionPrepaidCardValue = "\n\t"
				+ "\n$P benefits are paid on a prepaid debit card or by a check made out to a third party. If you do not have a prepaid debit card, you should receive one within 10 days. (Please review the prepaid debit card Client Handbook for more information).";
		
		/**
		 * Only the cited rule differs from TANFApprovedDiversionPrepaidCardDVNDACValue. Both start
		 * with "\n" to follow the prepaid card text.
		 */
		public static final String TANFApprovedDiversionPrepaidCardTFNDACValue = "\n"
				+ "This action is based on N.D.A.C. 75-02-01.2-02.3";
		
		public static final String TANFApprovedDiversionPrepaidCardDVNDACValue = "\n"
				+ "This action is based on N.D.A.C. 75-02-01.2-02.1";

		public static final String TANFNoChangeValue = "Your $P benefits are not changing.";
		public static final String TANFChangeGenericValue = "Your $P benefits are $BS.";
		/**
		 * These lower-case words complete sentences such as "Your $P benefits are $BS." Adding
		 * capitals or punctuation would break the sentence in the middle.
		 */
		public static final String TEXT_INCREASING="increasing";
		public static final String TEXT_DECREASING="decreasing";
		public static final String TEXT_SUSPENDED="suspended";
		public static final String TEXT_NOT_CHANGING="not changing";

		/**
		 * This ends on "because" with no trailing space. Each fragment below begins with "\n- ",
		 * so appending fragments turns the reasons into a dashed list under this line.
		 */
		public static final String TANFChangeFragmentValue = "Your $P benefits are $BS because";
		public static final String TANFIndividualProrartionFragment="\n- All household member(s) qualify for the full month. " +
				"Last month's benefit was prorated from the date person(s) qualified." +
				" This action is based on N.D.A.C. 75-02-01.2-56.";

		public static final String TANFApplicationProrartionFragment="\n- All household member(s) qualify for the full month. " +
				"Last month's benefit was prorated from the date you applied or the date you qualified, whichever was later." +
				" This action is based on N.D.A.C. 75-02-01.2-56.";
		public static final String TANFChangeOverpaymentFragment="\n- An overpayment is being deducted. This action is based on N.D.A.C. 75-02-01.2-43 and N.D.A.C. 75-02-01.2-71.";
		public static final String TANFChangeHHSizeFragment="\n- There has been a change in the number of person(s) who qualify." +
				"This action is based on N.D.A.C. 75-02-01.2-37.";
		/**
		 * $BS fills the sentence after "income", so the word used must read correctly there as
		 * well as after "are".
		 */
		public static final String TANFIncomeChangeFragment="\n- Your countable income $BS. This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, and N.D.A.C. 75-02-01.2-50.";
		public static final String TANFExpenseChangeFragment="\n- Your allowable expenses $BS. This action is based on N.D.A.C. 75-02-01.2-53.";

		/**
		 * These are identifiers for header and footer fragments, not printed text. Keep the
		 * spelling and case unchanged.
		 */
		public static final String TF_DENIAL_HEADER="R2TANFDENIALHEADER";
		public static final String TF_CLOSURE_HEADER="R2TANFCLOSUREHEADER";
		public static final String GENERIC_TF_DENIAL_HEADER="R2TANFGFDENIALSTARTINGFRAGMENT";
		public static final String GENERIC_TF_CLOSURE_HEADER="R2TANFGFCLOSURESTARTINGFRAGMENT";
		public static final String GENERIC_TF_DENIAL_FOOTER="R2TANFGFDENIALENDINGFRAGMENT";
		public static final String GENERIC_TF_CLOSURE_FOOTER="R2TANFGFCLOSUREENDINGFRAGMENT";
		//For TF generic override benefits (Other reason)
		public static final String TANFChangeOverrideFragmentValue = "Your $P benefits are $BS because of the reason: $WC"; //"$P, $BS and $WC"

		public static final String R2TANFTNFAILEDTOPROVIDEINFORMATIONINTIMEVALUE = "You did not provide the information below:\n$R\nThis action is based on N.D.A.C. 75-02-01.2-05\n";
		public static final String R2TANFTNAPPLICATIONWITHDRAWALVALUE = "You have requested to withdraw your application.\nThis action is based on N.D.A.C. 75-02-01.2-03 and 75-02-01.2-04.\n";
		public static final String R2TANFTNFAILEDTOCOMPLETEELIGIBILITYPROCESSVALUE = "You did not complete the application process.\nThis action is based on N.D.A.C. 75-02-01.2-04.\n";
		public static final String R2TAFNTNUPFRONTELIGIBILITYCHILDSUPPORTFAILUREVALUE = "The person(s) listed below did not return the child support information forms and/or did not cooperate with Child Support enforcement rules.\n$I\nThis action is based on N.D.A.C. 75-02-01.2-03.1\n";
		public static final String R2TANFTNUPFRONTELIGIBILITYJOBSFAILUREVALUE = "The person(s) listed below did not cooperate with the Job Opportunity and Basic Skills (JOBS) or Tribal NEW.\n$I"
		+ "This action is based on N.D.A.C. 75- 02-01 .2-03.1, 75- 02- 01.2-88, and 75-02-01.2-102.\n";
		public static final String R2TANFTNVOLUNTARYQUITVALUE = "The person(s) listed below refused or quit a job without a good reason.\n$I\nThis action is based on N.D .A.C. 75-02-01.2-52.\n";
		public static final String R2TANFTNJOBSSANCTIONVALUE = "The person(s) listed below did not correct a JOBS/ Tribal NEW sanction within the needed timeframe.\n"
		+ "Sanctioned Person(s) : $I\n"
		+ "Because the sanction(s) was not corrected, the sanctioned person(s) and the other people in your home will not qualify for any benefit for $M.\n"
		+ "If the sanctioned person(s) applies for TANF at any time in or after $N, the Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction(s) must be corrected before the person(s) and the other people in your home may qualify for TANF. \n"
		+ "NOTE: The sanctioned person(s) must complete a Proof of Performance (POP) within 30 days from the date of the new application or the application will be denied.\n"
		+ "$I should contact the office mentioned at the top of the notice right away  to find out how to correct JOBS or Tribal NEW sanction(s) and if supportive services, such as transportation assistance, are available.\n"
		+ "This action is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3) and 75-02-01.2-102\n";
		public static final String R2TANFTNLOSTAPPEALOFSANCTIONVALUE = "The person(s) listed below did not correct a sanction and lost an appeal of that sanction.\n"
			+ "Sanctioned Person(s): $I$J\n";
		public static final String R2TANFTNLOSTAPPEALOFSANCTIONNDAC = "This action is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3) and 75-02-01.2-102.\n";

		public static final String R2TANFLOSTAPPEALJOBS = "If the sanctioned person(s) applies for TANF at any time in or after $N, the Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction(s) must be corrected before the person(s) and the other people in your home may qualify for TANF.\n"
			+ "NOTE: The sanctioned person(s) must complete a Proof of Performance (POP) within 30 days from the date of the new application or the application will be denied.\n"
			+ "$I should contact the office mentioned at the top of the notice right away to find out how to correct the JOBS or Tribal NEW sanction(s) and if supportive services, such as transportation assistance, are available.\n" 
			;
		/**
		 * Same layout as R2TANFTNJOBSSANCTIONVALUE, with $I, $M and $N carrying the same meaning.
		 */
		public static final String R2TANFTNCHILDSUPPORTSANCTIONVALUE = "The person(s) listed below did not correct a Child Support sanction within the needed timeframe.\n"
			+ "Sanctioned Person(s) : $I\n"
			+ "Because the sanction(s) was not corrected, the sanctioned person(s) and the other people in your home will not qualify for any benefit for $M.\n"
			+ "If the sanctioned person(s) applies for TANF at any time in or after $N, a referral will sent to the Child Support Division and the sanctioned person(s) must cooperate with that program unless the person(s) has a good reason.\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3) and 75-02-01.2-102.";

		/**
		 * Unlike R2TANFLOSTAPPEALJOBS, this names no month token, so it can be used without a
		 * value for $N.
		 */
		public static final String R2TANFLOSTAPPEALCS = "If the sanctioned person(s) applies for TANF at any time in or after the month of ineligibility, a referral will sent to the Child Support Division and the sanctioned person(s) must cooperate with that program unless the person(s) has a good reason.\n";
		
		public static final String R2TANFTNFAILEDSSNREQUIREMENTVALUE = "You failed to meet Social Security Number requirement.\n\nThis action is based on N.D.A.C. 75-02-01.2-05.\n";
		
		/**
		 * $S and $E are the start and end of the disqualification and $M is its length in months.
		 * They should agree, for example $M = 3 for a period running from March to May.
		 */
		public static final String R2TANFTNDISQUALIFYINGASSETTRANSFERVALUE = "It has been determined that $I gave away the assets listed below:\n$A\n"
			+ "When an asset is given away for less than its value, your household does not qualify for a period of time. The length of this disqualification is $M months. Your household does not qualify for TANF from $S to $E.\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-26\n";
		
	    /**
	     * The limit of 6 months is fixed in the wording. If the rule changes, this text has to be
	     * edited because nothing computes it.
	     */
	    public static final String R2TANFTNMAXIMUMTRANSITIONVALUE = "You have received the limit of 6 consecutive months of Transition Assistance.\nThis action is based on N.D.A.C. 75-02-01.2-02.3 and 75-02-01.2-48.\n";
	    /**
	     * The 4 month and 12 month limits are written into the text, not filled in from data.
	     */
	    public static final String R2TANFTNMAXIMUMDIVERSIONVALUE = "You and the people in your home have qualified for 4 months of Diversion, which is the limit in a 12-month period. If you still need help, you may apply for TANF. A Monthly Report or Application may be used to apply.\nThis action is based on N.D.A.C. 75-02-01.2-02.1.\n";
        /**
         * The 5th-day due date is literal text. $P names the program that may close.
         */
        public static final String R2TANFTNNOTRECEIVEDMONTHLYREPORTVALUE = "We have not received your Monthly Report. The report was due by the 5th day of this month.\nIf you turn in a complete Monthly Report to your county office by the end of this month, your $P program may not close.\nThis action is based on N.D.A.C. 75-02-01.2-10.\n";
	    public static final String R2TANFTNINCOMPLETEMMRVALUE = "Your monthly report form for the $B does not have all of the information needed. \nThis action is based on N.D.A.C. 75-02-01.2-10.\n";
	}
