/*
 * Supplies notice wording as public static final String constants: headers, bodies, rule citations
 * and short fragments for health care coverage, Medicare savings, SNAP, TANF, Diversion, CCAP and
 * LIHEAP notices. There are no methods and no mutable state. Every value is a literal or a
 * concatenation of literals, so each field is a compile-time constant that javac folds into one
 * string and copies into each class that reads it; a change here reaches those classes only when
 * they are recompiled. Bodies mark variable spots with dollar-sign tokens such as $X, $I, $P or
 * $BS. Many fragments begin with a line break so they start on a new line when appended.
 */
package gov.lanvotro.nextgen.co.util;

// Text constants used in coverage eligibility notices, covering Medicaid and Healthy Steps actions.
/**
 * Header and body text constants for Health Care Coverage, Medicare Savings
 * Program and SNAP notices.
 */
/**
 * Public static string constants that carry the text fragments and headers
 * used in notices.
 */
// Notice header and body text for SNAP, health care and TANF decisions.
/**
 * Public string constants used as notice text for TANF and CCAP case actions.
 */
/**
 * Notice text constants, including the text fragments and headers for TANF, CCAP, SNAP,
 * and health care coverage notices.
 */
public class CoEdNoticeConstants {

    //Constants Used for Coverage Programs

    public final static String ELIGACA01RecipientLiability = "\t\n"+"Medicaid Coverage that requires a client share is NOT Minimum Essential Coverage under the Affordable Care Act, so you will also need a qualified health plan in addition to this coverage in order to avoid penalties.";

    /**
     * Uses \r\n pairs as line ends and starts each document option with an asterisk and a space,
     * so the list prints one item per line. It holds no dollar-sign tokens, so it reaches the
     * notice exactly as written, including the fixed 90-day deadline and both rule citations.
     */
    public final static String ELIGACA02ReasonableOpportunity = "We reviewed your application for Medicaid health coverage. We have no proof of what you told us about your citizenship or alien status. Send us more information. \r\n" +
            "Send a copy of any of these documents within 90 days from the date of this notice. Failure to provide proof of your citizenship by that date will result in denial of your healthcare coverage.\r\n" +
            "* Your United States passport\r\n" +
            "* Your citizenship or naturalization certificate\r\n" +
            "* Papers that show you are a member of a tribe\r\n" +
            "* Birth certificate along with driver's license\r\n" +
            "* The front and back of your alien documents, such as I-551, I-151 (green cards), I-94, I-688b, I-766 or other documents showing your alien status and date of US entry\r\n" +
            "Please keep the original documents.\r\n" +
            "If you do not send more information, we cannot be sure you qualify and your health coverage will end because you have 'failed reasonable opportunity'.\r\n" +
            "This is based on N.D.A.C. 75-02-02.1-18 for Medicaid and N.D.A.C. 75-02-02.2-09 for Healthy Steps.\r\n";

    //Constants Used for Dyanamic AdverseLanguage
    public final static String ACA0201OutOfHousehold = "\n"+"Based on N.D.A.C. 75-02-02.1-07.";

    /**
     * Short label form of the out-of-household reason. In this block, ACA01 names hold a reason
     * sentence and the ACA02 name with the same last two digits holds its follow-up or citation,
     * as ACA0201OutOfHousehold does for this label.
     */
    public final static String ACA0101OutOfHousehold = "Individual not in the household";

    /**
     * Standalone text with its own leading and trailing \n and its own citation. It is written out
     * in full rather than built from ACA0101OutOfHousehold and ACA0201OutOfHousehold, so editing
     * either of those leaves this value unchanged.
     */
    public final static String ACA0101OutOfHouseholdValue ="\n"+"You are no longer a member of this household. This action is based on N.D.A.C. 75-02-02.1-08."+"\n";

    /**
     * The two \n in a row between sentences leave one empty line, so the coverage sentence prints
     * as its own paragraph. Its first sentence matches ACA0102ExistingInsurance except that "ND"
     * is absent, so the two cannot be swapped without changing the printed wording.
     */
    public final static String ACA0202ExistingInsuranceValue ="\n"+"You do not qualify for the Healthy Steps Program because you have creditable health insurance."+"\n" +"\n" +"Healthy Steps will not cover services if you have other health insurance."+"\n" +"This action is based on N.D.A.C. 75-02-02.2-10.";

    /**
     * Reason sentence for the creditable-insurance case; ACA0202ExistingInsurance holds its
     * follow-up. Joined with one \n between them, the two give exactly the value of
     * ACA0102ExistingInsuranceHeader, which is why a wording change here needs the same change
     * there to keep them matching.
     */
    public final static String ACA0102ExistingInsurance =  "You do not qualify for the ND Healthy Steps Program because you have creditable health insurance.";

    /**
     * Carries the coverage sentence and the rule citation in one string, separated by a space
     * rather than a break, so they always print on the same line. It has no leading \n, so whoever
     * joins it after ACA0102ExistingInsurance must supply the separator.
     */
    public final static String ACA0202ExistingInsurance =  "Healthy Steps will not cover services if you have other health insurance. This action is based on N.D.A.C. 75-02-02.2-10.";

    /**
     * Reason sentence only. ACA0203LossofContact begins with \n, so appending it directly puts the
     * citation on the following line without any extra separator.
     */
    public final static String ACA0103LossofContact =  "We were unable to contact you.";

    /**
     * Cites one section per program named in the sentence. The leading \n separates it from the
     * reason text it follows; there is no trailing break, so anything appended after it continues
     * on the citation line.
     */
    public final static String ACA0203LossofContact = "\n"+"This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";

    /**
     * Reason sentence for losing a qualifying child. ACA0204NoQualifyingChildren holds its
     * citation, and ACA0104NoQualifyingChildrenValue holds the two already joined with line
     * breaks.
     */
    public final static String ACA0104NoQualifyingChildren =  "Household no longer qualifies for this type of coverage because a child has turned 18 or a child no longer lives in the household.";

    /**
     * Has no leading \n, unlike ACA0203LossofContact, so joining it straight after
     * ACA0104NoQualifyingChildren yields "...household.This action..." with no space; the joiner
     * must add its own separator.
     */
    public final static String ACA0204NoQualifyingChildren =  "This action is based on N.D.A.C. 75-02-02.1-20.";

    /**
     * Equals a line break, then ACA0104NoQualifyingChildren, a line break,
     * ACA0204NoQualifyingChildren and a final line break, character for character. A wording
     * change in either short field has to be repeated here or the two forms of the notice will
     * differ.
     */
    public final static String ACA0104NoQualifyingChildrenValue = "\n"+"Household no longer qualifies for this type of coverage because a child has turned 18 or a child no longer lives in the household."+"\n"+"This action is based on N.D.A.C. 75-02-02.1-20."+"\n";

    /**
     * Begins with \n so it can follow ACA0105OtherStateBenefits directly; a second \n splits the
     * coverage sentence from the citation so the citation gets its own line.
     */
    public final static String ACA0205OtherStateBenefits =  "\n"+"ND Health Care Coverage cannot begin until Health Care Coverage benefits end in that state. "+"\n"+"This action is based on N.D.A.C. 75-02-02.1-6(1) for Medicaid and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

    /**
     * Reason sentence for benefits received in another state; ACA0205OtherStateBenefits supplies
     * the follow-up and citation, and ACA0105OTHERSTATEBENEFITSVALUE carries a fuller combined
     * version.
     */
    public final static String ACA0105OtherStateBenefits = "You are receiving benefits in another state.";

    /**
     * All-capitals name; Java names are case sensitive, so this is a separate field from any
     * mixed-case spelling. The doubled \n pairs leave empty lines between reason, explanation and
     * citation, and the state name is spelled out where ACA0205OtherStateBenefits abbreviates it.
     */
    public final static String ACA0105OTHERSTATEBENEFITSVALUE ="\n"+"You are receiving benefits in another state."+"\n" +"\n" +"North Dakota Health Care Coverage cannot begin until Health Care Coverage benefits end in that state."+"\n" +"\n" +"This action is based on N.D.A.C. 75-02-02.1-6(1) for Medicaid and N.D.A.C. 75-02-02.2-09 for Healthy Steps."+"\n";

    /**
     * Reason sentence for eligibility in another case. ACA0206DualEligibility holds only the
     * citation, and ACA0106DUALELIGIBILITYVALUE words the reason differently, so the short and
     * combined forms do not share text.
     */
    public final static String ACA0106DualEligibility = "You do not qualify for Health Care Coverage because you are eligible for Health Care Coverage in another case.";


    /**
     * Citation only, with no leading break; joining it after ACA0106DualEligibility needs a
     * separator from the caller.
     */
    public final static String ACA0206DualEligibility =  "This action is based on N.D.A.C. 75-02-02.2-10.";

    /**
     * Reason sentence for failing state residency. Paired with ACA0207Residency for the citation;
     * ACA0107ResidencyValue words both parts differently.
     */
    public final static String ACA0107Residency =  "You are not a North Dakota resident and do not qualify for the state's Health Care Coverage program.";

    /**
     * Citation for the residency reason, naming one section per program. No leading \n, so it is
     * not ready to be appended without a separator.
     */
    public final static String ACA0207Residency =  "This action is based on N.D.A.C. 75-02-02.1-16 for Medicaid and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

    /**
     * Combined residency text with an empty line before the citation, produced by the two \n in a
     * row. It names "Health Care Coverage" where ACA0207Residency names Medicaid, so the two
     * citations print different program names.
     */
    public final static String ACA0107ResidencyValue ="\n"+"You do not live in the state of North Dakota. You may apply in the state you are living in."+"\n" +"\n" +"This action is based on N.D.A.C. 75-02-02.1-16 for Health Care Coverage and N.D.A.C. 75-02-02.2-09 for Healthy Steps."+"\n";

    /**
     * Reason sentence for failing citizenship or alien status. ACA0208Citizenship supplies the
     * emergency-services paragraph and citation.
     */
    public final static String ACA0108Citizenship =  "You are not a U.S. citizen or an eligible alien.";

    /**
     * Combined citizenship text with a single \n between each of its three parts, so no empty
     * lines appear, unlike ACA0105OTHERSTATEBENEFITSVALUE. The first sentence reads "Qualified
     * Alien" while ACA0108Citizenship reads "eligible alien".
     */
    public final static String ACA0108CITIZENSHIPVALUE = "\n"+"You are not a U.S. citizen or Qualified Alien."+"\n"
                           +"If you need emergency services in the future, please contact your county social services office as certain aliens may be eligible for coverage of emergency services even if they are not otherwise eligible for Health Care Coverage benefits due to alien status."+"\n"
                           +"This action is based on N.D.A.C. 75-02-02.1-18 for Medicaid and N.D.A.C. 75-02-02.2-09 for Healthy Steps."+"\n";


    /**
     * Combined dual-eligibility text: leading \n, reason, \n, citation, trailing \n. Its citation
     * matches ACA0206DualEligibility exactly, while the reason sentence is shorter than
     * ACA0106DualEligibility.
     */
    public final static String ACA0106DUALELIGIBILITYVALUE = "\n"+"You are eligible for Health Care Coverage in another case."+"\n"
            +"This action is based on N.D.A.C. 75-02-02.2-10."+"\n";


    /**
     * Emergency-services paragraph and citation in one line-break-free string; it starts with "If"
     * and has no leading break, so the joiner decides the spacing after ACA0108Citizenship.
     */
    public final static String ACA0208Citizenship = "If you need emergency services in the future, please contact your county social services office as certain aliens may be eligible for coverage of emergency services even if they are not otherwise eligible for Health Care Coverage benefits due to alien status. This is based on N.D.A.C. 75-02-02.1-18 for Medicaid and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

    /**
     * Ends with a trailing space after the period. Appending ACA0209ROP, which starts with \n,
     * therefore leaves that space at the end of the printed line.
     */
    public final static String ACA0109ROP =  "You were given a reasonable opportunity to provide verification of citizenship/alien status. ";

    /**
     * Combined reasonable-opportunity text. The two \n in a row leave an empty line after the
     * first sentence; later parts are split by single \n, so the last two sentences print on
     * consecutive lines.
     */
    public final static String ACA0109ROPVALUE ="\n"+"You were given a reasonable opportunity to provide verification of citizenship/alien status."+"\n" +"\n" +"Since the information was not provided or what was provided shows you to be an ineligible alien, your enrollment in Medicaid or Healthy Steps has ended."+"\n" +"This action is based on N.D.A.C. 75-02-02.1-18(1) for Medicaid and 75-02-02.2-09 for Healthy Steps."+"\n";

    /**
     * Starts with \n and packs the outcome sentence and the citation into one line separated by a
     * space; its wording matches the tail of ACA0109ROPVALUE, where the citation has its own line.
     */
    public final static String ACA0209ROP =  "\n"+"Since the information was not provided or what was provided shows you to be an ineligible alien, your enrollment in Medicaid or Healthy Steps has ended. This action is based on N.D.A.C. 75-02-02.1-18(1) for Medicaid and 75-02-02.2-09 for Healthy Steps.";

    /**
     * Reason sentence for the SSN requirement, covering three cases in one sentence. ACA0210SSN
     * holds the citation and begins with its own \n.
     */
    public final static String ACA0110SSN =  "You did not provide a Social Security Number or an Application for a Social Security Number or you did not provide a valid Social Security Number.";

    /**
     * Citation with a leading \n, ready to follow ACA0110SSN directly. It opens with "This is
     * based on" where most citations here open with "This action is based on".
     */
    public final static String ACA0210SSN = "\n"+"This is based on N.D.A.C. 75-02-02.1-13 for Medicaid and N.D.A.C. 75-02-02.2-10 for Healthy Steps.";

    /**
     * Combined SSN text with a shorter reason sentence than ACA0110SSN; the leading and trailing
     * \n keep it on its own lines wherever it is inserted.
     */
    public final static String ACA0110SSNVALUE ="\n"+"You did not provide a valid Social Security Number or an Application for a Social Security Number."+"\n" +"This action is based on N.D.A.C. 75-02-02.1-13 for Medicaid and N.D.A.C. 75-02-02.2-10 for Healthy Steps."+"\n";

    /**
     * Reason sentence for incarceration. ACA0211PublicInstitution holds the citation without a
     * leading break.
     */
    public final static String ACA0111PublicInstitution =  "Medicaid cannot pay for medical bills for people who are incarcerated.";

    /**
     * Citation only; the same two sections are cited by ACA0212PublicInstitution, where they
     * follow a reapply sentence.
     */
    public final static String ACA0211PublicInstitution =  "This action is based on N.D.A.C. 75-02-02.1-19 for Medicaid and N.D.A.C. 75-02-02.2-10 for Healthy Steps.";

    /**
     * Reason sentence for living in a public institution; it differs from ACA0111PublicInstitution
     * in the condition it names, so the two are separate choices, not variants of one text.
     */
    public final static String ACA0112PublicInstitution =  "Medicaid cannot pay for medical bills for people living in public institutions.";

    /**
     * Reapply advice and citation in one line; ACA0112PublicInstitutionValue repeats this exact
     * sentence after an empty line.
     */
    public final static String ACA0212PublicInstitution = "If you need Medicaid when you are discharged, you may reapply. This action is based on N.D.A.C. 75-02-02.1-19 for Medicaid and N.D.A.C. 75-02-02.2-10 for Healthy Steps.";

    /**
     * Combined form: leading \n, ACA0112PublicInstitution's sentence, an empty line from two \n,
     * then ACA0212PublicInstitution's text and a trailing \n. Editing either short field requires
     * the same edit here.
     */
    public final static String ACA0112PublicInstitutionValue ="\n"+"Medicaid cannot pay for medical bills for people living in public institutions."+"\n" +"\n" +"If you need Medicaid when you are discharged, you may reapply. This action is based on N.D.A.C. 75-02-02.1-19 for Medicaid and N.D.A.C. 75-02-02.2-10 for Healthy Steps."+"\n";

    /**
     * Reason sentence naming the under-21 and certification conditions for an IMD stay;
     * ACA0213PRTF supplies the reapply line and citation.
     */
    public final static String ACA0113PRTF = "Medicaid will not pay medical bills for people under age 21 who are in an Institution for Mental Diseases (IMD facility) unless they are certified in need of that level of care.";

    /**
     * Reapply advice and citation for the IMD case, with no leading break; ACA0113PRTFVALUE joins
     * this same text after the reason sentence with a \n.
     */
    public final static String ACA0213PRTF =  "If you need Medicaid when you are discharged, you may reapply. This action is based on N.D.A.C. 75-02-02.1-04.1.";

    /**
     * Reason sentence for an unfinished review; it states the outcome ("coverage is ending")
     * inside the reason itself.
     */
    public final static String ACA0114IncompleteReview =  "Your healthcare coverage is ending because you failed to provide the information requested to complete your review.";

    /**
     * Citation for the incomplete-review reason, with no leading break.
     */
    public final static String ACA0214IncompleteReview =   "This action is based on N.D.A.C. 75-02-02.1-02(2) for Medicaid and N.D.A.C. 75-02-02.2-06 for Healthy Steps.";

    /**
     * Shorter combined form with reason and citation on one line and no leading \n. Its Healthy
     * Steps section number differs from ACA0214IncompleteReview, so the two do not print the same
     * citation.
     */
    public final static String ACA0114IncompleteReviewValue =  "You failed to provide the information requested to complete your review. This action is based on N.D.A.C. 75-02-02.1-02(2) for Medicaid and N.D.A.C. 75-02-02.2-02 for Healthy Steps.";

    /**
     * Quotation marks around good cause are escaped as \" so they print as literal quotes. The
     * text carries its own citation and is wrapped in \n on both sides for insertion as a block.
     */
    public final static String ACA0115NoncooperationChildSupportValue ="\n"+"You did not cooperate with Child Support Enforcement and \"good cause\" has not been established. Health Care Coverage may resume the first day of the month you have been determined to be cooperating with Child Support. This action is based on N.D.A.C. 75-02-02.1-09."+"\n";

    /**
     * Reason sentence only; the escaped quotes print around good cause.
     * ACA0215NoncooperationChildSupport supplies the follow-up line.
     */
    public final static String ACA0115NoncooperationChildSupport = "You did not cooperate with Child Support Enforcement and \"good cause\" has not been established.";

    /**
     * Leading \n puts the resume sentence and citation on a new line after
     * ACA0115NoncooperationChildSupport.
     */
    public final static String ACA0215NoncooperationChildSupport = "\n"+"Medicaid may resume when you cooperate with Child Support Enforcement. This action is based on N.D.A.C. 75-02-02.1-09.";

    /**
     * Combined TPL text; an empty line from two \n separates the reason from the cooperation
     * sentence, and the citation then follows on the next line.
     */
    public final static String ACA0116NoncooperationTPLValue ="\n"+"You did not provide information to identify health insurance or other sources of payment for medical care or services and \"good cause\" has not been established."+"\n" +"\n" +"You cannot receive Health Care Coverage until you cooperate."+"\n" +"This action is based on N.D.A.C. 75-02-02.1-09."+"\n";

    /**
     * Reason sentence for third-party-liability non-cooperation, shorter than the one in
     * ACA0116NoncooperationTPLValue because it omits "health insurance or".
     */
    public final static String ACA0116NoncooperationTPL =  "You did not provide information to identify other sources of payment for medical care or services and \"good cause\" has not been established.";

    /**
     * Resume sentence and citation on one line; no leading break.
     */
    public final static String ACA0216NoncooperationTPL =  "Medicaid may resume when you cooperate. This action is based on N.D.A.C. 75-02-02.1-09.";

    /**
     * Reason sentence for not applying for earned rights benefits; ACA0217FailEarnedRights holds
     * the citation.
     */
    public final static String ACA0117FailEarnedRights = "You are no longer be eligible for MAGI Medicaid Expansion or MAGI Healthy Steps because you failed to apply for earned rights benefits.";

    /**
     * Citation with two sections. Written "N.D.A.C 75" without a period after C, so a search for
     * the dotted form will miss it.
     */
    public final static String ACA0217FailEarnedRights = "This action is based on N.D.A.C 75-02-02.1-34 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps.";

    /**
     * Uses two tokens, $B and $I, in "apply for $B which $I Earned Rights". The same sentence in
     * ACA0211PublicInstitutionR2 and R2HCCDNFailEarnedRightsValue uses $L and $C, so one filler
     * serves both forms only if it handles both pairs of letters.
     */
    public final static String ACA0117FailEarnedRightsValue = "You did not apply for $B which $I Earned Rights Benefits. You must apply for all benefits you have earned the right to receive."+"\n"+"This action is based on N.D.A.C. 75-02-02.1-17 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps."+"\n";

    /**
     * Reason sentence for PERM compliance with no closing period; ACA0118PERMComplianceValue adds
     * the period.
     */
    public final static String ACA0118PERMCompliance = "You are non-compliant for PERM Compliance";

    public final static String ACA0218PERMCompliance = "This action is based on 42 CFR §43, Subpart Q.";

    /**
     * Combined PERM text; it contains the same directly typed section sign as
     * ACA0218PERMCompliance, with the same encoding dependence.
     */
    public final static String ACA0118PERMComplianceValue = "\n"+"You are non-compliant for PERM Compliance."+"\n"
                                                            +"This action is based on 42 CFR §43, Subpart Q."+"\n";

    /**
     * Reason sentence naming a 90-day waiting period; the number is fixed text, not a token.
     */
    public final static String ACA0119HealthyStepsCompliance = "Your child had health insurance within the last 90 days. The Healthy Steps Program requires a 90 day waiting period from the date the child's health insurance coverage ended before a child can qualify for the program.";

    /**
     * Begins with \n so the reapply advice starts on its own line after
     * ACA0119HealthyStepsCompliance; the 30-day and 90-day figures are fixed text.
     */
    public final static String ACA0219HealthyStepsCompliance = "\n"+"Contact your county social service office to reapply for Healthy Steps Coverage 30 days before the 90 days waiting period ends. This action is based on N.D.A.C. 75-02-02.2-10.";

    /**
     * Combined waiting-period text: an empty line after the first sentence, then single breaks
     * between the remaining parts, ending with \n.
     */
    public final static String ACA0119HealthyStepsComplianceValue = "\n"+"Your child had health insurance within the last 90 days."+"\n"+"\n"
                                                                    +"The Healthy Steps Program requires a 90 day waiting period from the date the child's health insurance coverage ended before a child can qualify for the program."+"\n"
                                                                    +"Contact your county social service office to reapply for Healthy Steps Coverage 30 days before the 90 days waiting period ends. This action is based on N.D.A.C. 75-02-02.2-10."+"\n";

    /**
     * Reason sentence for quality control compliance; its partner ACA0220QCCompliance holds only a
     * space.
     */
    public final static String ACA0120QCCompliance = "You are non-compliant for Quality Control Compliance.";

    /**
     * A single space character, not empty. Appending it adds exactly one space, so a notice built
     * from ACA0120QCCompliance plus this field ends with a trailing space instead of a citation.
     */
    public final static String ACA0220QCCompliance = " ";

    /**
     * Combined form with only the reason sentence wrapped in \n; no citation is included.
     */
    public final static String ACA0120QCComplianceValue = "\n"+"You are non-compliant for Quality Control Compliance."+"\n";

    /**
     * Reason sentence for a withdrawn application. ACA0221Withdrawn holds its citation.
     */
    public final static String ACA012101Withdrawn = "You have asked to withdraw your application.";

    /**
     * Reason sentence for a client-requested closure; its citation in ACA0221ClientRequestClosure
     * is identical text to ACA0221Withdrawn.
     */
    public final static String ACA012102ClientRequestClosure =  "You have asked to close your Health Care Coverage.";

    /**
     * Same value as ACA0221ClientRequestClosure. Because these are separate compile-time
     * constants, editing one leaves the other unchanged.
     */
    public final static String ACA0221Withdrawn =   "This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-08 for Healthy Steps.";

    /**
     * Identical citation text to ACA0221Withdrawn; kept as its own field so the closure notice can
     * be changed independently.
     */
    public final static String ACA0221ClientRequestClosure = "This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-08 for Healthy Steps.";

    /**
     * Reason sentence stating that coverage starts the first day of the month after approval.
     */
    public final static String ACA0122NotCovered = "You do not qualify for Healthy Steps as coverage cannot begin until the first day of the month after coverage is approved.";

    /**
     * Citation with a leading \n, worded "This is based on".
     */
    public final static String ACA0222NotCovered = "\n"+"This is based on N.D.A.C. 75-02-02.2-14.";

    /**
     * Combined form starting with \n and ending without a trailing break, so text appended after
     * it continues on the citation line.
     */
    public final static String ACA0122NotCoveredValue = "\n"+"Healthy Steps Coverage cannot begin until the first day of the month after coverage is approved."+"\n"
                                                        +"This action is based on N.D.A.C. 75-02-02.2-14.";

    /**
     * Lists five coverage groups in one sentence; the partner ACA0223MedicaidIneligible holds only
     * a space.
     */
    public final static String ACA0123MedicaidIneligible = "You are not eligible for coverage under Children group, Pregnant Women group, Parent Care Taker group, Former Foster Care group or Adult Expansion group.";

    /**
     * A single space, so appending it to ACA0123MedicaidIneligible adds one trailing space and no
     * citation.
     */
    public final static String ACA0223MedicaidIneligible = " ";

    /**
     * The same sentence as ACA0123MedicaidIneligible wrapped in leading and trailing \n.
     */
    public final static String ACA0123MedicaidIneligibleValue = "\n"+"You are not eligible for coverage under Children group, Pregnant Women group, Parent Care Taker group, Former Foster Care group or Adult Expansion group."+"\n";

    public final static String ACA0124ExcessIncome =  "";

    /**
     * Ends with the token $S on its own line after \n, so the substituted text prints below the
     * income sentence. A caller that leaves $S unfilled prints the two literal characters.
     */
    public final static String ACA0124ExcessIncomeValue ="\n"+"Your total countable income is over the Health Care Coverage income limit for your household size."+"\n"+"$S";

    /**
     * Citation wrapped in \n on both sides, so it sits on its own line between whatever comes
     * before and after.
     */
    public final static String ACA022401ExcessIncome = "\n"+"This action is based on N.D.A.C. 75-02-02.1-40 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps."+"\n";

    public final static String ACA022402ExcessIncome = "Individual(s) under age 21, pregnant women or parent/caretaker relatives who are not\u00A0eligible for the reason of excess income have a choice of choosing a private health plan by logging on to the FFM at $H,\n"
                                                        +"or eligibility under Health Care Coverage provisions that will require you to pay a client share each month. Based on current income, the estimated monthly client share would be:\u00A0$A\n"
                                                        +"If the monthly medical care cost(s) of the above individual(s) is more than the estimated monthly share listed above, and you would like to choose Health Care Coverage with the Client Share, please contact your Eligibility Worker within 15 days from the date of this notice.\n"
                                                        +"This action is based on N.D.A.C. 75-02-02.1-40 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps.\n"
                                                        +"Medicaid Coverage that requires a client share is NOT Minimum Essential Coverage under the Affordable Care Act, so you will also need a qualified health plan in addition to this coverage in order to avoid penalties.\n";

    /**
     * Uses \r\n line ends and ends with a colon and \r\n, so a list of items and people appended
     * after it starts on a fresh line.
     */
    public final static String ACA0125MissingVerification = "You did not provide information or proof needed to qualify for Medicaid.\r\n" +
            "These items were not provided for these people:\r\n";

    /**
     * The token $V sits alone on its own line between breaks, so whatever is substituted, such as
     * a multi-line list, stays separated from the sentences around it.
     */
    public final static String ACA0125MissingVerificationValue = "\n"+"You did not provide the information below."+"\n"
            +"$V"+"\n"
            +"This action is based on N.D.A.C. 75-02-02.1-02.1 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps."+"\n";


    /**
     * Reapply advice and citation for missing verification, with no leading break.
     */
    public final static String ACA0225MissingVerification = "You may reapply at any time. This action is based on N.D.A.C. 75-02-02.1-02.1 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";

    /**
     * Reason sentence for Medicare eligibility; ACA0226Medicare continues it.
     */
    public final static String ACA0126Medicare = "You are eligible for Medicare and not eligible for Medicaid Expansion or Healthy Steps.";

    /**
     * Follow-up and citation on one line, with no leading break; the citation writes "N.D.A.C"
     * without a final period before the Medicaid section.
     */
    public final static String ACA0226Medicare = "Please contact your local county Social Service office to find out if you are eligible for Non-Magi Medicaid. This action is based on N.D.A.C 75-02-02.1-05 for Medicaid and N.D.A.C. 75-02-02.2-10(2) for Healthy Steps.";

    /**
     * Combined Medicare text. The two \n after the advice sentence leave an empty line before the
     * citation. The advice names "other coverages" where ACA0226Medicare names Non-Magi Medicaid.
     */
    public final static String ACA0126MEDICAREVALUE = "\n"+"You are eligible for Medicare and not eligible for Medicaid Expansion or Healthy Steps."+"\n"
            +"Please contact your local county Social Service office to find out if you are eligible for other coverages."+"\n"+ "\n"
            +"This action is based on N.D.A.C 75-02-02.1-05 for Medicaid and N.D.A.C. 75-02-02.2-10(2) for Healthy Steps."+"\n";

    /**
     * Approval text with \r\n line ends and no tokens; it prints exactly as written.
     */
    public final static String ACA0127PassMedicaid = "You qualify for ACA Medicaid.\r\n" +
            "You can get health services from any doctor, clinic or other healthcare provider who accepts Medicaid. You will receive your Medicaid identification number(s) in a separate mailing.\r\n" +
            "You can get many health services through Medicaid, such as doctor visits, hospital care, and prescriptions. There is no monthly cost (premium) for your health coverage. But, you may have a co-payment when you get health services. How much you pay depends on your income. Individuals that are enrolled in a recognized Native American Tribe are not required to pay co-pays.\r\n" +
            "This action is based on N.D.A.C. 75-02-02.1-22(3) for Medicaid.\r\n";

    /**
     * A dollar sign followed by a digit, as in $2, $4, $8, $5 and $50, is a printed amount; $X
     * near the end is the only dollar sign followed by a letter, so a filler that matches a dollar
     * sign plus a letter replaces $X and leaves the amounts alone. The co-payment block is wrapped
     * in literal < and > characters that print unless something removes them.
     */
    public final static String ACA0128HealthySteps = "You qualify for Healthy Steps.\r\n" +
            "This is based on N.D.A.C. 75-02-02.2.\r\n" +
            "Healthy Steps will pay health, vision, and dental insurance premiums for the next 12 months while children qualify. When a child turns age 19 within the 12-month period, the coverage will end on the last day of the birthday month. People over age 19 do not qualify for Healthy Steps coverage.\r\n" +
            "You will receive member handbooks and insurance cards for each qualifying child. If a child needs medical, vision or dental services, use this notice as proof of coverage until you receive the insurance cards.\r\n" +
            "If you have any coverage questions, refer to the number in your member handbook or on the back of your insurance card.\r\n" +
            "<The co-payments you must pay are:\r\n" +
            "*  prescription drugs ($2 generic), ($4 preferred brand), ($8 non-preferred),\r\n" +
            "*  emergency hospital visits ($5), and \r\n" +
            "*  inpatient hospital stays ($50).\r\n" +
            "Your maximum family co-payment during the 12-month qualifying period is $X. If your family meets the co-payment maximum, you will not be responsible for co-payments for the remainder of the 12-month qualifying period.>\r\n";

