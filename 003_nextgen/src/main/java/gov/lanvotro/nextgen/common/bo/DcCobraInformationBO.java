/*
 * Manages cobra records for the individuals of a case: it lists them, loads the one picked from
 * the list, and inserts, updates and voids them. It also reads history, previous and next rows
 * through named finders on DcCobraCollection. State passes between calls through the shared
 * request map. preProcessSummary puts the filtered list under COBRA_COLLECTION inside
 * STORED_OBJECT, processSummary reads that list by editRowId and stores the reloaded row as
 * COBRA_CARGO, and processUpdate edits that cargo, so these three must run in that order. Both
 * insert and update run checkDuplicateRecords before collection.update, so an overlapping
 * effective date range stops the write.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCobraCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCobraCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method except the history, previous, next and duplicate helpers reads the request map, so
 * those callers must use the four-map constructor; the no-argument constructor leaves request
 * null.
 */
public class DcCobraInformationBO extends AbstractBO implements Serializable {
	private Map request = null;
	private Map session = null;
	private Map context = null;
	@SuppressWarnings("unused")
	private Map errors = null;
	/**
	 * These are set when the object is built; processUpdate and deleteCobraRecord
	 * refresh them before stamping a record.
	 */
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	/**
	 * Key under which processSummary stores the single selected record inside the STORED_OBJECT
	 * map, for processUpdate to read back.
	 */
	private static final String COBRA_CARGO = "COBRA_CARGO";
	/**
	 * Key under which preProcessSummary stores the filtered summary list inside STORED_OBJECT, for
	 * processSummary to index by row.
	 */
	private static final String COBRA_COLLECTION = "COBRA_COLLECTION";
	/**
	 * Action string that makes checkDuplicateRecords raise an error on any overlap; processInsert
	 * and processUpdate both pass it.
	 */
	private static final String INSERT = "Insert";
	Timestamp timeStamp = date.getTimestamp();
	DcCobraCargo dcCobraCargo = null;
	StringBuilder places = new StringBuilder();

	public DcCobraInformationBO() {
		super();
	}

	public DcCobraInformationBO(Map request, Map session, Map aContext, Map errors) {
		this.request = request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;
	}

