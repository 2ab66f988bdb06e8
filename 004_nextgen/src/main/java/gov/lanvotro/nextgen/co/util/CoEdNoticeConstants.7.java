package gov.lanvotro.nextgen.co.util;

/**
 * Notice text kept as Header/Value pairs: the Header is the title line and the Value is the body.
 * Tokens such as $X or $P mark where case data goes, and any token left unreplaced prints
 * literally. A letter's meaning changes from template to template, so read the wording around it
 * before filling it. Because each field is a static final String built only from literals, Java
 * inlines its value into every class that reads it, and edited text takes effect only after those
 * classes are rebuilt too. "$" is special to regex patterns and to Matcher replacement strings, so
 * regex-based filling must quote it.
 */
public class CoEdNoticeConstants{


//health care coverage denials and closings
	
	public static final String R2HCCTNFailEarnedRightsValue = "You did not apply for $L which $C Earned Rights Benefits. You must apply for all benefits you have earned the right to receive." + "\n" + "This action is based on N.D.A.C. " +
	"75-02-02.1-17 for Medicaid and N.D.A.C. 75-02-02.2-12 for Healthy Steps.";

	public static final String R2HCCDNNotDisabledHeader = "Medicaid  Denied: Not Disabled";

	public static final String R2HCCDNNotDisabledValue = "You do not meet the Social Security Disability Criteria and do not qualify for Medicaid as a disabled Individual." + "\n" +
	"If the Social Security Office (SSA) changes the decision and you contact us within 6 months of receiving the SSA notice, " +
	"Medicaid will review the decision to deny your coverage." + "\n" +
	"This action is based on 42 CFR 435.541 and N.D.A.C. 75-02-02.1-14.";
		
	public static final String R2HCCTNNotDisabledHeader = "Medicaid  Closing: Not Disabled";

	public static final String R2HCCTNNotDisabledValue = "You are no longer considered to be blind/disabled by the State Review Team or Social Security (SSA)." + "\n" +
	"If SSA changes this decision and you contact us within 6 months of receiving this notice, Health Care Coverage will review the decision that resulted in case closing." + "\n" +
	"This action is based on 42 CFR 435.541 and N.D.A.C. 75-02-02.1-14. ";
	
	public static final String R2HCCTNEmployerBasedInsuranceHeader = "Health Care Coverage Closing: Have Access to Employer Health Insurance";

    public static final String R2HCCTNEmployerBasedInsuranceValue =  "You do not qualify for Medicaid Children with Disabilities coverage because you have access to health coverage through an employer that requires a family to pay 50% or less of the premium, it covers hospital care, doctor visits, or major medical and you are not enrolled in it." + "\n" +
	"If you  enroll in creditable health coverage through your employer, the Medicaid Children with Disabilities coverage may be able to help.";
	
	
	public static final String R2HCCDNNotEnrolledinMedicareHeader = "Medicare Savings Coverage Denied: No Medicare";

	public static final String R2HCCDNNotEnrolledinMedicareValue = "You do not have Medicare Part A or Part B coverage." + "\n" + "This action is based on N.D.A.C. 75-02-02.1-22";
	

  public static final String R2HCCTNNotEnrolledinMedicareHeader = "Medicare Savings Coverage Closing: No Medicare";

  public static final String R2HCCTNNotEnrolledinMedicareValue = "You no longer qualify for Medicare." + "\n" + "This action is based on N.D.A.C. 75-02-02.1-05(4)(A) and (C)";
	
	public static final String R2HCCDNLISDeniedHeader = "Medicare Savings Program: LIS Application Denied";

	/**
	 * $X is the date the application was received. $R must read as a phrase that follows "because
	 * you". The body ends after "online at: ", so the caller has to append what follows.
	 */
	public static final String R2HCCDNLISDeniedValue = "Your Application for Medicare Savings Program received on $X has been denied." + "\n" +
	"When you applied for the Extra Help with Medicare Prescription Drug Plan costs, you asked to have your information sent to the " +
	"State of North Dakota to see if you qualify for the Medicare Savings Programs." + "\n" + "You do not qualify for Medicare Savings " +
	"Program because you $R" + "\n" + "You may apply for other programs by contacting your local county social service office or completing " +
	"an application online at: ";
		
