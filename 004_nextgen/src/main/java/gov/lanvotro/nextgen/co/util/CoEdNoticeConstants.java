package gov.lanvotro.nextgen.co.util;

// Text constants used in coverage eligibility notices, covering Medicaid and Healthy Steps actions.
public class CoEdNoticeConstants {

    //Constants Used for Coverage Programs

    public final static String ELIGACA01RecipientLiability = "\t\n"+"Medicaid Coverage that requires a client share is NOT Minimum Essential Coverage under the Affordable Care Act, so you will also need a qualified health plan in addition to this coverage in order to avoid penalties.";

    /**
     * Like every field here, this is a public static final String built only from literals, so it
     * is a compile-time constant. Java copies its text into each class that reads it, and an edit
     * reaches those classes only after they are recompiled. Its line breaks are CRLF, so splitting
     * on "\n" alone leaves a trailing '\r' on every piece.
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
     * Most reasons come in sets. An ACA01xx string states the reason, the ACA02xx string with the
     * same two digits gives the rule citation, and an xxValue string holds comparable text with
     * newline padding. Each Value string is written out in full rather than built from the other
     * two, so an edit to one never reaches the others.
     */
    public final static String ACA0101OutOfHousehold = "Individual not in the household";

    /**
     * Value strings open and close with "\n". Appending one Value string directly after another
     * therefore produces two newlines in a row, which leaves a blank line between the two reasons.
     */
    public final static String ACA0101OutOfHouseholdValue ="\n"+"You are no longer a member of this household. This action is based on N.D.A.C. 75-02-02.1-08."+"\n";

    public final static String ACA0202ExistingInsuranceValue ="\n"+"You do not qualify for the Healthy Steps Program because you have creditable health insurance."+"\n" +"\n" +"Healthy Steps will not cover services if you have other health insurance."+"\n" +"This action is based on N.D.A.C. 75-02-02.2-10.";

    public final static String ACA0102ExistingInsurance =  "You do not qualify for the ND Healthy Steps Program because you have creditable health insurance.";

    public final static String ACA0202ExistingInsurance =  "Healthy Steps will not cover services if you have other health insurance. This action is based on N.D.A.C. 75-02-02.2-10.";

    public final static String ACA0103LossofContact =  "We were unable to contact you.";

    public final static String ACA0203LossofContact = "\n"+"This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";

    public final static String ACA0104NoQualifyingChildren =  "Household no longer qualifies for this type of coverage because a child has turned 18 or a child no longer lives in the household.";

    public final static String ACA0204NoQualifyingChildren =  "This action is based on N.D.A.C. 75-02-02.1-20.";

    /**
     * This holds the same text as "\n" + ACA0104NoQualifyingChildren + "\n" +
     * ACA0204NoQualifyingChildren + "\n", written out as literals. The three strings only stay in
     * step if they are edited together.
     */
    public final static String ACA0104NoQualifyingChildrenValue = "\n"+"Household no longer qualifies for this type of coverage because a child has turned 18 or a child no longer lives in the household."+"\n"+"This action is based on N.D.A.C. 75-02-02.1-20."+"\n";

    public final static String ACA0205OtherStateBenefits =  "\n"+"ND Health Care Coverage cannot begin until Health Care Coverage benefits end in that state. "+"\n"+"This action is based on N.D.A.C. 75-02-02.1-6(1) for Medicaid and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

    public final static String ACA0105OtherStateBenefits = "You are receiving benefits in another state.";

    /**
     * This name is all upper case, unlike most Value fields, so code that refers to it has to use
     * this exact spelling. The same holds for ACA0108CITIZENSHIPVALUE,
     * ACA0106DUALELIGIBILITYVALUE, ACA0109ROPVALUE, ACA0110SSNVALUE and ACA0126MEDICAREVALUE.
     */
    public final static String ACA0105OTHERSTATEBENEFITSVALUE ="\n"+"You are receiving benefits in another state."+"\n" +"\n" +"North Dakota Health Care Coverage cannot begin until Health Care Coverage benefits end in that state."+"\n" +"\n" +"This action is based on N.D.A.C. 75-02-02.1-6(1) for Medicaid and N.D.A.C. 75-02-02.2-09 for Healthy Steps."+"\n";

