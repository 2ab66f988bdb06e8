/*
 * Fills the rules-engine objects Case, FilingUnit, FilingUnitPerson, Person and Relationship from
 * eligibility cargo, data-collection maps, reference tables and previously processed results.
 * loadNonFin drives the run: it stores both data handlers and copies the program, type of
 * assistance, case number and month dates of the first eligibility cargo into fields. It then
 * fills the case, its reference values and the filing unit, and loops over each individual cargo
 * to build a Person and a FilingUnitPerson. populateEdgGroup sets further shared fields (last
 * authorized detail, prior TANF details, estimated end date) that the per-individual helpers read
 * later, so the helpers depend on it having run first. Relationships are linked last, once every
 * Person of the group is in a map keyed by individual ID. Many helpers turn unexpected exceptions
 * into EDBCException tagged with their method name, while some steps let them pass unwrapped.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.FilingUnit_PersonPenalty;
import com.ixbevia.IE.vos.NonCooperation;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.ixbevia.IE.vos.ReferenceValue;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.Date;
import gov.lanvotro.nextgen.common.bo.DcAbsentParentBO;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import com.ixbevia.IE.vos.Relationship;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.util.EDBCConstants;

/**
 * <p/>
 * The NfEntityLoader takes the values in the ED entities and
 * populates values into the FWK entities.
 *
 * This EntityLoader loads the entity classes used by the rules engine with data.
 *
 * The fields sToa, sPgmCd, nfDataHandler, egDataHandler and aEligDetail are read without null
 * checks, so they must be set before populateEdgGroup runs.
 *
 * Loads previous-process, TP40, TANF and SNAP eligibility information onto
 * filing units and individuals.
 *
 * Builds rules-engine data for nonfinancial checks. The fields carry state between calls, so the
 * order populateTanfRecipient, populateAuthTanfRecipient, populateMciIndividuals matters.
 *
 * Loads eligibility detail from cargo into the rules entities. The fields (tsEDM, sToa, sPgmCd,
 * sCaseNum, egDataHandler, aEligDetail and the others) must be set before a method is called, and
 * values written by one method stay for later calls.
 */

public class NfEntityLoader {

	/**
	 * Set to "PS" or "FL" by populateTanfRecipient and populateAuthTanfRecipient and read by
	 * populateMciIndividuals; nothing in this class clears it, so it keeps the value written for
	 * an earlier individual until a later match overwrites it.
	 */
	String tanfEligibilityCode = null;
	/**
	 * Cleared at the start of populateTanfRecipient and set once the individual appears in any
	 * prior TANF detail; populateAuthTanfRecipient searches only while it is still false, and
	 * populateMciIndividuals reads it afterwards, so the three calls depend on this order.
	 */
	boolean bTanfRecvd = false;
	/* Needs to be set the value before calling respective method*/
	private Timestamp tsEDM = null;
    // number of individuals included as requesting assistance (RQP) or as OCT with group indicator 'C'
	int noOfParent = 0;
	/**
	 * Number of individual cargos in the current detail, reassigned in loadNonFin and again in
	 * populateRelationShip before each loop over the individuals.
	 */
	int iLength = 0;
	/**
	 * Written by populateTanfRecipient with the number of unauthorized prior TANF details it
	 * scans.
	 */
	int iUnAuthPrevLength = 0;
	IEntityFactory ef = null;
	/**
	 * Both handlers are assigned at the start of loadNonFin; the other methods read them without
	 * null checks, so they rely on that call or on equivalent setup.
	 */
	NFDataHandler nfDataHandler = null;
	EgDataHandler egDataHandler = null;

	/**
	 * Builds one ReferenceValue and attaches it to the case. Every column lookup is dated on the
	 * first day of aEDM's month, except the holiday data, which is keyed on the field tsEDM. The
	 * value is attached only after every lookup has succeeded, so any failure leaves the case with
	 * no reference values at all; loadNonFin catches such a failure and only logs it.
	 */
	public void loadReferenceValuesforILOG(Case caseEntity, Timestamp aEDM)	throws Exception {
		ReferenceValue refValue = new ReferenceValue();

		  // A missing minimum-wage value makes the trim() on the next line throw, which aborts the
		  // whole method before anything reaches the case.
		  String value =	ReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FEDMINWAGE", "FINPARAMETERS", DateComparisons.getFirstDayOfDate(aEDM));     		  
    	  // The text is trimmed before parsing, so a stored value such as " 12.50 " becomes 12.5;
    	  // text that is not a number throws NumberFormatException and ends the method.
    	  double fedmin = Double.valueOf(value.trim());
    	  
    	  refValue.setFederalminimum(fedmin);
    
    String endOfQCReviewPeriod =	ReferenceTableManager.getValueByColumn(true, "EDCOMMONPARAMS", "ENDOFQCREVIEWPERIOD", "VALUE", DateComparisons.getFirstDayOfDate(aEDM) );     
    refValue.setEndOfQCReviewPeriod(endOfQCReviewPeriod);
    
    String qcPenaltyEndDateLimitS =	ReferenceTableManager.getValueByColumn(true, "EDCOMMONPARAMS", "QCPENALTYENDDATELIMIT", "VALUE", DateComparisons.getFirstDayOfDate(aEDM));     
    // A null or blank limit skips the setter, so the ReferenceValue keeps whatever the limit was
    // when it was created instead of failing inside Long.parseLong.
    if(qcPenaltyEndDateLimitS != null && !qcPenaltyEndDateLimitS.equalsIgnoreCase("")){
        long qcPenaltyEndDateLimit = Long.parseLong( qcPenaltyEndDateLimitS);     
        refValue.setQcPenaltyEndDateLimit(qcPenaltyEndDateLimit);
    }
         
	    Map<String, Map<String, Map<String, String>>> referenceData = new HashMap<String, Map<String, Map<String, String>>>();	
	
	    EdCommonUtil edCommonUtil = new EdCommonUtil();
	    // rulesRefTableData receives the fresh map and its return value replaces it, so the
	    // holiday entries are whatever that call produces for tsEDM.
	    referenceData =  edCommonUtil.rulesRefTableData("HOLIDAY",referenceData,tsEDM);
	    refValue.setReferenceData(referenceData);

        // The adverse-action Timestamp is converted to java.util.Date through its milliseconds; a
        // GenericValidationException from getAdverseActionDate ends the method here and the case
        // gets no reference values.
        refValue.setCutOffDateForAdverseAction(new Date(getAdverseActionDate(aEDM).getTime()));
	    
	    // Attaching happens last, so the case never holds a partly filled ReferenceValue.
	    caseEntity.setRefValue(refValue);
	}
	
