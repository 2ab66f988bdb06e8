package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.util.INBusinessUtility;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores manually created SDX information and drives the related record
 * inserts and updates.
 */
public class INSsiManualCreateBO {

	private INUtility inutil = null;
	private InSdxCargo sdxCargo = null;
	private InSdxPaymentCargo[] sdxPaymentCargoAry = new InSdxPaymentCargo[1];
	private Timestamp asofDtTimeStamp = null;
	private String sIndvId = null;

	private DcIndvCargo rIndvCargo = null;
	private DcIndvSscnCargo rSscnCargo = null;
	private DcSsiCargo rSsiCargo = null;
	private DcIndvLivingArngmntsCargo rIndvLvngCargo = null;

	private String transCd = null;
	private String updID = null;
	private String status = null;

	private long caseNum = 0;
	private long indvId = 0;
	private String actionCd = null;
	private String programStatus = null;
	private InSdxUnearnedIncomeCargo[] sdxUnearnedIncome = null;
	private DcDemographicsCargo rDemoCargo = null;

	private Timestamp effBeginDt = null;
	private Timestamp medicalBeginDt = null;

	private List indvList_1 = new ArrayList();
	private List indvList_2 = new ArrayList();

	private boolean isIntakeMode = false;

	// Implementation Ref table Record.
	private Map implementationMap = null;
	private Timestamp implementationDate = null;

	// ma activation dates
	private Timestamp medicalApprovalEndDt = null;
	private Timestamp finalMaExtractEndDt = null;
	private Timestamp casePrgConversionDt = null;
	private Timestamp casePrgRequestDt = null;
	private Timestamp casePrgIndvRequestDt = null;
	private Timestamp conversionDt = null;
	private Timestamp requestDt = null;

	private INRcvSdxMAEXTRACTUpdates rcvSdxMaUpdates = null;

	private boolean isMaSw = false;

	private Timestamp initialMedicalBeginDt = null;

	private boolean isUnearnedIncomeSw = false;

	private boolean isEmploymentSw = false;

	private boolean isSelfEmpIncomeSw = false;

	private boolean isIncExpIndvSw = false;

	private boolean isIncExpCaseSw = false;

	private long trigEdgNum = 0;

	private Timestamp incomeEffDate = null;

	private DcCaseProgramCargo[] caseProgAry = null;

	private DcCaseProgramIndvCargo[] caseProgIndvAry = null;

	private final Set OPEN_STATUS_SET = new HashSet(new ArrayList(Arrays.asList(OPEN_STATUS)));

	private String usCitizenSw = "Y";

