package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.AddressCoordinates;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintCoordinate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds the printable pieces of a correspondence document: the standard address label, the
 * pipe-delimited ID header and the form-level addresses, plus the list of recipients the document
 * is produced for.
 */
public class DocumentAssembler implements FormatPrintString, IAssembler {
	public DocumentCargo documentCargo = new DocumentCargo();
	private COCorrespondence coCorrespondence = new COCorrespondence();
	public CoDAOServices coDAOServices = null;
	public static final PrintCoordinate zeroCoordinate = new PrintCoordinate(
			0f, 0f);
	public AddressCoordinates addressCoordinates = null;

	// boolean to indicate the phone number to be printed in the document.
	private boolean printOfficeNum = false;
	private Map tfRecipientPrintStringMap = null;

	private Map coRptAddressMap = null;

	private List coRptSeqList = null;
	private List coRptSeqAddressList = null;

	/**
	 * Appends the label fields at fixed print positions. Captions use style "21" and values use
	 * style "1".
	 */
	public StringBuilder reconstructStdLabelWithToAddress(StringBuilder source) {

		// Format case number
		source
				.append(FormatDocument.formatDynamicString(
						"Case Number " + this.getCoCorrespondence().getCaseAppNumber(), "A",
						new PrintCoordinate(0.5f, 1.75f), zeroCoordinate,
						zeroCoordinate, "21", "10"));

		// Format Case Specialist
		if ((this.documentCargo != null)
				&& (this.documentCargo.getDefaultCaseWorkerInfo() != null)
				&& (this.documentCargo.getDefaultCaseWorkerInfo()
						.getWorkerName() != null)) {
			source
					.append(FormatDocument
							.formatDynamicString("Case Specialist", "A",
									new PrintCoordinate(4.625f, 1.625f),
									zeroCoordinate, zeroCoordinate, "21", "10"));
			source
					.append(FormatDocument
							.formatDynamicString(
									CorrespondenceServices
											.filterNull(this.documentCargo
													.getDefaultCaseWorkerInfo()
													.getWorkerName()), "A",
									new PrintCoordinate(4.625f, 1.75f),
									zeroCoordinate, zeroCoordinate, "1", "10"));
		}
		// Print date
		source.append(
					FormatDocument.formatDynamicString("Date", "A",
							new PrintCoordinate(3.625f, 1.625f),
							zeroCoordinate, zeroCoordinate, "21", "10"))
				  .append(FormatDocument.formatDynamicString(
						CorrespondenceServices.filterNull(
								DateFormatter.dateToString(CoDateFactory.getUtilDate())),
						"A",
						new PrintCoordinate(3.625f, 1.75f), zeroCoordinate,
						zeroCoordinate, "1", "10"));
		
		// Format primary address
		if ((this.documentCargo != null)
				&& (this.documentCargo.getToAddress() != null)) {
			source
					.append(FormatDocument
							.formatDynamicString(
									this.documentCargo.getToAddress()
											.getAddressAllLinesNoPhoneUpperCase(),
									"A", new PrintCoordinate(5.44f, 2.125f),
									zeroCoordinate, zeroCoordinate, "1", "10"));
		}

		// Format DHS address
		if ((this.documentCargo != null)
				&& (this.documentCargo.getReturnAddress() != null)
				&& (this.getDocumentCargo().getReturnAddress()
						.getIsPopulated())) {
			source
					.append(FormatDocument
							.formatDynamicString(
									this.documentCargo.getReturnAddress()
											.getAddressAllLinesNoPhoneNoZip4UpperCase(),
									"A", new PrintCoordinate(1.125f, 0.375f),
									zeroCoordinate, zeroCoordinate, "1", "10"));

			source
					.append(FormatDocument
							.formatDynamicString(
									this.documentCargo.getReturnAddress()
											.getAddressAllLinesNoPhoneUpperCase(),
									"A", new PrintCoordinate(1.25f, 2.25f),
									zeroCoordinate, zeroCoordinate, "1", "10"));
		} else if ((this.documentCargo != null)
				&& (this.documentCargo.getPrimaryOfficeAddress() != null)) {
			source
					.append(FormatDocument
							.formatDynamicString(
									this.documentCargo
											.getPrimaryOfficeAddress()
											.getAddressAllLinesNoPhoneNoZip4UpperCase(),
									"A", new PrintCoordinate(1.125f, 0.375f),
									zeroCoordinate, zeroCoordinate, "1", "10"));
			source
					.append(FormatDocument
							.formatDynamicString(
									this.documentCargo
											.getPrimaryOfficeAddress()
											.getAddressAllLinesNoPhoneUpperCase(),
									"A", new PrintCoordinate(1.25f, 2.25f),
									zeroCoordinate, zeroCoordinate, "1", "10"));
		}

		// Print contact tel #
		source
				.append(FormatDocument.formatDynamicString("Contact Tel #",
						"A", new PrintCoordinate(7.325f, 1.625f),
						zeroCoordinate, zeroCoordinate, "21", "10"));

		// Stays null when neither address is available. It is printed only when printOfficeNum is
		// set.
		String officeNumber = null;
		if ((this.documentCargo != null)
				&& (this.documentCargo.getReturnAddress() != null)
				&& (this.documentCargo.getReturnAddress().getIsPopulated())) {
			officeNumber = documentCargo.getReturnAddress()
					.getPhoneFormatted();
			CorrespondenceServices.filterNull(officeNumber);
		} else if ((this.documentCargo != null)
				&& (this.documentCargo.getPrimaryOfficeAddress() != null)) {
			officeNumber = this.documentCargo.getPrimaryOfficeAddress()
					.getPhoneFormatted();
			CorrespondenceServices.filterNull(officeNumber);
		}
		// printOfficeNum is false unless changed elsewhere, so by default the case worker's phone
		// is printed.
		if (printOfficeNum) {
			source.append(FormatDocument.formatDynamicString(officeNumber, "A",
					new PrintCoordinate(7.325f, 1.75f), zeroCoordinate,
					zeroCoordinate, "1", "10"));
		} else {
			// This line needs documentCargo and its default case worker info to be non-null.
			source.append(FormatDocument.formatDynamicString(this.documentCargo
					.getDefaultCaseWorkerInfo().getPhoneFormatted(), "A",
					new PrintCoordinate(7.325f, 1.75f), zeroCoordinate,
					zeroCoordinate, "1", "10"));
		}

		return source;
	}

	
	public Map getTfRecipientPrintStringMap() {
		return tfRecipientPrintStringMap;
	}