  public static final String R2HCCDNNotinHouseholdHeader = "Health Care Coverage Denied: Out of Household";

  public static final String R2HCCDNNotinHouseholdValue = "You do not qualify for Medicaid because you are not a member of this household." + "\n" + "This action is based on N.D.A.C. 75-02-02.1-08.";

  public static final String R2HCCTNQInoteligibleforMSPHeader =
    "Medicare Savings  Coverage Closed: Eligible for Medicaid coverage";

  public static final String R2HCCTNQInoteligibleforMSPValue =
    "You are not eligible for Medicare Savings Program under Qualified Individual as you have requested coverage for Medicaid." +
    " Qualifying Individual Coverage provides payment of your Medicare Part B Premium." + "\n" + "This action is based on N.D.A.C. 75-02-02.1-22";
	
//TANF


  public static final String R2TANFTNExcessAssetsHeader = "TANF Closing: Excess Assets";

  /**
   * $T is a list of assets on its own line. $A and $L come straight after a colon with no space,
   * so the values supply their own spacing. The body ends with a newline.
   */
  public static final String R2TANFTNEXCESSASSETSVALUE =
    "Your total assets are more than the limit. The assets we counted are:" + "\n" +
    "$T" + "\n" + "Value of your assets:$A " + "\n" + "Asset Limit:$L" +
    "\n" + "This action is based on N.D.A.C. 75-02-01.2-22." + "\n";


	public static final String R2TANFIncHeader = "TANF Benefits Increased";

	/**
	 * Has no tokens, so the actual reason reaches the client only through the "A Note from your
	 * Worker" section. The decrease text below works the same way.
	 */
	public static final String R2TANFIncValue = "Your TANF benefits will increase because of Other Reasons. Please refer to the \"A Note from your Worker\" section of this notice to know the reason(s).";
	public static final String R2TANFDscHeader = "TANF Benefits Decreased";

	public static final String R2TANFDscValue = "Your TANF benefits will decrease because of Other Reasons. Please refer to the \"A Note from your Worker\" section of this notice to know the reason(s).";
	
	public static final String R2SNAPAllowableDCHeader = "SNAP  Benefits decreased -  Allowable Expenses Decreased";

	public static final String R2SNAPAllowableExpenseDEValue = "Your SNAP benefits are decreasing because household's allowable expenses have decreased.";
	
	public static final String R2SNAPAllowableINHeader = "SNAP  Benefits Increased -  Allowable Expenses Increased";

	public static final String R2SNAPAllowableExpenseINValue = "Your SNAP benefits are increasing because household's allowable expenses have increased.";
	
	public static final String R2TFChangeFleeingFelonHeader = "TANF Changed : Fleeing Felon";

	/**
	 * $P names the person who no longer qualifies. The same wording about reestablishing
	 * eligibility is repeated in R2TFParoleValue, so keep the two in step when editing either.
	 */
	public static final String R2TFChangeFleeingFelonValue = "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she is fleeing from the law for a Felony Conviction/ Charge." + "\n" +
	"This action is based on public law 104-193, Sec. 408(a)(9)(A)" + "Should the individual named above no longer be in violation of probation/ parole/ fugitive from justice, eligibility may be reestablished. If your case has been closed, "+
  "you will need to reapply and verification that you have comlied with the court order will be required. If your needs have been deleted from the benefits, contact your worker and submit verification that you have complied with the court order.";
	
	public static final String R2TFChangeFelonHeader = "TANF Changed: Convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years";

	public static final String R2TFChangeFelonValue = "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she is convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years." +"\n"+
	"You may qualify for TANF, if this conviction is reduced to a misdemeanor or 7 years after the date of your felony drug conviction." + "\n" +
	"This action is based on P.L. 104-193, Sec. 115(a).";
	
