package gov.lanvotro.nextgen.ejb.business.services.di;

import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.codeValues.EnumTypes;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.bo.DcIssuanceBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIssuanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless local session bean with container-managed transactions. Public methods marked REQUIRED
 * join the caller's transaction or start a new one.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3 {

	@SuppressWarnings({ "unchecked", "deprecation" })
	@TransactionAttribute(value = TransactionAttributeType.REQUIRED)
	public Map updateShortfallAmt(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		String pageId = (String) request.get("PAGE_ID");
		try {

			// Only these two page ids are redirected, to their matching page with action PROCESS.
			// Any other page id returns the map unchanged.
			if (pageId.equals("DISSF")) {
				request.put("REQUESTED_PAGE_ID", "DISEF");
				request.put("REQUESTED_ACTION", "PROCESS");
			} else if (pageId.equals("DCSSF")) {
				request.put("REQUESTED_PAGE_ID", "DCSEF");
				request.put("REQUESTED_ACTION", "PROCESS");
			}
			return aMap;
		} catch (Exception e) {
			// The current page is put back as the requested page before rethrowing, so the request
			// does not point at the follow-up page after a failure.
			request.put("REQUESTED_PAGE_ID", pageId);
			throw e;
		}

	}

	/**
	 * Returns one of "Completed", "Not Required" or "Pending". A denial is checked first, then the
	 * delay reason, then the current eligibility indicator, so a denied segment is "Completed"
	 * whatever its delay reason.
	 */
	private String getMRStatus(EdEligibilityCargo cargo) {
		if ("DE".equals(cargo.getBenefitStatus())) {
			// BS == 'DE' which is D- Deny
			return "Completed";
		} else {
			if ("PROS".equalsIgnoreCase(cargo.getDelayReasonCd())
					|| "NA".equalsIgnoreCase(cargo.getDelayReasonCd())) {
				return "Not Required";
			} else {
				// For 'P', both the IR activity type and AP status are needed for "Completed".
				if (cargo.getCurrentEligInd() == 'P') {
					// MR - IR Seg
					if ("IR".equalsIgnoreCase(cargo.getActivityType())
							&& "AP".equalsIgnoreCase(cargo.getCgStatusCd())) {
						//MR's have been resolved
						return "Completed";
					} else {
						return "Pending";
					}

				} else if (cargo.getCurrentEligInd() == 'A') {
					if ("AP".equalsIgnoreCase(cargo.getCgStatusCd())) {
						//MR's have been resolved
						return "Completed";
					} else if (cargo.getCgStatusCd().equalsIgnoreCase("TN")) {
						Timestamp paymentBITS = cargo.getPaymentBegDt();
						Timestamp paymentEITS = cargo.getEstimatedEligEndDt();
						// Only a payment begin date strictly after the estimated end gives
						// "Pending". Equal dates give "Not Required".
						if (DateUtilities.compareDatesGreaterThan(paymentBITS,
								paymentEITS).equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)) {
							// Payment Begin Date > Estimated Elig End Date
							return "Pending";
						} else {
							return "Not Required";
						}
					}
				}
				// Any other indicator, or 'A' with a status other than AP or TN, ends here.
				return "Pending";
			}
		}
	}

	/********************
	 * Possible mismatch in data between active edbc and legacy edbc for CC
	 */
	private boolean findMismatchForCCAP(long caseNum, long edgTraceIdLegacy,
			long edgTraceIdCurrent) throws Exception {
		// The second query parameter is the two trace ids joined by a comma, so legacy 101 and
		// current 202 give "101,202".
		boolean flag = false;
		StringBuilder traceIds = new StringBuilder();

		traceIds.append(edgTraceIdLegacy);
		traceIds.append(",");
		traceIds.append(edgTraceIdCurrent);

		List<String> paramList = new ArrayList<String>();
		paramList.add(String.valueOf(caseNum));
		paramList.add(traceIds.toString());
		// The parameter list is passed as one array element, not as two separate arguments.
		Object[] params = { paramList };

		List<EdIndvEligibilityCargo> lEdIndvElgList = new ArrayList<EdIndvEligibilityCargo>();
		List<EdIndvEligibilityCargo> cEdIndvElgList = new ArrayList<EdIndvEligibilityCargo>();

		EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();

		EdIndvEligibilityCargo[] edIndvCargoArray = (EdIndvEligibilityCargo[]) edIndvColl
				.select("findByCaseNumberEdgTraceIds", params);

		if (edIndvCargoArray != null && edIndvCargoArray.length > 0) {
			for (EdIndvEligibilityCargo cargo : edIndvCargoArray) {
				// Rows matching neither trace id are dropped. If both ids are equal, every row
				// lands in the legacy list and the current list stays empty, so the method returns
				// false.
				if (cargo != null && edgTraceIdLegacy == cargo.getEdgTraceId()) {
					lEdIndvElgList.add(cargo);
				} else if (cargo != null
						&& edgTraceIdCurrent == cargo.getEdgTraceId()) {
					cEdIndvElgList.add(cargo);
				}
			}

		}

		/*
		 * Try to find if any cargos are not same in the lEdIndvElgList
		 * cEdIndvElgList
		 */
		if (null != lEdIndvElgList && null != cEdIndvElgList
				&& !cEdIndvElgList.isEmpty() && !lEdIndvElgList.isEmpty()) {
			// Comparison runs only when both lists have rows. It stops at the first flagged pair.
			for (EdIndvEligibilityCargo lEdIndvElg : lEdIndvElgList) {
				for (EdIndvEligibilityCargo cEdIndvElg : cEdIndvElgList) {
					if (null != lEdIndvElg
							&& null != cEdIndvElg
							&& (null != lEdIndvElg.getLevelOfCareCd() || null != cEdIndvElg
									.getLevelOfCareCd())
							&& !((null == lEdIndvElg.getLevelOfCareCd() || null != cEdIndvElg
									.getLevelOfCareCd()) && (EnumTypes.EnumCCLevelOfCare.NA.name()
									.equalsIgnoreCase(cEdIndvElg.getLevelOfCareCd()) || cEdIndvElg
									.getLevelOfCareCd().equals(
											lEdIndvElg.getLevelOfCareCd())))) {

						flag = true;
						break;
					}
				}
				if (flag) {
					break;
				}
			}

		}

		return flag;

	}

	/********************
	 * Possible mismatch in data between active edbc and legacy edbc for MA
	 */
	private boolean findMismatchForMA(long caseNum) throws Exception {
		boolean flag = false;

		List<EdMaClientShareCargo> lEdMaClShList = new ArrayList<EdMaClientShareCargo>();
		List<EdMaClientShareCargo> cEdMaClShList = new ArrayList<EdMaClientShareCargo>();

		EdMaClientShareCollection edMaCsCol1 = new EdMaClientShareCollection();
		EdMaClientShareCargo edMaCsCargo1 = new EdMaClientShareCargo();
		edMaCsCargo1.setCaseNum(caseNum);
		edMaCsCol1.setCargo(edMaCsCargo1);

		EdMaClientShareCargo[] edMaClientShareCargoArray = (EdMaClientShareCargo[]) edMaCsCol1
				.select("findByCaseNumber");
		if (edMaClientShareCargoArray != null
				&& edMaClientShareCargoArray.length > 0) {
			for (EdMaClientShareCargo cargo : edMaClientShareCargoArray) {
				// Rows with status CV and type C go to the first list. Every other row goes to the
				// second list, including null entries, and the comparison below skips those.
				if (cargo != null
						&& "CV".equals(cargo.getEdClientShareStatusCd())
						&& "C".equals(cargo
								.getClientShareType())) {
					lEdMaClShList.add(cargo);
				} else {
					cEdMaClShList.add(cargo);
				}
			}

		}

		/*
		 * Try to find if any cargos are not same in the lEdMaClShList
		 * cEdMaClShList
		 */
		if (null != lEdMaClShList && null != cEdMaClShList
				&& !cEdMaClShList.isEmpty() && !lEdMaClShList.isEmpty()) {
			for (EdMaClientShareCargo lEdMaClSh : lEdMaClShList) {
				for (EdMaClientShareCargo cEdMaClSh : cEdMaClShList) {
					// Rows are only compared when they have the same individual and the same
					// client share type. The loops stop at the first pair that the condition
					// flags.
					if (null != lEdMaClSh
							&& null != cEdMaClSh
							&& lEdMaClSh.getIndvId() == cEdMaClSh.getIndvId()
							&& lEdMaClSh.getClientShareType().equals(
									cEdMaClSh.getClientShareType())
							&& !(lEdMaClSh.getLiabilityAmount() == cEdMaClSh
									.getLiabilityAmount() && ((null == lEdMaClSh
									.getFinanRespIndvList() && null == cEdMaClSh
									.getFinanRespIndvList()) || ((null == cEdMaClSh
									.getFinanRespIndvList() || null != lEdMaClSh
									.getFinanRespIndvList())
							&& lEdMaClSh.getFinanRespIndvList().equals(
									cEdMaClSh.getFinanRespIndvList()))))) {

						flag = true;
						break;
					}
				}
				if (flag) {
					break;
				}
			}

		}

		return flag;

	}

	/**
	 * This method returns a EDB Cargo array with non null values only.
	 * 
	 * @param resultCurrent
	 * @return
	 */
	private EdEligibilityCargo[] deleteNullValuesFromArray(
			EdEligibilityCargo[] resultCurrent) {
		// Returns null both for null input and for an array holding only nulls, never an empty
		// array. Non-null entries keep their order.
		EdEligibilityCargo[] arr = null;
		if (resultCurrent == null) {
			return null;
		}
		ArrayList arrList = new ArrayList();
		for (int clearCount = 0; clearCount < resultCurrent.length; clearCount++) {
			if (resultCurrent[clearCount] != null) {
				arrList.add(resultCurrent[clearCount]);

			}
		}
		if (arrList.size() == 0) {
			return null;
		}
		arr = new EdEligibilityCargo[arrList.size()];

		arr = (EdEligibilityCargo[]) arrList.toArray(arr);
		return arr;
	}

	/*
	 * To avoid duplicate program codes in the list
	 */
	private Set<String> getProgramCdArraylist(
			DcCaseProgramCargo[] dcCaseProgramArray) {
		// Only open rows with no end date and hist nav indicator P or S are counted. The set drops
		// duplicate program codes. A null array gives an empty set.
		Set<String> programList = new HashSet<String>();
		if (null != dcCaseProgramArray) {
			for (DcCaseProgramCargo cargo : dcCaseProgramArray) {
				if (null == cargo.getEffEndDt()
						&& ('P' == cargo.getHistNavInd() || 'S' == cargo
								.getHistNavInd())) {
					programList.add(cargo.getProgCd());
				}
			}
		}
		return programList;
	}

	/*
	 * Check if protective payee is added or not?
	 */
	private boolean isProtectivePayeeDataAdded(long bdcaseNumber)
			throws Exception {

		// True when getPayeesInCase returns 0. That happens when the case has no primary payees,
		// or when the alternate payee lookup found rows.
		return (getPayeesInCase(Long.valueOf(bdcaseNumber)) == 0);
	}

	/*
	 * Check if Issuance is added or not?
	 */
	private boolean isIssuanceDataAdded(long bdcaseNumber) throws Exception {

		// True when every issuance row has a method code.
		return (getIssuanceDataFromCase(bdcaseNumber) == 0);

	}

	/**
	 * Returns 1 only when primary payees exist but the lookup by their edg numbers finds no payee
	 * rows. In every other case it returns 0.
	 */
	private int getPayeesInCase(Long caseNumber) throws Exception {
		int payeesInCase = 0;
		DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
		DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
		coll.setCargo(cargo);
		Object[] args = new Object[1];
		args[0] = caseNumber;
		DcPrimaryPayeeCargo[] cargos = (DcPrimaryPayeeCargo[]) coll.select(
				"findByCaseNum", args);
		payeesInCase = cargos.length;
		if (payeesInCase > 0) {
			Long[] altEdgNumsInCase = new Long[payeesInCase];
			DcPayeeCollection payeeColl = new DcPayeeCollection();
			int i = 0;
			for (DcPrimaryPayeeCargo cargoNew : cargos) {
				altEdgNumsInCase[i] = new Long(cargoNew.getEdgNum());
				i++;
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = altEdgNumsInCase;
			DcPayeeCargo[] altPayeeCargoArray = null;
			altPayeeCargoArray = (DcPayeeCargo[]) payeeColl.select(
					"findByAltEdgNumsInCase", methodArgs);
			if (null == altPayeeCargoArray || altPayeeCargoArray.length == 0) {
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Returns 1 at the first issuance row whose method code is null or empty. It returns 0 when
	 * every row has a method code or there are no rows.
	 */
	private int getIssuanceDataFromCase(long bdcaseNumber) throws Exception {
		Set<Long> payeeNumbers = new HashSet<Long>();
		VDcIssuanceCargo[] vDcIssuanceCargoArr = new DcIssuanceBO()
				.preprocessDCBIP(bdcaseNumber).getResults();
		for (VDcIssuanceCargo cargo : vDcIssuanceCargoArr) {
			if (null == cargo.getIssuanceMethodCd()
					|| "".equals(cargo.getIssuanceMethodCd())) {
				return 1;
			}
		}

		return 0;
	}

	/*
	 * utility method to get program request dt for FS
	 */
	private Timestamp getProgramRequestDt(long bdcaseNumber)
			throws ApplicationException, FrameworkException {

		// Defaults to the epoch timestamp when no open FS program row exists. The first open FS
		// row found supplies the application date.
		Timestamp appMonth = new Timestamp(0L);

		DcCaseProgramCollection dcCaseProgramColl = new DcCaseProgramCollection();
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		int size = 0;
		cargo.setCaseNum(bdcaseNumber);
		dcCaseProgramColl.setCargo(cargo);
		DcCaseProgramCargo[] caseProgramCargoList = (DcCaseProgramCargo[]) dcCaseProgramColl
				.select("findByCaseNumber");
		if (caseProgramCargoList != null && caseProgramCargoList.length > 0) {
			size = caseProgramCargoList.length;
			for (DcCaseProgramCargo dcCargo : caseProgramCargoList) {
				if (null == dcCargo.getEffEndDt()
						&& ("FS".equals(dcCargo
								.getProgCd()))) {
					appMonth = dcCargo.getApplicationDt();
					break;
				}
			}
		}
		return appMonth;
	}

	/*
	 * Utility method, to get the review due date for the given program
	 */
	private Timestamp getReviewDueDate(long bdcaseNumber, String progamCd)
			throws FrameworkException, ApplicationException {
		// Defaults to the epoch timestamp. "off" is passed as the only form number in the query.
		Timestamp reviewMonth = new Timestamp(0L);
		String formnumber = "off";
		VEdEligibilityRecertDatesCargo edRecertDatesCargo = new VEdEligibilityRecertDatesCargo();
		VEdEligibilityRecertDatesCollection edRecertDatesColl = new VEdEligibilityRecertDatesCollection();
		edRecertDatesCargo.setT1CaseNum(bdcaseNumber);
		edRecertDatesColl.setCargo(edRecertDatesCargo);
		ArrayList all_Revgrids = new ArrayList();
		all_Revgrids.add(edRecertDatesCargo);

		ArrayList formnumbers = new ArrayList();
		formnumbers.add(formnumber);
		Object[] parms = new Object[] { edRecertDatesCargo, formnumbers };
		VEdEligibilityRecertDatesCargo[] edRecertDatesArray = (VEdEligibilityRecertDatesCargo[]) edRecertDatesColl
				.select("findByCaseNumEdgAndPktSndDtRev", parms);
		if (null != edRecertDatesArray && edRecertDatesArray.length > 0) {
			for (VEdEligibilityRecertDatesCargo cargo : edRecertDatesArray) {
				if (progamCd.equals(cargo.getT1ProgramCd())) {
					// Takes the first row for the program. A due date in mid-month gives the first
					// day of the following month.
					reviewMonth = DateComparisons.getFirstDayOfDate(DateComparisons.addMonths (cargo.getRecertReviewDueDt(), 1));
					break;
				}
			}
		}
		return reviewMonth;
	}

	/*
	 * Return true if action is Closed or Denied
	 */
	private boolean isSegmentDeniedOrClosed(EdEligibilityCargo cargo) {

		// Action codes are stored as strings, so the enum values are compared in string form.
		return (String.valueOf(EnumTypes.EnumEDBCActionCode.CLOSED.getValue())
				.equals(cargo.getEdbcActionCd()))
				|| (String.valueOf(EnumTypes.EnumEDBCActionCode.DENIED.getValue())
						.equals(cargo.getEdbcActionCd()));
	}

	/**
	 * Return true if edgTraceIdList contains the cargo's edgTraceId
	 * 
	 * @param edgTraceIdList
	 * @param cargo
	 * @return
	 */
	private boolean isED1015NoticeReasonPresentForEdgTraceId(
			List<Long> edgTraceIdList, EdEligibilityCargo cargo) {

		return (!edgTraceIdList.isEmpty() && edgTraceIdList.contains(cargo
				.getEdgTraceId()));
	}

	/*
	 * Return the edg trace ids of notice reasons whose failure code contains ED1015
	 */
	private List<Long> ed1015FailureRsnList(
			EdEligNoticeReasonsCargo[] edeligNoticeResonCargo) {
		List<Long> edgTraceIdList = new ArrayList<Long>();
		for (EdEligNoticeReasonsCargo noticeCargo : edeligNoticeResonCargo) {
			// Matches any failure code containing ED1015 as a substring. A trace id is added once
			// per matching reason, so it can repeat.
			if (noticeCargo.getFailureReasonCode().indexOf("ED1015") != -1) {
				edgTraceIdList.add(Long.valueOf(noticeCargo.getEdgTraceId()));
			}
		}
		return edgTraceIdList;
	}

	/**
	 * check the Verification Request Failure codes is ED1015 or not with edg
	 * trace id as Denied Or Closed for FS
	 * 
	 * @param edeligNoticeResonCargo
	 * @param edEligibility
	 * @return
	 */
	private List<Long> checkForED1015NoticeReason(
			EdEligNoticeReasonsCargo[] edeligNoticeResonCargo,
			EdEligibilityCargo[] edEligibility) {

		// Keeps FS segments that are denied or closed and whose trace id has an ED1015 reason.
		// Each matching segment adds one entry, so trace ids can repeat.
		List<Long> edgTraceIdList = ed1015FailureRsnList(edeligNoticeResonCargo);
		List<Long> edgTraceIdListForED1015 = new ArrayList<Long>();

		for (EdEligibilityCargo cargo : edEligibility) {
			if ("FS".equals(cargo.getProgramCd())
					&& isED1015NoticeReasonPresentForEdgTraceId(edgTraceIdList,
							cargo)
					&& isSegmentDeniedOrClosed(cargo)) {
				edgTraceIdListForED1015.add(Long.valueOf(cargo.getEdgTraceId()));
			}
		}
		return edgTraceIdListForED1015;
	}

	/**
	 * check the Verification Request Failure codes is ED1015 or not with edg
	 * trace id as Denied Or Closed for FS
	 * 
	 * @param edeligNoticeResonCargo
	 * @param edCargo
	 * @return
	 */
	private String edgTraceIdForNoticeReason(
			EdEligNoticeReasonsCargo[] edeligNoticeResonCargo,
			EdEligibilityCargo edCargo) {

		// Single-segment form of the check, returning "Y" or "N" instead of a list.
		List<Long> edgTraceIdList = ed1015FailureRsnList(edeligNoticeResonCargo);

		for (Long edgTraceIdFromList : edgTraceIdList) {
			if (edCargo.getEdgTraceId() == edgTraceIdFromList.longValue()
					&& "FS".equals(
							edCargo.getProgramCd())
					&& isSegmentDeniedOrClosed(edCargo)) {

				return "Y";
			}
		}
		return "N";
	}

	/**
	 * check whether the prior eligibility months are denied, following the
	 * previous months while they are denied intake or same day case change
	 * segments
	 * 
	 * @param edEligibilityArr
	 * @param edEligibility
	 * @return flag
	 */
	private boolean arePriorMonthsDenied(EdEligibilityCargo[] edEligibilityArr,
			EdEligibilityCargo edEligibility) throws EDBCException {

		// Walks back one month per call. It returns true only when it reaches a segment with no
		// previous month and that segment is itself denied. Each step back needs the previous
		// month to be denied and to be an intake or same day case change, or the result is false.
		// Recursion depth equals the length of that chain.
		EdEligibilityCargo previousEligCargo = EgUtil
				.getPreviousMonthEligibilityCargo(edEligibilityArr,
						edEligibility);

		if (null == previousEligCargo
				&& (String.valueOf(EnumTypes.EnumEDBCActionCode.DENIED
						.getValue()).equals(edEligibility.getEdbcActionCd()))) {

			return true;

		} else if (null != previousEligCargo
				&& String.valueOf(
						EnumTypes.EnumEDBCActionCode.DENIED.getValue()).equals(
						previousEligCargo.getEdbcActionCd())) {

			// A denied previous month that is not intake or same day case change ends the walk
			// with false.
			if (EgUtil.checkIfIntakeOrSameDayCaseChange(previousEligCargo)) {

				return arePriorMonthsDenied(edEligibilityArr,
						previousEligCargo);
			}
		}
		return false;
	}
}
