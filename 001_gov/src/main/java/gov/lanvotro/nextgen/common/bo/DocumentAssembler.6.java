package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class builds pipe-delimited address blocks and name strings for correspondence from
 * documentCargo and DAO lookups. Most methods log their exceptions and return an empty or partial
 * result instead of throwing.
 */
public class DocumentAssembler implements FormatPrintString, IAssembler {
    

    /**
     * This is the source of the addressee list and to-address read by the formatting methods.
     */
    public DocumentCargo documentCargo = new DocumentCargo();

    /**
     * This must be set before the provider, SSN and client lookups that use the field are called.
     */
    public CoDAOServices coDAOServices = null;

    /**
     * This holds the individual rows from the last cover-sheet client lookup.
     */
    private DcIndvCargo[] names = null;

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
                String addressline = (String) eachAddLine[i];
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
                    String addressline = (String) eachAddLine[i];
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
                    String addressline = (String) eachAddLine[i];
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
            pmpCargoArr = (PmProvidersCargo[]) coDAOServices.getProviderDetails(providerId);
        } catch (CoException e) {
            CoDebugger.debugException("exception getting Provider Name", e);
        }

        if (pmpCargoArr != null && pmpCargoArr.length != 0) {
            nmObj = (PmProvidersCargo) pmpCargoArr[0];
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
            pmSrvsArr = (VPmProvPayrollCargo[]) coDAOServices.getPmProviderServicesDet(
                    providerId,providerServiceSeqNum);
            } catch (CoException e) {
                CoDebugger.debugException("Error getting Provider Name", e);
            }
            if (pmSrvsArr != null && pmSrvsArr.length != 0) {
                srvObj = (VPmProvPayrollCargo) pmSrvsArr[0];
                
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
                    pmpCargoArr = (PmProvidersCargo[]) coDAOServices.getProviderDetails(providerId);
                } catch (CoException e) {
                    CoDebugger.debugException("exception getting Provider Name", e);
                }

                if (pmpCargoArr != null && pmpCargoArr.length != 0) {
                    nmObj = (PmProvidersCargo) pmpCargoArr[0];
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
        addrResults = (PmProviderAddressesCargo[]) coDAOServices.getPMProviderAddress(providerId);
        if (addrResults != null && addrResults.length > 0) {
            // taking the primary address.
            PmProviderAddressesCargo addrCargo = (PmProviderAddressesCargo) addrResults[0];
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
        addrResults = (PmProviderAddressesCargo[]) coDAOServices.getPMProviderAddrByIDAddrSeqNum(providerId, providerAddrSeqNum);
        if (addrResults != null && addrResults.length > 0) {
            // taking the primary address.
            PmProviderAddressesCargo addrCargo = (PmProviderAddressesCargo) addrResults[0];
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
            pmProviderServicesCargoArr = (VPmProvPayrollCargo[]) coDAOServices
                    .getPmProviderServicesProviderDetails(providerId);
        } catch (CoException e) {
            CoDebugger.debugException("Exception getting Provider Details ", e);
        }
        if (pmProviderServicesCargoArr != null
                && pmProviderServicesCargoArr.length != 0) {
            pmProviderServicesObj = (VPmProvPayrollCargo) pmProviderServicesCargoArr[0];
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
        addrResults = (DcCaseAddressesCargo[]) coDAOServices.getNODAddresseeAddress(caseNumber);
        if (addrResults != null && addrResults.length > 0) {
            // taking the primary address.
            DcCaseAddressesCargo addrCargo = (DcCaseAddressesCargo) addrResults[0];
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
         
        result = (MoOfficesCargo[]) coDAOServices.getOfficeInfo(officeNum); 
        addresses = (MoOfficeAddressesCargo[]) coDAOServices.getOfficeAddress(officeNum);
        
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
        addrResults = (DcCaseAddressesCargo[]) coDAOServices.getNODAddresseeAddress(caseNumber);
        if (addrResults != null && addrResults.length > 0) {
            // taking the primary address.
            DcCaseAddressesCargo addrCargo = (DcCaseAddressesCargo) addrResults[0];
            if (addrCargo != null) {
                addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
                // To get the Head Of Household
                DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[]) coDAOServices.getHoHIndividual(caseNumber);
                // The head of household id is taken only when exactly one row comes back.
                // Otherwise indvId stays -1 and that value is passed to the individual lookup.
                if (dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length == 1) {
                    indvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
                }
                // The lookup result is kept in the names field, so it outlives this call.
                names = (DcIndvCargo[]) coDAOServices.getDcIndividual(indvId);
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
        addrResults = (PmProviderAddressesCargo[]) coDAOServices.getPMProviderAddress(providerId);
        if (addrResults != null && addrResults.length > 0) {
            // taking the primary address.
            PmProviderAddressesCargo addrCargo = (PmProviderAddressesCargo) addrResults[0];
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
}
