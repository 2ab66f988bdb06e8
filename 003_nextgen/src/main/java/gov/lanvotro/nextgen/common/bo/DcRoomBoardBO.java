/*
 * Reads, validates and saves room-and-board deduction records together with the paid-for rows that
 * name which case members each deduction covers, and decides whether the chosen individual may be
 * a boarder. Deductions are found by primary key, by individuals in the case, by history range or
 * by the neighbouring effective date. State passes between page steps through the request map,
 * mostly through a HashMap kept under "STORED_OBJECT". processPaidFor reads the individual list
 * that preProcessPaidFor stored, insertDedRecords saves the deduction and then calls insertPaidFor
 * on the collection processPaidFor stored, and updateDedRecords calls updatePaidFor on the array
 * that processForEditDCRBS and processPaidForEditMode stored.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPaidForCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.JSPHelper;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcRoomBoardBO extends AbstractSessionBase {
	/**
	 * Most methods read inputs from this map, such as "cin", "CASE_NUMBER", "Individual_List" and
	 * "STORED_OBJECT", and put their results back into it, so it must be set through the
	 * four-argument constructor or setRequest before they run.
	 */
	Map request = null;

	Map session = null;

	Map context = null;

	Map errors = null;

	boolean parentFlag = false;

	/**
	 * These working fields are replaced by whichever method uses them, so they only hold what the
	 * most recent call left there.
	 */
	DcRoomBoardDeductionsCollection deductionsCollection = null;

	DcRoomBoardDeductionsCargo deductionsCargo = null;

	VDcCaseIndvDetailsCollection caseIndvcollection = null;

	DcRoomBoardPaidForCollection paidForCollection = null;

	DcRoomBoardPaidForCollection paidForCollectionResult = null;

	VDcCaseIndvDetailsCollection collectionResult = null;

	DcRoomBoardPaidForCargo paidForCargo = null;

	/**
	 * Supplies getTimelySwitch and compareRecords; parentDataUpdated replaces it with a new
	 * instance.
	 */
	DcCommonBO commonBO = new DcCommonBO();

	JSPHelper helper = new JSPHelper();

	Map hashNames = null;

	/**
	 * Local handle on the request's "STORED_OBJECT" map. Methods reload it from the request,
	 * change it and put it back, so the empty map set here is only used until the first reload.
	 */
	Map hashOfCargo = new HashMap();

	boolean success;

	/**
	 * Collects ",label" entries for mandatory fields that checkIfFilled finds empty. Nothing in
	 * this class clears it, so repeated validations on one instance keep appending to the same
	 * buffer.
	 */
	StringBuffer places = new StringBuffer();

	/**
	 * Finder names passed to the collections' select; the string decides which query runs, so it
	 * must match a finder the collection knows.
	 */
	public final static String FIND_BY_PRIM_KEY = "findByPrimaryKey";

	public final static String FIND_BY_INDV_PAID_FOR = "findByIndvPaidFor";

	/**
	 * STORED_OBJECT key for the paid-for rows loaded for editing. processForEditDCRBS and
	 * processPaidForEditMode write it, preProcessPaidFor, preProcessPaidForEditMode and
	 * updatePaidFor read it, and updatePaidFor removes it after saving.
	 */
	public static final String PAID_FOR_EDIT_ARRAY = "paidForEditArray";

	/**
	 * Request keys under which the page data built by the pre-process methods is returned.
	 */
	public final static String RESULTS_PARENT_ITEM = "Results_parent_item";

	public final static String RESULTS_COLL_CASE = "Results_coll_case";

	public final static String RESULTS_COLL_DATE = "Results_coll_date";

	public final static String RESULTS_COLL = "Results_coll";

	/**
	 * Keys used only inside the STORED_OBJECT map. The stored entry must use exactly the same
	 * string for the lookups here to find it.
	 */
	private static final String DEDUCTIONS_CARGOVAL = "deductionsCargo";

	private static final String CARGO_FROM_SUMMARY = "cargoFromSummay";

	private static final String COLLECTION_RESULT = "collectionResult";

	private static final String INSERT_COLLECTION = "insertCollection";

	private static final String EDIT_NEW_CARGO = "editNewCargoFromDetail";

	public DcRoomBoardBO() {
	}

	/**
	 * The maps are stored by reference, so every put a method makes into request is seen by the
	 * caller that passed the map in.
	 */
	public DcRoomBoardBO(Map aRequest, Map aSession, Map aContext, Map aErrors) {
		request = aRequest;
		session = aSession;
		context = aContext;
		errors = aErrors;
	}

	/**
	 * Lets an instance built with the no-argument constructor receive the request map that nearly
	 * every method needs.
	 */
	public void setRequest(Map request) {
		this.request = request;
	}

	/** This method is to get an Array for individuals in the case */
	public VDcCaseIndvDetailsCollection getIndivCollection(
			VDcCaseIndvDetailsCollection collect, long indivId)
			throws Exception {

		try {
			int size = collect.size();
			long indiv = indivId;
			// A fresh collection is made on each call. Only the first individual whose T1IndvId
			// equals indivId becomes its cargo, and when none matches no cargo is set.
			caseIndvcollection = new VDcCaseIndvDetailsCollection();
			VDcCaseIndvDetailsCargo temp = null;
			for (int i = 0; i < size; i++) {
				temp = (VDcCaseIndvDetailsCargo) collect.get(i);
				if (indiv == temp.getT1IndvId()) {
					caseIndvcollection.setCargo(temp);
					break;
				}
			}
			return caseIndvcollection;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in getIndivCollection() from Business Object*****");
			// Logs and rethrows the exception unchanged, the pattern most methods here follow.
			throw e;
		}
	}

	/** This method will return DcRoomBoardDeductionsCargo object */
	public DcRoomBoardDeductionsCargo processDCRBD(
			DcRoomBoardDeductionsCargo roomDedCargo) throws Exception {

		// The caller gets back the same cargo object, because validation only reads its fields.
		try {
			// calling mandatoryFieldsValidation method to validate
			mandatoryFieldsValidation(roomDedCargo);

			// This returns the validated roomDedCargo.
			// Validation here only adds names to places.
			return roomDedCargo;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in processDCRBD() from Business Object*****");
			throw e;
		}
	}

	/**
	 * This method is used to get the deductionsCollection according to
	 * individual
	 */
	public DcRoomBoardDeductionsCollection preProcessSummary(
			VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		try {
			// Turns the case individuals into an id array for the finder. An empty collection
			// gives a zero-length array.
			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			for (int i = 0; i < size; i++) {
				caseIndvArray[i] = caseIndvCollection.getResults(i)
						.getT1IndvId();
			}

			// select takes its arguments as an Object array, so the whole long[] goes in as the
			// single element.
			Object[] methodArgs = new Object[1];

			methodArgs[0] = caseIndvArray;

			deductionsCollection = new DcRoomBoardDeductionsCollection();
			DcRoomBoardDeductionsCargo[] deductionsArray = (DcRoomBoardDeductionsCargo[]) deductionsCollection
					.select("findByIndividualsInCase", methodArgs);

			// When the finder returns null, the new collection is returned with no results set
			// rather than null.
			if (deductionsArray != null) {
				deductionsCollection.setResults(deductionsArray);
			}
			return deductionsCollection;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in preProcessSummary() from Business Object*****");
			throw e;
		}
	}

	/**
	 * Loads one deduction by individual, history and sequence number, and every paid-for row for
	 * that individual and deduction sequence. It then stores those rows in STORED_OBJECT under
	 * paidForEditArray for the edit pages.
	 */
	public DcRoomBoardDeductionsCollection processForEditDCRBS(long indvID,
			long historySeq, long roomBoardSeq) throws Exception {
		try {
			hashOfCargo = (HashMap) request.get("STORED_OBJECT");
			deductionsCollection = new DcRoomBoardDeductionsCollection();
			deductionsCargo = new DcRoomBoardDeductionsCargo();
			paidForCargo = new DcRoomBoardPaidForCargo();
			paidForCollection = new DcRoomBoardPaidForCollection();
			deductionsCargo.setIndvId(indvID);
			deductionsCargo.setHistorySeq(historySeq);
			deductionsCargo.setRoomBoardDedSeqNum(roomBoardSeq);

			deductionsCollection.setCargo(deductionsCargo);

			DcRoomBoardDeductionsCargo[] cargoArray = (DcRoomBoardDeductionsCargo[]) deductionsCollection
					.select(FIND_BY_PRIM_KEY);

			// Paid-for rows are found by individual and deduction sequence only, so no history
			// sequence is set on this cargo.
			paidForCargo.setIndvId(indvID);
			paidForCargo.setRoomBoardDedSeqNum(roomBoardSeq);
			paidForCollection.setCargo(paidForCargo);

			DcRoomBoardPaidForCargo[] roomBoardArray = (DcRoomBoardPaidForCargo[]) paidForCollection
					.select(FIND_BY_INDV_PAID_FOR);

			// Add the paidForEditArray to the hashCargo
			if (hashOfCargo == null) {
				hashOfCargo = new HashMap();
			}
			// The paid-for array is stored before the null check below, so the saved copy is
			// refreshed even when no deduction matches.
			hashOfCargo.put(PAID_FOR_EDIT_ARRAY, roomBoardArray);
			request.put("STORED_OBJECT", hashOfCargo);

			// Returns null, not an empty collection, when no deduction has this key.
			if (cargoArray == null) {
				return null;
			}
			deductionsCollection.setResults(cargoArray);
			return deductionsCollection;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in processForEditDCRBS() from Business Object*****");
			throw e;
		}
	}

	/**
	 * Works like processForEditDCRBS but uses the void-record finder. It sets whatever that finder
	 * returned as the results and returns the collection with no null check.
	 */
	public DcRoomBoardDeductionsCollection processForEditDCRBSvoid(long indvID,
			long historySeq, long roomBoardSeq) throws Exception {
		try {
			hashOfCargo = (HashMap) request.get("STORED_OBJECT");
			deductionsCollection = new DcRoomBoardDeductionsCollection();
			deductionsCargo = new DcRoomBoardDeductionsCargo();
			paidForCargo = new DcRoomBoardPaidForCargo();
			paidForCollection = new DcRoomBoardPaidForCollection();
			deductionsCargo.setIndvId(indvID);
			deductionsCargo.setHistorySeq(historySeq);
			deductionsCargo.setRoomBoardDedSeqNum(roomBoardSeq);

			deductionsCollection.setCargo(deductionsCargo);

			DcRoomBoardDeductionsCargo[] cargoArray = (DcRoomBoardDeductionsCargo[]) deductionsCollection
					.select("findByPrimaryKeyVoid");
			deductionsCollection.setResults(cargoArray);

			paidForCargo.setIndvId(indvID);
			paidForCargo.setRoomBoardDedSeqNum(roomBoardSeq);
			paidForCollection.setCargo(paidForCargo);

			DcRoomBoardPaidForCargo[] roomBoardArray = (DcRoomBoardPaidForCargo[]) paidForCollection
					.select(FIND_BY_INDV_PAID_FOR);

			// Add the paidForEditArray to the hashCargo
			if (hashOfCargo == null) {
				hashOfCargo = new HashMap();
			}
			hashOfCargo.put(PAID_FOR_EDIT_ARRAY, roomBoardArray);
			request.put("STORED_OBJECT", hashOfCargo);

			return deductionsCollection;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in processForEditDCRBS() from Business Object*****");
			throw e;
		}
	}

	/** This method inserts the deduction record and its paid for records */
	public boolean insertDedRecords(DcRoomBoardDeductionsCargo deductionsCargo,
			String user) throws Exception {

		// These inputs are read before the try. CASE_NUMBER must be stored as a Long: a missing
		// entry throws NullPointerException while unboxing, and this method logs nothing before it
		// propagates.
		String comments = (String) request.get("comments");
		String pageID = (String) request.get("PARENT_PAGE_ID");
		long caseNumber = ((Long) request.get("CASE_NUMBER"))
				.longValue();

		try {

			deductionsCollection = new DcRoomBoardDeductionsCollection();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			java.sql.Timestamp timeStamp = date.getTimestamp();

			deductionsCargo.setUpdateUserId(user);
			// The timely switch is worked out from the report and discovery dates by DcCommonBO;
			// processPaidFor stamps the paid-for rows the same way.
			deductionsCargo.setTimelySw(commonBO.getTimelySwitch(
					deductionsCargo.getReportDt(),
					deductionsCargo.getDiscoveryDt()));
			deductionsCargo.setUpdateDt(timeStamp);

			deductionsCollection.setCargo(deductionsCargo);
			// The cargo is placed in the request just before updateCaseDataChange, which is handed
			// the whole request map.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", deductionsCargo);

			DcCommonBO.updateCaseDataChange(request, deductionsCargo
					.getEffBeginDt(), deductionsCargo.getEffEndDt(),
					deductionsCargo.getReportDt(), user);
			// The deduction is saved before insertPaidFor, which copies this collection's cargo
			// RoomBoardDedSeqNum onto every paid-for row.
			deductionsCollection.update(deductionsCollection);

			insertPaidFor(deductionsCollection, user); // Call the private
														// method to save the
														// paidFor Collection
														// to DcRoomBoardPaidFor
														// table

			// clears the stored objects that are no longer needed
			hashOfCargo = new HashMap();
			// Replacing STORED_OBJECT with an empty map drops the insert collection and individual
			// list from the add flow, so a later insertPaidFor call finds no rows to save.
			request.put("STORED_OBJECT", hashOfCargo);

			// An empty comment skips comment insertion. A null comments entry throws
			// NullPointerException here, after the records are already saved.
			if (!comments.equals("")) {

				DcIndvCommentsBO.insertComments(comments, user, pageID,
						deductionsCargo.getIndvId(), 0);
			}
			DcCommonBO.sendAlert(caseNumber, getUserInfo(request),
					(String) request.get("CASE_MODE"), pageID);
			// Only the add path calls updateProfileForAdd; deleteRecords calls
			// updateProfileForDelete.
			DcProfileUpdateBO.updateProfileForAdd(deductionsCargo.getIndvId(),
					caseNumber, pageID);

			log(7, "***** Print Insert Success *****");
			// Sets the data-changed switch to Y after an insert. For edits, updatePaidFor sets it
			// to Y or N.
			request.put("LUW_DATA_CHANGED_SW", "Y");
			return true;

		} catch (Exception te) {
			log(7,
					"***** Exception occurred in insertDedRecords() from Business Object*****");
			throw te;
		}
	}

	/** This method updates the deduction record and its paid for records */
	public boolean updateDedRecords(DcRoomBoardDeductionsCargo updateCargo,
			DcRoomBoardDeductionsCargo dedCargo, String user) throws Exception {

		String comments = (String) request.get("comments");
		String pageID = (String) request.get("PARENT_PAGE_ID");
		long caseNumber = ((Long) request.get("CASE_NUMBER"))
				.longValue();

		try {
			deductionsCollection = new DcRoomBoardDeductionsCollection();

			VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			java.sql.Timestamp timeStamp = date.getTimestamp();
			DcCommonBO commonBo = new DcCommonBO();
			// Starts as an empty cargo. compareRecords gets it together with a new empty
			// collection, and its boolean result decides whether the parent counts as changed.
			DcRoomBoardDeductionsCargo oldUpdateCargo = new DcRoomBoardDeductionsCargo();

			// Copies the editable page values onto the record being saved. Fields not copied here,
			// such as the keys and report date, keep the values updateCargo already holds.
			updateCargo.setUpdateDt(timeStamp);
			updateCargo.setEffBeginDt(dedCargo.getEffBeginDt());
			updateCargo.setEffEndDt(dedCargo.getEffEndDt());
			updateCargo.setMonthlyPaidAmt(dedCargo.getMonthlyPaidAmt());
			updateCargo.setNumberOfMealsPerDayCd(dedCargo
					.getNumberOfMealsPerDayCd());
			updateCargo.setPaidAmt(dedCargo.getPaidAmt());
			updateCargo.setPaidFrequencyCd(dedCargo.getPaidFrequencyCd());
			updateCargo.setRoomBoardDedVrfCd(dedCargo.getRoomBoardDedVrfCd());
			updateCargo.setTypeCd(dedCargo.getTypeCd());

			deductionsCollection.setCargo(updateCargo);

			DcRoomBoardDeductionsCollection coll = new DcRoomBoardDeductionsCollection();
			// parFlag gates the case data change here and is passed to updatePaidFor, which uses
			// it to choose between sending an alert and setting the switch to N.
			boolean parFlag = commonBo.compareRecords(updateCargo,
					oldUpdateCargo, coll, true);
			if (parFlag) {
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", updateCargo);
				DcCommonBO.updateCaseDataChange(request, updateCargo
						.getEffBeginDt(), updateCargo.getEffEndDt(), updateCargo
						.getReportDt(), user);
			}
			deductionsCollection.update(deductionsCollection);

			// Paid-for rows are only written when the case has more than two individuals, the same
			// rule insertPaidFor uses. With two or fewer, no paid-for work runs and this method
			// does not set LUW_DATA_CHANGED_SW.
			if (caseIndvCollection.size() > 2) {
				updatePaidFor(parFlag, updateCargo, user);// Call the update
															// method to save
															// the paidFor
															// Collection to
															// DcRoomBoardPaidFor
															// table
			}
			if (!comments.equals("")) {

				DcIndvCommentsBO.insertComments(comments, user, pageID,
						updateCargo.getIndvId(), 0);
			}

			// This alert is sent on every successful update, whatever updatePaidFor decided.
			DcCommonBO.sendAlert(caseNumber, getUserInfo(request), (String) request
					.get("CASE_MODE"), pageID);

			log(7, "***** Print Update Success *****");
			return true;

		} catch (Exception te) {
			log(7,
					"***** Exception occurred in Update() from Business Object*****");
			throw te;
		}
	}

	/** This method is to delete the record from the table */
	public boolean deleteRecords(long indvID, long historySeq,
			long roomboardSeq, String user) throws Exception {

		try {
			// Inside the try, so a missing CASE_NUMBER is logged before it is rethrown.
			long caseNumber = ((Long) request.get("CASE_NUMBER"))
					.longValue();
			String pageID = (String) request.get("PARENT_PAGE_ID");

			deductionsCargo = new DcRoomBoardDeductionsCargo();
			deductionsCollection = new DcRoomBoardDeductionsCollection();

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			java.sql.Timestamp currentDate = date.getTimestamp();
			deductionsCargo.setIndvId(indvID);
			deductionsCargo.setHistorySeq(historySeq);
			deductionsCargo.setRoomBoardDedSeqNum(roomboardSeq);

			deductionsCollection.setCargo(deductionsCargo);

			DcRoomBoardDeductionsCargo[] cargoArray = (DcRoomBoardDeductionsCargo[]) deductionsCollection
					.select(FIND_BY_PRIM_KEY);
			// Only the first matching row is stamped and deleted. When no row has this key,
			// nothing is deleted and the method returns false.
			if (cargoArray != null && cargoArray.length > 0) {
				cargoArray[0].setUpdateDt(currentDate);
				cargoArray[0].setUpdateUserId(user);
				deductionsCollection.setResults(cargoArray);

				// The found row is stamped with the current time and user before delete receives
				// it.
				deductionsCollection.delete(deductionsCollection);
			} else {
				return false;
			}

			// The follow-up steps use the deleted row's dates and individual, and they only run
			// when a row was found.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargoArray[0]);

			DcCommonBO.updateCaseDataChange(request, cargoArray[0].getEffBeginDt(),
					cargoArray[0].getEffEndDt(), cargoArray[0].getReportDt(),
					user);

			DcCommonBO.sendAlert(caseNumber, getUserInfo(request), (String) request
					.get("CASE_MODE"), pageID);

			// The profile update for a delete needs the full individual list, which is read
			// straight from the request.
			DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection) request.get("Individual_List"),
					cargoArray[0].getIndvId(), caseNumber, pageID);

			log(7, "***** Print Delete Success *****");
			request.put("LUW_DATA_CHANGED_SW", "Y");
			return true;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in deleteRecords() from Business Object*****");
			throw e;
		}
	}

	/*
	 * method to check whether the mandatory fields are filled for character
	 * field
	 */
	public void checkIfFilled(char fields[], String strings[]) throws Exception {
		// strings must be at least as long as fields, paired by index. Example: fields {'A', 0}
		// with names {"X","Y"} appends ",Y" to places.
		int cargoLen = fields.length;
		// loop thru the fields and add the names of empty ones to places
		for (int i = 0; i < cargoLen; i++)
			// *** note that a zero value marks the field as missing
			if (fields[i] == 0) {
				places.append("," + strings[i]);
			}
	}

	/*
	 * method to check whether the mandatory fields are filled for long field
	 */
	public void checkIfFilled(long fields[], String strings[]) throws Exception {
		// Used for the individual id, so an id of 0 is recorded as missing. Example: {0} with
		// {"Name"} appends ",Name".
		int cargoLen = fields.length;
		// loop thru the fields and add the names of empty ones to places
		for (int i = 0; i < cargoLen; i++)
			// *** note that a zero value marks the field as missing
			if (fields[i] == 0) {

				places.append("," + strings[i]);
			}
	}

	/*
	 * method to check whether the mandatory fields are filled for object field
	 */
	public void checkIfFilled(Object fields[], String strings[])
			throws Exception {

		// Only null counts as missing, so any non-null value, even an empty one, passes.
		int cargoLen = fields.length;
		// loop thru the fields and add the names of empty ones to places
		for (int i = 0; i < cargoLen; i++)
			// *** note that a null value marks the field as missing
			if (fields[i] == null) {

				places.append("," + strings[i]);
			}
	}

	/** This method will do the mandatory fields validation for deductionsCargo */
	public void mandatoryFieldsValidation(
			DcRoomBoardDeductionsCargo dedCargo) throws Exception,
			GenericValidationException {

		// Each value is paired with its label at the same index, which is the layout checkIfFilled
		// expects.
		long longFields[] = new long[1];
		String longStrings[] = new String[1];
		Object objectFields[] = new Object[4];
		String objectStrings[] = new String[4];

		longFields[0] = dedCargo.getIndvId();
		longStrings[0] = "Name";

		objectFields[0] = dedCargo.getEffBeginDt();
		objectStrings[0] = "Effective Begin Date";

		objectFields[1] = dedCargo.getReportDt();
		objectStrings[1] = "Report Date";

		objectFields[2] = dedCargo.getDiscoveryDt();
		objectStrings[2] = "Discovery Date";

		objectFields[3] = dedCargo.getTypeCd();
		objectStrings[3] = "Type Code";
		// Example: a cargo with indvId 0 and a null report date, other fields set, appends
		// ",Name,Report Date" to places, because the long check runs first.
		try {
			checkIfFilled(longFields, longStrings);
			checkIfFilled(objectFields, objectStrings);
		} catch (GenericValidationException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/* Here we set the paidForName to each record. */
	public DcRoomBoardPaidForCollection fixPaidForName(DcRoomBoardPaidForCargo[] roomBoardArray) throws Exception {
		// The outer loop walks the case individuals and the inner loop walks the paid-for rows, so
		// the result follows the order of the individual list. Example: individuals [101,102] and
		// paid-for ids [102,0,101] give rows for 101 then 102, and the 0 row is dropped.
		try {
			VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
			VDcCaseIndvDetailsCargo[] cargoBeanArray = caseIndvCollection.getResults();
			paidForCollection = new DcRoomBoardPaidForCollection();

			int cargoLen = cargoBeanArray.length;
			// cargoLength stays 0 when roomBoardArray is null, so the inner loop never runs and an
			// empty collection is returned.
			int cargoLength = 0;
			for (int i = 0; i < cargoLen; i++) {
				if (roomBoardArray != null) {
					cargoLength = roomBoardArray.length;
				}
				for (int j = 0; j < cargoLength; j++) {
					if (cargoBeanArray[i].getT1IndvId() == roomBoardArray[j].getPaidForIndvId() && roomBoardArray[j].getPaidForIndvId() != 0) {
						// The name is set on the caller's own array elements, so the stored array
						// also gains the names.
						roomBoardArray[j].setName(cargoBeanArray[i].getName());
						paidForCollection.add(roomBoardArray[j]);
					}
				}
			}
			return paidForCollection;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in fixPaidForName() from Business Object*****");
			throw e;
		}
	}

	/* Here we process the paid for information. We need to get all the individual names */
	public void preProcessPaidFor() throws Exception {
		try {
			// Reads the current page state. A missing map is replaced by an empty one, which is
			// written back in the no-rows branch below.
			hashOfCargo = (HashMap) request.get("STORED_OBJECT");
			if (hashOfCargo == null) {
				hashOfCargo = new HashMap();
			}
			DcRoomBoardDeductionsCargo dedCargo = null;
			collectionResult = new VDcCaseIndvDetailsCollection();
			paidForCollection = new DcRoomBoardPaidForCollection();
			// The deductions cargo is used over the summary cargo when both keys are present. With
			// neither key, dedCargo stays null.
			if (hashOfCargo.containsKey(DEDUCTIONS_CARGOVAL)) {
				dedCargo = (DcRoomBoardDeductionsCargo) hashOfCargo
						.get(DEDUCTIONS_CARGOVAL);
			} else if (hashOfCargo.containsKey(CARGO_FROM_SUMMARY)) {
				dedCargo = (DcRoomBoardDeductionsCargo) hashOfCargo
						.get(CARGO_FROM_SUMMARY);
			}
			DcRoomBoardPaidForCargo[] paidForCargoArray = null;
			if (hashOfCargo != null) {
				paidForCargoArray = (DcRoomBoardPaidForCargo[]) hashOfCargo
						.get(PAID_FOR_EDIT_ARRAY);
				// A non-empty insert collection from processPaidFor replaces the edit array, so
				// choices already posted are shown instead of the rows loaded for editing.
				paidForCollection = (DcRoomBoardPaidForCollection) hashOfCargo
						.get(INSERT_COLLECTION);

				if (paidForCollection != null && paidForCollection.size() > 0) {
					paidForCargoArray = paidForCollection
							.getResults();
				}
			}
			// When there are existing rows, only those rows, with names added, are sent to the
			// page and the individual list is not rebuilt.
			if (paidForCargoArray != null && paidForCargoArray.length > 0) {
				paidForCollection = fixPaidForName(paidForCargoArray); // Call
																		// the
																		// method
																		// fixPaidForName
																		// to put
																		// the
																		// PaidForName
				request.put(RESULTS_COLL, paidForCollection);
				request.put(RESULTS_PARENT_ITEM, dedCargo);
			} else {

				// This collection goes to the jsp page with individuals to get
				// displayed.
				VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
						.get("Individual_List");
				VDcCaseIndvDetailsCargo[] cargoBeanArray = caseIndvCollection
						.getResults();
				// There is room for every individual but two, because the principal (the
				// deduction's individual) and the payee are left out below.
				int size = cargoBeanArray.length - 2;
				VDcCaseIndvDetailsCargo[] caseIndvArray = new VDcCaseIndvDetailsCargo[size];
				int cargoLen = cargoBeanArray.length;
				int j = 0;

				// Populate the collection with the individuals other than the
				// principal & payee

				for (int i = 0; i < cargoLen; i++) {
					// With no deduction cargo no individual is added, and an empty list is stored.
					if (dedCargo != null) {
						if (cargoBeanArray[i].getT1IndvId() != dedCargo
								.getIndvId()
								&& cargoBeanArray[i].getT1IndvId() != dedCargo
										.getPaidToIndvId()) {
							caseIndvArray[j] = cargoBeanArray[i];

							collectionResult.add(caseIndvArray[j]);
							j++;
						}
					}
				}

				request.put(RESULTS_COLL_CASE, collectionResult);
				// The list is also kept in STORED_OBJECT because processPaidFor reads it back to
				// learn which per-individual request values to look for.
				hashOfCargo.put(COLLECTION_RESULT, collectionResult);
				request.put(RESULTS_PARENT_ITEM, dedCargo);
				request.put("STORED_OBJECT", hashOfCargo);
			}

			// This collection goes to the jsp page with to get displayed
			paidForCollection = new DcRoomBoardPaidForCollection();
			paidForCargo = new DcRoomBoardPaidForCargo();
			if (dedCargo != null) {
				paidForCargo.setIndvId(dedCargo.getIndvId());
				paidForCargo.setReportDt(dedCargo.getReportDt());
				paidForCargo.setDiscoveryDt(dedCargo.getDiscoveryDt());
			}
			paidForCollection.setCargo(paidForCargo);
			request.put(RESULTS_PARENT_ITEM, dedCargo);
			request.put(RESULTS_COLL_DATE, paidForCollection);

		} catch (Exception e) {
			log(7,
					"***** Exception occurred in preProcessPaidFor() from Business Object*****");
			throw e;
		}
	}

	/*
	 * Here we process the paid for information values populated in the jsp
	 * page. We need to process this information to put in the cargo.
	 */
	public void processPaidFor(String user) throws Exception {
		try {
			hashOfCargo = (HashMap) request.get("STORED_OBJECT");
			if (hashOfCargo == null) {
				hashOfCargo = new HashMap();
			}
			FwCalendar calendar = null;
			FwDate date = null;
			java.sql.Timestamp timeStamp = null;
			String tempIndvId = null;
			String roomBoardPaidSw = null;
			String indiv = null;
			// processPaidFor needs the list from preProcessPaidFor and a deductionsCargo entry in
			// STORED_OBJECT. Without that entry, getVoidSw throws NullPointerException.
			VDcCaseIndvDetailsCollection caseIndvcollectionTemp = (VDcCaseIndvDetailsCollection) hashOfCargo
					.get(COLLECTION_RESULT);
			deductionsCargo = (DcRoomBoardDeductionsCargo) hashOfCargo
					.get(DEDUCTIONS_CARGOVAL);
			// Void records get no paid for records, so nothing is processed
			// for them.
			if (deductionsCargo.getVoidSw() != 'Y') {
				log(7,
						"***** Begin IF Condition for processPaidFor *****");
				VDcCaseIndvDetailsCargo[] preProcessCargo = caseIndvcollectionTemp
						.getResults();
				int size = preProcessCargo.length;
				DcRoomBoardPaidForCargo indvCargo[] = new DcRoomBoardPaidForCargo[size];

				DcRoomBoardPaidForCollection insertCollection = new DcRoomBoardPaidForCollection();

				// For each listed individual the page posts a value whose name is that
				// individual's id, and its first non-blank character becomes the paid-for switch.
				// Example: individual 205 with request "205" = " Y" gets 'Y'. A missing value
				// throws NullPointerException and an all-blank one throws
				// StringIndexOutOfBoundsException.
				for (int i = 0; i < size; i++) {
					calendar = FwCalendar.getInstance();
					date = calendar.getDate();
					timeStamp = date.getTimestamp();
					tempIndvId = String.valueOf(preProcessCargo[i]
							.getT1IndvId());
					roomBoardPaidSw = (String) request.get(tempIndvId);

					indvCargo[i] = new DcRoomBoardPaidForCargo();

					// The owning individual comes from "cin" and is the same for every row. A
					// non-numeric value throws NumberFormatException.
					indiv = (String) request.get("cin");

					indvCargo[i].setIndvId(Long.parseLong(indiv));
					indvCargo[i].setPaidForIndvId(preProcessCargo[i]
							.getT1IndvId());
					indvCargo[i].setUpdateUserId(user);

					indvCargo[i].setUpdateDt(timeStamp);
					indvCargo[i].setPaidForSw(roomBoardPaidSw.trim()
							.charAt(0));
					indvCargo[i].setReportDt(deductionsCargo.getReportDt());
					indvCargo[i].setDiscoveryDt(deductionsCargo
							.getDiscoveryDt());
					// Stamped with the same report and discovery dates and timely rule as the
					// deduction, so the child rows agree with their parent.
					indvCargo[i].setTimelySw(commonBO.getTimelySwitch(
							deductionsCargo.getReportDt(), deductionsCargo
									.getDiscoveryDt()));
				}
				// RoomBoardDedSeqNum is not set here. insertPaidFor fills it in from the saved
				// deduction.
				insertCollection.setResults(indvCargo);

				// Reloads the map the request holds, so the insert collection is added to the
				// object that is actually stored.
				hashOfCargo = (HashMap) request.get("STORED_OBJECT");
				hashOfCargo.put(INSERT_COLLECTION, insertCollection);

			}
			// The map is written back for void deductions too, which stores the new empty map when
			// none existed.
			request.put("STORED_OBJECT", hashOfCargo);

		} catch (Exception e) {
			log(7,
					"***** Exception occurred in processPaidFor() from Business Object*****");
			throw e;
		}
	}

	/** This method is to insert the record into the table */
	private void insertPaidFor(
			DcRoomBoardDeductionsCollection deductionsCollection, String user)
			throws Exception {
		try {
			log(7, "***** inside insert PaidFor *****");
			VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");
			DcRoomBoardPaidForCollection insertCollection = new DcRoomBoardPaidForCollection();

			// Paid-for rows are only saved when the case has more than two individuals, meaning
			// there is someone besides the principal and the payee.
			if (caseIndvCollection.size() > 2) {
				hashOfCargo = (HashMap) request.get("STORED_OBJECT");
				if (hashOfCargo != null) {
					insertCollection = (DcRoomBoardPaidForCollection) hashOfCargo
							.get(INSERT_COLLECTION);
				}
				if (insertCollection != null && insertCollection.size() > 0) {
					DcRoomBoardDeductionsCargo dedCargo = new DcRoomBoardDeductionsCargo();
					// The saved deduction's cargo supplies the sequence number. Example: sequence
					// 7 sets 7 on every row in the insert collection.
					dedCargo = deductionsCollection
							.getCargo();

					DcRoomBoardPaidForCargo[] paidCargo = insertCollection
							.getResults();
					int cargoLen = paidCargo.length;
					for (int i = 0; i < cargoLen; i++) {
						paidCargo[i].setRoomBoardDedSeqNum(dedCargo
								.getRoomBoardDedSeqNum());
					}
					insertCollection.setResults(paidCargo);
					// When the stored collection is missing or empty, no paid-for rows are written
					// and the method returns quietly.
					insertCollection.update(insertCollection);
				}
				log(7, "***** end of insert PaidFor *****");
			}

		} catch (Exception e) {
			log(7,
					"***** Exception occurred in insertPaidFor() from Business Object*****");
			throw e;
		}
	}

	/* Here we process the paid for information for edit view page in edit mode. */
	public void preProcessPaidForEditMode() throws Exception {
		try {
			// Fills RESULTS_COLL with paid-for rows for the edit view, either from the stored edit
			// array or from a fresh database lookup.
			paidForCollection = new DcRoomBoardPaidForCollection();
			paidForCollectionResult = new DcRoomBoardPaidForCollection();
			caseIndvcollection = new VDcCaseIndvDetailsCollection();
			paidForCargo = new DcRoomBoardPaidForCargo();
			hashOfCargo = (HashMap) request.get("STORED_OBJECT");
			// STORED_OBJECT must exist here. If an edit array is stored, it is shown as it is,
			// with no name matching or date copying.
			if (hashOfCargo.containsKey(PAID_FOR_EDIT_ARRAY)) {
				DcRoomBoardPaidForCargo[] paidForCargoArray = (DcRoomBoardPaidForCargo[]) hashOfCargo
						.get(PAID_FOR_EDIT_ARRAY);
				paidForCollection.setResults(paidForCargoArray);
				request.put(RESULTS_COLL, paidForCollection);

			} else {
				// Falls back to the deductionsCargo field when there is no editNewCargoFromDetail
				// entry, so that field must already be set on this instance.
				if (hashOfCargo.containsKey(EDIT_NEW_CARGO)) {
					deductionsCargo = (DcRoomBoardDeductionsCargo) hashOfCargo
							.get(EDIT_NEW_CARGO);
				}

				// This collection goes to the jsp page with to get displayed
				paidForCargo.setIndvId(deductionsCargo.getIndvId());
				paidForCollection.setCargo(paidForCargo);
				DcRoomBoardPaidForCargo[] roomBoardArray = (DcRoomBoardPaidForCargo[]) paidForCollection
						.select(FIND_BY_INDV_PAID_FOR);

				caseIndvcollection = (VDcCaseIndvDetailsCollection) request
						.get("Individual_List");
				VDcCaseIndvDetailsCargo[] caseIndvArray = caseIndvcollection
						.getResults();
				int len1 = caseIndvArray.length;
				// roomBoardArray is used without a null check, so the finder must return an array,
				// even an empty one.
				int len2 = roomBoardArray.length;

				// Only rows whose paid-for id is non-zero and matches a case individual are shown.
				// Each one gets the deduction's report and discovery dates.
				for (int i = 0; i < len1; i++) {
					for (int j = 0; j < len2; j++) {
						if (caseIndvArray[i].getT1IndvId() == roomBoardArray[j]
								.getPaidForIndvId()
								&& roomBoardArray[j].getPaidForIndvId() != 0) {
							// Copy the deduction's reportDt and discoveryDt
							// to each object
							roomBoardArray[j].setReportDt(deductionsCargo
									.getReportDt());
							roomBoardArray[j].setDiscoveryDt(deductionsCargo
									.getDiscoveryDt());
							paidForCollectionResult.add(roomBoardArray[j]);
						}
					}
				}
				// Populate the Results collection with indvPaidFore array.
				hashOfCargo = (HashMap) request.get("STORED_OBJECT");
				// The full, unfiltered array is stored under "paidForEdit", a different key from
				// PAID_FOR_EDIT_ARRAY, which updatePaidFor reads.
				hashOfCargo.put("paidForEdit", roomBoardArray);
				request.put("STORED_OBJECT", hashOfCargo);
				request.put(RESULTS_COLL, paidForCollectionResult);
			}
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in preProcessPaidForEditMode() from Business Object*****");
			throw e;
		}
	}

	/** This method is to update the record into the table */
	private void updatePaidFor(boolean parentFlag,
			DcRoomBoardDeductionsCargo cargoBean, String user) throws Exception {
		DcCommonBO commonBo = new DcCommonBO();
		DcRoomBoardPaidForCargo oldCargo = new DcRoomBoardPaidForCargo();
		DcRoomBoardPaidForCollection coll = new DcRoomBoardPaidForCollection();
		try {
			paidForCollection = new DcRoomBoardPaidForCollection();

			boolean childFlag = false;
			boolean anyChildChanged = false;
			DcRoomBoardPaidForCollection updateColl = new DcRoomBoardPaidForCollection();
			log(7, "***** inside updatePaidFor method *****");
			hashOfCargo = (HashMap) request.get("STORED_OBJECT");
			// When no edit array is stored, nothing is saved and LUW_DATA_CHANGED_SW is left
			// unchanged.
			if (hashOfCargo.containsKey(PAID_FOR_EDIT_ARRAY)) {
				DcRoomBoardPaidForCargo[] paidForCargoArray = (DcRoomBoardPaidForCargo[]) hashOfCargo
						.get(PAID_FOR_EDIT_ARRAY);

				int cargoLen = paidForCargoArray.length;

				for (int i = 0; i < cargoLen; i++) {

					// Each row compared as changed triggers updateCaseDataChange with the parent
					// deduction's dates, so three changed rows mean three calls.
					childFlag = commonBo.compareRecords(
							paidForCargoArray[i],
							oldCargo, coll, false);
					if (childFlag) {
						anyChildChanged = true;
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",
								cargoBean);
						DcCommonBO.updateCaseDataChange(request, cargoBean
								.getEffBeginDt(), cargoBean.getEffEndDt(),
								cargoBean.getReportDt(), user);
					}
					// Every row is added for saving, changed or not.
					updateColl.add(paidForCargoArray[i]);
				}
				paidForCollection.update(updateColl);
				// anyChildChanged is set when any record in the array compared as changed. Each
				// changed record has already triggered its own case data change inside the
				// loop.
				if (!parentFlag && !anyChildChanged) {
					log(7,
							"=========DATA **not** CHANGED WHILE UPDATING SO don't GENERATE ALERT AND CASE DATA CHANGES===========");
					request.put("LUW_DATA_CHANGED_SW", "N");

				} else {
					// An alert is sent and the switch set to Y when the parent or any row changed.
					DcCommonBO.sendAlert(((Long) request.get("CASE_NUMBER"))
							.longValue(), getUserInfo(request),
							(String) request.get("CASE_MODE"),
							(String) request.get("PARENT_PAGE_ID"));
					request.put("LUW_DATA_CHANGED_SW", "Y");
				}

				hashOfCargo = (HashMap) request.get("STORED_OBJECT");
				if (hashOfCargo != null) {
					// Removing the array after saving means a later updatePaidFor on the same
					// stored map does nothing.
					hashOfCargo.remove(PAID_FOR_EDIT_ARRAY);
				}
				log(7, "***** end of updatePaidFor method *****");
			}
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in updatePaidFor() from Business Object*****");
			throw e;
		}

	}

	/* Here we process the paid for information for add view page in edit mode. */
	public void processPaidForEditMode(
			DcRoomBoardDeductionsCargo deductionsCargo, String user)
			throws Exception {
		try {
			FwCalendar calendar = null;
			FwDate date = null;
			java.sql.Timestamp timeStamp = null;
			paidForCollection = new DcRoomBoardPaidForCollection();
			String tempIndvId = "";
			String roomBoardPaidSw = "";
			hashOfCargo = (HashMap) request.get("STORED_OBJECT");
			VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");
			// STORED_OBJECT must exist. When the edit array is absent, nothing is changed and null
			// is stored back under its key.
			DcRoomBoardPaidForCargo[] paidForCargoArray = (DcRoomBoardPaidForCargo[]) hashOfCargo
					.get(PAID_FOR_EDIT_ARRAY);
			int cargoLen = 0;

			if (paidForCargoArray != null) {
				cargoLen = paidForCargoArray.length;
				// Each row's switch comes from the request value named by its paid-for individual
				// id. Example: paidForIndvId 310 with "310" = "N" gives 'N'. The rows are changed
				// in place, so the stored array itself is updated.
				for (int i = 0; i < cargoLen; i++) {
					calendar = FwCalendar.getInstance();
					date = calendar.getDate();
					timeStamp = date.getTimestamp();
					tempIndvId = String.valueOf(paidForCargoArray[i]
							.getPaidForIndvId());
					roomBoardPaidSw = (String) request.get(tempIndvId);

					paidForCargoArray[i].setPaidForSw(roomBoardPaidSw.trim()
							.charAt(0));
					paidForCargoArray[i].setUpdateUserId(user);
					paidForCargoArray[i].setUpdateDt(timeStamp);
					// The dates come from the deduction passed in, not from the deductionsCargo
					// field.
					paidForCargoArray[i].setReportDt(deductionsCargo
							.getReportDt());
					paidForCargoArray[i].setDiscoveryDt(deductionsCargo
							.getDiscoveryDt());
					paidForCargoArray[i].setTimelySw(DcCommonBO.getTimelySwitch(
							deductionsCargo.getReportDt(), deductionsCargo
									.getDiscoveryDt()));
				}
				paidForCollection.setResults(paidForCargoArray);
			}
			hashOfCargo = (HashMap) request.get("STORED_OBJECT");
			hashOfCargo.put(PAID_FOR_EDIT_ARRAY, paidForCargoArray);
			request.put("STORED_OBJECT", hashOfCargo);
		} catch (Exception e) {
			log(7, "Exception in the method -processPaidForEditMode"
					+ e);
			throw e;
		}
	}

	/** This method is to get the records related to Individual */
	public DcRoomBoardDeductionsCollection getHistoryData(
			VDcCaseIndvDetailsCollection caseIndvCollection, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		// Loads the deductions for the given individuals and date range and lines the caller's
		// individual list up with them, one entry per deduction, so names can be shown beside
		// them.
		log(7, "Beginning of the method -getHistoryData");
		try {

			int size = caseIndvCollection.size();

			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++) {
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;

			// The finder arguments travel as one ArrayList in a fixed order: id array, from date,
			// to date, void switch.
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);

			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			DcRoomBoardDeductionsCollection roomBoardCollection = new DcRoomBoardDeductionsCollection();

			DcRoomBoardDeductionsCargo[] cargoArray = (DcRoomBoardDeductionsCargo[]) roomBoardCollection
					.select("findByHistory", methodArgs);
			// cargoArray must not be null here. Entry i of the new array will hold the case
			// individual whose id matches deduction i, or stay null if none does.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
			int cargoLen = cargoArray.length;
			// Added to display the Name of the individual based on the
			// individual id.
			for (int i = 0; i < cargoLen; i++) {
				for (int j = 0; j < size; j++) {
					if (cargoArray[i].getIndvId() == caseIndvCollection
							.getResults(j).getT1IndvId()) {
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					}
				}
			}
			// Overwrites the caller's collection with this array. Example: deductions for ids
			// [12,12,15] leave it holding [individual 12, individual 12, individual 15].
			caseIndvCollection.setResults(caseIndvCargoArray);
			DcRoomBoardDeductionsCollection coll = new DcRoomBoardDeductionsCollection();
			coll.setResults(cargoArray);
			return coll;
		} catch (Exception e) {
			log(7, "Exception in the method -getHistoryData" + e);
			throw e;
		}
	}

	public DcRoomBoardDeductionsCargo[] getPreviousRecord(String indivID,
			String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw)
			throws Exception {
		log(7, "Beginning of the method -getPreviousRecord");
		// effBegDt must be in JDBC timestamp form (yyyy-mm-dd hh:mm:ss with optional fraction).
		// Otherwise Timestamp.valueOf throws IllegalArgumentException before the try.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcRoomBoardDeductionsCollection roomBoardCollection = null;
		DcRoomBoardDeductionsCargo[] cargoArray = null;

		try {

			ArrayList effDates = new ArrayList();

			// indivID must parse as a long, or NumberFormatException is thrown.
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			// With no from date, no to date and no true void switch, the plain previous-record
			// finder is used. Any date, or voidSw true, switches to the date-bounded finder.
			if ((toDate == null) && (fromDate == null)
					&& ((voidSw == null) || (voidSw.booleanValue() == false))) {

				log(7,
						"***** Print the Statement from -getPreviousRecord() Inside IF *****");

				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				roomBoardCollection = new DcRoomBoardDeductionsCollection();
				cargoArray = (DcRoomBoardDeductionsCargo[]) roomBoardCollection
						.select("findByPreviousRecord", methodArgs);
				roomBoardCollection.clear();
			} else {
				log(7,
						"***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
				// fromDate is added even when null, while toDate is added only when present, so
				// the list has four or five entries.
				effDates.add(fromDate);
				if (toDate != null) {
					effDates.add(toDate);
				}
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				roomBoardCollection = new DcRoomBoardDeductionsCollection();
				cargoArray = (DcRoomBoardDeductionsCargo[]) roomBoardCollection
						.select("findByPreviousDate", methodArgs);
				roomBoardCollection.clear();
			}
			// A null or empty result is turned into a validation error with message code "20503"
			// and an empty field list.
			if ((cargoArray == null) || (cargoArray.length < 1)) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList, tempPlaces);
			}

			return (cargoArray);
		} catch (Exception e) {
			log(7, "Exception in the method -getPreviousRecord" + e);
			throw e;
		}
	}

	/**
	 * Mirrors getPreviousRecord, using the next-record finders and message code "20504" when
	 * nothing is found.
	 */
	public DcRoomBoardDeductionsCargo[] getNextRecord(String indivID,
			String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw)
			throws Exception {

		log(7, "Beginning of the method -getNextRecord");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcRoomBoardDeductionsCargo[] cargoArray = null;
		DcRoomBoardDeductionsCollection roomBoardCollection = null;

		try {

			ArrayList effDates = new ArrayList();

			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			// The same rule as getPreviousRecord picks the plain finder or the date-bounded one.
			if ((toDate == null) && (fromDate == null)
					&& ((voidSw == null) || (voidSw.booleanValue() == false))) {

				log(7,
						"***** Print the Statement from -getNextRecord() Inside IF *****");

				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				roomBoardCollection = new DcRoomBoardDeductionsCollection();
				cargoArray = (DcRoomBoardDeductionsCargo[]) roomBoardCollection
						.select("findByNextRecord", methodArgs);
				roomBoardCollection.clear();
			} else {
				log(7,
						"***** Print the Statement from -getNextRecord() Inside IF *****");

				// Same argument layout as the previous-date lookup: fromDate is always added, and
				// toDate only when present.
				effDates.add(fromDate);
				if (toDate != null) {
					effDates.add(toDate);
				}

				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				roomBoardCollection = new DcRoomBoardDeductionsCollection();
				cargoArray = (DcRoomBoardDeductionsCargo[]) roomBoardCollection
						.select("findByNextDate", methodArgs);
				roomBoardCollection.clear();
			}
			// An empty result becomes a validation error carrying code "20504".
			if ((cargoArray == null) || (cargoArray.length < 1)) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList, tempPlaces);
			}

			return (cargoArray);
		} catch (Exception e) {
			log(7, "Exception in the method -getNextRecord" + e);
			throw e;
		}
	}

	/**
	 * This method is used to get the deductionsCargo according to all the
	 * individuals in the case
	 */
	public DcRoomBoardDeductionsCargo[] getLoopCount(
			VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		DcRoomBoardDeductionsCargo[] cargoArray = null;
		long caseIndvArray[] = null;
		Object[] methodArgs = null;
		DcRoomBoardDeductionsCollection roomBoardCollection = null;
		int size = 0;
		try {
			log(7,
					"***** Begin process of getLoopCount() from DcRoomBoardBO *****");
			size = caseIndvCollection.size();
			caseIndvArray = new long[size];
			for (int i = 0; i < size; i++) {
				caseIndvArray[i] = caseIndvCollection.getResults(i)
						.getT1IndvId();
			}
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;

			// With an empty individual list no query runs and null is returned. Otherwise the
			// finder's array is returned as it is and may be null.
			if (caseIndvArray != null && caseIndvArray.length > 0) {
				roomBoardCollection = new DcRoomBoardDeductionsCollection();
				cargoArray = (DcRoomBoardDeductionsCargo[]) roomBoardCollection
						.select("findByIndividualsInCase", methodArgs);
				roomBoardCollection.clear();
			}

			log(7,
					"***** End process of getLoopCount() from DcRoomBoardBO *****");
			return cargoArray;
		} catch (Exception te) {
			log(7,
					"***** Exception occurred in getLoopCount() from DcRoomBoardBO *****");
			throw te;
		}
	}

	/** Check if the Parent Data was updated. */
	public boolean parentDataUpdated(DcRoomBoardDeductionsCargo newCargo)
			throws Exception {
		// newCargo must hold the primary key fields, because it is itself the finder's input.
		DcRoomBoardDeductionsCollection collection = new DcRoomBoardDeductionsCollection();
		boolean updated = false;
		try {
			collection.setCargo(newCargo);
			DcRoomBoardDeductionsCargo[] cargoArray = (DcRoomBoardDeductionsCargo[]) collection
					.select(FIND_BY_PRIM_KEY);
			// Compares against the first row loaded by key. An empty result throws
			// ArrayIndexOutOfBoundsException.
			updated = newCargo.dataChanged(cargoArray[0]);

			// A changed begin or end date also counts as an update
			commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo
					.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo
					.getEffEndDt(), cargoArray[0].getEffEndDt());

			// Example: the same data and begin date but a new end date still returns true.
			if (updated || beginDateChanged || endDateChanged) {
				return true;
			}
			return false;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in parentDataUpdated() from Business Object*****");
			throw e;
		}
	}

	/** Check if the child Data was updated. */
	public boolean childDataUpdated(DcRoomBoardPaidForCargo newCargo)
			throws Exception {
		DcRoomBoardPaidForCollection collection = new DcRoomBoardPaidForCollection();
		try {
			// newCargo must hold the paid-for primary key. The first matching row is compared, so
			// an empty result throws ArrayIndexOutOfBoundsException.
			collection.setCargo(newCargo);
			DcRoomBoardPaidForCargo[] cargoArray = (DcRoomBoardPaidForCargo[]) collection
					.select(FIND_BY_PRIM_KEY);
			return newCargo.dataChanged(cargoArray[0]);
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in childDataUpdated() from Business Object*****");
			throw e;
		}
	}

	/** Get the individuals Relationship details */
	public DcRelationshipsCollection getRelationShipDetails(Long caseIndvValue)
			throws Exception {
		try {
			DcRelationshipsCollection relationshipCollection = new DcRelationshipsCollection();
			DcRelationshipsCargo relationshipCargo = new DcRelationshipsCargo();
			// caseIndvValue must be non-null. The cargo is both set on the collection and passed
			// as the finder's argument.
			relationshipCargo.setIndvId(caseIndvValue.longValue());
			relationshipCollection.setCargo(relationshipCargo);
			Object methodArgs[] = new Object[1];
			methodArgs[0] = relationshipCargo;
			DcRelationshipsCargo[] relationshipArray = (DcRelationshipsCargo[]) relationshipCollection
					.select("findByIndvsRelTypeCdRoomAndBoard", methodArgs);
			// A null result leaves the collection with no results instead of returning null.
			if (relationshipArray != null) {
				relationshipCollection.setResults(relationshipArray);
			}

			return relationshipCollection;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in preProcessSummary() from Business Object*****");
			throw e;
		}
	}

	/**
	 * This condition checks the age of the selected individual, the type of
	 * relationship and the living arrangements of the related individuals.
	 */
	public boolean determineIfCannotBeBoarder() throws Exception {
		// Reads "Individual_List", "cin" and "roomBoardType" from the request. "cin" must be
		// numeric, and roomBoardType must be present because equalsIgnoreCase is called on it.
		VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		Long indvIDVal = new Long((String) request.get("cin"));
		String indivage;
		int ageValue = 0;

		/**
		 * This "for" loop is to match the selected individual with the case
		 * individuals and get the age value.
		 */
		for (int i = 0; i < caseIndvCollection.size(); i++) {
			// Age stays 0 when the individual is not in the list, and 0 turns off the age rules
			// below. A non-numeric age throws NumberFormatException.
			if (caseIndvCollection.getResults(i).getT1IndvId() == indvIDVal
					.longValue()) {
				indivage = caseIndvCollection.getResults(i).getAge();
				ageValue = Integer.parseInt(indivage);
			}
		}
		ArrayList<Long> parentsIndvId = new ArrayList();
		ArrayList<Long> childIndvId = new ArrayList();

		/**
		 * For the selectedIndividual, gets the associated relationship details
		 */
		DcRelationshipsCollection relationshipCollection = getRelationShipDetails(indvIDVal);

		// The relationships are also put in the request so the page can use them.
		request.put("relationship_collection", relationshipCollection);

		Boolean cannotBeBoarder = false;
		DcRelationshipsCargo relationshipCargo;
		
		// For any type other than BD the relationship loop is skipped, both id lists stay empty,
		// and the method returns false.
		String roomBoardTypeValue = (String) request.get("roomBoardType");
		
		/** Performs the checking only for boarder */
		if(roomBoardTypeValue.equalsIgnoreCase("BD"))
		{

			/**
			 * This "for" loop is for the selectedIndividual and for each of
			 * their relationships
			 */
			for (int i = 0; i < relationshipCollection.size(); i++) {
				 // Relationships are checked in order, and the first rule that fires ends the
				 // loop. Ids gathered from earlier relationships are kept, and later relationships
				 // are never read.
				 relationshipCargo = new DcRelationshipsCargo();
				relationshipCargo = relationshipCollection
						.getResults(i);
				/**
				 * If the SelectedIndividual has a "spouse" relationship, then
				 * set the cannotBeBoarder flag to true.
				 */
	
				if (relationshipCargo.getRelationshipTypeCd().equalsIgnoreCase(
						"SPS")) {
					cannotBeBoarder = true;
					break;
				}
				/**
				 * A selectedIndividual aged 18 or less who is under parental
				 * control cannot be a boarder. For a selectedIndividual less
				 * than 22 yrs old, builds the Array with the individual ids of
				 * the parents to compare their living arrangements.
				 */
				if (ageValue != 0 && ageValue <= 18) {
					// Example: age 17 with any relationship whose under-parental-control switch is
					// Y gives true straight away.
					if (relationshipCargo.getIndvUnderParentalControlSw() == 'Y') {
						cannotBeBoarder = true;
						break;
					}
				}
				// For any nonzero age below 22, a CH, STC or ADC relationship adds the related
				// individual to parentsIndvId.
				if (ageValue != 0 && ageValue < 22) {
					if (relationshipCargo.getRelationshipTypeCd()
							.equalsIgnoreCase("CH")
							|| relationshipCargo.getRelationshipTypeCd()
									.equalsIgnoreCase("STC")
							|| relationshipCargo.getRelationshipTypeCd()
									.equalsIgnoreCase("ADC")) {
						parentsIndvId.add(Long.valueOf(relationshipCargo
								.getRefIndvId()));
					}
				}
	
				/**
				 * Builds the Array with the individual ids of children of the
				 * selectedIndividual to compare their living arrangements.
				 */
				if (relationshipCargo.getRelationshipTypeCd().equalsIgnoreCase(
						"PA")
						|| relationshipCargo.getRelationshipTypeCd()
								.equalsIgnoreCase("STP")
						|| relationshipCargo.getRelationshipTypeCd()
								.equalsIgnoreCase("ADP")) {
					// PA, STP and ADP relationships add the related individual to childIndvId at
					// any age.
					childIndvId.add(Long.valueOf(relationshipCargo.getRefIndvId()));
				}
	
				/**
				 * If the SelectedIndividual has a "child" relationship with the
				 * kinship sub app switch set, then set the cannotBeBoarder
				 * flag to true.
				 */
				if (relationshipCargo.getRelationshipTypeCd().equalsIgnoreCase("CH")) {
					// A CH relationship whose kinship sub app switch is Y ends the check with
					// true.
					if (relationshipCargo.getKinshipSubAppSw() == 'Y') {
						cannotBeBoarder = true;
						break;
					}
				}
			}
		}

		DcIndvLivingArngmntsCollection livingColl = new DcIndvLivingArngmntsCollection();
		DcIndvLivingArngmntsCargo[] indvLivingCargo = null;
		Object methodArgs[] = new Object[1];

		/**
		 * If no rule above applied and there are related parents or children,
		 * look up the living arrangements of the selectedIndividual and of
		 * those individuals. If any of them has the same living arrangement
		 * type as the selectedIndividual, the selectedIndividual cannot be a
		 * boarder.
		 */
		if (cannotBeBoarder == false
				&& (parentsIndvId.size() > 0 || childIndvId.size() > 0)) {
			if (parentsIndvId.size() > 0) {
				// The selected individual is added so one query returns its own living arrangement
				// along with the related ones.
				parentsIndvId.add(indvIDVal);
				long[] parentsArr = new long[parentsIndvId.size()];
	
				for (int i = 0; i < parentsIndvId.size(); i++) {
					parentsArr[i] = parentsIndvId.get(i).longValue();
				}
	
				methodArgs[0] = parentsArr;
	
				indvLivingCargo = (DcIndvLivingArngmntsCargo[]) livingColl.select(
						"findIndividualsInCase", methodArgs);
	
				// Holds the selected individual's own arrangement. If no returned row belongs to
				// it, this stays at its initial value, and a related row with a null code then
				// never matches.
				String childLivingArrangement = "";
				if (indvLivingCargo != null && indvLivingCargo.length > 0) {
					for (DcIndvLivingArngmntsCargo livingCargo : indvLivingCargo) {
						if (livingCargo.getIndvId() == indvIDVal.longValue()) {
							childLivingArrangement = livingCargo.getLaTypeOtCd();
							break;
						}
					}
					for (DcIndvLivingArngmntsCargo livingCargo : indvLivingCargo) {
						if (livingCargo.getIndvId() != indvIDVal.longValue()) {
							// Two null type codes count as a match, but null against non-null does
							// not. Example: the selected individual and any parent with the same
							// code, compared ignoring case, gives true.
							if ((null == childLivingArrangement
									&& null == livingCargo.getLaTypeOtCd())
									|| (null != childLivingArrangement && childLivingArrangement
											.equalsIgnoreCase(livingCargo.getLaTypeOtCd()))) {
								cannotBeBoarder = true;
								break;
							}
						}
					}
				}
			}
	
			// Not skipped when the parent comparison already found a match. The flag can only
			// change from false to true here.
			if (childIndvId.size() > 0) {
				childIndvId.add(indvIDVal);
	
				long[] childArr = new long[childIndvId.size()];
	
				for (int i = 0; i < childIndvId.size(); i++) {
					childArr[i] = childIndvId.get(i).longValue();
				}
	
				methodArgs[0] = childArr;
	
				indvLivingCargo = (DcIndvLivingArngmntsCargo[]) livingColl.select(
						"findIndividualsInCase", methodArgs);
	
				// Holds the selected individual's own arrangement, which is compared with each
				// child's row the same way as for parents.
				String parentLivingArr = "";
				if (indvLivingCargo != null && indvLivingCargo.length > 0) {
					for (DcIndvLivingArngmntsCargo livingCargo : indvLivingCargo) {
						if (livingCargo.getIndvId() == indvIDVal.longValue()) {
							parentLivingArr = livingCargo.getLaTypeOtCd();
							break;
						}
					}
					for (DcIndvLivingArngmntsCargo livingCargo : indvLivingCargo) {
						if (livingCargo.getIndvId() != indvIDVal.longValue()) {
							if ((null == parentLivingArr && null == livingCargo
									.getLaTypeOtCd())
									|| (null != parentLivingArr && parentLivingArr
											.equalsIgnoreCase(livingCargo
													.getLaTypeOtCd()))) {
								cannotBeBoarder = true;
								break;
							}
						}
					}
				}
			}
		}

		// False unless a relationship rule or a matching living arrangement set the flag.
		return cannotBeBoarder;
	}
}
