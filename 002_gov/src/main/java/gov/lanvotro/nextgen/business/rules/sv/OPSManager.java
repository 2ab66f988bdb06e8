/*
 * Runs the OPS pass and the service-validation flow for one case, driven by a request map that
 * carries the case number, the user, the module switch and an optional JDBC connection.
 * doServiceValidation is the entry point: with module switch "OPS" it calls performOPS directly,
 * otherwise it asks SvUtil which process to run and goes to service validation or full
 * eligibility. performOPS loads the case's eligibility rows, runs OPS services row by row for the
 * CC, MA and ME programs, applies waiver adjustments when a payment month closes, checks service
 * overlaps and writes the output. runFullEligibility repeats EDG and EDBC until no reprocess is
 * requested, then runs OPS, compares against the last authorized results and voids processed rows
 * before running service validation. The request map is shared state: the methods read their
 * inputs from it and add keys such as EDBC_MAX, EDBC_MIN, DIACTION and RUN_ONLY_SV to it.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EDDataReader;
import gov.lanvotro.nextgen.business.rules.ed.EDDataWriter;
import gov.lanvotro.nextgen.business.rules.ed.EdUtil;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.IEdEligCodes;
import gov.lanvotro.nextgen.business.rules.ed.IEdUtil;
import gov.lanvotro.nextgen.business.rules.ed.IndivNonFinInfo;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.NonFinDataReader;
import gov.lanvotro.nextgen.business.rules.ed.OPSServicesDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.OPSServicesManager;
import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Has no fields, so each call builds its own handlers, readers and writers; all per-run state
 * lives in the request map and in the EgDataHandler that performOPS creates.
 */
public class OPSManager implements IOPS {

