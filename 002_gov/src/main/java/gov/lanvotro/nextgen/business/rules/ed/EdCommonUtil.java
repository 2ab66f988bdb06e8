/*
 * Eligibility helpers used around EDG and EDBC processing. Two static methods derive values on an
 * eligibility cargo: the FS short-cert switch and the counts of adults and children in the case
 * group. rebuildEDGandEDBC reruns EDG and then, when any unauthorized record is current ('T'),
 * reruns EDBC. It keeps repeating that cycle while getEDGReprocessSW finds a record still needing
 * reprocessing. The two rulesRef methods load a reference table effective on a given day into
 * nested maps keyed by table name, then column, then row code.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.EJBException;

public class EdCommonUtil  {
	/**
	 * Map key under which rebuildEDGandEDBC stores the case number for the EDG and EDBC calls.
	 */
	private static String CASE_NUM = "CASE_NUM";
	/**
	 * Returns 'Y' and sets the cargo switch to 'Y' for a short certification. Otherwise it returns
	 * 'N', and it sets the switch to ' ' when there is no estimated eligibility end date. Any
	 * exception is wrapped as a MAJOR EDBCException.
	 */
	public static char setFSShortCertSw(
			EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
		Timestamp tsEstimatedEligEndDt = null;
		Timestamp tsCertBegDt = null;
		int nCertMonths = 0;
		Timestamp  tsCertBegDtPlusOneMonth = null;
		Timestamp  tsCertBegDtMinusOneMonth = null;
		Timestamp tsEdbcRunDt = null;
		char cReturnValue = 'N';

		try {
			tsEdbcRunDt = aEdEligibilityCargo.getEdbcRunDt();
			tsEstimatedEligEndDt = aEdEligibilityCargo.getEstimatedEligEndDt();
			tsCertBegDt = aEdEligibilityCargo.getCertBegDt();
			// The month before and the month after the cert begin date are used below. They stay
			// null when there is no cert begin date.
			if (tsCertBegDt != null)
			{
				tsCertBegDtPlusOneMonth = DateComparisons.addMonths(aEdEligibilityCargo.getCertBegDt(),
						1);
				tsCertBegDtMinusOneMonth = DateComparisons.subMonths(aEdEligibilityCargo.getCertBegDt(),
						1);
			}

			if (tsCertBegDt != null && tsEstimatedEligEndDt != null) {
				nCertMonths = DateComparisons.getMonthsBetween(
						aEdEligibilityCargo.getCertBegDt(),
						aEdEligibilityCargo.getEstimatedEligEndDt());
			}

			// Short cert is considered only for an approved ("AP") group with activity type "IN"
			// or "PR" and a known estimated end date.
			if (aEdEligibilityCargo.getEstimatedEligEndDt() != null
					&& aEdEligibilityCargo.getCgStatusCd().equals(
							"AP")
					&& (aEdEligibilityCargo.getActivityType().equals(
							"IN")
					|| aEdEligibilityCargo.getActivityType().equals(
							"PR"))) {

				/***********************************************
				 * If cert months = 0 and the EDBC run month is
				 * the month before cert beg dt, the cert beg dt
				 * month, or the following month, it is a short cert
				 ***********************************/
				if ((nCertMonths == 0)
						&& (DateComparisons.getStringMMYYYY(tsEdbcRunDt)
								.equals(DateComparisons.getStringMMYYYY(tsCertBegDtMinusOneMonth))
						|| DateComparisons.getStringMMYYYY(tsEdbcRunDt)
								.equals(DateComparisons.getStringMMYYYY(tsCertBegDt))
						|| DateComparisons.getStringMMYYYY(tsEdbcRunDt)
								.equals(DateComparisons.getStringMMYYYY(tsCertBegDtPlusOneMonth))))

				{
					// For example, with cert begin in March and zero cert months, a run date in
					// February, March or April reaches this branch.
					aEdEligibilityCargo
							.setFsShortCertSw('Y');
					cReturnValue = 'Y';
				} else if (nCertMonths == 1
						&& DateComparisons
								.getStringMMYYYY(tsEstimatedEligEndDt)
								.equals(
										DateComparisons
												.getStringMMYYYY(aEdEligibilityCargo.getEdbcRunDt()))) {

					// With exactly one cert month, the run month must equal the estimated end
					// month, compared as month and year.
					aEdEligibilityCargo
							.setFsShortCertSw('Y');
					cReturnValue = 'Y';
				}

			}

			// This is checked separately from the branch above, so a missing end date always
			// leaves the switch blank. The return value stays 'N' in that case.
			if (aEdEligibilityCargo.getEstimatedEligEndDt() == null) {
				aEdEligibilityCargo
						.setFsShortCertSw(' ');
			}

		} catch (Exception ex) {
			throw new EDBCException(EDBCException.MAJOR,
					"EdCommonUtil", "setFSShortCertSw", ex);
		}
		return cReturnValue;
	}

	/**
	 * Counts individuals in the same EDG trace with group indicator 'C'. Part status "EA" counts
	 * as an adult and anything else as a child; for example, statuses EA, EA and XX give 2 adults
	 * and 1 child. An empty array leaves the cargo's counts untouched.
	 */
	public static void setCountOfCGIndvs(
			EdEligibilityCargo aEdEligibilityCargo,
			EdIndvEligibilityCargo[] edIndvCargos) 
	{	
		int iAdultCountInCG = 0;
		int iChildCountInCG = 0;
		int iSize = 0;

		EdIndvEligibilityCargo edIndvCargo = null;

		iSize = edIndvCargos.length;




		for (int i = 0; i < iSize; i++) {
			edIndvCargo = edIndvCargos[i];


			if((edIndvCargo.getEdgTraceId() == aEdEligibilityCargo
					.getEdgTraceId()) && (edIndvCargo.getGroupInd() == 'C'))
			{

				if(edIndvCargo.getPartStatusCd().equals("EA"))
				{
					iAdultCountInCG++;
				}else{
					iChildCountInCG++;
				}			
			}
			// The running totals are written on every iteration, so the values left after the last
			// iteration cover the whole array.
			aEdEligibilityCargo.setCountOfCgAdults(iAdultCountInCG);
			aEdEligibilityCargo.setCountOfCgChild(iChildCountInCG);

		}


	}
	
	/**
	 * prgsToRun is both input and output. The same map is reused across recursive calls, so keys
	 * set in one pass stay until overwritten.
	 */
	public void rebuildEDGandEDBC(Map prgsToRun, long caseNum) throws FrameworkException, ApplicationException,Exception{
		  String begDateComplete = null;
	 	  String endDateComplete = null;
	 	 boolean edgReprocessSw1=false;
	 	 
	 	prgsToRun.put(CASE_NUM, new Long(caseNum));
	 	prgsToRun.put("CASE_RUN_MODE", "ONLINE");
	 	prgsToRun.put("PAGE_ID" ,"DCSFD");
	 	// Sets the run date to the local date before any processing reads it.
	 	DateComparisons.setRunDate(DateComparisons.getLocalesDate());
	 	
	 	  try {
	 		  IEdUtil iEdUtil = EdUtil.getInstance();
	 		  String moduleSwitch = "EDG";
	 		  prgsToRun.put("moduleSwitch", moduleSwitch );
	 		  Boolean fail = Boolean.TRUE;
		   		 prgsToRun.put("REQUEST_EDG_REPROCESS_SW", "Y");
	    		 prgsToRun.put("EDG_FAILURE_MODE", fail);
	    		 Debug.println("Rebuild EDG process start");
	    		 // EDG runs first, with the reprocess request "Y" and failure mode on.
	    		 iEdUtil.rebuildEDG(prgsToRun);
	    		 Debug.println("Rebuild EDG process End");
	    		 String caseNumber = String.valueOf(caseNum);
	    		 boolean performEDBC=validatePerformEDBC(caseNumber);
	    		 // EDBC runs only if some unauthorized record has current indicator 'T'. Otherwise
	    		 // the method ends without setting EDG_REPROCESS_SW.
	    		 if(performEDBC){
		    		 prgsToRun.put("moduleSwitch", "EDBC" );
		    		 Debug.println("EDBC process start");
		    		 moduleSwitch ="EDBC";
		    		 prgsToRun.put("moduleSwitch", moduleSwitch );			 
		    		 fail = Boolean.TRUE;
		    		 prgsToRun.put("FAILURE_MODE", fail);
		    		 iEdUtil.performEDBCNRFV(prgsToRun);
		    		 Debug.println("EDBC process end");
		    		 DiFindByBO diFindByBO = new DiFindByBO();
		    		 DIUtil dIUtil = new DIUtil();
		    		 EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(String.valueOf(caseNum));
		    		 // The minimum and maximum payment dates bound the range of records checked
		    		 // for the reprocess switch.
		    		 Timestamp[] paymentMinMaxDates =  dIUtil.getMinMaxDatesFromEdRecords(minMaxDatesCargo, moduleSwitch );	   
		    	     begDateComplete = dIUtil.getStringDate(paymentMinMaxDates[0]);		    	     
		    	     endDateComplete = dIUtil.getStringDate(paymentMinMaxDates[1]);
		    	     
		    	     EdEligibilityCargo[] edCargoBig = diFindByBO.getEdEligCargo("ALL", caseNum, begDateComplete, endDateComplete, null);
		    	     
		    	     edgReprocessSw1=getEDGReprocessSW(edCargoBig);
		    	     if(edgReprocessSw1){
		    	    	 // Recursion stops only when no record needs reprocessing or when no
		    	    	 // current unauthorized record remains.
		    	    	 rebuildEDGandEDBC(prgsToRun,caseNum);
		    	     }else {
		    	    	 Boolean edgReprocessSwObj= new Boolean(edgReprocessSw1);
		    	    	 prgsToRun.put("EDG_REPROCESS_SW", edgReprocessSwObj);
		    	     }
	    		 }
	    		 
	 	  }catch(EDBCException ex){
	  		  // EDBCException is logged before being rethrown. The other exceptions propagate
	  		  // unchanged.
	  		  EDBCLogger.writeExceptionStackTrace("edbc",
		      			7, ex);
		      	throw ex;
	   		 
	  	  } catch (GenericValidationException ve) {
	  			throw  ve;

	  		 }catch(Exception e)
	  		   {
	  			throw e;
	  		 } 
	}
	
	
	
	/**
	 * Returns true at the first unauthorized record whose current eligibility indicator is 'T'. A
	 * null or empty result gives false.
	 */
	private boolean validatePerformEDBC(String caseNum) throws ApplicationException{
			boolean performEDBC=false;
			int k=0;
			EdEligibilityCargo[] cargos = null;
			
			cargos = getAllUnAuthEligData(caseNum);
			if(cargos!=null && cargos.length>0){
				for(k=0;k<cargos.length ;k++){ 
						if(cargos[k].getCurrentEligInd()== 'T'){
							performEDBC=true;
							return performEDBC;						
						}
					
				}
				
			}
		return performEDBC;
	}
	public EdEligibilityCargo[] getAllUnAuthEligData(String caseNum) throws ApplicationException{

		EdEligibilityCargo[] cargos=null;
		
		EdEligibilityCollection coll = new EdEligibilityCollection();
		Object[] objLst = new Object[1];
		// The case number is parsed before the try block, so non-numeric input throws
		// NumberFormatException rather than ApplicationException.
		objLst[0] = new Long(caseNum);
		try {
			// Any query failure is rethrown as ApplicationException, with the case number included
			// in the message.
			cargos = (EdEligibilityCargo[])coll.select("findByAllUnAuth", objLst);

		}
		catch (Exception e) {
			throw new ApplicationException(
					"Exception in getAllUnAuthEligData "+caseNum+ " - "+e.getMessage());
		}

		return cargos;
	}
	/**
	 * True for the first record whose reprocess switch is 'Y' and whose current indicator is not
	 * R, K, W, A, C, S or M. An empty array gives false.
	 */
	public  boolean getEDGReprocessSW(EdEligibilityCargo[] edCargoBig) throws EJBException, Exception{

		boolean edgReprocessSw = false;

        int len1        =    edCargoBig.length;
        char currEligInn = 'Z';
        for(int i=0;i<len1;i++){
            currEligInn=edCargoBig[i].getCurrentEligInd();
            if(currEligInn != 'R'  && currEligInn != 'K' && currEligInn != 'W' && 
            		currEligInn != 'A' && currEligInn != 'C' && currEligInn != 'S'
            		&& currEligInn != 'M' && edCargoBig[i].getEdgReprocessSw() == 'Y'){
            	edgReprocessSw=true;
            	break;
            }
        }
		 
		
        return edgReprocessSw;
        

    }
	/**
	 * Adds a map for tableName to tableVsColumn, keyed by each additional-data column and then by
	 * row code. For example, row "A" with {COL1: "x"} yields {COL1: {A: "x"}}. It returns the same
	 * map it was given.
	 */
	public Map rulesRefTable(String tableName, Map<String, Map<String, Map<String, String>>> tableVsColumn, Timestamp tsEDM) 
    		throws Exception {
		Map<String, Map<String, String>> columnVsValue = new HashMap<String, Map<String, String>>();
		String columnValue = null;
		Map hashMap = null;
		SimpleDateFormat dateFormatter = new SimpleDateFormat("MM-dd-yyyy");
		String date = dateFormatter.format(tsEDM);
		// Formatting and then reparsing the date drops the time of day. Lookup then happens at
		// midnight of tsEDM's day, in the default time zone.
		Timestamp currTimestamp = new Timestamp(dateFormatter.parse(date).getTime());        
		ReferenceTableCollection refColl 
			= ReferenceTableManager.getReferenceTableDataCollection(tableName, currTimestamp);
		RefTableData[] refTableData = refColl.getRefTableData();
		for(int k=0; refTableData != null && k<refTableData.length; k++){
        	hashMap = refTableData[k].getRefrTableAddiData();
        	Iterator iterator = hashMap.keySet().iterator();
        	while(iterator.hasNext()){
        		String iteratorColumn = (String)iterator.next();
   	        	columnValue = (String)hashMap.get(iteratorColumn);
   	        	// The first row seen for a column creates that column's inner map, and later rows
   	        	// add their codes to it. A repeated row code overwrites the earlier value.
   	        	if(columnVsValue.containsKey(iteratorColumn)){
   	        		columnVsValue.get(iteratorColumn).put(refTableData[k].getRefrTableCode(), columnValue);
   	        	}else{
   	        		Map<String, String> temp = new HashMap<String, String>();
   	        		temp.put(refTableData[k].getRefrTableCode(), columnValue);
   	        		columnVsValue.put(iteratorColumn, temp);
   	        	}
        	}
        }
        if(columnVsValue != null){
        	tableVsColumn.put(tableName, columnVsValue);
        }
		return tableVsColumn;
	}
	
	/**
	 * Same shape as rulesRefTable, but only one column, "Description", is built, mapping each row
	 * code to its description.
	 */
	public Map rulesRefTableData(String tableName, Map<String, Map<String, Map<String, String>>> tableVsColumn, Timestamp tsEDM) 
    		throws Exception {
		Map<String, Map<String, String>> columnVsValue = new HashMap<String, Map<String, String>>();
		String columnValue = null;
		SimpleDateFormat dateFormatter = new SimpleDateFormat("MM-dd-yyyy");
		String date = dateFormatter.format(tsEDM);
		Timestamp currTimestamp = new Timestamp(dateFormatter.parse(date).getTime());        
		ReferenceTableCollection refColl 
			= ReferenceTableManager.getReferenceTableDataCollection(tableName, currTimestamp);
		RefTableData[] refTableData = refColl.getRefTableData();
		for(int k=0; refTableData != null && k<refTableData.length; k++){
        		String iteratorColumn = "Description";
   	        	columnValue = refTableData[k].getRefrTableDesc();
   	        	if(columnVsValue.containsKey(iteratorColumn)){
   	        		columnVsValue.get(iteratorColumn).put(refTableData[k].getRefrTableCode(), columnValue);
   	        	}else{
   	        		Map<String, String> temp = new HashMap<String, String>();
   	        		temp.put(refTableData[k].getRefrTableCode(), columnValue);
   	        		columnVsValue.put(iteratorColumn, temp);
   	        	} 
        }
        if(columnVsValue != null){
        	tableVsColumn.put(tableName, columnVsValue);
        }
		return tableVsColumn;
	}
}
