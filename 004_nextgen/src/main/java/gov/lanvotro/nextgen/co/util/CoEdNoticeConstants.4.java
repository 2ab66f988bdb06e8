package gov.lanvotro.nextgen.co.util;

// Notice header and body text for SNAP, health care and TANF decisions.
public class CoEdNoticeConstants {
	/*****************************************************************************************
	*Notices for SNAP-Denial
	******************************************************************************************/
	public static final String R2SNAPDNInstitutionalizedValue = "Your $X for SNAP received on $Y has been denied because your meals are provided where you are currently living.\n"
			+ "You may reapply if your circumstances change.";

	/**
	 * This header text is the same as the one used for the expired-review-period notice. Changing
	 * one does not change the other.
	 */
	public static final String R2SNAPDNFailuretoCompleteReviewHeader = "SNAP Denied: Failed to provide the Proof at Review";
	/**
	 * $M runs straight into "Your review period ended", so the text put in for $M must end with
	 * its own line break.
	 */
	public static final String R2SNAPDNFailuretoCompleteReviewValue =
			"Your review for SNAP  received on $Y has been denied because you have not provided the information below.\n" 
					+ "$MYour review period ended $Y."
					+ "If you provide this information on or before $Z, and you qualify, your benefits will be determined from the date we receive your information."
					+ "If you miss this deadline you will need to reapply.";

	public static final String R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredHeader = "SNAP Denied: Failed to provide the Proof at Review";
	/**
	 * $M is again followed directly by the next sentence, so its text must end with a line break.
	 */
	public static final String R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredValue = "Your review for SNAP  received on $X has been denied because you have not provided the information below.\n"
			+ "\t $MYour review period ended $Y.";
	/**
	 * Review and NotReview differ only in the deadline token, $A or $B. Every trailing part here
	 * opens with a newline so it can be appended after the main text without a separator.
	 */
	public static final String R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredReview =
			"\nIf you provide this information on or before $A, and you qualify, your benefits will be determined from the date we receive your information.";
	public static final String R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredNotReview = "\nIf you provide this information on or before $B, and you qualify, your benefits will be determined from the date we receive your information."; 
	/**
	 * This closing sentence is kept on its own and also opens with a newline.
	 */
	public static final String R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredCommon = "\nIf you miss this deadline you will need to reapply.";

	/***************************************************************************************
	 *Notices for SNAP Close
	 ***************************************************************************************/
	public static final String R2SNATNPIDeceasedHeader = "SNAP Closed: ";
	public static final String R2SNATNPIDeceasedValue = "Your SNAP case has been closed on $X because all household members are deceased.";

	public static final String R2SNAPTNWorkRegistrationNonComplianceHeader = "SNAP Closing: Work Registration Non Compliance";
	/**
	 * The text opens and closes with a newline, so it can sit between other parts without extra
	 * separators.
	 */
	public static final String R2SNAPTNWorkRegistrationNonComplianceValue =
			"\n$I did not sign the work registration form. You will not qualify until you comply with the requirements for participation or become exempt from the work requirements.\n";

	/**
	 * $Y here is a count of months, not a date.
	 */
	public static final String R2SNAPTNWorkRegistrationNonComplianceValueCondition =
			"\nYou will not qualify for $Y months unless you become exempt from the work requirements. If you are not exempt and you comply, you may qualify after this time period.\n" 
					+ "You would need to reapply.";

	/**
	 * This text differs from the common closing text below only in "and can" versus "and you can".
	 * An edit to one is not carried to the other.
	 */
	public static final String R2SNAPTNWorkRegistrationNonComplianceValueCommon =
			  "\nYou can check your EBT balance by calling the client helpline at \r$H and can use any remaining benefits in your account.\n"
					  + "Benefits not used within 365 days will be removed. Your North Dakota \rEBT card may be used in any state.";
	/**
	 * This is a separate copy of the EBT balance text, so keep it in step with the work
	 * registration version.
	 */
	public static final String R2SNAPTNCommonValue = "\nYou can check your EBT balance by calling the client helpline at \r$H and you can use any remaining benefits in your account.\n"
			+ "Benefits not used within 365 days will be removed. Your North Dakota \rEBT card may be used in any state.";

