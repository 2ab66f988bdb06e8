package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds maps from individual id, as a Long, to that individual's qualifying cargo for the month
 * given by the EgDataHandler.
 */
public class EdDcUtil {

	private IndivNonFinInfo indvNonFinInfo;
	/**
	 * Passed as the first argument to isValidRecordPreStrikeDtBased by every EOM method here.
	 */
	private static char endOfMonth = 'e';

	/**
	 * Returns null when there are no facility records. Otherwise it returns a map from individual
	 * id to getHighEffRec over that individual's qualifying records, or an empty map when none
	 * qualify.
	 */
	public Map detDcFacilityInfoMonthlyHMEOM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = indvNonFinInfo
				.getDcFacilityCargo();
		if (arrDcFacilityCargo == null) {
			return null;
		}

		long lFacilityId = 0, lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		iLength = arrDcFacilityCargo.length;

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

			if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
					tsEffEndDt, edh)) {

				// Collapsing relies on the array being ordered by individual and then facility.
				// Only adjacent records of one facility are merged, so facilities 5, 5, 7 keep two
				// records while 5, 7, 5 keep three.
				if (arrDcFacilityCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					// Resetting to 0 for each individual keeps the previous individual's last
					// facility from matching this individual's first record.
					lFacilityId = 0;
				}

				// a following record for the same facility replaces the previous one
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

		// The typed array handed to toArray makes this cast hold.
		arrFromCargo = (DcFacilityCargo[]) alTemp
				.toArray(new DcFacilityCargo[alTemp.size()]);

		ArrayList arrayList = null;

		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(
					((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) (hmResult.get(new Long(
						((DcFacilityCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long indvId = null;
		DcFacilityCargo[] arrCargo = null;
		while (it.hasNext()) {
			indvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) (hmResult.get(indvId));
			arrCargo = (DcFacilityCargo[]) arrayList
					.toArray(new DcFacilityCargo[arrayList.size()]);
			// Replacing the value of an existing key while walking keySet() is not a structural
			// change, so this loop does not throw ConcurrentModificationException. After it, each
			// value is whatever getHighEffRec returns instead of an ArrayList.
			hmResult.put(indvId, getHighEffRec(arrCargo));

		}

		return hmResult;
	}

	
	/**
	 * Every record passing isValidRecordEOM is kept, with no merging of repeated facilities. The
	 * map holds them as an array per individual.
	 */
	public Map detDcFacilityInfoMonthlyHMLOC(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = indvNonFinInfo
				.getDcFacilityCargoLOC();
		if (arrDcFacilityCargo == null) {
			return null;
		}

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		iLength = arrDcFacilityCargo.length;

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

			if (isValidRecordEOM(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcFacilityCargo[i]);

			}

		}

		arrFromCargo = (DcFacilityCargo[]) alTemp
				.toArray(new DcFacilityCargo[alTemp.size()]);

		ArrayList arrayList = null;

		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(
					((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) (hmResult.get(new Long(
						((DcFacilityCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long indvId = null;
		DcFacilityCargo[] arrCargo = null;
		while (it.hasNext()) {
			indvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) (hmResult.get(indvId));
			arrCargo = (DcFacilityCargo[]) arrayList
					.toArray(new DcFacilityCargo[arrayList.size()]);
			hmResult.put(indvId, arrCargo);

		}

		return hmResult;
	}




	public Map detDcMedicalDedPaymentsInfoMonthlyHM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {

			// Parents come from the monthly deductions map. Only payments matching one of its
			// records survive.
			Map mParent = FinUtil.getDcMedicalDeducitonsInfoMonthlyHM(edh, fdh);
			DcMedicalDedPaymentsCargo[] arrChild = fdh.getIndivFinInfo()
					.getDcMedicalDedPaymentsCargo();
			// Returns null when there are no payments at all, but an empty map when none match a
			// parent.
			if (arrChild == null) {
				return null;
			}
			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcMedicalDeductionsCargo[] arrParent = null;

			int iTemp = 0;
			while (it.hasNext()) {
				arrParent = (DcMedicalDeductionsCargo[]) (mParent.get(it.next()));
				iTemp = 0;
				if (arrParent != null) {
					iTemp = arrParent.length;
				}
				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// A child payment is added once for every parent deduction matching both
						// individual and sequence number, so a repeated parent repeats the child.
						// The cost is parents times children.
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getSequenceNum() == arrParent[i]
										.getSequenceNum()) {
							alTemp.add(arrChild[j]);

						}
					}
				}
			}

			arrFromCargo = (DcMedicalDedPaymentsCargo[]) alTemp
					.toArray(new DcMedicalDedPaymentsCargo[alTemp
							.size()]);

			tempIndvId = null;
			hmResult = new HashMap();

			ArrayList arrayList = null;
			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId = new Long(
						((DcMedicalDedPaymentsCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) (hmResult.get(tempIndvId));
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
				arrayList = (ArrayList) (hmResult.get(lTempIndvId));
				hmResult
						.put(
								lTempIndvId,
								(DcMedicalDedPaymentsCargo[]) arrayList
										.toArray(new DcMedicalDedPaymentsCargo[arrayList
												.size()]));
			}
		} catch (Exception e) {
			// Any exception from the lookups or casts is rethrown wrapped, with this method's name
			// as context.
			throw new EDBCException(
					2,
					"EdDcUtil",
					"detDcMedicalDedPaymentsInfoMonthlyHM",
					e);
		}

		return hmResult;
	}

	/**
	 * Returns null when there is no self-employment income. Otherwise it returns arrays of
	 * qualifying records per individual, and any failure inside is rethrown as EDBCException.
	 */
	public Map detDcSelfEmpIncomeInfoMonthlyHMEOM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		DcSelfEmpIncomeCargo[] arrCargo = fdh.getIndivFinInfo()
				.getDcSelfEmpIncomeCargo();

		if (arrCargo == null) {
			return null;
		}

		int iLength = 0, kLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		Map hmResult = null;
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

				// record must also overlap the month being processed
				if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
						tsEffEndDt, edh)
						&& (cargo.getEffEndDt() == null || !DateComparisons
								.dateGTDateInTimestamp(DateComparisons
										.getFirstDayOfDate(edh
												.getEDMToBeProcessed()), cargo.getEffEndDt()))

						&& (cargo.getEffBeginDt() != null
								&& !DateComparisons.dateGTDateInTimestamp(cargo
										.getEffBeginDt(),
										DateComparisons
												.getLastDayOfDate(edh
														.getEDMToBeProcessed())))) {
					
					// Records reaching here overlap the processed month. A null end date counts as
					// open-ended, but a null begin date never qualifies. A record ending the day
					// before the month starts is skipped.
					if (!tempIndvId.equals(indvId)) {

						// indvId starts null and Long.equals(null) is false, so the first
						// qualifying record always starts a new individual.
						indvId = new Long(cargo.getIndvId());
						seqNum = 0;

					}

					// Same ordering rule as the facility collapse: an adjacent record with the
					// same sequence number overwrites the last kept entry instead of adding one.
					if (cargo.getSelfEmpSeqNum() == seqNum) {

						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						seqNum = cargo.getSelfEmpSeqNum();

					} else {
						alTemp.add(cargo);
						seqNum = cargo.getSelfEmpSeqNum();

					}

				}

			}

			// for a VCL change, drop records reported before the authorization date
			for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {

				// Each pass must call next() exactly once in either branch. remove() comes only
				// after next(), so dropping either call would skip a record or make remove() throw
				// IllegalStateException.
				if (edh.getVCLChangeRecord()) {
					if (((DcSelfEmpIncomeCargo) (itAlTemp.next()))
							.getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}

				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcSelfEmpIncomeCargo[]) alTemp
					.toArray(new DcSelfEmpIncomeCargo[alTemp.size()]);

			tempIndvId = null;

			kLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(
						((DcSelfEmpIncomeCargo) arrFromCargo[k]).getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) (hmResult.get(tempIndvId));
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
				arrayList = (ArrayList) (hmResult.get(lTempIndvId));
				hmResult.put(lTempIndvId, (DcSelfEmpIncomeCargo[]) arrayList
						.toArray(new DcSelfEmpIncomeCargo[arrayList.size()]));
			}
		} catch (Exception e) {
			throw new EDBCException(
					2,
					"EdDcUtil",
					"detDcSelfEmpIncomeInfoMonthlyHM",
					e);
		}

		return hmResult;
	}
	
	/**
	 * Same flow as the facility EOM method, keyed on service plan detail id. Values stay arrays
	 * rather than a single highest record.
	 */
	public Map detDcServicePlanDetailInfoMonthlyHMEOM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		DcServicePlanDetailCargo[] arrCargo = indvNonFinInfo
				.getDcServicePlanDetailCargo();

		if (arrCargo == null) {
			return null;
		}

		int iLength = 0, kLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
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

				if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
						tsEffEndDt, edh)) {
					if (!tempIndvId.equals(indvId)) {

						indvId = new Long(cargo.getIndvId());
						lId = 0;

					}

					if (cargo.getSrvPlanDetailId() == lId) {

						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						lId = cargo.getSrvPlanDetailId();

					} else {
						alTemp.add(cargo);
						lId = cargo.getSrvPlanDetailId();

					}

				}

			}

			arrFromCargo = (DcServicePlanDetailCargo[]) alTemp
					.toArray(new DcServicePlanDetailCargo[alTemp.size()]);

			tempIndvId = null;
			kLength = arrFromCargo.length;
			ArrayList arrayList = null;

			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(
						((DcServicePlanDetailCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) (hmResult.get(tempIndvId));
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
				arrayList = (ArrayList) (hmResult.get(lTempIndvId));
				hmResult
						.put(
								lTempIndvId,
								(DcServicePlanDetailCargo[]) arrayList
										.toArray(new DcServicePlanDetailCargo[arrayList
												.size()]));
			}
		} catch (Exception e) {
			throw new EDBCException(
					2,
					"EdDcUtil",
					"detDcServicePlanDetailInfoMonthlyHM",
					e);
		}

		return hmResult;
	}

	/**
	 * Keeps every SSI record valid for the month. For a VCL change, records reported before the
	 * authorization date are dropped. Values are arrays per individual.
	 */
	public Map detDcSsiInfoMonthlyHMEOM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {
		
		int iLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		DcSsiCargo arrDcSsiCargo[] = indvNonFinInfo.getDcSsiCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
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
			if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
					tsEffEndDt, edh)) {
				alTemp.add(arrDcSsiCargo[i]);
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {

			// Same rule as the self-employment filter: next() runs once per pass in both branches,
			// so remove() always follows the element it drops.
			if (edh.getVCLChangeRecord()) {
				if (((DcSsiCargo) itAlTemp.next()).getReportDt().before(

				edh.getAuthDt())) {

					itAlTemp.remove();
				}

			} else {
				itAlTemp.next();

			}
		}

		arrFromCargo = alTemp.toArray(new DcSsiCargo[alTemp.size()]);

		ArrayList arrayList = null;

		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(((DcSsiCargo) arrFromCargo[i])
					.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {

				arrayList = null;
				arrayList = (ArrayList) (hmResult.get(new Long(
						((DcSsiCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}

		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) (hmResult.get(lTempIndvId));
			hmResult.put(lTempIndvId, arrayList
					.toArray(new DcSsiCargo[arrayList.size()]));
		}

		return hmResult;
	}
	
	/**
	 * Unlike the other methods, each map value is a single cargo rather than an array. It is the
	 * record with the latest effective begin date for that individual, after adjacent records of
	 * the same IHFS id are collapsed.
	 */
	public Map detDcToaIhfsDetailsInfoMonthlyHMEOM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		DcToaIhfsDetailsCargo arrDcToaIhfsDetailsCargo[] = indvNonFinInfo.getDcToaIhfsDetailsCargo();
		DcToaIhfsDetailsCargo tempCargo = null;
		long lIhfsId = 0, lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		iLength = arrDcToaIhfsDetailsCargo.length;
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaIhfsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaIhfsDetailsCargo[i].getEffEndDt();
			if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
					tsEffEndDt, edh)) {

				if (arrDcToaIhfsDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaIhfsDetailsCargo[i].getIndvId();
					lIhfsId = 0;
				}

				if (arrDcToaIhfsDetailsCargo[i].getIhfsId() == lIhfsId) {
					alTemp.set(alTemp.size() - 1, arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				} else {
					alTemp.add(arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}
			}
		}

		arrFromCargo = alTemp.toArray(new DcToaIhfsDetailsCargo[alTemp.size()]);

		// keep, per individual, the record with the latest effective begin date
		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(
					((DcToaIhfsDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				hmResult.put(new Long(((DcToaIhfsDetailsCargo) arrFromCargo[i])
						.getIndvId()), arrFromCargo[i]);
			} else {
				tempCargo = (DcToaIhfsDetailsCargo) hmResult.get(new Long(
						((DcToaIhfsDetailsCargo) arrFromCargo[i]).getIndvId()));
				// The comparison is strict, so on equal begin dates the record met first stays.
				if (((DcToaIhfsDetailsCargo) arrFromCargo[i]).getEffBeginDt()
						.after(tempCargo.getEffBeginDt())) {
					hmResult.put(new Long(
							((DcToaIhfsDetailsCargo) arrFromCargo[i])
									.getIndvId()), arrFromCargo[i]);
				}
			}
		}

		return hmResult;
	}

}
