/*
 * Manages individuals' non-cooperation records on a case: it builds the summary and penalty lists,
 * steps back and forth through history, validates mandatory fields and date rules, and inserts,
 * updates or deletes records. Callers pass in and read back data through the request map given to
 * the four-map constructor. Keys such as "Individual_List", "CASE_NUMBER", "cin", "nonCoopSeqNum"
 * and "nonCoopType" are read from it, and results are written back under keys such as
 * "Results_coll", "Results_item" and "STORED_OBJECT". Insert and update first derive the end date
 * from the good cause begin date or the comply date. They then record a case data change against
 * the rows already stored, write the row, raise an alert and send triggers. Instance fields keep
 * state between calls: the timestamp taken when the object is built, the buffer of missing-field
 * labels, and the trigger flag set during an update.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMaNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWcIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.JSONConverter;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every instance method reads or writes request, so an object built with the no-argument
 * constructor can only use addDays, mandatoryFieldsValidation and the static profile methods. The
 * other methods hit a NullPointerException on the null map.
 */
@SuppressWarnings("rawtypes")
public class DcNonCooperationBO extends AbstractSessionBase {
	
	/**
	 * Shared input and output map for all instance methods; values put here by a method are
	 * visible to the caller because the map is held by reference.
	 */
	private Map request = null;
	private Map session = null;
	private Map context = null;
	private Map errors = null;
	/**
	 * Collects one ",Label" entry per missing mandatory field, e.g. ",Name,Type". It is only
	 * appended to within this class, so it keeps its content for the life of the instance.
	 */
	private StringBuffer places = new StringBuffer();
	/**
	 * Set by dataUpdated through isTriggerRequired only when a change is found, and read by
	 * processUpdate after the write to decide whether the SNI10 trigger is sent.
	 */
	private boolean triggerRequired = false;
	private FwCalendar calendar = FwCalendar.getInstance();
	private FwDate date= calendar.getDate();
	/**
	 * Captured once when the instance is built; every insert, update and delete made through this
	 * instance stamps this same value as the update date.
	 */
	private Timestamp currentDate= date.getTimestamp();
	
	/**
	 * Type code compared case-insensitively in isTriggerRequired.
	 */
	private static final String CHO = "CHO";
	private static final String NONCOOP_SEQ = "nonCoopSeqNum";
	/**
	 * Key in the STORED_OBJECT map for the record currently shown; the summary methods reuse it
	 * instead of querying again.
	 */
	private static final String DCSQC_CARGO = "DCSQC_CARGO";
	/**
	 * Key in the STORED_OBJECT map for the copy saved by the next/previous navigation methods;
	 * they set it to the same object as DCSQC_CARGO.
	 */
	private static final String OLD_DCSQC_CARGO = "OLD_DCSQC_CARGO";
	private static final String NON_COOP_TYPE = "nonCoopType";
	private static final String RESULTS_ITEM = "Results_item";
	private static final String RESULTS_COLL = "Results_coll";
	private static final String PENALTY_RESULTS_COLL = "Penalty_Results_coll";
	private static final String EFF_BEG_DT = "effectiveBeginDate";
	private static final String TYPE = "TYPE";
	private static final String HISTORY_SEQ = "histSeq";
	private static final String FIND_BY_INDIVIDUALS = "findIndividualsInCase";
	private static final String FIND_BY_INDIVIDUALS_IN_CASE = "findByIndividualsInCase";
	private static final String FIND_BY_PRIMARYKEY = "findByPrimaryKey";
	private static final String MA_RESULTS_COLL = "Ma_Results_coll";
	private static final String MEDICAID_RESULTS_COLL = "MedicaidResultsColl";
	/**
	 * Static and created lazily in getLogger, so all instances share one logger.
	 */
	private static ILog logger;
	/**
	 * These navigation fields are overwritten on each call to getNextRecord or getPreviousRecord;
	 * effDates is the argument list passed to the history query.
	 */
	private String indivID;
	private String type;
	private String effBegDt;
	private Timestamp fromDate;
	private Timestamp toDate;
	private Boolean voidSw;
	private Timestamp effBeg;
	private List effDates;


	public DcNonCooperationBO() {}
	
	/**
	 * Stores the maps by reference; nothing is copied.
	 */
	public DcNonCooperationBO(Map request, Map session, Map aContext, Map errors){
		this.request = request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;
	}
	
    /**
     * Returns the non-cooperation rows of the case's individuals with names attached. As side
     * results, it stores the penalty rows and a joined list of penalty dates per non-cooperation
     * key in the request.
     */
    public DcIndvNonCooperationCollection preProcessSummary() throws Exception {
		
    	try {
    		log(7, "beginning of method preProcessSummary()  in Non Cooperation BO");
    		DcIndvNonCooperationCollection                 collection = new DcIndvNonCooperationCollection();
    		DcIndvNonCooperationCollection       resultsCollection = new DcIndvNonCooperationCollection();
    		EdDcIndvDisqPenaltiesCustomCollection penaltyResultsCustCollection = new EdDcIndvDisqPenaltiesCustomCollection();
    		
    		// "Individual_List" must be present; the two arrays below are index-aligned, so
    		// individualsInCase[j] and individualNamesInCase[j] describe the same person.
    		VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
    		int size = caseIndvCollection.size();
    		long[] individualsInCase = new long[size];
    		String[] individualNamesInCase = new String[size];
    		for(int i = 0 ;i < size; i++){
    			individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
    			individualNamesInCase[i] = caseIndvCollection.getResults(i).getName();
    		}
    		Object[]   methodArgs = new Object[1];
    		methodArgs[0]         = individualsInCase;
    		// One query covers all individuals; the nested loop then gives each row the name of
    		// its individual, and break stops at the first matching id. Rows whose id is not in
    		// the list are dropped.
    		DcIndvNonCooperationCargo[] nonCooperationResults = (DcIndvNonCooperationCargo[]) collection.select(FIND_BY_INDIVIDUALS, methodArgs);
    		int resultsLength = nonCooperationResults.length;
    		for(int i = 0 ; i < resultsLength; i++){
    			for(int j = 0; j < size; j++){
    				if(nonCooperationResults[i].getIndvId() == individualsInCase[j]){
    					nonCooperationResults[i].setName(individualNamesInCase[j]);
    					resultsCollection.add(nonCooperationResults[i]);
    					// For each kept row, a key-only cargo (individual, type, sequence) is
    					// built and used later to join the penalty dates.
    					EdDcIndvDisqPenaltiesCustomCargo customCargo = new EdDcIndvDisqPenaltiesCustomCargo();
    					customCargo.setIndvId(nonCooperationResults[i].getIndvId());
    					customCargo.setNonCoopTypeCd(nonCooperationResults[i].getNonCoopTypeCd());
    					customCargo.setNonCoopSeqNum(nonCooperationResults[i].getNonCoopSeqNum());
    					penaltyResultsCustCollection.add(customCargo);
    					break;
    				}
    			}
    		}
    		EdDcIndvDisqPenaltiesCollection penaltyCollection = new EdDcIndvDisqPenaltiesCollection();
    		EdDcIndvDisqPenaltiesCollection penaltyResultsCollection = new EdDcIndvDisqPenaltiesCollection();
    		// The same id array is reused as the argument for the penalty query, and the penalty
    		// rows are named the same way.
    		EdDcIndvDisqPenaltiesCargo[] nonCooperationPenaltyResults = (EdDcIndvDisqPenaltiesCargo[]) penaltyCollection.select(FIND_BY_INDIVIDUALS_IN_CASE, methodArgs);
    		int penaltyResultsLength = nonCooperationPenaltyResults.length;
    		for(int i = 0; i < penaltyResultsLength; i++){
    			for(int j = 0; j < size; j++){
    				if(nonCooperationPenaltyResults[i].getIndvId() == individualsInCase[j]){
    					nonCooperationPenaltyResults[i].setName(individualNamesInCase[j]);
    					penaltyResultsCollection.add(nonCooperationPenaltyResults[i]);
    					break;
    				}
    			}
    		}
    		
    		// Joins penalty rows to the key cargos on individual id and sequence number; the type
    		// code is not compared. Example: one key (indv 5, seq 2) and two penalty rows for indv
    		// 5 seq 2 give two output rows, each a clone so their dates do not overwrite each
    		// other.
    		EdDcIndvDisqPenaltiesCustomCollection penaltyResultsCustCol = new EdDcIndvDisqPenaltiesCustomCollection();
    		for(EdDcIndvDisqPenaltiesCargo disqPenaltiesCargo : nonCooperationPenaltyResults){
    			for(EdDcIndvDisqPenaltiesCustomCargo customCargo : penaltyResultsCustCollection.getResults()){
    				if(disqPenaltiesCargo.getIndvId() == customCargo.getIndvId() && disqPenaltiesCargo.getNonCoopSeqNum() == customCargo.getNonCoopSeqNum()){
    					EdDcIndvDisqPenaltiesCustomCargo dcIndvDisqPenaltiesCustomCargo = (EdDcIndvDisqPenaltiesCustomCargo) customCargo.clone();
    					dcIndvDisqPenaltiesCustomCargo.setName(disqPenaltiesCargo.getName());
    					dcIndvDisqPenaltiesCustomCargo.setPenDisBeginDt(disqPenaltiesCargo.getPenDisBeginDt());
    					dcIndvDisqPenaltiesCustomCargo.setPenDisEndDt(disqPenaltiesCargo.getPenDisEndDt());
    					penaltyResultsCustCol.add(dcIndvDisqPenaltiesCustomCargo);
    				}
    			}
    		}
    		
    		// The returned collection is the same object stored under "Results_coll".
    		request.put(RESULTS_COLL, resultsCollection);
    		request.put(PENALTY_RESULTS_COLL, penaltyResultsCollection);
    		request.put("PENALTY_RESULTS_CUST_COL", penaltyResultsCustCol);
    		return resultsCollection;
    	} catch (Exception e) {
    		if(getLogger().isLoggable(this, 7)) {
    			log(7, "exception in preProcessSummary()  in Non Coop BO"+ e);
    		}
    		throw e;
    	}
    }
    