	public static final String R2SNAPTNBestNonComplianceHeader = "SNAP Closing: BEST Non-Compliance";
	/**
	 * $S and $E bound the disqualification period. The text both starts and ends with a newline.
	 */
	public static final String R2SNAPTNBestNonComplianceValue =
			"\n$I failed to comply with the Basic Employment Skills Training  Program (BEST) and is disqualified from $S to $E.\n" 
					+ "You will not qualify until you comply with the requirements for participation or become exempt from the work requirements."
					+ "If you are not exempt from the work requirements and comply with BEST, you may qualify after this time period.\n";

	public static final String R2SNAPTNQualityControlHeader = "SNAP Closing: Refusing to Comply with Quality Control";
	public static final String R2SNAPTNQualityControlValue = "Household member(s) refused to participate in the Quality Control review.\n"
			+ "\t\nYou may qualify when you participate in the review.\n"
			+ "\t\nYou may reapply.";
	public static final String R2SNAPTNExcessAssetsHeader = "SNAP Closing: Excess assets";

	public static final String R2SNAPTNExcessAssetsValue = "Your assets are over the program limit.\n"
			+ "\t\nYou may reapply if your assets change.\n";
	public static final String R2SNAPTNAssetTransferHeader = "SNAP Closing: Disqualifying Transfer Of Assets";
	/**
	 * $A stands on a line of its own, so a multi-line asset list fits between the opening line and
	 * the explanation. $M is a month count, and $S and $E are the start and end of the
	 * disqualification.
	 */
	public static final String R2SNAPTNDISQUALIFYINGASSETTRANSFERVALUE =
			"It has been determined that $I gave away the assets listed below:\n" + "$A\n"
					+ "\t\nWhen an asset is given away for less than it's value, your household does not qualify for a period of time. The length of this disqualification is $M months. Your household does not qualify for SNAP from $S to $E.\n\t\nYou may reapply.\n"; 

	public static final String R2SNAPTNIncomeoverLimitHeader = "SNAP Closing: Income Over Limit";
	public static final String R2SNAPTNIncomeoverLimitValue = "Your Income is over the program limit.\n"
			+ "\t\nYou may reapply if your income changes.";

	public static final String R2SNAPTNInstitutionalizedHeader = "SNAP Closing: Meals provided in institution";
	public static final String R2SNAPTNInstitutionalizedValue = "\n\t\n$I's meals are provided where you are currently staying.\n";

	public static final String R2SNAPTNFailedResidencyHeader = "SNAP Closing: State Residency";
	public static final String R2SNAPTNFailedResidencyValue = "$I does not live in the state of North Dakota. You may apply in the state you are living in.";

	public static final String R2SNAPTNOtherReasonHeader = "SNAP Closed: Other reasons";
	/**
	 * The whole body is the $WC token between newlines, so all of the wording comes from the
	 * replacement.
	 */
	public static final String R2SNAPTNOtherReasonValue = "\n$WC\n";

	public static final String R2SNAPTNFelonyDrugDisqualificationHeader = "SNAP Closed: Drug Felony";
	public static final String R2SNAPTNFelonyDrugDisqualificationValue = "$I is disqualified from receiving SNAP benefits due to a conviction of a felony involving the possession, use, or distribution of a controlled substance during the past seven (7) years. You may qualify seven (7) years after your conviction date or if the felony has been reduced to a misdemeanor.";
	public static final String R2SNAPTNNotaSeparateHouseholdHeader = "SNAP Closing: Not a Separate Household";
	public static final String R2SNAPTNNotaSeparateHouseholdValue = "You are considered part of the household you live with and cannot receive benefits separately.\n"
			+ "\t\nYou may reapply.\n";

	public static final String R2SNAPTNTANFWorkRequirementsNonComplianceHeader = "SNAP Closing - TANF Work Requirements Non-Compliance";
	public static final String R2SNAPTNTANFWorkRequirementsNonComplianceValue = "$I did not comply with the JOBS program work requirements of TANF. You will not qualify until you comply with the requirements for participation or becomes exempt from the work requirements.";

