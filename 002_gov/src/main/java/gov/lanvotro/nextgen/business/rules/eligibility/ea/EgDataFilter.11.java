package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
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

/*
 * Builds filtered maps of individual non-financial records (time limits,
 * employment budgets, facilities, location authorizations and health concerns)
 * grouped by individual id.
 */
public class EgDataFilter {

	/**
	 * Both dataHandler and validator must be set before any filter method is called. No method
	 * here checks either one for null.
	 */
	private EgDataHandler dataHandler;
	private EgValidator validator = null;

	/**
	 * This method is used to get the AL Individual Abawd Time Limits Info for
	 * Monthly determination.
	 * 
	 * @return Map.
	 */
	public Map filterAlIndvAbawdTimeLimitsInfoMonthlyHM() throws EDBCException {

		Object arrFromCargo[] = null;
		Map hmAlIndvAbawdTimeLimitsCargo = null;
		hmAlIndvAbawdTimeLimitsCargo = new HashMap();
		int iLength = 0;
		AlIndvAbawdTimeLimitsCargo[] arrTemp;

		// get the records from the cargo
		// checking for null pointer
		if (dataHandler.getEgDataEntity().getIndvNonFinInfo()
				.getAlIndvAbawdTimeLimitsCargo() != null)
			iLength = dataHandler.getEgDataEntity().getIndvNonFinInfo()
					.getAlIndvAbawdTimeLimitsCargo().length;
		// When the cargo is null, iLength stays 0 and the loop never reads arrFromCargo, so the
		// result is an empty map. All records are kept, with no date check.
		arrFromCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo()
				.getAlIndvAbawdTimeLimitsCargo();

		// group them by individual in the hashmap
		// in monthly processing we need all the records
		for (int i = 0; i < iLength; i++) {
			// Keys are Long values of the individual id, matching the keys of the other maps built
			// here.
			if (!hmAlIndvAbawdTimeLimitsCargo
					.containsKey(new Long(
							((AlIndvAbawdTimeLimitsCargo) arrFromCargo[i])
									.getIndvId()))) {
				ArrayList arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmAlIndvAbawdTimeLimitsCargo
						.put(
								new Long(
										((AlIndvAbawdTimeLimitsCargo) arrFromCargo[i])
												.getIndvId()),
								(AlIndvAbawdTimeLimitsCargo[]) arrayList
										.toArray(new AlIndvAbawdTimeLimitsCargo[arrayList
												.size()]));
			} else {
				// An array cannot grow, so the stored array is copied into a new list, the current
				// record is appended, and the result is stored again. Input order is kept within
				// each individual. Example: records for individuals 5, 7, 5 give {5: [r1, r3], 7:
				// [r2]}.
				ArrayList arrayList = new ArrayList();
				arrTemp = (AlIndvAbawdTimeLimitsCargo[]) hmAlIndvAbawdTimeLimitsCargo
						.get(new Long(
								((AlIndvAbawdTimeLimitsCargo) arrFromCargo[i])
										.getIndvId()));
				for (int j = 0; j < arrTemp.length; j++)
					arrayList.add(arrTemp[j]);
				arrayList.add(arrFromCargo[i]);
				hmAlIndvAbawdTimeLimitsCargo
						.remove(new Long(
								((AlIndvAbawdTimeLimitsCargo) arrFromCargo[i])
										.getIndvId()));
				hmAlIndvAbawdTimeLimitsCargo
						.put(
								new Long(
										((AlIndvAbawdTimeLimitsCargo) arrFromCargo[i])
												.getIndvId()),
								(AlIndvAbawdTimeLimitsCargo[]) arrayList
										.toArray(new AlIndvAbawdTimeLimitsCargo[arrayList
												.size()]));
			}
		}
		return hmAlIndvAbawdTimeLimitsCargo;
	}

