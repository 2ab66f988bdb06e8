package gov.lanvotro.nextgen.co.util;

/**
 * Notice header and body texts kept as String constants, usually in Header/Value pairs. Each is a
 * static final String built only from literals, so it is a compile-time constant and is copied
 * into every class that reads it. After editing a text, recompile the classes that use it or they
 * keep the old wording. Tokens such as $A or $X are literal characters here. Renaming or removing
 * one changes what any search for that token finds.
 */
public class CoEdNoticeConstants {

    public static final String R2CCAPDNNovalidCaretakerValue = "Your $A for CCAP received on $X has been denied because there is no eligible caretaker in the household.\nYou may reapply if your circumstances change.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPTNNovalidCaretakerHeader = "CCAP Closed: No Eligible Caretaker";
    public static final String R2CCAPTNNovalidCaretakerValue = "There is no eligible caretaker or a valid caretaker relationship in the household.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPDNAnotherCaseHeader = "CCAP Denied - Receiving benefits in another case";
    public static final String R2CCAPDNAnotherCaseValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because you received CCAP benefits in another case.\nYou may reapply if your circumstances change.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPDNIPVHeader = "CCAP Denied:Intentional Program Violation";
    public static final String R2CCAPDNIPVValue = "Your $A  for CCAP received on $X has been denied because you or someone else in your household has an active IPV.\nThis action is based on N.D.A.C. 75-02-01.3-02. and N.D.A.C. 75-02-01.3-12.";
    public static final String R2CCAPTNIPVHeader = "CCAP Closing:Intention Program Violation";
    public static final String R2CCAPTNIPVValue = "You or someone else in your household has an active Intentional Program Violation (IPV).";
    public static final String R2CCAPDNFailedCitizenshipHeader = "CCAP Denied : Not a U.S. Citizen or Qualified Alien";
    public static final String R2CCAPDNFailedCitizenshipValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because the children for whom assistance was requested are not US Citizens or Qualified Aliens.\nThis action is based on N.D.A.C. 75-02-01.3-02. \nThis action is based on N.D.A.C. 75-02-01.3-02. ";
    public static final String R2CCAPDNApplicationWithdrawnHeader = "CCAP Denied: Application Withdrawn";
    public static final String R2CCAPDNApplicationWithdrawnValue = "Your $A for CCAP received on $X has been withdrawn at your request.\nYou may reapply.\nThis action is based on N.D.A.C. 75-02-01.3-02. ";
    public static final String R2CCAPTNClientRequestHeader = "CCAP Closing:Client Request";
    public static final String R2CCAPTNClientRequestValue = "You have requested your CCAP to be closed.";

    public static final String R2CCAPTNReviewnotCompletedHeader = "CCAP closing: Review not Completed";
    /**
     * The citation is joined with + and starts on a new line. Joining literals happens at compile
     * time, so the result is still one constant.
     */
    public static final String R2CCAPTNReviewnotCompletedValue = "You did not complete the review."
            + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";

    public static final String R2CCAPDNNoChildCareNeedHeader = "CCAP Denied: No Child Care Need";
    public static final String R2CCAPDNNoChildCareNeedValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there is no child care need.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPTNNoChildCareNeedHeader = "CCAP Closed: No Child Care Need";
    public static final String R2CCAPTNNoChildCareNeedValue = "Your CCAP case has been closed because there is no child care need.\nThis action is based on N.D.A.C. 75-02-01.3-03.";
    public static final String R2CCAPDNNoAllowableActivityHeader = "CCAP Denied: No Allowable Activity";
    public static final String R2CCAPDNNoAllowableActivityValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there are no Allowable Activities.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    public static final String R2CCAPTNNoAllowableActivityHeader = "CCAP Closed: No Allowable Activity";
    public static final String R2CCAPTNNoAllowableActivityValue = "There are no Allowable Activities.";
    /**
     * The header is "CCAP Closed: " with a trailing space, so anything concatenated to it follows
     * right after that space.
     */
    public static final String R2CCAPTNPrimaryIndividualDiedHeader = "CCAP Closed: ";
    public static final String R2CCAPTNPrimaryIndividualDiedValue = "Your CCAP case has been closed on $X because all household members are deceased.";
    public static final String R2CCAPAPApplicationApprovedHeader = "CCAP Application Approved:";
    /**
     * Each "\n\t" pair gives a line holding only a tab, which works as a blank spacer between the
     * $W and $S blocks. "$Q" comes right after "changes." with no separator, so text placed there
     * must bring its own leading newline. ReviewSubmissionLineValue and R2CCAPAPApplicationIncome
     * both start with one.
     */
    public static final String R2CCAPAPApplicationApprovedValue = "Your application for CCAP received on $X has been approved."
            + "\n$W"
            + "\n\t"
            + "\n$S"
            + "\n\t"
            + "\nYour eligibility may change if your household's situation changes.$Q"
            + "\n\t"
            + "\nPayments will only be issued after a provider has been selected."
            + "\n\t"
            + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Starts with a newline so it lands on its own line when appended straight after a sentence.
     */
    public static final String ReviewSubmissionLineValue = "\nYou must submit a review form to remain eligible after $U.";
    /**
     * The token is spelled "$%Z", with a percent sign between the dollar and the letter, so a
     * search for "$Z" does not match it. The text begins with a newline, so it starts its own line
     * when appended, and it ends with a space and no period.
     */
    public static final String R2CCAPAPApplicationIncome = "\nYou must report if your monthly income exceeds $%Z ";

