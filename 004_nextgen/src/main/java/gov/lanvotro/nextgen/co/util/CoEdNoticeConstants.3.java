package gov.lanvotro.nextgen.co.util;

/**
 * Public static string constants that carry the text fragments and headers
 * used in notices.
 */
public class CoEdNoticeConstants {

	
	/**   SNAP NOTICES  **/	

//SNAPApprovedCH - Approval With Pro-Ration Date and Special Migrant Approval and Expedited Approval with Bullet List
	public static final String SNAPApproved2MonthSSIFragmentValue="\nBenefits are in your EBT account for you to start using today.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
	/**
	 * The leading newline lets this be appended straight onto an approval value without adding a
	 * separator.
	 */
	public static final String SNAPApproved2MonthMigrantFragmentValue="\nYou are entitled to the 2-month postponement of out-of-state verification only once each season.";
	
	
	//SNAPApprovedCH - Approved From Reopened

	public static final String SNAPReopenedClosedinErrorValue="We reopened your SNAP case, which was closed in error.";
	/**
	 * Starts with a newline so it can follow SNAPReopenedClosedinErrorValue, which ends without
	 * one. $X is the amount the benefit was reduced by.
	 */
	public static final String SNAPReopenedClosedinErrorReducedAmt="\nYou owed us benefits from past months so we reduced the amount you qualified for by $X.";
	public static final String SNAPReopenedClosedinErrorHeader="SNAP Reopened: Closed in Error";
	
	//SNAPApprovedExpeditedCh - Expedited Approval for Migrants, 2 Month Out of State Verification

	public static final String SNAPExpeditedApprovalforMigrantsHeader="SNAP Expedited Approval for Migrants, 2 Months Out of State Verification";

	/**
	 * $Z appears three times and $C four times, so each token is filled with one value wherever it
	 * appears. The text already ends with the same sentence as
	 * SNAPApproved2MonthMigrantFragmentValue.
	 */
	public static final String SNAPExpeditedApprovalforMigrantsValue="Your application for SNAP received on $X has been approved for "
			+ "$Y through $Z. \nFor the month of $E your household will receive $B in SNAP benefits.\nYou will not receive $C "
			+ "benefits and your case will close unless you provide proof of the following by $Z.\n$P\nThis proof will be used to"
			+ " determine your $C benefits. Your $C benefits may be less if proof of expenses is not provided.\nIf the proof you provide "
			+ "changes your eligibility or benefit, we will make the change without advance notice.\n"
			+ "*******************IMPORTANT FOR CONTINUED BENEFITS******************* \nYou must submit a review form to continue"
			+ " to receive benefits after $Z if you haven't received a review form, you may request one from your local County Social Service Office.\n"
			+ "You have the right to file the review immediately as long as it contains the name, address, and signature of a responsible"
			+ " household member or authorized representative.\nIf you submit a review form within 15 days of the date of this notice and "
			+ "you are eligible, there will be no delay in your benefits.  Be sure to include the name, address and signature of an adult "
			+ "household member or authorized representative.\n If we don't receive the form by this deadline and you are eligible, Your benefits may be delayed. To qualify you must:\n \t 1. Complete an interview\n \t 2. Provide proof of information\nWhen the county receives your form, an interview will be scheduled.\nIf the day or time does not work, contact us to reschedule.  Without an interview, your benefits will be denied.\nIf you have questions or are unable to come into your local County Social Service Office and you do not have an authorized representative, contact your worker for help.\nYou are entitled to the 2-month postponement of out-of-state verification only once each season.";
	
//	R2HCCDN  - Denied R2HCC - Case Members Denied	

	public static final String R2HCCDNClientShareexceedsMedicalHeader="Medicaid  Denied: Recipient liability exceeds need";
	/**
	 * A token letter means something different in each constant. Here $X is followed by 's and
	 * takes a name. In R2HCCDNExcessAssetValue it is the received date, and in
	 * SNAPReopenedClosedinErrorReducedAmt it is an amount.
	 */
	public static final String R2HCCDNClientShareexceedsMedicalValue="$X's client share (recipient liability) is more than the medical expenses.\nIf income goes down or medical costs go up you may reapply.";
	
//	R2HCCDN - R2 HCC - Denial Excess Share
	  
