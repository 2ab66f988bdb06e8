package gov.lanvotro.nextgen.co.util;

/**
 * Header and body text constants for Health Care Coverage, Medicare Savings
 * Program and SNAP notices.
 */
public class CoEdNoticeConstants {
	
	/**
	 * Every field is a compile-time constant String, so Java copies its value into each class that
	 * uses it when that class is compiled. After editing any text here, recompile every class that
	 * refers to it, or those classes keep showing the old text. Some constants end with \r\n and
	 * others with \n only. The text is used exactly as written, so changing line endings changes
	 * how a notice is laid out.
	 */
	public final static String ACA0140ChildIsNotReceivingMEC = "You are not eligible for Medicaid as a child in your household, under the age of 19, is not enrolled in Medicaid, the Children's Health Insurance Program, or Health Insurance coverage that meets the Minimum Essential Coverage criteria.\r\n";

	public final static String ACA0240ChildIsNotReceivingMEC = "This action is based on 42 CFR \u00a7435.119. \r\n";
	
	/**
	 * This covers the same ground as the two constants above, but it starts and ends with a
	 * newline. When it is joined after other text, it sits on its own lines.
	 */
	public final static String ACA0140ChildIsNotReceivingMECValue = "\nA child in your household, under the age of 19, is not enrolled in Medicaid, the Children's Health Insurance Program, or Health Insurance coverage that meets the Minimum Essential Coverage criteria.\nThis action is based on 42 CFR \u00a7435.119.\n";
	
	/**
	 * The numbered conditions are separate string pieces, each ending in \n, so every condition
	 * prints on its own line.
	 */
	public final static String ACA0132IncomeR2="You may still qualify for Health Care Coverage for up to 12 months because of the caretaker' s earnings or hours of employment if:\n"+
								"1. The household has a child living in the home who meets the children's age requirements and \n"+
								"2. The caretaker relative remains a resident of the state and \n"+
								"3. The caretaker relative remains employed or shows good cause for not being employed \n"+
								"(in families with two caretaker relatives, as long as one of the caretaker relatives remains employed the provision is met. If both caretakers stop working, the good cause provision applies to the last one that was employed.)\n"+
								"Your coverage may change if your household's situation changes.";
	
	
	public final static String ACA0132IncomeHeader= "Medicaid  Approved: Eligible for Transitional Health Care Coverage";
	
	public final static String ACA0130ExtendedR2= "You qualify for the 60 days of extended medical coverage for mothers. This coverage will end the last day of the month in which the 60th day falls.\nThis is based on N.D.A.C. 75-02-02.1-21.";

	
	public final static String ACA0130ExtendedHeader = "Health Care Coverage Approved: Eligible for 60 days extended Health Care Coverage";
    
	public final static String ACA0131SpousalSupportHeader = "Health Care Coverage Approved: Eligible for 4 months Extended Health Care Coverage";
	    /**
	     * The pieces are joined with no separator, so a space or \n at a piece boundary is the
	     * only thing that separates sentences.
	     */
	    public final static String ACA0131SpousalSupportR2 ="You still qualify for Health Care Coverage for up to four (4) months because spousal support was received or increased.\n"+
               "Coverage during the four month period will continue as long as the household has a child living in the home who meets the children's age requirements and the caretaker relative remains a resident of the state." +
                "Your coverage may change if your household's situation changes.";
	    
