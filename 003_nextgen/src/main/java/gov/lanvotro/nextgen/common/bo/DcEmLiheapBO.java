/*
 * Business object for emergency LIHEAP records: it reads its inputs from the request map handed to
 * the four-argument constructor, builds cargo objects, runs named finders and writes through
 * DcEmergencyLiheapCollection, and puts results back into that same map under keys such as
 * "STORED_OBJECT" and "Results_coll". processSummary places the selected record under
 * "EMLIHEAP_CARGO" inside the "STORED_OBJECT" map, and processUpdate reads it from there, so
 * processUpdate needs a map that processSummary has already filled. Insert, update and delete each
 * also put their cargo under "UPDATE_DC_CASE_DATA_CHANGE_CARGO" and call
 * DcCommonBO.updateCaseDataChange. getPreviousRecord and getNextRecord take all their input as
 * parameters and do not touch the request.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every public method except getPreviousRecord and getNextRecord reads from or writes to the
 * request map, so an instance is tied to the maps of the call that created it.
 */
public class DcEmLiheapBO extends AbstractBO implements Serializable {

	/**
	 * Handles hashmap object
	 */
	private Map request = null;

	/**
	 * Handles session Map if created
	 */
	private Map session = null;

	/**
	 * Handles context Map if created
	 */
	private Map context = null;

	/**
	 * Handles errors Map if created
	 */
	private Map errors = null;

	/**
	 * Leaves all four maps null, so any method that calls request.get or request.put fails with a
	 * NullPointerException on an instance built this way.
	 */
	public DcEmLiheapBO() {

	}

	/**
	 * Keeps references to the caller's maps rather than copies, so whatever the methods put into
	 * request can be seen by the caller through the same map object.
	 */
	public DcEmLiheapBO(Map request, Map session, Map aContext, Map errors) {
		this.request = request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;
	}

	/**
	 * Builds the placeholder text for the duplicate-record error in findRecordExists;
	 * processInsert resets it before each insert so that text from an earlier call on the same
	 * instance does not pile up in the message.
	 */
	StringBuffer places = new StringBuffer();

	/**
	 * Completes the given cargo with the individual id, case number, update user and timely
	 * switch, records the case data change, rejects a duplicate through findRecordExists and then
	 * writes through collection.update; any exception is logged and rethrown unchanged.
	 */
	public void processInsert(DcEmergencyLiheapCargo emLiheapCargo, User userInfo, String[] codes) throws Exception {

		DcEmergencyLiheapCollection collection = new DcEmergencyLiheapCollection();

		String disTypeCd = null;

		try {

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			date.getTimestamp();
			String user = userInfo.getUserId();

			// Get the CIN from the request object.
			places = new StringBuffer();

			// "cin" must be present; a null value fails at equals, an empty string leaves the
			// cargo's individual id as it was, and a non-numeric value throws
			// NumberFormatException from parseLong.
			String indiv = (String) request.get("cin");
			String indivId = (String) request.get("nameAcc");

			if (!indiv.equals("")) {
				emLiheapCargo.setIndvId(Long.parseLong(indiv));
			}

			// The cast requires the entry to be a Long; a value of any other type throws
			// ClassCastException.
			Long caseNum = (Long) request.get("CASE_NUMBER");

			emLiheapCargo.setCaseNum(caseNum);
			emLiheapCargo.setUpdateUserId(user);

			// The timely switch is derived from the report date and the discovery date that the
			// caller already set on the cargo.
			emLiheapCargo.setTimelySw(DcCommonBO.getTimelySwitch(emLiheapCargo.getReportDt(), emLiheapCargo.getDiscoveryDt()));

			// Put into the request before the call below, which receives the whole request map
			// together with the effective dates, report date and user.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", emLiheapCargo);

			// Update the Case data change table
			DcCommonBO.updateCaseDataChange(request, emLiheapCargo.getEffBeginDt(), emLiheapCargo.getEffEndDt(), emLiheapCargo.getReportDt(), user);
			collection.setCargo(emLiheapCargo);

			// Runs after updateCaseDataChange, so a duplicate is only rejected once that call has
			// been made; the GenericValidationException it throws passes through the catch, so
			// collection.update below does not run.
			findRecordExists(collection);

			collection.update(collection);
			emLiheapCargo = collection.getResults(0);

		} catch (Exception e) {
			log(7, "***** Exception occurred in processInsert() of EmLiheapBO *****" + e.getMessage());
			throw e;
		}

	}

