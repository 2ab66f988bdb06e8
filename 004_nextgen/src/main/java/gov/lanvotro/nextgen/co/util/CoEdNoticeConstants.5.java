package gov.lanvotro.nextgen.co.util;

/**
 * Public string constants used as notice text for TANF and CCAP case actions.
 */
public class CoEdNoticeConstants {
    /**
     * Every field here is a compile-time constant built only from literals, so the compiler copies
     * its text into each class that uses it. After changing a value, recompile those classes as
     * well. Header names mostly pair with a matching Value name, and the TN and DN forms pair with
     * Closing/Closed and Denied headers.
     */
    public static final String R2TANFTNoNewExtension = "\n" +
            "Your lifetime limit extension based on hardship is ending. To receive another extension, a written request must be made to the county social service office. This request should be made 30 days before your case will close and must include proof from a qualified service provider.";
    /**
     * Same sentence as R2TANFNewExtension but with a leading line break, so the two must be edited
     * separately to stay in step.
     */
    public static final String R2FinalTanfValue = "\n" +
            "Your lifetime limit extension based on hardship is ending. Your request for another extension is denied.";
    /**
     * The leading line break puts this citation on its own line below any text placed before it.
     */
    public static final String R2TANFTLifeTimeCode = "\n"+ "This action is based on N.D.A.C. 75-02-01.2-35.1.";
    public static final String R2TANFNewExtension = "Your lifetime limit extension based on hardship is ending. Your request for another extension is denied.";
    public static final String R2TANFTNSanctionNotCorrectedHeader = "TANF Closing - Lost Appeal of Sanction ";
    /**
     * Ends on the $P placeholder with no trailing line break. Paragraphs inside are split by
     * "\n\t\n".
     */
    public static final String R2TANFTNSanctionNotCorrectedValue = "Your Temporary Assistance for Needy Families (TANF) will close at the end of this month because the person(s) listed below did not correct a sanction and lost an appeal of that sanction.\n\t\n" +
            "Sanctioned Person(s) : $P";
    /**
     * Opens with the same "\n\t\n" separator used inside R2TANFTNSanctionNotCorrectedValue, so
     * text ending right before it is set off by a separator line.
     */
    public static final String R2TANFTNSanctionNotCorrectedJobValue =
            "\n\t\n" +
                    "If the sanctioned person(s) applies for TANF at anytime alter the case is closed, the Job " +
                    "Opportunity and Basic Skills (JOBS) or Tribal NEW sanction(s) must be corrected before the person(s) " +
                    "and the other people in your home may qualify for TANF.\n\t\n" +
                    "NOTE: The sanctioned person(s) must complete a Proof of Performance (POP) within 30 days from the " +
                    "date of the new application or the application will be denied.\n\t\n" +
                    "$L should contact me right away to find out how to correct the JOBS or Tribal NEW sanction(s) and " +
                    "if supportive services, such as transportation assistance, are available.";
    /**
     * Opens with "\n\t\n" like R2TANFTNSanctionNotCorrectedJobValue. Its citation list covers all
     * sanction types rather than only child support.
     */
    public static final String R2TANFTNSanctionNotCorrectedCSValue =
            "\n\t\n" +
                    "If you apply for TANF after the case is closed, a referral will be sent to the Child Support " +
                    "Enforcement and the sanctioned person(s) must cooperate with that program, unless the person(s) has " +
                    "a good reason.\n" +
                    "The following is for all Sanctions and will display no matter which sanction is present.This action " +
                    "is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3), and 75-02-01.2-102.\n" +
                    "If you do not reapply and you are working, or working and going to school, you may qualify for Post -TANF Supportive " +
                    "Services.You may receive these services even though your TANF is closing.Contact your JOBS Employment " +
                    "Contractor if you were participating in JOBS or me for information about Post -TANF Supportive Services.";
    public static final String R2TANFTNOtherReasonsHeader = "TANF Closed: Other reasons";
    /**
     * The whole value is the $WC placeholder plus a line break, so the body of this notice comes
     * entirely from what is put in for $WC.
     */
    public static final String R2TANFTNOTHERREASONSVALUE = "$WC\n";
    public static final String R2TANFTNChildSupportSanctionHeader = "TANF Closing: Child Support Sanction Progressed";
    public static final String R2TANFTNJOBSSanctionHeader = "TANF Closing: JOBS Sanction Progressed";
    public static final String R2TANFTNIPVHeader = "TANF Closing: Intentional Program Violation";
    public static final String R2TANFTNIPVValue =
            " Your TANF case will close at the end of $X because the person(s) listed below are disqualified " +
                    "and there are no other people in your home who qualify.\n" +
                    "$P\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-72";
    public static final String R2TANFAPCaseClosedinErrorHeader = "TANF Reopened - Closed in Error";
    public static final String R2TANFAPCaseClosedinErrorValue = "We reopened your TANF case, which was closed in error.";
    public static final String R2TANFDNExcessAssetsHeader = "TANF  Denied: Excess Assets";
    public static final String R2TANFDNExcessAssetsValue =
            "Your total assets are more than the limit. The assets we counted are:\n" +
                    "Value of your assets:$A\n" +
                    "Asset Limit: $L\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-22.";
    public static final String R2TANFDNFailedtoprovideInformationHeader = "TANF Denied: Did Not Provide Information";
    /**
     * Nothing separates $L from "You may reapply", so any line break after the listed items has to
     * come from the value put in for $L.
     */
    public static final String R2TANFDNFailedtoprovideInformationValue =
            "Your application for TANF received on $X has been denied because you did not provide the information below.\n$LYou may reapply.\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-05";
    public static final String R2TANFDNFailedtousePriorResourceHeader = "TANF Denied: Failure to use Prior Resource";
    /**
     * $X is the receipt date and $B the income types; the text after each line break starts with a
     * space.
     */
    public static final String R2TANFDNFailedtousePriorResourceValue = "Your Application for TANF received on $X has been denied because the following person(s) did not apply for all available types of income.\n $P\n Income not applied for: \n $B\n This action is based on N.D.A.C. 75-02-01.2-44.";
    public static final String R2TANFDNIncomeoverLimitHeader = "TANF Denied: Income Over Limit";
    /**
     * The item lines from "Amount of income counted" to the sanction deduction are also repeated
     * literally in TANFBenefitsDecreasedOverpaymentRecoveryValue and
     * TANFBenefitsdecreasedChangeinHouseholdSizeAmountValue. A wording change here does not reach
     * them.
     */
    public static final String R2TANFDNIncomeoverLimitValue =
            "Your Application for the TANF received on $X has been denied because the amount of income we must count is more than the limit allowed for the people in your home, as shown below:\n" +
                    "Amount of income counted - $I\n" +
                    "Extra amount for housing expense - $M\n" +
                    "Extra amount for Transportation for taking part in the JOBS program - $N\n" +
                    "Deduction because of an overpayment - $O\n" +
                    "Deduction because the following children are Benefit Cap - $C\n" +
                    "Deduction because of a Sanction or not meeting JOBS Work Requirement - $J\n" +
                    "You may reapply if your circumstances change.\n" +
                    "You may qualify for help with your child care bills.\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-48.";
    public static final String R2TANFDNLossofContactHeader = "TANF Denied: Loss of Contact";
    public static final String R2TANFDNLossofContactValue =
            "We cannot find or get in touch with you.\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-04.";
    public static final String R2TANFDNNoEligibleChildHeader = "TANF Denied: No eligible child in home";
    public static final String R2TANFDNNoEligibleChildValue =
            "There are no children in your home that qualify.\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-37.";
    public static final String R2TANFDNFailedResidencyHeader = "TANF Denied: State Residency";
    public static final String R2TANFDNFailedResidencyValue =
            "Your application for TANF received on $X has been denied because you do not live in North Dakota.\n" +
                    "You may apply in the state you are living in.\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-13.";
    public static final String R2TANFDNCaretakerRelationshipHeader = "TANF Denied: Not living with Specified Relative";
    /**
     * $P follows "relationship" with no space or line break, so any spacing before the listed
     * children must come from the value put in for $P.
     */
    public static final String R2TANFDNCaretakerRelationshipValue =
            "The child(ren) listed below do not live with a caretaker who is within the 5th degree of relationship$P\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-06";
    public static final String R2TANFDNParticipationinStrikeHeader = "TANF Denied: Participation in a Strike";
    /**
     * Here $A is the kind of request (it is followed by "for TANF"), while in
     * R2TANFDNExcessAssetsValue $A is an asset value. Each letter's meaning comes only from the
     * text around it in its own constant.
     */
    public static final String R2TANFDNParticipationinStrikeValue = "Your $A for TANF received on $X has been denied because the person(s) listed below is on strike.\n$P\n" +
            "This action is based on N.D.A.C. 75-02-01.2-29.";
    public static final String R2TANFDNUpfrontEligibilityJOBSFailureHeader = "TANF Denied: Up-Front Eligibility";
    public static final String R2TANFDNUpfrontEligibilityJOBSFailureValue =
            "Your Application for TANF received on $X has been denied because the person(s) listed below did not cooperate with the Job Opportunity and Basic Skills (JOBS) or Tribal NEW.\n$P\nThis is based on N.D.A.C. 75-02-01.2-03.1, 75-02-01.2-88, and 75-02-01.2-102.";
    public static final String R2TANFDNUpFrontEligibilityChildSupportFailureHeader = "TANF Denied: Up-Front Eligibility Child Support";
    public static final String R2TANFDNUpFrontEligibilityChildSupportFailureValue =
            "Your Application for TANF received on $X has been denied because the person(s) listed below did not return the child support information forms and did not cooperate with Child Support enforcement rules.\n$P\nThis is based on N.D.A.C. 75-02-01.2-03.1";
    public static final String R2TANFDNVoluntaryQuitHeader = "TANF Denied: Voluntary Job quit or refused employment";
    public static final String R2TANFDNVoluntaryQuitValue = "Your application for TANF has been denied because the person(s) listed below  refused or quit a job without a good reason.\n$P\nThis action is based on N.D.A.C. 75-02-01.2-52.";
    public static final String R2TANFDAnotherStateHeader = "TANF  Denied: Assistance Received in another State";
    public static final String R2TANFDAnotherStateValue = "Your Application for TANF received on $X has been denied because you received benefits in another state." +
            "You may reapply when those benefits have ended.\nThis action is based on N.D.A.C. 75-02-01.2-13.";
    public static final String R2TANFDNApplicationWithdrawalHeader = "TANF Denied: Application Withdrawn\t";
    public static final String R2TANFDNApplicationWithdrawalValue = "Your $A for TANF  received on $X has been withdrawn at your request.\nYou may reapply.\nThis action is based on N.D.A.C. 75-02-01.2-03 and 75-02-01.2-04.";
    public static final String R2TANFDNFailedtocompleteEligibilityProcessHeader = "TANF Denied : Failure to Complete Eligibility Process";
    public static final String R2TANFDNFailedtocompleteEligibilityProcessValue = "Your application for the TANF  received on $X has been denied because you did not complete the application process.\nYou may reapply.\nThis action is based on N.D.A.C. 75-02-01.2-04.";
    public static final String R2TANFDNIneligibleAlienHeader = "TANF Denied : Not a U.S. Citizen or Qualified Alien";
    public static final String R2TANFDNIneligibleAlienValue = "Your application for TANF received on $X has been denied because you are not a U.S. Citizen or Qualified Alien.\nIf your status changes, you may qualify for TANF. You will need to reapply.\nThis action is based on N.D.A.C. 75-02-01.2-28 and N.D.A.C. 75-02-01.2-28.1.";
    public static final String R2TANFTNClientRequestHeader = "TANF Closing: Client Request";
    /**
     * Unlike most values, this one ends with a line break after the citation, as do
     * R2TANFTNLOSSOFCONTACTVALUE, R2TANFTNCARETAKERRELATIONSHIPVALUE and
     * R2TANFTNPARTICIPATIONINSTRIKEVALUE.
     */
    public static final String R2TANFTNCLIENTREQUESTVALUE = "You have requested your $P program be closed.\n" +
            "This action is based on N.D.A.C. 75-02-01.2-03.\n";
    public static final String R2TANFTNIncompleteMMRHeader = "TANF Closing: Incomplete MMR";
    public static final String R2TANFTNIneligibleFelonHeader = "TANF Closing: Ineligible Felon";
    /**
     * $P appears twice, and both places get the same value. The sentences are joined without
     * spaces or line breaks, so ":$P" runs straight into "Income", and the listed persons supply
     * any separation.
     */
    public static final String R2TANFTNIneligibleFelonValue =
            "There has been a change in the persons who qualify. The following person(s) is disqualified because the following person(s) listed below have violated terms of " +
                    "their probation or parole under federal or state law:$P" +
                    "Income and Assets of $P are used to decide the $T benefit for the other people in your home." +
                    "This action is based on Public Law 104-193, Sec. 408 (a) (9) (A)";
    public static final String R2TANFTNLossofContactHeader = "TANF Closing: Loss of Contact";
    public static final String R2TANFTNLOSSOFCONTACTVALUE = "We cannot find or get in touch with you.\n" +
            "This action is based on N.D.A.C. 75-02-01.2-04.\n";
    public static final String R2TANFTNMaximumTransitionHeader = "TANF Closing: Maximum Transition";
    public static final String R2TANFTNFailedResidencyHeader = "TANF Closing: State Residency";
    public static final String R2TANFTNFailedResidencyValue = "Your TANF case will be closed on $X because you do not live in the state of North Dakota.\n" +
            "This action is based on N.D.A.C. 75-02-01.2-13.";
    public static final String R2TANFTNCaretakerRelationshipHeader = "TANF Closing: Not living with Specified Relative";
    public static final String R2TANFTNCARETAKERRELATIONSHIPVALUE = "The child(ren) listed below do not live with a caretaker who is within the 5th degree of relationship.\n" +
            "$I\n" +
            "This action is based on N.D.A.C. 75-02-01 .2-06\n";
    public static final String R2TANFTNParticipationinStrikeHeader = "TANF Closing: Participated in Strike";
    public static final String R2TANFTNPARTICIPATIONINSTRIKEVALUE = "The person(s) listed below participated in a strike.\n" +
            "$I\n" +
            "This action is based on N.D.A.C. 75-02-01.2-29.\n";
    public static final String R2TANFTNParoleHeader = "TANF Closing: Violation of Probation or Parole";
    public static final String R2TANFTNParoleValue =
            "You cannot qualify for Temporary Assistance for Needy Families (TANF) or Diversion starting $X." +
                    "\nBecause you violated terms of " +
                    "their probation or parole under federal or state law." +
                    "\nThis action is based on P.L.104-193, Sec 408(a)(9)(A).";
    public static final String R2TANFDNParoleHeader = "TANF Denied: Violation of Probation or Parole";
    /**
     * $C sits mid-sentence before "disqualified" and $T before "benefits". The empty line inside
     * the expression adds nothing to the text.
     */
    public static final String R2TANFDNParoleValue =
            "Your application for TANF has been denied because the person(s) listed below $C disqualified from receiving $T benefits due to the reason(s) listed below:" +
                    "\n$P\n" +

