package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EdDcUtil {

	Map hmDcIndvNonCooperationMaxEDM = null;
	private IndivNonFinInfo indvNonFinInfo = null;

	/**
	 * Returns individual id -> DcSnapEtServicesCargo[] for records valid for the period. A null
	 * source array gives an empty map. indvNonFinInfo must be set before any det method runs, or
	 * the call throws NullPointerException.
	 */
	public Map detDcSnapEtServicesHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSnapEtServicesCargo[] arrDcSnapEtServices = indvNonFinInfo.getDcSnapEtServicesCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcSnapEtServices != null) {
			iLength = arrDcSnapEtServices.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcSnapEtServices[i].getEffBeginDt();
			tsEffEndDt = arrDcSnapEtServices[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcSnapEtServices[i]);
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			if (edh.getVCLChangeRecord()) {
				if (((DcSsiCargo) itAlTemp.next()).getReportDt().before(
						edh.getAuthDt())) {
					itAlTemp.remove();
				}
			}
			else {
				itAlTemp.next();
			}
		}

		arrFromCargo = alTemp
				.toArray(new DcSnapEtServicesCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		// Groups records by individual id, in source order. For example, records for ids 5, 7, 5
		// give {5=[r1, r3], 7=[r2]}. Keys are Long, so a lookup only matches when it also uses a
		// Long of the same value.
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcSnapEtServicesCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcSnapEtServicesCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			}
			else {
				arrayList = (ArrayList) hmResult
						.get(new Long(
								((DcSnapEtServicesCargo) arrFromCargo[i])
										.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcSnapEtServicesCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		// Replacing the value of an existing key adds and removes no keys, so this loop does not
		// throw ConcurrentModificationException. Afterwards every value is a typed array, not a
		// list, and callers must cast it that way.
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList
					.toArray(new DcSnapEtServicesCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * Returns individual id -> a single DcCaretakerCargo rather than an array. Each individual
	 * appears at most once.
	 */
	public Map detDcCaretakerInfoMonthlyHM(EgDataHandler edh)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcCaretakerCargo[] arrDcCaretakerMonthly = indvNonFinInfo
				.getDcCaretakerCargo();
		HashMap hmResult = null;

		hmResult = new HashMap();

		if (arrDcCaretakerMonthly != null) {
			iLength = arrDcCaretakerMonthly.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcCaretakerMonthly[i].getEffBeginDt();
			tsEffEndDt = arrDcCaretakerMonthly[i].getEffEndDt();

			// Only the first record per individual that passes the date check can claim the slot.
			// If that record is then dropped by the report-date test, a later record for the same
			// individual can still be stored.
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)
					&& !hmResult.containsKey(new Long(
							arrDcCaretakerMonthly[i].getIndvId()))) {
				// On a VCL change, a report date equal to or after the authorization date is kept.
				// Records reported earlier are skipped.
				if (edh.getVCLChangeRecord()) {
					if ((arrDcCaretakerMonthly[i].getReportDt().after(
							edh.getAuthDt()))
							|| arrDcCaretakerMonthly[i].getReportDt().equals(
									edh.getAuthDt())) {
						hmResult.put(new Long(arrDcCaretakerMonthly[i]
								.getIndvId()), arrDcCaretakerMonthly[i]);
					}
				}
				else {
					hmResult.put(new Long(arrDcCaretakerMonthly[i].getIndvId()),
							arrDcCaretakerMonthly[i]);
				}
			}
		}

		return hmResult;
	}

	/**
	 * Returns individual id -> DcSsiCargo[] for records valid for the period, filtered by report
	 * date on a VCL change. A null source array gives an empty map.
	 */
	public Map detDcSsiInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSsiCargo[] arrDcSsiCargo = indvNonFinInfo.getDcSsiCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcSsiCargo != null) {
			iLength = arrDcSsiCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcSsiCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcSsiCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcSsiCargo[i]);
			}
		}

		// On a VCL change, records reported before the authorization date are removed through the
		// iterator. Removing them any other way during this loop would throw
		// ConcurrentModificationException. Without a VCL change every record is kept.
		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			if (edh.getVCLChangeRecord()) {
				if (((DcSsiCargo) itAlTemp.next()).getReportDt().before(
						edh.getAuthDt())) {
					itAlTemp.remove();
				}
			}
			else {
				itAlTemp.next();
			}
		}

		arrFromCargo = alTemp.toArray(new DcSsiCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcSsiCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
			else {
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcSsiCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList.toArray(new DcSsiCargo[arrayList
					.size()]));
		}

		return hmResult;
	}

	/**
	 * Returns individual id -> DcServicesMaCargo[]. Only the date check applies here; there is no
	 * report-date filter on a VCL change.
	 */
	public Map detDcServicesMaInfoMonthlyHM(EgDataHandler edh)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcServicesMaCargo[] arrDcServicesMaCargo = indvNonFinInfo
				.getDcServicesMaCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcServicesMaCargo != null) {
			iLength = arrDcServicesMaCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcServicesMaCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcServicesMaCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcServicesMaCargo[i]);
			}
		}

		arrFromCargo = alTemp.toArray(new DcServicesMaCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcServicesMaCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcServicesMaCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			}
			else {
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcServicesMaCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcServicesMaCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList
					.toArray(new DcServicesMaCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * Returns individual id -> DcIndvNonCooperationCargo[]. Records outside the noncooperation
	 * period are still kept if their sequence number is on the EDM list or their type is one of
	 * the listed codes.
	 */
	public Map detDcIndvNonCooperationInfoMonthlyHM(EgDataHandler edh)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;

		if (edh.getEligDetailUnAuthCurrEDM() != null) {
			edIndvPenaltiesCargo = edh.getEligDetailUnAuthCurrEDM()
					.getEdIndvPenaltiesCargo();
		}

		DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = indvNonFinInfo
				.getDcIndvNonCooperationCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		// Every call resets this field to an empty map.
		hmDcIndvNonCooperationMaxEDM = new HashMap();
		alTemp = new ArrayList();
		ArrayList alTempMaxNoncoop = new ArrayList();

		if (arrDcIndvNonCooperationCargo != null) {
			iLength = arrDcIndvNonCooperationCargo.length;
		}
		else {
			iLength = 0;
		}

		// contains() compares by value, so a match needs the list to hold Long sequence numbers.
		List nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('i', edh);
		Long tmpNonCoopSeqNum = null;
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt();
			tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();
			tmpNonCoopSeqNum = new Long(arrDcIndvNonCooperationCargo[i]
					.getNonCoopSeqNum());

			// Collect the records whose noncooperation end date is null
			if (tsEffEndDt == null) {
				alTempMaxNoncoop.add(arrDcIndvNonCooperationCargo[i]);
			}

			/*
			 * Records that are valid for the noncooperation period or whose
			 * sequence number is already on the EDM are kept; the others only
			 * for the listed noncooperation types.
			 */
			if (isValidRecordForNonCoop(tsEffBegDt, tsEffEndDt, edh)
					|| nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum)) {
				alTemp.add(arrDcIndvNonCooperationCargo[i]);
			}
			else {
				// These type comparisons ignore case. They run only for records that fail both
				// earlier checks. A null type code on such a record throws NullPointerException.
				if (arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()
						.equalsIgnoreCase("OAG")) {
					alTemp.add(arrDcIndvNonCooperationCargo[i]);
				}
				else if (arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()
						.equalsIgnoreCase("ET")
						|| arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()
								.equalsIgnoreCase("FSSP")
						|| arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()
								.equalsIgnoreCase("FACO")
						|| arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()
								.equalsIgnoreCase("FSCO")) {
					alTemp.add(arrDcIndvNonCooperationCargo[i]);
				}
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			itAlTemp.next();
		}

		arrFromCargo = alTemp
				.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
			else {
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList
					.toArray(new DcIndvNonCooperationCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * Same grouping as the noncooperation method, but over the ET/OAG source array. Every record
	 * is kept regardless of its dates or the EDM list.
	 */
	public Map detETOAGDcIndvNonCooperationInfoMonthlyHM(EgDataHandler edh)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;

		if (edh.getEligDetailUnAuthCurrEDM() != null) {
			edIndvPenaltiesCargo = edh.getEligDetailUnAuthCurrEDM()
					.getEdIndvPenaltiesCargo();
		}

		DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = indvNonFinInfo
				.getETOAGDcIndvNonCooperationCargo();

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		// Every call resets this field to an empty map.
		hmDcIndvNonCooperationMaxEDM = new HashMap();
		alTemp = new ArrayList();
		ArrayList alTempMaxNoncoop = new ArrayList();

		if (arrDcIndvNonCooperationCargo != null) {
			iLength = arrDcIndvNonCooperationCargo.length;
		}
		else {
			iLength = 0;
		}

		List nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('i', edh);
		Long tmpNonCoopSeqNum = null;
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt();
			tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();
			tmpNonCoopSeqNum = new Long(arrDcIndvNonCooperationCargo[i]
					.getNonCoopSeqNum());

			// Collect the records whose noncooperation end date is null
			if (tsEffEndDt == null) {
				alTempMaxNoncoop.add(arrDcIndvNonCooperationCargo[i]);
			}

			// Every record is kept, whichever way the check turns out
			if (isValidRecordForNonCoop(tsEffBegDt, tsEffEndDt, edh)
					|| nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum)) {
				alTemp.add(arrDcIndvNonCooperationCargo[i]);
			}
			else {
				alTemp.add(arrDcIndvNonCooperationCargo[i]);
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			itAlTemp.next();
		}

		arrFromCargo = alTemp
				.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
			else {
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList
					.toArray(new DcIndvNonCooperationCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * Groups only records with a null noncooperation end date, that is, open-ended records, by
	 * individual id. The result values are typed arrays.
	 */
	public Map detDcIndvNonCooperationInfoMonthlyHMMAxEDM(EgDataHandler edh)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffEndDt = null;
		DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = indvNonFinInfo
				.getDcIndvNonCooperationCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		// This local map shadows the field, so the field keeps whatever the other methods last
		// assigned.
		HashMap hmDcIndvNonCooperationMaxEDM = new HashMap();
		alTemp = new ArrayList();

		if (arrDcIndvNonCooperationCargo != null) {
			iLength = arrDcIndvNonCooperationCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();
			if (tsEffEndDt == null) {
				alTemp.add(arrDcIndvNonCooperationCargo[i]);
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			itAlTemp.next();
		}

		arrFromCargo = alTemp
				.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmDcIndvNonCooperationMaxEDM
					.containsKey(new Long(
							((DcIndvNonCooperationCargo) arrFromCargo[i])
									.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmDcIndvNonCooperationMaxEDM.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
			else {
				arrayList = (ArrayList) hmDcIndvNonCooperationMaxEDM
						.get(new Long(
								((DcIndvNonCooperationCargo) arrFromCargo[i])
										.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmDcIndvNonCooperationMaxEDM.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
		}

		Set se = hmDcIndvNonCooperationMaxEDM.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmDcIndvNonCooperationMaxEDM
					.get(lTempIndvId);
			hmDcIndvNonCooperationMaxEDM
					.put(lTempIndvId,
							arrayList
									.toArray(new DcIndvNonCooperationCargo[arrayList
											.size()]));
		}

		return hmDcIndvNonCooperationMaxEDM;
	}

}
