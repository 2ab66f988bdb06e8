/*
 * Business logic for an individual's other-programs records in a case: it validates and saves a
 * cargo, deletes one, and reads summaries, paging windows, history and neighbouring records
 * through named selects on DcOtherProgramsCollection. Callers build the BO with a cargo and user,
 * then call initialize to supply the edit and delete flags and the case's individual list, which
 * the summary, count and history reads dereference. The BO keeps state between calls: findRecord
 * overwrites the held cargo's keys, summary and history reads replace the individual list's
 * results, and places collects missing-field labels. Each write puts the written cargo in the
 * request under UPDATE_DC_CASE_DATA_CHANGE_CARGO and calls DcCommonBO.updateCaseDataChange, plus
 * DcProfileUpdateBO on insert or delete.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds per-flow state in plain unsynchronized fields, so each call can change what the next one
 * sees.
 */
public class DcOtherProgramBO extends AbstractBO{

    /**
     * Update user id written into cargos; set by the two-argument constructor, overwritten by
     * deleteRecord with the caller's user id, and left null by the default constructor.
     */
    private String user = null;
    /**
     * The cargo being edited: findRecord writes its keys, addUpdateRecord validates and writes it,
     * and setSecondIndvList reads its individual id.
     */
    private DcOtherProgramsCargo otherProgCargo = null;
    /**
     * Result holder returned by preProcessSummary; it is reused, so each non-empty summary
     * replaces the previous rows.
     */
    private DcOtherProgramsCollection otherProgramResultsColl = null;
    /**
     * Case individuals supplied by initialize; preProcessSummary and getHistoryData replace its
     * results with one entry per returned record.
     */
    private VDcCaseIndvDetailsCollection caseIndvCollection = null;
    /**
     * Collection whose cargo and named selects serve insert, update, delete and the lookups; the
     * previous and next lookups clear it first.
     */
    private DcOtherProgramsCollection otherProgramCollection = null;
    /**
     * Flags from initialize; only delete changes behaviour, in processSummary, while edit is only
     * logged and returned.
     */
    private Boolean edit = null;
    private Boolean delete = null;
    /**
     * Comma-prefixed labels of missing required fields, appended by checkIfFilled. Nothing here
     * empties it, so labels gathered by an earlier processDetails call on the same instance are
     * still present on later calls.
     */
    private StringBuffer places = new StringBuffer();
    /**
     * Result of the last compareRecords call in addUpdateRecord.
     */
    private boolean updated = false;
    /**
     * Set once an update changed data and never reset here, so later updates on the same instance
     * also send the alert.
     */
    private boolean flag = false;
	/**
	 * Checked together with flag before the alert is sent.
	 */
	private boolean childFlag = false;

	/**
	 * Select names passed to DcOtherProgramsCollection.select, which resolves each name to a
	 * query.
	 */
	public static final String FIND_BY_HISTORY = "findByHistory";
    public static final String FIND_BY_NEXT_RECORD = "findByNextRecord";
    public static final String FIND_BY_NEXT_DATE = "findByNextDate";
    public static final String FIND_BY_PRIMARY_KEY = "findByPrimaryKey";
    /**
     * Map key under which both preProcessDetails methods return the cargo.
     */
    public static final String DCOPD_CARGO = "DCOPD_CARGO";
    
    /**
     * Created with the instance; getLogger recreates it if it is null.
     */
    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    
	/**
	 * Creates the BO for the given other programs cargo and user
	 */
	public DcOtherProgramBO(DcOtherProgramsCargo aotherProgCargo, String aUser) throws Exception{
		// Both collections are created here, so insert, update and the key lookups can run before
		// initialize; only the paths that read the individual list need it.
		otherProgCargo = aotherProgCargo;
		user = aUser;
		otherProgramCollection = new DcOtherProgramsCollection();
		otherProgramResultsColl = new DcOtherProgramsCollection();
	}

	/**
	 * Default constructor
	 */
	public DcOtherProgramBO() throws Exception{
		// user stays null with this constructor, so addUpdateRecord stamps a null update user id
		// unless deleteRecord has set it first.
		otherProgCargo = new DcOtherProgramsCargo();
		otherProgramCollection = new DcOtherProgramsCollection();
		otherProgramResultsColl = new DcOtherProgramsCollection();
	}