	 public final static String CaseClosedInErrorHeader="Health Care Coverage Reopened - Closed in Error";
		public final static String CaseClosedInError="We reopened your Health Care Coverage, which was closed in error.";
		/**
		 * This repeats the sentence in CaseClosedInError, wrapped in leading and trailing newlines
		 * so it can be appended to other text.
		 */
		public final static String R2MAAPCHCLOSEDINERRORVALUE="\nWe reopened your Health Care Coverage, which was closed in error.\n";
    public final static String RefugeeHeader = "Health Care Coverage Approved: Refugee Medical Assistance";
    /**
     * $R is a token left in the text for the review date.
     */
    public final static String ACARefugee ="You do not qualify for Health Care Coverage including Healthy Steps but do qualify for Refugee Medical Assistance.\n"+ 
               "The Refugee Medical Assistance program is limited to eight months starting with the month of entry into the United States.\n" +
                "Your coverage may change if your household's situation changes.\nYou must submit a review form to continue to receive coverage after $R.";
	    
    
    public final static String ChildrenDisabilitiesCoverageHeader = "Health Care Coverage Approved: Eligible for Children with Disabilities Coverage ";
    /**
     * In this body, $X is the start date, $Y is the monthly premium amount and $R is the review
     * date. The meaning of a token letter belongs to each constant and is not shared across the
     * file.
     */
    public final static String ChildrenDisabilitiesCoverage = "You qualify for Children with Disabilities coverage. The start date and monthly premium(s) due are listed below:\n" +
               "Start Date: $X Monthly Premium Amount: $Y \nPremiums are due by the 10th day of each month and are paid to the North Dakota Department of Human Services. If you have any premium(s) due, a bill will be sent to you later this month." +
               "\nPeople who qualify for Children with Disabilities cannot have any other Health Care Coverage for the same time period, except for the Medicare Savings Programs.\n"+
               "Your coverage may change if your household's situation changes.\n" +
               "You must submit a review form to continue to receive coverage after $R.";

    
    public final static String ACA0133EmergencyServicesR2=
			"You qualify for Emergency Services only. \nThis action is based on N.D.A.C. 75-02-02.1-18 for Health Care Coverage.\nYour coverage may change if your household's situation changes.";
    public final static String ACA0133EmergencyServicesHeader ="Health Care Coverage Approved: Emergency Services";
    
    public final static String ACA0125MissingVerificationHeader ="Health Care Coverage Denied: Failure To Provide Info - Not Living Independently";
    /**
     * $X here is the date the application was received.
     */
    public final static String ACA0225MissingVerificationR2 =
			"Your Application for Health Care Coverage received on $X has been denied because you did not provide information/proof of parent' s income.\n"+
			"Your eligibility for Health Care Coverage could not be determined.\n"+
			"This action is based on N.D.A.C. 75-02-02.1-02.1 and N.D.A.C. 75-02-02.1-25 and 34 for Health Care Coverage and N.D.A.C. 75-02-02.2-03 and 12 for Healthy Steps.";
	
	public final static String ACA0102ExistingInsuranceHeaderC = "Medicaid  Denied: Have Access to Creditable Health Insurance";
	public final static String ACA0202ExistingInsuranceValueC = "The children listed below have access to creditable health insurance coverage at no added cost to the family, "+
			"so they do not qualify for the ND Healthy Steps Children's Insurance Program. Creditable health insurance covers hospital, doctor, or major medical costs. "+
			"ND Healthy Steps Children's Insurance Program will not cover services received after other creditable coverage is available.";
	
	/**
	 * The received date is written as <AppRecDate> here, not $X. The constants at 76, 97 and 111
	 * use the same form, so whatever fills these texts must handle both token styles.
	 */
	public final static String ACA0105OtherStateBenefitsR2="Your Application for Health Care Coverage received on <AppRecDate> has been denied because you are receiving benefits in another state. ND Health Care Coverage cannot begin until Health Care Coverge ends in that state.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-16(1)";
    public final static String ACA0205OtherStateBenefitsHeader="Health Care Coverage Denied: Assistance Received Elsewhere";

      public final static String R2HCCDNClientrequestHeader="Health Care Coverage Denied: Application Withdrawn";
      /**
       * $X is the received date. The body of the notice names the program as "HCC".
       */
      public final static String R2HCCDNClientrequestValue="Your application for HCC received on $X has been denied because you have asked to withdraw your application.\n"+
               "This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid.";
    public final static String ACA0123MedicaidIneligibleHeader="Health Care Coverage Denied: Ineligible for Health Care Coverage, Eligible for Healthy Steps Children's Insurance Program";
    public final static String ACA0223MedicaidIneligibleR2= "Your Application for Health Care Coverage received on <AppRecDate> has been denied because you already qualify for the ND Healthy Steps Children's Insurance Program. "+
                "Children cannot receive Health Care Coverage for the same time period.\n"+
                "You would qualify for Health Care Coverage with a client share. Since you qualify for Healthy Steps, you will not have a client share."+
                "This action is based on N.D.A.C. 75-02-02.2-10 ";