	/**
	 * Maps each sequence number (as a string) to its individual id (as a string) for the given id
	 * string, which is sent as the only element of a list. A null or empty result gives an empty
	 * map, and a repeated sequence number keeps the last row's id.
	 */
	public Map getnonCoopDisqPenValues(String indvIds) throws Exception{
		try {
			log(7, "beginning of method getnonCoopDisqPenValues()  in Non Cooperation BO");
			Object[]   methodArgs = null;
			HashMap nonCoopDisqPen =new HashMap();
			ArrayList temp=new ArrayList();
			temp.add(indvIds);
			methodArgs = new Object[1];
			methodArgs[0] =(Object)temp;
			EdDcIndvDisqPenaltiesCargo[] cargoArray=null;
			EdDcIndvDisqPenaltiesCollection collection=new EdDcIndvDisqPenaltiesCollection();
			cargoArray=(EdDcIndvDisqPenaltiesCargo[]) collection.select("findByNonCoopDisqPenValues", methodArgs);
			if(cargoArray != null && cargoArray.length > 0){
				int cargoSize=cargoArray.length;
				for(int count=0; count < cargoSize;count++){
					nonCoopDisqPen.put(String.valueOf(cargoArray[count].getNonCoopSeqNum()), String.valueOf(cargoArray[count].getIndvId()));
				}
			}
			return nonCoopDisqPen;
		} catch(Exception e) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, "exception in getnonCoopDisqPenValues()  in Non Coop BO"+ e);	
			}
				throw e;
		}
	}
    
	/**
	 * Works only when EDIT_FLAG is Boolean true. It reuses the record cached under DCSQC_CARGO in
	 * STORED_OBJECT if one exists. Otherwise it loads the record by primary key, caches it and
	 * exposes it as "Results_item".
	 */
	public void processSummary() throws Exception {
		try {
			log(7, "beginning of method processSummary in Non Cooperation BO");
			Object editFlag = request.get("EDIT_FLAG");
			Object storedObj = request.get("STORED_OBJECT");
			if(editFlag !=null && (Boolean)editFlag){
				if(storedObj != null && ((HashMap)storedObj).get(DCSQC_CARGO)!=null){
					request.put(RESULTS_ITEM, ((HashMap)storedObj).get(DCSQC_CARGO));
				}else{
					DcIndvNonCooperationCargo cargo = new DcIndvNonCooperationCargo();
					DcIndvNonCooperationCollection collection = new DcIndvNonCooperationCollection();
					// "cin", "nonCoopSeqNum" and "nonCoopType" must be present; Long.parseLong
					// throws NumberFormatException on a null or non-numeric string.
					cargo.setIndvId(Long.parseLong((String)request.get("cin")));
					cargo.setNonCoopSeqNum(Long.parseLong((String)request.get(NONCOOP_SEQ)));
					cargo.setNonCoopTypeCd((String)request.get(NON_COOP_TYPE));
					collection.setCargo(cargo);
					
					DcIndvNonCooperationCargo[] cargoArray = (DcIndvNonCooperationCargo[]) collection.select(FIND_BY_PRIMARYKEY);
					HashMap storedObject = new HashMap();
					if(storedObj != null){
						storedObject = (HashMap)storedObj;
					}

					// A second cargo with the same key replaces the collection's cargo; the first
					// query's rows are already held in cargoArray, so they are not lost.
					DcIndvNonCooperationCargo cargoEarliest = new DcIndvNonCooperationCargo();
					cargoEarliest.setIndvId(Long.parseLong((String)request.get("cin")));
					cargoEarliest.setNonCoopSeqNum(Long.parseLong((String)request.get(NONCOOP_SEQ)));
					cargoEarliest.setNonCoopTypeCd((String)request.get(NON_COOP_TYPE));
					
					collection.setCargo(cargoEarliest);
					DcIndvNonCooperationCargo[] cargoArrayEarliest = (DcIndvNonCooperationCargo[]) collection.select("findByPrimaryKeys");
					
					// The earliest-record check is skipped, leaving the date editable, when either
					// query returns no rows or a begin date is null.
					if (cargoArrayEarliest != null && cargoArrayEarliest.length > 0 && cargoArrayEarliest[0].getNonCoopBeginDt() != null && cargoArray != null && cargoArray.length > 0 && cargoArray[0].getNonCoopBeginDt() != null) {
						if (cargoArrayEarliest[0].getNonCoopBeginDt().equals(cargoArray[0].getNonCoopBeginDt())
								&& cargoArrayEarliest[0].getNonCoopSeqNum() == cargoArray[0].getNonCoopSeqNum()) {
							// no earlier record for this non-coop record found. Hence the non-compliance date should be editable.
						} else {
							// not the earliest record, hence set a flag to disable the non-compliance date
							request.put("DisableBeginDt", "Y");
						}
					}
					
					// Precondition: the primary-key query must return at least one row, or
					// indexing [0] throws. An existing STORED_OBJECT map is reused, so its other
					// entries are kept.
					storedObject.put(DCSQC_CARGO, cargoArray[0]);
					request.put("STORED_OBJECT",storedObject);
					request.put(RESULTS_ITEM, cargoArray[0]);
				}
			}
		}catch (Exception e) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, "Error in processSummary Non-Coop BO"+ e);
			}
			throw e;
		}
	}


    /**
     * Same flow as processSummary, but the record is loaded through "findRecordForEdit" and is
     * also keyed by the history sequence. The earliest-record check still uses only individual,
     * sequence and type.
     */
    public void processSummaryVoid() throws Exception {
		
		try {
			log(7, "beginning of method processSummary in Non Cooperation BO");
			
			Object editFlag = request.get("EDIT_FLAG");
			Object storedObj = request.get("STORED_OBJECT");
			if(editFlag !=null && (Boolean)editFlag){
				if(storedObj != null && ((HashMap)storedObj).get(DCSQC_CARGO)!=null){
					request.put(RESULTS_ITEM, ((HashMap)storedObj).get(DCSQC_CARGO));
				}else{
					DcIndvNonCooperationCargo cargo = new DcIndvNonCooperationCargo();
					DcIndvNonCooperationCollection collection = new DcIndvNonCooperationCollection();
					cargo.setIndvId(Long.parseLong((String)request.get("cin")));
					cargo.setNonCoopSeqNum(Long.parseLong((String)request.get(NONCOOP_SEQ)));
					cargo.setNonCoopTypeCd((String)request.get(NON_COOP_TYPE));
					// "histSeq" must be a numeric string; Long.valueOf throws
					// NumberFormatException otherwise.
					cargo.setHistorySeq(Long.valueOf((String)request.get(HISTORY_SEQ)));
					collection.setCargo(cargo);
					
					DcIndvNonCooperationCargo[] cargoArray = (DcIndvNonCooperationCargo[]) collection.select("findRecordForEdit");
					HashMap storedObject = new HashMap();
					if(storedObj != null){
						storedObject = (HashMap)storedObj;
					}
					DcIndvNonCooperationCargo cargoEarliest = new DcIndvNonCooperationCargo();
					cargoEarliest.setIndvId(Long.parseLong((String)request.get("cin")));
					cargoEarliest.setNonCoopSeqNum(Long.parseLong((String)request.get(NONCOOP_SEQ)));
					cargoEarliest.setNonCoopTypeCd((String)request.get(NON_COOP_TYPE));
					
					collection.setCargo(cargoEarliest);
					DcIndvNonCooperationCargo[] cargoArrayEarliest = (DcIndvNonCooperationCargo[]) collection.select("findByPrimaryKeys");
					
					if (cargoArrayEarliest != null && cargoArrayEarliest.length > 0 && cargoArrayEarliest[0].getNonCoopBeginDt() != null && cargoArray != null && cargoArray.length > 0 && cargoArray[0].getNonCoopBeginDt() != null) {
						if (cargoArrayEarliest[0].getNonCoopBeginDt().equals(cargoArray[0].getNonCoopBeginDt())
								&& cargoArrayEarliest[0].getNonCoopSeqNum() == cargoArray[0].getNonCoopSeqNum()) {
							// no earlier record for this non-coop record found. Hence the non-compliance date should be editable.
						} else {
							// not the earliest record, hence set a flag to disable the non-compliance date
							request.put("DisableBeginDt", "Y");
						}
					}
					storedObject.put(DCSQC_CARGO, cargoArray[0]);
					request.put("STORED_OBJECT",storedObject);
					request.put(RESULTS_ITEM, cargoArray[0]);
				}
			}
		}catch (Exception e) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, "Error in processSummary Non-Coop BO"+ e);
			}
			throw e;
		}
	}
    
	/**
	 * Insert the non cooperation record to DB
	 * 
	 * @param cargo
	 *            the cargo to be inserted
	 * @throws Exception
	 *             if record can not be inserted
	 */
	public void processInsert(DcIndvNonCooperationCargo cargo, String user, long caseNum) throws Exception {

		// Order matters: the user, date and case are stamped and the end date is derived first.
		// The case data change is then recorded against the rows stored before this insert. Only
		// after that is the row written, and the alert, profile switches, LUW flag and SNI10
		// trigger follow.
		try {
			log(7, "beginning of method processInsert in Non Cooperation BO");

			cargo.setUpdateUserId(user);
			cargo.setUpdateDt(currentDate);
			// The row's case number comes from the argument, while the alert, profile update and
			// trigger below read CASE_NUMBER from the request.
			cargo.setCaseNum(caseNum);
			// Sets the end date from the good cause begin date, else from the day before the
			// comply date, else clears it. The value written is therefore whatever this derives,
			// not what the caller set.
			checkNonCoopEndDate(cargo);			
			if (getLogger().isLoggable(this, 7)) {
				log(7, "DcIndvNonCooperationcargo = " + cargo);
			}
			// record the case data change
			
			triggerCaseDataChange(cargo, user);
			// insertNonCoopRecord checks the good cause date rule and derives the end date again
			// before writing, so a validation error stops the flow here before any alert is sent.
			cargo = insertNonCoopRecord(cargo);
			// generate case alert
			DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"), getUserInfo(request), (String) request.get("CASE_MODE"),
				(String) request.get("PARENT_PAGE_ID"));
			//Update NonComplianceSw in individual , CaseProfile
			DcProfileUpdateBO.updateNonComplianceProfileForAdd(cargo.getIndvId(),(Long) request.get("CASE_NUMBER"),
					(String) request.get("PARENT_PAGE_ID"),cargo.getNonCoopTypeCd());
			
			//LUW
			request.put("LUW_DATA_CHANGED_SW", "Y");
			if (getLogger().isLoggable(this, 7)) {
				log(7, "LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
			}
			
			// Generate SNI10 trigger
			DcCommonBO.sendSNI10Trigger(cargo.getIndvId(), (Long)request.get("CASE_NUMBER"),(String)request.get("PAGE_ID"),"SNI10");
		}
		catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "processInsert exception in Non Coop BO " + e);
			}
			throw e;
		}
			
	}
 
	public DcIndvNonCooperationCargo processUpdate(DcIndvNonCooperationCargo processCargo,String user) throws Exception {
			try {
				// Writes and notifies only when dataUpdated finds a difference from the stored
				// row. In that case it records the case data change, updates the row, raises the
				// alert, sets the LUW flag and sends SNI10 if the type moved to or from CHO.
				log(7, "beginning of method processUpdate in Non Cooperation BO");
				DcIndvNonCooperationCargo     finalNonCoop;	
				User UserInfo=getUserInfo(request);
				DcIndvNonCooperationCollection collection = new DcIndvNonCooperationCollection();
				processCargo.setUpdateUserId(user);
				String parentPageId = (String) request.get("PARENT_PAGE_ID");
				processCargo.setUpdateDt(currentDate);
				// The end date is derived before the comparison, so a new comply or good cause
				// date alone can count as a change through endDateChanged.
				checkNonCoopEndDate(processCargo);
				if(getLogger().isLoggable(this, 7)) {
					log(7, "DcIndvNonCooperationcargo= "+processCargo );
				}
				collection.setCargo(processCargo);
				// This call also sets triggerRequired, so it must run before the triggerRequired
				// check further down.
				if (dataUpdated(processCargo)){
					if(getLogger().isLoggable(this, 7)) {
						log(7, "=========DATA CHANGED WHILE UPDATING SO GENERATE ALERT AND CASE DATA CHANGES===========");
					}
					triggerCaseDataChange(processCargo, user);
					// updateNonCoopRecords writes only when the void switch is 'N'; for any other
					// value the alert and trigger below still run but no row is written.
					processCargo = updateNonCoopRecords(processCargo);	
					// generate case alert
					DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"), UserInfo, (String)request.get("CASE_MODE"),parentPageId);
					//LUW
					request.put("LUW_DATA_CHANGED_SW", "Y");

					if (getLogger().isLoggable(this, 7)) {
						log(7, "LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
					}
					if(triggerRequired) {
						// Generate SNI10 trigger when the type of interest has changed to/from CHO
						DcCommonBO.sendSNI10Trigger(processCargo.getIndvId(), (Long)request.get("CASE_NUMBER"),(String)request.get("PAGE_ID"),"SNI10");
					}

				} else {
					if(getLogger().isLoggable(this, 7)) {
						log(7, "=========DATA**not** CHANGED WHILE UPDATING SO **don't** GENERATE ALERT AND CASE DATA CHANGES===========");
					}
				}
				// Returns the cargo held by the local collection, which was set to the input cargo
				// before the comparison; when nothing changed, the input comes back with only its
				// user, date and end date stamped.
				finalNonCoop = collection.getCargo();
				return finalNonCoop;
			}catch (Exception e) {
				if(getLogger().isLoggable(this, 7)) {
					log(7, "Error in processUpdate in Non -Coop"+ e);
				}
				throw e;
			}
		}
	
	/**
	 * Delete the Selected Records from DC_INDVNONCOORERATION Table
	 * @param user-userId
	 * @exception Exception
	 *                if the record can not be deleted
	 */
	
	public void deleteRecords(String user) throws Exception {
		// Deletes the record keyed by "cin", "nonCoopSeqNum" and "nonCoopType". It then clears the
		// profile switches that no longer apply, records the case data change using the deleted
		// row's dates, raises an alert and creates a task when the case has program enrolment
		// rows.
		try {
			log(7, "beginning of method deleteRecords() in Non Cooperation BO");
			log(7, "*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");
			DcIndvNonCooperationCargo deleteCargo = new DcIndvNonCooperationCargo();
			DcIndvNonCooperationCollection deleteCollection = new DcIndvNonCooperationCollection();
			// Setting up deleteCargo to findByPrimaryKey
			deleteCargo.setIndvId(Long.parseLong((String)request.get("cin")));
			deleteCargo.setNonCoopSeqNum(Long.parseLong((String)request.get(NONCOOP_SEQ)));
			deleteCargo.setNonCoopTypeCd((String)request.get(NON_COOP_TYPE));
			// calling findByPrimaryKey 
			deleteCollection.setCargo(deleteCargo);										   
			// Precondition: the key must match a stored row, or indexing [0] throws before
			// anything is deleted.
			DcIndvNonCooperationCargo[] cargoArray = (DcIndvNonCooperationCargo[]) deleteCollection.select(FIND_BY_PRIMARYKEY);
			// set the update user and date on the fetched record
			cargoArray[0].setUpdateUserId(user);
			cargoArray[0].setUpdateDt(currentDate);
			deleteCollection.setCargo(cargoArray[0]);
			// calling delete on the deleteCollection
			DcIndvNonCooperationCollection newDcIndvNonCooperationCollection = new DcIndvNonCooperationCollection();
			newDcIndvNonCooperationCollection.delete(deleteCollection);			
			// Collects the distinct type codes of the cargos in the delete collection;
			// updateNonCoopProfileForDelete reads at most the first two.
			ArrayList<String> nonCoopTyp  = new ArrayList<String>();
			for(int i=0; i<deleteCollection.size(); i++){
				if(!nonCoopTyp.contains(((DcIndvNonCooperationCargo)deleteCollection.get(i)).getNonCoopTypeCd()))
					nonCoopTyp.add(((DcIndvNonCooperationCargo)deleteCollection.get(i)).getNonCoopTypeCd());
			}
			//Update NonCompliance profile on individual and Case Level
			DcNonCooperationBO.updateNonCoopProfileForDelete((VDcCaseIndvDetailsCollection)request.get("Individual_List"),cargoArray[0].getIndvId(),((Long)request.get("CASE_NUMBER")).longValue(),nonCoopTyp);
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",cargoArray[0]);
			// Runs after the delete and passes the deleted row's begin and end dates, with the row
			// itself in the request under UPDATE_DC_CASE_DATA_CHANGE_CARGO.
			DcCommonBO.updateCaseDataChange(request, cargoArray[0].getNonCoopBeginDt(),cargoArray[0].getNonCoopEndDt(), null, user);			
			DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"), getUserInfo(request), (String)request.get("CASE_MODE"),(String)request.get("PARENT_PAGE_ID"));			
			// generate sanction task for enrolled BEST participant
			long caseNum = (Long) request.get("CASE_NUMBER");
			boolean jobsProgSw = false;
			VWcIndvDetailsCargo vWcIndvDetailsCargo = new VWcIndvDetailsCargo();
			vWcIndvDetailsCargo.setCaseNum(caseNum); 
			VWcIndvDetailsCollection vWcIndvDetailsColl = new VWcIndvDetailsCollection();
			vWcIndvDetailsColl.add(vWcIndvDetailsCargo);
			VWcIndvDetailsCargo[] enrolledJobArr;		
			try {
				// Any returned row counts as enrolment; a query failure is printed and rethrown,
				// so no task is created and the LUW flag is not set.
				enrolledJobArr = (VWcIndvDetailsCargo[]) vWcIndvDetailsColl.select("findByCaseNumJobs");
				if(null != enrolledJobArr && enrolledJobArr.length>0) {
					jobsProgSw = true;
				}
			} catch (Exception e) {
				Debug.println("Exception while retrieving BEST program "+e.getMessage());
				throw e;
			}
			if(jobsProgSw) {
				// Receives the key-only cargo, whose individual id came from "cin".
				generateTaskDeleteSanction(deleteCargo,caseNum);
			}
			//LUW
			request.put("LUW_DATA_CHANGED_SW", "Y");
			if (getLogger().isLoggable(this, 7)) {
				log(7, "LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
				log(7, "*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****");
			}

		} catch (Exception e) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, "Error in deleteRecords() in Non-coop BO"+ e);
			}throw e;
		}
		
	}

	/**
	 * Validate the mandatory fields and terminate if errors occur
	 * 
	 * @throws Exception
	 *             if error(s) occur during validation
	 */
	public void mandatoryFieldsValidation(DcIndvNonCooperationCargo nonCooperationCargo) throws Exception {

		// Adds the label of each missing field to places and throws one validation error "20500"
		// that carries the joined labels as its placeholder.
		log(7, "beginning of method  mandatoryFieldsValidation in Non Cooperation BO");
		String typeCd = nonCooperationCargo.getNonCoopTypeCd();
		long[] longFields = new long[1];
		String[] longStrings = new String[1];
		char[] charFields = new char[1];
		String[] charStrings = new String[1];
		Object[] objectFields = new Object[2];
		String[] objectStrings = new String[2];

		// A good cause switch of char 0 becomes 'N' on the cargo itself, so this field can never
		// be reported missing.
		if (nonCooperationCargo.getGoodCauseSw() == 0)
			nonCooperationCargo.setGoodCauseSw('N');

		charFields[0] = nonCooperationCargo.getGoodCauseSw();
		charStrings[0] = "Is there good cause for Non-Cooperation?";

		// An individual id of 0 counts as missing for the "Name" label.
		longFields[0] = nonCooperationCargo.getIndvId();
		longStrings[0] = "Name";

		objectFields[0] = nonCooperationCargo.getNonCoopBeginDt();
		objectStrings[0] = "Non-Compliance Date";

		objectFields[1] = typeCd;
		objectStrings[1] = "Type";

		// The checks run in order char, long, object, so with indvId 0 and a null type places
		// becomes ",Name,Type".
		checkIfFilled(charFields, charStrings);
		checkIfFilled(longFields, longStrings);
		checkIfFilled(objectFields, objectStrings);

		// Because places is never cleared here, labels from an earlier call on the same instance
		// are still present and trigger the error again.
		if (places.length() > 0) {
			java.util.ArrayList errorList = new java.util.ArrayList();
			java.util.ArrayList placeHolders = new java.util.ArrayList();
			placeHolders.add(places.toString());
			errorList.add("20500");
			throw new GenericValidationException(errorList, placeHolders);
		}
		log(7, "end of method  mandatoryFieldsValidation in Non Cooperation BO");
	}

	/**
	 * A char of 0 counts as missing; the labels array must be at least as long as the fields
	 * array.
	 */
	private void checkIfFilled(char[] charFields, String[] charStrings) {
		for (int i = 0, len = charFields.length; i < len; i++) {
			if (charFields[i] == 0) {
				places.append("," + charStrings[i]);
			}
		}
	}

	/**
	 * A long of 0 counts as missing.
	 */
	private void checkIfFilled(long[] longFields, String[] longStrings) {

		for (int i = 0, len = longFields.length; i < len; i++) {
			if (longFields[i] == 0) {
				places.append("," + longStrings[i]);
			}
		}
	}

	/**
	 * A null reference counts as missing.
	 */
	private void checkIfFilled(Object[] objectFields, String[] objectStrings) {
		for (int i = 0, len = objectFields.length; i < len; i++) {
			if (objectFields[i] == null) {
				places.append("," + objectStrings[i]);
			}
		}

	}
	
	/**
	 * Returns history rows for the case's individuals within the given range and void-switch
	 * setting. Names are built as first name, a space and last name, unlike preProcessSummary,
	 * which uses getName.
	 */
	public DcIndvNonCooperationCollection getHistoryData(java.sql.Timestamp fromDt, java.sql.Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		log(7, "beginning of method getHistoryData in Non Cooperation BO");
		try{
			
			VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");
			int size = caseIndvCollection.size();
			String[] individualNamesInCase = new String[size];			
			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++) {
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
				individualNamesInCase[i] = caseIndvCollection.getResults(i).getFirstName() + " "
						+ caseIndvCollection.getResults(i).getLastName();
			}
	   		 
			// The query takes one list in this order: id array, from date, to date, void switch;
			// null dates are passed through as null.
			java.util.ArrayList temp = new java.util.ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);	
			temp.add(toDt);
			temp.add(voidsw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = (Object) temp;
			DcIndvNonCooperationCollection  collection = new DcIndvNonCooperationCollection();
			DcIndvNonCooperationCargo[]  cargoArray = (DcIndvNonCooperationCargo[]) collection.select("findByHistory", methodArgs);
			DcIndvNonCooperationCollection coll = new DcIndvNonCooperationCollection();
			int len1 = cargoArray.length;
			// Same first-match naming as preProcessSummary: rows for individuals not in the case
			// list are dropped.
			for(int i = 0 ; i < len1; i++){
				for(int j = 0; j < size; j++){
					if(cargoArray[i].getIndvId() == indivArray[j]){
						cargoArray[i].setName(individualNamesInCase[j]);
						coll.add(cargoArray[i]);
						break;
					}
				}
			}
			request.put(RESULTS_COLL, coll);
	  		return coll;
		}
		catch(Exception e) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method getHistoryData in Non CooperationBO"+ e);
			}
			throw e;
		}

	}
	
