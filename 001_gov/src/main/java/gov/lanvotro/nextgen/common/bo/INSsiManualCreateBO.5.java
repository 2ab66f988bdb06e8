package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.util.INSWSSUtility;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class INSsiManualCreateBO {
	
	private INUtility inutil = null;
	private Object[] obj = new Object[1];
	private Timestamp asofDtTimeStamp = null;
	
	private DcIndvCargo rIndvCargo = null;
	private DcCaseProgramIndvCollection caseProgramIndvColl = null;	
	private DcCaseProgramCollection casePrgColl = null;	
	private Connection con = null;
	private DcIndvHhStatusCollection indvHHStatusColl = null;	
	private String updID = null;
	
	private long caseNum = 0;
	
	private long indvId = 0;
	
	private String programStatus = null;
	
		
	private Timestamp effBeginDt = null;
	
	private Timestamp casePrgConversionDt = null;
	
	private Timestamp casePrgRequestDt = null;
	
	private Timestamp casePrgIndvRequestDt = null;
	
	private boolean isMaSw = false;
	
	private DcCaseProgramCargo[] caseProgAry = null;
	private DcCaseProgramIndvCargo[] caseProgIndvAry = null;
	
	/**
	 * Set form of OPEN_STATUS for membership checks on the current payment status.
	 */
	private final Set OPEN_STATUS_SET = new HashSet(new ArrayList(Arrays.asList(OPEN_STATUS)));
	private String currPaymentStatusCd = null;	
	private String prevPaymentStatsuCd = null;
	/**
	 * '\0' means no code yet. Two unset codes compare equal.
	 */
	private char currMedEligCd = '\0';
	private char prevMedEligCd = '\0';
	

	/**
	 * Writes a household status record when the case and individual have no open one, or when the
	 * open one begins after effBeginDt. Returns whether a write was attempted. Failures are
	 * printed, not thrown.
	 */
	private boolean insertRecordIntoDcCaseIndvHHStatus() throws Exception{
		// Code is used to insert Individual HH status record				
		
		DcIndvHhStatusCargo indvHHStatus = new DcIndvHhStatusCargo();
				
		boolean trigCDC= false;
		
		if(indvHHStatusColl == null)	indvHHStatusColl = new DcIndvHhStatusCollection(con);
		    indvHHStatus.setIndvId(indvId);
		    indvHHStatus.setCaseNum(caseNum);
		try {
			obj[0] = indvHHStatus;
			DcIndvHhStatusCargo[] indvHHStatusAry = (DcIndvHhStatusCargo[])indvHHStatusColl.select("findByCaseNumIndvIdOpenRecord",obj);			
			
		if(indvHHStatusAry != null && indvHHStatusAry.length > 0){
			indvHHStatus = indvHHStatusAry[0];
			// The open record is rewritten when it begins after effBeginDt, and the found values
			// are carried into the new cargo.
			if(indvHHStatus.getEffBeginDt().compareTo(effBeginDt) == 1){
				trigCDC = true;
				}
			  }
			else trigCDC = true;
			
			if(trigCDC){
			indvHHStatus.setReportDt(INUtility.getTimestampNow());
			indvHHStatus.setDiscoveryDt(INUtility.getTimestampNow());
			indvHHStatus.setTimelySw('Y');
			indvHHStatus.setInHouseholdSw('Y');
			indvHHStatus.setEffBeginDt(effBeginDt);
			indvHHStatus.setCreateUserId(updID);
			indvHHStatus.setCreateDt(INUtility.getTimestampNow());
			indvHHStatusColl.setCargo(indvHHStatus);
			indvHHStatusColl.update(indvHHStatusColl);
				}
			} catch (Exception e) { displayPrintStackTrace(e); }
			
	 return trigCDC;
	 }
	/**
	 * Inserts the MA/P0 case program when none exists. Otherwise it realigns a PE, DN or TN record
	 * to effBeginDt, records the resulting programStatus for the individual-level step, and
	 * returns whether the row was written.
	 */
	private boolean insertRecordIntoDcCaseProgram(DcCaseProgramCargo dcCaseInProgCargo, 
			DcCaseProgramCargo compareProgCargo) throws Exception{
		
		DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
		
		boolean trigCDC = false;		
		
		INSWSSUtility swssUtil = new INSWSSUtility();
		
		ALSOPManager alsopManager = new ALSOPManager();
			
			casePrgCargo.setCaseNum(caseNum);
			casePrgCargo.setProgCd("MA");
			casePrgCargo.setPriorMedicaidCd("P0");
			
			obj[0] = casePrgCargo;
			DcCaseProgramCargo[] caseProgAry = (DcCaseProgramCargo[]) casePrgColl.select("findByCaseNumProgCdP0",obj);			
			
			// A rescind date on the comparison cargo while the stored P0 row has none forces a
			// write, even when no status branch changes anything.
			if((caseProgAry != null && caseProgAry.length > 0) && ((compareProgCargo.getProgRescindDt()!=null) && (caseProgAry[0].getProgRescindDt()==null))){
				trigCDC = true;
			}
			
		try{
		if (caseProgAry.length == 0){
			trigCDC = true;
			
			casePrgCargo.setCaseNum(caseNum);
			casePrgCargo.setProgCd("MA");
			casePrgCargo.setPriorMedicaidCd("P0");		
			casePrgCargo.setProgStatusCd("PE");
			casePrgCargo.setCreateUserId(updID);
			casePrgCargo.setCreateDt(INUtility.getTimestampNow());
			casePrgCargo.setEffBeginDt(effBeginDt);
			casePrgCargo.setVoidSw('N');
			
			// The request, status and application dates never fall before the date of birth. An
			// effective begin three months before birth stores the birth date instead.
			if(rIndvCargo != null && rIndvCargo.getDobDt() != null && effBeginDt.before(rIndvCargo.getDobDt())){
			casePrgCargo.setProgStatusDt(rIndvCargo.getDobDt());
			casePrgCargo.setRequestDt(rIndvCargo.getDobDt());
			casePrgCargo.setApplicationDt(rIndvCargo.getDobDt());
			}
			else{			
			casePrgCargo.setProgStatusDt(effBeginDt);
			casePrgCargo.setRequestDt(effBeginDt);
			casePrgCargo.setApplicationDt(effBeginDt);
			}
			casePrgCargo.setExpeditedSw('N');
			casePrgCargo.setInterviewDt(effBeginDt);
			casePrgCargo.setWithdrawSw('N');			
			// getReqDueDate returns the cargo to keep, so its result replaces the local reference.
			casePrgCargo = alsopManager.getReqDueDate(casePrgCargo);
											
			casePrgColl.setCargo(casePrgCargo);
			casePrgColl.update(casePrgColl);			
			
			Debug.println("DC Case program Inserted");
			// isMaSw is false after a new MA record is inserted and true after an existing one is
			// processed.
			isMaSw = false;
		}else if (caseProgAry.length > 0){
			casePrgCargo = caseProgAry[0];
			Timestamp exisReqDate = casePrgCargo.getRequestDt();
			Timestamp newReqDate = null;
			// Evaluated once, before any status change, so the TN branch sees the flag for the
			// stored status.
			boolean rescindFlag = swssUtil.checkForRescindProcess(effBeginDt, casePrgCargo.getCaseNum());						
			if (casePrgCargo.getProgStatusCd().equals("PE")){
				
				// obj[0] still holds the lookup cargo built above (case number, MA, P0), not the
				// row that was found.
				DcCaseProgramCargo[] caseProgAry_1 = (DcCaseProgramCargo[]) casePrgColl.select("findByPriorMACheckForSdx",obj);
				
				if(caseProgAry_1 == null || caseProgAry_1.length == 0){
				casePrgCargo.setEffBeginDt(effBeginDt);
				
				if(rIndvCargo != null && rIndvCargo.getDobDt() != null && effBeginDt.before(rIndvCargo.getDobDt())){
				casePrgCargo.setProgStatusDt(rIndvCargo.getDobDt());
				casePrgCargo.setRequestDt(rIndvCargo.getDobDt());
				}
				else{
				casePrgCargo.setProgStatusDt(effBeginDt);
				casePrgCargo.setRequestDt(effBeginDt);	
				}
				newReqDate = casePrgCargo.getRequestDt();
				if(newReqDate != null && newReqDate.compareTo(exisReqDate) != 0){
					trigCDC = true;
				}
				programStatus = "PENDING";				
				}
			} 
			// Runs after the PE branch and before the TN and AP checks, so a DN record moved to PE
			// here is not reprocessed by either branch. It reopens only when a current payment
			// status exists and the medical eligibility code changed, the payment status changed
			// ignoring case, or the current status is in OPEN_STATUS_SET.
			if (casePrgCargo.getProgStatusCd().equals("DN") && (currPaymentStatusCd != null && (currMedEligCd != prevMedEligCd || !currPaymentStatusCd.equalsIgnoreCase(prevPaymentStatsuCd) || OPEN_STATUS_SET.contains(currPaymentStatusCd)))){
				casePrgCargo.setProgStatusCd("PE");
				casePrgCargo.setEffBeginDt(effBeginDt);				
				casePrgCargo.setRequestDt(effBeginDt);
				casePrgCargo.setProgStatusDt(effBeginDt);
				
				newReqDate = casePrgCargo.getRequestDt();
				if(newReqDate != null && newReqDate.compareTo(exisReqDate) != 0){
					trigCDC = true;
				}
				programStatus = "DENIED";
			}
			// A terminated case is either rescinded or, when its payment status changed or is open, set back to pending
			if (casePrgCargo.getProgStatusCd().equals("TN")) {
				if(rescindFlag)
				{
				programStatus = "RESCIND";				
				
				if(dcCaseInProgCargo!=null) {
					// A first rescind stamps the as-of date with code ER. Later runs only copy a
					// rescind date and code that differ.
					if(dcCaseInProgCargo.getProgRescindDt()==null) {
						casePrgCargo.setProgRescindDt(asofDtTimeStamp);
						casePrgCargo.setProgRescindCd("ER");
						trigCDC = true;
					}
					else if(dcCaseInProgCargo.getProgRescindDt().compareTo(compareProgCargo.getProgRescindDt())!=0) {
						// take over the changed rescind information
						casePrgCargo.setProgRescindDt(compareProgCargo.getProgRescindDt());
						casePrgCargo.setProgRescindCd(compareProgCargo.getProgRescindCd());
						trigCDC = true;
					}
				}
				}
				else{
					if((currPaymentStatusCd != null) && (currMedEligCd != prevMedEligCd || !currPaymentStatusCd.equalsIgnoreCase(prevPaymentStatsuCd) || OPEN_STATUS_SET.contains(currPaymentStatusCd))){
					casePrgCargo.setProgStatusCd("PE");
					casePrgCargo.setEffBeginDt(effBeginDt);				
					casePrgCargo.setRequestDt(effBeginDt);
					casePrgCargo.setProgStatusDt(effBeginDt);					
					programStatus = "TERMINATED";					
					newReqDate = casePrgCargo.getRequestDt();
					if(newReqDate != null && newReqDate.compareTo(exisReqDate) != 0){
						trigCDC = true;
						}	
					}
				}
			}
			if (casePrgCargo.getProgStatusCd().equals("AP")){
				programStatus = "APPROVED";
			}
			
			// The audit and switch fields are set on every run but reach the table only when
			// trigCDC is true.
			casePrgCargo.setUpdateUserId(updID);
			casePrgCargo.setUpdateDt(INUtility.getTimestampNow());
			casePrgCargo.setVoidSw('N');
			casePrgCargo.setExpeditedSw('N');
			casePrgCargo.setWithdrawSw('N');
			casePrgCargo.setInterviewDt(effBeginDt);
			casePrgCargo = alsopManager.getReqDueDate(casePrgCargo);
			
			if(trigCDC){
			casePrgColl.setCargo(casePrgCargo);
			casePrgColl.update(casePrgColl);
			}
			Debug.println("DC Case program Updated");
			// These values are captured even when nothing was written.
			casePrgConversionDt = casePrgCargo.getConversionDt();
			casePrgRequestDt = casePrgCargo.getRequestDt();
			isMaSw = true;
			}
		} catch (GenericValidationException excep) {
			exceptionCheck(excep, "DC_CASE_PROGRAM");
		} catch (Exception e) {
			displayPrintStackTrace(e);
		}				
		
	return trigCDC;
	}
	
	private boolean insertRecordIntoHeadofHousehold() throws Exception{
		DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCargo[] hohCargoAry=null;
		DcHeadOfHouseholdCollection hohCollec = new DcHeadOfHouseholdCollection();		
		
		Object[] objAry = new Object[3];
		boolean trigCDC= false;

		try {

			hohCargo.setCaseNum(caseNum);
			obj[0] = hohCargo;
			hohCargoAry = (DcHeadOfHouseholdCargo[])hohCollec.select("findByCaseNum",obj);

			if (hohCargoAry != null && hohCargoAry.length != 0){
				// When the new begin is earlier than the first row, the same individual's row is
				// stretched back and left open-ended. Another individual gets a new row ending one
				// day before the existing begin, so a begin on day 3 against an existing day 10
				// covers days 3 to 9.
				if(effBeginDt.before(hohCargoAry[0].getHohBeginDt())){

					if (hohCargoAry[0].getIndvId() == indvId){
						trigCDC = true;
						hohCargo = hohCargoAry[0];
						hohCargo.setHohBeginDt(effBeginDt);
						hohCargo.setHohEndDt(null);
						hohCargo.setUpdateDt(INUtility.getTimestampNow());
						hohCargo.setUpdateUserId(updID);
						hohCollec.setCargo(hohCargo);
						hohCollec.update(hohCollec);
					}else{

						hohCargo.setIndvId(indvId);
						hohCargo.setCaseNum(caseNum);
						hohCargo.setCreateDt(INUtility.getTimestampNow());
						hohCargo.setCreateUserId(updID);
						hohCargo.setHohBeginDt(effBeginDt);
						hohCargo.setHohEndDt(inutil.addDays(hohCargoAry[0].getHohBeginDt(),-1));
						hohCollec.setCargo(hohCargo);
						hohCollec.update(hohCollec);									
					}
				}else{
					// The three-argument lookup passes effBeginDt twice plus the case number. A
					// new open-ended row is written only when it returns nothing.
					objAry[0] = effBeginDt;
					objAry[1] = effBeginDt;
					objAry[2] = new Long(caseNum);
					hohCargoAry = (DcHeadOfHouseholdCargo[])hohCollec.select("findByCaseNum",objAry);
					if (hohCargoAry == null || hohCargoAry.length == 0){
						hohCargo.setIndvId(indvId);
						hohCargo.setCaseNum(caseNum);
						hohCargo.setCreateDt(INUtility.getTimestampNow());
						hohCargo.setCreateUserId(updID);
						hohCargo.setHohBeginDt(effBeginDt);
						hohCargo.setHohEndDt(null);
						hohCollec.setCargo(hohCargo);
						hohCollec.update(hohCollec);								
					}
				}
			}else{

				// The case number was already set on this cargo for the lookup.
				trigCDC = true;
				hohCargo.setIndvId(indvId);
				hohCargo.setCreateDt(INUtility.getTimestampNow());
				hohCargo.setCreateUserId(updID);
				hohCargo.setHohBeginDt(effBeginDt);
				hohCargo.setHohEndDt(null);
				hohCollec.setCargo(hohCargo);
				hohCollec.update(hohCollec);
			}

		}catch (GenericValidationException excep) {
			exceptionCheck(excep, "DC_HOH");
		} catch (Exception e) {
			displayPrintStackTrace(e);
		}finally{
			hohCargo = null;
			hohCargoAry=null;
		}
		return trigCDC;
	}

	private boolean insertRecordIntoDcCaseProgramIndv(DcCaseProgramIndvCargo compareProgIndvCargo) throws Exception{
		DcCaseProgramIndvCargo caseProgramIndvCargo = new DcCaseProgramIndvCargo();
		caseProgramIndvCargo.setCaseNum(caseNum);
		caseProgramIndvCargo.setPriorMedicaidCd("P0");
		caseProgramIndvCargo.setVoidSw('N');
		caseProgramIndvCargo.setProgCd("MA");	
		
		obj[0] = caseProgramIndvCargo;		
		
		boolean trigCDC = false;
		
		Timestamp exisIndvReqDate = null;
		Timestamp newIndvReqDate = null;
		// The lookup key has no individual id, so the first MA/P0 row for the case is the one
		// updated.
		DcCaseProgramIndvCargo[] caseProgIndvAry = (DcCaseProgramIndvCargo[]) caseProgramIndvColl.select("findByCaseNumPrgCd",obj);
		try {
			if (caseProgIndvAry.length == 0){
				trigCDC = true;
				caseProgramIndvCargo.setCaseNum(caseNum);
				caseProgramIndvCargo.setIndvId(indvId);
				caseProgramIndvCargo.setProgCd("MA");
				caseProgramIndvCargo.setPriorMedicaidCd("P0");
				caseProgramIndvCargo.setAidRequestSw('Y');
				caseProgramIndvCargo.setSeparateFsSw('N');
				caseProgramIndvCargo.setCreateUserId(updID);
				caseProgramIndvCargo.setCreateDt(INUtility.getTimestampNow());
				caseProgramIndvCargo.setEffBeginDt(effBeginDt);
				caseProgramIndvCargo.setVoidSw('N');
				if(rIndvCargo != null && rIndvCargo.getDobDt() != null && effBeginDt.before(rIndvCargo.getDobDt())){
					caseProgramIndvCargo.setRequestDt(rIndvCargo.getDobDt());
				}
				else {
					caseProgramIndvCargo.setRequestDt(effBeginDt);
				}
				caseProgramIndvColl.setCargo(caseProgramIndvCargo);
				caseProgramIndvColl.update(caseProgramIndvColl);	
				Debug.println("Dc Case Program Indv Record Inserted   ");
			}else if (caseProgIndvAry.length > 0){
				caseProgramIndvCargo = caseProgIndvAry[0];
				exisIndvReqDate = caseProgramIndvCargo.getRequestDt();
				// programStatus is set by insertRecordIntoDcCaseProgram on this object, so that
				// method has to run first. When it is null or RESCIND, the dates stay as stored.
				if(programStatus != null && programStatus.equals("PENDING")){					
					caseProgramIndvCargo.setEffBeginDt(effBeginDt);
					if(rIndvCargo != null && rIndvCargo.getDobDt() != null && effBeginDt.before(rIndvCargo.getDobDt())){						
					caseProgramIndvCargo.setRequestDt(rIndvCargo.getDobDt());
					}
					else {					
					caseProgramIndvCargo.setRequestDt(effBeginDt);
					}
				}
				if(programStatus != null && programStatus.equals("DENIED")){
					caseProgramIndvCargo.setEffBeginDt(effBeginDt);					
					caseProgramIndvCargo.setRequestDt(effBeginDt);										
				}
				if(programStatus != null && programStatus.equals("TERMINATED")){
					caseProgramIndvCargo.setEffBeginDt(effBeginDt);					
					caseProgramIndvCargo.setRequestDt(effBeginDt);				
				}
				if(programStatus != null && programStatus.equals("APPROVED")){
					caseProgramIndvCargo.setRequestDt(effBeginDt);				
				}
				// For APPROVED the request date is overwritten but never counts as a change, so
				// the record is only written when another step has already set trigCDC.
				if(programStatus != null && !(programStatus.equals("APPROVED"))){					
					newIndvReqDate = caseProgramIndvCargo.getRequestDt();
					if(exisIndvReqDate != null && newIndvReqDate != null
							&& exisIndvReqDate.compareTo(newIndvReqDate) != 0){
							trigCDC = true;
					}
				}				
				caseProgramIndvCargo.setUpdateUserId(updID);
				caseProgramIndvCargo.setUpdateDt(INUtility.getTimestampNow());				
				caseProgramIndvCargo.setAidRequestSw('Y');
				caseProgramIndvCargo.setVoidSw('N');
				if(trigCDC){
					caseProgramIndvColl.setCargo(caseProgramIndvCargo);
					caseProgramIndvColl.update(caseProgramIndvColl);
					}
				// Captured whether or not the row was written.
				casePrgIndvRequestDt = caseProgramIndvCargo.getRequestDt();
				Debug.println("Dc Case Program Indv Record Updated   ");
			}
		} catch (GenericValidationException excep1) {
			exceptionCheck(excep1, "DC_CASE_PROGRAM_INDV");
		} catch (Exception e) { displayPrintStackTrace(e); }
		
		
		return trigCDC;
	}
	
}
