/*
 * Reads, inserts, updates and deletes an individual's disability records and their linked app info
 * rows, passing data between calls through the request map it was built with. preProcessSummary
 * and processSummary select records and leave them in the request under Results_coll and inside
 * the STORED_OBJECT map. processUpdate later reads DISABILITY_CARGO, which processSummary stores,
 * back from that same map. Inserts and updates pass through mandatoryFieldsValidation, which
 * gathers missing field labels in the shared places buffer; inserts also pass through
 * findRecordExists, which rejects overlapping records. The remaining methods select history,
 * previous and next records, and neighbours within a collection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityAppInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  A utility class for the Disability screen
 *
 */

public class DcDisabilityBO extends AbstractBO implements Serializable {
    /**
     * Of these four maps only request is used in this class. The no-argument constructor leaves it
     * null, so any method that reads or writes request needs an instance built with the
     * four-argument constructor.
     */
    private java.util.Map request = null;
    private java.util.Map session = null;
    private java.util.Map context = null;
    private java.util.Map errors = null;

    public DcDisabilityBO() {
    }

    /**
     * Keeps references to the caller's maps rather than copies. Because the methods below put
     * results into request, those results are visible to whoever else holds that map.
     */
    public DcDisabilityBO(java.util.Map request, java.util.Map session,
                          java.util.Map aContext, java.util.Map errors) {
        this.request = request;
        this.session = session;
        this.context = aContext;
        this.errors = errors;
    }

    /**
     * Accumulates the text that validation errors report: comma-prefixed labels of missing fields
     * from the checkIfFilled overloads, and the overlap description from findRecordExists. Only
     * processInsert resets it, so text left by an earlier call on the same instance is still
     * present when mandatoryFieldsValidation tests its length.
     */
    StringBuffer places = new StringBuffer();

    /**
     * To implement the Preproccessing method for Disability's records
     * @param caseIndvCollection - VDcCaseIndvDetailsCollection instance
     * @return Cargo array of DcDisabilityCargo
     */
    public DcDisabilityCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws java.lang.Exception {
        log(7, "*****<<<<<<<<<< INSIDE PREPROCESS SUMMARY >>>>>>>>>>>> *****");
        DcDisabilityCollection collection = new DcDisabilityCollection();
        DcDisabilityCollection resultsCollection = new DcDisabilityCollection();
        HashMap hshCargo = new HashMap();
        DcDisabilityCargo[] disabilityResults;

        try {

            // get all the individual id's for the individuals in the case
            int size = caseIndvCollection.size();

            long[] individualsInCase = new long[size];
            String[] individualNamesInCase = new String[size];
            for (int i = 0; i < size; i++) {
                individualsInCase[i] = caseIndvCollection.getResults(i)
                        .getT1IndvId();
            }
            // The id array is passed as the single element of methodArgs to the
            // findIndividualsInCase select. Positions in the array follow positions in
            // caseIndvCollection.
            Object[] methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;

            disabilityResults = (DcDisabilityCargo[]) collection.select(
                    "findIndividualsInCase", methodArgs);

            // check if each result is for one of the individuals in the case
            // if so, add to the 'resultsCollection'

            for (int i = 0; i < disabilityResults.length; i++) {
                for (int j = 0; j < size; j++) {
                    // A result is kept only if its indvId equals one of the case ids, and break
                    // stops at the first match so each result is added at most once. Example: case
                    // ids 101 and 102 with results for 101 and 205 keep only the 101 record.
                    if (disabilityResults[i].getIndvId() == individualsInCase[j]) {
                        resultsCollection.add(disabilityResults[i]);
                        break;
                    }
                }
            }

            // An empty filtered result returns null instead of an empty array. In that case
            // neither Results_coll nor STORED_OBJECT is touched.
            if (resultsCollection == null || resultsCollection.size() < 1) {
                return null;
            }

            request.put("Results_coll", resultsCollection);

            // An existing STORED_OBJECT map is reused so that entries already in it survive;
            // otherwise a new map is stored. Either way the filtered collection sits under
            // DISABILITY_COLLECTION.
            if (request.get("STORED_OBJECT") != null) {
                hshCargo = (HashMap) request.get("STORED_OBJECT");
                hshCargo.put("DISABILITY_COLLECTION", resultsCollection);
                request.put("STORED_OBJECT", hshCargo);
            } else {
                hshCargo.put("DISABILITY_COLLECTION", resultsCollection);
                request.put("STORED_OBJECT", hshCargo);
            }

            log(7,
                "*****<<<<<<<<<< SUCCESS PREPROCESS SUMMARY >>>>>>>>>>>> *****");
            return resultsCollection.getResults();

        } catch (Exception e) {
            log(7,
                "***** Exception occurred in preprocessSummary of DisabilityBO *****" +
                e.getMessage());
            throw e;
        }
    }

