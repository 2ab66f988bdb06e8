package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * This class contains the insert, update,delete,retrieve operations for
 * DC_PASARR_DETAILS table Layer.
 */
public class DcPasarrBO extends AbstractBO implements Serializable {
	StringBuffer places = new StringBuffer();

	/**
	 * This method is used to retrieve the data from custom finder by passing
	 * case individuals collection
	 */
	public DcPasarrDetailsCargo[] getSummaryData(
			VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		DcPasarrDetailsCargo pasarrCargoArray[] = null;
		try {
			DcPasarrDetailsCollection pasarrCollection = new DcPasarrDetailsCollection();
			int size = caseIndvCollection.size();
			// Ids come from getT1IndvId, one per case individual, in collection order.
			long caseIndvArray[] = new long[size];
			int j = 0;
			for (int i = 0; i < size; i++) {
				caseIndvArray[j++] = caseIndvCollection.getResults(i)
						.getT1IndvId();
			}

			// The whole id array goes in as a single element, so the finder receives the list as
			// one argument.
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;

			// Execute the finder inorder to retrieve the data.
			pasarrCargoArray = (DcPasarrDetailsCargo[]) pasarrCollection
					.select("findByIndividualsInCase", methodArgs);
			log(7,
					"@@@@@ Size of pasarrArray being returned to summary: "
							+ pasarrCargoArray.length);

			size = 0;
			caseIndvArray = null;
			methodArgs = null;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in preProcessSummary() from Business Object*****"
							+ e);
			throw e;
		}