	public static final String R2HCCDNRecipientLiabilityExceedsNeedHeader="Medicaid  Denied: Recipient Liability Exceeds Need";
	public static final String R2HCCDNRecipientLiabilityExceedsNeedValue="$X's client share (recipient liability) is more than the medical expenses.\nIf income goes down or medical costs go up you may reapply.\nThis action is based on N.D.A.C. 75-02-02.1-11.";
	
	
//	R2HCCTN -Closed HCC Case Members Denied
	 
	public static final String R2HCCTNRecipientLiabilityExceedsNeedHeader="Health Care Coverage Closing: Recipient Liability Exceeds Need";
	public static final String R2HCCTNRecipientLiabilityExceedsNeedValue="Your client share is more than your medical expenses.If income goes down or medical costs go up you may reapply. \nThis action is based on N.D.A.C. 75-02-02.1-11.";


	 //R2HCCDN - R2 HCC Denial - Excess Assets

	 
	 public static final String R2HCCDNExcessAssetHeader="Health Care Coverage Denied: Excess Assets";
	 /**
	  * $X is the received date, $A the countable asset total and $L the limit. This value has no
	  * closing newline, so a separator is needed before either citation line that follows.
	  */
	 public static final String R2HCCDNExcessAssetValue="Your application for Health Care Coverage received on $X has been denied because your total countable assets of $A exceed the Health Care Coverage limit of $L.";
	 /**
	  * R2HCCDNExcessAssetDisability and R2HCCDNExcessAssetNDisability differ only in the added
	  * 75-02-02.1-24.2 citation, so exactly one of the two is meant to follow the value.
	  */
	 public static final String R2HCCDNExcessAssetDisability="This action is based on N.D.A.C. 75-02-02.1-26 and 75-02-02.1-24.2.";
	 public static final String R2HCCDNExcessAssetNDisability="This action is based on N.D.A.C. 75-02-02.1-26.";


	 //R2HCCDN - R2 HCC Denial - Failure to Pay Premium

	 
	 public static final String R2HCCDNPremiumHeader="Health Care Coverage Denied: Failure to Pay Premium";
	 /**
	  * Uses $S, $C, $R and $T in the same order as R2HCCTNPremiumValue. The two texts differ in
	  * their spacing around the tokens.
	  */
	 public static final String R2HCCDNPremiumValue="Your Application for Health Care Coverage received on $X has been denied because you have not paid the premium(s) for Workers with Disabilities coverage.\nPremiums must be paid before a person can qualify for Workers with Disabilities coverage.\nPremium Amount:$S Credit Applied: $C Remaining Premium Amount:$R  Total Amount Due: $T\nThis action is based on N.D.A.C. 75-02-02.1-24.2";

	 
	 public static final String R2HCCDNImmigrationHeader="Health Care Coverage Denied: Not a U.S. Citizen or Qualified Alien";
	 public static final String R2HCCDNImmigrationValue="Your application for HCC received on $X has been denied because you are not a U.S. Citizen or Qualified Alien.\nIf you need emergency services in the future, please contact your local County Social Service Office as certain aliens may be eligible for coverage of emergency services even if they are not otherwise eligible for Health Care Coverage benefits due to alien status\nThis action is based on N.D.A.C. 75-02-02.1-18 for Health Care Coverage and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

	 
	 public static final String R2HCCDNSpecifiedTimeframeHeader="Health Care Coverage Denied: Did Not Provide Information";
	 /**
	  * $L sits between two newlines, so a multi-line list of missing items keeps its own lines.
	  */
	 public static final String R2HCCDNSpecifiedTimeframeValue="Your $X for HCC received on $Y has been denied because you did not provide the information below.\n$L\nYou may reapply.\nThis action is based on N.D.A.C. 75-02-02.1-02.1 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";
	
	//R2HCCDN - R2 HCC Denial - Residency Requirements

	public static final String R2HCCDNResidencyHeader="Health Care Coverage  Denied: State Residency";
	public static final String R2HCCDNResidencyValue="Your application for HCC received on $X has been denied because you do not live in North Dakota.\nYou may apply in the state you are living in.\nThis action is based on N.D.A.C. 75-02-02.1-16 for Health Care Coverage and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