	/**
	 * Performs the basic operations of the OPS Manager (calls doProcess for the
	 * CC, MA and ME programs) and saves the outputs
	 * 
	 * @param aMapRequest
	 *            Map
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws GenericValidationException
	 * @return boolean
	 * @throws RecoveryException
	 */
	public boolean performOPS(Map aMapRequest) throws ApplicationException,
			FrameworkException, GenericValidationException, RecoveryException,
			Exception {
		EligDetail[] arrEligDetailInput = null;
		EligDetail[] arrEligDetailOutput = null;
		String aSReqModSw = null;
		long aLCaseNum = 0;
		int iLength = 0;
		String aSUserId = null;
		Connection conn = null;
		// The module switch goes to the data handler, the waiver step and the final write.
		// CASE_NUM must be present as a Long, or the unboxing here throws a NullPointerException.
		aSReqModSw = (String) aMapRequest.get("moduleSwitch");
		aLCaseNum = ((Long) aMapRequest.get("CASE_NUM")).longValue();
		// A User object under USERINFO takes precedence; USER_ID is read only when USERINFO is
		// absent.
		User userinfo = (User) aMapRequest.get("USERINFO");
		if (userinfo != null) {
			aSUserId = userinfo.getUserId();
		} else {
			aSUserId = (String) aMapRequest.get("USER_ID");
		}
		// Without a CONNECTION entry conn stays null, and every loader and writer below is handed
		// null.
		if (aMapRequest.containsKey("CONNECTION")) {
			conn = (Connection) aMapRequest.get("CONNECTION");
		}
		try {
			// Load all eligibility information from the database for this
			// case number.
			EgDataHandler egDataHandler = new EgDataHandler();
			egDataHandler.setModuleSw(aSReqModSw);
			// Provider-management mode is set on the handler's individual info only for caseModeCd
			// "PM"; any other value, or none, leaves it unset.
			if (aMapRequest.get("caseModeCd") != null
					&& ((String) aMapRequest.get("caseModeCd"))
							.equals("PM")) {
				egDataHandler.getEdIndvInfo().setProviderMan(
						(String) aMapRequest.get("caseModeCd"));
			}
			// Loading fills the handler, and every later step reads the eligibility detail, the
			// case program cargo and the service detail list from this same handler.
			egDataHandler.loadEligDetailForOPS(aLCaseNum, conn);
			arrEligDetailInput = egDataHandler.getEligDetail();
			// Exit with an error if no eligibility determinations were loaded.
			if (arrEligDetailInput == null
					|| (arrEligDetailInput[0]).getEdEligibilityCargo().length == 0) {
				// Only the first EligDetail is inspected; an empty cargo array there means there
				// is nothing to process, reported as error 4027.
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("4027");
				throw new GenericValidationException(alError, alPlaces);
			}
			// Find out the highest and lowest EDM
			Timestamp tsMaxEDM = null;
			Timestamp tsMinEDM = null;
			Long[] arrEdgNums = null;
			IEdUtil iEdUtil = EdUtil.getInstance();
			// The max and min EDM bound both the OPS services load and the non-financial load, and
			// are put in the request map so the caller's map carries them after the call.
			tsMaxEDM = iEdUtil.detMaxEDM(arrEligDetailInput);
			tsMinEDM = iEdUtil.detMinEDM(arrEligDetailInput);
			aMapRequest.put("EDBC_MAX", tsMaxEDM);
			aMapRequest.put("EDBC_MIN", tsMinEDM);
			arrEdgNums = iEdUtil.detEdgNums(arrEligDetailInput);
			OPSServicesDataHandler opsServicesDataHandler = null;
			EdEligibilityCargo[] arrEdEligibilityCargo = null;
			// Every row processed below comes from the first EligDetail's cargo array, and its
			// length fixes the size of the output array.
			arrEdEligibilityCargo = arrEligDetailInput[0]
					.getEdEligibilityCargo();
			iLength = arrEdEligibilityCargo.length;
			// Exit with an error if any row has a rebuild pending
			if (isRebuildPending(arrEdEligibilityCargo)) {
				// A pending EDG rebuild on any row stops the run with the same 4027 error used for
				// an empty load.
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("4027");
				throw new GenericValidationException(alError, alPlaces);
			}
			// The output has one entry for each input eligibility cargo
			arrEligDetailOutput = new EligDetail[iLength];
			// detProgramCd returns a map keyed by program code; only its keys are tested here.
			Map hmProgramCd = iEdUtil.detProgramCd((arrEligDetailInput[0]));
			// Load up OPS services information if needed
			if (hmProgramCd.containsKey("CC")
					|| hmProgramCd.containsKey("ME")
					|| hmProgramCd.containsKey("MA")) {
				// OPS services data is loaded only when CC, ME or MA is present; otherwise the
				// handler stays null, and doProcess, which takes it, is only reached for those
				// same programs.
				opsServicesDataHandler = new OPSServicesDataHandler();
				opsServicesDataHandler
						.setIndivOPSServicesInfo((opsServicesDataHandler
								.getOPSServicesDetail(aLCaseNum, tsMaxEDM,
										tsMinEDM, conn, egDataHandler)));
			}
			// Load the NFData Handler
			NFDataHandler nfDataHandler = new NFDataHandler();
			// The non-financial reader is bounded by the same min and max EDM, recomputed from the
			// handler's eligibility detail, and keyed by the case number of the first cargo row.
			NonFinDataReader nfDataReader = new NonFinDataReader();
			nfDataReader.setNFDataReader(iEdUtil.detMinEDM(egDataHandler
					.getEligDetail()), iEdUtil.detMaxEDM(egDataHandler
					.getEligDetail()), null, arrEligDetailInput[0]
					.getEdEligibilityCargo()[0].getCaseNum(), conn, null);
			// The new IndivNonFinInfo must be set before the four setters below, because each of
			// them reaches it through getIndivNonFinInfo.
			nfDataHandler.setIndivNonFinInfo(new IndivNonFinInfo());

			nfDataHandler.getIndivNonFinInfo().setDcIndvCargo(
					nfDataReader.getIndvCargo());
			nfDataHandler.getIndivNonFinInfo().setDcIndividualAlienCargo(
					nfDataReader.getIndividualAlienCargo());
			nfDataHandler.getIndivNonFinInfo().setDcPregnanciesCargo(
					nfDataReader.getPregnanciesCargo());
			nfDataHandler.getIndivNonFinInfo().setDcCaseIndividualCargo(
					nfDataReader.getCaseIndividualCargo());

			// Find the DcCaseProgramCargo of the FS Program.
			DcCaseProgramCargo[] arrDcCaseProgramCargo = null;
			// All case programs are scanned; if several have program FS the last one wins, and if
			// none does dcCaseProgramCargo stays null and is passed on as null to the waiver and
			// EDBC steps.
			arrDcCaseProgramCargo = egDataHandler.getDcCaseProgramCargo();
			DcCaseProgramCargo dcCaseProgramCargo = null;
			int iDcCaseProgramLength = 0;
			if (arrDcCaseProgramCargo != null) {
				iDcCaseProgramLength = arrDcCaseProgramCargo.length;
			}
			for (int j = 0; j < iDcCaseProgramLength; j++) {
				if (arrDcCaseProgramCargo[j].getProgCd().equals(
						"FS")) {
					dcCaseProgramCargo = arrDcCaseProgramCargo[j];
				}
			}
			// sCurrMthProc holds the MMYYYY month in which a TA10 or TP14 row passed and
			// bTA10PassProc marks that adjustments for it are pending; bFirstTimeFlag stays true
			// until the first CC, MA or ME row has been processed.
			String sCurrMthProc = null;
			boolean bTA10PassProc = false;
			// The waiver type codes are built once and reused by every waiver adjustment in the
			// loop.
			Map hmWaiverTpCodes = iEdUtil.populateWaiverHMTPCodes();
			// Perform OPS Services on the data.
			// Loop through each Elig Detail Rec
			boolean bFirstTimeFlag = true;
			String sNfEligRsltCdBeforeOPS = null;

			OPSServicesManager opsServicesObj = null;
			IServiceDetailWriter iServiceDetailWriter = null;
			EligDetail eligDetailPrevMth = null;
			Map hmTemp = null;

			// Waiver adjustment is triggered by a change of payment month between consecutive
			// rows, so it fires once per month only when the rows of one month sit together in the
			// array.
			for (int i = 0; i < iLength; i++) {

				// The result code is captured before OPS so that a change made by doProcess can be
				// detected after it.
				sNfEligRsltCdBeforeOPS = arrEdEligibilityCargo[i]
						.getNfEligRsltCd();
				// Perform waiver adjustments once the month being processed
				// changes.
				if (sCurrMthProc != null
						&& !sCurrMthProc.equals(DateComparisons
								.getStringMMYYYY(arrEdEligibilityCargo[i]
										.getPaymentBegDt()))) {
					// Example: TA10 passes on a row of month M; when the next row's payment month
					// is N, the adjustments for M run here before row N is touched, and the
					// pending state is cleared.
					iEdUtil.performWaiverAdjustments(sCurrMthProc,
							arrEligDetailInput, arrEligDetailOutput,
							dcCaseProgramCargo, egDataHandler, nfDataHandler,
							hmWaiverTpCodes, aSReqModSw, aSUserId, conn);
					sCurrMthProc = null;
					bTA10PassProc = false;
				}
				// The request date for the row's program and the EDM being processed are set on
				// the shared handler, so the handler holds this row's context when doProcess runs.
				iEdUtil.detRequestDtForProgCd(egDataHandler, (arrEdEligibilityCargo[i])
								.getProgramCd());
				egDataHandler.setEDMToBeProcessed(arrEdEligibilityCargo[i]
						.getPaymentBegDt());
				// Run OPS Services on this data if this program is
				// CC, MA or ME
				if ((arrEdEligibilityCargo[i].getProgramCd().equals(
						"CC"))
						|| (arrEdEligibilityCargo[i].getProgramCd().equals(
								"MA"))
						|| (arrEdEligibilityCargo[i].getProgramCd().equals(
								"ME"))) {
					// A new OPSServicesManager is created for each OPS row.
					opsServicesObj = new OPSServicesManager();

					if (bFirstTimeFlag) {
						// The first OPS row is processed with no previous-month output and no
						// output array.
						egDataHandler.setFirstEDM(true);
						arrEligDetailOutput[i] = opsServicesObj.doProcess(
								arrEdEligibilityCargo[i], arrEligDetailInput[0],
								null, null, opsServicesDataHandler, null,
								egDataHandler);

						// The writer is looked up again for each row; the status step receives the
						// row's first eligibility cargo, its individual eligibility rows and an
						// array of every service detail gathered on the handler so far.
						iEdUtil.detEdIndvServDtlsEndProcess(arrEligDetailOutput[i]);
						iServiceDetailWriter = ServiceDetailWriter.getInstance(
								"OPS", conn);
						iServiceDetailWriter
								.detIndvServiceDetailStatus(
										arrEligDetailOutput[i]
												.getEdEligibilityCargo()[0],
										arrEligDetailOutput[i]
												.getEdIndvEligibilityCargo(),
										(EdIndvServiceDtlsCargo[]) egDataHandler
												.getAlEdIndvServiceDtls()
												.toArray(
														new EdIndvServiceDtlsCargo[egDataHandler
																.getAlEdIndvServiceDtls()
																.size()]),
										egDataHandler);

					}// bFirstTimeFlag
					else {

						egDataHandler.setFirstEDM(false);
						// Later rows get the previous month's output chosen by
						// validRecordForPrevMth from the rows already done, plus the whole output
						// array, in which entries at this index and beyond are still null.
						eligDetailPrevMth = null;

						eligDetailPrevMth = iEdUtil.validRecordForPrevMth(
								arrEligDetailOutput, arrEdEligibilityCargo[i]);

						arrEligDetailOutput[i] = opsServicesObj.doProcess(
								arrEdEligibilityCargo[i], arrEligDetailInput[0],
								eligDetailPrevMth, arrEligDetailOutput,
								opsServicesDataHandler, null, egDataHandler);

						iEdUtil.detEdIndvServDtlsEndProcess(arrEligDetailOutput[i]);

						iServiceDetailWriter = ServiceDetailWriter.getInstance(
								"OPS", conn);
						iServiceDetailWriter
								.detIndvServiceDetailStatus(
										arrEligDetailOutput[i]
												.getEdEligibilityCargo()[0],
										arrEligDetailOutput[i]
												.getEdIndvEligibilityCargo(),
										(EdIndvServiceDtlsCargo[]) egDataHandler
												.getAlEdIndvServiceDtls()
												.toArray(
														new EdIndvServiceDtlsCargo[egDataHandler
																.getAlEdIndvServiceDtls()
																.size()]),
										egDataHandler);
					}

					// Redetermine the EDBC details if OPS changed the
					// non-financial eligibility result
					if (!sNfEligRsltCdBeforeOPS
							.equals(arrEligDetailOutput[i]
									.getEdEligibilityCargo()[0]
									.getNfEligRsltCd())) {

						// EDBC details are redetermined for this row only when OPS changed the
						// non-financial result; the parameter map from detParamsForEDBCEndProcess
						// is extended with the full loaded input, the FS case program, both
						// handlers and the module switch.
						hmTemp = iEdUtil.detParamsForEDBCEndProcess(
								arrEligDetailOutput, arrEligDetailOutput[i]);
						hmTemp.put("ELIG_DETAIL_ALL_DB", arrEligDetailInput);
						hmTemp.put("DC_CASE_PROGRAM_CARGO", dcCaseProgramCargo);
						hmTemp.put("EG_DATA_HANDLER", egDataHandler);
						hmTemp.put("NF_DATA_HANDLER", nfDataHandler);
						hmTemp.put("MODULE_SWITCH_FROM_REQUEST", aSReqModSw);
						// True only for the first OPS row, since bFirstTimeFlag is cleared just
						// after this block.
						if (bFirstTimeFlag)
							hmTemp.put("FIRST_MONTH_FLAG", new Boolean(true));
						else
							hmTemp.put("FIRST_MONTH_FLAG", new Boolean(false));
						iEdUtil.determineEdDetails(hmTemp, null, null);
					}
					// Cleared after the first OPS row whatever its outcome, so every later CC, MA
					// or ME row takes the previous-month branch.
					bFirstTimeFlag = false;
					// Runs after the optional EDBC redetermination and works on the output row's
					// first eligibility cargo.
					detEstEligEndDtForOPS(arrEligDetailOutput[i].getEdEligibilityCargo()[0], egDataHandler);
				} else {
					// Other programs pass through unchanged, as OPSServicesManager.doProcess returns them.
					arrEligDetailOutput[i] = egDataHandler.detEligDetailFiltered(
							arrEdEligibilityCargo[i], arrEligDetailInput[0], null, false, "EDBC");
				}

				// Every row, OPS or not, is appended to the handler's processed list.
				iEdUtil.appendEligDetailProcessed(
						arrEligDetailOutput[i], egDataHandler);

				// Remember the month if the TA10 or TP14 component has passed
				if ((arrEligDetailOutput[i].getEdEligibilityCargo()[0]
						.getTypeOfAssistanceCd()
						.equals("TA10") || arrEligDetailOutput[i]
						.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.equals("TP14"))
						&& arrEligDetailOutput[i].getEdEligibilityCargo()[0]
								.getCgEligRsltCd().equals(
										"PS")) {

					// Only a TA10 or TP14 row whose CG result is PS arms the waiver step; the
					// month kept is this output row's payment month, so a later passing row in the
					// same month stores the same value again.
					bTA10PassProc = true;
					sCurrMthProc = DateComparisons
							.getStringMMYYYY(arrEligDetailOutput[i]
									.getEdEligibilityCargo()[0]
									.getPaymentBegDt());
				}
				// Perform the waiver adjustments for the last row.
				if (bTA10PassProc && (i == iLength - 1)) {
					// The last row has no following row to trigger the month change, so pending
					// adjustments run here; if no TA10 or TP14 row passed in the final month, no
					// adjustment is made for it.
					iEdUtil.performWaiverAdjustments(sCurrMthProc,
							arrEligDetailInput, arrEligDetailOutput,
							dcCaseProgramCargo, egDataHandler, nfDataHandler,
							hmWaiverTpCodes, aSReqModSw, aSUserId, conn);
					sCurrMthProc = null;
					bTA10PassProc = false;
				}
			}
			// make a call to ServiceOverlapEntity.overlapCheck

			IServiceOverlapEntity iServiceOverlapEntity = ServiceOverlapEntity.getInstance();

			// The overlap check receives every service detail gathered during the loop together
			// with EDG number arrays built from the CC and ME output rows; MA rows are not passed.
			Long[] lCCArray = iEdUtil.makeEdgArrays(arrEligDetailOutput,"CC");
			Long[] lMEArray = iEdUtil.makeEdgArrays(
					arrEligDetailOutput, "ME");

			iServiceOverlapEntity
					.overlapCheck(
							(EdIndvServiceDtlsCargo[]) egDataHandler
									.getAlEdIndvServiceDtls().toArray(
											new EdIndvServiceDtlsCargo[egDataHandler
													.getAlEdIndvServiceDtls()
													.size()]), lMEArray,
							lCCArray);

			// The whole output array is written in one call after the overlap check, with the
			// request map passed along.
			egDataHandler.writeEligDetail(aSReqModSw, arrEligDetailOutput,
					egDataHandler, aSUserId, conn,aMapRequest);
			 return true;

		}// try

		catch (DataException e) {
			// A DataException is rethrown as a FrameworkException carrying the same error profile.
			throw new FrameworkException(e.getErrorProfile());
		} catch (EDBCException e) {
			// Severity 4 EDBC errors surface as validation errors carrying the exception's
			// description; every other severity becomes a framework error.
			if (e.getSeverityCode() == 4) {
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add(e.getDescription());
				throw new GenericValidationException(alError, alPlaces);
			} else {
				throw new FrameworkException(e.getErrorProfile());
			}
		} catch (RulesException re){
			// Rules engine failures keep only their message.
			throw new FrameworkException(re.getMessage());
		}

	}