    /**
     * Standalone co-payment sentence; ACA0129NoCoPayHeader is its empty header partner.
     */
    public final static String ACA0129NoCoPay = "Co-payments do not apply.";

    /**
     * Uses \r\n line ends; ACA0130ExtendedR2 holds the same two sentences joined with \n and
     * without a trailing break.
     */
    public final static String ACA0130Extended = "You qualify for the 60 days of extended medical coverage for mothers. This coverage will end the last day of the month in which the 60th day falls.\r\n" +
            "This is based on N.D.A.C. 75-02-02.1-21.\r\n";

    /**
     * Uses \r\n line ends. The four-month figure is fixed text; ACA0131SpousalSupportR2 words the
     * same case differently.
     */
    public final static String ACA0131SpousalSupport = "You may still qualify for Medicaid for up to four (4) months because an increase in spousal support was received.\r\n" +
            "Coverage during the four month period will continue as long as a dependent child lives in the home and your family lives in North Dakota.\r\n" +
            "This action is based on N.D.A.C. 75-02-02.1-20.\r\n";

    /**
     * Twelve-month approval text with \r\n line ends and no tokens.
     */
    public final static String ACA0132Income= "You will qualify for Medicaid for 12 months because of the caretaker's earnings, hours of employment, or income.\r\n" +
            "Coverage will continue as long as a dependent child lives at home and your family lives in North Dakota.\r\n" +
            "This action is based on N.D.A.C. 75-02-02.1-20.\r\n";

    /**
     * Contains a space before each \r\n, so both printed lines end with a trailing space.
     */
    public final static String ACA0133EmergencyServices = "You qualify for Emergency Services only. Your coverage will end the last day of your stated Benefit Period. \r\n" +
            "This is based on N.D.A.C. 75-02-02.1-18. \r\n";

    /**
     * Uses \r\n line ends; the first citation writes "N.D.A.C" without a final period.
     */
    public final static String ACA0134AlreadyCovered = "You are not eligible for MAGI Medicaid because you are currently covered under Medicaid or Healthy Steps.\r\n" +
            "This action is based on N.D.A.C 75-02-02.1-05 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.\r\n";

    /**
     * Same text as ACA013502PassMedicallyFrailNotInstitutionalized plus one extra sentence about
     * reporting transferred assets for long term care; choosing between the two is what adds or
     * drops that sentence.
     */
    public final static String ACA013501PassMedicallyFrailInstitutionalized = "You have been determined to be Medically Frail and have chosen the traditional Medicaid coverage. In order for Medicaid to cover your long term care, you will need to report any assets that you have given away or transferred for less than fair market value during the past 5 years. Please discard your Sanford materials and give your providers (doctor, pharmacy, hospital, etc.) your Medicaid ID number when requesting or receiving medical services. You will receive your Medicaid identification number(s) in a separate mailing.  \r\n";

    /**
     * The not-institutionalized variant; ends with a space before \r\n.
     */
    public final static String ACA013502PassMedicallyFrailNotInstitutionalized = "You have been determined to be Medically Frail and have chosen the traditional Medicaid coverage. Please discard your Sanford materials and give your providers (doctor, pharmacy, hospital, etc.) your Medicaid ID number when requesting or receiving medical services. You will receive your Medicaid identification number(s) in a separate mailing. \r\n";

    /**
     * One-sentence approval that refers to a separate enclosed letter; ends with a space before
     * \r\n.
     */
    public final static String ACA0136PassMedicaidExpansion = "You qualify for Medicaid Expansion. See the enclosed Health Plan Assigned letter for additional information. \r\n";

    /**
     * Text for losing medically frail status while staying eligible; it has no line breaks and no
     * tokens.
     */
    public final static String ACA0137FailMedicallyFrail = "You have been determined to no longer be medically frail, however you are still eligible under Medicaid Expansion. Give your providers (doctor, pharmacy, hospital, etc.) your Sanford ID number when requesting or receiving medical services on or after that date. You will receive your Sanford information within 2 weeks.";

    /**
     * Reason sentence with its citation folded in; ACA0238Age holds the follow-up advice.
     */
    public final static String ACA0138Age = "You are not eligible for ACA Medicaid due to being age 65 or older and/or you are eligible under Medicare. This is based on N.D.A.C. 75-02-02.1-05. \r\n";

    /**
     * Advice line ending with a space and \r\n.
     */
    public final static String ACA0238Age = "Please contact your local county social service office to find out if you are eligible for Non-MAGI Medicaid. \r\n";

    /**
     * Combined requirements text, with \n between the reason and the advice sentence and a
     * trailing \n.
     */
    public final static String ACA0139NotMeetingRequirementsValue = "\n"+"You do not meet the Affordable Care Act (ACA) Health Care Coverage program requirements."+"\n"
            +"If you are aged or disabled, contact your county Social Services Office to determine whether you may be eligible for other coverages. This action is based on N.D.A.C. 75-02-02.1-05."+"\n";

    /**
     * Reason sentence ending with a space and \r\n; ACA0239NotMeetingRequirements follows it.
     */
    public final static String ACA0139NotMeetingRequirements = "You are not eligible because you do not meet the ACA Medicaid program requirements. \r\n";

    /**
     * Mixes break styles: a \n ends the first line and a \r\n ends the citation, so the output has
     * one bare line feed and one carriage-return pair.
     */
    public final static String ACA0239NotMeetingRequirements = "\n"+"If you are aged or disabled, contact your county Social Services Office to determine whether you may be eligible under non-ACA requirements. \n"
            +"This is based on N.D.A.C. 75-02-02.1-05. \r\n";
	
	/**
	 * Reason sentence ending with \r\n; ACA0240ChildIsNotReceivingMEC supplies the citation.
	 */
	public final static String ACA0140ChildIsNotReceivingMEC = "You are not eligible for Medicaid as a child in your household, under the age of 19, is not enrolled in Medicaid, the Children's Health Insurance Program, or Health Insurance coverage that meets the Minimum Essential Coverage criteria.\r\n";

	public final static String ACA0240ChildIsNotReceivingMEC = "This action is based on 42 CFR \u00a7435.119. \r\n";
	
	public final static String ACA0140ChildIsNotReceivingMECValue = "\nA child in your household, under the age of 19, is not enrolled in Medicaid, the Children's Health Insurance Program, or Health Insurance coverage that meets the Minimum Essential Coverage criteria.\nThis action is based on 42 CFR \u00a7435.119.\n";
	
	/**
	 * Numbered conditions use a trailing space before each \n, so each of the first three list
	 * lines ends in a space. The parenthetical rule about two caretakers is fixed text and has no
	 * token.
	 */
	public final static String ACA0132IncomeR2="You may still qualify for Health Care Coverage for up to 12 months because of the caretaker' s earnings or hours of employment if:\n"+
								"1. The household has a child living in the home who meets the children's age requirements and \n"+
								"2. The caretaker relative remains a resident of the state and \n"+
								"3. The caretaker relative remains employed or shows good cause for not being employed \n"+
								"(in families with two caretaker relatives, as long as one of the caretaker relatives remains employed the provision is met. If both caretakers stop working, the good cause provision applies to the last one that was employed.)\n"+
								"Your coverage may change if your household's situation changes.";
	
	
	/**
	 * Header text with two spaces after "Medicaid", which print as written.
	 */
	public final static String ACA0132IncomeHeader= "Medicaid  Approved: Eligible for Transitional Health Care Coverage";
	
	/**
	 * The same sentences as ACA0130Extended, but joined with \n instead of \r\n and with no
	 * trailing break.
	 */
	public final static String ACA0130ExtendedR2= "You qualify for the 60 days of extended medical coverage for mothers. This coverage will end the last day of the month in which the 60th day falls.\nThis is based on N.D.A.C. 75-02-02.1-21.";

	
	/**
	 * Header naming the 60-day extension; the period length is fixed text.
	 */
	public final static String ACA0130ExtendedHeader = "Health Care Coverage Approved: Eligible for 60 days extended Health Care Coverage";
    
	/**
	 * Header naming the four-month extension, matching the body in ACA0131SpousalSupportR2.
	 */
	public final static String ACA0131SpousalSupportHeader = "Health Care Coverage Approved: Eligible for 4 months Extended Health Care Coverage";
	    /**
	     * Three sentences built from concatenated literals; only the first ends in \n, so the
	     * second and third join without a line break.
	     */
	    public final static String ACA0131SpousalSupportR2 ="You still qualify for Health Care Coverage for up to four (4) months because spousal support was received or increased.\n"+
               "Coverage during the four month period will continue as long as the household has a child living in the home who meets the children's age requirements and the caretaker relative remains a resident of the state." +
                "Your coverage may change if your household's situation changes.";
	    
	 /**
	  * Header for the reopened coverage case; paired with CaseClosedInError and
	  * R2MAAPCHCLOSEDINERRORVALUE.
	  */
	 public final static String CaseClosedInErrorHeader="Health Care Coverage Reopened - Closed in Error";
		/**
		 * Plain sentence with no breaks, for use where the caller adds its own spacing.
		 */
		public final static String CaseClosedInError="We reopened your Health Care Coverage, which was closed in error.";
		/**
		 * The same sentence as CaseClosedInError wrapped in \n, ready to be inserted as its own
		 * line.
		 */
		public final static String R2MAAPCHCLOSEDINERRORVALUE="\nWe reopened your Health Care Coverage, which was closed in error.\n";
    /**
     * Header for the refugee approval; ACARefugee holds its body.
     */
    public final static String RefugeeHeader = "Health Care Coverage Approved: Refugee Medical Assistance";
    /**
     * Ends with the token $R after "coverage after", so the final sentence is complete only once
     * $R is filled; the eight-month limit is fixed text.
     */
    public final static String ACARefugee ="You do not qualify for Health Care Coverage including Healthy Steps but do qualify for Refugee Medical Assistance.\n"+ 
               "The Refugee Medical Assistance program is limited to eight months starting with the month of entry into the United States.\n" +
                "Your coverage may change if your household's situation changes.\nYou must submit a review form to continue to receive coverage after $R.";
	    
    
    /**
     * Header text ends with a trailing space.
     */
    public final static String ChildrenDisabilitiesCoverageHeader = "Health Care Coverage Approved: Eligible for Children with Disabilities Coverage ";
    /**
     * Uses $X and $Y on the same line after "Start Date:" and "Monthly Premium Amount:", and $R in
     * the last sentence. The 10th-day due date is fixed text.
     */
    public final static String ChildrenDisabilitiesCoverage = "You qualify for Children with Disabilities coverage. The start date and monthly premium(s) due are listed below:\n" +
               "Start Date: $X Monthly Premium Amount: $Y \nPremiums are due by the 10th day of each month and are paid to the North Dakota Department of Human Services. If you have any premium(s) due, a bill will be sent to you later this month." +
               "\nPeople who qualify for Children with Disabilities cannot have any other Health Care Coverage for the same time period, except for the Medicare Savings Programs.\n"+
               "Your coverage may change if your household's situation changes.\n" +
               "You must submit a review form to continue to receive coverage after $R.";

    
    /**
     * Emergency-services approval split into three lines with \n and no tokens.
     */
    public final static String ACA0133EmergencyServicesR2=
			"You qualify for Emergency Services only. \nThis action is based on N.D.A.C. 75-02-02.1-18 for Health Care Coverage.\nYour coverage may change if your household's situation changes.";
    /**
     * Header paired with ACA0133EmergencyServicesR2.
     */
    public final static String ACA0133EmergencyServicesHeader ="Health Care Coverage Approved: Emergency Services";
    
    /**
     * Header paired with ACA0225MissingVerificationR2.
     */
    public final static String ACA0125MissingVerificationHeader ="Health Care Coverage Denied: Failure To Provide Info - Not Living Independently";
    /**
     * The only token is $X after "received on"; the closing citation lists several section numbers
     * in one sentence.
     */
    public final static String ACA0225MissingVerificationR2 =
			"Your Application for Health Care Coverage received on $X has been denied because you did not provide information/proof of parent' s income.\n"+
			"Your eligibility for Health Care Coverage could not be determined.\n"+
			"This action is based on N.D.A.C. 75-02-02.1-02.1 and N.D.A.C. 75-02-02.1-25 and 34 for Health Care Coverage and N.D.A.C. 75-02-02.2-03 and 12 for Healthy Steps.";
	
	/**
	 * Header text with two spaces after "Medicaid".
	 */
	public final static String ACA0102ExistingInsuranceHeaderC = "Medicaid  Denied: Have Access to Creditable Health Insurance";
	/**
	 * Three sentences joined without breaks into one paragraph; no tokens.
	 */
	public final static String ACA0202ExistingInsuranceValueC = "The children listed below have access to creditable health insurance coverage at no added cost to the family, "+
			"so they do not qualify for the ND Healthy Steps Children's Insurance Program. Creditable health insurance covers hospital, doctor, or major medical costs. "+
			"ND Healthy Steps Children's Insurance Program will not cover services received after other creditable coverage is available.";
	
	/**
	 * Marks the receipt date with the literal <AppRecDate> instead of a dollar-sign token.
	 * R2HCCDNOtherStateBenefitsValue has the same wording with $X in that spot, so the two need
	 * different fill rules to print a date.
	 */
	public final static String ACA0105OtherStateBenefitsR2="Your Application for Health Care Coverage received on <AppRecDate> has been denied because you are receiving benefits in another state. ND Health Care Coverage cannot begin until Health Care Coverge ends in that state.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-16(1)";
    /**
     * Header text identical to R2HCCDNOtherStateBenefitsHeader; they are separate constants, so
     * editing one does not change the other.
     */
    public final static String ACA0205OtherStateBenefitsHeader="Health Care Coverage Denied: Assistance Received Elsewhere";

      /**
       * Header for a withdrawn health care application.
       */
      public final static String R2HCCDNClientrequestHeader="Health Care Coverage Denied: Application Withdrawn";
      /**
       * The token $X fills the receipt date; the \n puts the citation on its own line.
       */
      public final static String R2HCCDNClientrequestValue="Your application for HCC received on $X has been denied because you have asked to withdraw your application.\n"+
               "This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid.";
    /**
     * Header naming both the denial and the Healthy Steps eligibility.
     */
    public final static String ACA0123MedicaidIneligibleHeader="Health Care Coverage Denied: Ineligible for Health Care Coverage, Eligible for Healthy Steps Children's Insurance Program";
    /**
     * Uses <AppRecDate> rather than a dollar-sign token. The last two sentences are joined with no
     * space, and the citation ends with a trailing space.
     */
    public final static String ACA0223MedicaidIneligibleR2= "Your Application for Health Care Coverage received on <AppRecDate> has been denied because you already qualify for the ND Healthy Steps Children's Insurance Program. "+
                "Children cannot receive Health Care Coverage for the same time period.\n"+
                "You would qualify for Health Care Coverage with a client share. Since you qualify for Healthy Steps, you will not have a client share."+
                "This action is based on N.D.A.C. 75-02-02.2-10 ";

    /**
     * Header for a denial after disability ended.
     */
    public final static String R2HCCDNABDHeader="Health Care Coverage Denied: Ended Disability Client Ineligible";
   /**
    * $X is the only token; the three sentences are concatenated without breaks, so they print as
    * one paragraph.
    */
   public final static String R2HCCDNABDValue="Your Application for Health Care Coverage received on $X has been denied because you are no longer considered to be blind/disabled by the State Review Team or Social Security (SSA)."+
            "If SSA changes the decision and you contact us within 6 months of receiving this notice, Health Care Coverage will review the decision to deny your coverage."+
            "This action is based on 42 CFR 435.541 and N.D.A.C. 75-02-02.1-14.";
   /**
    * Header for third-party-liability non-cooperation at application.
    */
   public final static String R2HCCDNNoncooperationTPLHeader="Health Care Coverage Denied: Did Not Cooperate With Third Party Liability";
   /**
    * $X fills the receipt date; the escaped \" marks print quotation marks around good cause.
    */
   public final static String R2HCCDNNoncooperationTPLValue="Your Application for Health Care Coverage received on $X has been denied because you did not provide information to identify "+
           "health insurance or other sources of payment for medical care or services and \"good cause\" has not been established.\n"+
           "You cannot receive Health Care Coverage until you cooperate."+
           "This action is based on N.D.A.C. 75-02-02.1-09.";
   
 	/**
 	 * Holds the header wording for a denial for not applying for an earned rights benefit.
 	 */
 	public final static String ACA0111PublicInstitutionHeader="Health Care Coverage Denied: Did Not Apply for Earned Rights Benefit";
 	/**
 	 * Uses $L and $C in "apply for $L which $C Earned Rights", the same pair used in
 	 * R2HCCDNFailEarnedRightsValue and R2HCCTNFailEarnedRightsValue.
 	 */
 	public final static String ACA0211PublicInstitutionR2="Your Application for Health Care Coverage received on $X has been denied because you did not apply for $L which $C Earned Rights Benefits. "+
                "You must apply for all benefits you have earned the right to receive.\n" +
                "This action is based on N.D.A.C. 75-02-02.1-17 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps.";

     /**
      * Header for not finishing the application process.
      */
     public final static String ACAFailedInterviewHeader = "Health Care Coverage Denied: Failure to Complete Application Process";
     /**
      * Marks the receipt date with <AppRecDate>; note two spaces after "Health Care Coverage".
      */
     public final static String ACAFailedInterview="Your application for the Health Care Coverage  received on <AppRecDate> has been denied because you did not complete the application process.\n"+
                "You may reapply.\n" +
                "This action is based on N.D.A.C. 75-02-02.1-02.1 for Health Care Coverage and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";                

   /**
    * Header for an unpaid enrollment fee.
    */
   public final static String R2HCCDNEnrollmentFeeHeader="Health Care Coverage Denied: Did Not Pay The Enrollment Fee";
   /**
    * $100 is a printed amount, since a digit follows the dollar sign, while $X is the receipt-date
    * token; a filler that matches a dollar sign plus a letter leaves $100 untouched.
    */
   public final static String R2HCCDNEnrollmentFeeValue="Your Application for Health Care Coverage received on $X has been denied because you have not paid the enrollment fee of $100.\n"+
            "The one-time fee must be paid before you can qualify for Workers with Disabilities.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-24.2";
   
    /**
     * Header for loss of contact.
     */
    public final static String ACA0112LossofcontactHeader="Health Care Coverage Denied: Loss of Contact";
    /**
     * One sentence with no tokens or breaks; it shares its exact text with
     * R2HCCDNLossofContactValue.
     */
    public final static String ACA0212LossofcontactValue="Your Health Care Coverage will end because we were unable to contact you.";
    /**
     * Wrapped in \n at both ends; reason and citation print on one line, separated by a space.
     */
    public final static String ACA0112LossofcontactValue="\nWe are unable to contact you. "+
                "This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.\n";      
  
    /**
     * Marks the receipt date with <AppRecDate> and ends with a citation to a subsection of the
     * Healthy Steps chapter.
     */
    public final static String ACA0113PRTFR2="Your Application for Health Care Coverage received on <AppRecDate> has been denied because children who live in an " +
                "Institution for Mental Disease (IMD) do not qualify for the ND Healthy Steps Children's Insurance Program. "+
                "When your child is discharged from the IMD, please contact your local County Social Service Office.\n" +
                "This action is based on N.D.A.C. 75-02-02.2-10(6).";
    /**
     * Begins with \n; the second line repeats the reapply advice and citation of ACA0213PRTF.
     */
    public final static String ACA0113PRTFVALUE="\nMedicaid will not pay medical bills for people under age 21 who are in an Institution for Mental Diseases (IMD facility) unless they are certified in need of that level of care.\n"+
                "If you need Medicaid when you are discharged, you may reapply. This action is based on N.D.A.C. 75-02-02.1-04.1.";
    
    /**
     * Header for denial because of residence in an IMD facility.
     */
    public final static String R2HCCDNStateHospitalIMDHeader="Health Care Coverage Denied: Resides In IMD Facility";
    /**
     * Contains twelve tab characters in a row before "please contact", which print as a wide gap
     * inside the sentence; $X is the only token.
     */
    public final static String R2HCCDNStateHospitalIMDValue="Your Application for Health Care Coverage received on $X has been denied because children who live in an "+
            "Institution for Mental Disease (IMD) do not qualify for the ND Healthy Steps Children's Insurance Program. When your child is discharged from the IMD, " +
            "\t\t\t\t\t\t\t\t\t\t\t\tplease contact your local County Social Service Office."+
            "This action is based on N.D.A.C. 75-02-02.2-10(6).";

    /**
     * Header for suspension on entering a public institution.
     */
    public final static String  R2HCCTNPublicInstitutionHeader="Health Care Coverage Suspended: Admitted to a Public Institution";
    /**
     * $X fills the entry date and is followed directly by ".Your", so the filled date sits right
     * before the period. The 24-hour inpatient minimum is fixed text.
     */
    public final static String  R2HCCTNPublicInstitutionValue="You entered a Public Institution on $X.Your Medicaid benefits are suspended while you reside in the Public Institution. "+
            " Medicaid cannot pay for medical bills for people living in Public Institutions unless you are admitted for a minimum of 24 hours as an inpatient in a hospital, nursing facility (nursing home), Psychiatric Residential Treatment Facility (PRTF) or an Intermediate Care Facility for Individuals Intellectually Disabled (ICF-IID) from the Public Institution. \n"+
            "Upon discharge from the Public Institution or should you be admitted for a minimum of 24 hours as an inpatient in a hospital, nursing facility (nursing home), Psychiatric Residential Treatment Facility (PRTF) or an Intermediate Care Facility for Individuals  Intellectually Disabled (ICF-IID) from the Public Institution, please contact your Eligibility Worker to reinstate your Medicaid coverage if you are eligible.";

    /**
     * The $100 in this header is a printed amount, not a token, because a digit follows the dollar
     * sign.
     */
    public final static String R2HCCTNEnrollmentFeeHeader="Health Care Coverage Closing: Did Not Pay the $100 Enrollment Fee";
    /**
     * Closing version of the enrollment-fee text with no tokens; the $100 amount is literal.
     */
    public final static String R2HCCTNEnrollmentFeeValue="You have not paid the Enrollment Fee of $100. The one-time fee must be paid before you can qualify for Workers with Disabilities.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-24.2";
    /**
     * Header for closing on citizenship status.
     */
    public final static String R2HCCTNImmigrationHeader="Health Care Coverage Closing: Non US Citizen";
    /**
     * Citation contains "75- 02-02.2-09" with a space after the first hyphen, which prints as
     * written.
     */
    public final static String R2HCCTNImmigrationValue="You are not a U.S. citizen or an eligible alien. If you need emergency services in the future, please contact your county social service office as certain aliens may be eligible for coverage of emergency services even if they are not otherwise eligible for Health Care Coverage due to alien status.\n" +
                "This action is based on N.D.A.C. 75-02-02.1-18 for Medicaid and N.D.A.C. 75- 02-02.2-09 for Healthy Steps.";

    /**
     * Header with no space after the colon.
     */
    public final static String R2HCCTNClientShareexceedsMedicalHeader="Health Care Coverage Closing:Client Share Exceeds Need";
    /**
     * The field name starts with A, unlike its header R2HCCTNClientShareexceedsMedicalHeader; code
     * that pairs them must use these exact names.
     */
    public final static String AR2HCCTNClientShareexceedsMedicalValue="Your client share is more than your medical expenses. If your income goes down or if your medical costs go up you can contact your Local County Social Service Office. \n" +
                "This action is based on N.D.A.C. 75-02-02.1-11.";
    /**
     * Header naming the eight-month refugee limit.
     */
    public final static String R2HCCTNRefugeeProgramEndsHeader="Health Care Coverage Closing: Refugee - 8 Months Health Care Coverage Ends";
    /**
     * $R fills the end date; the cited federal range is fixed text.
     */
    public final static String R2HCCTNRefugeeProgramEndsValue="Your Health Care Coverage ends on $R. The Refugee Program is limited to eight (8) months from the month of entry into the United States.\n" +
                "This action is based on Federal Regulations 42 CFR 400.200 through 400.220.";
    
    /**
     * Begins with \n, so appending it to an approval body puts the review-date sentence on its own
     * line; $R must be filled with the date.
     */
    public final static String RcvDateR2="\nYou must submit a review form to continue to receive coverage after $R.";
    /**
     * Header text with two spaces after "Coverage".
     */
    public final static String HealthyStepsHeader="Health Care Coverage  Approved: Eligible for Healthy Steps / Ineligible for Medicaid.";
    /**
     * Starts with \n and uses $X after "Co-payments do not apply to" and $D at the end. Most later
     * lines begin with \t, so they print indented; the citation line starts with two spaces
     * instead.
     */
    public final static String HealthyStepsChildrenList="\nCo-payments do not apply to $X \n"+
                "Healthy Steps will not pay for some healthcare services, such as costs related to the delivery of a baby. Please see your member handbooks for non-covered services. If you need help with the costs of non-covered services," +
                " please contact your local Social Services County office.\n"+
                "\tYou can switch your Healthy Steps coverage to Medicaid coverage by contacting your local Social Services County office.\n"+
                "\tThis action is based on section 1932 (a)(4) of the Social Security Act.\n"+
                "\tYour household must report these changes within 10 days:\n"+
                "\t*  your child(ren) leaves your household,\n"+
                "\t*  you change your address,\n"+
                "\t*  you intend to leave North Dakota,\n"+
                "\t*  a child is born, or\n"+
                "\t*  your household has access to or obtains health insurance coverage.\n"+
                "  This action is based on N.D.A.C. 75-02-02.2-02 and 07 and 10.\n"+
                "\tYour coverage may change if your household's situation changes.\n"+
                "\tYou must submit a review form to continue to receive coverage after $D.";
    
    /**
     * Header for Workers with Disabilities approval.
     */
    public final static String WorkersDisabiltyCoverageHeader="Health Care Coverage Approved: Eligible for Workers with Disablity Coverage";
    /**
     * Uses $X, $Y and $R. A \t sits between "and" and "monthly", and bare \r carriage returns
     * appear mid-sentence; output that breaks only on \n keeps those characters inline.
     */
    public final static String WorkersDisabiltyCoverageValue="You qualify for Workers with Disabilities coverage. The start date and\tmonthly premium(s) due are listed below:\n"+
            "Start Date: $X   Monthly Premium Amount: $Y\n"+
            "Premiums are due by the 10th day of each month and are paid to the North Dakota Department of Human Services. If you have any premium(s) due, \r a bill will be sent to you later this month.\n" +
            "People who qualify for Workers with Disabilities cannot have any other Health Care Coverage for the same time period, \r except for the Medicare Savings Programs.Your coverage may change if your household's situation changes.You must submit a review form to continue to receive coverage after $R.";

    /**
     * Header naming a closing, though its body ACA0226MedicareValue speaks of a denied
     * application.
     */
    public final static String ACA0126MedicareHeader="Health Care Coverage Closing: Ineligible for Health Care Coverage, Eligible for Medicare Savings Program";
    /**
     * $X fills the receipt date; a bare \r sits before "Program", and the citation contains
     * "75-02-02. 1-22(3)" with a space, printed as written.
     */
    public final static String ACA0226MedicareValue="Your Application for Health Care Coverage received on $X has been denied because you are eligible for the Medicare Savings \r Program as a Qualifying Individual "
                        +" and cannot receive other Health Care Coverage for the same time period.\n"+
                              "This action is based on N.D.A.C. 75-02-02. 1-22(3) and 75-02-02.1-10(5).";
    /**
     * Header for approval on meeting disability requirements.
     */
    public final static String MeetsdisabilityrequirementsHeader="Health Care Coverage Approved: Meets disability requirements";
    /**
     * The second line begins with a space after \n, so it prints indented by one character; $X
     * ends the sentence with no period after it.
     */
    public final static String MeetsdisabilityrequirementsValue="You qualify for Health Care Coverage because you meet disability requirements."+
          "\n To remain eligible, disability must be reviewed in $X.";

    /**
     * Header for approval on meeting incapacity requirements; the 30-day figure in the body is
     * fixed text.
     */
    public final static String MeetsIncapacityrequirementsHeader="Health Care Coverage Approved: Meets Incapacity Requirements.";
    /**
     * $X closes the text with no final period; the second line begins with a space.
     */
    public final static String MeetsIncapacityrequirementsValue="You qualify for Health Care Coverage because you are incapacitated (unable to work or perform household duties for at least 30 days). "+
          "\n To remain eligible, incapacity must be reviewed in $X";

      /**
       * Header for denial due to access to employer insurance.
       */
      public final static String R2HCCDNEmployerBasedInsuranceHeader="Health Care Coverage Denied: Have Access to Employer Health Insurance";
      /**
       * The 50% figure is fixed text; "If you  enroll" contains two spaces, printed as written.
       */
      public final static String R2HCCDNEmployerBasedInsuranceValue="You do not qualify for Medicaid Children with Disabilities coverage because you have access to health coverage through an employer that requires a family to pay 50% or less of the premium, it covers hospital care, doctor visits, or major medical "
                                    +"and you are not enrolled in it."+                            
                                    "\n"+"If you  enroll in creditable health coverage through your employer, the Medicaid Children with Disabilities coverage may be able to help.";

    /**
     * Square-bracketed program list is literal text in the header, not a dollar-sign token.
     */
    public final static String R2HCCDNDualEligibilityHeader="[Medicaid-ABD/Medicaid-ACA/Basic Care]  Denied -Receiving benefits in other state";
    /**
     * Repeats the bracketed program list twice and uses $X for the receipt date; only $X is a
     * dollar-sign token.
     */
    public final static String R2HCCDNDualEligibilityValue="Your Application for the [Medicaid-ABD/Medicaid-ACA/Basic Care]  received on $X has been denied because "
                         +" you received [Medicaid-ABD/Medicaid-ACA/Basic Care]  benefits in another case"+
                            "\nYou may reapply if your circumstances change.";

    /**
     * Header text identical to ACA0205OtherStateBenefitsHeader, held as a separate constant.
     */
    public final static String R2HCCDNOtherStateBenefitsHeader="Health Care Coverage Denied: Assistance Received Elsewhere";
    /**
     * Same wording as ACA0105OtherStateBenefitsR2 except that $X replaces <AppRecDate> and the
     * citation ends with a period.
     */
    public final static String R2HCCDNOtherStateBenefitsValue="Your Application for Health Care Coverage received on $X has been denied because you are receiving benefits in another state. ND Health Care Coverage cannot begin until Health Care Coverge ends in that state.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-16(1).";