    public static final String R2CCAPAPCaseClosedinErrorHeader = "CCAP Reopened - Closed in Error";
    /**
     * Same layout and tokens as R2CCAPAPApplicationApprovedValue, except that it ends with a
     * trailing newline.
     */
    public static final String R2CCAPAPCaseClosedinErrorValue = "We reopened your CCAP which was closed in error."
            + "\n$W"
            + "\n\t"
            + "\n$S"
            + "\n\t"
            + "\nYour eligibility may change if your household's situation changes.$Q"
            + "\n\t"
            + "\nPayments will only be issued after a provider has been selected."
            + "\n\t"
            + "\nThis action is based on N.D.A.C. 75-02-01.3-02.\n";

    /**
     * Same text as R2CCAPAPReviewApprovedHeader, but a separate constant, so editing one leaves
     * the other as it is.
     */
    public static final String R2CCAPAPReviewApprovalafterReviewExpiredHeader = "CCAP Review Approved:";
    /**
     * This text uses both $X and $Y: $X follows "received on" and $Y follows "approved for".
     * "$W$S" are joined on one line, so the two inserted values touch with nothing between them.
     */
    public static final String R2CCAPAPReviewApprovalafterReviewExpiredValue = "Your review for CCAP received on $X has been approved for $Y."
            + "\n$W$S"
            + "\nYour benefit may change if your household's situation changes."
            + "\nYou must submit a review form to continue to receive benefits after $U."
            + "\nPayments will only be issued after a provider has been selected.";
    public static final String R2CCAPAPReviewApprovedHeader = "CCAP Review Approved:";
    /**
     * Here the received-on date sits in the $Y slot, not $X as in the approval texts above.
     * Whatever fills this template must put the date under $Y.
     */
    public static final String R2CCAPAPReviewApprovedValue = "Your review for CCAP received on $Y has been approved."
            + "\n$W"
            + "\n\t"
            + "\n$S"
            + "\n\t"
            + "\nYour eligibility may change if your household's situation changes."
            + "\n\t"
            + "\nYou must submit a review form to continue to receive benefits after $U."
            + "\n\t"
            + "\nPayments will only be issued after a provider has been selected."
            + "\n\t"
            + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";