	/***************************************************************************************
	 *Notices for Health Care Coverage Close
	 ***************************************************************************************/

	public static final String R2HCCDNNotinavalidlivingarrangementHeader = "Health Care Coverage Closure: failed AHIH Living arrangement";
	public static final String R2HCCDNNotinavalidlivingarrangementValue = "These people do not qualify for Medicaid because they are no longer members of your household.";

	public static final String R2HCCTNNotmeetPregnancyrequirementsHeader = "Health Care Coverage Closing: Pregnancy Ended - No 60 Days";
	public static final String R2HCCTNNotmeetPregnancyrequirementsValue = "You do not qualify for Health Care Coverage because you are no longer pregnant.\n"
			+ "This action is based on N.D.A.C. 75-02-02.1-05.";

	/***********************************************************************************
	 *Notices for Health Care Coverage Approved
	 ***********************************************************************************/
	public static final String R2MAAPApplicationApprovedHeader = "Health Care Coverage Approved: Application Approved";
	/**
	 * $R is the date after which a review form is needed.
	 */
	public static final String R2MAAPApplicationApprovedValue = "Your application for Health Care Coverage received on $X has been approved starting $Y.\n"
			+ "Your coverage may change if your household's situation changes.\n"
			+ "You must submit a review form to continue to receive coverage after $R.";

	/***********************************************************************************
	 *Notices for TANF Approved
	 ***********************************************************************************/

	public static final String R2TanfApprovedHeader = "TANF Approved:";
	/**
	 * $X is the received date and $Y the start date.
	 */
	public static final String R2TanfApprovedValue = "Your application for TANF received on $X has been approved starting $Y.\n"
			+ "Benefits for the first month have been prorated starting with the date you qualified.";
	/**
	 * Here $S takes the outcome word ("has been $S") and $P the program name.
	 */
	public static final String R2TanfApprovedAppDateFragment = "Your application for $P received on $X has been $S.";

	/**
	 * This repeats the second sentence of the approval text above, so changes to the proration
	 * wording belong in both.
	 */
	public static final String R2TanfApprovedProrationFragment =
			"\n\t\nBenefits for the first month have been prorated starting with the date you qualified.";

	/**
	 * $P appears twice and both take the same program name.
	 */
	public static final String R2TANFSuspendMonthFragment = "The income counted to determine benefits is more than the income limit because a person in your home received an extra check. You will not receive $P benefits for the month. The amount you will receive in future months may change.\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-49.";

	/**
	 * $P is the program whose benefit is restored.
	 */
	public static final String R2TanfChangePendingHearingDecisionFragment = "Your $P benefit, which was reduced or ended, will be restored because you asked for a fair hearing within the time allowed. You will need to repay this money if the fair hearing officer does not decide in your favor.\n"
			+ "If you are appealing a Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction and you start a Proof of Performance (POP) before the end of the month in which your sanction was supposed to begin, the amount of money you will need to repay may be reduced. The POP must be completed. Contact your JOBS or Tribal NEW Contractor right away to find out what you need to do.\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-71 and 75-02-01.2-79.\n";

	public static final String R2TanfEligiblePersonFragment = "\n" + "\t\nThe following household member(s) are included in the benefit:\n$I";

	/**
	 * Unlike the included-members fragment, this one has no token, so the excluded names are not
	 * part of this text.
	 */
	public static final String R2TanfInEligiblePersonFragment =
			"\n" + "\t\nThe following household member(s) are not included in the benefit:";

	public static final String R2TanfApprovedIncDecValue = "Your TANF benefits for the month of $M have $I because: \n"
			+ "$RThis action is based on N.D.A.C. 75-02-01.2-56.\n\t\nThe amount you receive in future months may change.";

