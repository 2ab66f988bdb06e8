/*
 * Records user activity in an audit transaction log and answers lookups over audit log, batch log,
 * audit control and user data. An audit entry starts as a map of request values. generateAuditXml
 * turns the per-thread list of TransactionBean changes into an XML change document and a list of
 * context cargos. audit or auditEvent then copy the map into an AuTxnLogCargo and insert it, and
 * auditContext writes at most one linked context row. Context names and codes come from the
 * AUCONTEXTTYPE reference table, loaded once into a static map. processList, contextInfoList and
 * generateXml are per-instance state kept across calls, so results depend on earlier calls on the
 * same object.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogContextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogObjectsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserCargo;
import gov.lanvotro.nextgen.common.collection.custom.AuTxnLogCollection;
import gov.lanvotro.nextgen.common.collection.custom.AuTxnLogContextCollection;
import gov.lanvotro.nextgen.common.collection.custom.AuTxnLogContextCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.AuTxnLogCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.AuTxnLogObjectsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserCollection;
import gov.lanvotro.nextgen.common.dao.generated.AuTxnLogGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.AuditManager;
import gov.lanvotro.nextgen.framework.business.bo.IAuditBO;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchTxnLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.TransactionBean;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.XMLColumn;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.XMLRow;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.XMLTable;
import gov.lanvotro.nextgen.framework.collection.custom.AuditCollection;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchTxnLogCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Business object to retrieve, update and insert audit control information into the database
 */
public class AuditControlBusinessObject implements IAuditBO {

	 /**
	  * Set by each generateAuditXml call to the thread's entry list; every entry but the last is a
	  * TransactionBean and the last is the context map.
	  */
	 List processList;
	 /**
	  * Holds column name plus value strings already written as context entries; it lives as long
	  * as the instance, so a pair emitted in one call is skipped in every later call on the same
	  * object.
	  */
	 List contextInfoList = new ArrayList();
	 /**
	  * Maps a context name (the CONTEXT column) to its code (the CODE column); findContextInfo
	  * uses the names as getter suffixes and getContextInfo uses the codes as context types.
	  * Shared by all instances.
	  */
	 static Map auditableContextList = new HashMap();
	 /**
	  * Starts true; generateAuditXml sets it false when a transaction names
	  * FWTRANSACTIONLOGCUSTOM, and no method here sets it back, so createXml returns empty XML for
	  * this instance from then on.
	  */
	 private boolean generateXml=true;

	 private static final Logger LOGGER = Logger.getLogger("AuditControlBusinessObject");
	 
	 static{
		 Map m = null;
		 // Runs once at class load. Each row of the sorted reference data is a map of column names
		 // to values; a row adds an entry only after both its CODE and CONTEXT values are seen, in
		 // either key order.
		 try{
			 IReferenceTableManager iReference=ReferenceTableManager.getInstance();
	  		 Map mRefData = iReference.getReferenceTableData("AUCONTEXTTYPE");
	  		 m=(TreeMap)mRefData.get("sorteddata");
			 Iterator it = m.keySet().iterator();
			 while (it.hasNext()) {
			   Object obj = it.next();
			   Map res = (Map) m.get(obj);
			   Iterator i = res.keySet().iterator();
			   String k=null;
			   String rtValue=null;
			   String rtDesc=null;
		  			while(i.hasNext()){
		  				k=(String)i.next();
		  				if(k.equalsIgnoreCase("CODE")){
		  					rtValue=(String)res.get(k);
		  				}
		  				else if(k.equalsIgnoreCase("CONTEXT")){
		  					rtDesc=(String)res.get(k);	
		  				}
		  				// Checked inside the key loop, so a row with further keys after both are
		  				// set simply puts the same pair again; a row lacking either value adds
		  				// nothing.
		  				if (rtValue!=null && rtDesc!=null){
		  					auditableContextList.put(rtDesc,rtValue);
							
						}
		  			}
		  		}
		 }catch(Exception e){
		 // Any failure, such as a sorteddata entry that is absent or not a TreeMap, is only
		 // logged; the map keeps the rows loaded before it, possibly none, and context lookups
		 // then find nothing.
		 LOGGER.info("error occured while reading reference table"+e);			 
		 }
		 Debug.println("--------------------------------- auditableContextList ");
		 Debug.println("" + auditableContextList);
		 Debug.println("--------------------------------- auditableContextList ");
	 }

	 /**
	  * Counts log rows with event code UL between startTime and endTime, both passed to the
	  * findTransactionByEventInTimeGap query as Long values; a null result counts as 0.
	  */
	 public int getAccountsLocked(long startTime, long endTime) throws Exception {
	  		
		AuTxnLogCollection resultColl = new AuTxnLogCollection();
		AuTxnLogCargo cargo = new AuTxnLogCargo();
		cargo.setEventCd("UL");
		Object[] parms = { cargo, new Long(startTime), new Long(endTime)};
		AuTxnLogCargo[] cargos = (AuTxnLogCargo[]) resultColl.select("findTransactionByEventInTimeGap", parms);
		int count = 0;
		if (cargos != null) {
			count = cargos.length;
		} 
		return count;
	 }

	 /**
	  * Uses the cargo's filled fields as criteria for the findByParameters query and returns the
	  * same collection with the matching rows set as its results; failures are logged and
	  * rethrown.
	  */
	 public AuTxnLogObjectsCollection searchAuditControlObject(AuTxnLogObjectsCargo cargo) throws Exception {
	  		
	  		AuTxnLogObjectsCollection resultColl = new AuTxnLogObjectsCollection();
			AuTxnLogObjectsCargo cargos[] = null;
			resultColl.setCargo(cargo);
			try {
				cargos = (AuTxnLogObjectsCargo[]) resultColl.select("findByParameters");
			}
			catch (Exception e) {
				Debug.println("exception"+e);
				throw e;
			}
			resultColl.setResults(cargos);
	  		
		return resultColl;
	}

