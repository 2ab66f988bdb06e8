package gov.lanvotro.nextgen.business.rules.eg;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

public class ProgramEntity extends EgEntity {
	/* A program entity is defined by an individual and with respect to the program */

	private DcCaseProgramIndvCargo[] arrCasePgmIndv = null;
	private CvEdMciEdgIndividualCargo[] arrMciEdgIndv = null;
	private long caseNum = 0;
	private Timestamp tsEDM = null;

	private DcMedicaidPremiumCargo[] dcMedicaidPremiumCargo = null;
	private Connection conn = null;

	private UnauthorisedEligDetail unauthDet = null;

	private boolean isApprovedInAnotherCase(String aPgmCd, int iType) {
		boolean bRetVal = false;
		int iSize = 0;

		if (arrMciEdgIndv == null)
			iSize = 0;
		else
			iSize = arrMciEdgIndv.length;

		for (int i = 0; i < iSize; i++) {
			// Records for this case are skipped and do not stop the search.
			if ((indvID != arrMciEdgIndv[i].getIndvId())
					|| !(arrMciEdgIndv[i].getProgramCd().equals(aPgmCd)))
				continue;
			else if (arrMciEdgIndv[i].getCaseNum() != caseNum) {

				if (aPgmCd.equals("TF")) {

					switch (iType) {
					case 1: {

						if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("TP01")) {
							bRetVal = true;
						}
						break;
					}
					case 2: {

						if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("RAPC")) {
							bRetVal = true;
						}
						break;
					}
					default: {
					}
					}
				} else {
					bRetVal = true;
				}
				break;
			}
		} // end for

		return bRetVal;
	}

	private boolean isUpwardCascadeAllowed(String tpCode) throws Exception {
		String refTableData = null;
		refTableData = ReferenceTableManager
				.getValueByColumn(true, "UPWARDCASCADE", tpCode, "DESCRIPTION");
		// Upward cascade is refused when the UPWARDCASCADE description for tpCode contains
		// character code 120 or equals TP08, ignoring case. With no reference row (null), cascade
		// is allowed.
		if ((refTableData != null && refTableData.indexOf((char) 120) != -1)
				|| refTableData != null && refTableData.equalsIgnoreCase("TP08"))
			return false; // Upward Cascade is not allowed.
		else
			return true;
	}

	private void populateMedicaidPremiumExists() throws RulesException {
		long dcMedCargoLength = 0;

		// premiumType is set only when a TM premium exists for this individual. Otherwise the
		// attribute keeps whatever value it had.
		dcMedicaidPremiumCargo = indivEdgInfoMonthly.getDcMedicaidPremiumCargos();
		if (dcMedicaidPremiumCargo != null)
			dcMedCargoLength = dcMedicaidPremiumCargo.length;

		for (int i = 0; i < dcMedCargoLength; i++) {
			if (dcMedicaidPremiumCargo[i].getIndvId() == indvID
					&& dcMedicaidPremiumCargo[i].getPremiumTypeCd().equalsIgnoreCase("TM")) {
				setIndvAttribute("premiumType", "TM");
				break;
			}
		}

	}

	private boolean isMCClosedToOpenInAnotherCase() throws Exception {
		boolean bRetValue = false;
		for (int i = 0; i < arrCasePgmIndv.length; i++) {
		}
		return bRetValue;
	}

	private boolean isRecevingbenefitsinThisCase(String pgmCd, int iType) {
		boolean bRetVal = false;
		int iSize = 0;
		if (arrMciEdgIndv == null)
			iSize = 0;
		else
			iSize = arrMciEdgIndv.length;

		for (int i = 0; i < iSize; i++) {
			if ((indvID != arrMciEdgIndv[i].getIndvId())
					|| !(arrMciEdgIndv[i].getProgramCd().equals(pgmCd)))
				continue;
			else {
				// This mirrors isApprovedInAnotherCase, but only records in this case count, and
				// the first such record decides.
				if (arrMciEdgIndv[i].getCaseNum() == caseNum) {
					if (pgmCd.equals("TF")) {
						switch (iType) {
						case 1: {
							if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("TP01")) {
								bRetVal = true;
							}
							break;
						}
						case 2: {

							if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("RAPC")) {
								bRetVal = true;
							}
							break;
						}
						default: {
						}
						}
						;
					} else {
						bRetVal = true;
					}
					break;
				}
			}
		} // end for
		return bRetVal;
	}

	/**
	 * Populate the receivingFCPForCash attribute for Program.
	 * @throws Exception
	 */
	private void populateReceivingFCPForCash() throws Exception {
		int iSize = 0;
		int jSize = 0;
		InServicesStatusCargo[] inServiceStatusCargo = null;
		DcOtherInStateBenefitsCargo[] dcOtherInStateBenefits = null;

		inServiceStatusCargo = indivEdgInfoMonthly.getInServicesStatusOther();
		dcOtherInStateBenefits = indivEdgInfoMonthly.getDcOtherInStateBenefitsCargos();

		// With no services there is nothing to check. A null benefit array leaves jSize at 0, so
		// the FC path cannot set the attribute.
		if (inServiceStatusCargo == null)
			return;
		if (dcOtherInStateBenefits != null)
			jSize = dcOtherInStateBenefits.length;

		iSize = inServiceStatusCargo.length;
		for (int i = 0; i < iSize; i++) {
			if (indvID != inServiceStatusCargo[i].getIndvId())
				continue;

			if (null == inServiceStatusCargo[i].getFundingSource())
				continue;

			// Funding sources 2, 4 and 5 need only the MA request and FAJ checks. Source 3 also
			// needs provider type 60, 61, 63 or 64, or else a positive FC benefit for this
			// individual. Other sources never set the attribute. The attribute is only ever set to
			// true, never cleared.
			if (!(inServiceStatusCargo[i].getFundingSource().equals("2"))
					&& !(inServiceStatusCargo[i].getFundingSource().equals("4"))
					&& !(inServiceStatusCargo[i].getFundingSource().equals("5"))) {
				if (inServiceStatusCargo[i].getFundingSource().equals("3")) {
					if ((inServiceStatusCargo[i].getProviderEligTypeCd() != null)
							&& (inServiceStatusCargo[i].getProviderEligTypeCd().equals("60")
									|| inServiceStatusCargo[i].getProviderEligTypeCd().equals("61")
									|| inServiceStatusCargo[i].getProviderEligTypeCd().equals("63") || inServiceStatusCargo[i]
									.getProviderEligTypeCd().equals("64"))) {
						// The MA request switch must be Y, and the FAJ status must be present and
						// not C.
						if ((inServiceStatusCargo[i].getMaReqSw() != (char) 0)
								&& (inServiceStatusCargo[i].getMaReqSw() == 'Y')
								&& (inServiceStatusCargo[i].getFajStatusInd() != null)
								&& (!inServiceStatusCargo[i].getFajStatusInd().equals("C"))) {
							setIndvAttribute("receivingFCPForCash", true);
						}
					} else {
						if (dcOtherInStateBenefits != null) {
							for (int j = 0; j < jSize; j++) {
								if ((indvID == dcOtherInStateBenefits[j].getIndvId()
										&& dcOtherInStateBenefits[j].getBenefitTypeCd() != null
										&& dcOtherInStateBenefits[j].getBenefitTypeCd().equalsIgnoreCase("FC")
										&& dcOtherInStateBenefits[j].getBenefitAmt() > 0.0)
										&& (inServiceStatusCargo[i].getMaReqSw() != (char) 0)
										&& (inServiceStatusCargo[i].getMaReqSw() == 'Y')
										&& (inServiceStatusCargo[i].getFajStatusInd() != null)
										&& (!inServiceStatusCargo[i].getFajStatusInd().equals("C"))) {
									setIndvAttribute("receivingFCPForCash", true);
								}
							}
						}
					}
				}
			} else {
				if ((inServiceStatusCargo[i].getMaReqSw() != (char) 0
						&& (inServiceStatusCargo[i].getMaReqSw() == 'Y')
						&& (inServiceStatusCargo[i].getFajStatusInd() != null)
						&& (!inServiceStatusCargo[i].getFajStatusInd().equals("C")))) {
					setIndvAttribute("receivingFCPForCash", true);
				}
			}
		}
	}

	public boolean isMiCAP() throws RulesException {
		int iSize = 0;
		String fsFormCd = null;
		if (arrCasePgmIndv != null)
			iSize = arrCasePgmIndv.length;
		// When several FS records carry a form code, the last one wins for both the fsFormCd
		// attribute and the result. The result is true only for MC, ignoring case.
		for (int i = 0; i < iSize; i++) {
			if ((indvID == arrCasePgmIndv[i].getIndvId())
					&& (arrCasePgmIndv[i].getProgCd().equals("FS"))) {

				if (arrCasePgmIndv[i].getMaFormCd() != null) {
					setIndvAttribute("fsFormCd", arrCasePgmIndv[i].getMaFormCd());
					fsFormCd = arrCasePgmIndv[i].getMaFormCd();
				}
			}
		}
		if ((fsFormCd == null) || !(fsFormCd.equalsIgnoreCase("MC"))) {
			return false;
		} else
			return true;
	}

	/**
	 * Is receiving FTW at the begin of current processing month.
	 * @param indvId
	 * @param edm
	 * @return
	 * @throws EDBCException
	 */
	public boolean isReceivingFTW(long indvId, Timestamp edm) throws EDBCException {
		List edEligCargoList = unauthDet.getAllUnauthEligibleGroup(indvId, "ME");
		if (edEligCargoList == null || edEligCargoList.size() == 0)
			return false;
		EdEligibilityCargo unauthEdCargo = null;
		Timestamp firstDayOfEdm = null;

		// Both checks compare against the first day of edm's month. For example, edm of Mar 15
		// needs an FTWM begin date of Mar 1.
		firstDayOfEdm = DateComparisons.getFirstDayOfDate(edm);
		for (Iterator it = edEligCargoList.iterator(); it.hasNext();) {
			unauthEdCargo = (EdEligibilityCargo) (it.next());

			// Unauthorized ME groups are matched on payment begin date, while MCI records below
			// are matched on eligibility begin date.
			if ((unauthEdCargo.getTypeOfAssistanceCd() != null)
					&& (unauthEdCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FTWM"))
					&& (DateComparisons.dateEqualsDateInTimestamp(
							unauthEdCargo.getPaymentBegDt(), firstDayOfEdm))) {
				return true;
			}
		}

		if (arrMciEdgIndv != null) {

			for (int i = 0; i < arrMciEdgIndv.length; i++) {

				if ((arrMciEdgIndv[i] != null)
						&& (indvID == arrMciEdgIndv[i].getIndvId())
						&& (arrMciEdgIndv[i].getTypeOfAssistanceCd() != null)
						&& (arrMciEdgIndv[i].getTypeOfAssistanceCd().equalsIgnoreCase("FTWM"))
						&& (DateComparisons.dateEqualsDateInTimestamp(
								arrMciEdgIndv[i].getEligEffBeginDt(), firstDayOfEdm))) {
					return true;
				}

			}
		}

		return false;
	}

	/**
	 * Checks if any SSI-medicaid is applicable
	 * @throws RulesException
	 * @throws EDBCException
	 */
	public boolean populateReceivingSSIMedicaid() throws RulesException, EDBCException {
		int iSize = 0;
		int jSize = 0;

		if (arrMciEdgIndv != null)
			iSize = arrMciEdgIndv.length;

		DcCaseProgramCargo[] ssiPendingRequestCargo = getDcCasePgmSSIPendCargo(indvID);

		if (ssiPendingRequestCargo != null && ssiPendingRequestCargo.length > 0)
			jSize = ssiPendingRequestCargo.length;

		for (int i = 0; i < iSize; i++) {
			if (indvID == arrMciEdgIndv[i].getIndvId()) {
				if (arrMciEdgIndv[i].getProgramCd().equalsIgnoreCase("ME")
						&& arrMciEdgIndv[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13")) {
					// A record is active when its begin date is on or before tsEDM and tsEDM is
					// before the end date; a null end date means open-ended. For example, begin
					// Jan 1 and end Apr 1 is active for Mar 1 but not for Apr 1.
					if (DateComparisons.dateGTEQDateInTimestamp(tsEDM,
							arrMciEdgIndv[i].getEligEffBeginDt())) {
						if (arrMciEdgIndv[i].getEligEffEndDt() == null
								|| DateComparisons.dateLTDateInTimestamp(tsEDM,
										arrMciEdgIndv[i].getEligEffEndDt())) {
							return true;
						}
					}
				}
			}
		}

		if (ssiPendingRequestCargo != null) {
			for (int i = 0; i < jSize; i++) {
				// A pending SSI request in another case counts once tsEDM reaches the first of the
				// request's month. tsEDM must also be on or after the current locale date.
				if (ssiPendingRequestCargo[i].getCaseNum() != caseNum
						&& DateComparisons.dateGTEQDateInTimestamp(tsEDM,
								DateComparisons.getFirstDayOfDate(ssiPendingRequestCargo[i]
										.getRequestDt()))) {
					if (DateComparisons.dateGTEQDateInTimestamp(tsEDM,
							DateComparisons.getLocalesDate())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Get the ssi pending request for a individual
	 * @param indvId
	 * @return
	 * @throws DataException
	 */
	public DcCaseProgramCargo[] getDcCasePgmSSIPendCargo(long indvId) throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = new Long(indvID);
		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;
		try {
			coll = new DcCaseProgramCollection(conn);
			cargos = (DcCaseProgramCargo[]) coll.select("findByCaseNumSSIPend", objLst);
		} catch (Exception e) {
			throw new DataException(3, "ProgramEntity",
					"getDcCasePgmSSIPendCargo : Error reading DcCaseProgramCargo", e.getMessage());
		}
		return cargos;
	}

	/**
	 * Checks if TMA attribute is applicable
	 * @throws EDBCException
	 * @throws RulesException
	 */
	public boolean receivingTMAFrmCvEdMci() throws RulesException, EDBCException {
		int iSize = 0;
		Timestamp tmaEligBegDt = null;
		Timestamp tmaEligEndDt = null;
		CvEdMciEdgIndividualCargo[] cvEdMciForTMACargo = getCvEdMciTMACargo(indvID);

		// The first record seeds the span whatever its type of assistance. Each later TP07 record
		// whose begin date is the day after the running end extends the span; any other TP07
		// record starts a new span. The result therefore depends on the order the query returns.
		// For example, Jan 1 to Jun 30 followed by Jul 1 to Dec 31 merges into one span from Jan 1
		// to Dec 31.
		if (cvEdMciForTMACargo != null && cvEdMciForTMACargo.length > 0) {
			iSize = cvEdMciForTMACargo.length;
			tmaEligBegDt = cvEdMciForTMACargo[0].getEligEffBeginDt();
			if (cvEdMciForTMACargo[0].getEligEffEndDt() != null)
				tmaEligEndDt = cvEdMciForTMACargo[0].getEligEffEndDt();

			for (int i = 1; i < iSize; i++) {
				// Once the running end date is null the span is open-ended, and later records are
				// ignored.
				if (tmaEligEndDt != null && indvID == cvEdMciForTMACargo[i].getIndvId()
						&& cvEdMciForTMACargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP07")) {
					if (DateComparisons.dateEqualsDateInTimestamp(
							cvEdMciForTMACargo[i].getEligEffBeginDt(),
							DateComparisons.addDays(tmaEligEndDt, 1))) {
						tmaEligEndDt = cvEdMciForTMACargo[i].getEligEffEndDt();
					} else {
						tmaEligBegDt = cvEdMciForTMACargo[i].getEligEffBeginDt();
						tmaEligEndDt = cvEdMciForTMACargo[i].getEligEffEndDt();
					}
				}
			}
		}

		if (tmaEligBegDt != null) {
			// An open span is measured up to tsEDM. Only a span of 12 or more months counts as
			// TMA.
			if (tmaEligEndDt == null) {
				tmaEligEndDt = tsEDM;
			}

			if ((tmaEligBegDt != null) && (tmaEligEndDt != null)) {
				if (DateComparisons.getMonthsIncludedBetween(tmaEligBegDt, tmaEligEndDt) >= 12) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else
			return false;

	}

	/**
	 * Get the CVEDMCI TMA records for an individual.
	 * @param indvId
	 * @return
	 * @throws DataException
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciTMACargo(long indvId) throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = new Long(indvID);
		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo[] cargos = null;
		try {
			coll = new CvEdMciEdgIndividualCollection(conn);
			cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByTMAIndvId", objLst);
		} catch (Exception e) {
			throw new DataException(3, "ProgramEntity",
					"getCvEdMciTMACargo : Error reading CvEdMciEdgIndividualCargo", e.getMessage());
		}
		return cargos;
	}

	/**
	 * Checks whether MA or ME eligibility already exists for the individual.
	 * @throws RulesException
	 * @throws EDBCException
	 */
	public boolean isMedicaidAlreadyExists() throws RulesException, EDBCException {

		CvEdMciEdgIndividualCargo[] mciCargos = null;

		mciCargos = indivEdgInfoMonthly.getCvMciEdgIndv();

		int iLength = 0;
		if (mciCargos != null && mciCargos.length > 0) {
			iLength = mciCargos.length;
		}

		// Any MA or ME record for this individual counts, regardless of dates or case.
		if (mciCargos != null) {
			for (int i = 0; i < iLength; i++) {
				if (mciCargos[i].getIndvId() == indvID)
				{
					if ((mciCargos[i].getProgramCd().equalsIgnoreCase("MA"))
							|| (mciCargos[i].getProgramCd().equalsIgnoreCase("ME"))) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Specifies receiving MA/ME in other case.
	 * @param person
	 * @throws RulesException
	 * @throws EDBCException
	 */
	public void populateReceivingMAMEInOtherCase(Person person) throws RulesException,
			EDBCException {
		int iSize = 0;
		if (arrMciEdgIndv != null)
			iSize = arrMciEdgIndv.length;

		for (int i = 0; i < iSize; i++) {
			if (indvID == arrMciEdgIndv[i].getIndvId()) {
				// Any case number qualifies here. Only the program and an active window on tsEDM
				// are checked. The flag is only ever set to true.
				if ((arrMciEdgIndv[i].getProgramCd().equalsIgnoreCase("MA"))
						|| (arrMciEdgIndv[i].getProgramCd().equalsIgnoreCase("ME"))) {
					if (DateComparisons.dateGTEQDateInTimestamp(tsEDM,
							arrMciEdgIndv[i].getEligEffBeginDt())) {
						if (arrMciEdgIndv[i].getEligEffEndDt() == null
								|| DateComparisons.dateLTDateInTimestamp(tsEDM,
										arrMciEdgIndv[i].getEligEffEndDt())) {
							person.setReceivingMAMEInOtherCase(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Checks if a individual is part of an approved CG in the previous EDM whose program is
	 * ME with TypeOfAssistance equal to AMPM. If group status is AP, the group indicator is C
	 * and the individual's participation status is EA / EC, then TRUE is assigned to
	 * prevAuthAMPMExists of the individual
	 */
	private void inAuthCertifiedGroupInPrevEDM(EligDetail[] eligDetails) throws EDBCException,
			RulesException {
		int edLength = 0;
		int edIndvLength = 0;
		EligDetail eligAuthDetails = null;

		// Store the Authorized Eligibilities Details
		eligAuthDetails = eligDetails[4];
		EdEligibilityCargo[] edEligAuthCargo = null;
		EdIndvEligibilityCargo[] edIndvEligAuthCargo = null;

		if (eligAuthDetails != null) {
			edEligAuthCargo = eligAuthDetails.getEdEligibilityCargo();
			edIndvEligAuthCargo = eligAuthDetails.getEdIndvEligibilityCargo();
		}

		if (edEligAuthCargo != null && edEligAuthCargo.length > 0)
			edLength = edEligAuthCargo.length;

		if (edIndvEligAuthCargo != null && edIndvEligAuthCargo.length > 0)
			edIndvLength = edIndvEligAuthCargo.length;

		for (int i = 0; i < edLength; i++) {

			if (null != edEligAuthCargo[i]
					&& null != edEligAuthCargo[i].getProgramCd()
					&& (edEligAuthCargo[i].getProgramCd().equalsIgnoreCase("ME") && edEligAuthCargo[i]
							.getTypeOfAssistanceCd().equalsIgnoreCase("AMPM"))
					&& null != edEligAuthCargo[i].getCgStatusCd()
					&& (edEligAuthCargo[i].getCgStatusCd().equalsIgnoreCase("AP"))) {

					// Individual rows are tied to the group by edgTraceId. The individual needs
					// group indicator C and participation status EA or EC.
					if (isPreviousMonth(edEligAuthCargo[i])) {
						for (int j = 0; j < edIndvLength; j++) {
							if (indvID == edIndvEligAuthCargo[j].getIndvId()
									&& (edEligAuthCargo[i].getEdgTraceId() == edIndvEligAuthCargo[j]
											.getEdgTraceId()
											&& (edIndvEligAuthCargo[j].getGroupInd() == 'C') && (edIndvEligAuthCargo[j]
											.getPartStatusCd().equalsIgnoreCase("EA") || edIndvEligAuthCargo[j]
											.getPartStatusCd().equalsIgnoreCase("EC")))) {
								setIndvAttribute("prevAuthAMPMExists", true);
							}
						}
					}
			}
		}

	}

	/**
	 * Populates the receivingCDCInOtherCase attribute to program.
	 * @param person
	 * @throws RulesException
	 * @throws EDBCException
	 */
	public void populateReceivingCDCInOtherCase(Person person) throws RulesException,
			EDBCException {
		int iSize = 0;
		if (arrMciEdgIndv != null)
			iSize = arrMciEdgIndv.length;

		for (int i = 0; i < iSize; i++) {
			// Only CD eligibility in a case other than this one counts. It uses the same active
			// window on tsEDM as above.
			if (indvID == arrMciEdgIndv[i].getIndvId()
					&& (caseNum != arrMciEdgIndv[i].getCaseNum())) {
				if (arrMciEdgIndv[i].getProgramCd().equalsIgnoreCase("CD")) {
					if (DateComparisons.dateGTEQDateInTimestamp(tsEDM,
							arrMciEdgIndv[i].getEligEffBeginDt())) {
						if (arrMciEdgIndv[i].getEligEffEndDt() == null
								|| DateComparisons.dateLTDateInTimestamp(tsEDM,
										arrMciEdgIndv[i].getEligEffEndDt())) {
							person.setReceivingCDCInOtherCase(true);
						}
					}
				}
			}
		}
	}

}
