package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Filters eligibility data records by month-end rules and groups them by
 * individual id.
 */
public class EgDataFilter {
	/**
	 * This flag is passed to every isValidRecordPreStrikeDtBased call in this class.
	 */
	private char endOfMonth = 'e';
	
	/**
	 * validator and dataHandler are dereferenced by every filter, so both must be non-null before
	 * any filter runs.
	 */
	private EgValidator validator = null;
	/**
	 * aEDM sets the month that the employment and self-employment date windows are measured
	 * against.
	 */
	private Timestamp aEDM = null;
	private EgDataHandler dataHandler;

	/**
	 * Returns a map from individual id (Long) to DcEmploymentCargo[] holding the records that pass
	 * the validator and the final-pay-date window, with each run of equal sequence numbers reduced
	 * to its last record.
	 */
	public HashMap filterEmploymentInfoMonthlyHMEOM() throws EDBCException {
		DcEmploymentCargo[] arrCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcEmploymentCargo();

		// A null source array returns null, while an empty array returns an empty map, so callers
		// must handle both.
		if (arrCargo == null) {
			return null;
		}
		int iLength = 0;
		int kLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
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

			Timestamp tsHighDt = null;
			Timestamp tsLowDt = null;
			Timestamp tsDtToBeUsed = null;
			Timestamp tsTerminationDt = null;
			Timestamp tsLastPaymentDt = null;
			DcEmploymentCargo cargo = null;
			for (int i = 0; i < iLength; i++) {

				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());

				if (validator.isValidRecordPreStrikeDtBased(endOfMonth,
						tsEffBegDt, tsEffEndDt , dataHandler)) { 
					tsHighDt = DateComparisons.getDate("12/31/9999");
					tsLowDt = DateComparisons.getDate("01/01/1900");
					tsDtToBeUsed = null;
					tsTerminationDt = cargo.getFinalPayDt();
					tsLastPaymentDt = tsLowDt;

					if (tsTerminationDt == null) {
						tsTerminationDt = tsHighDt;
					}

					// The last payment date is fixed at the low date, so the termination date is
					// chosen unless it is earlier than the low date itself.
					if (DateComparisons.dateGTDateInTimestamp(tsLastPaymentDt,
							tsTerminationDt)) {
						tsDtToBeUsed = tsLastPaymentDt;
					} else {
						tsDtToBeUsed = tsTerminationDt;
					}

					if (tsDtToBeUsed != null) {

						// A record stays when the chosen date is not earlier than the first day of
						// the aEDM month. With no final pay date the chosen date is the high date,
						// so an open employment record always stays.
						if (!DateComparisons.dateGTDateInTimestamp(
								DateComparisons.getFirstDayOfDate(aEDM),
								tsDtToBeUsed)) {
							// start - keep only the last record of each run of
							// equal sequence numbers per individual

							if (!tempIndvId.equals(indvId)) {
								// Resetting seqNum when the individual changes keeps one
								// individual's sequence number from matching the next
								// individual's.
								indvId = new Long(cargo.getIndvId());
								seqNum = 0;
							}

							// Records collapse only when equal sequence numbers sit next to each
							// other. The input must therefore be ordered by individual, then by
							// sequence number, and the later record replaces the one already kept
							// in alTemp.
							if (cargo.getEmpSeqNum() == seqNum) {
								alTemp.set(alTemp.size() - 1,
										arrCargo[i]);

								seqNum = cargo.getEmpSeqNum();

							} else {
								alTemp.add(cargo);
								seqNum = cargo.getEmpSeqNum();
							}

							// end - keep only the last record of each run of
							// equal sequence numbers per individual
						}
					}

					else if (cargo.getEffBeginDt() != null
							&& !DateComparisons.dateGTDateInTimestamp(cargo
									.getEffBeginDt(), (DateComparisons
									.getLastDayOfDate(aEDM)))) {

						// start - keep only the last record of each run of
						// equal sequence numbers per individual
						if (!tempIndvId.equals(indvId)) {
							indvId = new Long(cargo.getIndvId());
							seqNum = 0;
						}

						if (cargo.getEmpSeqNum() == seqNum) {
							alTemp.set(alTemp.size() - 1, arrCargo[i]);
							seqNum = cargo.getEmpSeqNum();

						} else {
							alTemp.add(cargo);
							seqNum = cargo.getEmpSeqNum();
						}

						// end - keep only the last record of each run of
						// equal sequence numbers per individual

					}

				}

			}
			// The kept records are copied into a typed array before grouping by individual.
			alTemp.iterator();
			arrFromCargo = (DcEmploymentCargo[]) (DcEmploymentCargo[]) alTemp
					.toArray(new DcEmploymentCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			ArrayList arrayList = null;
			// Grouping keeps the order from alTemp, so each individual's list holds the kept
			// records in their input order.
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcEmploymentCargo) arrFromCargo[k]).getIndvId());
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

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				// Replacing the value of an existing key is not a structural change, so this put
				// inside the keySet loop does not throw ConcurrentModificationException. Each
				// value ends up as a typed array in filtered order.
				hmResult
						.put(
								lTempIndvId,
								(DcEmploymentCargo[]) (DcEmploymentCargo[]) arrayList
										.toArray(new DcEmploymentCargo[arrayList
												.size()]));

			}

			return hmResult;

		} catch (Exception e) {
			// Any exception from the loops, including runtime ones, reaches the caller only as an
			// EDBCException.
			throw new EDBCException(2, "EdDcUtil",
					"filterEmploymentInfoMonthlyHM", e);
		}

	}

	/**
	 * Returns a map from individual id to the getHighEffRec result for that individual's validated
	 * facility records, after runs of equal facility ids are reduced to their last record.
	 */
	public HashMap filterFacilityInfoMonthlyHMEOM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcFacilityCargo();

		if (arrDcFacilityCargo == null) {
			return null;
		}
		long lFacilityId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		iLength = arrDcFacilityCargo.length;
		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

			if (validator.isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
					tsEffEndDt, dataHandler)) {

				// keep only the last record of each run of equal facility ids
				// per individual
				if (arrDcFacilityCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					lFacilityId = 0;
				}

				// lFacilityId restarts at 0 for each new individual. An adjacent record with the
				// same facility id replaces the previously kept one, so only the last of each run
				// survives.
				if (arrDcFacilityCargo[i].getFacilityId() == lFacilityId) {
					alTemp.set(alTemp.size() - 1, arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();

				} else {
					alTemp.add(arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}
			}
		}

		arrFromCargo = (DcFacilityCargo[]) (DcFacilityCargo[]) alTemp
				.toArray(new DcFacilityCargo[alTemp.size()]);
		ArrayList arrayList = null;
		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}

		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long indvId = null;
		DcFacilityCargo arrCargo[] = null;
		while (it.hasNext()) {
			indvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(indvId);
			arrCargo = (DcFacilityCargo[]) (DcFacilityCargo[]) arrayList
					.toArray(new DcFacilityCargo[arrayList.size()]);

			// Each individual's stored value is whatever getHighEffRec returns for that
			// individual's array, not the array itself.
			hmResult.put(indvId, getHighEffRec(arrCargo));

		}

		return hmResult;
	}

	/**
	 * Returns a map from individual id to every LOC facility record that passes the end-of-month
	 * check.
	 */
	public HashMap filterFacilityInfoMonthlyHMLOC() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcFacilityCargoLOC();

		if (arrDcFacilityCargo == null) {
			return null;
		}
		
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		iLength = arrDcFacilityCargo.length;
		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

			// The LOC list is checked with isValidRecordEOM and no runs are collapsed, so every
			// record that passes is kept.
			if (validator.isValidRecordEOM(tsEffBegDt, tsEffEndDt, dataHandler)) {
				alTemp.add(arrDcFacilityCargo[i]);

			}
		}

		arrFromCargo = (DcFacilityCargo[]) (DcFacilityCargo[]) alTemp
				.toArray(new DcFacilityCargo[alTemp.size()]);
		ArrayList arrayList = null;
		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}

		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long indvId = null;
		DcFacilityCargo arrCargo[] = null;
		while (it.hasNext()) {
			indvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(indvId);
			arrCargo = (DcFacilityCargo[]) (DcFacilityCargo[]) arrayList
					.toArray(new DcFacilityCargo[arrayList.size()]);

			hmResult.put(indvId, arrCargo);

		}

		return hmResult;
	}

	/**
	 * Returns a map from individual id to DcSelfEmpIncomeCargo[] limited to records overlapping
	 * the aEDM month, with each run of equal sequence numbers reduced to its last record.
	 */
	public HashMap filterSelfEmpIncomeInfoMonthlyHMEOM() throws EDBCException {
		DcSelfEmpIncomeCargo[] arrCargo = dataHandler.getEgDataEntity()
				.getIndvFinInfo().getDcSelfEmpIncomeCargo();

		if (arrCargo == null) {
			return null;
		}
		int iLength = 0;
		int kLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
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
			DcSelfEmpIncomeCargo cargo = null;
			for (int i = 0; i < iLength; i++) {

				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());


				// A self-employment record must overlap the aEDM month. Its end date must be null
				// or not earlier than the month's first day, and below, its begin date must be
				// present and not later than the month's last day. A record that ended in the
				// month before is dropped.
				if (validator.isValidRecordPreStrikeDtBased(endOfMonth,
						tsEffBegDt, tsEffEndDt, dataHandler)
						&& (cargo.getEffEndDt() == null
								|| !DateComparisons.dateGTDateInTimestamp(
										DateComparisons
												.getFirstDayOfDate(aEDM),
										cargo.getEffEndDt()))) {

					// A null begin date drops the record even when the validator accepts it.
					if (cargo.getEffBeginDt() != null
							&& !DateComparisons.dateGTDateInTimestamp(cargo
									.getEffBeginDt(), (DateComparisons
									.getLastDayOfDate(aEDM)))) {

						// start - keep only the last record of each run of
						// equal sequence numbers per individual
						if (!tempIndvId.equals(indvId)) {
							indvId = new Long(cargo.getIndvId());
							seqNum = 0;
						}

						if (cargo.getSelfEmpSeqNum() == seqNum) {
							alTemp.set(alTemp.size() - 1, arrCargo[i]);
							seqNum = cargo.getSelfEmpSeqNum();

						} else {
							alTemp.add(cargo);
							seqNum = cargo.getSelfEmpSeqNum();
						}

						// end - keep only the last record of each run of
						// equal sequence numbers per individual

					}

				}

			}
			arrFromCargo = (DcSelfEmpIncomeCargo[]) (DcSelfEmpIncomeCargo[]) alTemp
					.toArray(new DcSelfEmpIncomeCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcSelfEmpIncomeCargo) arrFromCargo[k]).getIndvId());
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

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult
						.put(
								lTempIndvId,
								(DcSelfEmpIncomeCargo[]) (DcSelfEmpIncomeCargo[]) arrayList
										.toArray(new DcSelfEmpIncomeCargo[arrayList
												.size()]));

			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(2, "EdDcUtil",
					"filterSelfEmpIncomeInfoMonthlyHM", e);
		}

	}

	/**
	 * Returns a map from individual id to DcServicePlanDetailCargo[] with each run of equal detail
	 * ids reduced to its last record.
	 */
	public HashMap filterServicePlanDetailInfoMonthlyHMEOM()
			throws EDBCException {
		DcServicePlanDetailCargo[] arrCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcServicePlanDetailCargo();

		if (arrCargo == null) {
			return null;
		}
		int iLength = 0;
		int kLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long lId = 0;
		Object[] arrFromCargo = null;

		try {

			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			DcServicePlanDetailCargo cargo = null;
			for (int i = 0; i < iLength; i++) {

				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());

				if (validator.isValidRecordPreStrikeDtBased(endOfMonth,
						tsEffBegDt, tsEffEndDt, dataHandler)) {
					// keep only the last record of each run of equal service
					// plan detail ids per individual
					if (!tempIndvId.equals(indvId)) {
						indvId = new Long(cargo.getIndvId());
						lId = 0;
					}

					// lId restarts at 0 for each new individual. Adjacent records with the same
					// service plan detail id collapse to the last one, so the input must be
					// ordered for this to work.
					if (cargo.getSrvPlanDetailId() == lId) {
						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						lId = cargo.getSrvPlanDetailId();

					} else {
						alTemp.add(cargo);
						lId = cargo.getSrvPlanDetailId();
					}

				}

			}

			arrFromCargo = (DcServicePlanDetailCargo[]) (DcServicePlanDetailCargo[]) alTemp
					.toArray(new DcServicePlanDetailCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcServicePlanDetailCargo) arrFromCargo[k]).getIndvId());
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

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult
						.put(
								lTempIndvId,
								(DcServicePlanDetailCargo[]) (DcServicePlanDetailCargo[]) arrayList
										.toArray(new DcServicePlanDetailCargo[arrayList
												.size()]));

			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(2, "EdDcUtil",
					"filterServicePlanDetailInfoMonthlyHM", e);
		}

	}

	/**
	 * Returns a map from individual id to DcSsiCargo[] of validated records. A null source returns
	 * null.
	 */
	public HashMap filterSsiInfoMonthlyHMEOM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSsiCargo[] arrDcSsiCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcSsiCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcSsiCargo == null) {
			return null;
		}
		iLength = arrDcSsiCargo.length;
		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcSsiCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcSsiCargo[i].getEffEndDt();

			if (validator.isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
					tsEffEndDt, dataHandler)) {

				// SSI records are only validated and grouped. Duplicates are kept.
				alTemp.add(arrDcSsiCargo[i]);

			}
		}
		arrFromCargo = (DcSsiCargo[]) (DcSsiCargo[]) alTemp
				.toArray(new DcSsiCargo[alTemp.size()]);
		
		ArrayList arrayList = null;
		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(((DcSsiCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get( new Long(((DcSsiCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}

		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcSsiCargo[]) (DcSsiCargo[]) arrayList
					.toArray(new DcSsiCargo[arrayList.size()]));
			

		}

		return hmResult;

	}
}