	public static final String R2TFFraudHeader = "TANF Benefits Decreased- Fraud";

	/**
	 * $P comes last, after a colon, and may hold more than one person, as the "person(s)" wording
	 * allows.
	 */
	public static final String R2TFFraudValue = "There has been a change in the persons who qualify. The following person(s) has been disqualified because he/she committed fraud: $P" + "\n" +
	"This action is based on N.D.A.C. 75-02-01.2-72";


	
	public static final String R2TFJobHeader = "TANF Decreased Benefits - JOBS Sanction";

	public static final String R2TFJobValue = "There has been a change in the person(s) who qualify for TANF. $P does not qualify due to the JOBS Sanction." + "\n" + "This action is based on N.D.A.C 75.02-01.2-37";
	
	public static final String R2TFCountableDcHeader = "TANF Benefits decreased -  Countable Income increased";

	/**
	 * $B sits after "for", so it must read as a period or benefit month, for example "for March".
	 */
	public static final String R2TFCountableDcValue = "Your TANF benefits will decrease for $B because your countable income increased." + "\n" + "This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, N.D.A.C. 75-02-01.2-50";

	
	public static final String R2TFCountableINHeader = "TANF Benefits increased -  Countable Income decreased";

	public static final String R2TFCountableINValue = " Your TANF benefits will increase for $B because your countable income decreased." + "\n" + "This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, N.D.A.C. 75-02-01.2-50";

  /** Extra benefits approval */
  public static final String R2TFExtraBenefitHeader = "TANF Approval: Extra Benefits";

  /**
   * Uses angle-bracket tokens instead of $-letter tokens. Each "$" followed by a space is a
   * literal dollar sign, and the amount goes in the token after it.
   */
  public static final String R2TFExtraBenefitValue = "You will receive $ <SuppAmtTotal> in extra <DisplayLongDivText> benefits." + "\n" + "The following is a summary for the benefit month of <DisplayBenMonth>:" + "\n" +
                                                      "Total Amount of Extra Benefits: $    <SuppAmtTotalFUAF>" + "\n" + "Deduction for Overpayment: $     <RecoupAmtFUAD>" +
                                                      "\n" + "Extra Benefits you will receive: $   <SuppAmtFUAF>";


	public static final String R2TFParoleHeader = "TANF Benefits Decreased:Parole Probation";

	public static final String R2TFParoleValue =  "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she violated terms of their probation or parole under federal or state law." + "\n" + "This action is based on public law 104-193, Sec. 408(a)(9)(A)"+"Should the individual named above no longer be in violation of probation/ parole/ fugitive from justice,"+ 
	" eligibility may be reestablished. If your case has been closed, you will need to reapply and verification that you have comlied with the court order will be required. If your needs have been deleted from the benefits,contact your worker and submit verification that you have complied with the court order.";



  //LIHEAP denials and closings

	public static final String R2LIHEAPDNExcessIncomeHeader = "LIHEAP Denied: Income Over Limit";

	/**
	 * The LIHEAP denial texts put the application receipt date in $X. The closing texts below put
	 * the closing or effective date in $X instead.
	 */
	public static final String R2LIHEAPDNExcessIncomeValue = "Your application for LIHEAP received on $X has been denied because your Income is over the program limit.";


  public static final String R2LIHEAPTNExcessIncomeHeader = "LIHEAP Closing: Excess Income";

  public static final String R2LIHEAPTNExcessIncomeValue = "Your LIHEAP case has been closed effective $X because your Income is over the program limit.";
	
	public static final String R2LIHEAPDNApplicationWithdrawnHeader = "LIHEAP Denied: Application Withdrawn";

	public static final String R2LIHEAPDNApplicationWithdrawnValue = "Your application for LIHEAP received on $X has been withdrawn at your request." + "\n" + "You may reapply.";


	  
	public static final String R2LIHEAPTNClientRequestHeader = "LIHEAP Closing:Client Request";

