/*
 * Handles the Medicaid premium records of the individuals in a case, reading and writing them
 * through DcMedicaidPremiumCollection by named selects such as findByPrimaryKey, findByIndvId and
 * findIndividualsInCase. A caller builds the object with a cargo and user id, calls initialize to
 * set the edit and delete flags and the case's individual list, and then calls addUpdateRecord,
 * deleteRecord, findRecord or preProcessSummary, which share medicaidPremiumCargo and
 * medicaidPremiumCollection. getPreviousRecord and getNextRecord set that collection to null when
 * they finish, and cleanUp nulls every field, so no method that uses them may follow on the same
 * instance. The places buffer gathers validation labels across calls and ends up in the
 * duplicate-individual error.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicaidPremiumCollection;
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

/**
 * Keeps one premium cargo and the case context between calls, so one instance serves the whole
 * sequence of calls for a page.
 */
public class DcMedicaidPremiumBO implements Serializable {

	/**
	 * Set only by the two-argument constructor and overwritten by deleteRecord with the caller's
	 * user id; it is written as the update user and passed as the comment author.
	 */
	private String user = null;

	/**
	 * The working record; addUpdateRecord stamps and stores it, and findRecord overwrites its
	 * history sequence and individual id before selecting.
	 */
	private DcMedicaidPremiumCargo medicaidPremiumCargo = null;

	/**
	 * Shared by the write, delete and findRecord paths; getPreviousRecord, getNextRecord and
	 * cleanUp leave it null.
	 */
	private DcMedicaidPremiumCollection medicaidPremiumCollection = null;

	/**
	 * preProcessSummary returns this same instance each time it finds records, after replacing its
	 * results.
	 */
	private DcMedicaidPremiumCollection medicaidPremiumResultsColl = null;

	/**
	 * Comes from initialize; preProcessSummary replaces its results with the list of individuals
	 * matched to each premium record.
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null;

	/**
	 * Only Boolean.TRUE sends addUpdateRecord down the edit path; null or false means an add.
	 */
	private Boolean edit = null;

	/**
	 * Only stored by initialize and returned by getDelete.
	 */
	private Boolean delete = null;

	//Used for the validation purpose
	private StringBuffer places = new StringBuffer();

	/**
	 * The only constructor that sets user, so callers of the no-argument form get a null update
	 * user unless deleteRecord runs first.
	 */
	public DcMedicaidPremiumBO(DcMedicaidPremiumCargo amedicaidPremiumCargo,
							   String aUser)
		throws Exception {
		medicaidPremiumCargo = amedicaidPremiumCargo;
		user = aUser;
		medicaidPremiumCollection = new DcMedicaidPremiumCollection();
		medicaidPremiumResultsColl = new DcMedicaidPremiumCollection();
	}


	/**
	 * Leaves user, edit, delete and the individual list null until initialize or deleteRecord sets
	 * them.
	 */
	public DcMedicaidPremiumBO()
		throws Exception {
		medicaidPremiumCargo = new DcMedicaidPremiumCargo();
		medicaidPremiumCollection = new DcMedicaidPremiumCollection();
		medicaidPremiumResultsColl = new DcMedicaidPremiumCollection();

	}

	/**
	 * @param edit
	 * @param delete
	 * @param individualList
	 * @throws Exception
	 */
	public void initialize(Boolean edit,
							  Boolean delete,
							  VDcCaseIndvDetailsCollection individualList)
		throws Exception {
		// Must run before preProcessSummary, which reads caseIndvCollection without a null check.
		this.edit = edit;
		this.delete = delete;
		this.caseIndvCollection = individualList;
	}

