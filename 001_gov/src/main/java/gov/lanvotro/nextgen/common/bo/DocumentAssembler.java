package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EmployeeInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.AddressCoordinates;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintCoordinate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCargo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import java.util.StringTokenizer;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeContractsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ProviderListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeOwnerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoNodRequestDetailCollection;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcTrainingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCriminalMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import org.pentaho.di.core.util.StringUtil;

/**
 * Builds the DocumentCargo of one correspondence request. The access flags below are only ever set
 * to true, never reset, so each cached lookup runs at most once per instance.
 *
 * This class fills a DocumentCargo for correspondence with the head of household, the case
 * individuals, the addressee and the header and address print strings. It keeps DAO results in
 * fields so repeated calls on one instance do not query again.
 *
 * Builds the mailing section of a document: the date, case or application number,
 * return and office addresses, recipient addresses, and advisor contact lines,
 * plus helpers that read manual address values.
 *
 * Assembles the print strings of correspondence documents.
 *
 * Builds the printable pieces of a correspondence document: the standard address label, the
 * pipe-delimited ID header and the form-level addresses, plus the list of recipients the document
 * is produced for.
 *
 * This class builds pipe-delimited address blocks and name strings for correspondence from
 * documentCargo and DAO lookups. Most methods log their exceptions and return an empty or partial
 * result instead of throwing.
 *
 * Builds the '|'-delimited header and address strings and the CDC authorization lists used on
 * printed forms. coDAOServices must be set before any lookup method runs.
 *
 * coDAOServices starts null and every lookup dereferences it, so it must be set before any of
 * these methods is called.
 */
public class DocumentAssembler implements FormatPrintString, IAssembler {
    /** The Cargo */
    public DocumentCargo documentCargo = new DocumentCargo();

    /** The office number to get the appointment information */
    public long appointmentOfficeNumber = -1;

    /** The office number to print the return address information */
    public long primaryOfficeNumber = -1;

    /** The application number from which this correspondence object
     * is being used --can be either an applicationNumber or a casenumber */
    public long applicationNo;

    /** The individual ID from which this correspondence object
     * is being used */
    public long individualID;

    /** This is used by an override to determine if this request is against a manual document. It is not intended for use by a regular document-processing rule. */
    private boolean manualFlag;

    private Map manual;


    //Correspondence Data
    private COCorrespondence coCorrespondence = new COCorrespondence();

    public boolean tanfSwitch = false;



  /**
   * Must be assigned before any method that reads records, since the lookups use it without a
   * null check.
   */
   /**
    * This must be set before the provider, SSN and client lookups that use the field are called.
    */
    // Handles database access for the document assembler
    public CoDAOServices coDAOServices = null;

    /**
     * When true, no To address is added to the mailing section
     */
    public boolean isMultipleRecipientDocument = false;
    public boolean addressLabelRequired = false;

    public boolean halfPageAddressLabel = false;



   /**
    * DocumentAssembler.zeroCoordinate
    */
    /**
     * This is the shared zero offset passed to every formatDynamicString call here.
     */
    public static final PrintCoordinate zeroCoordinate = new PrintCoordinate(0, 0);

    private boolean doAttachNextTemplate = true;

    /*
     * Cached manual information, loaded by manualDBAccess() and used by
     * setManualData() and getManualPrintString().
     */
    private CoManualFieldsCargo[] manualFields = null;

    private CoManualDataCargo[] allManualData = null;

    // set to true once the manual data has been loaded.
    private boolean manualAccessed = false;

    /*
     * This boolean flag is used to indicate whether the employee information has been populated or not.
     */
    private boolean employeeInfoPopulated = false;

    /*
     * This boolean flag is used to indicate whether the individuals within the
     * case have been cached or not.
     */
    private boolean dcCaseIndividualAccessed = false;

    /*
     * The individual ID of the hoh of the case.
     */
    public long hohIndvId = -1;

    /*
     * The individuals of the case of the current processing request.
     */
    private DcCaseIndividualCargo[] allIndividualsInCase = null;

    /* Stores the names of individuals */
    private DcIndvCargo[] names = null;

    private boolean hohNameAccessed = false;

    private boolean addressAccessed = false;

    /** Set once the manual data map has been populated. */
    private boolean isManualDataPopulated = false;

    /** The AddressCoordinates for positioning the Mailing Address on mailing envelops. */
    public AddressCoordinates addressCoordinates = null;


    /**
     * Providers collected by setServiceProviderDetails and printed by getProvidersListing.
     */
    private List providerListResult = new ArrayList();

    public boolean isVisuallyImpaired = false;

    public String dynamicTabular20TextLocal = null;
    public String dynamicTabular30TextLocal = null;

    public PrintAddress authRepAddress = null;


    /**
     * Lists of Dynamic Text
     */
    private static Map allEnglishText = null;
    /**
     * These maps are static, so they are shared by every instance. They hold one text map per
     * document id, each keyed by text order number as a string.
     */
    private static Map allSpanishText = null;
    private PrintCoordinate toFactor = new PrintCoordinate(0, 0);



   // boolean to indicate the phone number to be printed in the document.
    /**
     * Chooses between the office phone and the case worker's phone in reconstructStdLabel.
     */
    private boolean printOfficeNum = false;


    // Legal aid office address
    protected PrintAddress legalOfficeAddress = null;

    private Map tfRecipientPrintStringMap = null;

    private Map coRptAddressMap = null;

    /*
     * The order of the multiple addressees can be maintained using the coRptSeqList.
     */
    private List coRptSeqList = null;

    private List coRptSeqAddressList = null;

    /**
     * This field is filled only from the recipientAddressArray argument and is read when the
     * result array is built.
     */
    private String[] recipientToAddressArray = null;

    public String staticString = null;

    /* Manual-fields key of the envelope address coordinates */
    public static final String ENVELOPE_TYPE = "ADDR";


    /**
     * Set by getAllApprovedDenialRecords; stays null until that method reads a failed record.
     */
    protected Timestamp cdcServiceRunDt = null;

    /*
     * Sets the dao services and, if not yet done, loads the envelope address coordinates.
     */
    public void setCoDAOServices(CoDAOServices coDAOServices) {
        // Online means a run mode is present and is not "B". A null run mode counts as batch.
        boolean isOnline = false;
        if (coCorrespondence.getRunMode() != null && !coCorrespondence.getRunMode().trim().equals("B")) {
            isOnline = true;
        }
        CoManualFieldsCargo[] addressXYCoordinates = null;
        // Coordinates are loaded only while AddressCoordinates reports none set. A load failure is
        // logged, and addressCoordinates then stays null.
        if (!AddressCoordinates.getAreCoordinatesSet()) {
            try {
                // Uses the argument, not the field, because the field is assigned only at the end
                // of this method.
                addressXYCoordinates = coDAOServices.getManualFields("ADDR");
            } catch (CoException e) {
                CoDebugger.debugException("Error loading address coordinates", e);
            }
        }
        if (addressXYCoordinates != null) {
            addressCoordinates = AddressCoordinates.getInstance(addressXYCoordinates, isOnline);
        }

        // Assigned last, so this instance's other lookups only see the new services after the
        // coordinates step.
        this.coDAOServices = coDAOServices;
    }

    /**
     * Method used to build the document Cargo
     *
     * @return DocumentCargo -- the structured cargo object that holds all display ready data
     */
    @Override
    public DocumentCargo buildCargo() throws CoException {
        /*
         * setEmployeeInfo() has to be called before setPrimaryOfficeAddress() as the setPrimaryOfficeAddress() may require
         * the primary office Number to be populated which is done by setEmployeeInfo()
         */
        if (coCorrespondence.getIsManualyGenerated()) {
            // For a manually generated request, each step's failure is only logged, so the office
            // address and date are still attempted. The other branch lets the first failure
            // propagate.
            try {
                setEmployeeInfo(getCoCorrespondence().getEmpId());
            } catch (CoException e) {
                CoDebugger.debugException("exception in DocumentAssembler Manual Process " + e.getMessage(), e);
            }
            try {
                setPrimaryOfficeAddress();
            } catch (CoException e) {
                CoDebugger.debugException("exception in DocumentAssembler Manual Process " + e.getMessage(), e);
            }
            setDate();
        } else {
            setEmployeeInfo(getCoCorrespondence().getEmpId());
            setPrimaryOfficeAddress();
            setDate();
        }
        return this.documentCargo;
    }

    /**
     * Loads the manual fields of the document and the manual data of the request
     * sequence used by getManualPrintString() and setManualData().
     */
    public void manualDBAccess(String docId, long coReqSeq) throws CoException {
        manualFields = coDAOServices.getManualFields(docId);
        allManualData = coDAOServices.getManualData(coReqSeq);

        // Null results become empty arrays, so the loops that follow run zero times instead of
        // failing.
        if (manualFields == null) {
            manualFields = new CoManualFieldsCargo[] {};
        }
        if (allManualData == null) {
            allManualData = new CoManualDataCargo[] {};
        }
        // Set only after both loads return. If either throws, the next caller retries the load.
        manualAccessed = true;
    }

    /**
     * Builds the map of manual field contents keyed by data element screen name.
     */
    public void setManualData(String docId, long coReqSeq) throws CoException {
        // Runs once per instance. Later calls do nothing, even with a different docId or coReqSeq,
        // and so does any call after setManual().
        if (!isManualDataPopulated) {
            CoManualDataCargo coManualDataCargo = null;
            FwDataElementListCargo fwDataElementListCargo = null;
            HashMap data = new HashMap();
            if (!manualAccessed) {
                manualDBAccess(docId, coReqSeq);
            }

            /* Look up the data element of each manual field, except for
             * element 8157, and match it with its field data.
             */
            for (int i = 0; i < manualFields.length; i++) {
                if (manualFields[i].getDeElementId() != 8157L) {
                    // Only the first data element returned for the element id is used.
                    fwDataElementListCargo = coDAOServices.getManualFields(manualFields[i].getDeElementId())[0];
                }
                /* Match the field-data from allManualData to the field-order-num
                 * from the allManualFields table
                 */
                coManualDataCargo = null;
                for (int k = 0; k < allManualData.length; k++) {
                    // The first manual data row with the same field order number wins.
                    // getManualPrintString() keeps the last match instead.
                    if (allManualData[k].getFieldOrderNum() == manualFields[i].getFieldOrderNum()) {
                        coManualDataCargo = allManualData[k];
                        break;
                    }
                }
                if (coManualDataCargo != null && coManualDataCargo.getFieldContent() != null && manualFields[i].getDeElementId() != 8157L && fwDataElementListCargo != null) {
                    // The map is keyed by screen element name, so a later field with the same name
                    // overwrites an earlier one.
                    data.put(fwDataElementListCargo.getDeScreenElementName(), coManualDataCargo.getFieldContent());
                }
            }
            setManual(data);
        }
    }

    /**
     *
     * @return COCorrespondence
     */
    public COCorrespondence getCoCorrespondence() {
        return (coCorrespondence);
    }

    public DocumentCargo getDocumentCargo() {
        return this.documentCargo;
    }

    /**
     *
     * @param newCoCorrespondence The COCorrespondence to set
     */
    public void setCoCorrespondence(COCorrespondence newCoCorrespondence) {
        this.coCorrespondence = newCoCorrespondence;
    }

    protected void setPrograms() {
        String programCode = getCoCorrespondence().getAssistanceProgramCode();
        if (programCode != null) {
            // One program per code in the string, in the same order. A code whose description
            // lookup fails is kept as the raw code, so both lists always have one entry per code.
            List allProgramCodes = CorrespondenceServices.getArrayListFromString(programCode);
            ArrayList allPrograms = new ArrayList();
            int allPrgCodeSize = allProgramCodes.size();
            for (int i = 0; i < allPrgCodeSize; i++) {
                try {
                    programCode = ReferenceTableAccess.getRefDescription(allProgramCodes.get(i).toString(), "PROGRAM");

                    allPrograms.add(programCode);
                    this.documentCargo.getProgram().add(programCode);
                } catch (Exception e) { // fall back to the program code itself
                    allPrograms.add(allProgramCodes.get(i));
                    this.documentCargo.getProgram().add(allProgramCodes.get(i));
                }
            }
            this.documentCargo.setConcatProgramCode(CorrespondenceServices.getConcatString(allPrograms));
        }
    }

    /**
     * Same as setPrograms(), but the description depends on the language. EN and ES use the plain
     * reference description; any other code uses the language table.
     */
    protected void setPrograms(String langCd) {
        String programCode = getCoCorrespondence().getAssistanceProgramCode();
        if (programCode != null) {
            List allProgramCodes = CorrespondenceServices.getArrayListFromString(programCode);
            ArrayList allPrograms = new ArrayList();
            int allPrgCodeSize = allProgramCodes.size();
            for (int i = 0; i < allPrgCodeSize; i++) {
                try {
                    // This check sits inside the try. With a null langCd the exception is caught,
                    // and every program falls back to its raw code.
                    if (langCd.equals("EN") || langCd.equals("ES")) {
                        programCode = ReferenceTableAccess.getRefDescription(allProgramCodes.get(i).toString(), "PROGRAM");
                    } else {
                        programCode = ReferenceTableAccess.getLangDescription(langCd, allProgramCodes.get(i).toString(), "PROGRAM");
                    }

                    allPrograms.add(programCode);
                    this.documentCargo.getProgram().add(programCode);
                } catch (Exception e) { // fall back to the program code itself
                    allPrograms.add(allProgramCodes.get(i));
                    this.documentCargo.getProgram().add(allProgramCodes.get(i));
                }
            }
            this.documentCargo.setConcatProgramCode(CorrespondenceServices.getConcatString(allPrograms));
        }
    }

    /**
     * Overwrites any date already in the cargo with today's formatted system date.
     */
    public void setDate() {
        Date currentDate = CoDateFactory.getUtilDate();
        String todayDate = DateFormatter.dateToString(currentDate);
        /* Note:This date is the current date of the system, it is used as the
           defaulted date when the dataHelper implementation does not provide
           a date to be printed on the correspondence
         */
        this.documentCargo.setDate(todayDate);
    }

    /**
     * @param newDocumentCargo The DocumentCargo to set
     */
    public void setDocumentCargo(DocumentCargo newDocumentCargo) {
        this.documentCargo = newDocumentCargo;
    }

    public void setPrimaryOfficeAddress() throws CoException {
        // Setting return address
        if (coCorrespondence.getPrintReturnName() // primary office needed for the search
                && primaryOfficeNumber == -1 // not already searched
                && !employeeInfoPopulated // unable to get the employee from caller
        ) {
            // The employee lookup runs only when a return name is to be printed, no office was
            // found yet, and setEmployeeInfo() has not already run.
            setEmployeeInfo(getCoCorrespondence().getEmpId());

        }
        // Both 0 and -1 mean there is no primary office.
        if (primaryOfficeNumber != 0 && primaryOfficeNumber != -1) { // get a valid office number
            PrintAddress primaryOfficeAddress = getOfficeDetailsByType(primaryOfficeNumber, "MA"); //$NON-NLS-1$
            this.documentCargo.setPrimaryOfficeAddress(primaryOfficeAddress);
        }
        // Getting office number
        if (coCorrespondence.getOfficeNumber() != 0 && (getDocumentCargo().getReturnAddress() == null || (getDocumentCargo().getReturnAddress() != null && !getDocumentCargo()
                .getReturnAddress().getIsPopulated()))) { //$NON-NLS-1$
            PrintAddress returnAddress = getOfficeDetailsByType(coCorrespondence.getOfficeNumber(), "MA"); //$NON-NLS-1$
            this.documentCargo.setReturnAddress(returnAddress);
        }
    }

    protected PrintAddress getOfficeDetailsByType(long officeNum, String type) throws CoException {
        MoOfficesCargo[] result = null;
        MoOfficeAddressesCargo[] addresses = null;

        /*
           Decide whether this is an application or a case
         */

        String caseAppNum = getCoCorrespondence().getCaseAppNumber();

        // Only the first character of the case/application number is inspected. A leading 'T'
        // marks an application, and anything else is treated as a numeric case number.
        char caseAppFlag = ' ';
        if (caseAppNum != null) {
            caseAppFlag = caseAppNum.charAt(0);
        }
        if (caseAppFlag == 'T') {

            ArApplicationForAidCargo arApplicationForAidCargo = coDAOServices.getAppTelephone(caseAppNum)[0];

        } else {
            /* For a case, the office number is read from the case record and
             * replaces the given one.
             */
            try {
                // For a case, the office number stored on the case record replaces the argument.
                // Only an empty result (ArrayIndexOutOfBoundsException) keeps the argument. A
                // number that does not parse still throws.
                DcCasesCargo dcCasesObj = coDAOServices.getCasePhone(Long.parseLong((getCoCorrespondence().getCaseAppNumber())))[0];

                /* If the case record cannot be read, the given office number
                 * is kept.
                 */
                officeNum = dcCasesObj.getOfficeNum();
            } catch (ArrayIndexOutOfBoundsException e) {
                // log only, the given office number is kept
                CoDebugger.debugException("exception while retreiving office number " + e.getMessage(), e);
            }
        }

        result = coDAOServices.getOfficeInfo(officeNum);
        addresses = coDAOServices.getOfficeAddress(officeNum);
        // The office lookup is expected to return at least one row.
        MoOfficesCargo officeInfo = result[0];

        // address type selection.
        MoOfficeAddressesCargo addressCargo = null;
        // The type is matched only when there is more than one address. A single address is used
        // whatever its type, and with no match the first address is used.
        if (addresses != null && addresses.length > 1) {
            for (int i = 0; i < addresses.length; i++) {
                if (addresses[i].getAddressTypeCd().equals(type)) { //$NON-NLS-1$
                    addressCargo = addresses[i];
                    break;
                }
            }
        }
        if (addressCargo == null) {
            addressCargo = addresses[0];
        }

        PrintAddress primaryOfficeAddress = CorrespondenceServices.extractAddress(addressCargo);

        // Office
        primaryOfficeAddress.setPhone(officeInfo.getPhNum());
        primaryOfficeAddress.setFax(officeInfo.getFaxNum());
        // This writes into the current default caseworker info. setEmployeeInfo() replaces that
        // object, which is why buildCargo() runs setEmployeeInfo() first; otherwise the region
        // would be lost.
        this.documentCargo.getDefaultCaseWorkerInfo().setRegion(officeInfo.getRegionCd());
        // Line 0 of the address becomes the office name, replacing whatever extractAddress() put
        // there.
        primaryOfficeAddress.setAddressLine0(officeInfo.getOfficeName());

        return primaryOfficeAddress;
    } // getOfficeDetailsByType

    protected PrintAddress getOfficeDetails(long officeNum) throws CoException {
        return getOfficeDetailsByType(officeNum, "MA");
    }// getOfficeDetails

    protected void setEmployeeInfo(long empId) throws CoException {
        // Set at entry, so even a failed lookup counts as populated, and setPrimaryOfficeAddress()
        // will not try again.
        employeeInfoPopulated = true;
        long empIdLocal = -1;
        StringBuilder reviewPacket = new StringBuilder();
        // Documents in this list may be built without a worker. For them, a missing employee or
        // advisor record does not abort the build.
        reviewPacket = reviewPacket.append("FXX014").append(",").append("FXX077").append(",").append("FXX079").append(",").append("FXX403").append(",").append("FXX404").append(",")
                .append("FXX405");
        // This is a substring search in the joined list, not an exact match. -1 means the docId is
        // not listed.
        long i = reviewPacket.toString().indexOf(coCorrespondence.getDocId());
        // Both 0 and -1 mean no employee was given, so getEmpID() supplies one.
        if (empId != 0 && empId != -1) {
            empIdLocal = empId;
        } else {
            try {
                empIdLocal = getEmpID();
            } catch (NoDataFoundException ex) {
                // For a listed document, empIdLocal stays -1, and the advisor lookup below runs
                // with -1.
                if (i == -1) {
                    throw ex;
                }
            }
        }
        EmployeeInformationCargo employeeInformationCargo = new EmployeeInformationCargo();
        MoEmployeesCargo moEmpObj = null;
        try {
            // Get the worker info
            moEmpObj = coDAOServices.getAdvisorInfo(empIdLocal)[0];
        } catch (NoDataFoundException e) {
            if (i == -1) {
                // Set before rethrowing, so the caller can tell that the worker was missing.
                printOfficeNum = true;
                throw e;
            }
        }

        // With no advisor record, which is possible only for listed documents, the cargo's
        // caseworker info and primaryOfficeNumber are left as they were.
        if (moEmpObj != null) {
            String workerName = null;
            workerName = CorrespondenceServices.getName(moEmpObj.getFirstName(), moEmpObj.getMidName(), moEmpObj.getLastName(), moEmpObj.getSufxName());
            employeeInformationCargo.setWorkerName(workerName);
            employeeInformationCargo.setWorkerNumber(moEmpObj.getEmpNum());

            String workerPhoneNumber = moEmpObj.getPhNum();
            employeeInformationCargo.setPhoneNumber(workerPhoneNumber);
            employeeInformationCargo.setPhoneNumExt(moEmpObj.getPhoneNumExt());
            String workerFaxNumber = moEmpObj.getFaxNum();
            employeeInformationCargo.setFaxNumber(workerFaxNumber);
            employeeInformationCargo.setJobTitleCode(moEmpObj.getJobTitleCd());
            employeeInformationCargo.setUnitNumber(moEmpObj.getUnitNum());
            employeeInformationCargo.setOfficeNumber(moEmpObj.getPriOfficeNum());
            employeeInformationCargo.setEmployeeNumber(moEmpObj.getEmpNum());
            employeeInformationCargo.setEmail(moEmpObj.getEmail());

            this.documentCargo.setDefaultCaseWorkerInfo(employeeInformationCargo);
            // set the primary office to print
            primaryOfficeNumber = moEmpObj.getPriOfficeNum();
        }
    } // setEmployeeInfo

    public boolean getManualFlag() {
        return manualFlag;
    }

    public void setManualFlag(boolean manualFlag) {
        this.manualFlag = manualFlag;
    }

    /**
     * This method retrieves the manual field information and passes the X and Y coordinates
     * of each absolutely positioned field of the template, with its formatted content, to FormatDocument.
     *
     */
    public String getManualPrintString(String docId, long coReqSeq, String templateId) throws CoException {
        /* Hold temp variable for manualPrintString */
        StringBuilder manualPrintString = new StringBuilder();
        String fieldContent = null;
        CoManualDataCargo coManualDataCargo = null;

        float x = 0, y = 0, x2 = 0, y2 = 0;

        if (!manualAccessed) {
            manualDBAccess(docId, coReqSeq);
        }

        int length = manualFields.length;
        for (int i = 0; i < length; i++) {
            /* Only fields of this template are considered.
             */
            if (manualFields[i].getTemplateId().equals(templateId)) {

                /* If X Coordinate is set (to something OTHER than "-1" or 0) then do the following*/
                if (!(manualFields[i].getXCoord().equals("0")) && !(manualFields[i].getXCoord().equals("-1"))) {
                    // Match manualField to manualData; pick the value of that manualData
                    // and gather absolute coordinates
                    coManualDataCargo = null;
                    for (int k = 0; k < allManualData.length; k++) {
                        // No break here, so the last manual data row with the same field order
                        // number wins.
                        if (allManualData[k].getFieldOrderNum() == manualFields[i].getFieldOrderNum()) {
                            coManualDataCargo = allManualData[k];
                        }
                    }

                    if (coManualDataCargo != null && coManualDataCargo.getFieldContent() != null) {
                        //Gather X and Y coordinates for text and line
                        x = (new Float(manualFields[i].getXCoord())).floatValue();
                        y = (new Float(manualFields[i].getYCoord())).floatValue();
                        if (manualFields[i].getX2Coord() != null) {
                            x2 = (new Float(manualFields[i].getX2Coord())).floatValue();
                        }
                        if (manualFields[i].getY2Coord() != null) {
                            y2 = (new Float(manualFields[i].getY2Coord())).floatValue();
                        }

                        //Gather content of manual field according to data element type and ref table
                        fieldContent =
                                FormatDocument.formatManualData(coManualDataCargo.getFieldContent(), manualFields[i].getDeElementType(), manualFields[i].getRefTableName(), templateId);

                        //Pass end coordinate data to FormatDocument.  Return value is ignored, data is stored
                        //in FormatDocument.
                        FormatDocument.getAbsoluteEndCoordinate(fieldContent, new PrintCoordinate(x2, y2));

                        //Pass the start coordinate the same way and ignore the return value
                        FormatDocument.getAbsoluteEndCoordinate(fieldContent, new PrintCoordinate(x, y));
                    }
                }
            }
        }
        return manualPrintString.toString();
    }

