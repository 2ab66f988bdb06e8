package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxCollection;
import gov.lanvotro.nextgen.common.util.INDReadUtility;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates the SSI-related rows for a case and individual: past self-employment income,
 * interviewee, interface triggers, HS services, profile switches, SSI, addresses and SSCN. Its
 * fields hold state across calls, so one instance serves one case at a time.
 */
public class INSsiManualCreateBO{
	
	private INUtility						inutil					=	null;
 	
	private Object[] obj =  new Object[1];	//Used for select method's params
 	 
	private Timestamp asofDtTimeStamp		 = null;
	
	
	 private DcSsiCargo			rSsiCargo		=	null;
	 private DcIndvSscnCollection sscnCollection = null;
	 private DcIndvCollection	 indvCollection = null;
	 private Connection					 con = null;
	 private DcSelfEmpIncomeCollection	 selfEmpColl = null; 
	 
	 private String updID  = null;;
	  private long caseNum = 0;
	  private long indvId = 0;
	 
	  private Timestamp effBeginDt = null;
	 private boolean isSelfEmpIncomeSw = false;

	private  Timestamp	incomeEffDate	=	null;

	private DcIntervieweeCollection dcInterviewCollection = null;
	private INTriggerBO 		bo 						= 	new INTriggerBO();
	
	private static ILog logger;
	