                    "Violated terms of " +
                    "their probation or parole under federal or state law." +
                    "\nIncome and assets of above person(s) are used to decide the TANF or Diversion benefit for the other people in your home." +
                    "\nWhen above person(s) are no longer in violation of probation or parole and proof is provided, he/she may qualify." +
                    "\nThis action is based on P.L. 104-193, Sec 408(a) (9)(A).";
    public static final String R2TANFTNFailuretoCompleteReviewHeader = "TANF closing: Review not Completed";
    public static final String R2TANFTNFailuretoCompleteReviewValue = "You will no longer qualifies for TANF program because you did not complete the review.";
    public static final String R2TANFDNDisqualifyingAssetTransferHeader = "TANF Denied: Disqualifying transfer of assets";
    /**
     * $M is the disqualification length in months, and $S and $E bound the period. In
     * TANFBenefitsDecreasedOverpaymentRecoveryValue, $M and $E mean other things.
     */
    public static final String R2TANFDNDisqualifyingAssetTransferValue =
            "Your application for the TANF Program received on $X has been denied because it has been " +
                    "determined that $P gave away the assets listed below:\n" +
                    "$A\n" +
                    "When an asset is given away for less than its value, your household " +
                    "does not qualify for a period of time. The length of this disqualification is $M months. " +
                    "Your household does not qualify for TANF from $S to $E.\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-26";
    public static final String R2TANFTNDisqualifyingAssetTransferHeader = "TANF Closing: Disqualifying transfer of assets";
    public static final String TANFAllowableexpensesdecreasedHeader = "TANF Benefits decreased -  Allowable expenses decreased";
    /**
     * Ends mid-sentence with "because" and a line break, so the reason has to come from text
     * placed after this value. TANFApprovedBenefitsincreasedValue works the same way.
     */
    public static final String TANFAllowableexpensesdecreasedValue = "Your TANF benefits will decrease because\n";
    public static final String TANFApprovedBenefitsincreasedHeader = "TANF Approved: Benefits increased -  Allowable expenses increased";
    public static final String TANFApprovedBenefitsincreasedValue = "Your TANF benefits will increase because\n";
    public static final String TANFChangedBenefitCapHeader = "TANF Changed: Benefit Cap -Change In Household Composition";
    public static final String TANFChangedBenefitCapValue =
            "Due to the Benefit Cap rules there has been a change in the persons who qualify Added Clients -No longer subject to the Benefit Cap provisions\n" +
                    "Deleted Clients -Subject to the Benefit Cap provisions\n" +
                    "This action is based on ND Century Code 50-09-29(1) (dd).";
    public static final String TANFBenefitsDecreasedOverpaymentRecoveryHeader = "TANF Benefits Decreased- Overpayment Recovery";
    /**
     * $B appears twice, as the decreased benefit and as the basic need. $M also appears twice, as
     * the housing amount and as the month of the report due date. Each placeholder gets one value
     * for both places, so the two lines of each pair always show the same thing.
     */
    public static final String TANFBenefitsDecreasedOverpaymentRecoveryValue =
            "Your benefit decreased to $B because an overpayment is being deducted.\n" +
                    "The following items were used to decide the amount of your benefit:\n" +
                    "Emergency Household Needs - $E\n" +
                    "Job Retention Amount - $Q\n" +
                    "Basic Need for the people in your home - $B\n" +
                    "Prorated Benefit(Due to the Date of Application) - $PR\n" +
                    "Amount of income counted - $I\n" +
                    "Extra amount for housing expense - $M\n" +
                    "Extra amount for Transportation for taking part in the JOBS program - $N\n" +
                    "Deduction because of an overpayment - $O\n" +
                    "Deduction because the following children are Benefit Cap - $C\n" +
                    "Deduction because of a Sanction or not meeting JOBS Work Requirement - $J\n" +
                    "You will not need to complete a new application but you will need to send in a completed monthly report form by the 5th of $M.\n" +
                    "This action is based on N.D.A.C. 75.02-01.2-43, N.D.A.C. 75.02-01.2-71";
    public static final String TANFBenefitsdecreasedChangeinHouseholdSizeHeader = "TANF Benefits decreased - Change in Household size";
    public static final String TANFBenefitsdecreasedChangeinHouseholdSizeValue =
            "Your TANF benefits will decrease because there has been a change in the person(s) who qualify.";
    /**
     * The leading line break lets this item list follow
     * TANFBenefitsdecreasedChangeinHouseholdSizeValue, which ends without one. $PR carries the
     * same "$P" prefix issue noted for the overpayment text.
     */
    public static final String TANFBenefitsdecreasedChangeinHouseholdSizeAmountValue =
            "\nThe following items were used to decide the amount of your benefit:\n" +
                    "Emergency Household Needs - $E\n" +
                    "Job Retention Amount - $Q\n" +
                    "Basic Need for the people in your home - $B\n" +
                    "Prorated Benefit(Due to the Date of Application) - $PR\n" +
                    "Amount of income counted - $I\n" +
                    "Extra amount for housing expense - $M\n" +
                    "Extra amount for Transportation for taking part in the JOBS program - $N\n" +
                    "Deduction because of an overpayment - $O\n" +
                    "Deduction because the following children are Benefit Cap - $C\n" +
                    "Deduction because of a Sanction or not meeting JOBS Work Requirement - $J\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-37";
    /**
     * Starts with a line break and $N, and ends on $A with no trailing line break. In
     * TANFBenefitsdecreasedChangeinHouseholdSizeAmountValue, $N is the transportation amount, so
     * the two meanings must not share one substitution.
     */
    public static final String TANFBenefitsdecreasedChangeinHouseholdSizeaddValue =
            "\n$N The following household member (s) have been added\n" +
                    "$A";
    /**
     * Same layout as TANFBenefitsdecreasedChangeinHouseholdSizeaddValue, with $R in place of $A
     * for the removed members.
     */
    public static final String TANFBenefitsdecreasedChangeinHouseholdSizeremovedValue =
            "\n$N The following household member (s) have been removed\n" +
                    "$R";
    public static final String TANFBenefitsIncreasedChangeinHouseholdsizeHeader =
            "TANF Benefits Increased - Change in Household size";
    public static final String TANFBenefitsIncreasedChangeinHouseholdsizeValue =
            "Your TANF benefits will increase because there has been a change in the person(s) who qualify.";
    public static final String TANFRestoredPendingHearingDecisionHeader = "TANF Restored - Pending Hearing Decision";
    /**
     * $X appears twice, once as the restore start and once as the benefit period, and both places
     * get the same value. $Z is the benefit amount.
     */
    public static final String TANFRestoredPendingHearingDecisionValue =
            "Your TANF benefit, which was reduced or ended, will be restored starting $X because you asked for a " +
                    "fair hearing within the time allowed. You will need to repay this money if the fair hearing " +
                    "officer does not decide in your favor.\n" +
                    "If you are appealing a Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction and you start " +
                    "a Proof of Performance (POP) before the end of the month in which your sanction was supposed to " +
                    "begin, the amount of money you will need to repay may be reduced. " +
                    "The POP must be completed. Contact your JOBS or Tribal NEW Contractor right away to find out what " +
                    "you need to do.\n" +
                    "Your TANF  benefit for $X is $Z.";
    public static final String TANFChangedFelonyHeader =
            "TANF Changed: Convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years";
    /**
     * $P is a single name slot used with "he/ she", so the sentence reads for one person.
     */
    public static final String TANFChangedFelonyValue =
            "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she is convicted " +
                    "of Felony offense involving the possession/ use/ distribution of a controlled substance during the " +
                    "past 7 years.\n" +
                    "You may qualify for TANF, if this conviction is reduced to a misdemeanor or 7 years after the date of your felony drug conviction.\n" +
                    "This action is based on P.L. 104-193, Sec. 115(a).";
    public static final String EmergencyServicesHeader = "Emergency Services";