	/**
	 * Runs OPS, service validation or full eligibility for the case.
	 */
	@Override
	public void doServiceValidation(Map aMap) throws ApplicationException,
			FrameworkException, GenericValidationException, SQLException,
			RecoveryException, Exception {
		Long caseNum = null;

		try {
			// caseNumber wins over CASE_NUM and is copied into CASE_NUM, because performOPS and
			// voidEdEligAfterCompareSuccess read that key.
			caseNum = (Long) aMap.get("caseNumber");

			if (caseNum != null) {
				aMap.put("CASE_NUM", caseNum);
			} else if (aMap.get("CASE_NUM") != null)
				caseNum = (Long) aMap.get("CASE_NUM");
			String aSUpdUser = null;
			// The resolved user is only used when data change rows are marked after OPS.
			User userInfo = (User) aMap.get("USERINFO");
			if (userInfo != null) {
				aSUpdUser = userInfo.getUserId();
			} else {
				aSUpdUser = (String) aMap.get("USER_ID");
			}

			DcCaseDataChangeCargo[] dcCaseDataChangeCargo = null;

			EgDataReader edr = new EgDataReader();
			String detProcessToRun = null;
			// Always check for Service eligibility
			EDDataReader edRead = new EDDataReader();
			// The reader is set up with no date and the map's connection; it supplies both the
			// service details still to be sent and the data change rows.
			edRead.setEDDataReader(caseNum, null, (Connection) aMap
					.get("CONNECTION"));

			EdIndvServiceDtlsCargo[] edIndvServiceDtls = edRead
					.getEdIndvServiceDtlsCargoSASSend();
			if (edIndvServiceDtls != null && edIndvServiceDtls.length > 0) {
				// Stop if there are service details still waiting to be sent.
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("4002");
				throw new GenericValidationException(alError, alPlaces);
			}
			if (aMap.get("moduleSwitch") != null
					&& ((String) aMap.get("moduleSwitch"))
							.equals("OPS")) {
				// With module switch OPS, performOPS runs whether or not detShouldOPSRun finds a
				// qualifying change; the check only decides whether the data change rows are
				// marked afterwards.
				dcCaseDataChangeCargo = edRead.getDcCaseDataChangeCargo();
				// Check if we need to run the OPS
				if (detShouldOPSRun(dcCaseDataChangeCargo)) {
					//calling performOPS Method
					performOPS(aMap);						
					//calling updateDcCaseDataChange Method	
					updateDcCaseDataChange(dcCaseDataChangeCargo, aMap, aSUpdUser);
				} else {
					performOPS(aMap);
				}
			}else{
				// Any other module switch, or none, goes through doPreProcess; a result of "N"
				// ends in error 4005.
				detProcessToRun = doPreProcess(aMap, edr);
				if (detProcessToRun
						.equals("S")) {
					runServiceValidation(aMap, edr);
				} else if (detProcessToRun
						.equals("F")) {
					runFullEligibility(aMap, edr);
				} else {
					ArrayList alError = new ArrayList();
					ArrayList alPlaces = new ArrayList();
					alError.add("4005");
					throw new GenericValidationException(alError, alPlaces);
				}
			
			}

		} catch (EDBCException e) {
			// EDBC exceptions become framework exceptions; validation exceptions are not caught
			// here and reach the caller unchanged.
			throw new FrameworkException(e.getErrorProfile());
		}
	}