    /**
     * Header for an approved Medicare Savings Program application.
     */
    public final static String LISApplicationHeader="Medicare Savings Program: Application Approved";
    /**
     * $X fills the receipt date and $Y the start date; any of the four program lines that follow
     * start on a new line.
     */
    public final static String LISApplicationValue="Your application for Medicare Savings Program received on $X has been approved starting $Y.";
    /**
     * Begins with \n\r, a line feed followed by a carriage return, the reverse of the \r\n pair
     * used elsewhere.
     */
    public final static String LISApplicationQMB="\n\rYou qualify as a Qualified Medicare beneficiary (QMB). QMB pays the Medicare Part B premium, Medicare coinsurance and Medicare deductible.";
    /**
     * Same \n\r opening as LISApplicationQMB; no citation is included.
     */
    public final static String LISApplicationSLMB="\n\rYou qualify as a Special Low-Income Medicare Beneficiary (SLMB). SLMB pays the Medicare Part B premium only.";
    /**
     * Opens with \n\r and ends with a citation on its own line after \n.
     */
    public final static String LISApplicationQI="\n\rYou qualify as a Qualified Individual (QI-1) and cannot receive other Medicaid benefits for the same time period. QI-1 pays the Medicare Part B premium only.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-22";
    /**
     * Opens with \n\r; its citation names a different section from LISApplicationQI.
     */
    public final static String LISApplicationQDWI="\n\rYou qualify as a Qualified Disabled and Working Individuals (QDWI) and cannot receive other Medicaid benefits for the same time period. QDWI pays the Medicare Part A premium only.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-23";
    
    /**
     * Header for SNAP approval with one month of proof needed.
     */
    public final static String SNAPApproved1MonthHeader="SNAP Approved- 1 Month Proof Needed";
    /**
     * $X fills the request type and $Y the receipt date.
     */
    public final static String SNAPApproved1MonthValue="Your $X for SNAP received on $Y has been approved.";
           
    /**
     * Uses $Z for the review date, $V on its own line for the proof list, $E after "Self Service
     * Portal -" and $C after "Case Number". Blank-looking spacer lines come from \n\t\n, a line
     * holding only a tab. The 15-day figure is fixed text.
     */
    public final static String SNAPApproved1MonthProofFragmentValue="\n"+
    "*******************IMPORTANT FOR CONTINUED BENEFITS*******************\n\t\n"+
    "You must submit a review form and provide proofs of the following to continue to receive benefits after $Z. \n\t\n"+
    "$V\n\t\n"+
    "If you haven't received a review form, you may request one from your local County Social Service Office.\n\t\n"+
    "You have the right to file the review immediately as long as it contains the name, address, and signature of a responsible household member or authorized representative.\n\t\n"+
    "If you submit a review form within 15 days of the date of this notice and you are eligible, there will be no delay in your benefits.  \n\t\n"+
    "If we don't receive the form by this deadline and you are eligible, your benefits may be delayed.\n\t\n"+ 
    "To qualify you must also\n"+
    "\t1. Complete an interview\n"+
    "\t2. Provide proof of information\n\t\n"+
    "You may submit the requested information by mailing, delivering, or faxing it to your local County Social Service Office or "
    +"through the Self Service Portal - $E. If you are unable to obtain this information, your worker may be able to help you.\n\t\n"+ 
    "Please write your Case Number $C on the documents before you send them to us. When the county receives your form, an interview will be scheduled. If the day or time does not work, "+
    "contact us to reschedule.  Without an interview, your benefits will be denied.\n\t\n"+
    "If you have questions or are unable to come into your local County Social Service Office and you do not have an authorized representative, contact your worker for help.\n\t"+
    "\nBenefits are in your EBT account for you to start using today.\n\t\n"+
    "If everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
    
    /**
     * Header for SNAP approval with two months of proof needed.
     */
    public final static String SNAPApproved2MonthHeader="SNAP Approved- 2 Month Proof Needed";
    /**
     * $X and $Y as in SNAPApproved1MonthValue; a \n\t\n spacer separates the proration sentence.
     */
    public final static String SNAPApproved2MonthValue="Your $X for SNAP received on $Y has been approved.\n\t\n"+
                 	"Benefits for the first month are prorated from the date you applied or became qualified.";
  
    /**
     * $R appears three times and $Z once; a filler that replaces only the first occurrence of $R
     * leaves two literal "$R" in the output.
     */
    public final static String SNAPApproved2MonthReviewFragmentValue="\n"+
     "You will not receive $R benefits and your case will close unless you provide proof of the following by $Z.\n\t\n"+
     "$V\n\t\n"+
     "This proof will be used to determine your $R benefits. Your $R benefits may be less if proof of expenses is not provided.\n\t\n"+
     "If the proof you provide changes your eligibility or benefit, we will make the change without advance notice.";

    /**
     * Starts with a spacer made of \n\t\n. It reuses $Z, $E and $C as in
     * SNAPApproved1MonthProofFragmentValue but has no $V list, and one line begins with a leading
     * space.
     */
    public final static String SNAPApproved2MonthProofFragmentValue = "\n\t\n"+ 
      "*******************IMPORTANT FOR CONTINUED BENEFITS******************* \n\t\n"+
      "You must submit a review form to continue to receive benefits after $Z if you haven't received a review form, you may request one from your local County Social Service Office.\n\t\n"+
      "You have the right to file the review immediately as long as "+"it contains the name, address, and signature of a responsible household member or authorized representative.\n\t\n"+ 
      "If you submit a review form within 15 days of the date of this notice and you are eligible, there will be no delay in your benefits.  Be sure to include the name, address and signature of an adult household member or authorized representative.\n\t\n"+
      " If we don't receive the form by this deadline and you are eligible, Your benefits may be delayed. To qualify you must:\n"+
      "\t   1. Complete an interview\n" +
      "\t   2. Provide proof of information\n\t\n"+
      "You may submit the requested information by mailing, delivering, or faxing it to your local County Social Service Office or "+
      "through the Self Service Portal - $E. If you are unable to obtain this information, your worker may be able to help you.\n\t\n"+
      "Please write your Case Number $C on the documents before you send them to us. When the county receives your form, an interview will be scheduled. "+
      "If the day or time does not work, contact us to reschedule.  Without an interview, your benefits will be denied.\n\t\n"+
      "If you have questions or are unable to come into your local County Social Service Office and you do not have an authorized representative, contact your worker for help.";

	
	/**   SNAP NOTICES  **/	

//SNAPApprovedCH - Approval With Pro-Ration Date and Special Migrant Approval and Expedited Approval with Bullet List
	public static final String SNAPApproved2MonthSSIFragmentValue="\nBenefits are in your EBT account for you to start using today.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
	/**
	 * Begins with \n so it can be appended as a last line; the once-per-season rule is fixed text.
	 */
	public static final String SNAPApproved2MonthMigrantFragmentValue="\nYou are entitled to the 2-month postponement of out-of-state verification only once each season.";
	
	
	//SNAPApprovedCH - Approved From Reopened

	public static final String SNAPReopenedClosedinErrorValue="We reopened your SNAP case, which was closed in error.";
	/**
	 * Begins with \n; $X fills the reduction amount.
	 */
	public static final String SNAPReopenedClosedinErrorReducedAmt="\nYou owed us benefits from past months so we reduced the amount you qualified for by $X.";
	/**
	 * Header for a SNAP case reopened after closing in error.
	 */
	public static final String SNAPReopenedClosedinErrorHeader="SNAP Reopened: Closed in Error";
	
	//SNAPApprovedExpeditedCh - Expedited Approval for Migrants, 2 Month Out of State Verification

	public static final String SNAPExpeditedApprovalforMigrantsHeader="SNAP Expedited Approval for Migrants, 2 Months Out of State Verification";

	/**
	 * Uses $X, $Y, $E, $B, $P once each, $Z three times and $C three times; here $E fills a month
	 * and $C a benefit month, while SNAPApproved1MonthProofFragmentValue uses $E and $C for other
	 * values, so each token letter means whatever its own text needs.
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
	 * $X is followed by "'s", so the filled value prints as a possessive.
	 */
	public static final String R2HCCDNClientShareexceedsMedicalValue="$X's client share (recipient liability) is more than the medical expenses.\nIf income goes down or medical costs go up you may reapply.";
	
//	R2HCCDN - R2 HCC - Denial Excess Share
	  
	public static final String R2HCCDNRecipientLiabilityExceedsNeedHeader="Medicaid  Denied: Recipient Liability Exceeds Need";
	/**
	 * Same as R2HCCDNClientShareexceedsMedicalValue plus a citation line.
	 */
	public static final String R2HCCDNRecipientLiabilityExceedsNeedValue="$X's client share (recipient liability) is more than the medical expenses.\nIf income goes down or medical costs go up you may reapply.\nThis action is based on N.D.A.C. 75-02-02.1-11.";
	
	
//	R2HCCTN -Closed HCC Case Members Denied
	 
	public static final String R2HCCTNRecipientLiabilityExceedsNeedHeader="Health Care Coverage Closing: Recipient Liability Exceeds Need";
	/**
	 * No space between "expenses." and "If", so they print joined.
	 */
	public static final String R2HCCTNRecipientLiabilityExceedsNeedValue="Your client share is more than your medical expenses.If income goes down or medical costs go up you may reapply. \nThis action is based on N.D.A.C. 75-02-02.1-11.";


	 //R2HCCDN - R2 HCC Denial - Excess Assets

	 
	 public static final String R2HCCDNExcessAssetHeader="Health Care Coverage Denied: Excess Assets";
	 /**
	  * $A fills the counted assets and $L the limit; the citation comes from
	  * R2HCCDNExcessAssetDisability or R2HCCDNExcessAssetNDisability.
	  */
	 public static final String R2HCCDNExcessAssetValue="Your application for Health Care Coverage received on $X has been denied because your total countable assets of $A exceed the Health Care Coverage limit of $L.";
	 /**
	  * Citation variant that adds a second section to R2HCCDNExcessAssetNDisability's; neither has
	  * a leading break.
	  */
	 public static final String R2HCCDNExcessAssetDisability="This action is based on N.D.A.C. 75-02-02.1-26 and 75-02-02.1-24.2.";
	 /**
	  * Single-section citation variant for the excess-asset denial.
	  */
	 public static final String R2HCCDNExcessAssetNDisability="This action is based on N.D.A.C. 75-02-02.1-26.";


	 //R2HCCDN - R2 HCC Denial - Failure to Pay Premium

	 
	 public static final String R2HCCDNPremiumHeader="Health Care Coverage Denied: Failure to Pay Premium";
	 /**
	  * Uses $X, then $S, $C, $R and $T on one line for the premium amounts; here $C is a credit
	  * and $R a remaining amount.
	  */
	 public static final String R2HCCDNPremiumValue="Your Application for Health Care Coverage received on $X has been denied because you have not paid the premium(s) for Workers with Disabilities coverage.\nPremiums must be paid before a person can qualify for Workers with Disabilities coverage.\nPremium Amount:$S Credit Applied: $C Remaining Premium Amount:$R  Total Amount Due: $T\nThis action is based on N.D.A.C. 75-02-02.1-24.2";

	 
	 /**
	  * Header for denial on citizenship status.
	  */
	 public static final String R2HCCDNImmigrationHeader="Health Care Coverage Denied: Not a U.S. Citizen or Qualified Alien";
	 /**
	  * $X fills the receipt date; the emergency-services sentence has no closing period before the
	  * \n.
	  */
	 public static final String R2HCCDNImmigrationValue="Your application for HCC received on $X has been denied because you are not a U.S. Citizen or Qualified Alien.\nIf you need emergency services in the future, please contact your local County Social Service Office as certain aliens may be eligible for coverage of emergency services even if they are not otherwise eligible for Health Care Coverage benefits due to alien status\nThis action is based on N.D.A.C. 75-02-02.1-18 for Health Care Coverage and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

	 
	 /**
	  * Header for denial because information was not provided.
	  */
	 public static final String R2HCCDNSpecifiedTimeframeHeader="Health Care Coverage Denied: Did Not Provide Information";
	 /**
	  * $X fills the request type, $Y the receipt date and $L, on its own line, the list of missing
	  * information.
	  */
	 public static final String R2HCCDNSpecifiedTimeframeValue="Your $X for HCC received on $Y has been denied because you did not provide the information below.\n$L\nYou may reapply.\nThis action is based on N.D.A.C. 75-02-02.1-02.1 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";
	
	//R2HCCDN - R2 HCC Denial - Residency Requirements

	public static final String R2HCCDNResidencyHeader="Health Care Coverage  Denied: State Residency";
	/**
	 * $X fills the receipt date; the sentences are split by \n into three lines.
	 */
	public static final String R2HCCDNResidencyValue="Your application for HCC received on $X has been denied because you do not live in North Dakota.\nYou may apply in the state you are living in.\nThis action is based on N.D.A.C. 75-02-02.1-16 for Health Care Coverage and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

	 /**
	  * Header with two spaces after "Medicaid".
	  */
	 public static final String R2HCCDNNotGainfullyEmployedHeader="Medicaid  Denied: Not Gainfully Employed";
	 /**
	  * No tokens; the citation has no final period.
	  */
	 public static final String R2HCCDNNotGainfullyEmployedValue="You are not gainfully employed and does not qualify for Workers with Disabilities coverage.\nThis action is based on N.D.A.C. 75-02-02.1-24.2";

	 
	 /**
	  * Holds body text, not a short header: it equals ACA0102ExistingInsurance, a \n and
	  * ACA0202ExistingInsurance, so any edit to those two must be repeated here.
	  */
	 public static final String ACA0102ExistingInsuranceHeader="You do not qualify for the ND Healthy Steps Program because you have creditable health insurance.\nHealthy Steps will not cover services if you have other health insurance. This action is based on N.D.A.C. 75-02-02.2-10.";
	 
//	 R2HCCTN - R2HCC Close	 

	 public static final String R2HCCTNClientrequestHeader="Health Care Coverage Closing: Client Request";
	 /**
	  * $X fills the closing date; the citation contains spaced hyphens as in "75- 02- 02.1-03",
	  * printed as written.
	  */
	 public static final String R2HCCTNClientrequestValue="Your HCC will close on $X because you have asked to close your Health Care Coverage.\nThis action is based on N.D.A.C. 75- 02- 02.1-03 for Medicaid.";
	 /**
	  * Full-case variant of R2HCCTNClientrequestValue with a second citation for Healthy Steps.
	  */
	 public static final String R2HCCTNClientrequestFullCaseValue="Your HCC case will close on $X as you requested.\nThis action is based on N.D.A.C. 75- 02- 02.1-03 for Medicaid and N.D.A. C. 75- 02- 02.2-08 for Healthy Steps.";

	 

	//R2HCCTN - R2HCC Close due to failure to pay

		public static final String R2HCCTNPremiumHeader="Health Care Coverage Closing: Did Not Pay Premium";
		/**
		 * Uses $S, $C, $R and $T for the premium amounts, the same letters as R2HCCDNPremiumValue.
		 */
		public static final String R2HCCTNPremiumValue="You have not paid the premium(s) for Workers with Disabilities coverage. \nPremiums must be paid before your Workers with Disabilities coverage can continue.\nPremium Amount:$S   Credit Applied:$C  Remaining Premium Amount:$R  Total Amount Due:$T\nThis action is based on N.D.A.C. 75-02-02.1-24.2";

		
//		R2HCCTN - R2 HCCClose due to Residency Requirements
		
		 public static final String R2HCCTNResidencyHeader="Health Care Coverage Closing: State Residency";
		 /**
		  * $X fills the closing date.
		  */
		 public static final String R2HCCTNResidencyValue="Your HCC case will be closed on $X because you do not live in the state of North Dakota.\nThis action is based on N.D.A.C. 75-02-02.1-16 for Health Care Coverage and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

//		 R2HCCTN - R2 HCC No Longer Blind/Disabled
		 
		 public static final String R2HCCTNABDHeader="Health Care Coverage Closing: Ended Disability";
		 /**
		  * Ends with a trailing space after the citation.
		  */
		 public static final String R2HCCTNABDValue="You are no longer considered to be blind/disabled by the State Review Team or Social Security (SSA).\nIf SSA changes this decision and you contact us within 6 months of receiving this notice, Health Care Coverage will review the decision that resulted in case closing.\nThis action is based on 42 CFR 435.541 and N.D.A.C. 75-02-02.1-14. ";

//		 R2HCCTN - R2 HCC  Incomplete Review
		 public static final String R2HCCTNIncompleteReviewHeader="Health Care Coverage Closing: Review Not Completed";
		 /**
		  * Same wording as ACA0114IncompleteReview and ACA0214IncompleteReview joined with \n.
		  */
		 public static final String R2HCCTNIncompleteReviewValue="Your Health Care Coverage is ending because you failed to provide the information requested to complete your review.\nThis action is based on N.D.A.C. 75-02-02.1-02(2) for Medicaid and N.D.A.C. 75-02-02.2-06 for Healthy Steps.";


//		 R2HCCTN - R2 HCC  Close  Employment
		 public static final String R2HCCTNNotGainfullyEmployedHeader="Health Care Coverage Closing: Not Gainfully Employed";
		 /**
		  * Same text as R2HCCDNNotGainfullyEmployedValue except "do not" for "does not".
		  */
		 public static final String R2HCCTNNotGainfullyEmployedValue="You are not gainfully employed and do not qualify for Workers with Disabilities coverage.\nThis action is based on N.D.A.C. 75-02-02.1-24.2";

//		  R2HCCTN Closed Health Care Coverage Closure: No longer in the household  
		 public static final String R2HCCTNNotinhouseholdHeader="Health Care Coverage Closure: No longer in the household";
		 /**
		  * One sentence with no citation or tokens.
		  */
		 public static final String R2HCCTNNotinhouseholdValue="You do not qualify for Medicaid because you are no longer a member of the household.";

//		 R2HCCTN Closed Health Care Coverage Closure: No longer in the household moved to another case 
		 public static final String R2HCCTNNotinHouseholdHeaderMovedtoAnotherCase="Health Care Coverage Closing: Not a Separate Household";
		 /**
		  * One sentence with no citation or tokens.
		  */
		 public static final String R2HCCTNNotinhouseholdValueMovedtoAnotherCase="Your Health Care Coverage will be closed because you are considered part of the household you live with and cannot receive benefits separately.";
		 

//		 R2HCCTN  - R2HCC Close Child Support Disqualification.  

		 public static final String R2HCCTNChildSupportHeader="Health Care Coverage Ended: Child Support Disqualification";
		 /**
		  * The reason sentence has no period before \n, and the citation uses spaced hyphens.
		  */
		 public static final String R2HCCTNChildSupportValue="You did not provide information to identify other sources of payment for medical care or services and good cause has not been established\nThis action is based on N.D.A.C. 75- 02- 02.1- 09";
		 
//		 R2HCCTN  - R2HCC Close Probable Fraud

		 public static final String R2HCCTNProbableFraudHeader="Health Care Coverage Closing: Probable Fraud Exists";
		 /**
		  * Wrapped in \n on both sides so it can be dropped between other lines.
		  */
		 public static final String R2HCCTNProbableFraudValue="\nYou did not provide information or the proof needed to determine your continued eligibility.\n"
		 		+ "This action is based on N.D.A.C. 75-02-02.1 for Medicaid and 75-02-02.2-03 for Healthy Steps.\n";


		 //R2HCCTN  - R2HCC Close Specified Timeframe

		 public static final String R2HCCTNSpecifiedTimeframeHeader="Health Care Coverage Closing: Did Not Provide Information";
		 /**
		  * $L is followed directly by "You may reapply", so the substituted list must end with its
		  * own line break or the sentence runs on from its last item.
		  */
		 public static final String R2HCCTNSpecifiedTimeframeValue="Your HCC case will close on $X because you did not provide the information below.\n$L"
		 		+ "You may reapply.\nThis action is based on N.D.A.C. 75-02-02.1-02.1 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";
		 //R2HCCTN  - R2HCC Close Cooperation with 3rd Party Liability

		 public static final String R2HCCTNNoncooperationTPLHeader="Health Care Coverage Closing: Did Not Cooperate With Third Party Liability";
		 /**
		  * Spaced hyphens in the citation print as written; the quotation marks are escaped.
		  */
		 public static final String R2HCCTNNoncooperationTPLValue="You did not provide information to identify other sources of payment for medical care or services and \"good cause\" has not been "
																+ "established.\nThis action is based on N.D.A.C. 75- 02- 02.1- 09";


		/**SNAP NOTICES **/


//		R2SNAPDN - SNAP Denial -  ABAWD Non Employment
	    public static final String R2SNAPDNABAWDNonComplianceHeader="SNAP Denied: ABAWDS Non-Compliance";
		 /**
		  * $X fills the request type and $Y the receipt date; the 80-hour figure is fixed text.
		  */
		 public static final String R2SNAPDNABAWDNonComplianceValue="Your $X for SNAP received on $Y has been denied for work hours. Able Bodied Adults Without Dependents must work at least 80 hours per month.\n"
									+ "Your may reapply if your circumstances change.\n"
									+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
		
		 
		 
//		 R2SNAPTN - Close SNAP at Client Request
		public static final String R2SNAPTNClientRequestHeader="SNAP Closing: Client Request";
		/**
		 * Includes a \n\t\n spacer and ends with \n.
		 */
		public static final String R2SNAPTNClientRequestValue="You have requested your SNAP to be closed.\n\t\nYou may reapply.\n";

//		 R2SNAPDN - R2 SNAP - Denial Intentional  Program Violation

		public static  final String R2SNAPDNIPVHeader="SNAP Denied: Intentional Program Violation";
		/**
		 * $X and $Y as in other SNAP denials, plus $S and $E for the start and end of the
		 * disqualification period.
		 */
		public static final String  R2SNAPDNIPValue="Your $X for SNAP received on $Y has been denied.\n"
														+ "You are disqualified from $S to $E due to Intentional Program Violation.";
				

//		 R2SNAPTN - R2 SNAP - Denial Intentional  Program Violation
		
		public static final String R2SNAPTNIPVHeader="SNAP Closing:Intentional Program Violation";
		/**
		 * The whole value is the token $L, so every character of this body comes from
		 * substitution; left unfilled, the notice prints "$L".
		 */
		public static final String R2SNAPTNIPVValue="$L";
		public static final String R2SNAPTNIPVPERMANENT="\n$I is disqualified permanently due"
		+ " to Intentional Program Violation.\n";
		public static final String R2SNAPTNIPVNOTPERMANENT="\n$I is disqualified from $S to $E"
		+ " due to Intentional Program Violation.\n";
		
//		 SNAPApproved - Approval without category
	
	 	 public static final String SNAPApprovedValue="Your application for SNAP received on $X has been approved.";
		 /**
		  * Begins with \n so it can be appended after SNAPApprovedValue.
		  */
		 public static final String SNAP_APPROVED_PRORATION_FRAGMENT="\nBenefits for the first month are prorated from the date you applied or became qualified.";
		 /**
		  * Begins with \n; $Z fills the review date.
		  */
		 public static final String SNAP_AP_CH_REVIEW_DATE_FRAGMENT="\nYour benefits may change if your household's situation changes.\n"
		  		+ "You must submit a review form to continue to receive benefits after $Z.";
		 /**
		  * Header for a SNAP approval.
		  */
		 public static final String SNAPApprovedHeader="SNAP Approved"; 
		 /**
		  * Header for a SNAP review approval.
		  */
		 public static final String SNAPReviewApprovedHeader="SNAP Review Approved"; 
		 /**
		  * $X fills the receipt date of the review.
		  */
		 public static final String SNAPReviewApprovedValue="Your review for SNAP received on $X has been approved.";
		 /**
		  * Differs from SNAPLateReviewApprovedValue only in the first sentence (first day of each
		  * month versus today); both begin with \n and use a \n\t\n spacer.
		  */
		 public static final String SNAPEarlyReviewApprovedValue="\nBenefits are in your EBT account the first day of each month.\n\t\n"
					+ "If everyone in your household received Supplemental Security Income (SSI), you may "
			 + "submit your SNAP review form to the social security office.";
		/**
		 * Late-review variant; the remaining text matches SNAPEarlyReviewApprovedValue.
		 */
		public static final String SNAPLateReviewApprovedValue="\nBenefits are in your EBT account for you to start using today.\n\t\n"
					+ "If everyone in your household received Supplemental Security Income (SSI), you may "
			 + "submit your SNAP review form to the social security office.";

		/**
		 * Withdrawal text with a \n\t\n spacer and a trailing \n.
		 */
		public static final String R2SNAPTNAPPLICATIONWITHDRAWALVALUE="You have requested to withdraw your application.\n\t\nYou may reapply.\n";


		 /**
		  * Header for a withdrawn SNAP application.
		  */
		 public static final String R2SNAPDNApplicationWithdrawalHeader="SNAP Denied: Application Withdrawn"; 
		 
		 
		 /**
		  * Header for an ineligible-student denial.
		  */
		 public static final String R2SNAPDNIneligibleStudentHeader="SNAP Denied: Ineligible Student"; 
		 /**
		  * $X and $Y as in other SNAP denials; the 80-hour figure is fixed text.
		  */
		 public static final String R2SNAPDNIneligibleStudentValue="Your $X for SNAP received on $Y has been denied because students must work at least 80 hours per "
		 		+ "month or be placed in a work study program.\n"
		 		+ "You may reapply if your circumstances change.\n"
		 		+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
		
		 
		 /**
		  * Header with two spaces after "SNAP".
		  */
		 public static final String R2SNAPDNIneligibleLivingArrangementHeader="SNAP  Denied: Ineligible Living Arrangement"; 
		 /**
		  * No tokens; the reason is stated in full.
		  */
		 public static final String R2SNAPDNIneligibleLivingArrangementValue="You are under age 18, have never been married, and are not living with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.";
		 
		 /**
		  * Header for missing the interview at application.
		  */
		 public static final String R2SNAPDNFailuretocompleteInterviewApplicationHeader="SNAP Denied :  Failure to complete interview at application";
		 /**
		  * The 60-day window is fixed text; \n\t\n spacers separate the three paragraphs.
		  */
		 public static final String R2SNAPTNFAILURETOCOMPLETEINTERVIEWAPPLICATIONVALUE="You missed your interview appointment.\n\t\nIf you contact us to schedule and complete the interview within 60 days of the date you applied, and you qualify, your benefits will be prorated from the date of the interview.\n\t\nIf it is after this date or you miss this deadline, you will need to reapply.\n";
	
		 /**
		  * Header for missing the interview at review.
		  */
		 public static final String R2SNAPDNFailuretocompleteInterviewReviewHeader="SNAP Denied : Failure to complete interview at review";	 
		 /**
		  * $X fills the date the review period ended and $Y the deadline for completing the
		  * interview.
		  */
		 public static final String R2SNAPTNFAILURETOCOMPLETEINTERVIEWREVIEWBEFOREREVIEWPERIODEXPIREDVALUE="You missed your interview appointment.\n\t\nYour review period ended on $X.\n\t\nIf you contact us to schedule and complete the interview on or before $Y, and you qualify, your benefits will be prorated from the date of the interview. If it is after this date or you miss this deadline you will need to reapply.";

		 /**
		  * Short variant for after the review period expired; no tokens.
		  */
		 public static final String R2SNAPTNFAILURETOCOMPLETEINTERVIEWREVIEWAFTERREVIEWPERIODEXPIREDVALUE="You missed your interview appointment.\n\t\nYou may reapply.";
//		 R2SNAPDN.DN - SNAP Denial Voluntary Quit
		 
		 public static final String R2SNAPDNVoluntaryQuitHeader="SNAP Denied: Unmet work requirements";
		 /**
		  * $R follows a colon with no space, so the substituted member list starts right after it.
		  */
		 public static final String R2SNAPDNVoluntaryQuitValue="Your $X for the SNAP received on $Y has been denied because following Household members:$R\n"
	 		+ "You may reapply if the household member(s) complies or becomes exempt.\n"
	 		+ "Please contact us if you are approved for TANF or SSI.";
				 

//		 R2SNAPDN - SNAP Denial - Case Member Denied
		 public static final String R2SNAPDNBestNonComplianceHeader="SNAP Denied: BEST Non-Compliance"; 
		 /**
		  * $P sits on its own line between breaks for the list of members; the final line starts
		  * with a space.
		  */
		 public static final String R2SNAPDNBestNonComplianceValue="Your $X for SNAP received on $Y has been denied. Below household member(s) failed to comply "
		 		+ "with the Basic Employment Skills Training  Program (BEST).\n$P\n"
		 		+ "You may reapply if household member(s) complies or becomes exempt.\n"
 		+ "Please contact us if you are approved for Temporary Assistance for Needy Families (TANF) or Supplemental Security Income (SSI).";
		

//		 R2SNAPTN - R2 SNAP - Close due to Ineligible Alien
		 
		public static final String R2SNAPDNIneligibleAlienHeader="SNAP Denied : Not a U.S. Citizen or Qualified Alien";
		/**
		 * $X and $Y as in other SNAP denials.
		 */
		public static final String R2SNAPDNIneligibleAlienValue="Your $X for SNAP received on $Y has been denied because you are not a U.S. Citizen or Qualified Alien.\nIf your status changes, you may qualify for SNAP. You will need to reapply.";
			
		 
		 /**
		  * Header for parole or probation violation.
		  */
		 public static final String R2SNAPDNParoleHeader="SNAP Denied: Violation of Probation or Parole"; 
		 /**
		  * A \t sits before the \n between the two sentences, leaving a trailing tab on the first
		  * line.
		  */
		 public static final String R2SNAPDNParoleValue="You cannot qualify for SNAP because you violated terms of probation or parole under federal or state law.\t\nYou can reapply when you are no longer in violation of probation or parole and proof is provided.";
		 
		 /**
		  * $X and $Y fill the request type and receipt date.
		  */
		 public static final String R2SNAPDNTribalCommoditiesValue="Your $X for SNAP received on $Y has been denied because your household received commodities. "
		 		+ "A household that receives commodities cannot receive SNAP in the same month.\n"
		 		+ "You may reapply when you no longer receive commodities.";
		 /**
		  * Header for tribal commodities denial.
		  */
		 public static final String R2SNAPDNTribalCommoditiesHeader="SNAP Denied: Tribal commodities"; 

		 /**
		  * Header for benefits already received in another case.
		  */
		 public static final String R2SNAPDNAnotherCaseHeader="SNAP Denied: Already received benefits in a ND SNAP case"; 
		 /**
		  * $X fills the receipt date.
		  */
		 public static final String R2SNAPDNAnotherCaseValue="Your application for SNAP received on $X has been denied because you already receive SNAP benefits in another case.";
		
		 /**
		  * Header for benefits received in another state.
		  */
		 public static final String R2SNAPDNAnotherStateHeader="SNAP Denied: Assistance Received in another State"; 
		 /**
		  * $X fills the receipt date.
		  */
		 public static final String R2SNAPDNAnotherStateValue="Your application for SNAP received on $X has been denied because you received benefits in another state.";
				