	 public AuTxnLogObjectsCollection searchAuditableControlObject(AuTxnLogObjectsCargo cargo, String function) throws Exception {
	  		// A null or blank function becomes 0, and any other value must parse as a long or
	  		// NumberFormatException is thrown before the query runs; e.g. "42" is sent to the
	  		// query as "42", null as "0".
	  		long functionId = 0;
	  		if(function != null && function.trim().length() != 0) {
	  			functionId = Long.parseLong(function);
	  		}
	  		
	  		AuTxnLogObjectsCollection resultColl = new AuTxnLogObjectsCollection();
			AuTxnLogObjectsCargo cargos[] = null;
			resultColl.setCargo(cargo);
			try {
				cargos = (AuTxnLogObjectsCargo[]) resultColl.select("findByAuditTxnLogObjects", new Object[] { cargo, String.valueOf(functionId) });
			}
			catch (Exception e) {
				Debug.println("exception"+e);
				throw e;
			}
			resultColl.setResults(cargos);
	  		
		return resultColl;
	}

	/**
	 * Prepares a collection for update or delete: each cargo is looked up by primary key and, if
	 * found, gets the stored create user and create date copied onto it, so those columns keep
	 * their stored values. Cargos with no stored row are left out and so are neither updated nor
	 * deleted. The incoming cargos themselves are changed.
	 */
	private AuTxnLogObjectsCollection setUpdateValues(AuTxnLogObjectsCollection coll) throws Exception {
			AuTxnLogObjectsCollection updtColl = new AuTxnLogObjectsCollection();
			Iterator itr = coll.iterator();
			AuTxnLogObjectsCargo auditCargo;
			AuTxnLogObjectsCargo[] cargos;
			AuTxnLogObjectsCollection selColl = new AuTxnLogObjectsCollection();
			while(itr.hasNext()) {
				auditCargo = (AuTxnLogObjectsCargo) itr.next();
				// selColl is reused for every lookup, so it is cleared first to hold only the
				// current cargo.
				selColl.clear();
				selColl.add(auditCargo);
				cargos = (AuTxnLogObjectsCargo[]) selColl.select("findByPrimaryKey");
				if(cargos != null && cargos.length > 0) {
					auditCargo.setCreateUserId(cargos[0].getCreateUserId());
					auditCargo.setCreateDt(cargos[0].getCreateDt());
					updtColl.add(auditCargo);
				}	
			}
			return updtColl;
	}	

	 /**
	  * Deletes only the rows that still exist, as filtered by setUpdateValues; the returned flag
	  * is whatever the collection's delete reports.
	  */
	 public boolean deleteAuditControlObject(AuTxnLogObjectsCollection coll) throws Exception {
	  		boolean deleteSuccess = false;
	  		AuTxnLogObjectsCollection deleteColl = setUpdateValues(coll);
	  		try {
	  			deleteSuccess = deleteColl.delete();
	  		}
			catch (Exception e) {
				Debug.println("exception"+e);
				throw e;
			}
	  		
		return deleteSuccess;
	  		
	 }  		

	 /**
	  * Same filtering as deleteAuditControlObject, then an update; a cargo whose row is gone is
	  * left out without being reported.
	  */
	 public boolean updateAuditControlObject(AuTxnLogObjectsCollection coll) throws Exception {
	  		boolean updateSuccess = false;
	  		AuTxnLogObjectsCollection updtColl = setUpdateValues(coll);
	  		try {
	  			updateSuccess = updtColl.update();
	  		}
			catch (Exception e) {
				Debug.println("exception"+e);
				throw e;
			}
	  		
		return updateSuccess;
	  		
	 }

	 /**
	  * Inserts the collection as given, with no lookup of existing rows.
	  */
	 public boolean insertAuditControlObject(AuTxnLogObjectsCollection coll) throws Exception {
	  		boolean insertSuccess = false;
	  		try {
	  			insertSuccess = coll.insert();
	  		}
			catch (Exception e) {
				Debug.println("exception"+e);
				throw e;
			}
	  		
		return insertSuccess;
	  		
	 }

	public void searchAuditControlObjectsByFunction() {

	}