    /**
     * To implement the Processing method for a specific Disability record
     */
    public void processSummary() throws java.lang.Exception {

        log(7, "*****<<<<<<<<<< INSIDE PROCESS SUMMARY >>>>>>>>>>>> *****");
        DcDisabilityCargo cargo = new DcDisabilityCargo();
        DcDisabilityCollection collection = new DcDisabilityCollection();
        HashMap hshCargo = new HashMap();

        // A TRUE value here lets the lookup fall back to findByPrimaryKeyVoid. A null or FALSE
        // value keeps it to findByPrimaryKey alone.
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
        DcDisabilityCargo[] cargoArrayTemp;

        try {

            // The four key parts come from request strings. A missing or non-numeric cin, histSeq
            // or disabilitySeqNum makes Long.parseLong throw NumberFormatException, which the
            // catch logs and rethrows.
            cargo.setIndvId(Long.parseLong((String) request.get("cin")));
            cargo.setHistorySeq(Long.parseLong((String) request.get("histSeq")));
            cargo.setTypeCd((String) request.get("typeCd"));
            cargo.setDisabilitySeqNum(Long.parseLong( (String)request.get("disabilitySeqNum")));

            collection.setCargo(cargo);

            cargoArrayTemp =
(DcDisabilityCargo[])collection.select("findByPrimaryKey");
			// dynamic disability app info records for the individual and type
			DcDisabilityAppInfoCargo disAppCargo = new  DcDisabilityAppInfoCargo();
			DcDisabilityAppInfoCargo[] dynaCargos = null;
			DcDisabilityAppInfoCollection disAppColl = new DcDisabilityAppInfoCollection();
			// The app info key cargo carries only the individual id and the type code, taken from
			// the same request values as the disability key.
			disAppCargo.setIndvId(Long.parseLong((String) request.get("cin")));
			disAppCargo.setDisabilityTypeCd((String) request.get("typeCd"));
			disAppColl.setCargo(disAppCargo);

			dynaCargos = (DcDisabilityAppInfoCargo[]) disAppColl.select("findByIndvIdTypeCd");
            
            if (voidSw != null) {
                if (voidSw.booleanValue() == true) {
                    // The void lookup runs only when the primary key select returned null or an
                    // empty array, and it reuses the same key cargo already set on the collection.
                    if (cargoArrayTemp == null ||
                        (cargoArrayTemp != null && cargoArrayTemp.length < 1)) {

                        cargoArrayTemp =
(DcDisabilityCargo[])collection.select("findByPrimaryKeyVoid");

                    }
                }
            }
            collection.setResults(cargoArrayTemp);

			// Only the first record found is stored as DISABILITY_CARGO, which processUpdate later
			// reads as the record before editing. The code expects at least one record here, since
			// a null or empty array fails at the [0] access. The app info array is stored only
			// when its select returned non-null.
			if(request.get("STORED_OBJECT") != null){
					hshCargo = (HashMap)request.get("STORED_OBJECT");
					hshCargo.put("DISABILITY_CARGO",cargoArrayTemp[0]);
					if(dynaCargos != null)
							hshCargo.put("DISABILITY_APP_COLLECTION",dynaCargos);
					request.put("STORED_OBJECT",hshCargo);
			}else{
					hshCargo.put("DISABILITY_CARGO",cargoArrayTemp[0]);
					if(dynaCargos != null)
							hshCargo.put("DISABILITY_APP_COLLECTION",dynaCargos);
					request.put("STORED_OBJECT",hshCargo);
			}		
			
			request.put("Results_coll",collection);
            log(7, "*****<<<<<<<<<< SUCCESS PROCESS SUMMARY >>>>>>>>>>>> *****");

        } catch (Exception e) {
           log(7, "***** Exception occurred in processSummary of DisabilityBO *****" + e.getMessage());
           throw e;
        }
    }

    /**
    * To implement the Processing method for inserting a new Disability record
    * @param disabilityCargo - DcDisabilityCargo instance
    * @param userInfo - User instance
    */