    public final static String ACA0106DualEligibility = "You do not qualify for Health Care Coverage because you are eligible for Health Care Coverage in another case.";


    public final static String ACA0206DualEligibility =  "This action is based on N.D.A.C. 75-02-02.2-10.";

    public final static String ACA0107Residency =  "You are not a North Dakota resident and do not qualify for the state's Health Care Coverage program.";

    public final static String ACA0207Residency =  "This action is based on N.D.A.C. 75-02-02.1-16 for Medicaid and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

    public final static String ACA0107ResidencyValue ="\n"+"You do not live in the state of North Dakota. You may apply in the state you are living in."+"\n" +"\n" +"This action is based on N.D.A.C. 75-02-02.1-16 for Health Care Coverage and N.D.A.C. 75-02-02.2-09 for Healthy Steps."+"\n";

    public final static String ACA0108Citizenship =  "You are not a U.S. citizen or an eligible alien.";

    public final static String ACA0108CITIZENSHIPVALUE = "\n"+"You are not a U.S. citizen or Qualified Alien."+"\n"
                           +"If you need emergency services in the future, please contact your county social services office as certain aliens may be eligible for coverage of emergency services even if they are not otherwise eligible for Health Care Coverage benefits due to alien status."+"\n"
                           +"This action is based on N.D.A.C. 75-02-02.1-18 for Medicaid and N.D.A.C. 75-02-02.2-09 for Healthy Steps."+"\n";


    public final static String ACA0106DUALELIGIBILITYVALUE = "\n"+"You are eligible for Health Care Coverage in another case."+"\n"
            +"This action is based on N.D.A.C. 75-02-02.2-10."+"\n";


    public final static String ACA0208Citizenship = "If you need emergency services in the future, please contact your county social services office as certain aliens may be eligible for coverage of emergency services even if they are not otherwise eligible for Health Care Coverage benefits due to alien status. This is based on N.D.A.C. 75-02-02.1-18 for Medicaid and N.D.A.C. 75-02-02.2-09 for Healthy Steps.";

    public final static String ACA0109ROP =  "You were given a reasonable opportunity to provide verification of citizenship/alien status. ";

    public final static String ACA0109ROPVALUE ="\n"+"You were given a reasonable opportunity to provide verification of citizenship/alien status."+"\n" +"\n" +"Since the information was not provided or what was provided shows you to be an ineligible alien, your enrollment in Medicaid or Healthy Steps has ended."+"\n" +"This action is based on N.D.A.C. 75-02-02.1-18(1) for Medicaid and 75-02-02.2-09 for Healthy Steps."+"\n";

    public final static String ACA0209ROP =  "\n"+"Since the information was not provided or what was provided shows you to be an ineligible alien, your enrollment in Medicaid or Healthy Steps has ended. This action is based on N.D.A.C. 75-02-02.1-18(1) for Medicaid and 75-02-02.2-09 for Healthy Steps.";

    public final static String ACA0110SSN =  "You did not provide a Social Security Number or an Application for a Social Security Number or you did not provide a valid Social Security Number.";

    public final static String ACA0210SSN = "\n"+"This is based on N.D.A.C. 75-02-02.1-13 for Medicaid and N.D.A.C. 75-02-02.2-10 for Healthy Steps.";

    public final static String ACA0110SSNVALUE ="\n"+"You did not provide a valid Social Security Number or an Application for a Social Security Number."+"\n" +"This action is based on N.D.A.C. 75-02-02.1-13 for Medicaid and N.D.A.C. 75-02-02.2-10 for Healthy Steps."+"\n";

    public final static String ACA0111PublicInstitution =  "Medicaid cannot pay for medical bills for people who are incarcerated.";

    public final static String ACA0211PublicInstitution =  "This action is based on N.D.A.C. 75-02-02.1-19 for Medicaid and N.D.A.C. 75-02-02.2-10 for Healthy Steps.";

    public final static String ACA0112PublicInstitution =  "Medicaid cannot pay for medical bills for people living in public institutions.";