	public static final String R2LIHEAPTNClientRequestValue = "Your LIHEAP case will close on $X as you requested.";

	  
	
	public static final String R2LIHEAPDNNativeAmericanhouseholdHeader = "LIHEAP Denied: Ineligible Household";
	
	public static final String R2LIHEAPDNNativeAmericanhouseholdValue = "Your application for LIHEAP received on $X has been denied because the household is all Native American household residing within reservation boundaries. You must apply though Tribal LIHEAP program.";

	
	public static final String R2LIHEAPTNNativeAmericanhouseholdHeader = "LIHEAP Closing:  Ineligible Household";
	
	public static final String R2LIHEAPTNNativeAmericanhouseholdValue = "Your LIHEAP case has been closed effective $X because the household is all Native American household residing within reservation boundaries. You must apply though Tribal LIHEAP program.";
	
	public static final String R2LIHEAPDNPIDeceasedHeader = "LIHEAP Denied: Primary Applicant Deceased";
	
	/**
	 * Needs both $X and $P: the receipt date and the name of the person who died.
	 */
	public static final String R2LIHEAPDNPIDeceasedValue = "Your application for LIHEAP received on $X has been denied because $P has passed away.";

	
	public static final String R2LIHEAPTNPIDeceasedHeader = "LIHEAP Closed: Primary Applicant Deceased";
	
	public static final String R2LIHEAPTNPIDeceasedValue = "Your LIHEAP case has been closed effective $X because $P has passed away.";
	
	  
	public static final String R2LIHEAPDNStateResidencyHeader = "LIHEAP Denied: State Residency";
	
	public static final String R2LIHEAPDNStateResidencyValue = "Your application for LIHEAP received on $X has been denied because you do not live in the state of North Dakota." + "\n" + "You may apply in the state you are living in.";
	
  public static final String R2LIHEAPTNStateResidencyHeader = "LIHEAP Closing: State Residency";

	public static final String R2LIHEAPTNStateResidencyValue = "Your LIHEAP case will be closed on $X because you no longer live in the state of North Dakota.";
	  
	public static final String R2LIHEAPDNResidingintheSubsidizedHousingHeader = "LIHEAP Denied: Residing in the Subsidized Housing";
	
	public static final String R2LIHEAPDNResidingintheSubsidizedHousingValue = "Your application for the Low Income Home Energy Assistance Program (LIHEAP) received on $X has been denied because household lives in Subsidized Housing and the cost of heating is included in the rent you pay.";
		
	public static final String R2LIHEAPTNResidingintheSubsidizedHousingHeader = "LIHEAP Closed: Residing in the Subsidized Housing";
	
	public static final String R2LIHEAPTNResidingintheSubsidizedHousingValue = "Your LIHEAP case has been closed effective $X because household lives in Subsidized Housing and the cost of heating is included in the rent you pay.";


  public static final String R2LIHEAPDNResidingintheRentfreeHousingHeader = "LIHEAP Denied: Residing in Rent Free Housing";

  public static final String R2LIHEAPDNResidingintheRentfreeHousingValue = "Your application for the Low Income Home Energy Assistance Program (LIHEAP) received on $X has been denied because household lives in Rent Free Housing.";

  public static final String R2LIHEAPTNResidingintheRentfreeHousingHeader = "LIHEAP Closed Residing in Rent Free Housing";

  public static final String R2LIHEAPTNResidingintheRentfreeHousingValue = "Your LIHEAP case has been closed effective $X because household lives in Rent Free Housing.";
	
	public static final String R2LIHEAPDNLossofContactHeader = "LIHEAP Denied: Loss of Contact";
	
	public static final String R2LIHEAPDNLossofContactValue = "Your application for LIHEAP received on $X has been denied because we cannot find or get in touch with you.";
	
	public static final String R2LIHEAPTNLossofContactHeader = "LIHEAP Closing: Loss of Contact";
	
	public static final String R2LIHEAPTNLossofContactValue = "Your LIHEAP case has been closed effective $X because we cannot find or get in touch with you.";
	
