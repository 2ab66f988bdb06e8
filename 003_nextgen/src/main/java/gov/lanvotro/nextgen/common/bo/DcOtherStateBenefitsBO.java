/*
 * Reads and writes other-state benefit records for the individuals on a case, using a collection
 * that is given a key cargo and then runs named finders, updates or deletes. A caller builds the
 * object with a cargo and user id, then calls initialize to supply the edit and delete flags and
 * the case's individual list, which the summary and history methods read. After that it calls the
 * summary, detail, add/update, delete, history or previous/next methods. These methods share the
 * instance cargo, both collections and the individual list: findRecord writes key fields into the
 * shared cargo, and the summary methods replace the individual list's results so they line up with
 * the returned benefit rows. getPreviousRecord and getNextRecord set the shared collection to null
 * when they finish, so any later call that uses it needs a new instance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStateCountyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcStateCountyCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * Holds per-request state for one benefits screen and is Serializable, so every field it keeps
 * must also be serializable for the whole object to serialize.
 */
public class DcOtherStateBenefitsBO implements Serializable {
	/**
	 * User id stamped on updates; deleteRecord replaces it with the id from the User it is given.
	 */
	private String user = null;
	/**
	 * Working cargo, either passed in or empty; findRecord overwrites its individual id and
	 * history sequence, and addUpdateRecord persists it.
	 */
	private DcOtherStateBenefitsCargo otherStateBenefitsCargo = null;
	private DcOtherStateBenefitsCollection otherStateBenefitsCollection = null;
	/**
	 * Receives the rows found by the summary methods and is the object they return, so repeated
	 * calls hand back the same instance with new contents.
	 */
	private DcOtherStateBenefitsCollection otherStateBenefitsResultsColl = null;
	/**
	 * Individual list from initialize; the summary and history methods replace its results with
	 * one entry per benefit row.
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null;
	/**
	 * Null or false sends addUpdateRecord down the add path; true sends it down the edit path.
	 */
	private Boolean edit = null;
	private Boolean delete = null;
	/**
	 * Collects comma-prefixed labels of missing fields for processDetails; only cleanUp resets it,
	 * so labels from earlier calls stay and are reported again.
	 */
	private StringBuffer places = new StringBuffer();

	/**
	 * @param aOtherStateBenefitsCargo
	 * @param aUser
	 */
	public DcOtherStateBenefitsBO(DcOtherStateBenefitsCargo aOtherStateBenefitsCargo,
			String aUser) throws Exception {
		this.otherStateBenefitsCargo = aOtherStateBenefitsCargo;
		this.user = aUser;
		// Both collections are created up front so the other methods can call setCargo and select
		// on them without null checks.
		this.otherStateBenefitsCollection = new DcOtherStateBenefitsCollection();
		this.otherStateBenefitsResultsColl = new DcOtherStateBenefitsCollection();
	}

	/**
	 * Leaves user null, so updates stamp a null user id until deleteRecord sets one.
	 */
	public DcOtherStateBenefitsBO() throws Exception {
		this.otherStateBenefitsCargo = new DcOtherStateBenefitsCargo();
		this.otherStateBenefitsCollection = new DcOtherStateBenefitsCollection();
		this.otherStateBenefitsResultsColl = new DcOtherStateBenefitsCollection();
	}

	/**
	 * @param edit
	 * @param delete
	 * @param individualList
	 */
	public void initialize(Boolean edit, Boolean delete,
			VDcCaseIndvDetailsCollection individualList) throws Exception {
		// Must run before preProcessSummary, preProcessSummaryVoid or getHistoryData, which call
		// size on this list and would throw if it were null.
		this.edit = edit;
		this.delete = delete;
		this.caseIndvCollection = individualList;
	}

