package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentMarriageCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentMarriageCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Business object for absent parent marriage details. It has methods for
 * selecting, saving, deleting and comparing marriage records.
 */
public class DcAbsentParentMarriageBO extends AbstractBO {

	/**
	 * Every method below replaces this collection with a new one, so the field only reflects the
	 * most recent call on this object.
	 */
	DcAbsentParentMarriageCollection marriageCollection = null;

	DcAbsentParentMarriageCargo marriageCargo = null;

	DcAbsentParentsCargo apCargo = null;

	public boolean isAbsentParentAvailable = false;

	

	/**
	 * Returns the absent parents of all individuals on the given case.
	 * 
	 * @param caseNum -
	 *            Case Number
	 * @return DcAbsentParentsCollection - absent parents, or null if the case
	 *         has no individuals.
	 * @throws Exception -
	 *             Captures exception if condition occurs.
	 */
	public DcAbsentParentsCollection getAbsentParents(Long caseNum) throws Exception {
		Object[] methodArgs = null;
		DcAbsentParentsCollection dcAbsentParentsColl = null;
		DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;
		DcCommonBO commonBO = new DcCommonBO();

		try {
			log(7, "***** Begin process of getAbsentParents() from DcAbsentParentMarriageBO *****");
			DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();
			VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
			vdcCargo.setCaseNum(caseNum);
			VDcCaseIndvDetailsCollection individualList = caseIndvBo.getIndvListForRequest(vdcCargo);
			StringBuffer indvIdList = commonBO.getAllIndvs(individualList);
			// When the case has no individuals, no query runs and null is returned. When the query
			// itself finds nothing, an empty collection is returned instead.
			if (indvIdList != null && indvIdList.length() > 0) {
				methodArgs = new Object[1];
				methodArgs[0] = indvIdList;

				dcAbsentParentsColl = new DcAbsentParentsCollection();
				dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl.select("findByIndvIds",
						methodArgs);
				// Clearing drops any cargo the select left behind, so only the result array set
				// below remains in the returned collection.
				dcAbsentParentsColl.clear();
				if (dcAbsentParentsCargoArray != null) {
					dcAbsentParentsColl.setResults(dcAbsentParentsCargoArray);
				}
			}
			return dcAbsentParentsColl;
		} catch (Exception te) {
			log(7, "***** Exception occurred in getAbsentParents() from DcAbsentParentMarriageBO *****"
					+ te.getMessage());
			// The exception is logged and rethrown unchanged, so callers see the original type and
			// message.
			throw te;
		}
	}

	

	/**
	 * Responsible for returning the collection object which contains only one
	 * marriage cargo based on marriage detail history number
	 * 
	 * @param apSeqNum
	 *            AbsentParentSeqNumber.
	 * @param historySeq
	 *            history seq number of marriage details.
	 * @return DcAbsentParentMarriageCollection - Details of marriage
	 *         information.
	 * @throws Exception -
	 *             Captures exception if condition occurs.
	 */
	public DcAbsentParentMarriageCollection processForEditDCASB(String apSeqNum, String historySeq) throws Exception {

		DcAbsentParentMarriageCargo[] cargoArray = null;
		try {
			log(7, "***** Begin process of processForEditDCASB() from DcAbsentParentMarriageBO *****");
			marriageCollection = new DcAbsentParentMarriageCollection();
			marriageCargo = new DcAbsentParentMarriageCargo();
			// A null or non-numeric apSeqNum or historySeq throws NumberFormatException here. It
			// is logged and rethrown by the catch below.
			marriageCargo.setSeqNum(new Long(apSeqNum));
			marriageCargo.setHistorySeq(new Long(historySeq));
			marriageCollection.setCargo(marriageCargo);
			log(7, "***** The size of  marriageCollection from processForEditDCASB() ===="
					+ marriageCollection.size());
			if (marriageCollection != null) {
				cargoArray = (DcAbsentParentMarriageCargo[]) marriageCollection.select("findByMASeqNumber");
				// Clearing removes the criteria cargo, so the returned collection holds only the
				// row that was found and not the search key. If no row matches, the caller gets an
				// empty collection rather than null.
				marriageCollection.clear();
			}
			if (cargoArray != null && cargoArray.length > 0) {
				log(7, "***** The Length of  cargoArray from processForEditDCASB() ===="
						+ cargoArray.length);
				marriageCollection.setCargo(cargoArray[0]);
			}
			log(7, "***** End process of processForEditDCASB() from DcAbsentParentMarriageBO *****");
			return marriageCollection;
		} catch (Exception te) {
			log(7, "***** Exception occurred in processForEditDCASB() from DcAbsentParentMarriageBO *****"
					+ te.getMessage());
			throw te;
		}
	}

