package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EdDcUtil {

	/**
	 * Non-financial data collection records of the individuals being determined.
	 */
	private IndivNonFinInfo indvNonFinInfo = null;

	/*
	 * Loops through the ED master records of the individuals in other cases and keeps those that are valid for the
	 * others category and have an "EA" or "EC" status. Returns a map of individual id to the kept records.
	 */
	public Map detCvEdMciEdgIndvOtherCaseInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = indvNonFinInfo.getCvEdMciEdgIndvCargoOtherCaseIndv();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		iLength = arrCvEdMciEdgIndividual.length;
		for (int i = 0; i < iLength; i++) {
			tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
			tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
			// A record is kept only if its eligibility range passes the others check and its part
			// status is exactly "EA" or "EC". The comparison is case-sensitive.
			if (isValidRecordForOthers(tsEligBegDt, tsEligEndDt, edh) && ((((CvEdMciEdgIndividualCargo) arrCvEdMciEdgIndividual[i]).getPartStatusCd().equals("EA")) || (((CvEdMciEdgIndividualCargo) arrCvEdMciEdgIndividual[i]).getPartStatusCd().equals("EC")))) {
				alTemp.add(arrCvEdMciEdgIndividual[i]);
			}
		}
		arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			// The records are grouped by individual id in input order. For example, records for
			// ids 5, 7 and 5 give 5 -> [first, third] and 7 -> [second]. The Long key wraps the
			// id, so lookups match by value and not by object identity.
			if (!hmResult.containsKey(new Long((((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

			else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long((((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

		}

		// converting values of type ArrayList to CvEdMciEdgIndividualCargo[]
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		// Replacing the value of a key that is already in the map does not change the map's
		// structure, so the key-set iterator stays valid. Adding or removing a key inside this
		// loop would make the next call to next() throw ConcurrentModificationException. The same
		// holds for the matching loops in the other methods.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Callers receive arrays, not lists. Each value becomes a CvEdMciEdgIndividualCargo[]
			// holding the same records in the same order.
			hmResult.put(lTempIndvId, (CvEdMciEdgIndividualCargo[]) arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/*
	 * Returns the non-cooperation sequence numbers of the disqualification penalties for the current EDM program.
	 */
	private List getEdDcIndvDisqForEDM(char filterType, EgDataHandler edh) throws EDBCException {
		// The program code is taken from the first eligibility record of the current unauthorized
		// EDM. That array must have at least one element.
		String programCd = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd();
		List edDcIndvDisqList = detAllEdDcIndvDisqPenaltiesForEDM(edh, programCd, filterType);
		ArrayList nonCoopSeqNumListEDM = new ArrayList();
		Iterator itr = null;
		// A null result from the lookup yields an empty list rather than null. Each sequence
		// number is stored as a Long.
		if (edDcIndvDisqList != null) {
			itr = edDcIndvDisqList.iterator();
			while (itr.hasNext()) {
				nonCoopSeqNumListEDM.add(new Long(((EdDcIndvDisqPenaltiesCargo) itr.next()).getNonCoopSeqNum()));

			}
		}

		return nonCoopSeqNumListEDM;

	}

	/**
	 * Every pursuit-benefits record is grouped by individual id with no date or VCL filtering.
	 * Each value is a DcIndvPursuitBenefitsCargo[]. A null source gives an empty map.
	 */
	public Map detDcIndvPursuitBenefitsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		DcIndvPursuitBenefitsCargo[] arrDcIndvPursuitBenefits = indvNonFinInfo.getDcIndvPursuitBenefitsCargo();
		HashMap hmDcIndvPursuitBenefitsInfoMonthlyCargo = null;

		hmDcIndvPursuitBenefitsInfoMonthlyCargo = new HashMap();

		// A null source array is treated as empty.
		if (arrDcIndvPursuitBenefits != null) {
			iLength = arrDcIndvPursuitBenefits.length;
		} else {
			iLength = 0;
		}

		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {

			if (!hmDcIndvPursuitBenefitsInfoMonthlyCargo.containsKey(new Long(arrDcIndvPursuitBenefits[i].getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrDcIndvPursuitBenefits[i]);
				hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(new Long(arrDcIndvPursuitBenefits[i].getIndvId()), arrayList);
			}

			else {
				arrayList = null;
				arrayList = (ArrayList) hmDcIndvPursuitBenefitsInfoMonthlyCargo.get(new Long(arrDcIndvPursuitBenefits[i].getIndvId()));
				arrayList.add(arrDcIndvPursuitBenefits[i]);
				hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(new Long(arrDcIndvPursuitBenefits[i].getIndvId()), arrayList);
			}
		}

		// converting values of type ArrayList to DcIndvPursuitBenefitsCargo[]
		Set se = hmDcIndvPursuitBenefitsInfoMonthlyCargo.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmDcIndvPursuitBenefitsInfoMonthlyCargo.get(lTempIndvId);
			hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(lTempIndvId, (DcIndvPursuitBenefitsCargo[]) arrayList.toArray(new DcIndvPursuitBenefitsCargo[arrayList.size()]));
		}

		return hmDcIndvPursuitBenefitsInfoMonthlyCargo;

	}

	/**
	 * This maps each individual id to a single DcMinorParentCargo, not an array. During VCL
	 * changes, a record reported before the auth date is skipped.
	 */
	public Map detDcMinorParentMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcMinorParentCargo[] arrDcMinorParent = indvNonFinInfo.getDcMinorParentCargo();
		HashMap hmDcMinorParentCargo = null;

		hmDcMinorParentCargo = new HashMap();

		if (arrDcMinorParent != null) {
			iLength = arrDcMinorParent.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcMinorParent[i].getEffBeginDt();
			tsEffEndDt = arrDcMinorParent[i].getEffEndDt();
			// Only the first record per individual that passes both the date check and the VCL
			// check is stored. A record rejected by the VCL check does not take the slot, so a
			// later record for the same individual can still be kept.
			if (isValidRecordForPregIndvDateBased(arrDcMinorParent[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh) && !hmDcMinorParentCargo.containsKey(new Long(arrDcMinorParent[i].getIndvId()))) {
				/*
				 * During VCL changes, the record is treated valid only if its report date is >= auth date.
				 */
				if (edh.getVCLChangeRecord()) {
					// The report date is inclusive, so a record reported exactly at the auth date
					// is kept. Timestamp.equals also compares nanoseconds, so the two values must
					// match to the nanosecond to count as equal.
					if (arrDcMinorParent[i].getReportDt().after(edh.getAuthDt()) || arrDcMinorParent[i].getReportDt().equals(edh.getAuthDt())) {
						hmDcMinorParentCargo.put(new Long(arrDcMinorParent[i].getIndvId()), arrDcMinorParent[i]);
					}
				} else {
					hmDcMinorParentCargo.put(new Long(arrDcMinorParent[i].getIndvId()), arrDcMinorParent[i]);

				}
			}
		}

		return hmDcMinorParentCargo;
	}

	/**
	 * This returns at most one record per individual, checked with
	 * isValidRecordForPregIndvDateBased. detDcMedicareClaimMonthlyInfoHM reads the same source but
	 * keeps every record per individual, checked with isValidRecordForOthers.
	 */
	public Map detDcMedicareClaimMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcMedicareClaimCargo[] arrDcMedicareClaim = indvNonFinInfo.getDcMedicareClaimCargo();
		HashMap hmDcMedicareClaimCargo = null;

		hmDcMedicareClaimCargo = new HashMap();

		if (arrDcMedicareClaim != null) {
			iLength = arrDcMedicareClaim.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcMedicareClaim[i].getEffBeginDt();
			tsEffEndDt = arrDcMedicareClaim[i].getEffEndDt();
			// The first record per individual that passes both checks wins, just as in
			// detDcMinorParentMonthlyHM.
			if (isValidRecordForPregIndvDateBased(arrDcMedicareClaim[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh) && !hmDcMedicareClaimCargo.containsKey(new Long(arrDcMedicareClaim[i].getIndvId()))) {
				/*
				 * During VCL changes, the record is treated valid only if its report date is >= auth date.
				 */

				if (edh.getVCLChangeRecord()) {
					if (arrDcMedicareClaim[i].getReportDt().after(edh.getAuthDt()) || arrDcMedicareClaim[i].getReportDt().equals(edh.getAuthDt())) {
						hmDcMedicareClaimCargo.put(new Long(arrDcMedicareClaim[i].getIndvId()), arrDcMedicareClaim[i]);
					}
				} else {
					hmDcMedicareClaimCargo.put(new Long(arrDcMedicareClaim[i].getIndvId()), arrDcMedicareClaim[i]);

				}

			}
		}

		return hmDcMedicareClaimCargo;
	}

	/**
	 * The records are filtered in two passes. First the effective range is checked for the others
	 * category, then records reported before the auth date are dropped during VCL changes. The
	 * survivors are grouped by individual id, and each value is a DcMedicareClaimCargo[]. A null
	 * source gives an empty map.
	 */
	public Map detDcMedicareClaimMonthlyInfoHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcMedicareClaimCargo[] arrDcMedicareClaimCargo = indvNonFinInfo.getDcMedicareClaimCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcMedicareClaimCargo != null) {
			iLength = arrDcMedicareClaimCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcMedicareClaimCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcMedicareClaimCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcMedicareClaimCargo[i]);
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
			/*
			 * During VCL changes, records reported before the auth date are dropped.
			 */
			if (edh.getVCLChangeRecord()) {
				// next() must be called exactly once per pass in both branches. It advances the
				// loop, and remove() may only follow a next(). Without the call in the else branch
				// the loop would never end.
				if (((DcMedicareClaimCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
					itAlTemp.remove();
				}
			} else {
				itAlTemp.next();

			}
		}

		arrFromCargo = (DcMedicareClaimCargo[]) alTemp.toArray(new DcMedicareClaimCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long((((DcMedicareClaimCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcMedicareClaimCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

			else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long((((DcMedicareClaimCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcMedicareClaimCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

		}

		// converting values of type ArrayList to DcMedicareClaimCargo[]
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcMedicareClaimCargo[]) arrayList.toArray(new DcMedicareClaimCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/*
	 * Loops through the previous EDM DcOtherStateBenefits records and keeps those whose benefit range is valid for
	 * the others category. Returns a map of individual id to the kept records.
	 */
	public Map detDcOtherStatesBenefitsPrevEDMMonthlyInfoHM(EgDataHandler edh, FinDataHandler finDataHandler) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// This reads the previous EDM's records from the financial handler, not from
		// indvNonFinInfo. The range used is the benefit begin and end dates.
		DcOtherStateBenefitsCargo[] arrDcOtherStateBenefitsCargo = (finDataHandler.getIndivFinInfo()).getDcOtherStateBenefitsPrevEDMCargo();

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcOtherStateBenefitsCargo != null) {
			iLength = arrDcOtherStateBenefitsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcOtherStateBenefitsCargo[i].getBenefitBeginDt();
			tsEffEndDt = arrDcOtherStateBenefitsCargo[i].getBenefitEndDt();
			// This uses the previous-EDM variant of the others check, and no VCL filter is applied
			// here.
			if (isValidRecordForOthersPrevEDM(tsEffBegDt, tsEffEndDt, edh)) {

				alTemp.add(arrDcOtherStateBenefitsCargo[i]);
			}

		}
		arrFromCargo = (DcOtherStateBenefitsCargo[]) alTemp.toArray(new DcOtherStateBenefitsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long((((DcOtherStateBenefitsCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcOtherStateBenefitsCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

			else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long((((DcOtherStateBenefitsCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcOtherStateBenefitsCargo) arrFromCargo[i]).getIndvId())), arrayList);

			}

		}

		// converting values of type ArrayList to DcOtherStateBenefitsCargo[]
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();

			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);

			hmResult.put(lTempIndvId, (DcOtherStateBenefitsCargo[]) arrayList.toArray(new DcOtherStateBenefitsCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/*
	 * This method loops through all DcOtherInStateBenefits records. Description: Compare the ranges of the
	 * DC_OTHER_INSTATE_BENEFITS records with DC master and validate if the range is valid for others category. During
	 * VCL changes, records reported before the auth date are dropped.
	 */

	public Map detDcOtherInStateBenefitsInfoMonthlyHm(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcOtherInStateBenefitsCargo[] arrDcOtherInStateBenefitsCargo = indvNonFinInfo.getDcOtherInStateBenefitsCargo();

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcOtherInStateBenefitsCargo != null) {
			iLength = arrDcOtherInStateBenefitsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcOtherInStateBenefitsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcOtherInStateBenefitsCargo[i].getEffEndDt();
			// The others check runs before the VCL filter, so the VCL filter only sees records
			// whose range already passed.
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				alTemp.add(arrDcOtherInStateBenefitsCargo[i]);
			}

		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
			/*
			 * During VCL changes, records reported before the auth date are dropped.
			 */
			if (edh.getVCLChangeRecord()) {
				if (((DcOtherInStateBenefitsCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
					itAlTemp.remove();
				}
			} else {
				itAlTemp.next();
			}

		}

		arrFromCargo = (DcOtherInStateBenefitsCargo[]) alTemp.toArray(new DcOtherInStateBenefitsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long((((DcOtherInStateBenefitsCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcOtherInStateBenefitsCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

			else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long((((DcOtherInStateBenefitsCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcOtherInStateBenefitsCargo) arrFromCargo[i]).getIndvId())), arrayList);

			}

		}

		// converting values of type ArrayList to DcOtherInStateBenefitsCargo[]
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();

			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);

			hmResult.put(lTempIndvId, (DcOtherInStateBenefitsCargo[]) arrayList.toArray(new DcOtherInStateBenefitsCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/*
	 * This method loops through all DcMedicaidPremium records. Description: Compare the premium month ranges of the
	 * DcMedicaidPremium records with DC master and validate if the range is valid for others category.
	 */

	public Map detDcMedicaidPremiumInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcMedicaidPremiumCargo[] arrDcMedicaidPremiumCargo = indvNonFinInfo.getDcMedicaidPremiumCargo();

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcMedicaidPremiumCargo != null) {
			iLength = arrDcMedicaidPremiumCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			// The premium begin and end months serve as the range checked for the others category.
			// No VCL filter is applied here.
			tsEffBegDt = arrDcMedicaidPremiumCargo[i].getPremiumBeginMonth();
			tsEffEndDt = arrDcMedicaidPremiumCargo[i].getPremiumEndMonth();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				alTemp.add(arrDcMedicaidPremiumCargo[i]);
			}

		}
		arrFromCargo = (DcMedicaidPremiumCargo[]) alTemp.toArray(new DcMedicaidPremiumCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long((((DcMedicaidPremiumCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcMedicaidPremiumCargo) arrFromCargo[i]).getIndvId())), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long((((DcMedicaidPremiumCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcMedicaidPremiumCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}
		}

		// converting values of type ArrayList to DcMedicaidPremiumCargo[]
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcMedicaidPremiumCargo[]) arrayList.toArray(new DcMedicaidPremiumCargo[arrayList.size()]));
		}

		return hmResult;

	}

	public Map detDcPsfInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();

		for (int i = 0; i < iLength; i++) {

		}
		iLength = arrFromCargo.length;
		for (int i = 0; i < iLength; i++) {

		}

		return hmResult;
	}

	public Map detDcCdcNeedsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		iLength = arrFromCargo.length;
		for (int i = 0; i < iLength; i++) {

		}

		return hmResult;
	}

}
