package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.cargo.custom.BiSsiPaymentTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiSsiPaymentTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Works out an SSP reason code for one individual from SSI payment triggers, eligibility rows and
 * DC_SSI rows, and returns it joined with the current-quarter federal living arrangement code.
 */
public class CO430BO extends AbstractBO {

	/**
	 * Stays null with the no-argument constructor, and every collection below is built from it.
	 */
	private Connection conn  = null;
	
	public CO430BO(){
	}
	public CO430BO(Connection connection){
		this.conn = connection;
	}
	
	//Variables start
	DcSsiCargo dcSsiCargo=null;
	DcSsiCargo [] dcSsiPreviousQtrCargos=null;
	DcSsiCargo [] dcSsiCurrentQtrCargos=null;
	DcSsiCollection dcSsiCollection= null;
	
	CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo=null;
	CvEdMciEdgIndividualCargo [] cvEdMciEdgIndividualCargos=null;
	CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection= null;
	
	DcIndvHhStatusCargo dcIndvHhStatusCargo=null;
	DcIndvHhStatusCargo [] dcIndvHhStatusCargos=null;
	DcIndvHhStatusCollection dcIndvHhStatusCollection= null;

	
	BiSsiPaymentTriggerCargo biSsiPaymentTriggerCargo=null;
	BiSsiPaymentTriggerCargo [] biSsiPaymentTriggerCargos=null;
	BiSsiPaymentTriggerCollection biSsiPaymentTriggerCollection= null;
	int biSsiPaymentTriggerCargosLength = 0;
	
	String previousQtrFedLivingArngmntCd= null;
	String currentQtrFedLivingArngmntCd= null;

	Timestamp effBeginDt = null;
	Timestamp movedOutOfHouseholdEffDt= null;

	/**
	 * These windows are fixed when the object is built, so a long-lived instance keeps the dates
	 * of its creation. The current quarter spans offsets -1 to +1 from now, and the previous
	 * quarter spans -4 to -2.
	 */
	Timestamp currentQtrBeginDate=CorrespondenceServices.getFirstDayOfNthMonths(CoDateFactory.getTimestamp(), -1);
	Timestamp currentQtrEndDate = CorrespondenceServices.getLastDayOfNthMonths(CoDateFactory.getTimestamp(), 1);
	Timestamp previousQtrBeginDate=CorrespondenceServices.getFirstDayOfNthMonths(CoDateFactory.getTimestamp(), -4);
	Timestamp previousQtrEndDate = CorrespondenceServices.getLastDayOfNthMonths(CoDateFactory.getTimestamp(), -2);

	Timestamp currentQtr2MonthEndDate=CorrespondenceServices.getLastDayOfNthMonths(CoDateFactory.getTimestamp(), 0);
	Timestamp currentQtr3MonthBeginDate=CorrespondenceServices.getFirstDayOfNthMonths(CoDateFactory.getTimestamp(), 1);
	Timestamp currentQtr3MonthEndDate = CorrespondenceServices.getLastDayOfNthMonths(CoDateFactory.getTimestamp(), 1);
	Timestamp previousQtr2MonthBeginDate=CorrespondenceServices.getFirstDayOfNthMonths(CoDateFactory.getTimestamp(), -3);
	
	
	private String BI_SSI_PAYMENT_FINDBY = "findByBenefitMonthDateAndProcessSw";
	private String DC_SSI_FINDBY =  "findByIndvIdTypeCdForDateRange";
	private String CV_ED_MCI_EDG_INDIVIDUAL_FINDBY = "findByCaseEdgIndvForSS";
	
	
	public static final String REASON_CODE_SSP001 = "SSP001"; 
	public static final String REASON_CODE_SSP002 = "SSP002";
	public static final String REASON_CODE_SSP003 = "SSP003";
	public static final String REASON_CODE_SSP004 = "SSP004";
	public static final String REASON_CODE_SSP005 = "SSP005";
	public static final String REASON_CODE_SSP006 = "SSP006";
	public static final String REASON_CODE_SSP007 = "SSP007";

	public static final String SSI = "SSI";
	
