package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Filters that take the individual non-financial records, keep only the
 * valid ones for each individual, and group them into maps keyed by
 * individual id.
 */
public class EgDataFilter {

	private EgValidator validator = null;
	private EgDataHandler dataHandler;

	/**
	 * Keeps the residential care records that pass the monthly validity check and returns them as
	 * an array per individual id. A null or empty input gives an empty map, never null.
	 */
	public HashMap filterToaResCareDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaResCareDetailsCargo[] arrDcToaResCareDetailsCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcToaResCareDetailsCargo();
		long lResidentialId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		
		if (arrDcToaResCareDetailsCargo != null) {
			iLength = arrDcToaResCareDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaResCareDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaResCareDetailsCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				// Input order matters. A record is compared only with the one kept just before it,
				// so rows for one individual and one residential id must be adjacent to be merged.
				if (arrDcToaResCareDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaResCareDetailsCargo[i].getIndvId();
					// Resetting to 0 on a new individual stops the previous individual's last id
					// from being taken as a repeat.
					lResidentialId = 0;
				}

				// A repeat of the last residential id replaces the kept record, so the last valid
				// row of a run wins. For one individual with ids 10, 10, 20 the result holds the
				// second 10 and the 20; ids 10, 20, 10 keep all three.
				if (arrDcToaResCareDetailsCargo[i].getResidentialId() == lResidentialId) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaResCareDetailsCargo[i]);
					lResidentialId = arrDcToaResCareDetailsCargo[i]
							.getResidentialId();
				} else {

					alTemp.add(arrDcToaResCareDetailsCargo[i]);
					lResidentialId = arrDcToaResCareDetailsCargo[i]
							.getResidentialId();

				}

			}
		}

		arrFromCargo = alTemp
				.toArray(new DcToaResCareDetailsCargo[alTemp.size()]);

		// Regrouping

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			// Records keep their input order within each individual's list, while the order of
			// individuals follows HashMap iteration.
			if (!hmResult
					.containsKey(new Long(((DcToaResCareDetailsCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaResCareDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList=null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaResCareDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaResCareDetailsCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		// Replacing the value of an existing key is not a structural change, so the keySet
		// iterator stays valid while each list is swapped for a typed array. Callers get
		// DcToaResCareDetailsCargo[] values, not lists.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList=null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					arrayList.toArray(new DcToaResCareDetailsCargo[arrayList.size()]));

		}

		return hmResult;

	}

	/**
	 * Returns the record with the latest effective begin date. On a tie the earlier element wins,
	 * because after is strict. The array must be non-empty and its first element non-null; later
	 * null elements are skipped.
	 */
	private DcFacilityCargo getHighEffRec(DcFacilityCargo[] arrCargo) {
		DcFacilityCargo highEffRecCargo = arrCargo[0];
		int iLength = arrCargo.length;
		for (int i = 1; i < iLength; i++) {
			if (arrCargo[i] != null) {
				if (arrCargo[i].getEffBeginDt().after(
						highEffRecCargo.getEffBeginDt())) {
					highEffRecCargo = arrCargo[i];
				}
			}
		}
		return highEffRecCargo;
	}

	/**
	 * Same filtering and grouping as for residential care, with the assessment sequence number as
	 * the id that collapses adjacent repeats. The service and task lookups below build on this
	 * map.
	 */
	public HashMap filterFunAssessmentInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFunAssessmentCargo[] arrDcFunAssessmentCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcFunAssessmentCargo();
		long lFasSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		
		if (arrDcFunAssessmentCargo != null) {
			iLength = arrDcFunAssessmentCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcFunAssessmentCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFunAssessmentCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				if (arrDcFunAssessmentCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFunAssessmentCargo[i].getIndvId();
					lFasSeqNum = 0;
				}

				if (arrDcFunAssessmentCargo[i].getFasSeqNum() == lFasSeqNum) {
					alTemp.set(alTemp.size() - 1, arrDcFunAssessmentCargo[i]);
					lFasSeqNum = arrDcFunAssessmentCargo[i].getFasSeqNum();
				} else {

					alTemp.add(arrDcFunAssessmentCargo[i]);
					lFasSeqNum = arrDcFunAssessmentCargo[i].getFasSeqNum();

				}

			}
		}

		arrFromCargo = alTemp
				.toArray(new DcFunAssessmentCargo[alTemp.size()]);

		// Regrouping

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult
					.containsKey(new Long(((DcFunAssessmentCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcFunAssessmentCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList=null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcFunAssessmentCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFunAssessmentCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList=null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					arrayList.toArray(new DcFunAssessmentCargo[arrayList.size()]));

		}

		return hmResult;

	}

	/**
	 * Returns the service rows that belong to a kept assessment, matched on individual id and
	 * sequence number, as an array per individual id. Returns null, not an empty map, when there
	 * are no service rows at all, and wraps any failure in EDBCException.
	 */
	public Map getDcFunAssessmentServiceInfoMonthlyHM()
			throws EDBCException {
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {
			Map mParent = filterFunAssessmentInfoMonthlyHM();

			DcFunAssesmentServiceCargo[] arrChild = dataHandler
					.getEgDataEntity().getIndvNonFinInfo()
					.getDcFunAssessmentServiceCargo();
			if (arrChild == null) {
				return null;
			}
			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();

			ArrayList alTemp = new ArrayList();

			DcFunAssessmentCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = (DcFunAssessmentCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null) {
					iTemp = arrParent.length;
				}
				for (int i = 0; i < iTemp; i++) {

					for (int j = 0; j < iChildLength; j++) {

						// A service row is added once per matching assessment record, in
						// parent-map order and then child-array order. Service rows with no kept
						// assessment are dropped.
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getFasSeqNum() == arrParent[i]
										.getFasSeqNum())
							alTemp.add(arrChild[j]);
					}
				}
			}

			arrFromCargo = (DcFunAssesmentServiceCargo[]) alTemp
					.toArray(new DcFunAssesmentServiceCargo[alTemp.size()]);

			tempIndvId = null;

			kLength = arrFromCargo.length;

			hmResult = new HashMap();

			ArrayList arrayList = null;

			for (int k = 0; k < kLength; k++) {

				tempIndvId = new Long(((DcFunAssesmentServiceCargo) arrFromCargo[k])
						.getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);

				} else {
					arrayList=null;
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

				arrayList=null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,
						arrayList.toArray(new DcFunAssesmentServiceCargo[arrayList.size()]));

			}
			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(2,
					"EdDcUtil", "filterFunAssessmentServiceInfoMonthlyHM", e);
		}
	}

	/**
	 * Returns the task rows whose individual id and sequence number match a service row from the
	 * method above, as an array per individual id. Returns null when there are no task rows.
	 */
	public Map getDcFunAssessmentTaskInfoMonthlyHM()
			throws EDBCException {
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {
			// When there are no service rows this call returns null, which ends in the catch below
			// and is rethrown as EDBCException.
			Map mParent = getDcFunAssessmentServiceInfoMonthlyHM();

			DcFunAssessmentTaskCargo[] arrChild = dataHandler
					.getEgDataEntity().getIndvNonFinInfo()
					.getDcFunAssessmentTaskCargo();
			if (arrChild == null) {
				return null;
			}
			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();

			ArrayList alTemp = new ArrayList();

			DcFunAssesmentServiceCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = (DcFunAssesmentServiceCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null) {
					iTemp = arrParent.length;
				}
				for (int i = 0; i < iTemp; i++) {

					for (int j = 0; j < iChildLength; j++) {

						// Only individual id and sequence number are compared, so a task is added
						// once for each service of the same assessment. Two services give each
						// task twice.
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getFasSeqNum() == arrParent[i]
										.getFasSeqNum())
							alTemp.add(arrChild[j]);
					}
				}
			}

			arrFromCargo = (DcFunAssessmentTaskCargo[]) alTemp
					.toArray(new DcFunAssessmentTaskCargo[alTemp.size()]);

			tempIndvId = null;

			kLength = arrFromCargo.length;

			hmResult = new HashMap();

			ArrayList arrayList = null;

			for (int k = 0; k < kLength; k++) {

				tempIndvId = new Long(((DcFunAssessmentTaskCargo) arrFromCargo[k])
						.getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);

				} else {
					arrayList=null;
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

				arrayList=null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,
						arrayList.toArray(new DcFunAssessmentTaskCargo[arrayList.size()]));

			}
			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(2,
					"EdDcUtil", "filterFunAssessmentTaskInfoMonthlyHM", e);
		}
	}

	/**
	 * Same filtering and grouping as for residential care, keyed on the consumer managed service
	 * id.
	 */
	public HashMap filterToaCmpasDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaCmpasDetailsCargo[] arrDcToaCmpasDetailsCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcToaCmpasDetailsCargo();
		long lConsumerMngedServId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcToaCmpasDetailsCargo != null) {
			iLength = arrDcToaCmpasDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaCmpasDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaCmpasDetailsCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				if (arrDcToaCmpasDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaCmpasDetailsCargo[i].getIndvId();
					lConsumerMngedServId = 0;
				}

				if (arrDcToaCmpasDetailsCargo[i].getConsumerMngedServId() == lConsumerMngedServId) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaCmpasDetailsCargo[i]);
					lConsumerMngedServId = arrDcToaCmpasDetailsCargo[i]
							.getConsumerMngedServId();
				} else {

					alTemp.add(arrDcToaCmpasDetailsCargo[i]);
					lConsumerMngedServId = arrDcToaCmpasDetailsCargo[i]
							.getConsumerMngedServId();

				}

			}
		}

		arrFromCargo = alTemp
				.toArray(new DcToaCmpasDetailsCargo[alTemp.size()]);

		// Regrouping

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult
					.containsKey(new Long(((DcToaCmpasDetailsCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList=null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaCmpasDetailsCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList=null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					arrayList.toArray(new DcToaCmpasDetailsCargo[arrayList.size()]));

		}

		return hmResult;

	}

	/**
	 * Same filtering and grouping as for residential care, keyed on the respite care id.
	 */
	public HashMap filterToaRespitecareDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaRespitecareDetailsCargo[] arrDcToaRespitecareDetailsCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcToaRespitecareDetailsCargo();
		long lRespitecareId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		
		if (arrDcToaRespitecareDetailsCargo != null) {
			iLength = arrDcToaRespitecareDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaRespitecareDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaRespitecareDetailsCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				if (arrDcToaRespitecareDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaRespitecareDetailsCargo[i].getIndvId();
					lRespitecareId = 0;
				}

				if (arrDcToaRespitecareDetailsCargo[i].getRespitecareId() == lRespitecareId) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaRespitecareDetailsCargo[i]);
					lRespitecareId = arrDcToaRespitecareDetailsCargo[i]
							.getRespitecareId();
				} else {

					alTemp.add(arrDcToaRespitecareDetailsCargo[i]);
					lRespitecareId = arrDcToaRespitecareDetailsCargo[i]
							.getRespitecareId();

				}

			}
		}

		arrFromCargo = alTemp
				.toArray(new DcToaRespitecareDetailsCargo[alTemp.size()]);

		// Regrouping

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult
					.containsKey(new Long(((DcToaRespitecareDetailsCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaRespitecareDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList=null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaRespitecareDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaRespitecareDetailsCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList=null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					arrayList.toArray(new DcToaRespitecareDetailsCargo[arrayList.size()]));

		}

		return hmResult;

	}

}