	/**
	 * Compares the Data in Dataobjectcargo with the data sent i.e new data with
	 * the data retrieved from DB i.e old data to indicate whether the new data
	 * is changed
	 * 
	 * @param newCargo
	 *        cargo with new data
	 * @return boolean true-data changed false data not changed
	 */
	public boolean dataUpdated(DcOtherStateBenefitsCargo newCargo) {

		Debug.println("New cargo " + newCargo);
		DcOtherStateBenefitsCollection collection = new DcOtherStateBenefitsCollection();
		boolean updated = false;
		try {
			// Clones the cargo so the primary-key lookup runs on a copy and the caller's cargo is
			// not bound to the collection.
			DcOtherStateBenefitsCargo cargo = (DcOtherStateBenefitsCargo) newCargo
					.clone();
			collection.setCargo(cargo);
			DcOtherStateBenefitsCargo[] cargoArray = (DcOtherStateBenefitsCargo[]) collection
					.select("findByPrimaryKey");
			// Compares against the first row found by primary key; if the lookup returns no rows,
			// the index access throws and the catch below reports no change.
			updated = cargo.dataChanged(cargoArray[0]);
			Debug
					.println("The OtherStateBenefits record is updated or not................ "
							+ updated);
		} catch (Exception e) {
			// Any failure, including a missing stored row, is reported as unchanged rather than
			// passed to the caller.
			updated = false;
		}
		return updated;
	}