	/**
	 * Responsible for returning the collection object which contains summary
	 * marriage cargo ArrayList based on caseNum
	 * 
	 * @param caseNum -
	 *            Case Number
	 * @return DcAbsentParentMarriageCollection - Details of marriage
	 *         information.
	 * @throws Exception -
	 *             Captures exception if condition occurs.
	 */
	public DcAbsentParentMarriageCollection preProcessSummary(Long caseNum) throws Exception {

		DcAbsentParentMarriageCargo[] marriageArray = null;
		Object[] methodArgs1 = null;
		Object[] methodArgs = null;
		ArrayList temp = null;
		DcAbsentParentsCollection dcAbsentParentsColl = null;
		DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;
		int cargoLen = 0;
		DcCommonBO commonBO = new DcCommonBO();
		try {
			marriageCollection = new DcAbsentParentMarriageCollection();
			log(7, "***** Begin process of preProcessSummary() from DcAbsentParentMarriageBO *****");
			DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();
			VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
			vdcCargo.setCaseNum(caseNum);
			VDcCaseIndvDetailsCollection individualList = caseIndvBo.getIndvListForRequest(vdcCargo);
			StringBuffer indvIdList = commonBO.getAllIndvs(individualList);
			StringBuffer absentParentSeqNums = new StringBuffer();
			// With no individuals on the case, both selects are skipped and an empty marriage
			// collection is returned.
			if (indvIdList != null && indvIdList.length() > 0) {
				methodArgs1 = new Object[1];
				methodArgs1[0] = indvIdList;

				dcAbsentParentsColl = new DcAbsentParentsCollection();
				dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl.select("findByIndvIds",
						methodArgs1);
				dcAbsentParentsColl.clear();
				if (dcAbsentParentsCargoArray != null) {
					dcAbsentParentsColl.setResults(dcAbsentParentsCargoArray);
					cargoLen = dcAbsentParentsCargoArray.length;
					if (cargoLen > 0) {
						// A comma goes before every element except the first, so the list has no
						// leading or trailing separator.
						for (int i = 0; i < cargoLen; i++) {
							if (i > 0)
								absentParentSeqNums.append(",");
							absentParentSeqNums.append(dcAbsentParentsCargoArray[i].getAbsentParentSeqNum());
						}
					}
					// This is the only method that sets this flag. It becomes true only when the
					// select returns at least one absent parent. It is left unchanged when the
					// case has no individuals, so it can still hold the result of an earlier call.
					isAbsentParentAvailable = cargoLen > 0;
				} else {
					isAbsentParentAvailable = false;
				}

				// The joined list goes to the query as one StringBuffer inside a one-element
				// ArrayList, all wrapped in the single method argument. For absent parents 101,
				// 102 and 103 the buffer reads "101,102,103".
				if (absentParentSeqNums != null && absentParentSeqNums.length() > 0) {
					temp = new ArrayList();
					temp.add(absentParentSeqNums);

					methodArgs = new Object[1];
					methodArgs[0] = temp;
					marriageArray = (DcAbsentParentMarriageCargo[]) marriageCollection.select("findByAbsentParentSeqNums",
							methodArgs);
					// This discards any cargo left by the select before the results are stored.
					marriageCollection.clear();
					if (marriageArray != null && marriageArray.length > 0) {
						log(7, "***** The Length of  cargoArray from preProcessSummary() ===="
								+ marriageArray.length);
						marriageCollection.setResults(marriageArray);
					}
				}
				log(7, "***** End process of preProcessSummary() from DcAbsentParentMarriageBO *****");
			}
			return marriageCollection;
		} catch (Exception te) {
			log(7, "***** Exception occurred in processForEditDCASB() from DcAbsentParentMarriageBO *****"
					+ te.getMessage());
			throw te;
		}
	}