	/**
	 * Checks (through dirty row indicator) if service validation is needed. If
	 * so kick off services or full elig
	 * 
	 * @param request
	 * @param edr
	 * @return String indicating what kind of processing is to be run.
	 * @throws ApplicationException
	 * @throws EJBException
	 */
	public String doPreProcess(Map request,EgDataReader edr) throws ApplicationException, EJBException {
		// Maps SvUtil's char decision onto a string: 'S' and 'F' keep their letter, and every
		// other char becomes "N".
		ISvUtil svu = SvUtil.getInstance();
		char detProcessToRun = svu.doPreProcess(request,edr);
		if (detProcessToRun == 'S') {
			return "S";
		} else if (detProcessToRun == 'F') {
			return "F";
		} else {
			return "N";
		}

	}

	/**
	 * Runs Service Validation if needed
	 * 
	 * @param request
	 * @param edr
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void runServiceValidation(Map request,EgDataReader edr) throws ApplicationException,
			FrameworkException {
		ISvUtil svu = SvUtil.getInstance();
		// DIACTION is set in the shared map before delegating and is still there after the call.
		request.put("DIACTION",
				"SERVVALIDATION");
		svu.runServiceValidation(request,edr);
	}

	/**
	 * Runs Full Eligibility
	 * 
	 * @param answer
	 * @param edr
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws GenericValidationException
	 * @throws RecoveryException
	 */
	private void runFullEligibility(Map answer,EgDataReader edr) throws ApplicationException,
			FrameworkException, GenericValidationException, SQLException,
			RecoveryException, Exception {
		// bRebuildEdg starts true so EDG and EDBC run at least once.
		boolean bRebuildEdg = true;
		EligDetail prevAuthEligResults = null;
		EligDetail edbcProcEligResults = null;
		Timestamp[] sqlMinMaxMonth = new Timestamp[2];
		ISvUtil svu = SvUtil.getInstance();
		boolean bRunOnlySV = false;
		while (bRebuildEdg) {
			try {
				// Any GenericValidationException from EDG is caught; only one carrying code 3001
				// ends the loop with RUN_ONLY_SV set, and any other lets the pass go on to EDBC.
				runEDG(answer, svu);
			} catch (GenericValidationException tve) {
				// On error 3001 only service validation is run
				List alErrorCode = tve.getExceptionCode();
				if (alErrorCode.contains("3001")) {
					bRunOnlySV = true;
					answer.put("RUN_ONLY_SV", "RUN_ONLY_SV");
					break;
				}
			}
			runEDBC(answer, svu);
			// REQUEST_EDG_REPROCESS_SW must be a Boolean in the map after EDBC, or the unboxing
			// fails; true repeats EDG and EDBC, and the same value is stored as EDG_FAILURE_MODE
			// for the next pass.
			bRebuildEdg=(Boolean)answer.get("REQUEST_EDG_REPROCESS_SW");
			answer.put("EDG_FAILURE_MODE", (Boolean) answer.get("REQUEST_EDG_REPROCESS_SW"));
		}
		// The OPS switch makes performOPS run in OPS mode; it is removed again before the
		// comparison.
		answer.put("moduleSwitch", "OPS");
		sqlMinMaxMonth[0] = ((Timestamp) answer.get("MIN_DATE"));
		sqlMinMaxMonth[1] = ((Timestamp) answer.get("MAX_DATE"));
		// When only service validation was requested, OPS, the comparison and the void are all
		// skipped.
		if (!bRunOnlySV) {
			performOPS(answer);
			answer.remove("moduleSwitch");
			try {
				// The last authorized results lose their DN and TN rows before they are compared
				// with the EDBC process results.
				prevAuthEligResults = edr.getAuthEligibilityDetails();
				prevAuthEligResults = DnTnEstEligEndDatedCheck(prevAuthEligResults.getEdEligibilityCargo(),prevAuthEligResults.getEdIndvEligibilityCargo());								
				edbcProcEligResults = edr.getEDBCProcessEligibilityDetails();
			} catch (EDBCException ex) {
				throw new FrameworkException(ex.getErrorProfile());
			}
			svu.compareEligibilityResults(prevAuthEligResults,
					edbcProcEligResults);
			try {
				// Processed rows are voided only after compareEligibilityResults returns without
				// throwing.
				voidEdEligAfterCompareSuccess(answer);
			} catch (EDBCException ex) {
				throw new FrameworkException(ex.getErrorProfile());
			}
			
		}
		// Service validation always runs last, in OPS mode, whether or not OPS itself ran.
		answer.put("moduleSwitch", "OPS");
		runServiceValidation(answer, edr);
		answer.remove("moduleSwitch");
	}

