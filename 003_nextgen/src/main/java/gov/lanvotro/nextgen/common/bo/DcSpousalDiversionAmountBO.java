/*
 * Maintains spousal diversion records. Each method puts a DcSpousalDiversionCargo into a
 * DcSpousalDiversionCollection, sets its key fields, and calls select with a named finder, or
 * calls update or delete. The edit and delete paths parse cin, histSeq and seqNum from a request
 * map; insert takes only cin. After a write, the code adds comments and sends an alert (updates
 * only alert when data differs), then sets LUW_DATA_CHANGED_SW in that map. The summary and
 * loop-count methods turn the case's individual collection into a long[] of T1 individual ids and
 * pass it to a finder. insertRecords and getLoopCount read the constructor's map, while the other
 * methods use the map they are given.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSpousalDiversionCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class DcSpousalDiversionAmountBO implements Serializable {
	/**
	 * Holds the map passed to the one-argument constructor and stays null with the no-argument
	 * one. insertRecords and getLoopCount both dereference it, so they need an instance built with
	 * a map.
	 */
	Map request = null;

	public DcSpousalDiversionAmountBO() {
		super();
	}

	public DcSpousalDiversionAmountBO(Map request) {
		this.request = request;
	}

	/**
	 * This method does the retrieve Operation for a particular key
	 * 
	 * @param request
	 *            request map holding cin, histSeq and seqNum
	 * @return DcSpousalDiversionCollection
	 * 
	 */
	public DcSpousalDiversionCollection retrieveRecordToEdit(Map request)
			throws Exception {

		// Fields from UI
		try {
			// The three key values arrive as strings and are trimmed before parsing, so " 12 "
			// becomes 12. Non-numeric text raises NumberFormatException, which the catch logs and
			// rethrows.
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long
					.parseLong(((String) request.get("histSeq")).trim());
			long seqNum = Long.parseLong(((String) request.get("seqNum"))
					.trim());

			DcSpousalDiversionCollection dcSpousalDiversionColl = new DcSpousalDiversionCollection();
			DcSpousalDiversionCargo dcSpousalDiversionCargo = new DcSpousalDiversionCargo();

			// Fields for the Findbyprimary key in the collection
			dcSpousalDiversionCargo.setIndvId(indvID);
			dcSpousalDiversionCargo.setHistorySeq(historySeq);
			dcSpousalDiversionCargo.setSpousalDiversionSeq(seqNum);

			// findByPrimaryKey reads its key from the cargo set on the collection, so the three
			// setters must run before select.
			dcSpousalDiversionColl.setCargo(dcSpousalDiversionCargo);

			// do the retrieve from the collection
			DcSpousalDiversionCargo[] dcSpousalDiversionCargoArray = (DcSpousalDiversionCargo[]) dcSpousalDiversionColl
					.select("findByPrimaryKey");

			// The rows found are stored on the same collection that is returned, so the caller
			// reads them from the collection and not from a separate array.
			dcSpousalDiversionColl.setResults(dcSpousalDiversionCargoArray);

			dcSpousalDiversionCargoArray = null;
			return dcSpousalDiversionColl;

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while retrieving data from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * This method does the insertOperation
	 * 
	 * @param dcSpousalDiversionCargo
	 *            cargo to insert
	 * @param userInfoDetail
	 *            map holding the user info
	 * @return boolean
	 * 
	 */
	public boolean insertRecords(DcSpousalDiversionCargo dcSpousalDiversionCargo,
			Map userInfoDetail) throws Exception {

		try {

			// The user id taken here is stamped on the row and passed to the comments insert.
			User userInfo = (User) userInfoDetail.get("userInfo");

			String user = null;

			Debug.println("Bo insert1");
			// CASE_NUMBER must be a Long in the constructor's map; the cast and auto-unboxing
			// throw if it is missing or holds another type.
			long caseNum = ((Long) request.get("CASE_NUMBER"));
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			String indivId = (String) request.get("cin");

			user = userInfo.getUserId();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();

			// The individual id comes from cin in the request and replaces any id already on the
			// incoming cargo.
			dcSpousalDiversionCargo.setIndvId(Long.parseLong(indivId));

			dcSpousalDiversionCargo.setUpdateDt(timeStamp);
			dcSpousalDiversionCargo.setUpdateUserId(user);
			DcSpousalDiversionCollection dcSpousalDiversionColl = new DcSpousalDiversionCollection();
			dcSpousalDiversionColl.setCargo(dcSpousalDiversionCargo);

			Debug.println("going to call insert Bo");

			// The collection is passed to its own update method, which writes the cargo set just
			// above, now carrying the timestamp and user id.
			dcSpousalDiversionColl.update(dcSpousalDiversionColl);
			
		
			Debug.println("Insert Bo DONE");

			// A comment row is written only for non-empty text and is tied to the individual with
			// a trailing 0L argument.
			if (!comments.equals("")) {

				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						dcSpousalDiversionCargo.getIndvId(), 0L);
			}
			DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);

			// The profile update runs after the row is saved and uses the individual id that was
			// set from cin.
			DcProfileUpdateBO.updateProfileForAdd(dcSpousalDiversionCargo.getIndvId(), caseNum, parentPageId);
			// Setting the switch to "Y" tells the caller that data in this unit of work changed;
			// insert always sets it once the write succeeds.
			request.put("LUW_DATA_CHANGED_SW", "Y");
			timeStamp = null;
			dcSpousalDiversionColl = null;
			dcSpousalDiversionCargo = null;
			return true;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while inserting record from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * This method does the updateOperation
	 * 
	 * @param cargo
	 *            cargo to update
	 * @param request
	 *            request map
	 * @param userInfoDetail
	 *            map holding the user info
	 * @return boolean
	 * 
	 */
	public boolean updateRecords(DcSpousalDiversionCargo cargo, Map request,
			Map userInfoDetail) throws Exception {
		Timestamp timeStamp;
		DcSpousalDiversionCollection dcCollectionTemp;
		try {

			Debug.println("UPDATE1");
			User userInfo = (User) userInfoDetail.get("userInfo");

			DcSpousalDiversionCollection spousalCollTemp = new DcSpousalDiversionCollection();
			spousalCollTemp.setCargo(cargo);

			DcSpousalDiversionCargo[] cargoArray = (DcSpousalDiversionCargo[]) spousalCollTemp
					.select("findByPrimaryKey");

			DcSpousalDiversionCargo oldCargo = null;

			if (cargoArray != null && cargoArray.length > 0) {
				oldCargo = cargoArray[0];
			}

			String user = null;

			// Unlike insertRecords, this method reads CASE_NUMBER, CASE_MODE, PARENT_PAGE_ID and
			// comments from the request parameter, not from the field.
			long caseNum = ((Long) request.get("CASE_NUMBER"));
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");

			// get the comments
			String comments = (String) request.get("comments");
			boolean updated;
			user = userInfo.getUserId();

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			timeStamp = date.getTimestamp();
			dcCollectionTemp = new DcSpousalDiversionCollection();
			// The new timestamp goes on the cargo before the comparison and the write, so both see
			// the same value.
			cargo.setUpdateDt(timeStamp);

			// dataUpdated reads the stored row, so it must run before the update below. Called
			// afterwards, it would compare the cargo with itself and report no change.
			updated = dataUpdated(cargo);
			if (!comments.equals("")) {

				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						cargo.getIndvId(), 0L);
			}

			// do the update
			dcCollectionTemp.setCargo(cargo);
			// The write runs even when nothing differs; only the alert and the switch value depend
			// on the comparison.
			dcCollectionTemp.update(dcCollectionTemp);

			if (updated) {
				DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
				request.put("LUW_DATA_CHANGED_SW", "Y");
			} else {
				// "N" lets the caller know the save changed no tracked data, so no alert was sent.
				request.put("LUW_DATA_CHANGED_SW", "N");

			}

		} catch (GenericValidationException te) {
			Debug.println("Exception BO ............ ");
			throw te;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while updating the record *****",
							e);
			throw e;
		}
		dcCollectionTemp = null;
		timeStamp = null;
		cargo = null;
		return true;
	}

	/**
	 * This method does the deleteOperation
	 * 
	 * @param request
	 *            request map holding cin, histSeq and seqNum
	 * @param caseIndvColl
	 *            individuals in the case
	 * @param userInfoDetail
	 *            map holding the user info
	 * @return boolean
	 * 
	 */
	public boolean deleteRecords(Map request,
			VDcCaseIndvDetailsCollection caseIndvColl, Map userInfoDetail)
			throws Exception {
		try {

			User userInfo = (User) userInfoDetail.get("userInfo");
			String user = null;
			long caseNum = ((Long) request.get("CASE_NUMBER"));
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");

			// The key comes from the request map and not from a cargo, as it does in
			// retrieveRecordToEdit.
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request
					.get("histSeq")).trim());
			long seqNum = Long
					.parseLong(((String) request.get("seqNum")).trim());

			DcSpousalDiversionCollection dcSpousalDiversionColl = new DcSpousalDiversionCollection();
			DcSpousalDiversionCargo dcSpousalDiversionCargo = new DcSpousalDiversionCargo();

			// Fields for the Findbyprimary key in the collection
			dcSpousalDiversionCargo.setIndvId(indvID);
			dcSpousalDiversionCargo.setHistorySeq(historySeq);
			dcSpousalDiversionCargo.setSpousalDiversionSeq(seqNum);
			user = userInfo.getUserId();

			dcSpousalDiversionColl.setCargo(dcSpousalDiversionCargo);
			
			// The stored row is fetched first so that delete receives the full row instead of a
			// key-only cargo. If no row matches, the [0] access throws, and the catch logs and
			// rethrows.
			DcSpousalDiversionCargo dcFacilityArray[] = (DcSpousalDiversionCargo[]) dcSpousalDiversionColl
				.select("findByPrimaryKey");
			dcSpousalDiversionColl.setCargo(dcFacilityArray[0]);
			// do the delete
			dcSpousalDiversionColl.delete(dcSpousalDiversionColl);

			// The profile update gets the case's individuals together with the deleted
			// individual's id, and runs only after the delete succeeds.
			DcProfileUpdateBO.updateProfileForDelete(caseIndvColl, indvID,
					caseNum, parentPageId);
			DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);

			request.put("LUW_DATA_CHANGED_SW", "Y");
			dcSpousalDiversionColl = null;
			dcSpousalDiversionCargo = null;
			dcFacilityArray = null;

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in deleteRecords() from Business Object*****",
							e);
			throw e;
		}

		return true;

	}

	/**
	 * This method returns an array of DcSpousalDiversionCargo for the
	 * individuals in the request's Individual_List
	 * 
	 * @return DcSpousalDiversionCargo[]
	 * 
	 * @exception Exception
	 */
	public DcSpousalDiversionCargo[] getLoopCount() throws Exception {

		// The individual list comes from the constructor's map under Individual_List.
		VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		DcSpousalDiversionCargo cargoArr[] = null;

		DcSpousalDiversionCollection coll = null;
		long indvIdList[] = null;

		Object[] methodArgs = null;
		try {

			// When the list is missing or empty, no query runs and the method returns null, not an
			// empty array.
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for (int v = 0; v < indvIdList.length; v++) {
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();

				}

				if (indvIdList != null && indvIdList.length > 0) {

					// The whole id array is wrapped as the finder's single argument, so three case
					// members give one long[] of length three.
					methodArgs = new Object[] { indvIdList };
					coll = new DcSpousalDiversionCollection();
					cargoArr = (DcSpousalDiversionCargo[]) coll.select(
							"findByIndividualsInCase", methodArgs);

					Debug.println("getLoopCount2");
					// Clearing the collection after select does not affect cargoArr, which already
					// holds the selected rows.
					coll.clear();

				}
			}

		} catch (Exception ex) {

			throw ex;
		} finally {

			coll = null;

			indvIdList = null;

			methodArgs = null;

		}

		return cargoArr;
	}

	/**
	 * This Method checks whether the new cargo differs from the stored record
	 * for the same key
	 * 
	 * @param newCargo
	 *            the changed cargo
	 * @return boolean
	 */
	public boolean dataUpdated(DcSpousalDiversionCargo newCargo)
			throws Exception {

		// The result is true when any compared value differs. Example: the fields match and the
		// begin date matches, but the end date changed, so the result is true.
		boolean bReturn = true;

		try {
			DcSpousalDiversionCollection collection = new DcSpousalDiversionCollection();
			// The lookup runs on the clone, so setting it on a new collection leaves newCargo
			// itself untouched by this method.
			DcSpousalDiversionCargo cargo = (DcSpousalDiversionCargo) newCargo
					.clone();
			collection.setCargo(cargo);
			DcSpousalDiversionCargo[] cargoArray = (DcSpousalDiversionCargo[]) collection
					.select("findByPrimaryKey");

			// Only the first matching row is compared; if there is none, the [0] access throws,
			// and the catch logs and rethrows.
			boolean updated = cargo.dataChanged(cargoArray[0]);

			DcCommonBO commonBO = new DcCommonBO();

			// Effective dates are compared through DcCommonBO rather than by dataChanged on the
			// cargo.
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo
					.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo
					.getEffEndDt(), cargoArray[0].getEffEndDt());

			// False is returned only when the fields, the begin date and the end date all match
			// the stored row.
			if (!updated && !beginDateChanged && !endDateChanged) {
				bReturn = false;
			} else {
				bReturn = true;
			}

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while comparing the old cargo with new cargo before updating *****",
							e);
			throw e;
		}
		return bReturn;
	}

	/**
	 * This method returns an array of DcSpousalDiversionCargo type for the
	 * specified key, after applying the "View All Records" check
	 * 
	 * @param collect
	 *            individuals in the case
	 * @param request
	 *            request map holding the date range and view-all switch
	 * @return DcSpousalDiversionCargo []
	 * 
	 * @exception Exception
	 */

	public DcSpousalDiversionCargo[] getSummaryHistoryData(
			VDcCaseIndvDetailsCollection collect, Map request)
			throws Exception {

		DcSpousalDiversionCollection dcSpousalDiversionColl = null;
		Object[] methodArgs = null;
		long[] indivArray = null;
		int size = 0;
		// These three request values may be null; they are passed to the finder as they are,
		// without any check here.
		Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		ArrayList temp = null;
		try {
			size = collect.size();
			indivArray = new long[size];

			for (int i = 0; i < size; i++) {

				indivArray[i] = collect.getResults(i).getT1IndvId();

			}
			// The finder receives one list argument, and its positions are fixed: ids, begin-from
			// date, begin-to date, view-all switch. Changing the order changes what the finder
			// reads.
			temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);

			methodArgs = new Object[] { temp };

			dcSpousalDiversionColl = new DcSpousalDiversionCollection();

			// findByHistory applies the date range and the view-all switch, whereas getSummaryData
			// passes only the ids.
			DcSpousalDiversionCargo[] cargoArray = (DcSpousalDiversionCargo[]) dcSpousalDiversionColl
					.select("findByHistory", methodArgs);

			size = 0;
			indivArray = null;
			temp = null;
			methodArgs = null;
			dcSpousalDiversionColl = null;
			return cargoArray;

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while getting the history data *****",
							e);
			throw e;
		}

	}

	/**
	 * This method returns an array of DcSpousalDiversionCargo
	 * 
	 * @param caseIndvCollection
	 *            individuals in the case
	 * @return DcSpousalDiversionCargo[]
	 * 
	 * @exception Exception
	 */
	public DcSpousalDiversionCargo[] getSummaryData(
			VDcCaseIndvDetailsCollection caseIndvCollection)
			throws Exception {
		try {

			DcSpousalDiversionCollection dcSpousalDiversionColl = new DcSpousalDiversionCollection();

			long[] caseIndvArray = null;
			// An empty collection gives a zero-length id array, which is still sent to the finder.
			int size = caseIndvCollection.size();
			caseIndvArray = new long[size];
			int j = 0;
			for (int i = 0; i < size; i++) {
				// j advances with i, so each id lands at the same index as its result row.
				caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
			}

			Object[] methodArgs = new Object[] { caseIndvArray };

			// This is the same finder and argument shape that getLoopCount uses, but the ids come
			// from the parameter instead of the request map.
			DcSpousalDiversionCargo[] dcFacilityArray = (DcSpousalDiversionCargo[]) dcSpousalDiversionColl
					.select("findByIndividualsInCase", methodArgs);

			
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
			return dcFacilityArray;

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in preProcessSummary() from Business Object*****",
							e);
			throw e;
		}
	}

}