	 public static final String R2HCCDNNotGainfullyEmployedHeader="Medicaid  Denied: Not Gainfully Employed";
	 public static final String R2HCCDNNotGainfullyEmployedValue="You are not gainfully employed and does not qualify for Workers with Disabilities coverage.\nThis action is based on N.D.A.C. 75-02-02.1-24.2";

	 
	 public static final String ACA0102ExistingInsuranceHeader="You do not qualify for the ND Healthy Steps Program because you have creditable health insurance.\nHealthy Steps will not cover services if you have other health insurance. This action is based on N.D.A.C. 75-02-02.2-10.";
	 
//	 R2HCCTN - R2HCC Close	 

	 public static final String R2HCCTNClientrequestHeader="Health Care Coverage Closing: Client Request";
	 public static final String R2HCCTNClientrequestValue="Your HCC will close on $X because you have asked to close your Health Care Coverage.\nThis action is based on N.D.A.C. 75- 02- 02.1-03 for Medicaid.";
	 public static final String R2HCCTNClientrequestFullCaseValue="Your HCC case will close on $X as you requested.\nThis action is based on N.D.A.C. 75- 02- 02.1-03 for Medicaid and N.D.A. C. 75- 02- 02.2-08 for Healthy Steps.";

	 

	//R2HCCTN - R2HCC Close due to failure to pay

		public static final String R2HCCTNPremiumHeader="Health Care Coverage Closing: Did Not Pay Premium";
		/**
		 * Same four tokens as R2HCCDNPremiumValue. Here they are spaced wider after each colon.
		 */
		public static final String R2HCCTNPremiumValue="You have not paid the premium(s) for Workers with Disabilities coverage. \nPremiums must be paid before your Workers with Disabilities coverage can continue.\nPremium Amount:$S   Credit Applied:$C  Remaining Premium Amount:$R  Total Amount Due:$T\nThis action is based on N.D.A.C. 75-02-02.1-24.2";

		
//		R2HCCTN - R2 HCCClose due to Residency Requirements
		
		 public static final String R2HCCTNResidencyHeader="Health Care Coverage Closing: State Residency";
		 public static final String R2HCCTNResidencyValue="Your HCC case will be closed on $X because you do not live in the state of North Dakota.\nThis action is based on N.D.A.C. 75-02-02.1-16 for Health Care Coverage and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

//		 R2HCCTN - R2 HCC No Longer Blind/Disabled
		 
		 public static final String R2HCCTNABDHeader="Health Care Coverage Closing: Ended Disability";
		 public static final String R2HCCTNABDValue="You are no longer considered to be blind/disabled by the State Review Team or Social Security (SSA).\nIf SSA changes this decision and you contact us within 6 months of receiving this notice, Health Care Coverage will review the decision that resulted in case closing.\nThis action is based on 42 CFR 435.541 and N.D.A.C. 75-02-02.1-14. ";

//		 R2HCCTN - R2 HCC  Incomplete Review
		 public static final String R2HCCTNIncompleteReviewHeader="Health Care Coverage Closing: Review Not Completed";
		 public static final String R2HCCTNIncompleteReviewValue="Your Health Care Coverage is ending because you failed to provide the information requested to complete your review.\nThis action is based on N.D.A.C. 75-02-02.1-02(2) for Medicaid and N.D.A.C. 75-02-02.2-06 for Healthy Steps.";


//		 R2HCCTN - R2 HCC  Close  Employment
		 public static final String R2HCCTNNotGainfullyEmployedHeader="Health Care Coverage Closing: Not Gainfully Employed";
		 public static final String R2HCCTNNotGainfullyEmployedValue="You are not gainfully employed and do not qualify for Workers with Disabilities coverage.\nThis action is based on N.D.A.C. 75-02-02.1-24.2";

//		  R2HCCTN Closed Health Care Coverage Closure: No longer in the household  
		 public static final String R2HCCTNNotinhouseholdHeader="Health Care Coverage Closure: No longer in the household";
		 public static final String R2HCCTNNotinhouseholdValue="You do not qualify for Medicaid because you are no longer a member of the household.";

//		 R2HCCTN Closed Health Care Coverage Closure: No longer in the household moved to another case 
		 public static final String R2HCCTNNotinHouseholdHeaderMovedtoAnotherCase="Health Care Coverage Closing: Not a Separate Household";
		 public static final String R2HCCTNNotinhouseholdValueMovedtoAnotherCase="Your Health Care Coverage will be closed because you are considered part of the household you live with and cannot receive benefits separately.";
		 

//		 R2HCCTN  - R2HCC Close Child Support Disqualification.  