	public void runEDBC(Map answer, ISvUtil svu) throws ApplicationException,
			FrameworkException,EJBException, SQLException {
		// Delegates to SvUtil with the EdUtil singleton; runFullEligibility reads
		// REQUEST_EDG_REPROCESS_SW from the map after this call.
		IEdUtil edUtil = EdUtil.getInstance();
		svu.runEDBC(answer, edUtil);
	}

	public void runEDG(Map answer, ISvUtil svu) throws ApplicationException,
			FrameworkException,EJBException, SQLException {
		// Same delegation as runEDBC, for the EDG step.
		IEdUtil edUtil = EdUtil.getInstance();
		svu.runEDG(answer, edUtil);
	}

	public void runDI(Map answer, EligDetail edbcProcEligResults, ISvUtil svu)
	throws ApplicationException, FrameworkException,EJBException{
		// Hands the EDBC process results straight to SvUtil.
		svu.runDI(answer, edbcProcEligResults);
	}


	
	/**
	 * Returns true on the first row whose EDG reprocess switch is 'Y'; an empty array gives false
	 * and a null array throws.
	 */
	public boolean isRebuildPending(
			EdEligibilityCargo[] aArrEdEligibilityCargo) {
		boolean bEdgReprocessSwYesFound = false;
		int iLength = aArrEdEligibilityCargo.length;
		// Check if exists any row with edg_Reprocess_Sw = 'Y'
		// if yes set the bEdgReprocessSwYesFound to true.
		for (int i = 0; i < iLength; i++) {
			if (aArrEdEligibilityCargo[i].getEdgReprocessSw() == 'Y') {
				bEdgReprocessSwYesFound = true;
				break;
			}
		}
		return bEdgReprocessSwYesFound;
	}