	/**
	 * These are static and shared by every instance, so adding to them at runtime changes the
	 * checks for all callers.
	 */
	public static List independentLivingCodeList = new ArrayList();
	public static List householdOfAnotherCodeList = new ArrayList();
	public static List careHomeCodeList = new ArrayList();
	
	
	static{
		independentLivingCodeList.add("AZ");
		independentLivingCodeList.add("AA");
		independentLivingCodeList.add("AG");
		independentLivingCodeList.add("CA");
		independentLivingCodeList.add("CZ");
		
		householdOfAnotherCodeList.add("BZ");
		householdOfAnotherCodeList.add("BB");
		householdOfAnotherCodeList.add("BH");
		
		careHomeCodeList.add("AE");
		careHomeCodeList.add("AD");
		careHomeCodeList.add("AF");
		careHomeCodeList.add("DI");
		
	}
	//Variables end
	public String getReasonCode (BiWarrantPaymentDetailCargo retCargoRecord) throws CoException{
		// A single space means no code has been chosen yet; every later step tests for it, so the
		// sentinel must stay exactly " ". Both branches end with a fallback, so the result is
		// always one of SSP001 to SSP007.
		String reasonCode=" ";
		// the looked-up standard amount is not used; the comparisons below use 14.0
		ReferenceTableAccess.getRefDescription("FINSSPMONTHLYPAYAMTFORE", "EDFINPARMS", "FINPARAMETERS");

		//let us see the Current Quarter record if exists
		int cvEdMciEdgIndividualCargosLength=0;
		// This same cargo is reused in the cancelled-payment branch with a program code of "ME".
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo= new CvEdMciEdgIndividualCargo();
		cvEdMciEdgIndividualCargo.setIndvId(retCargoRecord.getIndvId());
		CvEdMciEdgIndividualCargo [] cvEdMciEdgIndividualCargos = null;
		// Collections are created once per instance and reused on later calls.
		if (this.cvEdMciEdgIndividualCollection== null) {
			this.cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection(this.conn);
		}
		Object[] objCaseParams = new Object [2];   
		objCaseParams[0] = cvEdMciEdgIndividualCargo;
		objCaseParams[1] = currentQtrEndDate;
		try{
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCollection.select(CV_ED_MCI_EDG_INDIVIDUAL_FINDBY, objCaseParams);
		}catch(Exception e){
			// Any failure from the select is rethrown as CoException with only the original
			// message.
			throw new CoException("Error while getting records from CV_ED_MCI_EDG_INDIVIDUAL "+e.getMessage());
		}
		if (cvEdMciEdgIndividualCargos!=null)
			cvEdMciEdgIndividualCargosLength = cvEdMciEdgIndividualCargos.length;
		
		//let us see the Current Quarter or Previous Quarter record, if exists, from BI_SSI_PAYMENT_TRIGGER
		//create an object of biSsiPaymentTriggerCargo and set the values of IndvId and ProcessSw
		BiSsiPaymentTriggerCargo biSsiPaymentTriggerCargo = new BiSsiPaymentTriggerCargo();	
		BiSsiPaymentTriggerCargo biSsiPaymentTriggerCargo1 = null;
		int biSsiPaymentTriggerCargosCurrentQuarterLength = 0;
		int biSsiPaymentTriggerCargosPreviousQuarterLength = 0;
		biSsiPaymentTriggerCargo.setIndvId(retCargoRecord.getIndvId());
		// The current-quarter query selects rows with ProcessSw 'N'; the cargo is switched to 'P'
		// only after that select has run.
		biSsiPaymentTriggerCargo.setProcessSw('N');		
		BiSsiPaymentTriggerCargo [] biSsiPaymentTriggerCargosCurrentQuarter=null;
		BiSsiPaymentTriggerCargo [] biSsiPaymentTriggerCargosPreviousQuarter=null;
		if (biSsiPaymentTriggerCollection== null) {
			biSsiPaymentTriggerCollection = new BiSsiPaymentTriggerCollection(conn);
		}
		try{
			//First get all the records from DB for IndvId of Current Quarter
			Object[] currentQuarterParams = new Object [3];
			currentQuarterParams[0] = biSsiPaymentTriggerCargo;
			currentQuarterParams[1] = currentQtrBeginDate;
			currentQuarterParams[2] = currentQtrEndDate;
			biSsiPaymentTriggerCargosCurrentQuarter = (BiSsiPaymentTriggerCargo[])biSsiPaymentTriggerCollection.select(BI_SSI_PAYMENT_FINDBY, currentQuarterParams);		
			if (biSsiPaymentTriggerCargosCurrentQuarter!=null)
				biSsiPaymentTriggerCargosCurrentQuarterLength = biSsiPaymentTriggerCargosCurrentQuarter.length;
			
			//Next get all the records from DB for IndvId of Previous Quarter 
			Object[] previousQuarterParams = new Object [3];
			// Both parameter arrays hold the same cargo object, so this switch has to come after
			// the current-quarter select.
			biSsiPaymentTriggerCargo.setProcessSw('P');
			previousQuarterParams[0] = biSsiPaymentTriggerCargo;
			previousQuarterParams[1] = previousQtrBeginDate;
			previousQuarterParams[2] = previousQtrEndDate;
			biSsiPaymentTriggerCargosPreviousQuarter = (BiSsiPaymentTriggerCargo[])biSsiPaymentTriggerCollection.select(BI_SSI_PAYMENT_FINDBY, previousQuarterParams);
			if (biSsiPaymentTriggerCargosPreviousQuarter!=null)
				biSsiPaymentTriggerCargosPreviousQuarterLength = biSsiPaymentTriggerCargosPreviousQuarter.length;
		}catch(Exception e){
			throw new CoException("Error while getting records from BI_SSI_PAYMENT_FINDBY "+e.getMessage());
		}

		//get dcSsiCargo record
		
		int dcSsiCargosLength=0;
		DcSsiCargo dcSsiCargo= new DcSsiCargo();		
		dcSsiCargo.setIndvId(retCargoRecord.getIndvId());
		dcSsiCargo.setBenefitTypeCd(SSI);
		dcSsiCargo.setEffBeginDt(currentQtrEndDate);
		dcSsiCargo.setEffEndDt(previousQtr2MonthBeginDate);
		DcSsiCargo [] dcSsiCargos = {dcSsiCargo}; 
		if (dcSsiCollection== null) {
			dcSsiCollection = new DcSsiCollection(conn);
		}
		try{
			dcSsiCargos =  (DcSsiCargo[])dcSsiCollection.select(DC_SSI_FINDBY, dcSsiCargos);	
		}catch(Exception e){
			throw new CoException("Error while getting records from DC_SSI"+e.getMessage());
		}
		if (dcSsiCargos!= null)
			dcSsiCargosLength = dcSsiCargos.length;
		if (dcSsiCargosLength > 0) {
			// Only the first DC_SSI row supplies the returned arrangement code. This is a field,
			// so with no rows it is set back to null, which prints as "null".
			currentQtrFedLivingArngmntCd=dcSsiCargos[0].getFedLivingArngmntCd();
		} else {
			currentQtrFedLivingArngmntCd = null;
		}
		
		// at this stage we have information about 
		// 1) CvEdMciEdgIndividualCargos
		// 2) biSsiPaymentTriggerCargosCurrentQuarter (currentQuarterRecord)
		// 3) biSsiPaymentTriggerCargosPreviousQuarter (previousQuarterRecord)
		// 4) dcSsiCargos (current quarter DcSsiRecord) --> got the currentQtrFedLivingArngmntCd
		
		
		
		if(cvEdMciEdgIndividualCargosLength > 0){
			//set the flag ssp001 to false that means we did not get the reason code yet
			boolean ssp001 = false;
			//check the previous qtr record and if you find that amount is 14 then set the flag
			for (int i = 0; i < biSsiPaymentTriggerCargosPreviousQuarterLength; i++){
				biSsiPaymentTriggerCargo1 = biSsiPaymentTriggerCargosPreviousQuarter[i];
				if (null !=biSsiPaymentTriggerCargo1){
					if (biSsiPaymentTriggerCargo1.getIssuanceAmt() == 14.0){
						ssp001 = true;
					}
				}
			}
			//now if we have set the flag to true, then find out that if current quarter changes the amount to <14, then return ssp001
			for (int i=0; i < biSsiPaymentTriggerCargosCurrentQuarterLength; i++) {
				biSsiPaymentTriggerCargo1 = biSsiPaymentTriggerCargosCurrentQuarter[i];
				// Only the first current-quarter row decides whether the SSP001 check is open;
				// this overwrites whatever the previous-quarter loop set.
				if (i==0){//first check if the first record from the current quarter has issuance amount greater than of zero to make the flag true
					if (biSsiPaymentTriggerCargo1.getIssuanceAmt() > 0.0)
						ssp001 = true;
					else 
						ssp001 = false;
				}
				//while checking next records in current quarter to determine the change in amount to less than 14, check first if flag is true otherwise skip the foloowing IF clause for that.
				if(ssp001){
					if (null!=biSsiPaymentTriggerCargo1)
						if ((biSsiPaymentTriggerCargo1.getIssuanceAmt() >  0.0)  && ( biSsiPaymentTriggerCargo1.getIssuanceAmt() < 14.0)) {
						reasonCode = REASON_CODE_SSP001;
				}
			}
		}
			// SSP002 requires a positive first current row, a later row of exactly 0.0 and any
			// DC_SSI row with a care-home code.
			boolean ssp002 = false;
			if (" ".equals(reasonCode)){
			//set the flag ssp002 to false that means we did not get the reason code yet
				//check the Current quarter record and if it is not zero then set the flag
				for (int i=0; i < biSsiPaymentTriggerCargosCurrentQuarterLength; i++) {
					biSsiPaymentTriggerCargo1 = biSsiPaymentTriggerCargosCurrentQuarter[i];
					if (i==0){ // first part of || condition check it on first record of current quarter
						if (biSsiPaymentTriggerCargo1.getIssuanceAmt() > 0.0)
							ssp002 = true;
					}
					if (ssp002){
						if (null != biSsiPaymentTriggerCargo1)
							if (biSsiPaymentTriggerCargo1.getIssuanceAmt() == 0.0) {// now if (current quarter record) null } OR {current quarter record amount>0 && then check if the amount is zero
								
								for (int k=0; k < dcSsiCargosLength; k++) {
									if (null != dcSsiCargos[k]){
										if (careHomeCodeList.contains(dcSsiCargos[k].getFedLivingArngmntCd())){
											//now check i there is any code match with qualifying codes -- Qualifying codes are - 'AE','AD','AF','DI
											reasonCode = REASON_CODE_SSP002;
										}
									}
								}
							}
					}
				}
			}
			//SSP005 will not go with SSP001/2 and also not for SSP003,006 and 007
			//SSP005 logic now at this place means SSP005 will only cover those left from the above SSP001/2. 
			//SSP005 is important in the way that it sets the flag for Letter but rest has nothing to do here in the correspondence logic. 
			if ((" ".equals(reasonCode))&& (biSsiPaymentTriggerCargosCurrentQuarterLength>0)){
				// Only the first current-quarter row is looked at for SSP005.
				biSsiPaymentTriggerCargo1 = biSsiPaymentTriggerCargosCurrentQuarter[0];
				if (null != biSsiPaymentTriggerCargo1){
					if (biSsiPaymentTriggerCargo1.getIssuanceAmt() > 0.0)
						reasonCode = REASON_CODE_SSP005;
				}
				}			
			// if no reason code is assigned now then assign SSP005
			if (" ".equals(reasonCode))
				reasonCode = REASON_CODE_SSP005;			
		} else { 			
			// This branch runs when the individual has no eligibility rows for the current quarter
			// end.
			boolean canceledReason= false;
			// we are now checking for canceled SSI payment
			// first check that if you find current quarter record not null and amount is zero then make it to canceled reason as true
			if ((biSsiPaymentTriggerCargosCurrentQuarterLength > 0)){
				// A payment counts as cancelled when the first current-quarter row has an amount
				// of exactly 0.0.
				if (biSsiPaymentTriggerCargosCurrentQuarter[0].getIssuanceAmt() == 0.0){
					canceledReason = true;
				}
			}
			// if canceled reason is true check that is there any record (qq record amount for the past two quarters)?
			// here we need to check if we reach to this place means we should loop through the biSsiPaymentTriggerCargosCurrentQuarter got ,for amount >0
			if (canceledReason){
				for (int i = 0; i < biSsiPaymentTriggerCargosCurrentQuarterLength; i++){
					biSsiPaymentTriggerCargo1 = biSsiPaymentTriggerCargosCurrentQuarter[i];
					if ((null != biSsiPaymentTriggerCargo1) && (biSsiPaymentTriggerCargo1.getIssuanceAmt() >0 )){
						//{1) && (qq resided in IN is not equal to Y)?}
						for (int k=0; k < dcSsiCargosLength; k++) {
							DcSsiCargo dcSsiCargoOut = dcSsiCargos[k];
							// SSP004 is set when any DC_SSI row has an in-state switch other than
							// 'Y'; a later match only sets the same code again.
							if ((null!=dcSsiCargoOut) && !(('Y')==(dcSsiCargoOut.getSsiInStateSw()))) 
							{
								reasonCode = REASON_CODE_SSP004;
							} 
						}
					}
				}				
			}
			// This flag is never set back to true, so one TP13 row found on any pass blocks SSP003
			// for the rest of the loop.
			boolean ssp003 = true;
			// if we do not find the reason code yet from above procedure - SSP004 then check if canceledReason is true
			if ((canceledReason) && (" ".equals(reasonCode))){
				//if yes then get the records (range) from cv_E_D_mci_et_m_i_individual check if any non Not LTC programs completed from date < date of current quarter and with loop find it for any case number in SS program 
				for (int i = 0; i< biSsiPaymentTriggerCargosCurrentQuarterLength; i++){
					biSsiPaymentTriggerCargo1 = biSsiPaymentTriggerCargosCurrentQuarter[i];
					if ((null !=biSsiPaymentTriggerCargo1) && (biSsiPaymentTriggerCargo1.getIssuanceAmt() >0)){
						//DB call code below
						cvEdMciEdgIndividualCargo.setProgramCd("ME");
						objCaseParams[0] = cvEdMciEdgIndividualCargo;
						objCaseParams[1] = currentQtrEndDate;
						try{
							// Re-running the query overwrites the array and its length read
							// earlier.
							cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCollection.select(CV_ED_MCI_EDG_INDIVIDUAL_FINDBY, objCaseParams);
						}catch(Exception e){
							throw new CoException("Error while getting records from CV_ED_MCI_EDG_INDIVIDUAL "+e.getMessage());
						}
						if (cvEdMciEdgIndividualCargos!=null)
							cvEdMciEdgIndividualCargosLength = cvEdMciEdgIndividualCargos.length;
						for (int j=0; j < cvEdMciEdgIndividualCargosLength; j++){
							if ((null != cvEdMciEdgIndividualCargos[j]) && ("TP13".equals(cvEdMciEdgIndividualCargos[j].getTypeOfAssistanceCd()))){
							ssp003 = false;
							}
						}
						// set reason code to SSP003 if else part of all above if and do not get into this loop again
						if (ssp003){
							reasonCode = REASON_CODE_SSP003;
						}
					}										
				}							
			}
			//end--if canceled payment is true and ssp004,003 returned nothing
			//end -- if we could not find the reason code from canceled payment reason
			boolean ssp007 = true;
			if ((canceledReason) && (" ".equals(reasonCode))){
				//check (dc livingArr Cd not in IL or AC---living code check)?
				for (int i =0; i < biSsiPaymentTriggerCargosCurrentQuarterLength; i++){
					biSsiPaymentTriggerCargo1 = biSsiPaymentTriggerCargosCurrentQuarter[i];
					if ((null != biSsiPaymentTriggerCargo1) && (biSsiPaymentTriggerCargo1.getIssuanceAmt() >0)){
						for (int k=0; k < dcSsiCargosLength; k++){
							// A null arrangement code matches neither list, so that row also
							// yields SSP006.
							if ((null !=  dcSsiCargos[k]) && (!independentLivingCodeList.contains(dcSsiCargos[k].getFedLivingArngmntCd())) && (!householdOfAnotherCodeList.contains(dcSsiCargos[k].getFedLivingArngmntCd()))){
								reasonCode = REASON_CODE_SSP006;	
							}
						}
					}
				}
			}
			// This scan runs only while no code is set; it clears the SSP007 flag when any
			// non-null current row has a non-zero amount.
			if (" ".equals(reasonCode)){
				//assume all records will find an issuance amount as 0.0 by running below loop
				for (int i=0; i < biSsiPaymentTriggerCargosCurrentQuarterLength; i++){
					biSsiPaymentTriggerCargo1 = biSsiPaymentTriggerCargosCurrentQuarter[i];
					if ((null != biSsiPaymentTriggerCargo1) && (biSsiPaymentTriggerCargo1.getIssuanceAmt() != 0.0)) 
						ssp007 = false;
				}
			}
			if (ssp007 && " ".equals(reasonCode)){
				reasonCode = REASON_CODE_SSP007;
			}
			// if still nothing assign SSP007 to reason code then go with the following one as SSP007
			if (" ".equals(reasonCode)){
				reasonCode = REASON_CODE_SSP007;
			}		
		}
		// The format is "code|arrangementCode", for example "SSP005|AZ".
		return reasonCode+"|"+currentQtrFedLivingArngmntCd;
	}
}