	/**
	 * 
	 * ADD/UPDATE Other State Benefits
	 * @param request 
	 * 
	 * @throws Exception
	 */
	public void addUpdateRecord(Map request, User userInfo) throws Exception {
		Debug.println("Beginning of the method -addUpdateRecord");
		boolean updated = false;

		try {
			// Comments must be present in the request, because they are later compared with equals
			// to decide whether to insert them.
			String comments = (String) request.get("comments");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			// CASE_NUMBER must be stored as a Long; any other type makes this cast throw.
			Long caseNum = (Long)request.get("CASE_NUMBER");

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			// One timestamp from the framework calendar is used as the update date for this save.
			Timestamp updateDate = date.getTimestamp();

			this.otherStateBenefitsCargo.setUpdateDt(updateDate);
			this.otherStateBenefitsCargo.setUpdateUserId(this.user);
			// The timely switch is recalculated on every save from the report and discovery dates
			// through DcCommonBO.
			otherStateBenefitsCargo.setTimelySw(DcCommonBO.getTimelySwitch(otherStateBenefitsCargo.getReportDt(), otherStateBenefitsCargo.getDiscoveryDt()));

			DcCommonBO commonBo = new DcCommonBO();
			// compareRecords gets the current cargo, this freshly built cargo, an empty collection
			// and false; its boolean decides whether case-data-change tracking runs on the edit
			// path, and the same cargo is checked again with dataChanged to set the data-changed
			// switch.
			final DcOtherStateBenefitsCargo oldOtherStateBenefitsCargo = new  DcOtherStateBenefitsCargo();
			DcOtherStateBenefitsCollection coll = new DcOtherStateBenefitsCollection();
            
			updated = commonBo.compareRecords(otherStateBenefitsCargo, oldOtherStateBenefitsCargo, coll,false);

			// The collection holds the stamped cargo, so updating the collection with itself
			// writes that cargo on both the add and the edit path.
			this.otherStateBenefitsCollection.setCargo(this.otherStateBenefitsCargo);
			// Add path: the record is written, the profile is updated for an add, an alert is sent
			// and LUW_DATA_CHANGED_SW is always set to Y.
			if (this.edit == null || !this.edit.booleanValue()) {
			   DcOtherStateBenefitsCollection collection = new DcOtherStateBenefitsCollection();
	            collection.setCargo(otherStateBenefitsCargo);
	            DcOtherStateBenefitsCargo[] cargoArray = (DcOtherStateBenefitsCargo[]) collection
	                    .select("findByIndvId");
				this.otherStateBenefitsCollection
						.update(this.otherStateBenefitsCollection);
				
				DcProfileUpdateBO.updateProfileForAdd(otherStateBenefitsCargo.getIndvId(), caseNum, parentPageId);
				DcCommonBO.sendAlert(caseNum, userInfo, (String)request.get("CASE_MODE"), parentPageId);
				request.put("LUW_DATA_CHANGED_SW","Y");
				Debug.println("LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
			}
			else {
	            // Only when compareRecords reports a change is the cargo put into the request and
	            // the case data change recorded with its begin, end and report dates.
	            if(updated){
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", otherStateBenefitsCargo );
                    DcCommonBO.updateCaseDataChange(request, otherStateBenefitsCargo.getBenefitBeginDt(), otherStateBenefitsCargo.getBenefitEndDt(), otherStateBenefitsCargo.getReportDt(), user);
	            }
			    this.otherStateBenefitsCollection
						.update(this.otherStateBenefitsCollection);
				// The switch becomes N only when compareRecords found no change and the cargo also
				// matches the comparison cargo; in every other case an alert is sent and the
				// switch becomes Y.
				if (!updated && !otherStateBenefitsCargo.dataChanged(oldOtherStateBenefitsCargo)) {
					request.put("LUW_DATA_CHANGED_SW","N");
				}
				else{
					DcCommonBO.sendAlert(caseNum, userInfo, (String)request.get("CASE_MODE"), parentPageId);
					request.put("LUW_DATA_CHANGED_SW","Y");
					Debug.println("LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
				}

			}

			// The instance cargo is taken back from the collection after the update, so later
			// calls see whatever the collection now holds.
			this.otherStateBenefitsCargo = this.otherStateBenefitsCollection
					.getCargo();
			
			//insert the individual's comments
			if (!comments.equals(""))
			 	DcIndvCommentsBO.insertComments(
			 	comments,
			 	user, 
				parentPageId,
				otherStateBenefitsCargo.getIndvId(),
				0L);
		} 
		catch (Exception e) {
			// Failures are logged and rethrown unchanged; nothing already written here is undone.
			Debug.println("Exception thrown in method -addUpdateRecord " + e);
			throw e;
		}
		finally {
			Debug.println("End of the method -addUpdateRecord");
		}
	}

	/**
	 * 
	 * DELETING OTHER STATE BENIFITS
	 * @param request 
	 * 
	 * @throws Exception
	 */
	public void deleteRecord(String indvId, String historySeq, String parentPageId, Long caseNum, User userInfo, Map request) throws Exception {
		Debug.println("Beginning of the method -deleteRecord");
		DcOtherStateBenefitsCargo[] otherStateBenefitsResults = null;

		// Replaces the stored user id, so later saves on this instance are stamped with this user
		// as well.
		this.user = userInfo.getUserId();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp updateDate = date.getTimestamp();
		try {
			// findRecord returns null for an empty or null history sequence, so the index access
			// below throws; that exception is logged and rethrown by the catch.
			otherStateBenefitsResults = findRecord(indvId, historySeq);

			// The row is stamped with user and time before it is deleted, so the delete carries
			// them.
			otherStateBenefitsResults[0].setUpdateUserId(this.user);
			otherStateBenefitsResults[0].setUpdateDt(updateDate);
			this.otherStateBenefitsCollection
					.setCargo(otherStateBenefitsResults[0]);

			this.otherStateBenefitsCollection
					.delete(this.otherStateBenefitsCollection);
			
			//Generate alert
			DcCommonBO.sendAlert(caseNum, userInfo, (String)request.get("CASE_MODE"), parentPageId);
			request.put("LUW_DATA_CHANGED_SW","Y");
			Debug.println("LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
		} 
		catch (Exception e) {
			Debug.println("Exception in the method -deleteRecord" + e);
			throw e;
		}
		finally {
			otherStateBenefitsResults = null;
			Debug.println("End of the method -deleteRecordd");
		}
	}

	/**
	 * FIND OTHER DETAILS SELECTED INDIVIDUAL
	 * 
	 * @throws Exception
	 */
	public DcOtherStateBenefitsCargo[] preProcessDetails(String indvId, String historySeq)
			throws Exception {
		Debug.println("Beginning of the method -preProcessDetails");
		DcOtherStateBenefitsCargo[] otherStateBenefitsResults = null;
		try {
			// Clearing the local in the finally block does not affect the array already chosen for
			// return, so the caller still receives the lookup result.
			otherStateBenefitsResults = findRecord(indvId, historySeq);
			return otherStateBenefitsResults;
		} 
		catch (Exception e) {
			Debug.println("Exception of the method -preProcessDetails" + e);
			throw e;
		}
		finally {
			otherStateBenefitsResults = null;
			Debug.println("End of the method -preProcessDetails");
		}
	}

	/**
	 * FINDS OTHER RECORD FOR SELECTED INDIVIDUAL
	 * 
	 * @throws Exception
	 */
	public DcOtherStateBenefitsCargo[] findRecord(String indvId,
			String historySeq) throws Exception {
		Debug.println("Beginning of the method -findRecord");
		DcOtherStateBenefitsCargo[] otherStateBenefitsResults = null;
		try {
			// A null or empty history sequence returns null without running any query.
			if (historySeq == null || historySeq.equals(""))
				return otherStateBenefitsResults;

			// Both ids are parsed as longs, so non-numeric text throws NumberFormatException; the
			// parsed keys stay in the shared cargo after the call.
			otherStateBenefitsCargo.setHistorySeq(Long.parseLong(historySeq));
			otherStateBenefitsCargo.setIndvId(Long.parseLong(indvId));
			this.otherStateBenefitsCollection
					.setCargo(otherStateBenefitsCargo);
			otherStateBenefitsResults = (DcOtherStateBenefitsCargo[]) this.otherStateBenefitsCollection
					.select("findByPrimaryKey");

		} 
		catch (Exception e) {
			Debug.println("Exception in the method -findRecord" + e);
			throw e;
		}
		finally {
			Debug.println("End of the method -findRecord");
		}
		return otherStateBenefitsResults;
	}

	/**
	 * FINDS ALL THE RECORD FOR THE SELECTED INDIVIDUALS IN CURRENT LIST
	 * 
	 * @throws Exception
	 * 
	 *  
	 */
	public DcOtherStateBenefitsCollection preProcessSummary()
			throws Exception {
		Debug.println("Beginning of the method -preProcessSummary");
		DcOtherStateBenefitsCargo[] otherStateBenefitsResults = null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
		long[] individualsInCase = null;
		Object[] methodArgs = null;
		try {
			//Find individual Ids selected for this case
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = this.caseIndvCollection.getResults(i)
						.getT1IndvId();
			}

			// The id array is passed as the only element of the finder's argument array.
			methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;

			//Find Other State details for the individuals in the case
			otherStateBenefitsResults = (DcOtherStateBenefitsCargo[]) otherStateBenefitsCollection
					.select("findIndividualsInCase", methodArgs);

			// Sized to the benefit rows so each row gets the individual it belongs to; for
			// example, with individuals 11 and 22 and rows for 22, 22 and 11, the array becomes
			// the entries for 22, 22 and 11, and a row with no match leaves a null slot.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[otherStateBenefitsResults.length];

			//INSERTING CargoData in Array
			for (int i = 0; i < otherStateBenefitsResults.length; i++) {
				for (int j = 0; j < size; j++) {
					if (otherStateBenefitsResults[i].getIndvId() == caseIndvCollection
							.getResults(j).getT1IndvId()) {
						caseIndvCargoArray[i] = this.caseIndvCollection
								.getResults(j);
						break;
					}

				}
			}
			// When no rows come back, null is returned and neither the individual list nor the
			// results collection is changed.
			if (otherStateBenefitsResults == null
					|| otherStateBenefitsResults.length == 0) {
				return null;
			}
			// The individual list now runs parallel to the benefit rows instead of holding each
			// case individual once.
			this.caseIndvCollection.setResults(caseIndvCargoArray);
			this.otherStateBenefitsResultsColl.setResults(otherStateBenefitsResults);

		} 
		catch (Exception e) {
			Debug.println("Beginning of the method -preProcessSummary" + e);
			throw e;
		}
		finally {
			caseIndvCargoArray = null;
			individualsInCase = null;
			methodArgs = null;
			Debug.println("End of the method -preProcessSummary");
		}
		return otherStateBenefitsResultsColl;
	}

	/**
	 * FINDS ALL THE RECORD FOR THE SELECTED INDIVIDUALS IN CURRENT LIST, BASED
	 * ON DATE OPTOIONS AND VOID RADIO BUTTON SELECTED
	 * 
	 * @throws Exception
	 *  
	 */
	public DcOtherStateBenefitsCollection preProcessSummaryVoid(Timestamp fromDate,
			Timestamp toDate, Boolean voidSw)
			throws Exception {
		Debug.println("Beginning of the method -preProcessSummary");
		DcOtherStateBenefitsCargo[] otherStateBenefitsResults = null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
		long[] individualsInCase = null;
		Object[] methodArgs = null;
		try {
			//Find individual Ids selected for this case
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = this.caseIndvCollection.getResults(i)
						.getT1IndvId();
			}

			//search arguments: individuals, date range and void switch
			ArrayList temp = new ArrayList();
			temp.add(individualsInCase);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);

			methodArgs = new Object[1];
			methodArgs[0] = temp;

			//Find Other State details for the individuals in the case
			otherStateBenefitsResults = (DcOtherStateBenefitsCargo[]) otherStateBenefitsCollection
					.select("findByHistory", methodArgs);

			// Matches each row to its individual the same way preProcessSummary does, so both
			// lists stay aligned by position.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[otherStateBenefitsResults.length];

			//INSERTING CargoData in Array
			for (int i = 0; i < otherStateBenefitsResults.length; i++) {
				for (int j = 0; j < size; j++) {
					if (otherStateBenefitsResults[i].getIndvId() == caseIndvCollection
							.getResults(j).getT1IndvId()) {
						caseIndvCargoArray[i] = this.caseIndvCollection
								.getResults(j);
						break;
					}
				}
			}
			if (otherStateBenefitsResults == null
					|| otherStateBenefitsResults.length == 0) {
				return null;
			}
			this.caseIndvCollection.setResults(caseIndvCargoArray);
			this.otherStateBenefitsResultsColl.setResults(otherStateBenefitsResults);

		} catch (Exception e) {
			Debug.println("Beginning of the method -preProcessSummary" + e);
			throw e;
		} finally {
			caseIndvCargoArray = null;
			individualsInCase = null;
			methodArgs = null;
			Debug.println("End of the method -preProcessSummary");
		}
		return otherStateBenefitsResultsColl;
	}

