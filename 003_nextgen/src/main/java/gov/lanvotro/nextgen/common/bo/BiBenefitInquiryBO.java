package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Benefit inquiry business object. The benefit lookup entry point picks one of several retrieval
 * routines based on the search criteria and then renumbers the results.
 */
public class BiBenefitInquiryBO {
    private Connection connection = null;

    /**
     * Default Constructor.
     */
    public BiBenefitInquiryBO() {
    }

    /**
     * A constructor that takes in connection as argument.
     *
     * @param conn A connection.
     */
    public BiBenefitInquiryBO(Connection conn) {
        connection = conn;
    }

    /**
     * This method gets the benefits based on the passed in Case Number, Individual Id, Vendor
     * Number, Program Type, Issuance Method, Issuance Type, Benefit Number, Invoice Number, from
     * and to date parameters.
     *
     * @param caseNumber the case number
     * @param providerVendorId the id value of the provider vendor
     * @param indvId the individual id
     * @param programType the program type
     * @param warrantNum the warrant number
     * @param benefitNumber the benefit number
     * @param serInvoiceNum the invoice number
     * @param benefitDate the benefit date
     * @param beginDate the begin date range
     * @param endDate the end date range
     * @return the matching benefit detail cargos, indexed in order
     * @throws GenericRunTimeException if fails to retrieve.
     */
    public BiBenefitDetailCargo[] getBenefits(long caseNumber, long edgNumber, long providerVendorId, long indvId,
            String programType, String warrantNum, String benefitNumber, String serInvoiceNum, long warrantLinkNum,
            Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory, String issuanceMethod,
            String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {
        // A numeric criterion of 0 and a null string both mean "not given". The first branch whose
        // test matches picks the one retrieval routine, and every criterion is still passed to
        // that routine.
        BiBenefitDetailCargo[] benefitCargosTemp = null;
        BiBenefitDetailCargo[] benefitCargos = null;
        // If no branch matches or the routine returns null or nothing, size stays 0. The method
        // then returns an empty array, never null.
        int size = 0;
        int counter = 0;
        String benefitNumberType = null;
        BiManualIssuanceBO manBo = new BiManualIssuanceBO();
        String eligProgramType = null;
        String eligTOA = null;

        // eligTOA keeps the program type as given, while eligProgramType holds the code that
        // getEligProgramCode maps it to. The routines receive these two values instead of
        // programType. Both stay null when no program type is given.
        if (programType != null) {
            // This lookup runs before the try block, so a GenericRunTimeException from it
            // propagates without the "Error Getting Records" wrapping.
            eligProgramType = manBo.getEligProgramCode(programType);
            eligTOA = programType;
        }
        try {
            /*
             * The provider based conditions are checked before the benefit number conditions.
             * (Do not move this validation block below benefit number validations)
             */
            // This code is when benefit number is empty and Case is null but vendor and indiv is
            // present and we will have a boundary condition on this
            if ((caseNumber == 0) && (providerVendorId != 0) && (indvId != 0)
                    && (programType == null)
                    && (benefitNumber == null)
                    && (serInvoiceNum == null)) {
                // A search with no case number but with a vendor goes to the warrant and
                // issuance-trigger routine, here or in the next branch, whatever else is set. That
                // includes an invoice number. Moving these tests below the invoice test would
                // change which routine such a search uses.
                benefitCargosTemp = getWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber, providerVendorId,
                        indvId, eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                        benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                        billingNum);
            } else if ((caseNumber == 0) && (providerVendorId != 0)) {
                benefitCargosTemp = getWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber, providerVendorId,
                        indvId, eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                        benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                        billingNum);
            } else if (serInvoiceNum != null) {
                // Reached only when a case number is given or no vendor is given. An invoice
                // number then takes precedence over the case and individual criteria.
                benefitCargosTemp = getAllBenefitsMinusIssuance(caseNumber, edgNumber, providerVendorId, indvId,
                        eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate,
                        beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
            } else if ((caseNumber != 0) && (indvId != 0)) {
                // Any non-zero case number without an invoice number ends here or in the next
                // branch. getAllBenefits then handles it regardless of vendor, program type,
                // benefit number or issuance criteria.
                benefitCargosTemp = getAllBenefits(caseNumber, edgNumber, providerVendorId, indvId, eligProgramType,
                        eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate, beginDate,
                        endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
            } else if (caseNumber != 0) {
                benefitCargosTemp = getAllBenefits(caseNumber, edgNumber, providerVendorId, indvId, eligProgramType,
                        eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate, beginDate,
                        endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
            } else if (indvId != 0) {
                // This branch handles an individual only: case number and vendor are both 0 here.
                benefitCargosTemp = getAllBenefits(caseNumber, edgNumber, providerVendorId, indvId, eligProgramType,
                        eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate, beginDate,
                        endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
            } else if (providerVendorId != 0) {
                benefitCargosTemp = getWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber, providerVendorId,
                        indvId, eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                        benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                        billingNum);
            } else if ((caseNumber != 0) && (providerVendorId != 0)) {
                benefitCargosTemp = getWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber, providerVendorId,
                        indvId, eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                        benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                        billingNum);
            } else if (!(indvId == 0) && (caseNumber == 0) && (providerVendorId == 0)
                    && (programType == null)
                    && (benefitNumber == null)) {
                benefitCargosTemp = getAllBenefits(caseNumber, edgNumber, providerVendorId, indvId, eligProgramType,
                        eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate, beginDate,
                        endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
                // The boundary condition - when case is there and no vendor, individual, program
                // type or benefit number, check for the case and the boundary values of the
                // other params and call the procedure
            } else if (!(caseNumber == 0) && (providerVendorId == 0) && (indvId == 0)
                    && (programType == null)
                    && (benefitNumber == null)) {
                benefitCargosTemp = getAllBenefits(caseNumber, edgNumber, providerVendorId, indvId, eligProgramType,
                        eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate, beginDate,
                        endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
            } else if (!(caseNumber == 0) && !(providerVendorId == 0) && (indvId == 0)
                    && (programType == null)
                    && (benefitNumber == null)) {
                benefitCargosTemp = getAllBenefits(caseNumber, edgNumber, providerVendorId, indvId, eligProgramType,
                        eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate, beginDate,
                        endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
            } else if (!(caseNumber == 0) && (providerVendorId == 0) && !(indvId == 0)
                    && (programType == null)
                    && (benefitNumber == null)) {
                benefitCargosTemp = getAllBenefits(caseNumber, edgNumber, providerVendorId, indvId, eligProgramType,
                        eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate, beginDate,
                        endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
            } else if (issuanceMethod != null) {
                // Reached only when case number, individual and vendor are all 0 and no invoice
                // number is given. "WT" is matched ignoring case. Any other value, the empty
                // string included, goes to the issuance-method routine.
                if (issuanceMethod.equalsIgnoreCase("WT")) {
                    benefitCargosTemp = getWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                            benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                            billingNum);
                } else {
                    benefitCargosTemp = getBenefitsApplicableBasedOnIssuanceMethod(caseNumber, edgNumber,
                            providerVendorId, indvId, eligProgramType, eligTOA, warrantNum, benefitNumber,
                            serInvoiceNum, warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod,
                            issuanceType, fiscalYear, billingNum);
                }
            } else if (issuanceType != null) {
                // Issuance type chooses the routine only when no issuance method is given. With a
                // method present, the type is just passed along.
                benefitCargosTemp = getAllBenefits(caseNumber, edgNumber, providerVendorId, indvId, eligProgramType,
                        eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate, beginDate,
                        endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
            } else if ((benefitNumber != null) && caseNumber != 0) {
                // Retrieves the records for the benefit number, based on the type of the number
                BiBenefitNumberBO benBO = new BiBenefitNumberBO();
                if (benefitNumber.length() < 9) {
                    benefitNumberType = benBO.getCVBenNumberType(benefitNumber);
                } else {
                    benefitNumberType = benBO.getBenNumberType(benefitNumber);
                }
                // Other benefit number types are not searched
                if (benefitNumberType.equals("FS")) {
                    benefitCargosTemp = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
                            showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
                } else if (benefitNumberType.equals("TFWT")) {
                    benefitCargosTemp = getTANFAndWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                            benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                            billingNum);
                } else if (benefitNumberType.equals("CSSWT")) {
                    benefitCargosTemp = getCssAndWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                            benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                            billingNum);
                } else if (benefitNumberType.equals("EAWT")) {
                    benefitCargosTemp = getEaAndWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                            benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                            billingNum);
                } else if (benefitNumberType.equals("SSWT")) {
                    benefitCargosTemp = getSsAndWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                            benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                            billingNum);
                }
            } else if (benefitNumber != null) {
                // Retrieves the records for the benefit number, based on the type of the number
                BiBenefitNumberBO benBO = new BiBenefitNumberBO();
                // Reached only when no case, individual, vendor, invoice number, issuance method
                // or issuance type is given. Numbers shorter than 9 characters are typed by
                // getCVBenNumberType, and 9 or longer by getBenNumberType.
                if (benefitNumber.length() < 9) {
                    benefitNumberType = benBO.getCVBenNumberType(benefitNumber);
                } else {
                    benefitNumberType = benBO.getBenNumberType(benefitNumber);
                }
                // Other benefit number types are not searched
                if (benefitNumberType.equals("FS")) {
                    // getFSBenefits takes the invoice number as its second argument and takes no
                    // edgNumber or warrantLinkNum, unlike the other routines. Keep this argument
                    // order when editing. A type matching none of these branches leaves the result
                    // null, which ends as an empty array.
                    benefitCargosTemp = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
                            showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
                } else if (benefitNumberType.equals("TFWT")) {
                    benefitCargosTemp = getTANFAndWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                            benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                            billingNum);
                } else if (benefitNumberType.equals("CSSWT")) {
                    benefitCargosTemp = getCssAndWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                            benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                            billingNum);
                } else if (benefitNumberType.equals("EAWT")) {
                    benefitCargosTemp = getEaAndWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                            benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                            billingNum);
                } else if (benefitNumberType.equals("SSWT")) {
                    benefitCargosTemp = getSsAndWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                            benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                            billingNum);
                }
            } else if ((programType != null) && !(caseNumber == 0)) {
                // Retrieves the records for the program type
                if (programType.equals("S")) {
                    benefitCargosTemp = getFSAndIssuanceTriggerBenefits(caseNumber, edgNumber, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate,
                            endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
                } else if (programType.equals("T") || programType.equals("RE")) {
                    benefitCargosTemp = getTANFAndWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber,
                            providerVendorId, indvId, eligProgramType, eligTOA, warrantNum, benefitNumber,
                            serInvoiceNum, warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod,
                            issuanceType, fiscalYear, billingNum);
                } else if (programType.equals("CSS")) {
                    benefitCargosTemp = getCssAndWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber,
                            providerVendorId, indvId, eligProgramType, eligTOA, warrantNum, benefitNumber,
                            serInvoiceNum, warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod,
                            issuanceType, fiscalYear, billingNum);
                } else if (programType.equals("EA")) {
                    benefitCargosTemp = getEaAndWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber,
                            providerVendorId, indvId, eligProgramType, eligTOA, warrantNum, benefitNumber,
                            serInvoiceNum, warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod,
                            issuanceType, fiscalYear, billingNum);
                } else if ((programType.equals("SSSP")) || (programType.equals("TSSP"))) {
                    benefitCargosTemp = getSsAndWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber,
                            providerVendorId, indvId, eligProgramType, eligTOA, warrantNum, benefitNumber,
                            serInvoiceNum, warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod,
                            issuanceType, fiscalYear, billingNum);
                } else {
                    benefitCargosTemp = getWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber, providerVendorId,
                            indvId, eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                            benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                            billingNum);
                }
            } else if (programType != null) {
                // Retrieves the records for the program type
                if (programType.equals("S")) {
                    // Reached only when no case, individual, vendor, invoice number, issuance
                    // criteria or benefit number is given. Program types are compared
                    // case-sensitively, unlike the issuance method. "T" and "RE" share a routine,
                    // as do "SSSP" and "TSSP". Any other value falls to the warrant and
                    // issuance-trigger routine. The "S" routine takes no edgNumber or
                    // warrantLinkNum.
                    benefitCargosTemp = getFSAndIssuanceTriggerBenefits(caseNumber, edgNumber, providerVendorId, indvId,
                            eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate,
                            endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
                } else if (programType.equals("T") || programType.equals("RE")) {
                    benefitCargosTemp = getTANFAndWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber,
                            providerVendorId, indvId, eligProgramType, eligTOA, warrantNum, benefitNumber,
                            serInvoiceNum, warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod,
                            issuanceType, fiscalYear, billingNum);
                } else if (programType.equals("CSS")) {
                    benefitCargosTemp = getCssAndWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber,
                            providerVendorId, indvId, eligProgramType, eligTOA, warrantNum, benefitNumber,
                            serInvoiceNum, warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod,
                            issuanceType, fiscalYear, billingNum);
                } else if (programType.equals("EA")) {
                    benefitCargosTemp = getEaAndWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber,
                            providerVendorId, indvId, eligProgramType, eligTOA, warrantNum, benefitNumber,
                            serInvoiceNum, warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod,
                            issuanceType, fiscalYear, billingNum);
                } else if ((programType.equals("SSSP")) || (programType.equals("TSSP"))) {
                    benefitCargosTemp = getSsAndWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber,
                            providerVendorId, indvId, eligProgramType, eligTOA, warrantNum, benefitNumber,
                            serInvoiceNum, warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod,
                            issuanceType, fiscalYear, billingNum);
                } else {
                    benefitCargosTemp = getWarrantAndIssuanceTriggerBenefits(caseNumber, edgNumber, providerVendorId,
                            indvId, eligProgramType, eligTOA, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
                            benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear,
                            billingNum);
                }
            }
        } catch (GenericRunTimeException ae) {
            // Only GenericRunTimeException is rewrapped here; other runtime exceptions pass
            // through unchanged. The new exception receives only the caught message, appended with
            // no separator, and not the caught exception itself.
            throw new GenericRunTimeException("Error Getting Records" + ae.getMessage());
        }
        if ((benefitCargosTemp != null) && (benefitCargosTemp.length > 0)) {
            size += benefitCargosTemp.length;
        }

        // The new array has the same length as the routine result and holds the same cargo
        // objects. setIndex below therefore also renumbers the cargos in benefitCargosTemp.
        benefitCargos = new BiBenefitDetailCargo[size];
        if ((benefitCargosTemp != null) && (benefitCargosTemp.length > 0)) {
            for (int i = 0; i < benefitCargosTemp.length; i++) {
                benefitCargos[counter] = benefitCargosTemp[i];
                // Indexes run from 0 in the order the routine returned them, so three cargos get
                // 0, 1 and 2.
                benefitCargos[counter].setIndex(counter);
                counter++;
            }
        }
        return benefitCargos;
    }

    private String biProgCode;
    public static final String INFANT_TODDLER_INCENTIVE = "Infant/ Toddler Incentive";

}
