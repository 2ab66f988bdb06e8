package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds per-individual maps from the financial cargo arrays of the entity held by dataHandler.
 * Each map is keyed by the individual id as a Long, and each value is a typed array of that
 * individual's records. validator, aEDM and dataHandler must be set before any filter runs.
 */
public class EgDataFilter {

	private EgValidator validator = null;
	private Timestamp aEDM = null;
	private EgDataHandler dataHandler;

	/**
	 * Keeps the payment/expense records whose individual id and employment sequence number both
	 * match an employment record in the end-of-month employment map, then groups them by
	 * individual. Returns null when there are no payment records or the employment map is null or
	 * empty. Returns an empty map when nothing matches. Any exception is rethrown as an
	 * EDBCException.
	 */
	public HashMap filterHmVclDcEmpPaymentExpensesInfoMonthly(EgDataBO dataBO) throws EDBCException {

		HashMap hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {

			Map mParent = dataBO.getVclhmDcEmploymentEOM();
			DcEmpPaymentExpensesCargo[] arrChild = dataHandler.getEgDataEntity().getIndvFinInfo()
					.getDcEmpPaymentExpensesCargo();

			if (arrChild == null)
				return null;

			if (mParent == null || mParent.size() == 0)
				return null;

			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcEmploymentCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				// A null array under a key is skipped. A payment record that matches employment
				// records under more than one key is added once per match.
				arrParent = (DcEmploymentCargo[]) (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcEmpPaymentExpensesCargo[]) (DcEmpPaymentExpensesCargo[]) alTemp
					.toArray(new DcEmpPaymentExpensesCargo[alTemp.size()]);
			tempIndvId = null;
			hmResult = new HashMap();

			DcEmpPaymentExpensesCargo[] arrTemp = null;

			// Grouping keeps input order within each individual. For example, records for ids 7,
			// 9, 7 give {7: [first, third], 9: [second]}. Each append copies the stored array into
			// a list one element longer and stores it again.
			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId = new Long(((DcEmpPaymentExpensesCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcEmpPaymentExpensesCargo[]) (DcEmpPaymentExpensesCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil",
					"detVCLDcEmpPaymentExpensesInfoMonthlyHM", e);
		}

	}

	/**
	 * Joins payment/expense records to the full employment map the same way, keeps only those
	 * dated inside a comparison window built from aEDM, and groups them by individual. Unlike the
	 * monthly filter, it returns null when no record matches.
	 */
	public HashMap filterHmVclTerminatedDcEmpPaymentExpensesInfoMonthly(EgDataBO dataBO)
			throws EDBCException {

		HashMap hmResult = new HashMap();
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {
			Map mParent = dataBO.getHmDcEmployment();
			Map mDcEmploymentBudget = dataBO.getHmVclTerminatedDcEmploymentBudgetInfoMonthly();
			DcEmpPaymentExpensesCargo[] arrChild = dataHandler.getEgDataEntity().getIndvFinInfo()
					.getDcEmpPaymentExpensesCargo();

			if (arrChild == null)
				return null;

			if (mParent == null || mParent.size() == 0)
				return null;

			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcEmploymentCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = (DcEmploymentCargo[]) (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			// When nothing matches, this returns null before the window is built. When records
			// match but none fall inside the window, the result is an empty map.
			if (alTemp.size() == 0)
				return null;

			Iterator itTemp = alTemp.iterator();
			ArrayList alFurther = new ArrayList();

			Timestamp tsEDMMonthEndDt = DateComparisons.getLastDayOfDate(aEDM);
			Timestamp tsEDMMonthStartDt = DateComparisons.getFirstDayOfDate(aEDM);
			Timestamp tsComparedLastPaymentDt = null;
			Timestamp tsComparedFirstPaymentDt = null;
			Timestamp tempFirstPayDtUsed = null;
			Timestamp tempLastPayDtUsed = null;

			DcEmpPaymentExpensesCargo cargo = null;

			while (itTemp.hasNext()) {
				cargo = (DcEmpPaymentExpensesCargo) itTemp.next();

				// The window is set only while both bounds are still null, so it is fixed on the
				// first record and reused for every later one. A null payment date ends the method
				// with an EDBCException.
				if (tsComparedLastPaymentDt == null && tsComparedFirstPaymentDt == null) {
					if (mDcEmploymentBudget != null && mDcEmploymentBudget.size() > 0) {
						if (mDcEmploymentBudget.get(new Long(cargo.getIndvId())) != null) {
							if (tempFirstPayDtUsed == null)
								tsComparedFirstPaymentDt = tsEDMMonthStartDt;
							else
								tsComparedFirstPaymentDt = tempFirstPayDtUsed;

							if (tempLastPayDtUsed == null)
								tsComparedLastPaymentDt = tsEDMMonthEndDt;
							else {
								if (DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt,
										tempLastPayDtUsed))
									tsComparedLastPaymentDt = tsEDMMonthEndDt;
								else
									tsComparedLastPaymentDt = tempLastPayDtUsed;
							}
						} else {
							tsComparedLastPaymentDt = tsEDMMonthEndDt;
							tsComparedFirstPaymentDt = tsEDMMonthStartDt;
						}
					} else {
						tsComparedLastPaymentDt = tsEDMMonthEndDt;
						tsComparedFirstPaymentDt = tsEDMMonthStartDt;
					}
				}

				// Keep only payments dated within the compared period, bounds included
				if ((cargo.getPaymentExpenseDt().after(tsComparedFirstPaymentDt) || cargo
						.getPaymentExpenseDt().equals(tsComparedFirstPaymentDt))
						&& (cargo.getPaymentExpenseDt().before(tsComparedLastPaymentDt) || cargo
								.getPaymentExpenseDt().equals(tsComparedLastPaymentDt)))
					alFurther.add(cargo);
			}
			arrFromCargo = (DcEmpPaymentExpensesCargo[]) (DcEmpPaymentExpensesCargo[]) alFurther
					.toArray(new DcEmpPaymentExpensesCargo[alFurther.size()]);
			tempIndvId = null;
			DcEmpPaymentExpensesCargo[] arrTemp = null;

			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId = new Long(((DcEmpPaymentExpensesCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcEmpPaymentExpensesCargo[]) (DcEmpPaymentExpensesCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));
				}
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil",
					"detDcEmpPaymentExpensesInfoMonthlyHM", e);
		}
	}

	/**
	 * Joins employment budget records to the employment map by individual id and employment
	 * sequence number, then groups them by individual. Returns null when there are no budget
	 * records or the employment map is null or empty. Returns an empty map when nothing matches.
	 */
	public HashMap filterHmVclTerminatedDcEmploymentBudgetInfoMonthly(EgDataBO dataBO)
			throws EDBCException {

		HashMap hmResult = new HashMap();
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {

			Map mParent = dataBO.getHmDcEmployment();
			DcEmploymentBudgetCargo[] arrChild = dataHandler.getEgDataEntity().getIndvFinInfo()
					.getDcEmploymentBudgetCargo();

			if (arrChild == null)
				return null;

			if (mParent == null || mParent.size() == 0)
				return null;

			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcEmploymentCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = (DcEmploymentCargo[]) (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcEmploymentBudgetCargo[]) (DcEmploymentBudgetCargo[]) alTemp
					.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();

			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcEmploymentBudgetCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId,
							arrayList.toArray(new DcEmploymentBudgetCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();
					DcEmploymentBudgetCargo[] arrTemp = (DcEmploymentBudgetCargo[]) (DcEmploymentBudgetCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult.put(tempIndvId,
							arrayList.toArray(new DcEmploymentBudgetCargo[arrayList.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(2, "NFUtil",
					"getDcTermEmploymentBudgetInfoMonthlyHM", e);
		}

	}

	/**
	 * Joins self-employment payment/expense records to the end-of-month self-employment income map
	 * by individual id and self-employment sequence number, then groups them by individual.
	 */
	public HashMap filterHmDcSelfEmpPayExpensesInfoMonthly(EgDataBO dataBO) throws EDBCException {

		HashMap hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {

			Map mParent = dataBO.getHmDcSelfEmpIncomeEOM();
			Map mDcSelfEmpIncomeBudget = dataBO.getHmDcSelfEmpIncomeBudgetInfoMonthly();
			DcSelfEmpPayExpensesCargo[] arrChild = dataHandler.getEgDataEntity().getIndvFinInfo()
					.getDcSelfEmpPayExpensesCargo();

			// The self-employment budget map is only a gate. If it is null or empty, the result is
			// null even when payment records exist.
			if (mDcSelfEmpIncomeBudget == null || mDcSelfEmpIncomeBudget.size() == 0)
				return null;

			if (arrChild == null)
				return null;

			if (mParent == null || mParent.size() == 0)
				return null;

			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcSelfEmpIncomeCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = (DcSelfEmpIncomeCargo[]) (DcSelfEmpIncomeCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getSelfEmpSeqNum() == arrParent[i]
										.getSelfEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			Iterator itTemp = alTemp.iterator();
			ArrayList alFurther = new ArrayList();

			Timestamp tsEDMMonthEndDt = DateComparisons.getLastDayOfDate(aEDM);
			Timestamp tsEDMMonthStartDt = DateComparisons.getFirstDayOfDate(aEDM);
			Timestamp tsComparedLastPaymentDt = null;
			Timestamp tsComparedFirstPaymentDt = null;
			Timestamp tempFirstPayDtUsed = null;
			Timestamp tempLastPayDtUsed = null;

			DcSelfEmpPayExpensesCargo cargo = null;

			while (itTemp.hasNext()) {
				cargo = (DcSelfEmpPayExpensesCargo) itTemp.next();

				if (tsComparedLastPaymentDt == null && tsComparedFirstPaymentDt == null) {
					if (tempFirstPayDtUsed == null)
						tsComparedFirstPaymentDt = tsEDMMonthStartDt;
					else
						tsComparedFirstPaymentDt = tempFirstPayDtUsed;

					if (tempLastPayDtUsed == null)
						tsComparedLastPaymentDt = tsEDMMonthEndDt;
					else {
						if (DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt, tempLastPayDtUsed))
							tsComparedLastPaymentDt = tsEDMMonthEndDt;
						else
							tsComparedLastPaymentDt = tempLastPayDtUsed;
					}
				}

				alFurther.add(cargo);
			}
			arrFromCargo = alFurther
					.toArray(new DcSelfEmpPayExpensesCargo[alFurther.size()]);

			tempIndvId = null;
			hmResult = new HashMap();

			DcSelfEmpPayExpensesCargo[] arrTemp = null;

			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId = new Long(((DcSelfEmpPayExpensesCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcSelfEmpPayExpensesCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcSelfEmpPayExpensesCargo[]) (DcSelfEmpPayExpensesCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);

					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcSelfEmpPayExpensesCargo[arrayList.size()]));

				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil",
					"detDcSelfEmpPayExpensesInfoMonthlyHM", e);
		}

	}

	/**
	 * Keeps the support deduction records that the validator accepts for their effective begin and
	 * end dates, collapses repeated sequence numbers, and groups the result by individual.
	 */
	public HashMap filterDcSupportDeductionsInfoMonthlyHM(EgDataBO egDataBo) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		int kLength = 0;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;

		final DcSupportDeductionsCargo[] arrCargo = dataHandler.getEgDataEntity().getIndvFinInfo()
				.getDcSupportDeductionsCargo();

		// This return and the cargo lookup above run outside the try. A missing deduction array
		// gives null, and a failure while reading it is not wrapped in an EDBCException.
		if (arrCargo == null)
			return null;

		try {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;

			DcSupportDeductionsCargo cargo = null;
			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];

				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());

				if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler)) {
					// A repeated sequence number replaces the previous record of the same individual
					if (!tempIndvId.equals(indvId)) {
						indvId = new Long(cargo.getIndvId());
						seqNum = 0;
					}
					// The record is compared only with the last kept one, so collapsing relies on
					// the same individual's records with equal sequence numbers being next to each
					// other. For individual 5 with sequence numbers 1, 1, 2, the second 1 replaces
					// the first and the result holds [1, 2].
					if (cargo.getSequenceNum() == seqNum) {
						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						seqNum = cargo.getSequenceNum();
					} else {
						alTemp.add(cargo);
						seqNum = cargo.getSequenceNum();
					}
				}

			}

			arrFromCargo = alTemp.toArray(new DcSupportDeductionsCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			DcSupportDeductionsCargo[] arrTemp = null;

			// Same grouping as the other filters: one entry per individual, records kept in the
			// order they survived filtering.
			for (int k = 0; k < kLength; k++) {

				tempIndvId = new Long(((DcSupportDeductionsCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId,
							arrayList.toArray(new DcSupportDeductionsCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcSupportDeductionsCargo[]) (DcSupportDeductionsCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult.put(tempIndvId,
							arrayList.toArray(new DcSupportDeductionsCargo[arrayList.size()]));

				}
			}

			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil",
					"detDcSupportDeductionsInfoMonthlyHM", e);
		}

	}

}