	/**
	 * $MON and $AMT are multi-letter tokens, as is $WC in the other-reasons text. If $M or $A were
	 * replaced first, the replacement would cut into these longer tokens. So the longer names must
	 * be replaced first or matched as whole tokens.
	 */
	public static final String R2TanfApprovedSameBenefitValue = "Your TANF benefits for the month of $MON will remain $AMT.\n"
			+ "Your benefit may change if your household's situation changes.\n"
			+ "The amount you receive in future months may change.";
	public static final String R2TanfApprovedCommonTextForItems = "\n"
			+ "\t\nThe following items were used to decide the amount of your benefit:";
	/**
	 * Each line carries one amount token. The list opens with a newline and its last line has no
	 * line break.
	 */
	public static final String R2TanfApprovedBenefitConsiderationItems = "\n"
			+ "Basic Need for the people in your home - $B\n" + "Amount of income counted - $I\n"
			+ "Extra Amount for Special Item of Need - $S\n"
			+ "Extra amount for Transportation for taking part in the JOBS program - $N\n"
			+ "Deduction because of an overpayment - $O\n"
			+ "Deduction because of a Sanction or not meeting JOBS Work Requirement - $J\n"
			+ "Deduction for Benefit Cap - $C";
	/**
	 * This is the same layout as the TANF items list but uses Diversion items. $E is the emergency
	 * needs amount.
	 */
	public static final String R2DiversionBenefitConsiderationItems =
			"\n"
					+ "Emergency Household Needs - $E\n"
					+ "Amount of income counted - $I\n"
					+ "Deduction because of an overpayment - $O"; 

	/**
	 * $Q is the job retention amount. The rest of the lines match the TANF items list, so wording
	 * changes should be made in both.
	 */
	public static final String R2TransitionBenefitConsiderationItems =
    		"\n"
    				+ "Job Retention Amount - $Q\n"
    				+ "Amount of income counted - $I\n"
    				+ "Extra Amount for Special Item of Need - $S\n"
    				+ "Extra amount for Transportation for taking part in the JOBS program - $N\n"
    				+ "Deduction because of an overpayment - $O\n"
    				+ "Deduction because of a Sanction or not meeting JOBS Work Requirement - $J\n"
    				+ "Deduction for Benefit Cap - $C";

    public static final String R2TanfApprovedZeroValue =
			"\n" + "\t\nYour benefit will be zero because of an overpayment deduction.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-71.";
	public static final String R2TanfApprovedPAPValue =
			"\n"
					+ "\t\nDuring the first 4 months of TANF, the benefit for $I will not be \r"
					+ "included until this persons(s) meets the Job Opportunity and Basic Skills (JOBS) Program work requirements.  To meet the work requirements $I must take part in an approved activity for an average of 25 hours per week if the person(s) has a child under age 6.  If $I does NOT have a child under age 6, the person(s) must participate an average of 35 hours per week. The work requirements are in the Employability Plan (EP).\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-79.\n";

	/**
	 * 13 months is the limit on the earned income deduction. The per-person month counts follow in
	 * $I.
	 */
	public static final String R2TanfApprovedTPLValue =
			"\n" + "\t\nAn amount is subtracted from earned income for a limit of 13 months. "
					+ "Listed below is each person and the number of months this person(s) has received this deduction.\n$I";
	/**
	 * The citation is kept apart so it can be placed after the person list.
	 */
	public static final String R2TanfApprovedTPLNDACValue =
			"This action is based on N.D.A.C. 75-02-01.2-51.";

	public static final String R2TanfApprovedCAPValue =
			"\t\nEffective July 1, 1998 $P rules say that a child does not qualify to receive $P benefits if that "
					+ "child was conceived in a month one or both adult parent(s) received $P benefits. "
					+ "Should your $P case close and remain closed for 12 continuous months,"
					+ "that child is no longer Benefit Cap and may qualify for $P benefits.\n"
					+ "The following child(ren) is Benefit Cap and does not qualify:$I"
					+ "This action is based on N.D . Century Code 50-09-29(1) (v).";

	/**
	 * This starts with the same paragraph as the potential transition text below, so edits to that
	 * wording belong in both.
	 */
	public static final String R2TanfApprovedAlwaysValue =
			"\n"
					+ "\t\nIf your earned income is more than the TANF limit, you may qualify for Transition Assistance "
					+ "for up to six (6) months. Transition Assistance offers monthly cash incentives to support job "
					+ "retention and helps pay 100% of your childcare costs up to the childcare rate limit for the age of the child.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.3.\n"
					+ "TANF benefits are paid on a prepaid debit card or by a check made out to a third party. If you do not have a prepaid debit card, you should receive one within 10 days. (Please review the prepaid debit card Client Handbook for more information).\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.3.";