	/**
	 * @param indvId
	 * @param benefitSeq
	 *  
	 */
	public void processDelete(long indvId, long benefitSeq) throws Exception {
		Debug.println("Beginning of the method -processSummary");

		try {
			// Uses its own cargo and collection, so this delete does not depend on or change the
			// instance's shared state.
			DcOtherStateBenefitsCargo cargo = new DcOtherStateBenefitsCargo();
			DcOtherStateBenefitsCollection coll = new DcOtherStateBenefitsCollection();
			cargo.setIndvId(indvId);
			cargo.setBenefitSeq(benefitSeq);
			coll.setCargo(cargo);
			DcOtherStateBenefitsCargo[] otherStateBenefitsResults = (DcOtherStateBenefitsCargo[]) coll
					.select("findByIndvIdBenefitSeq");

			// Every row found for the individual id and benefit sequence is placed in the
			// collection and deleted.
			coll.setResults(otherStateBenefitsResults);
			coll.delete(coll);
			// The first deleted row is kept for the time-clock cleanup; an empty lookup result
			// makes this access throw, after the delete call has already run.
			final DcOtherStateBenefitsCargo delCargo = otherStateBenefitsResults[0];
			// Time-clock and clock-detail records are removed only when the count-limit flag is Y,
			// the program code equals TF in any letter case, and the benefit has an end date.
			if (null != delCargo  
                    && delCargo.getCountTanfLtLimit() != '\0'
                    && delCargo.getCountTanfLtLimit() == 'Y'
                    && "TF".equalsIgnoreCase(delCargo.getProgramCd())
                    && null != delCargo.getBenefitEndDt()) {
                    DcCommonBO commonBo = new DcCommonBO();
                    commonBo.deleteTanfTimeClockRecord(delCargo);
                    commonBo.deleteTcClockDetailRecord(delCargo);
			}
		} catch (Exception e) {
			Debug.println("Exception in the method -processSummary" + e);
			throw e;
		} finally {
			Debug.println("End of the method -processSummary");
		}
	}