	/**
	 * Sets the certification begin date and the estimated eligibility end date
	 * from the matching ISP summary record ('P' record first, then 'A' record)
	 * when the type of assistance is one of the OPS EEED codes.
	 * 
	 * @param aEdEligibilityCargo
	 * @param aEgDataHandler
	 * @throws EDBCException
	 */

	public void detEstEligEndDtForOPS(EdEligibilityCargo aEdEligibilityCargo,
			EgDataHandler aEgDataHandler) throws EDBCException {
		// The OPS EEED codes are put in a map only for lookup; rows with any other type of
		// assistance are left unchanged.
		String[] sOPSEeedTpCodes = IEdEligCodes.OPS_EEED_TP_CODES;
		Map hmTemp = new HashMap();
		int iLength = sOPSEeedTpCodes.length;
		for (int i = 0; i < iLength; i++) {
			hmTemp.put(sOPSEeedTpCodes[i], sOPSEeedTpCodes[i]);
		}

		Iterator it = null;
		EdIndvIspSummaryCargo edIndvIspSummaryCargo = null;

		try {

			// With no ISP summary list the iterator stays null and neither search below runs.
			if (aEgDataHandler.getAlEdIndvIspSummary() != null) {
				it = aEgDataHandler.getAlEdIndvIspSummary().iterator();
			}

			if (hmTemp
					.containsKey(aEdEligibilityCargo.getTypeOfAssistanceCd())) {
				// A 'P' summary takes precedence: the first one with the same ISP id sets both
				// dates, and only if none exists is the first matching 'A' used. Example:
				// summaries for the row's ISP id with indicators A then P give the P dates.
				boolean bPRecordFound = false;
				if (null != it) {
					while (it.hasNext()) {
						edIndvIspSummaryCargo = (EdIndvIspSummaryCargo) it
								.next();
						if (aEdEligibilityCargo.getIspId() == edIndvIspSummaryCargo
								.getIspId()
								&& edIndvIspSummaryCargo.getCurrentEligInd() == 'P') {
							aEdEligibilityCargo
									.setCertBegDt(edIndvIspSummaryCargo
											.getIspBeginDt());
							aEdEligibilityCargo
									.setEstimatedEligEndDt(edIndvIspSummaryCargo
											.getIspEndDt());
							bPRecordFound = true;
							break;
						}
					}
				}

				// If P record is not found,then search for A record.
				if (!bPRecordFound) {

					// A fresh iterator is needed because the first search has already consumed the
					// previous one.
					if (aEgDataHandler.getAlEdIndvIspSummary() != null) {
						it = aEgDataHandler.getAlEdIndvIspSummary().iterator();
					}
					while (null != it && it.hasNext()) {
						edIndvIspSummaryCargo = (EdIndvIspSummaryCargo) it
								.next();
						if (aEdEligibilityCargo.getIspId() == edIndvIspSummaryCargo
								.getIspId()
								&& edIndvIspSummaryCargo.getCurrentEligInd() == 'A') {
							aEdEligibilityCargo
									.setCertBegDt(edIndvIspSummaryCargo
											.getIspBeginDt());
							aEdEligibilityCargo
									.setEstimatedEligEndDt(edIndvIspSummaryCargo
											.getIspEndDt());
							break;
						}
					}
				}
			}
		} catch (Exception ex) {
			// Any failure, unchecked ones included, is wrapped in a MAJOR EDBCException.
			throw new EDBCException(EDBCException.MAJOR, "EdUtil",
					"detEstEligEndDt",ex);
		}
	}

