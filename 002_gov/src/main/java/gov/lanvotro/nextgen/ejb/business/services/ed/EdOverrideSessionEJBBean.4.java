package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DIHelper;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.di.DiJspWorkerValidator;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcCaseIndvBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideRsnCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Session bean for editing eligibility overrides. The override edit screen
 * state is gathered here: eligibility and override data are read from the
 * session, reasons and budget details are looked up, the security flags are
 * set and the results are stored back in the request.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Builds the override edit screen for the eligibility row whose trace id is in
	 * edgtraceidFromEdit. The session must already hold the edited and original eligibility arrays
	 * and the "hm" map with caseNum and previouslyAuthorizedRecords.
	 */
	@TransactionAttribute(value = TransactionAttributeType.REQUIRED)
	public Map editOverrideResults(Map aMap) throws EJBException, Exception {

		Map request = (Map) aMap.get("requestScope");
		String benefitStatusForUpdate = (String) request.get("BenStat");
		EdEligibilityCargo[] edEligibilityEdgs = (EdEligibilityCargo[]) this
				.getSessionValue(request, "edCargoEdgsOverride");

		EdEligibilityCargo[] edEligibilityEdgsOrg = (EdEligibilityCargo[]) this
				.getSessionValue(request,
						"edCargoEdgsOverrideOriginal");

		// Only the first original row's run date is checked against the run date. isEdbcCurrent is
		// set to "N" when they differ and is left untouched otherwise.
		boolean isEdbcRunDtToday = DateComparisons.dateEqualsDateInTimestamp(
				edEligibilityEdgsOrg[0].getEdbcRunDt(), DateComparisons
						.getRunDate());

		if (!isEdbcRunDtToday) {
			request.put("isEdbcCurrent", "N");
		}
		String edgTraceIdInContext = (String) request.get("edgtraceidFromEdit");

		ArrayList allOverrideDataForOverrideProcess = (ArrayList) this
				.getSessionValue(request, "allOverrideDataForOverrideProcess");

		EdEligOverrideCargo[] edEligOverrideCargo = (EdEligOverrideCargo[]) this
				.getSessionValue(request, "edEligOverrideCargo");

		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = (EdEligIhfsBudgetCargo[]) this
				.getSessionValue(request, "edEligIhfsBudgetOverridden");

		String selectedCd = "";
		HashMap fieldData = new HashMap();
		HashMap exDetails = new HashMap();

		String overridenReason = "";
		String centralOfficeComments = "";
		String tLCAmount = "";
		String copayAmount = "";
		String grossBenefitAmount = "";
		String iHFSCapitolExpenditure = "";
		String iHFSServiceSubsidyExpense = "";
		String iHFSWarrantAmount = "";
		String lastAuthorizedAmt = "";
		String snapSw = "NO";

		HashMap hm = (HashMap) this.getSessionValue(request, "hm");

		String caseNumber = (String) hm.get("caseNum");
		HashMap previouslyAuthRecords = (HashMap) hm
				.get("previouslyAuthorizedRecords");
		// Previously authorized amounts are keyed by Long, so the trace id text must parse as a
		// long here. Otherwise new Long throws NumberFormatException.
		if (!previouslyAuthRecords.isEmpty()
				&& previouslyAuthRecords.containsKey(new Long(
						edgTraceIdInContext))) {
			double lastAuthEDM = (Double) previouslyAuthRecords.get(new Long(
					edgTraceIdInContext));
			lastAuthorizedAmt = DIHelper.twoDecimalFormat(lastAuthEDM);
		}
		String programCd = null;
		String cgStatusCdDi = null;
		String typeOfAsst = null;
		char adverseActionSwChar = ' ';
		char recoupSwChar = ' ';
		String adverseActionSw = "NO";
		String recoupSw = "NO";

		String edgNumber = null;
		String beginDate = null;
		String currentEligInd = null;
		int edLen = edEligibilityEdgs.length;
		for (int j = 0; j < edLen; j++) {

			// Trace ids are matched as text against String.valueOf of the long. A request value of
			// "0123" or one with spaces will not match id 123.
			if (edgTraceIdInContext
					.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId()))) {
				request.put("EdEligibility", edEligibilityEdgs[j]);
				programCd = edEligibilityEdgs[j].getProgramCd();
				typeOfAsst = edEligibilityEdgs[j].getTypeOfAssistanceCd();
				adverseActionSwChar = edEligibilityEdgs[j]
						.getAdverseActionAllowedSw();
				recoupSwChar = edEligibilityEdgs[j].getRecoupmentAdviceSw();

				// Only 'Y' turns a switch to YES; any other character, including the blank
				// default, leaves NO.
				if (adverseActionSwChar == 'Y')
					adverseActionSw = "YES";
				if (recoupSwChar == 'Y')
					recoupSw = "YES";

				edgNumber = String.valueOf(edEligibilityEdgs[j].getEdgNum());
				beginDate = DateComparisons.getStringDate(edEligibilityEdgs[j]
						.getPaymentBegDt());
				break;
			}

		}

		ArrayList edgTraceIdOverridden = null;
		// The in-progress data is positional: index 0 maps trace id to failure reason, index 1
		// maps trace id to reason text, and index 2 lists the overridden trace ids. All keys are
		// trace id Strings.
		if ((allOverrideDataForOverrideProcess != null)
				&& (!allOverrideDataForOverrideProcess.isEmpty())
				&& (allOverrideDataForOverrideProcess.size() > 0)) {

			HashMap failureReason = (HashMap) allOverrideDataForOverrideProcess
					.get(0);
			edgTraceIdOverridden = (ArrayList) allOverrideDataForOverrideProcess
					.get(2);
			HashMap overrideReasonTextArea = (HashMap) allOverrideDataForOverrideProcess
					.get(1);

			if (edgTraceIdOverridden.contains(edgTraceIdInContext)) {
				selectedCd = (String) failureReason.get(edgTraceIdInContext);
				overridenReason = (String) overrideReasonTextArea
						.get(edgTraceIdInContext);
			}
		}

		EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();

		EdEligOverrideRsnPrimaryKey edOverrideReason = new EdEligOverrideRsnPrimaryKey();
		edOverrideReason.setCaseNum(new Long(caseNumber));
		edOverrideReason.setEdgTraceId(new Long(edgTraceIdInContext));

		Object[] overRide = new Object[1];
		overRide[0] = edOverrideReason;

		// A stored reason row replaces the reason taken from the in-progress override data above
		// and adds the comments. selectedCd keeps the in-progress value, so this lookup must stay
		// after that block.
		EdEligOverrideRsnCargo[] edOverrideCargo = (EdEligOverrideRsnCargo[]) rsnColl
				.select("findByPrimaryKey", overRide);
		if (edOverrideCargo != null && edOverrideCargo.length > 0) {
			overridenReason = edOverrideCargo[0].getOverrideRsn();
			centralOfficeComments = edOverrideCargo[0]
					.getCentralOfficeComments();
		}
		String benefitStatusCd = null;
		// This loop has no break, so the last matching row supplies the amounts. The TLC and gross
		// amounts are both formatted from getBenefitAmt.
		for (int j = 0; j < edLen; j++) {

			if (edgTraceIdInContext
					.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId()))) {

				currentEligInd = String.valueOf(edEligibilityEdgs[j]
						.getCurrentEligInd());
				tLCAmount = DIHelper.twoDecimalFormat((edEligibilityEdgs[j]
						.getBenefitAmt()));
				copayAmount = DIHelper.twoDecimalFormat(edEligibilityEdgs[j]
						.getCopayAmt());
				grossBenefitAmount = DIHelper.twoDecimalFormat((edEligibilityEdgs[j]
						.getBenefitAmt()));
			}
		}

		// A null or empty IHFS budget array skips the loop, and the three IHFS amounts stay empty
		// strings.
		int edIhfsLen = 0;
		if ((edEligIhfsBudgetCargo != null)
				&& (edEligIhfsBudgetCargo.length > 0)) {
			edIhfsLen = edEligIhfsBudgetCargo.length;
		}
		for (int i = 0; i < edIhfsLen; i++) {
			if (edgTraceIdInContext.equals(String
					.valueOf(edEligIhfsBudgetCargo[i].getEdgTraceId()))) {
				iHFSWarrantAmount = DIHelper.twoDecimalFormat((edEligIhfsBudgetCargo[i]
						.getWarrantAmt()));
				iHFSCapitolExpenditure = DIHelper.twoDecimalFormat(edEligIhfsBudgetCargo[i]
						.getNetCntblCeAmt());
				iHFSServiceSubsidyExpense = DIHelper.twoDecimalFormat(edEligIhfsBudgetCargo[i]
						.getNetCntblSsAmt());
				break;

			}
		}

		// The reads below run only when both the case number and the trace id are non-blank.
		if (caseNumber != null && caseNumber.trim().length() > 0
				&& edgTraceIdInContext != null
				&& edgTraceIdInContext.trim().length() > 0) {

			EdEligibilityCollection edColl = new EdEligibilityCollection();
			Object[] param1 = new Object[1];
			EdEligibilityCargo cargo = new EdEligibilityCargo();
			cargo.setEdgTraceId(new Long(edgTraceIdInContext));
			cargo.setCaseNum(new Long(caseNumber));
			param1[0] = cargo;
			EdEligibilityCargo[] edResults = (EdEligibilityCargo[]) edColl
					.select("findByEdgTraceId", param1);
			int len = edResults.length;
			if (edResults != null && len > 0) {
				benefitStatusCd = edResults[0].getBenefitStatus();
				cgStatusCdDi = edResults[0].getCgStatusCd();
				// The copay under "AA" comes unformatted from the freshly read row, unlike
				// copayAmount, which is formatted from the session rows.
				exDetails.put("AA", String.valueOf(edResults[0].getCopayAmt()));
			}
		}

		EligibilityResults ers = new EligibilityResults();
		String sUserId = (String) request.get("USERID");
		ers.getWorkerInfo(sUserId);

		// Including the logic to place the flag on the screen whether user is
		// Central office or not
		User userInfo = this.getUserInfo(request);

		// Including the logic to place the flag on the screen whether user is
		// Supervisor or not
		DiJspWorkerValidator diJspWorkerValidator = new DiJspWorkerValidator();
		boolean isHearingPending = diJspWorkerValidator.isHearingPending(
				edEligibilityEdgsOrg, edgTraceIdInContext);

		boolean isCentralOfficeUser = false;
		boolean isSupervisor = false;
		// The screen flags are computed from the worker's permissions 4111 and 4161 together with
		// the hearing state of the original rows.
		ISecurityFunctions securityBO = (ISecurityFunctions) FwServiceFactory
				.getInstance().create(ISecurityFunctions.class);
		boolean isPolicyExceptionsUser = securityBO.isUserAuthorized(
				new Long(4111L), userInfo);
		boolean isPolicyExceptionsLocalOfficeAppUser = securityBO.isUserAuthorized(
                new Long(4161L), userInfo);
		// At most one of the two flags ends up true. With a hearing pending, either permission
		// (4111 or 4161) marks a central office user and never a supervisor. Without one, 4161
		// makes a supervisor and wins over 4111, which alone makes a central office user.
		if(isHearingPending && (isPolicyExceptionsUser || isPolicyExceptionsLocalOfficeAppUser)) {
			isCentralOfficeUser = true;
		}
		if(!isHearingPending) {
			if(isPolicyExceptionsLocalOfficeAppUser) {
				isSupervisor = true;
			} else if(isPolicyExceptionsUser) {
				isCentralOfficeUser = true;
			}
		}
		if(isCentralOfficeUser) {
			fieldData.put("IS_CENTRAL_OFFICE_USER", "Y");
		} else {
			fieldData.put("IS_CENTRAL_OFFICE_USER", "N");			
		}
		if(isSupervisor) {
			fieldData.put("IS_SUPERVISOR", "Y");			
		} else {
			fieldData.put("IS_SUPERVISOR", "N");			
		}

		fieldData.put("edgStatus", benefitStatusCd);
		fieldData.put("dispositionReason", selectedCd);
		fieldData.put("overridenReason", overridenReason);
		fieldData.put("centralOfficeComments", centralOfficeComments);
		fieldData.put("benefitStatusForUpdate", benefitStatusForUpdate);
		fieldData.put("programCd", programCd);
		fieldData.put("cgStatusCdDi", cgStatusCdDi);
		fieldData.put("typeOfAsst", typeOfAsst);
		fieldData.put("tLCAmount", tLCAmount);
		fieldData.put("copayAmount", copayAmount);
		fieldData.put("grossBenefitAmount", grossBenefitAmount);
		fieldData.put("iHFSCapitolExpenditure", iHFSCapitolExpenditure);
		fieldData.put("iHFSServiceSubsidyExpense", iHFSServiceSubsidyExpense);
		fieldData.put("iHFSWarrantAmount", iHFSWarrantAmount);
		fieldData.put("snapSw", snapSw);
		fieldData.put("adverseActionSw", adverseActionSw);
		fieldData.put("recoupSw", recoupSw);
		fieldData.put("edgNumber", edgNumber);
		fieldData.put("beginDate", beginDate);

		// The field data goes into both the request and the session so later requests can read it
		// back.
		request.put("JspFieldData", fieldData);
		this.putSessionValue(request, "JspFieldData", fieldData);

		HashMap fieldDataOriginal = new HashMap();
		String oldEdgStatus = null;
		String oldBenefitAmount = null;
		String oldSnapSw = "NO";
		for (int j = 0; j < edLen; j++) {

			if (edgTraceIdInContext
					.equals(String.valueOf(edEligibilityEdgsOrg[j]
							.getEdgTraceId()))) {
				oldEdgStatus = edEligibilityEdgsOrg[j].getBenefitStatus();
				oldBenefitAmount = String.valueOf(edEligibilityEdgsOrg[j]
						.getBenefitAmt());
				break;
			}

		}

		fieldDataOriginal.put("currentEligInd", currentEligInd);
		fieldDataOriginal.put("oldEdgStatus", oldEdgStatus);
		fieldDataOriginal.put("oldBenefitAmount", oldBenefitAmount);
		fieldDataOriginal.put("oldSnapSw", oldSnapSw);
		fieldDataOriginal.put("lastAuthorizedAmt", lastAuthorizedAmt);

		request.put("fieldDataOriginal", fieldDataOriginal);
		this.putSessionValue(request, "fieldDataOriginal", fieldDataOriginal);

		Map alvaluesAldisplay = null;
		Map alvaluesAldisplay1 = null;

		DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();

		// When no eligibility row was found, both lists stay null and are put into the request as
		// null.
		if (benefitStatusCd != null) {
			alvaluesAldisplay = diJspRefTableReader
					.getReferenceTableDataInArrayList(benefitStatusCd,
							"DIBENEFITSTATUS");
		}

		if (benefitStatusCd != null) {
			// Disposition reasons are filtered by program and status, with the currently selected
			// code passed along.
			alvaluesAldisplay1 = diJspRefTableReader
					.getReferenceTableValuesForColumnFilter(programCd,
							benefitStatusCd, "EDREASONCD", "STATUS", selectedCd);
		}

		if (caseNumber != null && caseNumber.trim().length() > 0
				&& edgTraceIdInContext != null
				&& edgTraceIdInContext.trim().length() > 0) {

			EdIndvEligibilityCollection edIColl = new EdIndvEligibilityCollection();
			Object[] parms = new Object[1];
			DcIndvCargo cargo = new DcIndvCargo();
			DcIndvCollection coll = new DcIndvCollection();
			ArrayList indvList = new ArrayList();
			Object[] param1 = new Object[2];
			// This finder takes the trace id first and the case number second, the reverse of
			// param1 below.
			param1[0] = new Long(edgTraceIdInContext);
			param1[1] = new Long(caseNumber);
			EdIndvEligibilityCargo[] edIResults = (EdIndvEligibilityCargo[]) edIColl
					.select("findByEdgTraceId", param1);
			int len = edIResults.length;
			if (edIResults != null && len > 0) {

				// One DcIndvCargo and one parameter array are reused for every individual. The
				// first, last and middle names are copied into catEligRsnCd, alienTypeCd and
				// createUserId of the eligibility row.
				for (int i = 0; i < len; i++) {
					long indId = edIResults[i].getIndvId();
					cargo.setIndvId(indId);
					parms[0] = cargo;
					DcIndvCargo[] dcICargo = (DcIndvCargo[]) coll.select(
							"findByIndvIdCurRow", parms);
					if (dcICargo != null && dcICargo.length > 0) {

						indvList.add(dcICargo[0]);
					}
					edIResults[i].setCatEligRsnCd(dcICargo[0].getFirstName());
					edIResults[i].setAlienTypeCd(dcICargo[0].getLastName());
					edIResults[i].setCreateUserId(dcICargo[0].getMidName());

				}
				edIColl.setResults(edIResults);
				DcIndvCargo[] individuals = new DcIndvCargo[indvList.size()];
				indvList.toArray(individuals);
				// The individual collection is cleared and refilled with only the rows collected
				// in the loop.
				coll.clear();
				coll.setResults(individuals);
				request.put("Individual_Coll", coll);
				request.put("Edindv_Coll", edIColl);

			}

		}

		// The case number comes first and the trace id second for the findByCaseNumEdgTraceId
		// finders below.
		Object[] param1 = new Object[2];
		param1[0] = new Long(caseNumber);
		param1[1] = new Long(edgTraceIdInContext);

		if (caseNumber != null && caseNumber.trim().length() > 0
				&& (edgTraceIdInContext != null)
				&& edgTraceIdInContext.trim().length() > 0) {
			EdEligMeBudgetCargo setEdEligMeBudgetCargo = new EdEligMeBudgetCargo();
			setEdEligMeBudgetCargo.setCaseNum(Long.parseLong(caseNumber));
			setEdEligMeBudgetCargo.setEdgTraceId(Long
					.parseLong(edgTraceIdInContext));
			EdEligMeBudgetCollection coll = new EdEligMeBudgetCollection();
			coll.setCargo(setEdEligMeBudgetCargo);
			EdEligMeBudgetCargo[] retEdEligMeBudgetCargo = (EdEligMeBudgetCargo[]) coll
					.select("findByCaseNumEdgTraceId");
			if (retEdEligMeBudgetCargo.length > 0) {
				exDetails.put("RD", String
						.valueOf(retEdEligMeBudgetCargo[0]
								.getRemDeductibleAmt()));
				exDetails.put("FM", String
						.valueOf(retEdEligMeBudgetCargo[0]
								.getFtwMonthlyPremiumAmt()));
			}
			EdEligibilityCollection coll1 = new EdEligibilityCollection();
			EdEligibilityCargo[] retEdEligibilityCargo = (EdEligibilityCargo[]) coll1
					.select("findByCaseNumEdgTraceId", param1);

			if (retEdEligibilityCargo.length > 0) {
				exDetails.put("TA", retEdEligibilityCargo[0]
						.getTypeOfAssistanceCd());
				if (retEdEligibilityCargo[0].getSpendDownMetDt() != null) {
					// The spend-down date is written as year-month-day digits and set only when
					// the date is present.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					exDetails.put("SD", sdf.format(
							retEdEligibilityCargo[0].getSpendDownMetDt())
							.toString());
				}
				exDetails
						.put("FS", retEdEligibilityCargo[0].getFundingSourceCd());
				// Concatenating with "" turns the indicator into a one-character string.
				exDetails.put("SF", ""
						+ retEdEligibilityCargo[0].getStateFundingInd());
				exDetails
						.put("EE", "" + retEdEligibilityCargo[0].getEfipEligSw());

			}

			// param2 has the same length and order as param1: case number, then trace id.
			Object[] param2 = new Object[param1.length];
			param2[0] = new Long(caseNumber);
			param2[1] = new Long(edgTraceIdInContext);
			EdEligTanfBudgetCollection coll2 = new EdEligTanfBudgetCollection();
			EdEligTanfBudgetCargo[] retEdEligTanfBudgetCargo = (EdEligTanfBudgetCargo[]) coll2
					.select("findByCaseNumEDGTraceID", param2);

			if (retEdEligTanfBudgetCargo.length > 0) {

				exDetails.put("PA", String
						.valueOf(retEdEligTanfBudgetCargo[0].getPremiumAmt()));
				exDetails
						.put("BUDTYPEIND", String
								.valueOf(retEdEligTanfBudgetCargo[0]
										.getBudgetTypeInd()));
			}
		}
		// EDGEXPDETAILS is always put into the request. It may be empty when no case number or
		// trace id was given, or when nothing was found.
		request.put("EDGEXPDETAILS", exDetails);

		if (caseNumber != null && caseNumber.trim().length() > 0
				&& edgTraceIdInContext != null
				&& edgTraceIdInContext.trim().length() > 0) {

			EdIndvCdcServiceAuthCollection cdcCollection = new EdIndvCdcServiceAuthCollection();
			DcIndvCargo cdIndvCargo = new DcIndvCargo();
			DcIndvCollection cdIndvCollection = new DcIndvCollection();

			Object[] cdcObject = new Object[2];
			cdcObject[0] = new Long(caseNumber);
			cdcObject[1] = new Long(edgTraceIdInContext);
			EdIndvCdcServiceAuthCargo[] cdcResults = (EdIndvCdcServiceAuthCargo[]) cdcCollection
					.select("findByCdcServiceElig", cdcObject);
			cdcCollection.setResults(cdcResults);
			int cdclen = cdcResults.length;
			Object[] cdIndv = new Object[1];
			if ((cdcResults != null) && (cdclen > 0)) {
				for (int i = 0; i < cdclen; i++) {
					long indId = cdcResults[i].getPspId();
					cdIndvCargo.setIndvId(indId);
					cdIndv[0] = cdIndvCargo;
					DcIndvCargo[] dcInCargo = (DcIndvCargo[]) cdIndvCollection
							.select("findByIndvIdCurRow", cdIndv);
					cdIndvCollection.setResults(dcInCargo);
				}
				request.put("cdIndvCollection", cdIndvCollection);
				request.put("CdcCollection", cdcCollection);

			}

		}

		if (caseNumber != null && caseNumber.trim().length() > 0
				&& edgTraceIdInContext != null
				&& edgTraceIdInContext.trim().length() > 0) {

			Object[] dssObject = new Object[2];
			dssObject[0] = new Long(caseNumber);
			dssObject[1] = new Long(edgTraceIdInContext);

		}

		// The overridden id list may be null when there is no in-progress override data.
		request.put("edgTraceIdOverridden", edgTraceIdOverridden);
		this.putSessionValue(request, "edgTraceIdOverridden",
				edgTraceIdOverridden);

		// The trace id is kept in both the request and the session for the next round trip.
		request.put("edgtraceidFromEdit", edgTraceIdInContext);
		this.putSessionValue(request, "edgtraceidFromEdit",
				edgTraceIdInContext);

		request.put("edgStatusList", alvaluesAldisplay);

		request.put("dispositionReasonList", alvaluesAldisplay1);

		request.put("edCargoEdgsOverride", edEligibilityEdgs);

		// The previously overridden ids are copied from the session into the request unchanged.
		request.put("edgTraceIdPreviouselyOverridden", this.getSessionValue(
				request, "edgTraceIdPreviouselyOverridden"));

		request.put("hm", hm);

		request.put("REQUESTED_PAGE_ID", "EDOED");

		// get members in case
		long caseNum = new Long(caseNumber);
		VDcCaseIndvDetailsCollection indvList = DcCaseIndvBO
				.getIndvList(caseNum);

		HashMap indvsMap = new HashMap();

		// The map goes from individual id text to name; a repeated id keeps the last name.
		for (int k = 0; k < indvList.size(); k++) {
			String indvId = String.valueOf(indvList.getResults(k).getT1IndvId());
			String indvName = indvList.getResults(k).getName();
			indvsMap.put(indvId, indvName);

		}

		request.put("INDVS_LIST", indvsMap);
		
		// All results travel in the request map inside aMap, which is changed in place and
		// returned.
		return aMap;

	}
}