	public void processDetails() throws Exception {
		Debug.println("Beginning of the method -processDetails");

		// Each field array is paired with a label array of the same length; a label is reported
		// when its field still holds the type's default value.
		long[] longFields = new long[1];
		java.lang.String[] longStrings = new java.lang.String[1];

		char[] charFields = new char[3];
		java.lang.String[] charStrings = new java.lang.String[3];

		Object[] objectFields = new Object[3];
		java.lang.String[] objectStrings = new java.lang.String[3];

		charStrings[0] = "Medicaid in last state?";
		charStrings[1] = "Food Stamps in last State?";
		charStrings[2] = "Cash Assistance Received in previous State?";

		// An individual id of zero counts as missing and adds the label Name.
		longFields[0] = otherStateBenefitsCargo.getIndvId();

		longStrings[0] = "Name";

		objectStrings[0] = "Effective Begin Date";
		objectStrings[1] = "Report Date";
		objectStrings[2] = "Discovery Date";
		
		checkIfFilled(charFields, charStrings);
		checkIfFilled(longFields, longStrings);
		checkIfFilled(objectFields, objectStrings);

		// Any missing field raises a validation exception with error code 20500 and one
		// placeholder holding all labels; for example, a zero individual id alone gives the
		// placeholder ",Name".
		if (places.length() > 0) {
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			placeHolders.add(places.toString());
			errorList.add("20500");
			throw new GenericValidationException(errorList, placeHolders);
		}
		
		Debug.println("End of the method -processDetails");
	}

