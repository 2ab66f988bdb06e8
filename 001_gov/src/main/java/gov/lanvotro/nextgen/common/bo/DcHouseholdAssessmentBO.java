/*
 * Reads, writes and checks two pairs of weekly schedule records for a case: activity schedules
 * with their activity shift schedules, and child-care needs schedules with their child-care shift
 * schedules, plus relationship lookups and a sequence-number query. Each read either sets a
 * criteria cargo on a collection or builds an argument array, runs a named select on that
 * collection and returns a collection holding the rows. Insert and update methods persist both
 * collections of a pair in a fixed order, then store a comment through DcIndvCommentsBO when the
 * request carries non-empty comments. The request map given to the constructor is shared state:
 * the insert, update and selectByCaseNum methods read it and insertRecordsCCNS writes a change
 * flag into it, so those methods need the one-argument constructor. The places buffer is shared by
 * the two findRecordExists overloads to build the duplicate-record message.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityShiftScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcShiftScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcActivityScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcActivityShiftScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCcNeedsScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCcShiftScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcHouseholdAssessmentBO implements Serializable {

	/**
	 * Request map given at construction. insertRecordsASH, insertRecordsCCNS, updateASHRecords,
	 * updateCCNRecords and both selectByCaseNum methods read it, and insertRecordsCCNS writes into
	 * it. With the no-argument constructor it stays null, and those methods throw
	 * NullPointerException at their first read of it. Methods that take their own Map parameter
	 * named request use that parameter instead of this field.
	 */
	Map request = null;

	/**
	 * Text for the placeholder of the duplicate-record error, appended to by both findRecordExists
	 * overloads. It belongs to the instance rather than to a single call.
	 */
	StringBuffer places = new StringBuffer();

	/**
	 * Leaves request null, so only methods that never read the request field are usable: the
	 * deletes, the summary and history reads, the retrieveRecordToEdit variants, the relationship
	 * checks and createActivitySeqNum.
	 */
	public DcHouseholdAssessmentBO() {

	}

	/**
	 * Keeps the caller's map by reference, so the LUW_DATA_CHANGED_SW entry that insertRecordsCCNS
	 * writes is visible to the caller afterwards.
	 */
	public DcHouseholdAssessmentBO(Map request) {
		this.request = request;

	}

	/**
	 * This method is used to perform the DELETE operation.
	 *
	 * @param coll_1
	 *            activitySchedule Collection representing the db record(s) to
	 *            be deleted.
	 *
	 * @param coll_2
	 *            ActivityShiftSchedule Collection representing the db record(s)
	 *            to be deleted.
	 *
	 * @return true on successful deletion.
	 * @throws Exception
	 */
	public boolean deleteASHRecords(DcActivityScheduleCollection coll_1,
			DcActivityShiftScheduleCollection coll_2, Map request,
			VDcCaseIndvDetailsCollection caseIndvColl, HashMap userInfoDetail)
			throws Exception {

		// Deletes the shift schedule rows first, then the activity schedule rows, passing each
		// collection to its own delete. If the first delete throws, the second never runs, and the
		// exception reaches the caller unchanged after logging.
		try {
			coll_2.delete(coll_2);
			coll_1.delete(coll_1);
			// Clearing the parameters only drops this method's local references; the caller's
			// collections are not affected.
			coll_1 = null;
			coll_2 = null;
			// There is no false path: the method either returns true or throws.
			return true;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in deleteRecords() from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * This method is used to perform the DELETE operation.
	 *
	 * @param coll1
	 *            CcNeedsSchedule Collection representing the db record(s) to be
	 *            deleted.
	 *
	 * @param coll2
	 *            DcCcShiftSchedule Collection representing the db record(s) to
	 *            be deleted.
	 *
	 * @return true on successful deletion.
	 * @throws Exception
	 */
	public boolean deleteCCNRecords(DcCcNeedsScheduleCollection coll1,
			DcCcShiftScheduleCollection coll2, Map request,
			VDcCaseIndvDetailsCollection caseIndvColl, HashMap userInfoDetail)
			throws Exception {
		// Uses the opposite order from deleteASHRecords: needs schedule rows are deleted before
		// shift schedule rows. A failure in the first delete leaves the second set untouched and
		// is logged and rethrown.
		try {
			coll1.delete(coll1);
			coll2.delete(coll2);
			coll1 = null;
			coll2 = null;
			return true;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in deleteRecords() from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * Collects the T1IndvId of every individual in caseIndvCollection, in collection order, and
	 * runs findByIndividualsInCase with two arguments, the id array and the case number. For
	 * example, individuals 101, 102 and 103 on case 9000 give the arguments {[101, 102, 103],
	 * 9000}. An empty individual collection still runs the query, with a zero-length array. The
	 * rows are stored as results on the same collection that ran the query.
	 */
	public DcActivityScheduleCollection getSummaryDataASH(
			VDcCaseIndvDetailsCollection caseIndvCollection, long caseNumber)
			throws Exception {

		try {
			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			int j = 0;
			// i and j advance together, so every slot of the array is filled in collection order.
			for (int i = 0; i < size; i++) {
				caseIndvArray[j++] = caseIndvCollection.getResults(i)
						.getT1IndvId();
			}
			Object[] methodArgs = new Object[2];
			methodArgs[0] = caseIndvArray;
			// The primitive case number is autoboxed to a Long because the arguments travel as an
			// Object array.
			methodArgs[1] = caseNumber;
			DcActivityScheduleCollection coll = new DcActivityScheduleCollection();
			DcActivityScheduleCargo[] cargoArray = (DcActivityScheduleCargo[]) coll
					.select("findByIndividualsInCase", methodArgs);
			coll.setResults(cargoArray);
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in preProcessSummary() getSummaryDataASH from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * Same steps as getSummaryDataASH, run through the activity shift schedule collection's own
	 * findByIndividualsInCase query; the returned rows are activity shift schedule cargos.
	 */
	public DcActivityShiftScheduleCollection getSummaryDataASSH(
			VDcCaseIndvDetailsCollection caseIndvCollection, long caseNum)
			throws Exception {

		try {
			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			int j = 0;
			for (int i = 0; i < size; i++) {
				caseIndvArray[j++] = caseIndvCollection.getResults(i)
						.getT1IndvId();
			}
			Object[] methodArgs = new Object[2];
			methodArgs[0] = caseIndvArray;
			methodArgs[1] = caseNum;
			DcActivityShiftScheduleCollection coll = new DcActivityShiftScheduleCollection();
			DcActivityShiftScheduleCargo[] cargoArray = (DcActivityShiftScheduleCargo[]) coll
					.select("findByIndividualsInCase", methodArgs);
			coll.setResults(cargoArray);
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in preProcessSummary() getSummaryDataASH from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * Same steps as getSummaryDataASH for child-care needs schedules. Creating the collection
	 * before the id array here does not change the result.
	 */
	public DcCcNeedsScheduleCollection getSummaryDataCCN(
			VDcCaseIndvDetailsCollection caseIndvCollection, long caseNum)
			throws Exception {

		try {
			DcCcNeedsScheduleCollection coll = new DcCcNeedsScheduleCollection();
			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			int j = 0;
			for (int i = 0; i < size; i++) {
				caseIndvArray[j++] = caseIndvCollection.getResults(i)
						.getT1IndvId();
			}
			Object[] methodArgs = new Object[2];
			methodArgs[0] = caseIndvArray;
			methodArgs[1] = caseNum;
			DcCcNeedsScheduleCargo[] cargoArray = (DcCcNeedsScheduleCargo[]) coll
					.select("findByIndividualsInCase", methodArgs);
			coll.setResults(cargoArray);
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in preProcessSummary() getSummaryDataCCN from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * Same steps as getSummaryDataASH for child-care shift schedules, with the same two-argument
	 * call.
	 */
	public DcCcShiftScheduleCollection getSummaryDataCCNShift(
			VDcCaseIndvDetailsCollection caseIndvCollection, long caseNum)
			throws Exception {

		try {
			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			int j = 0;
			for (int i = 0; i < size; i++) {
				caseIndvArray[j++] = caseIndvCollection.getResults(i)
						.getT1IndvId();
			}
			Object[] methodArgs = new Object[2];
			methodArgs[0] = caseIndvArray;
			methodArgs[1] = caseNum;
			DcCcShiftScheduleCollection coll = new DcCcShiftScheduleCollection();
			DcCcShiftScheduleCargo[] cargoArray = (DcCcShiftScheduleCargo[]) coll
					.select("findByIndividualsInCase", methodArgs);
			coll.setResults(cargoArray);
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in preProcessSummary() getSummaryDataASH from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * Runs findByHistory for the given individuals and date window. Unlike the summary reads, the
	 * query gets a single argument: a list whose positions are fixed as 0 the Long array of
	 * individual ids, 1 fromDt, 2 toDt and 3 voidsw, so reordering the adds changes what the query
	 * receives. Null dates or a null switch are added as null elements because ArrayList accepts
	 * nulls. There is no try block, so exceptions propagate without being logged here.
	 */
	public DcActivityScheduleCollection getSummaryHistoryDataASH(
			VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		HashMap indivNames = new HashMap();
		int size = collect.size();
		Long[] indivArray = new Long[size];
		for (int i = 0; i < size; i++) {
			// Ids are boxed into a Long array here, not the primitive long array the summary reads
			// pass.
			indivArray[i] = new Long(collect.getResults(i).getT1IndvId());
			indivNames.put(new Long(collect.getResults(i).getT1IndvId()),
					collect.getResults(i).getName());
		}

		ArrayList temp = new ArrayList();
		temp.add(indivArray);
		temp.add(fromDt);
		temp.add(toDt);
		temp.add(voidsw);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		DcActivityScheduleCollection collection = new DcActivityScheduleCollection();
		DcActivityScheduleCargo[] cargoArray = (DcActivityScheduleCargo[]) collection
				.select("findByHistory", methodArgs);

		// The rows are placed into a fresh collection rather than into the collection that ran the
		// query.
		DcActivityScheduleCollection coll = new DcActivityScheduleCollection();
		coll.setResults(cargoArray);
		return coll;
	}

	/**
	 * Same as getSummaryHistoryDataASH for activity shift schedules: the same four-element
	 * argument list and the same findByHistory query name on its own collection.
	 */
	public DcActivityShiftScheduleCollection getSummaryHistoryDataASSH(
			VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		HashMap indivNames = new HashMap();
		int size = collect.size();
		Long[] indivArray = new Long[size];
		for (int i = 0; i < size; i++) {
			indivArray[i] = new Long(collect.getResults(i).getT1IndvId());
			indivNames.put(new Long(collect.getResults(i).getT1IndvId()),
					collect.getResults(i).getName());
		}

		ArrayList temp = new ArrayList();
		temp.add(indivArray);
		temp.add(fromDt);
		temp.add(toDt);
		temp.add(voidsw);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		DcActivityShiftScheduleCollection collection = new DcActivityShiftScheduleCollection();
		DcActivityShiftScheduleCargo[] cargoArray = (DcActivityShiftScheduleCargo[]) collection
				.select("findByHistory", methodArgs);

		DcActivityShiftScheduleCollection coll = new DcActivityShiftScheduleCollection();
		coll.setResults(cargoArray);
		return coll;
	}

	/**
	 * Same as getSummaryHistoryDataASH for child-care needs schedules, with the same argument list
	 * layout.
	 */
	public DcCcNeedsScheduleCollection getSummaryHistoryDataCCN(
			VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		HashMap indivNames = new HashMap();
		int size = collect.size();
		Long[] indivArray = new Long[size];
		for (int i = 0; i < size; i++) {
			indivArray[i] = new Long(collect.getResults(i).getT1IndvId());
			indivNames.put(new Long(collect.getResults(i).getT1IndvId()),
					collect.getResults(i).getName());
		}

		ArrayList temp = new ArrayList();
		temp.add(indivArray);
		temp.add(fromDt);
		temp.add(toDt);
		temp.add(voidsw);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		DcCcNeedsScheduleCollection collection = new DcCcNeedsScheduleCollection();
		DcCcNeedsScheduleCargo[] cargoArray = (DcCcNeedsScheduleCargo[]) collection
				.select("findByHistory", methodArgs);

		DcCcNeedsScheduleCollection coll = new DcCcNeedsScheduleCollection();
		coll.setResults(cargoArray);
		return coll;
	}

	/**
	 * Same as getSummaryHistoryDataASH for child-care shift schedules, with the same argument list
	 * layout.
	 */
	public DcCcShiftScheduleCollection getSummaryHistoryDataCCNShift(
			VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		HashMap indivNames = new HashMap();
		int size = collect.size();
		Long[] indivArray = new Long[size];
		for (int i = 0; i < size; i++) {
			indivArray[i] = new Long(collect.getResults(i).getT1IndvId());
			indivNames.put(new Long(collect.getResults(i).getT1IndvId()),
					collect.getResults(i).getName());
		}

		ArrayList temp = new ArrayList();
		temp.add(indivArray);
		temp.add(fromDt);
		temp.add(toDt);
		temp.add(voidsw);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		DcCcShiftScheduleCollection collection = new DcCcShiftScheduleCollection();
		DcCcShiftScheduleCargo[] cargoArray = (DcCcShiftScheduleCargo[]) collection
				.select("findByHistory", methodArgs);

		DcCcShiftScheduleCollection coll = new DcCcShiftScheduleCollection();
		coll.setResults(cargoArray);
		return coll;
	}

	/**
	 * This method is used to perform the INSERT operation. Calls the update
	 * method of the ActivitySchedule and ActivityShiftSchedule collections and
	 * stores the comments, if any.
	 *
	 * @param coll1
	 *            Activity schedule Collection representing the db record(s)
	 *            to be inserted.
	 *
	 * @param coll2
	 *            Activity shift schedule Collection representing the db
	 *            record(s) to be inserted.
	 *
	 * @return true on successful insertion.
	 * @throws Exception
	 */

	public boolean insertRecordsASH(DcActivityScheduleCollection coll1,
			DcActivityShiftScheduleCollection coll2, HashMap userInfoDetail)
			throws Exception {

		// Updates the activity schedule collection, then the activity shift schedule collection,
		// then saves a comment if one was entered. Unlike insertRecordsCCNS, no duplicate-week
		// check runs before the updates.
		try {
			// userInfoDetail must be non-null. A userInfo entry of another type fails the cast at
			// once, while a missing entry fails only later at getUserId, and only when a comment
			// is being saved.
			User userInfo = ((User) userInfoDetail.get("userInfo"));
			String user = null;
			Debug.println("Bo insert1");
			FwCalendar.getInstance();
			Debug.println("going to call insert Bo");
			coll1.update(coll1);
			coll2.update(coll2);
			Debug.println("Insert Bo DONE");

			// The request field must hold a String under comments. A missing entry makes the
			// equals call throw NullPointerException after both updates have already run. An empty
			// string means no comment is stored.
			String comments = (String) request.get("comments");

			if (!comments.equals("")) {

				String parentPageId = (String) request.get("PARENT_PAGE_ID");
				// cin must parse as a long, or NumberFormatException is thrown. The comment is
				// saved against that individual, with 0L as the last argument.
				Long indivId = Long.parseLong((String) request.get("cin"));
				user = userInfo.getUserId();
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						indivId.longValue(), 0L);
			}

		} catch (GenericRunTimeException tre) {
			// Every GenericRunTimeException from this block, including one raised by the comment
			// insert, has its exception code set to ORA-00001: before it is rethrown, whichever
			// step raised it.
			tre.setExceptionCode("ORA-00001:");
			throw tre;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcHouseholdAssessmentBO while inserting record from Business Object*****",
							e);
			throw e;
		}

		// Reached only when nothing threw, so a true return means both updates and any comment
		// insert completed.
		coll1 = null;
		coll2 = null;
		return true;

	}

	public boolean insertRecordsCCNS(DcCcNeedsScheduleCollection coll1,
			DcCcShiftScheduleCollection coll2, HashMap userInfoDetail)
			throws Exception {

		// Same flow as insertRecordsASH for child-care needs and shift schedules, with two
		// additions: findRecordExists runs before any update, and a change flag is written into
		// the request once everything succeeds.
		try {
			User userInfo = ((User) userInfoDetail.get("userInfo"));
			String user = null;
			Debug.println("Bo insert1");
			FwCalendar.getInstance();
			Debug.println("going to call insert Bo");
			// Checks the first needs-schedule cargo's case, individual and week against stored
			// rows. A match throws GenericValidationException before either collection is updated.
			findRecordExists(coll1);
			coll1.update(coll1);
			coll2.update(coll2);
			Debug.println("Insert Bo DONE");

			String comments = (String) request.get("comments");

			if (!comments.equals("")) {

				String parentPageId = (String) request.get("PARENT_PAGE_ID");
				// The comment is filed under the individual in apChildName, not cin as in
				// insertRecordsASH.
				Long indivId = Long.parseLong((String) request.get("apChildName"));
				user = userInfo.getUserId();
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						indivId.longValue(), 0L);
			}
			// Set only after both updates and any comment insert succeed. It is written into the
			// shared request map, so the caller can see that data changed.
			request.put("LUW_DATA_CHANGED_SW", "Y");

		} catch (GenericRunTimeException tre) {
			tre.setExceptionCode("ORA-00001:");
			throw tre;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcHouseholdAssessmentBO insertRecordsCCNS while inserting record from Business Object*****",
							e);
			throw e;
		}

		coll1 = null;
		coll2 = null;
		return true;

	}

	/**
	 * Returns true when findIfIndvCareTaker finds at least one relationship row for indvId. The
	 * query criteria come from the single cargo added to the collection, because select gets no
	 * argument array. Any exception is logged and swallowed, so a failed query also returns false,
	 * the same answer as finding no rows.
	 */
	public boolean isCareTaker(long indvId) {
		boolean isCareTaker = false;

		try {
			DcRelationshipsCargo dcRelationshipsCargo = new DcRelationshipsCargo();
			DcRelationshipsCollection dcRelationshipsCollection = new DcRelationshipsCollection();
			dcRelationshipsCargo.setIndvId(indvId);

			dcRelationshipsCollection.add(dcRelationshipsCargo);
			DcRelationshipsCargo[] dcRelationshipssArr = (DcRelationshipsCargo[]) dcRelationshipsCollection
					.select("findIfIndvCareTaker");
			long[] childIndvIDs = new long[dcRelationshipssArr.length];
			for (int i = 0; i < dcRelationshipssArr.length; i++) {
				childIndvIDs[i] = dcRelationshipssArr[i].getRefIndvId();
			}

			if (dcRelationshipssArr != null && dcRelationshipssArr.length > 0)
				isCareTaker = true;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in isSpousalRestionshipAvailable() from Business Object in DcResourceMainAllowanceBO*****",
							e);
		}

		return isCareTaker;
	}

	/**
	 * Same pattern as isCareTaker, using the findIfIndvHasChild query: true when at least one row
	 * comes back, false when there are no rows or any exception occurs.
	 */
	public boolean isParentRelationshipAvailable(long indvId) {
		boolean isParentRelationshipAvailable = false;
		try {
			DcRelationshipsCargo dcRelationshipsCargo = new DcRelationshipsCargo();
			DcRelationshipsCollection dcRelationshipsCollection = new DcRelationshipsCollection();
			dcRelationshipsCargo.setIndvId(indvId);

			dcRelationshipsCollection.add(dcRelationshipsCargo);
			DcRelationshipsCargo[] dcRelationshipssArr = (DcRelationshipsCargo[]) dcRelationshipsCollection
					.select("findIfIndvHasChild");
			long[] childIndvIDs = new long[dcRelationshipssArr.length];
			for (int i = 0; i < dcRelationshipssArr.length; i++) {
				childIndvIDs[i] = dcRelationshipssArr[i].getRefIndvId();
			}

			if (dcRelationshipssArr != null && dcRelationshipssArr.length > 0)
				isParentRelationshipAvailable = true;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in isSpousalRestionshipAvailable() from Business Object in DcResourceMainAllowanceBO*****",
							e);
		}

		return isParentRelationshipAvailable;
	}

	/**
	 * Builds one criteria cargo from the request values cin, histSeq, seqNum, selectWeek and
	 * CASE_NUMBER, sets it on an activity shift schedule collection, and runs
	 * retrieveRecordsToEdit with no argument array, so the cargo is the only filter. The rows
	 * become the collection's results, and that same collection is returned.
	 */
	public DcActivityShiftScheduleCollection retrieveRecordToEditASH(Map request)
			throws Exception {
		try {
			// cin, histSeq and seqNum must be present numeric strings. They are trimmed first, so
			// " 42 " parses as 42. A missing key throws NullPointerException and non-numeric text
			// throws NumberFormatException; either is logged and rethrown.
			long indvID = Long
					.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			String selectWeekCd = ((String) request.get("selectWeek")).trim();
			long seqNum = Long
					.parseLong(((String) request.get("seqNum")).trim());
			// CASE_NUMBER must be stored as a Long object, not a String, or the cast fails. The
			// value is unboxed and then boxed again into caseNum.
			Long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			DcActivityShiftScheduleCollection coll = new DcActivityShiftScheduleCollection();
			DcActivityShiftScheduleCargo cargo = new DcActivityShiftScheduleCargo();
			cargo.setIndvId(indvID);
			cargo.setHistorySeq(historySeq);
			cargo.setActivityScheduleWeekCd(selectWeekCd);
			cargo.setCaseNum(caseNum);
			cargo.setSeqNum(seqNum);
			coll.setCargo(cargo);
			DcActivityShiftScheduleCargo[] cargoArray = (DcActivityShiftScheduleCargo[]) coll
					.select("retrieveRecordsToEdit");
			coll.setResults(cargoArray);
			cargoArray = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcOtherDeductionsBO while retrieving data from Business Object*****",
							e);
			throw e;
		}

	}

	/**
	 * Uses the same criteria as retrieveRecordToEditASH, but the query depends on
	 * voidSwActivitySchedule. Only an uppercase Y as the first character picks
	 * retrieveRecordsToEditVoid. For example, "Y" or "Yes" pick the void query, while "y", "N", an
	 * empty value or a missing key leave voidSw as a space and pick retrieveRecordsToEdit.
	 */
	public DcActivityShiftScheduleCollection retrieveRecordToEditASHVoid(
			Map request) throws Exception {
		try {
			long indvID = Long
					.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			long seqNum = Long
					.parseLong(((String) request.get("seqNum")).trim());
			char voidSw = ' ';
			// String.valueOf lets a non-String value, such as a Character, work too; its text form
			// supplies the first character.
			if (request.get("voidSwActivitySchedule") != null
					&& !"".equals(String.valueOf(request
							.get("voidSwActivitySchedule")))) {
				voidSw = String.valueOf(request.get("voidSwActivitySchedule"))
						.charAt(0);
			}
			String selectWeekCd = ((String) request.get("selectWeek")).trim();
			Long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			DcActivityShiftScheduleCollection coll = new DcActivityShiftScheduleCollection();
			DcActivityShiftScheduleCargo cargo = new DcActivityShiftScheduleCargo();
			cargo.setIndvId(indvID);
			cargo.setHistorySeq(historySeq);
			cargo.setActivityScheduleWeekCd(selectWeekCd);
			cargo.setCaseNum(caseNum);
			cargo.setSeqNum(seqNum);
			coll.setCargo(cargo);
			DcActivityShiftScheduleCargo[] cargoArray = null;
			if (voidSw == 'Y') {
				cargoArray = (DcActivityShiftScheduleCargo[]) coll
						.select("retrieveRecordsToEditVoid");
			} else {
				cargoArray = (DcActivityShiftScheduleCargo[]) coll
						.select("retrieveRecordsToEdit");
			}
			coll.setResults(cargoArray);
			cargoArray = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcOtherDeductionsBO while retrieving data from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * Same criteria and query as retrieveRecordToEditASH, run on an activity schedule collection,
	 * so the rows returned are activity schedule cargos.
	 */
	public DcActivityScheduleCollection retrieveRecordToEditASSH(Map request)
			throws Exception {
		try {
			long indvID = Long
					.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			long seqNum = Long
					.parseLong(((String) request.get("seqNum")).trim());
			String selectWeekCd = ((String) request.get("selectWeek")).trim();
			Long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			DcActivityScheduleCollection coll = new DcActivityScheduleCollection();
			DcActivityScheduleCargo cargo = new DcActivityScheduleCargo();
			cargo.setIndvId(indvID);
			cargo.setHistorySeq(historySeq);
			cargo.setActivityScheduleWeekCd(selectWeekCd);
			cargo.setCaseNum(caseNum);
			cargo.setSeqNum(seqNum);
			coll.setCargo(cargo);
			DcActivityScheduleCargo[] cargoArray = (DcActivityScheduleCargo[]) coll
					.select("retrieveRecordsToEdit");
			coll.setResults(cargoArray);
			cargoArray = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcOtherDeductionsBO while retrieving data from Business Object*****",
							e);
			throw e;
		}

	}

	/**
	 * Activity schedule counterpart of retrieveRecordToEditASHVoid. The same
	 * voidSwActivitySchedule rule chooses between retrieveRecordsToEditVoid and
	 * retrieveRecordsToEdit.
	 */
	public DcActivityScheduleCollection retrieveRecordToEditASSHVoid(Map request)
			throws Exception {
		try {
			long indvID = Long
					.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			long seqNum = Long
					.parseLong(((String) request.get("seqNum")).trim());
			char voidSw = ' ';
			if (request.get("voidSwActivitySchedule") != null
					&& !"".equals(String.valueOf(request
							.get("voidSwActivitySchedule")))) {
				voidSw = String.valueOf(request.get("voidSwActivitySchedule"))
						.charAt(0);
			}
			String selectWeekCd = ((String) request.get("selectWeek")).trim();
			Long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			DcActivityScheduleCollection coll = new DcActivityScheduleCollection();
			DcActivityScheduleCargo cargo = new DcActivityScheduleCargo();
			cargo.setIndvId(indvID);
			cargo.setHistorySeq(historySeq);
			cargo.setActivityScheduleWeekCd(selectWeekCd);
			cargo.setCaseNum(caseNum);
			cargo.setSeqNum(seqNum);
			coll.setCargo(cargo);
			DcActivityScheduleCargo[] cargoArray = null;
			if (voidSw == 'Y') {
				cargoArray = (DcActivityScheduleCargo[]) coll
						.select("retrieveRecordsToEditVoid");
			} else {
				cargoArray = (DcActivityScheduleCargo[]) coll
						.select("retrieveRecordsToEdit");
			}
			coll.setResults(cargoArray);
			cargoArray = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcOtherDeductionsBO while retrieving data from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * Child-care needs version of the edit lookup. The individual comes from apChildName rather
	 * than cin, there is no seqNum criterion, and the week goes into the needs-schedule week code.
	 */
	public DcCcNeedsScheduleCollection retrieveRecordToEditCCN(Map request)
			throws Exception {
		try {
			long indvID = Long.parseLong(((String) request.get("apChildName"))
					.trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			String selectWeekCd = ((String) request.get("selectWeek")).trim();
			Long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			DcCcNeedsScheduleCollection coll = new DcCcNeedsScheduleCollection();
			DcCcNeedsScheduleCargo cargo = new DcCcNeedsScheduleCargo();
			cargo.setIndvId(indvID);
			cargo.setHistorySeq(historySeq);
			cargo.setCcNeedsScheduleWeekCd(selectWeekCd);
			cargo.setCaseNum(caseNum);
			coll.setCargo(cargo);
			DcCcNeedsScheduleCargo[] cargoArray = (DcCcNeedsScheduleCargo[]) coll
					.select("retrieveRecordsToEdit");
			coll.setResults(cargoArray);
			cargoArray = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcHouseholdAssessmentBO while retrieving data from Business Object*****",
							e);
			throw e;
		}

	}

	/**
	 * Child-care shift version of the edit lookup. The individual comes from cin, the week goes
	 * into the shift-schedule week code, and, as in the needs lookup, no seqNum is set.
	 */
	public DcCcShiftScheduleCollection retrieveRecordToEditCCNShift(Map request)
			throws Exception {
		try {
			long indvID = Long
					.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			String selectWeekCd = ((String) request.get("selectWeek")).trim();
			Long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			DcCcShiftScheduleCollection coll = new DcCcShiftScheduleCollection();
			DcCcShiftScheduleCargo cargo = new DcCcShiftScheduleCargo();
			cargo.setIndvId(indvID);
			cargo.setHistorySeq(historySeq);
			cargo.setCcScheduleWeekCd(selectWeekCd);
			cargo.setCaseNum(caseNum);
			coll.setCargo(cargo);
			DcCcShiftScheduleCargo[] cargoArray = (DcCcShiftScheduleCargo[]) coll
					.select("retrieveRecordsToEdit");
			coll.setResults(cargoArray);
			cargoArray = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcOtherDeductionsBO while retrieving data from Business Object*****",
							e);
			throw e;
		}

	}

	/**
	 * Adds the void choice to retrieveRecordToEditCCNShift. The switch is read from voidSwCCNeeds,
	 * the same key the needs-schedule void lookups use, and only a leading uppercase Y selects
	 * retrieveRecordsToEditVoid.
	 */
	public DcCcShiftScheduleCollection retrieveRecordToEditCCNShiftVoid(
			Map request) throws Exception {
		try {
			long indvID = Long
					.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			char voidSw = ' ';
			if (request.get("voidSwCCNeeds") != null
					&& !"".equals(String.valueOf(request.get("voidSwCCNeeds")))) {
				voidSw = String.valueOf(request.get("voidSwCCNeeds")).charAt(0);
			}
			String selectWeekCd = ((String) request.get("selectWeek")).trim();
			Long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			DcCcShiftScheduleCollection coll = new DcCcShiftScheduleCollection();
			DcCcShiftScheduleCargo cargo = new DcCcShiftScheduleCargo();
			cargo.setIndvId(indvID);
			cargo.setHistorySeq(historySeq);
			cargo.setCcScheduleWeekCd(selectWeekCd);
			cargo.setCaseNum(caseNum);
			coll.setCargo(cargo);
			DcCcShiftScheduleCargo[] cargoArray = null;
			if (voidSw == 'Y') {
				cargoArray = (DcCcShiftScheduleCargo[]) coll
						.select("retrieveRecordsToEditVoid");
			} else {
				cargoArray = (DcCcShiftScheduleCargo[]) coll
						.select("retrieveRecordsToEdit");
			}
			coll.setResults(cargoArray);
			cargoArray = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcOtherDeductionsBO while retrieving data from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * Needs-schedule lookup with the voidSwCCNeeds switch. CASE_NUMBER and the switch are read
	 * after the week code, so a bad individual or history value fails before they are touched; the
	 * query choice matches the other void lookups.
	 */
	public DcCcNeedsScheduleCollection retrieveRecordToEditCCNVoid(Map request)
			throws Exception {
		try {
			long indvID = Long.parseLong(((String) request.get("apChildName"))
					.trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			String selectWeekCd = ((String) request.get("selectWeek")).trim();
			Long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			char voidSw = ' ';
			if (request.get("voidSwCCNeeds") != null
					&& !"".equals(String.valueOf(request.get("voidSwCCNeeds")))) {
				voidSw = String.valueOf(request.get("voidSwCCNeeds")).charAt(0);
			}
			DcCcNeedsScheduleCollection coll = new DcCcNeedsScheduleCollection();
			DcCcNeedsScheduleCargo cargo = new DcCcNeedsScheduleCargo();
			cargo.setIndvId(indvID);
			cargo.setHistorySeq(historySeq);
			cargo.setCcNeedsScheduleWeekCd(selectWeekCd);
			cargo.setCaseNum(caseNum);
			coll.setCargo(cargo);
			DcCcNeedsScheduleCargo[] cargoArray = null;
			if (voidSw == 'Y') {
				cargoArray = (DcCcNeedsScheduleCargo[]) coll
						.select("retrieveRecordsToEditVoid");
			} else {
				cargoArray = (DcCcNeedsScheduleCargo[]) coll
						.select("retrieveRecordsToEdit");
			}
			coll.setResults(cargoArray);
			cargoArray = null;
			return coll;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcHouseholdAssessmentBO while retrieving data from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * Same query choice as retrieveRecordToEditCCNVoid, but results are set only when the query
	 * returns a non-null, non-empty array. With no rows, the returned collection keeps whatever
	 * results a new DcCcNeedsScheduleCollection starts with, instead of being given the empty
	 * array.
	 */
	public DcCcNeedsScheduleCollection retrieveRecordToEditCVoid(Map request)
			throws Exception {
		DcCcNeedsScheduleCollection coll;
		DcCcNeedsScheduleCargo[] cargoArray;
		try {
			long indvID = Long.parseLong(((String) request.get("apChildName"))
					.trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			String selectWeekCd = ((String) request.get("selectWeek")).trim();
			Long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			char voidSw = ' ';
			if (request.get("voidSwCCNeeds") != null
					&& !"".equals(String.valueOf(request.get("voidSwCCNeeds")))) {
				voidSw = String.valueOf(request.get("voidSwCCNeeds")).charAt(0);
			}
			coll = new DcCcNeedsScheduleCollection();
			DcCcNeedsScheduleCargo cargo = new DcCcNeedsScheduleCargo();
			cargo.setIndvId(indvID);
			cargo.setHistorySeq(historySeq);
			cargo.setCcNeedsScheduleWeekCd(selectWeekCd);
			cargo.setCaseNum(caseNum);
			coll.setCargo(cargo);
			cargoArray = null;
			if (voidSw == 'Y') {
				cargoArray = (DcCcNeedsScheduleCargo[]) coll
						.select("retrieveRecordsToEditVoid");
			} else {
				cargoArray = (DcCcNeedsScheduleCargo[]) coll
						.select("retrieveRecordsToEdit");
			}
			if (cargoArray != null && cargoArray.length > 0) {
				coll.setResults(cargoArray);
			}
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcHouseholdAssessmentBO while retrieving data from Business Object*****",
							e);
			throw e;
		}

		cargoArray = null;
		return coll;

	}

	/**
	 * Returns true when selectByCaseNum finds any activity shift schedule row for the CASE_NUMBER
	 * held in the request field, so it needs the one-argument constructor. The case number is
	 * passed boxed as the only argument. Exceptions are logged and rethrown.
	 */
	public boolean selectByCaseNumASH() throws Exception {
		try {
			boolean recordExists1 = false;
			Debug.println("Bo select1");
			DcActivityShiftScheduleCollection coll1 = new DcActivityShiftScheduleCollection();
			Long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseNum;
			Debug.println("Bo select2 case num " + caseNum);
			DcActivityShiftScheduleCargo[] cargoArray = (DcActivityShiftScheduleCargo[]) coll1
					.select("selectByCaseNum", methodArgs);
			if (cargoArray.length != 0) {
				recordExists1 = true;

			}
			return recordExists1;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcHouseholdAssessmentBO selectByCaseNum *****",
							e);
			throw e;

		}
	}

	/**
	 * Same check as selectByCaseNumASH, run against child-care needs schedule rows.
	 */
	public boolean selectByCaseNumCCN() throws Exception {

		try {
			Debug.println("Bo select1");
			boolean recordExists2 = false;
			DcCcNeedsScheduleCollection coll2 = new DcCcNeedsScheduleCollection();
			Long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseNum;
			Debug.println("Bo select2 case num " + caseNum);
			DcCcNeedsScheduleCargo[] cargoArray = (DcCcNeedsScheduleCargo[]) coll2
					.select("selectByCaseNum", methodArgs);
			if (cargoArray.length != 0) {
				recordExists2 = true;

			}
			return recordExists2;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcHouseholdAssessmentBO selectByCaseNum *****",
							e);
			throw e;

		}

	}

	/**
	 * Same update-then-comment flow as insertRecordsASH but without the exception-code rewrite:
	 * every exception, including a GenericRunTimeException, is logged and rethrown unchanged.
	 */
	public boolean updateASHRecords(DcActivityScheduleCollection coll1,
			DcActivityShiftScheduleCollection coll2, HashMap userInfoDetail)
			throws Exception {

		try {
			// The userInfo entry is read before the updates but is only used when a comment is
			// stored.
			User userInfo = ((User) userInfoDetail.get("userInfo"));
			String user = null;
			Debug.println("Bo insert1");
			Debug.println("going to call insert Bo");
			coll1.update(coll1);
			coll2.update(coll2);
			Debug.println("Insert Bo DONE");

			// As in insertRecordsASH, a missing comments entry throws only after both collections
			// have been updated.
			String comments = (String) request.get("comments");

			if (!comments.equals("")) {

				String parentPageId = (String) request.get("PARENT_PAGE_ID");
				Long indivId = Long.parseLong((String) request.get("cin"));
				user = userInfo.getUserId();
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						indivId.longValue(), 0L);
			}

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcHouseholdAssessmentBO while inserting record from Business Object*****",
							e);
			throw e;
		}

		coll1 = null;
		coll2 = null;
		return true;

	}

	/**
	 * Child-care counterpart of updateASHRecords: needs schedules are updated before shift
	 * schedules, and the comment is filed under apChildName.
	 */
	public boolean updateCCNRecords(DcCcNeedsScheduleCollection coll1,
			DcCcShiftScheduleCollection coll2, HashMap userInfoDetail)
			throws Exception {

		try {
			Debug.println("Bo insert1");
			coll1.update(coll1);
			coll2.update(coll2);
			Debug.println("Insert Bo DONE");

			String comments = (String) request.get("comments");

			if (!comments.equals("")) {

				// userInfoDetail is read only inside this branch, so when the comment is empty it
				// is never touched and may be null.
				User userInfo = ((User) userInfoDetail.get("userInfo"));
				String parentPageId = (String) request.get("PARENT_PAGE_ID");
				Long indivId = Long.parseLong((String) request.get("apChildName"));
				String user = userInfo.getUserId();
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						indivId.longValue(), 0L);
			}

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcHouseholdAssessmentBO while inserting record from Business Object*****",
							e);
			throw e;
		}

		coll1 = null;
		coll2 = null;
		return true;

	}

	/**
	 * This method is used to verify if a record of the same individual for the
	 * same week already exists in the database.
	 *
	 * @throw GenericValidationException if the record already exists.
	 *
	 * @return void.
	 */

	private void findRecordExists(DcActivityScheduleCollection collection)
			throws Exception {
		// Builds the duplicate key from the first result only (case number, individual id and week
		// code), so the collection must hold at least one cargo.
		long indivID = 0;
		indivID = collection.getResults(0).getIndvId();
		long caseNum = 0;
		caseNum = collection.getResults(0).getCaseNum();
		String activityScheduleWeekCd = collection.getResults(0)
				.getActivityScheduleWeekCd();
		List temp = new ArrayList();
		// The list order of case number, individual id, then week code is what findRecordExists
		// receives as its single argument; changing the order changes the query input.
		temp.add(new Long(caseNum));
		temp.add(new Long(indivID));
		temp.add(activityScheduleWeekCd);

		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		// The query runs on the same collection whose first result supplied the key.
		DcActivityScheduleCargo[] activityScheduleResults = (DcActivityScheduleCargo[]) collection
				.select("findRecordExists", methodArgs);
		if (activityScheduleResults != null
				&& activityScheduleResults.length > 0) {
			// Builds text such as "Individual # 5001 and Week = " followed by the week's
			// Description from the ASSESSMENTWEEK reference table, looked up by the matching row's
			// week code.
			places.append("Individual # ");
			places.append(activityScheduleResults[0].getIndvId());
			places.append(" and Week = ");
			places.append(FwReferenceTableManager.getValueByColumn(true,
							"ASSESSMENTWEEK", String.valueOf(activityScheduleResults[0]
									.getActivityScheduleWeekCd()),
							"Description"));
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			placeHolders.add(places.toString());
			errorList.add("20742");
			// The error list carries message id 20742 and the placeholder list carries the built
			// text, paired by position. Nothing after a match runs, so no update follows in the
			// calling method.
			throw new GenericValidationException(errorList, placeHolders);
		}

	}

	/**
	 * Child-care needs overload of the same check, called by insertRecordsCCNS. It uses the same
	 * key order, the same ASSESSMENTWEEK description lookup and the same 20742 error, taking the
	 * week from the needs-schedule week code.
	 */
	private void findRecordExists(DcCcNeedsScheduleCollection collection)
			throws Exception {
		long indivID = 0;
		indivID = collection.getResults(0).getIndvId();
		long caseNum = 0;
		caseNum = collection.getResults(0).getCaseNum();
		String ccNeedsScheduleWeekCd = collection.getResults(0)
				.getCcNeedsScheduleWeekCd();
		List temp = new ArrayList();
		temp.add(new Long(caseNum));
		temp.add(new Long(indivID));
		temp.add(ccNeedsScheduleWeekCd);

		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		DcCcNeedsScheduleCargo[] ccNeedsScheduleResults = (DcCcNeedsScheduleCargo[]) collection
				.select("findRecordExists", methodArgs);
		if (ccNeedsScheduleResults != null
				&& ccNeedsScheduleResults.length > 0) {
			places.append("Individual # ");
			places.append(ccNeedsScheduleResults[0].getIndvId());
			places.append(" and Week = ");
			places.append(FwReferenceTableManager.getValueByColumn(true,
							"ASSESSMENTWEEK", String.valueOf(ccNeedsScheduleResults[0]
									.getCcNeedsScheduleWeekCd()),
							"Description"));
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			placeHolders.add(places.toString());
			errorList.add("20742");
			throw new GenericValidationException(errorList, placeHolders);
		}

	}

	/**
	 * This method will generate activity schedule sequence number
	 *
	 * @throw exception if unsuccessful.
	 *
	 * @return activity schedule sequence number
	 */
	public Long createActivitySeqNum() throws Exception {
		// Runs generateActivitySeqNum with no criteria cargo and no arguments, and returns the
		// seqNum of the first row. An empty result array throws ArrayIndexOutOfBoundsException,
		// which propagates because this method has no try block.
		DcActivityScheduleCollection col1 = new DcActivityScheduleCollection();
		DcActivityScheduleCargo[] activityScheduleCargo = (DcActivityScheduleCargo[]) col1
				.select("generateActivitySeqNum");
		return activityScheduleCargo[0].getSeqNum();
	}
}
