package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocumentCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Filter routines that group monthly non-financial individual records (health concerns,
// levels of care, long-term care non-cooperation, service plans and signed documents) by
// individual ID, and build child-record maps keyed from those groups.
public class EgDataFilter {

	private EgValidator validator = null;
	private EgDataHandler dataHandler;

	/**
	 * Builds a map from individual ID (Long) to a DcHealthConcernDetailCargo[] holding the details
	 * whose parent health concern appears in the monthly filtered concern map. Within an
	 * individual, details follow parent order, then child array order.
	 */
	public Map getDcHealthConcernDetailInfoMonthlyHM() throws EDBCException {
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {
			Map mParent = filterHealthConcernInfoMonthlyHM();
			DcHealthConcernDetailCargo[] arrChild = this.dataHandler
					.getEgDataEntity().getIndvNonFinInfo()
					.getDcHealthConcernDetailCargo();

			// A missing child array yields null rather than an empty map, so callers must handle
			// both. A child array with no matches yields an empty map.
			if (arrChild == null) {
				return null;
			} else {
				iChildLength = arrChild.length;
			}

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcHealthConcernCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = ((DcHealthConcernCargo[]) mParent.get(it.next()));
				iTemp = 0;
				if ((arrParent != null)) {
					iTemp = arrParent.length;
				}
				// Compares every parent against every child, so the cost grows with parents times
				// children.
				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// A detail belongs to a health concern when the individual IDs match and
						// the detail's sequence equals the concern's ID. A detail matching more
						// than one parent record is added once per match.
						if ((arrChild[j].getIndvId() == arrParent[i]
								.getIndvId())
								&& (arrChild[j].getHealthConcernDetailSeq() == arrParent[i]
										.getHealthConcernId())) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcHealthConcernDetailCargo[]) alTemp
					.toArray(new DcHealthConcernDetailCargo[alTemp.size()]);

			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();
			ArrayList arrayList = null;

			// Groups matched details by individual ID, preserving their matched order. A new list
			// is created on an individual's first detail.
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(
						((DcHealthConcernDetailCargo) arrFromCargo[k])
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
								(DcHealthConcernDetailCargo[]) arrayList
										.toArray(new DcHealthConcernDetailCargo[arrayList
												.size()]));
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(2,
					"EdDcUtil", "filterHealthConcernDetailInfoMonthlyHM", e);
		}
	}

	/**
	 * Groups level-of-care records that pass the non-ISP date check by individual ID into
	 * DcLevelOfCareCargo[] values. No duplicates are collapsed. A null or empty source gives an
	 * empty map, never null.
	 */
	public HashMap filterLevelOfCareInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcLevelOfCareCargo[] arrDcLevelOfCareCargo = this.dataHandler
				.getEgDataEntity().getIndvNonFinInfo().getDcLevelOfCareCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcLevelOfCareCargo != null) {
			iLength = arrDcLevelOfCareCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcLevelOfCareCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcLevelOfCareCargo[i].getEffEndDt();
			if (this.validator.isValidRecordForNonISP(tsEffBegDt, tsEffEndDt,
					this.dataHandler)) {
				alTemp.add(arrDcLevelOfCareCargo[i]);
			}
		}

		arrFromCargo = (DcLevelOfCareCargo[]) alTemp
				.toArray(new DcLevelOfCareCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcLevelOfCareCargo) arrFromCargo[i])
					.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLevelOfCareCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcLevelOfCareCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLevelOfCareCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		// Replaces each individual's ArrayList with a typed array. Only values of existing keys
		// change during the key-set iteration, so this is not a structural modification and the
		// iterator stays valid. Callers receive DcLevelOfCareCargo[] values, not lists.
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcLevelOfCareCargo[]) arrayList
					.toArray(new DcLevelOfCareCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Groups long-term care non-cooperation records that pass the individual date check by
	 * individual ID into DcLtcNonCoopCargo[] values. A null source gives an empty map.
	 */
	public HashMap filterLtcNonCoopInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcLtcNonCoopCargo[] arrDcLtcNonCoopCargo = this.dataHandler
				.getEgDataEntity().getIndvNonFinInfo().getDcLtcNonCoopCargo();
		long lNonCorpDetailId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcLtcNonCoopCargo != null) {
			iLength = arrDcLtcNonCoopCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcLtcNonCoopCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcLtcNonCoopCargo[i].getEffEndDt();
			if (this.validator.isValidRecordIndvDateBased(arrDcLtcNonCoopCargo[i]
					.getIndvId(), tsEffBegDt, tsEffEndDt, this.dataHandler)) {
				// Consecutive valid records for the same individual and the same non-coop detail
				// ID collapse to the last one. Only adjacent repeats collapse, so the result
				// depends on input order. For one individual with detail IDs 3, 3, 5, the second 3
				// and the 5 are kept.
				if (arrDcLtcNonCoopCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcLtcNonCoopCargo[i].getIndvId();
					lNonCorpDetailId = 0;
				}
				if (arrDcLtcNonCoopCargo[i].getNonCorpDetailId() == lNonCorpDetailId) {
					alTemp.set(alTemp.size() - 1, arrDcLtcNonCoopCargo[i]);
					lNonCorpDetailId = arrDcLtcNonCoopCargo[i]
							.getNonCorpDetailId();
				} else {
					alTemp.add(arrDcLtcNonCoopCargo[i]);
					lNonCorpDetailId = arrDcLtcNonCoopCargo[i]
							.getNonCorpDetailId();
				}
			}
		}

		arrFromCargo = (DcLtcNonCoopCargo[]) alTemp
				.toArray(new DcLtcNonCoopCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcLtcNonCoopCargo) arrFromCargo[i])
					.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLtcNonCoopCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcLtcNonCoopCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLtcNonCoopCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcLtcNonCoopCargo[]) arrayList
					.toArray(new DcLtcNonCoopCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Groups service plans that pass the date check by individual ID into DcServicePlanCargo[]
	 * values. Runs of one type of assistance are reduced to their last record.
	 */
	public HashMap filterServicePlanInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcServicePlanCargo[] arrDcServicePlanCargo = this.dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcServicePlanCargo();
		String sToA = null;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcServicePlanCargo != null) {
			iLength = arrDcServicePlanCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcServicePlanCargo[i].getServicePlanBeginDt();
			tsEffEndDt = arrDcServicePlanCargo[i].getServicePlanEndDt();
			// Service plan dates take precedence. Each side falls back to the record's effective
			// date on its own, so a plan may mix a plan begin date with an effective end date.
			if (tsEffBegDt == null) {
				tsEffBegDt = arrDcServicePlanCargo[i].getEffBeginDt();
			}
			if (tsEffEndDt == null) {
				tsEffEndDt = arrDcServicePlanCargo[i].getEffEndDt();
			}
			if (this.validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					this.dataHandler)) {
				// Resetting the type-of-assistance tracker to null when the individual changes
				// makes the equals check false, so an individual's first valid plan always starts
				// a new entry.
				if (arrDcServicePlanCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcServicePlanCargo[i].getIndvId();
					sToA = null;
				}
				// Consecutive valid plans for the same individual and type of assistance collapse
				// to the last one. Non-adjacent plans with the same code are both kept.
				if (arrDcServicePlanCargo[i].getTypeOfAssistanceCd().equals(
						sToA)) {
					alTemp.set(alTemp.size() - 1, arrDcServicePlanCargo[i]);
					sToA = arrDcServicePlanCargo[i].getTypeOfAssistanceCd();
				} else {
					alTemp.add(arrDcServicePlanCargo[i]);
					sToA = arrDcServicePlanCargo[i].getTypeOfAssistanceCd();
				}
			}
		}

		arrFromCargo = (DcServicePlanCargo[]) alTemp
				.toArray(new DcServicePlanCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcServicePlanCargo) arrFromCargo[i])
					.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcServicePlanCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcServicePlanCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcServicePlanCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcServicePlanCargo[]) arrayList
					.toArray(new DcServicePlanCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Builds a map from individual ID to DcServicePlanDetailCargo[] holding the details tied to
	 * the monthly filtered service plans. Item filtering depends on this result.
	 */
	public Map getDcServicePlanDetailInfoMonthlyHM() throws EDBCException {
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {
			Map mParent = filterServicePlanInfoMonthlyHM();
			DcServicePlanDetailCargo[] arrChild = this.dataHandler
					.getEgDataEntity().getIndvNonFinInfo()
					.getDcServicePlanDetailCargo();

			if (arrChild == null) {
				return null;
			} else {
				iChildLength = arrChild.length;
			}

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcServicePlanCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = ((DcServicePlanCargo[]) mParent.get(it.next()));
				iTemp = 0;
				if ((arrParent != null)) {
					iTemp = arrParent.length;
				}
				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// Details join to plans by individual ID and type-of-assistance code, not
						// by a plan key. A detail matches every kept plan of that individual with
						// the same code, and it is added once for each match.
						if ((arrChild[j].getIndvId() == arrParent[i]
								.getIndvId())
								&& (arrChild[j].getTypeOfAssistanceCd().equals(arrParent[i]
										.getTypeOfAssistanceCd()))) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcServicePlanDetailCargo[]) alTemp
					.toArray(new DcServicePlanDetailCargo[alTemp.size()]);

			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();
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
								(DcServicePlanDetailCargo[]) arrayList
										.toArray(new DcServicePlanDetailCargo[arrayList
												.size()]));
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(2,
					"EdDcUtil", "filterServicePlanDetailInfoMonthlyHM", e);
		}
	}

	/**
	 * Builds a map from individual ID to DcServicePlanItemCargo[] holding the items under the
	 * monthly filtered service plan details. It recomputes the plan and detail maps on every call.
	 */
	public Map getDcServicePlanItemInfoMonthlyHM() throws EDBCException {
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {
			Map mParent = getDcServicePlanDetailInfoMonthlyHM();
			DcServicePlanItemCargo[] arrChild = this.dataHandler
					.getEgDataEntity().getIndvNonFinInfo()
					.getDcServicePlanItemCargo();

			if (arrChild == null) {
				return null;
			} else {
				iChildLength = arrChild.length;
			}

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcServicePlanDetailCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = ((DcServicePlanDetailCargo[]) mParent.get(it
						.next()));
				iTemp = 0;
				if ((arrParent != null)) {
					iTemp = arrParent.length;
				}
				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// Items join to the already filtered plan details by individual ID and
						// service-plan detail ID. As a result, only items under a plan valid for
						// the month survive.
						if ((arrChild[j].getIndvId() == arrParent[i]
								.getIndvId())
								&& (arrChild[j].getSrvPlanDetailId() == arrParent[i]
										.getSrvPlanDetailId())) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcServicePlanItemCargo[]) alTemp
					.toArray(new DcServicePlanItemCargo[alTemp.size()]);

			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();
			ArrayList arrayList = null;

			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcServicePlanItemCargo) arrFromCargo[k])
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

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId, (DcServicePlanItemCargo[]) arrayList
						.toArray(new DcServicePlanItemCargo[arrayList.size()]));
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(2,
					"EdDcUtil", "filterServicePlanItemInfoMonthlyHM", e);
		}
	}

	/**
	 * Groups signed documents that pass the individual date check by individual ID into
	 * DcSignedDocumentCargo[] values, keeping the last of each run with the same document
	 * sequence.
	 */
	public HashMap filterSignedDocumentInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSignedDocumentCargo[] arrDcSignedDocumentCargo = this.dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcSignedDocumentCargo();
		long lDocumentSeq = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcSignedDocumentCargo != null) {
			iLength = arrDcSignedDocumentCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcSignedDocumentCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcSignedDocumentCargo[i].getEffEndDt();
			if (this.validator.isValidRecordIndvDateBased(
					arrDcSignedDocumentCargo[i].getIndvId(), tsEffBegDt,
					tsEffEndDt, this.dataHandler)) {
				// Consecutive valid documents for the same individual and document sequence
				// collapse to the last one. The sequence tracker resets to 0 whenever the
				// individual changes.
				if (arrDcSignedDocumentCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcSignedDocumentCargo[i].getIndvId();
					lDocumentSeq = 0;
				}
				if (arrDcSignedDocumentCargo[i].getDocumentSeq() == lDocumentSeq) {
					alTemp.set(alTemp.size() - 1, arrDcSignedDocumentCargo[i]);
					lDocumentSeq = arrDcSignedDocumentCargo[i].getDocumentSeq();
				} else {
					alTemp.add(arrDcSignedDocumentCargo[i]);
					lDocumentSeq = arrDcSignedDocumentCargo[i].getDocumentSeq();
				}
			}
		}

		arrFromCargo = (DcSignedDocumentCargo[]) alTemp
				.toArray(new DcSignedDocumentCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcSignedDocumentCargo) arrFromCargo[i])
					.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSignedDocumentCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcSignedDocumentCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSignedDocumentCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcSignedDocumentCargo[]) arrayList
					.toArray(new DcSignedDocumentCargo[arrayList.size()]));
		}
		return hmResult;
	}

}