	/**
	 * @param aOtherStateBenefitsCargoTemp
	 * @throws Exception
	 */
	public void resetFieldsOnNo(DcOtherStateBenefitsCargo aOtherStateBenefitsCargoTemp)
			throws Exception {

	}

	/**
	 * @param fromDt
	 * @param toDt
	 * @param voidsw
	 * @param caseNum
	 * @return Collection
	 * @throws Exception
	 */
	public DcOtherStateBenefitsCollection getHistoryData(Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum)
			throws Exception {

		Debug.println("Beginning of the method -getHistoryData");
		try {
			// Builds the same id list as the summary methods, but queries a new collection, so the
			// instance collections are left as they are.
			int size = this.caseIndvCollection.size();
			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++) {
				indivArray[i] = this.caseIndvCollection.getResults(i)
						.getT1IndvId();
			}

			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;

			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);

			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;

			DcOtherStateBenefitsCollection  collection = new DcOtherStateBenefitsCollection();
			DcOtherStateBenefitsCargo[] cargoArray = (DcOtherStateBenefitsCargo[]) collection.select(
					"findByHistory", methodArgs);

			// Aligns individuals to rows by position, as in the summary methods; unmatched rows
			// leave null slots.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];

			for (int i = 0; i < cargoArray.length; i++) {
				for (int j = 0; j < size; j++) {
					if (cargoArray[i].getIndvId() == this.caseIndvCollection
							.getResults(j).getT1IndvId()) {
						caseIndvCargoArray[i] = this.caseIndvCollection
								.getResults(j);
						break;
					}
				}
			}