    public final static String R2HCCDNABDHeader="Health Care Coverage Denied: Ended Disability Client Ineligible";
   public final static String R2HCCDNABDValue="Your Application for Health Care Coverage received on $X has been denied because you are no longer considered to be blind/disabled by the State Review Team or Social Security (SSA)."+
            "If SSA changes the decision and you contact us within 6 months of receiving this notice, Health Care Coverage will review the decision to deny your coverage."+
            "This action is based on 42 CFR 435.541 and N.D.A.C. 75-02-02.1-14.";
   public final static String R2HCCDNNoncooperationTPLHeader="Health Care Coverage Denied: Did Not Cooperate With Third Party Liability";
   public final static String R2HCCDNNoncooperationTPLValue="Your Application for Health Care Coverage received on $X has been denied because you did not provide information to identify "+
           "health insurance or other sources of payment for medical care or services and \"good cause\" has not been established.\n"+
           "You cannot receive Health Care Coverage until you cooperate."+
           "This action is based on N.D.A.C. 75-02-02.1-09.";
   
 	public final static String ACA0111PublicInstitutionHeader="Health Care Coverage Denied: Did Not Apply for Earned Rights Benefit";
 	/**
 	 * $L and $C are tokens in this body. $C does not mean the case number here, as it does in the
 	 * SNAP fragments below.
 	 */
 	public final static String ACA0211PublicInstitutionR2="Your Application for Health Care Coverage received on $X has been denied because you did not apply for $L which $C Earned Rights Benefits. "+
                "You must apply for all benefits you have earned the right to receive.\n" +
                "This action is based on N.D.A.C. 75-02-02.1-17 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps.";

     public final static String ACAFailedInterviewHeader = "TANF Denied : Failure to Complete Application Process";
     public final static String ACAFailedInterview="Your application for the Health Care Coverage  received on <AppRecDate> has been denied because you did not complete the application process.\n"+
                "You may reapply.\n" +
                "This action is based on N.D.A.C. 75-02-02.1-02.1 for Health Care Coverage and N.D.A.C. 75-02-02.2-03 for Healthy Steps.";                

   public final static String R2HCCDNEnrollmentFeeHeader="Health Care Coverage Denied: Did Not Pay The Enrollment Fee";
   /**
    * "$100" is a dollar amount written out as text, not a token. The letter tokens are always a
    * dollar sign followed by one capital letter.
    */
   public final static String R2HCCDNEnrollmentFeeValue="Your Application for Health Care Coverage received on $X has been denied because you have not paid the enrollment fee of $100.\n"+
            "The one-time fee must be paid before you can qualify for Workers with Disabilities.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-24.2";
   
    public final static String ACA0112LossofcontactHeader="Health Care Coverage Denied: Loss of Contact";
    public final static String ACA0212LossofcontactValue="Your Health Care Coverage will end because we were unable to contact you.";
    /**
     * This starts and ends with a newline so it can follow ACA0212LossofcontactValue or other text
     * on its own lines.
     */
    public final static String ACA0112LossofcontactValue="\nWe are unable to contact you. "+
                "This action is based on N.D.A.C. 75-02-02.1-03 for Medicaid and N.D.A.C. 75-02-02.2-03 for Healthy Steps.\n";      
  