	public static final String R2TanfApprovedPotentialTransitionValue =
			"\n" + "\t\nIf your earned income is more than the TANF limit, you may qualify for Transition Assistance "
					+ "for up to six (6) months. Transition Assistance offers monthly cash incentives to support job "
					+ "retention and helps pay 100% of your childcare costs up to the childcare rate limit for the age of the child.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.3.";

	/**
	 * $10.00 is literal text, not a token: in Java "$1" has no special meaning, and only later
	 * replacement of "$" tokens could touch it.
	 */
	public static final String R2TanfApprovedBelow10Value =
			"\n" + "\t\nRules do not allow $P benefits of less\r"
					+ " than $10.00 to be paid. \n" + "This action is based on N.D.A.C. 75-02-01.2-43.";

	/**
	 * This text is identical to the monthly report text further down. Both must change together to
	 * stay the same. $D completes "the 5th of".
	 */
	public static final String R2TanfApprovedAbove10Value =
			"\n"
					+ "\t\nYou will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $D.";

	/**
	 * Four months within 12 is the same limit stated in the Diversion approval text.
	 */
	public static final String R2DiversionApprovedValue =
			"\n"
					+ "\t\nYou may receive up to four months of Diversion benefits within a 12-month period. The benefit for this month counts as one of the four months.";

	/**
	 * This is a duplicate of the above-10 text, with the same $D token.
	 */
	public static final String R2TanfApprovedMonthlyReportValue =
			"\n"
					+ "\t\nYou will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $D.";

	public static final String TANFApprovedSuspendMonthHeader = "TANF Approved: Suspend Month";
	/**
	 * In this text $M is the housing expense amount and $C the Benefit Cap deduction, not a month
	 * or a list. Token letters only mean something within one constant. $S appears three times, so
	 * the approval start and the suspended month always print the same value.
	 */
	public static final String TANFApprovedSuspendMonthValue =
			"Your application for TANF received on $X has been approved starting $S. The income counted to determine benefits for $S is more than the income limit because a person in your home received an extra check. You will not receive TANF  benefit for the month of $S.The amount you will receive in future months may change.\n"
					+ "The following items were used to decide the amount of your benefit:\n"
					+ "Benefit - $K\n" + "Emergency Household Needs - $E\n" + "Job Retention Amount - $Q\n\n"

					+ "Basic Need for the people in your home - $B\n"
					+ "Extra amount for housing expense - $M\n"
					+ "Extra amount for Transportation for taking part in the JOBS program - $N\n\n"
					+ "Amount of income counted - $I\n\n" + "Deduction because of an overpayment - $O\n"
					+ "Deduction because the following children are Benefit Cap - $C\n"
					+ "Deduction because of a Sanction or not meeting JOBS Work Requirement - $J\n\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-49.";

	/**
	 * The child list $C stands on its own line.
	 */
	public static final String TANFApprovedSuspendMonthBenefitCapValue =
			"Effective July 1, 1998 TANF rules say that a child does not qualify to receive TANF benefits if that "
					+ "child was conceived in a month one or both adult parent(s) received TANF benefits. "
					+ "Should your TANF case close and remain closed for 12 continuous months,"
					+ "that child is no longer Benefit Cap and may qualify for TANF benefits.\n"
					+ "The following child(ren) is Benefit Cap and does not qualify:\n" + "$C\n"
					+ "This action is based on N.D . Century Code 50-09-29(1) (dd).";

	public static final String TANFApprovedDiversionApprovalHeader = "Diversion Approval:";
	/**
	 * $B is the amount the household will receive.
	 */
	public static final String TANFApprovedDiversionApprovalValue =
			"Your application for Diversion received on $X is approved starting $Y. You will receive $B. You may receive up to four months of Diversion benefits within a 12-month period. The benefit for this month counts as one of the the four months.\n"
					+ "Diversion benefits are paid on a prepaid debit card or by a check made out to a third party. If you do not have a prepaid debit card, you should receive one within 10 days. (Please review the prepaid debit card Client Handbook for more information).\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.1.";