	public void processInsert(DcDisabilityCargo disabilityCargo,
	 DcDisabilityAppInfoCollection disabilityDynacoll,User userInfo,String codes[]) throws java.lang.Exception {

    	log(7,"*****<<<<<<<<<<Start of INSIDE Process Insert of DcDisabilityBO >>>>>>>>>>>> *****");

		DcDisabilityCollection collection = new DcDisabilityCollection();
		String disTypeCd = null;
		DcCommonBO commonBO = new DcCommonBO();
        try{
			// One timestamp is taken up front and stamped on every app info row written below.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			DcDisabilityCargo[] newDisCargo = null;

        	// places is cleared right after this, so mandatoryFieldsValidation and
        	// findRecordExists report only what this call finds.
        	String user = userInfo.getUserId();
        	 /* initializing places with no fields missing */
        	places = new StringBuffer();

			String indiv = (String)request.get("cin");

			// The individual id always comes from request cin, replacing any id already on the
			// cargo.
			disabilityCargo.setIndvId(Long.parseLong(indiv));
			disabilityCargo.setUpdateUserId(user);
			// The timely switch is derived by DcCommonBO from the report and discovery dates
			// before the cargo is cloned, so every clone carries it.
			disabilityCargo.setTimelySw(
			DcCommonBO.getTimelySwitch(disabilityCargo.getReportDt(),disabilityCargo.getDiscoveryDt()));
			// The cargo is placed under UPDATE_DC_CASE_DATA_CHANGE_CARGO before
			// updateCaseDataChange receives the request. Both steps come before validation and the
			// overlap check.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",disabilityCargo);
			DcCommonBO.updateCaseDataChange(request,disabilityCargo.getEffBeginDt(),disabilityCargo.getEffEndDt(),disabilityCargo.getReportDt(),user);

			int stringLength = 0;
			// A null codes array leaves newDisCargo null and stringLength 0, which selects the
			// single-record path below. An empty array takes the same path.
			if(codes != null){

				stringLength = codes.length;
				newDisCargo = new DcDisabilityCargo[stringLength];

			}


			// Validation checks the template cargo, so its own type code must be non-null even
			// when codes supply the types of the records actually written.
			mandatoryFieldsValidation(disabilityCargo);

			if(stringLength > 0){
				// Each clone differs from the template only in its type code. Example: codes
				// {"A","B"} give two records for the same individual and dates, typed A and B.
				for(int i=0;i<stringLength;i++){
					newDisCargo[i] = (DcDisabilityCargo)disabilityCargo.clone();
					newDisCargo[i].setTypeCd(codes[i]);
				}
				
				collection.clear();
				collection.setResults(newDisCargo);

				// findRecordExists checks every type code in the collection against existing
				// records and throws before anything is written if one overlaps.
				findRecordExists(collection);
			}
			else{
				collection.setCargo(disabilityCargo);
				findRecordExists(collection);
			}

			// After the write, disabilityCargo becomes the first record of the collection. The
			// alert, comments, app info rows, profile update and task below all use that record.
			collection.update(collection);
			disabilityCargo = collection.getResults(0);

			DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"),userInfo,(String)request.get("CASE_MODE"),(String)request.get("PARENT_PAGE_ID"));

			// comments must be present in the request. An empty string skips the insert; otherwise
			// the comment is tied to the first written record's individual.
			if (!(request.get("comments").equals(""))){
                DcIndvCommentsBO.insertComments((String) request.get("comments"),user,
                        (String)request.get("PARENT_PAGE_ID"),disabilityCargo.getIndvId(),0L);
			}

			// Each app info row is given the first written record's type code, individual id and
			// dates, plus this user and timestamp. A single update call then writes them all.
			if (disabilityDynacoll != null && disabilityDynacoll.size() > 0) {
				for (int i = 0; i < disabilityDynacoll.size(); i++) {
					disabilityDynacoll.getResults(i).setDisabilityTypeCd(disabilityCargo.getTypeCd());
					disabilityDynacoll.getResults(i).setIndvId(disabilityCargo.getIndvId());
					disabilityDynacoll.getResults(i).setEffBeginDt(disabilityCargo.getEffBeginDt());
                    disabilityDynacoll.getResults(i).setEffEndDt(disabilityCargo.getEffEndDt());
                    disabilityDynacoll.getResults(i).setReportDt(disabilityCargo.getReportDt());
                    disabilityDynacoll.getResults(i).setDiscoveryDt(disabilityCargo.getDiscoveryDt());
                    disabilityDynacoll.getResults(i).setVerfReceivedDt(disabilityCargo.getVerfReceivedDt());
                    
                    disabilityDynacoll.getResults(i).setUpdateUserId(user);
					disabilityDynacoll.getResults(i).setUpdateDt(timeStamp);
											
				}
				disabilityDynacoll.update(disabilityDynacoll);
			}

			// The profile update and the task use the first written record's individual id and the
			// Long stored under CASE_NUMBER.
			DcProfileUpdateBO.updateProfileForAdd(disabilityCargo.getIndvId(),(Long)request.get("CASE_NUMBER"),(String)request.get("PARENT_PAGE_ID"));
			/*TASK TRIGGERING FOR DISABILITY STATUS*/
			TmITasks taskManager=TmTaskManager.getInstance();
            Map<String,Object> taskInput=new HashMap <String,Object>();
            List placeHolderVal= new ArrayList();
            String srtStatusDesc="";
            // A task is created only when the SRT status code is AP or DE, ignoring case. The
            // braces of this if also enclose the placeholder list and createTasks. The description
            // is looked up in the DISABILITYSTATUS reference table by the trimmed code.
            if(disabilityCargo.getSrtStatusCd()!=null && ("AP".equalsIgnoreCase(disabilityCargo.getSrtStatusCd()) || "DE".equalsIgnoreCase(disabilityCargo.getSrtStatusCd()))){
                
                srtStatusDesc = FwReferenceTableManager.getValueByColumn(true,"DISABILITYSTATUS",String.valueOf(disabilityCargo.getSrtStatusCd().trim()), "Description");
            
            // Placeholder order is individual name, individual id, then status description, as
            // handed to the task manager with task id 126.
            placeHolderVal.add(commonBO.getIndividualName(disabilityCargo.getIndvId()));
            placeHolderVal.add(disabilityCargo.getIndvId());
            placeHolderVal.add(srtStatusDesc);
            
            taskInput.put("TaskId","126");
            taskInput.put("IndvId",disabilityCargo.getIndvId());
            taskInput.put("CaseAppNumber",((Long)request.get("CASE_NUMBER")).longValue());
            taskInput.put("PlaceHolders",placeHolderVal);
            taskManager.createTasks(taskInput);
            }
			log(7,"Before calling ALSOP manager from INSERT disability");
			 ALSOPManager alsopManager = new ALSOPManager();								
			 // Runs on every insert that got this far, whether or not a task was created, using
			 // the case number and user id.
			 alsopManager.getReqDueDate((Long)request.get("CASE_NUMBER"),user);
			log(7,"Successfully called ALSOP manager from INSERT disability");

        	log(7,"*****<<<<<<<<<<End of INSIDE Process Insert of DcDisabilityBO >>>>>>>>>>>> *****");
    	 	log(7,"*****<<<<<<<<<<Start of INSIDE Process Insert of DcDisabilityBO >>>>>>>>>>>> *****");

		} catch (Exception e) {
			log(7,"***** Exception occurred in processInsert() of Disability BO*****" +e.getMessage());
			throw e;
		}
    }

    /* Checks whether the record or its effective dates differ from the stored record */

    public boolean dataUpdated(DcDisabilityCargo newCargo) throws java.lang.Exception{

    	log(7,"New cargo " +newCargo);
        DcDisabilityCollection collection = new DcDisabilityCollection();
       try {

			// A clone is handed to the collection as the primary key cargo, so the caller's cargo
			// is not the one the select works with.
			DcDisabilityCargo cargo = (DcDisabilityCargo) newCargo.clone();

			collection.setCargo(cargo);
			DcDisabilityCargo[] cargoArray1 = (DcDisabilityCargo[]) collection
					.select("findByPrimaryKey");

			// Compares against the first stored record found, so the code expects one to exist.
			// The method returns true if dataChanged reports a difference or if DcCommonBO finds
			// either effective date changed.
			boolean updated = (cargo.dataChanged(cargoArray1[0]));
			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray1[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray1[0].getEffEndDt());
			log(7,"The Disability record is updated or not................ "+updated);
			return (updated || beginDateChanged || endDateChanged);
       } catch (Exception e) {
    		log(7,"***** Exception occurred in dataUpdated() of Disability BO*****" +e.getMessage());
             throw e;
		}

    }
  /**
  * To implement the Processing method for updating a Disability record
  * @param processCargo - DcDisabilityCargo instance
  * @param userInfo - User instance
   * @param disabilityDynacoll - DcDisabilityAppInfoCollection instance
  * @return true if the disability record was updated
  * @throws java.lang.Exception on application errors
  */

