/*
 * Gathers report data for a case by passing each request to a CoDAOServices instance, picking the
 * DAO query from a type flag, a program code and a list of type-of-assistance codes. Income
 * lookups go from getIncomeData to a group or an individual variant, which may run several budget
 * queries and join their arrays in order with addToConsolidatedResult. Service, ISP and
 * community-assistant lookups first build an SQL condition fragment from the given lists, writing
 * numbers through BigDecimal and doubling single quotes in date text, then pass that fragment to
 * the DAO. Instances come only from getInstance, and doCleanUp clears the DAO reference, so it
 * must be the last call on a handler.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the DAO reference, so each public method is a single lookup whose result
 * depends only on its arguments and the DAO.
 */
public class CoTfDataHandler implements ICoTfDataHandler {
	/**
	 * Set once by the constructor and set to null by doCleanUp; after that, any method that
	 * reaches the DAO throws NullPointerException.
	 */
	private CoDAOServices coDAOServices;

	/**
	 * Constructor be made private so that its object cannot be instantiated from outside.
	 * @param acoDAOServices
	 */
	private CoTfDataHandler(CoDAOServices acoDAOServices) {
		this.coDAOServices = acoDAOServices;
		
	}

	/**
	 * This method returns an object of type <code>ICoTfDataHandler</code>.
	 * @param aCoDAOServices CoDAOServices
	 * @return the object of type <code>ICoTfDataHandler</code>.
	 */
	public static ICoTfDataHandler getInstance(CoDAOServices aCoDAOServices) {
		// Each call builds a new handler around the given DAO; nothing is cached or shared between
		// calls.
		ICoTfDataHandler coTfDataHandler = new CoTfDataHandler(aCoDAOServices);
		return coTfDataHandler;
	}

	/**
	 * @see gov.lanvotro.nextgen.co.util.ICoTfDataHandler#getEligibilityDataFromView(long, long)
	 */
	@Override
	public Object[] getEligibilityDataFromView(long caseNum, long coReqSeq)  throws CoException {		
		VRpEligDetailsCargo[] result = null;
		
		result = coDAOServices.getEligiblityViewDetails(caseNum,coReqSeq);
		return result;
	}
		
	/**
	 * @see gov.lanvotro.nextgen.co.util.ICoTfDataHandler#getEligibiltyReasons(long, String, String)
	 */
	@Override
	public Object[] getEligibiltyReasons(long caseNum, String edgTraceIdString,
			String type) throws CoException {
		Object[] result = null;
		
		// Only the exact value "GROUP" selects group reasons; any other value, null included,
		// reads individual reasons.
		if ("GROUP".equals(type)) {
			result = coDAOServices.getGroupReasons(caseNum,edgTraceIdString);
		}
		else {
			
			result = coDAOServices.getIndividualReasons(caseNum,edgTraceIdString);
		}
		return result;
	}
	
	/**
	 * This will remove the trailing comma of the string
	 * @param toRemoveCommaString StringBuffer
	 * @return a string
	 */
	private String removeComma(StringBuffer toRemoveCommaString) {
		// Deletes the last character whatever it is, not only a comma, and changes the caller's
		// buffer in place; an empty buffer is left as it is.
		int lastIndex = toRemoveCommaString.length();
        if (lastIndex > 0) {
        	toRemoveCommaString.delete(lastIndex-1, lastIndex);
        }
	    return toRemoveCommaString.toString();
	}

	/**
	 * Renders a numeric value as an SQL number literal.
	 * @param value String
	 * @return the number literal
	 */
	private String toNumberLiteral(String value) {
		// A null value becomes the bare SQL keyword NULL, without quotes.
		if (value == null) {
			return "NULL";
		}
		// Trims and parses the text as a BigDecimal, so anything that is not a number throws
		// NumberFormatException instead of reaching the SQL; for example " 0012 " gives "12" and
		// "1E3" gives "1000".
		return new BigDecimal(value.trim()).toPlainString();
	}

