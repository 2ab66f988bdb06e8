/*
 * Serves a mass-update batch in two roles: it reads case, eligibility, authorization, service,
 * notice-reason and verification rows, and it closes out mass-change trigger rows and their
 * staging rows with an 'S' or 'E' status, an exception reason code and details. Every read or
 * write builds a collection on the one Connection given at construction and runs a named finder,
 * insert or update. setMuDataReader must run first, because the case number and run date it stores
 * feed several readers and the updateMUStatus overload that looks up triggers itself. The reason
 * code and details come from the caller's answer map and its trigger-code, program-list and
 * batch-name entries. Other members write notice reasons and conversion exceptions, count
 * processed triggers for a report and open follow-up tasks for triggers that end with a reason
 * code.
 */
package gov.lanvotro.nextgen.ed.batch.util;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeExceptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLocAuthorizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdLocAuthorizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeExceptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.StgEdMassChangeCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * All state is per instance. conn and tbc are fixed by the constructor. lCaseNum and tsEDBCRunDt
 * are fixed by setMuDataReader. The flags and previous-case fields are set by callers between
 * calls, so one instance carries one case at a time.
 */
public class MUDataHandler
{
	/**
	 * Each constructor builds this logger. Level 1 is used for failures and level 7 for trace
	 * lines, all under the "massupdate" category.
	 */
	ILog logger = null;
	/**
	 * Boxed case number. It stays null until setMuDataReader runs, and every reader that uses it
	 * passes it straight into the finder argument array.
	 */
	Long lCaseNum = null;
	/**
	 * Scheduled EDBC run date that goes with lCaseNum. Trigger lookups and the
	 * processed-eligibility read pass it as the second finder argument.
	 */
	Timestamp tsEDBCRunDt = null;
	private boolean ssiExists = false;
	/**
	 * Read only by updateMUStatus(String, String, Map). When true, that method uses the
	 * "findByCaseSchdRunDtCdSP" finder instead of "findByCaseSchdRunDtCd".
	 */
	private boolean spTriggerProcessed = false;
	private boolean bNewBornExists = false;
	/**
	 * Every collection created in this class is handed this connection, so all reads and writes
	 * share its transaction and the savepoint set in updateMUStatus(MUDetail, ...).
	 */
	Connection conn = null;
	/**
	 * Only the three-argument constructor sets this field. updateMUStatus(MUDetail, ...) calls
	 * tbc.savepoint before anything else, so an instance built with either other constructor fails
	 * there with a NullPointerException.
	 */
	GenericBatchController tbc = null;
	/**
	 * Name of the savepoint that updateMUStatus(MUDetail, ...) marks on conn before it writes any
	 * trigger or staging row.
	 */
	private static final String SAVEPOINT_STR = "SP_MU_DATA_HANDLER";          
	/**
	 * Holds whatever timestamp setConversionPlusOneMonth receives. No month is added here.
	 */
	Timestamp convPlusOnemonth = null; 
    public boolean commitRequired = false;
    /**
     * Replaced by a fresh single-entry map on each setCaseDtls call, so it never holds more than
     * one case.
     */
    HashMap hmCaseDtls = null;
    /**
     * Read by updatePreviousCase as the key into the MUDetail trigger map, to find the triggers of
     * the previously processed case.
     */
    Long prevCaseNum = null;
    /**
     * Text that updatePreviousCase puts ahead of the error message before it stores the combined
     * text as exception details on the previous case's triggers.
     */
    String prevCaseDtls = null;
    
    /**
     * Leaves conn and tbc null. Every collection created later therefore receives a null
     * connection, and the savepoint call in updateMUStatus(MUDetail, ...) cannot work.
     */
    public MUDataHandler() {
	    logger = FwServiceFactory.getInstance().create( ILog.class );
    }
    /**
     * Sets the shared connection but not tbc. All readers and the list and String/Map overloads of
     * updateMUStatus can run, but the MUDetail overload cannot.
     */
    public MUDataHandler(Connection con) {
    	this.conn=con;
    	logger = FwServiceFactory.getInstance().create( ILog.class );
    }
    
    /**
     * The only constructor that sets tbc, which updateMUStatus(MUDetail, ...) needs for its
     * savepoint.
     */
    public MUDataHandler(GenericBatchController gbc,Connection con) {
    	this.tbc = gbc;
    	this.conn=con;
    	logger = FwServiceFactory.getInstance().create( ILog.class );
    }
    
    /**
     * Must be called before any method that reads lCaseNum or tsEDBCRunDt. The case number is
     * boxed once here so each finder receives the same Long object.
     */
    public void setMuDataReader(long aLCaseNum, Timestamp tsEDBCRunDt) throws DataException {
    	this.tsEDBCRunDt = tsEDBCRunDt;
	    this.lCaseNum = new Long( aLCaseNum );		
    }
    
    
    public void setSSIEdgExists(boolean ssiExists)throws DataException {
    	this.ssiExists=ssiExists;
    }
    public boolean getSSIEdgExists()throws DataException {
    	return this.ssiExists;
    }
    
    /**
     * Call this before updateMUStatus(String, String, Map), because the flag decides which trigger
     * finder that method runs.
     */
    public void setSPTriggerProcessed(boolean spTriggerProcessed)throws DataException {
    	this.spTriggerProcessed=spTriggerProcessed;
    }
    public boolean getSPTriggerProcessed()throws DataException {
    	return this.spTriggerProcessed;
    }
    
    /**
     * The deprecated Timestamp constructor counts the year from 1900 and the month from zero, so
     * 1099 and 11 give the last month of year 2999. It is the same high date that other methods
     * parse from a string, and it is used as the archive date on every trigger this class closes.
     */
    private static final Timestamp Y3K_AS_TIMESTAMP = new Timestamp(1099, 11, 31, 0, 0, 0, 0);
    
    /**
     * Reads the case rows for lCaseNum. Through getCargos, an empty result comes back as null, not
     * as an empty array.
     */
    public DcCasesCargo[] getDcCasesCargo() throws DataException{

		Object[] objLst = new Object[1];
	    objLst[0] = lCaseNum;
		 DcCasesCollection coll = null;
			  DcCasesCargo[] cargos = null;			  
			  try {	
				  coll = new DcCasesCollection(conn);
				  cargos = (DcCasesCargo[])getCargos(coll, "findByCaseNum", objLst);
			  } catch (Exception e) {
					// The failure is logged at level 1 first, and then rethrown wrapped as a MAJOR
					// DataException. Every getCargos-based reader below follows the same pattern.
					logger.log("massupdate", 1, "MuDataHandler" + "getDcCasesCargo" +e.getMessage());

				  throw new DataException( DataException.MAJOR, "MuDataHandler", "getDcCasesCargo", "Some java.lang.Exception from coll.select(..)", e );
			  }  
			  
			  return cargos;
    }
    