		 public static final String R2HCCTNChildSupportHeader="Health Care Coverage Ended: Child Support Disqualification";
		 public static final String R2HCCTNChildSupportValue="You did not provide information to identify other sources of payment for medical care or services and good cause has not been established\nThis action is based on N.D.A.C. 75- 02- 02.1- 09";
		 
//		 R2HCCTN  - R2HCC Close Probable Fraud

		 public static final String R2HCCTNProbableFraudHeader="Health Care Coverage Closing: Probable Fraud Exists";
		 public static final String R2HCCTNProbableFraudValue="\nYou did not provide information or the proof needed to determine your continued eligibility.\n"
		 		+ "This action is based on N.D.A.C. 75-02-02.1 for Medicaid and 75-02-02.2-03 for Healthy Steps.\n";


		 //R2HCCTN  - R2HCC Close Specified Timeframe

		 public static final String R2HCCTNSpecifiedTimeframeHeader="Health Care Coverage Closing: Did Not Provide Information";
		 /**
		  * $L is the list of missing information, as in R2HCCDNSpecifiedTimeframeValue. The
		  * reapply sentence is joined directly after it.
		  */
		 public static final String R2HCCTNSpecifiedTimeframeValue="Your HCC case will close on $X because you did not provide the information below.\n$L"
		 		+ "You may reapply.\nThis action is based on N.D.A.C. 75-02-02.1-02.1 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";
		 //R2HCCTN  - R2HCC Close Cooperation with 3rd Party Liability

		 public static final String R2HCCTNNoncooperationTPLHeader="Health Care Coverage Closing: Did Not Cooperate With Third Party Liability";
		 public static final String R2HCCTNNoncooperationTPLValue="You did not provide information to identify other sources of payment for medical care or services and \"good cause\" has not been "
																+ "established.\nThis action is based on N.D.A.C. 75- 02- 02.1- 09";


		/**SNAP NOTICES **/


//		R2SNAPDN - SNAP Denial -  ABAWD Non Employment
	    public static final String R2SNAPDNABAWDNonComplianceHeader="SNAP Denied: ABAWDS Non-Compliance";
		 /**
		  * In the "Your $X for SNAP received on $Y" form, $X fills the word before "for SNAP" and
		  * $Y is the received date. In the "Your application ... received on $X" form, $X is the
		  * date instead.
		  */
		 public static final String R2SNAPDNABAWDNonComplianceValue="Your $X for SNAP received on $Y has been denied for work hours. Able Bodied Adults Without Dependents must work at least 80 hours per month.\n"
									+ "Your may reapply if your circumstances change.\n"
									+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
		
		 
		 
//		 R2SNAPTN - Close SNAP at Client Request
		public static final String R2SNAPTNClientRequestHeader="SNAP Closing: Client Request";
		public static final String R2SNAPTNClientRequestValue="You have requested your SNAP to be closed.\n\t\nYou may reapply.\n";

//		 R2SNAPDN - R2 SNAP - Denial Intentional  Program Violation

		public static  final String R2SNAPDNIPVHeader="SNAP Denied: Intentional Program Violation";
		/**
		 * $S and $E bound the disqualification period. The same pair marks a period in
		 * R2SNAPTNIPVNOTPERMANENT and R2SNAPDNAssetTransferValue.
		 */
		public static final String  R2SNAPDNIPValue="Your $X for SNAP received on $Y has been denied.\n"
														+ "You are disqualified from $S to $E due to Intentional Program Violation.";
				

//		 R2SNAPTN - R2 SNAP - Denial Intentional  Program Violation
		