    public final static String ACA0113PRTFR2="Your Application for Health Care Coverage received on <AppRecDate> has been denied because children who live in an " +
                "Institution for Mental Disease (IMD) do not qualify for the ND Healthy Steps Children's Insurance Program. "+
                "When your child is discharged from the IMD, please contact your local County Social Service Office.\n" +
                "This action is based on N.D.A.C. 75-02-02.2-10(6).";
    /**
     * Like the other *VALUE constants, this starts with a newline so it can be appended after
     * other text.
     */
    public final static String ACA0113PRTFVALUE="\nMedicaid will not pay medical bills for people under age 21 who are in an Institution for Mental Diseases (IMD facility) unless they are certified in need of that level of care.\n"+
                "If you need Medicaid when you are discharged, you may reapply. This action is based on N.D.A.C. 75-02-02.1-04.1.";
    
    public final static String R2HCCDNStateHospitalIMDHeader="Health Care Coverage Denied: Resides In IMD Facility";
    public final static String R2HCCDNStateHospitalIMDValue="Your Application for Health Care Coverage received on $X has been denied because children who live in an "+
            "Institution for Mental Disease (IMD) do not qualify for the ND Healthy Steps Children's Insurance Program. When your child is discharged from the IMD, " +
            "\t\t\t\t\t\t\t\t\t\t\t\tplease contact your local County Social Service Office."+
            "This action is based on N.D.A.C. 75-02-02.2-10(6).";

    public final static String  R2HCCTNPublicInstitutionHeader="Health Care Coverage Suspended: Admitted to a Public Institution";
    /**
     * $X is the date the person entered the institution. It is directly followed by ".Your", with
     * no space.
     */
    public final static String  R2HCCTNPublicInstitutionValue="You entered a Public Institution on $X.Your Medicaid benefits are suspended while you reside in the Public Institution. "+
            " Medicaid cannot pay for medical bills for people living in Public Institutions unless you are admitted for a minimum of 24 hours as an inpatient in a hospital, nursing facility (nursing home), Psychiatric Residential Treatment Facility (PRTF) or an Intermediate Care Facility for Individuals Intellectually Disabled (ICF-IID) from the Public Institution. \n"+
            "Upon discharge from the Public Institution or should you be admitted for a minimum of 24 hours as an inpatient in a hospital, nursing facility (nursing home), Psychiatric Residential Treatment Facility (PRTF) or an Intermediate Care Facility for Individuals  Intellectually Disabled (ICF-IID) from the Public Institution, please contact your Eligibility Worker to reinstate your Medicaid coverage if you are eligible.";

    /**
     * "$100" in this header is a literal amount, not a token.
     */
    public final static String R2HCCTNEnrollmentFeeHeader="Health Care Coverage Closing: Did Not Pay the $100 Enrollment Fee";
    public final static String R2HCCTNEnrollmentFeeValue="You have not paid the Enrollment Fee of $100. The one-time fee must be paid before you can qualify for Workers with Disabilities.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-24.2";
    public final static String R2HCCTNImmigrationHeader="Health Care Coverage Closing: Non US Citizen";
    public final static String R2HCCTNImmigrationValue="You are not a U.S. citizen or an eligible alien. If you need emergency services in the future, please contact your county social service office as certain aliens may be eligible for coverage of emergency services even if they are not otherwise eligible for Health Care Coverage due to alien status.\n" +
                "This action is based on N.D.A.C. 75-02-02.1-18 for Medicaid and N.D.A.C. 75- 02-02.2-09 for Healthy Steps.";

    public final static String R2HCCTNClientShareexceedsMedicalHeader="Health Care Coverage Closing:Client Share Exceeds Need";
    public final static String AR2HCCTNClientShareexceedsMedicalValue="Your client share is more than your medical expenses. If your income goes down or if your medical costs go up you can contact your Local County Social Service Office. \n" +
                "This action is based on N.D.A.C. 75-02-02.1-11.";
    public final static String R2HCCTNRefugeeProgramEndsHeader="Health Care Coverage Closing: Refugee - 8 Months Health Care Coverage Ends";
    /**
     * $R is the date the coverage ends, not a review date.
     */
    public final static String R2HCCTNRefugeeProgramEndsValue="Your Health Care Coverage ends on $R. The Refugee Program is limited to eight (8) months from the month of entry into the United States.\n" +
                "This action is based on Federal Regulations 42 CFR 400.200 through 400.220.";
    