	public static final String TANFReviewApprovedHeader = "TANF Approved: Review Approved";
	/**
	 * $Y appears twice and both take the same value.
	 */
	public static final String TANFReviewApprovedValue =
			"Your review for the Temporary Assistance for Needy Families (TANF) received on $X has been approved for $Y through $Z."
					+ "For the month of $Y  your household will receive $B in TANF benefits."
					+ "Your benefit may change if your household's situation changes.\n"
					+ "You must submit a review form to continue to receive benefits after $R.";

	public static final String ACA0129NoCoPayHeader = "";
	public static final String ACAPassMedicaidHeader = "";

	/*****************************************************************************************
	 *Notices for TANF-Denial
	 ****************************************************************************************/

	public static final String R2TANFDNAnotherCaseHeader = "TANF Denied : Receiving benefits in other case";
	/**
	 * $X is the only token.
	 */
	public static final String R2TANFDNAnotherCaseValue = "Your Application for the TANF received on $X has been denied because  you received TANF benefits in another case\n"
			+ "You may reapply if your circumstances change.";

	/*****************************************************************************************
	 *TANFDN NOTICE WITH HEADERS
	 *****************************************************************************************/

	public static final String R2TANFDNFelonyDrugDisqualificationHeader = "TANF Denied: Drug Felony Conviction";
	/**
	 * $C stands where the verb belongs ("$C disqualified"), so its word must agree with how many
	 * people $P lists. $T takes the program name.
	 */
	public static final String R2TANFDNFelonyDrugDisqualificationValue = "The person(s) listed below $C disqualified from receiving $T benefits due to the reason(s) listed:\n"
			+ "$P\n"
			+ "Convicted of a felony involving the possession, use, or distribution of a controlled substance during the past seven (7) years. He/she cannot qualify.Income and assets of above individual(s) are used to decide the TANF or Diversion benefit for the other people in your home.You may qualify for TANF if this conviction is reduced to a misdemeanor or seven (7) years after the date of your felony drug conviction.\n"
			+ "This action is based on P.L. 104-193, Sec 115 (a)";

	public static final String R2TANFDNFleeingFelonHeader = "TANF Denied: Fleeing Felon";
	/**
	 * $C again stands in for the verb before "fleeing", and it must agree with the number of
	 * people in $P.
	 */
	public static final String R2TANFDNFleeingFelonValue = "Your Application for TANF received on $X has been denied because the following person(s) $C fleeing from the law for a felony conviction or charge.\n"
			+ " $P\n"
			+ "This action is based on P.L. 104-193, Sec 408(a) (9) (A).";

	public static final String R2TANFDNIneligibleFelonHeader = "TANF Denied: Ineligible Felon";
	public static final String R2TANFDNIneligibleFelonValue = "Your Application for TANF received on $X has been denied because the following person(s) listed below have violated terms of their probation or parole under federal or state law:\n"
			+ "$P\n"
			+ "This action is based on Public Law 104-193, Sec. 408 (a) (9) (A)";

	public static final String R2TANFDNMinorParentinIneligibleLivingArrangementHeader =
			"TANF  Denied: Minor Parent in an Ineligible Living Arrangement";
	public static final String R2TANFDNMinorParentinIneligibleLivingArrangementValue =
			"Your application for TANF received on $X has been denied because you are under age 18, have never been married, and are not living with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-37.";

	public static final String R2TANFDNLifetimeLimitMetHeader = "TANF Denied: Lifetime Limit Met";
	/**
	 * This has no tokens. The hardship and citation fragments below each open with a newline so
	 * they can follow it.
	 */
	public static final String R2TANFDNLifetimeLimitMetValue = "You, or a person in your home, have received 60 months of benefits which is the limit you may receive in your lifetime. You no longer meet the rules to receive benefits.";

	public static final String R2TANFHardShipValue = "\nYour request for hardship is denied.";

	public static final String R2TANFLifeTimeValue = "\nThis action is based on N.D.A.C. 75-02-01.2-35.1.";