		public static final String R2SNAPTNIPVHeader="SNAP Closing:Intentional Program Violation";
		/**
		 * The whole body is the $L token, so the text that replaces $L becomes the entire notice
		 * value. R2SNAPTNIPVPERMANENT and R2SNAPTNIPVNOTPERMANENT below start and end with a
		 * newline, so several of them joined back to back each land on a line of their own.
		 */
		public static final String R2SNAPTNIPVValue="$L";
		public static final String R2SNAPTNIPVPERMANENT="\n$I is disqualified permanently due"
		+ " to Intentional Program Violation.\n";
		/**
		 * Unlike R2SNAPTNIPVPERMANENT, this needs both dates, $S and $E, filled as well as $I.
		 */
		public static final String R2SNAPTNIPVNOTPERMANENT="\n$I is disqualified from $S to $E"
		+ " due to Intentional Program Violation.\n";
		
//		 SNAPApproved - Approval without category
	
	 	 public static final String SNAPApprovedValue="Your application for SNAP received on $X has been approved.";
		 /**
		  * Leading newline, so this appends directly after SNAPApprovedValue.
		  */
		 public static final String SNAP_APPROVED_PRORATION_FRAGMENT="\nBenefits for the first month are prorated from the date you applied or became qualified.";
		 /**
		  * This fragment carries its own $Z token. Fill it either in the fragment or after the
		  * fragment is joined to a value, or the literal $Z stays in the notice.
		  */
		 public static final String SNAP_AP_CH_REVIEW_DATE_FRAGMENT="\nYour benefits may change if your household's situation changes.\n"
		  		+ "You must submit a review form to continue to receive benefits after $Z.";
		 public static final String SNAPApprovedHeader="SNAP Approved"; 
		 public static final String SNAPReviewApprovedHeader="SNAP Review Approved"; 
		 public static final String SNAPReviewApprovedValue="Your review for SNAP received on $X has been approved.";
		 /**
		  * Differs from SNAPLateReviewApprovedValue only in its first sentence: benefits arrive on
		  * the first day of each month instead of being available today.
		  */
		 public static final String SNAPEarlyReviewApprovedValue="\nBenefits are in your EBT account the first day of each month.\n\t\n"
					+ "If everyone in your household received Supplemental Security Income (SSI), you may "
			 + "submit your SNAP review form to the social security office.";
		/**
		 * Same text as SNAPApproved2MonthSSIFragmentValue. They are separate constants, so editing
		 * one leaves the other unchanged.
		 */
		public static final String SNAPLateReviewApprovedValue="\nBenefits are in your EBT account for you to start using today.\n\t\n"
					+ "If everyone in your household received Supplemental Security Income (SSI), you may "
			 + "submit your SNAP review form to the social security office.";

		public static final String R2SNAPTNAPPLICATIONWITHDRAWALVALUE="You have requested to withdraw your application.\n\t\nYou may reapply.\n";


		 public static final String R2SNAPDNApplicationWithdrawalHeader="SNAP Denied: Application Withdrawn"; 
		 
		 
		 public static final String R2SNAPDNIneligibleStudentHeader="SNAP Denied: Ineligible Student"; 
		 /**
		  * The 80 hours per month here matches the figure in R2SNAPDNABAWDNonComplianceValue, so a
		  * change to it belongs in both texts.
		  */
		 public static final String R2SNAPDNIneligibleStudentValue="Your $X for SNAP received on $Y has been denied because students must work at least 80 hours per "
		 		+ "month or be placed in a work study program.\n"
		 		+ "You may reapply if your circumstances change.\n"
		 		+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
		
		 
		 public static final String R2SNAPDNIneligibleLivingArrangementHeader="SNAP  Denied: Ineligible Living Arrangement"; 
		 public static final String R2SNAPDNIneligibleLivingArrangementValue="You are under age 18, have never been married, and are not living with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.";
		 
		 public static final String R2SNAPDNFailuretocompleteInterviewApplicationHeader="SNAP Denied :  Failure to complete interview at application";
		 /**
		  * The 60 days are counted from the application date. Benefits are then prorated from the
		  * interview date, not from the application date.
		  */
		 public static final String R2SNAPTNFAILURETOCOMPLETEINTERVIEWAPPLICATIONVALUE="You missed your interview appointment.\n\t\nIf you contact us to schedule and complete the interview within 60 days of the date you applied, and you qualify, your benefits will be prorated from the date of the interview.\n\t\nIf it is after this date or you miss this deadline, you will need to reapply.\n";
	