    /**
     * This is the review-date sentence on its own, with a leading newline. Several bodies above
     * already end with the same sentence.
     */
    public final static String RcvDateR2="\nYou must submit a review form to continue to receive coverage after $R.";
    public final static String HealthyStepsHeader="Health Care Coverage  Approved: Eligible for Healthy Steps / Ineligible for Medicaid.";
    /**
     * $X is the list of children the co-payment rule applies to. The review date token here is $D,
     * not $R as in the other bodies. Lines after the first begin with a tab, except the N.D.A.C.
     * citation line, which begins with two spaces.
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
    
    public final static String WorkersDisabiltyCoverageHeader="Health Care Coverage Approved: Eligible for Workers with Disablity Coverage";
    /**
     * $X is the start date and $Y is the monthly premium amount. The \t between "and" and
     * "monthly", and the bare \r characters in later sentences, are part of the stored text.
     */
    public final static String WorkersDisabiltyCoverageValue="You qualify for Workers with Disabilities coverage. The start date and\tmonthly premium(s) due are listed below:\n"+
            "Start Date: $X   Monthly Premium Amount: $Y\n"+
            "Premiums are due by the 10th day of each month and are paid to the North Dakota Department of Human Services. If you have any premium(s) due, \r a bill will be sent to you later this month.\n" +
            "People who qualify for Workers with Disabilities cannot have any other Health Care Coverage for the same time period, \r except for the Medicare Savings Programs.Your coverage may change if your household's situation changes.You must submit a review form to continue to receive coverage after $R.";

    public final static String ACA0126MedicareHeader="Health Care Coverage Closing: Ineligible for Health Care Coverage, Eligible for Medicare Savings Program";
    /**
     * There is a bare \r in the middle of the sentence. The citation keeps its original spacing,
     * "75-02-02. 1-22(3)".
     */
    public final static String ACA0226MedicareValue="Your Application for Health Care Coverage received on $X has been denied because you are eligible for the Medicare Savings \r Program as a Qualifying Individual "
                        +" and cannot receive other Health Care Coverage for the same time period.\n"+
                              "This action is based on N.D.A.C. 75-02-02. 1-22(3) and 75-02-02.1-10(5).";
    public final static String MeetsdisabilityrequirementsHeader="Health Care Coverage Approved: Meets disability requirements";
    /**
     * $X fills in when the disability review is due, after the word "in". The value carries no
     * trailing period, so one is not supplied by this text.
     */
    public final static String MeetsdisabilityrequirementsValue="You qualify for Health Care Coverage because you meet disability requirements."+
          "\n To remain eligible, disability must be reviewed in $X.";

    public final static String MeetsIncapacityrequirementsHeader="Health Care Coverage Approved: Meets Incapacity Requirements.";
    public final static String MeetsIncapacityrequirementsValue="You qualify for Health Care Coverage because you are incapacitated (unable to work or perform household duties for at least 30 days). "+
          "\n To remain eligible, incapacity must be reviewed in $X";

      public final static String R2HCCDNEmployerBasedInsuranceHeader="Health Care Coverage Denied: Have Access to Employer Health Insurance";
      /**
       * "50%" is literal text, not a token.
       */
      public final static String R2HCCDNEmployerBasedInsuranceValue="You do not qualify for Medicaid Children with Disabilities coverage because you have access to health coverage through an employer that requires a family to pay 50% or less of the premium, it covers hospital care, doctor visits, or major medical "
                                    +"and you are not enrolled in it."+                            
                                    "\n"+"If you  enroll in creditable health coverage through your employer, the Medicaid Children with Disabilities coverage may be able to help.";