    public boolean processUpdate(DcDisabilityCargo processCargo, DcDisabilityAppInfoCollection disabilityDynacoll,
		User userInfo) throws java.lang.Exception {

    	log(7,"*****<<<<<<<<<<Start of INSIDE Process Update of DcDisabilityBO >>>>>>>>>>>> *****");
		log(7,"*****<<<<<<<<<<Start of INSIDE Process Update of DcDisabilityBO >>>>>>>>>>>> *****");

		try{
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();

         	String user = userInfo.getUserId();
			boolean srtUpdated=false;
			// The record read earlier by processSummary is taken from STORED_OBJECT and edited in
			// place, so the map entry itself ends up holding the merged values.
			DcDisabilityCargo preProcessCargo =
			(DcDisabilityCargo) ((HashMap) request.get("STORED_OBJECT")).get("DISABILITY_CARGO");
			
			// The clone is taken before any field is copied. oldCargo therefore keeps the values
			// as first read and serves as the baseline for compareRecords and dataChanged.
			DcDisabilityCargo oldCargo = (DcDisabilityCargo)preProcessCargo.clone();							
			// srtUpdated is set only when the old and new SRT codes are both non-null and differ,
			// ignoring case. A change from or to null raises no task.
			if(preProcessCargo.getSrtStatusCd()!=null && processCargo.getSrtStatusCd()!=null && !preProcessCargo.getSrtStatusCd().equalsIgnoreCase(processCargo.getSrtStatusCd())){
				srtUpdated=true;
			}
			DcDisabilityCollection collection = new DcDisabilityCollection();

			// Only the editable fields are copied from processCargo. The individual id, history
			// sequence and disability sequence number stay as read, while the type code is copied.
			preProcessCargo.setReviewDt(processCargo.getReviewDt());
			preProcessCargo.setEffBeginDt(processCargo.getEffBeginDt());
			preProcessCargo.setEffEndDt(processCargo.getEffEndDt());
			preProcessCargo.setReportDt(processCargo.getReportDt());
			preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
			preProcessCargo.setTypeCd(processCargo.getTypeCd());

			preProcessCargo.setPermTempCd(processCargo.getPermTempCd());
			preProcessCargo.setDisCriteriaCd(processCargo.getDisCriteriaCd());
			preProcessCargo.setSsiSsdiStatusCd(processCargo.getSsiSsdiStatusCd());
			preProcessCargo.setSsiSw(processCargo.getSsiSw());
			preProcessCargo.setSsiApplDt(processCargo.getSsiApplDt());
			preProcessCargo.setIsIndvMedicallyFrailSw(processCargo.getIsIndvMedicallyFrailSw());
			preProcessCargo.setMRTApprovedSw(processCargo.getMRTApprovedSw());
			preProcessCargo.setVerificationCd(processCargo.getVerificationCd());
			
			preProcessCargo.setSanfordTraditionalCare(processCargo.getSanfordTraditionalCare());
			preProcessCargo.setDetByCd(processCargo.getDetByCd());
			preProcessCargo.setDetStatusCd(processCargo.getDetStatusCd());
			preProcessCargo.setOnsetDt(processCargo.getOnsetDt());
			preProcessCargo.setSsaApplnDt(processCargo.getSsaApplnDt());
			preProcessCargo.setSsaAppealDt(processCargo.getSsaAppealDt());
			preProcessCargo.setEarHistSw(processCargo.getEarHistSw());
			preProcessCargo.setMedConfCd(processCargo.getMedConfCd());
			preProcessCargo.setSsaAppNotiDenRtaDt(processCargo.getSsaAppNotiDenRtaDt());
			preProcessCargo.setAppNoti15AppealReqDt(processCargo.getAppNoti15AppealReqDt());
			preProcessCargo.setVrfAppealRecvDt(processCargo.getVrfAppealRecvDt());
			preProcessCargo.setDisApprovlCd(processCargo.getDisApprovlCd());
            preProcessCargo.setDisStartDt(processCargo.getDisStartDt());
            preProcessCargo.setDisStartDtVrfCd(processCargo.getDisStartDtVrfCd());
            preProcessCargo.setDisBlindnessSw(processCargo.getDisBlindnessSw());
            
            preProcessCargo.setSrtStatusCd(processCargo.getSrtStatusCd());
			preProcessCargo.setDisIncapStartDt(processCargo.getDisIncapStartDt());
			preProcessCargo.setDisIncapEndDt(processCargo.getDisIncapEndDt());

			preProcessCargo.setUpdateUserId(user);
			preProcessCargo.setUpdateDt(timeStamp);
							
			// App info rows take type code, individual id and dates from processCargo rather than
			// from the merged stored cargo, plus this user and timestamp.
			if (disabilityDynacoll != null && disabilityDynacoll.size() > 0) {
				for (int i = 0; i < disabilityDynacoll.size(); i++) {
					disabilityDynacoll.getResults(i).setDisabilityTypeCd(processCargo.getTypeCd());
					disabilityDynacoll.getResults(i).setIndvId(processCargo.getIndvId());
					disabilityDynacoll.getResults(i).setEffBeginDt(processCargo.getEffBeginDt());
                    disabilityDynacoll.getResults(i).setEffEndDt(processCargo.getEffEndDt());
                    disabilityDynacoll.getResults(i).setReportDt(processCargo.getReportDt());
                    disabilityDynacoll.getResults(i).setDiscoveryDt(processCargo.getDiscoveryDt());
                    disabilityDynacoll.getResults(i).setVerfReceivedDt(processCargo.getVerfReceivedDt());
                    
                    disabilityDynacoll.getResults(i).setUpdateUserId(user);
					disabilityDynacoll.getResults(i).setUpdateDt(timeStamp);
				}				
			}

			// The delete, update and insert app info collections are read from STORED_OBJECT, and
			// any of them may be null.
			DcDisabilityAppInfoCollection dynaDelColl =(DcDisabilityAppInfoCollection ) ((HashMap) request.get("STORED_OBJECT")).get("DISABILITY_DYNA_DELETE_COLL");
			DcDisabilityAppInfoCollection dynaUpdateColl =(DcDisabilityAppInfoCollection ) ((HashMap) request.get("STORED_OBJECT")).get("DISABILITY_DYNA_UPDATE_COLL");
			DcDisabilityAppInfoCollection dynaInsertColl =(DcDisabilityAppInfoCollection ) ((HashMap) request.get("STORED_OBJECT")).get("DISABILITY_DYNA_INSERT_COLL");

			// The verification received date is copied after the other fields but still before
			// validation and comparison.
			preProcessCargo.setVerfReceivedDt(processCargo.getVerfReceivedDt());

			mandatoryFieldsValidation(preProcessCargo);

			DcCommonBO commonBo = new DcCommonBO();
			DcDisabilityCargo oldOreProcessCargo = oldCargo;
			DcDisabilityCollection coll = new DcDisabilityCollection();
			// updated decides whether the main record is written below. compareRecords gets the
			// merged cargo, the baseline taken before editing, and a fresh collection.
			boolean updated = commonBo.compareRecords(preProcessCargo, oldOreProcessCargo,coll, true);


			DcCommonBO commonBoChild = new DcCommonBO();
			boolean updatedChild = false;
			// Child comparison happens only when there are app info rows and a non-empty delete or
			// update collection. Each row is compared against a new empty
			// DcDisabilityAppInfoCargo, and the loop stops at the first row reported as changed.
			if (disabilityDynacoll != null && !disabilityDynacoll.isEmpty() && (
					(dynaDelColl != null && dynaDelColl.size() > 0) ||
					(dynaUpdateColl != null && dynaUpdateColl.size() > 0))){
				DcDisabilityAppInfoCargo oldOreProcessCargoChild = new DcDisabilityAppInfoCargo();
				DcDisabilityAppInfoCollection collChild = new DcDisabilityAppInfoCollection();
				for(int i = 0; i < disabilityDynacoll.size(); i++){

					updatedChild = commonBoChild.compareRecords((DcDisabilityAppInfoCargo)disabilityDynacoll.get(i), oldOreProcessCargoChild,collChild, true);
					if(updatedChild){
						break;
					}
				}
			}
			// App info rows are updated only when some row compared as changed.
			if((updatedChild) && disabilityDynacoll != null && disabilityDynacoll.size() > 0){
				disabilityDynacoll.update(disabilityDynacoll);
			}
			// An insert happens only when the insert collection is non-empty and both the delete
			// and update collections are null. The rows inserted are those of disabilityDynacoll;
			// dynaInsertColl only gates the step.
			if(dynaInsertColl != null && dynaInsertColl.size() > 0 && dynaDelColl == null && dynaUpdateColl == null){
				disabilityDynacoll.insert(disabilityDynacoll);
			}
			// Rows in the delete collection are removed whenever it is non-empty, regardless of
			// whether the main record changed.
			if(dynaDelColl != null && dynaDelColl.size() > 0){
				dynaDelColl.delete(dynaDelColl);
			}

			// The case data change and the main record write happen only when compareRecords
			// reported a change.
			if (updated) {

				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",preProcessCargo);
				DcCommonBO.updateCaseDataChange(request,preProcessCargo.getEffBeginDt(),preProcessCargo.getEffEndDt(),preProcessCargo.getReportDt(),user);

				// when the previous record is to be audited, the old record is deleted and the
				// processed cargo is written in its place; otherwise the current record is updated

				long indvId = 0;
				String typeCd = "";
				boolean auditPreviousRecord = false;

				indvId = preProcessCargo.getIndvId();
				typeCd = preProcessCargo.getTypeCd();
				String oldVerificationCd = "";
				if(oldCargo.getVerificationCd() != null){
						oldVerificationCd = oldCargo.getVerificationCd().trim();
				}				

				if	(auditPreviousRecord) {

					collection.setCargo(oldCargo);
					collection.delete(collection);

					collection.clear();
					processCargo.setIndvId(indvId);
					processCargo.setTypeCd(typeCd);
					processCargo.setTimelySw(
					DcCommonBO.getTimelySwitch(processCargo.getReportDt(),processCargo.getDiscoveryDt()));
					collection.setCargo(processCargo);
					collection.update(collection);
				} else {
					// Writes the merged stored cargo, whose key fields are the ones processSummary
					// read.
					collection.setCargo(preProcessCargo);
					collection.update(collection);
				}

			}

			// Comments and the alert are sent when the main record was written or its data differs
			// from the record as first read.
			if( updated || (preProcessCargo.dataChanged(oldOreProcessCargo))){
				// comments must be non-null in the request. An empty string skips only the comment
				// insert; the alert is still sent.
				if (!(request.get("comments").equals(""))) {
					DcIndvCommentsBO.insertComments((String) request.get("comments"),user, (String)request.get("PARENT_PAGE_ID") ,
					preProcessCargo.getIndvId(), 0L);
				}

				DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"),userInfo,(String)request.get("CASE_MODE"),(String)request.get("PARENT_PAGE_ID"));
			}
			// The task is created only if the SRT code changed and the new code is AP or DE,
			// ignoring case. It uses the same placeholder layout and task id 126 as processInsert.
			if(srtUpdated){
				TmITasks taskManager=TmTaskManager.getInstance();
            	Map<String,Object> taskInput=new HashMap <String,Object>();
            	List placeHolderVal= new ArrayList();
            	String srtStatusDesc="";
            	if(preProcessCargo.getSrtStatusCd()!=null && ("AP".equalsIgnoreCase(preProcessCargo.getSrtStatusCd()) || "DE".equalsIgnoreCase(preProcessCargo.getSrtStatusCd()))){
                
                srtStatusDesc = FwReferenceTableManager.getValueByColumn(true,"DISABILITYSTATUS",String.valueOf(preProcessCargo.getSrtStatusCd().trim()), "Description");
            
	            placeHolderVal.add(commonBo.getIndividualName(preProcessCargo.getIndvId()));
	            placeHolderVal.add(preProcessCargo.getIndvId());
	            placeHolderVal.add(srtStatusDesc);
            
	            taskInput.put("TaskId","126");
	            taskInput.put("IndvId",preProcessCargo.getIndvId());
	            taskInput.put("CaseAppNumber",((Long)request.get("CASE_NUMBER")).longValue());
	            taskInput.put("PlaceHolders",placeHolderVal);
	            taskManager.createTasks(taskInput);
            	}
			}

			log(7,"*****<<<<<<<<<<End of INSIDE Process Update of DcDisabilityBO >>>>>>>>>>>> *****");
			log(7,"*****<<<<<<<<<<End of INSIDE Process Update of DcDisabilityBO >>>>>>>>>>>> *****");

			// Returns only the compareRecords result; app info updates, inserts and deletes do not
			// affect it.
			return updated;



		} catch (Exception e) {
			log(7,"***** Exception occurred in processUpdate of DisabilityBO *****" +e.getMessage());
			throw e;
		}
    }