	/**
	 * Reports whether the record's values differ from the row stored under its primary key,
	 * through the cargo's own dataChanged comparison. Any exception gives false, including the
	 * case of no stored row, where reading element 0 of the empty result throws; for a brand-new
	 * record this false is ignored because the add path does not read it.
	 */
	public boolean dataUpdated(DcMedicaidPremiumCargo newCargo) {
		Debug.println("New cargo " + newCargo);
		boolean updated;
		DcMedicaidPremiumCollection collection = new DcMedicaidPremiumCollection();
		try {
			// Works on a clone so the lookup runs on its own object instead of the caller's cargo.
			DcMedicaidPremiumCargo cargo = (DcMedicaidPremiumCargo)newCargo.clone();
			collection.setCargo(cargo);
			DcMedicaidPremiumCargo[] cargoArray = (DcMedicaidPremiumCargo[])collection.select("findByPrimaryKey");
			updated = cargo.dataChanged(cargoArray[0]);
			Debug.println("The MedicaidPremium record is updated or not................ " + updated);
			return updated;
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * @param request
	 * @param userInfo
	 * @throws Exception
	 */
	public void addUpdateRecord(Map request,User userInfo) throws Exception{
		// Stamps the record with the current time, the user and history sequence 0, then either
		// updates it (edit) or adds it after a duplicate check, sends the case alert and sets
		// LUW_DATA_CHANGED_SW in the request map. The request must hold a "comments" String; an
		// empty one skips the comment insert. Every exception is logged and rethrown.
		Debug.println("Beginning of the method -addUpdateRecord");
		Timestamp updateDate;
		String comments, parentPageId;
                Long caseNum;
		try {
			comments  = (String)request.get("comments");
			parentPageId = (String)request.get("PARENT_PAGE_ID");
			caseNum = (Long) request.get("CASE_NUMBER");
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			updateDate = date.getTimestamp();
			boolean updated;
			medicaidPremiumCargo.setUpdateDt(updateDate);
			medicaidPremiumCargo.setUpdateUserId(user);
			// Set before dataUpdated, so the primary-key lookup compares against the stored row
			// with history sequence 0.
			medicaidPremiumCargo.setHistorySeq(0l);
			updated = dataUpdated(medicaidPremiumCargo);
			medicaidPremiumCollection.setCargo(medicaidPremiumCargo);
			if (edit != null && edit) {
			    // An edit that changes nothing is not written and no alert is sent; the switch is
			    // set to "N" so the caller can tell.
			    if (updated) {
			        medicaidPremiumCollection.update(medicaidPremiumCollection);
					DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get("CASE_MODE"),parentPageId);
			        request.put("LUW_DATA_CHANGED_SW", "Y");
			        Debug.println("LUW sw set "+ request.get("LUW_DATA_CHANGED_SW"));
			    }
			    else {
			        request.put("LUW_DATA_CHANGED_SW", "N");
			    }

			}
			else {
				//check if the individual is already added to Medicaid Premiums
				DcMedicaidPremiumCollection collection = new DcMedicaidPremiumCollection();
				collection.setCargo(medicaidPremiumCargo);
				DcMedicaidPremiumCargo[] cargoArray = (DcMedicaidPremiumCargo[]) collection
					.select("findByIndvId");
				if (cargoArray.length > 0) {
					// places is appended to, not reset, so any labels already gathered by
					// checkIfFilled or an earlier failed add come first in the placeholder, for
					// example ",Amount" followed by "Indiviudal #101".
					places.append("Indiviudal #");
					places.append(medicaidPremiumCargo.getIndvId());
					ArrayList errorList = new ArrayList();
					ArrayList placeHolders = new ArrayList();
					placeHolders.add(places.toString());
					errorList.add("20742");
					throw new GenericValidationException(errorList, placeHolders);
				}
				// The collection's update call writes the new record too; the duplicate check
				// above is what keeps one row per individual.
				medicaidPremiumCollection.update(medicaidPremiumCollection);
				
				// The profile update and the alert run only after the write returns, so a failed
				// write leaves both undone.
				DcProfileUpdateBO.updateProfileForAdd(medicaidPremiumCargo.getIndvId(), caseNum,parentPageId);
				
				DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get("CASE_MODE"),parentPageId);
				request.put("LUW_DATA_CHANGED_SW", "Y");
                Debug.println("LUW sw set "+ request.get("LUW_DATA_CHANGED_SW"));
			}
			// Reads the cargo back from the collection so the comment is filed under the
			// individual id of the record as stored.
			medicaidPremiumCargo = medicaidPremiumCollection.getCargo();
			if(!comments.equals("")){
				DcIndvCommentsBO.insertComments(comments, user,parentPageId,
								medicaidPremiumCargo.getIndvId(), 0L);
			}
		} catch (Exception e) {
			Debug.println("Exception thrown in method -addUpdateRecord " + e);
		    throw(e);	
		} finally {
			Debug.println("End of the method -addUpdateRecord");
		}
	}