		 /**
		  * Header for refusing quality control.
		  */
		 public static final String R2SNAPDNQualityControlHeader="SNAP Denied: For refusing to comply with Quality Control"; 
		 /**
		  * Two spaces follow "review." and the sentences have no breaks.
		  */
		 public static final String R2SNAPDNQualityControlValue="Your application for SNAP received on $X has been denied because household member(s) refused to participate in the Quality Control review. "
			 		+ "You may qualify when you participate in the review.  "
			 		+ "You would need to reapply.";
			
		 		
		 /**
		  * Header for drug felony denial.
		  */
		 public static final String R2SNAPDNFelonyDrugDisqualificationHeader="SNAP Denied: For Drug felony"; 
		 /**
		  * The seven-year figure is fixed text.
		  */
		 public static final String R2SNAPDNFelonyDrugDisqualificationValue="Your $X for SNAP received on $Y has been denied. Your Felony drug conviction disqualifies you.\n"
	 		+ "You may qualify seven years after your conviction date or if the felony has been reduced to a misdemeanor.";
		 
		 /**
		  * $R follows "REASON:" and two spaces; here $R fills a reason, while elsewhere $R fills a
		  * date, a member list or an amount.
		  */
		 public static final String R2SNAPDNOtherReasonValue="Your $X for SNAP received on $Y has been denied for the reason listed below:\n"
		 		+ "REASON:  $R\n"
		 		+ "You may reapply if your circumstances change.\n"
		 		+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
		 /**
		  * Header for other-reason denial.
		  */
		 public static final String R2SNAPDNOtherReasonHeader="SNAP Denied: Other reasons"; 

		 /**
		  * Header for residency denial.
		  */
		 public static final String R2SNAPDNFailedResidencyHeader="SNAP Denied: State Residency"; 
		 /**
		  * $X fills the receipt date.
		  */
		 public static final String R2SNAPDNFailedResidencyValue="Your application for SNAP received on $X has been denied because you do not live in North Dakota.\n"
		 		+ "You may apply in the state you are living in.";
		
		 /**
		  * Header for excess assets.
		  */
		 public static final String R2SNAPDNExcessAssetsHeader="SNAP Denied: Over the Asset Limit"; 
	 	 public static final String R2SNAPDNExcessAssetsValue="Your $X for SNAP received on $Y has been denied because your assets are over the program limit.\n"
	 		+ "Asset Limit: $I\nYou may reapply if your assets change.\n"
	 		+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
	 		
 		 /**
 		  * Header for asset transfer.
 		  */
 		 public static final String R2SNAPDNAssetTransferHeader="SNAP Denied: Disqualifying Transfer Of Assets"; 
		 /**
		  * Uses $X, $P, $A, $M, $S and $E; $M fills the number of months and $S and $E the period.
		  */
		 public static final String R2SNAPDNAssetTransferValue="Your application for the SNAP Program received on $X has been denied because it has been determined that $P gave away the assets listed below:\n"
				 		+ "$A\nWhen an asset is given away for less than it's value, your household does not qualify for a period of time. The length of this disqualification is $M months.\n"
				 		+ "Your household does not qualify for SNAP from $S to $E.";
				 
		 /**
		  * Header for failing to verify assets.
		  */
		 public static final String R2SNAPDNTANFIRServicesHeader="SNAP **Denied** Failure to Verify Assets"; 
		 /**
		  * $X and $Y as in other SNAP denials.
		  */
		 public static final String R2SNAPDNTANFIRServicesValue="Your $X for SNAP received on $Y has been denied because you failed or refused to provide proof of your assets, "
		 		+ "you do not qualify for TANF Information and Referral services and as a result do not qualify for SNAP.\n"
		 		+ "If you provide proof of your assets, you may qualify for SNAP.  You would need to reapply.\n"
		 		+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
		 /**
		  * Header for income over limit.
		  */
		 public static final String R2SNAPDNIncomeoverLimitHeader="SNAP Denied: Income Over Limit"; 
		 public static final String R2SNAPDNIncomeoverLimitValue="Your $X for SNAP received on $Y has been denied because your Income is over the program limit.\n"
		 		+ "Income Limit: $I\nYou may reapply if your income changes.\n"
		 		+ "Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
	 		

		 /**
		  * Header for a zero-benefit denial.
		  */
		 public static final String R2SNAPDNZeroDollarBenefitsHeader="SNAP Denied - Zero Benefit"; 
		 /**
		  * $X and $Y as in other SNAP denials.
		  */
		 public static final String R2SNAPDNZeroDollarBenefitsValue="Your $X for SNAP received on $Y has been denied because you did not qualify for a benefit.\n"
		 		+ "You may reapply if your circumstances change.";
		 
		 
		 /**
		  * Header for meals provided in an institution.
		  */
		 public static final String R2SNAPDNInstitutionalizedHeader="SNAP Denied: Meals provided in institution"; 
	/*****************************************************************************************
	*Notices for SNAP-Denial
	******************************************************************************************/
	public static final String R2SNAPDNInstitutionalizedValue = "Your $X for SNAP received on $Y has been denied because your meals are provided where you are currently living.\n"
			+ "You may reapply if your circumstances change.";

	/**
	 * Header for failing to give proof at review.
	 */
	public static final String R2SNAPDNFailuretoCompleteReviewHeader = "SNAP Denied: Failed to provide the Proof at Review";
	/**
	 * $M is followed directly by "Your review period", so the substituted list must end in a line
	 * break. The remaining sentences are joined with no spaces.
	 */
	public static final String R2SNAPDNFailuretoCompleteReviewValue =
			"Your review for SNAP  received on $X has been denied because you have not provided the information below.\n" 
					+ "$MYour review period ended $Y."
					+ "If you provide this information on or before $Z, and you qualify, your benefits will be determined from the date we receive your information."
					+ "If you miss this deadline you will need to reapply.";

	/**
	 * Same header text as R2SNAPDNFailuretoCompleteReviewHeader.
	 */
	public static final String R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredHeader = "SNAP Denied: Failed to provide the Proof at Review";
	/**
	 * A tab and space precede $M; the list it fills must end in a break before "Your review
	 * period".
	 */
	public static final String R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredValue = "Your review for SNAP  received on $X has been denied because you have not provided the information below.\n"
			+ "\t $MYour review period ended $Y.";
	/**
	 * Uses $A for the deadline;
	 * R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredNotReview uses $B in the
	 * same spot.
	 */
	public static final String R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredReview =
			"\nIf you provide this information on or before $A, and you qualify, your benefits will be determined from the date we receive your information.";
	/**
	 * Ends with a trailing space; $B fills the deadline.
	 */
	public static final String R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredNotReview = "\nIf you provide this information on or before $B, and you qualify, your benefits will be determined from the date we receive your information."; 
	/**
	 * Common closing sentence with a leading \n.
	 */
	public static final String R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredCommon = "\nIf you miss this deadline you will need to reapply.";

	/***************************************************************************************
	 *Notices for SNAP Close
	 ***************************************************************************************/
	public static final String R2SNATNPIDeceasedHeader = "SNAP Closed: ";
	/**
	 * $X fills the closing date.
	 */
	public static final String R2SNATNPIDeceasedValue = "Your SNAP case has been closed on $X because all household members are deceased.";

	/**
	 * Header for work registration non-compliance.
	 */
	public static final String R2SNAPTNWorkRegistrationNonComplianceHeader = "SNAP Closing: Work Registration Non Compliance";
	public static final String R2SNAPTNWorkRegistrationNonComplianceValue =
			"\n$I did not sign the work registration form. You will not qualify until you comply with the requirements for participation or become exempt from the work requirements.\n";

	/**
	 * $Y fills the number of months; starts with \n.
	 */
	public static final String R2SNAPTNWorkRegistrationNonComplianceValueCondition =
			"\nYou will not qualify for $Y months unless you become exempt from the work requirements. If you are not exempt and you comply, you may qualify after this time period.\n" 
					+ "You would need to reapply.";

	/**
	 * $H fills the helpline number; bare \r appears before $H and before "EBT".
	 */
	public static final String R2SNAPTNWorkRegistrationNonComplianceValueCommon =
			  "\nYou can check your EBT balance by calling the client helpline at \r$H and can use any remaining benefits in your account.\n"
					  + "Benefits not used within 365 days will be removed. Your North Dakota \rEBT card may be used in any state.";
	/**
	 * Same as R2SNAPTNWorkRegistrationNonComplianceValueCommon but reads "and you can use".
	 */
	public static final String R2SNAPTNCommonValue = "\nYou can check your EBT balance by calling the client helpline at \r$H and you can use any remaining benefits in your account.\n"
			+ "Benefits not used within 365 days will be removed. Your North Dakota \rEBT card may be used in any state.";

	/**
	 * Header for BEST non-compliance.
	 */
	public static final String R2SNAPTNBestNonComplianceHeader = "SNAP Closing: BEST Non-Compliance";
	public static final String R2SNAPTNBestNonComplianceValue =
			"\n$I failed to comply with the Basic Employment Skills Training  Program (BEST) and is disqualified from $S to $E.\n" 
					+ "You will not qualify until you comply with the requirements for participation or become exempt from the work requirements."
					+ "If you are not exempt from the work requirements and comply with BEST, you may qualify after this time period.\n";

	/**
	 * Header for quality control refusal.
	 */
	public static final String R2SNAPTNQualityControlHeader = "SNAP Closing: Refusing to Comply with Quality Control";
	/**
	 * Uses \t\n spacers between lines.
	 */
	public static final String R2SNAPTNQualityControlValue = "Household member(s) refused to participate in the Quality Control review.\n"
			+ "\t\nYou may qualify when you participate in the review.\n"
			+ "\t\nYou may reapply.";
	/**
	 * Header for excess assets.
	 */
	public static final String R2SNAPTNExcessAssetsHeader = "SNAP Closing: Excess assets";

	/**
	 * Ends with \n.
	 */
	public static final String R2SNAPTNExcessAssetsValue = "Your assets are over the program limit.\n"
			+ "\t\nYou may reapply if your assets change.\n";
	/**
	 * Header for asset transfer.
	 */
	public static final String R2SNAPTNAssetTransferHeader = "SNAP Closing: Disqualifying Transfer Of Assets";
	public static final String R2SNAPTNDISQUALIFYINGASSETTRANSFERVALUE =
			"It has been determined that $I gave away the assets listed below:\n" + "$A\n"
					+ "\t\nWhen an asset is given away for less than it's value, your household does not qualify for a period of time. The length of this disqualification is $M months. Your household does not qualify for SNAP from $S to $E.\n\t\nYou may reapply.\n"; 

	/**
	 * Header for income over limit.
	 */
	public static final String R2SNAPTNIncomeoverLimitHeader = "SNAP Closing: Income Over Limit";
	/**
	 * No tokens; uses a \t\n spacer.
	 */
	public static final String R2SNAPTNIncomeoverLimitValue = "Your Income is over the program limit.\n"
			+ "\t\nYou may reapply if your income changes.";

	/**
	 * Header for meals provided in an institution.
	 */
	public static final String R2SNAPTNInstitutionalizedHeader = "SNAP Closing: Meals provided in institution";
	public static final String R2SNAPTNInstitutionalizedValue = "\n\t\n$I's meals are provided where you are currently staying.\n";

	/**
	 * Header for residency closure.
	 */
	public static final String R2SNAPTNFailedResidencyHeader = "SNAP Closing: State Residency";
	public static final String R2SNAPTNFailedResidencyValue = "$I does not live in the state of North Dakota. You may apply in the state you are living in.";

	/**
	 * Header for other-reason closure.
	 */
	public static final String R2SNAPTNOtherReasonHeader = "SNAP Closed: Other reasons";
	/**
	 * The whole body is the token $WC wrapped in \n; note that $W is a prefix of $WC, so a filler
	 * that replaces $W first would turn "$WC" into its value followed by "C".
	 */
	public static final String R2SNAPTNOtherReasonValue = "\n$WC\n";

	/**
	 * Header for drug felony closure.
	 */
	public static final String R2SNAPTNFelonyDrugDisqualificationHeader = "SNAP Closed: Drug Felony";
	public static final String R2SNAPTNFelonyDrugDisqualificationValue = "$I is disqualified from receiving SNAP benefits due to a conviction of a felony involving the possession, use, or distribution of a controlled substance during the past seven (7) years. You may qualify seven (7) years after your conviction date or if the felony has been reduced to a misdemeanor.";
	/**
	 * Header for not being a separate household.
	 */
	public static final String R2SNAPTNNotaSeparateHouseholdHeader = "SNAP Closing: Not a Separate Household";
	/**
	 * Uses a \t\n spacer and a trailing \n.
	 */
	public static final String R2SNAPTNNotaSeparateHouseholdValue = "You are considered part of the household you live with and cannot receive benefits separately.\n"
			+ "\t\nYou may reapply.\n";

	/**
	 * Header for TANF work requirement non-compliance affecting SNAP.
	 */
	public static final String R2SNAPTNTANFWorkRequirementsNonComplianceHeader = "SNAP Closing - TANF Work Requirements Non-Compliance";
	public static final String R2SNAPTNTANFWorkRequirementsNonComplianceValue = "$I did not comply with the JOBS program work requirements of TANF. You will not qualify until you comply with the requirements for participation or becomes exempt from the work requirements.";

	/***************************************************************************************
	 *Notices for Health Care Coverage Close
	 ***************************************************************************************/

	public static final String R2HCCDNNotinavalidlivingarrangementHeader = "Health Care Coverage Closure: failed AHIH Living arrangement";
	/**
	 * No tokens; refers to "These people" without a list token, so any list is appended
	 * separately.
	 */
	public static final String R2HCCDNNotinavalidlivingarrangementValue = "These people do not qualify for Medicaid because they are no longer members of your household.";

	/**
	 * Header for ended pregnancy.
	 */
	public static final String R2HCCTNNotmeetPregnancyrequirementsHeader = "Health Care Coverage Closing: Pregnancy Ended - No 60 Days";
	/**
	 * No tokens; the citation is on its own line.
	 */
	public static final String R2HCCTNNotmeetPregnancyrequirementsValue = "You do not qualify for Health Care Coverage because you are no longer pregnant.\n"
			+ "This action is based on N.D.A.C. 75-02-02.1-05.";

	/***********************************************************************************
	 *Notices for Health Care Coverage Approved
	 ***********************************************************************************/
	public static final String R2MAAPApplicationApprovedHeader = "Health Care Coverage Approved: Application Approved";
	/**
	 * $X, $Y and $R fill the receipt date, start date and review date.
	 */
	public static final String R2MAAPApplicationApprovedValue = "Your application for Health Care Coverage received on $X has been approved starting $Y.\n"
			+ "Your coverage may change if your household's situation changes.\n"
			+ "You must submit a review form to continue to receive coverage after $R.";

	/***********************************************************************************
	 *Notices for TANF Approved
	 ***********************************************************************************/

	public static final String R2TanfApprovedHeader = "TANF Approved:";
	/**
	 * $X and $Y fill the receipt date and start date.
	 */
	public static final String R2TanfApprovedValue = "Your application for TANF received on $X has been approved starting $Y.\n"
			+ "Benefits for the first month have been prorated starting with the date you qualified.";
	/**
	 * $P fills the program, $X the receipt date and $S the outcome word.
	 */
	public static final String R2TanfApprovedAppDateFragment = "Your application for $P received on $X has been $S.";

	/**
	 * Starts with a \n\t\n spacer.
	 */
	public static final String R2TanfApprovedProrationFragment =
			"\n\t\nBenefits for the first month have been prorated starting with the date you qualified.";

	/**
	 * $P fills the program.
	 */
	public static final String R2TANFSuspendMonthFragment = "The income counted to determine benefits is more than the income limit because a person in your home received an extra check. You will not receive $P benefits for the month. The amount you will receive in future months may change.\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-49.";

	/**
	 * $P fills the program; ends with \n.
	 */
	public static final String R2TanfChangePendingHearingDecisionFragment = "Your $P benefit, which was reduced or ended, will be restored because you asked for a fair hearing within the time allowed. You will need to repay this money if the fair hearing officer does not decide in your favor.\n"
			+ "If you are appealing a Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction and you start a Proof of Performance (POP) before the end of the month in which your sanction was supposed to begin, the amount of money you will need to repay may be reduced. The POP must be completed. Contact your JOBS or Tribal NEW Contractor right away to find out what you need to do.\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-71 and 75-02-01.2-79.\n";

	public static final String R2TanfEligiblePersonFragment = "\n" + "\t\nThe following household member(s) are included in the benefit:\n$I";

	/**
	 * Ends after the colon with no token; the ineligible list is appended separately.
	 */
	public static final String R2TanfInEligiblePersonFragment =
			"\n" + "\t\nThe following household member(s) are not included in the benefit:";

	public static final String R2TanfApprovedIncDecValue = "Your TANF benefits for the month of $M have $I because: \n"
			+ "$RThis action is based on N.D.A.C. 75-02-01.2-56.\n\t\nThe amount you receive in future months may change.";

	/**
	 * Uses multi-letter tokens $MON and $AMT; since $M and $A are their prefixes, a filler that
	 * replaces $M or $A first would break them, turning "$MON" into the $M value followed by "ON".
	 */
	public static final String R2TanfApprovedSameBenefitValue = "Your TANF benefits for the month of $MON will remain $AMT.\n"
			+ "Your benefit may change if your household's situation changes.\n"
			+ "The amount you receive in future months may change.";
	/**
	 * Heading with a leading spacer and no tokens.
	 */
	public static final String R2TanfApprovedCommonTextForItems = "\n"
			+ "\t\nThe following items were used to decide the amount of your benefit:";
	/**
	 * Seven labelled lines with $B, $I, $S, $N, $O, $J and $C; each line ends with \n except the
	 * last.
	 */
	public static final String R2TanfApprovedBenefitConsiderationItems = "\n"
			+ "Basic Need for the people in your home - $B\n" + "Amount of income counted - $I\n"
			+ "Extra Amount for Special Item of Need - $S\n"
			+ "Extra amount for Transportation for taking part in the JOBS program - $N\n"
			+ "Deduction because of an overpayment - $O\n"
			+ "Deduction because of a Sanction or not meeting JOBS Work Requirement - $J\n"
			+ "Deduction for Benefit Cap - $C";
	public static final String R2DiversionBenefitConsiderationItems =
			"\n"
					+ "Emergency Household Needs - $E\n"
					+ "Amount of income counted - $I\n"
					+ "Deduction because of an overpayment - $O"; 

	/**
	 * Seven labelled lines; $Q replaces the $B line of R2TanfApprovedBenefitConsiderationItems,
	 * and the other letters match.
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

    /**
     * Starts with a spacer and has the citation on its own line.
     */
    public static final String R2TanfApprovedZeroValue =
			"\n" + "\t\nYour benefit will be zero because of an overpayment deduction.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-71.";
	public static final String R2TanfApprovedPAPValue =
			"\n"
					+ "\t\nDuring the first 4 months of TANF, the benefit for $I will not be \r"
					+ "included until this persons(s) meets the Job Opportunity and Basic Skills (JOBS) Program work requirements.  To meet the work requirements $I must take part in an approved activity for an average of 25 hours per week if the person(s) has a child under age 6.  If $I does NOT have a child under age 6, the person(s) must participate an average of 35 hours per week. The work requirements are in the Employability Plan (EP).\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-79.\n";

	public static final String R2TanfApprovedTPLValue =
			"\n" + "\t\nAn amount is subtracted from earned income for a limit of 13 months. "
					+ "Listed below is each person and the number of months this person(s) has received this deduction.\n$I";
	/**
	 * Citation with no leading break.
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
	 * The same citation appears twice, once after each paragraph.
	 */
	public static final String R2TanfApprovedAlwaysValue =
			"\n"
					+ "\t\nIf your earned income is more than the TANF limit, you may qualify for Transition Assistance "
					+ "for up to six (6) months. Transition Assistance offers monthly cash incentives to support job "
					+ "retention and helps pay 100% of your childcare costs up to the childcare rate limit for the age of the child.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.3.\n"
					+ "TANF benefits are paid on a prepaid debit card or by a check made out to a third party. If you do not have a prepaid debit card, you should receive one within 10 days. (Please review the prepaid debit card Client Handbook for more information).\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.3.";

	/**
	 * The 6-month and 100% figures are fixed text.
	 */
	public static final String R2TanfApprovedPotentialTransitionValue =
			"\n" + "\t\nIf your earned income is more than the TANF limit, you may qualify for Transition Assistance "
					+ "for up to six (6) months. Transition Assistance offers monthly cash incentives to support job "
					+ "retention and helps pay 100% of your childcare costs up to the childcare rate limit for the age of the child.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.3.";

	/**
	 * $10.00 is a printed amount because a digit follows the dollar sign; $P is the only token. A
	 * bare \r sits after "less".
	 */
	public static final String R2TanfApprovedBelow10Value =
			"\n" + "\t\nRules do not allow $P benefits of less\r"
					+ " than $10.00 to be paid. \n" + "This action is based on N.D.A.C. 75-02-01.2-43.";

	/**
	 * $D fills the month for the monthly report due date.
	 */
	public static final String R2TanfApprovedAbove10Value =
			"\n"
					+ "\t\nYou will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $D.";

	/**
	 * The four-month and 12-month figures are fixed text.
	 */
	public static final String R2DiversionApprovedValue =
			"\n"
					+ "\t\nYou may receive up to four months of Diversion benefits within a 12-month period. The benefit for this month counts as one of the four months.";

	/**
	 * Same text as R2TanfApprovedAbove10Value.
	 */
	public static final String R2TanfApprovedMonthlyReportValue =
			"\n"
					+ "\t\nYou will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $D.";

	/**
	 * Header for a suspend-month approval.
	 */
	public static final String TANFApprovedSuspendMonthHeader = "TANF Approved: Suspend Month";
	/**
	 * $S appears three times; also uses $K, $E, $Q, $B, $M, $N, $I, $O, $C and $J. The \n\n pairs
	 * leave empty lines between groups.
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
	 * $C is on its own line for the list of children.
	 */
	public static final String TANFApprovedSuspendMonthBenefitCapValue =
			"Effective July 1, 1998 TANF rules say that a child does not qualify to receive TANF benefits if that "
					+ "child was conceived in a month one or both adult parent(s) received TANF benefits. "
					+ "Should your TANF case close and remain closed for 12 continuous months,"
					+ "that child is no longer Benefit Cap and may qualify for TANF benefits.\n"
					+ "The following child(ren) is Benefit Cap and does not qualify:\n" + "$C\n"
					+ "This action is based on N.D . Century Code 50-09-29(1) (dd).";

	/**
	 * Header for Diversion approval.
	 */
	public static final String TANFApprovedDiversionApprovalHeader = "Diversion Approval:";
	/**
	 * $X, $Y and $B fill receipt date, start date and amount.
	 */
	public static final String TANFApprovedDiversionApprovalValue =
			"Your application for Diversion received on $X is approved starting $Y. You will receive $B. You may receive up to four months of Diversion benefits within a 12-month period. The benefit for this month counts as one of the the four months.\n"
					+ "Diversion benefits are paid on a prepaid debit card or by a check made out to a third party. If you do not have a prepaid debit card, you should receive one within 10 days. (Please review the prepaid debit card Client Handbook for more information).\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.1.";

	/**
	 * Header for TANF review approval.
	 */
	public static final String TANFReviewApprovedHeader = "TANF Approved: Review Approved";
	/**
	 * $Y appears twice and $B, $R and $X once; the first two sentences are joined without a space.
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
	 * $X fills the receipt date; two spaces follow "because".
	 */
	public static final String R2TANFDNAnotherCaseValue = "Your Application for the TANF received on $X has been denied because  you received TANF benefits in another case\n"
			+ "You may reapply if your circumstances change.";

	/*****************************************************************************************
	 *TANFDN NOTICE WITH HEADERS
	 *****************************************************************************************/

	public static final String R2TANFDNFelonyDrugDisqualificationHeader = "TANF Denied: Drug Felony Conviction";
	/**
	 * $C sits between "below" and "disqualified" and $T before "benefits", so the sentence reads
	 * only once both are filled; $P is on its own line.
	 */
	public static final String R2TANFDNFelonyDrugDisqualificationValue = "The person(s) listed below $C disqualified from receiving $T benefits due to the reason(s) listed:\n"
			+ "$P\n"
			+ "Convicted of a felony involving the possession, use, or distribution of a controlled substance during the past seven (7) years. He/she cannot qualify.Income and assets of above individual(s) are used to decide the TANF or Diversion benefit for the other people in your home.You may qualify for TANF if this conviction is reduced to a misdemeanor or seven (7) years after the date of your felony drug conviction.\n"
			+ "This action is based on P.L. 104-193, Sec 115 (a)";

	/**
	 * Header for fleeing felon.
	 */
	public static final String R2TANFDNFleeingFelonHeader = "TANF Denied: Fleeing Felon";
	/**
	 * $C sits before "fleeing"; $P is on its own line after a leading space.
	 */
	public static final String R2TANFDNFleeingFelonValue = "Your Application for TANF received on $X has been denied because the following person(s) $C fleeing from the law for a felony conviction or charge.\n"
			+ " $P\n"
			+ "This action is based on P.L. 104-193, Sec 408(a) (9) (A).";

	/**
	 * Header for ineligible felon.
	 */
	public static final String R2TANFDNIneligibleFelonHeader = "TANF Denied: Ineligible Felon";
	/**
	 * $P on its own line.
	 */
	public static final String R2TANFDNIneligibleFelonValue = "Your Application for TANF received on $X has been denied because the following person(s) listed below have violated terms of their probation or parole under federal or state law:\n"
			+ "$P\n"
			+ "This action is based on Public Law 104-193, Sec. 408 (a) (9) (A)";

	/**
	 * Header with two spaces after "TANF".
	 */
	public static final String R2TANFDNMinorParentinIneligibleLivingArrangementHeader =
			"TANF  Denied: Minor Parent in an Ineligible Living Arrangement";
	/**
	 * $X fills the receipt date.
	 */
	public static final String R2TANFDNMinorParentinIneligibleLivingArrangementValue =
			"Your application for TANF received on $X has been denied because you are under age 18, have never been married, and are not living with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-37.";

	/**
	 * Header for lifetime limit.
	 */
	public static final String R2TANFDNLifetimeLimitMetHeader = "TANF Denied: Lifetime Limit Met";
	/**
	 * The 60-month figure is fixed text.
	 */
	public static final String R2TANFDNLifetimeLimitMetValue = "You, or a person in your home, have received 60 months of benefits which is the limit you may receive in your lifetime. You no longer meet the rules to receive benefits.";

	/**
	 * Starts with \n so it can follow the lifetime text.
	 */
	public static final String R2TANFHardShipValue = "\nYour request for hardship is denied.";

	/**
	 * Citation with a leading \n.
	 */
	public static final String R2TANFLifeTimeValue = "\nThis action is based on N.D.A.C. 75-02-01.2-35.1.";

	/**
	 * Header for other-reason denial.
	 */
	public static final String R2TANFDNOtherReasonsHeader = "TANF Denied: Other reasons";
	/**
	 * $R follows "REASON:" and two spaces, with a trailing space before \n.
	 */
	public static final String R2TANFDNOtherReasonsValue = "Your Application for the TANF received on $X has been denied for the reason listed below: \n"
			+ "REASON:  $R \n" + "You may reapply if your circumstances change.";

	/**
	 * Header with two spaces after "TANF".
	 */
	public static final String R2TANFDNIPVHeader = "TANF  Denied: Intentional Program Violation";
	/**
	 * $P is on its own line.
	 */
	public static final String R2TANFDNIPVValue = "The person(s) listed below are disqualified and there are no other people in your home who qualify.\n$P\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-72";

	/******************************************************************************************
	 *TANFTN NOTICE WITH HEADERS
	 ******************************************************************************************/

	public static final String R2TANFTNFelonyDrugDisqualificationHeader = "TANF Closed: Drug Felony Conviction";
	/**
	 * $B follows "the end of the"; $C sits before "disqualified"; $P is on its own line.
	 */
	public static final String R2TANFTNFelonyDrugDisqualificationValue = "Your TANF case will close at the end of the $B because the person(s) below $C disqualified from receiving TANF benefits due to a conviction of a felony involving the possession, use,or distribution of a controlled substance during the past seven (7) years. \n"
			+ "$P\n"
			+ "Income and assets of the above person(s) are used to decide the TANF or Diversion benefit for the other people in your home. \n"
			+ "You may qualify seven (7) years after your conviction date or if the felony has been reduced to a misdemeanor. \n"
			+ "This action is based on P.L. 104-193, Sec 115(a).";

	/**
	 * Header for fleeing felon closure.
	 */
	public static final String R2TANFTNFleeingFelonHeader = "TANF Closing: Fleeing Felon";
	/**
	 * $X fills the month and $C precedes "fleeing"; $P ends the string followed by a space.
	 */
	public static final String R2TANFTNFleeingFelonValue = "Your TANF case will close at the end of $X because the following person(s) $C fleeing from the law for a felony conviction or charge.\n"
			+ "$P ";
	/**
	 * $P appears twice and $T once.
	 */
	public static final String R2TANFTNFleeingFelonValue1 = "Income and Assets of $P are used to decide the $T benefit for the other people in your home.\n"
			+ "When $P is no longer fleeing from the law, and proof is provided, he/she may qualify.\n"
			+ "This action is based on P.L. 104-193, Sec 408(a) (9) (A).";

	/**
	 * Header for minor parent living arrangement.
	 */
	public static final String R2TANFTNMinorParentinIneligibleLivingArrangementHeader = "TANF Closing: Minor Parent in an Ineligible Living Arrangement";
	/**
	 * Ends with \n.
	 */
	public static final String R2TANFTNMINORPARENTININELIGIBLELIVINGARRANGEMENTVALUE = "You are under age 18, have never been married, and are not living with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-37.\n";

	/**
	 * Header for lifetime limit closure.
	 */
	public static final String R2TANFTNLifetimeLimitMetHeader = "TANF Closing: Lifetime Limit Met";
	/**
	 * The 60-month figure is fixed text.
	 */
	public static final String R2TANFTNLIFETIMELIMITMETVALUE = "You, or a person in your home, received 60 months of TANF, which is the limit you may receive in your lifetime. TANF received from another State or Tribal TANF Program are countable towards Lifetime limit.";

