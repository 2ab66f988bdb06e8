/*
 * Builds the print strings for one correspondence request, one string per recipient, in the two
 * parallel lists coRptPrintStringList and coRptSeqList. buildDocument chooses the path from the
 * request's history switch and case/app flag. New requests ('N') get text from the doc id's
 * assembler through newPrint. History requests ('Y') read the stored print, may put a cover sheet
 * first, insert barcodes and, in batch, prepare address labels. After that, "&&ADDRESS_LABEL"
 * placeholders are filled from addressLabelStrArray and, online and non-draft, recipient blobs and
 * request history are written. Last, online new requests get barcodes in the first string. The
 * lists and label array stay on the instance between calls, and every newPrint or history build
 * replaces them.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.CoAssembler;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoHelper;
import gov.lanvotro.nextgen.common.bo.CoRecipientsManager;
import gov.lanvotro.nextgen.common.bo.DocumentAssembler;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.ValidationException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

public class DocumentBuilder implements FormatPrintString {
	/**
	 * Used for every lookup and for opening and closing the connection; the no-arg constructor
	 * builds a default instance.
	 */
	private CoDAOServices coDAOServices = null;
	public boolean printManualData = true;
	/**
	 * Print strings by recipient, index-aligned with coRptSeqList: entry i belongs to sequence
	 * entry i.
	 */
	private List coRptPrintStringList = null;
	/**
	 * Recipient sequence numbers kept as strings; entries "0" or blank are skipped when online
	 * recipients are recorded.
	 */
	private List coRptSeqList = null;
	/**
	 * Set by prepareAddressLabel; recipient s takes entry s, or entry 0 when there are fewer
	 * labels than recipients.
	 */
	private String[] addressLabelStrArray = null;

	public DocumentBuilder() {
		coDAOServices = new CoDAOServices();
	}

	public DocumentBuilder(CoDAOServices coDAOServices) {
		// this() first builds a default CoDAOServices, which the argument then replaces; a null
		// argument leaves the field null.
		this();
		this.coDAOServices = coDAOServices;
	}

	/**
	 * Returns the field list itself, so getCoRptPrintStringList afterwards yields the same object,
	 * with labels and barcodes already applied.
	 */
	public List buildDocument(COCorrespondence coRequest) throws CoException {
		// The flag decides where the print text is stored: flagged docs skip the per-recipient
		// blob update and pass the print string to updateHistory instead of null.
		if (AValidationDocs.saveBLOBinParentTable.contains(coRequest.getDocId())) {
			coRequest.setUpdateRequestHistoryBlob(true);
		} else {
			coRequest.setUpdateRequestHistoryBlob(false);
		}
		setIfAddressNeedsToBeFound(coRequest.getDocId());
		// Kept so the doc id can be set back on the request once the branch work is done, before
		// the label and history steps read it again.
		String originalDocID = coRequest.getDocId();
		StringBuffer printString = new StringBuffer();
		// FXX089 requests are not validated
		if (!"FXX089".equals(coRequest.getDocId()) && !coRequest.validateRequest()) {
			throw new ValidationException("Invalid Request", 303);
		}
		// setConnection reports whether this call opened the connection; only then does the
		// finally block close it, so a caller's own open connection stays open.
		boolean justOpened = coDAOServices.setConnection();
		try {
			// The daily verification batch job needs the client address formatted and set on the
			// request before the document is built.
			if ("B".equals(coRequest.getRunMode()) && "CO-PVERF-DLY".equals(coRequest.getCoBatchJobId())) {
				setVerfClientAddress(coRequest);
			}
			CoDAOFactory.clearDBCache();
			StringBuffer tempPrintString = new StringBuffer();
			// ///////////////////////////////////// CASE 1 ///////////////////////////////////////////////
			if (coRequest.getHistorySwitch() == 'N' && coRequest.getCaseAppFlag() == 'C') {
				printString.append(newPrint(coRequest, true));

				// ///////////////////////////////////// CASE 2 /////////////////////////////////////////////
			} else if (coRequest.getHistorySwitch() == 'N' && coRequest.getCaseAppFlag() == 'A') {
				printString.append(newPrint(coRequest, true));
				// validCoRptSeqList keeps only positive sequences; when none are left the lists
				// are rebuilt holding just this print string and the request's own sequence.
				if (coRptSeqList == null || validCoRptSeqList(coRptSeqList).size() < 1) {
					coRptPrintStringList = new ArrayList();
					coRptSeqList = new ArrayList();
					coRptPrintStringList.add(printString.toString());
					coRptSeqList.add(String.valueOf(coRequest.getCoRptSeq()));
				}
				// ///////////////////////////////////// CASE 3 /////////////////////////////////////////////
			} else if (coRequest.getHistorySwitch() == 'N' && coRequest.getCaseAppFlag() == 'P') {
				printString.append(newPrint(coRequest, true));
				// ///////////////////////////////////// CASE 4 /////////////////////////////////////////////
			} else if (coRequest.getHistorySwitch() == 'N' && coRequest.getCaseAppFlag() == 'S') {
				printString.append(newPrint(coRequest, true));
				// ///////////////////////////////////// CASE 5 /////////////////////////////////////////////
			} else if (coRequest.getHistorySwitch() == 'N' && coRequest.getCaseAppFlag() == 'L') {
				printString.append(newPrint(coRequest, true));
				if (coRptSeqList == null) {
					coRptPrintStringList = new ArrayList();
					coRptSeqList = new ArrayList();
					coRptPrintStringList.add(printString.toString());
					coRptSeqList.add(String.valueOf(coRequest.getCoRptSeq()));
				}
				// ///////////////////////////////////// CASE 6 /////////////////////////////////////////////
			} else if (coRequest.getHistorySwitch() == 'Y') {

				// =========BTS1099/ICA1099/ICA2764-Summary Letter====================== //
				if ("FXX089".equals(coRequest.getDocId()) && coRequest.getDraftSwitch() != 'Y') {
					// FXX089 history prints that are not drafts start with the summary cover sheet
					// built by CoHelper.
					CoHelper coHelper = new CoHelper();
					printString.append(coHelper.getDHS1099HistoryCoverSheet(coRequest, coDAOServices));
				}
				// ==================BTS1099 END======================================== //

				// =======================AR NOTICE/CP NOTICE========================================== //

				/**
				 * In batch mode the following docs do not get a cover sheet: FXX032: AUTHORIZED REP NOTICE,
				 * FXX380: CP NOTICE : ACCESS TO FUNDS
				 **/
				if ((AValidationDocs.coverSheetCaseDocIds.contains(coRequest.getDocId()) || AValidationDocs.coverSheetProviderDocIds
						.contains(coRequest.getDocId()))
						&& coRequest.getDraftSwitch() != 'Y'
						&& (("B".equals(coRequest.getRunMode()) && (!"FXX032".equals(coRequest.getDocId()) && !"FXX380"
								.equals(coRequest.getDocId()))) || !"B".equals(coRequest.getRunMode()))) {
					// A cover sheet is added for docs in either cover-sheet list that are not
					// drafts; in batch mode FXX032 and FXX380 are left out, and online they are
					// included.
					CoAssembler assembler = CorrespondenceFactory.getAssembler(coRequest.getDocId());
					// setting return address
					long newOfficeNumber = 0;
					// The return office is the primary office of the first employee linked to the
					// case; if none is found the number stays 0, and if that lookup gives no
					// address the request's own office number is tried.
					long oldOfficeNumber = 0;
					MoEmployeeCasesCargo moEmpCaseCargos[] = null;
					MoEmployeesCargo moEmPCargos[] = null;
					PrintAddress returnAddress = null;
					PrintAddress clientAddress = null;
					PrintAddress providerAddress = null;
					try {
						// A case number that cannot be parsed or a failed query is only logged,
						// leaving the cargo null so the office number stays 0.
						moEmpCaseCargos = coDAOServices.getMoEmployeeCasesFromRequest( Long
								.parseLong(coRequest.getCaseAppNumber().trim()));
					} catch (Exception e) {
						CoDebugger.debugException("Error in fetching data from mo_employee_cases", e);
					}

					try {
						if (moEmpCaseCargos != null && moEmpCaseCargos.length > 0) {
							moEmPCargos = coDAOServices.getBridgesWorkerOffice(moEmpCaseCargos[0].getEmpId());
							if (moEmPCargos != null && moEmPCargos.length > 0) {
								newOfficeNumber = moEmPCargos[0].getPriOfficeNum();
							}
						}
					} catch (Exception e) {
						CoDebugger.debugException("Error in fetching data from mo_employee", e);
					}
					try {
						returnAddress = ((DocumentAssembler) assembler).getOfficeDetailsByTypeForCoverSheet(coDAOServices,
								newOfficeNumber, "MA");
					} catch (Exception e) {
						CoDebugger.debugException("No office details found with for the new Office Number" + newOfficeNumber, e);
					}
					// Second attempt with the request's office number; a failure here is logged
					// too, and the cover sheet is then skipped.
					if (returnAddress == null) {
						oldOfficeNumber = coRequest.getOfficeNumber();
						try {
							returnAddress = ((DocumentAssembler) assembler).getOfficeDetailsByTypeForCoverSheet(coDAOServices,
									oldOfficeNumber, "MA");
						} catch (Exception e) {
							CoDebugger.debugException("No office details found with for the Office Number"
									+ coRequest.getOfficeNumber() + "continue processing...", e);
						}
					}
					// retriving address to be printed
					if (AValidationDocs.coverSheetCaseDocIds.contains(coRequest.getDocId())) {
						// For case docs a missing addressee address throws CoException and ends
						// the build; for provider docs a failed lookup is only logged.
						try {
							// AR/CP recipients get the authorized rep / CP holder address
							String recipientType=getArCpRecipientType(coRequest);
							// AR and CP recipients are addressed to the authorized rep or CP
							// holder; any other or unknown type uses the case client address.
							if(recipientType!=null && ("AR".equals(recipientType)||"CP".equals(recipientType))){
								clientAddress=getAuthRepClientPhysicalAddr(coRequest,recipientType);
							}else{
							clientAddress = ((DocumentAssembler) assembler).getClientAddressForCoverSheet(coDAOServices, Long
									.parseLong(coRequest.getCaseAppNumber()));
							}
						} catch (Exception e) {
							CoDebugger.debugException("No client address found for the case number"
									+ coRequest.getCaseAppNumber() + "continue processing...", e);
							throw new CoException("Addresee address no found: " + e.getMessage());
						}
					} else if (AValidationDocs.coverSheetProviderDocIds.contains(coRequest.getDocId())) {
						try {
							providerAddress = ((DocumentAssembler) assembler).getProviderAddressForCoverSheet(coDAOServices,
									coRequest.getProviderId());
						} catch (Exception e) {
							CoDebugger.debugException("No provider address found for the case number"
									+ coRequest.getProviderId() + "continue processing...", e);
						}
					}

					// The header is written only when both the return address and an addressee
					// address were found; otherwise the document goes on with no cover sheet.
					if (returnAddress != null && (clientAddress != null || providerAddress != null)) {
						// writing header string module
						printString.append("7777_EN_1_341|");
						// Return address as record 710001 and addressee as 710002, both
						// upper-cased, each starting on a new line from getFormattedAddress.
						printString.append(((DocumentAssembler) assembler).getFormattedAddress(returnAddress, "710001")
								.toString().toUpperCase());
						if (clientAddress != null) {
							printString.append(((DocumentAssembler) assembler).getFormattedAddress(clientAddress, "710002")
									.toString().toUpperCase());
						} else if (providerAddress != null) {
							printString.append(((DocumentAssembler) assembler).getFormattedAddress(providerAddress, "710002")
									.toString().toUpperCase());
						}
						// Today's date goes into the identifying header beside the case or
						// provider number.
						Date currentDate = CoDateFactory.getUtilDate();
						String todayDate = DateFormatter.dateToString(currentDate);
						// adding module which contains the text - "Case number/Provider Number:"
						if (AValidationDocs.coverSheetCaseDocIds.contains(coRequest.getDocId())) {
							printString.append("\r\n" + "710003"
									+ ((DocumentAssembler) assembler).getStdIdHeaderListForCoverSheet("Case Number:     ",
											coRequest.getCaseAppNumber(), todayDate).toString());
						} else if (AValidationDocs.coverSheetProviderDocIds.contains(coRequest.getDocId())) {
							printString.append("\r\n"
									+ "710003"
									+ ((DocumentAssembler) assembler).getStdIdHeaderListForCoverSheet("Provider Number:  ",
											String.valueOf(coRequest.getProviderId()), todayDate).toString());
						}

						// 2o5 barcode for the header text, using the case or provider number
						String caseProvAppNum = "";
						// The barcode uses the same number shown in the header: case number for
						// case docs, provider id for provider docs.
						if (AValidationDocs.coverSheetCaseDocIds.contains(coRequest.getDocId())) {
							caseProvAppNum = coRequest.getCaseAppNumber();
						} else if (AValidationDocs.coverSheetProviderDocIds.contains(coRequest.getDocId())) {
							caseProvAppNum = String.valueOf(coRequest.getProviderId());
						}
						// With isHistoryPrint true this adds a single barcode record whose digit
						// after the nine-digit number is 0.
						printString.append(this.get2o5PrintString(caseProvAppNum, CoConstants.BARCODE_CODE_START_RECORD_ID, true));

						// The cover sheet ends with a line holding only "***"; this text never
						// passes through remove3Asterisks, so the line stays.
						printString.append("\r\n***" + "\r\n");
					}
				}
				// =======================AR NOTICE/CP NOTICE END======================== //

				// ******************* BarCodes ************************** //
				// provider notices use the provider number, falling back to the case number when it is 0
				String caseProvAppNum = "";
				// Provider notices use the provider id, but an id of 0 becomes "0" and falls back
				// to the case number.
				if (ProviderNotices.providerNoticeDocList.contains(coRequest.getDocId())) {
					caseProvAppNum = String.valueOf(coRequest.getProviderId());
					if (caseProvAppNum != null && caseProvAppNum.equalsIgnoreCase("0")) {
						caseProvAppNum = coRequest.getCaseAppNumber();
					}
				} else {
					caseProvAppNum = coRequest.getCaseAppNumber();
				}

				// Online, the stored print gets its header labels, loses "***" on pipe lines and
				// then has its barcode records filled with the start, dynamic and end strings;
				// batch mode skips the barcode substitution.
				if (!"B".equals(coRequest.getRunMode())) {
					String start2o5Str = CorrespondenceServices.get2o5BarCodeString(caseProvAppNum, coRequest.getDocId(),
							CoConstants.BARCODE_CODE_START_RECORD_ID, "0");
					String dynamic2o5Str = CorrespondenceServices.get2o5BarCodeString(caseProvAppNum, coRequest.getDocId(),
							CoConstants.BARCODE_CODE_RECORD_ID, "0");
					String end2o5Str = CorrespondenceServices.get2o5BarCodeString(caseProvAppNum, coRequest.getDocId(),
							CoConstants.BARCODE_CODE_RECORD_ID, "1");
					// Removing the "***" delimitors from the message and then Appending Standard Header
					printString.append(CorrespondenceServices.getReplacedStringWithBarCode(true, remove3Asterisks(appendStaticStandardHeaderText(coDAOServices.getHistoryPrint(coRequest))), start2o5Str, dynamic2o5Str, end2o5Str));
					// TF0001 prints generated at or after the fixed cutoff timestamp have one
					// module reference swapped; the replace runs over the whole buffer, cover
					// sheet included, and printString then points to a new buffer.
					if ("TF0001".equals(coRequest.getDocId()) && coRequest.getGenerateDate().compareTo(java.sql.Timestamp.valueOf("2010-04-18 00:00:00.0")) >= 0) {
						final StringBuffer printStringtemp = printString;
						printString = new StringBuffer();
						printString.append(CorrespondenceServices.replace(printStringtemp.toString(),
								"1605_1_EN_2|TF0001|160594", "1605_1_EN_3|TF0001|160591"));
					}
				} else {

					// Batch counterpart of the online step: header labels and asterisk removal
					// only, with no barcode strings.
					printString.append(remove3Asterisks(appendStaticStandardHeaderText(coDAOServices.getHistoryPrint(coRequest))));
					if ("TF0001".equals(coRequest.getDocId()) && coRequest.getGenerateDate().compareTo(java.sql.Timestamp.valueOf("2010-04-18 00:00:00.0")) >= 0) {
						final StringBuffer printStringtemp= printString;
						printString = new StringBuffer();
						printString.append(CorrespondenceServices.replace(printStringtemp.toString(),
								"1605_1_EN_2|TF0001|160594", "1605_1_EN_3|TF0001|160591"));
					}
				}

				// ******************* BarCodes ends ************************** //
				coRptPrintStringList = new ArrayList();
				// The history path resets both lists to the single combined string and the
				// request's sequence.
				coRptSeqList = new ArrayList();
				coRptPrintStringList.add(printString.toString());
				coRptSeqList.add(String.valueOf(coRequest.getCoRptSeq()));
				// Address Label size if generating batch case no
				if (coRequest.getRunMode().equals("B") && coRequest.getCaseAppFlag() != 'L') {
					// A case request with no office number takes the office of the first case row
					// returned.
					if (coRequest.getCaseAppFlag() == 'C' && coRequest.getOfficeNumber() < 1) {
						DcCasesCargo[] dcCasesCargo = coDAOServices.getDcCasesCargo(Long
								.parseLong(coRequest.getCaseAppNumber()));
						coRequest.setOfficeNumber(dcCasesCargo[0].getOfficeNum());
					}
					// With a recipient sequence, the first recipient row's type and data give the
					// address passed along; with none, the label is built with a null address.
					if (coRequest.getCoRptSeq() > 0) {
						CoRecipientsManager coRecipientsManager = new CoRecipientsManager(coDAOServices);
						CoRequestRecipientsCargo[] cargoArray = coDAOServices
								.getCoRequestRecipient(coRequest.getCoReqSeq(), coRequest.getCoRptSeq());
						PrintAddress recipientAddress = coRecipientsManager.getRecipientAddress(coRequest.getCaseAppFlag(),
								cargoArray[0].getRecipientType(), cargoArray[0].getRecipientData(), coRequest.getDocId());
						if ('Y' != coRequest.getHistorySwitch()) {
							this.prepareAddressLabel(coRequest, recipientAddress);
						}

					} else {
						this.prepareAddressLabel(coRequest, null);
					}
				}			
			}

			// Combines each recipient print string with the contents of tempPrintString
			if (tempPrintString != null && tempPrintString.toString().length() > 0) {
				// The same buffer is prepended on each pass, so entry t ends up holding recipient
				// strings t down to 0, followed by the buffer's original content.
				int length = 0;
				if (coRptSeqList != null) {
					length = coRptSeqList.size();
					String recipientPrintString = null;
					for (int t = 0; t < length; t++) {
						recipientPrintString = (String) coRptPrintStringList.get(t);
						tempPrintString.insert(0, recipientPrintString);
						coRptPrintStringList.set(t, tempPrintString.toString());
					}
				}
			}

			// Sets the saved doc id back so the checks below use the id the request came in with.
			coRequest.setDocId(originalDocID);

			/**
			 * Replace the "&&ADDRESS_LABEL" entries in each recipient print string with the address label string
			 * calculated from the assemblers, or with "" (blank) when there is none.
			 */
			if (coRequest.getHistorySwitch() == 'N') {
				// These three doc ids may update the mass-generated switch when it is not already
				// 'Y' or 'P'.
				if (("TF0001".equals(coRequest.getDocId()) || "FXX032".equals(coRequest.getDocId()) || "FXX380".equals(coRequest
						.getDocId()))
						&& 'Y' != coRequest.getMassGeneratedSw()
						&& 'P' != coRequest.getMassGeneratedSw()) {
					this.updateMassGeneratedSw(coRequest);
				}
				String recipientPrintString = null;
				int length = 0;
				if (coRptSeqList != null) {
					length = coRptSeqList.size();
				}
				String addressLabel = null;
				int arrayLength = 0;
				if (addressLabelStrArray != null) {
					arrayLength = addressLabelStrArray.length;
				}
				// Example: three recipients and a one-entry label array give every recipient label
				// 0; a null array gives "" to all.
				for (int s = 0; s < length; s++) {
					recipientPrintString = (String) coRptPrintStringList.get(s);
					if (s < arrayLength) {
						if (addressLabelStrArray != null) {
							addressLabel = addressLabelStrArray[s];
						}
					} else {
						if (addressLabelStrArray != null) {
							addressLabel = addressLabelStrArray[0];
						}
					}
					if (addressLabel == null) {
						addressLabel = "";
					}
					// Repeats until no placeholder is left in the string.
					while (recipientPrintString.indexOf("&&ADDRESS_LABEL") >= 0) {
						// Replace "&&ADDRESS_LABEL" entries with the addressLabel string
						recipientPrintString = CorrespondenceServices.replace(recipientPrintString, "&&ADDRESS_LABEL",
								addressLabel);
					}
					coRptPrintStringList.set(s, recipientPrintString);
				}// end of print string loop
			}

			// updating online list
			if ( coRequest.getDraftSwitch()=='N' && !coRequest.getRunMode().equals("B")) {
				// Online, non-draft: gathers a recipient cargo with print type 'O' and its print
				// string for each real recipient sequence.
				ArrayList allCoRequestRecipients = new ArrayList();
				ArrayList allRecipientPrintStrings = new ArrayList();
				String coRptSeqString = null;
				String recipientPrintString = null;
				int length = 0;
				if (coRptSeqList != null) {
					length = coRptSeqList.size();
				}
				String dum = null;
				CoRequestRecipientsCargo coRequestRecipientsCargo = null;
				for (int s = 0; s < length; s++) {
					coRptSeqString = (String) coRptSeqList.get(s);
					recipientPrintString = (String) coRptPrintStringList.get(s);
					CoDebugger.debugInformation("recipient in build doc is = " + coRptSeqString);
					CoDebugger.debugInformation("recipient printString in build doc is = " + recipientPrintString);
					// Sequence "0" or blank means no recipient row, so that print string is not
					// recorded against a recipient.
					if (coRptSeqString.trim().equals("0") || coRptSeqString.trim().equals(""))
						continue;
					coRequestRecipientsCargo = new CoRequestRecipientsCargo();
					coRequestRecipientsCargo.setCoReqSeq(coRequest.getCoReqSeq());
					coRequestRecipientsCargo.setCoRptSeq(Long.parseLong(coRptSeqString));
					coRequestRecipientsCargo.setPrintType('O'); // setting the print type to O - to differentiate between the manual and online printType
					allCoRequestRecipients.add(coRequestRecipientsCargo);
					allRecipientPrintStrings.add(recipientPrintString);
					// Only for the debug log: strings longer than 100 characters are logged from
					// index 99 onward.
					if (recipientPrintString.length() > 100) {
						dum = recipientPrintString.substring(99);
					} else {
						dum = recipientPrintString;
					}
					CoDebugger.debugInformation("part of printstring " + "before calling updateHistory in Document builder"
							+ "------" + dum);
				}
				// New requests whose doc is not flagged for the parent-table blob get
				// per-recipient blobs; the overload with attached docs is used when the request
				// has any.
				if ( coRequest.getDraftSwitch()=='N' && (coRequest.getHistorySwitch() == 'N') && !coRequest.getUpdateRequestHistoryBlob() ) {
					CoDebugger.debugInformation("coDAOServices.updateRecipientBlobToHistory is called in online");
					//update the blob value to history for each recipients
					if(coRequest.getAttachedDocs() != null)
						coDAOServices.updateRecipientBlobToHistory(allCoRequestRecipients, allRecipientPrintStrings, null, coRequest.getRequestUserId(),coRequest.getAttachedDocs());
					else
						coDAOServices.updateRecipientBlobToHistory(allCoRequestRecipients, allRecipientPrintStrings, null, coRequest.getRequestUserId());
				}
				// History requests count as having no pending recipients, so the request history
				// update always runs for them here.
				boolean anyRecipientPending = false;
				if (coRequest.getHistorySwitch() == 'N') {
					anyRecipientPending = coDAOServices.findAnyRecipientPending(coRequest);
				}
				if (!anyRecipientPending) { // all recipients either printed or rejected in online
					ArrayList coRequestList = new ArrayList();
					coRequestList.add(coRequest);
					ArrayList coRequestHistoryPrintStringList = new ArrayList();
					//update the history table with the blob value
					if (coRequest.getUpdateRequestHistoryBlob()){
						// recipientPrintString still holds the last list entry from the loop
						// above, or null when the list was empty.
						coRequestHistoryPrintStringList.add(recipientPrintString);
					}	
					else{
						coRequestHistoryPrintStringList.add(null);
					}
					
					if ( coRequest.getDraftSwitch()=='N') {
						CoDebugger.debugInformation("coDAOServices.updateHistory is called in online");						
						coDAOServices.updateHistory(coRequestList, coRequestHistoryPrintStringList);
						
					}
				}
			}
		} catch (CoException e) {
			// Logged with its error code and rethrown; other exceptions pass through without this
			// log, and the connection is still closed.
			CoDebugger.debugException(e.getMessage() + " error Code = " + e.getErrorCode(), e);
			throw e;
		} finally {
			if (justOpened)
				coDAOServices.closeConnection();
		}
		// Barcode replacement on the first print string, using the case or provider number
		if (!coRequest.getRunMode().equals("B") && 'N' == coRequest.getHistorySwitch()) {
			// Online new requests get their barcode records in the first print string only, after
			// the connection has been closed.
			String caseProvAppNum = "";
			String orgPrintString = null;
			if (coRptPrintStringList != null && coRptPrintStringList.size() > 0) {
				orgPrintString = (String) coRptPrintStringList.get(0);
				// A null first entry is returned untouched, with no barcode step.
				if (orgPrintString == null) {
					return coRptPrintStringList;
				}
			}

			// Same number choice as the history path: provider id, or the case number when the id
			// is 0.
			if (ProviderNotices.providerNoticeDocList.contains(coRequest.getDocId())) {
				caseProvAppNum = String.valueOf(coRequest.getProviderId());
				if (caseProvAppNum != null && caseProvAppNum.equalsIgnoreCase("0")) {
					caseProvAppNum = coRequest.getCaseAppNumber();
				}
			} else {
				caseProvAppNum = coRequest.getCaseAppNumber();
			}
			String start2o5Str = CorrespondenceServices.get2o5BarCodeString(caseProvAppNum, coRequest.getDocId(), CoConstants.BARCODE_CODE_START_RECORD_ID, "0");
			String dynamic2o5Str = CorrespondenceServices.get2o5BarCodeString(caseProvAppNum, coRequest.getDocId(), CoConstants.BARCODE_CODE_RECORD_ID, "0");
			String end2o5Str = CorrespondenceServices.get2o5BarCodeString(caseProvAppNum, coRequest.getDocId(), CoConstants.BARCODE_CODE_RECORD_ID, "1");
			orgPrintString = CorrespondenceServices.getReplacedStringWithBarCode(true, orgPrintString, start2o5Str, dynamic2o5Str, end2o5Str);
			coRptPrintStringList.set(0, orgPrintString);
		}
		return coRptPrintStringList;
	}

	public String newPrint(COCorrespondence coRequest) throws CoException {
		// With historyPrint false the barcode part holds a start record followed by a record
		// ending in digit 1.
		return this.newPrint(coRequest, false);
	}

	/**
	 * The request's document as its doc id's assembler generates it, treated as a stored history
	 * print: the standard header labels, no "***" on its lines, then its barcode record. It is the
	 * one recipient print string of the lists buildDocument reads.
	 */
	private String newPrint(COCorrespondence coRequest, boolean historyPrint) throws CoException {
		CoAssembler assembler = CorrespondenceFactory.getAssembler(coRequest.getDocId());
		String caseProvAppNum = coRequest.getCaseAppNumber();
		// Provider notices with a nonzero provider id put that id in the barcode; all other
		// requests use the case number.
		if (ProviderNotices.providerNoticeDocList.contains(coRequest.getDocId()) && coRequest.getProviderId() != 0) {
			caseProvAppNum = String.valueOf(coRequest.getProviderId());
		}
		// Header labels are appended before asterisks are removed, and the barcode string is added
		// after both steps, so it is not scanned by them.
		String printString = remove3Asterisks(appendStaticStandardHeaderText(assembler.genarateDocument(coRequest, 0L).toString()))
				+ get2o5PrintString(caseProvAppNum, CoConstants.BARCODE_CODE_START_RECORD_ID, historyPrint);
		// Replaces both lists, so any recipients gathered earlier on this instance are dropped.
		coRptPrintStringList = new ArrayList();
		coRptSeqList = new ArrayList();
		coRptPrintStringList.add(printString);
		coRptSeqList.add(String.valueOf(coRequest.getCoRptSeq()));
		return printString;
	}

	/**
	 * Uses the first master row's doc id to pick the assembler, which is given the request and
	 * told a label is needed; for a positive recipient sequence it also gets one-entry lists of
	 * that sequence and the address, which may be null. The labels it returns are stored in
	 * addressLabelStrArray, which buildDocument reads.
	 */
	public void prepareAddressLabel(COCorrespondence coRequest, PrintAddress recipientAddress) throws CoException {
		CoMasterCargo masterResult[] = null;
		masterResult = coDAOServices.getCoMasterData(coRequest);
		CoMasterCargo coMasterData = masterResult[0];

		CoAssembler assembler = CorrespondenceFactory.getAssembler(coMasterData.getDocId());
		((DocumentAssembler) assembler).setCoCorrespondence(coRequest);
		((DocumentAssembler) assembler).addressLabelRequired = true;
		if (((DocumentAssembler) assembler).addressLabelRequired) {
			PrintAddress recipientAddressArray[] = null;
			if (recipientAddress != null) {
				recipientAddressArray = new PrintAddress[1];
				recipientAddressArray[0] = recipientAddress;

			}
			if (coRequest.getCoRptSeq() > 0) {
				ArrayList tempList = new ArrayList();
				tempList.add(String.valueOf(coRequest.getCoRptSeq()));
				((DocumentAssembler) assembler).setCoRptSeqList(tempList);
				tempList = new ArrayList();
				tempList.add(recipientAddress);
				((DocumentAssembler) assembler).setCoRptSeqAddressList(tempList);

			}
			addressLabelStrArray = ((DocumentAssembler) assembler).addAddressLabel();
		}
	}

	public List getCoRptPrintStringList() {
		return coRptPrintStringList;
	}

	public void setCoRptPrintStringList(List coRptPrintStringList) {
		this.coRptPrintStringList = coRptPrintStringList;
	}

	public List getCoRptSeqList() {
		return coRptSeqList;
	}

	public void setCoRptSeqList(List coRptSeqList) {
		this.coRptSeqList = coRptSeqList;
	}

	private void setIfAddressNeedsToBeFound(String docId) {
		boolean addressLabelTrueDoc = AValidationDocs.addressLabelTrueDocs.contains(docId);
		boolean setsToAddressInAssembler = false;
		if (addressLabelTrueDoc) {
			setsToAddressInAssembler = AValidationDocs.toAddressSetByDocsList.contains(docId);
			if (setsToAddressInAssembler) {
				addressLabelTrueDoc = false;
			}
		}
	}

	/**
	 * Returns a new list of the entries whose parsed value is above 0, for example ["0","12"]
	 * gives ["12"]; an entry that is not a number throws NumberFormatException.
	 */
	private List validCoRptSeqList(List coRptSeqList) {
		ArrayList finalCoRptSeqList = new ArrayList();
		int sz = coRptSeqList.size();
		for (int i = 0; i < sz; i++) {
			if (Long.parseLong((String) coRptSeqList.get(i)) > 0) {
				finalCoRptSeqList.add(coRptSeqList.get(i));
			}
		}
		return finalCoRptSeqList;
	}

	public CoDAOServices getCoDAOServices() {
		return coDAOServices;
	}

	/**
	 * Example for number N: history gives "\r\n"+id+"|"+nine-digit N+"0"+"000000"; non-history
	 * puts a start-record line ending in 0 first, then the id line with 1 in place of 0.
	 */
	private String get2o5PrintString(String caseAppProvNum, String barCodeRecordId, boolean isHistoryPrint) {
		StringBuffer printString2o5 = new StringBuffer("");
		if (!isHistoryPrint) {
			printString2o5.append("\r\n" + CoConstants.BARCODE_CODE_START_RECORD_ID);
			printString2o5.append("|");
			printString2o5.append(CorrespondenceServices.getNineDigitCaseNum(caseAppProvNum));
			printString2o5.append("0");
			printString2o5.append("000000");
		}
		printString2o5.append("\r\n" + barCodeRecordId);
		printString2o5.append("|");
		printString2o5.append(CorrespondenceServices.getNineDigitCaseNum(caseAppProvNum));
		if (isHistoryPrint) {
			printString2o5.append("0");
		} else {
			printString2o5.append("1");
		}
		printString2o5.append("000000");
		return printString2o5.toString();
	}

	
	/**
	 * This method returns AR or CP recipient type
	 * @param coRequest
	 * @return recipientType (AR,CP)
	 */
	protected String getArCpRecipientType(COCorrespondence coRequest){
		// Takes the first recipient row's type for the request's sequences; when no row is found
		// or the query fails, the failure is logged and null is returned.
		String recipientType=null;
		CoRequestRecipientsCargo[] coReqRecResults =null;
		try {
		 coReqRecResults = coDAOServices.getCoReqRecipientRecord(coRequest.getCoReqSeq(),coRequest.getCoRptSeq());
		if(coReqRecResults!=null && coReqRecResults.length >0){
			recipientType=coReqRecResults[0].getRecipientType();
		}
		
		}catch (Exception ex) {
			CoDebugger.debugException("Recipient type not found...",ex);
		}
		return recipientType;
	}
	
	/**
	 * This method returns AR or CP address
	 * @param coRequest
	 * @param recipientType (AR or CP)
	 */
	protected PrintAddress getAuthRepClientPhysicalAddr(COCorrespondence coRequest,String recipientType) throws CoException {
		// AR takes the first case payee whose type has "Y" for ALLMA in the ALTERNATEPAYEETYPE
		// table and yields an address, named from the payee's name parts; any other type takes the
		// first "PA" physical address, named for the head of household. When nothing is found a
		// CoException is thrown.
		PrintAddress printAddress = null;
		String addresseeName = null;
		DcPayeeCargo[] dcPayeeResults = null;
		DcPayeeCargo dcPayeeCargo = null;
		String payeeTypeCd = null;
		String allMASw = null;
		int dcPayeeLength = 0;
		// A case number that is not numeric throws NumberFormatException before any lookup.
		long caseNum = Long.parseLong(coRequest.getCaseAppNumber());
        
		//find the Authorized rep/CP Holder address
		if("AR".equals(recipientType)){
			dcPayeeResults = coDAOServices.getCasePayees(caseNum);
			if (dcPayeeResults != null) {
				dcPayeeLength = dcPayeeResults.length;
			}
			for (int i = 0; i < dcPayeeLength; i++) {
				dcPayeeCargo = dcPayeeResults[i];
				payeeTypeCd = dcPayeeCargo.getPayeeTypeCd();
				allMASw = ReferenceTableAccess.getRefDescription(payeeTypeCd,"ALTERNATEPAYEETYPE", "ALLMA");
				if ("Y".equals(allMASw)) {
					printAddress = CorrespondenceServices.extractAddress(dcPayeeCargo);
					if (printAddress != null) {
						// Reset on each match, so the name always comes from the current payee's
						// name parts.
						addresseeName = null;
						if (addresseeName == null || addresseeName.trim().equalsIgnoreCase("")) {
							// To get the addressee name
							addresseeName = CorrespondenceServices.getName(dcPayeeCargo.getFirstName(), dcPayeeCargo.getMidName(), dcPayeeCargo.getLastName(),dcPayeeCargo.getSufxName());
						}
						printAddress.setAddressLine0(addresseeName);
						break;
					}
				}
			}
		}else{
			DcCaseAddressesCargo[] dcCaseAddrResults = null;
			dcCaseAddrResults = coDAOServices.getPhysicalCaseAddresseeAddress(caseNum,"PA");
			if (dcCaseAddrResults != null && dcCaseAddrResults.length > 0) {
				printAddress = CorrespondenceServices.extractAddress(dcCaseAddrResults[0]);
				if (printAddress != null) {
					addresseeName = CorrespondenceServices.getHohName(caseNum, coDAOServices);
					printAddress.setAddressLine0(addresseeName);
				}
		}
		}
		
		if (printAddress == null) {
			throw new CoException("Valid address not found for the addressee.");
		}
		return printAddress;
	}
	
	
	/**
	 * Sets mass_generated_sw to Y and updates the request history when an authorized rep exists for the case.
	 * @param coRequest
	 */
	protected void updateMassGeneratedSw(COCorrespondence coRequest) {
		// Five doc ids qualify only when the program code contains "MA" or "ME", and FXX164 and
		// TF0002 always qualify; the switch becomes 'Y' only after CoHelper finds an authorized
		// rep and updates the request history. For example TF0001 with program "FS" changes
		// nothing. Any exception is logged and swallowed.
		try{
		String programCd = coRequest.getAssistanceProgramCode();
		String docId = coRequest.getDocId();
		long caseNum = 0;
		boolean multipleCopiesRequired = false;
		if("TF0001".equals(docId) || "FXX300".equals(docId)||"FXX259".equals(docId)||"FXX032".equals(docId)||"FXX380".equals(docId)){
			if(programCd !=null && (programCd.indexOf("MA")>=0 || programCd.indexOf("ME")>=0)){
				multipleCopiesRequired = true;
				caseNum = Long.parseLong(coRequest.getCaseAppNumber());
			}
		}else if("FXX164".equals(docId) || "TF0002".equals(docId)){
			caseNum = Long.parseLong(coRequest.getCaseAppNumber());
			multipleCopiesRequired = true;
		}
		
		if(multipleCopiesRequired){
			CoHelper coHelper = new CoHelper();
			if(coHelper.isAuthRepExists(caseNum, docId, coDAOServices, coRequest)){
				coHelper.updateCoRequestHistory(coRequest, coDAOServices);
				coRequest.setMassGeneratedSw('Y');
			}
		}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception while updating mass_generated_sw...",ex);
		}
	}
	
	/**
	 * Sets the formatted "NOD" address of the case's head of household on coRequest (batch mode).
	 * @param coRequest
	 * @throws CoException
	 */
	protected void setVerfClientAddress(COCorrespondence coRequest) throws CoException {
		PrintAddress printAddress = null;
		
		// The first "NOD" address is used; when there is none the request's address is left as it
		// was.
		long caseNum = Long.parseLong(coRequest.getCaseAppNumber().trim());
		long indvId = 0;
		// get the "NOD" address for the case
		DcCaseAddressesCargo[] addrResults = coDAOServices.getNODAddresseeAddress(caseNum);
		// pick the first index in the result
		if (addrResults != null && addrResults.length > 0) {
			printAddress = CorrespondenceServices.extractAddress(addrResults[0]);
			// get the indv id of the HOH
			DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = coDAOServices
					.getHoHIndividual(caseNum);
			// The head-of-household id is used only when exactly one row comes back; otherwise the
			// individual lookup runs with id 0.
			if (dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length == 1) {
				indvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
			}

			// using indv id fetch the entire name
			DcIndvCargo names[] = coDAOServices.getDcIndividual(indvId);
			DcIndvCargo dcIndvObj = names[0];
			String caseName = CorrespondenceServices.getName(dcIndvObj.getFirstName(), dcIndvObj.getMidName(), dcIndvObj
					.getLastName(), dcIndvObj.getSufxName());
			printAddress.setAddressLine0(caseName);
			// Stored on the request as a 710002 address record, upper-cased, in the same format as
			// the cover sheet's addressee.
			coRequest.setVerfClientAddress(getFormattedAddress(printAddress, "710002").toString().toUpperCase());
			
		}

	}

	/** This method is used to format Addresses getting from database. */
	public StringBuffer getFormattedAddress(PrintAddress primaryadd, String headerNo) {
		String addressline = null;
		StringBuffer finalFormattedAdd = new StringBuffer();
		try {
			// One pipe per address line, with empty or null lines kept as bare pipes so positions
			// hold; for example lines "A", "", "B" with header 710002 give "\r\n710002|A||B". On
			// an exception the text built so far is returned.
			finalFormattedAdd.append("\r\n" + headerNo);
			String[] eachAddLine = primaryadd.getAddressAllLinesNoPhoneNoZip4();
			for (int i = 0; i < eachAddLine.length; i++) {
				addressline = eachAddLine[i];
				if (addressline != null && addressline.length() != 0) {
					finalFormattedAdd.append("|" + addressline);
				} else {
					finalFormattedAdd.append("|");
					continue;
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception in DocumentAssembler:getFormattedAddress()", e);
		}
		return finalFormattedAdd;
	}
	
	/**
	 * This method is used to get rid of the *** delimitors on pipe-delimited lines of the print string.
	 * @param printStringDocumentContent
	 * @return printStringDocumentContent
	 */
	private String remove3Asterisks(String printStringDocumentContent){
		// The text is split on CR and LF characters, so blank lines are dropped and every kept
		// line ends with "\r\n"; only lines containing a pipe lose "***". Example: "A|***B\r\n***"
		// becomes "A|B\r\n***\r\n".
		if(printStringDocumentContent != null && printStringDocumentContent.length() > 0
				&& printStringDocumentContent.indexOf("***")!= -1){
			String line = "";
			StringBuffer printString = new StringBuffer();
			StringTokenizer tokens = new StringTokenizer(printStringDocumentContent, "\r\n");
			while (tokens.hasMoreElements()) {
				line = tokens.nextElement().toString();
				if(line.indexOf("***") != -1 && line.indexOf("|")!= -1){
					line = CorrespondenceServices.replaceAll(line,"***","");
				}
				printString.append(line + "\r\n");
			}
			return printString.toString();
		} else {
			return printStringDocumentContent;
		}
	}
	
	
	/**
	 * This method is used to append the Static texts (Case Name, Case Number, Date, DHS office, Specialist, Phone, Fax, Email) to the 700003 Standard Header line.
	 * @param printStringDocumentContent
	 * @return  printStringDocumentContent
	 */
	private String appendStaticStandardHeaderText(String printStringDocumentContent){
		// Skipped when no "700003|" record is present or either form of the specialist label is
		// already there, so running it twice adds nothing.
		if(printStringDocumentContent != null && printStringDocumentContent.length() > 0
				&& printStringDocumentContent.indexOf("700003|")!= -1 && printStringDocumentContent.indexOf("SpecialistID:")==-1){
			if(printStringDocumentContent.indexOf("Specialist ID:") != -1){
				return printStringDocumentContent;
			}
			String line = "";
			StringBuffer printString = new StringBuffer();
			// As in remove3Asterisks, splitting on CR and LF drops blank lines and rejoins the
			// rest with "\r\n".
			StringTokenizer tokens = new StringTokenizer(printStringDocumentContent, "\r\n");
			while (tokens.hasMoreElements()) {
				line = tokens.nextElement().toString();
				if(line.indexOf("700003|")!= -1 && printStringDocumentContent.indexOf("SpecialistID:")==-1 && line.indexOf("|")!= -1){
					StringTokenizer pipeTokens = new StringTokenizer(line, "|");
					int noOfTokens = pipeTokens.countTokens();
					// Empty fields between pipes are not counted by StringTokenizer; with exactly
					// 9 fields a blank field goes before "Case Name:" and the office label is left
					// blank, otherwise "DHS Office:" is added in its place.
					if(noOfTokens == 9){
						line = line + "|"+ "" +"|"+ "Case Name:"+"|"+ "Case Number:"+"|"+"Date:"+"|"+""+"|"+"Specialist:"+"|"+"Phone:"+"|"+"Fax:"+"|"+"Email:";
					} else {
						line = line + "|"+ "Case Name:"+"|"+ "Case Number:"+"|"+"Date:"+"|"+"DHS Office:"+"|"+"Specialist:"+"|"+"Phone:"+"|"+"Fax:"+"|"+"Email:";
					}
				}
				printString.append(line + "\r\n");
			}
			return printString.toString();
		} else {
			return printStringDocumentContent;
		}
	}
}