	/**
	 * This method initializes the BO with the data that the presentation layer
	 * passes to it.
	 *
	 * @param edit
	 * @param delete
	 * @param individualList
	 */
	public void initialize(Boolean edit, Boolean delete, VDcCaseIndvDetailsCollection individualList) throws Exception {
		log(7, "beginning of method in DcOtherProgramBO ");
		// Must run before preProcessSummary, preProcessLastSet and getHistoryData, which call
		// size() on the individual list and would otherwise fail on null.
		this.edit = edit;
		this.delete = delete;
		this.caseIndvCollection = individualList;
	}

	/**
	 * Adds or modifies records depending on the void switch and history navigation indicator of the cargo
	 * @param request
	 * @throws Exception
	 */
	public void addUpdateRecord(Map request,User userInfo) throws Exception{
		log(7, "beginning of method in DcOtherProgramBO addUpdateRecord");
		// Request keys read here are comments, PARENT_PAGE_ID and CASE_NUMBER; CASE_NUMBER must
		// hold a Long or the cast throws ClassCastException.
		String comments = (String)request.get("comments");
		String parentPageId = (String)request.get("PARENT_PAGE_ID");
		Long caseNum = (Long)request.get("CASE_NUMBER");

		try{
		    // Validation runs first, so a missing required field throws GenericValidationException
		    // before anything is stamped or written.
		    processDetails();

		    //set the system date as the update date
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            java.sql.Timestamp updateDate = date.getTimestamp();
            
            // Stays an empty cargo when no stored row is found, so compareRecords and dataChanged
            // then compare against blanks.
            DcOtherProgramsCargo oldotherProgramCargo = new DcOtherProgramsCargo();

            otherProgCargo.setUpdateDt(updateDate);
        	otherProgCargo.setUpdateUserId(user);
        	// Timeliness is recomputed on every save from the report and discovery dates, which
        	// processDetails has already required to be non-null.
        	otherProgCargo.setTimelySw(DcCommonBO.getTimelySwitch(otherProgCargo.getReportDt(),
					otherProgCargo.getDiscoveryDt()));

            // The collection carries this cargo into the update or insert below.
            otherProgramCollection.setCargo(otherProgCargo);
            log(7, "Edit value in the Other Programs BO " + edit);

            //existing record: both the void switch and the history navigation indicator are set
            if ((otherProgCargo.getVoidSw() != '\0') && ((otherProgCargo.getHistNavInd()) != '\0')){
                    //only records that are not voided are updated
                    if(otherProgCargo.getVoidSw() == 'N'){	

                    // Reached only for an existing record whose void switch is 'N'; any other void
                    // switch writes nothing, though the comments step below still runs.
                    DcCommonBO commonBo = new DcCommonBO();
					DcOtherProgramsCollection coll = new DcOtherProgramsCollection();
					// The key cargo copies only individual id, sequence number and history
					// sequence, so the stored row is read by primary key without the edited
					// values.
					DcOtherProgramsCargo keyCargo = new DcOtherProgramsCargo();
					keyCargo.setIndvId(otherProgCargo.getIndvId());
					keyCargo.setSequenceNum(otherProgCargo.getSequenceNum());
					keyCargo.setHistorySeq(otherProgCargo.getHistorySeq());
					DcOtherProgramsCollection oldColl = new DcOtherProgramsCollection();
					oldColl.setCargo(keyCargo);
					DcOtherProgramsCargo[] oldCargos = (DcOtherProgramsCargo[])oldColl.select(DcOtherProgramBO.FIND_BY_PRIMARY_KEY);
					if ((oldCargos != null) && (oldCargos.length > 0))
						oldotherProgramCargo = oldCargos[0];
					// compareRecords gets the new and stored cargos plus the scratch collection
					// coll; a true result records a case data change with the new cargo's begin,
					// end and report dates.
					updated = commonBo.compareRecords(otherProgCargo,oldotherProgramCargo, coll,true);
					if (updated) {
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",otherProgCargo);
						DcCommonBO.updateCaseDataChange(request, otherProgCargo.getEffBeginDt(),otherProgCargo.getEffEndDt(),otherProgCargo.getReportDt(), user);

                    }

						// The update runs whether or not compareRecords found a difference.
						otherProgramCollection.update(otherProgramCollection);
                    // flag is set if either compareRecords or the cargo's own dataChanged reports
                    // a change against the stored row; once true it stays true for this instance.
                    if (updated || otherProgCargo.dataChanged(oldotherProgramCargo)){
                        flag = true;
                    }

                    // The alert passes CASE_MODE from the request and the parent page id, and is
                    // sent only when flag or childFlag is set.
                    if(childFlag || flag){
                        DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get("CASE_MODE"),parentPageId);
                    }

				}
			}else{
            	//if a new record this code is executed
                log(7, "insert Other Programs " + otherProgCargo);
                // Insert path, taken when the void switch or the history navigation indicator is
                // the char zero; the case data change is recorded before the insert, and the
                // profile update follows it.
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",otherProgCargo);
				DcCommonBO.updateCaseDataChange(request,otherProgCargo.getEffBeginDt(),otherProgCargo.getEffEndDt(),otherProgCargo.getReportDt(), user);
            	otherProgramCollection.insert(otherProgramCollection);

            	//update profile with record for future participation
                DcProfileUpdateBO.updateProfileForAdd(otherProgCargo.getIndvId(),caseNum,parentPageId);
				
            }

			//insert comments
			if ((comments != null) && (!comments.equals(""))){
				// Comments are stored only when non-empty, on both insert and update, keyed by the
				// cargo's individual id and sequence number.
				DcIndvCommentsBO.insertComments(comments,user,parentPageId,otherProgCargo.getIndvId(),otherProgCargo.getSequenceNum());
			}

            // Reloads the held cargo from the collection after the write, so getOtherProgramsCargo
            // returns what the collection now holds.
            otherProgCargo = otherProgramCollection.getCargo();
        }catch(Exception e){
        	// Logs only when level 7 is enabled and rethrows the same exception, so callers see
        	// the original failure.
        	if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcOtherProgramBOaddUpdateRecord" + e.getMessage());
               throw e;
        }
	}

	/**
	 * Deletes other programs records
	 * @param indvId
	 * @param historySeq
	 * @param otherProgSeqNum
	 * @param parentPageId
	 * @param caseNum
	 * @param request
	 * @param userInfo
	 * @throws Exception
	 */
	public void deleteRecord(String indvId,String historySeq,String otherProgSeqNum, String parentPageId,
                                            Long caseNum, Map request, User userInfo) throws Exception{
		
		log(7, "beginning of method in DcOtherProgramBO deleteRecord");
		DcOtherProgramsCargo otherProgramResults[] = null;
        FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		java.sql.Timestamp updateDate = date.getTimestamp();
        // Overwrites the user field, so later saves on this instance also use this user id.
        user = userInfo.getUserId();

		try{
			// Requires a non-empty history sequence and a matching row: findRecord returns null or
			// an empty array otherwise, and the element access below then throws.
			otherProgramResults = findRecord(indvId,historySeq,otherProgSeqNum);
			otherProgramResults[0].setUpdateUserId(user);
		    otherProgramResults[0].setUpdateDt(updateDate);
			// Only the first match is deleted, after being stamped with the current time and user.
			otherProgramCollection.setCargo(otherProgramResults[0]);
			otherProgramCollection.delete(otherProgramCollection);

            // Profile update, case data change and the LUW switch follow the delete in that order,
            // all using the deleted cargo.
            DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection,otherProgramResults[0].getIndvId(),caseNum,parentPageId);
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",otherProgramResults[0]);
			DcCommonBO.updateCaseDataChange(request,otherProgramResults[0].getEffBeginDt(),otherProgramResults[0].getEffEndDt(),otherProgramResults[0].getReportDt(), user);

            // Sets LUW_DATA_CHANGED_SW to Y in the request only after the delete and the follow-up
            // calls succeed.
            request.put("LUW_DATA_CHANGED_SW","Y");
            log(7, "LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
        }catch(Exception e){
        	if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcOtherProgramBO deleteRecord" + e.getMessage());
               throw e;
        }
	}

	/**
	 * Preprocess the details.Finds a record corresponding to the given parameters
	 * @param	indvId	The individual id
	 * @param	historySeq	The history sequence number
	 * @param	otherProgSeqNum	The other program sequence number
	 **/

	public Map preProcessDetails(String indvId, String historySeq,String otherProgSeqNum) throws Exception{
		log(7, "beginning of method in DcOtherProgramBO preProcessDetails");
		DcOtherProgramsCargo otherProgResults[] = null;
		try {
			// Same precondition as deleteRecord; findRecord also overwrites the held cargo's keys
			// as a side effect.
			otherProgResults = findRecord(indvId,historySeq,otherProgSeqNum);
			HashMap returnObject = new HashMap();
			returnObject.put(DCOPD_CARGO,otherProgResults[0]);
			return returnObject;
		} catch (Exception e) {
        	if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcOtherProgramBO preProcessDetails" + e.getMessage());
               throw e;
        }
	}


    /**
	 * Preprocess the details.
     * This is an overloaded method that returns the given cargo.
	 **/

	public Map preProcessDetails(DcOtherProgramsCargo otherProgCargo) throws Exception{
		log(7, "beginning of method in DcOtherProgramBO  preProcessDetails overloaded");
		try {
			// Returns the passed cargo itself under DCOPD_CARGO without a database read; the
			// parameter shadows the field, so the held cargo is not changed.
			DcOtherProgramsCollection programsColl = new DcOtherProgramsCollection();
      DcOtherProgramsCargo programsCargo = new DcOtherProgramsCargo();
      programsCargo.setIndvId(otherProgCargo.getIndvId());
      programsCargo.setSequenceNum(otherProgCargo.getSequenceNum());
			programsColl.setCargo(programsCargo);
			HashMap returnObject = new HashMap();
			returnObject.put(DCOPD_CARGO,otherProgCargo);
			return returnObject;
		} catch (Exception e) {
        	if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcOtherProgramBO preProcessDetails overloaded" + e.getMessage());
               throw e;
        }
	}


    /**
	 * Finds a program record corresponding to the given parameters;
	 * falls back to the voided history record when no record is found by primary key
	 * @param	indvId	The individual id
	 * @param	historySeq	The history sequence number
	 * @param	otherProgSeqNum	The other program sequence number
	 **/
	public DcOtherProgramsCargo[] findRecord(String indvId, String historySeq,String otherProgSeqNum) throws Exception
	{
		log(7, "beginning of method in DcOtherProgramBO findRecord");
		DcOtherProgramsCargo othProgCargos[] = null;

		try {
			// A null or empty history sequence returns null before any parsing or state change.
			if ((historySeq == null) || (historySeq.equals("")))
				return null;
						
			// Writes the keys into the held cargo, so it carries them after this call; non-numeric
			// strings throw NumberFormatException.
			otherProgCargo.setHistorySeq(Long.parseLong(historySeq));
			otherProgCargo.setSequenceNum(Long.parseLong(otherProgSeqNum));
			otherProgCargo.setIndvId(Long.parseLong(indvId));
			otherProgramCollection.setCargo(otherProgCargo);
			othProgCargos = (DcOtherProgramsCargo[])otherProgramCollection.select(DcOtherProgramBO.FIND_BY_PRIMARY_KEY);
			
				// If no row matches the primary key, the same key cargo is used for
				// findByHistoryVoid, and its result is returned even when empty.
				if ((othProgCargos == null) || (othProgCargos.length == 0))
	                othProgCargos = (DcOtherProgramsCargo[])otherProgramCollection.select("findByHistoryVoid");

			return othProgCargos;
		} catch (Exception e) {
        	if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcOtherProgramBO findRecord" + e.getMessage());
               throw e;
        }
	}

    /**
	 * Provides a list of client other programs
	 **/

	public DcOtherProgramsCollection preProcessSummary(int currentRecordSetValue, String vLHAction) throws Exception {
		
		log(7, "beginning of method in DcOtherProgramBO preProcessSummary");
		DcOtherProgramsCargo dcOtherProgsCargos[] = null;
		VDcCaseIndvDetailsCargo caseIndvCargoArray[] = null;
		long[] individualsInCase = null;
		String[] individualNamesInCase = null;
		Object[] methodArgs = null;
		

		try {
			// Each case individual's id is collected as the select's first argument.
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			individualNamesInCase = new String[size];

			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
				individualNamesInCase[i] = caseIndvCollection.getResults(i).getFirstName() + " "
						+ caseIndvCollection.getResults(i).getLastName();
            }

            // Window bounds: value 0 gives 0 to 100, value 100 gives 101 to 200, and value 1 gives
            // 0 to 101, because only values above 1 move the start.
            long firstCount = 0;
            if(currentRecordSetValue > 1){
                firstCount = currentRecordSetValue + 1;
            }
            long lastCount = currentRecordSetValue + 100;
            // For Last the value is taken as the total count: 250 gives 151 to 250, 40 gives 0 to
            // 40, and 0 keeps 0 to 100.
            if("Last".equals(vLHAction)){
                long totalRcordSetCount = currentRecordSetValue;
                if(totalRcordSetCount != 0){
                    lastCount = totalRcordSetCount;
                    if(totalRcordSetCount >= 100){
                        firstCount = (totalRcordSetCount - 99);
                    }else{
                        firstCount = 0;
                    }
                }
            }
			// Argument order for findIndividualsOtherPrograms is ids, current value, then the
			// first and last bounds boxed as Long.
			methodArgs = new Object[4] ;
                        methodArgs[0]=  individualsInCase;
                        methodArgs[1]= currentRecordSetValue;
                        methodArgs[2]= new Long(firstCount) ;
                        methodArgs[3]= new Long(lastCount) ;

                        dcOtherProgsCargos = (DcOtherProgramsCargo[])otherProgramCollection.select("findIndividualsOtherPrograms",methodArgs);


			// Builds a parallel array: entry i is the case individual whose id matches row i, or
			// null when none matches.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[dcOtherProgsCargos.length];

			

			int cargoLen = dcOtherProgsCargos.length;

			for (int i = 0; i < cargoLen; i++) {

				for (int j = 0; j < size; j++) {

					if (dcOtherProgsCargos[i].getIndvId() ==

						caseIndvCollection.getResults(j).getT1IndvId()) {

						caseIndvCargoArray[i] =

							caseIndvCollection.getResults(j);

						break;

					}

				}
			}
			// An empty result returns null, leaving caseIndvCollection and the result holder as
			// they were.
			if ((dcOtherProgsCargos == null) || (dcOtherProgsCargos.length == 0))
	                      return null;

			// Replaces the individual list with the parallel array, so later reads of
			// caseIndvCollection see one entry per row rather than the original case list.
			caseIndvCollection.setResults(caseIndvCargoArray);
			otherProgramResultsColl.setResults(dcOtherProgsCargos);
			return otherProgramResultsColl;

		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7))
			log(7,"Exception in method in DcOtherProgramBO preProcessSummary" + e.getMessage());
			            throw e;
		}

	}
    /**
	 * Returns the total number of other program records for the individuals in the case.
	 **/

	public String preProcessLastSet(int currentRecordSetValue) throws Exception {
		log(7, "beginning of method in DcOtherProgramBO preProcessSummary");
		DcOtherProgramsCargo otherProgramResults[] = null;
		VDcCaseIndvDetailsCargo caseIndvCargoArray[] = null;
		long[] individualsInCase = null;
		String[] individualNamesInCase = null;
		Object[] methodArgs = null;
		String totalRcordSetCount = "0";
		

		try {
			// The individual ids are the only argument of the count select.
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			individualNamesInCase = new String[size];

			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
				individualNamesInCase[i] = caseIndvCollection.getResults(i).getFirstName() + " "
						+ caseIndvCollection.getResults(i).getLastName();
			}

			

			methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			// The first row is read without a check, so the select must return at least one row; a
			// count of 250 in its history sequence returns "250".
			otherProgramResults = (DcOtherProgramsCargo[])otherProgramCollection.select("findIndividualsCount",methodArgs);
			//the count is returned in the history sequence field
			totalRcordSetCount = "" + otherProgramResults[0].getHistorySeq();
			
			return totalRcordSetCount;
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcOtherProgramBO preProcessSummary" + e.getMessage());
               throw e;
		}
	}

	/**
	 * Processes a summary. Deletes the selected record when the BO is in delete mode.
	 * @param	indvId
	 * @param	historySeq
	 * @param	otherProgSeqNum
	 * @param	parentPageId
	 * @param	caseNum
	 * @param	request
	 * @param	userInfo
	 **/
	public void processSummary(String indvId, String historySeq,String otherProgSeqNum, String parentPageId,
                        Long caseNum,Map request, User userInfo)
		throws Exception
	{
		log(7, "beginning of method in DcOtherProgramBO  processSummary");
		try {
			// A null delete flag counts as false and nothing happens; this catch logs without the
			// level check used elsewhere.
			if (delete != null && delete)
				deleteRecord(indvId,historySeq,otherProgSeqNum,parentPageId,caseNum,request,userInfo);
		} catch (Exception e) {
			log(7,"Exception in method in DcOtherProgramBO  processSummary" + e.getMessage());
			throw e;
		}
	}


     /**
	 * Validates that the required fields of the cargo are filled in and throws a
	 * validation exception listing the missing ones.
	 * @exception	Exception
	 **/
	public void processDetails() throws Exception
	{
		log(7, "beginning of method in DcOtherProgramBO processDetails() ");
		// Parallel arrays pair each value with the label reported when it is missing; each label
		// array must be at least as long as its value array.
		long[] longFields = new long[1];
        String[] longStrings = new String[1];
		char[] charFields = new char[1];
        String[] charStrings = new String[1];
		Object[] objectFields = new Object[3];
        String[] objectStrings = new String[3];

		// An individual id of 0 counts as missing and is reported under the label Name.
		longFields[0] = otherProgCargo.getIndvId();
        longStrings[0] = "Name";

        objectFields[0] = otherProgCargo.getEffBeginDt();
        objectStrings[0] = "Effective Begin Date";
        objectFields[1] = otherProgCargo.getReportDt();
        objectStrings[1] = "Report Date";
        objectFields[2] = otherProgCargo.getDiscoveryDt();
        objectStrings[2] = "Discovery Date";

		// Example: id 0 and a null report date leave places as ",Name,Report Date", which becomes
		// the single placeholder of error 20500.
		checkIfFilled(longFields,longStrings);
		checkIfFilled(objectFields,objectStrings);

		// Any label, including one left by an earlier call, makes this throw.
		if (places.length() > 0) {
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		placeHolders.add(places.toString());
		errorList.add("20500");
		throw new GenericValidationException(errorList,placeHolders);
		}

		log(7, "end of method in DcOtherProgramBO processDetails() ");

	}

    /**
	 * Gets history data
     * @param fromDt
     * @param toDt
     * @param voidSw
     * @param caseNum
     * @return
     * @throws Exception
	 **/
    public DcOtherProgramsCollection getHistoryData(java.sql.Timestamp fromDt, java.sql.Timestamp toDt,
	                                             Boolean voidSw,Long caseNum) throws Exception{
    	log(7, "beginning of method in DcOtherProgramBO getHistoryData");
	    DcOtherProgramsCargo cargoArray[] = null;
	    try{
	        // All case individual ids go into one list argument.
	        int size = caseIndvCollection.size();
		    long[] indivArray = new long[size];
		    for (int i = 0; i < size; i++) {
                indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }

		    VDcCaseIndvDetailsCargo caseIndvCargoArray[] = null;
		    ArrayList temp = new ArrayList();

		    // findByHistory receives one list in the order ids, from date, to date, void switch;
		    // null values are added as they are.
		    temp.add(indivArray);
		    temp.add(fromDt);
		    temp.add(toDt);
		    temp.add(voidSw);

		    Object[] methodArgs = new Object[1];
		    methodArgs[0] = temp;

            DcOtherProgramsCollection collection = new DcOtherProgramsCollection();
		    cargoArray = (DcOtherProgramsCargo[])collection.select(DcOtherProgramBO.FIND_BY_HISTORY,methodArgs);

		    // Same parallel-array match as preProcessSummary; a row with no matching individual
		    // leaves null at its index.
		    caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];

		    int cargoLen = cargoArray.length;

		    for (int i = 0; i < cargoLen; i++){
		    	
		        for (int j = 0; j < size; j++){
		            if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()){
		        	    caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
		        	    break;
		            }//if
                }//inner for
            }//outer for
		    // Unlike preProcessSummary, an empty result still replaces the individual list with an
		    // empty array and returns an empty collection.
		    caseIndvCollection.setResults(caseIndvCargoArray);
            // A fresh collection is returned, so otherProgramResultsColl is left untouched.
            DcOtherProgramsCollection coll = new DcOtherProgramsCollection();
            coll.setResults(cargoArray);
		    return coll;
	    }catch(Exception e){
	    	if (getLogger().isLoggable(this, 7))
			log(7,"Exception in method in DcOtherProgramBO getHistoryData" + e.getMessage());
               throw e;
	    }

    }

    /**
	 * Finds prior other program records for a given date
	 * @param	indivID	The individual id
	 * @param	seqNum	The other program sequence number
	 * @param	effBegDt	The effective begin date
	 */
	 public DcOtherProgramsCargo[] getPreviousRecord(String indivID, String seqNum,
                                                                        String effBegDt,
                                                                        java.sql.Timestamp fromDate,
                                                                        java.sql.Timestamp toDate,
                                                                        Boolean voidSw) throws Exception {

	 	log(7, "beginning of method in DcOtherProgramBO getPreviousRecord");                                                                        
		// Parsed before the try, so an effBegDt not in yyyy-mm-dd hh:mm:ss form throws
		// IllegalArgumentException without the log below.
		java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);

		// Clears the shared collection before the select.
		otherProgramCollection.clear();
		DcOtherProgramsCargo othProgArray[] = null;

		try {
			ArrayList effDates = new ArrayList();

			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);

			 // With no date range and voidSw not true, the plain previous-record select gets
			 // individual id, sequence number, effective begin and void switch.
			 if ((fromDate == null) && (toDate == null) && ((voidSw == null) || (!voidSw))) {

			 	  Object[] methodArgs = new Object[1];
			 	  methodArgs[0] = effDates;

			      othProgArray = (DcOtherProgramsCargo[])otherProgramCollection.select("findByPreviousRecord",methodArgs);

             }else{
			 	// Otherwise the date select gets those four plus fromDate, even when null, and
			 	// toDate only when present, so the list has five or six entries.
			 	effDates.add(fromDate);

			 	if (toDate != null)
			 		effDates.add(toDate);

			 	Object[] methodArgs = new Object[1];
			 	methodArgs[0] = effDates;
			 	othProgArray = (DcOtherProgramsCargo[])otherProgramCollection.select("findByPreviousDate",methodArgs);
             }

			return othProgArray;
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcOtherProgramBO getPreviousRecord" + e.getMessage());
               throw e;
		}
	 }

    /**
	 * Finds the next other program record for a given date
	 * @param	indivID	The individual id
	 * @param	seqNum	The other program sequence number
	 * @param	effBegDt	The effective begin date
	 */
	public DcOtherProgramsCargo[] getNextRecord(String indivID, String seqNum,
                                                                        String effBegDt,
                                                                        java.sql.Timestamp fromDate,
                                                                        java.sql.Timestamp toDate,
                                                                        Boolean voidSw) throws Exception{

		log(7, "beginning of method in DcOtherProgramBO getNextRecord(");
		java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);

		otherProgramCollection.clear();
		DcOtherProgramsCargo otherProgArray[] = null;

		try {
			// Same branch rule as getPreviousRecord; here the ids are parsed with Long.parseLong
			// inside each branch.
			if((fromDate == null) && (toDate == null) && ((voidSw == null) || (!voidSw))) {
                ArrayList effDates = new ArrayList();

			long indivIdNumber = Long.parseLong(indivID);
			long seqNumber = Long.parseLong(seqNum);

				effDates.add(new Long(indivIdNumber));
				effDates.add(new Long(seqNumber));
				effDates.add(effBeg);
                effDates.add(voidSw);

				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				otherProgArray = (DcOtherProgramsCargo[])otherProgramCollection.select(DcOtherProgramBO.FIND_BY_NEXT_RECORD,methodArgs);

			}else{
                // The date branch omits the sequence number: individual id, effective begin, void
                // switch, fromDate and the optional toDate.
                ArrayList effDates = new ArrayList();

			long indivIdNumber = Long.parseLong(indivID);

				effDates.add(new Long(indivIdNumber));
				effDates.add(effBeg);
				effDates.add(voidSw);
				effDates.add(fromDate);

				if (toDate != null){
					effDates.add(toDate);
				}

				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				otherProgArray = (DcOtherProgramsCargo[])otherProgramCollection.select(DcOtherProgramBO.FIND_BY_NEXT_DATE,methodArgs);
			}

			return otherProgArray;
		}catch( Exception e){
			if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcOtherProgramBO getNextRecord(" + e.getMessage());
               throw e;
		}
	}

	/**
	 * Splits the case list around the held cargo's individual: with at least two individuals,
	 * caseIndvColl is cleared and left holding that individual's cargo, and the others are
	 * returned. Example: ids 10, 20 and 30 with cargo id 20 leave 20 in caseIndvColl and return 10
	 * and 30. With fewer than two it returns an empty list and leaves caseIndvColl alone.
	 */
	public VDcCaseIndvDetailsCollection setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
        // Default when no individual matches, so caseIndvColl then holds a blank cargo.
        VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
        VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
        int size = caseIndvColl.size();
		// Allocated before the try.
		VDcCaseIndvDetailsCargo caseIndvCargos[] = new VDcCaseIndvDetailsCargo[size];

		try{
	 	    if (size > 1){//we have at least 2 individuals
	 	        int ct = 0;
		        // A null held cargo skips the split with ct at 0, so the list is still cleared and
		        // an empty second list returned.
		        if (otherProgCargo != null){
                    long indvId = otherProgCargo.getIndvId(); //the individual of the current other programs cargo
                    int h = caseIndvColl.size();
                    for (int i = 0; i < h; i ++){
                        if (caseIndvColl.getResults(i).getT1IndvId() ==  indvId){
                            caseIndvCargo = caseIndvColl.getResults(i); //cargo to be processed (not added to list for 2nd individual)
	        	        }else {//caseIndvCargos is the list that populates the 2nd individual listbox
                            caseIndvCargos[ct++] = caseIndvColl.getResults(i);
	        	 	    }
                    }//for
	 	        }//if
                caseIndvColl.clear();
                caseIndvColl.setCargo(caseIndvCargo);
                // Trims the array to the ct entries filled, dropping the unused trailing slots.
                secondIndvList.setResults(java.util.Arrays.copyOf(caseIndvCargos, ct));
		    }
        }catch(Exception e){
        	if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcOtherProgramBO setSecondIndvList" + e.getMessage());
               throw e;
        }
		return secondIndvList;
	}


    /**
	 * Records the label of each char field that is not filled in.
	 * @param	charFields
	 * @param	charStrings
	 * @exception	Exception
	 */
	public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception{
	    // The char zero counts as unfilled and appends that field's label.
	    int cargoLen = charFields.length;
        for (int i = 0; i < cargoLen; i++){
		    if (charFields[i] == 0){
                 places.append("," + charStrings[i]);
		    }
	    }
	}

    /**
	 * Records the label of each long field that is not filled in.
	 * @param	longFields
	 * @param	longStrings
	 * @exception	Exception
	 */
	public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception{
	    int cargoLen = longFields.length;
        for (int i = 0; i < cargoLen; i++){
		    // Zero counts as unfilled, so an id of 0 never passes.
		    if (longFields[i] == 0){
          places.append("," + longStrings[i]);
		    }
	    }
	}

    /**
	 * Records the label of each double field that is not filled in.
	 * @param	doubleFields
	 * @param	doubleStrings
	 * @exception	Exception
	 */
	public void checkIfFilled(double[] doubleFields, String[] doubleStrings) throws Exception{
	    int cargoLen = doubleFields.length;
        for (int i = 0; i < cargoLen; i++){
		    // Both 0.0 and -0.0 compare equal to 0 and count as unfilled; NaN does not.
		    if (doubleFields[i] == 0){
               places.append("," + doubleStrings[i]);
		    }
	    }
	}


	/**
	 * Records the label of each timestamp or other object field that is not filled in.
	 * @param	objectFields
	 * @param	objectStrings
	 * @exception	Exception
	 */
	public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception{
	    int cargoLen = objectFields.length;
        for (int i = 0; i < cargoLen; i++){
		    // Only null counts as unfilled; any present object passes whatever its value.
		    if (objectFields[i] == null){
                  places.append("," + objectStrings[i]);
		    }
	    }
	}

    /**
	 * Returns the DcOtherProgramsCargo
	 * @return	DcOtherProgramsCargo
	 */
	public DcOtherProgramsCargo getOtherProgramsCargo() throws Exception{
		 // After addUpdateRecord this is the cargo read back from the collection; after findRecord
		 // it carries the looked-up keys.
		 return otherProgCargo;
	}

    /**
     * After preProcessSummary or getHistoryData this holds the per-row individuals, not the
     * original case list.
     */
    public VDcCaseIndvDetailsCollection getIndividualList() throws Exception{
		 return caseIndvCollection;
	}

	/**
	 * Returns edit
	 * @return	edit
	 */
	public Boolean getEdit() throws Exception{
		 return edit;
	}

	/**
	 * Returns delete
	 * @return	delete
	 */
	public Boolean getDelete() throws Exception{
		 return delete;
	}

	/**
	 * Drops the references, so any later call that reads these fields throws NullPointerException,
	 * including checkIfFilled on places; updated, flag, childFlag and the logger are kept.
	 */
	public void cleanUp(){
		user = null;

		otherProgCargo = null;
		otherProgramCollection = null;
		otherProgramResultsColl = null;
		caseIndvCollection = null;
		edit = null;
		delete = null;
		places = null;

	}

	/**
	 * Runs findIndividualsInCase for every individual id in the given collection on a fresh
	 * collection cleared afterwards, changing no BO field; returns null when the collection is
	 * null or empty.
	 */
	public DcOtherProgramsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
	    
	    log(7, "beginning of method in DcOtherProgramBO getLoopCountWithIndvList");
		DcOtherProgramsCargo[] cargoArr = null;
		DcOtherProgramsCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;

		try {
			//check if there is atleast one individual for the case

			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {

					indvIdList = new long[caseIndvColl.getResultsSize()];

					int cargoLen = indvIdList.length;

					for (int v =0; v<cargoLen; v++) {
						indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
					}
				        	

					if (indvIdList != null && indvIdList.length > 0) {

			        	methodArgs = new Object[1] ;

						methodArgs[0]=indvIdList;

						coll = new DcOtherProgramsCollection();

						cargoArr = (DcOtherProgramsCargo[]) coll.select("findIndividualsInCase",methodArgs);

						coll.clear();

					}

			}// parent if

		}

		catch(Exception ex) {
			if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcOtherProgramBO getLoopCountWithIndvList" + ex.getMessage());
               throw ex;

		}

		return cargoArr;
	}
	/**
	 * Recreates the logger if it is null; the exception handlers call this for their level check.
	 */
	protected ILog getLogger(){
        if(logger == null){
            logger = FwServiceFactory.getInstance().create(ILog.class);
        }
        return logger;
    }
}
