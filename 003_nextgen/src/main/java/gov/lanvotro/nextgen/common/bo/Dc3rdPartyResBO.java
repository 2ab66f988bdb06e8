/*
 * Loads, compares and writes third-party resource records, their addresses and their eligible
 * clients, and sends the correspondence requests that follow from eligible-client changes. Reads
 * go through the collection classes' named finders, which take criteria either from a cargo set on
 * the collection or from a one-element argument array, often holding a list read by position. The
 * eligible-client save runs in three steps. validateTypeOfChange builds a change list,
 * persistElibileClientsData applies the dynatable delete, update and insert collections, and
 * triggerCorrespondence turns the change list into requests. For each request it either updates a
 * pending one, found through the updateTriggerCorrespondence methods and the compareValues
 * helpers, or creates a new one. The dynatable array is read by position: 0 deletes, 1 updates, 2
 * inserts, 3 loaded rows.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPrEligibleClientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.EJBException;

public class Dc3rdPartyResBO implements Serializable {

	Dc3RdPartyResCargo mtprCargo = null;
	Dc3RdPrEligibleClientsCargo medicalDedPayCargo = new Dc3RdPrEligibleClientsCargo();
	private final int space = 32;

	public Dc3rdPartyResBO() {
		super();
	}

	/**
	 * Helps to determine the no.of.records for a case.
	 * 
	 * @param caseNum
	 */
	public Dc3RdPartyResCargo[] getLoopCountWithCaseNum(Long caseNum) throws Exception {
		// Runs findByCaseNumber with the case number as the only argument and returns the finder's
		// array as is, without wrapping it in a collection; any failure is logged with its message
		// and rethrown unchanged.
		Dc3RdPartyResCargo cargoArr[] = null;
		Dc3RdPartyResCollection coll = new Dc3RdPartyResCollection();
		Object[] methodArgs = null;
		methodArgs = new Object[1];
		methodArgs[0] = caseNum;

		try {
			cargoArr = (Dc3RdPartyResCargo[]) coll.select("findByCaseNumber", methodArgs);
		}
		catch (Exception ex) {
			Debug.println("Exception in Dc3rdPartyResBO.getLoopCountWithCaseNum() " + ex.getMessage());
			throw ex;
		}
		return cargoArr;
	}

	/**
	 * Helps to determine the no.of.records for the individuals in a case.
	 * 
	 * @param caseIndvColl
	 */
	public Dc3RdPartyResCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {

		Dc3RdPartyResCargo cargoArr[] = null;
		Dc3RdPartyResCollection coll = null;
		long indvIdList[] = null;
		Object[] methodArgs = null;

		try {
			// With a null or empty individual collection no query runs and null is returned, so
			// callers must handle null as well as an empty array.
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				// One T1 individual id per row, in row order; rows for individuals 101 and 202
				// give the array {101, 202}, which is passed whole as the finder's single
				// argument.
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for (int v = 0; v < indvIdList.length; v++) {
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}

				methodArgs = new Object[1];
				methodArgs[0] = indvIdList;

				coll = new Dc3RdPartyResCollection();
				cargoArr = (Dc3RdPartyResCargo[]) coll.select("findByIndividualsInCase", methodArgs);
				coll.clear(); // Collection is cleared.

			}
		}
		catch (Exception ex) {
			Debug.println("Exception in Dc3rdPartyResBO.getLoopCountWithIndvList() " + ex.getMessage());
			throw ex;
		}
		return cargoArr;
	}

	/**
	 * @param collect
	 * @param fromDt
	 * @param toDt
	 */
	public Dc3RdPartyResCollection getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		// collect must not be null, since its size sets the length of the id array before any
		// check.
		int size = collect.size();
		long[] indivArray = new long[size];
		for (int i = 0; i < size; i++) {
			indivArray[i] = collect.getResults(i).getT1IndvId();
		}
		// findByHistory gets one argument, a list read by position: individual id array, from
		// date, to date, then the Boolean void switch.
		ArrayList temp = new ArrayList();
		temp.add(indivArray);
		temp.add(fromDt);
		temp.add(toDt);
		temp.add(voidsw);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		Dc3RdPartyResCollection collection = new Dc3RdPartyResCollection();
		Dc3RdPartyResCargo[] cargoArray = (Dc3RdPartyResCargo[]) collection.select("findByHistory", methodArgs);
		// Results are copied into a new collection, so a null or empty finder result yields an
		// empty collection rather than null.
		Dc3RdPartyResCollection coll = new Dc3RdPartyResCollection();
		if (cargoArray != null && cargoArray.length > 0) {
			coll.setResults(cargoArray);
		}
		return coll;
	}

	/**
	 * @param indvID
	 * @param effBeginDt
	 * @param voidSw
	 */
	public Dc3RdPartyResCollection findByNextRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw) throws Exception, GenericValidationException {
		Dc3RdPartyResCollection coll = null;
		Dc3RdPartyResCargo cargo = null;

		Dc3RdPartyResCargo[] cargoArray = null;
		ArrayList messages = null;
		ArrayList error = null;

		coll = new Dc3RdPartyResCollection();
		cargo = new Dc3RdPartyResCargo();
		// voidSw is unboxed here, so it must not be null; true maps to 'Y' and false to 'N' on the
		// search cargo.
		char voidChar = ' ';
		if (voidSw) {
			voidChar = 'Y';
		}
		else {
			voidChar = 'N';
		}
		// indvID must parse as a long, otherwise NumberFormatException leaves the method before
		// any query runs.
		cargo.setIndvId(Long.parseLong(indvID));
		cargo.setEffBeginDt(effBeginDt);
		cargo.setVoidSw(voidChar);
		coll.setCargo(cargo);
		// This finder reads its criteria from the cargo set on the collection, not from an
		// argument array.
		cargoArray = (Dc3RdPartyResCargo[]) coll.select("findByNextRecordForFirstSce");
		if (cargoArray != null && cargoArray.length > 0) {
			coll.setResults(cargoArray);
			Debug.println("coll : " + coll.size());
			return coll;
		}
		else {
			// No following record is reported as a validation exception with message code 20504
			// and an empty error list, so callers never receive an empty collection from this
			// method.
			messages = new ArrayList();
			error = new ArrayList();
			messages.add("20504");
			throw new GenericValidationException(messages, error);
		}
	}

	/**
	 * Second-scenario variant of the next-record search: criteria go in a list read by position
	 * (individual id as Long, begin date, Boolean void switch, to date) and it fails with code
	 * 20504 when nothing is found.
	 */
	public Dc3RdPartyResCollection findByNextRecordForSeconSce(String indvID, Timestamp effBeginDt, Timestamp toDt, Boolean voidSw) throws Exception, GenericValidationException {
		Dc3RdPartyResCollection coll = null;
		Dc3RdPartyResCargo[] cargoArray = null;
		ArrayList messages = null;
		ArrayList error = null;
		coll = new Dc3RdPartyResCollection();
		ArrayList temp = new ArrayList();
		// new Long throws NumberFormatException when indvID is not numeric, before the finder is
		// called.
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(toDt);

		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (Dc3RdPartyResCargo[]) coll.select("findByNextRecordForSeconSec", methodArgs);
		if (cargoArray != null && cargoArray.length > 0) {
			coll.setResults(cargoArray);
			Debug.println("coll : " + coll.size());
			return coll;
		}
		else {
			messages = new ArrayList();
			error = new ArrayList();
			messages.add("20504");
			throw new GenericValidationException(messages, error);
		}
	}

	/**
	 * @param indvID
	 * @param effBeginDt
	 * @param voidSw
	 */
	public Dc3RdPartyResCollection findByPreviousRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw) throws Exception, GenericValidationException {
		Dc3RdPartyResCollection coll = null;
		Dc3RdPartyResCargo cargo = null;

		Dc3RdPartyResCargo[] cargoArray = null;
		ArrayList messages = null;
		ArrayList error = null;

		coll = new Dc3RdPartyResCollection();
		cargo = new Dc3RdPartyResCargo();
		char voidChar = ' ';
		// Same mapping as the next-record search: voidSw must be non-null, true gives 'Y' and
		// false gives 'N'.
		if (voidSw) {
			voidChar = 'Y';
		}
		else {
			voidChar = 'N';
		}
		cargo.setIndvId(Long.parseLong(indvID));
		cargo.setEffBeginDt(effBeginDt);
		cargo.setVoidSw(voidChar);
		coll.setCargo(cargo);
		// Criteria come from the cargo on the collection; the finder name is the only difference
		// from the first-scenario next-record search.
		cargoArray = (Dc3RdPartyResCargo[]) coll.select("findByPreviousRecordForFirstSce");
		if (cargoArray != null && cargoArray.length > 0) {
			coll.setResults(cargoArray);
			Debug.println("coll : " + coll.size());
			return coll;
		}
		else {
			messages = new ArrayList();
			error = new ArrayList();
			// A missing earlier record uses message code 20503, while the next-record searches use
			// 20504, so callers can tell the two directions apart.
			messages.add("20503");
			throw new GenericValidationException(messages, error);
		}
	}

	/**
	 * Previous-record counterpart of the second scenario; the list carries the from date in its
	 * last position where the next-record search carries the to date.
	 */
	public Dc3RdPartyResCollection findByPreviousRecordForSecondSce(String indvID, Timestamp effBeginDt, Timestamp fromDt, Boolean voidSw) throws Exception {
		Dc3RdPartyResCollection coll = null;
		Dc3RdPartyResCargo[] cargoArray = null;
		ArrayList messages = null;
		ArrayList error = null;
		coll = new Dc3RdPartyResCollection();
		ArrayList temp = new ArrayList();
		// Order matters: the finder reads individual id, begin date, void switch and from date by
		// position.
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDt);

		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (Dc3RdPartyResCargo[]) coll.select("findByPreviousRecordForSeconSec", methodArgs);
		if (cargoArray != null && cargoArray.length > 0) {
			coll.setResults(cargoArray);
			return coll;
		}
		else {
			messages = new ArrayList();
			error = new ArrayList();
			messages.add("20503");
			throw new GenericValidationException(messages, error);
		}
	}

	/** dataUpdated
	 * 
	 * @param Dc3RdPartyResCargo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean dataUpdated(Dc3RdPartyResCargo newCargo) throws Exception {

		Dc3RdPartyResCollection collection = new Dc3RdPartyResCollection();
		boolean updated = false;
		try {
			/* clone before setting the cargo in the collection.*/
			Dc3RdPartyResCargo cargo = (Dc3RdPartyResCargo) newCargo.clone();

			/* add the cargo to tbe collection */
			collection.setCargo(cargo);

			/* select the stored row for the cargo's primary key */
			Dc3RdPartyResCargo[] cargoArray = (Dc3RdPartyResCargo[]) collection.select("findByPrimaryKey");

			// The stored row is indexed without a length check, so a key with no stored row makes
			// this line throw; otherwise the result is what the cloned cargo's dataChanged reports
			// against the stored row.
			updated = cargo.dataChanged(cargoArray[0]);

		}
		catch (Exception e) {
			// Any failure, including the lookup above, reaches the caller unchanged.
			throw e;
		}

		return updated;
	}

	/** dataUpdated
	 * 
	 * @param Dc3RdPartyResAddrCargo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean dataUpdated(Dc3RdPartyResAddrCargo newCargo) throws Exception {

		// Unlike the resource overload, the caller's own address cargo is set on the collection
		// without cloning.
		Dc3RdPartyResAddrCollection collection = new Dc3RdPartyResAddrCollection();
		boolean updated = false;
		try {
			collection.setCargo(newCargo);
			Dc3RdPartyResAddrCargo[] cargoArray = (Dc3RdPartyResAddrCargo[]) collection.select("findByPrimaryKey");

			// As in the other overloads, the first stored row is read without a length check, so a
			// key with no stored row throws.
			updated = newCargo.dataChanged(cargoArray[0]);
		}
		catch (Exception e) {
			throw e;
		}

		return updated;
	}

	/** dataUpdated
	 * 
	 * @param Dc3RdPrEligibleClientsCargo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean dataUpdated(Dc3RdPrEligibleClientsCargo newCargo) throws Exception {

		// Eligible-client overload: same primary-key lookup and comparison, using the caller's
		// cargo directly.
		Dc3RdPrEligibleClientsCollection collection = new Dc3RdPrEligibleClientsCollection();
		boolean updated = false;
		try {
			collection.setCargo(newCargo);
			Dc3RdPrEligibleClientsCargo[] cargoArray = (Dc3RdPrEligibleClientsCargo[]) collection.select("findByPrimaryKey");

			updated = newCargo.dataChanged(cargoArray[0]);
		}
		catch (Exception e) {
			throw e;
		}

		return updated;
	}

	/**
	 * This method retrieves the address collection for the incoming TPR cargo.
	 * 
	 * @param Dc3RdPartyResCargo
	 * 
	 * @return Dc3RdPartyResAddrCollection
	 * @exception Exception
	 */
	public Dc3RdPartyResAddrCollection getTPRAddrColl(Dc3RdPartyResCargo tprCargo) throws Exception {

		// Addresses are found by the case number and sequence number copied from the resource
		// cargo; no other resource field is used.
		Dc3RdPartyResAddrCargo tprAddrCargo = new Dc3RdPartyResAddrCargo();
		Dc3RdPartyResAddrCargo tempCargos[] = null;
		Dc3RdPartyResAddrCollection tprAddrColl = new Dc3RdPartyResAddrCollection();

		try {
			tprAddrCargo.setCaseNum(tprCargo.getCaseNum());
			tprAddrCargo.setSequenceNum(tprCargo.getSequenceNum());
			tprAddrColl.setCargo(tprAddrCargo);
			tempCargos = (Dc3RdPartyResAddrCargo[]) tprAddrColl.select("findByCaseNumber");
			// The collection is cleared before the found rows are set as its results, so with no
			// addresses the method returns an empty collection, not null.
			tprAddrColl.clear();
			if (tempCargos != null && tempCargos.length > 0) {
				tprAddrColl.setResults(tempCargos);
			}
		}
		catch (Exception ex) {
			Debug.println("Exception in Dc3rdPartyResSessionEJBBean.getTPRAddrColl() " + ex.getMessage());
			throw ex;
		}

		return tprAddrColl;
	}

	/**
	 * This method retrieves the eligible clients for the incoming TPR cargo.
	 * 
	 * @param Dc3RdPartyResCargo
	 * 
	 * @return Dc3RdPrEligibleClientsCargo[]
	 * @exception Exception
	 */
	public Dc3RdPrEligibleClientsCargo[] getEligibleClientsArray(Dc3RdPartyResCargo tprCargo) throws Exception {

		Dc3RdPrEligibleClientsCargo eligibleClientsCargo = new Dc3RdPrEligibleClientsCargo();
		Dc3RdPrEligibleClientsCollection eligibleClientsColl = new Dc3RdPrEligibleClientsCollection();
		Dc3RdPrEligibleClientsCargo[] tempCargos = null;
		try {
			// Eligible clients are matched on the resource's case number and sequence number; the
			// raw finder array is returned, which callers test for null and empty.
			eligibleClientsCargo.setCaseNum(tprCargo.getCaseNum());
			eligibleClientsCargo.setSequenceNum(tprCargo.getSequenceNum());
			eligibleClientsColl.setCargo(eligibleClientsCargo);
			tempCargos = (Dc3RdPrEligibleClientsCargo[]) eligibleClientsColl.select("findByCaseNumber");
		}
		catch (Exception ex) {
			Debug.println("Exception in Dc3rdPartyResBO.getEligibleClientsArray() " + ex.getMessage());
			throw ex;
		}
		return tempCargos;
	}

	/**
	 * This method builds the eligible clients collection for the dynatable.
	 * 
	 * @param tprCargo
	 * 
	 * @return Dc3RdPrEligibleClientsCollection, or null when there are no clients
	 * @exception Exception
	 */
	public Dc3RdPrEligibleClientsCollection prepareDynaLoadObject(Dc3RdPartyResCargo tprCargo) throws Exception {
		Dc3RdPrEligibleClientsCollection eligibleClientsColl = new Dc3RdPrEligibleClientsCollection();
		try {
			Dc3RdPrEligibleClientsCargo[] tprClientCargos = getEligibleClientsArray(tprCargo);
			// Returning null here, not an empty collection, is how the dynatable load signals that
			// the resource has no eligible clients.
			if (tprClientCargos != null && tprClientCargos.length > 0) {
				for (Dc3RdPrEligibleClientsCargo cargo : tprClientCargos) {
					eligibleClientsColl.add(cargo);
				}
			}
			else {
				return null;
			}
		}
		catch (Exception e) {
			// Unlike the other methods, a failure is only logged, so the caller receives the
			// collection built so far instead of an exception.
			Debug.println("Exception in Dc3rdPartyResBO.prepareDynaLoadObject() " + e.getMessage());
		}
		return eligibleClientsColl;
	}

	/**
	 * This method deletes all the contents in TPRAddressCollection
	 * 
	 * @param Dc3RdPartyResAddrCollection
	 *            ,user info
	 * 
	 * @exception Exception
	 */
	public void deleteTPRAddressData(Dc3RdPartyResAddrCollection tprAddrColl, String user) throws Exception {

		int tprAddrCollSize = 0;

		try {
			// One framework timestamp is taken before the loop, so every voided row carries the
			// same update time.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp currentDt = date.getTimestamp();

			// A null or empty collection does nothing; otherwise each row is marked void 'Y' with
			// the user and time, then the collection is passed to its own delete.
			if (tprAddrColl != null && tprAddrColl.size() > 0) {
				tprAddrCollSize = tprAddrColl.size();
				for (int i = 0; i < tprAddrCollSize; i++) {
					tprAddrColl.getResults(i).setVoidSw('Y');
					tprAddrColl.getResults(i).setUpdateUserId(user);
					tprAddrColl.getResults(i).setUpdateDt(currentDt);
				}
				tprAddrColl.delete(tprAddrColl);
			}
		}
		catch (Exception ex) {
			Debug.println("Exception in Dc3rdPartyResBO.deleteTPRAddressData() " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * This method deletes all the contents in eligibleClientsColl
	 * 
	 * @param tprEligClientsColl
	 * @param user
	 * @exception Exception
	 */
	public void deleteTPREligClientsData(Dc3RdPrEligibleClientsCollection tprEligClientsColl, String user, Dc3RdPartyResCargo tprCargoBean, Map request) throws Exception {

		int tprEligClientsCollSize = 0;
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			// Same stamping as the address delete: one shared timestamp, void switch 'Y', the
			// given user, then a single delete call on the whole collection.
			Timestamp currentDt = date.getTimestamp();

			if (tprEligClientsColl != null && tprEligClientsColl.size() > 0) {
				tprEligClientsCollSize = tprEligClientsColl.size();
				for (int i = 0; i < tprEligClientsCollSize; i++) {
					tprEligClientsColl.getResults(i).setVoidSw('Y');
					tprEligClientsColl.getResults(i).setUpdateUserId(user);
					tprEligClientsColl.getResults(i).setUpdateDt(currentDt);

				}
				tprEligClientsColl.delete(tprEligClientsColl);
			}
		}
		catch (Exception ex) {
			Debug.println("Exception in Dc3rdPartyResBO.deleteTPREligClientsData() " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * This method applies the dynatable delete, update and insert collections
	 * of the eligible clients.
	 * 
	 * @param Map
	 * @param User
	 * @param tprCargo
	 * @param Collection[]
	 * @param oldtprCargoBean
	 * @exception Exception
	 */
	public boolean persistElibileClientsData(Map request, User userInfo, Dc3RdPartyResCargo tprCargo, Dc3RdPrEligibleClientsCollection[] eligClientsCollArr, Dc3RdPartyResCargo oldtprCargoBean)
			throws Exception {

		// Applies the dynatable collections in the order delete, update, insert and returns true
		// only when the update step found stored rows or inserts were written; a delete alone
		// leaves the result false.
		Dc3RdPrEligibleClientsCollection deleteColl = null;
		Dc3RdPrEligibleClientsCollection insertColl = null;
		Dc3RdPrEligibleClientsCollection updateColl = null;
		Dc3RdPrEligibleClientsCollection loadColl = null;

		// Stays true unless a delete row has no positive history sequence, in which case the whole
		// delete collection is left unsaved.
		boolean del = true;
		boolean dataChange = false;

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		// One timestamp stamps every updated and inserted row in this call.
		Timestamp updateDate = date.getTimestamp();

		int deleteCollSize = 0;
		int updateCollSize = 0;
		int insertCollSize = 0;
		try {
			Debug.println("In persistElibileClientsData");
			//	getting MedicalDedPayEligClients collection objects seperately                       
			if (eligClientsCollArr != null) {
				// The array needs at least four entries; positions 0 to 3 are delete, update,
				// insert and loaded rows, and loadColl is only logged in this method.
				deleteColl = eligClientsCollArr[0];
				Debug.println("In persistElibileClientsData deleteColl: " + deleteColl);
				updateColl = eligClientsCollArr[1];
				Debug.println("In persistElibileClientsData updateColl : " + updateColl);
				insertColl = eligClientsCollArr[2];
				Debug.println("In persistElibileClientsData insertColl: " + insertColl);
				loadColl = eligClientsCollArr[3];
				Debug.println("In persistElibileClientsData loadColl: " + loadColl);
			}
			else {
				Debug.println("DYNATABLE COLLECTIONS NOT INITIALIZED  - NULL DYNA DATA ");
			}

			//Deleting the deletecolln values based on their histSeq values
			if (deleteColl != null && deleteColl.size() > 0) {

				// Example: delete rows with history sequences 5, 0 and 7 send a TPI30 trigger for
				// the first row, stop at the second, leave the third unvoided and, with del now
				// false, skip the database delete, so triggers already sent are not undone.
				deleteCollSize = deleteColl.size();

				// stop as soon as a record has no history sequence
				for (int i = 0; i < deleteCollSize; i++) {
					deleteColl.getResults(i).setVoidSw('Y');
					deleteColl.getResults(i).setCaseNum(tprCargo.getCaseNum());
					deleteColl.getResults(i).setSequenceNum(tprCargo.getSequenceNum());
					if (deleteColl.getResults(i).getHistorySeq() <= 0) {
						del = false;
						break;
					}
					else {
						DcCommonBO.sendTPRClientTrigger(deleteColl.getResults(i).getSequenceNum(), deleteColl.getResults(i).getEligibleClientIndvId(), "DCTPE",
								"TPI30");
					}
				}
			}

			// if history seq > 0 for all reords;
			//Calling of updateCaseDataChange and delete based on !=null
			if (deleteColl != null && deleteColl.size() > 0 && del) {
				// The resource cargo is placed in the request map under
				// UPDATE_DC_CASE_DATA_CHANGE_CARGO before the map and the resource dates and user
				// go to updateCaseDataChange; the same pair of steps precedes the update and
				// insert writes.
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tprCargo);
				DcCommonBO.updateCaseDataChange(request, tprCargo.getEffBeginDt(), tprCargo.getEffEndDt(), tprCargo.getReportDt(), tprCargo.getUpdateUserId());
				Debug.println("Before Calling Delete");
				// The delete collection is passed to its own delete, so all voided rows are
				// written in one call.
				deleteColl.delete(deleteColl);
				Debug.println("After Calling Delete");
			}

			DcCommonBO commonBO = new DcCommonBO();

			boolean endDtFlag = false;

			if (updateColl != null && updateColl.size() > 0) {

				updateCollSize = updateColl.size();
				// build the condition selecting the stored rows of the updated clients
				StringBuffer indvIdSeq = new StringBuffer();
				// Example: update rows for individuals 11 and 12, both with sequence 3, on case
				// 900 give " (  (ELIGIBLE_CLIENT_INDV_ID = 11 AND SEQUENCE_NUM= 3) OR
				// (ELIGIBLE_CLIENT_INDV_ID = 12 AND SEQUENCE_NUM= 3) )  AND CASE_NUM = 900 AND
				// HIST_NAV_IND IN ('S','P') ".
				indvIdSeq.append(" ( ");
				for (int i = 0; i < updateCollSize; i++) {
					if (i > 0) {
						indvIdSeq.append(" OR ");
					}
					indvIdSeq.append(" (ELIGIBLE_CLIENT_INDV_ID = " + updateColl.getResults(i).getEligibleClientIndvId() + " AND SEQUENCE_NUM= "
							+ updateColl.getResults(i).getSequenceNum() + ")");
				}
				indvIdSeq.append(" ) ");
				indvIdSeq.append(" AND CASE_NUM = " + tprCargo.getCaseNum() + " AND HIST_NAV_IND IN ('S','P') ");
				Object[] methodArgs = new Object[1];
				// The StringBuffer itself, not a String, is handed to findByEligibleClients as its
				// only argument.
				methodArgs[0] = indvIdSeq;

				Dc3RdPrEligibleClientsCollection eligibleClientsColl = new Dc3RdPrEligibleClientsCollection();

				Dc3RdPrEligibleClientsCargo[] cargoArray = (Dc3RdPrEligibleClientsCargo[]) eligibleClientsColl.select("findByEligibleClients", methodArgs);

				// A null result skips the whole update step; any non-null result, even an empty
				// one, still records a case data change and makes the method return true.
				if (cargoArray != null) {

					Dc3RdPrEligibleClientsCollection finalUpdateColl = new Dc3RdPrEligibleClientsCollection();
					Dc3RdPrEligibleClientsCargo finalUpdateCargo = new Dc3RdPrEligibleClientsCargo();
					Timestamp endDate = null;
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tprCargo);
					DcCommonBO.updateCaseDataChange(request, tprCargo.getEffBeginDt(), tprCargo.getEffEndDt(), tprCargo.getReportDt(), tprCargo.getUpdateUserId());
					dataChange = true;

					// Stored rows are matched to edited rows on eligible client individual id
					// alone; the first edited row that matches is used and the inner loop stops
					// there.
					for (int i = 0; i < cargoArray.length; i++) {
						for (int j = 0; j < updateCollSize; j++) {
							if (cargoArray[i].getEligibleClientIndvId() == updateColl.getResults(j).getEligibleClientIndvId()) {
								// The edited row is cloned so the stamps set below go on the copy
								// that is written.
								finalUpdateCargo = (Dc3RdPrEligibleClientsCargo) updateColl.getResults(j).clone();
								endDate = finalUpdateCargo.getEffEndDt(); // stores End Date before checking if its changed or not
								// endDateChanged compares the edited end date with the stored
								// row's end date.
								endDtFlag = commonBO.endDateChanged(finalUpdateCargo.getEffEndDt(), cargoArray[i].getEffEndDt());
								finalUpdateCargo.setVoidSw('N');
								finalUpdateCargo.setUpdateUserId(userInfo.getUserId());
								finalUpdateCargo.setUpdateDt(updateDate);
								finalUpdateCargo.setCaseNum(tprCargo.getCaseNum());
								finalUpdateCargo.setReportDt(tprCargo.getReportDt());
								finalUpdateCargo.setDiscoveryDt(tprCargo.getDiscoveryDt());

								if (endDtFlag) {
									finalUpdateCargo.setEffEndDt(endDate); // restores the stored End Date
								}
								// The timely switch is derived from the resource's report and
								// discovery dates, not from the client row's own dates.
								finalUpdateCargo.setTimelySw(DcCommonBO.getTimelySwitch(tprCargo.getReportDt(), tprCargo.getDiscoveryDt()));
								finalUpdateCargo.setSequenceNum(tprCargo.getSequenceNum());
								finalUpdateCargo.setHistNavInd(tprCargo.getHistNavInd());
								finalUpdateCargo.setArchiveDt(tprCargo.getArchiveDt());

								// Only rows with a positive history sequence are written; matched
								// rows without one get neither a TPI20 trigger nor an update.
								if (finalUpdateCargo.getHistorySeq() > 0) {

									DcCommonBO.sendTPRClientTrigger(finalUpdateCargo.getSequenceNum(), finalUpdateCargo.getEligibleClientIndvId(), "DCTPE",
											"TPI20");
									finalUpdateColl.setCargo(finalUpdateCargo);
									finalUpdateColl.update(finalUpdateColl);
									// Each row is written in its own update call, and clearing
									// afterwards stops the next match from carrying this cargo
									// along.
									finalUpdateColl.clear();
								}
								break;

							} // If cargo     
						}
					}
				}
			}
			//TO INSERT THE VALUES TO TPR INSERT COLLECTIONS.    
			if (insertColl != null && insertColl.size() > 0) {

				// Each insert row takes the resource's case, sequence number, report and discovery
				// dates and timely switch, and a TPI10 trigger is sent per row before any row is
				// inserted.
				insertCollSize = insertColl.size();

				for (int i = 0; i < insertCollSize; i++) {
					insertColl.getResults(i).setVoidSw('N');
					insertColl.getResults(i).setCreateUserId(userInfo.getUserId());
					insertColl.getResults(i).setCreateDt(updateDate);
					insertColl.getResults(i).setCaseNum(tprCargo.getCaseNum());
					insertColl.getResults(i).setReportDt(tprCargo.getReportDt());
					insertColl.getResults(i).setDiscoveryDt(tprCargo.getDiscoveryDt());
					insertColl.getResults(i).setTimelySw(DcCommonBO.getTimelySwitch(tprCargo.getReportDt(), tprCargo.getDiscoveryDt()));
					insertColl.getResults(i).setSequenceNum(tprCargo.getSequenceNum());
					// A missing effective begin date or coverage begin date defaults to the
					// resource's effective begin date, so a row with neither set gets the same
					// date for both.
					if (insertColl.getResults(i).getEffBeginDt() == null) {
						insertColl.getResults(i).setEffBeginDt(tprCargo.getEffBeginDt());
					}
					if (insertColl.getResults(i).getCoverageBeganDt() == null) {
						insertColl.getResults(i).setCoverageBeganDt(tprCargo.getEffBeginDt());
					}
					DcCommonBO.sendTPRClientTrigger(insertColl.getResults(i).getSequenceNum(), insertColl.getResults(i).getEligibleClientIndvId(), "DCTPE",
							"TPI10");

				}
			}

			// All insert rows are written in one insert call, after the case data change is
			// recorded.
			if (insertColl != null && insertColl.size() > 0) {

				dataChange = true;
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tprCargo);
				DcCommonBO.updateCaseDataChange(request, tprCargo.getEffBeginDt(), tprCargo.getEffEndDt(), tprCargo.getReportDt(), tprCargo.getUpdateUserId());
				Debug.println("Before Calling Insert on Eligibile Clients");
				insertColl.insert(insertColl);
				Debug.println("After Calling Insert on Eligibile Clients");
			}
		}
		catch (Exception e) {
			Debug.println("Exception in Dc3rdPartyResBO.persistElibileClientsData() " + e.getMessage());
			throw e;
		}
		return dataChange;
	}

	/**
	 * This method is called for 3rd party resources. Based on the request
	 * values and the view by flag (either date or sequence), this method will
	 * retrieve the next or previous record.
	 * 
	 * @param String
	 * @param Map
	 * @return Dc3RdPartyResCargo[]
	 * @exception Exception
	 */
	public Dc3RdPartyResCargo[] getPreviousNextRecord(String vcrOption, Map request) throws Exception {

		// Chooses among four finders: a date-range pair when a from date, a to date or view-all is
		// set, otherwise a case and sequence pair; vcrOption selects next or previous, and any
		// other value leaves the result null.
		Dc3RdPartyResCargo cargosArr[] = null;
		Dc3RdPartyResCollection coll = new Dc3RdPartyResCollection();

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		Long caseNum = null;
		String sequenceNum = null;
		try {
			// SELECTED_INDV_ID must hold a numeric string, since it is turned into a Long when the
			// argument list is built.
			String indivID = (String) request.get("SELECTED_INDV_ID");

			String effBegDt = (String) request.get("effectiveBeginDate");
			if (effBegDt == null) {
				effBegDt = (String) request.get("EFFECTIVE_BEGIN_DATE_VAL");
			}
			Timestamp effBeg = null;
			// The date arrives as yyyy-mm-dd; appending midnight makes it the yyyy-mm-dd
			// 00:00:00.0 form Timestamp.valueOf accepts, and with neither date key present the
			// begin date stays null.
			if (effBegDt != null) {
				effBegDt += " 00:00:00.0";
				effBeg = Timestamp.valueOf(effBegDt);
			}
			Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

			// CASE_NUMBER must be a Long and SEQUENCE_NUMBER_VAL a String, or the casts throw
			// ClassCastException.
			caseNum = (Long) request.get("CASE_NUMBER");
			if (request.get("SEQUENCE_NUMBER_VAL") != null) {
				sequenceNum = (String) request.get("SEQUENCE_NUMBER_VAL");
			}
			// The list starts with individual id, begin date and void switch; what follows depends
			// on the branch taken below.
			ArrayList effdates = new ArrayList();
			effdates.add(new Long(indivID));
			effdates.add(effBeg);
			effdates.add(voidSw);
			Object methodArgs[] = new Object[1];
			// The null check comes first so the Boolean is unboxed only when present.
			if (fromDate != null || toDate != null || (voidSw != null && voidSw == true)) {
				// The from date may be null; a missing to date becomes the current time, so with
				// only view-all set the list is id, begin, true, null, now.
				effdates.add(fromDate);
				if (toDate != null) {
					effdates.add(toDate);
				}
				else {
					effdates.add(currDate);
				}
				methodArgs[0] = effdates;

				if (vcrOption.equals("VCR_NEXT")) {

					cargosArr = (Dc3RdPartyResCargo[]) coll.select("findByNextDate", methodArgs);
				}
				else if (vcrOption.equals("VCR_PREVIOUS")) {

					cargosArr = (Dc3RdPartyResCargo[]) coll.select("findByPreviousDate", methodArgs);
				}

			}
			else {
				// Case and sequence numbers are appended only when present, so the list holds
				// three to five entries and, with no case number, the sequence number sits in the
				// fourth position.
				if (caseNum != null) {
					effdates.add(caseNum);
				}
				if (sequenceNum != null) {
					effdates.add(new Long(sequenceNum));
				}

				methodArgs[0] = effdates;
				if (vcrOption.equals("VCR_NEXT")) {
					cargosArr = (Dc3RdPartyResCargo[]) coll.select("findByNextRecord", methodArgs);
				}
				else if (vcrOption.equals("VCR_PREVIOUS")) {
					cargosArr = (Dc3RdPartyResCargo[]) coll.select("findByPreviousRecord", methodArgs);
				}
			}

		}
		catch (Exception e) {
			Debug.println("Exception in Dc3rdPartyResBO.getPreviousNextRecord() " + e.getMessage());
			throw e;
		}
		return cargosArr;
	}

	/**
	 * Returns the change list that triggerCorrespondence reads: a tag (OICODECHANGE,
	 * NOTOICODECHANGE or NEWOICODECHANGE), old coverage code, new coverage code, change reason
	 * code and change reason date, with a single space for missing values. The list stays empty
	 * when collArr is null or findByCaseNum returns no rows, and validation codes 21835 or 21836
	 * are raised when edited rows lack the change reason the case requires.
	 */
	public List validateTypeOfChange(Map aMap, Dc3RdPrEligibleClientsCollection[] collArr, Dc3RdPartyResCargo tprCargoBean) throws Exception, GenericValidationException {
		Dc3RdPartyResCargo tprOldCargoBean = null;
		Dc3RdPartyResCollection tprOldColl = new Dc3RdPartyResCollection();

		Dc3RdPartyResCargo oldtprCargoBean = null;
		tprOldCargoBean = new Dc3RdPartyResCargo();
		// The stored resource is looked up by case number, history sequence and sequence number;
		// oldtprCargoBean stays null when no row is found, which selects the new-resource branch
		// below.
		tprOldCargoBean.setCaseNum(tprCargoBean.getCaseNum());
		tprOldCargoBean.setHistorySeq(tprCargoBean.getHistorySeq());
		tprOldCargoBean.setSequenceNum(tprCargoBean.getSequenceNum());

		tprOldColl.setCargo(tprOldCargoBean);

		Dc3RdPartyResCargo tprResourcesArr[] = (Dc3RdPartyResCargo[]) tprOldColl.select("findByPrimaryKey");

		if (tprResourcesArr != null && tprResourcesArr.length > 0) {
			oldtprCargoBean = tprResourcesArr[0];
		}

		ArrayList changeIn = new ArrayList();
		Dc3RdPrEligibleClientsCollection insertColl = null;
		Dc3RdPrEligibleClientsCollection updateColl = null;
		Dc3RdPrEligibleClientsCollection loadColl = null;

		if (collArr != null) {
			// Insert rows are appended to the update collection, so later loops over updateColl
			// also see inserted rows; updateColl must be non-null whenever insertColl is.
			updateColl = collArr[1];
			insertColl = collArr[2];
			loadColl = collArr[3];

			if (insertColl != null) {
				updateColl.addAll(insertColl);
			}

			// The same current framework timestamp is passed as the first two finder arguments,
			// with the case number as the third.
			Date today = new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime());
			Timestamp ts1 = new Timestamp(today.getTime());
			Dc3RdPrEligibleClientsCollection collection = new Dc3RdPrEligibleClientsCollection();
			Dc3RdPrEligibleClientsCargo old3rdPrEligCargo = new Dc3RdPrEligibleClientsCargo();
			Dc3RdPrEligibleClientsCargo new3rdPrEligCargo = new Dc3RdPrEligibleClientsCargo();
			Object methodArgsNew[] = new Object[3];
			methodArgsNew[0] = ts1;
			methodArgsNew[1] = ts1;
			methodArgsNew[2] = new Long(tprCargoBean.getCaseNum());
			Dc3RdPrEligibleClientsCargo cargoArray[] = (Dc3RdPrEligibleClientsCargo[]) collection.select("findByCaseNum", methodArgsNew);
			boolean changeReasonFlag = false;
			if (cargoArray != null && cargoArray.length > 0) {

				// First branch: a stored resource exists and the submitted coverage code is
				// non-null and differs from the stored one.
				if (oldtprCargoBean != null && oldtprCargoBean.getCaseNum() != 0 && tprCargoBean != null && tprCargoBean.getCoverageTypeCd() != null
						&& !tprCargoBean.getCoverageTypeCd().equals(oldtprCargoBean.getCoverageTypeCd())) {
					int newLen = updateColl.size();
					int oldLen = cargoArray.length;

					// Every edited row is compared with every current stored row; the flag is set
					// if any pair differs in change reason code, so 21835 is raised only when all
					// pairs carry equal codes.
					for (int i = 0; i < newLen; i++) {
						for (int j = 0; j < oldLen; j++) {
							old3rdPrEligCargo = cargoArray[j];
							new3rdPrEligCargo = updateColl.getResults(i);
							if (old3rdPrEligCargo.getChangeReasonCd() != new3rdPrEligCargo.getChangeReasonCd()) {
								changeReasonFlag = true;
							}
						}
					}

					if (!changeReasonFlag) {
						ArrayList errorList = new ArrayList();
						ArrayList places = new ArrayList();
						errorList.add("21835");
						throw new GenericValidationException(errorList, places);

					}

					// Reason code and date come from the last edited row the loop visited.
					changeIn.add("OICODECHANGE");
					if (oldtprCargoBean.getCoverageTypeCd() != null) {
						changeIn.add(oldtprCargoBean.getCoverageTypeCd());
					}
					else {
						changeIn.add(" ");
					}
					changeIn.add(tprCargoBean.getCoverageTypeCd());
					if (new3rdPrEligCargo.getChangeReasonCd() != 0) {
						changeIn.add(String.valueOf(new3rdPrEligCargo.getChangeReasonCd()));

					}
					else {
						changeIn.add(" ");
					}

					if (new3rdPrEligCargo.getChangeReasonDt() != null) {
						changeIn.add(String.valueOf(new3rdPrEligCargo.getChangeReasonDt()));
					}
					else {
						changeIn.add(" ");
					}
				}
				else if (oldtprCargoBean != null && oldtprCargoBean.getCaseNum() != 0 && tprCargoBean != null) {

					// Second branch: a stored resource exists but the coverage code is unchanged
					// or not supplied; dataChanged decides whether a change reason is demanded.
					boolean dataChanged = tprCargoBean.dataChanged(oldtprCargoBean);
					new DcCommonBO();
					if (dataChanged) {
						int newLen = 0;
						if (updateColl != null) {
							newLen = updateColl.size();
							for (int i = 0; i < newLen; i++) {

								new3rdPrEligCargo = updateColl.getResults(i);
								// Only the change reason code 'O' satisfies the check; update rows
								// are searched first, then insert rows, then loaded rows, and
								// later collections are skipped once one is found.
								if (new3rdPrEligCargo.getChangeReasonCd() == 'O') {
									changeReasonFlag = true;
								}
							}
						}

						if (!changeReasonFlag) {
							if (insertColl != null) {
								newLen = insertColl.size();
								for (int i = 0; i < newLen; i++) {

									new3rdPrEligCargo = insertColl.getResults(i);
									if (new3rdPrEligCargo.getChangeReasonCd() == 'O') {
										changeReasonFlag = true;
									}
								}
								updateColl.addAll(insertColl);
							}
						}

						if (!changeReasonFlag) {
							if (loadColl != null) {
								newLen = loadColl.size();
								for (int i = 0; i < newLen; i++) {

									new3rdPrEligCargo = loadColl.getResults(i);
									if (new3rdPrEligCargo.getChangeReasonCd() == 'O') {
										changeReasonFlag = true;
									}
								}
							}
						}

						// Code 21836 is raised only when the stored resource has a coverage code,
						// so a resource without one saves without a reason.
						if (!changeReasonFlag) {
							if (oldtprCargoBean != null && oldtprCargoBean.getCoverageTypeCd() != null) {
								ArrayList errorList = new ArrayList();
								ArrayList places = new ArrayList();
								errorList.add("21836");
								throw new GenericValidationException(errorList, places);

							}
						}

						old3rdPrEligCargo = cargoArray[0];

						// Reason details come from the first update row, else the first insert
						// row, else the first loaded row; if all are empty the last row visited by
						// the loops is used.
						if (updateColl != null && updateColl.size() > 0) {
							new3rdPrEligCargo = updateColl.getResults(0);
						}
						else if (insertColl != null && insertColl.size() > 0) {
							new3rdPrEligCargo = insertColl.getResults(0);
						}
						else if (loadColl != null && loadColl.size() > 0) {
							new3rdPrEligCargo = loadColl.getResults(0);
						}

						// Unchanged coverage code is written as both old and new code.
						changeIn.add("NOTOICODECHANGE");
						if (tprCargoBean.getCoverageTypeCd() != null) {
							changeIn.add(tprCargoBean.getCoverageTypeCd());
							changeIn.add(tprCargoBean.getCoverageTypeCd());
						}
						else {
							changeIn.add(" ");
							changeIn.add(" ");
						}
						if (new3rdPrEligCargo.getChangeReasonCd() != 0) {
							changeIn.add(String.valueOf(new3rdPrEligCargo.getChangeReasonCd()));

						}
						else {

							changeIn.add(" ");
						}

						if (new3rdPrEligCargo.getChangeReasonDt() != null) {
							changeIn.add(String.valueOf(new3rdPrEligCargo.getChangeReasonDt()));
						}
						else {
							changeIn.add(" ");
						}

					}
					else if ((updateColl != null && updateColl.size() > 0) || (insertColl != null && insertColl.size() > 0)) {
						int newLen = 0;
						if (updateColl != null) {
							newLen = updateColl.size();
							for (int i = 0; i < newLen; i++) {

								new3rdPrEligCargo = updateColl.getResults(i);
								if (new3rdPrEligCargo.getChangeReasonCd() == 'O') {
									changeReasonFlag = true;
								}
							}
						}

						if (!changeReasonFlag) {
							if (insertColl != null) {
								newLen = insertColl.size();
								for (int i = 0; i < newLen; i++) {

									new3rdPrEligCargo = insertColl.getResults(i);
									if (new3rdPrEligCargo.getChangeReasonCd() == 'O') {
										changeReasonFlag = true;
									}
								}
							}
						}

						if (!changeReasonFlag) {
							if (loadColl != null) {
								newLen = loadColl.size();
								for (int i = 0; i < newLen; i++) {

									new3rdPrEligCargo = loadColl.getResults(i);
									if (new3rdPrEligCargo.getChangeReasonCd() == 'O') {
										changeReasonFlag = true;
									}
								}
							}
						}

						if (dataChanged && !changeReasonFlag && oldtprCargoBean != null && oldtprCargoBean.getCoverageTypeCd() != null) {
							ArrayList errorList = new ArrayList();
							ArrayList places = new ArrayList();
							errorList.add("21836");
							throw new GenericValidationException(errorList, places);

						}

						// Here the first insert row is preferred over the first update row for the
						// reason details.
						if (insertColl != null && insertColl.size() > 0) {
							new3rdPrEligCargo = insertColl.getResults(0);
						}
						else {
							if (updateColl != null && updateColl.size() > 0) {
								new3rdPrEligCargo = updateColl.getResults(0);
							}
						}

						changeIn.add("OICODECHANGE");
						if (tprCargoBean.getCoverageTypeCd() != null) {
							changeIn.add(tprCargoBean.getCoverageTypeCd());
							changeIn.add(tprCargoBean.getCoverageTypeCd());
						}
						else {
							changeIn.add(" ");
							changeIn.add(" ");
						}
						if (new3rdPrEligCargo.getChangeReasonCd() != 0) {
							changeIn.add(String.valueOf(new3rdPrEligCargo.getChangeReasonCd()));

						}
						else {
							changeIn.add(" ");
						}

						if (new3rdPrEligCargo.getChangeReasonDt() != null) {
							changeIn.add(String.valueOf(new3rdPrEligCargo.getChangeReasonDt()));
						}
						else {
							changeIn.add(" ");
						}

					}
				}
				else if ((oldtprCargoBean == null || oldtprCargoBean.getCaseNum() == 0) && tprCargoBean != null) {

					if (updateColl != null) {
						new3rdPrEligCargo = updateColl.getResults(0);
					}

					changeIn.add("NEWOICODECHANGE");
					changeIn.add(" ");
					if (tprCargoBean.getCoverageTypeCd() != null) {
						changeIn.add(tprCargoBean.getCoverageTypeCd());
					}
					else {
						changeIn.add(" ");
					}
					if (new3rdPrEligCargo.getChangeReasonCd() != 0) {
						changeIn.add(String.valueOf(new3rdPrEligCargo.getChangeReasonCd()));

					}
					else {
						changeIn.add(" ");
					}

					if (new3rdPrEligCargo.getChangeReasonDt() != null) {
						changeIn.add(String.valueOf(new3rdPrEligCargo.getChangeReasonDt()));
					}
					else {
						changeIn.add(" ");
					}

				}

			}

		}
		else {
			Debug.println("DYNATABLE COLLECTIONS NOT INITIALIZED  - NULL DYNA DATA ");

		}
		return changeIn;

	}

	/**
	 * Creates a new correspondence request for the case held in CASE_NUMBER of the request map and
	 * sends it through the online service, returning true when the service reports success; print
	 * mode is set to 'B' here regardless of the printMode argument.
	 */
	public boolean triggerCorrespondence1354(Map request, long caseAppNumber, char caseAppFlag, String docId, String reasonCodeList, String miscParms, String printMode, String requestUserID)
			throws EJBException, Exception {

		COCorrespondence coCorresp = new COCorrespondence();
		// The correspondence service is obtained from the factory on every call.
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);

		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate gencorrespDate = calendar.getDate();

		try {
			Debug.println("***** Begin process of " + "triggerCorrespondence" + "() from " + "Dc3rdPartyRes" + "BO *****");

			Long cnum = (Long) request.get("CASE_NUMBER");
			// String.valueOf on a missing CASE_NUMBER gives the text null, which is then sent as
			// the case number.
			String casenum = String.valueOf(cnum);

			if (coCorresp != null) {
				coCorresp.setCaseAppNumber(casenum);
				coCorresp.setCaseAppFlag(caseAppFlag);
				coCorresp.setDocId(docId);

				coCorresp.setGenerateDate(gencorrespDate);
				// reasonCodeList must be non-null; one pass collapses doubled commas and one
				// leading and one trailing comma are removed, so ",12,,34," becomes ",12,34,",
				// then "12,34," and finally "12,34".
				reasonCodeList = reasonCodeList.replaceAll(",,", ",");
				if (!"".equals(reasonCodeList) && reasonCodeList.indexOf(',') == 0) {
					reasonCodeList = String.valueOf(reasonCodeList.substring(1, reasonCodeList.length()));
				}
				if (!"".equals(reasonCodeList) && reasonCodeList.lastIndexOf(',') == reasonCodeList.length() - 1) {
					reasonCodeList = String.valueOf(reasonCodeList.substring(0, reasonCodeList.length() - 1));

				}
				coCorresp.setReasonCdList(reasonCodeList.trim());
				coCorresp.setMiscParameters(miscParms);
				coCorresp.setPrintMode('B'); // batch print mode

				coCorresp.setRequestUserId(requestUserID);

				Debug.println("Before initiateCorrespondence 1354 for Dc3rdPartyResBO");
				Debug.println("Before Calling Initiate Correspondence >> " + "CO Object passed is " + coCorresp.toString());
				// A non-zero return from initiateCorrespondence is turned into a
				// GenericValidationException; only zero counts as success.
				int ret = cd.initiateCorrespondence(coCorresp);
				if (ret != 0) {
					String errorMsg = "CO trigger 1354 failed";
					throw new GenericValidationException(errorMsg);
				}

				Debug.println("CorrespondenceObject 1354 Initiated");
				coTriggerStatus = true;
			}
			else {
				Debug.println("***** CO object in " + "triggerCorrespondence1354()" + " from " + "Dc3rdPartyRes" + "BO is NULL. Trigger not Sent*****");
			}

			Debug.println("***** End process of " + "triggerCorrespondence1354()" + " from " + "Dc3rdPartyRes" + "BO *****");
		}
		catch (Exception te) {
			Debug.println("***** Exception occurred in " + "triggerCorrespondence1354()" + " from " + "Dc3rdPartyRes" + "BO *****", te);
			throw te;
		}
		return coTriggerStatus;

	}

	/**
	 * Same flow as triggerCorrespondence1354: new request for CASE_NUMBER, reason list cleaned of
	 * doubled, leading and trailing commas, batch print mode, and an exception when the service
	 * returns non-zero.
	 */
	public boolean triggerCorrespondence0078(Map request, long caseAppNumber, char caseAppFlag, String docId, String reasonCodeList, String miscParms, String printMode, String requestUserID)
			throws EJBException, Exception {

		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);

		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate gencorrespDate = calendar.getDate();

		try {
			Debug.println("***** Begin process of " + "triggerCorrespondence0078" + "() from " + "Dc3rdPartyRes" + "BO *****");

			Long cnum = (Long) request.get("CASE_NUMBER");
			String casenum = String.valueOf(cnum);

			if (coCorresp != null) {
				coCorresp.setCaseAppNumber(casenum);
				coCorresp.setCaseAppFlag(caseAppFlag);
				coCorresp.setDocId(docId);

				coCorresp.setGenerateDate(gencorrespDate);
				// reasonCodeList must be non-null; ",12,,34," is reduced to "12,34" exactly as in
				// the 1354 request.
				reasonCodeList = reasonCodeList.replaceAll(",,", ",");
				if (!"".equals(reasonCodeList) && reasonCodeList.indexOf(',') == 0) {
					reasonCodeList = String.valueOf(reasonCodeList.substring(1, reasonCodeList.length()));
				}
				if (!"".equals(reasonCodeList) && reasonCodeList.lastIndexOf(',') == reasonCodeList.length() - 1) {
					reasonCodeList = String.valueOf(reasonCodeList.substring(0, reasonCodeList.length() - 1));

				}
				coCorresp.setReasonCdList(reasonCodeList.trim());
				coCorresp.setMiscParameters(miscParms);
				coCorresp.setPrintMode('B'); // batch print mode

				coCorresp.setRequestUserId(requestUserID);

				Debug.println("Before initiateCorrespondence 0078 for Dc3rdPartyResBO");
				Debug.println("Before Calling Initiate Correspondence >> " + "CO Object passed is " + coCorresp.toString());
				// Zero means the request was accepted; any other value raises a
				// GenericValidationException with the 0078 failure text.
				int ret = cd.initiateCorrespondence(coCorresp);
				if (ret != 0) {
					String errorMsg = "CO trigger 0078 failed";
					throw new GenericValidationException(errorMsg);
				}

				Debug.println("CorrespondenceObject 0078 Initiated");
				coTriggerStatus = true;
			}
			else {
				Debug.println("***** CO object in " + "triggerCorrespondence0078()" + " from " + "Dc3rdPartyRes" + "BO is NULL. Trigger not Sent*****");
			}

			Debug.println("***** End process of " + "triggerCorrespondence0078()" + " from " + "Dc3rdPartyRes" + "BO *****");
		}
		catch (Exception te) {
			Debug.println("***** Exception occurred in " + "triggerCorrespondence0078()" + " from " + "Dc3rdPartyRes" + "BO *****", te);
			throw te;
		}
		return coTriggerStatus;

	}

	/**
	 * Re-sends a pending request with action code 'U' and its request sequence, after removing
	 * from its reason list every entry that equals an element of seqIndvArrL.
	 */
	public boolean triggerCorrespondenceUpdate(CoRequestHistoryCargo coCargo, String requestUserID, List seqIndvArrL, String miscParms) throws EJBException, Exception {

		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);

		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate gencorrespDate = calendar.getDate();

		try {
			Debug.println("***** Begin process of " + "triggerCorrespondenceUpdate" + "() from " + "Dc3rdPartyRes" + "BO *****");

			if (coCorresp != null) {
				coCorresp.setCaseAppNumber(String.valueOf(coCargo.getCaseNum()));
				coCorresp.setCaseAppFlag('C');
				coCorresp.setDocId(coCargo.getDocId());

				coCorresp.setGenerateDate(gencorrespDate);

				// The pending request's reason list must be non-null; it is trimmed before the
				// comma cleanup.
				String compareString = coCargo.getReasonCdList().trim();

				if (!"".equals(compareString) && compareString.indexOf(',') == 0) {
					compareString = String.valueOf(compareString.substring(1, compareString.length()));
				}
				if (!"".equals(compareString) && compareString.indexOf(',') == compareString.length() - 1) {
					compareString = String.valueOf(compareString.substring(0, compareString.length() - 1));
				}
				compareString = compareString.replaceAll(",,", ",");

				// The removal pass runs only when seqIndvArrL has elements and the reason list is
				// not empty.
				if (seqIndvArrL != null && seqIndvArrL.size() > 0 && !"".equals(compareString)) {
					String compareStringArray[] = compareString.split(",");

					if (compareStringArray != null) {
						int len = seqIndvArrL.size();
						int compareLen = compareStringArray.length;
						for (int i = 0; i < compareLen; i++) {
							for (int j = 0; j < len; j++) {
								// Example: reason list "11,22,33" with seqIndvArrL [22] becomes
								// "11,,33" after removal and "11,33" after the doubled comma is
								// collapsed.
								if (compareStringArray[i] != null && compareStringArray[i].equalsIgnoreCase(String.valueOf(seqIndvArrL.get(j))) && !"".equals(compareString)) {
									compareString = compareString.replaceAll(compareStringArray[i], "");
									compareString = compareString.replaceAll(",,", ",");
								}//if - String match
							}
						}
						// A list reduced to a lone comma is treated as empty.
						if (",".equals(compareString)) {
							compareString = "";
						}
					}
				}//if block for seqIndvArrL for removing already matched comparestrings.

				// Final cleanup after removal: "11," from removing the last entry becomes "11".
				compareString = compareString.replaceAll(",,", ",");
				if (!"".equals(compareString) && compareString.indexOf(',') == 0) {
					compareString = String.valueOf(compareString.substring(1, compareString.length()));
				}
				if (!"".equals(compareString) && compareString.lastIndexOf(',') == compareString.length() - 1) {
					compareString = String.valueOf(compareString.substring(0, compareString.length() - 1));

				}

				coCorresp.setReasonCdList(compareString);

				// A non-empty misc parameter argument replaces the pending request's own misc
				// params; otherwise the stored ones are re-sent.
				if (miscParms != null && !"".equals(miscParms) && miscParms.length() >= 1) {
					coCorresp.setMiscParameters(miscParms);
				}
				else {
					coCorresp.setMiscParameters(coCargo.getMiscParms());
				}

				coCorresp.setPrintMode('B'); // batch print mode

				coCorresp.setRequestUserId(requestUserID);
				// Action 'U' with the pending request's sequence tells the service to change that
				// request instead of creating another.
				coCorresp.setActionCode('U');
				coCorresp.setCoReqSeq(coCargo.getCoReqSeq());

				Debug.println("Before " + "triggerCorrespondenceUpdate" + " for Dc3rdPartyResBO");
				Debug.println("Before Calling Initiate Correspondence >> " + "CO Object passed is " + coCorresp.toString());
				int ret = 0;
				ret = cd.initiateCorrespondence(coCorresp);
				if (ret != 0) {
					String errorMsg = "CO trigger failed";
					throw new GenericValidationException(errorMsg);
				}
				Debug.println("CorrespondenceObject " + "triggerCorrespondenceUpdate" + " Initiated");
				coTriggerStatus = true;
			}
			else {
				Debug.println("***** CO object in " + "triggerCorrespondenceUpdate()" + " from " + "Dc3rdPartyRes" + "BO is NULL. Trigger not Sent*****");
			}
			Debug.println("***** End process of " + "triggerCorrespondenceUpdate()" + " from " + "Dc3rdPartyRes" + "BO *****");
		}
		catch (Exception te) {
			Debug.println("***** Exception occurred in " + "triggerCorrespondenceUpdate()" + " from " + "Dc3rdPartyRes" + "BO *****", te);
			throw te;
		}
		return coTriggerStatus;

	}

	/**
	 * Cancels pending requests for the case and document whose misc params start or end with the
	 * sequence number, sending action 'C' for each; returns true if at least one cancel was sent,
	 * false if none matched.
	 */
	public boolean triggerCorrespondenceDelete(long CaseNum, String docId, long seqNum, String requestUserID) throws EJBException, Exception {

		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);

		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate gencorrespDate = calendar.getDate();

		try {
			Debug.println("***** Begin process of " + "triggerCorrespondenceDelete" + "() from " + "Dc3rdPartyRes" + "BO *****");

			CoRequestHistoryCollection coReqColl = new CoRequestHistoryCollection();
			CoRequestHistoryCargo coReqCargo = new CoRequestHistoryCargo();

			// With a case number of 0 the search cargo carries neither case nor document criteria.
			if (CaseNum != 0) {
				coReqCargo.setCaseNum(CaseNum);
				coReqCargo.setDocId(docId);
			}

			coReqColl.setCargo(coReqCargo);

			CoRequestHistoryCargo[] coRequestArray = (CoRequestHistoryCargo[]) coReqColl.select("findByCaseHistorySwPendTrigForSameIndv");
			coReqColl.clear();

			if (coRequestArray != null && coRequestArray.length > 0) {
				int len = coRequestArray.length;
				for (int i = 0; i < len; i++) {
					CoRequestHistoryCargo coRequest = coRequestArray[i];

					// Misc params must be non-null. Example: sequence 45 matches "45,," through
					// startsWith and is cancelled.
					String miscParms = coRequest.getMiscParms();

					boolean deleteFlag = false;

					if (miscParms.startsWith(String.valueOf(seqNum)) || miscParms.endsWith(String.valueOf(seqNum))) {
						deleteFlag = true;
					}

					if (deleteFlag) {
						// The same correspondence object is reused for each match, with its fields
						// overwritten before each send.
						coCorresp.setCaseAppNumber(String.valueOf(coRequest.getCaseNum()));
						coCorresp.setCaseAppFlag('C');
						coCorresp.setDocId(coRequest.getDocId());
						coCorresp.setGenerateDate(gencorrespDate);
						coCorresp.setActionCode('C');
						coCorresp.setCoReqSeq(coRequest.getCoReqSeq());
						coCorresp.setRequestUserId(requestUserID);
						Debug.println("Before " + "triggerCorrespondenceDelete" + " for Dc3rdPartyResBO");
						Debug.println("Before Calling Initiate Correspondence >> " + "CO Object passed is " + coCorresp.toString());
						int ret = 0;

						ret = cd.initiateCorrespondence(coCorresp);

						// A failed cancel stops the loop with an exception, leaving later matching
						// requests uncancelled.
						if (ret != 0) {
							String errorMsg = "CO Delete trigger failed";
							throw new GenericValidationException(errorMsg);
						}
						Debug.println("CorrespondenceObject " + "triggerCorrespondenceDelete" + " Initiated");
						coTriggerStatus = true;

					}
					else {
						Debug.println("***** CO object in " + "triggerCorrespondenceDelete()" + " from " + "Dc3rdPartyRes" + "BO is NULL. Trigger not Sent*****");
					}
					Debug.println("***** End process of " + "triggerCorrespondenceDelete()" + " from " + "Dc3rdPartyRes" + "BO *****");
				}

			}

		}
		catch (Exception te) {
			Debug.println("***** Exception occurred in " + "triggerCorrespondenceDelete()" + " from " + "Dc3rdPartyRes" + "BO *****", te);
			throw te;
		}
		return coTriggerStatus;

	}

	/**
	 * Re-sends a pending request with action 'U' after only cleaning its reason list; unlike
	 * triggerCorrespondenceUpdate no entries are removed and its own misc params are kept.
	 */
	public boolean triggerCorrespondenceDeleteUpdate(CoRequestHistoryCargo coCargo, String requestUserID) throws EJBException, Exception {

		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);

		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate gencorrespDate = calendar.getDate();

		try {
			Debug.println("***** Begin process of " + "triggerCorrespondenceUpdate" + "() from " + "Dc3rdPartyRes" + "BO *****");

			if (coCorresp != null) {
				coCorresp.setCaseAppNumber(String.valueOf(coCargo.getCaseNum()));
				coCorresp.setCaseAppFlag('C');
				coCorresp.setDocId(coCargo.getDocId());

				coCorresp.setGenerateDate(gencorrespDate);

				// The pending request's reason list must be non-null; a leading comma is dropped
				// and doubled commas are collapsed before it is sent.
				String compareString = coCargo.getReasonCdList().trim();

				if (!"".equals(compareString) && compareString.indexOf(',') == 0) {
					compareString = String.valueOf(compareString.substring(1, compareString.length()));
				}

				if (!"".equals(compareString) && compareString.indexOf(',') == compareString.length() - 1) {
					compareString = String.valueOf(compareString.substring(0, compareString.length() - 1));
				}
				compareString = compareString.replaceAll(",,", ",");

				coCorresp.setReasonCdList(compareString);

				coCorresp.setMiscParameters(coCargo.getMiscParms());

				coCorresp.setPrintMode('B'); // batch print mode

				coCorresp.setRequestUserId(requestUserID);
				coCorresp.setActionCode('U');
				coCorresp.setCoReqSeq(coCargo.getCoReqSeq());

				Debug.println("Before " + "triggerCorrespondenceUpdate" + " for Dc3rdPartyResBO");
				Debug.println("Before Calling Initiate Correspondence >> " + "CO Object passed is " + coCorresp.toString());
				int ret = 0;
				ret = cd.initiateCorrespondence(coCorresp);
				if (ret != 0) {
					String errorMsg = "CO trigger failed";
					throw new GenericValidationException(errorMsg);
				}
				Debug.println("CorrespondenceObject " + "triggerCorrespondenceUpdate" + " Initiated");
				coTriggerStatus = true;
			}
			else {
				Debug.println("***** CO object in " + "triggerCorrespondenceUpdate()" + " from " + "Dc3rdPartyRes" + "BO is NULL. Trigger not Sent*****");
			}
			Debug.println("***** End process of " + "triggerCorrespondenceUpdate()" + " from " + "Dc3rdPartyRes" + "BO *****");
		}
		catch (Exception te) {
			Debug.println("***** Exception occurred in " + "triggerCorrespondenceUpdate()" + " from " + "Dc3rdPartyRes" + "BO *****", te);
			throw te;
		}
		return coTriggerStatus;

	}

	/**
	 * Reads the change list from validateTypeOfChange and sends 1354 (FXX183) and/or 0078 (FXX368)
	 * requests, updating a matching pending request when one exists; an empty or null list, or an
	 * unknown tag, sends nothing and still returns true.
	 */
	public boolean triggerCorrespondence(Map request, List changeIn, Dc3RdPartyResCargo tprCargo, String userId, String indvs, String empCity, String empState, List indvsArrL)
			throws EJBException, Exception {

		try {

			if (changeIn != null && changeIn.size() > 0) {

				//seqNum
				StringBuffer seqNum1354 = new StringBuffer();
				seqNum1354.append(String.valueOf(tprCargo.getSequenceNum()));
				//1354
				String oldOICode = " ";
				String newOICode = " ";
				String reasonForChange = " ";
				String changeDate = " ";
				String tprSeq1354 = " ";

				// changeIn needs at least five entries: tag, old code, new code, reason code,
				// reason date.
				if (changeIn.get(1) != null) {
					oldOICode = String.valueOf(changeIn.get(1));
				}
				if (changeIn.get(2) != null) {
					newOICode = String.valueOf(changeIn.get(2));
				}
				if (changeIn.get(3) != null) {
					reasonForChange = String.valueOf(changeIn.get(3));
				}
				// The date is text in Timestamp form yyyy-mm-dd hh:mm:ss; substrings 5-7, 8-10 and
				// 0-4 rearrange it to mm/dd/yyyy, and a blank date stays a single space.
				if (changeIn.get(4) != null && !"".equals(changeIn.get(4)) && !" ".equals(changeIn.get(4))) {
					changeDate = (String) changeIn.get(4);
					changeDate = changeDate.substring(5, 7) + "/" + changeDate.substring(8, 10) + "/" + changeDate.substring(0, 4);
				}
				// A sequence number of 0 leaves the 0078 sequence field as a single space.
				if (tprCargo.getSequenceNum() != 0) {
					tprSeq1354 = String.valueOf(tprCargo.getSequenceNum());

				}

				FwCalendar calendar = FwCalendar.getInstance();
				calendar.getDate();

				String requestUserID = userId;
				if (empCity == null) {
					empCity = "";
				}
				if (empState == null) {
					empState = "";
				}

				// Sequence 45 with null city and state gives "45,,";
				// updateTriggerCorrespondence1354 later matches the first comma field against the
				// sequence number.
				String miscParms1354 = seqNum1354 + "," + empCity + "," + empState;
				// Old code X, new code Y, reason R and sequence 45 give "X|Y|R|mm/dd/yyyy|45";
				// compareValues0078 reads the new code, reason and sequence at token positions 1,
				// 2 and 4.
				String miscParms0078 = oldOICode + "|" + newOICode + "|" + reasonForChange + "|" + changeDate + "|" + tprSeq1354;

				// OICODECHANGE sends both 1354 and 0078, NOTOICODECHANGE only 0078, and
				// NEWOICODECHANGE only 1354.
				if ("OICODECHANGE".equals(changeIn.get(0))) {
					// Update a pending 1354 request or create a new one

					CoRequestHistoryCargo coCargo1354 = updateTriggerCorrespondence1354(request, tprCargo, "FXX183", indvs.toString());

					// indvs must be non-null. Example: pending reason list "11,22" and indvs
					// "22,33" give "33" as unmatched, so the list becomes "11,22,33" and an update
					// is sent; when every id already appears, nothing is sent.
					if (coCargo1354 != null) {
						String compareString = indvs;
						String matchNotFound = compareValues(coCargo1354, compareString, "INDVID");

						if (matchNotFound != null && !"".equals(matchNotFound) && !",".equals(matchNotFound)) {

							if (coCargo1354.getReasonCdList() != null && !"".equals(coCargo1354.getReasonCdList())) {
								matchNotFound = coCargo1354.getReasonCdList() + "," + matchNotFound;
							}

							coCargo1354.setReasonCdList(matchNotFound.trim());
							triggerCorrespondenceUpdate(coCargo1354, requestUserID, indvsArrL, miscParms1354);
						}

					}
					else {
						triggerCorrespondence1354(request, tprCargo.getCaseNum(), 'C', "FXX183", indvs, miscParms1354, "B", requestUserID);
					}

					// Update a pending 0078 request or create a new one
					CoRequestHistoryCargo coCargo0078 = updateTriggerCorrespondence0078(request, tprCargo, "FXX368", newOICode, reasonForChange, indvs.toString());

					// The SEQ type is not MISC, so compareValues compares against the pending
					// request's reason list here as well.
					if (coCargo0078 != null) {
						String compareString = String.valueOf(indvs);

						String matchNotFound = compareValues(coCargo0078, compareString, "SEQ");

						if (matchNotFound != null && !"".equals(matchNotFound) && !",".equals(matchNotFound)) {

							if (coCargo0078.getReasonCdList() != null && !"".equals(coCargo0078.getReasonCdList())) {
								matchNotFound = coCargo0078.getReasonCdList() + "," + matchNotFound;
							}

							coCargo0078.setReasonCdList(matchNotFound.trim());

							triggerCorrespondenceUpdate(coCargo0078, requestUserID, indvsArrL, miscParms0078);
						}

					}
					else {

						triggerCorrespondence0078(request, tprCargo.getCaseNum(), 'C', "FXX368", indvs, miscParms0078, "B", requestUserID);
					}
				}/*  OICODECHANGE */
				else if (changeIn != null && "NOTOICODECHANGE".equals(changeIn.get(0))) {
					// Update a pending 0078 request or create a new one
					CoRequestHistoryCargo coCargo0078 = updateTriggerCorrespondence0078(request, tprCargo, "FXX368", newOICode, reasonForChange, indvs.toString());

					// Same update-or-create step for 0078 as in the OICODECHANGE branch.
					if (coCargo0078 != null) {
						String compareString = String.valueOf(indvs);

						String matchNotFound = compareValues(coCargo0078, compareString, "SEQ");

						if (matchNotFound != null && !"".equals(matchNotFound) && !",".equals(matchNotFound)) {

							if (coCargo0078.getReasonCdList() != null && !"".equals(coCargo0078.getReasonCdList())) {
								matchNotFound = coCargo0078.getReasonCdList() + "," + matchNotFound;
							}

							coCargo0078.setReasonCdList(matchNotFound.trim());

							triggerCorrespondenceUpdate(coCargo0078, requestUserID, indvsArrL, miscParms0078);
						}

					}
					else {

						triggerCorrespondence0078(request, tprCargo.getCaseNum(), 'C', "FXX368", indvs, miscParms0078, "B", requestUserID);
					}

				}/* NOTOICODECHANGE */
				else if (changeIn != null && "NEWOICODECHANGE".equals(changeIn.get(0))) {
					// Update a pending 1354 request or create a new one
					CoRequestHistoryCargo coCargo1354 = updateTriggerCorrespondence1354(request, tprCargo, "FXX183", indvs.toString());

					// Same update-or-create step for 1354 as in the OICODECHANGE branch.
					if (coCargo1354 != null) {
						String compareString = indvs;
						String matchNotFound = compareValues(coCargo1354, compareString, "INDVID");

						if (matchNotFound != null && !"".equals(matchNotFound) && !",".equals(matchNotFound)) {

							if (coCargo1354.getReasonCdList() != null && !"".equals(coCargo1354.getReasonCdList())) {
								matchNotFound = coCargo1354.getReasonCdList() + "," + matchNotFound;
							}

							coCargo1354.setReasonCdList(matchNotFound.trim());
							triggerCorrespondenceUpdate(coCargo1354, requestUserID, indvsArrL, miscParms1354);
						}

					}
					else {
						triggerCorrespondence1354(request, tprCargo.getCaseNum(), 'C', "FXX183", indvs, miscParms1354, "B", requestUserID);
					}
				}/* NEWOICODECHANGE */

			}

			return true;
		}// try
		catch (Exception te) {
			Debug.println("***** Exception occurred in " + "triggerCorrespondence0078()" + " from " + "Dc3rdPartyRes" + "BO *****", te);
			throw te;

		} // catch
	}

	// Finds a pending FXX183 request for the same sequence number
	public CoRequestHistoryCargo updateTriggerCorrespondence1354(Map request, Dc3RdPartyResCargo dc3prCargo, String docId, String indvIds) throws EJBException, Exception {

		try {

			// Pending requests are searched by CASE_NUMBER and the given document id; with no case
			// number the search cargo carries neither criterion.
			Long cnum = (Long) request.get("CASE_NUMBER");

			CoRequestHistoryCollection coReqColl = new CoRequestHistoryCollection();
			CoRequestHistoryCargo coReqCargo = new CoRequestHistoryCargo();
			CoRequestHistoryCargo coRequestCargo = null;
			if (cnum != null) {

				coReqCargo.setCaseNum(cnum);
				coReqCargo.setDocId(docId);
			}
			coReqColl.setCargo(coReqCargo);

			CoRequestHistoryCargo[] coRequestArray = (CoRequestHistoryCargo[]) coReqColl.select("findByCaseHistorySwPendTrigForSameIndv");
			coReqColl.clear();
			if (coRequestArray != null && coRequestArray.length > 0) {
				// Returns the first pending request whose misc params begin with the resource
				// sequence number as their first comma field, or null when none does.
				coRequestCargo = compareValues1354(coRequestArray, String.valueOf(dc3prCargo.getSequenceNum()), "MISC");

				if (coRequestCargo == null) {
					coRequestCargo = null;

				}
			}
			return coRequestCargo;
		}
		catch (Exception te) {
			Debug.println("***** Exception occurred in " + "triggerCorrespondence1354A()" + " from " + "DcCasualtyInsuranceSessionEJBBean" + " *****", te);
			throw te;

		} // catch
	}

	// Finds a pending request with the same OI code, reason and sequence number
	public CoRequestHistoryCargo updateTriggerCorrespondence0078(Map request, Dc3RdPartyResCargo dc3prCargo, String docId, String oICode, String reasonForChange, String seqNum)
			throws EJBException, Exception {

		try {
			// Looks for a pending request whose misc params carry the same new coverage code,
			// change reason and resource sequence number; null means a new 0078 request must be
			// created.
			CoRequestHistoryCargo coRequestCargo = null;

			// Same search as the 1354 lookup: CASE_NUMBER and document id, left unset when the
			// case number is missing.
			Long cnum = (Long) request.get("CASE_NUMBER");

			CoRequestHistoryCollection coReqColl = new CoRequestHistoryCollection();
			CoRequestHistoryCargo coReqCargo = new CoRequestHistoryCargo();

			if (cnum != null) {

				coReqCargo.setCaseNum(cnum);
				coReqCargo.setDocId(docId);
			}

			coReqColl.setCargo(coReqCargo);
			CoRequestHistoryCargo coRequestArray[] = (CoRequestHistoryCargo[]) coReqColl.select("findByCaseHistorySwPendTrigForSameIndv");

			coReqColl.clear();
			if (coRequestArray != null && coRequestArray.length > 0) {
				coRequestCargo = compareValues0078(coRequestArray, oICode, reasonForChange, dc3prCargo, "MISC");

				if (coRequestCargo == null) {
					coRequestCargo = null;

				}
			}
			return coRequestCargo;

		}// try
		catch (Exception te) {
			Debug.println("***** Exception occurred in " + "triggerCorrespondence1354A()" + " from " + "DcCasualtyInsuranceSessionEJBBean" + " *****", te);
			throw te;

		} // catch
	}

	/**
	 * Returns the comma entries of compareString that do not appear in the cargo's list (misc
	 * params for MISC, reason list otherwise), with a leading comma removed; example: list "11,22"
	 * and "22,33" become ",33" and then "33".
	 */
	public String compareValues(CoRequestHistoryCargo coRequestCargo, String compareString, String type) throws EJBException, Exception {
		try {

			String strSplit = "";
			if ("MISC".equals(type)) {
				strSplit = coRequestCargo.getMiscParms();

			}
			else {
				strSplit = coRequestCargo.getReasonCdList();
			}

			// The chosen list must be non-null; one leading comma is dropped before splitting.
			strSplit = strSplit.trim();
			if (!"".equals(strSplit) && strSplit.indexOf(',') == 0) {
				strSplit = String.valueOf(strSplit.substring(1, strSplit.length()));
			}
			compareString.trim();
			if (!"".equals(compareString) && compareString.indexOf(',') == 0) {
				compareString = String.valueOf(compareString.substring(1, compareString.length()));
			}
			// If either side is empty no entry is removed, and compareString comes back with only
			// its leading comma stripped.
			if (!"".equals(strSplit) && !"".equals(compareString)) {

				String injuryTypeArray[] = strSplit.split(",");
				String compareStringArray[] = compareString.split(",");

				if (injuryTypeArray != null && compareStringArray != null) {

					int len = injuryTypeArray.length;
					int compareLen = compareStringArray.length;
					for (int i = 0; i < len; i++) {
						for (int j = 0; j < compareLen; j++) {

							if (injuryTypeArray[i].equalsIgnoreCase(compareStringArray[j]) && !"".equals(compareString)) {
								compareString = compareString.replaceAll(compareStringArray[j], "");
								compareString = compareString.replaceAll(",,", ",");
							}

						}// inner loop

					}//out for

					// When every entry was removed leaving a lone comma, the result is empty,
					// which callers treat as nothing to add.
					if (",".equals(compareString)) {
						compareString = "";
					}
				}
			}// outer if
			compareString.trim();
			if (!"".equals(compareString) && compareString.indexOf(',') == 0) {
				compareString = String.valueOf(compareString.substring(1, compareString.length()));
			}

		}
		catch (Exception e) {
			Debug.println("Exception in dcCasualtySessionBean compareVaues() :" + e.getMessage());
			throw e;

		}
		return compareString;
	}

	/**
	 * Returns the first request whose list (misc params for MISC) has a first comma field equal to
	 * compareString ignoring case, or null; "45,," splits to ["45"] because split drops trailing
	 * empty fields, so it matches "45".
	 */
	public CoRequestHistoryCargo compareValues1354(CoRequestHistoryCargo[] coRequestArray, String compareString, String type) throws EJBException, Exception {
		try {

			for (int i = 0; i < coRequestArray.length; i++) {
				String strSplit = "";
				if ("MISC".equals(type)) {
					strSplit = coRequestArray[i].getMiscParms();
				}
				else {
					strSplit = coRequestArray[i].getReasonCdList();
				}

				// Requests with an empty list are skipped without comparison.
				if (!"".equals(strSplit)) {
					String injuryTypeArray[] = strSplit.split(",");

					if (injuryTypeArray != null) {

						int len = injuryTypeArray.length;
						if (len > 0) {
							if (injuryTypeArray[0].equalsIgnoreCase(compareString)) {

								return coRequestArray[i];

							}
						}// if

					}//if  
				}
			}
		}
		catch (Exception e) {
			Debug.println("Exception in dcCasualtySessionBean compareVaues() :" + e.getMessage());
			throw e;

		}
		return null;
	}

	/**
	 * Tokenizes each request's misc params on "|" and returns the first whose tokens 1, 2 and 4
	 * equal the new code, reason and resource sequence number, or null; "X|Y|R|mm/dd/yyyy|45"
	 * matches code Y, reason R, sequence 45.
	 */
	public CoRequestHistoryCargo compareValues0078(CoRequestHistoryCargo[] coRequestArray, String oICode, String reasonForChange, Dc3RdPartyResCargo dc3prCargo, String type)
			throws EJBException, Exception {
		try {
			boolean macthStr = false;
			for (int i = 0; i < coRequestArray.length; i++) {
				String strSplit = "";
				if ("MISC".equals(type)) {
					strSplit = coRequestArray[i].getMiscParms();
				}
				else {
					strSplit = coRequestArray[i].getReasonCdList();
				}

				if (!"".equals(strSplit)) {
					// misc parms are "oldCode|newCode|reason|date|sequence"
					StringTokenizer tempStringTokenizer = new StringTokenizer(strSplit, "|");
					int count = 0;
					while (tempStringTokenizer.hasMoreTokens()) {
						String nextElem = (String) tempStringTokenizer.nextElement();

						if (count == 1) {
							if (nextElem != null && nextElem.equalsIgnoreCase(oICode)) {

								macthStr = true;
							}

						}//outif
						// The reason check runs only after the code matched, and a reason mismatch
						// clears the flag so the sequence check at position 4 cannot return this
						// request.
						if (count == 2 && macthStr) {
							if (nextElem.equalsIgnoreCase(reasonForChange)) {
								macthStr = true;
							}
							else {
								macthStr = false;
							}
						}// out if
						if (count == 4 && macthStr) {
							if (nextElem.equalsIgnoreCase(String.valueOf(dc3prCargo.getSequenceNum()))) {
								return coRequestArray[i];
							}
						}//out if
						count++;
					}
				}
			}
		}
		catch (Exception e) {
			Debug.println("Exception in dcCasualtySessionBean compareVaues() :" + e.getMessage());
			throw e;

		}
		return null;
	}

}