    public final static String ACA0212PublicInstitution = "If you need Medicaid when you are discharged, you may reapply. This action is based on N.D.A.C. 75-02-02.1-19 for Medicaid and N.D.A.C. 75-02-02.2-10 for Healthy Steps.";

    public final static String ACA0112PublicInstitutionValue ="\n"+"Medicaid cannot pay for medical bills for people living in public institutions."+"\n" +"\n" +"If you need Medicaid when you are discharged, you may reapply. This action is based on N.D.A.C. 75-02-02.1-19 for Medicaid and N.D.A.C. 75-02-02.2-10 for Healthy Steps."+"\n";

    public final static String ACA0113PRTF = "Medicaid will not pay medical bills for people under age 21 who are in an Institution for Mental Diseases (IMD facility) unless they are certified in need of that level of care.";

    public final static String ACA0213PRTF =  "If you need Medicaid when you are discharged, you may reapply. This action is based on N.D.A.C. 75-02-02.1-04.1.";

    public final static String ACA0114IncompleteReview =  "Your healthcare coverage is ending because you failed to provide the information requested to complete your review.";

    public final static String ACA0214IncompleteReview =   "This action is based on N.D.A.C. 75-02-02.1-02(2) for Medicaid and N.D.A.C. 75-02-02.2-06 for Healthy Steps.";

    public final static String ACA0114IncompleteReviewValue =  "You failed to provide the information requested to complete your review. This action is based on N.D.A.C. 75-02-02.1-02(2) for Medicaid and N.D.A.C. 75-02-02.2-02 for Healthy Steps.";

    /**
     * The quotes around good cause are escaped with \" so that they stay inside the Java literal.
     * The same escaping is needed in the other child-support and TPL strings.
     */
    public final static String ACA0115NoncooperationChildSupportValue ="\n"+"You did not cooperate with Child Support Enforcement and \"good cause\" has not been established. Health Care Coverage may resume the first day of the month you have been determined to be cooperating with Child Support. This action is based on N.D.A.C. 75-02-02.1-09."+"\n";

    public final static String ACA0115NoncooperationChildSupport = "You did not cooperate with Child Support Enforcement and \"good cause\" has not been established.";

    public final static String ACA0215NoncooperationChildSupport = "\n"+"Medicaid may resume when you cooperate with Child Support Enforcement. This action is based on N.D.A.C. 75-02-02.1-09.";

    public final static String ACA0116NoncooperationTPLValue ="\n"+"You did not provide information to identify health insurance or other sources of payment for medical care or services and \"good cause\" has not been established."+"\n" +"\n" +"You cannot receive Health Care Coverage until you cooperate."+"\n" +"This action is based on N.D.A.C. 75-02-02.1-09."+"\n";

    public final static String ACA0116NoncooperationTPL =  "You did not provide information to identify other sources of payment for medical care or services and \"good cause\" has not been established.";

    public final static String ACA0216NoncooperationTPL =  "Medicaid may resume when you cooperate. This action is based on N.D.A.C. 75-02-02.1-09.";

    /**
     * This is the short reason for failed earned rights. The longer notice text, with its
     * placeholders, is in ACA0117FailEarnedRightsValue.
     */
    public final static String ACA0117FailEarnedRights = "You are no longer be eligible for MAGI Medicaid Expansion or MAGI Healthy Steps because you failed to apply for earned rights benefits.";

    public final static String ACA0217FailEarnedRights = "This action is based on N.D.A.C 75-02-02.1-34 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps.";

    public final static String ACA0117FailEarnedRightsValue = "You did not apply for $B which $I Earned Rights Benefits. You must apply for all benefits you have earned the right to receive."+"\n"+"This action is based on N.D.A.C. 75-02-02.1-17 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps."+"\n";

    public final static String ACA0118PERMCompliance = "You are non-compliant for PERM Compliance";

    public final static String ACA0218PERMCompliance = "This action is based on 42 CFR §43, Subpart Q.";

    public final static String ACA0118PERMComplianceValue = "\n"+"You are non-compliant for PERM Compliance."+"\n"
                                                            +"This action is based on 42 CFR §43, Subpart Q."+"\n";

    public final static String ACA0119HealthyStepsCompliance = "Your child had health insurance within the last 90 days. The Healthy Steps Program requires a 90 day waiting period from the date the child's health insurance coverage ended before a child can qualify for the program.";