	/**
	 * Starts with \n and lists five reasons, each line starting with an asterisk; the 50% and
	 * 30-day figures are fixed text.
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
	 * Starts with \n.
	 */
	public static final String R2TANFTNNoExtensionValue =
			"\n" + "Your request for extension based on a hardship is denied.";
    /**
     * The 30-day figure is fixed text.
     */
    public static final String R2TANFTNoNewExtension = "\n" +
            "Your lifetime limit extension based on hardship is ending. To receive another extension, a written request must be made to the county social service office. This request should be made 30 days before your case will close and must include proof from a qualified service provider.";
    /**
     * Same sentence as R2TANFNewExtension but with a leading \n.
     */
    public static final String R2FinalTanfValue = "\n" +
            "Your lifetime limit extension based on hardship is ending. Your request for another extension is denied.";
    /**
     * Citation with a leading \n.
     */
    public static final String R2TANFTLifeTimeCode = "\n"+ "This action is based on N.D.A.C. 75-02-01.2-35.1.";
    /**
     * No leading break; same sentence as R2FinalTanfValue.
     */
    public static final String R2TANFNewExtension = "Your lifetime limit extension based on hardship is ending. Your request for another extension is denied.";
    /**
     * Header ends with a trailing space.
     */
    public static final String R2TANFTNSanctionNotCorrectedHeader = "TANF Closing - Lost Appeal of Sanction ";
    /**
     * $P follows "Sanctioned Person(s) :".
     */
    public static final String R2TANFTNSanctionNotCorrectedValue = "Your Temporary Assistance for Needy Families (TANF) will close at the end of this month because the person(s) listed below did not correct a sanction and lost an appeal of that sanction.\n\t\n" +
            "Sanctioned Person(s) : $P";
    /**
     * $L fills who should make contact; the 30-day figure is fixed text.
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
     * Starts with a spacer; several sentences are joined without spaces.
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
    /**
     * Header for other-reason closure.
     */
    public static final String R2TANFTNOtherReasonsHeader = "TANF Closed: Other reasons";
    /**
     * The whole body is $WC followed by \n.
     */
    public static final String R2TANFTNOTHERREASONSVALUE = "$WC\n";
    /**
     * Header for a child support sanction.
     */
    public static final String R2TANFTNChildSupportSanctionHeader = "TANF Closing: Child Support Sanction Progressed";
    /**
     * Header for a JOBS sanction.
     */
    public static final String R2TANFTNJOBSSanctionHeader = "TANF Closing: JOBS Sanction Progressed";
    /**
     * Header for intentional program violation.
     */
    public static final String R2TANFTNIPVHeader = "TANF Closing: Intentional Program Violation";
    /**
     * Starts with a space; $X fills the month and $P the list.
     */
    public static final String R2TANFTNIPVValue =
            " Your TANF case will close at the end of $X because the person(s) listed below are disqualified " +
                    "and there are no other people in your home who qualify.\n" +
                    "$P\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-72";
    /**
     * Header for a reopened TANF case.
     */
    public static final String R2TANFAPCaseClosedinErrorHeader = "TANF Reopened - Closed in Error";
    /**
     * No tokens.
     */
    public static final String R2TANFAPCaseClosedinErrorValue = "We reopened your TANF case, which was closed in error.";
    /**
     * Header with two spaces after "TANF".
     */
    public static final String R2TANFDNExcessAssetsHeader = "TANF  Denied: Excess Assets";
    /**
     * $A and $L follow colons without spaces.
     */
    public static final String R2TANFDNExcessAssetsValue =
            "Your total assets are more than the limit. The assets we counted are:\n" +
                    "Value of your assets:$A\n" +
                    "Asset Limit: $L\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-22.";
    /**
     * Header for not providing information.
     */
    public static final String R2TANFDNFailedtoprovideInformationHeader = "TANF Denied: Did Not Provide Information";
    /**
     * $L is followed directly by "You may reapply", so its value must end in a break.
     */
    public static final String R2TANFDNFailedtoprovideInformationValue =
            "Your application for TANF received on $X has been denied because you did not provide the information below.\n$LYou may reapply.\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-05";
    /**
     * Header for failure to use prior resource.
     */
    public static final String R2TANFDNFailedtousePriorResourceHeader = "TANF Denied: Failure to use Prior Resource";
    /**
     * $P and $B each sit on their own line after a leading space.
     */
    public static final String R2TANFDNFailedtousePriorResourceValue = "Your Application for TANF received on $X has been denied because the following person(s) did not apply for all available types of income.\n $P\n Income not applied for: \n $B\n This action is based on N.D.A.C. 75-02-01.2-44.";
    /**
     * Header for income over limit.
     */
    public static final String R2TANFDNIncomeoverLimitHeader = "TANF Denied: Income Over Limit";
    /**
     * Six labelled lines with $I, $M, $N, $O, $C and $J.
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
    /**
     * Header for loss of contact.
     */
    public static final String R2TANFDNLossofContactHeader = "TANF Denied: Loss of Contact";
    /**
     * No tokens.
     */
    public static final String R2TANFDNLossofContactValue =
            "We cannot find or get in touch with you.\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-04.";
    /**
     * Header for no eligible child.
     */
    public static final String R2TANFDNNoEligibleChildHeader = "TANF Denied: No eligible child in home";
    /**
     * No tokens.
     */
    public static final String R2TANFDNNoEligibleChildValue =
            "There are no children in your home that qualify.\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-37.";
    /**
     * Header for residency denial.
     */
    public static final String R2TANFDNFailedResidencyHeader = "TANF Denied: State Residency";
    /**
     * $X fills the receipt date.
     */
    public static final String R2TANFDNFailedResidencyValue =
            "Your application for TANF received on $X has been denied because you do not live in North Dakota.\n" +
                    "You may apply in the state you are living in.\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-13.";
    /**
     * Header for not living with a specified relative.
     */
    public static final String R2TANFDNCaretakerRelationshipHeader = "TANF Denied: Not living with Specified Relative";
    /**
     * $P follows "relationship" with no separator, so its value must begin with a break or space.
     */
    public static final String R2TANFDNCaretakerRelationshipValue =
            "The child(ren) listed below do not live with a caretaker who is within the 5th degree of relationship$P\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-06";
    /**
     * Header for participation in a strike.
     */
    public static final String R2TANFDNParticipationinStrikeHeader = "TANF Denied: Participation in a Strike";
    /**
     * $A fills the request type, $X the receipt date and $P the list.
     */
    public static final String R2TANFDNParticipationinStrikeValue = "Your $A for TANF received on $X has been denied because the person(s) listed below is on strike.\n$P\n" +
            "This action is based on N.D.A.C. 75-02-01.2-29.";
    /**
     * Header for up-front eligibility.
     */
    public static final String R2TANFDNUpfrontEligibilityJOBSFailureHeader = "TANF Denied: Up-Front Eligibility";
    /**
     * $X fills the receipt date and $P the list.
     */
    public static final String R2TANFDNUpfrontEligibilityJOBSFailureValue =
            "Your Application for TANF received on $X has been denied because the person(s) listed below did not cooperate with the Job Opportunity and Basic Skills (JOBS) or Tribal NEW.\n$P\nThis is based on N.D.A.C. 75-02-01.2-03.1, 75-02-01.2-88, and 75-02-01.2-102.";
    /**
     * Header for child support up-front eligibility.
     */
    public static final String R2TANFDNUpFrontEligibilityChildSupportFailureHeader = "TANF Denied: Up-Front Eligibility Child Support";
    /**
     * $X and $P as in R2TANFDNUpfrontEligibilityJOBSFailureValue.
     */
    public static final String R2TANFDNUpFrontEligibilityChildSupportFailureValue =
            "Your Application for TANF received on $X has been denied because the person(s) listed below did not return the child support information forms and did not cooperate with Child Support enforcement rules.\n$P\nThis is based on N.D.A.C. 75-02-01.2-03.1";
    /**
     * Header for voluntary quit.
     */
    public static final String R2TANFDNVoluntaryQuitHeader = "TANF Denied: Voluntary Job quit or refused employment";
    /**
     * $P on its own line; two spaces follow "below".
     */
    public static final String R2TANFDNVoluntaryQuitValue = "Your application for TANF has been denied because the person(s) listed below  refused or quit a job without a good reason.\n$P\nThis action is based on N.D.A.C. 75-02-01.2-52.";
    /**
     * Header with two spaces after "TANF".
     */
    public static final String R2TANFDAnotherStateHeader = "TANF  Denied: Assistance Received in another State";
    /**
     * Two sentences joined without a space.
     */
    public static final String R2TANFDAnotherStateValue = "Your Application for TANF received on $X has been denied because you received benefits in another state." +
            "You may reapply when those benefits have ended.\nThis action is based on N.D.A.C. 75-02-01.2-13.";
    /**
     * Header ends with a tab character.
     */
    public static final String R2TANFDNApplicationWithdrawalHeader = "TANF Denied: Application Withdrawn\t";
    /**
     * $A and $X; two spaces follow "TANF".
     */
    public static final String R2TANFDNApplicationWithdrawalValue = "Your $A for TANF  received on $X has been withdrawn at your request.\nYou may reapply.\nThis action is based on N.D.A.C. 75-02-01.2-03 and 75-02-01.2-04.";
    /**
     * Header for failure to complete eligibility process.
     */
    public static final String R2TANFDNFailedtocompleteEligibilityProcessHeader = "TANF Denied : Failure to Complete Eligibility Process";
    /**
     * $X fills the receipt date.
     */
    public static final String R2TANFDNFailedtocompleteEligibilityProcessValue = "Your application for the TANF  received on $X has been denied because you did not complete the application process.\nYou may reapply.\nThis action is based on N.D.A.C. 75-02-01.2-04.";
    /**
     * Header for citizenship denial.
     */
    public static final String R2TANFDNIneligibleAlienHeader = "TANF Denied : Not a U.S. Citizen or Qualified Alien";
    /**
     * $X fills the receipt date.
     */
    public static final String R2TANFDNIneligibleAlienValue = "Your application for TANF received on $X has been denied because you are not a U.S. Citizen or Qualified Alien.\nIf your status changes, you may qualify for TANF. You will need to reapply.\nThis action is based on N.D.A.C. 75-02-01.2-28 and N.D.A.C. 75-02-01.2-28.1.";
    /**
     * Header for client request closure.
     */
    public static final String R2TANFTNClientRequestHeader = "TANF Closing: Client Request";
    /**
     * $P fills the program.
     */
    public static final String R2TANFTNCLIENTREQUESTVALUE = "You have requested your $P program be closed.\n" +
            "This action is based on N.D.A.C. 75-02-01.2-03.\n";
    /**
     * Header for incomplete monthly report.
     */
    public static final String R2TANFTNIncompleteMMRHeader = "TANF Closing: Incomplete MMR";
    /**
     * Header for ineligible felon closure.
     */
    public static final String R2TANFTNIneligibleFelonHeader = "TANF Closing: Ineligible Felon";
    /**
     * $P appears twice and $T once, joined without breaks.
     */
    public static final String R2TANFTNIneligibleFelonValue =
            "There has been a change in the persons who qualify. The following person(s) is disqualified because the following person(s) listed below have violated terms of " +
                    "their probation or parole under federal or state law:$P" +
                    "Income and Assets of $P are used to decide the $T benefit for the other people in your home." +
                    "This action is based on Public Law 104-193, Sec. 408 (a) (9) (A)";
    /**
     * Header for loss of contact closure.
     */
    public static final String R2TANFTNLossofContactHeader = "TANF Closing: Loss of Contact";
    /**
     * Ends with \n.
     */
    public static final String R2TANFTNLOSSOFCONTACTVALUE = "We cannot find or get in touch with you.\n" +
            "This action is based on N.D.A.C. 75-02-01.2-04.\n";
    /**
     * Header for maximum transition.
     */
    public static final String R2TANFTNMaximumTransitionHeader = "TANF Closing: Maximum Transition";
    /**
     * Header for residency closure.
     */
    public static final String R2TANFTNFailedResidencyHeader = "TANF Closing: State Residency";
    /**
     * $X fills the closing date.
     */
    public static final String R2TANFTNFailedResidencyValue = "Your TANF case will be closed on $X because you do not live in the state of North Dakota.\n" +
            "This action is based on N.D.A.C. 75-02-01.2-13.";
    /**
     * Header for not living with a specified relative.
     */
    public static final String R2TANFTNCaretakerRelationshipHeader = "TANF Closing: Not living with Specified Relative";
    public static final String R2TANFTNCARETAKERRELATIONSHIPVALUE = "The child(ren) listed below do not live with a caretaker who is within the 5th degree of relationship.\n" +
            "$I\n" +
            "This action is based on N.D.A.C. 75-02-01 .2-06\n";
    /**
     * Header for strike participation closure.
     */
    public static final String R2TANFTNParticipationinStrikeHeader = "TANF Closing: Participated in Strike";
    public static final String R2TANFTNPARTICIPATIONINSTRIKEVALUE = "The person(s) listed below participated in a strike.\n" +
            "$I\n" +
            "This action is based on N.D.A.C. 75-02-01.2-29.\n";
    /**
     * Header for parole violation closure.
     */
    public static final String R2TANFTNParoleHeader = "TANF Closing: Violation of Probation or Parole";
    /**
     * $X fills the start date; the second sentence starts with "Because".
     */
    public static final String R2TANFTNParoleValue =
            "You cannot qualify for Temporary Assistance for Needy Families (TANF) or Diversion starting $X." +
                    "\nBecause you violated terms of " +
                    "their probation or parole under federal or state law." +
                    "\nThis action is based on P.L.104-193, Sec 408(a)(9)(A).";
    /**
     * Header for parole violation denial.
     */
    public static final String R2TANFDNParoleHeader = "TANF Denied: Violation of Probation or Parole";
    /**
     * $C precedes "disqualified" and $T precedes "benefits"; $P is on its own line.
     */
    public static final String R2TANFDNParoleValue =
            "Your application for TANF has been denied because the person(s) listed below $C disqualified from receiving $T benefits due to the reason(s) listed below:" +
                    "\n$P\n" +

                    "Violated terms of " +
                    "their probation or parole under federal or state law." +
                    "\nIncome and assets of above person(s) are used to decide the TANF or Diversion benefit for the other people in your home." +
                    "\nWhen above person(s) are no longer in violation of probation or parole and proof is provided, he/she may qualify." +
                    "\nThis action is based on P.L. 104-193, Sec 408(a) (9)(A).";
    /**
     * Header for review not completed.
     */
    public static final String R2TANFTNFailuretoCompleteReviewHeader = "TANF closing: Review not Completed";
    /**
     * No tokens.
     */
    public static final String R2TANFTNFailuretoCompleteReviewValue = "You will no longer qualifies for TANF program because you did not complete the review.";
    /**
     * Header for asset transfer denial.
     */
    public static final String R2TANFDNDisqualifyingAssetTransferHeader = "TANF Denied: Disqualifying transfer of assets";
    /**
     * $X, $P, $A, $M, $S and $E.
     */
    public static final String R2TANFDNDisqualifyingAssetTransferValue =
            "Your application for the TANF Program received on $X has been denied because it has been " +
                    "determined that $P gave away the assets listed below:\n" +
                    "$A\n" +
                    "When an asset is given away for less than its value, your household " +
                    "does not qualify for a period of time. The length of this disqualification is $M months. " +
                    "Your household does not qualify for TANF from $S to $E.\n" +
                    "This action is based on N.D.A.C. 75-02-01.2-26";
    /**
     * Header for asset transfer closure.
     */
    public static final String R2TANFTNDisqualifyingAssetTransferHeader = "TANF Closing: Disqualifying transfer of assets";
    /**
     * Header for decreased expenses.
     */
    public static final String TANFAllowableexpensesdecreasedHeader = "TANF Benefits decreased -  Allowable expenses decreased";
    /**
     * Ends with \n so a reason can follow.
     */
    public static final String TANFAllowableexpensesdecreasedValue = "Your TANF benefits will decrease because\n";
    /**
     * Header for increased benefits.
     */
    public static final String TANFApprovedBenefitsincreasedHeader = "TANF Approved: Benefits increased -  Allowable expenses increased";
    /**
     * Ends with \n.
     */
    public static final String TANFApprovedBenefitsincreasedValue = "Your TANF benefits will increase because\n";
    /**
     * Header for benefit cap change.
     */
    public static final String TANFChangedBenefitCapHeader = "TANF Changed: Benefit Cap -Change In Household Composition";
    /**
     * No tokens.
     */
    public static final String TANFChangedBenefitCapValue =
            "Due to the Benefit Cap rules there has been a change in the persons who qualify Added Clients -No longer subject to the Benefit Cap provisions\n" +
                    "Deleted Clients -Subject to the Benefit Cap provisions\n" +
                    "This action is based on ND Century Code 50-09-29(1) (dd).";
    /**
     * Header for overpayment recovery.
     */
    public static final String TANFBenefitsDecreasedOverpaymentRecoveryHeader = "TANF Benefits Decreased- Overpayment Recovery";
    /**
     * $B appears twice and $M twice with different labels, so a filler using one value per token
     * puts the same value in both spots; $PR starts with $P.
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
    /**
     * Header for household size decrease.
     */
    public static final String TANFBenefitsdecreasedChangeinHouseholdSizeHeader = "TANF Benefits decreased - Change in Household size";
    /**
     * No tokens.
     */
    public static final String TANFBenefitsdecreasedChangeinHouseholdSizeValue =
            "Your TANF benefits will decrease because there has been a change in the person(s) who qualify.";
    /**
     * Same labelled lines as TANFBenefitsDecreasedOverpaymentRecoveryValue, including $PR.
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
     * $N and $A.
     */
    public static final String TANFBenefitsdecreasedChangeinHouseholdSizeaddValue =
            "\n$N The following household member (s) have been added\n" +
                    "$A";
    /**
     * $N and $R.
     */
    public static final String TANFBenefitsdecreasedChangeinHouseholdSizeremovedValue =
            "\n$N The following household member (s) have been removed\n" +
                    "$R";
    /**
     * Header for household size increase.
     */
    public static final String TANFBenefitsIncreasedChangeinHouseholdsizeHeader =
            "TANF Benefits Increased - Change in Household size";
    /**
     * No tokens.
     */
    public static final String TANFBenefitsIncreasedChangeinHouseholdsizeValue =
            "Your TANF benefits will increase because there has been a change in the person(s) who qualify.";
    /**
     * Header for pending hearing.
     */
    public static final String TANFRestoredPendingHearingDecisionHeader = "TANF Restored - Pending Hearing Decision";
    /**
     * $X appears twice and $Z once.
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
    /**
     * Header for felony change.
     */
    public static final String TANFChangedFelonyHeader =
            "TANF Changed: Convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years";
    /**
     * $P fills the person.
     */
    public static final String TANFChangedFelonyValue =
            "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she is convicted " +
                    "of Felony offense involving the possession/ use/ distribution of a controlled substance during the " +
                    "past 7 years.\n" +
                    "You may qualify for TANF, if this conviction is reduced to a misdemeanor or 7 years after the date of your felony drug conviction.\n" +
                    "This action is based on P.L. 104-193, Sec. 115(a).";
    /**
     * Header for emergency services.
     */
    public static final String EmergencyServicesHeader = "Emergency Services";

    /* CCAP constants */
    public static final String R2CCAPDNLossofContactHeader = "CCAP Denied:Loss of Contact";
    /**
     * $A and $X.
     */
    public static final String R2CCAPDNLossofContactValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because we cannot find or get in touch with you.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for CCAP loss of contact closure.
     */
    public static final String R2CCAPTNLossofContactHeader = "CCAP Closing:Loss of Contact";
    /**
     * No tokens.
     */
    public static final String R2CCAPTNLossofContactValue =
            "We cannot find or get in touch with you.";
    /**
     * Header for CCAP excess income.
     */
    public static final String R2CCAPDNExcessIncomeHeader = "CCAP Denied:Income Over Limit";
    /**
     * $A and $X.
     */
    public static final String R2CCAPDNExcessIncomeValue = "Your $A for CCAP received on $X has been denied because your Income is over the program limit.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header with two spaces after "CCAP".
     */
    public static final String R2CCAPTNExcessIncomeHeader = "CCAP  Closing:Excess Income";
    /**
     * No tokens.
     */
    public static final String R2CCAPTNExcessIncomeValue = "Your Income is over the program limit.";
    /**
     * Header for missing information.
     */
    public static final String R2CCAPDNFailuretoprovideMissingVerificationHeader = "CCAP Denied:Did Not Provide Information";
    /**
     * $A, $X and $Y.
     */
    public static final String R2CCAPDNFailuretoprovideMissingVerificationValue = "Your $A for CCAP received on $X has been denied because you did not provide the information below.\n" +
            "$Y\n" +
            "You may reapply. \n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header with two spaces after "CCAP".
     */
    public static final String R2CCAPTNFailuretoprovideMissingVerificationHeader = "CCAP  Closing:Did Not Provide Information";
    /**
     * $Y on its own line.
     */
    public static final String R2CCAPTNFailuretoprovideMissingVerificationValue = "You did not provide the information below.\n" +
            "$Y";
    /**
     * Header for applicant not in household.
     */
    public static final String R2CCAPDNDoesnotmeetChildCareApplicantRequirementsHeader = "CCAP Denied: Applicant Not in Household";
    /**
     * $A and $X.
     */
    public static final String R2CCAPDNDoesnotmeetChildCareApplicantRequirementsValue = "Your $A for CCAP received on $X has been denied because the applicant is not in the household.\n" +
            "You may reapply if your circumstances change.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for applicant not in household closure.
     */
    public static final String R2CCAPTNDoesnotmeetChildCareApplicantRequirementsHeader = "CCAP Closed: Applicant Not in Household";
    /**
     * No tokens.
     */
    public static final String R2CCAPTNDoesnotmeetChildCareApplicantRequirementsValue = "The applicant is not in the household.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for residency denial.
     */
    public static final String R2CCAPDNStateResidencyHeader = "CCAP Denied: State Residency";
    /**
     * $A and $X.
     */
    public static final String R2CCAPDNStateResidencyValue = "Your $A for CCAP received on $X has been denied because you do not live in North Dakota. \n" +
            "You may apply in the state you are living in.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for no eligible children.
     */
    public static final String R2CCAPDNNoEligibleChildrenHeader = "CCAP Denied: No Eligible Children";
    /**
     * $A and $X.
     */
    public static final String R2CCAPDNNoEligibleChildrenValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there are no eligible children in the household.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for no eligible children closure.
     */
    public static final String R2CCAPTNNoEligibleChildrenHeader = "CCAP Closed: No Eligible Children";
    /**
     * No tokens.
     */
    public static final String R2CCAPTNNoEligibleChildrenValue = "There are no eligible child(ren) in the household.";
    /**
     * Header for excess assets.
     */
    public static final String R2CCAPDNExcessAssetsHeader = "CCAP Denied: Excess Assets";
    /**
     * $A and $X.
     */
    public static final String R2CCAPDNExcessAssetsValue = "Your CCAP $A received on $X has been denied  because your total assets are over the eligibility limits for CCAP.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for excess assets closure.
     */
    public static final String R2CCAPTNExcessAssetsHeader = "CCAP Closing: Excess Assets";
    /**
     * No tokens.
     */
    public static final String R2CCAPTNExcessAssetsValue = "Your total assets are over the eligibility limits.\n" +
            "This action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for no eligible caretaker.
     */
    public static final String R2CCAPDNNovalidCaretakerHeader = "CCAP Denied: No Eligible Caretaker";

    /**
     * $A and $X.
     */
    public static final String R2CCAPDNNovalidCaretakerValue = "Your $A for CCAP received on $X has been denied because there is no eligible caretaker in the household.\nYou may reapply if your circumstances change.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for no eligible caretaker closure.
     */
    public static final String R2CCAPTNNovalidCaretakerHeader = "CCAP Closed: No Eligible Caretaker";
    /**
     * No tokens.
     */
    public static final String R2CCAPTNNovalidCaretakerValue = "There is no eligible caretaker or a valid caretaker relationship in the household.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for another case.
     */
    public static final String R2CCAPDNAnotherCaseHeader = "CCAP Denied - Receiving benefits in another case";
    /**
     * $A and $X.
     */
    public static final String R2CCAPDNAnotherCaseValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because you received CCAP benefits in another case.\nYou may reapply if your circumstances change.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for IPV.
     */
    public static final String R2CCAPDNIPVHeader = "CCAP Denied:Intentional Program Violation";
    /**
     * $A and $X.
     */
    public static final String R2CCAPDNIPVValue = "Your $A  for CCAP received on $X has been denied because you or someone else in your household has an active IPV.\nThis action is based on N.D.A.C. 75-02-01.3-02. and N.D.A.C. 75-02-01.3-12.";
    /**
     * Header for IPV closure.
     */
    public static final String R2CCAPTNIPVHeader = "CCAP Closing:Intention Program Violation";
    /**
     * No tokens.
     */
    public static final String R2CCAPTNIPVValue = "You or someone else in your household has an active Intentional Program Violation (IPV).";
    /**
     * Header for citizenship denial.
     */
    public static final String R2CCAPDNFailedCitizenshipHeader = "CCAP Denied : Not a U.S. Citizen or Qualified Alien";
    /**
     * $A and $X; the citation appears twice.
     */
    public static final String R2CCAPDNFailedCitizenshipValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because the children for whom assistance was requested are not US Citizens or Qualified Aliens.\nThis action is based on N.D.A.C. 75-02-01.3-02. \nThis action is based on N.D.A.C. 75-02-01.3-02. ";
    /**
     * Header for withdrawn application.
     */
    public static final String R2CCAPDNApplicationWithdrawnHeader = "CCAP Denied: Application Withdrawn";
    /**
     * $A and $X.
     */
    public static final String R2CCAPDNApplicationWithdrawnValue = "Your $A for CCAP received on $X has been withdrawn at your request.\nYou may reapply.\nThis action is based on N.D.A.C. 75-02-01.3-02. ";
    /**
     * Header for client request closure.
     */
    public static final String R2CCAPTNClientRequestHeader = "CCAP Closing:Client Request";
    /**
     * No tokens.
     */
    public static final String R2CCAPTNClientRequestValue = "You have requested your CCAP to be closed.";

    /**
     * Header for review not completed.
     */
    public static final String R2CCAPTNReviewnotCompletedHeader = "CCAP closing: Review not Completed";
    /**
     * No tokens.
     */
    public static final String R2CCAPTNReviewnotCompletedValue = "You did not complete the review."
            + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";

    /**
     * Header for no child care need.
     */
    public static final String R2CCAPDNNoChildCareNeedHeader = "CCAP Denied: No Child Care Need";
    /**
     * $A and $X.
     */
    public static final String R2CCAPDNNoChildCareNeedValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there is no child care need.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for no child care need closure.
     */
    public static final String R2CCAPTNNoChildCareNeedHeader = "CCAP Closed: No Child Care Need";
    /**
     * No tokens.
     */
    public static final String R2CCAPTNNoChildCareNeedValue = "Your CCAP case has been closed because there is no child care need.\nThis action is based on N.D.A.C. 75-02-01.3-03.";
    /**
     * Header for no allowable activity.
     */
    public static final String R2CCAPDNNoAllowableActivityHeader = "CCAP Denied: No Allowable Activity";
    /**
     * $A and $X.
     */
    public static final String R2CCAPDNNoAllowableActivityValue = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there are no Allowable Activities.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    /**
     * Header for no allowable activity closure.
     */
    public static final String R2CCAPTNNoAllowableActivityHeader = "CCAP Closed: No Allowable Activity";
    /**
     * No tokens.
     */
    public static final String R2CCAPTNNoAllowableActivityValue = "There are no Allowable Activities.";
    /**
     * Header for primary individual died.
     */
    public static final String R2CCAPTNPrimaryIndividualDiedHeader = "CCAP Closed: ";
    /**
     * $X fills the closing date.
     */
    public static final String R2CCAPTNPrimaryIndividualDiedValue = "Your CCAP case has been closed on $X because all household members are deceased.";
    /**
     * Header for CCAP approval.
     */
    public static final String R2CCAPAPApplicationApprovedHeader = "CCAP Application Approved:";
    /**
     * $X, $W, $S and $Q; $Q follows "changes." directly.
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
     * $U fills the review date.
     */
    public static final String ReviewSubmissionLineValue = "\nYou must submit a review form to remain eligible after $U.";
    /**
     * The text contains $%Z; a filler that matches a dollar sign followed by a letter will not see
     * a token there, because a percent sign follows the dollar sign.
     */
    public static final String R2CCAPAPApplicationIncome = "\nYou must report if your monthly income exceeds $%Z ";