	public void setTfRecipientPrintStringMap(Map tfRecipientPrintStringMap) {
		this.tfRecipientPrintStringMap = tfRecipientPrintStringMap;
	}

	public Map getCoRptAddressMap() {
		return coRptAddressMap;
	}

	public void setCoRptAddressMap(Map coRptAddressMap) {
		this.coRptAddressMap = coRptAddressMap;
	}

	public List getCoRptSeqList() {
		return coRptSeqList;
	}

	public void setCoRptSeqList(List coRptSeqList) {
		this.coRptSeqList = coRptSeqList;
	}

	/**
	 * Set the CO_RPT_SEQ for each recipient, and put CO_RPT_SEQ to array list.
	 * If the RPT_SEQ is not given, get recipients from CO_REQUEST_RECIPIENTS
	 * table by CO_REQ_SEQ. Then look up each recipient address through the
	 * CoRecipientsManager and set the addresses to coRptSeqAddressList.
	 */
	public void setCoRptList(boolean isOriginalDocument) throws CoException {
          
		CoRecipientsManager coRecipientsManager = new CoRecipientsManager(
				coDAOServices);

		// no rpt_seq given: process all recipients of the request
		if (coCorrespondence.getCoRptSeq() == 0) {
			ArrayList rptSeqList = new ArrayList();
			ArrayList rptSeqAddressList = new ArrayList();
			CoRequestRecipientsCargo[] cargoArray = null;
			boolean allNewRecipients = false;
			try {
				cargoArray = (CoRequestRecipientsCargo[]) coDAOServices
						.getCoRequestAllRecipients(coCorrespondence
								.getCoReqSeq());
				allNewRecipients = false;
			} catch (NoDataFoundException ndfe) {
				// No recipient rows exist yet for this request. Only an original document creates
				// them; a reprint goes on with whatever the lookups below return.
				CoDebugger.debugInformation(
						"This is a production trigger created before mulitple recipient code was moved");
				if (isOriginalDocument) {
					// add the blob switch
					if (AValidationDocs.saveBLOBinParentTable
							.contains(coCorrespondence.getDocId())) {
						coCorrespondence
								.setUpdateRequestHistoryBlob(true);

					} else {
						coCorrespondence
								.setUpdateRequestHistoryBlob(false);
					}

					// A non-draft only configures the recipients and then reads them back below. A
					// draft gets its recipients returned directly, and allNewRecipients skips that
					// second lookup.
					if (coCorrespondence.getDraftSwitch() != 'Y') {
						coRecipientsManager
								.configureRecipientsForCoReqSeq(coCorrespondence);

					} else {
						cargoArray = coRecipientsManager
								.draftConfigureRecipientsWithoutRecipientsCheck(coCorrespondence);
						allNewRecipients = true;
					}
				}

			}
			if (!allNewRecipients) {
				try {
					// This result replaces the earlier one. If it throws, cargoArray keeps its
					// earlier value, or stays null.
					cargoArray = (CoRequestRecipientsCargo[]) coDAOServices
							.findPendingRecipientsWithData(coCorrespondence
									.getCoReqSeq());
				} catch (NoDataFoundException ndfe) {
					CoDebugger.debugInformation(
							"This is a production trigger created before mulitple recipient code was moved");
					// A missing pending recipient is fatal only for an original non-draft
					// document. Otherwise the method goes on with an empty or earlier list.
					if ((isOriginalDocument)
							&& (coCorrespondence.getDraftSwitch() != 'Y')) {
						throw ndfe;
					}
				}
			}

			// A null array leaves length at 0, so the loop is skipped and empty lists are stored
			// below.
			int length = 0;

			if (cargoArray != null) {
				length = cargoArray.length;

			}
			PrintAddress recipientAddress = null;

			HashMap mapRecipients = new HashMap();
			HashMap mapAddresses = new HashMap();

			for (int i = 0; i < length; i++) {

				recipientAddress = coRecipientsManager.getRecipientAddress(
								getCoCorrespondence().getCaseAppFlag(),
								cargoArray[i].getRecipientType(),
								cargoArray[i].getRecipientData(),
								coCorrespondence.getDocId());

				// A missing address aborts only in run mode "B". In any other mode a null address
				// goes into the address list.
				if ((recipientAddress == null)
						&& (getCoCorrespondence().getRunMode().equals("B"))) {

					CoDebugger.debugInformation(
							"recipient address cannot be found --- recipient type = "
									+ cargoArray[i].getRecipientType()
									+ " : recipient data = "
									+ cargoArray[i].getRecipientData());

					throw new CoException(
							"recipient address cannot be found --- recipient data = "
									+ cargoArray[i].getRecipientData());
				}

				// Set Correspondence Address
				if (!isOriginalDocument) {
					mapRecipients
							.put(cargoArray[i].getRecipientType(), String
									.valueOf(cargoArray[i].getCoRptSeq()));
					mapAddresses.put(cargoArray[i].getRecipientType(),
							recipientAddress);

				} else {
					// Both lists grow together, so index i of the sequence list matches index i of
					// the address list.
					rptSeqList.add(String.valueOf(cargoArray[i]
							.getCoRptSeq()));
					rptSeqAddressList.add(recipientAddress);
				}
			}

			// For a non-original document keep only the CT recipient,
			// or else the AR recipient
			ArrayList tempRptList = new ArrayList();
			ArrayList tempAddressList = new ArrayList();

			// "CT" wins over "AR". If neither is present, both lists stay empty.
			if (!isOriginalDocument) {
				if (mapRecipients.get("CT") != null) {
					tempRptList.add(mapRecipients.get("CT"));
					tempAddressList.add(mapAddresses.get("CT"));
				} else if (mapRecipients.get("AR") != null) {
					tempRptList.add(mapRecipients
							.get("AR"));
					tempAddressList.add(mapAddresses
							.get("AR"));
				}
			}

			// set it either way.

			if (!isOriginalDocument) {
				setCoRptSeqList(tempRptList);
				setCoRptSeqAddressList(tempAddressList);
			} else {
				// Only the original-document path writes the sequence list back to the
				// correspondence.
				coCorrespondence.setCoRptSeqList(rptSeqList);
				setCoRptSeqList(rptSeqList);
				setCoRptSeqAddressList(rptSeqAddressList);
			}

		} else if (coCorrespondence.getCoRptSeq() != 0) {

			ArrayList rptSeqList = new ArrayList();
			ArrayList rptSeqAddressList = new ArrayList();
			// Only the first returned row is used. The stored sequence is the one on the
			// correspondence, not the one on the row.
			CoRequestRecipientsCargo[] cargoArray = (CoRequestRecipientsCargo[]) coDAOServices
					.getCoRequestRecipient(coCorrespondence.getCoReqSeq(),
							coCorrespondence.getCoRptSeq());

			PrintAddress recipientAddress = coRecipientsManager
					.getRecipientAddress(getCoCorrespondence().getCaseAppFlag(),
							cargoArray[0].getRecipientType(),
							cargoArray[0].getRecipientData(),
							coCorrespondence.getDocId());

			rptSeqList
					.add(String.valueOf(coCorrespondence.getCoRptSeq()));
			rptSeqAddressList.add(recipientAddress);
			setCoRptSeqList(rptSeqList);
			setCoRptSeqAddressList(rptSeqAddressList);
		}
	}