    /**
     * Reapplying 30 days before a 90-day wait ends means reapplying on day 60 of that wait (90 −
     * 30 = 60). Keep this string consistent with the 90-day figure in
     * ACA0119HealthyStepsCompliance and its Value form.
     */
    public final static String ACA0219HealthyStepsCompliance = "\n"+"Contact your county social service office to reapply for Healthy Steps Coverage 30 days before the 90 days waiting period ends. This action is based on N.D.A.C. 75-02-02.2-10.";

    /**
     * This is the only Value string that repeats a reason, a blank line and then both the
     * waiting-period rule and the reapply advice. It carries the 90 and 30 day figures twice.
     */
    public final static String ACA0119HealthyStepsComplianceValue = "\n"+"Your child had health insurance within the last 90 days."+"\n"+"\n"
                                                                    +"The Healthy Steps Program requires a 90 day waiting period from the date the child's health insurance coverage ended before a child can qualify for the program."+"\n"
                                                                    +"Contact your county social service office to reapply for Healthy Steps Coverage 30 days before the 90 days waiting period ends. This action is based on N.D.A.C. 75-02-02.2-10."+"\n";

    public final static String ACA0120QCCompliance = "You are non-compliant for Quality Control Compliance.";

    /**
     * This is a single space, not an empty string. The citation part is blank to a reader, but its
     * length is 1, not 0.
     */
    public final static String ACA0220QCCompliance = " ";

    public final static String ACA0120QCComplianceValue = "\n"+"You are non-compliant for Quality Control Compliance."+"\n";

    public final static String ACA012101Withdrawn = "You have asked to withdraw your application.";

    public final static String ACA012102ClientRequestClosure =  "You have asked to close your Health Care Coverage.";

    public final static String ACA0221Withdrawn =   "This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-08 for Healthy Steps.";

    /**
     * This holds the same text as ACA0221Withdrawn, so the withdrawal and closure reasons print an
     * identical citation. A change to one citation has to be copied to the other.
     */
    public final static String ACA0221ClientRequestClosure = "This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-08 for Healthy Steps.";

    public final static String ACA0122NotCovered = "You do not qualify for Healthy Steps as coverage cannot begin until the first day of the month after coverage is approved.";

    public final static String ACA0222NotCovered = "\n"+"This is based on N.D.A.C. 75-02-02.2-14.";

    public final static String ACA0122NotCoveredValue = "\n"+"Healthy Steps Coverage cannot begin until the first day of the month after coverage is approved."+"\n"
                                                        +"This action is based on N.D.A.C. 75-02-02.2-14.";

    public final static String ACA0123MedicaidIneligible = "You are not eligible for coverage under Children group, Pregnant Women group, Parent Care Taker group, Former Foster Care group or Adult Expansion group.";

    /**
     * This is a single space, like ACA0220QCCompliance. It is blank when printed but is not empty.
     */
    public final static String ACA0223MedicaidIneligible = " ";

    public final static String ACA0123MedicaidIneligibleValue = "\n"+"You are not eligible for coverage under Children group, Pregnant Women group, Parent Care Taker group, Former Foster Care group or Adult Expansion group."+"\n";

    /**
     * This reason is an empty string. For this case, the wording lives in ACA0124ExcessIncomeValue
     * and in the two ACA0224 citation strings.
     */
    public final static String ACA0124ExcessIncome =  "";

    /**
     * $S comes after the final newline, so any text put in its place starts on its own line. Until
     * it is replaced, it is shown literally.
     */
    public final static String ACA0124ExcessIncomeValue ="\n"+"Your total countable income is over the Health Care Coverage income limit for your household size."+"\n"+"$S";

    public final static String ACA022401ExcessIncome = "\n"+"This action is based on N.D.A.C. 75-02-02.1-40 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps."+"\n";