	public static final String R2LIHEAPDNHeatingSeasonEndedHeader = "LIHEAP Denied: Heating Season Ended";
	
	public static final String R2LIHEAPDNHeatingSeasonEndedValue = "Your LIHEAP Application received on $X has been denied because the heating season has ended and the household is no longer eligible for the benefit.";
	
	public static final String R2LIHEAPTNHeatingSeasonEndedHeader = "LIHEAP Closed: Heating Season Ended";
	
	/**
	 * Unlike the other LIHEAP closing texts, this one has no $X, so no date needs to be supplied.
	 */
	public static final String R2LIHEAPTNHeatingSeasonEndedValue = "Your LIHEAP case has been closed because the heating season has ended and the household is no longer eligible for the benefit.";
	
	public static final String R2LIHEAPDNExcessAssetsHeader = "LIHEAP Denied: Excess Assets";
	
	public static final String R2LIHEAPDNExcessAssetsValue = "Your application for LIHEAP received on $X has been denied because your total assets are over the eligibility limits for LIHEAP.";

	
	public static final String R2LIHEAPTNExcessAssetsHeader = "LIHEAP Closing: Excess Assets";
	
	public static final String R2LIHEAPTNExcessAssetsValue = "Your LIHEAP case has been closed effective $X because your total assets are over the eligibility limits for LIHEAP.";
	
	public static final String R2LIHEAPDNTransferofAssetsHeader = "LIHEAP Denied: Disqualifying Transfer Of Assets";
	
	/**
	 * $A is the list of transferred assets, placed after the "Assets Transferred:" line.
	 */
	public static final String R2LIHEAPDNTransferofAssetsValue = "Your application for LIHEAP received on $X has been denied because of a disqualifying transfer of assets." + "Assets Transferred:" + "\n" + "$A";

	
	public static final String R2LIHEAPTNTransferofAssetsHeader = "LIHEAP Closing: Disqualifying Transfer Of Assets";
	
	public static final String R2LIHEAPTNTransferofAssetsValue = "Your LIHEAP case will be closed on $X because of a disqualifying transfer of assets." + "\n" + "Assets Transferred:" + "\n" + "$A";
	
	public static final String R2LIHEAPDNFailuretoprovideMissingVerificationHeader = "LIHEAP Denied: Did Not Provide Information";
	
	/**
	 * $L is the list of missing items. "You may reapply." follows $L directly, so the list value
	 * must end with its own line break to keep that sentence on a separate line. The closing text
	 * below adds the break itself.
	 */
	public static final String R2LIHEAPDNFailuretoprovideMissingVerificationValue = "Your Application for LIHEAP received on $X has been denied because you did not provide the information below." + "\n"+"$LYou may reapply. ";


  public static final String R2LIHEAPTNFailuretoprovideMissingVerificationHeader = "LIHEAP Closing: Did Not Provide Information";
	
	public static final String R2LIHEAPTNFailuretoprovideMissingVerificationValue = "Your LIHEAP case will close on $X because you did not provide the information below." + "\n"+"$L"+"\n"+"You may reapply.";
	
	  
	public static final String R2LIHEAPDNAllHouseholdMembersIneligibleHeader = "LIHEAP Denied: No eligible members in the household";
	
	public static final String R2LIHEAPDNAllHouseholdMembersIneligibleValue = "Your application for LIHEAP received on $X has been denied because all individuals are excluded, ineligible or disqualified for the program.";
	
	public static final String R2LIHEAPTNAllHouseholdMembersIneligibleHeader = "LIHEAP Closing: No eligible members in the household";
	
	public static final String R2LIHEAPTNAllHouseholdMembersIneligibleValue = "Your LIHEAP case will be closed on $X because all individuals are excluded, ineligible or disqualified for the program." + "\n" + "Assets Transferred:" + "\n" + "$L";
	 
	public static final String R2LIHEAPDNFailedCitizenshipHeader = "LIHEAP Denied : Not a U.S. Citizen or Qualified Alien";
	