	/**
	 * Responsible for returning the history data of Child Support
	 * 
	 * @param voidsw
	 *            Void Switch (True/False).
	 * @param caseNum -
	 *            Case Number
	 * @return DcAbsentParentMarriageCollection - Details of marriage
	 *         information.
	 * @throws Exception -
	 *             Captures exception if condition occurs.
	 */
	public DcAbsentParentMarriageCollection getHistoryData(Boolean voidsw, Long caseNum) throws Exception {
		DcAbsentParentMarriageCargo[] cargoArray = null;
		Object[] methodArgs = null;
		ArrayList temp = null;
		try {
			marriageCollection = new DcAbsentParentMarriageCollection();
			log(7, "***** Begin process of getHistoryData() from DcAbsentParentMarriageBO *****");
			DcCommonBO commonBO = new DcCommonBO();
			DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();
			VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
			vdcCargo.setCaseNum(caseNum);
			VDcCaseIndvDetailsCollection individualList = caseIndvBo.getIndvListForRequest(vdcCargo);
			StringBuffer indvIdList = commonBO.getAllIndvs(individualList);
			Object[] methodArgs1 = null;
			DcAbsentParentsCollection dcAbsentParentsColl = null;
			DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;
			int cargoLen = 0;
			StringBuffer absentParentSeqNums = new StringBuffer();
			// With no individuals on the case, an empty marriage collection is returned.
			if (indvIdList != null && indvIdList.length() > 0) {
				methodArgs1 = new Object[1];
				methodArgs1[0] = indvIdList;

				dcAbsentParentsColl = new DcAbsentParentsCollection();
				dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl.select("findByIndvIds",
						methodArgs1);
				if (dcAbsentParentsCargoArray != null) {
					cargoLen = dcAbsentParentsCargoArray.length;
					if (cargoLen > 0) {
						for (int i = 0; i < cargoLen; i++) {
							if (i > 0)
								absentParentSeqNums.append(",");
							absentParentSeqNums.append(dcAbsentParentsCargoArray[i].getAbsentParentSeqNum());
						}
					}
				}
				if (absentParentSeqNums != null && absentParentSeqNums.length() > 0) {
					temp = new ArrayList();
					temp.add(absentParentSeqNums);
					// The query reads this list by position: the joined sequence numbers come
					// first and the void switch second. Keep that order if either is added or
					// moved.
					temp.add(voidsw);
					methodArgs = new Object[1];
					methodArgs[0] = temp;
					// No criteria cargo was placed in this collection, so the results are set
					// without a clear first. When nothing matches, the collection stays empty.
					cargoArray = (DcAbsentParentMarriageCargo[]) marriageCollection.select("findByHistory", methodArgs);
					if (cargoArray != null && cargoArray.length > 0) {
						log(7, "The Length of cargoArray from getHistoryData() === " + cargoArray.length);
						marriageCollection.setResults(cargoArray);
					}
				}
				log(7, "***** End process of getHistoryData() from DcAbsentParentMarriageBO *****");
			}
			return marriageCollection;
		} catch (Exception te) {
			log(7, "***** Exception occurred in getHistoryData() from DcAbsentParentMarriageBO *****"
					+ te.getMessage());
			throw te;
		}
	}

	