    /**
     * @return Returns the manual.
     */
    public Map getManual() {
        return manual;
    }

    /**
     * @param manual The manual to set.
     */
    public void setManual(Map manual) {
        // The flag is set even for a null map. After that, setManualData() never rebuilds the map.
        isManualDataPopulated = true;
        this.manual = manual;
    } /*-- END setManual() --*/

    /**
     * Returns the addressees of the application or case. The addresses are only
     * looked up on the first call; later calls return an empty list.
     */
    public List setAddressee() throws CoException {
        List allAddressee = null;
        // Only the first call looks up addresses. Calling setCaseAddressee() directly also sets
        // the flag, so setAddressee() then returns an empty list.
        if (!addressAccessed) {
            addressAccessed = true;
            // get the info from DB
            if (getCoCorrespondence().getCaseAppFlag() == 'A') {
                allAddressee = setApplicationAddressee();
            } else {
                allAddressee = setCaseAddressee();
            }
        }
        return (allAddressee != null) ? allAddressee : new ArrayList();
    }

    /**
     * Builds the addressee of the case from its mailing address, or else its physical address,
     * named after the head of household.
     */
    public List setCaseAddressee() throws CoException {
        addressAccessed = true;
        String hohName = null;
        try {
            hohName = getCaseHOHName(Long.parseLong(getCoCorrespondence().getCaseAppNumber().trim()));
        } catch (CoException e) {
            // Only an online, manually generated request goes on without the hoh name.
            if (getCoCorrespondence().getRunMode().equals("B") || !getCoCorrespondence().getIsManualyGenerated()) {
                throw e;
            }
            CoDebugger.debugException("Exception while getting HOHName" + e, e);
        }

        PrintAddress addresseeAddress = null;
        PrintAddress permanentMailingAddress = null;
        PrintAddress permanentPhysicalAddress = null;
        PrintAddress permanentMailingAddressTemp = null;
        PrintAddress permanentPhysicalAddressTemp = null;

        ArrayList allAddressee = new ArrayList();

        DcCaseAddressesCargo[] result = null;
        // Getting the data from DB
        result = coDAOServices.getNODAddresseeAddress(Long.parseLong(getCoCorrespondence().getCaseAppNumber()));
        if (result != null && result.length != 0) {
            for (int i = 0; i < result.length; i++) {
                // When a case has several records of the same type, the last one read is used.
                if (result[i].getAddrTypeCd().equals("MA")) {
                    permanentMailingAddress = getAddressFromDbCargo(result[i]);
                } else if (result[i].getAddrTypeCd().equals("PA")) {
                    permanentPhysicalAddress = getAddressFromDbCargo(result[i]);
                }
            }

            // lets see which address we need
            addresseeAddress =
                    (permanentMailingAddressTemp != null) ? permanentMailingAddressTemp : (permanentPhysicalAddressTemp != null
                            ? permanentPhysicalAddressTemp
                            : (permanentMailingAddress != null
                                    ? permanentMailingAddress
                                            : (permanentPhysicalAddress != null ? permanentPhysicalAddress : addresseeAddress)));

            // With records present but neither MA nor PA among them, a blank address carrying only
            // the name is used.
            if (addresseeAddress == null) {
                addresseeAddress = new PrintAddress();
            }
            // Line 0 holds the head of household's name. It is null when that lookup failed for an
            // online manual request.
            addresseeAddress.setAddressLine0(hohName);
            allAddressee.add(addresseeAddress);
            this.documentCargo.setMultipleAddressee(allAddressee);
        } else {
            // With no address records, an exception is thrown. The list built here is not
            // returned, and multipleAddressee is not set.
            addresseeAddress = new PrintAddress();
            addresseeAddress.setAddressLine0(hohName);
            allAddressee.add(addresseeAddress);
            throw new NoDataFoundException("No data in DcCaseAddresses", 16035);
        }
        return allAddressee;
    } // end of setCaseAddressee

	/**
	 * setApplicationAddressee: this method gets the applications addressee information based on
	 * the Addresse  Selection policy. Selection policy method is as follows: If the temporary 
	 * mailing address is not null then that will be used. Otherwise if temporary 
	 * physical address is not null then that address will be used.
	 * Otherwise if permanent mailing address is not null then that address will be used.
	 * Otherwise permanent physical address will be used. 
	 * @return List - a list of PrintAddress objects.
	 * @throws CoException
	 */
	private List setApplicationAddressee() throws CoException {
		
		// This marks that the application addressee lookup has run.
		addressAccessed = true;
		String hohName = null;
						
		try {
				// If this lookup fails in batch mode ("B") or in a run that is not manually
				// generated, the exception is rethrown. Otherwise it is logged, and the addressee
				// prints with a null name line.
				hohName = getAppHOHName(getCoCorrespondence().getCaseAppNumber().trim());
			
		} catch (CoException e) {
			if(getCoCorrespondence().getRunMode().equals("B") || !getCoCorrespondence().getIsManualyGenerated()){
				throw e;
			}else{
				CoDebugger.debugException("Exception while getting app HOHName" + e,e);						
			}
		}		
		
				   		
		PrintAddress addresseeAddress = null;		
		PrintAddress permanentMailingAddress = null; 
		PrintAddress permanentPhysicalAddress = null;
		PrintAddress permanentMailingAddressTemp = null;
		PrintAddress permanentPhysicalAddressTemp = null;
		ArrayList allAddressee = new ArrayList();
		
		String sAppNumber = null;
		ArAppAddrCargo[] result = null;
		
		//call getApplicationAddress
		
		if(getCoCorrespondence().getCaseAppNumber() != null) {
			sAppNumber = getCoCorrespondence().getCaseAppNumber().trim();
			result = coDAOServices.getApplicationAddress(sAppNumber);
		}//end if
		
		// With no address rows this always throws, so the document cargo's addressee list is left
		// as it was.
		if(null == result) {
			addresseeAddress = new PrintAddress();
			addresseeAddress.setAddressLine0(hohName);
			allAddressee.add(addresseeAddress);
			
			throw new NoDataFoundException("No data found by ARAPPADDRESS in setAddressee method");
		}
		
		//Selecting address using selection policy	 
		for (int i=0; i < result.length; i++ ) {			
				if(result[i].getAddrTypeCd().equals("MA")) 
					permanentMailingAddress = getAddressFromDbCargo(result[i]);				
				else if(result[i].getAddrTypeCd().equals("PA"))
					permanentPhysicalAddress = getAddressFromDbCargo(result[i]);
				else if(result[i].getAddrTypeCd().equals("AA"))
					authRepAddress = getAddressFromDbCargo(result[i]);				
		}//end for        
		
		// The first non-null address in this order becomes the addressee.
		if(permanentMailingAddressTemp != null )
			addresseeAddress = permanentMailingAddressTemp;
		else if(permanentPhysicalAddressTemp != null)
			addresseeAddress = permanentPhysicalAddressTemp;
		else if(permanentMailingAddress != null)
			addresseeAddress = permanentMailingAddress;
		else if(permanentPhysicalAddress != null)
			addresseeAddress = permanentPhysicalAddress;
		
		
		// With no usable address, an empty address still carries the head-of-household name.
		if(addresseeAddress == null)
		addresseeAddress = new PrintAddress();
		
		//Enter head-of-household name
		
		addresseeAddress.setAddressLine0(hohName);
		allAddressee.add(addresseeAddress);

		// This is a one-element list, which is what getMultipleRecipientString prints from.
		documentCargo.setMultipleAddressee(allAddressee);

		
		return allAddressee;
	}//end method setApplicationAddressee


	/**
	 * getAddressFromDbCargo(): retrieves address from various types of DbCargo objects.
	 * This function works in conjunction with setAddressee method.
	 * It returns null if no address found or recognized.
	 * For recognized addresses, the client county of documentCargo is set from the cargo's county code.
	 * @param cargo Object 
	 * @return PrintAddress address object of the data in cargo.
	 */

	public PrintAddress getAddressFromDbCargo (Object cargo) throws CoException  {		
		
		PrintAddress addresseeAddress = null;		
		
		if(cargo instanceof ArAppAddrCargo) {
			addresseeAddress = CorrespondenceServices.extractAddress(cargo);			
			// This also sets the client county from the cargo. In setApplicationAddressee it runs
			// once per address row, "AA" rows included, so the county comes from the last
			// recognised row.
			documentCargo.setClientCounty(((ArAppAddrCargo)cargo).getAddrCountyCd());
			
		} // if address cargo
		else if (cargo instanceof DcCaseAddressesCargo){
			 addresseeAddress = CorrespondenceServices.extractAddress(cargo);
			 documentCargo.setClientCounty(((DcCaseAddressesCargo)cargo).getAddrCountyCd());
		} // else dc case addresses

		return addresseeAddress;		
	}//end method getAddressFromDbCargo


	/**
	 * getHOHInformation : retrieves all individual information on a case head of household.
	 * @param caseNumber long cse number
	 * @return String the printable name of the head of household.
	 * @throws CoException
	 */

	public String getHOHInformation (long caseNumber) throws CoException {
		DcIndvCargo dcIndvObj = null;
		String caseName = null;
		long indvId = -1;
		String dob = null;
		
		// The case individuals are fetched at most once per assembler. getAllIndividualInformation
		// shares this cache.
		if(allIndividualsInCase == null && !dcCaseIndividualAccessed) {
			allIndividualsInCase = coDAOServices.getDcCaseIndividual(caseNumber);
			dcCaseIndividualAccessed = true;
		}
		
		// The individual count is recorded before the head of household is checked, so it is set
		// even when that check throws.
		documentCargo.setNoOfIndividualsInCase(allIndividualsInCase.length) ;
		
		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = null;
		dcHeadOfHouseholdCargoArray = 
		coDAOServices.getHoHIndividual(caseNumber) ;
		
		// Only the first head-of-household row is used here, however many come back. With no rows
		// the ID stays -1 and error 16796 is thrown.
		if (dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length >0) {
			indvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
		}// if 
		
		if (indvId == -1) {
			throw new NoDataFoundException("No data in DcHeadOfHousehold",16796);
		}
		
		hohIndvId	= indvId;	//Set hoh individual variable
		
		// The name rows are cached in names. getCaseHOHName and getAllIndividualInformation reuse
		// names[0] instead of querying again.
		if (names == null && !hohNameAccessed) { 
			names = coDAOServices.getDcIndividual(indvId);		
		}
		
		dcIndvObj = names[0];		
		
		caseName = CorrespondenceServices.getName(dcIndvObj.getFirstName(),dcIndvObj.getMidName(),dcIndvObj.getLastName(),dcIndvObj.getSufxName());

		documentCargo.getHeadOfHousehold().setName(caseName);
		
		String caseNameFirstLastSuffix = CorrespondenceServices.getName(dcIndvObj.getFirstName(),dcIndvObj.getLastName(),dcIndvObj.getSufxName());
		
		documentCargo.getHeadOfHousehold().setNameFirstLastSuffix(caseNameFirstLastSuffix);
		
		documentCargo.getHeadOfHousehold().setEthnicityCode(dcIndvObj.getEthnicityCd());

		documentCargo.getHeadOfHousehold().setSexCode(dcIndvObj.getGenderCd());
		
		documentCargo.getHeadOfHousehold().setRaceCode(dcIndvObj.getRaceCd());

		documentCargo.getHeadOfHousehold().setSsn(dcIndvObj.getSsn());
		
		
		// Only a birth date whose string form has at least 10 characters is formatted. Anything
		// shorter prints as a single space.
		if(dcIndvObj.getDobDt() != null && dcIndvObj.getDobDt().toString().length() > 9){	
			dob = CorrespondenceServices.getDateToPrint(4 , new PrintDate(dcIndvObj.getDobDt()));		
		}
		else 
			dob = " " ;
		
		// The print date is stored whenever a birth date exists, even when the text above fell
		// back to a blank.
		if(dcIndvObj.getDobDt() != null){	
			documentCargo.getHeadOfHousehold().setDobPrintDate(new PrintDate(dcIndvObj.getDobDt()));		
		}
		
		documentCargo.getHeadOfHousehold().setDateOfBirth(dob);
		documentCargo.getHeadOfHousehold().setIndividualID(indvId) ;
		
		return caseName;
	} 


	/**
	 * setCasePhone : not implemented; only parses the case number.
	 * @throws CoException 
	 * ****/
	protected void setCasePhone() throws CoException {
		Long.parseLong(getCoCorrespondence().getCaseAppNumber());
	}

	/**
	 * getEmpID : retrievs the Employee Id working on the Case .if the empId is ZERO ,get other Emp
	 *  based on case number 
	 */


	protected long getEmpID() throws CoException {

		long caseWorkerID = 0;
		long maCaseWorkerID = 0;
		java.sql.Timestamp maAssignBgnDt = null;
		long tanfCaseWorkerID = 0;
		java.sql.Timestamp tanfAssignBgnDt = null;
		long fsCaseWorkerID = 0;
		java.sql.Timestamp fsAssignBgnDt = null;
		MoEmployeeCasesCargo [] temp = null;
		long caseAppNumber = 0;

		// case number
		if(getCoCorrespondence().getCaseAppFlag()=='C'){

			caseAppNumber = Long.parseLong(getCoCorrespondence().getCaseAppNumber());
			temp = coDAOServices.getMoEmployeeCases(caseAppNumber);
			//Keep the latest assigned employee per program.
			for(int i=0;i< temp.length;i++){
				//Get Programfor MA, FS and TANF
				if(temp[i].getProgramCd() != null && temp[i].getProgramCd().equals("MA")) {
					if(maCaseWorkerID == 0) {
						maAssignBgnDt = temp[i].getAssignBeginDt();
						maCaseWorkerID = temp[i].getEmpId();
					} else if(maCaseWorkerID != 0) {
						if(maAssignBgnDt != null && temp[i].getAssignBeginDt() != null) {
							if(maAssignBgnDt.before(temp[i].getAssignBeginDt())) {
								maAssignBgnDt = temp[i].getAssignBeginDt();	
								maCaseWorkerID = temp[i].getEmpId();
							}
						}
					}
				}//end if
				else if(temp[i].getProgramCd() != null && temp[i].getProgramCd().equals("TF")) {
					if(tanfCaseWorkerID == 0) {
						tanfAssignBgnDt = temp[i].getAssignBeginDt();
						tanfCaseWorkerID = temp[i].getEmpId();
					} else if(tanfCaseWorkerID != 0) {
						if(tanfAssignBgnDt != null && temp[i].getAssignBeginDt() != null) {
							if(tanfAssignBgnDt.before(temp[i].getAssignBeginDt())) {
								tanfAssignBgnDt = temp[i].getAssignBeginDt();	
								tanfCaseWorkerID = temp[i].getEmpId();							}
						}
					}						
				}//end else if
				else if(temp[i].getProgramCd() != null && temp[i].getProgramCd().equals("FS")) {
					if(fsCaseWorkerID == 0) {
						fsAssignBgnDt = temp[i].getAssignBeginDt();
						fsCaseWorkerID = temp[i].getEmpId();
					} else if(fsCaseWorkerID != 0) {
						if(fsAssignBgnDt != null && temp[i].getAssignBeginDt() !=null) {
							if(fsAssignBgnDt.before(temp[i].getAssignBeginDt())) {
								fsAssignBgnDt = temp[i].getAssignBeginDt();	
								fsCaseWorkerID = temp[i].getEmpId();
							}
						}
					}
				}//ene else if
			}//end for

			// Program priority is MA, then TF, then FS. An employee ID of 0 counts as "not found"
			// at every step.
			caseWorkerID = maCaseWorkerID != 0 ? maCaseWorkerID 
					: tanfCaseWorkerID != 0 ? tanfCaseWorkerID : fsCaseWorkerID; 

			/**If no MA, TANF or FS worker was found, fall back to the first employee
			 */
			caseWorkerID = caseWorkerID == 0 ? ( temp.length > 0 ? temp[0].getEmpId() : caseWorkerID) : caseWorkerID;

			return caseWorkerID;
		} // if app flag = C
		else 
			return 0;
	}


	/**
	 * getAllIndividualInformation - This method is used to get informaion on all the indivuals of a case.
	 */

	public void getAllIndividualInformation() throws CoException {

		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = null;		

		if (hohIndvId == -1) {
			dcHeadOfHouseholdCargoArray = coDAOServices.getHoHIndividual(Long.parseLong(getCoCorrespondence().getCaseAppNumber())) ;			
			// The ID is taken only when exactly one head-of-household row exists. Otherwise
			// hohIndvId stays -1 and no individual matches the cached name below.
			if (dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length == 1 ) {
				hohIndvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
			} // array not null
		} 

		if(allIndividualsInCase == null && !dcCaseIndividualAccessed) {
			allIndividualsInCase = coDAOServices.getDcCaseIndividual(Long.parseLong(getCoCorrespondence().getCaseAppNumber()));
			dcCaseIndividualAccessed = true;
		}



		IndividualInformationCargo individual = null;
		ArrayList allIndividuals = new ArrayList();
		String name = null;
		DcIndvCargo dcIndvCargo = null;		

		for(int i = 0; i < allIndividualsInCase.length; i++ ) {
			// The cached name is reused only for the head of household and only once names is
			// loaded. Every other individual costs one DAO call, and its first row is used.
			if(allIndividualsInCase[i].getIndvId()==hohIndvId && names != null) {
				dcIndvCargo = names[0];
			} else {
				dcIndvCargo= coDAOServices.getDcIndividual((allIndividualsInCase[i].getIndvId()))[0];
			}

			name = CorrespondenceServices.getName(dcIndvCargo.getFirstName(),dcIndvCargo.getMidName(),dcIndvCargo.getLastName(),dcIndvCargo.getSufxName());
			individual = new IndividualInformationCargo();
			individual.setName(name);
			individual.setIndividualID(dcIndvCargo.getIndvId());
			allIndividuals.add(individual);
		}

		documentCargo.setAllIndividuals(allIndividuals);

	} 

	/**
	 * getMultipleRecipientString: returns all the multiple recipients of this document
	 * in print string format.This method assumes isMultipleRecipientDocument has been
	 * set and the multiple address objects are in the documentCargo.getMultipleAddressee
	 * object. The returned address string is formatted using the FormatDocument.
	 * formatAddressString method.
	 * @return String a String containing the multiple addresses, stacked up one after
	 * the other.
	 */

	public String getMultipleRecipientString() {		
		
		StringBuilder addressPrintString = new StringBuilder();
		//only when this field has been set
		if(isMultipleRecipientDocument) {
			// The "~" is written once before all addresses. When the document is not
			// multiple-recipient, the result is an empty string.
			addressPrintString.append("~");
			
			int multipleAddressSize = documentCargo.getMultipleAddressee().size();
			for (int i=0; i < multipleAddressSize; i++) {				
					  addressPrintString.append(FormatDocument.formatAddressString(
							 (PrintAddress)documentCargo.getMultipleAddressee().get(i),
							 new PrintCoordinate(5.44f + toFactor.getXCoordinate(),
									2.125f + toFactor.getYCoordinate()),
                            zeroCoordinate,i,
						    "1",
						    "10"));					
			}//end for

		}//end if

		return addressPrintString.toString();
	}//end method getMultipleRecipientString

	
	/**
	 * getCaseHOHName: obtains the name of the client which is the head of the household
	 * without any formatting.
	 * @param caseNumber long case number
	 * @return String name of the client which is the head of the household
	 * @throws CoException
	 */

	public String getCaseHOHName (long caseNumber) throws CoException {

		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = null;
	
		long indvID = -1;
		
		// The lookup runs only while no head-of-household ID is known and the case individuals
		// have not been loaded. If another method already loaded the individuals but left the ID
		// at -1, this throws without querying.
		if(hohIndvId == -1 && !dcCaseIndividualAccessed) {
		 	dcHeadOfHouseholdCargoArray = coDAOServices.getHoHIndividual(caseNumber) ;
			
			if( dcHeadOfHouseholdCargoArray != null &&  dcHeadOfHouseholdCargoArray.length == 1) {			
				hohIndvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
				indvID = hohIndvId;
			}
		} else {
			indvID = hohIndvId;
		}
		if (indvID == -1) {
			throw new NoDataFoundException("No data in DC_HEAD_OF_HOUSEHOLD",16796);
		}

		if (names == null && !hohNameAccessed) { 
			names = coDAOServices.getDcIndividual(indvID);
		}
		
		return CorrespondenceServices.getName(names[0].getFirstName(),names[0].getMidName(),names[0].getLastName(),names[0].getSufxName());
	}
	
	
	/**
	 * getAppHOHName: obtains the name of the client which is the head of the household
	 * without any formatting.
	 * @param appNumber String application number
	 * @return String name of the client which is the head of the household
	 * @throws CoException
	 */

	public String getAppHOHName (String appNumber) throws CoException {
		// This is not cached, so every call queries again. Only the first returned row is used.
		DcIndvCargo[] indvNames = coDAOServices.getIndividualID(appNumber);
		return CorrespondenceServices.getName(indvNames[0].getFirstName(),indvNames[0].getMidName(),indvNames[0].getLastName(),indvNames[0].getSufxName());
	}
	
	/**
	 * getAddressFactors : gets the address label factors to calculate the address location.
	 * Also sets the "to" factor used for the multiple recipient addresses.
	 * @return PrintCoordinate[] the address factor coordinates
	 */

	private PrintCoordinate[] getAddressFactors() {
		// This replaces the toFactor field as a side effect. After it runs,
		// getMultipleRecipientString moves its base point from (5.44, 2.125) to (4.9375, 3.8125).
		toFactor = new PrintCoordinate(-0.5025f, 1.6875f);
		PrintCoordinate fromFactor = zeroCoordinate;
		PrintCoordinate cmFactor = zeroCoordinate;
		PrintCoordinate cbcFactor = zeroCoordinate;
		PrintCoordinate cbFromFactor = zeroCoordinate;
		PrintCoordinate cbRetFactor = zeroCoordinate;
		PrintCoordinate reFactor = zeroCoordinate;

		// The order is from, to, cm, cbc, cbFrom, cbRet, re. It must match the argument order at
		// the call in addAddressLabel.
		PrintCoordinate[] factors = {fromFactor,toFactor,cmFactor,cbcFactor,cbFromFactor,cbRetFactor,reFactor};
		return factors;
	}//end method getAddressFactors

	/**
	 * addAddressLabel: This is the main method to produce the From, To and all other addresses
	 * on letter type templates.
	 * Method assumes the document cargo has all the address objects set properly.
	 * @return String[] the output print strings for the address areas.
	 * @throws CoException
	 */

	public String[] addAddressLabel() throws CoException{

		
		PrintCoordinate[] allFactors = getAddressFactors();	
		
		// Exactly seven factors are required; otherwise a CoException with code 0 is thrown.
		if(allFactors != null && allFactors.length == 7 ){

			PrintAddress[] recipientAddressArray = null;
			// When no list is present, a null recipient array is passed through.
			if(coRptSeqAddressList != null){
				recipientAddressArray = new PrintAddress[coRptSeqAddressList.size()];
				coRptSeqAddressList.toArray(recipientAddressArray);
			}
			
			return addAddressLabel(allFactors[0],allFactors[1],allFactors[2],allFactors[3],allFactors[4],allFactors[5],allFactors[6],recipientAddressArray);		
		}
		throw new CoException("getAddressFactors failed in document assembler",0);

	}

	/**
	 * getHeaderLabel: returns the header section of the document.
	 * @return String containing the xdo print string for the header section.          
	 */

	public String getHeaderLabel() {
		StringBuilder headerSection = new StringBuilder();

		String[] title = { CorrespondenceServices.filterNull(documentCargo.getDocumentTitle1()),
		                    CorrespondenceServices.filterNull(documentCargo.getDocumentTitle2())};
		// Both title lines go through filterNull, so a missing title does not reach the formatter.
		headerSection.append(FormatDocument.formatDynamicString(
				title, "A", 
				new PrintCoordinate(addressCoordinates.TITLE_XCORD,addressCoordinates.TITLE_YCORD),
				zeroCoordinate,zeroCoordinate,"21",
				"10"));


		headerSection.append(FormatDocument.formatDynamicString(
				CorrespondenceServices.filterNull(documentCargo.getHeader1()), "A", 
				new PrintCoordinate(addressCoordinates.HEADER_XCORD,addressCoordinates.HEADER_YCORD),
				zeroCoordinate,zeroCoordinate,"1","8"));
		headerSection.append(FormatDocument.formatDynamicString(
				CorrespondenceServices.filterNull(documentCargo.getHeader2()), "A", 
				new PrintCoordinate(addressCoordinates.HEADER_XCORD,addressCoordinates.HEADER_YCORD+0.125f),
				zeroCoordinate,	zeroCoordinate,"1","8"));

		return headerSection.toString();
	}