    /**
     * Header for reopened CCAP.
     */
    public static final String R2CCAPAPCaseClosedinErrorHeader = "CCAP Reopened - Closed in Error";
    /**
     * Same layout as R2CCAPAPApplicationApprovedValue.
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
     * Header for review approval after expiry.
     */
    public static final String R2CCAPAPReviewApprovalafterReviewExpiredHeader = "CCAP Review Approved:";
    /**
     * $X, $Y, $W, $S and $U; $W and $S are adjacent.
     */
    public static final String R2CCAPAPReviewApprovalafterReviewExpiredValue = "Your review for CCAP received on $X has been approved for $Y."
            + "\n$W$S"
            + "\nYour benefit may change if your household's situation changes."
            + "\nYou must submit a review form to continue to receive benefits after $U."
            + "\nPayments will only be issued after a provider has been selected.";
    /**
     * Header for review approval.
     */
    public static final String R2CCAPAPReviewApprovedHeader = "CCAP Review Approved:";
    /**
     * $Y, $W, $S and $U.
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

    /**
     * Header for ABAWD decrease.
     */
    public static final String R2SNAPBenefitsDecreasedABAWDSHeader = "SNAP Benefits Decreased ABAWDS Non-Compliance";
    /**
     * $P fills the person.
     */
    public static final String R2SNAPBenefitsDecreasedABAWDSValue = "Your SNAP benefits have decreased. $P is an able bodied adult without dependents who is not working at least 80 hours per month and is no longer eligible.\nYour benefit may change if your household's situation changes.";
    /**
     * Header for age or disability increase.
     */
    public static final String R2SNAPBenefitsIncreasedHeader = "SNAP Benefits Increased -  Due to Age or Disability";
    /**
     * $P fills the persons.
     */
    public static final String R2SNAPBenefitsINAgeDisabilityValue = "Your SNAP benefits are increasing because more housing expenses are being allowed as $P is/are now age 60 or disabled."
            + "\n\t"
            + "\nMedical expenses for persons age 60 and older or disabled are an allowable expense. Providing proof of medical expenses may increase your benefit.";
    /**
     * Header for overpayment recovery.
     */
    public static final String R2SNAPOverpaymentRecoveryHeader = "SNAP Benefits Decreased- Overpayment Recovery";
    /**
     * $B fills the amount.
     */
    public static final String R2SNAPOverpaymentRecoveryValue = "Your benefit decreased to $B because an overpayment is being deducted.";
    /**
     * Header for household size decrease.
     */
    public static final String R2SNAPChangeDecHouseholdHeader = "SNAP Benefits Decreased - Change in Household Size";
    /**
     * Header for household size increase.
     */
    public static final String R2SNAPChangeIncHouseholdHeader = "SNAP Benefits Increased - Change in Household Size";
    /**
     * No tokens.
     */
    public static final String R2SNAPChangeHouseholdValue = "Your SNAP benefits will decrease because:";
    /**
     * No tokens.
     */
    public static final String R2SNAPChangeIncreaseHouseholdValue = "Your SNAP benefits are increasing because:";
    /**
     * $A on its own line.
     */
    public static final String R2SNAPChangeHouseholdAddedValue = "\n"
            + "1.The following household member (s) have been added to the household"
            + "\n$A";
    /**
     * $N and $R.
     */
    public static final String R2SNAPChangeHouseholdRemovedValue = "\n"
            + "$N.The following household member (s) have been removed from the household"
            + "\n$R";
    /**
     * Header for pending hearing.
     */
    public static final String R2SNAPRestoredHeader = "SNAP Restored - Pending Hearing Decision";
    /**
     * No tokens.
     */
    public static final String R2SNAPRestoredValue = "You will continue to receive SNAP benefits during your appeal until:\n*  a decision is made, or\n*  your next review occurs."
            + "\n\t"
            + "\nIf the decision is not in your favor, you must repay the additional benefits issued to you during your appeal.";
    /**
     * Header for work requirements.
     */
    public static final String R2SNAPWorkRequirementsHeader = "SNAP Benefits Decreased - Work Requirements";
    /**
     * $P fills the person.
     */
    public static final String R2SNAPWorkRequirementsValue = "Your SNAP benefits will decrease because $P did not sign the work registration form.\nYour benefit may change if your household's situation changes.";
    /**
     * Header with two spaces after "SNAP".
     */
    public static final String R2SNAPDecreasedHeader = "SNAP  Benefits Decreased";
    /**
     * <Reason> in angle brackets.
     */
    public static final String R2SNAPDecreasedValue = "Your SNAP benefits will decrease because <Reason>."
            + "\n Your benefit may change if your household's situation changes.";
    /**
     * Header for GIL.
     */
    public static final String R2SNAPGILHeader = "SNAP Change Household over GIL and Eligible - Reporting Requirement";
    /**
     * The 80-hour and 10th-day figures are fixed text.
     */
    public static final String R2SNAPGILValue = "Your income is over the Gross Income Limit (GIL) but you remain eligible. You are no longer required to report any changes for SNAP until your review."
            + "\nYou are required to report if an Able Bodied Adult Without Dependents work hours decrease below 80 hours per month. This must be reported no later than the 10th day of the next month."
            + "\nYour benefits may change when your review is completed";
    /**
     * Header for decreased benefits.
     */
    public static final String R2SNAPDECINCHeader = "SNAP  Benefits Decreased -  Income Increased";
    /**
     * No tokens.
     */
    public static final String R2SNAPChangeIncomeIncValue = "Your SNAP benefits are decreasing because household's countable income has increased.";
    /**
     * Header for increased benefits.
     */
    public static final String R2SNAPBenefitsINHeader = "SNAP  Benefits Increased";
    /**
     * $R fills the reason.
     */
    public static final String R2SNAPBenefitsINOtherReasonsValue = "Your SNAP benefits are increasing because $R";
    /**
     * Header for decreased benefits.
     */
    public static final String R2SNAPBenefitsDcHeader = "SNAP  Benefits Decreased";
    /**
     * $R fills the reason.
     */
    public static final String R2SNAPBenefitsDcValue = "Your SNAP benefits will decrease because $R.\nYour benefit may change if your household's situation changes.";
    /**
     * $R fills the reason.
     */
    public static final String R2SNAPBenefitsDEOtherReasonValue = "Your SNAP benefits are decreasing because $R";
    /**
     * Header for no change.
     */
    public static final String R2SNAPNoChangeHeader = "SNAP Approved - No change";
    /**
     * No tokens.
     */
    public static final String R2SNAPNoChangeValue = "Your SNAP benefits are not changing.";
    /**
     * Header for TANF non-compliance.
     */
    public static final String R2SNAPTANFNonComplianceHeader = "SNAP  Benefits Decreased - TANF Non-Compliance";
    /**
     * $P fills the person.
     */
    public static final String R2SNAPTANFNonComplianceValue = "Your SNAP benefits will decrease because $P did not comply with the JOBS Program work requirements of TANF.\nYour benefit may change if your household's situation changes.";
    /**
     * Header for extra benefits.
     */
    public static final String R2SNAPExtraBenefitsHeader = "SNAP Approval - Extra Benefits";
    /**
     * $B and $S.
     */
    public static final String R2SNAPExtraBenefitsValue = "You will receive $B in extra benefits."
            + "\nThe following is a summary:"
            + "\nTotal Amount of Extra Benefits: $S";
    /**
     * $R and $B.
     */
    public static final String R2SNAPExtraBenefitsOPValue = "\n"
            + "You owed benefits from past months so we reduced the amount you qualified for by: $R"
            + "\nExtra Benefits you will receive:$B";
    /**
     * $N fills the reason.
     */
    public static final String R2SNAPExtraBenefitsWorkerComments = "\n"
            + "The reason you are getting extra benefits is : $N";
    /**
     * Header for BEST non-compliance.
     */
    public static final String R2SNAPBESTNonComplianceHeader = "SNAP Benefits Decreased :BEST Non-Compliance";
    /**
     * $X and $P.
     */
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

    /**
     * Header for IPV.
     */
    public static final String R2SNAPIPVHeader = "SNAP Benefits Decreased - IPV";
    /**
     * $P, $C, $S and $T, plus $E directly followed by "due", so its value must end with a space.
     */
    public static final String R2SNAPIPVValue = "Your SNAP benefits will decrease because $P $C disqualified from $S $T$Edue to an Intentional Program Violation (IPV).\nYour benefit may change if your household's situation changes.";

    /**
     * Header for client share change.
     */
    public static final String R2MAChangeClientShareHeader = "Health Care Coverage Changed: Change in Client Share";
    /**
     * $R fills the review date.
     */
    public static final String R2MAChangeClientShareValue = "Client share has changed due to a change in living arrangement.\nThis action is based on N.D.A.C. 75-02-02.1-41.1 and 75-02-02.1-40.\nYour coverage may change if your household's situation changes.\nYou must submit a review form to continue to receive coverage after $R.";
    /**
     * Header for income change.
     */
    public static final String R2MAChangeClientInIncomeHeader = "Health Care Coverage Changed: Change in Client share/ Change in income, expenses or offset";
    /**
     * No tokens.
     */
    public static final String R2MAChangeClientInIncomeValue = "Client share has changed due to a change in income, expenses or offset of medical bills.\nThis action is based on N.D.A.C. 75-02-02.1-41.1.";
    /**
     * Header for VA change.
     */
    public static final String R2MAChangeVAAAMedicalcareHeader = "Health Care Coverage Changed: Change in Client share/ Change in VA AA or Medical care payments";
    /**
     * No tokens.
     */
    public static final String R2MAChangeVAAAMedicalcareValue = "Client share has changed due to a change in Veterans Benefits for Aid and Attendance or Medical Care payments.\nThis action is based on N.D.A.C. 75-02-02.1-41.1 and 75-02-02.1-34.";
    /**
     * Header for no change.
     */
    public static final String R2MANoChangeHeader = "Health Care Coverage Approved: No Change";
    /**
     * $X and $R.
     */
    public static final String R2MANoChangeValue = "There has been no change in your Health Care Coverage for the month of $X.\nYour coverage may change if your household's situation changes.\nYou must submit a review form to continue to receive coverage after $R.";
    /**
     * Header for IMD facility.
     */
    public static final String R2MAIMDFacilityHeader = "Health Care Coverage Suspended: Resides in IMD Facility/ State Hospital";

    /**
     * $X appears twice and $Y once.
     */
    public static final String R2MAIMDFacilityValue = "You entered an Institution for Medical Diseases (IMD)/ State Hospital on $X.  Your Health Care Coverage benefits are suspended while you reside in the IMD.  Health Care Coverage will not pay medical bills for people who are in an IMD/ State Hospital and under the age of 65, or if you are under age 21, in the IMD/ State Hospital and there is not a certificate of need for that level of care."
            + "\nFollowing are the dates you resided in these facilities and do not qualify for Health Care Coverage."
            + "\nDate of Entry: $X Date Discharged: $Y"
            + "\nThis action is based on N.D.A.C. 75-02-02.1-04.1 Upon discharge from the IMD/ State Hospital, please contact your Eligibility Worker to reinstate your Health Care Coverage Benefits, if you are eligible.";
    /**
     * Header for household members change.
     */
    public static final String R2MAChangeHouseholdMembersHeader = "Health Care Coverage Change: Change in Eligible Household Members";
    /**
     * No tokens.
     */
    public static final String R2MAChangeHouseholdMembersValue = "The number of persons in your household who qualify for Medicaid has changed.";
    /**
     * Header for public institution.
     */
    public static final String R2MAChangepublicInstitutionHeader = "Health Care Coverage Change: Admitted to a public institution.";
    /**
     * $X fills the entry date.
     */
    public static final String R2MAChangepublicInstitutionValue = "You entered a Public Institution on $X. Your Medicaid benefits are suspended while you reside in the Public Institution.  Medicaid cannot pay for medical bills for people living in Public Institutions unless you are admitted for a minimum of 24 hours as an inpatient in a hospital, nursing facility (nursing home), Psychiatric Residential Treatment Facility (PRTF) or an Intermediate Care Facility for the Intellectually Disabled (ICF-ID) from the Public Institution."
            + "\nUpon discharge from the Public Institution or should you be admitted for a minimum of 24 hours as an inpatient in a hospital, nursing facility (nursing home), Psychiatric Residential Treatment Facility (PRTF) or an Intermediate Care Facility for the Intellectually Disabled (ICF-ID) from the Public Institution, please contact your Eligibility Worker to reinstate your Medicaid coverage if you are eligible. ";
    /**
     * Header for pending hearing.
     */
    public static final String R2MAPendingFailHearingHeader = "Health Care Coverage Continued: Pending Fail Hearing";
    /**
     * No tokens.
     */
    public static final String R2MAPendingFailHearingValue = "Your Health Care Coverage will continue because you have filed for a fair hearing in a timely manner."
            + "\nIf the decision is not in your favor, you must repay all Health Care Coverage benefits you were not eligible to receive."
            + "\nThis action is based on N.D.A.C. 75-01-03. ";
    /**
     * Header for QI change.
     */
    public static final String R2MAChangeQI1QI2Header = "Health Care Coverage Changing: Ineligible for Medicaid, Eligible for QI1 or QI2";
    /**
     * [DNClientNames] and <Qualifying Individual/QDWI> in brackets.
     */
    public static final String R2MAChangeQI1QI2Value = "[DNClientNames] is eligible for the Medicare Savings Program as a <Qualifying Individual/QDWI> and cannot receive other Medicaid benefits for the same time period.";

    /**
     * Header for JOBS sanction.
     */
    public static final String R2TANFChangeJOBSSanctionHeader = "Decreased Benefits - JOBS Sanction";

    /**
     * <PersonName> in angle brackets.
     */
    public static final String R2TANFChangeJOBSSanctionValue = "There has been a change in the person(s) who qualify for TANF. <PersonName> does not qualify due to the JOBS Sanction.\nThis action is based on N.D.A.C. 75.02-01.2-37";
    /**
     * Header for extra benefits.
     */
    public static final String R2TANFChangeExtraBenefitsHeader = "TANF Approval: Extra Benefits";

    /**
     * $B, $P and $S.
     */
    public static final String R2TANFCHExtraBenefitsValue = "You will receive $B in extra $P benefits."
            + "\nThe following is a summary:"
            + "\nTotal Amount of Extra Benefits: $S";
    /**
     * $R and $B.
     */
    public static final String R2TANFCHExtraBenefitsOPValue = "\n"
            + "Deduction for Overpayment: $R"
            + "\nExtra Benefits you will receive:$B";
    /**
     * $WC fills the reason.
     */
    public static final String R2TANFCHExtraBenefitsWCValue = "\n"
            + "The reason you are getting extra benefits is : $WC";
    /**
     * Header for suspend month.
     */
    public static final String R2TANFSuspendMonthHeader = "TANF Changed: Suspend Month";
    /**
     * $B appears twice.
     */
    public static final String R2TANFSuspendMonthValue = "The income counted to determine benefits for $B is more than the income limit because a person in your home received an extra check. You will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $B."
            + "\nThis action is based on N.D.A.C. 75-02-01.2-49.";
    /**
     * Header for no change.
     */
    public static final String R2TANFNoChangeHeader = "TANF Approved: No change";
    /**
     * $A and $B.
     */
    public static final String R2TANFNoChangeValue = "Your TANF benefits will remain $A through the month of $B."
            + "\nYour benefit may change if your household's situation change.";
    /**
     * Header for fraud.
     */
    public static final String R2TANFChangeFraudHeader = "TANF Benefits Decreased- Fraud";
    /**
     * <PersonName> in angle brackets.
     */
    public static final String R2TANFChangeFraudValue = "There has been a change in the persons who qualify. The following person(s) has been disqualified because he/she committed fraud: <PersonName>"
            + "\nThis action is based on N.D.A.C. 75-02-01.2-72";
    /**
     * Header for no prorate.
     */
    public static final String R2TANFChangeProrateHeader = "TANF Benefits Increased -No Prorate";
    /**
     * $B and $A.
     */
    public static final String R2TANFChangeProrateValue = "Your TANF benefits for $B  increased because you qualify for the full month. You will receive $A.  Last month's benefit was prorated from the date you applied or the date you qualified, whichever was later."
            + "\nThis action is based on N.D.A.C. 75-02-01.2-56.";

    /**
     * Header for client share approval.
     */
    public static final String R2MAAPrecipientEligibilityHeader = "Health Care Coverage  Approved: Eligible client(s) with Client Share";
    /**
     * $X and $Y.
     */
    public static final String R2MAAPrecipientEligibilityValue = "Your application for Health Care Coverage received on $X has been approved starting $Y."
            + "You will have a monthly client share which is listed below. Client share is the amount you are to pay towards your monthly medical costs. The client share amount will not apply to Medicare coinsurance and deductible expenses if you have Qualified Medicare Beneficiary (QMB) coverage.";
    /**
     * $M, $C, $O and $R.
     */
    public static final String R2MAAPrecipientEligibilityClientShare = "Month: $M   Original Client Share: $C    Offset: $O   Remaining Client Share: $R";

    /**
     * Header for excess income.
     */
    public static final String R2HCCDNExcessIncomeHeader = "Health Care Coverage Denied: Excess Income";
    /**
     * No tokens.
     */
    public static final String R2HCCDNExcessIncomeValue = "You do not qualify because your total countable income is over the Health Care Coverage income limit for your household size";
    /**
     * Header for excess income closure.
     */
    public static final String R2HCCTNExcessIncomeHeader = "Health Care Coverage Closed: Excess Income";
    /**
     * No tokens.
     */
    public static final String R2HCCTNExcessIncomeValue = "You do not qualify because your total countable income is over the Health Care Coverage income limit for your household size.";
    /**
     * Citation with a leading \n.
     */
    public static final String R2ExcessCWD = "\n"
            + "This action is based on N.D.A.C. 75-02-02.1-24.2";
    /**
     * Citation with a leading \n.
     */
    public static final String R2ExcessWWD = "\n"
            + "This action is based on N.D.A.C. 75-02-02.1-24.3";
    /**
     * Citation with a leading \n.
     */
    public static final String R2ExcessMSP = "\n"
            + "This action is based on N.D.A.C. 75-02-02.1-22";
    /**
     * Header for excess assets closure.
     */
    public static final String R2HCCTNExcessAssetHeader = "Health Care Coverage Closing: Excess Assets";
    /**
     * $A and $L.
     */
    public static final String R2HCCTNExcessAssetValue = "You no longer qualify for Health Care Coverage because your total countable assets of $A exceeds the Health Care Coverage limit of $L.";

    /**
     * $X in the header.
     */
    public static final String R2HCCDNEligibleforMedicareHeader = "Health Care Coverage Denied: Ineligible for Medicaid, Eligible for $X ";
    /**
     * $X fills the program.
     */
    public static final String R2HCCDNEligibleforMedicareValue = "You are eligible for the Medicare Savings Program as a $X and cannot receive other Medicaid benefits for the same time period.";

    /**
     * Header for loss of contact.
     */
    public static final String R2HCCDNLossofContactHeader = "Health Care Coverage Denied: Loss of Contact";
    /**
     * No tokens.
     */
    public static final String R2HCCDNLossofContactValue = "Your Health Care Coverage will end because we were unable to contact you.";
    /**
     * Header for loss of contact closure.
     */
    public static final String R2HCCTNLossofContactHeader = "Health Care Coverage Closing: Loss of Contact";
    /**
     * No tokens.
     */
    public static final String R2HCCTNLossofContactValue = "Your Health Care Coverage will end because we are unable to contact you."
            + "\nThis action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";
    /**
     * Header for earned rights.
     */
    public static final String R2HCCDNFailEarnedRightsHeader = "Health Care Coverage Denied: Did Not Apply for Earned Rights Benefit";
    /**
     * $X, $L and $C.
     */
    public static final String R2HCCDNFailEarnedRightsValue = "Your Application for Health Care Coverage received on $X has been denied because you did not apply for $L which $C Earned Rights Benefits. You must apply for all benefits you have earned the right to receive."
            + "\nThis action is based on N.D.A.C. 75-02-02.1-17 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps.";
    /**
     * Header for earned rights closure.
     */
    public static final String R2HCCTNFailEarnedRightsHeader = "Health Care Coverage Closing: Did Not Apply for Earned Rights Benefit";


//health care coverage denials and closings
	
	public static final String R2HCCTNFailEarnedRightsValue = "You did not apply for $L which $C Earned Rights Benefits. You must apply for all benefits you have earned the right to receive." + "\n" + "This action is based on N.D.A.C. " +
	"75-02-02.1-17 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps.";

	/**
	 * Header with two spaces after "Medicaid".
	 */
	public static final String R2HCCDNNotDisabledHeader = "Medicaid  Denied: Not Disabled";

	/**
	 * No tokens.
	 */
	public static final String R2HCCDNNotDisabledValue = "You do not meet the Social Security Disability Criteria and do not qualify for Medicaid as a disabled Individual." + "\n" +
	"If the Social Security Office (SSA) changes the decision and you contact us within 6 months of receiving the SSA notice, " +
	"Medicaid will review the decision to deny your coverage." + "\n" +
	"This action is based on 42 CFR 435.541 and N.D.A.C. 75-02-02.1-14.";
		
	/**
	 * Header with two spaces after "Medicaid".
	 */
	public static final String R2HCCTNNotDisabledHeader = "Medicaid  Closing: Not Disabled";

	/**
	 * Trailing space after the citation.
	 */
	public static final String R2HCCTNNotDisabledValue = "You are no longer considered to be blind/disabled by the State Review Team or Social Security (SSA)." + "\n" +
	"If SSA changes this decision and you contact us within 6 months of receiving this notice, Health Care Coverage will review the decision that resulted in case closing." + "\n" +
	"This action is based on 42 CFR 435.541 and N.D.A.C. 75-02-02.1-14. ";
	
	/**
	 * Header for employer insurance.
	 */
	public static final String R2HCCTNEmployerBasedInsuranceHeader = "Health Care Coverage Closing: Have Access to Employer Health Insurance";

    /**
     * No tokens.
     */
    public static final String R2HCCTNEmployerBasedInsuranceValue =  "You do not qualify for Medicaid Children with Disabilities coverage because you have access to health coverage through an employer that requires a family to pay 50% or less of the premium, it covers hospital care, doctor visits, or major medical and you are not enrolled in it." + "\n" +
	"If you  enroll in creditable health coverage through your employer, the Medicaid Children with Disabilities coverage may be able to help.";
	
	
	/**
	 * Header for no Medicare.
	 */
	public static final String R2HCCDNNotEnrolledinMedicareHeader = "Medicare Savings Coverage Denied: No Medicare";

	/**
	 * No tokens.
	 */
	public static final String R2HCCDNNotEnrolledinMedicareValue = "You do not have Medicare Part A or Part B coverage." + "\n" + "This action is based on N.D.A.C. 75-02-02.1-22";
	

  /**
   * Header for no Medicare closure.
   */
  public static final String R2HCCTNNotEnrolledinMedicareHeader = "Medicare Savings Coverage Closing: No Medicare";

  /**
   * No tokens.
   */
  public static final String R2HCCTNNotEnrolledinMedicareValue = "You no longer qualify for Medicare." + "\n" + "This action is based on N.D.A.C. 75-02-02.1-05(4)(A) and (C)";
	
	/**
	 * Header for LIS denial.
	 */
	public static final String R2HCCDNLISDeniedHeader = "Medicare Savings Program: LIS Application Denied";

	/**
	 * $X and $R; the text ends with "online at: ", so anything appended continues on the same
	 * line.
	 */
	public static final String R2HCCDNLISDeniedValue = "Your Application for Medicare Savings Program received on $X has been denied." + "\n" +
	"When you applied for the Extra Help with Medicare Prescription Drug Plan costs, you asked to have your information sent to the " +
	"State of North Dakota to see if you qualify for the Medicare Savings Programs." + "\n" + "You do not qualify for Medicare Savings " +
	"Program because you $R" + "\n" + "You may apply for other programs by contacting your local county social service office or completing " +
	"an application online at: ";
		
  /**
   * Header for out of household.
   */
  public static final String R2HCCDNNotinHouseholdHeader = "Health Care Coverage Denied: Out of Household";

  /**
   * No tokens.
   */
  public static final String R2HCCDNNotinHouseholdValue = "You do not qualify for Medicaid because you are not a member of this household." + "\n" + "This action is based on N.D.A.C. 75-02-02.1-08.";

  /**
   * Header for QI closure.
   */
  public static final String R2HCCTNQInoteligibleforMSPHeader =
    "Medicare Savings  Coverage Closed: Eligible for Medicaid coverage";

  /**
   * No tokens.
   */
  public static final String R2HCCTNQInoteligibleforMSPValue =
    "You are not eligible for Medicare Savings Program under Qualified Individual as you have requested coverage for Medicaid." +
    " Qualifying Individual Coverage provides payment of your Medicare Part B Premium." + "\n" + "This action is based on N.D.A.C. 75-02-02.1-22";
	
//TANF


  public static final String R2TANFTNExcessAssetsHeader = "TANF Closing: Excess Assets";

  /**
   * $T, $A and $L.
   */
  public static final String R2TANFTNEXCESSASSETSVALUE =
    "Your total assets are more than the limit. The assets we counted are:" + "\n" +
    "$T" + "\n" + "Value of your assets:$A " + "\n" + "Asset Limit:$L" +
    "\n" + "This action is based on N.D.A.C. 75-02-01.2-22." + "\n";


	/**
	 * Header for TANF increase.
	 */
	public static final String R2TANFIncHeader = "TANF Benefits Increased";

	/**
	 * Escaped quotes.
	 */
	public static final String R2TANFIncValue = "Your TANF benefits will increase because of Other Reasons. Please refer to the \"A Note from your Worker\" section of this notice to know the reason(s).";
	/**
	 * Header for TANF decrease.
	 */
	public static final String R2TANFDscHeader = "TANF Benefits Decreased";

	/**
	 * Escaped quotes.
	 */
	public static final String R2TANFDscValue = "Your TANF benefits will decrease because of Other Reasons. Please refer to the \"A Note from your Worker\" section of this notice to know the reason(s).";
	
	/**
	 * Header with two spaces.
	 */
	public static final String R2SNAPAllowableDCHeader = "SNAP  Benefits decreased -  Allowable Expenses Decreased";

	/**
	 * No tokens.
	 */
	public static final String R2SNAPAllowableExpenseDEValue = "Your SNAP benefits are decreasing because household's allowable expenses have decreased.";
	
	/**
	 * Header with two spaces.
	 */
	public static final String R2SNAPAllowableINHeader = "SNAP  Benefits Increased -  Allowable Expenses Increased";

	/**
	 * No tokens.
	 */
	public static final String R2SNAPAllowableExpenseINValue = "Your SNAP benefits are increasing because household's allowable expenses have increased.";
	
	/**
	 * Header for fleeing felon.
	 */
	public static final String R2TFChangeFleeingFelonHeader = "TANF Changed : Fleeing Felon";

	/**
	 * $P fills the person.
	 */
	public static final String R2TFChangeFleeingFelonValue = "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she is fleeing from the law for a Felony Conviction/ Charge." + "\n" +
	"This action is based on public law 104-193, Sec. 408(a)(9)(A)" + "Should the individual named above no longer be in violation of probation/ parole/ fugitive from justice, eligibility may be reestablished. If your case has been closed, "+
  "you will need to reapply and verification that you have comlied with the court order will be required. If your needs have been deleted from the benefits, contact your worker and submit verification that you have complied with the court order.";
	
	/**
	 * Header for felony change.
	 */
	public static final String R2TFChangeFelonHeader = "TANF Changed: Convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years";

	/**
	 * $P fills the person.
	 */
	public static final String R2TFChangeFelonValue = "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she is convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years." +"\n"+
	"You may qualify for TANF, if this conviction is reduced to a misdemeanor or 7 years after the date of your felony drug conviction." + "\n" +
	"This action is based on P.L. 104-193, Sec. 115(a).";
	
	/**
	 * Header for fraud.
	 */
	public static final String R2TFFraudHeader = "TANF Benefits Decreased- Fraud";

	/**
	 * $P fills the person.
	 */
	public static final String R2TFFraudValue = "There has been a change in the persons who qualify. The following person(s) has been disqualified because he/she committed fraud: $P" + "\n" +
	"This action is based on N.D.A.C. 75-02-01.2-72";


	
	/**
	 * Header for JOBS sanction.
	 */
	public static final String R2TFJobHeader = "TANF Decreased Benefits - JOBS Sanction";

	/**
	 * $P fills the person.
	 */
	public static final String R2TFJobValue = "There has been a change in the person(s) who qualify for TANF. $P does not qualify due to the JOBS Sanction." + "\n" + "This action is based on N.D.A.C 75.02-01.2-37";
	
	/**
	 * Header for countable income increase.
	 */
	public static final String R2TFCountableDcHeader = "TANF Benefits decreased -  Countable Income increased";

	/**
	 * $B fills the month.
	 */
	public static final String R2TFCountableDcValue = "Your TANF benefits will decrease for $B because your countable income increased." + "\n" + "This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, N.D.A.C. 75-02-01.2-50";

	
	/**
	 * Header for countable income decrease.
	 */
	public static final String R2TFCountableINHeader = "TANF Benefits increased -  Countable Income decreased";

	/**
	 * Starts with a space; $B fills the month.
	 */
	public static final String R2TFCountableINValue = " Your TANF benefits will increase for $B because your countable income decreased." + "\n" + "This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, N.D.A.C. 75-02-01.2-50";

  /** Extra benefits approval */
  public static final String R2TFExtraBenefitHeader = "TANF Approval: Extra Benefits";

  /**
   * Uses angle-bracket tokens such as <SuppAmtTotal>; each "$ " before them is a literal dollar
   * sign followed by spaces, not a token.
   */
  public static final String R2TFExtraBenefitValue = "You will receive $ <SuppAmtTotal> in extra <DisplayLongDivText> benefits." + "\n" + "The following is a summary for the benefit month of <DisplayBenMonth>:" + "\n" +
                                                      "Total Amount of Extra Benefits: $    <SuppAmtTotalFUAF>" + "\n" + "Deduction for Overpayment: $     <RecoupAmtFUAD>" +
                                                      "\n" + "Extra Benefits you will receive: $   <SuppAmtFUAF>";


	/**
	 * Header for parole.
	 */
	public static final String R2TFParoleHeader = "TANF Benefits Decreased:Parole Probation";

	/**
	 * $P fills the person.
	 */
	public static final String R2TFParoleValue =  "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she violated terms of their probation or parole under federal or state law." + "\n" + "This action is based on public law 104-193, Sec. 408(a)(9)(A)"+"Should the individual named above no longer be in violation of probation/ parole/ fugitive from justice,"+ 
	" eligibility may be reestablished. If your case has been closed, you will need to reapply and verification that you have comlied with the court order will be required. If your needs have been deleted from the benefits,contact your worker and submit verification that you have complied with the court order.";



  //LIHEAP denials and closings

	public static final String R2LIHEAPDNExcessIncomeHeader = "LIHEAP Denied: Income Over Limit";

	/**
	 * $X fills the receipt date.
	 */
	public static final String R2LIHEAPDNExcessIncomeValue = "Your application for LIHEAP received on $X has been denied because your Income is over the program limit.";


  /**
   * Header for LIHEAP excess income closure.
   */
  public static final String R2LIHEAPTNExcessIncomeHeader = "LIHEAP Closing: Excess Income";

  /**
   * $X fills the closing date.
   */
  public static final String R2LIHEAPTNExcessIncomeValue = "Your LIHEAP case has been closed effective $X because your Income is over the program limit.";
	
	/**
	 * Header for withdrawn application.
	 */
	public static final String R2LIHEAPDNApplicationWithdrawnHeader = "LIHEAP Denied: Application Withdrawn";

	/**
	 * $X fills the receipt date.
	 */
	public static final String R2LIHEAPDNApplicationWithdrawnValue = "Your application for LIHEAP received on $X has been withdrawn at your request." + "\n" + "You may reapply.";


	  
	/**
	 * Header for client request.
	 */
	public static final String R2LIHEAPTNClientRequestHeader = "LIHEAP Closing:Client Request";

	/**
	 * $X fills the closing date.
	 */
	public static final String R2LIHEAPTNClientRequestValue = "Your LIHEAP case will close on $X as you requested.";

	  
	
	/**
	 * Header for ineligible household.
	 */
	public static final String R2LIHEAPDNNativeAmericanhouseholdHeader = "LIHEAP Denied: Ineligible Household";
	
	/**
	 * $X fills the receipt date.
	 */
	public static final String R2LIHEAPDNNativeAmericanhouseholdValue = "Your application for LIHEAP received on $X has been denied because the household is all Native American household residing within reservation boundaries. You must apply though Tribal LIHEAP program.";

	
	/**
	 * Header for ineligible household closure.
	 */
	public static final String R2LIHEAPTNNativeAmericanhouseholdHeader = "LIHEAP Closing:  Ineligible Household";
	
	/**
	 * $X fills the closing date.
	 */
	public static final String R2LIHEAPTNNativeAmericanhouseholdValue = "Your LIHEAP case has been closed effective $X because the household is all Native American household residing within reservation boundaries. You must apply though Tribal LIHEAP program.";
	
	/**
	 * Header for deceased applicant.
	 */
	public static final String R2LIHEAPDNPIDeceasedHeader = "LIHEAP Denied: Primary Applicant Deceased";
	
	/**
	 * $X and $P.
	 */
	public static final String R2LIHEAPDNPIDeceasedValue = "Your application for LIHEAP received on $X has been denied because $P has passed away.";

	
	/**
	 * Header for deceased applicant closure.
	 */
	public static final String R2LIHEAPTNPIDeceasedHeader = "LIHEAP Closed: Primary Applicant Deceased";
	
	/**
	 * $X and $P.
	 */
	public static final String R2LIHEAPTNPIDeceasedValue = "Your LIHEAP case has been closed effective $X because $P has passed away.";
	
	  
	/**
	 * Header for residency denial.
	 */
	public static final String R2LIHEAPDNStateResidencyHeader = "LIHEAP Denied: State Residency";
	