	/**
	 * Stores a past monthly income row and its budget, only when uiAmt is above zero. Errors are
	 * logged and never rethrown, so callers must check isSelfEmpIncomeSw to know whether anything
	 * was stored.
	 */
	private void insertPastRecordIntoDcSelfEmpIncome(double uiAmt) throws Exception{
		// The period runs from the first day of the income month to the last day of the denial
		// month. For example, income from 15 March and a denial on 10 June give 1 March to 30
		// June.
		Timestamp				firstDayOfMonth				=	inutil.getFirstDayOfMonth(incomeEffDate);
	 
		Timestamp lastDayofMonth = inutil.getLastDayOfMonth(rSsiCargo.getSsiDenialDt());
		DcSelfEmpIncomeCargo		dcUnearnIncCargoFX				=	new DcSelfEmpIncomeCargo();

		try{
				 // A zero or negative amount leaves the tables and isSelfEmpIncomeSw untouched.
				 if(uiAmt > 0){

					dcUnearnIncCargoFX.setIndvId(indvId);
					dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
					obj[0] =   dcUnearnIncCargoFX;

					// The lookup key is the individual plus the first day of the month. This same
					// cargo is reused as the new row when nothing matches.
					DcSelfEmpIncomeCargo[]		dcUnearnIncCargoFXArray		= (DcSelfEmpIncomeCargo[])selfEmpColl.select("findBySelfEmpForSdx",obj);
					
					if(dcUnearnIncCargoFXArray!=null && dcUnearnIncCargoFXArray.length>0) {
						
						dcUnearnIncCargoFX	=	dcUnearnIncCargoFXArray[0];
						
						long seqNum = dcUnearnIncCargoFX.getSelfEmpSeqNum();
						long indv = dcUnearnIncCargoFX.getIndvId();
						// An existing row is rewritten only when the budget table holds a
						// different amount. An unchanged amount leaves the switch false.
						boolean amtChanged  = INSelfIncomeBudgettingBO.isAmtChangedInBudgetTbl(seqNum,indv,
								uiAmt,con);
						if(amtChanged ){
							
							HashMap  params  = new HashMap();
							params.put("PREV_UNEARNED_SEQ_NUM",dcUnearnIncCargoFX.getSelfEmpSeqNum()+"");
							
							
							//update the existing self-employment income row
							dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
							dcUnearnIncCargoFX.setReportDt(INUtility.getTimestampNow());
							dcUnearnIncCargoFX.setDiscoveryDt(INUtility.getTimestampNow());
							dcUnearnIncCargoFX.setUpdateUserId(updID);
							dcUnearnIncCargoFX.setUpdateDt(INUtility.getTimestampNow());
							selfEmpColl.setCargo(dcUnearnIncCargoFX);
							selfEmpColl.update(selfEmpColl);
							
							
							// Re-reads the row after the update so the end date is set on the
							// stored version, using the same key held in obj.
							dcUnearnIncCargoFXArray		= (DcSelfEmpIncomeCargo[])selfEmpColl.select("findBySelfEmpForSdx",obj);
							
							
							
							if(dcUnearnIncCargoFXArray!=null && dcUnearnIncCargoFXArray.length>0) {
								dcUnearnIncCargoFXArray[0].setEffEndDt(lastDayofMonth);
								dcUnearnIncCargoFXArray[0].setUpdateDt(inutil.getTimestampCurrentDay());
								dcUnearnIncCargoFXArray[0].setUpdateUserId(updID);
								selfEmpColl.setCargo(dcUnearnIncCargoFXArray[0]);
								selfEmpColl.update(selfEmpColl);
							}
							
							//update budgeting , using double payment
							params.put("FREQUENCY","MO");
							// The budget step takes the amount as a String. A monthly frequency is
							// passed with it.
							params.put("PAYMENT_EXP_AMT",""+uiAmt);
							params.put("CONNECTION",con);
							params.put("UTILITY",inutil);
							
							params.put("CARGO",dcUnearnIncCargoFX);
							INSelfIncomeBudgettingBO bugetBo	=	new INSelfIncomeBudgettingBO();
							bugetBo.updateDcUnearnedPastDoublePayExpBudget(params);
							
							//mark that self-employment income was stored
							isSelfEmpIncomeSw = true;
						
							
							
						}
					}
					else{
						
						// No row exists for that month, so a new one is built from the key cargo.
						// That cargo already carries indvId and the first day of the month.
						setSFparams(dcUnearnIncCargoFX);
					
						
						dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
						dcUnearnIncCargoFX.setEffEndDt(lastDayofMonth);
						dcUnearnIncCargoFX.setReportDt(INUtility.getTimestampNow());
						dcUnearnIncCargoFX.setDiscoveryDt(INUtility.getTimestampNow());
						
						selfEmpColl.setCargo(dcUnearnIncCargoFX);
						selfEmpColl.insert(selfEmpColl);
						
						
						HashMap  params  = new HashMap();
						params.put("FREQUENCY","MO");
						params.put("PAYMENT_EXP_AMT",""+uiAmt);
						params.put("CONNECTION",con);
						params.put("UTILITY",inutil);
						
						params.put("CARGO",dcUnearnIncCargoFX);
						INSelfIncomeBudgettingBO bugetBo	=	new INSelfIncomeBudgettingBO();
						bugetBo.updateDcUnearnedPastDoublePayExpBudget(params);
						
						isSelfEmpIncomeSw = true;
					}
				}
		}
		catch(Exception ele){
			// Failures are only logged. A partial update can remain, because the row is written
			// before the budget is.
			displayPrintStackTrace(ele);
		}
	}
	
	
	/**
	 * Adds an interviewee row only when the case has none yet, so repeated calls do not create
	 * duplicates. Errors are logged and swallowed.
	 */
	private void insertRecordintoDcInterviweww() throws Exception{
		
		
		
		try{
			DcIntervieweeCargo dcinterviewwCargo = new DcIntervieweeCargo();
			dcinterviewwCargo.setCaseNum(caseNum);
			obj[0] =  dcinterviewwCargo ;
			
			DcIntervieweeCargo[] dcInterviewCargoAry		= (DcIntervieweeCargo[])dcInterviewCollection.select("findBycaseNum",obj);
			if(dcInterviewCargoAry!=null && dcInterviewCargoAry.length>0) {
				
			}
			else{
					// The individual is recorded in mode IN, with effBeginDt as the interview
					// date.
					dcinterviewwCargo.setCaseNum(caseNum);
					dcinterviewwCargo.setIndvId(indvId);
					dcinterviewwCargo.setCaseModeCd("IN");
					dcinterviewwCargo.setInterviewDt(effBeginDt);
					dcinterviewwCargo.setEditModeSw('Y');
					dcinterviewwCargo.setCreateDt(INUtility.getTimestampNow());
					dcinterviewwCargo.setCreateUserId(updID);
					dcInterviewCollection.setCargo(dcinterviewwCargo);
					dcInterviewCollection.insert(dcInterviewCollection);
			}
		}catch(Exception ex){
			displayPrintStackTrace(ex);
		}
		
		
	}
	
	
	