		 public static final String R2SNAPDNFailuretocompleteInterviewReviewHeader="SNAP Denied : Failure to complete interview at review";	 
		 /**
		  * $X is the date the review period ended and $Y the last day to finish the interview.
		  * R2SNAPTNFAILURETOCOMPLETEINTERVIEWREVIEWAFTERREVIEWPERIODEXPIREDVALUE is the text for
		  * when that window has passed.
		  */
		 public static final String R2SNAPTNFAILURETOCOMPLETEINTERVIEWREVIEWBEFOREREVIEWPERIODEXPIREDVALUE="You missed your interview appointment.\n\t\nYour review period ended on $X.\n\t\nIf you contact us to schedule and complete the interview on or before $Y, and you qualify, your benefits will be prorated from the date of the interview. If it is after this date or you miss this deadline you will need to reapply.";

		 /**
		  * No tokens here, so this text can be used unchanged.
		  */
		 public static final String R2SNAPTNFAILURETOCOMPLETEINTERVIEWREVIEWAFTERREVIEWPERIODEXPIREDVALUE="You missed your interview appointment.\n\t\nYou may reapply.";
//		 R2SNAPDN.DN - SNAP Denial Voluntary Quit
		 
		 public static final String R2SNAPDNVoluntaryQuitHeader="SNAP Denied: Unmet work requirements";
		 /**
		  * $R follows the colon with no space and is followed by a newline, so any spacing or list
		  * layout must come from the value put in.
		  */
		 public static final String R2SNAPDNVoluntaryQuitValue="Your $X for the SNAP received on $Y has been denied because following Household members:$R\n"
	 		+ "You may reapply if the household member(s) complies or becomes exempt.\n"
	 		+ "Please contact us if you are approved for TANF or SSI.";
				 

//		 R2SNAPDN - SNAP Denial - Case Member Denied
		 public static final String R2SNAPDNBestNonComplianceHeader="SNAP Denied: BEST Non-Compliance"; 
		 /**
		  * $P sits on its own line for the list of household members.
		  */
		 public static final String R2SNAPDNBestNonComplianceValue="Your $X for SNAP received on $Y has been denied. Below household member(s) failed to comply "
		 		+ "with the Basic Employment Skills Training  Program (BEST).\n$P\n"
		 		+ "You may reapply if household member(s) complies or becomes exempt.\n"
 		+ "Please contact us if you are approved for Temporary Assistance for Needy Families (TANF) or Supplemental Security Income (SSI).";
		

//		 R2SNAPTN - R2 SNAP - Close due to Ineligible Alien
		 
		public static final String R2SNAPDNIneligibleAlienHeader="SNAP Denied : Not a U.S. Citizen or Qualified Alien";
		public static final String R2SNAPDNIneligibleAlienValue="Your $X for SNAP received on $Y has been denied because you are not a U.S. Citizen or Qualified Alien.\nIf your status changes, you may qualify for SNAP. You will need to reapply.";
			
		 
		 public static final String R2SNAPDNParoleHeader="SNAP Denied: Violation of Probation or Parole"; 
		 public static final String R2SNAPDNParoleValue="You cannot qualify for SNAP because you violated terms of probation or parole under federal or state law.\t\nYou can reapply when you are no longer in violation of probation or parole and proof is provided.";
		 
		 public static final String R2SNAPDNTribalCommoditiesValue="Your $X for SNAP received on $Y has been denied because your household received commodities. "
		 		+ "A household that receives commodities cannot receive SNAP in the same month.\n"
		 		+ "You may reapply when you no longer receive commodities.";
		 public static final String R2SNAPDNTribalCommoditiesHeader="SNAP Denied: Tribal commodities"; 

		 public static final String R2SNAPDNAnotherCaseHeader="SNAP Denied: Already received benefits in a ND SNAP case"; 
		 public static final String R2SNAPDNAnotherCaseValue="Your application for SNAP received on $X has been denied because you already receive SNAP benefits in another case.";
		