    /**
     * $H and $A are literal text in this string, and nothing in this class replaces them. If they
     * are not substituted they print as written. The closing sentence repeats
     * ELIGACA01RecipientLiability without that constant's leading tab and newline, so a change to
     * the wording needs to be made in both places.
     */
    public final static String ACA022402ExcessIncome = "Individual(s) under age 21, pregnant women or parent/caretaker relatives who are not\u00C2\u00A0eligible for the reason of excess income have a choice of choosing a private health plan by logging on to the FFM at $H,\n"
                                                        +"or eligibility under Health Care Coverage provisions that will require you to pay a client share each month. Based on current income, the estimated monthly client share would be:\u00C2\u00A0$A\n"
                                                        +"If the monthly medical care cost(s) of the above individual(s) is more than the estimated monthly share listed above, and you would like to choose Health Care Coverage with the Client Share, please contact your Eligibility Worker within 15 days from the date of this notice.\n"
                                                        +"This action is based on N.D.A.C. 75-02-02.1-40 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps.\n"
                                                        +"Medicaid Coverage that requires a client share is NOT Minimum Essential Coverage under the Affordable Care Act, so you will also need a qualified health plan in addition to this coverage in order to avoid penalties.\n";

    /**
     * The trailing CRLF after "these people:" means any list appended directly to this string
     * starts on a new line.
     */
    public final static String ACA0125MissingVerification = "You did not provide information or proof needed to qualify for Medicaid.\r\n" +
            "These items were not provided for these people:\r\n";

    /**
     * $V sits between two newlines, so the list that replaces it is kept apart from the opening
     * sentence and from the citation below.
     */
    public final static String ACA0125MissingVerificationValue = "\n"+"You did not provide the information below."+"\n"
            +"$V"+"\n"
            +"This action is based on N.D.A.C. 75-02-02.1-02.1 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps."+"\n";


    public final static String ACA0225MissingVerification = "You may reapply at any time. This action is based on N.D.A.C. 75-02-02.1-02.1 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";

    public final static String ACA0126Medicare = "You are eligible for Medicare and not eligible for Medicaid Expansion or Healthy Steps.";

    public final static String ACA0226Medicare = "Please contact your local county Social Service office to find out if you are eligible for Non-Magi Medicaid. This action is based on N.D.A.C 75-02-02.1-05 for Medicaid and N.D.A.C. 75-02-02.2-10(2) for Healthy Steps.";

    public final static String ACA0126MEDICAREVALUE = "\n"+"You are eligible for Medicare and not eligible for Medicaid Expansion or Healthy Steps."+"\n"
            +"Please contact your local county Social Service office to find out if you are eligible for other coverages."+"\n"+ "\n"
            +"This action is based on N.D.A.C 75-02-02.1-05 for Medicaid and N.D.A.C. 75-02-02.2-10(2) for Healthy Steps."+"\n";

    public final static String ACA0127PassMedicaid = "You qualify for ACA Medicaid.\r\n" +
            "You can get health services from any doctor, clinic or other healthcare provider who accepts Medicaid. You will receive your Medicaid identification number(s) in a separate mailing.\r\n" +
            "You can get many health services through Medicaid, such as doctor visits, hospital care, and prescriptions. There is no monthly cost (premium) for your health coverage. But, you may have a co-payment when you get health services. How much you pay depends on your income. Individuals that are enrolled in a recognized Native American Tribe are not required to pay co-pays.\r\n" +
            "This action is based on N.D.A.C. 75-02-02.1-22(3) for Medicaid.\r\n";

    /**
     * The '<' and '>' characters are part of the string and enclose the co-payment paragraphs. The
     * $2, $4, $8, $5 and $50 amounts are literal prices, and $X is the only dollar sign followed
     * by a letter. A replacement that matches "$X" therefore leaves the prices untouched. Under
     * the stated age rule, a child who turns 19 in month 5 of the 12 is covered to the end of
     * month 5, not month 12.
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

    public final static String ACA0129NoCoPay = "Co-payments do not apply.";

    /**
     * Worked example: the 60 days start on the 10th of a 31-day month, so that month supplies days
     * 1–22. A following 30-day month reaches day 52. The 60th day is then the 8th of the third
     * month, and coverage runs to the last day of that third month.
     */
    public final static String ACA0130Extended = "You qualify for the 60 days of extended medical coverage for mothers. This coverage will end the last day of the month in which the 60th day falls.\r\n" +
            "This is based on N.D.A.C. 75-02-02.1-21.\r\n";