	 private void logText(String msg) {
	

	 	// With debugStatus false, nothing is logged.
	 	if(debugStatus == false)
			return;
	 			 	
	 	// The logger is created on first use. Later calls reuse the static instance.
	 	if( logger == null){
	 		initializeLog();
	 	}
	 	
	 	try {
	 		if  (logger.isLoggable("solq", INDReadUtility.LOGGER_LEVEL_DEFAULT)) {
	 			logger.log("solq", INDReadUtility.LOGGER_LEVEL_DEFAULT, "INSsiManualCreateBO:" + msg);
				}
			} catch (Exception ee){
					displayPrintStackTrace(ee);
			}		

	  }
	/**
	 * Logs an exception to the framework logger and to Debug. A failure while logging goes to
	 * FwLogger4J rather than being thrown.
	 */
	public  void displayPrintStackTrace(Exception excep) {
		
		if(debugStatus == false)
			return;
		try {
			if( logger == null){
				initializeLog();
			}

			if  (logger.isLoggable(this, INDReadUtility.LOGGER_LEVEL_DEFAULT)) {
				logger.log(this, INDReadUtility.LOGGER_LEVEL_DEFAULT, excep);
			}
			logText(getExcepStackTrace(excep));
		} catch (Exception e){
			FwLogger4J.getInstance().log("exception", 4, e.getMessage() ,e);
		};

		// A null exception is still passed to the logger above but skipped here.
		if(excep != null) {
			Debug.println(excep );
		}

		return;  

	}
	   /**
	    * Returns only the message, which may be null. The trace itself goes to Debug.println.
	    */
	   private String getExcepStackTrace (Exception aExcep){
    	
			Debug.println(aExcep);
			return aExcep.getMessage();
     }
	   
	  private static void initializeLog() {
         
           logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
       }
	  /**
	   * Static, so the setting applies to every instance.
	   */
	  private static boolean debugStatus = true;
	    /**
	     * Creates an interface trigger record with the ME and MA program switches set.
	     */
	     private  void triggerInterface(String triggerCd,long caseNum,long indvId,long edgNum)  throws Exception{
	    	 
	    	 // The trigger is created unprocessed (flag N), with the create and begin dates both
	    	 // set to asofDtTimeStamp.
	    	 InTriggerTableCargo inCargo 	= 	new InTriggerTableCargo();
	    	 
	    	 inCargo.setCaseNum(caseNum);
	    	 inCargo.setCreateUserId(updID);
	    	 inCargo.setEdgNum(edgNum);
	    	 inCargo.setCreateDt(asofDtTimeStamp);
	    	 inCargo.setTriggerCd(triggerCd);
	    	 inCargo.setIndvId(indvId);
	    	 inCargo.setProgMeSw('Y');
	    	 inCargo.setProgMaSw('Y');
	    	 inCargo.setProcessFlag('N');
	    	 inCargo.setBeginDt(asofDtTimeStamp);
	    	 bo.createTrigger(inCargo);
	     }
	    
	    /**
	     * Same as the overload above, except the trigger also carries a county code.
	     */
	    private  void triggerInterface(String triggerCd,long caseNum,long indvId,long edgNum,String countyCd)  throws Exception {
	    	 
	    	 InTriggerTableCargo inCargo 	= 	new InTriggerTableCargo();
	    	 
	    	 inCargo.setCaseNum(caseNum);
	    	 inCargo.setCreateUserId(updID);
	    	 inCargo.setEdgNum(edgNum);
	    	 inCargo.setCreateDt(asofDtTimeStamp);
	    	 inCargo.setTriggerCd(triggerCd);
	    	 inCargo.setIndvId(indvId);
	    	 inCargo.setCountyCd(countyCd);
	    	 inCargo.setProgMeSw('Y');
	    	 inCargo.setProgMaSw('Y');
	    	 inCargo.setProcessFlag('N');
	    	 inCargo.setBeginDt(asofDtTimeStamp);
	    	 bo.createTrigger(inCargo);
	     }
	    
