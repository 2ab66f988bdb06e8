package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Groups the Dc cargo arrays read from indvNonFinInfo into maps keyed by individual id as a Long,
 * keeping only records whose dates pass the checks against the data handler. Each method reads its
 * input array from indvNonFinInfo.
 */
public class EdDcUtil {
	private IndivNonFinInfo indvNonFinInfo = null;

	/**
	 * Contains the Budget records for Employment that are valid for the next month,
	 * applicable for FS in the application month.
	 * For the same individual and employment seq number only the last budget record
	 * in the list is kept.
	 * 
	 * @param edh
	 * @return - Map of DcEmploymentBudgetCargo array for each member,
	 * 		or null when there are no budget records
	 */
	public Map getDcEmploymentBudgetNextMonthInfoHM(EgDataHandler edh)
		throws EDBCException {
		DcEmploymentBudgetCargo[] arrCargo =
			indvNonFinInfo.getDcEmploymentBudgetCargo();
		// A null array gives null, but when records exist and none pass the checks the result is
		// an empty map, so callers must handle both.
		if (arrCargo == null) {
			return null;
		}
		int iLength = 0;
		Timestamp tsBudgetBegDt = null;
		Timestamp tsBudgetEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;
		try {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			DcEmploymentBudgetCargo cargo = null;
			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];
				tsBudgetBegDt = cargo.getBudgetBeginDt();
				tsBudgetEndDt = cargo.getBudgetEndDt();
				tempIndvId = new Long(cargo.getIndvId());
				// The application-month check does not depend on the record, so when it fails no
				// record is kept and an empty map is returned.
				if (isValidApplicationMonthFS(edh)
					&& isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt, edh)) {
					// Repeats are only found between neighbours, so the input must be ordered by
					// individual and then by seq num. A repeat separated by a different seq num is
					// kept as its own entry. indvId starts null, so the first passing record
					// always resets the tracking.
					if (!tempIndvId.equals(indvId)) {
						indvId = new Long(cargo.getIndvId());
						// 0 stands for no seq num seen yet for this individual. A first record
						// whose seq num is 0 is therefore taken as a repeat and overwrites the
						// last kept entry. On an empty list that overwrite throws, and the
						// exception is caught below.
						seqNum = 0;
					}
					// a later record with the same employment seq num replaces the previous one
					if (cargo.getEmpSeqNum() == seqNum) {
						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						seqNum = cargo.getEmpSeqNum();
					}
					else {
						alTemp.add(cargo);
						seqNum = cargo.getEmpSeqNum();
					}
				}
			}
			// Passing a typed array of the exact size keeps the element type, so the cast to
			// DcEmploymentBudgetCargo[] holds.
			arrFromCargo =
				(DcEmploymentBudgetCargo[]) alTemp.toArray(
					new DcEmploymentBudgetCargo[alTemp.size()]);
			/*
			 * Create the hashmap
			 */
			tempIndvId = null;
			ArrayList arrayList = null;
			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId =
					new Long(((DcEmploymentBudgetCargo) arrFromCargo[k]).getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
				else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}
			/*
			 * convert all the arraylists in the hashmap to arrays
			 */
			Set set = hmResult.keySet();
			// Putting new values under keys that already exist is not a structural change, so the
			// puts in this loop do not throw ConcurrentModificationException. After the loop every
			// value is a typed array rather than an ArrayList.
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(
					lTempIndvId,
					(DcEmploymentBudgetCargo[]) arrayList.toArray(
						new DcEmploymentBudgetCargo[arrayList.size()]));
			}
			return hmResult;
		}
		catch (Exception e) {
			// Any failure inside the try, including one from the date checks, is rethrown as
			// EDBCException with code 2 and this method's name.
			throw new EDBCException(
				2,
				"EdDcUtil",
				"getDcEmploymentBudgetNextMonthInfoHM",
				e);
		}
	}

	/**
	 * Finds the Budget records that belong to the Employment records returned by
	 * detDcEmploymentInfoMonthlyHM, matched by individual and employment seq number.
	 * 
	 * @param edh
	 * @return - Map of DcEmploymentBudgetCargo array for each member,
	 * 		or null when there are no budget records
	 */
	public Map getDcTermEmploymentBudgetInfoMonthlyHM(EgDataHandler edh)
		throws EDBCException {
		HashMap hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {
			// This runs before the null check on budget records, so its failure surfaces as
			// EDBCException from here even when there are no budget records. A null map from it
			// fails at keySet and is wrapped the same way.
			Map mParent = detDcEmploymentInfoMonthlyHM(edh);
			DcEmploymentBudgetCargo[] arrChild =
				indvNonFinInfo.getDcEmploymentBudgetCargo();
			if (arrChild == null) {
				return null;
			}
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();

			ArrayList alTemp = new ArrayList();
			DcEmploymentCargo[] arrParent = null;
			int iTemp = 0;
			// Every employment record is compared with every budget record, so the cost is their
			// product. A budget record that matches two employment records is added twice.
			while (it.hasNext()) {
				arrParent = (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;
				if (arrParent != null) {
					iTemp = arrParent.length;
				}

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
							&& arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}
			//alTemp contains the matching records
			arrFromCargo =
				(DcEmploymentBudgetCargo[]) alTemp.toArray(
					new DcEmploymentBudgetCargo[alTemp.size()]);
			/*
			 * Create the hashmap
			 */
			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();
			ArrayList arrayList = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId =
					new Long(((DcEmploymentBudgetCargo) arrFromCargo[k]).getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
				else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}
			/*
			 * convert all the arraylists in the hashmap to arrays
			 */
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(
					lTempIndvId,
					(DcEmploymentBudgetCargo[]) arrayList.toArray(
						new DcEmploymentBudgetCargo[arrayList.size()]));
			}
		}
		catch (Exception e) {
			throw new EDBCException(
				2,
				"EdDcUtil",
				"getDcTermEmploymentBudgetInfoMonthlyHM",
				e);
		}
		// An empty map means no employment record had a budget record with the same individual and
		// employment seq number.
		return hmResult;
	}
	/**
	 * Finds the valid Disable Determination records based on effective date and
	 * disability determination key for all the disabled members
	 * 
	 * @param edh
	 * @return - Map 
	 */
	public Map detDcDisableDeterminationInfoMonthlyHM(EgDataHandler edh)
		throws EDBCException {
		// Unlike the budget methods, a null array gives an empty map here, and nothing is wrapped
		// in EDBCException.
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcDisableDeterminationCargo[] arrDcDisableDeterminationCargo =
			indvNonFinInfo.getDcDisableDeterminationCargo();
		long lDisabilityDetSeq = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcDisableDeterminationCargo != null) {
			iLength = arrDcDisableDeterminationCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt =
				arrDcDisableDeterminationCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcDisableDeterminationCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				// The same neighbour rule as for employment budgets applies. Input must be ordered
				// by individual and then by determination seq, and a seq of 0 on an individual's
				// first record overwrites the previous kept entry.
				if (arrDcDisableDeterminationCargo[i].getIndvId()
					!= lIndvId) {
					lIndvId =
						arrDcDisableDeterminationCargo[i].getIndvId();
					lDisabilityDetSeq = 0;
				}
				if (arrDcDisableDeterminationCargo[i].getDisabilityDetSeq()
					== lDisabilityDetSeq) {
					alTemp.set(
						alTemp.size() - 1,
						arrDcDisableDeterminationCargo[i]);
					lDisabilityDetSeq =
						arrDcDisableDeterminationCargo[i].getDisabilityDetSeq();
				}
				else {
					alTemp.add(arrDcDisableDeterminationCargo[i]);
					lDisabilityDetSeq =
						arrDcDisableDeterminationCargo[i].getDisabilityDetSeq();
				}
			}
		}

		arrFromCargo =
			(DcDisableDeterminationCargo[]) alTemp.toArray(
				new DcDisableDeterminationCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(
				new Long(
					((DcDisableDeterminationCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcDisableDeterminationCargo) arrFromCargo[i])
							.getIndvId()),
					(ArrayList) arrayList);

			}
			else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcDisableDeterminationCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(
					new Long(
						((DcDisableDeterminationCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);

			}

		}

		/*
		 * convert all the arraylists in the hashmap to arrays
		 */
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcDisableDeterminationCargo[]) arrayList.toArray(
					new DcDisableDeterminationCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Finds the valid Facility records based on effective date and
	 * Facility key for all the members
	 * 
	 * @param edh
	 * @return - Map 
	 */
	public Map detDcFacilityInfoMonthlyHM(EgDataHandler edh)
		throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo =
			indvNonFinInfo.getDcFacilityCargo();
		long lFacilityId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcFacilityCargo != null) {
			iLength = arrDcFacilityCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				// Repeats of the same facility id are collapsed between neighbours only. 0 is the
				// reset value for each individual.
				if (arrDcFacilityCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					lFacilityId = 0;
				}
				if (arrDcFacilityCargo[i].getFacilityId() == lFacilityId) {
					alTemp.set(alTemp.size() - 1, arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}
				else {
					alTemp.add(arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}
			}
		}

		arrFromCargo =
			(DcFacilityCargo[]) alTemp.toArray(
				new DcFacilityCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(
				new Long(
					((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcFacilityCargo) arrFromCargo[i]).getIndvId()),
					arrayList);

			}
			else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcFacilityCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(
					new Long(
						((DcFacilityCargo) arrFromCargo[i]).getIndvId()),
					arrayList);

			}

		}
		/*
		 * replace each arraylist in the hashmap with the record chosen by getHighEffRec
		 */
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		DcFacilityCargo[] arrCargo = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			arrCargo =
				(DcFacilityCargo[]) arrayList.toArray(
					new DcFacilityCargo[arrayList.size()]);
			// The values in this map are whatever getHighEffRec returns for the individual's
			// records, not the cargo arrays the other maps hold.
			hmResult.put(lTempIndvId, getHighEffRec(arrCargo));
		}
		return hmResult;
	}

	/**
	 * Finds the valid LOC records based on authorization dates
	 * for all the members
	 * 
	 * @param edh
	 * @return - Map 
	 */
	public Map detDcLocAuthorizationsInfoMonthlyHM(EgDataHandler edh)
		throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcLocAuthorizationsCargo[] arrDcLocAuthorizationsCargo =
			indvNonFinInfo.getDcLocAuthorizationsCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcLocAuthorizationsCargo != null) {
			iLength = arrDcLocAuthorizationsCargo.length;
		}
		else {
			iLength = 0;
		}

		// LOC records are not collapsed. Every record passing the date check is kept, in input
		// order.
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt =
				arrDcLocAuthorizationsCargo[i].getAuthBeginDt();
			tsEffEndDt = arrDcLocAuthorizationsCargo[i].getAuthEndDt();
			if (isValidLOCRecordBOM(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcLocAuthorizationsCargo[i]);
			}
		}
		arrFromCargo =
			(DcLocAuthorizationsCargo[]) alTemp.toArray(
				new DcLocAuthorizationsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(
				new Long(
					((DcLocAuthorizationsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcLocAuthorizationsCargo) arrFromCargo[i])
							.getIndvId()),
					(ArrayList) arrayList);
			}
			else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcLocAuthorizationsCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(
					new Long(
						((DcLocAuthorizationsCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);
			}
		}
		/*
		 * convert all the arraylists in the hashmap to arrays
		 */
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcLocAuthorizationsCargo[]) arrayList.toArray(
					new DcLocAuthorizationsCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * isValidLOCRecordBOM - LOC record is valid when it covers the EDM, or when it
	 * begins between the EDM and the last day of the Month of the EDM.
	 * 
	 * @param edh
	 * @param tsEffBegDt
	 * @param tsEffEndDt
	 * @return boolean
	 */
	public boolean isValidLOCRecordBOM(
		Timestamp tsEffBegDt,
		Timestamp tsEffEndDt,
		EgDataHandler edh)
		throws EDBCException {
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		try {
			//	Effective Begin Date <= EDM(which is the start date)
			// AND
			//		( if End date exist  EDM(which is the start date) <= Effective End
			// Date)
			// OR
			//	EDM <= Effective Begin Date <= last day of the Month of EDM
			tsToBeUsed = edh.getEDMToBeProcessed();
			// Example with the EDM on day 10 of a 30-day month. Begin day 3 with end day 12 is
			// valid, and so is begin day 3 with no end. Begin day 25 is valid through the second
			// branch whatever its end. Begin day 3 with end day 8 is invalid, as is any begin in
			// the following month.
			if ((DateComparisons.dateLTEQDateInTimestamp(
				tsEffBegDt,
				tsToBeUsed)
				&& (tsEffEndDt == null
					|| DateComparisons.dateGTEQDateInTimestamp(
						tsEffEndDt,
						tsToBeUsed)))
				|| (DateComparisons.dateLTEQDateInTimestamp(
					tsEffBegDt,
					DateComparisons.getLastDayOfDate(tsToBeUsed))
					&& DateComparisons.dateGTEQDateInTimestamp(
						tsEffBegDt,
						tsToBeUsed))) {
				bReturn = true;
			}
			else {
				bReturn = false;
			}
		}
		catch (Exception e) {
			throw new EDBCException(
				2,
				"EdDcUtil",
				"isValidLOCRecordBOM",
				e);
		}

		return bReturn;
	}

	/**
	 * Finds the valid HealthConcern records based on individual's effective date for all the Members
	 * @param edh
	 * @return - Map HealthConcern array for each member
	 * groups the health concern object if for a member if there are multiple health conditions
	  */
	public Map detDcHealthConcernInfoMonthlyHM(EgDataHandler edh)
		throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcHealthConcernCargo[] arrDcHealthConcernCargo =
			indvNonFinInfo.getDcHealthConcernCargo();
		long lHealthConcernId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcHealthConcernCargo != null) {
			iLength = arrDcHealthConcernCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcHealthConcernCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcHealthConcernCargo[i].getEffEndDt();
			// check against the individual's effective dates

			if (isValidRecordIndvDateBased(
				arrDcHealthConcernCargo[i].getIndvId(),
				tsEffBegDt,
				tsEffEndDt,
				edh)) {
				if (arrDcHealthConcernCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcHealthConcernCargo[i].getIndvId();
					lHealthConcernId = 0;
				}
				// Repeats of the same health concern id are collapsed between neighbours only, and
				// the later record wins. Different concerns for one member each stay in that
				// member's array.
				if (arrDcHealthConcernCargo[i].getHealthConcernId()
					== lHealthConcernId) {
					alTemp.set(alTemp.size() - 1, arrDcHealthConcernCargo[i]);
					lHealthConcernId =
						arrDcHealthConcernCargo[i].getHealthConcernId();
				}
				else {
					alTemp.add(arrDcHealthConcernCargo[i]);
					lHealthConcernId =
						arrDcHealthConcernCargo[i].getHealthConcernId();
				}
			}
		}

		arrFromCargo =
			(DcHealthConcernCargo[]) alTemp.toArray(
				new DcHealthConcernCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(
				new Long(
					((DcHealthConcernCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcHealthConcernCargo) arrFromCargo[i])
							.getIndvId()),
					(ArrayList) arrayList);

			}
			else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcHealthConcernCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(
					new Long(
						((DcHealthConcernCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);

			}

		}
		/*
		 * convert all the arraylists in the hashmap to arrays
		 */
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcHealthConcernCargo[]) arrayList.toArray(
					new DcHealthConcernCargo[arrayList.size()]));
		}

		return hmResult;
	}

}