	/**
	 * $X fills the receipt date.
	 */
	public static final String R2LIHEAPDNStateResidencyValue = "Your application for LIHEAP received on $X has been denied because you do not live in the state of North Dakota." + "\n" + "You may apply in the state you are living in.";
	
  /**
   * Header for residency closure.
   */
  public static final String R2LIHEAPTNStateResidencyHeader = "LIHEAP Closing: State Residency";

	/**
	 * $X fills the closing date.
	 */
	public static final String R2LIHEAPTNStateResidencyValue = "Your LIHEAP case will be closed on $X because you no longer live in the state of North Dakota.";
	  
	/**
	 * Header for subsidized housing.
	 */
	public static final String R2LIHEAPDNResidingintheSubsidizedHousingHeader = "LIHEAP Denied: Residing in the Subsidized Housing";
	
	/**
	 * $X fills the receipt date.
	 */
	public static final String R2LIHEAPDNResidingintheSubsidizedHousingValue = "Your application for the Low Income Home Energy Assistance Program (LIHEAP) received on $X has been denied because household lives in Subsidized Housing and the cost of heating is included in the rent you pay.";
		
	/**
	 * Header for subsidized housing closure.
	 */
	public static final String R2LIHEAPTNResidingintheSubsidizedHousingHeader = "LIHEAP Closed: Residing in the Subsidized Housing";
	
	/**
	 * $X fills the closing date.
	 */
	public static final String R2LIHEAPTNResidingintheSubsidizedHousingValue = "Your LIHEAP case has been closed effective $X because household lives in Subsidized Housing and the cost of heating is included in the rent you pay.";


  /**
   * Header for rent free housing.
   */
  public static final String R2LIHEAPDNResidingintheRentfreeHousingHeader = "LIHEAP Denied: Residing in Rent Free Housing";

  /**
   * $X fills the receipt date.
   */
  public static final String R2LIHEAPDNResidingintheRentfreeHousingValue = "Your application for the Low Income Home Energy Assistance Program (LIHEAP) received on $X has been denied because household lives in Rent Free Housing.";

  /**
   * Header for rent free housing closure.
   */
  public static final String R2LIHEAPTNResidingintheRentfreeHousingHeader = "LIHEAP Closed Residing in Rent Free Housing";

  /**
   * $X fills the closing date.
   */
  public static final String R2LIHEAPTNResidingintheRentfreeHousingValue = "Your LIHEAP case has been closed effective $X because household lives in Rent Free Housing.";
	
	/**
	 * Header for loss of contact.
	 */
	public static final String R2LIHEAPDNLossofContactHeader = "LIHEAP Denied: Loss of Contact";
	
	/**
	 * $X fills the receipt date.
	 */
	public static final String R2LIHEAPDNLossofContactValue = "Your application for LIHEAP received on $X has been denied because we cannot find or get in touch with you.";
	
	/**
	 * Header for loss of contact closure.
	 */
	public static final String R2LIHEAPTNLossofContactHeader = "LIHEAP Closing: Loss of Contact";
	
	/**
	 * $X fills the closing date.
	 */
	public static final String R2LIHEAPTNLossofContactValue = "Your LIHEAP case has been closed effective $X because we cannot find or get in touch with you.";
	
	/**
	 * Header for heating season ended.
	 */
	public static final String R2LIHEAPDNHeatingSeasonEndedHeader = "LIHEAP Denied: Heating Season Ended";
	
	/**
	 * $X fills the receipt date.
	 */
	public static final String R2LIHEAPDNHeatingSeasonEndedValue = "Your LIHEAP Application received on $X has been denied because the heating season has ended and the household is no longer eligible for the benefit.";
	
	/**
	 * Header for heating season ended closure.
	 */
	public static final String R2LIHEAPTNHeatingSeasonEndedHeader = "LIHEAP Closed: Heating Season Ended";
	
	/**
	 * No tokens.
	 */
	public static final String R2LIHEAPTNHeatingSeasonEndedValue = "Your LIHEAP case has been closed because the heating season has ended and the household is no longer eligible for the benefit.";
	
	/**
	 * Header for excess assets.
	 */
	public static final String R2LIHEAPDNExcessAssetsHeader = "LIHEAP Denied: Excess Assets";
	
	/**
	 * $X fills the receipt date.
	 */
	public static final String R2LIHEAPDNExcessAssetsValue = "Your application for LIHEAP received on $X has been denied because your total assets are over the eligibility limits for LIHEAP.";

	
	/**
	 * Header for excess assets closure.
	 */
	public static final String R2LIHEAPTNExcessAssetsHeader = "LIHEAP Closing: Excess Assets";
	
	/**
	 * $X fills the closing date.
	 */
	public static final String R2LIHEAPTNExcessAssetsValue = "Your LIHEAP case has been closed effective $X because your total assets are over the eligibility limits for LIHEAP.";
	
	/**
	 * Header for asset transfer.
	 */
	public static final String R2LIHEAPDNTransferofAssetsHeader = "LIHEAP Denied: Disqualifying Transfer Of Assets";
	
	/**
	 * $X and $A.
	 */
	public static final String R2LIHEAPDNTransferofAssetsValue = "Your application for LIHEAP received on $X has been denied because of a disqualifying transfer of assets." + "Assets Transferred:" + "\n" + "$A";

	
	/**
	 * Header for asset transfer closure.
	 */
	public static final String R2LIHEAPTNTransferofAssetsHeader = "LIHEAP Closing: Disqualifying Transfer Of Assets";
	
	/**
	 * $X and $A.
	 */
	public static final String R2LIHEAPTNTransferofAssetsValue = "Your LIHEAP case will be closed on $X because of a disqualifying transfer of assets." + "\n" + "Assets Transferred:" + "\n" + "$A";
	
	/**
	 * Header for missing information.
	 */
	public static final String R2LIHEAPDNFailuretoprovideMissingVerificationHeader = "LIHEAP Denied: Did Not Provide Information";
	
	/**
	 * $X and $L; $L is followed directly by "You may reapply".
	 */
	public static final String R2LIHEAPDNFailuretoprovideMissingVerificationValue = "Your Application for LIHEAP received on $X has been denied because you did not provide the information below." + "\n"+"$LYou may reapply. ";


  /**
   * Header for missing information closure.
   */
  public static final String R2LIHEAPTNFailuretoprovideMissingVerificationHeader = "LIHEAP Closing: Did Not Provide Information";
	
	/**
	 * $X and $L.
	 */
	public static final String R2LIHEAPTNFailuretoprovideMissingVerificationValue = "Your LIHEAP case will close on $X because you did not provide the information below." + "\n"+"$L"+"\n"+"You may reapply.";
	
	  
	/**
	 * Header for no eligible members.
	 */
	public static final String R2LIHEAPDNAllHouseholdMembersIneligibleHeader = "LIHEAP Denied: No eligible members in the household";
	
	/**
	 * $X fills the receipt date.
	 */
	public static final String R2LIHEAPDNAllHouseholdMembersIneligibleValue = "Your application for LIHEAP received on $X has been denied because all individuals are excluded, ineligible or disqualified for the program.";
	
	/**
	 * Header for no eligible members closure.
	 */
	public static final String R2LIHEAPTNAllHouseholdMembersIneligibleHeader = "LIHEAP Closing: No eligible members in the household";
	
	/**
	 * $X and $L.
	 */
	public static final String R2LIHEAPTNAllHouseholdMembersIneligibleValue = "Your LIHEAP case will be closed on $X because all individuals are excluded, ineligible or disqualified for the program." + "\n" + "Ineligible Household Members:" + "\n" + "$L";
	 
	/**
	 * Header for citizenship denial.
	 */
	public static final String R2LIHEAPDNFailedCitizenshipHeader = "LIHEAP Denied : Not a U.S. Citizen or Qualified Alien";
	
	/**
	 * $X fills the receipt date.
	 */
	public static final String R2LIHEAPDNFailedCitizenshipValue = "Your application for LIHEAP received on $X has been denied because you are not a U.S. Citizen or Qualified Alien." + "\n" + "If your status changes, you may qualify for LIHEAP. You will need to reapply.";
	
	
	/**
	 * Header for fleeing felon.
	 */
	public static final String R2SNAPDNFleeingFelonHeader = "SNAP Denied: Fleeing Felon";
	
	/**
	 * $X and $P.
	 */
	public static final String R2SNAPDNFleeingFelonValue = "Your Application for SNAP received on $X has been denied because the following person is fleeing from the law for a felony conviction or charge." +"\n"+ "$P";
	
	/**
	 * $P fills the person.
	 */
	public static final String R2SNAPDNFleeingFeloncommaValue = "\n"+"When $P is no longer fleeing from the law, and proof is provided, he/she may qualify.";
	
	/**
	 * Header for fleeing felon closure.
	 */
	public static final String R2SNAPTNFleeingFelonHeader = "SNAP Closing: Fleeing Felon";
	
	public static final String R2SNAPTNFleeingFelonValue = "$I is fleeing from the law for a felony conviction or charge. You may qualify when you are no longer fleeing from the law, and proof is provided.";
	
	/**
	 * $P fills the person.
	 */
	public static final String R2SNAPTNFleeingFeloncommaValue = "\n"+"When $P is no longer fleeing from the law, and proof is provided, he/she may qualify."+"\n\t\n"+"You can check your EBT balance by calling the client helpline at 1-800-630-4655 and can use any remaining benefits in your account."+"\n"+"Benefits not used within 365 days will be removed. Your North Dakota EBT card may be used in any state.";
	
	/**
	 * Header for parole closure.
	 */
	public static final String R2SNAPTNParoleHeader = "SNAP Closing: Violation of Probation or Parole";
	
	/**
	 * $X fills the month.
	 */
	public static final String R2SNAPTNParoleValue = "Your SNAP case will close at the end of $X because you violated terms of probation or parole under federal or state law." + "\n" + "You can reapply when you no are longer in violation of probation or parole and proof is provided." + "\n" + "You can check your EBT balance by calling the client helpline at 1-800-630-4655 and can use any remaining benefits in your account." + "\n" + "Benefits not used within 365 days will be removed.  Your North Dakota EBT card may be used in any state.";
	
	
	/**
	 * Header for another state.
	 */
	public static final String R2SNAPTNAnotherStateHeader = "SNAP Closing: Assistance Received in another State";
	
	public static final String R2SNAPTNAnotherStateValue = "$I received benefits in another state.";
	
	//LIHEAP approvals
	
	public static final String R2LIHEAPAPPercentageShareHeader = "LIHEAP Approved: Application Approved-Percentage Share";
	
	/**
	 * $F, $B, $E, $S (twice) and $P; with $S filled as 75 the text reads "LIHEAP will pay 75% ..."
	 * and "Multiply 100-75% ...", leaving the arithmetic to the reader.
	 */
	public static final String R2LIHEAPAPPercentageShareValue = "Your LIHEAP Application has been approved for $F that your vendor is authorized to bill for between $B and $E." +"\n"+"LIHEAP will pay $S% of approved heating bills for fuel delivered after $P."+"\n"+"To calculate the amount of the bill you must pay:"+"\n"+"Multiply 100-$S% times the amount of the heating bill.";
	
	/**
	 * Header for renter benefit.
	 */
	public static final String R2LIHEAPApRenterBenefitHeader = "LIHEAP Approved: Application Approved- Renter Heat Paid";
	
	/**
	 * $M, $B and $E.
	 */
	public static final String R2LIHEAPApRenterBenefitValue = "Your LIHEAP Application has been approved." +"\n"+"$M : This is the amount you will receive per month from $B and $E .";
	
	/**
	 * Header for non resident use.
	 */
	public static final String R2LIHEAPAPNonResidentUseHeader = "LIHEAP Approved: Application Approved-Percentage Share- Non Resident Use";
	
	/**
	 * $F, $B, $E, $S (twice), $P and $M.
	 */
	public static final String R2LIHEAPAPNonResidentUseValue = "Your LIHEAP Application has been approved for $F that your vendor is authorized to bill for between $B and $E." +"\n"+"LIHEAP will pay $S% of approved heating bills for fuel delivered after $P."+"\n"+"To calculate the amount of the bill you must pay:"+"\n"+"Multiply 100-$S% times the amount of the heating bill."+
			
			"\n"+"Your fuel vendor has been asked to send a copy of your fuel bill directly to LIHEAP so we can pay our share. You and your fuel vendor must decide how you will pay your share."+"\n"+" We can pay no more than $M% for this season because your bill includes usage for purposes besides heating your home. When we have paid that amount, your case will be closed."+"\n"+"To change fuel vendor, you must contact your county office.";
			
	/**
	 * $V on its own line.
	 */
	public static final String R2LIHEAPAPNonResidentUseValue2 = "\n"+"Your authorized fuel vendor is:"+"\n"+"$V";

	/**
	 * $D on its own line.
	 */
	public static final String R2LIHEAPAPNonResidentUseValue3 = "\n"+"$D";

	/**
	 * Header for miscellaneous pay.
	 */
	public static final String R2LIHEAPMiscellaneousHeader = "LIHEAP Approved: Application Approved-Miscellaneous Pay";
	
	/**
	 * $F, $B (twice), $E and $P (twice).
	 */
	public static final String R2LIHEAPMiscellaneousValue = "Your LIHEAP Application has been approved for $F that is delivered between $B and $E." +"\n"+"LIHEAP will pay $P% of approved heating bills for fuel delivered after $B."+"\n"+"To calculate the amount of the bill you must pay:"+"\n"+"Multiply 100-$P% times the amount of the heating bill."
	+"\n"+"To receive payment for your heating bills, send a copy of the bill and proof of payment to your fuel assistance worker.";
	
	
	/**
	 * Header for case reopened.
	 */
	public static final String R2LIHEAPAPCaseClosedErrorHeader = "LIHEAP Case Reopened-Closed in Error";
	
	/**
	 * No tokens.
	 */
	public static final String R2LIHEAPAPCaseClosedErrorValue = "We reopened your LIHEAP case, which was closed in error.";

	
	/**
	 * Header for lump sum.
	 */
	public static final String R2LIHEAPAPLumpSumHeader = "LIHEAP Approved: Application Approved-LumpSum Pay";
	
	/**
	 * $B fills the amount.
	 */
	public static final String R2LIHEAPAPLumpSumValue = "Your LIHEAP Application has been approved." +"\n"+"$B - This is the total amount you will receive for this heating season, unless there is a change in your living situation. "+"\n"+"This amount will be paid only once.";

	/**
	 * Header for no change.
	 */
	public static final String R2HCCNoChangeHeader = "Health Care Coverage Approved: No Change";
	
	/**
	 * $X and $R.
	 */
	public static final String R2HCCNoChangeValue = "There has been no change in your Health Care Coverage through the month of $X."+"\n"+"Your coverage may change if your household's situation changes."+"\n"+"You must submit a review form to continue to receive coverage after $R.";

	/**
	 * Header for children with disabilities change.
	 */
	public static final String R2HCCChangeChildrenDisabilitiesHeader = "Health Care Coverage Changing: Coverage from Children with Disabilities to Non-Children with Disabilities";

	   /**
	    * The $NON-NLS-1$ end-of-line comment is a marker for string externalization tooling and
	    * does not change the value.
	    */
	   public static final String R2SNAPTNParticipationinaStrikeHeader = "SNAP Closing: Participated in Strike"; //$NON-NLS-1$	   
	   public static final String R2SNAPTNParticipationinaStrikeValue = "$I participated in a Strike."; //$NON-NLS-1$	
		/**
		 * Reason label for allowable expenses.
		 */
		public static final String R2TANFAllowableExpenseReason = "Change in Allowable expenses"; //$NON-NLS-1$
		/**
		 * Reason label for household composition.
		 */
		public static final String R2TANFHouseholdCompositionReason = "Change In Household Composition"; //$NON-NLS-1$
		/**
		 * Reason label for overpayment recovery.
		 */
		public static final String R2TANFOverpaymentRecoveryReason = "Overpayment Recovery"; //$NON-NLS-1$
		/**
		 * Reason label for household size.
		 */
		public static final String R2TANFHouseholdSizeReason = "Change in Household size"; //$NON-NLS-1$
		/**
		 * Reason label for felony.
		 */
		public static final String R2TANFChangeInFelonyReason = "Convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years"; //$NON-NLS-1$
		/**
		 * Reason label for fleeing felon.
		 */
		public static final String R2TANFFleeingFelonReason = "Fleeing Felon"; //$NON-NLS-1$
		/**
		 * Reason label for countable income.
		 */
		public static final String R2TANFCountableIncomeChangedReason = "Countable Income changed"; //$NON-NLS-1$
		/**
		 * Reason label for fraud.
		 */
		public static final String R2TANFFraudReason = "Fraud"; //$NON-NLS-1$
		/**
		 * Reason label for JOBS sanction.
		 */
		public static final String R2TANFJOBSSanctionReason = "JOBS Sanction"; //$NON-NLS-1$
		/**
		 * Reason label for child support sanction.
		 */
		public static final String R2TANFChildSupportSanctionReason = "Child Support Sanction"; //$NON-NLS-1$
		/**
		 * Reason label for no prorate.
		 */
		public static final String R2TANFNOProrateReason = "No Prorate"; //$NON-NLS-1$
		/**
		 * Reason label for transition.
		 */
		public static final String R2TANFEligibleForTransitionReason = "Eligible for Transition"; //$NON-NLS-1$
		
		
		//======================================================================
		// Medicaid
		//======================================================================
		public static final String R2EligibleMedicaidIneligibleQI1QDWIHeader = "Health Care Coverage Changing: Ineligible for $X, Eligible for Medicaid"; //$NON-NLS-1$
		/**
		 * $X fills the program.
		 */
		public static final String R2EligibleMedicaidIneligibleQI1QDWIValue = "You are eligible for Medicaid and therefore not eligible for Medicare Savings Program as a $X for the same time period. "; //$NON-NLS-1$
		/**
		 * Header for QI1 change.
		 */
		public static final String R2EligibleQI1IneligibleMedicaidHeader = "Health Care Coverage Changing: Ineligible for Medicaid, Eligible for Qualifying Individuals (QI1)"; //$NON-NLS-1$
		/**
		 * No tokens.
		 */
		public static final String R2EligibleQI1IneligibleMedicaidValue = "You are eligible for the Medicare Savings Program as a Qualifying Individuals (QI1) and cannot receive other Medicaid benefits for the same time period."; //$NON-NLS-1$
		/**
		 * Header for QDWI change.
		 */
		public static final String R2EligibleQWDIIneligibleMedicaidHeader = "Health Care Coverage Changing: Ineligible for Medicaid, Eligible for Qualified Disabled and Working Individuals (QDWI)"; //$NON-NLS-1$
		/**
		 * No tokens.
		 */
		public static final String R2EligibleQWDIIneligibleMedicaidValue = "You are eligible for the Medicare Savings Program as a Qualified Disabled and Working Individuals (QDWI) and cannot receive other Medicaid benefits for the same time period. "; //$NON-NLS-1$

		//======================================================================
		// TANF ED Denied/Close
		//======================================================================
		public static final String R2TFDNIneligibleDiversionCaretakerHeader = "TANF  Denied: Ineligible Diversion Caretaker"; //$NON-NLS-1$
		/**
		 * $X fills the receipt date.
		 */
		public static final String R2TFDNIneligibleDiversionCaretakerValue = "Your Application for TANF received on $X has been denied because you are:\n*Not the mother or father of a child in the home, or\n*The mother or father and receive Supplemental Security Income (SSI), or\n*An ineligible Alien, or\n*The parents of a minor parent.\nThis action is based on N.D.A.C. 75-02-01.2-02.1."; 
		/**
		 * Header for ineligible diversion caretaker closure.
		 */
		public static final String R2TFTNIneligibleDiversionCaretakerHeader = "TANF Closing: Ineligible Diversion Caretaker"; //$NON-NLS-1$
		/**
		 * No tokens.
		 */
		public static final String R2TFTNIneligibleDiversionCaretakerValue = "You are:\n*Not the mother or father of a child in the home, or\n*The mother or father and receive Supplemental Security Income (SSI), or\n*An ineligible Alien, or\n*The parents of a minor parent.\nThis action is based on N.D.A.C. 75-02-01.2-02.1.";
		/**
		 * Header for not incapacitated.
		 */
		public static final String R2HCCDNNotIncapacitatedHeader = "Health Care Coverage Denied: Not Incapacitated";
		/**
		 * No tokens.
		 */
		public static final String R2HCCDNNotIncapacitatedValue = "The State Review Team found that you do not meet the incapacity requirements (too ill to work or to perform household duties for at least 30 days) of the Health Care Coverage.\nThis action is based on N.D.A.C. 75-02-02.1-15.";	
		/**
		 * Header for not incapacitated closure.
		 */
		public static final String R2HCCTNNotIncapacitatedHeader = "Health Care Coverage Closing: Not incapacitated";
		/**
		 * No tokens.
		 */
		public static final String R2HCCTNNotIncapacitatedValue = "The State Review Team found that you do not meet the incapacity requirements (too ill to work or to perform household duties for at least 30 days) of the Health Care Coverage.\nThis action is based on N.D.A.C. 75-02-02.1-15.";	
		/**
		 * Header for consecutive lump sum.
		 */
		public static final String R2LIHEAPDNConsecutiveLumpSumDeterminationHeader = "LIHEAP Denied: Consecutive Lump Sum Determination";
		/**
		 * $X fills the receipt date; the $50 amount is literal.
		 */
		public static final String R2LIHEAPDNConsecutiveLumpSumDeterminationValue = "Your application for LIHEAP received on $X has been denied.\nBased on your current income and living situation, you would only be entitled to the minimum benefit lump sum payment of $50. However, this is paid only once to a household in the current heating season. This amount has already been paid to you.";
		
		/**
		 * Starts with \n.
		 */
		public static final String R2MAAPApplicationApprovedChangeReport = "\nYou may be required to report changes each month. A change reporting form will be mailed to you on the 25th of the month. If you do not complete and return this form, your Health Care Coverage will end."; 

		/**
		 * Same text as R2EligibleMedicaidIneligibleQI1QDWIHeader.
		 */
		public static final String R2ELIGIBLEMEDICAIDINELIGIBLEQI1QDWIHEADER = "Health Care Coverage Changing: Ineligible for $X, Eligible for Medicaid"; //$NON-NLS-1$
		/**
		 * Same text as R2EligibleMedicaidIneligibleQI1QDWIValue.
		 */
		public static final String R2ELIGIBLEMEDICAIDINELIGIBLEQI1QDWIVALUE = "You are eligible for Medicaid and therefore not eligible for Medicare Savings Program as a $X for the same time period. "; //$NON-NLS-1$
		/**
		 * Same text as R2EligibleQI1IneligibleMedicaidHeader.
		 */
		public static final String R2ELIGIBLEQI1INELIGIBLEMEDICAIDHEADER = "Health Care Coverage Changing: Ineligible for Medicaid, Eligible for Qualifying Individuals (QI1)"; //$NON-NLS-1$
		/**
		 * Same text as R2EligibleQI1IneligibleMedicaidValue.
		 */
		public static final String R2ELIGIBLEQI1INELIGIBLEMEDICAIDVALUE = "You are eligible for the Medicare Savings Program as a Qualifying Individuals (QI1) and cannot receive other Medicaid benefits for the same time period."; //$NON-NLS-1$
		/**
		 * Same text as R2EligibleQWDIIneligibleMedicaidHeader.
		 */
		public static final String R2ELIGIBLEQWDIINELIGIBLEMEDICAIDHEADER = "Health Care Coverage Changing: Ineligible for Medicaid, Eligible for Qualified Disabled and Working Individuals (QDWI)"; //$NON-NLS-1$
		/**
		 * Same text as R2EligibleQWDIIneligibleMedicaidValue.
		 */
		public static final String R2ELIGIBLEQWDIINELIGIBLEMEDICAIDVALUE = "You are eligible for the Medicare Savings Program as a Qualified Disabled and Working Individuals (QDWI) and cannot receive other Medicaid benefits for the same time period. "; //$NON-NLS-1$
		/**
		 * Header for living arrangement change.
		 */
		public static final String R2HCCChangeInLivingArrangementHeader = "Health Care Coverage Changed: Change in Living Arrangement"; //$NON-NLS-1$
		/**
		 * $R fills the review date.
		 */
		public static final String R2HCCChangeInLivingArrangementValue = "Health Care Coverage has changed due to a change in living arrangement for one or more household members.\nThis action is based on N.D.A.C. 75-02-02.1-41.1 and 75-02-02.1-40.\nYour coverage may change if your household's situation changes.\nYou must submit a review form to continue to receive coverage after $R."; //$NON-NLS-1$
		/**
		 * Header for client share change.
		 */
		public static final String R2HCCChangeInClientShareForLivingArrangementHeader = "Health Care Coverage Changed: Change in Client Share/Change in living arrangement"; //$NON-NLS-1$
		/**
		 * No tokens.
		 */
		public static final String R2HCCChangeInClientShareForLivingArrangementValue = "Client share has changed due to a change in living arrangement for one or more household members.\nThis action is based on N.D.A.C. 75-02-02.1-41.1 and 75-02-02.1-40.";

		
    	/**
    	 * Header for level of care increase.
    	 */
    	public static final String R2LOCINCREASEDCHANGEINALLOWABLEACTIVITYHEADER = "CCAP Approved: Level of Care Increased - Change in Allowable Activity";
    	/**
    	 * $W, $S and $U.
    	 */
    	public static final String R2LOCINCREASEDCHANGEINALLOWABLEACTIVITYVALUE = "$W$S\nYour benefit may change if your household situation changes.\nYou must submit a review form to continue to receive benefits after $U.\nPayments will only be issued after a provider has been selected.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    	
    	/**
    	 * Header for level of care decrease.
    	 */
    	public static final String R2LOCDECREASEDCHANGEINALLOWABLEACTIVITYHEADER = "CCAP Approved: Level of Care Decreased - Change in Allowable Activity";
    	/**
    	 * Same text as R2LOCINCREASEDCHANGEINALLOWABLEACTIVITYVALUE.
    	 */
    	public static final String R2LOCDECREASEDCHANGEINALLOWABLEACTIVITYVALUE = "$W$S\nYour benefit may change if your household situation changes.\nYou must submit a review form to continue to receive benefits after $U.\nPayments will only be issued after a provider has been selected.\nThis action is based on N.D.A.C. 75-02-01.3-02.";
    	
    	/**
    	 * Header with a trailing space.
    	 */
    	public static final String R2COPAYDECREASECHANGEINHHSIZEHEADER = "CCAP Approved: Copay Decreased -  Change in Household Size ";
    	/**
    	 * $A, $Y, $W, $S and $U.
    	 */
    	public static final String R2COPAYDECREASECHANGEINHHSIZEVALUE = "Your CCAP Copay will decrease to $A beginning $Y because your household size changed.\n$W$S\nYour benefit may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $U.\nPayments will only be issued after a provider has been selected.\nThis action is based on N.D.A.C. 75-02-01.3-02.";

    	/**
    	 * Header with a trailing space.
    	 */
    	public static final String R2COPAYINCREASECHANGEINHHSIZEHEADER = "CCAP Approved: Copay Increased -  Change in Household Size ";
    	/**
    	 * $A, $Y, $W, $S and $U.
    	 */
    	public static final String R2COPAYINCREASECHANGEINHHSIZEVALUE = "Your CCAP Copay will increase to $A beginning $Y because your household size changed.\n$W$S\nYour benefit may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $U.\nPayments will only be issued after a provider has been selected.\nThis action is based on N.D.A.C. 75-02-01.3-02.";

		
		/**
		 * Starts with a spacer.
		 */
		public static final String R2ELIGHHMEMBERS = "\n \t \nEligible Household Members-\n";
		/**
		 * Starts with \n.
		 */
		public static final String R2DENIEDHHMEMBERS = "\nIneligible Household Members-\n";
		/**
		 * Connector text with spaces on both sides.
		 */
		public static final String R2BECAUSEOF = " because ";
		/**
		 * $M, $C, $O and $L.
		 */
		public static final String R2MACHANGEINCLIENTSHAREDETAILSVALUE = "\nMonth: $M Original Client Share: $C Offset:$O Remaining Client Share: $L"; 
		/**
		 * $R fills the review date.
		 */
		public static final String R2MACHANGEINCLIENTSHAREDETAILSREVIEWINFO = "\nYour coverage may change if your household's situation changes.\nYou must submit a review form to continue to receive coverage after $R.";
		/**
		 * Header with a trailing space.
		 */
		public static final String R2MAAPREVIEWAPPROVEDHEADER = "Health Care Coverage Approved: Review Approved "; //$NON-NLS-1$
		/**
		 * $X, $M and $R (twice).
		 */
		public static final String R2MAAPREVIEWAPPROVEDVALUE = "Your review for Health Care Coverage received on $X has been approved for $M through $R.\nYour benefit may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $R.";
		/**
		 * No tokens.
		 */
		public static final String R2MAMIDMONTHGENERICCLOSUREVALUE = "You are not eligible because you do not qualify for program requirements.";
		/**
		 * Header for moved out of household.
		 */
		public static final String R2HCCTNNotahouseholdMemberHeader = "Health Care Coverage Closing: Moved Out of Household"; //$NON-NLS-1$
		/**
		 * No tokens.
		 */
		public static final String R2HCCTNNotahouseholdMemberValue = "You do not qualify for HCC because you are no longer a member of the household.\nThis action is based on N.D.A.C. 75-02-02.1-08.";
		/**
		 * Header for no longer in household.
		 */
		public static final String R2HCCTNNotinavalidlivingarrangementHeader = "Health Care Coverage Closure: No longer in the household"; //$NON-NLS-1$
		/**
		 * No tokens.
		 */
		public static final String R2HCCTNNotinavalidlivingarrangementValue = "You do not qualify for Medicaid because you are no longer a member of the household."; //$NON-NLS-1$
		
		/**
		 * Label text.
		 */
		public static final String OTHER_REASONS = "Other Reason";
		/**
		 * Ten labelled lines including $PR.
		 */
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
		
		/**
		 * Header for graduated phase out.
		 */
		public static final String R2CCAPDNINELIGIBLEDUETOGRADUATEDPHASEOUTHEADER = "CCAP Denied: Previously received one year of continued assistance";
    	/**
    	 * $Y fills the receipt date.
    	 */
    	public static final String R2CCAPDNINELIGIBLEDUETOGRADUATEDPHASEOUTVALUE = "Your review for CCAP received on $Y has been denied because you have already received one year of continued assistance with an income above the State's income limit.\nThis action is based on N.D.A.C. 75-02-01.3-03.";
		
		/**
		 * Identifier string.
		 */
		public static final String R2_TANF_AP_APPLICATION_APPROVED="R2TANFAPApplicationApproved";
		/**
		 * Identifier string.
		 */
		public static final String R2_TANF_CH_CHANGE_IN_BENEFITS="R2TANFCHChangeInBenefits";
		/**
		 * Identifier string.
		 */
		public static final String R2_TANF_CH_EXTRA_BENEFITS="R2TANFCHExtraBenefits";
		/**
		 * Identifier string.
		 */
		public static final String R2_TANF_CH_OVERRIDE_BENEFITS="R2TANFCHOtherReason";
		