	/**
	 * Saves the given marriage details.
	 * 
	 * @param cargo
	 *            Covered with marriage details cargo
	 * @param user
	 *            User Name.
	 * @return True - on completion
	 * @throws Exception -
	 *             Captures exception if condition occurs.
	 */
	public boolean isRecordsInsert(DcAbsentParentMarriageCargo cargo, String user) throws Exception {
		try {
			// The audit timestamp comes from the framework calendar, so it follows whatever date
			// that calendar reports.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp currDate = date.getTimestamp();
			log(7, "***** Begin process of isRecordsInsert() from DcAbsentParentMarriageBO *****");
			marriageCollection = new DcAbsentParentMarriageCollection();
			// The update user and date are stamped on the caller's cargo before it is saved, so
			// the caller's object keeps these values afterwards.
			cargo.setUpdateUserId(user);
			cargo.setUpdateDt(currDate);
			marriageCollection.setCargo(cargo);
			if (marriageCollection != null && marriageCollection.size() > 0)
				marriageCollection.update(marriageCollection);

			log(7, "***** Print Insert Success from DcAbsentParentMarriageBO *****");
			log(7, "***** End process of isRecordsInsert() from DcAbsentParentMarriageBO *****");
			// This only returns true. Any failure reaches the caller as the rethrown exception.
			return true;
		} catch (Exception te) {
			log(7, "***** Exception occurred in isRecordsInsert() from DcAbsentParentMarriageBO *****"
					+ te.getMessage());
			throw te;
		}
	}

	/**
	 * Updates the given marriage details.
	 * 
	 * @param updateCargo
	 *            Covered with marriage details cargo
	 * @param user
	 *            User Name.
	 * @return True - on completion
	 * @throws Exception -
	 *             Captures exception if condition occurs.
	 */
	public boolean isRecordsUpdate(DcAbsentParentMarriageCargo updateCargo, String user) throws Exception {
		try {
			log(7, "***** Begin process of isRecordsUpdate() from DcAbsentParentMarriageBO *****");
			marriageCollection = new DcAbsentParentMarriageCollection();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp currDate = date.getTimestamp();
			// The update date and user are written onto the caller's cargo before the save, as in
			// the insert path.
			updateCargo.setUpdateDt(currDate);
			updateCargo.setUpdateUserId(user);
			marriageCollection.setCargo(updateCargo);
			if (marriageCollection != null && marriageCollection.size() > 0)
				marriageCollection.update(marriageCollection);

			log(7, "***** Print Update Success from DcAbsentParentMarriageBO *****");
			log(7, "***** End process of isRecordsUpdate() from DcAbsentParentMarriageBO *****");
			// This only returns true. Failures are rethrown rather than reported as false.
			return true;
		} catch (Exception te) {
			log(7, "***** Exception occurred in updateRecords() from DcAbsentParentMarriageBO *****"
					+ te.getMessage());
			throw te;
		}
	}

	/**
	 * Used to delete marriage details
	 * 
	 * @param apSeqNum -
	 *            Sequence number of Absent parent
	 * @param historySeq
	 *            History Sequence Number.
	 * @param user
	 *            User Name.
	 * @return True - on completion
	 * @throws Exception -
	 *             Captures exception if condition occurs.
	 */
	public boolean isRecordsDelete(String apSeqNum, String historySeq, String user) throws Exception {
		DcAbsentParentMarriageCargo[] cargoArray = null;
		try {
			log(7, "***** Begin process of isRecordsDelete() from DcAbsentParentMarriageBO *****");
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp currDate = date.getTimestamp();
			marriageCargo = new DcAbsentParentMarriageCargo();
			marriageCollection = new DcAbsentParentMarriageCollection();
			marriageCargo.setSeqNum(new Long(apSeqNum));
			marriageCargo.setHistorySeq(new Long(historySeq));
			marriageCollection.setCargo(marriageCargo);
			// The stored row is read first so that the delete acts on the current record, stamped
			// with this user and time. When no row matches, nothing is deleted and the method
			// still returns true.
			cargoArray = (DcAbsentParentMarriageCargo[]) marriageCollection.select("findByMASeqNumber");
			marriageCollection.clear();
			if (cargoArray != null && cargoArray.length > 0) {
				log(7, "***** The Length of  cargoArray from deleteRecords() ====" + cargoArray.length);
				cargoArray[0].setUpdateUserId(user);
				cargoArray[0].setUpdateDt(currDate);
				marriageCollection.setCargo(cargoArray[0]);
				marriageCollection.delete(marriageCollection);
			}
			log(7, "***** End process of isRecordsDelete() from DcAbsentParentMarriageBO *****");
			return true;
		} catch (Exception te) {
			log(7, "***** Exception occurred in v() from DcAbsentParentMarriageBO *****"
					+ te.getMessage());
			throw te;
		}
	}

