/*
 * Runs cancer-record queries and deletes through DcCancerCollection and returns the cargo arrays
 * its named selects produce. getLoopCount gathers a case's individual ids into one query argument.
 * getNextRecord and getPreviousRecord put an id, effective begin date and sequence number on a
 * probe cargo before their select. deleteCancerRecord marks the given cargo void before deleting
 * it, and the static checkDuplicateRecords throws a validation error when an insert's select finds
 * any row. Each instance method builds its own collection, so no state is kept between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCancerCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcCancerBO extends AbstractBO implements
		Serializable {

	/**
	 * @return Returns the DcCancerCargo array.
	 * @param caseIndvCollection
	 *            - individuals in the case.
	 * @exception ApplicationException,
	 *                FrameworkException
	 */
	public DcCancerCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws FrameworkException,
		ApplicationException {
		DcCancerCargo[] cargoArraycnt = null;
		long[] caseIndvArray = null;
		Object[] methodArgs = null;
		DcCancerCollection cancerCollection = null;
		int size = 0;
		log(7,"***** Begin process of getLoopCount() from DcCancerBO *****");
		// caseIndvCollection must not be null, since size() is called on it before any check; a
		// null argument ends in a NullPointerException.
		log(7,"***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());
		size = caseIndvCollection.size();
		caseIndvArray = new long[size];
		// Copies the T1IndvId of each case individual in order; three individuals give three ids,
		// duplicates included.
		for (int i = 0; i < size; i++) {
			caseIndvArray[i] = caseIndvCollection
					.getResults(i).getT1IndvId();
		}
		log(7,"***** The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray.length);
		methodArgs = new Object[1];
		// The whole id array travels as the single element of the argument array, so the named
		// select receives it as one parameter.
		methodArgs[0] = caseIndvArray;
		// Only the length test can fail here; an empty case skips the query, and the method
		// returns null rather than an empty array.
		if (caseIndvArray != null && caseIndvArray.length > 0) {
			cancerCollection = new DcCancerCollection();
			cargoArraycnt = (DcCancerCargo[]) cancerCollection.select(
					"findByNVIndividualsInCase", methodArgs);
			cancerCollection.clear();
		}
		log(7,"***** The Length of  cargoArraycnt from getLoopCount() ===="+caseIndvArray.length);
		log(7,"***** End process of getLoopCount() from DcCancerBO *****");
		return cargoArraycnt;
	}
	
	/**
	 * This method is used to get the next record based on IndvId
	 * SNum,Effective Begin Date.
	 * 
	 * @param indvId,effBeginDt,cncrSeqNum.
	 * @return DcCancerCargo[]
	 * @throws ApplicationException,
	 *             FrameworkException
	 */
	public DcCancerCargo[] getNextRecord(long indvId, Timestamp effBeginDt, long cncrSeqNum)
			throws ApplicationException, FrameworkException {

		Debug.println("Begin of CancerBO:getNextRecord method");
		// A fresh probe cargo carries the key of the current record; select is called with no
		// argument array, so the key is handed over through setCargo below.
		DcCancerCargo dcCancerCargo = new DcCancerCargo();
		DcCancerCollection dcCancerColl = new DcCancerCollection();
		DcCancerCargo[] cancerCargoArray = null;

		dcCancerCargo.setIndvId(indvId);
		dcCancerCargo.setEffBeginDt(effBeginDt);
		dcCancerCargo.setCncrSeqNum(cncrSeqNum);
		
		dcCancerColl.setCargo(dcCancerCargo);
		cancerCargoArray = (DcCancerCargo[]) dcCancerColl
				.select("findByNextRecord");

		Debug.println("End of DcCancerBO:getNextRecord method");

		return cancerCargoArray;

	}

	public void deleteCancerRecord(String user, Map request,
			DcCancerCargo dcCancerCargo) throws GenericRunTimeException,
			GenericValidationException {

		Debug.println("Begin of DcCancerBO:deleteCancerRecord method");

		DcCancerCollection deleteCancerColl = new DcCancerCollection();
		if (dcCancerCargo != null) {
			// This changes the caller's own cargo object, so its void switch stays 'Y' after the
			// call returns; a null cargo skips the whole block and only logs.
			dcCancerCargo.setVoidSw('Y');
			deleteCancerColl.clear();
			deleteCancerColl.setCargo(dcCancerCargo);
			// The collection is passed to its own delete, holding just the one cargo set above.
			deleteCancerColl.delete(deleteCancerColl);
			this.log(7, "delete Successful from DC_CANCER table");

		}
		Debug.println("End of DcCancerBO:deleteCancerRecord method");
	}

	/**
	 * This method is used to get the previous record based on IndvId Sequence
	 * Number,Effective Begin Date.
	 * 
	 * @param indvId,effBeginDt,cncrSeqNum.
	 * @return DcCancerCargo[]
	 * @throws ApplicationException,
	 *             FrameworkException
	 */
	public DcCancerCargo[] getPreviousRecord(long indvId,
			Timestamp effBeginDt, long cncrSeqNum) throws ApplicationException,
			FrameworkException {
		Debug.println("Begin of DcCancerBO:getPreviousRecord method");
		// Same probe setup as getNextRecord; only the named select differs.
		DcCancerCargo dcCancerCargo = new DcCancerCargo();
		DcCancerCollection dcCancerColl = new DcCancerCollection();
		DcCancerCargo[] cancerCargoArray = null;

		dcCancerCargo.setIndvId(indvId);
		dcCancerCargo.setEffBeginDt(effBeginDt);
		dcCancerCargo.setCncrSeqNum(cncrSeqNum);
		dcCancerColl.setCargo(dcCancerCargo);
		cancerCargoArray = (DcCancerCargo[]) dcCancerColl
				.select("findByPreviousRecord");
		Debug.println("End of DcCancerBO:getPreviousRecord method");
		return cancerCargoArray;
	}

	/**
	 * This method is used to get the check whether record exist or not based on
	 * individual Id and date range.
	 * 
	 * @param collection
	 * @param action
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public static void checkDuplicateRecords(DcCancerCollection collection,
			String action) throws ApplicationException, FrameworkException {
		// The select runs on whatever cargo the caller has already put on the collection; nothing
		// is set on it here.
		DcCancerCargo[] result = (DcCancerCargo[]) collection
				.select("findByEffDateRange");
		List errorListTemp = null;
		List placesTemp = null;
		// Case-sensitive match on action: "Insert" with one or more rows throws, while any other
		// action, null included, returns normally even when rows exist.
		if (result.length >= 1 && "Insert".equals(action)) {
			errorListTemp = new ArrayList();
			placesTemp = new ArrayList();
			// The error code and the place text go into parallel lists, index 0 of each describing
			// the same error.
			errorListTemp.add("DC5010");
			placesTemp.add("Medicaid Breast and Cervical Cancer");
			throw new GenericValidationException(errorListTemp, placesTemp);
		}
	}
}
