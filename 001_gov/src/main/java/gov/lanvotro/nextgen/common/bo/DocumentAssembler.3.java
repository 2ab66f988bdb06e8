package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.AddressCoordinates;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintCoordinate;
import java.util.StringTokenizer;

/*
 * Builds the mailing section of a document: the date, case or application number,
 * return and office addresses, recipient addresses, and advisor contact lines,
 * plus helpers that read manual address values.
 */
public class DocumentAssembler implements FormatPrintString, IAssembler {

    //********************************************************************
    //   Members
    //********************************************************************

    public DocumentCargo documentCargo = new DocumentCargo();
    private COCorrespondence coCorrespondence = new COCorrespondence();
    /**
     * When true, no To address is added to the mailing section
     */
    public boolean isMultipleRecipientDocument = false;

    /**
     * This is the shared zero offset passed to every formatDynamicString call here.
     */
    public static final PrintCoordinate zeroCoordinate = new PrintCoordinate(0, 0);
    private boolean printOfficeNum = false;
    /**
     * This field is filled only from the recipientAddressArray argument and is read when the
     * result array is built.
     */
    private String recipientToAddressArray[] = null;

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


}