	/**
	 * Used for to get the Marriage details
	 * 
	 * @param absentParentCollection -
	 *            Absent parents detail.
	 * @return Array of marriage details, or null if none were selected.
	 * @throws Exception -
	 *             Captures exception if condition occurs.
	 */
	public DcAbsentParentMarriageCargo[] getLoopCount(DcAbsentParentsCollection absentParentCollection) throws Exception {
		DcAbsentParentMarriageCargo[] marriageArray = null;
		long caseNum = 0;
		try {
			log(7, "***** Begin process of getLoopCount() from DcAbsentParentMarriageBO *****");
			marriageCollection = new DcAbsentParentMarriageCollection();
			marriageCargo = new DcAbsentParentMarriageCargo();
			// When the collection is null or empty, no criteria cargo is added and the select
			// below is skipped, so null is returned.
			if (absentParentCollection != null && absentParentCollection.size() > 0) {
				log(7, "***** The size of  absentParentCollection from getLoopCount() ===="
						+ absentParentCollection.size());
				// Only the first absent parent in the collection is read.
				apCargo = absentParentCollection.getResults(0);
				caseNum = apCargo.getCaseNum();
				marriageCollection.setCargo(marriageCargo);
			}
			if (marriageCollection != null && marriageCollection.size() > 0) {
				marriageArray = (DcAbsentParentMarriageCargo[]) marriageCollection.select("findByCaseNumber");
				marriageCollection.clear();
			}
			// A null array means the select was skipped or returned nothing. Callers must handle
			// null as well as an empty array.
			if (marriageArray != null)
				log(7, "***** The Length of  marriageArray from getLoopCount() ===="
						+ marriageArray.length);
			log(7, "***** End process of getLoopCount() from DcAbsentParentMarriageBO *****");
			return marriageArray;
		} catch (Exception te) {
			log(7, "***** Exception occurred in getLoopCount() from DcAbsentParentMarriageBO *****"
					+ te.getMessage());
			throw te;
		}
	}

	/**
	 * Responsible for comparing the marriage cargo . It takes the new marriage
	 * cargo and old marriage cargo.
	 * 
	 * @param newMarriageCargo -
	 *            marriage cargo
	 * @return True - if the data changed, False - otherwise
	 * @throws Exception -
	 *             Captures exception if condition occurs.
	 */
	public boolean compareRecords(DcAbsentParentMarriageCargo newMarriageCargo) throws Exception {
		marriageCollection = new DcAbsentParentMarriageCollection();
		DcAbsentParentMarriageCargo[] oldCargoArray = null;
		boolean parentFlag = false;
		try {
			log(7, "***** Begin process of compareRecords() from DcAbsentParentMarriageBO *****");
			// The clone keeps the incoming values apart from newMarriageCargo, which is handed to
			// the collection as the search key for the select.
			DcAbsentParentMarriageCargo marrCargo = (DcAbsentParentMarriageCargo) newMarriageCargo.clone();
			marriageCollection.setCargo(newMarriageCargo);
			oldCargoArray = (DcAbsentParentMarriageCargo[]) marriageCollection.select("findByMASeqNumber");
			log(7, "***** End process of compareRecords() from DcAbsentParentMarriageBO *****");
			// Only the first stored row is compared. The result is true when the incoming values
			// differ from it.
			parentFlag = marrCargo.dataChanged(oldCargoArray[0]);
			return parentFlag;
		} catch (Exception te) {
			log(7, "***** Exception occurred in compareRecords() from DcAbsentParentMarriageBO *****"
					+ te.getMessage());
			throw te;
		}
	}
}