	public static final String R2LIHEAPDNFailedCitizenshipValue = "Your application for LIHEAP received on $X has been denied because you are not a U.S. Citizen or Qualified Alien." + "\n" + "If your status changes, you may qualify for LIHEAP. You will need to reapply.";
	
	
	public static final String R2SNAPDNFleeingFelonHeader = "SNAP Denied: Fleeing Felon";
	
	/**
	 * $P is the person's name at the end of the body. R2SNAPDNFleeingFeloncommaValue is meant to
	 * be appended after this text.
	 */
	public static final String R2SNAPDNFleeingFelonValue = "Your Application for SNAP received on $X has been denied because the following person is fleeing from the law for a felony conviction or charge." +"\n"+ "$P";
	
	/**
	 * Starts with a newline so it begins a new line when appended after the denial body. $P here
	 * is again the person's name.
	 */
	public static final String R2SNAPDNFleeingFeloncommaValue = "\n"+"When $P is no longer fleeing from the law, and proof is provided, he/she may qualify.";
	
	public static final String R2SNAPTNFleeingFelonHeader = "SNAP Closing: Fleeing Felon";
	
	public static final String R2SNAPTNFleeingFelonValue = "$I is fleeing from the law for a felony conviction or charge. You may qualify when you are no longer fleeing from the law, and proof is provided.";
	
	/**
	 * "\n\t\n" leaves a line holding only a tab between the reapply sentence and the EBT
	 * paragraph. Benefits unused for 365 days are removed, and this must stay in line with the
	 * same sentence in R2SNAPTNParoleValue.
	 */
	public static final String R2SNAPTNFleeingFeloncommaValue = "\n"+"When $P is no longer fleeing from the law, and proof is provided, he/she may qualify."+"\n\t\n"+"You can check your EBT balance by calling the client helpline at 1-800-630-4655 and can use any remaining benefits in your account."+"\n"+"Benefits not used within 365 days will be removed. Your North Dakota EBT card may be used in any state.";
	
	public static final String R2SNAPTNParoleHeader = "SNAP Closing: Violation of Probation or Parole";
	
	/**
	 * $X follows "at the end of", so it should name a period such as a month rather than a single
	 * day.
	 */
	public static final String R2SNAPTNParoleValue = "Your SNAP case will close at the end of $X because you violated terms of probation or parole under federal or state law." + "\n" + "You can reapply when you no are longer in violation of probation or parole and proof is provided." + "\n" + "You can check your EBT balance by calling the client helpline at 1-800-630-4655 and can use any remaining benefits in your account." + "\n" + "Benefits not used within 365 days will be removed.  Your North Dakota EBT card may be used in any state.";
	
	
	public static final String R2SNAPTNAnotherStateHeader = "SNAP Closing: Assistance Received in another State";
	
	public static final String R2SNAPTNAnotherStateValue = "$I received benefits in another state.";
	
	//LIHEAP approvals
	
	public static final String R2LIHEAPAPPercentageShareHeader = "LIHEAP Approved: Application Approved-Percentage Share";
	
	/**
	 * $S appears twice and the text already supplies "%", so the value must be a bare number. For
	 * example, 60 gives "LIHEAP will pay 60% ..." and "Multiply 100-60% ...". $B and $E bound the
	 * billing window, and $P is the date after which delivered fuel counts.
	 */
	public static final String R2LIHEAPAPPercentageShareValue = "Your LIHEAP Application has been approved for $F that your vendor is authorized to bill for between $B and $E." +"\n"+"LIHEAP will pay $S% of approved heating bills for fuel delivered after $P."+"\n"+"To calculate the amount of the bill you must pay:"+"\n"+"Multiply 100-$S% times the amount of the heating bill.";
	
	public static final String R2LIHEAPApRenterBenefitHeader = "LIHEAP Approved: Application Approved- Renter Heat Paid";
	