    /**
     * The bracketed program list is literal text containing no $ token. It appears exactly as
     * written unless something replaces the whole bracket.
     */
    public final static String R2HCCDNDualEligibilityHeader="[Medicaid-ABD/Medicaid-ACA/Basic Care]  Denied -Receiving benefits in other state";
    /**
     * $X is the received date. The bracketed program list appears twice and is also literal.
     */
    public final static String R2HCCDNDualEligibilityValue="Your Application for the [Medicaid-ABD/Medicaid-ACA/Basic Care]  received on $X has been denied because "
                         +" you received [Medicaid-ABD/Medicaid-ACA/Basic Care]  benefits in another case"+
                            "\nYou may reapply if your circumstances change.";

    public final static String R2HCCDNOtherStateBenefitsHeader="Health Care Coverage Denied: Assistance Received Elsewhere";
    public final static String R2HCCDNOtherStateBenefitsValue="Your Application for Health Care Coverage received on $X has been denied because you are receiving benefits in another state. ND Health Care Coverage cannot begin until Health Care Coverge ends in that state.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-16(1).";

    public final static String LISApplicationHeader="Medicare Savings Program: Application Approved";
    /**
     * Here $X is the received date and $Y is the start date. One of the LISApplication fragments
     * below presumably follows this text.
     */
    public final static String LISApplicationValue="Your application for Medicare Savings Program received on $X has been approved starting $Y.";
    /**
     * Each of the four LISApplication fragments starts with "\n\r", which is the reverse of the
     * \r\n order used elsewhere. Keep this order so the output matches what existing notices
     * produce.
     */
    public final static String LISApplicationQMB="\n\rYou qualify as a Qualified Medicare beneficiary (QMB). QMB pays the Medicare Part B premium, Medicare coinsurance and Medicare deductible.";
    public final static String LISApplicationSLMB="\n\rYou qualify as a Special Low-Income Medicare Beneficiary (SLMB). SLMB pays the Medicare Part B premium only.";
    public final static String LISApplicationQI="\n\rYou qualify as a Qualified Individual (QI-1) and cannot receive other Medicaid benefits for the same time period. QI-1 pays the Medicare Part B premium only.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-22";
    public final static String LISApplicationQDWI="\n\rYou qualify as a Qualified Disabled and Working Individuals (QDWI) and cannot receive other Medicaid benefits for the same time period. QDWI pays the Medicare Part A premium only.\n"+
            "This action is based on N.D.A.C. 75-02-02.1-23";
    
    public final static String SNAPApproved1MonthHeader="SNAP Approved- 1 Month Proof Needed";
    /**
     * $X names what was submitted for SNAP and $Y is the received date. $Y does not mean a start
     * date here, as it does in LISApplicationValue.
     */
    public final static String SNAPApproved1MonthValue="Your $X for SNAP received on $Y has been approved.";
           
    /**
     * In this fragment, $Z is the date benefits continue until without a review, $V is the list of
     * proofs required, $E is the Self Service Portal reference, and $C is the case number.
     * Paragraphs are separated by "\n\t\n": the middle line holds a single tab, not nothing.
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
    
    public final static String SNAPApproved2MonthHeader="SNAP Approved- 2 Month Proof Needed";
    /**
     * $X and $Y have the same meanings as in SNAPApproved1MonthValue.
     */
    public final static String SNAPApproved2MonthValue="Your $X for SNAP received on $Y has been approved.\n\t\n"+
                 	"Benefits for the first month are prorated from the date you applied or became qualified.";
  
    /**
     * $R appears three times and must be given the same value in each place. $Z is the proof
     * deadline and $V is the list of proofs.
     */
    public final static String SNAPApproved2MonthReviewFragmentValue="\n"+
     "You will not receive $R benefits and your case will close unless you provide proof of the following by $Z.\n\t\n"+
     "$V\n\t\n"+
     "This proof will be used to determine your $R benefits. Your $R benefits may be less if proof of expenses is not provided.\n\t\n"+
     "If the proof you provide changes your eligibility or benefit, we will make the change without advance notice.";

    /**
     * This uses the same tokens as SNAPApproved1MonthProofFragmentValue ($Z, $E, $C) but has no $V
     * list. It starts with "\n\t\n" rather than a single newline, so it leaves a blank line after
     * the text it follows.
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
}