/**
 * get the data from the immediate next record for the same or newer date from the given 
 * date in DB
 * 
 * @throws Exception
 */	
	
	public void getNextRecord() throws Exception {
		// Loads the next record after the given begin date for the selected individual and type.
		// It exposes the record as "Results_item" and stores it in STORED_OBJECT as both the
		// current and the old record.
		log(7, "beginning of method getNextRecord() in Non Cooperation BO");
		HashMap objectToStore = new HashMap();
		DcIndvNonCooperationCollection nonCooperationCollection = new DcIndvNonCooperationCollection();
		DcIndvNonCooperationCargo[] nonCooperationArray = null;
		try
		{

			indivID = (String) request.get("SELECTED_INDV_ID");
			type = (String) request.get(TYPE);
			// "effectiveBeginDate" must be a yyyy-mm-dd string; the appended midnight time makes
			// it valid for Timestamp.valueOf, which throws IllegalArgumentException on any other
			// shape.
			effBegDt = (String) request.get(EFF_BEG_DT)+" 00:00:00.0";
			fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
			toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
			voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
			
			effBeg = Timestamp.valueOf(effBegDt); 
			
			effDates = new ArrayList();
			// The individual id goes into the query list as a Long; new Long throws
			// NumberFormatException on a non-numeric string.
			effDates.add(new Long(indivID));
			effDates.add(type);
			effDates.add(effBeg);
			effDates.add(voidSw);
			

			DcIndvNonCooperationCargo dcIndvNonCooperationCargoTemp = new DcIndvNonCooperationCargo();
			DcIndvNonCooperationCollection dcIndvNonCooperationColl = new DcIndvNonCooperationCollection();

			Object[] methodArgs = new Object[1];
			methodArgs[0] = effDates;
			// With no range and the void switch null or false, the four-element list is sent to
			// "findByNextRecord". Otherwise the from date (even if null) is appended, and the to
			// date only when set, so the list for "findByNextDate" has five or six elements.
			if (fromDate == null && toDate == null && (voidSw == null || voidSw == false)){
				dcIndvNonCooperationCargoTemp.setIndvId(Long.parseLong(indivID.trim()));
				
				dcIndvNonCooperationColl.setCargo(dcIndvNonCooperationCargoTemp);
				nonCooperationArray= (DcIndvNonCooperationCargo[]) nonCooperationCollection.select("findByNextRecord",methodArgs);
			}
			else{
				effDates.add(fromDate);
				if (toDate!=null)
					effDates.add(toDate);
				nonCooperationArray= (DcIndvNonCooperationCargo[]) nonCooperationCollection.select("findByNextDate",methodArgs);
			}
			// No next row gives validation error "20504" and leaves the request unchanged.
			if(nonCooperationArray==null || nonCooperationArray.length < 1)
			{
				java.util.ArrayList errorList = new java.util.ArrayList();
                                java.util.ArrayList tempPlaces = new java.util.ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(
					errorList,tempPlaces);
			}
			Object storedObj = request.get("STORED_OBJECT");
			// The first row of the result is taken as the next record.
			request.put(RESULTS_ITEM, nonCooperationArray[0]);
			if(storedObj != null){
					objectToStore = (HashMap)storedObj;
				}
			objectToStore.put(DCSQC_CARGO,(Object)nonCooperationArray[0]);
			objectToStore.put(OLD_DCSQC_CARGO,(Object)nonCooperationArray[0]);
			request.put("STORED_OBJECT",objectToStore);
			
		}
		catch(Exception e) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method getNextRecord() in Non CooperationBO"+ e);
			}
			throw e;
		}

	}

	/**
	 * get the data from the immediate previous record for the same or older date from the given 
	 * date in DB
	 * 
	 * @throws Exception
	 */	
	
	public void getPreviousRecord() throws Exception {

		// Mirrors getNextRecord for the previous record. The last row of the result is taken, and
		// an empty result gives error "20503".
		HashMap objectToStore = new HashMap();
		DcIndvNonCooperationCollection nonCooperationCollection = new DcIndvNonCooperationCollection();
		DcIndvNonCooperationCargo[] nonCooperationArray = null;
		try
		{
			log(7, "beginning of method getPreviousRecord in Non Cooperation BO");
			indivID = (String) request.get("SELECTED_INDV_ID");
			type = (String) request.get(TYPE);
			effBegDt = (String) request.get(EFF_BEG_DT)+" 00:00:00.0";
			fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
			toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
			voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
			
			effBeg = Timestamp.valueOf(effBegDt); 

			// arguments to query for Previous Record
			effDates = new ArrayList();
			// Here the individual id goes in as the request string, whereas getNextRecord converts
			// it to Long.
			effDates.add(indivID);
			effDates.add(type);
			effDates.add(effBeg);
			effDates.add(voidSw);

			Object[] methodArgs = new Object[1];
			methodArgs[0] = effDates;
			// Same query choice as getNextRecord: "findByPreviousRecord" with four elements, or
			// "findByPreviousDate" with the from date and an optional to date appended.
			if (fromDate == null && toDate == null && (voidSw == null || voidSw == false))
				nonCooperationArray= (DcIndvNonCooperationCargo[]) nonCooperationCollection.select("findByPreviousRecord",methodArgs);
			else {
				effDates.add(fromDate);
				if (toDate!=null)
					effDates.add(toDate);
				nonCooperationArray= (DcIndvNonCooperationCargo[]) nonCooperationCollection.select("findByPreviousDate",methodArgs);
			}
			
			if(nonCooperationArray==null || nonCooperationArray.length < 1)
			{
				java.util.ArrayList errorList = new java.util.ArrayList();
                                java.util.ArrayList tempPlaces = new java.util.ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(
					errorList,tempPlaces);
			}
			Object storedObj = request.get("STORED_OBJECT");

			request.put(RESULTS_ITEM, nonCooperationArray[nonCooperationArray.length-1]);
			if(storedObj != null){
					objectToStore = (HashMap)storedObj;
				}
			objectToStore.put(DCSQC_CARGO,(Object)nonCooperationArray[nonCooperationArray.length-1]);
			objectToStore.put(OLD_DCSQC_CARGO,(Object)nonCooperationArray[nonCooperationArray.length-1]);
			request.put("STORED_OBJECT",objectToStore);
		}
		catch(Exception e) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method getPreviousRecord() in Non CooperationBO"+ e);
			}
			throw e;
		}

	}

	/**
	 * Checks whether Non Coop records exist in DB for the individuals
	 * in VDcCaseIndvDetailsCollection and stores the result as NoOfLoops.
	 * @return 0 if records were found, otherwise 1.
	 * @throws Exception Generic Exception.
	 */
	public int getLoopCountWithIndvList() throws Exception
	{
		log("business" , 7, "DCNonCooperationBO : getLoopCountWithIndvList : start of method");

		VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request
		.get("Individual_List");
		DcIndvNonCooperationCargo[] cargoArr = null;
		DcIndvNonCooperationCollection coll = null;	
		Object[] methodArgs = null;
		// Starts at 1 and drops to 0 only when the query returns rows; a null or empty individual
		// list skips the query and leaves 1.
		int noOfRecords = 1;
		long[] indvIdList = null;	
		try
		{
			if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0)
			{
				indvIdList = new long[caseIndvColl.getResultsSize()];
				// Example: three individuals in the case and two stored rows give 0, stored as an
				// Integer under "NoOfLoops".
				for(int v=0, len =indvIdList.length; v < len; v++){
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
				if(indvIdList != null && indvIdList.length > 0)
				{						
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;	
					log("business" , 7, "DCNonCooperationBO : getLoopCountWithIndvList : indv list - " + indvIdList);
					coll = new DcIndvNonCooperationCollection();
					cargoArr = (DcIndvNonCooperationCargo[]) coll.select("findIndividualsInCase", methodArgs);
					// Only the collection is cleared; cargoArr still holds the rows used for the
					// count.
					coll.clear();
				}
			}
			
			if(cargoArr != null && cargoArr.length > 0)
			{
				noOfRecords = 0;
			}
			
			log("business" , 7, "DCNonCooperationBO : getLoopCountWithIndvList : No of loop - " + noOfRecords);
			request.put("NoOfLoops",noOfRecords); 
			return noOfRecords;
		}	
		catch(Exception ex)
			{
				if(getLogger().isLoggable(this, 7)) {
					log(7, "Exception in method getLoopCountWithIndvList()"
						+ "in Non CooperationBO"+ ex);
				}
				throw ex;
			}
	}
	
	private boolean dataUpdated(DcIndvNonCooperationCargo newCargo) throws Exception {
		// Loads the stored row with the same primary key and reports a change if the cargo's own
		// comparison or either date comparison differs. The stored row must exist, or indexing [0]
		// throws.
		DcIndvNonCooperationCollection collection = new DcIndvNonCooperationCollection();
		boolean updated = false;
		try{
			collection.setCargo(newCargo);
			DcIndvNonCooperationCargo[] cargoArray = (DcIndvNonCooperationCargo[])collection.select(FIND_BY_PRIMARYKEY);
			updated = newCargo.dataChanged(cargoArray[0]);
			
			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getNonCoopBeginDt(), cargoArray[0].getNonCoopBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getNonCoopEndDt(), cargoArray[0].getNonCoopEndDt());			
								
			if (updated || beginDateChanged || endDateChanged) {
				log(7, " Updated.after checking eff date............true");
				// triggerRequired is assigned only on this path, so a later update with no change
				// leaves the previous value.
				triggerRequired = isTriggerRequired(newCargo, cargoArray[0]);
				return true;				
			} 
			else 
			{
				log(7, " Updated.after checking eff date............false");
				return false;
			}
		}
		catch (Exception e) 
		{
			if(getLogger().isLoggable(this, 7)) {
				log(7, "processInsert exception in Non Coop BO " + e);
			}
			throw e;
		}
		
	}
	
	/**
	 * The condition reduces to: the old or the new type is CHO, ignoring case. Example: "CHO" to
	 * "ET" is true, "ET" to "cho" is true, and "ET" to "FSNT" is false. The old type must be
	 * non-null, and the new type must be non-null whenever the old one is not CHO.
	 */
	private boolean isTriggerRequired(DcIndvNonCooperationCargo newCargo, DcIndvNonCooperationCargo oldCargo){
		String oldTypeCd = oldCargo.getNonCoopTypeCd();
 		if(oldTypeCd.equalsIgnoreCase(CHO) || (!oldTypeCd.equalsIgnoreCase(CHO) && (newCargo.getNonCoopTypeCd()).equalsIgnoreCase(CHO))) {
 			return true;
 		}
 		return false;
 	}

	/**
	 * Sets the end date by priority: the good cause begin date if set, else the day before the
	 * comply date, else null. Example: a comply date on the first of a month gives the last day of
	 * the previous month, since the calendar rolls the month back. The comply date's time of day
	 * is kept.
	 */
	private void checkNonCoopEndDate(DcIndvNonCooperationCargo cargo) throws Exception {
		Calendar cEndDt ;
		Date complyDt = null;
		if(cargo.getGoodCauseBeginDt()!=null){
			cargo.setNonCoopEndDt(cargo.getGoodCauseBeginDt());
		} else if(cargo.getComplyDt() != null) {
			cEndDt = new GregorianCalendar(); 
			complyDt = cargo.getComplyDt();
			cEndDt.setTime(complyDt);
			cEndDt.add(Calendar.DAY_OF_MONTH, -1);			
			cargo.setNonCoopEndDt((new Timestamp(cEndDt.getTime().getTime())));			
		} else {
			cargo.setNonCoopEndDt(null);
		}
	}

	/**
	 * Lazy creation is not synchronized, so two threads may each create a logger; the last
	 * assignment wins.
	 */
	private ILog getLogger() {
		if(logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}

	/**
	 * Compares the cargo with the first row stored for its individual and type, and records a case
	 * data change whose begin date depends on what changed. No stored row means a new record; if
	 * neither compliance nor good cause data changed, nothing is recorded.
	 */
	private void triggerCaseDataChange(DcIndvNonCooperationCargo nonCoopCargo, String user) throws Exception {
		try {
			java.sql.Timestamp	beginDt = null;
			boolean 			compChange = false;
			boolean				goodCauseChange = false;
			boolean				newRecord = false;
			DcIndvNonCooperationCargo oldCargo = null;
			DcIndvNonCooperationCargo[]  nonCoopCargos = null;
			DcIndvNonCooperationCollection nonCoopColl = new DcIndvNonCooperationCollection();
			nonCoopColl.setCargo(nonCoopCargo);
			nonCoopCargos = (DcIndvNonCooperationCargo[]) nonCoopColl.select("findByIndvTypeCd");

			if(nonCoopCargos != null && nonCoopCargos.length > 0) {
				oldCargo = nonCoopCargos[0];
			}

			if(oldCargo != null) {
				// Compliance counts as changed when the complied switch differs, when the begin
				// dates differ (including null against non-null), or when the begin dates match
				// but the type codes differ.
				if(oldCargo.getCompliedWithReqsSw() != nonCoopCargo.getCompliedWithReqsSw()){
					compChange = true;
				}
				else if(	(oldCargo.getNonCoopBeginDt() == null && nonCoopCargo.getNonCoopBeginDt() == null) ||
						(oldCargo.getNonCoopBeginDt() != null && oldCargo.getNonCoopBeginDt().equals(nonCoopCargo.getNonCoopBeginDt()))) {

					if(	(oldCargo.getNonCoopTypeCd() != null || nonCoopCargo.getNonCoopTypeCd() != null) &&
						(oldCargo.getNonCoopTypeCd() == null || !oldCargo.getNonCoopTypeCd().equals(nonCoopCargo.getNonCoopTypeCd()))) {
						compChange = true;
					}
				}
				else {
					compChange = true;
				}

				// Good cause counts as changed when its switch or begin date differs. With equal
				// begin dates, a different reason code counts only when the new code is non-null
				// and non-empty, so clearing the reason is not a change.
				if(oldCargo.getGoodCauseSw() != nonCoopCargo.getGoodCauseSw()){
					goodCauseChange = true;
				}
				else {
					if((oldCargo.getGoodCauseBeginDt() == null && nonCoopCargo.getGoodCauseBeginDt() == null) ||
						(oldCargo.getGoodCauseBeginDt() != null && oldCargo.getGoodCauseBeginDt().equals(nonCoopCargo.getGoodCauseBeginDt()))) {

						if(	((oldCargo.getGoodCauseReasonCd() != null || nonCoopCargo.getGoodCauseReasonCd() != null) &&
							 (oldCargo.getGoodCauseReasonCd() == null || !oldCargo.getGoodCauseReasonCd().equals(nonCoopCargo.getGoodCauseReasonCd()))) && 
							 nonCoopCargo.getGoodCauseReasonCd() != null && !nonCoopCargo.getGoodCauseReasonCd().equals("")) {
							goodCauseChange = true;
						}
					}
					else {
						goodCauseChange = true;
					}
				}
			}
			else {
				newRecord = true;
			}

			// Each branch puts the cargo under UPDATE_DC_CASE_DATA_CHANGE_CARGO before the call,
			// because updateCaseDataChange receives the request.
			if(newRecord) {
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",nonCoopCargo);
				DcCommonBO.updateCaseDataChange(request, nonCoopCargo.getNonCoopBeginDt(),nonCoopCargo.getNonCoopEndDt(), null, user);
			}
			else if(compChange && !goodCauseChange) {
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",nonCoopCargo);
				DcCommonBO.updateCaseDataChange(request, nonCoopCargo.getNonCoopBeginDt(),nonCoopCargo.getNonCoopEndDt(), null, user);
			}
			else if(!compChange && goodCauseChange) {
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",nonCoopCargo);
				// Begin date should be Good Cause Begin date
				DcCommonBO.updateCaseDataChange(request, nonCoopCargo.getGoodCauseBeginDt(),nonCoopCargo.getNonCoopEndDt(), null, user);
			}
			else if(compChange && goodCauseChange) {
				if(nonCoopCargo.getGoodCauseBeginDt() != null && nonCoopCargo.getComplyDt() != null && nonCoopCargo.getGoodCauseBeginDt().after(nonCoopCargo.getComplyDt()))
					beginDt = nonCoopCargo.getComplyDt();
				else if(nonCoopCargo.getGoodCauseBeginDt() == null && nonCoopCargo.getComplyDt()!=null)
					beginDt = nonCoopCargo.getComplyDt();
				else if(nonCoopCargo.getComplyDt() == null && nonCoopCargo.getGoodCauseBeginDt()!=null)
					beginDt = nonCoopCargo.getGoodCauseBeginDt();
				else
					beginDt = nonCoopCargo.getNonCoopEndDt();

				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",nonCoopCargo);
				DcCommonBO.updateCaseDataChange(request, beginDt,nonCoopCargo.getNonCoopEndDt(), null, user);
			}

		}catch(Exception fe) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, " FrameworkException in Non Coop BO - updateNonCooperation :" +fe);
			}
			throw fe;
		}
	}	

	/**
	 * When a good cause begin date is set, it must not be before the non-cooperation begin date;
	 * an equal date passes because before is strict. A violation throws validation error "21585".
	 * The non-cooperation begin date must then be non-null. The end date is derived again after
	 * the check.
	 */
	private void validateNonCoopRules(DcIndvNonCooperationCargo nonCoopCargo) throws Exception {
		try{
			DcIndvNonCooperationCollection  nonCoopColl = new DcIndvNonCooperationCollection();
			DcIndvNonCooperationCargo[] nonCoopCargoArray = null;
			DcIndvNonCooperationCargo nonCoopCargo1 = new DcIndvNonCooperationCargo();
			String type = null;
			java.util.ArrayList errorList = new java.util.ArrayList();
			java.util.ArrayList placeHolders = new java.util.ArrayList();
			// If good cause begin date exists then it cannot be before non coop begin date
			if(nonCoopCargo.getGoodCauseBeginDt()!=null){
				nonCoopColl.setCargo(nonCoopCargo);
				nonCoopCargoArray = (DcIndvNonCooperationCargo[])nonCoopColl.select("findBySanctionCheck");
				if(nonCoopCargo.getGoodCauseBeginDt().before(nonCoopCargo.getNonCoopBeginDt())){
					java.sql.Timestamp	beginDt = nonCoopCargo.getNonCoopBeginDt();
					errorList = new java.util.ArrayList();
					placeHolders = new java.util.ArrayList();
					errorList.add("21585");
					throw new GenericValidationException(errorList,placeHolders);
				}
				} 
			checkNonCoopEndDate(nonCoopCargo);
		}
		catch(Exception fe) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, " FrameworkException in Non Coop BO - updateNonCooperation :" +fe);
			}
			throw fe;
		}
	}

	
	/**
	* @param aTimestamp This may be a date or timestamp
	* @param aNumDays number of days to add to the date
	* @return adjusted date
	*/
	public Timestamp addDays(Timestamp aTimestamp, int aNumDays)
	{
		// A negative count subtracts days, and the calendar rolls months and years, e.g. the last
		// day of a month plus 1 gives the first of the next. Sub-millisecond nanos are dropped
		// because the result is rebuilt from milliseconds, and a null timestamp throws
		// NullPointerException.
		Timestamp adjustedDate = aTimestamp;
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime (new Date (aTimestamp.getTime()));
		gc.add (Calendar.DATE,aNumDays);
		adjustedDate = new Timestamp(gc.getTime().getTime());
		return adjustedDate;
	}

		/**
	 * Insert the non cooperation record to DB
	 * 
	 * @param nonCoopCargo
	 *            the cargo to be inserted
	 * @throws Exception
	 *             if record can not be inserted
	 */
	public DcIndvNonCooperationCargo insertNonCoopRecord(DcIndvNonCooperationCargo nonCoopCargo) throws Exception {

		// Validates before writing, so a rule violation leaves the table untouched;
		// collection.update is the call that writes the new row.
		try {
			log(7, "beginning of method processInsert in Non Cooperation BO");
			DcIndvNonCooperationCollection collection = new DcIndvNonCooperationCollection();		
			collection.setCargo(nonCoopCargo);
			// Check for non coop rules
			validateNonCoopRules(nonCoopCargo);
			collection.update(collection);
			return nonCoopCargo;
		}
		catch (Exception e) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, "processInsert exception in Non Coop BO " + e);
			}
			throw e;
		}
	}

	/**
	 * update the non cooperation record to DB
	 * 
	 * @param cargo
	 *            the cargo to be updated
	 * @throws Exception
	 *             if record can not be updated
	 */
	public DcIndvNonCooperationCargo updateNonCoopRecords(DcIndvNonCooperationCargo cargo) throws Exception {
		// Writes only a non-null cargo whose void switch is 'N'; any other switch value, or null,
		// returns the argument without writing.
		try {
			DcIndvNonCooperationCollection collection = new DcIndvNonCooperationCollection();
			if(cargo != null && (cargo.getVoidSw() =='N')){
				checkNonCoopEndDate(cargo);
				validateNonCoopRules(cargo);
				collection.setCargo(cargo);
				collection.update(collection);
			}
			
			return cargo;
		}
		catch (Exception e) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, "processInsert exception in Non Coop BO " + e);
			}
			throw e;
		}
	}
	
	/**
	 * Returns true only for types "ET" or "FSNT" (any case), and only when the case has a row from
	 * "findByCasePrgCdPrgStatus" and the individual has a case-program-individual row. Other types
	 * return false without querying, and a null type code throws.
	 */
	public boolean checkCashAndFAP(DcIndvNonCooperationCargo nonCooperationCargo) throws Exception{
		boolean flag=false;
	  try{
		if(nonCooperationCargo.getNonCoopTypeCd().equalsIgnoreCase("ET")||nonCooperationCargo.getNonCoopTypeCd().equalsIgnoreCase("FSNT")){
		Debug.println("*****In checkCashAndFAP in -- DcNonCooperationBO *****");	
		long caseNum = (Long)request.get("CASE_NUMBER");
		DcCaseProgramCargo dcCasePrgCargo = new DcCaseProgramCargo();
		dcCasePrgCargo.setCaseNum(caseNum);
		DcCaseProgramCollection dcCasePrgColl = new DcCaseProgramCollection();
		dcCasePrgColl.setCargo(dcCasePrgCargo);
		DcCaseProgramCargo[] dcCasePrgCargoResults = (DcCaseProgramCargo[])dcCasePrgColl.select("findByCasePrgCdPrgStatus");
		if(dcCasePrgCargoResults!= null && dcCasePrgCargoResults.length > 0){
			Debug.println("*****In checkCashAndFAP in -- dcCasePrgCargoResults exists *****");	
			DcCaseProgramIndvCargo dcCasePrgIndvCargo = new DcCaseProgramIndvCargo();
			dcCasePrgIndvCargo.setCaseNum(caseNum);
			dcCasePrgIndvCargo.setIndvId(nonCooperationCargo.getIndvId());
			DcCaseProgramIndvCollection dcCasePrgIndvColl = new DcCaseProgramIndvCollection();
			dcCasePrgIndvColl.setCargo(dcCasePrgIndvCargo);
			DcCaseProgramIndvCargo[] dcCasePrgIndvCargoResults = (DcCaseProgramIndvCargo[])dcCasePrgIndvColl.select("findByCaseIndividuals");
			if(dcCasePrgIndvCargoResults!=null && dcCasePrgIndvCargoResults.length > 0){
				Debug.println("*****In checkCashAndFAP in -- dcCasePrgIndvCargoResults exists *****");
				flag=true;
			}
		}
		}
		  
	  }catch (Exception e) {
		  log(7, "checkCashAndFAP exception in DcNonCooperationBO " + e);
		  throw e;
		}
		return flag;
	}
	
	/**
	 * Puts indvsExcuseDateFlagList in the request when the case has current
	 * TP01 eligibility, the listed individuals have a 'C' or 'E' participation
	 * status and none of them has a non coop record of the checked types.
	 */
	public void enableExcuseOfferDateChk() throws Exception {

		boolean activeFip = false;
		boolean indvEligRecsFound = false;
		long[] indvIdList = null;
		long edgTraceId = 0;
		Object[] methodArgs = null;
		int cargoLen = 0;
		ArrayList temp = null;
		ArrayList indvsExcuseDateFlagList = null;

		try {
			// Step one: look for a current eligibility row; the type and status lists are passed
			// as strings that already hold their single quotes. The first row's trace id is used
			// in step two.
			long caseNum = (Long)request.get("CASE_NUMBER");
			temp = new ArrayList();
			methodArgs = new Object[1];
			temp.add(new Long(caseNum));
			temp.add("'TP01'");
			temp.add("'P','A','T'");
			methodArgs[0] = temp;
			EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
			EdEligibilityCargo[] edEligibilityResults = (EdEligibilityCargo[]) edEligibilityColl.select("findByCaseCurrEligIndTOA", methodArgs);
			cargoLen = edEligibilityResults.length;
			
			if(edEligibilityResults != null && cargoLen > 0){
				edgTraceId = edEligibilityResults[0].getEdgTraceId();
				activeFip = true;
			}
			
			methodArgs = null;

			// Individuals from IndvList for the case
			if(activeFip){
				// Step two: among the case's individuals, find those with participation status 'C'
				// or 'E' under that trace id; the second list element is passed as null.
				VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
				cargoLen = caseIndvColl.size();
				
				if(caseIndvColl != null && cargoLen > 0){
					indvIdList = new long[cargoLen];
					
					for(int i=0; i < cargoLen; i++){
						indvIdList[i] = caseIndvColl.getResults(i).getT1IndvId();
					}
					
					if (indvIdList != null && cargoLen > 0) {
						temp = new ArrayList();
						methodArgs = new Object[1];
						temp.add(indvIdList);
						temp.add(null);
						temp.add(new Long(edgTraceId));
						temp.add("'C','E'");
						methodArgs[0] = temp;
						EdIndvEligibilityCollection edIndvEligColl = new EdIndvEligibilityCollection();
						EdIndvEligibilityCargo[] edIndvEligResults = (EdIndvEligibilityCargo[]) edIndvEligColl.select("findByPartStatusCdIndvIds", methodArgs);
						cargoLen = edIndvEligResults.length;
						
						if(edIndvEligResults != null && cargoLen > 0){						
							indvEligRecsFound = true;
							indvsExcuseDateFlagList = new ArrayList();
							// indvIdList is replaced with only the qualifying ids, so step three
							// checks just those individuals, and the flag list holds the same ids
							// as Long.
							indvIdList = null;
							indvIdList = new long[cargoLen];
							for(int i = 0; i < cargoLen; i++){
								indvsExcuseDateFlagList.add(new Long(edIndvEligResults[i].getIndvId()));
								indvIdList[i] = edIndvEligResults[i].getIndvId();
							}
						}
					}
				}
			}

			methodArgs = null;
			// Check that the individuals have no non coop records of the checked types
			if(indvEligRecsFound && indvIdList !=null){
				methodArgs = new Object[1];
				methodArgs[0] = indvIdList;
				DcIndvNonCooperationCollection nonCoopColl = new DcIndvNonCooperationCollection();
				DcIndvNonCooperationCargo[] nonCoopCargoResults = (DcIndvNonCooperationCargo[]) nonCoopColl.select("findByIndividualsInCaseNonCoopType", methodArgs);
				cargoLen = nonCoopCargoResults.length;
				
				// The list is put only when no qualifying individual has a matching
				// non-cooperation row; otherwise the request gets no entry under this key.
				if(cargoLen == 0)
					request.put("indvsExcuseDateFlagList", indvsExcuseDateFlagList);
			}
		} catch (Exception e) {
			log(7, "enableExcuseOfferDateChk exception in DcNonCooperationBO " + e);
			throw e;
		}
	}
	
	/**
	 * Clears non-cooperation switches after a delete. Individual switches are cleared only when
	 * the individual has no remaining rows of the deleted types, and case switches only when, in
	 * addition, the case has none.
	 */
	public static void updateNonCoopProfileForDelete(VDcCaseIndvDetailsCollection caseIndvCollection,long indvId,long caseNum,ArrayList<String> nonCoopTyp)  throws Exception
	{
		String[] profileColumn = null;
		String   tableName     = null;
		DcCaseProfileCollection collection = new DcCaseProfileCollection();
		try
		{
			Object       caseObj           = null;
			Integer      intObject         = null;
			int          indvCount         = 0;
			int          caseCount         = 0;
			tableName = "DC_INDV_NON_COOPERATION  ";
			long[] individualInCase = new long[1];
			individualInCase[0]     =   indvId;
			// Quotes and joins at most the first two types, e.g. ["QC", "JTNEW"] gives "'QC',
			// 'JTNEW'"; an empty list throws on get(0).
			String nonCopCd = "'"+nonCoopTyp.get(0)+"'"; 
			if(nonCoopTyp.size() > 1){
				nonCopCd =nonCopCd+", '"+nonCoopTyp.get(1)+"'" ;
			}
			Object[]     methodArg         = new Object[3];
			methodArg[0]                   = individualInCase;
			methodArg[1]				   = tableName;
			methodArg[2]				   = nonCopCd;
			Object       indvObj           = collection.select("findByForIndvProfileNonCoop",methodArg);
			// A null count from either query is treated as 0.
			intObject                      = (Integer) indvObj;
			if (intObject != null)
			{
			 indvCount = intObject.intValue();
			}
		   
			Object[]     methodArgs        = new Object[3];
			methodArgs[0]                  = DcProfileUpdateBO.getIndividualsList(caseIndvCollection);
			methodArgs[1]				   = tableName;
			methodArgs[2]				   = nonCopCd;
			collection                     = new DcCaseProfileCollection();
			caseObj                        = collection.select("findByForCaseProfileUpdateNonCoop", methodArgs);
			intObject                      = (Integer) caseObj;
			if (intObject != null)
			{
			  caseCount = intObject.intValue();
			}

			 // If the individual still has rows, nothing is cleared even when the case count is 0.
			 if(indvCount == 0){
				 // With two types, only the Oag and QC switches are cleared; the single-type
				 // branches below use List.contains, which matches whole codes only.
				 if(nonCoopTyp.size() > 1){
					 profileColumn = new String[2];
					 profileColumn[0] = "OagNonCoopSw";
					 profileColumn[1] = "QcNonCoopSw";
					 DcProfileUpdateBO.updateIndvProfile(indvId, profileColumn, 'N');
					 if(caseCount == 0)
					 {
						 DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
					 }
				 }else if(nonCoopTyp.contains("QC") ){
					 profileColumn = new String[1];
					 profileColumn[0] = "QcNonCoopSw";
					 DcProfileUpdateBO.updateIndvProfile(indvId, profileColumn, 'N');
					 if(caseCount == 0)
					 {
						 DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
					 }
				 }else if(nonCoopTyp.contains("JTNEW") ){
					 profileColumn = new String[1];
					 profileColumn[0] = "EmpAndTrainingNonCoopSw";
					 DcProfileUpdateBO.updateIndvProfile(indvId, profileColumn, 'N');
					 if(caseCount == 0)
					 {
						 DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
					 }
					 profileColumn = new String[1];
					 profileColumn[0] = "ChoicesNonCoopSw";
					 DcProfileUpdateBO.updateIndvProfile(indvId, profileColumn, 'N');
					 if(caseCount == 0)
					 {
						 DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
					 }
				 }else if(nonCoopTyp.contains("TPL") ){
					 profileColumn = new String[1];
					 profileColumn[0] = "TplReqSw";
					 DcProfileUpdateBO.updateIndvProfile(indvId, profileColumn, 'N');
					 if(caseCount == 0)
					 {
						 DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
					 }
				 }
			 } 
		}
		catch (Exception e)
		{
			throw e;
		}
		
	}
	
	/**
	 * Case-level only: clears the case switch for the given type when the case has no remaining
	 * rows of it. Here nonCoopTyp is a String, so contains matches substrings, e.g. "QCE" contains
	 * "QC" and clears QcNonCoopSw; QC is checked before JTNEW and TPL.
	 */
	public static void updateNonCoopProfileForDelete(long caseNum,String nonCoopTyp)  throws Exception
	{
		String[] profileColumn = null;
		String   tableName     = null;
		DcCaseProfileCollection collection = new DcCaseProfileCollection();
		try
		{
			Object       caseObj           = null;
			Integer      intObject         = null;
			int          caseCount         = 0;
			tableName = "DC_INDV_NON_COOPERATION  ";
			Object[]     methodArgs        = new Object[3];
			methodArgs[0]                  = caseNum;
			methodArgs[1]				   = tableName;
			methodArgs[2]				   = nonCoopTyp;
			collection                     = new DcCaseProfileCollection();
			caseObj                        = collection.select("findByNonCoopCaseProfileUpdate", methodArgs);
			intObject                      = (Integer) caseObj;
			if (intObject != null)
			{
			  caseCount = intObject.intValue();
			}
			if(caseCount == 0)
			{
				if(nonCoopTyp.contains("QC")){
					profileColumn = new String[1];
					profileColumn[0] = "QcNonCoopSw";
					DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
				}else if(nonCoopTyp.contains("JTNEW")){
					profileColumn = new String[1];
					profileColumn[0] = "EmpAndTrainingNonCoopSw";
					DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
					profileColumn = new String[1];
					profileColumn[0] = "ChoicesNonCoopSw";
					DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
				}else if(nonCoopTyp.contains("TPL")){
					profileColumn = new String[1];
					profileColumn[0] = "TplReqSw";
					DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Returns the case's rows of the seven listed types with names attached. It also builds, per
	 * summary row, a JSON array of the matching medical non-cooperation rows. Any failure is
	 * wrapped in GenericRunTimeException instead of being rethrown as is.
	 */
	public DcIndvNonCooperationCollection preProcessSummaryMedicaid() throws FrameworkException, ApplicationException {
		
		try {
    		log(7, "beginning of method preProcessSummary()  in Non Cooperation BO");
    		DcIndvNonCooperationCollection                 collection = new DcIndvNonCooperationCollection();
    		DcIndvNonCooperationCollection       resultsCollection = new DcIndvNonCooperationCollection();
    		VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
    		int size = caseIndvCollection.size();
    		long[] individualsInCase = new long[size];
    		String[] nonCoopType = {"QCE","QCR","HC","HRFS","HR","TQS","IQS"};
    		String[] individualNamesInCase = new String[size];
    		for(int i = 0 ;i < size; i++){
    			individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
    			individualNamesInCase[i] = caseIndvCollection.getResults(i).getName();
    		}
    		Object[]   methodArgs = new Object[2];
    		methodArgs[0]         = individualsInCase;
    		methodArgs[1]         = nonCoopType;
    		// Both the id array and the type array are passed, and rows are then named with the
    		// same first-match loop as preProcessSummary.
    		DcIndvNonCooperationCargo[] nonCooperationResults = (DcIndvNonCooperationCargo[]) collection.select("findByIndividualsNonCoopType", methodArgs);
    		
    		int resultsLength = nonCooperationResults.length;
    		for(int i = 0 ; i < resultsLength; i++){
    			for(int j = 0; j < size; j++){
    				if(nonCooperationResults[i].getIndvId() == individualsInCase[j]){
    					nonCooperationResults[i].setName(individualNamesInCase[j]);
    					resultsCollection.add(nonCooperationResults[i]);
    					break;
    				}
    			}
    		}
    		
    		methodArgs   = new Object[1];
    		methodArgs[0]= individualsInCase;
    		
    		DcMaNonCoopCollection                 mApenaltyCollection = new DcMaNonCoopCollection();
    		DcMaNonCoopCargo[] mApenaltyResults = (DcMaNonCoopCargo[])mApenaltyCollection.select(FIND_BY_INDIVIDUALS_IN_CASE, methodArgs);
    		DcMaNonCoopCollection mApenaltyResultsCollection = new DcMaNonCoopCollection();
    		int mApenaltyResultsLength=mApenaltyResults.length;
    		JSONObject eligibleJsonObject = new JSONObject();
    		
    		// Keys are the 1-based position of each summary row, and a row with no matches still
    		// gets an empty array. Example: two summary rows, the first with two matches, give
    		// {"1":[two objects],"2":[]}.
    		for(int i = 0 ; i < resultsCollection.size(); i++) {
				JSONArray resultSubGridMedicaid = new JSONArray();
				for(int j=0; j<mApenaltyResultsLength; j++){
    			// A match needs the same individual id and sequence number, and the same type code
    			// ignoring case.
    			if(mApenaltyResults[j].getIndvId() == resultsCollection.getResults(i).getIndvId() && mApenaltyResults[j].getNonCoopTypeCd().equalsIgnoreCase(resultsCollection.getResults(i).getNonCoopTypeCd()) && (mApenaltyResults[j].getNonCoopSeqNum() == resultsCollection.getResults(i).getNonCoopSeqNum())){
    				mApenaltyResultsCollection.add(mApenaltyResults[j]);
    				JSONObject tempObj = JSONConverter.convertToJSONObject(mApenaltyResults[j]);
    				
    				// The converted object's dates are replaced with MM/dd/yyyy strings. The begin
    				// date must be non-null, or format throws. The end date is replaced only when
    				// present, so a null end date keeps whatever the converter produced.
    				String beginDt = new SimpleDateFormat("MM/dd/yyyy").format(mApenaltyResults[j].getNonCoopBegDt());
					if(mApenaltyResults[j].getNonCoopEndDt() != null) {
						String endDt = new SimpleDateFormat("MM/dd/yyyy").format(mApenaltyResults[j].getNonCoopEndDt());
						tempObj.put("nonCoopEndDt", endDt);
					}
					tempObj.put("nonCoopBegDt", beginDt);
					
					// The good cause switch is replaced with its "Description" from the YESNO
					// reference table.
					String goodCsSw = FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(mApenaltyResults[j].getGoodCauseSw()), "Description");
					tempObj.put("goodCauseSw", goodCsSw);
    				
	    			resultSubGridMedicaid.put(tempObj);
	    		  }
	    		}
				eligibleJsonObject.put(String.valueOf(i+1), resultSubGridMedicaid);
	    	}
    		
    		request.put("MedicaidSubGridResults", eligibleJsonObject);
    		request.put(MEDICAID_RESULTS_COLL, resultsCollection);
    		request.put(MA_RESULTS_COLL, mApenaltyResultsCollection);
    		return resultsCollection;
    	} catch (Exception e) {
    		if(getLogger().isLoggable(this, 7)) {
    			log(7, "exception in preProcessSummary()  in Non Coop BO"+ e);
    		}
			throw new GenericRunTimeException(e.getMessage(), e);
    	}
		
	}
	
	/**
	 * Creates task "323" for the case with placeholders [name, id], or [id] alone when the name
	 * lookup fails or finds nothing. Every exception here is logged and swallowed, so a task
	 * failure does not reach deleteRecords.
	 */
	private void generateTaskDeleteSanction(DcIndvNonCooperationCargo cargo, long caseNum) {
		Debug.println("DcNonCooperationBO :  generateTaskDeleteSanction : Start Of method ");
		Map params =new HashMap();
		List<String> placeHolder = new ArrayList();
		TaskBO taskBO = new TaskBO();
		TmITasks tmManager = TmTaskManager.getInstance();

		try {
			params.put("TaskId", "323");
			params.put("CaseAppNumber", caseNum);
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			try {
				dcIndvCargo.setIndvId(cargo.getIndvId());
				dcIndvCollection.add(dcIndvCargo);
				// A failure to read the name is only logged; the id placeholder is still added,
				// which shifts it to the first position.
				DcIndvCargo[] indvidualCargoAArr = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");
				if (indvidualCargoAArr != null && indvidualCargoAArr.length > 0) {
					placeHolder.add(indvidualCargoAArr[0].getName());
				}
			}catch (Exception e) {
				log(7, " Error while fetching name for individual");
			}
			placeHolder.add(String.valueOf(cargo.getIndvId()));
			params.put("PlaceHolders", placeHolder);

			tmManager.createTasks(params);
		} catch (Exception e) {
			log(4, "DcNonCooperationBO.generateTaskDeleteSanction exception:");
			Debug.print("Exception while creating task DcNonCooperationBO" + e.getMessage());

		}
		Debug.println("DcNonCooperationBO :  generateTaskDeleteSanction : End Of method ");
	}
	
}