	/**
	 * This method is used to get the DC Employment Budget Info for Monthly
	 * determination.
	 * 
	 * @return Map.
	 */
	public Map getDcEmploymentBudgetInfoMonthlyHM() throws EDBCException {

		HashMap hmResult = null;
		Set se;
		Iterator it;
		Iterator itr;
		DcEmploymentBudgetCargo[] arrChild;
		DcEmploymentCargo[] arrParent;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iTemp;
		int iChildLength = 0;
		ArrayList alTemp;

		try {
			Map mParent = filterEmploymentInfoMonthlyHM();
			arrChild = dataHandler.getEgDataEntity().getIndvNonFinInfo()
					.getDcEmploymentBudgetCargo();
			// Missing budget cargo returns null rather than an empty map, so callers must handle
			// both null and empty results.
			if (arrChild == null) {
				// no budget records to match against
				return null;
			} else {
				iChildLength = arrChild.length;
			}
			se = mParent.keySet();
			it = se.iterator();
			alTemp = new ArrayList();
			arrParent = null;
			iTemp = 0;

			while (it.hasNext()) {
				// each individual's employment records
				// an employment may have multiple budgets
				arrParent = (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;
				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// A budget is added once for every employment record with the same
						// individual and sequence number, so repeated employment records repeat
						// the budget. Only budgets whose dates pass isValidRecordForFin are kept.
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getEmpSeqNum() == arrParent[i]
										.getEmpSeqNum()) {
							// checking for validity of record in terms of
							// dates
							if (validator.isValidRecordForFin(arrChild[j]
									.getBudgetBeginDt(), arrChild[j]
									.getBudgetEndDt(), dataHandler))
								alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcEmploymentBudgetCargo[]) alTemp
					.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);

			tempIndvId = null;
			kLength = arrFromCargo.length;
			// Values are ArrayLists while grouping and become DcEmploymentBudgetCargo[] in the
			// loop below, which is the type callers cast to.
			hmResult = new HashMap();
			ArrayList arrayList = null;

			// group records by individual in the hashmap
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(
						((DcEmploymentBudgetCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			itr = se.iterator();
			Long lTempIndvId = null;
			// create array of cargo type from array list
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,
						(DcEmploymentBudgetCargo[]) arrayList
								.toArray(new DcEmploymentBudgetCargo[arrayList
										.size()]));
			}
		} catch (Exception e) {
			// Every failure inside the try block, including a null pointer or a failed cast, is
			// rethrown as EDBCException with code 2.
			throw new EDBCException(2, "EdDcUtil",
					"filterEmploymentBudgetInfoMonthlyHM", e);
		}
		return hmResult;
	}

	/**
	 * This method is used to get the DC Employment Budget Info for Monthly
	 * determination for the next month.
	 * 
	 * @return Map.
	 */
	public Map getDcEmploymentBudgetNextMonthInfoHM() throws EDBCException {
		DcEmploymentBudgetCargo cargo;
		DcEmploymentBudgetCargo arrCargo[] = null;
		Timestamp tsBudgetBegDt;
		Timestamp tsBudgetEndDt;

		HashMap hmResult = null;
		ArrayList alTemp = null;
		int iLength = 0;
		Set set;
		Iterator itr;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;
		ArrayList arrayList = null;

		// get all the records
		arrCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo()
				.getDcEmploymentBudgetCargo();

		// Missing budget cargo returns null, while a cargo with no valid records returns an empty
		// map.
		if (arrCargo == null) {
			return null;
		}

		try {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;

			// remove duplicate records for next month
			for (int i = 0; i < iLength; i++) {

				// The application-month check does not depend on the record. When it fails, every
				// record is skipped and the result is an empty map, not null.
				cargo = arrCargo[i];
				tsBudgetBegDt = cargo.getBudgetBeginDt();
				tsBudgetEndDt = cargo.getBudgetEndDt();
				tempIndvId = new Long(cargo.getIndvId());

				// only when the application month is valid
				if (validator.isValidApplicationMonthFS(dataHandler)) {
					// and the record is valid for the next month
					if (validator
							.isValidNextMonthRecordForFin(tsBudgetBegDt,
									tsBudgetEndDt, dataHandler)) {
						// A new individual resets the remembered sequence number to 0, so 0 means
						// that nothing has been kept yet for this individual.
						if (!tempIndvId.equals(indvId)) {
							indvId = new Long(cargo.getIndvId());
							seqNum = 0;

						}
						// Duplicates are caught only between neighbouring records, so the budgets
						// must arrive ordered by individual and then employment sequence number.
						// When two neighbours match, the later one replaces the earlier. Example:
						// valid records (5,1a), (5,1b), (5,2), (7,1) leave (5,1b), (5,2), (7,1),
						// which then group as {5: [(5,1b), (5,2)], 7: [(7,1)]}.
						if (cargo.getEmpSeqNum() == seqNum) {
							alTemp.set(alTemp.size() - 1, arrCargo[i]);
							seqNum = cargo.getEmpSeqNum();
						} else {
							alTemp.add(cargo);
							seqNum = cargo.getEmpSeqNum();
						}
					}

				}

			}

			arrFromCargo = (DcEmploymentBudgetCargo[]) alTemp
					.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);

			tempIndvId = null;

			// grouping by individual and building the final hashmap

			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId = new Long(
						((DcEmploymentBudgetCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			// Replacing the value of an existing key is not a structural change, so putting while
			// iterating the key set does not throw ConcurrentModificationException.
			set = hmResult.keySet();
			itr = set.iterator();
			Long lTempIndvId = null;

			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,
						(DcEmploymentBudgetCargo[]) arrayList
								.toArray(new DcEmploymentBudgetCargo[arrayList
										.size()]));

			}
		} catch (Exception e) {
			throw new EDBCException(2, "EdDcUtil",
					"getDcEmploymentBudgetNextMonthInfoHM", e);
		}

		return hmResult;

	}

	/**
	 * This method is used to get the DC Term Employment Budget Info for Monthly
	 * determination.
	 * 
	 * @return Map.
	 */
	public Map getDcTermEmploymentBudgetInfoMonthlyHM() throws EDBCException {

		HashMap hmResult = null;
		Set se;
		Iterator it;
		Iterator itr;
		DcEmploymentBudgetCargo[] arrChild;
		DcEmploymentCargo[] arrParent;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iTemp;
		int iChildLength = 0;
		ArrayList alTemp;

		try {

			Map mParent = filterEmploymentInfoMonthlyHM();
			arrChild = dataHandler.getEgDataEntity().getIndvNonFinInfo()
					.getDcEmploymentBudgetCargo();
			if (arrChild == null) {
				// no budget records to match against
				return null;
			} else {
				iChildLength = arrChild.length;
			}
			se = mParent.keySet();
			it = se.iterator();
			alTemp = new ArrayList();
			arrParent = null;
			iTemp = 0;

			while (it.hasNext()) {
				// each individual's employment records
				// an employment may have multiple budgets
				arrParent = (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;
				if (arrParent != null)
					iTemp = arrParent.length;
				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// Unlike the monthly budget filter, every budget that matches is kept,
						// with no date check.
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getEmpSeqNum() == arrParent[i]
										.getEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcEmploymentBudgetCargo[]) alTemp
					.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();
			ArrayList arrayList = null;

			// group records by individual in the hashmap
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(
						((DcEmploymentBudgetCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			itr = se.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,
						(DcEmploymentBudgetCargo[]) arrayList
								.toArray(new DcEmploymentBudgetCargo[arrayList
										.size()]));
			}

		} catch (Exception e) {
			throw new EDBCException(2, "EdDcUtil",
					"getDcTermEmploymentBudgetInfoMonthlyHM", e);
		}
		return hmResult;
	}

	/**
	 * This method is used to get the DC Facility Info for Monthly
	 * determination.
	 * 
	 * @return Map.
	 */
	public HashMap filterFacilityInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcFacilityCargo();
		long lFacilityId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		// initialized values
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// Null facility cargo gives an empty map here, unlike the budget methods, which return
		// null.
		if (arrDcFacilityCargo != null) {
			iLength = arrDcFacilityCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

			// Checking validity with respect to their dates
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				// filtering the duplicate records
				if (arrDcFacilityCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					lFacilityId = 0;
				}
				// As with budgets, only adjacent records with the same facility id are merged, and
				// the last one wins. The input must be ordered by individual and facility id for
				// this to remove every repeat. It happens before the highest-effective-date pick
				// below.
				if (arrDcFacilityCargo[i].getFacilityId() == lFacilityId) {
					alTemp.set(alTemp.size() - 1,
							arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				} else {
					alTemp.add(arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}
			}
		}

		arrFromCargo = (DcFacilityCargo[]) alTemp
				.toArray(new DcFacilityCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		// grouping by indvId
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult
						.get(new Long(
								((DcFacilityCargo) arrFromCargo[i])
										.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		DcFacilityCargo[] arrCargo = null;
		
		// keep the record with the highest effective date
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Each individual's list becomes an array before getHighEffRec chooses among its
			// records. Whatever getHighEffRec returns is what gets stored for that individual.
			arrCargo = (DcFacilityCargo[]) arrayList
					.toArray(new DcFacilityCargo[arrayList.size()]);
			hmResult.put(lTempIndvId, getHighEffRec(arrCargo));

		}
		return hmResult;
	}


	/**
	 * This method is used to get the DC LOC Authorizations Info for Monthly
	 * determination.
	 * 
	 * @return Map.
	 */
	public HashMap filterLocAuthorizationsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcLocAuthorizationsCargo[] arrDcLocAuthorizationsCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcLocAuthorizationsCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// Null authorization cargo leaves iLength at 0 and yields an empty map.
		if (arrDcLocAuthorizationsCargo != null) {
			iLength = arrDcLocAuthorizationsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcLocAuthorizationsCargo[i].getAuthBeginDt();
			tsEffEndDt = arrDcLocAuthorizationsCargo[i].getAuthEndDt();
			//checking for valid record care group in monthly processing
			if (validator.isValidLOCRecordBOM(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				// Authorizations are not de-duplicated. Every record whose authorization dates
				// pass isValidLOCRecordBOM is kept, in input order.
				alTemp.add(arrDcLocAuthorizationsCargo[i]);
			}
		}

		arrFromCargo = (DcLocAuthorizationsCargo[]) alTemp
				.toArray(new DcLocAuthorizationsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcLocAuthorizationsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLocAuthorizationsCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
								((DcLocAuthorizationsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLocAuthorizationsCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					(DcLocAuthorizationsCargo[]) arrayList.toArray(new DcLocAuthorizationsCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * This method is used to get the DC Health Concern Info for Monthly
	 * determination.
	 * 
	 * @return Map.
	 */
	public HashMap filterHealthConcernInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcHealthConcernCargo[] arrDcHealthConcernCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcHealthConcernCargo();

		long lHealthConcernId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// Null health concern cargo leaves iLength at 0 and yields an empty map.
		if (arrDcHealthConcernCargo != null) {
			iLength = arrDcHealthConcernCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcHealthConcernCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcHealthConcernCargo[i].getEffEndDt();
			// Unlike the other filters, this validity check also receives the individual id along
			// with the dates.
			if (validator.isValidRecordIndvDateBased(arrDcHealthConcernCargo[i].getIndvId(), tsEffBegDt, 
					tsEffEndDt, dataHandler)) {
				if (arrDcHealthConcernCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcHealthConcernCargo[i].getIndvId();
					lHealthConcernId = 0;
				}
				// Only adjacent records with the same health concern id for one individual are
				// merged, and the later one replaces the earlier. This relies on input ordered by
				// individual and health concern id.
				if (arrDcHealthConcernCargo[i].getHealthConcernId() == lHealthConcernId) {
					alTemp.set(
							alTemp.size() - 1,
							arrDcHealthConcernCargo[i]);
					lHealthConcernId = arrDcHealthConcernCargo[i]
							.getHealthConcernId();
				} else {
					alTemp.add(arrDcHealthConcernCargo[i]);
					lHealthConcernId = arrDcHealthConcernCargo[i]
							.getHealthConcernId();
				}
			}
		}

		arrFromCargo = (DcHealthConcernCargo[]) alTemp
				.toArray(new DcHealthConcernCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcHealthConcernCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcHealthConcernCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult
						.get(new Long(
								((DcHealthConcernCargo) arrFromCargo[i])
										.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcHealthConcernCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					(DcHealthConcernCargo[]) arrayList
							.toArray(new DcHealthConcernCargo[arrayList.size()]));
		}

		return hmResult;
	}

	
}