	/**
	 * Loads the cobra records of the individuals in the case for the summary list.
	 * 
	 * @param caseIndvCollection - the individuals of the case.
	 * @return the matching cobra records, or null when there are none.
	 * @throws GenericRunTimeException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DcCobraCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws GenericRunTimeException, ApplicationException, FrameworkException {
		log(7, "*****<<<<<<<<<< INSIDE PREPROCESS SUMMARY >>>>>>>>>>>> *****");
		DcCobraCollection collection = new DcCobraCollection();
		DcCobraCollection resultsCollection = new DcCobraCollection();
		Map hshCargo = new HashMap();
		// VIEW_ALL_RECORDS_SW must be present as a Boolean, because unboxing a missing value
		// throws NullPointerException before the try block is reached.
		boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		DcCobraCargo[] cobraResults = null;
		try {
			int size = caseIndvCollection.size();
			// The individual ids are copied into a long array because the finder takes them as its
			// single argument.
			long[] individualsInCase = new long[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			Object[] methodArgs = new Object[] { individualsInCase };
			// When all records are requested, no finder runs here, so resultsCollection stays
			// empty and the method returns null.
			if (!voidSw) {
				cobraResults = (DcCobraCargo[]) collection.select("findIndividualsInCase", methodArgs);
			}
			// Keeps only rows whose individual is in the case; the break adds each row at most
			// once. Example: case ids {101, 102} and rows for 101 and 103 leave only the 101 row.
			if (cobraResults != null && cobraResults.length > 0) {
				for (int i = 0; i < cobraResults.length; i++) {
					for (int j = 0; j < size; j++) {
						if (cobraResults[i].getIndvId() == individualsInCase[j]) {
							resultsCollection.add(cobraResults[i]);
							break;
						}
					}
				}
			}
			if (resultsCollection == null || resultsCollection.isEmpty()) {
				return null;
            }
			// The list goes both into Results_coll and into STORED_OBJECT, so processSummary can
			// later pick a row by its index in this same order.
			request.put("Results_coll", resultsCollection);
            if(request.get("STORED_OBJECT") != null) {
                // An existing STORED_OBJECT is reused, so its other entries survive; it must be a
                // HashMap for this cast to succeed.
                hshCargo = (HashMap)request.get("STORED_OBJECT");
                hshCargo.put(COBRA_COLLECTION, resultsCollection);
                request.put("STORED_OBJECT",hshCargo);
            }else{
                hshCargo.put(COBRA_COLLECTION, resultsCollection);
                request.put("STORED_OBJECT",hshCargo);
            }
			log(7, "*****<<<<<<<<<< SUCCESS PREPROCESS SUMMARY >>>>>>>>>>>> *****");
			return resultsCollection.getResults();
		}
		catch (Exception e) {
			log(7, "***** Exception occurred in preprocessSummary of cobraBO *****" + e.getMessage());
			throw e;
		}
	}

	/**
	 * Method to call when the user has selected an item from the Summary List.
	 * 
	 * @throws GenericRunTimeException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public void processSummary() throws GenericRunTimeException, FrameworkException,
			ApplicationException {
		log(7, "*****<<<<<<<<<< INSIDE PROCESS SUMMARY >>>>>>>>>>>> *****");
		DcCobraCollection collection = new DcCobraCollection();
		DcCobraCargo[] cargoArrayTemp = null;
		int rowId = 0;
		Map storedObject = (Map) request.get("STORED_OBJECT");
		boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		try {
			// editRowId is the index of the chosen row in the stored summary list; a non-numeric
			// value throws NumberFormatException.
			rowId = Integer.parseInt((String) request.get("editRowId"));
			DcCobraCollection cobColl = new DcCobraCollection();
            if(storedObject != null  && !storedObject.isEmpty()) {
                if(storedObject.get(COBRA_COLLECTION) != null) {
                    cobColl = (DcCobraCollection)storedObject.get(COBRA_COLLECTION);
                }
            }
			// The chosen summary row becomes the key cargo that the finder below uses to reload
			// the full record.
			DcCobraCargo dccobraCargo = (DcCobraCargo) cobColl.get(rowId);
			collection.setCargo(dccobraCargo);
			// The void switch picks the finder: findByPrimaryKey for the normal view,
			// findByVoidRecords when all records are shown.
			if (!voidSw) {
			cargoArrayTemp = (DcCobraCargo[]) collection.select("findByPrimaryKey");
			} else {
			cargoArrayTemp = (DcCobraCargo[]) collection.select("findByVoidRecords");
			}
			collection.setResults(cargoArrayTemp);
			
			if (storedObject != null  && !storedObject.isEmpty()) {
				// Only the first returned row is kept as COBRA_CARGO, so the finder must return at
				// least one row or an index exception follows.
				storedObject.put(COBRA_CARGO, cargoArrayTemp[0]);
				request.put("STORED_OBJECT", storedObject);
			} else {
				storedObject.put(COBRA_CARGO, cargoArrayTemp[0]);
				request.put("STORED_OBJECT", storedObject);
			}
			request.put("Results_coll", collection);
			log(7, "*****<<<<<<<<<< SUCCESS PROCESS SUMMARY >>>>>>>>>>>> *****");
		}
		catch (Exception e) {
			log(7, "***** Exception occurred in processSummary of cobraBO *****" + e.getMessage());
			throw e;
		}
	}

	/**
	 * This method handles the process of inserting cobra information for the individual.
	 * 
	 * @param cobraCargo - the cargo representing the various cobra information for the individual.
	 * @param userInfo - the user information for the logged user.
	 * @param codes - one cobra record is stored for each code.
	 * @throws Exception - GenericRunTimeException/GenericValidationException/FrameworkException/ApplicationException
	 *             generated during the processing of results via the Collection.
	 */
	public void processInsert(DcCobraCargo cobraCargo, User userInfo, String[] codes) throws Exception {
		log(7, "*****<<<<<<<<<<Start of INSIDE Process Insert of DcCobraBO >>>>>>>>>>>> *****");
		DcCobraCollection collection = new DcCobraCollection();
		try {
			DcCobraCargo[] newPreCargo = null;
			String user = userInfo.getUserId();
			// The individual id arrives as the string "cin" in the request and is parsed to a
			// long; a missing or non-numeric value throws before anything is saved.
			String indiv = (String) request.get("cin");

			cobraCargo.setIndvId(Long.parseLong(indiv));
			cobraCargo.setUpdateUserId(user);
			// The timely switch is derived from the report date and the discovery date before the
			// record is saved.
			cobraCargo.setTimelySw(DcCommonBO.getTimelySwitch(cobraCargo.getReportDt(),cobraCargo.getDiscoveryDt()));
			// The case data change is recorded from the entered dates before the records are
			// written.
			DcCommonBO.updateCaseDataChange(request, cobraCargo.getEffBeginDt(), cobraCargo.getEffEndDt(),
					cobraCargo.getReportDt(), user);

			int stringLength = 0;
			// If codes is null or empty, the single cargo is saved as is. With three codes, three
			// clones of the cargo become the results and are written in one update; only the
			// length of codes is used here.
			if (codes != null) {
				stringLength = codes.length;
				newPreCargo = new DcCobraCargo[stringLength];
			}

			if (stringLength > 0) {
				for (int i = 0; i < stringLength; i++) {
					newPreCargo[i] = (DcCobraCargo) cobraCargo.clone();
				}
				collection.clear();
				collection.setResults(newPreCargo);
			} else {
				collection.setCargo(cobraCargo);
			}
			// The duplicate check runs before update, so an overlapping record throws DC5013 and
			// nothing is written.
			checkDuplicateRecords(collection, INSERT);
			collection.update(collection);

			DcCobraCargo cobraCargoNew = new DcCobraCargo();
			// The first saved row supplies the individual id for comments and profile updates;
			// every clone carries the same id.
			cobraCargoNew = collection.getResults(0);
			DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"), userInfo,
					(String) request.get("CASE_MODE"), (String) request.get("PARENT_PAGE_ID"));
			// Only an exactly empty comments string skips the comment insert.
			if (!"".equals(request.get("comments"))) {
				DcIndvCommentsBO.insertComments((String) request.get("comments"), user,
						(String) request.get("PARENT_PAGE_ID"), cobraCargoNew.getIndvId(), 0L);
			}
			DcProfileUpdateBO.updateProfileForAdd(cobraCargoNew.getIndvId(), (Long) request
					.get("CASE_NUMBER"), (String) request.get("PARENT_PAGE_ID"));
			log(7, "*****<<<<<<<<<<End of INSIDE Process Insert of DcCobraInformationBO >>>>>>>>>>>> *****");
			log(7, "*****<<<<<<<<<<Start of INSIDE Process Insert of DcCobraInformationBO >>>>>>>>>>>> *****");
		}
		catch (Exception e) {
			log(7, "***** Exception occurred in processInsert() of DcCobraInformationBO*****" + e.getMessage());
			throw e;
		}

	}

	/**
	 * Applies the edited values to the stored cobra record and saves it when anything changed.
	 * 
	 * @param updatedCargo
	 * @param user
	 * @return true when the record was changed
	 * @throws Exception
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 */
	public boolean processUpdate(DcCobraCargo updatedCargo, String user) throws GenericRunTimeException,
			GenericValidationException, FrameworkException, ApplicationException, Exception {
		log(7, "*****<<<<<<<<<<Start of INSIDE Process Update of DcCobraInformationBO >>>>>>>>>>>> *****");
		try {
			// The calendar, date and timestamp are refreshed so the record is stamped with the
			// time of this update, not the time the object was built.
			calendar = FwCalendar.getInstance();
			date = calendar.getDate();
			timeStamp = date.getTimestamp();
			// Requires STORED_OBJECT to be a HashMap that holds COBRA_CARGO, as left by
			// processSummary.
			DcCobraCargo preProcessCargo = ((DcCobraCargo) ((HashMap) request.get("STORED_OBJECT")).get(COBRA_CARGO));
			// Editing a clone keeps preProcessCargo unchanged as the before-image that
			// compareRecords compares against.
			DcCobraCargo oldCargo = (DcCobraCargo) preProcessCargo.clone();
			DcCobraCollection collection = new DcCobraCollection();
			DcCommonBO commonBo = new DcCommonBO();
			oldCargo.setUpdateDt(timeStamp);
			oldCargo.setUpdateUserId(user);
			// Only these eight fields come from the form; every other field keeps its stored
			// value.
			oldCargo.setEffBeginDt(updatedCargo.getEffBeginDt());
			oldCargo.setEffEndDt(updatedCargo.getEffEndDt());
			oldCargo.setReportDt(updatedCargo.getReportDt());
			oldCargo.setDiscoveryDt(updatedCargo.getDiscoveryDt());
			oldCargo.setVerfReceivedDt(updatedCargo.getVerfReceivedDt());
			oldCargo.setIs75EmpEmployer(updatedCargo.getIs75EmpEmployer());
			oldCargo.setQualifyingEvent(updatedCargo.getQualifyingEvent());
			oldCargo.setIsPremiumCostEff(updatedCargo.getIsPremiumCostEff());
			// Its result decides whether anything is saved; when it is false, no case data change,
			// duplicate check or update happens and false is returned.
			boolean updated = commonBo.compareRecords(oldCargo, preProcessCargo, collection, true);
			if (updated) {
				// The edited cargo is placed in the request for the case data change update that
				// follows.
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", oldCargo);
				DcCommonBO.updateCaseDataChange(request, oldCargo.getEffBeginDt(), oldCargo
						.getEffEndDt(), oldCargo.getReportDt(), user);
				collection.setCargo(oldCargo);
				checkDuplicateRecords(collection, INSERT);
				collection.update(collection);
			}
			log(7, "*****<<<<<<<<<<End of INSIDE Process Update of DcCobraInformationBO >>>>>>>>>>>> *****");
			log(7, "*****<<<<<<<<<<End of INSIDE Process Update of DcCobraInformationBO >>>>>>>>>>>> *****");
			return updated;
		}
		catch (Exception e) {
			log(7, "***** Exception occurred in processUpdate of DcCobraInformationBO *****" + e.getMessage());
			throw e;
		}

	}

	/**
	 * Marks the given cobra record as void.
	 * 
	 * @param user
	 * @param request
	 * @param dcCobraCargo
	 * @return true
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 */
	public boolean deleteCobraRecord(String user, Map request, DcCobraCargo dcCobraCargo)
			throws GenericRunTimeException, GenericValidationException {
		// The request parameter shadows the field and is not read here.
		DcCobraCollection deleteColl = new DcCobraCollection();
		try {
			DcCobraCargo deleteCargo = dcCobraCargo;
			// A null cargo is skipped but still returns true, so callers cannot tell a void from a
			// no-op.
			if (deleteCargo != null) {
				// The record is flagged with void switch 'Y' and stamped with the current user and
				// time before it is passed to the collection's delete.
				deleteCargo.setVoidSw('Y');
				deleteCargo.setUpdateUserId(user);
				calendar = FwCalendar.getInstance();
				date = calendar.getDate();
				timeStamp = date.getTimestamp();
				deleteCargo.setUpdateDt(timeStamp);
				deleteColl.clear();
				deleteColl.setCargo(deleteCargo);
				deleteColl.delete(deleteColl);
				log(7,"delete Successful from dc_cobra");
			}
			return true;
		} catch (Exception ex) {
			log(7,"Exception in deleteCobraRecord() - " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * @param caseIndvCollection
	 * @param fromDt
	 * @param toDt
	 * @param voidsw
	 * @param caseNum
	 * @return DcCobraCollection
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public DcCobraCollection getHistoryData(VDcCaseIndvDetailsCollection caseIndvCollection, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws FrameworkException, ApplicationException {
		log(7,"Beginning of the method -getHistoryData");
		try {
			// Ids are collected in the order of the case collection; the finder takes them
			// together with the date range and void switch.
			int size = caseIndvCollection.size();
			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++) {
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
			List temp = new ArrayList();
			// The finder receives one List argument with entries in a fixed order: id array, from
			// date, to date, then void switch.
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			Object[] methodArgs = new Object[] { temp };
			DcCobraCollection disableCollection = new DcCobraCollection();
			DcCobraCargo[]  cargoArray = (DcCobraCargo[]) disableCollection.select("findByHistory", methodArgs);
			// Rebuilds the caller's case collection as an array parallel to the history rows, so
			// index i holds the individual for row i. Example: rows for 102, 101, 102 give [102,
			// 101, 102]; a row with no matching individual leaves a null slot.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
			for (int i = 0; i < cargoArray.length; i++) {
				for (int j = 0; j < size; j++) {
					if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()) {
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					}
				}
			}

			// This replaces the results of the collection passed in, so the caller sees the
			// rewritten, row-aligned individuals afterward.
			caseIndvCollection.setResults(caseIndvCargoArray);
			DcCobraCollection coll = new DcCobraCollection();
			coll.setResults(cargoArray);
			log(7,"End of the method -getHistoryData");
			return coll;
		}
		catch (Exception e) {
			log(7,"Exception in the method -getHistoryData" + e.getMessage());
			throw e;
		}
	}

	/**
	 * @param indivID
	 * @param effBegDt
	 * @param seqNum
	 * @return the previous cobra records
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DcCobraCargo[] getPreviousRecord(long indivID, Timestamp effBegDt, long seqNum) throws FrameworkException,
			ApplicationException {		
		log(7,"Beginning of the method -getPreviousRecord");
		DcCobraCollection disableCollection = null;
		DcCobraCargo[] cargoArray = null;
		try {
			List params = new ArrayList();
			// The parameters go in a fixed order (individual, effective begin date, sequence
			// number); the longs are boxed to Long.
			params.add(indivID);
			params.add(effBegDt);
			params.add(seqNum);
			Object[] methodArgs = new Object[] { params };
			disableCollection = new DcCobraCollection();
			// The finder's array is returned as is, and exceptions are logged and rethrown
			// unchanged.
			cargoArray = (DcCobraCargo[]) disableCollection.select("findByPreviousRecord", methodArgs);
			return cargoArray;
		}
		catch (Exception e) {
			log(7,"Exception in the method -getPreviousRecord" + e.getMessage());
			throw e;
		}
	}

	/**
	 * @param indivID
	 * @param effBegDt
	 * @param seqNum
	 * @return the next cobra records
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DcCobraCargo[] getNextRecord(long indivID, Timestamp effBegDt, long seqNum) throws FrameworkException,
			ApplicationException {
		log(7,"Beginning of the method -getNextRecord");
		DcCobraCollection disableCollection = null;
		DcCobraCargo[] cargoArray = null;
		try {
			List params = new ArrayList();
			// Same parameter order as getPreviousRecord; only the finder name differs.
			params.add(indivID);
			params.add(effBegDt);
			params.add(seqNum);
			Object[] methodArgs = new Object[] { params };
			disableCollection = new DcCobraCollection();
			cargoArray = (DcCobraCargo[]) disableCollection.select("findByNextRecord", methodArgs);
			return cargoArray;
		}
		catch (Exception e) {
			log(7,"Exception in the method -getNextRecord" + e.getMessage());
			throw e;
		}
	}

	/**
	 * @param collection
	 * @param action
	 * @throws GenericValidationException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public void checkDuplicateRecords(DcCobraCollection collection, String action) throws GenericValidationException,
			FrameworkException, ApplicationException {
		try {
			// The finder runs against the cargo or results already set on the collection, so the
			// caller must fill the collection before calling.
			DcCobraCargo[] result = (DcCobraCargo[]) collection.select("findByEffDateRange");
			List errorListTemp = null;
			List placesTemp = null;
			// Any matching row raises the error for the INSERT action; any other action string
			// never raises, whatever the finder returns.
			if (result.length >= 1 && INSERT.equals(action)) {
				errorListTemp = new ArrayList();
				placesTemp = new ArrayList();
				errorListTemp.add("DC5013");// Cobra record exists for this
				// individual within the
				// entered effective date range
				throw new GenericValidationException(errorListTemp, placesTemp);
			}
		}
		catch (Exception e) {
			// The validation exception thrown above is caught here too, logged and rethrown, so
			// callers still receive it.
			log(7,"Exception in checkDuplicateRecords() in DcCobraInformationBO- " + e.getMessage());
			throw e;
		}
	}

}
