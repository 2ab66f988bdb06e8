package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DCCaseStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.FwPageActionsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwPageCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.collection.custom.FwPageCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared case helpers: income averaging for unearned income, individual filters, the page status
 * text and program lookups for documents.
 */
public class DcCommonBO extends AbstractBO {
	
	/**
	 * One logger shared by all instances and by the static method.
	 */
	private static ILog logger = (ILog) FwServiceFactory.getInstance()
	.create(ILog.class);

	/**
	 * Calling the Income Averaging for UnEarned Income
	 * @param aMap
	 * @throws Exception
	 */
	public void callIncomeAveragingforUnEarnedIncome(Map aMap) throws Exception {
		Debug.println("DcCommonBO : callIncomeAveragingforUnEarnedIncome : Start of method");
		
		
		Map request;
		try{
		
			request = (Map) aMap
			.get("requestScope");
			VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request
			.get("Individual_List");
			
			DcResourcesBO resourcesBo = new DcResourcesBO();
			// A missing individual list yields an empty id array, so the income query runs with no
			// ids.
			int size = null != caseIndvColl ? caseIndvColl.size() : 0 ;
			
			long[] individualsInCase = new long[size];
			for (int i = 0; i < size ; i++) {
				individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			
			//load the unearned income records of all individuals in the case
			DcUnearnedIncomeCollection unearnedIncomeColl = new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo[] unearnedIncomeResults = (DcUnearnedIncomeCargo[])unearnedIncomeColl.
				select("findByIndividualsInCase", methodArgs);
			
			Long caseNumber = (Long) request.get("CASE_NUMBER");
			// CASE_NUMBER must be in the request scope; unboxing a null Long throws
			// NullPointerException.
			long caseNum = caseNumber; 
			// With no unearned income the case programs are never read and nothing is written.
			if (unearnedIncomeResults!=null && unearnedIncomeResults.length>0) {
					  
				DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		
				DcCaseProgramCollection casePrgColl = caseProgramBO.getSummaryData(caseNum);
		
				DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
				boolean isTANF=false;
				boolean isSNAP=false;
				boolean isMA=false;
				boolean isLIHEAP=false;
				boolean isCCAP=false;
				
				// The flags are case-wide: one program row with a code is enough to set its flag,
				// whichever individual it belongs to.
				for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
					if("TF".equals(dcCaseProgramCargo.getProgCd()))
						isTANF = true;
					if("FS".equals(dcCaseProgramCargo.getProgCd()))
						isSNAP = true;
					if("MA".equals(dcCaseProgramCargo.getProgCd()))
						isMA = true;
					if("CD".equals(dcCaseProgramCargo.getProgCd()))
						isCCAP = true;
					if("LI".equals(dcCaseProgramCargo.getProgCd()))
						isLIHEAP = true;
				}
		
				for (int i=0; i<unearnedIncomeResults.length; i++) {
					// The CATEGORY decides the path: T1 is averaged per record, T2 and CS are
					// averaged across all records sharing the individual and sequence number, and
					// a null or other category is skipped.
					String IncomeType = FwReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE",unearnedIncomeResults[i].getUnearnedIncomeTypeCd(), "CATEGORY");
					if(null !=IncomeType && "T1".equals(IncomeType)) {
						resourcesBo.processIncomeAverageForType1(caseNum,unearnedIncomeResults[i]);
					}
					else if(null !=IncomeType && ("T2".equals(IncomeType) || "CS".equals(IncomeType))) {
						DcUnearnedIncomeCollection unearnedCollection = new DcUnearnedIncomeCollection();
						unearnedCollection.setCargo(unearnedIncomeResults[i]);
						DcUnearnedIncomeCargo unearnedCargos[] = (DcUnearnedIncomeCargo[])unearnedCollection.select("findByIndvIdUnearnedSeqNum");
						//budgetCollectionDB used to hold the internal data modified from the DB
						DcUnearnedIncomeBudgetCollection budgetCollectionDB = new DcUnearnedIncomeBudgetCollection();
						//budgetCollectionFinal used to hold the data for updation in the DB
						DcUnearnedIncomeBudgetCollection budgetCollectionFinal = new DcUnearnedIncomeBudgetCollection();
						
						// latest effective begin date of the unearned income records (searched only for CCAP)
						Date maxDate = unearnedCargos[0].getEffBeginDt();
				
						// maxDate starts from unearnedCargos[0], so the sequence lookup must
						// return at least one row. Only for CCAP is it moved to the latest
						// effective begin date and the stored budget rows preloaded.
						if(isCCAP) {
							
							for (int count=0; count<unearnedCargos.length; count++) {
								if(DateComparisons.dateGTDateInTimestamp(DateComparisons.getTimestamp(unearnedCargos[count].getEffBeginDt()), DateComparisons.getTimestamp(maxDate))) {
									maxDate = unearnedCargos[count].getEffBeginDt();
								}							
							}
					
							DcUnearnedIncomeBudgetCargo dcUnearnedIncBudgetCargo = new DcUnearnedIncomeBudgetCargo();
							dcUnearnedIncBudgetCargo.setIndvId(unearnedCargos[0].getIndvId());
							dcUnearnedIncBudgetCargo.setUnearnedSeqNum(unearnedCargos[0].getUnearnedSeqNum());
					
							DcUnearnedIncomeBudgetCollection dcUnearnedIncBudgetCollection = new DcUnearnedIncomeBudgetCollection();
							dcUnearnedIncBudgetCollection.setCargo(dcUnearnedIncBudgetCargo);
							DcUnearnedIncomeBudgetCargo unearnedIncBudgetCargos[] = (DcUnearnedIncomeBudgetCargo[])dcUnearnedIncBudgetCollection.select("findByIndvIdUnearnedSeq");
							//updating the budgetCollectionDB with the values available in the db---CCAP
							for (int j =0; j<unearnedIncBudgetCargos.length; j++) {
								budgetCollectionDB.add(unearnedIncBudgetCargos[j]);
							}
						}
						
						for (int records=0; records<unearnedCargos.length; records++) {
							DcUnearnedPayExpensesCollection payCollection = new DcUnearnedPayExpensesCollection();
							DcUnearnedPayExpensesCargo payExpenseCargo = new DcUnearnedPayExpensesCargo();
							payExpenseCargo.setUnearnedSeqNum(unearnedCargos[records].getUnearnedSeqNum());
							payExpenseCargo.setIndvId(unearnedCargos[records].getIndvId());
							payCollection.setCargo(payExpenseCargo);
							
							if(null != unearnedCargos[records].getEffEndDt()) {
								// With an end date, pay expenses are loaded only inside the
								// worksheet window, and only when both worksheet dates are set and
								// the record is not a lump sum paid at frequency NR. Otherwise
								// payCollection holds just the key cargo and no results.
								if (('Y' != unearnedCargos[records].getLumpSumSw() || unearnedCargos[records].getPaymentFrequencyCd() == null || !"NR".equalsIgnoreCase(unearnedCargos[records].getPaymentFrequencyCd())) 
										&& unearnedCargos[records].getWrksheetStartDt() != null && unearnedCargos[records].getWrksheetEndDt() != null){
									Object params[] = { unearnedCargos[records].getWrksheetStartDt(),unearnedCargos[records].getWrksheetEndDt(),unearnedCargos[records].getIndvId(), unearnedCargos[records].getUnearnedSeqNum()};
									DcUnearnedPayExpensesCargo[] payExpenseCargos = (DcUnearnedPayExpensesCargo[])payCollection.select("findByIndvIdSeqNum",params);
									payCollection.setResults(payExpenseCargos);
								}
							}
							else {
								//default a missing worksheet start date to the current date
								if(null == unearnedCargos[records].getWrksheetStartDt()){
									
									// This sets the start date on the cargo itself, so
									// processIncomeAverage below also sees the defaulted date.
									unearnedCargos[records].setWrksheetStartDt(new Timestamp(new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime()).getTime()));
									
								}
								Object params[] = { unearnedCargos[records].getWrksheetStartDt(),unearnedCargos[records].getIndvId(), unearnedCargos[records].getUnearnedSeqNum() };
								DcUnearnedPayExpensesCargo[] payExpenseCargos = (DcUnearnedPayExpensesCargo[])payCollection.select("findByIndvIdSeqNum",params);
								payCollection.setResults(payExpenseCargos);
							}
							//the internal collection is returned and merged into the DB and final collections
							DcUnearnedIncomeBudgetCollection budgetCollectionInt = resourcesBo.processIncomeAverage(caseNum, unearnedCargos[records], payCollection,budgetCollectionDB,maxDate,isCCAP,isLIHEAP,isMA,isSNAP,isTANF);
							
							// Order matters: budgetCollectionDB is refreshed after every record so
							// the next record's averaging sees the rows this one produced, while
							// budgetCollectionFinal only gathers what must be written.
							budgetCollectionDB = resourcesBo.transferIntValuesToBudgetCollectionDB(budgetCollectionDB, budgetCollectionInt);
				
							budgetCollectionFinal = resourcesBo.transferIntValuesToFinalColl(budgetCollectionFinal, budgetCollectionInt);
							
						}
				
						//update the budget collection to DB
						if(null != budgetCollectionFinal && !budgetCollectionFinal.isEmpty()){
							// Nothing is written when no record produced final budget rows.
							budgetCollectionFinal.update();
						}
					}
				
			}
			
			}

		}catch(Exception e){
				
			Debug.println(e,"Exception in callIncomeAveragingforUnEarnedIncome method of DcCommonBO");
			// Logged and rethrown unchanged so the caller still sees the failure.
			throw e;
		}
		Debug.println("DcCommonBO : callIncomeAveragingforUnEarnedIncome : End of method");

	}
	
	
	public boolean areAllLivingArrngRecords(Map request) throws Exception {
		DcIndvLivingArngmntsCollection laColl = new DcIndvLivingArngmntsCollection();
		DcCaseIndividualCollection indvColl = new DcCaseIndividualCollection();
		Long caseNum = (Long) request.get("CASE_NUMBER");
		boolean allRecords = false;
		DcCaseIndividualCargo indvCargo = new DcCaseIndividualCargo();
		indvCargo.setCaseNum(caseNum);
		indvColl.setCargo(indvCargo);
		DcCaseIndividualCargo indvResults[] = (DcCaseIndividualCargo[]) indvColl.select("findByCaseIndvs");
		int size = indvResults != null ? indvResults.length : 0 ;
		long individualsInCase[] = new long[size];
    	for (int i = 0; i < size ; i++) {
        	individualsInCase[i] = indvResults[i].getIndvId();
    	}
    	
    	Object[] methodArgsForLA = new Object[1];
		methodArgsForLA[0] = individualsInCase;
    	
        DcIndvLivingArngmntsCargo[] laResults = (DcIndvLivingArngmntsCargo[]) laColl.select("findIndividualsInCase", methodArgsForLA);
		// Only counts are compared, not which individual each living arrangement belongs to. An
		// empty case or no arrangements gives false.
		if(indvResults!=null && indvResults.length >0 && laResults != null && laResults.length > 0) {
			if(indvResults.length == laResults.length) 
				allRecords = true;
			
		}
				
		return allRecords;
	}
	
	
	/**
	 * method to filter the collection.Takes the collection of individuals and keeps the heads of
	 * household aged 16 to 59 and the other individuals aged 18 to 59.
	 * @param caseIndvColl
	 * @return VDcCaseIndvDetailsCollection
	 * @throws Exception
	 */
	public VDcCaseIndvDetailsCollection filterIndividualsByHOHStatusAndAge(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
		
		VDcCaseIndvDetailsCollection resultColl = new VDcCaseIndvDetailsCollection();
		int piStartAge = 16;
		int nonPiStartAge = 18;
		// endAge is exclusive, so heads of household qualify at 16 to 59 and others at 18 to 59.
		int endAge = 60;
		if(caseIndvColl != null){
			for(int i=0; i<caseIndvColl.size(); i++){
				VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
				cargo = (VDcCaseIndvDetailsCargo)caseIndvColl.get(i);
				
				if((cargo != null && 'Y'  == cargo.getHeadOfHouseholdSw()) && ((Integer.valueOf(cargo.getAge()).intValue() >= piStartAge) && (Integer.valueOf(cargo.getAge()).intValue() < endAge))) {
					resultColl.add(cargo);	
				}
				// The two checks are exclusive on the head of household switch, so each individual
				// is added at most once.
				if((cargo != null && 'Y' != cargo.getHeadOfHouseholdSw()) && ((Integer.valueOf(cargo.getAge()).intValue() >= nonPiStartAge) && (Integer.valueOf(cargo.getAge()).intValue() < endAge))) {
					resultColl.add(cargo);	
				}
			}
		}

		return resultColl;
	}
	
	
	public VDcCaseIndvDetailsCollection filterIndividualsByAgeandProg(VDcCaseIndvDetailsCollection caseIndvColl,int fromAge, int toAge, String prog) throws Exception{
		VDcCaseIndvDetailsCollection resultColl = new VDcCaseIndvDetailsCollection();
		if(caseIndvColl != null){
			for(int i=0; i<caseIndvColl.size(); i++){
				VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
				cargo = (VDcCaseIndvDetailsCargo)caseIndvColl.get(i);				
				// Both bounds are inclusive here, unlike the filter above. Each individual in
				// range costs one program query.
				if((cargo != null) && ((Integer.valueOf(cargo.getAge()).intValue() >= fromAge) && (Integer.valueOf(cargo.getAge()).intValue() <= toAge))) {
					//keep the individual only if the program was requested
					if( isProgramRequested(cargo,prog)){
						resultColl.add(cargo);	
					}
				}
			}
		}
		return resultColl;
	}
	/**
	 * method to check if Indv has requested the benefit program or not
	 * @param cargo
	 * @param prog
	 * @return boolean
	 * @throws Exception
	 */

	public boolean isProgramRequested(VDcCaseIndvDetailsCargo cargo, String prog) throws Exception{
		try{
			
			DcCaseProgramIndvCollection resultColl = new DcCaseProgramIndvCollection();
	    	DcCaseProgramIndvCargo dcCaseProgramIndvcargo = new DcCaseProgramIndvCargo();
	    	DcCaseProgramIndvCargo[] cargoArray = null;
	    	dcCaseProgramIndvcargo.setIndvId(cargo.getT1IndvId());
	    	dcCaseProgramIndvcargo.setCaseNum(cargo.getCaseNum());
	    	resultColl.setCargo(dcCaseProgramIndvcargo);
	    	
	    	cargoArray = (DcCaseProgramIndvCargo[])resultColl.select("findByCaseIndividuals");
	    	// Clearing the collection does not affect cargoArray, which already holds the selected
	    	// rows.
	    	resultColl.clear();
	    	
	    	for (DcCaseProgramIndvCargo progCargo : cargoArray){
	    		// prog must not be null. The code is compared without regard to case.
	    		if(progCargo.getProgCd() != null && (prog.equalsIgnoreCase(progCargo.getProgCd()))){
	    			return true;
	    		}	    		
	    	}
	    	return false;			
		}catch(Exception te){
			Debug.println("***** Exception occurred in isSnapRequested() from DcCommonBO *****", te);
			throw te;
		}
		
		
	}
	
	
	/**
	 * @param caseNumber
	 * @return String - the page title and the visited status of each queued and visited page, joined with "---" and "----"*****/
	public String getVisitedAndQueuedPageList(Long caseNumber) throws ApplicationException, FrameworkException {
		DcDriverQueueCollection driverQueueColl = new DcDriverQueueCollection();
		DcDriverQueueCargo driverQueueCargo = new DcDriverQueueCargo();
		List<DCCaseStatusCargo> cargoList = new ArrayList<DCCaseStatusCargo>();
		FwPageActionsCollection pageActionsColl = new FwPageActionsCollection(); 
		FwPageCollection pageColl = new FwPageCollection();
		Map<String, String> pageTitle = new HashMap<String, String>();
		String[] queuedPageIDs, visitedPageIDs;
		String outputText = "";
		// A null or zero case number returns an empty string without any query.
		if (null != caseNumber && 0 !=  caseNumber) {
			driverQueueCargo.setCaseNum(caseNumber);
			driverQueueColl.setCargo(driverQueueCargo);
			DcDriverQueueCargo[] cargos = null;
			cargos = (DcDriverQueueCargo[]) driverQueueColl
					.select("findByCaseNum");
			// A driver queue row must exist for the case; an empty result fails here.
			driverQueueCargo  = cargos[0];
			FwPageCargo[] pageCargos = (FwPageCargo[]) pageColl.select("findByAll");
			for(int i = 0; i<pageCargos.length; i++){
				pageTitle.put(pageCargos[i].getPageId(), pageCargos[i].getPageLongTitle());
			}
			String queuedPageList = driverQueueCargo.getQueuedPageList();
			String visitedPageList = driverQueueCargo.getVisitedPageList();
			
			if (null != queuedPageList) {
				// The bar is escaped because split takes a regular expression.
				queuedPageIDs = queuedPageList.split("\\|");
				for(int i = 0; i< queuedPageIDs.length; i++){
					DCCaseStatusCargo caseStatusCargo = new DCCaseStatusCargo();
					caseStatusCargo.setPageID(queuedPageIDs[i]);
					caseStatusCargo.setPageTitle(pageTitle.get(queuedPageIDs[i]));
					caseStatusCargo.setVisited("No");
					cargoList.add(caseStatusCargo);
				}
				
			}
			if (visitedPageList != null) {
				visitedPageIDs = visitedPageList.split("\\|");
				
				for(int i = 0; i< visitedPageIDs.length; i++){
					DCCaseStatusCargo caseStatusCargo = new DCCaseStatusCargo();
					caseStatusCargo.setPageID(visitedPageIDs[i]);
					caseStatusCargo.setPageTitle(pageTitle.get(visitedPageIDs[i]));
					caseStatusCargo.setVisited("Yes");
					cargoList.add(caseStatusCargo);
					
				}
			}
			for(int i = 0; i< cargoList.size(); i++){
				 // Every entry ends with "----". Queued pages get "No" and come first, then
				 // visited pages get "Yes"; a page in both lists appears twice. Example: queued
				 // "A|B" and visited "C" with titles TA, TB, TC give
				 // "TA---No----TB---No----TC---Yes----". An id missing from the page table prints
				 // as "null".
				 outputText = outputText+cargoList.get(i).getPageTitle()+"---"+cargoList.get(i).getVisited()+"----";
			}
		}
		return outputText;
	}
	
	/**
	 * method to return only those programs for which the doc ID has been selected
	 * @param selProgs
	 * @param docId
	 * @return String 
	 * @throws Exception */
	
	
	public String getProgramForDocID(String selProgs, String docId) throws Exception{
		String docIdProgs= "";
		if (null !=docId) {
			// The NOTICES table is tried first and FORMS only when that lookup returns an empty
			// string.
			docIdProgs = FwReferenceTableManager.getValueByColumn(true, "NOTICES",docId, "Program");
			if ("".equals(docIdProgs)){
				docIdProgs = FwReferenceTableManager.getValueByColumn(true, "FORMS",docId, "Program");
			}
		}
		
		String[] docIdProgsArr= null;
		List<String> docIdProgsList = null;
		if (docIdProgs !=null) {
			docIdProgsArr = docIdProgs.split(",");
			docIdProgsList = Arrays.asList(docIdProgsArr);
		}
		String progs= "";
		List<String> progList = new ArrayList<String>();
		if (selProgs != null) {
			String[] selProgsArr = selProgs.split(",");
			if (selProgsArr!= null && docIdProgsList !=null && !docIdProgsList.isEmpty()) {
				for (String selString: selProgsArr) {
					for (String docString: docIdProgsList) {
						// Matching is case-insensitive, but entries are not trimmed, so " SNAP"
						// with a space does not match. MA, FS and TF are returned as codes while
						// LI and CD come back as LIHEAP and CCAP. Example: selProgs "MA,LI" with
						// document programs "Medicaid,LIHEAP" gives "MA,LIHEAP".
						if(("MA").equalsIgnoreCase(selString) && ("Medicaid").equalsIgnoreCase(docString))
							progList.add("MA");
						if(("FS").equalsIgnoreCase(selString) && ("SNAP").equalsIgnoreCase(docString))
							progList.add("FS");
						if(("LI").equalsIgnoreCase(selString) && ("LIHEAP").equalsIgnoreCase(docString))
							progList.add("LIHEAP");
						if(("TF").equalsIgnoreCase(selString) && ("TANF").equalsIgnoreCase(docString))
							progList.add("TF");
						if(("CD").equalsIgnoreCase(selString) && ("CCAP").equalsIgnoreCase(docString))
							progList.add("CCAP");
					}
				}
				// Results keep the order of selProgs and are joined with commas, without a
				// trailing comma; an empty string means no program matched.
				if (!progList.isEmpty()) {
					if (progList.size()==1) {
						progs = progs + progList.get(0);
					}
					else {
						progs = progs + progList.get(0);
						for (int i=1; i<progList.size(); i++) {
							progs = progs+","+progList.get(i);
						}
					}
					
				}	
			}
		}
		return progs;
	}
	
	/**
	 * Checks whether the user has other roles for the given business functions
	 * 
	 * @param busFuncID 
	 * @param userInfo 
	 * @return boolean
	 * @throws Exception
	 */
	public static boolean isOtherRolesPresent(final long busFuncID[], User userInfo) throws Exception {
		
		
		logger.log("DEFAULT", 7,"DcCommonBo -beginning of method isOtherRolesPresent");
		boolean otherRolesPresent = false;								
	    SecurityFunctionsBO securityBO = null;
	    try
		{
			// Static so it can be called without a DcCommonBO; the check is delegated to the
			// security BO, and failures are logged and rethrown.
			securityBO = (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
			otherRolesPresent = securityBO.otherRolesPresentForUser(busFuncID,userInfo);
			
		}
		catch (Exception e)
		{
			logger.log("DEFAULT", 4, "Exception occured in DCCommonBO.isOtherRolesPresent method : " +e.getMessage());
			throw e;
		}
		
		logger.log("DEFAULT", 7, "DcCommonBo -End of method isOtherRolesPresent" + ": " + otherRolesPresent);
		return otherRolesPresent;		
	}
	
		
}
