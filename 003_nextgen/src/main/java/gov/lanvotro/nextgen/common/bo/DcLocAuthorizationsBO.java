/*
 * Reads and writes authorization records for the individuals of a case through
 * DcLocAuthorizationsCollection, which selects rows with named finders such as findByPrimaryKey,
 * findByHistory and the previous/next finders, and takes a prepared cargo for update or delete.
 * Write paths stamp the cargo with the current time and user, then, depending on the method, call
 * DcCommonBO for case data change and alerts, DcIndvCommentsBO for comments and DcProfileUpdateBO
 * for profile changes, and set "LUW_DATA_CHANGED_SW" in the request map for the caller. Some
 * methods read the request map held in a field, set by the four-argument constructor or
 * setRequest, while others take a map argument. The places list collects names of unfilled fields
 * across validation calls, and cleanUp nulls this shared state, so it has to come after every
 * other call on the instance. Medicaid eligibility is checked by chaining eligibility periods
 * across the authorization span, first with MCI rows and then with MMIS rows.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisEligDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLocAuthorizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisEligDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Instance state is the four maps and the places list, so one instance shared by several request
 * flows would mix their validation names and request entries.
 */
public class DcLocAuthorizationsBO extends AbstractSessionBase implements Serializable {

	/**
	 * Read by addAllFields, selectSummaryFieldsNew and preProcessDetailEdit, and written by
	 * preProcessDetailEdit; it stays null until the four-argument constructor or setRequest
	 * assigns it, and those methods then throw NullPointerException.
	 */
	private Map request = null;
	/**
	 * Session, context and errors are only stored by the constructor and nulled by cleanUp; no
	 * other shown method reads them.
	 */
	private Map session = null;
	private Map context = null;
	private Map errors = null;
	/**
	 * Names of required fields that the checkIfFilled overloads found unfilled; nothing in this
	 * class empties it, so names from an earlier processDetails call on the same instance remain
	 * and make later calls fail as well.
	 */
	private List places = new ArrayList();

	/**
	 * Leaves the request field null, so setRequest has to be called before any method that reads
	 * that field.
	 */
	public DcLocAuthorizationsBO() {
	}

	/**
	 * Keeps references to the caller's maps rather than copies, so entries this object later puts
	 * into request, such as Results_item and STORED_OBJECT, are visible to the caller.
	 */
	public DcLocAuthorizationsBO(Map request, Map session, Map aContext, Map errors) {

		this.request = request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;

	}

	/**
	Adds the Chosen Cargo fields to the Collection specified and updates the
	Collection to the Database.

	@param collection
	An empty/filled DcLocAuthorizationsCollection object
	@param cargo
	A DcLocAuthorizationsCargo object cotaining the Cargo fields to be
	Added
	@param userInfo
	A user information object
	@param request
	the request map
	@throws Exception
	if an  error occurs during add fields.
	 */
	public void addFields(
			DcLocAuthorizationsCollection collection,
			DcLocAuthorizationsCargo cargo,
			User userInfo,
			Map request) throws Exception {

		Debug.println(
				"Beginning of method addFields - In LocAuthorizationsBO ");

		try {

			DcLocAuthorizationsCollection coll = new DcLocAuthorizationsCollection();

			// The current time is taken once and written to the cargo with the user id before the
			// cargo is put into the request and handed to the collection, so every later step sees
			// the same update date.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();

			Timestamp updateDate = date.getTimestamp();
			String user = userInfo.getUserId();
			// These entries come from the request argument, not the request field; CASE_NUMBER
			// must be a Long or the cast throws ClassCastException.
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			Long caseNumber = (Long) request.get("CASE_NUMBER");

			cargo.setUpdateDt(updateDate);
			cargo.setUpdateUserId(user);

			coll.setCargo(cargo);

			// The cargo is placed under "UPDATE_DC_CASE_DATA_CHANGE_CARGO" before
			// updateCaseDataChange receives the same map; that call gets the authorization begin
			// date twice, followed by the end date and the user id.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
			DcCommonBO.updateCaseDataChange(
					request,
					cargo.getAuthBeginDt(),
					cargo.getAuthEndDt(),
					cargo.getAuthBeginDt(),
					user);

			// The collection is passed to its own update; an exception here skips the alert, the
			// LUW switch and the comment, and is logged and rethrown below.
			coll.update(coll);
			DcCommonBO
					.sendAlert(caseNumber, userInfo, (String) request.get("CASE_MODE"), parentPageId);

			// Set to "Y" only after the update and sendAlert both returned normally, so the caller
			// can tell that the unit of work changed.
			request.put("LUW_DATA_CHANGED_SW", "Y");

			Debug.println(
					"LUW sw set = " + request.get("LUW_DATA_CHANGED_SW"));

			// "comments" must be present: a null value makes equals throw NullPointerException
			// after the row was already updated. An empty string skips the insert; otherwise the
			// text goes to the cargo's individual with 0L as the last argument.
			String comments = (String) request.get("comments");
			if (!comments.equals("")) {
				DcIndvCommentsBO
						.insertComments(comments, user, (String) request.get("PARENT_PAGE_ID"), cargo
								.getIndvId(), 0L);
			}

		} catch (Exception e) {
			// The same exception object is rethrown, so the caller sees the original type; the
			// finally log runs on both the normal and the failing path.
			Debug.println(
					"Exception occured in addFields method of loc authorizations BO" + e);
			throw e;
		} finally {

			Debug.println(
					"End of method addFields - In LocAuthorizations BO ");
		}

	} // End of addFields()


	/**
	 * Adds the  Cargo fields to the Collection specified and updates the
	 * fields to the Database for all Individuals in the case.
	 */