	/**
	 * Writes one log row for a page action from the values in auditMap, then passes the same map
	 * on to auditContext through the private logAuditRecord. The keys match those set by
	 * getUserDetials and by generateAuditXml (READ, AUDIT_XML, AUDIT_CONTEXT).
	 */
	public void audit(Map auditMap, Object auditPageObj) throws Exception {
	    	
	    	String pageId = null;
	    	String persistenceActionsPrefix[] = { "Update", "Insert", "Delete", "Remove", "Edit", "Assign", "Submit", "Process", "Add", "Save", "Modify", "Change",
	    			"update", "insert", "delete", "remove", "edit", "assign", "submit", "process", "add", "save", "modify", "change" };
	    	boolean globalauditsw = false;
			
			try {
				globalauditsw = AuditManager.isGlobalAuditSwitchEnabled();
				globalauditsw = true;
				StringBuffer sbxml = new StringBuffer();
				
				pageId = (String) auditMap.get("AUDIT_PAGE_ID");
				
				String action = (String) auditMap.get("AUDIT_ACTION");
				
				Timestamp ts = new Timestamp(new java.util.Date().getTime());
				AuTxnLogCargo cargo = null;
				AuTxnLogObjectsCargo auditControlForCurrentPage = null;
				auditControlForCurrentPage = (AuTxnLogObjectsCargo) auditPageObj;
				
				cargo = new AuTxnLogCargo();
				cargo.setActionName(action);
				cargo.setPageId(pageId);
					
				// A TIMER_LOG timestamp, when given, replaces the current time as the log date.
				if (auditMap.get("TIMER_LOG") != null) {
					Timestamp tsAuTime = (Timestamp) auditMap.get("TIMER_LOG");
					cargo.setAuLogDt(tsAuTime);
				} else {
					cargo.setAuLogDt(ts);
				}
				cargo.setCreateUserId((String) auditMap.get("USERID"));
				cargo.setOperationName((String) auditMap.get("SERVICE_METHOD_NAME"));
				cargo.setServiceName((String) auditMap.get("SERVICE_NAME"));
				cargo.setUserId((String) auditMap.get("USERID"));
				cargo.setSessionId((String) auditMap.get("SESSIONID"));
				// LOC_ID must be a numeric string; an absent or non-numeric value throws
				// NumberFormatException, which is logged and rethrown, and no row is written.
				cargo.setLocId(Long.parseLong((String)auditMap.get("LOC_ID")));
				cargo.setLocName((String)auditMap.get("LOC_NAME"));
				cargo.setUserName((String)auditMap.get("USER_NAME"));
				cargo.setIpAddress((String) auditMap.get("REMOTEADDR"));
				cargo.setWorkstationId((String)auditMap.get("WORKSTATIONID"));
				if (auditMap.containsKey("SERVERNAME")) {
					cargo.setServerName((String)auditMap.get("SERVERNAME"));
				}
				// Only the first character of READ is kept as the mode code, e.g. "W" gives 'W';
				// without READ the mode is 'R'. An empty READ string throws.
				if( auditMap.get("READ") != null) {
					String s1=(String)auditMap.get("READ");
					char s2=s1.charAt(0);							
					cargo.setModeCd(s2);
				} else {
					cargo.setModeCd('R');
				}
				if (auditMap.containsKey("AUDIT_XML")) {
					sbxml = (StringBuffer) auditMap.get("AUDIT_XML");
				}
				// sbxml starts as an empty buffer, so when AUDIT_XML is absent an empty document
				// of length 0 is stored; the else branch runs only when the map holds AUDIT_XML
				// with a null value, and then no audit data string is set.
				if (sbxml != null) {
					com.priritra.common.objects.domain.TextDocument doc = new com.priritra.common.objects.domain.TextDocument(
							sbxml.toString());
					cargo.setAuditDataString(sbxml.toString());
					cargo.setAuditData(doc);
					cargo.setAuditDatalength(sbxml.length());
				} else {
					com.priritra.common.objects.domain.TextDocument doc = new com.priritra.common.objects.domain.TextDocument(
							"");
					cargo.setAuditData(doc);
					cargo.setAuditDatalength(0);
				}
				logAuditRecord(cargo, auditMap);
			}
			catch (Exception e) {
				Debug.println("Exception while auditing page in AuditControllBusinessBO" + pageId, e);
				throw e;
			}
		}
	    
	    /**
	     * Creates the audit record entry for an event identified by EVENT_CD.
	     */
	    public void auditEvent(Map auditMap) throws Exception {
		    	
		try {
			StringBuffer sbxml = new StringBuffer();
			String pageId =  (String) auditMap.get("AUDIT_PAGE_ID");		
			// Without AUDIT_PAGE_ID nothing is written and no error is raised.
			if(pageId != null){
				Timestamp ts = new Timestamp(new java.util.Date().getTime());
				AuTxnLogCargo cargo = null;
				
				cargo = new AuTxnLogCargo();
				cargo.setAuLogDt(ts);
				cargo.setUserId((String) auditMap.get("USERID"));
				String event = (String) auditMap.get("EVENT_CD");
				// A blank or absent EVENT_CD is stored as TX, the same default logAuditRecord
				// applies.
				if (event == null || event.trim().equals("")) {
					event = "TX";
				}
				cargo.setEventCd(event);				
				cargo.setPageId((String) auditMap.get("AUDIT_PAGE_ID"));
				cargo.setIpAddress((String) auditMap.get("REMOTEADDR"));
				cargo.setSessionId((String) auditMap.get("SESSIONID"));
				cargo.setActionName((String) auditMap.get("AUDIT_ACTION"));
				cargo.setWorkstationId((String)auditMap.get("WORKSTATIONID"));
				cargo.setUserName((String)auditMap.get("USER_NAME"));	
				// LOC_ID is parsed as in audit, so it must be present and numeric.
				cargo.setLocId(Long.parseLong((String)auditMap.get("LOC_ID")));
				cargo.setLocName((String)auditMap.get("LOC_NAME"));
				cargo.setCreateUserId((String) auditMap.get("USERID"));
				// Unlike audit, SERVERNAME is set even when absent, giving null; no mode code is
				// set on this path.
				cargo.setServerName((String) auditMap.get("SERVERNAME"));

				
				if (auditMap.containsKey("AUDIT_XML")) {
					sbxml = (StringBuffer) auditMap.get("AUDIT_XML");
				}
				if (sbxml != null) {
					com.priritra.common.objects.domain.TextDocument doc = new com.priritra.common.objects.domain.TextDocument(
							sbxml.toString());
					cargo.setAuditDataString(sbxml.toString());
					cargo.setAuditData(doc);
					cargo.setAuditDatalength(sbxml.length());
				} else {
					com.priritra.common.objects.domain.TextDocument doc = new com.priritra.common.objects.domain.TextDocument(
							"");
					cargo.setAuditData(doc);
					cargo.setAuditDatalength(0);
				}
				logAuditRecord(cargo, auditMap);
			}
		}
		catch (Exception e) {
			Debug.println("Exception occured in auditEvent:", e);
			throw e;
		}
	}