    public static final String R2SNAPBenefitsDecreasedABAWDSHeader = "SNAP Benefits Decreased ABAWDS Non-Compliance";
    public static final String R2SNAPBenefitsDecreasedABAWDSValue = "Your SNAP benefits have decreased. $P is an able bodied adult without dependents who is not working at least 80 hours per month and is no longer eligible.\nYour benefit may change if your household's situation changes.";
    public static final String R2SNAPBenefitsIncreasedHeader = "SNAP Benefits Increased -  Due to Age or Disability";
    public static final String R2SNAPBenefitsINAgeDisabilityValue = "Your SNAP benefits are increasing because more housing expenses are being allowed as $P is/are now age 60 or disabled."
            + "\n\t"
            + "\nMedical expenses for persons age 60 and older or disabled are an allowable expense. Providing proof of medical expenses may increase your benefit.";
    public static final String R2SNAPOverpaymentRecoveryHeader = "SNAP Benefits Decreased- Overpayment Recovery";
    public static final String R2SNAPOverpaymentRecoveryValue = "Your benefit decreased to $B because an overpayment is being deducted.";
    public static final String R2SNAPChangeDecHouseholdHeader = "SNAP Benefits Decreased - Change in Household Size";
    public static final String R2SNAPChangeIncHouseholdHeader = "SNAP Benefits Increased - Change in Household Size";
    public static final String R2SNAPChangeHouseholdValue = "Your SNAP benefits will decrease because:";
    public static final String R2SNAPChangeIncreaseHouseholdValue = "Your SNAP benefits are increasing because:";
    /**
     * The item number here is the literal "1.", while the removed-members fragment below takes its
     * number from $N. Both begin with "\n", so each item starts on a new line after the sentence
     * from R2SNAPChangeHouseholdValue or R2SNAPChangeIncreaseHouseholdValue.
     */
    public static final String R2SNAPChangeHouseholdAddedValue = "\n"
            + "1.The following household member (s) have been added to the household"
            + "\n$A";
    /**
     * "$N" stands where an item number would be, just before the period, and "$R" is on the next
     * line.
     */
    public static final String R2SNAPChangeHouseholdRemovedValue = "\n"
            + "$N.The following household member (s) have been removed from the household"
            + "\n$R";
    public static final String R2SNAPRestoredHeader = "SNAP Restored - Pending Hearing Decision";
    /**
     * The line breaks and "*" bullet markers are plain characters inside the string.
     */
    public static final String R2SNAPRestoredValue = "You will continue to receive SNAP benefits during your appeal until:\n*  a decision is made, or\n*  your next review occurs."
            + "\n\t"
            + "\nIf the decision is not in your favor, you must repay the additional benefits issued to you during your appeal.";
    public static final String R2SNAPWorkRequirementsHeader = "SNAP Benefits Decreased - Work Requirements";
    public static final String R2SNAPWorkRequirementsValue = "Your SNAP benefits will decrease because $P did not sign the work registration form.\nYour benefit may change if your household's situation changes.";
    public static final String R2SNAPDecreasedHeader = "SNAP  Benefits Decreased";
    /**
     * Uses the angle-bracket marker "<Reason>" rather than a $-letter token. Replacing $-tokens
     * leaves it untouched.
     */
    public static final String R2SNAPDecreasedValue = "Your SNAP benefits will decrease because <Reason>."
            + "\n Your benefit may change if your household's situation changes.";
    public static final String R2SNAPGILHeader = "SNAP Change Household over GIL and Eligible - Reporting Requirement";
    public static final String R2SNAPGILValue = "Your income is over the Gross Income Limit (GIL) but you remain eligible. You are no longer required to report any changes for SNAP until your review."
            + "\nYou are required to report if an Able Bodied Adult Without Dependents work hours decrease below 80 hours per month. This must be reported no later than the 10th day of the next month."
            + "\nYour benefits may change when your review is completed";
    public static final String R2SNAPDECINCHeader = "SNAP  Benefits Decreased -  Income Increased";
    public static final String R2SNAPChangeIncomeIncValue = "Your SNAP benefits are decreasing because household's countable income has increased.";
    public static final String R2SNAPBenefitsINHeader = "SNAP  Benefits Increased";
    public static final String R2SNAPBenefitsINOtherReasonsValue = "Your SNAP benefits are increasing because $R";
    public static final String R2SNAPBenefitsDcHeader = "SNAP  Benefits Decreased";
    public static final String R2SNAPBenefitsDcValue = "Your SNAP benefits will decrease because $R.\nYour benefit may change if your household's situation changes.";
    public static final String R2SNAPBenefitsDEOtherReasonValue = "Your SNAP benefits are decreasing because $R";
    public static final String R2SNAPNoChangeHeader = "SNAP Approved - No change";
    public static final String R2SNAPNoChangeValue = "Your SNAP benefits are not changing.";
    public static final String R2SNAPTANFNonComplianceHeader = "SNAP  Benefits Decreased - TANF Non-Compliance";
    public static final String R2SNAPTANFNonComplianceValue = "Your SNAP benefits will decrease because $P did not comply with the JOBS Program work requirements of TANF.\nYour benefit may change if your household's situation changes.";
    public static final String R2SNAPExtraBenefitsHeader = "SNAP Approval - Extra Benefits";
    /**
     * "$B" appears here and again in R2SNAPExtraBenefitsOPValue. If the two are joined and
     * replaced in one pass, both places get the same value.
     */
    public static final String R2SNAPExtraBenefitsValue = "You will receive $B in extra benefits."
            + "\nThe following is a summary:"
            + "\nTotal Amount of Extra Benefits: $S";
    /**
     * Begins with a newline so it can follow the extra-benefits summary as a separate line. Its
     * "$B" is the same token as in the summary.
     */
    public static final String R2SNAPExtraBenefitsOPValue = "\n"
            + "You owed benefits from past months so we reduced the amount you qualified for by: $R"
            + "\nExtra Benefits you will receive:$B";
    public static final String R2SNAPExtraBenefitsWorkerComments = "\n"
            + "The reason you are getting extra benefits is : $N";
    public static final String R2SNAPBESTNonComplianceHeader = "SNAP Benefits Decreased :BEST Non-Compliance";
    public static final String R2SNAPBESTNonComplianceValue = "Your SNAP benefits will decrease beginning $X."
            + "The following household member(s) failed to comply with"
            + "\nthe Basic Employment Skills Training (BEST) Program ."
            + "\n$P"
            + "\n This disqualification will end if  you become exempt from the work requirements.  If you are not exempt from"
            + " the work requirements and household member(s) complies with BEST, you may qualify after this time period."
            + "\n You would need to reapply."
            + "\nYou can check your EBT balance by calling the client helpline at  1-800-555-0100 and can use any"
            + " remaining benefits in your account.  Benefits not used within 365 days will be removed."
            + "  Your north dakota EBT card may be used in any state.";