	public void addAllFields(
			DcLocAuthorizationsCollection collection,
			DcLocAuthorizationsCargo cargo,
			User userInfo) throws Exception {
		Debug.println(
				"Beginning of method addAllFields - In LocAuthorizations BO ");

		try {

			// Reads "Individual_List" from the request field, not from an argument, so the field
			// must be set and hold that list; a missing list throws NullPointerException at
			// size().
			VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
					.get(
							"Individual_List");
			int size = caseIndvCollection.size();

			DcLocAuthorizationsCollection coll = new DcLocAuthorizationsCollection();

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();

			Timestamp updateDate = date.getTimestamp();
			String user = userInfo.getUserId();
			// Comments are read once before the loop; a null value throws during the first pass,
			// after that individual's row has already been updated.
			String comments = (String) request.get("comments");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			Long caseNumber = (Long) request.get("CASE_NUMBER");

			// One cargo object is reused: each pass overwrites its individual id, stamp, user and
			// a history sequence of 0, then runs the same steps as addFields. With three
			// individuals, update, sendAlert and, for non-empty comments, insertComments each run
			// three times; a failure on the second individual leaves the first one already
			// processed.
			for (int i = 0; i < size; i++) {
				cargo.setIndvId(caseIndvCollection.getResults(i).getT1IndvId());
				cargo.setUpdateDt(updateDate);
				cargo.setUpdateUserId(user);
				cargo.setHistorySeq(0L);

				Debug.println(
						"Cargo in addAllFields = " + cargo);
				coll.setCargo(cargo);

				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
				DcCommonBO.updateCaseDataChange(
						request,
						cargo.getAuthBeginDt(),
						cargo.getAuthEndDt(),
						cargo.getAuthBeginDt(),
						user);

				coll.update(coll);

				DcCommonBO.sendAlert(
						caseNumber,
						userInfo,
						(String) request.get("CASE_MODE"),
						parentPageId);

				if (!comments.equals("")) {
					DcIndvCommentsBO
							.insertComments(comments, user, parentPageId, cargo
									.getIndvId(), 0L);
				}
			}

			// Set once after the loop; with an empty individual list nothing is written, yet the
			// switch is still "Y".
			request.put("LUW_DATA_CHANGED_SW", "Y");

			Debug.println(
					"LUW sw set = " + request.get("LUW_DATA_CHANGED_SW"));

		} catch (Exception e) {
			Debug.println(
					"Exception occured in addAllFields() -LocAuthorizations BO" + e);
			throw e;
		} finally {

			Debug.println(
					"End of method addAllFields - In LocAuthorizations BO ");
		}

	} // End of addAllFields()