	/**
	 * Loads every audit control row and keys it by page id; with duplicate page ids the later row
	 * in the result replaces the earlier one. The result array is read without a null check, so a
	 * null result ends in a NullPointerException that is logged and rethrown.
	 */
	public Map getAllAuditableControlObjects() throws Exception {
	  		AuTxnLogObjectsCollection resultColl = new AuTxnLogObjectsCollection();
			AuTxnLogObjectsCargo cargos[] = null;
	  		HashMap auditMap = new HashMap();
			AuTxnLogObjectsCargo cargo = new AuTxnLogObjectsCargo();
			resultColl.setCargo(cargo);
	  		
			try {
				cargos = (AuTxnLogObjectsCargo[]) resultColl.select("findByAll");
	  			
	  			for(int i=0; i<cargos.length ; i++) {
	  				
	  				auditMap.put(cargos[i].getPageId(), cargos[i]);
	  			}
			}
			catch (Exception e) {
				Debug.println("exception"+e);
				throw e;
			}
			
	  		
		return auditMap;
	}

	/**
	 * Writes one log row through the DAO with the create date set to now and a blank event code
	 * defaulted to TX; unlike the private overload it writes no context row, and any DAO failure
	 * comes back wrapped in ApplicationException.
	 */
	public void logAuditRecord(AuTxnLogCargo cargo) throws FrameworkException, ApplicationException {

		AuTxnLogGenDAO dao = new AuTxnLogGenDAO();
		cargo.setCreateDt(new Timestamp(new java.util.Date().getTime()));
		if (cargo.getEventCd() == null || cargo.getEventCd().trim().equals(""))  {
			cargo.setEventCd("TX");
		}
		try {
			dao.add(cargo);
		}
		catch(Exception e) {
			throw new ApplicationException(e.getMessage(),e);
		}
	}

	 /**
	  * Sets the same defaults as the public overload, inserts through the custom collection, and
	  * writes the context row only when the insert reports success; auditContext reads the log id
	  * from this same cargo, so the context row links to whatever id the cargo holds after the
	  * insert.
	  */
	 private void logAuditRecord(AuTxnLogCargo cargo, Map contextMap) throws FrameworkException, ApplicationException,
	 Exception {
		    	
		cargo.setCreateDt(new Timestamp(new java.util.Date().getTime()));
		if (cargo.getEventCd() == null || cargo.getEventCd().trim().equals("")) {
			cargo.setEventCd("TX");
		}
				
		AuTxnLogCustomCollection logColl = new AuTxnLogCustomCollection();
		logColl.setCargo(cargo);				
				
		if (logColl.insert()) {
			auditContext(contextMap, cargo);
		}

	 }
	 
	/**
	 * Searches the log with the cargo as criteria plus context type, context id and the selectAll
	 * flag, passed in that order as query parameters; the select size is set to 500 before the
	 * query runs.
	 */
	public AuTxnLogCollection searchAuditLog(AuTxnLogCargo cargo, String aContextType, String aContextId, String selectAll) throws Exception {
		AuTxnLogCollection resultColl = new AuTxnLogCollection();
		AuTxnLogCargo cargos[] = null;
		resultColl.setCargo(cargo);

		Object[] parms = new Object[4];	  		
		parms[0] = cargo;
	  		
	  	parms[1] = aContextType;
	  	parms[2] = aContextId;
	  	parms[3] = selectAll;
	  		
		try {
			AuTxnLogCargo newCargos[] = null;
			resultColl.setSelectSize(500);
			cargos = (AuTxnLogCargo[]) resultColl.select("findByParameters", parms);
		}
		catch (Exception e) {
			Debug.println("exception"+e);
			throw e;
		}

	  	resultColl.setResults(cargos);
		return resultColl;
	}
	   /**
	    * Retrieves batch audit log entries matching the given cargo.
	    */

	 public FwBatchTxnLogCollection searchBatchAuditLog(FwBatchTxnLogCargo cargo)
			throws Exception {
	  		
			FwBatchTxnLogCollection resultBatchColl = new FwBatchTxnLogCollection();
			FwBatchTxnLogCargo cargos[] = null;
			resultBatchColl.setCargo(cargo);

			Object[] parms = new Object[4];	  		

			try {
				// The cargo alone carries the criteria; the query runs without extra parameters,
				// with the same select size of 500 as searchAuditLog.
				resultBatchColl.setSelectSize(500);
				
				cargos = (FwBatchTxnLogCargo[]) resultBatchColl.select("findByParameters");
			}
			catch (Exception e) {
				Debug.println("exception"+e);
				throw e;
			}

			resultBatchColl.setResults(cargos);
			
			return resultBatchColl;
	}

	 /**
	  * Builds the user values that audit and auditEvent read: USERID, USER_NAME as last name,
	  * comma, first name (e.g. "A, B"), LOC_ID as the default location id in text so
	  * Long.parseLong can read it back, and LOC_NAME from that location. An unknown user gives an
	  * empty map and a location with no row leaves out LOC_NAME; any exception gives null, so
	  * callers must handle both.
	  */
	 public Map getUserDetials(String aUserId){
	  		
	  		try {
	  			SeUserCollection userColl = new SeUserCollection();
	  			SeUserCargo userCargo = new SeUserCargo();
	  			SeLocationsCollection locColl = new SeLocationsCollection();
	  			SeLocationsCargo locCargo = new SeLocationsCargo();
	  			
				SeUserCargo resUserCargo[] = null;
	  			SeLocationsCargo resLocCargo[] = null;
	  			
				Map userInfo = new HashMap();
	  			
	  			userCargo.setUserId(aUserId);
	  			userColl.setCargo(userCargo);
	  			
	  			resUserCargo = (SeUserCargo[]) userColl.select("findByUserId");
	  			
	  			if (resUserCargo != null && resUserCargo.length > 0 ) {
	  				userInfo.put("USERID", resUserCargo[0].getUserId());
	  				userInfo.put("USER_NAME", resUserCargo[0].getLastName() + ", " + resUserCargo[0].getFirstName());
	  				userInfo.put("LOC_ID", (resUserCargo[0].getDefaultLocId()+""));
					
	  				locCargo.setLocId(resUserCargo[0].getDefaultLocId());
	  				locColl.setCargo(locCargo);
	  				resLocCargo = (SeLocationsCargo[]) locColl.select("findByLocId");
	  				
	  				if (resLocCargo != null && resLocCargo.length > 0 ) {
	  					userInfo.put("LOC_NAME", resLocCargo[0].getLocName());
	  				}	
	  			}
	  			
	  			return userInfo;
	  		}
	  		catch (FrameworkException fe) {
	  			Debug.println(fe.toString());
				return null;
			}
			catch (ApplicationException ae){
				Debug.println(ae.toString());
				return null;
			}
			catch (Exception e) {
				Debug.println(e.toString());
				return null;
			}
	}	