		/**
		 * A flag of "Y", in any case, sets the MA begin date on the individual's HS rows. Any
		 * other value, including null, deletes every HS row.
		 */
		public void setSetvices(long caseNum, long indvId, Timestamp hcbsApprovalDate,String flag)throws Exception{
			 DcServicesMaCollection maColl=new DcServicesMaCollection();
			 
			 DcServicesMaCargo ma=new DcServicesMaCargo();
			 ma.setIndvId(indvId);
			 ma.setApprovalTypeCd("HS");
			 Object[] params=new Object[1]; 
			 params[0]=ma; 
			 DcServicesMaCargo result[] = (DcServicesMaCargo[])maColl.select("findByIndvIDMaToaType",params);
			 if(result !=null && result.length>0){
				 for(int i=0;i<result.length;i++){
					 if("Y".equalsIgnoreCase(flag)){
						 result[i].setMaEffBeginDt(hcbsApprovalDate);
						 maColl.setCargo(result[i]);
						 maColl.update(maColl);
						 
						// Runs once for each HS row found. After the first run the switch is
						// already Y, so later runs write nothing.
						updateDcCaseAndIndvProfiles(caseNum,indvId);
					 }else{
						maColl.setCargo(result[i]);
					 	maColl.delete(maColl);
					 }
				 }
			 }else{
				 // When no HS row exists and the flag is not Y, nothing changes.
				 if("Y".equalsIgnoreCase(flag)){
					 ma.setIndvId(indvId);
					 ma.setEffBeginDt(asofDtTimeStamp);
					 ma.setCreateDt(asofDtTimeStamp);
					 ma.setMaEffBeginDt(hcbsApprovalDate);	 
					 ma.setEffBeginDt(asofDtTimeStamp);
					 ma.setServiceSeqNum(0);
					 ma.setApprovalTypeCd("HS");
					 maColl.setCargo(ma);
					 maColl.update(maColl);
					 
					 updateDcCaseAndIndvProfiles(caseNum,indvId);
				 }
			 }
		 }
		

		  //sets the special MA approval switch on the individual's profile
			private void updateDcCaseAndIndvProfiles(long caseNum,long indvId) throws Exception {
				
				DcCaseProfileCollection dcCaseProfileCol= new DcCaseProfileCollection();
				DcIndvProfileCollection dcIndvProfileCol =new DcIndvProfileCollection();
				
				DcCaseProfileCargo dcCaseProfileCargo =new DcCaseProfileCargo();
				DcIndvProfileCargo dcIndvProfileCargo =new DcIndvProfileCargo();
				
				dcCaseProfileCargo.setCaseNum(caseNum);
				dcIndvProfileCargo.setIndvId(indvId);
				
				Object[] params1=new Object[1];
				Object[] params2=new Object[1];
				
				params1[0]=dcCaseProfileCargo;
				params2[0]=dcIndvProfileCargo;
				
				DcCaseProfileCargo dcCaseProfileCargos[] = (DcCaseProfileCargo[])dcCaseProfileCol.select("findByCaseNumber",params1);
				DcIndvProfileCargo dcIndvProfileCargos[] = (DcIndvProfileCargo[])dcIndvProfileCol.select("findBySelectedIndividual",params2);
				
				
				
				if(dcCaseProfileCargos!=null && dcCaseProfileCargos.length>0){
					dcCaseProfileCargo = dcCaseProfileCargos[0];
				}
				
				if(dcIndvProfileCargos!=null && dcIndvProfileCargos.length>0){
					dcIndvProfileCargo = dcIndvProfileCargos[0];
					
					
					// Writes only when the switch is not already Y, which avoids a redundant
					// update.
					if(dcIndvProfileCargo.getSpecialMaApprovalSw()!='Y'){
						dcIndvProfileCargo.setUpdateDt(INUtility.getTimestampNow());
						dcIndvProfileCargo.setUpdateUserId(updID);
						dcIndvProfileCargo.setSpecialMaApprovalSw('Y');
						dcIndvProfileCol.clear();
						dcIndvProfileCol.setCargo(dcIndvProfileCargo);
						dcIndvProfileCol.update(dcCaseProfileCol);
					}
				}
			}

			/**
			 * Returns the first SDX row for the case and individual, or null when none exists.
			 */
			public  InSdxCargo getInSdx(long caseNum,long indvId) throws Exception{
				InSdxCargo	inSdxCargo		=	new InSdxCargo();
				InSdxCollection	inSdxCollection	=	new InSdxCollection();

				inSdxCargo.setCaseNum(caseNum);
				inSdxCargo.setIndvId(indvId);
				Object[]	paramObj		=	new Object[1];
				paramObj[0]					=	inSdxCargo;	
				InSdxCargo		kufliArray[]			=	(InSdxCargo[])inSdxCollection.select("findByCaseIndvId",paramObj);
				if(kufliArray!=null && kufliArray.length>0) {
					return kufliArray[0];
				}
				return null;

			}
			