	/**
	 * Removes all the records in DN/TN status, together with their individual
	 * records, from the last authorized results.
	 * @param edEligibilityCargoLastAuthArr
	 * @param edIndvEligibilityCargoLastAuthArr
	 */
	private EligDetail DnTnEstEligEndDatedCheck(EdEligibilityCargo[] edEligibilityCargoLastAuthArr,EdIndvEligibilityCargo[] edIndvEligibilityCargoLastAuthArr){
		// Works on a list built from the array so rows can be removed through the iterator; the
		// input array itself is not changed.
		EligDetail eligDetail = new EligDetail();	
		int iLength = edEligibilityCargoLastAuthArr.length;
		List alLastAuth = new ArrayList();
		EdEligibilityCargo edEligibilityCargoLastAuth = null;
		for(int i =0; i<iLength; i++){
			alLastAuth.add(edEligibilityCargoLastAuthArr[i]);
		}
		//Remove the DN/TN records from the array.
		for(Iterator itr =alLastAuth.iterator();itr.hasNext();){
			edEligibilityCargoLastAuth = (EdEligibilityCargo) itr.next();
			// DN and TN rows are both dropped together with their individual rows, and every other
			// status is kept. Example: statuses AC, DN and TN leave only the AC row and its
			// individual rows.
			if(edEligibilityCargoLastAuth.getCgStatusCd().equals("TN")){
				edIndvEligibilityCargoLastAuthArr = removeChild(edEligibilityCargoLastAuth, edIndvEligibilityCargoLastAuthArr);
				itr.remove();
			}else if(edEligibilityCargoLastAuth.getCgStatusCd().equals("DN") ||
					edEligibilityCargoLastAuth.getCgStatusCd().equals("TN")){
				edIndvEligibilityCargoLastAuthArr = removeChild(edEligibilityCargoLastAuth, edIndvEligibilityCargoLastAuthArr);
				itr.remove();
			}
		}
		// The kept rows are turned back into an array and paired with the individual rows that
		// survived every removal.
		edEligibilityCargoLastAuthArr = (EdEligibilityCargo[])alLastAuth.toArray(new EdEligibilityCargo[alLastAuth.size()]);
		eligDetail.setEdEligibilityCargo(edEligibilityCargoLastAuthArr);
		eligDetail.setEdIndvEligibilityCargo(edIndvEligibilityCargoLastAuthArr);
		return eligDetail;
	}


	/**
	 * Removes the individual records that belong to the given eligibility record.
	 * @param edEligibilityCargoLastAuth
	 * @param edIndvEligibilityCargoLastAuthArr
	 * @return the remaining individual records
	 */
	private EdIndvEligibilityCargo[] removeChild(
			EdEligibilityCargo edEligibilityCargoLastAuth,
			EdIndvEligibilityCargo[] edIndvEligibilityCargoLastAuthArr) {		
		// A null individual array is treated as empty and yields an empty array, not null.
		int iLength=0;
		EdIndvEligibilityCargo edIndvEligibilityCargoLastAuth = null;
		if (edIndvEligibilityCargoLastAuthArr != null) {
			iLength = edIndvEligibilityCargoLastAuthArr.length;
		}
		List alLastAuth = new ArrayList();
		 for(int i =0; i<iLength; i++){
				alLastAuth.add(edIndvEligibilityCargoLastAuthArr[i]);
		 }
		 
			 for(Iterator itr =alLastAuth.iterator();itr.hasNext();){
				 edIndvEligibilityCargoLastAuth = (EdIndvEligibilityCargo) itr.next();
				 // An individual row belongs to the parent when their EDG trace ids are equal; all
				 // such rows are removed.
				 if(edIndvEligibilityCargoLastAuth.getEdgTraceId() == edEligibilityCargoLastAuth.getEdgTraceId()){
					 itr.remove();
				 }
			 }
		edIndvEligibilityCargoLastAuthArr = (EdIndvEligibilityCargo[])alLastAuth.toArray(new EdIndvEligibilityCargo[alLastAuth.size()]);	
		return edIndvEligibilityCargoLastAuthArr;
	}

	/**
	 * Checks whether any data change row requires OPS to run.
	 */
	private boolean detShouldOPSRun(
			DcCaseDataChangeCargo[] dcCaseDataChangeCargo) {
		// DC service pages count only while their service-validation-complete switch is not 'Y';
		// EDG pages count whatever their switch. Null or empty input gives false. Example: rows
		// DCSPD with switch 'Y' and EDGED give true because of EDGED.
		boolean bProcessToRun = false;

		String[] sDcPageIds = { "DCSPD", "DCSPT", "DCSPA" };
		String[] sEdgPageIds = { "DCELA", "DCELE", "EDGED" };

		Map hmDcTemp = new HashMap();
		int iLength = 0;
		iLength = sDcPageIds.length;
		for (int i = 0; i < iLength; i++) {
			hmDcTemp.put(sDcPageIds[i], sDcPageIds[i]);
		}
		Map hmEdgTemp = new HashMap();
		iLength = 0;
		iLength = sEdgPageIds.length;
		for (int i = 0; i < iLength; i++) {
			hmEdgTemp.put(sEdgPageIds[i], sEdgPageIds[i]);
		}
		int cdcLen = 0;
		String pageId = null;

		if (dcCaseDataChangeCargo == null) {
			return bProcessToRun;
		}

		if (dcCaseDataChangeCargo != null
				&& dcCaseDataChangeCargo.length == 0) {
			return bProcessToRun;
		}

		cdcLen = dcCaseDataChangeCargo.length;

		boolean bFoundAtleastOne = false;

		for (int i = 0; i < cdcLen; i++) {
			pageId = dcCaseDataChangeCargo[i].getPageId();
			if (hmDcTemp.containsKey(pageId)
					&& dcCaseDataChangeCargo[i].getServiceValidationCompleteSw() != 'Y') {
				bFoundAtleastOne = true;
				break;
			} else if (hmEdgTemp.containsKey(pageId)) {
				bFoundAtleastOne = true;
				break;
			} else {
				continue;
			}

		}
		if (bFoundAtleastOne)
			bProcessToRun = true;

		return bProcessToRun;
	}

