package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.peltelix.MT.authorization.vos.Utilities;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DIManager {

	private AuthorizationCase aCase;

	private long caseNum = 0;

	private Timestamp runDate = null;

	private ArrayList mciUpdateList = null;
	private ArrayList mciInsertList = null;
	private ArrayList recertInsertList = null;

	/**
	 * MCI records with these type-of-assistance codes never get their family span extended in
	 * updateFamilySpanInRE.
	 */
	public ArrayList<String> notAllowedList = new ArrayList<String>(Arrays
			.asList(new String[] { "MA87", "MA86", "MA50", "MA84", "OT40",
					"MA20" }));

	/**
	 * Raises alert 70 for person key when that person's open months end up denied. It does nothing
	 * when the case has no authorized months or no application rows. Only the first application
	 * returned for the case is used.
	 */
	public void insertFFMTriggerForNonMagi(Long key) throws Exception {
		EDBCLogger.debug("MAEgDataBO# insertFFMTriggerForNonMagi START");
		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		Set<Long> personIdSet = new HashSet<Long>();
		MAEgDataReader maEgDataReader = new MAEgDataReader();
		boolean isDenied = false;
		long targetPerson = 0;
		long caseNumber = 0;
		if (null != filingUnitMonthList && filingUnitMonthList.size() > 0) {
			ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
			arApplicationForAidCargo.setCaseNum(caseNum);
			ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
			arApplicationForAidColl.setCargo(arApplicationForAidCargo);
			ArApplicationForAidCargo[] arApplicationForAidCargoList = (ArApplicationForAidCargo[]) arApplicationForAidColl
					.select("findByCaseNum");
			EDBCLogger.debug("arApplicationForAidCargoList"
					+ arApplicationForAidCargoList.length);

			if (arApplicationForAidCargoList != null
					&& arApplicationForAidCargoList.length > 0)

			{
				// Month order decides the outcome. An open DN month sets the denial flag, but the
				// first open AP month for the person clears it and ends the scan. Closed months
				// and other statuses change nothing, so a DN month listed after that AP month is
				// never seen.
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
					targetPerson = filingUnitMonth.getTargetPersonId();
					// This is set before the person filter, so after a full scan it holds the case
					// number of the last month in the list, whoever that month belongs to.
					caseNumber = filingUnitMonth.getCaseNum();
					if (key != targetPerson) {
						continue;
					}
					if (filingUnitMonth.getPaymentEndDt() == null
							&& filingUnitMonth.getCgStatusCd().equals(
									EnumTypes.EnumCGStatusCode.DN)) {
						isDenied = true;
						continue;
					}
					if (filingUnitMonth.getPaymentEndDt() == null
							&& filingUnitMonth.getCgStatusCd().equals(
									EnumTypes.EnumCGStatusCode.AP)) {
						isDenied = false;
						break;
					}
				}

				EDBCLogger.debug(isDenied + "isDenied");
				boolean doesContain = personIdSet.contains(key);
				if (!doesContain) {
					EDBCLogger.debug(doesContain + "doesContain");
					AlEmployeeAlertCollection alEmployeeAlertCollection = null;
					// GenerateAlert if case is denied
					if (isDenied) {
						personIdSet.add(key);

						// Only generate the alert if none exists yet for this application
						alEmployeeAlertCollection = maEgDataReader
								.getExistingAlertsbyAppnum(
										arApplicationForAidCargoList[0].getAppNum(),
										Long.valueOf(70L), key);
						EDBCLogger.debug("alEmployeeAlertCollection"
								+ alEmployeeAlertCollection.size());

						if (alEmployeeAlertCollection == null
								|| alEmployeeAlertCollection.isEmpty()) {

							generateAlertForNonMagi(caseNumber,
									arApplicationForAidCargoList[0].getAppNum(),
									key);
						}
					}
				}
			}
		}
		EDBCLogger.debug("MAEgDataBO# insertFFMTriggerForNonMagi END");
	}

	public void generateAlertForNonMagi(long caseNum, String appNum, long indvId)
			throws Exception {
		EDBCLogger.debug("MAEgDataBO# generateAlert START");
		AlIAlerts alertObject = AlAlertManager.getInstance();
		ArrayList<String> additionalParams = new ArrayList<String>();
		// The individual id goes in twice, as INDV_ID and as the only additional alert parameter.
		additionalParams.add(String.valueOf(indvId));
		HashMap hshParams = new HashMap();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp today = date.getTimestamp();
		hshParams.put("CASE_NUM", caseNum);
		hshParams.put("APP_NUM", appNum);
		// This alert id must match the 70L used in the existing-alert lookup in
		// insertFFMTriggerForNonMagi. If the two differ, the lookup no longer finds these alerts
		// and duplicates get raised.
		hshParams.put("ALERT_ID", 70L);
		hshParams.put("CREATE_USER", "BATCH");
		hshParams.put("CURRENT_DATE", today);
		hshParams.put("INDV_ID", indvId);
		hshParams.put("ADDITIONAL_ALERT_PARA", additionalParams);
		alertObject.generateAlert(hshParams);
		EDBCLogger.debug("MAEgDataBO# generateAlert END");

	}

	/**
	 * Extends the family span of matching MCI records and the review due date of matching recert
	 * rows. Both are changed in place on the list elements. Returns true if at least one pair was
	 * changed.
	 */
	public boolean updateFamilySpanInRE(List mciUpdateList,
			List<EdCaseRecertDatesCargo> recertInsertList, List recertUpdateList, EdCaseRecertDatesCargo[] edCaseRecertList, List<CvEdMciEdgIndividualCargo> mciInsertList)
			throws ApplicationException, FrameworkException {
		boolean returnTrue = false;
		Date upadteFamilySpanDate = null;
		Timestamp minReviewDueDate = null;
		// Finds the review date the new family span is built from. The first value is taken only
		// from a date on or before the run date. After that it is replaced only by an earlier date
		// that is still on or after the run date. With no such date it stays null and no record is
		// changed.
		if (edCaseRecertList != null && edCaseRecertList.length > 0)
			for (int i = 0; i < edCaseRecertList.length; i++) {
				EdCaseRecertDatesCargo recertDateObj = new EdCaseRecertDatesCargo();
				recertDateObj = edCaseRecertList[i];
				if (null != minReviewDueDate) {
					if ((Utilities.compareDatesGreaterThan(minReviewDueDate,
							recertDateObj.getRecertReviewDueDt()) == EnumTypes.EnumYesNo.Y)
							&& (Utilities.compareDatesGreaterThanEqualTo(
									recertDateObj.getRecertReviewDueDt(),
									this.runDate) == EnumTypes.EnumYesNo.Y))
						minReviewDueDate = recertDateObj.getRecertReviewDueDt();
				} else if (Utilities.compareDatesLessThanEqualTo(
						recertDateObj.getRecertReviewDueDt(), this.runDate) == EnumTypes.EnumYesNo.Y) {
					minReviewDueDate = recertDateObj.getRecertReviewDueDt();
				}
			}

		if ((mciUpdateList != null) && (mciUpdateList.size() > 0)) {
			for (int j = 0; j < mciUpdateList.size(); j++) {
				CvEdMciEdgIndividualCargo cvedmciObj = new CvEdMciEdgIndividualCargo();
				cvedmciObj = (CvEdMciEdgIndividualCargo) mciUpdateList.get(j);
				// MCI records missing either family span date are left alone, as are all records
				// when there are no recert rows to pair with.
				if ((cvedmciObj.getFamilySpanBeginDt() == null)
						|| (cvedmciObj.getFamilySpanEndDt() == null)
						|| (recertInsertList == null)
						|| (recertInsertList.size() <= 0)) {
					continue;
				}
				for (int k = 0; k < recertInsertList.size(); k++) {
					EdCaseRecertDatesCargo edcaseOj = new EdCaseRecertDatesCargo();
					edcaseOj = recertInsertList
							.get(k);
					// only update the MCI record when its EDG number exists in
					// the recert dates
					if ((edcaseOj.getEdgNum() != cvedmciObj.getEdgNum())) {
						continue;
					}
					// Requires all of these: an MA recert row (case ignored), a type of assistance
					// outside notAllowedList, prior Medicaid code P0, a review due date on the
					// row, and a minimum review date found above.
					if ((edcaseOj.getProgramCd().toString()
							.equalsIgnoreCase("MA"))
							&& ((!(notAllowedList.contains(cvedmciObj
									.getTypeOfAssistanceCd()))))
							&& ("P0".equals(cvedmciObj.getPriorMedicaidCd()))
							&& (edcaseOj.getRecertReviewDueDt() != null)
							&& (minReviewDueDate != null)) {
						// Worked example: a minimum review date on the 15th of a month gives a
						// span from the 1st of the next month to the 15th of the same month one
						// year later.
						upadteFamilySpanDate = Utilities.addMonthsToDate(
								minReviewDueDate, 12);
						cvedmciObj
								.setFamilySpanBeginDt(DateComparisons
										.getFirstDayOfNextMonth(minReviewDueDate));
						cvedmciObj
								.setFamilySpanEndDt(DateComparisons
										.getTimestamp(upadteFamilySpanDate));
						// The recert row gets the same end date as the MCI span, so the two stay
						// aligned.
						edcaseOj.setRecertReviewDueDt(DateComparisons
								.getTimestamp(upadteFamilySpanDate));
						returnTrue = true;
					}
				}
			}
		}
		return returnTrue;
	}

	/**
	 * True if any eligibility row for this child, the case and the month's EDG trace id has the
	 * minor-parent referral switch set to Y. No rows means false.
	 */
	private boolean ifDeprivedChild(long childId,
			FilingUnitMonth filingUnitMonth) throws EDBCException, Exception,
			FrameworkException {
		EdIndvEligibilityCargo[] cargos = null;
		EdIndvEligibilityCargo cargo = new EdIndvEligibilityCargo();
		EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
		cargo.setEdgTraceId(filingUnitMonth.getEdgTraceId());
		cargo.setIndvId(childId);
		cargo.setCaseNum(caseNum);
		coll.setCargo(cargo);
		cargos = (EdIndvEligibilityCargo[]) coll
				.select("findByCaseIndvIDTraceID");
		if (cargos != null && cargos.length > 0) {
			for (EdIndvEligibilityCargo cargo1 : cargos) {
				if (cargo1.getMinorParentReferralSw() == 'Y') {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The lookup is by child id only. The result is returned as the select gave it, so it may be
	 * null or empty.
	 */
	private DcChildrenLinkCargo[] toFindcustodialParent(
			FilingUnitMonth filingUnitMonth) throws ApplicationException,
			FrameworkException {

		EDBCLogger.debug("Entering toFindcustodialParent()");
		DcChildrenLinkCollection childLinkColl = null;
		DcChildrenLinkCargo[] dcChildrenLinkCargos = null;
		DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
		childLinkCargo.setChildIndvId(filingUnitMonth.getTargetPersonId());
		childLinkColl = new DcChildrenLinkCollection();
		childLinkColl.setCargo(childLinkCargo);
		dcChildrenLinkCargos = (DcChildrenLinkCargo[]) childLinkColl
				.select("findByChild");
		EDBCLogger.debug("Entering toFindcustodialParent() exit");
		return dcChildrenLinkCargos;
	}

	/**
	 * Returns the first non-null Medicare claim number for the person, or null if there is none.
	 */
	private String toFindMedicareInfo(long indvId)
			throws ApplicationException, FrameworkException {
		EDBCLogger.debug("Entering toFindMedicareInfo()");
		DcMedicareClaimCollection medClaimColl = null;
		DcMedicareClaimCargo[] dcMedClaimCargos = null;
		DcMedicareClaimCargo medClaimCargo = new DcMedicareClaimCargo();
		medClaimCargo.setIndvId(indvId);
		medClaimColl = new DcMedicareClaimCollection();
		medClaimColl.setCargo(medClaimCargo);
		dcMedClaimCargos = (DcMedicareClaimCargo[]) medClaimColl
				.select("findByPrsnIdAndBnftMonth");
		EDBCLogger.debug("Entering toFindMedicareInfo() exit");
		if (dcMedClaimCargos != null && dcMedClaimCargos.length > 0) {
			for (DcMedicareClaimCargo dcMcCargo : dcMedClaimCargos) {
				if (dcMcCargo.getMedicareClaimNum() != null) {
					return dcMcCargo.getMedicareClaimNum();
				}
			}
		}

		return null;
	}

	private DcIndvCargo toFindNameAndSSN(long indvId)
			throws ApplicationException, FrameworkException, EDRulesException {
		long[] indvArr = new long[1];
		indvArr[0] = indvId;
		DiFindByBO diFindByBO = new DiFindByBO();
		DcIndvCargo[] dcIndvCargo1 = (DcIndvCargo[]) diFindByBO
				.getDcIndvCargo(indvArr);
		if (dcIndvCargo1 != null) {
			for (int i = 0; i < dcIndvCargo1.length; i++) {
				if (dcIndvCargo1[i].getIndvId() == indvId) {
					return dcIndvCargo1[i];
				}
			}
		}

		// Callers never get null. When no row matches the id, they get an empty cargo with default
		// field values.
		return new DcIndvCargo();
	}

	/**
	 * Rows are checked in order, and the first row that decides the result returns. Rows with no
	 * cooperation status fall through to the next row. If no row decides, the result is false.
	 */
	public boolean checkCoopStatusAndGoodCause(long custodialParentId)
			throws FrameworkException, ApplicationException, EDBCException {

		EDBCLogger.debug("Entering checkCoopStatusAndGoodCause() ");
		int goodCauseSet = 0;
		DcChildSuppNonCoopCollection childsuppColl = null;
		DcChildSuppNonCoopCargo[] dcChildSuppCargos = null;
		childsuppColl = new DcChildSuppNonCoopCollection();
		// The lookup takes the id as a String, not a long.
		Object[] objArr = { String.valueOf(custodialParentId) };
		dcChildSuppCargos = (DcChildSuppNonCoopCargo[]) childsuppColl.select(
				"findByIndvId", objArr);

		if (dcChildSuppCargos != null && dcChildSuppCargos.length > 0) {
			for (DcChildSuppNonCoopCargo cargo : dcChildSuppCargos) {
				if (((cargo.getCoopStatusCd() != null) && (!cargo
						.getCoopStatusCd().isEmpty()))
						&& ((cargo.getGoodCauseStatusCd() != null) && (!cargo
								.getGoodCauseStatusCd().isEmpty()))) {

					if ((((cargo
							.getGoodCauseStatusCd()
							.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.PE.toString())) || (cargo
							.getGoodCauseStatusCd()
							.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.AP.toString())))
							&& ((cargo.getCoopStatusCd()
									.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.AR.toString())) || ((cargo
									.getCoopStatusCd().equals(
											com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.GC.toString())))))) {
						return false;
					}
					// This point is reached with cooperation AR or GC only when the good-cause
					// status is neither PE nor AP. Such a row returns true.
					if ((((!cargo
							.getGoodCauseStatusCd()
							.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.PE.toString())) || (!cargo
							.getGoodCauseStatusCd()
							.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.AP.toString())))
							&& ((cargo.getCoopStatusCd()
									.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.AR.toString())) || ((cargo
									.getCoopStatusCd().equals(
											com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.GC.toString())))))) {
						return true;
					}

				}
				if (((cargo.getGoodCauseStatusCd() == null) || (cargo
						.getGoodCauseStatusCd().isEmpty()))
						&& (((cargo.getCoopStatusCd() != null) && (!cargo
								.getCoopStatusCd().isEmpty())))) {
					if (((!cargo.getCoopStatusCd().equals(
							com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.AR))
							|| (!cargo.getCoopStatusCd().equals(
									com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.GC)))) {
						return true;
					}
				}
			}
		}

		EDBCLogger.debug("Entering checkCoopStatusAndGoodCause() exit");
		return false;
	}

	/**
	 * True if any absent-parent row exists for the month's case and target person.
	 */
	public boolean dcChildAbsentDetailsPresent(FilingUnitMonth filingUnitMonth)
			throws DataException {
		EDBCLogger.debug("Entering readDcChildAbsentDetailsCargo()");
		boolean flag = false;
		DcChildAbsntDetailsCollection absntColl = null;
		DcChildAbsntDetailsCargo[] dcChildAbsntDetails = null;
		try {
			absntColl = new DcChildAbsntDetailsCollection();
			Object[] ObjArr = { new Long(filingUnitMonth.getCaseNum()),
					filingUnitMonth.getTargetPersonId() };
			dcChildAbsntDetails = (DcChildAbsntDetailsCargo[]) absntColl
					.select("findByChildWithAbsentParent", ObjArr);
			if (dcChildAbsntDetails != null && dcChildAbsntDetails.length > 0) {
				return true;
			}

		} catch (Exception e) {
			// Any failure in the lookup, including a bad cast, is rethrown as DataException with
			// the cause attached.
			throw new DataException(3,
					"DIDataReader",
					"readDcChildAbsentDetailsCargo : Error reading "
							+ "readDcChildAbsentDetailsCargo", e.getMessage(),
					e);
		}
		EDBCLogger.debug("Entering readDcChildAbsentDetailsCargo() exit");
		return false;
	}

	public boolean ifChildOutOfHousehold(FilingUnitMonth fUMonth)
			throws EDBCException, Exception, FrameworkException {
		boolean ifOutOfHousehold = false;
		DcIndvHhStatusCollection coll = new DcIndvHhStatusCollection();
		DcIndvHhStatusCargo[] cargos = null;
		DcIndvHhStatusCargo cargo = new DcIndvHhStatusCargo();
		long[] l1 = new long[1];
		// A target person id of 0 skips the lookup and counts as in the household.
		if (0 != fUMonth.getTargetPersonId()) {
			l1[0] = fUMonth.getTargetPersonId();

			Object[] ObjArr = { l1, fUMonth.getCaseNum() };

			cargos = (DcIndvHhStatusCargo[]) coll.select(
					"findByIndvCaseNum", ObjArr);
			if (cargos != null && cargos.length > 0) {
				for (DcIndvHhStatusCargo carg1 : cargos) {
					// A single row with the in-household switch set to N is enough.
					if (carg1.getInHouseholdSw() == 'N') {
						return true;
					}
				}
			}
		}
		return false;

	}

	/**
	 * True when the custodian's pregnancy termination date or expected delivery date, plus 60
	 * days, falls on or after the run date. A delivery date still in the future also qualifies.
	 * Example: if the termination date is day 0, run dates up to day 60 count.
	 */
	public boolean ifPregnantOrPostPartumPeriod(FilingUnitMonth fuMonth,
			long custodialId) {
		for (FilingUnitPerson fup : fuMonth.getFillingUnitPersonList()) {
			if (fup.getIndvId() == custodialId) {
				if (fup.getPregTerminationDate() != null) {
					if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(
							DateUtilities.addDaysToDate(
									fup.getPregTerminationDate(), 60),
							fuMonth.getEdbcRunDt()))) {
						return true;
					}
				}
				if (fup.getExpectedDeliveryDate() != null) {
					if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(
							DateUtilities.addDaysToDate(
									fup.getExpectedDeliveryDate(), 60),
							fuMonth.getEdbcRunDt()))) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * True when the custodian is the target of an open, approved MA month, is 228 months old or
	 * younger, is not pregnant or postpartum, and has an MCI record whose family span covers that
	 * month's run date (both ends inclusive).
	 */
	private boolean isCustParentInHCC(
			ArrayList<FilingUnitMonth> filingUnitMonths, long custodialId,
			ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList,
			ArrayList<CvEdMciEdgIndividualCargo> mciInsertList)
			throws ApplicationException, FrameworkException {
		ArrayList<CvEdMciEdgIndividualCargo> mergeList = new ArrayList<CvEdMciEdgIndividualCargo>();
		// Insert records come before update records. Both lists must be non-null, because addAll
		// throws on null.
		mergeList.addAll(mciInsertList);
		mergeList.addAll(mciUpdateList);
		for (FilingUnitMonth fum1 : filingUnitMonths) {
			if (fum1.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)
					&& fum1.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
					&& fum1.getTargetPersonId() == custodialId) {
				if (null == fum1.getPaymentEndDt()) {
					for (FilingUnitPerson fup : fum1.getFillingUnitPersonList()) {
						if (fup.getIndvId() == custodialId) {
							// 228 months is 19 years. A custodian even one month older is skipped.
							if (fup.getAgeInMonths() > 228) {
								continue;
							}
							if (!ifPregnantOrPostPartumPeriod(fum1, custodialId)) {
								if (!fum1.getTypeOfAssistanceCd().equals(
										EnumTypes.EnumTypeOfAssistanceCode.MA79)
										|| !fum1.getTypeOfAssistanceCd().equals(
												EnumTypes.EnumTypeOfAssistanceCode.MA80)) {

									if (mergeList != null
											&& !mergeList.isEmpty()) {
										for (CvEdMciEdgIndividualCargo cargo : mergeList) {
											if (cargo.getIndvId() == custodialId
													&& Utilities
															.compareDatesLessThanEqualTo(
																	cargo.getFamilySpanBeginDt(),
																	fum1.getEdbcRunDt())
															.equals(EnumTypes.EnumYesNo.Y)
													&& Utilities
															.compareDatesGreaterThanEqualTo(
																	cargo.getFamilySpanEndDt(),
																	fum1.getEdbcRunDt())
															.equals(EnumTypes.EnumYesNo.Y)) {
												return true;
											}
										}
									}

								}
							}
						}
					}
				}
			}
		}
		return false;
	}

}