	/**
	 * Renders a value as the content of an SQL string literal.
	 * @param value String
	 * @return the literal content with quotes doubled
	 */
	private String toStringLiteralContent(String value) {
		// Doubles each single quote so the value stays inside its quoted literal, for example a'b
		// gives a''b; a null value becomes the text "null".
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * @see gov.lanvotro.nextgen.co.util.ICoTfDataHandler#getIncomeData(long, String, String, List, String)
	 */
	@Override
	public Object[] getIncomeData(long caseNum, String edgTraceIdString,
			String type, List toaList, String programCd) throws CoException {
		Object[] result = null;
		
		// The same "GROUP" test as the reasons lookup: any other type, null included, takes the
		// individual path.
		if ("GROUP".equals(type)) {
				result = this.getEdgIncomeData(caseNum, edgTraceIdString, type, toaList, programCd);
		}
		else {
				result = this.getIndividualIncomeData(caseNum, edgTraceIdString, type, toaList, programCd);
		}
		return result;
	}
	
	/**
	 * @param caseNum long
	 * @param edgTraceIdString String
	 * @param type String
	 * @param toaList List
	 * @param programCd String
	 * @return Object[]
	 * @throws CoException
	 */
	public Object[] getEdgIncomeData(long caseNum, String edgTraceIdString,
			String type, List toaList, String programCd) throws CoException {
		Object[] result = null;
		Object[] consolidatedResult = null;
		int size = 0;
		boolean toAdd = false;
		
		// Counts every entry in the list, duplicates and codes not tested below included; the MA
		// and TF branches use this count to decide whether to add a second budget.
		size = (toaList != null) ? toaList.size() : 0;
		
        // Assumes programCd is not null. The CC branch tolerates a null toaList and then returns
        // null, but the MA and TF branches call contains on it directly.
        if (programCd.equals("CC")){
        	if(toaList != null) {
        		//get TLC budget
        		if (toaList.contains("TP69")) {
					result = coDAOServices.getEdgTlcBudget(caseNum,edgTraceIdString);
					consolidatedResult = result;
        		}
        		//get CMPAS budget
        		if (toaList.contains("TP75")) {
					result = coDAOServices.getEdgCmpasBudget(caseNum,edgTraceIdString);
					if (consolidatedResult != null) {
						consolidatedResult = addToConsolidatedResult(consolidatedResult, result);
	    			}
	    			else {
	    				consolidatedResult = result;
	    			}
		        }
        		//get IHFS budget
        		if (toaList.contains("TP86")) {
					result = coDAOServices.getEdgIhfsBudget(caseNum,edgTraceIdString);
	    			if (consolidatedResult != null) {
	    				consolidatedResult = addToConsolidatedResult(consolidatedResult, result);
	    			}
	    			else {
	    				consolidatedResult = result;
	    			}
		        }
        		
        		
        		//if none of the above are selected then get CCAD budget
        		if (!((toaList.contains("TP69") ) ||
					(toaList.contains("TP75") ) ||
					(toaList.contains("TP86"))    ))
					{
						result = coDAOServices.getEdgCcadBudget(caseNum,edgTraceIdString);
		    			if (consolidatedResult != null) {
		    				consolidatedResult = addToConsolidatedResult(consolidatedResult, result);
		    			}
		    			else {
		    				consolidatedResult = result;
		    			}
					}
        		
        	}
        	
        	
        	
        }
        else if (programCd.equals("ME")){
			result = coDAOServices.getEdgMEMCBudget(caseNum,edgTraceIdString);
			consolidatedResult = result;
        }
        else if ( programCd.equals("FS")) {
			result = coDAOServices.getEdgFSBudget(caseNum,edgTraceIdString);
			consolidatedResult = result;
        }
        else if ( programCd.equals("MA")) {
    		//TP08, TA31 and TMAP use the TF budget; the MA budget is added when other types are present too
        	if (toaList.contains("TP08")  ||
				toaList.contains("TA31")  ||
				toaList.contains("TMAP"))  {
				result = coDAOServices.getEdgTFBudget(caseNum,edgTraceIdString);
				consolidatedResult = result;
            	if (size > 1) {
            		toAdd = true;
            	}
	    	}
	    	else {
	    		toAdd = true;
	    	}
        	if (toAdd) {
				result = coDAOServices.getEdgMABudget(caseNum,edgTraceIdString);
				// A null MA result keeps whatever TF rows are already there; if both queries
				// return null, the method returns null.
				if ((consolidatedResult != null) && (result != null)) {
					consolidatedResult = addToConsolidatedResult(consolidatedResult, result);
				}
				else if (consolidatedResult == null) {
					consolidatedResult = result;
				}
        	}
        }
        if(programCd.equals("TF")){
        	// TP60 selects the OTGP budget, and the plain TF budget is appended when the list
        	// holds more than one entry; without TP60 only the TF budget is read.
        	if (toaList.contains("TP60")) {
		    	//OTGP budget
				result = coDAOServices.getEdgOTGPTFBudget(caseNum,edgTraceIdString);
				consolidatedResult = result;
            	if (size > 1) {
            		toAdd = true;
            	}
	    	}
	    	else {
	    		toAdd = true;
	    	}
        	if(toAdd) {
        		//TF budget
	        	result = coDAOServices.getEdgTFBudget(caseNum,edgTraceIdString);	        		
	       		if ((consolidatedResult != null) && (result != null)) {
            		consolidatedResult = addToConsolidatedResult(consolidatedResult, result);
	    		}
	    		else if (consolidatedResult == null) {
	    			consolidatedResult = result;
	    		}
        	}
        }
		return consolidatedResult;
	}	
	
	/**
	 * @param caseNum long
	 * @param edgTraceIdString String
	 * @param type String
	 * @param toaList List
	 * @param programCd String
	 * @return Object[]
	 * @throws CoException
	 */
	public Object[] getIndividualIncomeData (long caseNum, String edgTraceIdString,
			String type, List toaList, String programCd) throws CoException {
		Object[] result = null;
		Object[] consolidatedResult = null;
		
		// CC, ME, FS and TF each map to one individual budget query. A program code not listed
		// here, or MA with a null toaList, returns null.
		if ( "CC".equals(programCd)) {
			
			result = coDAOServices.getEdIndvCcadBudget(caseNum,edgTraceIdString);
		}
		else if ( "ME".equals(programCd)){
			
			result = coDAOServices.getIndvMeMcBudget(caseNum,edgTraceIdString);
		}
		else if ( "FS".equals(programCd)) {
			
			result = coDAOServices.getEdIndvFSBudget(caseNum,edgTraceIdString);
		}
		else if ( "MA".equals(programCd)) {
			
			//MA combines the TF and FMA budgets depending on the types of assistance
			if (toaList != null) {
		    	int length = toaList.size();
		    	boolean toAdd = false;
		    	//TP08, TA31 and TMAP use the TF budget; the FMA budget is added when other types are present too
		    	if (toaList.contains("TP08")  ||
						toaList.contains("TA31") ||
						toaList.contains("TMAP")) {
		    		result = coDAOServices.getEdIndvTFBudget(caseNum,edgTraceIdString);
		    		consolidatedResult = result;
		    		if (length > 1) {
		    			toAdd = true; 
		    		}
		    	}
		    	else {
		    		toAdd = true;
		    	}
		    	if (toAdd) {
		    		result = coDAOServices.getEdIndvMABudget(caseNum,edgTraceIdString);
		    		if ((consolidatedResult != null) && (result != null)) {
		    			consolidatedResult = this.addToConsolidatedResult(consolidatedResult, result);
		    		}
		    	}
			}
		}
		else if ( "TF".equals(programCd)) {
			
			result = coDAOServices.getEdIndvTFBudget(caseNum,edgTraceIdString);
		}
		// consolidatedResult is set only on the MA path; every other program returns its single
		// query result.
		return  (consolidatedResult == null ? result : consolidatedResult);
	}	
		
	/**
	 * Joins two arrays in order, treating a null argument as empty; for example [a, b] and [c]
	 * give [a, b, c], and two nulls give an empty array rather than null.
	 */
	private Object[] addToConsolidatedResult(Object[] object1, Object[] object2) {
		
		int length = 0;
		if (object1 != null) {
			length = object1.length;
		}
		List list = new ArrayList();
		
		for (int i = 0; i < length; i++) {
			list.add(object1[i]);
		}
		length = 0;
		if (object2 != null) {
			length = object2.length;
		}
		
		for (int i = 0; i < length; i++) {
			list.add(object2[i]);
		}
		Object[] result = new Object[list.size()];
		list.toArray(result);
		return result;
		
	}

	/**
	 * @see gov.lanvotro.nextgen.co.util.ICoTfDataHandler#getResourceData(long, String, String)
	 */
	@Override
	public Object[] getResourceData(long caseNum, String edgTraceIdString,
			String type) throws CoException {
		Object[] result = null;
		
		// Only the exact value "INDIVIDUAL" reads the individual resource budget; any other type,
		// "GROUP" and null included, reads the eligibility-level one.
		if ("INDIVIDUAL".equals(type)) {
			result = coDAOServices.getEdIndvRscBudget(caseNum,edgTraceIdString);
		}
		else {
			result = coDAOServices.getEdEligRscBudget(caseNum,edgTraceIdString);
		}
		return result;
	}

	
	/**
	 * @see gov.lanvotro.nextgen.co.util.ICoTfDataHandler#getServiceData(long, List, List)
	 */	
	@Override
	public Object[] getServiceData(long caseNum, List edgNumList, List paymentBeginDtList) throws CoException {
		Object[] result = null;
		
		// The fragment holds only the per-group conditions; the DAO receives it together with the
		// case number.
		String partWhereClause = this.constructWhereClause(edgNumList, paymentBeginDtList);
		
		result = coDAOServices.getServiceData(caseNum, partWhereClause);
		return result;
		
	}
	
	/**
	 * @param edgNumList List
	 * @param paymentBeginDtList List
	 * @return String
	 */
	private String constructWhereClause(List edgNumList, List paymentBeginDtList) {
		// Reads the two lists in parallel by index, so paymentBeginDtList must have at least as
		// many entries as edgNumList, and both must hold Strings. A null or empty edgNumList gives
		// a clause with no terms.
		StringBuffer whereClause = new StringBuffer();
		

		int length = 0;
		if (edgNumList != null) {
			length = edgNumList.size();
		}

		String edgNumString = null;
		String paymentbeginDtString = null;
		int lastIndex = length - 1;
		
		for (int i = 0; i < length; i++) {
			edgNumString = (String) edgNumList.get(i);
			paymentbeginDtString = (String) paymentBeginDtList.get(i);
			// Each term has the form " ( EDG_NUM = 101  AND  ( END_DT >=
			// TO_DATE('<date>','YYYY/MM/DD') OR END_DT IS NULL ) ) ", so it matches rows that end
			// on or after the payment begin date, and rows with no end date.
			whereClause.append(" ( EDG_NUM = ").append(toNumberLiteral(edgNumString));
			whereClause.append("  AND  ( END_DT >= TO_DATE('").append(toStringLiteralContent(paymentbeginDtString)).append("','YYYY/MM/DD') OR END_DT IS NULL )").append(" ) ");
			// Puts OR between terms but not after the last, so two groups give "term1 OR term2".
			if (i != lastIndex) {
				whereClause.append(" OR ");
			}
		}
		CoDebugger.debugMessage("service data query = " + whereClause.toString());
		// The buffer is never null here, so a String is always returned.
		return (whereClause == null ? null : whereClause.toString());
	}
	
	/**
	 * @param edgNumList List
	 * @param ispIdList List
	 * @return String
	 */
	private String constructWhereClauseForIspTable(List edgNumList, List ispIdList) {
		StringBuffer whereClause = new StringBuffer();
		

		int length = 0;
		if (edgNumList != null) {
			length = edgNumList.size();
		}

		String edgNumString = null;
		String ispIdString = null;
		int lastIndex = length - 1;
		
		// As with the service clause, ispIdList is read at the same index and must be at least as
		// long as edgNumList; for ["7"] and ["3"] the result is " ( EDG_NUM = 7 AND ISP_ID = 3 )".
		for (int i = 0; i < length; i++) {
			edgNumString = (String) edgNumList.get(i);
			ispIdString = (String) ispIdList.get(i);
			whereClause.append(" ( EDG_NUM = ").append(toNumberLiteral(edgNumString));
			whereClause.append(" AND ISP_ID = ").append(toNumberLiteral(ispIdString)).append(" )");
			if (i != lastIndex) {
				whereClause.append(" OR ");
			}
		}
		return (whereClause == null ? null : whereClause.toString());
	}
	
	/**
	 * @see gov.lanvotro.nextgen.co.util.ICoTfDataHandler#getRoomAndBoardData(long, String)
	 */
	@Override
	public Object[] getRoomAndBoardData(long caseNum, String edgTraceIdString)  throws CoException {
		
		Object[] result = null;
		
		result = coDAOServices.getLtcCopayBudgetDetails(caseNum,edgTraceIdString);
		return result;
	}	
	
	/**
	 * @see gov.lanvotro.nextgen.co.util.ICoTfDataHandler#getEdgEmployeeContacts(long, String)
	 */
	@Override
	public Object[] getEdgEmployeeContacts(long caseNum,String commadEdgNumbers)  throws CoException {
		
		Object[] result = null;
		
		result = coDAOServices.getEdgEmployeeContacts(caseNum,commadEdgNumbers);
		return result;
	}
	/**
	 * Releases the DAO services reference.
	 * @param toDoCleanup
	 */
	
	public void  doCleanUp(boolean toDoCleanup) {
		
		// The flag is ignored; the reference is always cleared.
		coDAOServices = null;
		
	}
	
	/**
	  * @see gov.lanvotro.nextgen.co.util.ICoTfDataHandler#getIspData(long, List, List)
	  */	
	@Override
	public Object[] getIspData(long caseNum, List edgNumList, List ispIdList) throws CoException {
			Object[] result = null;
			
			String partWhereClause = this.constructWhereClauseForIspTable(edgNumList, ispIdList);
			
			result = coDAOServices.getIspData(caseNum, partWhereClause);
			return result;
	}	
	
	@Override
	public Object[] getCreditDetails(long caseNum) throws CoException {
		
		Object[] result = null;
		
		// NoDataFoundException is turned into a null result, so callers must handle null; any
		// other CoException still propagates.
		try {
			result = coDAOServices.getDataBrokerID(caseNum);
		} catch (NoDataFoundException e) {
			result = null;
		}
		return result;
	}
	
	@Override
	public EdVerificationChecklistCargo[] getOldVerificationCargos(long caseNum, String programCd,long edgNum) 
			throws CoException {
			
            EdVerificationChecklistCargo[] result = null;
			
			try {
				// A missing checklist is logged as a warning and returned as null instead of being
				// thrown.
				result = coDAOServices.getCaseVCLPrintInfo(caseNum, programCd, edgNum);
			} catch (NoDataFoundException e) {
				CoDebugger.debugWarning("coDAOServices.getCaseVCLPrintInfo() resulted in No Pending Verification for CASE = " + caseNum + " and programCd = "  + programCd);
				result = null;
			}
			return result;
	}

	@Override
	public EdVerificationChecklistCargo[] updateVclDueDate(long caseNum, String programCd, long edgNum, char draftSw) 
			throws CoException {
		
		EdVerificationChecklistCargo[] verificationCargoArray = null;
		// The DAO does the update and returns the resulting checklist rows; this method only logs
		// the group number afterwards.
		verificationCargoArray = coDAOServices.updateVclDueDate(caseNum, programCd, edgNum,draftSw);
		CoDebugger.debugInformation("After Calling EBDC Interface for TF0001...........--> updateVclDueDate(caseNum,pgmCode) for edgNum = "+edgNum);

		return verificationCargoArray;
	}
	
	@Override
	public Object[] getCommunityAssistantTraceIds(List edgTransactionIdList,long caseNum) throws CoException {
		
		String partWhereClause = null;
		Object[] result = null;
		// A null or empty list skips the query and returns null, which also keeps the clause
		// builder below from producing an unfinished IN list.
		if(edgTransactionIdList != null && edgTransactionIdList.size() > 0) {
		
			partWhereClause = this.constructWhereClauseForCommuntiyAssistant(edgTransactionIdList);
			result = coDAOServices.getCommunityAttendantTraceIds(caseNum,partWhereClause);
		
		}
		return result;
	}
	/**
	 * @param edgTransactionIdList
	 * @return String
	 */
	private String constructWhereClauseForCommuntiyAssistant(List edgTransactionIdList) {
		StringBuffer whereClause = new StringBuffer();
		

		// Requires a non-empty list, which the only caller checks first. For ["5", "6"] it builds
		// " EDG_TRANSACTION_ID IN (5,6 ) AND TYPE_OF_ASSISTANCE_CD = 'TP14' ", with the TP14
		// filter added after the last id.
		int length = edgTransactionIdList.size();

		String edgTransactionIdString = null;
		int lastIndex = length - 1;
		
		for (int i = 0; i < length; i++) {
			if(i == 0) {
				whereClause.append(" EDG_TRANSACTION_ID IN (");
			}
			edgTransactionIdString = (String) edgTransactionIdList.get(i);
			whereClause.append(toNumberLiteral(edgTransactionIdString));
			if (i == lastIndex) {
				whereClause.append(" ) AND TYPE_OF_ASSISTANCE_CD = 'TP14' ");
			}
			else {
				whereClause.append(",");
			}
		}
		return (whereClause == null ? null : whereClause.toString());
	}
	
	/**
	 * @see gov.lanvotro.nextgen.co.util.ICoTfDataHandler#getEligibilityCdcData(long, long, String, char)
	 */
	@Override
	public Object[] getEligibilityCdcData(long caseNum, long coReqSeq, String edbcRunDtString, char curEligInd) throws CoException {
		EdIndvCdcServiceAuthCargo[] result = null;
		
		result = coDAOServices.getEdIndvCdcServiceAuthByCdcCoAllAP(caseNum,coReqSeq,edbcRunDtString,curEligInd);
		return result;
	}

	/**
	 * @param caseNum
	 * @param docId
	 * @param coReqSeq
	 * @return Object[]
	 */
	@Override
	public Object[] getEdgTraceIdsFromNodRequest(long caseNum,
			String docId, long coReqSeq) throws CoException {
		
		CoNodRequestDetailCargo[] result = null;
		
		// This DAO call takes the case number as its decimal text rather than as a long.
		result = coDAOServices.getNodDetailByCaseNumDocIdReqSeq(String.valueOf(caseNum), docId, coReqSeq);
		return result;
	}
	
	@Override
	public Object[] getEdbcRunDtToaCd(long caseNum,String edgTraceIdList) 
			throws CoException {
		EdEligibilityCargo[] result = null;
		
		result = coDAOServices.getEdbcRunDtToaCd(caseNum,edgTraceIdList);
		return result;
	}
	
	@Override
	public Object[] getMemberAddition(long caseNum,long edgNum) 
	        throws CoException {
        EdEligibilityCargo[] result = null;
        
        result = coDAOServices.getEdEligibilityCargos(caseNum,edgNum);
	return result;
}
	@Override
	public Object[] getMemberAdditionCDC(long caseNum,long edgNum) 
	throws CoException {
		EdEligibilityCargo[] result = null;
		
		result = coDAOServices.getEdEligibilityCargosCDC(caseNum,edgNum);
return result;
}
	@Override
	public Object[] getEdEligibilityCargoForResTrfSw(long caseNum, String edgTraceIdList) throws CoException {
		
		EdEligibilityCargo[] result = null;	
		result = coDAOServices.getEdEligibilityCargoForResTrfSw(caseNum,edgTraceIdList);
		
		return result;
	}
	
	@Override
	public Object[] getAssetTiersBaseLineDt(long caseNum, String edgTraceIdList) throws CoException {
		
		EdIndvPenaltiesCargo[] result = null;	
		result = coDAOServices.getAssetTiersBaseLineDt(caseNum,edgTraceIdList);
		
		return result;
	}
}
