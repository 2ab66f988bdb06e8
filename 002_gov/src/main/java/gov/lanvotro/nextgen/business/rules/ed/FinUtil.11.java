package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FinUtil {

	/**
	 * The method, validRecordForNonFin, checks whether a record with the
	 * given effective dates is valid for non financial elements of an
	 * individual.
	 * 
	 * @param tsEffBegDt
	 * @param tsEffEndDt
	 * @param lIndvId
	 * @param edh
	 * @param fdh
	 * @return boolean
	 */

	public static boolean validRecordForNonFin(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, long lIndvId, EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		boolean bReturn = false;
		Timestamp tsToBeUsed = null;

		// In prestrike mode the record is valid when EffBeginDt is lesser
		// than or equal to the prestrike date and EffEndDt is null or
		// greater than or equal to the prestrike date, else false

		if (fdh.getPreStrikeModeSw()) {

			try {
				if (DateComparisons
						.dateLTEQDateInTimestamp(tsEffBegDt, fdh
								.getPreStrikeDt())
						&& (tsEffEndDt == null || DateComparisons
								.dateGTEQDateInTimestamp(tsEffEndDt, fdh
										.getPreStrikeDt()))) {

					bReturn = true;
				} else {
					bReturn = false;

				}
			} catch (Exception e) {
				// Any failure in the date comparison is rethrown as EDBCException under the name
				// validRecord.
				throw new EDBCException(2,
						"FinUtil", "validRecord", e);
			}

		} else {// prestrike false
			// When the processing month is the individual's birth month, the birth date replaces
			// the processing date, so a record must cover the birth date itself.
			if (DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())
					.equals(
							DateComparisons
									.getStringMMYYYY((Timestamp) edh
											.getHmIndvDOBMap().get(
													new Long(lIndvId))))) {
				tsToBeUsed = (Timestamp) edh.getHmIndvDOBMap().get(
						new Long(lIndvId));
			} else {
				tsToBeUsed = edh.getEDMToBeProcessed();

			}
			// After the birthday adjustment, a request date in the same month and later than the
			// chosen date moves the check forward to the request date, so records ending between
			// the two dates no longer count.
			if (DateComparisons.getStringMMYYYY(tsToBeUsed).equals(
					DateComparisons.getStringMMYYYY(edh
							.getEligDetailUnAuthCurrEDM()
							.getEdEligibilityCargo()[0].getRequestDt()))
					&& edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0]
							.getRequestDt().after(tsToBeUsed)) {
				tsToBeUsed = edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getRequestDt();
			}

			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
					&& (tsEffEndDt == null || DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))

			{
				bReturn = true;
			} else {
				bReturn = false;
			}
		}

		return bReturn;
	}

	/**
	 * The method, validRecordForRel, checks whether a record with the given
	 * effective dates is valid for non financial elements for Relationship
	 * of an individual and a referenced individual.
	 * 
	 * @param tsEffBegDt
	 * @param tsEffEndDt
	 * @param lIndvId
	 * @param lRefIndvId
	 * @param edh
	 * @param fdh
	 * @return boolean
	 */

	public static boolean validRecordForRel(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, long lIndvId, long lRefIndvId,
			EgDataHandler edh, FinDataHandler fdh) throws EDBCException {

		boolean bReturn = false;
		Timestamp tsToBeUsed = null;

		if (DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()).equals(
				DateComparisons
						.getStringMMYYYY((Timestamp) edh.getHmIndvDOBMap().get(
								new Long(lIndvId))))) {
			tsToBeUsed = (Timestamp) edh.getHmIndvDOBMap().get(
					new Long(lIndvId));
		} else {
			tsToBeUsed = edh.getEDMToBeProcessed();
		}
		if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
				&& (tsEffEndDt == null || DateComparisons
						.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
			bReturn = true;
		} else if (DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())
				.equals(
						DateComparisons
								.getStringMMYYYY((Timestamp) edh
										.getHmIndvDOBMap().get(
												new Long(lRefIndvId))))) {
			tsToBeUsed = (Timestamp) edh.getHmIndvDOBMap().get(
					new Long(lRefIndvId));
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
					&& (tsEffEndDt == null || DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
				bReturn = true;
			}
		} else {
			bReturn = false;
		}
		return bReturn;
	}

	/**
	 * getEdIndvMeBudgetCargoInfoMonthlyHM - method to build a map of
	 * EdIndvMeBudgetCargo objects keyed by individual id, keeping the first
	 * cargo of each individual.
	 * 
	 * @param arrCargo
	 *            the EdIndvMeBudgetCargo objects
	 * 
	 * @return Map of EdIndvMeBudgetCargo objects
	 * 
	 */
	public static Map getEdIndvMeBudgetCargoInfoMonthlyHM(
			AbstractCargo[] arrCargo) throws EDBCException {
		// A null array gives null, while an empty array gives an empty map.
		if (arrCargo == null)
			return null;
		int iLength = 0;

		// HashMap to be returned
		Map hmEdIndvMeBudgetCargo = null;

		hmEdIndvMeBudgetCargo = new HashMap();

		iLength = arrCargo.length;

		try {
			EdIndvMeBudgetCargo cargo = null;

			for (int i = 0; i < iLength; i++) {

				cargo = (EdIndvMeBudgetCargo) (Object) arrCargo[i];

				// Only the first cargo seen for each individual is kept; later ones for the same
				// id are ignored.
				if (!hmEdIndvMeBudgetCargo.containsKey(new Long(cargo
						.getIndvId()))) {

					hmEdIndvMeBudgetCargo.put(new Long(cargo.getIndvId()),
							cargo);
				}
			}

			return hmEdIndvMeBudgetCargo;
		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil",
					"getEdIndvMeBudgetCargoInfoMonthlyHM", e);
		}
	}

	/**
	 * getHighEffRec - private method to determine the cargo that has the
	 * latest eff_begin_dt.
	 * 
	 * @param arrCargo
	 *            list of DcFacilityCargos
	 * 
	 * @return DcFacilityCargo
	 * 
	 */
	private static DcFacilityCargo getHighEffRec(DcFacilityCargo[] arrCargo) {
		// Callers must pass a non-empty array whose first element is not null; later null elements
		// are skipped. On equal begin dates the earlier element wins because only a strictly later
		// date replaces it.
		DcFacilityCargo highEffRecCargo = arrCargo[0];
		int iLength = arrCargo.length;

		for (int i = 1; i < iLength; i++)
			if (arrCargo[i] != null) {
				if (arrCargo[i].getEffBeginDt().after(
						highEffRecCargo.getEffBeginDt()))
					highEffRecCargo = arrCargo[i];
			}
		return highEffRecCargo;
	}

	/**
	 * getEdIndvLtcPaymentDtlsCargoInfoMonthlyHM - method to build a map of
	 * EdIndvLtcPaymentDtlsCargo arrays keyed by individual id. The map is
	 * based off the alEdIndvLtcPaymentDtls.
	 * 
	 * @param edh
	 *            the EgDataHandler
	 * 
	 * @return Map of cargo arrays.
	 * 
	 */
	public static Map getEdIndvLtcPaymentDtlsCargoInfoMonthlyHM(
			EgDataHandler edh) throws EDBCException {

		ArrayList alTemp = null;
		HashMap hmResult = null;
		EdIndvLtcPaymentDtlsCargo[] arrFromCargo = null;
		EdIndvLtcPaymentDtlsCargo tempCargo[] = new EdIndvLtcPaymentDtlsCargo[edh
				.getAlEdIndvLtcPaymentDtls().size()];

		EdIndvLtcPaymentDtlsCargo arrCargo[] = (EdIndvLtcPaymentDtlsCargo[]) edh
				.getAlEdIndvLtcPaymentDtls().toArray(tempCargo);

		// No payment details at all returns null instead of an empty map.
		if (arrCargo == null || arrCargo.length == 0)
			return null;

		int iLength = 0;
		int kLength = 0;
		Long tempIndvId = null;

		iLength = arrCargo.length;
		Timestamp tsMonthEndPaymentBegDt = null;

		// The cutoff is the last day of the month holding the payment begin date, so details
		// starting any time in that month still qualify.
		tsMonthEndPaymentBegDt = DateComparisons.getLastDayOfDate(edh
				.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0]
				.getPaymentBegDt());

		try {
			alTemp = new ArrayList();
			hmResult = new HashMap();
			EdIndvLtcPaymentDtlsCargo cargo = null;
			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];

				// Keeps only details for the current eligibility group that overlap the payment
				// month: starting on or before the last day of the payment-begin month and ending
				// on or after the payment-begin date, or open-ended.
				if (cargo.getEdgNum() == edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getEdgNum()
						&& (cargo.getBeginDt().before(tsMonthEndPaymentBegDt) || cargo
								.getBeginDt().equals(tsMonthEndPaymentBegDt))
						&& (cargo.getEndDt() == null
								|| cargo.getEndDt().after(
										edh.getEligDetailUnAuthCurrEDM()
												.getEdEligibilityCargo()[0]
												.getPaymentBegDt()) || cargo
								.getEndDt().equals(
										edh.getEligDetailUnAuthCurrEDM()
												.getEdEligibilityCargo()[0]
												.getPaymentBegDt())))
					alTemp.add(cargo);

			}// end of for

			arrFromCargo = (EdIndvLtcPaymentDtlsCargo[]) alTemp
					.toArray(new EdIndvLtcPaymentDtlsCargo[alTemp.size()]);
			kLength = arrFromCargo.length;

			EdIndvLtcPaymentDtlsCargo arrTemp[] = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(arrFromCargo[k].getIndvId());
				// Each append rebuilds the individual's array with one more element, so entries
				// keep their input order within each individual.
				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult
							.put(tempIndvId, (EdIndvLtcPaymentDtlsCargo[]) arrayList
									.toArray(new EdIndvLtcPaymentDtlsCargo[arrayList
											.size()]));
				} else {
					ArrayList arrayList = new ArrayList();
					arrTemp = (EdIndvLtcPaymentDtlsCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++)
						arrayList.add(arrTemp[j]);

					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);
					hmResult
							.put(tempIndvId, (EdIndvLtcPaymentDtlsCargo[]) arrayList
									.toArray(new EdIndvLtcPaymentDtlsCargo[arrayList
											.size()]));

				}

			}// end of for
			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil",
					"getEdIndvLtcPaymentDtlsCargoInfoMonthlyHM", e);

		}

	}

	/**
	 * detDcSsiInfoMonthlyHM - method to build a map of DcSsiCargo arrays
	 * keyed by individual id based on information passed in.
	 * 
	 * @param edh
	 *            the EgDataHandler
	 * @param fdh
	 *            the FinDataHandler
	 * 
	 * @return Map of DcSsiCargo arrays
	 * 
	 */
	public static Map detDcSsiInfoMonthlyHM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		// variables
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSsiCargo arrDcSsiCargo[] = fdh.getIndivFinInfo().getDcSsiCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		// quick check
		if (arrDcSsiCargo == null)
			return null;

		iLength = arrDcSsiCargo.length;

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = (Timestamp) arrDcSsiCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcSsiCargo[i].getEffEndDt();

			if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {

				alTemp.add(arrDcSsiCargo[i]);
			}

		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {

			// For VCL change records, entries reported before the authorization date are dropped;
			// next() is called in both branches so the iterator always advances.
			if (edh.getVCLChangeRecord()) {
				if (((DcSsiCargo) itAlTemp.next()).getReportDt().before(
						edh.getAuthDt()))
					itAlTemp.remove();
			}

			else {
				itAlTemp.next();

			}

		}
		arrFromCargo = (DcSsiCargo[]) alTemp.toArray(new DcSsiCargo[alTemp
				.size()]);

		DcSsiCargo[] arrTemp = null;

		// Groups the remaining SSI records by individual id, preserving their input order in each
		// array.
		for (int i = 0; i < arrFromCargo.length; i++) {

			if (!hmResult.containsKey(new Long((((DcSsiCargo) arrFromCargo[i])
					.getIndvId())))) {

				ArrayList arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult
						.put(new Long((((DcSsiCargo) arrFromCargo[i])
								.getIndvId())), (DcSsiCargo[]) arrayList
								.toArray(new DcSsiCargo[arrayList.size()]));

			} else {

				ArrayList arrayList = new ArrayList();
				arrTemp = (DcSsiCargo[]) hmResult.get(new Long(
						(((DcSsiCargo) arrFromCargo[i]).getIndvId())));

				for (int j = 0; j < arrTemp.length; j++)
					arrayList.add(arrTemp[j]);

				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(
						(((DcSsiCargo) arrFromCargo[i]).getIndvId())));

				hmResult
						.put(new Long((((DcSsiCargo) arrFromCargo[i])
								.getIndvId())), (DcSsiCargo[]) arrayList
								.toArray(new DcSsiCargo[arrayList.size()]));

			}

		}

		return hmResult;
	}

	/**
	 * Gets the DcEducationExpenseInfoMonthlyHM - method to build a map of
	 * DcEducationExpenseCargo arrays keyed by individual id based on
	 * information passed in. The map will contain the cargos that are valid
	 * based on the effective dates.
	 * 
	 * @param edh
	 *            the EgDataHandler
	 * @param fdh
	 *            the FinDataHandler
	 * 
	 * @return Map of DcEducationExpenseCargo arrays
	 */
	public static Map getDcEducationExpenseInfoMonthlyHM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		DcEducationExpenseCargo arrCargo[] = fdh.getIndivFinInfo()
				.getDcEducationExpenseCargo();
		// A null expense array returns null, not an empty map.
		if (arrCargo == null)
			return null;
		int iLength = 0;
		int kLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		Map hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;

		Object arrFromCargo[] = null;

		try {
			hmResult = new HashMap();
			alTemp = new ArrayList();

			iLength = arrCargo.length;
			DcEducationExpenseCargo cargo = null;

			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];
				tsEffBegDt = (Timestamp) cargo.getEffBeginDt();

				tsEffEndDt = cargo.getEffEndDt();

				tempIndvId = new Long(cargo.getIndvId());
				if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) { // valid
																			// record
					if (!tempIndvId.equals(indvId)) {
						indvId = new Long(cargo.getIndvId());
						seqNum = 0;
					}

					// a later record with the same expense sequence number
					// replaces the previous one
					if (cargo.getEdExpenseSeqNum() == seqNum) {
						// The replacement relies on records for the same individual and sequence
						// number arriving next to each other, since only the previous valid record
						// is compared; the later record then takes the earlier one's place in the
						// list.
						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						seqNum = cargo.getEdExpenseSeqNum();
					} else {

						alTemp.add(cargo);
						seqNum = cargo.getEdExpenseSeqNum();
					}

				}
			}// end for

			// for VCL change records, remove records reported before the
			// authorization date

			for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {

				// Same VCL filter as for SSI: records reported before the authorization date are
				// removed, and next() runs in both branches to keep the loop moving.
				if (edh.getVCLChangeRecord()) {
					if (((DcEducationExpenseCargo) itAlTemp.next())
							.getReportDt().before(edh.getAuthDt()))
						itAlTemp.remove();
				}

				else {
					itAlTemp.next();

				}

			}

			arrFromCargo = (DcEducationExpenseCargo[]) alTemp
					.toArray(new DcEducationExpenseCargo[alTemp.size()]);

			tempIndvId = null;

			kLength = arrFromCargo.length;
			DcEducationExpenseCargo[] arrTemp = null;

			// Groups the surviving expenses by individual id in the order they were kept.
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcEducationExpenseCargo) arrFromCargo[k])
						.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult
							.put(tempIndvId, (DcEducationExpenseCargo[]) arrayList
									.toArray(new DcEducationExpenseCargo[arrayList
											.size()]));
				} else {
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcEducationExpenseCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++)
						arrayList.add(arrTemp[j]);

					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);
					hmResult
							.put(tempIndvId, (DcEducationExpenseCargo[]) arrayList
									.toArray(new DcEducationExpenseCargo[arrayList
											.size()]));

				}

			}// end of for

			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil",
					"detDcEducationExpenseInfoMonthlyHM", e);
		}
	}

	/**
	 * Gets the DcEduExpBudgetInfoMonthlyHM - method to build a map keyed by
	 * individual id. The values of the map are arrays of
	 * DcEduExpBudgetCargo.
	 * 
	 * @param edh
	 *            the EgDataHandler
	 * 
	 * @param fdh
	 *            the FinDataHandler
	 * 
	 * @return Map of DcEduExpBudgetCargo arrays
	 */
	public static Map getDcEduExpBudgetInfoMonthlyHM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		// Variables
		Map mParent = null;
		DcEduExpBudgetCargo[] arrChild = null;
		Map hmResult = null;
		Long tempIndvId = null;

		Object arrFromCargo[] = null;

		int iChildLength = 0;

		try {

			// Expenses are filtered first so budget records can be matched to the expense records
			// that are valid for this month.
			mParent = getDcEducationExpenseInfoMonthlyHM(edh, fdh);
			arrChild = (DcEduExpBudgetCargo[]) fdh.getIndivFinInfo()
					.getDcEduExpBudgetCargo();
			// quick check
			if (arrChild == null)
				return null;
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcEducationExpenseCargo arrParent[] = null;
			int iTemp = 0;
			while (it.hasNext()) {
				arrParent = (DcEducationExpenseCargo[]) mParent.get(it.next());
				iTemp = 0;
				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++)

				{

					for (int j = 0; j < iChildLength; j++) {

						// A budget record is kept only if its individual and expense sequence
						// number match an expense that survived filtering, and its own budget
						// dates are valid.
						if ((arrChild[j].getIndvId() == arrParent[i].getIndvId())
								&& (arrChild[j].getEdExpenseSeqNum() == arrParent[i]
										.getEdExpenseSeqNum())

								/* checked here for validity */
								&& validRecord('e', (Timestamp) arrChild[j]
										.getBudgetBeginDt(), (Timestamp) arrChild[j]
										.getBudgetEndDt(), edh, fdh)) {
							alTemp.add(arrChild[j]);

						}

					}// end for j
				}// end for i

			}// end while
			arrFromCargo = (DcEduExpBudgetCargo[]) alTemp
					.toArray(new DcEduExpBudgetCargo[alTemp.size()]);

			tempIndvId = null;

			hmResult = new HashMap();
			DcEduExpBudgetCargo[] arrTemp = null;

			// Groups the matched budget records by individual id; a budget record matching several
			// kept expenses is added once per match.
			for (int k = 0; k < arrFromCargo.length; k++) {

				tempIndvId = new Long(
						((DcEduExpBudgetCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcEduExpBudgetCargo[]) arrayList
							.toArray(new DcEduExpBudgetCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcEduExpBudgetCargo[]) hmResult.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++)
						arrayList.add(arrTemp[j]);

					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcEduExpBudgetCargo[]) arrayList
							.toArray(new DcEduExpBudgetCargo[arrayList.size()]));

				}

			}// end of for

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil",
					"detDcEduExpBudgetInfoMonthlyHM", e);

		}

	}

}