    /**
     * Reads eligibility rows for lCaseNum and tsEDBCRunDt. The method has no throws clause yet
     * throws DataException, which compiles only because DataException is unchecked, so callers
     * receive it without declaring it.
     */
    public EdEligibilityCargo[] getEdEligibilityProcessed() {

		    Object[] objLst = new Object[2];
		    objLst[0] = lCaseNum;
		    objLst[1] = tsEDBCRunDt;
			EdEligibilityCollection coll = null;
		    EdEligibilityCargo[] cargos = null;			  
		    try {	
		    	coll = new EdEligibilityCollection(conn);
		    	cargos = (EdEligibilityCargo[])getCargos(coll, "findByEDBCProcessed", objLst);
		    } catch (Exception e) {
					logger.log("massupdate", 1, "MuDataHandler" + "getEdEligibilityProcessed" +e.getMessage());

		    	throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdEligibilityProcessed", 
					"Some java.lang.Exception from coll.select(..)", e );
		    }  
			
			
			return cargos;
    }
    
    /**
     * Reads individual eligibility rows for one EDG trace id. The finder gets three arguments: the
     * case number, the trace id converted to a String, and the fixed literal "C".
     */
    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargo(Long edgTraceId, Long caseNun) {
    	
    	 Object[] objLst = new Object[3];
 	    objLst[0] = caseNun;
 	    // edgTraceId must not be null, since toString() is called on it before the try block and a
 	    // NullPointerException here is not wrapped in DataException.
 	    objLst[1] = edgTraceId.toString();
 	    objLst[2] = "C";
 	    
 		   EdIndvEligibilityCollection coll = null;
 		  EdIndvEligibilityCargo[] cargos = null;	
 		   
 		  try {
 			  
 			  coll = new EdIndvEligibilityCollection(conn);
 			  
 			  cargos = (EdIndvEligibilityCargo[])getCargos(coll, "findByCaseNumberEdgTraceIdsGroupInd", objLst);
 		  
 		} catch (Exception e) {
			logger.log("massupdate", 1, "MuDataHandler" + "getEdIndvEligibilityCargo" +e.getMessage());

 			throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdIndvEligibilityCargo", 
 					"Some java.lang.Exception from coll.select(..)", e );
 		} 
 		  return cargos;
    	
    }
    
    /**
     * Same read as getEdIndvEligibilityCargo but without the fixed "C" argument, using the
     * two-argument finder "findByCaseNumberEdgTraceIds".
     */
    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoMatchIndv(Long edgTraceId, Long caseNun) {
    	
    	 Object[] objLst = new Object[2];
 	    objLst[0] = caseNun;
 	    objLst[1] = edgTraceId.toString();
 	    
 		   EdIndvEligibilityCollection coll = null;
 		  EdIndvEligibilityCargo[] cargos = null;			  
 		  try {
 			  
 			  coll = new EdIndvEligibilityCollection(conn);
 			  
 			  cargos = (EdIndvEligibilityCargo[])getCargos(coll, "findByCaseNumberEdgTraceIds", objLst);
 		  
 		} catch (Exception e) {
			logger.log("massupdate", 1, "MuDataHandler" + "getEdIndvEligibilityCargoMatchIndv" +e.getMessage());

 			throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdIndvEligibilityCargoMatchIndv", 
 					"Some java.lang.Exception from coll.select(..)", e );
 		} 
 		  return cargos;
    	
    }
    
    /**
     * Passes the whole eligibility cargo as the single finder argument, so the finder takes its
     * keys from the cargo's fields instead of from lCaseNum.
     */
    public EdEligibilityCargo[] getEdEligibilityLastAuth(EdEligibilityCargo edEligibilityCargo) {
    	
    	Object[] objLst = new Object[1];
	    objLst[0] = edEligibilityCargo;
		   EdEligibilityCollection coll = null;
		  EdEligibilityCargo[] cargos = null;			  
		  try {
			  
			  coll = new EdEligibilityCollection(conn);
			  
			  cargos = (EdEligibilityCargo[])getCargos(coll, "findByAuthRecords", objLst);
		  
		} catch (Exception e) {
			logger.log("massupdate", 1, "MuDataHandler" + "getEdEligibilityLastAuth" +e.getMessage());

			throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdEligibilityLastAuth", 
					"Some java.lang.Exception from coll.select(..)", e );
		} 
		  return cargos;
    	
    }
    
    /**
     * Builds a date window for the case named in the cargo. The lower bound is the payment begin
     * date and the upper bound is the value getLastDayOfDate derives from that same date.
     */
    public EdEligibilityCargo[] getEdEligibilityLastAuthAllEdgs(EdEligibilityCargo edEligibilityCargo) {
    	
    	Object[] objLst = new Object[3];
	    objLst[0] = new Long(edEligibilityCargo.getCaseNum());
	    objLst[1] = edEligibilityCargo.getPaymentBegDt();
	    // getPaymentBegDt() is read twice, and both bounds come from it. A null begin date reaches
	    // getLastDayOfDate before the try block, so any failure there is not wrapped.
	    objLst[2] = FwDateComparisons.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt());
		   EdEligibilityCollection coll = null;
		  EdEligibilityCargo[] cargos = null;			  
		  try {
			  
			  coll = new EdEligibilityCollection(conn);
			  
			  cargos = (EdEligibilityCargo[])getCargos(coll, "findByAuth", objLst);
		  
		} catch (Exception e) {
			logger.log("massupdate", 1, "MuDataHandler" + "getEdEligibilityLastAuthAllEdgs" +e.getMessage());

			throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdEligibilityLastAuthAllEdgs", 
					"Some java.lang.Exception from coll.select(..)", e );
		} 
		  return cargos;
    	
    }
    
  	/**
  	 * Shared by most readers. It runs the named finder and turns an empty result into null, so
  	 * callers must test for null, not for length zero.
  	 */
  	private Object[] getCargos(AbstractCollection coll, String findby, Object[] objLst) throws Exception {
  		  Object cargos = coll.select(findby, objLst );
  		  // The select result must be an AbstractCargo array. The caller then casts it again to
  		  // the concrete cargo array type, and any ClassCastException propagates as an ordinary
  		  // Exception to the caller's catch.
  		  AbstractCargo[] acargos = (AbstractCargo[]) cargos; 
  		  if (acargos.length == 0)
  			  return  null;
  		  else
  			  return acargos; 
  	}
  	
  	/**
  	 * Marks the given triggers and their staging rows as ended for this run, with status 'E' or
  	 * 'S', and returns the collections in a map under "ED_MASS_CHANGE_COLLECTION" and
  	 * "ST_ED_MASS_CHANGE_COLLECTION". The error path writes both to the database here. The success
  	 * path writes nothing and leaves the write to the caller. Any exception is logged and
  	 * rethrown, so a returned map always has "RETURN" set to true.
  	 */
  	public Map<String, Object> updateMUStatus(List<EdMassChangeTriggerCargo> cargoList, List<StgEdMassChangeCargo> stCollection,String exceptionCode, String err, Map answer, long caseNum, List<Map<String,Object>> alertsMap) throws Exception {
		
		// In the error path, a non-null exceptionCode or err moves every trigger in cargoList to
		// 'E', and the reason code may be replaced from the answer map. In the success path, the
		// answer map alone decides between 'E' and 'S'. Both paths index stCollection in step with
		// cargoList, so stCollection must be at least as long as cargoList or get(k) throws.
		logger.log("massupdate", 7, "**********************INSIDE updateMUStatus() METHOD***********************");
		// Filled from answer's "combCaseSeqNum" entry and used only in the catch block's log line,
		// so a failure can be traced to its combined case.
		long combinedCaseSeqNum = 0;
		StringBuffer strBuf = new StringBuffer("");
		Map<String, Object> retMap = new HashMap<String, Object>();
		StgEdMassChangeCollection stgEdMassChangeCollection = new StgEdMassChangeCollection();
		StgEdMassChangeCargo stgEdMassChangeCargo = null;
		try {
			// Either value signals a failed run. err alone, with exceptionCode null, still takes
			// this path, and the reason code stored on the triggers is then whatever the remapping
			// below leaves, possibly null.
			if (exceptionCode != null || err != null) {
				logger.log("massupdate", 7, "INSIDE IF");
				int cargoLength= 0;

				
				// The array holds the same cargo objects as cargoList, so the setters below also
				// change the objects in the caller's list.
				EdMassChangeTriggerCargo[] edMassChangeTriggerCargo =	cargoList.toArray(new EdMassChangeTriggerCargo[cargoList.size()]);


				if (answer.get("combCaseSeqNum") != null) {
					// The cast unboxes the map value, so the entry must be a Long; any other type
					// throws ClassCastException, which the catch logs and rethrows.
					combinedCaseSeqNum = (long) answer.get("combCaseSeqNum");
				}

				if (err != null) {
					// Keeps the first 999 characters of a longer message. For example, a
					// 1500-character stack text is stored as characters 0 through 998.
					if (err.length() > 1000)
						err = err.substring(0, 999);
				}	
				
				//check if there are no triggers returned for the case
				if(edMassChangeTriggerCargo!=null && edMassChangeTriggerCargo.length>0){
					cargoLength=edMassChangeTriggerCargo.length;
				}
			
				// E007 is remapped to a more specific code only when the matching program list in
				// answer is non-empty. E004 is used for the "OVERN" list, checked first, and E002
				// for the "PEND" list. When neither applies, E007 and the caller's err stay as
				// they are.
				if (exceptionCode != null && exceptionCode.equalsIgnoreCase("E007")) {
					String triggerCode = "";
					triggerCode = (String) answer.get("TRIGGER_CODES");
					// The exclusions use contains on TRIGGER_CODES, so any value that includes one
					// of these codes anywhere in its text blocks the remap, even if other codes
					// are present too.
					if (answer.get("EDG_PGMS_NOT_BUILT_OVERN") != null
							&& ((ArrayList) answer
									.get("EDG_PGMS_NOT_BUILT_OVERN")).size() > 0
							&& triggerCode != null
							&& !triggerCode.contains("SP050") && !triggerCode.contains("MA003") && !triggerCode.contains("SP001")
							&& !triggerCode.contains("SP002") && !triggerCode.contains("MA005") && !triggerCode.contains("SP013") && !triggerCode.contains("ED003")){
						strBuf = getPgmsNotBuilt(answer, strBuf,
								"EDG_PGMS_NOT_BUILT_OVERN");
						err = strBuf.toString();
						exceptionCode = "E004";
					} else if (answer.get("EDG_PGMS_NOT_BUILT_PEND") != null
							&& ((ArrayList) answer
									.get("EDG_PGMS_NOT_BUILT_PEND")).size() > 0) {
						if (null != triggerCode
								&& !triggerCode.contains("FM001")
								&& !triggerCode.contains("SP050") && !triggerCode.contains("MA003") && !triggerCode.contains("SP001")
								&& !triggerCode.contains("SP002") && !triggerCode.contains("MA005") && !triggerCode.contains("SP013")
							   && !triggerCode.contains("SP020")  && !triggerCode.contains("SP048") && !triggerCode.contains("SP047")
							   && !triggerCode.contains("SP051")  && !triggerCode.contains("SP090") && !triggerCode.contains("ED003")){
							strBuf = getPgmsNotBuilt(answer, strBuf,
									"EDG_PGMS_NOT_BUILT_PEND");
							err = strBuf.toString();
							exceptionCode = "E002";
						}
					}
				} else if (answer.get("EDG_NOT_DISPOSED_CG_PEND") != null
						&& ((ArrayList) answer.get("EDG_NOT_DISPOSED_CG_PEND"))
								.size() > 0) {
					String triggerCode = "";
					triggerCode = (String) answer.get("TRIGGER_CODES");
					if (null != triggerCode
							&& !triggerCode.contains("SP050") && !triggerCode.contains("SP001") && !triggerCode.contains("SP002") 
							&& !triggerCode.contains("SP013") && !triggerCode.contains("ED003")) {
						strBuf = getPgmsNotBuilt(answer, strBuf,
								"EDG_NOT_DISPOSED_CG_PEND");
						err = strBuf.toString();
						exceptionCode = "E017";
					}
				}

				// TRIGGER_CODES is read again here, defaulting to the empty String, so the SSR
				// test below never sees null.
				String triggerCode = "";
				if (answer.get("TRIGGER_CODES") != null) {
					triggerCode = (String) answer.get("TRIGGER_CODES");
				}
				// In this error path an SSR value still ends every trigger in the list, not only
				// the one whose code matches, unlike the success path below.
				if (null != triggerCode
						&& triggerCode.startsWith("SSR")) {
			
					stgEdMassChangeCollection = new StgEdMassChangeCollection();
		
					// cargoLength comes from the trigger array, and stCollection is read at the
					// same index, so the two lists are assumed to be in the same order.
					for (int k = 0; k < cargoLength; k++) {	
						stgEdMassChangeCargo=stCollection.get(k);
						if(stgEdMassChangeCargo!=null){
							stgEdMassChangeCargo.setEndDt(stgEdMassChangeCargo.getSchdRunDt());
							stgEdMassChangeCargo.setUpdateUserId("MUBEDBCDLY");
							stgEdMassChangeCargo.setMuStatusInd('E');
							stgEdMassChangeCollection.add(stgEdMassChangeCargo);
							
							// In this SSR branch a trigger is changed only when its staging row is
							// present. A null staging entry leaves that trigger's fields as they
							// were, although it is still in the array written below.
							edMassChangeTriggerCargo[k].setEndDt(edMassChangeTriggerCargo[k].getSchdRunDt());
							edMassChangeTriggerCargo[k].setUpdateDt(new Timestamp(new java.util.Date().getTime()));
							// Only this branch passes the user id through getCreateUpdateUserId.
							// The non-SSR branch stores the raw "MUBEDBCDLY" string.
							edMassChangeTriggerCargo[k].setUpdateUserId(GenericBatchController.getCreateUpdateUserId("MUBEDBCDLY"));
							edMassChangeTriggerCargo[k].setMuStatusInd('E');
							edMassChangeTriggerCargo[k].setExceptionDetails(err);
							edMassChangeTriggerCargo[k].setExceptionRsnCd(exceptionCode); 
							edMassChangeTriggerCargo[k].setArchiveDt(Y3K_AS_TIMESTAMP);
						}
					}
				
				} else {
		
					// Non-SSR branch. Staging rows are updated when present, and every trigger is
					// ended with status 'E' whether or not it has a staging row.
					stgEdMassChangeCollection = new StgEdMassChangeCollection();
					

					for (int k = 0; k < cargoLength; k++) {
						stgEdMassChangeCargo=stCollection.get(k);
						if(stgEdMassChangeCargo!=null){
							
							stgEdMassChangeCargo.setEndDt(stgEdMassChangeCargo.getSchdRunDt());
							stgEdMassChangeCargo.setUpdateUserId("MUBEDBCDLY");
							// The audit user id is set only in this branch of the error path. The
							// SSR branch and the success path leave it as it was.
							stgEdMassChangeCargo.setAuditUserId("MUBEDBCDLY");
							stgEdMassChangeCargo.setMuStatusInd('E');
							stgEdMassChangeCollection.add(stgEdMassChangeCargo);
							
							
						}

						edMassChangeTriggerCargo[k].setEndDt(edMassChangeTriggerCargo[k].getSchdRunDt());
						edMassChangeTriggerCargo[k].setUpdateDt(new Timestamp(new java.util.Date().getTime()));
						edMassChangeTriggerCargo[k].setUpdateUserId("MUBEDBCDLY");
						edMassChangeTriggerCargo[k].setMuStatusInd('E');
						edMassChangeTriggerCargo[k].setExceptionDetails(err);
						// if trigger code is manual SP010 of an SP005 trigger set exception reason code as E010
						//if trigger code is manual SP011 of an SP007 trigger set exception reason code as E018
						//if trigger code is manual SP016 of an SP015 trigger set exception reason code as E019
			
						if (triggerCode != null && triggerCode.contains("SP005") && edMassChangeTriggerCargo[k].getTriggerCd().equals("SP010")) {
							edMassChangeTriggerCargo[k].setExceptionRsnCd("E010");
						}
						else if (triggerCode != null && triggerCode.contains("SP007") && edMassChangeTriggerCargo[k].getTriggerCd().equals("SP011")) {
							edMassChangeTriggerCargo[k].setExceptionRsnCd("E018");
						}
						else if (triggerCode != null && triggerCode.contains("SP015") && edMassChangeTriggerCargo[k].getTriggerCd().equals("SP016")) {
							edMassChangeTriggerCargo[k].setExceptionRsnCd("E019");
						}
						else{
							edMassChangeTriggerCargo[k].setExceptionRsnCd(exceptionCode);
						} 

						edMassChangeTriggerCargo[k].setArchiveDt(Y3K_AS_TIMESTAMP);
			
					} 
				}
		
		
				// Unlike the success path, the error path writes both collections here, trigger
				// rows first, before returning the map.
				EdMassChangeTriggerCollection coll = new EdMassChangeTriggerCollection(conn);
				
				coll.setResults(edMassChangeTriggerCargo);
				coll.update();
				
				retMap.put("ST_ED_MASS_CHANGE_COLLECTION", stgEdMassChangeCollection);
				// Called after the map entry is stored, so the collection in the map is the one
				// that was just written.
				stgEdMassChangeCollection.update();
				retMap.put("ED_MASS_CHANGE_COLLECTION", coll);
				retMap.put("RETURN", true);
				
				return retMap;
			} else {
			// Success path. No trigger in the list was reported as failed, but the answer map can
			// still record programs that were not built or not disposed, and that turns the result
			// into 'E'.
			logger.log("massupdate", 7, "NOT IN IF");
	
			int iLength = 0;
			
			String exceptionDetail = null;
			String exceptionRsnCd = null;
			
			EdMassChangeTriggerCargo[] mct = cargoList.toArray(new EdMassChangeTriggerCargo[cargoList.size()]);
			
			if (mct != null)
				iLength = mct.length;
			
			// get reason for build failure
			String triggerCd = "";
			// Unlike the error path, these checks compare the whole TRIGGER_CODES value with
			// equalsIgnoreCase. A value that merely contains "SP001" among other text is therefore
			// not excluded here.
			triggerCd = (String) answer.get("TRIGGER_CODES");

			// The three checks form one chain, so at most one reason is chosen: override first
			// (E004), then pending (E002), then not-disposed (E017). When all three lists are
			// empty or the code is excluded, exceptionDetail and exceptionRsnCd stay null and the
			// triggers get 'S'.
			if (answer.get("EDG_PGMS_NOT_BUILT_OVERN") != null
					&& ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_OVERN"))
							.size() > 0
					&& triggerCd != null
					&& !"SP050".equalsIgnoreCase(triggerCd) && !"MA003".equalsIgnoreCase(triggerCd) && !"SP001".equalsIgnoreCase(triggerCd)
					&& !"SP002".equalsIgnoreCase(triggerCd) && !"MA005".equalsIgnoreCase(triggerCd) && !"SP013".equalsIgnoreCase(triggerCd) && !"ED003".equalsIgnoreCase(triggerCd)) {

				strBuf = getPgmsNotBuilt(answer, strBuf,
						"EDG_PGMS_NOT_BUILT_OVERN");
				exceptionDetail = strBuf.toString();
				exceptionRsnCd = "E004";
			} else if (answer.get("EDG_PGMS_NOT_BUILT_PEND") != null
					&& ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_PEND"))
							.size() > 0) {

				if (null != triggerCd && !"FM001".equalsIgnoreCase(triggerCd)
						&& !"SP050".equalsIgnoreCase(triggerCd) && !"MA003".equalsIgnoreCase(triggerCd) && !"SP001".equalsIgnoreCase(triggerCd)
						&& !"SP002".equalsIgnoreCase(triggerCd) && !"MA005".equalsIgnoreCase(triggerCd) && !"SP013".equalsIgnoreCase(triggerCd) 
						&& !"SP020".equalsIgnoreCase(triggerCd) && !"SP048".equalsIgnoreCase(triggerCd) && !"SP047".equalsIgnoreCase(triggerCd) 
						&& !"SP051".equalsIgnoreCase(triggerCd) && !"SP090".equalsIgnoreCase(triggerCd)	&& !"ED003".equalsIgnoreCase(triggerCd)) {
					strBuf = getPgmsNotBuilt(answer, strBuf,
							"EDG_PGMS_NOT_BUILT_PEND");
					exceptionDetail = strBuf.toString();
					exceptionRsnCd = "E002";
				}
			} else if (answer.get("EDG_NOT_DISPOSED_CG_PEND") != null
					&& ((ArrayList) answer.get("EDG_NOT_DISPOSED_CG_PEND"))
							.size() > 0) {

				if (null != triggerCd && !"SP050".equalsIgnoreCase(triggerCd) && !"SP001".equalsIgnoreCase(triggerCd) && !"SP002".equalsIgnoreCase(triggerCd)
					 	&& !"SP013".equalsIgnoreCase(triggerCd) && !"ED003".equalsIgnoreCase(triggerCd)) {
					strBuf = getPgmsNotBuilt(answer, strBuf,
							"EDG_NOT_DISPOSED_CG_PEND");
					exceptionDetail = strBuf.toString();
					exceptionRsnCd = "E017";
				}
			}

			// For an SSR value only the first trigger whose code equals TRIGGER_CODES exactly is
			// ended, and the others keep their current fields. This value can be null here,
			// because unlike the error path there is no empty-String default.
			String triggerCode = (String) answer.get("TRIGGER_CODES");
			if (null != triggerCode
					&& triggerCode.startsWith("SSR")) {
		
				stgEdMassChangeCollection = new StgEdMassChangeCollection();
				//Update the matching trigger 
		
				for (int i = 0; i < iLength; i++) {
					if (mct[i] != null) {
						// Match the trigger cd
						if (triggerCode.equals(mct[i].getTriggerCd())){
							// The staging row is taken at the matched trigger's index i, which
							// again assumes stCollection is in the same order as cargoList.
							stgEdMassChangeCargo=stCollection.get(i);
							if(stgEdMassChangeCargo!=null){
			
								stgEdMassChangeCargo.setEndDt(stgEdMassChangeCargo.getSchdRunDt());
								stgEdMassChangeCargo.setUpdateUserId("MUBEDBCDLY");
								// exceptionDetail and exceptionRsnCd are always set together
								// above, so 'E' here means one of the three reason checks matched.
								if(exceptionDetail!=null && exceptionRsnCd!=null ){
									stgEdMassChangeCargo.setMuStatusInd('E');
								}else{
									stgEdMassChangeCargo.setMuStatusInd('S');
								}
								stgEdMassChangeCollection.add(stgEdMassChangeCargo);
			
							}
							mct[i].setEndDt(mct[i].getSchdRunDt());
							mct[i].setUpdateDt(new Timestamp(new java.util.Date().getTime()));
							mct[i].setUpdateUserId("MUBEDBCDLY");
							if(exceptionDetail!=null && exceptionRsnCd!=null ){
								mct[i].setMuStatusInd('E');
							}else{
								mct[i].setMuStatusInd('S');
							}
							mct[i].setExceptionDetails(exceptionDetail);
							mct[i].setExceptionRsnCd(exceptionRsnCd);
							mct[i].setArchiveDt(Y3K_AS_TIMESTAMP);
							// Stops at the first match, so a second trigger with the same SSR code
							// keeps its current fields.
							break;
						}	
					}
				}
			
			} else {
				
				// Non-SSR success path. Every trigger and every present staging row is ended with
				// the same status, detail and reason.
				stgEdMassChangeCollection = new StgEdMassChangeCollection();
				for (int i = 0; i < iLength; i++) {
					stgEdMassChangeCargo=stCollection.get(i);
					if(stgEdMassChangeCargo!=null){
			
						stgEdMassChangeCargo.setEndDt(stgEdMassChangeCargo.getSchdRunDt());
						stgEdMassChangeCargo.setUpdateUserId("MUBEDBCDLY");
						if(exceptionDetail!=null && exceptionRsnCd!=null ){
							stgEdMassChangeCargo.setMuStatusInd('E');
						}else{
							stgEdMassChangeCargo.setMuStatusInd('S');
						}
						stgEdMassChangeCollection.add(stgEdMassChangeCargo);
						 
					}
					mct[i].setEndDt(mct[i].getSchdRunDt());
					mct[i].setUpdateDt(new Timestamp(new java.util.Date().getTime()));
					mct[i].setUpdateUserId("MUBEDBCDLY");
					if(exceptionDetail!=null && exceptionRsnCd!=null ){
						mct[i].setMuStatusInd('E');
					}else{
						mct[i].setMuStatusInd('S');
					}
					mct[i].setExceptionDetails(exceptionDetail);
					mct[i].setExceptionRsnCd(exceptionRsnCd);
					mct[i].setArchiveDt(Y3K_AS_TIMESTAMP);
	
				}
			}
			// Nothing is written in the success path. The caller must update the returned
			// collections. With no triggers the map holds only "RETURN", so callers must expect
			// the collection keys to be missing.
			if (iLength > 0) {
				EdMassChangeTriggerCollection coll = new EdMassChangeTriggerCollection(conn);
				coll.setResults(mct);
				retMap.put("ED_MASS_CHANGE_COLLECTION", coll);
				// This is the caller's own list, not the collection built in the loop. Its entries
				// are the same objects the loop changed, so it carries the new status and end
				// date.
				retMap.put("ST_ED_MASS_CHANGE_COLLECTION", stCollection);
				retMap.put("ALERTS", null);
			}
		}
		} catch (Exception ex) {
			logger.log("massupdate", 7,
					"Error while updating mass change trigger. CombinedCaseSeqNum "
							+ combinedCaseSeqNum + " " + ex.getMessage());
			throw ex;
		}
		retMap.put("RETURN", true);
		return retMap;
  }	
  	
	/**
	 * Closes out the triggers that md holds for caseNum, like the list-based overload, but finds
	 * each staging row in the database and writes every row here. It returns true even on failure,
	 * because the catch below only logs.
	 */
	public boolean updateMUStatus(MUDetail md, String exceptionCode, String err, Map answer, long caseNum) throws Exception {
		
		logger.log("massupdate", 7, "**********************INSIDE updateMUStatus() METHOD***********************");
		StringBuffer strBuf = new StringBuffer("");
		long combinedCaseSeqNum = 0;
		// Created with conn but replaced by a new collection for each staging row in the loops.
		// This first instance is never written.
		StgEdMassChangeCollection stgEdMassChangeCollection = new StgEdMassChangeCollection(conn);
		StgEdMassChangeCargo stgEdMassChangeCargo = null;
		
		// The savepoint is marked on the shared connection before any write in this method. It
		// needs tbc, which only the three-argument constructor sets.
		tbc.savepoint(conn, SAVEPOINT_STR);
		
		try {
			
			if(exceptionCode!=null || err!=null){
				logger.log("massupdate", 7, "INSIDE IF");
				
				if (answer.get("combCaseSeqNum") != null) 
					combinedCaseSeqNum = (long)answer.get("combCaseSeqNum");
					
				
				// The long caseNum is boxed to Long for the lookup, so the map must be keyed by
				// Long values for this get to find the triggers.
				Map mctHm = md.getTriggerCargos();
				EdMassChangeTriggerCargo[] edMassChangeTriggerCargo =  (EdMassChangeTriggerCargo[])mctHm.get(caseNum);
				
				ArrayList<EdMassChangeTriggerCargo> cargoList = new ArrayList<EdMassChangeTriggerCargo>();
				int cargoLength= 0;
	
				//check if there are no triggers returned for the case
				if(edMassChangeTriggerCargo!=null && edMassChangeTriggerCargo.length>0){
					cargoLength=edMassChangeTriggerCargo.length;
				}
				for(int j=0;j<cargoLength;j++){
					cargoList.add(edMassChangeTriggerCargo[j]);
				}
				
				// Rebuilding the array through a list keeps the same cargo objects, so the setters
				// below change the cargos that md still holds.
				edMassChangeTriggerCargo =	cargoList.toArray(new EdMassChangeTriggerCargo[cargoList.size()]);
	
						
				if (err != null)
				{
					if(err.length() > 1000)
						err = err.substring(0,999);
				}	
				
				
				//check if there are no triggers returned for the case
				cargoLength=0;
				if(edMassChangeTriggerCargo!=null && edMassChangeTriggerCargo.length>0){
					cargoLength=edMassChangeTriggerCargo.length;
				}
				
				// Same remapping as the list overload: E007 becomes E004 or E002 through the
				// not-built lists and their contains-based exclusions, and other codes can become
				// E017.
				if (exceptionCode != null && exceptionCode.equalsIgnoreCase("E007")) {
					String triggerCode = "";
					triggerCode = (String) answer.get("TRIGGER_CODES");
					if (answer.get("EDG_PGMS_NOT_BUILT_OVERN") != null
							&& ((ArrayList) answer
									.get("EDG_PGMS_NOT_BUILT_OVERN")).size() > 0
							&& triggerCode != null
							&& null != triggerCode && !triggerCode.contains("MA003") && !triggerCode.contains("SP001") && !triggerCode.contains("SP002") 
								&& !triggerCode.contains("MA005") && !triggerCode.contains("SP050") && !triggerCode.contains("SP013") && !triggerCode.contains("ED003")){
						strBuf = getPgmsNotBuilt(answer, strBuf, "EDG_PGMS_NOT_BUILT_OVERN");
						err = strBuf.toString();
						exceptionCode = "E004";
					} else if (answer.get("EDG_PGMS_NOT_BUILT_PEND") != null
							&& ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_PEND")).size() > 0) {
						if (null != triggerCode && !triggerCode.contains("FM001")&& !triggerCode.contains("SP050") 
							&& !triggerCode.contains("MA003")&& !triggerCode.contains("SP001")&& !triggerCode.contains("SP002")
								&& !triggerCode.contains("MA005") && !triggerCode.contains("SP013")  && !triggerCode.contains("ED003")
								&& !triggerCode.contains("SP020") && !triggerCode.contains("SP048") && !triggerCode.contains("SP047")
								&& !triggerCode.contains("SP051") && !triggerCode.contains("SP090")){
							strBuf = getPgmsNotBuilt(answer, strBuf,
									"EDG_PGMS_NOT_BUILT_PEND");
							err = strBuf.toString();
							exceptionCode = "E002";
						}
					}
				} else if (answer.get("EDG_NOT_DISPOSED_CG_PEND") != null
						&& ((ArrayList) answer.get("EDG_NOT_DISPOSED_CG_PEND"))
								.size() > 0) {
					String triggerCode = "";
					triggerCode = (String) answer.get("TRIGGER_CODES");
					if (null != triggerCode && !triggerCode.contains("SP050") && !triggerCode.contains("SP001") && !triggerCode.contains("SP002") 
							&& !triggerCode.contains("SP013") && !triggerCode.contains("ED003")) {
						strBuf = getPgmsNotBuilt(answer, strBuf,
								"EDG_NOT_DISPOSED_CG_PEND");
						err = strBuf.toString();
						exceptionCode = "E017";
					}
				}
	
	
				String triggerCode = "";
				if (answer.get("TRIGGER_CODES") != null) {
					triggerCode = (String) answer.get("TRIGGER_CODES");
				}
				// As in the list overload's error path, an SSR value ends every trigger that has a
				// staging row, not only the matching one.
				if (null != triggerCode
						&& triggerCode.startsWith("SSR")) {
			
					for (int k = 0; k < cargoLength; k++) {	
						
						// The staging row is found by this trigger's code, case and scheduled run
						// date, so no parallel list is needed. A select failure throws
						// DataException, which the catch below swallows.
						stgEdMassChangeCargo = getStgEdMassChangeRecord(edMassChangeTriggerCargo[k]);
						// A fresh collection per row, updated at once, so each staging row is
						// written as its own update inside the loop. The trigger rows are written
						// together after the loop.
						stgEdMassChangeCollection = new StgEdMassChangeCollection(conn);
						
						if (stgEdMassChangeCargo != null) {
							stgEdMassChangeCargo.setEndDt(stgEdMassChangeCargo.getSchdRunDt());
							stgEdMassChangeCargo.setUpdateUserId("MUBEDBCDLY");
							stgEdMassChangeCargo.setMuStatusInd('E');
							stgEdMassChangeCollection.add(stgEdMassChangeCargo);
							stgEdMassChangeCollection.update();
							
							edMassChangeTriggerCargo[k].setEndDt(edMassChangeTriggerCargo[k].getSchdRunDt());
							edMassChangeTriggerCargo[k].setUpdateDt(new Timestamp(new java.util.Date().getTime()));
							edMassChangeTriggerCargo[k].setUpdateUserId("MUBEDBCDLY");
							edMassChangeTriggerCargo[k].setMuStatusInd('E');
							edMassChangeTriggerCargo[k].setExceptionDetails(err);
							edMassChangeTriggerCargo[k].setExceptionRsnCd(exceptionCode); 
							edMassChangeTriggerCargo[k].setArchiveDt(Y3K_AS_TIMESTAMP);
							
						}
					}
				
				} else {
					
					
					// Non-SSR error branch. Each trigger is ended with 'E' whether or not a
					// staging row is found for it.
					for (int k = 0; k < cargoLength; k++) {	
						
						stgEdMassChangeCargo = getStgEdMassChangeRecord(edMassChangeTriggerCargo[k]);
						stgEdMassChangeCollection = new StgEdMassChangeCollection(conn);
						if (stgEdMassChangeCargo != null) {
							stgEdMassChangeCargo.setEndDt(stgEdMassChangeCargo.getSchdRunDt());
							stgEdMassChangeCargo.setUpdateUserId("MUBEDBCDLY");
							stgEdMassChangeCargo.setMuStatusInd('E');
							stgEdMassChangeCollection.add(stgEdMassChangeCargo);
							stgEdMassChangeCollection.update();
							
							
						}
						// Trigger fields are set even when no staging row exists, so every trigger
						// for the case is in the final update.
						edMassChangeTriggerCargo[k].setEndDt(edMassChangeTriggerCargo[k].getSchdRunDt());
						edMassChangeTriggerCargo[k].setUpdateDt(new Timestamp(new java.util.Date().getTime()));
						edMassChangeTriggerCargo[k].setUpdateUserId("MUBEDBCDLY");
						edMassChangeTriggerCargo[k].setMuStatusInd('E');
						edMassChangeTriggerCargo[k].setExceptionDetails(err);
						// if trigger code is manual SP010 of an SP005 trigger set exception reason code as E010
						//if trigger code is manual SP011 of an SP007 trigger set exception reason code as E018
						//if trigger code is manual SP016 of an SP015 trigger set exception reason code as E019
			
						if (triggerCode != null && triggerCode.contains("SP005") && edMassChangeTriggerCargo[k].getTriggerCd().equals("SP010")) {
							edMassChangeTriggerCargo[k].setExceptionRsnCd("E010");
						}
						else if (triggerCode != null && triggerCode.contains("SP007") && edMassChangeTriggerCargo[k].getTriggerCd().equals("SP011")) {
							edMassChangeTriggerCargo[k].setExceptionRsnCd("E018");
						}
						else if (triggerCode != null && triggerCode.contains("SP015") && edMassChangeTriggerCargo[k].getTriggerCd().equals("SP016")) {
							edMassChangeTriggerCargo[k].setExceptionRsnCd("E019");
						}
						else{
							edMassChangeTriggerCargo[k].setExceptionRsnCd(exceptionCode);
						} 
						edMassChangeTriggerCargo[k].setArchiveDt(Y3K_AS_TIMESTAMP);
			
					} 
				}
		
		
				// All trigger rows are written in one update after the loop. Any failure here is
				// logged by the catch and the method still returns true.
				EdMassChangeTriggerCollection coll = new EdMassChangeTriggerCollection(conn);
				coll.setResults(edMassChangeTriggerCargo);
				coll.update();
		
				// The error path returns without calling generateTask, so tasks are created only
				// by the success path.
				return true;
			}else{
			logger.log("massupdate", 7, "NOT IN IF");
	
			int iLength = 0;
			// The success path looks triggers up by the caseNum parameter, as the error path does.
			EdMassChangeTriggerCargo[] mct = ( EdMassChangeTriggerCargo[])((md.getTriggerCargos()).get(caseNum));
			// Copies the array through a list as the error path does, so the cargos changed below
			// are still the objects held in md.
			ArrayList mctList = new ArrayList();
			
			if (mct != null)
				iLength = mct.length;
			for (int m=0;m<iLength;m++){
				mctList.add(mct[m]);
			}
	
			mct = (EdMassChangeTriggerCargo[])mctList.toArray(new EdMassChangeTriggerCargo[mctList.size()]);
	
	
			iLength = 0;
			
			if (mct != null)
				iLength = mct.length;
	
			
			String exceptionDetail = null;
			String exceptionRsnCd = null;
			
	
			//get reason for build failure
			
			String triggerCd = "";
			triggerCd = (String) answer.get("TRIGGER_CODES");
			
			
			// Whole-value comparisons, as in the list overload's success path: the first non-empty
			// list that is not excluded sets both exceptionDetail and exceptionRsnCd.
			if( answer.get("EDG_PGMS_NOT_BUILT_OVERN") != null && ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_OVERN")).size() > 0 
					&& triggerCd != null
					&& !"MA003".equalsIgnoreCase(triggerCd) && !"SP001".equalsIgnoreCase(triggerCd) && !"SP002".equalsIgnoreCase(triggerCd) && 
						!"MA005".equalsIgnoreCase(triggerCd) && !"SP050".equalsIgnoreCase(triggerCd) && 
							!"SP013".equalsIgnoreCase(triggerCd) &&  !"ED003".equalsIgnoreCase(triggerCd))
			{
				
				strBuf = getPgmsNotBuilt(answer, strBuf, "EDG_PGMS_NOT_BUILT_OVERN");
				exceptionDetail = strBuf.toString();
				exceptionRsnCd = "E004";
			}
	
			else 
			if( answer.get("EDG_PGMS_NOT_BUILT_PEND") != null && ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_PEND")).size() > 0)
			{
				
				if( null != triggerCd && !"FM001".equalsIgnoreCase(triggerCd)
						&& !"SP050".equalsIgnoreCase(triggerCd) && !"MA003".equalsIgnoreCase(triggerCd) && !"SP001".equalsIgnoreCase(triggerCd)
						&& !"SP002".equalsIgnoreCase(triggerCd) && !"MA005".equalsIgnoreCase(triggerCd) && !"SP013".equalsIgnoreCase(triggerCd) 
						&& !"SP020".equalsIgnoreCase(triggerCd) && !"SP048".equalsIgnoreCase(triggerCd) && !"SP047".equalsIgnoreCase(triggerCd) 
						&& !"SP051".equalsIgnoreCase(triggerCd) && !"SP090".equalsIgnoreCase(triggerCd)	&& !"ED003".equalsIgnoreCase(triggerCd))
				{
						strBuf = getPgmsNotBuilt(answer, strBuf, "EDG_PGMS_NOT_BUILT_PEND");
						exceptionDetail = strBuf.toString();
						exceptionRsnCd = "E002";
				}
			}
			
			else 
				if( answer.get("EDG_NOT_DISPOSED_CG_PEND") != null && ((ArrayList) answer.get("EDG_NOT_DISPOSED_CG_PEND")).size() > 0) {
					
					 if( null != triggerCd && !"SP050".equalsIgnoreCase(triggerCd)
					 && !"SP001".equalsIgnoreCase(triggerCd) && !"SP002".equalsIgnoreCase(triggerCd)
					 && !"SP013".equalsIgnoreCase(triggerCd) && !"ED003".equalsIgnoreCase(triggerCd)){
						strBuf = getPgmsNotBuilt(answer, strBuf, "EDG_NOT_DISPOSED_CG_PEND");
						exceptionDetail = strBuf.toString();
						exceptionRsnCd = "E017";
				}
			}
		
			// An SSR value ends only the first trigger whose code equals it exactly. Staging rows
			// for the other triggers are not touched.
			String triggerCode = (String) answer.get("TRIGGER_CODES");
			if (null != triggerCode
					&& triggerCode.startsWith("SSR")) {
		
				
				// check if trigger code exists and is SSR, update the trigger only 
				for (int i = 0; i < iLength; i++) {
					if (mct[i] != null) {
							
						// Match the trigger cd
						if (triggerCode.equals(mct[i].getTriggerCd())){
							
							// Each staging row is found in the database by the matched trigger's
							// code, case and scheduled run date, and is written right away.
							stgEdMassChangeCargo = getStgEdMassChangeRecord(mct[i]);
							stgEdMassChangeCollection = new StgEdMassChangeCollection(conn);
							if (stgEdMassChangeCargo != null) {
								stgEdMassChangeCargo.setEndDt(stgEdMassChangeCargo.getSchdRunDt());
								stgEdMassChangeCargo.setUpdateUserId("MUBEDBCDLY");
								if(exceptionDetail!=null && exceptionRsnCd!=null ){
									stgEdMassChangeCargo.setMuStatusInd('E');
								}else{
									stgEdMassChangeCargo.setMuStatusInd('S');
								}
								stgEdMassChangeCollection.add(stgEdMassChangeCargo);
								stgEdMassChangeCollection.update();
							}
							
							mct[i].setEndDt(mct[i].getSchdRunDt());
							mct[i].setUpdateDt(new Timestamp(new java.util.Date().getTime()));
							mct[i].setUpdateUserId("MUBEDBCDLY");
							if(exceptionDetail!=null && exceptionRsnCd!=null ){
								mct[i].setMuStatusInd('E');
							}else{
								mct[i].setMuStatusInd('S');
							}
							mct[i].setExceptionDetails(exceptionDetail);
							mct[i].setExceptionRsnCd(exceptionRsnCd);
							mct[i].setArchiveDt(Y3K_AS_TIMESTAMP);
	
							// Only the first trigger with the matching SSR code is changed.
							break;
						}
					}
				}
				
			} else {
				// Non-SSR: every trigger and every staging row found is ended with the same
				// status, detail and reason, each staging row in its own update.
				for (int i = 0; i < iLength; i++) {
					stgEdMassChangeCargo = getStgEdMassChangeRecord(mct[i]);
					stgEdMassChangeCollection = new StgEdMassChangeCollection(conn);
					if (stgEdMassChangeCargo != null) {
						
						stgEdMassChangeCargo.setEndDt(stgEdMassChangeCargo.getSchdRunDt());
						stgEdMassChangeCargo.setUpdateUserId("MUBEDBCDLY");
						if(exceptionDetail!=null && exceptionRsnCd!=null ){
							stgEdMassChangeCargo.setMuStatusInd('E');
						}else{
							stgEdMassChangeCargo.setMuStatusInd('S');
						}
						stgEdMassChangeCollection.add(stgEdMassChangeCargo);
						stgEdMassChangeCollection.update();
	
						
					}
					mct[i].setEndDt(mct[i].getSchdRunDt());
					mct[i].setUpdateDt(new Timestamp(new java.util.Date().getTime()));
					mct[i].setUpdateUserId("MUBEDBCDLY");
					if(exceptionDetail!=null && exceptionRsnCd!=null ){
						mct[i].setMuStatusInd('E');
					}else{
						mct[i].setMuStatusInd('S');
					}
					mct[i].setExceptionDetails(exceptionDetail);
					mct[i].setExceptionRsnCd(exceptionRsnCd);
					mct[i].setArchiveDt(Y3K_AS_TIMESTAMP);
	
				}
			}
	
			
			// With no triggers for the case nothing is written and no task is created.
			if (iLength > 0) {
				
				EdMassChangeTriggerCollection coll = new EdMassChangeTriggerCollection(conn);
				coll.setResults(mct);
				
				coll.update();
				// Tasks are created only for triggers that now carry a non-empty reason code. A
				// run that ends with 'S' for every trigger creates none.
				generateTask(mct,(String)answer.get("USER_ID"));
				
			}
			}
		}
		catch (Exception ex) {
			logger.log("massupdate", 7, "Error while updating mass change trigger. CombinedCaseSeqNum " + combinedCaseSeqNum + " " + ex.getMessage());
		}
		return true;
  }

    /**
     * Finds the staging row that matches one trigger by trigger code, case number and scheduled
     * run date. It returns the first match or null, and wraps either framework exception in
     * DataException.
     */
    private StgEdMassChangeCargo getStgEdMassChangeRecord(EdMassChangeTriggerCargo edMassChangeTriggerCargo) {
	    logger.log("massupdate", 7, "**********************INSIDE getStgEdMassChangeRecord() METHOD***********************");
	    // Unlike most collections in this class, this one is built without conn.
	    StgEdMassChangeCollection stgEdMassChangeCollection = new  StgEdMassChangeCollection();
		Object[] param = new Object[3];
		param[0] = edMassChangeTriggerCargo.getTriggerCd();
		
		param[1] = edMassChangeTriggerCargo.getCaseNum();
		param[2] = edMassChangeTriggerCargo.getSchdRunDt();
		
		logger.log("massupdate", 7,"CASE_NUM: "+param[0]);
		logger.log("massupdate", 7, "TRIGGER_CD: "+param[1]);
		try {
				// The finder takes the three values in param order: trigger code, case number,
				// scheduled run date.
				StgEdMassChangeCargo[] stgEdMassChangeCargos = (StgEdMassChangeCargo[])stgEdMassChangeCollection.select("findbyCaseTriggerCdSchdRunDt", param);
				if (stgEdMassChangeCargos != null && stgEdMassChangeCargos.length >  0) {
					logger.log("massupdate", 7, "stgEdMassChangeCargos NOT NULL");
					logger.log("massupdate", 7,"CASE_NUM: "+ stgEdMassChangeCargos[0].getCaseNum());
					logger.log("massupdate", 7, "TRIGGER_CD: "+ stgEdMassChangeCargos[0].getTriggerCd());
					logger.log("massupdate", 7, "END_DT: "+ stgEdMassChangeCargos[0].getEndDt());
					// Only the first row is returned. Further rows that match the same key are
					// ignored.
					return stgEdMassChangeCargos[0];
				}
		} catch (FrameworkException e) {
				EDBCLogger.writeExceptionStackTrace("edbc",7,e);
				throw new DataException( DataException.MAJOR, "MuDataHandler", "getStgEdMassChangeRecord", "Some java.lang.Exception from coll.select(..)", e );
		} catch (ApplicationException e) {
				EDBCLogger.writeExceptionStackTrace("edbc",7,e);
				throw new DataException( DataException.MAJOR, "MuDataHandler", "getStgEdMassChangeRecord", "Some java.lang.Exception from coll.select(..)", e );
		}
		return null;
	}
	
	
	//this method appends the list of pgms not built (or not disposed) for the given key
		private StringBuffer getPgmsNotBuilt(Map answer, StringBuffer strBuf, String key) {
			
			// The value under key must be a non-null list. Every caller checks that first, and a
			// null here would throw NullPointerException on size().
			ArrayList pgmsList = (ArrayList)answer.get(key);
			if(pgmsList.size() > 0) {

				// For a list with "A" and "B" under the override key, the text becomes "Program(s)
				// A,B not built due to override". It is appended to whatever strBuf already holds,
				// so callers pass an empty buffer.
				strBuf.append("Program(s) ");
				for(int m=0; m<pgmsList.size() ; m++) {
					strBuf.append(pgmsList.get(m));
					if(m < (pgmsList.size()-1)) {
						strBuf.append(",");
					}
				}
					// The suffix is picked by key. A key that is none of these four leaves only
					// the program list.
					if(key != null && key.equalsIgnoreCase("EDG_PGMS_NOT_BUILT_CONV") ) {
						strBuf.append(" not built due to conversion mode");
					}else if(key != null && key.equalsIgnoreCase("EDG_PGMS_NOT_BUILT_OVERN") ) {
						strBuf.append(" not built due to override");
					}else if(key != null && key.equalsIgnoreCase("EDG_PGMS_NOT_BUILT_PEND")) {
						strBuf.append(" not built due to pending program status");
					}
					else if(key != null && key.equalsIgnoreCase("EDG_NOT_DISPOSED_CG_PEND")) {
						strBuf.append(" not disposed due to edg status in pending.");
						// The pending reason is appended only for the not-disposed key, using the
						// map value's own toString form.
						if(answer.get("EDG_STATUS_PENDING_REASON")!=null){
							strBuf.append(" Pending Reason(s): "+answer.get("EDG_STATUS_PENDING_REASON"));
						}
					}
			}	
			return strBuf;
		}
		
	
	/**
	 * Ends the triggers of the previously processed case, which md holds under prevCaseNum, with
	 * 'E' and the combined details when exceptionCode is set, or 'S' otherwise. It adds them after
	 * the given mct triggers in coll and writes them with one update.
	 */
	private void updatePreviousCase(MUDetail md, String exceptionCode, String err, EdMassChangeTriggerCollection coll,
			EdMassChangeTriggerCargo[] mct) throws Exception {
		
			String sCaseStatExcptnDtls = null;
		
			//update triggers for previous case
			ArrayList mctList = new ArrayList();
			for (int j = 0; j < mct.length; j++) {
				mctList.add(mct[j]);
			}
			
			// The previous case's saved details come first and err is appended after them. The
			// result is then cut to 999 characters when it exceeds 1000.
			sCaseStatExcptnDtls = prevCaseDtls;

			if (err != null)
				sCaseStatExcptnDtls += err;
			
			if (sCaseStatExcptnDtls.length() > 1000)
				sCaseStatExcptnDtls = sCaseStatExcptnDtls.substring(0, 999);

			EdMassChangeTriggerCargo[] mctp = (EdMassChangeTriggerCargo[]) ((md.getTriggerCargos())
					.get(prevCaseNum));
			int pLength = 0;

			if (mctp != null)
				pLength = mctp.length;

			for (int i = 0; i < pLength; i++) {
				mctp[i].setEndDt(mctp[i].getSchdRunDt());
				mctp[i].setUpdateDt(new Timestamp(new java.util.Date().getTime()));
				mctp[i].setUpdateUserId("MUBEDBCDLY");
				// Exception details and reason are set only with a code. A success leaves any
				// earlier exception fields on these cargos as they were.
				if (exceptionCode != null) {
					mctp[i].setMuStatusInd('E');
					mctp[i].setExceptionDetails(sCaseStatExcptnDtls);
					mctp[i].setExceptionRsnCd(exceptionCode);
				} else {
					mctp[i].setMuStatusInd('S');
				}
				mctList.add(mctp[i]);
				// The results are reset on each pass with the list so far, so after the last pass
				// coll holds the current mct triggers followed by every previous-case trigger.
				coll.setResults((EdMassChangeTriggerCargo[]) mctList.toArray(new EdMassChangeTriggerCargo[mctList.size()]));
			}
			// A single update writes everything set on coll. With no previous-case triggers,
			// setResults is never called here and coll keeps whatever the caller put in it.
			coll.update();
			
	}

	/**
	 * Looks up the case's own triggers for tsEDBCRunDt, keeps those that belong to the current
	 * batch, and sets each trigger's status and reason from that trigger's own code. Failures are
	 * logged, not rethrown, and true is returned in every case.
	 */
	public boolean updateMUStatus(String exceptionCode, String err, Map answer) throws Exception
	{
		
		// Batches whose name starts with "MU-OEDBC" skip all of this and get true straight back,
		// with no trigger touched.
		if( answer.get("BATCH") == null ||
				(!((String) answer.get("BATCH")).startsWith("MU-OEDBC") )){
		
			 int iLength = 0;
	
		StringBuffer strBuf = new StringBuffer("");
	
		try
		{	
			EdMassChangeTriggerCollection mctcoll = null;
			EdMassChangeTriggerCargo[] mct = null;			  
			Object[] objLst = new Object[2];
			objLst[0] = lCaseNum;
			objLst[1] = tsEDBCRunDt;
			try {			   
				mctcoll = new EdMassChangeTriggerCollection(conn);
				// spTriggerProcessed picks the finder. Both use lCaseNum and tsEDBCRunDt, so
				// setMuDataReader must have run.
				if(getSPTriggerProcessed())
					mct = (EdMassChangeTriggerCargo[])getCargos(mctcoll, "findByCaseSchdRunDtCdSP", objLst);
				else
					mct = (EdMassChangeTriggerCargo[])getCargos(mctcoll, "findByCaseSchdRunDtCd", objLst);
	    		  
		  	  } catch (Exception e) {
					// This inner catch wraps the read failure in DataException, but the outer
					// catch then only logs it, so a failed read is not seen by the caller.
					logger.log("massupdate", 1, "MuDataHandler" + "updateMUStatus" +e.getMessage());

					throw new DataException( DataException.MAJOR, "MuDataHandler", "updateMUStatus", 
					  "Some java.lang.Exception from coll.select(..)", e );
			 }  
	
			if(mct!=null)
	    	{
				iLength = mct.length;
	    	}
			
			if (err != null)
			{
				if(err.length() > 1000)
					err = err.substring(0,999);
			}
	
			ArrayList mctList = new ArrayList();
			for(int m=0;m<iLength;m++){
				mctList.add(mct[m]);
			}
			// Removes triggers that belong to another batch. For "MUBEDBCDLY" and "MU-ECOLA-ONR"
			// it drops combined-case triggers and codes starting with "CV" or "SP". For
			// "MU-CEDBC-ONR" it keeps only "CV" codes. For "MU-SPMED-DLY" it drops combined-case
			// triggers. Any other batch name keeps all triggers.
			Iterator iTempa = mctList.iterator();
			while(iTempa.hasNext()) {
				EdMassChangeTriggerCargo edMassChangeCargo = (EdMassChangeTriggerCargo)iTempa.next();
				if(answer.get("BATCH") != null && (((String) answer.get("BATCH")).equalsIgnoreCase("MUBEDBCDLY") ||
						((String) answer.get("BATCH")).equalsIgnoreCase("MU-ECOLA-ONR"))){
							if(edMassChangeCargo.getCombinedCaseSeqNum() != 0) {
								// The Iterator's remove is used, so triggers are dropped from
								// mctList during the loop without a
								// ConcurrentModificationException.
								iTempa.remove();
							} else if (edMassChangeCargo.getTriggerCd().startsWith("CV")) {
								iTempa.remove();
							} else if (edMassChangeCargo.getTriggerCd().startsWith("SP")) {
								iTempa.remove();
							}
					}else if(answer.get("BATCH") != null && (((String) answer.get("BATCH")).equalsIgnoreCase("MU-CEDBC-ONR"))){
						if(!edMassChangeCargo.getTriggerCd().startsWith("CV")) {
							iTempa.remove();
						}
					}else if(answer.get("BATCH") != null && (((String) answer.get("BATCH")).equalsIgnoreCase("MU-SPMED-DLY"))){
						if(edMassChangeCargo.getCombinedCaseSeqNum() != 0) {
							iTempa.remove();
						} 
				}
			}
			// From here on, mct holds only the triggers that passed the batch filter.
			mct = (EdMassChangeTriggerCargo[])mctList.toArray(new EdMassChangeTriggerCargo[mctList.size()]);
			iLength = 0;
	
			if(mct!=null)
	    	{
				iLength = mct.length;
	    	}
		
			
			for (int i = 0; i < iLength; i++)
			{
				// Reset for each trigger, because getPgmsNotBuilt appends. Without it the program
				// text of one trigger would run into the next trigger's details.
				strBuf = new StringBuffer("");
				mct[i].setEndDt(mct[i].getSchdRunDt());
				// The update date comes from getLocalesDate here, while the other overloads use
				// the current system time.
				mct[i].setUpdateDt(FwDateComparisons.getLocalesDate());
				mct[i].setUpdateUserId("MUBEDBCDLY");
				// Unlike the other overloads, the exclusion checks below test each trigger's own
				// code, so triggers in one case can end with different reason codes.
				if (exceptionCode != null || err != null)
				{
					mct[i].setMuStatusInd('E');
					
					// For E007, the override list with a non-excluded code gives E004 and the
					// pending list gives E002. Otherwise the trigger keeps E007 and the caller's
					// err.
					if (exceptionCode != null && exceptionCode.equalsIgnoreCase("E007")){
						if(answer.get("EDG_PGMS_NOT_BUILT_OVERN") != null && ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_OVERN")).size() > 0 &&
								(mct[i].getTriggerCd()!=null && !"MA003".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP001".equalsIgnoreCase(mct[i].getTriggerCd())
								&& !"SP002".equalsIgnoreCase(mct[i].getTriggerCd()) && !"MA005".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP050".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP013".equalsIgnoreCase(mct[i].getTriggerCd())  && !"ED003".equalsIgnoreCase(mct[i].getTriggerCd()))){
							strBuf = getPgmsNotBuilt(answer, strBuf,
									"EDG_PGMS_NOT_BUILT_OVERN");
							mct[i].setExceptionDetails(strBuf.toString());
							mct[i].setExceptionRsnCd("E004");
						} else if(answer.get("EDG_PGMS_NOT_BUILT_PEND") != null && ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_PEND")).size() > 0
								&& null != mct[i].getTriggerCd() && !"SP050".equalsIgnoreCase(mct[i].getTriggerCd()) && !"MA003".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP001".equalsIgnoreCase(mct[i].getTriggerCd())
								&& !"SP002".equalsIgnoreCase(mct[i].getTriggerCd()) && !"MA005".equalsIgnoreCase(mct[i].getTriggerCd())  && !"SP013".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP020".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP048".equalsIgnoreCase(mct[i].getTriggerCd())
								&& !"SP047".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP051".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP090".equalsIgnoreCase(mct[i].getTriggerCd())
								&& !"ED003".equalsIgnoreCase(mct[i].getTriggerCd())) {
							strBuf = getPgmsNotBuilt(answer, strBuf, "EDG_PGMS_NOT_BUILT_PEND");
							mct[i].setExceptionDetails(strBuf.toString());
							mct[i].setExceptionRsnCd("E002");
						} else {
							mct[i].setExceptionRsnCd(exceptionCode);
							mct[i].setExceptionDetails(err);
						}
					} else if (answer.get("EDG_NOT_DISPOSED_CG_PEND") != null && ((ArrayList) answer.get("EDG_NOT_DISPOSED_CG_PEND")).size() > 0) {
						strBuf = getPgmsNotBuilt(answer, strBuf, "EDG_NOT_DISPOSED_CG_PEND");
						if(null != mct[i].getTriggerCd() && !"SP050".equalsIgnoreCase(mct[i].getTriggerCd())
								&& !"SP001".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP002".equalsIgnoreCase(mct[i].getTriggerCd())
								&& !"SP013".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP013".equalsIgnoreCase(mct[i].getTriggerCd()) && !"ED003".equalsIgnoreCase(mct[i].getTriggerCd())) {
							mct[i].setExceptionDetails(strBuf.toString());
							mct[i].setExceptionRsnCd("E017");
						} else {
							mct[i].setExceptionRsnCd(exceptionCode);
							mct[i].setExceptionDetails(err);
						}
					} else {
						mct[i].setExceptionRsnCd(exceptionCode);
						mct[i].setExceptionDetails(err);
					}
					
				}
				else
				{
						// The status stays 'S' even when a reason code and details are recorded
						// below. Such a trigger still gets a task from generateTask because its
						// reason code is non-empty.
						mct[i].setMuStatusInd('S');
						if(answer.get("EDG_PGMS_NOT_BUILT_OVERN") != null && ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_OVERN")).size() > 0
								&& mct[i].getTriggerCd()!=null && !"SP050".equalsIgnoreCase(mct[i].getTriggerCd()) && !"MA003".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP001".equalsIgnoreCase(mct[i].getTriggerCd())
								&& !"SP002".equalsIgnoreCase(mct[i].getTriggerCd()) && !"MA005".equalsIgnoreCase(mct[i].getTriggerCd())  && !"SP013".equalsIgnoreCase(mct[i].getTriggerCd())  && !"ED003".equalsIgnoreCase(mct[i].getTriggerCd())) {
							strBuf = getPgmsNotBuilt(answer, strBuf, "EDG_PGMS_NOT_BUILT_OVERN");
							mct[i].setExceptionDetails(strBuf.toString());
							mct[i].setExceptionRsnCd("E004");
						} else if(answer.get("EDG_PGMS_NOT_BUILT_PEND") != null && ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_PEND")).size() > 0
								&& null != mct[i].getTriggerCd() && !"SP050".equalsIgnoreCase(mct[i].getTriggerCd()) && !"MA003".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP001".equalsIgnoreCase(mct[i].getTriggerCd())
								&& !"SP002".equalsIgnoreCase(mct[i].getTriggerCd()) && !"MA005".equalsIgnoreCase(mct[i].getTriggerCd())  && !"SP013".equalsIgnoreCase(mct[i].getTriggerCd())  && !"ED003".equalsIgnoreCase(mct[i].getTriggerCd())
								&& !"SP020".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP048".equalsIgnoreCase(mct[i].getTriggerCd())
								&& !"SP047".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP051".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP090".equalsIgnoreCase(mct[i].getTriggerCd())) {
							strBuf = getPgmsNotBuilt(answer, strBuf, "EDG_PGMS_NOT_BUILT_PEND");
							mct[i].setExceptionDetails(strBuf.toString());
							mct[i].setExceptionRsnCd("E002");
						} else if (answer.get("EDG_NOT_DISPOSED_CG_PEND") != null && ((ArrayList) answer.get("EDG_NOT_DISPOSED_CG_PEND")).size() > 0) {
							strBuf = getPgmsNotBuilt(answer, strBuf, "EDG_NOT_DISPOSED_CG_PEND");
								if(null != mct[i].getTriggerCd() && !"SP050".equalsIgnoreCase(mct[i].getTriggerCd())
										&& !"SP001".equalsIgnoreCase(mct[i].getTriggerCd()) && !"SP002".equalsIgnoreCase(mct[i].getTriggerCd())
										&& !"SP013".equalsIgnoreCase(mct[i].getTriggerCd())  && !"ED003".equalsIgnoreCase(mct[i].getTriggerCd())) {
									mct[i].setExceptionDetails(strBuf.toString());
									mct[i].setExceptionRsnCd("E017");
								}
						} 
				}
			}
	
			// One update writes all filtered triggers, and then tasks are created for those with
			// reason codes. When the filter leaves none, nothing is written.
			if (iLength > 0)
			{
				EdMassChangeTriggerCollection coll = new EdMassChangeTriggerCollection(conn);
				coll.setResults(mct);
				coll.update();
				generateTask(mct,(String)answer.get("USER_ID")); 
			}
		} catch (Exception e) {
			// The failure is logged with lCaseNum and not rethrown, and the method still returns
			// true.
			logger.log("massupdate", 1,"Error while updating mass change trigger. Case Num" + lCaseNum + " " + e.getMessage());
		}
	}
		
		// Returned also when the batch name made the method skip all work.
		return  true;
	
	}

	/**
	 * The parameter shadows the lCaseNum field, so this read uses the number passed in, not the
	 * one set by setMuDataReader.
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargo(long lCaseNum){
		
		Object[] objLst = new Object[1];
	    objLst[0] = new Long(lCaseNum);
		 DcCaseProgramCollection coll = null;
			  DcCaseProgramCargo[] cargos = null;			  
			  try {	
				  coll = new DcCaseProgramCollection(conn);
				  cargos = (DcCaseProgramCargo[])getCargos(coll, "findByCaseNum", objLst);
			  } catch (Exception e) {
				  logger.log("massupdate", 1, "MuDataHandler" + "getDCCaseProgramCargo" +e.getMessage());

				  throw new DataException( DataException.MAJOR, "MuDataHandler", "getDCCaseProgramCargo", "Some java.lang.Exception from coll.select(..)", e );
			  }  
			 
			  return cargos;
		
	}

	/**
	 * Inserts a notice-reason row for the case and EDG trace id when none exists. Otherwise it
	 * updates the row with the new failure reason code appended to the existing one.
	 */
	public void updateNoticeReasons(EdEligNoticeReasonsCargo edEligNRCargo) {
		Object[] objLst = new Object[2];
	    objLst[0] = new Long(edEligNRCargo.getCaseNum());
	    objLst[1] = new Long(edEligNRCargo.getEdgTraceId());
	    EdEligNoticeReasonsCollection coll = null;
	    EdEligNoticeReasonsCargo[] cargos = null;
	    try {
			Timestamp tsHighDate = FwDateComparisons.getTimestamp("12/31/2999");		//Get high date		
			coll = new EdEligNoticeReasonsCollection(conn);
			// With getCargos an empty result is null, so the null test alone already covers a case
			// with no row.
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(coll, "findByEDGTraceID", objLst);
			if (cargos == null || cargos.length == 0) {
				edEligNRCargo.setCreateDt(FwDateComparisons.getLocalesDate());
				edEligNRCargo.setCreateUserId(GenericBatchController.getCreateUpdateUserId("CV"));
				edEligNRCargo.setArchiveDt(tsHighDate);
				coll.setCargo(edEligNRCargo);
				coll.insert();
			}
			else { 
				// Only the first existing row is used. For example, an existing code "AB" and an
				// incoming "CD" are stored as "ABCD". The update is made through the incoming
				// cargo, so its other fields replace the stored ones.
				edEligNRCargo.setFailureReasonCode(cargos[0].getFailureReasonCode() + edEligNRCargo.getFailureReasonCode());
				edEligNRCargo.setUpdateDt(FwDateComparisons.getLocalesDate());	
				edEligNRCargo.setUpdateUserId(GenericBatchController.getCreateUpdateUserId("CV"));
				edEligNRCargo.setArchiveDt(tsHighDate);
				coll.setCargo(edEligNRCargo);
				coll.update();
	    	}
	    } catch (Exception e) {
	    	logger.log("massupdate", 1, "MuDataHandler" + "updateNoticeReasons" +e.getMessage());
	    	throw new DataException( DataException.MAJOR, "MuDataHandler", "updateNoticeReasons", "Some java.lang.Exception from coll.select(..)", e );
	    }	
	}
	
	/**
	 * Stores the timestamp exactly as given, with no month added.
	 */
	protected void setConversionPlusOneMonth(Timestamp conversionDate) {
		convPlusOnemonth = conversionDate;		
	}	
	
	public EdIndvEligibilityCargo[] getEdIndvEligibilityProcessed(Long caseNum) {
        Object[] objLst = new Object[1];
        objLst[0] = caseNum;
        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] cargos = null;
        try {
              coll = new EdIndvEligibilityCollection(conn);
              // Reads by case number only, through the "findByEDBCProcess" finder.
              cargos = (EdIndvEligibilityCargo[])getCargos(coll, "findByEDBCProcess", objLst);
        } catch (Exception e) {
              logger.log("massupdate", 1, "MuDataHandler" + "getEdIndvEligibilityProcessed" +e.getMessage());
              throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdIndvEligibilityProcessed", "Some java.lang.Exception from coll.select(..)", e );
        }  
        return cargos;
	}

	/**
	 * Uses the same date window as getEdEligibilityLastAuthAllEdgs, for individual eligibility
	 * rows: from the payment begin date to the value getLastDayOfDate derives from it.
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityLastAuthAllEdgs(EdEligibilityCargo edEligibilityCargo) {
		 Object[] objLst = new Object[3];
		    objLst[0] = new Long(edEligibilityCargo.getCaseNum());
		    objLst[1] = edEligibilityCargo.getPaymentBegDt();
		    objLst[2] = FwDateComparisons.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt());
			   EdIndvEligibilityCollection coll = null;
			  EdIndvEligibilityCargo[] cargos = null;			  
			  try {
				  coll = new EdIndvEligibilityCollection(conn);
				  cargos = (EdIndvEligibilityCargo[])getCargos(coll, "findByAuth", objLst);
			} catch (Exception e) {
				logger.log("massupdate", 1, "MuDataHandler" + "getEdIndvEligibilityLastAuthAllEdgs" +e.getMessage());
				throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdIndvEligibilityLastAuthAllEdgs", 
						"Some java.lang.Exception from coll.select(..)", e );
			} 
			  return cargos;
	}

	/**
	 * Reads processed level-of-care eligibility for one individual in a case. An empty result
	 * comes back as null.
	 */
	public EdIndvLocEligibilityCargo[] getEdIndvLocEligibilityCargo(long caseNum, long indvId) {
		Object[] objLst = new Object[2];
		objLst[0] = new Long(caseNum);
		objLst[1] = new Long(indvId);
		EdIndvLocEligibilityCollection coll = null;
		EdIndvLocEligibilityCargo[] cargos = null;
		try{
			coll = new EdIndvLocEligibilityCollection(conn);
			cargos = (EdIndvLocEligibilityCargo[]) getCargos(coll, "findByProcessedIndv", objLst);
		}catch(Exception e){
			logger.log("massupdate", 1, "MuDataHandler" + "getEdIndvLocEligibilityCargo" +e.getMessage());
			throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdIndvLocEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e );
		}
		return cargos;
	}

	/**
	 * Reads level-of-care authorizations for one individual in a case. An empty result comes back
	 * as null.
	 */
	public EdLocAuthorizationsCargo[] getEdLocAuthorizationsCargo(long caseNum, long indvId) {
		Object[] objLst = new Object[2];
		objLst[0] = new Long(caseNum);
		objLst[1] = new Long(indvId);
		EdLocAuthorizationsCollection coll = null;
		EdLocAuthorizationsCargo[] cargos = null;
		try{
			coll = new EdLocAuthorizationsCollection(conn);
			cargos = (EdLocAuthorizationsCargo[]) getCargos(coll, "findByAuthIndv", objLst);
		}catch(Exception e){
			logger.log("massupdate", 1, "MuDataHandler" + "getEdLocAuthorizationsCargo" +e.getMessage());
			throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdLocAuthorizationsCargo", "Some java.lang.Exception from coll.select(..)", e );
		}
		return cargos;
	}

	public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsProcessed(Long caseNum) {
		Object[] objLst = new Object[2];
		objLst[0] = caseNum;
		// The fixed "SC" is passed as the second finder argument along with the case number.
		objLst[1] = "SC";
		EdIndvServiceDtlsCollection coll = null;
		EdIndvServiceDtlsCargo[] cargos = null;
		try{
			coll = new EdIndvServiceDtlsCollection(conn);
			cargos = (EdIndvServiceDtlsCargo[]) getCargos(coll, "findByEdgEdbcProcessed", objLst);		
		}catch(Exception e){
			logger.log("massupdate", 1, "MuDataHandler" + "getEdIndvServiceDtlsProcessed" +e.getMessage());
			throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdIndvServiceDtlsProcessed", "Some java.lang.Exception from coll.select(..)", e );
		}
		
		return cargos;
	}

	/**
	 * tsMaxEDM is placed before tsMinEDM in the argument array, so the finder binds the maximum
	 * first. The individual and EDG lists are passed as single strings, followed by the fixed
	 * "SC".
	 */
	public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsLastAuth(Long caseNum, Timestamp tsMinEDM, Timestamp tsMaxEDM,
			String sIndvList, String sEdgList) {
		Object[] objLst = new Object[6];
		objLst[0] = caseNum;  
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM;
		objLst[3] = sIndvList;
		objLst[4] = sEdgList;
		objLst[5] = "SC";
		EdIndvServiceDtlsCollection coll = null;
		EdIndvServiceDtlsCargo[] cargos = null;
		try{
			coll = new EdIndvServiceDtlsCollection(conn);
			cargos = (EdIndvServiceDtlsCargo[]) getCargos(coll, "findByIndvInCase", objLst);		
		}catch(Exception e){
			logger.log("massupdate", 1, "MuDataHandler" + "getEdIndvServiceDtlsLastAuthAll" +e.getMessage());
			throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdIndvServiceDtlsLastAuthAll", "Some java.lang.Exception from coll.select(..)", e );
		}
		
		return cargos;
	}
	
   /**
    * Each call creates a new map, so an earlier case's details are dropped. The declared
    * ApplicationException is never thrown here.
    */
   public void setCaseDtls(Long lCaseNum,String sCaseDtls) throws ApplicationException {
	   
	   hmCaseDtls = new HashMap();
	   hmCaseDtls.put(lCaseNum, sCaseDtls);
   }
   
   /**
    * Returns null until setCaseDtls has been called.
    */
   public HashMap getCaseDtls(){
	   return hmCaseDtls; 
   }

	public void setNewBornEdgExists(boolean newBornExists) throws DataException {
		this.bNewBornExists=newBornExists;
	}
	
	public boolean getNewBornEdgExists() throws DataException {
		return this.bNewBornExists;
	}

	/**
	 * The query is keyed by lCaseNum alone, and no value from the cargo argument is passed to it.
	 */
	public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceProcessedCargo(EdEligibilityCargo baseEdEligibilityProcessed) throws DataException {
		Object[] objLst = new Object[1];
	    objLst[0] = lCaseNum;
		 EdIndvCdcServiceAuthCollection coll = null;
			EdIndvCdcServiceAuthCargo[] cargos = null;			  
			  try {	
				  coll = new EdIndvCdcServiceAuthCollection(conn);
				  cargos = (EdIndvCdcServiceAuthCargo[])getCargos(coll, "findByCdcServiceElig", objLst);
			  } catch (Exception e) {
					logger.log("massupdate", 1, "MuDataHandler" + "getEdIndvCdcServiceAuthCargoo" +e.getMessage());
				  throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdIndvCdcServiceAuthCargo", "Some java.lang.Exception from coll.select(..)", e );
			  }  
			  
			  return cargos;
	}

	/**
	 * Reads CDC service authorizations for lCaseNum at the EDBC run date of the last-authorized
	 * eligibility row.
	 */
	public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuthCargo(EdEligibilityCargo edEligibilityCargoLastAuth) throws DataException {
		 Object[] objLst = new Object[2];
	    objLst[0] = lCaseNum;
	    objLst[1] = edEligibilityCargoLastAuth.getEdbcRunDt();
	    
		   EdIndvCdcServiceAuthCollection coll = null;
		  EdIndvCdcServiceAuthCargo[] cargos = null;			  
		  try {	
			  coll = new EdIndvCdcServiceAuthCollection(conn);
			  cargos = (EdIndvCdcServiceAuthCargo[])getCargos(coll, "findByAuthorizedCDC", objLst);
		  } catch (Exception e) {
				logger.log("massupdate", 1, "MuDataHandler" + "getEdIndvCdcServiceAuthCargoo" +e.getMessage());
			  throw new DataException( DataException.MAJOR, "MuDataHandler", "getEdIndvCdcServiceAuthCargo", "Some java.lang.Exception from coll.select(..)", e );
		  }  
		  
		  return cargos;
	}

	/**
	 * Same insert-or-append rule as the case-level version, but the whole individual cargo is the
	 * finder argument, so the match is made on the fields the cargo carries.
	 */
	public void updateNoticeReasons(EdIndvNoticeReasonsCargo edIndvNRCargo) {
		Object[] objLst = new Object[1];
		objLst[0] = edIndvNRCargo;
	    EdIndvNoticeReasonsCollection coll = null;
	    EdIndvNoticeReasonsCargo[] cargos = null;
	    try {
			Timestamp tsHighDate = FwDateComparisons.getTimestamp("12/31/2999");		//Get high date		
			coll = new EdIndvNoticeReasonsCollection(conn);
			cargos = (EdIndvNoticeReasonsCargo[]) getCargos(coll, "findByIndvIdEdgTraceId", objLst);
			if (cargos == null || cargos.length == 0) {
				edIndvNRCargo.setCreateDt(FwDateComparisons.getLocalesDate());
				edIndvNRCargo.setCreateUserId(GenericBatchController.getCreateUpdateUserId("CV"));
				edIndvNRCargo.setArchiveDt(tsHighDate);
				coll.setCargo(edIndvNRCargo);
				coll.insert();
			}
			else { 
				// For example, an existing "AB" and an incoming "CD" become "ABCD". The update is
				// written through the incoming cargo.
				edIndvNRCargo.setFailureReasonCode(cargos[0].getFailureReasonCode() + edIndvNRCargo.getFailureReasonCode());
				edIndvNRCargo.setUpdateDt(FwDateComparisons.getLocalesDate());	
				edIndvNRCargo.setUpdateUserId(GenericBatchController.getCreateUpdateUserId("CV"));
				edIndvNRCargo.setArchiveDt(tsHighDate);
				coll.setCargo(edIndvNRCargo);
				coll.update();
	    	}
	    } catch (Exception e) {
	    	logger.log("massupdate", 1, "MuDataHandler" + "updateNoticeReasons" +e.getMessage());
	    	throw new DataException( DataException.MAJOR, "MuDataHandler", "updateIndvNoticeReasons", "Some java.lang.Exception from coll.select(..)", e );
	    }	
		
	}
	
	 /**
	  * Calls select directly instead of going through getCargos, so an empty result is passed back
	  * as select returns it, not turned into null.
	  */
	 public DcCaseProgramCargo[] getDcCaseProgram(long casenum) throws GenericValidationException {
	    	
	    	Object[] objLst = {new Long(casenum)};
	    	DcCaseProgramCollection coll = null;
	      DcCaseProgramCargo[] cargos = null;
	      try
	      {
	    	  coll = new DcCaseProgramCollection(conn);
	    	  cargos = (DcCaseProgramCargo[])coll.select("findByAllCaseRequests",objLst);
	      }
	      catch(Exception e )
	      {
	        throw new DataException(DataException.MAJOR,"MUDataHandler","getDcCaseProgram : Error reading DcCaseProgramCargo",e.getMessage(),e);
	      }
	     
	     return cargos;
	    }

	/**
	 * Inserts a conversion exception only when none exists for the key that
	 * "findByCaseEdgIndvIdExceptionCd" reads from the cargo, so a repeated call does not add a
	 * duplicate row.
	 */
	public void updateConversionExceptionDetails(EdMassChangeExceptionCargo edMassChangeExceptionCargo) {
		EdMassChangeExceptionCollection coll = null;
    	try{
			Timestamp tsHighDate = FwDateComparisons.getTimestamp("12/31/2999");		//Get high date		
			
			coll = new EdMassChangeExceptionCollection(conn);
			edMassChangeExceptionCargo.setCreateUserId(GenericBatchController.getCreateUpdateUserId("CV"));
			edMassChangeExceptionCargo.setCreateDt(FwDateComparisons.getLocalesDate());
		  	edMassChangeExceptionCargo.setArchiveDt(tsHighDate);
		  	coll.setCargo(edMassChangeExceptionCargo);
		  	// The finder reads its keys from the cargo set just above. The create fields are set
		  	// before the check but are written only if the insert runs.
		  	EdMassChangeExceptionCargo[] resultArray = 
				(EdMassChangeExceptionCargo[]) coll.select("findByCaseEdgIndvIdExceptionCd");
			if (resultArray == null || resultArray.length == 0){
				coll.insert();
			}  
    	}catch(Exception e){
			logger.log("massupdate", 1, "MuDataHandler" + "updateConversionExceptionDetails" +e.getMessage());
	  		throw new DataException(DataException.MAJOR, "MuDataHandler", "updateConversionExceptionDetails", 
					"Some java.lang.Exception from coll.insert(..)", e);		
		}
	}
	
	/**
	 * Same insert-if-absent rule, but the duplicate check uses "findByCaseIndvIdExceptionCd",
	 * which takes no EDG number, so one row per case, individual and exception code is kept.
	 */
	public void updateConversionExceptionDetailsCV0013(EdMassChangeExceptionCargo edMassChangeExceptionCargo) {

		EdMassChangeExceptionCollection coll = null;
    	try{
			Timestamp tsHighDate = FwDateComparisons.getTimestamp("12/31/2999");		//Get high date		
			
			coll = new EdMassChangeExceptionCollection(conn);
			edMassChangeExceptionCargo.setCreateUserId(GenericBatchController.getCreateUpdateUserId("CV"));
			edMassChangeExceptionCargo.setCreateDt(FwDateComparisons.getLocalesDate());
		  	edMassChangeExceptionCargo.setArchiveDt(tsHighDate);
		  	coll.setCargo(edMassChangeExceptionCargo);
		  	EdMassChangeExceptionCargo[] resultArray = 
				(EdMassChangeExceptionCargo[]) coll.select("findByCaseIndvIdExceptionCd");
			if (resultArray == null || resultArray.length == 0){
				coll.insert();
			}  
    	}catch(Exception e){
			logger.log("massupdate", 1, "MuDataHandler" + "updateConversionExceptionDetailsCV0013" +e.getMessage());
	  		throw new DataException(DataException.MAJOR, "MuDataHandler", "updateConversionExceptionDetailsCV0013", 
					"Some java.lang.Exception from coll.insert(..)", e);		
		}
	
	}

	/**
	 * Wraps lCaseNum in a cargo and passes that as the finder argument. An empty result is not
	 * turned into null here.
	 */
	public DcDriverQueueCargo[] getDcDriverQueueCargo() throws DataException{

		Object[] objLst = new Object[1];
	    DcDriverQueueCargo dcDriverQueue = new DcDriverQueueCargo();
	    dcDriverQueue.setCaseNum(lCaseNum);
	    objLst[0] = dcDriverQueue;
		DcDriverQueueCollection coll = null;
			  DcDriverQueueCargo[] cargos = null;			  
			  try {	
				  coll = new DcDriverQueueCollection(conn);
				  cargos = (DcDriverQueueCargo[])coll.select("findByCaseNum", objLst);
			  } catch (Exception e) {
				  throw new DataException( DataException.MAJOR, "MUDataHandler", "getDcDriverQueueCargo", "Some java.lang.Exception from coll.select(..)", e );
			  }  
			  
			  return cargos;
   }