    public final static String ACA0131SpousalSupport = "You may still qualify for Medicaid for up to four (4) months because an increase in spousal support was received.\r\n" +
            "Coverage during the four month period will continue as long as a dependent child lives in the home and your family lives in North Dakota.\r\n" +
            "This action is based on N.D.A.C. 75-02-02.1-20.\r\n";

    public final static String ACA0132Income= "You will qualify for Medicaid for 12 months because of the caretaker's earnings, hours of employment, or income.\r\n" +
            "Coverage will continue as long as a dependent child lives at home and your family lives in North Dakota.\r\n" +
            "This action is based on N.D.A.C. 75-02-02.1-20.\r\n";

    public final static String ACA0133EmergencyServices = "You qualify for Emergency Services only. Your coverage will end the last day of your stated Benefit Period. \r\n" +
            "This is based on N.D.A.C. 75-02-02.1-18. \r\n";

    public final static String ACA0134AlreadyCovered = "You are not eligible for MAGI Medicaid because you are currently covered under Medicaid or Healthy Steps.\r\n" +
            "This action is based on N.D.A.C 75-02-02.1-05 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.\r\n";

    /**
     * This differs from ACA013502PassMedicallyFrailNotInstitutionalized only by the sentence about
     * assets transferred in the past 5 years. Any other wording change belongs in both strings.
     */
    public final static String ACA013501PassMedicallyFrailInstitutionalized = "You have been determined to be Medically Frail and have chosen the traditional Medicaid coverage. In order for Medicaid to cover your long term care, you will need to report any assets that you have given away or transferred for less than fair market value during the past 5 years. Please discard your Sanford materials and give your providers (doctor, pharmacy, hospital, etc.) your Medicaid ID number when requesting or receiving medical services. You will receive your Medicaid identification number(s) in a separate mailing.  \r\n";

    public final static String ACA013502PassMedicallyFrailNotInstitutionalized = "You have been determined to be Medically Frail and have chosen the traditional Medicaid coverage. Please discard your Sanford materials and give your providers (doctor, pharmacy, hospital, etc.) your Medicaid ID number when requesting or receiving medical services. You will receive your Medicaid identification number(s) in a separate mailing. \r\n";

    public final static String ACA0136PassMedicaidExpansion = "You qualify for Medicaid Expansion. See the enclosed Health Plan Assigned letter for additional information. \r\n";

    public final static String ACA0137FailMedicallyFrail = "You have been determined to no longer be medically frail, however you are still eligible under Medicaid Expansion. Give your providers (doctor, pharmacy, hospital, etc.) your Sanford ID number when requesting or receiving medical services on or after that date. You will receive your Sanford information within 2 weeks.";

    public final static String ACA0138Age = "You are not eligible for ACA Medicaid due to being age 65 or older and/or you are eligible under Medicare. This is based on N.D.A.C. 75-02-02.1-05. \r\n";

    public final static String ACA0238Age = "Please contact your local county social service office to find out if you are eligible for Non-MAGI Medicaid. \r\n";

    public final static String ACA0139NotMeetingRequirementsValue = "\n"+"You do not meet the Affordable Care Act (ACA) Health Care Coverage program requirements."+"\n"
            +"If you are aged or disabled, contact your county Social Services Office to determine whether you may be eligible for other coverages. This action is based on N.D.A.C. 75-02-02.1-05."+"\n";

    /**
     * This reason ends with CRLF, while its citation ACA0239NotMeetingRequirements begins with a
     * plain "\n". Placing the two directly together gives CRLF followed by LF, which is two line
     * breaks.
     */
    public final static String ACA0139NotMeetingRequirements = "You are not eligible because you do not meet the ACA Medicaid program requirements. \r\n";

    /**
     * This mixes line endings. The first line ends with " \n" and the last with " \r\n", so
     * splitting on CRLF leaves the first two lines joined.
     */
    public final static String ACA0239NotMeetingRequirements = "\n"+"If you are aged or disabled, contact your county Social Services Office to determine whether you may be eligible under non-ACA requirements. \n"
            +"This is based on N.D.A.C. 75-02-02.1-05. \r\n";


}