    /**
     * To implement the Processing method for a deleting a Disability record
     */
    public void deleteRecords(User userInfo) throws java.lang.Exception {

        log(7, "*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");
        DcDisabilityCargo deleteCargo = new DcDisabilityCargo();
        DcDisabilityCollection deleteCollection = null;
		String user = userInfo.getUserId();
        try {
            deleteCollection = new DcDisabilityCollection();
			//============For getting the dynamic disability app info cargos=================
			DcDisabilityAppInfoCargo[] dynaDeleteCargos = null;
			DcDisabilityAppInfoCargo disAppDeleteCargo = new DcDisabilityAppInfoCargo();
			DcDisabilityAppInfoCollection disAppDeleteColl = new DcDisabilityAppInfoCollection();

			// The app info key uses cin, histSeq and typeCd from the request. The disability
			// record key below additionally needs disabilitySeqNum.
			disAppDeleteCargo.setIndvId(Long.parseLong((String) request.get("cin")));
			disAppDeleteCargo.setHistorySeq(Long.parseLong((String) request.get("histSeq")));
			disAppDeleteCargo.setDisabilityTypeCd((String) request.get("typeCd"));

			disAppDeleteColl.setCargo(disAppDeleteCargo);

			dynaDeleteCargos = (DcDisabilityAppInfoCargo[]) disAppDeleteColl.select("findByIndvIdTypeCd");

			// Only a non-empty select replaces the collection's contents, and delete is called in
			// either case.
			if(dynaDeleteCargos != null && dynaDeleteCargos.length > 0){
				disAppDeleteColl.setResults(dynaDeleteCargos);
			}
			// App info rows are deleted before the main disability record, and both deletions
			// precede the case data change and the profile update.
			disAppDeleteColl.delete(disAppDeleteColl);

			deleteCargo.setIndvId(Long.parseLong((String) request.get("cin")));
            deleteCargo.setHistorySeq(new Long((String) request.get("histSeq")));
			deleteCargo.setTypeCd((String) request.get("typeCd"));
			deleteCargo.setDisabilitySeqNum(Long.parseLong((String) request.get("disabilitySeqNum")));

            deleteCollection.setCargo(deleteCargo);

			// The stored record found by primary key is deleted rather than the key cargo, so
			// deleteCargo afterwards holds the full record whose dates feed updateCaseDataChange.
			// The select must return at least one record.
			DcDisabilityCargo[] cargoArrayDel = (DcDisabilityCargo[]) deleteCollection.select("findByPrimaryKey");

            deleteCollection.setCargo(cargoArrayDel[0]);
            deleteCollection.delete(deleteCollection);
			deleteCargo = deleteCollection.getResults(0);

			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",deleteCargo);
			DcCommonBO.updateCaseDataChange(request,deleteCargo.getEffBeginDt(),deleteCargo.getEffEndDt(),deleteCargo.getReportDt(),user);
			// The profile update gets the Individual_List collection from the request, along with
			// the deleted record's individual id and the case number.
			DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection)request.get("Individual_List"),
															  cargoArrayDel[0].getIndvId(),(Long)request.get("CASE_NUMBER"),(String)request.get("PARENT_PAGE_ID"));
			// alsop processing
			log(7,"Before calling ALSOP manager from delete disability");
						
