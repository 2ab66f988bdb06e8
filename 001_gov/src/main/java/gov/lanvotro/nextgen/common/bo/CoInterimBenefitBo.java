/*
 * Records correspondence requests as linked history, detail and "CT" recipient rows, and later
 * renders a stored request to PDF through GeneratePDF. generateCo checks validatedRequest and then
 * inserts the three rows in order, because the history insert produces the coReqSeq that the other
 * two rows reference. previewLocalPrintCo rebuilds a request from a history cargo and hands it to
 * generatePDF. generatePDF gets a print string (from the stored blob or from the doc id's
 * assembler), appends bar code lines, maps the design name to an EPM file and calls
 * ProcessRequest, falling back to a second WSDL and then to an error EPM. The three collection
 * fields and the per-call fields (fltFile, epmFile, resArray, error flags) live on the instance,
 * so values carry over from one call to the next.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvMailingDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.IbIndvMailingDetailCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoConstants;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFileReadWrite;
import gov.lanvotro.nextgen.common.util.CorrespondenceFactory;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.IOWSEpmDraftSwitchImpl;
import gov.lanvotro.nextgen.framework.util.FwTimer;
import gov.lanvotro.nextgen.framework.util.PropertyLoader;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;
import java.util.StringTokenizer;

import opus.GeneratePDF;

public class CoInterimBenefitBo implements ICoInterimBenefit {

	/**
	 * Shared by generateCo, validatedRequest, centralPrintCo and the history helpers; each of them
	 * disables EJB support and clears it before use, so one method's cargo never leaks into
	 * another's query.
	 */
	private CoRequestHistoryCollection coRequestHistoryColl = null;

	private CoRequestHistoryDetailCollection coRequestHistoryDetailColl = null;

	private CoRequestRecipientsCollection coRequestRecipientsColl = null;

	/**
	 * Only kept for updateIndvMailPrintDt, which opens its own mailing-detail collection on it; it
	 * stays null when the no-argument constructor is used or null is passed.
	 */
	private Connection connection = null;

	/**
	 * Written as the update user by the update helpers and as the create user of central-print
	 * detail rows; it stays null until setUserId is called.
	 */
	private String userId = null;

	/**
	 * Print string for the current generatePDF call; the text before its first underscore is the
	 * design name used to pick the EPM file.
	 */
	private String fltFile = null;

	/**
	 * generatePDF assigns this only after a print string was built, so after a data error it keeps
	 * the previous call's value (null on a fresh instance), and that value decides whether the
	 * error flat file is written.
	 */
	private String epmFile = null;

	private String designName = null;

	private String errorEpm = null;

	/**
	 * Holds the result of the last ProcessRequest call made by this instance; index 1 is tested
	 * for ".pdf" and returned to the caller under "PDF_PATH".
	 */
	private String resArray[] = new String[2];

	/**
	 * Reset at the start of each generatePDF call; set when the print string could not be built.
	 */
	private boolean dataError = false;

	/**
	 * Reset at the start of each generatePDF call; set when no EPM file is found for the design
	 * name, and never set in the same call as dataError.
	 */
	private boolean opusIntError = false;

	private String errorFltFile = null;

	/**
	 * Joins OPUS_ENV and the EPM file name, e.g. OPUS_ENV "envA" and "X.epm" give "envA\X.epm".
	 */
	private String WINDOWS_PATH_SEPERATOR = "\\";
	
	/**
	 * OPUS_FOLDER_PATH, PDF_FILE_PATH and ERROR_FILE_PATH are all read from the same COPDF_PATH
	 * property when the instance is created.
	 */
	private String OPUS_FOLDER_PATH = (String) PropertyLoader.getInstance()
	.getProperties().get("COPDF_PATH");

	private String PDF_FILE_PATH = (String) PropertyLoader.getInstance()
			.getProperties().get("COPDF_PATH");

	/**
	 * Records which endpoint produced the last attempt; used only in the debug log.
	 */
	private String WSDL_PATH_USED="";
	
	/**
	 * Primary endpoint for ProcessRequest; also the only endpoint used for the error documents.
	 */
	private String WSDL_PATH = (String) PropertyLoader.getInstance()
			.getProperties().get("WSDL_PATH");
	
	/**
	 * Second endpoint, tried only when the first attempt returns no ".pdf" path.
	 */
	private String WSDL_PATH_2 = (String) PropertyLoader.getInstance()
	.getProperties().get("WSDL_PATH_2");

	private String ERROR_FILE_PATH = (String) PropertyLoader.getInstance()
			.getProperties().get("COPDF_PATH");

	/**
	 * Prefixed to the EPM file name of a normal document but not to the error EPM names.
	 */
	private String OPUS_ENV = (String) PropertyLoader.getInstance()
			.getProperties().get("OPUS_ENV");

	/**
	 * Without a connection the collections are built with their no-argument constructors.
	 */
	public CoInterimBenefitBo() {
		coRequestHistoryColl = new CoRequestHistoryCollection();
		coRequestHistoryDetailColl = new CoRequestHistoryDetailCollection();
		coRequestRecipientsColl = new CoRequestRecipientsCollection();
	}

	public CoInterimBenefitBo(Connection conn) {

		// A null connection gives the same setup as the no-argument constructor.
		if (conn != null) {
			connection = conn;
			coRequestHistoryColl = new CoRequestHistoryCollection(conn);
			coRequestHistoryDetailColl = new CoRequestHistoryDetailCollection(
					conn);
			coRequestRecipientsColl = new CoRequestRecipientsCollection(conn);
		} else {
			coRequestHistoryColl = new CoRequestHistoryCollection();
			coRequestHistoryDetailColl = new CoRequestHistoryDetailCollection();
			coRequestRecipientsColl = new CoRequestRecipientsCollection();
		} 

	}

	/**
	 * Does nothing but log when validatedRequest rejects the request. The request's own coReqSeq
	 * and coDetSeq are filled in as the rows are inserted, so the caller can read them afterwards.
	 */
	@Override
	public void generateCo(COCorrespondence coRequest) throws Exception {

		try {
			// validatedRequest clears coRequestHistoryColl itself, so it must run before the
			// history cargo is set up below.
			if (validatedRequest(coRequest)) {
				coRequestHistoryColl.setEJBSupported(false);
				coRequestHistoryColl.clear();
				CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
				// Request type 'I', doc type 'N', program "MA", draft 'N' and language "EN" are
				// fixed for every request, whatever the input carries.
				coRequestHistoryCargo.setActivate("IOR");
				coRequestHistoryCargo.setChipAppNum(coRequest.getChipAppNum());
				coRequestHistoryCargo.setRequestTypeCd('I');
				coRequestHistoryCargo.setDocId(coRequest.getDocId());
				coRequestHistoryCargo
						.setDocTypeCd('N');
				coRequestHistoryCargo.setIndvId(coRequest.getIndvId());
				coRequestHistoryCargo.setProgramCd("MA");
				coRequestHistoryCargo.setActionCd(coRequest.getActionCode());
				coRequestHistoryCargo.setReasonCdList(coRequest.getReasonCdList());
				coRequestHistoryCargo
						.setDraftSw('N');
				coRequestHistoryCargo
						.setLanguageCd("EN");
				// Look up the employee ID and office number from the case number
				try{
					// The lookup runs only when no employee id was supplied and a case number
					// exists; the trimmed case number is parsed as a long, so a non-numeric value
					// throws NumberFormatException, which the outer catch logs and rethrows. Only
					// the first employee-case row and the first office row are used.
					if (null != coRequest && 0 == coRequest.getEmpId() && null!=coRequest.getCaseAppNumber()){
						MoEmployeeCasesCargo[] moEmpCaseCargos = null;
						MoEmployeesCargo[] moEmPCargos = null;
						CoDAOServices coDAOServices = new CoDAOServices();
						moEmpCaseCargos = coDAOServices.getMoEmployeeCasesFromRequest(Long.parseLong(coRequest.getCaseAppNumber().trim()));
						if (null != moEmpCaseCargos && moEmpCaseCargos.length > 0){
							coRequest.setEmpId(moEmpCaseCargos[0].getEmpId());
							moEmPCargos = coDAOServices.getBridgesWorkerOffice(coRequest.getEmpId());
							if (null != moEmPCargos && moEmPCargos.length > 0)
								coRequest.setOfficeNumber(moEmPCargos[0].getPriOfficeNum());
						}
					}					
				} catch(CoException e){
					CoDebugger.debugInformation("No Employee ID or Office Num for Casenum " + coRequest.getCaseAppNumber());
				}
				coRequestHistoryCargo.setEmpId(coRequest.getEmpId());
				coRequestHistoryCargo.setMiscParms(coRequest
						.getMiscParameters());
				coRequestHistoryCargo.setHistorySw(coRequest
						.getHistorySwitch());
				coRequestHistoryCargo.setPendingTrigSw(coRequest
						.getPendingTrigSw());
				coRequestHistoryCargo.setApptId(coRequest.getApptId());
				coRequestHistoryCargo.setOfficeNum(coRequest.getOfficeNumber());
				coRequestHistoryCargo.setEdgNum(coRequest.getEdgeNumber());
				coRequestHistoryCargo.setBenefitNum(coRequest
						.getBenefitNumber());
				if (null != coRequest.getLocationId()){
					coRequestHistoryCargo.setLocationId(coRequest.getLocationId());
				}
				coRequestHistoryCargo.setEdgTraceId(coRequest.getEdgTraceId());
				coRequestHistoryCargo.setAssistanceList(coRequest
						.getTypeOfAssistanceList());
				coRequestHistoryCargo.setCreateDt(CoDateFactory.getTimestamp());
				coRequestHistoryCargo.setCreateUserId(coRequest
						.getRequestUserId());
				coRequestHistoryCargo.setProviderId(coRequest.getProviderId());
				if (coRequest.getIsManualyGenerated()) {
					coRequestHistoryCargo
							.setManuallyGeneratedSw('Y');
				} else {
					coRequestHistoryCargo
							.setManuallyGeneratedSw('N');
				}
				Date dt = null;
				// When no generate date is given, the current date is used.
				if (coRequest.getGenerateDate() == null) {
					dt = CoDateFactory.getUtilDate();
				} else {
					dt = coRequest.getGenerateDate();
				}
				coRequestHistoryCargo.setGenerateDt(new Timestamp(dt
						.getTime()));

				coRequestHistoryCargo.setMassGeneratedSw(coRequest.getMassGeneratedSw());
				
				coRequestHistoryColl.setCargo(coRequestHistoryCargo);
				// The insert fills the cargo's coReqSeq; it is copied onto coRequest because the
				// detail and recipient rows below must carry the same sequence.
				coRequestHistoryColl.insert();
				coRequest.setCoReqSeq(coRequestHistoryColl.getCargo().getCoReqSeq());
				coRequestHistoryDetailColl.setEJBSupported(false);
				coRequestHistoryDetailColl.clear();
				CoRequestHistoryDetailCargo coRequestHistoryDetailCargo = new CoRequestHistoryDetailCargo();
				coRequestHistoryDetailCargo.setActivate("IRD");
				coRequestHistoryDetailCargo.setPrintMode(coRequest
						.getPrintMode());
				coRequestHistoryDetailCargo.setCoReqSeq(coRequest.getCoReqSeq());
				coRequestHistoryDetailCargo.setCreateUserId(coRequest
						.getRequestUserId());
				coRequestHistoryDetailCargo.setCreateDt(CoDateFactory
						.getTimestamp());
				// The request date is the next working day after now, and it is null if
				// getNextWorkingDay fails in its first step.
				coRequestHistoryDetailCargo.setReqDt(getNextWorkingDay(CoDateFactory
								.getTimestamp()));
				// A request that is already history 'Y' is marked as a reprint 'R', any other as
				// 'O'.
				if (coRequest.getHistorySwitch() == 'Y') {
					coRequestHistoryDetailCargo.setReprintSw('R');
				} else {
					coRequestHistoryDetailCargo.setReprintSw('O');
				}
				coRequestHistoryDetailColl.setCargo(coRequestHistoryDetailCargo);
				coRequestHistoryDetailColl.insert();
				coRequest.setCoDetSeq(coRequestHistoryDetailColl.getCargo().getCoDetSeq());
				coRequestRecipientsColl.setEJBSupported(false);
				coRequestRecipientsColl.clear();
				// A single recipient of type "CT" with print switch 'N' and blank data is created;
				// updateRequestRecipients later finds this row by that type and stores the print
				// string on it.
				CoRequestRecipientsCargo coRequestRecipientsCargo = new CoRequestRecipientsCargo();
				coRequestRecipientsCargo.setCoReqSeq(coRequest.getCoReqSeq());
				coRequestRecipientsCargo.setRecipientType("CT");
				coRequestRecipientsCargo.setPrintSw('N');
				coRequestRecipientsCargo.setCreateDt(CoDateFactory
						.getSystemTimestamp());
				coRequestRecipientsCargo.setCreateUserId(coRequest
						.getRequestUserId());
				coRequestRecipientsCargo.setRecipientData(" ");
				coRequestRecipientsColl.add(coRequestRecipientsCargo);
				coRequestRecipientsColl.insert();
			} else {
				CoDebugger.debugInformation("CO trigger not required for docID: "
						+ coRequest.getDocId() + " and indvID: "
						+ coRequest.getIndvId());
			}
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
			throw ex;
		}
	}

	// A trigger is not required when the latest request is still pending for batch,
	// or for FXX385 unless either action code is 'D'.
	public boolean validatedRequest(COCorrespondence coRequest) throws Exception 
	{		
		boolean validateTriggerFlag = true;				
		coRequestHistoryColl.setEJBSupported(false);
		coRequestHistoryColl.clear();
		CoRequestHistoryCargo result[] = null;
		CoRequestHistoryCargo paramCargo = new CoRequestHistoryCargo();		
		paramCargo.setDocId(coRequest.getDocId());
		paramCargo.setIndvId(coRequest.getIndvId());
		Object[] obj = { paramCargo};
		// Only the first row returned is examined, and no row at all leaves the flag true. Example
		// for FXX385: a stored action 'A' with a new action 'C' gives false, while a 'D' on either
		// side keeps true unless the pending rule already set false.
		result = (CoRequestHistoryCargo[]) coRequestHistoryColl
				.select("findByIbIndvIdDocId", obj);
		if (result != null && result.length > 0) {
			paramCargo = result[0];
			if ('N' == paramCargo.getHistorySw() && 'B' == paramCargo.getPendingTrigSw()) {
				validateTriggerFlag = false;
			}
			
			if ("FXX385".equals(paramCargo.getDocId())  && ('D'!=paramCargo.getActionCd() && 'D'!=coRequest.getActionCode()))
			{
				validateTriggerFlag = false;				
			}
			
		}
		return validateTriggerFlag;
	}
	
	/**
	 * Only the copied fields reach generatePDF; others, such as the request user id and case/app
	 * number, are left unset on the new request. Returns 0 on success and 1 on failure, with the
	 * PDF path put in the map.
	 */
	@Override
	public int previewLocalPrintCo(CoRequestHistoryCargo cargo, Map request)
			throws Exception {
		COCorrespondence aCoRequest = new COCorrespondence();
		aCoRequest.setDocId(cargo.getDocId());
		aCoRequest.setIndvId(cargo.getIndvId());
		aCoRequest.setCoReqSeq(cargo.getCoReqSeq());
		aCoRequest.setChipAppNum(cargo.getChipAppNum());
		aCoRequest.setHistorySwitch(cargo.getHistorySw());
		aCoRequest.setPendingTrigSw(cargo.getPendingTrigSw());
		aCoRequest.setGenerateDate(cargo.getGenerateDt());
		aCoRequest.setOfficeNumber(cargo.getOfficeNum());
		aCoRequest.setEmpId(cargo.getEmpId());
		// String.valueOf turns a missing key into "null", so only a value whose text is "Y" in any
		// case selects the draft switch 'Y'.
		String preview = String.valueOf(request.get("PREVIEWCO"));
		if (null!=preview && "Y".equalsIgnoreCase(preview)){
			aCoRequest.setDraftSwitch('Y');
		} else {
			aCoRequest.setDraftSwitch('N');
		}
		return generatePDF(aCoRequest, request);
	}

	@Override
	public void centralPrintCo(CoRequestHistoryCargo cargo) throws Exception {
		// A request already at history 'N' with pending 'B' returns at once and nothing is
		// written.
		if (cargo.getHistorySw() == 'N' && (cargo.getPendingTrigSw() == 'B')) {
			return;
		}
		try {
			coRequestHistoryColl.setEJBSupported(false);
			coRequestHistoryColl.clear();
			// The passed cargo itself is changed and written back, so the caller sees pending 'B'
			// and the new update date.
			cargo.setPendingTrigSw('B');
			cargo.setUpdateDt(CoDateFactory.getSystemTimestamp());
			cargo.setActivate("NORMAL");
			coRequestHistoryColl.setCargo(cargo);
			coRequestHistoryColl.update();
			// The detail row is linked to the first recipient's report sequence and is created
			// with print mode 'B' under getUserId().
			long coRptSeq = getRecipients(cargo.getCoReqSeq());
			addRePrintRequest(cargo.getCoReqSeq(), coRptSeq, getUserId(), false);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Returns the report sequence of the first row findByAllRecipients gives for the request, or 0
	 * when there is none.
	 */
	public long getRecipients(long coReqSeq) throws Exception {
		coRequestRecipientsColl.setEJBSupported(false);
		coRequestRecipientsColl.clear();
		CoRequestRecipientsCargo result[] = null;
		CoRequestRecipientsCargo coRequestRecipientsCargo = new CoRequestRecipientsCargo();
		coRequestRecipientsCargo.setCoReqSeq(coReqSeq);
		Object[] obj = { coRequestRecipientsCargo };
		result = (CoRequestRecipientsCargo[]) coRequestRecipientsColl
				.select("findByAllRecipients", obj);
		if (result != null && result.length > 0) {
			return result[0].getCoRptSeq();
		}
		return 0;
	}

	public void addRePrintRequest(long coReqSeq, long coRptSeq,
			String createUserId, boolean isReprint) throws Exception {
		coRequestHistoryDetailColl.setEJBSupported(false);
		coRequestHistoryDetailColl.clear();
		CoRequestHistoryDetailCargo coRequestHistoryDetailCargo = new CoRequestHistoryDetailCargo();
		coRequestHistoryDetailCargo.setActivate("IRD");
		// A reprint is printed at once, so it gets print mode 'O' and today's print date; a
		// central request gets 'B' and no print date. The reprint switch is 'R' in both cases.
		if (isReprint) {
			coRequestHistoryDetailCargo.setPrintMode('O');
			coRequestHistoryDetailCargo.setPrintDt(CoDateFactory.getTimestamp());
		} else {
			coRequestHistoryDetailCargo.setPrintMode('B');
		}
		coRequestHistoryDetailCargo.setCoReqSeq(coReqSeq);
		coRequestHistoryDetailCargo.setCreateUserId(createUserId);
		coRequestHistoryDetailCargo.setCreateDt(CoDateFactory.getTimestamp());
		coRequestHistoryDetailCargo.setReqDt(getNextWorkingDay(CoDateFactory
				.getTimestamp()));
		coRequestHistoryDetailCargo
				.setReprintSw('R');
		coRequestHistoryDetailCargo.setCoRptSeq(coRptSeq);
		coRequestHistoryDetailColl.setCargo(coRequestHistoryDetailCargo);
		coRequestHistoryDetailColl.insert();
	}

	/**
	 * Returns 0 on success and 1 on failure, and always puts resArray[1] into the request map
	 * under "PDF_PATH". dataError and opusIntError are cleared at the start of each call.
	 */
	private int generatePDF(COCorrespondence aCoRequest, Map request) throws Exception {
		int docPDFBuildError = 0; // 0 - Success 1 - Failure
		StringBuffer errorFlt = new StringBuffer();
		GeneratePDF gpdf = null;
		dataError = false;
		opusIntError = false;

		// If GeneratePDF cannot be constructed, 1 is returned at once, before any rows are read or
		// written and without touching the map.
		try {
			gpdf = new GeneratePDF();
			CoDebugger.debugMessage("new GeneratePDF() successful");
		} catch (Exception e) {
			CoDebugger.debugException("new GeneratePDF() Failed --> ", e);
			docPDFBuildError = 1;
			return docPDFBuildError;
		}
		/* Checking all values from the properties file For Null values */
		if (OPUS_FOLDER_PATH == null) {
			CoDebugger
					.debugMessage("OPUS_FOLDER_PATH is null or not defined. Check Bridges properties");
		}

		else if (PDF_FILE_PATH == null) {
			CoDebugger
					.debugMessage("PDF_FILE_PATH is null or not defined. Check Bridges properties");
		}

		else if (WSDL_PATH == null) {
			CoDebugger
					.debugMessage("WSDL_PATH is null or not defined. Check Bridges properties");
		}
		
		else if (WSDL_PATH_2 == null) {
			CoDebugger
					.debugMessage("WSDL_PATH_2 is null or not defined. Check Bridges properties");
		}

		else if (ERROR_FILE_PATH == null) {
			CoDebugger
					.debugMessage("ERROR_FILE_PATH is null or not defined. Check Bridges properties");

		}
		/* End checking */

		try {
			// History 'Y' with pending 'N' is a reprint: the stored print string is reread and a
			// reprint detail row is added. History 'Y' with pending 'B' rereads the string and
			// marks history and detail as printed. Every other case marks history, detail and the
			// "CT" recipient as printed, storing the document the doc id's assembler generates as
			// the recipient's print string.
			if ('Y' == aCoRequest.getHistorySwitch()
					&& 'N' == aCoRequest.getPendingTrigSw()) {
				// Reprint path: the print string stored on the recipient row is reread, and a
				// detail row with print mode 'O' is added under the request's user id.
				long coRptSeq = getRecipients(aCoRequest.getCoReqSeq());
				fltFile = getPrintStringForRequest(aCoRequest.getCoReqSeq(),
						coRptSeq);
				addRePrintRequest(aCoRequest.getCoReqSeq(), coRptSeq,
						aCoRequest.getRequestUserId(), true);
			} else if ('Y' == aCoRequest.getHistorySwitch()
					&& 'B' == aCoRequest.getPendingTrigSw()) {
				long coRptSeq = getRecipients(aCoRequest.getCoReqSeq());
				fltFile = getPrintStringForRequest(aCoRequest.getCoReqSeq(),
						coRptSeq);
				// updateRequestHistory sets history 'Y' and pending 'N', so a later call for the
				// same request takes the reprint path.
				updateRequestHistory(aCoRequest.getCoReqSeq());
				updateRequestDetail(aCoRequest.getCoReqSeq());
			} else {
				// The assembler for the doc id builds a fresh print string, which
				// updateRequestRecipients then stores so that later history 'Y' calls can reread
				// it.
				fltFile = CorrespondenceFactory
						.getAssembler(aCoRequest.getDocId()).genarateDocument(aCoRequest, 0L).toString();
				new CoDAOServices();
				updateRequestHistory(aCoRequest.getCoReqSeq());
				updateRequestDetail(aCoRequest.getCoReqSeq());
				updateRequestRecipients(aCoRequest.getCoReqSeq(), fltFile);
			}
			// The bar code lines and the "\r\n***" ending are added after the string is stored, so
			// the stored blob lacks them and every call appends them again.
			fltFile = fltFile
			+ getIbIndvBarCode(aCoRequest.getChipAppNum(), aCoRequest.getDocId())
			+ "\r\n***";
		} catch (Exception e) {
			// Any failure while getting or storing the print string lands here; database updates
			// made before it stay in place, and the error text records the doc id, case/app
			// number, both sequences and the exception.
			dataError = true;
			docPDFBuildError = 1;
			CoDebugger.debugException(
			"CoException in printPreviewCo while getting the printstring "
			+ e.toString(), e);
			errorFlt
			.append(
					"9898_EN_1|DUMMY01|\r\n800001|").append(
							aCoRequest.getDocId()).append(
									" for Case/App# ").append(
											aCoRequest.getChipAppNum()).append(
													" Request Seq = ").append(
															aCoRequest.getCoReqSeq()).append(
																	" Detail Seq =").append(
																			aCoRequest.getCoDetSeq()).append(
																					"\r\n").append("800002|").append(
																							e.toString());

		}

		// The design name is the text before the first underscore, e.g. "ABC123_EN_1|..." gives
		// "ABC123".
		if (!dataError && fltFile != null && fltFile.length() > 0) {
			StringTokenizer st = new StringTokenizer(fltFile, "_");
			designName = st.nextToken();
			IOWSEpmDraftSwitchImpl epm = new IOWSEpmDraftSwitchImpl();
			// The draft switch takes part in choosing the EPM name; "NOTFOUND" marks a design with
			// no EPM file.
			epmFile =  epm.getEpmName(designName, aCoRequest.getDraftSwitch());
			CoDebugger.debugInformation("OnlineDriver EPM File Name --> "
					+ epmFile);

			if (epmFile != null && !epmFile.equals("NOTFOUND")) {
				FwTimer.setRuntimeSLA("5");
				
				epmFile =  OPUS_ENV+ WINDOWS_PATH_SEPERATOR +epmFile;
				resArray = gpdf.ProcessRequest(fltFile, epmFile,
						PDF_FILE_PATH, WSDL_PATH, ERROR_FILE_PATH,
						aCoRequest.getCoReqSeq());
				
				WSDL_PATH_USED = WSDL_PATH;
				// Retry with the second WSDL when the first did not return a PDF
				if(resArray[1]==null || (!CorrespondenceServices.doesContain(resArray[1],".pdf"))){
					resArray = gpdf.ProcessRequest(fltFile, epmFile,
							PDF_FILE_PATH, WSDL_PATH_2, ERROR_FILE_PATH,
							aCoRequest.getCoReqSeq());
					
					WSDL_PATH_USED = WSDL_PATH_2;
				}
				// If the second endpoint also returns no ".pdf" path, the call fails, but whatever
				// it returned is still put in the map.
				if(resArray[1]==null || (!CorrespondenceServices.doesContain(resArray[1],".pdf"))){
					
					docPDFBuildError = 1;
				}
				
				
				CoDebugger.debugInformation("OnlineDriver EPM File FOUND and Name --> "
						+ epmFile);
				CoDebugger.debugInformation("WSDL_PATH Used to retreive the PDF --> "
						+ WSDL_PATH_USED);
			} else {

				// Unlike the data-error text, this error text uses the case/app number rather than
				// the chip app number.
				opusIntError = true;
				docPDFBuildError = 1;

				errorFlt
				.append(
						"9898_EN_1|DUMMY01|\r\n800001|").append(
								aCoRequest.getDocId()).append(
										"for Case/App#").append(
												aCoRequest.getCaseAppNumber()).append(
														"Request Seq = ").append(
																aCoRequest.getCoReqSeq()).append(
																		"Detail Seq =").append(
																				aCoRequest.getCoDetSeq()).append(
																						"\r\n").append("800002|").append(
																								"EPM FILE NOT ON SERVER. CONTACT OPUS ADMIN");
				CoDebugger
				.debugInformation(" <<<***   EPM FILE NOT ON SERVER. CONTACT OPUS ADMIN - ***>>>");

			}

		}

		errorFltFile = errorFlt.toString();

		CoFileReadWrite errorFlatFileStream = new CoFileReadWrite();
			// Example: request sequence 42 and doc id "D1" write
			// "<OPUS_FOLDER_PATH>\42D1ErrroFlatFile.flt".
			if ((epmFile == null || epmFile.equals("NOTFOUND"))) {			
				CoDebugger.debugInformation("ERROR FLAT FILE GENERATED");
				errorFlatFileStream.writeFile(OPUS_FOLDER_PATH+"\\"+aCoRequest.getCoReqSeq()+aCoRequest.getDocId()+"ErrroFlatFile.flt", errorFltFile, true);
			}
		// An error document replaces resArray, so the caller gets its path while the return value
		// stays 1. Draft 'Y' uses BS9898E.epm and 'N' uses BR9898E.epm, always with WSDL_PATH and
		// no retry; any other draft value renders no error document.
		if (dataError && (aCoRequest.getDraftSwitch() == 'Y')) {
			errorEpm = "BS9898E.epm";
			resArray = gpdf.ProcessRequest(errorFltFile, errorEpm,
					PDF_FILE_PATH, WSDL_PATH, ERROR_FILE_PATH, aCoRequest
					.getCoReqSeq());
		} else if (dataError && (aCoRequest.getDraftSwitch() == 'N')) {
			errorEpm = "BR9898E.epm";
			resArray = gpdf.ProcessRequest(errorFltFile, errorEpm,
					PDF_FILE_PATH, WSDL_PATH, ERROR_FILE_PATH, aCoRequest
					.getCoReqSeq());
		}

		if (opusIntError && aCoRequest.getDraftSwitch() == 'Y') {
			errorEpm = "BS9898E.epm";
			resArray = gpdf.ProcessRequest(errorFltFile, errorEpm,
					PDF_FILE_PATH, WSDL_PATH, ERROR_FILE_PATH, aCoRequest
					.getCoReqSeq());
		} else if (opusIntError && aCoRequest.getDraftSwitch() == 'N') {
			errorEpm = "BR9898E.epm";
			resArray = gpdf.ProcessRequest(errorFltFile, errorEpm,
					PDF_FILE_PATH, WSDL_PATH, ERROR_FILE_PATH, aCoRequest
					.getCoReqSeq());
		}

		if (epmFile == null || "NOTFOUND".equals(epmFile)) {
			CoDebugger.debugInformation("ERROR FILE" + errorFlt.toString());
		}
		
		// Record the latest print date for successfully printed FXX383/FXX384 finals
		if ('N'==aCoRequest.getDraftSwitch() && 0 == docPDFBuildError){
			if ("FXX383".equals(aCoRequest.getDocId()) || "FXX384".equals(aCoRequest.getDocId())){
				updateIndvMailPrintDt(aCoRequest.getIndvId());
			}
		}
		
		// When no ProcessRequest call ran in this call, the value left by this instance's previous
		// call (null on a fresh instance) is returned.
		request.put("PDF_PATH", resArray[1]);
		return docPDFBuildError;

	}

	/**
	 * Reads the stored print string of the recipient row matched by both sequences through
	 * findByReadFromBlob, or returns null when no row matches.
	 */
	private String getPrintStringForRequest(long coReqSeq, long coRptSeq)
			throws Exception {
		coRequestRecipientsColl.setEJBSupported(false);
		coRequestRecipientsColl.clear();
		CoRequestRecipientsCargo result[] = null;
		CoRequestRecipientsCargo coRequestRecipientsCargo = new CoRequestRecipientsCargo();
		coRequestRecipientsCargo.setCoReqSeq(coReqSeq);
		coRequestRecipientsCargo.setCoRptSeq(coRptSeq);
		coRequestRecipientsCargo.setActivate("GETPRINTSTRING");
		Object[] obj = { coRequestRecipientsCargo };
		result = (CoRequestRecipientsCargo[]) coRequestRecipientsColl
				.select("findByReadFromBlob", obj);
		if (result != null && result.length > 0) {
			return result[0].getRptPrintString();
		}
		return null;
	}

	public void updateRequestHistory(long coReqSeq) throws Exception {
		// The fetch clears coRequestHistoryColl itself, so it has to happen before the clear and
		// add below.
		CoRequestHistoryCargo coRequestHistoryCargo = getRequestHistoryCargo(coReqSeq);
		coRequestHistoryColl.setEJBSupported(false);
		coRequestHistoryColl.clear();
		// Marks the request as printed: history 'Y', pending 'N', and the original print date set
		// to now.
		coRequestHistoryCargo.setHistorySw('Y');
		coRequestHistoryCargo.setPendingTrigSw('N');
		coRequestHistoryCargo
				.setOrigPrintDt(CoDateFactory.getSystemTimestamp());
		coRequestHistoryCargo.setUpdateDt(CoDateFactory.getSystemTimestamp());
		coRequestHistoryCargo.setUpdateUserId(getUserId());
		coRequestHistoryCargo.setActivate("NORMAL");
		coRequestHistoryColl.add(coRequestHistoryCargo);
		coRequestHistoryColl.update();
	}

	public void updateRequestDetail(long coReqSeq) throws Exception {
		// Takes the first row findByReqSeqNullPrintDate returns and marks it printed online with
		// today's print date.
		CoRequestHistoryDetailCargo coRequestHistoryDetailCargo = getRequestDetailCargo(coReqSeq);
		coRequestHistoryDetailCargo.setActivate("UCRHD");
		coRequestHistoryDetailCargo.setPrintMode('O');
		coRequestHistoryDetailCargo.setPrintDt(CoDateFactory.getTimestamp());
		coRequestHistoryDetailCargo.setUpdateDt(CoDateFactory.getTimestamp());
		coRequestHistoryDetailCargo.setUpdateUserId(getUserId());
		coRequestHistoryDetailColl.clear();
		coRequestHistoryDetailColl.add(coRequestHistoryDetailCargo);
		coRequestHistoryDetailColl.update();
	}

	public void updateRequestRecipients(long coReqSeq, String recipientsBlob)
			throws Exception {
		// Finds the "CT" recipient created by generateCo, marks it printed with print type 'O',
		// and stores recipientsBlob as its print string.
		CoRequestRecipientsCargo coRequestRecipientsCargo = getRecipientCargo(
				coReqSeq, "CT");
		coRequestRecipientsCargo.setPrintSw('Y');
		coRequestRecipientsCargo.setPrintType('O');
		coRequestRecipientsCargo.setUpdateDt(CoDateFactory
				.getSystemTimestamp());
		coRequestRecipientsCargo.setRptPrintString(recipientsBlob);
		coRequestRecipientsCargo.setUpdateUserId(getUserId());
		coRequestRecipientsCargo.setActivate("UpdateRequestRecipient");
		coRequestRecipientsColl.setEJBSupported(false);
		coRequestRecipientsColl.clear();
		coRequestRecipientsColl.add(coRequestRecipientsCargo);
		coRequestRecipientsColl.update();
	}

	/**
	 * Returns the first row findByRecipientTypePrintSW gives, or null when none match.
	 */
	private CoRequestRecipientsCargo getRecipientCargo(long coReqSeq,
			String recipientType) throws Exception {
		coRequestRecipientsColl.setEJBSupported(false);
		coRequestRecipientsColl.clear();
		CoRequestRecipientsCargo result[] = null;
		CoRequestRecipientsCargo coRequestRecipientsCargo = new CoRequestRecipientsCargo();
		coRequestRecipientsCargo.setCoReqSeq(coReqSeq);
		coRequestRecipientsCargo.setRecipientType(recipientType);
		Object[] obj = { coRequestRecipientsCargo };
		result = (CoRequestRecipientsCargo[]) coRequestRecipientsColl
				.select("findByRecipientTypePrintSW", obj);
		if (result != null && result.length > 0) {
			return result[0];
		}
		return null;
	}

	/**
	 * Returns the first matching detail row, or null when none match.
	 */
	public CoRequestHistoryDetailCargo getRequestDetailCargo(long coReqSeq)
			throws Exception {
		coRequestHistoryDetailColl.setEJBSupported(false);
		coRequestHistoryDetailColl.clear();
		CoRequestHistoryDetailCargo result[] = null;
		CoRequestHistoryDetailCargo paramCargo = new CoRequestHistoryDetailCargo();
		paramCargo.setCoReqSeq(coReqSeq);
		Object[] obj = { paramCargo };
		result = (CoRequestHistoryDetailCargo[]) coRequestHistoryDetailColl
				.select("findByReqSeqNullPrintDate",
						obj);
		if (result != null && result.length > 0) {
			return result[0];
		}
		return null;
	}

	/**
	 * Returns the first history row for the sequence, or null when none match.
	 */
	@Override
	public CoRequestHistoryCargo getRequestHistoryCargo(long coReqSeq)
			throws Exception {
		coRequestHistoryColl.setEJBSupported(false);
		coRequestHistoryColl.clear();
		CoRequestHistoryCargo result[] = null;
		CoRequestHistoryCargo paramCargo = new CoRequestHistoryCargo();
		paramCargo.setCoReqSeq(coReqSeq);
		Object[] obj = { paramCargo };
		result = (CoRequestHistoryCargo[]) coRequestHistoryColl
				.select("findByReqSeq", obj);
		if (result != null && result.length > 0) {
			return result[0];
		}
		return null;
	}

	@Override
	public String getUserId() {
		return userId;
	}

	@Override
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Builds the two bar code lines appended to the print string
	 * @param caseNum case or application number
	 * @param docId document ID
	 * @return the bar code lines, each preceded by a line break
	 */
	public String getIbIndvBarCode(String caseNum, String docId) {
		StringBuffer barCodeBuf = new StringBuffer();
		barCodeBuf.append("\r\n");
		// The first line uses the start record id with "0", the second the record id with "1";
		// both encode the same case number and doc id.
		barCodeBuf.append(CorrespondenceServices.get2o5BarCodeString(caseNum, docId,
				CoConstants.BARCODE_CODE_START_RECORD_ID, "0"));
		barCodeBuf.append("\r\n");
		barCodeBuf.append(CorrespondenceServices.get2o5BarCodeString(caseNum, docId,
				CoConstants.BARCODE_CODE_RECORD_ID, "1"));
		return barCodeBuf.toString();

	}
	
	/**This method updates the latest print date of the individual's mailing detail
	 * based on individual ID
	 */	
	public void updateIndvMailPrintDt(long indvId) throws Exception{
		// A new collection is built on each call, on the stored connection when there is one.
		IbIndvMailingDetailCollection IbIndvMailingDetailColl = null;
		if(connection != null){
			IbIndvMailingDetailColl = new IbIndvMailingDetailCollection(connection);
		}else{
			IbIndvMailingDetailColl = new IbIndvMailingDetailCollection();
		}
		IbIndvMailingDetailColl.setEJBSupported(false);
		IbIndvMailingDetailCargo ibIndvMailingResults[] = null;
		IbIndvMailingDetailCargo ibIndvMailingCargo = new IbIndvMailingDetailCargo();
		ibIndvMailingCargo.setIndvId(indvId);
		Object[] ibIndvMailingObj = { ibIndvMailingCargo };
		ibIndvMailingResults = (IbIndvMailingDetailCargo[]) IbIndvMailingDetailColl
		.select("findByIndvId", ibIndvMailingObj);
		// Only the first mailing-detail row is updated; when the individual has none, nothing is
		// written.
		if (ibIndvMailingResults != null && ibIndvMailingResults.length > 0) {
			ibIndvMailingCargo = ibIndvMailingResults[0];
			ibIndvMailingCargo.setLatestPrintDt(CoDateFactory.getSystemTimestamp());
			ibIndvMailingCargo.setUpdateDt(CoDateFactory.getSystemTimestamp());
			ibIndvMailingCargo.setUpdateUserId(getUserId());
			IbIndvMailingDetailColl.clear();
			IbIndvMailingDetailColl.setCargo(ibIndvMailingCargo);
			IbIndvMailingDetailColl.update(IbIndvMailingDetailColl);
		}
	}
	/**
	 * method for calculating the next business date
	 * @param ts
	 * @return the next business date as a timeStamp
	 */
	public Timestamp getNextWorkingDay(Timestamp ts) {
		Timestamp nextDay = null; 
		try{
			// If addDays throws, null is returned; if only the working-day adjustment throws, the
			// plain next calendar day is returned. Either failure is only logged.
			nextDay = ALSOPUtil.addDays(ts, 1);
			nextDay = ALSOPUtil.adjustToWorkingDay(nextDay, 1);
			CoDebugger.debugMessage("Next working day --- " + nextDay.toString());
		} catch(Exception e){
			CoDebugger.debugException("Exception while getting next business day",e);
		}
		return nextDay;
	}
}
