/*
 * Handles the screen actions for income transfer records of individuals in a case: insert, update,
 * delete, loading one record or a case-wide summary, previous/next browsing, and a lookup of one
 * record together with its override resources. Instance methods read screen input from the request
 * map given to the constructor (keys such as "cin", "sequenceNum", "histSeq" and
 * "Individual_List") and write their results back into it. Database access goes through collection
 * objects by naming a finder in select. processSummary stores the loaded record in the
 * "STORED_OBJECT" map under "IncomeTransfer_CARGO", which processUpdate reads back, so that entry
 * must exist before an update. Each write also passes the request to
 * DcCommonBO.updateCaseDataChange and creates an income/expense task.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeTransferCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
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

/**
 * Business object for income transfer records.
 */
public class DcIncomeTransferBO extends AbstractBO implements Serializable{
	

    /**
     * Request map shared with the caller: it supplies screen parameters and receives results. The
     * no-argument constructor leaves it null, so any method that reads it then fails with a
     * NullPointerException.
     */
    private Map request=null; 
	private Map session=null; 
	private Map context=null;
	private Map errors = null;  
	/**
	 * Local parameters of the same name shadow this field, so most methods never touch it;
	 * getOverrideDetailsRecord resets it to null in its finally block.
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null; 
	public DcIncomeTransferBO(){}
	/**
	 * Keeps references to the caller's maps rather than copies, so every put made here is visible
	 * to the caller.
	 */
	public DcIncomeTransferBO(Map request, Map session, Map aContext, Map errors){
		this.request=request;
		this.session=session;
		this.context=aContext;
		this.errors=errors;
	}
	/**
	 * Builds the placeholder text for the duplicate-record error in findRecordExists.
	 * processInsert replaces it with a new buffer before use, and selectRecord sets it to null in
	 * its finally block.
	 */
	StringBuffer places = new StringBuffer();
	/**
	 * Process all user requested transactions for the 'INSERT' button on
	 * DcIncomeTransferModule.
	 * 
	 * @param IncomeTransferCargo
	 *            to be updated.
	 * @param userInfo
	 *            information about logon user.
	 * @throws Exception
	 */
	public void processInsert(DcIncomeTransferCargo IncomeTransferCargo,
			User userInfo, String[] codes) throws Exception {
		// Wraps the single cargo so that the duplicate check, the save and the task creation all
		// work on the same record.
		DcIncomeTransferCollection collection = new DcIncomeTransferCollection();
		String disTypeCd=null;
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			date.getTimestamp();
			String user = userInfo.getUserId();
			// A fresh buffer stops placeholder text from an earlier call from piling up in the
			// duplicate-record message.
			places = new StringBuffer();
			// "cin" must be a numeric string; a null or non-numeric value makes Long.parseLong
			// throw NumberFormatException.
			String indiv = (String) request.get("cin");
			IncomeTransferCargo.setIndvId(Long.parseLong(indiv));
			// The sequence number is optional; when it is absent the cargo keeps the sequence it
			// already holds.
			if (null != (String) request.get("sequenceNum"))
				IncomeTransferCargo.setSequenceNum(Long
						.parseLong((String) request.get("sequenceNum")));
			IncomeTransferCargo.setUpdateUserId(user);
			// Finds this individual's case details in the screen's individual list; the task
			// creation after the save needs them.
			VDcCaseIndvDetailsCollection indvDetailsColl = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");

			VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(
					IncomeTransferCargo.getIndvId(), indvDetailsColl);
            // The cargo is put into the request before updateCaseDataChange runs, because that
            // call receives the request map.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",IncomeTransferCargo);
			// Calling updateCaseDataChange()
			DcCommonBO.updateCaseDataChange(request,IncomeTransferCargo.getEffBeginDt(),
                    IncomeTransferCargo.getEffEndDt(),
                    IncomeTransferCargo.getReportDt(), user);
			collection.setCargo(IncomeTransferCargo);
			// Throws GenericValidationException 20742 when a record with the same individual and
			// sequence already exists, so the update below never runs for a duplicate. The case
			// data change call above has already happened by then.
			findRecordExists(collection);
			collection.update(collection);
			DcCommonBO.createIncomeExpenseTaskForCollection(collection, indvDetailsCargo);
			// Reassigns only the local parameter, so the caller's reference to the cargo stays the
			// same.
			IncomeTransferCargo = collection
					.getResults(0);
		} catch (Exception e) {
			// Logs at level 7 and rethrows, so the caller still receives the original exception.
			log(7, "***** Exception occurred in processInsert() of IncomeTransferBO *****"
					+ e.getMessage());
			throw e;
		}
	}
	/**
	 * Retrieves the transferred income records of the individuals in the case.
	 * 
	 * @param caseIndvCollection
	 *            case individual collection
	 * @return DcIncomeTransferCargo[]
	 * @throws Exception
	 */
	public DcIncomeTransferCargo[] getLoopCount(
			VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		DcIncomeTransferCargo[] cargoArraycnt = null;
		long[] caseIndvArray = null;
		DcIncomeTransferCollection IncomeTransferCollection = null;
		int size = 0;
		try {
			// "CASE_NUMBER" must hold a Long; any other type causes a ClassCastException.
			Long caseNum = (Long) request.get("CASE_NUMBER");
			size = caseIndvCollection.size();
			// Collects the T1 individual id of each case member, in collection order, as the
			// finder's first argument.
			caseIndvArray = new long[size];
			for (int i = 0; i < size; i++)
				caseIndvArray[i] = caseIndvCollection
						.getResults(i).getT1IndvId();
			// The finder takes the id array first and the case number second.
			Object[] methodArgs = new Object[2];
			methodArgs[0] = caseIndvArray;
			methodArgs[1] = caseNum;
			// The array is never null here, so this check only skips the query when the case has
			// no individuals; the method then returns null.
			if (null != caseIndvArray && caseIndvArray.length > 0) {
				IncomeTransferCollection = new DcIncomeTransferCollection();
				cargoArraycnt = (DcIncomeTransferCargo[]) IncomeTransferCollection
						.select("findByNVIndividualsInCase", methodArgs);
				IncomeTransferCollection.clear();
			}
		} catch (Exception te) {
			log(7,"***** Exception occurred in getLoopCount() from IncomeTransferBO *****"
					+ te.getMessage());

			throw te;
		}
		return cargoArraycnt;
	}
	/**
	 * Process all user requested PreProcess from DcIncomeTransferModule.
	 * 
	 * @param caseIndvCollection
	 *            case individual collection
	 * @return array of DcIncomeTransferCargo, or null when none were found
	 * @throws Exception
	 */
	public DcIncomeTransferCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection)
			throws Exception {
		DcIncomeTransferCollection collection = new DcIncomeTransferCollection();
		DcIncomeTransferCollection resultsCollection = new DcIncomeTransferCollection();
		HashMap hshCargo = new HashMap();
		EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesColl = new EdDcIndvDisqPenaltiesCollection();
		try {
			// Gathers the ids of all case members so that the finder results can be limited to
			// this case.
			int size = caseIndvCollection.size();
			long[] individualsInCase = new long[size];
			String[] individualNamesInCase = new String[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvCollection
						.getResults(i).getT1IndvId();
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			// Queries by individual ids only; unlike getLoopCount, no case number is passed.
			DcIncomeTransferCargo[] IncomeTransferResults = 
                (DcIncomeTransferCargo[])collection.select("findIndividualsInCase", methodArgs);						
			// Each result is checked against the case's ids. A match is enriched and kept, and a
			// result with no matching id is dropped. For example, with ids [101, 102] and results
			// for 102 and 305, only the 102 record ends up in resultsCollection.
			if (null != IncomeTransferResults) {
				for (int i = 0; i < IncomeTransferResults.length; i++) {
					int j = 0;
					while (j < size) { 
						if (IncomeTransferResults[i].getIndvId() == individualsInCase[j]) {							
							/*
							 * Add Resources Monthly Excessive cost
							 */
							RefTableData pfRtMonthlyData = FwReferenceTableManager
									.getValuesForCode(true,
											"EDRSCPARMS",
											"RSCMNTHLYNRSNGRT");
							if (pfRtMonthlyData != null) {
								Map pfMap = pfRtMonthlyData
										.getRefrTableAddiData();
								if (pfMap != null) {
									IncomeTransferResults[i]
											.setMonthlyAverageCost(Double
													.parseDouble((String) pfMap
															.get("RSCPARAMETERS")));
								}
							}
							/*
							 * Add Resources Daily Excessive cost
							 */
							RefTableData pfRtDailyData = FwReferenceTableManager
									.getValuesForCode(true,
											"EDRSCPARMS",
											"RSCDLYNRSNGRT");
							if (pfRtDailyData != null) {
								Map pfMap = pfRtDailyData.getRefrTableAddiData();
								if (pfMap != null) {
									IncomeTransferResults[i]
											.setDailyAverageCost(Double
													.valueOf((String) pfMap
															.get("RSCPARAMETERS")));
								}
							}
							/*
							 * Add Resources attributes from Penalties
							 */
							edDcIndvDisqPenaltiesColl = getEdDcIndvDisqPenaltiesCollDetails(caseIndvCollection);
							// A penalty applies when both the individual id and the record
							// sequence match the penalty's non-cooperation sequence number. The
							// loop does not stop at the first match, so when several penalties
							// match, the last one's dates win.
							for(EdDcIndvDisqPenaltiesCargo dcIndvDisqPenaltiesCargo : edDcIndvDisqPenaltiesColl.getResults() ){
								if(IncomeTransferResults[i].getIndvId() == dcIndvDisqPenaltiesCargo.getIndvId() &&
										IncomeTransferResults[i].getSequenceNum() == dcIndvDisqPenaltiesCargo.getNonCoopSeqNum()){
									// Copies the penalty's begin date, end date and excuse-offer
									// date into the record's penalty start, penalty end and
									// look-back dates.
									IncomeTransferResults[i].setPenaltyStartDt(dcIndvDisqPenaltiesCargo.getPenDisBeginDt());
									IncomeTransferResults[i].setPenaltyEndDt(dcIndvDisqPenaltiesCargo.getPenDisEndDt());
									IncomeTransferResults[i].setLookBackDt(dcIndvDisqPenaltiesCargo.getExcuseOfferDt());
								}								
							}		
							resultsCollection.add(IncomeTransferResults[i]);
							// Stops scanning case ids once a match is found, so each result is
							// added at most once.
							break;
						} else
							j++;
					}
				}
			}
			// resultsCollection is never null here, so this returns null only when nothing
			// matched; the request is then left unchanged.
			if (resultsCollection == null || resultsCollection.size() < 1)
				return null;
			// Publishes the results both as "Results_coll" and inside STORED_OBJECT.
			request.put("Results_coll", resultsCollection);
			// An existing STORED_OBJECT map is reused so its other entries survive; otherwise the
			// new empty map is stored.
			if (request.get("STORED_OBJECT") != null) {
				hshCargo = (HashMap) request.get("STORED_OBJECT");
				hshCargo.put("IncomeTransfer_COLLECTION",
						resultsCollection);
				request.put("STORED_OBJECT", hshCargo);
			} else {
				hshCargo.put("IncomeTransfer_COLLECTION",
						resultsCollection);
				request.put("STORED_OBJECT", hshCargo);
			}
			return resultsCollection.getResults();
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in preprocessSummary of IncomeTransferBO *****"
							+ e.getMessage());
			throw e;
		}
	}
	/**
	 * Applies the user's changes to the stored income transfer record and
	 * saves it when it differs.
	 * 
	 * @param processCargo
	 *            cargo holding the entered values.
	 * @param userInfo
	 *            information about logon user.
	 * @return true when the record was updated
	 * @throws Exception
	 */
	public boolean processUpdate(DcIncomeTransferCargo processCargo, User userInfo)
			throws Exception {

		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			date.getTimestamp();
			String user = userInfo.getUserId();
			/*
			 * Get Cargo for Pre Processing
			 */
			DcIncomeTransferCargo preProcessCargo = (DcIncomeTransferCargo) (((HashMap) request
					.get("STORED_OBJECT"))
					.get("IncomeTransfer_CARGO"));
			DcIncomeTransferCargo oldCargo = (DcIncomeTransferCargo) preProcessCargo
					.clone();
			DcIncomeTransferCollection collection = new DcIncomeTransferCollection();
			VDcCaseIndvDetailsCollection indvDetailsColl 
                        = (VDcCaseIndvDetailsCollection) request
						.get("Individual_List");

			// Case details of the stored record's individual, used for task creation after a
			// successful save.
			VDcCaseIndvDetailsCargo indvDetailsCargo 
                        = DcCaseIndvBO.getIndvCargo(
						preProcessCargo.getIndvId(), indvDetailsColl);
			/*
			 * Set values from ProcessCargo to preProcessCargo
			 */
			preProcessCargo.setEffBeginDt(processCargo.getEffBeginDt());
			preProcessCargo.setEffEndDt(processCargo.getEffEndDt());
			preProcessCargo.setReportDt(processCargo.getReportDt());
			preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
			preProcessCargo.setVerfReceivedDt(processCargo.getVerfReceivedDt());
			preProcessCargo.setIncomeTypeCd(processCargo.getIncomeTypeCd());
			preProcessCargo.setDescription(processCargo.getDescription());
			
			preProcessCargo.setTransferDt(processCargo.getTransferDt());
			preProcessCargo.setLumpSumAmt(processCargo.getLumpSumAmt());
			preProcessCargo.setLumpSumSw(processCargo.getLumpSumSw());
			preProcessCargo.setMonthlyAmt(processCargo.getMonthlyAmt());
			
			preProcessCargo.setVrfCd(processCargo.getVrfCd());
			
			preProcessCargo.setOverpaymentSw(processCargo.getOverpaymentSw());
			preProcessCargo.setHardshipSw(processCargo.getHardshipSw());
			preProcessCargo.setIncomeTransSw(processCargo.getIncomeTransSw());
			preProcessCargo.setIncomeReturnSw(processCargo.getIncomeReturnSw());
			preProcessCargo.setIncomeReturnDt(processCargo.getIncomeReturnDt());

			preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
			preProcessCargo.setVerfReceivedDt(processCargo.getVerfReceivedDt());																
			preProcessCargo.setEligMaSw(processCargo.getEligMaSw());
			/*
			 * Compare records and, when changed, call updateCaseDataChange.
			 */
			DcCommonBO commonBo = new DcCommonBO();
			DcIncomeTransferCargo oldOreProcessCargo = 
                            new DcIncomeTransferCargo();
			DcIncomeTransferCollection coll = 
                            new DcIncomeTransferCollection();
			boolean updated = commonBo.compareRecords(preProcessCargo,
					oldOreProcessCargo, coll, true);
			// When compareRecords returns false, nothing is saved, no case data change is
			// recorded, no task is created, and the method returns false.
			if (updated) {
                // As in processInsert, the cargo goes into the request before
                // updateCaseDataChange; here the save happens after that call.
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",preProcessCargo);
				DcCommonBO.updateCaseDataChange(request,
                        preProcessCargo.getEffBeginDt(), 
                        preProcessCargo.getEffEndDt(),
                        preProcessCargo.getReportDt(), user);
				collection.setCargo(preProcessCargo);
				collection.update(collection);
				DcCommonBO.createIncomeExpenseTaskForCollection(collection, indvDetailsCargo);
			}
			return updated;
		} catch (Exception e) {
			log(7,"***** Exception occurred in processUpdate of IncomeTransferBO *****"
							+ e.getMessage());

			throw e;
		}
	}
	/**
	 * Loads the selected income transfer record and stores it in the request.
	 * 
	 * @throws Exception
	 */
	public void processSummary() throws Exception {
		DcIncomeTransferCargo cargo = new DcIncomeTransferCargo();
		DcIncomeTransferCollection collection = new DcIncomeTransferCollection();
		HashMap hshCargo = new HashMap();
		// "VIEW_ALL_RECORDS_SW" may be absent; null counts as false.
		Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		try {
			// "cin", "histSeq" and "sequenceNum" form the primary key, and each must be a numeric
			// string.
			cargo.setIndvId(Long.parseLong((String) request.get("cin")));
			cargo.setHistorySeq(Long.parseLong((String) request.get("histSeq")));
			cargo.setSequenceNum(Long.parseLong((String) request.get("sequenceNum")));
			collection.setCargo(cargo);
			DcIncomeTransferCargo[] cargoArrayTemp 
                                = (DcIncomeTransferCargo[]) collection
					.select("findByPrimaryKey");
			// Falls back to the void-record finder only when the switch is true and the normal
			// lookup returned nothing. For example, with the switch null, an empty result is kept
			// as it is.
			if ((voidSw != null && voidSw)
					&& (cargoArrayTemp == null || (cargoArrayTemp != null && cargoArrayTemp.length < 1))) {
				cargoArrayTemp = (DcIncomeTransferCargo[]) collection
						.select("findByPrimaryKeyVoid");
			}
			collection.setResults(cargoArrayTemp);
			// Stores the first record for later use by processUpdate. If the result is null or
			// empty, indexing [0] throws and the request is not updated.
			if (request.get("STORED_OBJECT") != null) {
				hshCargo = (HashMap) request.get("STORED_OBJECT");
				hshCargo.put("IncomeTransfer_CARGO", cargoArrayTemp[0]);
				request.put("STORED_OBJECT", hshCargo);
			} else {
				hshCargo.put("IncomeTransfer_CARGO", cargoArrayTemp[0]);
				request.put("STORED_OBJECT", hshCargo);
			}
			// The whole result collection is exposed to the screen as "Results_coll".
			request.put("Results_coll", collection);
		} catch (Exception e) {
			log(7,"***** Exception occurred in processSummary of IncomeTransferBO *****"
							+ e.getMessage());

			throw e;
		}
	}
	/**
	 * Method to delete a record.
	 */
	public void deleteRecords(User userInfo) throws Exception {
		DcIncomeTransferCargo deleteCargo = new DcIncomeTransferCargo();
		DcIncomeTransferCollection deleteCollection = new DcIncomeTransferCollection();
		String user = userInfo.getUserId();
		try {
			// Builds the primary key from the same three request strings as processSummary.
			deleteCargo.setIndvId(Long.parseLong((String) request.get("cin")));
			deleteCargo.setHistorySeq(new Long((String) request.get("histSeq"))
					.longValue());
			deleteCargo.setSequenceNum(new Long((String) request
					.get("sequenceNum")).longValue());
			VDcCaseIndvDetailsCollection indvDetailsColl = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");
			VDcCaseIndvDetailsCargo indvDetailsCargo 
                        = DcCaseIndvBO.getIndvCargo(deleteCargo.getIndvId(),
					indvDetailsColl);		
			deleteCollection.setCargo(deleteCargo);
			// Reloads the full stored record by key so that the delete and the later case data
			// change use its stored dates. If no row is found, indexing [0] throws before anything
			// is deleted.
			DcIncomeTransferCargo[] cargoArrayDel 
                                = (DcIncomeTransferCargo[]) deleteCollection
					.select("findByPrimaryKey");
			deleteCollection.setCargo(cargoArrayDel[0]);
			// Unlike insert and update, the delete runs before updateCaseDataChange is called.
			deleteCollection.delete(deleteCollection);
			DcCommonBO.createIncomeExpenseTaskForCollection(deleteCollection, indvDetailsCargo);
			// Reads the record back from the collection after the delete; its effective and report
			// dates feed the case data change.
			deleteCargo 
                            = deleteCollection
                                .getResults(0);
			/*
			 * Call updateCaseDataChange() method
			 */
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",deleteCargo);
			DcCommonBO.updateCaseDataChange(request,
                    deleteCargo.getEffBeginDt(), deleteCargo.getEffEndDt(),
                    deleteCargo.getReportDt(), user);
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in delete() of IncomeTransferBO *****"
							+ e.getMessage());
			throw e;
		}
	}
	/**
	 * This method is called to get the previous set of records before the given record.
	 * 
	 * @return array of Custom Cargos with data.
	 * @exception GenericValidationException
	 *                thrown when no previous record exists.
	 */
	public DcIncomeTransferCargo[] getPreviousRecord(String indivID,
			String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw)
			throws Exception {
		log(7,"Beginning of the method -getPreviousRecord");
		// effBegDt must be in the JDBC timestamp format yyyy-mm-dd hh:mm:ss[.f...]; any other text
		// makes Timestamp.valueOf throw IllegalArgumentException.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcIncomeTransferCollection IncomeTransferCollection = null;
		DcIncomeTransferCargo[] cargoArray = null;
		try {
			// The finder argument list always starts with the individual id, the effective begin
			// date and the void switch, in that order.
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			// Plain record-by-record navigation is used only when neither date bound is given and
			// the void switch is not true; otherwise the date-range finder is used.
			if (toDate == null && fromDate == null
					&& (voidSw == null || !voidSw)) {
				log(7,"***** Print the Statement from -getPreviousRecord() Inside IF *****");
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				IncomeTransferCollection = new DcIncomeTransferCollection();
				cargoArray = (DcIncomeTransferCargo[]) IncomeTransferCollection
						.select("findByPreviousRecord", methodArgs);
				IncomeTransferCollection.clear();
			} else {
				log(7,"***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
				// fromDate is appended even when null, while toDate is appended only when present.
				// For example, fromDate set and toDate null gives four entries, and both set gives
				// five.
				effDates.add(fromDate);
				if (toDate != null)
					effDates.add(toDate);
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				IncomeTransferCollection = new DcIncomeTransferCollection();
				cargoArray = (DcIncomeTransferCargo[]) IncomeTransferCollection
						.select("findByPreviousDate", methodArgs);
				IncomeTransferCollection.clear();
			}
			// An empty result raises GenericValidationException 20503 with no placeholders. The
			// catch below logs it and rethrows it unchanged.
			if (cargoArray == null || cargoArray.length < 1) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList, tempPlaces);
			}
		} catch (Exception e) {
			log(7,"Exception in the method -getPreviousRecord"
					+ e.getMessage());

			throw e;
		}
		return cargoArray;
	}
	/**
	 * This method is called to get next set of records from last record fetched.
	 * 
	 * @return array of Custom Cargos with data.
	 * @exception GenericValidationException
	 *                thrown when next record does not exist.
	 */
	public DcIncomeTransferCargo[] getNextRecord(String indivID,
			String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw)
			throws Exception {
		log(7,"Beginning of the method -getNextRecord");
		// The same timestamp format rule applies as in getPreviousRecord.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcIncomeTransferCargo[] cargoArray = null;
		DcIncomeTransferCollection IncomeTransferCollection = null;
		try {
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			// Chooses the finder by the same rule as getPreviousRecord: plain next-record
			// navigation unless a date bound or a true void switch is given.
			if (toDate == null && fromDate == null
					&& (voidSw == null || !voidSw)) {
				log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				IncomeTransferCollection = new DcIncomeTransferCollection();
				cargoArray = (DcIncomeTransferCargo[]) IncomeTransferCollection
						.select("findByNextRecord", methodArgs);
				IncomeTransferCollection.clear();
			} else {
				log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
				// Same argument layout as the previous-record case: fromDate always appended,
				// toDate only when non-null.
				effDates.add(fromDate);
				if (toDate != null)
					effDates.add(toDate);
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				IncomeTransferCollection = new DcIncomeTransferCollection();
				cargoArray = (DcIncomeTransferCargo[]) IncomeTransferCollection.select(
						"findByNextDate", methodArgs);
				IncomeTransferCollection.clear();
			}
			// An empty result raises GenericValidationException 20504, the next-record counterpart
			// of 20503.
			if (cargoArray == null || cargoArray.length < 1) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList, tempPlaces);
			}
		} catch (Exception e) {
			log(7,"Exception in the method -getNextRecord"
					+ e.getMessage());

			throw e;
		}
		return cargoArray;
	}
	/**
	 * Method to check whether record exists in database before inserting.
	 */
	private void findRecordExists(DcIncomeTransferCollection collection)
			throws Exception {
		int IncomeTransferLen = 0;
		collection.size();
		long indivID = 0;
		long caseNum = 0;
		long sequenceNum = 0;
		// Uses the collection's first cargo, so the collection must already hold the record being
		// inserted.
		indivID = collection.getResults(0).getIndvId();
		sequenceNum = collection.getResults(0).getSequenceNum();
		ArrayList temp = new ArrayList();
		temp.add(new Long(indivID));
		temp.add(new Long(sequenceNum));
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		// The finder takes a list of [individual id, sequence number] and returns every stored
		// record with that pair.
		DcIncomeTransferCargo[] IncomeTransferResults 
                        = (DcIncomeTransferCargo[]) collection
                                .select("findRecordExists", methodArgs);
		// Any match is treated as a duplicate. The placeholder appended to places reads, for
		// example, " and Individual Id = 5001" for individual 5001.
		if (null != IncomeTransferResults && IncomeTransferResults.length > 0) {
			IncomeTransferLen = IncomeTransferResults.length;
			places.append(" and Individual Id = ");
			places.append(IncomeTransferResults[0].getIndvId());
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			placeHolders.add(places.toString());
			errorList
					.add("20742");
			throw new GenericValidationException(errorList, placeHolders);
		}
		return;
	}

    /**
     * Method to retrieve EdDcIndvDisqPenaltiesCollection using 
     * given VDcCaseIndvDetailsCollection.
	 * @param caseIndvCollection
	 * @return EdDcIndvDisqPenaltiesCollection
     */
   
    public EdDcIndvDisqPenaltiesCollection getEdDcIndvDisqPenaltiesCollDetails
    (VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
                int caseIndvCollectionSize = caseIndvCollection.size();
                long[] caseIndvArray = new long[caseIndvCollectionSize];
                Object[] methodArgs = null;
                EdDcIndvDisqPenaltiesCargo[] dcIndvDisqPenaltiesArray = null;
                EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesColl = 
                    new EdDcIndvDisqPenaltiesCollection();
                try {
                        for (int i = 0; i < caseIndvCollectionSize; i++) {
                                // Each Long is unboxed into the primitive array that the penalties
                                // finder receives.
                                caseIndvArray[i] = new Long(
                                                caseIndvCollection.getResults(i).getT1IndvId());
                        }
                        methodArgs = new Object[1];
                        methodArgs[0] = caseIndvArray;

                        dcIndvDisqPenaltiesArray = (EdDcIndvDisqPenaltiesCargo[]) 
	                edDcIndvDisqPenaltiesColl.select(
								"findByIndividualsInCase", methodArgs);
                        edDcIndvDisqPenaltiesColl.clear();
                        // Results are set only when the query returned at least one penalty;
                        // otherwise the new, empty collection is returned.
                        if (dcIndvDisqPenaltiesArray != null
                                        && dcIndvDisqPenaltiesArray.length > 0) {
                                edDcIndvDisqPenaltiesColl.setResults(dcIndvDisqPenaltiesArray);
                        }
                } catch (Exception ex) {
                        throw ex;
                } finally {
                        // Clears local variables only; reassigning the parameter does not affect
                        // the caller's collection.
                        caseIndvArray = null;
                        caseIndvCollection = null;
                        methodArgs = null;
                        caseIndvCollectionSize = 0;
                }
                return edDcIndvDisqPenaltiesColl;
	}
	
    /**
	 * get the Transferred Recourse record
	 * 
	 * @param transferredResourceCargo
	 * @throws Exception
	 */
	public Map selectRecord(DcIncomeTransferCargo transferredResourceCargo)
			throws Exception 
	{
		DcIncomeTransferCollection transferredResourcesColl 
                        = new DcIncomeTransferCollection();
		StringBuffer sb = new StringBuffer();
		DcIncomeTransferCargo[] transferredResourceCargoArr = null;
		DcIncomeTransferCargo transferResCargo = null;
		DcResourcesBO resourceBO = new DcResourcesBO();
		// Prefix for the debug lines printed by this method.
		sb.append("DcIncomeTransferBO-checkRecordForExistence() : ");
		long indivID = 0;
		long caseNum = 0;
		long sequenceNum = 0;
		// Builds the same [individual id, sequence number] key list as findRecordExists.
		indivID = transferredResourceCargo.getIndvId();
		sequenceNum = transferredResourceCargo.getSequenceNum();
		ArrayList temp = new ArrayList();
		temp.add(new Long(indivID));
		temp.add(new Long(sequenceNum));
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		try {
			Debug
					.println("***** Begin process of selectRecord() from DcAssetTransferBO *****");
			transferredResourcesColl.setCargo(transferredResourceCargo);
			if (transferredResourcesColl != null)
				transferredResourceCargoArr = (DcIncomeTransferCargo[]) 
                                transferredResourcesColl.select(
						"findRecordExists", methodArgs);
			// Only the first matching record is used; with no match, transferResCargo stays null
			// and that null is returned under "TRANSFER_CARGO".
			if (null != transferredResourceCargoArr
					&& transferredResourceCargoArr.length > 0) {
				transferResCargo = transferredResourceCargoArr[0];

				Debug.println(sb + " when-!= null :after search-retrieved cargo-: "
								+ transferredResourceCargo.toString());
			}
			Debug
					.println("***** End process of selectRecord() from DcAssetTransferBO *****");
        /*
         * Get the DcOverrideResourcesCollection
         * with DcOverrideResourcesCargo for individualID+SequenceNo
         */
        DcOverrideResourcesCollection overrideResColl = 
                new DcOverrideResourcesCollection();  
        DcOverrideResourcesCargo overrideResCargo = 
                new DcOverrideResourcesCargo();

            // The override lookup key takes the individual id only when the found record has a
            // nonzero history sequence, and the sequence number only when that is nonzero. Fields
            // that are not set stay unset for findByPartialPrimaryKey.
            if (transferResCargo != null && transferResCargo.getHistorySeq() != 0) {
                overrideResCargo.setIndvId(transferResCargo.getIndvId());
            }
            if (transferResCargo != null && transferResCargo.getSequenceNum() != 0) {
                overrideResCargo.setSequenceNum(
                        transferResCargo.getSequenceNum());
            }            
            overrideResColl.setCargo(overrideResCargo);
            DcOverrideResourcesCargo[] overrideResourcesCargos = 
                (DcOverrideResourcesCargo[])overrideResColl.select(
                    		"findByPartialPrimaryKey");
            // Wraps the override rows so their count can be checked and the collection returned to
            // the caller.
            DcOverrideResourcesCollection ovdynaColl = 
                        new DcOverrideResourcesCollection();
            ovdynaColl.setResults(overrideResourcesCargos);
            List overrideResArray = new ArrayList();
            Map returnObject = new HashMap();
            DcResourceCargo resCargo = null;
                // setOverrideDynaformatData runs only when overrides exist and receives a null
                // resource cargo. Its result goes into a local list that is not put into the
                // returned map.
                if (ovdynaColl.getResultsSize() != 0) {
                    overrideResArray = resourceBO.setOverrideDynaformatData(
                            resCargo, ovdynaColl);
                }
                // The caller receives the override collection, the raw override array and the
                // found transfer record under these three keys.
                returnObject.put("OVERRIDE_DYNATABLE_OBJECT",ovdynaColl);
                returnObject.put("DCRTV_LCARGO",overrideResourcesCargos);
                returnObject.put("TRANSFER_CARGO",transferResCargo);
			return returnObject;
		} catch (Exception ex) {
			Debug.println(sb + " Exception- DcIncomeTransferBO.java : "
					+ ex.toString());
			throw ex;
		} finally {
			sb = null;
			transferResCargo = null;
			transferredResourceCargo = null;
			transferredResourceCargoArr = null;
			transferredResourcesColl = null;
			// Sets the shared places buffer to null after every call. processInsert creates a new
			// buffer before findRecordExists uses it.
			places = null;
		}
	}
        /**
	 * Method to retrieve the overrideResourcesColl
	 * 
	 * @param resSeqNum
	 * @return DcOverrideResourcesCollection 
	 * @throws Exception
	 */
	public DcOverrideResourcesCollection getOverrideDetailsRecord(long resSeqNum) throws Exception {
			DcOverrideResourcesCollection overrideResourceColl = new DcOverrideResourcesCollection();
			DcOverrideResourcesCargo[] overrideResourcesCargoArray = null;
			Object[] methodArgs = null;
			try {
				methodArgs = new Object[1];
				// The long sequence is autoboxed to a Long as the finder's only argument.
				methodArgs[0] = resSeqNum;

				overrideResourcesCargoArray = (DcOverrideResourcesCargo[]) 
                                overrideResourceColl.select("findByResourceSeqNum",
						methodArgs);
				overrideResourceColl.clear();
				int length = overrideResourcesCargoArray != null ? overrideResourcesCargoArray.length : 0;

				// Results are set only when the finder returned at least one row; otherwise the
				// empty collection is returned.
				if (overrideResourcesCargoArray != null
						&& overrideResourcesCargoArray.length > 0) {
					overrideResourceColl.setResults(overrideResourcesCargoArray);
				}
			} catch (Exception ex) {
				throw ex;
			} finally {
				resSeqNum = 0;
				// Besides the locals, this resets the instance field caseIndvCollection to null on
				// every call.
				caseIndvCollection = null;
				methodArgs = null;
			}
			return overrideResourceColl;
		}
}
