package gov.lanvotro.nextgen.common.bo;

import com.ixbevia.ie.incomeaverage.vos.Case;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleCCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleFCollection;
import gov.lanvotro.nextgen.common.util.IncomeAverageObjectTransformation;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcSelfEmpCommonBO extends AbstractBO {
    // 31 December 2999, used as the open-ended archive date
    private static final Timestamp Y3K_AS_TIMESTAMP = new Timestamp(1099, 11, 31, 0, 0, 0, 0);
    public String frequency = null;
    
    /**
     * @param selfEmpIncomeCargo
     * @param returnobject
     * @return
     * @throws Exception
     */
    public DcSelfEmpScheduleExpCollection populateScheduleCData(DcSelfEmpIncomeCargo selfEmpIncomeCargo,Map returnobject)
	    throws Exception {

		DcSelfEmpScheduleCCollection scheduleCColln=new DcSelfEmpScheduleCCollection();
		DcSelfEmpScheduleExpCargo scheduleExpCargos[] = null;
	    DcSelfEmpScheduleExpCollection scheduleExpColln = new DcSelfEmpScheduleExpCollection();
	    DcSelfEmpScheduleExpCollection scheduleexpenseColl = new DcSelfEmpScheduleExpCollection();
		DcSelfEmpScheduleExpCargo scheduleExpCargo = new DcSelfEmpScheduleExpCargo();
		DcSelfEmpScheduleCCargo scheduleCCargo = new DcSelfEmpScheduleCCargo();

		
				
		try {
			scheduleCCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
			scheduleCCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
			scheduleCCargo.setEffBeginDt(selfEmpIncomeCargo.getEffBeginDt());
			scheduleCCargo.setEffEndDt(selfEmpIncomeCargo.getEffEndDt());
			   
			scheduleCColln.setCargo(scheduleCCargo);
			DcSelfEmpScheduleCCargo scheduleCArray[] = null;
			// A voided income record ('Y') is matched with the void finder, so its voided schedule
			// C rows can still be found.
			if(selfEmpIncomeCargo.getVoidSw()=='Y')
				scheduleCArray = (DcSelfEmpScheduleCCargo[]) scheduleCColln.select("findByIndvIdSeqNumVoid");
			else
				scheduleCArray = (DcSelfEmpScheduleCCargo[]) scheduleCColln.select("findByIndvIdSeqNum");
			
			// Only the first matching schedule C record is used. When there is none, nothing is
			// put into returnobject and the empty expense collection is returned.
			if (scheduleCArray.length>0) {
				//if a schedule C record exists, load its expenses
				DcSelfEmpScheduleCCargo selfEmpscheduleCCargo= scheduleCArray[0];

				 
		    returnobject.put("SCHEDULEC_CARGO",selfEmpscheduleCCargo);

			scheduleExpCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
		    scheduleExpCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
			// Expense rows are looked up with the dates of the stored schedule C record, not the
			// income cargo's dates, so the expenses returned belong to that schedule C period.
			scheduleExpCargo.setEffBeginDt(selfEmpscheduleCCargo.getEffBeginDt());
		    scheduleExpCargo.setEffEndDt(selfEmpscheduleCCargo.getEffEndDt());
		    

		    scheduleExpColln.setCargo(scheduleExpCargo);
		    
			if(selfEmpIncomeCargo.getVoidSw()=='Y')
				scheduleCArray = (DcSelfEmpScheduleCCargo[]) scheduleCColln.select("findByIndvIdSeqNumVoid");
			else
		    scheduleExpCargos = (DcSelfEmpScheduleExpCargo[]) scheduleExpColln
			.select("findByIndvIdSeqNum");
			    
			// Results are set only when the query returned rows. Otherwise the collection stays
			// empty, and an empty dyna list is still built and put into returnobject.
			if (scheduleExpCargos != null && scheduleExpCargos.length > 0)
			    scheduleexpenseColl.setResults(scheduleExpCargos);

		    List dynaListForEdit = new ArrayList();
		    dynaListForEdit = setScheduleExpDynaFormatData(scheduleexpenseColl);

		    returnobject.put("SCHEDULE_EXP_DYNATABLE_OBJECT",dynaListForEdit);
		    returnobject.put("SCHEDULE_EXP_DYNATABLE_COLL",scheduleexpenseColl);
			}

		     return scheduleexpenseColl;
		}
		catch (GenericValidationException tiersVEx) {
			log(7,
					"Exception occured in populateScheduleCData"
							+ " ---- DCSelfEmpCommonBO"
							+ tiersVEx.getMessage());
			Debug.println(tiersVEx);
			throw tiersVEx;	

   }

	catch (Exception e) {
        log(7,
                "Exception occured in populateScheduleCData"
                        + " ---- DCSelfEmpCommonBO" + e.getMessage());
        throw e;
	}
    }

    /**
     * @param selfEmpIncomeCargo
     * @return
     * @throws Exception
     */
    public DcSelfEmpScheduleCCargo fetchScheduleCRecords(DcSelfEmpIncomeCargo selfEmpIncomeCargo) throws Exception
    {
    	log(7, "Start of fetchScheduleCRecords");
        
        // Looks up schedule C by sequence number and the income record's effective dates only; the
        // individual id is not part of the query.
        DcSelfEmpScheduleCCollection selfEmpScheduleCColl = null;
        DcSelfEmpScheduleCCargo selfEmpScheduleCCargo = null;
        DcSelfEmpScheduleCCargo selfEmpScheduleCCargoArray[] = null;
        DcSelfEmpScheduleCCargo selfEmpScheduleCCargoFromDb = new DcSelfEmpScheduleCCargo();
        
        try{
        	selfEmpScheduleCColl = new DcSelfEmpScheduleCCollection();
            selfEmpScheduleCCargo = new DcSelfEmpScheduleCCargo();
              
            selfEmpScheduleCCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
            selfEmpScheduleCCargo.setEffBeginDt(selfEmpIncomeCargo.getEffBeginDt());
              selfEmpScheduleCCargo.setEffEndDt(selfEmpIncomeCargo.getEffEndDt());
                          
              selfEmpScheduleCColl.setCargo(selfEmpScheduleCCargo);
              selfEmpScheduleCCargoArray = (DcSelfEmpScheduleCCargo[]) selfEmpScheduleCColl
                    .select("findBySelfEmpSeqNum");
              if(selfEmpScheduleCCargoArray!=null && selfEmpScheduleCCargoArray.length>0)
        	  {
        		  selfEmpScheduleCCargoFromDb = selfEmpScheduleCCargoArray[0];
        	  }
        }
        catch(Exception e){
        	log(7,"Exception occured in fetchScheduleCRecords"+" ---- DCSelfEmpCommonBO"+e.getMessage());
        	throw e;
        }
        // Never returns null. When no record matches, the caller gets a new, empty cargo.
        return selfEmpScheduleCCargoFromDb;
    }
    
    /**
     * @param request
     * @param tempCargo
     * @param EXPCollHash
     * @param user
     * @param actionDate
     * @param resultCargo
     * @param indvDetailsCargo
     * @return
     * @throws GenericValidationException
     * @throws Exception
     */
    public boolean addUpdateScheduleExpenses (Map request,
	    DcSelfEmpIncomeCargo tempCargo, Map EXPCollHash, String user,
	    java.sql.Timestamp actionDate, AbstractType2Cargo resultCargo,
	    VDcCaseIndvDetailsCargo indvDetailsCargo)
	    throws GenericValidationException, Exception {

	boolean childFlag = false;
	DcSelfEmpScheduleExpCollection EXPInserColl = null;
	DcSelfEmpScheduleExpCollection EXPUpdateColl = null;
	DcSelfEmpScheduleExpCollection EXPDeleteColl = null;
	

	DcSelfEmpScheduleExpCargo DCExpInsertCargos[] = null;
	DcSelfEmpScheduleExpCargo DCExpUpdateCargos[] = null;
	DcSelfEmpScheduleExpCargo DCExpDeleteCargos[] = null;
	DcSelfEmpScheduleExpCargo DCExpLoadCargos[] = null;
	
	String[] stringArgs = new String[2];
	

	log(7, "beginning of method addUpdateExpenses in DCSelfEmpCommonBO ");

	
	try {	
	    String placeHolders[] = { "EXPENSES" };
	    
	    DcSelfEmpIncomeCargo firstUIRecord = getFirstUIRecord(tempCargo);  

	    if (EXPCollHash != null) {

		// Sections run in the order delete, update, insert. Each one writes its rows, then creates
		// the income expense task for the same collection.
		if (EXPCollHash.get("PAYDELETECOLL") != null) {
		    EXPDeleteColl = (DcSelfEmpScheduleExpCollection) EXPCollHash
			    .get("PAYDELETECOLL");
		    DCExpDeleteCargos = (DcSelfEmpScheduleExpCargo[]) EXPDeleteColl
			    .getResults();

		    for (int i = 0; i < DCExpDeleteCargos.length; i++) {
			if (DCExpDeleteCargos.length>0) {
				childFlag = true;

					// Every child row takes the individual and sequence number from tempCargo and
					// its dates from resultCargo. The parent history change date is resultCargo's
					// begin date.
					DCExpDeleteCargos[i].setIndvId(tempCargo.getIndvId());
					DCExpDeleteCargos[i].setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
					DCExpDeleteCargos[i].setReportDt(resultCargo.getReportDt());
				    DCExpDeleteCargos[i].setDiscoveryDt(resultCargo.getDiscoveryDt());
				    DCExpDeleteCargos[i].setEffBeginDt(resultCargo.getEffBeginDt());
				    DCExpDeleteCargos[i].setParentHistChangeDt(resultCargo.getEffBeginDt());
				    DCExpDeleteCargos[i].setEffEndDt(resultCargo.getEffEndDt());
				    // Rows are marked void before the delete call runs.
				    DCExpDeleteCargos[i].setVoidSw('Y');
				    DCExpDeleteCargos[i].setUpdateUserId(user); 
				    DCExpDeleteCargos[i].setCreateUserId(user);			  
				}

		    } // end of for paydelete coll
		    EXPDeleteColl.setResults(DCExpDeleteCargos);


		    // childFlag is never cleared between sections. Once any section has rows, each later
		    // section that runs also records the case data change and sets LUW_DATA_CHANGED_SW.
		    if (childFlag) {
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
			// This section records the case data change with tempCargo's dates and report date.
			// The update and insert sections use resultCargo's.
			DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(), tempCargo.getEffEndDt(),
						     tempCargo.getReportDt(), user);		

			request.put("LUW_DATA_CHANGED_SW", "Y");
		    }
		    /*
		     *  Delete the expense records retrieved.
		     */
		    EXPDeleteColl.delete(EXPDeleteColl);
		    
		    DcCommonBO.createIncomeExpenseTaskForCollection
		    	(EXPDeleteColl, indvDetailsCargo);
		} // end of Paydelete if

		if (EXPCollHash.get("PAYUPDATECOLL") != null) {
		    EXPUpdateColl = (DcSelfEmpScheduleExpCollection) EXPCollHash
			    .get("PAYUPDATECOLL");
		    DCExpUpdateCargos = (DcSelfEmpScheduleExpCargo[]) EXPUpdateColl
			    .getResults();

		    		    
			    for (int i = 0; i < DCExpUpdateCargos.length; i++) {			
			    	if (DCExpUpdateCargos.length>0) {
					    	childFlag = true;
					    	DCExpUpdateCargos[i].setIndvId(tempCargo.getIndvId());
							DCExpUpdateCargos[i].setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
							DCExpUpdateCargos[i].setReportDt(resultCargo.getReportDt());
							DCExpUpdateCargos[i].setDiscoveryDt(resultCargo.getDiscoveryDt());
							DCExpUpdateCargos[i].setEffBeginDt(resultCargo.getEffBeginDt());
							DCExpUpdateCargos[i].setEffEndDt(resultCargo.getEffEndDt());
							DCExpUpdateCargos[i].setParentHistChangeDt(resultCargo.getEffBeginDt());
							DCExpUpdateCargos[i].setVoidSw('N');
							// Updated and inserted rows keep the parent's create date and get the
							// 2999 archive date, so they count as current rows.
							DCExpUpdateCargos[i].setCreateDt(tempCargo.getCreateDt());
				    		DCExpUpdateCargos[i].setArchiveDt(Y3K_AS_TIMESTAMP);
				    		DCExpUpdateCargos[i].setCreateUserId(user); 
				    		DCExpUpdateCargos[i].setUpdateUserId(user);
				    		// The transaction id is set to zero on updated rows only; inserted
				    		// rows keep whatever the caller set.
				    		DCExpUpdateCargos[i].setUniqueTransId(0L);
		    		}
			}
			   		
		    if (childFlag) {
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
				DcCommonBO.updateCaseDataChange(request, resultCargo.getEffBeginDt(), resultCargo.getEffEndDt(),
						     					 resultCargo.getReportDt(), user);					

			request.put("LUW_DATA_CHANGED_SW", "Y");
		    }

		    EXPUpdateColl.setResults(DCExpUpdateCargos);
		    EXPUpdateColl.update(EXPUpdateColl);
		    
		    DcCommonBO.createIncomeExpenseTaskForCollection
		    	(EXPUpdateColl, indvDetailsCargo);
		} // end of PayUpdate if

		if (EXPCollHash.get("PAYINSERTCOLL") != null) {
		    EXPInserColl = (DcSelfEmpScheduleExpCollection) EXPCollHash
			    .get("PAYINSERTCOLL");
		    DCExpInsertCargos = (DcSelfEmpScheduleExpCargo[]) EXPInserColl
			    .getResults();

			    for (int i = 0; i < DCExpInsertCargos.length; i++) {			
			    	if (DCExpInsertCargos.length>0) {
	                    	childFlag = true;
	                    	DCExpInsertCargos[i].setIndvId(tempCargo.getIndvId());
	        				DCExpInsertCargos[i].setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
	        				DCExpInsertCargos[i].setReportDt(resultCargo.getReportDt());
		                    DCExpInsertCargos[i].setDiscoveryDt(resultCargo.getDiscoveryDt());
		                    DCExpInsertCargos[i].setEffBeginDt(resultCargo.getEffBeginDt());
		                    DCExpInsertCargos[i].setParentHistChangeDt(resultCargo.getEffBeginDt());
							DCExpInsertCargos[i].setEffEndDt(resultCargo.getEffEndDt());	
							DCExpInsertCargos[i].setVoidSw('N');
							DCExpInsertCargos[i].setCreateUserId(user); 
							DCExpInsertCargos[i].setCreateDt(tempCargo.getCreateDt());
							DCExpInsertCargos[i].setArchiveDt(Y3K_AS_TIMESTAMP);
							DCExpInsertCargos[i].setUpdateUserId(user); 	
				    	}
			    }

		    if (childFlag) {
		    	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
				DcCommonBO.updateCaseDataChange(request, resultCargo.getEffBeginDt(), resultCargo.getEffEndDt(),
						     resultCargo.getReportDt(), user);

			request.put("LUW_DATA_CHANGED_SW", "Y");
		    }

		    EXPInserColl.setResults(DCExpInsertCargos);
		    
		    EXPInserColl.insert(EXPInserColl);
		    
		    DcCommonBO.createIncomeExpenseTaskForCollection
		    	(EXPInserColl, indvDetailsCargo);
		} //end of payInsert if
	    }// end of the Hashmap
	    // The shared frequency field is cleared only when all sections succeed. On an exception it
	    // keeps its value.
	    frequency = null;
	} 
	
	catch (GenericValidationException tiersVEx) {
			log(7,
					"Exception occured in addUpdatePayment"
							+ " ---- DCSelfEmpCommonBO"
							+ tiersVEx.getMessage());
			Debug.println(tiersVEx);
			throw tiersVEx;	
	}

	catch (Exception e) {
	        log(7,
	                "Exception occured in addUpdateExpenses"
	                      + " ---- DCSelfEmpCommonBO" + e.getMessage());
	         throw e;
	}
	
	finally {
		log(7,
					"Exception occured in addUpdateExpenses"
							+ " ---- DCSelfEmpCommonBO");
	}
	// Returns true when at least one of the three collections held a row. When EXPCollHash is null
	// nothing is written and false is returned.
	return childFlag;
    }
    
    public void populateTaxYearForScheduleCF(DcSelfEmpIncomeCargo selfEmpIncomeCargo) throws GenericValidationException,
            Exception {
    	String incomeDocCd= selfEmpIncomeCargo.getIncomeDocumentationCd();
    	if("SC".equals(incomeDocCd)){
    		DcSelfEmpScheduleCCollection scheduleCColln=new DcSelfEmpScheduleCCollection();
    		DcSelfEmpScheduleCCargo scheduleCCargo = new DcSelfEmpScheduleCCargo();
    		scheduleCCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
    		scheduleCCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
    		scheduleCCargo.setEffBeginDt(selfEmpIncomeCargo.getEffBeginDt());
    		scheduleCCargo.setEffEndDt(selfEmpIncomeCargo.getEffEndDt());
			   
    		scheduleCColln.setCargo(scheduleCCargo);
			DcSelfEmpScheduleCCargo scheduleCArray[] = null;
			scheduleCArray = (DcSelfEmpScheduleCCargo[]) scheduleCColln.select("findByIndvIdSeqNum");
			
			if (scheduleCArray.length>0) {				
				DcSelfEmpScheduleCCargo selfEmpscheduleCCargo= scheduleCArray[0];
			}
    	}
    	else if("SF".equals(incomeDocCd)){
    		DcSelfEmpScheduleFCollection schedulefColln=new DcSelfEmpScheduleFCollection();
    		DcSelfEmpScheduleExpCargo scheduleExpCargos[] = null;
    		
    		DcSelfEmpScheduleFCargo scheduleFCargo = new DcSelfEmpScheduleFCargo();
    		scheduleFCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
    		scheduleFCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
    		scheduleFCargo.setEffBeginDt(selfEmpIncomeCargo.getEffBeginDt());
    		scheduleFCargo.setEffEndDt(selfEmpIncomeCargo.getEffEndDt());
			   
    		schedulefColln.setCargo(scheduleFCargo);
    		DcSelfEmpScheduleFCargo scheduleFArray[] = null;
    		scheduleFArray = (DcSelfEmpScheduleFCargo[]) schedulefColln.select("findByIndvIdSeqNum");
			
			if (scheduleFArray.length>0) {			
				DcSelfEmpScheduleFCargo selfEmpscheduleFCargo= scheduleFArray[0];
			}
    	}
    }
	
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingForBusinessRecords(long caseNumber,
			DcSelfEmpIncomeCargo selfIncomeCargo, DcSelfEmpBusRecCargo selfEmpBusRecCargo,
			DcSelfEmpPayExpensesCargo selfEmpPayExpenses[]) throws
    Exception{
		
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		
		boolean isTANF = false;
		boolean isSNAP = false;
		boolean isMA = false;
		boolean isLIHEAP = false;
		boolean isCCAP = false;
		
		boolean isOnlyEAorRSS = false;
		for(DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos){
			// isOnlyEAorRSS is set only when the case has exactly one program and that program is
			// EA or RSS.
			if(caseProgramCargos.length==1 && ("EA".equals(dcCaseProgramCargo.getProgCd()) 
                || "RSS".equals(dcCaseProgramCargo.getProgCd()))){
				isOnlyEAorRSS =true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd())){
				isTANF = true;
			}
			if("FS".equals(dcCaseProgramCargo.getProgCd())){
				isSNAP = true;
			}
			if("MA".equals(dcCaseProgramCargo.getProgCd())){
				isMA = true;
			}
			if("CD".equals(dcCaseProgramCargo.getProgCd())){
				isCCAP = true;
			}
			if("LI".equals(dcCaseProgramCargo.getProgCd())){
				isLIHEAP = true;
			}
		}
		log(7,"Is Case TANF : "+isTANF+" SNAP: "+isSNAP+" MA: "+isMA);
		log(7,"Is Case Only EA : "+isOnlyEAorRSS);

		// Averaging runs only when at least one of TF, FS, MA, CD or LI is present and the case is
		// not EA- or RSS-only. For example, programs {EA} skip it and return null, while {EA, FS}
		// run it.
		if(!isOnlyEAorRSS && (isSNAP||isTANF||isMA||isLIHEAP||isCCAP)){
			Case theCase = IncomeAverageObjectTransformation.
				transformBusinessRecordsToXOMObject(selfIncomeCargo, selfEmpBusRecCargo,
					selfEmpPayExpenses, caseNumber);      
			
			log(7,"Created Case Object, now Invoking Rules !!");
			
			// Old budget rows for this individual and sequence number are removed before the new
			// budget is built, so the rows written next replace them rather than adding to them.
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum());
			
			budgetCollection = 
				IncomeAverageObjectTransformation.transformXOMObjectToSelfEmpIncomeBudgetObject(theCase, caseNumber, selfIncomeCargo);
			
			// Historical budget rows are adjusted from the income record's begin date using the
			// newly built collection.
			updateHistoricalBudgetRecordsForSelfEmployment(selfIncomeCargo, 
					selfIncomeCargo.getEffBeginDt(), budgetCollection);
			
		}		
	
		// Null when averaging was skipped, so callers must check before use.
		return budgetCollection;
	}
	
}