	/**
	 * Selects the LocAuthorizations records of all Individuals in the case.
	 */
	public DcLocAuthorizationsCollection selectSummaryFieldsNew() throws Exception {
		Debug.println(
				"Beginning of method selectSummaryFieldsNew - In LocAuthorizations BO ");
		try {

			DcLocAuthorizationsCollection collection = new DcLocAuthorizationsCollection();

			// Depends on "Individual_List" in the request field in the same way as addAllFields.
			VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
					.get(
							"Individual_List");
			int size = caseIndvCollection.size();

			// Individual ids are copied into a long[] in list order; the names array is allocated
			// but never filled here.
			long[] individualsInCase = new long[size];
			String[] individualNamesInCase = new String[size];

			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvCollection.getResults(i)
						.getT1IndvId();
			}

			// The whole id array is the single element of methodArgs, so the finder receives all
			// ids as one argument.
			Object[] methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;

			DcLocAuthorizationsCargo[] laResults;
			laResults = (DcLocAuthorizationsCargo[]) collection.select(
					"findIndividualsInCase",
					methodArgs);

			// Clearing before setting results means a null select result yields an empty
			// collection rather than null for the caller.
			collection.clear();
			if (laResults != null) {
				collection.setResults(laResults);
			}

			return collection;

		} catch (Exception e) {
			Debug.println(
					"Exception occured in selectSummaryFieldsNew() - LocAuthorizations BO" + e);
			throw e;
		} finally {
			Debug.println(
					"End of method selectSummaryFieldsNew - In LocAuthorizations BO ");
		}

	} // END OF selectSummaryFieldsNew()


	/**
	Method to update all the modifications on the detail page.

	@param processCargo
	@param request
	@param userInfo
	@return the cargo of the updated collection
	@throws Exception
	 */
	public DcLocAuthorizationsCargo updateFields(
			DcLocAuthorizationsCargo processCargo,
			Map request,
			User userInfo) throws Exception {
		Debug.println(
				"Beginning of method updateFields - In LocAuthorizationsBO ");

		try {

			String user = userInfo.getUserId();
			String comments = (String) request.get("comments");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			Long caseNum = (Long) request.get("CASE_NUMBER");

			DcLocAuthorizationsCollection collection = new DcLocAuthorizationsCollection();
			DcCommonBO commonBo = new DcCommonBO();
			// A freshly built cargo with nothing loaded from storage; it is the second argument to
			// both compareRecords and dataChanged below.
			DcLocAuthorizationsCargo oldcargo = new DcLocAuthorizationsCargo();

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp updateDate = date.getTimestamp();

			processCargo.setUpdateDt(updateDate);
			processCargo.setUpdateUserId(user);

			boolean isvalid = false;

			// Nothing is written, alerted or commented unless EDIT_FLAG is a Boolean true and the
			// void switch is 'N'; on every other path the method returns getCargo() of a
			// collection that was never given a cargo.
			if (request.get("EDIT_FLAG") != null && ((Boolean) request
					.get("EDIT_FLAG")).booleanValue()) {
				if (processCargo.getVoidSw() == 'N') {
					DcLocAuthorizationsCollection coll = new DcLocAuthorizationsCollection();

					// Its result only decides whether the case data change is recorded; the update
					// below runs whether or not a change was reported.
					boolean dataChange = commonBo.compareRecords(processCargo, oldcargo, coll, true);

					if (dataChange) {
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", processCargo);

						DcCommonBO.updateCaseDataChange(
								request,
								processCargo.getAuthBeginDt(),
								processCargo.getAuthEndDt(),
								processCargo.getAuthBeginDt(),
								user);

					}
					collection.setCargo(processCargo);
					collection.update(collection);

					// The alert and LUW switch follow either comparison reporting a change; an
					// update with no reported change leaves LUW_DATA_CHANGED_SW as it was.
					if ((dataChange) || (processCargo.dataChanged(oldcargo))) {
						DcCommonBO
								.sendAlert(caseNum, userInfo, (String) request.get("CASE_MODE"), parentPageId);

						request.put("LUW_DATA_CHANGED_SW", "Y");

						Debug.println(
								"LUW sw set = " + request.get("LUW_DATA_CHANGED_SW"));
					}

					// A null "comments" entry throws NullPointerException only on this edit path,
					// after the update.
					if (!comments.equals("")) {
						DcIndvCommentsBO.insertComments(comments, user, parentPageId, processCargo
								.getIndvId(), 0L);
					}
				}

			}

			// On the edit path this returns the cargo that was set on the collection before
			// update.
			return collection.getCargo();

		} catch (Exception e) {
			Debug.println(
					"Exception occured in updateFields -LocAuthorizations" + e);
			throw e;

		} finally {
			Debug.println("End of method updateFields - In LocAuthorizations BO ");
		}

	}

	/**
	 * Retrieves the LocAuthorizations record for the Individual
	 * to be edited.
	 * @param aRequest
	 */

	public void preProcessDetailEdit(Map aRequest) throws Exception {
		Debug.println(
				"Beginning of method preProcessDetailEdit - In LocAuthorizations BO ");

		DcLocAuthorizationsCargo cargo = new DcLocAuthorizationsCargo();
		DcLocAuthorizationsCollection collection = new DcLocAuthorizationsCollection();
		// Key values arrive as strings and are parsed with Long.parseLong, so non-numeric text
		// throws NumberFormatException; "cin" is read only when "historySeq" is present, otherwise
		// the lookup uses the cargo's default key values.
		if (aRequest.get("historySeq") != null) {
			cargo.setHistorySeq(Long.parseLong((String) aRequest
					.get("historySeq")));
			cargo.setIndvId(Long.parseLong((String) aRequest.get("cin")));
		}
		collection.setCargo(cargo);
		// Results are written to the request field, not aRequest; an empty select result throws
		// ArrayIndexOutOfBoundsException at cargoArray[0] before anything is stored, and without a
		// try block nothing is logged.
		DcLocAuthorizationsCargo[] cargoArray = (DcLocAuthorizationsCargo[]) collection
				.select(
						"findByPrimaryKey");
		request.put("Results_item", cargoArray[0]);

		HashMap storedObject = null;
		// An existing STORED_OBJECT must be a HashMap or the cast throws; reusing it keeps its
		// other entries while DCNDV_CARGO is added or replaced.
		if (request.get("STORED_OBJECT") != null) {
			storedObject = (HashMap) request.get("STORED_OBJECT");
		} else {
			storedObject = new HashMap();
		}
		storedObject.put("DCNDV_CARGO", cargoArray[0]);
		request.put("STORED_OBJECT", storedObject);

		Debug.println(
				"End of method preProcessDetailEdit - In LocAuthorizationsBO ");

	}


	/**
	 * This method returns all History data
	 * @param request
	 * @param fromDt
	 * @param toDt
	 * @param voidsw
	 * @param caseNum
	 */
	public DcLocAuthorizationsCollection getHistoryData(
			Map request,
			Timestamp fromDt,
			java.sql.Timestamp toDt,
			Boolean voidsw,
			Long caseNum) throws Exception {
		Debug.println(
				"Beginning of method getHistoryData - In LocAuthorizations BO ");
		// Read before the try block, so a missing list throws NullPointerException without the
		// exception log.
		VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
				.get(
						"Individual_List");

		try {
			int size = caseIndvCollection.size();
			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++) {
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			// The four finder inputs are positional in one ArrayList: individual id array, from
			// date, to date, void switch; the list is the single element of methodArgs, so
			// reordering the adds changes what each position holds for findByHistory.
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;

			DcLocAuthorizationsCollection collection = new DcLocAuthorizationsCollection();

			DcLocAuthorizationsCargo[] cargoArray = (DcLocAuthorizationsCargo[]) collection
					.select(
							"findByHistory", methodArgs);
			// Results go into a second new collection; the collection used for the select is
			// discarded.
			DcLocAuthorizationsCollection coll = new DcLocAuthorizationsCollection();

			coll.setResults(cargoArray);

			return coll;

		} catch (Exception e) {
			Debug
					.println(
							"Exception occured in getHistoryData in LocAuthorizations BO" + e);
			throw e;
		} finally {
			Debug.println("End of method getHistoryData - In LocAuthorizations BO ");
		}

	}


	/**
	 * This method returns the details of previous record
	 * @param indivID
	 * @param effBegDt
	 */

	public DcLocAuthorizationsCargo[] getPreviousRecord(
			String indivID,
			String effBegDt,
			Timestamp fromDate,
			Timestamp toDate,
			Boolean voidSw) throws Exception {
		Debug.println(
				"Beginning of method getPreviousRecord - In LocAuthorizations BO ");
		// effBegDt must use the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...]; otherwise
		// Timestamp.valueOf throws IllegalArgumentException before the try, so it is not logged.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcLocAuthorizationsCollection locAuthorizationsCollection = new DcLocAuthorizationsCollection();
		DcLocAuthorizationsCargo[] locAuthorizationsArray = null;
		ArrayList errorList = new ArrayList();
		ArrayList tempPlaces = new ArrayList();

		try {
			// Positions 0 to 2 are the individual id as a Long, the effective begin and the void
			// switch; a non-numeric indivID throws NumberFormatException, which is logged and
			// rethrown.
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);

			if (fromDate == null) {
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				locAuthorizationsArray = (DcLocAuthorizationsCargo[]) locAuthorizationsCollection
						.select(
								"findByPreviousRecord", methodArgs);
			} else {
				// With a fromDate it becomes position 3 and toDate position 4 only when non-null,
				// so findByPreviousDate receives four or five entries; without one,
				// findByPreviousRecord receives three.
				effDates.add(fromDate);
				if (toDate != null)
					effDates.add(toDate);
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				locAuthorizationsArray = (DcLocAuthorizationsCargo[]) locAuthorizationsCollection
						.select(
								"findByPreviousDate", methodArgs);
			}

			// A null or empty result becomes validation error "20503" with an empty places list;
			// that exception passes through the catch, is logged and rethrown unchanged.
			if (locAuthorizationsArray == null || locAuthorizationsArray.length < 1) {
				errorList.add("20503");

				//place holder array, because collections in GenericValidationException method signature
				throw new GenericValidationException(errorList, tempPlaces);
			}
			return locAuthorizationsArray;

		} catch (Exception e) {
			Debug
					.println(
							"Exception occured in getPreviousRecord in LocAuthorizations BO" + e);
			throw e;
		} finally {
			Debug.println("End of method getPreviousRecord - In LocAuthorizations BO ");
		}

	}

	/**
	 * This method returns the details of next record
	 * @param indivID
	 * @param effBegDt
	 */

	public DcLocAuthorizationsCargo[] getNextRecord(
			String indivID,
			String effBegDt,
			Timestamp fromDate,
			Timestamp toDate,
			Boolean voidSw) throws Exception {
		Debug.println(
				"Beginning of method getNextRecord - In LocAuthorizations BO ");
		// Same format rule for effBegDt as getPreviousRecord, parsed before the try.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcLocAuthorizationsCollection locAuthorizationsCollection = new DcLocAuthorizationsCollection();
		DcLocAuthorizationsCargo[] locAuthorizationsArray = null;
		ArrayList errorList = new ArrayList();
		ArrayList tempPlaces = new ArrayList();

		try {
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			// Here the branch depends on toDate instead: with no toDate, findByNextRecord receives
			// the three base entries.
			if (toDate == null) {
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				locAuthorizationsArray = (DcLocAuthorizationsCargo[]) locAuthorizationsCollection
						.select(
								"findByNextRecord", methodArgs);
			} else {
				// In this branch toDate is non-null, so the list always has five entries, and
				// fromDate is appended as given even when it is null.
				effDates.add(fromDate);
				if (toDate != null)
					effDates.add(toDate);
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				locAuthorizationsArray = (DcLocAuthorizationsCargo[]) locAuthorizationsCollection
						.select(
								"findByNextDate", methodArgs);
			}

			// No rows gives validation error "20504", carried through the catch the same way as in
			// getPreviousRecord.
			if (locAuthorizationsArray == null || locAuthorizationsArray.length < 1) {
				errorList.add("20504");

				//place holder array, because arrays in GenericValidationException method signature
				throw new GenericValidationException(errorList, tempPlaces);
			}
			return locAuthorizationsArray;

		} catch (Exception e) {
			Debug
					.println(
							"Exception occured in getNextRecord in LocAuthorizationsBO" + e);
			throw e;
		} finally {
			Debug.println("End of method getNextRecord - In LocAuthorizationsBO ");
		}

	}


	/**
	 * Validates that the required fields of the cargo are filled.
	 * @param locAuthorizationsCargo
	 */
	public void processDetails(DcLocAuthorizationsCargo locAuthorizationsCargo)
			throws Exception {

		Debug.println(
				"Beginning of method processDetails - In LocAuthorizations BO ");

		// Three parallel name and value array pairs; only the individual id is checked, labelled
		// "Name", and the empty char and object arrays make those calls do nothing.
		long[] longFields = new long[1];
		String[] longStrings = new String[1];
		char[] charFields = new char[0];
		String[] charStrings = new String[0];
		Object[] objectFields = new Object[0];
		String[] objectStrings = new String[0];

		longFields[0] = locAuthorizationsCargo.getIndvId();
		longStrings[0] = "Name";

		//Validation of required fields
		checkIfFilled(charFields, charStrings);
		checkIfFilled(longFields, longStrings);
		checkIfFilled(objectFields, objectStrings);

		ArrayList errorList = new ArrayList();

		// The exception carries the places list itself, so it holds every name collected on this
		// instance so far; for example an individual id of 0 adds "Name" and throws "20500".
		if (places.size() > 0) {
			errorList.add("20500");
			throw new GenericValidationException(errorList, places);
		}

	} //End of processDetails



	/**
	 * Adds to the places list the name of each char field
	 * that is not filled.
	 *
	 * @param charFields
	 * @param charStrings
	 */
	public void checkIfFilled(char[] charFields, String[] charStrings)
			throws Exception {
		// '\000' is the default value of an unset char, so unset char fields count as unfilled;
		// the name array must be at least as long as the value array or
		// ArrayIndexOutOfBoundsException is thrown.
		for (int i = 0; i < charFields.length; i++) {
			if (charFields[i] == '\000') {
				places.add(charStrings[i]);
			}
		}
	} // End of checkIfFilled()

	/**
	 * Adds to the places list the name of each long field
	 * that is ZERO.
	 *
	 * @param longFields
	 * @param longStrings
	 */
	public void checkIfFilled(long[] longFields, String[] longStrings)
			throws Exception {
		// Zero, the default for a long, counts as unfilled, so an id of 0 cannot pass this check.
		for (int i = 0; i < longFields.length; i++) {
			if (longFields[i] == 0) {
				places.add(longStrings[i]);
			}
		}
	} // End of checkIfFilled()

	/**
	 * Adds to the places list the name of each object field
	 * that is null.
	 *
	 * @param objectFields
	 * @param objectStrings
	 */
	public void checkIfFilled(Object[] objectFields, String[] objectStrings)
			throws Exception {
		// Only null counts as unfilled; any non-null object, including an empty string, passes.
		for (int i = 0; i < objectFields.length; i++) {
			if (objectFields[i] == null) {
				places.add(objectStrings[i]);
			}
		}
	} // End of checkIfFilled()



	/**
	 * Cleans up all of the businessObject's references to other objects.
	 */
	public void cleanUp() throws Exception {

		Debug.println("Beginning of method CleanUp - In LocAuthorizations BO ");

		// After this, request and places are null, so addAllFields, selectSummaryFieldsNew,
		// preProcessDetailEdit and processDetails would throw NullPointerException; call it only
		// when the instance is finished.
		request = null;
		session = null;
		context = null;
		errors = null;

		places = null;

	} // End of CleanUp()




	/**
	 * loads vrf filter values
	 * @param request
	 * @return list holding vrf values
	 * @throws Exception
	 */

	public List loadVrfFilterValues(Map request) throws Exception
	{

		ArrayList vrfListDisplay = new ArrayList();
		ArrayList vrfListValue = new ArrayList();
		ArrayList returnList = new ArrayList();
		Map VRFData;
		RefTableData rtd = null;
		String name = null;
		Map filtervalue = new HashMap();

		try {

			// Fetches every row of the EDMALEVELOFCARECD reference table, keyed by name, with true
			// as the first argument.
			VRFData = FwReferenceTableManager
					.getReferenceTableRow(true, "EDMALEVELOFCARECD");
			for (Iterator keys = VRFData.keySet().iterator(); keys.hasNext();) {
				name = (String) keys.next();
				rtd = new RefTableData();
				rtd = (RefTableData) VRFData.get(name);
				Debug.println("Code :" + rtd.getRefrTableCode());
				Debug.println("Desc :" + rtd.getRefrTableDesc());

				// Each row's refrTableAddiData map is scanned; every entry whose value is "Y", in
				// any case, adds the row code to the display list and the entry key to the value
				// list at the same index, keeping the lists parallel. A row with two such entries
				// appears twice; a row with none is left out; order follows map iteration.
				filtervalue = rtd.refrTableAddiData;

				for (Iterator filterColumns = filtervalue.entrySet().iterator(); filterColumns
						.hasNext();) {
					Map.Entry me = (Map.Entry) filterColumns.next();
					if ((String) me.getValue() != null && "Y"
							.equalsIgnoreCase((String) me.getValue())) {
						vrfListDisplay.add(rtd.getRefrTableCode());
						vrfListValue.add((String) me.getKey());
					}
				}
			}

			// The display list is at index 0 and the value list at index 1 of the returned list.
			returnList.add(0, vrfListDisplay);
			returnList.add(1, vrfListValue);
			return returnList;

		} catch (Exception e) {
			Debug.println("Exception occurred in DcServiceLevelBO - loadLevelNumRT ", e);
			throw e;
		}
	}



	/**
	* Gets the Individual record which belongs to the indivId from the given VDcCaseIndvDetailsCollection.
	* @param collection The VDcCaseIndvDetailsCollection containing the Individual records associated with the Case.
	* @param indivId The individual's ID.
	*@return VDcCaseIndvDetailsCollection - Collection holding the matching individual.
	*@throws Exception
	*/

	public VDcCaseIndvDetailsCollection getIndivCollection(
			VDcCaseIndvDetailsCollection collection,
			long indivId) throws Exception {
		VDcCaseIndvDetailsCargo tempCargo = null;
		long indiv = 0L;
		int size = 0;
		VDcCaseIndvDetailsCollection caseCollection = null;
		VDcCaseIndvDetailsCollection caseIndvCollection = null;

		try {
			Debug
					.println(
							"***** Begin process of getIndivCollection() from DcLocAuthorizationsBO *****");
			size = collection.size();
			indiv = indivId;
			caseCollection = collection;

			Debug
					.println(
							"The Size of caseCollection from getIndivCollection() === " + caseCollection
									.size());
			caseIndvCollection = new VDcCaseIndvDetailsCollection();

			// Linear scan that stops at the first cargo whose T1 individual id equals indivId and
			// sets only that one; with no match the returned collection is new and empty. Each
			// element is cast, so an element of another type throws ClassCastException.
			for (int i = 0; i < size; i++) {
				tempCargo = (VDcCaseIndvDetailsCargo) caseCollection.get(i);
				if (indiv == tempCargo.getT1IndvId()) {
					caseIndvCollection.setCargo(tempCargo);
					break;
				} // end if
			} // end for

			Debug
					.println(
							"***** End process of getIndivCollection() from DcLocAuthorizationsBO *****");
			return caseIndvCollection;
		} // end try
		catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in getIndivCollection() from DcLocAuthorizationsBO *****",
							te);
			throw te;
		} // end catch
	} // end getIndivCollection()

	/**
	 * Retrieves the LocAuthorizations record of the individual
	 * for the given history sequence.
	 *
	 * @param indvID - individual Id
	 * @param histSeq - history sequence
	 * @return DcLocAuthorizationsCollection
	 * @throws Exception
	 */
	public DcLocAuthorizationsCollection processForEditDCLCD(long indvID,
			long histSeq) throws Exception
	{
		try
		{
			DcLocAuthorizationsCollection locNecCollection = new DcLocAuthorizationsCollection();
			DcLocAuthorizationsCargo locNecCargo = new DcLocAuthorizationsCargo();

			// The lookup key is the individual id plus the history sequence.
			locNecCargo.setIndvId(indvID);
			locNecCargo.setHistorySeq(histSeq);
			locNecCollection.setCargo(locNecCargo);

			DcLocAuthorizationsCargo[] locNecCargoResults = (DcLocAuthorizationsCargo[]) locNecCollection.select("findByPrimaryKey");

			// Results are attached only when at least one row came back; otherwise the collection
			// still holds just the key cargo. A null result throws NullPointerException at length
			// and is rethrown unchanged.
			if (locNecCargoResults.length > 0)
			{
				locNecCollection.setResults(locNecCargoResults);
			}

			return locNecCollection;
		} catch (Exception e)
		{
			throw e;
		}
	}

	/**
     * Retrieves the LocAuthorizations record of the individual and sets the
     * matching individual as cargo of the given collection.
     * @param indvID - individual Id
     * @param historySeq - sequence id
     * @param caseIndvCollection - collection of individuals
     * @return collection <DcLocAuthorizationsCollection>
     * @throws Exception
     */
    public DcLocAuthorizationsCollection processForEditDCLCS(long indvID, long historySeq, VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
    {
        try
        {
            DcLocAuthorizationsCollection violenceCollection = new DcLocAuthorizationsCollection();
            DcLocAuthorizationsCargo violenceCargo = new DcLocAuthorizationsCargo();
            VDcCaseIndvDetailsCargo[] array = null;
            
            violenceCargo.setIndvId(indvID);
            violenceCargo.setHistorySeq(historySeq);
            violenceCollection.setCargo(violenceCargo);
            // Only the first row is used; an empty result throws ArrayIndexOutOfBoundsException,
            // which is logged and rethrown.
            DcLocAuthorizationsCargo[] violenceArray = (DcLocAuthorizationsCargo[]) violenceCollection.select("findByPrimaryKey");
            array = caseIndvCollection.getResults();
            // Changes the caller's collection: the first individual whose id matches the record's
            // individual becomes its cargo, and with no match it is left as it was.
            for (int i=0;i<array.length;i++)
            {
                if (array[i].getT1IndvId() == violenceArray[0].getIndvId())
                {
                    caseIndvCollection.setCargo(array[i]);
                    break;
                }
            }

            // The rows are attached to the same collection that still carries the key cargo.
            violenceCollection.setResults(violenceArray);
            violenceCargo = null;
            violenceArray = null;
            array = null;
            return violenceCollection;
        }
        catch(Exception e)
        {
            Debug.println("***** Exception occurred in processForEditDCPRS() from Business Object*****",e);
            throw e;
        }//end catch()
    }//end processForEditDCLCS()

   
  /**
   * Returns the female individuals of the given collection.
   *
   * @param caseIndvColl - collection of individuals
   * @return collection <VDcCaseIndvDetailsCollection>
   * @throws Exception
   */

    public VDcCaseIndvDetailsCollection
            preProcessDCLCD(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
    {
        try
        {

         int size =0, j=0;
         ArrayList cargoVector = new ArrayList();
          VDcCaseIndvDetailsCollection caseIndvcollection =
             new VDcCaseIndvDetailsCollection();
         int k = caseIndvColl.size();


                  for(int i=0; i < k; i++)
                  {

                      // Keeps only individuals whose gender code is exactly 'F', in input order; j
                      // always equals the list size, so add(j++, ...) appends. Codes M, F, F give
                      // two results, input positions 1 and 2; no match sets an empty array.
                      if(caseIndvColl.getResults(i).getGenderCd() == 'F')
                        {
                            Debug.println("Cargo Retrieved = "+caseIndvColl.getResults(i).toString());
                            cargoVector.add(j++, caseIndvColl.getResults(i));
                        }
                  }
                  size = cargoVector.size();
                  // Copied into an array of exact size because setResults takes an array.
                  VDcCaseIndvDetailsCargo caseIndvCargos[] =
                      new VDcCaseIndvDetailsCargo[size];
                  for(int i =0; i<size; i++)
                  {
                      caseIndvCargos[i] = (VDcCaseIndvDetailsCargo) cargoVector.get(i);

                  }
                  caseIndvcollection.setResults(caseIndvCargos);
                  cargoVector = null;
                  caseIndvCargos = null;
                  return caseIndvcollection;
        }//end try()
        catch(Exception e)
        {
            Debug.println("***** Exception occurred in preProcessDCPID() from Business Object*****",e);
            throw e;
        }//end catch()
    }//end preProcessDCLCD()


    /**
     * Supplies the request field for instances built with the no-argument constructor, replacing
     * any map given to the four-argument one.
     */
    public void setRequest(Map request) {
        this.request = request;
    }

	/**
	 *  This method updates the DcLocAuthorizationsCargo record in the database
	 *
	 * @param request the HashMap containing request values
	 * @return boolean
	 */
	public boolean updateRecords(Map request,
			DcLocAuthorizationsCargo cargo,
			long indvID,
			String user,
			User userinfo,
			long historySeq) throws Exception {

		try {
			boolean changedFlag = false;

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			java.sql.Timestamp timeStamp = date.getTimestamp();

			String comments = (String) request.get("comments");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");

			DcLocAuthorizationsCollection violenceCollection = new DcLocAuthorizationsCollection();

			// The sequence is written with setSeqNum rather than setHistorySeq, and only the
			// update date is stamped here, not the user id.
			cargo.setIndvId(indvID);
			cargo.setSeqNum(historySeq);
			cargo.setUpdateDt(timeStamp);

			violenceCollection.setCargo(cargo);

			//Checking if the Cargo is changed before updating
			changedFlag = dataUpdated(cargo);
			Debug
					.println(
							"updateRecords method in LocAuthorizationsBO: DcLocAuthorizationsCargo has been changed ->" + changedFlag);

			// A detected change updates the row and sets "Y" without inserting comments; no change
			// sets "N", and only then is a non-empty comment inserted, with a null "comments"
			// entry throwing NullPointerException on that path.
			if (changedFlag) {
				violenceCollection.update(violenceCollection);
				Debug.println("DcLocAuthorizationsCargo has been updated");
				request.put("LUW_DATA_CHANGED_SW", "Y");
			} else {
				request.put("LUW_DATA_CHANGED_SW", "N");
				if (!comments.equals("")) {
					Debug.println("Violence BO comments" + comments);
					DcIndvCommentsBO.insertComments(comments, user, parentPageId, cargo
							.getIndvId(), 0L);
				}
			}
			violenceCollection = null;
			timeStamp = null;
			Debug.println("***** Print Success *****");
			// Every normal completion returns true; failures surface only as exceptions.
			return true;
		} catch (Exception e) {

			throw e;
		} finally {
			Debug.println(
					"DcLocAuthorizationsBO LUW_DATA_CHANGED_SW" + request.get("LUW_DATA_CHANGED_SW"));
		}

	}


	/**
	 *  This method INSERTS an DcLocAuthorizationsCargo into the database
	 *
	 * @param request the HashMap containing request values
	 * @return boolean
	 */

	public boolean insertRecords(
			DcLocAuthorizationsCargo locCargo,
			String user,
			String indiv,
			Map request,
			User userinfo) throws Exception {

		try {

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			java.sql.Timestamp timeStamp = date.getTimestamp();

			StringBuffer query = new StringBuffer();
			DcLocAuthorizationsCollection violenceCollection = new DcLocAuthorizationsCollection();
			// indiv is parsed as a decimal long, so non-numeric text throws NumberFormatException;
			// unlike updateRecords, the stamped cargo goes to update without reading the stored
			// row first.
			locCargo.setIndvId(Long.parseLong(indiv));
			locCargo.setUpdateDt(timeStamp);
			locCargo.setUpdateUserId(user);
			violenceCollection.setCargo(locCargo);

			violenceCollection.update(violenceCollection);
			violenceCollection = null;
			locCargo = null;
			timeStamp = null;

			Debug.println("*** Print Insert Success ***");

			// The switch is set only after update returned normally.
			request.put("LUW_DATA_CHANGED_SW", "Y");
			return true;
		} catch (Exception e) {

			throw e;
		} finally {
			Debug.println(
					"DcLocAuthorizationsBO LUW_DATA_CHANGED_SW" + request.get("LUW_DATA_CHANGED_SW"));
		}
	} // end insert method



	/**
	 * This method deletes a DcLocAuthorizationsCargo Object from the database
	 *
	 * @param request
	 * @param indvID the individual ID
	 * @param historySeq the History Sequence distinguishing record
	 * @param userInfo the user information
	 * @return boolean
	 */

	public boolean deleteRecords(
			Map request,
			long indvID,
			long historySeq,
			User userInfo) throws Exception {

		DcLocAuthorizationsCargo violenceCargo = new DcLocAuthorizationsCargo();

		DcLocAuthorizationsCollection violenceCollection = new DcLocAuthorizationsCollection();

		try {
			String user = userInfo.getUserId();
			// Key set through setSeqNum, matching updateRecords.
			violenceCargo.setIndvId(indvID);
			violenceCargo.setSeqNum(historySeq);
			violenceCollection.setCargo(violenceCargo);
			// The stored row is read first and that row is handed to delete; an empty result
			// throws ArrayIndexOutOfBoundsException, which is logged and rethrown without setting
			// the switch.
			DcLocAuthorizationsCargo[] violenceArray = (DcLocAuthorizationsCargo[]) violenceCollection
					.select(
							"findByPrimaryKey");
			violenceCollection.setCargo(violenceArray[0]);
			violenceCollection.delete(violenceCollection);
			Debug.println("***** Print Delete Success *****");
			violenceArray = null;
			request.put("LUW_DATA_CHANGED_SW", "Y");
			return true;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in deleteRecords() from Business Object*****",
							e);
			throw e;

		} // end catch()
		finally {
			Debug.println(
					"DcLocAuthorizationsBO LUW_DATA_CHANGED_SW" + request.get("LUW_DATA_CHANGED_SW"));
			violenceCargo = null;
			violenceCollection = null;
		}
	} // end deleteRecords()


	/**
	 * Inserts comments, updates the profile and sends alerts
	 * depending on the action.
	 *
	 * @param request the request map
	 * @param locCargo the  cargo
	 * @param user the userId
	 * @param Action insert, update or delete
	 * @param userinfo the user information
	 */
	public void makeOtherUpdates(
			Map request,
			DcLocAuthorizationsCargo locCargo,
			String user,
			String Action,
			User userinfo) throws Exception {

		String comments;
		String parentPageId;
		try {
			comments = (String) request.get("comments");
			parentPageId = (String) request.get("PARENT_PAGE_ID");
			Debug.println("violence BO comments" + comments);
			// Short-circuit evaluation means "comments" is never read for "delete", so a missing
			// entry is tolerated only there; Action is compared case-sensitively and a null Action
			// throws NullPointerException.
			if (!Action.equals("delete") && !comments.equals("")) {
				Debug.println("violence BO comments" + comments);
				DcIndvCommentsBO.insertComments(comments, user, parentPageId, locCargo
						.getIndvId(), 0L);
			}

			// "insert" gives comment, profile add and alert; "delete" gives profile delete using
			// this request's Individual_List and alert; "update" gives comment and alert; any
			// other string only inserts the comment.
			if (Action.equals("insert")) {
				DcProfileUpdateBO.updateProfileForAdd(
						locCargo.getIndvId(),
						(Long) request.get("CASE_NUMBER"),
						parentPageId);
				DcCommonBO
						.sendAlert(
								(Long) request.get("CASE_NUMBER"),
								userinfo,
								(String) request.get("CASE_MODE"),
								(String) request.get("PARENT_PAGE_ID"));

			} else if (Action.equals("delete")) {
				DcProfileUpdateBO
						.updateProfileForDelete(
								(VDcCaseIndvDetailsCollection) request.get("Individual_List"),
								locCargo.getIndvId(),
								(Long) request.get("CASE_NUMBER"),
								(String) request.get("PARENT_PAGE_ID"));
				DcCommonBO
						.sendAlert(
								(Long) request.get("CASE_NUMBER"),
								userinfo,
								(String) request.get("CASE_MODE"),
								(String) request.get("PARENT_PAGE_ID"));
			} // end else if

			if (Action.equals("update")) {

				DcCommonBO
						.sendAlert(
								(Long) request.get("CASE_NUMBER"),
								userinfo,
								(String) request.get("CASE_MODE"),
								(String) request.get("PARENT_PAGE_ID"));
			}
		} // end try
		catch (Exception e) {

			throw e;
		} // end catch
		comments = null;
		parentPageId = null;
	} // end MakeOtherupdates



	/**
     * Performs a compareTo of the old values of the fields of the cargo with
     * new values
     *
     * @param newCargo
     * @return boolean, true if the data  has changed
     */

    public boolean dataUpdated(DcLocAuthorizationsCargo newCargo)
    {

        boolean changed = false;

       DcLocAuthorizationsCollection collection = new DcLocAuthorizationsCollection();


        try
        {
                // The clone is made before the select, newCargo supplies the key, and the clone is
                // what gets compared with the stored row.
                DcLocAuthorizationsCargo cargo = (DcLocAuthorizationsCargo)newCargo.clone();
                collection.setCargo(newCargo);
                DcLocAuthorizationsCargo[] cargoArray = (DcLocAuthorizationsCargo[]) collection.select("findByPrimaryKey");
                // An empty select result throws at cargoArray[0], which the catch below wraps.
                changed = cargo.dataChanged(cargoArray[0]);
                DcCommonBO commonBO = new DcCommonBO();
                // Begin and end dates are also compared through DcCommonBO; any one of the three
                // checks reporting a change returns true.
                boolean beginDateChanged = commonBO.beginDateChanged (newCargo.getAuthBeginDt(), cargoArray[0].getAuthBeginDt() );
                boolean endDateChanged = commonBO.endDateChanged (newCargo.getAuthEndDt(), cargoArray[0].getAuthEndDt() );
                if (changed || beginDateChanged || endDateChanged) {
	                 Debug.println("loc Updated.after checking eff date............true");
                	return true;
                }
                else {
                	 Debug.println("loc Updated.after checking eff date............false");
                	return false;
                }
        }
        catch(Exception e)
        {
            // Any failure, including no stored row, is passed on to the caller so that
            // updateRecords does not report success.
            throw new GenericRunTimeException("Reading stored LocAuthorizations record failed", e);
        }
    }

	/**
	 * Checks whether the individual has Medicaid eligibility for the whole
	 * authorization period, first in the MCI data and then in the MMIS data.
	 * @param indvId
	 * @param authBeginDt
	 * @param authEndDt
	 * @return Map
	 * @throws GenericRunTimeException
	 */
	public Map isIndvMedicaidEligible(
			long indvId,
			Timestamp authBeginDt,
			Timestamp authEndDt) throws GenericRunTimeException

	{
		boolean flagMACoverage = false;
		HashMap returnObject = new HashMap();
		Timestamp eligEffBeginDt = null;
		Timestamp eligEffEndDt = null;
		Timestamp tempauthBegDt = authBeginDt;
		Timestamp tempauthEndDt = authEndDt;
		// The MCI query cargo holds the individual id and uses the authorization begin and end as
		// its eligibility dates.
		CvEdMciEdgIndividualCargo mciCargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCollection mciColl = new CvEdMciEdgIndividualCollection();
		mciCargo.setIndvId(indvId);
		mciCargo.setEligEffBeginDt(authBeginDt);
		mciCargo.setEligEffEndDt(authEndDt);
		mciColl.setCargo(mciCargo);
		StringBuffer mciMessage = new StringBuffer();
		InMmisEligDetailsCargo[] mmisResults = null;
		InMmisEligDetailsCollection mmisColl = new InMmisEligDetailsCollection();

		try {
			CvEdMciEdgIndividualCargo[] mciResults = (CvEdMciEdgIndividualCargo[]) mciColl
					.select(
							"findByIndvMAEffPeriod");

			mciColl.setResults(mciResults);

			// Equivalent to the results being non-null and non-empty; either case leaves the flag
			// false.
			if ((mciResults != null) && !((mciResults != null) && (mciResults.length == 0))) {
				// A cursor starts at the authorization begin and rows are walked in returned
				// order, so chaining only works when rows are ordered by begin date. Authorization
				// days 1 to 30 with periods days 1 to 10 and 11 to 40: the first ends before day
				// 30, moving the cursor to day 11; the second starts on day 11 and ends on day 40,
				// so coverage is full.
				for (int i = 0; i < mciResults.length; i++) {
					eligEffBeginDt = mciResults[i].getEligEffBeginDt();
					eligEffEndDt = mciResults[i].getEligEffEndDt();

					// A period starting after the cursor leaves a gap, so coverage fails at once.
					if (eligEffBeginDt.compareTo(tempauthBegDt) > 0) {
						flagMACoverage = false;
						break;
					}
					// An open eligibility end covers anything; an open authorization end is never
					// covered by a dated period, since that case matches no branch and the walk
					// moves on.
					if ((eligEffEndDt == null) ||
							((eligEffEndDt == null) && (tempauthEndDt == null)) ||
							((eligEffEndDt != null) && (tempauthEndDt != null) && (eligEffEndDt
									.compareTo(tempauthEndDt) >= 0))) {
						flagMACoverage = true;
						break;
					} else {
						// The cursor moves to the day after this period's end, so the next period
						// must start on or before that day.
						tempauthBegDt = ALSOPUtil.addDays(eligEffEndDt, 1);
					}

				}
			} else {
				flagMACoverage = false;
			}

			// No full MCI coverage, check the MMIS eligibility details
			if (!flagMACoverage) {
				// Reset so the message below reflects only the MMIS pass, starting again from the
				// full authorization span.
				eligEffBeginDt = null;
				eligEffEndDt = null;
				tempauthBegDt = authBeginDt;
				tempauthEndDt = authEndDt;

				InMmisEligDetailsCargo mmisCargo = new InMmisEligDetailsCargo();
				mmisCargo.setIndvId(indvId);
				mmisCargo.setEligEffBeginDt(authBeginDt);
				mmisCargo.setEligEffEndDt(authEndDt);
				mmisColl.setCargo(mmisCargo);

				mmisResults = (InMmisEligDetailsCargo[]) mmisColl
						.select(
								"findByIndvFullMACoverageInPeriod");

				mmisColl.setResults(mmisResults);

				if ((mmisResults != null) && !((mmisResults != null) && (mmisResults.length == 0))) {
					for (int i = 0; i < mmisResults.length; i++) {
						eligEffBeginDt = mmisResults[i].getEligEffBeginDt();
						eligEffEndDt = mmisResults[i].getEligEffEndDt();

						if (eligEffBeginDt.compareTo(tempauthBegDt) > 0) {
							flagMACoverage = false;
							break;
						}
						if ((eligEffEndDt == null) ||
								((eligEffEndDt == null) && (tempauthEndDt == null)) ||
								((eligEffEndDt != null) && (tempauthEndDt != null) && (eligEffEndDt
										.compareTo(tempauthEndDt) >= 0))) {
							flagMACoverage = true;
							break;
						} else {
							tempauthBegDt = ALSOPUtil.addDays(eligEffEndDt, 1);
						}

					}
				} else {
					flagMACoverage = false;
				}
				// Built only when both passes fail, using the MMIS pass's final cursor. Cursor day
				// 11 with a last examined row starting on day 15 gives "missing eligibility from
				// period" day 11 "till" day 14.
				if (!flagMACoverage) {
					mciMessage.append(
							" missing eligibility from period " +
									ALSOPUtil.getStringFromTS(tempauthBegDt));
					// When the last row began on or before the cursor, or no MMIS row was read,
					// the gap runs to the authorization end, or " Ongoing " when that end is null.
					if (eligEffBeginDt != null) {
						if (ALSOPUtil.addDays(eligEffBeginDt, -1).compareTo(tempauthBegDt) >= 0) {
							mciMessage.append(
									" till " +
											ALSOPUtil.getStringFromTS(ALSOPUtil.addDays(eligEffBeginDt, -1)));
						} else if (authEndDt != null) {
							mciMessage.append(" till " + ALSOPUtil.getStringFromTS(authEndDt));
						} else {
							mciMessage.append(" Ongoing ");
						}
					} else if (authEndDt != null) {
						mciMessage.append(" till " + ALSOPUtil.getStringFromTS(authEndDt));
					} else {
						mciMessage.append(" Ongoing ");
					}
				}

			}

		} catch (Exception ex) {
			// Only the message text is kept; the original exception is not attached as the cause.
			throw new GenericRunTimeException(
					"Finding Eligibility Failed with Error" + ex.getMessage());
		}

		// MESSAGES is an empty StringBuffer when coverage is found; when MCI alone covers the
		// span, the MMIS collection is returned without cargo or results.
		returnObject.put("STATUS_FLAG", new Boolean(flagMACoverage));
		returnObject.put("MESSAGES", mciMessage);
		returnObject.put("MCI_COLLECTION", mciColl);
		returnObject.put("MMIS_COLLECTION", mmisColl);

		return returnObject;
	}

	/**
	 * Method to pass DcLocAuthorizationsCargo and compare the field values.
	 *
	 * @param oldCargo
	 * @param newCargo
	 * @return boolean
	 */
	public boolean isAuthEndDateEditBypassRequired(
			DcLocAuthorizationsCargo oldCargo,
			DcLocAuthorizationsCargo newCargo) {
		boolean flag = false;

		// True only when an end date is newly added, old null and new non-null, while begin date,
		// service level code (case-insensitive), provider id and copay are unchanged.
		// Short-circuiting means a null begin date or service code throws only after both end-date
		// checks pass.
		if (
		//New Auth End Dt is not null
		(newCargo.getAuthEndDt() != null)

		//Old Auth End Dt is null
		&& (oldCargo.getAuthEndDt() == null)

		//New Auth  Start Dt is same as Old Auth  Start Dt 
		&& (newCargo.getAuthBeginDt().compareTo(oldCargo.getAuthBeginDt()) == 0)

		//Service Level # is not changed
		&& (newCargo.getLocSubCd().equalsIgnoreCase(oldCargo.getLocSubCd()))
		
		//MMIS Provider # is not changed
		&& (newCargo.getMmisProviderId() == (oldCargo.getMmisProviderId()))
		
		//Total Copay Amount is not changed
		&& (newCargo.getCopayAmt() == (oldCargo.getCopayAmt()))
		) {
			flag = true;
		}
		return flag;
	}//end isAuthEndDateEditBypassRequired()

} // End of the Class
