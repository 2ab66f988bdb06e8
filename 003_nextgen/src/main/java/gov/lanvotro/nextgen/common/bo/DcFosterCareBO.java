/*
 * Handles foster-care records: voiding one, reading history rows for a case's individuals over a
 * date range, and stepping to the previous or next record of one individual. Each operation fills
 * a DcFosterCareCollection, either with a key cargo or with query arguments, and runs a named
 * select or delete on it. Exceptions from these calls are logged and wrapped in
 * GenericRunTimeException, with the method name in the message.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcFosterCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcFosterCareBO extends AbstractBO implements Serializable {

	private Map request = null;
	private Map session = null;
	private Map context = null;
	private Map errors = null;
	/**
	 * calendar, date and timeStamp are set in this order when the object is built. timeStamp is
	 * therefore fixed at construction, and every later delete through this object is stamped with
	 * that same instant.
	 */
	FwCalendar calendar = FwCalendar.getInstance();
	private static ILog logger = FwLogger4J.getInstance();
	FwDate date = calendar.getDate();
	Timestamp timeStamp = date.getTimestamp();

	public DcFosterCareBO() {
	}

	/**
	 * Keeps the four maps for the object's lifetime; the no-argument constructor leaves all four
	 * null.
	 */
	public DcFosterCareBO(Map request, Map session, Map aContext, Map errors) {
		this.request = request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;
	}

	/**
	 * Marks the given record void with voidSw 'Y', user and the construction-time timeStamp, then
	 * passes it to the collection's delete. A null cargo is skipped, and true is returned either
	 * way.
	 */
	public boolean deleteFosterRecord(String user, Map request,
			DcFosterCareCargo dcFosterCareCargo) throws GenericRunTimeException {
		DcFosterCareCollection deleteColl = new DcFosterCareCollection();

		try {
			DcFosterCareCargo deleteCargo = dcFosterCareCargo;
			if(deleteCargo!= null){
				// delete the fosterCare section from the database
				deleteCargo.setVoidSw('Y');
				deleteCargo.setUpdateUserId(user);
				deleteCargo.setUpdateDt(timeStamp);
				deleteColl.clear();
				deleteColl.setCargo(deleteCargo);
				deleteColl.delete(deleteColl);
				log(7, "delete Successful from Foster Care");
			}
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcFosterCareBO:deleteFosterRecord(): " + e.getMessage(), e);
		}
		return true;
	}

	/**
	 * Reads foster-care history for all of the case's individuals. The id array, fromDt, toDt and
	 * voidsw are packed in that order into one list, which is the single argument to
	 * findByHistory.
	 */
	public DcFosterCareCollection getHistoryData(
			VDcCaseIndvDetailsCollection caseIndvCollection, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum)
			throws GenericRunTimeException {

		log(7, "Beginning of the method -getHistoryData");
		try {
			int size = caseIndvCollection.size();
			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++) {
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}

			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
			List temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);

			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			DcFosterCareCollection fosterColl = new DcFosterCareCollection();
			DcFosterCareCargo[] cargoArray = (DcFosterCareCargo[]) fosterColl
					.select("findByHistory", methodArgs);
			// Builds an array parallel to the fetched records: entry i is the case individual
			// whose id matches record i, or null if none does. For records with ids 7, 5, 7 and
			// case individuals 5 and 7, it holds the id-7, id-5 and id-7 individuals.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];

			for (int i = 0; i < cargoArray.length; i++) {
				for (int j = 0; j < size; j++) {
					if (cargoArray[i].getIndvId() == caseIndvCollection
							.getResults(j).getT1IndvId()) {
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					}
				}
			}

			// The caller's caseIndvCollection is overwritten with that aligned array, so after
			// return its row i describes foster record i.
			caseIndvCollection.setResults(caseIndvCargoArray);
			DcFosterCareCollection coll = new DcFosterCareCollection();
			coll.setResults(cargoArray);
			log(7, "End of the method -getHistoryData");
			return coll;
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcFosterCareBO: getHistoryData(): " + e.getMessage(), e);
		}

	}

	// This method is to get the previous record in the scrolling
	public DcFosterCareCargo[] getPreviousRecord(long indvId, Timestamp effBeginDt, long fcSeqNum)
	throws GenericRunTimeException {
		// The key cargo combines individual id, effective begin date and sequence number for
		// findPreviousFosterRecord, and the rows are returned as the query gives them.
		DcFosterCareCargo dcFosterCargo = new DcFosterCareCargo();
		DcFosterCareCollection dcFosterColl = new DcFosterCareCollection();
		DcFosterCareCargo[] dcFosterCargoArr = null;

		try {
			dcFosterCargo.setIndvId(indvId);
			dcFosterCargo.setEffBeginDt(effBeginDt);
			dcFosterCargo.setFcSeqNum(fcSeqNum);
			dcFosterColl.setCargo(dcFosterCargo);
			dcFosterCargoArr = (DcFosterCareCargo[]) dcFosterColl
			.select("findPreviousFosterRecord");
		} catch (Exception ex) {
			logger.log("exception", 4, ex);
			throw new GenericRunTimeException(
					"Exception is occured in DcFosterCareBO:getPreviousRecord(): " + ex.getMessage(), ex);
		}
		return (dcFosterCargoArr);
	}

	/**
	 * Uses the same key as getPreviousRecord but runs findNextFosterRecord.
	 */
	public DcFosterCareCargo[] getNextRecord(long indvId, Timestamp effBeginDt, long fcSeqNum)
	throws GenericRunTimeException {
		DcFosterCareCargo dcFosterCargo = new DcFosterCareCargo();
		DcFosterCareCollection dcFosterColl = new DcFosterCareCollection();
		DcFosterCareCargo[] dcFosterCargoArr = null;
		try {
			dcFosterCargo.setIndvId(indvId);
			dcFosterCargo.setEffBeginDt(effBeginDt);
			dcFosterCargo.setFcSeqNum(fcSeqNum);
			dcFosterColl.setCargo(dcFosterCargo);
			dcFosterCargoArr = (DcFosterCareCargo[]) dcFosterColl.select("findNextFosterRecord");
		} catch (Exception ex) {
			logger.log("exception", 4, ex);
			throw new GenericRunTimeException(
					"Exception is occured in DcFosterCareBO:getNextRecord(): " + ex.getMessage(), ex);
		}
		return (dcFosterCargoArr);
	}

}