	/**
	 * Looks up the cutoff for negative actions in table EDNEGACTIONDATE, keyed by the year and
	 * month of the last day of eEDM's month, and parses the NEGACTIONDATE column as a timestamp.
	 * Every failure, whether a missing row, null text or a date that cannot be parsed, is reported
	 * as the same GenericValidationException with a fixed message, so callers cannot tell the
	 * causes apart.
	 */
	public Timestamp getAdverseActionDate( Timestamp eEDM) throws GenericValidationException {
		  Timestamp adverseActionDt = null;
		  try{
			  Timestamp tsDate = null;
			  tsDate = DateComparisons.getLastDayOfDate(eEDM);
			  String refTableDate = null;
			  String code = null;
			  // Month and year are taken from the last day of the month, which lies in the same
			  // month as eEDM itself.
			  int runMonth = DateComparisons.getMM(tsDate);
			  int runYear = DateComparisons.getYYYY(tsDate);

			  // code is the run month in yyyyMM form
			  if (runMonth < 10) {
			   // Months below 10 get a leading zero so a single-digit month still takes two
			   // places: month 3 gives the year followed by "03", month 11 gives the year followed
			   // by "11".
			   code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
			  } else {
			   code = Integer.toString(runYear) + Integer.toString(runMonth);
			  }
			  
			  // The key is the year-and-month code built above; the text returned is parsed into a
			  // timestamp on the next line.
			  refTableDate = ReferenceTableManager.getValueByColumn(true,"EDNEGACTIONDATE", code, "NEGACTIONDATE");
			  
			  adverseActionDt = DateComparisons.getTimeStampFromString(refTableDate);
		  } catch(Exception e){
			  throw new GenericValidationException("Error calling ReferenceTableManager.No value recieved from table:EDNEGACTIONDATE");
		  }
		  
		  return adverseActionDt;
		 }
	
	
	/**
	 * Copies case-level data onto the case entity: the case record and address for caseNum, county
	 * reference values, management records, and the case program rows that relate to the current
	 * program. It reads aEligDetail, egDataHandler and nfDataHandler, so loadNonFin must have set
	 * them. Some of the work, including populateDcManagement, runs before the try block, so
	 * exceptions there reach the caller without the wrapping done at the end.
	 */
	public void populateCaseEntity(Case caseEntity,
			long caseNum) throws EDBCException, RulesException {
		
		caseEntity.setCaseNumber(caseNum);
		// The case row is looked up by the Long case number; if it is absent, dcCase is null and
		// the first read of it inside the try throws, which surfaces as a MAJOR EDBCException.
		DcCasesCargo dcCase = (DcCasesCargo) egDataHandler.getEdDcUtil().getDcCasesInfoMonthlyHM().get(new Long(caseNum));
		
		// The address row may be missing; every use below tests it for null first.
		DcCaseAddressesCargo dcCaseAddress = (DcCaseAddressesCargo) egDataHandler.getEdDcUtil().getDcCaseAddressesInfoMonthlyHM().get(new Long(caseNum));
		
		populateDcInterviewee(caseEntity);
				
		// Called outside the try, so an EDBCException it throws propagates unchanged.
		populateDcManagement(caseEntity); 		
		try {
			populateEligibilbleChildinCase(caseEntity);
			// The run date comes from DateComparisons, not from the cargo, and is converted to
			// java.util.Date.
			caseEntity.setRunDate(new Date(DateComparisons.getRunDate().getTime()));
			
			if (dcCase.getInterviewDt() != null){
				caseEntity.setForm3503SentDtSw(true);
			}
			
			// The withdraw date is the system time at the moment this line runs, not a stored
			// value.
			caseEntity.setWithdrawDate(new Timestamp(new Date().getTime()));
			// A NUL character means the switch was never set, so the entity keeps its default; any
			// other character goes through EdConvertUtil.setCodeToBoolean.
			if (dcCase.getUnableToLocateSw() != '\0') {
				caseEntity.setUnabletolocate(EdConvertUtil
						.setCodeToBoolean(String.valueOf(dcCase
								.getUnableToLocateSw())));
			}
			if( dcCaseAddress != null && dcCaseAddress.getAddrCountyCd() != null){
				String countycd = dcCaseAddress.getAddrCountyCd();
			
				// Only 'Y' and 'N' map to their enum values; every other character, including NUL,
				// maps to EnumYesNo.NULL.
				if(dcCaseAddress.getAddrLivingRes() == 'Y'){
					caseEntity.setLivingOnReservation(EnumTypes.EnumYesNo.Y);
				} else if (dcCaseAddress.getAddrLivingRes() == 'N'){
					caseEntity.setLivingOnReservation(EnumTypes.EnumYesNo.N);
				} else {
					caseEntity.setLivingOnReservation(EnumTypes.EnumYesNo.NULL);
				}
				
					// County code "0" skips the reference lookup, so the waiver and NonETCounty
					// flags are left as they were.
					if( !countycd.equals("0")){
						popRefValForCounty("COUNTY", countycd, caseEntity);
					}
			}
					    // Without a program code on the first eligibility cargo the method returns
					    // before the case-program loop, leaving application date, program status,
					    // delay date and withdraw flags unset.
					    if(aEligDetail.getEdEligibilityCargo()[0].getProgramCd() == null) {
					    	return;
					    }
					    // NFUtil supplies the case program rows used for rules; a null result
					    // skips the loop entirely.
					    DcCaseProgramCargo[] dcCaseProgram = NFUtil.getCaseProgramCargoForRules(egDataHandler, nfDataHandler);
					    if (dcCaseProgram != null) {
						int iDcCaseLength = dcCaseProgram.length;
						for(int i=0;i<iDcCaseLength; i++){	
							// The application date comes from each row whose program code equals
							// the current program; if several match, the last one with a date
							// wins.
							if ( aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equals(dcCaseProgram[i].getProgCd())){
								if (dcCaseProgram[i].getApplicationDt() != null){
									caseEntity.setApplicationDate(dcCaseProgram[i].getApplicationDt());
								}
							}

							// This test is on the current program, not on the row, so for a TF run
							// every row's status is written in turn and the last row that has a
							// status decides the value.
							if ( aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("TF")){
								if (dcCaseProgram[i].getProgStatusCd() != null){
									caseEntity.setProgramStatusCode(EnumTypes.EnumProgramStatus.valueOf(dcCaseProgram[i].getProgStatusCd()));	
								}
							}
							// For MC or ME runs the request due date of each row that has one is
							// stored in tsDelayRsnDt; detDelayRsnDt, called later from
							// populateEdgGroup, keeps such a non-null value instead of computing
							// its 45-day default.
							if((aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("MC")) ||
									(aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("ME")) ){
								if(dcCaseProgram[i].getRequestDueDt() != null){ 
									tsDelayRsnDt =	dcCaseProgram[i].getRequestDueDt();
								}
							} 
							// The withdraw switch is reset for every row and set to Y only by a
							// row whose WithdrawSw is 'Y', so the last row processed decides the
							// final value.
							caseEntity.setWithdrawSwitch(EnumTypes.EnumYesNo.NULL);
							// Once any row has withdraw code "P" the failed-to-provide-info flag
							// stays true; nothing here sets it back to false.
							if(dcCaseProgram[i].getProgWithdrawCd() != null && "P".equals(dcCaseProgram[i].getProgWithdrawCd()) ){
								caseEntity.setFailedtoprovideinfo(true);
							}
							// Only a CD row whose waitlist screening switch is 'Y' sets the flag,
							// and no row clears it.
							if ( (dcCaseProgram[i].getProgCd().equals("CD")  )   &&    (dcCaseProgram[i].getWaitlistScreeningSw() != '\0' 	)	&&	('Y' == dcCaseProgram[i].getWaitlistScreeningSw()  )   ) {
								caseEntity.setWaitlistScreeningSw(true);
							}
							caseEntity.setWithdrawSwitch(EnumTypes.EnumYesNo.NULL);
							if (dcCaseProgram[i].getWithdrawSw() != '\0' && dcCaseProgram[i].getWithdrawSw() == 'Y' ){
								caseEntity.setWithdrawSwitch(EnumTypes.EnumYesNo.Y);
								
							}
							
						}	
					    }
		} catch (EDBCException ex) {
			// EDBCExceptions pass through unchanged; every other exception is wrapped as MAJOR
			// with the method name.
			throw ex;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,"NonFinEntityLoader","populateCaseEntity",e);
		}
	}
	
	   /**
	    * Reads the additional columns of reference table aRefTableName for aKeyCode, dated tsEDM,
	    * and copies two of them onto the case. WAIVERIND sets the waiver switch true for "Y" in
	    * any case and false for anything else, including null. FSEMPTRNIND can only clear
	    * NonETCounty, for value "N"; other values leave the current setting. A null row changes
	    * nothing. Any failure is rethrown with table, key and date in the message.
	    */
	   private void  popRefValForCounty(String aRefTableName, String aKeyCode,Case caseEntity)throws EDBCException{
    	 RefTableData rtd;
    	 String rtColName = null;    	 
    	 String sWaiverInd = null;
    	 String sNonEtCountyInd = null;
    	 try{     
	              //Get the reference table data
	      rtd =ReferenceTableManager.getValuesForCode(aRefTableName, aKeyCode, tsEDM);
	      if (rtd != null){
	    	  // Column names are compared ignoring case, and columns other than the two below are
	    	  // skipped.
	    	  Iterator addi = rtd.refrTableAddiData.keySet().iterator();
		    	  while (addi.hasNext() ){
	    			  rtColName =  (String)addi.next();
	    			  if( rtColName.equalsIgnoreCase("WAIVERIND") ){
	     				  sWaiverInd = (String)rtd.refrTableAddiData.get(rtColName);
	     				  if ((null != sWaiverInd) && sWaiverInd.equalsIgnoreCase("Y")) {
	    					  caseEntity.setWaiversw ( true);
	    				  }  else{
	    					  caseEntity.setWaiversw ( false);
	    				  }
	    			  }
	    			  
	    			  if( rtColName.equalsIgnoreCase("FSEMPTRNIND") ){
	    				  sNonEtCountyInd = (String)rtd.refrTableAddiData.get(rtColName);
	     				  if( (sNonEtCountyInd != null)  &&( sNonEtCountyInd.equalsIgnoreCase("N")) ) {
	     					 caseEntity.setNonETCounty( false);
	     				  } 
	    			  }
    		}
	      }
    	 } catch (Exception e){
    		 throw new EDBCException(EDBCException.MAJOR, "NfEntityLoader", "popRefValForCounty Reference Table : "+aRefTableName+"/"+aKeyCode+"/"+"/"+DateComparisons.getStringDate(tsEDM), "Exception reading  the table", e);
    	 }
	   }
	   
	       

	

	 /**
	  * Sets the income/expense test and resource test flags of the filing unit from the first case
	  * profile cargo. The array is indexed outside the try, so a null or empty array throws
	  * unwrapped, while a null first element simply leaves both flags untouched.
	  */
	 private void populateDcCaseProfile(FilingUnit fuEntity) throws EDBCException,RulesException {
		 DcCaseProfileCargo dcCaseProfile = egDataHandler.getDcCaseProfileCargo()[0];
		 try{
			 if (dcCaseProfile != null) {
	                fuEntity.setFinancialEligibilityTestRequired(EdConvertUtil.setCodeToBoolean(dcCaseProfile.getIncExpTestedSw()));
	                fuEntity.setResourceTestRequired(EdConvertUtil.setCodeToBoolean(dcCaseProfile.getOwnsResourceSw()));
	            }
		 } catch (Exception e) {
	            throw new EDBCException(EDBCException.MAJOR, "NonFinEntityLoader",
	            					"populateDcCaseProfile", e);
	        }

	    }
	 
	 private void populateDcInterviewee(Case caseEntity) throws EDBCException,RulesException {
	    }
	 
	 
	 /**
	  * Picks the month to process and walks the management records, testing each against that
	  * month and the two months before it with isValidRecordForNegMgmt. For an FS run with
	  * activity type PR the month is the FS review start month from the recert dates; for anything
	  * else it is the payment begin date of the current eligibility. sPgmCd and aEligDetail are
	  * read before the try, so they must already be set.
	  */
	 public void populateDcManagement(Case caseEntity) throws EDBCException,RulesException {
		 
		 boolean bCurrEdm = false;
		 boolean bPriorFirstEdm = false;
		 boolean bPriorSecEdm = false;
		 Timestamp tsEDMToBeProcessed = null;
		
				 
		DcManagementCargo[] dcManagement = nfDataHandler.getIndivNonFinInfo().getDcManagementCargo();
	
		// The activity type is read without a null check, so an FS cargo lacking one throws here,
		// outside the try.
		if(sPgmCd.equalsIgnoreCase("FS") && aEligDetail.getEdEligibilityCargo()[0].getActivityType().equalsIgnoreCase("PR"))
		{
			 tsEDMToBeProcessed = populateFsReviewStartMonth();			
		}else{
			tsEDMToBeProcessed = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();
		}
		
		     try{
		         
		         if (dcManagement != null) {
		        	 int iMgmtLenght = dcManagement.length;
		        	 for(int i=0;i<iMgmtLenght;i++){
			                // record for the month being processed
			                if( DateComparisons.dateEqualsDateInTimestamp( DateComparisons.getFirstDayOfDate(dcManagement[i].getManagementMonth()),
			                				DateComparisons. getFirstDayOfDate(tsEDMToBeProcessed)) ){

			                	bCurrEdm =  isValidRecordForNegMgmt(dcManagement[i].getEffBeginDt(), dcManagement[i].getEffEndDt(), tsEDMToBeProcessed );                	                		
			                }                	

			                // The switch check runs only for a record whose month matched and
			                // whose dates cover that month.
			                if( bCurrEdm  ) {
			                	setManagementVerifSwitch(dcManagement[i]);
			                		// The flag is cleared after use so a later record whose month
			                		// does not match starts from false instead of inheriting this
			                		// record's result.
			                		bCurrEdm = false;
			                	}                	

			                // record for the month before
			                if( DateComparisons.dateEqualsDateInTimestamp( DateComparisons.getFirstDayOfDate(dcManagement[i].getManagementMonth()), 
			                		DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(tsEDMToBeProcessed, 1))) ){
			                	// subMonths shifts the processed date back one month, and the
			                	// record's dates are then judged against that earlier month.
			                	bPriorFirstEdm =  isValidRecordForNegMgmt(dcManagement[i].getEffBeginDt(), dcManagement[i].getEffEndDt(), DateComparisons.subMonths(tsEDMToBeProcessed, 1) );
			                }                	
		     
			                if(  bPriorFirstEdm  ) {
			                	setManagementVerifSwitch(dcManagement[i]);
			                	bPriorFirstEdm = false;
			                } 

			                // record for two months before
			                if( DateComparisons.dateEqualsDateInTimestamp( DateComparisons.getFirstDayOfDate(dcManagement[i].getManagementMonth()), 
								 DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(tsEDMToBeProcessed, 2))) ){	                   	
								bPriorSecEdm =  isValidRecordForNegMgmt(dcManagement[i].getEffBeginDt(), dcManagement[i].getEffEndDt(), DateComparisons.subMonths(tsEDMToBeProcessed, 2) );
							}
							if(  bPriorSecEdm  ) {
								setManagementVerifSwitch(dcManagement[i]);
								bPriorSecEdm = false;
							}
			                
			                
			           
		            }
		        } 	   
		     } catch (Exception e) {
		            throw new EDBCException(EDBCException.MAJOR, "NonFinEntityLoader",
		            		"populateDcManagement", e);
		        }

	    }
	 
	 
	 /**
	  * Returns true for verification codes VR, MN, CS and CV, compared ignoring case, and false
	  * for every other code; a null code throws NullPointerException.
	  */
	 private boolean setManagementVerifSwitch(DcManagementCargo cargo) {
		 boolean bVerfSw = false;
				 if(cargo.getManagementVrfCd().equalsIgnoreCase("VR") || 
						 cargo.getManagementVrfCd().equalsIgnoreCase("MN") ||
						 cargo.getManagementVrfCd().equalsIgnoreCase("CS") ||
						 cargo.getManagementVrfCd().equalsIgnoreCase("CV")){
					bVerfSw = true;
				}
		 
		 return bVerfSw;
	 }
	 
	 /**
	  * A record is valid for the month when its begin date is on or before the last day of that
	  * month and it either has no end date or ends on or after the date passed in. Example: a
	  * record beginning mid-month with no end date passes; one that ended before the passed date
	  * fails. Comparison errors become a MINOR EDBCException.
	  */
	 private boolean isValidRecordForNegMgmt(Timestamp tsEffBegDt, Timestamp tsEffEndDt, Timestamp tsEDMToBeProcessed) throws EDBCException {
		 		boolean bReturn = false;
		 		Timestamp tsEDMToBeProcessedLastDay = null;
		 		tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(tsEDMToBeProcessed);
	            try {
	                if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) 
	                		&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsEDMToBeProcessed))) {
	                    bReturn = true;
	                } else {
	                    bReturn = false;
	                }
	            } catch (Exception e) {
	                throw new EDBCException(EDBCException.MINOR, "NfEntityLoader", "validRecordForOthers", e);
	            }
	            return bReturn;
	        }
	 
      
	    
        public void populateMetspenddownsw(FilingUnit filingUnit, EdEligibilityCargo aEligGroup)  throws EDBCException,RulesException  {
		
		int iEdIndvLength =0;
		int iEdEligLength =0 ;
		long lIndvId = 0l;
		long lEdgTraceId = 0l;
		Timestamp tsDob= null;
		DcIndvCargo dcIndvCargo = null;
		DcRelationshipsCargo[] relshipCargo = null;
		int iRelLength = 0;
			
		if (aEligDetail.getEdIndvEligibilityCargo() != null ) {
			 iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;		
		}
		
		if(egDataHandler.getEligDetailAuthSpendDown() == null){
			return;
		} 
		
		if(egDataHandler.getEligDetailAuthSpendDown() != null) {
			iEdEligLength = egDataHandler.getEligDetailAuthSpendDown().length;
		}
		
		if(aEligGroup.getTypeOfAssistanceCd() != null && aEligGroup.getTypeOfAssistanceCd().equalsIgnoreCase("TP45")){
			lEdgTraceId = aEligGroup.getEdgTraceId();
	
						for(int i=0; i < iEdIndvLength; i++){
							if( lEdgTraceId ==  aEligDetail.getEdIndvEligibilityCargo()[i].getEdgTraceId()  ){
								lIndvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();				
								dcIndvCargo = (DcIndvCargo) egDataHandler.getEdDcUtil().getDcIndvInfoMonthlyHM().get(new Long(lIndvId));
								if( dcIndvCargo == null) {
									return;
								}else {
									if(dcIndvCargo.getDobDt() !=null) {
										tsDob= dcIndvCargo.getDobDt();
									}
								}
								
								relshipCargo=  (DcRelationshipsCargo[])egDataHandler.getEdDcUtil().getDcRelationshipsInfoMonthlyHM().get(new Long(lIndvId));
								iRelLength = (relshipCargo == null) ? 0 : relshipCargo.length;
								for(int r = 0; r<iRelLength;r++) {
									if (relshipCargo[r].getRelationshipTypeCd().equalsIgnoreCase("MO")){
										relshipCargo[r].getRefIndvId();
										break;
									}
								}
							}
						}//for end	
					}
				
					if(tsDob != null) {
						for(int j=0; j< iEdEligLength;j++)	 {
							if(egDataHandler.getEligDetailAuthSpendDown()[j].getEdEligibilityCargo()[0].getPaymentBegDt() !=null && 
									DateComparisons.dateEqualsDateInTimestamp(egDataHandler.getEligDetailAuthSpendDown()[j].getEdEligibilityCargo()[0].getPaymentBegDt(), tsDob) ) {
								
								if (egDataHandler.getEligDetailAuthSpendDown()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd() != null && egDataHandler.getEligDetailAuthSpendDown()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP55") ) {
									egDataHandler.getEligDetailAuthSpendDown()[j].getEdEligibilityCargo()[0].getEdgTraceId();
								}
							}
						}//for end
					}
	        
	                } 	
	   
	   
	   /**
	    * Returns true when no individual of the current detail has EDG part status EA or EC. An
	    * empty array also gives true, while a null array gives false. A null part status throws
	    * NullPointerException, which is not caught here and reaches loadNonFin unwrapped.
	    */
	   private boolean allIndvInEligibleInGroup()  {
		boolean bReturn = false;	
		
		int kSize = 0;
		EdIndvEligibilityCargo[] arrEdIndvCargo = aEligDetail.getEdIndvEligibilityCargo();
		if (arrEdIndvCargo == null) {
			return bReturn;
		}
    	kSize = arrEdIndvCargo.length;
    	for(int k=0; k< kSize ; k++) {     		
    		if( arrEdIndvCargo[k].getEdgPartStatusCd().equals("EA") || arrEdIndvCargo[k].getEdgPartStatusCd().equals("EC") )   {
               return false;
    		}
		 }
		  	return true;
	 }   
	/**
	 * The unauthorized current-month detail that loadNonFin takes from egDataHandler; many helpers
	 * read its first eligibility cargo or its individual cargo without null checks.
	 */
	EligDetail aEligDetail = null;
	/**
	 * Unauthorized and authorized prior TANF details of the current month, set in populateEdgGroup
	 * and scanned per individual by the TANF recipient checks and popprevprocauthvalues.
	 */
	EligDetail[] unAuthPrevTF = null;
	EligDetail[] authPrevTF = null;
	/**
	 * Last authorized detail, set in populateEdgGroup and set again from the same getter in
	 * populateMEWaiverEligbility; populateIndividual and popprevprocauthvalues read it.
	 */
	EligDetail eligDetailLastAuth = null;
	/**
	 * Part status of the individual being loaded, set at the top of each pass of the loop in
	 * loadNonFin and read by populateIndividual and activeOnAnotherCase.
	 */
	String sPartStatusCd = null;
	/**
	 * Program request application date of the current eligibility; detDelayRsnDt adds 45 days to
	 * it when no other delay date was found.
	 */
	private Timestamp tsProgReqAppDt = null;
	/**
	 * Delay reason date; populateCaseEntity may fill it from case program rows before
	 * detDelayRsnDt runs, and as a field it is not reset between calls.
	 */
	private Timestamp tsDelayRsnDt = null;
	/**
	 * Type of assistance, program code and case number of the first eligibility cargo, copied in
	 * loadNonFin and compared without null checks by many helpers.
	 */
	private String sToa = null;
	private long sCaseNum = 0L;
	private String sPgmCd = null;
	/**
	 * All previously processed details, set in loadNonFin; populateFaildInFIPforET searches it
	 * when the output details hold no match.
	 */
	EligDetail[] eligPrevProc = null;

    /**
     * Returns the individual unchanged.
     *
     * @param cIndv                    - the individual
     * @param edIndvNoticeReasonsCargo - the individual notice reasons
     * @return the individual
     */
    public Person populateEdIndivNoticeReason(Person cIndv,
                                              EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo)
        throws EDBCException {
        return cIndv;
    }

    /**
     * Looks up the failure notice reason of the matching FIP/MA/SDA result and
     * checks it against the notice reason code lists.
     *
     * @param cEdgGroup         - the filing unit
     * @param aEdEligCargo      - the current eligibility result
     * @param aEligDetailOutput - the output eligibility detail
     * @param aEligDetailInput  - the input eligibility detail
     */
    private void populateFipMANoticeRsnCdNFEligRsltCd(FilingUnit cEdgGroup, EdEligibilityCargo aEdEligCargo,
                                                      EligDetail[] aEligDetailOutput,
                                                      EligDetail[] aEligDetailInput)
        throws EDBCException, RulesException {
        // Searches processed results for a TP13, TP01 or SDAC result tied to the current result by
        // case and month, and passes its failure reason through the four reason-code lists.
        int eligLength = 0;
        int eligInputLength = 0;
        int noticeInputLength = 0;

        boolean fipProsrecordExists = false;
        long edgTraceId = 0;
        EdEligibilityCargo edEligibilityOutputCargo = null;
        EdEligibilityCargo edEligibilityInputCargo = null;
        EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = null;

        String failureNoticeRsn = null;
        // The four code lists are tried in a fixed order, and a later list is checked only when
        // the earlier call returned false, so the first list with a match ends the chain.
        String[] nonCoopReasonCodeList = EDBCConstants.FIP_MA_NON_COOP_RSN_CODE_LIST;
        String[] fipVoluntryWithDrawReasonCodeList = EDBCConstants
            .FIP_VOLUNTRY_WITH_DRAW_RSN_CD_LIST;
        String[] nfFlToProvideVrfFIPSDA = EDBCConstants.NF_FAILURE_PROVIDE_VERIF_FIP_SDA_LIST;
        String[] nonFinFailureToReturnRedetPkt = EDBCConstants.NF_FAILURE_TO_RET_PKT_FIP_SDA_LIST;

        // A null output array leaves eligLength at 0, so only the input fallback below can run.
        if (aEligDetailOutput != null)
            eligLength = aEligDetailOutput.length;

        try {
            // Nothing is read unless the current program is "SE"; for every other program the
            // method returns without effect.
            if ((aEdEligCargo.getProgramCd()).equals("SE")) {
                for (int j = 0; j < eligLength; j++) {
                    if (aEligDetailOutput[j] != null && aEligDetailOutput[j].getEdEligibilityCargo() != null) {
                        edEligibilityOutputCargo = aEligDetailOutput[j].getEdEligibilityCargo()[0];
                        // && binds tighter than ||, so the row must be for the same case and then
                        // either begin in the month of the current payment begin date, begin in
                        // the month of its payment end date, or begin in an earlier month while
                        // the current result has no payment end date. Months are compared as the
                        // numbers getMM returns.
                        if (edEligibilityOutputCargo.getCaseNum() == aEdEligCargo.getCaseNum()
                            && (DateComparisons.getMM(edEligibilityOutputCargo
                            .getPaymentBegDt()) == DateComparisons
                            .getMM(aEdEligCargo.getPaymentBegDt())
                            || DateComparisons.getMM(edEligibilityOutputCargo
                            .getPaymentBegDt()) == DateComparisons
                            .getMM(aEdEligCargo.getPaymentEndDt())
                            || DateComparisons.getMM(edEligibilityOutputCargo
                            .getPaymentBegDt()) < DateComparisons
                            .getMM(aEdEligCargo.getPaymentBegDt())
                            && aEdEligCargo.getPaymentEndDt() == null)) {
                            // Only rows with type of assistance TP13, TP01 or SDAC go on to the
                            // notice-reason search; a TF row among them also suppresses the input
                            // fallback below.
                            if ((edEligibilityOutputCargo.getTypeOfAssistanceCd()
                                .equalsIgnoreCase("TP13")
                                || edEligibilityOutputCargo.getTypeOfAssistanceCd()
                                .equalsIgnoreCase("TP01") || edEligibilityOutputCargo
                                .getTypeOfAssistanceCd().equalsIgnoreCase("SDAC"))) {
                                if (edEligibilityOutputCargo.getProgramCd().equalsIgnoreCase(
                                    "TF")) {
                                    fipProsrecordExists = true;
                                }
                                edgTraceId = edEligibilityOutputCargo.getEdgTraceId();
                                // Every output detail is scanned for a first notice cargo with the
                                // same trace ID, and if several match the last one's failure
                                // reason is used. failureNoticeRsn is not reset between rows, so a
                                // row without a match reuses the previous row's reason.
                                for (int k = 0; k < eligLength; k++)
                                {
                                    if (aEligDetailOutput[k] != null && aEligDetailOutput[k].getEdEligNoticeReasonsCargo() != null)
                                    {
                                        edEligNoticeReasonsCargo = aEligDetailOutput[k].getEdEligNoticeReasonsCargo()[0];
                                        if (edEligNoticeReasonsCargo.getEdgTraceId() == edgTraceId) {
                                            failureNoticeRsn = edEligNoticeReasonsCargo.getFailureReasonCode();
                                        }
                                    }
                                }
                                if (!populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                    failureNoticeRsn, nonCoopReasonCodeList,
                                    "fipMaEdgNoticeRsnCdSw")) {
                                    if (!populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                        failureNoticeRsn, fipVoluntryWithDrawReasonCodeList,
                                        "fipVoluntaryWithDrawNoticeRsnCdSw")) {
                                        if (!populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                            failureNoticeRsn, nfFlToProvideVrfFIPSDA,
                                            "nrFlToProvideVrfFIPSDASw")) {
                                            populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                                failureNoticeRsn, nonFinFailureToReturnRedetPkt,
                                                "nonFinFailureToReturnRedetPktSw");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // When the output held no TF row, the same test runs on the eligibility cargos of
                // aEligDetailInput[1]; an input array with fewer than two entries throws inside
                // the try and comes back as a MAJOR EDBCException.
                if (!fipProsrecordExists) {
                    if (aEligDetailInput != null) {
                        if (aEligDetailInput[1] != null) {
                            if (aEligDetailInput[1].getEdEligibilityCargo() != null){
                                eligInputLength = aEligDetailInput[1].getEdEligibilityCargo().length;
                            }
                            if (aEligDetailInput[1].getEdEligNoticeReasonsCargo() != null){
                                noticeInputLength = aEligDetailInput[1].getEdEligNoticeReasonsCargo().length;
                            }
                            for (int j = 0; j < eligInputLength; j++) {

                                if (aEligDetailInput[1] != null && aEligDetailInput[1].getEdEligibilityCargo()[j] != null) {
                                    edEligibilityInputCargo = aEligDetailInput[1]
                                        .getEdEligibilityCargo()[j];
                                    if (edEligibilityInputCargo.getCaseNum() == aEdEligCargo
                                        .getCaseNum()
                                        && (DateComparisons.getMM(edEligibilityInputCargo
                                        .getPaymentBegDt()) == DateComparisons
                                        .getMM(aEdEligCargo.getPaymentBegDt())
                                        || DateComparisons.getMM(edEligibilityInputCargo
                                        .getPaymentBegDt()) == DateComparisons
                                        .getMM(aEdEligCargo.getPaymentEndDt())
                                        || DateComparisons.getMM(edEligibilityInputCargo
                                        .getPaymentBegDt()) < DateComparisons
                                        .getMM(aEdEligCargo.getPaymentBegDt()) && aEdEligCargo
                                        .getPaymentEndDt() == null)) {
                                        if ((edEligibilityInputCargo.getTypeOfAssistanceCd()
                                            .equalsIgnoreCase("TP13")
                                            || edEligibilityInputCargo.getTypeOfAssistanceCd()
                                            .equalsIgnoreCase("TP01") || edEligibilityInputCargo
                                            .getTypeOfAssistanceCd()
                                            .equalsIgnoreCase("SDAC"))) {
                                            edgTraceId = edEligibilityInputCargo.getEdgTraceId();
                                            // Here every notice cargo of that single input detail
                                            // is checked, not only the first, and the last one
                                            // with a matching trace ID supplies the reason.
                                            for (int k = 0; k < noticeInputLength; k++) {
                                                if (aEligDetailInput[1] != null && aEligDetailInput[1].getEdEligNoticeReasonsCargo()[k] != null) {
                                                    edEligNoticeReasonsCargo = aEligDetailInput[1]
                                                        .getEdEligNoticeReasonsCargo()[k];
                                                    if (edEligNoticeReasonsCargo.getEdgTraceId() == edgTraceId) {
                                                        failureNoticeRsn = edEligNoticeReasonsCargo
                                                            .getFailureReasonCode();
                                                    }
                                                }
                                            }
                                            if (!populateMaFipSdaNOticeRsnSw(
                                                cEdgGroup, failureNoticeRsn,
                                                nonCoopReasonCodeList,
                                                "fipMaEdgNoticeRsnCdSw")) {
                                                if (!populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                                    failureNoticeRsn,
                                                    fipVoluntryWithDrawReasonCodeList,
                                                    "fipVoluntaryWithDrawNoticeRsnCdSw")) {
                                                    if (!populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                                        failureNoticeRsn, nfFlToProvideVrfFIPSDA,
                                                        "nrFlToProvideVrfFIPSDASw")) {
                                                        populateMaFipSdaNOticeRsnSw(
                                                            cEdgGroup,
                                                            failureNoticeRsn,
                                                            nonFinFailureToReturnRedetPkt,
                                                            "nonFinFailureToReturnRedetPktSw");
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, this
                .getClass().getName(),
                "populateFipMANoticeRsnCdNFEligRsltCd", e);
        }
    }

    /**
     * Checks whether any 6-character code in the failure notice reason is in the given list.
     *
     * @param cEdgGroup          - the filing unit
     * @param failureNoticeRsn   - the concatenated failure notice reason codes
     * @param failureRsnCodeList - the reason codes to look for
     * @param attribrt           - the attribute name
     * @return true if a matching code was found
     */
    private boolean populateMaFipSdaNOticeRsnSw(FilingUnit cEdgGroup,
                                                String failureNoticeRsn, String[] failureRsnCodeList,
                                                String attribrt) throws EDBCException, RulesException {

        String nonCoopRsnCdSeperation = "";
        int nonCoopRsnLength = 0;
        boolean recordExists = false;
        int subStringLen = 0;

        try {
            // A null or empty reason returns false without looking at the list.
            if (failureNoticeRsn != null && failureNoticeRsn.length() > 0) {
                // The reason text is read as consecutive 6-character codes; length / 6 drops any
                // tail, so a 14-character text yields two codes and its last two characters are
                // ignored.
                nonCoopRsnLength = failureNoticeRsn.length() / 6;
                for (int l = 0; l < nonCoopRsnLength; l++) {
                    // The inner break leaves only the list loop; scanning continues with the next
                    // code, but recordExists never returns to false once set.
                    for (int m = 0; m < failureRsnCodeList.length; m++) {
                        // subStringLen advances only after all list entries were compared, so
                        // every comparison in this inner loop uses the same code.
                        nonCoopRsnCdSeperation = failureNoticeRsn.substring(subStringLen, subStringLen + 6);
                        if (nonCoopRsnCdSeperation.equals(failureRsnCodeList[m])) {
                            recordExists = true;
                            break;
                        }
                    }
                    subStringLen += 6;
                }
            }

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, this
                .getClass().getName(), "populateMaFipSdaNOticeRsnSw", e);
        }

        return recordExists;
    }

    /**
     * Checks whether both program codes are MC or ME.
     *
     * @param aCvPgmCd       - Program code holder.
     * @param aEdEligPgmCd   - Eligibility Program Code.
     * @return boolean value
     */
    private boolean validAcrossMeMc(String aCvPgmCd, String aEdEligPgmCd)
        throws EDBCException {
        // Example: ("mc", "ME") gives true because both are in the MC/ME pair, while ("MC", "MA")
        // gives false; a null argument throws NullPointerException.
        boolean bMaMeCheck = false;

        if ((aCvPgmCd.equalsIgnoreCase("MC") || aCvPgmCd
            .equalsIgnoreCase("ME"))
            && (aEdEligPgmCd.equalsIgnoreCase("MC") || aEdEligPgmCd
            .equalsIgnoreCase("ME"))) {
            bMaMeCheck = true;
        }
        return bMaMeCheck;
    }

    /**
     * Searches the output and previously processed eligibility results
     * for a FIP penalty of the individual.
     *
     * @param edgIndividual     - the individual
     * @param lIndvId           - the individual id
     * @param aEdEligCargo      - the current eligibility result
     * @param aEligDetailOutput - the output eligibility detail
     *
     * @throws EDBCException
     * @throws RulesException
     */
    private void populateFaildInFIPforET(FilingUnitPerson edgIndividual,
                                         long lIndvId, EdEligibilityCargo aEdEligCargo,
                                         EligDetail[] aEligDetailOutput) throws EDBCException,
            RulesException {
        EdEligibilityCargo edEligibilityOutputCargo = null;
        int eligLength = 0;
        int indvPenaltyLenght = 0;
        int eligPrevProcLength = 0;
        boolean fipRecFound = false;
        if (aEligDetailOutput != null) {
            eligLength = aEligDetailOutput.length;
        }

        if (eligPrevProc != null) {
            eligPrevProcLength = eligPrevProc.length;
        }

        for (int j = 0; j < eligLength; j++) {
            if (aEligDetailOutput[j] != null && aEligDetailOutput[j].getEdEligibilityCargo() != null && aEligDetailOutput[j].getEdIndvEligibilityCargo() != null && aEligDetailOutput[j].getEdIndvPenaltiesCargo() != null) {
                if (aEligDetailOutput[j] != null && aEligDetailOutput[j].getEdIndvPenaltiesCargo() != null) {
                    indvPenaltyLenght = aEligDetailOutput[j].getEdIndvPenaltiesCargo().length;
                }
                edEligibilityOutputCargo = aEligDetailOutput[j].getEdEligibilityCargo()[0];
                // A detail matches when its first eligibility cargo belongs to the loader's case
                // sCaseNum, has type of assistance TP01 and shares the current payment begin date;
                // a penalty row for this individual with program TF inside it sets fipRecFound,
                // which decides whether eligPrevProc is searched next.
                if (edEligibilityOutputCargo.getCaseNum() == sCaseNum && edEligibilityOutputCargo.getTypeOfAssistanceCd()
                    .equalsIgnoreCase("TP01") && DateComparisons
                    .dateEqualsDateInTimestamp(edEligibilityOutputCargo.getPaymentBegDt(), aEdEligCargo.getPaymentBegDt())) {
                    for (int k = 0; k < indvPenaltyLenght; k++) {
                        if (aEligDetailOutput[j].getEdIndvPenaltiesCargo()[k] != null && lIndvId == aEligDetailOutput[j].getEdIndvPenaltiesCargo()[k]
                            .getIndvId() && aEligDetailOutput[j].getEdIndvPenaltiesCargo()[k]
                            .getProgramCd().equalsIgnoreCase("TF")) {
                            fipRecFound = true;
                        }
                    }
                }
            }

        }

        if (!fipRecFound) {
            for (int j = 0; j < eligPrevProcLength; j++) {
                if (eligPrevProc[j] != null && eligPrevProc[j].getEdEligibilityCargo() != null && eligPrevProc[j].getEdIndvEligibilityCargo() != null && eligPrevProc[j].getEdIndvPenaltiesCargo() != null) {
                    if (eligPrevProc[j] != null && eligPrevProc[j].getEdIndvPenaltiesCargo() != null) {
                        indvPenaltyLenght = eligPrevProc[j].getEdIndvPenaltiesCargo().length;
                    }
                    edEligibilityOutputCargo = eligPrevProc[j].getEdEligibilityCargo()[0];
                    if (edEligibilityOutputCargo.getCaseNum() == sCaseNum && edEligibilityOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && DateComparisons.dateEqualsDateInTimestamp(edEligibilityOutputCargo.getPaymentBegDt(), aEdEligCargo.getPaymentBegDt())) {
                        for (int k = 0; k < indvPenaltyLenght; k++) {

                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the output eligibility results and sets the MA recipient flags
     * of the individual when the individual is eligible or a full cost recipient.
     *
     * @param edgIndividual     - the individual
     * @param lIndvId           - the individual id
     * @param aEdEligCargo      - the current eligibility result
     * @param aEligDetailOutput - The output eligibility detail.
     * @throws EDBCException
     * @throws RulesException
     */
    private void previousProcEdgForProgMC(FilingUnitPerson edgIndividual, long lIndvId, EdEligibilityCargo aEdEligCargo, EligDetail[] aEligDetailOutput) throws EDBCException, RulesException {
        EdEligibilityCargo tempEdEligOutputCargo = null;
        int eligLength = 0;
        int indvLength = 0;
        if (aEligDetailOutput != null) {
            eligLength = aEligDetailOutput.length;
        }
        for (int j = 0; j < eligLength; j++) {
            String tOASw = null;
            if (aEligDetailOutput[j] != null && aEligDetailOutput[j].getEdEligibilityCargo() != null && aEligDetailOutput[j].getEdIndvEligibilityCargo() != null) {
                if (aEligDetailOutput[j] != null && aEligDetailOutput[j].getEdIndvEligibilityCargo() != null) {
                    indvLength = aEligDetailOutput[j].getEdIndvEligibilityCargo().length;
                }
                tempEdEligOutputCargo = aEligDetailOutput[j].getEdEligibilityCargo()[0];
                // A detail counts only when its first eligibility cargo is for sCaseNum, has CG
                // status AP and the same payment begin date as the current result; the CG status
                // is read without a null check.
                if (tempEdEligOutputCargo.getCaseNum() == sCaseNum && tempEdEligOutputCargo.getCgStatusCd().equalsIgnoreCase("AP") && DateComparisons.dateEqualsDateInTimestamp(tempEdEligOutputCargo.getPaymentBegDt(), aEdEligCargo.getPaymentBegDt())) {
                    // All seven flags start false for each detail, so at most one of them becomes
                    // true, chosen by the type of assistance below.
                    boolean maLifRecipient = false;
                    boolean maSnsRecipient = false;
                    boolean maTmaRecipient = false;
                    boolean maSdcRecipient = false;
                    boolean ma503Recipient = false;
                    boolean maDacRecipient = false;
                    boolean maAdRecipient = false;

                    if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08")) {
                        tOASw = "maLifRecipient";
                        maLifRecipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
                        // TP01 and TP21 pick a name but set no flag, so a matching individual in
                        // such a detail gets all seven flags written as false.
                        tOASw = "tanfrecipient";

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP20")) {
                        tOASw = "maSnsRecipient";
                        maSnsRecipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP07")) {
                        tOASw = "maTmaRecipient";
                        maTmaRecipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP19")) {
                        tOASw = "maSdcRecipient";
                        maSdcRecipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP03")) {
                        tOASw = "ma503Recipient";
                        ma503Recipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP18")) {
                        tOASw = "maDacRecipient";
                        maDacRecipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP21")) {
                        tOASw = "maCwRecipient";

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ADMA")) {
                        tOASw = "maAdRecipient";
                        maAdRecipient = true;
                    }

                    // Flags are written only for this individual's cargo with part status EA or
                    // EC; a later matching detail overwrites what an earlier one wrote.
                    if (tOASw != null) {
                        EdIndvEligibilityCargo tempEdIndvEligOutputCargo = null;
                        for (int k = 0; k < indvLength; k++) {
                            tempEdIndvEligOutputCargo = aEligDetailOutput[j].getEdIndvEligibilityCargo()[k];
                            String partStatusCd = tempEdIndvEligOutputCargo != null ? tempEdIndvEligOutputCargo.getPartStatusCd() : null;
                            if (tempEdIndvEligOutputCargo != null && lIndvId == tempEdIndvEligOutputCargo.getIndvId() && partStatusCd != null && ("EA".equalsIgnoreCase(partStatusCd) || "EC".equalsIgnoreCase(partStatusCd))) {
                                edgIndividual.setMaLifRecipient(maLifRecipient);
                                edgIndividual.setMaSnsRecipient(maSnsRecipient);
                                edgIndividual.setMaTmaRecipient(maTmaRecipient);
                                edgIndividual.setMaSdcRecipient(maSdcRecipient);
                                edgIndividual.setMa503Recipient(ma503Recipient);
                                edgIndividual.setMaDacRecipient(maDacRecipient);
                                edgIndividual.setMaAdRecipient(maAdRecipient);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the SNAP deferral reason of the individual from the DC SNAP E&T services data.
     *
     * @param lIndvId       - the individual id
     * @param edgIndividual - the individual
     */
    private void populateFromDcSnapEtServicesScreen(Long lIndvId,
                                                    FilingUnitPerson edgIndividual) throws EDBCException {
        // Rows are looked up by individual ID; only exemption codes CUC and CHL, in any case, are
        // copied, upper-cased into EnumSNAPDeferralReason, and the last such row wins. Other codes
        // leave the NULL reason that populateEdgIndividual sets just before calling this method.
        DcSnapEtServicesCargo[] arrDcSnapEtServicesCargo = (DcSnapEtServicesCargo[]) egDataHandler.getEdDcUtil()
                .gethmDcSnapEtServicesHM().get(new Long(lIndvId.longValue()));
        if (arrDcSnapEtServicesCargo != null) {
            for (int i = 0; i < arrDcSnapEtServicesCargo.length; i++) {
                DcSnapEtServicesCargo dcSnapEtServicesCargo = arrDcSnapEtServicesCargo[i];
                if ("CUC".equalsIgnoreCase(dcSnapEtServicesCargo
                        .getExemptionRsnCd())) {
                    edgIndividual.setDeferralReasonForSNAP(EnumTypes.EnumSNAPDeferralReason.valueOf(dcSnapEtServicesCargo
                            .getExemptionRsnCd().toUpperCase()));
                } else if ("CHL"
                        .equalsIgnoreCase(dcSnapEtServicesCargo.getExemptionRsnCd())) {
                    edgIndividual.setDeferralReasonForSNAP(EnumTypes.EnumSNAPDeferralReason.valueOf(dcSnapEtServicesCargo
                            .getExemptionRsnCd().toUpperCase()));
                }
            }
        }
    }
	/**
	 * Previously processed detail from egDataHandler, set in loadNonFin and read by
	 * populateEdgGroup, popPrevProcEEED and populatePrevOtTanf.
	 */
	EligDetail aEligPrevProc = null;
	/**
	 * Potential begin date found by findPotentialBeginDt; popUnAuthUnProcEdgs computes it only for
	 * MC, ME and MA, so it stays null for other programs.
	 */
	Timestamp tsPotBegDt = null;
	/**
	 * Unprocessed current-month details with their filtered and unauthorized counterparts, chosen
	 * by program in popUnAuthUnProcEdgs and handed to NfActiveInOtherEdg.init for each EA or EC
	 * individual.
	 */
	EligDetail[] unprocEdmEdg = null;
	EligDetail[] unprocedm = null;
	EligDetail[] unAuthprocedm = null;
	
	/**
	* This method checks if the individual is active in another case.
	*
	 * @param individual
	 * @param lIndvId
	 * @param aEdEligCargo
	 * @throws EDBCException
	 */
	public void activeOnAnotherCase(Person individual, long lIndvId,EdEligibilityCargo aEdEligCargo) throws EDBCException{ 
		int iArMciLength = 0;
		boolean activeonanothercase = false;
		long lChildActInOtherCaseNum = 0;
		
		// The individual's MCI rows come from the monthly map keyed by Long ID; with no rows the
		// method returns with nothing set.
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo[])egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(new Long(lIndvId));
		try{
			if(null == arrCvEdMciEdgIndividual){
				 return;
			}
			 iArMciLength = arrCvEdMciEdgIndividual.length;
			 for(int i=0;i<iArMciLength;i++){
				 // These three flags are set from every row regardless of case, except that the
				 // TP13 flag skips rows of the current case; none of them is cleared.
				 if(arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("FS"))
					 individual.setReceivingSNAP(true);
				 
				 if(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
					 individual.setReceivingTANF(true);
				 
				 if(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13") &&
						 !(arrCvEdMciEdgIndividual[i].getCaseNum()==(aEdEligCargo.getCaseNum())))
					 individual.setIndvReceivingPgmSSIsw(true);
				 
				 // The overlap test below runs only when the row has a program code and an
				 // eligibility begin date and the current result has a payment begin date.
				 if(arrCvEdMciEdgIndividual[i].getProgramCd()!=null && arrCvEdMciEdgIndividual[i].getEligEffBeginDt()!=null && aEdEligCargo.getPaymentBegDt()!=null) 
				 {
					 // A row qualifies when it is in another case, has a different EDG number and
					 // a type other than TP60, and either is a non-SE row of the current program,
					 // or the current program is ME or MA and the row is ME or MA. A MOMS row is
					 // excluded when the current type is TP40, and PFFP on either side excludes
					 // the row, except that an ME row under a current ME or MA program skips both
					 // exclusions.
					 if(((!(arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("SE"))
						&&(arrCvEdMciEdgIndividual[i].getProgramCd()).equalsIgnoreCase(aEdEligCargo.getProgramCd())
						&&(!(aEdEligCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("TP40")
							||
						(aEdEligCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("TP40")
						&&
						!(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("MOMS")))
						&&(!(aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("PFFP"))
						&&(!arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("PFFP"))))
						||
						(aEdEligCargo.getProgramCd().equalsIgnoreCase("ME")||aEdEligCargo.getProgramCd().equalsIgnoreCase("MA"))
						&&(arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("ME") 
						|| arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("MA")
						&&(!(aEdEligCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("TP40")
								||
							   (aEdEligCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("TP40")
								&&
							   !(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("MOMS")))
							   &&!( aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("PFFP")
							   ||
							   arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("PFFP")))
						)
						&&!(arrCvEdMciEdgIndividual[i].getCaseNum()==(aEdEligCargo.getCaseNum()))
						&&!(arrCvEdMciEdgIndividual[i].getEdgNum()==(aEdEligCargo.getEdgNum()))
						&&!(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP60")))
				 	{
						 // With a payment end date the row counts if it began on or before that
						 // end; without one, it counts if it is open-ended or ends on or after the
						 // payment begin date.
						 if(aEdEligCargo.getPaymentEndDt()!=null)
						 {
							if(DateComparisons.dateLTEQDateInTimestamp(arrCvEdMciEdgIndividual[i].getEligEffBeginDt(),aEdEligCargo.getPaymentEndDt())){
						 	activeonanothercase = true;
							}
						 }
						 else
						 {
						 	if(arrCvEdMciEdgIndividual[i].getEligEffEndDt()==null || DateComparisons.dateGTEQDateInTimestamp(arrCvEdMciEdgIndividual[i].getEligEffEndDt(),aEdEligCargo.getPaymentBegDt())){
								 activeonanothercase = true;
						 	}
						 }
						 // activeonanothercase is not cleared between rows, so once true it stays
						 // true for later rows unless the CC or HKP branch resets it; the case
						 // number kept is the one from the latest qualifying row seen while it is
						 // true.
						 if(activeonanothercase == true){
							 lChildActInOtherCaseNum = arrCvEdMciEdgIndividual[i].getCaseNum();
							 if(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13")){
								 individual.setIndvReceivingPgmSSIsw(true);
							 }
						 }
	
						 // Open-ended eligibility on the other case also marks ongoing benefits
						 // there.
						 if (activeonanothercase == true && arrCvEdMciEdgIndividual[i].getEligEffEndDt()== null){
							 individual.setIndvHasOngoingBenInOtherCase(true);
						 }
						 
						 // For a CC result only a row with the same program and the same type of
						 // assistance keeps the flag; otherwise it is turned back to false.
						 if(activeonanothercase && aEdEligCargo.getProgramCd().equalsIgnoreCase("CC")){
							 activeonanothercase = false;
							 if((arrCvEdMciEdgIndividual[i].getProgramCd()).equalsIgnoreCase(aEdEligCargo.getProgramCd()) && 
									    (arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd()).equalsIgnoreCase(aEdEligCargo.getTypeOfAssistanceCd())){
								  activeonanothercase = true;
							 }
						 }
					}
				 
					 // For an HKP result a MOMS row resets the flag to false, discarding what
					 // earlier rows set.
					 if((aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("HKP")) &&
								 (arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("MOMS")))
							 	activeonanothercase = false;
				 }
				 
					 // The setter runs for every row, so the entity ends with the value reached
					 // after the last row.
					 individual.setActiveOnAnotherCase(activeonanothercase);
					 // An FS row while the flag is false marks SNAP in the same case; any TF row,
					 // in this case or another, sets the TANF-in-another-AU flag.
					 if((arrCvEdMciEdgIndividual[i].getProgramCd()).equalsIgnoreCase("FS") && !activeonanothercase){
						 individual.setReceivingSNAPinSameCase(true);
					 }
					 if ((arrCvEdMciEdgIndividual[i].getProgramCd()).equalsIgnoreCase("TF")){
						 individual.setReceivingTANFInAnotherAU(true);
					 }
			 }
			 
			 // Move-out details are fetched only for an MA result whose individual has part status
			 // EC in sPartStatusCd, which loadNonFin sets before populateIndividual; for MA a null
			 // status throws and is wrapped below.
			 if(aEdEligCargo.getProgramCd().equalsIgnoreCase("MA") && sPartStatusCd.equalsIgnoreCase("EC") && activeonanothercase){
				 getHHCasesDetailOfAnotherCase(lIndvId, lChildActInOtherCaseNum, individual);
			 }
		}catch(EDBCException ex){
			throw ex;
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR,"NonFinEntityLoader","activeanothercase",e);
		}
	}
	
	
	/**
	 * Reads the individual's household status rows across all cases and, for each row of the case
	 * found by activeOnAnotherCase that has a move-out date, copies that date and the BICUTOFFDATE
	 * description for its year and month. If several rows match, the last one wins. A missing
	 * reference row makes getRefrTableDesc throw, which is wrapped as MAJOR.
	 */
	private void getHHCasesDetailOfAnotherCase(long lIndvId, long lChildActInOtherCaseNum,Person individual) throws EDBCException, RulesException {
		
		DcIndvHhStatusCargo[] arrDcIndvHhStatus = null;
		int iHhStatusLength = 0;
		Timestamp tsChildMoveOutDate = null;
		String aKeyCode = null;
		RefTableData rtd = null;
		// The map is read before the try, so a null map throws unwrapped.
		Map hmHHStatusAllCases = egDataHandler.getEdDcUtil().getDcIndvHhStatusAllCasesMonthlyHM();
		arrDcIndvHhStatus = (DcIndvHhStatusCargo[])hmHHStatusAllCases.get(new Long(lIndvId));
		try{
			if(null == arrDcIndvHhStatus){
				 return;
			}
			 iHhStatusLength = arrDcIndvHhStatus.length;
			 for(int i=0;i<iHhStatusLength;i++){
				 if(arrDcIndvHhStatus[i].getCaseNum()==lChildActInOtherCaseNum){
					 tsChildMoveOutDate = arrDcIndvHhStatus[i].getMovedOutOfHouseholdEffDt();

					 if(tsChildMoveOutDate != null){
						 
						 individual.setChildmovedoutDateInActiveCase(tsChildMoveOutDate);
					     // The reference key is the year and month of the move-out date in yyyyMM
					     // form.
					     aKeyCode = DateComparisons.getStringYYYYMM(tsChildMoveOutDate);
					  
						 rtd = ReferenceTableManager.getValuesForCode(true,"BICUTOFFDATE",aKeyCode);
					  
						 individual.setChildmovedOutBiCutOffDate(DateComparisons.getTimestamp(rtd.getRefrTableDesc()));
					 
					 }
				 }
			}
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR,"NonFinEntityLoader","getHHCasesDetailOfAnotherCase",e);
		}
		
	}
	/**
	 * Selects by current program the unprocessed current-month details, keeps those whose current
	 * eligibility indicator is 'T', and takes the matching unauthorized processed details. MC, ME
	 * and MA also derive tsPotBegDt from the unfiltered list. Any other program, such as CC,
	 * leaves all four fields as they were, which after construction is null.
	 */
	private void popUnAuthUnProcEdgs(EdEligibilityCargo aEdEligCargo) throws EDBCException {
		
		if (aEdEligCargo.getProgramCd().equalsIgnoreCase("FS")) {
			
			unprocEdmEdg = egDataHandler.getEligDetailUnProcFSCurrEDMEdges();
			unprocedm = extrctTrecUnprocCurEDMEdgs(unprocEdmEdg);
			unAuthprocedm = egDataHandler.getEligDetailUAProcFSCurrEDMEdges();
			
		} else if (aEdEligCargo.getProgramCd().equalsIgnoreCase("TF")) {
			
			unprocEdmEdg = egDataHandler.getEligDetailUnProcTfCurrEDMEdges();
			unprocedm = extrctTrecUnprocCurEDMEdgs(unprocEdmEdg);
			unAuthprocedm = egDataHandler.getEligDetailUAProcTfCurrEDMEdges();
			
		} else if (aEdEligCargo.getProgramCd().equalsIgnoreCase("MC")) {
			
			unprocEdmEdg = egDataHandler.getEligDetailUnProcMCCurrEDMEdges();	
			unprocedm = extrctTrecUnprocCurEDMEdgs(unprocEdmEdg);
			unAuthprocedm = egDataHandler.getEligDetailUAProcMCCurrEDMEdges();
			findPotentialBeginDt(unprocEdmEdg);
			
		} else if (aEdEligCargo.getProgramCd().equalsIgnoreCase("ME") ||
						aEdEligCargo.getProgramCd().equalsIgnoreCase("MA")) {
			
			unprocEdmEdg = egDataHandler.getEligDetailUnProcMEMACurrEDMEdges();
			unprocedm = extrctTrecUnprocCurEDMEdgs(unprocEdmEdg);
			unAuthprocedm = egDataHandler.getEligDetailUAProcMEMACurrEDMEdges();
			findPotentialBeginDt(unprocEdmEdg);
			
		}
	}
	
	private void findPotentialBeginDt(EligDetail[] unprocedm) {
		
		// Cleared first so a value from an earlier call cannot survive.
		tsPotBegDt = null;
		
		int iUnprocLength = 0;
		int iUnprocIndvLength = 0;
		
		EdEligibilityCargo edEligCargo = null;
		EdIndvEligibilityCargo[] edIndvCargo = null;
		
		if (null != unprocedm) {
			
			iUnprocLength = unprocedm.length;
			for (int i = 0; i < iUnprocLength; i++) {
				
				edEligCargo = unprocedm[i].getEdEligibilityCargo()[0];
				
				// Only mid-month details ('Y') are considered. A detail's own eligibility begin
				// date is taken and ends the whole scan; otherwise the first individual potential
				// begin date is taken, but that break leaves only the inner loop, so a later
				// mid-month detail can still replace it. Example: detail one has no begin date and
				// an individual date P, detail two has begin date B; the result is B.
				if (edEligCargo.getMidMonthSw() == 'Y') {
					
					if (null != edEligCargo.getEligibilityBegDt()) {
						
						tsPotBegDt = edEligCargo.getEligibilityBegDt();
						break;
						
					} else {
						
						edIndvCargo = unprocedm[i].getEdIndvEligibilityCargo();
						
						if (null != edIndvCargo) {
							
							iUnprocIndvLength = edIndvCargo.length;
							for (int j = 0; j < iUnprocIndvLength; j++) {
								
								if (null != edIndvCargo[j].getPotentialEligBegDt()) {
									
									tsPotBegDt = edIndvCargo[j].getPotentialEligBegDt();
									break;
								}
							}
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Returns null for null input, otherwise a new array of the details whose first eligibility
	 * cargo has current eligibility indicator 'T', in their original order; the result may be
	 * empty.
	 */
	private EligDetail[] extrctTrecUnprocCurEDMEdgs(EligDetail[] extractUnProcEdm) throws EDBCException {
		EligDetail[] extTRecUnProcEdm = null;
		int unprocsize = 0;
		ArrayList curreligindt = new ArrayList();
		if(extractUnProcEdm != null){
			unprocsize = extractUnProcEdm.length;
			for(int i=0;i<unprocsize;i++){
				if(extractUnProcEdm[i].getEdEligibilityCargo()[0].getCurrentEligInd()=='T'){
					curreligindt.add(extractUnProcEdm[i]);
				}
			}
			extTRecUnProcEdm = (EligDetail[])curreligindt.toArray(new EligDetail[0]);
		}
		return extTRecUnProcEdm;
	}
	
	/**
	 * Fills the placeholder Relationship objects made by storeRelEntityInHash from the
	 * individual's relationship rows and attaches them, in row order, to that individual's Person.
	 * The related Person comes from hmIndvEntities, so it is null for a related individual outside
	 * this group. The individual's own Person must be in hmIndvEntities; if it is missing, the
	 * final setter throws and the error is wrapped.
	 */
	public void populateRelation(Map hmRelEntities, Map hmIndvEntities, EdEligibilityCargo aEdEligCargo,long lIndvId) throws EDBCException {
		StringBuffer sbKey = null;
		String sKey = null;
		Relationship relEntity = null;
			String sRefIndvid = null;
		String sCurIndvid = null;
		String sPaymentbegdt = null;
		StringBuffer sbInvKey = new StringBuffer();
		long currentIndvId = lIndvId;
		Person currentIndvEntity = (Person)hmIndvEntities.get(new Long(currentIndvId));
		DcRelationshipsCargo[] relshipCargo = (DcRelationshipsCargo[])egDataHandler.getEdDcUtil().getDcRelationshipsInfoMonthlyHM().get(new Long(lIndvId));
		ArrayList relationships = new ArrayList();
		Person refIndvEntity = null;
		
		try{
			if(null == relshipCargo){
				return;
			}
			int iArrayLength = relshipCargo.length;
			sPaymentbegdt = DateComparisons.getStringDate(aEdEligCargo.getPaymentBegDt());
			sbKey = new StringBuffer();
			for(int j=0; j<iArrayLength; j++){
				if(sbKey.length() > 0) {
					sbKey.delete(0, sbKey.length());
				}
				sKey = null;
				// The key is the two IDs joined by an underscore, for example 12 and 345 give
				// "12_345". It must match the key built in storeRelEntityInHash, or the lookup
				// returns null and the null dereference below becomes an EDBCException.
				sbKey.append(String.valueOf(currentIndvId));	 
				sbKey.append('_');
				sbKey.append(String.valueOf(relshipCargo[j].getRefIndvId()));

				sKey = sbKey.toString();
				relEntity = null;
				relEntity = (Relationship)hmRelEntities.get(sKey);
				// Unlike storeRelEntityInHash, the code is upper-cased and trimmed before valueOf,
				// so blanks or lower case in the stored code do not matter here.
				relEntity.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(relshipCargo[j].getRelationshipTypeCd().toUpperCase().trim()));
				relEntity.setRelationShipPersonID(relshipCargo[j].getRefIndvId());
				// Caretaker 'Y' or 'N' sets the enum; any other character leaves the placeholder's
				// value.
				if(relshipCargo[j].getCaretakerSw()=='Y')
					relEntity.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.Y);
				else if(relshipCargo[j].getCaretakerSw()=='N')
					relEntity.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.N);
				// Any character above NUL is handed to EnumYesNo.valueOf, so a character naming no
				// constant throws IllegalArgumentException, which is wrapped below.
				if(relshipCargo[j].getIndvUnderParentalControlSw()>'\0')
					relEntity.setUnderParentalControl(EnumTypes.EnumYesNo.valueOf(String.valueOf(relshipCargo[j].getIndvUnderParentalControlSw())));
				refIndvEntity = 	(Person)hmIndvEntities.get(new Long(relshipCargo[j].getRefIndvId()));
				
				relEntity.setPerson(refIndvEntity);
				if(sbInvKey.length() > 0) {
					sbInvKey.delete(0, sbInvKey.length());
				}
				sRefIndvid = String.valueOf(relshipCargo[j].getRefIndvId());
				sCurIndvid = String.valueOf(currentIndvId);
				sbInvKey.append(String.valueOf(relshipCargo[j].getRefIndvId()));
				sbInvKey.append(String.valueOf(currentIndvId));
				sKey = sbInvKey.toString();
				
				// Relationships are gathered in a new list and set on the Person once, after the
				// loop.
				relationships.add(relEntity);
				}
				currentIndvEntity.setRelationshipList(relationships);
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR,"NonFinEntityLoader","populateRelation: relationship between indvid:"+sCurIndvid+" and" +sRefIndvid +" is not valid for the EDM "+sPaymentbegdt,e);
		}
	}

	/**
	 * Builds placeholder relationships keyed by individual ID, an underscore and related ID, e.g.
	 * "12_345" for 12 and 345; a repeated key keeps the last entry.
	 */
	public Map storeRelEntityInHash(Map relshipHm, EligDetail aEligDetail) throws EDBCException, RulesException{
		// Builds the map for every individual of the given detail; its caller passes the loader's
		// own current detail.
		HashMap hm = new HashMap();
		DcRelationshipsCargo relCargo = null;
		int iEdIndvLength = 0;
		int iSize = 0;
		String sKey = null;
		StringBuffer sbRelation = null;
		// The aEligDetail parameter hides the field of the same name; its individual cargo array
		// must not be null.
		iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
		long bdIndvId = 0;
		DcRelationshipsCargo[] arrRelCargo = null;
		Relationship val = null;
		
		for(int i=0;i<iEdIndvLength;i++){
			bdIndvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
			// Rows are found per individual ID of the group; individuals without rows add nothing.
			arrRelCargo = (DcRelationshipsCargo[])relshipHm.get(new Long(bdIndvId));
			if(arrRelCargo != null) {
				iSize = arrRelCargo.length;
				for(int j=0;j<iSize;j++){
					relCargo = arrRelCargo[j];
					sbRelation = new StringBuffer();
					sbRelation.append(String.valueOf(relCargo.getIndvId()));
					sbRelation.append('_');
					sbRelation.append(String.valueOf(relCargo.getRefIndvId()));
					sKey = sbRelation.toString();
					 val = new Relationship();
					
					// The placeholder Person carries only the individual ID; populateRelation
					// later replaces it with the related individual's Person.
					val.setPerson(new Person());
					val.getPerson().setPersonID(relCargo.getIndvId());
					val.setRelationShipPersonID(relCargo.getRefIndvId());
					// The stored code goes to valueOf as is, so it must match a constant exactly;
					// a mismatch throws IllegalArgumentException out of this method.
					val.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(relCargo.getRelationshipTypeCd()));
					if(relCargo.getIndvUnderParentalControlSw()>'\0')
						val.setUnderParentalControl(EnumTypes.EnumYesNo.valueOf(String.valueOf(relCargo.getIndvUnderParentalControlSw())));
					hm.put(sKey,val);
				}	
			}
		}
		return hm;
	}

	
	/**
	* This method scans the unauthorized processed TANF FMA EDGs and stops at the
	* first individual whose part status is EC.
	*
	 * @param caseEntity
	 * @throws RulesException
	 */
	public void populateEligibilbleChildinCase(Case caseEntity) throws RulesException{
		int iEDGs = 0;
		int iIndvs = 0;
		String sPartStatus = null;
		if (null != egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges() ) {
			iEDGs = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges().length;
			for (int i=0; i<iEDGs; i++) {
				iIndvs = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[i].getEdIndvEligibilityCargo().length;
				for (int m=0;m<iIndvs;m++){
					sPartStatus = null;
					sPartStatus = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[i].getEdIndvEligibilityCargo()[m].getPartStatusCd();
					if (sPartStatus.equalsIgnoreCase("EC")){
						return;
					}
				}
			}
		}
	}

	/**
	 * Eligibility window of the current individual, clipped to the current month by
	 * populatetempEligBeginDt and passed to NfActiveInOtherEdg.init.
	 */
	Timestamp tsTempEligBeginDt = null;
	Timestamp tsTempEligEndDt = null;
	/**
	 * Payment end and begin dates of the first eligibility cargo, copied in loadNonFin; the end
	 * feeds populateMEWaiverEligbility and the begin feeds populateUnemploymentCompensation.
	 */
	Timestamp tsEDMPaymentEnddt = null;
	Timestamp tsEDMPaymentBegindt = null;

	/**
	 * Per-individual scratch map, cleared and refilled with indvEligBeginDt and indvEligEndDt in
	 * loadNonFin before populateIndividual hands it to NfLoadPraDetails.
	 */
	Map hmIndvDetails = new HashMap();

	/**
	 * Builds the Person of one individual through a fixed chain of loaders, each given the same
	 * Person, data handlers and eligibility cargo, with each step's returned Person used by the
	 * next. Active-on-another-case checks run only for part status EA or EC and depend on fields
	 * set earlier by popUnAuthUnProcEdgs and populatetempEligBeginDt. Unemployment and APA flags
	 * are added last from the unearned income rows.
	 */
	public Person populateIndividual(FilingUnitPerson edg_individual, Person individual,

			Case caseEntity, RList sponsoredAliens, long lIndvId, EdEligibilityCargo aEdEligCargo, EligDetail[] aEligDetailOutput, EdIndvEligibilityCargo adIndvEligibilityCargo ) throws EDBCException, RulesException, ApplicationException, FrameworkException {


		individual.setPersonID(lIndvId);
		individual.setLocalprosecAccptref(EnumTypes.EnumYesNo.NULL)  ;
		EdEligibilityCargo[] edEligibilityLastAuthCargo = null;
		
		// The guard tests the handler's last authorized detail but reads the field, which
		// populateEdgGroup sets from the same getter, so this relies on populateEdgGroup having
		// run first.
		if( egDataHandler.getEligDetailLastAuth() != null  && eligDetailLastAuth.getEdEligibilityCargo().length > 0 )
		{
			edEligibilityLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo();
		}
		
		// call the NfLoadIndividualDetails Constructor
		NfLoadIndividualDetails nfDcIndvDetails = new NfLoadIndividualDetails(nfDataHandler,egDataHandler,individual,caseEntity,lIndvId,aEdEligCargo,edEligibilityLastAuthCargo);
		
		// call the  NfLoadPraDetails Constructor
		NfLoadPraDetails nfPraDetails = new NfLoadPraDetails(edg_individual, nfDataHandler,egDataHandler,individual,lIndvId,aEdEligCargo, hmIndvDetails);
		
		
		// call the  NfLoadDisabilityDetails Constructor
		NfLoadDisabilityDetails nfDisabilityDetails = new NfLoadDisabilityDetails(nfDataHandler,egDataHandler,individual,lIndvId,aEdEligCargo);
		
		
		// call NfLoadEmpChildSupportDetails
		NfLoadEmpChildSupportDetails nfEmpChildSupDetails = new NfLoadEmpChildSupportDetails(nfDataHandler,egDataHandler,individual,lIndvId,aEdEligCargo,caseEntity);
		
		// call NfLoadOtherDetails
		NfLoadOtherDetails nfOtherDetails = new NfLoadOtherDetails(nfDataHandler,egDataHandler, individual, lIndvId, aEdEligCargo);
		
		// Call NfLoadCrtkrHandler
		NfLoadCrtkrHandler nfLoadCrtkr = new NfLoadCrtkrHandler(nfDataHandler, egDataHandler, individual, lIndvId, aEdEligCargo);	
		
		// Call the method populateIndividualDetails
		individual=nfDcIndvDetails.populateIndividualDetails();
		
		// The existing-penalties check receives the output details and the case number of
		// aEdEligCargo; its returned Person replaces the one from the previous step.
		individual=nfDcIndvDetails.checkExistingEdIndvPenalties(aEligDetailOutput,aEdEligCargo,aEdEligCargo.getCaseNum());
		
		// call the method popMedPraEduDetails
		individual= nfPraDetails.popMedPraEduDetails();
		
		individual = nfDisabilityDetails.popDisabilityDetails();
		
		individual = nfEmpChildSupDetails.popEmpChildSupportDetails();
		
		individual=nfOtherDetails.popOtherDetails();
		
		// The caretaker loader runs only for TF.
		if (aEdEligCargo.getProgramCd().equalsIgnoreCase("TF"))
		{
			
			individual=nfLoadCrtkr.populateCrtkr();
		}
		
				
		// sPartStatusCd is the loader field set by loadNonFin for this individual; a null or any
		// other status skips both checks.
		if(sPartStatusCd !=null && ( sPartStatusCd.equalsIgnoreCase("EA") ||  sPartStatusCd.equalsIgnoreCase("EC")))
		{
			
			activeOnAnotherCase(individual, lIndvId, aEdEligCargo);
			NfActiveInOtherEdg  nfActiveInOtherEdg = new NfActiveInOtherEdg(nfDataHandler, egDataHandler, individual, lIndvId, aEdEligCargo,aEligDetailOutput,adIndvEligibilityCargo);
			
			// init receives the unprocessed-detail fields and the clipped eligibility window, all
			// of which must already be current for this individual.
			nfActiveInOtherEdg.init(unprocedm, unAuthprocedm,tsPotBegDt,  tsTempEligBeginDt, tsTempEligEndDt);
			activeinotheredg(individual,lIndvId,aEdEligCargo);
		}
		
		// A NUL EtRegInd leaves FIARequired at its default; any other value goes through
		// setCodeToBoolean.
		if(adIndvEligibilityCargo.getEtRegInd() != 0x00){
			individual.setFIARequired( EdConvertUtil.setCodeToBoolean(adIndvEligibilityCargo.getEtRegInd()));
		}
		
		populateUnemploymentCompensation(individual, tsEDMPaymentBegindt);
		
		return individual;
	}
	
	/**
	 * Scans every unearned income row of the handler, matching rows to the Person by ID. A UI row
	 * counts when DateUtilities.compareInMonthsGreaterThanEqualTo returns Y for edm against the
	 * row's begin date and the row is open-ended or returns Y for its end date against edm. Any
	 * APA row for the person sets the APA cash switch with no date test. Neither flag is set back
	 * to false here.
	 */
	private void populateUnemploymentCompensation(Person individual, Timestamp edm) throws EDBCException
	{
		DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo = nfDataHandler.getIndivNonFinInfo().getDcUnearnedIncomeCargo();
		
		if( dcUnearnedIncomeCargo != null)
		{
			for (int i=0; i< dcUnearnedIncomeCargo.length; i++)
			{
				
				if (dcUnearnedIncomeCargo[i].getIndvId() == individual.getPersonID() && "UI".equals(dcUnearnedIncomeCargo[i].getUnearnedIncomeTypeCd())  && 
						(DateUtilities.compareInMonthsGreaterThanEqualTo(edm , dcUnearnedIncomeCargo[i].getEffBeginDt()).equals(EnumTypes.EnumYesNo.Y)) &&
							((dcUnearnedIncomeCargo[i].getEffEndDt()==null || ( DateUtilities.compareInMonthsGreaterThanEqualTo (dcUnearnedIncomeCargo[i].getEffEndDt() , edm).equals(EnumTypes.EnumYesNo.Y)))))
				{
					individual.setReceivingUnemploymentCompensation(true) ;
					
				}
				if((dcUnearnedIncomeCargo[i].getIndvId() == individual.getPersonID() ) && "APA".equals(dcUnearnedIncomeCargo[i].getUnearnedIncomeTypeCd()) )
				{
					individual.setRecievingAPACashSw(true);
				}
				
				
			}
			
		}
	}
	
	private void activeinotheredg(Person individual, long lIndvId, EdEligibilityCargo aEdEligCargo) {
		

		
	}
	/**
	 * This method checks Other Related Child on the EDG
	 * @param edggroup
	 * @param aEligGroup
	 * @throws EDBCException 
	 * @throws RulesException 
	 */
	public void otherRelatedChild(FilingUnit edggroup, EdEligibilityCargo aEligGroup) throws EDBCException, RulesException
	{
		// The unprocessed details are checked only when the processed ones gave false; any
		// exception, EDBCException included, is rewrapped as MAJOR.
		boolean bOthrRelChildTfRecipient = false;
		try
		{

				bOthrRelChildTfRecipient = isORChildRcvTfInProcTfMaCurEdm(edggroup);
				
				if(!bOthrRelChildTfRecipient)
				{
					bOthrRelChildTfRecipient = isORChildRcvTfInUnProcTfMaCurEdm(edggroup,aEligGroup);
				}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR,"NFEntityLoader","otherRelatedChild", e);
		
		}
	}
	
	/**
	 * Scans the unprocessed TF FMA details of the current month, skipping those with the same EDG
	 * number as aEligGroup, and returns true once any individual there has part status EC. The
	 * break leaves only the individual loop, so other details are still walked, but the result
	 * cannot turn back to false.
	 */
	private boolean isORChildRcvTfInUnProcTfMaCurEdm(FilingUnit edggroup,EdEligibilityCargo aEligGroup)
			throws EDBCException, RulesException {
		
		int iEdgesLength      	= 0;
		int j                 	= 0;
		int k                 	= 0;
		int l                 	= 0;
		int iUnProcesEdIndvLength = 0;
		int iUnprocNoticeLngth = 0;
		long lEdIndvEligId 	= 0L;
		boolean bOthrRelChildTfRecipient = false;
		// This local hides the field of the same name and keeps the previous individual's code
		// when the current one has none.
		String sPartStatusCd = null;
		if(egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges() != null){
			iEdgesLength = egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges().length;
			for(l = 0; l < iEdgesLength; l++){
				if(egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdEligibilityCargo()[0].getEdgNum() != aEligGroup.getEdgNum()){
					iUnProcesEdIndvLength = egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvEligibilityCargo().length;
					for(j = 0; j < iUnProcesEdIndvLength; j++){
						lEdIndvEligId = 
							egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvEligibilityCargo()[j].getIndvId();
						if(egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvEligibilityCargo()[j].getPartStatusCd() != null){
							sPartStatusCd = egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvEligibilityCargo()[j].getPartStatusCd();
							if(sPartStatusCd.equalsIgnoreCase("EC")){
								bOthrRelChildTfRecipient = true;
								break;
							}
						}
						if(!bOthrRelChildTfRecipient && egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvNoticeReasonsCargo() != null){
							iUnprocNoticeLngth = egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvNoticeReasonsCargo().length;
							for(k = 0; k < iUnprocNoticeLngth; k++){
								if(egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvNoticeReasonsCargo()[k].getIndvId() == lEdIndvEligId &&
										null != sPartStatusCd && sPartStatusCd.equalsIgnoreCase("OC")){
									if(egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvNoticeReasonsCargo()[k].getFailureReasonCode() != null &&
											egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvNoticeReasonsCargo()[k].getFailureReasonCode().equalsIgnoreCase("EL1044")){
										// stops at the first matching notice reason without changing the result
										break;
									}
								}
							}
						}
					}
				}
			}
		}				
		return bOthrRelChildTfRecipient;
	}
	/**
	 * Scans every unauthorized processed TF FMA detail of the current month, with no EDG filter,
	 * and returns true for an individual with part status EC, or for one with part status OC whose
	 * notice reason in the same detail is exactly EL1044, ignoring case; a reason that merely
	 * contains that code does not match.
	 */
	private boolean isORChildRcvTfInProcTfMaCurEdm(FilingUnit edggroup) throws EDBCException, RulesException{
		
		
		int iUAProcEdIndvLnth = 0;
		int iNoticeLngth = 0;
		boolean bOthrRelChildTfRecipient = false;
		int iUAProcTFLength 	= 0;
		int m                 	= 0;
		int n                 	= 0;
		int l                 	= 0;
		long lEdIndvEligId 	= 0L;
		String sPartStatusCd = null;
		
		
		if(egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges() != null){
			iUAProcTFLength = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges().length;
			for(m = 0; m < iUAProcTFLength; m++){
				iUAProcEdIndvLnth = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvEligibilityCargo().length;
				for(n = 0; n < iUAProcEdIndvLnth; n++){
					lEdIndvEligId = 
						egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvEligibilityCargo()[n].getIndvId();
					if(egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvEligibilityCargo()[n].getPartStatusCd() != null){
						sPartStatusCd = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvEligibilityCargo()[n].getPartStatusCd();
						if(sPartStatusCd.equalsIgnoreCase("EC")){
							bOthrRelChildTfRecipient = true;
							break;
						}
					}
					
						if(!bOthrRelChildTfRecipient && egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvNoticeReasonsCargo() != null){
							iNoticeLngth = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvNoticeReasonsCargo().length;
							for(l = 0; l < iNoticeLngth; l++){
								if( egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvNoticeReasonsCargo()[l].getIndvId()==lEdIndvEligId &&
										null != sPartStatusCd &&  sPartStatusCd.equalsIgnoreCase("OC"))
								{
									if(egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvNoticeReasonsCargo()[l].getFailureReasonCode() != null && 
											egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvNoticeReasonsCargo()[l].getFailureReasonCode().equalsIgnoreCase("EL1044") ){
											bOthrRelChildTfRecipient = true;
											break;

									} 

								}
									

							}
						}
					}
				}
			}
	return bOthrRelChildTfRecipient;
	}
	private void popECInAssFmaEdg(FilingUnit edggroup) throws EDBCException	{
	
	int iEdIndvLngth = aEligDetail.getEdIndvEligibilityCargo().length;
	CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndiv = null;
	long lIndvId = 0L;
	int iCvMciLngth = 0;
	
	try{
		for(int i = 0; i < iEdIndvLngth; i++){
			lIndvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
			arrCvEdMciEdgIndiv = (CvEdMciEdgIndividualCargo[])
			egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(new Long(lIndvId));
			if(arrCvEdMciEdgIndiv != null){
				iCvMciLngth = arrCvEdMciEdgIndiv.length;
				for(int j = 0; j < iCvMciLngth; j++){
					if(arrCvEdMciEdgIndiv[j].getProgramCd().equalsIgnoreCase("MA") && 
							arrCvEdMciEdgIndiv[j].getCaseNum() == 
								aEligDetail.getEdIndvEligibilityCargo()[i].getCaseNum() && arrCvEdMciEdgIndiv[j].getPartStatusCd().equalsIgnoreCase("EC")){
					
						break;
					}
				}                                                                                                                                                                          
			}
		}
	}
	catch(Exception e){
		throw new EDBCException(EDBCException.MAJOR,"NFEntityLoader","popECInAssFmaEdg", e);
	}
	
}
/**
 * For each sponsor row of the individual, adds one sponsoredalien entity to sponsoredAliens,
 * filled from the alien row of the ID stored on the sponsor row. Both attributes are taken from
 * getDhsIdSubstantiallyRelSw and written only when it is not NUL. The second check sits outside
 * the null test, so a sponsor row without an alien row throws and is rewrapped as MAJOR; the
 * individual itself is returned unchanged.
 */
public Person populateIndivAlienSponsor(Person individual, RList sponsoredAliens, long lIndvId) throws EDBCException
{
	
	int iAlienSpLength = 0;
	long alIndvId = 0;
	DcIndividualAlienCargo dcIndvAlienCargo= null;

	DcIndvAlienSponsorCargo[] dcIndvAlienSponsor = 
		(DcIndvAlienSponsorCargo[]) egDataHandler.getEdDcUtil().getDcIndvAlienSponsorInfoMonthlyHM().get(
				new Long(lIndvId));
	if (dcIndvAlienSponsor != null) {
		try
		{
			iAlienSpLength = dcIndvAlienSponsor.length;
			for(int i = 0; i < iAlienSpLength; ++i)
			{
				IEntity sponsoredalien = ef.createEntity("sponsoredalien");
				alIndvId = dcIndvAlienSponsor[i].getIndvId();
				
				dcIndvAlienCargo  =
					(DcIndividualAlienCargo)egDataHandler.getEdDcUtil().getDcIndividualAlienInfoMonthlyHM().get(new Long(alIndvId));
				
				if(dcIndvAlienCargo != null)
				{
					if (dcIndvAlienCargo.getDhsIdSubstantiallyRelSw() != 0x00) {
					{
						sponsoredalien.populate("dhsidsubstantiallyrelsw",ef.getRBoolean(dcIndvAlienCargo.getDhsIdSubstantiallyRelSw()));
					}

				}
				if (dcIndvAlienCargo.getDhsIdSubstantiallyRelSw() != 0x00) {
					{
						sponsoredalien.populate("insidsubstantiallyrelsw",ef.getRBoolean(dcIndvAlienCargo.getDhsIdSubstantiallyRelSw()));
					}

				}
					
					sponsoredAliens.addTo(sponsoredalien);
				}}
		}
		catch(Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR,"NonFinEntityLoader","populateDcAlienSponsor", e);

		}
	}
	return individual;
}
	/**
	 * The filing unit built in loadNonFin; populateWORC reads its determination month and
	 * popassociatedtfedgvalues passes it to NfTFPayForPerformance.
	 */
	FilingUnit edgGroup = null;

  /**
   * Marks whether the individual appears in any unauthorized prior TANF detail. For a detail whose
   * first eligibility cargo is TF with CG result PS, the individual's own result PS gives code
   * "PS" and any other result "FL"; in other details the flag is set and the code left alone. The
   * flag starts false on every call and is also kept in bTanfRecvd for the later checks.
   */
  private boolean populateTanfRecipient(FilingUnitPerson edgIndividual,
                                        long aIndvId)
      throws EDBCException, RulesException {
    bTanfRecvd = false;
    int iUnAuthEdIndvLength = 0;

    // check for TANF Recipient Status in unauthorized prior TANF results
    if (unAuthPrevTF != null) {
      try {

        iUnAuthPrevLength = unAuthPrevTF.length;
        for (int i = 0; i < iUnAuthPrevLength; i++) {
          // A detail without individual cargo throws here and is rewrapped as MAJOR.
          iUnAuthEdIndvLength = unAuthPrevTF[i].getEdIndvEligibilityCargo().
                                length;
          for (int j = 0; j < iUnAuthEdIndvLength; j++) {
            if (aIndvId
                == unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getIndvId()) {

              // check whether the TF is active
              if (unAuthPrevTF[i].getEdEligibilityCargo()[0].getProgramCd().
                  equalsIgnoreCase("TF")
                  &&
                  unAuthPrevTF[i].getEdEligibilityCargo()[0].getCgEligRsltCd().
                  equalsIgnoreCase("PS")) {
                if (unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].
                    getEligRsltCd().equalsIgnoreCase("PS")) {
                  tanfEligibilityCode = "PS";
                  bTanfRecvd = true;
                }
                else {
                  tanfEligibilityCode = "FL";
                  bTanfRecvd = true;

                }

              }

              else {
                bTanfRecvd = true;
              }
            }
          }
        }
      }
      catch (Exception e) {
        throw new EDBCException(EDBCException.MAJOR,
                                "NFEntityLoader", "populateTanfRecipient", e);
      }
    }
    return bTanfRecvd;
  }

  /**
   * TANF Recipient Status check against authorized prior TANF results
   */

  private boolean populateAuthTanfRecipient(FilingUnitPerson edgIndividual,
                                            long aIndvId) throws
      EDBCException,
      RulesException {
    // Runs only when the unauthorized search found nothing; it applies the same PS/FL rule to
    // authorized prior TANF details and leaves bTanfRecvd true once the individual appears.
    int iAuthPrevTfLength = 0;
    int iAuthEdIndvLength = 0;

    //check for TANF Recipient Status in authorized prior TANF results
    if (!bTanfRecvd && authPrevTF != null) {
      try {
        iAuthPrevTfLength = authPrevTF.length;
        for (int i = 0; i < iAuthPrevTfLength; i++) {
          iAuthEdIndvLength = authPrevTF[i].getEdIndvEligibilityCargo().length;
          for (int j = 0; j < iAuthEdIndvLength; j++) {
            if (aIndvId == authPrevTF[i].getEdIndvEligibilityCargo()[j].getIndvId()) {
              // check whether the TF is active
              if (authPrevTF[i].getEdEligibilityCargo()[0].getProgramCd().
                  equalsIgnoreCase("TF") &&
                  authPrevTF[i].getEdEligibilityCargo()[0].getCgEligRsltCd().
                  equalsIgnoreCase("PS")) {
                if (authPrevTF[i].getEdIndvEligibilityCargo()[j].
                    getEligRsltCd().equalsIgnoreCase("PS")) {
                  tanfEligibilityCode = "PS";
                  bTanfRecvd = true;
                }
                else {
                  tanfEligibilityCode = "FL";
                  bTanfRecvd = true;
                }
              }
              else {
                bTanfRecvd = true;
              }
            }
          }
        }
      }
      catch (Exception e) {
        throw new EDBCException(EDBCException.MAJOR,
                                "NFEntityLoader", "populateTanfRecipient", e);
      }
    }
    return bTanfRecvd;
  }

  /**
   * Walks the individual's MCI rows, filling for each one an mci_individual IEntity with begin
   * date and upper-cased, trimmed type, part status and program where present. mci_individual is
   * replaced for each row, so the return value belongs to the last row, or is null when the
   * individual has no rows. tanfEligibilityCode and bTanfRecvd must come from the TANF recipient
   * checks for the same individual.
   */
  public IEntity populateMciIndividuals(EdEligibilityCargo aEdEligCargo,
                                        long lIndvId) throws EDBCException {
    int iMciArrayLength = 0;

    IEntity mci_individual = null;
    try {
      CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual =
          (CvEdMciEdgIndividualCargo[]) egDataHandler.
          getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(
          new Long(lIndvId));
      if (arrCvEdMciEdgIndividual != null) {
        iMciArrayLength = arrCvEdMciEdgIndividual.length;

        for (int i = 0; i < iMciArrayLength; i++) {
          mci_individual = ef.createEntity("mci_individual");
          if (arrCvEdMciEdgIndividual[i].getEligEffBeginDt() != null) {
            mci_individual.populate(
                "mcieligbegindt", ef.getRObject(arrCvEdMciEdgIndividual[i].
                                                getEligEffBeginDt()));
          }
          if (arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd() != null) {
            mci_individual.populate("mcitypeofassistance",
                ef.getRObject(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().
                              toUpperCase().trim()));
          }

          if (arrCvEdMciEdgIndividual[i].getPartStatusCd() != null) {
            mci_individual.populate("mcipartstatus",
                ef.getRObject(arrCvEdMciEdgIndividual[i].getPartStatusCd().
                              toUpperCase().trim()));
          }
          if (arrCvEdMciEdgIndividual[i].getProgramCd() != null) {
            mci_individual.populate("mciprogramcd",
                ef.getRObject(arrCvEdMciEdgIndividual[i].getProgramCd().
                              toUpperCase().trim()));
          }
          // A DN or TN code sets mcitanfrecipient false on the entity of every row.
          if (tanfEligibilityCode != null &&
              (tanfEligibilityCode.equalsIgnoreCase("DN") ||
               tanfEligibilityCode.equalsIgnoreCase("TN"))) {
            mci_individual.populate("mcitanfrecipient", ef.getRObject(false));
          }
          /* Only for FS, set TANF Recipient to true for an open TF record */
          if (aEdEligCargo.getProgramCd().equalsIgnoreCase("FS") &&
              !bTanfRecvd &&
              (arrCvEdMciEdgIndividual[i].getProgramCd() != null) &&
              (arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("TF")) &&
              arrCvEdMciEdgIndividual[i].getEligEffEndDt() == null) {
            mci_individual.populate("mcitanfrecipient", ef.getRObject(true));
          }

        }
      }
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,
                              "NonFinEntityLoader",
                              "populate MCI Individual", e);
    }
    return mci_individual;
  }

  /**
   * Loads the whole reference table and returns true when any row's code equals aKeyCode ignoring
   * case; an empty table gives false. The loop does not stop at the first hit, which leaves the
   * result the same. A null collection from the table lookup throws and is rewrapped as MAJOR.
   */
  public boolean checkVerificationCode(String aRefTableName, String aKeyCode) throws
      EDBCException {
    boolean check = false;
    int iRefDataLength = 0;
    try {
      ReferenceTableCollection rtc = ReferenceTableManager.
          getReferenceTableData(true, aRefTableName);
      RefTableData[] rtd = rtc.getRefTableData();
      iRefDataLength = rtd.length;

      for (int i = 0; i < iRefDataLength; i++) {
        if (rtd[i].getRefrTableCode().equalsIgnoreCase(aKeyCode)) {
          check = true;
        }
      }

      return check;
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,
                              "NonFinEntityLoader",
                              "checkVerificationCode", e);
    }
  }

  /**
   * Copies WoRC referral, activity, employment plan, ICM and TANF ET good-cause data onto the
   * filing unit person, looking each map up by the Person's ID, so that Person and ID must already
   * be set, as loadNonFin does before calling it. There is no try block, so a null status, code or
   * ICM date, or an enum code that matches no constant, throws unwrapped.
   */
  private void populateWORC(FilingUnitPerson edg_individual) {

    ////// POPULATE WORC values populating EDG Individuals
    DcWorcReferralCargo[] dcWorcReferralCargos = null;
    DcWorcReferralCargo dcWorcReferralCargo = null;

    if ((egDataHandler.getEdDcUtil().getDcWorcReferralHM() != null &&
         egDataHandler.getEdDcUtil().getDcWorcReferralHM().size() > 0)) {
      dcWorcReferralCargos = (DcWorcReferralCargo[]) egDataHandler.getEdDcUtil().
          getDcWorcReferralHM().
          get(new Long(edg_individual.getPerson().getPersonID()));
    }

    if (dcWorcReferralCargos != null) {
      for (int i = 0; i < dcWorcReferralCargos.length; i++) {
        // SNAPET referrals are skipped; the first other referral for the person whose status is
        // not DSR is used.
        if (dcWorcReferralCargos[i].getReferredToCd().equals("SNAPET")) {
          continue;
        }
        if (edg_individual.getPerson().getPersonID() ==
            dcWorcReferralCargos[i].getIndvId() &&
            !dcWorcReferralCargos[i].getStatus().equals("DSR")) {
          dcWorcReferralCargo = dcWorcReferralCargos[i];
          break;
        }
      }
      if (dcWorcReferralCargo != null) {
        if (dcWorcReferralCargo.getAppDtTime() != null) {
          edg_individual.setApplicationDateWoRCEP(new Date(dcWorcReferralCargo.
              getAppDtTime().getTime()));
        }
        if (dcWorcReferralCargo.getEnrollmentStartDate() != null) {
          edg_individual.setEnrollmentStartDate(new Date(dcWorcReferralCargo.
              getEnrollmentStartDate().getTime()));
        }

        if (dcWorcReferralCargo.getReferredDt() != null) {
          edg_individual.setReferredDate(new Date(dcWorcReferralCargo.
                                                  getReferredDt().getTime()));
        }
        if (dcWorcReferralCargo.getReferredToCd() != null) {
          edg_individual.setReferredToCd(EnumTypes.EnumWoRCReferredToCd.
                                         valueOf(dcWorcReferralCargo.
              getReferredToCd()));
        }
        if (dcWorcReferralCargo.getStatus() != null) {
          edg_individual.setWorcStatus(EnumTypes.EnumWoRCEnrolledStatus.
                                       valueOf(dcWorcReferralCargo.getStatus()));
        }

        if (dcWorcReferralCargo.getWorcStartDt() != null) {
          edg_individual.setWorcStartDate(new Date(dcWorcReferralCargo.
                                                   getWorcStartDt().getTime()));
        }
      }
    }

    /// POPULATE ACTIVITY COMPONENT
    WcActivityAssignmentCargo[] wcActivityAssignmentCargos = null;
    WcActivityAssignmentCargo wcActivityAssignmentCargo = null;

    if ( (egDataHandler.getEdDcUtil().
          getWcActivityAssignmentCargoHM() != null &&
          egDataHandler.getEdDcUtil().getWcActivityAssignmentCargoHM().size() > 0)) {
      wcActivityAssignmentCargos = (WcActivityAssignmentCargo[]) egDataHandler.
          getEdDcUtil().getWcActivityAssignmentCargoHM().get(new Long(edg_individual.getPerson().getPersonID()));
    }

    if (wcActivityAssignmentCargos != null) {
      for (int i = 0; i < wcActivityAssignmentCargos.length; i++) {
        // The first activity row for the person is used; rows for other IDs in the same array are
        // skipped.
        if (edg_individual.getPerson().getPersonID() ==
            wcActivityAssignmentCargos[i].getIndvId()) {
          wcActivityAssignmentCargo = wcActivityAssignmentCargos[i];
          break;
        }
      }

      if (wcActivityAssignmentCargo != null) {
        if (wcActivityAssignmentCargo.getActivityBeginDt() != null) {
          edg_individual.setEffectiveBeginDate(new Date(
              wcActivityAssignmentCargo.getActivityBeginDt().getTime()));
        }
        if (wcActivityAssignmentCargo.getActivityCd() != null) {
          edg_individual.setActivityComponent(EnumTypes.EnumWoRCActivityComponent.
                                              valueOf(
              wcActivityAssignmentCargo.getActivityCd()));
        }
      }
    }

    //////EMPLOYMENT PLAN - enrollment submitted date, good cause sw
    WcEmpPlanCargo[] wcEmpPlanCargos = null;
    WcEmpPlanCargo wcEmpPlanCargo = null;

    if ( (egDataHandler.getEdDcUtil().getWcEmpPlanCargoHM() != null &&
          egDataHandler.getEdDcUtil().getWcEmpPlanCargoHM().size() > 0)) {
      wcEmpPlanCargos = (WcEmpPlanCargo[]) egDataHandler.getEdDcUtil().
          getWcEmpPlanCargoHM().get(new Long(edg_individual.getPerson().
          getPersonID()));
    }

    if (wcEmpPlanCargos != null) {
      Timestamp latestWcEmpPlanDate = null;
      WcEmpPlanCargo latestWcEmpPlanCargo = null;

      // find the plan with the latest enrollment month
      for (int i = 0; i < wcEmpPlanCargos.length; i++) {
        if (edg_individual.getPerson().getPersonID() ==
            wcEmpPlanCargos[i].getIndvId()) {
          if (wcEmpPlanCargos[i].getEnrollmentMonth() != null) {
            // A row replaces the current latest only when DateUtilities reports its month greater,
            // so of two rows in the same month the first one is kept.
            if (latestWcEmpPlanDate == null ||
                DateUtilities.compareInMonthsGreaterThan(
                wcEmpPlanCargos[i].getEnrollmentMonth(),
                latestWcEmpPlanDate).equals(EnumTypes.EnumYesNo.Y)) {
              latestWcEmpPlanDate = wcEmpPlanCargos[i].getEnrollmentMonth();
              latestWcEmpPlanCargo = wcEmpPlanCargos[i];
            }
          }
        }
      }

      // prefer the plan for the determination month, else the latest one
      for (int i = 0; i < wcEmpPlanCargos.length; i++) {
        if (edg_individual.getPerson().getPersonID() ==
            wcEmpPlanCargos[i].getIndvId()) {
          // A row in the filing unit's determination month wins and stops the loop; until then
          // each non-matching row assigns the latest plan. Example: plans for months M1 and M3
          // with determination month M1 pick M1; with determination month M2 they pick M3.
          // edgGroup must already hold its determination month.
          if (DateUtilities.compareInMonthsEqualTo(edgGroup.
              getEligibilityDeterminationMonth(),
              wcEmpPlanCargos[i].getEnrollmentMonth()).equals(EnumTypes.EnumYesNo.Y)) {
            wcEmpPlanCargo = wcEmpPlanCargos[i];
            break;
          }
          else if (latestWcEmpPlanCargo != null) {
            wcEmpPlanCargo = latestWcEmpPlanCargo;
          }
        }
      }

      if (wcEmpPlanCargo != null) {
        if (wcEmpPlanCargo.getDateEnrollmentSubmittedDt() != null) {
          edg_individual.setEnrollmentSubmittedDate(new Date(
              wcEmpPlanCargo.getDateEnrollmentSubmittedDt().getTime()));
        }
        // A zero GoodCauseSw leaves goodCauseWoRC at its default.
        if (wcEmpPlanCargo.getGoodCauseSw() != 0) {
          edg_individual.setGoodCauseWoRC(EdConvertUtil.
                                          setCodeToBoolean(wcEmpPlanCargo.
              getGoodCauseSw()));
        }
      }

    }

    //////ICM Information - ICMDateTime
    WcIcmInfoCargo[] wcIcmInfoCargos = null;
    WcIcmInfoCargo wcIcmInfoCargo = null;

    if ( (egDataHandler.getEdDcUtil().getWcIcmInfoCargoHM() != null &&
          egDataHandler.getEdDcUtil().getWcIcmInfoCargoHM().size() > 0)) {
      wcIcmInfoCargos = (WcIcmInfoCargo[]) egDataHandler.getEdDcUtil().
          getWcIcmInfoCargoHM().
          get(new Long(edg_individual.getPerson().getPersonID()));
    }

    if (wcIcmInfoCargos != null) {
      for (int i = 0; i < wcIcmInfoCargos.length; i++) {

        if (edg_individual.getPerson().getPersonID() ==
            wcIcmInfoCargos[i].getIndvId()) {
          wcIcmInfoCargo = wcIcmInfoCargos[i];
          break;
        }
      }
      // The ICM date is copied only when IsIcmCompleted is "Y", ignoring case.
      if ( (wcIcmInfoCargo != null) &&
          ( (wcIcmInfoCargo.getIsIcmCompleted() != null) &&
           (wcIcmInfoCargo.getIsIcmCompleted().equalsIgnoreCase("Y")))) {
        edg_individual.setCompletedICMMeeting(new Date(wcIcmInfoCargo.
            getIcmDateTime().getTime()));
      }

    }
    // TANF ET good cause from non-cooperation records
    DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo =
        (DcIndvNonCooperationCargo[]) egDataHandler.getEdDcUtil().
        getETOAGDcIndvNonCooperationInfoMonthlyHM().get(new Long(edg_individual.getPerson().getPersonID()));
    if (arrDcIndvNonCooperationCargo != null) {
      int iArrayLength = arrDcIndvNonCooperationCargo.length;
      for (int i = 0; i < iArrayLength; i++) {
        // Any ET row with a good cause reason sets the flag; it is never cleared.
        if ("ET".equals(arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd())) {
          if (arrDcIndvNonCooperationCargo[i].getGoodCauseReasonCd() != null) {
            edg_individual.setGoodCauseTANFET(true);
          }
        }
      }
    }
  }
	/**
	 * Maps one individual eligibility cargo onto a FilingUnitPerson, then adds values from prior
	 * TANF results, verification checklists, pay-for-performance, waiver, MC and absent-parent
	 * sources depending on the program. It reads sPgmCd, aEligDetail, unAuthPrevTF and
	 * eligDetailLastAuth, so loadNonFin and populateEdgGroup must have run. EDBCExceptions pass
	 * through; other failures, such as an enum code with no matching constant, are wrapped as
	 * MAJOR.
	 */
	public FilingUnitPerson populateEdgIndividual(FilingUnitPerson edgIndividual,
			EdIndvEligibilityCargo edIndvEligibilityCargo,EdEligibilityCargo  edEligCargo,EligDetail[] aEligDetailOutput, long caseNum)
			throws EDBCException {

		long lIndvId = 0;
		boolean bNCPExistsForEligChildren = false;
		 DcAbsentParentBO dcAbsentParentBO = new DcAbsentParentBO();
		try {

			// Edg Indv Mapping started

			if(edIndvEligibilityCargo.getIndvId() != 0)
			{
				// A Person is created only when missing; loadNonFin later replaces it with the
				// individual's own Person after reading its adult flag.
				if(edgIndividual.getPerson() == null)
					edgIndividual.setPerson(new Person());
				edgIndividual.getPerson().setPersonID(edIndvEligibilityCargo.getIndvId());
				lIndvId = edIndvEligibilityCargo.getIndvId();
			}

			// The test is against the character '0', not NUL; a NUL or any character other than
			// 'Y' leaves primaryPerson false.
			if(edIndvEligibilityCargo.getTargetSw() != '0')
			{
				if(edIndvEligibilityCargo.getTargetSw() == 'Y')
					edgIndividual.setPrimaryPerson(true);
				else
					edgIndividual.setPrimaryPerson(false);
			}
			else
				edgIndividual.setPrimaryPerson(false);

			// The second character of the EDG part status decides adulthood: "EA" gives adult,
			// "EC" gives child, anything else adult. A null or one-character code throws and is
			// wrapped.
			if(edIndvEligibilityCargo.getEdgPartStatusCd().substring(1,2).equals("A"))
				edgIndividual.getPerson().setAdult(true);
			else if(edIndvEligibilityCargo.getEdgPartStatusCd().substring(1,2).equals("C"))
				edgIndividual.getPerson().setAdult(false);
			else
				edgIndividual.getPerson().setAdult(true);

			// These two flags can only become true here; an 'N' leaves the default.
			if(edIndvEligibilityCargo.getConsiderResourceSw() != '0')
			{
				if(edIndvEligibilityCargo.getConsiderResourceSw() == 'Y')
					edgIndividual.setConsiderResource(true);
			}

			if(edIndvEligibilityCargo.getConsiderIncomeSw() != '0')
			{
				if(edIndvEligibilityCargo.getConsiderIncomeSw() == 'Y')
					edgIndividual.setConsiderIncome(true);
			}
			
			if(edIndvEligibilityCargo.getInclusionRsnCd() != null)
				edgIndividual.setInclusionReason(EnumTypes.EnumInclusionReason.valueOf(edIndvEligibilityCargo.getInclusionRsnCd().toUpperCase().trim()));

			if(edIndvEligibilityCargo.getGroupInd() != '\0')
				edgIndividual.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.valueOf(String.valueOf(edIndvEligibilityCargo.getGroupInd())));
			else
				edgIndividual.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.NULL);

			if(edIndvEligibilityCargo.getEligibilityBegDt() != null)
				edgIndividual.setEligibilityBeginDt(edIndvEligibilityCargo.getEligibilityBegDt());

			if(edIndvEligibilityCargo.getSsiRecipientSw() != '\0')
				edgIndividual.setSsiRecipientSw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getSsiRecipientSw())));

			if(edIndvEligibilityCargo.getConsiderNeedsSw() != '\0')
				edgIndividual.setConsiderNeeds(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getConsiderNeedsSw())));
			
			if(edIndvEligibilityCargo.getConsiderNeedDedSw() != '\0')
				edgIndividual.setNeedsExpensesw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getConsiderNeedDedSw())));
			
			if(edIndvEligibilityCargo.getJointCustodyChildSw() != '\0')
				edgIndividual.setJointCustodyChildSw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getJointCustodyChildSw())));
			
			// The individual part status is written first and then overwritten by the EDG part
			// status whenever that is present, so the EDG code wins.
			if(edIndvEligibilityCargo.getPartStatusCd()!=null)
				edgIndividual.setPartStatusCode(EnumTypes.EnumPartStatusCode.valueOf(String.valueOf(edIndvEligibilityCargo.getPartStatusCd().toUpperCase().trim())));

			if(edIndvEligibilityCargo.getEdgPartStatusCd()!=null)
				edgIndividual.setPartStatusCode(EnumTypes.EnumPartStatusCode.valueOf(String.valueOf(edIndvEligibilityCargo.getEdgPartStatusCd().toUpperCase().trim())));
			
			if(edIndvEligibilityCargo.getSsnReqStatusCd() != null)
				edgIndividual.setSSNRequestStatusCode(EnumTypes.EnumSSNRequestStatusCode.valueOf(edIndvEligibilityCargo.getSsnReqStatusCd().toUpperCase().trim()));
			
			if(edIndvEligibilityCargo.getEtRegInd() != '\0')
				edgIndividual.setEmploymentServicesParticipationStatusCode(EnumTypes.EnumEmploymentServicesParticipationStatusCode.valueOf(String.valueOf(edIndvEligibilityCargo.getEtRegInd())));			
			else
				edgIndividual.setEmploymentServicesParticipationStatusCode(EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL);

			// Both deferral reasons are reset to NULL before populateFromDcSnapEtServicesScreen,
			// which may replace the SNAP one.
			edgIndividual.setEmploymentServicesDeferralReason(EnumTypes.EnumEmploymentServicesDeferralReason.NULL);
			edgIndividual.setDeferralReasonForSNAP(EnumTypes.EnumSNAPDeferralReason.NULL);			
			
			populateFromDcSnapEtServicesScreen(lIndvId,edgIndividual);
			
			if(edIndvEligibilityCargo.getEmergencySw() != '\0')
				edgIndividual.setInEmergencySw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getEmergencySw())));

			
			// Both the HCBS and the PACE switch are taken from HomeCommunityServiceSw.
			if(edIndvEligibilityCargo.getHomeCommunityServiceSw() != '\0')
				edgIndividual.setIndvHCBSSw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getHomeCommunityServiceSw())));
			
			if(edIndvEligibilityCargo.getHomeCommunityServiceSw() != '\0')
				edgIndividual.setIndvPACEsw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getHomeCommunityServiceSw())));
			
			// PRA rows come from the current detail and are matched by individual ID; the last
			// matching row with a status decides.
			if(edIndvPraDtlsCargo!=null)
			{
				int iPraDtlsLength = edIndvPraDtlsCargo.length;
				for(int i=0;i<iPraDtlsLength;i++)
				{
					if(edIndvPraDtlsCargo[i].getIndvId() == lIndvId)
					{
						if(edIndvPraDtlsCargo[i].getPraStatus()!=null)
							edgIndividual.setPrastatus(EnumTypes.EnumProgramStatus.valueOf(edIndvPraDtlsCargo[i].getPraStatus().toLowerCase().trim()));
					}
				}
			}
			
			// For FS the unauthorized prior TANF details are searched first and the authorized
			// ones only when the individual was not found there.
			if(aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("FS"))
			{
				populateTanfRecipient(edgIndividual,lIndvId);
				if(!bTanfRecvd)
					populateAuthTanfRecipient(edgIndividual,lIndvId);
			}

			popprevprocauthvalues(edgIndividual,edIndvEligibilityCargo);

			popEdVerificationCargo(edgIndividual,edIndvEligibilityCargo,edEligCargo);
			
			// Code 'S' sets the boolean indicator, and any non-NUL code is also kept as a
			// one-character string.
			if(edIndvEligibilityCargo.getOtherBenefitInd() != '\0')
			{
				if (edIndvEligibilityCargo.getOtherBenefitInd()=='S')
					edgIndividual.setOtherBenefitIndicator(true);
				edgIndividual.setOtherBenefitInd(String.valueOf(edIndvEligibilityCargo.getOtherBenefitInd()));
			}

			popassociatedtfedgvalues(edgIndividual,edIndvEligibilityCargo,edEligCargo);
			popauthcuredm(edgIndividual,edIndvEligibilityCargo);
			// Waiver eligibility is checked only for group indicator 'C' outside FS and MA; this
			// comparison of sPgmCd is case-sensitive, unlike the ones that follow.
			if(edIndvEligibilityCargo.getGroupInd() == 'C')
			{    
				if(!sPgmCd.equals("FS") && !sPgmCd.equals("MA"))     
					populateMEWaiverEligbility(edgIndividual,lIndvId,edIndvEligibilityCargo,aEligDetailOutput);  
			}
			if(sPgmCd.equalsIgnoreCase("TF"))
			{
				popStlDates(edgIndividual,lIndvId);
			}
			if(sPgmCd.equalsIgnoreCase("MC"))
			{
				previousProcEdgForProgMC(edgIndividual,lIndvId,edEligCargo,aEligDetailOutput);
			}
			if(sPgmCd.equalsIgnoreCase("FS"))
			{
				populateFaildInFIPforET(edgIndividual,lIndvId,edEligCargo,aEligDetailOutput);
			}
		
			
			// The absent-parent check runs only for TF individuals with part status EC; every
			// other individual gets false.
			if(sPgmCd != null && sPgmCd.equalsIgnoreCase("TF"))
			{
				if (edIndvEligibilityCargo.getPartStatusCd().equalsIgnoreCase("EC"))
					bNCPExistsForEligChildren = dcAbsentParentBO.isNCPTrioEstablished(lIndvId,caseNum);
			}
			edgIndividual.setNcpTrioEstablished(bNCPExistsForEligChildren);
			return edgIndividual;
		}
		catch (EDBCException ex) {
			throw ex;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NonFinEntityLoader", "populateEdgIndividual", e);
		}
	}
	

	private void popauthcuredm(FilingUnitPerson edgIndividual,EdIndvEligibilityCargo edIndvEligibilityCargo)throws EDBCException, RulesException
	{	
	}
	
	/**
	 * Delegates to NfTFPayForPerformance with both handlers, the shared edgGroup built in
	 * loadNonFin, and this individual's cargos.
	 */
	private void popassociatedtfedgvalues(FilingUnitPerson edgIndividual,EdIndvEligibilityCargo edIndvEligibilityCargo,EdEligibilityCargo aEdEligCargo)throws EDBCException, RulesException
	{
		NfTFPayForPerformance nfTanfPfp = new NfTFPayForPerformance(egDataHandler,nfDataHandler,edgGroup,edgIndividual,edIndvEligibilityCargo,aEdEligCargo);
		nfTanfPfp.popassociatedtfedgvalues();
		 
	}
	

	/**
	 * Carries two values from prior TANF results: an SSN request status of NR for this individual,
	 * and a failed-citizenship flag when a notice reason for the individual contains EL1052,
	 * EL1053 or EL1055. Unauthorized prior details are used when present; the last authorized
	 * detail is consulted only when unAuthPrevTF is null, and then only for the NR status.
	 */
	private void popprevprocauthvalues(FilingUnitPerson edgIndividual,EdIndvEligibilityCargo edIndvEligibilityCargo)throws EDBCException, RulesException
	{
		int iUnAuthEdIndvLength = 0;
		String reason[] = {"EL1052","EL1053","EL1055"};
		boolean rsnsw = false;
		int iAuthedindvlength = 0;

		try
		{

		    if(unAuthPrevTF != null)
			{
		    	int iUnAuthPrevLength = unAuthPrevTF.length;
				// rsnsw is not reset per detail and setFailedTANFCitizen runs once per detail, so
				// the final value is true if any detail matched.
				for(int i=0;i<iUnAuthPrevLength;i++)
				{
					iUnAuthEdIndvLength = 0;
					iUnAuthEdIndvLength  = unAuthPrevTF[i].getEdIndvEligibilityCargo().length;

					for(int j=0;j<iUnAuthEdIndvLength;j++)
					{
						if(unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getIndvId() == edIndvEligibilityCargo.getIndvId())
						{
							if(unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getSsnReqStatusCd() != null)
							{
								if(unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getSsnReqStatusCd().equalsIgnoreCase("NR"))
								    edgIndividual.setSSNRequestStatusCode(EnumTypes.EnumSSNRequestStatusCode.valueOf(unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getSsnReqStatusCd().toUpperCase().trim()));
							}
						}
					}

					String noticeRsn = null;

					if(unAuthPrevTF[i].getEdIndvNoticeReasonsCargo() != null)
					{
						int iUnAuthNotLength = 0;
						iUnAuthNotLength = unAuthPrevTF[i].getEdIndvNoticeReasonsCargo().length;

						for(int k=0;k<iUnAuthNotLength ;k++)
						{
							if(unAuthPrevTF[i].getEdIndvNoticeReasonsCargo()[k].getIndvId() == edIndvEligibilityCargo.getIndvId())
							{
								noticeRsn =  unAuthPrevTF[i].getEdIndvNoticeReasonsCargo()[k].getFailureReasonCode();
							    // indexOf finds a code anywhere in the reason text, so
							    // concatenated reasons still match; the break leaves only the code
							    // loop.
							    if(noticeRsn!= null)
									for(int l=0;l<reason.length;l++)
								 		if(noticeRsn.indexOf(reason[l]) != -1)
				 						{
											rsnsw = true;
						 					break;
						 				}
						     }
						}
					}

					edgIndividual.setFailedTANFCitizen(rsnsw);
				    
				}
			}
			else if(eligDetailLastAuth != null)
			{
				if(eligDetailLastAuth.getEdIndvEligibilityCargo() !=null)
				{
					iAuthedindvlength = 0;
					iAuthedindvlength = eligDetailLastAuth.getEdIndvEligibilityCargo().length;
					EdIndvEligibilityCargo eliglastauthindvelig[] =   eligDetailLastAuth.getEdIndvEligibilityCargo();

					for(int j=0;j<iAuthedindvlength;j++)
					{
						if(eliglastauthindvelig[j].getIndvId() == edIndvEligibilityCargo.getIndvId())
						{
							if(eliglastauthindvelig[j].getSsnReqStatusCd() != null)
							{
								if(eliglastauthindvelig[j].getSsnReqStatusCd().equalsIgnoreCase("NR"))
									edgIndividual.setSSNRequestStatusCode(EnumTypes.EnumSSNRequestStatusCode.valueOf(eliglastauthindvelig[j].getSsnReqStatusCd().toUpperCase().trim()));
							}

						}
					}
				}
			}
		}

		catch(Exception e)
		{
			throw new EDBCException(
					EDBCException.MAJOR, "NonFinEntityLoader",
					"popprevprocauthvalues", e);
		}
	}

	/**
	 * Sets verification fields from the program-filtered checklist rows.
	 * populateIndvVerificationDtls first sets the due date from the first row for this EDG and
	 * individual, or the fixed date 31/12/2999 when there is none. The loop then takes the first
	 * such row that has a type code, overwrites the due date and sets type code, VC108 flag and
	 * valid-source date, so the two passes can use different rows.
	 */
	private void popEdVerificationCargo(FilingUnitPerson edgIndividual,EdIndvEligibilityCargo edIndvEligibilityCargo,EdEligibilityCargo edEligCargo)throws EDBCException, RulesException
	{
		EdVerificationChecklistCargo[] edVclCargos = null;
		List alEdVryfy = egDataHandler.getAlEdVerificationChecklistFilteredPgmBased();
		// A null or empty list leaves edVclCargos null, and both passes then only apply the fixed
		// default due date.
		if(alEdVryfy!= null && alEdVryfy.size()>0)
			edVclCargos  =  (EdVerificationChecklistCargo[])alEdVryfy.toArray((new EdVerificationChecklistCargo[alEdVryfy.size()]));

		int iEdVclLength = 0;
		if(edVclCargos != null)
			iEdVclLength = edVclCargos.length;

		try
		{
			populateIndvVerificationDtls(edgIndividual,edEligCargo,edIndvEligibilityCargo,edVclCargos);

			for(int i=0;i<iEdVclLength;i++)
			{
				if(edVclCargos[i]!= null)
				{
					if(null != edEligCargo)
					{
						if(edEligCargo.getEdgNum() == edVclCargos[i].getEdgNum())
						{
							if(edIndvEligibilityCargo.getIndvId() == edVclCargos[i].getIndvId())
							{
								if(edVclCargos[i].getVclTypeCd() != null)
								{
									if(edVclCargos[i].getVclTypeCd() != null)
										edgIndividual.setVclTypeCode(edVclCargos[i].getVclTypeCd().toUpperCase().trim());

									if(edVclCargos[i].getVclTypeCd().equalsIgnoreCase("V108"))
										edgIndividual.setVclTypeVC108(true);

									if(edVclCargos[i].getVclDueDt() != null)
										edgIndividual.setVerificationDueDate(edVclCargos[i].getVclDueDt());
									else
										edgIndividual.setVerificationDueDate(DateFormatter.getDateFromString("31/12/2999"));

									if(edVclCargos[i].getValidSourceRcvDt() != null)
										edgIndividual.setValidSourceReceiveDate(edVclCargos[i].getValidSourceRcvDt());
									else
										edgIndividual.setValidSourceReceiveDate(DateFormatter.getDateFromString("31/12/2999"));	
									break;
								}
							}
						}
					}
				}
			}
		}
		catch (EDBCException ex) {
			throw ex;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NonFinEntityLoader", "popEdVerificationCargo", e);
		}
	}
	
	/**
	 * Finds the first checklist row whose EDG number and individual ID match and sets its due
	 * date, or the fixed date 31/12/2999 when that row has none, when no row matches, or when the
	 * array is null. A null edEligCargo throws only when there are rows to compare, and is wrapped
	 * as MAJOR.
	 */
	private void populateIndvVerificationDtls(FilingUnitPerson edgIndividual,EdEligibilityCargo edEligCargo,EdIndvEligibilityCargo edIndvEligibilityCargo,EdVerificationChecklistCargo[] edVclCargos) throws EDBCException, RulesException
	{
		int iEdVclLength= 0;

		try
		{
			EdVerificationChecklistCargo vCargo = null;

			if(edVclCargos != null)
			{
			     iEdVclLength = edVclCargos.length;

			     for(int i=0;i<iEdVclLength;i++)
			     {
				     if(edVclCargos[i]!=null)
					 {
					    if(edEligCargo.getEdgNum() == edVclCargos[i].getEdgNum())
						{
	    			       if(edIndvEligibilityCargo.getIndvId() == edVclCargos[i].getIndvId())
						   {
				              vCargo = edVclCargos[i];
				              break;
						   }
						}
					 }
				}

			if(vCargo != null)
			{
				if(vCargo.getVclDueDt() != null)
					edgIndividual.setVerificationDueDate(vCargo.getVclDueDt());
				else
					edgIndividual.setVerificationDueDate(DateFormatter.getDateFromString("31/12/2999"));
			}
			else
				edgIndividual.setVerificationDueDate(DateFormatter.getDateFromString("31/12/2999"));
			}
		}
		catch(Exception e)
		{
			throw new EDBCException(
					EDBCException.MAJOR, "NonFinEntityLoader",
					"populateIndvVerificationDtls", e);
		}
	}
	private void populateNoneReceivedFMA(EdIndvEligibilityCargo edIndvEligibilityCargo,FilingUnit edgGroup,long aIndvId,EdEligibilityCargo  aEdEligCargo)throws EDBCException, RulesException
	{
		int iCvLength = 0;
		String sArrTypeOfAsst[] = {"TP43","TP44","TP48","TP70"};

		if(edIndvEligibilityCargo.getGroupInd() == 'C')
		{
			CvEdMciEdgIndividualCargo arrCvEdMciEdgIndv[] = (CvEdMciEdgIndividualCargo[])egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(new Long(aIndvId));
			if(arrCvEdMciEdgIndv!=null)
			{
				iCvLength = arrCvEdMciEdgIndv.length;
				for(int i=0;i<iCvLength;i++)
				{
				    if(aEdEligCargo.getCaseNum() == arrCvEdMciEdgIndv[i].getCaseNum())
					{
						if(arrCvEdMciEdgIndv[i].getProgramCd().equalsIgnoreCase("MA"))
						{
							for(int j=0; j<sArrTypeOfAsst.length;j++)
							{
							}
						}
					}
				}
			}
		}
	}
	/**
	 * PRA details of the current detail, read per individual in populateEdgIndividual.
	 */
	EdIndvPraDtlsCargo[] edIndvPraDtlsCargo = null;
    /**
     * Unprocessed MEMA details of the current month, set in loadNonFin.
     */
    EligDetail[] unprocMEMAEdmEdg = null;
	/**
	 * Estimated eligibility end date of the last authorized result, set in populateEdgGroup; for a
	 * CC review detDelayRsnDt adds 45 days to it.
	 */
	Timestamp tsEstEligEndDt = null;
	  
	
	/**
	 * Sets fullMedicaid when the individual's window in the current result overlaps an approved
	 * (AP) unauthorized previously processed Medicaid edge that has the individual in group 'C'
	 * and whose type is not in TP_CODES_NOT_FULL_CUV_MEDICAID_EDGES. The scan stops at the first
	 * pending (PE) edge that also has the individual in group 'C'. Each window runs from the
	 * latest of its begin dates to the latest of its end dates, with month-end defaults.
	 */
	private void populateMEWaiverEligbility(FilingUnitPerson edgIndividual, long aIndvId, EdIndvEligibilityCargo curEdIndvCargo, EligDetail[] aEligDetailOutput) throws EDBCException, RulesException {					
		// Fields to be used to determine person level waiver eligbility
		Timestamp tsBaseEdgBeginDt 	= null;
		Timestamp tsBaseEdgEndDt 	= null;
		Timestamp tsCompEdgBeginDt 	= null;
		Timestamp tsCompEdgEndDt 	= null;
		
		// Unprocessed Payment End Date
		Timestamp tsUnProcPaymentEndDt 	= null;
		
		// Unprocessed TA10/TF edges 
		EligDetail eligDetailUnProcTa10 		    = null;
		EdEligibilityCargo edEligCargo 				= null;
		EdIndvEligibilityCargo edIndvCargo 			= null;
		HashMap edIndvHm 							= null;

		// Length of Unprocessed Edges
		int iArrUnProcTaLngth = 0;
		
		// current dedutible available or not
		boolean bCurrentDedExists = false;
		
		try{  
			EligDetail[] arrUnProcTa10Edgs = egDataHandler.getEligDetailUAPrevProcAllMedicaidEdges();
			if (arrUnProcTa10Edgs != null && arrUnProcTa10Edgs.length > 0){  
				iArrUnProcTaLngth = arrUnProcTa10Edgs.length;
				for (int i = 0; i < iArrUnProcTaLngth; i ++){
					eligDetailUnProcTa10 			= null;
					edEligCargo 					= null;
					edIndvCargo 					= null;
					edIndvHm 						= null;

					eligDetailUnProcTa10        	= arrUnProcTa10Edgs[i];
					// Each edge's payment end date is reloaded here, so clearing it further down
					// affects only this edge.
					edEligCargo 					= eligDetailUnProcTa10.getEdEligibilityCargo()[0];	
					tsUnProcPaymentEndDt        	= edEligCargo.getPaymentEndDt();

					edIndvHm                    	= (HashMap) NFUtil.getEdIndvEligibilityCargoInfoMonthlyHM((AbstractCargo[]) eligDetailUnProcTa10.getEdIndvEligibilityCargo());
					if(edEligCargo.getCgStatusCd().equalsIgnoreCase("AP")){
						edIndvCargo         = (EdIndvEligibilityCargo)edIndvHm.get(new Long(aIndvId));  
						if (edIndvCargo != null && edIndvCargo.getGroupInd() == 'C') {
							/* If a date does not exist for any of the eligbility dates just assume start day of the 
							report month as the begin date and end day of the report month as the end date*/
							tsBaseEdgBeginDt = getMaxDt(tsEDM, curEdIndvCargo.getEligibilityBegDt(), 
									curEdIndvCargo.getPotentialEligBegDt());
							// If the current cargo has its own end date, the payment end date is
							// dropped from the max for this individual only.
							Timestamp tsBasePaymentEndDt = tsEDMPaymentEnddt;
							// The payment end of the current result is dropped when the individual
							// has an eligibility or potential end date of its own.
							if(curEdIndvCargo.getEligibilityEndDt() != null || curEdIndvCargo.getPotentialEligEndDt() != null){
								tsBasePaymentEndDt=null;
							}
							// getMaxDt returns the latest non-null of its three dates. Example:
							// payment end null, eligibility end on the 20th and potential end on
							// the 25th give the 25th; all null gives null, handled next.
							tsBaseEdgEndDt = getMaxDt(tsBasePaymentEndDt, 
									curEdIndvCargo.getEligibilityEndDt(), 
									curEdIndvCargo.getPotentialEligEndDt());
							// With no end at all the base window closes on the last day of the
							// tsEDM month.
							if (tsBaseEdgEndDt == null) {
								tsBaseEdgEndDt = DateComparisons.getLastDayOfDate(tsEDM);
							}
							/* If a date does not exist for any of the eligbility dates just assume start day of the 
								report month as the begin date and end day of the report month as the end date*/
							if(edIndvCargo.getEligibilityEndDt() != null || edIndvCargo.getPotentialEligEndDt() != null){
								
								tsUnProcPaymentEndDt=null;
							}
							// The comparison window begins at the latest of the edge's payment
							// begin date and the individual's begin and potential begin dates.
							tsCompEdgBeginDt = getMaxDt(edEligCargo.getPaymentBegDt(), 
									edIndvCargo.getEligibilityBegDt(), 
									edIndvCargo.getPotentialEligBegDt());
							tsCompEdgEndDt = getMaxDt(tsUnProcPaymentEndDt, 
									edIndvCargo.getEligibilityEndDt(), 
									edIndvCargo.getPotentialEligEndDt());
							// An open comparison window closes on the last day of the edge's
							// payment begin month.
							if(tsCompEdgEndDt == null){
								tsCompEdgEndDt = DateComparisons.getLastDayOfDate(edEligCargo.getPaymentBegDt());
							}
							/* Overlapping full Medicaid edge marks the individual as full Medicaid */
							if (NFUtil.isOverLap(tsBaseEdgBeginDt, tsBaseEdgEndDt,
									tsCompEdgBeginDt, tsCompEdgEndDt) && !NFUtil.isValidTpCd(edEligCargo.getTypeOfAssistanceCd(), 
											IEdEligCodes.TP_CODES_NOT_FULL_CUV_MEDICAID_EDGES))
								edgIndividual.setFullMedicaid(true);
							
						}
					}
					/* Stop at a pending edge that has the individual in the group */
					if(edEligCargo.getCgStatusCd().equalsIgnoreCase("PE")) {
						edIndvCargo         = (EdIndvEligibilityCargo)edIndvHm.get(new Long(aIndvId));           
						if (edIndvCargo != null && edIndvCargo.getGroupInd() == 'C') {
							break;
						}					
					}				
				}	
			}
			// sToa is read without a null check; for types other than TP25 and TP26 the method
			// returns here.
			if(sToa.equalsIgnoreCase("TP25") || sToa.equalsIgnoreCase("TP26")){
				//Initialization
				EdEligibilityCargo edEligibilityOutputCargo = null;
				int indvLength = 0;
				boolean mciRecdExist = false;
				boolean authRecExists = false;
				int eligLength = 0;
				if(aEligDetailOutput!=null){
					eligLength = aEligDetailOutput.length;
				}
				for(int j=0;j< eligLength; j++) {	
					if(aEligDetailOutput[j] != null){
						if(aEligDetailOutput[j].getEdEligibilityCargo() != null){
							//Setting the edEligibilityCargo Object.
							edEligibilityOutputCargo = aEligDetailOutput[j].getEdEligibilityCargo()[0];	

							//Check for an unmet deductible of the same case and program in the report month
							if((edEligibilityOutputCargo.getCaseNum() == sCaseNum)&&
									((edEligibilityOutputCargo.getProgramCd().equalsIgnoreCase(sPgmCd))||validAcrossMeMc(edEligibilityOutputCargo.getProgramCd(),sPgmCd))&&
									(DateComparisons.getMM(edEligibilityOutputCargo.getPaymentBegDt()) == DateComparisons.getMM(tsEDM))&&
									(edEligibilityOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM") ||
											edEligibilityOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
											edEligibilityOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM") ||
											edEligibilityOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM")) &&
											edEligibilityOutputCargo.getSpendDownAmt() > 0 && edEligibilityOutputCargo.getSpendDownMetDt() == null){
								bCurrentDedExists = true;
							}
						}
					}
				}
				/*Condition to validate whether the TP25/TP26 exists for the individual or not*/
				CvEdMciEdgIndividualCargo [] arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo [])	egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(new Long(aIndvId));

				if(arrCvEdMciEdgIndividual!=null){
					indvLength = arrCvEdMciEdgIndividual.length;
				}
				for (int j=0; j< indvLength; j++){
					if(arrCvEdMciEdgIndividual[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP25") ||
							arrCvEdMciEdgIndividual[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP26") ) {
						mciRecdExist = true;
						break;
					}
				}

				//Check whether the last authorized edge has an unmet deductible
				eligDetailLastAuth = egDataHandler.getEligDetailLastAuth();
				if(eligDetailLastAuth != null && eligDetailLastAuth.getEdEligibilityCargo().length > 0) {
					EdEligibilityCargo edEligLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo()[0];
					if((edEligLastAuthCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM") ||
							edEligLastAuthCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
							edEligLastAuthCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM") ||
							edEligLastAuthCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM")) &&
							edEligLastAuthCargo.getSpendDownAmt() > 0 &&
							edEligLastAuthCargo.getSpendDownMetDt() == null)
					{
						authRecExists = true;
					}
					else{
						return;
					}
				}
			}else{
				return;
			}
		}
		catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR, "NonFinEntityLoader",	"populateMEWaiverEligbility", e);
		}
	}	

	/**
	 * Sets volWithdrawal from the first notice reason cargo of the current detail: true when its
	 * failure reason contains EL0049 anywhere, false otherwise. A null or empty reason leaves the
	 * flag unchanged, and a null or empty notice array throws and is wrapped as MAJOR.
	 */
	private void detVolWithdrawal(FilingUnit edggroup)throws EDBCException, RulesException {
		try{
			String sFailRsn = aEligDetail.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode();
			
			/*Validate VoluntaryWithDrawl */
			if(null!=sFailRsn && sFailRsn.length()!=0){
				int iChckIndex1 = sFailRsn.indexOf("EL0049");
				if(iChckIndex1 == (-1)){
					edggroup.setVolWithdrawal(false);				
				}
				else{
					edggroup.setVolWithdrawal(true);
				}				
			}
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR, "NonFinEntityLoader",	"detVolWithdrawal", e);																			
		}
	}    

	/**
	 * Settles tsDelayRsnDt in three steps. For CC, the application due date of the first shortlist
	 * row of the first individual with target switch 'Y' is used when present. If the field is
	 * still null, it becomes 45 days after tsProgReqAppDt. Last, a CC result with activity PR and
	 * an estimated eligibility end date overrides it with that date plus 45 days. A value already
	 * set by populateCaseEntity survives the default step.
	 */
	private void detDelayRsnDt(FilingUnit edggroup,EdEligibilityCargo cargo)throws EDBCException, RulesException {						
		EdIndvToaShortlistCargo[] arrToaShortList = null;
		int iEdIndvLength = 0;
		EdIndvEligibilityCargo edIndvCargo = null;
		long lIndvId = 0;
		
		try{					
			
			if(sPgmCd.equalsIgnoreCase("CC")){
				iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
				for (int i = 0; i < iEdIndvLength; i++){
					edIndvCargo = aEligDetail.getEdIndvEligibilityCargo()[i];
					/* Check if we have the target individual */
					if (edIndvCargo.getTargetSw() == 'Y'){
						lIndvId = edIndvCargo.getIndvId();
						arrToaShortList = (EdIndvToaShortlistCargo[])EdIndvUtil.detEdIndvToaShortlistCargoInfoMonthlyHM(egDataHandler).get(new Long(lIndvId));
						break;
					}
				}
				// Only the first shortlist row is read; an empty array throws and is wrapped.
				if (arrToaShortList != null && arrToaShortList[0].getAppDueDt() != null) {
					tsDelayRsnDt = arrToaShortList[0].getAppDueDt();
				}
			}
			
			/* Default to 45 days after the program request application date */
			if (tsDelayRsnDt == null) {
				tsDelayRsnDt = DateComparisons.addDays(tsProgReqAppDt,45);	
			}
			if (cargo.getProgramCd().equalsIgnoreCase("CC") && 
					cargo.getActivityType().equalsIgnoreCase("PR") && 
					tsEstEligEndDt != null) {
				tsDelayRsnDt = DateComparisons.addDays(tsEstEligEndDt,45);
			}
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR, "NonFinEntityLoader",	"detDelayRsnDt", e);																			
		}
	}

	private void popStlDates(FilingUnitPerson edgIndividual, long aIndvId)	throws EDBCException, RulesException {
	}
 
	/**
	 * Returns true at the first detail whose first eligibility cargo has type TP71 with CG size
	 * and EDG size both zero; null input or no such detail gives false.
	 */
	private boolean popOttanfCancelledsw(EligDetail[] aCurEdmTfEdges) throws EDBCException {
		boolean bOttanfCancelledSw = false;	
		int iUnProcTfLength = 0;
		EdEligibilityCargo unProcEdEligCargo = null;
	
		try{
			if (aCurEdmTfEdges != null){
				iUnProcTfLength = aCurEdmTfEdges.length;
				for (int i = 0; i < iUnProcTfLength; i ++ ){					
					unProcEdEligCargo = aCurEdmTfEdges[i].getEdEligibilityCargo()[0];
					if (unProcEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP71") && unProcEdEligCargo.getCgSize() == 0 && unProcEdEligCargo.getEdgSize()== 0)
					{
						bOttanfCancelledSw = true;
						break;		
					}
				}
			}
		}
		catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR, "NonFinEntityLoader",	"popOttanfCancelledsw", e);	
		}
		return bOttanfCancelledSw;
	}
	
	/**
	 * tsEDM should be set before calling this method
	 * @throws RulesException
	 * @throws EDBCException
	 */
	private void populatetempEligBeginDt(EdIndvEligibilityCargo edIndvElig) throws EDBCException, RulesException {		
		// The begin date is picked by priority: potential begin, then eligibility begin, then
		// tsEDM, and is raised to tsEDM when earlier. Example: a potential begin before tsEDM
		// becomes tsEDM, while a later one is kept.
		if (edIndvElig.getPotentialEligBegDt() != null) {
			tsTempEligBeginDt = edIndvElig.getPotentialEligBegDt();
		} else if (edIndvElig.getEligibilityBegDt()!= null ) {
			tsTempEligBeginDt = edIndvElig.getEligibilityBegDt();	
		} else {
			tsTempEligBeginDt = tsEDM;
		}
		if(DateComparisons.dateGTDateInTimestamp(tsEDM,tsTempEligBeginDt)){
			tsTempEligBeginDt = tsEDM;
		}		
		Timestamp tsEdmEndDt = DateComparisons.getLastDayOfDate(tsEDM);
		// The end date follows the same priority with the month's last day as fallback and is
		// lowered to that last day when later, so the window never extends past the tsEDM month.
		if (edIndvElig.getPotentialEligEndDt() != null) {
			tsTempEligEndDt = edIndvElig.getPotentialEligEndDt();
		} else if (edIndvElig.getEligibilityEndDt()!= null ) {
			tsTempEligEndDt = edIndvElig.getEligibilityEndDt();	
		} else {
			tsTempEligEndDt = tsEdmEndDt;
		}
		if(DateComparisons.dateLTDateInTimestamp(tsEdmEndDt,tsTempEligEndDt)){
			tsTempEligEndDt = tsEdmEndDt;
		}		
	}
	
	/**
	 * Folds the three dates through getMaxDate starting from null, so the result is the latest
	 * non-null date and is null only when all three are null; argument order does not change it.
	 */
	private Timestamp getMaxDt(Timestamp paymentEndDt, Timestamp indvEligEndDt, Timestamp potEndDt) throws EDBCException {		
		Timestamp tsMaxEligEndDt = null;	
		try{
			tsMaxEligEndDt = getMaxDate(tsMaxEligEndDt,paymentEndDt);		
			tsMaxEligEndDt = getMaxDate(tsMaxEligEndDt,indvEligEndDt);
			tsMaxEligEndDt = getMaxDate(tsMaxEligEndDt,potEndDt);
		} 
		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,"EdUtil","getMaxPotEligEndDt",e);
		}		
		return tsMaxEligEndDt;
	}	
	
	/**
	 * A null base takes the new date; otherwise the new date replaces the base only when strictly
	 * later, so equal dates keep the base.
	 */
	private Timestamp getMaxDate(Timestamp baseDt, Timestamp newDt) throws EDBCException {
		Timestamp maxDt = baseDt;
		if (newDt != null && maxDt == null) {
			maxDt = newDt;
		}
		try {
			if (newDt != null && maxDt != null) {
				if (DateComparisons.dateGTDateInTimestamp(newDt,maxDt)) {
					maxDt = newDt;
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,"EdUtil","getMaxDate",e);	
		}
		return maxDt;
	}
	
	/**
	 * Appends one FilingUnit_PersonPenalty per to-be-imposed penalty row of this individual to the
	 * list passed in and returns that same list. The end date is the minimum-period end date. An
	 * unknown program code makes EnumProgram.valueOf throw, which this method does not catch.
	 */
	private List<FilingUnit_PersonPenalty> populateEdIndvPenToBeImposed(List<FilingUnit_PersonPenalty> edgindvtobeimposedpenaltys, long lIndvId) throws EDBCException, RulesException {		
		EdIndvPenToBeImposedCargo[] arrEdIndvPenToBeImposedCargo = null;
		arrEdIndvPenToBeImposedCargo = aEligDetail.getEdIndvPenToBeImposedCargo();
		FilingUnit_PersonPenalty edgindvtobeimposedpenalty = null;
		if (arrEdIndvPenToBeImposedCargo != null){
			int iEdIndvPenToBeImpLength = arrEdIndvPenToBeImposedCargo.length;
			for (int i = 0; i < iEdIndvPenToBeImpLength; i++){					
				if (arrEdIndvPenToBeImposedCargo[i].getIndvId() == lIndvId) {	
					
					edgindvtobeimposedpenalty = new FilingUnit_PersonPenalty();
					edgindvtobeimposedpenalty.setPersonID(arrEdIndvPenToBeImposedCargo[i].getIndvId());								
					edgindvtobeimposedpenalty.setPendIsTypeCode(arrEdIndvPenToBeImposedCargo[i].getPenDisTypeCd());
					edgindvtobeimposedpenalty.setPendIsGroupCode(arrEdIndvPenToBeImposedCargo[i].getPenDisGroupCd());
					edgindvtobeimposedpenalty.setFilingunitPersonNonCoopBeginDate(arrEdIndvPenToBeImposedCargo[i].getNonCoopBeginDt());
					edgindvtobeimposedpenalty.setBeginDate(arrEdIndvPenToBeImposedCargo[i].getPenDisBeginDt());
					edgindvtobeimposedpenalty.setEndDate(arrEdIndvPenToBeImposedCargo[i].getPenDisMinPrdEndDt());
					edgindvtobeimposedpenalty.setProgramCode(EnumTypes.EnumProgram.valueOf(arrEdIndvPenToBeImposedCargo[i].getProgramCd()));
					edgindvtobeimposedpenalty.setPendIsIndicator(String.valueOf(arrEdIndvPenToBeImposedCargo[i].getPenDisInd()));	
					edgindvtobeimposedpenalty.setFilingunitPersonPenaltySeqNum(arrEdIndvPenToBeImposedCargo[i].getNonCoopSeqNum());
					edgindvtobeimposedpenaltys.add(edgindvtobeimposedpenalty);
				}			
			}					
		}
		return edgindvtobeimposedpenaltys;
	}
	
	
	private void authOrPrevprocForTF(FilingUnit edggroup)throws EDBCException, RulesException {	
	}
	
	/**
	 * Returns the review start date of the first recert row with the current EDG number, or null
	 * when the payment begin date or the recert rows are missing, no row matches, or the current
	 * program is not FS.
	 */
	private Timestamp populateFsReviewStartMonth() throws EDBCException, RulesException {
		Timestamp tsFsReviewStartMonthDt = null;
		EdCaseRecertDatesCargo[] arrEdCaseRecert = aEligDetail.getEdCaseRecertDatesCargo();		
		if(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt()!= null && arrEdCaseRecert !=null ) {
			int iEdCaseLength = arrEdCaseRecert.length;
			for (int i = 0;i < iEdCaseLength; i++){
                if(	aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("FS") && 
                		arrEdCaseRecert[i].getEdgNum() == aEligDetail.getEdEligibilityCargo()[0].getEdgNum()){
                	tsFsReviewStartMonthDt = arrEdCaseRecert[i].getRecertReviewStartDt();
                	break;
                }
			}
			
		}
		return tsFsReviewStartMonthDt;
	}

	/**
	 * Stub that returns the individual unchanged.
	 * */
	public Person populateEdIndivCdcServiceAuth(Person individual, EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo)
			throws EDBCException {
		
		return individual;
	}
	
	
	/**
	 * Fills the filing unit from the current eligibility cargo, case data, recert dates and last
	 * authorized result, and sets the shared fields eligDetailLastAuth, unAuthPrevTF, authPrevTF
	 * and tsEstEligEndDt that the per-individual helpers read afterwards. Program-specific steps
	 * follow sPgmCd and sToa. Steps before the try, such as the date-of-birth scan and the case
	 * lookup, throw unwrapped; inside it, EDBCExceptions are logged and rethrown and other
	 * exceptions are wrapped.
	 */
	public FilingUnit populateEdgGroup(FilingUnit edggroup, EdEligibilityCargo aEligGroup,
									String runMode, EligDetail[] aEligDetailInput, long caseNum
									)throws EDBCException, RulesException,
											Exception {

		Timestamp tsYoungestDate = null;
		int iArrayLength = 0;
		HashMap hmChildIndvId = new HashMap();
		long lyoungestChildId = 0L;
		int lengthEligDetail = 0;
		int lengthEdElig = 0;

		DcAbsentParentBO dcAbsentParent = new DcAbsentParentBO();
		StringBuffer sMessage = new StringBuffer();

 		boolean bNCPExistsForAllEligChildren = false;

		//Load the case profile
        populateDcCaseProfile(edggroup);
		//Set the last authorized eligibility detail
        eligDetailLastAuth = egDataHandler.getEligDetailLastAuth();

		// sToa is read without a null check; the spend-down step runs only for TP45.
		if (sToa.equalsIgnoreCase("TP45")){
			populateMetspenddownsw(edggroup, aEligGroup);					
		}
		
		// Runs a database select for the case's SNAP work registration rows before the other
		// filing unit fields are set.
		populateSNAPETDates(caseNum, edggroup);
		
		// Populate previous OT TANF values for TF/MA program
		if (sPgmCd.equalsIgnoreCase("TF") || sPgmCd.equalsIgnoreCase("MA"))				
			populatePrevOtTanf(edggroup, aEligGroup, eligDetailLastAuth);

		// Create a Array List of Date of Birth of all the individuals
		// associated with the case
		DcIndvCargo dcIndividualCargo[]  = nfDataHandler.getIndivNonFinInfo().getDcIndvCargo();
		ArrayList arrDob = new ArrayList();	
		iArrayLength = dcIndividualCargo.length;
		for (int j = 0; j < iArrayLength; j++) {
			arrDob.add(dcIndividualCargo[j].getDobDt());
			hmChildIndvId.put(dcIndividualCargo[j].getDobDt(), 
							  new Long(dcIndividualCargo[j].getIndvId()));				
		}
		//Call the getMaxTimestamp(argList) method of DateComparisons
		//to find the youngest date of birth
		tsYoungestDate = DateComparisons.getMaxTimestamp(arrDob);
		lyoungestChildId = ((Long)hmChildIndvId.get(tsYoungestDate)).longValue();

        // The run mode is upper-cased; a null run mode leaves the filing unit's value unset.
        if (runMode != null)
            edggroup.setEdbcRunMode(runMode.toUpperCase());

			
		// A missing case row gives null, and the next line then throws outside the try.
		DcCasesCargo dcCase = (DcCasesCargo) egDataHandler.getEdDcUtil().getDcCasesInfoMonthlyHM().get(
									new Long(caseNum));
		if (dcCase.getInterviewDt() != null) {
			edggroup.setInterviewDate(dcCase.getInterviewDt());
		}

		DcIntervieweeCargo dcInterviewee = egDataHandler.getDcIntervieweeCargo();
		// An interview mode is mapped only when present and non-empty; an unknown code throws
		// IllegalArgumentException, again unwrapped.
		if(dcInterviewee != null && dcInterviewee.getInterviewModeCd() != null && !dcInterviewee.getInterviewModeCd().equals("")) {
			edggroup.setInterviewMode(EnumTypes.EnumInterviewMode.valueOf(dcInterviewee.getInterviewModeCd().toUpperCase()));
		}

		//Set the form 3503 sent switch when a request exists for this program
		CoRequestHistoryCargo[] coRequestHistory = (CoRequestHistoryCargo[]) egDataHandler.getEdDcUtil().getCoRequestHistoryHM().get(
								new Long(caseNum));

		if (coRequestHistory != null) {

			for (int i = 0; i < coRequestHistory.length; i++) {
				// Any request history row with the current program code sets the 3503 switch and
				// stops the scan.
				if (aEligGroup.getProgramCd().toString().equals(coRequestHistory[i].getProgramCd())) {
					edggroup.setForm3503SentDtSwitch(true);
					break;
				}
			}
		}
								
		//Sets the value for HouseholdReappliesTANF field in edggroup
		if (sPgmCd.equalsIgnoreCase("TF") ) {

				DcCaseProgramCollection dcCaseProgramColl = null;
				DcCaseProgramCargo[] dcCaseProgramCargos = null;
				DcCaseProgramCargo cargo = null;
				cargo = new DcCaseProgramCargo();
				cargo.setCaseNum(caseNum);
				cargo.setProgCd("TF");
				dcCaseProgramColl = new DcCaseProgramCollection();
				dcCaseProgramColl.setCargo(cargo);
				boolean householdRevertToOpenTANF = false;
				dcCaseProgramCargos = (DcCaseProgramCargo[]) dcCaseProgramColl.select(
						"findByCaseProg");
				if (dcCaseProgramCargos != null && dcCaseProgramCargos.length > 0) {

				   for (int i = 0; i < dcCaseProgramCargos.length; i++) {
					   
					   DcCaseProgramCargo dcCaseProgram = dcCaseProgramCargos[i];
					   if ((dcCaseProgram.getEffEndDt() == null) && (dcCaseProgram.getProgRescindCd() != null) && ("TN".equals(dcCaseProgram.getProgStatusCd()) || "DN".equals(dcCaseProgram.getProgStatusCd())) ) {									
							  
							   householdRevertToOpenTANF = true;
							   break;
					   }
				   }
				}
           // isReApplication runs its own query on authorized records using the current
           // eligibility as criteria.
           boolean reapplication = isReApplication(aEligGroup);
           edggroup.setHouseholdReappliesTANF(reapplication);			
				
		}

		// Count the individuals that requested assistance (RQP)
		// or are included as OCT with group indicator 'C'
		iArrayLength = aEligDetail.getEdIndvEligibilityCargo().length;
		for (int i = 0; i < iArrayLength; i++) {
			if ((aEligDetail.getEdIndvEligibilityCargo()[i].getInclusionRsnCd() != null) && 
			     ((aEligDetail.getEdIndvEligibilityCargo()[i].getInclusionRsnCd().equalsIgnoreCase("RQP")) ||
			     (aEligDetail.getEdIndvEligibilityCargo()[i].getInclusionRsnCd().equalsIgnoreCase("OCT") &&
			     aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd() == 'C'))
			  ) {
				// noOfParent is never reset, so a later call on the same loader adds to the
				// earlier count.
				noOfParent++;
			}
		}

		if (sPgmCd.equalsIgnoreCase("MA")) {
			EdEligibilityCargo edEligibilityInputCargo = null;

			if (aEligDetailInput != null)
				lengthEligDetail = aEligDetailInput.length;
			for (int j = 0; j < lengthEligDetail; j++) {
				if (aEligDetailInput[j] != null
					&& aEligDetailInput[j].getEdEligibilityCargo() != null) {

					lengthEdElig = aEligDetailInput[j].getEdEligibilityCargo().length;
					for (int i = 0; i < lengthEdElig; i++) {
						edEligibilityInputCargo = aEligDetailInput[j].getEdEligibilityCargo()[i];
						if ((edEligibilityInputCargo.getCaseNum() == sCaseNum)
							&& (edEligibilityInputCargo.getProgramCd().equalsIgnoreCase(sPgmCd))
							&& edEligibilityInputCargo.getEdgNum() == aEligGroup.getEdgNum()) {
							if ((edEligibilityInputCargo
								.getTypeOfAssistanceCd()
								.equalsIgnoreCase("TP40")
								|| edEligibilityInputCargo
									.getTypeOfAssistanceCd()
									.equalsIgnoreCase("TP43")
								|| edEligibilityInputCargo
									.getTypeOfAssistanceCd()
									.equalsIgnoreCase("TP44"))
								&& edEligibilityInputCargo.getPriorMedicalCd() != null
								&& edEligibilityInputCargo
									.getPriorMedicalCd()
									.equalsIgnoreCase("P0")
								&& edEligibilityInputCargo.getPaymentBegDt() != null
								&& edEligibilityInputCargo.getProgReqAppDt() != null) {
								if (DateComparisons
									.getStringMMYYYY(
										edEligibilityInputCargo.getPaymentBegDt())
									.equals(
										DateComparisons.getStringMMYYYY(
											edEligibilityInputCargo
												.getProgReqAppDt()))) {
								}
							}
						}
					}
				}
			}
		}
		
		try {
			if (aEligGroup.getMigrantHouseholdSw() != '\0') {
				edggroup.setMigrantSeasonalHousehold(
					EdConvertUtil.setCodeToBoolean(
						String.valueOf(aEligGroup.getMigrantHouseholdSw())));
			}
			if (aEligGroup.getPaymentBegDt() != null) {
				edggroup.setEligibilityDeterminationMonth(
					new Date(aEligGroup.getPaymentBegDt().getTime()));
			}

			// The adverse-action switch is skipped only for a blank, not for NUL, so a NUL value
			// is still converted.
			if (aEligGroup.getAdverseActionAllowedSw() != ' ') {
				edggroup.setAdverseActionAllowedSw(
					EdConvertUtil.setCodeToBoolean(aEligGroup.getAdverseActionAllowedSw()));
			}
			//for est preg enddt and med esdt
			Timestamp firstDayOfMonth = null;
			Timestamp midOfMonth = null;
			Timestamp days30FromApp = null;

			// For TP01 the estimated pregnancy end date is the previously processed result's
			// estimated end only when that result exists, has the same EDG number, type TP01, EFIP
			// switch 'Y' and an estimated end date; every other TP01 case gets the fixed date
			// 12/31/9999. Other types copy their own estimated end when present.
			if (aEligGroup.getTypeOfAssistanceCd().equals("TP01")) {
				if (aEligPrevProc != null
						&& (aEligPrevProc == null
							|| aEligPrevProc.getEdEligibilityCargo() == null
							|| (aEligPrevProc.getEdEligibilityCargo()[0].getEdgNum()
								!= aEligGroup.getEdgNum())
							|| !aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
								"TP01")
							|| aEligPrevProc.getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null)) {

					if (aEligPrevProc != null
						&& (aEligPrevProc.getEdEligibilityCargo() != null
							&& (aEligPrevProc.getEdEligibilityCargo()[0].getEdgNum() == aEligGroup.getEdgNum()
								&& aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP01")
								&& aEligPrevProc.getEdEligibilityCargo()[0].getEfipEligSw() == 'Y'
								&& aEligPrevProc.getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null))) {
						edggroup.setEstimatedPregnancyEnddt(
							aEligPrevProc.getEdEligibilityCargo()[0].getEstimatedEligEndDt());

					} else {
						edggroup.setEstimatedPregnancyEnddt(DateComparisons.getDate("12/31/9999"));
					}
				} else {
					edggroup.setEstimatedPregnancyEnddt(DateComparisons.getDate("12/31/9999"));
				}
			} else if (aEligGroup.getEstimatedEligEndDt() != null) {
				edggroup.setEstimatedPregnancyEnddt(aEligGroup.getEstimatedEligEndDt());
			}
			// Codes are upper-cased and trimmed before valueOf; one with no matching constant
			// throws and is wrapped as MAJOR.
			if (aEligGroup.getProgramCd() != null) {
				edggroup.setProgram(
					EnumTypes.EnumProgram.valueOf(aEligGroup.getProgramCd().toUpperCase().trim()));
			}
			if (aEligGroup.getActivityType() != null) {
				edggroup.setActivityType(
					EnumTypes.EnumCaseMode.valueOf(aEligGroup.getActivityType().toUpperCase().trim()));
			}

			// The simplified reporting code is passed to valueOf as stored, without upper-casing
			// or trimming.
			if (aEligGroup.getSimplifiedReportingGrpCd() != null) {
				edggroup.setSimplifiedReportingTypeCode(
					EnumTypes.EnumSimplifiedReporting.valueOf(aEligGroup.getSimplifiedReportingGrpCd()));
			} else {
				edggroup.setSimplifiedReportingTypeCode(EnumTypes.EnumSimplifiedReporting.NULL);
			}

			if (aEligGroup.getSemiAnnualReviewDt() != null) {
				edggroup.setSemiAnnualReviewDate(aEligGroup.getSemiAnnualReviewDt());
			}

			if (aEligGroup.getCertEndDt() != null) {
				edggroup.setCertificationEndDate(aEligGroup.getCertEndDt());
			} else {
				// A missing certification end date becomes the fixed date 10/10/2999.
				edggroup.setCertificationEndDate(
					new Timestamp(
						DateFormatter.getDateFromString("10/10/2999").getTime()));
			}
			if (aEligGroup.getCgEligRsltCd() != null) {
			}
			if (aEligGroup.getHomelessHouseholdSw() != '\0') {
				edggroup.setHomelessHousehold(
					EdConvertUtil.setCodeToBoolean(
						String.valueOf(aEligGroup.getHomelessHouseholdSw())));
			}

			if (aEligGroup.getTypeOfAssistanceCd() != null) {
				edggroup.setTypeOfAssistance(
					EnumTypes.EnumTypeOfAssistance.valueOf(
						aEligGroup.getTypeOfAssistanceCd().toUpperCase().trim()));
			}
			// A zero trace ID leaves the filing unit's trace ID unset.
			if (aEligGroup.getEdgTraceId() != 0L) {
				edggroup.setFilingunitTraceID(aEligGroup.getEdgTraceId());
			}
			if (aEligGroup.getFsExpeditedSw() != '\0') {
				edggroup.setExpeditedSNAP(
					EdConvertUtil.setCodeToBoolean(
						String.valueOf(aEligGroup.getFsExpeditedSw())));
			}

			if (eligDetailLastAuth != null
					&& eligDetailLastAuth.getEdEligibilityCargo().length > 0) {
				EdEligibilityCargo edEligLastAuthCargo =
					eligDetailLastAuth.getEdEligibilityCargo()[0];
				if (edEligLastAuthCargo.getEdbcRunDt() != null) {
				}
				// The last authorized estimated end date is kept in the field for detDelayRsnDt.
				tsEstEligEndDt = edEligLastAuthCargo.getEstimatedEligEndDt();

				//Implement negative action logic
				EdDcIndvDisqPenaltiesCargo[] edDcDisqPenaltiesCargo =
					nfDataHandler.getIndivNonFinInfo().getEdDcIndvDisqPenaltiesCargo();
				if (edDcDisqPenaltiesCargo != null && edDcDisqPenaltiesCargo.length > 0) {
					int len = edDcDisqPenaltiesCargo.length;
					for (int i = 0; i < len; i++) {
						// Only penalty rows of the last authorized program count. A row without an
						// established date sets the negative action date when it began by the last
						// authorized payment begin date and either that result is open-ended, the
						// penalty is open-ended, or the penalty ends on or after the payment end
						// date. A row established on the last authorized run date also sets it.
						// Either way the date comes from the last authorized result, and only when
						// present.
						if (edDcDisqPenaltiesCargo[i].getProgramCd().equalsIgnoreCase(
							edEligLastAuthCargo.getProgramCd())) {

							if (edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt() == null) {
								if (edDcDisqPenaltiesCargo[i].getPenDisBeginDt() != null
										&& DateComparisons.dateLTEQDateInTimestamp(
												edDcDisqPenaltiesCargo[i].getPenDisBeginDt(),
												edEligLastAuthCargo.getPaymentBegDt())
										&& (edEligLastAuthCargo.getPaymentEndDt() == null
											|| edDcDisqPenaltiesCargo[i].getPenDisEndDt() == null
											|| (edDcDisqPenaltiesCargo[i].getPenDisEndDt() != null
													&& edEligLastAuthCargo.getPaymentEndDt() != null
													&& DateComparisons.dateGTEQDateInTimestamp(
															edDcDisqPenaltiesCargo[i].getPenDisEndDt(),
															edEligLastAuthCargo.getPaymentEndDt()
													      )
								                )
								    )
							   	   )
								{
									if (edEligLastAuthCargo.getNegativeActionEffDt() != null) {
										edggroup.setNegativeActionDate(edEligLastAuthCargo.getNegativeActionEffDt());
									}
								}
							} else if (edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt() != null
									&& DateComparisons.dateEqualsDateInTimestamp(
										edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt(),
										edEligLastAuthCargo.getEdbcRunDt())) {
								if (edEligLastAuthCargo.getNegativeActionEffDt() != null) {
									edggroup.setNegativeActionDate(edEligLastAuthCargo.getNegativeActionEffDt());
								}
							}
						}
					}
				}
			}

			EdCaseRecertDatesCargo[] arrEdCaseRecert = aEligDetail.getEdCaseRecertDatesCargo();
			if (aEligGroup.getPaymentBegDt() != null && arrEdCaseRecert != null) {
				int iEdCaseLength = arrEdCaseRecert.length;

				for (int i = 0; i < iEdCaseLength; i++) {
					// Every recert row with the current EDG number is copied; if several match,
					// later rows overwrite earlier ones.
					if (arrEdCaseRecert[i].getEdgNum() == aEligGroup.getEdgNum()) {
						if (arrEdCaseRecert[i].getForm1830PrintDt() != null) {
							edggroup.setForm1830PrintedDate(
								arrEdCaseRecert[i].getForm1830PrintDt());
						}
						if(arrEdCaseRecert[i].getRecertReviewStartDt()!=null){
							edggroup.setReviewStartDate(arrEdCaseRecert[i].getRecertReviewStartDt());
						}
						if(arrEdCaseRecert[i].getRecertReviewDueDt()!=null){
							edggroup.setRecertDueDate(arrEdCaseRecert[i].getRecertReviewDueDt());
						}
						if (arrEdCaseRecert[i].getAppointmentSchedSw() != '\0') {
							edggroup.setAppointmentScheduled(
								EdConvertUtil.setCodeToBoolean(String.valueOf(arrEdCaseRecert[i].getAppointmentSchedSw())));
						}
						if (arrEdCaseRecert[i].getInterviewStatusCd() != null) {
							edggroup.setAppointmentStatusCode(
								EnumTypes.EnumInterviewStatus.valueOf(
									arrEdCaseRecert[i].getInterviewStatusCd()));
						}
						if(arrEdCaseRecert[i].getReviewPacketReceivedDt()!=null){
							edggroup.setReviewPacketReceivedDate(arrEdCaseRecert[i].getReviewPacketReceivedDt());
						}
						if(arrEdCaseRecert[i].getForm1046PrintDt()!=null){
							edggroup.setSixMonthReportFormPrintDt(arrEdCaseRecert[i].getForm1046PrintDt());
							edggroup.setForm1046PrintedDate(arrEdCaseRecert[i].getForm1046PrintDt());
						}
						// set the boolean value of DHS2240A Received Switch
						if ((arrEdCaseRecert[i].getForm2240ReceivedDt() != null) 
								&& (arrEdCaseRecert[i].getMidCertEndDt() != null) 
								&& (DateComparisons.dateGTDateInTimestamp(arrEdCaseRecert[i].getForm2240ReceivedDt(), arrEdCaseRecert[i].getMidCertEndDt()))) {
								edggroup.setDHS2240AReceivedSw(true);
							
						}
						
						if (arrEdCaseRecert[i].getMidCertEndDt() != null) {
							edggroup.setMidCertificationEndDate(arrEdCaseRecert[i].getMidCertEndDt());	
						}
						if(arrEdCaseRecert[i].getSemiAnnualReviewDt() != null){
							edggroup.setSemiAnnualReviewDate(arrEdCaseRecert[i].getSemiAnnualReviewDt());
						}
						
						// The 1046 form counts as received only on or before the semi-annual
						// review date; both related flags are then set.
						if ((arrEdCaseRecert[i].getForm1046ReceivedDt() != null)
								&& (arrEdCaseRecert[i].getSemiAnnualReviewDt() != null )
								&& (DateComparisons.dateLTEQDateInTimestamp(arrEdCaseRecert[i].getForm1046ReceivedDt(), arrEdCaseRecert[i].getSemiAnnualReviewDt()))) {
							edggroup.setSixMonthReportFormReceived(true);
							edggroup.setDHS1046ReceivedSw(true);
						}

						// Together with the check above, the switch becomes true whenever both the
						// 2240 received date and the mid-certification end date exist, whichever
						// comes first.
						if ((arrEdCaseRecert[i].getForm2240ReceivedDt() != null) 
							&& (arrEdCaseRecert[i].getMidCertEndDt() != null) 
							&& (DateComparisons.dateLTEQDateInTimestamp(arrEdCaseRecert[i].getForm2240ReceivedDt(), arrEdCaseRecert[i].getMidCertEndDt()))) {
							edggroup.setDHS2240AReceivedSw(true);
						}

					}
				}
			}

			// These two fields must be set before the individual loop in loadNonFin, because the
			// TANF recipient checks and popprevprocauthvalues read them.
			unAuthPrevTF = egDataHandler.getEligDetailUAProcTanfCurrEDM();
			authPrevTF = egDataHandler.getEligDetailAuthTanfCurrEDM();
		
			String aKeyCode = null;
			if (aEligGroup.getPaymentBegDt() != null) {
				aKeyCode = DateComparisons.getStringYYYYMM(DateComparisons.subMonths(aEligGroup.getPaymentBegDt(),1));		 
			}
			RefTableData rtd = ReferenceTableManager.getValuesForCode(true, "BICUTOFFDATE", aKeyCode);
		
			aKeyCode = DateComparisons.getStringYYYYMM(aEligGroup.getPaymentBegDt());	

			rtd = ReferenceTableManager.getValuesForCode(true, "BICUTOFFDATE", aKeyCode);

			// For MA, the previous-month, other-related-child and FMA steps run in this order.
			if (sPgmCd.equalsIgnoreCase("MA")) {
					 
				 passedFMAprevMnth(edggroup, aEligGroup);
					 
				otherRelatedChild(edggroup, aEligGroup);					
				popECInAssFmaEdg(edggroup);
				
			}

			//Populate the previously authorized or previously processed values
			if (sPgmCd.equalsIgnoreCase("TF")) {
				popunathproctfforotgp(edggroup);
				poplastauthforTfPFP(edggroup);
				previousProcEdgForPFP(edggroup, aEligGroup);
			}
			// The voluntary-withdrawal check runs for every program.
			detVolWithdrawal(edggroup);
			
			// MC, ME and CC settle the delay reason date; for MC and ME a value from
			// populateCaseEntity is kept.
			if (sPgmCd.equalsIgnoreCase("MC") || sPgmCd.equalsIgnoreCase("ME") || sPgmCd.equalsIgnoreCase("CC") ) {
				detDelayRsnDt(edggroup, aEligGroup);
			}
			
			if (sPgmCd.equalsIgnoreCase("FS")) {
				authOrPrevprocForPaNpa(edggroup);
			}
			
			// The steps below run only for a non-zero EDG number.
			if (aEligGroup.getEdgNum() != 0L) {
				if (aEligGroup.getProgramCd().equalsIgnoreCase("TF")) {
					popPrevCancelledOTTanfSw(aEligGroup, edggroup);
					
				   //Set the AuthOrPrevProcForTf flag 
				   authOrPrevprocForTF (edggroup);
				}
				
				if (aEligGroup.getTypeOfAssistanceCd().equalsIgnoreCase("TP45")) {
				    popPrevProcEEED(aEligGroup,edggroup);
				}
						
				//set the failed and previously processed values for HCO in the edggroup
				procEdgForFailedForHCO(edggroup, aEligGroup);
			} 
			
			return edggroup;
		
		} catch (EDBCException ex) {
		    // EDBCExceptions are logged with their stack trace before being rethrown unchanged.
		    EDBCLogger.writeExceptionStackTrace(
				"edbc",
				7,
				ex);   

		    throw ex;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, this.getClass().getName(), "populateEdgGroup", e);
		}

	}
	/**
	 * Eligibility begin date of the first eligibility cargo, set in loadNonFin and compared with
	 * tsEDM by populateTP40Details.
	 */
	Timestamp tsEligibilityBeginDt = null;

    /**
     * Sets the prevProcEEED of the FilingUnit if the TOA of the previous process cargo is 'TP45'
     * and its EdgNum equals the EdgNum of the eligibility group.
     * If not, does the same for the previous prior medical processed cargo.
     *
     * @param aEligGroup
     * @param edggroup
     * @throws EDBCException
     * @throws RulesException
     */
    private void popPrevProcEEED(EdEligibilityCargo aEligGroup, FilingUnit edggroup)
            throws EDBCException, RulesException {
        EligDetail aEligPrevProcPriorMed = null;

        // When the previously processed result matches but has no estimated end date, nothing is
        // set and the prior-medical result is not consulted.
        if (aEligPrevProc !=null
                && aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP45")
                && aEligPrevProc.getEdEligibilityCargo()[0].getEdgNum() == aEligGroup.getEdgNum()) {

            if (aEligPrevProc.getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null) {
                edggroup.setPrevProcEEED(aEligPrevProc.getEdEligibilityCargo()[0].getEstimatedEligEndDt());
            }
        }
        else {
            // Check previous prior medical processed
            aEligPrevProcPriorMed = egDataHandler.getEligDetailPrevProcPriorMed();

            if (aEligPrevProcPriorMed != null
                    && aEligPrevProcPriorMed.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP45")
                    && aEligPrevProcPriorMed.getEdEligibilityCargo()[0].getEdgNum() == aEligGroup.getEdgNum()
                    && aEligPrevProcPriorMed.getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null) {
                edggroup.setPrevProcEEED(aEligPrevProcPriorMed.getEdEligibilityCargo()[0].getEstimatedEligEndDt());
            }
        }
    }

    /**
     * Checks the previous process prior medical edges for TP40. The individual is marked as
     * previously TP40 eligible if a TP40 edge has CG status "AP" and financial result "PS".
     * If no TP40 edge passed and none failed financial eligibility, checks whether the
     * individual received TP40 benefits in the month prior to the EDM.
     *
     * @param lIndvId
     * @param edg_individual
     * @throws EDBCException
     */
    private void populateReceivingTP40(long lIndvId, FilingUnitPerson edg_individual)
            throws EDBCException {

        boolean rcvtp40 = false;
        boolean bPrevProcTP40FailsFin = false;

        EligDetail[] aEligPrevProcPriorMed = egDataHandler.getEligDetailPandVPriorMed();

        int iPrevProcLength = 0;

        try {
            if (aEligPrevProcPriorMed != null) {
                iPrevProcLength = aEligPrevProcPriorMed.length;
            }

            for (int i = 0; i < iPrevProcLength; i++) {

                if (aEligPrevProcPriorMed[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP40")) {

                    // An AP TP40 edge whose financial result is PS marks the individual; a null
                    // financial result on an AP TP40 edge throws here and is wrapped as MAJOR.
                    if (aEligPrevProcPriorMed[i].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP")
                            && aEligPrevProcPriorMed[i].getEdEligibilityCargo()[0].getFinEligRsltCd().equalsIgnoreCase("PS")) {
                        edg_individual.setPrevTP40Eligible(true);
                        rcvtp40 = true;
                    }

                    if (aEligPrevProcPriorMed[i].getEdEligibilityCargo()[0].getFinEligRsltCd() != null
                            && aEligPrevProcPriorMed[i].getEdEligibilityCargo()[0].getFinEligRsltCd().equalsIgnoreCase("FL")) {
                        bPrevProcTP40FailsFin = true;
                    }
                }
            }

            // Check the month prior to the EDM
            if (bPrevProcTP40FailsFin == false && rcvtp40 == false) {
                Timestamp PrevMonthDt = null;
                Timestamp tsEffBegDt = null;
                Timestamp tsEffEndDt = null;

                // The fallback window is the whole calendar month before tsEDM: its first day
                // through its last day.
                PrevMonthDt = DateComparisons.subMonths(tsEDM, 1);
                tsEffBegDt = DateComparisons.getFirstDayOfDate(PrevMonthDt);
                tsEffEndDt = DateComparisons.getLastDayOfDate(tsEffBegDt);

                if (isIndvRcvBenBtwThisDt(lIndvId, tsEffBegDt, tsEffEndDt)) {
                    edg_individual.setPrevTP40Eligible(true);
                }
            }
        }

        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "NfEntityLoader",
                    "populateReceivingTP40",
                    e);
        }
    }

    /**
     * If the eligibility begin date equals the EDM, checks whether the individual received
     * TP40 benefits between three months before the EDM and the end of the month prior to the EDM.
     *
     * @param lIndvId
     * @param edg_individual
     * @throws EDBCException
     * @throws RulesException
     */
    private void populateTP40Details(long lIndvId, FilingUnitPerson edg_individual)
            throws EDBCException, RulesException {

        Timestamp tsThreeMonthsPriorEffBeginDt = null;
        Timestamp tsPriorMonthEndDt = null;

        try {
            if ((tsEligibilityBeginDt != null)
                    && DateComparisons.dateEqualsDateInTimestamp(tsEDM, tsEligibilityBeginDt)) {

                tsThreeMonthsPriorEffBeginDt = DateComparisons.subMonths(tsEDM, 3);
                tsPriorMonthEndDt = DateComparisons.subMonths(tsEDM, 1);
                tsPriorMonthEndDt = DateComparisons.getLastDayOfDate(tsPriorMonthEndDt);

                isIndvRcvBenBtwThisDt(lIndvId, tsThreeMonthsPriorEffBeginDt, tsPriorMonthEndDt);

            } // end if date condition
        }
        catch (EDBCException e) {
            throw e;
        }
    }

    /**
     * Uses the yearly-monthly MCI rows of the individual and returns true at the first TP40 row
     * with part status EA or EC whose eligibility overlaps the range. A null range end matches any
     * begin, and an open row end matches any range begin. No rows gives false.
     */
    private boolean isIndvRcvBenBtwThisDt(  long lIndvId,
                                            Timestamp tsEffBegDt,
                                            Timestamp tsEffEndDt ) throws EDBCException
    {
        boolean bIndvRcvBenefitSw = false;
        Timestamp tseligBeginDt = null;
        Timestamp tseligEndDt = null;


        CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo =
                (CvEdMciEdgIndividualCargo[])egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoYearlyMonthlyHM().get(new Long(lIndvId));

        if (arrCvEdMciEdgIndvCargo == null) {
            return false;
        }

        for (int i=0; i<arrCvEdMciEdgIndvCargo.length; i++) {
            tseligBeginDt = null;
            tseligEndDt = null;
            tseligBeginDt = arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt(); ;
            tseligEndDt = arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();; // may be null

            // The eligibility period overlaps the given date range and the individual
            // has TP40 with participation status EA or EC.
            if ((((tsEffEndDt == null) || DateComparisons.dateLTEQDateInTimestamp(tseligBeginDt, tsEffEndDt))
                    && (tseligEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tseligEndDt, tsEffBegDt))
                )
                && arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP40") == true
                && (arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA")
                || arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC"))

                ) {

                bIndvRcvBenefitSw = true;

                break;
            }
        }

        return bIndvRcvBenefitSw;
    }

    /**
     * Checks the unprocessed TANF edges of the current EDM for a cancelled OT TANF and,
     * if none is found and unauthorized processed TANF edges exist, checks unAuthPrevTF.
     *
     * @param aEligGroup
     * @param edggroup
     * @throws EDBCException
     */
    private void popPrevCancelledOTTanfSw(EdEligibilityCargo aEligGroup, FilingUnit edggroup)
            throws EDBCException {
        // The unauthorized branch tests unAuthProcTf for null but scans the field unAuthPrevTF;
        // populateEdgGroup fills that field from the same getter earlier in the run.
        boolean bOttanfSw  = false;
        EligDetail[] unProcTf = egDataHandler.getEligDetailUnProcTfCurrEDMEdges();
        EligDetail[] unAuthProcTf = egDataHandler.getEligDetailUAProcTanfCurrEDM();

        try {
            // Unprocessed TF edges of the current EDM
            if (unProcTf != null) {
                bOttanfSw = popOttanfCancelledsw(unProcTf);
            }
            if (bOttanfSw == false) {
                if (unAuthProcTf != null) {
                    bOttanfSw = popOttanfCancelledsw(unAuthPrevTF);
                } // end if
            } // end if
        }
        catch (EDBCException ex) {
            throw ex;
        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityLoader",
                    "popPrevCancelledOTTanfSw",
                    e);
        }
    }

    private void authOrPrevprocForPaNpa(FilingUnit edggroup) throws EDBCException, RulesException {
    }

    private void previousProcEdgForPFP(FilingUnit edggroup, EdEligibilityCargo aEligGroup)
            throws EDBCException, RulesException {
    }

    private void procEdgForFailedForHCO(FilingUnit edggroup, EdEligibilityCargo aEligGroup)
            throws EDBCException, RulesException {
    }

    private void popunathproctfforotgp(FilingUnit edggroup) throws EDBCException, RulesException {
    }

    private void poplastauthforTfPFP(FilingUnit edggroup) throws EDBCException, RulesException {
    }

    /**
     * Sets passedMAInPreviousMonth to true if the current TOA is a medicaid TOA and a previously
     * processed edge with a medicaid TOA, the same activity type and the same EDG number
     * passed, either as a group or for the individual.
     *
     * @param edggroup
     * @param aEligGroup
     * @throws EDBCException
     * @throws RulesException
     */
    private void passedFMAprevMnth(FilingUnit edggroup, EdEligibilityCargo aEligGroup) throws EDBCException, RulesException {
        // Uses all processed details from the individual info, the same list loadNonFin stores in
        // eligPrevProc.
        EligDetail[] aAlleligPrevProc = egDataHandler.getEdIndvInfo().getEligDetailAllProcessed();

        long lIndvId = 0;

        // Medicaid types of assistance
        String[] aMedicaidTOA = {"TP43", "TP44", "TP48", "TP70", "PFFP"};
        int iAllPrevProcLength = 0;
        String sPrevProcTOA = null;
        int iPrevProcEdIndvLength = 0;

        try {
            // sToa must be one of the five types listed above; any other type returns with the
            // flag unchanged.
            if (NFUtil.isValidTpCd(sToa, aMedicaidTOA)
                    && (aAlleligPrevProc != null)) {

                iAllPrevProcLength = aAlleligPrevProc.length;

                for (int j = 0; j < iAllPrevProcLength; j++) {
                    sPrevProcTOA = aAlleligPrevProc[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd();

                    if (NFUtil.isValidTpCd(sPrevProcTOA, aMedicaidTOA)
                            && aAlleligPrevProc[j].getEdEligibilityCargo()[0].getActivityType()
                            .equalsIgnoreCase(aEligGroup.getActivityType())
                            && (aAlleligPrevProc[j].getEdEligibilityCargo()[0].getEdgNum() == aEligGroup.getEdgNum())) {

                        // A group result of PS sets the flag and returns at once; otherwise the
                        // individual results of that detail are checked and the scan goes on with
                        // later details. A null result code throws and is wrapped.
                        if (aAlleligPrevProc[j].getEdEligibilityCargo()[0].getCgEligRsltCd().equalsIgnoreCase("PS")) {
                            edggroup.setPassedMAInPreviousMonthsw(true);
                            return;
                        } // end if CgResult is "PASSED"
                        else {
                            iPrevProcEdIndvLength = aAlleligPrevProc[j].getEdIndvEligibilityCargo().length;

                            for (int k = 0; k < iPrevProcEdIndvLength; k++) {
                                if ((aAlleligPrevProc[j].getEdIndvEligibilityCargo()[k].getIndvId() == lIndvId)
                                        && aAlleligPrevProc[j].getEdIndvEligibilityCargo()[k].getEligRsltCd().equalsIgnoreCase("PS")) {
                                    edggroup.setPassedMAInPreviousMonthsw(true);
                                    break;
                                } // end if
                            } // end for k loop
                        } // end else

                    } // end if
                } // end for j loop
            } // end if
        } catch (Exception e) {
            // The message joins the exception's message with its toString.
            throw new EDBCException(EDBCException.MAJOR,
                    "NFEntityLoader", "passedFMAprevMnth",
                    e.getMessage() + e.toString(), e);
        }
    }

    /**
     * Gets the VShAppointmentPrograms cargo and sets the edg appointmentStatusCode
     * from the first cargo if its appointment status code is not null.
     *
     * @param edggroup
     * @throws EDBCException
     * @throws RulesException
     */
    private void populateVShAppointmentPrograms(FilingUnit edggroup)
            throws EDBCException, RulesException {

        // The lookup runs before the try, so its failures propagate unwrapped.
        VShAppointmentProgramsCargo[] arrVShAppointmentPrograms =
                NFUtil.detVShAppointmentProgramsInfoMonthlyHM(egDataHandler,nfDataHandler);

        try {
            if (arrVShAppointmentPrograms != null) {
                int apptpgmlngth = arrVShAppointmentPrograms.length;
                if (apptpgmlngth > 0) {
                    if (arrVShAppointmentPrograms[0].getApptStatusCd() != null) {

                        // Map the appointment status code to its enumerated type
                        edggroup.setAppointmentStatusCode(EnumTypes.EnumInterviewStatus.valueOf(
                                arrVShAppointmentPrograms[0].getApptStatusCd().toUpperCase().trim()));
                    }
                } // end if
            } // end if
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "NFEntityLoader", "populateVShAppointmentPrograms",
                    e.getMessage() + e.toString(), e);
        }
    }

    /**
     * Reads the previous TANF or MA TOA and result from the previous process edge, or,
     * if there is none, the MA TOA and result from the last authorized edge.
     *
     * @param edggroup
     * @param aEligGroup
     * @param eligDetailLastAuth
     * @throws EDBCException
     * @throws RulesException
     */
    private void populatePrevOtTanf(FilingUnit edggroup, EdEligibilityCargo aEligGroup, EligDetail eligDetailLastAuth)
            throws EDBCException, RulesException {

        EdEligibilityCargo edEligLastAuthCargo = null;

        String sPrevToa = null;
        String sPrevRslt = null;
        String sPrevMaToa = null;
        String sPrevMaRslt = null;

        try {
            if (aEligPrevProc != null
                    && (aEligPrevProc.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("TF")
                    || aEligPrevProc.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("MA"))
                    && aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd() !=null
                    && aEligPrevProc.getEdEligibilityCargo()[0].getCgEligRsltCd() !=null){

                if (aEligPrevProc.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("TF")) {
                    sPrevToa = aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
                    sPrevRslt = aEligPrevProc.getEdEligibilityCargo()[0].getCgEligRsltCd().trim();

                    aEligPrevProc.getEdEligibilityCargo()[0].getNfEligRsltCd().toUpperCase().trim();

                } // end if aEligPrevProcCargo has TF request else check if prevEligCargo has MA request

                else if (aEligPrevProc.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("MA")) {

                    sPrevMaToa = aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
                    sPrevMaRslt = aEligPrevProc.getEdEligibilityCargo()[0].getCgEligRsltCd().trim();
                    aEligPrevProc.getEdEligibilityCargo()[0].getNfEligRsltCd().toUpperCase().trim();
                } // end else if edgCargo has MA.


            } else if (eligDetailLastAuth != null && eligDetailLastAuth.getEdEligibilityCargo().length > 0) {

                edEligLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo()[0];

                if (edEligLastAuthCargo != null && edEligLastAuthCargo.getProgramCd() != null && (sPrevToa == null && sPrevRslt == null || sPrevMaToa == null && sPrevMaRslt == null)) {
                    if (edEligLastAuthCargo.getProgramCd().equalsIgnoreCase("MA")) {
                        sPrevMaToa = edEligLastAuthCargo.getTypeOfAssistanceCd().toUpperCase().trim();
                        sPrevMaRslt = edEligLastAuthCargo.getCgEligRsltCd();
                    } // end if
                } // end if
            } // end else if groupCargo info is not null;

        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "NFEntityLoader", "populatePrevOtTanf",
                    e.getMessage() + e.toString(), e);
        }
    }

    /**
     * Returns true if an authorized record exists with no payment end date, a CG status
     * of TN or DN, and an application date earlier than the application date of the given cargo.
     *
     * @param edCargo
     * @return true if the given cargo is a reapplication, otherwise false
     */

    public boolean isReApplication(EdEligibilityCargo edCargo) {

        // The collection's cargo is the current eligibility, which serves as criteria for the
        // named query findByAuthorizedRecords.
        boolean reApplication = false;
        EdEligibilityCollection col = new EdEligibilityCollection();
        col.setCargo(edCargo);

        try {
            EdEligibilityCargo[] edCargos = (EdEligibilityCargo[])col.select("findByAuthorizedRecords");

            if ((edCargos != null) &&  edCargos.length > 0 ) {
                for (int i = 0; i < edCargos.length; i++) {
                    // The comparison is strict: an earlier authorized record with the same
                    // application date does not make this a reapplication.
                    if ( ((edCargos[i].getPaymentEndDt()) == null)
                            && ((edCargos[i].getCgStatusCd().equals("TN"))
                            || (edCargos[i].getCgStatusCd().equals("DN")))
                            && DateComparisons.dateGTDateInTimestamp(edCargo.getApplicationDt(),
                            edCargos[i].getApplicationDt())) {
                        reApplication = true;
                        break;
                    }

                }
            }
        } catch (Exception e) {
            // Any failure, including a null CG status, is rethrown as a MAJOR DataException; since
            // the method declares no checked exceptions, that type is unchecked.
            throw new DataException(DataException.MAJOR,
                    "NfEntityLoader",
                    "isReApplication",
                    "Some java.lang.Exception from coll.select(..)",
                    e);
        }


        return reApplication;
    }

    /**
     * This method populate the EtFormSignDate for an SNAP edge
     * @param caseNum
     * @param edgGroup
     * @throws EDBCException
     * @throws ApplicationException
     * @throws FrameworkException
     */

    public void populateSNAPETDates(long caseNum,FilingUnit edgGroup)
            throws EDBCException, ApplicationException, FrameworkException {
        // Only the first row of the named query is read; if its signed date is null the filing
        // unit gets none, even when a later row has one.
        EdSnapWorkRegCargo worcRegCargo = new EdSnapWorkRegCargo();
        EdSnapWorkRegCollection worcRegCollection = new EdSnapWorkRegCollection();
        worcRegCargo.setCaseNum(caseNum);
        worcRegCollection.setCargo(worcRegCargo);
        EdSnapWorkRegCargo[] cargoArray = (EdSnapWorkRegCargo[])worcRegCollection.select("findByFormSentDtDesc");
        if (cargoArray != null && cargoArray.length > 0) {
            if(cargoArray[0].getEtFormSignedDt()!=null)
                edgGroup.setSnapETForSignedDate(cargoArray[0].getEtFormSignedDt());
        }
    }



	/**
	 * The loadNonFin method loads all data from the EdEligibility entities into
	 * FWK entities which can be consumed by the rules engine.  
	 */
	public Case loadNonFin(NFDataHandler nfDataHandler, EgDataHandler egDataHandler, EligDetail[] aEligDetailInput, EligDetail[] aEligDetailOutput,EligDetail aEligDetailPrevMonthUA, String runMode)
			throws EDBCException, RulesException, ApplicationException, FrameworkException ,Exception {


		long iCdcLength = 0;
		long iEdIndvNoticeLength = 0;

		Case caseEntity = null;
		Person individual = null;
		FilingUnitPerson edg_individual = null;
		// Reference variable for the relationship entities.  These will be
		// used for populating the entity with values.
		HashMap hmRelEntities = null;

		EdEligibilityCargo aEdEligCargo = null;
		EdIndvEligibilityCargo adIndvEligibilityCargo = null;

		// The detail must have at least one eligibility cargo; all the scalar fields below come
		// from element 0.
		aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();
		// The handlers are stored before any helper runs, since every helper reads them from the
		// fields.
		this.nfDataHandler = nfDataHandler;
		this.egDataHandler = egDataHandler;
		// tsEDM is the month anchor of the run: it dates the county and holiday lookups and is the
		// month that populatetempEligBeginDt, populateMEWaiverEligbility and the TP40 checks
		// measure from.
		tsEDM = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();
		tsEDMPaymentEnddt = aEligDetail.getEdEligibilityCargo()[0].getPaymentEndDt();
		tsProgReqAppDt = aEligDetail.getEdEligibilityCargo()[0].getProgReqAppDt();
		sToa = aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
		sPgmCd = aEligDetail.getEdEligibilityCargo()[0].getProgramCd();
		sCaseNum = aEligDetail.getEdEligibilityCargo()[0].getCaseNum();
		tsEligibilityBeginDt = aEligDetail.getEdEligibilityCargo()[0].getEligibilityBegDt();
		tsEDMPaymentBegindt = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();

		edIndvPraDtlsCargo = aEligDetail.getEdIndvPraDtlsCargo();
		eligPrevProc = egDataHandler.getEdIndvInfo().getEligDetailAllProcessed(); //all the previously processed details

		// Used by populateEdgGroup for TP01 pregnancy dates, the TP45 estimated end and prior OT
		// TANF values.
		aEligPrevProc = this.egDataHandler.getEligDetailPrevProc();

        //Previous MEMA edges that are not yet processed after the current EDM
        unprocMEMAEdmEdg = this.egDataHandler.getEligDetailUnProcMEMACurrEDMEdges();

		// Create the case entity
		caseEntity = new Case();

		caseEntity.setHouseHoldFailedECENonFin(nfDataHandler.isHouseHoldFailedECENonFin());

		edgGroup = new FilingUnit();
		java.util.ArrayList<Person> individuals = new java.util.ArrayList<Person>();
		java.util.ArrayList<FilingUnit> edgGroups = new java.util.ArrayList<FilingUnit>();
		java.util.ArrayList<FilingUnitPerson> edg_individuals = new java.util.ArrayList<FilingUnitPerson>();

		aEdEligCargo = aEligDetail.getEdEligibilityCargo()[0];

		long caseNum = aEdEligCargo.getCaseNum();

		// The case is filled before populateEdgGroup so that a tsDelayRsnDt taken from case
		// program rows is already set when detDelayRsnDt runs.
		this.populateCaseEntity(caseEntity, caseNum);
		
		
		// Reference-value failures are only logged; the run continues with no RefValue on the
		// case.
		try{
			loadReferenceValuesforILOG(caseEntity, egDataHandler.getEDMToBeProcessed());
		}catch (Exception e) {
			   EDBCLogger.log("edbc", 7, e.getMessage());
		}

		//Edgroup
		populateEdgGroup(edgGroup, aEdEligCargo, runMode,aEligDetailInput , caseNum);

        // allIndvInEligibleInGroup reads the same individual cargos that the loop below walks.
        edgGroup.setAllIneligible(allIndvInEligibleInGroup());

        // The unprocessed-detail fields and tsPotBegDt are settled here, before the loop, because
        // populateIndividual passes them to NfActiveInOtherEdg.
        popUnAuthUnProcEdgs(aEdEligCargo);
        caseEntity.setFilingUnitList(edgGroups);


		caseEntity.setPersonList(individuals);
		// Note this is used later for individual relationship entities to use to
		// populate relationships between two individuals.

		HashMap hmIndvEntities = new HashMap(aEligDetail.getEdIndvEligibilityCargo().length);
		this.iLength = aEligDetail.getEdIndvEligibilityCargo().length;

		Timestamp tsIndvEligBeginDt = null;
		Timestamp tsIndvEligEndDt = null;
		long indvId = 0l;
        //-------------------------------------------------------------
        // Loop through all the EdIndvEligibilityEntities and set them.
        //-------------------------------------------------------------
		for (int i = 0; i < this.iLength; i++) {
			// The scratch map is cleared so dates from the previous individual never reach
			// NfLoadPraDetails.
			hmIndvDetails.clear();
			tsIndvEligBeginDt = null;
			tsIndvEligEndDt = null;

			adIndvEligibilityCargo = aEligDetail.getEdIndvEligibilityCargo()[i];

			indvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();

			tsIndvEligBeginDt = aEligDetail.getEdIndvEligibilityCargo()[i].getEligibilityBegDt();
			tsIndvEligEndDt = aEligDetail.getEdIndvEligibilityCargo()[i].getEligibilityEndDt();
			// For CC with the PTBD switch set, fall back to the pre-tiers begin date
			if (aEdEligCargo.getProgramCd().equalsIgnoreCase("CC") && tsIndvEligBeginDt == null && aEdEligCargo.getPtbdSw() == 'Y' && aEligDetail.getEdIndvEligibilityCargo()[i].getPreTiersBeginDt() != null)

			{
				tsIndvEligBeginDt = aEligDetail.getEdIndvEligibilityCargo()[i].getPreTiersBeginDt();
			}
			hmIndvDetails.put("indvEligBeginDt", tsIndvEligBeginDt);
			hmIndvDetails.put("indvEligEndDt", tsIndvEligEndDt);

			individual = new Person();

			java.util.List<PersonPenalty> individualpenaltys = new java.util.ArrayList<PersonPenalty>();

            Timestamp tsEdbcRunDt = null;
			java.util.List<FilingUnit_PersonPenalty> edgindvtobeimposedpenaltys = new java.util.ArrayList<FilingUnit_PersonPenalty>();
			edg_individual = new FilingUnitPerson();

			// Used for populate Individual/Groups associated with this individual.
			RList sposnsoredaliens = new RList();

			// sPartStatusCd must be set before populateIndividual, which decides from it whether
			// to run the active-on-another-case checks.
			sPartStatusCd = aEligDetail.getEdIndvEligibilityCargo()[i].getPartStatusCd();
			/**
			 * Populating TP40 Data
			 */
			if (sToa.equalsIgnoreCase("TP40")) {
				populateReceivingTP40(indvId, edg_individual);
				populateTP40Details(indvId, edg_individual);
			}

                //populating etRegInd
            int m ;
            int indvLength  =0 ;
            int j=0;
            long edEligEdgTraceId = 0L;

            if (aEligDetailOutput != null ){
                j = aEligDetailOutput.length;
			    tsEdbcRunDt = DateComparisons.getRunDate();
            }

            if (aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")){
			    for (m = 0; m < j; m++) {
				    if (aEligDetailOutput[m] != null && aEligDetailOutput[m].getEdEligibilityCargo()[0]!= null && aEligDetailOutput[m].getEdEligibilityCargo()[0] .getTypeOfAssistanceCd().equals("TP01")
					&& DateComparisons.getStringMMYYYY(tsEdbcRunDt).equalsIgnoreCase(
								DateComparisons.getStringMMYYYY(aEligDetailOutput[m].getEdEligibilityCargo()[0].getPaymentBegDt()))) {


					    edEligEdgTraceId = aEligDetailOutput[m].getEdEligibilityCargo()[0].getEdgTraceId();

					    for (int k = 0; k < j; k++) {

						    if(aEligDetailOutput[k] != null && aEligDetailOutput[k].getEdIndvEligibilityCargo()!= null){
								indvLength = aEligDetailOutput[k].getEdIndvEligibilityCargo().length;
								for (int l = 0; l < indvLength; l++) {
									if (aEligDetailOutput[k].getEdIndvEligibilityCargo()[l] != null && indvId == aEligDetailOutput[k].getEdIndvEligibilityCargo()[l].getIndvId()
									    && edEligEdgTraceId == aEligDetailOutput[k].getEdIndvEligibilityCargo()[l].getEdgTraceId()) {
										aEligDetailOutput[k].getEdIndvEligibilityCargo()[l].getEtRegInd();
									}
								}
						    }
					    }

                  }
               }
            }

			// The clipped eligibility window is computed before populateIndividual, which hands it
			// to NfActiveInOtherEdg.init.
			populatetempEligBeginDt(aEligDetail.getEdIndvEligibilityCargo()[i]);

			//Populating the Individual Entity
			individual = populateIndividual(edg_individual, individual, caseEntity, sposnsoredaliens, indvId, aEligDetail.getEdEligibilityCargo()[0],aEligDetailOutput,adIndvEligibilityCargo);

			/**new cdc service auth*/
			if (aEligDetail.getEdIndvCdcServiceAuth() != null) {
				iCdcLength = aEligDetail.getEdIndvCdcServiceAuth().length;
				for (int j2 = 0; j2 < iCdcLength; j2++) {
					populateEdIndivCdcServiceAuth(individual, aEligDetail.getEdIndvCdcServiceAuth()[j2]);
				}


			}

			//Populating Penalties for Individual
			gov.lanvotro.nextgen.business.rules.ed.NfLoadPenalties nfLoadPenalties = new gov.lanvotro.nextgen.business.rules.ed.NfLoadPenalties(nfDataHandler, egDataHandler, individual, individualpenaltys, indvId, aEdEligCargo);
			// NfLoadPenalties returns the penalty list, which replaces the empty one and is stored
			// on the Person.
			individualpenaltys = nfLoadPenalties.popIndvPenaltyAttr();
			individual.setPersonPenaltyList((ArrayList) individualpenaltys);
			/**
			 * Check if a sanction is imposed for non coop parties for the said
			 * month
			 */
			if (aEdEligCargo.getProgramCd().equalsIgnoreCase("TF"))

			{

				// For TF, each QC non-cooperation is marked sanctioned when the person's penalties
				// include an ET penalty with the same sequence number; otherwise
				// checkExistingEdIndvPenalties searches the database and all details for an ET
				// penalty that ended before the current payment begin date.
				if (individual.getNonCooperationList() != null && !individual.getNonCooperationList().isEmpty()) {
					for (NonCooperation nonCoop: individual.getNonCooperationList()) {
						if (nonCoop.getNonCooperationTypeCode().equals(EnumTypes.EnumNonCoopTypeCode.QC)) {
							long nonCoopSeqNum = nonCoop.getNonCooperationSeqNumber();
							// Get all the current disqualifications
							if (individual.getPersonPenaltyList() != null && !individual.getPersonPenaltyList().isEmpty()) {
								Iterator iter = individual.getPersonPenaltyList().iterator();
								while (iter.hasNext()) {
									PersonPenalty persPenalty = (PersonPenalty) iter.next();
									long persNonCoopPenalty = persPenalty.getNonCooperationSeqNumber();

									if (persPenalty.getPendIsTypeCode().equalsIgnoreCase("ET") && nonCoopSeqNum == persNonCoopPenalty) {
										nonCoop.setSanctionedforTANFEmpTrngForNonCoop(true);
										break;
									}
								} // end of inner while loop
							}

							if (!nonCoop.isSanctionedforTANFEmpTrngForNonCoop()) {
								nonCoop.setSanctionedforTANFEmpTrngForNonCoop(checkExistingEdIndvPenalties(aEligDetailOutput, nonCoop, aEdEligCargo, caseNum));
							}

						}
					}

					/* end of nonCoop iteration*/

				}

			}

			populateNoneReceivedFMA(aEligDetail.getEdIndvEligibilityCargo()[i], edgGroup, indvId, aEligDetail.getEdEligibilityCargo()[0]);

            /**Failed Eligibility Reason Cd**/
			 populateFipMANoticeRsnCdNFEligRsltCd(edgGroup, aEligDetail.getEdEligibilityCargo()[0],egDataHandler.getEdIndvInfo().getEligDetailAllProcessed(), aEligDetailInput);

			// populateEdgIndividual runs after populateIndividual; its own Person placeholder
			// supplies the adult flag copied on the next line before setPerson replaces it with
			// the individual.
			populateEdgIndividual(edg_individual, aEligDetail.getEdIndvEligibilityCargo()[i], aEligDetail.getEdEligibilityCargo()[0], aEligDetailOutput, caseNum);

			individual.setAdult(edg_individual.getPerson().isAdult());

			/**
			 * populating edindvtobeimposedpenaltys perspective list
			 */

			edgindvtobeimposedpenaltys = this.populateEdIndvPenToBeImposed(edgindvtobeimposedpenaltys, indvId);

			edg_individual.setFilingUnit_PersonPenaltyList((ArrayList) edgindvtobeimposedpenaltys);

			/**
			 * populate EdIndvCdcServiceAuth into Person
			 */
			if (aEligDetail.getEdIndvCdcServiceAuth() != null) {
				iCdcLength = aEligDetail.getEdIndvCdcServiceAuth().length;
				for (int j1 = 0; j1 < iCdcLength; j1++) {
					populateEdIndivCdcServiceAuth(individual, aEligDetail.getEdIndvCdcServiceAuth()[j1]);
				}
			}

			/**
			 * populate EdIndvNoticeReason into Person
			 */
			if (aEligDetail.getEdIndvNoticeReasonsCargo() != null) {
				iEdIndvNoticeLength = aEligDetail.getEdIndvNoticeReasonsCargo().length;
				for (int j3 = 0; j3 < iEdIndvNoticeLength; j3++) {
					populateEdIndivNoticeReason(individual, aEligDetail.getEdIndvNoticeReasonsCargo()[j3]);
				}
			}

			// The Person is added to the case list and set on the FilingUnitPerson before
			// populateWORC, which looks rows up by that Person's ID.
			individuals.add(individual);
			edg_individual.setPerson(individual);

			populateWORC(edg_individual);

			// Add to list of individuals
			edg_individuals.add(edg_individual);
			// The map is keyed by Long individual ID, the same key populateRelation uses for both
			// sides of a relationship.
			hmIndvEntities.put(new Long(indvId), individual);
		} // end loop through all the EdIndvEligibilityCargos

		// Relationship linking waits until after the loop, so every Person of the group is in
		// hmIndvEntities; hmRelEntities is passed as null and populateRelationShip builds the map
		// itself.
		edgGroup.setFilingUnitPersonList(edg_individuals);
		edgGroups.add(edgGroup);

		// Load the relationship book to populate relationships to be able
		// to associate two individuals together in the relationship entity.
		this.populateRelationShip(hmRelEntities, hmIndvEntities);

		return caseEntity;

	}

	/**
	 * Decides whether an ET penalty for this non-cooperation has already ended before the current
	 * payment begin date. When the findTANFETPenalty query returns rows, its first row decides
	 * alone; only an empty result falls back to scanning the penalty cargo of every detail in
	 * aEligDetailAll for the same person, sequence number and type ET with an end date. Any
	 * failure becomes a MAJOR DataException.
	 */
	private boolean checkExistingEdIndvPenalties(EligDetail[] aEligDetailAll, NonCooperation nonCoop, EdEligibilityCargo aEdEligCargo, long caseNum) {
		EdIndvPenaltiesCollection coll = null;
		EdIndvPenaltiesCargo[] cargos = null;
		EdIndvPenaltiesCargo cargo = null;
		try {
			coll = new EdIndvPenaltiesCollection();
			cargo = new EdIndvPenaltiesCargo();
			cargo.setIndvId(nonCoop.getPersonID());
			cargo.setNonCoopSeqNum(nonCoop.getNonCooperationSeqNumber());
			cargo.setPenDisTypeCd("ET");
			cargo.setProgramCd("TF");

			cargo.setCaseNum(caseNum);
			coll.add(cargo);
			coll.setSelectSize(500);
			cargos = (EdIndvPenaltiesCargo[]) coll.select("findTANFETPenalty");
			if (cargos != null && cargos.length > 0) {
			    EdIndvPenaltiesCargo edIndvPenCargo = cargos[0];
                // The payment begin date comes from the field aEligDetail, not from aEdEligCargo.
                if(DateComparisons.dateGTDateInTimestamp(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(), edIndvPenCargo.getPenDisEndDt()))
				return true;
                else return false;
			 }else if (aEligDetailAll !=null  && aEligDetailAll.length >0){
				   for (int m=0; m<aEligDetailAll.length ;m++ ){
					EligDetail eligDt=aEligDetailAll[m];
					if (eligDt !=null){
						EdIndvPenaltiesCargo[] edIndvPenaltyCargos = eligDt.getEdIndvPenaltiesCargo();
						if(edIndvPenaltyCargos !=null  && edIndvPenaltyCargos.length >0){
						for (int penC=0; penC < edIndvPenaltyCargos.length ;penC++) {
							EdIndvPenaltiesCargo edPenCargo = edIndvPenaltyCargos[penC];
							if(edPenCargo.getPenDisTypeCd() !=null && edPenCargo.getPenDisTypeCd().equals("ET")
								&& nonCoop.getNonCooperationSeqNumber() == edPenCargo.getNonCoopSeqNum()
								&& edPenCargo.getIndvId() == nonCoop.getPersonID()
								&& edPenCargo.getPenDisEndDt() !=null
                                && DateComparisons.dateGTDateInTimestamp(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(), edPenCargo.getPenDisEndDt())){
								return true;
							}
						}
					}
				 }
			 }

			}

			return false;
		} catch (Exception ex) {
			throw new DataException(DataException.MAJOR, "NfEntityLoader", "checkExistingEdIndvPenalties", "Some java.lang.Exception from coll.select(..)", ex);
		}
	}

	/**
	 * Links relationships only when the monthly case-individual map holds more than one entry, so
	 * a one-person case gets none. Without relationship rows hmRelEntities stays as passed and no
	 * individual is processed.
	 */
	private void populateRelationShip(Map hmRelEntities, Map hmIndvEntities) throws EDBCException, RulesException {

		Map hmDcCaseIndv = egDataHandler.getEdDcUtil().getDcCaseIndividualInfoMonthlyHM();
		if (hmDcCaseIndv.size() > 1) {
			Map relshipHm = egDataHandler.getEdDcUtil().getDcRelationshipsInfoMonthlyHM();
			if (relshipHm != null) {
				// The placeholder map replaces the parameter, so the null that loadNonFin passes
				// is never used.
				hmRelEntities = this.storeRelEntityInHash(relshipHm, aEligDetail);
			}
			long bdIndvId = 0;
			this.iLength = aEligDetail.getEdIndvEligibilityCargo().length;
			for (int i = 0; i < this.iLength; i++) {
				bdIndvId = 0;
				bdIndvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
				if (relshipHm != null) {
					this.populateRelation(hmRelEntities, hmIndvEntities, aEligDetail.getEdEligibilityCargo()[0], bdIndvId);
				}
			}
		}
	}

}