	public List getCoRptSeqAddressList() {
		return coRptSeqAddressList;
	}

	public void setCoRptSeqAddressList(List coRptSeqAddressList) {
		this.coRptSeqAddressList = coRptSeqAddressList;
	}

	/**
	 * Must run before setCoRptList, which builds its recipients manager from coDAOServices.
	 */
	public void setCoDAOServicesAddrCoordinates(CoDAOServices coDAOServices) {
		boolean isOnline = false;
		// Any run mode other than "B" (after trimming) counts as online. A null run mode counts as
		// batch.
		if ((coCorrespondence.getRunMode() != null)
				&& !coCorrespondence.getRunMode().trim().equals("B")) {
			isOnline = true;
		}

		CoManualFieldsCargo[] addressXYCoordinates = null;
		// The reference table is read only while the shared coordinates are not yet set.
		if (!AddressCoordinates.getAreCoordinatesSet()) {
			try {
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						1L,
						"COADDRLABELCOORDINATES", "FROM_ADDRESS_XCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						2L,
						"COADDRLABELCOORDINATES", "FROM_ADDRESS_YCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						3L,
						"COADDRLABELCOORDINATES", "TO_ADDRESS_XCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						4L,
						"COADDRLABELCOORDINATES", "TO_ADDRESS_YCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						5L,
						"COADDRLABELCOORDINATES", "RETURN_ADDR_XCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						6L,
						"COADDRLABELCOORDINATES", "RETURN_ADDR_YCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						7L,
						"COADDRLABELCOORDINATES", "ADVISOR_NAME_XCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						8L,
						"COADDRLABELCOORDINATES", "ADVISOR_NAME_YCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						9L,
						"COADDRLABELCOORDINATES", "DATE_XCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						10L,
						"COADDRLABELCOORDINATES", "DATE_YCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						11L,
						"COADDRLABELCOORDINATES", "CASEAPP_NUM_XCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						12L,
						"COADDRLABELCOORDINATES", "CASEAPP_NUM_YCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						13L,
						"COADDRLABELCOORDINATES", "HEADER_XCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						14L,
						"COADDRLABELCOORDINATES", "HEADER_YCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						15L,
						"COADDRLABELCOORDINATES", "TITLE_XCORD"));
				Float.parseFloat(ReferenceTableAccess.getRefDescription(
						16L,
						"COADDRLABELCOORDINATES", "TITLE_XCORD"));

			} catch (NoDataFoundException ndfe) {
				CoDebugger
						.debugInformation("Error while getting address-label coordinates from the reference table.");
			}
		}

		// With no coordinate rows the existing addressCoordinates is left unchanged.
		if (addressXYCoordinates != null) {
			addressCoordinates = AddressCoordinates.getInstance(
					addressXYCoordinates, isOnline);
		}
		this.coDAOServices = coDAOServices;
	}

	/**
	 * Builds one pipe-delimited record. Each field appends "|" even when empty, so that later
	 * fields keep their positions. Any exception is logged, and the text built up to that point is
	 * returned.
	 */
	public StringBuilder getStdIdHeaderList() {
		StringBuilder formattedInfo = new StringBuilder();
		
		try {
			/* Get the standard id header */
			List CaseNoHeaderList = CoFormNoService.getStdIdHeaderList();
			Iterator headerIterator = CaseNoHeaderList.iterator();
			if (headerIterator.hasNext()) {
				// Only the first header from the list is used, and it is put on a new line.
				formattedInfo = formattedInfo.append("\r\n" + (String) headerIterator.next());
			}

			/* Get headOfhousehold Name */
			if(documentCargo.getHeadOfHousehold() != null){
			formattedInfo = formattedInfo.append(((documentCargo.getHeadOfHousehold().getNameFirstLastSuffix()) != null) && ((documentCargo.getHeadOfHousehold().getNameFirstLastSuffix()).length() != 0) ? 
					"|" + documentCargo.getHeadOfHousehold().getNameFirstLastSuffix() // getting HeadOfHousehold name
					: "|");
			}
			
			/* Get the document date */
			formattedInfo = formattedInfo.append((documentCargo.getDate()) != null ?   
					"|" + documentCargo.getDate() : "|");
			
			/* Get the Individual ID */
			formattedInfo = formattedInfo.append((this.getCoCorrespondence().getIndvId()) != 0 ? 
					"|" + this.getCoCorrespondence().getIndvId() : "|");
			
			/* Get the case Number */
			formattedInfo = formattedInfo.append((this.getCoCorrespondence().getCaseAppNumber()) != null && (this.getCoCorrespondence().getCaseAppNumber()).length() != 0 ? 
					"|" + this.getCoCorrespondence().getCaseAppNumber() : "|");
			
			/* Case Worker Info */
			formattedInfo = formattedInfo.append(((documentCargo.getDefaultCaseWorkerInfo().getWorkerName()) != null) && 
					((documentCargo.getDefaultCaseWorkerInfo().getWorkerName()).length() != 0) ?
					"|" + formatSpecialistName(documentCargo.getDefaultCaseWorkerInfo().getWorkerName()) : 
					"|");

			formattedInfo = formattedInfo.append(((documentCargo.getDefaultCaseWorkerInfo().getEmployeeNumber()) != null) && ((documentCargo.getDefaultCaseWorkerInfo().getEmployeeNumber()).length() != 0) ?  
					"|" + documentCargo.getDefaultCaseWorkerInfo().getEmployeeNumber()
					: "|");
			
			/* Officer Phone */
			formattedInfo = formattedInfo.append(((documentCargo.getDefaultCaseWorkerInfo().getPhoneFormatted()) != null) && 
					((documentCargo.getDefaultCaseWorkerInfo().getPhoneFormatted()).length() != 0) ?
					"|" + documentCargo.getDefaultCaseWorkerInfo().getPhoneFormatted() 
					+ ((documentCargo.getDefaultCaseWorkerInfo().getPhoneNumExt()!= 0) ? ", Ext. " + documentCargo.getDefaultCaseWorkerInfo().getPhoneNumExt() : "") :
					"| ");
			
			/* Officer Fax */
			formattedInfo = formattedInfo.append(((documentCargo.getDefaultCaseWorkerInfo().getFaxFormatted()) != null) && 
					((documentCargo.getDefaultCaseWorkerInfo().getFaxFormatted()).length() != 0) ?
					"|" + documentCargo.getDefaultCaseWorkerInfo().getFaxFormatted() :
					"|");
			
			/* Officer Email, the part before the '@' */
			String emailId = "";
			if(documentCargo.getDefaultCaseWorkerInfo().getEmail() != null  &&
					documentCargo.getDefaultCaseWorkerInfo().getEmail().indexOf('@') > 0)
				emailId = documentCargo.getDefaultCaseWorkerInfo().getEmail().substring(0, 
						documentCargo.getDefaultCaseWorkerInfo().getEmail().indexOf('@'));
			formattedInfo = formattedInfo.append((documentCargo.getDefaultCaseWorkerInfo().getEmail()) != null &&
					(documentCargo.getDefaultCaseWorkerInfo().getEmail()).length() != 0 ? "|" + emailId :
					"|");
			
			/* Get the DHS office address  */
			formattedInfo = formattedInfo.append((documentCargo.getReturnAddress().getAddressLine0()) != null &&
					(documentCargo.getReturnAddress().getAddressLine0()).length() != 0 ? "|" + 
					(documentCargo.getReturnAddress().getAddressLine0()).toUpperCase() : "|");
			
			/* Formatting MultipleHeadersString for case Name. */
			String formattedHeaders="|Case Name:";
			
			/* Formatting MultipleHeadersString for case Number.*/
			formattedHeaders += "|Case Number:";
			
			/* Formatting MultipleHeadersString for Date.*/
			formattedHeaders += "|Date:";

			/* Formatting MultipleHeadersString for DHS Office.*/
			formattedHeaders += "|DHS Office:";
			
			/* Formatting MultipleHeadersString for Case Specialist. */
			formattedHeaders += "|Specialist:";	
			
			/* Formating MultipleHeadersString for Phone. */
			formattedHeaders += "|Phone:";	
			
			/* Formating MultipleHeadersString for Fax. */
			formattedHeaders += "|Fax:";
			
			/* Formating MultipleHeadersString for Specialist ID. */
			formattedHeaders += "|Specialist ID:";
			
			// The caption labels follow the data values in the same record.
			formattedInfo.append(formattedHeaders);
			
		} catch (Exception e) {
			CoDebugger
					.debugException("Exception in DocumentAssembler:getStdIdHeaderList()",
							e);
		}
		return formattedInfo;
	}

	
	/**
	 * Form level reply address. Returns the default PrimaryOfficeAddress
	 * formatted with the first reply address header, in upper case.
	 * 
	 * @return StringBuilder ReplyAddress
	 */
	public StringBuilder getFormattedReplyAdd() {
		StringBuilder formattedPrimaryOffAdd = new StringBuilder();
		try {
			PrintAddress primaryadd = this.documentCargo
					.getPrimaryOfficeAddress();
			List headerList = CoFormNoService.getReplyAddHeaderList();
			Iterator headerIterator = headerList.iterator();
			if (headerIterator.hasNext()) {
				formattedPrimaryOffAdd = getFormattedAddress(primaryadd,
						(String) headerIterator.next());
			}
		} catch (Exception e) {
			CoDebugger
					.debugException(
							"Exception in DocumentAssembler:getFormattedReplyAdd()",
							e);
		}
		// The result is always a new upper-case builder, never null. If there is no reply header
		// it is empty.
		return (formattedPrimaryOffAdd != null) ? new StringBuilder(
				formattedPrimaryOffAdd.toString().toUpperCase())
				: new StringBuilder("");
	}

	
	
	/**
	 * Form level DHS Office address. Returns the default return address
	 * formatted with the first return address header, in upper case.
	 * 
	 * @return StringBuilder ReturnAddress
	 */
	public StringBuilder getFormattedReturnAdd() {
		StringBuilder formattedReturnAdd = new StringBuilder();
		try {
			PrintAddress returnAdd = this.documentCargo.getReturnAddress();
			List headerList = CoFormNoService.getReturnAddHeaderList();
			Iterator headerIterator = headerList.iterator();
			if (headerIterator.hasNext()) {
				formattedReturnAdd = getFormattedAddress(returnAdd,
						(String) headerIterator.next());
			}
		} catch (Exception e) {
			CoDebugger
					.debugException(
							"Exception in DocumentAssembler:getFormattedReturnAdd()",
							e);
		}
		// The result is always a new upper-case builder, never null. If there is no return header
		// it is empty.
		return (formattedReturnAdd != null) ? new StringBuilder(formattedReturnAdd.toString().toUpperCase())
				: new StringBuilder("");
	}

	/**
	 * Form level addressee address. For a manually generated document returns
	 * the manual addressee address of the given screen element, formatted with
	 * the first addressee address header.
	 * 
	 * @return StringBuilder addresseeAdd
	 */
	public StringBuilder getFormattedAddresseeAdd(String screenElementName) {
		StringBuilder formattedAddresseeAdd = new StringBuilder();
		try {
			List headerList = CoFormNoService.getAddresseeAddHeaderList();
			Iterator headerIterator = headerList.iterator();
			// A null or empty element name returns an empty builder before any lookup.
			if ((screenElementName == null) || (screenElementName.length() == 0)) {
			CoDebugger.debugWarning("Manual Element Name is Null/Empty");
			return formattedAddresseeAdd;
		}
			// Documents that are not manually generated always get an empty result.
			if(getCoCorrespondence().getIsManualyGenerated() && (screenElementName != null))
			{
				PrintAddress printAdd = getManualAddressseeAdd(screenElementName);
				// The first header is taken without hasNext, so an empty header list ends in the
				// catch below and returns an empty builder.
				formattedAddresseeAdd = getFormattedAddress(printAdd,
						(String) headerIterator.next());
		}
			
		} catch (Exception e) {
			CoDebugger
					.debugException(
							"Exception in DocumentAssembler:getFormattedAddresseeAdd()",
							e);
		}
		return formattedAddresseeAdd ;
	}
}
