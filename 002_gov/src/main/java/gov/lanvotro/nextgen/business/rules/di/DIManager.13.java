package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.EDGRecertification;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJBBean;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public class DIManager {
	private EdChangeReportingDtlsCargo[] edChangeReportingDtlsCargo = null;

	private DcCasesCargo[] dcCasesCargo = null;
	private DcCaseProgramCargo[] dcCaseProgramCargo = null;
	private EdEligibilityCargo[] authEDMCargo = null;
	private EdEligibilityCargo[] prevEDMCargo = null;
	private EdEligibilityCargo[] pendingEDMCargo = null;
	private EdEligibilityCargo[] histEDMCargo = null;
	private EdIndvEligibilityCargo[] authEdIndvCargo = null;
	private EdIndvEligibilityCargo[] prevEdIndvCargo = null;
	private EdIndvToaShortlistCargo[] toaShortListCargo = null;
	private EdEligNoticeReasonsCargo[] authNoticeRsnCargo = null;
	private EdEligNoticeReasonsCargo[] prevAuthNoticeRsnCargo = null;

	/** recert array */
	private EdCaseRecertDatesCargo[] edgRecertDatesCargo = null;

	/** holds the edg numbers */
	private EdEdgNumAllotmentCargo[] edgNumberCargo = null;

	private CvEdMciEdgIndividualCargo[] mciIndvCargo = null;
	private CvEdMciEdgIndividualCargo[] dbMciIndividualCargo = null;
	private CvCaseConversionInfoCargo[] cvCaseConvInfoCargo = null;

	/** BI Entities */
	private BiIssuanceTriggerCargo[] issuanceCargo = null;
	private BiFsDetailCargo[] biFSCargo = null;
	private BiLiheapDetailCargo[] biLIHEAPCargo = null;
	private BiTanfDetailCargo[] biTanfCargo = null;

	/** DB Connection obj */
	private Connection conn = null;
	/** Case number */
	private long caseNum = 0;

	/** ED Min Max dates */
	private Timestamp[] dateSpan = null;
	private Timestamp tsMaxEDM = null;
	private Timestamp tsMinEDM = null;

	/** Run mode variable */
	private String sRunMode = null;
	private String caseRunMode = null;

	/** USER_ID variable */
	private String sUserId = null;

	private String diAction = null;

	private String batchId = null;

	private String trggerCds = null;

	/** Data Hash Map */
	private HashMap hashMap = null;
	private HashMap dataHashMap = null;

	private User userInfo = null;
	/** Warrant Payment cargo */
	private BiWarrantPaymentDetailCargo[] biWarrantPaymentCargo = null;

	private BiSuspenseTriggerCargo[] suspenseCargo = null;

	/** Date Specific Eligibility */
	private EdIndvDateSpecificCargo[] edIndvDateSpecificCargo = null;

	private DcIndvCargo[] dcIndvCargo = null;

	/** CASE INDIVIDUAL */
	private DcCaseIndividualCargo[] dcCaseIndividualCargo = null;

	/** VERIFICATION */
	private EdVerificationChecklistCargo[] edVerificationCheckListCargo = null;

	/** case profile cargo */
	private DcCaseProfileCargo[] dcCaseProfileCargos = null;
	/** array of cola change cargos */
	private EdColaChangesCargo[] edColaChangesCargo = null;
	/** DC INDV PROFILE */
	private DcIndvProfileCargo[] dcIndvProfileCargo = null;
	/** case mode switched */
	private Boolean caseModeStatus = null;
	/** individual level notice reasons */
	private EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = null;
	/** Dc Emergency Assist Cargo */
	private DcEmergencyAssistCargo[] dcEmergencyAssistCargo = null;

	/** Emergency Assistance Cargo */
	private EdEmerAssistCargo[] edEmerAssistCargo = null;
	/** HEAD OF HOUSEHOLD */
	private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;

	private DcIndividualAlienCargo[] dcIndividualAlienCargo = null;
	/**
	 * Service providers
	 */
	private EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthorizedCargo = null;

	/** OG_EDG_NOT_BUILD flag */
	private boolean ogEdgNotBuild = false;

	private DcDemographicsCargo[] dcDemographicsCargo = null;
	private DcPrimaryPayeeCargo[] dcPrimaryPayee = null;

	private EdCaseRecertDatesCargo[] tfRecertsCargo = null;

	private EdEligibilityCargo[] filteredLastEDBCCargo = null;

	private DcEmergencyServicesCargo[] dcEmergencyServicesCargo = null;

	private DcEducationCargo[] dcEducationCargo = null;

	/**
	 * Determines the Min. and Max. EDM's from the Authorized EDM List
	 * 
	 * @param authEDM
	 * @throws EDBCException
	 */
	private Timestamp[] determineMinMaxMonth(EdEligibilityCargo[] authEDM) throws EDBCException {
		// Returns three values: index 0 is the earliest payment begin date, index 1 is the last
		// day of the month of the latest payment begin date, and index 2 is the EDBC run date of
		// the first element only. For example, begin dates in months 3, 1 and 2 of one year give
		// the first of month 1 and the last day of month 3.
		Timestamp[] timestamp = new Timestamp[3];
		Timestamp tsEdbcRunDt = null;
		Timestamp tsPaymentBegDt = null;
		Timestamp tsPaymentEndDt = null;

		int iLength = 0;

		// authEDM must be non-null and non-empty. Either failure throws here, outside the try, so
		// it is not wrapped in an EDBCException. A null begin date is caught inside the loop and
		// wrapped instead.
		iLength = authEDM.length;
		// This also writes the tsMinEDM and tsMaxEDM fields as a side effect, not just the
		// returned array.
		tsMinEDM = authEDM[0].getPaymentBegDt();
		tsMaxEDM = authEDM[0].getPaymentBegDt();
		tsEdbcRunDt = authEDM[0].getEdbcRunDt();

		try {
			for (int i = 0; i < iLength; i++) {
				tsPaymentBegDt = authEDM[i].getPaymentBegDt();

				if (tsMinEDM.after(tsPaymentBegDt)) {
					tsMinEDM = tsPaymentBegDt;
				}

				// Both bounds are taken from payment begin dates, so the maximum is the latest
				// begin date, not an end date.
				tsPaymentEndDt = authEDM[i].getPaymentBegDt();

				if (tsMaxEDM.before(tsPaymentEndDt)) {
					tsMaxEDM = tsPaymentEndDt;
				}
			}

			timestamp[0] = tsMinEDM;
			timestamp[1] = DateComparisons.getLastDayOfDate(tsMaxEDM);
			timestamp[2] = tsEdbcRunDt;

			return timestamp;
		} catch (Exception e) {

			throw new EDBCException(3, "DIManager", "determineMinMaxMonth: " + "error while determining MaxEDM", e.getMessage(), e);

		}
	}

	/**
	 * Loads the Disposition inputs from DB
	 * 
	 * @return Disp I/P object.
	 * @throws EDBCException
	 * @throws RulesException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 *
	 */
	@SuppressWarnings("unchecked")
	private AuthorizationCase loadEntity() throws EDBCException, RulesException, FrameworkException, ApplicationException {

		DIEntityLoader diEntityLoader = new DIEntityLoader();
		AuthorizationCase disposition = null;

		hashMap = new HashMap();
		hashMap.put("CVEDMCIINDVCARGO", dbMciIndividualCargo);
		hashMap.put("EDCHANGEREPORTINGDTLSCARGO", edChangeReportingDtlsCargo);
		hashMap.put("DCCASES", dcCasesCargo);
		hashMap.put("DCCASEPROGRAM", dcCaseProgramCargo);

		/**
		 * Recerts Array
		 */
		hashMap.put("RECERT", edgRecertDatesCargo);

		/** All Entities for the new Authorization Object */
		hashMap.put("AUTHEDM", authEDMCargo);
		hashMap.put("AUTHEDINDV", authEdIndvCargo);
		hashMap.put("AUTHEDNOTICERSN", authNoticeRsnCargo);
		hashMap.put("PREVAUTHEDNOTICERSN", prevAuthNoticeRsnCargo);
		hashMap.put("PREVEDM", prevEDMCargo);
		hashMap.put("PREVEDINDV", prevEdIndvCargo);
		hashMap.put("MCIINDV", mciIndvCargo);
		hashMap.put("PENDINGEDM", pendingEDMCargo);
		hashMap.put("HISTEDM", histEDMCargo);

		/** BI entities for the new Authorization Object */
		hashMap.put("ISSUANCECARGO", issuanceCargo);
		hashMap.put("FSCARGO", biFSCargo);
		hashMap.put("LICARGO", biLIHEAPCargo);

		hashMap.put("TANFCARGO", biTanfCargo);
		hashMap.put("TOASHORTLIST", toaShortListCargo);

		hashMap.put("SUSPENSECARGO", suspenseCargo);

		hashMap.put("CVCASECONVERSION", cvCaseConvInfoCargo);

		hashMap.put("WARRANTCARGO", biWarrantPaymentCargo);

		/** DC_INDV */
		hashMap.put("DCINDV", dcIndvCargo);

		/** DC_CASE_INDIVIDUAL */
		hashMap.put("DCCASEINDIVIDUAL", dcCaseIndividualCargo);

		/** EDVERIFICATION CHECK LIST */
		hashMap.put("EDVERIFICATIONCHECKLIST", edVerificationCheckListCargo);

		/** EDINDVDATESPECIFIC */
		hashMap.put("EDINDVDATESPECIFIC", edIndvDateSpecificCargo);

		hashMap.put("DC_INDV_PROFILE", dcIndvProfileCargo);

		/** INDV notice reasons cargo */
		hashMap.put("INDV_NOTICE_REASONS", edIndvNoticeReasonsCargo);

		/** Head of Household cargo */
		hashMap.put("dcHeadOfHouseholdCargo", dcHeadOfHouseholdCargo);

		/** Service Providers */
		hashMap.put("edIndvCdcServiceAuthorizedCargo", edIndvCdcServiceAuthorizedCargo);
		/** Emergency Assistance Cargo */

		hashMap.put("DcEmergencyAssistCargo", dcEmergencyAssistCargo);

		hashMap.put("edEmerAssistCargo", edEmerAssistCargo);

		/** case profile cargo */
		hashMap.put("dcCaseProfileCargo", dcCaseProfileCargos);

		hashMap.put("tfRecertsCargo", tfRecertsCargo);

		/**
		 * data hash elements
		 */
		dataHashMap = new HashMap();
		// dateSpan must already hold the result of determineMinMaxMonth. A null dateSpan throws
		// here, and index 2 supplies the run date.
		Timestamp edbcRunDt = dateSpan[2];
		dataHashMap.put("RUNDT", edbcRunDt);
		dataHashMap.put("RUNMODE", sRunMode);
		dataHashMap.put("DISPOSITIONACTION", diAction);
		dataHashMap.put("USERID", sUserId);
		dataHashMap.put("CONNECTION", conn);
		dataHashMap.put("USERINFO", userInfo);

		// sRunMode must be non-null here. Any mode other than ONLINE, in any letter case, also
		// passes the case mode switch, batch job id and trigger codes to the loader.
		if (!sRunMode.equalsIgnoreCase("ONLINE")) {
			dataHashMap.put("CASEMODESW", caseModeStatus);
			dataHashMap.put("OG_EDG_NOT_BUILD", ogEdgNotBuild);
			dataHashMap.put("BATCHJOBID", batchId);

			dataHashMap.put("TRIGGER_CODES", trggerCds);
		} else {
			// Both branches store OG_EDG_NOT_BUILD as a Boolean object, one by autoboxing and one
			// explicitly, so the loader sees the same type either way.
			dataHashMap.put("OG_EDG_NOT_BUILD", new Boolean(ogEdgNotBuild));
		}
		/**
		 * Edcolachanges
		 */
		hashMap.put("edcolachanges", edColaChangesCargo);
		// This puts the same value under the key already set above, so the map keeps a single
		// entry for dcHeadOfHouseholdCargo.
		hashMap.put("dcHeadOfHouseholdCargo", dcHeadOfHouseholdCargo);
		hashMap.put("dcPrimaryPayeeCargo", dcPrimaryPayee);
		hashMap.put("dcDemographics", dcDemographicsCargo);
		hashMap.put("DCINDIVIDUALALIENCARGO", dcIndividualAlienCargo);

		// This runs a database query for caseNum while the maps are being built, so caseNum must
		// be set before loadEntity is called.
		DcCaseProgramIndvCargo[] dcPgmIndvs = getDcCaseProgramIndviduals();
		hashMap.put("CASEPROGRAMINDVS", dcPgmIndvs);
		hashMap.put("lastEdbcEdeligCargo", filteredLastEDBCCargo);
		hashMap.put("EMERGENCYSERVICES", dcEmergencyServicesCargo);
		hashMap.put("EDUCATIONDETAILS", dcEducationCargo);

		// Map keys are case-sensitive strings that must match exactly what DIEntityLoader reads,
		// so changing a key's spelling or case would leave that entity unloaded.
		disposition = diEntityLoader.loadDI(hashMap, dataHashMap, caseRunMode);

		return disposition;
	}

	/**
	 * Executes the DISPOSITION rules
	 * 
	 * @param aCase
	 * @return
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	private AuthorizationCase executeDI(AuthorizationCase aCase, long caseNum) throws EDBCException, GenericValidationException {
		List caseEntityList = null;
		try {

			RulesCollection collection = new RulesCollection();

			Properties newp = new Properties();

			newp = FwPropertyLoader.getProperties("Application");

			String ruleTraceProp = newp.getProperty("RULE_TRACE_CHIMES");
			((AuthorizationCase) aCase).setRuleTrace(ruleTraceProp);

			// The trigger code is set only when trggerCds is non-null, so any trigger code already
			// on the case is otherwise kept.
			if (null != trggerCds) {
				((AuthorizationCase) aCase).setTriggerCode(trggerCds);
			}
			collection.setInputCase(aCase);

			// The && pairs bind tighter than ||, so the remote bean path runs when either sRunMode
			// or caseRunMode is BATCH, ignoring case. Only when neither is BATCH are the rules
			// executed locally.
			if ((sRunMode != null) && (sRunMode.equalsIgnoreCase("BATCH")) || (caseRunMode != null && caseRunMode.equalsIgnoreCase("BATCH"))) {
				RuleUtils rapUtils = new RuleUtils();

				RemoteRulesManagerEJBBean rulManagerEJB = new RemoteRulesManagerEJBBean();
				collection = (RulesCollection) rulManagerEJB.executeAuthorization(collection);
				aCase = (AuthorizationCase) collection.getInputCase();
			} else {

				/**
				 * Local rules call
				 */
				aCase = (AuthorizationCase) collection.getInputCase();
				aCase.getAuthorizedEDMList();

				caseEntityList = collection.execute("RULES", "executeAuthorization");

				// If the local run returns no collections, aCase stays as the input case with its
				// trigger code and rule trace set, and the error checks below run on it.
				if (!caseEntityList.isEmpty()) {
					collection = (RulesCollection) caseEntityList.get(0);
					aCase = (AuthorizationCase) collection.getInputCase();
				}
			}

			if (aCase != null && aCase.getErrorMessageCode() != null) {

				// An empty error code counts as no error, so only a non-empty code becomes a
				// validation failure.
				if (!aCase.getErrorMessageCode().equals("")) {

					throw new GenericValidationException(aCase.getErrorMessageCode());
				}
			} else if (aCase == null) {

				// A null case with no error code cannot be checked, so it is treated as a runtime
				// failure.
				throw new GenericRunTimeException("Error in Authorization rules execution");
			}
			EDBCLogger.debug("After rules call");
			/**
			 * In BATCH mode with an IN033 trigger, disallow a program change away from MA
			 * for a month that matches a previously authorized month.
			 */

			if ((sRunMode.equals("BATCH")) && (trggerCds != null) && (trggerCds.contains("IN033"))) {

				ArrayList<FilingUnitMonth> fumList = aCase.getAuthorizedEDMList();
				ArrayList<FilingUnitMonth> fumListPrev = aCase.getPreviousAuthorizationList();
				fumList = aCase.getAuthorizedEDMList();
				fumListPrev = aCase.getPreviousAuthorizationList();

				if (fumList != null && fumList.size() > 0 && fumListPrev != null && fumListPrev.size() > 0) {

					for (int i = 0; i < fumList.size(); i++) {
						for (int j = 0; j < fumListPrev.size(); j++) {
							// A current month and a previous month match only when both have the
							// same payment begin day, both have current eligibility A, and their
							// payment end days are equal or both null. One null end date with one
							// set means no match.
							if ((DateComparisons.dateEqualsDateInTimestamp(new Timestamp((fumList.get(i).getPaymentBeginDt()).getTime()), new Timestamp((fumListPrev.get(j).getPaymentBeginDt()).getTime()))) &&

							(fumList.get(i).getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.A)) && (fumListPrev.get(j).getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.A)) &&

							(((fumList.get(i).getPaymentEndDt() != null && fumListPrev.get(j).getPaymentEndDt() != null && DateComparisons.dateEqualsDateInTimestamp(new Timestamp((fumList.get(i).getPaymentEndDt()).getTime()), new Timestamp((fumListPrev.get(j).getPaymentEndDt()).getTime()))) || (fumList.get(i).getPaymentEndDt() == null && fumListPrev.get(j).getPaymentEndDt() == null)))) {

								// The check fails only when a matched previous month was MA and
								// the current month now carries a different program. E003 ends the
								// whole check at the first such pair, so later pairs are not
								// logged.
								if (!(fumList.get(i).getProgramCode().equals(fumListPrev.get(j).getProgramCode())) && fumListPrev.get(j).getProgramCode().equals("MA")) {
									ArrayList alError = new ArrayList();
									ArrayList alPlaces = new ArrayList();
									alError.add("E003");

									if (alError.size() != 0) {
										throw new GenericValidationException(alError, alPlaces);
									}
								}
								EDBCLogger.debug("Current Payment beg Date : " + fumList.get(i).getPaymentBeginDt());

								EDBCLogger.debug("Older Payment beg Date : " + fumListPrev.get(j).getPaymentBeginDt());

								if (fumList.get(i).getPaymentEndDt() != null)
									EDBCLogger.debug("Current Payment end Date : " + fumList.get(i).getPaymentEndDt());

								if (fumListPrev.get(j).getPaymentEndDt() != null)
									EDBCLogger.debug("Older Payment end Date : " + fumListPrev.get(j).getPaymentEndDt());

								EDBCLogger.debug("Current Program Code : " + fumList.get(i).getProgramCode());
								EDBCLogger.debug("Older Program Code : " + fumListPrev.get(j).getProgramCode());

								EDBCLogger.debug("Current cg Status Code : " + fumList.get(i).getCgStatusCd());
								EDBCLogger.debug("Older cg Status Code : " + fumListPrev.get(j).getCgStatusCd());

								EDBCLogger.debug("Current Current Elig Ind : " + fumList.get(i).getCurrentEligibilityInd());
								EDBCLogger.debug("Older Current Elig Ind : " + fumListPrev.get(j).getCurrentEligibilityInd());
							}
						}
					}
				}

			}

			EDBCLogger.debug("EDGRecert Values");
			/**
			 * After rules, log the EDG recertification values
			 */
			ArrayList<EDGRecertification> edgRecertList = aCase.getEDGRecertList();
			if (edgRecertList != null && edgRecertList.size() > 0) {
				for (int i = 0; i < edgRecertList.size(); i++) {
					EDGRecertification recertMonth = edgRecertList.get(i);
					if (recertMonth != null) {
						if (recertMonth.getEffBeginDt() != null)
							EDBCLogger.debug("Eff Begin Date : " + recertMonth.getEffBeginDt());

						if (recertMonth.getEffEndDt() != null)
							EDBCLogger.debug("Eff End Date : " + recertMonth.getEffEndDt());

						EDBCLogger.debug("Program Cd : " + recertMonth.getProgramCode());

					}

				}
			}

			return aCase;
		} catch (Exception e) {
			e.printStackTrace();
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			// Every failure in this method, including the GenericValidationException thrown above
			// for a rules error code or for E003, leaves it wrapped in an EDBCException with code
			// 3. Callers that need the original validation error must unwrap the cause.
			throw new EDBCException(3, "DIManager", "executeDI: " + "error while executing the rules engine", e.getMessage(), e);
		}
	}

	private DcCaseProgramIndvCargo[] getDcCaseProgramIndviduals() throws EDBCException, ApplicationException, FrameworkException {
		DcCaseProgramIndvCargo[] cargo = null;

		Object[] objList = new Object[1];
		// The case number is boxed as the only bind parameter of findByCaseNumber.
		objList[0] = new Long(caseNum);

		DcCaseProgramIndvCollection dcCasePgmIndvCol = new DcCaseProgramIndvCollection();

		dcCasePgmIndvCol.setSelectSize(2000);

		cargo = (DcCaseProgramIndvCargo[]) dcCasePgmIndvCol.select("findByCaseNumber", objList);

		return cargo;

	}

	public String getEdgTraceIdList(EdEligibilityCargo[] authEDMCargo) {
		StringBuffer sEdgTraceIDList = new StringBuffer("");

		// A null array throws here. An empty array returns an empty string.
		int iLength = authEDMCargo.length;

		for (int i = 0; i < iLength; i++) {
			// The last id gets no separator, so ids 11, 12 and 13 give "11, 12, 13". A null id is
			// appended as the text "null".
			if (i == iLength - 1) {
				sEdgTraceIDList.append(authEDMCargo[i].getEdgTraceId());
			} else {
				sEdgTraceIDList.append((authEDMCargo[i].getEdgTraceId()) + ", ");
			}

		}
		sEdgTraceIDList.append("");
		String sEdgTraceIdList = sEdgTraceIDList.toString();
		return sEdgTraceIdList;
	}

	/**
	 * Reads the unused edg numbers for the authorized edg number list
	 * 
	 * @throws EDBCException
	 */
	private void getEdgNumberStatus() throws EDBCException {
		String sEdgNumbers = getAuthorizedEdgNumberList();

		// When no authorized EDG number list is found, edgNumberCargo keeps its previous value
		// rather than being cleared.
		if (sEdgNumbers != null) {
			edgNumberCargo = readUnUsedEdgNumbers(sEdgNumbers);
		}

	}
}