    /* CCAP constants */
    public static final String R2CCAPDNLossofContactHeader = "CCAP Denied:Loss of Contact";
    /**
     * $A is the kind of request and $X the receipt date, as in the other CCAP denial values below.
     */
    public static final String R2CCAPDNLossofContactValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because we cannot find or get in touch with you.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPTNLossofContactHeader = "CCAP Closing:Loss of Contact";
    public static final String R2CCAPTNLossofContactValue =
            "We cannot find or get in touch with you.";
    public static final String R2CCAPDNExcessIncomeHeader = "CCAP Denied:Income Over Limit";
    public static final String R2CCAPDNExcessIncomeValue = "Your $A for CCAP received on $X has been denied because your Income is over the program limit.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPTNExcessIncomeHeader = "CCAP  Closing:Excess Income";
    public static final String R2CCAPTNExcessIncomeValue = "Your Income is over the program limit.";
    public static final String R2CCAPDNFailuretoprovideMissingVerificationHeader = "CCAP Denied:Did Not Provide Information";
    /**
     * $Y ends a line and is followed by a line break, so the listed items sit between the opening
     * sentence and "You may reapply".
     */
    public static final String R2CCAPDNFailuretoprovideMissingVerificationValue = "Your $A for CCAP received on $X has been denied because you did not provide the information below.\n" +
            "$Y\n" +
            "You may reapply. \n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPTNFailuretoprovideMissingVerificationHeader = "CCAP  Closing:Did Not Provide Information";
    /**
     * The closing form ends on $Y with no citation or trailing line break, unlike the denial form
     * above it.
     */
    public static final String R2CCAPTNFailuretoprovideMissingVerificationValue = "You did not provide the information below.\n" +
            "$Y";
    public static final String R2CCAPDNDoesnotmeetChildCareApplicantRequirementsHeader = "CCAP Denied: Applicant Not in Household";
    public static final String R2CCAPDNDoesnotmeetChildCareApplicantRequirementsValue = "Your $A for CCAP received on $X has been denied because the applicant is not in the household.\n" +
            "You may reapply if your circumstances change.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPTNDoesnotmeetChildCareApplicantRequirementsHeader = "CCAP Closed: Applicant Not in Household";
    public static final String R2CCAPTNDoesnotmeetChildCareApplicantRequirementsValue = "The applicant is not in the household.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPDNStateResidencyHeader = "CCAP Denied: State Residency";
    public static final String R2CCAPDNStateResidencyValue = "Your $A for CCAP received on $X has been denied because you do not live in North Dakota. \n" +
            "You may apply in the state you are living in.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPDNNoEligibleChildrenHeader = "CCAP Denied: No Eligible Children";
    public static final String R2CCAPDNNoEligibleChildrenValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there are no eligible children in the household.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPTNNoEligibleChildrenHeader = "CCAP Closed: No Eligible Children";
    public static final String R2CCAPTNNoEligibleChildrenValue = "There are no eligible child(ren) in the household.";
    public static final String R2CCAPDNExcessAssetsHeader = "CCAP Denied: Excess Assets";
    public static final String R2CCAPDNExcessAssetsValue = "Your CCAP $A received on $X has been denied  because your total assets are over the eligibility limits for CCAP.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPTNExcessAssetsHeader = "CCAP Closing: Excess Assets";
    public static final String R2CCAPTNExcessAssetsValue = "Your total assets are over the eligibility limits.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPDNNovalidCaretakerHeader = "CCAP Denied: No Eligible Caretaker";
}