	public static final String R2TANFDNOtherReasonsHeader = "TANF Denied: Other reasons";
	/**
	 * The reason text $R is set on its own labelled line.
	 */
	public static final String R2TANFDNOtherReasonsValue = "Your Application for the TANF received on $X has been denied for the reason listed below: \n"
			+ "REASON:  $R \n" + "You may reapply if your circumstances change.";

	public static final String R2TANFDNIPVHeader = "TANF  Denied: Intentional Program Violation";
	/**
	 * $P holds the disqualified people and stands on its own line.
	 */
	public static final String R2TANFDNIPVValue = "The person(s) listed below are disqualified and there are no other people in your home who qualify.\n$P\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-72";

	/******************************************************************************************
	 *TANFTN NOTICE WITH HEADERS
	 ******************************************************************************************/

	public static final String R2TANFTNFelonyDrugDisqualificationHeader = "TANF Closed: Drug Felony Conviction";
	/**
	 * $C is the verb before "disqualified", as in the denial text, and $B completes "the end of
	 * the".
	 */
	public static final String R2TANFTNFelonyDrugDisqualificationValue = "Your TANF case will close at the end of the $B because the person(s) below $C disqualified from receiving TANF benefits due to a conviction of a felony involving the possession, use,or distribution of a controlled substance during the past seven (7) years. \n"
			+ "$P\n"
			+ "Income and assets of the above person(s) are used to decide the TANF or Diversion benefit for the other people in your home. \n"
			+ "You may qualify seven (7) years after your conviction date or if the felony has been reduced to a misdemeanor. \n"
			+ "This action is based on P.L. 104-193, Sec 115(a).";

	public static final String R2TANFTNFleeingFelonHeader = "TANF Closing: Fleeing Felon";
	/**
	 * This text ends with $P and a space and carries no legal citation. The citation and the
	 * income sentence are in the separate constant that follows.
	 */
	public static final String R2TANFTNFleeingFelonValue = "Your TANF case will close at the end of $X because the following person(s) $C fleeing from the law for a felony conviction or charge.\n"
			+ "$P ";
	/**
	 * $P appears twice and both take the same person text. $T takes the program name.
	 */
	public static final String R2TANFTNFleeingFelonValue1 = "Income and Assets of $P are used to decide the $T benefit for the other people in your home.\n"
			+ "When $P is no longer fleeing from the law, and proof is provided, he/she may qualify.\n"
			+ "This action is based on P.L. 104-193, Sec 408(a) (9) (A).";

	public static final String R2TANFTNMinorParentinIneligibleLivingArrangementHeader = "TANF Closing: Minor Parent in an Ineligible Living Arrangement";
	public static final String R2TANFTNMINORPARENTININELIGIBLELIVINGARRANGEMENTVALUE = "You are under age 18, have never been married, and are not living with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-37.\n";

	public static final String R2TANFTNLifetimeLimitMetHeader = "TANF Closing: Lifetime Limit Met";
	/**
	 * 60 months matches the limit in the denial text and in the exception list below.
	 */
	public static final String R2TANFTNLIFETIMELIMITMETVALUE = "You, or a person in your home, received 60 months of TANF, which is the limit you may receive in your lifetime. TANF received from another State or Tribal TANF Program are countable towards Lifetime limit.";

	/**
	 * This opens with a newline so it can follow the lifetime limit text.
	 */
	public static final String R2TANFTNNoLifeTimealue =
			"\n"
					+ "You may receive more than 60 months of TANF if you are:\n"
					+ "*Incapacitated or disabled,\n"
					+ "*Taking care of a spouse or child who is incapacitated or disabled,\n"
					+ "*Age 65 or older,\n"
					+ "*A victim of domestic violence,\n"
					+ "*Lived on an Indian Reservation where the unemployment rate is 50% or more.\n"
					+ "If one of these reasons applies, a written request must be made to the county "
					+ "social service office. This request should be made 30 days before your case will "
					+ "close and must include proof from a qualified service provider.";

	/**
	 * This opens with a newline so it can follow the lifetime limit text.
	 */
	public static final String R2TANFTNNoExtensionValue =
			"\n" + "Your request for extension based on a hardship is denied.";
}
