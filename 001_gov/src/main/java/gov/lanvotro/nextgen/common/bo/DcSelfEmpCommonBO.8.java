package gov.lanvotro.nextgen.common.bo;

import com.ixbevia.ie.incomeaverage.vos.Case;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.ILogRulesInvoker;
import gov.lanvotro.nextgen.common.util.IncomeAverageObjectTransformation;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.Map;

/**
 * Runs income averaging for self-employment Schedule C and F records, rebuilds their budget rows,
 * and seeds default joint ownership.
 */
public class DcSelfEmpCommonBO extends AbstractBO {

	/**
	 * Perform Income Averaging For Schedule C
	 * @param caseNumber
	 * @param selfIncomeCargo
	 * @param selfEmpScheduleCCargo
	 * @param selfEmpSchExps
	 * @return
	 * @throws Exception 
	 */
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingForScheduleC(long caseNumber,DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpScheduleCCargo selfEmpScheduleCCargo, DcSelfEmpScheduleExpCargo[] selfEmpSchExps) throws Exception{
		log(7, "Called To Process Average for Schedule C Records!!");
		
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		// Programs are looked up by the individual id. caseNumber is used only when building the
		// budget records.
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		boolean isTANF = false;
		boolean isSNAP = false;
		boolean isMA = false;
		boolean isOnlyEAorRSS = false;
		
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			// isOnlyEAorRSS is set only when the person has exactly one program and it is EA or
			// RSS. EA plus any other program leaves it false.
			if(caseProgramCargos.length==1){
				if(("EA".equals(dcCaseProgramCargo.getProgCd())) || ("RSS".equals(dcCaseProgramCargo.getProgCd())))
					isOnlyEAorRSS = true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd()))
				isTANF = true;
			if("FS".equals(dcCaseProgramCargo.getProgCd()))
				isSNAP = true;
			if("MA".equals(dcCaseProgramCargo.getProgCd())){
				isMA = true;
			}
			//treating CD case as SNAP and Tanf case
			if("CD".equals(dcCaseProgramCargo.getProgCd())){
				isSNAP = true;
				isTANF = true;
			}
		}
		log(7, "Is Case TANF : "+isTANF+" SNAP: "+isSNAP+" MA: "+isMA);
		log(7, "Is Case Only EA : "+isOnlyEAorRSS);
		// Rules run only when the case is not solely EA or RSS and holds SNAP, TANF or MA.
		// Otherwise nothing is deleted and the method returns null.
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA)){
			Case theCase = IncomeAverageObjectTransformation.transformScheduleCRecordsToXOMObject(selfIncomeCargo,selfEmpScheduleCCargo,selfEmpSchExps, isSNAP, isTANF, isMA);
			log(7, "Created Case Object, now Invoking Rules !!");
			
			//Invoke Rules
			theCase = (Case)ILogRulesInvoker.executeRules(theCase, "executeIncomeAveragingRules");
			
			// Delete Existing Budget Records
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum());
			
			// Process Result and Create/Update Dyna Person SelfEmployemnt Income Budget Records
			budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToSelfEmpIncomeBudgetObject(theCase, caseNumber, selfIncomeCargo);
			// budgetCollection must be non-null here, because monthly copies of the last ongoing
			// budget are appended to it.
			updateHistoricalBudgetRecordsForSelfEmployment(selfIncomeCargo, selfIncomeCargo.getEffBeginDt(),budgetCollection);
		}
		
		return budgetCollection;
	}
	
	/**
	 * Voids the ongoing budget records found for the self-employment record and adds a copy of
	 * the last one to budgetCollection for each month between cscdDate and its begin date.
	 * @param selfIncomeCargo
	 * @param cscdDate
	 * @param budgetCollection
	 */
	private void updateHistoricalBudgetRecordsForSelfEmployment(DcSelfEmpIncomeCargo selfIncomeCargo,Timestamp cscdDate,DcSelfEmpIncomeBudgetCollection budgetCollection) throws ApplicationException, FrameworkException{
		log(7, "Start of updateHistoricalBudgetRecordsForSelfEmployment");
		DcSelfEmpIncomeBudgetCargo[] selfEmpIncBudCargoArray = null;
		DcSelfEmpIncomeBudgetCollection selfEmpIncBudColl = null;
		DcSelfEmpIncomeBudgetCargo selfEmpIncBudCargoDAO = new DcSelfEmpIncomeBudgetCargo();		
		try{
			selfEmpIncBudColl = new DcSelfEmpIncomeBudgetCollection();
			// The lookup date is the day before the first of the effective month. An effective
			// date of 15 March gives the last day of February.
			selfEmpIncBudCargoDAO.setBudgetBeginDt(DateComparisons.addDays(DateComparisons.getFirstDayOfDate(cscdDate), -1));
			selfEmpIncBudCargoDAO.setIndvId((selfIncomeCargo).getIndvId());
			selfEmpIncBudCargoDAO.setSelfEmpSeqNum((selfIncomeCargo).getSelfEmpSeqNum());
			selfEmpIncBudColl.setCargo(selfEmpIncBudCargoDAO);
			selfEmpIncBudCargoArray = (DcSelfEmpIncomeBudgetCargo[])(DcSelfEmpIncomeBudgetCargo[])selfEmpIncBudColl.select("findByCaseIndvMAOngoing");
		} catch(ApplicationException e){
			throw new DataException(3,"DcSelfEmpCommonBO", "updateHistoricalBudgetRecordsForSelfEmployment","Some ApplicationException from getCargos(selfEmpIncBudColl,..)",e);
		}catch (FrameworkException e) {
			EDBCLogger.debug("Error occured: DcSelfEmpCommonBO#updateHistoricalBudgetRecordsForSelfEmployment"+e.getMessage());
			throw new DataException(3,"MAEgDataReader", "updateHistoricalBudgetRecordsForSelfEmployment : "
		              + "Error reading DcSelfEmpCommonBO",e.getMessage(),e);
		}
		Timestamp prevOngoingBudBegDt = null;
		// An empty result voids nothing and adds no copies.
		if(selfEmpIncBudCargoArray.length>0){
			 DcSelfEmpIncomeBudgetCargo selfEmpIncomeBudgetCargo = null;
			 selfEmpIncBudColl.clear();
			// After the loop, the template and its begin date come from the last row in select
			// order. Every row is marked void before the delete.
			for (DcSelfEmpIncomeBudgetCargo dcSelfEmpIncomeBudgetCargo : selfEmpIncBudCargoArray) {
				prevOngoingBudBegDt = dcSelfEmpIncomeBudgetCargo.getBudgetBeginDt();
				selfEmpIncomeBudgetCargo = dcSelfEmpIncomeBudgetCargo;
				dcSelfEmpIncomeBudgetCargo.setVoidSw('Y');
			}
			selfEmpIncBudColl.setResults(selfEmpIncBudCargoArray);
			selfEmpIncBudColl.delete();
			
			if(prevOngoingBudBegDt!=null && selfEmpIncomeBudgetCargo!=null){
				DcSelfEmpIncomeBudgetCargo selfEmpIncomeBudgetCargoTemp = null;
				int monthDiff = 0;
				// With monthDiff 3 and a template beginning 1 Jan, copies begin 1 Jan, 1 Feb and 1
				// Mar, each ending on the last day of its month. Zero or a negative value adds
				// nothing.
				monthDiff = DateComparisons.getMonthsBetween(cscdDate, prevOngoingBudBegDt);
				if(monthDiff > 0){
					// one fresh copy of the last ongoing budget per month
					for(int monthCount = 0; monthCount < monthDiff; monthCount++){
						try {
							selfEmpIncomeBudgetCargoTemp =  (DcSelfEmpIncomeBudgetCargo)selfEmpIncomeBudgetCargo.clone();
						} catch (CloneNotSupportedException e) {
							selfEmpIncomeBudgetCargoTemp = null;
							throw new DataException(3,"DcSelfEmpCommonBO", "updateHistoricalBudgetRecordsForSelfEmployment","Some ApplicationException from selfEmpIncomeBudgetCargoTemp",e);
						}
						// Offsets are taken from the template's begin date, not from the previous
						// copy, so months never drift.
						selfEmpIncomeBudgetCargoTemp.setBudgetBeginDt(DateComparisons.addMonths(selfEmpIncomeBudgetCargo.getBudgetBeginDt(), monthCount));
						selfEmpIncomeBudgetCargoTemp.setBudgetEndDt(DateComparisons.getLastDayOfDate(selfEmpIncomeBudgetCargoTemp.getBudgetBeginDt()));
						// The history, transaction and audit fields are reset so the copy keeps
						// none of the voided row's identity or audit values.
						selfEmpIncomeBudgetCargoTemp.setHistorySeq(0L);
						selfEmpIncomeBudgetCargoTemp.setUniqueTransId(0L);
						selfEmpIncomeBudgetCargoTemp.setCreateDt(null);
						selfEmpIncomeBudgetCargoTemp.setCreateUserId(null);
						selfEmpIncomeBudgetCargoTemp.setArchiveDt(null);
						selfEmpIncomeBudgetCargoTemp.setUpdateDt(null);
						selfEmpIncomeBudgetCargoTemp.setUpdateUserId(null);
						selfEmpIncomeBudgetCargoTemp.setAuditDt(null);
						selfEmpIncomeBudgetCargoTemp.setAuditUserId(null);
						// The template was marked void above, so each copy is set back to 'N'.
						selfEmpIncomeBudgetCargoTemp.setVoidSw('N');
						budgetCollection.add(selfEmpIncomeBudgetCargoTemp);
					}
				}
			}
		}
		log(7, "End of updateHistoricalBudgetRecordsForSelfEmployment");		
	}//end updateHistoricalBudgetRecordsForSelfEmployment()	
	
	/**
	 * Perform Income Averaging For Schedule F
	 * @param caseNumber
	 * @param selfIncomeCargo
	 * @param selfEmpScheduleFCargo
	 * @param selfEmpSchExps
	 * @return
	 * @throws Exception
	 */
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingForScheduleF(long caseNumber,DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpScheduleFCargo selfEmpScheduleFCargo, DcSelfEmpScheduleExpCargo[] selfEmpSchExps) throws Exception{
		
		log(7, "Called To Process Average for Schedule F Records!!");
		
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		boolean isTANF = false;
		boolean isSNAP = false;
		boolean isMA = false;
		boolean isOnlyEAorRSS = false;
		
		// Program flags are derived exactly as for Schedule C. CD counts as both SNAP and TANF.
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if(caseProgramCargos.length==1){
				if(("EA".equals(dcCaseProgramCargo.getProgCd())) || ("RSS".equals(dcCaseProgramCargo.getProgCd())))
					isOnlyEAorRSS = true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd()))
				isTANF = true;
			if("FS".equals(dcCaseProgramCargo.getProgCd()))
				isSNAP = true;
			if("MA".equals(dcCaseProgramCargo.getProgCd())){
				isMA = true;
			}
			//treating CD case as SNAP and Tanf case
			if("CD".equals(dcCaseProgramCargo.getProgCd())){
				isSNAP = true;
				isTANF = true;
			}
		}
		
		log(7, "Is Case TANF : "+isTANF+" SNAP: "+isSNAP+" MA: "+isMA);
		log(7, "Is Case Only EA : "+isOnlyEAorRSS);
		// Same gate as Schedule C. An EA-only or RSS-only case, or one without SNAP, TANF or MA,
		// returns null.
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA)){
			Case theCase = IncomeAverageObjectTransformation.transformScheduleFRecordsToXOMObject(selfIncomeCargo,selfEmpScheduleFCargo,selfEmpSchExps, isSNAP, isTANF, isMA);
			log(7, "Created Case Object, now Invoking Rules !!");
			
			//Invoke Rules
			theCase = (Case)ILogRulesInvoker.executeRules(theCase, "executeIncomeAveragingRules");
			
			// Delete Existing Budget Records
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum());
			
			// Process Result and Create/Update Dyna Person SelfEmployemnt Income Budget Records
			budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToSelfEmpIncomeBudgetObject(theCase, caseNumber,selfIncomeCargo);
			updateHistoricalBudgetRecordsForSelfEmployment(selfIncomeCargo, selfIncomeCargo.getEffBeginDt(),budgetCollection);
			
		}
		return budgetCollection;
	}
	
	/**
	 *  Delete Exisitng Budget Records for a specific Self Employment Record for this Person
	 * @param personId
	 * @param seqNum
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private void deleteExistingBudgetRecords(long personId,long seqNum) throws ApplicationException, FrameworkException{
		DcSelfEmpIncomeBudgetCargo selfEmpIncBudCargo = new DcSelfEmpIncomeBudgetCargo();
		DcSelfEmpIncomeBudgetCollection selfEmpIncBudColl = new DcSelfEmpIncomeBudgetCollection();
		selfEmpIncBudCargo.setIndvId(personId);
		selfEmpIncBudCargo.setSelfEmpSeqNum(seqNum);
		selfEmpIncBudColl.setCargo(selfEmpIncBudCargo);
		// Every budget row for the person and sequence number is voided, whatever its dates.
		DcSelfEmpIncomeBudgetCargo[] selfEmpIncBudCargoArray = (DcSelfEmpIncomeBudgetCargo[])(DcSelfEmpIncomeBudgetCargo[])selfEmpIncBudColl.select("findByIndvIdSeqNum");
		if(selfEmpIncBudCargoArray.length>0){
			selfEmpIncBudColl.clear();
			for (DcSelfEmpIncomeBudgetCargo dcSelfEmpIncomeBudgetCargo : selfEmpIncBudCargoArray) {
				dcSelfEmpIncomeBudgetCargo.setVoidSw('Y');
			}
			selfEmpIncBudColl.setResults(selfEmpIncBudCargoArray);
			selfEmpIncBudColl.delete();
		}		
				
	}

	/**
	 * Seeds a joint-ownership collection only when none is stored yet. The person is recorded as
	 * sole owner with 100 percent of income and ownership, and an existing collection is left
	 * untouched.
	 */
	public void insertPrimaryOwnership(Map request, DcSelfEmpIncomeCargo incomeCargo, Map storedObject, String user) {
		Object JOCollHash = storedObject.get("JOINTOWNERSHIPCOLL");
		if (JOCollHash == null) {
			DcIncomeJointOwnershipCollection dynaRecords = new DcIncomeJointOwnershipCollection();
			DcIncomeJointOwnershipCargo cargo = new DcIncomeJointOwnershipCargo();

			cargo.setOwnerIndvId(incomeCargo.getIndvId());
			cargo.setIndvId(incomeCargo.getIndvId());
			cargo.setEffBeginDt(incomeCargo.getEffBeginDt());
			cargo.setJointOwnershipEffBeginDt(incomeCargo.getEffBeginDt());
			cargo.setShareOfBusIncome(100.0);
			cargo.setShareOfBusOwnership(100.0);

			dynaRecords.add(cargo);
			// The stored map is put back into the request under STORED_OBJECT so the seeded
			// collection travels with it.
			storedObject.put("JOINTOWNERSHIPCOLL", dynaRecords);
			request.put("STORED_OBJECT", storedObject);

		}
	}

}