	/**
	 * Stores one manually entered SDX record and writes the related case records. Returns false
	 * when validation fails or any step throws. Returns true otherwise, even when no Medicare
	 * effective date is set and so no case records are written.
	 */
	public boolean storeSdxManualCreateInfo(Map hmap, String user) throws Exception {


		// re-initialize manual case data code change variables
		caseProgAry = null;
		caseProgIndvAry = null;

		INBusinessUtility busutil = new INBusinessUtility();

		// SDX BEGIN DATE Change
		incomeEffDate = null;
		implementationMap = new HashMap();
		implementationMap = busutil.getRefTblAsMap("IMPLEMENTATION", "CODE", "DESCRIPTION");
		// The implementation start date is read from the STARTDATE description of the
		// IMPLEMENTATION reference table, in MM/dd/yyyy form.
		implementationDate = inutil.getDateAsTimeStamp((String) implementationMap.get("STARTDATE"), "MM/dd/yyyy");

		// re-initialize manual ma activation fields
		medicalApprovalEndDt = null;
		finalMaExtractEndDt = null;
		casePrgConversionDt = null;
		casePrgRequestDt = null;
		casePrgIndvRequestDt = null;
		conversionDt = null;
		requestDt = null;
		rcvSdxMaUpdates = new INRcvSdxMAEXTRACTUpdates(user);
		isMaSw = false;

		initialMedicalBeginDt = null;

		caseProgAry = null;
		caseProgIndvAry = null;

		isUnearnedIncomeSw = false;

		isEmploymentSw = false;

		isSelfEmpIncomeSw = false;

		isIncExpIndvSw = false;

		isIncExpCaseSw = false;

		trigEdgNum = 0;

		isMaSw = false;

		isIntakeMode = false;

		status = "MANUAL";

		programStatus = null;
		InSdxPaymentCargo sdxPayment = new InSdxPaymentCargo();
		InSdxCargo sdxDBCargo = null;
		String[] unearnedAmount = null;
		Map unearnedMap = null;
		String recLen = "M";
		long sdxSeqNum = 0;
		DcCaseAddressesCargo recAddrCargo = null;
		char actionPreCd = '\0';

		// This cargo starts non-null and is only replaced when the map holds dcCaseProgramCargo,
		// so updateDcCaseProgram runs on every call.
		DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();

		DcIndvSecondaryRaceCollection dcIndvSecondaryColl = null;
		DcIndvSecondaryRaceCollection voidSecondaryRaceColl = null;
		DcIndvSecondaryRaceCollection otherSecondaryRaceColl = null;
		int dcIndvSecondaryCollectionSize = 0;

		try {

			if (hmap != null) {
				if (hmap.get("SDXCARGO_LIST") != null) {
					sdxDBCargo = (InSdxCargo) hmap.get("SDXCARGO_LIST");
					sdxCargo = sdxDBCargo;

				}

				if (hmap.get("INDVLIST_1") != null) {
					indvList_1 = (ArrayList) hmap.get("INDVLIST_1");
				}

				if (hmap.get("INDVLIST_2") != null) {
					indvList_2 = (ArrayList) hmap.get("INDVLIST_2");

				}
				if (hmap.get("INDV_UNEARNED_INCOME_SPLIT_LIST") != null) {
					unearnedAmount = (String[]) ((String[]) hmap.get("INDV_UNEARNED_INCOME_SPLIT_LIST"));
				}

				if (hmap.get("INDV_SSCN_LIST") != null) {
					rSscnCargo = (DcIndvSscnCargo) hmap.get("INDV_SSCN_LIST");
				}

				if (hmap.get("INDV_INDV_LIST") != null) {
					rIndvCargo = (DcIndvCargo) hmap.get("INDV_INDV_LIST");
				}

				if (hmap.get("INDV_UNEARNED_INCOME_SPLIT_LIST") != null) {
					unearnedAmount = (String[]) ((String[]) hmap.get("INDV_UNEARNED_INCOME_SPLIT_LIST"));
				}

				if (hmap.get("INDV_SSI_LIST") != null) {
					rSsiCargo = (DcSsiCargo) hmap.get("INDV_SSI_LIST");
				}

				if (hmap.get("INDV_LIVING_ARGNMNTS_LIST") != null) {
					rIndvLvngCargo = (DcIndvLivingArngmntsCargo) hmap.get("INDV_LIVING_ARGNMNTS_LIST");
				}
				if (hmap.get("INDV_DEMO_LIST") != null) {
					rDemoCargo = (DcDemographicsCargo) hmap.get("INDV_DEMO_LIST");
				}

				if (hmap.get("dcCaseProgramCargo") != null) {
					dcCaseProgramCargo = (DcCaseProgramCargo) hmap.get("dcCaseProgramCargo");
				}
			}

			if (dcCaseProgramCargo != null) {

				updateDcCaseProgram(dcCaseProgramCargo);

			}

			sdxCargo.setRecProcDt(FwCalendar.getInstance().getDate().getTimestamp());

			if (sdxCargo.getTransCd() != null) {

				transCd = sdxCargo.getTransCd().trim();

				// One-letter codes become two-digit codes: O to 01, U to 06, D to 07 and S to 05.
				// Other values stay as they are. transCd itself keeps the trimmed letter.
				if (transCd.equalsIgnoreCase("O")) {
					sdxCargo.setTransCd("01");
				}

				else if (transCd.equalsIgnoreCase("U")) {
					sdxCargo.setTransCd("06");
				}

				else if (transCd.equalsIgnoreCase("D")) {
					sdxCargo.setTransCd("07");
				}
				// Simulated Payment Change
				else if (transCd.equalsIgnoreCase("S")) {
					sdxCargo.setTransCd("05");
					// A simulated payment turns recLen into "MS" and the status into SIMUL.
					recLen = recLen + "S";
					status = "SIMUL";
				}
			}

			if (sdxDBCargo != null) {
				sdxPayment.setFedLvngArngmntCd(sdxDBCargo.getFedLvngArrCd());

				// The denial code is applied only when both it and the transaction code are
				// non-blank. Otherwise actionPreCd stays '\0'.
				if (sdxDBCargo.getDenialCd() != null && sdxDBCargo.getDenialCd().trim().length() > 0
						&& transCd != null && transCd.trim().length() > 0) {
					actionCd = sdxDBCargo.getDenialCd().trim();
					actionPreCd = actionCd.trim().charAt(0);
					sdxPayment.setPaymentStatusCd(actionCd);

					// The full code always goes to the payment status and actionCd. The SDX cargo
					// keeps it only when it starts with N, S, H, T or E, and is cleared otherwise.
					if (actionPreCd == 'N' || actionPreCd == 'S' || actionPreCd == 'H' || actionPreCd == 'T'
							|| actionPreCd == 'E') {

						sdxCargo.setDenialCd(actionCd);

					} else
						sdxCargo.setDenialCd(null);
				}
			}

			// The SSP eligibility date is taken from the Medicare effective date.
			sdxCargo.setSspEligDt(sdxCargo.getMedicareEffDt());

			sdxCargo.setRecProcDt(FwCalendar.getInstance().getDate().getTimestamp());

			// build the unearned income cargos from the split list

			if (unearnedAmount != null && unearnedAmount.length > 0) {
				// One cargo is made per split entry. A null entry leaves an empty cargo in its
				// slot. Every entry gets sequence 0 and frequency 'C', and an amount that will not
				// parse is stored as 0.00. unearnedMap ends up holding only the last parsed entry,
				// and that entry alone decides the unearned income step further down.
				sdxUnearnedIncome = new InSdxUnearnedIncomeCargo[unearnedAmount.length];
				for (int i = 0; i < unearnedAmount.length; i++) {
					sdxUnearnedIncome[i] = new InSdxUnearnedIncomeCargo();
					if (unearnedAmount[i] != null) {
						unearnedMap = extractData(unearnedAmount[i]);
						if (unearnedMap != null) {
							sdxUnearnedIncome[i].setSdxSeqNum(sdxSeqNum);
							if (unearnedMap.get("amount") != null) {
								try {
									double uiAmtDbl = new Double((String) unearnedMap.get("amount")).doubleValue();
									sdxUnearnedIncome[i].setUiAmt(uiAmtDbl);
								} catch (Exception excep) {

									sdxUnearnedIncome[i].setUiAmt(0.00);
								}

							}

							sdxUnearnedIncome[i].setUiIncFreqCd('C');

							if (unearnedMap.get("type") != null) {
								sdxUnearnedIncome[i].setClaimIdNum((String) unearnedMap.get("type"));
							}
						}
					}
				}
			}

			sdxPaymentCargoAry[0] = sdxPayment;

			INSdxManualCreateValidationsBO manualValidationsBO = new INSdxManualCreateValidationsBO(sdxCargo,
					sdxPaymentCargoAry);

			boolean validateSw = manualValidationsBO.validateSdxInitialDB();

			// A failed validation returns before any record is written. The finally block still
			// clears the per-call fields.
			if (!validateSw) {
				return validateSw;
			}

			// CASE_NUMBER must be a Long and INDV_ID a numeric string. If either is missing or
			// malformed, the exception reaches the outer catch and the method returns false.
			caseNum = ((Long) hmap.get("CASE_NUMBER")).longValue();
			sIndvId = (String) hmap.get("INDV_ID");
			if (sIndvId != null) {
				indvId = new Long(sIndvId).longValue();
			}

			if (hmap.get("CASE_RESIDENCE_ADDR_LIST") != null) {
				hmap.get("CASE_RESIDENCE_ADDR_LIST");
			}

			if (hmap.get("CASE_MAILING_ADDR_LIST") != null) {
				recAddrCargo = (DcCaseAddressesCargo) hmap.get("CASE_MAILING_ADDR_LIST");
			}

			if (hmap.get("UPD_ID") != null) {
				updID = (String) hmap.get("UPD_ID");
			}

			if (hmap.get("dcIndvSecondaryRaceColl") != null) {
				dcIndvSecondaryColl = (DcIndvSecondaryRaceCollection) hmap.get("dcIndvSecondaryRaceColl");
			}

			medicalBeginDt = sdxCargo.getMedicareEffDt();

			// The begin date is the first of the Medicare month, for example 03/17 gives 03/01.
			// For the denial prefixes the exact date is kept.
			effBeginDt = inutil.getFirstDayOfMonth(medicalBeginDt);

			if (actionPreCd == 'E' || actionPreCd == 'N' || actionPreCd == 'T' || actionPreCd == 'S'
					|| actionPreCd == 'H') {
				effBeginDt = medicalBeginDt;
			}

			// This keeps the date from just above, so for a denial prefix it stays 03/17 even
			// though effBeginDt is moved back to 03/01 below.
			initialMedicalBeginDt = effBeginDt;

			if (hmap.get("usCitizenSw") != null) {
				usCitizenSw = (String) hmap.get("usCitizenSw");
			}

			// With no begin date, none of the case records below are written.
			if (effBeginDt != null) {

				// BEGIN CASE DATA CODE CHANGE

				DcSsiCargo compareSsiCargo = (DcSsiCargo) hmap.get("compareSsiCargo");
				DcIndvCargo compareIndvCargo = (DcIndvCargo) hmap.get("compareIndvCargo");
				DcCaseProgramCargo compareProgCargo = (DcCaseProgramCargo) hmap.get("compareProgCargo");
				DcCaseProgramIndvCargo compareProgIndvCargo = (DcCaseProgramIndvCargo) hmap.get("compareProgIndvCargo");

				boolean triggerCaseDataChange = false;
				boolean changeCDCHolder = false;

				triggerCaseDataChange = checkDCSSIChange(compareSsiCargo, triggerCaseDataChange);
				if (triggerCaseDataChange) {
					changeCDCHolder = true;
				}

				insertRecordIntoDcSsi();

				// insert into dc cases.
				insertRecordIntoDcCases(caseNum);

				getRequestConversionDtFromDcCaseProgram();

				getRequestDtFromDcCaseProgramIndv();

				// Program and program-individual records always start on the first of the month.
				effBeginDt = inutil.getFirstDayOfMonth(effBeginDt);

				triggerCaseDataChange = insertRecordIntoDcCaseProgram(dcCaseProgramCargo, compareProgCargo);

				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				triggerCaseDataChange = insertRecordIntoDcCaseProgramIndv(compareProgIndvCargo);
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}
				// CV_DC_CASE_INDVL
				incomeEffDate = medicalBeginDt;

				triggerCaseDataChange = insertRecordIntoDcCaseIndividual();

				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				// from CV_DC_CASE_INDV_HH_STATUS
				triggerCaseDataChange = insertRecordIntoDcCaseIndvHHStatus();
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				triggerCaseDataChange = insertRecordIntoDcIndv(compareIndvCargo);
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				// DC_MCI_INDV SHORT FORM
				triggerCaseDataChange = insertRecordIntoCvDcMciIndv(compareIndvCargo);
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				// DC_HEADOFHOUSEHOLDS
				triggerCaseDataChange = insertRecordIntoHeadofHousehold();
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				// disablement.

				if (sdxCargo.getRecipientTypeCd() != null
						&& (sdxCargo.getRecipientTypeCd().trim().equals("B")
								|| sdxCargo.getRecipientTypeCd().trim().equals("D") || sdxCargo.getRecipientTypeCd().trim().equals("A"))) {
					// A disability record is written only for recipient types A, B and D.
					triggerCaseDataChange = insertRecordIntoDcDisability(sdxCargo.getRecipientTypeCd());

					if (triggerCaseDataChange && !changeCDCHolder) {
						changeCDCHolder = true;
					}
				}

				insertRecordIntoDcRelationships();
				// END CASE DATA CODE CHANGE

				triggerCaseDataChange = insertRecordIntoDcDemographics();
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				insertRecordintoDcInterviweww();

				try {
					// A current unearned income record is written when the action code is an open
					// status and TABACT is not D. A past record is written when TABACT is D, or
					// when the SSI MA eligibility status is not 'G'.
					if (unearnedMap != null && unearnedMap.get("TABACT") != null) {
						if ((OPEN_STATUS_SET.contains(actionCd)) && (!((String) unearnedMap.get("TABACT")).equalsIgnoreCase("D"))) {
							triggerCaseDataChange = insertRecordIntoDcUnearnedIncome();
							if (triggerCaseDataChange && !changeCDCHolder) {
								changeCDCHolder = true;
							}
						} else if((rSsiCargo != null && (rSsiCargo.getMaEligStatusCd() != 'G')) || (((String) unearnedMap.get("TABACT")).equalsIgnoreCase("D"))){
							triggerCaseDataChange = insertPastRecordIntoDcUnearnedIncome();
							if (triggerCaseDataChange && !changeCDCHolder) {
								changeCDCHolder = true;
							}
						}
					}
				} catch (Exception excep) {
					throw excep;

				}

				// A trigger row is written only when an earlier step set the MA extract end date.
				// The row is dated the first of that month.
				if (finalMaExtractEndDt != null) {
					trigEdgNum = rcvSdxMaUpdates.InsertRecordIntoInTriggerTable(caseNum, indvId, inutil
							.getFirstDayOfMonth(finalMaExtractEndDt), asofDtTimeStamp, 0);
				}

				if (!changeCDCHolder) {
					changeCDCHolder = true;
				}

				// Voided (Y) and other secondary races are split into separate collections and
				// updated separately.
				if (dcIndvSecondaryColl != null && dcIndvSecondaryColl.size() > 0) {
					voidSecondaryRaceColl = new DcIndvSecondaryRaceCollection();
					otherSecondaryRaceColl = new DcIndvSecondaryRaceCollection();
					dcIndvSecondaryCollectionSize = dcIndvSecondaryColl.size();
					for (int c = 0; c < dcIndvSecondaryCollectionSize; c++) {
						if (dcIndvSecondaryColl.getResults(c).getVoidSw() == 'Y') {
							voidSecondaryRaceColl.add(dcIndvSecondaryColl.getResults(c));
						} else {
							otherSecondaryRaceColl.add(dcIndvSecondaryColl.getResults(c));
						}
					}

					if (voidSecondaryRaceColl != null && voidSecondaryRaceColl.size() > 0)
						voidSecondaryRaceColl.update(voidSecondaryRaceColl);

					if (otherSecondaryRaceColl != null && otherSecondaryRaceColl.size() > 0)
						otherSecondaryRaceColl.update(otherSecondaryRaceColl);
				}

				insertRecordIntoDcIndvProfile(recAddrCargo);

				insertRecordIntoDcCaseProfile(recAddrCargo);

				populateSwToAllActiveCases(indvId);

				// The case data change record is written last, after every other case record for
				// this call.
				insertRecordIntoDcCaseDataChange();

			}

			return true;
		} catch (Exception e) {
			displayPrintStackTrace(e);
			return false;
		}

		finally {
			// Runs on every exit, including the validation return and the catch, so no SDX or
			// unearned income data is carried into the next call.
			sdxCargo = null;
			sdxUnearnedIncome = null;
			sdxPayment = null;
			unearnedAmount = null;
			unearnedMap = null;
			transCd = null;
		}
	}

}