			// Unlike preProcessSummaryVoid, an empty result is not turned into null: the
			// individual list is set to an empty array and an empty collection is returned.
			this.caseIndvCollection.setResults(caseIndvCargoArray);
			DcOtherStateBenefitsCollection coll = new DcOtherStateBenefitsCollection();
			coll.setResults(cargoArray);
			return coll;
			
		} 
		catch (Exception e) {
			Debug.println("Exception in the method -getHistoryData"
					+ e.getMessage());
			throw e;
		} 
		finally {
			Debug.println("End of the method -getHistoryData");
		}
	}

	/**
	 * @param indivID
	 * @param effBegDt
	 * @param fromDate
	 * @param toDate
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcOtherStateBenefitsCargo[] getPreviousRecord(
			java.lang.String indivID, java.lang.String effBegDt,
			Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
		Debug.println("Beginning of the method -getPreviousRecord");
		// The effective begin date must be in the timestamp escape format yyyy-mm-dd hh:mm:ss; any
		// other text throws IllegalArgumentException here, before the logging catch block.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		otherStateBenefitsCollection.clear();
		DcOtherStateBenefitsCargo[] otherStateBenefitsArray = null;

		try {

			// The finder arguments start with the individual id as a Long, then the effective
			// begin date and the void switch, in that order.
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);

			// With no date range and the void switch null or false, the three-entry list goes to
			// findByPreviousRecord; otherwise fromDate is appended even if null, toDate only if
			// set, and findByPreviousDate gets four or five entries.
			if (toDate == null && fromDate == null && (voidSw == null || !voidSw.booleanValue())) {
				Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;

				otherStateBenefitsArray = (DcOtherStateBenefitsCargo[]) otherStateBenefitsCollection
						.select("findByPreviousRecord", methodArgs);
			} 
			else {
				Debug.println("***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
				effDates.add(fromDate);
				if (toDate != null)
					effDates.add(toDate);
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;

				otherStateBenefitsArray = (DcOtherStateBenefitsCargo[]) otherStateBenefitsCollection
						.select("findByPreviousDate", methodArgs);
			}

			// No earlier record raises a validation exception with error code 20503 and no
			// placeholders.
			if (otherStateBenefitsArray == null
					|| otherStateBenefitsArray.length < 1) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList, tempPlaces);
			}

		} 
		catch (Exception e) {
			Debug.println("Exception in the method -getPreviousRecord" + e);
			throw e;
		}
		finally {
			effBeg = null;
			// Nulls the shared collection, so any later method on this instance that uses it needs
			// a new instance.
			otherStateBenefitsCollection = null;
			Debug.println("End of the method -getPreviousRecord");
		}
		return otherStateBenefitsArray;
	}

	/**
	 * @param indivID
	 * @param effBegDt
	 * @param fromDate
	 * @param toDate
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcOtherStateBenefitsCargo[] getNextRecord(
			java.lang.String indivID, java.lang.String effBegDt,
			Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
		Debug.println("Beginning of the method -getNextRecord");
		
		// Same date-format rule as getPreviousRecord: a badly formed date throws before the try
		// block.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		otherStateBenefitsCollection.clear();
		DcOtherStateBenefitsCargo[] otherStateBenefitsArray = null;

		try {
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);

			// Chooses the finder the same way getPreviousRecord does, but with the next-record
			// finders.
			if (toDate == null && fromDate == null && (voidSw == null || !voidSw.booleanValue())) {
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				otherStateBenefitsArray = (DcOtherStateBenefitsCargo[]) otherStateBenefitsCollection
						.select("findByNextRecord", methodArgs);
			} 
			else {
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				effDates.add(fromDate);
				if (toDate != null)
					effDates.add(toDate);
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				otherStateBenefitsArray = (DcOtherStateBenefitsCargo[]) otherStateBenefitsCollection
						.select("findByNextDate", methodArgs);
			}

			// No later record raises a validation exception with error code 20504.
			if (otherStateBenefitsArray == null
					|| otherStateBenefitsArray.length < 1) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList, tempPlaces);
			}

		} catch (Exception e) {
			Debug.println("Exception in the method -getNextRecord" + e);
			throw e;
		} finally {
			effBeg = null;
			// The shared collection is left null here too, so the previous/next methods cannot be
			// chained on one instance.
			otherStateBenefitsCollection = null;
			 
			Debug.println("End of the method -getNextRecord");
		}
		return otherStateBenefitsArray;
	}

	/**
	 * @param charFields
	 * @param charStrings
	 * @throws Exception
	 */
	public void checkIfFilled(char[] charFields, String[] charStrings)
			throws Exception {
		// The label array must be at least as long as the field array; a char equal to zero counts
		// as not filled.
		for (int i = 0; i < charFields.length; i++) {
			if (charFields[i] == 0) {
				places.append("," + charStrings[i]);
			}
		}
	}

	/**
	 * @param longFields
	 * @param longStrings
	 * @throws Exception
	 */
	public void checkIfFilled(long[] longFields, String[] longStrings)
			throws Exception {
		// A long equal to zero counts as not filled, so the id zero is reported as missing.
		for (int i = 0; i < longFields.length; i++) {
			if (longFields[i] == 0) {
				places.append("," + longStrings[i]);
			}
		}
	}

	/**
	 * @param objectFields
	 * @param objectStrings
	 * @throws Exception
	 */
	public void checkIfFilled(Object[] objectFields, String[] objectStrings)
			throws Exception {
		for (int i = 0; i < objectFields.length; i++) {
			// Only null counts as missing; empty strings or other values pass.
			if (objectFields[i] == null) {
				places.append("," + objectStrings[i]);
			}
		}
	}

	/**
	 * @return
	 * @throws Exception
	 */
	public DcOtherStateBenefitsCargo getOtherStateBenefitsCargo()
			throws Exception {
		return otherStateBenefitsCargo;
	}

	/**
	 * @return Collection
	 * @throws Exception
	 */
	public VDcCaseIndvDetailsCollection getIndividualList() throws Exception {
		return caseIndvCollection;
	}

	/**
	 * @return Boolean
	 * @throws Exception
	 */
	public Boolean getEdit() throws Exception {
		return edit;
	}

	/**
	 * @return Boolean
	 * @throws Exception
	 */
	public Boolean getDelete() throws Exception {
		return delete;
	}

	public void cleanUp() {
		user = null;
		otherStateBenefitsCargo = null;
		otherStateBenefitsCollection = null;
		otherStateBenefitsResultsColl = null;
		caseIndvCollection = null;
		edit = null;
		delete = null;
		// The label buffer is also released, so calling processDetails or checkIfFilled after
		// cleanUp throws.
		places = null;
	}

	/**
	 * @param caseIndvColl
	 * @return DcOtherStateBenefitsCargo[]
	 * @throws Exception
	 */
	public DcOtherStateBenefitsCargo[] getLoopCountWithIndvList(
			VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {

		Debug.println("Beginning of the method -getLoopCountWithIndvList");

		DcOtherStateBenefitsCargo[] cargoArr = null;
		DcOtherStateBenefitsCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;

		try {
			// A null or empty individual list returns null without querying.
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {

				indvIdList = new long[caseIndvColl.getResultsSize()];
				for (int v = 0; v < indvIdList.length; v++) {
					// The T1 individual ids are taken in list order as the finder argument.
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
				if (indvIdList != null && indvIdList.length > 0) {
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;

					coll = new DcOtherStateBenefitsCollection();
					cargoArr = (DcOtherStateBenefitsCargo[]) coll.select("findIndividualsInCase", methodArgs);
					// Clearing the collection after the select does not affect the array already
					// returned by select.
					coll.clear();
				}
			}
			return cargoArr;
		} catch (Exception ex) {
			Debug.println("Exception in the method -getLoopCountWithIndvList"
					+ ex);
			throw ex;
		} finally {
			coll = null;
			indvIdList = null;
			methodArgs = null;
			Debug.println("End of the method -getLoopCountWithIndvList");
		}
	}

	public DcStateCountyCargo[] getCountiesByState(String state)
		throws Exception 
	{
		DcStateCountyCargo dcStateCountyCargo = new DcStateCountyCargo();
		DcStateCountyCollection dcStateCountyCol = new DcStateCountyCollection();

		dcStateCountyCargo.setStateCd(state);
		// The select size is set to 500 on the collection before the state-code finder runs.
		dcStateCountyCol.setSelectSize(500);
		dcStateCountyCol.setCargo(dcStateCountyCargo);

		return (DcStateCountyCargo[]) dcStateCountyCol.select("findCountiesByState");
	}//END OF METHOD
	
	//FOR TRIGGERING CO
	public void generateHCS100Correspondence(DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo, String caseNum, User userInfo) throws Exception{
		
		CoDAOServices coDAOServices = new CoDAOServices();
		
		// Builds the correspondence request from the case number, the cargo's individual id, fixed
		// flag and document values, and the user's logged-in office and employee id.
		COCorrespondence coReq = new COCorrespondence();
		coReq.setCaseAppNumber(caseNum);
		coReq.setIndvId(dcOtherStateBenefitsCargo.getIndvId());
		coReq.setCaseAppFlag('C');
		coReq.setDocId("FH100");
		coReq.setDocType('N');
		coReq.setOfficeNumber(userInfo.getLoggedInOffice());
		coReq.setEmpId(userInfo.getEmpId());
		
		try {
			//Set Trigger to CO
			coDAOServices.generateCorrespondenceRequest(coReq);
		}
		catch (CoException e) {
			   Debug.println("CoException while setting a trigger to CO." + coReq.toString());
			   throw new ApplicationException(e.getMessage(), e);
		}
		
	}

}//END OF CLASS