/**
 * Reads authorizations for one individual with the cargo set on the collection. It returns null
 * for an empty array.
 */
public DcLocAuthorizationsCargo[] getDcLocAuthorizationsCargo(long indvId){
		
		DcLocAuthorizationsCargo temp = new DcLocAuthorizationsCargo();
		temp.setIndvId(indvId);
		
			 DcLocAuthorizationsCollection coll = null;
			  DcLocAuthorizationsCargo[] cargos = (DcLocAuthorizationsCargo[])null;			  
			  try {
				  coll = new DcLocAuthorizationsCollection(conn);
				  coll.setCargo(temp);
				  cargos = (DcLocAuthorizationsCargo[]) coll.select("findByIndvId");
				  // If select returned null, this length check would throw, and the catch would
				  // wrap that in DataException.
				  if(cargos.length!=0){
					  return cargos;
				  }
				  else
					  return null;
		  
		} catch (Exception e) {
				logger.log("massupdate", 1, "MuDataHandler" + "getDcLocAuthorizationsCargo" +e.getMessage());
			
			throw new DataException( DataException.MAJOR, "MuDataHandler", "getDcLocAuthorizationsCargo", "Some java.lang.Exception from coll.select(..)", e );
		} 
 	
   }

	/**
	 * Reads the triggers that share a combined case sequence number for tsEDBCRunDt. It depends on
	 * setMuDataReader having set the run date.
	 */
	private EdMassChangeTriggerCargo[] getCombinedCaseSeqNumSameCargos(long combinedCaseSeqNum) {
		
		Object[] objLst = new Object[1];
		EdMassChangeTriggerCargo edMassChangeTrigger = new EdMassChangeTriggerCargo();
		edMassChangeTrigger.setCombinedCaseSeqNum(combinedCaseSeqNum);
		edMassChangeTrigger.setSchdRunDt(tsEDBCRunDt);
	    objLst[0] = edMassChangeTrigger;
		 EdMassChangeTriggerCollection coll = null;
			EdMassChangeTriggerCargo[] cargos = null;			  
			  try {	
				  coll = new EdMassChangeTriggerCollection(conn);
				  cargos = (EdMassChangeTriggerCargo[])coll.select("findByCombinedSeqNum", objLst);
			  } catch (Exception e) {
				  throw new DataException( DataException.MAJOR, "MUDataHandler", "getCombinedCaseSeqNumSameCargos", "Some java.lang.Exception from coll.select(..)", e );
			  }  
			  
			  return cargos;
	}
	
	/**
	 * Counts triggers ended up to asOfDate into five groups by their update user id. Each group
	 * splits into 'E' rows, further split by reason code, and 'S' rows, and the counts are
	 * returned as String values in a map.
	 */
	public HashMap getRetrieveProcessedTriggers(Timestamp asOfDate) {
		HashMap reportMap = new HashMap();
		int iLength = 0;
		int spmedExpCount = 0;
		int spmedSuccessCount = 0;
		int spmedEdgExceptionCount = 0;
		int spmedEdbcExceptionCount = 0;
		int spmedDiExceptionCount = 0;
		int spmedOtherExpCount = 0;
		int swsedExpCount = 0;
		int swsedSuccessCount = 0;
		int swsedEdgExceptionCount = 0;
		int swsedEdbcExceptionCount = 0;
		int swsedDiExceptionCount = 0;
		int swsedOtherExpCount = 0;
		int bedbcExpCount = 0;
		int bedbcSuccessCount = 0;
		int bedbcEdgExceptionCount = 0;
		int bedbcEdbcExceptionCount = 0;
		int bedbcDiExceptionCount = 0;
		int bedbcOtherExpCount = 0;
		int convExpCount = 0;
		int convSuccessCount = 0;
		int convEdgExceptionCount = 0;
		int convEdbcExceptionCount = 0;
		int convDiExceptionCount = 0;
		int convOtherExpCount = 0;
		int benMismatchCount = 0;
		int ecolaExpCount = 0;
		int ecolaSuccessCount = 0;
		int ecolaEdgExceptionCount = 0;
		int ecolaEdbcExceptionCount = 0;
		int ecolaDiExceptionCount = 0;
		int ecolaOtherExpCount = 0;
		
		EdMassChangeTriggerCargo[] edMassChangeTriggerCargo = getData(asOfDate);
		if (edMassChangeTriggerCargo != null)
			iLength = edMassChangeTriggerCargo.length;
		
		// Rows in 'E' must carry a reason code, because equalsIgnoreCase is called on it. Rows
		// with a status other than 'E' or 'S' are not counted.
		for(int i = 0; i < iLength; i++){
			if(edMassChangeTriggerCargo[i].getUpdateUserId().equalsIgnoreCase("MUSWSEDDLY")){
				if(edMassChangeTriggerCargo[i].getMuStatusInd() == 'E'){
					swsedExpCount++;
					if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E011")){
						swsedEdgExceptionCount++;
					}else if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E012")){
						swsedEdbcExceptionCount++;
					}else if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E014")){
						swsedDiExceptionCount++;
					}else{
						swsedOtherExpCount++;
					}
				}else if (edMassChangeTriggerCargo[i].getMuStatusInd() == 'S'){
					swsedSuccessCount++;
				}
			}else if(edMassChangeTriggerCargo[i].getUpdateUserId().equalsIgnoreCase("MUSPMEDDLY")){
				if(edMassChangeTriggerCargo[i].getMuStatusInd() == 'E'){
					spmedExpCount++;
					if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E011")){
						spmedEdgExceptionCount++;
					}else if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E012")){
						spmedEdbcExceptionCount++;
					}else if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E014")){
						spmedDiExceptionCount++;
					}else{
						spmedOtherExpCount++;
					}
				}else if (edMassChangeTriggerCargo[i].getMuStatusInd() == 'S'){
					spmedSuccessCount++;
				}
			}else if(edMassChangeTriggerCargo[i].getUpdateUserId().equalsIgnoreCase("MUBEDBCDLY")){
				if(edMassChangeTriggerCargo[i].getMuStatusInd() == 'E'){
					bedbcExpCount++;
					if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E003")){
						bedbcEdgExceptionCount++;
					}else if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E012")){
						bedbcEdbcExceptionCount++;
					}else if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E014")){
						bedbcDiExceptionCount++;
					} else{
						bedbcOtherExpCount++;
					}
				}else if (edMassChangeTriggerCargo[i].getMuStatusInd() == 'S'){
					bedbcSuccessCount++;
				}
			}else if(edMassChangeTriggerCargo[i].getUpdateUserId().equalsIgnoreCase("MUECOLAONR")){
				if(edMassChangeTriggerCargo[i].getMuStatusInd() == 'E'){
					ecolaExpCount++;
					if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E011")){
						ecolaEdgExceptionCount++;
					}else if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E012")){
						ecolaEdbcExceptionCount++;
					}else if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E014")){
						ecolaDiExceptionCount++;
					} else{
						ecolaOtherExpCount++;
					}
				}else if (edMassChangeTriggerCargo[i].getMuStatusInd() == 'S'){
					ecolaSuccessCount++;
				}
			}else if(edMassChangeTriggerCargo[i].getUpdateUserId().equalsIgnoreCase("MUCEDBCONR")){
				if(edMassChangeTriggerCargo[i].getMuStatusInd() == 'E'){
					convExpCount++;
					if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E011")){
						convEdgExceptionCount++;
					}else if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E012")){
						convEdbcExceptionCount++;
					}else if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E013")){
						benMismatchCount++;
					}else if(edMassChangeTriggerCargo[i].getExceptionRsnCd().equalsIgnoreCase("E014")){
						convDiExceptionCount++;
					} else {
						convOtherExpCount++;
					}
				}else if (edMassChangeTriggerCargo[i].getMuStatusInd() == 'S'){
					convSuccessCount++;
				}
			}			
		}

		// A group's keys appear only if it has at least one 'E' or 'S' row. For example, three
		// "MUBEDBCDLY" rows with E003, E012 and 'S' give BEDBC exception "2", EDG "1", EDBC "1",
		// DI "0", other "0" and success "1".
		if((swsedExpCount + swsedSuccessCount) > 0){
			reportMap.put("SWSED_EXCEPTION_COUNT", String.valueOf(swsedExpCount));
			reportMap.put("SWSED_EDG_EXCEPTION_COUNT", String.valueOf(swsedEdgExceptionCount));
			reportMap.put("SWSED_EDBC_EXCEPTION_COUNT", String.valueOf(swsedEdbcExceptionCount));
			reportMap.put("SWSED_DI_EXCEPTION_COUNT", String.valueOf(swsedDiExceptionCount));
			reportMap.put("SWSED_OTHER_EXCEPTION_COUNT", String.valueOf(swsedOtherExpCount));			
			reportMap.put("SWSED_SUCCESS_COUNT", String.valueOf(swsedSuccessCount));			
		}
		if((spmedExpCount + spmedSuccessCount) > 0){
			reportMap.put("SPMED_EXCEPTION_COUNT", String.valueOf(spmedExpCount));
			reportMap.put("SPMED_EDG_EXCEPTION_COUNT", String.valueOf(spmedEdgExceptionCount));
			reportMap.put("SPMED_EDBC_EXCEPTION_COUNT", String.valueOf(spmedEdbcExceptionCount));
			reportMap.put("SPMED_DI_EXCEPTION_COUNT", String.valueOf(spmedDiExceptionCount));
			reportMap.put("SPMED_OTHER_EXCEPTION_COUNT", String.valueOf(spmedOtherExpCount));			
			reportMap.put("SPMED_SUCCESS_COUNT", String.valueOf(spmedSuccessCount));			
		}
		if(( bedbcExpCount + bedbcSuccessCount) > 0){
			reportMap.put("BEDBC_EXCEPTION_COUNT", String.valueOf(bedbcExpCount));
			reportMap.put("BEDBC_EDG_EXCEPTION_COUNT", String.valueOf(bedbcEdgExceptionCount));
			reportMap.put("BEDBC_EDBC_EXCEPTION_COUNT", String.valueOf(bedbcEdbcExceptionCount));
			reportMap.put("BEDBC_DI_EXCEPTION_COUNT", String.valueOf(bedbcDiExceptionCount));
			reportMap.put("BEDBC_OTHER_EXCEPTION_COUNT", String.valueOf(bedbcOtherExpCount));			
			reportMap.put("BEDBC_SUCCESS_COUNT", String.valueOf(bedbcSuccessCount));			
		}
		if((ecolaExpCount + ecolaSuccessCount) > 0){
			reportMap.put("ECOLA_EXCEPTION_COUNT", String.valueOf(ecolaExpCount));
			reportMap.put("ECOLA_EDG_EXCEPTION_COUNT", String.valueOf(ecolaEdgExceptionCount));
			reportMap.put("ECOLA_EDBC_EXCEPTION_COUNT", String.valueOf(ecolaEdbcExceptionCount));
			reportMap.put("ECOLA_DI_EXCEPTION_COUNT", String.valueOf(ecolaDiExceptionCount));
			reportMap.put("ECOLA_OTHER_EXCEPTION_COUNT", String.valueOf(ecolaOtherExpCount));			
			reportMap.put("ECOLA_SUCCESS_COUNT", String.valueOf(ecolaSuccessCount));			
		}	
		
		if(( convExpCount + convSuccessCount) > 0){
			reportMap.put("CONV_EXCEPTION_COUNT", String.valueOf(convExpCount));
			reportMap.put("CONV_EDG_EXCEPTION_COUNT", String.valueOf(convEdgExceptionCount));
			reportMap.put("CONV_EDBC_EXCEPTION_COUNT", String.valueOf(convEdbcExceptionCount));
			reportMap.put("CONV_DI_EXCEPTION_COUNT", String.valueOf(convDiExceptionCount));
			reportMap.put("CONV_OTHER_EXCEPTION_COUNT", String.valueOf(convOtherExpCount));			
			reportMap.put("CONV_SUCCESS_COUNT", String.valueOf(convSuccessCount));			
		}
		
		
		
		return reportMap;
	}

	/**
	 * Reads every trigger whose end date matches the finder's use of asOfDate. The result is
	 * passed back as select returns it.
	 */
	private EdMassChangeTriggerCargo[] getData(Timestamp asOfDate) {
		Object[] objLst = new Object[1];
	    objLst[0] = asOfDate;
		 EdMassChangeTriggerCollection coll = null;
			EdMassChangeTriggerCargo[] cargos = null;			  
			  try {
				  coll = new EdMassChangeTriggerCollection(conn);
				  cargos = (EdMassChangeTriggerCargo[])coll.select("findByEndDt", objLst);
			  } catch (Exception e) {
				  throw new DataException( DataException.MAJOR, "MUDataHandler", "getData", "Some java.lang.Exception from coll.select(..)", e );
			  }  
			  return cargos;
	}	
	
	/**
	 * Joins the verification type codes found for the case and EDG with commas, without spaces. It
	 * returns an empty String when none are found.
	 */
	public String getVerificationCodes(long caseNum, long edgNum){
		Object[] objLst = new Object[1];
		EdVerificationChecklistCargo cargo = new EdVerificationChecklistCargo();
		cargo.setCaseNum(caseNum);
		cargo.setEdgNum(edgNum);

		objLst[0] = cargo;
		
		StringBuffer strBuf = new StringBuffer("");
		
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos = null;			
		try {
				coll = new EdVerificationChecklistCollection(conn);
				cargos = (EdVerificationChecklistCargo[])coll.select("findByEdgPending", objLst);
		
				if(cargos != null && cargos.length > 0){
				
					for(int i=0; i < cargos.length; i++){
						strBuf.append(cargos[i].getVclTypeCd());
						if(i < (cargos.length-1) ){
							strBuf.append(",");
						}
					}
			
				}
		} catch (Exception e) {
				throw new DataException( DataException.MAJOR, "MUDataHandler", "getVerificationCodes", "Some java.lang.Exception from coll.select(..)", e );
		}	
		return strBuf.toString();
	}
    
	/**
	 * Collects the matching notice reasons first, in array order, and then the LTC pending
	 * reasons, each followed by a comma, and then drops the last comma.
	 */
	public String getPendingNoticeReasons(long caseNum, long edgTraceId) {
		EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = getEdIndvNoticeReasonsCargo(caseNum, edgTraceId);
		EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonsCargo = getEdIndvLtcPendingReasonsCargo(caseNum, edgTraceId);
		
		String[] pendNoticeReasonsArr = {"EL1318","EL1319"};
		String[] ltcPendReasonsArr = {"1027"};
		StringBuffer strBuf = new StringBuffer("");
		
		if(edIndvNoticeReasonsCargo != null && edIndvNoticeReasonsCargo.length > 0){
			for(int i=0; i<pendNoticeReasonsArr.length; i++){
				for(int j=0; j<edIndvNoticeReasonsCargo.length; j++){
					// Matches when the constant contains the row's code. A code of "EL1318"
					// matches only the first constant. A matched constant is appended once for
					// each matching row, so two such rows give "EL1318,EL1318".
					if(pendNoticeReasonsArr[i].indexOf(edIndvNoticeReasonsCargo[j].getFailureReasonCode())!=-1){
						strBuf.append(pendNoticeReasonsArr[i]);
						strBuf.append(",");
					}
				}
			}			
		}
		
		if(edIndvLtcPendingReasonsCargo != null && edIndvLtcPendingReasonsCargo.length > 0){
			for(int i=0; i<ltcPendReasonsArr.length; i++){
				for(int j=0; j<edIndvLtcPendingReasonsCargo.length; j++){
					if(ltcPendReasonsArr[i].indexOf(edIndvLtcPendingReasonsCargo[j].getPendingReasonCd())!=-1){
						strBuf.append(ltcPendReasonsArr[i]);
						strBuf.append(",");
					}
				}
			}
		}
		
		// drop the trailing comma, if any reason was found
		String pendReasons = strBuf.length() > 0 ? strBuf.substring(0, strBuf.length()-1) : "";
		
		return pendReasons;
	}

	/**
	 * Finds the individual notice reasons for a case and EDG trace id, using a cargo that carries
	 * both keys as the finder argument.
	 */
	private EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargo(long caseNum, long edgTraceId){
		Object[] objLst = new Object[1];
		EdIndvNoticeReasonsCargo cargo = new EdIndvNoticeReasonsCargo();
		cargo.setCaseNum(caseNum);
		cargo.setEdgTraceId(edgTraceId);
		objLst[0] = cargo;
		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] cargos = null;
		try{
			coll = new EdIndvNoticeReasonsCollection(conn);
			cargos = (EdIndvNoticeReasonsCargo[])coll.select("findByCaseNum", objLst);
			
		}catch(Exception e){
			throw new DataException( DataException.MAJOR, "MUDataHandler", "getEdIndvNoticeReasonsCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}
	
	/**
	 * Finds the LTC pending reasons for a case and EDG trace id in the same way.
	 */
	private EdIndvLtcPendingReasonCargo[] getEdIndvLtcPendingReasonsCargo(long caseNum, long edgTraceId){
		Object[] objLst = new Object[1];
		EdIndvLtcPendingReasonCargo cargo = new EdIndvLtcPendingReasonCargo();
		cargo.setCaseNum(caseNum);
		cargo.setEdgTraceId(edgTraceId);
		objLst[0] = cargo;
		EdIndvLtcPendingReasonCollection coll = null;
		EdIndvLtcPendingReasonCargo[] cargos = null;
		try{
			coll = new EdIndvLtcPendingReasonCollection(conn);
			cargos = (EdIndvLtcPendingReasonCargo[])coll.select("findByCaseNumEdgTraceId", objLst);
			
		}catch(Exception e){
			throw new DataException( DataException.MAJOR, "MUDataHandler", "getEdIndvLtcPendingReasonsCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;

	}
	
	/**
	 * Raises alert 1501, due ten days after today, for each trigger with a non-empty reason code
	 * whose case has an owner. Cases with no owner (owner id 0) get no alert.
	 */
	private void generateAlert(EdMassChangeTriggerCargo[] edMassChangeTriggerCargos) throws EJBException,
         GenericValidationException, GenericRunTimeException, Exception {
		logger.log("massupdate", 7, "Inside generateAlert");
		AlIAlerts alertObject = AlAlertManager.getInstance();
	     long casenum=0;
	for(EdMassChangeTriggerCargo edMassChangeTriggerCargo:edMassChangeTriggerCargos){
	       if(edMassChangeTriggerCargo.getExceptionRsnCd()!=null && !edMassChangeTriggerCargo.getExceptionRsnCd().isEmpty()){
	    	   logger.log("massupdate", 7,"Inside generateAlert +ExceptionRsnCd is not  null");
	       	 long caseOwnerId=getCaseOwner(edMassChangeTriggerCargo.getCaseNum());
	       	 casenum=edMassChangeTriggerCargo.getCaseNum();
	       	
	       	 HashMap hshParams=new HashMap();
	       	 
	       	 FwCalendar calendar = FwCalendar.getInstance();
	       	 FwDate date = calendar.getDate();
	       	 Timestamp today = date.getTimestamp();
	       	 // The due date is ten days after the timestamp taken from FwCalendar at the moment
	       	 // each alert is built.
	       	 Timestamp daysAfter = DateComparisons.addDays(today, 10);
	       	 
	       	 hshParams.put("CASE_NUM", casenum);
	    	 hshParams.put("ALERT_ID", Long.valueOf(1501));
	    	 hshParams.put("CREATE_USER", "BATCH");
	    	 hshParams.put("EMP_ID",  caseOwnerId); 
	    	 hshParams.put("CURRENT_DATE", today);
			 hshParams.put("DUE_DATE", daysAfter);
			 if(caseOwnerId!=0)
	    	    alertObject.generateAlert(hshParams);
	
	       }  	   
		}
	}

	/**
	 * Builds the same alert parameters as generateAlert but does not raise the alert. It adds the
	 * first qualifying map to alertsMap, returns it and stops. It returns null when no trigger
	 * qualifies.
	 */
	private Map<String,Object> returnAlert(EdMassChangeTriggerCargo[] edMassChangeTriggerCargos, List<Map<String,Object>> alertsMap) throws EJBException,
        GenericValidationException, GenericRunTimeException, Exception {
		logger.log("massupdate", 7, "Inside generateAlert");
	    long casenum=0;
	    for(EdMassChangeTriggerCargo edMassChangeTriggerCargo:edMassChangeTriggerCargos){
	       if(edMassChangeTriggerCargo.getExceptionRsnCd()!=null && !edMassChangeTriggerCargo.getExceptionRsnCd().isEmpty()){
	    	   logger.log("massupdate", 7,"Inside generateAlert +ExceptionRsnCd is not  null");
	    	   long caseOwnerId=getCaseOwner(edMassChangeTriggerCargo.getCaseNum());
	    	   casenum=edMassChangeTriggerCargo.getCaseNum();
	    	   HashMap hshParams=new HashMap();
	    	 
	    	   FwCalendar calendar = FwCalendar.getInstance();
	    	   FwDate date = calendar.getDate();
	    	   Timestamp today = date.getTimestamp();
	    	   Timestamp daysAfter = DateComparisons.addDays(today, 10);
	    	   
	    	   hshParams.put("DUE_DATE", daysAfter);
	    	   hshParams.put("CASE_NUM", casenum);
	    	   hshParams.put("ALERT_ID", Long.valueOf(1501));
	    	   hshParams.put("CREATE_USER", "BATCH");
	    	   hshParams.put("EMP_ID",  caseOwnerId); 
	    	   hshParams.put("CURRENT_DATE", today);
	    	   if(caseOwnerId!=0){   	    	   
	    		  alertsMap.add(hshParams);
	    		return hshParams;
	    	   }
	       }  	   
		}
	    return null;
     }
	
	/**
	 * Returns the employee id of the first assignment row for the case, or 0 when none exists. The
	 * alert methods treat 0 as having no owner.
	 */
	private long getCaseOwner(long casenum) throws Exception{
		long empId=0;
		// Built without conn, like the staging collection in getStgEdMassChangeRecord.
		MoEmployeeCasesCollection moemployeeCollection = new MoEmployeeCasesCollection();
		  MoEmployeeCasesCargo moEmployeeCasesCargo= new MoEmployeeCasesCargo();
		  moEmployeeCasesCargo.setCaseNum(casenum);
		  moemployeeCollection.setCargo(moEmployeeCasesCargo);
		  MoEmployeeCasesCargo[] moEmployeeCasesCargos=(MoEmployeeCasesCargo[])moemployeeCollection.select("findByCaseNumber");
		if(moEmployeeCasesCargos!=null && moEmployeeCasesCargos.length>0){
			 empId=moEmployeeCasesCargos[0].getEmpId();
		}
		return  empId; 
	}
	
	
	
/**
 * Reads the recertification date rows for a case through the cargo set on the collection, and
 * wraps any failure in DataException.
 */
public EdCaseRecertDatesCargo[] getEDCaseRecertDates(long casenum) throws Exception{
		long empId=0;
		EdCaseRecertDatesCollection edCaseRecertDatesCollection = new EdCaseRecertDatesCollection();
		EdCaseRecertDatesCargo edCaseRecertDatesCargo= new EdCaseRecertDatesCargo();
		edCaseRecertDatesCargo.setCaseNum(casenum);
		edCaseRecertDatesCollection.setCargo(edCaseRecertDatesCargo);
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargos =null;
		   try {	
			   edCaseRecertDatesCargos=(EdCaseRecertDatesCargo[])edCaseRecertDatesCollection.select("findByCaseNum");			  
			} catch (Exception e) {
				throw new DataException( DataException.MAJOR, "MUDataHandler", "getData", "Some java.lang.Exception from coll.select(..)", e );
			}
	 return  edCaseRecertDatesCargos;
	}	
	
	/**
	 * For each trigger with a non-empty reason code, creates task 1501 for its case unless
	 * checkOpenTasks finds an open one. The placeholders are the user id, the reason code and the
	 * details, in that order.
	 */
	public void generateTask(EdMassChangeTriggerCargo[] edMassChangeTriggerCargos,String userId){
		for(EdMassChangeTriggerCargo edMassChangeTriggerCargo:edMassChangeTriggerCargos){
	       ArrayList placeValue=new ArrayList();
	       if(edMassChangeTriggerCargo.getExceptionRsnCd()!=null && !edMassChangeTriggerCargo.getExceptionRsnCd().isEmpty()){
	    	 try{
	    	   TmITasks taskManager = TmTaskManager.getInstance();
	    	   HashMap hshParams=new HashMap();
	           TmTaskStatusCargo taskStatusCargo=new TmTaskStatusCargo();
	           taskStatusCargo.setTaskId("1501");
	           taskStatusCargo.setCaseAppNumber(String.valueOf(edMassChangeTriggerCargo.getCaseNum()));	 
	           // The open-task check runs again for every trigger, so a case with several failed
	           // triggers is checked once per trigger.
	           TmTaskStatusCargo[] taskStatusCargos =taskManager.checkOpenTasks(taskStatusCargo);
	           
	           /*If open tasks exist then task creation skipped */
	           	if(taskStatusCargos==null || taskStatusCargos.length==0)
	           	{
		    	hshParams.put("CaseAppNumber", edMassChangeTriggerCargo.getCaseNum());
		    	hshParams.put("TaskId", "1501");
		    	placeValue.add(userId);
		    	placeValue.add(edMassChangeTriggerCargo.getExceptionRsnCd());
		    	placeValue.add(edMassChangeTriggerCargo.getExceptionDetails());
		    	hshParams.put("PlaceHolders", placeValue);
			    taskManager.createTasks(hshParams);
	    	 } }
	    	 catch(Exception e){
		    	 EDBCLogger.log("edbc",6," generateTask");				  
		   }	    		 
	      }
		}
	} 	
	
	
	

}