	 /**
	  * Returns the context rows linked to one log id through the findByTxnLogId query, set as the
	  * results of the same collection that held the criteria.
	  */
	 public AuTxnLogContextCollection getContextDetails(long aTxnId) throws FrameworkException, ApplicationException {
				
		AuTxnLogContextCollection contextColl = new AuTxnLogContextCollection();
    	AuTxnLogContextCargo contextCargo = new AuTxnLogContextCargo();
    	
    	contextCargo.setTxnLogId(aTxnId);
    	contextColl.setCargo(contextCargo);    	
    	AuTxnLogContextCargo[] resultCargo = (AuTxnLogContextCargo[]) contextColl.select("findByTxnLogId");    	
    	contextColl.clear();
    	contextColl.setResults(resultCargo);    	
    	return contextColl;    	

	}
	
	  /**
	   * Decides which context row, if any, belongs to a log entry and inserts it. A non-blank CN
	   * other than "0" wins: it overwrites the id and type of every cargo in AUDIT_CONTEXT, or
	   * becomes the only entry when that list is null or empty. Without such a CN the list is used
	   * as given. Only the first entry is inserted, with the log id and create user taken from
	   * aCargo.
	   */
	  public void auditContext(Map auditMap, AuTxnLogCargo aCargo) throws Exception {
	    	
			ArrayList contextlist;
			int contextsize = 0;
			
			
			
			try {
			
				// AUDIT_CONTEXT must be an ArrayList here; generateAuditXml stores one, but if it
				// is still a map the cast fails, the catch nulls the list and the CN fallback
				// below runs.
				contextlist = (ArrayList)auditMap.get("AUDIT_CONTEXT");
			
				if ( contextlist != null && contextlist.size() != 0 ) {
					if (contextlist.size() != 0) {
						for(int ctr=0; ctr < contextlist.size(); ctr++ ) {
							String caseNum = null;
							if(auditMap.get("CN") !=null){
								caseNum = (String)auditMap.get("CN");
							}
		 		    		// Example: CN "12345" with three context cargos turns all three into
		 		    		// type C, id 12345, though only the first is inserted later.
		 		    		if ( caseNum != null  && !"".equalsIgnoreCase(caseNum) && !"0".equalsIgnoreCase(caseNum)) {
		 		        		AuTxnLogContextCargo auLogCargo =  (AuTxnLogContextCargo)contextlist.get(ctr);
		 		        		auLogCargo.setContextId(caseNum);
		 		        		auLogCargo.setContextType("C");
		 		    		}	 
							
						}
					}
				}
				else {
					
					if(auditMap.get("CN") !=null){
						String caseNum = (String)auditMap.get("CN");
						if ( caseNum != null  && !"".equalsIgnoreCase(caseNum) && !"0".equalsIgnoreCase(caseNum)) {
			        		AuTxnLogContextCargo auTxnLogContextCargo = new AuTxnLogContextCargo();
			        		auTxnLogContextCargo.setContextId(caseNum);
			        		auTxnLogContextCargo.setContextType("C");
			        		contextlist = new ArrayList();
			        		contextlist.add(auTxnLogContextCargo);
		    		  }
					}
				}
			}
			catch(Exception ex) {
				Debug.println("Exception in auditContext() contextlist is null" + ex.getMessage());
				contextlist = null;
			}
			
			
				// Second CN check for when the block above failed and nulled the list; with no
				// usable CN the list stays null and the method returns without writing.
				if (contextlist == null) {
				
					try {
						
					
						if(auditMap.get("CN") !=null){
							String caseNum = (String)auditMap.get("CN");
							if ( caseNum != null  && !"".equalsIgnoreCase(caseNum) && !"0".equalsIgnoreCase(caseNum)) {
					    			AuTxnLogContextCargo auTxnLogContextCargo = new AuTxnLogContextCargo();
					    			auTxnLogContextCargo.setContextId(caseNum);
					        		auTxnLogContextCargo.setContextType("C");
					        		contextlist = new ArrayList();
					        		contextlist.add(auTxnLogContextCargo);
					    		}
						}
						else 
							contextlist = null;
					}
					catch(Exception ex) {
						Debug.println("Exception in auditContext() contextlist is null" + ex.getMessage());
						contextlist = null;
					}
				}
				
				
		       	if (contextlist == null) {
	        		return;
	    		}
	    		else {
	    			contextsize = contextlist.size();
	    		}
	    	
	    	// An empty list, e.g. an empty AUDIT_CONTEXT and no usable CN, also writes nothing.
	    	if(contextsize != 0) {
	    		long txnLogId = aCargo.getTxnLogId();
	        		
	    		String createUserId = aCargo.getCreateUserId();
	    		
	    		AuTxnLogContextCustomCollection auLogColl = new AuTxnLogContextCustomCollection();
	    		
	    		// only the first context entry is added to the AU TXN LOG CONTEXT table
	    		int ctr = 0;
	    		if (ctr < contextsize) {
	        		AuTxnLogContextCargo auLogCargo =  (AuTxnLogContextCargo)contextlist.get(ctr);
	        		auLogCargo.setTxnLogId(txnLogId);
	        		auLogCargo.setCreateUserId(aCargo.getCreateUserId());
	        		auLogCargo.setCreateUserId(createUserId);
	        		auLogColl.add(auLogCargo);
	    		}
	    		auLogColl.insert();
	    	}
	  	}