		 	ALSOPManager alsopManager = new ALSOPManager();								
			// Runs after every successful delete, using the case number and user id.
			alsopManager.getReqDueDate((Long)request.get("CASE_NUMBER"),user);
					
			log(7,"Successfully called ALSOP manager from delete disability");
						
            log(7, "*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****");

        } catch (Exception e) {
           log(7, "***** Exception occurred in delete() of DisabilityBO *****" + e.getMessage());
           throw e;
        }
    }

	/**
	 * Appends the label of every unfilled field to the list of missing fields
	 * @param charFields - field values
	 * @param charStrings - field labels
	 */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws java.lang.Exception {
		// A char field counts as unfilled when it is the zero char, not a space. Each unfilled
		// field adds a comma and then its label, so the text starts with a comma. The labels array
		// must be at least as long as the fields array.
		for (int i = 0; i < charFields.length; i++) {
			if(charFields[i] == 0){
				places.append(","+charStrings[i]);
			}
		}
    }

    public void checkIfFilled(long[] longFields, String[] longStrings) throws java.lang.Exception {
		for (int i = 0; i < longFields.length; i++) {
			// Zero marks an unfilled long. Example: fields {0, 5} with labels {"Name","Id"} append
			// ",Name".
			if(longFields[i] == 0) {
				places.append(","+longStrings[i]);
			}
		}
    }

    public void checkIfFilled(java.lang.Object[] objectFields, String[] objectStrings) throws java.lang.Exception {

        for (int i = 0; i < objectFields.length; i++) {
            // Only null counts as unfilled, so an empty string passes this check.
            if(objectFields[i] == null)
            places.append(","+objectStrings[i]);
        }
    }


	/**
	 * To implement the method to validate the fields in a Disability record before it can be stored to the Database
	 * @param disabilityCargo - DcDisabilityCargo instance
	 * @return void
	 */
    public void mandatoryFieldsValidation(DcDisabilityCargo disabilityCargo)
 throws gov.lanvotro.nextgen.framework.exception.GenericValidationException, java.lang.Exception {

		 // Required fields are a nonzero individual id, plus non-null effective begin, report and
		 // discovery dates and type code. The effective end date is not checked.
		 long[] longFields = new long[1];
		 String[] longStrings = new String[1];
		 java.lang.Object[] objectFields = new java.lang.Object[4];
		 String[] objectStrings = new String[4];


		 longFields[0] = disabilityCargo.getIndvId();
		 longStrings[0] = "Name";

		 objectFields[0] = disabilityCargo.getEffBeginDt();
		 objectStrings[0] = "Effective Begin Date";
		 objectFields[1] = disabilityCargo.getReportDt();
		 objectStrings[1] = "Report Date";
		 objectFields[2] = disabilityCargo.getDiscoveryDt();
		 objectStrings[2] = "Discovery Date";
		 objectFields[3] = disabilityCargo.getTypeCd();
		 objectStrings[3] = "Disability Type";




		 try{

			// The long check runs first, so labels come out in this order. Example: id 0 and a
			// null report date give places ",Name,Report Date".
			checkIfFilled(longFields,longStrings);
			checkIfFilled(objectFields,objectStrings);

			//if string stringbuffer is not empty i.e. some fields
			//have not been filled in send message with
			//fields to be filled in
			if (places.length() > 0){
				// Any text in places triggers error 20500, including text left from earlier calls
				// on this instance, and all of it becomes the one placeholder.
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				placeHolders.add(places.toString());
				errorList.add("20500");
				DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
				// setProgramCodeList receives the request before the exception is thrown.
				caseProgramBO.setProgramCodeList(request);
				throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(errorList,placeHolders);
			}

        } catch(Exception e){
             // This catch also receives the validation exception thrown above, so that exception
             // is logged and rethrown unchanged.
             log(7,"***** Exception occurred in mandatoryFieldsValidation() of DisabilityBO *****" +e.getMessage());
             throw e;
        }

    }


    /**
     * Finds all records belonging to a particular case or individuals from
     * the VDcCaseIndvDetailsCollection.
     * @param caseIndvCollection a <code>VDcCaseIndvDetailsCollection</code> object
     * @param fromDt a <code>Timestamp</code> object
     * @param toDt a <code>Timestamp</code> object
	   * @param voidsw a <code>Boolean</code> object
     * @return a <code>DcDisabilityCollection</code> object
     * @throws Exception if an error occurs
     */
    public DcDisabilityCollection getHistoryData(VDcCaseIndvDetailsCollection caseIndvCollection,Timestamp fromDt,Timestamp toDt,Boolean voidsw,Long caseNum) throws Exception {
		log(7,"Beginning of the method -getHistoryData");
		try{
			// An empty caseIndvCollection yields an empty id array, which is still passed to
			// findByHistory.
			int size = caseIndvCollection.size();
			long[] indivArray = new long[size];
			for(int i=0;i<size;i++){
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}

			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
			ArrayList temp = new ArrayList();
			// findByHistory receives one argument: a list holding, in order, the id array, fromDt,
			// toDt and voidsw.
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			DcDisabilityCollection disableCollection = new DcDisabilityCollection();
			DcDisabilityCargo[] cargoArray =
					(DcDisabilityCargo[])disableCollection.select("findByHistory",methodArgs);
			// Builds an array parallel to cargoArray: entry i is the case individual row whose id
			// matches record i, or null if none matches. Example: records for individuals 7, 7 and
			// 9 give rows for 7, 7 and 9.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
			for(int i=0;i<cargoArray.length;i++){
				for(int j=0;j<size;j++){
					if(cargoArray[i].getIndvId()== caseIndvCollection.getResults(j).getT1IndvId()){
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);

						break;
					}
				}
			}
			// The caller's caseIndvCollection is overwritten with this parallel array, so after
			// the call its entries line up with the returned collection.
			caseIndvCollection.setResults(caseIndvCargoArray);

			DcDisabilityCollection coll = new DcDisabilityCollection();
			coll.setResults(cargoArray);
			log(7,"End of the method -getHistoryData");
			return coll;
		}catch(Exception e){
			log(7,"Exception in the method -getHistoryData"+e.getMessage());
			throw e;
		}
	}


   	public DcDisabilityCargo[] getPreviousRecord(String indivID,String effBegDt,Timestamp fromDate,Timestamp toDate,Boolean voidSw) throws Exception{
		log(7,"Beginning of the method -getPreviousRecord");
		// effBegDt must be in the Timestamp.valueOf format yyyy-[m]m-[d]d hh:mm:ss[.f...].
		// Otherwise IllegalArgumentException is thrown here, outside the try, so it is not logged.
		java.sql.Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcDisabilityCollection disableCollection = null;
		DcDisabilityCargo[] cargoArray = null;


		try{
		ArrayList effDates = new ArrayList();
		// The argument list starts with the individual id, the begin timestamp and the void
		// switch. indivID must parse as a long.
		effDates.add(new Long(indivID));
		effDates.add(effBeg);
		effDates.add(voidSw);
		// With no date range and voidSw null or FALSE, findByPreviousRecord gets the three-element
		// list. Otherwise fromDate is appended even when null and toDate only when non-null, so
		// findByPreviousDate gets four or five elements.
		if(toDate == null && fromDate== null && (voidSw == null || !voidSw.booleanValue())){

			log(7,"***** Print the Statement from -getPreviousRecord() Inside IF *****");

			Object[] methodArgs = new Object[1];
			methodArgs[0] = effDates;
			disableCollection = new DcDisabilityCollection();
			cargoArray = (DcDisabilityCargo[]) disableCollection.select("findByPreviousRecord", methodArgs);
			disableCollection.clear();
		} else{
			log(7,"***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
			effDates.add(fromDate);
			if(toDate != null){
				effDates.add(toDate);
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = effDates;
			disableCollection = new DcDisabilityCollection();
			cargoArray = (DcDisabilityCargo[]) disableCollection.select("findByPreviousDate", methodArgs);
			disableCollection.clear();
		}
		// A null or empty result raises GenericValidationException with error 20503 and no
		// placeholders. It passes through the catch, where it is logged and rethrown.
		if (cargoArray == null || cargoArray.length < 1) {

			ArrayList errorList = new ArrayList();
			ArrayList tempPlaces = new ArrayList();

			errorList.add("20503");

			throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(errorList,tempPlaces);
		}



		}catch(Exception e){
			log(7,"Exception in the method -getPreviousRecord"+e.getMessage());
			throw e;
		}
		return cargoArray;
	}

	  	public DcDisabilityCargo[] getNextRecord(String indivID,String effBegDt,Timestamp fromDate,Timestamp toDate,Boolean voidSw) throws Exception{
		log(7,"Beginning of the method -getNextRecord");
		java.sql.Timestamp effBeg = Timestamp.valueOf(effBegDt);

		DcDisabilityCargo[] cargoArray = null;
		DcDisabilityCollection disableCollection = null;

		try{
		ArrayList effDates = new ArrayList();
		effDates.add(new Long(indivID));
		effDates.add(effBeg);
		effDates.add(voidSw);
		// Argument building and branch choice match getPreviousRecord, using findByNextRecord or
		// findByNextDate instead.
		if(toDate == null && fromDate== null && (voidSw == null || !voidSw.booleanValue())){
			log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
			Object[] methodArgs = new Object[1];
			methodArgs[0] = effDates;
			disableCollection = new DcDisabilityCollection();
			cargoArray = (DcDisabilityCargo[]) disableCollection.select("findByNextRecord", methodArgs);
			disableCollection.clear();
		} else{
			log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
			effDates.add(fromDate);
			if(toDate != null){
				effDates.add(toDate);
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = effDates;
			disableCollection = new DcDisabilityCollection();
			cargoArray = (DcDisabilityCargo[]) disableCollection.select("findByNextDate", methodArgs);
			disableCollection.clear();
		}
		// A null or empty result raises error 20504 with no placeholders.
		if (cargoArray == null || cargoArray.length < 1) {
			ArrayList errorList = new ArrayList();
			ArrayList tempPlaces = new ArrayList();
			errorList.add("20504");
			throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(errorList,tempPlaces);
		}
		}catch(Exception e){
			log(7,"Exception in the method -getNextRecord"+e.getMessage());
			throw e;
		}
		return cargoArray;
	}
    
   	public DcDisabilityCargo getRecord(DcDisabilityCollection collection,
									   String indvId,
									   String histSeq,
									   boolean dir) throws java.lang.Exception
	, gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		int size = collection.size();
		DcDisabilityCargo tempCargo = new DcDisabilityCargo();
		DcDisabilityCargo returnCargo = new DcDisabilityCargo();
		// indvId and histSeq are parsed outside the try, so a non-numeric value throws
		// NumberFormatException unwrapped.
		Long tempIndvId = new Long(indvId);
		Long tempHistSeq = new Long(histSeq);

		try {
			for (int i = 0; i < size; i++) {
				tempCargo = collection.getResults(i);
				// The first entry matching both the individual id and the history sequence decides
				// the result. dir true returns the entry after it; false returns the entry before
				// it.
				if (tempIndvId.longValue() == tempCargo.getIndvId() &&
					tempHistSeq.longValue() == tempCargo.getHistorySeq()) {
					if (dir) {
						returnCargo = collection.getResults(i+1);
						return returnCargo;
					} else {
						returnCargo = collection.getResults(i-1);
						return returnCargo;
					}
				}
			}
		} catch (Exception e) {
			// Any exception raised during the scan is logged and wrapped in
			// GenericRunTimeException with its message.
			log(7,"***** Exception occurred in getRecord() from Business Object*****" +e.getMessage());
			throw	new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}

		// With no match, returns a new empty DcDisabilityCargo rather than null.
		return returnCargo;
	}

	public DcDisabilityCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection)
			throws Exception {

		DcDisabilityCargo[] cargoArraycnt = null;
		long[] caseIndvArray = null;
		Object[] methodArgs = null;
		DcDisabilityCollection disabilityCollection = null;
		int size = 0;
		try {

			log(7,"***** Begin process of getLoopCount() from DcDisabilityBO *****");

			log(7,"***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());

			// Collects the case individuals' ids in collection order as the single select
			// argument.
			size = caseIndvCollection.size();
			caseIndvArray = new long[size];
			for (int i = 0; i < size; i++) {
				caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}

			log(7,"***** The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray.length);

			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;

			// The select runs only for a non-empty case, so an empty case returns null.
			if (caseIndvArray != null && caseIndvArray.length > 0) {
				disabilityCollection = new DcDisabilityCollection();
				cargoArraycnt = (DcDisabilityCargo[]) disabilityCollection
						.select("findByNVIndividualsInCase", methodArgs);
				disabilityCollection.clear();
			}

			log(7,"***** The Length of  cargoArraycnt from getLoopCount() ===="+caseIndvArray.length);

			log(7,"***** End process of getLoopCount() from DcDisabilityBO *****");

		} catch (Exception te) {
log(7,"***** Exception occurred in getLoopCount() from DcDisabilityBO *****" + te.getMessage());
			throw te;
		}

		return cargoArraycnt;
    }

    	private void findRecordExists(DcDisabilityCollection collection)
			throws Exception
	{
		int disableLen = 0;
		// The collection must hold at least one record. Only the first record's individual id is
		// searched, matching the clones processInsert builds, which all share one id.
		int size = collection.size();
		String[] typesInCase = new String[size];
		long indivID = 0;

		for(int i=0;i<size;i++){
				typesInCase[i] = collection.getResults(i).getTypeCd();
		}
		indivID = collection.getResults(0).getIndvId();

		ArrayList temp = new ArrayList();

		temp.add(new Long(indivID));
		// findRecordExistsAllTypes receives one list: the individual id as a Long, then the array
		// of every type code in the collection.
		temp.add(typesInCase);

		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		DcDisabilityCargo[] disabilityResults =
				(DcDisabilityCargo[]) collection.select("findRecordExistsAllTypes",
				methodArgs);

		disableLen = disabilityResults.length;

		if(disabilityResults != null && disableLen > 0){
			// The last existing record's end date is compared with the first new record's begin
			// date.
			Timestamp effEndDtOldRec = disabilityResults[disableLen-1].getEffEndDt();
			Timestamp effBeginDtNewRec = collection.getResults(0).getEffBeginDt();

			// an existing record still open at the new begin date overlaps the new record
			if(effEndDtOldRec == null || (effEndDtOldRec != null && effEndDtOldRec.compareTo(effBeginDtNewRec) > 0)){
				// A record overlaps when the old end date is null or falls after the new begin
				// date; an old end exactly equal to the new begin does not count. In processInsert
				// validation has already passed at this point, so places is empty and holds only
				// this description.
				places.append("Indiviudal # ");
				places.append(disabilityResults[0].getIndvId());
				places.append(" and Disability Type = ");
				// A comma precedes every type code unless exactly one record was found. Example:
				// individual 42 with types A and B gives "Indiviudal # 42 and Disability Type =
				// ,A,B"; with only A it ends "= A".
				for(int i=0;i<disableLen;i++){
						if(i != 0 || disableLen != 1){
								places.append(",");
						}
						places.append(disabilityResults[i].getTypeCd());
				}

				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();

				placeHolders.add(places.toString());

				// Error 20742 carries the overlap description as its single placeholder.
				errorList.add("20742");
				throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(errorList,placeHolders);
			}
		}
	}
}