			/**  update Hcbs Date**/
			 public void updateHcbsDate(long indvId,Timestamp hcbsApprovalDate) throws Exception{
				 
				 DcSsiCargo dcSsiCargo =new DcSsiCargo();
				 DcSsiCollection dcSsiCollection =new DcSsiCollection();
			 
				 dcSsiCargo.setIndvId(indvId);
				 dcSsiCargo.setBenefitTypeCd("SSI");
				 Object[] paramObj=new Object[1];
				 paramObj[0]=dcSsiCargo;
				 // Only the current SSI row is changed. With no such row the call does nothing.
				 DcSsiCargo ssiCargoAry[]=(DcSsiCargo[])dcSsiCollection.select("findByIndvCurrRow",paramObj);
				 
				 if(ssiCargoAry !=null &&  ssiCargoAry.length>0){
					 dcSsiCargo=ssiCargoAry[0];
					 dcSsiCargo.setHcbsApprovalDt(hcbsApprovalDate);
					 dcSsiCollection.clear();
					 dcSsiCollection.setCargo(dcSsiCargo);
					 dcSsiCollection.update(dcSsiCollection);
				 }
			 }
			 
			 /** updateDCSSi**/
			public  void updateDCSSI(DcSsiCargo ssiCargo) throws Exception{
	            
	            DcSsiCollection dcSsiCollection = new DcSsiCollection();
	            // A null cargo is ignored.
	            if(ssiCargo !=null){
				dcSsiCollection.clear();
				dcSsiCollection.setCargo(ssiCargo);
				dcSsiCollection.update(dcSsiCollection);
	            }
	         }
			
			/**
			 * CASE_NUMBER must hold a Long. A missing key fails on unboxing. Either address may be
			 * absent and is then passed on as null.
			 */
			public void storeDCAddresses (Map hmap)
			throws Exception {
			  DcCaseAddressesCargo resAddrCargo = null;
			  DcCaseAddressesCargo recAddrCargo = null;
			  
			  // Also replaces the caseNum field used by other methods of this instance.
			  caseNum = (Long)hmap.get("CASE_NUMBER");
			  
			
			  if (hmap.get("CASE_RESIDENCE_ADDR_LIST") != null){
			   resAddrCargo = (DcCaseAddressesCargo) hmap.get("CASE_RESIDENCE_ADDR_LIST");
			  }
			  if (hmap.get("CASE_MAILING_ADDR_LIST") != null){
			   recAddrCargo = (DcCaseAddressesCargo) hmap.get("CASE_MAILING_ADDR_LIST");
			  }
			
			  insertRecordIntoDcCaseAddress (caseNum,  resAddrCargo,  recAddrCargo);
			  
			 }


			 /*
			   * Method processSSCNInformation(long indvId, long caseNum) 
			   * 
			   * Returns a map holding the individual's current SSCN rows as a
			   * DcIndvSscnCollection under "sscnColl" and the individual's current
			   * row under "dcIndvCargo", when found.
			   * 
			   */
			 public Map processSSCNInformation(long indvId,long caseNum) throws Exception{
			 	// The sscnCollection and indvCollection fields must be set before this call. Keys
			 	// with no matching rows are left out of the map, so callers test for them.
			 	Map  hmap =new HashMap();
			 	DcIndvCargo	indvCargo		=	new DcIndvCargo();
			 	DcIndvSscnCargo	sscnCargo		=	new DcIndvSscnCargo();
			 	DcIndvSscnCollection sscnColl = new DcIndvSscnCollection();
			 	
			 	Object[] paramObj=new Object[1];
			 	
			 	sscnCargo.setIndvId(indvId);
			 	
			 	paramObj[0]=sscnCargo;
			 	
			 	//find By Ind Data
			 	DcIndvSscnCargo[]	sscnCargoAry		=	(DcIndvSscnCargo[])sscnCollection.select("findByIndvIdCurRow",paramObj);	
			 	if(sscnCargoAry !=null && sscnCargoAry.length>0) {
			 		sscnColl.setResults(sscnCargoAry);
				hmap.put("sscnColl",sscnColl);
			 	}
			 	
			 	//indv details
			 	indvCargo.setIndvId(indvId);
			 	// The same one-element parameter array is reused for the second lookup.
			 	paramObj[0]=indvCargo;
			 	
			 	DcIndvCargo[] indvCargoAry=(DcIndvCargo[])indvCollection.select("findByIndvIdCurRow", paramObj);
			 	if(indvCargoAry !=null && indvCargoAry.length>0){
			 		indvCargo=indvCargoAry[0];
			 		hmap.put("dcIndvCargo",indvCargo);
			 	}
			 	
			 	return hmap;
			 }
			 