		 public static final String R2SNAPDNAnotherStateHeader="SNAP Denied: Assistance Received in another State"; 
		 public static final String R2SNAPDNAnotherStateValue="Your application for SNAP received on $X has been denied because you received benefits in another state.";
				
		 public static final String R2SNAPDNQualityControlHeader="SNAP Denied: For refusing to comply with Quality Control"; 
		 public static final String R2SNAPDNQualityControlValue="Your application for SNAP received on $X has been denied because household member(s) refused to participate in the Quality Control review. "
			 		+ "You may qualify when you participate in the review.  "
			 		+ "You would need to reapply.";
			
		 		
		 public static final String R2SNAPDNFelonyDrugDisqualificationHeader="SNAP Denied: For Drug felony"; 
		 public static final String R2SNAPDNFelonyDrugDisqualificationValue="Your $X for SNAP received on $Y has been denied. Your Felony drug conviction disqualifies you.\n"
	 		+ "You may qualify seven years after your conviction date or if the felony has been reduced to a misdemeanor.";
		 
		 public static final String R2SNAPDNOtherReasonValue="Your $X for SNAP received on $X has been denied for the reason listed below:\n"
		 		+ "REASON:  $R\n"
		 		+ "You may reapply if your circumstances change.\n"
		 		+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
		 public static final String R2SNAPDNOtherReasonHeader="SNAP Denied: Other reasons"; 

		 public static final String R2SNAPDNFailedResidencyHeader="SNAP Denied: State Residency"; 
		 public static final String R2SNAPDNFailedResidencyValue="Your application for SNAP received on $X has been denied because you do not live in North Dakota.\n"
		 		+ "You may apply in the state you are living in.";
		
		 public static final String R2SNAPDNExcessAssetsHeader="SNAP Denied: Over the Asset Limit"; 
	 	 public static final String R2SNAPDNExcessAssetsValue="Your $X for SNAP received on $Y has been denied because your assets are over the program limit.\n"
	 		+ "Asset Limit: $I\nYou may reapply if your assets change.\n"
	 		+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
	 		
 		 public static final String R2SNAPDNAssetTransferHeader="SNAP Denied: Disqualifying Transfer Of Assets"; 
		 /**
		  * $P names who gave the assets away, and $A is a list on its own line. $M is the length
		  * in months, and $S to $E the period the household does not qualify.
		  */
		 public static final String R2SNAPDNAssetTransferValue="Your application for the SNAP Program received on $X has been denied because it has been determined that $P gave away the assets listed below:\n"
				 		+ "$A\nWhen an asset is given away for less than it's value, your household does not qualify for a period of time. The length of this disqualification is $M months.\n"
				 		+ "Your household does not qualify for SNAP from $S to $E.";
				 
		 public static final String R2SNAPDNTANFIRServicesHeader="SNAP **Denied** Failure to Verify Assets"; 
		 public static final String R2SNAPDNTANFIRServicesValue="Your $X for SNAP received on $Y has been denied because you failed or refused to provide proof of your assets, "
		 		+ "you do not qualify for TANF Information and Referral services and as a result do not qualify for SNAP.\n"
		 		+ "If you provide proof of your assets, you may qualify for SNAP.  You would need to reapply.\n"
		 		+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
		 public static final String R2SNAPDNIncomeoverLimitHeader="SNAP Denied: Income Over Limit"; 
		 public static final String R2SNAPDNIncomeoverLimitValue="Your $X for SNAP received on $Y has been denied because your Income is over the program limit.\n"
		 		+ "Income Limit: $I\nYou may reapply if your income changes.\n"
		 		+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
	 		

		 public static final String R2SNAPDNZeroDollarBenefitsHeader="SNAP Denied - Zero Benefit"; 
		 /**
		  * Used when the household is found to qualify for no benefit, as opposed to failing an
		  * income or asset limit.
		  */
		 public static final String R2SNAPDNZeroDollarBenefitsValue="Your $X for SNAP received on $Y has been denied because you did not qualify for a benefit.\n"
		 		+ "You may reapply if your circumstances change.";
		 
		 
		 public static final String R2SNAPDNInstitutionalizedHeader="SNAP Denied: Meals provided in institution"; 

		 
	
}