		/**
		 * Copies the page's view mode, persistance and update settings into a map of strings; the
		 * cargo must be an AuTxnLogObjectsCargo or the cast throws.
		 */
		public Map getAuditControlMapForCurrentPage(IDataCargo cargo) {
				AuTxnLogObjectsCargo auditcargo = (AuTxnLogObjectsCargo) cargo;
				HashMap auditMap = new HashMap();
				auditMap.put("VIEWMODE", String.valueOf(auditcargo.getViewMode()));
				auditMap.put("PERSISTANCE", String.valueOf(auditcargo.getPersistance()));
				auditMap.put("UPDATE", String.valueOf(auditcargo.getUpdateMode()));
				return auditMap;
		}

		/**
		 * The contextLogMap argument has no effect: generateAuditXml replaces it with the last
		 * entry of the thread's process list.
		 */
		public Map extractAuditData(String threadId, Map contextLogMap)  {
			return generateAuditXml(threadId, contextLogMap);
		}

		/**
		 * Turns the changes recorded for a thread into audit XML and context cargos, stored under
		 * AUDIT_XML and AUDIT_CONTEXT in the context map, which also gets READ set to R or W and
		 * is returned. The process list must hold at least the context map; an empty list makes
		 * get(-1) throw.
		 */
		private Map generateAuditXml(String threadId, Map contextLogMap) {
			XMLTable dataTable = new XMLTable();
			ArrayList DataTableList = new ArrayList();
			String operation = "";
			String caseAction=null;
			StringBuffer sbxml = new StringBuffer();
			ArrayList contextList = new ArrayList();
			HashMap contextTempMap =null;
			AuTxnLogContextCargo contextCargo=null;
			processList=AuditCollection.getMaintableListForThreadId(threadId);
			int arrayListCount = processList.size();
//			the last entry of the process list holds the audit context map
			contextLogMap = (HashMap) processList.get(arrayListCount-1);
			if(contextLogMap!=null && contextLogMap.get("caseAction")!=null)
				caseAction=(String)contextLogMap.get("caseAction");
			//If there are no inserts, deletes, updates then build the xml from the audit context and return the map.
			if (arrayListCount==1){
				// With only the context map, READ keeps W if already W and otherwise becomes R,
				// and AUDIT_CONTEXT, if present, is read as a map of context type to value.
				if ((contextLogMap.get("READ") !=null) && "W".equals((String)contextLogMap.get("READ"))){
					contextLogMap.put("READ","W");	
				}
				else
					contextLogMap.put("READ","R");
				if (contextLogMap.containsKey("AUDIT_CONTEXT")) {
					try{
						contextTempMap=(HashMap)contextLogMap.get("AUDIT_CONTEXT");
						Iterator  it = contextTempMap.entrySet().iterator();
						sbxml.append("<?xml version='1.0'?><tables><tx tcid='0'><tb n='NA' a='NA'></tb><cxs>");
						while(it.hasNext()){
							contextCargo= new AuTxnLogContextCargo();
							Map.Entry entry = (Map.Entry) it.next();
							// Only type C values longer than five characters are kept, e.g.
							// "123456" is kept and "12345" is dropped; the XML wraps them with a
							// placeholder NA table under tcid 0.
							if("C".equalsIgnoreCase(entry.getKey().toString())&& (entry.getValue().toString().length()>5)){
								contextCargo.setContextType(entry.getKey().toString());
								contextCargo.setContextId(entry.getValue().toString());
								contextList.add(contextCargo);
								sbxml.append("<cx><cxid>"+entry.getKey().toString()+"</cxid>"+"<cxv>"+entry.getValue().toString()+"</cxv></cx>");
							}
						}
						sbxml.append("</cxs></tx></tables>");
						// The map entry is replaced by the list of cargos, the form auditContext
						// expects. If anything above throws, the map keeps its original entry and
						// gets no AUDIT_XML.
						contextLogMap.put("AUDIT_CONTEXT", contextList);
						contextLogMap.put("AUDIT_XML", sbxml);
					
					}catch(Exception e){
						Debug.println("Exception while retrieving the context information "+ e.getMessage());
					}
					
				}
				return contextLogMap;			
			}
			else
			{
				for (int i=0;i<(arrayListCount-1);i++) {
					// With changes present READ becomes W unless caseAction is PE or READ was
					// already R; the result is the same on every pass.
					if ((caseAction !=null) && "PE".equalsIgnoreCase(caseAction)){
						contextLogMap.put("READ","R");	
					}	
					else if ((contextLogMap.get("READ") !=null) && "R".equals((String)contextLogMap.get("READ"))) {
						contextLogMap.put("READ","R");
					}
					else contextLogMap.put("READ","W");
					
					TransactionBean bean = (TransactionBean) processList.get(i);	
					if (bean != null) {
						Debug.println("Name : " + bean.getName() + " " + " Operation : " + bean.getOperation() + " Time : "
								+ bean.getTimeStamp());
						Debug.println(" Data Object : " + bean.getDataObject());
					}
					operation = bean.getOperation();
					dataTable = createTable(bean);
					dataTable.setXmlAttribute("tb");
					HashMap attributeMap = new HashMap();
					attributeMap.put("n", bean.getName());
					// no audit XML is generated once the transaction log table itself is involved
					if ("FWTRANSACTIONLOGCUSTOM".equalsIgnoreCase(bean.getName())){
						generateXml=false;
					}
					// Inserts and deletes list the values of the first data object; updates
					// compare the first object with the second to list changed columns. Other
					// operation codes leave the table without rows, so createXml skips it.
					if (operation.equalsIgnoreCase("I")||operation.equalsIgnoreCase("D")) {
						IDataCargo Icar = (IDataCargo) bean.getDataObject().get(0);
						Icar.getDataTable(dataTable, operation);
						// Collects context values from the same cargo into the table's child
						// table.
						findContextInfo(Icar, dataTable);
					} else if (operation.equalsIgnoreCase("U")) {
						IDataCargo Icar = (IDataCargo) bean.getDataObject().get(0);
						Icar.getDataChangedTable((IDataCargo) bean.getDataObject().get(1) , dataTable);
						findContextInfo(Icar, dataTable);
					}
					DataTableList.add(dataTable);
				}
			}
			sbxml.append(createXml(DataTableList, contextList));

			contextLogMap=(HashMap) processList.get(arrayListCount-1);
			// An empty result, e.g. no rows or XML generation turned off, leaves AUDIT_XML unset
			// or as it was.
			if (sbxml != null && sbxml.toString().trim().length() > 0  && !">".equals(sbxml.toString().trim())) {
				contextLogMap.put("AUDIT_XML", sbxml);
			}
			// Holds the cargos added by getContextInfo during createXml, so it is filled only from
			// tables that had rows.
			contextLogMap.put("AUDIT_CONTEXT", contextList);

			return contextLogMap;
		}