    public static final String R2SNAPIPVHeader = "SNAP Benefits Decreased - IPV";
    /**
     * "$T$E" sit side by side, and "$E" runs straight into "due" with no space. Whatever replaces
     * these tokens, even empty text, decides all the spacing between them.
     */
    public static final String R2SNAPIPVValue = "Your SNAP benefits will decrease because $P $C disqualified from $S $T$Edue to an Intentional Program Violation (IPV).\nYour benefit may change if your household's situation changes.";

    public static final String R2MAChangeClientShareHeader = "Health Care Coverage Changed: Change in Client Share";
    public static final String R2MAChangeClientShareValue = "Client share has changed due to a change in living arrangement.\nThis action is based on N.D.A.C. 75-02-02.1-41.1 and 75-02-02.1-40.\nYour coverage may change if your household's situation changes.\nYou must submit a review form to continue to receive coverage after $R.";
    public static final String R2MAChangeClientInIncomeHeader = "Health Care Coverage Changed: Change in Client share/ Change in income, expenses or offset";
    public static final String R2MAChangeClientInIncomeValue = "Client share has changed due to a change in income, expenses or offset of medical bills.\nThis action is based on N.D.A.C. 75-02-02.1-41.1.";
    public static final String R2MAChangeVAAAMedicalcareHeader = "Health Care Coverage Changed: Change in Client share/ Change in VA AA or Medical care payments";
    public static final String R2MAChangeVAAAMedicalcareValue = "Client share has changed due to a change in Veterans Benefits for Aid and Attendance or Medical Care payments.\nThis action is based on N.D.A.C. 75-02-02.1-41.1 and 75-02-02.1-34.";
    public static final String R2MANoChangeHeader = "Health Care Coverage Approved: No Change";
    public static final String R2MANoChangeValue = "There has been no change in your Health Care Coverage for the month of $X.\nYour coverage may change if your household's situation changes.\nYou must submit a review form to continue to receive coverage after $R.";
    public static final String R2MAIMDFacilityHeader = "Health Care Coverage Suspended: Resides in IMD Facility/ State Hospital";