    /**
     * addAddressLabel Adds address labels to the document
     * @return one mailing section per recipient address, or a single one
     */
    public String[] addAddressLabel(PrintCoordinate addressFactor, PrintCoordinate toFactor, 
                                        PrintCoordinate fromFactor, PrintCoordinate returnFactor, PrintCoordinate caseNumFactor,
                                        PrintCoordinate dateFactor, PrintCoordinate advisorNameFactor, PrintAddress[] recipientAddressArray) throws CoException {
        String adivsorCaseSpecialistContactLabel = null;
        String adivsorCaseSpecialistContactPhoneLabel = null;

        StringBuilder mailingSection = new StringBuilder();
        
        // The address factor shifts every element of the section. Each element also adds its own
        // factor. For example, the date X is DATE_XCORD + dateFactor X + X_SHIFT - 1.
        float X_SHIFT = addressFactor.getXCoordinate();
        float Y_SHIFT = addressFactor.getYCoordinate();
       

        //Date Labels
        mailingSection.append(FormatDocument.formatDynamicString("Date","A", new PrintCoordinate(AddressCoordinates.DATE_XCORD + dateFactor.getXCoordinate() + X_SHIFT - 1, AddressCoordinates.DATE_YCORD + dateFactor.getYCoordinate()+ Y_SHIFT),zeroCoordinate ,zeroCoordinate, "21", "10"));

        // A null or blank date is filled in before it is printed.
        if ((documentCargo.getDate() == null) ||
           ((documentCargo.getDate() != null) && (documentCargo.getDate().trim().length() == 0))) {
            setDate();
        }

        //Date
        mailingSection.append(FormatDocument.formatDynamicString(CorrespondenceServices.filterNull(documentCargo.getDate()),"A",new PrintCoordinate(AddressCoordinates.DATE_XCORD + dateFactor.getXCoordinate() + X_SHIFT - 1, AddressCoordinates.DATE_YCORD + 0.125f + dateFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate, zeroCoordinate, "1", "10"));

        // Only flag 'C' gives the case label. Every other flag, including 'A', gives the
        // application label. The trailing space separates the label from the number.
        String numberLabel = "";
        // Use CaseApp Flag to determine what label to set... 
        if(getCoCorrespondence().getCaseAppFlag() == 'C'){ 
            numberLabel = "Case Number ";
        } 
        else { 
            numberLabel = "Application Number ";
        }
        
        String numbervalue = getCoCorrespondence().getCaseAppNumber();
        String caseAppNumberPrintedLabel = numberLabel + numbervalue;

        //Case Number or Application Number
        mailingSection.append(FormatDocument.formatDynamicString(caseAppNumberPrintedLabel,"A", new PrintCoordinate(AddressCoordinates.CASEAPP_NUM_XCORD + caseNumFactor.getXCoordinate() + X_SHIFT, AddressCoordinates.CASEAPP_NUM_YCORD+ caseNumFactor.getYCoordinate()+ Y_SHIFT),zeroCoordinate ,zeroCoordinate , "21", "10"));

        //Get To address if it doesn't exist yet
        if (((getDocumentCargo().getToAddress() == null) || ((getDocumentCargo().getToAddress() != null) && (!getDocumentCargo().getToAddress().getIsPopulated()))) &&
            ((getDocumentCargo().getMultipleAddressee().size() == 0) || (!((PrintAddress) getDocumentCargo().getMultipleAddressee().get(0)).getIsPopulated())))
        {
          // The addressee is looked up only when neither the To address nor the first multiple
          // addressee is populated, and only when no per-recipient addresses were passed. A
          // failure is rethrown in batch run mode "B" or for documents that were not generated
          // manually. Otherwise it is logged and building continues.
          try {
              if (recipientAddressArray == null) {
                  setAddressee(); //To Address
              }
          } catch (CoException e) {
            CoDebugger.debugException("setAddressee throws " + e.getMessage(), e);
            if ((getCoCorrespondence().getRunMode().equals("B")) ||
                 !getCoCorrespondence().getIsManualyGenerated()) {
                throw e;
            }
          }
        }

        //Call the return office setter if needed
        if (getDocumentCargo().getReturnAddress() == null && getDocumentCargo().getPrimaryOfficeAddress() == null) {
            try {
            setPrimaryOfficeAddress();
           } catch (CoException e) {
              CoDebugger.debugException("setPrimaryOfficeAddress throws " + e.getMessage(), e);
              if ((getCoCorrespondence().getRunMode().equals("B")) ||
                  !getCoCorrespondence().getIsManualyGenerated()) {
                  throw e;
              }
          }
        } else
            if (getDocumentCargo().getReturnAddress() == null &&
                getDocumentCargo().getPrimaryOfficeAddress() != null &&
                !getDocumentCargo().getPrimaryOfficeAddress().getIsPopulated()) {
                try {
                setPrimaryOfficeAddress();
                } catch (CoException e) {
                  CoDebugger.debugException("setPrimaryOfficeAddress throws " + e.getMessage(), e);
                  if ((getCoCorrespondence().getRunMode().equals("B")) ||
                       !getCoCorrespondence().getIsManualyGenerated()) {
                      throw e;
                  }
                }
            }
        // This reset runs after the lookups above and before any address is read for printing.
        if (getCoCorrespondence().getIsManualyGenerated()) {
            //Reset the document cargo to its defaults
            getDocumentCargo().setDefault();
        }

        //Return Address
        if (getDocumentCargo().getReturnAddress() != null && getDocumentCargo().getReturnAddress().getIsPopulated()) {
            mailingSection.append(FormatDocument.formatDynamicString(getDocumentCargo().getReturnAddress().getAddressAllLinesNoPhoneNoZip4UpperCase(),"A",new PrintCoordinate(AddressCoordinates.FROM_ADDRESS_XCORD + fromFactor.getXCoordinate() + X_SHIFT,AddressCoordinates.FROM_ADDRESS_YCORD + fromFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "1", "10"));
            mailingSection.append(FormatDocument.formatDynamicString(getDocumentCargo().getReturnAddress().getAddressAllLinesNoPhoneUpperCase(),"A",new PrintCoordinate(AddressCoordinates.RETURN_ADDR_XCORD + returnFactor.getXCoordinate() + X_SHIFT, AddressCoordinates.RETURN_ADDR_YCORD + returnFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "1", "10"));
            //Print Return Address for BRM
            if (coCorrespondence.getRunMode() != null && coCorrespondence.getRunMode().equals("B")) {
                String postNetZip = getDocumentCargo().getReturnAddress().getPostNetZip();
                mailingSection.append(FormatDocument.formatDynamicString(postNetZip,"A",new PrintCoordinate(AddressCoordinates.RETURN_ADDR_XCORD + returnFactor.getXCoordinate() + X_SHIFT, AddressCoordinates.BRM_POSTNET_YCORD + returnFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "12", "10"));
             }
        } else {
            mailingSection.append(FormatDocument.formatDynamicString(getDocumentCargo().getPrimaryOfficeAddress().getAddressAllLinesNoPhoneNoZip4UpperCase(),"A",new PrintCoordinate(AddressCoordinates.FROM_ADDRESS_XCORD + fromFactor.getXCoordinate() + X_SHIFT,AddressCoordinates.FROM_ADDRESS_YCORD + fromFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "1", "10"));
            mailingSection.append(FormatDocument.formatDynamicString(getDocumentCargo().getPrimaryOfficeAddress().getAddressAllLinesNoPhoneUpperCase(),"A",new PrintCoordinate(AddressCoordinates.RETURN_ADDR_XCORD + returnFactor.getXCoordinate() + X_SHIFT, AddressCoordinates.RETURN_ADDR_YCORD + returnFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "1", "10"));
            //Print Return Address for BRM
            if (coCorrespondence.getRunMode() != null && coCorrespondence.getRunMode().equals("B")) {
                String postNetZip = getDocumentCargo().getPrimaryOfficeAddress().getPostNetZip();
                mailingSection.append(FormatDocument.formatDynamicString(postNetZip,"A",new PrintCoordinate(AddressCoordinates.RETURN_ADDR_XCORD + returnFactor.getXCoordinate() + X_SHIFT, AddressCoordinates.BRM_POSTNET_YCORD + returnFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "12", "10"));
            }
        }

        //To Address
        if (!isMultipleRecipientDocument) {
            if (getDocumentCargo().getToAddress() != null && getDocumentCargo().getToAddress().getIsPopulated()) {
                mailingSection.append(FormatDocument.formatDynamicString(getDocumentCargo().getToAddress().getAddressAllLinesNoPhoneUpperCase(),"A",new PrintCoordinate(AddressCoordinates.TO_ADDRESS_XCORD + toFactor.getXCoordinate() + X_SHIFT,AddressCoordinates.TO_ADDRESS_YCORD +  toFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "1", "10"));
            } else {
                // Recipient blocks are kept out of mailingSection and are joined to it only at the
                // end, so each recipient gets its own copy of the shared lines. A null entry
                // leaves a null slot in the array.
                if (recipientAddressArray != null && recipientAddressArray.length > 0) {
                    int length = 0;
                    length = recipientAddressArray.length;
                    String recipientToAddress = null;
                    recipientToAddressArray = new String[length];
                    for (int i = 0; i < length; i++) {
                        if (recipientAddressArray[i] != null) {
                            recipientToAddress = FormatDocument.formatDynamicString(recipientAddressArray[i].getAddressAllLinesNoPhoneUpperCase(), "A",
                                                                                    new PrintCoordinate(AddressCoordinates.TO_ADDRESS_XCORD + toFactor.getXCoordinate() + X_SHIFT,AddressCoordinates.TO_ADDRESS_YCORD + toFactor.getYCoordinate() + Y_SHIFT),
                                                                                     zeroCoordinate, zeroCoordinate, "1", "10");
                               recipientToAddressArray[i] = recipientToAddress;
                        }
                    }
                } else {
                    if (getDocumentCargo().getMultipleAddressee().size() > 0 && ((PrintAddress) getDocumentCargo().getMultipleAddressee().get(0)).getIsPopulated()) {
                        mailingSection.append(FormatDocument.formatDynamicString(((PrintAddress) getDocumentCargo().getMultipleAddressee().get(0)).getAddressAllLinesNoPhoneUpperCase(), "A",
                                                                           new PrintCoordinate(AddressCoordinates.TO_ADDRESS_XCORD + toFactor.getXCoordinate() + X_SHIFT, AddressCoordinates.TO_ADDRESS_YCORD + toFactor.getYCoordinate() + Y_SHIFT),
                                                                            zeroCoordinate, zeroCoordinate, "1", "10"));

                    } else {
                        throw new CoException("Error occurred while building Addressee address", 339);
                    }
                }
            }
        }
        //Get Case Worker Information
        if (coCorrespondence.getPrintReturnName() &&
            (coCorrespondence.getEmpId() != 0 || coCorrespondence.getCaseAppFlag() != 'A') &&
            (documentCargo.getDefaultCaseWorkerInfo() == null ||
            (documentCargo.getDefaultCaseWorkerInfo().getWorkerName() == null) || (documentCargo.getDefaultCaseWorkerInfo().getWorkerName().equals("")))) {
            try {
            setEmployeeInfo(coCorrespondence.getEmpId());
            } catch (CoException e) {
              CoDebugger.debugException("setEmployeeInfo throws " + e.getMessage(), e);
              if ((getCoCorrespondence().getRunMode().equals("B")) ||
                  !getCoCorrespondence().getIsManualyGenerated()) {
                  throw e;
              }
            }
        }
        String docId = getCoCorrespondence().getDocId().trim();
        // The trimmed document id must be at least six characters long, and characters 3 to 5 must
        // be digits, because they are parsed as an int below. For example, "TF0001" gives "001",
        // which parses to 1.
        docId = docId.substring(3,6);
        boolean stage3Pgms = getCoCorrespondence().getIsStage3ProgramIncluded();
        String officeNumber = null;
        // The phone comes from the same address that was printed as the return address above. It
        // is used only when printOfficeNum is true.
        if (documentCargo.getReturnAddress() == null || !documentCargo.getReturnAddress().getIsPopulated()) {
            CorrespondenceServices.filterNull(officeNumber = documentCargo.getPrimaryOfficeAddress().getPhoneFormatted());
        } else {
            CorrespondenceServices.filterNull(officeNumber = documentCargo.getReturnAddress().getPhoneFormatted());
        }
        //Case Specialist Information
        
        if (documentCargo.getDefaultCaseWorkerInfo() != null && (documentCargo.getDefaultCaseWorkerInfo().getWorkerName() != null) &&
            (!documentCargo.getDefaultCaseWorkerInfo().getWorkerName().equals("")) && coCorrespondence.getPrintReturnName()) {

            // Ids whose numeric part is 149 or less, on documents without stage 3 programs, get
            // the Advisor block. All other documents get the Case Specialist block.
            if ((Integer.parseInt(docId) <= 149) && (!stage3Pgms)) {
                // TF0001 and the ids in docIds1298 get no advisor lines at all. This check
                // compares the untrimmed doc id, while the number above came from the trimmed one.
                if (!"TF0001".equals(getCoCorrespondence().getDocId()) && 
                    !AValidationDocs.docIds1298.contains(coCorrespondence.getDocId())) {
                    //Advisor Name and Advisor Phone
                    if (!"TF0001".equals(getCoCorrespondence().getDocId())){
                        adivsorCaseSpecialistContactLabel= "Advisor Name";
                        adivsorCaseSpecialistContactPhoneLabel= "Advisor Phone";
                    }else{
                        adivsorCaseSpecialistContactLabel="Contact Name";
                        adivsorCaseSpecialistContactPhoneLabel="Contact Phone";
                    }
                    
                    mailingSection.append(FormatDocument.formatDynamicString(adivsorCaseSpecialistContactLabel,"A",new PrintCoordinate(AddressCoordinates.ADVISOR_NAME_XCORD + advisorNameFactor.getXCoordinate() + X_SHIFT - 1, AddressCoordinates.ADVISOR_NAME_YCORD + advisorNameFactor.getYCoordinate()+ Y_SHIFT),zeroCoordinate ,zeroCoordinate, "21", "10"));
                    // The phone column sits 1.7 to the right of the base X and the name column
                    // sits 1 to the left, so the two are 2.7 apart. The values print 0.125 below
                    // their labels.
                    mailingSection.append(FormatDocument.formatDynamicString(adivsorCaseSpecialistContactPhoneLabel,"A",new PrintCoordinate(AddressCoordinates.ADVISOR_NAME_XCORD + advisorNameFactor.getXCoordinate() + X_SHIFT + 1.7f, AddressCoordinates.ADVISOR_NAME_YCORD + advisorNameFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "21", "10"));
                    mailingSection.append(FormatDocument.formatDynamicString(CorrespondenceServices.filterNull(documentCargo.getDefaultCaseWorkerInfo().getWorkerName()), "A",new PrintCoordinate(AddressCoordinates.ADVISOR_NAME_XCORD + advisorNameFactor.getXCoordinate() + X_SHIFT - 1,AddressCoordinates.ADVISOR_NAME_YCORD + 0.125f + advisorNameFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "1", "10"));
                    // When set, the office phone chosen above replaces the worker's own phone in
                    // the contact value.
                    if (printOfficeNum) {
                        mailingSection.append(FormatDocument.formatDynamicString(officeNumber,"A",new PrintCoordinate(AddressCoordinates.ADVISOR_NAME_XCORD + advisorNameFactor.getXCoordinate() + X_SHIFT + 1.7f, AddressCoordinates.ADVISOR_NAME_YCORD + 0.125f + advisorNameFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "1", "10"));
                    } else {
                        mailingSection.append(FormatDocument.formatDynamicString(CorrespondenceServices.filterNull(documentCargo.getDefaultCaseWorkerInfo().getPhoneFormatted()), "A",new PrintCoordinate(AddressCoordinates.ADVISOR_NAME_XCORD + advisorNameFactor.getXCoordinate() + X_SHIFT + 1.7f, AddressCoordinates.ADVISOR_NAME_YCORD + 0.125f + advisorNameFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "1", "10"));
                    }
                }
            } else {
                if (!AValidationDocs.docIds1298.contains(coCorrespondence.getDocId())) {
                    //Case Specialist and Contact Telephone
                    mailingSection.append(FormatDocument.formatDynamicString("Case Specialist","A",new PrintCoordinate(AddressCoordinates.ADVISOR_NAME_XCORD + advisorNameFactor.getXCoordinate() + X_SHIFT - 1, AddressCoordinates.ADVISOR_NAME_YCORD + advisorNameFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "21", "10"));
                    mailingSection.append(FormatDocument.formatDynamicString("Contact Tel #","A",new PrintCoordinate(AddressCoordinates.ADVISOR_NAME_XCORD + advisorNameFactor.getXCoordinate() + X_SHIFT + 1.7f, AddressCoordinates.ADVISOR_NAME_YCORD + advisorNameFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "21", "10"));
                    mailingSection.append(FormatDocument.formatDynamicString(CorrespondenceServices.filterNull(documentCargo.getDefaultCaseWorkerInfo().getWorkerName()), "A",new PrintCoordinate(AddressCoordinates.ADVISOR_NAME_XCORD + advisorNameFactor.getXCoordinate() + X_SHIFT - 1,AddressCoordinates.ADVISOR_NAME_YCORD + 0.125f + advisorNameFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "1", "10"));
                    if (printOfficeNum) {
                        mailingSection.append(FormatDocument.formatDynamicString(officeNumber, "A",new PrintCoordinate(AddressCoordinates.ADVISOR_NAME_XCORD + advisorNameFactor.getXCoordinate() + X_SHIFT + 1.7f, AddressCoordinates.ADVISOR_NAME_YCORD + 0.125f + advisorNameFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "1", "10"));
                    } else {
                        mailingSection.append(FormatDocument.formatDynamicString(CorrespondenceServices.filterNull(documentCargo.getDefaultCaseWorkerInfo().getPhoneFormatted()), "A",new PrintCoordinate(AddressCoordinates.ADVISOR_NAME_XCORD + advisorNameFactor.getXCoordinate() + X_SHIFT + 1.7f, AddressCoordinates.ADVISOR_NAME_YCORD + 0.125f + advisorNameFactor.getYCoordinate() + Y_SHIFT),zeroCoordinate ,zeroCoordinate, "1", "10"));
                    }
                }
            }
        }

           // One entry is returned per recipient, holding the shared section plus that recipient's
           // To block. A null recipient gets the shared section alone. Without recipients, a
           // single entry is returned.
           String[] mailingSectionArray = null; 
           //Document contains multiple recipients
           if  (recipientToAddressArray != null && recipientToAddressArray.length > 0){   
                int length = recipientToAddressArray.length;
                mailingSectionArray = new String[length];
                for (int i =0; i < length; i++){  
                     if (recipientToAddressArray[i] != null){
                        mailingSectionArray[i] = mailingSection.toString() + recipientToAddressArray[i];
                     }else{
                        mailingSectionArray[i] =  mailingSection.toString();
                     }
                  } 
            }else{
               mailingSectionArray = new String[1];
               mailingSectionArray[0] = mailingSection.toString();                              
           }

           return mailingSectionArray;
    }

    /**
     * Sets the To address from the named manual element
     * @param elementName
     * @throws CoException
     */
    public void setManualToAddress(String elementName)throws CoException {
        PrintAddress address = getManualAddress(elementName);
        if (address != null) {
            // The address is marked populated even when all of its fields are empty, so it is
            // printed as the To address.
            address.setIsPopulated(true);
            getDocumentCargo().setToAddress(address);
        } else {
            address = new PrintAddress();
            address.setDefault();
            getDocumentCargo().setToAddress(address);
        }
    }

    /**
     * setManualToAddress - Sets the To address from manual values, with the name element as line 0
     * @param addressElement
     * @param nameElement
     * @throws CoException
     */
    public void setManualToAddress(String addressElement, String nameElement)throws CoException {
        // The name is "" when there are no manual values or the element is absent, so it is never
        // null below.
        String name = (getManual()!=null) ? ((getManual().get(nameElement) != null) ? getManual().get(nameElement).toString() : "") : "";

        if (name != null) {
            // Only one kind of separator is removed. If the name contains '$', any '|' in it is
            // kept.
            if  (name.indexOf('$') >= 0){
                name = CorrespondenceServices.removeSeparator( name, "$" );
            } else if (name.indexOf("|") >= 0) {
                name = CorrespondenceServices.removeSeparator( name, "|" );
            }
        }
        // This must run before line 0 is set, because it replaces the To address object, and a
        // line 0 set earlier would be lost.
        setManualToAddress(addressElement); //to address
        getDocumentCargo().getToAddress().setAddressLine0(name);
    }

    /**
     * getManualAddress Parses a pipe-separated manual address value and creates the PrintAddress
     * @param elementName
     * @return PrintAddress
     */
    public PrintAddress getManualAddress(String elementName) {

        // Fields are split on '|'. The field position decides its meaning.
        String manualAddress = (getManual()!=null) ? CorrespondenceServices.preTokenize((String)getManual().get(elementName), '|') : "";
        String separator = "|";
        PrintAddress address = new PrintAddress();

        if ((manualAddress != null) && (manualAddress.trim().length() > 0)) {
            // StringTokenizer skips empty fields between adjacent separators. The positions below
            // therefore hold only when every field is non-empty after preTokenize.
            StringTokenizer tokens = new StringTokenizer(manualAddress, separator);
            StringBuilder addressLine1 = new StringBuilder();
            StringBuilder addressLine2 = new StringBuilder();
            int i = 0;
            Object addressLine = null;
            while (tokens.hasMoreElements()) {
                addressLine = tokens.nextElement();
                // Fields 0 to 4 join into line 1 and fields 5 to 7 join into line 2. Each field is
                // followed by a space, so both lines end in a space. For example, "12 MAIN ST|APT
                // 4" gives line 1 as "12 MAIN ST APT 4 ".
                if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
                    addressLine1.append((addressLine != null) ? addressLine.toString() + " " : "");
                } else if (i == 5 || i == 6 || i == 7) {
                    addressLine2.append((addressLine != null) ? addressLine.toString() + " " : "");
                } else if (i == 8) {
                    address.setCity((addressLine != null) ? addressLine.toString() : "");
                } else if (i == 9) {
                    address.setState((addressLine != null) ? addressLine.toString() : "");
                } else if (i == 10) {
                    address.setZip((addressLine != null) ? addressLine.toString() : "");
                } else if (i == 11) {
                    // Field 11 must be an integer after trimming. A non-numeric or blank value
                    // throws NumberFormatException. Fields after 11 are ignored.
                    address.setZip4((addressLine != null) ? Integer.parseInt(addressLine.toString().trim()) : 0);
                }
                
                i = i + 1;
            }

            address.setAddressLine1(addressLine1.toString());
            address.setAddressLine2(addressLine2.toString());
        }else{
          // A null or blank manual value leaves every field unset, but the address is still marked
          // populated.
          address.setIsPopulated(true);
        }
        address.setDefault();
        return address;
    }

    /**
     * Returns the manual address with the name element's value as line 0.
     * @param addressElement
     * @param nameElement
     * @return PrintAddress
     */
    public PrintAddress getManualAddress(String addressElement, String nameElement) {
        PrintAddress manualAddress = getManualAddress(addressElement);
        // Unlike setManualToAddress, the name is used as is, and '$' or '|' is not removed. A
        // missing name gives "".
        String name = (getManual()!=null) ? ((getManual().get(nameElement) != null) ? getManual().get(nameElement).toString() : "") : "";

        manualAddress.setAddressLine0(name);

        return manualAddress;
    }

	/**
	 * Gets the doAttachNextTemplate.
	 * @return boolean
	 */
	public boolean getDoAttachNextTemplate() {
		return doAttachNextTemplate;
	}

	/**
	 * Sets the doAttachNextTemplate.
	 * @param doAttachNextTemplate The doAttachNextTemplate to set
	 */
	public void setDoAttachNextTemplate(boolean doAttachNextTemplate) {
		this.doAttachNextTemplate = doAttachNextTemplate;
	}

	public PrintAddress getLegalOfficeAddress() {
		return legalOfficeAddress;
	}

	public void setLegalOfficeAddress(PrintAddress legalOfficeAddress) {
		this.legalOfficeAddress = legalOfficeAddress;
	}

	/**
	 * Sets the legal aid office address from the reference tables. A missing or "0" county code
	 * is resolved from the case's mailing (MA) or physical (PA) address county.
	 */
	protected void setLegalServiceDetails(String legalAidOfficeCd) throws CoException {
		// A null or "0" county code is replaced from the case's addresses. A mailing (MA) county
		// wins over a physical (PA) county, and a "0" county on either is skipped. If neither
		// gives a nonzero county, the code stays null or "0".
		if (legalAidOfficeCd == null || (legalAidOfficeCd != null && legalAidOfficeCd.equals("0"))) {

			DcCaseAddressesCargo[] result = null;
			// Throws NumberFormatException when the case/application number is not numeric.
			result = coDAOServices.getCaseAddresseeWhenCntyis0(
				Long.parseLong(getCoCorrespondence().getCaseAppNumber()));

			if (result == null || result.length == 0)
				legalAidOfficeCd = "0";
			else {
				String maCountyCode = null;
				String paCountyCode = null;

				// If several rows share a type, the last one read wins.
				for (int i = 0; i < result.length; i++) {
					if (result[i].getAddrTypeCd().equals("MA"))
						maCountyCode = result[i].getAddrCountyCd();
					else if (result[i].getAddrTypeCd().equals("PA"))
						paCountyCode = result[i].getAddrCountyCd();
				}
				if (maCountyCode != null && !maCountyCode.equals("0"))
					legalAidOfficeCd = maCountyCode;
				else if (paCountyCode != null && !paCountyCode.equals("0"))
					legalAidOfficeCd = paCountyCode;
			}
		}

		// Set the Legal Assistance Details from Reference Tables
		legalOfficeAddress = new PrintAddress();
		// All six address parts are looked up under the same county code in the COUNTY table.
		legalOfficeAddress.setAddressLine0(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALAIDOFFICE"));
		legalOfficeAddress.setAddressLine1(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALADDRESS"));
		legalOfficeAddress.setCity(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALCITY"));
		legalOfficeAddress.setState(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALSTATE"));
		legalOfficeAddress.setZip(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALZIP"));
		legalOfficeAddress.setPhone(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALPHONE"));
	}

	public String getStaticString()
	{

		return staticString;
	}

	public void setStaticString(String staticString)
	{
		this.staticString = staticString;
	}

	/**
	 * Collects the contracted service providers for the given counties and type of assistance.
	 * @return true if at least one provider has been collected
	 */
	protected boolean setServiceProviderDetails(String cntyCdList, String toaCode) throws CoException {

		// Both the service group and the coverage area come from the same type of assistance code
		// in the EDTOA table.
		String srvGrpCd = ReferenceTableAccess.getServiceGroup(toaCode, "EDTOA");
		documentCargo.setCoverageAreaCd(ReferenceTableAccess.getCoverageCd(toaCode, "EDTOA"));

		VInContractCntyAddrCargo[] result = null;
		try {
			result = coDAOServices.getServiceProviderDetails(cntyCdList, srvGrpCd);

			ProviderListCargo providerListCargo = null;
			for (int i = 0; i < result.length; i++) {
				providerListCargo = new ProviderListCargo();
				providerListCargo.setContractNumber(result[i].getNeagnContractNum());
				providerListCargo.setDbaName(result[i].getNeconDbaName());
				providerListCargo.setAdrAddr1(result[i].getNeadrAddr1());
				providerListCargo.setAdrAddr2(result[i].getNeadrAddr2());
				providerListCargo.setAdrCity(result[i].getNeadrCity());
				providerListCargo.setAdrState(result[i].getNeadrState());
				providerListCargo.setAdrZip5(result[i].getNeadrZip5());
				providerListCargo.setAdrZip4(result[i].getNeadrZip4());
				providerListCargo.setAdrPhone(result[i].getNeadrPhone());
				providerListCargo.setAdrFax(result[i].getNeadrFax());
				providerListCargo.setMgrMailCd(result[i].getNeconMgrMailCd());
				providerListCargo.setFirstName(result[i].getNeconMgrFrstName());
				providerListCargo.setMidName(result[i].getNeconMgrMidName());
				providerListCargo.setLastName(result[i].getNeconMgrLstName());
				providerListCargo.setPmgrPhoneEx(result[i].getNeconMgrAcPhoneEx());

				// A provider counts as already collected when ProviderListCargo.equals matches one
				// in the list. The list is never cleared here, so repeated calls for other
				// counties keep adding to it without repeats.
				if (!providerListResult.contains(providerListCargo)) {
					providerListResult.add(providerListCargo);
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("setIndvInsuranceDetails()-->: No Data Found for V_IN_CONTRACT_CNTY_ADDR", e);
		}

		// This is true if any earlier call on this instance collected providers, even when this
		// call found none.
		return !providerListResult.isEmpty();
	}

    /**
     * Appends the date, a blank "T" record and one four-record block for each collected provider
     * to printString, and returns the same builder.
     */
    public StringBuilder getProvidersListing(StringBuilder printString)
    {


        setDate();

        printString.append(
                FormatDocument.formatDynamicString(
                        CorrespondenceServices.filterNull(documentCargo.getDate()),
                        "A",
                        new PrintCoordinate(6.83f, 0.95f),
                        DocumentAssembler.zeroCoordinate,
                        DocumentAssembler.zeroCoordinate,
                        "21",
                        "8"));

        printString.append(
                FormatDocument.formatDynamicString(
                        "  ",
                        "T",
                        new PrintCoordinate(0.380f, 1.25f),
                        new PrintCoordinate(8.090f, 1.25f),
                        DocumentAssembler.zeroCoordinate,
                        "1",
                        "8"));

        if (providerListResult != null) {
            int nLength = providerListResult.size();
            ProviderListCargo providerListCargo = null;
            String contractNum = null;
            // One PrintAddress is reused for every provider, and each setter overwrites the
            // previous provider's value.
            PrintAddress printAddr = new PrintAddress();

            String szPhone = null;
            String szAddr = null, szFormattedFax = null;
            String szMgrName = null;

            for (int i = 0; i < nLength; i++) {

                providerListCargo = (ProviderListCargo) providerListResult.get(i);

                // Null entries in the list are skipped.
                if (providerListCargo != null) {
                    contractNum = String.valueOf(providerListCargo.getContractNumber());

                    szPhone = null;

                    if (printAddr != null) {
                        try {
                            printAddr.setAddressLine1(providerListCargo.getAdrAddr1());
                            printAddr.setAddressLine2(providerListCargo.getAdrAddr2());
                            printAddr.setCity(providerListCargo.getAdrCity());
                            printAddr.setState(providerListCargo.getAdrState());
                            printAddr.setCounty(providerListCargo.getCounty());
                            printAddr.setZip(providerListCargo.getAdrZip5());
                            // Prefer the manager phone number over the address phone
                            szPhone = providerListCargo.getPmgrPhoneEx() != null ? providerListCargo.getPmgrPhoneEx() :
                                      providerListCargo.getAdrPhone();
                            printAddr.setPhone(CorrespondenceServices.filterNull(szPhone));
                            printAddr.setFax(CorrespondenceServices.filterNull(providerListCargo.getAdrFax()));
                            printAddr.setZip4(
                                    Integer.parseInt(providerListCargo.getAdrZip4()));


                        } catch (Exception e) {
                            CoDebugger.debugInformation(
                                    "Inside getProvidersListing Exception =" + e);

                        }
                    }
                    szFormattedFax = null;

                    if (printAddr != null) {
                        szAddr = printAddr.getAddressAll();
                        szPhone = printAddr.getPhoneFormatted();
                        szFormattedFax = printAddr.getFaxFormatted();
                    }

                    // A missing phone or fax prints as a single space instead of a bare label.
                    szPhone = (szPhone != null && szPhone.length() > 0) ? ("Ph: " + szPhone) : " ";
                    szFormattedFax =
                            (szFormattedFax != null && szFormattedFax.length() > 0) ? ("Fax: " +
                                                                                       szFormattedFax) :
                            " ";
                    // The name is built from first, middle and last name, with no fourth part.
                    szMgrName = "Contact Person:" +
                                CorrespondenceServices.getName(providerListCargo.getFirstName(),
                                                               providerListCargo.getMidName(),
                                                               providerListCargo.getLastName(), null);
                    // Each provider prints as four "T" records, each closed by "¤", with "§"
                    // separating fields inside a record. The records are, in order: DBA name and
                    // contract number, address, contact with phone and fax, then a rule line.
                    printString.append(
                            "T¦0¦11¦0¦11¦0¦20¦21¦10¦");
                    printString.append(
                            CorrespondenceServices.filterNull(providerListCargo.getDbaName()));
                    printString.append("§");
                    printString.append("Contract#");
                    printString.append(" ");
                    printString.append(CorrespondenceServices.filterNull(contractNum));
                    printString.append("¤");

                    printString.append(
                            "T¦0¦11¦0¦11¦0¦0¦1¦10¦");
                    printString.append(
                            CorrespondenceServices.filterNull(szAddr));
                    printString.append("¤");

                    printString.append(
                            "T¦0¦11¦0¦11¦0¦30¦1¦10¦");
                    printString.append(szMgrName);
                    printString.append("§");
                    printString.append(szPhone);
                    printString.append(
                            "§");
                    printString.append(szFormattedFax);
                    printString.append("¤");

                    printString.append(
                            "T¦0¦11¦0¦11¦0¦0¦1¦10¦");
                    printString.append(
                            "______________________________________________________________________________________________________");

                    printString.append("¤");
                }
            }
        }

        return printString;

    }

    /**
     *
     * @param contractNum
     * @throws CoException
     */
    public void setTLCProviderDetails(long contractNum) throws CoException{

    	// The address must be resolved first, because setTLCProviderContactName writes the DBA
    	// name onto the address that this step stores in documentCargo.
    	setTLCProviderAddress(contractNum);
		setTLCProviderContactName(contractNum);


    }

	/**
	 *
	 * @param providerNum
	 * @throws CoException
	 */
	private void setTLCProviderAddress(long providerNum) throws CoException{

		PrintAddress addresseeAddress  = null;
		String addressLine1, addressLine2  = null;
		InNeAddressCargo inNeAddressCargo	= null;
		HashMap addresseeMap  = null;
		InNeAddressCargo[] inNeAddressCargoArray = coDAOServices.getContractAddress(providerNum);
		if (inNeAddressCargoArray != null  && inNeAddressCargoArray.length > 0) {

			int length = inNeAddressCargoArray.length;
			// The map is keyed by address type, so a later row of the same type replaces an
			// earlier one.
			addresseeMap = new HashMap(length);
			String addressType = null;
			for (int i = 0; i < length; i++) {
				inNeAddressCargo = inNeAddressCargoArray[i];
				if (inNeAddressCargo != null) {
					addressType = inNeAddressCargo.getNeadrTyp();
					if (addressType != null) {
						addresseeAddress = new PrintAddress();
						addressLine1 = inNeAddressCargo.getNeadrAddr1();
						addressLine2 = inNeAddressCargo.getNeadrAddr2();
						addresseeAddress.setAddressLine1(addressLine1);
						addresseeAddress.setAddressLine2(addressLine2);
						addresseeAddress.setCity(inNeAddressCargo.getNeadrCity());
						addresseeAddress.setState(inNeAddressCargo.getNeadrState());
						addresseeAddress.setZip(inNeAddressCargo.getNeadrZip5());
						addresseeAddress.setCounty(" ");
						try {
							// A missing or non-numeric zip+4 becomes 0.
							addresseeAddress.setZip4(
								Integer.parseInt(inNeAddressCargo.getNeadrZip4().trim()));
						} catch (Exception e) {
							addresseeAddress.setZip4(0);
						}

						addresseeAddress.setPhone(String.valueOf(inNeAddressCargo.getNeadrPhone()));

						addresseeMap.put(addressType, addresseeAddress);

					}
				}//end if
			}//end for

		}

		//read through the addresseeMap and get the most appropriate address
		if (addresseeMap != null) {
			// Address types are preferred in the order 1, 4, 2, 3
			if (addresseeMap.get("1") != null) {
				// If none of the types 1 to 4 is present, the stored TLC provider address is left
				// as it was.
				documentCargo.setTlcProviderAddress((PrintAddress) addresseeMap.get("1"));
			} else if (addresseeMap.get("4") != null) {
				documentCargo.setTlcProviderAddress((PrintAddress) addresseeMap.get("4"));
			} else if (addresseeMap.get("2") != null) {
				documentCargo.setTlcProviderAddress((PrintAddress) addresseeMap.get("2"));
			} else if (addresseeMap.get("3") != null) {
				documentCargo.setTlcProviderAddress((PrintAddress) addresseeMap.get("3"));
			}

		}


	}

	/**
	 *
	 * @param providerNum
	 * @throws CoException
	 */
	private void setTLCProviderContactName(long providerNum) throws CoException{

		InNeContractsCargo inNeContractsCargo = null;
		String contactName = null;

		InNeContractsCargo[] inNeContractsCargoArray = coDAOServices.getInNeContractsData(providerNum);


		// Only the first contract row is used.
		inNeContractsCargo = inNeContractsCargoArray[0];

		contactName = CorrespondenceServices.getName(
				inNeContractsCargo.getNeconMgrFrstName(),
				inNeContractsCargo.getNeconMgrMidName(),
				inNeContractsCargo.getNeconMgrLstName(),
				null);

		documentCargo.setTlcProviderContactName(contactName);

		// Now resolve the DBA name
		documentCargo.getTlcProviderAddress().setAddressLine0(inNeContractsCargo.getNeconDbaName());

	}


	 /**
	  * Sets the formatted phone number of the case or application.
	  * @exception CoException
	  */
	 public  void setCaseAppPhoneNumber() throws CoException
	 {

		 String phoneNumber = "";

		// look up the application telephone data
		if(getCoCorrespondence().getCaseAppFlag() == 'A'){

			ArApplicationForAidCargo result = null;
			ArApplicationForAidCargo[] arCargoArray = null;

			String sAppNumber = getCoCorrespondence().getCaseAppNumber().trim();
			arCargoArray = coDAOServices.getAppTelephone(sAppNumber);

			if( arCargoArray != null && arCargoArray.length > 0)
					result = arCargoArray[0];
			// set the case/application Phone Number.
			documentCargo.setCaseAppPhoneNumber(FormatDocument.FormatPhoneNumber(phoneNumber));
		}
		else if (getCoCorrespondence().getCaseAppFlag() == 'C'){

			// Throws NumberFormatException when the case number is not numeric.
			Long.parseLong(getCoCorrespondence().getCaseAppNumber());

			// set the case/application Phone Number.
			documentCargo.setCaseAppPhoneNumber(FormatDocument.FormatPhoneNumber(phoneNumber));

		}


	}

	/**
	 * Loads the English and Spanish dynamic text of a document into the shared static maps read by
	 * getCoText.
	 */
	protected void setDynamicTextVariables(String docId){

		CoTextCargo[] result = null;
		Map englishText = null;
		Map spanishText = null;

		// The id is trimmed before it is used as a key. A null or blank id loads nothing.
		if(docId != null && (docId = docId.trim()).length() > 0){


			// Setup English Strings
			try{
					// Rows fetched with code "ES" go into allEnglishText, and rows fetched with
					// "SP" go into allSpanishText. getCoText relies on this pairing.
					result = coDAOServices.getCoTextData(docId, "ES");
			if(result != null && result.length > 0){

					englishText = new HashMap();

					// the static map object that contains the entire list of english text associated with every document
					if (allEnglishText == null) {
						allEnglishText = new HashMap();
					}

					for (int i = 0; i < result.length; i++) {

						// The key is the order number as a string, for example order 3 becomes
						// "3", to match getCoText's String.valueOf lookup. A repeated order number
						// keeps the last row's text.
						englishText.put(String.valueOf(result[i].getTextOrderNum()),
										result[i].getText());
					}

					// Reloading the same document id replaces its earlier text map. When no rows
					// come back, any earlier entry for the id stays.
					allEnglishText.put(docId,englishText);
			}

			}catch(CoException e){
				CoDebugger.debugWarning("No English text associated with Document Id " + docId);
			}

			// Setup the Spanish Strings
			try{
					result = coDAOServices.getCoTextData(docId, "SP");

			if(result != null && result.length > 0){

					spanishText = new HashMap();

					// the static map object that contains the entire list of Spanish text associated with every document
					if (allSpanishText == null) {
						allSpanishText = new HashMap();
					}

					for (int i = 0; i < result.length; i++) {

						spanishText.put(
								String.valueOf(result[i].getTextOrderNum()),
								result[i].getText());
					}

					allSpanishText.put(docId,spanishText);
			}


			}catch(CoException e){
				CoDebugger.debugWarning("No Spanish text associated with Document Id " + docId);
			}

	}

}

   /**
     * @param textOrderNumber
     * @param langCd
     * @return
     */
    protected String getCoText(long textOrderNumber, String langCd) {

   		String textDesc = null;

   		// A null or blank language code defaults to "EN". Otherwise the code is trimmed before it
   		// is compared.
   		langCd = langCd != null && (langCd = langCd.trim()).length() != 0? langCd:"EN";

		// Requires setDynamicTextVariables to have loaded text for coCorrespondence.getDocId()
		// first. "EN" in any case, or exactly "ES", reads the map filled from the "ES" rows. Any
		// other code reads the map filled from the "SP" rows.
		if(langCd.equalsIgnoreCase("EN") || langCd.equals("ES"))
			textDesc = (String) ((Map) allEnglishText.get(coCorrespondence.getDocId())).get(String.valueOf(textOrderNumber));
		else
			textDesc = (String) ((Map) allSpanishText.get(coCorrespondence.getDocId())).get(String.valueOf(textOrderNumber));

		// Missing or empty text comes back as a single space.
		return textDesc != null && textDesc.length() != 0? textDesc:" ";
	}

	/**
	 * Appends the standard label block to source and returns the same builder. The block holds the
	 * case number, the case specialist, today's date, the first addressee, the return or office
	 * address and a contact phone.
	 */
	public StringBuilder reconstructStdLabel(StringBuilder source)
  {
      int noOfAddressee = 0;

          source.append(FormatDocument.formatDynamicString(
             "Case Number " + getCoCorrespondence().getCaseAppNumber(),
                "A",                           // attribute
                new PrintCoordinate(0.5f, 1.75f),  //static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,  //Maximum X and Y coordinate values
                "21",                              // Justification Code
                "10"));                            //Font Size




	// The Case Specialist heading and name print only when a worker name is present.
	if(documentCargo != null &&
	   documentCargo.getDefaultCaseWorkerInfo() != null &&
	   documentCargo.getDefaultCaseWorkerInfo().getWorkerName() != null){
	  source.append(FormatDocument.formatDynamicString(
	    "Case Specialist",
		 "A",                           // attribute
		 new PrintCoordinate(4.625f, 1.625f),  //static X and Y coordinate values
		 zeroCoordinate,  //constant X and Y coordinate values
		 zeroCoordinate,  //Maximum X and Y coordinate values
		 "21",                              // Justification Code
		 "10"));                            //Font Size
	  source.append(FormatDocument.formatDynamicString(
		 CorrespondenceServices.filterNull(documentCargo.
										   getDefaultCaseWorkerInfo().
										   getWorkerName()),
		 "A",                           // attribute
		 new PrintCoordinate(4.625f, 1.75f),  //static X and Y coordinate values
		 zeroCoordinate,  //constant X and Y coordinate values
		 zeroCoordinate,  //Maximum X and Y coordinate values
		 "1",                              // Justification Code
		 "10"));
	}

	// Current date

      source.append(FormatDocument.formatDynamicString(
                "Date",
                "A",                           // attribute
                new PrintCoordinate(3.625f, 1.625f),  //static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,  //Maximum X and Y coordinate values
                "21",                              // Justification Code
                "10"));                            //Font Size
      source.append(FormatDocument.formatDynamicString(
                CorrespondenceServices.filterNull(DateFormatter.dateToString(CoDateFactory.getUtilDate())),
                "A",                           // attribute
                new PrintCoordinate(3.625f, 1.75f),  //static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,  //Maximum X and Y coordinate values
                "1",                              // Justification Code
                "10"));                            //Font Size
                // With several addressees, only the first one prints.
                if(documentCargo != null && documentCargo.getMultipleAddressee() != null)
                  noOfAddressee = documentCargo.getMultipleAddressee().size();
       if(noOfAddressee > 0)
      source.append( FormatDocument.formatDynamicString(((PrintAddress)documentCargo.getMultipleAddressee().get(0)).getAddressAllLinesNoPhoneUpperCase(),
      		"A",     // attribute
                new PrintCoordinate(5.44f, 2.125f),                        // static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,                        //Maximum X and Y coordinate values
                "1",                                    // Justification Code
      "10"));
      // A populated return address is used in preference to the primary office address. If neither
      // exists, no address block prints.
      if(documentCargo != null && documentCargo.getReturnAddress() != null &&  getDocumentCargo().getReturnAddress().getIsPopulated())
      {
      // The same address prints twice: once without zip+4 near the top, and once with zip+4 lower
      // on the page.
      source.append( FormatDocument.formatDynamicString(documentCargo.getReturnAddress().getAddressAllLinesNoPhoneNoZip4UpperCase(),
      		"A",     // attribute
                new PrintCoordinate(1.125f, 0.375f),                        // static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,                        //Maximum X and Y coordinate values
                "1",                                    // Justification Code
      "10"));
        source.append(FormatDocument.formatDynamicString(documentCargo.getReturnAddress().getAddressAllLinesNoPhoneUpperCase(),
                "A",                           // attribute address
                new PrintCoordinate(1.25f, 2.25f),  //static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,  //Maximum X and Y coordinate values
                "1",                              // Justification Code
                "10"));                            //Font Size
      }
      else if(documentCargo != null && documentCargo.getPrimaryOfficeAddress() != null)
      {
            source.append( FormatDocument.formatDynamicString(documentCargo.getPrimaryOfficeAddress().getAddressAllLinesNoPhoneNoZip4UpperCase(),
                  "A",     // attribute
                new PrintCoordinate(1.125f, 0.375f),                        // static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,                        //Maximum X and Y coordinate values
                "1",                                    // Justification Code
      "10"));
        source.append(FormatDocument.formatDynamicString(documentCargo.getPrimaryOfficeAddress().getAddressAllLinesNoPhoneUpperCase(),
                "A",                           // attribute address
                new PrintCoordinate(1.25f, 2.25f),  //static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,  //Maximum X and Y coordinate values
                "1",                              // Justification Code
                "10"));
      }


  source.append(FormatDocument.formatDynamicString(
       "Contact Tel #",
       "A",                           // attribute
       new PrintCoordinate(7.325f, 1.625f),  //static X and Y coordinate values
       zeroCoordinate,  //constant X and Y coordinate values
       zeroCoordinate,  //Maximum X and Y coordinate values
       "21",                              // Justification Code
       "10"));                            //Font Size
       // The office number comes from the same address chosen above, so it stays null when neither
       // address exists.
       String officeNumber = null;

       if(documentCargo != null && documentCargo.getReturnAddress() != null && documentCargo.getReturnAddress().getIsPopulated())
      	CorrespondenceServices.filterNull(officeNumber = documentCargo.getReturnAddress().getPhoneFormatted());
      else if(documentCargo != null && documentCargo.getPrimaryOfficeAddress() != null )
 CorrespondenceServices.filterNull(officeNumber = documentCargo.getPrimaryOfficeAddress().getPhoneFormatted());

        // When printOfficeNum is false, which is its default, the case worker's phone prints
        // instead. That branch requires getDefaultCaseWorkerInfo() to be non-null.
        if (printOfficeNum){
        	source.append(FormatDocument.formatDynamicString(
                        officeNumber,
                        "A",                           // attribute
                        new PrintCoordinate(7.325f, 1.75f),  //static X and Y coordinate values
                         zeroCoordinate,  //constant X and Y coordinate values
                         zeroCoordinate,  //Maximum X and Y coordinate values
                        "1",                              // Justification Code
                        "10"));
        }
        else
        source.append(FormatDocument.formatDynamicString(
               documentCargo.getDefaultCaseWorkerInfo().getPhoneFormatted(),
               "A",                           // attribute
               new PrintCoordinate(7.325f, 1.75f),  //static X and Y coordinate values
               zeroCoordinate,  //constant X and Y coordinate values
               zeroCoordinate,  //Maximum X and Y coordinate values
               "1",                              // Justification Code
               "10"));                            //Font Size

       return source;
       }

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
				cargoArray = coDAOServices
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
					cargoArray = coDAOServices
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
			CoRequestRecipientsCargo[] cargoArray = coDAOServices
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
						"COADDRLABELCOORDINATES", "TITLE_YCORD"));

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

    /**
     * Method to get the formatted manually generated addressee address with
     * the first addressee header number
     * 
     * @param screenElementName
     * @param addNameScrEleName
     * 
     * @return StringBuilder
     */
    public StringBuilder getFormattedAddresseeAdd(
            String screenElementName, String addNameScrEleName) {
        StringBuilder formattedAddresseeAdd = new StringBuilder();
        try {
            // Only the first header in this list is ever used by this method.
            List headerList = CoFormNoService.getAddresseeAddHeaderList();
            Iterator headerIterator = headerList.iterator();
            
            if (screenElementName == null || addNameScrEleName == null) {
                CoDebugger.debugWarning(
                        "Manual Element Name is Null/Empty");
                return formattedAddresseeAdd;
            }
            if (getCoCorrespondence().getIsManualyGenerated()) {
                String addName = (String) getManual().get(addNameScrEleName);
                // A missing name is treated as empty so the replace calls below still run.
                if (addName == null) {
                    addName = "";
                }
                
                PrintAddress printAdd = getManualAddressseeAdd(screenElementName);
                // Only the first header is used. An empty header list throws at next(), and the
                // catch returns the builder as it stood before this call.
                formattedAddresseeAdd = getFormattedAddress(printAdd,
                        (String) headerIterator.next(), addName.replace('|', ' ').replace(
                                '?', ' '));
                
                // Any occurrence of the text "null" empties the whole block, even inside a longer
                // word, so a field that printed as "null" never reaches the document.
                if (formattedAddresseeAdd != null
                        && formattedAddresseeAdd.toString().indexOf("null") >= 0) {
                    formattedAddresseeAdd = new StringBuilder("");
                }
            }
        } catch (Exception e) {
            CoDebugger.debugException(
                    "Exception in DocumentAssembler:getFormattedAddresseeAdd()",
                    e);
        }
        return formattedAddresseeAdd;
    }

   
    /**
     * Method to get the formatted addressee address
     * 
     * @return StringBuilder
     */
    public StringBuilder getFormattedAddresseeAdd() {
        StringBuilder formattedAddresseeAdd = new StringBuilder();
        try {
            List headerList = CoFormNoService.getAddresseeAddHeaderList();
            Iterator headerIterator = headerList.iterator();
            // Only the first addressee in this list is formatted.
            ArrayList returnAddlist = documentCargo.getMultipleAddressee();

            if ((returnAddlist != null) && (returnAddlist.size() != 0)) {
                // getting the primary address of the addressee
                PrintAddress printAdd = (PrintAddress) returnAddlist.get(0);
                // With an empty header list nothing is formatted and an empty builder is returned.
                if (headerIterator.hasNext()) {
                    formattedAddresseeAdd = getFormattedAddress(printAdd,
                            (String) headerIterator.next());
                }
            }
        } catch (Exception e) {
            CoDebugger.debugException(
                    "Exception in DocumentAssembler:getFormattedAddresseeAdd()",
                    e);
        }
        return formattedAddresseeAdd;
    }

    /**
     * Method to get the seleted formatted addressee address
     * 
     * @return StringBuilder
     */
    public StringBuilder getFormattedSeletedAddresseeAddr(String addreseeName) {
        StringBuilder formattedAddresseeAdd = new StringBuilder();
        
        try {
            List headerList = CoFormNoService.getAddresseeAddHeaderList();
            Iterator headerIterator = headerList.iterator();
            List returnAddlist = documentCargo.getMultipleAddressee();

            if ((returnAddlist != null) && (returnAddlist.size() != 0)) {
                // getting the primary address of the addressee
                PrintAddress printAdd = (PrintAddress) returnAddlist.get(0);
                if (printAdd != null) {
                    // The given name overwrites line 0 of the first addressee before formatting.
                    printAdd.setAddressLine0(addreseeName);
                }
                if (headerIterator.hasNext()) {
                    formattedAddresseeAdd = getFormattedAddress(printAdd,
                            (String) headerIterator.next());

                }
            }
        } catch (Exception e) {
            CoDebugger.debugException(
                    "Exception in DocumentAssembler:getFormattedSeletedAddresseeAddr()",
                    e);
        }
        return formattedAddresseeAdd;
    }
    
    /**
     * Method to get the formatted address
     * 
     * @param primaryadd
     * @param headerNo
     * @return StringBuilder
     */
    public StringBuilder getFormattedAddress(PrintAddress primaryadd,
            String headerNo) {

        StringBuilder finalFormattedAdd = new StringBuilder();

        try {
            // appending the header
            finalFormattedAdd.append("\r\n" + headerNo);

            // getting each line of the address
            String[] eachAddLine = primaryadd.getAddressAllLinesNoPhoneNoZip4();
            // building the final formatted address
            for (int i = 0; i < eachAddLine.length; i++) {
                String addressline = eachAddLine[i];
                // each line is prefixed with a pipe delimiter
                finalFormattedAdd
                        .append((addressline == null
                                || addressline.length() == 0) ? "|"
                                : "|" + addressline);
            }

        } catch (Exception e) {
            // When an exception is thrown partway, whatever was already appended is returned. A
            // null primaryadd therefore yields just the CRLF and the header.
            CoDebugger.debugException(
                    "Exception in DocumentAssembler:getFormattedAddress()", e);
        }
        return finalFormattedAdd;
    }

    /**
     * Method to get the formatted address
     * 
     * @param primaryadd
     * @param headerNo
     * @param addName
     * @return StringBuilder
     */
    public StringBuilder getFormattedAddress(PrintAddress primaryadd,
            String headerNo, String addName) {

        StringBuilder finalFormattedAdd = new StringBuilder();

        try {
            // appending the header
            finalFormattedAdd.append("\r\n" + headerNo);
            finalFormattedAdd.append((addName == null) ? "|" : "|" + addName);
            // getting each line of the address
            String[] eachAddLine = primaryadd.getAddressAllLinesNoPhoneNoZip4();
            // building the final formatted address, skipping the second line
            for (int i = 0; i < eachAddLine.length; i++) {
                
                // Address line at index 1 is never emitted, and addName is written in the slot
                // right after the header. For example, header "H", addName "Ann" and lines
                // ["a","b","","c"] give "\r\nH|Ann|a||c".
                if (i != 1) {
                    String addressline = eachAddLine[i];
                    // each line is prefixed with a pipe delimiter
                    finalFormattedAdd
                            .append((addressline == null
                                    || addressline.length() == 0) ? "|"
                                    : "|" + addressline);
                }
            }

        } catch (Exception e) {
            CoDebugger.debugException(
                    "Exception in DocumentAssembler:getFormattedAddress()", e);
        }
        return finalFormattedAdd;
    }

    /**
     * Method to get manual addressee address
     * 
     * @param screenElementName
     * @return PrintAddress
     */
    public PrintAddress getManualAddressseeAdd(String screenElementName) {

        PrintAddress address = new PrintAddress();

        try {
            if (screenElementName != null && screenElementName.length() != 0) {
                try {
                    setManualToAddress(screenElementName);
                } catch (CoException coe) {
                    CoDebugger.debugException("Exception in DocumentAssembler:setManualToAddress()",coe);
                }
            }
            // This returns the to-address held in documentCargo whether or not setManualToAddress
            // ran or succeeded, so an empty element name gives the address already there.
            address = documentCargo.getToAddress();
        } catch (Exception e) {
            CoDebugger.debugException(   "Exception in DocumentAssembler:getManualAddressseeAdd()",e);
        }
        return address;
    }

    /**
     * Method to format the specialist name
     * 
     * @param specialistName
     * @return StringBuilder
     */
    public StringBuilder formatSpecialistName(String specialistName) {
        StringBuilder formattedSpecialistName = new StringBuilder();
        // Up to four space-separated tokens are read as first, middle, last and suffix. With only
        // two tokens the second is used as the last name. For example, "Mary Ann Smith Jr" gives
        // "M. Smith Jr" and "Mary Smith" gives "M. Smith " with a trailing space.
        StringTokenizer st = new StringTokenizer(specialistName, " ");
        String firstName = st.hasMoreTokens() ? st.nextToken() : "";
        String middleName = st.hasMoreTokens() ? st.nextToken() : "";
        String lastName = st.hasMoreTokens() ? st.nextToken() : "";

        if ("".equals(lastName)) {
            lastName = middleName;
        }
        formattedSpecialistName.append(firstName.substring(0, 1) + ". "
                + lastName + " " + (st.hasMoreTokens() ? st.nextToken() : ""));
        return formattedSpecialistName;
    }

    /**
     * Method to get the formatted addressee address
     * 
     * @return StringBuilder
     */
    public StringBuilder getFormattedBodyAddress(String formIteratorNo) {
        StringBuilder formattedAddresseeAdd = new StringBuilder();

        try {
            ArrayList returnAddlist = documentCargo.getMultipleAddressee();

            if ((returnAddlist != null) && (returnAddlist.size() != 0)) {
                // getting the primary address of the addressee
                PrintAddress printAdd = (PrintAddress) returnAddlist.get(0);
                // Formatting of the first addressee is delegated, with formIteratorNo passed
                // through unchanged.
                formattedAddresseeAdd = CorrespondenceServices.initCapsClientAddressAndCity(printAdd,
                        formIteratorNo);
            }
        } catch (Exception e) {
            CoDebugger.debugException(
                    "Exception in DocumentAssembler:getFormattedAddresseeAdd()",
                    e);
        }
        return formattedAddresseeAdd;
    }

    public StringBuilder getGeneralAddress(String screenElementName) {
        StringBuilder formattedGeneralAddress = new StringBuilder();

        try {
            if (screenElementName == null || screenElementName.length() == 0) {
                CoDebugger.debugWarning(
                        "Manual Element Name is Null/Empty");
                return formattedGeneralAddress;
            }
            if (screenElementName != null) {
                
                PrintAddress printAdd = getManualAddressseeAdd(screenElementName);
                String[] eachAddLine = printAdd.getAddressAllLinesNoPhoneNoZip4();
                for (int i = 0; i < eachAddLine.length; i++) {
                    String addressline = eachAddLine[i];
                    // Lines are joined with single spaces and empty lines are dropped, which gives
                    // the result a leading space. Pipes become spaces because "|" separates fields
                    // in the other formats.
                    formattedGeneralAddress
                            .append((addressline == null
                                    || addressline.length() == 0) ? ""
                                    : " " + addressline.replace('|', ' '));
                }
            }

        } catch (Exception e) {
            CoDebugger.debugException(   "Exception in DocumentAssembler:getFormattedAddresseeAdd()", e);
        }

        return formattedGeneralAddress;
    }

    
    /**
     * Method to get the final formatted manually generated addressee addressee
     * 
     * @param screenElementName
     * @param formIteratorNo
     * 
     * @return StringBuilder
     */
    public StringBuilder getFormattedManualAddresseeAdd(
            String screenElementName, String addNameScrEleName,
            String formIteratorNo) {
        StringBuilder formattedAddresseeAdd = new StringBuilder();
        try {
            if (screenElementName == null || addNameScrEleName == null) {
                CoDebugger.debugWarning(
                        "Manual Element Name is Null/Empty");
                return formattedAddresseeAdd;
            }
            // The two listed document ids take the manual address path even when the
            // correspondence is not manually generated.
            if (getCoCorrespondence().getIsManualyGenerated()
                    || getCoCorrespondence().getDocId().equalsIgnoreCase(
                            "FXX238")
                    || getCoCorrespondence().getDocId().equalsIgnoreCase(
                            "FXX331")) {
                String addName = (String) getManual().get(addNameScrEleName);
                PrintAddress printAdd = getManualAddressseeAdd(screenElementName);
                formattedAddresseeAdd = getFormattedAddress(printAdd,
                        formIteratorNo, addName.replace('|', ' ').replace('?',
                                ' '));
            }
        } catch (Exception e) {
            CoDebugger.debugException(
                    "Exception in DocumentAssembler:getFormattedAddresseeAdd()",
                    e);
        }
        return formattedAddresseeAdd;
    }

    /**
     * Method to get provider name
     * 
     * @param providerId
     * @return String
     */
    public String getProviderName(long providerId) {
        String providerName = "";
        String orgName = "";

        PmProvidersCargo nmObj = null;
        PmProvidersCargo[] pmpCargoArr = null;
        PmProvidersCargo[] pmSrvsArr = null;

        try {
            // A lookup failure is only logged, and the method then returns "".
            pmpCargoArr = coDAOServices.getProviderDetails(providerId);
        } catch (CoException e) {
            CoDebugger.debugException("exception getting Provider Name", e);
        }

        if (pmpCargoArr != null && pmpCargoArr.length != 0) {
            nmObj = pmpCargoArr[0];
        }

        // The individual name is used only when the last name is present. If some name part exists
        // but the last name is null, the result is "" and the org name is not tried.
        if (nmObj != null
                && (nmObj.getIndvLastName() != null
                        || nmObj.getIndvFirstName() != null || nmObj
                        .getIndvMidName() != null)) {
            if (nmObj.getIndvLastName() != null) {
                providerName = CorrespondenceServices.getName(nmObj
                        .getIndvFirstName(), nmObj.getIndvMidName(), nmObj
                        .getIndvLastName(), nmObj.getIndvSufxName());
            }
        } else {
            if (nmObj != null) {
                orgName = nmObj.getOrgName();
            }
            if (orgName != null && orgName.trim().length() != 0) {
                providerName = orgName;
            }
        }

        return providerName;
    }


    /**
     * Method to get provider name and correspondence address sequence number
     * 
     * @param providerId, providerServiceSeqNum
     * @return String[]
     */
    public String[] getProviderNameAddrSeqNum(long providerId, long providerServiceSeqNum) {
        // Slot 0 holds the name and slot 1 the correspondence address sequence number. Slot 1
        // stays null unless a service row was found, and both ids must be positive or the result
        // is just [""] and null.
        String[] providerNameServiceSeqNum = new String[2];
        String providerName = "";
        String orgName = "";

        PmProvidersCargo nmObj = null;
        PmProvidersCargo[] pmpCargoArr = null;
        VPmProvPayrollCargo srvObj = null;
        VPmProvPayrollCargo[] pmSrvsArr = null;

        if (providerId > 0 && providerServiceSeqNum > 0) {
            try {
            pmSrvsArr = coDAOServices.getPmProviderServicesDet(
                    providerId,providerServiceSeqNum);
            } catch (CoException e) {
                CoDebugger.debugException("Error getting Provider Name", e);
            }
            if (pmSrvsArr != null && pmSrvsArr.length != 0) {
                srvObj = pmSrvsArr[0];
                
                if ( srvObj != null ) {
                    // The org name from the service row takes precedence. The provider's
                    // individual name is read only when that org name is null or blank.
                    orgName = srvObj.getOrgName();
                    providerNameServiceSeqNum[1] = String.valueOf(srvObj.getCorrespondenceToAddrSeqNum());
                }
                
                if (orgName != null && orgName.trim().length() != 0) {
                    providerName = orgName;
                    providerNameServiceSeqNum[0] = providerName;
                    
                }
            }
            
            
            if (providerName == null ||
                    (providerName != null && providerName.equalsIgnoreCase(""))) {
                try {
                    pmpCargoArr = coDAOServices.getProviderDetails(providerId);
                } catch (CoException e) {
                    CoDebugger.debugException("exception getting Provider Name", e);
                }

                if (pmpCargoArr != null && pmpCargoArr.length != 0) {
                    nmObj = pmpCargoArr[0];
                }

                // In this fallback only the individual name is used; the provider's org name is
                // not consulted.
                if (nmObj != null && (nmObj.getIndvLastName() != null )) {
                    if (nmObj.getIndvLastName() != null) {
                        providerName = CorrespondenceServices.getName(nmObj.getIndvFirstName(),
                                nmObj.getIndvMidName(), nmObj.getIndvLastName(), nmObj.getIndvSufxName());
                    }
                } 
            }
            providerNameServiceSeqNum[0] = providerName;
            return providerNameServiceSeqNum;
        } else {
            providerNameServiceSeqNum[0] = providerName;
            return providerNameServiceSeqNum;
        }
    }

    /**
     * Method to get provider address
     * 
     * @param providerId
     * @return PrintAddress
     */
    public PrintAddress getProviderAddress(long providerId) throws CoException {
        PmProviderAddressesCargo[] addrResults = null;
        
        // initializing the addresseeAdd
        PrintAddress addresseeAdd = new PrintAddress();
        // Unlike the name and SSN lookups, DAO errors here propagate to the caller. When there are
        // no rows, an empty PrintAddress is returned.
        addrResults = coDAOServices.getPMProviderAddress(providerId);
        if (addrResults != null && addrResults.length > 0) {
            // taking the primary address.
            PmProviderAddressesCargo addrCargo = addrResults[0];
            if (addrCargo != null) {
                addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
            }
        }
        return addresseeAdd;
    }
    
    /**
     * Method to get provider address for particular address sequence number
     * 
     * @param providerId
     * @return PrintAddress
     */
    public PrintAddress getProviderAddressByIDAddrSeq(long providerId, long providerAddrSeqNum) throws CoException {
        PmProviderAddressesCargo[] addrResults = null;
        
        // initializing the addresseeAdd
        PrintAddress addresseeAdd = new PrintAddress();
        // The first row returned for this id and sequence pair is used, and when there is none an
        // empty PrintAddress comes back.
        addrResults = coDAOServices.getPMProviderAddrByIDAddrSeqNum(providerId, providerAddrSeqNum);
        if (addrResults != null && addrResults.length > 0) {
            // taking the primary address.
            PmProviderAddressesCargo addrCargo = addrResults[0];
            if (addrCargo != null) {
                addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
            }
        }
        return addresseeAdd;
    }


    /**
     * Method to get provider Ssn
     * 
     * @param providerId
     * @return String
     */
    public String getProviderSsn(long providerId) {
        String providerSsn = "";
        VPmProvPayrollCargo pmProviderServicesObj = null;
        VPmProvPayrollCargo[] pmProviderServicesCargoArr = null;
        try {
            pmProviderServicesCargoArr = coDAOServices
                    .getPmProviderServicesProviderDetails(providerId);
        } catch (CoException e) {
            CoDebugger.debugException("Exception getting Provider Details ", e);
        }
        if (pmProviderServicesCargoArr != null
                && pmProviderServicesCargoArr.length != 0) {
            pmProviderServicesObj = pmProviderServicesCargoArr[0];
        }
        // A tax indicator of '\0' counts as unset and gives "". "S" in either case selects the
        // individual SSN, and any other code selects the FEIN. A zero number also gives "".
        if (pmProviderServicesObj != null
                && pmProviderServicesObj.getTaxInd() != '\0') {
            if (String.valueOf(pmProviderServicesObj.getTaxInd())
                    .equalsIgnoreCase("S")) {
                if (pmProviderServicesObj.getIndvSsn() != 0) {
                    providerSsn = String.valueOf(pmProviderServicesObj
                            .getIndvSsn());
                }
            } else {
                if (pmProviderServicesObj.getOrgFein() != 0) {
                    providerSsn = String.valueOf(pmProviderServicesObj
                            .getOrgFein());
                }
            }
        }
        return providerSsn;
    }

    /**
     * Method to get client address
     * 
     * @param caseNumber
     * @return PrintAddress
     */
    public PrintAddress getClientAddress(long caseNumber) throws CoException {
        DcCaseAddressesCargo[] addrResults = null;

        // initializing the addresseeAdd
        PrintAddress addresseeAdd = new PrintAddress();

        // DAO errors propagate, and when no case address is found an empty PrintAddress is
        // returned.
        addrResults = coDAOServices.getNODAddresseeAddress(caseNumber);
        if (addrResults != null && addrResults.length > 0) {
            // taking the primary address.
            DcCaseAddressesCargo addrCargo = addrResults[0];
            if (addrCargo != null) {
                addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
            }
        }

        return addresseeAdd;
    }

    /**
     * Method to get the office address of the given type
     * 
     * @param officeNum
     * @return PrintAddress
     */
    public PrintAddress getOfficeDetailsByTypeForCoverSheet(CoDAOServices coDAOServices, long officeNum, String type) throws CoException {
        // The passed coDAOServices is used here, not the field of the same name.
        MoOfficesCargo[] result = null;
        MoOfficeAddressesCargo[] addresses = null;
         
        result = coDAOServices.getOfficeInfo(officeNum); 
        addresses = coDAOServices.getOfficeAddress(officeNum);
        
        MoOfficesCargo officeInfo = result[0];
        MoOfficeAddressesCargo addressCargo = null;
        // The type search runs only when there is more than one address. A single address is used
        // whatever its type, and with no match the first address is used.
        if(addresses != null && addresses.length >1)
        {   
            for(int i=0;i < addresses.length;i++)
            {
                if(addresses[i].getAddressTypeCd().equals(type))
                {
                    addressCargo = addresses[i];
                    break;
                }
            }
        }
        if(null == addressCargo)
        {
            addressCargo = addresses[0];
        }
        PrintAddress primaryOfficeAddress = CorrespondenceServices.extractAddress(addressCargo);
        primaryOfficeAddress.setPhone(officeInfo.getPhNum());
        primaryOfficeAddress.setFax(officeInfo.getFaxNum());
        // This writes the office region into documentCargo's default caseworker info as a side
        // effect of building the address.
        documentCargo.getDefaultCaseWorkerInfo().setRegion(officeInfo.getRegionCd());
        // Line 0 of the returned address is replaced with the office name.
        primaryOfficeAddress.setAddressLine0(officeInfo.getOfficeName());
        return primaryOfficeAddress;
    }

    /**
     * Method to get client address
     * 
     * @param caseNumber
     * @return PrintAddress
     */
    public PrintAddress getClientAddressForCoverSheet(CoDAOServices coDAOServices, long caseNumber) throws CoException {
        DcCaseAddressesCargo[] addrResults = null;
        // initializing the addresseeAdd
        PrintAddress addresseeAdd = new PrintAddress();
        long indvId = -1;
        addrResults = coDAOServices.getNODAddresseeAddress(caseNumber);
        if (addrResults != null && addrResults.length > 0) {
            // taking the primary address.
            DcCaseAddressesCargo addrCargo = addrResults[0];
            if (addrCargo != null) {
                addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
                // To get the Head Of Household
                DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = coDAOServices.getHoHIndividual(caseNumber);
                // The head of household id is taken only when exactly one row comes back.
                // Otherwise indvId stays -1 and that value is passed to the individual lookup.
                if (dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length == 1) {
                    indvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
                }
                // The lookup result is kept in the names field, so it outlives this call.
                names = coDAOServices.getDcIndividual(indvId);
                DcIndvCargo dcIndvObj = names[0];
                String caseName= CorrespondenceServices.getName(dcIndvObj.getFirstName(),dcIndvObj.getMidName(),dcIndvObj.getLastName(),dcIndvObj.getSufxName());
                // Line 0 carries the head of household's name in place of whatever extractAddress
                // put there.
                addresseeAdd.setAddressLine0(caseName);
            }
        }
        return addresseeAdd;
    }

    /**
     * Method to get provider address
     * 
     * @param providerId
     * @return PrintAddress
     */
    public PrintAddress getProviderAddressForCoverSheet(CoDAOServices coDAOServices, long providerId) throws CoException {
        PmProviderAddressesCargo[] addrResults = null;
        // initializing the addresseeAdd
        PrintAddress addresseeAdd = new PrintAddress();
        addrResults = coDAOServices.getPMProviderAddress(providerId);
        if (addrResults != null && addrResults.length > 0) {
            // taking the primary address.
            PmProviderAddressesCargo addrCargo = addrResults[0];
            if (addrCargo != null) {
                addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
                // Line 0 becomes the provider name, which is "" when no name could be resolved.
                addresseeAdd.setAddressLine0(getProviderName(providerId));
            }
        }
        return addresseeAdd;
    }

    /**
     * Method to get the formatted info
     * 
     * @return StringBuilder
     */
    public StringBuilder getStdIdHeaderListForCoverSheet(String label, String caseNumber, String todayDate) {
        StringBuilder formattedInfo = new StringBuilder();
        try {
            CoFormNoService.getStdIdHeaderList();
            // A null caseNumber gives a bare "|"; otherwise the label is prefixed directly to the
            // number.
            formattedInfo.append((caseNumber == null) ? "|" : "|" + label + caseNumber);
            // The padded "Date:" label is fixed text, and a null date gives a bare "|".
            formattedInfo.append((todayDate == null) ? "|" : "|Date:                    " + todayDate);
        } catch (Exception e) {
            CoDebugger.debugException("Exception in DocumentAssembler:getStdIdHeaderListForCoverSheet()", e);
        }
        return formattedInfo;
    }

	/**
	 * This method builds the header list information for the print forms. Each attribute is
	 * prefixed with '|' so that missing information still keeps its position.
	 * 
	 * The header string built here has no phone, fax or email information.
	 * 
	 * The header list holds: first standard header entry|head of household name|date|
	 * individual id of the correspondence|case app number|specialist name|employee number
	 * 
	 * @return StringBuilder containing the header list
	 */
	
	public StringBuilder getStdIdHeaderListWithoutPhoneFaxEmail(){
		StringBuilder formattedInfo = new StringBuilder();
		try{
			List CaseNoHeaderList = CoFormNoService.getStdIdHeaderList();
			Iterator headerIterator = CaseNoHeaderList.iterator();
			
			while(headerIterator.hasNext()){
				formattedInfo = formattedInfo.append("\r\n"+((String)headerIterator.next()));
				// Only the first entry of the standard header list is used; an empty list leaves
				// the header with no leading entry.
				break;
			}
				
			if(documentCargo.getHeadOfHousehold()!=null){		
				
				formattedInfo.append((documentCargo.getHeadOfHousehold().getNameFirstLastSuffix()!=null &&
									  documentCargo.getHeadOfHousehold().getNameFirstLastSuffix().length()!=0)?
									  "|"+documentCargo.getHeadOfHousehold().getNameFirstLastSuffix():"|");
			}
			
			formattedInfo.append(documentCargo.getDate()!=null?
								 "|"+documentCargo.getDate():"|");
			
			// An individual id of 0 is treated as missing and leaves an empty position.
			formattedInfo.append((getCoCorrespondence().getIndvId()!=0)?
								 "|"+getCoCorrespondence().getIndvId():"|");
			
			formattedInfo.append((getCoCorrespondence().getCaseAppNumber()!=null &&
								  getCoCorrespondence().getCaseAppNumber().length()!=0)?"|"+getCoCorrespondence().getCaseAppNumber():"|");
			
			formattedInfo.append((documentCargo.getDefaultCaseWorkerInfo().getWorkerName()!=null && 
								  documentCargo.getDefaultCaseWorkerInfo().getWorkerName().length()!=0)?
								  "|"+formatSpecialistName(documentCargo.getDefaultCaseWorkerInfo().
								  getWorkerName()):"|");
			
			formattedInfo.append((documentCargo.getDefaultCaseWorkerInfo().getEmployeeNumber()!=null && 
					  			  documentCargo.getDefaultCaseWorkerInfo().getEmployeeNumber().length()!=0)?
					  			  "|"+documentCargo.getDefaultCaseWorkerInfo().getEmployeeNumber():"|");
		}catch(Exception e){
			// Any failure, such as a missing default case worker, is logged and the fields
			// appended so far are returned, so the header can come back shorter.
			CoDebugger.debugException("Exception in DocumentAssembler:getStdIdHeaderList()",e);
		}		
		return formattedInfo;
	}
	
	/**
	 * Generates the list of header fields printed on forms/letters generated for providers.
	 * Only the first standard header entry and the date are filled in; the other
	 * positions are left empty.
	 * 
	 * @return StringBuilder containing the header list
	 */
	public StringBuilder getProviderStdIdHeaderList(){
		StringBuilder formattedInfo = new StringBuilder();
		try{
			List CaseNoHeaderList = CoFormNoService.getStdIdHeaderList();
			Iterator headerIterator = CaseNoHeaderList.iterator();
			
			while(headerIterator.hasNext()){
				formattedInfo = formattedInfo.append("\r\n"+((String)headerIterator.next()));
				break;
			}
			
			formattedInfo.append("|");
			// The date position. The remaining seven positions are written empty, so with date D
			// the part after the header entry reads "||D|||||||".
			formattedInfo.append(documentCargo.getDate()!=null?
								 "|"+documentCargo.getDate():"|");
			
			formattedInfo.append("|");
			formattedInfo.append("|");
			formattedInfo.append("|");
			formattedInfo.append("|");
			formattedInfo.append("|");
			formattedInfo.append("|");
			formattedInfo.append("|");
		}catch(Exception e){
			CoDebugger.debugException("Exception in DocumentAssembler:getProviderStdIdHeaderList()",e);
		}		
		return formattedInfo;
	}
	
	
	/**
	 * This method builds the formatted address information for the print forms. Each address
	 * line (without phone and zip+4) is prefixed with '|', so an empty line still keeps its place.
	 * 
	 * @param primaryadd the address to format
	 * @return StringBuilder containing the address information
	 */
	
	public StringBuilder getFormattedAddress(PrintAddress primaryadd) {
				
		StringBuilder finalFormattedAdd = new StringBuilder();
		
		
		try{
		
			String[] eachAddLine = primaryadd.getAddressAllLinesNoPhoneNoZip4();
			
			for(int i=0;i<eachAddLine.length;i++){
				String addressline = eachAddLine[i];
				
				// Each line becomes one '|' field, so an empty line still keeps its place: lines
				// "12 Main St", "" and "Town" give "|12 Main St||Town".
				finalFormattedAdd.append((addressline!=null && addressline.length()!=0)?"|"+addressline:"|");				
			}
		}catch(Exception e){
			// A null address ends up here; it is logged and an empty builder is returned.
			CoDebugger.debugException("Exception in DocumentAssembler:getFormattedAddress()",e);
		}		
		return finalFormattedAdd;			
	}

	/**
	 * This method returns the provider address seq num for the provider id.
	 * 
	 * @param providerId 
	 * @param providerServiceSeqNum 
	 * @return providerAddrSeqNum, 0 if not found
	 */
	public long getProviderAddrSeqNum(long providerId, long providerServiceSeqNum) {
		long providerAddrSeqNum = 0L;
		PmProviderServicesCargo[] pmSrvsArr = null;

		// Non-positive ids return 0 without a DAO call, so 0 also means no address was found.
		if (providerId <= 0 || providerServiceSeqNum <= 0)  
			return providerAddrSeqNum;
		
		try {
			
			pmSrvsArr = coDAOServices.getPmProviderServicesProviderDetails(providerId, providerServiceSeqNum);

			if (pmSrvsArr != null && pmSrvsArr.length > 0) {
				// Only the first returned row is used; a DAO error leaves the result at 0.
				providerAddrSeqNum = pmSrvsArr[0].getCorrespondenceToAddrSeqNum();
			}//End of Provider Address Sequence Number
		} catch (CoException e) {
			CoDebugger.debugException("Error getting Provider correspondence_to_Addr_seq_num", e);
		}
		
		return providerAddrSeqNum;
	}
	
	/**
	 * This method returns the PmProviderServicesCargo for the provider id and service seq Num.
	 * 
	 * @param providerId 
	 * @param providerServiceSeqNum 
	 * @return PmProviderServicesCargo, null if not found
	 */
	public PmProviderServicesCargo getPmProviderServicesCargo(long providerId, long providerServiceSeqNum) {
		
		PmProviderServicesCargo[] pmSrvsArr = null;

		PmProviderServicesCargo pmProviderServicesCargo = null;
		
		try {
			
			pmSrvsArr = coDAOServices.getPmProviderServicesProviderDetails(providerId, providerServiceSeqNum);

			// Only the first returned row is used, and a DAO error or no rows gives null. Unlike
			// getProviderAddrSeqNum, the ids are not checked first.
			if (pmSrvsArr != null && pmSrvsArr.length > 0) {
				pmProviderServicesCargo = pmSrvsArr[0];
			}//End if
		} catch (CoException e) {
			CoDebugger.debugException("Error getting pmProviderServicesCargo ", e);
		}
		
		return pmProviderServicesCargo;
	}//End of getPmProviderServicesCargo
	
	
	/**
	 * This method will get all the auth break records and update the filtered list with
	 * new list of auth records 
	 * 
	 * @param eligibleKidList list of child ids
	 * @param tempEdIndvCdcList List<EdIndvCdcServiceAuthCargo>
	 * @param pmProviderCdcAsgnmntsCargoArr provider assignments
	 * @return filteredList List<EdIndvCdcServiceAuthCargo>
	 */
	public List getEligBreakFilteredAuthRecords(List eligibleKidList, List tempEdIndvCdcList, PmProviderCdcAsgnmntsCargo[] pmProviderCdcAsgnmntsCargoArr ){

		// A null or empty kid list returns the auth list unchanged.
		if(eligibleKidList !=null && eligibleKidList.size()>0){
			int eligibleKidSize = eligibleKidList.size();
			String childIndvId = "";
			boolean isProviderEnded = false, hasEligibilityBreak = false;
			
			for(int i = 0; i< eligibleKidSize; i++){
				childIndvId = String.valueOf( eligibleKidList.get(i));
				
				
				// Only kids whose provider assignment carries an end date are checked for breaks.
				// The assignment array must not be null, since its length is read without a check.
				isProviderEnded =isProviderEndedForKid(childIndvId, pmProviderCdcAsgnmntsCargoArr);
				if(isProviderEnded){
					hasEligibilityBreak = hasAuthBreakRecordForKid(childIndvId, tempEdIndvCdcList);
					if(hasEligibilityBreak){
						// The filter changes the list in place, so the caller's list loses the
						// same records; the returned list is the same object.
						tempEdIndvCdcList = getFilteredAuthListForKid(childIndvId, tempEdIndvCdcList);
					}
				}
			}
		}
		return tempEdIndvCdcList;
	}


	/**
	 * This method returns true or false based on end date of Provider for Kid
	 * 
	 * @param String childIndvId,
	 * @param PmProviderCdcAsgnmntsCargo[] pmProviderCdcAsgnmntsCargoArr
	 * @return boolean
	 */
	public boolean isProviderEndedForKid(String childIndvId, PmProviderCdcAsgnmntsCargo[] pmProviderCdcAsgnmntsCargoArr){
		int pmProviderCdcAsgnmntsCargoLength = pmProviderCdcAsgnmntsCargoArr.length;
		for(int i =0;i< pmProviderCdcAsgnmntsCargoLength; i++){
			// Ids are compared as strings. Only the first assignment matching the kid decides the
			// result, and no match gives false.
			if(String.valueOf(pmProviderCdcAsgnmntsCargoArr[i].getChildIndvId()).equals(childIndvId)){
				return  (pmProviderCdcAsgnmntsCargoArr[i].getAssignEndDt()!=null)?true:false;
			
			}
		}
		return false;
	}


	/**
	 * This method returns true or false based on eligibility break records for the Kid
	 * in the Auth record
	 * 
	 * @param String childIndvId,
	 * @param List tempEdIndvCdcList List<EdIndvCdcServiceAuthCargo>
	 * @return boolean
	 */
	public boolean hasAuthBreakRecordForKid(String childIndvId, List tempEdIndvCdcList){
		
		EdIndvCdcServiceAuthCargo cdcAuthCurrentCargo = null;
		EdIndvCdcServiceAuthCargo	cdcAuthPreviousCargo = null;
		int tempCDCListSize = tempEdIndvCdcList.size();

		
		for (int i = 0; i < tempCDCListSize; i++) {

			cdcAuthCurrentCargo = (EdIndvCdcServiceAuthCargo) tempEdIndvCdcList.get(i);

			if(String.valueOf(cdcAuthCurrentCargo.getChildIndvId()).equals(childIndvId)){
				if(cdcAuthPreviousCargo == null){
					cdcAuthPreviousCargo  = cdcAuthCurrentCargo;
					
				}
				else if(cdcAuthPreviousCargo.getPayPeriodEndDt()!=null ){
					// Records count as continuous when the previous pay period end plus one day
					// equals the next begin date; the first pair that is not continuous reports a
					// break. Records are taken in list order, so the list has to be ordered by pay
					// period for each kid.
					if(areDatesDifferBy1Day(cdcAuthPreviousCargo.getPayPeriodEndDt(), cdcAuthCurrentCargo.getPayPeriodBegDt())){
						cdcAuthPreviousCargo  = cdcAuthCurrentCargo;
					}
					else{
						return  true;
					}

				}
			}
		}
		return false;

	}

	/**
	 * This method will filter out the authBreakRecords and return the final auth list for a Kid
	 * 
	 * @param String childIndvId
	 * @param  List tempEdIndvCdcList
	 * @return List
	 */
	public List getFilteredAuthListForKid(String childIndvId, List tempEdIndvCdcList) {
		
		EdIndvCdcServiceAuthCargo cdcAuthCurrentCargo = null;
		EdIndvCdcServiceAuthCargo	cdcAuthPreviousCargo = null;


		// Removes from the passed list itself the kid's records up to and including the last one
		// before the first gap. Example: with records Jan 1-31, Feb 1-28 and Apr 1-30, January
		// goes when February follows it, February goes at the gap before April, and only April
		// stays.
		for (int i = 0; i < tempEdIndvCdcList.size(); i++) {

			cdcAuthCurrentCargo = (EdIndvCdcServiceAuthCargo) tempEdIndvCdcList.get(i);

			if(String.valueOf(cdcAuthCurrentCargo.getChildIndvId()).equals(childIndvId)){
				if(cdcAuthPreviousCargo == null){
					cdcAuthPreviousCargo  = cdcAuthCurrentCargo;
				}
				else if(cdcAuthPreviousCargo.getPayPeriodEndDt()!=null ){

					if(areDatesDifferBy1Day(cdcAuthPreviousCargo.getPayPeriodEndDt(), cdcAuthCurrentCargo.getPayPeriodBegDt())){
						tempEdIndvCdcList.remove(cdcAuthPreviousCargo);
						// The removed previous record always sits before index i, so removing it
						// shifts the current record down by one; stepping i back keeps the next
						// pass from skipping a record. The loop reads size() on each pass because
						// the list shrinks.
						i--;
						cdcAuthPreviousCargo  = cdcAuthCurrentCargo;
					}
					else{
						tempEdIndvCdcList.remove(cdcAuthPreviousCargo);
						i--;
						return tempEdIndvCdcList;
					}

				}
			}
		}
		return tempEdIndvCdcList;
	}


	
	/**
	 * This method checks if the begin dates of the two auth records are equal or not
	 * 
	 * @param EdIndvCdcServiceAuthCargo outerCargo,
	 * @param EdIndvCdcServiceAuthCargo currentCargo
	 * @return boolean
	 */
	public boolean hasEqualBeginDatesEqual(EdIndvCdcServiceAuthCargo outerCargo, EdIndvCdcServiceAuthCargo currentCargo){
		
		// A null begin date on either record gives false. Equality uses compareTo, so the full
		// timestamp must match.
		if(outerCargo.getPayPeriodBegDt()!=null && currentCargo.getPayPeriodBegDt() != null && (outerCargo.getPayPeriodBegDt().compareTo(currentCargo.getPayPeriodBegDt())==0)){
			return true;
		}
		return false;
	}
	
	/**
	* Formulates List of the current failed cdc children records that have no matching
	* authorized record. Returns null if there are no failed records.
	*
	* @param edIndvCdcServiceAuthCargoArr
	* @param caseNum
	* @return List
	* 
	*/
	public List getAllCurrentFailRecords(EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargoArr, long caseNum){
		
		EdIndvCdcServiceAuthCargo[] edIndvCdcCurrentFailRecords = null;
		EdIndvCdcServiceAuthCargo[] edIndvCdcCancelledAuthRecords = null;
		EdIndvCdcServiceAuthCargo curCDCFailCargo = null;
		
		int failedCDCSize = 0;
		int authorizedCDCSize = 0;
		
		List failedChildList = new ArrayList();
		
		try {
			
			// Null here means no failed records. An empty list means the cancelled records did not
			// match the failed ones by count and first begin date, or that no failed record was
			// kept. Callers have to tell null and empty apart.
			edIndvCdcCurrentFailRecords = coDAOServices.getCDCAuthRecords(caseNum, "FL", "A");
			
			if(edIndvCdcCurrentFailRecords == null || edIndvCdcCurrentFailRecords.length == 0){
				return null;
			}
			
			
			
			// With no cancelled records the result comes from getAllApprovedDenialRecords, which
			// also sets cdcServiceRunDt.
			edIndvCdcCancelledAuthRecords = coDAOServices.getCDCAuthRecords(caseNum, "PS", "C");
			
			if(edIndvCdcCancelledAuthRecords == null || edIndvCdcCancelledAuthRecords.length == 0){
				return getAllApprovedDenialRecords(edIndvCdcServiceAuthCargoArr, caseNum);
			}
			
			// Only the first record of each array is compared for begin date. A null begin date
			// there throws, is logged below, and the empty list is returned.
			if(edIndvCdcCancelledAuthRecords.length == edIndvCdcCurrentFailRecords.length && 
				edIndvCdcCancelledAuthRecords[0].getPayPeriodBegDt().compareTo(edIndvCdcCurrentFailRecords[0].getPayPeriodBegDt()) == 0){
				
				
				
				failedCDCSize = edIndvCdcCurrentFailRecords.length;
				
				if(edIndvCdcServiceAuthCargoArr == null || edIndvCdcServiceAuthCargoArr.length<=0){
					authorizedCDCSize = 0;
				}else{
					authorizedCDCSize = edIndvCdcServiceAuthCargoArr.length;
				}
				
				
				boolean authRecordPresent = false;
				
				for(int i=0;i<failedCDCSize;++i){
					
					curCDCFailCargo = edIndvCdcCurrentFailRecords[i];
					authRecordPresent = false;
					for(int j=0;j<authorizedCDCSize;++j){
						
						if(curCDCFailCargo.getChildIndvId()
								== edIndvCdcServiceAuthCargoArr[j].getChildIndvId()){
							authRecordPresent = true;
						}
					}
					
					if(authRecordPresent==false){
						failedChildList.add(curCDCFailCargo);
					}
					
				}
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting current/cancelled auth records...", ex);
		}
		return failedChildList;
	}
	
	
	/**
	* Returns a List of the approved denial cdc children records that have no matching
	* authorized record, and keeps the service run date of the records read.
	* If no approved denial records are there, returns null.
	*
	* @param edIndvCdcServiceAuthCargoArr
	* @param caseNum
	* @return List
	* 
	*/
	public List getAllApprovedDenialRecords(EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargoArr, long caseNum){
		
		EdIndvCdcServiceAuthCargo[] edIndvCdcApprovedFailRecords = null;
		EdIndvCdcServiceAuthCargo curCDCFailCargo = null;
		
		int failedCDCSize = 0;
		int authorizedCDCSize = 0;
		
		List failedChildList = new ArrayList();
		
		try {
			
			// get only the approved records, return null if none
			edIndvCdcApprovedFailRecords = coDAOServices.getCDCAuthRecords(caseNum, "FL", "A");
			
			if(edIndvCdcApprovedFailRecords == null || edIndvCdcApprovedFailRecords.length == 0){
				return null;
			}
			
			edIndvCdcApprovedFailRecords = coDAOServices.getCDCAuthRecords(caseNum, "FL", "A");
			
			if(edIndvCdcApprovedFailRecords == null || edIndvCdcApprovedFailRecords.length == 0){
				return null;
			}
			
				
			failedCDCSize = edIndvCdcApprovedFailRecords.length;
			
			if(edIndvCdcServiceAuthCargoArr == null || edIndvCdcServiceAuthCargoArr.length<=0){
				authorizedCDCSize = 0;
			}else{
				authorizedCDCSize = edIndvCdcServiceAuthCargoArr.length;
			}
			
			
			boolean authRecordPresent = false;
			
			for(int i=0;i<failedCDCSize;++i){
				
				curCDCFailCargo = edIndvCdcApprovedFailRecords[i];
				authRecordPresent = false;
				
				// keep the service run date of the current failed record
				cdcServiceRunDt = curCDCFailCargo.getServiceRunDt();
				
				for(int j=0;j<authorizedCDCSize;++j){
	
					if(curCDCFailCargo.getChildIndvId()
							== edIndvCdcServiceAuthCargoArr[j].getChildIndvId()){
						authRecordPresent = true;
					}
				}
				
				if(authRecordPresent==false){
					failedChildList.add(curCDCFailCargo);
				}
				
			}
		
		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting current/cancelled auth records...", ex);
		}
		return failedChildList;
	}
	
	
	/**
	 * This method returns a list of unique child Ids from the auth records
	 * 
	 * @param edIndvCdcRecords EdIndvCdcServiceAuthCargo[]
	 * @return List of child ids as String
	 */
	public List getUniqueChildListForEdIndvCdcCargos(EdIndvCdcServiceAuthCargo[] edIndvCdcRecords){
		
		List tempCdcChildList = new ArrayList();
		int cdcSize = edIndvCdcRecords.length;
		//Get unique children List for Ed Indv Cdc Records
		for(int i=0; i < cdcSize; i++){
			// Ids are kept as strings in first-seen order, the same string form the break checks
			// compare against. A null array throws.
			if(!tempCdcChildList.contains(String.valueOf(edIndvCdcRecords[i].getChildIndvId()))){
				tempCdcChildList.add(String.valueOf(edIndvCdcRecords[i].getChildIndvId()));
			}
		}
		return tempCdcChildList;
	}
	
	
	/**
	 * It check if the second date differs by 1 day from the first one.
	 * 
	 * @param firstMonthEndDt  Timestamp
	 * @param secondMonthBeginDt  Timestamp
	 * @return boolean
	 */
	public boolean areDatesDifferBy1Day(Timestamp firstMonthEndDt, Timestamp secondMonthBeginDt)
	{
		
		boolean differBy1Day = false;
		
		// Either date null gives false. Example: an end date of January 31 matches a begin date of
		// February 1.
		if (firstMonthEndDt != null && secondMonthBeginDt != null)
		{
			PrintDate nextDay = new PrintDate(firstMonthEndDt);
			PrintDate nextMonthBeginDate = new PrintDate(secondMonthBeginDt);
			nextDay.addDays(1);
			
			if (nextDay.equals(nextMonthBeginDate))
			{
				differBy1Day = true;
			}
		}
		return differBy1Day;
	}
	
	/**
	 * This method returns the name of the HOH for the specified case
	 * @param caseNumber
	 * 
	 * @return String
	 * @throws CoException
	 */
	public String getHOHNameForCase(long caseNumber) throws CoException{
		long indivID = -1L;
		DcIndvCargo[] dcIndvCargo;

		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = 
			this.coDAOServices.getHoHIndividual(caseNumber);
		
		// Only exactly one head of household row counts; no rows or several rows end in the
		// exception below. The found id is also kept in hohIndvId.
		if(dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length == 1)
		{
			this.hohIndvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
			indivID = this.hohIndvId;
		}
		if (indivID == -1)
		{
			throw new NoDataFoundException("No data in DC_HEAD_OF_HOUSEHOLD",
					16796);
		}
		
		dcIndvCargo = coDAOServices.getDcIndividual(indivID);
		// A null individual result gives an empty name rather than an exception.
		if (dcIndvCargo == null)
			return "";
		else
		return CorrespondenceServices.getName(dcIndvCargo[0].getFirstName(),
										dcIndvCargo[0].getMidName(),
										dcIndvCargo[0].getLastName(),
										dcIndvCargo[0].getSufxName());
	}
	
	/**
	 * This method builds the formatted addressee information for the print forms from the
	 * first entry of the multiple addressee list, with init caps and the city in lower case
	 * from the second character on.
	 *
	 * @param formIteratorNo form iterator number
	 * @return StringBuilder containing the formatted Addressee information
	 */
	
	public StringBuilder getFormattedBodyAddressFromSecondChar(String formIteratorNo) {
		
		StringBuilder formattedAddresseeAdd = new StringBuilder();
		
		try{
		
			ArrayList returnAddlist = documentCargo.getMultipleAddressee();
			
			// Only the first addressee is formatted; a null or empty list returns an empty
			// builder.
			if(returnAddlist!=null && returnAddlist.size()!=0){
				
				PrintAddress printAdd = (PrintAddress)returnAddlist.get(0);
				
				formattedAddresseeAdd = CorrespondenceServices.initCapsClientAddressAndCityLowerFromSecondChar(printAdd,formIteratorNo);
				
			}
		} catch(Exception e){
			CoDebugger.debugException("Exception in DocumentAssembler:getFormattedAddresseeAdd()",e);
		}		
		return formattedAddresseeAdd;			
	}	
	
	/**
	 * This method gets the name of the given Individual
	 * @param indvID
	 * @return String 
	 * @throws CoException
	 */
	public String getIndvName(long indvID) throws CoException
	{
		String indvName = "";
		//Get Individual Personal details
		DcIndvCargo[] results = 
					this.coDAOServices.getDcIndividual(indvID);
		
		// With no individual record the name stays empty.
		if(results != null  && results.length > 0) 
		{
			DcIndvCargo dcIndvCargo = results[0];
			indvName = CorrespondenceServices.getName(dcIndvCargo.getFirstName(),
												  dcIndvCargo.getMidName(),
												  dcIndvCargo.getLastName(),
												  dcIndvCargo.getSufxName());
		}
		return indvName;
	}


	/**
	 * This method will return the City Address in InitCaps format for the 
	 * Addressee provided in the Form Iterator Screen
	 * 
	* @return PrintAddress 
	 */
	
	public PrintAddress getManualAddressseeAddInitCaps(String screenElementName){
		
		PrintAddress address = new PrintAddress();
		
	try{	
          if(screenElementName!=null && screenElementName.length() !=0) {
        	try {
			// A failure to load the manual address is only logged. The city is then formatted on
			// whatever to-address the cargo already holds.
			this.setManualToAddress(screenElementName);
        	} catch (CoException coe)
			{
        		CoDebugger.debugException("Exception in DocumentAssembler:setManualToAddress()",coe);
		    }
          }
          String city = this.documentCargo.getToAddress().getCity();
			char [] originalChars = city.toLowerCase().toCharArray();
			// A null or empty city throws here. The exception is logged and a new empty
			// PrintAddress is returned instead of the cargo's address.
			char firstLetter = Character.toUpperCase(city.charAt(0));   
			originalChars[0] = firstLetter;   
			String initCity=new String(originalChars); 
			
			if(initCity.indexOf(" ")!=-1){			
				String finalFormattedStr="";			
				String[] st=initCity.split(" ");			
				int s=st.length;			
				String temp="";			
				for(int ct=0;ct<s;ct++)			
				{			
				temp=st[ct].toLowerCase();			
				char[] c1 = temp.toCharArray();  			
				c1[0] = Character.toUpperCase(temp.charAt(0)); 
				finalFormattedStr +=" " + new String(c1);			
				}			
				initCity=finalFormattedStr;			
				}
			// The returned address is the one from getToAddress, with its city replaced by the
			// formatted value.
			address = this.documentCargo.getToAddress();
			address.setCity(initCity);	
			
		} catch (Exception e) {

			CoDebugger.debugException("Exception in DocumentAssembler:getManualAddressseeAdd()",e);
		}
		return address;
	}
	
	/**
	 * This method builds the formatted address information for the form iterator forms from
	 * the manual addressee. Every address line but the last is written in init caps, and the
	 * lines are joined with blanks, '|' replaced by blanks.
	 * 
	 * @param screenElementName manual element name
	 * @return StringBuilder containing the formatted manual Addressee information
	 */
	
	public StringBuilder getGeneralAddressInitCaps(String screenElementName) {
					
		StringBuilder formattedGeneralAddress = new StringBuilder();
		String addressline = "";
		String tokenString = "";
	
	
	try{
		if(screenElementName == null || screenElementName.length() == 0)				
		{															
			CoDebugger.debugWarning("Manual Element Name is Null/Empty");			
			return formattedGeneralAddress;
		}
		
		if(screenElementName!=null){					
			PrintAddress printAdd = getManualAddressseeAddInitCaps(screenElementName);
				
					String[] eachAddLine = printAdd.getAddressAllLinesNoPhoneNoZip4();										
						for(int i=0;i<eachAddLine.length;i++){
					
						addressline = eachAddLine[i];
					
						// Empty lines and the last line are left as they are. Every other line is
						// rebuilt word by word in init caps, with each word followed by a blank.
						if(!"".equals(addressline) && i!=(eachAddLine.length-1) ){
						
						StringTokenizer tokens = new StringTokenizer(addressline," ");
						StringBuilder finalToken = new StringBuilder();
					
					while(tokens.hasMoreElements()){
					
						tokenString = tokens.nextElement().toString();
						
						char [] originalChars = tokenString.toLowerCase().toCharArray();   
						 
						char firstLetter = Character.toUpperCase(tokenString.charAt(0));   
						 
						originalChars[0] = firstLetter;
						 
						tokenString = new String(originalChars);
						finalToken.append(tokenString+" ");
					
					}
					
						addressline = finalToken.toString();
						
					}
					
						// Each kept line is added after a blank, with '|' turned into blanks.
						// Example: "12 MAIN ST" as a middle line becomes " 12 Main St ".
						formattedGeneralAddress.append((addressline!=null && addressline.length()!=0)?		
						" "+addressline.replace('|',' '):"");																
					}							
				}	
	
	} catch(Exception e){
		CoDebugger.debugException("Exception in DocumentAssembler:getFormattedAddresseeAdd()",e);
	}		
	return formattedGeneralAddress;			
		}

	/**
	 * Returns the first of these dates that is strictly after now: semiannual review, then
	 * recertification due, then the first eligibility row's certification end. Returns "" when
	 * fsEdgNum is zero or negative, or when none lies in the future. A date equal to now is
	 * skipped.
	 */
	protected String getClosedReviewDueDate(Timestamp semiAnualReviewDt,
			Timestamp recertReviewDueDt, long fsEdgNum) throws CoException {

		Timestamp noticePrintDt = CoDateFactory.getTimestamp();
		if (fsEdgNum > 0) {
			if (semiAnualReviewDt != null
					&& semiAnualReviewDt.compareTo(noticePrintDt) > 0) {
				return CorrespondenceServices.getDateToPrint(2,
						new PrintDate(semiAnualReviewDt));
			}
			if (recertReviewDueDt != null
					&& recertReviewDueDt.compareTo(noticePrintDt) > 0) {
				return CorrespondenceServices.getDateToPrint(2,
						new PrintDate(recertReviewDueDt));
			}
			// A non-numeric case/app number throws NumberFormatException here, which is not a
			// CoException and is not caught.
			EdEligibilityCargo[] cargos = coDAOServices
					.getEdgTraceIdFromEdElig(Long.parseLong(getCoCorrespondence()
							.getCaseAppNumber()), fsEdgNum);
			if (cargos != null && cargos.length > 0
					&& cargos[0].getCertEndDt() != null
					&& cargos[0].getCertEndDt().compareTo(noticePrintDt) > 0)
				return CorrespondenceServices.getDateToPrint(2,
						new PrintDate(cargos[0].getCertEndDt()));

		}
		return "";

	}

	/**
	 * eliminate overrriden programs.
	 * 
	 * @param coObject
	 * @param edEligibilityCargoList
	 * @param eligibleDetailsMap
	 * @param eligibleDssDetailsMap
	 * @param eligibleCdcDetailsMap
	 * @param eligibleSerDetailsMap
	 * @param edbcRunDt
	 */
	protected Map removeOverriddenPrograms(COCorrespondence coObject,
			EdEligibilityCargo[] edEligibilityCargoList, Map eligibleDetailsMap,
			Map eligibleDssDetailsMap, Map eligibleCdcDetailsMap,
			Map eligibleSerDetailsMap, Timestamp edbcRunDt) {
		// Returns null when no override row qualifies, or when an exception is thrown before the
		// first one qualifies. Exceptions are logged and swallowed, so the maps may be left partly
		// updated.
		long caseNum = Long.parseLong(coObject.getCaseAppNumber());
		long coReqSeq = coObject.getCoReqSeq();
		Map overrddenProgsMap = null;
		try {
			EdEligibilityCargo[] overridenProgsResults = coDAOServices
					.getEligRecordForEdgOverride(caseNum, edbcRunDt);
			if (overridenProgsResults != null && overridenProgsResults.length > 0) {
				int resultLength = overridenProgsResults.length;
				List overridenEdgList = new ArrayList();
				String overridenEdgNum = "";
				int edEligibilityCargoListSize = edEligibilityCargoList.length;
				boolean cashOverridenFlag = false;
				boolean fapOverridenFlag = false;
				boolean maOverridenFlag = false;
				boolean cdcOverridenFlag = false;
				boolean serOverridenFlag = false;
				boolean moOverridenFlag = false;

				EdEligibilityCargo overridenProgsCargo = null;
				String eligProgramCode = null;
				String overridenProgramCode = null;
				char hearingOverrideSw = ' ';

				for (int i = 0; i < resultLength; i++) {
					overridenProgsCargo = overridenProgsResults[i];
					hearingOverrideSw = overridenProgsCargo.getHearingOverrideSw();
					overridenProgramCode = overridenProgsCargo.getProgramCd();
					
					/*
					 * Whether a program counts as overridden depends on the
					 * HEARING OVERRIDE SW column: with "Y" only "CD", "MA",
					 * "ME" and "MO" count; without "Y" every program counts.
					 */
					
					if(isProgramOverridable(overridenProgramCode, hearingOverrideSw)){
						if (overrddenProgsMap == null) {
							overrddenProgsMap = new HashMap();
						}
						overridenEdgNum = String.valueOf(overridenProgsCargo
								.getEdgNum());
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
						
						
						// "ME" is recorded under the "MA" key, so the returned map never has an
						// "ME" key.
						if ("TF".equals(overridenProgsCargo.getProgramCd())) {
							cashOverridenFlag = true;
							overrddenProgsMap.put("TF", Boolean.TRUE);
						} else if ("FS".equals(overridenProgsCargo.getProgramCd())) {
							fapOverridenFlag = true;
							overrddenProgsMap.put("FS", Boolean.TRUE);
						} else if ("MA".equals(overridenProgsCargo.getProgramCd())
								|| "ME".equals(overridenProgsCargo.getProgramCd())) {
							maOverridenFlag = true;
							overrddenProgsMap.put("MA", Boolean.TRUE);
						} else if ("CD".equals(overridenProgsCargo.getProgramCd())) {
							cdcOverridenFlag = true;
							overrddenProgsMap.put("CD", Boolean.TRUE);
						} else if ("MO".equals(overridenProgsCargo.getProgramCd())) {
							moOverridenFlag = true;
							overrddenProgsMap.put("MO", Boolean.TRUE);
						}
						
					}
				}
				
				// Second pass: any passed eligibility row whose program was flagged overridden in
				// the first pass adds its EDG number too, even if that EDG had no override row.
				// "ME" and "MA" share one flag.
				for (int i = 0; i < edEligibilityCargoListSize; i++) {
					overridenProgsCargo = edEligibilityCargoList[i];
					
					eligProgramCode = overridenProgsCargo.getProgramCd();
					overridenEdgNum = String.valueOf(overridenProgsCargo.getEdgNum());
					if (cashOverridenFlag && "TF".equals(eligProgramCode)) {
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
					} else if (fapOverridenFlag && "FS".equals(eligProgramCode)) {
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
					} else if (maOverridenFlag
							&& ("ME".equals(eligProgramCode) || "MA"
									.equals(eligProgramCode))) {
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
					} else if (cdcOverridenFlag && "CD".equals(eligProgramCode)) {
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
					} else if (moOverridenFlag && "MO".equals(eligProgramCode)) {
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
					}
				}
				
				String overriddenEdgListStr = CorrespondenceServices
						.concatStringForQuery(overridenEdgList);
				CoNodRequestDetailCargo[] coNodCargos = coDAOServices
						.findByCoReqSeqCaseEdgs(coReqSeq, caseNum,
								overriddenEdgListStr);
				if (coNodCargos != null) {
					int coNodLength = coNodCargos.length;
					for (int j = 0; j < coNodLength; j++) {
						// Every NOD request detail row for the overridden EDGs is marked 'X' and
						// written back. The overridden list is stored on the correspondence only
						// when the lookup returns rows.
						coNodCargos[j].setSasAuthorizedSw('X');
					}
					CoNodRequestDetailCollection CoNodCollection = new CoNodRequestDetailCollection(
							coDAOServices.getConnection());

					CoNodCollection.setResults(coNodCargos);
					CoNodCollection.update();
					getCoCorrespondence().setOverriddenEdgList(
							overriddenEdgListStr);
				}
				if (eligibleDetailsMap != null) {
					Map tempProgsCargoMap = (Map) eligibleDetailsMap
							.get("ELIGIBLE_DATA_MAP");
					if (tempProgsCargoMap != null) {
						if (cashOverridenFlag)
							tempProgsCargoMap.remove("TF");
						if (fapOverridenFlag)
							tempProgsCargoMap.remove("FS");
						if (maOverridenFlag) {
							tempProgsCargoMap.remove("MA");
							tempProgsCargoMap.remove("ME");
						}
						if(moOverridenFlag)
						{
							tempProgsCargoMap.remove("MO");
						}
						// If removing the overridden programs empties ELIGIBLE_DATA_MAP, the whole
						// outer map is cleared, not just that key, so callers see an empty
						// eligibleDetailsMap.
						if (tempProgsCargoMap.keySet().size() == 0) {
							eligibleDetailsMap.clear();
						} else {
							eligibleDetailsMap.put("ELIGIBLE_DATA_MAP",
									tempProgsCargoMap);
						}
					}
				}
				// CD is never removed from ELIGIBLE_DATA_MAP; an overridden CD only clears the
				// separate CDC map.
				if (eligibleCdcDetailsMap != null && cdcOverridenFlag) {
					eligibleCdcDetailsMap.clear();
				}
			}
		} catch (Exception ex) {
			CoDebugger.debugException(
					"Exception occured during removing overriden programs...", ex);

		}
		return overrddenProgsMap;
	}

	/**
	 * With a hearing override switch of 'Y' only the programs "CD", "MA",
	 * "ME" and "MO" are overridable; otherwise every program is.
	 */
	private boolean isProgramOverridable(String progCd, char hearingOverrideSw) {
		if('Y' == hearingOverrideSw)
		{
			if(!"CD".equals(progCd) 
					&& !"MA".equals(progCd)
					&& !"ME".equals(progCd)
					&& !"MO".equals(progCd))
			{
				return false;
			}
			else
				return true;
		}
		return true;
	}
	
	public PrintAddress getProviderLicAddress(long licenseeSeqNum)
			throws CoException {
		PmProviderLicAddressCargo[] addrResults = null;
		PrintAddress addresseeAdd = new PrintAddress();
		addrResults = coDAOServices.getPMProviderLICAddress(licenseeSeqNum);
		// Only the first address row is used. With no rows an empty PrintAddress is returned,
		// never null.
		if (null != addrResults && addrResults.length > 0) {
			PmProviderLicAddressCargo addrCargo = addrResults[0];
			if (addrCargo != null) {
				addresseeAdd = CorrespondenceServices.extractAddress(addrCargo,
						true);
			}
		}
		return addresseeAdd;
	}

	public String getPMProviderLICName(long licenseeSeqNum) {

		String providerName = "";
		String orgName = "";

		PmProviderLicenseeOwnerCargo pmProviderLicenseeOwnerCargo = null;
		PmProviderLicenseeOwnerCargo[] pmProviderLicenseeOwnerCargoArr = null;
		try {
			pmProviderLicenseeOwnerCargoArr = coDAOServices
					.getPMProviderLICName(licenseeSeqNum);
		} catch (CoException e) {
			CoDebugger.debugException("Error getting Provider Licensee Owner", e);
		}

		if (pmProviderLicenseeOwnerCargoArr != null
				&& pmProviderLicenseeOwnerCargoArr.length != 0) {
			pmProviderLicenseeOwnerCargo = pmProviderLicenseeOwnerCargoArr[0];

			if (pmProviderLicenseeOwnerCargo != null) {
				orgName = pmProviderLicenseeOwnerCargo.getProviderLicName();
			}
			// A blank or whitespace-only name gives "", so the result is never null.
			if (orgName != null && orgName.trim().length() != 0) {
				providerName = orgName;
			}
		}
		return providerName;
	}

	/**
	 * @param caseNumbers
	 *            (array of longs)
	 * 
	 * @return HashMap containing Head of Household individual name for the
	 *         caseNumbers passed.
	 *         <p>
	 *         key = case number, value = Last, First, Middle Name, cut to
	 *         27 characters
	 */
	public Map getHOHNameLastFirstMiddleForCase(long[] caseNumbers)
			throws CoException {
		HashMap hoHNames = new HashMap();
		ArrayList caseNums = new ArrayList();
		long caseNum = 0;
		String name = "";
		VDcIndvCaseHohCargo vDcIndvCaseHohCargo = null;
		VDcIndvCaseHohCargo[] vDcIndvCaseHohCargoArray = coDAOServices
				.getHoHIndividuals(caseNumbers);
		int vDcIndvCaseHohCargoArrayLength = 0;
		if (vDcIndvCaseHohCargoArray != null) {
			vDcIndvCaseHohCargoArrayLength = vDcIndvCaseHohCargoArray.length;

			for (int i = 0; i < vDcIndvCaseHohCargoArrayLength; i++) {
				vDcIndvCaseHohCargo = vDcIndvCaseHohCargoArray[i];
				caseNum = vDcIndvCaseHohCargo.getT1CaseNum();
				// Only the first row per case is used, and case number 0 is skipped. Keys are
				// Long.
				if (!caseNums.contains(new Long(caseNum)) && caseNum != 0) {

					caseNums.add(new Long(caseNum));
					name = CorrespondenceServices.getLastFistMiddleName(
							vDcIndvCaseHohCargo.getLastName(),
							vDcIndvCaseHohCargo.getMidName(),
							vDcIndvCaseHohCargo.getFirstName());

					// ******** Max size can only be 27 chars
					if (name.length() > 27)
						name = name.substring(0, 27);
					// Names longer than 27 characters are cut; a 30-character name keeps its first
					// 27.
					hoHNames.put(new Long(caseNum), name);
				}
			}
		}
		return hoHNames;
	}

	/**
	 * @param caseNumList
	 *            (ArrayList of case numbers)
	 * @return Mailing Address of the cases passed, if mailing adress doesn't
	 *         exist, then physical address will be returned, if both of them
	 *         doesn't exists, then the case will not be added to the Map.
	 * @throws CoException
	 */
	public Map getCaseMailingPhysicalAddresses(ArrayList caseNumList)
			throws CoException {
		HashMap caseAddresses = new HashMap();
		ArrayList caseNums = new ArrayList();
		long caseNum = 0;
		PrintAddress caseAddress = null;
		DcCaseAddressesCargo dcCaseAddressesCargo = null;

		long[] caseNumbers = new long[caseNumList.size()];
		for (int i = 0; i < caseNumList.size(); i++) {
			// Going through String.valueOf lets the list hold Long, String or other numeric
			// objects; a non-numeric entry throws NumberFormatException.
			caseNumbers[i] = Long.parseLong(String.valueOf(caseNumList.get(i)));
		}

		DcCaseAddressesCargo[] dcCaseAddressesCargoArray = coDAOServices
				.getCaseMailingAddress(caseNumbers, "MA");
		int dcCaseAddressesCargoArrayLength = 0;
		if (dcCaseAddressesCargoArray != null) {
			dcCaseAddressesCargoArrayLength = dcCaseAddressesCargoArray.length;
			for (int i = 0; i < dcCaseAddressesCargoArrayLength; i++) {
				dcCaseAddressesCargo = dcCaseAddressesCargoArray[i];
				caseNum = dcCaseAddressesCargo.getCaseNum();
				if (!caseNums.contains(new Long(caseNum)) && caseNum != 0) {
					caseNums.add(new Long(caseNum));
					caseAddress = CorrespondenceServices
							.extractAddress(dcCaseAddressesCargo);
					caseAddresses.put(new Long(caseNum), caseAddress);
				}
			}
		}

		// if mailing address not found.
		caseNumList.removeAll(caseNums);

		long[] caseNumbersMA = new long[caseNumList.size()];
		for (int i = 0; i < caseNumList.size(); i++) {
			caseNumbersMA[i] = Long.parseLong(String.valueOf(caseNumList.get(i)));
		}

		DcCaseAddressesCargo[] dcCaseAddressesCargoArrayPA = coDAOServices
				.getCaseMailingAddress(caseNumbersMA, "PA");
		int dcCaseAddressesCargoArrayPALength = 0;
		if (dcCaseAddressesCargoArrayPA != null) {
			dcCaseAddressesCargoArrayPALength = dcCaseAddressesCargoArrayPA.length;
			for (int i = 0; i < dcCaseAddressesCargoArrayPALength; i++) {
				dcCaseAddressesCargo = dcCaseAddressesCargoArrayPA[i];
				caseNum = dcCaseAddressesCargo.getCaseNum();
				if (!caseNums.contains(new Long(caseNum)) && caseNum != 0) {
					caseNums.add(new Long(caseNum));
					caseAddress = CorrespondenceServices
							.extractAddress(dcCaseAddressesCargo);
					caseAddresses.put(new Long(caseNum), caseAddress);
				}
			}
		}
		return caseAddresses;
	}	
	
	public StringBuilder getStdIdHeaderListForServiceWorker(
			InServicesStatusCargo inServicesStatusCargo) {
		StringBuilder formattedInfo = new StringBuilder();
		
		try {			
			List CaseNoHeaderList = CoFormNoService.getStdIdHeaderList();			
			for (Iterator headerIterator = CaseNoHeaderList.iterator(); headerIterator
					.hasNext();) {
				// Only the first header line is used, prefixed with CRLF; an empty header list
				// adds nothing.
				formattedInfo = formattedInfo.append("\r\n"
						+ (String) headerIterator.next());				
				break;
			}
			
			// Each value goes out as "|" plus the value, or a bare "|" when empty, so later fields
			// keep their positions. Only the head-of-household field is left out entirely when
			// there is no head of household.
			if(documentCargo.getHeadOfHousehold()!= null) {
				formattedInfo
				.append((documentCargo.getHeadOfHousehold().getNameFirstLastSuffix() != null && 
						documentCargo.getHeadOfHousehold().getNameFirstLastSuffix().length() != 0) ?
				"|" + documentCargo.getHeadOfHousehold().getNameFirstLastSuffix()
				: "|");
			}						
			
			formattedInfo
					.append((documentCargo.getDate() != null) ? "|"
							+ documentCargo.getDate()
							: "|");
			
			formattedInfo.append((getCoCorrespondence().getIndvId() != 0) ? "|"
					+ getCoCorrespondence().getIndvId() : "|");
			
			formattedInfo
					.append((getCoCorrespondence().getCaseAppNumber() != null && 
							getCoCorrespondence().getCaseAppNumber().length() != 0) ?
					"|"+getCoCorrespondence().getCaseAppNumber() : "|");	
			
			formattedInfo.append((inServicesStatusCargo.getWrkrName() != null &&
					inServicesStatusCargo.getWrkrName().length() != 0) ?
					"|"+formatSpecialistNameForServiceWorker(inServicesStatusCargo
							.getWrkrName()) : "|");
			
			// This separator and the one after the phone produce empty columns between fields.
			formattedInfo.append("|");
			// With no phone, this writes "| " with a trailing space rather than a bare "|". With
			// phone 5551234567 and ext 12 it writes "|" plus the formatted phone and ", Ext. 12".
			formattedInfo
					.append(inServicesStatusCargo.getWrkrPhoneNum() != 0 ? "|"
							+ CorrespondenceServices
									.getPhoneFormatted(String
											.valueOf(inServicesStatusCargo.getWrkrPhoneNum()))
							+ (inServicesStatusCargo.getWrkrPhoneExt() != 0 ? (", Ext. " + 
									inServicesStatusCargo.getWrkrPhoneExt()) : "") : "| ");			
			formattedInfo.append("|");						
			
			String emailId = "";
			// Only the part before '@' is printed. An address without '@', or starting with it,
			// gives an empty field after the "|".
			if(inServicesStatusCargo.getWrkrEmail() != null && inServicesStatusCargo
					.getWrkrEmail().indexOf('@') > 0){
				emailId = inServicesStatusCargo.getWrkrEmail().substring(0, inServicesStatusCargo.getWrkrEmail().indexOf('@'));
			}			
			formattedInfo.append((inServicesStatusCargo.getWrkrEmail() != null 
					&& inServicesStatusCargo.getWrkrEmail().length() !=0 ) ? "|" + emailId : "|");
			
			// A null return address throws here; the catch then returns the builder with only the
			// fields appended so far.
			formattedInfo
					.append((documentCargo.getReturnAddress().getAddressLine0() != null &&
							documentCargo.getReturnAddress().getAddressLine0().length() != 0) ?
					"|"+documentCargo.getReturnAddress().getAddressLine0().toUpperCase() : "|");
			// Fixed label row that follows the values.
			formattedInfo.append("|");						
			formattedInfo.append("Case Name:");
			formattedInfo.append("|");						
			formattedInfo.append("Case Number:");
			formattedInfo.append("|");						
			formattedInfo.append("Date:");
			formattedInfo.append("|");						
			formattedInfo.append("DHS Office:");
			formattedInfo.append("|");						
			formattedInfo.append("Specialist:");
			formattedInfo.append("|");						
			formattedInfo.append("Phone:");
			formattedInfo.append("|");						
			formattedInfo.append("Fax:");
			formattedInfo.append("|");						
			formattedInfo.append("Specialist ID:");
			
		} catch (Exception e) {
			CoDebugger.debugException("Exception in DocumentAssembler:getStdIdHeaderListForServiceWorker()", e);
		}
		return formattedInfo;
	}	
	
	public StringBuilder formatSpecialistNameForServiceWorker(String specialistName){
		StringBuilder formattedSpecialistName = new StringBuilder();
		// Expects "Last First ..." separated by spaces and gives "F. Last"; "Smith John A" becomes
		// "J. Smith". A single-word name is returned unchanged and tokens after the second are
		// dropped.
		StringTokenizer st = new StringTokenizer(specialistName, " "); 
		String lastName = st.hasMoreTokens() ?  st.nextToken() : ""; 
		String firstName = (st.hasMoreTokens() ?  st.nextToken() : "");
		if(firstName != null && firstName.length() > 0){
			formattedSpecialistName.append(firstName.substring(0, 1) + ". "  + lastName);
		}else{
			formattedSpecialistName.append(specialistName);
		}		
		return formattedSpecialistName;
	}
	
	public StringBuilder getFormattedBodyAddressPhysical(String formIteratorNo, String caseNum) {
		StringBuilder formattedAddresseeAdd = new StringBuilder();
			try {
				DcCaseAddressesCargo dcCaseAddressesCargo = null;
				
				DcCaseAddressesCargo[] dcCaseAddressesCargoArrayPA = coDAOServices.getPhMaCaseAddresseeAddress(new Long(caseNum));
				int dcCaseAddressesCargoArrayPALength = 0;		
				if (dcCaseAddressesCargoArrayPA != null) {
					dcCaseAddressesCargoArrayPALength = dcCaseAddressesCargoArrayPA.length;
					for (int i = 0; i < dcCaseAddressesCargoArrayPALength; i++) {
						dcCaseAddressesCargo = dcCaseAddressesCargoArrayPA[i];
						// Only "PA" rows are used. If several exist, the last one wins because the
						// builder is replaced each time. A null type code or non-numeric case
						// number is caught and gives an empty builder.
						if(dcCaseAddressesCargo.getAddrTypeCd().equalsIgnoreCase("PA")){
							PrintAddress printAdd = CorrespondenceServices
									.extractAddress(dcCaseAddressesCargo);
							formattedAddresseeAdd = CorrespondenceServices
									.initCapsClientAddressAndCityLowerFromSecondChar(printAdd, formIteratorNo);
						}
					}
				}
				} catch (Exception e) {
					CoDebugger.debugException("Exception in DocumentAssembler:getFormattedBodyAddressPhysical" , e);
				}				
		return formattedAddresseeAdd;
	}
	
	/*
	 * Fetches Provider address information based on Address type code
	 * Returns default if no address found based on the input address type code
	 */
	public PrintAddress getProviderAddressByIDAddrCd(long providerId, String addrTypeCd) throws CoException {
		PmProviderAddressesCargo[] addrResults = null;
		PrintAddress addresseeAdd = new PrintAddress();
		addrResults = coDAOServices.getPmProviderAddressByTypeCode(providerId, addrTypeCd);
		if(addrResults!=null && addrResults.length>0){
			PmProviderAddressesCargo addrCargo = addrResults[0];
			if (addrCargo != null){
				addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
			}
			// Address lines that extractAddress left blank are filled from the raw cargo lines.
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine0()))
				addresseeAdd.setAddressLine0(addrCargo.getAddrLine());
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine1()))
				addresseeAdd.setAddressLine1(addrCargo.getAddrLine1());
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine2()))
				addresseeAdd.setAddressLine2(addrCargo.getAddrLine3());
		}
		return addresseeAdd;
	}
	
	/*
	 * Fetches ProviderServiceSeqNum information based on CDCAssignments Custom order by query
	 * Returns providerserviceSeqnum
	 */
	public long getCDCProviderServiceSeqNum(long providerId, long indvId, long caseNum) {
		long providerserviceSeqnum = (long) 0;
		PmProviderCdcAsgnmntsCargo[] pmSrvsArr = null;
		try{

			pmSrvsArr = coDAOServices.getProviderSerSeqNum(providerId, indvId, caseNum);
			if (pmSrvsArr != null && pmSrvsArr.length > 0) {
				// Only the first row is used, so the ordering of the DAO query decides which
				// sequence number wins.
				providerserviceSeqnum = pmSrvsArr[0].getProviderServiceSeqNum();
			}
		}catch(CoException e){
			CoDebugger.debugException("Error getting Provider Provider_service_Seq_Num", e);			
		}
		
		return providerserviceSeqnum;
	}
	
	/*
	 * Fetches ProviderServiceSeqNum information based on Get Prvservice Seq Numfrom Warrant account Custom order by query
	 * Returns providerserviceSeqnum
	 */
	public long getPrvServiceSeqNumbyDates(long providerId, long caseNum,Timestamp startDt, Timestamp endDt){
		long providerserviceSeqnum = (long) 0;
		BiWarrantPaymentDetailCargo[] warrantCargo = null;
		try{

			warrantCargo = coDAOServices.getPrvSeqNumfromWarrants(providerId, caseNum, startDt,endDt);
			if (warrantCargo != null && warrantCargo.length > 0) {
				providerserviceSeqnum = warrantCargo[0].getProviderServiceSeqNum();
			}
		}catch(CoException e){
			CoDebugger.debugException("Error getting Provider Provider_service_Seq_Num", e);			
		}
		
		return providerserviceSeqnum;
	}
	
	
	/*
	 * Fetches ProviderServiceSeqNum information based on Get Prvservice Seq Numfrom Warrant account Custom order by query
	 * this Query is based on case number, Provider ID and year
	 * Returns providerserviceSeqnum
	 */
	public long getPrvServiceSeqNumbycase(long providerId, long caseNum,int year){
		long providerserviceSeqnum = (long) 0;
		VBiWarrantDetailCargo[] warrantCargo = null;
		try{

			warrantCargo = coDAOServices.getPrvSeqNumbyCase(providerId, caseNum, year);
			if (warrantCargo != null && warrantCargo.length > 0) {
				providerserviceSeqnum = warrantCargo[0].getProviderServiceSeqNum();
			}
		}catch(CoException e){
			CoDebugger.debugException("Error getting Provider Provider_service_Seq_Num", e);			
		}
		
		return providerserviceSeqnum;
	}

	
	
	/*This method gets the PM_PROVIDER_SERVICES for the Provider id and the service type */
	public long getProviderAddrSeqNumByServiceCd(long providerId, String serviceTypeCd){
		long providerAddrSeqNum=0;
		PmProviderServicesCargo[] pmSrvsArr=null;
		// A non-positive provider id or a blank service type skips the query and returns 0.
		if(providerId >0 && serviceTypeCd !=null && serviceTypeCd.trim().length() >0){
			
			try{

				pmSrvsArr=coDAOServices.getPmProviderServicesbyServiceType(providerId,serviceTypeCd);
				if(pmSrvsArr!=null && pmSrvsArr.length >0){
					// The correspondence address sequence number of the first matching service row
					// is returned.
					providerAddrSeqNum = pmSrvsArr[0].getCorrespondenceToAddrSeqNum();
				}
			}catch(CoException e){
				CoDebugger.debugException("Error getting Provider correspondence_to_Addr_seq_num", e);			
			}			
		}
		
		return providerAddrSeqNum;
	}
	
	
	/*
	 * Fetches ProviderServiceSeqNum information based on CDCAssignments Custom order by query
	 * Returns providerserviceSeqnum
	 */
	public long getCDCProviderServiceSeqNum(long providerId, long indvId, long caseNum,Timestamp printUtilBegDate, Timestamp printUtilEndDate) {
		long providerserviceSeqnum = (long) 0;
		PmProviderCdcAsgnmntsCargo[] pmSrvsArr = null;
		try{

			pmSrvsArr = coDAOServices.getProviderSerSeqNum(providerId, indvId, caseNum,printUtilBegDate,printUtilEndDate);
			if (pmSrvsArr != null && pmSrvsArr.length > 0) {
				providerserviceSeqnum = pmSrvsArr[0].getProviderServiceSeqNum();
			}
		}catch(CoException e){
			CoDebugger.debugException("Error getting Provider Provider_service_Seq_Num", e);			
		}
		
		return providerserviceSeqnum;
	}
	
	
	public StringBuilder getFormattedFacilityAddresseeAdd(String chipAppNum)
	{
		StringBuilder formattedAddresseeAdd = new StringBuilder();
		try
		{
			List headerList = CoFormNoService.getAddresseeAddHeaderList();
			Iterator headerIterator = headerList.iterator();
			InSsaPrisonerFacilityCargo[] inSsaPrisonerFacilityCargoArray = null;
			InSsaPrisonerFacilityCargo inSsaPrisonerFacilityCargo = null;
            inSsaPrisonerFacilityCargoArray  = coDAOServices.getSSAPrisonerFacilityDetails(Long.parseLong(chipAppNum));
			if(inSsaPrisonerFacilityCargoArray != null && inSsaPrisonerFacilityCargoArray.length > 0)
			{
				inSsaPrisonerFacilityCargo = inSsaPrisonerFacilityCargoArray[0];
				if(inSsaPrisonerFacilityCargo != null)
				{
					// The header is the first element of the header list. The row is
					// header|name|care-of||address|city|state|zip5, and the doubled "|" leaves an
					// empty field between care-of and address.
					formattedAddresseeAdd.append( "\r\n" + (String)headerIterator.next());
					formattedAddresseeAdd.append("|");
					formattedAddresseeAdd.append(CorrespondenceServices.filterNull(inSsaPrisonerFacilityCargo.getFacilityName()));
					formattedAddresseeAdd.append("|");					
					formattedAddresseeAdd.append(CorrespondenceServices.filterNull(inSsaPrisonerFacilityCargo.getFacilityCareOfAddr()));
					formattedAddresseeAdd.append("|");
					formattedAddresseeAdd.append("|");
					formattedAddresseeAdd.append(CorrespondenceServices.filterNull(inSsaPrisonerFacilityCargo.getFacilityAddr()));
					formattedAddresseeAdd.append("|");										
					// Zip5 is appended as is, without filterNull, unlike the other fields.
					formattedAddresseeAdd.append(CorrespondenceServices.filterNull(inSsaPrisonerFacilityCargo.getFacilityCity()) + "|" + CorrespondenceServices.filterNull(inSsaPrisonerFacilityCargo.getFacilityStateCd()) + "|" +inSsaPrisonerFacilityCargo.getFacilityZip5());
				}
			}			
		} catch (Exception e) {
			CoDebugger.debugException("Exception in DocumentAssembler:getFormattedFacilityAddresseeAdd()",e);			
		}	
		return formattedAddresseeAdd;
		
	}
	
	/*
	 * Fetches Office address information based on input Office Number and
	 * Office Address Type code, falling back to the "PA" address.
	 * Returns the Office Name, Office Lines, City, State, Zip5, Zip4.
	 */
	protected PrintAddress getOfficeDetailsByTypeCode(long officeNum, String type) throws CoException {

		MoOfficesCargo[] result = null;
		MoOfficeAddressesCargo[] addresses = null;
		
		String caseAppNum = getCoCorrespondence().getCaseAppNumber();
		char caseAppFlag = ' ';
		if(caseAppNum != null){
			caseAppFlag = caseAppNum.charAt(0);
		}

		result = coDAOServices.getOfficeInfo(officeNum);
		addresses = coDAOServices.getOfficeAddress(officeNum);
		MoOfficesCargo officeInfo = result[0];
		MoOfficeAddressesCargo addressCargo = null;

		// The requested type is searched only when the office has more than one address. With a
		// single address, the lookup goes straight to the "PA" fallback below.
		if (addresses != null && addresses.length > 1) {

			for (int i = 0; i < addresses.length; i++) {

				if (addresses[i].getAddressTypeCd().equals(type)) {
					addressCargo = addresses[i];					
					break;
				}
			}
		}
		
		// Falls back to the "PA" address when no row matches the requested type. If neither is
		// found, null is passed to extractAddress.
		if (addressCargo == null) {

			for (int i = 0; i < addresses.length; i++) {

				if (addresses[i].getAddressTypeCd().equals(
						"PA")) {
					addressCargo = addresses[i];
					break;
				}
			}
		}
		
		PrintAddress primaryOfficeAddress = CorrespondenceServices.extractAddress(addressCargo);
				
		// The office name is copied only when present, so a null name keeps whatever
		// extractAddress set.
		if (officeInfo.getOfficeName() != null) {
			primaryOfficeAddress.setOfficeName(officeInfo.getOfficeName());
		}
		
		return primaryOfficeAddress;
	}
	
	public VPmProvPayrollCargo getProviderInfo(long providerId, long providerServiceSeqNum) { 
		VPmProvPayrollCargo pmProviderServicesObj = null;
		VPmProvPayrollCargo[] pmProviderServicesCargoArr = null;
		try { 
			pmProviderServicesCargoArr = coDAOServices.getPmProviderServicesDet(providerId, providerServiceSeqNum); 
		} catch (CoException e) {
			
			CoDebugger.debugException("Exception getting Provider Details ", e);			
		}
		// Returns null when the query fails or finds no row. Otherwise returns the first row.
		if (pmProviderServicesCargoArr != null && pmProviderServicesCargoArr.length != 0) {
			pmProviderServicesObj = pmProviderServicesCargoArr[0]; 
		}	
		return pmProviderServicesObj; 
	}
	
	/*
	 * Builds the reconciliation return address record from the
	 * CORECONCILIATIONADDR reference table.
	 */
	public static String getRetAddrFromCoreconciliationaddrRT() throws NoDataFoundException {
		StringBuilder formattedReconciliationAddress;
		StringBuilder source;
		
		formattedReconciliationAddress= new StringBuilder("");
		source= new StringBuilder("");
		String tempAddr=""; 
		String reconcilaitionAddrRecordID="700001";
		String TWO="2";
		
		// Field order is record id, address lines 1 to 4 each followed by "|", then line 5 with no
		// trailing separator.
		if (formattedReconciliationAddress.toString().length() == 0) {
			source.append("\r\n"+(reconcilaitionAddrRecordID)+"|");
			
			tempAddr = ReferenceTableAccess.getRefDescription(TWO,
					"CORECONCILIATIONADDR", "ADDRESSLINE1");
			// A lookup result equal to the code "2" is treated as no description, and only an
			// empty field is written.
			source.append(TWO.equals(tempAddr) ? 
							"|"
							: tempAddr.toUpperCase()+"|");
			
			tempAddr = ReferenceTableAccess.getRefDescription(TWO,
					"CORECONCILIATIONADDR", "ADDRESSLINE2");
			source.append(TWO.equals(tempAddr) ? 
							"|"
							: tempAddr.toUpperCase()+"|");
			
			tempAddr = ReferenceTableAccess.getRefDescription(TWO,
					"CORECONCILIATIONADDR", "ADDRESSLINE3");
			source.append(TWO.equals(tempAddr) ? 
							"|"
							: tempAddr.toUpperCase()+"|");
			
			tempAddr = ReferenceTableAccess.getRefDescription(TWO,
					"CORECONCILIATIONADDR", "ADDRESSLINE4");
			source.append(TWO.equals(tempAddr) ? 
							"|"
							: tempAddr.toUpperCase()+"|");
			
			tempAddr = ReferenceTableAccess.getRefDescription(TWO,
					"CORECONCILIATIONADDR", "ADDRESSLINE5");
			// Only the first comma of the last line is dropped. For example, "SPRINGFIELD, ST
			// 12345" becomes "SPRINGFIELD ST 12345".
			source.append(TWO.equals(tempAddr) ? 
							""
							: tempAddr.toUpperCase().replaceFirst(",", ""));

		}
		return source.toString().toUpperCase();
	}
	
	public String getProviderServiceType(long providerId, long providerServiceSeqNum) { 
		String providerServiceType = ""; 
		VPmProvPayrollCargo pmProviderServicesObj = getProviderInfo(providerId, providerServiceSeqNum); 
		// Returns an empty string when the provider, its service type or its description is
		// missing, or when the lookup fails.
		if (pmProviderServicesObj != null && pmProviderServicesObj.getServiceTypeCd() != null) { 
			try {
				String desc = ReferenceTableAccess.getRefDescription(
						pmProviderServicesObj.getServiceTypeCd(),
						"providerservices", "DESCRIPTION");
				if (desc != null) { 
					providerServiceType = String.valueOf(desc); 
				}
			} catch (Exception e) {
				CoDebugger.debugException("Exception in DocumentAssembler:getProviderServiceType",e);	
			}
		} 
		return providerServiceType; 
	}
	
	public PmProviderCriminalMatchCargo getProviderCriminalMatchInfo(int providerId) { 
		PmProviderCriminalMatchCargo pmProviderServicesObj = null;
		PmProviderCriminalMatchCargo[] pmProviderCriminalServicesCargoArr = null;
		try { 
			pmProviderCriminalServicesCargoArr = coDAOServices.getPmProviderCriminalMatchDetails(providerId);  
		} catch (CoException e) {
			
			CoDebugger.debugException("Exception getting Provider Details ", e);			
		}
		// Returns null when the query fails or finds no row. Otherwise returns the first row.
		if (pmProviderCriminalServicesCargoArr != null && pmProviderCriminalServicesCargoArr.length != 0) {
			pmProviderServicesObj = pmProviderCriminalServicesCargoArr[0]; 
		}	
		return pmProviderServicesObj; 
	}

	/**
	 * This will fetch details about the CDC Provider Training 
	 */
	public PmProviderCdcTrainingCargo getPmProviderServicesCargoTraining(long providerId){
		
		PmProviderCdcTrainingCargo[] pmSrvsArr =null;
		PmProviderCdcTrainingCargo provCdcTrainCargo=null;
			try{

				pmSrvsArr = coDAOServices.getPmProviderCdcTraining(providerId);
				// Only the first training row is returned. Returns null when there is none or the
				// query fails.
				if (pmSrvsArr != null && pmSrvsArr.length > 0) {
					provCdcTrainCargo = pmSrvsArr[0];
				}	
				
			}catch(CoException ex){
				CoDebugger.debugException("Error getting PmProviderCdcTrainingCargo ", ex);	
			}
		
		return provCdcTrainCargo;
	}
	
	/**
	 * 	Fetch the details regarding the Program Code based on the Case Number.
	 *  the query returns the current case program code 
	 */
	public DcCaseProgramCargo getDcCaseProgCurRec(long caseNum){
		
		DcCaseProgramCargo dcCaseProgramCargo = null;
		DcCaseProgramCargo[] dcCaseProgramCargoArr =null;
		
		try{

			dcCaseProgramCargoArr = coDAOServices.getCasePrograms(caseNum);
			if(dcCaseProgramCargoArr !=null && dcCaseProgramCargoArr.length >0){
				int length = dcCaseProgramCargoArr.length;
				for(int i=0;i<length;i++){
					// Only the "CD" program with no end date counts as current. Returns null when
					// there is none or the query fails.
					if("CD".equals(dcCaseProgramCargoArr[i].getProgCd()) && dcCaseProgramCargoArr[i].getEffEndDt() ==null){
							dcCaseProgramCargo = dcCaseProgramCargoArr[i];
							break;
					}
				}
			}
		}catch(CoException e){
			CoDebugger.debugException("Error getting DcCaseProgramCargo ", e);
		}
		return dcCaseProgramCargo;
	}
	
	/*
	 * Fetches Office address information based on input Office Number and
	 * Office Address Type code.
	 */
	public PrintAddress getOfficeAddressByIDAddrCd(long officeNo, String addrTypeCd) throws CoException {
		MoOfficeAddressesCargo[] addrResults = null;
		// An empty PrintAddress is returned when no address of that type exists.
		PrintAddress addresseeAdd = new PrintAddress();
		addrResults = coDAOServices.getOfficeAddressByTypeCode(officeNo, addrTypeCd);

		if(addrResults!=null && addrResults.length>0){
			MoOfficeAddressesCargo addrCargo = addrResults[0];
			if (addrCargo != null){
				addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
			}
		}
		
		return addresseeAdd;
	}

	
	/*
	 * Function to check whether the mailing address exist or not for the case
	 */
	public  boolean checkMailingAddress(String caseNum) throws CoException {
		DcCaseAddressesCargo[] addrResults = null;
		boolean mailingAddressExists = false;
		// Only the "MA" address type is checked, and any returned row counts as an existing
		// mailing address.
		addrResults = coDAOServices.getCaseAddressByCaseNoType(caseNum, "MA");
		if(addrResults!=null && addrResults.length>0) {
			mailingAddressExists = true;
		}
		return  mailingAddressExists;
	}
	
	/*
	 * Fetches Case address information based on Address type code
	 * Returns default if no address found based on the input address type code
	 */
	public PrintAddress getDcCaseAddressByIDAddrCd(String caseNum, String addrTypeCd) throws CoException { 
		DcCaseAddressesCargo[] addrResults = null;
		PrintAddress addresseeAdd = new PrintAddress();
		addrResults = coDAOServices.getCaseAddressByCaseNoType(caseNum, addrTypeCd);

		if(addrResults!=null && addrResults.length>0){
			DcCaseAddressesCargo addrCargo = addrResults[0];
			
			if (addrCargo != null){
				addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
			}
			// Address lines that extractAddress left blank are filled from the raw cargo lines 0
			// to 2.
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine0()))
				addresseeAdd.setAddressLine0(addrCargo.getAddrLine());
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine1()))
				addresseeAdd.setAddressLine1(addrCargo.getAddrLine1());
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine2()))
				addresseeAdd.setAddressLine2(addrCargo.getAddrLine2());
			
		}
		return addresseeAdd;
	}
	
	/*
	 * Fetches Application address information based on Address type code
	 * Returns Application Address information
	 */
	public PrintAddress getArAppAddressByIDAddrCd(String caseAppNum, String addrTypeCd) throws CoException { 
		ArAppAddrCargo[] addrResults = null;
		// An empty PrintAddress is returned when no address of that type exists. Unlike the case
		// and provider versions, blank lines are not filled from the raw cargo.
		PrintAddress addresseeAdd = new PrintAddress();
		addrResults = coDAOServices.getAppAddressByAppNoType(caseAppNum, addrTypeCd);

		if(addrResults!=null && addrResults.length>0){
			ArAppAddrCargo addrCargo = addrResults[0];
			if (addrCargo != null){
				addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
			}
		}
		return addresseeAdd;
	}
	
	

	/*
	 * Fetches HOH first name and last name based on application number
	 */
	public DcIndvCargo[] getCaseHOHNameAndFirstName(String caseAppNumber) throws CoException {
		long indivID = -1;
		// The head-of-household id is resolved once per instance and then reused by both
		// overloads, so after one overload succeeds the other returns the same person without a
		// query. -1 means not yet resolved.
		if (hohIndvId == -1 && !dcCaseIndividualAccessed) {
			ArAppIndvCargo[] arAppIndvCargoArray = coDAOServices
					.getHoHIndividual(caseAppNumber);
			// Only a single head-of-household row is accepted. Zero or several rows leave the id
			// at -1, and the exception below is thrown.
			if (arAppIndvCargoArray != null && arAppIndvCargoArray.length == 1) {
				hohIndvId = arAppIndvCargoArray[0].getIndvId();
				indivID = hohIndvId;
			}
		} else {
			indivID = hohIndvId;
		}
		// The code 16796 goes with this exception in both overloads.
		if (indivID == -1) // no data found on AR_HEAD_OF_HOUSEHOLD
		{
			throw new NoDataFoundException("No data in AR_HEAD_OF_HOUSEHOLD",
					16796);
		}
		// Names are fetched once and kept in the instance. A null result is not cached, so the
		// next call queries again.
		if (names == null && !hohNameAccessed) {
			names = coDAOServices.getDcIndividual(indivID);
		}
		return names;
	}


/*
 * Fetches HOH first name and last name based on case number
 * Returns the first name and last name.
 */
	public DcIndvCargo[] getCaseHOHNameAndFirstName(long caseNumber) throws CoException {
		long indivID = -1;
		// Shares the cached id with the application-number overload, so the first overload to
		// succeed decides the person for every later call.
		if (hohIndvId == -1 && !dcCaseIndividualAccessed) {
			
			DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = coDAOServices.getHoHIndividual(caseNumber);
			if (dcHeadOfHouseholdCargoArray != null
					&& dcHeadOfHouseholdCargoArray.length == 1) {
				hohIndvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
				indivID = hohIndvId;
			}
		} else {
			indivID = hohIndvId;
		}
		if (indivID == -1) // no data found on DC_HEAD_OF_HOUSEHOLD
		{
			throw new NoDataFoundException(
					"No data in DC_HEAD_OF_HOUSEHOLD", 16796);
		}
		if (names == null && !hohNameAccessed) {
			names=coDAOServices.getDcIndividual(indivID);
		}
		return names;
	}

} // end of class DocumentAssembler