	/**
	 * @param indvId
	 * @param historySeq
	 * @param parentPageId
	 * @throws Exception
	 */
	public void deleteRecord(String indvId,
							 String historySeq,
										String parentPageId,Long caseNum,User userInfo,Map request)
		throws Exception {
		// Looks the record up by individual id and history sequence, stamps the first match with
		// the caller's user id and the current time, deletes it, alerts the case and sets the
		// change switch to "Y". With a null or empty historySeq findRecord returns null, so
		// reading element 0 throws; an empty result throws the same way, and either error is
		// logged and rethrown.
		Debug.println("Beginning of the method -deleteRecord");
		DcMedicaidPremiumCargo[] medicaidPremiumResults = null;
		// Replaces the stored user for this and every later call on the instance.
		user = userInfo.getUserId();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp updateDate = date.getTimestamp();
		try {
			medicaidPremiumResults = findRecord(indvId, historySeq);
			medicaidPremiumResults[0].setUpdateUserId(user);
			medicaidPremiumResults[0].setUpdateDt(updateDate);
			medicaidPremiumCollection.setCargo(medicaidPremiumResults[0]);
			medicaidPremiumCollection.delete(medicaidPremiumCollection);
			DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get("CASE_MODE"),parentPageId);
			request.put("LUW_DATA_CHANGED_SW", "Y");
	        Debug.println("LUW sw set "+ request.get("LUW_DATA_CHANGED_SW"));
		} catch (Exception e) {
			Debug.println("Exception in the method -deleteRecord" + e);
			throw e;
		} finally {
			medicaidPremiumResults = null;
			Debug.println("End of the method -deleteRecordd");
		}
	}

	/**
	 * @param indvId
	 * @param historySeq
	 * @throws Exception
	 */
	public DcMedicaidPremiumCargo[] preProcessDetails(String indvId,
																 String historySeq) throws Exception {
		// Returns findRecord's array unchanged; nulling the local in finally does not affect the
		// value already chosen for return.
		Debug.println("Beginning of the method -preProcessDetails");
		DcMedicaidPremiumCargo[] medicaidPremiumResults = null;
		try {
		    medicaidPremiumResults = findRecord(indvId,historySeq);
		    return medicaidPremiumResults;
		}
		catch (Exception e) {
			Debug.println("Exception of the method -preProcessDetails" + e);
			throw e;
		}
		finally {
			medicaidPremiumResults = null;
			Debug.println("End of the method -preProcessDetails");
		}
	}

	/**
	 * @param indvId
	 * @param historySeq
	 * @throws Exception
	 */
	public DcMedicaidPremiumCargo[] findRecord(String indvId,
			 						  				  String historySeq) 	throws Exception {
		// Selects by primary key only when historySeq is non-null and non-empty, otherwise returns
		// null without a query. Both strings are parsed as longs into the shared cargo, so "3" and
		// "12345" select history sequence 3 of individual 12345, and a non-numeric value throws
		// NumberFormatException.
		Debug.println("Beginning of the method -findRecord");
		DcMedicaidPremiumCargo[] medicaidPremiumResults = null;
		try {
		    if (!(historySeq == null) && !(historySeq.equals(""))) {
		        medicaidPremiumCargo.setHistorySeq(Long.parseLong(historySeq));
		        medicaidPremiumCargo.setIndvId(Long.parseLong(indvId));
		        medicaidPremiumCollection.setCargo(medicaidPremiumCargo);
		        medicaidPremiumResults = (DcMedicaidPremiumCargo[]) medicaidPremiumCollection
		            .select("findByPrimaryKey");
		        }
		}
		catch (Exception e) {
			Debug.println("Exception in the method -findRecord" + e);
			throw e;
		}
		finally {
			Debug.println("End of the method -findRecord");
		}
		return medicaidPremiumResults;
	}

	/**
	 * Fetch information about the MedicaidPremiums provided to
	 * individuals in the case.
	 * @return medicaidPremiumResultsColl - DcMedicaidPremiumCollection,
	 *            collection of MedicaidPremiums for individuals in
	 *            the case.
	 * @throws Exception
	 */
	public DcMedicaidPremiumCollection preProcessSummary()
		throws Exception {
		// Collects the case's individual ids, selects their premium records in one query, and
		// builds a parallel array so that entry i of the individual list belongs to premium record
		// i. With ids [10, 20, 30] and records for 30, 10 and 30, the array becomes [ind30, ind10,
		// ind30]; a record whose id matches no individual leaves a null slot. No records gives
		// null.
		Debug.println("Beginning of the method -preProcessSummary");
		DcMedicaidPremiumCargo[] medicaidPremiumResults = null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
		long[] individualsInCase = null;
		Object[] methodArgs = null;
		try {
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = (caseIndvCollection
					.getResults(i)).getT1IndvId();
			}
			methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;

			medicaidPremiumResults = (DcMedicaidPremiumCargo[])medicaidPremiumCollection
			    .select("findIndividualsInCase", methodArgs);
			// Sized to the premium results, not to the case, since an individual may have several
			// records or none.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[medicaidPremiumResults.length];
			for(int i=0; i<medicaidPremiumResults.length; i++){
			    for (int j=0; j<size; j++){
			        if(medicaidPremiumResults[i].getIndvId()==
			            caseIndvCollection.getResults(j).getT1IndvId()){
			            caseIndvCargoArray[i]=
			                caseIndvCollection.getResults(j);
			            break;
			        }
			    }
			}
			if ((medicaidPremiumResults == null)	|| (medicaidPremiumResults.length == 0)) {
				return null;
			}
			// From here getIndividualList returns the matched, record-aligned list instead of the
			// full case list.
			caseIndvCollection.setResults(caseIndvCargoArray);
		    medicaidPremiumResultsColl.setResults(medicaidPremiumResults);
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
		return medicaidPremiumResultsColl;
	}

	public DcMedicaidPremiumCollection getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)
		throws Exception {
		// Does the same matching as preProcessSummary but with local collections and the given
		// individual list, so the object's fields are left alone; the passed collection still has
		// its results replaced by the record-aligned array, and an empty result gives null.
		Debug.println("Beginning of the method DcMedicaidPremium-getSummaryData");
		DcMedicaidPremiumCargo[] medicaidPremiumResults = null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
		long[] individualsInCase = null;
		DcMedicaidPremiumCollection medicaidPremiumCollection = new DcMedicaidPremiumCollection();
		DcMedicaidPremiumCollection medicaidPremiumResultsColl = new DcMedicaidPremiumCollection();
		Object[] methodArgs = null;
		try {
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			int cargoSize = 0 ;
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = (caseIndvCollection
					.getResults(i)).getT1IndvId();
			}
			methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;

			medicaidPremiumResults = (DcMedicaidPremiumCargo[])medicaidPremiumCollection
				.select("findIndividualsInCase", methodArgs);

			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[medicaidPremiumResults.length];
			cargoSize = medicaidPremiumResults.length;
			for(int i=0; i<cargoSize; i++){
				for (int j=0; j<size; j++){
				    if(medicaidPremiumResults[i].getIndvId()== caseIndvCollection.getResults(j).getT1IndvId()){
						caseIndvCargoArray[i]=caseIndvCollection.getResults(j);
						break;
					}
				}
			}
			if ((medicaidPremiumResults == null)	|| (medicaidPremiumResults.length == 0)) {
				return null;
			}
			caseIndvCollection.setResults(caseIndvCargoArray);
			medicaidPremiumResultsColl.setResults(medicaidPremiumResults);
		}
		catch (Exception e) {
			Debug.println("Beginning of the method DcMedicaidPremium-getSummaryData" + e);
			throw e;
		}
		finally {
			caseIndvCargoArray = null;
			individualsInCase = null;
			methodArgs = null;
			Debug.println("End of the method DcMedicaidPremium-getSummaryData");
		}
		return medicaidPremiumResultsColl;
	}



	/**
	 * Delete a MedicaidPremium record of an individual in the case
     * @param indvId - long, the individual who has the MedicaidPremium
     * @param medicaidSeq - long, the sequence number of the MedicaidPremium.
	 * @throws Exception
	 */
	public void processDelete(long indvId, long medicaidSeq)	throws Exception {
		// Selects the rows matching both the individual id and the Medicaid sequence number, makes
		// them the collection's results and deletes them all in one call.
		Debug.println("Beginning of the method -processSummary");
		try {
			DcMedicaidPremiumCargo cargo = new DcMedicaidPremiumCargo();
			DcMedicaidPremiumCollection coll = new DcMedicaidPremiumCollection();
			cargo.setIndvId(indvId);
			cargo.setMedicaidSeqNum(medicaidSeq);
			coll.setCargo(cargo);
			DcMedicaidPremiumCargo[] medicaidPremiumResults = (DcMedicaidPremiumCargo[])coll.select("findByIndvIdMedicaidSeq");
			coll.setResults(medicaidPremiumResults);
			coll.delete(coll);

		} catch (Exception e) {
			Debug.println("Exception in the method -processSummary" + e);
		    throw(e);
		} finally {
			Debug.println("End of the method -processSummary");
		}
	}

	/**
	 * Does nothing for Medicaid Premiums.
	 * @param amedicaidPremiumCargo - DcMedicaidPremiumCargo
	 * @throws Exception
	 */
	public void resetFieldsOnNo(DcMedicaidPremiumCargo amedicaidPremiumCargo) 	throws Exception {


	}

	/**
	 * This method fetches the Medicaid Premium history for each
	 * individual in the case.
	 * @param collect - VDcCaseIndvDetailsCollection
	 * @param fromDt - Timestamp, the from date for the Service Period Start
	 * 				   Date of the Medicaid Premiums
	 * @param toDt - Timestamp, the to date for the Service Period Start
	 * 				   Date of the Medicaid Premiums
	 * @return collection - DcMedicaidPremiumCollection, the collection of
	 *							   existing Medicaid Premiums
	 * @throws Exception
	 */
	public DcMedicaidPremiumCollection getHistoryData(VDcCaseIndvDetailsCollection collect,
								Timestamp fromDt,
								Timestamp toDt,
								Boolean voidsw,
								Long caseNum)
		throws Exception {
		// Packs the individual ids, from date, to date and void switch, in that order, into one
		// list passed as the single argument of findByHistory. The collection is cleared after the
		// select and gets the results back only when there are any, so an empty history returns an
		// empty collection, not null.
		Debug.println("Beginning of the method -getHistoryData");
		try {
			int size = collect.size();
			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++) {
				indivArray[i] = (collect
					.getResults(i)).getT1IndvId();
			}
			VDcCaseIndvDetailsCargo[] 	caseIndvCargoArray = null;
			ArrayList 	temp = new ArrayList();;
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			DcMedicaidPremiumCollection collection = new DcMedicaidPremiumCollection();
			DcMedicaidPremiumCargo[] cargoArray = (DcMedicaidPremiumCargo[]) collection
				.select("findByHistory", methodArgs);
			collection.clear();
			Debug.println("***** The Length of  cargoArray from getHistoryData() ===="
							+ cargoArray.length);
			if ((cargoArray != null) && (cargoArray.length > 0)) {
				collection.setResults(cargoArray);
			}
			Debug.println("***** End process of getHistoryData() from DcServiceLevelBO *****");
			return collection;
		} catch (Exception e) {
			Debug.println("Exception in the method -getHistoryData" + e.getMessage());
			throw e;
		}
		finally {

			Debug.println("End of the method -getHistoryData");
		}
	}

	/**
	 * @param indivID - String, individual ID
	 * @param voidSw - Boolean, if want void record for the indivID
	 * @return DcMedicaidPremiumCargo[] - previous record for indivID
	 * @throws Exception
	 */
	public DcMedicaidPremiumCargo[] getPreviousRecord(String indivID, Boolean voidSw)
		throws Exception {
		Debug.println("Beginning of the method -getPreviousRecord");
		// Needs medicaidPremiumCollection non-null, so it cannot follow another getPreviousRecord
		// or getNextRecord call on the same instance.
		medicaidPremiumCollection.clear();
		DcMedicaidPremiumCargo[] medicaidPremiumArray = null;
		try {
			ArrayList effDates = new ArrayList();
			// The id is parsed into a Long, so a non-numeric indivID throws NumberFormatException
			// before any query.
			effDates.add(new Long(indivID));
			effDates.add(voidSw);
			// A true void switch skips the query, so the array stays null and validation error
			// 20503 is thrown.
			if (voidSw == null || voidSw == false) {
			    Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");
			    Object[] methodArgs = new Object[1];
			    methodArgs[0] = effDates;

			    medicaidPremiumArray = (DcMedicaidPremiumCargo[]) medicaidPremiumCollection
				    .select("findByPreviousRecord", methodArgs);
			}
			if ((medicaidPremiumArray == null) || (medicaidPremiumArray.length < 1)) {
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
			medicaidPremiumCollection = null;
			Debug.println("End of the method -getPreviousRecord");
		}
		return medicaidPremiumArray;
	}

	/**
	 * @param indivID - String, individual ID
	 * @param voidSw - Boolean, if want void record for the indivID
	 * @return DcMedicaidPremiumCargo[] - next record for indivID
	 * @throws Exception
	 */
	public DcMedicaidPremiumCargo[] getNextRecord(String indivID, Boolean voidSw)
		throws Exception {
		Debug.println("Beginning of the method -getNextRecord");
		// Needs medicaidPremiumCollection non-null, so it cannot follow getPreviousRecord or
		// another getNextRecord on the same instance.
		medicaidPremiumCollection.clear();
		DcMedicaidPremiumCargo[] medicaidPremiumArray = null;
		try {
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(voidSw);

			// A true void switch runs no query, which makes the method always end in validation
			// error 20504 for that case.
			if (voidSw != null && voidSw) {
			    Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");

			}
			else {
			    Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
			    Object[] methodArgs = new Object[1];
			    methodArgs[0] = effDates;
			    medicaidPremiumArray = (DcMedicaidPremiumCargo[]) medicaidPremiumCollection
				    .select("findByNextRecord", methodArgs);
			}
			if ((medicaidPremiumArray == null) || (medicaidPremiumArray.length < 1)) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList, tempPlaces);
			}
		}
		catch (Exception e) {
			Debug.println("Exception in the method -getNextRecord" + e);
			throw e;
		}
		finally {
			medicaidPremiumCollection = null;
			Debug.println("End of the method -getNextRecord");
		}
		return medicaidPremiumArray;
	}

	/**
	 * @param charFields - fields to be checked for not null
	 * @param charStrings - Strings to be appended to a Buffer if
	 *                      Field is null
	 * @throws Exception
	 */
	public void checkIfFilled(char[] charFields, String[] charStrings)
		throws Exception {
		// Appends "," plus the label for each char field equal to (char) 0; labels must be at
		// least as many as fields or the loop throws.
		for (int i = 0; i < charFields.length; i++) {
			if (charFields[i] == (char) 0) {
				places.append("," + charStrings[i]);
			}
		}
	}

	/**
	 * @param longFields - fields to be checked for not null
	 * @param longStrings - Strings to be appended to a Buffer if
	 *                      Field is null
	 * @throws Exception
	 */
	public void checkIfFilled(long[] longFields, String[] longStrings)
		throws Exception {
		// Treats 0 as unset, so fields [0, 5] with labels ["Amount", "Seq"] add only ",Amount" to
		// places.
		for (int i = 0; i < longFields.length; i++) {
			if (longFields[i] == (long) 0) {
				places.append("," + longStrings[i]);
			}
		}
	}

	/**
	 * @param objectFields - fields to be checked for not null
	 * @param objectStrings - Strings to be appended to a Buffer if
	 *                      Field is null
	 * @throws Exception
	 */
	public void checkIfFilled(Object[] objectFields, String[] objectStrings)
		throws Exception {
		// Only null counts as unset; an empty string or zero value inside an object passes.
		for (int i = 0; i < objectFields.length; i++) {
			if (objectFields[i] == null) {
				places.append("," + objectStrings[i]);
			}
		}
	}

	public DcMedicaidPremiumCargo getmedicaidPremiumCargo() throws Exception {
		return medicaidPremiumCargo;
	}


	/**
	 * After preProcessSummary this holds the record-aligned list, not the full set of case
	 * individuals.
	 */
	public VDcCaseIndvDetailsCollection getIndividualList() throws Exception {
		return caseIndvCollection;
	}

	public Boolean getEdit() throws Exception {
		return edit;
	}

	public Boolean getDelete() throws Exception {
		return delete;
	}

	/**
	 * Nulls every field, places included, so any later call that uses them throws a
	 * NullPointerException.
	 */
	public void cleanUp() {
		user = null;
		medicaidPremiumCargo = null;
		medicaidPremiumCollection = null;
		medicaidPremiumResultsColl = null;
		caseIndvCollection = null;
		edit = null;
		delete = null;
		places = null;
	}
    /*
     * This method gets the List of MedicaidPremiums Records for the Individuals in a Case.
     *  If the individual list is null or empty, null is returned.
     */
    public DcMedicaidPremiumCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
        // Returns the premium records for the individuals in the given list, or null when the list
        // is null or empty, using the same findIndividualsInCase select as the summary methods but
        // without changing the passed list.
        Debug.println("Beginning of the method -getLoopCountWithIndvList");
        
        DcMedicaidPremiumCargo[] cargoArr = null;
        DcMedicaidPremiumCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
      
        try {
            if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
                indvIdList = new long[caseIndvColl.getResultsSize()];
                for(int v=0; v < indvIdList.length; v++) {
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                }
                if(indvIdList != null && indvIdList.length > 0) {
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcMedicaidPremiumCollection();
                    cargoArr = (DcMedicaidPremiumCargo[]) coll.select("findIndividualsInCase", methodArgs);
                    // Clearing the collection after the select leaves the array already held in
                    // cargoArr in place for the return.
                    coll.clear();
                }
            }    
        
        }catch(Exception ex){
            Debug.println("Exception in the method -getLoopCountWithIndvList" + ex);
             throw(ex);
        }finally{
            coll = null;
            indvIdList = null;
            methodArgs = null;
            Debug.println("End of the method -getLoopCountWithIndvList");
        }
        return cargoArr;
    }
}