		/**
		 * Program token.
		 */
		public static final String PROGRAM_PLACEHOLDER="$P";
		/**
		 * Person token.
		 */
		public static final String PERSON_PLACEHOLDER="$I";
		/**
		 * Date token.
		 */
		public static final String APP_REVIEW_DATE_PLACEHOLDER="$X";
		/**
		 * Closure date token.
		 */
		public static final String CLOSURE_DATE_PLACEHOLDER="$C";
		/**
		 * Status token.
		 */
		public static final String ELIG_STATUS_PLACEHOLDER="$S";
		/**
		 * Benefit status token; note $B is a prefix.
		 */
		public static final String BENEFIT_STATUS_PLACEHOLDER="$BS";
		
		/**
		 * Code string.
		 */
		public static final String SNAP_TANF_PEND_HEARING_DECISION_EDCODE="ED0820";

		/**
		 * $P fills the program.
		 */
		public static final String TANFApprovedDiversionPrepaidCardValue = "\n\t"
				+ "\n$P benefits are paid on a prepaid debit card or by a check made out to a third party. If you do not have a prepaid debit card, you should receive one within 10 days. (Please review the prepaid debit card Client Handbook for more information).";
		
		/**
		 * Citation with a leading \n.
		 */
		public static final String TANFApprovedDiversionPrepaidCardTFNDACValue = "\n"
				+ "This action is based on N.D.A.C. 75-02-01.2-02.3";
		
		/**
		 * Citation with a leading \n.
		 */
		public static final String TANFApprovedDiversionPrepaidCardDVNDACValue = "\n"
				+ "This action is based on N.D.A.C. 75-02-01.2-02.1";

		/**
		 * $P fills the program.
		 */
		public static final String TANFNoChangeValue = "Your $P benefits are not changing.";
		/**
		 * $P and $BS; filled with "TANF" and TEXT_DECREASING the text reads "Your TANF benefits
		 * are decreasing."
		 */
		public static final String TANFChangeGenericValue = "Your $P benefits are $BS.";
		/**
		 * Word used for $BS.
		 */
		public static final String TEXT_INCREASING="increasing";
		/**
		 * Word used for $BS.
		 */
		public static final String TEXT_DECREASING="decreasing";
		/**
		 * Word used for $BS.
		 */
		public static final String TEXT_SUSPENDED="suspended";
		/**
		 * Word used for $BS.
		 */
		public static final String TEXT_NOT_CHANGING="not changing";

		/**
		 * $P and $BS; ends with "because" so reasons can follow.
		 */
		public static final String TANFChangeFragmentValue = "Your $P benefits are $BS because";
		/**
		 * Starts with \n- for a dash list.
		 */
		public static final String TANFIndividualProrartionFragment="\n- All household member(s) qualify for the full month. " +
				"Last month's benefit was prorated from the date person(s) qualified." +
				" This action is based on N.D.A.C. 75-02-01.2-56.";

		/**
		 * Starts with \n- for a dash list.
		 */
		public static final String TANFApplicationProrartionFragment="\n- All household member(s) qualify for the full month. " +
				"Last month's benefit was prorated from the date you applied or the date you qualified, whichever was later." +
				" This action is based on N.D.A.C. 75-02-01.2-56.";
		/**
		 * Starts with \n- for a dash list.
		 */
		public static final String TANFChangeOverpaymentFragment="\n- An overpayment is being deducted. This action is based on N.D.A.C. 75-02-01.2-43 and N.D.A.C. 75-02-01.2-71.";
		/**
		 * Starts with \n-; two sentences joined without a space.
		 */
		public static final String TANFChangeHHSizeFragment="\n- There has been a change in the number of person(s) who qualify." +
				"This action is based on N.D.A.C. 75-02-01.2-37.";
		/**
		 * $BS; filled with TEXT_INCREASED it reads "Your countable income increased."
		 */
		public static final String TANFIncomeChangeFragment="\n- Your countable income $BS. This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, and N.D.A.C. 75-02-01.2-50.";
		/**
		 * $BS fills the change word.
		 */
		public static final String TANFExpenseChangeFragment="\n- Your allowable expenses $BS. This action is based on N.D.A.C. 75-02-01.2-53.";

		/**
		 * Identifier string.
		 */
		public static final String TF_DENIAL_HEADER="R2TANFDENIALHEADER";
		/**
		 * Identifier string.
		 */
		public static final String TF_CLOSURE_HEADER="R2TANFCLOSUREHEADER";
		/**
		 * Identifier string.
		 */
		public static final String GENERIC_TF_DENIAL_HEADER="R2TANFGFDENIALSTARTINGFRAGMENT";
		/**
		 * Identifier string.
		 */
		public static final String GENERIC_TF_CLOSURE_HEADER="R2TANFGFCLOSURESTARTINGFRAGMENT";
		/**
		 * Identifier string.
		 */
		public static final String GENERIC_TF_DENIAL_FOOTER="R2TANFGFDENIALENDINGFRAGMENT";
		/**
		 * Identifier string.
		 */
		public static final String GENERIC_TF_CLOSURE_FOOTER="R2TANFGFCLOSUREENDINGFRAGMENT";
		//For TF generic override benefits (Other reason)
		public static final String TANFChangeOverrideFragmentValue = "Your $P benefits are $BS because of the reason: $WC"; //"$P, $BS and $WC"

		/**
		 * $R on its own line.
		 */
		public static final String R2TANFTNFAILEDTOPROVIDEINFORMATIONINTIMEVALUE = "You did not provide the information below:\n$R\nThis action is based on N.D.A.C. 75-02-01.2-05\n";
		/**
		 * Ends with \n.
		 */
		public static final String R2TANFTNAPPLICATIONWITHDRAWALVALUE = "You have requested to withdraw your application.\nThis action is based on N.D.A.C. 75-02-01.2-03 and 75-02-01.2-04.\n";
		/**
		 * Ends with \n.
		 */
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
		/**
		 * Ends with \n.
		 */
		public static final String R2TANFTNLOSTAPPEALOFSANCTIONNDAC = "This action is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3) and 75-02-01.2-102.\n";

		/**
		 * $N and $I.
		 */
		public static final String R2TANFLOSTAPPEALJOBS = "If the sanctioned person(s) applies for TANF at any time in or after $N, the Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction(s) must be corrected before the person(s) and the other people in your home may qualify for TANF.\n"
			+ "NOTE: The sanctioned person(s) must complete a Proof of Performance (POP) within 30 days from the date of the new application or the application will be denied.\n"
			+ "$I should contact the office mentioned at the top of the notice right away to find out how to correct the JOBS or Tribal NEW sanction(s) and if supportive services, such as transportation assistance, are available.\n" 
			;
		/**
		 * $I, $M and $N.
		 */
		public static final String R2TANFTNCHILDSUPPORTSANCTIONVALUE = "The person(s) listed below did not correct a Child Support sanction within the needed timeframe.\n"
			+ "Sanctioned Person(s) : $I\n"
			+ "Because the sanction(s) was not corrected, the sanctioned person(s) and the other people in your home will not qualify for any benefit for $M.\n"
			+ "If the sanctioned person(s) applies for TANF at any time in or after $N, a referral will sent to the Child Support Division and the sanctioned person(s) must cooperate with that program unless the person(s) has a good reason.\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3) and 75-02-01.2-102.";

		/**
		 * No tokens.
		 */
		public static final String R2TANFLOSTAPPEALCS = "If the sanctioned person(s) applies for TANF at any time in or after the month of ineligibility, a referral will sent to the Child Support Division and the sanctioned person(s) must cooperate with that program unless the person(s) has a good reason.\n";
		
		/**
		 * Ends with \n.
		 */
		public static final String R2TANFTNFAILEDSSNREQUIREMENTVALUE = "You failed to meet Social Security Number requirement.\n\nThis action is based on N.D.A.C. 75-02-01.2-05.\n";
		
		/**
		 * $I, $A, $M, $S and $E.
		 */
		public static final String R2TANFTNDISQUALIFYINGASSETTRANSFERVALUE = "It has been determined that $I gave away the assets listed below:\n$A\n"
			+ "When an asset is given away for less than its value, your household does not qualify for a period of time. The length of this disqualification is $M months. Your household does not qualify for TANF from $S to $E.\n"
			+ "This action is based on N.D.A.C. 75-02-01.2-26\n";
		
	    /**
	     * The 6-month figure is fixed text.
	     */
	    public static final String R2TANFTNMAXIMUMTRANSITIONVALUE = "You have received the limit of 6 consecutive months of Transition Assistance.\nThis action is based on N.D.A.C. 75-02-01.2-02.3 and 75-02-01.2-48.\n";
	    /**
	     * The 4-month and 12-month figures are fixed text.
	     */
	    public static final String R2TANFTNMAXIMUMDIVERSIONVALUE = "You and the people in your home have qualified for 4 months of Diversion, which is the limit in a 12-month period. If you still need help, you may apply for TANF. A Monthly Report or Application may be used to apply.\nThis action is based on N.D.A.C. 75-02-01.2-02.1.\n";
        /**
         * $P fills the program.
         */
        public static final String R2TANFTNNOTRECEIVEDMONTHLYREPORTVALUE = "We have not received your Monthly Report. The report was due by the 5th day of this month.\nIf you turn in a complete Monthly Report to your county office by the end of this month, your $P program may not close.\nThis action is based on N.D.A.C. 75-02-01.2-10.\n";
	    /**
	     * $B fills the month.
	     */
	    public static final String R2TANFTNINCOMPLETEMMRVALUE = "Your monthly report form for the $B does not have all of the information needed. \nThis action is based on N.D.A.C. 75-02-01.2-10.\n";
	/**
	 * $WC on its own line; the // markers at line ends are empty comments with no effect on the
	 * value.
	 */
	public final static String R2TANFTNFAILEDTOPROVIDEINFORMATIONVALUE = "The information needed was not received.\n" + //
			"$WC\n" + //
			"This action is based on N.D.A.C. 75-02-01.2-05";
	
	/**
	 * $P in the header.
	 */
	public final static String R2TANFDENIEDHEADER = "$P Denied:";
	/**
	 * $P in the header.
	 */
	public final static String R2TANFCLOSINGHEADER = "$P Closing:";
	
	/**
	 * $P and $X.
	 */
	public final static String R2TANFDENIEDGENERICFRAGMENTHEADER = "Your application for $P program received on $X has been denied because:\n";
	/**
	 * No tokens.
	 */
	public final static String R2TANFDENIEDGENERICFRAGMENTFOOTER = "You may reapply.";
	
	/**
	 * $P and $C.
	 */
	public final static String R2TANFCLOSEDGENERICFRAGMENTHEADER = "Your $P program will close on $C because:\n";
	/**
	 * $DV fills the last line.
	 */
	public final static String R2TANFCLOSEDGENERICFRAGMENTFOOTER = "You may reapply. \n" + //
			"$DV";
	/**
	 * Ends with \n.
	 */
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
	public final static String R2TANFTNININDIVIDUALRECEIVESSSIVALUE = "$I is receiving SSI. This action is based on N.D.A.C. 75-02-01.2-37.";
	/**
	 * Same text as R2TANFTNININDIVIDUALRECEIVESSSIVALUE.
	 */
	public final static String R2TANFTNININDIVIDUALNOTCERTIFIEDRECEIVESSSIVALUE = "$I is receiving SSI. This action is based on N.D.A.C. 75-02-01.2-37.";
	public final static String R2TANFTNINNOELIGIBLECHILDAPPLYONOWNBEHALFVALUE = "$I is not an eligible child and must apply on their own behalf. This action is based on N.D.A.C. 75-02-01.2-37.";
	public final static String R2TANFTNINNOELIGIBLECHILDORCARETAKERAPPLYONOWNBEHALFVALUE = "$I is not an eligible child/caretaker and must apply on their own behalf. This action is based on N.D.A.C. 75-02-01.2-37.";
	public final static String R2TANFTNINJOBSSanctionValue = "$I is not complying with TANF JOBS/Tribal NEW. This action is based on N.D.A.C. 75-02-01.2-79.";
	public final static String R2TANFTNINChildSupportSanctionValue = "$I is not cooperating with the Child Support Division. This action is based on N.D.A.C. 75-02-01.2-79.";
   public final static String R2TANFTNININELIGIBLEALIENVALUE = "$I is not a U.S. Citizen or Qualified Alien. This action is based on N.D.A.C. 75-02-01.2-28 and N.D.A.C. 75-02-01.2-28.1.";
   
   //********************CCAPs Starts********************************//
   public final static String R2CCAPGFDenialHeader = "CCAP Denied:";
   /**
    * $A and $X; starts with \n.
    */
   public final static String R2CCAPGFDenialStartingFragmentValue = "\nYour $A for CCAP received on $X has been denied because:";
   /**
    * Header for CCAP closure.
    */
   public final static String R2CCAPGFClosureHeader = "CCAP Closing:";
   /**
    * $X; starts with \n.
    */
   public final static String R2CCAPGFClosureStartingFragmentValue = "\nYour CCAP will close on $X because:";
   /**
    * Citation with a leading \n.
    */
   public final static String R2CCAPTNDenialLineTwoValue = "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
   /**
    * Citation with a leading \n.
    */
   public final static String R2CCAPTNClosureLineTwoValue = "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
   /**
    * Whole body is $WC.
    */
   public final static String R2CCAPTNOtherreasonsValue = "$WC";
   
   /**
    * No tokens.
    */
   public final static String R2CCAPGFDenialEndingFragmentValue = "You may reapply if your circumstances change.";
   /**
    * Same text as R2CCAPGFDenialEndingFragmentValue.
    */
   public final static String R2CCAPGFClosureEndingFragmentValue = "You may reapply if your circumstances change.";
   /**
    * Citation with a leading \n.
    */
   public final static String R2CCAPTNDenialLineTwoValue1 = "\nThis action is based on N.D.A.C. 75-02-01.3-02. and N.D.A.C. 75-02-01.3-12.";
   /**
    * Citation with a leading \n and trailing space.
    */
   public final static String R2CCAPGFClosureEndingFragmentValue1 = "\nThis action is based on N.D.A.C. 75-02-01.3-12. ";
   /**
    * No tokens.
    */
   public final static String R2CCAPTNCaretakerNotEnrolledinHighSchoolValue = "You are not enrolled in an educational activity.\n" + //
			"This action is based on N.D.A.C. 75-02-01.3-02.";
   /**
    * No tokens.
    */
   public final static String R2CCAPTNCaretakerreceivingKinshipValue = "You are receiving child care assistance through TANF Kinship Care.";
   /**
    * No tokens.
    */
   public final static String R2CCAPTNIneligibleduetograduatedphaseoutValue = "You have already received one year of continued assistance with an income above the State's income limit.\n" + //
			"This action is based on N.D.A.C. 75-02-01.3-03.";
  
   /**
    * Value matches the field name R2CCAPGFDenialStartingFragmentValue exactly.
    */
   public final static String R2CCAPGFDenialStartingFragment = "R2CCAPGFDenialStartingFragmentValue";
   /**
    * Value matches the field name R2CCAPGFClosureStartingFragmentValue exactly.
    */
   public final static String R2CCAPGFClosureStartingFragment = "R2CCAPGFClosureStartingFragmentValue";
   /**
    * $W, $S and $U.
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
   /**
    * Word for status.
    */
   public final static String TEXT_CHANGING = "changing";
   /**
    * Ends with \n.
    */
   public final static String CCAP_ELG_CHANGING_TEXT = "Your CCAP eligibility is changing because:\n";
   /**
    * Ends with "due to "; appending CHANGE_IN_HH_SIZE gives "- Copay is decreasing due to change
    * in household size".
    */
   public final static String CCAP_COPAY_DECREASING_DUE_TO = "\n\t\n- Copay is decreasing due to ";
   /**
    * Phrase for copay reason.
    */
   public final static String INCREASE_IN_EXPENSE = "increase in expense";
   /**
    * Phrase for copay reason.
    */
   public final static String CHANGE_IN_HH_SIZE = "change in household size";
   /**
    * Phrase for copay reason.
    */
   public final static String DECREASE_IN_INCOME = "decrease in income";
   /**
    * Starts with a spacer.
    */
   public final static String COPAY_IS_DECREASING = "\n\t\n- Copay is decreasing.";
   /**
    * Starts with a spacer and ends with \n.
    */
   public final static String LOC_INCREASING_TEXT = "\n\t\n- Level of Care Is increasing due to change in allowable activity or child care needs.\n";
   /**
    * Identifier string.
    */
   public final static String LOC_FOR_EACH_CHILD = "LOCFOREACHCHILD";
   /**
    * Java allows $ in identifiers; the value is the token $W.
    */
   public final static String PLACE_HOLDER_$W = "$W";
   /**
    * Marker string.
    */
   public final static String LOC_INCR = "LOC>";
   /**
    * $BS in the header.
    */
   public final static String CCAP_HEADER_GENERIC = "CCAP $BS";
   /**
    * $BS and $WC.
    */
   public final static String R2CCAPCHOTHERREASONSVALUE = "Your CCAP eligibility is $BS because of the reason: $WC";

   //********************CCAPs Ends************************//
   //********************SNAP MNs Starts********************************//
   public final static String R2_SNAP_ELIGIBLE_PERSON_FRAGMENT = "\nThe following household member(s) are eligible for benefits:\n$I";
   /**
    * No leading break, unlike R2_SNAP_ELIGIBLE_PERSON_FRAGMENT.
    */
   public final static String R2_SNAP_INELIGIBLE_PERSON_FRAGMENT = "The following household member(s) are ineligible for benefits:";   
   /**
    * Header for SNAP approval.
    */
   public final static String R2_SNAP_APPROVED_HEADER = "SNAP Approved:";
   /**
    * Header for SNAP no change.
    */
   public final static String R2_SNAP_NO_CHANGE_HEADER = "SNAP No Change:";
   /**
    * Header for SNAP reopened.
    */
   public final static String R2_SNAP_REOPENED_HEADER = "SNAP Reopened:";
   /**
    * Header for SNAP changed.
    */
   public final static String R2_SNAP_CHANGE_HEADER = "SNAP Changed:";
    
   public final static String R2SNAPTNABAWDNonComplianceValue = "$I has been denied for work hours. Able Bodied Adults Without Dependents must work at least 80 hours per month. You will not qualify until you comply with the requirements for participation or become exempt from the work requirements.";
   public final static String R2SNAPTNAnotherCaseValue = "$I received benefits in another case.";
   public final static String R2SNAPTNTribalCommoditiesValue = "$I is receiving commodities. A person that receives commodities cannot receive SNAP in the same month.";
   public final static String R2SNAPTNViolationofProbationorParoleValue = "$I violated terms of probation or parole under federal or state law. " + //
			"You may qualify when you are no longer in violation of probation or parole and proof is provided.";
   public final static String R2SNAPTNIneligibleAlienValue = "$I is not a U.S. Citizen or Qualified Alien. If your status changes, you may qualify for SNAP. ";
   public final static String R2SNAPTNSSNValue = "$I failed to provide a Social Security Number.";
   public final static String R2SNAPTNPurchaseandPreparetogetherValue = "$I does not purchase and prepare meals together.";
   public final static String R2SNAPTNNOTINHOUSEHOLDVALUE = "\n" + //
   		"$I not in household.\n";
   /**
    * Same text as R2SNAPTNNOTINHOUSEHOLDVALUE.
    */
   public final static String R2SNAPTNNONHOUSEHOLDMEMEMBERVALUE = "\n" + //
   		"$I not in household.\n";
   public final static String R2SNAPTNRoomerValue = "$I is a roomer.";
   public final static String R2SNAPTNLiveinattendantValue = "\n" + //
   		"$I is a Live-in attendant.\n";
   public final static String R2SNAPTNHoHChosetoExcludeValue = "\n" + //
   		"Household chose to exclude $I.\n";
   public final static String R2SNAPTNIneligibleStudentValue = "\n" + //
   		"$I is not eligible because students must work at least 80 hours per month or be placed in a work study program. Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).\n";
   /**
    * Same text as R2SNAPTNNOTINHOUSEHOLDVALUE.
    */
   public final static String R2SNAPTNNotInHouseholdValue = "\n" + //
   		"$I not in household.\n";
   public final static String R2SNAPTNMajorityMealValue = "\n" + //
   		"$I does not eat majority of their meals with this household.\n";
   /**
    * No tokens.
    */
   public final static String R2SNAPTNApplicationWithdrawalValue = "You have requested to withdraw your application.\n" + //
			"You may reapply.";
   /**
    * $WC fills the list.
    */
   public final static String R2SNAPTNFailedtoprovideinformationforClaimValue = "You did not provide the information below.\n" + //
			"$WC\n" + //
			"\t\n" + //
			"You may reapply.\n"; 
   /**
    * No tokens.
    */
   public final static String R2SNAPTNZeroDollarBenefitsValue = "You did not qualify for a benefit.\n" + //
			"\t\n" + //
			"You may reapply.";
   /**
    * $Z fills the review date.
    */
   public final static String R2SNAPChangeReviewValue = "\n" + //
			"Your benefits may change if your household's situation changes.\n" + //
			"You must submit a review form to continue to receive benefits after $Z.";
   
   /**
    * No tokens.
    */
   public final static String R2SNAPChangeInHHDecreaseHouseholdValue = "Your SNAP benefits are decreasing because:";
   /**
    * $P fills the persons.
    */
   public final static String R2SNAPNoDisabilityValue = "Your SNAP benefits are decreasing because medical expenses are no longer " + //
   		"allowed and housing expenses are limited as $P is/are no longer considered disabled.";
   /**
    * $R fills the amount.
    */
   public final static String R2SNAPOverpaymentValue = "Your SNAP benefits are decreasing because you owed benefits from past months so we reduced the amount you qualified for by $R.";
   /**
    * No tokens.
    */
   public final static String R2SNAPWorkerErrorValue = "We reopened your SNAP benefits, which was closed in error.";
   /**
    * $R fills the amount.
    */
   public final static String R2SNAPWorkerErrorRecoupmentValue = "\n" + //
   		"You owed benefits from past months so we reduced the amount you qualified for by $R.";

   //***********************SNAP MNs Ends********************************************//
   
   //**********FoodStamp denial and closure letter starts****************/
   public final static String FSDENIALHEADERIDENTFIER = "R2FSDENIALHEADER";
   /**
    * Identifier string.
    */
   public final static String FSCLOSUREHEADERIDENTFIER = "R2FSCLOSUREHEADER";
   /**
    * Header text.
    */
   public final static String R2SNAPDENIEDHEADER = "SNAP Denied:";
   /**
    * Header text.
    */
   public final static String R2SNAPCLOSINGHEADER = "SNAP Closing:";
   /**
    * $X and $Y.
    */
   public final static String R2SNAPGFDENIALSTARTINGFRAGMENT = "Your $X for SNAP received on $Y has been denied.";
   /**
    * $C fills the closing date.
    */
   public final static String R2SNAPGFCLOSURESTARTINGFRAGMENT = "Your SNAP will close on $C.";
   /**
    * Value matches the field name R2SNAPGFDENIALSTARTINGFRAGMENT.
    */
   public final static String R2SNAPGENERICDENIALHEADER = "R2SNAPGFDENIALSTARTINGFRAGMENT";
   /**
    * Value matches the field name R2SNAPGFCLOSURESTARTINGFRAGMENT.
    */
   public final static String R2SNAPGENERICCLOSUREHEADER = "R2SNAPGFCLOSURESTARTINGFRAGMENT";
   /**
    * Starts with \n.
    */
   public final static String R2SNAPDENIALGENERICFOOTER = "\n" + //
			"Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).\n";
   /**
    * Starts with a spacer.
    */
   public final static String R2SNAPTNALLINELIGIBLEVALUE = "\n" + //
			"\t\n" + //
			"You may reapply.";
   /**
    * $V fills the list.
    */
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
   
   /**
    * $R fills the list.
    */
   public final static String R2SNAPTNFAILEDTOPROVIDEINFORMATIONAPPLICATIONVALUE = "\n" + //
			"You did not provide the information below.\n" + //
			"$R";
   /**
    * The 60-day figure is fixed text.
    */
   public final static String REVIEWDENIAL = "\n" + //
		"If you provide this within 60 days of the date you applied, and you qualify, " + //
		"your benefits will be determined from the date we receive your information.\n" + //
		"\t\n" + //
		"If it is after this date or you miss this deadline, you will need to reapply.\n";
   /**
    * $R, $X and $Y.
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
    * $R fills the list.
    */
   public final static String R2SNAPTNFAILEDTOPROVIDEINFORMATIONREVIEWAFTERREVIEWPERIODEXPIREDVALUE = "\n" + //
		"You did not provide the information below.\n" + //
		"$R\n" + //
		"\t\n" + //
		"You may reapply.\n";
   /**
    * No tokens.
    */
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
   /**
    * Past-tense word for $BS.
    */
   public final static String TEXT_INCREASED = "increased";
   /**
    * Past-tense word for $BS.
    */
   public final static String TEXT_DECREASED = "decreased";
   
   // notice text for CCAPCH
   public final static String R2CCAPCHPICChangeValue = "There has been a change in your CCAP eligibility. " +
		"Based on your actual circumstance and reporting requirements, there may be a potential claim. " +
		"Any unprocessed payment will not be approved for this service month.";

   //**********Health Care Coverage Notice**********************//
   public final static String R2HCCSUSPENDHEADER = "R2MASP";
   /**
    * Header text.
    */
   public final static String R2MASPHEADER = "Health Care Coverage Suspended:";
   
	/**
	 * Identifier string.
	 */
	public final static String R2HCCDENIEDHEADER = "R2HCCDeniedHeader";
	/**
	 * Header text.
	 */
	public final static String R2HCCDENIEDHEADERTEXT = "Health Care Coverage Denied:";
	/**
	 * Identifier string.
	 */
	public final static String R2HCCDENIEDGENERICHEADER = "R2HCCGFDenialStartingFragment";
	
	/**
	 * Identifier string.
	 */
	public final static String R2HCCCLOSUREHEADER = "R2HCCClosureHeader";
	/**
	 * Identifier string.
	 */
	public final static String R2HCCCLOSUREGENERICHEADER = "R2HCCGFClosureStartingFragment";
	
	/**
	 * Whole value is $S.
	 */
	public final static String R2HCCGFDENIALSTARTINGFRAGMENT = "$S";
	/**
	 * Starts with \n.
	 */
	public final static String R2HCCDENIED = "\n" + //
			"Your Health Care Coverage is denied because:\n";
	/**
	 * $A fills the receipt date.
	 */
	public final static String R2HCCNEWPERSONORRETRODENIED = "\n" +
			"Your application for Health Care Coverage received on $A is denied because:\n";
	/**
	 * Starts with \n.
	 */
	public final static String R2HCCNEWPERSONREVIEWDENIED = "\n" +
			"A review has been processed for the individuals in your household and your Health Care Coverage is denied because:\n";
	/**
	 * Starts with $S.
	 */
	public final static String ACA0121WITHDRAWNVALUE = "$S\n" + 
			"This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-08 for Healthy Steps.\n";
	/**
	 * Starts with \n.
	 */
	public final static String ACA0121WITHDRAWNINTAKE = "\n" + 
			"You have asked to withdraw your application.\n";
	/**
	 * $C fills the program.
	 */
	public final static String ACA0121WITHDRAWNOTHERMODES = "\n" + 
			"You have asked to close your $C.\n";
	
	/**
	 * Whole value is $S.
	 */
	public final static String R2HCCGFCLOSURESTARTINGFRAGMENT = "$S";
	/**
	 * $X fills the end date.
	 */
	public final static String R2HCCGFCLOSUREREVIEW = "\n" +
			"A review has been processed for the individuals in your household and your Health Care Coverage will end on $X because:\n";
	/**
	 * $X fills the end date.
	 */
	public final static String R2HCCGFCLOSURE = "\n" +
			"Your Health Care Coverage will end on $X because:\n";
	/**
	 * $C in the header.
	 */
	public final static String R2HCCCLOSUREHEADERTEXT = "$C Closing:";	
	/**
	 * Starts with \n.
	 */
	public final static String R2HCCGFENDINGFRAGMENT = "\n" + //
			"You may reapply.\n";
	/**
	 * $E and $D.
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
	
	/**
	 * No tokens.
	 */
	public final static String R2_ACA_REVERT_TO_OPEN = "We reopened your Health Care Coverage, which was closed in error."; 
    /**
     * $X fills the receipt date.
     */
    public final static String R2_ACA_APPLICATION_APPOVED = "Your application for Health Care Coverage received on $X has been approved."; 
    /**
     * No tokens.
     */
    public final static String R2_ACA_REVIEW_INDV_APPROVED = "A review has been processed for the individuals in your household and your Health Care Coverage is approved."; 
    /**
     * No tokens.
     */
    public final static String R2_ACA_INDV_APPROVED = "Your Health Care Coverage is approved.";
    /**
     * No tokens.
     */
    public final static String R2_ACA_REVIEW_BENEFIT_TRANSITION = "A review has been processed for the individuals in your household and there has been a change in your Health Care Coverage."; 
    /**
     * No tokens.
     */
    public final static String R2_ACA_INDV_BENEFIT_TRANSITION = "There has been a change in your Health Care Coverage."; 
    /**
     * Ends with a trailing space.
     */
    public final static String R2_ACA_REVIEW_BENEFIT_NOCHANGE = "A review has been processed for the individuals in your household and your Health Care Coverage is not changing. "; 
    /**
     * No tokens.
     */
    public final static String R2_ACA_INDV_BENEFIT_NOCHANGE = "Your Health Care Coverage is not changing."; 
    /**
     * $B fills the program.
     */
    public final static String R2_ACA_PENDING_HEARING = "Your $B will continue because you have filed for a fair hearing in a timely manner. If the decision is not in your favor, you must repay all Health Care Coverage " + 
    		"benefits you were not eligible to receive. This action is based on N.D.A.C. 75-01-03.";
    /**
     * $B in the header.
     */
    public final static String R2_ACA_APPROVED_HEADER = "$B Approved:"; 
    /**
     * $B in the header.
     */
    public final static String R2_ACA_CHANGED_HEADER = "$B Changed:";
    /**
     * $B in the header.
     */
    public final static String R2_ACA_REINSTATED_HEADER = "$B Reinstated:";
    /**
     * $B in the header.
     */
    public final static String R2_ACA_NO_CHANGE_HEADER = "$B No Change:";
    /**
     * No tokens.
     */
    public final static String R2_ACA_ENDING_FRAGMENT = "Your coverage may change if your household's situation changes.";
    /**
     * $R fills the review date.
     */
    public final static String R2_ACA_REVIEW_FRAGMENT = "You must submit a review form to continue to receive benefits after $R.";



   //**********Health Care Coverage Notice**********************//
       
}