    /**
     * "$X" appears twice, in the first sentence and after "Date of Entry:", so both get the same
     * value.
     */
    public static final String R2MAIMDFacilityValue = "You entered an Institution for Medical Diseases (IMD)/ State Hospital on $X.  Your Health Care Coverage benefits are suspended while you reside in the IMD.  Health Care Coverage will not pay medical bills for people who are in an IMD/ State Hospital and under the age of 65, or if you are under age 21, in the IMD/ State Hospital and there is not a certificate of need for that level of care."
            + "\nFollowing are the dates you resided in these facilities and do not qualify for Health Care Coverage."
            + "\nDate of Entry: $X Date Discharged: $Y"
            + "\nThis action is based on N.D.A.C. 75-02-02.1-04.1 Upon discharge from the IMD/ State Hospital, please contact your Eligibility Worker to reinstate your Health Care Coverage Benefits, if you are eligible.";
    public static final String R2MAChangeHouseholdMembersHeader = "Health Care Coverage Change: Change in Eligible Household Members";
    public static final String R2MAChangeHouseholdMembersValue = "The number of persons in your household who qualify for Medicaid has changed.";
    public static final String R2MAChangepublicInstitutionHeader = "Health Care Coverage Change: Admitted to a public institution.";
    public static final String R2MAChangepublicInstitutionValue = "You entered a Public Institution on $X. Your Medicaid benefits are suspended while you reside in the Public Institution.  Medicaid cannot pay for medical bills for people living in Public Institutions unless you are admitted for a minimum of 24 hours as an inpatient in a hospital, nursing facility (nursing home), Psychiatric Residential Treatment Facility (PRTF) or an Intermediate Care Facility for the Intellectually Disabled (ICF-ID) from the Public Institution."
            + "\nUpon discharge from the Public Institution or should you be admitted for a minimum of 24 hours as an inpatient in a hospital, nursing facility (nursing home), Psychiatric Residential Treatment Facility (PRTF) or an Intermediate Care Facility for the Intellectually Disabled (ICF-ID) from the Public Institution, please contact your Eligibility Worker to reinstate your Medicaid coverage if you are eligible. ";
    public static final String R2MAPendingFailHearingHeader = "Health Care Coverage Continued: Pending Fail Hearing";
    public static final String R2MAPendingFailHearingValue = "Your Health Care Coverage will continue because you have filed for a fair hearing in a timely manner."
            + "\nIf the decision is not in your favor, you must repay all Health Care Coverage benefits you were not eligible to receive."
            + "\nThis action is based on N.D.A.C. 75-01-03. ";
    public static final String R2MAChangeQI1QI2Header = "Health Care Coverage Changing: Ineligible for Medicaid, Eligible for QI1 or QI2";
    /**
     * "[DNClientNames]" and "<Qualifying Individual/QDWI>" are bracket markers, not $-tokens.
     * Replacing $-tokens does not change them.
     */
    public static final String R2MAChangeQI1QI2Value = "[DNClientNames] is eligible for the Medicare Savings Program as a <Qualifying Individual/QDWI> and cannot receive other Medicaid benefits for the same time period.";

    public static final String R2TANFChangeJOBSSanctionHeader = "Decreased Benefits - JOBS Sanction";

    /**
     * "<PersonName>" is an angle-bracket marker, not a $-token.
     */
    public static final String R2TANFChangeJOBSSanctionValue = "There has been a change in the person(s) who qualify for TANF. <PersonName> does not qualify due to the JOBS Sanction.\nThis action is based on N.D.A.C. 75.02-01.2-37";
    public static final String R2TANFChangeExtraBenefitsHeader = "TANF Approval: Extra Benefits";

    /**
     * Same layout as the SNAP extra-benefits texts. "$B" repeats in R2TANFCHExtraBenefitsOPValue,
     * so one replace-all fills both places with one value.
     */
    public static final String R2TANFCHExtraBenefitsValue = "You will receive $B in extra $P benefits."
            + "\nThe following is a summary:"
            + "\nTotal Amount of Extra Benefits: $S";
    public static final String R2TANFCHExtraBenefitsOPValue = "\n"
            + "Deduction for Overpayment: $R"
            + "\nExtra Benefits you will receive:$B";
    /**
     * "$WC" begins with "$W", which is a token of its own elsewhere in this class. If "$W" is
     * replaced first, a stray "C" is left behind. Replace "$WC" before "$W", or keep the two
     * spellings apart.
     */
    public static final String R2TANFCHExtraBenefitsWCValue = "\n"
            + "The reason you are getting extra benefits is : $WC";
    public static final String R2TANFSuspendMonthHeader = "TANF Changed: Suspend Month";
    /**
     * "$B" appears twice, so a single replace-all puts the same value in both places.
     */
    public static final String R2TANFSuspendMonthValue = "The income counted to determine benefits for $B is more than the income limit because a person in your home received an extra check. You will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $B."
            + "\nThis action is based on N.D.A.C. 75-02-01.2-49.";
    public static final String R2TANFNoChangeHeader = "TANF Approved: No change";
    public static final String R2TANFNoChangeValue = "Your TANF benefits will remain $A through the month of $B."
            + "\nYour benefit may change if your household's situation change.";
    public static final String R2TANFChangeFraudHeader = "TANF Benefits Decreased- Fraud";
    /**
     * "<PersonName>" is an angle-bracket marker, not a $-token.
     */
    public static final String R2TANFChangeFraudValue = "There has been a change in the persons who qualify. The following person(s) has been disqualified because he/she committed fraud: <PersonName>"
            + "\nThis action is based on N.D.A.C. 75-02-01.2-72";
    public static final String R2TANFChangeProrateHeader = "TANF Benefits Increased -No Prorate";
    public static final String R2TANFChangeProrateValue = "Your TANF benefits for $B  increased because you qualify for the full month. You will receive $A.  Last month's benefit was prorated from the date you applied or the date you qualified, whichever was later."
            + "\nThis action is based on N.D.A.C. 75-02-01.2-56.";