	/**
	 * $M is the monthly amount, and $B and $E are the start and end of the payment period.
	 */
	public static final String R2LIHEAPApRenterBenefitValue = "Your LIHEAP Application has been approved." +"\n"+"$M : This is the amount you will receive per month from $B and $E .";
	
	public static final String R2LIHEAPAPNonResidentUseHeader = "LIHEAP Approved: Application Approved-Percentage Share- Non Resident Use";
	
	/**
	 * $S works as in R2LIHEAPAPPercentageShareValue, but $M here is a percentage cap followed by
	 * "%", not the money amount that $M holds in the renter text.
	 */
	public static final String R2LIHEAPAPNonResidentUseValue = "Your LIHEAP Application has been approved for $F that your vendor is authorized to bill for between $B and $E." +"\n"+"LIHEAP will pay $S% of approved heating bills for fuel delivered after $P."+"\n"+"To calculate the amount of the bill you must pay:"+"\n"+"Multiply 100-$S% times the amount of the heating bill."+
			
			"\n"+"Your fuel vendor has been asked to send a copy of your fuel bill directly to LIHEAP so we can pay our share. You and your fuel vendor must decide how you will pay your share."+"\n"+" We can pay no more than $M% for this season because your bill includes usage for purposes besides heating your home. When we have paid that amount, your case will be closed."+"\n"+"To change fuel vendor, you must contact your county office.";
			
	/**
	 * Starts with a newline so it can be appended to R2LIHEAPAPNonResidentUseValue. $V is the
	 * vendor, placed on its own line.
	 */
	public static final String R2LIHEAPAPNonResidentUseValue2 = "\n"+"Your authorized fuel vendor is:"+"\n"+"$V";

	/**
	 * Also begins with a newline so that $D lands on a new line when appended.
	 */
	public static final String R2LIHEAPAPNonResidentUseValue3 = "\n"+"$D";

	public static final String R2LIHEAPMiscellaneousHeader = "LIHEAP Approved: Application Approved-Miscellaneous Pay";
	
	/**
	 * $P is the percentage here, not a date, and $B appears twice: once as the window start and
	 * once as the "delivered after" date. Any filler must replace every occurrence of a token, not
	 * just the first.
	 */
	public static final String R2LIHEAPMiscellaneousValue = "Your LIHEAP Application has been approved for $F that is delivered between $B and $E." +"\n"+"LIHEAP will pay $P% of approved heating bills for fuel delivered after $B."+"\n"+"To calculate the amount of the bill you must pay:"+"\n"+"Multiply 100-$P% times the amount of the heating bill."
	+"\n"+"To receive payment for your heating bills, send a copy of the bill and proof of payment to your fuel assistance worker.";
	
	
	public static final String R2LIHEAPAPCaseClosedErrorHeader = "LIHEAP Case Reopened-Closed in Error";
	
	public static final String R2LIHEAPAPCaseClosedErrorValue = "We reopened your LIHEAP case, which was closed in error.";

	
	public static final String R2LIHEAPAPLumpSumHeader = "LIHEAP Approved: Application Approved-LumpSum Pay";
	
	/**
	 * $B holds the total money amount here, not a date as in the other LIHEAP approvals.
	 */
	public static final String R2LIHEAPAPLumpSumValue = "Your LIHEAP Application has been approved." +"\n"+"$B - This is the total amount you will receive for this heating season, unless there is a change in your living situation. "+"\n"+"This amount will be paid only once.";

	public static final String R2HCCNoChangeHeader = "Health Care Coverage Approved: No Change";
	
	/**
	 * $X is the month coverage is unchanged through, and $R is the date after which a review form
	 * is needed.
	 */
	public static final String R2HCCNoChangeValue = "There has been no change in your Health Care Coverage through the month of $X."+"\n"+"Your coverage may change if your household's situation changes."+"\n"+"You must submit a review form to continue to receive coverage after $R.";

	public static final String R2HCCChangeChildrenDisabilitiesHeader = "Health Care Coverage Changing: Coverage from Children with Disabilities to Non-Children with Disabilities";
}
