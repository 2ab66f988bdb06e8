/*
 * Works out who should receive a correspondence request, records each recipient as a
 * CoRecipientsCargo in one shared CoDocumentRecipientCargo, writes those recipients to
 * CO_REQUEST_RECIPIENTS, and later rebuilds printable addresses from the stored rows. The public
 * configure methods call setRecipientsForCorrespondence, which chooses a setter from the case/app
 * flag and the document id. Each setter looks up names, and sometimes addresses, through
 * CoDAOServices and appends to the shared recipient list. updateCoRequestRecipientsWithRecipients
 * then inserts the list in order and copies the generated report sequences back. On the read side,
 * getRecipientDetails and the getRecipientAddress overloads split the stored pipe-delimited
 * recipient data and route by recipient type to an address builder. A history switch of 'Y' marks
 * a reprint, which copies the held request's recipients and relinks its temp XML rows.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoDocumentRecipientCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTempXmlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLynchRankCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeContractsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InPrescriberCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InProviderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeOwnerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoTempXmlCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.IDocumentRules;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.ProviderNotices;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class CoRecipientsManager{

    /**
     * When true, setApplicantAsRecipient, setIndvAsRecipient and the vendor loop of
     * setNoticeOfDecisionsRecipients also look up a printable address; when false their recipients
     * carry no address, and one is resolved later through getRecipientAddress.
     */
    private boolean shouldAddressBeConfigured = false;
    /**
     * Shared state for every setter: it holds the document id, co_req_seq, app or case number,
     * head-of-household name, the minor and auth-rep flags and the growing recipient list. It is
     * only replaced by setCoDocumentRecipientCargo or by configureRecipientDocumentCargo when a
     * different co_req_seq arrives, so repeated calls on one manager keep adding to the same list.
     */
    public CoDocumentRecipientCargo coDocumentRecipientCargo = null;
    /**
     * Single DAO used for every lookup and for the connection that
     * updateCoRequestRecipientsWithRecipients opens and closes around its insert.
     */
    private CoDAOServices coDaoServices = null;

    public CoRecipientsManager(CoDAOServices coDaoServices) {
        this.coDaoServices = coDaoServices;

        // Field initialisers run before the constructor body, so the cargo is still null here and
        // each new manager starts with an empty CoDocumentRecipientCargo.
        if (this.coDocumentRecipientCargo == null){
            this.coDocumentRecipientCargo = new CoDocumentRecipientCargo();
        }
    }
	/*Map to store the recipient type and location path for reprint request*/
	private Map<String, String> reprintCTRecipientMap = new HashMap<String, String>();
	/*Map to store the auth rep recipient data for reprint request*/
	private Map<String, String> reprintARRecipientMap = new HashMap<String, String>();
	ILog log = CoDebugger.getLogger();

    /**
     * This method is responsible for setting up all the recipients for a document.
     * This method figures out all the relevant recipients for the
     * correspondence->document coreqseq.
     * */

    private void setRecipientsForCorrespondence(COCorrespondence coCorrespondence)
            throws CoException, NoDataFoundException
    {
    	// Central dispatcher: it records the document and request on the shared cargo, then
    	// appends recipients according to the manual-recipient map, the case/app flag and, for
    	// flag 'S', the document id. A flag other than 'A', 'C', 'P', 'V' or 'S' adds no
    	// recipients at all.
    	String docId = coCorrespondence.getDocId();
        String caseAppNum = null;
        // A blank or missing case/app number falls back to the provider id; for example provider
        // 5001 gives "5001", which the numeric branches below parse back into a long.
        if ((coCorrespondence.getCaseAppNumber() == null)
                || (coCorrespondence.getCaseAppNumber().trim().length() == 0)){
        	caseAppNum = String.valueOf(coCorrespondence.getProviderId());
        }else{
        	caseAppNum = coCorrespondence.getCaseAppNumber();
        }
        char caseAppFlag = coCorrespondence.getCaseAppFlag();
        long coReqSeq =  coCorrespondence.getCoReqSeq();
        long providerId = coCorrespondence.getProviderId();

        // Set before any setter runs because later steps read them back from the cargo:
        // setCaseRecipients checks the document id and setNoticeOfDecisionsRecipients and the
        // insert use the co_req_seq.
        coDocumentRecipientCargo.setRecipientDocument (docId);
        coDocumentRecipientCargo.setCoReqSeq(coReqSeq);

        // Documents with a configured manual recipient get exactly one "AG" recipient whose data
        // is the configured text; none of the flag-based lookups run for them.
        String manualRecipients = AValidationDocs.docRecipientMap.get(docId);
        if (manualRecipients != null) {
            setManualRecipients(manualRecipients, docId);
        } else {
            // The address-label flag starts from the address-label list, is forced true for
            // documents with a different cover sheet, cleared when the assembler sets the
            // to-address, and forced true again for cover-sheet documents.
            boolean addressLabelTrueDoc = AValidationDocs.addressLabelTrueDocs.contains(docId);

	        if (AValidationDocs.docsWithDiffCoverSheetList.contains(docId)) {
                addressLabelTrueDoc = true;
	        }
	        else {
	         	 addressLabelTrueDoc = AValidationDocs.addressLabelTrueDocs.contains(docId);
	        }
            boolean setsToAddressInAssembler = false;
            if (addressLabelTrueDoc) {
                setsToAddressInAssembler = AValidationDocs.toAddressSetByDocsList.contains(docId);
                if (setsToAddressInAssembler) {
                    addressLabelTrueDoc = false;
                }
            }
            boolean coverSheetRequires = IDocumentRules.coverSheetIds.contains(docId);
            //To make sure we are handling the CoverSheet
            if(coverSheetRequires) {
            	addressLabelTrueDoc = true;
            }
            
            // An application ('A') stores the app number and adds only the applicant; the case
            // branches parse the number into a long first.
            if( caseAppFlag == 'A' ) {
	    		coDocumentRecipientCargo.setAppNum( caseAppNum );
                setApplicationRecipients();

            }
            else if( caseAppFlag == 'C' ) {
                try {
                    // A non-numeric case number is logged and turned into a CoException so the
                    // caller sees one error type for a bad number.
                    coDocumentRecipientCargo.setCaseNum( Long.parseLong( caseAppNum ) );
                }
                catch (NumberFormatException nfe)  {
                    CoDebugger.debugException("Not a number -- " + nfe, nfe);
                    throw new CoException("Not a number", 16683);
                }
                // To get the PM/CCAP Provider insert a FXX203 trigger exclusively.
                if (docId.equalsIgnoreCase("FXX203")) {
                	setPMProviderAsRecipient(providerId, coCorrespondence);
                } else {
                	setCaseRecipients(coCorrespondence);
                }
            }
            else if( caseAppFlag == 'P' || caseAppFlag == 'V' || (caseAppFlag == 'S' && !"FXX089".equals(docId)
                    && !"FXX317".equals(docId) && !"FXX322".equals(docId))) {
            	try {
            		coDocumentRecipientCargo.setCaseNum(Long.parseLong(caseAppNum));

            		// A 'V' request with a positive provider id goes to the LIHEAP vendor ("LV");
            		// every other request in this branch, including 'V' with provider id 0, treats
            		// the parsed case/app number itself as the PM provider id.
            		if (caseAppFlag == 'V' && coCorrespondence.getProviderId() > 0) {
            			setVMVendorAsRecipient(coCorrespondence.getProviderId());
            		} else {
            			setPMProviderAsRecipient(Long.valueOf(caseAppNum), coCorrespondence);
            		}
            	}
                catch (NumberFormatException nfe) {
                    CoDebugger.debugException("Not a number -- " + nfe, nfe);
                    throw new CoException("Not a number", 16683);
                }                 
            }
            else if (caseAppFlag == 'S' && "FXX089".equals(coCorrespondence.getDocId())) {
                try {
                	coDocumentRecipientCargo.setCaseNum(Long.parseLong(caseAppNum));            	
                    // FXX089 passes the reason code list so the first pipe token can select a
                    // licensee name instead of the provider name.
                    setPMProviderAsRecipientForRequestTypeCdS(coCorrespondence.getProviderId(), coCorrespondence.getReasonCdList(), coCorrespondence);
                }
                catch (NumberFormatException nfe) {
                    CoDebugger.debugException("Not a number -- " + nfe, nfe);
                    throw new CoException("Not a number", 16683);
                }            	
            }
            //This will set the Facility Name as the recipient name
            else if (caseAppFlag == 'S' && "FXX317".equals(coCorrespondence.getDocId())) {
                try {
                	// FXX317 sets no case number; the CHIP app number identifies the facility, and
                	// a non-numeric value fails inside getFacilityName with the
                	// NumberFormatException caught here.
                	setFacilityAsRecipient(coCorrespondence.getChipAppNum());            	
                }
                catch (NumberFormatException nfe) {
                    CoDebugger.debugException("Not a number -- " + nfe, nfe);
                    throw new CoException("Not a number", 16683);
                }            	
            }
            //This will set the liable individual's name, looked up by Social Security Number, as the recipient name
            else if (caseAppFlag == 'S' && "FXX322".equals(coCorrespondence.getDocId())) {
                try {
                	coDocumentRecipientCargo.setCaseNum(Long.parseLong(caseAppNum));   
                	// FXX322 passes the CHIP app number as a Social Security Number; getRptName
                	// parses it, so a non-numeric value surfaces here as a NumberFormatException.
                	setSNNForRequestTypeCdS(coCorrespondence.getChipAppNum());              	
                }
                catch (NumberFormatException nfe) {
                    CoDebugger.debugException("Not a number -- " + nfe, nfe);
                    throw new CoException("Not a number", 16683);
                }            	
            }
        }
    }

    private void setApplicationRecipients()
            throws CoException {

        // Applications currently get only the applicant as recipient.
        setApplicantAsRecipient();
    }

    private String getApplicantHoh()
            throws CoException {
        // Builds "name-indvId" from the first individual returned for the app number, for example
        // a formatted name followed by "-1234", and also stores it as the cargo's
        // head-of-household name for later auth-rep address lines. A missing application is logged
        // and rethrown; a null array stores and returns null.
        String applicantName = null;

        DcIndvCargo[] dcIndvCargoArray = null;
        try {
	        dcIndvCargoArray = coDaoServices.getIndividualID(coDocumentRecipientCargo.getAppNum());
        } catch (NoDataFoundException ndf) {
            CoDebugger.debugInformation("No Application found for the app_num = " + coDocumentRecipientCargo.getAppNum());
            throw ndf;
        }

        if( dcIndvCargoArray != null ) {
            applicantName = CorrespondenceServices.getName(
                                    dcIndvCargoArray[0].getFirstName(),
                                    dcIndvCargoArray[0].getMidName(),
                                    dcIndvCargoArray[0].getLastName(),
                                    dcIndvCargoArray[0].getSufxName() ) + "-"
                                                                        + dcIndvCargoArray[0].getIndvId();
        }
        coDocumentRecipientCargo.setHohname(applicantName);
        return applicantName;
    }

    private PrintAddress getApplicationAddress(String appNum, String name) {
        PrintAddress applicationAddress = null;

        ArAppAddrCargo[] arAppAddrCargoArray = null;
        try{
	        arAppAddrCargoArray = coDaoServices.getApplicationAddress(appNum);
		}catch(CoException e){
        CoDebugger.debugException("Could be Select failure or No Data found for app_num = " + coDocumentRecipientCargo.getAppNum() + e, e);
		}
        ArAppAddrCargo arAppAddrCargo = null;

        if ((arAppAddrCargoArray != null ) && (arAppAddrCargoArray.length > 0)){
            arAppAddrCargo = arAppAddrCargoArray[0];

            applicationAddress = CorrespondenceServices.getArAppPrintAddress(arAppAddrCargo, false);
            applicationAddress.setAddressLine0(name);
        }
        return applicationAddress;
    }

    private PrintAddress getApplicationAddress(String name) {
        return getApplicationAddress(coDocumentRecipientCargo.getAppNum(), name);
    }

    private String getCaseHoh()
            throws CoException
    {
        // Requires exactly one head-of-household row: zero rows or several rows both leave the id
        // at -1 and raise NoDataFoundException. The returned name has no individual id appended,
        // unlike getApplicantHoh.
        long hohIndvId = -1;
		DcHeadOfHouseholdCargo dcHeadOfHouseholdCargoArray[] 
		         = coDaoServices.getHoHIndividual(coDocumentRecipientCargo.getCaseNum());
        if( (dcHeadOfHouseholdCargoArray != null) && (dcHeadOfHouseholdCargoArray.length == 1)){
        	hohIndvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
        }
        if( hohIndvId == -1) {
            throw new NoDataFoundException("No data in DC_HEAD_OF_HOUSEHOLD", 16796);
        }

        DcIndvCargo[] dcIndvCargoArray = null;
        dcIndvCargoArray = coDaoServices.getDcIndividual( hohIndvId );

        return CorrespondenceServices.getName(
                                    dcIndvCargoArray[0].getFirstName(),
                                    dcIndvCargoArray[0].getMidName(),
                                    dcIndvCargoArray[0].getLastName(),
                                    dcIndvCargoArray[0].getSufxName() );
    }

    public PrintAddress getAddressFromDbCargo(Object cargo)
            throws CoException {

        // Only application-address and case-address cargos are converted; any other object type
        // yields null.
        PrintAddress addresseeAddress = null;

        if( cargo instanceof ArAppAddrCargo ||
            cargo instanceof DcCaseAddressesCargo)	{

            addresseeAddress = CorrespondenceServices.extractAddress(cargo, false);
        }
        return addresseeAddress;
    }

    private PrintAddress getCaseAddress(long caseNum, String name)
            throws CoException {

        // Resolves a case's printable address: an empty result raises NoDataFoundException,
        // otherwise a mailing ("MA") row is preferred over a physical ("PA") row.
        PrintAddress addresseeAddress = null;
        PrintAddress permanentMailingAddress = null;
        PrintAddress permanentPhysicalAddress = null;
        PrintAddress permanentMailingAddressTemp = null;
        PrintAddress permanentPhysicalAddressTemp = null;

        DcCaseAddressesCargo [] result = null;
        result = coDaoServices.getNODAddresseeAddress(caseNum);

        if ((result.length == 0) || (result == null)) {
        	addresseeAddress = new PrintAddress();
        	addresseeAddress.setAddressLine0(name);
            throw new NoDataFoundException("No data in DcCaseAddresses", 16035);
        }

        // The mailing address is preferred over the physical address

        for (int i=0; i < result.length; i++) {
            // Later rows of the same type overwrite earlier ones, so with two "MA" rows the last
            // one is used.
            if( result[i].getAddrTypeCd().equals("MA")) {
                permanentMailingAddress  = getAddressFromDbCargo(result[i]);
            } else if( result[i].getAddrTypeCd().equals("PA")) {
            	permanentPhysicalAddress = getAddressFromDbCargo(result[i]);
            }
        }

        // The chain picks the first non-null candidate; for rows "PA" then "MA" the mailing
        // address wins even though it came second.
        addresseeAddress =
                ( permanentMailingAddressTemp != null ) ? permanentMailingAddressTemp :
                ( permanentPhysicalAddressTemp != null ) ? permanentPhysicalAddressTemp :
                ( permanentMailingAddress != null ) ? permanentMailingAddress :
                ( permanentPhysicalAddress != null ) ? permanentPhysicalAddress :
                ( addresseeAddress );

        if( addresseeAddress == null ) {
            addresseeAddress = new PrintAddress();
        }
        addresseeAddress.setAddressLine0(name);

        return addresseeAddress;
    }

    private PrintAddress getCaseAddress(String name)
            throws CoException {

        return getCaseAddress(coDocumentRecipientCargo.getCaseNum(), name);
    }

    private void setManualRecipients(String manualRecipients, String docId ) throws CoException {
        // The configured text becomes the recipient data, with "AG" as both type and id and no
        // address attached; the 4-argument overload gives it recipient type id 'C'.
        String recipientName = null;
        PrintAddress agencyAddress = null;
        recipientName = manualRecipients;

        if( shouldAddressBeConfigured ) {
            agencyAddress = null;
        }
        CoRecipientsCargo recipientCargo = createRecipientCargo("AG", "AG", recipientName, agencyAddress);
        if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
        	coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
    }

    private void setApplicantAsRecipient() throws CoException {
        // Adds the applicant as a "CT" recipient keyed by app number; getApplicantHoh must succeed
        // first, so a missing application stops the whole request.
        String applicantHoh = null;
        applicantHoh = getApplicantHoh();

        PrintAddress applicationAddress = null;

        if (shouldAddressBeConfigured){
            applicationAddress = getApplicationAddress(applicantHoh);
        }

        CoRecipientsCargo recipientCargo =
                createRecipientCargo("CT",coDocumentRecipientCargo.getAppNum(),
                        applicantHoh, applicationAddress);
        if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
        	coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);

    }

    private PrintAddress getSdxAddress(String sdxName, String recipientType, long sdxSeqNum,
                                       InSdxCargo inSdxCargo) throws CoException {

        PrintAddress sdxAddress = null;

        if (inSdxCargo == null) {
            try {
            	inSdxCargo = coDaoServices.getInSdxInfo(sdxSeqNum)[0];
            } catch (NoDataFoundException ndfe) {
                CoDebugger.debugException("No address found for recipient_type = " + recipientType + " sdxSeqNum = " + sdxSeqNum, ndfe);
                return sdxAddress;
            }
        }

        if (inSdxCargo != null) {
            if (recipientType.equals("SP")) {
                sdxAddress = new PrintAddress();
                sdxAddress.setAddressLine1(inSdxCargo.getRepPayeeAddress());
                sdxAddress.setAddressLine2("");
                sdxAddress.setCity(inSdxCargo.getRepPayeeCity());
                sdxAddress.setState(inSdxCargo.getRepPayeeStCd());
                // The rep payee ZIP is converted through Long, so a numeric 46204 is stored as
                // "46204".
                sdxAddress.setZip( new Long(inSdxCargo.getRepPayeeZip5()).toString());
                try {
                    // An unparsable ZIP+4 is stored as 0 instead of failing the address.
                    sdxAddress.setZip4( new Long(inSdxCargo.getRepPayeeZip4()).intValue());

                } catch (Exception e) {
                    sdxAddress.setZip4(0);
                }
            } else if (recipientType.equals("CT")) {
                // No rep payee address: use the recipient mailing address
                if ((inSdxCargo.getRepPayeeAddress() == null) && (inSdxCargo.getRepPayeeCity() == null) &&
                	(inSdxCargo.getRecMailingAddrLine1() != null)) {
            		sdxAddress = new PrintAddress();
                    sdxAddress.setAddressLine1(inSdxCargo.getRecMailingAddrLine1());
                    sdxAddress.setAddressLine2(inSdxCargo.getRecMailingAddrLine2());
                    sdxAddress.setCity(inSdxCargo.getRecMailingCity());
                    sdxAddress.setState(inSdxCargo.getRecMailingStCd());
                    sdxAddress.setZip(inSdxCargo.getRecZip5());
                    try {
                    	// The text ZIP+4 is trimmed before parsing; a null or non-numeric value
                    	// lands in the catch and becomes 0.
                    	sdxAddress.setZip4( Integer.parseInt(inSdxCargo.getRecZip4().trim()));
                    } catch (Exception e) {
                    	sdxAddress.setZip4(0);
                    }
                } else if ((inSdxCargo.getRepPayeeAddress() == null) &&
                		   (inSdxCargo.getRecMailingAddrLine1() == null) &&
                		   (inSdxCargo.getResAddrLine1() != null)) { // Residence address
                	sdxAddress = new PrintAddress();
                    sdxAddress.setAddressLine1(inSdxCargo.getResAddrLine1());
                    sdxAddress.setAddressLine2(inSdxCargo.getResAddrLine2());
                    sdxAddress.setCity(inSdxCargo.getResAddrCity());
                    sdxAddress.setState(inSdxCargo.getResAddrStCd());
                    sdxAddress.setZip(inSdxCargo.getResZip5());
                    try {
                        sdxAddress.setZip4( Integer.parseInt(inSdxCargo.getResZip4().trim()));
                    } catch (Exception e) {
                        sdxAddress.setZip4(0);
                    }
                }
            }
        }
        if (sdxAddress != null) {
            sdxAddress.setAddressLine0(sdxName);
        }
        return sdxAddress;
    }

    private void setCaseAsRecipient(COCorrespondence coCorrespondence) throws CoException{
        // Builds the triggers for a case: a reprint copies the held request's recipients and
        // returns; otherwise it adds either a client ("CT") trigger or homeless "GD"/"CS"
        // triggers, then auth-rep triggers when the program codes include MA or FS. Any failure is
        // logged through CoAuthRepUtil and rethrown as CoException.
        String caseHoh = null;
        PrintAddress caseAddress = null;	/* Address of Client */
        String recipientData = null;
        Object[] objCaseParams = new Object[2];
        String recipientType;
        char recipientsSw = '\0';  // recipient type id of the auth rep triggers
        char recipientsReprintSw = '\0'; // recipient type id of the client triggers
        DcAuthRepCollection authRepCollection = new DcAuthRepCollection();
        char printSw = '\0';
        long coRptSeq = 0;
        // Print mode 'O' makes the recipients print ('Y'); any other mode gives 'N'.
        if( coCorrespondence.getPrintMode() == 'O') {
            printSw = 'Y';
        } else {
        	printSw = 'N';
        }
        Timestamp today = CoDateFactory.getTimestamp();
        authRepCollection.getCargo().setCaseNum(coDocumentRecipientCargo.getCaseNum());
        objCaseParams[0] = authRepCollection.getCargo();
        objCaseParams[1] = today;
        
        String docId = coCorrespondence.getDocId();
        
    	CoAuthRepUtil coAuthRepUtil = new CoAuthRepUtil();
        String typeOfAssistance = null;
        String recipientData2 = "";
        recipientType = "";
        Timestamp dt = null;
        try {
	        String caseNum = Long.toString(coDocumentRecipientCargo.getCaseNum());
	        char historySw = coCorrespondence.getHistorySwitch();	
	        // A reprint takes its recipients from the held request through
	        // copyRecipientsForReprint and skips every lookup below.
	        if(coCorrespondence.getHistorySwitch() == 'Y'){
	        	// Reprint request: copy the recipients of the original request
	        	recipientsReprintSw = 'C';
	        	copyRecipientsForReprint(coCorrespondence.getReprintHoldCoReqSeq());
	        	return;
			}else{
				// 'O' becomes the recipient type id of the client or homeless triggers created
				// below; auth-rep triggers use 'C'.
				recipientsReprintSw = 'O';
			}
	        CoDebugger.debugInformation("setCaseAsRecipient ---> caseNum  ---> "+ caseNum);  
        CoRecipientsCargo recipientCargo = null;
        // A missing program code is an error, because the homeless and auth-rep rules below depend
        // on it; the outer catch wraps the exception again with the same message.
        if(null == coCorrespondence.getAssistanceProgramCode()){
		    // Program code is empty on correspondence
		    log.log("correspondence", 6, "setCaseAsRecipient ---> Program code is empty--> no recipient triggers are inserted for case_num ---> "+ caseNum);	
		    throw new CoException("setCaseAsRecipient ---> Program code is empty --> Case num- "+ caseNum +" --Doc Id--"+docId);
        }
        else{
        try {	        	
   			typeOfAssistance = coCorrespondence.getAssistanceProgramCode(); 
			log.log("correspondence", 6, "setCaseAsRecipient ---> Program codes for case  ---> " + typeOfAssistance+ "---> Case num- "+ caseNum);  
	        //create a date switch an populate date accordingly to the correspondence
			if ("NDHCREN17".equalsIgnoreCase(docId)){
		        dt = CoDateFactory.getTimestamp();
			}
			else{
				dt = FwCalendar.getInstance().getDate().getTimestamp();
			}
			// these documents use the programs active for the case
			if("NCH001".equalsIgnoreCase(docId) || "NDHCELN18".equalsIgnoreCase(docId)){
		        log.log("correspondence", 6, "setCaseAsRecipient ---> Program codes for case  ---> " + typeOfAssistance+ "---> Case num- "+ caseNum +" AND DOC_ID -"+ docId); 
		        typeOfAssistance = coAuthRepUtil.getActiveProgramsForCase(caseNum, dt);
		        
		    }			
        // The primary individual's "name-indvId" string becomes the data of the client or homeless
        // triggers.
        recipientData = getPrimaryIndividualData(coCorrespondence);
        
        // Homeless triggers need a homeless primary individual and a non-empty program string;
        // NDHCELN19 and NDMAELN13 always take the client path.
        if(!(docId.equalsIgnoreCase("NDHCELN19") || (docId.equalsIgnoreCase("NDMAELN13"))) && coAuthRepUtil.isPiHomelessCheck(caseNum) && null != typeOfAssistance && typeOfAssistance.length() > 0 ) {
        	
        	/* Primary individual is homeless: general delivery (GD) and/or
        	 * county service office (CS) triggers are set depending on the programs
        	 * */
        	log.log("correspondence", 6, "setCaseAsRecipient -->Setting GD/CS triggers---> " );
        	setGenDelCountyServiceTriggers( typeOfAssistance, recipientData, recipientsReprintSw,printSw, historySw);
		 }
		 else{
			 
			 // setting the client recipient trigger when the primary individual is not homeless
			 log.log("correspondence", 6, "setCaseAsRecipient -->Setting client recipient trigger---> " );
			 // The client trigger uses the case number as id and carries no head-of-household name
			 // or address; the address is resolved later from the stored data.
			 recipientCargo =
	                    createRecipientCargo("CT",String.valueOf(coDocumentRecipientCargo.getCaseNum()),
		                        recipientData, caseHoh, caseAddress, coRptSeq, printSw, recipientsReprintSw);
			 if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
				 coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
			        }
			        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo); 					 
		 }
   		}catch (Exception e){
		    // Any failure in building the client triggers, including NoDataFoundException for a
		    // missing head of household, is logged and rethrown as CoException, which also skips
		    // the auth-rep step.
		    log.log("correspondence", 6, "setCaseAsRecipient ---> Exception while setting original recipient triggers  ---> " + e.getMessage(),e);  
		    throw new CoException(e.getMessage());
		 }
        // The program check uses String.contains, so a combined code string such as "MA,FS"
        // qualifies; the same two documents excluded from the homeless rule get no auth-rep
        // triggers.
        if( (typeOfAssistance.contains("MA") || typeOfAssistance.contains("FS"))
        		&& !(docId.equalsIgnoreCase("NDHCELN19") || (docId.equalsIgnoreCase("NDMAELN13"))) 
        		){
	        try {	

				log.log("correspondence", 6, "setCaseAsRecipient ---> Setting Auth rep triggers for case START  ---> "  + caseNum + "----> program code----> " + typeOfAssistance);
			    //the method is used to fetch the auth rep for case and for the program

				Map<Long, Set<DcAuthRepAssociationCargo>> authRepMap = coAuthRepUtil.getAuthrepforCase( coCorrespondence, typeOfAssistance, dt);
				DcAuthRepAssociationCargo cargo = new DcAuthRepAssociationCargo();
			    if(null != authRepMap && authRepMap.size() > 0) {
			    	log.log("correspondence", 6, "setCaseAsRecipient ---> Number of auth reps for Case number ---> "  + caseNum + "--->" + authRepMap.size());
			    	for (Map.Entry<Long, Set<DcAuthRepAssociationCargo>> entry : authRepMap.entrySet()) {		    		
			    		Set<DcAuthRepAssociationCargo> authRepSet = entry.getValue();
			    		// An auth rep for more than one program gets a collated trigger
			    		if(!authRepSet.isEmpty() && authRepSet.size()>1 ) {
			    			recipientType  = "AR";	
			    		} else {
			    			cargo = authRepSet.iterator().next();
			    			recipientType = "MA".equalsIgnoreCase(cargo.getRepProgCd()) ? 
			    					        "AM" : "FS".equalsIgnoreCase(cargo.getRepProgCd()) ? "AS" : null;
			    		}
			    		
			    		recipientData2 = coAuthRepUtil.getRecipientForAuthRep(caseNum, entry.getKey().longValue());
			    		if(coCorrespondence.getHistorySwitch() == 'Y'){						
							recipientData2 = recipientData2 + '|' + coCorrespondence.getReprintHoldCoReqSeq();
						}
						// Auth-rep triggers are created with recipient type id 'C', unlike the 'O'
						// of the client trigger.
						recipientsSw = 'C';
			    		recipientCargo =
			                    createRecipientCargo(recipientType,String.valueOf(coDocumentRecipientCargo.getCaseNum()),
			                        recipientData2, caseHoh, caseAddress, coRptSeq, printSw, recipientsSw);

			   		 if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
				        	coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
				        }
			        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo); 
					}
			    }
	         } catch (Exception e) {
	        	// Auth-rep failures are logged through writeException and not rethrown, so the
	        	// client trigger already in the list is still inserted.
	        	log.log("correspondence", 6, "setCaseAsRecipient ---> Exception while processing auth rep triggers  ---> " + caseNum );
				coAuthRepUtil.writeException(e.getMessage());
	         }

         }
		        log.log("correspondence", 6, "setCaseAsRecipient ---> Setting Auth rep triggers for case END  ---> "  + caseNum );  
        }

	      } catch (Exception e) {
	         coAuthRepUtil.writeException(e.getMessage());
	         throw new CoException(e.getMessage());
	         }

    }
    
    private String getPrimaryIndividualData(COCorrespondence coCorrespondence)
            throws CoException {
        // Returns "name-indvId" for the first head-of-household row, for example a formatted name
        // plus "-1234", with "|" and the held co_req_seq appended on a reprint. With no head of
        // household it falls back to the case member with role 'P'. If neither exists,
        // NoDataFoundException is raised.
        String recipientData = "";
        DcIndvCargo[] dcIndvCargoArray = null;
        DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = null;
        long hohIndvId = -1;
        dcHeadOfHouseholdCargoArray = coDaoServices.getHoHIndividual(coDocumentRecipientCargo.getCaseNum());
        if ( dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length > 0) {
        	hohIndvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
        } else {
        	 VCiCaseIndvDetailsCargo[] result = getPersonalDetails(coDocumentRecipientCargo.getCaseNum(), 'P');
        	 // The fallback result returns straight away and gets no reprint suffix, unlike the
        	 // head-of-household path below.
        	 if( result!=null && result.length>0) {
        		 
              	recipientData = CorrespondenceServices.getName(
                                   result[0].getFirstName(),
                                   result[0].getMidName(),
                                   result[0].getLastName(),
                                   result[0].getSufxName() );
              	recipientData = recipientData + "-" + result[0].getIndvId();	
               	return recipientData;
        	 }
       }//to fetch the primary individual when there is no head of household
        if( hohIndvId == -1) {
            throw new NoDataFoundException("No data in DC_HEAD_OF_HOUSEHOLD", 16796);
        }

        dcIndvCargoArray = null;
        dcIndvCargoArray = coDaoServices.getDcIndividual( hohIndvId );

     	recipientData = CorrespondenceServices.getName(
                                   dcIndvCargoArray[0].getFirstName(),
                                   dcIndvCargoArray[0].getMidName(),
                                   dcIndvCargoArray[0].getLastName(),
                                   dcIndvCargoArray[0].getSufxName() );
     	recipientData = recipientData + "-" + hohIndvId;	
     	if(coCorrespondence.getHistorySwitch() == 'Y'){						
			recipientData = recipientData + '|' + coCorrespondence.getReprintHoldCoReqSeq();
		}
        return recipientData;
    }
    public VCiCaseIndvDetailsCargo[] getPersonalDetails(long caseAppNumber, char memberRole)
    throws CoException {

    	// Uses a fresh CoDAOServices rather than the injected one, passing the case number as a
    	// string together with the member role.
    	CoDAOServices coDAOServices= new CoDAOServices();
    	VCiCaseIndvDetailsCargo result[] = null;
    	result = coDAOServices.getVciMemberDetails(String.valueOf(caseAppNumber),memberRole);
    	return result;
	}
    private void setCaseRecipients(COCorrespondence coCorrespondence)
            throws CoException
    {
  	  // Lynch-vs-Rank documents get only the recipient named in the misc parameters, so none of
  	  // the case, notice-of-decision or newborn additions below apply to them.
  	  if (AValidationDocs.lynchVsRankList.contains(coCorrespondence.getDocId())) {
	       	  setLynchVsRankRecipients(coCorrespondence.getMiscParameters());
	       }
	       else {
	      // FXX083 addresses the individual on the correspondence, provider-notice documents
	      // address the PM provider, and every other case document goes through the full client
	      // and auth-rep logic.
	      if (this.coDocumentRecipientCargo.getRecipientDocument().equals("FXX083")) {
	       		setIndvAsRecipient(coCorrespondence.getIndvId());
	       	}
	       	else {
	            // pull out PM names from PM_CCAP_PROVIDERS table, handle Provider Notices
	        	 if (ProviderNotices.providerNoticeDocList.contains(this.coDocumentRecipientCargo.getRecipientDocument())) {
	        		 setPMProviderAsRecipient(coCorrespondence.getProviderId(), coCorrespondence);
	        	 }
	        	 else {
	        		 setCaseAsRecipient(coCorrespondence);
	        	 }
	     }

         // TF0001 adds notice-of-decision vendors when the reason list is null or has no '|' after
         // its first character: "12|34" has index 2 and is skipped, while "1234" or "|34" goes
         // through.
         if (this.coDocumentRecipientCargo.getRecipientDocument().equals("TF0001") &&
            (coCorrespondence.getReasonCdList() == null || coCorrespondence.getReasonCdList().trim().indexOf("|") <= 0) ) {
        	 
        	setNoticeOfDecisionsRecipients();

         }else if (this.coDocumentRecipientCargo.getRecipientDocument().equals("FXX087")) {
        	 // FXX087 expects the misc parameters to hold only a numeric newborn trace id;
        	 // anything else throws NumberFormatException.
        	 long newBornTraceId = Long.parseLong(coCorrespondence.getMiscParameters());
       		 setNewBornRecipients(newBornTraceId);
         }else if(coCorrespondence.getCaseAppFlag() == 'P'){
        	 setPMProviderAsRecipient(Long.parseLong(coCorrespondence.getCaseAppNumber()), coCorrespondence);
         }
    }
   }

    private void setNewBornRecipients(long newBornTraceId) throws CoException {

    	 // Uses only the first newborn row: the provider number gives a "TP" recipient and the
    	 // physician licence gives a "TR" recipient. The prescriber is searched in the provider
    	 // table first and then by physician licence in the prescriber table; with no newborn rows
    	 // nothing is added.
    	 String providerLicNumber = null;
    	 String prescriberNum = null;

    	 Object[] allInPrescriber = null;
    	 Object[] allProviderDetails = null;
    	 
    	 InNewBornCargo[] inNewBornCargo = 
    		 coDaoServices.getNewBornInfo(newBornTraceId);

	    	 if (inNewBornCargo.length > 0){
	    		 providerLicNumber = inNewBornCargo[0].getProviderNum();
	    		 prescriberNum = inNewBornCargo[0].getAPhysLic();

	    		 //To get the details for the Provider and prescriber
	    		 allProviderDetails = coDaoServices.getProviderDetails(providerLicNumber);
	    		 allInPrescriber =  coDaoServices.getProviderDetails(prescriberNum);
	    		 if (allInPrescriber == null || allInPrescriber.length == 0){
	    			 allInPrescriber =  
	    				 coDaoServices.getPrescriberDetailsByPhyLicNum(prescriberNum);
	    		 }

	    		 setNewBornProviderDtls(allProviderDetails, providerLicNumber);
	    		 setNewBornPrescriberDtls(allInPrescriber, prescriberNum);
	    	 }

    }

    private void setPMProviderAsRecipient(long pmProviderId, COCorrespondence coCorrespondence) throws CoException {

    	// Adds a "PM" recipient keyed by provider id, using the business or personal name from
    	// PM_CCAP_PROVIDERS, with "|" and the held co_req_seq appended on a reprint. It is created
    	// through the vendor/provider overload, so its recipient type id is 'O' and it has no
    	// address.
    	String providerName = null;
    	providerName = getPmProviderName(pmProviderId); 
		String recipientData = "";
		if(coCorrespondence.getHistorySwitch() == 'Y'){
			recipientData = providerName + '|' + coCorrespondence.getReprintHoldCoReqSeq();
		}else{
			recipientData = providerName;
		}
        CoRecipientsCargo recipientCargo =
                createRecipientCargoVendorProvider("PM", String.valueOf(pmProviderId),
                		recipientData, null);
        if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
        	coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
    }

    private void setVMVendorAsRecipient(long vendorId) throws CoException {

    	// Adds an "LV" recipient for a LIHEAP vendor; an unknown vendor still gets a recipient
    	// with an empty name.
    	String vendorName = null;
    	vendorName = getVmVendorName(vendorId);

        CoRecipientsCargo recipientCargo =
                createRecipientCargoVendorProvider("LV", String.valueOf(vendorId),
                		vendorName, null);

        if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
        	coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
    }


    /*
     * To get the address for a New Born Provider
     */
    private PrintAddress getTwProviderAddress(String providerLicNumber, String providerName)
		throws CoException {

    	PrintAddress twNewBornProviderAddress = null;
    	InProviderCargo[] inProviderArray = null;
    	inProviderArray =
				coDaoServices.getProviderDetails(providerLicNumber);
    	if (inProviderArray != null && inProviderArray.length != 0){
    		twNewBornProviderAddress = CorrespondenceServices.extractAddress(inProviderArray[0], false);
    		twNewBornProviderAddress.setAddressLine0(providerName);
    	} else {
    		throw new NoDataFoundException("No data in IN_PROVIDER");
    	}

		return twNewBornProviderAddress;
    }

    private PrintAddress getTwPrescriberAddress(String prescriberNum, String prescriberName)
	throws CoException {

    	// Looks in IN_PROVIDER first and falls back to IN_PRESCRIBER by physician licence; every
    	// extraction or lookup failure is only logged, so a prescriber found nowhere yields null.
    	PrintAddress twNewBornPrescriberAddress = null;
    	InPrescriberCargo[] inPrescriberInPrescriberTableArray = null;
        InProviderCargo[] prescriberInProviderArray = null;
        //Check IN_PROVIDER
        prescriberInProviderArray =
        	coDaoServices.getProviderDetails(prescriberNum);
        if (prescriberInProviderArray != null && prescriberInProviderArray.length != 0){
        	try {
        		twNewBornPrescriberAddress = CorrespondenceServices.extractAddress(prescriberInProviderArray[0], false);
        		twNewBornPrescriberAddress.setAddressLine0(prescriberName);
        	} catch (CoException coe) {
        		CoDebugger.debugException("No details obtained --- " + coe, coe);
        	}
        } else {
        	// If the details were not obtained for that prescriber,
        	// we make the check in the In_Prescriber table
        	try {
        		 inPrescriberInPrescriberTableArray =
        			coDaoServices.getPrescriberDetailsByPhyLicNum(prescriberNum);
        	 } catch (CoException coe) {
        		 CoDebugger.debugException("No details obtained --- " + coe, coe);
        	 }
        	 try{
        		 if (inPrescriberInPrescriberTableArray != null && inPrescriberInPrescriberTableArray.length > 0) {
        		 twNewBornPrescriberAddress = CorrespondenceServices.extractAddress(inPrescriberInPrescriberTableArray[0], false);
        		 twNewBornPrescriberAddress.setAddressLine0(prescriberName);
        		 }
        	 } catch (CoException coe)
        	 {
        		 CoDebugger.debugException("No details obtained --- " + coe, coe);
        	 }
        }

		return twNewBornPrescriberAddress;
   }

    private void setNewBornProviderDtls(Object[] allProviderDetails, String providerNumber)
    	throws CoException {

    	PrintAddress newBornProviderAddress = null;
    	String providerName = null;

    	/*
    	 * allProviderDetails will hold the array of objects of InProviderCargo Objects
    	 */
    	if (allProviderDetails != null && allProviderDetails.length > 0){
    		newBornProviderAddress = CorrespondenceServices.extractAddress(allProviderDetails[0], false);
    		if (allProviderDetails[0] instanceof InProviderCargo){
    			providerName = ((InProviderCargo)allProviderDetails[0]).getProvOrgName();
    			newBornProviderAddress.setAddressLine0(providerName);
    			CoRecipientsCargo newBornProviderCargo =
    				createRecipientCargo("TP",
    						providerNumber, providerName, newBornProviderAddress);
	    		 if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
	    			 coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
	    		 }
	    		 if (newBornProviderCargo != null){
	    			 coDocumentRecipientCargo.getRecipientCargosList().add(newBornProviderCargo);
	    		 }
    		}
    	}
    }

    private void setNewBornPrescriberDtls(Object[] allInPrescriber, String prescriberNumber)
    	throws CoException {
    	// Builds the prescriber name from whichever cargo type was found; the "TR" recipient is
    	// added even when the first element is neither type, in which case the name stays null.
    	PrintAddress newBornPrescriberAddress = null;
    	String prescriberName = null;

    	/*
    	 * allInPrescriber will hold InProviderCargo or InPrescriberCargo objects
    	 */
    	if (allInPrescriber != null && allInPrescriber.length > 0){
    		newBornPrescriberAddress = CorrespondenceServices.extractAddress(allInPrescriber[0], false);
    		if (allInPrescriber[0] instanceof InProviderCargo){
    			InProviderCargo cargo = ((InProviderCargo)allInPrescriber[0]);
    			prescriberName = CorrespondenceServices.getName(cargo.getFirstName(),
    					cargo.getMidName(), cargo.getLastName(),cargo.getSufxName());
    			newBornPrescriberAddress.setAddressLine0(prescriberName);
    		}else if(allInPrescriber[0] instanceof InPrescriberCargo){
    			InPrescriberCargo cargo = ((InPrescriberCargo)allInPrescriber[0]);
    			prescriberName = CorrespondenceServices.getName(cargo.getFirstName(),
    					cargo.getMidName(), cargo.getLastName(),cargo.getSufxName());
    			newBornPrescriberAddress.setAddressLine0(prescriberName);
    		}

    		 CoRecipientsCargo newBornPrescriberCargo =
    			 createRecipientCargo("TR", prescriberNumber,
           				prescriberName, newBornPrescriberAddress);

    		 if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
    			 coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
    		 }
    		 if (newBornPrescriberCargo != null){
    			 coDocumentRecipientCargo.getRecipientCargosList().add(newBornPrescriberCargo);
    		 }
    	}
    }


    public void setAuthorizedRep()
            throws NoDataFoundException, CoException
    {
        // Adds an "AR" recipient when the application or case flags an authorised representative
        // ('Y') and an "AA" address exists; the app number takes precedence over the case number.
        // It reads the head-of-household name already on the cargo, so getApplicantHoh or
        // setIndvAsRecipient must run first to get the "c/o" layout. It also sets the flags that
        // checkIfClientNeedsTobeSentOrRemoveClient reads.
        String authorizedRep = null;
        PrintAddress authorizedRepAddress = null;
        String recipientId = null;

        if (coDocumentRecipientCargo.getAppNum () != null) {
            recipientId = coDocumentRecipientCargo.getAppNum();

            ArApplicationForAidCargo[] arApplicationForAidCargoArray = null;
            try {
            	arApplicationForAidCargoArray = coDaoServices.getDeniedApplication(coDocumentRecipientCargo.getAppNum());
            } catch (NoDataFoundException ndf) {
                CoDebugger.debugInformation("No Application found for the app_num = " + coDocumentRecipientCargo.getAppNum());
                throw ndf;
            }

            if( arApplicationForAidCargoArray != null &&
	            arApplicationForAidCargoArray[0].getAuthRepSw() == 'Y') {

	            authorizedRep = CorrespondenceServices.getAuthorizedRepresentative(arApplicationForAidCargoArray[0]);
	            authorizedRepAddress = getApplicationAuthorizedRepAddress(coDocumentRecipientCargo.getAppNum(), authorizedRep,
	            		coDocumentRecipientCargo.getHohname());
            }
        }
        else if (coDocumentRecipientCargo.getCaseNum () != 0) {
            recipientId = String.valueOf(coDocumentRecipientCargo.getCaseNum ());

            DcCasesCargo[] dcCasesCargoArray = null;
            try {
            	dcCasesCargoArray = coDaoServices.getDcCasesCargo(coDocumentRecipientCargo.getCaseNum());
            } catch (NoDataFoundException ndf) {
                CoDebugger.debugInformation("No corresponding case found for the case_num = " + coDocumentRecipientCargo.getCaseNum());
                throw ndf;
            }

            if( dcCasesCargoArray != null &&
	            dcCasesCargoArray[0].getAuthRepSw() == 'Y') {

	            authorizedRep = CorrespondenceServices.getAuthorizedRepresentative(dcCasesCargoArray[0]);
	            authorizedRepAddress = getCaseAuthorizedRepAddress(coDocumentRecipientCargo.getCaseNum (), authorizedRep,
	            		coDocumentRecipientCargo.getHohname());
                /* If the case/o is minor, set the 'isMinor' boolean to true */
                if ("LG".equals(dcCasesCargoArray[0].getRelationshipIndvCd())) {
                	coDocumentRecipientCargo.setMinor(true);
                }
            }
        }

        // Both a name and an address are required, so a representative without an "AA" address is
        // not added and authrepFound stays false.
        if((authorizedRep != null) && (authorizedRepAddress != null)) {
        	coDocumentRecipientCargo.setAuthrepFound(true);
            CoRecipientsCargo authorizedRepCargo = createRecipientCargo("AR",
                    recipientId, authorizedRep, coDocumentRecipientCargo.getHohname(), authorizedRepAddress);

			 if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
			   coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
			   }
			   coDocumentRecipientCargo.getRecipientCargosList().add(authorizedRepCargo);
        }
    }

    private PrintAddress getCaseAuthorizedRepAddress(long caseNum, String authorizedRepName, String hohName){
        PrintAddress authorizedRepAddress = null;

        DcCaseAddressesCargo[] dcCaseAddressesCargoArray = null;
        try {
        	dcCaseAddressesCargoArray = coDaoServices.
			 		getPhysicalAddresseeAddress(caseNum, "AA");
        } catch (CoException e) {
            CoDebugger.debugException("Select failed or No Data found for app_num = " + coDocumentRecipientCargo.getAppNum()
                                      + " --- AA address_type_cd =  AA"
                                      + " ----- " + e, e);
        }

        if( (dcCaseAddressesCargoArray != null) && (dcCaseAddressesCargoArray.length > 0)) {
            try {
	            authorizedRepAddress =
	                CorrespondenceServices.getPrintAddress(dcCaseAddressesCargoArray, false);
	            if( hohName != null ) {
		            authorizedRepAddress.setAddressLineMinus1(hohName);
		            authorizedRepAddress.setAddressLine0("c/o " + authorizedRepName);
	            } else {
		            authorizedRepAddress.setAddressLine0(authorizedRepName);
	            }
            }
            catch (CoException coe) {
                CoDebugger.debugException("Error in finding Address --- " + coe, coe);
            }
        }
        return authorizedRepAddress;
    }

    private PrintAddress getApplicationAuthorizedRepAddress(String appNum, String authorizedRepName, String hohName){
        // Same layout as the case variant but built from the first "AA" application address row; a
        // failed lookup is logged and gives null.
        PrintAddress authorizedRepAddress = null;

        ArAppAddrCargo[] arAppAddrCargoArray = null;
        try {
        	arAppAddrCargoArray = coDaoServices.
			 		getPhysicalAddresseeAddress(appNum, "AA");
        } catch (CoException e) {
            CoDebugger.debugException("Select failed or No Data found for app_num = " + coDocumentRecipientCargo.getAppNum()
                                      + " --- AA address_type_cd =  AA"
                                      + " ----- " + e, e);
        }
        ArAppAddrCargo arAppAddrCargo = null;

        if ((arAppAddrCargoArray != null ) && (arAppAddrCargoArray.length > 0) ){
            arAppAddrCargo = arAppAddrCargoArray[0];

            authorizedRepAddress = CorrespondenceServices.getArAppPrintAddress(arAppAddrCargo, false);
            if( hohName != null ) {
                authorizedRepAddress.setAddressLineMinus1(hohName);
                authorizedRepAddress.setAddressLine0("c/o " + authorizedRepName);
            } else {
		        authorizedRepAddress.setAddressLine0(authorizedRepName);
	        }
        }
        return authorizedRepAddress;
    }

    private void setNoticeOfDecisionsRecipients()
            throws CoException
    {
        // Adds an "LV" recipient for each provider id linked to the case and request; entries that
        // are null or "0" are skipped, and each name comes from the contracts table or falls back
        // to the id itself.
        ArrayList providersList = null;
        ArrayList representativeList = null;

        providersList = coDaoServices.getTfEdgsForCaseCoReqSeq(coDocumentRecipientCargo.getCaseNum(),
                                                                              coDocumentRecipientCargo.getCoReqSeq());
        int length = 0;
        length = providersList.size ();
        String vendorId = null;
        String vendorName = null;
        PrintAddress vendorAddress = null;
        if( length != 0 && coDocumentRecipientCargo.getRecipientCargosList() == null) {
        	 coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        CoRecipientsCargo recipientCargo = null;

        int representativesSize = 0;
        if( representativeList != null ) {
            representativesSize = representativeList.size();
        }

        Map representativeMap = null;
        String repName = "";
        String repId = "";
        String repType = "";

        for( int j = 0; j < representativesSize; j++) {
            representativeMap = (Map)representativeList.get(j);
            if( representativeMap != null ) {
	            repType = (String)representativeMap.get("REPTYPE");
	            repId = (String)representativeMap.get("REPID");
	            repName = (String)representativeMap.get("REPNAME");
	            recipientCargo = createRecipientCargo(repType, repId, repName, null);

                if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
                	coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
                }
                coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
            }
        }

        for(int i = 0 ; i < length; i++) {
           vendorId = (String)providersList.get(i);
           // Ids are trimmed before use, so " 123 " becomes "123" while " 0 " is skipped.
           if(vendorId != null && vendorId.trim().equals("0") == false) {
               vendorId = vendorId.trim();
	           vendorName = getLtcProviderName(vendorId);

	           if( shouldAddressBeConfigured ) {
                   vendorAddress = getLtcProviderAddress(vendorId, vendorName);
               }

	           recipientCargo = createRecipientCargo("LV", vendorId, vendorName, vendorAddress);
	           if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
	        	 coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
	           }
	           coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
           }
        }
    }

    /**
     * This method gets the provider name from PM_CCAP_PROVIDERS for a given provider id
     * @param providerId
     * @return String
     */
    	private String getPmProviderName(long providerId) {
    	          // Prefers the business name; otherwise returns "Last First" with missing parts
    	          // treated as empty, so last "Roe" with no first name gives "Roe ". A lookup
    	          // failure or no rows returns "". Missing names are also written back as "" on
    	          // the fetched cargo.
    	          PmCcapProvidersCargo pmProviderServicesResult[] = null;
    	          PmCcapProvidersCargo pmProviderServicesObj = null;
    	          PmCcapProvidersCargo result[] = null;
    	          PmCcapProvidersCargo pmProvidersRegistrationCargo= new PmCcapProvidersCargo();
    	          boolean providerNameFound = true;
    	          try {
    	        	pmProviderServicesResult = coDaoServices.getPmProviderNameByID(providerId);
    	          } catch (CoException e) {
    	              CoDebugger.debugInformation("Provider name is not found in PM_CCAP_PROVIDERS... " );
    	          }
    	          if ((pmProviderServicesResult != null ) && (pmProviderServicesResult.length > 0) ){
    	        	  pmProviderServicesObj = pmProviderServicesResult[0];
    	              if ((pmProviderServicesObj != null) && (pmProviderServicesObj.getBusinessName() != null)){ 
    	            	  return pmProviderServicesObj.getBusinessName();
    	              }else{
    	            	  if (pmProviderServicesObj != null) {
    	            		  if(pmProviderServicesObj.getFirstName() == null){
    	            			  pmProviderServicesObj.setFirstName("");  
    	            		  }
    	            		  if(pmProviderServicesObj.getLastName() == null){
    	            			  pmProviderServicesObj.setLastName(""); 
    	            		  }
    	            		  return (pmProviderServicesObj.getLastName() + " " + pmProviderServicesObj.getFirstName());
    	            	  } 
    	              }
    	          }
    	          return "";
    }
	private String getVmVendorName(long vendorId)
	{
		// Prefers a non-empty business name, then a non-empty first name followed by " " and the
		// last name when one exists; otherwise "". Any lookup exception is logged and treated as
		// no vendor.
		String vendorName = "";
		PmLiheapVendorCargo pmLiheapVendorCargo[] = null;
		try {
			pmLiheapVendorCargo = coDaoServices.
						getPmLiheapVendorInfo(vendorId);
		} catch (Exception e) {
			CoDebugger.debugInformation("ERROR in getVendorNameAddress");
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		if( null != pmLiheapVendorCargo && pmLiheapVendorCargo.length > 0 ) {
			CoDebugger.debugInformation("------------------------->vendor name" + pmLiheapVendorCargo[0].getBusinessName());			
			if( null != pmLiheapVendorCargo[0].getBusinessName() && !"".equals(pmLiheapVendorCargo[0].getBusinessName())) {
				vendorName = pmLiheapVendorCargo[0].getBusinessName();
			} else if( null != pmLiheapVendorCargo[0].getFirstName() && !"".equals(pmLiheapVendorCargo[0].getFirstName())) {
				vendorName = pmLiheapVendorCargo[0].getFirstName();
				if( null != pmLiheapVendorCargo[0].getLastName() ) {
					vendorName = vendorName + " " + pmLiheapVendorCargo[0].getLastName();
				}
			} else {
				vendorName = "";
			}
		}		
		return vendorName;
	}

    private String getLtcProviderName(String vendorId){
        // Returns the DBA name of the first contract row, or the vendor id itself when there are
        // no rows or the lookup fails. A non-numeric id throws NumberFormatException from the Long
        // conversion, which is not caught here.
        InNeContractsCargo[] cargoArray = null;
        String vendorName = null;

        try {
        	cargoArray = coDaoServices.getInNeContractsData(( new Long(vendorId).longValue ()));
            if( (cargoArray != null) &&
                (cargoArray.length > 0)) {
                vendorName = cargoArray[0].getNeconDbaName();

            }	else {
                vendorName = vendorId;
            }
        } catch (CoException e) {
            vendorName = vendorId;
        }
        return vendorName;
    }

    private PrintAddress getLtcProviderAddress(String vendorId, String vendorName) {

        // Builds one address per contract address type and returns the first present in the order
        // "1", "4", "2", "3"; with types "2" and "4" the "4" address wins. Rows with a null type
        // are ignored, later rows of a type overwrite earlier ones, and any exception, including a
        // non-numeric id, is logged and gives null.
        PrintAddress addresseeAddress = null;
        String addressLine1 = null;
        String addressLine2 = null;
        final String BLANKLINE = " ";

        InNeAddressCargo inNeAddressCargo = null;
        HashMap addresseeMap = null;
        int i;
        InNeAddressCargo[] inNeAddressCargoArray = null;

        try {
	        inNeAddressCargoArray = coDaoServices.getContractAddress( new Long(vendorId).longValue ());

	        if( (inNeAddressCargoArray == null) ||
	            (inNeAddressCargoArray.length <= 0 )) {

	            return null;
	        }
	        int length = inNeAddressCargoArray.length;
	        addresseeMap = new HashMap(length);
	        String addressType = null;

	        for(i = 0; i < length; i++) {
	            inNeAddressCargo = inNeAddressCargoArray[i];
	            if(inNeAddressCargo != null) {
		            addressType = inNeAddressCargo.getNeadrTyp();
		            if(addressType != null) {

			            addresseeAddress = new PrintAddress();
			            addressLine1 = inNeAddressCargo.getNeadrAddr1();
			            addressLine2 = inNeAddressCargo.getNeadrAddr2();
			            addresseeAddress.setAddressLine1(addressLine1);
			            addresseeAddress.setAddressLine2(addressLine2);
			            addresseeAddress.setCity(inNeAddressCargo.getNeadrCity());
			            addresseeAddress.setState(inNeAddressCargo.getNeadrState());
			            addresseeAddress.setZip(inNeAddressCargo.getNeadrZip5());
			            addresseeAddress.setCounty(BLANKLINE);
			            try {
				            addresseeAddress.setZip4( Integer.parseInt(inNeAddressCargo.getNeadrZip4().trim ()));
			            }
			            catch (Exception e) {

				            addresseeAddress.setZip4(0);
			            }
			            addresseeAddress.setPhone(String.valueOf(inNeAddressCargo.getNeadrPhone()));

			            addresseeAddress.setAddressLine0( vendorName );
			            addresseeMap.put(addressType, addresseeAddress);
		            }
				}
	        }

	        if (addresseeMap == null) {
	            return null;
	        }
	        else if (addresseeMap.get("1") != null) {
	            return(PrintAddress)addresseeMap.get("1");
	        }
	        else if (addresseeMap.get("4") != null) {
	            return (PrintAddress)addresseeMap.get("4");
	        }
	        else if (addresseeMap.get("2") != null) {
	            return(PrintAddress)addresseeMap.get("2");
	        }
	        else if (addresseeMap.get("3") != null) {
	            return(PrintAddress)addresseeMap.get("3");
	        }
	        else {
	            return null;
	        }
        } catch (Exception e) {
           CoDebugger.debugException("Address for Vendor not found", e);
        }
        return null;
    }

    private CoRecipientsCargo createRecipientCargo(String recipientType, String recipientId,
		 String recipientData, PrintAddress address) {

    	// Default recipient: no head-of-household name, report sequence 0, print switch 'N' and
    	// recipient type id 'C'.
    	return createRecipientCargo (recipientType, recipientId, recipientData, null,
                									address, 0, 'N', 'C');
   }

    private CoRecipientsCargo createRecipientCargoVendorProvider(String recipientType, String recipientId,
   		 String recipientData, PrintAddress address) {

       	// Same defaults as the 4-argument overload except recipient type id 'O', used for PM
       	// providers and LIHEAP vendors.
       	return createRecipientCargo (recipientType, recipientId, recipientData, null,
                   									address, 0, 'N', 'O');
    }

    private CoRecipientsCargo createRecipientCargo(String recipientType, String recipientId,
                                                   String recipientData,  String hohName, PrintAddress address) {
        // Carries a head-of-household name and uses recipient type id 'O'; setAuthorizedRep uses
        // it.
        return createRecipientCargo (recipientType, recipientId, recipientData, hohName,
                                     address, 0, 'N', 'O');
    }

    private CoRecipientsCargo createRecipientCargo(String recipientType, String recipientId,
    		String recipientData, String hohName, PrintAddress vendorProviderAddress, long coRptSeq, char printSw, char recipientTypeId){
        // The print switch is normalised so anything but 'Y', including the unset '\0', is stored
        // as 'N'.
        CoRecipientsCargo recipientCargo = new CoRecipientsCargo();
        recipientCargo.setRecipientType(recipientType);
        recipientCargo.setRecipientId(recipientId);
        recipientCargo.setRecipientData(recipientData);
        recipientCargo.setHohName(hohName);
        recipientCargo.setProviderVendorAddress(vendorProviderAddress);
        recipientCargo.setCoRptSeq( coRptSeq );
        recipientCargo.setRecipientTypeId( recipientTypeId );
        if( printSw != 'Y' ) {
            recipientCargo.setPrintSw('N');
        } else {
            recipientCargo.setPrintSw( printSw );
        }

        return recipientCargo;
    }

    /**
     * This method configures the recipients for the correspondence->document coreqseq
     * unless the document is listed in AValidationDocs.noRecipientDocsViewPend,
     * in which case nothing further will be done.
     * @param coCorrespondence
     * @throws CoException
     * @throws NoDataFoundException
     */
	public void configureRecipientsForCoReqSeq(COCorrespondence coCorrespondence) throws CoException, NoDataFoundException{

        // Documents listed in noRecipientDocsViewPend get no recipients at all: nothing is built
        // and nothing is inserted.
        String docId = coCorrespondence.getDocId();
        if( !AValidationDocs.noRecipientDocsViewPend.contains(docId) ) {
            configureRecipientsWithoutRecipientsCheck(coCorrespondence);
        }
    }

	/**
	 * This method configures the recipients for the correspondence->document coreqseq
	 * The method blindly configures the recipients for the correspondence and does not
	 * perform any validation checks.
	 * @param coCorrespondence
	 * @throws CoException
	 * @throws NoDataFoundException
	 */
	public void configureRecipientsWithoutRecipientsCheck(
			COCorrespondence coCorrespondence) throws CoException,
			NoDataFoundException {

		// Order matters: recipients are built, then the client trigger is dropped for a minor with
		// an auth rep, and only the resulting list is inserted.
		setRecipientsForCorrespondence(coCorrespondence);
		checkIfClientNeedsTobeSentOrRemoveClient(coCorrespondence);
		updateCoRequestRecipientsWithRecipients(coCorrespondence);
	}

    /**
     * This method configures the recipients for the correspondence->document coreqseq
     * The method checks if the CO_REQUEST_RECIPIENTS table has any recipient rows for that
     * coreqseq. If rows are present in the table, they are added to the document recipients.
     * If rows are not present (coreqseq is new) then the recipients are set up and
     * inserted into CO_REQUEST_RECIPIENTS.
     * @param coCorrespondence
     * @throws CoException
     * @throws NoDataFoundException
     */
	public void configureRecipientsWithRecipientsCheck(
			COCorrespondence coCorrespondence) throws CoException,
			NoDataFoundException {

		// Recipients already stored for the request are loaded into the cargo and nothing new is
		// inserted; only when none exist are recipients built and inserted. This path skips the
		// minor/client removal step.
		boolean isTableHaveRecipients = false;
		isTableHaveRecipients = checkIfTableHasRecipients(coCorrespondence.getCoReqSeq());

        if (!isTableHaveRecipients) {
			/*
			 *
			 * 1.) CO_REQ_SEQ is new and is not used before
			 * 2.) CO_REQ_SEQ exists already and recipients are not found
			 */
        	setRecipientsForCorrespondence(coCorrespondence);
            updateCoRequestRecipientsWithRecipients(coCorrespondence);
        }
    }

    private boolean checkIfTableHasRecipients(long coReqSeq) throws CoException{
        // Besides answering the question, it appends every stored row to the shared recipient
        // list. An empty result (NoDataFoundException) means the recipients still need
        // configuring; any other CoException is rethrown.
        CoRequestRecipientsCargo[] coRequestRecipientsCargoArray = null;
        try {
            coRequestRecipientsCargoArray = coDaoServices.getCoRequestAllRecipients(coReqSeq);
        } catch (NoDataFoundException ndf) {
            CoDebugger.debugInformation("Recipients are not there. they need to be configured");
            return false;
        } catch (CoException coException) {
            CoDebugger.debugException("Exception while finding recipients, exception = " + coException, coException);
            throw coException;
        }
        int length = coRequestRecipientsCargoArray.length;
        for(int i = 0; i < length; i++) {
        	addRecipientCargoToDocumentRecipients( coRequestRecipientsCargoArray[i]);
        }
        return true;
    }

    private void checkIfClientNeedsTobeSentOrRemoveClient(
			COCorrespondence coCorrespondence) throws CoException {
    	// For a minor with an auth rep the client trigger is removed
	   	boolean isMinor = coDocumentRecipientCargo.isMinor();
		boolean isAuthRepFound = coDocumentRecipientCargo.isAuthrepFound();
		int length = 0;
		CoRequestRecipientsCargo coRequestRecipientsCargo = null;
		CoRecipientsCargo recipientCargo = null;

		if(isMinor && isAuthRepFound){
			//Need to remove client trigger
			if(coDocumentRecipientCargo.getRecipientCargosList() != null) {
	        	length = coDocumentRecipientCargo.getRecipientCargosList().size();
	            String recipientType = null;
	            int index = -1;
	          	for (int i = 0; i < length; i++) {
	           		recipientCargo = (CoRecipientsCargo) coDocumentRecipientCargo.
	           									getRecipientCargosList().get(i);
	           		recipientType = recipientCargo.getRecipientType();
	           		if("CT".equals(recipientType)){
	           			index = i;
	           			break;
	           		}
	        	}
	          	if(index >= 0){
	          		coDocumentRecipientCargo.getRecipientCargosList().remove(index);
	          	}
	        }
		}
	}

	private void updateCoRequestRecipientsWithRecipients(COCorrespondence coCorrespondence) throws CoException{
		// Inserts one CO_REQUEST_RECIPIENTS row per recipient in list order, then copies the
		// generated report sequence and print switch back by index. This relies on the collection
		// keeping the order in which the rows were added. The connection opened here is closed on
		// every path, including when the list is null.
		int length = 0;

		coDaoServices.openConnection();

		CoRequestRecipientsCollection recipientsCollection = null;
	    CoRequestRecipientsCargo coRequestRecipientsCargo = null;
		CoRecipientsCargo recipientCargo = null;
		CoTempXmlCollection coTempXmlColl = null;

		if(coDocumentRecipientCargo.getRecipientCargosList() != null){
			length = coDocumentRecipientCargo.getRecipientCargosList().size();
			recipientsCollection = new CoRequestRecipientsCollection(coDaoServices.getConnection());
			String recipientType = null;
			//The temp xml collection is only needed for a reprint request
			if(coCorrespondence.getHistorySwitch() == 'Y') {
				coTempXmlColl = getTempXmlCollection(coCorrespondence.getReprintHoldCoReqSeq());
			}
			for (int i = 0; i < length; i++) {
		       	recipientCargo = (CoRecipientsCargo) coDocumentRecipientCargo.getRecipientCargosList().get(i);
		       	coRequestRecipientsCargo = new CoRequestRecipientsCargo();
		       	coRequestRecipientsCargo.setCoReqSeq(coDocumentRecipientCargo.getCoReqSeq());
		       	CoDebugger.debugInformation("updateCoRequestRecipientsWithRecipients ---> CO_REQ_SEQ num --->"+ coDocumentRecipientCargo.getCoReqSeq());
		       	coRequestRecipientsCargo.setRecipientType(recipientCargo.getRecipientType());

		       	recipientType = recipientCargo.getRecipientType();
		       	/*
		       	 * For a reprint the location path and the original report sequence are carried over
		       	 */
		       	if(coCorrespondence.getHistorySwitch() == 'Y') {
		       		// A reprint keeps the recipient's stored location path and the original report
		       		// sequence as the hold sequence; the hold sequence is used below to match temp
		       		// XML rows.
		       		log.log("correspondence", 6, "location path for centrally reprint -- " +recipientCargo.getLocationPath());
		       	coRequestRecipientsCargo.setLocationPath(recipientCargo.getLocationPath());
		       	coRequestRecipientsCargo.setHoldCoRptSeq(recipientCargo.getHoldCoRptSeq());
		       	}
		       	// The print switch and type follow the request's print mode rather than each
		       	// recipient's own switch: mode 'O' gives 'Y'/'O', and anything else gives 'N'/'B'.
		       	if (coCorrespondence.getPrintMode() == 'O'){
		       		coRequestRecipientsCargo.setPrintSw('Y');
		       		coRequestRecipientsCargo.setPrintType('O');
		       	}else{
		       		coRequestRecipientsCargo.setPrintSw('N');
		       		coRequestRecipientsCargo.setPrintType('B');
		       	}
		       	coRequestRecipientsCargo.setCreateDt(CoDateFactory.getTimestamp());
		       	coRequestRecipientsCargo.setCreateUserId(coCorrespondence.getRequestUserId());
		       	coRequestRecipientsCargo.setRecipientTypeId(recipientCargo.getRecipientTypeId());
		       	// New non-auth-rep recipients are stored as "id|data", for example
		       	// "1001|<name>-55"; auth-rep and reprint data is stored as built, because it
		       	// already carries its own layout.
		       	if(coCorrespondence.getHistorySwitch() != 'Y' && !"AR".equals(recipientType)
		       			&& !"AM".equals(recipientType) && !"AS".equals(recipientType)){
		       		coRequestRecipientsCargo.setRecipientData(recipientCargo.getRecipientId() + '|' + recipientCargo.getRecipientData());
				}else{
					coRequestRecipientsCargo.setRecipientData(recipientCargo.getRecipientData());
				}

		       	recipientsCollection.add(coRequestRecipientsCargo);
		       	CoDebugger.debugInformation("recipient data before insert into table = " + coRequestRecipientsCargo.getRecipientData());
			}
			try {
		    	recipientsCollection.insert();
		    	for (int i = 0; i < length; i++) {
		    		((CoRecipientsCargo) coDocumentRecipientCargo.
		        			getRecipientCargosList().get(i)).setCoRptSeq(
		        					((CoRequestRecipientsCargo)recipientsCollection.get(i)).getCoRptSeq());
		    		((CoRecipientsCargo) coDocumentRecipientCargo.
		        			getRecipientCargosList().get(i)).setPrintSw(
		        					((CoRequestRecipientsCargo)recipientsCollection.get(i)).getPrintSw());
		    		// Link the temp xml records of the original request to the new recipients
		    		if(coCorrespondence.getHistorySwitch() == 'Y' && null != coTempXmlColl && coTempXmlColl.size() > 0){
		    			for (int j = 0; j < coTempXmlColl.size(); j++) {
							CoTempXmlCargo coTempXmlCargo = coTempXmlColl.getResults(j);
							// A temp XML row whose report sequence equals this recipient's
							// original sequence is moved to the new report sequence and request
							// before being inserted again.
							if(coTempXmlCargo.getCoRptSeq() == ((CoRequestRecipientsCargo)recipientsCollection.get(i)).getHoldCoRptSeq()){
								coTempXmlCargo.setCoRptSeq((((CoRequestRecipientsCargo)recipientsCollection.get(i)).getCoRptSeq()));
								coTempXmlCargo.setCoReqSeq(coDocumentRecipientCargo.getCoReqSeq());					
							}
						}
					}
		    	}
		    	/*
		    	 * Insert the co_temp_xml records for a reprint request
		    	 */
					try{
						if(null != coTempXmlColl && coTempXmlColl.size() > 0){
							log.log("correspondence", 6, "inserting co_temp_xml records for reprint--" + coTempXmlColl.size());
							coTempXmlColl.insert();
						}
						
					}catch(Exception e){
						// A failed temp XML insert is only logged, so the recipients stay inserted
						// even if the reprint XML was not copied.
						CoDebugger.debugException("Insert of Recipients into CO_TEMP_XML for reprint failed: --- " + e, e);
					}
		    }
		    catch (Exception ae) {
		        CoDebugger.debugException("Insert of Recipients into CO_REQUEST_RECIPIENTS failed: --- " + ae, ae );
		        // Any recipient insert failure is logged and rethrown as CoException; the finally
		        // block still closes the connection.
		        throw new CoException("Insert of Recipients into CO_REQUEST_RECIPIENTS failed: --- " + ae, 10000);
		    }finally{
		    	coDaoServices.closeConnection();
		    }
		}else{
			coDaoServices.closeConnection();
		}
	}

    public CoRequestRecipientsCargo[] draftConfigureRecipientsWithoutRecipientsCheck(
			COCorrespondence coCorrespondence) throws CoException,
			NoDataFoundException {

		// Builds the recipients and returns unsaved request rows for preview; unlike the insert
		// path it does not remove the client for a minor with an auth rep.
		setRecipientsForCorrespondence(coCorrespondence);
		return draftCoRequestRecipientsWithRecipients(coCorrespondence);

	}

    /*
     * Builds the request recipient cargos without inserting them
     */
	private CoRequestRecipientsCargo[] draftCoRequestRecipientsWithRecipients(COCorrespondence coCorrespondence) throws CoException{
		// Each draft row gets its list index as a placeholder report sequence (0, 1, 2, ...) and
		// print switch 'N'. An "AR" row also carries the head-of-household name: id "77", name
		// "John Roe" and household "Jane Doe" give "77|John Roe|Jane Doe", or "77|John Roe " when
		// there is no household name. Returns null when there are no recipients.
		int length = 0;
	    CoRequestRecipientsCargo coRequestRecipientsCargo = null;
		CoRecipientsCargo recipientCargo = null;

		if(coDocumentRecipientCargo.getRecipientCargosList() != null){
			length = coDocumentRecipientCargo.getRecipientCargosList().size();
			String recipientType = null;
			CoRequestRecipientsCargo[] cargoArray = new CoRequestRecipientsCargo[length];
			for (int i = 0; i < length; i++) {
		       	recipientCargo = (CoRecipientsCargo) coDocumentRecipientCargo.
		       									 getRecipientCargosList().get(i);
		       	coRequestRecipientsCargo = new CoRequestRecipientsCargo();
		       	coRequestRecipientsCargo.setCoRptSeq(i);
		       	coRequestRecipientsCargo.setCoReqSeq(coDocumentRecipientCargo.getCoReqSeq());
		       	coRequestRecipientsCargo.setRecipientType(recipientCargo.getRecipientType());
		       	coRequestRecipientsCargo.setPrintSw( 'N' );

		       	recipientType = recipientCargo.getRecipientType();
		       	coRequestRecipientsCargo.setPrintSw('N');

	            if( "AR".equals(recipientType) ) {
	            	coRequestRecipientsCargo.setRecipientData(recipientCargo.getRecipientId() +
	            			'|' + recipientCargo.getRecipientData() +
							    ((coDocumentRecipientCargo.getHohname() != null )?
							      ('|' + coDocumentRecipientCargo.getHohname()):
							      (" ")));
	            } else {
	            	coRequestRecipientsCargo.setRecipientData(recipientCargo.getRecipientId() +
        	    			'|' + recipientCargo.getRecipientData());
	            }
		       	cargoArray[i] = coRequestRecipientsCargo;
			}
			return cargoArray;
		}
		return null;
	}

	public void updateCoRequestRecipientWithComments(long coReqSeq, String comments, long coRptSeq)
            throws CoException {

        // Reads the row by primary key (request and report sequence), sets its comments, and
        // updates it through a second collection on the same connection; either failure becomes
        // CoException.
        CoRequestRecipientsCollection recipientsCollection = new CoRequestRecipientsCollection(coDaoServices.getConnection());

        CoRequestRecipientsCargo coRequestRecipientsCargo = new CoRequestRecipientsCargo();
        coRequestRecipientsCargo.setCoReqSeq(coReqSeq);
        coRequestRecipientsCargo.setCoRptSeq( coRptSeq );
        recipientsCollection.add(coRequestRecipientsCargo);
        Object[] objParams = new Object[1];
        CoRequestRecipientsCargo[] coRequestRecipientsCargoArray = null;
        try {
            objParams[0] = recipientsCollection.getCargo();
            coRequestRecipientsCargoArray = (CoRequestRecipientsCargo[])recipientsCollection.select("findByPrimaryKey",objParams);
        }
        catch (Exception ae) {
            CoDebugger.debugException("Select of CO_REQUEST_RECIPIENTS failed: --- " + ae, ae);
            throw new CoException("Select of CO_REQUEST_RECIPIENTS failed: --- " + ae, 10000);
        }
        recipientsCollection = new CoRequestRecipientsCollection(coDaoServices.getConnection());
        coRequestRecipientsCargo = coRequestRecipientsCargoArray[0];
        coRequestRecipientsCargo.setRecipientComments(comments);
        recipientsCollection.add(coRequestRecipientsCargo);


        try {
	        recipientsCollection.update();
	    } catch (Exception ae) {
        CoDebugger.debugException("updateCoRequestRecipientWithComments into CO_REQUEST_RECIPIENTS failed: --- " + ae, ae );
        throw new CoException("updateCoRequestRecipientWithComments into CO_REQUEST_RECIPIENTS failed: --- " + ae, 10000);
    	}
    }

    public List getRecipientDetails(long coReqSeq, long coRptSeq, String caseAppNum, char caseAppFlag)
            throws CoException
    {
        // Loads one stored recipient row, adds it to the shared cargo and returns the whole list,
        // which still holds earlier recipients when the request sequence is unchanged.
        CoRequestRecipientsCargo coRequestRecipientsCargo =
                coDaoServices.getCoRequestRecipient(coReqSeq,coRptSeq)[0];

        configureRecipientDocumentCargo(coRequestRecipientsCargo, caseAppNum, caseAppFlag);

        return coDocumentRecipientCargo.getRecipientCargosList();
     }

    private void configureRecipientDocumentCargo( CoRequestRecipientsCargo coRequestRecipientsCargo,
            String caseAppNum, char caseAppFlag) {

        // A different request sequence replaces the cargo so recipients of different requests are
        // not mixed; the same sequence keeps appending.
        if( (coDocumentRecipientCargo != null) &&
            (coDocumentRecipientCargo.getCoReqSeq () != coRequestRecipientsCargo.getCoReqSeq ())) {

            coDocumentRecipientCargo = new CoDocumentRecipientCargo();
            coDocumentRecipientCargo.setCoReqSeq (coRequestRecipientsCargo.getCoReqSeq ());
        }

        addRecipientCargoToDocumentRecipients( coRequestRecipientsCargo);
    }

    private void addRecipientCargoToDocumentRecipients(CoRequestRecipientsCargo coRequestRecipientsCargo) {
        // Rebuilds a recipient from a stored row: the pipe-delimited data gives id, name and
        // household name, while type, report sequence, print switch and type id are taken straight
        // from the row. No address is attached.
        CoRecipientsCargo recipientCargo = null;
        String recipientId = null;
        String recipientName = null;
        String hohName = null;

        Map map = splitRecipientData(coRequestRecipientsCargo.getRecipientData());
        recipientId = (String) map.get("recipientId");
        recipientName = (String) map.get("recipientName");
        hohName = (String) map.get("hohName");
        char recipientTypeId = coRequestRecipientsCargo.getRecipientTypeId();

        recipientCargo = createRecipientCargo(
                coRequestRecipientsCargo.getRecipientType(),
                recipientId, recipientName, hohName, null,
                coRequestRecipientsCargo.getCoRptSeq (),
                coRequestRecipientsCargo.getPrintSw (),
                recipientTypeId);

        if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
        	coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
    }

    public List getRecipientsList() {
        // Returns null only when the cargo has been set to null through
        // setCoDocumentRecipientCargo.
        if( coDocumentRecipientCargo != null ) {
            return coDocumentRecipientCargo.getRecipientCargosList();
        }
        return null;
    }

  	public CoDocumentRecipientCargo getCoDocumentRecipientCargo() {
		return coDocumentRecipientCargo;
	}

	public void setCoDocumentRecipientCargo(
			CoDocumentRecipientCargo coDocumentRecipientCargo) {
		this.coDocumentRecipientCargo = coDocumentRecipientCargo;
	}

    public boolean getShouldAddressBeConfigured() {
        return shouldAddressBeConfigured;
    }

    public void setShouldAddressBeConfigured(boolean shouldAddressBeConfigured) {
        this.shouldAddressBeConfigured = shouldAddressBeConfigured;
    }

    private Map splitRecipientData(String recipientData) {
        // Splits stored recipient data on '|'. StringTokenizer skips empty tokens, so "a||b"
        // counts as two. Two tokens map to id and name, and three add the household name; for
        // example "1001|Jane-55" gives id "1001" and name "Jane-55". Any other count leaves all
        // three values null.
        StringTokenizer tokenizer = new StringTokenizer(recipientData,
                String.valueOf('|'));
        String temp = null;
        int countTokens = tokenizer.countTokens();
        int i = 1;
        String recipientId = null;
        String recipientName = null;
        String hohName = null;

        while (tokenizer.hasMoreTokens()) {
            temp = tokenizer.nextToken();

            if( countTokens == 2 ) {
	            if( i == 1) {
	                recipientId = temp;
	            }
	            else if( i == 2 ) {
	                recipientName = temp;
	            }
	            i++;
            }
            else if( countTokens == 3 ) {
	            if( i == 1) {
	                recipientId = temp;
	            }
	            else if( i == 2 ) {
	                recipientName = temp;
	            }
                else if( i == 3) {
                    hohName = temp;
                }

	            i++;
            }
        }

        HashMap map = new HashMap(2);
        map.put("recipientId", recipientId);
        map.put("recipientName", recipientName);
        map.put("hohName", hohName);
        return map;
    }

    /**
     * Resolves an address from raw stored data by recipient type: "AR" goes to the auth-rep
     * address, "CT" to the client or Lynch-vs-Rank address, and "LV", "TR", "TP", "SP" and "BP" to
     * their own lookups. "PM", "PF", and "SR"/"FR" on TF0001, get an empty address, and any other
     * type gets null.
     */
    public PrintAddress getRecipientAddress(char caseAppFlag, String recipientType, String recipientData, String docId)
    	throws CoException {

        String recipientId = null;
        String recipientName = null;
        String hohName = null;

        Map map = splitRecipientData(recipientData);
        recipientId = (String) map.get("recipientId");
        recipientName = (String) map.get("recipientName");
        hohName = (String) map.get("hohName");

        if( recipientType.equals("AR") ) {

            return getAuthorizedRepAddress(caseAppFlag, recipientId, recipientName, hohName);
        }
        else if( recipientType.equals("CT")) {
            // For Lynch-vs-Rank documents the stored id is the original "seq,SSCN" misc string,
            // which getLynchVsRankAddress parses again.
            if (AValidationDocs.lynchVsRankList.contains(docId)) {
            	return getLynchVsRankAddress(recipientName, recipientType, recipientId, null);
    		}
            return getClientAddress(caseAppFlag, recipientId, recipientName);

        }
        else if( recipientType.equals("LV")) {
            return getLtcProviderAddress(recipientId, recipientName);

            }
        else if (recipientType.equals("TR")){
        	return getTwPrescriberAddress(recipientId, recipientName);

        } else if (recipientType.equals("TP")){
        	return getTwProviderAddress(recipientId, recipientName);

        } else if (recipientType.equals("SP")) {
	        // For Representative Payee
	        return getSdxAddress(recipientName, recipientType, Long.parseLong(recipientId), null);

	    }
        else if (recipientType.equals("BP")) {
	        // For BiWeekly payee: recipient data is edgNum,benefitNumber|...
	    	int index = recipientData.indexOf(',');
	    	// "BP" data starts with "edgNum,benefitNumber|"; for example "123,456|Pat" gives EDG
	    	// 123 and benefit "456". Data without a ',' or a following '|' makes substring throw.
	    	String edgNum = recipientData.substring(0,index);
	    	String temp = recipientData.substring(index + 1);
	    	index = temp.indexOf('|');
	    	String benefitNumber = temp.substring(0,index);
	        return getBiPayeeAddress(recipientName, Long.parseLong(edgNum), benefitNumber);
        }else if (recipientType.equals("PM")) {
        	return new PrintAddress();
        }else if (recipientType.equals("PF")) {
        	return new PrintAddress();
        }else if ( (recipientType.equals("SR") ||
        		   recipientType.equals("FR")) && 
        		   (docId.equals("TF0001"))) {
        	return new PrintAddress();
        }
        return null;
    }

    /**
     * Variant for already-split values: "AG" has no address, and "BP" expects the id itself to be
     * "edgNum|benefitNumber", for example "123|456". "PM" and "PF" are not handled here and return
     * null.
     */
    public PrintAddress getRecipientAddress(char caseAppFlag, String recipientId, String recipientName, String hohName, String recipientType, String docId) throws CoException {

        if( recipientType.equals("AG") ) {

          return null;
        }
        else if( recipientType.equals("AR") ) {

            return getAuthorizedRepAddress(caseAppFlag, recipientId, recipientName, hohName);
        }

        else if( recipientType.equals("CT")) {
        	if (AValidationDocs.lynchVsRankList.contains(docId)) {
        		return getLynchVsRankAddress(recipientName, recipientType, recipientId, null);
        	}
        	return getClientAddress(caseAppFlag, recipientId, recipientName);
        }
        else if( recipientType.equals("LV")) {
	            return getLtcProviderAddress(recipientId, recipientName);
            }
	    else if (recipientType.equals("TR")){
	       	return getTwPrescriberAddress(recipientId, recipientName);
	    } else if (recipientType.equals("TP")){
	       	return getTwProviderAddress(recipientId, recipientName);
	    } else if (recipientType.equals("SP")) {
            // For Representative Payee
	    	return getSdxAddress(recipientName, recipientType, Long.parseLong(recipientId), null);
	    } else if (recipientType.equals("BP")) {
		    // For Bi weekly Payee: recipient id is edgNum|benefitNumber
	    	int index = recipientId.indexOf('|');
	    	String edgNum = recipientId.substring(0,index);
	    	String benefitNumber = recipientId.substring(index + 1);
	    	return getBiPayeeAddress(recipientName, Long.parseLong(edgNum), benefitNumber);
	    }
        return null;
    }

    public PrintAddress getRecipientAddress(char caseAppFlag, long coReqSeq, long coRptSeq, String caseAppNum) throws CoException {
    	// Loads the stored row and resolves the address of the first recipient in the cargo list,
    	// passing its data as the name; a lookup failure is logged and gives null.
    	List recipientCargoList = null;
    	try{
           recipientCargoList = getRecipientDetails( coReqSeq, coRptSeq, caseAppNum,caseAppFlag);
    	 }catch(CoException coe){
    		 CoDebugger.debugException("No details found ------ " + coe, coe);
    	 }

        if(recipientCargoList != null) {
	        CoRecipientsCargo recipientsCargo = (CoRecipientsCargo) recipientCargoList.get(0);

	        return getRecipientAddress(caseAppFlag, recipientsCargo.getRecipientId(),
	            recipientsCargo.getRecipientData(), recipientsCargo.getHohName(),
	            recipientsCargo.getRecipientType(), coDocumentRecipientCargo.getRecipientDocument());
        }
        else {

            return null;
        }
    }

    private PrintAddress getAuthorizedRepAddress(char caseAppFlag, String caseAppNum, String authorizedRepName, String hohName) {

        // An application uses the app number as text; any other flag parses it as a case number,
        // so a non-numeric value throws NumberFormatException.
        if( caseAppFlag == 'A' ) {

            return getApplicationAuthorizedRepAddress(caseAppNum, authorizedRepName, hohName);
        }
        else {

            return getCaseAuthorizedRepAddress(Long.parseLong(caseAppNum), authorizedRepName, hohName);
        }
    }

    private PrintAddress getClientAddress(char caseAppFlag, String caseAppNum, String authorizedRepName) {

        // Client address for an application or a case; the case path turns a missing address
        // (CoException) into null instead of propagating it.
        if( caseAppFlag == 'A' ) {

            return getApplicationAddress(caseAppNum, authorizedRepName);
        }
        else {
            try {

	            return getCaseAddress(Long.parseLong(caseAppNum), authorizedRepName);
            }
            catch (CoException coe) {
                CoDebugger.debugException("Error in finding address --- " + coe, coe);
                return null;
            }
        }
    }

	/**
	 * This method retrieves the information related to the payee/executor
	 * within a C/O batch 'BP' Trigger
	 * @param payeeName
	 * @param edgeNumber
	 * @param benefitNumber
	 * @return PrintAddress
	 * @throws CoException
	 */
	private PrintAddress getBiPayeeAddress(String payeeName, long edgeNumber, String benefitNumber)
	    throws CoException {

		PrintAddress biPayeeAddress = new PrintAddress();
		biPayeeAddress.setAddressLine0(payeeName);
		StringBuffer addrBuf = new StringBuffer("");

	    BiPayeeDetailCargo[] biPayeeCollections = null;
	    biPayeeCollections = coDaoServices.getPayeeDetails(edgeNumber, benefitNumber);

	    BiPayeeDetailCargo payeeDetail = biPayeeCollections[0];
	    String addTemp = payeeDetail.getAddrStNum();
	    if (addTemp != null) {
	        addrBuf.append(addTemp);
	    }
	    addTemp = payeeDetail.getAddrStNumFrac();
	    if (addTemp != null) {
	        addrBuf.append(" ");
	        addrBuf.append(addTemp);
	    }
	    addTemp = ReferenceTableAccess.getRefDescription(payeeDetail.getAddrStDirCd(),"STREETDIRECTION");
	    if (addTemp != null) {
	        addrBuf.append(" ");
	        addrBuf.append(addTemp);
	    }
	    addTemp = payeeDetail.getAddrStNm();
	    if (addTemp != null) {
	        addrBuf.append(" ");
	        addrBuf.append(addTemp);
	    }
	    addTemp = ReferenceTableAccess.getRefDescription(payeeDetail.getAddrStTypeCd(),"STREETTYPE");
	    if (addTemp != null) {
	        addrBuf.append(" ");
	        addrBuf.append(addTemp);
	    }

	    // The street address goes on line 2; line 1 holds the Dwelling Type,
	    // Apartment Number and address line together
	    biPayeeAddress.setAddressLine2(addrBuf.toString());

	    String addressLine1 = ((payeeDetail.getAddrDwellingTypeCd() == null)? "" : payeeDetail.getAddrDwellingTypeCd())
	    					+ " "
	    					+ ((payeeDetail.getAddrAptNum() == null)? "" : payeeDetail.getAddrAptNum())
	    					+ " "
	    					+ ((payeeDetail.getAddrLine() == null)? "" : payeeDetail.getAddrLine());
	    biPayeeAddress.setAddressLine1(addressLine1);

	    // RECIPIENT ADDRESS CITY
	    biPayeeAddress.setCity(payeeDetail.getAddrCity());

	    // RECIPIENT ADDRESS STATE
	    biPayeeAddress.setState(payeeDetail.getAddrStateCd());

	    // RECIPIENT ADDRESS ZIP
	    biPayeeAddress.setZip(payeeDetail.getAddrZip5());

	    try {
	        // A null or non-numeric ZIP+4 falls into the catch and is stored as 0.
	        biPayeeAddress.setZip4(Integer.parseInt(payeeDetail.getAddrZip4().trim()));
	    }
	    catch (Exception e) {
	        CoDebugger.debugException("zip 4 in database is not an int", e);
	        biPayeeAddress.setZip4(0);
	    }

	    return  biPayeeAddress;

	}

    private void setHERecipients(String appealIdString)
    	throws CoException {
        // A null appeal id string becomes appeal 0 instead of failing the parse.
        long appealId = 0;
        if (appealIdString != null) {
        	appealId = Long.parseLong(appealIdString);
        }
        setHERecipients(appealId);
    }

    private void setHERecipients(long appealId)
    	throws CoException {
    	VHeAppealProgramCargo result []= null;
    	VHeAppealProgramCargo heAppealObj = null;
    	try {
    		result  = coDaoServices.getAppealDetails(appealId, String.valueOf(coDocumentRecipientCargo.getCaseNum()));
    	} catch (Exception e) {
    		CoDebugger.debugException("No Appeal Found for Appeal ID", e);
    	}
    	long heOfficerId = 0;
    	if (result.length!= 0) {
    		heAppealObj = result[0];
    		heOfficerId = heAppealObj.getHearingOfficerCd();
    	}
        String name = "";
    	if (heOfficerId > 0 ) {
	        MoEmployeesCargo moEmpObj = coDaoServices.getAdvisorInfo(heOfficerId)[0];
	    	name = CorrespondenceServices.getName(moEmpObj.getFirstName(),
            									  moEmpObj.getMidName(),
            									  moEmpObj.getLastName(),
												  moEmpObj.getSufxName());
    	}
        String caseHoh = null;
        caseHoh = getCaseHoh();
        PrintAddress caseAddress = null;
        caseAddress = getCaseAddress(caseHoh);
        CoRecipientsCargo recipientCargo = createRecipientCargo("HO",
        		String.valueOf(coDocumentRecipientCargo.getCaseNum()), name, caseAddress);
        if (coDocumentRecipientCargo.getRecipientCargosList() == null) {
        	coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
    }

    private void setLynchVsRankRecipients(String miscParameters)
    	throws CoException {
        // Misc parameters are "seq,SSCN": the first token must be numeric and the second is kept
        // as text, so "42,ABC" gives sequence 42 and SSCN "ABC". Extra tokens are ignored, and a
        // bad sequence becomes CoException.
        String recipient = null;
        String sSCN = null;
        long   lynchSeqNum = 0;

        StringTokenizer st = new StringTokenizer(miscParameters, ",");
        int i = 1;
        String tempData = null;
        while (st.hasMoreTokens()) {
            try {
	            tempData = st.nextToken();
	            if (i == 1) {
	                lynchSeqNum = Long.parseLong(tempData);
	            }
	            else if (i == 2) {
	                sSCN = tempData;
	            }
            } catch (NumberFormatException numberFormatException) {
	    		CoDebugger.debugException("INCORRECT FORMAT FOR SDX Seq Number AND Region Code", numberFormatException);
	    		throw new CoException("INCORRECT FORMAT FOR SDX Seq Number AND Region Code");
            }
            i++;
        }
        InLynchRankCargo inLynchObj = null;
        inLynchObj = coDaoServices.getLynchRankInfo(sSCN, lynchSeqNum)[0];
        String recipientType = null;
        // The recipient is a "CT" whose id is the whole misc string, so the address can be looked
        // up again later from the same two values.
        recipientType = "CT";
        if (inLynchObj != null) {
        	recipient = CorrespondenceServices.getName(inLynchObj.getFirstName(), "",
        						        inLynchObj.getLastName(),"");
        }
		CoRecipientsCargo recipientCargo = null;
		PrintAddress recipientAddress = null;
		recipientCargo = createRecipientCargo(recipientType, String.valueOf(miscParameters),
    					recipient, recipientAddress);

        if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
        	coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
    }

    private PrintAddress getLynchVsRankAddress(String recipientName, String recipientType,
									    			String lynchVsRankMiscParametrs,
													InSdxCargo inSdxCargo) throws CoException {
        PrintAddress lychVsRankAddress =  null;
        String sSCN = null;
        long   lynchSeqNum = 0;

        StringTokenizer st = new StringTokenizer(lynchVsRankMiscParametrs, ",");
        int i = 1;
        String tempData = null;
        while (st.hasMoreTokens()) {
            try {
	            tempData = st.nextToken();
	            if (i == 1) {
	                lynchSeqNum = Long.parseLong(tempData);
	            }
	            else if (i == 2) {
	                sSCN = tempData;
	            }
            } catch (NumberFormatException numberFormatException) {
	    		CoDebugger.debugException("INCORRECT FORMAT FOR SDX Seq Number AND Region Code", numberFormatException);
	    		throw new CoException("INCORRECT FORMAT FOR SDX Seq Number AND Region Code");
            }
            i++;
        }

        InLynchRankCargo inLynchObj = null;
        inLynchObj = coDaoServices.getLynchRankInfo(sSCN, lynchSeqNum)[0];
		if (inLynchObj != null &&
            inLynchObj.getAddrLine1() != null) {
			lychVsRankAddress = new PrintAddress();
			lychVsRankAddress.setAddressLine1(inLynchObj.getAddrLine1());
			lychVsRankAddress.setAddressLine2(inLynchObj.getAddrLine2());
			lychVsRankAddress.setCity(inLynchObj.getAddrCity());
			lychVsRankAddress.setState(inLynchObj.getAddrStateCd());
			lychVsRankAddress.setZip(Long.toString(inLynchObj.getZip()));
		}
		if (lychVsRankAddress != null) {
			lychVsRankAddress.setAddressLine0(recipientName);
		}
		return lychVsRankAddress;
    }

    private void setIndvAsRecipient(long indvId)
    	throws CoException {
        // The head-of-household lookup runs first, so a case without exactly one head of household
        // fails before the named individual is read. The household name is kept for auth-rep
        // formatting, while the recipient data is the individual's own name.
        String caseHoh = null;
        caseHoh = getCaseHoh();
    	String recipientName = getIndvName(indvId);
        coDocumentRecipientCargo.setHohname(caseHoh);
        PrintAddress caseAddress = null;

        if (shouldAddressBeConfigured) {
            caseAddress = getCaseAddress(caseHoh);
        }
        CoRecipientsCargo recipientCargo =
                createRecipientCargo("CT",String.valueOf(coDocumentRecipientCargo.getCaseNum()),
                									recipientName, caseAddress);
        if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
        	coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);

    }

    private String getIndvName(long indvId)
    	throws CoException {
        // Name of the first DC_INDV row for the id; no rows raise NoDataFoundException.
        DcIndvCargo[] dcIndvCargoArray = null;
    	dcIndvCargoArray = coDaoServices.getDcIndividual(indvId);
        if ((dcIndvCargoArray != null)  && (dcIndvCargoArray.length > 0)){
      	    return CorrespondenceServices.getName(
                                   dcIndvCargoArray[0].getFirstName(),
                                   dcIndvCargoArray[0].getMidName(),
                                   dcIndvCargoArray[0].getLastName(),
                                   dcIndvCargoArray[0].getSufxName() );
        }
        else {
            throw new NoDataFoundException("No data in DC_INDV");
        }
    }
     
    private void setPMProviderAsRecipientForRequestTypeCdS(long pmProviderId, String reasonCodeList, COCorrespondence coCorrespondence) throws CoException {

    	// The first '|' token of the reason list is the licensee sequence; for example "314|A"
    	// selects licensee 314, whose licence name may be "". A blank or empty list falls back to
    	// the provider name, and a non-numeric token throws NumberFormatException. The recipient
    	// uses the 4-argument overload, so its type id is 'C' rather than the 'O' of
    	// setPMProviderAsRecipient.
    	String licenseeSeqNum = "";
    	String providerName = "";
    	// The first token of the reason code list holds the licensee sequence number
    	StringTokenizer st = new StringTokenizer(reasonCodeList, "|");  	
        if (st.hasMoreTokens() ) {
            licenseeSeqNum = st.nextToken();
        }
        if (licenseeSeqNum != null && licenseeSeqNum.trim().length() > 0  ) {
        	providerName = getPMProviderLICName(Long.parseLong(licenseeSeqNum));
        } else {
        	providerName = getPmProviderName(pmProviderId);
        }
		String recipientData = "";
		if(coCorrespondence.getHistorySwitch() == 'Y'){
			recipientData = providerName + '|' + coCorrespondence.getReprintHoldCoReqSeq();
		}else{
			recipientData = providerName;
		}
        CoRecipientsCargo recipientCargo =
                createRecipientCargo("PM", String.valueOf(pmProviderId),
                		recipientData , null);
        if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
        	coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
    }

    public String getPMProviderLICName(long licenseeSeqNum) {
    	// Returns the licence name of the first licensee-owner row when it is not blank; otherwise
    	// "". Lookup errors are logged and treated as no row.
    	String providerName = "";
    	String orgName = "";
        PmProviderLicenseeOwnerCargo CcapProvidersCargo = null;
    	PmProviderLicenseeOwnerCargo pmProviderLicenseeOwnerCargoArr[] = null;
		try {
		pmProviderLicenseeOwnerCargoArr = coDaoServices.getPMProviderLICName(licenseeSeqNum);
	} catch (CoException e) {
		CoDebugger.debugException("Error getting Provider Licensee Owner", e);
	}
	if (pmProviderLicenseeOwnerCargoArr != null && pmProviderLicenseeOwnerCargoArr.length != 0  ) {
		CcapProvidersCargo = pmProviderLicenseeOwnerCargoArr[0];
		if(CcapProvidersCargo!=null)
			orgName=CcapProvidersCargo.getProviderLicName();
		if(orgName!=null && orgName.trim().length()!=0){
			providerName = orgName;
		}
	}
		return providerName;
	}
    private void setFacilityAsRecipient(String facilityId) throws CoException {
		    		
    	// Adds a "PF" recipient keyed by the facility id text, with the facility name as data and
    	// no address.
    	String facilityName = null;	        	 
    	facilityName = getFacilityName(facilityId);

        CoRecipientsCargo recipientCargo =
        		createRecipientCargo("PF", facilityId, facilityName, null);
        if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
       	 coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
}    
    public String getFacilityName(String chipAppNum) {
    	    		
		// Returns the facility name of the first SSA prisoner facility row, or ""; a non-numeric
		// id throws NumberFormatException, which is not caught here.
		String facilityName = "";
		InSsaPrisonerFacilityCargo[] inSsaPrisonerFacilityCargoArray = null;
    	InSsaPrisonerFacilityCargo inSsaPrisonerFacilityCargo = null;
		try {
			inSsaPrisonerFacilityCargoArray = coDaoServices.getSSAPrisonerFacilityDetails(Long.parseLong(chipAppNum));
		} catch (CoException e) {
			CoDebugger.debugException("Error getting Facility Name", e);
		}
		if ((inSsaPrisonerFacilityCargoArray != null)  && (inSsaPrisonerFacilityCargoArray.length > 0)){  
			inSsaPrisonerFacilityCargo = inSsaPrisonerFacilityCargoArray[0];      	    
		if(inSsaPrisonerFacilityCargo!=null)
			facilityName = inSsaPrisonerFacilityCargo.getFacilityName();
		}

		return facilityName;
	}    
    private void setSNNForRequestTypeCdS(String SSN) throws CoException {
		    		
    	// Adds a "PM" recipient keyed by the SSN text, with the liable individual's name as data.
    	String rptName = null;	        	 
    	rptName = getRptName(SSN);

        CoRecipientsCargo recipientCargo =
        		createRecipientCargo("PM", SSN, rptName, null);
        if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
       	 coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
} 
    public String getRptName(String chipAppNum) {
 	
   	    // Returns "Last First" for the first collection referral with that SSN, trimmed, so last
   	    // "Roe" with no first name gives "Roe"; no row or a lookup error gives "".
   	    BvCollectionReferralCargo indvCargo = null;
    	BvCollectionReferralCargo indvCargoArray[] = null;
    	String RptName ="";
		try {

			indvCargoArray = coDaoServices.getindvNameBySSN(Long.parseLong(chipAppNum));
		} catch (CoException e) {
			CoDebugger.debugException("Error getting Recipients Name", e);
		}
		if ((indvCargoArray != null)  && (indvCargoArray.length > 0)){
			indvCargo = indvCargoArray[0];
			if(indvCargo!=null){
				String fName = indvCargo.getLiableIndvFirstName();
				String lName = indvCargo.getLiableIndvLastName();
				RptName = (((lName == null) ? "" : lName) + " " + ((fName == null) ? "" : fName)).trim();
			}				
		}
		return RptName;
	}    
    
    /**
     * Handled for Homeless with MA/FS programs
     * 
     * @param typeOfAssistance
     * @param recipientData
     * @param recipientsReprintSw
     * @param printSw
     * @param historySw
     */
    private void setGenDelCountyServiceTriggers( String typeOfAssistance, String recipientData,  char recipientsReprintSw, char printSw, char historySw){
    	// Adds triggers for a homeless primary individual by program count: only "MA" adds "CS",
    	// "MA" with other programs adds "GD" then "CS", and programs without "MA" add "GD". For
    	// example "MA" gives CS, "MA,FS" gives GD and CS, and "FS" gives GD. Each trigger uses the
    	// case number as id and the passed type id and print switch.
    	log.log("correspondence", 6, "setCaseAsRecipient --> PI is homeless with programs - Setting GD/CS triggers---> " + typeOfAssistance);
		CoRecipientsCargo recipientCargo = null;
		String caseHoh = null;
        PrintAddress caseAddress = null;	/* Address of Client */
		CoAuthRepUtil coAuthRepUtil = new CoAuthRepUtil();
		
        
        //fetch the number of programs
        int length = coAuthRepUtil.getprogramLength(typeOfAssistance);
        
        if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
           	 coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
        }
 
        if(typeOfAssistance.contains("MA") && length == 1) {
           log.log("correspondence", 6, "setCaseAsRecipient --> General delivery trigger only ---> " );
            recipientCargo = createRecipientCargo("CS",
                    String.valueOf(coDocumentRecipientCargo.getCaseNum()), recipientData, caseHoh, caseAddress, 0, printSw, recipientsReprintSw);
            coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
        }  else if(typeOfAssistance.contains("MA") && length > 1){
           log.log("correspondence", 6, "setCaseAsRecipient --> General delivery and County service office triggers are set ---> " );
	       recipientCargo = createRecipientCargo("GD",
                    String.valueOf(coDocumentRecipientCargo.getCaseNum()), recipientData, caseHoh, caseAddress, 0, printSw, recipientsReprintSw);
	        coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);		        
            recipientCargo = createRecipientCargo("CS",
                     String.valueOf(coDocumentRecipientCargo.getCaseNum()), recipientData, caseHoh, caseAddress, 0, printSw, recipientsReprintSw);
		     coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
	     } else{
	    	 log.log("correspondence", 6, "setCaseAsRecipient --> General Delivery and County service triggers are set ---> " );
		     recipientCargo = createRecipientCargo("GD",
		             String.valueOf(coDocumentRecipientCargo.getCaseNum()), recipientData, caseHoh, caseAddress, 0, printSw, recipientsReprintSw);
		      coDocumentRecipientCargo.getRecipientCargosList().add(recipientCargo);
	    }
        
		log.log("correspondence", 6, "setCaseAsRecipient --> General Delivery/ County office triggers END ");
		
    }
    /* 
     * Method to collect the location paths of the client triggers and the recipient data
     * of the auth rep triggers of a request. Used during reprint
     */
    private void getAllRecipientsForReprint(long coReqSeq) {
    	// Reads the held request's rows and records, for reprints, the location path of each "CT",
    	// "GD" and "CS" row by type (a later row of the same type overwrites an earlier one),
    	// while "AR", "AM" and "AS" rows are merged into the auth-rep map by CoAuthRepUtil.
    	// Failures are logged and leave the maps partly filled.
    	log.log("correspondence", 6, "getAllRecipientsForReprint --> Start ---> co_req_seq --" + coReqSeq);
		CoRequestRecipientsCollection coRequestRecipientsCollection = new CoRequestRecipientsCollection();
		CoRequestRecipientsCargo coRequestRecipientArr[] = null;
		CoRequestRecipientsCargo coRequestRecipcargo = null;
		CoAuthRepUtil coAuthRepUtil = new CoAuthRepUtil();
		Object[] objCaseParams = new Object[1];
		try{
			coRequestRecipientsCollection.getCargo().setCoReqSeq(coReqSeq);
	        objCaseParams[0] = coRequestRecipientsCollection.getCargo();
		/* To get the list of recipient details from the CO_REQUEST_RECIPIENTS 
		 * using the coReqSeq during reprint request	*/	
			coRequestRecipientArr = (CoRequestRecipientsCargo[]) coRequestRecipientsCollection.select("findByReqSeqNo", objCaseParams);
			if(null != coRequestRecipientArr && coRequestRecipientArr.length > 0){
				for(int i = 0 ; i < coRequestRecipientArr.length; i++){	
					coRequestRecipcargo = coRequestRecipientArr[i];
					if("CT".equals(coRequestRecipcargo.getRecipientType()) || 
				               "GD".equals(coRequestRecipcargo.getRecipientType()) ||          	
								"CS".equals(coRequestRecipcargo.getRecipientType())){
						/* For Client (CT), GD and CS triggers the previous location path is kept
						 * for the new request
						 * */
						 
						reprintCTRecipientMap.put(coRequestRecipcargo.getRecipientType(), coRequestRecipcargo.getLocationPath());
						log.log("correspondence", 6, "Setting location path for CT/GD/CS");
					}else if(("AR".equals(coRequestRecipcargo.getRecipientType()))||("AM".equals(coRequestRecipcargo.getRecipientType())||("AS".equals(coRequestRecipcargo.getRecipientType()))))
					{ 
						log.log("correspondence", 6, "Setting location path for Auth Rep");
						reprintARRecipientMap = coAuthRepUtil.splitAuthRepRecipientData(coRequestRecipcargo, reprintARRecipientMap);
					}
				}
			}	
		}catch(Exception e)
		{
	     CoDebugger.debugInformation(" CoAuthRepUtil - getAllRecipientsForReprint- " + coReqSeq + " ---> FAILED");
	     CoDebugger.debugException(e.getMessage(), e);
		}		      
		log.log("correspondence", 6 , "getAllRecipientsForReprint --> End ---> co_req_seq --" + coReqSeq);
	}	
    private void setLocationPathReprint (CoRecipientsCargo cargo, char histSw){
    	/* For a reprint the location path stored for the recipient type is set on the recipient */  
    	 if (histSw == 'Y') {
    		// Only reprints take a stored location path; a type not in the map gets null.
    		cargo.setLocationPath(reprintCTRecipientMap.get(cargo.getRecipientType()));
    	 }
   }
    private void copyRecipientsForReprint(long coReqSeq){
    	// Copies each row of the held request into a new recipient: the type, location path and
    	// print switch are kept, the id becomes the current case number, the type id becomes 'C'
    	// and the report sequence 0. The original report sequence is kept as the hold sequence for
    	// matching temp XML rows later.
    	log.log("correspondence", 6 , "copyRecipientsForReprint --> Start ---> reprint for co_req_seq --" + coReqSeq);
		CoRequestRecipientsCollection coRecColl = new CoRequestRecipientsCollection();
		coRecColl.getCargo().setCoReqSeq(coReqSeq);
		
		CoRequestRecipientsCargo[] cargoArr = null;
		CoRequestRecipientsCargo recipientCargo = null;
		CoRecipientsCargo coRecipientCargo = null;
		Object[] params = new Object[1];
		String recipientType = new String();
		String recipientData = new String();
		try{
			params[0] = coRecColl.getCargo();
			cargoArr = (CoRequestRecipientsCargo[]) coRecColl.select("findByReqSeqForBatch", params);
		
			if(null != cargoArr && cargoArr.length > 0){
				log.log("correspondence", 6, "copyRecipientsForReprint --> Copying all recipients for central reprint --" + coReqSeq);
				for(CoRequestRecipientsCargo obj : cargoArr){
					recipientCargo = obj;
					coRecipientCargo =  new CoRecipientsCargo();
					
					recipientType = recipientCargo.getRecipientType();
					recipientData = recipientCargo.getRecipientData();
					
					coRecipientCargo.setRecipientType(recipientType);
					coRecipientCargo.setRecipientId(String.valueOf(coDocumentRecipientCargo.getCaseNum()));
					coRecipientCargo.setRecipientTypeId('C');
					coRecipientCargo.setCoRptSeq(0);
					coRecipientCargo.setLocationPath(recipientCargo.getLocationPath());
					coRecipientCargo.setRecipientData(recipientCargo.getRecipientData());
					coRecipientCargo.setPrintSw(recipientCargo.getPrintSw());
					coRecipientCargo.setHoldCoRptSeq(recipientCargo.getCoRptSeq());
					// The held request's sequence is appended to the stored data, so
					// "1001|Jane-55" from request 900 becomes "1001|Jane-55|900".
					recipientData = (recipientData + '|' + coReqSeq);
					coRecipientCargo.setRecipientData(recipientData);
					if(coDocumentRecipientCargo.getRecipientCargosList() == null) {
						coDocumentRecipientCargo.setRecipientCargosList(new ArrayList());
					}
					coDocumentRecipientCargo.getRecipientCargosList().add(coRecipientCargo);
				}
				log.log("correspondence", 6, "copyRecipientsForReprint --> Copying all recipients for central reprint -- end" + coReqSeq);
			}
		}catch(Exception e)
		{
	     // A failed read is only logged, so the reprint continues with whatever recipients were
	     // copied before the error.
	     CoDebugger.debugInformation(" CoRecipientManager - copyRecipientsForReprint-  ---> FAILED for CO_REQ_SEQ -- "+ coReqSeq);
	     CoDebugger.debugException(e.getMessage(), e);
		}
	}
    /*
     * Method to return array of temp xml collection based on a orig request co_req_seq
     * Used during reprint request
     * */
    private CoTempXmlCollection getTempXmlCollection(long coReqSeq){
    	log.log("correspondence", 6, "getTempXmlCollection --> start --- >" + coReqSeq);
		// Returns a temp XML collection for the held request whose results are set only when rows
		// are found; a failed query is logged, and the caller checks the size before using it.
		CoTempXmlCollection coTempXmlColl =  new CoTempXmlCollection();
		CoTempXmlCargo[] coTempXmlCargoArr = null;
		coTempXmlColl.getCargo().setCoReqSeq(coReqSeq);
		Object[] params = new Object[1];
		try{
			params[0] = coTempXmlColl.getCargo();
			coTempXmlCargoArr = (CoTempXmlCargo[]) coTempXmlColl.select("findByCoReqSeq", params);
			if(null != coTempXmlCargoArr && coTempXmlCargoArr.length > 0){
				log.log("correspondence", 6, "getTempXmlCollection --> number of temp xml files- " + coTempXmlCargoArr.length);
				coTempXmlColl.setResults(coTempXmlCargoArr);
			}
		}catch(Exception e)
		{
	     CoDebugger.debugInformation(" CoRecipientManager - getTempXmlCollection-  ---> FAILED for CO_REQ_SEQ -- "+coReqSeq );
	     CoDebugger.debugException(e.getMessage(), e);
		}
		return coTempXmlColl;
	}

    }