		/**
		 * For each context name, calls the cargo's public no-argument getter named get plus that
		 * name, e.g. name X is read through getX(). A non-null value adds a row of name and value
		 * text to the child table, created on first use; a cargo without the getter is logged and
		 * skipped.
		 */
		private void findContextInfo(IDataCargo Icar, XMLTable dataTable) {
			
			Set set = auditableContextList.keySet();
			Iterator iter = set.iterator();

			while(iter.hasNext()){
				    	
				String contextMethodName = (String) iter.next();
				try {
					Method method = Icar.getClass().getMethod("get" + contextMethodName, null);
				
					try {
						String contextValue = null;
						Object contextValueObj = method.invoke(Icar, null);
						if (contextValueObj != null) {
							contextValue = contextValueObj.toString();		
							if (dataTable.getChildTable() == null) {
								dataTable.setChildTable(createTable());
							}
			
							XMLRow datarow = dataTable.getChildTable().newRow();
							datarow.getColumn("columnname").setXmlValue(contextMethodName);
							datarow.getColumn("columnvalue").setXmlValue(contextValue);
						}
					} catch (IllegalArgumentException e1) {
						Debug.println("IllegalArgumentException in findContextInfo()" + e1.getMessage());
					} catch (IllegalAccessException e1) {
						Debug.println("IllegalAccessException in findContextInfo()" + e1.getMessage());
					} catch (InvocationTargetException e1) {
						Debug.println("InvocationTargetException in findContextInfo()" + e1.getMessage());
					}
				} catch (SecurityException e) {
					Debug.println("SecurityException in findContextInfo()" + e.getMessage());
				} catch (NoSuchMethodException e) {
					Debug.println("NoSuchMethodException in findContextInfo()" + e.getMessage());
				}
			}
		}

		/**
		 * Wraps each table that has rows in a tx element whose tcid is the table's index in the
		 * list, so skipped tables leave gaps (tables 0 and 2 with rows give tcid 0 and 2). If no
		 * table has rows or generateXml is false, the buffer is emptied and returned empty.
		 */
		private StringBuffer createXml(List datatables, List contextList) {
			int tabs = 0;
		
			
			boolean isRowPresent =false;
			
			StringBuffer sbXml = new StringBuffer();
		
			tabs = datatables.size();
		
			sbXml.append("<tables>");
			
			for (int tabctr = 0; tabctr < tabs; tabctr++) {
				XMLTable xmltab = (XMLTable)datatables.get(tabctr);
		
				if(xmltab.totalRows() != 0){	
					isRowPresent =true;
										 
					if(generateXml) {
							sbXml.append("<tx tcid='"+tabctr+"'>");
							sbXml.append(convertXMLTabToXML(xmltab)); 
							sbXml.append("<cxs>");
					}
					
					// Context entries are collected even when XML generation is off, so
					// contextList still fills although the text is discarded.
					if(xmltab.getChildTable() != null) {
							sbXml.append(getContextInfo(xmltab, contextList));
					}
					
					if (generateXml){
						sbXml.append("</cxs>");
						sbXml.append("</tx>");
					}
				}
			}
			
			if (generateXml) {
				sbXml.append("<lv>2</lv>");
				sbXml.append("</tables>");
			}
			
			if(!isRowPresent || !generateXml){
				sbXml.delete(0,sbXml.length());
			}
			return sbXml;
		}