			 /*
			   * Method storeSSCNInfo(Map hmap, String user) 
			   * 
			   * Saves the SSCN rows passed under "dcSscnColl" for the individual in
			   * "INDV_ID" and then updates that individual's profile row.
			   * 
			   */
			 public boolean storeSSCNInfo(Map hmap,String user) throws Exception {
				 DcIndvSscnCargo sscnCargo = null;
				 DcIndvSscnCollection sscnCollection = new DcIndvSscnCollection();
				 DcIndvProfileCargo indvProfileCargo = new DcIndvProfileCargo();
				 DcIndvProfileCollection indvProfileColl = new DcIndvProfileCollection();
				 
				 Object[] paramObj = new Object[1];

				 char voidSw = 'Y';
				 int len = 0;
				 long indvId = 0;
				 FwCalendar calendar = FwCalendar.getInstance();
				 FwDate date = calendar.getDate();
				 Timestamp createDt = date.getTimestamp();

				 // INDV_ID must be a numeric String. A Long or a missing value fails here.
				 indvId = Long.valueOf((String) hmap.get("INDV_ID")).longValue();

				 // Shadows the field of the same name. Only the collection from the map is saved.
				 sscnCollection = (DcIndvSscnCollection) hmap.get("dcSscnColl");
				 if (sscnCollection != null)
					 len = sscnCollection.size();

				 for (int j = 0; j < len; j++) {
					 sscnCargo = (DcIndvSscnCargo) sscnCollection.get(j);
					 // voidSw stays Y only while every row seen has void switch Y. The first other
					 // value is kept.
					 if (voidSw == 'Y' )
						 voidSw = sscnCargo.getVoidSw();
					 if (sscnCargo != null) {
						 // A row with indvId 0 is treated as new and gets this individual and a
						 // create date. Existing rows only get the update user.
						 if (sscnCargo.getIndvId() == 0) {
							 sscnCargo.setIndvId(indvId);
							 sscnCargo.setCreateDt(createDt);
						 } else {
							 sscnCargo.setUpdateUserId(user);
						 }				
					 }
				 }

				 // An empty or absent collection skips the save but still updates the profile
				 // below.
				 if (sscnCollection != null && sscnCollection.size() > 0) {
					 DcIndvSscnCollection newSscnColl = new DcIndvSscnCollection();
					 newSscnColl.update(sscnCollection);
				 }


				 if(voidSw == 'N'){
					 indvProfileCargo.setIndvId(indvId);
						paramObj[0] = indvProfileCargo;
						DcIndvProfileCargo indvProfileArray [] = (DcIndvProfileCargo[]) indvProfileColl.select("findBySelectedIndividual", paramObj);
						if(indvProfileArray !=null && indvProfileArray.length> 0){						
							 indvProfileCargo = indvProfileArray[0];
							 indvProfileColl.clear();
							 indvProfileColl.setCargo(indvProfileCargo);
							 indvProfileColl.update(indvProfileColl);
						}
				 }else{
					 indvProfileCargo.setIndvId(indvId);
						paramObj[0] = indvProfileCargo;
						DcIndvProfileCargo indvProfileArray [] = (DcIndvProfileCargo[]) indvProfileColl.select("findBySelectedIndividual", paramObj);
						if(indvProfileArray !=null && indvProfileArray.length> 0){						
							 indvProfileCargo = indvProfileArray[0];
							 indvProfileColl.clear();
							 indvProfileColl.setCargo(indvProfileCargo);
							 indvProfileColl.update(indvProfileColl);
						}
				 }
				
				 // Always true. Failures surface only as exceptions.
				 return true;
			 }

}
