package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRehabilitationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Filters and groups DC TOA cargos by comparing their effective dates to the EgDataHandler's EDM
 * to be processed.
 */
public class EdDcUtil  {

	/**
	 * Every det method reads from this field without a null check, so it must be set before they
	 * run.
	 */
	private IndivNonFinInfo indvNonFinInfo = null;

	

	/**
	 * This method returns the cargos grouped by individual id in a hashmap
	 */
	public Map detDcToaAfcDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaAfcDetailsCargo[] arrDcToaAfcDetailsCargo = indvNonFinInfo.getDcToaAfcDetailsCargo();
		long lAdultFosterCareId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcToaAfcDetailsCargo != null) {
			iLength = arrDcToaAfcDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaAfcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaAfcDetailsCargo[i].getEffEndDt();
			if (isValidRecordIndvDateBased(arrDcToaAfcDetailsCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
				if (arrDcToaAfcDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaAfcDetailsCargo[i].getIndvId();
					// Resetting to 0 on a change of individual makes the first valid record of
					// each individual an append, as long as its id is not 0.
					lAdultFosterCareId = 0;
				}
				// Only adjacent duplicates collapse: a record with the same AdultFosterCareId as
				// the one just kept replaces it, so the later record wins. The input must
				// therefore be ordered by individual and then by id. Example: for individual 5
				// with ids 10, 10, 11, the second 10 and the 11 are kept; with ids 10, 11, 10, all
				// three are kept.
				if (arrDcToaAfcDetailsCargo[i].getAdultFosterCareId() == lAdultFosterCareId) {
					alTemp.set(alTemp.size() - 1, arrDcToaAfcDetailsCargo[i]);
					lAdultFosterCareId = arrDcToaAfcDetailsCargo[i].getAdultFosterCareId();
				} else {
					alTemp.add(arrDcToaAfcDetailsCargo[i]);
					lAdultFosterCareId = arrDcToaAfcDetailsCargo[i].getAdultFosterCareId();
				}
			}
		}
		arrFromCargo = (DcToaAfcDetailsCargo[]) alTemp
				.toArray(new DcToaAfcDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		// Records are bucketed by individual id in their kept order. A null or empty cargo array
		// yields an empty map.
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcToaAfcDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaAfcDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaAfcDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(
						((DcToaAfcDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// Each ArrayList value is swapped for a typed array, so callers receive
		// DcToaAfcDetailsCargo[] values. Replacing the value of an existing key does not change
		// the map's structure, so this does not break the key set iteration.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcToaAfcDetailsCargo[]) arrayList
					.toArray(new DcToaAfcDetailsCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * This method returns the first valid cargo for each individual id in a
	 * hashmap
	 */
	public Map detDcToaDeafblindDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaDeafblindDetailsCargo[] arrDcToaDeafblindDetailsCargo = indvNonFinInfo.getDcToaDeafblindDetailsCargo();
		Map hmDcToaDeafblindDetailsCargo = null;
		hmDcToaDeafblindDetailsCargo = new HashMap();
		if (arrDcToaDeafblindDetailsCargo != null) {
			iLength = arrDcToaDeafblindDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaDeafblindDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaDeafblindDetailsCargo[i].getEffEndDt();
			if (isValidRecordForFin(tsEffBegDt, tsEffEndDt, edh)) {
				// The first valid record per individual wins and later ones are ignored. This is
				// the reverse of the grouped methods, where a later duplicate replaces an earlier
				// one. The map value is a single cargo, not an array.
				if (!hmDcToaDeafblindDetailsCargo
						.containsKey(new Long(arrDcToaDeafblindDetailsCargo[i]
								.getIndvId()))) {
					hmDcToaDeafblindDetailsCargo.put(
							new Long(arrDcToaDeafblindDetailsCargo[i]
									.getIndvId()),
							arrDcToaDeafblindDetailsCargo[i]);
				}
			}
		}
		return hmDcToaDeafblindDetailsCargo;
	}

	/**
	 * This method returns the cargos grouped by individual id in a hashmap
	 */
	public Map detDcToaRehabilitationInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaRehabilitationCargo[] arrDcToaRehabilitationCargo = indvNonFinInfo.getDcToaRehabilitationCargo();
		long lRehabilitationSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcToaRehabilitationCargo != null) {
			iLength = arrDcToaRehabilitationCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaRehabilitationCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaRehabilitationCargo[i].getEffEndDt();
			if (isValidRecordIndvDateBased(arrDcToaRehabilitationCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
				if (arrDcToaRehabilitationCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaRehabilitationCargo[i].getIndvId();
					lRehabilitationSeqNum = 0;
				}
				// Same adjacent-replacement rule as the adult foster care method, keyed on
				// RehabilitationSeqNum; later records with the same sequence number replace
				// earlier ones.
				if (arrDcToaRehabilitationCargo[i].getRehabilitationSeqNum() == lRehabilitationSeqNum) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaRehabilitationCargo[i]);
					lRehabilitationSeqNum = arrDcToaRehabilitationCargo[i]
							.getRehabilitationSeqNum();
				} else {
					alTemp.add(arrDcToaRehabilitationCargo[i]);
					lRehabilitationSeqNum = arrDcToaRehabilitationCargo[i]
							.getRehabilitationSeqNum();
				}
			}
		}
		arrFromCargo = (DcToaRehabilitationCargo[]) alTemp
				.toArray(new DcToaRehabilitationCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcToaRehabilitationCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaRehabilitationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);

			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaRehabilitationCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(
						((DcToaRehabilitationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);

			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// Callers receive DcToaRehabilitationCargo[] values, not lists.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					(DcToaRehabilitationCargo[]) arrayList
							.toArray(new DcToaRehabilitationCargo[arrayList
									.size()]));
		}

		return hmResult;
	}

	/**
	 * This method returns the cargos grouped by individual id in a hashmap
	 */
	public Map detDcToaSpecializedservicesInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaSpecializedservicesCargo[] arrDcToaSpecializedservicesCargo = indvNonFinInfo.getDcToaSpecializedservicesCargo();
		long lSpecializedserviceSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcToaSpecializedservicesCargo != null) {
			iLength = arrDcToaSpecializedservicesCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaSpecializedservicesCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaSpecializedservicesCargo[i].getEffEndDt();
			if (isValidRecordIndvDateBased(arrDcToaSpecializedservicesCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
				if (arrDcToaSpecializedservicesCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaSpecializedservicesCargo[i].getIndvId();
					lSpecializedserviceSeqNum = 0;
				}
				// Same adjacent-replacement rule, keyed on SpecializedserviceSeqNum.
				if (arrDcToaSpecializedservicesCargo[i]
						.getSpecializedserviceSeqNum() == lSpecializedserviceSeqNum) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaSpecializedservicesCargo[i]);
					lSpecializedserviceSeqNum = arrDcToaSpecializedservicesCargo[i]
							.getSpecializedserviceSeqNum();
				} else {
					alTemp.add(arrDcToaSpecializedservicesCargo[i]);
					lSpecializedserviceSeqNum = arrDcToaSpecializedservicesCargo[i]
							.getSpecializedserviceSeqNum();
				}
			}
		}
		arrFromCargo = (DcToaSpecializedservicesCargo[]) alTemp
				.toArray(new DcToaSpecializedservicesCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult
					.containsKey(new Long(
							((DcToaSpecializedservicesCargo) arrFromCargo[i])
									.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaSpecializedservicesCargo) arrFromCargo[i])
								.getIndvId()), arrayList);

			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaSpecializedservicesCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(
						((DcToaSpecializedservicesCargo) arrFromCargo[i])
								.getIndvId()), arrayList);

			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// Callers receive DcToaSpecializedservicesCargo[] values, not lists.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					(DcToaSpecializedservicesCargo[]) arrayList
							.toArray(new DcToaSpecializedservicesCargo[arrayList
									.size()]));
		}

		return hmResult;
	}

	/**
	 * This method returns the cargos grouped by individual id in a hashmap
	 */
	public Map detDcToaTlcDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo = indvNonFinInfo.getDcToaTlcDetailsCargo();
		long lTlcSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcToaTlcDetailsCargo != null) {
			iLength = arrDcToaTlcDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaTlcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaTlcDetailsCargo[i].getEffEndDt();
			if (isValidRecordIndvDateBased(arrDcToaTlcDetailsCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
				if (arrDcToaTlcDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaTlcDetailsCargo[i].getIndvId();
					lTlcSeqNum = 0;
				}
				// Same adjacent-replacement rule, keyed on TlcSeqNum.
				if (arrDcToaTlcDetailsCargo[i].getTlcSeqNum() == lTlcSeqNum) {
					alTemp.set(alTemp.size() - 1, arrDcToaTlcDetailsCargo[i]);
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				} else {
					alTemp.add(arrDcToaTlcDetailsCargo[i]);
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				}
			}
		}
		arrFromCargo = (DcToaTlcDetailsCargo[]) alTemp
				.toArray(new DcToaTlcDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcToaTlcDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaTlcDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaTlcDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(
						((DcToaTlcDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// Callers receive DcToaTlcDetailsCargo[] values, not lists.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					(DcToaTlcDetailsCargo[]) arrayList
							.toArray(new DcToaTlcDetailsCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * This method determines whether the effBegDate and EffEndDate determine
	 * the actual benefit or not.
	 */
	public boolean isMaxBenMonthRecord(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		try {
			tsToBeUsed = edh.getEDMToBeProcessed();

			// check if tsEffBegDate is < =
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
					&& (tsEffEndDt == null || DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
				bReturn = true;
			} else {
				bReturn = false;
			}
			return bReturn;
		} catch (Exception ex) {
			throw new EDBCException(2, "EdDcUtil",
					"isValidRecordBOM", ex);
		}
	}// end of isMaxBenMonthRecord

	/**
	 * This method determines whether the effBegDate and EffEndDate determine
	 * the actual benefit or not, i.e. whether the record spans the
	 * EDMToBeProcessed date.
	 */
	public boolean isValidRecordBOM(Timestamp tsEffBegDt, Timestamp tsEffEndDt,
			EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		try {
			tsToBeUsed = edh.getEDMToBeProcessed();

			// check if tsEffBegDate is < =
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
					&& (tsEffEndDt == null || DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
				bReturn = true;
			} else {
				bReturn = false;
			}
			return bReturn;
		} catch (Exception ex) {
			throw new EDBCException(2, "EdDcUtil",
					"isValidRecordBOM", ex);
		}
	}// end of isValidRecordBOM

	/**
	 * This method determines whether the effBegDate and EffEndDate determine
	 * the actual benefit or not. eg. if we get EMD as 04/15/2000 then any
	 * record which falls in any day between 04/15/2000 - 04/30/2000 is treated
	 * as valid.
	 * 
	 */
	public boolean isValidRecordForNonCoop(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;

		// check if tsEffBegDate is < =
		if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,
				DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed()))
				&& (tsEffEndDt == null || DateComparisons
						.dateGTEQDateInTimestamp(tsEffEndDt,
								edh.getEDMToBeProcessed()))) {
			bReturn = true;
		} else {
			bReturn = false;
		}

		return bReturn;
	} // end of isValidRecordForNonCoop

	/**
	 * This method determines whether the effBegDate and EffEndDate determine
	 * the actual benefit for the individual based on his/her SPRA date or not.
	 * The later of the SPRA date and the EDMToBeProcessed is used.
	 */
	public boolean isValidRecordBOMSpra(long lIndvId, Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		// In SPRA mode every record counts, and no dates are checked.
		if (edh.getSpraMode()) {
			return true;
		}
		try {
			// get the indvIdDatRetrivalMap and check if this individual's SPRA
			// Date is present in
			// the map, if so use it otherwise use edmTobeProc.
			if (getIndvIdDataRetrivalDtHMap() != null
					&& getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId))) {
				tsToBeUsed = (Timestamp) getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
				/*
				 * check if tsToBeUsed is less than the edmtoBeProcessed, if so
				 * set tsToBeUsed with the edmToBeProcessed else keep the same.
				 */

				if (DateComparisons.dateGTDateInTimestamp(edh
						.getEDMToBeProcessed(), tsToBeUsed)) {
					tsToBeUsed = edh.getEDMToBeProcessed();
				}
			} else {
				tsToBeUsed = edh.getEDMToBeProcessed();
			}

			// check if tsEffBegDate is < =
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
					&& (tsEffEndDt == null || DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
				bReturn = true;
			} else {
				bReturn = false;
			}
			return bReturn;
		} catch (Exception ex) {
			throw new EDBCException(2, "EdDcUtil",
					"isValidRecordBOMSpra", ex);
		}
	}// end of isValidRecordBOMSpra

	/**
	 * This method determines whether the record is valid for the fin indv
	 * payment history tables. The EffBegDate must be <= the last day of the
	 * EDMTobeProc month (or the payment end date, if set) and the EffEndDate
	 * >= EDMTobeProc or null.
	 */
	public boolean isValidRecordForOthers(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsEDMToBeProcessedLastDay = null;
		Timestamp tsPaymentEndDt = null;
		tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh
				.getEDMToBeProcessed());
		// The payment end date comes from the first eligibility cargo, so at least one cargo must
		// exist. When it is set, it replaces the month-end cap whether it is earlier or later.
		// This lookup runs outside the try, so failures here are not wrapped in EDBCException.
		tsPaymentEndDt = (edh.getEligDetailUnAuthCurrEDM()
				.getEdEligibilityCargo())[0].getPaymentEndDt();
		if (tsPaymentEndDt != null) {
			tsEDMToBeProcessedLastDay = tsPaymentEndDt;
		}
		try {
			// check if tsEffBegDate is < =
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,
					tsEDMToBeProcessedLastDay) && (tsEffEndDt == null || (DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed())))) {
				bReturn = true;
			} else {
				bReturn = false;
			}
			return bReturn;
		} catch (Exception ex) {
			throw new EDBCException(2, "EdDcUtil",
					"isValidRecordForOthers", ex);
		}
	}// end of isValidRecordForOthers

	/**
	 * This method determines whether the effEndDate is null or >= the last day
	 * of the previous EDM month and the effBegDate <= that day
	 */
	public boolean isValidRecordForOthersPrevEDM(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsEDMToBeProcessedPrevEDM = null;
		Timestamp tsLastDayofPrevProcessEdm = null;

		// Example: EDM 04/01/2000 gives 03/01/2000 and then 03/31/2000. The record is valid when
		// begin <= 03/31/2000 and end is null or >= 03/31/2000. Both dates are derived outside the
		// try.
		tsEDMToBeProcessedPrevEDM = DateComparisons.subMonths(edh
				.getEDMToBeProcessed(), 1);
		tsLastDayofPrevProcessEdm = DateComparisons
				.getLastDayOfDate(tsEDMToBeProcessedPrevEDM);
		try {
			// This is written as the negation of the validity test: it is false if the record
			// ended before that day or begins after it.
			if (((tsEffEndDt != null && !DateComparisons
					.dateGTEQDateInTimestamp(tsEffEndDt, tsLastDayofPrevProcessEdm))) || (!DateComparisons
								.dateLTEQDateInTimestamp(tsEffBegDt,
				tsLastDayofPrevProcessEdm))) {
				bReturn = false;
			} else {
				bReturn = true;
			}
			return bReturn;
		} catch (Exception ex) {
			throw new EDBCException(2, "EdDcUtil",
					"isValidRecordForOthersPrevEDM", ex);
		}
	}// end of isValidRecordForOthersPrevEDM
}
