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

/**
 * Builds the DocumentCargo of one correspondence request. The access flags below are only ever set
 * to true, never reset, so each cached lookup runs at most once per instance.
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

    private COCorrespondence coCorrespondence = new COCorrespondence();

    public boolean tanfSwitch = false;
    public CoDAOServices coDAOServices = null;

    public boolean isMultipleRecipientDocument = false;
    public boolean addressLabelRequired = false;

    public boolean halfPageAddressLabel = false;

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

    private List providerListResult = new ArrayList();

    public boolean isVisuallyImpaired = false;

    public String dynamicTabular20TextLocal = null;
    public String dynamicTabular30TextLocal = null;

    public PrintAddress authRepAddress = null;

    private static Map allEnglishText = null;
    private static Map allSpanishText = null;
    private PrintCoordinate toFactor = new PrintCoordinate(0, 0);

    private boolean printOfficeNum = false;

    protected PrintAddress legalOfficeAddress = null;

    private Map tfRecipientPrintStringMap = null;

    private Map coRptAddressMap = null;

    /*
     * The order of the multiple addressees can be maintained using the coRptSeqList.
     */
    private List coRptSeqList = null;

    private List coRptSeqAddressList = null;

    private String[] recipientToAddressArray = null;

    public String staticString = null;

    /* Manual-fields key of the envelope address coordinates */
    public static final String ENVELOPE_TYPE = "ADDR";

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
                addressXYCoordinates = (CoManualFieldsCargo[]) coDAOServices.getManualFields("ADDR");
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
        manualFields = (CoManualFieldsCargo[]) coDAOServices.getManualFields(docId);
        allManualData = (CoManualDataCargo[]) coDAOServices.getManualData(coReqSeq);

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
                    fwDataElementListCargo = ((FwDataElementListCargo[]) coDAOServices.getManualFields(manualFields[i].getDeElementId()))[0];
                }
                /* Match the field-data from allManualData to the field-order-num
                 * from the allManualFields table
                 */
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

            ArApplicationForAidCargo arApplicationForAidCargo = ((ArApplicationForAidCargo[]) coDAOServices.getAppTelephone(caseAppNum))[0];

        } else {
            /* For a case, the office number is read from the case record and
             * replaces the given one.
             */
            try {
                // For a case, the office number stored on the case record replaces the argument.
                // Only an empty result (ArrayIndexOutOfBoundsException) keeps the argument. A
                // number that does not parse still throws.
                DcCasesCargo dcCasesObj = ((DcCasesCargo[]) coDAOServices.getCasePhone(Long.parseLong((getCoCorrespondence().getCaseAppNumber()))))[0];

                /* If the case record cannot be read, the given office number
                 * is kept.
                 */
                officeNum = dcCasesObj.getOfficeNum();
            } catch (ArrayIndexOutOfBoundsException e) {
                // log only, the given office number is kept
                CoDebugger.debugException("exception while retreiving office number " + e.getMessage(), e);
            }
        }

        result = (MoOfficesCargo[]) coDAOServices.getOfficeInfo(officeNum);
        addresses = (MoOfficeAddressesCargo[]) coDAOServices.getOfficeAddress(officeNum);
        // The office lookup is expected to return at least one row.
        MoOfficesCargo officeInfo = result[0];

        // address type selection.
        MoOfficeAddressesCargo addressCargo = null;
        // The type is matched only when there is more than one address. A single address is used
        // whatever its type, and with no match the first address is used.
        if (addresses != null && addresses.length > 1) {
            for (int i = 0; i < addresses.length; i++) {
                if (addresses[i].getAddressTypeCd().equals(type)) { //$NON-NLS-1$
                    addressCargo = (MoOfficeAddressesCargo) addresses[i];
                    break;
                }
            }
        }
        if (addressCargo == null) {
            addressCargo = (MoOfficeAddressesCargo) addresses[0];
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
            moEmpObj = ((MoEmployeesCargo[]) coDAOServices.getAdvisorInfo(empIdLocal))[0];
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
        result = (DcCaseAddressesCargo[]) coDAOServices.getNODAddresseeAddress(Long.parseLong(getCoCorrespondence().getCaseAppNumber()));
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

} // end of class DocumentAssembler
