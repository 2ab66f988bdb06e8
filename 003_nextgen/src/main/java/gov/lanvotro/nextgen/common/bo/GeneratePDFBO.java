/*
 * Builds the data model for an account-transfer PDF report from staging tables and report views.
 * One query on the transfer view returns a row per household member for the given application and
 * transfer. The head-of-household row supplies the header fields, and the header-level sections
 * (assister, authorized representative, that person's addresses and phones) are read once. A loop
 * over the member rows then runs per-member queries and fills parallel applicant, income, tax,
 * relationship and eligibility lists. Coded values become text through ReferenceTableManager
 * lookups, with yes/no answers also passed through toCamelCase, and the filled PDFReportTO is
 * returned as the only element of a list.
 */
package gov.lanvotro.nextgen.common.bo;

import com.ibm.icu.text.DecimalFormat;

import gov.lanvotro.nextgen.common.cargo.custom.InAssisterStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InAuthrepStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InCitiImmgEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InCoverageStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InHhMnthlyIncomeStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdEthnicityStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdRaceDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InIndvAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InIndvDocStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InIndvEmpSpInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InIndvRelStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InIndvStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMediMagiEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InOtherInsuranceStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InPhoneStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaQocVrfStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaverfStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFAddressDetailsTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFApplicantDetailsTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFApplicantIdentificationNumberTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFEligibilityDetailsTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFIncomeDeductionDetailsTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFIncomeEmployerSponsoredInsuranceInfoTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFIncomeSubtypeDetailsTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFIncomeTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPhoneDetailsTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFRelationshipDetailsTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFReportTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFTaxInformationTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFVerificationTO;
import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrEligReportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrIncomeReportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrVrfReportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAcctTrfrDataReportCargo;
import gov.lanvotro.nextgen.common.collection.custom.InAssisterStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InAuthrepStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InCitiImmgEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InCoverageStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InHhMnthlyIncomeStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InHouseholdEthnicityStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InHouseholdRaceDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InHouseholdStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InIndvAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.InIndvDocStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InIndvEmpSpInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.InIndvRelStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InIndvStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMediMagiEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InOtherInsuranceStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InPhoneStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSsaQocVrfStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSsaverfStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAccTfrEligReportCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAccTfrIncomeReportCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAccTfrVrfReportCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAcctTrfrDataReportCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class GeneratePDFBO extends AbstractBO {

    /**
     * Shared by every call; the log calls below pass a category name and a numeric level, 7 for
     * the county trace message and 4 for exceptions.
     */
    private static ILog logger = FwLogger4J.getInstance(); 
	
    /**
     * Values of a member's dependent indicator that allow the tax-dependents list to be built: "P"
     * always qualifies, and "S" only when married-filing-jointly is "Y". Both are compared
     * ignoring case.
     */
    private static final String PRIMARY_TAX_FILER_SW = "P";
	private static final String SPOUSE_TAX_FILER_SW = "S";
	
	DecimalFormat df = new DecimalFormat("#.00");
	
	 /**
	  * Keeps the first character exactly as given and lower-cases the rest, so the reference
	  * description "YES" becomes "Yes" and "NO" becomes "No". A null or empty input returns "", so
	  * a lookup that yields nothing shows as blank on the report rather than failing.
	  */
	 public String toCamelCase(String s)
	    {

	    	   
		   String finalString = "";
		    	if((s != null) && (!s.equalsIgnoreCase("")))
		    	{
		    		// For a one-character input the substring is empty, so "Y" comes back
		    		// unchanged as "Y".
		    		String tempString = s.substring(1, s.length()).toLowerCase();
		    		finalString = s.charAt(0) + tempString;
		    	}
		        
		 return finalString;
	    }
	   
    /**
     * Returns an empty list when the transfer view has no rows for the two ids; otherwise it
     * returns a list holding exactly one PDFReportTO. The report object is added only after every
     * section has been filled, so any exception from a query or lookup is logged and rethrown, and
     * the caller never receives a partly built list.
     */
    public List getDataForReport(String appId, String transferId)throws Exception{

    	List cargoList = new ArrayList();
    	VAcctTrfrDataReportCargo to = new VAcctTrfrDataReportCargo();
    	VAcctTrfrDataReportCargo cargoEdmArray [] = null;
    	// This parameter cargo carries the application and transfer ids. It is handed to the
    	// collection with setCargo before select is called, which is the pattern every query in
    	// this method follows.
    	VAcctTrfrDataReportCargo indvParam=new VAcctTrfrDataReportCargo();
    	VAcctTrfrDataReportCollection table1Collec=new VAcctTrfrDataReportCollection();
    	
    	PDFReportTO tempTO = new PDFReportTO();
    	new PDFIncomeTO();
    	
    	try{
			indvParam.setApplicationId(appId);
			indvParam.setTransferId(transferId);
			table1Collec.setCargo(indvParam);
			// Each returned row is one household member. The length of this array decides the rest
			// of the method: with zero rows, every later section is skipped.
			cargoEdmArray = (VAcctTrfrDataReportCargo[])table1Collec.select("findForPDFReport");
			
			//To identify the applicant person with HOHSW Yes
			int hohLocation = 0;
			long applicationFilerIndvId = 0 , taxFilerIndv = 0;
			
			long[] ApplicantIndvId = new long[cargoEdmArray.length];
					
				for(int i=0; i<cargoEdmArray.length; i++){
					VAcctTrfrDataReportCargo tempCargo = new VAcctTrfrDataReportCargo();
				    tempCargo = cargoEdmArray[i];
										
					if("Y".equalsIgnoreCase(tempCargo.getHohSw())){
						hohLocation = i;
						applicationFilerIndvId = tempCargo.getT2IndvId();
					}

					if("Y".equalsIgnoreCase(tempCargo.getTaxFilerInd())){
						taxFilerIndv = tempCargo.getT2IndvId();
					} 

					if(tempCargo.getReferralId() != null){
					
						ApplicantIndvId[i] = tempCargo.getT2IndvId();
						
					}			
					
				}
				
				// Everything from here to the end of the try block runs only when the view
				// returned rows.
				if(cargoEdmArray.length > 0 ){
				to = cargoEdmArray[hohLocation];
				// The application id read from the head-of-household row is used for the assister,
				// tax-group, eligibility and monthly-income queries. The verification queries near
				// the end use the appId argument instead.
				String applicationId = to.getApplicationId();
			    String householdId = to.getHouseholdId();
			    
			    tempTO.setApplicationId(to.getApplicationId());
			    tempTO.setTransferId(to.getTransferId());
			    tempTO.setAppSignatureDt(to.getOrigSignatureDt());
			    tempTO.setProcessStartDt(to.getAppCreateDt());
			    tempTO.setT1IndvId(to.getT2IndvId());
			    tempTO.setFirstName(to.getFirstName());
			    tempTO.setLastName(to.getLastName());
			    tempTO.setMiddleName(to.getMiddleName());
			    tempTO.setSuffixName(to.getSuffixName());
			    tempTO.setApplicationSig(to.getApplicationSig());
			    	    
			    InAssisterStgCargo inAssisterCargo[] = null;
			    InAssisterStgCargo inAssistParamCargo = new InAssisterStgCargo();
			    InAssisterStgCollection table18Collec=new InAssisterStgCollection();
			    inAssistParamCargo.setApplicationId(applicationId);
			    inAssistParamCargo.setTransferId(transferId);
			    InAssisterStgCargo t17 = new InAssisterStgCargo();
			    table18Collec.setCargo(inAssistParamCargo);
			    // Only the first assister row is used, and any further rows are ignored.
			    inAssisterCargo = (InAssisterStgCargo[])table18Collec.select("findForPDFReport");
			    if(inAssisterCargo!=null && inAssisterCargo.length!=0){
			    	
			    	t17 = inAssisterCargo[0];
			    	String fullName="";
			    	
			    	// The assister's name is built part by part, and any part that is null or the
			    	// literal text "null" (in any case) is skipped. For example, first "Ann", no
			    	// middle name, last "Lee" and suffix "Jr" give "Ann Lee, Jr". A missing first
			    	// name leaves a leading space, as in " Lee".
			    	fullName = (t17.getFirstName() != null && !t17.getFirstName().equalsIgnoreCase("null")) ? t17.getFirstName() : fullName;
			    	fullName = (t17.getMiddleName() != null && !t17.getMiddleName().equalsIgnoreCase("null")) ? fullName + ' ' + t17.getMiddleName() : fullName;
			    	fullName = (t17.getLastName() != null && !t17.getLastName().equalsIgnoreCase("null")) ? fullName +  ' ' + t17.getLastName() : fullName;
			    	fullName = (t17.getSuffix() != null && !t17.getSuffix().equalsIgnoreCase("null")) ? fullName +  ", " + t17.getSuffix() : fullName;
			    	
			    	tempTO.setFullAssisterName(fullName);
			    	 
			    	tempTO.setAssisterOrgName(t17.getAssisterOrgName());
			    	tempTO.setAssisterOrgId(t17.getAssisterOrgId());
			    	
			    }
			    
			    // These two lists describe only the head of household and are attached to the
			    // report header, not to each member.
			    List addressDetList = new ArrayList();
			    List phoneDetList = new ArrayList();
			    
			    InIndvAddrCargo inAddressCargo[] = null;
			    InIndvAddrCargo inAddressParamCargo = new InIndvAddrCargo();
			    InIndvAddrCollection table19Collec=new InIndvAddrCollection();
			    inAddressParamCargo.setIndvId(applicationFilerIndvId);
			    InIndvAddrCargo t18 = new InIndvAddrCargo();
			    table19Collec.setCargo(inAddressParamCargo);
			    // Every address row for the head of household becomes one report entry, in the
			    // order the query returns them.
			    inAddressCargo = (InIndvAddrCargo[])table19Collec.select("findForPDFReport");
			    if(inAddressCargo!=null && inAddressCargo.length!=0){
	
			    	Map rMap = null; 
			    	
			    	for(int i=0; i<inAddressCargo.length; i++){
			    		 
			    	t18 = inAddressCargo[i];
			    	PDFAddressDetailsTO addressTO = new PDFAddressDetailsTO();
			    	addressTO.setAddressType(t18.getAddressType());
			    	addressTO.setStreetNm1(t18.getStreetNm1());
			    	addressTO.setStreetNm2(t18.getStreetNm2());
			    	addressTO.setCity(t18.getCity());
			    	// The state code is replaced by its Description from the STATE reference
			    	// table, so the report shows text rather than the code.
			    	addressTO.setStateCd(ReferenceTableManager.getValueByColumn(true, "STATE", t18.getStateCd(), "Description"));
			    	addressTO.setZipCd(t18.getZipCd());
			    	
			    	// Look up the CHIMES county code for the federal county code
			    	rMap = ReferenceTableManager.getValuesForColumnFilter(true, "COUNTY", "FEDCODE", t18.getCountyCd());
				    
				    // The county code resets to 0 for every address. An address with no matching
				    // county entry, or with only blank or non-numeric codes, is therefore reported
				    // with county "0".
				    long countyCode = 0;
					
					if(rMap != null)
					{
					// Every entry in the returned map is examined, and each parseable code
					// overwrites countyCode. When the filter matches several entries, the last one
					// iterated wins, and which one that is depends on the iteration order of the
					// returned map.
					for (Object key : rMap.keySet()) { 
						String countyKey = (String)key; 
						
					RefTableData data = (RefTableData)rMap.get(countyKey);
					
					// Blank codes are skipped. A non-numeric code is logged and leaves the earlier
					// value in place, so one bad reference row does not fail the whole report.
					if(data.getRefrTableCode() != null && data.getRefrTableCode().trim().length() > 0){
				          try {
				        	  countyCode = Long.valueOf (data.getRefrTableCode()).longValue();
				        	  logger.log("ffmAutoProcess", 7, "Chimes County Code has " + countyCode);
				          }
				          catch (NumberFormatException ne) {
				            logger.log("exception", 4,
				                "Exception while converting String county to long", ne);
				          }
					} 	  
					
					}
					}
					
					addressTO.setCountyCd(Long.toString(countyCode));
					// The county name is copied from the address row as stored; it is not taken
					// from the reference entry that supplied the code.
					addressTO.setCountyNm(t18.getCountyNm());
			    	
			    	addressDetList.add(addressTO);			    	
			    	}
			    }			    
			    
					    
			    InPhoneStgCargo inPhoneCargo[] = null;
			    InPhoneStgCargo inPhoneParamCargo = new InPhoneStgCargo();
			    InPhoneStgCollection table4Collec=new InPhoneStgCollection();
			    inPhoneParamCargo.setIndvId(applicationFilerIndvId);
			    InPhoneStgCargo t3 = new InPhoneStgCargo();
			    table4Collec.setCargo(inPhoneParamCargo);
			    // Phone rows are read for the same head-of-household id as the addresses, so they
			    // share the same fallback to 0.
			    inPhoneCargo = (InPhoneStgCargo[])table4Collec.select("findForPDFReport");
			    if(inPhoneCargo!=null && inPhoneCargo.length!=0){
					    	
			    	for(int i=0; i<inPhoneCargo.length; i++){
				    		 
				    	t3 = inPhoneCargo[i];
				    	PDFPhoneDetailsTO phoneTO = new PDFPhoneDetailsTO();
				    	
						// The contact preference, email and language preferences are header-level
						// fields. Each row with a non-null value overwrites the one before, so the
						// last non-null value wins, and a null in a later row does not clear an
						// earlier value.
						if(t3.getContactPref() != null)
							tempTO.setContactPref(t3.getContactPref());    
						if(t3.getEmailAddress() != null)
							tempTO.setEmailAddress(t3.getEmailAddress());
						if(t3.getSpokenLangPref() != null)
							tempTO.setPrefSpokenLang(t3.getSpokenLangPref());
						if(t3.getWrittenLangPref() != null)
							tempTO.setPrefWrittenLang(t3.getWrittenLangPref());
				    	
				    	phoneTO.setTelType(t3.getTelType());
				    	phoneTO.setContactNum(t3.getContactNum());
				    	
				    	phoneTO.setTelType(t3.getTelType());
				    	
				    	// An extension of 0 counts as absent and is left unset, so the report
				    	// shows nothing rather than "0".
				    	if(t3.getExtensionNum() != 0L)
				    	phoneTO.setExtensionNum(String.valueOf(t3.getExtensionNum()));
				    	
				    	phoneDetList.add(phoneTO);			    	
				    	}
				    }
			    
			    // The authorized representative is found by transfer id alone, and only the first
			    // row is used.
			    InAuthrepStgCargo inAuthRepCargo[] = null;
			    InAuthrepStgCargo inAuthRepParamCargo = new InAuthrepStgCargo();
			    InAuthrepStgCollection table12Collec=new InAuthrepStgCollection();
			    inAuthRepParamCargo.setTransferId(transferId);
			    InAuthrepStgCargo t11 = new InAuthrepStgCargo();
			    table12Collec.setCargo(inAuthRepParamCargo);
			    inAuthRepCargo = (InAuthrepStgCargo[])table12Collec.select("findForPDFReport");
			    if(inAuthRepCargo!=null && inAuthRepCargo.length!=0){
			    	t11 = inAuthRepCargo[0];
			    	tempTO.setAuthrepDesigDt(t11.getAuthrepDesigDt());
			    	tempTO.setNameOfOrg(t11.getNameOfOrg());
			    	tempTO.setOrgId(t11.getOrgId());
			    	tempTO.setAuthFirstName(t11.getFirstName());
			    	tempTO.setAuthMiddleName(t11.getMiddleName());
			    	tempTO.setAuthLastName(t11.getLastName());
			    	tempTO.setAuthSuffix(t11.getSuffix());
			    }
			   
			    // These lists are filled once per member row in the same order. The applicant,
			    // income, tax and relationship lists each get exactly one entry per row, so index
			    // i refers to the same person in all four. eligList gets an entry only when the
			    // eligibility block below runs, so its indices do not line up with the others.
			    List applicantDetList = new ArrayList();
			    List incomeDetList = new ArrayList();
			    List eligList = new ArrayList(); 
			    List taxInfoList = new ArrayList(); 
			    List relationshipDetList = new ArrayList();
			    if(cargoEdmArray.length > 0){
			    for(int j=0; j<cargoEdmArray.length; j++){
			    	// These sub-lists are created fresh on each pass, so one member's rows never
			    	// carry over into the next member's entries.
			    	List incDedList = new ArrayList();
			    	List incSubtypeList = new ArrayList();
			    	List empSponInsList = new ArrayList();
			    	List identificationNo = new ArrayList();
			    	
			    	PDFApplicantDetailsTO applicantDet = new PDFApplicantDetailsTO();
			    	PDFIncomeTO incomeDet = new PDFIncomeTO();
			    	PDFRelationshipDetailsTO relationDet = new PDFRelationshipDetailsTO();
			    	PDFEligibilityDetailsTO eligibilityDet = new PDFEligibilityDetailsTO();
			    	PDFTaxInformationTO taxInfoDet = new PDFTaxInformationTO();
			    	
			    	VAcctTrfrDataReportCargo detailViewCargo = new VAcctTrfrDataReportCargo();
			    	detailViewCargo = cargoEdmArray[j];
			    	
			    	// The member id keys nearly all of the per-member queries below.
			    	long indvId = detailViewCargo.getT2IndvId();  //To get Members individual ID
			    	long indvIdOfReferral = 0;
			    	// The full name has the form "Last, First Middle". Last "Lee", first "Ann" and
			    	// middle "M" give "Lee, Ann M"; with no middle name the result keeps a
			    	// trailing space, "Lee, Ann ". This same string is reused as the name in the
			    	// tax, eligibility, income and relationship sections.
			    	String applicantFullName = detailViewCargo.getLastName() != null ? (detailViewCargo.getLastName() + ", ") : "";
			    	
			    	applicantFullName = detailViewCargo.getFirstName() != null ? 
			    			(applicantFullName + detailViewCargo.getFirstName() + " ") : (applicantFullName + "");
			    	
			    	applicantFullName = detailViewCargo.getMiddleName() != null ? applicantFullName + detailViewCargo.getMiddleName() : applicantFullName + "";
			    	applicantDet.setApplicantfullName(applicantFullName);
			    	
			    	applicantDet.setReferralId(detailViewCargo.getReferralId());
			    	String applyingForBenefitIndicator = "No";
			    	
			    	
			    	// A referral id that is non-null and not empty marks the member as applying.
			    	// indvIdOfReferral then equals indvId, which later decides whether the
			    	// eligibility query runs for this member.
			    	if(detailViewCargo.getReferralId() != null && !"".equalsIgnoreCase(detailViewCargo.getReferralId())){
			    		 applyingForBenefitIndicator = "Yes";
			    		 indvIdOfReferral = detailViewCargo.getT2IndvId();
			    	}
			    	
			    	applicantDet.setApplyingForBenefit(applyingForBenefitIndicator);
			    	
			    	applicantDet.setRefAcitivityEligReason(detailViewCargo.getRefAcitivityEligReason());
		        	applicantDet.setRefAcitivityReasonCd(detailViewCargo.getRefActivityReason());
			    	applicantDet.setDob(detailViewCargo.getDob());
			    	applicantDet.setSsn(detailViewCargo.getSsn());
			    	applicantDet.setGenderCd(detailViewCargo.getGenderCd());
			    	
			    	// Any gender code other than "Male" (case ignored), including null, gives
			    	// "she".
			    	if("Male".equalsIgnoreCase(detailViewCargo.getGenderCd()))
			    		applicantDet.setGenderTxt("he");
			    	
			    	else
			    		applicantDet.setGenderTxt("she");
			    	
			    	// Yes/no codes are turned into the Description from the YESNO table and then
			    	// normalized by toCamelCase. This two-step pattern is repeated for every
			    	// yes/no field below.
			    	applicantDet.setIsMarriedInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getIsMarriedInd(), "Description")));
			    	applicantDet.setPregnantInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getPregnantInd(), "Description")));
			    	
			    	// A count of zero is left unset, so the report shows a blank instead of "0".
			    	if(detailViewCargo.getNoBabiesDue() != 0)
			    		applicantDet.setNoBabiesDue(String.valueOf(detailViewCargo.getNoBabiesDue()));
			    	
			    	applicantDet.setAbsentParentInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getAbsentParentInd(), "Description")));
			    	applicantDet.setVeteranStatusInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getVeteranStatusInd(), "Description")));
			    	applicantDet.setVerifiedVeteralStatusInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getVerifiedVeteralStatusInd(), "Description")));
			    	applicantDet.setAmericanIndianAlaskaInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getAmericanIndianAlaskaInd(), "Description")));
			    	applicantDet.setMapsIndianTribeSt(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getMapsIndianTribeSt(), "Description")));
			    	applicantDet.setPersonTribeInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getPersonTribeInd(), "Description")));
			    	applicantDet.setTribeName(detailViewCargo.getTribeName());
   	
			    	applicantDet.setEligibleItuInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getEligibleItuInd(), "Description")));
			    	applicantDet.setRecvIhsInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getRecvIhsInd(), "Description")));
			    	
			    	applicantDet.setDocType(detailViewCargo.getDocType());
			    	applicantDet.setDocTypeOther(detailViewCargo.getDocTypeOther());
			    	applicantDet.setDocNo(detailViewCargo.getDocNo());
			    	applicantDet.setDocExpDate(detailViewCargo.getDocExpDate());
			    	applicantDet.setUsCitizenInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getUsCitizenInd(), "Description")));
			    	applicantDet.setNaturalizedCitizenInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getNaturalizedCitizenInd(), "Description")));
			    	
			    	taxInfoDet.setTaxFullName(applicantFullName);
			    	taxInfoDet.setTaxFilerInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getTaxFilerInd(), "Description")));
			    	taxInfoDet.setDependentInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getDependentInd(), "Description")));
			    	
			    	// The tax-dependents list is built only when all of these hold: the dependent
			    	// indicator is present and not "Y"; the tax filer indicator is "Y"; and the
			    	// dependent indicator is "P", or is "S" with married-filing-jointly "Y". For
			    	// example, a filer with indicator "S" and married-filing-jointly "N" gets no
			    	// list.
			    	if(detailViewCargo.getDependentInd() != null && !"Y".equalsIgnoreCase(detailViewCargo.getDependentInd())){
			    		 
			    	if("Y".equalsIgnoreCase(detailViewCargo.getTaxFilerInd())){
			    		
			    		if(PRIMARY_TAX_FILER_SW.equalsIgnoreCase(detailViewCargo.getDependentInd()) || (SPOUSE_TAX_FILER_SW.equalsIgnoreCase(detailViewCargo.getDependentInd()) 
			    				&& detailViewCargo.getMarriedFillingJointlyInd() != null  && "Y".equalsIgnoreCase(detailViewCargo.getMarriedFillingJointlyInd()))){
				    		
			    			StringBuilder listOfTaxDependents = new StringBuilder();
				    		int noOfTaxDependents = 0;
				    		StringBuilder taxDependentFullName = new StringBuilder();
				    		
				    		InIndvStgCargo taxDependentIndvCargo=null;
				    		InIndvStgCargo taxDependentIndvDetails[]=null;
				    		InIndvStgCollection taxDependentIndvColl=new InIndvStgCollection();
		
						    InHouseholdStgCargo inhousehold=new InHouseholdStgCargo();
						    inhousehold.setIndvId(indvId);
						    inhousehold.setApplicationId(applicationId);
						    inhousehold.setTransferId(transferId);
						    InHouseholdStgCollection inHouseholdCollection=new InHouseholdStgCollection();
						    
						    inHouseholdCollection.setCargo(inhousehold);	
						    // The household query is keyed on the member, application and
						    // transfer. The debug line prints the tax return group taken from the
						    // first row and the number of rows returned.
						    InHouseholdStgCargo inHouseholdStgCargoArr[]=(InHouseholdStgCargo[])inHouseholdCollection.select("findTaxGrpByIndvId");
						    
						    if(inHouseholdStgCargoArr != null && inHouseholdStgCargoArr.length>0)		    
						    Debug.println("No of individuals in the tax group : " + inHouseholdStgCargoArr[0].getTaxReturnGrp() + " = " + inHouseholdStgCargoArr.length);
						   
				    		// Only rows flagged as dependents ("Y") are looked up by individual
				    		// id. Each one found adds one to the count, and its name is appended
				    		// followed by ", ".
				    		for(int i=0;i<inHouseholdStgCargoArr.length;i++)
						    {
				    			if(inHouseholdStgCargoArr[i]!=null && "Y".equalsIgnoreCase(inHouseholdStgCargoArr[i].getDependentInd()))
						    	{
				    				taxDependentIndvCargo=new InIndvStgCargo();
				    				taxDependentIndvCargo.setIndvId(inHouseholdStgCargoArr[i].getIndvId());
				    				taxDependentIndvColl.setCargo(taxDependentIndvCargo);
		
				    			    Object[] obj={taxDependentIndvCargo};
		
				    			    taxDependentIndvDetails = (InIndvStgCargo[])taxDependentIndvColl.select("findByIndvId",obj);
		
				    			    if(taxDependentIndvDetails != null && taxDependentIndvDetails.length > 0 )		    	
				    	    			{
			    	    					// Name parts are joined with single spaces, and empty
			    	    					// parts are skipped, so first "Bo" with last "Lee"
			    	    					// gives "Bo Lee". A missing first name leaves a
			    	    					// leading space.
			    	    					if(StringUtils.isNotEmpty(taxDependentIndvDetails[0].getFirstName()))
			    	    					taxDependentFullName.append(taxDependentIndvDetails[0].getFirstName());
		
			    	    					if(StringUtils.isNotEmpty(taxDependentIndvDetails[0].getMiddleName()))
			    	    					taxDependentFullName.append(" ").append(taxDependentIndvDetails[0].getMiddleName());
		
			    	    					if(StringUtils.isNotEmpty(taxDependentIndvDetails[0].getLastName()))
			    	    					taxDependentFullName.append(" ").append(taxDependentIndvDetails[0].getLastName());
		
				    					    noOfTaxDependents++;
		
			    	    					listOfTaxDependents.append(taxDependentFullName).append(", ");
				    	    			}
				    				// The builder is cleared after each dependent so names do not
				    				// run together. This also runs when the lookup found no row.
				    				taxDependentFullName.delete(0, taxDependentFullName.toString().length());
						    	}
						    }
				    		
				    		// Removes the trailing separator, so "Ann Lee, Bo Lee, " becomes "Ann
				    		// Lee, Bo Lee". With no dependents the builder is empty and the field
				    		// is set to "".
				    		if(listOfTaxDependents.length() > 2)
							listOfTaxDependents.delete((listOfTaxDependents.length()-2), listOfTaxDependents.length());
				    			
					    	Debug.println("Size of TaxDependents List = " + noOfTaxDependents);
			    			Debug.println("List of TaxDependent = " + listOfTaxDependents);
			    			taxInfoDet.setListOfTaxDependents(listOfTaxDependents.toString());
			    		}
			    	}
			    	}
			    	
			    	// Married-filing-jointly is set for every member, whether or not the
			    	// dependents block ran.
			    	taxInfoDet.setMarriedFillingJointlyInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getMarriedFillingJointlyInd(), "Description")));
			    	applicantDet.setTempOutstayInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getTempOutstayInd(), "Description")));
			    	applicantDet.setStudentInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getStudentInd(), "Description")));
			    	applicantDet.setAttestedCaretakerInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getAttestedCaretakerInd(), "Description")));
			    	applicantDet.setAttestedDisabled(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getAttestedDisabled(), "Description")));
			    	applicantDet.setAttestedLongTermCare(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getAttestedLongTermCare(), "Description")));
			    
			    	// The medical-bills flag is stored on the member's income entry, not on the
			    	// applicant entry.
			    	incomeDet.setMedBill90Ind(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", detailViewCargo.getMedBill90Ind(), "Description")));
			    	
			    	InIndvStgCargo inIndvCargo[] = null;
				    InIndvStgCargo inIndvParamCargo = new InIndvStgCargo();
				    InIndvStgCollection table5Collec=new InIndvStgCollection();
				    inIndvParamCargo.setIndvId(indvId);
				    InIndvStgCargo t4 = new InIndvStgCargo();
				    table5Collec.setCargo(inIndvParamCargo);
				    // First, middle, last and suffix names come from the first row of this
				    // individual query. They can differ from the view names used to build
				    // applicantFullName.
				    inIndvCargo = (InIndvStgCargo[])table5Collec.select("findByHouseHoldSw");
				    if(inIndvCargo!=null && inIndvCargo.length!=0){
				    	t4 = inIndvCargo[0];
				    	applicantDet.setFirstName(t4.getFirstName());
				    	applicantDet.setLastName(t4.getLastName());
				    	applicantDet.setMiddleName(t4.getMiddleName());
				    	applicantDet.setSuffixName(t4.getSuffixName());

				    }
				    
				    InHouseholdEthnicityStgCargo inEthnicityCargo[] = null;
				    InHouseholdEthnicityStgCargo inEthnicityParamCargo = new InHouseholdEthnicityStgCargo();
				    InHouseholdEthnicityStgCollection table3Collec=new InHouseholdEthnicityStgCollection();
				    inEthnicityParamCargo.setIndvId(indvId);
				    InHouseholdEthnicityStgCargo t2 = new InHouseholdEthnicityStgCargo();
				    table3Collec.setCargo(inEthnicityParamCargo);
				    inEthnicityCargo = (InHouseholdEthnicityStgCargo[])table3Collec.select("findForPDFReport");
				    if(inEthnicityCargo!=null && inEthnicityCargo.length!=0){
				    	t2 = inEthnicityCargo[0];
				    	// The ethnicity text is the ethnicity name, followed by the other
				    	// ethnicity when that value is present, differs from the name ignoring
				    	// case, and is not the literal "null". For example, name "A" with other
				    	// "B" gives "A, B", and with other "a" gives just "A". A null name with a
				    	// valid other value gives ", B".
				    	String allEthnicity = t2.getEthnicityName() != null ? t2.getEthnicityName() : "";
				    	
				    	if(t2.getOtherEthnicity() != null && !t2.getOtherEthnicity().equalsIgnoreCase(t2.getEthnicityName()) && !t2.getOtherEthnicity().equalsIgnoreCase("null") ){
				    		allEthnicity = allEthnicity + ", " + t2.getOtherEthnicity();
				    	}
				    	applicantDet.setEthnicity(allEthnicity);
				    	
				    	
				    	applicantDet.setPhsInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t2.getPhsInd(), "Description")));
				    }
				    
				    
				    InHouseholdRaceDetailsCargo inRaceCargo[] = null;
				    InHouseholdRaceDetailsCargo inRaceParamCargo = new InHouseholdRaceDetailsCargo();
				    InHouseholdRaceDetailsCollection table6Collec=new InHouseholdRaceDetailsCollection();
				    inRaceParamCargo.setIndvId(indvId);
				    InHouseholdRaceDetailsCargo t5 = new InHouseholdRaceDetailsCargo();
				    table6Collec.setCargo(inRaceParamCargo);
				    inRaceCargo = (InHouseholdRaceDetailsCargo[])table6Collec.select("findForPDFReport");
				    if(inRaceCargo!=null && inRaceCargo.length!=0){
				    	t5 = inRaceCargo[0];
				    	// Race is combined with the same rules as ethnicity: name "A" with other
				    	// race "B" gives "A, B".
				    	String allRace = t5.getRaceName() != null ? t5.getRaceName() : "";
				    	
				    	if(t5.getOtherRace() != null && !t5.getOtherRace().equalsIgnoreCase(t5.getRaceName()) && !t5.getOtherRace().equalsIgnoreCase("null")  ){
				    		allRace = allRace + ", " + t5.getOtherRace();
				    	}
				    	applicantDet.setRace(allRace);
				    	
				    }
				    
				    InIndvDocStgCargo inDocCargo[] = null;
				    InIndvDocStgCargo inDocParamCargo = new InIndvDocStgCargo();
				    InIndvDocStgCollection table7Collec=new InIndvDocStgCollection();
				    inDocParamCargo.setIndvId(indvId);
				    InIndvDocStgCargo t6 = new InIndvDocStgCargo();
				    table7Collec.setCargo(inDocParamCargo);
				    inDocCargo = (InIndvDocStgCargo[])table7Collec.select("findForPDFReport");
				    if(inDocCargo!=null && inDocCargo.length!=0){
				    	
					    // Every document row becomes one identification entry. Immigration status,
					    // the pre-1996 arrival flag and the SEVIS id are taken from the first row
					    // only.
					    for(int i=0; i<inDocCargo.length; i++){
				    		 
				    	t6 = inDocCargo[i];
				    	PDFApplicantIdentificationNumberTO applicantIdentificationNo = new PDFApplicantIdentificationNumberTO();
				    	applicantIdentificationNo.setIdentificationNoType(t6.getIdentificationNoType());
				    	applicantIdentificationNo.setIdentificationNo(t6.getIdentificationNo());
				    	applicantIdentificationNo.setFpCountryOfIssuance(t6.getFpCountryOfIssuance());
				    	identificationNo.add(applicantIdentificationNo);
				    	} 
				    	t6 = inDocCargo[0];
				    	applicantDet.setEligImmgStatus(ReferenceTableManager.getValueByColumn(true, "FFMELIGIMMSTATUS", t6.getEligImmgStatus(), "Description"));
				    	applicantDet.setArrivalPrior1996Ind(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t6.getArrivalPrior1996Ind(), "Description")));
				    	applicantDet.setSevisId(t6.getSevisId());
				    	
				    }else
				    {
					    	// When there are no document rows, one empty entry is added, so the
					    	// identification list always has at least one element.
					    	PDFApplicantIdentificationNumberTO applicantIdentificationNo = new PDFApplicantIdentificationNumberTO();
					    	identificationNo.add(applicantIdentificationNo);
				    }
				    
				    InSsaQocVrfStgCargo inSsaQCargo[] = null;
				    InSsaQocVrfStgCargo inSsaQParamCargo = new InSsaQocVrfStgCargo();
				    InSsaQocVrfStgCollection table22Collec=new InSsaQocVrfStgCollection();
				    inSsaQParamCargo.setIndvId(indvId);
				    InSsaQocVrfStgCargo t21 = new InSsaQocVrfStgCargo();
				    table22Collec.setCargo(inSsaQParamCargo);  
				    inSsaQCargo = (InSsaQocVrfStgCargo[])table22Collec.select("findForPDFReport");
				    if(inSsaQCargo!=null && inSsaQCargo.length!=0){
				    	t21 = inSsaQCargo[0];
				    	// A value of zero quarters is left unset, so the report shows a blank.
				    	if(t21.getQuartersEarned() != 0)
				    	applicantDet.setQuartersEarned(String.valueOf(t21.getQuartersEarned()));
				    }
				    
				    InMediMagiEligStgCargo inMagiEligCargo[] = null;
				    InMediMagiEligStgCargo inMagiEligParamCargo = new InMediMagiEligStgCargo();
				    InMediMagiEligStgCollection table8Collec=new InMediMagiEligStgCollection();
				    inMagiEligParamCargo.setIndvId(indvId);
				    InMediMagiEligStgCargo t7 = new InMediMagiEligStgCargo();
				    table8Collec.setCargo(inMagiEligParamCargo);
				    // The foster-care fields come from the first row of this eligibility query.
				    // The state is shown as its STATE-table Description.
				    inMagiEligCargo = (InMediMagiEligStgCargo[])table8Collec.select("findByIndv");
				    if(inMagiEligCargo!=null && inMagiEligCargo.length!=0){
				    	t7 = inMagiEligCargo[0];
				    	applicantDet.setAgeLeftFosterCare(t7.getAgeLeftFosterCare());
				    	applicantDet.setFosterCareState(ReferenceTableManager.getValueByColumn(true, "STATE", t7.getFosterCareState(), "Description"));
				    	applicantDet.setMediFosterCareInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t7.getMediFosterCareInd(), "Description")));
				    	applicantDet.setAttestedFostercareInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t7.getAttestedFostercareInd(), "Description")));
				    }
				    
				    VAccTfrEligReportCargo inEligCargo[] = null;
				    VAccTfrEligReportCargo inEligParamCargo = new VAccTfrEligReportCargo();
				    VAccTfrEligReportCollection table9Collec=new VAccTfrEligReportCollection();
				  
				    // Eligibility is queried and added only for a member whose id matched the
				    // referral id set above. If the query returns nothing, an empty
				    // PDFEligibilityDetailsTO is still added for that member.
				    if(indvId == indvIdOfReferral){
				    inEligParamCargo.setTransferId(transferId);
				    inEligParamCargo.setIndvId(indvId);
				    inEligParamCargo.setApplicationId(applicationId);
				    
				    VAccTfrEligReportCargo t8 = new VAccTfrEligReportCargo();
				    table9Collec.setCargo(inEligParamCargo);
				    inEligCargo = (VAccTfrEligReportCargo[])table9Collec.select("findForPDFReport");
				    if(inEligCargo!=null && inEligCargo.length!=0){
				    	t8 = inEligCargo[0];
				    	eligibilityDet.setEligFullName(applicantFullName);
				    	eligibilityDet.setMediEligStartDt(t8.getMediEligStartDt());
				    	// Program type is translated through the EDTOA table, and the
				    	// ineligibility reasons through FFMELIGRESULT, all by Description.
				    	eligibilityDet.setMediAcaCategory(ReferenceTableManager.getValueByColumn(true, "EDTOA", t8.getMediProgType(), "Description"));
				    	eligibilityDet.setMediEligEndDt(t8.getMediEligEndDt());
				    	eligibilityDet.setMediEligInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t8.getMediEligInd(), "Description")));
				    	eligibilityDet.setMediEligDeterDt(t8.getMediEligDeterDt());
				    	eligibilityDet.setMediIneligCd(ReferenceTableManager.getValueByColumn(true, "FFMELIGRESULT", t8.getMediIneligCd(), "Description"));
				    	// This CHIP value is stored on the applicant entry, not on the eligibility
				    	// entry.
				    	applicantDet.setChipSbhChipEligInd(ReferenceTableManager.getValueByColumn(true, "FFMELIGRESULT", t8.getChipSbhChipEligInd(), "Description"));
				    	eligibilityDet.setChipEligInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t8.getChipEligInd(), "Description")));
				    	eligibilityDet.setChipEligDeterDt(t8.getChipEligDeterDt());
				    	eligibilityDet.setChipIneligCd(ReferenceTableManager.getValueByColumn(true, "FFMELIGRESULT", t8.getChipIneligCd(), "Description"));
				    	eligibilityDet.setChipMedicaidResIneligCd(ReferenceTableManager.getValueByColumn(true, "FFMELIGRESULT", t8.getChipMedicaidResIneligCd(), "Description"));
				    	eligibilityDet.setChipCitiOrImIneligCd(ReferenceTableManager.getValueByColumn(true, "FFMELIGRESULT", t8.getChipCitiOrImIneligCd(), "Description"));
				    	eligibilityDet.setChipEligStartDt(t8.getChipEligStartDt());
				    	eligibilityDet.setChipEligEndDt(t8.getChipEligEndDt());
				    	eligibilityDet.setNonRefInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t8.getNonRefInd(), "Description")));
				    	eligibilityDet.setNonDeterDate(t8.getNonDeterDate());
				    	eligibilityDet.setNonIneligReasonCd(ReferenceTableManager.getValueByColumn(true, "FFMELIGRESULT", t8.getNonIneligReasonCd(), "Description"));
				    	eligibilityDet.setNonAttestedDisabledInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t8.getNonAttestedDisabledInd(), "Description")));
				    	eligibilityDet.setNonEligStartDt(t8.getNonEligStartDt());
				    	eligibilityDet.setNonEligEndDt(t8.getNonEligEndDt());
				    	eligibilityDet.setEmerEligDeterInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t8.getEmerEligDeterInd(), "Description")));
				    	eligibilityDet.setEmerDeterDate(t8.getEmerDeterDate());
				    	eligibilityDet.setEmerIneligInd(ReferenceTableManager.getValueByColumn(true, "FFMELIGRESULT", t8.getEmerIneligInd(), "Description"));
				    	eligibilityDet.setEmerIncomeIneligCd(ReferenceTableManager.getValueByColumn(true, "FFMELIGRESULT", t8.getEmerIncomeIneligCd(), "Description"));
				    	eligibilityDet.setEmerEligStartDt(t8.getEmerEligStartDt());
				    	eligibilityDet.setEmerEligEndDt(t8.getEmerEligEndDt());
				    	eligibilityDet.setRefMediEligStatusInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t8.getRefMediEligStatusInd(), "Description")));
				    	eligibilityDet.setRefMediDeterDt(t8.getRefMediDeterDt());
				    	eligibilityDet.setRefugeeMediIneligCd(ReferenceTableManager.getValueByColumn(true, "FFMELIGRESULT", t8.getRefugeeMediIneligCd(), "Description"));
				    	eligibilityDet.setRefugeeMediAssistEndDt(t8.getRefugeeMediAssistEndDt());
				    	eligibilityDet.setRefEligStartDt(t8.getRefEligStartDt());
				    	eligibilityDet.setRefEligEndDt(t8.getRefEligEndDt());
				     }
				    	eligList.add(eligibilityDet);
				    }	
				    InCitiImmgEligStgCargo inCitiImmgCargo[] = null;
				    InCitiImmgEligStgCargo inCitiImmgParamCargo = new InCitiImmgEligStgCargo();
				    InCitiImmgEligStgCollection table20Collec=new InCitiImmgEligStgCollection();
				    inCitiImmgParamCargo.setIndvId(indvId);
				    InCitiImmgEligStgCargo t20 = new InCitiImmgEligStgCargo();
				    table20Collec.setCargo(inCitiImmgParamCargo);
				    inCitiImmgCargo = (InCitiImmgEligStgCargo[])table20Collec.select("findForPDFReport");
				    if(inCitiImmgCargo!=null && inCitiImmgCargo.length!=0){
				    	t20 = inCitiImmgCargo[0];
				    	// Only the first row is used, and its citizenship code is translated
				    	// through FFMCITIIMGSTAT.
				    	applicantDet.setSsaCitizenshipInd(ReferenceTableManager.getValueByColumn(true, "FFMCITIIMGSTAT", t20.getSsaCitizenshipInd(), "Description"));
				    }
				    
				    incomeDet.setIncomeFullName(applicantFullName);
				    InCoverageStgCargo inCoverageCargo[] = null;
				    InCoverageStgCargo inCovParamCargo = new InCoverageStgCargo();
				    InCoverageStgCollection table11Collec=new InCoverageStgCollection();
				    inCovParamCargo.setIndvId(indvId);
				    InCoverageStgCargo t10 = new InCoverageStgCargo();
				    table11Collec.setCargo(inCovParamCargo);
				    inCoverageCargo = (InCoverageStgCargo[])table11Collec.select("findForPDFReport");
				    if(inCoverageCargo!=null && inCoverageCargo.length!=0){
				    	t10 = inCoverageCargo[0];
				    	incomeDet.setCovEndDt(t10.getCovEndDt());
				    	incomeDet.setCovStartDt(t10.getCovStartDt());
				    	incomeDet.setCoverageType(t10.getCoverageType());
				    	incomeDet.setIssuerName(t10.getIssuerName());
				    	incomeDet.setPlanName(t10.getPlanName());
				    	incomeDet.setQhpProviderSourceId(t10.getQhpProviderSourceId());
				    	incomeDet.setQhpSelectedId(t10.getQhpSelectedId());
				    	incomeDet.setCsrLevel(t10.getCsrLevel());
				    	incomeDet.setCovLevelSelected(t10.getCovLevelSelected());
				    	
				    	
				    	// Premium amounts of exactly 0 are left unset. Other amounts are converted
				    	// with String.valueOf, so 250.5 shows as "250.5", unlike the income
				    	// amounts below, which are formatted to two decimals.
				    	if(t10.getTotPremiumAmt() != 0.00)
				    	incomeDet.setTotPremiumAmt(String.valueOf(t10.getTotPremiumAmt()));
				    	
				    	if(t10.getAptcAmt() != 0.00)
				    	incomeDet.setAptcAmt(String.valueOf(t10.getAptcAmt()));
				    	
				    	if(t10.getNetPremiumAmt() != 0.00)
				    	incomeDet.setNetPremiumAmt(String.valueOf(t10.getNetPremiumAmt()));
				    	
				    }
				    
				    
				    InIndvRelStgCargo inRelCargo[] = null;
				    InIndvRelStgCargo inRelParamCargo = new InIndvRelStgCargo();
				    InIndvRelStgCollection table13Collec=new InIndvRelStgCollection();
				    inRelParamCargo.setIndvId2(indvId);
				    table13Collec.setCargo(inRelParamCargo);
				    // The member is matched as indvId2, and each returned row's indvId1 is the
				    // related person whose name is looked up.
				    inRelCargo = (InIndvRelStgCargo[])table13Collec.select("findReverseRelationship");
				    if(inRelCargo!=null && inRelCargo.length>0){
				    	
				    	String relationshipFiller1 = " is ";
				    	String relationshipFiller2 = " of ";
				    	
				    	StringBuilder relativeFullName = new StringBuilder();
				    	
				    	String relationshipName = null;
				    	StringBuilder relationshipString = new StringBuilder();
				    	
				    	// The text starts with the member's full name, and each qualifying
				    	// relative appends " is <relationship> of <relative>". With two relatives
				    	// this gives "Lee, Ann is Daughter of Lee, Jo is Sister of Lee, Bo".
				    	// setRelationshipCd is called after each append, so the field ends up
				    	// holding the full accumulated text.
				    	if(StringUtils.isNotEmpty(applicantFullName))
				    		relationshipString.append(applicantFullName);
				    		
				    	InIndvStgCargo relativeCargo=null;
					    InIndvStgCargo relativeDetails[]=null;
					    InIndvStgCollection inIndvStgCollection=new InIndvStgCollection();
				    	
				    	for (InIndvRelStgCargo inIndvRelStgCargo : inRelCargo) {
							
				    		// Rows with a null relationship code or the code "18" are skipped.
				    		if(inIndvRelStgCargo.getRelationshipCd() != null && !inIndvRelStgCargo.getRelationshipCd().equalsIgnoreCase("18"))
				    		{
				    			relationshipName = ReferenceTableManager.getValueByColumn(true, "FFMCHIMESRELATIONSHIP", inIndvRelStgCargo.getRelationshipCd(), "Description");
				    			 
				    			relativeCargo=new InIndvStgCargo();
				    			relativeCargo.setIndvId(inIndvRelStgCargo.getIndvId1());
				    			inIndvStgCollection.setCargo(relativeCargo);
				    			// If no individual row is found, relativeCargo stays the parameter
				    			// cargo, which holds only the id. Its name parts are empty, so
				    			// nothing is appended for that relative.
				    			relativeDetails = (InIndvStgCargo[])inIndvStgCollection.select("findByIndvId");
					
				    			if(relativeDetails != null && relativeDetails.length>0)
					    			relativeCargo = relativeDetails[0];
				    			
				    			// The relative's name has the form "Last, First Middle". With no
				    			// last name it starts with ", ", as in ", Jo".
				    			if(StringUtils.isNotEmpty(relativeCargo.getLastName()))
				    				relativeFullName.append(relativeCargo.getLastName());
					
				    			if(StringUtils.isNotEmpty(relativeCargo.getFirstName()))
				    				relativeFullName.append(", ").append(relativeCargo.getFirstName());
					
				    			if(StringUtils.isNotEmpty(relativeCargo.getMiddleName()))
				    				relativeFullName.append(" ").append(relativeCargo.getMiddleName());
					
				    			// A relative is added only when the relationship code has a
				    			// Description and the relative has at least one name part.
				    			if(relationshipName != null && StringUtils.isNotEmpty(relativeFullName.toString()))
				    			{
				    				relationshipString.append(relationshipFiller1).append(relationshipName).append(relationshipFiller2).append(relativeFullName);
				    				relationDet.setRelationshipCd(relationshipString.toString());
				    			}
				    			
				    			// The builder is emptied after each relative so the next
				    			// relative's name starts fresh.
				    			relativeFullName.delete(0, relativeFullName.toString().length());
				    			
				    		}
				    		
				    	}
				    	relativeFullName = null;
				    	
				    }
				   
				    InOtherInsuranceStgCargo inEmpInsuCargo[] = null;
				    InOtherInsuranceStgCargo inEmpInsParamCargo = new InOtherInsuranceStgCargo();
				    InOtherInsuranceStgCollection table14Collec=new InOtherInsuranceStgCollection();
				    inEmpInsParamCargo.setIndvId(indvId);
				    InOtherInsuranceStgCargo t13 = new InOtherInsuranceStgCargo();
				    table14Collec.setCargo(inEmpInsParamCargo);
				    inEmpInsuCargo = (InOtherInsuranceStgCargo[])table14Collec.select("findForPDFReport");
				    // The other-insurance fields come from the first row only. Its three yes/no
				    // flags go through YESNO and toCamelCase.
				    if(inEmpInsuCargo!=null && inEmpInsuCargo.length!=0){
				    	t13 = inEmpInsuCargo[0];
				    	incomeDet.setOtherEnrollInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t13.getOtherEnrollInd(), "Description")));
				    	incomeDet.setStateEmpBenPlanInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t13.getStateEmpBenPlanInd(), "Description")));
				    	incomeDet.setOtherCov6Ind(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t13.getOtherCov6Ind(), "Description")));
				    	incomeDet.setReasonCovEnded(t13.getReasonCovEnded());
				    	incomeDet.setCovType(t13.getCovType());
				    	incomeDet.setInsuranceName(t13.getInsuranceName());
				    	incomeDet.setPolicyNumber(t13.getPolicyNumber());
				    	
				    }
				    
				    InIndvEmpSpInsuranceCargo inEmpSponCargo[] = null;
				    InIndvEmpSpInsuranceCargo inEmpSponParamCargo = new InIndvEmpSpInsuranceCargo();
				    InIndvEmpSpInsuranceCollection table15Collec=new InIndvEmpSpInsuranceCollection();
				    inEmpSponParamCargo.setIndvId(indvId);
				    InIndvEmpSpInsuranceCargo t14 = new InIndvEmpSpInsuranceCargo();
				    table15Collec.setCargo(inEmpSponParamCargo);
				    inEmpSponCargo = (InIndvEmpSpInsuranceCargo[])table15Collec.select("findForPDFReport");
				    if(inEmpSponCargo!=null && inEmpSponCargo.length!=0){
					    	
				    	// Each employer-sponsored insurance row becomes one entry. When there are
				    	// none, a single empty entry is added, so this list is never empty.
				    	for(int i=0; i<inEmpSponCargo.length; i++){
				    		PDFIncomeEmployerSponsoredInsuranceInfoTO empInsurance = new PDFIncomeEmployerSponsoredInsuranceInfoTO();
				    		t14 = inEmpSponCargo[i];
				    		empInsurance.setEmployerNm(t14.getEmployerNm());
				    		empInsurance.setCovOfferedJobInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t14.getCovOfferedJobInd(), "Description")));
				    		empInsurance.setEmployeeStatus(t14.getEmployeeStatus());
				    		empInsurance.setEsiCovEndDt(t14.getEsiCovEndDt());
				    		empInsurance.setEsiCovStartDt(t14.getEsiCovStartDt());
				    		
				    		empSponInsList.add(empInsurance);
				    	}
				    }
				    else
				    {
				    	PDFIncomeEmployerSponsoredInsuranceInfoTO empInsurance = new PDFIncomeEmployerSponsoredInsuranceInfoTO();
				    	empSponInsList.add(empInsurance);			    	
				    }
				   
				    VAccTfrIncomeReportCargo inIncomeCargo[] = null;
				    VAccTfrIncomeReportCargo inIncomeParamCargo = new VAccTfrIncomeReportCargo();
				    VAccTfrIncomeReportCollection table10Collec=new VAccTfrIncomeReportCollection();
				    inIncomeParamCargo.setT1IndvId(indvId);
				    VAccTfrIncomeReportCargo t9 = new VAccTfrIncomeReportCargo();
				    table10Collec.setCargo(inIncomeParamCargo);
				    // Only the T1 individual id is set on the parameter, so the rows are selected
				    // by the member's id.
				    inIncomeCargo = (VAccTfrIncomeReportCargo[])table10Collec.select("findByIndvIdAppId");
				    if(inIncomeCargo!=null && inIncomeCargo.length!=0){
				    	for(int i=0; i<inIncomeCargo.length; i++){
				    	PDFIncomeSubtypeDetailsTO incSubtype = new PDFIncomeSubtypeDetailsTO();
				    	t9 = inIncomeCargo[i];
				    	
				    	// A null element in the result still adds an empty subtype entry, which
				    	// keeps one entry per returned row.
				    	if(null != t9)
						{
				    	incSubtype.setEmployerAddrStreet1(t9.getEmployerAddrStreet1());
				    	incSubtype.setEmployerAddrStreet2(t9.getEmployerAddrStreet2());
				    	incSubtype.setEmployerCity(t9.getEmployerCity());
				    	incSubtype.setEmployerStateCd(ReferenceTableManager.getValueByColumn(true, "STATE", t9.getEmployerStateCd(), "Description"));
				    	incSubtype.setEmployerZip(t9.getEmployerZip());
				    	incSubtype.setTerminationDt(t9.getTerminationDt());
				    	incSubtype.setIncomeDate(t9.getPayPeriodEndDt());
				    	incSubtype.setIncomeType(t9.getIncomeType());
				    	
				    	// The amount is formatted to two decimals, so 1234.5 becomes "1234.50".
				    	incSubtype.setIncomeTypeAmount(String.format("%.2f", Double.valueOf(t9.getIncomeTypeAmount()))); 
				    	
				    	incSubtype.setIncomeFrequency(t9.getIncomeFrequency());
				    	incSubtype.setUnemploymentEndDt(t9.getUnemploymentEndDt());
				    	incSubtype.setEmployerName(t9.getMmIncEmployerName());
				    	
				    	// An employer id, days, hours or total-hours value of zero is left unset,
				    	// so the report shows a blank instead of "0".
				    	if(t9.getMmIncEmployerId() != 0)
				    	incSubtype.setEmployerId(String.valueOf(t9.getMmIncEmployerId()));
				    	
				    	incSubtype.setTypeOfWork(t9.getTypeOfWork());
				    	incSubtype.setUnemploymentSource(t9.getUnemploymentSource());
				    	
				    	if(t9.getDaysPerWeekPaid() != 0)
				    	incSubtype.setDaysPerWeekPaid(String.valueOf(t9.getDaysPerWeekPaid()));
				    	
				    	if(t9.getHoursPerWeekPaid() != 0)
				    	incSubtype.setHoursPerWeekPaid(String.valueOf(t9.getHoursPerWeekPaid()));
				    	
				    	if(t9.getTotHoursWorked() != 0)
				    	incSubtype.setTotHoursWorked(String.valueOf(t9.getTotHoursWorked()));
				    	
				    	// This amount is formatted to two decimals only when it is not zero; a
				    	// zero leaves it blank.
				    	if(t9.getDsIncomeAmt() != 0.00)
				    	incSubtype.setDsIncomeAmt(String.format("%.2f", t9.getDsIncomeAmt()));
				    	
				    	incSubtypeList.add(incSubtype);
						}
						else
						{
							incSubtypeList.add(incSubtype);	
						}
				    	}
				    }
				    else
				    {
				    	// With no income rows, one empty entry is added, so the subtype list
				    	// always has at least one element.
				    	PDFIncomeSubtypeDetailsTO incSubtype = new PDFIncomeSubtypeDetailsTO();
				    	incSubtypeList.add(incSubtype);	
				    }
				    
				    InHhMnthlyIncomeStgCargo inHHCargo[] = null;
				    InHhMnthlyIncomeStgCargo inHHParamCargo = new InHhMnthlyIncomeStgCargo();
				    InHhMnthlyIncomeStgCollection table16Collec=new InHhMnthlyIncomeStgCollection();
				    inHHParamCargo.setIndvId(indvId);
				    inHHParamCargo.setApplicationId(applicationId);
				    InHhMnthlyIncomeStgCargo t15 = new InHhMnthlyIncomeStgCargo();
				    table16Collec.setCargo(inHHParamCargo);
				    inHHCargo = (InHhMnthlyIncomeStgCargo[])table16Collec.select("findForPDFReport");
				    if(inHHCargo!=null && inHHCargo.length!=0){
				    	
				    	for(int i=0; i<inHHCargo.length; i++){
					    	PDFIncomeDeductionDetailsTO incDeduction = new PDFIncomeDeductionDetailsTO();
					    	
				    	t15 = inHHCargo[i];
				    	
				    		incDeduction.setDeductionCatCd(t15.getDeductionCatCd());
				    		
				    		// The amount is set only when the category code is non-blank, so a row
				    		// without a category shows no amount even if one is stored. The
				    		// frequency and text are always copied.
				    		if(t15.getDeductionCatCd() != null && !t15.getDeductionCatCd().trim().equalsIgnoreCase("")){
				    		incDeduction.setDeductionAmt(String.valueOf(t15.getDeductionAmt()));
				    		}
				    		incDeduction.setDeductionFreq(t15.getDeductionFreq());
				    		incDeduction.setDeductionCatTxt(t15.getDeductionCatTxt());
				    	
				    	incDedList.add(incDeduction);			    	
				    	}
				    }else
				    {
				    	// With no deduction rows, one empty entry is added, so the deduction list
				    	// always has at least one element.
				    	PDFIncomeDeductionDetailsTO incDeduction = new PDFIncomeDeductionDetailsTO();
				    	incDedList.add(incDeduction);
				    }
				    
				    
				    InSsaverfStgCargo inSsaCargo[] = null;
				    InSsaverfStgCargo inSsaParamCargo = new InSsaverfStgCargo();
				    InSsaverfStgCollection table17Collec=new InSsaverfStgCollection();
				    inSsaParamCargo.setIndvId(indvId);
				    InSsaverfStgCargo t16 = new InSsaverfStgCargo();
				    table17Collec.setCargo(inSsaParamCargo);
				    inSsaCargo = (InSsaverfStgCargo[])table17Collec.select("findForPDFReport");
				    if(inSsaCargo!=null && inSsaCargo.length!=0){
				    	t16 = inSsaCargo[0];
				    	// Both flags come from the first SSA verification row and go through YESNO
				    	// and toCamelCase.
				    	applicantDet.setIncarcerationInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t16.getIncarcerationInd(), "Description")));
				    	applicantDet.setPrsnLivingInd(toCamelCase(ReferenceTableManager.getValueByColumn(true, "YESNO", t16.getPrsnLivingInd(), "Description")));
				    }
				    
				    VAccTfrVrfReportCargo inVlpCargo[] = null;
				    VAccTfrVrfReportCargo inVlpParamCargo = new VAccTfrVrfReportCargo();
				    VAccTfrVrfReportCollection table23Collec=new VAccTfrVrfReportCollection();
				    inVlpParamCargo.setIndvId(indvId);
				    // One parameter cargo, keyed by member, appId and transferId, serves three
				    // selects on this collection: one for the verification id, one for the status,
				    // and one for the full list.
				    inVlpParamCargo.setApplicationId(appId);
				    inVlpParamCargo.setTransferId(transferId);
				    VAccTfrVrfReportCargo t22 = new VAccTfrVrfReportCargo();
				    table23Collec.setCargo(inVlpParamCargo);
				    inVlpCargo = (VAccTfrVrfReportCargo[])table23Collec.select("findForVrfId");
				    if(inVlpCargo!=null && inVlpCargo.length!=0){
				    	
				    	t22 = inVlpCargo[0];
				    	applicantDet.setVrfId(t22.getVrfId());
				    	applicantDet.setVlpInd(ReferenceTableManager.getValueByColumn(true, "FFMELIGIMMSTATUS", t22.getVlpInd(), "Description")); 	
				    	
				    }
				    
				    VAccTfrVrfReportCargo t221 = new VAccTfrVrfReportCargo();
				    VAccTfrVrfReportCargo inVlpCargo1[] = null;
				    // This second select reuses the collection and the cargo set above. Only the
				    // first row is used, and it sets the applicant's verification status.
				    inVlpCargo1 = (VAccTfrVrfReportCargo[])table23Collec.select("findForVrfType");
				    if(inVlpCargo1!=null && inVlpCargo1.length!=0){
				    	
				    	t221 = inVlpCargo1[0];
				    	applicantDet.setVrfStatusCd(ReferenceTableManager.getValueByColumn(true, "FFMCITIIMGSTAT", t221.getVrfStatusInd(), "Description")); 	
				    	
				    }
				    
				    new VAccTfrVrfReportCargo();
				    VAccTfrVrfReportCargo inVerificationCargo[] = null;
				    inVerificationCargo = (VAccTfrVrfReportCargo[])table23Collec.select("findVrfTypes");
				    // Each verification row becomes one entry, with both codes translated through
				    // reference tables. When there are no rows, the applicant's verification list
				    // is never set.
				    if(inVerificationCargo!=null && inVerificationCargo.length!=0){
				    	List<PDFVerificationTO> verificationList = new ArrayList<PDFVerificationTO>();
				    	for(int i=0;i<inVerificationCargo.length; i++){
				    		t221 = inVerificationCargo[i];
				    		PDFVerificationTO pdfVerificationTO = new PDFVerificationTO();
				    		pdfVerificationTO.setVrfDate(t221.getVrfDt());
				    		pdfVerificationTO.setVrfSource(t221.getVrfSource());
				    		pdfVerificationTO.setVrfVerifiedInd(ReferenceTableManager.getValueByColumn(true, "FFMCITIIMGSTAT", t221.getVrfCd(), "Description"));
				    		pdfVerificationTO.setVrfStatus(ReferenceTableManager.getValueByColumn(true, "FFEVERIFICATIONCODE", t221.getVrfStatusCd(), "Description"));				    	
				    		pdfVerificationTO.setVrfType(t221.getVrfDesc());
				    		verificationList.add(pdfVerificationTO);
				    	}
				    	applicantDet.setVerificationList(verificationList);
				    }
				     
	
				    // The member's entries are assembled here. The income entry receives its three
				    // sub-lists, each of which holds at least one element.
				    applicantDet.setIdentificationNo(identificationNo);
				    
				    applicantDetList.add(applicantDet);
				    incomeDet.setIncomeDeduction(incDedList);
				    incomeDet.setIncomeSubtype(incSubtypeList);
				    incomeDet.setEmpSponInsurance(empSponInsList);
				    incomeDetList.add(incomeDet);
				    taxInfoList.add(taxInfoDet);
				    relationshipDetList.add(relationDet);
			    }
			    }			    
			    // The header receives all the collected lists only after every member has been
			    // processed.
			    tempTO.setAddressDetails(addressDetList);
			    tempTO.setPhoneDetails(phoneDetList);
			    tempTO.setIncomeDetails(incomeDetList);
			    tempTO.setApplicantDetails(applicantDetList);
			    tempTO.setEligibilityDetails(eligList);
			    tempTO.setTaxInformation(taxInfoList);
			    tempTO.setRelationshipDetails(relationshipDetList);
			    cargoList.add(tempTO);
			    }
				
			}catch(Exception e){
				// The exception is logged at level 4 and rethrown unchanged.
				logger.log("exception", 4, e);
				throw e;
			}

    	return cargoList;
    }    
}
