/*
 * Reads and writes a case's interviewee records, its authorised representatives and its case
 * program records. Each method fills a search cargo with key fields, attaches it to a collection
 * with setCargo, then runs a named select, an update or a delete on that collection. Lookups copy
 * rows into the returned collection with setResults only when at least one row came back, so
 * callers get an empty collection rather than null. Write paths stamp the user and the current
 * FwCalendar timestamp onto the cargo before persisting. The class keeps no fields of its own, and
 * every failure is logged through Debug and rethrown.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;

public class DcInfoSupplierBO extends AbstractSessionBase {
	/**
	 * Returns the interviewees of a case found by the "findBycaseNumAnAuthRep" query.
	 */
	public DcIntervieweeCollection preProcessDCISU(Long caseNum) throws Exception {

		DcIntervieweeCollection collection = new DcIntervieweeCollection();
		try {
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseNum;
			// Unboxes the case number by going through its string form; a null caseNum becomes
			// "null", which parseLong rejects with a NumberFormatException that is logged and
			// rethrown below.
			long tempCaseNum = Long.parseLong(String.valueOf(caseNum));
			DcIntervieweeCargo dcIntervieweeSearchCargo = new DcIntervieweeCargo();
			dcIntervieweeSearchCargo.setCaseNum(tempCaseNum);

			DcIntervieweeCollection dcIntervieweeSearchCollection = new DcIntervieweeCollection();
			dcIntervieweeSearchCollection.setCargo(dcIntervieweeSearchCargo);

			DcIntervieweeCustomCargo[] cargoArray = (DcIntervieweeCustomCargo[]) dcIntervieweeSearchCollection
					.select("findBycaseNumAnAuthRep");
			if (cargoArray.length > 0) {
				collection.setResults((DcIntervieweeCargo[]) (Object) cargoArray);
			}
		}

		catch (Exception e) {
			Debug.println(e, "******** Exception occured in preProcessDCISU() of DcInfoSupplierBO ********");
			throw e;
		}
		return collection;
	}

	/**
	 * Loads the case row for a case number through "findByCaseNum" and returns it in the same
	 * collection that carried the search cargo.
	 */
	public DcCasesCollection getAuthorisedRepSwitch(Long caseNum) throws Exception {

		DcCasesCargo cargoArray[] = null;
		DcCasesCollection casesCollection = new DcCasesCollection();
		DcCasesCargo casesCargo = new DcCasesCargo();

		try {
			Debug.println("***** Begin process of getAuthorisedRepSwitch() from DcInfoSupplierBO *****");
			casesCargo.setCaseNum(caseNum);
			casesCollection.setCargo(casesCargo);// pass throug the collection to
													// select
			if (casesCollection != null) {
				cargoArray = (DcCasesCargo[]) casesCollection.select("findByCaseNum");
				// The collection is cleared after the select and before any results are set, so a
				// lookup with no rows returns the cleared collection.
				casesCollection.clear();
			}
			Debug.println("***** The Length of  cargoArray from getAuthorisedRepSwitch() ===="
					+ ((cargoArray != null && cargoArray.length > 0) ? (cargoArray.length) : 0));

			if (cargoArray != null && cargoArray.length > 0)
				casesCollection.setResults(cargoArray);
			Debug.println("***** End process of getAuthorisedRepSwitch() from DcInfoSupplierBO *****");
			return casesCollection;

		} catch (Exception te) {
			Debug.println("***** Exception occurred in getAuthorisedRepSwitch() from DcInfoSupplierBO *****", te);
			throw te;
		} finally {
			// The return value was evaluated before this block runs, so nulling these locals does
			// not affect the collection the caller receives.
			cargoArray = null;
			casesCollection = null;
			casesCargo = null;
		}
	}

	/**
	 * Returns the authorised reps found by the "findByOpenCaseNum" query for the case, or an empty
	 * collection when there are none.
	 */
	public DcAuthRepCollection getAuthorisedRepList(Long caseNum) throws Exception {

		DcAuthRepCollection collection = new DcAuthRepCollection();
		try {
			DcAuthRepCargo dcAuthRepSearchCargo = new DcAuthRepCargo();
			dcAuthRepSearchCargo.setCaseNum(caseNum);

			DcAuthRepCollection dcAuthRepSearchCollection = new DcAuthRepCollection();
			dcAuthRepSearchCollection.setCargo(dcAuthRepSearchCargo);

			DcAuthRepCargo[] cargoArray = (DcAuthRepCargo[]) dcAuthRepSearchCollection
					.select("findByOpenCaseNum");
			if (cargoArray != null && cargoArray.length > 0) {
				collection.setResults(cargoArray);
			}
		} catch (Exception e) {
			Debug.println(e, "******** Exception occured in getAuthorisedRepList ********");
			throw e;
		}
		return collection;
	}

	// Looks up the authorised rep with the given sequence number on the current case
	public DcAuthRepCollection getCaseAuthorisedRep(Long authRepSeqNum, Long caseNum) throws Exception {

		DcAuthRepCollection collection = new DcAuthRepCollection();
		try {
			DcAuthRepCargo dcAuthRepSearchCargo = new DcAuthRepCargo();
			dcAuthRepSearchCargo.setCaseNum(caseNum);
			// Case number and rep sequence number together form the search key, so at most the
			// rows matching both are returned.
			dcAuthRepSearchCargo.setAuthrepSeqNum(authRepSeqNum);

			DcAuthRepCollection dcAuthRepSearchCollection = new DcAuthRepCollection();
			dcAuthRepSearchCollection.setCargo(dcAuthRepSearchCargo);

			DcAuthRepCargo[] cargoArray = (DcAuthRepCargo[]) dcAuthRepSearchCollection
					.select("findByCaseNumAuthRepSeqNum");
			if (cargoArray != null && cargoArray.length > 0) {
				collection.setResults(cargoArray);
			}
		} catch (Exception e) {
			Debug.println(e, "******** Exception occured in getAuthorisedRepList ********");
			throw e;
		}
		return collection;
	}

	/**
	 * Deletes the interviewee row keyed by case number and history sequence. It returns true
	 * whenever no exception occurs, including when nothing matched and nothing was deleted.
	 */
	public boolean deleteRecords(long caseNum, String historySeq, String user) throws Exception {

		DcIntervieweeCargo cargoArray[] = null;
		DcIntervieweeCargo dcIntervieweeCargo = new DcIntervieweeCargo();
		DcIntervieweeCollection dcIntervieweeCollection = new DcIntervieweeCollection();

		try {
			Debug.println("***** Begin process of deleteRecords() from DcInfoSupplierBO *****");
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp currDate = date.getTimestamp();
			dcIntervieweeCargo.setCaseNum(caseNum);
			// historySeq is parsed from text; a null or non-numeric value throws
			// NumberFormatException, which is logged and rethrown.
			dcIntervieweeCargo.setHistorySeq(new Long(historySeq));
			dcIntervieweeCollection.setCargo(dcIntervieweeCargo);// pass throug
																	// the
																	// collection
																	// to select
			cargoArray = (DcIntervieweeCargo[]) dcIntervieweeCollection
					.select("findByPrimaryKey");
			dcIntervieweeCollection.clear();
			Debug.println("***** The Length of  cargoArray from deleteRecords() ====" + cargoArray.length);

			if (cargoArray != null && cargoArray.length > 0) {
				// Only the first matching row is used; the deleting user and time are written onto
				// it before it is handed to delete.
				cargoArray[0].setUpdateUserId(user);
				cargoArray[0].setUpdateDt(currDate);
				// The found row replaces the search cargo on the collection, and the collection
				// passes itself as the argument to delete.
				dcIntervieweeCollection.setCargo(cargoArray[0]);
				dcIntervieweeCollection.delete(dcIntervieweeCollection);
			}
			Debug.println("***** End process of deleteRecords() from DcInfoSupplierBO *****");

		} catch (Exception te) {
			Debug.println("***** Exception occurred in deleteRecords() from DcInfoSupplierBO *****", te);
			throw te;
		}
		return true;
	}

	/* Function overloaded to cater for interview seq functionality */
	public boolean deleteRecords(long caseNum, String historySeq, long seqNumber, String user) throws Exception {

		// Same steps as the other deleteRecords, but the interviewee sequence number is added to
		// the search key.
		DcIntervieweeCargo cargoArray[] = null;
		DcIntervieweeCargo dcIntervieweeCargo = new DcIntervieweeCargo();
		DcIntervieweeCollection dcIntervieweeCollection = new DcIntervieweeCollection();

		try {
			Debug.println("***** Begin process of deleteRecords() from DcInfoSupplierBO *****");
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp currDate = date.getTimestamp();
			dcIntervieweeCargo.setCaseNum(caseNum);
			dcIntervieweeCargo.setHistorySeq(new Long(historySeq));
			dcIntervieweeCargo.setSequenceNum(seqNumber);
			dcIntervieweeCollection.setCargo(dcIntervieweeCargo);// pass throug
																	// the
																	// collection
																	// to select
			cargoArray = (DcIntervieweeCargo[]) dcIntervieweeCollection
					.select("findByPrimaryKey");
			dcIntervieweeCollection.clear();
			Debug.println("***** The Length of  cargoArray from deleteRecords() ====" + cargoArray.length);

			if (cargoArray != null && cargoArray.length > 0) {
				cargoArray[0].setUpdateUserId(user);
				cargoArray[0].setUpdateDt(currDate);
				dcIntervieweeCollection.setCargo(cargoArray[0]);
				dcIntervieweeCollection.delete(dcIntervieweeCollection);
			}
			Debug.println("***** End process of deleteRecords() from DcInfoSupplierBO *****");

		} catch (Exception te) {
			Debug.println("***** Exception occurred in deleteRecords() from DcInfoSupplierBO *****", te);
			throw te;
		}
		return true;
	}

	/**
	 * Loads one interviewee by case number and history sequence for editing; the search cargo and
	 * the results share a single collection.
	 */
	public DcIntervieweeCollection processForEditDCISP(String historySeq, String eCaseNum) throws Exception {
		try {
			DcIntervieweeCollection intCollection = new DcIntervieweeCollection();
			DcIntervieweeCargo intCargo = new DcIntervieweeCargo();
			// Both keys arrive as strings; either one being non-numeric throws
			// NumberFormatException before any select runs.
			intCargo.setCaseNum(Long.parseLong(eCaseNum));
			intCargo.setHistorySeq(new Long(historySeq));
			intCollection.setCargo(intCargo);
			DcIntervieweeCargo[] intCargoResults = (DcIntervieweeCargo[]) intCollection
					.select("findByPrimaryKey");
			if (intCargoResults != null && intCargoResults.length > 0)
				intCollection.setResults(intCargoResults);
			return intCollection;
		} catch (Exception e) {
			Debug.println(e, "******** Exception occured in processForEditDCISP() of DcInfoSupplierBO ********");
			throw e;
		}

	}

	/* Overloaded function to cater for interview seq functionality */
	public DcIntervieweeCollection processForEditDCISP(String historySeq, String seqNumber, String eCaseNum)
			throws Exception {
		try {
			DcIntervieweeCollection intCollection = new DcIntervieweeCollection();
			DcIntervieweeCargo intCargo = new DcIntervieweeCargo();
			intCargo.setCaseNum(Long.parseLong(eCaseNum));
			intCargo.setHistorySeq(new Long(historySeq));
			// The sequence number is parsed from text as well, narrowing the key to one interview
			// within the history sequence.
			intCargo.setSequenceNum(new Long(seqNumber));
			intCollection.setCargo(intCargo);
			DcIntervieweeCargo[] intCargoResults = (DcIntervieweeCargo[]) intCollection
					.select("findByPrimaryKey");
			if (intCargoResults != null && intCargoResults.length > 0)
				intCollection.setResults(intCargoResults);
			return intCollection;
		} catch (Exception e) {
			Debug.println(e, "******** Exception occured in processForEditDCISP() of DcInfoSupplierBO ********");
			throw e;
		}
	}

	/**
	 * Saves changes to an existing interviewee, forcing its case number to the given caseNum. It
	 * returns true whether or not update was reached.
	 */
	public boolean updateRecords(DcIntervieweeCargo cargo, String user, Long caseNum) throws Exception {
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			DcIntervieweeCollection intCollectionTemp = new DcIntervieweeCollection();
			// An individual id of -1 is stored as 0, matching the same conversion in
			// insertRecords.
			if (cargo.getIndvId() == -1L) {
				cargo.setIndvId(0L);
			}
			// The create user and date are set only when the record has none. The update fields
			// are set on every save.
			if (cargo.getCreateUserId() == null) {
				cargo.setCreateUserId(user);
			}
			if (cargo.getCreateDt() == null) {
				cargo.setCreateDt(timeStamp);
			}
			cargo.setUpdateUserId(user);
			cargo.setUpdateDt(timeStamp);

			cargo.setCaseNum(caseNum);
			Debug.println("The record is getting updated................" + cargo);
			intCollectionTemp.setCargo(cargo);
			// update runs only when the collection reports at least one entry after setCargo.
			if (intCollectionTemp != null && intCollectionTemp.size() > 0) {
				intCollectionTemp.update(intCollectionTemp);
				Debug.println("***** Print Update Success from DcInfoSupplierBO *****");
			}
			return true;
		} catch (Exception e) {
			Debug.println(e, "******** Exception occured in updateRecords() of DcInfoSupplierBO ********");
			throw e;
		}

	}

	/**
	 * Saves a new interviewee with create and update fields both stamped to the current user and
	 * time, and with edit mode set to 'Y'.
	 */
	public boolean insertRecords(DcIntervieweeCargo intCargo, String user, String caseMode, Long caseNum)
			throws GenericValidationException, Exception {

		try {
			FwCalendar calendar = FwCalendar.getInstance();
			DcCasesBO caseBo = new DcCasesBO();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			DcIntervieweeCollection intCollection = new DcIntervieweeCollection();
			/* An individual id of -1 is stored as '0' */
			if (intCargo.getIndvId() == -1L) {
				intCargo.setIndvId(0L);
			}

			intCargo.setCaseNum(caseNum);
			intCargo.setCreateUserId(user);
			intCargo.setCreateDt(timeStamp);
			intCargo.setUpdateUserId(user);
			intCargo.setUpdateDt(timeStamp);
			intCargo.setEditModeSw('Y');

			// Case mode "CO" is replaced by the user action code stored on the case row from
			// DcCasesBO; any other value, including null, is stored unchanged.
			if (caseMode != null && caseMode.equals("CO")) {
				DcCasesCargo dccase = caseBo.getDcCasesCargo(caseNum);
				caseMode = dccase.getUserActionCd();

			}
			intCargo.setCaseModeCd(caseMode);

			intCollection.setCargo(intCargo);
			if (intCollection != null && intCollection.size() > 0) {
				// A new record is written through update, the same call updateRecords uses.
				intCollection.update(intCollection);
				Debug.println("***** Print Insert Success from DcInfoSupplierBO *****");
			}
			return true;
		} catch (GenericValidationException ve) {
			throw ve;
		} catch (Exception e) {
			Debug.println(e, "******** Exception occured in insertRecords() of DcInfoSupplierBO ********");
			throw e;
		}
	}

	/**
	 * Copies the interview date onto the case's program summary records and saves them. Non-MA
	 * records are all saved, but MA records are reduced to one per prior Medicaid code. When the
	 * summary is empty, nothing is saved and true is still returned.
	 */
	public boolean updateCaseProgRecords(DcIntervieweeCargo intCargo,
			Long caseNum) throws Exception {
		try {
			Debug.println("***** Started in DcInfoSupplierBO --updateCaseProgRecords *****");
			DcCaseProgramCollection coll = new DcCaseProgramCollection();
			DcCaseProgramBO caseProgBO = new DcCaseProgramBO();
			coll = caseProgBO.getSummaryData(caseNum);

			// One slot per priorMedicaidCd - P0,P1,P2,P3
			
			DcCaseProgramCargo[] cargoArr = new DcCaseProgramCargo[4];
			if(null != coll && !coll.isEmpty()){
				DcCaseProgramCargo[] caseProgCargoResults = coll.getResults();
				int size = caseProgCargoResults.length;
				if (caseProgCargoResults != null && size > 0) {
	
					// coll is reset to an empty collection that will hold only the records chosen
					// for saving; the fetched rows stay available in caseProgCargoResults.
					coll = new DcCaseProgramCollection();
	
					for (int i = 0; i < size; i++) {
						// Every fetched record gets the interview date, but MA records that lose
						// the sequence comparison are never added to coll, so they are not saved.
						caseProgCargoResults[i].setInterviewDt(intCargo
								.getInterviewDt());
						
						// Only the latest (highest seq num) MA case program record is retained for each prior medicaid code.
						if ("MA".equalsIgnoreCase(caseProgCargoResults[i]
								.getProgCd())) {
							int priorMonthNum = 0;							
							
							// String.valueOf turns a null code into "null", which falls to the
							// default branch and competes for slot 0 with P0.
							switch (String.valueOf(caseProgCargoResults[i].getPriorMedicaidCd())) {
							case "P0":
								priorMonthNum = 0;
								break;
							case "P1":
								priorMonthNum = 1;
								break;
							case "P2":
								priorMonthNum = 2;
								break;
							case "P3":
								priorMonthNum = 3;
								break;
							default:
								priorMonthNum = 0;										
							}
							// A later record replaces the slot only on a strictly higher
							// priorMaSeqNum, so ties keep the first one seen. For example, P1
							// records with sequence numbers 2, 5 and 5 leave the first 5 in slot
							// 1.
							if(cargoArr[priorMonthNum] != null && (cargoArr[priorMonthNum].getPriorMaSeqNum() < caseProgCargoResults[i].getPriorMaSeqNum())){
								cargoArr[priorMonthNum] = caseProgCargoResults[i];
							}else if(cargoArr[priorMonthNum] == null){
								cargoArr[priorMonthNum] = caseProgCargoResults[i];
							}
						} else {
							coll.add(caseProgCargoResults[i]);
						}
					}
	
					// Chosen MA records are appended after all non-MA records, in slot order P0,
					// P1, P2, P3.
					for (int i = 0; i < cargoArr.length; i++) {
						if(null != cargoArr[i]){
							coll.add(cargoArr[i]);
						}
					}
					
					coll.update(coll);
					Debug.println("***** Print Update Success from DcInfoSupplierBO --updateCaseProgRecords *****");
				} 
			}
		} catch (Exception e) {
			Debug.println(
					e,
					"******** Exception occured in updateCaseProgRecords() of DcInfoSupplierBO ********");
			throw e;
		}


		return true;
	}

	private void Switch(String priorMedicaidCd) {}
}