	/**
	 * Gets the non-void emergency liheap records of all the individuals
	 * associated with this case.
	 * 
	 * @param caseIndvCollection
	 * @return cargoArraycnt
	 * @throws Exception
	 */
	public DcEmergencyLiheapCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		// Returns null when the case has no individuals, because the finder is only called when
		// the id array is non-empty.
		DcEmergencyLiheapCargo[] cargoArraycnt = null;
		long[] caseIndvArray = null;
		DcEmergencyLiheapCollection emLiheapCollection = null;
		int size = 0;

		try {

			// ------------------------------------
			// Capture the case individuals data
			// ------------------------------------
			Long caseNum = (Long) request.get("CASE_NUMBER");
			size = caseIndvCollection.size();
			caseIndvArray = new long[size];

			// Copies each individual's T1 id in collection order; for example, three individuals
			// give a three-element id array that the finder receives together with the case
			// number.
			for (int i = 0; i < size; i++) {
				caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}

			Object[] methodArgs = new Object[2];
			methodArgs[0] = caseIndvArray;
			methodArgs[1] = caseNum;

			if (caseIndvArray != null && caseIndvArray.length > 0) {
				emLiheapCollection = new DcEmergencyLiheapCollection();
				cargoArraycnt = (DcEmergencyLiheapCargo[]) emLiheapCollection.select("findByNVIndividualsInCase", methodArgs);
				emLiheapCollection.clear();
			}

			return cargoArraycnt;
		} catch (Exception te) {
			log(7, "***** Exception occurred in getLoopCount() from liheapBO *****" + te.getMessage());
			throw te;
		}
	}

	/**
	 * Gets all the emergency liheap records for the individuals in a case and
	 * stores them in the request.
	 * 
	 * @param caseIndvCollection
	 * @return Array of the found records, or null if there are none
	 * @throws Exception
	 */
	public DcEmergencyLiheapCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

		// Unlike getLoopCount, the finder here receives only the individual ids and no case
		// number, and the loop below keeps only rows whose individual id is one of this case's
		// ids.
		DcEmergencyLiheapCollection collection = new DcEmergencyLiheapCollection();
		DcEmergencyLiheapCollection resultsCollection = new DcEmergencyLiheapCollection();

		HashMap hshCargo = new HashMap();

		try {

			int size = caseIndvCollection.size();
			long[] individualsInCase = new long[size];
			String[] individualNamesInCase = new String[size];
			for (int i = 0; i < size; i++)
				individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();

			Object[] methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			DcEmergencyLiheapCargo[] liheapResults = (DcEmergencyLiheapCargo[]) collection.select("findIndividualsInCase", methodArgs);
			// Each row is added at most once, because break stops the inner scan at the first
			// matching id.
			for (int i = 0; i < liheapResults.length; i++) {
				for (int j = 0; j < size; j++) {
					if (liheapResults[i].getIndvId() == individualsInCase[j]) {
						resultsCollection.add(liheapResults[i]);
						break;
					}
				}
			}

			// When nothing matches, the method returns null before touching the request, so any
			// earlier "Results_coll" and "STORED_OBJECT" entries stay as they were.
			if (resultsCollection == null || resultsCollection.size() < 1)
				return null;

			request.put("Results_coll", resultsCollection);

			// An existing stored-object map is reused so its other entries, such as
			// "EMLIHEAP_CARGO", survive; it must be a HashMap or the cast throws
			// ClassCastException.
			if (request.get("STORED_OBJECT") != null) {
				hshCargo = (HashMap) request.get("STORED_OBJECT");
				hshCargo.put("EMLIHEAP_COLLECTION", resultsCollection);
				request.put("STORED_OBJECT", hshCargo);
			} else {
				hshCargo.put("EMLIHEAP_COLLECTION", resultsCollection);
				request.put("STORED_OBJECT", hshCargo);
			}
			return resultsCollection.getResults();
		} catch (Exception e) {
			log(7, "***** Exception occurred in preprocessSummary of emLiheapBO *****" + e.getMessage());
			throw e;
		}

	}

	/**
	 * Copies the entered values onto the stored cargo and updates the record
	 * if anything changed.
	 * 
	 * @param processCargo
	 * @param userInfo
	 * @return true if the record was changed and updated
	 * @throws Exception
	 */
	public boolean processUpdate(DcEmergencyLiheapCargo processCargo, User userInfo) throws Exception {
		// Copies the entered fields onto the stored cargo, stamps user and time, and writes the
		// record and the case data change only when DcCommonBO.compareRecords returns true, which
		// is also the value returned.
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			String user = userInfo.getUserId();

			// ------------------------------------------
			// Capture values in cargo
			// ------------------------------------------

			DcEmergencyLiheapCargo preProcessCargo = (DcEmergencyLiheapCargo) ((HashMap) request.get("STORED_OBJECT")).get("EMLIHEAP_CARGO");
			DcEmergencyLiheapCollection collection = new DcEmergencyLiheapCollection();

			// Only the fields below are copied; fields not listed, such as the history and
			// emergency sequence numbers that processSummary used for its lookup, keep their
			// stored values.
			preProcessCargo.setEffBeginDt(processCargo.getEffBeginDt());
			preProcessCargo.setEffEndDt(processCargo.getEffEndDt());
			preProcessCargo.setReportDt(processCargo.getReportDt());
			preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
			preProcessCargo.setVerfReceivedDt(processCargo.getVerfReceivedDt());
			preProcessCargo.setHeatingSeason(processCargo.getHeatingSeason());
			preProcessCargo.setEmergencyFuelCd(processCargo.getEmergencyFuelCd());
			preProcessCargo.setCompanyName(processCargo.getCompanyName());
			preProcessCargo.setAccountNumber(processCargo.getAccountNumber());
			preProcessCargo.setOtherAssistanceCd(processCargo.getOtherAssistanceCd());
			preProcessCargo.setAmountApplied(processCargo.getAmountApplied());
			preProcessCargo.setAmountPaid(processCargo.getAmountPaid());
			preProcessCargo.setAssistanceFrom(processCargo.getAssistanceFrom());
			preProcessCargo.setAssistanceReason(processCargo.getAssistanceReason());
			preProcessCargo.setRegularPaymentSw(processCargo.getRegularPaymentSw());
			preProcessCargo.setArguments(processCargo.getArguments());
			preProcessCargo.setLoanHelpSw(processCargo.getLoanHelpSw());
			preProcessCargo.setFutureNeedSw(processCargo.getFutureNeedSw());
			preProcessCargo.setExpalanation(processCargo.getExpalanation());
			preProcessCargo.setIndvId(processCargo.getIndvId());
			preProcessCargo.setCaseNum(processCargo.getCaseNum());

			preProcessCargo.setUpdateUserId(user);
			preProcessCargo.setUpdateDt(timeStamp);

			DcCommonBO commonBo = new DcCommonBO();
			DcEmergencyLiheapCargo oldOreProcessCargo = new DcEmergencyLiheapCargo();
			DcEmergencyLiheapCollection coll = new DcEmergencyLiheapCollection();
			// The stored cargo is passed together with a freshly created cargo, an empty
			// collection and true; the boolean result alone decides whether the block below runs.
			boolean updated = commonBo.compareRecords(preProcessCargo, oldOreProcessCargo, coll, true);
			if (updated) {

				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", preProcessCargo);

				// Update the Case data change table
				DcCommonBO.updateCaseDataChange(request, preProcessCargo.getEffBeginDt(), preProcessCargo.getEffEndDt(), preProcessCargo.getReportDt(), user);
				collection.setCargo(preProcessCargo);
				collection.update(collection);
			}
			return updated;
		} catch (Exception e) {
			log(7, "***** Exception occurred in processUpdate of emLiheapBO *****" + e.getMessage());
			throw e;
		}
	}

	/**
	 * Handles Summary Select Object
	 */
	// ------------------------------------------------------------------------------------
	// Retrieving Details of a Selected Record
	// ------------------------------------------------------------------------------------
	public void processSummary() throws Exception {
		// Loads one record by its key from the request, falling back to voided rows when
		// "VIEW_ALL_RECORDS_SW" is TRUE, and stores the first record for processUpdate and the
		// whole collection for display.
		DcEmergencyLiheapCargo cargo = new DcEmergencyLiheapCargo();

		DcEmergencyLiheapCollection collection = new DcEmergencyLiheapCollection();
		HashMap hshCargo = new HashMap();
		// Read before the try block, so a ClassCastException here is thrown without the log line
		// in the catch.
		Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		try {

			// "indvId", "histSeq" and "empSeq" must be numeric strings; a missing key gives
			// Long.parseLong(null), which throws NumberFormatException.
			cargo.setIndvId(Long.parseLong((String) request.get("indvId")));

			cargo.setHistorySeq(Long.parseLong((String) request.get("histSeq")));

			cargo.setEmSeqNum(Long.parseLong((String) request.get("empSeq")));

			cargo.setCaseNum((Long) request.get("CASE_NUMBER"));

			collection.setCargo(cargo);

			// Finds DC_EMERGENCY_LIHEAP by Primary key for Update OR DELETE.
			DcEmergencyLiheapCargo[] cargoArrayTemp = (DcEmergencyLiheapCargo[]) collection.select("findByPrimaryKey");
			// The null check guards the unboxing; with the switch null or false, no fallback
			// lookup is made.
			if (voidSw != null && voidSw) {
				// Fall back to voided records when viewing all records
				if (cargoArrayTemp == null || (cargoArrayTemp != null && cargoArrayTemp.length < 1))
					cargoArrayTemp = (DcEmergencyLiheapCargo[]) collection.select("findByPrimaryKeyVoid");
			}

			collection.setResults(cargoArrayTemp);

			if (request.get("STORED_OBJECT") != null)
			{
				hshCargo = (HashMap) request.get("STORED_OBJECT");
				// Needs at least one record: an empty array throws ArrayIndexOutOfBoundsException
				// and a null array a NullPointerException, and both are logged and rethrown.
				hshCargo.put("EMLIHEAP_CARGO", cargoArrayTemp[0]);
				request.put("STORED_OBJECT", hshCargo);
			} else {
				hshCargo.put("EMLIHEAP_CARGO", cargoArrayTemp[0]);
				request.put("STORED_OBJECT", hshCargo);
			}
			request.put("Results_coll", collection);
		} catch (Exception e) {
			log(7, "***** Exception occurred in processSummary of emLiheapBO *****" + e.getMessage());
			throw e;
		}

	}

	// ------------------------------------------------------------------------------------
	// Delete a record
	// ------------------------------------------------------------------------------------
	public void deleteRecords(User userInfo) throws Exception {
		// Looks the record up by the same key fields as processSummary but without the voided
		// fallback, deletes the first match and then records the case data change for it.
		DcEmergencyLiheapCargo deleteCargo = new DcEmergencyLiheapCargo();

		DcEmergencyLiheapCollection deleteCollection = new DcEmergencyLiheapCollection();
		// Called before the try block, so a null userInfo fails without being logged.
		String user = userInfo.getUserId();
		try {
			deleteCargo.setIndvId(Long.parseLong((String) request.get("indvId")));

			deleteCargo.setHistorySeq(new Long((String) request.get("histSeq")));

			deleteCargo.setEmSeqNum(Long.parseLong((String) request.get("empSeq")));
			deleteCargo.setCaseNum((Long) request.get("CASE_NUMBER"));

			deleteCollection.setCargo(deleteCargo);

			DcEmergencyLiheapCargo[] cargoArrayDel = (DcEmergencyLiheapCargo[]) deleteCollection.select("findByPrimaryKey");

			// Deletes the looked-up record rather than the key-only cargo; an empty result throws
			// ArrayIndexOutOfBoundsException before anything is deleted.
			deleteCollection.setCargo(cargoArrayDel[0]);
			deleteCollection.delete(deleteCollection);
			// The dates for the case data change come from the collection's result, because
			// deleteCargo only had its key fields set above.
			deleteCargo = deleteCollection.getResults(0);

			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", deleteCargo);

			// Update the Case data change table
			DcCommonBO.updateCaseDataChange(request, deleteCargo.getEffBeginDt(), deleteCargo.getEffEndDt(), deleteCargo.getReportDt(), user);
		} catch (Exception e) {
			log(7, "***** Exception occurred in delete() of emLiheapBO *****" + e.getMessage());
			throw e;
		}
	}

	/**
	 * Builds the argument list [individual id, effective begin, voidSw] and picks a finder: with
	 * no range and voidSw not TRUE it calls findByPreviousRecord, otherwise findByPreviousDate
	 * with fromDate and, if non-null, toDate appended.
	 */
	public DcEmergencyLiheapCargo[] getPreviousRecord(String indivID, String effBegDt, java.sql.Timestamp fromDate, java.sql.Timestamp toDate, Boolean voidSw)
			throws Exception {

		// Get the previous record
		log(7, "Beginning of the method -getPreviousRecord");
		// effBegDt must use the yyyy-[m]m-[d]d hh:mm:ss[.f...] form of Timestamp.valueOf; any
		// other text throws IllegalArgumentException outside the try, so it is not logged.
		java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
		DcEmergencyLiheapCollection emLiheapCollection = null;
		DcEmergencyLiheapCargo[] cargoArray = null;

		try {

			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));

			effDates.add(effBeg);
			effDates.add(voidSw);
			if (toDate == null && fromDate == null && (voidSw == null || voidSw.booleanValue() == false)) {
				log(7, "***** Print the Statement from -getPreviousRecord() Inside IF *****");
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				emLiheapCollection = new DcEmergencyLiheapCollection();

				cargoArray = (DcEmergencyLiheapCargo[]) emLiheapCollection.select("findByPreviousRecord", methodArgs);
				emLiheapCollection.clear();

			} else {
				log(7, "***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
				// fromDate is appended even when null, so the list has four elements, or five when
				// toDate is set; for example, fromDate set and toDate null gives [id, begin,
				// voidSw, fromDate].
				effDates.add(fromDate);
				if (toDate != null) {
					effDates.add(toDate);
				}

				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				emLiheapCollection = new DcEmergencyLiheapCollection();

				cargoArray = (DcEmergencyLiheapCargo[]) emLiheapCollection.select("findByPreviousDate", methodArgs);
				emLiheapCollection.clear();

			}

			// An empty or null result becomes a GenericValidationException with code 20503 and no
			// placeholders; it is raised inside the try, so the catch logs and rethrows it.
			if (cargoArray == null || cargoArray.length < 1) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503"); // Exception : 20503 - No previous
				// records for case no.
				throw new GenericValidationException(errorList, tempPlaces);
			}
			return cargoArray;
		} catch (Exception e) {
			log(7, "Exception in the method -getPreviousRecord" + e.getMessage());
			throw e;

		}

	}

	// Getting the next record for the individual after the given effective begin date.
	public DcEmergencyLiheapCargo[] getNextRecord(String indivID, String effBegDt, java.sql.Timestamp fromDate, java.sql.Timestamp toDate, Boolean voidSw) throws Exception {
		log(7, "Beginning of the method -getNextRecord");
		// The same Timestamp.valueOf format rule applies, and a bad string throws before the try
		// block.
		java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
		DcEmergencyLiheapCargo[] cargoArray = null;
		DcEmergencyLiheapCollection emLiheapCollection = null;

		try {

			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));

			effDates.add(effBeg);
			effDates.add(voidSw);

			// The date-based finder is also used whenever voidSw is TRUE, even if both range dates
			// are null; in that case null is appended as the fourth element.
			if (toDate == null && fromDate == null && (voidSw == null || voidSw.booleanValue() == false)) {
				log(7, "***** Print the Statement from -getNextRecord() Inside IF *****");

				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				emLiheapCollection = new DcEmergencyLiheapCollection();

				cargoArray = (DcEmergencyLiheapCargo[]) emLiheapCollection.select("findByNextRecord", methodArgs);
				emLiheapCollection.clear();

			} else {
				log(7, "***** Print the Statement from -getNextRecord() Inside IF *****");
				effDates.add(fromDate);
				if (toDate != null) {
					effDates.add(toDate);
				}

				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				emLiheapCollection = new DcEmergencyLiheapCollection();

				cargoArray = (DcEmergencyLiheapCargo[]) emLiheapCollection.select("findByNextDate", methodArgs);
				emLiheapCollection.clear();

			}

			// An empty or null result is turned into a validation error rather than returned, so
			// callers always receive a non-empty array.
			if (cargoArray == null || cargoArray.length < 1) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504"); // Exception : 20504 - No Next records
				// for case no.
				throw new GenericValidationException(errorList, tempPlaces);
			}
			return cargoArray;

		} catch (Exception e) {
			log(7, "Exception in the method -getNextRecord" + e.getMessage());
			throw e;

		}

	}

	/**
	 * Checks whether a DC_EMERGENCY_LIHEAP record already exists for the
	 * Individual, Case, Emergency Fuel and Heating Season, and throws a
	 * validation exception if it does.
	 * 
	 * @param collection
	 * @throws Exception
	 */
	private void findRecordExists(DcEmergencyLiheapCollection collection) throws Exception {

		// Takes the individual, case, emergency fuel code and heating season from the collection's
		// first result and throws GenericValidationException code 20742 when the findRecordExists
		// finder returns any row.
		DcEmergencyLiheapCargo[] liheapResults;
		int liheapLen = 0;
		int size = collection.size();
		long indivID = 0;
		long caseNum = 0;
		String emergencyFuelCd = null;
		String heatingSeason = null;
		indivID = collection.getResults(0).getIndvId();
		caseNum = collection.getResults(0).getCaseNum();
		emergencyFuelCd = collection.getResults(0).getEmergencyFuelCd();
		heatingSeason = collection.getResults(0).getHeatingSeason();

		ArrayList temp = new ArrayList();
		temp.add(new Long(indivID));
		temp.add(new Long(caseNum));
		// new String with a null argument throws NullPointerException, so the fuel code and
		// heating season must both be set before an insert.
		temp.add(new String(emergencyFuelCd));
		temp.add(new String(heatingSeason));

		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		liheapResults = (DcEmergencyLiheapCargo[]) collection.select("findRecordExists", methodArgs);
		if (liheapResults != null && liheapResults.length > 0) {
			liheapLen = liheapResults.length;
			// Only the first match is reported; for example, case 1234 and individual 56 give the
			// placeholder "Case # 1234 and Individual Id = 56".
			places.append("Case # ");
			places.append("" + liheapResults[0].getCaseNum());
			places.append(" and Individual Id = ");
			places.append("" + liheapResults[0].getIndvId());
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			// places is emptied only in processInsert, so calling this method by any other path
			// would add to whatever text the buffer already holds.
			placeHolders.add(places.toString());
			errorList.add("20742");
			throw new GenericValidationException(errorList, placeHolders);
		}
	}

}