    public static final String R2MAAPrecipientEligibilityHeader = "Health Care Coverage  Approved: Eligible client(s) with Client Share";
    /**
     * $X and $Y both appear in the first sentence and mark different positions.
     */
    public static final String R2MAAPrecipientEligibilityValue = "Your application for Health Care Coverage received on $X has been approved starting $Y."
            + "You will have a monthly client share which is listed below. Client share is the amount you are to pay towards your monthly medical costs. The client share amount will not apply to Medicare coinsurance and deductible expenses if you have Qualified Medicare Beneficiary (QMB) coverage.";
    /**
     * One row of a client-share listing. The four tokens $M, $C, $O and $R are separated by runs
     * of spaces for spacing.
     */
    public static final String R2MAAPrecipientEligibilityClientShare = "Month: $M   Original Client Share: $C    Offset: $O   Remaining Client Share: $R";

    public static final String R2HCCDNExcessIncomeHeader = "Health Care Coverage Denied: Excess Income";
    public static final String R2HCCDNExcessIncomeValue = "You do not qualify because your total countable income is over the Health Care Coverage income limit for your household size";
    public static final String R2HCCTNExcessIncomeHeader = "Health Care Coverage Closed: Excess Income";
    public static final String R2HCCTNExcessIncomeValue = "You do not qualify because your total countable income is over the Health Care Coverage income limit for your household size.";
    /**
     * These three fragments hold only a citation line. Each begins with a newline so it can be
     * appended after a body text such as the excess-income values above.
     */
    public static final String R2ExcessCWD = "\n"
            + "This action is based on N.D.A.C. 75-02-02.1-24.2";
    public static final String R2ExcessWWD = "\n"
            + "This action is based on N.D.A.C. 75-02-02.1-24.3";
    public static final String R2ExcessMSP = "\n"
            + "This action is based on N.D.A.C. 75-02-02.1-22";
    public static final String R2HCCTNExcessAssetHeader = "Health Care Coverage Closing: Excess Assets";
    public static final String R2HCCTNExcessAssetValue = "You no longer qualify for Health Care Coverage because your total countable assets of $A exceeds the Health Care Coverage limit of $L.";

    /**
     * This header carries "$X" and ends with a space, so headers can hold tokens too.
     */
    public static final String R2HCCDNEligibleforMedicareHeader = "Health Care Coverage Denied: Ineligible for Medicaid, Eligible for $X ";
    public static final String R2HCCDNEligibleforMedicareValue = "You are eligible for the Medicare Savings Program as a $X and cannot receive other Medicaid benefits for the same time period.";

    public static final String R2HCCDNLossofContactHeader = "Health Care Coverage Denied: Loss of Contact";
    public static final String R2HCCDNLossofContactValue = "Your Health Care Coverage will end because we were unable to contact you.";
    public static final String R2HCCTNLossofContactHeader = "Health Care Coverage Closing: Loss of Contact";
    public static final String R2HCCTNLossofContactValue = "Your Health Care Coverage will end because we are unable to contact you."
            + "\nThis action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";
    public static final String R2HCCDNFailEarnedRightsHeader = "Health Care Coverage Denied: Did Not Apply for Earned Rights Benefit";
    public static final String R2HCCDNFailEarnedRightsValue = "Your Application for Health Care Coverage received on $X has been denied because you did not apply for $L which $C Earned Rights Benefits. You must apply for all benefits you have earned the right to receive."
            + "\nThis action is based on N.D.A.C. 75-02-02.1-17 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps.";
    public static final String R2HCCTNFailEarnedRightsHeader = "Health Care Coverage Closing: Did Not Apply for Earned Rights Benefit";

}
