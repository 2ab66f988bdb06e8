package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.business.rules.sv.IServiceDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.ServiceDetailWriter;
import gov.lanvotro.nextgen.common.bo.INTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class EdUtil implements IEdUtil {

	/**
	 * Read by the CDC begin-date step. While null, the previous-status rule there is skipped.
	 */
	private EligDetail eligDetailPrevCD = null;

	/**
	 * Determines the EDG and individual eligibility details of the processed
	 * eligibility detail held in the parameter map.
	 * 
	 * @param aHmParams
	 *            map with the processed eligibility data and the data handlers
	 * @param eligDetailPrevMonth
	 *            previous month eligibility detail
	 * @param arrEligDetailOutput
	 *            EligDetail array to be set to the OUT object
	 * @throws EDBCException
	 * @throws GenericValidationException
	 * @throws RulesException
	 * @throws ApplicationException
	 * @throws RecoveryException
	 * @throws Exception
	 * @return EligDetail - the processed eligibility detail
	 */
	@Override
	@SuppressWarnings("unchecked")
	public EligDetail determineEdDetails(Map aHmParams, EligDetail eligDetailPrevMonth,
			EligDetail[] arrEligDetailOutput)
			throws EDBCException, GenericValidationException, RulesException, ApplicationException,
			RecoveryException, Exception {
		// Get all required data from the parameter object.
		EligDetail eligDetailCurrEDM = (EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED");
		// Keys are looked up by exact spelling. A key that does not match the caller's yields
		// null.
		EligDetail[] eligDetailAllEDM = (EligDetail[]) (EligDetail[]) aHmParams.get("ELID_DETAIL_ALL_PROCCESSED");
		// The First cargos are used when FIRST_MONTH_FLAG is true, the Other cargos otherwise.
		EdEligibilityCargo edEligibilityCargoPrevMthFirstEDM = (EdEligibilityCargo) aHmParams
				.get("ED_ELIG_PREV_MTH_FIRST_EDM");
		EdEligibilityCargo edEligibilityCargoPrevMthOtherEDM = (EdEligibilityCargo) aHmParams
				.get("ED_ELIG_PREV_MTH_OTHER_EDM");
		EdEligibilityCargo edEligibilityCargoPrevPrevMthFirstEDM = (EdEligibilityCargo) aHmParams
				.get("ED_ELIG_PREV_PREV_MTH_FIRST_EDM");
		EdEligibilityCargo edEligibilityCargoPrevPrevMthOtherEDM = (EdEligibilityCargo) aHmParams
				.get("ED_ELIG_PREV_PREV_MTH_OTHER_EDM");
		// FIRST_MONTH_FLAG is required. A missing key fails on unboxing to boolean.
		boolean bFirstMthFlag = (Boolean) aHmParams.get("FIRST_MONTH_FLAG");
		// May be null. The ELE60 trigger then builds INTriggerBO without a connection.
		Connection conn = (Connection) aHmParams.get("CONNECTION");
		String userId = (String) aHmParams.get("USER_ID");
		User userInfo = null;
		boolean isOnlineEbdcProcess = false;
		boolean isAuthorizedRecSpecialist = false;
		EdEdgOverrideDetailsCollection edgOverrideDetailsCollection = null;
		// Defaults to an empty map so the override lookups below never dereference null.
		Map overrideFields = new HashMap();
		// These keys are optional. When absent, the flags stay false and the user and override
		// collection stay null.
		if (aHmParams.get("userInfo") != null) {
			userInfo = (User) aHmParams.get("userInfo");
		}
		if (aHmParams.get("isOnlineEbdcProcess") != null) {
			isOnlineEbdcProcess = (Boolean) aHmParams.get("isOnlineEbdcProcess");
		}
		if (aHmParams.get("isAuthorizedRecSpecialist") != null) {
			isAuthorizedRecSpecialist = (Boolean) aHmParams.get("isAuthorizedRecSpecialist");
		}
		if (aHmParams.get("overrideFields") != null) {
			overrideFields = (HashMap) aHmParams.get("overrideFields");
		}
		if (aHmParams.get("edgOverrideDetailsCollection") != null) {
			edgOverrideDetailsCollection = (EdEdgOverrideDetailsCollection) aHmParams
					.get("edgOverrideDetailsCollection");
		}

		// The group cargo array must have an element 0 with a non-null program code. Every program
		// test in this method calls equals on it.
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("MA")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("ME")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("MC")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("TF")) {
			// Override Type of Assistance
			overrideField("Type Of Assistance",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}

		// Set by detEdEligBegDt and acted on only after the individual loop, so the MA begin-date
		// reset sees the individual dates.
		boolean bResetSw = false;

		// get array of Individual EligDetail
		EdIndvEligibilityCargo[] edIndvEligibilityCargo = eligDetailCurrEDM
				.getEdIndvEligibilityCargo();

		// Determine Count of CG Individuals
		EdCommonUtil.setCountOfCGIndvs(eligDetailCurrEDM.getEdEligibilityCargo()[0],
				eligDetailCurrEDM.getEdIndvEligibilityCargo());
		EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonCargo = eligDetailCurrEDM
				.getEdIndvLtcPendingReasonCargo();
		// Zero lengths let the pending-reason loops skip null arrays.
		int otherPendLength = 0;
		int indvLength = 0;
		long indvid = 0;

		if (edIndvLtcPendingReasonCargo != null) {
			otherPendLength = edIndvLtcPendingReasonCargo.length;
		}
		if (edIndvEligibilityCargo != null) {
			indvLength = edIndvEligibilityCargo.length;
		}
		// For pending TF with potential STFS or EFIP eligibility, a pending
		// reason 1027 marks the individuals and the group as passed
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
				.equalsIgnoreCase("TF")
				&& ((eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.getStfsPotentialEligSw() == 'Y')
						|| (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEfipEligSw() == 'Y'))
				&& (eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.getNfEligRsltCd() != null)
				&& (eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.getNfEligRsltCd().equalsIgnoreCase("PE"))) {

			// A 1027 reason marks every individual with that id as passed, with no break, so
			// duplicate ids all change. It sets the group NF result to PS and flags the reason row
			// for deletion with deleteSw 'Y'. The row stays in the array, and the ELE60 loop
			// further down still sees it.
			for (int i = 0; i < otherPendLength; i++) {
				if (eligDetailCurrEDM.getEdIndvLtcPendingReasonCargo()[i]
						.getPendingReasonCd() != null) {
					if (eligDetailCurrEDM.getEdIndvLtcPendingReasonCargo()[i]
							.getPendingReasonCd().equalsIgnoreCase("1027")) {
						indvid = eligDetailCurrEDM
								.getEdIndvLtcPendingReasonCargo()[i].getIndvId();
						for (int j = 0; j < indvLength; j++) {
							if (indvid == eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]
									.getIndvId()) {
								eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]
										.setNfEligRsltCd("PS");
								eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]
										.setEligRsltCd("PS");
							}

						}
						eligDetailCurrEDM.getEdEligibilityCargo()[0]
								.setNfEligRsltCd("PS");
						eligDetailCurrEDM.getEdIndvLtcPendingReasonCargo()[i]
								.setDeleteSw('Y');
					}
				}
			}
		}

		// Both branches run the same steps and differ only in using the First or Other
		// previous-month cargo. Status must be set before the CD approved check and the date
		// steps, which read it.
		if (bFirstMthFlag) {
			// Determine CG Eligibility Result Code
			detCgEligRsltCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"),
					edEligibilityCargoPrevMthFirstEDM, edEligibilityCargoPrevPrevMthFirstEDM,
					eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0],
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(EligDetail[]) (EligDetail[]) aHmParams.get("ELID_DETAIL_ALL_PROCCESSED"));

			// CG Eligibility Result Code Processing for All SERVICES Start
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("CD")) // CDC
			// Only
			{
				detCgEligRsltCdForCdcServices(eligDetailCurrEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("SE")) // SER Only
			{
				detCgEligRsltCdForSerServices(eligDetailCurrEDM, edEligibilityCargoPrevMthFirstEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("DS")) // DSS Only
			{
				detCgEligRsltCdForDssServices(eligDetailCurrEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("EA")) // EA Only
			{
				detCgEligRsltCdForEAServices(eligDetailCurrEDM);
			}
			// CG Eligibility Result Code Processing for All SERVICES END

			// Determine Combined Payment Ind
			detCombinedPaymentSw(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthFirstEDM,
					(EligDetail) aHmParams.get("ELIG_DETAIL_PREV_MTH"),
					(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"));
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("FS")) {
				// reset fs exp sw
				resetFSExpSw(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			}

			// An EDG Status override replaces the derived status and skips detCgStatusCd. AP maps
			// to PS, and DN or TN map to FL. Any other value keeps the result code from
			// detCgEligRsltCd, but the override flag is still set.
			if (overrideFields.get("EDG Status") != null) {
				String newEdgStatus = (String) overrideFields.get("EDG Status");
				eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgStatusCd(newEdgStatus);
				if (newEdgStatus.equalsIgnoreCase("AP")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("PS");
				} else if (newEdgStatus.equalsIgnoreCase("DN")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("FL");
				} else if (newEdgStatus.equalsIgnoreCase("TN")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("FL");
				}
				eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.setEdgOverrideSw('Y');
			} else {
				// Determine CG Status Code across all Programs.
				detCgStatusCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						edEligibilityCargoPrevMthFirstEDM,
						eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0],
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			}
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equalsIgnoreCase("CD")
					&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd()
							.equalsIgnoreCase("AP")) {
				EdDriverHelper.detFIPIndvEligibleCDC(eligDetailCurrEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), arrEligDetailOutput);
			}
			// Determine CG Eligibility Begin Date.
			bResetSw = detEdEligBegDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthFirstEDM,
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"), bResetSw, eligDetailPrevMonth);

			// Determine CG Eligibility End Date.
			detEdEligEndDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthFirstEDM,
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));
		} else { // Other Than First Month of current EG
			// Determine CG Eligibility Result Code
			detCgEligRsltCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"),
					edEligibilityCargoPrevMthOtherEDM, edEligibilityCargoPrevPrevMthOtherEDM,
					eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0],
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(EligDetail[]) (EligDetail[]) aHmParams.get("ELID_DETAIL_ALL_PROCCESSED"));
			// CG Eligibility Result Code Processing for All SERVICES Start
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("CD")) // CDC
			// Only
			{
				detCgEligRsltCdForCdcServices(eligDetailCurrEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("SE")) // SER Only
			{
				detCgEligRsltCdForSerServices(eligDetailCurrEDM, edEligibilityCargoPrevMthOtherEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("DS")) // DSS Only
			{
				detCgEligRsltCdForDssServices(eligDetailCurrEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("EA")) // EA Only
			{
				detCgEligRsltCdForEAServices(eligDetailCurrEDM);
			}
			// CG Eligibility Result Code Processing for All SERVICES END

			// Determine Combined Payment Ind
			detCombinedPaymentSw(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthOtherEDM,
					(EligDetail) aHmParams.get("ELIG_DETAIL_PREV_MTH"),
					(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"));
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("FS")) {
				// reset fs exp sw
				resetFSExpSw(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			}

			// Same override mapping as in the first-month branch; the two must stay in step.
			if (overrideFields.get("EDG Status") != null) {
				String newEdgStatus = (String) overrideFields.get("EDG Status");
				eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgStatusCd(newEdgStatus);
				if (newEdgStatus.equalsIgnoreCase("AP")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("PS");
				} else if (newEdgStatus.equalsIgnoreCase("DN")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("FL");
				} else if (newEdgStatus.equalsIgnoreCase("TN")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("FL");
				}
				eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.setEdgOverrideSw('Y');
			} else {
				// Determine CG Status Code across all Programs.
				detCgStatusCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						edEligibilityCargoPrevMthOtherEDM,
						eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0],
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			}
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equalsIgnoreCase("CD")
					&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd()
							.equalsIgnoreCase("AP")) {
				EdDriverHelper.detFIPIndvEligibleCDC(eligDetailCurrEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), arrEligDetailOutput);
			}
			// Determine CG Eligibility Begin Date.
			bResetSw = detEdEligBegDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthOtherEDM,
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"), bResetSw, eligDetailPrevMonth);

			// Determine CG Eligibility End Date.
			detEdEligEndDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthOtherEDM,
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));
		}

		// Unlike the other overrides, Benefit Amount is applied only when the key is present in
		// overrideFields.
		if (overrideFields.get("Benefit Amount") != null) {
			overrideField("Benefit Amount",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}

		// Trigger MI-CHILD Task Reminder if the benefit request is denied
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd()
				.equals("DN")
				&& (eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
						"HKEM")
						|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
								.equals("TP40")
						|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
								.equals("TP43")
						|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
								.equals("TP44"))) {
			// The type of assistance code must not be null here, since equals is called on it.
			triggerMiChildTaskReminder(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), userId, conn);
		}

		// Determine estimated eligibility end date
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
				.equals("FS")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
						.equals("MA")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.equalsIgnoreCase("TP86")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.equalsIgnoreCase("RAPC")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.equalsIgnoreCase("SSIT")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.equalsIgnoreCase("TP01")) {
			// Stays null when there is no previous month or it has no notice reasons.
			EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = null;
			if ((eligDetailPrevMonth != null) && (eligDetailPrevMonth
					.getEdEligNoticeReasonsCargo() != null && eligDetailPrevMonth
							.getEdEligNoticeReasonsCargo().length > 0)) {
				edEligNoticeReasonsCargo = eligDetailPrevMonth.getEdEligNoticeReasonsCargo()[0];
			}
			if (bFirstMthFlag) {
				// ELIG_DETAIL_ALL_DB must hold at least three entries. Index 0 gives recert dates,
				// index 1 the benefit status and payment comparison, and index 2 authorizations.
				detEstEligEndDt(
						eligDetailCurrEDM.getEdEligibilityCargo()[0],
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdIndvEligibilityCargo(),
						edEligibilityCargoPrevMthFirstEDM,
						((EligDetail[]) (EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[0]
								.getEdCaseRecertDatesCargo(),
						(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"),
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdEligFsBudgetCargo(),
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"), edEligNoticeReasonsCargo,
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdIndvIncDtlsCargo());
			} else {
				detEstEligEndDt(
						eligDetailCurrEDM.getEdEligibilityCargo()[0],
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdIndvEligibilityCargo(),
						edEligibilityCargoPrevMthOtherEDM,
						((EligDetail[]) (EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[0]
								.getEdCaseRecertDatesCargo(),
						(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"),
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdEligFsBudgetCargo(),
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"), edEligNoticeReasonsCargo,
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdIndvIncDtlsCargo());
			}
		}
		// End of estimated eligibility end date

		// If FS has no estimated eligibility end date and the unstable
		// circumstance switch is 'Y', the estimated end date is the last day
		// of the third month after the eligibility begin date.
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"FS")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEstimatedEligEndDt() == null) {
			DcCaseMiscInfoCargo dcCaseMiscInfoCargo = null;
			NFDataHandler nfDataHandler = (NFDataHandler) aHmParams.get("NF_DATA_HANDLER");
			if (nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo() != null
					&& nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo().length > 0) {
				dcCaseMiscInfoCargo = nfDataHandler.getIndivNonFinInfo()
						.getDcCaseMiscInfoCargo()[0];
				if (dcCaseMiscInfoCargo != null
						&& dcCaseMiscInfoCargo.getUnstableCircSw() == 'Y') {
					Timestamp unstableEligEndDt = null;
					if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt() != null) {
						// With a begin date in month M, the estimated end is the last day of month
						// M+3. When the begin date is null, the estimated end date is still
						// written, as null.
						unstableEligEndDt = DateComparisons
								.getLastDayOfDate(DateComparisons
										.addMonths(eligDetailCurrEDM.getEdEligibilityCargo()[0]
												.getEligibilityBegDt(), 3));
					}
					eligDetailCurrEDM.getEdEligibilityCargo()[0].setEstimatedEligEndDt(
							unstableEligEndDt);
				}
			}
		}

		// if elig end date is less than elig begin date
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityEndDt() != null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt() != null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityEndDt().before(
						eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt())) {
			// A group whose end date falls before its begin date loses both dates and its
			// estimated end date. A TN status becomes DN.
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEligibilityBegDt(null);
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEligibilityEndDt(null);
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals(
					"TN")) {
				// if cg status is terminated then set status to denied
				eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.setCgStatusCd("DN");
			}
			// Elig End Date < Elig Begin Date.
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEstimatedEligEndDt(null);
		}

		// A G2 type of assistance left with no dates cannot stay terminated and becomes DN.
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd() != null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.startsWith("G2")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt() == null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityEndDt() == null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd() != null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase(
						"TN")) {
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgStatusCd("DN");
		}

		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"CC")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals(
						"DN")) {
			// A denied CC group keeps no dates. The individual loop clears its members the same
			// way.
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEligibilityBegDt(null);
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEligibilityEndDt(null);
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEstimatedEligEndDt(null);
		}

		// Scope and coverage are derived before the MA, ME and MC overrides below, so an override
		// value is applied after the derived one.
		processScopeAndCoverage(eligDetailCurrEDM,
				(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), arrEligDetailOutput);
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"MA")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"ME")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"MC")) {
			// Override Remaining Deductible Amount
			overrideField("Remaining Deductible Amount",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override TMAP Premium Amount
			overrideField("TMAP Premium Amount",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override FTW Premium Amount
			overrideField("FTW Premium Amount",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override Patient Pay Amount
			overrideField("Patient Pay Amount",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override Deductible Met Date
			overrideField("Deductible Met Date",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override Scope
			overrideField("Scope",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override Coverage
			overrideField("Coverage",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"TF")) {
			// Override Funding Source
			overrideField("Funding Source",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override EFIP Indicator
			overrideField("EFIP Indicator",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"DS")) {
			// Override Group Funding Source
			overrideField("Group Funding Source",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}

		// Programs other than FS, TF and CD, and failed FS, TF or CD groups, are compared against
		// the element at index 1 of ELIG_DETAIL_ALL_DB. Passing FS, TF and CD groups go through
		// the authorization search instead.
		if (!eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
				"FS")
				&& !eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
						"TF")
				&& !eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
						"CD")) {
			// Determine EG Benefit Status Cd
			detBenefitStatus(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					((EligDetail[]) (EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[1]
							.getEdEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), false);
		} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().equalsIgnoreCase(
				"FL")) {
			// Determine EG Benefit Status Cd for Failed Case
			detBenefitStatus(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					((EligDetail[]) (EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[1]
							.getEdEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), false);
		} else {
			// Look for an approved authorization of the same EDG covering the
			// current record begin date
			int mLength = 0;
			EdEligibilityCargo[] aEdEligibilityCargoAuthCancel = null;
			EdEligibilityCargo lastEdbcRunAuthCargo = null;
			EdEligibilityCargo unAuthCurrentCargo = eligDetailCurrEDM.getEdEligibilityCargo()[0];
			// Last day of the month holding the current record begin date. An authorization
			// starting later in that same month still counts as covering it.
			Timestamp tsMthEndEffBegDt = DateComparisons.getLastDayOfDate(unAuthCurrentCargo
					.getRecBeginDt());
			boolean bEDMLastAuthFound = false;
			if (((EligDetail[]) (EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[2] != null
					&& ((EligDetail[]) (EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[2]
							.getEdEligibilityCargo() != null) {
				aEdEligibilityCargoAuthCancel = ((EligDetail[]) (EligDetail[]) aHmParams
						.get("ELIG_DETAIL_ALL_DB"))[2].getEdEligibilityCargo();
				mLength = aEdEligibilityCargoAuthCancel.length;
				for (int m = 0; m < mLength; m++) {
					// An authorization matches when it is AP, has the same EDG number, begins on
					// or before that month end, and is open-ended or ends on or after the current
					// record begin date. The status code must not be null.
					if (aEdEligibilityCargoAuthCancel[m].getCgStatusCd().equalsIgnoreCase(
							"AP")
							&& aEdEligibilityCargoAuthCancel[m].getEdgNum() == unAuthCurrentCargo
									.getEdgNum()
							&& (aEdEligibilityCargoAuthCancel[m].getRecBeginDt().before(
									tsMthEndEffBegDt) || aEdEligibilityCargoAuthCancel[m]
									.getRecBeginDt().equals(tsMthEndEffBegDt))
							&& (aEdEligibilityCargoAuthCancel[m].getRecEndDt() == null
									|| aEdEligibilityCargoAuthCancel[m].getRecEndDt().after(
											unAuthCurrentCargo.getRecBeginDt()) || aEdEligibilityCargoAuthCancel[m]
									.getRecEndDt().equals(
											unAuthCurrentCargo.getRecBeginDt()))) {
						// Only FS and TF stop at the first match and mark it found. CD matches set
						// nothing, but CD takes the authorization branch below regardless.
						if (unAuthCurrentCargo.getProgramCd().equals(
								"FS")) {
							bEDMLastAuthFound = true;
							lastEdbcRunAuthCargo = aEdEligibilityCargoAuthCancel[m];
							break;
						} else if (unAuthCurrentCargo.getProgramCd().equals(
								"TF")) {
							bEDMLastAuthFound = true;
							lastEdbcRunAuthCargo = aEdEligibilityCargoAuthCancel[m];
							break;
						}
					} // end if unAuth
				} // end for
			} // End if

			// CD never takes the cancellation branch, so for CD the element at index 2 of
			// ELIG_DETAIL_ALL_DB is always read.
			if (!bEDMLastAuthFound && !eligDetailCurrEDM.getEdEligibilityCargo()[0]
					.getProgramCd().equalsIgnoreCase("CD")) {
				// Determine EG Benefit Status Cd for Cancellation Case
				detBenefitStatus(eligDetailCurrEDM.getEdEligibilityCargo()[0], null,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), true);
			}
			// Authorization found
			else {
				detBenefitStatus(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						((EligDetail[]) (EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[2]
								.getEdEligibilityCargo(),
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), true);
			}
		}

		// Determine Supplemental and Recoupment Switch.
		detSuppAndRecoupSw(eligDetailCurrEDM.getEdEligibilityCargo()[0]);

		// Determine EDG Reprocess Switch
		if (!((EgDataHandler) aHmParams.get("EG_DATA_HANDLER")).getModuleSw().equals(
				"OPS")) {
			// OPS runs skip the reprocess determination.
			detEdgReprocessSw(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					eligDetailCurrEDM.getEdIndvEligibilityCargo(), eligDetailAllEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}
		// The action code is set before perform6020_015 and the COLA check, which receive the same
		// cargo afterwards.
		detActionCode(eligDetailCurrEDM.getEdEligibilityCargo()[0],
				eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0]);

		perform6020_015(eligDetailCurrEDM.getEdEligibilityCargo()[0],
				eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0]);

		// Find whether COLA notice reasons are available
		setIfColaNoticeReasonAvail((EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
				eligDetailCurrEDM.getEdEligibilityCargo()[0],
				eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0],
				(String) aHmParams.get("USER_ID"));

		// Determine Special Review Date Cd
		if (bFirstMthFlag) {
			detSpecialReviewDtCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthFirstEDM);
		} else {
			detSpecialReviewDtCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthOtherEDM);
		}

		// Flag an EID change for these types of assistance
		String tpCode = eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
		// The type of assistance code must not be null here.
		if ((tpCode.equals("TP01") || tpCode
				.equals("TP61") || tpCode
				.equals("TP08"))
				&& isIndvEIDSwChanged((EgDataHandler) aHmParams.get("EG_DATA_HANDLER"))) {
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEidChangeSw('Y');
		}

		// Determine EDBC Action Code
		if (bFirstMthFlag) {
			// The action code set here is read by the two reprocess checks below, so it must be
			// determined before them.
			detEDBCActionCd(eligDetailCurrEDM.getEdEligibilityCargo()[0], (EgDataHandler) aHmParams
					.get("EG_DATA_HANDLER"), edEligibilityCargoPrevMthFirstEDM);
		} else {
			detEDBCActionCd(eligDetailCurrEDM.getEdEligibilityCargo()[0], (EgDataHandler) aHmParams
					.get("EG_DATA_HANDLER"), edEligibilityCargoPrevMthOtherEDM);
		}
		detEDBCActionCdForSerCdc(eligDetailCurrEDM);
		// Determine Edg Reprocess Switch.
		if ((eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"FS")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"TF")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"MA")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"ME")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"MC") || eligDetailCurrEDM.getEdEligibilityCargo()[0]
				.getProgramCd().equals("CD"))
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdbcActionCd().equals(
						"54")
				&& (!(eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("MA")
						|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
								.equalsIgnoreCase("ME") || eligDetailCurrEDM
						.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
								"MC")) || eligDetailCurrEDM
						.getEdEligibilityCargo()[0].getReferenceEdgTraceId() <= 0 || (eligDetailCurrEDM
						.getEdEligibilityCargo()[0].getEdgTraceId() == eligDetailCurrEDM
						.getEdEligibilityCargo()[0].getReferenceEdgTraceId())))
		{
			// Reprocess applies only to FS, TF, MA, ME, MC or CD with action code 54. For MA, ME
			// and MC it also needs a reference trace id of zero or less, or one equal to the
			// group's own trace id.
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgReprocessSw('Y');
		}
		if ((eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"MA") || eligDetailCurrEDM.getEdEligibilityCargo()[0]
				.getProgramCd().equals("ME"))
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgSize() == 0
				&& (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdbcActionCd().equals(
						"54") || eligDetailCurrEDM
						.getEdEligibilityCargo()[0].getEdbcActionCd().equals(
								"52")))
		{
			// MA or ME with a CG size of zero and action code 54 or 52 is always marked for
			// reprocessing.
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgReprocessSw('Y');
		}
		// Determine Payment Amount
		detPaymentAmt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
				((EligDetail[]) (EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[1]
						.getEdEligibilityCargo());

		// Loop through Individual EligDetail Array and prepare Individual
		// EligOuputDetail

		// get and set prevMth Indv eligibity details
		EdIndvEligibilityCargo edIndvEligivilityCargoPrevMthFirstEDM = (EdIndvEligibilityCargo) aHmParams
				.get("ED_INDV_PREV_MTH_FIRST_EDM");
		EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoPrevMthOtherEDM = (EdIndvEligibilityCargo[]) (EdIndvEligibilityCargo[]) aHmParams
				.get("ED_INDV_PREV_MTH_OTHER_EDM");

		// Override Participation Status
		overrideField("Participation Status",
				edgOverrideDetailsCollection, eligDetailCurrEDM,
				(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"FS")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"TF")) {
			// Override Work Participation Status
			overrideField("Work Participation Status",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));

			// Override Work Participation Reason
			overrideField("Work Participation Reason",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));

		}
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"MA")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"ME")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"MC")) {
			// Override Scope
			overrideField("Scope",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override Coverage
			overrideField("Coverage",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}
		int iLength = 0;
		// The individual array must not be null here, although the earlier pending block tolerated
		// null.
		iLength = (eligDetailCurrEDM.getEdIndvEligibilityCargo()).length;
		int iIndvLength = 0;
		// Loop Through all the Individuals
		for (int j = 0; j < iLength; j++) {
			EdIndvEligibilityCargo edIndvEligivilityCargoPrevMthOtherEDM = null;

			// Get Previous Month Individual Information.
			if (!bFirstMthFlag) {
				iIndvLength = 0;
				if (arrEdIndvEligibilityCargoPrevMthOtherEDM != null) {
					iIndvLength = arrEdIndvEligibilityCargoPrevMthOtherEDM.length;
				}
				// There is no break, so with duplicate ids the last matching previous-month
				// individual wins.
				for (int m = 0; m < iIndvLength; m++) {
					if (eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == arrEdIndvEligibilityCargoPrevMthOtherEDM[m]
							.getIndvId()) {
						edIndvEligivilityCargoPrevMthOtherEDM = arrEdIndvEligibilityCargoPrevMthOtherEDM[m];
					}
				}
			}
			// Other months get an empty cargo rather than null. The first-month cargo is passed
			// as-is and may be null.
			if (edIndvEligivilityCargoPrevMthOtherEDM == null) {
				edIndvEligivilityCargoPrevMthOtherEDM = new EdIndvEligibilityCargo();
			}

			// Determine Individual Eligibility Result Code
			detIndvEligRsltCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]);

			// Determine Group Indicator for each Individuals
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
					"CD")) {
				detIndvGroupInd(eligDetailCurrEDM, eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]);
			}

			// Determine Individual Eligibility Begin Date.
			if (bFirstMthFlag) {
				detIndvEligBegDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						eligDetailCurrEDM.getEdIndvEligibilityCargo()[j],
						edIndvEligivilityCargoPrevMthFirstEDM, edEligibilityCargoPrevMthFirstEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));
			} else {
				detIndvEligBegDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						eligDetailCurrEDM.getEdIndvEligibilityCargo()[j],
						edIndvEligivilityCargoPrevMthOtherEDM, edEligibilityCargoPrevMthOtherEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));

			}
			// Determine Individual Elig Ending Date.
			if (bFirstMthFlag) {
				detIndvEligEndDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						eligDetailCurrEDM.getEdIndvEligibilityCargo()[j],
						edIndvEligivilityCargoPrevMthFirstEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));
			} else {
				detIndvEligEndDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						eligDetailCurrEDM.getEdIndvEligibilityCargo()[j],
						edIndvEligivilityCargoPrevMthOtherEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));
			}
			// if elig end date is less than elig begin date
			if (eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getEligibilityEndDt() != null
					&& eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getEligibilityBegDt() != null
					&& eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getEligibilityEndDt()
							.before(
									eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]
											.getEligibilityBegDt())) {
				// Individuals with reversed dates lose both dates. Unlike the group, no status
				// changes.
				eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligibilityBegDt(null);
				eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligibilityEndDt(null);
			}
			// end

			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
					"CC")
					&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals(
							"DN")) {
				eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligibilityBegDt(null);
				eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligibilityEndDt(null);
			}
		}
		// If the prospective date is changed, then reset the cg elig begin date
		if (bResetSw) {
			// The reset applies only to MA, even though detEdEligBegDt may return true for other
			// programs.
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
					"MA")) {
				resetEdEligBegDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						eligDetailCurrEDM.getEdIndvEligibilityCargo());
			}
		}

		// Set Current Elig Indicator to 'P' if EDBC Driver is not called from
		// online
		if (!((EgDataHandler) aHmParams.get("EG_DATA_HANDLER")).getModuleSw().equals(
				"OPS")) {
			// Non-OPS runs mark the group, and for CDC each service authorization, with current
			// eligibility 'P'.
			eligDetailCurrEDM.getEdEligibilityCargo()[0]
					.setCurrentEligInd('P');
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
					"CD")
					&& eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null) {
				for (int k = 0; k < eligDetailCurrEDM.getEdIndvCdcServiceAuth().length; k++) {
					eligDetailCurrEDM
							.getEdIndvCdcServiceAuth()[k]
							.setCurEligInd('P');
				}
			}
		}
		// If the expedited sw is 'Y' and the record end date is null, then make
		// the switch 'N'.
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"FS")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getFsExpeditedSw() == 'Y'
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getRecEndDt() == null) {
			// An open-ended FS record never stays expedited.
			eligDetailCurrEDM.getEdEligibilityCargo()[0]
					.setFsExpeditedSw('N');
		}
		detEdIndvServDtlsEndProcess(eligDetailCurrEDM);

		// Service Details status
		IServiceDetailWriter iServiceDetailWriter = ServiceDetailWriter.getInstance(null);
		iServiceDetailWriter.detIndvServiceDetailStatus(
				eligDetailCurrEDM.getEdEligibilityCargo()[0],
				eligDetailCurrEDM.getEdIndvEligibilityCargo(),
				(EdIndvServiceDtlsCargo[]) (EdIndvServiceDtlsCargo[]) ((EgDataHandler) aHmParams
						.get("EG_DATA_HANDLER")).getAlEdIndvServiceDtls().toArray(
						new EdIndvServiceDtlsCargo[((EgDataHandler) aHmParams.get("EG_DATA_HANDLER"))
								.getAlEdIndvServiceDtls().size()]),
				(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		// end Service Details status

		// Adjust begin date for material mistake
		adjustEligBegDateForMM(eligDetailCurrEDM);
		// Adjust end date for material mistake
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityEndDt() == null) {
			// The material mistake end-date adjustment runs only when no end date is set.
			adjustEligEndDateForMM(eligDetailCurrEDM);
		}

		// Determine estimated eligibility end date for FS with unstable
		// circumstances
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"FS")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEstimatedEligEndDt() == null) {
			DcCaseMiscInfoCargo dcCaseMiscInfoCargo = null;
			NFDataHandler nfDataHandler = (NFDataHandler) aHmParams.get("NF_DATA_HANDLER");
			if (nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo() != null
					&& nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo().length > 0) {
				dcCaseMiscInfoCargo = nfDataHandler.getIndivNonFinInfo()
						.getDcCaseMiscInfoCargo()[0];
				// Reached only when the estimated end date is still null. That happens, for
				// example, when the begin date was null during the earlier pass and has been set
				// since. This pass adds two months, not three: a begin date in month M gives the
				// last day of month M+2.
				if (dcCaseMiscInfoCargo != null
						&& dcCaseMiscInfoCargo.getUnstableCircSw() == 'Y'
						&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt() != null) {
					Timestamp unstableEligEndDt = null;
					// calculate est end date if elig begin date is not null
					if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt() != null) {
						unstableEligEndDt = DateComparisons
								.getLastDayOfDate(DateComparisons
										.addMonths(eligDetailCurrEDM.getEdEligibilityCargo()[0]
												.getEligibilityBegDt(), 2));
					}
					eligDetailCurrEDM.getEdEligibilityCargo()[0].setEstimatedEligEndDt(
							unstableEligEndDt);
				}
			}
		}
		adjustEligEndDateForSingleDeseasedIndv(eligDetailCurrEDM);

		if (eligDetailCurrEDM.getEdEligNoticeReasonsCargo() != null) {
			// Sorted last, after every step that can add notice reasons.
			sortFailureReasonCode(eligDetailCurrEDM.getEdEligNoticeReasonsCargo());
		}

		// CDC - If this benefit request is approved, there was no previous
		// month and a service authorization has one of these eligibility
		// categories, elig begin date is Payment Begin Date
		Timestamp cdEligBegDt = null;
		boolean cdEligBegDtFound = false;
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
				"CD")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals(
						"AP") && eligDetailPrevMonth == null) {
			EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo = eligDetailCurrEDM
					.getEdIndvCdcServiceAuth();
			int cdcLength = 0;
			if (edIndvCdcServiceAuthCargo != null) {
				cdcLength = edIndvCdcServiceAuthCargo.length;
			}

			String eligCategoryCd = null;
			for (int p = 0; p < cdcLength; p++) {
				// Only service authorizations with the group's trace id are considered. Any one
				// with category 16, 18, 21 or 13 sets the payment begin date.
				if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdgTraceId() == edIndvCdcServiceAuthCargo[p]
						.getEdgTraceId()) {
					eligCategoryCd = edIndvCdcServiceAuthCargo[p].getEligCategoryCd();
					if (eligCategoryCd != null
							&& (eligCategoryCd.equalsIgnoreCase("16")
									|| eligCategoryCd.equalsIgnoreCase("18")
									|| eligCategoryCd.equalsIgnoreCase("21")
									|| eligCategoryCd.equalsIgnoreCase("13")))

					{
						cdEligBegDt = eligDetailCurrEDM.getEdEligibilityCargo()[0]
								.getPaymentBegDt();
						cdEligBegDtFound = true;
					}
				}
			}
		}
		// When previous month's status is denied and current authorization
		// status is active,
		// Cg Elig Begin Date is Payment Begin Date.
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"CD")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals(
						"AP") && eligDetailPrevCD != null
				&& eligDetailPrevCD.getEdEligibilityCargo() != null
				&& eligDetailPrevCD.getEdEligibilityCargo().length > 0) {

			// If the previous CDC status is DN, the payment begin date is used. If it is AP, the
			// previous begin date carries forward. Any other status keeps whatever the rule above
			// found. Because this runs second, it wins over that rule.
			if (eligDetailPrevCD.getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase(
					"DN")) {

				// Get Payment Begin Date if the previous month status is
				// denied.
				cdEligBegDt = eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentBegDt();
				cdEligBegDtFound = true;
			}

			else if (eligDetailPrevCD != null
					&& eligDetailPrevCD.getEdEligibilityCargo()[0].getCgStatusCd()
							.equalsIgnoreCase("AP")) {
				// Get prev mth Elig Begin Date if the previous month status is
				// active
				cdEligBegDt = eligDetailPrevCD.getEdEligibilityCargo()[0].getEligibilityBegDt();
				cdEligBegDtFound = true;
			}
		}

		if (cdEligBegDtFound
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"CD")) {
			// Assign the benefit begin date
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEligibilityBegDt(cdEligBegDt);
			// Assign the same begin date to passed individuals with
			// participation status EC
			if (eligDetailCurrEDM.getEdIndvEligibilityCargo().length > 0) {
				// Only passed individuals with participation status EC take the CDC begin date.
				// The others keep their own dates.
				for (int j = 0; j < eligDetailCurrEDM.getEdIndvEligibilityCargo().length; j++) {
					if (eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getEligRsltCd() != null
							&& eligDetailCurrEDM
									.getEdIndvEligibilityCargo()[j]
									.getEligRsltCd()
									.equalsIgnoreCase("PS")
							&& eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getPartStatusCd() != null
							&& eligDetailCurrEDM
									.getEdIndvEligibilityCargo()[j]
									.getPartStatusCd()
									.equalsIgnoreCase("EC")) {
						eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]
								.setEligibilityBegDt(cdEligBegDt);
					}
				}
			}
		}

		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
				"TF")) {

			// Create ELE60 trigger code after looping through other cases if no
			// other TF Benefit and participation pending
			boolean setELE60 = true;
			// ELE60 is suppressed when any output detail is TF and its STFS potential switch is
			// unset ('\0') or 'Y'. Null slots are skipped, but the array itself must not be null.
			for (int i = 0; i < arrEligDetailOutput.length; i++) {
				if (arrEligDetailOutput[i] != null
						&& arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd()
								.equalsIgnoreCase("TF")
						&& (arrEligDetailOutput[i].getEdEligibilityCargo()[0]
								.getStfsPotentialEligSw() == '\0' || arrEligDetailOutput[i]
								.getEdEligibilityCargo()[0].getStfsPotentialEligSw() == 'Y')) {
					setELE60 = false;
				}
			}
			// Because the pending block above turns the group NF result to PS for the same TF,
			// STFS or EFIP and PE case, this trigger fires for a 1027 reason only when that block
			// did not run, or when a later step set PE again. One ELE60 trigger is created per
			// 1027 reason row, so duplicate rows give duplicate triggers. The NF result must not
			// be null here.
			if (setELE60
					&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getNfEligRsltCd()
							.equalsIgnoreCase("PE")) {

				for (int i = 0; i < otherPendLength; i++) {
					if (eligDetailCurrEDM.getEdIndvLtcPendingReasonCargo()[i].getPendingReasonCd() != null) {
						if (eligDetailCurrEDM.getEdIndvLtcPendingReasonCargo()[i]
								.getPendingReasonCd()
								.equalsIgnoreCase("1027")) {

							InTriggerTableCargo inTriggerTableCargo = new InTriggerTableCargo();
							inTriggerTableCargo.setCaseNum(eligDetailCurrEDM
									.getEdEligibilityCargo()[0].getCaseNum());
							inTriggerTableCargo.setEdgNum(eligDetailCurrEDM
									.getEdEligibilityCargo()[0].getEdgNum());
							inTriggerTableCargo.setKeySeqNum(eligDetailCurrEDM
									.getEdEligibilityCargo()[0].getEdgTraceId());
							inTriggerTableCargo.setProgTfSw('Y');
							inTriggerTableCargo.setCgStatusCd(eligDetailCurrEDM
									.getEdEligibilityCargo()[0].getCgStatusCd());
							inTriggerTableCargo.setPaymentBegDt(eligDetailCurrEDM
									.getEdEligibilityCargo()[0].getPaymentBegDt());
							inTriggerTableCargo.setTriggerCd("ELE60");
							try {
								INTriggerBO inTriggerBO = null;
								if (conn != null) {
									// Uses the caller's connection when one was supplied.
									inTriggerBO = new INTriggerBO(conn);
								} else {
									inTriggerBO = new INTriggerBO();
								}
								inTriggerBO.createTrigger(inTriggerTableCargo);
							} catch (Exception e) {
								// Any trigger failure is rethrown as EDBCException with the
								// cause's message.
								throw new EDBCException(
										3,
										"EdUtil",
										"insertInterfaceTrigger:error while inserting new interface records to the database",
										e.getMessage());
							}
						}
					}
				}
			}
		}
		try {

			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
					"CD")) {
				EdDriverHelper.detCDCServiceEndProcess(
						eligDetailCurrEDM.getEdIndvCdcServiceAuth(), eligDetailPrevMonth,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						edgOverrideDetailsCollection, userInfo, isOnlineEbdcProcess,
						isAuthorizedRecSpecialist);
			}

		} catch (Exception ex) {
			// Any failure in CDC service end processing is logged, then rethrown wrapped.
			EDBCLogger.writeExceptionStackTrace("edbc",
					7, ex);
			throw new EDBCException(3, "EdUtil",
					"deteremineEDDetails", ex);

		}
		// The same detail object read from ELIG_DETAIL_PROCCESSED, updated in place.
		return eligDetailCurrEDM;
	}

}