		return pasarrCargoArray;
	}// getSummaryData

	/**
	 * This method is used to retrieve the data from custom finder by passing
	 * application individuals collection
	 */
	public DcPasarrDetailsCargo[] getSummaryData(
			VArApplicationIndvCollection appIndvCollection) throws Exception {
		DcPasarrDetailsCargo pasarrCargoArray[] = null;
		try {
			DcPasarrDetailsCollection pasarrCollection = new DcPasarrDetailsCollection();
			int size = appIndvCollection.size();
			// Application individuals supply their getT2IndvId values, but they go to the same
			// findByIndividualsInCase finder as the case overload.
			long indvArray[] = new long[size];
			int j = 0;
			for (int i = 0; i < size; i++) {
				indvArray[j++] = appIndvCollection.getResults(i).getT2IndvId();
			}

			Object[] methodArgs = new Object[1];
			methodArgs[0] = indvArray;

			// Execute the finder inorder to retrieve the data.
			pasarrCargoArray = (DcPasarrDetailsCargo[]) pasarrCollection
					.select("findByIndividualsInCase", methodArgs);
			log(7,
					"@@@@@ Size of pasarrArray being returned to summary: "
							+ pasarrCargoArray.length);

			size = 0;
			indvArray = null;
			methodArgs = null;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in preProcessSummary() from Business Object*****"
							+ e);
			throw e;
		}

		return pasarrCargoArray;
	}// getSummaryData

	/**
	 * This method is used to retrieve the requested detail information.
	 */
	public DcPasarrDetailsCollection retrieveRecordToEdit(Map request)
			throws Exception {
		log(7,
				"@@@@ Start of retrieveRecordToEdit() inside Family Care Bo @@@@");
		DcPasarrDetailsCargo pasarrCargo = new DcPasarrDetailsCargo();
		try {
			// All three keys must be present as numeric strings; surrounding spaces are trimmed. A
			// missing key or non-numeric value throws and is rethrown after logging.
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request
					.get("historySeq")).trim());
			long seqNum = Long.parseLong(((String) request.get("seqNum"))
					.trim());
			log(7, "@@@@ Value of cin from jsp: "
					+ request.get("cin"));
			log(7, "@@@@ Value of history Sequence from jsp: "
					+ request.get("historySeq"));
			log(7, "@@@@ Value of sequence number from jsp: "
					+ request.get("seqNum"));

			// Set individual id, history sequence and sequence number.
			DcPasarrDetailsCollection pasarrCollection = new DcPasarrDetailsCollection();
			pasarrCargo.setIndvId(indvID);
			pasarrCargo.setHistorySeq(historySeq);
			pasarrCargo.setPasarrSeqNum(seqNum);
			pasarrCollection.setCargo(pasarrCargo);

			// Execute the .findByPrimaryKey finder inorder to retrieve the data.
			DcPasarrDetailsCargo[] pasarrArray = (DcPasarrDetailsCargo[]) pasarrCollection
					.select("findByPrimaryKey");

			// This is for debugging purpose.
			log(7, "@@@@ ============================================= @@@@");
			// Indexing element 0 means a key with no matching row throws here, and the exception
			// is logged and rethrown below.
			log(7, "@@@@ findByPrimaryKey: " + pasarrArray[0]);
			log(7, "@@@@ ============================================= @@@@");

			// Remove all the collections
			pasarrCollection.removeAll(pasarrCollection);

			// Store all records into collection to return back to JSP.
			pasarrCollection.setResults(pasarrArray);
			return pasarrCollection;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in while retrieving data from Business Object*****"
							+ e);
			throw e;
		}
	}

	/**
	 * This method is used to insert a new PASARR record details into
	 * DC_PASARR_DETAILS table.
	 */
	public boolean insertRecords(DcPasarrDetailsCargo pasarrCargo, Map request,
			User userInfo, String appNum) throws Exception {
		ArApplicationForAidCollection aidCollection = null;
		ArApplicationForAidCargo aidCargo = null;
		ArApplicationForAidCargo[] aidArray = null;
		String user = null;

		user = userInfo.getUserId();
		aidCargo = new ArApplicationForAidCargo();
		aidCollection = new ArApplicationForAidCollection();
		try {
			// Without an application number, the first aid row for CASE_NUMBER supplies one.
			// CASE_NUMBER must then be a Long in the request. If no row is found, appNum stays
			// null and the aid update further down is skipped.
			if (appNum == null) {
				long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();

				aidCargo.setCaseNum(caseNum);

				aidCollection.setCargo(aidCargo);
				aidArray = (ArApplicationForAidCargo[]) aidCollection
						.select("findByCaseNum");
				if (aidArray != null && aidArray.length > 0) {
					appNum = aidArray[0].getAppNum();
				}
				log(7, "@@ appNumAid " + appNum);
			}

			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			log(7, "parentPageId " + parentPageId);
			String comments = (String) request.get("comments");
			String indivId = (String) request.get("cin");

			// Get the time stamp to set
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp;
			timeStamp = date.getTimestamp();

			DcPasarrDetailsCollection pasarrCollection = new DcPasarrDetailsCollection();
			// The individual id always comes from the request's cin string and replaces whatever
			// the cargo held.
			pasarrCargo.setIndvId(Long.parseLong(indivId));
			pasarrCargo.setUpdateDt(timeStamp);
			pasarrCargo.setUpdateUserId(user);
			pasarrCollection.setCargo(pasarrCargo);

			log(7, "Before update ");
			// Insert a new PASARR record.
			pasarrCollection.update(pasarrCollection);

			// get current primary key value
			long pasarrSeqNum = pasarrCollection.getResults(0)
					.getPasarrSeqNum();
			long individualId = pasarrCollection.getResults(0).getIndvId();

			// set primary key to request
			request.put("Seq_Num", new Long(pasarrSeqNum));
			request.put("Indv_Id", new Long(individualId));
			log(7, "After update ");

			// The comments entry must be present; an empty string means no comment row is written.
			if (!comments.equals("")) {
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						pasarrCargo.getIndvId(), 0L);
			}
			log(7, "After Comments ");

			// The aid record is touched only when an application number was given or found by case
			// number.
			if (appNum != null) {
				ApplicationBO.updateAidForAdd(pasarrCargo.getIndvId(), appNum,
						"ASPRY", user);
			}
			log(7, "After updateAidForAdd ");

			timeStamp = null;
			pasarrCollection = null;
			pasarrCargo = null;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in while inserting record from Business Object*****"
							+ e);
			throw e;
		}

		return true;
	}

	/**
	 * This method will check if cargo attributes have changed or not.
	 */
	public boolean dataUpdated(DcPasarrDetailsCargo newCargo) throws Exception {
		DcPasarrDetailsCollection collection = new DcPasarrDetailsCollection();
		DcPasarrDetailsCargo[] cargoArray;

		try {
			// After update checks
			DcPasarrDetailsCargo cargo = (DcPasarrDetailsCargo) newCargo
					.clone();
			collection.setCargo(cargo);

			// Execute the .findByPrimaryKey finder inorder to retrieve the
			// data.
			cargoArray = (DcPasarrDetailsCargo[]) collection
					.select("findByPrimaryKey");
			// Field changes come from dataChanged against the stored row. The effective dates are
			// compared separately through DcCommonBO, and any of the three makes the result true.
			// The row must exist, or element 0 throws.
			boolean updated = cargo.dataChanged(cargoArray[0]);

			// check eff_begin_dt and eff_end_dt have they changed?
			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo
					.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo
					.getEffEndDt(), cargoArray[0].getEffEndDt());

			if (updated || beginDateChanged || endDateChanged) {
				log(7,
						" Updated.after checking eff date............" + true);
				return true;
			} else {
				log(7,
						" Updated.after checking eff date............" + false);
				return false;
			}
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in while comparing the old cargo with new cargo before updating *****"
							+ e);
			throw e;
		}
	}

	/**
	 * This method is used to update data into DC_PASARR_DETAILS table.
	 */
	public boolean updateRecords(DcPasarrDetailsCargo pasarrCargo, Map request,
			User userInfo) throws Exception {
		try {
			String user = null;
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			user = userInfo.getUserId();

			// Get the time stamp to set
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp;
			timeStamp = date.getTimestamp();

			DcPasarrDetailsCollection pasarrCollectionTemp = new DcPasarrDetailsCollection();
			// Update date and user are stamped on the cargo before the comparison and the write.
			pasarrCargo.setUpdateDt(timeStamp);
			pasarrCargo.setUpdateUserId(user);
			// The write below runs whatever this returns. The lookup inside still throws when no
			// stored row matches the key.
			dataUpdated(pasarrCargo);
			pasarrCollectionTemp.setCargo(pasarrCargo);

			// Update a record.
			pasarrCollectionTemp.update(pasarrCollectionTemp);

			// get current primary key value
			long pasarrSeqNum = pasarrCollectionTemp.getResults(0)
					.getPasarrSeqNum();
			long individualId = pasarrCollectionTemp.getResults(0).getIndvId();

			// set primary key to request
			request.put("Seq_Num", new Long(pasarrSeqNum));
			request.put("Indv_Id", new Long(individualId));

			// As in insertRecords, comments must be present and an empty string skips the comment
			// row.
			if (!comments.equals("")) {
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						pasarrCargo.getIndvId(), 0L);
			}
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in while updating the record *****"
							+ e);
			throw e;
		} finally {
			pasarrCargo = null;
		}

		return true;
	}

	/**
	 * This method is used to invoke the delete operation.
	 */
	public boolean deleteRecords(Map request,
			VDcCaseIndvDetailsCollection caseIndvColl, User userInfo,
			String appNum) throws Exception {

		String user = null;
		DcPasarrDetailsCargo pasarrCargo = null;
		DcPasarrDetailsCollection pasarrCollection = null;
		DcPasarrDetailsCargo pasarrArray[] = null;

		ArApplicationForAidCollection aidCollection = null;
		ArApplicationForAidCargo aidCargo = null;
		ArApplicationForAidCargo[] aidArray = null;
		aidCargo = new ArApplicationForAidCargo();
		aidCollection = new ArApplicationForAidCollection();

		user = userInfo.getUserId();
		try {
			if (appNum == null) {
				long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();

				aidCargo.setCaseNum(caseNum);

				aidCollection.setCargo(aidCargo);
				aidArray = (ArApplicationForAidCargo[]) aidCollection
						.select("findByCaseNum");
				if (aidArray != null && aidArray.length > 0) {
					appNum = aidArray[0].getAppNum();
				}
				log(7, "@@ appNumAid " + appNum);
			}
			String parentPageId = (String) request.get("PARENT_PAGE_ID");

			// Build the key of the selected record
			long indvID = Long.parseLong((String) request.get("cin"));
			long historySeq = Long.parseLong((String) request
					.get("historySeq"));
			long seqNum = Long.parseLong(((String) request.get("seqNum"))
					.trim());

			// Create a new pasarrCargo instance and a new pasarrCollection
			// instance
			pasarrCargo = new DcPasarrDetailsCargo();
			pasarrCollection = new DcPasarrDetailsCollection();
			log(7, "@@@@ Value of cin from jsp: "
					+ request.get("cin"));
			log(7, "@@@@ Value of history Sequence from jsp: "
					+ request.get("historySeq"));
			log(7, "@@@@ Value of sequence number from jsp: "
					+ request.get("seqNum"));

			pasarrCargo.setIndvId(indvID);
			pasarrCargo.setHistorySeq(historySeq);
			pasarrCargo.setPasarrSeqNum(seqNum);

			// Using the cargo, need to set that as new collection. here
			// pasarrCollection will be having 0'th record as cargo set value.
			pasarrCollection.setCargo(pasarrCargo);

			// Execute the finder inorder to retrieve the stored record for
			// the delete operation.
			pasarrArray = (DcPasarrDetailsCargo[]) pasarrCollection
					.select("findByPrimaryKey");

			// This is for debugging purpose.
			log(7, "@@@@ Length of delete array: "
					+ pasarrArray.length);
			log(7, "@@@@ ========================================== @@@@");
			log(7, "@@@@ the delete cargo from finder: "
					+ pasarrArray[0]);
			log(7, "@@@@ ========================================== @@@@");

			// Remove all the pasarr collection and set the cargo [0] to
			// pasarrCollection.
			pasarrCollection.removeAll(pasarrCollection);
			// The delete is given the stored row from the finder, not the key-only cargo built
			// above. An empty result throws before anything is deleted.
			pasarrCollection.setCargo(pasarrArray[0]);

			// Invoke the delete with the retrieved cargo
			pasarrCollection.delete(pasarrCollection);
			log(7,
					"@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");

			if (appNum != null) {
				// The individual id for the aid update comes from the key cargo, which equals the
				// parsed cin.
				ApplicationBO.updateAidForDelete(pasarrCargo.getIndvId(),
						appNum, parentPageId, user);
			}
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in deleteRecords() from Business Object*****"
							+ e);
			throw e;
		}

		pasarrCollection = null;
		pasarrCargo = null;
		pasarrArray = null;

		return true;
	}

	/**
	 * This method retrieves the history records of the given individuals.
	 *
	 * @param collect
	 *            VDcCaseIndvDetailsCollection using dates and checkbox of void
	 *            parameter..
	 * @return DcPasarrDetailsCargo cargo array
	 */
	public DcPasarrDetailsCargo[] getSummaryHistoryData(
			VDcCaseIndvDetailsCollection collect, Map request)
			throws Exception {
		DcPasarrDetailsCargo cargoArray[] = null;
		DcPasarrDetailsCollection collection = null;

		// These entries must be Timestamp and Boolean objects or absent; any other type fails the
		// cast before the try block.
		Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

		try {

			int size = collect.size();
			long indivArray[] = new long[size];

			for (int i = 0; i < size; i++) {
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
			// The history finder reads this list by position: id array, from-date, to-date, void
			// switch. Keep this order in step with the finder. Null dates or a null switch are
			// passed on as null.
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);

			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			collection = new DcPasarrDetailsCollection();

			// Execute the .findByHistory finder inorder to retrieve
			// the data.
			cargoArray = (DcPasarrDetailsCargo[]) collection.select(
					"findByHistory", methodArgs);
			size = 0;
			indivArray = null;
			temp = null;
			methodArgs = null;
			collection = null;

		} catch (Exception e) {
			log(7,
					"***** Exception occurred in while getting the history data *****"
							+ e);
			throw e;
		}
		return cargoArray;
	}

	/**
	 * This method retrieves the history records of the given individuals.
	 *
	 * @param collect
	 *            VArApplicationIndvCollection using dates and checkbox of void
	 *            parameter..
	 * @return DcPasarrDetailsCargo cargo array
	 */
	public DcPasarrDetailsCargo[] getSummaryHistoryData(
			VArApplicationIndvCollection collect, Map request)
			throws Exception {
		DcPasarrDetailsCargo cargoArray[] = null;
		DcPasarrDetailsCollection collection = null;

		Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

		try {

			int size = collect.size();
			long indivArray[] = new long[size];

			for (int i = 0; i < size; i++) {
				indivArray[i] = collect.getResults(i).getT2IndvId();
			}
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);

			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			collection = new DcPasarrDetailsCollection();

			// Execute the .findByHistory finder inorder to retrieve
			// the data.
			cargoArray = (DcPasarrDetailsCargo[]) collection.select(
					"findByHistory", methodArgs);
			size = 0;
			indivArray = null;
			temp = null;
			methodArgs = null;
			collection = null;

		} catch (Exception e) {
			log(7,
					"***** Exception occurred in while getting the history data *****"
							+ e);
			throw e;
		}
		return cargoArray;
	}

	/**
	 * This method is used to get the no.of records and loop count
	 *
	 * @param : caseIndvColl
	 * @return: DcPasarrDetailsCargo
	 * @throws Exception
	 */
	public DcPasarrDetailsCargo[] getLoopCountWithIndvList(
			VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
		DcPasarrDetailsCargo[] cargoArr = null;
		DcPasarrDetailsCollection coll = null;
		long[] indvIdList = null;

		Object[] methodArgs = null;
		try {
			// A null or empty collection returns null without running the finder.
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for (int v = 0; v < indvIdList.length; v++) {
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
				if (indvIdList != null && indvIdList.length > 0) {
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcPasarrDetailsCollection();
					cargoArr = (DcPasarrDetailsCargo[]) coll.select(
							"findByIndividualsInCase", methodArgs);
					// Clearing the collection after the select leaves the returned array in place
					// for the caller.
					coll.clear();
				}
			}
		} catch (Exception ex) {
			log(7,
					"***** Exception occurred while getting the loop count in Family Care LUW *****"
							+ ex);
			throw ex;
		} finally {
			coll = null;
			indvIdList = null;
		}
		return cargoArr;
	}

	/**
	 * This method is used to get the no.of records and loop count
	 *
	 * @param : appIndvCollection
	 * @return: DcPasarrDetailsCargo
	 * @throws Exception
	 */
	public DcPasarrDetailsCargo[] getLoopCountWithIndvList(
			VArApplicationIndvCollection appIndvCollection) throws Exception {
		DcPasarrDetailsCargo[] cargoArr = null;
		DcPasarrDetailsCollection coll = null;
		long[] indvIdList = null;

		Object[] methodArgs = null;
		try {
			// A null or empty collection returns null without running the finder.
			if (appIndvCollection != null && appIndvCollection.getResultsSize() > 0) {
				indvIdList = new long[appIndvCollection.getResultsSize()];
				for (int v = 0; v < indvIdList.length; v++) {
					indvIdList[v] = appIndvCollection.getResults(v).getT2IndvId();
				}
				if (indvIdList != null && indvIdList.length > 0) {
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcPasarrDetailsCollection();
					cargoArr = (DcPasarrDetailsCargo[]) coll.select(
							"findByIndividualsInCase", methodArgs);
					coll.clear();
				}
			}
		} catch (Exception ex) {
			log(7,
					"***** Exception occurred while getting the loop count in Family Care LUW *****"
							+ ex);
			throw ex;
		} finally {
			coll = null;
			indvIdList = null;
		}
		return cargoArr;
	}

	/**
	 * This method is used to get previous and next records
	 *
	 * @param vcrOption
	 * @param request
	 * @return DcPasarrDetailsCargo
	 */
	public DcPasarrDetailsCargo[] getPreviousNextRecord(String vcrOption,
			Map request, Object[] methodArgs) throws Exception {
		DcPasarrDetailsCargo[] pasarrCargos = null;
		DcPasarrDetailsCollection pasarrCollection = new DcPasarrDetailsCollection();

		try {

			String indivID = (String) request.get("SELECTED_INDV_ID");
			// effectiveBeginDate must be a yyyy-mm-dd string; the appended time makes it the full
			// form Timestamp.valueOf accepts. A missing key yields "null 00:00:00.0", which fails
			// to parse.
			String effBegDt = (String) request.get("effectiveBeginDate")
					+ " 00:00:00.0";
			Timestamp effBeg = Timestamp.valueOf(effBegDt);
			Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

			// The finders read this list by position: individual id string, effective begin
			// timestamp, void switch, to-date. fromDate only chooses the finder pair and is never
			// passed to it.
			ArrayList effdates = new ArrayList();
			effdates.add(indivID);
			effdates.add(effBeg);
			effdates.add(voidSw);
			effdates.add(toDate);

			// The methodArgs parameter is overwritten here, so the value the caller passes is not
			// used.
			methodArgs = new Object[1];
			methodArgs[0] = effdates;

			// With no date range and VIEW_ALL_RECORDS_SW absent or false, the record-based finders
			// are used; any range or a true switch selects the date-based finders instead. A
			// vcrOption other than Vcr_Next or Vcr_Previous runs no finder and returns null.
			if (fromDate == null && toDate == null
					&& (voidSw == null || voidSw.booleanValue() != true)) {
				// Execute the .findByNextRecord / .findByPreviousRecord
				// finders inorder to retrieve the data of Pasarr.

				if (vcrOption.equals("Vcr_Next")) {
					pasarrCargos = (DcPasarrDetailsCargo[]) pasarrCollection
							.select("findByNextRecord", methodArgs);
				}

				else if (vcrOption.equals("Vcr_Previous")) {
					pasarrCargos = (DcPasarrDetailsCargo[]) pasarrCollection
							.select("findByPreviousRecord", methodArgs);
				}

			} else {
				// Execute the .findByNextDate / .findByPreviousDate finders
				// inorder to retrieve the data from Pasarr table.
				if (vcrOption.equals("Vcr_Next")) {
					pasarrCargos = (DcPasarrDetailsCargo[]) pasarrCollection
							.select("findByNextDate", methodArgs);
				}

				else if (vcrOption.equals("Vcr_Previous")) {
					pasarrCargos = (DcPasarrDetailsCargo[]) pasarrCollection
							.select("findByPreviousDate", methodArgs);
				}
			}

		} catch (Exception e) {
			log(7,
					"***** Exception occurred in while getting the previous/next record *****"
							+ e);
			throw e;
		}

		return pasarrCargos;
	} // getPreviousNextRecord

	/**
	 * This method is used to fetch the DC_PASARR_DETAILS records
	 *
	 * @param request
	 * @return DcPasarrDetailsCollection
	 */
	public DcPasarrDetailsCollection fetchPasarrDetails(Map request)
			throws Exception {
		log(7,
				"beginning of method in DcPasarrBO fetchPasarrDetais");
		DcPasarrDetailsCargo[] pararrResults = null;
		DcPasarrDetailsCollection pasarrCollection = new DcPasarrDetailsCollection();
		String caseAppNum = null;
		String firstName = null;
		String lastName = null;
		String middleName = null;
		String ssn = null;
		String dob = null;
		// The parameter array for the findBySearchCriteria method
		Object[] param = new Object[1];
		ArrayList methodArgs = new ArrayList();
		param[0] = methodArgs;
		// retrieve the searchcriteria
		caseAppNum = request.get("caseOrApplicationNumber").toString();
		firstName = request.get("firstName").toString();
		lastName = request.get("lastName").toString();
		middleName = request.get("middleName").toString();
		ssn = request.get("ssn").toString();
		dob = request.get("dateOfBirth").toString();
		methodArgs.add(caseAppNum);
		methodArgs.add(firstName);
		methodArgs.add(lastName);
		methodArgs.add(middleName);
		methodArgs.add(ssn);
		methodArgs.add(dob);
		log(7, "caseAppNum " + caseAppNum);

		try {
			pararrResults = (DcPasarrDetailsCargo[]) pasarrCollection.select(
					"findBySearchCriteria", param);
			pasarrCollection.setResults(pararrResults);
			// A null or empty result is reported as validation error "103" with an empty places
			// list. That exception also passes through the catch below, where it is logged and
			// rethrown.
			if (pararrResults == null || pararrResults.length <= 0) {
				ArrayList errorList = new ArrayList();
				ArrayList placesArr = new ArrayList();
				errorList.add("103");
				throw new GenericValidationException(errorList, placesArr);
			} else {
				// CaseOrAppNum is put into the request only when at least one record matched.
				request.put("CaseOrAppNum", caseAppNum);
			}
		} catch (Exception e) {
			log(7,
					"Exception in method in DcPasarrBO fetchPasarrDetails" + e);
			throw e;
		} finally {
			log(7,
					"end of method in DcPasarrBO fetchPasarrDetais");
		}
		return pasarrCollection;
	}

	/**
	 * This method is used to retrieve records from DC_PASARR_DETAILS
	 *
	 * @param indvId
	 * @param pasarrSeqNum
	 * @param histSeqNum
	 * @return DcPasarrDetailsCargo array
	 */
	public DcPasarrDetailsCargo[] retrievePasarrDetailsToEdit(String indvId,
			String pasarrSeqNum, String histSeqNum) throws Exception {
		log(7,
				"beginning of method in DcPasarrBO retrievePasarrDetailsToEdit");
		DcPasarrDetailsCargo[] pararrResults = null;
		DcPasarrDetailsCargo pasarrCargo = new DcPasarrDetailsCargo();
		DcPasarrDetailsCollection pasarrCollection = new DcPasarrDetailsCollection();
		try {
			pasarrCargo.setIndvId(Long.parseLong(indvId));
			pasarrCargo.setPasarrSeqNum(Long.parseLong(pasarrSeqNum));
			pasarrCargo.setHistorySeq(Long.parseLong(histSeqNum));
			pasarrCollection.setCargo(pasarrCargo);
			pararrResults = (DcPasarrDetailsCargo[]) pasarrCollection
					.select("findByPrimaryKey");
		} catch (Exception e) {
			log(7,
					"Exception in method in DcPasarrBO retrievePasarrDetailsToEdit"
							+ e);
			throw e;
		} finally {
			log(7,
					"end of method in DcPasarrBO retrievePasarrDetailsToEdit");
		}
		return pararrResults;
	}

	public void getIndividuals(Map request, DcPasarrDetailsCollection pasarrColl)
			throws Exception {
		// The parameter array for the findByIndividualsList method
		Object[] param = new Object[1];
		ArrayList methodArgs = new ArrayList();
		param[0] = methodArgs;

		VArApplicationIndvCollection indvColl = new VArApplicationIndvCollection();

		try {
			// build array of individual ids for parameter
			int size = pasarrColl.size();
			long indvId[] = new long[size];
			for (int i = 0; i < size; i++) {
				indvId[i] = pasarrColl.getResults(i).getIndvId();
			}
			// add parameter
			param[0] = indvId;
			VArApplicationIndvCargo[] indvArray = (VArApplicationIndvCargo[]) indvColl
					.select("findByIndividualsList", param);

			// set return array into collection
			indvColl.setResults(indvArray);
			// The matching individuals are left in the request under Individual_List; nothing is
			// returned.
			request.put("Individual_List", indvColl);

		} catch (Exception e) {
			throw e;
		}
	}

}