	private void updateDcCaseDataChange(
			DcCaseDataChangeCargo[] dcCaseDataChangeCargo, Map aMap, String aSUpdUser)
			throws EDBCException {

		// Applies the same page rules as detShouldOPSRun, but to every row rather than stopping at
		// the first match.
		String[] sDcPageIds = { "DCSPD", "DCSPT", "DCSPA" };
		String[] sEdgPageIds = { "DCELA", "DCELE", "EDGED" };

		Map hmDcTemp = new HashMap();
		int iLength = 0;
		iLength = sDcPageIds.length;
		for (int i = 0; i < iLength; i++) {
			hmDcTemp.put(sDcPageIds[i], sDcPageIds[i]);
		}
		Map hmEdgTemp = new HashMap();
		iLength = 0;
		iLength = sEdgPageIds.length;
		for (int i = 0; i < iLength; i++) {
			hmEdgTemp.put(sEdgPageIds[i], sEdgPageIds[i]);
		}
		int cdcLen = 0;
		String pageId = null;
		// The array is not null-checked here; it is only called after detShouldOPSRun returned
		// true, which needs at least one row.
		cdcLen = dcCaseDataChangeCargo.length;
		List alTemp = new ArrayList();
		for (int i = 0; i < cdcLen; i++) {
			pageId = dcCaseDataChangeCargo[i].getPageId();
			// DC page rows are marked service-validation complete, while EDG page rows get a
			// change-to date of now; both get the update user and the current time.
			if (hmDcTemp.containsKey(pageId)
					&& dcCaseDataChangeCargo[i].getServiceValidationCompleteSw() != 'Y') {
				dcCaseDataChangeCargo[i]
						.setServiceValidationCompleteSw('Y');
				// The update user is the one doServiceValidation resolved: USERINFO, else USER_ID.
				dcCaseDataChangeCargo[i].setUpdateUserId(aSUpdUser);
				dcCaseDataChangeCargo[i].setUpdateDt(DateComparisons
						.getTimestamp(new Date()));
				alTemp.add(dcCaseDataChangeCargo[i]);
			} else if (hmEdgTemp.containsKey(pageId)) {
				dcCaseDataChangeCargo[i].setChangeToDt(DateComparisons
						.getTimestamp(new Date()));
				dcCaseDataChangeCargo[i].setUpdateUserId(aSUpdUser);
				dcCaseDataChangeCargo[i].setUpdateDt(DateComparisons
						.getTimestamp(new Date()));
				alTemp.add(dcCaseDataChangeCargo[i]);
			} else {
				continue;
			}
		}
		// The writer is built with case number 0 and the map's connection, and each changed row is
		// written separately; rows with other page ids are not written.
		EDDataWriter edWrite = new EDDataWriter(0L, (Connection) aMap
				.get("CONNECTION"));
		for (Iterator it = alTemp.iterator(); it.hasNext();) {
			edWrite
					.writeDcCaseDataChangeCargo((DcCaseDataChangeCargo) it
							.next());
		}
	}

	/**
	 * This method soft deletes the processed ED_ELIGIBILITY records of the
	 * case as of the run date.
	 * 
	 * @param aMap
	 * @throws EDBCException
	 */
	private void voidEdEligAfterCompareSuccess(Map aMap) throws EDBCException {

		// Reads the case's processed eligibility rows as of the run date; a null result means
		// nothing is voided.
		EDDataReader edRead = new EDDataReader();
		edRead.setEDDataReader(((Long) aMap.get("CASE_NUM")), DateComparisons
				.getTimestamp(DateComparisons.getRunDate()), (Connection) aMap
				.get("CONNECTION"));

		EdEligibilityCargo[] arrEdEligibilityCargo = edRead
				.getEdEligibilityCargoProcessed();

		int iLength = 0;
		if (arrEdEligibilityCargo != null) {
			iLength = arrEdEligibilityCargo.length;
		}

		EDDataWriter edWrite = new EDDataWriter(((Long) aMap.get("CASE_NUM")),
				(Connection) aMap.get("CONNECTION"));

		// Each row is soft deleted with delete switch 'Y' and update user EDSVM and written one at
		// a time.
		for (int i = 0; i < iLength; i++) {
			arrEdEligibilityCargo[i].setDeleteSw('Y');
			arrEdEligibilityCargo[i]
					.setUpdateUserId("EDSVM");
			arrEdEligibilityCargo[i].setUpdateDt(DateComparisons
					.getTimestamp(new Date()));
			edWrite.writeEdEligibility(arrEdEligibilityCargo[i]);
		}

	}

}