		/**
		 * Writes a tb element with the table's attributes, then all rows inside a single r element
		 * whose t attribute comes from the first row, with one c element per row. A column becomes
		 * c with n, an o attribute only on U or D rows with a non-blank old value, and the new
		 * value as text; e.g. NAME changed from a to b on a U row gives <c n='NAME' o='a'>b</c>.
		 * Values are trimmed and escaped.
		 */
		private String convertXMLTabToXML(XMLTable table) {
			
			StringBuffer sb = new StringBuffer();
			StringBuffer attributeString = new StringBuffer();
			sb.append("<" + table.getXmlAttribute()+" ");
			
			Map attrMap = table.getXmlAttributeMap();
			if(attrMap != null) {
				Iterator itattr = table.getXmlAttributeMap().entrySet().iterator();
				Map.Entry entryattr = null;
				while (itattr.hasNext()) {
					entryattr = (Map.Entry) itattr.next();
					attributeString.append((String) entryattr.getKey() + "='" + (String) entryattr.getValue() + "' ");
				}
				sb.append(attributeString);
			}
			
			sb.append(">");
			
			XMLColumn xmlColName = null;
			XMLColumn xmlOldVal = null;
			XMLColumn xmlNewVal = null;
			String oldVal = null;
			String newVal = null;
			
			for (int rowctr = 0; rowctr < table.rowsMap.size(); rowctr++) {
						
				XMLRow row = table.getRow(rowctr);
				if (rowctr == 0) {
					sb.append("<r ");
					
					if (!(row.getXmlAttributeName().equals(""))) {
						sb.append("t='" + row.getXmlAttributeValue() + "'>");
					}
				}
				
				xmlColName = row.getColumn("columnname");
				xmlOldVal = row.getColumn("oldvalue");
				xmlNewVal = row.getColumn("newvalue");							
				
				if( (xmlOldVal != null) || (xmlNewVal != null)) {
					
					if ( xmlOldVal != null ) 
						oldVal = xmlOldVal.getXmlValue();
					if (xmlNewVal != null) 
						newVal = xmlNewVal.getXmlValue();
		
					// Rows whose old and new values are both blank or the text null are skipped,
					// but the r element is still closed if this was the last row.
					if ((oldVal == null || oldVal.trim().length() <= 0 || "null".equals(oldVal.trim())) 
							&& (newVal == null || newVal.trim().length() <= 0 || "null".equals(newVal.trim()))) {
						if ((rowctr + 1) == table.rowsMap.size()) {
							sb.append("</r>");
						}
						continue;
					}
				} 
				
				sb.append("<c ");
				
				if (xmlColName != null) 
					sb.append("n='" + escapeXml(xmlColName.getXmlValue()) + "'").append("");				
				
				if (("U".equals(row.getXmlAttributeValue())  || "D".equals(row.getXmlAttributeValue())) ){
					if ((oldVal != null && oldVal.trim().length() > 0) && !"null".equals(oldVal.trim())){
						sb.append(" o='" + escapeXml(oldVal.trim()) + "'").append(">");
					}
					else 
						sb.append(">");
				}
				else 
					sb.append(">");
				
				if ((newVal != null && newVal.trim().length() >0) && !"null".equals(newVal.trim())){
					sb.append(escapeXml(newVal.trim()));
				}
				sb.append("</c>");
				if ((rowctr + 1) == table.rowsMap.size()) {
					sb.append("</r>");
				}
				
			}
			
			sb.append("</" + table.getXmlAttribute()+ ">"); // closing tag of the table element
			
			return sb.toString();

		}

		/**
		 * Emits one cx entry per child row whose name plus value this instance has not seen
		 * before, and adds a context cargo whose type is the code mapped to that name in
		 * auditableContextList and whose id is the value.
		 */
		private StringBuffer getContextInfo(XMLTable datatable, List contextList) {
			String currColumnName = "";
			String currColumnValue = "";
			
			StringBuffer sb = new StringBuffer();
	
			for (int rowctr = 0; rowctr < datatable.getChildTable().totalRows(); rowctr++) {
				
				currColumnName = datatable.getChildTable().getRow(rowctr).getColumn("columnname").getXmlValue();
				String contextAbbr = (String)auditableContextList.get(currColumnName);
				
				currColumnName = datatable.getChildTable().getRow(rowctr).getColumn("columnname").getXmlValue();
				currColumnValue = datatable.getChildTable().getRow(rowctr).getColumn("columnvalue").getXmlValue();				
				if (!contextInfoList.contains(currColumnName+currColumnValue)) {

					sb.append("<cx><cxid>"+ currColumnName +"</cxid>"+"<cxv>"+currColumnValue+"</cxv></cx>");
					
					AuTxnLogContextCargo contextCargo = new AuTxnLogContextCargo();
					contextCargo.setContextType(contextAbbr);
					contextCargo.setContextId(currColumnValue);
					contextList.add(contextCargo);
					contextInfoList.add(currColumnName+currColumnValue);
				}
			}
			return sb;
		}

		/**
		 * Replaces & first so the entities added by the later replacements are not escaped twice,
		 * e.g. a<b&c becomes a&lt;b&amp;c; null is returned as is.
		 */
		private static String escapeXml(String s) {
			if (s == null) {
				return s;
			}
			return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
					.replace("'", "&apos;").replace("\"", "&quot;");
		}

		/**
		 * Change table with columnname, oldvalue and newvalue columns, the names
		 * convertXMLTabToXML reads back.
		 */
		private XMLTable createTable(TransactionBean bean) {
			XMLTable datatable = new XMLTable();
			XMLColumn datacolumn = new XMLColumn("columnname");
			datacolumn.setXmlAttribute("columnname");
			datatable.addColumns(datacolumn);
			datacolumn = new XMLColumn("oldvalue");
			datacolumn.setXmlAttribute("oldvalue");
			datatable.addColumns(datacolumn);
			datacolumn = new XMLColumn("newvalue");
			datacolumn.setXmlAttribute("newvalue");
			datatable.addColumns(datacolumn);
			return datatable;
		}

		/**
		 * Child table for context values, with the columnname and columnvalue columns that
		 * getContextInfo reads.
		 */
		private XMLTable createTable() {
			XMLTable datatable = new XMLTable();
			XMLColumn datacolumn = new XMLColumn("columnname");
			datatable.addColumns(datacolumn);
			datacolumn = new XMLColumn("columnvalue");
			datatable.addColumns(datacolumn);
			return datatable;
		}
	  
	
	 
}
