package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Fills the authorization EDM list from the supplied eligibility, individual, benefit and demographic
 * cargo arrays.
 */
public class DIPopulateEDM {

	private Connection conn = null;
	private IEntityFactory ef = null;
	private boolean tempEDMIssued = false;
	private EdEligibilityCargo[] authEDMCargo = null;
	private long eligIndvId = 0;
	private EdIndvEligibilityCargo[] authIndvEligCargo = null;
	private BiIssuanceTriggerCargo[] issuanceCargo = null;
	private BiWarrantPaymentDetailCargo[] biWarrantPaymentCargo = null;
	private BiFsDetailCargo[] biFsCargo = null;
	private BiLiheapDetailCargo[] biLiheapCargo = null;
	private BiTanfDetailCargo[] biTanfCargo = null;
	private BiSuspenseTriggerCargo[] biSuspenseCargo = null;
	private EdIndvDateSpecificCargo[] edIndvDateSpecificCargo = null;
	private EdIndvCountersCargo[] edIndvCountersCargo = null;
	private EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = null;
	private EdEligMeBudgetCargo[] edEligMeBudgetcargo = null;
	private EdCaseRecertDatesCargo[] tfRecertsCargo = null;
	private StringBuffer sbLogger = new StringBuffer();
	private EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo;
	private DIDataReader diDataReader = null;
	private FwBatchRunControlCargo[] fwBatchRunControlCargo = null;
	private String jobID = null;
	private Timestamp biCutOfDateForAsOfDt = null;
	private Timestamp locIndvEndDt = null;
	private Timestamp highDate = null;
	/**
	 * Slot 0 drives the temp issued and trigger flags, and slot 1 drives the EDM issued flag.
	 * Calls on the same instance share these fields.
	 */
	private boolean[] tempEDMIssuedArray = new boolean[3];
	private boolean[] tempEDMManualIssuedArray = new boolean[2];
	private long maxReviewDtEdgNum = 0;
	private boolean tempEDMManualIssued = false;

	public DIPopulateEDM() {
	}

	public DIPopulateEDM(IEntityFactory ef, Connection conn) {
		this.ef = ef;
		this.conn = conn;
	}

