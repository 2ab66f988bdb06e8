package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one case's eligibility details and the edge lists picked from them for the current
 * eligibility month.
 */
public class EgDataHandler {

	private EligDetail[] eligDetail = null;

	private DcCaseProgramCargo[] arrDcCaseProgramCargo = null;

	private DcCaseProfileCargo[] arrDcCaseProfileCargo = null;

	private EligDetail[] arrEligDetailLastAuthOtherCases = null;

	private EligDetail[] arrEligDetailUnProcPaceCurrEDMEdges = null;

	private EligDetail[] arrEligDetailUAPrevProcTp14CurrEDMEdges = null;

	private EligDetail[] arrEligDetailUAPrevProcAllMedicaidEdges = null;

	private EligDetail[] arrEligDetailAllPrevProc = null;

	private EligDetail eligDetailLastAuthForTanfPFP = null;

	private boolean bValidForVclSw = false;

	private EdIndvInfo edIndvInfo = null;

	/**
	 * Keeps TF rows from other cases whose period overlaps the current month. The result is null,
	 * not empty, when nothing matches or the input is null.
	 */
	public void detEligDetailLastAuthOtherCases(EligDetail aEligDetailAllLastAuthOtherCases,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {

		boolean bLastAuthFlag = true;
		Timestamp tsMonthEndEffectiveBegDt = null;
		// SE uses the payment end date, or the payment begin date when there is none, as the
		// cutoff. Other programs use the last day of the record's begin month, so a begin on the
		// 10th of a 30-day month gives the 30th.
		if (aEdEligibilityCargoCurrentEDM.getProgramCd().equalsIgnoreCase("SE")) {
			if (aEdEligibilityCargoCurrentEDM.getPaymentEndDt() != null) {
				tsMonthEndEffectiveBegDt = aEdEligibilityCargoCurrentEDM.getPaymentEndDt();
			} else {
				tsMonthEndEffectiveBegDt = aEdEligibilityCargoCurrentEDM.getPaymentBegDt();
			}

		} else {
			tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
		}

        int iLength = 0;
        if (aEligDetailAllLastAuthOtherCases != null && aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo() != null) {
        	iLength = aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo().length;
        }
		// Cleared first so a failed or empty run never leaves the previous result in place.
		arrEligDetailLastAuthOtherCases = null;
		List alTemp = new ArrayList();

		boolean bResetSw = true;

		for (int j = 0; j < iLength; j++) {

			if (aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getProgramCd().equals("TF")) {
				// Overlap test: the row begins on or before the cutoff, and is open-ended or ends
				// on or after the current record's begin date.
				if (((aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getRecBeginDt()
								.before(tsMonthEndEffectiveBegDt)||
								(aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt)))
								&& (aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getRecEndDt() == null
										|| aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getRecEndDt()
												.after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())||
												(aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))))) {

					alTemp.add(detEligDetailFiltered(aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j],
							aEligDetailAllLastAuthOtherCases, null, bLastAuthFlag, null));
					bResetSw = false;
				}
			}
		}

		arrEligDetailLastAuthOtherCases = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
		// Callers must test for null, since an empty match never yields a zero-length array.
		if (bResetSw) {
			arrEligDetailLastAuthOtherCases = null;
		}

	}

	public EligDetail[] getArrEligDetailAllPrevProc() {
		return arrEligDetailAllPrevProc;
	}

	public void setArrEligDetailAllPrevProc(EligDetail[] arrEligDetailAllPrevProc) {
		this.arrEligDetailAllPrevProc = (EligDetail[]) FWUtils.arrayCopy(arrEligDetailAllPrevProc);
	}

	/**
	 * Looks for a TN row in the same EDG whose first notice reason contains EL1205. The field ends
	 * null when no such row exists. The input detail must not be null.
	 */
	public void detEligDetailLastAuthForTanfPFP(EligDetail aEligDetailAllLastAuth,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {

		boolean bLastAuthFlag = true;
        Timestamp tsMonthEndEffectiveBegDt = null;
		tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        int iLength = 0;
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null) 
        	iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;

		boolean bResetSw = true;
		// The field is written for every TN match, so it is reset here and again at the end when
		// no EL1205 row stopped the loop.
		eligDetailLastAuthForTanfPFP = null;

		for (int j = 0; j < iLength; j++) {
			if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM
					.getEdgNum()) {
				// The DN test is implied by the TN test; only TN rows pass.
				if (((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt)||
								(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))) &&
						(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null
										|| aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt()
												.after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())||
												(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))) &&
						 !aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getCgStatusCd().equals("DN")
								&& aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getCgStatusCd().equals("TN")) {

					eligDetailLastAuthForTanfPFP = detEligDetailFiltered(aEligDetailAllLastAuth
							.getEdEligibilityCargo()[j], aEligDetailAllLastAuth, null, bLastAuthFlag, null);
					if (eligDetailLastAuthForTanfPFP != null && eligDetailLastAuthForTanfPFP.getEdEligNoticeReasonsCargo() != null
							&& eligDetailLastAuthForTanfPFP.getEdEligNoticeReasonsCargo().length > 0
							&& eligDetailLastAuthForTanfPFP.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode() != null
							&& eligDetailLastAuthForTanfPFP.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode().indexOf("EL1205") != -1) {
						bResetSw = false;
						// The first EL1205 match wins; later rows are not examined.
						break;
					} 
				}

			}

		}

		if (bResetSw) {
			eligDetailLastAuthForTanfPFP = null;
		}

	}

	public boolean getValidForVclSw() {
		return bValidForVclSw;
	}

	public void setValidForVclSw(boolean validForVclSw) {
		bValidForVclSw = validForVclSw;
	}

	/**
	 * Collects TP68 rows that overlap the current payment month. The detail and its cargo array
	 * must not be null.
	 */
	public void detEligDetailUnProcPaceCurrEDMEdges(EligDetail aEligDetail,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {
		boolean bLastAuthFlag = true;
		List alTemp1 = new ArrayList();
		int iLength = aEligDetail.getEdEligibilityCargo().length;
        Timestamp tsMonthEndPaymentBegDt = null;
		// Cutoff is the last day of the payment begin month; the end-date side of the test uses
		// the payment begin date itself.
		tsMonthEndPaymentBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getPaymentBegDt());

		for (int j = 0; j < iLength; j++) {

			if (aEligDetail.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("TP68")) {
				if (((aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndPaymentBegDt)||
								(aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndPaymentBegDt)))
								&& (aEligDetail.getEdEligibilityCargo()[j].getRecEndDt() == null
										|| aEligDetail.getEdEligibilityCargo()[j].getRecEndDt()
												.after(aEdEligibilityCargoCurrentEDM.getPaymentBegDt())||
												(aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getPaymentBegDt()))))) {
					alTemp1.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j], aEligDetail,
							null, bLastAuthFlag, null));
				}
			}
		}
		// Drop the kept edges when they belong to another payment month
		if (arrEligDetailUnProcPaceCurrEDMEdges != null) {
			// A list kept from an earlier call is dropped only when its first entry's payment
			// month differs from the current one.
			if (!DateComparisons.getStringMMYYYY(
					arrEligDetailUnProcPaceCurrEDMEdges[0].getEdEligibilityCargo()[0].getPaymentBegDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getPaymentBegDt()))) {
				arrEligDetailUnProcPaceCurrEDMEdges = null;
			}
		}
		// With no new matches in the same month, the earlier list is kept. New matches replace it
		// rather than being added to it.
		if(alTemp1.size() != 0)
			arrEligDetailUnProcPaceCurrEDMEdges = (EligDetail[]) alTemp1.toArray(new EligDetail[alTemp1.size()]);

	}

	/**
	 * Reads the case's eligibility data as of the run date, then keeps the program and profile
	 * cargo from the same reader.
	 */
	public void loadEligDetailForPra(long aLCaseNum, Connection aConn) throws EDBCException,
			gov.lanvotro.nextgen.common.exception.DataException {
		eligDetail = new EligDetail[2];

		Timestamp tsEdbcRunDt = DateComparisons.getRunDate();
		EDDataReader edRead = new EDDataReader();
		edRead.setEgDataHandler(this);
		edRead.setEDDataReader(aLCaseNum, tsEdbcRunDt, aConn);
		eligDetail = edRead.readEligDataForPra();
		edRead.getDcIntervieweeCargo();
		arrDcCaseProgramCargo = edRead.getDcCaseProgramCargo();
		arrDcCaseProfileCargo = edRead.getDcCaseProfileCargo();

	}

	/**
	 * Scans the individual's processed details, not the passed array, so edIndvInfo must be set
	 * first. Only the first cargo of each detail is tested. The detail itself is kept, not a
	 * filtered copy.
	 */
	public void detEligDetailUAPrevProcTp14CurrEDMEdges(EligDetail[] aArrEligDetail,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {
		List alTemp1 = new ArrayList();
        int iLength = 0;
        if (edIndvInfo.getEligDetailAllProcessed() != null) {
            iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
        Timestamp tsMonthEndPaymentBegDt = null;

		tsMonthEndPaymentBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getPaymentBegDt());
		for (int j = 0; j < iLength; j++) {
			if (edIndvInfo.getEligDetailAllProcessed()[j] != null &&
					edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0] != null &&
					edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP14")) {
				if ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().
						before(tsMonthEndPaymentBegDt) || (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndPaymentBegDt)))
						&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
										|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt()
												.after(aEdEligibilityCargoCurrentEDM.getPaymentBegDt())||
												(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getPaymentBegDt())))) {
					alTemp1.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				}
			}
		}
		// Drop the kept edges when they belong to another payment month
		if (arrEligDetailUAPrevProcTp14CurrEDMEdges != null) {
			// Same month rule as the TP68 list: another month clears it, and a same-month call
			// without matches keeps it.
			if (!DateComparisons.getStringMMYYYY(
					arrEligDetailUAPrevProcTp14CurrEDMEdges[0].getEdEligibilityCargo()[0].getPaymentBegDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getPaymentBegDt()))) {
				arrEligDetailUAPrevProcTp14CurrEDMEdges = null;
			}
		}
		if(alTemp1.size() != 0)
			arrEligDetailUAPrevProcTp14CurrEDMEdges = (EligDetail[]) alTemp1.toArray(new EligDetail[alTemp1.size()]);
	}

	/**
	 * Keeps processed ME or MA details that overlap the payment month, except those whose
	 * assistance type is in TP_CODES_FOR_UNPROC_MEDICAID_EDGES.
	 */
	public void detEligDetailUAPrevProcAllMedicaidEdges(EligDetail[] aArrEligDetail,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {
		List alTemp1 = new ArrayList();
        int iLength = 0;
        if (edIndvInfo.getEligDetailAllProcessed() != null) {
            iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
        Timestamp tsMonthEndPaymentBegDt = null;
        String []sTpCodes =IEdEligCodes.TP_CODES_FOR_UNPROC_MEDICAID_EDGES;
        int iSTPCodeslength= sTpCodes.length;
        boolean bFound = false;
		tsMonthEndPaymentBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getPaymentBegDt());
		for (int j = 0; j < iLength; j++) {
			if (edIndvInfo.getEligDetailAllProcessed()[j] != null &&
					edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0] != null ) {
				// Reset for each detail so one excluded type does not exclude the details after
				// it.
				bFound = false;
				for (int i=0; i < iSTPCodeslength; i++) {
					if ( edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(sTpCodes[i])) {
						bFound = true;
						break;
					}
				}
				if (!bFound && (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("ME") || 
						edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("MA"))) {
				
				if ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndPaymentBegDt) ||
						(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndPaymentBegDt)))
						&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
										|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt()
												.after(aEdEligibilityCargoCurrentEDM.getPaymentBegDt())
												||
												(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getPaymentBegDt())))) {
					alTemp1.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				}
			}
			}
		}
		// Drop the kept edges when they belong to another payment month
		if (arrEligDetailUAPrevProcAllMedicaidEdges != null) {
			// Cleared when the kept list belongs to another payment month; replaced below only
			// when this call found matches.
			if (!DateComparisons.getStringMMYYYY(
					arrEligDetailUAPrevProcAllMedicaidEdges[0].getEdEligibilityCargo()[0].getPaymentBegDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getPaymentBegDt()))) {
				arrEligDetailUAPrevProcAllMedicaidEdges = null;
			}
		}
		if(alTemp1.size() != 0)
		arrEligDetailUAPrevProcAllMedicaidEdges = (EligDetail[]) alTemp1.toArray(new EligDetail[alTemp1.size()]);
	}

}
