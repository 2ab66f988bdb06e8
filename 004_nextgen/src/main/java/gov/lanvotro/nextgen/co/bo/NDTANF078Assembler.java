/*
 * Builds the job referral correspondence for notice T-NDTANF078 from one case and one individual,
 * with free-form notes, then returns it wrapped in a ChimesCorrespondence. getChimesCorrespondence
 * reads the case number and individual id from the request, then calls a chain of private setters
 * that each query coDAOServices or reference tables and write fields onto one shared
 * JobReferralFormTANF. Some setters read fields that earlier ones wrote, so the call order
 * matters. Each setter catches its own exceptions and logs them, so one failed lookup leaves only
 * its fields unset and the rest of the form is still filled.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.JobReferralFormTANF;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnXrefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Fills the NDTANF078 form for one request; the setters share no instance state and pass
 * everything through the JobReferralFormTANF argument.
 */
public class NDTANF078Assembler extends DCAssembler implements CoBaseAssembler {  
	
	
    /**
     * Creates Chimes correspondence for NDTANF078 and sets the job referral fields with data from db.
     * 
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence co)
            throws CoException {
        // The correspondence object is always returned, and any exception inside the main try
        // still attaches whatever NoticeData was built.
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        
        // The metadata carries the fixed template id for this notice.
        MetaData metaData = CONoticeUtility.getMetaData(co,"T-NDTANF078");
        chimesCorrespondence.setMetaData(metaData);
        
        // This parse runs before the try block, so a non-numeric case number throws to the caller
        // instead of being logged.
        long caseNumber = Long.parseLong(co.getCaseAppNumber());
        //parse the indv id:
        long indvId = 0;
        // A null or blank misc parameter leaves indvId at 0, and every per-individual lookup below
        // then runs with id 0.
        if (  null != co.getMiscParameters() && ! co.getMiscParameters().trim().isEmpty()) {
          indvId = Long.parseLong(co.getMiscParameters());
        }
        
        
        // One NoticeData and one JobReferralFormTANF are shared by all the steps below and are
        // linked together only near the end.
        NoticeData noticeData = new NoticeData();

        JobReferralFormTANF jobReferralFormTANF = new JobReferralFormTANF();
       
        // Set Free Form Field
        try{
       	
        	Object[] vCoManualDataValuesCargoArr = null;
        	// Manual data values for this request sequence feed the free-form notes table.
        	vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(co.getCoReqSeq());
        	VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
        	// A single TextTable collects the notes from every manual entry, so several
        	// "CaseNotesText" rows become several text lines in one table.
        	TextTable textTable = new TextTable();
        	if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
        		vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
        		for (int i = 0; i < vCoManualDataValuesCargoArr.length; i++) {       			
        			vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[i];
        			getManualData(noticeData,vCoManualDataValuesCargo,textTable,jobReferralFormTANF);
        		}
        	}
        	
          //Set CaseNumber
         jobReferralFormTANF.setRfCaseNum(String.valueOf(caseNumber));
         
         //Set Individual Details
         setIndvDetails(indvId, jobReferralFormTANF);
         
         //Set Address
         setAddress(caseNumber, jobReferralFormTANF);
         
         // Remaining months do not depend on other form fields, so this call can run at any point
         // in the sequence.
         setRemainingTANFMonths(indvId, jobReferralFormTANF);
         
         // This must run before setPAPDetails, which reads the referral-for value that this method
         // sets.
         setClientExemptStatus(caseNumber, indvId, jobReferralFormTANF);
         
         // PAP eligibility is shown only when the referral-for value set just above is "JOBS".
         setPAPDetails(indvId, caseNumber, jobReferralFormTANF);
         
         // Sets the new-application flag, the application date and the application status from the
         // case record.
         setNewApp(caseNumber, jobReferralFormTANF);
         
         
         //Sanction and penalty conditions
         setSanctionDetails(indvId, caseNumber, jobReferralFormTANF);
         
         // The condition defaults to "N" and becomes "Y" only when the first good-cause employment
         // plan has proof of performance 'Y'.
         jobReferralFormTANF.setRfCondPartCodeDI("N");
         //Proof of performance flag from the employment plan
         WcEmpPlanCargo[] tanfGoodCause = coDAOServices.getTANFGoodCause(indvId);
       	 // Only the first returned plan is checked; a null or empty result leaves the default "N".
       	 if (null != tanfGoodCause && tanfGoodCause.length > 0  && null != tanfGoodCause[0] 
       	                            	 && tanfGoodCause[0].getPop() == 'Y') {
         jobReferralFormTANF.setRfCondPartCodeDI("Y");
       	 }
       	 
       	 // Must follow both setSanctionDetails and the flag above, because it reads the
       	 // RfCondPartCodeDI and RfCondTenDayPop values they set.
       	 setReferralForPOP(jobReferralFormTANF);
       	 
       	 //Set Case Telephone Number
       	 DcPhnXrefCargo[] dcPhnXrefcargo = coDAOServices.getFromPHXref(Long.parseLong(co.getCaseAppNumber()));
       	 // The last cross-reference entry supplies the phone sequence number; phxrefsize is 0 when
       	 // the array is null, which the guard below handles.
       	 int phxrefsize = null != dcPhnXrefcargo ? dcPhnXrefcargo.length : 0;
		 if (null != dcPhnXrefcargo && dcPhnXrefcargo.length > 0 && null != dcPhnXrefcargo[phxrefsize-1]) {
			 
       	 // When a number is found it replaces the telephone that setAddress copied from the
       	 // address record.
       	 DcPhnDetailsCargo[] exist = coDAOServices.getByPhnSeqNum(String.valueOf(dcPhnXrefcargo[phxrefsize-1].getPhnSeqNum()));
        	
       		// Only the first phone detail row is formatted and used.
       		if (null != exist && exist.length  > 0  && null != exist[0]) {
        		jobReferralFormTANF.setRfCaseTelNum(CONoticeUtility.formatPhoneNo(exist[0].getPhnNum()));                    		           		
       		}
       	 }
       		
        //set ageOfYoungestChild
		 DcIndvCargo[] dcIndvIdsCargos = null;
		 // Stays null when no case member has a date of birth, and that null is written to the
		 // form.
		 String youngestChildAge = null;
		 // Collects the ids of every individual on the case so their birth dates can be compared
		 // in one lookup.
		 DcCaseIndividualCargo[] dcCaseInvdvCargo = coDAOServices.getDcCaseIndividualDetails(caseNumber);
		 if(null != dcCaseInvdvCargo  && dcCaseInvdvCargo.length > 0){
			 long[] indvIdsArray = new long[dcCaseInvdvCargo.length];		        
		      for (int j = 0; j < dcCaseInvdvCargo.length; j++) {
		         indvIdsArray[j] = dcCaseInvdvCargo[j].getIndvId();
		      }
		      dcIndvIdsCargos = coDAOServices.getIndividualDetails(indvIdsArray);
		      if(null != dcIndvIdsCargos){
		    	  
		            // The age comes from the latest birth date among all returned individuals, not
		            // only those marked as children.
		            youngestChildAge = findYoungestChildAge(dcIndvIdsCargos);
		         }
		      // This set runs only when the case has individuals, so otherwise the field is never
		      // written.
		      jobReferralFormTANF.setRfYoungestChildAge(youngestChildAge);
        } 
     
         //Hardcoded SSP link
        jobReferralFormTANF.setRfSSPLink("https://dhsbenefits.dhs.nd.gov/");
             
        
         // The form is attached only after every step has run; if an exception reaches the catch,
         // the NoticeData set there has no job referral form.
         noticeData.setJobReferralFormTANF(jobReferralFormTANF);
         
        
        chimesCorrespondence.setNoticeData(noticeData); 
                 
       }catch (Exception ex) {
		      // Failures are logged and not rethrown, so the caller always gets a correspondence,
		      // possibly with partly filled notice data.
		      chimesCorrespondence.setNoticeData(noticeData); 
		      CoDebugger.debugException(ex.getMessage(), ex);
		      
		    }
        return chimesCorrespondence;
    }
    
    /**
     * Chooses the proof-of-performance label: "Yes" when RfCondPartCodeDI is "Y", "No" when
     * RfCondTenDayPop is "N", otherwise "Yes". For example, with no good-cause plan (part code
     * "N") and an active sanction (ten-day "Y"), the result is "Yes".
     */
    private void setReferralForPOP(JobReferralFormTANF jobReferralFormTANF) {
        CoDebugger
         .debugMessage("NDTANF078Assembler.setReferralForPOP --> Setting Referral for Proof of Performance field");
      
      if ("Y".equalsIgnoreCase(jobReferralFormTANF.getRfCondPartCodeDI())) {
       jobReferralFormTANF.setRfPOP("Yes");
      } else if ("N".equalsIgnoreCase(jobReferralFormTANF.getRfCondTenDayPop())) {
       jobReferralFormTANF.setRfPOP("No");
      } else {
       jobReferralFormTANF.setRfPOP("Yes");
     }
       
}
	/**
	 * Fills exemption, transfer, referral type, referral date, worker name and agency contact
	 * fields from the first referral record for the case and individual. If no record exists, only
	 * the "Y" defaults are set.
	 */
	private void setClientExemptStatus(long caseNumber, long indvId, JobReferralFormTANF jobReferralFormTANF) {
        CoDebugger.debugMessage("NDTANF078Assembler.setClientExemptStatus -->Setting Client Exempt Status ");
		jobReferralFormTANF.setRfIsClientExempt("Y");
		jobReferralFormTANF.setRfTransfer("Y");
		// Referral dates are shown as month/day/four-digit year.
		DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		
		String userName = "";
		
    	try {
    		// Only element 0 of the result is used for every field below.
    		DcWorcReferralCargo[] dcWorcReferralCargo = coDAOServices.findByIndvIdCaseNumAndReferredToCd(caseNumber, indvId);
    		if(dcWorcReferralCargo != null && dcWorcReferralCargo.length>0){
            	
            	CoDebugger.debugMessage("NDTANF078Assembler.setClientExemptStatus -->getReferredToCd: "+ dcWorcReferralCargo[0].getReferredToCd() +" isClientExempt: "+ dcWorcReferralCargo[0].getVolunteer() + "getTransferSW: "+ dcWorcReferralCargo[0].getTransferSw());
            	
            	// The transfer switch is a char compared with 'Y'; any other value keeps the "Y"
            	// default set above.
            	if('Y' == dcWorcReferralCargo[0].getTransferSw()){
            		jobReferralFormTANF.setRfTransfer("Y");
            	}          	
            	
            	// "Y" or "N" replaces the default; any other volunteer value keeps "Y".
            	if("Y".equalsIgnoreCase(dcWorcReferralCargo[0].getVolunteer())){
            		jobReferralFormTANF.setRfIsClientExempt("Y");
            	}
            	else if("N".equalsIgnoreCase(dcWorcReferralCargo[0].getVolunteer())){
            			
            			jobReferralFormTANF.setRfIsClientExempt("N");
            	}
            	// Only "NEW" and "WORC" map to a label; any other code leaves the referral-for
            	// field unset, which later makes setPAPDetails report not eligible.
            	String referralFor = dcWorcReferralCargo[0].getReferredToCd();
            	if("NEW".equalsIgnoreCase(referralFor)){
            		jobReferralFormTANF.setRfReferralFor("Tribal NEW");
            	}
            	else if("WORC".equalsIgnoreCase(referralFor)){
            		jobReferralFormTANF.setRfReferralFor("JOBS");
            	}
            	Timestamp referralDt = dcWorcReferralCargo[0].getReferredDt();
            	if(null != referralDt)
            	{
            		jobReferralFormTANF.setRfReferralDt(formatter.format(referralDt).toString());
            	}
            	// The worker name comes from the employee who created the referral, formatted from
            	// first, middle, last and suffix parts.
            	String userID = dcWorcReferralCargo[0].getCreateUserId();
            	if(userID != null){
            		  MoEmployeesCargo moEmpCaargo = new MoEmployeesCargo();
                      moEmpCaargo = coDAOServices.getUserName(userID);
                      if(moEmpCaargo != null){
                    	  // A naming failure is caught here so the agency fields below are still
                    	  // filled.
                    	  try {
                    	  userName = String.valueOf(COFormsUtility.getFormattedName(
                    			  moEmpCaargo.getFirstName(),
                                  moEmpCaargo.getMidName(),
                                  moEmpCaargo.getLastName()		            			 
                                  ,moEmpCaargo.getSufxName()));
                    	  if(userName != null){
                    		  jobReferralFormTANF.setRfWorkerName(userName);
                    	  }
                    	  } catch (CoException e) {
                    		  CoDebugger.debugException(e.getMessage(), e);
                    	  }
                      	}
                }
    
                // Agency description, phone, toll-free number and address all come from the
                // PARTICIPATIONPROGRAM reference table, keyed by the agency code.
                String agencyCode = dcWorcReferralCargo[0].getAgencyCd();
                if(agencyCode != null){
                
                
                String AgencyName = FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM", agencyCode ,"DESCRIPTION");
                if(AgencyName != null){
                	jobReferralFormTANF.setRfAgencyName(AgencyName);
                }
                String phoneNum = FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM", agencyCode ,"PHONENUMBER");
                if(phoneNum != null){
                	jobReferralFormTANF.setRfAgencyPhoneNumber(phoneNum);
                }
                String tollfreeNum = null;
                tollfreeNum =  FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM", agencyCode ,"TOLLFREENUMBER");
                // An empty or missing toll-free number sets "No" and leaves the toll-free number
                // field unset.
                if(tollfreeNum != null && !"".equalsIgnoreCase(tollfreeNum)){
                	jobReferralFormTANF.setRfIsAgencyTollFree("Yes");
                	jobReferralFormTANF.setRfAgencyTollFree(tollfreeNum);
                }
                else{
                	jobReferralFormTANF.setRfIsAgencyTollFree("No");
                }
				String address = FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM", agencyCode,
						"ADDRESS");
				if (address != null) {
					// The stored address is split into street lines and a city/state/zip part;
					// both street lines go into the single AddressLine1 field, separated by a line
					// break.
					HashMap<String, String> addressMap = ParseAddress(address);
					StringBuilder addressLine = new StringBuilder("");
					String agencyAddressLine1 = addressMap.get("AgencyAddressLine1");
					if (agencyAddressLine1 != null) {
						addressLine.append(agencyAddressLine1);
					}
					String agencyAddressLine2 = addressMap.get("AgencyAddressLine2");
					if (agencyAddressLine2 != null) {
						addressLine.append(System.lineSeparator() + agencyAddressLine2);
					}
					jobReferralFormTANF.setRfAgencyAddressLine1(addressLine.toString());
					String agencyCity = addressMap.get("AgencyCity");
					if (agencyCity != null) {
						// The city from ParseAddress ends with a comma and is trimmed before use.
						jobReferralFormTANF.setRfAgencyCity(agencyCity.trim());
					}
					String agencyState = addressMap.get("AgencyState");
					if (agencyState != null) {
						jobReferralFormTANF.setRfAgencyState(agencyState);
					}
					String agencyZip = addressMap.get("AgencyZip");
					if (agencyZip != null) {
						jobReferralFormTANF.setRfAgencyZip(agencyZip);
					}
				}
    		}	
            }
    	}
    			catch (Exception e) {
    		CoDebugger.debugException("NDTANF078Assembler.setClientExemptStatus--> Exception while Client Exempt Status" + e.getMessage(), e);
    	}	
	}
	
    /**
     * Splits a slash-separated agency address into street lines, city, state and zip. Element 0 is
     * skipped, elements 1 and 2 are street lines, and the last used element is "city state zip".
     * Example: "A/12 Elm Ave/Twin Falls, ND 50000" gives line1 "12 Elm Ave", zip "50000", state
     * "ND" and city "Twin Falls,".
     */
    private HashMap<String, String> ParseAddress(String address){
        	HashMap<String, String> addressMap = new HashMap<String, String>();
        	String[] addressArr = address.split("\\/");
        	String agencyAddressLine1 = null;
        	String agencyAddressLine2 = null;
        	String agencyCity = null;
        	String agencyState = null;
        	String agencyZip = null;
        	String[] cityStateZipArr = null;
        	String cityStateZip=null;
        	int citylen=0;
        	int cityStateZipLen=0;
        	int addressLen = 0;
        	// With fewer than three parts no street line or city/state/zip is read, so the map
        	// holds null lines and empty city, state and zip.
        	if(addressArr!= null){
        		addressLen = addressArr.length;
        		agencyAddressLine1 = null;
        		agencyAddressLine2 = null;
        		agencyCity = "";
        		agencyState = "";
        		agencyZip = "";
        		
        		// Exactly three parts means there is no second street line; four or more parts use
        		// element 3 for city/state/zip and ignore any later parts.
        		if(addressLen == 3)
        		{
        			agencyAddressLine1= addressArr[1];
        			cityStateZip= addressArr[2];
        			
        		}
        		else if(addressLen > 3){
        			agencyAddressLine1= addressArr[1];
        			agencyAddressLine2= addressArr[2];
        			cityStateZip= addressArr[3];
        		}
        		
        		 if(cityStateZip != null){
        			 // The city/state/zip text is split on single spaces; the last token is always
        			 // taken as the zip.
        			 cityStateZipArr = cityStateZip.split(" ");
        			 if(cityStateZipArr != null){
        				 cityStateZipLen = cityStateZipArr.length;
        				 if(cityStateZipLen > 0){
        					 agencyZip = cityStateZipArr[cityStateZipLen-1];
        					 // When the next-to-last token, with commas removed, is "ND", it
        					 // becomes the state and the city ends one token earlier. Otherwise
        					 // the state defaults to "ND" and the city includes that token, so
        					 // "Twin Falls 50000" gives city "Twin Falls,".
        					 if(cityStateZipArr[cityStateZipLen-2] != null && "ND".equalsIgnoreCase(cityStateZipArr[cityStateZipLen-2].replaceAll(",", ""))){
        					 agencyState = cityStateZipArr[cityStateZipLen-2].replaceAll(",", "");
        					 citylen = cityStateZipLen-3;
        					 }
        					 else{
            					 agencyState = "ND";
            					 citylen = cityStateZipLen-2;
        					 }
        					 // Joins tokens 0 to citylen with spaces; in the example, citylen is
        					 // 1, which gives "Twin Falls,".
        					 for(int i=0; i<=citylen; i++){
        						 if(i == 0){
        							 agencyCity = agencyCity+cityStateZipArr[i];
        						 }
        						 else{
        							 agencyCity = agencyCity+" "+cityStateZipArr[i];
        						 }
        					 }
        					 // Commas and periods are removed from the city, then one trailing
        					 // comma is added for display before the state.
        					 agencyCity = agencyCity.replace(",", "");
        					 agencyCity = agencyCity.replace(".", "");
        					 agencyCity = agencyCity.concat(",");
        				 }
        				 
        			 }
        		 }
        		
        		addressMap.put("AgencyAddressLine1", agencyAddressLine1);
        		addressMap.put("AgencyAddressLine2", agencyAddressLine2);
        		addressMap.put("AgencyCity", agencyCity);
        		addressMap.put("AgencyState", agencyState);
        		addressMap.put("AgencyZip", agencyZip);
        	
        		
        		
        	}
        	return addressMap;
        }
    
	/**
	 * Fills name, masked SSN, sex and date of birth from the first individual record for the given
	 * id.
	 */
	private void setIndvDetails(long indvId, JobReferralFormTANF jobReferralFormTANF) {
        CoDebugger.debugMessage("NDTANF078Assembler.setIndvDetails-->Setting Name, SSN, Sex, DOB");
        try{
            DcIndvCargo[] cargo = coDAOServices.getDcIndvByIndvID(indvId);
            if(cargo != null && cargo.length>0){
            	// The masked SSN keeps the characters from index 5 of the number's decimal text,
            	// so a nine-digit value shows only its last four digits after "XXX-XX-".
            	jobReferralFormTANF.setRfCaseFullName(String.valueOf(COFormsUtility.getFormattedName(cargo[0])));
            	//set Masked SSN:
            	jobReferralFormTANF.setRfSSN("XXX-XX-"+Long.toString(cargo[0].getSsn()).substring(5));
            	// The gender code is converted to a String for the reference-table lookup in
            	// getGender.
            	jobReferralFormTANF.setRfSex(getGender(cargo[0].getGenderCd()+""));
            	jobReferralFormTANF.setRfDOB(cargo[0].getDob());
            }
        }catch (Exception e) {
        	CoDebugger.debugException("NDTANF078Assembler.setProviderStatus--> Exception while populationg Provider Status" + e.getMessage(), e);
        }
	}

	/**
	 * Uses only the first address record for the case; the street text is built from the three
	 * address lines, each followed by a space when present.
	 */
	private void setAddress(long caseNumber, JobReferralFormTANF jobReferralFormTANF) {
        CoDebugger.debugMessage("NDTANF078Assembler.setAddress --> setting Address");
        try{
            DcCaseAddressesCargo[] addressesCargos  = coDAOServices.getAddressForCase(caseNumber);
            String address = "";
            if(addressesCargos != null && addressesCargos.length>0){
          	 	address += (addressesCargos[0].getAddrLine()!= null ? (addressesCargos[0].getAddrLine()+" ") : "");
          	 	address += (addressesCargos[0].getAddrLine1()!= null ? (addressesCargos[0].getAddrLine1()+" ") : "");
          	 	address += (addressesCargos[0].getAddrLine2()!= null ? (addressesCargos[0].getAddrLine2()+" ") : "");
            	jobReferralFormTANF.setRfCaseAddress(address);  
            	jobReferralFormTANF.setRfCity(addressesCargos[0].getAddrCity());
            	jobReferralFormTANF.setRfState(getState(addressesCargos[0].getAddrStateCd()));
            	// This telephone may be replaced later in getChimesCorrespondence by the phone
            	// cross-reference lookup.
            	jobReferralFormTANF.setRfCaseTelNum(addressesCargos[0].getPhoneNum());
            	// Uses the zip field named Zip4 when it is non-empty, otherwise the Zip5 field.
            	if((addressesCargos[0].getAddrZip4()!= null && addressesCargos[0].getAddrZip4().length() > 0))
            	{
            		jobReferralFormTANF.setRfZipCode(addressesCargos[0].getAddrZip4());
            	}
            	else{
            		jobReferralFormTANF.setRfZipCode(addressesCargos[0].getAddrZip5());
            	}
            }
        }catch (Exception e) {
        	CoDebugger.debugException("NDTANF078Assembler.setAddress--> Exception while populationg Address" + e.getMessage(), e);
        }
	}

	/**
	 * Sets the sanction conditions from the first non-cooperation record and then fills the
	 * penalty fields. The "N" defaults stay when no record exists or the lookup fails.
	 */
	private void setSanctionDetails(long indvId, long caseNum, JobReferralFormTANF jobReferralFormTANF) {
    CoDebugger.debugMessage("NDTANF078Assembler.setWcSanctionDetails --> "
      + "Setting Sanction Status and Conditions");
    
    
    	jobReferralFormTANF.setRfCondActiveSanc("N");
	    jobReferralFormTANF.setRfCondHoldInelig("N");
	    jobReferralFormTANF.setRfCondTenDayPop("N");
    
    
    // The lookup takes a cargo used as a filter, holding only the case number and individual id.
    DcIndvNonCooperationCargo nonCooperationHistCargo = new DcIndvNonCooperationCargo();
    nonCooperationHistCargo.setCaseNum(caseNum);
    nonCooperationHistCargo.setIndvId(indvId);
    String sanctionStatus = null;
    // Stays 0 when no sanction record is found, and the penalty lookup still runs with that 0.
    long nonCoopSeqNum = 0L;
    try{
     DcIndvNonCooperationCargo[] dcIndvnonCooperationCargo = coDAOServices.getNDTANF078Sanctions(nonCooperationHistCargo);
     if (dcIndvnonCooperationCargo != null && dcIndvnonCooperationCargo.length > 0) {
     
      sanctionStatus = dcIndvnonCooperationCargo[0].getSanDisStatusCd();
      nonCoopSeqNum  = dcIndvnonCooperationCargo[0].getNonCoopSeqNum();
      // Status "AC" sets both the ten-day proof-of-performance and active-sanction conditions;
      // "HA" sets only hold-ineligible; any other status keeps all three at "N".
      if ("AC".equalsIgnoreCase(sanctionStatus)) {
       jobReferralFormTANF.setRfCondTenDayPop("Y");
       jobReferralFormTANF.setRfCondActiveSanc("Y");
      } else if ("HA".equalsIgnoreCase(sanctionStatus)) {
       jobReferralFormTANF.setRfCondHoldInelig("Y");
      }
     }
     // Runs inside the same try block, so an exception in the sanction lookup skips the penalty
     // defaults as well.
     setPenaltyDetails(caseNum, indvId, jobReferralFormTANF, nonCoopSeqNum);
    }catch(Exception e){
    	CoDebugger.debugException("NDTANF078Assembler.setWcSanctionDetails--> Exception while populationg WcSanctionDetails" + e.getMessage(), e);
    }
 }

  
	/**
	 * Sets the new-application flag, application date and status from the first case record.
	 */
	private void setNewApp(long caseNumber, JobReferralFormTANF jobReferralFormTANF) {
	        CoDebugger.debugMessage("NDTANF078Assembler.setNewApp -->Setting New App condition");
	       
	        
	        try{
	            DcCasesCargo[] dcCasesCargo = coDAOServices.getDcCasesCargo(caseNumber);
	            jobReferralFormTANF.setRfCondNewApp("N");
	            if(dcCasesCargo != null && dcCasesCargo.length>0){
	            	
	            	CoDebugger.debugMessage("NDTANF078Assembler.setNewApp -->statusCd: "+ dcCasesCargo[0].getCaseStatusCd() + " AppRecvdDt: " + dcCasesCargo[0].getAppRecvdDt());
	            	
	            	String caseMode= dcCasesCargo[0].getCaseModeCd();
	            	// Case mode "IN" marks a new application; any other mode keeps "N".
	            	if("IN".equalsIgnoreCase(caseMode))
	            	{
	            	jobReferralFormTANF.setRfCondNewApp("Y");
	            	}
	            	DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
	            	// A null application date would throw here and be logged, leaving the status
	            	// fields below unset.
	            	jobReferralFormTANF.setRfTANFAppDate(formatter.format(dcCasesCargo[0].getAppRecvdDt()));
	            	
	            	// Set App Status:
	            	if("PE".equalsIgnoreCase(dcCasesCargo[0].getCaseStatusCd()))
	            	{
	            		jobReferralFormTANF.setRfAppStatus("Pending");
	            	}
	            	// Only "PE" and "AP" map to a label; other status codes leave the application
	            	// status unset.
	            	if("AP".equalsIgnoreCase(dcCasesCargo[0].getCaseStatusCd()))
	            	{
	            		jobReferralFormTANF.setRfAppStatus("Approved");
	            	}
	            	
	            }
	        }catch(Exception e){
	        	CoDebugger.debugException("NDTANF078Assembler.setNewApp--> Exception while populationg New App" + e.getMessage(), e);
	        }
		}
	       
	/**
	 * Fills penalty fields from the first penalty record for the case, individual and
	 * non-cooperation sequence; without a record the count is "0", the dates and months are "NA",
	 * and in-penalty is "N".
	 */
	private void setPenaltyDetails(long caseNumber, long indvId, JobReferralFormTANF jobReferralFormTANF,long nonCoopSeqNum) {
	  CoDebugger.debugMessage("NDTANF078Assembler.setPenaltyDetails -->Setting Jobs sanctioned, Sanction Penalty "
	     + "and In-eligibility Month-Date");
	  jobReferralFormTANF.setRfNumJobsSanctioned("0");
	  jobReferralFormTANF.setRfIneligibilityMon("NA");
	  jobReferralFormTANF.setRfIneligibilityDate("NA");
	  jobReferralFormTANF.setRfSanctionPenaltyMon("NA");
	  jobReferralFormTANF.setRfSanctionPenaltyDate("NA");
	  jobReferralFormTANF.setRfCondInPenalty("N");
	  try{
	    EdDcIndvDisqPenaltiesCargo[] penaltyCargo = coDAOServices
	      .getPenaltyRecordsIndvIdTANF(caseNumber, indvId,nonCoopSeqNum);
	    if (penaltyCargo != null && penaltyCargo.length > 0) {
	    	
	    	  DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			  // The month fields use the abbreviated month name followed by the year, while the
			  // date fields use MM/dd/yyyy.
			  DateFormat dateFormatMonth = new SimpleDateFormat("MMM/yyyy");
			  Calendar cal = Calendar.getInstance();
	    	
	       jobReferralFormTANF.setRfCondInPenalty("Y");
	       jobReferralFormTANF.setRfNumJobsSanctioned(
	      Integer.toString(penaltyCargo[0].getPenDisLevelNum().intValue()));
	      if(penaltyCargo[0].getPenDisBeginDt() != null)
	      {
	    		// One Calendar is reused for both dates; each date is loaded into it before it is
	    		// formatted.
	    		cal.setTime(penaltyCargo[0].getPenDisBeginDt());
					jobReferralFormTANF.setRfSanctionPenaltyDate(dateFormat.format(cal.getTime()));
					jobReferralFormTANF.setRfSanctionPenaltyMon(dateFormatMonth.format(cal.getTime())); 
	      }
	      if(penaltyCargo[0].getNonCoopBeginDt() != null)
	      {
	    		// The ineligibility fields come from the non-cooperation begin date, not from the
	    		// penalty begin date.
	    		cal.setTime(penaltyCargo[0].getNonCoopBeginDt());
					jobReferralFormTANF.setRfIneligibilityDate(dateFormat.format(cal.getTime()));
					jobReferralFormTANF.setRfIneligibilityMon(dateFormatMonth.format(cal.getTime())); 
	      }
	    }
	   }catch(Exception e){
	   	CoDebugger.debugException("NDTANF078Assembler.setPenaltyDetails--> Exception while populationg PenaltyDetails" + e.getMessage(), e);
	   }
	}
	
	/**
	 * Shows 60 minus the individual's in-state plus out-of-state clock counts; for example, 12 and
	 * 5 give 43. With no clock record the value stays 60.
	 */
	private void setRemainingTANFMonths(long indvId, JobReferralFormTANF jobReferralFormTANF) {
	        CoDebugger.debugMessage("NDTANF078Assembler.setRemainingTANFMonths -->Setting Remaining TANF Months");
	        long remainingMonthsTANF = 60;
	        try{
	            TcClockDetailsCargo[] tcClockDetailsCargo = coDAOServices.getTcClockDetails(indvId);
	            if(tcClockDetailsCargo != null && tcClockDetailsCargo.length>0){
	            	
	            	// Only the first clock record is used.
	            	remainingMonthsTANF =60 - (tcClockDetailsCargo[0].getInStateCount()+tcClockDetailsCargo[0].getOutStateCount());
	            	
	            }
	            jobReferralFormTANF.setRfRemainingTANFMonths(Long.toString(remainingMonthsTANF));
	        }catch(Exception e){ 
	        	CoDebugger.debugException("NDTANF078Assembler.setRemainingTANFMonths--> Exception while populationg Remaining TANF Months" + e.getMessage(), e);
	        }
	}
	 
	/**
	 * Sets PAP eligibility only when the first eligibility record has potential grantee 'Y' and
	 * the referral-for field is already "JOBS"; otherwise the start is "NA" and the eligibility
	 * flag is "N".
	 */
	private void setPAPDetails(long indvId, long caseNumber, JobReferralFormTANF jobReferralFormTANF) {
     CoDebugger.debugMessage("NDTANF078Assembler.setPAPDetails --> "
        + "Setting Pay after Performance Eligibility Switch, Eligibility "
        + "End and Start Date");
     DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
     try{
      EdIndvEligibilityCargo[] eligibilityCargo  = 
        coDAOServices.findByIndvIdCaseNumPotentialGranteeSwitch(
          indvId, caseNumber);
      if(eligibilityCargo != null && eligibilityCargo.length>0){
       // The switch is converted to a String so it can be compared with "Y" without regard to
       // case.
       String potGranteeSw = String.valueOf(
         eligibilityCargo[0].getPotentialGranteeSw());
      
       if("Y".equalsIgnoreCase(potGranteeSw) && "JOBS".equalsIgnoreCase(jobReferralFormTANF.getRfReferralFor())){
        
        Timestamp displayEligStartDate = eligibilityCargo[0].getPotentialEligBegDt();
	    Timestamp displayEligEndDate =  eligibilityCargo[0].getPotentialEligEndDt();
        
        // The start date gets a trailing " - " so that start and end read as a range, for example
        // "01/01/2000 - 06/30/2000".
        jobReferralFormTANF.setRfPAPEligPerStart(new StringBuilder().append
          (dateFormat.format(displayEligStartDate).toString())
          .append(" ").append("-").append(" ").toString());
        jobReferralFormTANF.setRfPAPEligPerEnd(
          dateFormat.format(displayEligEndDate).toString());
        jobReferralFormTANF.setRfIsEligForPAP("Y");
       }else{
        // The end field is written only in the eligible branch; the start field carries "NA"
        // alone.
        jobReferralFormTANF.setRfPAPEligPerStart("NA");
        jobReferralFormTANF.setRfIsEligForPAP("N");
       } 
      }else{
        jobReferralFormTANF.setRfPAPEligPerStart("NA");
        jobReferralFormTANF.setRfIsEligForPAP("N");
      }
     }catch(Exception e){
     	CoDebugger.debugException("NDTANF078Assembler.setPAPDetails--> Exception while populationg PAP Details" + e.getMessage(), e);
     }
	}
      
	/**
	 * Adds one formatted line to the shared free-form table for each manual entry named
	 * "CaseNotesText"; other field names are ignored. The table is attached to the notice only
	 * once a matching entry exists.
	 */
	private void getManualData(NoticeData noticeData, VCoManualDataValuesCargo vCoManualDataValuesCargo,TextTable textTable,JobReferralFormTANF jobReferralFormTANF) throws CoException{
			if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
				textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
				noticeData.setFreeformTable(textTable);
			}
	}
	
	/**
	 * Returns the age in whole years of the person with the latest birth date, or "NA" when that
	 * age is 18 or more, or null when no record has a birth date.
	 */
	private String findYoungestChildAge(DcIndvCargo[] dcIndvCargos){
        CoDebugger.debugMessage("NDTANF078Assembler.findYoungestChildAge --> "
          + "find the Youngest Child");
        // A TreeSet keeps the birth dates in ascending order and collapses equal ones, so last()
        // gives the latest date, which belongs to the youngest person.
        SortedSet<Timestamp> sortedSet = new TreeSet<Timestamp>();
        for (DcIndvCargo dcIndvCargo1 : dcIndvCargos) {
         if (null != dcIndvCargo1 && null != dcIndvCargo1.getDobDt()) {
          sortedSet.add(dcIndvCargo1.getDobDt());
         }
        }
        if (sortedSet.isEmpty()) {
         return null;
        }
        Timestamp youngest = sortedSet.last();
        Date date = new Date(youngest.getTime());
        int difference = getDiffYears(date);
        return difference < 18 ? String.valueOf(difference) : "NA";
  }
	/**
	 * Whole-year age as of now: take the difference of the calendar years, then subtract one when
	 * this year's birthday has not yet come. For example, with a birthday in month 8, day 15 and
	 * today in month 3, a year difference of 14 gives an age of 13.
	 */
	private int getDiffYears(Date youngestAge) {
     CoDebugger.debugMessage("NDTANF078Assembler.getDiffYears --> "
        + "calculate age of the Youngest Child");
     Calendar youngestCal = Calendar.getInstance();
    youngestCal.setTime(youngestAge);
    Calendar nowCal = Calendar.getInstance();
  int diff = nowCal.get(Calendar.YEAR)
        - youngestCal.get(Calendar.YEAR);
    if (youngestCal.get(Calendar.MONTH) > nowCal.get(Calendar.MONTH)
        || (youngestCal.get(Calendar.MONTH) == nowCal.get(Calendar.MONTH)
         && youngestCal.get(Calendar.DAY_OF_MONTH) > nowCal
         .get(Calendar.DAY_OF_MONTH))) {
         diff--;
     }
 return diff;
 } 	
	    
	      /**
	       * Looks up the display text for a gender code in the GENDER reference table, and returns
	       * an empty string if the lookup throws.
	       */
	      public String getGender(String genderCd)
	      {
	     String gender = "";
	     try
	     {
	    gender = ReferenceTableAccess.getRefDescription(genderCd,
	         "GENDER","DESCRIPTION");
	     }
	     catch(Exception e){
	   	  CoDebugger.debugException("NDLI0104--getGender--"+e.getMessage(), e);
	     }
	     return gender;
	      }
	      /**
	       * Looks up the display text for a state code in the STATE reference table, and returns
	       * an empty string if the lookup throws.
	       */
	      public String getState(String stateCd)
	      {
	     String desc = "";
	     try
	     {
	    desc = ReferenceTableAccess.getRefDescription(stateCd, "STATE","DESCRIPTION");
	     }
	     catch(Exception e){
	   	  CoDebugger.debugException("NDLI0104--getState--"+e.getMessage(), e);
	     }
	     return desc;
	      }
	 }