	/**
	 * Builds one FilingUnitMonth per element of authEDMCargo, in array order, and appends each to
	 * authEDMList. The inputs are matched by EDG trace id, EDG number, case number or individual
	 * id. A failure on any row stops the whole call, and entities added for earlier rows stay in
	 * the list.
	 */
	public void populateAuthEDM(ArrayList authEDMList, EdEligibilityCargo[] authEDMCargo,
			EdIndvEligibilityCargo[] authIndvEligCargo, EdEligNoticeReasonsCargo[] eligNoticeReasons,
			BiIssuanceTriggerCargo[] issuanceCargo, BiWarrantPaymentDetailCargo[] biWarrantPaymentCargo,
			BiFsDetailCargo[] biFsCargo, BiTanfDetailCargo[] biTanfCargo, BiSuspenseTriggerCargo[] biSuspenseCargo,
			EdIndvDateSpecificCargo[] edIndvDateSpecificCargo, EdIndvCountersCargo[] edIndvCountersCargo,
			EdIndvNoticeReasonsCargo[] indvNoticeReasonsCargo, EdEligMeBudgetCargo[] edEligMeBudgetcargo,
			EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo, EdEligibilityCargo[] prevEDMCargo,
			EdIndvEligibilityCargo[] prevEdIndvCargo, CvEdMciEdgIndividualCargo[] dbMciIndividualCargo,
			DcSsiCargo[] dcSsiCargo, DcMedicareClaimCargo[] dcMedicareClaimCargo,
			EdColaChangesCargo[] edColaChangesCargo, String batchJobId, EdCaseRecertDatesCargo[] edRecertCargo,
			DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo, DcDemographicsCargo[] dcDemographicsCargo,
			DcIndividualAlienCargo[] dcIndividualAlienCargo, DcPrimaryPayeeCargo[] dcPrimaryPayeeCargo,
			EdCaseRecertDatesCargo[] tfRecertsCargo, DcIndvCargo[] dcIndvCargo, BiLiheapDetailCargo[] biLiheapCargo,
			DcEmergencyServicesCargo[] dcEmerServicesCargo, DcEducationCargo[] dcEducationCargo,
			EdChangeReportingDtlsCargo[] edChangeReportingDtlsCargo, String runMode) throws EDBCException {

		// The inputs are kept in fields for this call and are replaced on the next call.
		this.issuanceCargo = issuanceCargo;
		this.authEDMCargo = authEDMCargo;
		this.authIndvEligCargo = authIndvEligCargo;
		this.biWarrantPaymentCargo = biWarrantPaymentCargo;
		this.biTanfCargo = biTanfCargo;
		this.biFsCargo = biFsCargo;
		this.biLiheapCargo = biLiheapCargo;
		this.biSuspenseCargo = biSuspenseCargo;
		this.edIndvDateSpecificCargo = edIndvDateSpecificCargo;
		this.edIndvCountersCargo = edIndvCountersCargo;
		this.edIndvNoticeReasonsCargo = indvNoticeReasonsCargo;
		this.edEligMeBudgetcargo = edEligMeBudgetcargo;
		this.edIndvLocEligibilityCargo = edIndvLocEligibilityCargo;

		FilingUnitMonth authEDMEntity = new FilingUnitMonth();

		boolean certifiedParent = false;
		String noticeRsn = null;
		Object[] indvCCInfo = null;
		String sFsDaEdg = null;
		boolean isNoticeRequired = false;
		ArrayList edgIndvList = new ArrayList();
		ArrayList eligIndvIdList = new ArrayList();
		ArrayList listDBEdgIndividualCargo = new ArrayList();
		ArrayList listDBDcEducationCargo = new ArrayList();
		double calculatedSupAmt = 0.0;
		this.diDataReader = new DIDataReader();

		// With no individual eligibility rows the method returns at once, and the list is left
		// untouched.
		if (authIndvEligCargo == null)
			return;

		StringBuffer logMessage = new StringBuffer();
		int len = 0;
		if (edEligMeBudgetcargo != null) {
			len = edEligMeBudgetcargo.length;
		}

		this.jobID = null;
		biCutOfDateForAsOfDt = null;

		try {
			// A null authEDMCargo fails here with a NullPointerException, which the catch below
			// rethrows as EDBCException.
			int iAuthEDMCargo = authEDMCargo.length;

			// Caches query results by key so repeated lookups in this run are not re-executed
			Map<String, Object> queryParameterMap = new HashMap<String, Object>();

			CvEdMciEdgIndividualCargo[] mciEdgIndvRecordsHMKPlus = null;
			CvEdMciEdgIndividualCargo[] mciRecordsForIndiv = null;

			for (int i = 0; i < iAuthEDMCargo; i++) {

				// A new entity per row keeps values from one row out of the next.
				authEDMEntity = new FilingUnitMonth();

				long hohId = 0;
				String hohIsaDrugFelon = null;
				String protPayeeIsAssigned = null;
				String isVendorAssigned = null;
				boolean agencyUpheldSw = false;

				if (dcHeadOfHouseholdCargo != null && dcHeadOfHouseholdCargo.length > 0) {

					// The first head of household record is used
					for (int hoh = 0; hoh < dcHeadOfHouseholdCargo.length; hoh++) {
						hohId = dcHeadOfHouseholdCargo[hoh].getIndvId();
						break;
					}
				}

				if (authEDMCargo[i].getEdbcActionCd() != null) {
					authEDMEntity.setEdbcActionCd(authEDMCargo[i].getEdbcActionCd());
				}

				if (authEDMCargo[i].getCoe() != null) {
					authEDMEntity.setCoe(authEDMCargo[i].getCoe());
				}

				if (authEDMCargo[i].getCepSw() == 'Y') {
					authEDMEntity.setInCEP(true);
				} else {
					authEDMEntity.setInCEP(false);
				}
				if (authEDMCargo[i].getCoverageGroup() != null)
				{
					authEDMEntity.setCoverageGroupInEdElig(authEDMCargo[i].getCoverageGroup());
					// The raw coverage group is kept alongside the enum, and the raw value must
					// name an EnumCoverageGroup constant.
					authEDMEntity.setCoverageGroup(EnumTypes.EnumCoverageGroup.valueOf(authEDMCargo[i].getCoverageGroup()));
				}

				if (authEDMCargo[i].getTargetPersonId() != null) {
					authEDMEntity.setTargetPersonId(authEDMCargo[i].getTargetPersonId());
				}
				// An unset (NUL) switch is stored as 'N'. Other values are copied as they are, and
				// only 'Y' or 'N' also set the Medicaid not-covered flag.
				if (authEDMCargo[i].getNotCoveredSw() != 0 && authEDMCargo[i].getNotCoveredSw() != (char) 0) {
					authEDMEntity.setNotCoveredSW(authEDMCargo[i].getNotCoveredSw());

					if (authEDMEntity.getNotCoveredSW() == 'Y') {
						authEDMEntity.setNotCoveredPeriodForMedicaid(true);
					} else if (authEDMEntity.getNotCoveredSW() == 'N') {
						authEDMEntity.setNotCoveredPeriodForMedicaid(false);
					}
				} else {
					authEDMEntity.setNotCoveredSW('N');
				}

				// The certification change flag is true only for 'Y'. NUL and any other value give
				// false.
				if (authEDMCargo[i].getEidChangeSw() == 0 || authEDMCargo[i].getEidChangeSw() == (char) 0) {
					authEDMEntity.setCertChnageSw(false);
				} else {
					if (authEDMCargo[i].getEidChangeSw() == 'Y') {
						authEDMEntity.setCertChnageSw(true);
					} else {
						authEDMEntity.setCertChnageSw(false);
					}
				}

				// A null or empty run mode is stored as an empty string, so the entity never holds
				// null here.
				if (runMode != null && !"".equals(runMode)) {
					authEDMEntity.setCaseRunMode(runMode);
				} else {
					authEDMEntity.setCaseRunMode("");
				}

				// hohIsaDrugFelon becomes "Y" at the first matching record with 'Y'. Otherwise the
				// last match leaves "N", and it stays null when no record has the head of
				// household's id. With no head of household record, hohId is 0.
				if (dcDemographicsCargo != null && dcDemographicsCargo.length > 0) {

					for (int d = 0; d < dcDemographicsCargo.length; d++) {
						if (dcDemographicsCargo[d].getIndvId() == hohId) {
							if (dcDemographicsCargo[d].getConvictionSw() == 'Y') {
								hohIsaDrugFelon = "Y";
								break;
							} else {
								hohIsaDrugFelon = "N";
							}
						}
					}
				}

				if (dcPrimaryPayeeCargo != null && dcPrimaryPayeeCargo.length > 0) {
					for (int pp = 0; pp < dcPrimaryPayeeCargo.length; pp++) {

						// Only TP01 payee records of this EDG are used, and when several match,
						// the last one wins. Each payee record must carry a non-null TOA code.
						if (dcPrimaryPayeeCargo[pp].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
								&& dcPrimaryPayeeCargo[pp].getEdgNum() == authEDMCargo[i].getEdgNum()) {

							if (dcPrimaryPayeeCargo[pp].getAltPayeeExistsSw() != 0) {
								// Appending "" turns the char switch into a one-character string,
								// e.g. 'Y' becomes "Y". NUL is treated as unset and gives "N".
								protPayeeIsAssigned = dcPrimaryPayeeCargo[pp].getAltPayeeExistsSw() + "";
							} else {
								protPayeeIsAssigned = "N";
							}

							if (dcPrimaryPayeeCargo[pp].getVendorAssignmentSw() != 0) {
								isVendorAssigned = dcPrimaryPayeeCargo[pp].getVendorAssignmentSw() + "";
							} else {
								isVendorAssigned = "N";
							}

						}
					}
				}

				// Review date is chosen by the last digit of the EDG number
				if (authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP26")) {
					Timestamp almbReviewDt = null;
					// Example: EDG 40517 ends in '7', which selects the November review. Digits
					// 1-3 give 09-30, 4-6 give 10-31, 7-8 give 11-30, and 0 or 9 give 12-31.
					String edgStr = String.valueOf(authEDMCargo[i].getEdgNum());
					char lastChar = edgStr.charAt(edgStr.length() - 1);
					int lastInteger = Integer.parseInt(lastChar + "");
					Timestamp edbcRunDate = authEDMCargo[i].getEdbcRunDt();

					// For IN, the year depends on the EDNEGACTIONDATE table entry keyed by run
					// year plus review month (for example Y + "11"). A run date before that entry
					// keeps review year Y; otherwise the review moves to year Y + 1.
					if (authEDMCargo[i].getActivityType().equalsIgnoreCase("IN")) {
						String negActionDtForAlmb = null;
						String currYear = DateComparisons.getYYYY(edbcRunDate) + "";
						String currYrMth = null;
						if ((lastInteger == 1) || (lastInteger == 2) || (lastInteger == 3)) {
							currYrMth = currYear + "09";
							negActionDtForAlmb = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE",
									currYrMth, "NEGACTIONDATE");
							if (DateComparisons.dateLTDateInTimestamp(edbcRunDate,
									DateComparisons.getTimeStampFromString(negActionDtForAlmb))) {
								String reviewDate = currYear + "-09-30";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

							} else {
								int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
								String reviewDate = year + "-09-30";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
							}
						}
						if ((lastInteger == 4) || (lastInteger == 5) || (lastInteger == 6)) {
							currYrMth = currYear + "10";
							negActionDtForAlmb = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE",
									currYrMth, "NEGACTIONDATE");
							if (DateComparisons.dateLTDateInTimestamp(edbcRunDate,
									DateComparisons.getTimeStampFromString(negActionDtForAlmb))) {
								String reviewDate = currYear + "-10-31";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

							} else {
								int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
								String reviewDate = year + "-10-31";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
							}
						}
						if ((lastInteger == 7) || (lastInteger == 8)) {
							currYrMth = currYear + "11";
							negActionDtForAlmb = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE",
									currYrMth, "NEGACTIONDATE");
							if (DateComparisons.dateLTDateInTimestamp(edbcRunDate,
									DateComparisons.getTimeStampFromString(negActionDtForAlmb))) {
								String reviewDate = currYear + "-11-30";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

							} else {
								int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
								String reviewDate = year + "-11-30";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
							}
						}
						if ((lastInteger == 0) || (lastInteger == 9)) {
							currYrMth = currYear + "12";
							negActionDtForAlmb = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE",
									currYrMth, "NEGACTIONDATE");
							if (DateComparisons.dateLTDateInTimestamp(edbcRunDate,
									DateComparisons.getTimeStampFromString(negActionDtForAlmb))) {
								String reviewDate = currYear + "-12-31";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

							} else {
								int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
								String reviewDate = year + "-12-31";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
							}
						}
					}
					// For PR, the review is always in the year after the EDBC run year, whatever
					// the table holds.
					if (authEDMCargo[i].getActivityType().equalsIgnoreCase("PR")) {
						if ((lastInteger == 1) || (lastInteger == 2) || (lastInteger == 3)) {
							int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
							String reviewDate = year + "-09-30";
							almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

						}
						if ((lastInteger == 4) || (lastInteger == 5) || (lastInteger == 6)) {
							int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
							String reviewDate = year + "-10-31";
							almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
						}
						if ((lastInteger == 7) || (lastInteger == 8)) {
							int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
							String reviewDate = year + "-11-30";
							almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
						}
						if ((lastInteger == 0) || (lastInteger == 9)) {
							int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
							String reviewDate = year + "-12-31";
							almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

						}
					}
				}

				// For MA, ME and MC, when no new review date is required, the review date comes
				// from the prior EDGs of this EDG's eligible individuals. The search stops at the
				// first individual whose latest prior review date falls after the last day of the
				// run month.
				if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("MA")
						|| authEDMCargo[i].getProgramCd().equalsIgnoreCase("ME")
						|| authEDMCargo[i].getProgramCd().equalsIgnoreCase("MC")) {

					boolean newReviewDateNeeded = isNewRDRequired(authEDMCargo[i].getEdbcRunDt(), authEDMCargo[i]
							.getEdgNum(), authEDMCargo[i].getActivityType(), edRecertCargo);
					ArrayList eligIndvs = null;
					boolean maxDateFound = false;
					Timestamp maxReviewDate = null;
					if (!newReviewDateNeeded) {
						eligIndvs = getEligIndvs(authEDMCargo[i].getEdgTraceId(), authIndvEligCargo);
						if (eligIndvs != null && eligIndvs.size() > 0) {
							int numOfIndvs = eligIndvs.size();
							for (int k = 0; k < numOfIndvs; k++) {
								if (maxDateFound) {
									break;
								}
								Long longIndvId = (Long) eligIndvs.get(k);
								long indvId = longIndvId.longValue();
								ArrayList priorEdgNums = getPriorEligEdgNums(indvId, prevEDMCargo, prevEdIndvCargo);
								if (priorEdgNums != null && priorEdgNums.size() > 0) {
									maxReviewDate = findMaxReviewDate(priorEdgNums, edRecertCargo);
									if (maxReviewDate == null) {
										maxDateFound = false;
									} else {
										Timestamp lastdayOfRunMonth = DateComparisons
												.getLastDayOfDate(authEDMCargo[i].getEdbcRunDt());
										if (DateComparisons.dateLTDateInTimestamp(lastdayOfRunMonth, maxReviewDate)) {
											maxDateFound = true;
										} else {
											maxDateFound = false;
										}
									}
								}
							}

							// Fallbacks, in order: the latest case recert date, then application
							// date plus 11 months if that is after the run date, else run date
							// plus 12 months. Example: application in March and run in May gives
							// February of the next year.
							if (!maxDateFound) {
								maxReviewDate = getMaxEdCaseRecertDate(edRecertCargo);
								if (maxReviewDate == null) {
									Timestamp addDatePlus11Months = DateComparisons.addMonths(authEDMCargo[i]
											.getApplicationDt(), 11);
									if (DateComparisons.dateGTDateInTimestamp(addDatePlus11Months, authEDMCargo[i]
											.getEdbcRunDt())) {
										maxReviewDate = addDatePlus11Months;
									} else {
										maxReviewDate = DateComparisons.addMonths(authEDMCargo[i].getEdbcRunDt(), 12);
									}
								}
							}
						}
					}
				}

				EdEligibilityCargo equivalentPrevEDMCargo = null;
				String newIndvAdded = "N";
				// A previous EDM counts as equivalent only when both EDG number and payment begin
				// date match. Without one, newIndvAdded stays "N".
				equivalentPrevEDMCargo = getEquivalentPrevEDMCargo(authEDMCargo[i].getEdgNum(), authEDMCargo[i]
						.getPaymentBegDt(), prevEDMCargo);
				if (equivalentPrevEDMCargo != null) {
					long prevEDMEdgTraceId = equivalentPrevEDMCargo.getEdgTraceId();
					long[] prevIndvs = retrieveAllPrevIndvs(prevEDMEdgTraceId, prevEdIndvCargo);
					if (prevIndvs != null) {
						newIndvAdded = searchForNewIndv(authIndvEligCargo, prevIndvs, authEDMCargo[i].getEdgTraceId());
					}
				}
				if (authEDMCargo[i].getEdgSize() != 0) {

				}

				Timestamp firstBizDayB4NegAction = findFirstBizDay(authEDMCargo, authEDMCargo[i]);
				if (firstBizDayB4NegAction != null) {
					authEDMEntity.setFirstBisDayBeforeNegAction(new Date(firstBizDayB4NegAction.getTime()));
				}
				authEDMEntity.setTempWorkerAction("auth");

				if (authEDMCargo[i].getCaseNum() != 0) {
					authEDMEntity.setCaseNum(authEDMCargo[i].getCaseNum());
				}

				if (authEDMCargo[i].getEdgNum() != 0) {
					authEDMEntity.setEdgNum(authEDMCargo[i].getEdgNum());
				}

				if (authEDMCargo[i].getEdgTraceId() != 0) {
					authEDMEntity.setEdgTraceId(authEDMCargo[i].getEdgTraceId());
				}
				// valueOf needs an exact, case-sensitive enum constant name. An unknown code
				// throws IllegalArgumentException, which ends the call as EDBCException. ME rows
				// also get MA as the alternate program; every other program is its own alternate.
				if (authEDMCargo[i].getProgramCd() != null) {
					authEDMEntity.setProgramCode(EnumTypes.EnumProgramCode.valueOf(authEDMCargo[i].getProgramCd()));
					if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("ME")) {
						authEDMEntity.setAlternatePgmCd(EnumTypes.EnumProgramCode.valueOf("MA"));
					} else {
						authEDMEntity.setAlternatePgmCd(EnumTypes.EnumProgramCode.valueOf(authEDMCargo[i].getProgramCd()));
					}
					if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")) {
						// Spend-down is "Y" only for an explicit 'Y'. An unset (NUL) or any other
						// value gives "N".
						if (authEDMCargo[i].getSpendDownInd() != 0) {
							if (authEDMCargo[i].getSpendDownInd() == 'Y') {
								authEDMEntity.setSpendDownInd("Y");
							} else {
								authEDMEntity.setSpendDownInd("N");
							}
						} else {
							authEDMEntity.setSpendDownInd("N");
						}
					}
				}

				if (authEDMCargo[i].getDelayRsnCd() != null) {
					authEDMEntity.setProgramSubGroup(EnumTypes.EnumProgramSubGroup.valueOf(authEDMCargo[i].getDelayRsnCd()));
				}

				if (authEDMCargo[i].getTypeOfAssistanceCd() != null) {
					authEDMEntity
							.setTypeOfAssistanceCd(EnumTypes.EnumTypeOfAssistanceCode.valueOf(authEDMCargo[i].getTypeOfAssistanceCd()));
				}

				if (authEDMCargo[i].getSimplifiedReportingGrpCd() != null) {
					authEDMEntity.setSimplifiedReportingGrpCd(authEDMCargo[i].getSimplifiedReportingGrpCd());
				}
				if (authEDMCargo[i].getRecBeginDt() != null) {
					// Converting through getTime keeps millisecond precision, so any finer
					// nanosecond part of the Timestamp is dropped.
					authEDMEntity.setEffectiveBeginDt(new Date(authEDMCargo[i].getRecBeginDt().getTime()));
				}

				// For LI the aid type code holds the fiscal year. A non-numeric value throws
				// NumberFormatException.
				if (authEDMCargo[i].getAidTypeCpde() != null && "LI".equals(authEDMCargo[i].getProgramCd())) {

					authEDMEntity.setFiscalYear(Long.parseLong(authEDMCargo[i].getAidTypeCpde()));
				}

				if (authEDMCargo[i].getRecEndDt() != null) {
					authEDMEntity.setEffectiveEndDt(new Date(authEDMCargo[i].getRecEndDt().getTime()));
				}

				if (authEDMCargo[i].getPaymentBegDt() != null) {
					authEDMEntity.setPaymentBeginDt(new Date(authEDMCargo[i].getPaymentBegDt().getTime()));
				}

				if (authEDMCargo[i].getPaymentEndDt() != null) {
					authEDMEntity.setPaymentEndDt(new Date(authEDMCargo[i].getPaymentEndDt().getTime()));
				}

				if (authEDMCargo[i].getEligibilityBegDt() != null) {
					authEDMEntity.setEligibilityBeginDt(new Date(authEDMCargo[i].getEligibilityBegDt().getTime()));
				}

				if (authEDMCargo[i].getEligibilityEndDt() != null) {
					authEDMEntity.setEligibilityEndDt(new Date(authEDMCargo[i].getEligibilityEndDt().getTime()));
				}

				if (authEDMCargo[i].getMigrantHouseholdSw() == 'Y') {
					authEDMEntity.setMigrantHouseHold(true);
				}

				if (authEDMCargo[i].getEstimatedEligEndDt() != null) {
					authEDMEntity.setEstimatedEligEndDt(new Date(authEDMCargo[i].getEstimatedEligEndDt().getTime()));
				}

				if (authEDMCargo[i].getRequestDt() != null) {
					authEDMEntity.setRequestDt(new Date(authEDMCargo[i].getRequestDt().getTime()));
				}

				if (authEDMCargo[i].getApplicationDt() != null) {
					authEDMEntity.setApplicationDt(new Date(authEDMCargo[i].getApplicationDt().getTime()));
				}

				certifiedParent = getCertifiedParent(authEDMCargo[i]);

				if (authEDMCargo[i].getCurrentEligInd() != 0) {
					// The char indicator is turned into a one-character name to pick the enum
					// constant.
					authEDMEntity.setCurrentEligibilityInd(EnumTypes.EnumCurrentEligibilityInd.valueOf(authEDMCargo[i]
							.getCurrentEligInd()
							+ ""));
				}

				if (authEDMCargo[i].getCgStatusCd() != null) {
					authEDMEntity.setCgStatusCd(EnumTypes.EnumCGStatusCode.valueOf(authEDMCargo[i].getCgStatusCd()));
				}

				// Issuance type is always reset to NULL. It is not taken from the cargo.
				authEDMEntity.setIssanceType(EnumTypes.EnumBenefitTypeCode.NULL);
				if (authEDMCargo[i].getBenefitStatus() != null) {
					authEDMEntity.setBenefitStatusCd(EnumTypes.EnumDIBenefitStatusCode.valueOf(authEDMCargo[i].getBenefitStatus()));
				} else {
					authEDMEntity.setBenefitStatusCd(EnumTypes.EnumDIBenefitStatusCode.NULL);
				}
				// Y, C and N map to their constants, and any other set value maps to NULL. NUL
				// leaves the entity default.
				if (authEDMCargo[i].getCombinedPaymentSw() != 0) {
					if (authEDMCargo[i].getCombinedPaymentSw() == 'Y') {
						authEDMEntity.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.Y);
					} else if (authEDMCargo[i].getCombinedPaymentSw() == 'C') {
						authEDMEntity.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.C);
					} else if (authEDMCargo[i].getCombinedPaymentSw() == 'N') {
						authEDMEntity.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.N);
					} else {
						authEDMEntity.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.NULL);
					}
				}
				if (authEDMCargo[i].getActivityType() != null) {
					authEDMEntity.setActivityTypeCd(EnumTypes.EnumCaseModeCode.valueOf(authEDMCargo[i].getActivityType()));
				}
				// Here and below, an unset (NUL) switch leaves the entity default, and a set
				// switch is true only for 'Y'.
				if (authEDMCargo[i].getEdgSsiSw() != 0) {
					if (authEDMCargo[i].getEdgSsiSw() == 'Y') {
						authEDMEntity.setEdgSsiSw(true);
					} else {
						authEDMEntity.setEdgSsiSw(false);
					}
				}
				// Zero amounts are not copied, so the entity keeps its own default.
				if (authEDMCargo[i].getBenefitAmt() != 0) {
					authEDMEntity.setBenefitAmt(authEDMCargo[i].getBenefitAmt());
				}
				if (authEDMCargo[i].getNetBenefitAmt() != 0) {
					authEDMEntity.setNetBenefitAmt(authEDMCargo[i].getNetBenefitAmt());
				}
				if (authEDMCargo[i].getFsExpeditedSw() != 0) {
					if (authEDMCargo[i].getFsExpeditedSw() == 'Y') {
						authEDMEntity.setSnapExpeditedSw(true);
					} else {
						authEDMEntity.setSnapExpeditedSw(false);
					}
				}
				if (authEDMCargo[i].getDispositionEligBegDt() != null) {
					authEDMEntity.setDispositnEligBegDt(authEDMCargo[i].getDispositionEligBegDt());
				}
				if (authEDMCargo[i].getEdgOverrideSw() != 0) {

					if (authEDMCargo[i].getEdgOverrideSw() == 'Y') {
						authEDMEntity.setOverrideSw(true);
					} else {
						authEDMEntity.setOverrideSw(false);
					}
				}
				if (authEDMCargo[i].getEdbcRunDt() != null) {
					authEDMEntity.setEdbcRunDt(new Date(authEDMCargo[i].getEdbcRunDt().getTime()));
				}
				if (authEDMCargo[i].getAdverseActionAllowedSw() != 0) {
					if (authEDMCargo[i].getAdverseActionAllowedSw() == 'Y') {
						authEDMEntity.setAdverseActionAllowedSw(true);
					} else {
						authEDMEntity.setAdverseActionAllowedSw(false);
					}
				}
				if (authEDMCargo[i].getAdequateNoticeReqSw() != 0) {
					if (authEDMCargo[i].getAdequateNoticeReqSw() == 'Y') {
						authEDMEntity.setAdequateNoticeReqSw(true);
					} else {
						authEDMEntity.setAdequateNoticeReqSw(false);
					}
				}
				if (authEDMCargo[i].getRecoupmentAdviceSw() != 0) {
					if (authEDMCargo[i].getRecoupmentAdviceSw() == 'Y') {
						authEDMEntity.setRecoupmentAdviceSw(true);
					} else {
						authEDMEntity.setRecoupmentAdviceSw(false);
					}
				}
				if (authEDMCargo[i].getRecoupmentAmt() != 0) {
					authEDMEntity.setRecoupmentAmount(authEDMCargo[i].getRecoupmentAmt());
				}

				if (authEDMCargo[i].getCgSize() != 0) {
					authEDMEntity.setCgSize(authEDMCargo[i].getCgSize());
				}
				if (authEDMCargo[i].getPenaltyAmt() != 0) {
					authEDMEntity.setPenaltyAmt(authEDMCargo[i].getPenaltyAmt());
				}
				if (authEDMCargo[i].getClaimTypeInd() != 0) {
					authEDMEntity.setClaimNumber(authEDMCargo[i].getClaimTypeInd());
				}
				// The adult and child counts must be non-null, because intValue is called without
				// a check.
				if (authEDMCargo[i].getCountOfCgAdults().intValue() != 0) {
					authEDMEntity.setCountOfCgAdults(authEDMCargo[i].getCountOfCgAdults().intValue());
				}
				if (authEDMCargo[i].getCountOfCgChild().intValue() != 0) {
					authEDMEntity.setCountOfCgChild(authEDMCargo[i].getCountOfCgChild().intValue());
				}
				if (authEDMCargo[i].getAbawdSw() == 'Y') {
					authEDMEntity.setAbawdSw(true);
				} else {
					authEDMEntity.setAbawdSw(false);
				}
				// Change reporting is set when any record for this case has flag 'Y' and history
				// 'P' and the row's program is exactly "MA". It is never cleared here.
				if (edChangeReportingDtlsCargo != null && edChangeReportingDtlsCargo.length > 0) {
					for (int edc = 0; edc < edChangeReportingDtlsCargo.length; edc++) {
						if ((edChangeReportingDtlsCargo[edc].getCaseNum() == authEDMCargo[i].getCaseNum())
								&& (edChangeReportingDtlsCargo[edc].getChangeRptFlg() == 'Y')
								&& (edChangeReportingDtlsCargo[edc].getHistInd() == 'P')
								&& (authEDMCargo[i].getProgramCd().equals("MA"))) {
							authEDMEntity.setChangeReporting(true);
						}
					}
				}

				noticeRsn = populateEdgNoticeReasons(authEDMCargo[i].getEdgTraceId(), eligNoticeReasons);
				if (noticeRsn != null) {
					authEDMEntity.setNoticeReasons(noticeRsn);
				}
				if (authEDMCargo[i].getFsStimulusAmt() != 0) {
					authEDMEntity.setSNAPstimulusAmt(authEDMCargo[i].getFsStimulusAmt());
				}

				// The TF review date and sequence apply only to AP rows that are neither IN nor PR
				// and whose TOA is not RAPC. The sequence is stored only when it is non-zero.
				if (!authEDMCargo[i].getActivityType().equalsIgnoreCase("IN")
						&& !authEDMCargo[i].getActivityType().equalsIgnoreCase("PR")) {
					if (authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("AP")) {

						Timestamp tfReviewDt = null;
						long maxReviewDueDtSeq = 0;
						if (!authEDMCargo[i].getTypeOfAssistanceCd().equals("RAPC")) {

							tfReviewDt = getMaxReviewDueDtForTF(tfRecertsCargo);
							maxReviewDueDtSeq = getMaxReviewDueDtSeqForTF(tfRecertsCargo, tfReviewDt);

							if (tfReviewDt != null) {
								authEDMEntity.setTfReviewDate(new Date(tfReviewDt.getTime()));
							}
							if (maxReviewDueDtSeq != 0) {
								authEDMEntity.setTfReviewSeqNum(maxReviewDueDtSeq);
							}
						}

					}
				}
				// The issuance flags are fields, not locals. They are cleared for every row so
				// that a row skipping the issuance check below does not inherit the flags of the
				// row before it.
				tempEDMIssued = false;
				tempEDMIssuedArray[0] = false;
				tempEDMIssuedArray[1] = false;
				tempEDMIssuedArray[2] = false;

				tempEDMManualIssuedArray[0] = false;
				tempEDMManualIssuedArray[1] = false;

				if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("FS")) {
					if (authEDMCargo[i].getRider7Sw() == 'Y') {
						authEDMEntity.setGilAttachmentRequired(true);

					}
				}

				// Issuance is checked for FS, MA and LI programs, for the listed TOA codes, and
				// for RE rows with a positive net benefit. All other rows keep the cleared flags.
				if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("FS")
						|| authEDMCargo[i].getProgramCd().equalsIgnoreCase("MA")
						|| authEDMCargo[i].getProgramCd().equalsIgnoreCase("LI")
						|| authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
						|| authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")
						|| authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("RAPC")
						|| authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")
						|| (authEDMCargo[i].getProgramCd().equalsIgnoreCase("RE") && authEDMCargo[i].getNetBenefitAmt() > 0)) {

					tempEDMIssuedArray = checkIssuance(authEDMCargo[i]);

					tempEDMManualIssuedArray = checkManualIssuance(authEDMCargo[i]);

					String paymentBegMonth = DateComparisons.getStringYYYYMM(authEDMCargo[i].getPaymentBegDt());
					String EdbcRunDtMonth = DateComparisons.getStringYYYYMM(authEDMCargo[i].getEdbcRunDt());
					String EdbcRunDtAddMonth = DateComparisons.getStringYYYYMM(DateComparisons.addMonths(authEDMCargo[i]
							.getEdbcRunDt(), 1));

					if (paymentBegMonth.equals(EdbcRunDtMonth) && paymentBegMonth.equals(EdbcRunDtAddMonth)) {
						tempEDMIssuedArray = checkIssuance(authEDMCargo[i]);

					} else {
						log(logMessage, " First value of  tempEDMIssued ", authEDMCargo[i].getEdgNum(), " For month ",
								authEDMCargo[i].getPaymentBegDt(), " value of tempEDMIssued is ", tempEDMIssued);
						EDBCLogger.log("edbc", 7, " Activity Type is " + authEDMCargo[i].getActivityType());
						this.biCutOfDateForAsOfDt = null;

						// Only these four programs choose a batch job id. For other rows, jobID
						// keeps whatever value it already holds.
						if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("FS")) {
							jobID = "BI-FSISS-MLY";
						}
						if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")) {
							jobID = "BI-TFISS-MLY";
						}
						if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("LI")) {
							jobID = "BI-LIHEP-WLY";
						}
						if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("MA")) {
							jobID = "BI-ISSMA-MLY";
						}

						if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")) {
							// TF uses the TANF cutoff date and falls back to the BI cutoff when
							// there is none. Every other program uses the BI cutoff.
							biCutOfDateForAsOfDt = DIHelper.getTANFCutoffDate(authEDMCargo[i].getPaymentBegDt());
							if (biCutOfDateForAsOfDt == null) {
								biCutOfDateForAsOfDt = DIHelper.getBICutoffDate(authEDMCargo[i].getPaymentBegDt());
							}

						} else {
							this.biCutOfDateForAsOfDt = DIHelper.getBICutoffDate(authEDMCargo[i].getPaymentBegDt());
						}
						EDBCLogger.debug("biCutOfDateForAsOfDt for program - " + authEDMCargo[i].getProgramCd() + " "
								+ biCutOfDateForAsOfDt);

						this.fwBatchRunControlCargo = diDataReader.readFwBatchRunControlCargo(jobID,
								this.biCutOfDateForAsOfDt);

						int fwBatchRunControlLength = 0;
						if (fwBatchRunControlCargo != null) {
							fwBatchRunControlLength = fwBatchRunControlCargo.length;
						}
						// The BI batch run counts as done only when the first control record
						// returned has status "EN", compared case-insensitively. A null or empty
						// result, or any other status, gives false.
						if ((fwBatchRunControlLength != 0) && (fwBatchRunControlCargo[0].getStatusCd() != null)
								&& (fwBatchRunControlCargo[0].getStatusCd().equalsIgnoreCase("EN"))) {
							EDBCLogger.log("edbc", 7,
									" Successful Record found in fwBatchRunControl table for as of date "
											+ this.biCutOfDateForAsOfDt + " and job id " + jobID);
							authEDMEntity.setBiBatchJobRun(true);
						} else {
							EDBCLogger.log("edbc", 7,
									" Record Not found in fwBatchRunControl table for as of date "
											+ this.biCutOfDateForAsOfDt + " and job id " + jobID);
							EDBCLogger.log("edbc", 7, " Number of Records recd from  fwBatchRunControl table "
									+ fwBatchRunControlLength);
							authEDMEntity.setBiBatchJobRun(false);
						}

					}

					log(logMessage, " After evaluating EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMIssued is ", tempEDMIssued);
				}

				// Slot 0 decides both the temp issued flag and the trigger flag. Slot 1 decides
				// the EDM issued flag.
				if (tempEDMIssuedArray[0]) {
					log(logMessage, "Already issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMIssued is ", true);
					authEDMEntity.setTempEdmIssued(true);
					authEDMEntity.setTempIssuanceTriggerExist(true);
				} else {
					log(logMessage, "Not issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMIssued is ", false);
					authEDMEntity.setTempEdmIssued(false);
					authEDMEntity.setTempIssuanceTriggerExist(false);
				}

				// A TF recoupment advice counts as already issued
				if (!authEDMEntity.isTempEdmIssued() || !authEDMEntity.isTempIssuanceTriggerExist()) {
					if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")) {
						if ('Y' == authEDMCargo[i].getRecoupmentAdviceSw()) {
							authEDMEntity.setTempEdmIssued(true);
							authEDMEntity.setTempIssuanceTriggerExist(true);
						}
					}
				}

				if (tempEDMIssuedArray[1]) {

					log(logMessage, "Already issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMIssued is ", true);
					authEDMEntity.setEdmIssued(true);

				} else {

					log(logMessage, "Not issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMIssued is ", false);
					authEDMEntity.setEdmIssued(false);
				}

				if (tempEDMManualIssued) {
					log(logMessage, "Manual issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMManualIssued is ", true);
					authEDMEntity.setTempEdmManualIssued(true);
				} else {
					log(logMessage, "Not Manual issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ",
							authEDMCargo[i].getPaymentBegDt(), " value of tempEDMManualIssued is ", false);
					authEDMEntity.setTempEdmManualIssued(false);
				}

				// This block runs after the one above and overwrites its result, so slot 0 of the
				// manual issuance array decides the manual issued flag.
				if (tempEDMManualIssuedArray[0]) {
					log(logMessage, "Manual issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMManualIssued is ", true);
					authEDMEntity.setTempEdmManualIssued(true);
				} else {
					log(logMessage, "Not Manual issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ",
							authEDMCargo[i].getPaymentBegDt(), " value of tempEDMManualIssued is ", false);
					authEDMEntity.setTempEdmManualIssued(false);
				}

				if (authEDMCargo[i].getHisTypeInd() != 0) {
					authEDMEntity.setHisTypeInd(authEDMCargo[i].getHisTypeInd());
				}
				if (authEDMCargo[i].getAssociatedEdgTraceId() != 0) {
					long mcTraceId = authEDMCargo[i].getEdgTraceId();
					long refTraceId = authEDMCargo[i].getAssociatedEdgTraceId();
					int iLength = authIndvEligCargo.length;
					for (int j = 0; j < iLength; j++) {
						if (mcTraceId == authIndvEligCargo[j].getEdgTraceId())
							if ((authIndvEligCargo[j].getGroupInd() == 'C')
									&& ((authIndvEligCargo[j].getEdgPartStatusCd().equalsIgnoreCase("EA")) || (authIndvEligCargo[j]
											.getEdgPartStatusCd().equalsIgnoreCase("EC")))
									&& (authIndvEligCargo[j].getNfEligRsltCd().equalsIgnoreCase("PS"))) {
								for (int k = 0; k < iLength; k++) {
									if ((authIndvEligCargo[k].getIndvId() == authIndvEligCargo[j].getIndvId())
											&& (authIndvEligCargo[k].getEdgTraceId() == refTraceId)
											&& (authIndvEligCargo[k].getGroupInd() == 'C')
											&& ((authIndvEligCargo[k].getEdgPartStatusCd().equalsIgnoreCase("EA")) || (authIndvEligCargo[k]
													.getEdgPartStatusCd().equalsIgnoreCase("EC")))
											&& (authIndvEligCargo[k].getNfEligRsltCd().equalsIgnoreCase("PS"))) {
										break;
									}
								}
							}
					}
				}

				isNoticeRequired = isNoticeRequired(authEDMCargo[i]);
				authEDMEntity.setNoticeRequired(isNoticeRequired);

				if (authEDMCargo[i].getMidCertificationShortenSw() != 0) {
					if (authEDMCargo[i].getMidCertificationShortenSw() == 'Y') {
						authEDMEntity.setMidCertificationShortenSw(true);
					} else {
						authEDMEntity.setMidCertificationShortenSw(false);
					}
				}

				authEDMEntity.setSupplementalAmt(authEDMCargo[i].getSupplementAmt());
				authEDMEntity.setSupplementAmt(authEDMCargo[i].getSupplementAmt());
				authEDMEntity.setSupplementRecoupAmt(authEDMCargo[i].getSupplementRecoupmentAmt());
				authEDMEntity.setOffsetAmount(authEDMCargo[i].getSupplementOffsetAmt());
				authEDMEntity.setSpendDownAmt(authEDMCargo[i].getSpendDownAmt());
				if (authEDMCargo[i].getSemiAnnualReviewDt() != null) {
					authEDMEntity.setSemiAnnualReviewDate(authEDMCargo[i].getSemiAnnualReviewDt());
				}

				if (authEDMCargo[i].getCertEndDt() != null) {
					authEDMEntity.setCertEndDt(authEDMCargo[i].getCertEndDt());
				}

				if (authEDMCargo[i].getAllowBenefitMatchSw() != 0) {
					if (authEDMCargo[i].getAllowBenefitMatchSw() == 'Y') {
						authEDMEntity.setBenefitMatchSw(true);
					} else {
						authEDMEntity.setBenefitMatchSw(false);
					}
				}

				Timestamp prevEstimatedEligEndDt = null;

				// The first previous FS record with an open payment end supplies the estimated end
				// date. A payment begin after that date marks a simplified report as received; the
				// flag is never set false here.
				if (prevEDMCargo != null && prevEDMCargo.length > 0) {
					for (int itrtor = 0; itrtor < prevEDMCargo.length; itrtor++) {
						if ((prevEDMCargo[itrtor].getProgramCd().equalsIgnoreCase("FS"))
								&& (prevEDMCargo[itrtor].getPaymentEndDt() == null)) {
							prevEstimatedEligEndDt = prevEDMCargo[itrtor].getEstimatedEligEndDt();

							EDBCLogger.debug("prevEstimatedEligEndDt - " + prevEstimatedEligEndDt);
							break;
						}
					}
					if (prevEstimatedEligEndDt != null
							&& DateComparisons.dateGTDateInTimestamp(authEDMCargo[i].getPaymentBegDt(),
									prevEstimatedEligEndDt)) {
						EDBCLogger.debug("authEDMEntity.setSimplifiedReportRcvd");
						authEDMEntity.setSimplifiedReportRcvd(true);
					}
				}

				// This fills the entity's filing unit person list. It must run before the
				// per-person lookups below, which walk that list.
				populateEDGIndividual(authEDMEntity, authEDMCargo[i].getEdgTraceId(), edgIndvList, eligIndvIdList,
						dbMciIndividualCargo, dcIndividualAlienCargo, dcIndvCargo, dcSsiCargo, dcMedicareClaimCargo,
						authEDMCargo[i].getPaymentBegDt(), dcEmerServicesCargo, dcEducationCargo);

				boolean actTypReExists = false;
				boolean medicaidExists = true;

				if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("MA")) {
					medicaidExists = true;
				}
				if ((authEDMCargo[i].getTypeOfAssistanceCd() != null)
						&& (authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("MA40"))
						&& (authEDMCargo[i].getActivityType().equalsIgnoreCase("RE"))) {
					actTypReExists = true;
				}

				if (medicaidExists) {

					Object[] param = new Object[1];
					param[0] = authEDMCargo[i].getCaseNum();

					String queryParams = String.valueOf(authEDMCargo[i].getCaseNum());

					ArrayList arrMHProgTemp = new ArrayList(Arrays.asList("MH01", "MH02", "MH03", "MH04", "MH05", "MH06", "MH07"));

					if (medicaidExists) {
						Object[] list3 = new Object[2];
						CvEdMciEdgIndividualCollection tempCol3 = new CvEdMciEdgIndividualCollection();
						list3[0] = authEDMCargo[i].getCaseNum();
						list3[1] = new String[] { "MA30", "MA35", "MH01", "MH02", "MH03", "MH04", "MH05", "MH06",
								"MH07", "MA55", "MA56" };
						EDBCLogger.debug("Inside PopulateCase 3>>");

						// The key joins the case number, the TOA list and the cargo name. For
						// example, case 1234 gives "1234_[MA30, MA35, MH01, MH02, MH03, MH04,
						// MH05, MH06, MH07, MA55, MA56]_CvEdMciEdgIndividualCargo". Rows of the
						// same case then reuse one query result for the whole call.
						queryParams = String.valueOf(authEDMCargo[i].getCaseNum()) + "_"
								+ String.valueOf(java.util.Arrays.toString((String[]) list3[1])) + "_"
								+ CvEdMciEdgIndividualCargo.class.getSimpleName();

						if (!queryParameterMap.containsKey(queryParams)) {
							mciEdgIndvRecordsHMKPlus = (CvEdMciEdgIndividualCargo[]) tempCol3.select("findByCaseTOAEDM",
									list3);
							queryParameterMap.put(queryParams, mciEdgIndvRecordsHMKPlus);
						} else {
							mciEdgIndvRecordsHMKPlus = (CvEdMciEdgIndividualCargo[]) queryParameterMap.get(queryParams);
						}

						for (int j = 0; j < authEDMEntity.getFillingUnitPersonList().size(); j++) {

							FilingUnitPerson fup = (FilingUnitPerson) authEDMEntity.getFillingUnitPersonList().get(j);

							String toaCat = authEDMEntity.getTypeOfAssistanceCd().toString();
							long caseNumber = authEDMEntity.getCaseNum();

							Object[] IndvIDandTOA = new Object[2];
							CvEdMciEdgIndividualCollection collectionByIndvID = new CvEdMciEdgIndividualCollection();
							IndvIDandTOA[0] = fup.getIndvId();
							IndvIDandTOA[1] = new String[] { "MA55", "MA56" };

							// The per-person key has the same shape but starts with the individual
							// id. A person who is in several EDGs of the case is queried only once
							// per call.
							queryParams = String.valueOf(fup.getIndvId()) + "_"
									+ String.valueOf(java.util.Arrays.toString((String[]) IndvIDandTOA[1])) + "_"
									+ CvEdMciEdgIndividualCargo.class.getSimpleName();

							if (!queryParameterMap.containsKey(queryParams)) {
								mciRecordsForIndiv = (CvEdMciEdgIndividualCargo[]) collectionByIndvID.select("findByCaseIndivIdandTOA",
										IndvIDandTOA);
								queryParameterMap.put(queryParams, mciRecordsForIndiv);
							} else {
								mciRecordsForIndiv = (CvEdMciEdgIndividualCargo[]) queryParameterMap.get(queryParams);
							}

						}

						if (authEDMCargo[i].getProgramCd().equals("TF")) {

						}

						// First business day on or after the EDBC run date plus 11 days
						Timestamp certdatePlus11Days = null;
						boolean statusofEDBCRunDtPlus11Days = false;
						Timestamp bussDayFollowRunDtPlus11Days = null;
						if (authEDMCargo[i].getEdbcRunDt() != null) {
							certdatePlus11Days = null;
							certdatePlus11Days = DateComparisons.addDays(authEDMCargo[i].getEdbcRunDt(), 11);
							statusofEDBCRunDtPlus11Days = DateComparisons.isNonWorkingDay(certdatePlus11Days);
							bussDayFollowRunDtPlus11Days = DateComparisons.addDays(authEDMCargo[i].getEdbcRunDt(), 11);
							// Example: if the run date plus 11 days is a non-working day, the date
							// moves forward one day at a time. It stops at the first working day,
							// so a Saturday normally becomes the following Monday.
							if (statusofEDBCRunDtPlus11Days) {
								do {
									bussDayFollowRunDtPlus11Days = DateComparisons.addDays(bussDayFollowRunDtPlus11Days,
											1);
								} while (DateComparisons.isNonWorkingDay(bussDayFollowRunDtPlus11Days));
							}
						}

					}

					checkForColaMonth(authEDMCargo[i], edColaChangesCargo, batchJobId);

					authEDMEntity.setPriorMaSeqNum(authEDMCargo[i].getPriorMaSeqNum());

					// An empty prior medical code is skipped, because valueOf would reject it.
					if ((authEDMCargo[i].getPriorMedicalCd() != null) && !(authEDMCargo[i].getPriorMedicalCd().isEmpty())) {
						authEDMEntity.setPriorMedicaidCode(EnumTypes.EnumPriorMedicalCode.valueOf(authEDMCargo[i]
								.getPriorMedicalCd()));
					}
					authEDMList.add(authEDMEntity);
				}

			}

		} catch (Exception e) {

			// Any failure, including runtime ones such as bad enum names or number formats, is
			// wrapped with the method name. Rows already appended to authEDMList are not removed.
			throw new EDBCException(3, "DIPopulateEDM",
					"populateAuthEDM: error while populating authEDM", e.getMessage(), e);
		}
	}

}
