package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiFsPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiFsPayeeCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.ArrayList;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiTanfPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiTanfPayeeCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCssPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiCssPayeeCollection;
import gov.lanvotro.nextgen.common.cargo.custom.VBiEmergencyAssistPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiEmergencyAssistPayeeCollection;
import gov.lanvotro.nextgen.common.cargo.custom.VBiSuppServicePayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiSuppServicePayeeCollection;
import gov.lanvotro.nextgen.common.cargo.custom.BiMedicalPaymentsRTCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.cargo.custom.BiViewRegularOrConsolidatedWarrantsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VPmProvPayrollCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayeeCollection;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiLiheapPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiLiheapPayeeCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

/**
 * Benefit inquiry business object. The benefit lookup entry point picks one of several retrieval
 * routines based on the search criteria and then renumbers the results.
 *
 * Merges benefit records from several per-program lookups into one array whose record order and
 * per-record index are set by this class.
 *
 * Combines benefit detail rows from several per-program queries into one array. Each combined
 * result is renumbered so that an element's index equals its array position.
 *
 * Each public method runs one or more benefit lookups in a fixed order and returns their results
 * as one flat array. A null or empty lookup result counts as zero rows, so the returned array is
 * never null but may have length zero.
 *
 * Business object that looks up food stamp payee records for a benefit inquiry and turns each one
 * into a display-ready benefit detail cargo.
 *
 * Builds benefit detail cargos for inquiry from TANF payee view rows. When the connection field is
 * non-null, the collection is created on it; otherwise the collection's default constructor is
 * used.
 *
 * Reads VBiCssPayee rows that match the given search criteria and maps each row into a
 * BiBenefitDetailCargo.
 *
 * Builds benefit detail cargos for emergency assistance payments by picking one named query from
 * the search criteria that are filled in.
 *
 * Turns supplemental service payee view rows into benefit detail cargos for inquiry screens.
 *
 * Builds benefit detail cargos for warrant inquiries from the warrant detail view, adding payee,
 * grantee, provider and address details.
 *
 * Business object for benefit inquiry warrant details. Without a connection it lets the collection
 * build its own.
 *
 * Business lookups for benefit inquiry. When connection is set, collections are built on it;
 * otherwise each collection uses its no-argument constructor.
 *
 * Benefit inquiry lookups. A null connection makes the CCDMI payee collection use its no-argument
 * constructor instead of a shared connection.
 *
 * Builds benefit-inquiry display cargos and updates warrant status. When connection is set, each
 * collection is built on it; otherwise the collection's no-argument constructor is used.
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

	/**
	 * When non-null, this replaces the derived program code on every row returned.
	 */
    private String biProgCode;
    public static final String INFANT_TODDLER_INCENTIVE = "Infant/ Toddler Incentive";


	/*
	 * Gathers benefit records from several sources and merges them into one array,
	 * re-indexing each record by its position in the merged array.
	 */
	public BiBenefitDetailCargo[] getAllBenefits(long caseNumber, long edgNumber, long providerVendorId, long indvId, String programType, String typeOfAssistance,
			String warrantNum, String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate,
			char showHistory, String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {

		BiBenefitDetailCargo[] allBenefitsArray = null;
		BiBenefitDetailCargo[] fsArray, tanfArray, issuedBenArray, warrantBenArray, cssBenArray, ssBenArray, ccapArray, liheapArray;
		int correctArraySize = 0;
		int j = 0;

		// With both caseNumber and indvId at 0, only six sources are queried; the CCAP and LIHEAP
		// lookups run only when at least one of them is non-zero.
		if (caseNumber == 0 && indvId == 0)
		{
			fsArray = allBenefitsArray = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			tanfArray = allBenefitsArray = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			issuedBenArray = allBenefitsArray = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType,fiscalYear, billingNum);
			warrantBenArray = allBenefitsArray = getWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			cssBenArray = allBenefitsArray = getCssBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum,
													benefitNumber, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType);
			ssBenArray = allBenefitsArray = getSsBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum,
					benefitNumber, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType);


			// The first pass sums the lengths so the merged array is allocated at its exact size,
			// and a null source counts as zero records. Each guard here must name the same array
			// as its copy loop below, or j runs past the end or leaves trailing nulls.
			if (fsArray != null && fsArray.length > 0) {
				correctArraySize+= fsArray.length;
			}
			if (tanfArray != null && tanfArray.length > 0)
			{
				correctArraySize+=tanfArray.length;
			}
			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				correctArraySize+=issuedBenArray.length;
			}
			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				correctArraySize+=warrantBenArray.length;
			}
			if (cssBenArray != null && cssBenArray.length > 0)
			{
				correctArraySize+=cssBenArray.length;
			}
			if (ssBenArray != null && ssBenArray.length > 0)
			{
				correctArraySize+=ssBenArray.length;
			}

			// For example, 2 FS records and 3 TANF records with all other sources empty give size
			// 5. The FS records get indices 0-1 and the TANF records 2-4.
			allBenefitsArray = new BiBenefitDetailCargo[correctArraySize];

			// Copy order sets the indices: FS, TANF, issued, warrant, then CSS and SS. Reordering
			// these blocks changes the index of every record in a later block.
			if (fsArray != null && fsArray.length > 0) {
				for (int x=0; x < fsArray.length; x++)
				{
					allBenefitsArray[j] = fsArray[x];
					// setIndex is applied to the same cargo object the source returned, so the
					// index is stored on the record itself. Every element must be non-null, or
					// this call throws NullPointerException.
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (tanfArray != null && tanfArray.length > 0)
			{
				for (int x=0; x < tanfArray.length; x++)
				{
					allBenefitsArray[j] = tanfArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				for (int x=0; x < issuedBenArray.length; x++)
				{
					allBenefitsArray[j] = issuedBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				for (int x=0; x < warrantBenArray.length; x++)
				{
					allBenefitsArray[j] = warrantBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (cssBenArray != null && cssBenArray.length > 0)
			{
				for (int x=0; x < cssBenArray.length; x++)
				{
					allBenefitsArray[j] = cssBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (ssBenArray != null && ssBenArray.length > 0)
			{
				for (int x=0; x < ssBenArray.length; x++)
				{
					allBenefitsArray[j] = ssBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

		}
		else
		{
			// Same merge as above, but CCAP and LIHEAP are placed after warrant and before CSS and
			// SS. Any records they return shift the indices of the CSS and SS records.
			fsArray = allBenefitsArray = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			tanfArray = allBenefitsArray = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			issuedBenArray = allBenefitsArray = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			warrantBenArray = allBenefitsArray = getWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			ccapArray = allBenefitsArray = getCCAPBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			liheapArray = allBenefitsArray = getLIHEAPBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			cssBenArray = allBenefitsArray = getCssBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum,
					benefitNumber, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType);
			ssBenArray = allBenefitsArray = getSsBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum,
					benefitNumber, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType);

			// Every guard in this pass must name the same arrays as the copy loops that follow, so
			// the allocated size equals the number of records copied.
			if (fsArray != null && fsArray.length > 0) {
				correctArraySize+= fsArray.length;
			}
			if (tanfArray != null && tanfArray.length > 0)
			{
				correctArraySize+=tanfArray.length;
			}
			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				correctArraySize+=issuedBenArray.length;
			}
			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				correctArraySize+=warrantBenArray.length;
			}
			if (ccapArray != null && ccapArray.length > 0)
			{
				correctArraySize+=ccapArray.length;
			}
			if (liheapArray != null && liheapArray.length > 0)
			{
				correctArraySize+= liheapArray.length;
			}
			if (cssBenArray != null && cssBenArray.length > 0)
			{
				correctArraySize+=cssBenArray.length;
			}
			if (ssBenArray != null && ssBenArray.length > 0)
			{
				correctArraySize+=ssBenArray.length;
			}

			allBenefitsArray = new BiBenefitDetailCargo[correctArraySize];

			if (fsArray != null && fsArray.length > 0) {
				for (int x=0; x < fsArray.length; x++)
				{
					allBenefitsArray[j] = fsArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (tanfArray != null && tanfArray.length > 0)
			{
				for (int x=0; x < tanfArray.length; x++)
				{
					allBenefitsArray[j] = tanfArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				for (int x=0; x < issuedBenArray.length; x++)
				{
					allBenefitsArray[j] = issuedBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				for (int x=0; x < warrantBenArray.length; x++)
				{
					allBenefitsArray[j] = warrantBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (ccapArray != null && ccapArray.length > 0)
			{
				for (int x=0; x < ccapArray.length; x++)
				{
					allBenefitsArray[j] = ccapArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (liheapArray != null && liheapArray.length > 0)
			{
				for (int x=0; x < liheapArray.length; x++)
				{
					allBenefitsArray[j] = liheapArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (cssBenArray != null && cssBenArray.length > 0)
			{
				for (int x=0; x < cssBenArray.length; x++)
				{
					allBenefitsArray[j] = cssBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (ssBenArray != null && ssBenArray.length > 0)
			{
				for (int x=0; x < ssBenArray.length; x++)
				{
					allBenefitsArray[j] = ssBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}
		}
		// Never null: both branches allocate a new array. When every source returns null or
		// nothing, the result is a zero-length array.
		return allBenefitsArray;
	}

	/**
	 * Merges FS, TANF and warrant records, plus issued records only when caseNumber or indvId is
	 * non-zero. CCAP, LIHEAP, CSS and SS are never queried here. Indices are reassigned by
	 * position, as in getAllBenefits.
	 */
	public BiBenefitDetailCargo[] getAllBenefitsMinusIssuance(long caseNumber, long edgNumber, long providerVendorId, long indvId, String programType, String typeOfAssistance,
			String warrantNum, String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate,
			char showHistory, String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {

		BiBenefitDetailCargo[] benefitsArray = null;
		BiBenefitDetailCargo[] fsArray, tanfArray,  warrantBenArray;
		int correctArraySize = 0;
		int j = 0;
		if (caseNumber == 0 && indvId == 0)
		{
			// With neither caseNumber nor indvId set, a null serInvoiceNum skips every lookup. The
			// method then returns null rather than an empty array, so callers must handle both.
			if (!(serInvoiceNum == null))
			{
				fsArray = benefitsArray = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
						 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
				tanfArray = benefitsArray = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
						benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
				warrantBenArray = benefitsArray = getWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
						warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);

				if (fsArray != null && fsArray.length > 0) {
					correctArraySize+= fsArray.length;
				}
				if (tanfArray != null && tanfArray.length > 0)
				{
					correctArraySize+=tanfArray.length;
				}

				if (warrantBenArray != null && warrantBenArray.length > 0)
				{
					correctArraySize+=warrantBenArray.length;
				}

				// The size is the sum of the FS, TANF and warrant lengths only, matching the three
				// copy loops below.
				benefitsArray = new BiBenefitDetailCargo[correctArraySize];

				if (fsArray != null && fsArray.length > 0) {
					for (int x=0; x < fsArray.length; x++)
					{
						benefitsArray[j] = fsArray[x];
						benefitsArray[j].setIndex(j);
						j++;
					}
				}

				if (tanfArray != null && tanfArray.length > 0)
				{
					for (int x=0; x < tanfArray.length; x++)
					{
						benefitsArray[j] = tanfArray[x];
						benefitsArray[j].setIndex(j);
						j++;
					}
				}

				if (warrantBenArray != null && warrantBenArray.length > 0)
				{
					for (int x=0; x < warrantBenArray.length; x++)
					{
						benefitsArray[j] = warrantBenArray[x];
						benefitsArray[j].setIndex(j);
						j++;
					}
				}
			}
		}
		else
		{
			// With caseNumber or indvId set, issued records sit between TANF and warrant. Warrant
			// records therefore start at the combined FS, TANF and issued length, e.g. 1 + 2 + 4
			// puts the first warrant record at index 7.
			fsArray = benefitsArray = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			tanfArray = benefitsArray = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] issuedBenArray = benefitsArray = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			warrantBenArray = benefitsArray = getWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);

			if (fsArray != null && fsArray.length > 0) {
				correctArraySize+= fsArray.length;
			}
			if (tanfArray != null && tanfArray.length > 0)
			{
				correctArraySize+=tanfArray.length;
			}
			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				correctArraySize+=issuedBenArray.length;
			}
			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				correctArraySize+=warrantBenArray.length;
			}

			benefitsArray = new BiBenefitDetailCargo[correctArraySize];

			if (fsArray != null && fsArray.length > 0) {
				for (int x=0; x < fsArray.length; x++)
				{
					benefitsArray[j] = fsArray[x];
					benefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (tanfArray != null && tanfArray.length > 0)
			{
				for (int x=0; x < tanfArray.length; x++)
				{
					benefitsArray[j] = tanfArray[x];
					benefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				for (int x=0; x < issuedBenArray.length; x++)
				{
					benefitsArray[j] = issuedBenArray[x];
					benefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				for (int x=0; x < warrantBenArray.length; x++)
				{
					benefitsArray[j] = warrantBenArray[x];
					benefitsArray[j].setIndex(j);
					j++;
				}
			}
		}
		// Null only on the path where serInvoiceNum is null; otherwise an array, possibly empty.
		return benefitsArray;
	}

	/**
	 * Returns every benefit row matching the filters, with the set of queried sources chosen by
	 * issuanceMethod. Order is source by source: TANF, issued, CSS, SS, with FS ahead of them when
	 * issuanceMethod is not "DD".
	 */
	public BiBenefitDetailCargo[] getBenefitsApplicableBasedOnIssuanceMethod(long caseNumber, long edgNumber,
			long providerVendorId, long indvId, String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate,
			Timestamp endDate, char showHistory, String issuanceMethod, String issuanceType, long fiscalYear,
			long billingNum) throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos =null;
		int size = 0;
		int counter = 0;
		// A null issuanceMethod throws NullPointerException here, and the match on "DD" ignores
		// case. This branch differs from the else branch only in skipping getFSBenefits, so no FS
		// rows are returned for "DD".
		if (issuanceMethod.equalsIgnoreCase("DD")) {//Check if Bank / Direct Deposit
			// All four sources are queried before any merging, even when an earlier one returns
			// nothing. getCssBenefits and getSsBenefits are not given fiscalYear or billingNum.
			BiBenefitDetailCargo[] benefitCargosTANF = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId,
					indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId,
					programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate,
					endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] benefitCargosCSS = getCssBenefits(caseNumber, serInvoiceNum, providerVendorId,
					indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType);
			BiBenefitDetailCargo[] benefitCargosSS = getSsBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
					programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType);
			// computing the size of the consolidated array
			if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
				size = size + benefitCargosTANF.length;
			}
			if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
				size = size + benefitCargosISSU.length;
			}
			if (benefitCargosCSS != null && benefitCargosCSS.length > 0) {
				size = size + benefitCargosCSS.length;
			}
			if (benefitCargosSS != null && benefitCargosSS.length > 0) {
				size = size + benefitCargosSS.length;
			}
			// The array is sized to the sum of the non-null source lengths, so the loops below
			// fill every slot. The result is never null; when every source is null or empty it has
			// length zero. Example: TANF 2, ISSU 3, CSS null and SS 1 give size 6, with TANF at
			// 0-1, ISSU at 2-4 and SS at 5.
			benefitCargos = new BiBenefitDetailCargo[size];
			// Merging of arrays
			if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
				// counter is not reset between loops, so each source continues where the previous
				// one ended. The merge order must cover the same sources that were counted into
				// size, or the array is left short or overrun.
				for (int i = 0; i < benefitCargosTANF.length; i++) {
					benefitCargos[counter] = benefitCargosTANF[i];
					// setIndex writes onto the source cargo object itself. After the merge, each
					// returned element carries its 0-based position in the merged array, not its
					// position in the source array. A null element inside a source array throws
					// NullPointerException at this call.
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
				for (int i = 0; i < benefitCargosISSU.length; i++) {
					benefitCargos[counter] = benefitCargosISSU[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosCSS != null && benefitCargosCSS.length > 0) {
				for (int i = 0; i < benefitCargosCSS.length; i++) {
					benefitCargos[counter] = benefitCargosCSS[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosSS != null && benefitCargosSS.length > 0) {
				for (int i = 0; i < benefitCargosSS.length; i++) {
					benefitCargos[counter] = benefitCargosSS[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
		} else {
			// Same sources as the "DD" branch with FS results placed first. Every later source's
			// indexes are shifted by the FS count.
			BiBenefitDetailCargo[] benefitCargosFS = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
					programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] benefitCargosTANF = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId,
					indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId,
					programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate,
					endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] benefitCargosCSS = getCssBenefits(caseNumber, serInvoiceNum, providerVendorId,
					indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType);
			BiBenefitDetailCargo[] benefitCargosSS = getSsBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
					programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType);
			// computing the size of the consolidated array
			if (benefitCargosFS != null && benefitCargosFS.length > 0) {
				size = size + benefitCargosFS.length;
			}
			if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
				size = size + benefitCargosTANF.length;
			}
			if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
				size = size + benefitCargosISSU.length;
			}
			if (benefitCargosCSS != null && benefitCargosCSS.length > 0) {
				size = size + benefitCargosCSS.length;
			}
			if (benefitCargosSS != null && benefitCargosSS.length > 0) {
				size = size + benefitCargosSS.length;
			}
			benefitCargos = new BiBenefitDetailCargo[size];
			// Merging of arrays
			if (benefitCargosFS != null && benefitCargosFS.length > 0) {
				for (int i = 0; i < benefitCargosFS.length; i++) {
					benefitCargos[counter] = benefitCargosFS[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
				for (int i = 0; i < benefitCargosTANF.length; i++) {
					benefitCargos[counter] = benefitCargosTANF[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
				for (int i = 0; i < benefitCargosISSU.length; i++) {
					benefitCargos[counter] = benefitCargosISSU[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosCSS != null && benefitCargosCSS.length > 0) {
				for (int i = 0; i < benefitCargosCSS.length; i++) {
					benefitCargos[counter] = benefitCargosCSS[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosSS != null && benefitCargosSS.length > 0) {
				for (int i = 0; i < benefitCargosSS.length; i++) {
					benefitCargos[counter] = benefitCargosSS[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
		}
		return benefitCargos;
	}

	/**
	 * Returns FS rows followed by issued rows, renumbered 0 to n-1 in that order. The result is an
	 * empty array, not null, when neither query returns rows.
	 */
	public BiBenefitDetailCargo[] getFSAndIssuanceTriggerBenefits(long caseNumber, long edgNumber, long providerVendorId,
			long indvId, String programType, String typeOfAssistance, String warrantNum, String benefitNumber,
			String serInvoiceNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory,
			String issuanceMethod, String issuanceType,long fiscalYear,long billingNum) throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos = null;
		BiBenefitDetailCargo[] benefitCargosFS = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
				programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType,fiscalYear,billingNum);
		BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType,
				typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType, fiscalYear, billingNum);
		int size = 0;
		int counter = 0;
		//computing the size of the consolidated array
		if (benefitCargosFS != null && benefitCargosFS.length > 0) {
			size = size + benefitCargosFS.length;
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			size = size + benefitCargosISSU.length;
		}
		benefitCargos = new BiBenefitDetailCargo[size];
		//Merging of arrays
		if (benefitCargosFS != null && benefitCargosFS.length > 0) {
			for (int i = 0; i < benefitCargosFS.length; i++) {
				benefitCargos[counter] = benefitCargosFS[i];
				// The index is assigned here on the same cargo objects returned by getFSBenefits
				// and getIssuedBenefits, so any earlier index on them is replaced.
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			for (int i = 0; i < benefitCargosISSU.length; i++) {
				benefitCargos[counter] = benefitCargosISSU[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		return benefitCargos;
	}

	/**
	 * Returns TANF rows, then warrant rows, then issued rows, renumbered in that order. Only the
	 * warrant query receives edgNumber and warrantLinkNum.
	 */
	public BiBenefitDetailCargo[] getTANFAndWarrantAndIssuanceTriggerBenefits(long caseNumber, long edgNumber,
			long providerVendorId, long indvId, String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate,
			Timestamp endDate, char showHistory, String issuanceMethod, String issuanceType, long fiscalYear,
			long billingNum) throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos = null;
		BiBenefitDetailCargo[] benefitCargosTANF = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
				programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType, fiscalYear, billingNum);
		BiBenefitDetailCargo[] benefitCargosWarrantBenefits = getWarrantBenefits(caseNumber, edgNumber, providerVendorId,
				indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
				benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
		BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType,
				typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType, fiscalYear, billingNum);
		int size = 0;
		int counter = 0;
		if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
			size = size + benefitCargosTANF.length;
		}
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			size = size + benefitCargosWarrantBenefits.length;
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			size = size + benefitCargosISSU.length;
		}
		// Sized to the exact total of the three sources so the loops below fill every slot.
		// Example: TANF 1, warrant 2 and issued 0 give a length of 3.
		benefitCargos = new BiBenefitDetailCargo[size];
		if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
			for (int i = 0; i < benefitCargosTANF.length; i++) {
				benefitCargos[counter] = benefitCargosTANF[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			for (int i = 0; i < benefitCargosWarrantBenefits.length; i++) {
				benefitCargos[counter] = benefitCargosWarrantBenefits[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			for (int i = 0; i < benefitCargosISSU.length; i++) {
				benefitCargos[counter] = benefitCargosISSU[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		return benefitCargos;
	}

	/**
	 * Returns CSS rows, then warrant rows, then issued rows, renumbered in that order.
	 * getCssBenefits is called without fiscalYear or billingNum.
	 */
	public BiBenefitDetailCargo[] getCssAndWarrantAndIssuanceTriggerBenefits(long caseNumber, long edgNumber,
			long providerVendorId, long indvId, String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate,
			Timestamp endDate, char showHistory, String issuanceMethod, String issuanceType, long fiscalYear,
			long billingNum) throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos = null;
		// benefitCargosTANF holds the getCssBenefits result in this method. Those rows go first in
		// the merged array, ahead of the warrant and issued rows.
		BiBenefitDetailCargo[] benefitCargosTANF = getCssBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
				programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType);
		BiBenefitDetailCargo[] benefitCargosWarrantBenefits = getWarrantBenefits(caseNumber, edgNumber, providerVendorId,
				indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
				benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
		BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType,
				typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType, fiscalYear, billingNum);
		int size = 0;
		int counter = 0;
		if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
			size = size + benefitCargosTANF.length;
		}
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			size = size + benefitCargosWarrantBenefits.length;
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			size = size + benefitCargosISSU.length;
		}
		benefitCargos = new BiBenefitDetailCargo[size];
		if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
			for (int i = 0; i < benefitCargosTANF.length; i++) {
				benefitCargos[counter] = benefitCargosTANF[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			for (int i = 0; i < benefitCargosWarrantBenefits.length; i++) {
				benefitCargos[counter] = benefitCargosWarrantBenefits[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			for (int i = 0; i < benefitCargosISSU.length; i++) {
				benefitCargos[counter] = benefitCargosISSU[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		return benefitCargos;
	}

	/**
	 * Returns warrant rows followed by issued rows only, with no program-specific query. The
	 * result is an empty array, not null, when both queries return nothing.
	 */
	public BiBenefitDetailCargo[] getEaAndWarrantAndIssuanceTriggerBenefits(long caseNumber, long edgNumber,
			long providerVendorId, long indvId, String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate,
			Timestamp endDate, char showHistory, String issuanceMethod, String issuanceType, long fiscalYear,
			long billingNum) throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos = null;
		BiBenefitDetailCargo[] benefitCargosWarrantBenefits = getWarrantBenefits(caseNumber, edgNumber, providerVendorId,
				indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
				benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType,fiscalYear,billingNum);
		BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType,
				typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType,fiscalYear,billingNum);
		int size = 0;
		int counter = 0;
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			size = size + benefitCargosWarrantBenefits.length;
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			size = size + benefitCargosISSU.length;
		}
		// Warrant rows take indexes 0 to w-1 and issued rows continue from w. Example: 2 warrant
		// and 3 issued rows give indexes 0-1 and 2-4.
		benefitCargos = new BiBenefitDetailCargo[size];
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			for (int i = 0; i < benefitCargosWarrantBenefits.length; i++) {
				benefitCargos[counter] = benefitCargosWarrantBenefits[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			for (int i = 0; i < benefitCargosISSU.length; i++) {
				benefitCargos[counter] = benefitCargosISSU[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		return benefitCargos;
	}

    
    /**
     * Merges SS, warrant and issued benefits in that order, renumbering every element to its
     * position in the merged array. If any lookup throws, the exception propagates and no partial
     * array is returned.
     */
    public BiBenefitDetailCargo[] getSsAndWarrantAndIssuanceTriggerBenefits (long caseNumber, long edgNumber, long providerVendorId,
            long indvId, String programType, String typeOfAssistance, String warrantNum, String benefitNumber, String serInvoiceNum,
            long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory,
            String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {

        int i, k;
        int size = 0;
        int counter = 0;
        BiBenefitDetailCargo[] benefitCargos = null;
        // fiscalYear and billingNum are not passed to this lookup, so they only narrow the warrant
        // and issued rows.
        BiBenefitDetailCargo[] benefitCargosTANF = benefitCargos = getSsBenefits (caseNumber, serInvoiceNum, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate, showHistory,
                issuanceMethod, issuanceType);
        BiBenefitDetailCargo [] benefitCargosWarrantBenefits = benefitCargos = getWarrantBenefits (caseNumber, edgNumber, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate,
                beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
        BiBenefitDetailCargo [] benefitCargosISSU = benefitCargos = getIssuedBenefits (caseNumber, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate,
                endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);

        // The total size is summed first so that the merged array is allocated exactly once. For
        // example, 2 SS rows, 3 warrant rows and 1 issued row give a size of 6.
        if (benefitCargosTANF != null && benefitCargosTANF.length>0) {
            size += benefitCargosTANF.length;
        }
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            size += benefitCargosWarrantBenefits.length;
        }
        if (benefitCargosISSU != null && benefitCargosISSU.length>0) {
            size += benefitCargosISSU.length;
        }
        // Only the contents of this array are new. The cargo objects are the same references the
        // lookups returned.
        benefitCargos = new BiBenefitDetailCargo [size];
        if (benefitCargosTANF != null && benefitCargosTANF.length>0) {
            for (i=0; i < benefitCargosTANF.length; i++, counter++) {
                benefitCargos [counter] = benefitCargosTANF[i]; 
                // setIndex changes the shared cargo object, so its index becomes the merged
                // position, not its position in the source array. With the 2/3/1 example, SS rows
                // get 0-1, warrant rows get 2-4 and issued rows get 5. A null element in a source
                // array would throw a NullPointerException here.
                benefitCargos [counter].setIndex(counter); 
            }
        }
        // counter carries over from the previous loop, so warrant rows follow the SS rows.
        // Reordering these blocks changes every index after the first block.
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            for (k=0; k < benefitCargosWarrantBenefits.length; k++, counter++) {
                benefitCargos [counter] = benefitCargosWarrantBenefits[k];
                benefitCargos [counter].setIndex(counter); 
            }
        }
        if (benefitCargosISSU != null && benefitCargosISSU.length>0) {
            for (k=0; k < benefitCargosISSU.length; k++, counter++) {
                benefitCargos [counter] = benefitCargosISSU[k];
                benefitCargos [counter].setIndex(counter); 
            }
        }
        return benefitCargos;
    }

    /**
     * Merges warrant benefits, then issued benefits. Unlike the other merges, this one never calls
     * setIndex, so each element keeps whatever index its lookup gave it.
     */
    public BiBenefitDetailCargo[] getWarrantAndIssuanceTriggerBenefits (long caseNumber, long edgNumber, long providerVendorId,
            long indvId, String programType, String typOfAssistance, String warrantNum, String benefitNumber, String serInvoiceNum,
            long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory,
            String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {

        int k;
        int size = 0;
        int counter = 0;
        BiBenefitDetailCargo[] benefitCargos = null;
        BiBenefitDetailCargo[] benefitCargosWarrantBenefits = benefitCargos = getWarrantBenefits (caseNumber, edgNumber, providerVendorId, 
                indvId, programType, typOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate,
                beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
        BiBenefitDetailCargo [] benefitCargosISSU = benefitCargos = getIssuedBenefits (caseNumber, providerVendorId, 
                indvId, programType, typOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate,
                endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);

        // Null and empty results add nothing to the size, so both lookups may return null.
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            size += benefitCargosWarrantBenefits.length;
        }
        if (benefitCargosISSU != null && benefitCargosISSU.length>0) {
            size += benefitCargosISSU.length;
        }
        benefitCargos = new BiBenefitDetailCargo [size];
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            for (k=0; k < benefitCargosWarrantBenefits.length; k++, counter++) {
                benefitCargos [counter] = benefitCargosWarrantBenefits[k];
            }
        }
        if (benefitCargosISSU != null && benefitCargosISSU.length>0) {
            for (k=0; k < benefitCargosISSU.length; k++, counter++) {
                benefitCargos [counter] = benefitCargosISSU[k];
            }
        }
        return benefitCargos;
    }

    
    /**
     * Merges FS rows, then TANF rows, and renumbers each element from 0 in that order. Both
     * lookups receive fiscalYear and billingNum.
     */
    public BiBenefitDetailCargo[] getFSAndTANFBenefits (long caseNumber, String serInvoiceNum, long providerVendorId,
            long indvId, String programType, String typeOfAssistance, String warrantNum, String benefitNumber,
            Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory,
            String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {

        int i, k;
        int size = 0;
        int counter = 0;
        BiBenefitDetailCargo[] benefitCargos = null;
        BiBenefitDetailCargo[] benefitCargosFS = benefitCargos = getFSBenefits (caseNumber, serInvoiceNum, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate, showHistory,
                issuanceMethod, issuanceType, fiscalYear, billingNum);
        BiBenefitDetailCargo [] benefitCargosTANF = benefitCargos = getTANFBenefits (caseNumber, serInvoiceNum, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate,
                beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);

        // If both lookups return null or empty arrays, the result is a zero-length array.
        if (benefitCargosFS != null && benefitCargosFS.length>0) {
            size += benefitCargosFS.length;
        }
        if (benefitCargosTANF != null && benefitCargosTANF.length>0) {
            size += benefitCargosTANF.length;
        }
        benefitCargos = new BiBenefitDetailCargo [size];
        if (benefitCargosFS != null && benefitCargosFS.length>0) {
            for (i=0; i < benefitCargosFS.length; i++, counter++) {
                benefitCargos [counter] = benefitCargosFS[i];
                // Renumbering mutates the FS cargo objects in place, so a caller holding the FS
                // array sees the new indexes too.
                benefitCargos [counter].setIndex(counter); 
            }
        }
        if (benefitCargosTANF != null && benefitCargosTANF.length>0) {
            for (k=0; k < benefitCargosTANF.length; k++, counter++) {
                benefitCargos [counter] = benefitCargosTANF[k];
                benefitCargos [counter].setIndex(counter); 
            }
        }
        return benefitCargos;
    }

    
    /**
     * Merges TANF rows, then warrant rows, and renumbers each element to its merged position. TANF
     * indexes run 0 to n-1, and warrant indexes start at n.
     */
    public BiBenefitDetailCargo[] getTANFAndWarrantBenefits (long caseNumber, long edgNumber, long providerVendorId,
            long indvId, String programType, String typeOfAssistance, String warrantNum, String benefitNumber,
            String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, 
            char showHistory, String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {

        int i, k;
        int size = 0;
        int counter = 0;
        BiBenefitDetailCargo[] benefitCargos = null;
        BiBenefitDetailCargo[] benefitCargosTANF = benefitCargos = getTANFBenefits (caseNumber, serInvoiceNum, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate, showHistory,
                issuanceMethod, issuanceType, fiscalYear, billingNum);
        BiBenefitDetailCargo [] benefitCargosWarrantBenefits = benefitCargos = getWarrantBenefits (caseNumber, edgNumber, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate,
                beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);

        if (benefitCargosTANF != null && benefitCargosTANF.length>0) {
            size += benefitCargosTANF.length;
        }
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            size += benefitCargosWarrantBenefits.length;
        }
        benefitCargos = new BiBenefitDetailCargo [size];
        if (benefitCargosTANF != null && benefitCargosTANF.length>0) {
            for (i=0; i < benefitCargosTANF.length; i++, counter++) {
                benefitCargos [counter] = benefitCargosTANF[i];
                benefitCargos [counter].setIndex(counter); 
            }
        }
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            for (k=0; k < benefitCargosWarrantBenefits.length; k++, counter++) {
                benefitCargos [counter] = benefitCargosWarrantBenefits[k];
                benefitCargos [counter].setIndex(counter); 
            }
        }
        return benefitCargos;
    }

    
    /**
     * Merges Css rows, then warrant rows, with renumbering. The Css lookup result is held in
     * benefitCargosTANF.
     */
    public BiBenefitDetailCargo[] getCssAndWarrantBenefits (long caseNumber, long edgNumber, long providerVendorId,
            long indvId, String programType, String typeOfAssistance, String warrantNum, String benefitNumber, 
            String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate,
            char showHistory, String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {

        int i, k;
        int size = 0;
        int counter = 0;
        BiBenefitDetailCargo[] benefitCargos = null;
        // fiscalYear, billingNum, edgNumber and warrantLinkNum are not passed to this lookup. They
        // only filter the warrant rows.
        BiBenefitDetailCargo[] benefitCargosTANF = benefitCargos = getCssBenefits (caseNumber, serInvoiceNum, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate, showHistory,
                issuanceMethod, issuanceType);
        BiBenefitDetailCargo [] benefitCargosWarrantBenefits = benefitCargos = getWarrantBenefits (caseNumber, edgNumber, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate,
                beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);

        if (benefitCargosTANF != null && benefitCargosTANF.length>0) {
            size += benefitCargosTANF.length;
        }
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            size += benefitCargosWarrantBenefits.length;
        }
        benefitCargos = new BiBenefitDetailCargo [size];
        if (benefitCargosTANF != null && benefitCargosTANF.length>0) {
            for (i=0; i < benefitCargosTANF.length; i++, counter++) {
                benefitCargos [counter] = benefitCargosTANF[i];
                benefitCargos [counter].setIndex(counter); 
            }
        }
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            for (k=0; k < benefitCargosWarrantBenefits.length; k++, counter++) {
                benefitCargos [counter] = benefitCargosWarrantBenefits[k];
                benefitCargos [counter].setIndex(counter); 
            }
        }
        return benefitCargos;
    }

    
    /**
     * Only the warrant lookup runs here, so the result holds warrant rows alone, renumbered 0 to
     * length-1.
     */
    public BiBenefitDetailCargo[] getEaAndWarrantBenefits (long caseNumber, long edgNumber, long providerVendorId,
            long indvId, String programType, String typeOfAssistance, String warrantNum, String benefitNumber, 
            String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate,
            char showHistory, String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {

        int k;
        int size = 0;
        int counter = 0;
        BiBenefitDetailCargo[] benefitCargos = null;
        BiBenefitDetailCargo [] benefitCargosWarrantBenefits = benefitCargos = getWarrantBenefits (caseNumber, edgNumber, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate,
                beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);

        // With a null or empty warrant result, a zero-length array is returned.
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            size += benefitCargosWarrantBenefits.length;
        }
        benefitCargos = new BiBenefitDetailCargo [size];
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            for (k=0; k < benefitCargosWarrantBenefits.length; k++, counter++) {
                benefitCargos [counter] = benefitCargosWarrantBenefits[k];
                benefitCargos [counter].setIndex(counter); 
            }
        }
        return benefitCargos;
    }

    
    /**
     * Same merge as getSsAndWarrantAndIssuanceTriggerBenefits but without issued rows. SS rows
     * come first, then warrant rows, and all are renumbered.
     */
    public BiBenefitDetailCargo[] getSsAndWarrantBenefits (long caseNumber, long edgNumber, long providerVendorId,
            long indvId, String programType, String typeOfAssistance, String warrantNum, String benefitNumber,
            String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate,
            char showHistory, String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {

        int i, k;
        int size = 0;
        int counter = 0;
        BiBenefitDetailCargo[] benefitCargos = null;
        // fiscalYear and billingNum do not reach the SS lookup, only the warrant lookup.
        BiBenefitDetailCargo[] benefitCargosTANF = benefitCargos = getSsBenefits (caseNumber, serInvoiceNum, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate, showHistory,
                issuanceMethod, issuanceType);
        BiBenefitDetailCargo [] benefitCargosWarrantBenefits = benefitCargos = getWarrantBenefits (caseNumber, edgNumber, providerVendorId, 
                indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum, benefitDate,
                beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);

        if (benefitCargosTANF != null && benefitCargosTANF.length>0) {
            size += benefitCargosTANF.length;
        }
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            size += benefitCargosWarrantBenefits.length;
        }
        benefitCargos = new BiBenefitDetailCargo [size];
        if (benefitCargosTANF != null && benefitCargosTANF.length>0) {
            // Indexes are set in the order the elements are copied. Swapping this loop with the
            // warrant loop would move SS rows after the warrant rows.
            for (i=0; i < benefitCargosTANF.length; i++, counter++) {
                benefitCargos [counter] = benefitCargosTANF[i];
                benefitCargos [counter].setIndex(counter); 
            }
        }
        if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length>0) {
            for (k=0; k < benefitCargosWarrantBenefits.length; k++, counter++) {
                benefitCargos [counter] = benefitCargosWarrantBenefits[k];
                benefitCargos [counter].setIndex(counter); 
            }
        }
        return benefitCargos;
    }

	/**
	 * Retrieves the food stamp benefits that match the given search criteria
	 * and maps each payee record onto a benefit detail cargo with name,
	 * address and program information. No lookup is made when a fiscal year,
	 * billing number or provider vendor id is given.
	 * 
	 * @throws GenericRunTimeException when the benefit data cannot be retrieved
	 */
	public BiBenefitDetailCargo[] getFSBenefits(long caseNumber,
			String serInvoiceNum, long providerVendorId, long indvId,
			String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, Timestamp benefitDate, Timestamp beginDate,
			Timestamp endDate, char showHistory, String issuanceMethod,
			String issuanceType, long fiscalYear, long billingNum)
			throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitDetailCargos = null;
		VBiFsPayeeCollection benefitFSPayeeColl = null;
		VBiFsPayeeCargo[] benefitFSPayeeCargos = null;
		try {			
			// A one-element array carries the query parameters. The payment begin and end dates
			// are set on it for every query path.
			VBiFsPayeeCargo[] benefitFSParamCargos = {new VBiFsPayeeCargo()};
			// With no connection the collection is built with its default constructor; otherwise
			// it reuses this object's connection.
			if(connection == null){
				benefitFSPayeeColl = new VBiFsPayeeCollection();
				benefitFSPayeeColl.setSelectSize(1000);
			}else{
				benefitFSPayeeColl = new VBiFsPayeeCollection(connection);
				benefitFSPayeeColl.setSelectSize(1000);
			}	
			benefitFSParamCargos[0].setPaymentBeginDt(beginDate);
			benefitFSParamCargos[0].setPaymentEndDt(endDate);
			// Every query below needs fiscal year, billing number and provider vendor id all zero;
			// if any is non-zero, no select runs and the method returns null.
			if (fiscalYear == 0 && billingNum == 0 && providerVendorId == 0) {
				if (caseNumber != 0) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					benefitFSParamCargos[0].setT1IndvId(indvId);
					benefitFSParamCargos[0]
							.setBiBenefitTypeCd(typeOfAssistance);
					benefitFSParamCargos[0].setProgramCd(programType);
	
					benefitFSParamCargos[0].setBenefitTypeCd(issuanceType);
					benefitFSParamCargos[0].setIssuanceMethodCd(issuanceMethod);
					// Only 'Y' sets the void switch; any other value leaves it at the cargo's
					// default.
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseIndvIssuanceTypeMethod",
									benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType != null)
						&& (warrantNum == null) && (benefitNumber == null)) {
					
					// The branch condition already rules out a null programType here. Only the
					// "FS" program runs a select; any other program leaves the result null.
					if (caseNumber != 0 && (programType.equals("FS"))) {
						benefitFSParamCargos[0].setT1CaseNum(caseNumber);
						benefitFSParamCargos[0].setProgramCd(programType);
						benefitFSParamCargos[0]
								.setTypeOfAssistanceCd(typeOfAssistance);						
						if (showHistory == 'Y') {
							benefitFSParamCargos[0].setVoidSw(showHistory);
							benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
						}
						benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
								.select("findByCaseProgramCd",
										benefitFSParamCargos);
					}
					
				} else if (indvId != 0 && (programType != null)) {
					benefitFSParamCargos[0].setT1IndvId(indvId);
					benefitFSParamCargos[0].setProgramCd(programType);
					benefitFSParamCargos[0]
							.setTypeOfAssistanceCd(typeOfAssistance);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setT1IndvId(indvId);
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setProgramCd(programType);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByIndvIdProgramCd",
									benefitFSParamCargos);
				} else if (caseNumber != 0 && (serInvoiceNum != null)) {
					benefitFSParamCargos[0].setVoucherNum(serInvoiceNum);
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
						benefitFSParamCargos[0].setT1CaseNum(caseNumber);
						
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByVoucherCaseNum", benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)
						&& (serInvoiceNum == null) && issuanceType != null) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					benefitFSParamCargos[0].setBenefitTypeCd(issuanceType);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByIssuanceTypeAndCaseNumber",
									benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)
						&& (serInvoiceNum == null) && (issuanceType == null)) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseNumMI", benefitFSParamCargos);
				} else if (caseNumber == 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)
						&& (issuanceMethod == null) && (issuanceType == null)
						&& (serInvoiceNum == null)) {
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByEdgNumMI", benefitFSParamCargos);
				} else if (caseNumber == 0 && (providerVendorId == 0)
						&& (indvId != 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)) {
					benefitFSParamCargos[0].setT1IndvId(indvId);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByIndvId", benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId != 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					benefitFSParamCargos[0].setT1IndvId(indvId);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseIndvId", benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId != 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					benefitFSParamCargos[0].setT1IndvId(indvId);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseIndvId", benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber != null)) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseBenefitNum", benefitFSParamCargos);
				} else if (caseNumber == 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber != null)) {

					benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1CaseNum(caseNumber);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByBenefitNum", benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);

					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseEdgNumMI", benefitFSParamCargos);
				}
			}else{
				benefitFSPayeeCargos = null;
			}

			if (benefitFSPayeeCargos != null && benefitFSPayeeCargos.length > 0) {
				// Stores the fetched rows on the collection before they are mapped.
				benefitFSPayeeColl.setResults(benefitFSPayeeCargos);
				ArrayList cargoArrayList = new ArrayList();
				int size = benefitFSPayeeCargos.length;
				BiBenefitDetailCargo cargo = null;
				VBiFsPayeeCargo benefitCargo = null;
				for (int i = 0; i < size; i++) {
					cargo = new BiBenefitDetailCargo();
					benefitCargo = benefitFSPayeeCargos[i];
					cargo.setEdgNum(benefitCargo.getT1EdgNum());
					cargo.setCaseNum(benefitCargo.getT1CaseNum());
					cargo.setPaymentBeginDate(benefitCargo.getPaymentBeginDt());
					cargo.setPaymentEndDate(benefitCargo.getPaymentEndDt());
					cargo.setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
					cargo.setIssuanceAmt(benefitCargo.getIssuanceAmt());
					cargo.setBiProviderNumber(benefitCargo.getProviderId());
					cargo.setIssuanceMethodCd(benefitCargo
							.getIssuanceMethodCd());
					cargo.setProgramCd(benefitCargo.getProgramCd());
					// Program selected is always "FS", whatever program code the record carries.
					cargo.setProgramSelected("FS");
					cargo.setStatusCd(benefitCargo.getStatusCd());
					// A reason code of "AT" marks the row as corrected with "*"; any other reason,
					// including null, gives an empty marker.
					if (benefitCargo.getReasonCd() != null
							&& benefitCargo.getReasonCd().equals("AT")) {

						cargo.setDcuCorrected("*");
					} else {
						cargo.setDcuCorrected("");
					}
					cargo.setBenefitNum(benefitCargo.getT1BenefitNum());
					cargo.setIssueDt(benefitCargo.getIssueDt());
					cargo.setReasonCd(benefitCargo.getReasonCd());
					double recoupAmt = 0;
					// The offset amount wins over the recoupment amount. For example, an offset of
					// 10 with a recoupment of 25.50 gives 10, and an offset of 0 with a recoupment
					// of 25.50 gives 25.50. When both are zero the result is 0.
					if (benefitCargo.getRecoupmentAmt() != 0) {
						recoupAmt = benefitCargo.getRecoupmentAmt();
					} else {
						recoupAmt = 0;
					}
					double finalRecoupmentAmt = 0;
					if (benefitCargo.getOffsetAmt() != 0) {

						finalRecoupmentAmt = benefitCargo.getOffsetAmt();
					} else {
						finalRecoupmentAmt = recoupAmt;
					}
					cargo.setRecoupmentAmt(finalRecoupmentAmt);
					cargo.setAuthorizedAmt(benefitCargo.getAuthorizedAmt());
					cargo.setBenefitText(benefitCargo.getComments());
					cargo.setAccessibilityDt(benefitCargo.getAccessibilityDt());
					cargo.setAvailableWarrantDate(benefitCargo
							.getAccessibilityDt());
					cargo.setPayeeCd(benefitCargo.getPayeeTypeSw());
					// The helper returns the cargo it fills, so the result must be assigned back.
					cargo = getAgeGenderCd(benefitCargo.getT1CaseNum(),benefitCargo.getT1EdgNum(),cargo);
					// When both payee name parts are null, the mailing organization name is used
					// instead. Otherwise the parts are joined as "Last, Suffix.First Middle". For
					// example, last "LAST" and first "FIRST" with no suffix or middle name give
					// "LAST, FIRST " with a trailing space.
					if (benefitCargo.getPayeeLastName() == null
							&& benefitCargo.getPayeeFirstName() == null) {
						cargo.setPayeeName(benefitCargo.getMailAddrOrgName());
					} else {
						cargo
								.setPayeeName((benefitCargo
										.getPayeeLastName() != null ? (benefitCargo
										.getPayeeLastName() + ",")
										: "")
										+ " "
										+ (benefitCargo.getPayeeSufixName() != null ? (BiUtils
												.getValueForCode(
														"NAMESUFFIX", benefitCargo
																.getPayeeSufixName()) + ".")
												: "")
										+ (benefitCargo.getPayeeFirstName() != null ? benefitCargo
												.getPayeeFirstName()
												: "")
										+ " "
										+ (benefitCargo.getPayeeMidName() != null ? benefitCargo
												.getPayeeMidName()
												: ""));
					}
					DcIndvCargo[] dcCargos = null;
					DcIndvCargo dcCargo = null;
					BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
					// Any failure of this lookup is swallowed. dcCargos then stays null and the
					// grantee name is set to empty.
					try {
						dcCargos = payeeBo.getIndvData("findByIndividualId",
								benefitCargo.getT1IndvId());
					} catch (Exception e) {
					}
					if (dcCargos != null && dcCargos.length > 0) {
						dcCargo = dcCargos[0];
						String granteeName = BiUtils
								.formatNmForScreens(null, dcCargo.getFirstName(),
										dcCargo.getMidName(), dcCargo
												.getLastName());
						// Age and gender code are appended with no space between them. For
						// example, an age of 34 is followed directly by the gender code.
						granteeName = granteeName + " " + dcCargo.getAge() + ""
								+ dcCargo.getGenderCd();
						cargo.setGranteeName(granteeName);
					} else {
						cargo.setGranteeName("");
					}
					cargo.setPrefixName(benefitCargo.getPayeePrefixName());
					cargo.setSuffixName(benefitCargo.getPayeeSufixName());
					cargo.setLastName(benefitCargo.getPayeeLastName());
					cargo.setFirstName(benefitCargo.getPayeeFirstName());
					cargo.setMiddleName(benefitCargo.getPayeeMidName());

					StringBuffer sbfEdgAddr = new StringBuffer();
					StringBuffer sbfTemp = new StringBuffer();
					sbfEdgAddr
							.append(((benefitCargo.getAddrStNum() != null && !benefitCargo
									.getAddrStNum().equals("")) ? benefitCargo
									.getAddrStNum()
									: ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrStNumFrac() != null && !benefitCargo
									.getAddrStNumFrac().equals("")) ? " "
									+ benefitCargo.getAddrStNumFrac()
									: ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrStDirCd() != null && !benefitCargo
									.getAddrStDirCd().equals("")) ? " "
									+ (BiUtils.getValueForCode(
											"STREETDIRECTION", benefitCargo
													.getAddrStDirCd()))
									: ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrStNm() != null && !benefitCargo
									.getAddrStNm().equals("")) ? " "
									+ benefitCargo.getAddrStNm() : ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrStTypeCd() != null && !benefitCargo
									.getAddrStTypeCd().equals("")) ? " "
									+ (BiUtils.getValueForCode("STREETTYPE",
											benefitCargo.getAddrStTypeCd()))
									: ""));
					sbfTemp = new StringBuffer();
					sbfTemp
							.append(((benefitCargo.getAddrDwellingTypeCd() != null && !benefitCargo
									.getAddrDwellingTypeCd().equals("")) ? (BiUtils
									.getValueForCode("DWELLINGTYPE",
											benefitCargo
													.getAddrDwellingTypeCd()))
									: ""));
					sbfTemp
							.append(((benefitCargo.getAddrAptNum() != null && !benefitCargo
									.getAddrAptNum().equals("")) ? " "
									+ benefitCargo.getAddrAptNum() : ""));
					sbfTemp
							.append(((benefitCargo.getAddrLine() != null && !benefitCargo
									.getAddrLine().equals("")) ? " "
									+ benefitCargo.getAddrLine() : ""));
					// The dwelling, apartment and address-line group is trimmed and appended
					// directly after the street part, with no separating space added here. An
					// all-blank group is skipped.
					if (!sbfTemp.toString().trim().equals("")) {
						sbfEdgAddr.append(sbfTemp.toString().trim());
					}
					sbfEdgAddr
							.append(((benefitCargo.getAddrCity() != null && !benefitCargo
									.getAddrCity().equals("")) ? " "
									+ benefitCargo.getAddrCity() : ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrStateCd() != null && !benefitCargo
									.getAddrStateCd().equals("")) ? " "
									+ (BiUtils.getValueForCode("STATE",
											benefitCargo.getAddrStateCd()))
									: ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrZip5() != null && !benefitCargo
									.getAddrZip5().equals("")) ? " "
									+ benefitCargo.getAddrZip5() : ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrZip4() != null && !benefitCargo
									.getAddrZip4().equals("")) ? " "
									+ benefitCargo.getAddrZip4() : ""));
					// Country and address line both receive the same assembled single-line
					// address.
					if (sbfEdgAddr.toString() != null) {
						cargo.setCountry(sbfEdgAddr.toString());
					} else {
						cargo.setCountry("");
					}
					if (sbfEdgAddr.toString() != null) {
						cargo.setAddrLine(sbfEdgAddr.toString());
					} else {
						cargo.setAddrLine("");
					}
					cargo.setProrated(benefitCargo.getProratedSw());
					cargo.setManualIssuance(benefitCargo.getManualIssuanceSw());
					cargo.setAdultCount(benefitCargo.getCountOfCgAdults());
					cargo.setChildCount(benefitCargo.getCountOfCgChild());
					// Coverage group must be set before the BIBENEFITTYPE description lookup
					// below, which reads it from the cargo.
					cargo.setCoverageGroup(benefitCargo.getBiBenefitTypeCd());
					cargo.setLinkedEdgNum(benefitCargo.getLinkedEdgNum());
					cargo.setExpungedAmount(benefitCargo.getExpungedAmt());
					cargo.setExpungedOffsetAmount(benefitCargo
							.getExpungedOffsetAmt());
					cargo.setIssuedAmount(benefitCargo.getIssuanceAmt());
					cargo.setAuthorizedAmount(benefitCargo.getAuthorizedAmt());
					cargo.setReissuedDate(benefitCargo.getIssueDt());
					cargo.setExpungmentReissuedDate(benefitCargo
							.getExpungedReissuedDt());
					cargo.setStatusDate(benefitCargo.getStatusDt());
					// The match is case-insensitive. "TP09" and "BPS" override the program code
					// copied from the payee record earlier. getPayeeData below still receives the
					// payee record's own program code, not this override.
					if (benefitCargo.getTypeOfAssistanceCd() != null) {
						if (((benefitCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("TP09"))) {
							cargo.setProgramCd("S");
						}
						if (((benefitCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("BPS"))) {
							cargo.setProgramCd("BPS");
						}
					}
					String progDesc = null;
					String issuanceTypeDesc = null;
					String issuanceMethodDesc = null;
					// If a lookup returns null, string concatenation writes the text "null" in
					// that position of the issuance details.
					progDesc = FwReferenceTableManager
							.getValueByColumn(true, "BIBENEFITTYPE", cargo
									.getCoverageGroup(), "Description");

					issuanceTypeDesc = FwReferenceTableManager.getValueByColumn(
							true, "BENEFITTYPECODE", benefitCargo
									.getBenefitTypeCd(), "Description");
					issuanceMethodDesc = FwReferenceTableManager
							.getValueByColumn(true, "ISSUANCEMETHODCODE",
									benefitCargo.getIssuanceMethodCd(),
									"Description");
					cargo.setIssuanceDetails(progDesc + " - "
							+ issuanceMethodDesc + " - " + issuanceTypeDesc);
					// For any non-null program code other than "MA", this replaces the grantee
					// name built from the individual lookup above. A null program code keeps the
					// earlier name.
					if (benefitCargo.getProgramCd() != null
							&& !benefitCargo.getProgramCd().equalsIgnoreCase(
									"MA")) {
						String individualName = getGranteeName(benefitCargo
								.getT1EdgNum(), benefitCargo.getT1CaseNum());
						cargo.setGranteeName(individualName);
					}
					cargo.setBenConvertSw(benefitCargo.getT1ConversionSw());
					// getPayeeData returns the cargo it fills, so the result is assigned back.
					cargo = getPayeeData(benefitCargo.getProgramCd(), (char) 0,
							benefitCargo.getT1CaseNum(),
							benefitCargo.getT1EdgNum(), 0L, benefitCargo
									.getIssuanceMethodCd(), benefitCargo
									.getT1IndvId(), cargo);
					// Benefit text is set again after getPayeeData, so the payee record's comments
					// are the final value.
					cargo.setBenefitText(benefitCargo.getComments());

					cargoArrayList.add(cargo);
				}
				benefitDetailCargos = new BiBenefitDetailCargo[cargoArrayList
						.size()];
				cargoArrayList.toArray(benefitDetailCargos);
			}
			// Returns null, never an empty array, when no query ran or no rows matched; callers
			// must check for null.
			return benefitDetailCargos;
		} catch (Exception ae) {
			throw new GenericRunTimeException(
					"Error in getting data from FS Detail:" + ae.getMessage());
		}

	}

    /**
     * Method : getAgeGenderCd Sets the gender code and date of birth of the case individual on the given cargo.
     * 
     * @param caseNum
     * @param edgNum
     * @param cargo
     * @return BiBenefitDetailCargo
     * @throws ApplicationException
     */
    private BiBenefitDetailCargo getAgeGenderCd(long caseNum, long edgNum, BiBenefitDetailCargo cargo)
                    throws ApplicationException {
        // Initialize the local variables.
        DcIndvCargo[] indvRecord = null;

        try {
            // Get handler for Header info business object.
            IBiHeaderInfoBO biHeaderInfoHandler = BiHeaderInfoBO.getInstance();
            // Instantiate local object here.
            BiPayeeInfoBO biPayeeInfoBO = BiPayeeInfoBO.getInstance();
            // Retrieve the indvNum from given caseNum.
            long indvId = biHeaderInfoHandler.getIndvNum(caseNum, edgNum);

            // An individual id of zero means none was found. In that case the cargo is returned
            // with its gender and birth date unchanged.
            if (indvId != 0) {
                // Retrieve the Demographic information of the given caseNum individuals.
                indvRecord = biPayeeInfoBO.getIndvData("findByIndvIdCurRow", indvId);
                // Check if the records are found and not null.
                if (indvRecord != null && indvRecord.length > 0) {
                    // Set the values.
                    cargo.setGenderCd(indvRecord[0].getGenderCd());
                    // Only the first individual record is used when several are returned.
                    cargo.setDobDt(indvRecord[0].getDobDt());
                }
            }

            return cargo;
        } catch (Exception e) {
            // Any failure, including one from the lookups, is rethrown as an ApplicationException
            // that carries only the original message text.
            throw new ApplicationException("Error in getting data age and GenderCd Detail:" + e.getMessage());
        }
    }

    /**
     * Data access method to TANF details.
     * 
     * @param caseNumber
     * @param serInvoiceNum
     * @param providerVendorId
     * @param indvId
     * @param programType
     * @param typeOfAssistance 
     * @param warrantNum
     * @param benefitNumber
     * @param benefitDate
     * @param beginDate
     * @param endDate
     * @param showHistory
     * @param issuanceMethod 
     * @param issuanceType 
     * @param fiscalYear
     * @param billingNum
     * @return BiBenefitDetailCargo[]
     * @throws GenericRunTimeException
     */
    public BiBenefitDetailCargo[] getTANFBenefits(long caseNumber, String serInvoiceNum, long providerVendorId,
                    long indvId, String programType, String typeOfAssistance,
                    String warrantNum, String benefitNumber, Timestamp benefitDate, Timestamp beginDate,
                    Timestamp endDate, char showHistory,String issuanceMethod,String issuanceType,long fiscalYear,long billingNum)
                    throws GenericRunTimeException {
        // Initialize the local variables.
        BiBenefitDetailCargo[] benefitCargos = null;
        VBiTanfPayeeCargo[] benefitTanfCargos = null;
        VBiTanfPayeeCollection benefitTanfColl = null;
        try {
            // Instantiate the local variables.
            VBiTanfPayeeCargo[] benefitParamCargos = new VBiTanfPayeeCargo[] { new VBiTanfPayeeCargo() };
            // Use the shared connection when one is set.
            if (connection == null) {
                benefitTanfColl = new VBiTanfPayeeCollection();
                // Set the select size to 1000.
                benefitTanfColl.setSelectSize(1000);
            } else {
                benefitTanfColl = new VBiTanfPayeeCollection(connection);
                // Set the select size to 1000.
                benefitTanfColl.setSelectSize(1000);
            }            
            // The payment date range is set on the parameter cargo before branching, so every
            // named query receives both dates.
            benefitParamCargos[0].setPaymentBeginDt(beginDate);
            benefitParamCargos[0].setPaymentEndDt(endDate);
            // Selection of Benefit Details based on Search Parameters
            if (fiscalYear == 0 && billingNum == 0 && providerVendorId == 0){  
            // The branches are tried in order, and only the first whose condition holds runs. This
            // one matches every request with a nonzero caseNumber, whatever the other filters
            // hold. Reordering the branches changes which named query serves a request.
            if (caseNumber != 0) {               
                benefitParamCargos[0].setT1CaseNum(caseNumber);
                benefitParamCargos[0].setT1IndvId(indvId);
                benefitParamCargos[0].setProgramCd(programType);
                benefitParamCargos[0].setBiBenefitTypeCd(typeOfAssistance);
                benefitParamCargos[0].setBenefitTypeCd(issuanceType);
                benefitParamCargos[0].setIssuanceMethodCd(issuanceMethod);
                // The void switch is set only when history is requested. Otherwise the parameter
                // keeps the cargo's default.
                if (showHistory == 'Y')
                    benefitParamCargos[0].setVoidSw(showHistory);
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseIndvIssuanceTypeMethod", benefitParamCargos);
            } else if (caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType != null
                            && warrantNum == null && benefitNumber == null) {
                if (caseNumber != 0 && (programType.equals("TF") || (programType.equals("RE")))) {
                    benefitParamCargos[0].setT2CaseNum(caseNumber);
                    benefitParamCargos[0].setProgramCd(programType);
                    benefitParamCargos[0].setTypeOfAssistanceCd(typeOfAssistance);                    
                    if (showHistory == 'Y') {
                        benefitParamCargos[0].setVoidSw(showHistory);
                        benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                    }
                    benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                    "findByCaseProgramCd", benefitParamCargos);
                }

            } else if (indvId != 0 && programType != null) {
                benefitParamCargos[0].setT2IndvId(indvId);
                benefitParamCargos[0].setProgramCd(programType);
                benefitParamCargos[0].setTypeOfAssistanceCd(typeOfAssistance);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setT2IndvId(indvId);
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setProgramCd(programType);
                    benefitParamCargos[0].setTypeOfAssistanceCd(typeOfAssistance);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByIndvIdProgramCd", benefitParamCargos);

            } else if (caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber == null && issuanceType == null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseNumMI", benefitParamCargos);
            } else if (caseNumber == 0 && providerVendorId == 0 && indvId != 0 && programType == null
                            && warrantNum == null && benefitNumber == null) {
                benefitParamCargos[0].setT2IndvId(indvId);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByIndvId", benefitParamCargos);
            } else if (caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber == null && issuanceType != null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                 benefitParamCargos[0].setBenefitTypeCd(issuanceType);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByIssuanceTypeAndCaseNumber", benefitParamCargos);
            } else if (caseNumber != 0 && providerVendorId == 0 && indvId != 0 && programType == null
                            && warrantNum == null && benefitNumber == null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2IndvId(indvId);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseIndvId", benefitParamCargos);
            } else if (caseNumber == 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber == null && issuanceMethod == null && issuanceType ==null && serInvoiceNum == null) {
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }                
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByEdgNumMI", benefitParamCargos);
            } else if (caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber == null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseEdgNumMI", benefitParamCargos);

            } else if (caseNumber == 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber != null) {
                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2CaseNum(caseNumber);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByBenefitNum", benefitParamCargos);

            } else if (caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber != null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseBenefitNum", benefitParamCargos);

            } else if (caseNumber != 0 && benefitNumber != null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseBenefitNum", benefitParamCargos);
            }
        }
            else{
                // If none of the branches inside matches, benefitTanfCargos also stays null, with
                // the same result as this branch.
                benefitTanfCargos = null;
            }
            // A null or empty result leaves benefitCargos null, so callers get null rather than an
            // empty array. When rows are found, the returned array has one detail cargo per row,
            // in query order.
            if (benefitTanfCargos != null && benefitTanfCargos.length > 0) {
                // Setting the benefit Cargo into benefit Collection
                benefitTanfColl.setResults(benefitTanfCargos);
                // arrayList to store the benefitDetails
                ArrayList cargoList = new ArrayList();
                // size of the benefit Cargo
                int size = benefitTanfCargos.length;
                BiBenefitDetailCargo cargo = null;
                VBiTanfPayeeCargo benefitTanfCargo = null;
                //iterating the collection of size.
                for (int i = 0; i < size; i++) {
                    // Instantiate the BiBenefitDetailCargo
                    cargo = new BiBenefitDetailCargo();
                    // getting element as cargo before bo call
                    benefitTanfCargo = benefitTanfCargos[i];
                    // setting the benefit cargo values into the detail cargo
                    cargo.setEdgNum(benefitTanfCargo.getT2EdgNum());
                    cargo.setCaseNum(benefitTanfCargo.getT2CaseNum());
                    cargo.setBiProviderNumber(benefitTanfCargo.getProviderId());
                    cargo.setPaymentBeginDate(benefitTanfCargo.getPaymentBeginDt());
                    cargo.setPaymentEndDate(benefitTanfCargo.getPaymentEndDt());
                    cargo.setBenefitTypeCd(benefitTanfCargo.getBenefitTypeCd());
                    cargo.setIssuanceAmt(benefitTanfCargo.getIssuanceAmt());                                        
                    cargo.setIssuanceMethodCd(benefitTanfCargo.getIssuanceMethodCd());
                    
                    cargo.setProgramCd(benefitTanfCargo.getProgramCd());                    
                    // Every row from this method is marked with program selection TF, whatever its
                    // own program code.
                    cargo.setProgramSelected("TF");                    
                    
                    cargo.setStatusCd(benefitTanfCargo.getStatusCd());
                    cargo.setDcuCorrected("");
                    cargo.setBenefitNum(benefitTanfCargo.getT1BenefitNum());
                    cargo.setIssueDt(benefitTanfCargo.getIssueDt());
                    cargo.setReasonCd(benefitTanfCargo.getReasonCd());
                    // Calculate the recoup amount
                    double recoupAmt = benefitTanfCargo.getRecoupmentAmt() != 0.00 ? benefitTanfCargo.getRecoupmentAmt() : 0.00;

                    // A nonzero offset amount takes precedence over the recoupment amount. For
                    // example, offset 25.00 with recoupment 40.00 gives 25.00. Offset 0.00 with
                    // recoupment 40.00 gives 40.00.
                    double finalRecoupmentAmt = benefitTanfCargo.getOffsetAmt() != 0.00 ? benefitTanfCargo.getOffsetAmt() : recoupAmt;
                    // Set final Recoup amount
                    cargo.setRecoupmentAmt(finalRecoupmentAmt);
                    cargo.setAuthorizedAmt(benefitTanfCargo.getAuthorizedAmt());
                    cargo.setNetIssuedAmount(benefitTanfCargo.getIssuanceAmt());
                    cargo.setAccessibilityDt(benefitTanfCargo.getAccessibilityDt());
                    cargo.setPayeeCd(benefitTanfCargo.getPayeeTypeSw());
                    cargo.setAvailableWarrantDate(benefitTanfCargo.getAccessibilityDt());
                    cargo.setAgencyCode(benefitTanfCargo.getObjectCd());
                    // The organization name is used only when both the last and first names are
                    // null. A single non-null part is enough to take the personal-name format
                    // below.
                    if (benefitTanfCargo.getPayeeLastName() == null
                                    && benefitTanfCargo.getPayeeFirstName() == null) {
                        // Set organization name
                        cargo.setPayeeName(benefitTanfCargo.getMailAddrOrgName());
                    }

                    else {
                        // The name is built as last name plus comma, a space, the suffix
                        // description plus a period, the first name, a space, then the middle
                        // name. For example, LAST, suffix JR, FIRST and M give "LAST, JR.FIRST M".
                        // There is no space between the suffix and the first name.
                        cargo.setPayeeName((benefitTanfCargo.getPayeeLastName() != null ? benefitTanfCargo.getPayeeLastName()
                                        + "," : "")
                                        + " "
                                        + (benefitTanfCargo.getPayeeSufixName() != null ? BiUtils.getValueForCode(
                                                        "NAMESUFFIX", benefitTanfCargo.getPayeeSufixName())
                                                        + "."
                                                        : "")
                                        + (benefitTanfCargo.getPayeeFirstName() != null ? benefitTanfCargo.getPayeeFirstName()
                                                        : "")
                                        + " "
                                        + (benefitTanfCargo.getPayeeMidName() != null ? benefitTanfCargo.getPayeeMidName()
                                                        : ""));
                    }
                    // Declare the variables.
                    DcIndvCargo[] dcCargos = null;
                    DcIndvCargo dcCargo = null;
                    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
                    // A failed individual lookup is ignored, so the row is still returned. It then
                    // gets an empty grantee name unless the step for non-MA programs below
                    // replaces it.
                    try {
                        dcCargos = payeeBo.getIndvData(
                                        "findByIndividualId", benefitTanfCargo.getT2IndvId());
                    } catch (Exception e) {
                        // Do not throw exception, continue gracefully.
                    }
                    // Set the Grantee Name variable value.
                    if (dcCargos != null && dcCargos.length > 0) {
                        dcCargo = dcCargos[0];
                        String granteeName = BiUtils.formatNmForScreens(null,
                                        dcCargo.getFirstName(), dcCargo.getMidName(),
                                        dcCargo.getLastName());
                        // The age and gender code are joined with no separator between them. For
                        // example, age 34 and gender F give "name 34F".
                        granteeName = granteeName + " " + dcCargo.getAge() + ""
                                        + dcCargo.getGenderCd();
                        cargo.setGranteeName(granteeName);

                    } else {
                        cargo.setGranteeName("");
                    }
                    
                    // Set the payee name parts.
                   
                    cargo.setPrefixName(benefitTanfCargo.getPayeePrefixName());
                    cargo.setSuffixName(benefitTanfCargo.getPayeeSufixName());
                    cargo.setLastName(benefitTanfCargo.getPayeeLastName());
                    cargo.setFirstName(benefitTanfCargo.getPayeeFirstName());
                    cargo.setMiddleName(benefitTanfCargo.getPayeeMidName());                    
                    
                    // Define the variables to prepare the address.
                    StringBuffer sbfEdgAddr = new StringBuffer();
                    // Each address part is appended only when it is non-null and non-empty. Every
                    // part except the street number gets a leading space, so an address with no
                    // street number starts with a space. Coded parts are shown by their reference
                    // descriptions.
                    StringBuffer sbfTemp = new StringBuffer();
                    // Check for the non-null values and prepare the EdgAddrLine.
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStNum() != null
                                    && !benefitTanfCargo.getAddrStNum().equals("") ? benefitTanfCargo.getAddrStNum()
                                    : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStNumFrac() != null
                                    && !benefitTanfCargo.getAddrStNumFrac().equals("") ? " "
                                    + benefitTanfCargo.getAddrStNumFrac() : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStDirCd() != null
                                    && !benefitTanfCargo.getAddrStDirCd().equals("") ? " "
                                    + BiUtils.getValueForCode("STREETDIRECTION", benefitTanfCargo.getAddrStDirCd())
                                    : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStNm() != null
                                    && !benefitTanfCargo.getAddrStNm().equals("") ? " "
                                    + benefitTanfCargo.getAddrStNm() : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStTypeCd() != null
                                    && !benefitTanfCargo.getAddrStTypeCd().equals("") ? " "
                                    + BiUtils.getValueForCode("STREETTYPE", benefitTanfCargo.getAddrStTypeCd())
                                    : "");
                    sbfTemp = new StringBuffer();
                    sbfTemp.append(benefitTanfCargo.getAddrDwellingTypeCd() != null
                                    && !benefitTanfCargo.getAddrDwellingTypeCd().equals("") ? BiUtils.getValueForCode(
                                    "DWELLINGTYPE", benefitTanfCargo.getAddrDwellingTypeCd())
                                    : "");
                    sbfTemp.append(benefitTanfCargo.getAddrAptNum() != null
                                    && !benefitTanfCargo.getAddrAptNum().equals("") ? " "
                                    + benefitTanfCargo.getAddrAptNum() : "");
                    sbfTemp.append(benefitTanfCargo.getAddrLine() != null
                                    && !benefitTanfCargo.getAddrLine().equals("") ? " "
                                    + benefitTanfCargo.getAddrLine() : "");

                    // The dwelling type, apartment number and address line are trimmed as one
                    // group and appended only if the group is not blank. For example, street
                    // number 12, direction N, street MAIN, type ST, apartment 4 and city TOWN give
                    // "12 N MAIN ST 4 TOWN", followed by the state and the ZIP parts.
                    if (!sbfTemp.toString().trim().equals("")) {
                        sbfEdgAddr.append(" " + sbfTemp.toString().trim());
                    }

                    sbfEdgAddr.append(benefitTanfCargo.getAddrCity() != null
                                    && !benefitTanfCargo.getAddrCity().equals("") ? " "
                                    + benefitTanfCargo.getAddrCity() : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStateCd() != null
                                    && !benefitTanfCargo.getAddrStateCd().equals("") ? " "
                                    + BiUtils.getValueForCode("STATE", benefitTanfCargo.getAddrStateCd()) : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrZip5() != null
                                    && !benefitTanfCargo.getAddrZip5().equals("") ? " "
                                    + benefitTanfCargo.getAddrZip5() : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrZip4() != null
                                    && !benefitTanfCargo.getAddrZip4().equals("") ? " "
                                    + benefitTanfCargo.getAddrZip4() : "");
                    // Set the Country from the prepared address.
                    if (sbfEdgAddr.toString() != null) {
                        cargo.setCountry(sbfEdgAddr.toString());
                    } else {
                        cargo.setCountry("");
                    }
                    // Set the payee details here.
                    if (sbfEdgAddr.toString() != null) {
                        cargo.setAddrLine(sbfEdgAddr.toString());
                    } else {
                        cargo.setAddrLine("");
                    }
                    
                    cargo.setHhSize(benefitTanfCargo.getCgSize());
                   
                    cargo.setProrated(benefitTanfCargo.getProratedSw());
                    // TANF rows are never expedited and never a combined allotment.
                    cargo.setExpedited('N');
                    cargo.setCombinedAllotment('N');
                    cargo.setManualIssuance(benefitTanfCargo.getManualIssuanceSw());
                    cargo.setAdultCount(benefitTanfCargo.getCountOfCgAdults());
                    cargo.setChildCount(benefitTanfCargo.getCountOfCgChild());
                    cargo.setCoverageGroup(benefitTanfCargo.getBiBenefitTypeCd());
                    cargo.setBenefitText(benefitTanfCargo.getComments());
                    cargo.setExpungedAmount(benefitTanfCargo.getExpungedAmt());
                    cargo.setStatusDate(benefitTanfCargo.getStatusDt());                    
                    cargo.setIssuedAmount(benefitTanfCargo.getIssuanceAmt());
                    cargo.setAuthorizedAmount(benefitTanfCargo.getAuthorizedAmt());
                    cargo.setReissuedDate(benefitTanfCargo.getIssueDt());
                    cargo.setExpungmentReissuedDate(benefitTanfCargo.getExpungedReissuedDt());
                    
                    // Get the expunged reissued benefit details.
                    if (benefitTanfCargo.getStatusCd().equalsIgnoreCase("EX")
                                    && benefitTanfCargo.getExpungedReissueSw() == 'Y') {
                        // Invoke private method to execute the logic.
                    	BiTanfDetailCargo tanfDetailCargo = getExpungmentReissueDate(benefitTanfCargo);
                        // Check if the value returned as not null.
                        if (tanfDetailCargo != null) {
                            // When the reissued benefit is found, its issue date replaces the
                            // expunged reissue date copied from the row.
                            cargo.setExpungmentReissuedDate(tanfDetailCargo.getIssueDt());
                            cargo.setReplacedWithBenefitNumber(tanfDetailCargo.getBenefitNum());
                        }
                    }
                    // Check if replaced for benefit number is not null.
                    if (benefitTanfCargo.getOriginalBenefitNum() != null
                                    && !benefitTanfCargo.getOriginalBenefitNum().equals("")) {
                        cargo.setReplacedForBenefitNumber(benefitTanfCargo.getOriginalBenefitNum());
                    }
                    // Look up the original warrant when a link number is present.
                    if (benefitTanfCargo.getOriginalWarrantLinkNum() > 0) {
                    	BiWarrantDetailCargo warrantDetailCargo = getWarrantNumber(benefitTanfCargo.getOriginalWarrantLinkNum());
                        // Set the Original warrant number.
                        if (warrantDetailCargo != null) {
                            cargo.setReplacedForBenefitNumber(warrantDetailCargo.getWarrantNum());
                        }
                    }
                    // Set the PCA code and its related variables.
                    cargo.setPcaCodeNumber(benefitTanfCargo.getPcaCd());
                    cargo.setIndexNumber(benefitTanfCargo.getIndexCd());
                    cargo.setExtendedFipSw(benefitTanfCargo.getExtendedFipSw());
                    cargo.setTotalVendorAmount(benefitTanfCargo.getTotalVendorAmt());                    
                   
                   String reasonCdVal = null;
                 // Check for status code error.
                    if (benefitTanfCargo.getStatusCd().equalsIgnoreCase("RT")) {
                    	reasonCdVal = benefitTanfCargo.getReasonCd();
                    	String temp = "DT"+reasonCdVal;                    	
                    	cargo.setStatusReason(BiUtils.getValueForCode("BIEBTBENEFITERROR", temp));
                    }
                    else {
                    	cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", benefitTanfCargo.getReasonCd()));
                    } 
                     
                    // Codes are matched without regard to case. TP01 maps to program "T", and
                    // TSSP, TFT, TFK and DIV are stored in upper case. Any other assistance code
                    // keeps the program code copied from the row.
                    if(benefitTanfCargo.getTypeOfAssistanceCd()!= null)
                    {
                    	if(benefitTanfCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
                    		cargo.setProgramCd("T");
                    	}
                    	if(benefitTanfCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TSSP")) {
                    		cargo.setProgramCd("TSSP");
                    	}
                    	if(benefitTanfCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TFT")) {
                    		cargo.setProgramCd("TFT");
                    	}
                    	if(benefitTanfCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TFK")) {
                    		cargo.setProgramCd("TFK");
                    	}
                    	if(benefitTanfCargo.getTypeOfAssistanceCd().equalsIgnoreCase("DIV")) {
                    		cargo.setProgramCd("DIV");
                    	}
                    }
                   // When both the SS category and SS type are present, the coverage group becomes
                   // TSSP, replacing the benefit type code set earlier. This must stay before the
                   // description lookup below, which reads the coverage group.
                   if(benefitTanfCargo.getSsCategory()!= null && benefitTanfCargo.getSsType()!= null){
                	   cargo.setCoverageGroup("TSSP");
                   }
                   
                // Get the program, issuance type and issuance method descriptions.
                   String progDesc         = FwReferenceTableManager.getValueByColumn(true, "BIBENEFITTYPE",cargo.getCoverageGroup(),"Description");
                   String issuanceTypeDesc = FwReferenceTableManager.getValueByColumn(true, "BENEFITTYPECODE",benefitTanfCargo.getBenefitTypeCd(),"Description");
                   String issuanceMethodDesc = FwReferenceTableManager.getValueByColumn(true, "ISSUANCEMETHODCODE",benefitTanfCargo.getIssuanceMethodCd(),"Description");
                  
                 //Set Program Description + "-" + Issuance Method Description - Issuance Type Description
                   cargo.setIssuanceDetails(progDesc+" - "+issuanceMethodDesc+" - "+issuanceTypeDesc);
                   
                   // For any row whose program code is not MA, this replaces the grantee name
                   // built from the individual lookup above. That earlier value survives only for
                   // MA rows or rows with a null program code.
                   if (benefitTanfCargo.getProgramCd() != null && 
                		  !benefitTanfCargo.getProgramCd().equalsIgnoreCase("MA")){
                		   long edgNum =  benefitTanfCargo.getT1EdgNum();
                		   long caseNum = benefitTanfCargo.getT1CaseNum();
                		   String individualName = getGranteeName(edgNum, caseNum);
                		   cargo.setGranteeName(individualName);
                	   
                   }
                   
                   // getPayeeData's return value replaces the working cargo. Every setter after
                   // this line applies to the returned object.
                   cargo = getPayeeData(benefitTanfCargo.getProgramCd(),
                		                '\0',
                		                benefitTanfCargo.getT1CaseNum(),
                		                benefitTanfCargo.getT1EdgNum(),
                		                0L,benefitTanfCargo.getIssuanceMethodCd(),
	                		           benefitTanfCargo.getT1IndvId(),cargo);
           
                 // The comments are set again after getPayeeData, so the row's comments are the
                 // final benefit text.
                 cargo.setBenefitText(benefitTanfCargo.getComments());
                 
                 //get SSD details
                 getSSDetails(benefitTanfCargo.getBiBenefitTypeCd(),
                		 benefitTanfCargo.getSsType(),benefitTanfCargo.getT2IndvId(),
                		 benefitTanfCargo.getT2CaseNum(),cargo);
                 
                 cargo.setExpungedReissueSw(benefitTanfCargo.getExpungedReissueSw());
               
                 cargo.setBenBeginDt(benefitTanfCargo.getBenBeginDt());
                 cargo.setBenConvertSw(benefitTanfCargo.getT2ConversionSw());
                 
                 // For TF rows, the payee name set earlier is replaced by the formatted name plus
                 // a space, the age and the gender code. For example, age "34" and gender 'F'
                 // append " 34F". If no individual record is found, only a single space is
                 // appended. Unlike the lookup further up, a failure here is not caught locally
                 // and ends the whole call through the outer catch.
                 if("TF".equals(benefitTanfCargo.getProgramCd())){
                	    String name = BiUtils.formatNmForScreens(null, 
                	    		          benefitTanfCargo.getPayeeFirstName(),
                	    		          benefitTanfCargo.getPayeeMidName(), 
                	    		          benefitTanfCargo.getPayeeLastName());
                	  
                	 //Fetch the gender and age of the individual
          			String ageGender = " ";
      				// Retrieve the Demographic information of the given caseNum
      				// individuals.
      				DcIndvCargo[] indvRecord = payeeBo
      						.getIndvData("findByIndvIdCurRow", benefitTanfCargo.getT1IndvId());
      				// Check if the records are found and not null.
      				if (indvRecord != null && indvRecord.length > 0) {
      					// Set the values.
      					cargo.setGenderCd(indvRecord[0].getGenderCd());
						String age = BvUtils.getAge(indvRecord[0].getDobDt(), BiUtils.getSystemDate());
						String gender = (indvRecord[0]).getGenderCd() != '\0' ? String
								.valueOf((indvRecord[0]).getGenderCd()) : "";
						ageGender = ageGender.concat(age.concat(gender));
	
						}					
						cargo.setPayeeName(name.concat(ageGender));
                 
				 }
                 // saved the benefitcargo into the arraylist
                 cargoList.add(cargo);
                }
                // getting BenefitDetails into Cargo
                benefitCargos = new BiBenefitDetailCargo[cargoList.size()];
                // changing the arraylist into cargo
                cargoList.toArray(benefitCargos);
            }
            // return the cargo BenefitDetails
            return benefitCargos;
        } catch (Exception ae) {
            // Every exception raised while querying or building rows is rethrown as a
            // GenericRunTimeException with only its message text. No partial results are returned.
            throw new GenericRunTimeException("Error in getting data from TANF Detail:"
                            + ae.getMessage());
        }
    }

	
	/**
	 * Picks exactly one named query from the criteria that are set, testing the rules top to
	 * bottom so the first match wins. A zero id or a null string counts as unset. The payment
	 * begin and end dates go into every query. providerVendorId and warrantNum only stop rules
	 * from matching; neither is ever passed to a query. Returns null, not an empty array, when no
	 * rule matches or the query yields no rows.
	 */
	public BiBenefitDetailCargo[] getCssBenefits(long caseNumber, String serInvoiceNum, long providerVendorId, 
			long indvId, String programType, String typeOfAssistance, String warrantNum,String benefitNumber, 
			Timestamp benefitDate, Timestamp beginDate, Timestamp endDate,char showHistory,String issuanceMethod,
			String issuanceType) throws GenericRunTimeException
	{
		BiBenefitDetailCargo[] benefitCargos = null;

		// Collections object for TANF benefit.
		VBiCssPayeeCollection aBenefitTanfColl = null;
		
		VBiCssPayeeCargo[] aBenefitTanfCargos = null;

		try
		{

			// parameter Cargos object for TANF
			VBiCssPayeeCargo[] aBenefitParamCargos = { new VBiCssPayeeCargo() };

			// Without a connection, the collection is built with no connection; otherwise the
			// query runs on this one.
			if (connection == null)
			{
				aBenefitTanfColl = new VBiCssPayeeCollection();
				aBenefitTanfColl.setSelectSize(1000);
			}
			else
			{
				aBenefitTanfColl = new VBiCssPayeeCollection(connection);
				aBenefitTanfColl.setSelectSize(1000);
			}
			
			aBenefitParamCargos[0].setPaymentBeginDt(beginDate);
			aBenefitParamCargos[0].setPaymentEndDt(endDate);
			
			if (!(caseNumber == 0 || providerVendorId != 0 || indvId != 0 || programType == null || typeOfAssistance == null || warrantNum != null || benefitNumber != null))
			{
				// The outer test already guarantees that programType and typeOfAssistance are
				// non-null, so these equals calls cannot throw. A case-and-program search whose
				// codes are not "TF" and "CSS" runs no query and returns null; it never falls
				// through to the rules below.
				if (!(caseNumber == 0 || !programType.equals("TF") || !typeOfAssistance.equals("CSS")))
				{
					aBenefitParamCargos[0].setT2CaseNum(caseNumber);
					aBenefitParamCargos[0].setProgramCd(programType);
					// The void switch is set only when showHistory is 'Y'; any other value leaves
					// the cargo default.
					if (showHistory=='Y')
					{
						aBenefitParamCargos[0].setVoidSw(showHistory);
						aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
					}
					aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseProgramCd",aBenefitParamCargos);
				}
			}
			else
			{	
				if (!(indvId == 0 || programType == null))
				{				
					aBenefitParamCargos[0].setT2IndvId(indvId);
					aBenefitParamCargos[0].setProgramCd(programType);
					aBenefitParamCargos[0].setTypeOfAssistanceCd(typeOfAssistance);
					if (showHistory=='Y')
					{
						aBenefitParamCargos[0].setT2IndvId(indvId);
						aBenefitParamCargos[0].setVoidSw(showHistory);
						aBenefitParamCargos[0].setProgramCd(programType);
					}
					aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByIndvIdProgramCd",aBenefitParamCargos);				
				}
				else
				{
					if(!(programType == null || caseNumber != 0))
					{
						aBenefitParamCargos[0].setProgramCd(programType);
						aBenefitParamCargos[0].setTypeOfAssistanceCd(typeOfAssistance);
						if (showHistory=='Y')
						{
							aBenefitParamCargos[0].setVoidSw(showHistory);
							aBenefitParamCargos[0].setProgramCd(programType);
						}
						aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByProgramCd",aBenefitParamCargos);						
					}
					else
					{
						// This rule and the next both run findByCaseNumMI. issuanceType only
						// decides which of the two matches and is never passed to the query.
						if (!(caseNumber == 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || benefitNumber != null || !(issuanceType != null)))
						{
							aBenefitParamCargos[0].setT2CaseNum(caseNumber);
							if (showHistory=='Y')
							{
								aBenefitParamCargos[0].setVoidSw(showHistory);
								aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
							}
							aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseNumMI",aBenefitParamCargos);
						}
						else
						{
							if (!(caseNumber == 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || benefitNumber != null || !(issuanceType == null)))
							{
								aBenefitParamCargos[0].setT2CaseNum(caseNumber);
								if (showHistory=='Y')
								{
									aBenefitParamCargos[0].setVoidSw(showHistory);
									aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
								}
								aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseNumMI",aBenefitParamCargos);
							}
							else
							{	
								if (!(caseNumber != 0 || providerVendorId != 0 || indvId == 0 || programType != null || warrantNum != null || benefitNumber != null))
								{
									aBenefitParamCargos[0].setT2IndvId(indvId);
									if (showHistory=='Y')
									{
										aBenefitParamCargos[0].setVoidSw(showHistory);
										aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
									}
									aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByIndvId",aBenefitParamCargos);
								}
								else
								{
									if (!(caseNumber == 0 || providerVendorId != 0 || indvId == 0 || programType != null || warrantNum != null || benefitNumber != null))
									{
										aBenefitParamCargos[0].setT2IndvId(indvId);
										aBenefitParamCargos[0].setT2CaseNum(caseNumber);
										if (showHistory=='Y')
										{
											aBenefitParamCargos[0].setVoidSw(showHistory);
											aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
										}
										aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseIndvId",aBenefitParamCargos);	
									}
									else
									{	
										// Matches only when every criterion is unset, including
										// issuance method and type. The query then gets just the
										// dates and, when history is requested, the void switch.
										if(!(caseNumber != 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || benefitNumber != null || issuanceMethod != null || issuanceType != null))
										{
											if (showHistory=='Y')
											{
												aBenefitParamCargos[0].setVoidSw(showHistory);
												aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
											}
											aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByEdgNumMI",aBenefitParamCargos);
										}
										else
										{
											if (!(caseNumber == 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || benefitNumber != null))
											{
												aBenefitParamCargos[0].setT2CaseNum(caseNumber);
												if (showHistory=='Y')
												{
													aBenefitParamCargos[0].setVoidSw(showHistory);
													aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
												}
												aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseEdgNumMI",aBenefitParamCargos);
											}
											else
											{
												if (!(caseNumber != 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || !(benefitNumber != null)))
												{
													aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
													if (showHistory=='Y')
													{
														aBenefitParamCargos[0].setVoidSw(showHistory);
														aBenefitParamCargos[0].setT2CaseNum(caseNumber);
														aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
													}
													aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByBenefitNum",aBenefitParamCargos);
												}
												else
												{
													if (!(caseNumber == 0 || providerVendorId != 0 || indvId != 0 || programType != null || warrantNum != null || benefitNumber == null))
													{
														aBenefitParamCargos[0].setT2CaseNum(caseNumber);
														aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
														if (showHistory=='Y')
														{
															aBenefitParamCargos[0].setVoidSw(showHistory);
															aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
														}
														aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseBenefitNum",aBenefitParamCargos);
													}
													else
													{
														// Catch-all for a case number plus a benefit number
														// when other criteria are also set; those extra
														// criteria are ignored.
														if (!(caseNumber == 0 || benefitNumber == null))
														{
															aBenefitParamCargos[0].setT2CaseNum(caseNumber);
															aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
															if (showHistory=='Y')
															{
																aBenefitParamCargos[0].setVoidSw(showHistory);
																aBenefitParamCargos[0].setT2BenefitNum(benefitNumber);
															}
															aBenefitTanfCargos = (VBiCssPayeeCargo[]) aBenefitTanfColl.select("findByCaseBenefitNum",aBenefitParamCargos);	
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}	

			// The raw rows are stored on the collection before they are mapped.
			if(aBenefitTanfCargos != null && aBenefitTanfCargos.length > 0 )
			{
				aBenefitTanfColl.setResults(aBenefitTanfCargos);

				ArrayList cargoList = new ArrayList();

				int size = aBenefitTanfCargos.length;

				//Temporary BiBenefitDetail object
				BiBenefitDetailCargo aBiBenefitDetailCargo = null;

				// Benefit TANF cargo object
				VBiCssPayeeCargo aBenefitTanfCargo = null;

				// One detail cargo is produced per row, in the order the query returned them.
				for (int i = 0; i < size; i++)
				{
					aBiBenefitDetailCargo = new BiBenefitDetailCargo();
					aBenefitTanfCargo = aBenefitTanfCargos[i];
					aBiBenefitDetailCargo.setEdgNum(aBenefitTanfCargo.getT2EdgNum());
					aBiBenefitDetailCargo.setCaseNum(aBenefitTanfCargo.getT2CaseNum());
					aBiBenefitDetailCargo.setBiProviderNumber(aBenefitTanfCargo.getProviderId());
					aBiBenefitDetailCargo.setPaymentBeginDate(aBenefitTanfCargo.getPaymentBeginDt());
					aBiBenefitDetailCargo.setPaymentEndDate(aBenefitTanfCargo.getPaymentEndDt());
					aBiBenefitDetailCargo.setBenefitTypeCd(aBenefitTanfCargo.getBenefitTypeCd());
					aBiBenefitDetailCargo.setIssuanceAmt(aBenefitTanfCargo.getIssuanceAmt());
					aBiBenefitDetailCargo.setIssuanceMethodCd(aBenefitTanfCargo.getIssuanceMethodCd());
					aBiBenefitDetailCargo.setProgramCd(aBenefitTanfCargo.getProgramCd());
					aBiBenefitDetailCargo.setStatusCd(aBenefitTanfCargo.getStatusCd());
					aBiBenefitDetailCargo.setDcuCorrected("");
					aBiBenefitDetailCargo.setBenefitNum(aBenefitTanfCargo.getT1BenefitNum());
					aBiBenefitDetailCargo.setIssueDt(aBenefitTanfCargo.getIssueDt());
					aBiBenefitDetailCargo.setReasonCd(aBenefitTanfCargo.getReasonCd());
					double recoupAmt = (aBenefitTanfCargo.getRecoupmentAmt() != 0) ? aBenefitTanfCargo.getRecoupmentAmt() : 0.0;
					// A nonzero offset amount takes precedence over the recoupment amount.
					// Example: offset 25.0 and recoupment 10.0 give 25.0; offset 0 and recoupment
					// 10.0 give 10.0.
					double finalRecoupmentAmt = (aBenefitTanfCargo.getOffsetAmt() != 0) ? aBenefitTanfCargo.getOffsetAmt() : recoupAmt;
					aBiBenefitDetailCargo.setRecoupmentAmt(finalRecoupmentAmt);
					aBiBenefitDetailCargo.setAuthorizedAmt(aBenefitTanfCargo.getAuthorizedAmt());
					aBiBenefitDetailCargo.setNetIssuedAmount(aBenefitTanfCargo.getIssuanceAmt());
					aBiBenefitDetailCargo.setAccessibilityDt(aBenefitTanfCargo.getAccessibilityDt());
					aBiBenefitDetailCargo.setAvailableWarrantDate(aBenefitTanfCargo.getAccessibilityDt());

					// The organisation name is used only when both the last and first names are
					// null. Otherwise the name reads "Last, Sfx.First Mid", with the suffix
					// decoded through NAMESUFFIX. Example: last "L" and first "F", with no suffix
					// or middle name, give "L, F ".
					if (aBenefitTanfCargo.getPayeeLastName() == null && aBenefitTanfCargo.getPayeeFirstName() == null)
					{
						aBiBenefitDetailCargo.setPayeeName(aBenefitTanfCargo.getMailAddrOrgName());
					}
					else
					{
						aBiBenefitDetailCargo.setPayeeName((aBenefitTanfCargo.getPayeeLastName() != null ? aBenefitTanfCargo.getPayeeLastName() + "," : "") + " " + 
								((aBenefitTanfCargo.getPayeeSufixName() != null ? BiUtils.getValueForCode("NAMESUFFIX", aBenefitTanfCargo.getPayeeSufixName()) + "."
								: "") + (aBenefitTanfCargo.getPayeeFirstName() != null ? aBenefitTanfCargo.getPayeeFirstName() : "") + " "+ (aBenefitTanfCargo.getPayeeMidName() != null ? aBenefitTanfCargo.getPayeeMidName() : "")));
					}
					// Grantee name from the individual's data; a failed lookup leaves it empty
					DcIndvCargo aDcIndvCargos[]=null;
					DcIndvCargo aDcIndvCargo=null;
					// A new payee lookup runs for every row, so its cost grows with the number of
					// rows returned.
					BiPayeeInfoBO aPayeeBO=new BiPayeeInfoBO(); 
					try 
					{
						aDcIndvCargos=aPayeeBO.getIndvData("findByIndividualId",aBenefitTanfCargo.getT2IndvId());
					}
					catch(Exception exp)
					{
					}
					if(aDcIndvCargos!=null && aDcIndvCargos.length>0){
					// Only the first individual returned is used.
					aDcIndvCargo=aDcIndvCargos[0];
					aBiBenefitDetailCargo.setGranteeName((aDcIndvCargo.getLastName() != null ? aDcIndvCargo.getLastName() + "," : "") + " " + ((aDcIndvCargo.getSufxName() != null ? BiUtils.getValueForCode("NAMESUFFIX", aDcIndvCargo.getSufxName()) + "." : "") + (aDcIndvCargo.getFirstName() != null ? aDcIndvCargo.getFirstName() : "") + " " + (aDcIndvCargo.getMidName() != null ? aDcIndvCargo.getMidName() : "")));					
					}else{
						aBiBenefitDetailCargo.setGranteeName("");	
					}
					
					aBiBenefitDetailCargo.setPrefixName(aBenefitTanfCargo.getPayeePrefixName());
					aBiBenefitDetailCargo.setSuffixName(aBenefitTanfCargo.getPayeeSufixName());	
					aBiBenefitDetailCargo.setLastName(aBenefitTanfCargo.getPayeeLastName());
					aBiBenefitDetailCargo.setFirstName(aBenefitTanfCargo.getPayeeFirstName());
					aBiBenefitDetailCargo.setMiddleName(aBenefitTanfCargo.getPayeeMidName());
					
					// The address is built in this order: street pieces, then the dwelling group,
					// then city, state and zip. Each null or blank piece is skipped, and coded
					// pieces are decoded through their code tables.
					StringBuffer sbfEdgAddr = new StringBuffer();
					StringBuffer sbfTemp = new StringBuffer();

					// Street Num
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStNum() != null && !(aBenefitTanfCargo.getAddrStNum().equals("")) ? aBenefitTanfCargo.getAddrStNum() : ""));

					// Street Num Frac
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStNumFrac() != null && !(aBenefitTanfCargo.getAddrStNumFrac().equals("")) ? " " + aBenefitTanfCargo.getAddrStNumFrac() : ""));

					// Street Dir
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStDirCd() != null && !(aBenefitTanfCargo.getAddrStDirCd().equals("")) ? " " + BiUtils.getValueForCode("STREETDIRECTION", aBenefitTanfCargo.getAddrStDirCd()) : ""));

					// Street Name
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStNm() != null && !(aBenefitTanfCargo.getAddrStNm().equals("")) ? " " + aBenefitTanfCargo.getAddrStNm() : ""));

					// Street Type
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStTypeCd() != null && !(aBenefitTanfCargo.getAddrStTypeCd().equals("")) ? " " + BiUtils.getValueForCode("STREETTYPE", aBenefitTanfCargo.getAddrStTypeCd()) : ""));
					sbfTemp = new StringBuffer();

					// Dwelling Type
					sbfTemp.append((aBenefitTanfCargo.getAddrDwellingTypeCd() != null && !(aBenefitTanfCargo.getAddrDwellingTypeCd().equals("")) ? BiUtils.getValueForCode("DWELLINGTYPE", aBenefitTanfCargo.getAddrDwellingTypeCd()) : ""));

					// Apartment Num
					sbfTemp.append((aBenefitTanfCargo.getAddrAptNum() != null && !(aBenefitTanfCargo.getAddrAptNum().equals("")) ? " " + aBenefitTanfCargo.getAddrAptNum() : ""));

					// Address Line
					sbfTemp.append(((aBenefitTanfCargo.getAddrLine() != null) && !(aBenefitTanfCargo.getAddrLine().equals("")) ? " " + aBenefitTanfCargo.getAddrLine() : ""));

					// The dwelling, apartment and address-line group is trimmed and appended only
					// when it is not blank.
					if (!(sbfTemp.toString().trim().equals("")))
					{
						sbfEdgAddr.append(sbfTemp.toString().trim());
					}

					// City
					sbfEdgAddr.append(((aBenefitTanfCargo.getAddrCity() != null) && !(aBenefitTanfCargo.getAddrCity().equals(""))) ? " " + aBenefitTanfCargo.getAddrCity() : "");

					// State
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrStateCd() != null && !(aBenefitTanfCargo.getAddrStateCd().equals("")) ? " " + BiUtils.getValueForCode("STATE", aBenefitTanfCargo.getAddrStateCd()) : ""));

					// Zip
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrZip5() != null && !(aBenefitTanfCargo.getAddrZip5().equals("")) ? " " + aBenefitTanfCargo.getAddrZip5() : ""));

					// Zip extension
					sbfEdgAddr.append((aBenefitTanfCargo.getAddrZip4() != null && !(aBenefitTanfCargo.getAddrZip4().equals("")) ? " " + aBenefitTanfCargo.getAddrZip4() : ""));

					if (sbfEdgAddr.toString() != null)
					{
						aBiBenefitDetailCargo.setCountry(sbfEdgAddr.toString());
					}
					else
					{
						aBiBenefitDetailCargo.setCountry("");
					}

					if (sbfEdgAddr.toString() != null)
					{
						aBiBenefitDetailCargo.setAddrLine(sbfEdgAddr.toString());
					}
					else
					{
						aBiBenefitDetailCargo.setAddrLine("");
					}
					aBiBenefitDetailCargo.setHhSize(aBenefitTanfCargo.getCgSize());
					aBiBenefitDetailCargo.setProrated(aBenefitTanfCargo.getProratedSw());
					// Expedited and combined allotment are always 'N' for these rows.
					aBiBenefitDetailCargo.setExpedited('N');
					aBiBenefitDetailCargo.setCombinedAllotment('N');
					aBiBenefitDetailCargo.setManualIssuance(aBenefitTanfCargo.getManualIssuanceSw());
					aBiBenefitDetailCargo.setAdultCount(aBenefitTanfCargo.getCountOfCgAdults());
					aBiBenefitDetailCargo.setChildCount(aBenefitTanfCargo.getCountOfCgChild());
					aBiBenefitDetailCargo.setTypeOfAssistanceCd(aBenefitTanfCargo.getTypeOfAssistanceCd());
					aBiBenefitDetailCargo.setBenefitText(aBenefitTanfCargo.getComments());
					aBiBenefitDetailCargo.setExpungedAmount(aBenefitTanfCargo.getExpungedAmt());
					aBiBenefitDetailCargo.setStatusDate(aBenefitTanfCargo.getStatusDt());
					aBiBenefitDetailCargo.setIssuedAmount(aBenefitTanfCargo.getIssuanceAmt());
					aBiBenefitDetailCargo.setAuthorizedAmount(aBenefitTanfCargo.getAuthorizedAmt());
					aBiBenefitDetailCargo.setReissuedDate(aBenefitTanfCargo.getIssueDt());
					aBiBenefitDetailCargo.setExpungmentReissuedDate(aBenefitTanfCargo.getExpungedReissuedDt());
					// Without an original benefit number, the replaced-for field keeps its cargo
					// default.
					if(aBenefitTanfCargo.getOriginalBenefitNum() != null && !aBenefitTanfCargo.getOriginalBenefitNum().equals(""))
					{
						aBiBenefitDetailCargo.setReplacedForBenefitNumber(aBenefitTanfCargo.getOriginalBenefitNum());
					}
						
					// A null status code throws here, and the catch below turns that into a
					// failure of the whole inquiry.
					if(aBenefitTanfCargo.getStatusCd().equalsIgnoreCase("RT"))
					{
						// Status RT looks up its reason among the EBT benefit errors, keyed "DT" + reason code
						String reasonCd=aBenefitTanfCargo.getReasonCd();
						String tempBenefitErrCd="DT"+reasonCd;
						aBiBenefitDetailCargo.setStatusReason(BiUtils.getValueForCode("BIEBTBENEFITERROR", tempBenefitErrCd));
					}
					else
					{
						aBiBenefitDetailCargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", aBenefitTanfCargo.getReasonCd()));
					}
					aBiBenefitDetailCargo.setExpungedReissueSw(aBenefitTanfCargo.getExpungedReissuedSw());
					aBiBenefitDetailCargo.setBenBeginDt(aBenefitTanfCargo.getBenBeginDt());

					cargoList.add(aBiBenefitDetailCargo);
				}

				// Return object
				benefitCargos = new BiBenefitDetailCargo[cargoList.size()];
				cargoList.toArray(benefitCargos);
			}
			
		}
		catch (Exception ae)
		{
			// Wraps every failure, including exceptions thrown while mapping rows below, and keeps
			// only the message; the cause and its stack trace are dropped.
			throw new GenericRunTimeException("Error in getting data from CSS " + " Detail:" + ae.getMessage());
		}
		
		return benefitCargos;
	}



    /**
	 * Looks up emergency assistance benefits by the given search criteria and
	 * maps them to benefit detail cargos.
	 * 
	 * @return BiBenefitDetailCargo[] the matching benefits, or null if none were found
	 * @throws GenericRunTimeException
	 */
    public BiBenefitDetailCargo[] getEaBenefits(long caseNumber, String serInvoiceNum, long providerVendorId, long indvId, 
                                                    String programType, String warrantNum, String benefitNumber, Timestamp benefitDate, 
                                                    Timestamp beginDate, Timestamp endDate, char showHistory, String issuanceMethod, 
                                                    String issuanceType) 
                            throws GenericRunTimeException
    {
        // The criteria branches below are tested in order and only the first match runs. When none
        // matches, no query runs and the method returns null.
        BiBenefitDetailCargo[] benefitCargos = null;
        VBiEmergencyAssistPayeeCargo[] benefitTanfCargos = null;
        VBiEmergencyAssistPayeeCollection benefitTanfColl = null;

        try 
        {
            // The query takes its parameters from a single-element cargo array. Every criterion is
            // set on element zero.
            VBiEmergencyAssistPayeeCargo[] benefitParamCargos = { new VBiEmergencyAssistPayeeCargo() };
            // With no connection, the collection is built with its no-argument constructor.
            // Otherwise it is built with this connection.
            if(connection == null)
            {
                benefitTanfColl = new VBiEmergencyAssistPayeeCollection();
                benefitTanfColl .setSelectSize(1000);
            }
            else
            {
            	   benefitTanfColl = new VBiEmergencyAssistPayeeCollection(connection);
                   benefitTanfColl .setSelectSize(1000);
                   

            }
            
            // The payment date range is set before any branch, so it goes with every query,
            // including the one with no other criteria.
            benefitParamCargos[0].setPaymentBeginDt(beginDate);
            benefitParamCargos[0].setPaymentEndDt(endDate);
            // Zero and null mean that a criterion is absent. Each branch below matches one exact
            // pattern of present and absent criteria.
            if(caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType != null && 
                     warrantNum == null && benefitNumber == null)
            {
                // Only program codes "T" and "RE" run a query here. Any other program code with a
                // case number alone leaves the result null.
                if(caseNumber != 0 && (programType.equals("T") || programType.equals("RE")))
                {
                    benefitParamCargos[0].setT2CaseNum(caseNumber);
                    benefitParamCargos[0].setProgramCd(programType);
                    // The void switch is set only when history is requested. Otherwise it keeps
                    // the cargo's default. This holds in every branch.
                    if(showHistory == 'Y')
                    {
                        benefitParamCargos[0].setVoidSw(showHistory);
                        benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                    }
                    benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseProgramCd", benefitParamCargos);
                    
                }
               
            }
            else if(caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType == null&& 
                     warrantNum == null && benefitNumber == null)
                 {
                	benefitParamCargos[0].setT2CaseNum(caseNumber);
                    if(showHistory == 'Y')
                    {
                        benefitParamCargos[0].setVoidSw(showHistory);
                        benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                    }
                    benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseNumMI", benefitParamCargos);
                 }
            else if(caseNumber == 0 && providerVendorId == 0 && indvId != 0 && 
                    programType == null && warrantNum == null && benefitNumber == null)
            {
                benefitParamCargos[0].setT2IndvId(indvId);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByIndvId", benefitParamCargos);
            }
            else if(caseNumber != 0 && providerVendorId == 0 && indvId != 0 && 
                    programType == null && warrantNum == null && benefitNumber == null)
            {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2IndvId(indvId);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseIndvId", benefitParamCargos);
            }
            else if(caseNumber != 0 && indvId != 0)
            {
                
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2IndvId(indvId);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2CaseNum(caseNumber); 
                    benefitParamCargos[0].setT2IndvId(indvId);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseIndvId", benefitParamCargos);
            }
            else if(caseNumber == 0 && providerVendorId == 0 && indvId == 0 &&
                    programType == null && warrantNum == null && benefitNumber == null &&
                    issuanceMethod==null && issuanceType ==null)
            {
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByEdgNumMI", benefitParamCargos);
            }

            else if(caseNumber != 0 && providerVendorId == 0 && indvId == 0 && 
                    programType == null && warrantNum == null && benefitNumber == null)
            {
                benefitParamCargos[0].setT2CaseNum(caseNumber);

                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseEdgNumMI", benefitParamCargos);
            }
            else if(caseNumber == 0 && providerVendorId == 0 && indvId == 0 &&  
                    programType == null && warrantNum == null && benefitNumber != null)
            {               
                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2CaseNum(caseNumber);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByBenefitNum", benefitParamCargos);
            }
            else if(caseNumber != 0 && providerVendorId == 0 && indvId == 0 &&  
                    programType == null && warrantNum == null && benefitNumber != null)
            {               
                benefitParamCargos[0].setT2CaseNum(caseNumber);

                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseBenefitNum", benefitParamCargos);
            }
            
            else if(caseNumber != 0 && programType != null && benefitNumber != null)
            {
            	
                /** puts the parameters in the Tanf Cargo for searching **/
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseBenefitNum", benefitParamCargos);
              
            }
            else if(indvId != 0 && programType != null)
            {
                benefitParamCargos[0].setT2IndvId(indvId);
                benefitParamCargos[0].setProgramCd(programType);
                
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setT2IndvId(indvId);
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setProgramCd(programType);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByIndvIdProgramCd", benefitParamCargos);
            }
         
            // An empty result is treated the same as a null one, and the method returns null
            // rather than an empty array.
            if(benefitTanfCargos != null && benefitTanfCargos.length > 0 )
            { 
                benefitTanfColl.setResults(benefitTanfCargos);

                ArrayList v = new ArrayList();
                int size = benefitTanfCargos.length;
                BiBenefitDetailCargo cargo = null;
                VBiEmergencyAssistPayeeCargo benefitTanfCargo = null;

                for (int i = 0; i < size; i++)
                { 
                    cargo = new BiBenefitDetailCargo();
                    benefitTanfCargo = benefitTanfCargos[i];
                    cargo.setEdgNum(benefitTanfCargo.getT2EdgNum());
                    cargo.setCaseNum(benefitTanfCargo.getT2CaseNum());  
                    cargo.setBiProviderNumber(benefitTanfCargo.getProviderId());
                    cargo.setPaymentBeginDate(benefitTanfCargo.getPaymentBeginDt());
                    cargo.setPaymentEndDate(benefitTanfCargo.getPaymentEndDt());
                    cargo.setBenefitTypeCd(benefitTanfCargo.getBenefitTypeCd());
                    cargo.setIssuanceAmt(benefitTanfCargo.getIssuanceAmt());
                    cargo.setIssuanceMethodCd(benefitTanfCargo.getIssuanceMethodCd());
                    cargo.setProgramCd(benefitTanfCargo.getProgramCd());
                    cargo.setStatusCd(benefitTanfCargo.getStatusCd());
                    // The DCU-corrected field is always an empty string for these benefits.
                    cargo.setDcuCorrected("");
                    cargo.setBenefitNum(benefitTanfCargo.getT1BenefitNum());
                    cargo.setIssueDt(benefitTanfCargo.getIssueDt());
                    cargo.setReasonCd(benefitTanfCargo.getReasonCd());
                    cargo.setAuthorizedAmt(benefitTanfCargo.getAuthorizedAmt());
                    // net issued amount is taken as the issuance amount
                    cargo.setNetIssuedAmount(benefitTanfCargo.getIssuanceAmt());
                    cargo.setAccessibilityDt(benefitTanfCargo.getAccessibilityDt());
                    cargo.setPayeeName(benefitTanfCargo.getMailAddrOrgName());
                    
                    
                    DcIndvCargo[] dcCargos = null;
                    DcIndvCargo dcCargo = null;
                    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
                    // Any failure in the individual lookup is swallowed. The grantee name becomes
                    // empty and the benefit is still returned.
                    try
                    {
                        dcCargos = payeeBo.getIndvData("findByIndividualId", benefitTanfCargo.getT2IndvId());
                    }
                    catch (Exception e){}
                    if(dcCargos != null && dcCargos.length> 0) {
                       dcCargo = dcCargos[0];
                       // The name is built as last name, comma, space, coded suffix and period,
                       // first name, space, middle name. For example, LAST, no suffix, FIRST and M
                       // give "LAST, FIRST M". With all parts null, the result is two spaces.
                       cargo.setGranteeName(((dcCargo.getLastName() != null) ? dcCargo.getLastName()+"," :"") 
                                                   + " " 
                                                   + ((dcCargo.getSufxName() != null) ? BiUtils.getValueForCode("NAMESUFFIX", dcCargo.getSufxName())+"." :"") 
                                                   + ((dcCargo.getFirstName() != null) ? dcCargo.getFirstName() :"")
                                                   + " "
                                                   + ((dcCargo.getMidName() != null) ? dcCargo.getMidName() :""));
                    }
                    else cargo.setGranteeName("");
                    
                    // no address data is composed, so country and address line stay empty
                    StringBuffer sbfEdgAddr = new StringBuffer();
                    
                    if(sbfEdgAddr.toString() != null)
                         cargo.setCountry(sbfEdgAddr.toString());
                    else cargo.setCountry("");
                    if(sbfEdgAddr.toString() != null)
                        cargo.setAddrLine(sbfEdgAddr.toString());
                   else cargo.setAddrLine("");

                    cargo.setHhSize(benefitTanfCargo.getCgSize());
                    cargo.setProrated(benefitTanfCargo.getProratedSw());
                    // Expedited and combined-allotment are always 'N' for these benefits.
                    cargo.setExpedited('N');
                    cargo.setCombinedAllotment('N');
                    cargo.setManualIssuance(benefitTanfCargo.getManualIssuanceSw());
                    cargo.setAdultCount(benefitTanfCargo.getCountOfCgAdults());  
                    cargo.setChildCount(benefitTanfCargo.getCountOfCgChild());    
                    cargo.setTypeOfAssistanceCd(benefitTanfCargo.getTypeOfAssistanceCd());
                    cargo.setBenefitText(benefitTanfCargo.getComments());
                    cargo.setStatusDate(benefitTanfCargo.getStatusDt());
                    // The replaced-for number is set only when the original benefit number is
                    // non-empty. Otherwise it keeps the cargo's default.
                    if(benefitTanfCargo.getOriginalBenefitNum() != null && !benefitTanfCargo.getOriginalBenefitNum().equals("")){
                    	cargo.setReplacedForBenefitNumber(benefitTanfCargo.getOriginalBenefitNum());
                    }
                    // A null status code throws here and fails the whole call through the catch
                    // below.
                    if(benefitTanfCargo.getStatusCd().equalsIgnoreCase("RT")){
                    	String reasonCd = benefitTanfCargo.getReasonCd();
                    	// The reason code is prefixed with "DT" to form the lookup key in the
                    	// benefit-error table. For example, reason "05" looks up "DT05".
                    	String tempBenefitErrCd = "DT" + reasonCd;
                   		 cargo.setStatusReason(BiUtils.getValueForCode("BIEBTBENEFITERROR", tempBenefitErrCd));
                    } else {
                    	cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", benefitTanfCargo.getReasonCd()));	
                    }
                    
                                     
                    cargo.setBenBeginDt(benefitTanfCargo.getBenBeginDt());
                    
                    v.add(cargo);
                }   // for            
                // The output array is sized to the list, so it holds one cargo per result row, in
                // query order.
                benefitCargos = new BiBenefitDetailCargo[v.size()];  
                v.toArray(benefitCargos);
            }
            
        
        } // try
        catch (Exception ae)
        {
            // Any failure from the query or the mapping is rethrown as a GenericRunTimeException
            // that carries only the original message.
            throw new GenericRunTimeException("Error in getting data from TANF Detail:" + ae.getMessage());
        }
        return benefitCargos;
    }

    
    /**
     * Builds one detail cargo per payee row found by exactly one named query, chosen from which
     * ids and filters are set. Returns null, not an empty array, when no branch matches or no rows
     * come back. Any exception is rethrown as GenericRunTimeException with the caught message
     * appended.
     */
    public BiBenefitDetailCargo[] getSsBenefits(long caseNumber,
                                                String serInvoiceNum,
                                                long providerVendorId,
                                                long indvId,
                                                String programType,
                                                String typeOfAssistance,
                                                String warrantNum,
                                                String benefitNumber,
                                                java.sql.Timestamp benefitDate,
                                                java.sql.Timestamp beginDate,
                                                java.sql.Timestamp endDate,
                                                char showHistory,
                                                String issuanceMethod, String issuanceType) throws GenericRunTimeException {
        BiBenefitDetailCargo[] benefitCargos = null;
        VBiSuppServicePayeeCargo[] vBiSuppServicePayeeCargos= null;
        VBiSuppServicePayeeCollection vcoll = null;
        String referredToCode = null;
        String eligTOA = null;

        try {

            // Both codes stay null unless one of these two program and assistance pairs matches,
            // compared without case. They are only put into the criteria on the program type
            // paths.
            if ((programType != null) && (typeOfAssistance != null)) {
                if (programType.equalsIgnoreCase("TF") && typeOfAssistance.equalsIgnoreCase("TSSP")) {
                    referredToCode = "WoRC";
                    eligTOA = "TP01";
                } 
                if (programType.equalsIgnoreCase("FS") && typeOfAssistance.equalsIgnoreCase("SSSP")) {
                    referredToCode = "SNAPET";
                    eligTOA = "TP09";                  
                }
            }

            // One criteria cargo serves whichever query runs. The payment date range is set on it
            // for every branch.
            VBiSuppServicePayeeCargo[] VCargos = new VBiSuppServicePayeeCargo[1];
            VCargos[0] = new VBiSuppServicePayeeCargo();
            // The collection uses the held connection when one is set. Either way, selects return
            // at most 1000 rows per fetch.
            if (connection == null) {
                vcoll = new VBiSuppServicePayeeCollection();
                vcoll.setSelectSize(1000);
            } else {
                vcoll = new VBiSuppServicePayeeCollection(connection);
                vcoll.setSelectSize(1000);
            }

            VCargos[0].setPaymentBeginDt(beginDate);
            VCargos[0].setPaymentEndDt(endDate);                        

             // Branches are tried in order and the first match wins. For example, a case number, a
             // program type and a benefit number with no individual id skip this branch and end in
             // the last one, findByCaseBenefitNum.
             if ((caseNumber != 0) && providerVendorId == 0 && indvId == 0 && programType != null && warrantNum == null && benefitNumber == null) {
                if (caseNumber != 0 && programType != null) {
                     VCargos[ 0].setT2CaseNum(caseNumber);
                     VCargos[ 0].setProgramCd(programType);
                     VCargos[ 0].setTypeOfAssistanceCd(eligTOA);
                     VCargos[ 0].setReferredToCd(referredToCode);

                     // Only an exact 'Y' sets the void switch. The outer condition requires a null
                     // benefit number, so the benefit number set here is always null.
                     if (showHistory == 'Y') {
                         VCargos[ 0].setVoidSw(showHistory);
                        VCargos[0].setT2BenefitNum(benefitNumber);
                     }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseProgramCd", VCargos);
                } 
            }  else if ((indvId != 0) && programType != null) {
                    VCargos[ 0].setT2IndvId(indvId);
                    VCargos[ 0].setProgramCd(programType);
                    VCargos[ 0].setTypeOfAssistanceCd(eligTOA);
                    VCargos[ 0].setReferredToCd(referredToCode);

                    if (showHistory == 'Y') {
                    VCargos[ 0].setT2IndvId(indvId);
                    VCargos[ 0].setVoidSw(showHistory);
                    VCargos[ 0].setProgramCd(programType);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByIndvIdProgramCd", VCargos);
            } else if ((caseNumber != 0) && providerVendorId == 0 && indvId == 0 && programType == null && warrantNum == null && benefitNumber == null) {
                    VCargos[ 0].setT2CaseNum(caseNumber);
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseNumMI", VCargos);
            } else if ((caseNumber == 0) && providerVendorId == 0 && indvId != 0 && programType == null && warrantNum == null && benefitNumber == null) {
                    VCargos[ 0].setT2IndvId(indvId);
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByIndvId", VCargos);
            } else if ((caseNumber != 0) && providerVendorId == 0 && indvId != 0 && programType == null && warrantNum == null && benefitNumber == null) {
                    VCargos[ 0].setT2CaseNum(caseNumber);
                    VCargos[ 0].setT2IndvId(indvId);
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseIndvId", VCargos);
            } else if ((caseNumber == 0) && providerVendorId == 0 && indvId == 0 && programType == null && warrantNum == null && benefitNumber == null
            && issuanceMethod == null && issuanceType == null) {
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByEdgNumMI", VCargos);
            } else if ((caseNumber != 0) && providerVendorId == 0 && indvId == 0 && programType == null && warrantNum == null && benefitNumber == null) {
                    VCargos[ 0].setT2CaseNum(caseNumber);
                 
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);                     
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseEdgNumMI", VCargos);
            } else if ((caseNumber == 0) && providerVendorId == 0 && indvId == 0 && programType == null && warrantNum == null && benefitNumber != null) {
                VCargos[ 0].setT2BenefitNum(benefitNumber);
                if (showHistory == 'Y') {
                    VCargos[ 0].setVoidSw(showHistory);
                    VCargos[ 0].setT2CaseNum(caseNumber);
                    VCargos[ 0].setT2BenefitNum(benefitNumber);
                }
                vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByBenefitNum", VCargos);
            } 
            
             else if ((caseNumber != 0) && providerVendorId == 0 && indvId == 0 && programType == null && warrantNum == null && benefitNumber != null) {
                    VCargos[ 0].setT2CaseNum(caseNumber);
                    VCargos[ 0].setT2BenefitNum(benefitNumber);
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseBenefitNum", VCargos);
                } 
                    else if ((caseNumber != 0)  && benefitNumber != null) {
                    VCargos[ 0].setT2CaseNum(caseNumber);
                    VCargos[ 0].setT2BenefitNum(benefitNumber);
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseBenefitNum", VCargos);
            }

            if ((vBiSuppServicePayeeCargos != null) && (vBiSuppServicePayeeCargos.length > 0)) {
                vcoll.setResults(vBiSuppServicePayeeCargos);
                ArrayList v = new ArrayList();

                int size = vBiSuppServicePayeeCargos.length;

                BiBenefitDetailCargo cargo = null;
                VBiSuppServicePayeeCargo vCargo = null;

                for (int i = 0; i < size; i++) {
                    cargo = new BiBenefitDetailCargo();
                    vCargo = vBiSuppServicePayeeCargos[i];
                    //**Basic Case Information**// 
                    cargo.setEdgNum(vCargo.getT2EdgNum());
                    cargo.setCaseNum(vCargo.getT2CaseNum());
                    cargo.setBiProviderNumber(vCargo.getProviderId());//providerId
                    cargo.setPaymentBeginDate(vCargo.getPaymentBeginDt());
                    cargo.setPaymentEndDate(vCargo.getPaymentEndDt());
                    cargo.setBenefitTypeCd(vCargo.getBenefitTypeCd());
                    cargo.setIssuanceAmt(vCargo.getIssuanceAmt());
                    cargo.setIssuanceMethodCd(vCargo.getIssuanceMethodCd());
                    cargo.setProgramCd(vCargo.getProgramCd());
                    cargo.setStatusCd(vCargo.getStatusCd());
                    cargo.setDcuCorrected("");
                    //**end Basic Case Information**// 

                    //**Payee Information (Some of the added variables have been set double for situations when we need a simple front end List)*//
                    cargo.setBenefitNum(vCargo.getT1BenefitNum());
                    cargo.setIssueDt(vCargo.getIssueDt());
                    cargo.setReasonCd(vCargo.getReasonCd());
                    // A nonzero offset amount replaces the recoupment amount. For example, offset
                    // 25.0 with recoupment 10.0 gives 25.0, and offset 0 with recoupment 10.0
                    // gives 10.0.
                    double recoupAmt = (vCargo.getRecoupmentAmt() != 0) ? vCargo.getRecoupmentAmt() : 0;
                    double finalRecoupmentAmt = (vCargo.getOffsetAmt() != 0) ? vCargo.getOffsetAmt() : recoupAmt;
                    cargo.setRecoupmentAmt(finalRecoupmentAmt);
                    cargo.setAuthorizedAmt(vCargo.getAuthorizedAmt());
                    cargo.setNetIssuedAmount(vCargo.getIssuanceAmt());
                    cargo.setAccessibilityDt(vCargo.getAccessibilityDt());
                    cargo.setAvailableWarrantDate(vCargo.getAccessibilityDt());
                    // The returned cargo replaces the current one, so every later setter writes to
                    // the returned object.
                    cargo = getAgeGenderCd(vCargo.getT2CaseNum(), vCargo.getT2EdgNum(), cargo);
                    //without a payee person name the mailing organisation name is used
                    if (vCargo.getPayeeLastName() == null && vCargo.getPayeeFirstName() == null) {
                        cargo.setPayeeName(vCargo.getMailAddrOrgName());
                    } else {
                        // The name is built as last name and comma, a space, the decoded suffix
                        // and a dot, first name, a space, then middle name. With only last and
                        // first set the result ends in a space, and with no last name it starts
                        // with one.
                        cargo.setPayeeName(((vCargo.getPayeeLastName() != null) ? vCargo.getPayeeLastName() + "," : "") + " "
                                + (vCargo.getPayeeSufixName() != null ? BiUtils.getValueForCode("NAMESUFFIX", vCargo.getPayeeSufixName()) + "." : "") + (vCargo.getPayeeFirstName() != null ? vCargo.getPayeeFirstName() : "") + " "
                                + (vCargo.getPayeeMidName() != null ? vCargo.getPayeeMidName() : ""));
                    }
                    //grantee name
                    DcIndvCargo[] dcCargos = null;
                    DcIndvCargo dcCargo = null;
                    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();

                    // A failed grantee lookup is ignored and leaves the grantee name empty. Only
                    // the first row returned is used.
                    try {
                        dcCargos = payeeBo.getIndvData("findByIndividualId", vCargo.getT2IndvId());
                    } catch (Exception e) {
                    }

                    if (dcCargos != null && dcCargos.length > 0) {
                        dcCargo = dcCargos[0];
                        cargo.setGranteeName(((dcCargo.getLastName() != null) ? dcCargo.getLastName() + "," : "") + " "
                                + (dcCargo.getSufxName() != null ? BiUtils.getValueForCode("NAMESUFFIX", dcCargo.getSufxName()) + "." : "") + (dcCargo.getFirstName() != null ? dcCargo.getFirstName() : "") + " "
                                + (dcCargo.getMidName() != null ? dcCargo.getMidName() : ""));
                    } else {
                        cargo.setGranteeName("");
                    }

                    cargo.setPrefixName(vCargo.getPayeePrefixName());
                    cargo.setSuffixName(vCargo.getPayeeSufixName());
                    cargo.setLastName(vCargo.getPayeeLastName());
                    cargo.setFirstName(vCargo.getPayeeFirstName());
                    cargo.setMiddleName(vCargo.getPayeeMidName());
                    //**end Payee Information**// 

                    //**Address Information**// 
                    StringBuffer sbfEdgAddr = new StringBuffer();
                    StringBuffer sbfTemp = new StringBuffer();
                    // Each part is added only when it is neither null nor empty. Every part after
                    // the street number carries a leading space, so a missing street number leaves
                    // the address starting with a space.
                    sbfEdgAddr.append((vCargo.getAddrStNum() == null || vCargo.getAddrStNum().equals("")) ? "" : vCargo.getAddrStNum());
                    sbfEdgAddr.append((vCargo.getAddrStNumFrac() == null || vCargo.getAddrStNumFrac().equals("")) ? "" : " " + vCargo.getAddrStNumFrac());
                    sbfEdgAddr.append((vCargo.getAddrStDirCd() == null || vCargo.getAddrStDirCd().equals("")) ? "" : " " + BiUtils.getValueForCode("STREETDIRECTION", vCargo.getAddrStDirCd()));
                    sbfEdgAddr.append((vCargo.getAddrStNm() == null || vCargo.getAddrStNm().equals("")) ? "" : " " + vCargo.getAddrStNm());
                    sbfEdgAddr.append((vCargo.getAddrStTypeCd() == null || vCargo.getAddrStTypeCd().equals("")) ? "" : " " + BiUtils.getValueForCode("STREETTYPE", vCargo.getAddrStTypeCd()));
                    sbfTemp = new StringBuffer();
                    sbfTemp.append((vCargo.getAddrDwellingTypeCd() == null || vCargo.getAddrDwellingTypeCd().equals("")) ? "" : BiUtils.getValueForCode("DWELLINGTYPE", vCargo.getAddrDwellingTypeCd()));
                    sbfTemp.append((vCargo.getAddrAptNum() == null || vCargo.getAddrAptNum().equals("")) ? "" : " " + vCargo.getAddrAptNum());
                    sbfTemp.append((vCargo.getAddrLine() == null || vCargo.getAddrLine().equals("")) ? "" : " " + vCargo.getAddrLine());
                    //if there is no dwelling type, apartment number or line, nothing is added between the street and the city
                    if (!sbfTemp.toString().trim().equals("")) {
                        // The trim keeps a missing dwelling type from leaving a double space
                        // before the apartment number or line.
                        sbfEdgAddr.append(" ").append(sbfTemp.toString().trim());
                    }
                    sbfEdgAddr.append((vCargo.getAddrCity() == null || vCargo.getAddrCity().equals("")) ? "" : " " + vCargo.getAddrCity());
                    sbfEdgAddr.append((vCargo.getAddrStateCd() == null || vCargo.getAddrStateCd().equals("")) ? "" : " " + BiUtils.getValueForCode("STATE", vCargo.getAddrStateCd()));
                    sbfEdgAddr.append((vCargo.getAddrZip5() == null || vCargo.getAddrZip5().equals("")) ? "" : " " + vCargo.getAddrZip5());
                    sbfEdgAddr.append((vCargo.getAddrZip4() == null || vCargo.getAddrZip4().equals("")) ? "" : " " + vCargo.getAddrZip4());
 

                    if (sbfEdgAddr.toString() != null) {
                        cargo.setAddrLine(sbfEdgAddr.toString());
                    } else {
                        cargo.setAddrLine("");
                    }
                    //**end Address Information**// 

                    //**Grantee Information**// 

                    cargo.setHhSize(vCargo.getCgSize());
                    cargo.setProrated(vCargo.getProratedSw());
                    // Expedited and combined allotment are always 'N' here and are not read from
                    // the row.
                    cargo.setExpedited('N');
                    cargo.setCombinedAllotment('N');
                    cargo.setManualIssuance(vCargo.getManualIssuanceSw());
                    cargo.setAdultCount(vCargo.getCountOfCgAdults());
                    cargo.setChildCount(vCargo.getCountOfCgChild());
                    cargo.setTypeOfAssistanceCd(vCargo.getTypeOfAssistanceCd());

                    //**end Grantee Information**// 

                    //**Other**// 

                    //**some of the add'l details are set twice (on some screen they display as two separate values and on others as one)**// 
                    cargo.setBenefitText(vCargo.getComments());
                    cargo.setExpungedAmount(vCargo.getExpungedAmt());
                    cargo.setStatusDate(vCargo.getStatusDt());
                    cargo.setIssuedAmount(vCargo.getIssuanceAmt());
                    cargo.setAuthorizedAmount(vCargo.getAuthorizedAmt());
                    //reissued date == Issue Date
                    cargo.setReissuedDate(vCargo.getIssueDt());
                    cargo.setExpungmentReissuedDate(vCargo.getExpungedReissuedDt());
                    // An empty original benefit number leaves the replaced-for number at the cargo
                    // default.
                    if (vCargo.getOriginalBenefitNum() != null && !vCargo.getOriginalBenefitNum().equals("")) {
                        cargo.setReplacedForBenefitNumber(vCargo.getOriginalBenefitNum());
                    }

                    // For status "RT" the reason code is prefixed with "DT" and looked up in the
                    // benefit error table, so reason "05" is looked up as "DT05". Any other status
                    // uses the reason code table directly.
                    if (vCargo.getStatusCd().equalsIgnoreCase("RT")) {
                        String reasonCd = vCargo.getReasonCd();
                        String tempBenefitErrCd = "DT" + reasonCd;
                        cargo.setStatusReason(BiUtils.getValueForCode("BIEBTBENEFITERROR", tempBenefitErrCd));
                    } else {
                        cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", vCargo.getReasonCd()));
                    }

                    //**end Other**// 

                    cargo.setBenBeginDt(vCargo.getBenBeginDt());
                    v.add(cargo);
                }

                // Details keep the order of the query results, one per row.
                benefitCargos = new BiBenefitDetailCargo[v.size()];
                v.toArray(benefitCargos);
            }

            return benefitCargos;

        } catch (Exception ae) {
            throw new GenericRunTimeException("Error in getting data from TANF Detail:" + ae.getMessage());
        }
    }

/**
 * Chooses one named query from which filters are given, with zero and null meaning "not given". It
 * then turns each warrant row into a display cargo. The begin and end dates are sent with every
 * query.
 */
@SuppressWarnings("unchecked")
	public BiBenefitDetailCargo[] getWarrantBenefits(long caseNumber, long edgNumber, long providerVendorId, long indvId, String programType, String typOfAssistance, String warrantNum, String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory, String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {
		// Returned as null when no filter combination picks a query or the query finds nothing.
		BiBenefitDetailCargo[] benefitCargos = null;
		VBiWarrantDetailCargo[] benefitWarrantCargos = null;
		VBiWarrantDetailCollection benefitWarrantColl = null;
		// The temp fields hold the key and running totals for summing CD amounts. The cargo fields
		// below hold the key of the last CD entry added to the result list. Both carry over from
		// row to row within one call.
		double tempAuthAmt = 0.0;
		double totAuthAmt = 0.0;
		double tempIssuanceAmt = 0.0;
		double totIssuanceAmt = 0.0;
		double totRecoupAmt = 0.0;
		long tempCaseNum = 0;
		double tempProviderRecoupAmt = 0.0;
		double tempClientRecoupAmt = 0.0;
		double totProviderRecoupAmt = 0.0;
		double totClientRecoupAmt = 0.0;
		long tempProvNum = 0;
		String tempSrvType = "";
		Timestamp tempPBegDt = null;
		Timestamp tempPEndDt = null;
		String tempBenTp = "";
		long tempWarrLinkNum = 0;
		String tempToa = "";
		/*Fields to check duplicate entries*/
		long cargoCasNum = 0;
		long cargoProvNum = 0;
		String cargoSrvType = "";
		Timestamp cargoPBegDt = null;
		Timestamp cargoPEndDt = null;
		String cargoBenTp = "";
		long cargoWarrLinkNum = 0;
		String cargoToa = "";
		
		try {
			// The query takes its parameters as an array, so the single filter cargo is wrapped in
			// one.
			VBiWarrantDetailCargo[] benefitParamCargos = {new VBiWarrantDetailCargo()};
			// Uses the held connection when one is set; otherwise the collection is built without
			// one.
			if(connection==null) {
				benefitWarrantColl = new VBiWarrantDetailCollection();
				benefitWarrantColl.setSelectSize(1000);
			} else {
				benefitWarrantColl = new VBiWarrantDetailCollection(connection);
				benefitWarrantColl.setSelectSize(1000);
			}
			benefitParamCargos[0].setPaymentBeginDt(beginDate);
			benefitParamCargos[0].setPaymentEndDt(endDate);
			// With a case number, MA uses the case/program query. Every other program uses the
			// case query that also passes the individual, issuance type, fiscal year, billing
			// number and provider, whether or not they are zero.
			if (caseNumber != 0L) {
            	if(programType != null && programType.equalsIgnoreCase("MA")) {
					benefitParamCargos[0].setCaseNum(caseNumber);
					benefitParamCargos[0].setProgramCd(programType);
					benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseNumProgram", benefitParamCargos);
				} else {
					//	****************query when there is case number****************
					benefitParamCargos[0].setCaseNum(caseNumber);
					benefitParamCargos[0].setT1IndvId(indvId);
					benefitParamCargos[0].setProgramCd(programType);
					benefitParamCargos[0].setBiBenefitTypeCd(typOfAssistance);
					benefitParamCargos[0].setBenefitTypeCd(issuanceType);
					benefitParamCargos[0].setFiscalYear(fiscalYear);
					benefitParamCargos[0].setBillingNum(billingNum);
					benefitParamCargos[0].setT1ProviderId(providerVendorId);
					// The void switch is passed only for 'Y'; any other value leaves it at the
					// parameter cargo's default.
					if (showHistory == 'Y') {
						benefitParamCargos[0].setVoidSw(showHistory);
					}
					benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseIndvIssuanceTypeMethodFiscalBilling", benefitParamCargos);
				}
            } else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum != null && benefitNumber == null && serInvoiceNum == null) {
            	/* This is for MI queries */
            	benefitParamCargos[0].setCaseNum(caseNumber);
            	benefitParamCargos[0].setWarrantNum(warrantNum);	
            	if (showHistory == 'Y') {
            		benefitParamCargos[0].setVoidSw(showHistory);
            		benefitParamCargos[0].setBenefitNum(benefitNumber);  
            	}
            	benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseNumWarrantMI", benefitParamCargos);
            } else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum != null && benefitNumber == null && serInvoiceNum == null) {
            	benefitParamCargos[0].setCaseNum(caseNumber);
            	benefitParamCargos[0].setEdgNum(edgNumber);
            	benefitParamCargos[0].setWarrantNum(warrantNum);
            	if (showHistory == 'Y') {
            		benefitParamCargos[0].setVoidSw(showHistory);
            		benefitParamCargos[0].setWarrantNum(warrantNum);
            		benefitParamCargos[0].setBenefitNum(benefitNumber);
            	}
            	benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseEdgNumWarrantMI", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum != null && benefitNumber == null && serInvoiceNum == null) {
				benefitParamCargos[0].setWarrantNum(warrantNum);

				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setWarrantNum(warrantNum);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}

				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByWarrantMI", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId != 0 && indvId == 0L && programType == null && warrantNum != null && benefitNumber == null && serInvoiceNum == null) {
				/* This is for Provider and Warrant Query */
            	benefitParamCargos[0].setCaseNum(caseNumber);
            	benefitParamCargos[0].setT3ProviderId(providerVendorId);	
            	benefitParamCargos[0].setWarrantNum(warrantNum);
            	benefitParamCargos[0].setBenefitNum(benefitNumber);
            	if (showHistory == 'Y') {
            		benefitParamCargos[0].setVoidSw(showHistory);	
            		benefitParamCargos[0].setWarrantNum(warrantNum);
            		benefitParamCargos[0].setBenefitNum(benefitNumber);
            	}
            	benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseProviderWarrantNum", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId != 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This is for Case and Provider Query */
            	benefitParamCargos[0].setCaseNum(caseNumber);
            	benefitParamCargos[0].setT3ProviderId(providerVendorId);	
            	if (showHistory == 'Y') {
            		benefitParamCargos[0].setVoidSw(showHistory);	
            		benefitParamCargos[0].setWarrantNum(warrantNum);
            		benefitParamCargos[0].setBenefitNum(benefitNumber);
            	}
            	benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseProviderNum", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType != null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* Query by case number, program code and type of assistance */
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitParamCargos[0].setProgramCd(programType);
				benefitParamCargos[0].setTypeOfAssistanceCd(typOfAssistance);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitParamCargos[0].setWarrantNum(benefitNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseProgramCd", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId != 0 && indvId == 0L && programType != null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* Query by provider id, program code and type of assistance */
				benefitParamCargos[0].setT3ProviderId(providerVendorId);
				benefitParamCargos[0].setProgramCd(programType);
				benefitParamCargos[0].setTypeOfAssistanceCd(typOfAssistance);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitParamCargos[0].setWarrantNum(benefitNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByProviderIdProgramCd", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This is for Case number History Query */
				benefitParamCargos[0].setCaseNum(caseNumber);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseNumMI2", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null && issuanceMethod == null) {
				/* This is for EDG number History Query */
				
				benefitParamCargos[0].setEdgNum(edgNumber);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByEdgNumMI", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This is for Case number and EDG history query */
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitParamCargos[0].setEdgNum(edgNumber);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitParamCargos[0].setWarrantNum(benefitNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseEdgNumMI", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber != null && serInvoiceNum == null) {
				/* This Query is for Single Benefit Number Query.  */
				benefitParamCargos[0].setBenefitNum(benefitNumber);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setCaseNum(caseNumber);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByBenefitNum", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber != null && serInvoiceNum == null) {
				/* This is for Single Case Number , Benefit Number Query */
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitParamCargos[0].setBenefitNum(benefitNumber);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitParamCargos[0].setWarrantNum(benefitNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseBenefitNum", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId == 0 && indvId != 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This Query is for Single Individual Identifier Query. */
				benefitParamCargos[0].setT3IndvId(indvId);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByIndvId", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId != 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This Query is for case and individual Identifier query */
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitParamCargos[0].setT3IndvId(indvId);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitParamCargos[0].setWarrantNum(benefitNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseIndvId", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId != 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This Query is for FEIN .  */	
				benefitParamCargos[0].setT3ProviderId(providerVendorId);
				benefitParamCargos[0].setFiscalYear(fiscalYear);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByFein", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum != null) {
				/* This Query is for Service Invoice number .  */	
				benefitParamCargos[0].setSerInvoiceNum(serInvoiceNum);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findBySerInvoiceNum", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum != null) {
				/* This Query is for Service Invoice number and case.  */	
				benefitParamCargos[0].setSerInvoiceNum(serInvoiceNum);
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseNumSerInvoiceNum", benefitParamCargos);
			}
			else if (caseNumber == 0L && providerVendorId != 0 && indvId != 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This Query returns data based on Vendor Id and Individual ID.  */	
				benefitParamCargos[0].setT3ProviderId(providerVendorId);
				benefitParamCargos[0].setT3IndvId(indvId);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByProviderIndvId", benefitParamCargos);	
			} else if ((caseNumber != 0 || warrantNum != null) && caseNumber != 0L && (benefitNumber != null) && warrantLinkNum != 0L) {
				/*	****************query when there is case number, benefit number and warrant link**************** */
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitParamCargos[0].setBenefitNum(benefitNumber);
				benefitParamCargos[0].setT1WarrantLinkNum(warrantLinkNum);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				} 
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseBenefitWarrantlinkNum", benefitParamCargos);
			}

			// A null or empty query result leaves benefitCargos null.
			if (benefitWarrantCargos != null && benefitWarrantCargos.length > 0) {
				ArrayList v = new ArrayList();
				int size = benefitWarrantCargos.length;
				BiBenefitDetailCargo cargo = null;
				VBiWarrantDetailCargo benefitWarrantCargo = null;
				// Reused across rows and reassigned only for SE rows of type SERP.
				BiMedicalPaymentsRTCargo serviceTypeCargo = new BiMedicalPaymentsRTCargo();
				for (int i = 0; i < size; i++) {
					cargo = new BiBenefitDetailCargo();
					benefitWarrantCargo = benefitWarrantCargos[i];
					cargo.setGranteeOrCDCIndvIdNum(benefitWarrantCargo.getT1IndvId());

					/*Grantee Identifier
					Populate the EDG field with the EDG number*/
					cargo.setEdgNum(benefitWarrantCargo.getEdgNum());

					/*Case Number*/
					cargo.setCaseNum(benefitWarrantCargo.getCaseNum());

					/*WarrantNumber*/
					cargo.setBiWarrantNumber(benefitWarrantCargo.getWarrantNum());

					/*Warrant Link Number*/
					cargo.setWarrantLinkNum(benefitWarrantCargo.getT1WarrantLinkNum());

					/*Benefit Number*/
					cargo.setBenefitNum(benefitWarrantCargo.getBenefitNum());
					cargo.setVoidSwitch(benefitWarrantCargo.getVoidSw());

					/*Payment Begin and End Dates*/
					cargo.setPaymentBeginDate(benefitWarrantCargo.getPaymentBeginDt());
					cargo.setPaymentEndDate(benefitWarrantCargo.getPaymentEndDt());
					cargo.setBenefitTypeCd(benefitWarrantCargo.getBenefitTypeCd());

					/*Gross Warrant Amount*/
					cargo.setIssuanceAmt(benefitWarrantCargo.getT3IssuanceAmt());

					/*ISSUANCE METHOD*/   
					cargo.setIssuanceMethodCd(benefitWarrantCargo.getT1IssuanceMethodCd());

					/*Payee Code*/   
					cargo.setPayeeCd(benefitWarrantCargo.getPayeeTypeSw());
					//Product Code
					cargo.setProgramCd(benefitWarrantCargo.getProgramCd());
					// Coverage Group
					cargo.setCoverageGroup(benefitWarrantCargo.getBiBenefitTypeCd());
					// Fills cargo in place from the benefit type, SS type, individual and case,
					// before the program code is derived below.
					getSSDetails(benefitWarrantCargo.getBiBenefitTypeCd(),benefitWarrantCargo.getSsType(),benefitWarrantCargo.getT1IndvId(),benefitWarrantCargo.getCaseNum(),cargo);
					if(benefitWarrantCargo.getTypeOfAssistanceCd() != null )
					{
						// Codes are compared case-insensitively. A code not listed leaves the
						// selected program unset.
						if(benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP09")){
							cargo.setProgramSelected("FS");
						}
							
						if(benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
							cargo.setProgramSelected("TF");
							
						if(benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("CDCS"))
							cargo.setProgramSelected("CD");
							
						if(benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("LH01"))
							cargo.setProgramSelected("LI");
					}
					
					/** Derive the displayed program code from program, type of assistance and the first character of the benefit number **/
					
					String programCd 	=	benefitWarrantCargo.getProgramCd();
					String typOfAssis 	= 	benefitWarrantCargo.getTypeOfAssistanceCd();
					// Needs a non-empty benefit number. A null or empty value throws here, which
					// fails the whole inquiry through the catch at the end rather than skipping
					// the row.
					String benCode   	= 	String.valueOf(benefitWarrantCargo.getBenefitNum().charAt(0));
					
					// When biProgCode is set, it is used as the program code for every row and the
					// mapping below is skipped.
					if(biProgCode != null){
						cargo.setProgramCd(biProgCode);
					}else if(programCd != null && typOfAssis != null){
						// These checks are separate ifs, and each program/type pair is distinct,
						// so at most one applies. The match is case-sensitive, unlike the
						// type-of-assistance checks above. An unmatched pair keeps the program
						// code copied from the warrant. Example: program "TF", type "TP01" and a
						// benefit number starting with "S" give "TSSP". The same pair with "C"
						// gives "T".
						if("TF".equals(programCd) && "TP01".equals(typOfAssis) && "S".equals(benCode))
							cargo.setProgramCd("TSSP");
						
						if("TF".equals(programCd) && "TP01".equals(typOfAssis) && "C".equals(benCode))
							cargo.setProgramCd("T");
						
						if("FS".equals(programCd) && "TP09".equals(typOfAssis) && "S".equals(benCode))
							cargo.setProgramCd("SSSP");
						
						if("TF".equals(programCd) && "CSS".equals(typOfAssis))
							cargo.setProgramCd("CSS");
						
						if("FS".equals(programCd) && "TP09".equals(typOfAssis) && "F".equals(benCode))
							cargo.setProgramCd("S");
						
						if("TF".equals(programCd) && "RAPC".equals(typOfAssis))
							cargo.setProgramCd("RC");
						
						if("CD".equals(programCd) && "CDCS".equals(typOfAssis))
							cargo.setProgramCd("CD");
						
						if("LI".equals(programCd) && "LI01".equals(typOfAssis))
							cargo.setProgramCd("LI");
							
						if("FS".equals(programCd) && "BSP".equals(typOfAssis))
							cargo.setProgramCd("BSP");
	
						if("TF".equals(programCd) && "TFT".equals(typOfAssis))
							cargo.setProgramCd("TFT");
						
						if("TF".equals(programCd) && "TFK".equals(typOfAssis))
							cargo.setProgramCd("TFK");
						
						if("TF".equals(programCd) && "DIV".equals(typOfAssis))
							cargo.setProgramCd("DIV");
						
						if("LI".equals(programCd) && "ELP".equals(typOfAssis))
							cargo.setProgramCd("ELP");
					}
					
					// This runs before the description lookup, so the program description is read
					// for "TSSP" whenever both SS fields are present.
					if(benefitWarrantCargo.getSsCategory() != null && benefitWarrantCargo.getSsType() != null){
						cargo.setCoverageGroup("TSSP");
					}
					// Product
					
					String progDesc 			= 	FwReferenceTableManager.getValueByColumn(true, "BIBENEFITTYPE", cargo.getCoverageGroup(), "Description");
					String issuanceTypeDesc 	= 	FwReferenceTableManager.getValueByColumn(true, "BENEFITTYPECODE", benefitWarrantCargo.getBenefitTypeCd(), "Description");
					String issuanceMethodDesc 	= 	FwReferenceTableManager.getValueByColumn(true, "ISSUANCEMETHODCODE", "WT", "Description");					
					// Result has the form "program description - method description - issuance
					// type description". The method part is always looked up with the "WT" code,
					// not the row's issuance method code.
					cargo.setIssuanceDetails(progDesc+" - "+issuanceMethodDesc+" - "+issuanceTypeDesc);
					// Status Code
					cargo.setStatusCd(benefitWarrantCargo.getStatusCd());
					// DCU Corrected
					cargo.setDcuCorrected("");
					// Issue Date
					cargo.setIssueDt(benefitWarrantCargo.getT1IssueDt());
					// Reason Code
					cargo.setReasonCd(benefitWarrantCargo.getT1ReasonCd());
					// Authorized Amount
					cargo.setAuthorizedAmt(benefitWarrantCargo.getAuthorizedAmt());
					// Accessibility Date
					cargo.setAccessibilityDt(benefitWarrantCargo.getWarrantDt());
					// Available Warrant Date
					if (benefitWarrantCargo.getStatusDt() != null) {
						// Applies only when a status date exists. The benefit begin date must then
						// be non-null. The status date is used when benefits begin before it;
						// otherwise the warrant date is used.
						if ((benefitWarrantCargo.getBenBeginDt()).before(benefitWarrantCargo.getStatusDt())) {
							cargo.setAvailableWarrantDate(benefitWarrantCargo.getStatusDt());
						} else
							cargo.setAvailableWarrantDate(benefitWarrantCargo.getWarrantDt());
					}

					/*Payee and Grantee Details*/
					BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
					BiPayeeInfoCargo payeeDetailsCargo = new BiPayeeInfoCargo();
					// If this lookup throws, payeeDetailsCargo keeps the empty instance created
					// above. It is not null, so the block below still runs and sets the payee name
					// from empty fields.
					try {
						payeeDetailsCargo = payeeBo.getPayeeDetail(benefitWarrantCargo.getCaseNum(), benefitWarrantCargo.getEdgNum());
					} catch (Exception e) {
						cargo.setPayeeName(""); 
					}
					//Payee Name
					String payeeName = "";
					DcIndvCargo[] dcCargos = null;
					DcIndvCargo dcCargo = null;
					if (payeeDetailsCargo != null) {
						try {
							// A failed lookup is ignored. dcCargos stays null, and the payee name
							// gets no age or gender suffix.
							dcCargos = payeeBo.getIndvData("findByIndividualId",payeeDetailsCargo.getIndvId() );
						} catch (Exception e) { }
						payeeName = BiUtils.formatNmForScreens(payeeDetailsCargo.getMailAddrOrgName(), payeeDetailsCargo.getFirstName(), payeeDetailsCargo.getMidName(), payeeDetailsCargo.getLastName());
						if (dcCargos != null && dcCargos.length > 0) {
							dcCargo = dcCargos[0];
							// Age and gender are joined with no space between them. For example,
							// age 34 and gender "F" add " 34F".
							payeeName = payeeName
							+ " "
							+ dcCargo.getAge()
							+ dcCargo.getGenderCd();
						}
						cargo.setPayeeName(payeeName);
					}
					//Grantee Name
					try {
						dcCargos = payeeBo.getIndvData("findByIndividualId",benefitWarrantCargo.getT3IndvId() );
					} catch (Exception e) { }

					if (dcCargos != null && dcCargos.length > 0) {
						dcCargo = dcCargos[0];
						// The grantee name also ends with the individual id, for example "name 34F
						// 1234".
						String granteeName = BiUtils.formatNmForScreens(null, dcCargo.getFirstName(),dcCargo.getMidName(), dcCargo.getLastName());
						granteeName = granteeName + " " + dcCargo.getAge()
						+ dcCargo.getGenderCd() + " " + benefitWarrantCargo.getT3IndvId();
						cargo.setGranteeName(granteeName);
					}

					//Provider Name
					PmProvidersCargo[] providers = null;
					PmProvidersCargo[] providerCargo = {new PmProvidersCargo()};
					PmProvidersCollection providerColl = new PmProvidersCollection();

					try {
						// The provider is looked up only for a positive id. A failed or empty
						// lookup leaves the provider name empty.
						if (benefitWarrantCargo.getT1ProviderId() > 0) {
							providerCargo[0].setProviderId(benefitWarrantCargo.getT1ProviderId());
							providers = (PmProvidersCargo[]) providerColl.select("findByProviderId", providerCargo);
						}
					} catch (Exception e) {
						providers = null;
					}
					PmProvidersCargo provider = null;
					if (providers != null && providers.length > 0) {
						provider = providers[0];
						String providerName = BiUtils.formatNmForScreens(provider.getOrgName(), provider.getIndvFirstName(), provider.getIndvMidName(), provider.getIndvLastName());
						cargo.setProviderName(providerName);
					} else {
						cargo.setProviderName("");
					}

					//*****************Payee Names**************************////
					cargo.setPrefixName(benefitWarrantCargo.getPayeePrefixName());
					cargo.setSuffixName(benefitWarrantCargo.getPayeeSufxName());
					cargo.setLastName(benefitWarrantCargo.getPayeeLastName());
					cargo.setFirstName(benefitWarrantCargo.getPayeeFirstName());
					cargo.setMiddleName(benefitWarrantCargo.getPayeeMidName());

					//*****************Edg address *************////
					StringBuffer sbfEdgAddr = new StringBuffer();
					StringBuffer sbfTemp = new StringBuffer();
					// Each address part is added only when present, with a leading space. Coded
					// parts are translated through their reference tables.
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStNum() == null ||benefitWarrantCargo.getAddrStNum().equals("")?"":benefitWarrantCargo.getAddrStNum()));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStNumFrac() == null ||benefitWarrantCargo.getAddrStNumFrac().equals("")?"":" " + benefitWarrantCargo.getAddrStNumFrac()));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStDirCd() == null ||benefitWarrantCargo.getAddrStDirCd().equals("")?"":" " + BiUtils.getValueForCode("STREETDIRECTION",benefitWarrantCargo.getAddrStDirCd())));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStNm() == null ||benefitWarrantCargo.getAddrStNm().equals("")?"":" " + benefitWarrantCargo.getAddrStNm()));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStTypeCd() == null ||benefitWarrantCargo.getAddrStTypeCd().equals("")?"":" " + BiUtils.getValueForCode("STREETTYPE",benefitWarrantCargo.getAddrStTypeCd())));

					//dwelling type, apartment number and address line are appended only when any of them is present
					sbfTemp = new StringBuffer();
					sbfTemp.append((benefitWarrantCargo.getAddrDwellingTypeCd() == null ||benefitWarrantCargo.getAddrDwellingTypeCd().equals("")?"":BiUtils.getValueForCode("DWELLINGTYPE",benefitWarrantCargo.getAddrDwellingTypeCd())));
					sbfTemp.append((benefitWarrantCargo.getAddrAptNum() == null ||benefitWarrantCargo.getAddrAptNum().equals("")?"":" " + benefitWarrantCargo.getAddrAptNum()));
					sbfTemp.append((benefitWarrantCargo.getAddrLine() == null ||benefitWarrantCargo.getAddrLine().equals("")?"":" " + benefitWarrantCargo.getAddrLine()));
					// The dwelling type, apartment and address line are added trimmed, and only
					// when at least one of them is non-empty.
					if (!sbfTemp.toString().trim().equals("")) {
						sbfEdgAddr.append(sbfTemp.toString().trim());
					}

					sbfEdgAddr.append((benefitWarrantCargo.getAddrCity() == null ||benefitWarrantCargo.getAddrCity().equals("")?"":" "+ benefitWarrantCargo.getAddrCity()));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStateCd() == null ||benefitWarrantCargo.getAddrStateCd().equals("")?"":" " + BiUtils.getValueForCode("STATE", benefitWarrantCargo.getAddrStateCd())));
					// A zip value of 0 means none and is left out.
					sbfEdgAddr.append((benefitWarrantCargo.getAddrZip5() == 0?"":" " + benefitWarrantCargo.getAddrZip5()));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrZip4() == 0?"":" " + benefitWarrantCargo.getAddrZip4()));
					// Country and address line both receive the same assembled address text.
					if (sbfEdgAddr.toString() != null) {
						cargo.setCountry(sbfEdgAddr.toString());
					} else {
						cargo.setCountry("");
					}
					if (sbfEdgAddr.toString() != null) {
						cargo.setAddrLine(sbfEdgAddr.toString());
					} else {
						cargo.setAddrLine("");
					}
					//************************End of Edg Address

					cargo.setHhSize(benefitWarrantCargo.getCgSize());
					// These three flags are always 'N' for warrant rows.
					cargo.setProrated('N');       
					cargo.setExpedited('N');        
					cargo.setCombinedAllotment('N');
					cargo.setManualIssuance(benefitWarrantCargo.getManualIssuanceSw());
					cargo.setAdultCount(benefitWarrantCargo.getCgAdultsCount());
					cargo.setChildCount(benefitWarrantCargo.getCgChildCount());
					//Type Of Assistance
					cargo.setTypeOfAssistanceCd(benefitWarrantCargo.getTypeOfAssistanceCd()); 
					
					cargo.setBenefitText(benefitWarrantCargo.getT1Comments());
					cargo.setWarrantComments(benefitWarrantCargo.getT1Comments());
					cargo.setPaymentComments(benefitWarrantCargo.getT3Comments());
					cargo.setCdcUnionDues(benefitWarrantCargo.getCdcUnionDueAmt());
					cargo.setDeptPercentage(benefitWarrantCargo.getDeptPayCdcPercentage());
					cargo.setProviderChargedAmt(benefitWarrantCargo.getCdcChargeAmt());
					cargo.setWarrantDate(benefitWarrantCargo.getWarrantDt());
					cargo.setStatusDate(benefitWarrantCargo.getStatusDt());
					// Only when the consolidated vendor switch is 'Y'. This uses the T1 issuance
					// amount, while the other amounts use T3.
					cargo.setConsolidatedPayment(benefitWarrantCargo.getT1ConsolidatedVendorSw() == 'Y' ? 
												 benefitWarrantCargo.getT1IssuanceAmt() : 0d);
					
					// The recoupment is the offset amount when it is non-zero, otherwise the
					// client recoupment. Example: offset 0 and client 12.50 give 12.50; offset
					// 5.00 gives 5.00 whatever the client amount is.
					double recoupAmt = benefitWarrantCargo.getClientRecoupmentAmt() != 0 ? 
									   benefitWarrantCargo.getClientRecoupmentAmt() : 0d;
					
					double finalRecoupmentAmt = benefitWarrantCargo.getOffsetAmt() != 0 ? 
								   benefitWarrantCargo.getOffsetAmt() : recoupAmt;

					cargo.setRecoupmentAmt(finalRecoupmentAmt);
					cargo.setIssuedAmount(benefitWarrantCargo.getT3IssuanceAmt());
					
					// For CD only, and only when the pay-caretaker switch is not 'Y'.
					if("CD".equals(benefitWarrantCargo.getProgramCd()) && 
					   'Y' !=  benefitWarrantCargo.getPayCareTakerSw()){
						cargo.setBiProviderNumber(benefitWarrantCargo.getT3ProviderId());	
					}
					// The vendor total is set only when a T3 provider is present.
					if(benefitWarrantCargo.getT3ProviderId() > 0L)
						cargo.setTotalVendorAmount(benefitWarrantCargo.getT3IssuanceAmt()); 
					
					cargo.setAgencyCode(benefitWarrantCargo.getObjectCd());
					cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE",benefitWarrantCargo.getT1ReasonCd()));  
					cargo.setNetIssuedAmount(benefitWarrantCargo.getT3IssuanceAmt()); 
					cargo.setCdcUnionDues(benefitWarrantCargo.getCdcUnionDueAmt());
					
					cargo.setPcaCodeNumber(benefitWarrantCargo.getPcaCd()); 
					
					cargo.setIndexNumber(benefitWarrantCargo.getIndexCd());  
					cargo.setFiscalYear(benefitWarrantCargo.getFiscalYear());  
					// Needs a non-null program code. A null value here fails the whole inquiry.
					if(benefitWarrantCargo.getProgramCd().equalsIgnoreCase("SE"))
                    {                
						// SE rows need a type of assistance. SERP takes its description from the
						// medical service lookup, and a null lookup result leaves the service type
						// unset. Other SE rows translate the service code.
						if(benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SERP")){
							BiPendingMedicalPaymentsBO medBo = new BiPendingMedicalPaymentsBO();
							serviceTypeCargo = medBo.getSrvDescSrvType(benefitWarrantCargo.getServiceCd());   
							if(serviceTypeCargo!= null){                            	    
								cargo.setServiceType((serviceTypeCargo.getServiceTypeDesc()!=null?serviceTypeCargo.getServiceTypeDesc():""));
							}
						}else{
							cargo.setServiceType(BiUtils.getValueForCode("EDSERSRVCODE",benefitWarrantCargo.getServiceCd()));  
						}
                    }
                    else 
                    {
                    	// The energy vendor type takes precedence over the provider service type.
                    	// The need reason is set only for programs other than SE.
                    	if(benefitWarrantCargo.getEnergyCashVendorTypeCd() != null)
                    		 cargo.setServiceType(BiUtils.getValueForCode("ENERGYVENDORTYPE",benefitWarrantCargo.getEnergyCashVendorTypeCd()));  
                        else
                        	cargo.setServiceType(BiUtils.getValueForCode("PROVIDERSERVICES",benefitWarrantCargo.getT3ServiceTypeCd()));
						cargo.setReasonCdT3(BiUtils.getValueForCode("EDCDCNEEDRSN",benefitWarrantCargo.getNeedReasonCd()));
                    }   
					
					/**Set other attributes.**/
					cargo.setVoucherNumber(benefitWarrantCargo.getT1VoucherNum()); 
					cargo.setClientAccountNumber(benefitWarrantCargo.getClientAccountNum());
					cargo.setProviderRecoupmentAmt(benefitWarrantCargo.getProviderRecoupmentAmt());
					cargo.setHourlyRate(benefitWarrantCargo.getProviderApprovedHourlyRate());
					cargo.setBillingNum(benefitWarrantCargo.getBillingNum());
					cargo.setVoidCheckSw(benefitWarrantCargo.getVoidCheckSw());
					cargo.setVoidCheckComments(benefitWarrantCargo.getVoidCheckComments());
					cargo.setDelivryDt(benefitWarrantCargo.getDeliveryDt());
					cargo.setFuelType(benefitWarrantCargo.getFuelTypeCd());
					cargo.setInvoiceNumber(benefitWarrantCargo.getInvoiceNum());
					cargo.setQuantityOfFuel(benefitWarrantCargo.getQtyOfFuel());
					cargo.setTotalAmtBilled(benefitWarrantCargo.getTotAmtBilled());
					cargo.setCashDiscountSw(benefitWarrantCargo.getCashDiscountSw());
					cargo.setClientCoPayAmt(benefitWarrantCargo.getClientCopayAmt());
					// *********************Set Replaced Warrant Number *****************//
					if(benefitWarrantCargo.getStatusCd().equalsIgnoreCase("RT"))
					{
						cargo.setReplacedWithWarrantNumber(benefitWarrantCargo.getOriginalWarrantNum());
					}
					
					// Needs a non-null benefit type code. For "RP", the original warrant number is
					// shown as the one this warrant replaced.
					if(benefitWarrantCargo.getBenefitTypeCd().equalsIgnoreCase("RP"))
					{
						cargo.setReplacedForWarrantNumber(benefitWarrantCargo.getOriginalWarrantNum());
					}
					
					// A positive PSP id shows the T3 provider as the child care aid provider.
					// Otherwise, CD rows not paid to the caretaker get the provider number, as
					// already set above.
					if(benefitWarrantCargo.getPspIndvId() > 0)
					{
						cargo.setChildCareAidProvider(benefitWarrantCargo.getT3ProviderId());
						cargo.setPspNumber(benefitWarrantCargo.getPspIndvId());
					}
					else if("CD".equals(benefitWarrantCargo.getProgramCd()) && 
							   'Y' != benefitWarrantCargo.getPayCareTakerSw()){
						cargo.setBiProviderNumber(benefitWarrantCargo.getT3ProviderId());	
					}	

					
					/** Set Grantee Name for programs other than MA **/
				
					if ( benefitWarrantCargo.getProgramCd() != null && !benefitWarrantCargo.getProgramCd().equalsIgnoreCase("MA") ) {
						String individualName=getGranteeName(benefitWarrantCargo.getEdgNum(), benefitWarrantCargo.getCaseNum());
						cargo.setGranteeName(individualName);
					}
					
					/**Obtain the Payee Information Data based on Program Code and Issuance Method Code. **/
					cargo = getPayeeData(benefitWarrantCargo.getProgramCd(), benefitWarrantCargo.getPayCareTakerSw(), benefitWarrantCargo.getCaseNum(), benefitWarrantCargo.getEdgNum(), benefitWarrantCargo.getT3ProviderId(), benefitWarrantCargo.getT1IssuanceMethodCd(),benefitWarrantCargo.getT1IndvId(), cargo);
					
					/*-- Warrant Status Code*/
					cargo.setWarrantStatusCd(benefitWarrantCargo.getWarrantStatusCd());
					
					// For TF the Payee Name is taken from the warrant payee fields
					if("TF".equals(benefitWarrantCargo.getProgramCd())){
						cargo.setPayeeName(BiUtils.formatNmForScreens(null, benefitWarrantCargo.getPayeeFirstName(), benefitWarrantCargo.getPayeeMidName(), benefitWarrantCargo.getPayeeLastName()));
					}
					
					/** Sum the amounts of consecutive CD warrants that share case, provider, service type, period,
					 *  benefit type, warrant link and type of assistance */
								
					if ( benefitWarrantCargo.getProgramCd().equalsIgnoreCase("CD") && benefitWarrantCargo.getCaseNum() != 0 && benefitWarrantCargo.getT3ProviderId() != 0 && 
						 (benefitWarrantCargo.getT3ServiceTypeCd() != null) && benefitWarrantCargo.getPaymentBeginDt() != null &&
						 benefitWarrantCargo.getPaymentEndDt() != null && benefitWarrantCargo.getBenefitTypeCd() != null && 
						 benefitWarrantCargo.getT3WarrantLinkNum() != 0 && benefitWarrantCargo.getTypeOfAssistanceCd() != null ) {
						
						
						// Example: two qualifying rows with the same key have T3 issuance 100.00
						// and 50.00. The first row shows 100.00 and the second shows 150.00. The
						// recoupment total is the provider total plus the client total, so
						// provider 10.00 and client 5.00 give 15.00.
						if (benefitWarrantCargo.getCaseNum() == tempCaseNum && benefitWarrantCargo.getT3ProviderId() == tempProvNum &&
							benefitWarrantCargo.getT3ServiceTypeCd().equalsIgnoreCase(tempSrvType) && 
							benefitWarrantCargo.getPaymentBeginDt().equals(tempPBegDt) && 
							benefitWarrantCargo.getPaymentEndDt().equals(tempPEndDt) && 
							benefitWarrantCargo.getBenefitTypeCd().equalsIgnoreCase(tempBenTp) && 
							benefitWarrantCargo.getT3WarrantLinkNum() == tempWarrLinkNum && 
							benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase(tempToa) )
						{
							
							tempAuthAmt = benefitWarrantCargo.getAuthorizedAmt();
							totAuthAmt = FwCurrencyHelper.sum(totAuthAmt, tempAuthAmt);
							tempIssuanceAmt = benefitWarrantCargo.getT3IssuanceAmt();
							totIssuanceAmt = FwCurrencyHelper.sum(totIssuanceAmt, tempIssuanceAmt);
							
							tempProviderRecoupAmt = benefitWarrantCargo.getProviderRecoupmentAmt();
							tempClientRecoupAmt = benefitWarrantCargo.getClientRecoupmentAmt();
							
							totProviderRecoupAmt = FwCurrencyHelper.sum(totProviderRecoupAmt, tempProviderRecoupAmt);
							totClientRecoupAmt = FwCurrencyHelper.sum(totClientRecoupAmt, tempClientRecoupAmt);
							
							totRecoupAmt = FwCurrencyHelper.sum(totProviderRecoupAmt, totClientRecoupAmt);
							
							tempCaseNum = benefitWarrantCargo.getCaseNum();
							tempProvNum =  benefitWarrantCargo.getT3ProviderId();
							tempSrvType = benefitWarrantCargo.getT3ServiceTypeCd();
							tempPBegDt = benefitWarrantCargo.getPaymentBeginDt();
							tempPEndDt = benefitWarrantCargo.getPaymentEndDt();
							tempBenTp = benefitWarrantCargo.getBenefitTypeCd();
							tempWarrLinkNum = benefitWarrantCargo.getT3WarrantLinkNum();
							tempToa = benefitWarrantCargo.getTypeOfAssistanceCd();
							
						}else if (i == 0){

								tempAuthAmt = benefitWarrantCargo.getAuthorizedAmt();
								totAuthAmt = FwCurrencyHelper.sum(totAuthAmt, tempAuthAmt);
								tempIssuanceAmt = benefitWarrantCargo.getT3IssuanceAmt();
								totIssuanceAmt = FwCurrencyHelper.sum(totIssuanceAmt, tempIssuanceAmt);
								
								tempProviderRecoupAmt = benefitWarrantCargo.getProviderRecoupmentAmt();
								tempClientRecoupAmt = benefitWarrantCargo.getClientRecoupmentAmt();
								
								totProviderRecoupAmt = FwCurrencyHelper.sum(totProviderRecoupAmt, tempProviderRecoupAmt);
								totClientRecoupAmt = FwCurrencyHelper.sum(totClientRecoupAmt, tempClientRecoupAmt);
								
								totRecoupAmt = FwCurrencyHelper.sum(totProviderRecoupAmt, totClientRecoupAmt);
								
								
								tempCaseNum = benefitWarrantCargo.getCaseNum();
								tempProvNum =  benefitWarrantCargo.getT3ProviderId();
								tempSrvType = benefitWarrantCargo.getT3ServiceTypeCd();
								tempPBegDt = benefitWarrantCargo.getPaymentBeginDt();
								tempPEndDt = benefitWarrantCargo.getPaymentEndDt();
								tempBenTp = benefitWarrantCargo.getBenefitTypeCd();
								tempWarrLinkNum = benefitWarrantCargo.getT3WarrantLinkNum();
								tempToa = benefitWarrantCargo.getTypeOfAssistanceCd();

						}else
						{
		
							totAuthAmt = benefitWarrantCargo.getAuthorizedAmt();
							totIssuanceAmt = benefitWarrantCargo.getT3IssuanceAmt();
							totProviderRecoupAmt = benefitWarrantCargo.getProviderRecoupmentAmt();
							totClientRecoupAmt = benefitWarrantCargo.getClientRecoupmentAmt();
							totRecoupAmt = FwCurrencyHelper.sum(totProviderRecoupAmt, totClientRecoupAmt);
							tempCaseNum = benefitWarrantCargo.getCaseNum();
							tempProvNum =  benefitWarrantCargo.getT3ProviderId();
							tempSrvType = benefitWarrantCargo.getT3ServiceTypeCd();
							tempPBegDt = benefitWarrantCargo.getPaymentBeginDt();
							tempPEndDt = benefitWarrantCargo.getPaymentEndDt();
							tempBenTp = benefitWarrantCargo.getBenefitTypeCd();
							tempWarrLinkNum = benefitWarrantCargo.getT3WarrantLinkNum();
							tempToa = benefitWarrantCargo.getTypeOfAssistanceCd();
						}
						
						// These replace the issuance amount set from T3 issuance and the
						// recoupment amount set from offset or client recoupment, but only for
						// qualifying CD rows.
						cargo.setRecoupmentAmt(totRecoupAmt);
						cargo.setIssuanceAmt(totIssuanceAmt);
						
						
					}
					
					if ( cargo != null)
					{		
						// Always the row's own authorized amount, never the summed total.
						cargo.setCdcIssuedAmount(benefitWarrantCargo.getAuthorizedAmt());  	
					}
					
					cargo.setBenConvertSw(benefitWarrantCargo.getT1ConversionSw());

					/** For CD, a warrant matching the previous one replaces it in the list instead of being added again. */
					
					if (benefitWarrantCargo.getProgramCd().equalsIgnoreCase("CD")) {
						if ( benefitWarrantCargo.getCaseNum() != 0 && cargo != null && 
							 benefitWarrantCargo.getT3ProviderId() != 0 && benefitWarrantCargo.getT3ServiceTypeCd() != null &&
							 benefitWarrantCargo.getPaymentBeginDt() != null && benefitWarrantCargo.getPaymentEndDt() != null &&
							 benefitWarrantCargo.getBenefitTypeCd() != null && benefitWarrantCargo.getT3WarrantLinkNum() != 0 && 
							 (benefitWarrantCargo.getTypeOfAssistanceCd() != null) ) {
							
							if (cargo != null) {
								cargo.setProviderOrVendorID(benefitWarrantCargo.getT3ProviderId());
								cargo.setServiceTypeCd(benefitWarrantCargo.getT3ServiceTypeCd());
								cargo.setPaymentBeginDate(benefitWarrantCargo.getPaymentBeginDt());
								cargo.setPaymentEndDate(benefitWarrantCargo.getPaymentEndDt());
								cargo.setBenefitTypeCd(benefitWarrantCargo.getBenefitTypeCd());
							}
						
							// The payment date checks keep the first qualifying CD row out of this
							// branch. That row is added, not swapped in, so the list is never
							// empty when the last element is removed.
							if (cargoCasNum == benefitWarrantCargo.getCaseNum() && cargoPBegDt != null && cargoPEndDt != null &&
								cargoProvNum == benefitWarrantCargo.getT3ProviderId() && cargoSrvType.equalsIgnoreCase(benefitWarrantCargo.getT3ServiceTypeCd()) && 
								cargoPBegDt.equals(benefitWarrantCargo.getPaymentBeginDt()) && cargoPEndDt.equals(benefitWarrantCargo.getPaymentEndDt()) && 
								cargoBenTp.equalsIgnoreCase(benefitWarrantCargo.getBenefitTypeCd()) && cargoWarrLinkNum == benefitWarrantCargo.getT3WarrantLinkNum() && 
								cargoToa.equalsIgnoreCase(benefitWarrantCargo.getTypeOfAssistanceCd()) )
							{
								v.remove(v.size()-1);
								v.add(cargo);
								cargoCasNum = benefitWarrantCargo.getCaseNum();
								cargoProvNum =  benefitWarrantCargo.getT3ProviderId();
								cargoSrvType = benefitWarrantCargo.getT3ServiceTypeCd();
								cargoPBegDt = benefitWarrantCargo.getPaymentBeginDt();
								cargoPEndDt = benefitWarrantCargo.getPaymentEndDt();
								cargoBenTp = benefitWarrantCargo.getBenefitTypeCd();
								cargoWarrLinkNum = benefitWarrantCargo.getT3WarrantLinkNum();
								cargoToa = benefitWarrantCargo.getTypeOfAssistanceCd();
								
							}else {
								v.add(cargo);
								cargoCasNum = benefitWarrantCargo.getCaseNum();
								cargoProvNum =  benefitWarrantCargo.getT3ProviderId();
								cargoSrvType = benefitWarrantCargo.getT3ServiceTypeCd();
								cargoPBegDt = benefitWarrantCargo.getPaymentBeginDt();
								cargoPEndDt = benefitWarrantCargo.getPaymentEndDt();
								cargoBenTp = benefitWarrantCargo.getBenefitTypeCd();
								cargoWarrLinkNum = benefitWarrantCargo.getT3WarrantLinkNum();
								cargoToa = benefitWarrantCargo.getTypeOfAssistanceCd();
							}
						} else {
							v.add(cargo);
						}
					} else {
						v.add(cargo);
					}
				}
				// Entries keep the order the query returned, minus CD rows folded into the next
				// one.
				benefitCargos = new BiBenefitDetailCargo[v.size()];
				v.toArray(benefitCargos);
			}
		} catch (Exception ae) {
			// Any failure, including a null field read above, ends the whole inquiry. Only the
			// message is carried into the new exception.
			throw new GenericRunTimeException("Error in getting data from warrant Detail:" + ae.getMessage());
		}
		return benefitCargos;
	}

    /**
     * Builds one detail cargo per warrant row that matches the request. Returns null, not an empty
     * array, when the warrant link number is 0, when no individual, case or EDG number is given,
     * or when nothing matches.
     */
    public BiBenefitDetailCargo[] getcdcWarrantDetailsForBIVBD( BiBenefitDetailCargo benefitCargo, long indvId ) throws GenericRunTimeException
    {
        BiBenefitDetailCargo benefitCargos[] = null;
        VBiWarrantDetailCargo[] benefitWarrantCargos = null;
        VBiWarrantDetailCollection benefitWarrantColl = null;

        try{
            VBiWarrantDetailCargo[] benefitParamCargos = new VBiWarrantDetailCargo[]{ new VBiWarrantDetailCargo() };

            // Both branches use the same select size; they differ only in whether the collection
            // gets this class's connection.
            if(connection == null)
            {
                benefitWarrantColl = new VBiWarrantDetailCollection();
                benefitWarrantColl.setSelectSize(1000);
            }
            else
            {
                benefitWarrantColl = new VBiWarrantDetailCollection(connection);
                benefitWarrantColl.setSelectSize(1000);
            }

            // A warrant link number of 0 means no lookup runs, so benefitWarrantCargos stays null.
            if(benefitCargo.getWarrantLinkNum() != 0 )
            {
                // Look up by individual when one is given, otherwise by case/EDG
                if( indvId != 0 )
                {
                    benefitParamCargos[0].setCaseNum( benefitCargo.getCaseNum() );
                    benefitParamCargos[0].setT3WarrantLinkNum( benefitCargo.getWarrantLinkNum() );
                    benefitParamCargos[0].setT3ProviderId( benefitCargo.getProviderOrVendorID());
                    benefitParamCargos[0].setT3ServiceTypeCd(benefitCargo.getServiceTypeCd());
                    benefitParamCargos[0].setPaymentBeginDt(benefitCargo.getPaymentBeginDate());
                    benefitParamCargos[0].setPaymentEndDt(benefitCargo.getPaymentEndDate());
                    benefitParamCargos[0].setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
                    benefitParamCargos[0].setT3IndvId(indvId);
                    benefitWarrantCargos = (VBiWarrantDetailCargo[])benefitWarrantColl.select("findByIndvWarrantLinkNumForViewBenefits",
                                                                                        benefitParamCargos );
                }
                else if( benefitCargo.getCaseNum() != 0 || benefitCargo.getEdgNum() != 0 )
                {
                    benefitParamCargos[0].setCaseNum( benefitCargo.getCaseNum() );
                    benefitParamCargos[0].setT3WarrantLinkNum( benefitCargo.getWarrantLinkNum() );
                    benefitParamCargos[0].setT3ProviderId( benefitCargo.getProviderOrVendorID());
                    benefitParamCargos[0].setT3ServiceTypeCd(benefitCargo.getServiceTypeCd());
                    benefitParamCargos[0].setPaymentBeginDt(benefitCargo.getPaymentBeginDate());
                    benefitParamCargos[0].setPaymentEndDt(benefitCargo.getPaymentEndDate());
                    benefitParamCargos[0].setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
                    benefitWarrantCargos = (VBiWarrantDetailCargo[])benefitWarrantColl.select("findByCaseWarrantLinkNumForViewBenefits",
                                                                                        benefitParamCargos );
                }
            }

            if( benefitWarrantColl.getResultsSize() > 0 )
            {
                // Guards the case where no select ran in this call, so the result size check alone
                // is not enough.
                if( benefitWarrantCargos != null && benefitWarrantCargos.length > 0 )
                {
                    ArrayList v = new ArrayList();
                    int size = benefitWarrantCargos.length;
                    BiBenefitDetailCargo cargo = null;
                    VBiWarrantDetailCargo benefitWarrantCargo = null;
                    String payeeName = null;
                    int cdcAuthAmt = 0;

                    for( int i = 0; i < size; i++)
                    {
                        cargo = new BiBenefitDetailCargo();
                        benefitWarrantCargo = benefitWarrantCargos[i];
                        cargo.setGranteeOrCDCIndvIdNum( benefitWarrantCargo.getT3IndvId() );
                        cargo.setDocumentNum(benefitWarrantCargo.getDocumentNum());
                        cargo.setTotCdcUnitsBilled( benefitWarrantCargo.getCdcUnitsBilled());
                        cargo.setPaymentBeginDate( benefitWarrantCargo.getPaymentBeginDt());
                        cargo.setPaymentEndDate(benefitWarrantCargo.getPaymentEndDt());
                        // Computed from the request cargo rather than from the current warrant
                        // row.
                        cdcAuthAmt = totalCDCUnitsAuthorized(benefitCargo);
                        cargo.setTotAuthorizedHrs(cdcAuthAmt);
                        cargo.setPaidAmount(benefitWarrantCargo.getT3IssuanceAmt());
                        cargo.setProgramCd(benefitWarrantCargo.getProgramCd());
                        cargo.setEdgNum(benefitWarrantCargo.getEdgNum());
                        cargo.setCaseNum(benefitWarrantCargo.getCaseNum());
                        cargo.setBiWarrantNumber(benefitWarrantCargo.getWarrantNum());
                        cargo.setWarrantLinkNum( benefitWarrantCargo.getT1WarrantLinkNum());
                        cargo.setBenefitNum( benefitWarrantCargo.getBenefitNum());
                        cargo.setProviderOrVendorID(benefitWarrantCargo.getT3ProviderId());
                        payeeName = BiUtils.formatNmForScreens(benefitWarrantCargo.getOrgName(),
                                            benefitWarrantCargo.getPayeeFirstName(), benefitWarrantCargo.getPayeeMidName(), benefitWarrantCargo.getPayeeLastName());
                        cargo.setProviderName(payeeName);
                        // Null name parts are stored as empty strings. The provider name above is
                        // formatted from the raw values, including the org name.
                        cargo.setLastName((benefitWarrantCargo.getPayeeLastName() == null)? "" : benefitWarrantCargo.getPayeeLastName());
                        cargo.setFirstName((benefitWarrantCargo.getPayeeFirstName() == null)? "" : benefitWarrantCargo.getPayeeFirstName());
                        cargo.setMiddleName((benefitWarrantCargo.getPayeeMidName() == null)? "" : benefitWarrantCargo.getPayeeMidName());
                        cargo.setVoidSwitch(benefitWarrantCargo.getVoidSw());

                        // The returned cargo replaces the local reference, so later setters apply
                        // to that object.
                        cargo = getAgeGenderCd(benefitWarrantCargo.getCaseNum(), benefitWarrantCargo.getEdgNum(), cargo);

                        DcIndvCargo [] dcCargos = null;
                        DcIndvCargo dcCargo = null;
                        BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
                        // Any failure in the individual lookup is ignored. dcCargos then stays
                        // null, and the row is still returned without a payee name.
                        try
                        {
                            dcCargos = payeeBo.getIndvData( "findByIndividualId", benefitWarrantCargo.getT3IndvId() );
                        }
                        catch( Exception e ){}
                        String granteeName;
                        if( dcCargos != null && dcCargos.length > 0 )
                        {
                            // Only the first matching individual record is used to build the payee
                            // name.
                            dcCargo = dcCargos[0];
                            granteeName = BiUtils.formatNmForScreens(null, dcCargo.getFirstName(), dcCargo.getMidName()
                                                    , dcCargo.getLastName());
                            cargo.setPayeeName( granteeName );
                        }

                        v.add(cargo);
                    }
                    benefitCargos = new BiBenefitDetailCargo[v.size()];
                    v.toArray(benefitCargos);
                }
            }
            return benefitCargos;
        }
        catch(Exception ae)
        {
            // Every failure, including one from the select, comes out as this exception. Only the
            // original message is carried.
            throw new GenericRunTimeException("Error in getting data from warrant Detail:"+ae.getMessage());
        }
    }


 // Builds benefit detail rows for the warrants found by case, benefit number and warrant link number.
 public BiBenefitDetailCargo[] getWarrantDetails(long argCaseNumber, long argEdgRegistrationNum,
                                                 long argProviderVendorId, long argIndvId, String argProgramType,
                                                 String argBiWarrantNumber, String argBenefitNumber,
                                                 long argT1WarrantlinkNumber, Timestamp argBenefitDt,
                                                 Timestamp argStartDt, Timestamp argEndDt,
                                                 char argShowHistory) throws GenericRunTimeException
    {

        BiBenefitDetailCargo[] benefitCargos = null;
        VBiWarrantDetailCargo[] warrantCargos = null;
        VBiWarrantDetailCollection warrantColl = null;
        BiBenefitDetailCargo cargo = null;
        VBiWarrantDetailCargo warrantCargo = null;
        ArrayList v = null;
        String benefitNumber = null;
        String tempBenefitNumber = "";
        double tempTotRecoupmentAmt = 0.0;
        double tempPaidAmt = 0.0;
        double totRecoupmentAmt = 0.0;
        double paidAmt = 0.0;
        double tempTotIssuedAmt = 0.0;
        double totIssuedAmt = 0.0;
        double tempClientRecoupAmt = 0.0;
        double totClientRecoupAmt = 0.0;
        double tempProviderRecoupAmt = 0.0;
        double totProviderRecoupAmt = 0.0;
        double tempInfantToddlerPmt = 0.0;
        double totInfantToddlerPmt = 0.0;

        VBiWarrantDetailCargo temp = null;
        VBiWarrantDetailCargo[] tempargCargo = null;

        VPmProvPayrollCargo pmProvSrvCargo = null;
        String pspCdcProviderName = null;
        BiMedicalPaymentsRTCargo serviceTypeCargo = null;
        BiProviderInfoBO bo = null;

        try
        {
            // The select takes its search keys from a single probe cargo passed as a one-element
            // array. Only case number, benefit number and warrant link number are set on it.
            temp = new VBiWarrantDetailCargo();
            tempargCargo = new VBiWarrantDetailCargo[1];
            tempargCargo[0]=temp;

            // Without a connection, the collection is built with its no-argument constructor.
            if (connection == null)
            {
             warrantColl= new VBiWarrantDetailCollection();
            }
            else
            {
             warrantColl = new VBiWarrantDetailCollection(connection);
            }

          warrantColl.setSelectSize(1000);

          tempargCargo[0].setCaseNum(argCaseNumber);
          tempargCargo[0].setBenefitNum(argBenefitNumber);
          tempargCargo[0].setT1WarrantLinkNum(argT1WarrantlinkNumber);

          warrantCargos   = (VBiWarrantDetailCargo[])warrantColl.select("findByCaseBenefitWarrantlinkNum",tempargCargo);


            // With no matching rows, benefitCargos stays null and null is returned, not an empty
            // array. Callers must check for null.
            if (warrantColl.getResultsSize() > 0)
            {
              v = new ArrayList();

              // The loop bound is the length of the returned array, not the collection's results
              // size.
              int k = warrantCargos.length;

              for (int i = 0; i < k; i++)
              {
                cargo = new BiBenefitDetailCargo();
                warrantCargo = warrantCargos[i];
                cargo.setEdgNum(warrantCargo.getEdgNum());
                cargo.setCaseNum(warrantCargo.getCaseNum());
                cargo.setBiWarrantNumber(warrantCargo.getWarrantNum());
                cargo.setWarrantLinkNum(warrantCargo.getT1WarrantLinkNum());
                cargo.setClientCoPayAmt(warrantCargo.getClientCopayAmt());
                cargo.setBenefitNum(warrantCargo.getBenefitNum());
                cargo.setVoidSwitch(warrantCargo.getVoidSw());
                cargo.setPaymentBeginDate(warrantCargo.getPaymentBeginDt());
                cargo.setPaymentEndDate(warrantCargo.getPaymentEndDt());
                cargo.setBenefitTypeCd(warrantCargo.getBenefitTypeCd());
                cargo.setIssuanceAmt(warrantCargo.getT3IssuanceAmt());
                cargo.setIssuanceMethodCd(warrantCargo.getT1IssuanceMethodCd());
                cargo.setProgramCd(warrantCargo.getProgramCd());
                cargo.setStatusCd(warrantCargo.getStatusCd());
                cargo.setDcuCorrected("");
                cargo.setIssueDt(warrantCargo.getT1IssueDt());
                cargo.setReasonCd(warrantCargo.getT1ReasonCd());
                cargo.setAuthorizedAmt(warrantCargo.getAuthorizedAmt());
                cargo.setAccessibilityDt(warrantCargo.getAuthorizationDt());
                // Set age and gender code
                cargo = getAgeGenderCd(warrantCargo.getCaseNum(), warrantCargo.getEdgNum(), cargo);
                cargo.setJudgementCommissionAmt(warrantCargo.getJudgementCommissionAmt());
                String payeeName = BiUtils.formatNmForScreens(warrantCargo.getOrgName(), warrantCargo.getPayeeFirstName(), warrantCargo.getPayeeMidName(), warrantCargo.getPayeeLastName());
                // The formatter's result counts as empty when it is null or a single space. In
                // that case the mailing address organization name is shown instead.
                if (payeeName != null && !payeeName.equals(" "))
                {
                    cargo.setPayeeName(payeeName);
                }
                else
                 cargo.setPayeeName(warrantCargo.getMailAddrOrgName());

                DcIndvCargo[] dcCargos = null;
                DcIndvCargo dcCargo = null;

                BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();

                // A failing individual lookup is ignored, so the row is still built and only the
                // grantee name is left unset.
                try
                {
                    dcCargos = payeeBo.getIndvData("findByIndividualId", warrantCargo.getT3IndvId());
                }
                catch (Exception ex)
                {
                }

                if (dcCargos != null && dcCargos.length > 0)
                {
                    dcCargo = dcCargos[0];
                    String granteeName = BiUtils.formatNmForScreens(null, dcCargo.getFirstName(), dcCargo.getMidName(), dcCargo.getLastName());
                    cargo.setGranteeName(granteeName);
                }

                cargo.setPrefixName(warrantCargo.getPayeePrefixName());
                cargo.setSuffixName(warrantCargo.getPayeeSufxName());
                cargo.setLastName(warrantCargo.getPayeeLastName());
                cargo.setFirstName(warrantCargo.getPayeeFirstName());
                cargo.setMiddleName(warrantCargo.getPayeeMidName());


                //address
                StringBuffer sbfEdgAddr = new StringBuffer();
                StringBuffer sbfTemp = new StringBuffer();
                StringBuffer sbfSupLn= new StringBuffer();

                // The supplementary address line is used only for rows with a T1 provider id
                // greater than zero.
                if (warrantCargo.getT1ProviderId() > 0)
                {
                    sbfSupLn.append((warrantCargo.getAddrSuppLine() != null && !warrantCargo.getAddrSuppLine().equals("") ? (warrantCargo.getAddrSuppLine()) : ""));
                }

                // Each street part is added only when it is non-null and non-empty. Every part
                // after the first is prefixed with a space. For example, number "12", fraction
                // "1/2" and name "MAIN" give "12 1/2 MAIN". Direction and type codes are decoded
                // through their code tables.
                sbfEdgAddr.append(((warrantCargo.getAddrStNum() != null && !warrantCargo.getAddrStNum().equals("")) ? (warrantCargo.getAddrStNum()) : ""));
                sbfEdgAddr.append(((warrantCargo.getAddrStNumFrac() != null && !warrantCargo.getAddrStNumFrac().equals("")) ? (" " + warrantCargo.getAddrStNumFrac()) : ""));
                sbfEdgAddr.append(((warrantCargo.getAddrStDirCd() != null && !warrantCargo.getAddrStDirCd().equals("")) ? (" " + BiUtils.getValueForCode("STREETDIRECTION", warrantCargo.getAddrStDirCd())) : ""));
                sbfEdgAddr.append(((warrantCargo.getAddrStNm() != null && !warrantCargo.getAddrStNm().equals("")) ? (" " + warrantCargo.getAddrStNm()) : ""));
                sbfEdgAddr.append(((warrantCargo.getAddrStTypeCd() != null && !warrantCargo.getAddrStTypeCd().equals("")) ? (" " + BiUtils.getValueForCode("STREETTYPE", warrantCargo.getAddrStTypeCd())) : ""));

                // Whether or not any street parts were built, a non-blank supplementary line is
                // trimmed and placed in front of them. No separator is inserted.
                if (!sbfEdgAddr.toString().trim().equals(""))
                {
                    if (!sbfSupLn.toString().trim().equals(""))
                    {
                        sbfEdgAddr.replace(0,0,sbfSupLn.toString().trim());
                    }
                }
                else
                {
                    if (!sbfSupLn.toString().trim().equals(""))
                    {
                        sbfEdgAddr.replace(0,0,sbfSupLn.toString().trim());
                    }
                }

                sbfTemp = new StringBuffer();
                sbfTemp.append((warrantCargo.getAddrDwellingTypeCd() != null && !warrantCargo.getAddrDwellingTypeCd().equals("") ? (BiUtils.getValueForCode("DWELLINGTYPE", warrantCargo.getAddrDwellingTypeCd())) : ""));
                sbfTemp.append(((warrantCargo.getAddrAptNum() != null && !warrantCargo.getAddrAptNum().equals("")) ? (" " + warrantCargo.getAddrAptNum()) : ""));
                sbfTemp.append(((warrantCargo.getAddrLine() != null && !warrantCargo.getAddrLine().equals("")) ? (" " + warrantCargo.getAddrLine()) : ""));
                // The dwelling, apartment and address-line part is trimmed and appended directly
                // after the street text, with no separating space.
                if (!sbfTemp.toString().trim().equals(""))
                {
                    if (!sbfEdgAddr.toString().trim().equals(""))
                    {
                        sbfEdgAddr.append(sbfTemp.toString().trim());
                    }
                    else
                    {
                        sbfEdgAddr.append(sbfTemp.toString().trim());
                    }
                }

                sbfEdgAddr.append(((warrantCargo.getAddrCity() != null && !warrantCargo.getAddrCity().equals("")) ? (" " + warrantCargo.getAddrCity()) : ""));
                sbfEdgAddr.append(((warrantCargo.getAddrStateCd() != null && !warrantCargo.getAddrStateCd().equals("")) ? (" " + BiUtils.getValueForCode("STATE", warrantCargo.getAddrStateCd())) : ""));
                // A zip of 0 is treated as absent. For example, zip5 12345 and zip4 6789 add "
                // 12345 6789".
                sbfEdgAddr.append(((warrantCargo.getAddrZip5() == 0) ? "" : (" " + warrantCargo.getAddrZip5())));
                sbfEdgAddr.append(((warrantCargo.getAddrZip4() == 0) ? "" : (" " + warrantCargo.getAddrZip4())));


                if(sbfEdgAddr.toString() != null)
                {
                    // The assembled address string is stored through setCountry.
                    cargo.setCountry(sbfEdgAddr.toString());
                }
                else
                {
                cargo.setCountry("");
                }

                cargo.setHhSize(warrantCargo.getCgSize());
                // Prorated, expedited and combined allotment are always 'N' here.
                cargo.setProrated('N');
                cargo.setExpedited('N');
                cargo.setCombinedAllotment('N');
                cargo.setManualIssuance(warrantCargo.getManualIssuanceSw());
                cargo.setAdultCount(warrantCargo.getCgAdultsCount());
                cargo.setChildCount(warrantCargo.getCgChildCount());
                cargo.setTypeOfAssistanceCd(warrantCargo.getTypeOfAssistanceCd());
                cargo.setWarrantComments(warrantCargo.getT1Comments());
                cargo.setPaymentComments(warrantCargo.getT3Comments());
                cargo.setGranteeOrCDCIndvIdNum(warrantCargo.getT3IndvId());
                cargo.setDocumentNum(warrantCargo.getDocumentNum());
                // getCdcUnitsBilled, getProgramCd, getTypeOfAssistanceCd, getStatusCd,
                // getBenefitTypeCd and getSsn are dereferenced directly. A null in any of them
                // throws, the outer catch wraps it, and the whole call fails with no rows.
                cargo.setCdcUnitsBilled(warrantCargo.getCdcUnitsBilled().intValue());
                cargo.setPaymentBeginDate(warrantCargo.getPaymentBeginDt());
                cargo.setPaymentEndDate(warrantCargo.getPaymentEndDt());
                cargo.setCdcUnitsAuthorized(warrantCargo.getCdcUnitsAuthorized());
                cargo.setCdcUnitsPaid(warrantCargo.getCdcUnitsPaid());
                cargo.setCdcUnionDues(warrantCargo.getCdcUnionDueAmt());
                cargo.setDeptPercentage(warrantCargo.getDeptPayCdcPercentage());
                cargo.setProviderChargedAmt(warrantCargo.getCdcChargeAmt());
                cargo.setWarrantDate(warrantCargo.getWarrantDt());
                cargo.setWarrantRewriteDate(warrantCargo.getWarrantRewriteDt());
                // The consolidated payment shows the T1 issuance amount only when the consolidated
                // vendor switch is 'Y'. Otherwise it is 0.
                cargo.setConsolidatedPayment(warrantCargo.getT1ConsolidatedVendorSw() == 'Y'? warrantCargo.getT1IssuanceAmt():0);

                double recoupAmt = (warrantCargo.getClientRecoupmentAmt() != 0 ? warrantCargo.getClientRecoupmentAmt() : 0);
                // A nonzero offset amount takes precedence over the client recoupment. For
                // example, offset 10.0 with client recoupment 25.0 gives 10.0, and offset 0 with
                // client recoupment 25.0 gives 25.0.
                double finalRecoupmentAmt = (warrantCargo.getOffsetAmt() != 0 ? warrantCargo.getOffsetAmt() : recoupAmt);
                cargo.setRecoupmentAmt(finalRecoupmentAmt);
                cargo.setIssuedAmount(warrantCargo.getT3IssuanceAmt());

                cargo.setBiProviderNumber(warrantCargo.getT3ProviderId());
                // This is the same formatted name as the payee name. The PSP branch below may
                // replace it with the payroll organization name or the alternate provider name.
                String provName = BiUtils.formatNmForScreens(warrantCargo.getOrgName(), warrantCargo.getPayeeFirstName(), warrantCargo.getPayeeMidName(), warrantCargo.getPayeeLastName());
                cargo.setProviderName(provName);


                // The total vendor amount is set only for rows with a T3 provider id greater than
                // zero.
                if (warrantCargo.getT3ProviderId() > 0)
                {
                    cargo.setTotalVendorAmount(warrantCargo.getT3IssuanceAmt());
                }

                cargo.setAgencyCode(warrantCargo.getObjectCd());
                cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", warrantCargo.getT1ReasonCd()));

                cargo.setNetIssuedAmount(warrantCargo.getT3IssuanceAmt());

                cargo.setCdcUnionDues(warrantCargo.getCdcUnionDueAmt());

                cargo.setPcaCodeNumber(warrantCargo.getPcaCd());

                cargo.setIndexNumber(warrantCargo.getIndexCd());
                cargo.setFiscalYear(warrantCargo.getAppropriationYear());

                if (warrantCargo.getProgramCd().equalsIgnoreCase("SE"))
                {
                    // For SE rows, the payment begin date set earlier is replaced by the
                    // authorization date when one exists.
                    cargo.setPaymentBeginDate(warrantCargo.getAuthorizationDt() != null ? warrantCargo.getAuthorizationDt() : warrantCargo.getPaymentBeginDt());

                    if (warrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SERP"))
                    {
                        BiPendingMedicalPaymentsBO medBo = new BiPendingMedicalPaymentsBO();

                        serviceTypeCargo = medBo.getSrvDescSrvType(warrantCargo.getServiceCd());

                        if (serviceTypeCargo != null)
                        {
                            // SERP descriptions come from the medical payments lookup. A null
                            // description shows as blank, and a null lookup result leaves both
                            // fields unset.
                            cargo.setServiceType(serviceTypeCargo.getServiceTypeDesc() != null ? serviceTypeCargo.getServiceTypeDesc() : "");

                            cargo.setReasonCdMA(serviceTypeCargo.getReasonCdDesc() != null ? serviceTypeCargo.getReasonCdDesc() : "");
                        }

                        // A program pay code of a single space means none, which is shown as
                        // blank.
                        if (warrantCargo.getProgramPayCd() != ' ')
                        {
                            cargo.setProgramPayCd(BiUtils.getValueForCode("BIMEDPROGRAMPAYCODE", warrantCargo.getProgramPayCd() + ""));
                        }

                        else
                        {
                            cargo.setProgramPayCd("");
                        }
                    }

                    else
                    {
                        cargo.setServiceType(BiUtils.getValueForCode("EDSERSRVCODE", warrantCargo.getServiceCd()));
                        cargo.setReasonCdMA(BiUtils.getValueForCode("BIREASONCODE", warrantCargo.getT3ReasonCd()));
                    }
                }

                else
                {
                    cargo.setServiceType(BiUtils.getValueForCode("PROVIDERSERVICES", warrantCargo.getT3ServiceTypeCd()));

                    // A positive infant incentive replaces the reason text with a fixed label. For
                    // CD rows, lines 534-541 set this field again.
                    if (warrantCargo.getInfantIncentiveAmt() > 0)
                    {
                        cargo.setReasonCdT3("Infant/ Toddler Incentive");
                    }

                    else
                    {
                        cargo.setReasonCdT3(BiUtils.getValueForCode("BIREASONCODE", warrantCargo.getT3ReasonCd()));
                    }
                }

                cargo.setInvoiceNumber(warrantCargo.getSerInvoiceNum());
                cargo.setVoucherNumber(warrantCargo.getT1VoucherNum());

                cargo.setClientAccountNumber(warrantCargo.getClientAccountNum());
                cargo.setProviderRecoupmentAmt(warrantCargo.getProviderRecoupmentAmt());
                cargo.setHourlyRate(warrantCargo.getProviderApprovedHourlyRate());

                // Look up the replacement warrant or benefit for these statuses
                if (warrantCargo.getStatusCd().equalsIgnoreCase("ER") || warrantCargo.getStatusCd().equalsIgnoreCase("EP") ||
                    warrantCargo.getStatusCd().equalsIgnoreCase("CA") || warrantCargo.getStatusCd().equalsIgnoreCase("ST") ||
                    warrantCargo.getStatusCd().equalsIgnoreCase("RT") || warrantCargo.getStatusCd().equalsIgnoreCase("FR") ||
                    warrantCargo.getStatusCd().equalsIgnoreCase("FI"))
                {
                    VBiWarrantDetailCargo rewriteCargo = new VBiWarrantDetailCargo();

                    // The rewrite warrant is preferred. The benefit lookup below runs only when no
                    // rewrite warrant is found, and it is keyed on the argWarrantlink argument, so
                    // it uses the same key for every row.
                    rewriteCargo = getRewriteWarrantInfo(warrantCargo);

                    if (rewriteCargo != null)
                    {
                        cargo.setStatusDate(rewriteCargo.getWarrantDt());
                        cargo.setReplacedWithWarrantNumber(rewriteCargo.getWarrantNum());
                    }

                    else
                    {
                        BiTanfDetailCargo rewriteBenefitCargo = new BiTanfDetailCargo();
                        rewriteBenefitCargo = getRewriteBenefitInfo(argT1WarrantlinkNumber);
                        if (rewriteBenefitCargo != null)
                        {
                            cargo.setStatusDate(rewriteBenefitCargo.getStatusDt());
                            cargo.setReplacedWithWarrantNumber(rewriteBenefitCargo.getBenefitNum());
                        }
                    }
                }

                // Replacement (RP) rows point back to the warrant they replace.
                if (warrantCargo.getBenefitTypeCd().equalsIgnoreCase("RP"))
                {
                    cargo.setReplacedForWarrantNumber(warrantCargo.getOriginalWarrantNum());
                }

                // The FEIN is preferred over the SSN. When both are 0, the tax id is left unset.
                if (warrantCargo.getOrgFein() != 0)
                {
                    cargo.setProviderTaxIdNumber(warrantCargo.getOrgFein());
                }
                else if (warrantCargo.getSsn().intValue() != 0)
                {
                    cargo.setProviderTaxIdNumber(warrantCargo.getSsn().intValue());
                }

                // A positive PSP individual id marks the row as a PSP payment. Its tax id and
                // provider name are then taken from the provider payroll data.
                if (warrantCargo.getPspIndvId() > 0)
                {
                    cargo.setChildCareAidProvider(warrantCargo.getT3ProviderId());
                        cargo.setPspNumber(warrantCargo.getPspIndvId());

                        if (warrantCargo.getOrgFein() != 0)
                        {
                            cargo.setPspTaxIdNumber(warrantCargo.getOrgFein());
                        }

                        else if (warrantCargo.getSsn().intValue() != 0)
                        {
                            cargo.setPspTaxIdNumber(warrantCargo.getSsn().intValue());
                        }

                        String pspName = BiUtils.formatNmForScreens(warrantCargo.getOrgName(), warrantCargo.getPayeeFirstName(), warrantCargo.getPayeeMidName(), warrantCargo.getPayeeLastName());
                        cargo.setPspName(pspName);

                  pmProvSrvCargo = getProviderDetailsForPspCdc(warrantCargo);

                        long providerSsnFein = 0;

                    if (pmProvSrvCargo != null && pmProvSrvCargo.getTaxInd() != 0)
                    {
                        // An indicator of "S" or "s" selects the individual SSN. Any other nonzero
                        // indicator selects the organization FEIN.
                        if (String.valueOf(pmProvSrvCargo.getTaxInd()).equalsIgnoreCase("S"))
                        {
                          if (pmProvSrvCargo.getIndvSsn() != 0)
                          {
                             providerSsnFein = pmProvSrvCargo.getIndvSsn();
                          }
                        }
                        else
                        {
                          if (pmProvSrvCargo.getOrgFein() != 0)
                          {
                             providerSsnFein = pmProvSrvCargo.getOrgFein();
                          }
                        }
                    }

                        // For PSP rows this replaces the FEIN/SSN chosen at lines 355-362. It
                        // stays 0 when there is no payroll row, when its tax indicator is 0, or
                        // when the selected number is 0.
                        cargo.setProviderTaxIdNumber(providerSsnFein);

                    // When no payroll row is found, the provider name from line 245 is kept. A
                    // payroll row without an organization name falls back to the alternate
                    // provider name, which shows as blank when null.
                    if (pmProvSrvCargo != null)
                        {
                        if(pmProvSrvCargo.getOrgName() != null)
                        {
                            cargo.setProviderName(pmProvSrvCargo.getOrgName());
                        }

                        else
                        {
                            bo = new BiProviderInfoBO();

                            pspCdcProviderName = bo.getAltProviderNm(warrantCargo.getT3ProviderId());

                            cargo.setProviderName(pspCdcProviderName != null ? pspCdcProviderName : "");
                        }
                    }
                }

                else
                {
                    cargo.setBiProviderNumber(warrantCargo.getT3ProviderId());
                }

                // Service type description for SDAC assistance
                if (warrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SDAC"))
                {
                     cargo.setServiceTypeCd(BiUtils.getValueForCode("INSDASERVICECD",warrantCargo.getServiceCd()));
                }

                // CD rows carry running totals over every CD row read so far, in query order.
                // tempBenefitNumber starts empty, so the first CD row takes the first branch. Both
                // branches add the same amounts, so a repeated benefit number does not reset the
                // totals. For example, authorized amounts 100 and 50 with infant incentives 0 and
                // 20 give the second row a regular payment of 150 - 20 = 130.
                if (warrantCargo.getProgramCd().equalsIgnoreCase("CD"))
                {
                  benefitNumber = warrantCargo.getBenefitNum();

                  if (!tempBenefitNumber.equalsIgnoreCase(benefitNumber))
                  {
                         // The value summed into totRecoupmentAmt is the row's client plus
                         // provider recoupment. Line 504 writes this sum over
                         // the recoupment set at line 240 for CD rows.
                         tempTotRecoupmentAmt = warrantCargo.getClientRecoupmentAmt() + warrantCargo.getProviderRecoupmentAmt();
                     tempPaidAmt = warrantCargo.getAuthorizedAmt();

                     totRecoupmentAmt = totRecoupmentAmt + tempTotRecoupmentAmt;
                     paidAmt = paidAmt + tempPaidAmt;
                     cargo.setBenefitNum(warrantCargo.getBenefitNum());

                     tempBenefitNumber = benefitNumber;

                     //-------------------------------------------------------------------
                     //Getting Total Issued Amounts.
                     //-------------------------------------------------------------------

                        tempTotIssuedAmt = warrantCargo.getT3IssuanceAmt();
                        totIssuedAmt = totIssuedAmt + tempTotIssuedAmt;


                        tempClientRecoupAmt = warrantCargo.getClientRecoupmentAmt();
                        totClientRecoupAmt = totClientRecoupAmt + tempClientRecoupAmt;

                        tempProviderRecoupAmt = warrantCargo.getProviderRecoupmentAmt();
                        totProviderRecoupAmt = totProviderRecoupAmt + tempProviderRecoupAmt;

                        tempInfantToddlerPmt = warrantCargo.getInfantIncentiveAmt();
                        totInfantToddlerPmt = totInfantToddlerPmt + tempInfantToddlerPmt;
                   }

                  //same benefit number as the previous row
                  else
                  {
                     	cargo.setBenefitNum(warrantCargo.getBenefitNum());

                     tempTotRecoupmentAmt = warrantCargo.getClientRecoupmentAmt() + warrantCargo.getProviderRecoupmentAmt();
                     tempPaidAmt = warrantCargo.getAuthorizedAmt();

                     totRecoupmentAmt = totRecoupmentAmt + tempTotRecoupmentAmt;
                     paidAmt = paidAmt + tempPaidAmt;

                     //-------------------------------------------------------------------
                     //Getting Total Issued Amounts.
                     //-------------------------------------------------------------------

                        tempTotIssuedAmt = warrantCargo.getT3IssuanceAmt();
                        totIssuedAmt = totIssuedAmt + tempTotIssuedAmt;

                        tempClientRecoupAmt = warrantCargo.getClientRecoupmentAmt();
                        totClientRecoupAmt = totClientRecoupAmt + tempClientRecoupAmt;

                        tempProviderRecoupAmt = warrantCargo.getProviderRecoupmentAmt();
                        totProviderRecoupAmt = totProviderRecoupAmt + tempProviderRecoupAmt;

                        tempInfantToddlerPmt = warrantCargo.getInfantIncentiveAmt();
                        totInfantToddlerPmt = totInfantToddlerPmt + tempInfantToddlerPmt;

                     	cargo.setBenefitNum(warrantCargo.getBenefitNum());

                     tempBenefitNumber = benefitNumber;
                  }


                     //-------------------------------------------------------------------
                     //Setting Values for Child Care.
                     //-------------------------------------------------------------------
                      cargo.setRecoupmentAmt(totRecoupmentAmt);
                      // The regular payment is the running authorized total minus the running
                      // infant/toddler incentive total.
                      cargo.setRegularPaymentAmt(paidAmt - totInfantToddlerPmt);
                      cargo.setCdcNetIssuedAmount(totIssuedAmt);
                      cargo.setCdcUnionDues(warrantCargo.getCdcUnionDueAmt());
                      cargo.setClientRecoupmentAmt(totClientRecoupAmt);
                      cargo.setProviderRecoupmentAmt(totProviderRecoupAmt);

                      cargo.setInfantTodlerPayment(totInfantToddlerPmt);
                  }


                  //-------------------------------------------------------------------
                  //Setting Values for Child Care. End
                  //-------------------------------------------------------------------


                cargo.setCdcIssuedAmount(warrantCargo.getAuthorizedAmt());


                // For CD rows, the need reason is decoded from the CDC table unless an infant
                // incentive is present, overriding the reason set at line 311.
                if (warrantCargo.getProgramCd().equalsIgnoreCase("CD"))
                {
                    cargo.setCdcUnitsAuthorized(warrantCargo.getCdcUnitsAuthorized());
                    cargo.setCdcUnitsPaid(warrantCargo.getCdcUnitsPaid());
                    cargo.setDeptPercentage(warrantCargo.getDeptPayCdcPercentage());
                    cargo.setCdcUnionDues(warrantCargo.getCdcUnionDueAmt());
                    cargo.setHourlyRate(warrantCargo.getProviderApprovedHourlyRate());

                    cargo.setPcaCodeNumber(warrantCargo.getPcaCd());


                    if (warrantCargo.getInfantIncentiveAmt() > 0)
                    {
                        cargo.setReasonCdT3("Infant/ Toddler Incentive");
                    }

                    else
                    {
                      cargo.setReasonCdT3(BiUtils.getValueForCode("EDCDCNEEDRSN", warrantCargo.getNeedReasonCd()));
                    }

                    cargo.setEligibilityCategory(BiUtils.getValueForCode("EDCDCELIGCAT", warrantCargo.getEligCategoryCd()));

                    // Every row is added whatever its program, so the output keeps the query's
                    // order and count.
                    v.add(cargo);
                }

                else
                  v.add(cargo);


              }


              benefitCargos = new BiBenefitDetailCargo[v.size()];
              v.toArray(benefitCargos);

            }
        }
        catch (Exception ae)
        {
            // Any failure discards all rows built so far. Only the original message is passed on.
            throw new GenericRunTimeException("Error in getting data from warrant Detail:" +
                                              ae.getMessage());

        }
        return benefitCargos;

    }

	/**
	 * Searches for issued benefits with possible criteria & fetches entire issuance
	 * trigger details necessary for the screen
	 * 
	 * @param caseNumber
	 * @param providerVendorId
	 * @param indvId
	 * @param programType
	 * @param typOfAssistance
	 * @param warrantNum
	 * @param benefitNumber
	 * @param serInvoiceNum
	 * @param benefitDate
	 * @param beginDate
	 * @param endDate
	 * @param showHistory
	 * @param issuanceMethod
	 * @param issuanceType
	 * @param fiscalYear
	 * @param billingNum
	 */
	public BiBenefitDetailCargo[] getIssuedBenefits(long caseNumber, long providerVendorId, long indvId,
			String programType, String typOfAssistance, String warrantNum, String benefitNumber, String serInvoiceNum,
			Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory,
			String issuanceMethod, String issuanceType, long fiscalYear, long billingNum)
			throws GenericRunTimeException {
		BiProviderInfoBO providerInfoBO = null;
		BiBenefitDetailCargo[] benefitDetailCargos = null;
		BiIssuanceTriggerCollection benefitIssueColl = null;
		BiIssuanceTriggerCargo benefitIssueCargos[] = { new BiIssuanceTriggerCargo() };
		boolean add = true;
		BiMedicalPaymentsRTCargo serviceTypeCargo = new BiMedicalPaymentsRTCargo();

		try {
			if (connection == null) {
				benefitIssueColl = new BiIssuanceTriggerCollection();
				benefitIssueColl.setSelectSize(1000);
			} else {
				benefitIssueColl = new BiIssuanceTriggerCollection(connection);
				benefitIssueColl.setSelectSize(1000);
			}

			benefitIssueCargos[0].setPaymentBeginDt(beginDate);
			benefitIssueCargos[0].setPaymentEndDt(endDate);

			if (caseNumber != 0L) {
				benefitIssueCargos[0].setCaseNum(caseNumber);
				benefitIssueCargos[0].setIndvId(indvId);
				benefitIssueCargos[0].setProgramCd(programType);
				benefitIssueCargos[0].setCoverageGroup(typOfAssistance);
				benefitIssueCargos[0].setBenefitTypeCd(issuanceType);
				benefitIssueCargos[0].setIssuanceMethodCd(issuanceMethod);
				benefitIssueCargos[0].setProviderId(providerVendorId);
				benefitIssueCargos[0].setFiscalYear(fiscalYear);
				benefitIssueCargos[0].setBillingNum(billingNum);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}
				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl
						.select("findByCaseIndvIssuanceTypeMethodFiscalBilling", benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId == 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by caseNum
				benefitIssueCargos[0].setCaseNum(caseNumber);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseNum",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId == 0L
					&& indvId != 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Indv Id
				benefitIssueCargos[0].setIndvId(indvId);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByIndvId",
						benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId == 0L
					&& indvId != 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Case & Individuals Id
				benefitIssueCargos[0].setCaseNum(caseNumber);
				benefitIssueCargos[0].setIndvId(indvId);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseIndvId",
						benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId != 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Case & Provider Id
				benefitIssueCargos[0].setCaseNum(caseNumber);
				benefitIssueCargos[0].setProviderId(providerVendorId);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseProviderId",
						benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId == 0L
					&& indvId == 0L && programType != null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Case Num, program and type of assistance
				benefitIssueCargos[0].setCaseNum(caseNumber);
				benefitIssueCargos[0].setProgramCd(programType);
				benefitIssueCargos[0].setTypeOfAssistanceCd(typOfAssistance);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseProgramSnapSuppService",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId != 0L
					&& indvId == 0L && programType != null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by provider Id and programType
				benefitIssueCargos[0].setProviderId(providerVendorId);
				benefitIssueCargos[0].setProgramCd(programType);
				benefitIssueCargos[0].setTypeOfAssistanceCd(typOfAssistance);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByProviderIdProgramCdTOA",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId == 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching all data from ISSUANCE_TRIGGER_DETAIL

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByEdgNumMI",
						benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId == 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Case Num
				benefitIssueCargos[0].setCaseNum(caseNumber);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseEdgNumMI",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId != 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by provider Id
				benefitIssueCargos[0].setProviderId(providerVendorId);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByProviderId",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId == 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum != null) {
				// Fetching by SerInvoiceNum
				benefitIssueCargos[0].setSerInvoiceNum(serInvoiceNum);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findBySerInvoiceNum",
						benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId == 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum != null) {
				// Fetching by Case & SerInvoiceNum
				benefitIssueCargos[0].setSerInvoiceNum(serInvoiceNum);
				benefitIssueCargos[0].setCaseNum(caseNumber);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseNumSerInvoiceNum",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId != 0L
					&& indvId != 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Provider & Indv Id
				benefitIssueCargos[0].setProviderId(providerVendorId);
				benefitIssueCargos[0].setIndvId(indvId);

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByProviderIndvId",
						benefitIssueCargos);
			}

			if (benefitIssueColl.getResultsSize() > 0) {
				if (benefitIssueCargos != null && benefitIssueCargos.length > 0) {
					benefitIssueColl.setResults(benefitIssueCargos);

					ArrayList cargoArrayList = new ArrayList();
					int size = benefitIssueCargos.length;
					BiBenefitDetailCargo cargo = null;
					BiIssuanceTriggerCargo benefitCargo = null;
					for (int i = 0; i < size; i++) {

						add = true;

						String provNamePmProviderSrv = null;
						String provNamePmProviders = null;

						cargo = new BiBenefitDetailCargo();
						benefitCargo = benefitIssueCargos[i];

						cargo.setGranteeOrCDCIndvIdNum(benefitCargo.getIndvId());
						cargo.setEdgNum(benefitCargo.getEdgNum());
						cargo.setCaseNum(benefitCargo.getCaseNum());

						cargo.setPaymentBeginDate(benefitCargo.getPaymentBeginDt());
						cargo.setRecSeq(benefitCargo.getRecSeq());
						if (benefitCargo.getPaymentEndDt() == null) {
							cargo.setPaymentEndDate(
									BiUtils.getLastDayOfMonth(benefitCargo.getPaymentBeginDt()));
						} else {
							cargo.setPaymentEndDate(benefitCargo.getPaymentEndDt());
						}
						cargo.setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
						cargo.setIssuanceAmt(benefitCargo.getIssuanceAmt());
						cargo.setIssuanceMethodCd(benefitCargo.getIssuanceMethodCd());

						if ("CD".equals(benefitCargo.getProgramCd())
								&& 'Y' != benefitCargo.getPayCareTakerSw()) {
							cargo.setBiProviderNumber(benefitCargo.getProviderId());
						}

						cargo.setCoverageGroup(benefitCargo.getCoverageGroup());

						if (benefitCargo.getProgramCd() != null) {
							if (benefitCargo.getProgramCd().equalsIgnoreCase("FS")) {
								cargo.setProgramSelected("FS");
							}
							if (benefitCargo.getProgramCd().equalsIgnoreCase("TF")) {
								cargo.setProgramSelected("TF");
							}
							if (benefitCargo.getProgramCd().equalsIgnoreCase("CD")) {
								cargo.setProgramSelected("CD");
							}
							if (benefitCargo.getProgramCd().equalsIgnoreCase("LI")) {
								cargo.setProgramSelected("LI");
							}
						}
						if ((benefitCargo.getProgramCd() != null)
								&& (benefitCargo.getProgramCd().equalsIgnoreCase("TF"))) {
							cargo.setProgramCd("T");
						} else if ((benefitCargo.getProgramCd() != null)
								&& (benefitCargo.getProgramCd().equalsIgnoreCase("FS"))) {
							cargo.setProgramCd("S");
						} else {
							cargo.setProgramCd(benefitCargo.getProgramCd());
						}

						if (benefitCargo.getManualIssuanceSw() == 'Y'
								|| benefitCargo.getManualIssuanceSw() == 'N'
								|| benefitCargo.getManualIssuanceSw() == '\u0000') {
							if (benefitCargo.getApprovalInd() == 'A') {
								cargo.setStatusCd("PE");
							} else if (benefitCargo.getApprovalInd() == 'R') {
								cargo.setStatusCd("SR");
							} else {
								cargo.setStatusCd("AP");
							}
						}

						if (benefitCargo.getManualIssuanceSw() == 'M'
								&& benefitCargo.getProgramCd().equalsIgnoreCase("SE")) {
							if (benefitCargo.getApprovalInd() == 'A') {
								cargo.setStatusCd("PE");
							} else if (benefitCargo.getApprovalInd() == 'R') {
								cargo.setStatusCd("SR");
							} else if (benefitCargo.getApprovalInd() == 'T') {
								cargo.setStatusCd("PC");
							} else {
								cargo.setStatusCd("PS");
							}
						}

						if (benefitCargo.getReasonCd() != null
								&& benefitCargo.getReasonCd().equals("AT")) {
							cargo.setDcuCorrected("*");
						} else {
							cargo.setDcuCorrected("");
						}

						if ((benefitCargo.getProgramCd()).equalsIgnoreCase("SE")) {
							// set service type for medical issuances
							if ((benefitCargo.getTypeOfAssistanceCd())
									.equalsIgnoreCase("SERP")) {
								// retrieve service type description from the
								// service code
								BiPendingMedicalPaymentsBO medBo = new BiPendingMedicalPaymentsBO();
								serviceTypeCargo = medBo.getSrvDescSrvType(benefitCargo.getServiceCd());
								if (serviceTypeCargo != null) {
									cargo.setServiceType(serviceTypeCargo.getServiceTypeDesc() != null
											? serviceTypeCargo.getServiceTypeDesc()
											: "");
								}
							} else {
								cargo.setServiceType(BiUtils.getValueForCode(
										"EDSERSRVCODE", benefitCargo.getServiceCd()));
							}
						} else {
							cargo.setServiceType(BiUtils.getValueForCode(
									"PROVIDERSERVICES", benefitCargo.getServiceTypeCd()));
						}
						cargo.setReasonCd(benefitCargo.getReasonCd());
						cargo.setAuthorizedAmt(benefitCargo.getAuthorizedAmt());
						cargo.setAccessibilityDt(benefitCargo.getAccessibilityDt());
						cargo.setAvailableWarrantDate(benefitCargo.getAccessibilityDt());
						if (benefitCargo.getPayeeCd() != null) {
							cargo.setPayeeCd(benefitCargo.getPayeeCd().charAt(0));
						} else {
							cargo.setPayeeCd('\u0000');
						}

						cargo = getAgeGenderCd(benefitCargo.getCaseNum(), benefitCargo.getEdgNum(),
								cargo);
						cargo.setAvailableWarrantDate(benefitCargo.getAccessibilityDt());

						// Getting payee details
						BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
						BiPayeeInfoCargo payeeDetailsCargo = new BiPayeeInfoCargo();
						try {
							payeeDetailsCargo = payeeBo.getPayeeDetail(benefitCargo.getCaseNum(),
									benefitCargo.getEdgNum());
						} catch (Exception e) {
							// No payee details found
							cargo.setPayeeName("");
						}

						DcIndvCargo[] dcCargos = null;
						DcIndvCargo dcCargo = null;

						if (payeeDetailsCargo != null) {
							// Retrieving details from DC_INDV
							try {
								dcCargos = payeeBo.getIndvData("findByIndividualId",
										payeeDetailsCargo.getIndvId());
							} catch (Exception e) {
							}
							String payeeName = BiUtils.formatNmForScreens(
									payeeDetailsCargo.getMailAddrOrgName(),
									payeeDetailsCargo.getFirstName(), payeeDetailsCargo.getMidName(),
									payeeDetailsCargo.getLastName());

							if (dcCargos != null && dcCargos.length > 0) {
								dcCargo = dcCargos[0];
								payeeName = new StringBuilder().append(" ").append(payeeName)
										.append(" ").append(dcCargo.getAge())
										.append(dcCargo.getGenderCd()).toString();
							}
							cargo.setPayeeName(payeeName);
						}

						try {
							dcCargos = payeeBo.getIndvData("findByIndividualId",
									benefitCargo.getIndvId());
						} catch (Exception e) {
						}

						if (dcCargos != null && dcCargos.length > 0) {
							dcCargo = dcCargos[0];
							String granteeName = BiUtils.formatNmForScreens(null,
									dcCargo.getFirstName(), dcCargo.getMidName(),
									dcCargo.getLastName());

							granteeName = granteeName + " " + dcCargo.getAge() + ""
									+ dcCargo.getGenderCd() + " " + benefitCargo.getIndvId();
							cargo.setGranteeName(granteeName);
						} else {
							cargo.setGranteeName("");
						}

						PmProvidersCargo[] providers = null;
						PmProvidersCargo[] providerCargo = { new PmProvidersCargo() };

						PmProvidersCollection pmProviderColl = new PmProvidersCollection();
						try {
							if (benefitCargo.getProviderId() > 0) {
								providerCargo[0].setProviderId(benefitCargo.getProviderId());
								providers = (PmProvidersCargo[]) pmProviderColl.select("findByProviderId",
										providerCargo);
							}
						} catch (Exception pe) {
						}

						PmProvidersCargo provider = null;

						if (providers != null && providers.length > 0) {
							provider = providers[0];
							String providerName = BiUtils.formatNmForScreens(provider.getOrgName(),
									provider.getIndvFirstName(), provider.getIndvMidName(),
									provider.getIndvLastName());
							cargo.setProviderName(providerName);
						} else {
							cargo.setProviderName("");
						}

						// Get provider name for LASR providers of SE benefits
						if (benefitCargo.getProgramCd() != null
								&& benefitCargo.getProgramCd()
										.equalsIgnoreCase("SE")
								&& benefitCargo.getProviderId() > 0) {
							if (providerInfoBO == null) {
								providerInfoBO = new BiProviderInfoBO();
							}

							if (benefitCargo.getTinSw() != '\u0000'
									&& benefitCargo.getTinSw() == 'L') {

								try {
									provNamePmProviderSrv = getPmProviderServicesNameForLASR(
											benefitCargo.getProviderId());

								} catch (Exception e) {
								}
							}

							if (provNamePmProviderSrv != null
									&& provNamePmProviderSrv.length() > 0) {
								cargo.setGranteeName(provNamePmProviderSrv);
							}

							else if ((provNamePmProviderSrv == null
									|| provNamePmProviderSrv.length() == 0)
									&& provNamePmProviders != null
									&& provNamePmProviders.length() > 0) {
								cargo.setGranteeName(provNamePmProviders);
							}
						}

						cargo.setPrefixName(benefitCargo.getPrefixName());
						cargo.setSuffixName(benefitCargo.getSufxName());
						cargo.setLastName(benefitCargo.getLastName());
						cargo.setFirstName(benefitCargo.getFirstName());
						cargo.setMiddleName(benefitCargo.getMidName());

						StringBuffer sbfEdgAddr = new StringBuffer();
						StringBuffer sbfTemp = new StringBuffer();

						sbfEdgAddr.append((benefitCargo.getAddrStNum() != null
								&& !benefitCargo.getAddrStNum().equals(""))
										? benefitCargo.getAddrStNum()
										: "");
						sbfEdgAddr
								.append((benefitCargo.getAddrStNumFrac() != null
										&& !benefitCargo.getAddrStNumFrac()
												.equals(""))
														? " " + benefitCargo.getAddrStNumFrac()
														: "");

						sbfEdgAddr.append((benefitCargo.getAddrStDirCd() != null
								&& !benefitCargo.getAddrStDirCd().equals(""))
										? " " + BiUtils.getValueForCode(
												"STREETDIRECTION",
												benefitCargo.getAddrStDirCd())
										: "");

						sbfEdgAddr.append((benefitCargo.getAddrStNm() != null
								&& !benefitCargo.getAddrStNm().equals(""))
										? " " + benefitCargo.getAddrStNm()
										: "");

						sbfEdgAddr
								.append((benefitCargo.getAddrStTypeCd() != null
										&& !benefitCargo.getAddrStTypeCd().equals(""))
												? " "
														+ BiUtils.getValueForCode(
																"STREETTYPE",
																benefitCargo.getAddrStTypeCd())
												: "");

						sbfTemp = new StringBuffer();
						sbfTemp.append(
								(benefitCargo.getAddrDwellingTypeCd() != null && !benefitCargo.getAddrDwellingTypeCd().equals(""))
										? BiUtils.getValueForCode("DWELLINGTYPE",
												benefitCargo.getAddrDwellingTypeCd())
										: "");

						sbfTemp.append((benefitCargo.getAddrAptNum() != null
								&& !benefitCargo.getAddrAptNum().equals(""))
										? " " + benefitCargo.getAddrAptNum()
										: "");

						sbfTemp.append((benefitCargo.getAddrLine() != null
								&& !benefitCargo.getAddrLine().equals(""))
										? " " + benefitCargo.getAddrLine()
										: "");

						if (!sbfTemp.toString().trim().equals("")) {
							sbfEdgAddr.append(sbfTemp.toString().trim());
						}

						sbfEdgAddr
								.append((benefitCargo.getAddrCity() != null
										&& !benefitCargo.getAddrCity().equals(""))
												? " " + benefitCargo.getAddrCity()
												: "");

						sbfEdgAddr.append((benefitCargo.getAddrStateCd() != null
								&& !benefitCargo.getAddrStateCd().equals(""))
										? " " + BiUtils.getValueForCode("STATE",
												benefitCargo.getAddrStateCd())
										: "");

						sbfEdgAddr
								.append((benefitCargo.getAddrZip5() != null
										&& !benefitCargo.getAddrZip5().equals(""))
												? " " + benefitCargo.getAddrZip5()
												: "");

						sbfEdgAddr
								.append((benefitCargo.getAddrZip4() != null
										&& !benefitCargo.getAddrZip4().equals(""))
												? " " + benefitCargo.getAddrZip4()
												: "");

						if (sbfEdgAddr.toString() != null) {
							cargo.setAddrLine(sbfEdgAddr.toString());
						} else {
							cargo.setAddrLine("");
						}

						if (benefitCargo.getTypeOfAssistanceCd() != null) {
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP09")) {
								cargo.setProgramCd("S");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("BPS")) {
								cargo.setProgramCd("BPS");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
								cargo.setProgramCd("T");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TSSP")) {
								cargo.setProgramCd("TSSP");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TFT")) {
								cargo.setProgramCd("TFT");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TFK")) {
								cargo.setProgramCd("TFK");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("DIV")) {
								cargo.setProgramCd("DIV");
							}

							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("CDCS")) {
								cargo.setProgramCd("CD");
							}

							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("LI01")) {
								cargo.setProgramCd("LI");
							}

							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ELP")) {
								cargo.setProgramCd("ELP");
							}
						}

						cargo.setCoverageGroup(benefitCargo.getCoverageGroup());

						// Set SS details; ssCategory may or may not be present
						if (benefitCargo.getSsCategory() != null
								&& benefitCargo.getSsType() != null) {
							cargo.setCoverageGroup("TSSP");
						}

						String progDesc = FwReferenceTableManager.getValueByColumn(true, "BIBENEFITTYPE",
								cargo.getCoverageGroup(), "Description");

						String issuanceTypeDesc = FwReferenceTableManager.getValueByColumn(true, "BENEFITTYPECODE",
								benefitCargo.getBenefitTypeCd(), "Description");

						String issuanceMethodDesc = FwReferenceTableManager.getValueByColumn(true,
								"ISSUANCEMETHODCODE", benefitCargo.getIssuanceMethodCd(),
								"Description");

						cargo.setIssuanceDetails(
								progDesc + " - " + issuanceMethodDesc + " - " + issuanceTypeDesc);

						cargo.setHhSize(benefitCargo.getCgSize());
						cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE",
								benefitCargo.getReasonCd()));
						double recoupAmt = 0.0;
						if (benefitCargo.getRecoupmentAmt() != 0) {
							recoupAmt = benefitCargo.getRecoupmentAmt();
						}

						double finalRecoupmentAmt = 0;

						if (benefitCargo.getOffsetAmt() != 0) {

							finalRecoupmentAmt = benefitCargo.getOffsetAmt();

						} else {
							finalRecoupmentAmt = recoupAmt;
						}
						cargo.setRecoupmentAmt(finalRecoupmentAmt);
						cargo.setNetIssuedAmount(benefitCargo.getIssuanceAmt());

						cargo.setManualIssuance(benefitCargo.getManualIssuanceSw());
						cargo.setAdultCount(benefitCargo.getCountOfCgAdults());
						cargo.setChildCount(benefitCargo.getCountOfCgChild());

						cargo.setMicapFapSw(benefitCargo.getMicapFapSw());
						cargo.setFiscalYear(benefitCargo.getFiscalYear());
						cargo.setBillingNum(benefitCargo.getBillingNum());

						cargo.setDelivryDt(benefitCargo.getDeliveryDt());
						cargo.setFuelType(benefitCargo.getFuelType());
						cargo.setInvoiceNumber(String.valueOf(benefitCargo.getInvoiceNum()));
						cargo.setQuantityOfFuel(benefitCargo.getQtyOfFuel());
						cargo.setTotalAmtBilled(benefitCargo.getTotAmtBilled());
						cargo.setCashDiscountSw(benefitCargo.getCashDiscountSw());

						cargo.setClientAccountNumber(benefitCargo.getClientAccountNum());
						cargo.setHourlyRate(benefitCargo.getStateMaxRate());
						cargo.setClientCoPayAmt(benefitCargo.getCopayAppliedAmt());
						cargo.setClientRecoupmentAmt(benefitCargo.getRecoupmentAmt());

						BiPayeeInfoCargo payeeDetails = null;
						BiPayeeInfoCargo primaryPayee = null;
						// Grantee name is looked up for all programs except MA
						if (benefitCargo.getProgramCd() != null && !benefitCargo.getProgramCd()
								.equalsIgnoreCase("MA")) {
							String individualName = getGranteeName(benefitCargo.getEdgNum(),
									benefitCargo.getCaseNum());
							cargo.setGranteeName(individualName);
						}

						// Set payee information
						cargo = getPayeeData(benefitCargo.getProgramCd(),
								benefitCargo.getPayCareTakerSw(),
								benefitCargo.getCaseNum(),
								benefitCargo.getEdgNum(), benefitCargo.getProviderId(),
								benefitCargo.getIssuanceMethodCd(), benefitCargo.getIndvId(),
								cargo);

						cargo.setBenefitText(benefitCargo.getBenefitText());

						if (add && programType != null && programType != ""
								&& !programType.equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
							add = false;
						}

						getSSDetails(benefitCargo.getCoverageGroup(), benefitCargo.getSsType(),
								benefitCargo.getIndvId(), benefitCargo.getCaseNum(), cargo);

						cargo.setSsRecSeq(benefitCargo.getSsRecSeq());

						cargoArrayList.add(cargo);
					}
					// Returning Cargo

					benefitDetailCargos = new BiBenefitDetailCargo[cargoArrayList.size()];
					// Converting ArrayList to Array
					cargoArrayList.toArray(benefitDetailCargos);
				}

			}

			return benefitDetailCargos;
		} catch (Exception ae) {
			throw new GenericRunTimeException(
					"Error in getting data from Issuance_Trigger_Detail:" + ae.getMessage());
		}
	}

	/**
	 * Chooses one of three lookups from programType and always passes 'Y' as the history flag.
	 * programType must not be null because it is compared with equals. Any failure is rethrown as
	 * GenericRunTimeException carrying only the original message.
	 */
	public BiBenefitDetailCargo[] getBenefitHistory(long caseNumber,
			long edgNumber, long providerVendorId, long indvId,
			String programType, String warrantNum, String benefitNumber,
			String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate,
			Timestamp beginDate, Timestamp endDate, String issuanceMethod,
			String issuanceType, long fiscalYear, long billingNum)
			throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos = null;
		try {
		    String benefitNumberType="";
			BiManualIssuanceBO biManBo = new BiManualIssuanceBO();

			String eligTOA = biManBo.getBiTOA(programType);
			// CD and SE are tested first, so they take the warrant lookup even when a benefit
			// number is supplied.
			if (programType.equals("CD") || programType.equals("SE")) {
				benefitNumberType = "WT";
			} else if ((benefitNumber != null)
					&& (programType.equals("TF")
							|| programType.equals("RE") || programType
							.equals("SS"))) {
				// TF, RE and SS use the TANF and warrant lookup only when benefitNumber is not
				// null; without one they fall through to FS.
				benefitNumberType = "TFWT";
			} else {
				benefitNumberType ="FS";
			}

			if (benefitNumberType.equals("FS")) {

				// The FS query gets zeros and nulls in place of the EDG, provider, individual,
				// warrant number, warrant link and benefit date arguments, so those inputs are not
				// forwarded on this path.
				benefitCargos = getFSBenefits(caseNumber, serInvoiceNum, 0L, 0L,
						programType, eligTOA, null, benefitNumber, null,
						beginDate, endDate, 'Y', issuanceMethod, issuanceType,
						fiscalYear, billingNum);
			} else if (benefitNumberType.equals("TFWT")) {
				benefitCargos = getTANFAndWarrantBenefits(caseNumber, edgNumber,
						providerVendorId, indvId, programType, eligTOA, warrantNum,
						benefitNumber, serInvoiceNum, warrantLinkNum,
						benefitDate, beginDate, endDate, 'Y', issuanceMethod,
						issuanceType, fiscalYear, billingNum);

			} else if (benefitNumberType.equals("WT")) {

				benefitCargos = getWarrantBenefits(caseNumber, edgNumber,
						providerVendorId, indvId, programType, eligTOA,
						warrantNum, benefitNumber, serInvoiceNum,
						warrantLinkNum, benefitDate, beginDate, endDate, 'Y',
						issuanceMethod, issuanceType, fiscalYear, billingNum);
			}

		} catch (Exception e) {
			// The original exception is not chained, so its stack trace is lost.
			throw new GenericRunTimeException(
					"Error inside getBenefitHistory:" + e.getMessage());

		}
		return benefitCargos;
	}

	/***************************************************************************
	 * BenefitInquiryBO / getWarrantAuditHistory<BR>
	 * Method to get the Warrant details based on the warrantLinkNum<BR>
	 * <BR>
	 * @param warrantLinkNum
	 * @return BiViewRegularOrConsolidatedWarrantsCargo[]
	 */

	public BiViewRegularOrConsolidatedWarrantsCargo[] getWarrantAuditHistory(
			long warrantLinkNum,
			String warrantNum,		// not used 
			long caseNumber,		// not used
			String benefitNumber,	// not used
			char showHistory)		// not used	
			throws GenericRunTimeException {

		// Stays null when warrantLinkNum is 0 or when no warrant row is found.
		BiViewRegularOrConsolidatedWarrantsCargo[] benefitCargos = null;
		BiWarrantDetailCollection warrCollection = null;
		BiWarrantDetailCargo[] warrCargos = null;

		try
		{
			BiWarrantDetailPrimaryKey warrantDetailPk = null;

			warrCollection = new BiWarrantDetailCollection();
			warrCollection.setSelectSize(1000);

			// Search on warrantLinkNum
			if (warrantLinkNum != 0L) {
				BiWarrantDetailCargo cargo = new BiWarrantDetailCargo();
				cargo.setWarrantLinkNum(warrantLinkNum);
				
				// The primary key is built from a cargo that holds only the warrant link number,
				// and it is the sole argument to findAll.
				warrantDetailPk =
					cargo.getPrimaryKey();

				Object[] obj = new Object[1];
				obj[0] = warrantDetailPk;
				warrCargos =  (BiWarrantDetailCargo[]) warrCollection.select("findAll", obj);
			}
			
			// Set the returning cargo based on the warrant result.
			if (warrCollection.getResultsSize() > 0) {
				// Transfer data from warrant cargo into BiViewRegularOrConsolidatedWarrantsCargo
				ArrayList v = new ArrayList<>();
				int size = warrCargos.length ;
				BiViewRegularOrConsolidatedWarrantsCargo cargo = null;
				BiWarrantDetailCargo warrCargo = null;
				for (int i = 0; i < size; i++) {
					cargo = new BiViewRegularOrConsolidatedWarrantsCargo();
					warrCargo = warrCargos[i];

					cargo.setBiWarrantNumber(warrCargo.getWarrantNum());
					cargo.setWarrantLinkNum(warrCargo.getWarrantLinkNum());
					cargo.setVoidSwitch(warrCargo.getVoidSw());
					cargo.setIssuanceMethodCd(warrCargo.getIssuanceMethodCd());
					cargo.setStatusCd(warrCargo.getStatusCd());
					cargo.setIssueDt(warrCargo.getIssueDt());
					cargo.setReasonCd(warrCargo.getReasonCd());
					// The accessibility date and the warrant date below are both filled from the
					// warrant date.
					cargo.setAccessibilityDt(warrCargo.getWarrantDt());
					cargo.setWarrantComments(warrCargo.getComments());
					cargo.setWarrantDate(warrCargo.getWarrantDt());
					cargo.setStatusDate(warrCargo.getStatusDt());
					cargo.setWarrantRewriteDate(warrCargo.getWarrantRewriteDt());
					// The consolidated payment is the issuance amount only when the consolidated
					// vendor switch is 'Y'. For example, 'Y' with 250.00 gives 250.00, and 'N'
					// with 250.00 gives 0.0.
					cargo.setConsolidatedPayment( warrCargo.getConsolidatedVendorSw() == 'Y' 
				    	 ? warrCargo.getIssuanceAmt() : 0.0 );
					// The status reason is the text looked up under BIREASONCODE for the warrant's
					// reason code.
					cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", warrCargo.getReasonCd()));
					cargo.setInvoiceNumber(warrCargo.getInvoiceNum());
					cargo.setVoucherNumber(warrCargo.getVoucherNum());

					// replacedWithWarrantNumber is only set if the warrant's statusCode is rewritten.
					if (warrCargo.getStatusCd().equalsIgnoreCase("RT")) {
						// Here the replacement number comes from the original warrant number
						// field.
						cargo.setReplacedWithWarrantNumber(warrCargo.getOriginalWarrantNum());
					}
					v.add(cargo);
				} // end large for loop

				// The output array keeps the order in which the rows were returned.
				benefitCargos = new BiViewRegularOrConsolidatedWarrantsCargo[v.size()];
				v.toArray(benefitCargos);
			
			} // end if

			return benefitCargos;


		} catch (Exception ae) {
			throw new GenericRunTimeException(
					"Error in getting data from warrant Detail:"
							+ ae.getMessage());
		}
	}

	/**
	 * Retrieve the service vendor details for LASR client dependent Dropdown
	 * list.
	 * 
	 * @param providerId The provider id to retrieve vendor provider details.
	 * @throws GenericRunTimeException
	 * @return Provider Name
	 */

	
	public String getPmProviderServicesNameForLASR(long providerId)
			throws GenericRunTimeException {

		// Returns null when no provider row matches, and an empty string when the first row has no
		// organization name. Otherwise it returns the first row's organization name.
		VPmProvPayrollCargo providerNameCargo = null;
		VPmProvPayrollCollection providersNameCollection = null;
		String providerName = null;

		VPmProvPayrollCargo[] params = { new VPmProvPayrollCargo() };
		VPmProvPayrollCargo[] pmProviderCargos = null;

		// get collection for provider
		if (connection == null) {
			providersNameCollection = new VPmProvPayrollCollection();
		} else {
			providersNameCollection = new VPmProvPayrollCollection(connection);
		}

		params[0].setT1ProviderId(providerId);
		// to display services related to CT only
		params[0].setServiceTypeCd("CT");
		// The current system date is passed as the service begin date, together with provider id
		// and the CT service type.
		params[0].setServiceBeginDt(BiUtils.getSystemDate());

		providersNameCollection.clear();

		try {

			pmProviderCargos = (VPmProvPayrollCargo[]) providersNameCollection
					.select("findByProvIdServiceType", params);

		} catch (ApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		if (pmProviderCargos != null && pmProviderCargos.length > 0) {
			// Only the first matching row is used.
			providerNameCargo = pmProviderCargos[0];
			providerName = providerNameCargo.getOrgName() != null ? providerNameCargo
					.getOrgName()
					: "";
		}

		return providerName;

	}

	/**
	 * Retrieve the provider name for a provider and its service sequence number.
	 * 
	 * @param providerId The provider id to retrieve vendor provider details.
	 * @param providerSerSeqNum The provider service sequence number.
	 * @throws GenericRunTimeException
	 * @return Provider Name
	 */

	
	public String getPmProviderServicesNameInfo(long providerId, long providerSerSeqNum)
			throws GenericRunTimeException {

		// Same result rules as the LASR lookup, but keyed on provider id and service sequence
		// number with no service type or date filter.
		VPmProvPayrollCargo providerNameCargo = null;
		VPmProvPayrollCollection providersNameCollection = null;
		String providerName = null;

		VPmProvPayrollCargo[] params = { new VPmProvPayrollCargo() };
		VPmProvPayrollCargo[] pmProviderCargos = null;

		// get collection for provider
		if (connection == null) {
			providersNameCollection = new VPmProvPayrollCollection();
		} else {
			providersNameCollection = new VPmProvPayrollCollection(connection);
		}

		params[0].setT1ProviderId(providerId);
		params[0].setProviderServiceSeqNum(providerSerSeqNum);

		providersNameCollection.clear();

		try {

			pmProviderCargos = (VPmProvPayrollCargo[]) providersNameCollection
					.select("findByProviderIdServSeqNum", params);

		} catch (ApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		if (pmProviderCargos != null && pmProviderCargos.length > 0) {
			providerNameCargo = pmProviderCargos[0];
			providerName = providerNameCargo.getOrgName() != null ? providerNameCargo
					.getOrgName()
					: "";
		}

		return providerName;

	}

	
	/**
	 * Retrieve the provider details for PSP/CDC.
	 */
	public VPmProvPayrollCargo getProviderDetailsForPspCdc(VBiWarrantDetailCargo warrDetailCargo)throws GenericRunTimeException
	{
		VPmProvPayrollCargo pmProvPayrollCargo = null;
		BiProviderInfoBO prvInfoBo = new BiProviderInfoBO();
		try
		{
			 // A zero service sequence number skips the lookup, and null is returned.
			 if (warrDetailCargo.getProviderServiceSeqNum() != 0L)
				pmProvPayrollCargo = prvInfoBo.getProviderService(warrDetailCargo.getT3ProviderId(),
						warrDetailCargo.getProviderServiceSeqNum());
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return pmProvPayrollCargo;
	}

	/**
	 * Retrieve the warrant that rewrote the given warrant, or null if none is found.
	 */
	public VBiWarrantDetailCargo getRewriteWarrantInfo(VBiWarrantDetailCargo benDetailCargo)
		throws GenericRunTimeException
	{
		// Finds a warrant in the same case, program and payment period whose original warrant
		// number equals this warrant's number, meaning the warrant that replaced it.
		VBiWarrantDetailCargo[] vWarDetParamCargos = {new VBiWarrantDetailCargo()};
		VBiWarrantDetailCargo[] vWarDetCargos = null;
		VBiWarrantDetailCollection vBiWarCollection = new VBiWarrantDetailCollection();
		
		vWarDetParamCargos[0].setCaseNum(benDetailCargo.getCaseNum());
		vWarDetParamCargos[0].setProgramCd(benDetailCargo.getProgramCd());
		vWarDetParamCargos[0].setPaymentBeginDt(benDetailCargo.getPaymentBeginDt());
		vWarDetParamCargos[0].setPaymentEndDt(benDetailCargo.getPaymentEndDt());
		vWarDetParamCargos[0].setOriginalWarrantNum(benDetailCargo.getWarrantNum());
		
		try {
		    vWarDetCargos = (VBiWarrantDetailCargo[]) vBiWarCollection.select("findByCaseProgramPayBeginEndDateOriginalWarrant", vWarDetParamCargos);
		} catch  (ApplicationException e)  {} catch (FrameworkException e)  {}
		if ((vWarDetCargos !=null) && (vWarDetCargos.length >0)) 
			return vWarDetCargos[0];
		return null;
	}//End of method

	
	/**
	 * Finds the TANF detail whose original warrant link number is the given link. It returns the
	 * first row, or null.
	 */
	public BiTanfDetailCargo getRewriteBenefitInfo(long warrantLinkNum)
			throws GenericRunTimeException {

			BiTanfDetailCargo[] tanfDetParamCargos = {new BiTanfDetailCargo()};
			BiTanfDetailCargo[] tanfDetCargos = null;
			BiTanfDetailCollection tanfCollection = new BiTanfDetailCollection();
			
			tanfDetParamCargos[0].setOriginalWarrantLinkNum(warrantLinkNum);

			try {
			    tanfDetCargos = (BiTanfDetailCargo[]) tanfCollection.select("findByWarrantLinkNum", tanfDetParamCargos);
			} catch  (ApplicationException e)  {} catch (FrameworkException e)  {}
			//gets the first cargo since collection by default 
		    //returns Cargo[] even it is a single result
			if ((tanfDetCargos !=null) && (tanfDetCargos.length >0)) {
				return tanfDetCargos[0];
			}
		
			return null;
		}//End of method

	/**
	 * Returns the CDC units authorized from the first matching row, or 0 when nothing matches. The
	 * criteria are case, warrant link, provider, service type, payment period and benefit type
	 * from the given cargo.
	 */
	public int totalCDCUnitsAuthorized(BiBenefitDetailCargo benefitCargo)
	      throws GenericRunTimeException {

	       VBiWarrantDetailCargo[] benefitWarrantCargos = null;
	       VBiWarrantDetailCollection benefitWarrantColl = null;
	       int totCdcAuthAmt = 0;

	       try {

	      VBiWarrantDetailCargo[] benefitParamCargos = {new VBiWarrantDetailCargo()};

	      //To create the collection instance corresponding to VBiWarrantDetailColl
	      if (connection == null) {
	       benefitWarrantColl = new VBiWarrantDetailCollection();
	      } else {
	       benefitWarrantColl = new VBiWarrantDetailCollection(connection);
	      }

	      //Set the search criteria.
	      benefitParamCargos[0].setCaseNum(benefitCargo.getCaseNum());
	      benefitParamCargos[0].setT3WarrantLinkNum(benefitCargo.getWarrantLinkNum());
	      benefitParamCargos[0].setT3ProviderId(benefitCargo.getProviderOrVendorID());
	      benefitParamCargos[0].setT3ServiceTypeCd(benefitCargo.getServiceTypeCd());
	      benefitParamCargos[0].setPaymentBeginDt(benefitCargo.getPaymentBeginDate());
	      benefitParamCargos[0].setPaymentEndDt(benefitCargo.getPaymentEndDate());
	      benefitParamCargos[0].setBenefitTypeCd(benefitCargo.getBenefitTypeCd());

	      //Find the relevant cargos with the search criteria set above.
	      benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findCDCUnitsAuthorizedForViewBenefits", benefitParamCargos);

	     } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(),e);
	     }

	     if (benefitWarrantCargos != null && benefitWarrantCargos.length > 0)
	     {
	    totCdcAuthAmt = benefitWarrantCargos[0].getCdcUnitsAuthorized();
	     }

	       return totCdcAuthAmt;


	}


	

	/**
	   * This Method call select method from WarrantDetailCollection based on 
	   * passing WarrantLinkNum. 
	   * return the first matching BiWarrantDetailCargo (if exists), else null;
	   */
	  public BiWarrantDetailCargo getWarrantNumber(long warrantLinkNum)
	    throws GenericRunTimeException {

	   // Returns the whole first warrant detail row for the link number, not only the warrant
	   // number, or null when there is none.
	   BiWarrantDetailCargo[] warrantDetailCargos = null;
	   BiWarrantDetailCollection warrantDetailCollection = null;

	   BiWarrantDetailCargo returnCargo = null;

	   BiWarrantDetailCargo[] warrantDetailParams = {new BiWarrantDetailCargo()};

	   // Create collection for BiWarrantDetailCargo.
	   if (connection == null) {
	    warrantDetailCollection = new BiWarrantDetailCollection();
	   } else {
	    warrantDetailCollection = new BiWarrantDetailCollection(connection);
	   }

	   warrantDetailParams[0].setWarrantLinkNum(warrantLinkNum);

	   try {
	    warrantDetailCargos = (BiWarrantDetailCargo[])warrantDetailCollection.select("findByWarrantLinkNum",
	                  warrantDetailParams);
	   } catch (ApplicationException e1) {
	    // Only the message is carried over; the cause is not attached.
	    throw new GenericRunTimeException(e1.getMessage());
	   } catch (FrameworkException e1) {
	    throw new GenericRunTimeException(e1.getMessage());
	   }

	   if (warrantDetailCargos != null && warrantDetailCargos.length > 0) {
	    returnCargo = warrantDetailCargos[0];

	   } //end of if

	   return returnCargo;

	  } //end of getWarrantNumber

	/**
	   * This method returns the issued TANF benefit detail, or a cargo holding the
	   * authorization date from the issuance trigger as issue date. Else returns null
	   * @param tanfPayeeCargo the payee information to display
	   * @return the benefit detail carrying the reissue date
	   */
public BiTanfDetailCargo getExpungmentReissueDate(VBiTanfPayeeCargo tanfPayeeCargo)
  throws GenericRunTimeException {

 // Returns the first issued TANF detail row if there is one, otherwise a cargo built from the
 // first issuance trigger, otherwise null.
 BiIssuanceTriggerCargo[] issTrigCargos = null;
 BiIssuanceTriggerCollection issTrigCollection = null;

 BiTanfDetailCargo[] tanfDetailCargos = null;
 BiTanfDetailCollection tanfDetailCollection = null;

 BiTanfDetailCargo returnCargo = null;

 BiTanfDetailCargo[] tanfDetailParams = {new BiTanfDetailCargo()};

 // Create collection for BiTanfDetailCargo.
 if (connection == null) {
  tanfDetailCollection = new BiTanfDetailCollection();
 } else {
  tanfDetailCollection = new BiTanfDetailCollection(connection);
 }

 //Set the search criteria
 tanfDetailParams[0].setCaseNum(tanfPayeeCargo.getT2CaseNum());
 tanfDetailParams[0].setEdgNum(tanfPayeeCargo.getT2EdgNum());
 tanfDetailParams[0].setOriginalBenefitNum(tanfPayeeCargo.getT2BenefitNum());
 // Only detail rows with status IS are wanted, so an issued benefit takes precedence over the
 // trigger fallback.
 tanfDetailParams[0].setStatusCd("IS");
 try {
  tanfDetailCargos = (BiTanfDetailCargo[])tanfDetailCollection.select("findByCaseEdgOrgBenefitNumStatusCd",
                  tanfDetailParams);
 } catch (ApplicationException e1) {
  throw new GenericRunTimeException(e1.getMessage());
 } catch (FrameworkException e1) {
  throw new GenericRunTimeException(e1.getMessage());
 }

 if (tanfDetailCargos != null && tanfDetailCargos.length > 0) {
  returnCargo = new BiTanfDetailCargo();
  returnCargo = tanfDetailCargos[0];
 } 
 else 
 {
 	//There is no Tanf issued Benefit exist so get it from issuance_trigger
 	BiIssuanceTriggerCargo[] issTrigParams = {new BiIssuanceTriggerCargo()};
 	// The fallback searches issuance triggers by EDG and original benefit number only. The case
 	// number is not used here.
 	if (connection == null) {
	  issTrigCollection = new BiIssuanceTriggerCollection();
 	} else {
	  issTrigCollection = new BiIssuanceTriggerCollection(connection);
 	}

 	//Set the search criteria
 	issTrigParams[0].setEdgNum(tanfPayeeCargo.getT2EdgNum());
 	issTrigParams[0].setOriginalBenNum(tanfPayeeCargo.getT2BenefitNum());
 	try {
  		issTrigCargos = (BiIssuanceTriggerCargo[])issTrigCollection.select("findByBenefitNumber",
                  				issTrigParams);
 		} catch (ApplicationException e) {
  				throw new GenericRunTimeException(e.getMessage(),e);
 		} catch (FrameworkException e) {
  				throw new GenericRunTimeException(e.getMessage(),e);
 	}
 	if (issTrigCargos != null && issTrigCargos.length > 0) {
  		// The fallback cargo carries only an issue date, which is taken from the trigger's
  		// authorization date. Its other fields are left at their defaults.
  		returnCargo = new BiTanfDetailCargo();
  		returnCargo.setIssueDt(issTrigCargos[0].getAuthorizationDt());
 	}
 	
  } //end of if

  return returnCargo;

}

	


	/**
	 * Used to get the case number for a given edg number.
	 * 
	 * @param edgNum
	 * @throws GenericValidationException
	 * @return caseNum
	 */
	public long getCaseNumForEdg(long edgNum) throws GenericValidationException {
		// Returns the case number from the first allotment row for the EDG, or 0 when no row
		// matches. Query errors surface as GenericValidationException.
		EdEdgNumAllotmentCargo[] retEdgNumCargos = null;
		EdEdgNumAllotmentCargo[] edgNumParams = { new EdEdgNumAllotmentCargo() };
		EdEdgNumAllotmentCollection edgNumCollection = null;

		if (connection != null) {
			if (edgNumCollection == null) {
				edgNumCollection = new EdEdgNumAllotmentCollection(connection);
			}
		} else {
			edgNumCollection = new EdEdgNumAllotmentCollection();
		}
		// When edgNum is 0 the parameter cargo keeps its default EDG, and the query still runs.
		if (edgNum != 0L) {
			edgNumParams[0].setEdgNum(edgNum);
		}
		try {
			retEdgNumCargos = (EdEdgNumAllotmentCargo[]) edgNumCollection
					.select("findByEDGNumber", edgNumParams);
		} catch (ApplicationException e) {
			throw new GenericValidationException(e.getMessage());
		} catch (FrameworkException e) {
			throw new GenericValidationException(e.getMessage());
		}
		if (retEdgNumCargos != null && retEdgNumCargos.length > 0) {
			return retEdgNumCargos[0].getCaseNum();
		} else {
			return 0L;
		}

	}

	/**
	 * Collects the HCC benefit rows for the given search criteria and numbers them in order.
	 * @return BiBenefitDetailCargo[] with all the values to be displayed as search results.
	 * @throws GenericRunTimeException
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo[] getHCCBenefits(
		long caseNumber,
		long edgNumber,
		long providerVendorId,
		long indvId,
		String programType,
		String warrantNum,
		String benefitNumber,
		String serInvoiceNum,
		long warrantLinkNum,
		java.sql.Timestamp benefitDate,
		java.sql.Timestamp beginDate,
		java.sql.Timestamp endDate,
		char showHistory,
		String issuanceMethod,
		String issuanceType,
		long fiscalYear,
		long billingNum)
		throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargosTemp = null;
		BiBenefitDetailCargo[] benefitCargos = null;
		int counter = 0;
		String benefitNumberType = null;
		BiManualIssuanceBO manualBO = new BiManualIssuanceBO();
		// The eligibility program is always "MA". The caller's programType is passed on as the
		// type of assistance (eligTOA).
		String eligProgramType = "MA";
		String eligTOA = programType;
		try {
			// Every branch makes the same call with the same arguments, so the branches only
			// decide whether a lookup happens at all. No lookup runs when both caseNumber and
			// indvId are 0 and one of these holds: issuanceMethod is set but not "WT";
			// issuanceType is set; or programType is null.
			if (caseNumber == 0 && indvId != 0 && programType == null) {
				benefitCargosTemp =
					getWarrantAndIssuanceTriggerBenefits(
						caseNumber,
						edgNumber,
						providerVendorId,
						indvId,
						eligProgramType,
						eligTOA,
						warrantNum,
						benefitNumber,
						serInvoiceNum,
						warrantLinkNum,
						benefitDate,
						beginDate,
						endDate,
						showHistory,
						issuanceMethod,
						issuanceType,
						fiscalYear,
						billingNum);
			} else if (caseNumber != 0 && indvId != 0) {
				benefitCargosTemp =
					getWarrantAndIssuanceTriggerBenefits(
						caseNumber,
						edgNumber,
						providerVendorId,
						indvId,
						eligProgramType,
						eligTOA,
						warrantNum,
						benefitNumber,
						serInvoiceNum,
						warrantLinkNum,
						benefitDate,
						beginDate,
						endDate,
						showHistory,
						issuanceMethod,
						issuanceType,
						fiscalYear,
						billingNum);
			} else if (caseNumber != 0) {
				benefitCargosTemp =
					getWarrantAndIssuanceTriggerBenefits(
						caseNumber,
						edgNumber,
						providerVendorId,
						indvId,
						eligProgramType,
						eligTOA,
						warrantNum,
						benefitNumber,
						serInvoiceNum,
						warrantLinkNum,
						benefitDate,
						beginDate,
						endDate,
						showHistory,
						issuanceMethod,
						issuanceType,
						fiscalYear,
						billingNum);
			} else if (indvId != 0) {
				benefitCargosTemp =
					getWarrantAndIssuanceTriggerBenefits(
						caseNumber,
						edgNumber,
						providerVendorId,
						indvId,
						eligProgramType,
						eligTOA,
						warrantNum,
						benefitNumber,
						serInvoiceNum,
						warrantLinkNum,
						benefitDate,
						beginDate,
						endDate,
						showHistory,
						issuanceMethod,
						issuanceType,
						fiscalYear,
						billingNum);
			} else if (issuanceMethod != null) {
				if (issuanceMethod.equalsIgnoreCase("WT")) {
					benefitCargosTemp =
						getWarrantAndIssuanceTriggerBenefits(
							caseNumber,
							edgNumber,
							providerVendorId,
							indvId,
							eligProgramType,
							eligTOA,
							warrantNum,
							benefitNumber,
							serInvoiceNum,
							warrantLinkNum,
							benefitDate,
							beginDate,
							endDate,
							showHistory,
							issuanceMethod,
							issuanceType,
							fiscalYear,
							billingNum);
				}
			} else if (issuanceType == null) {
				if (programType != null && caseNumber != 0) {
					benefitCargosTemp =
						getWarrantAndIssuanceTriggerBenefits(
							caseNumber,
							edgNumber,
							providerVendorId,
							indvId,
							eligProgramType,
							eligTOA,
							warrantNum,
							benefitNumber,
							serInvoiceNum,
							warrantLinkNum,
							benefitDate,
							beginDate,
							endDate,
							showHistory,
							issuanceMethod,
							issuanceType,
							fiscalYear,
							billingNum);
				} else if (programType != null) {
					benefitCargosTemp =
						getWarrantAndIssuanceTriggerBenefits(
							caseNumber,
							edgNumber,
							providerVendorId,
							indvId,
							eligProgramType,
							eligTOA,
							warrantNum,
							benefitNumber,
							serInvoiceNum,
							warrantLinkNum,
							benefitDate,
							beginDate,
							endDate,
							showHistory,
							issuanceMethod,
							issuanceType,
							fiscalYear,
							billingNum);
				}
			}
		} catch (GenericRunTimeException ae) {
			// Only the message of the caught exception is carried into the new one, with a prefix.
			throw new GenericRunTimeException("Error Getting Records" + ae.getMessage());
		}
		// The result is never null. When no lookup ran or it found nothing, a zero-length array is
		// returned.
		int size = 0;
		if (benefitCargosTemp != null && benefitCargosTemp.length > 0) {
			size = size + benefitCargosTemp.length;
		}
		benefitCargos = new gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo[size];
		if (benefitCargosTemp != null && benefitCargosTemp.length > 0) {
			int i = 0;
			while (i < benefitCargosTemp.length) {
				benefitCargos[counter] = benefitCargosTemp[i];
				//Setting the serial number for each row
				benefitCargos[counter].setIndex(counter);
				i++;
				counter++;
			}
		}
		return benefitCargos;
	}

	/**
	 * Builds the CCAP benefit detail rows for a case from the CCDMI payee view.
	 * @throws GenericRunTimeException
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo[] getCCAPBenefits(
		long caseNumber,
		String serInvoiceNum,
		long providerVendorId,
		long indvId,
		String programType,
		String typeOfAssistance,
		String warrantNum,
		String benefitNumber,
		Timestamp benefitDate,
		Timestamp beginDate,
		Timestamp endDate,
		char showHistory,
		String issuanceMethod,
		String issuanceType,
		long fiscalYear,
		long billingNum)
		throws GenericRunTimeException {
		gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo[] benefitDetailCargos = null;
		VBiCcdmiPayeeCollection benefitCcdmiPayeeColl = null;
		gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo[] benefitCcdmiPayeeCargos = null;
		try {
			gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo[] benefitCcdmiParamCargos =
				new gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo[1];
			benefitCcdmiParamCargos[0] = new gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo();

			if (connection == null) {
				benefitCcdmiPayeeColl =
					new gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayeeCollection();
				benefitCcdmiPayeeColl.setSelectSize(1000);
			} else {
				benefitCcdmiPayeeColl =
					new gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayeeCollection(connection);
				benefitCcdmiPayeeColl.setSelectSize(1000);
			}

			benefitCcdmiParamCargos[0].setBenBeginDt(beginDate);
			benefitCcdmiParamCargos[0].setBenEndDt(endDate);

			// A fiscal year, a billing number or a type of assistance means no query runs, and the
			// method returns null.
			if (fiscalYear != 0 || billingNum != 0) {
				benefitCcdmiPayeeCargos = null;
			} else if (typeOfAssistance != null) {
				benefitCcdmiPayeeCargos = null;
			} else {
				// With caseNumber 0 no query runs, so the result is also null.
				if (caseNumber != 0) {
					benefitCcdmiParamCargos[0].setT1CaseNum(caseNumber);
					benefitCcdmiParamCargos[0].setIndvId(indvId);
					benefitCcdmiParamCargos[0].setProgramCd(programType);
					benefitCcdmiParamCargos[0].setBenefitTypeCd(issuanceType);
					benefitCcdmiParamCargos[0].setIssuanceMethodCd(issuanceMethod);
					benefitCcdmiParamCargos[0].setProviderId(providerVendorId);
					// typeOfAssistance is always null here, because the branch above took every
					// non-null value.
					benefitCcdmiParamCargos[0].setBiBenefitTypeCd(typeOfAssistance);
					// The void switch is set only for 'Y'. Any other value leaves the parameter
					// cargo's default in place.
					if (showHistory == 'Y') {
						benefitCcdmiParamCargos[0].setVoidSw(showHistory);
					}
					benefitCcdmiPayeeCargos =
						(gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo[]) benefitCcdmiPayeeColl.select(
							"findByCaseIndvIssuanceMethodProviderId",
							benefitCcdmiParamCargos);
				}
			}

			// No rows gives null, not an empty array, unlike getHCCBenefits.
			if (benefitCcdmiPayeeCargos != null && benefitCcdmiPayeeCargos.length > 0) {
				benefitCcdmiPayeeColl.setResults(benefitCcdmiPayeeCargos);
				ArrayList cargoArrayList = new ArrayList();
				int size = benefitCcdmiPayeeCargos.length;

				BiBenefitDetailCargo cargo = null;
				VBiCcdmiPayeeCargo benefitCargo = null;
				for (int i = 0; i < size; i++) {
					cargo = new BiBenefitDetailCargo();
					benefitCargo = benefitCcdmiPayeeCargos[i];
					cargo.setEdgNum(benefitCargo.getT1EdgNum());
					cargo.setCaseNum(benefitCargo.getCaseNum());
					cargo.setPaymentBeginDate(benefitCargo.getBenBeginDt());
					cargo.setPaymentEndDate(benefitCargo.getBenEndDt());
					cargo.setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
					cargo.setIssuanceAmt(benefitCargo.getIssuanceAmt());
					// The provider number is copied only for program "CD" when the caretaker is
					// not the one paid.
					if (("CD".equals(benefitCargo.getProgramCd()))) {
						if ('Y' != benefitCargo.getPayCareTakerSw()) {
							cargo.setBiProviderNumber(benefitCargo.getProviderId());
						}
					}
					cargo.setIssuanceMethodCd(benefitCargo.getIssuanceMethodCd());
					cargo.setProgramCd(benefitCargo.getProgramCd());
					cargo.setStatusCd(benefitCargo.getStatusCd());
					cargo.setProgramSelected(benefitCargo.getProgramCd());
					cargo.setHourlyRate(benefitCargo.getStateMaxRate());
					cargo.setClientCoPayAmt(benefitCargo.getCopayAppliedAmt());
					cargo.setRecoupmentAmt(benefitCargo.getRecoupmentAmt());
					if (benefitCargo.getPayeeCd() != null) {
						// Only the first character of the payee code is kept. An empty code
						// throws, and the outer catch turns that into GenericRunTimeException.
						cargo.setPayeeCd((benefitCargo.getPayeeCd()).charAt(0));
					} else {
						cargo.setPayeeCd((char) 0);
					}
					cargo.setCoverageGroup(benefitCargo.getBiBenefitTypeCd());
					String progDesc =
						FwReferenceTableManager.getValueByColumn(
							true,
							"BIBENEFITTYPE",
							cargo.getCoverageGroup(),
							"Description");
					String issuanceTypeDesc =
						FwReferenceTableManager.getValueByColumn(
							true,
							"BENEFITTYPECODE",
							benefitCargo.getBenefitTypeCd(),
							"Description");
					String issuanceMethodDesc =
						FwReferenceTableManager.getValueByColumn(
							true,
							"ISSUANCEMETHODCODE",
							benefitCargo.getIssuanceMethodCd(),
							"Description");
					// The text reads program, then method, then type, which is not the order of
					// the lookups above.
					cargo.setIssuanceDetails(
						progDesc + " - " + issuanceMethodDesc + " - " + issuanceTypeDesc);

					// Reason "AT" marks the row with "*". Every other reason gets "".
					if (benefitCargo.getReasonCd() != null
						&& (benefitCargo.getReasonCd().equals("AT"))) {
						cargo.setDcuCorrected("*");
					} else {
						cargo.setDcuCorrected("");
					}

					cargo.setBenefitNum(benefitCargo.getT1BenefitNum());
					cargo.setIssueDt(benefitCargo.getIssueDt());
					cargo.setReasonCd(benefitCargo.getReasonCd());
					cargo.setAccessibilityDt(benefitCargo.getAccessibilityDt());
					cargo.setAvailableWarrantDate(benefitCargo.getAccessibilityDt());
					// The returned cargo replaces the local one, so every later setter works on
					// whatever getAgeGenderCd returns.
					cargo = getAgeGenderCd(benefitCargo.getT1CaseNum(), benefitCargo.getT1EdgNum(), cargo);

					// With only a last and first name, "Smith" and "Ann" become "Smith, Ann " with
					// a trailing space. The organisation name is used only when both names are
					// null.
					if (benefitCargo.getPayeeLastName() == null && benefitCargo.getPayeeFirstName() == null) {

						cargo.setPayeeName(benefitCargo.getMailAddrOrgName());
					} else {
						cargo.setPayeeName(
							((benefitCargo.getPayeeLastName() != null ? benefitCargo.getPayeeLastName() + "," : "")
								+ " "
								+ (benefitCargo.getPayeeSufixName() != null
									? BiUtils.getValueForCode(
										"NAMESUFFIX",
										benefitCargo.getPayeeSufixName()) + "."
									: "")
								+ (benefitCargo.getPayeeFirstName() != null ? benefitCargo.getPayeeFirstName() : "")
								+ " "
								+ (benefitCargo.getPayeeMidName() != null ? benefitCargo.getPayeeMidName() : "")));
					}

					BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
					DcIndvCargo[] dcCargos = null;
					DcIndvCargo dcCargo = null;
					// Lookup failures are ignored and leave the grantee name as "". Only the first
					// individual found is used.
					try {
						dcCargos = payeeBo.getIndvData("findByIndividualId", benefitCargo.getIndvId());
					} catch (Exception e) {

					}
					if (dcCargos != null && dcCargos.length > 0) {
						dcCargo = dcCargos[0];
						String granteeName =
							BiUtils.formatNmForScreens(
								null,
								dcCargo.getFirstName(),
								dcCargo.getMidName(),
								dcCargo.getLastName());
						// Age and gender code are joined with no space between them, so 34 and "F"
						// add " 34F".
						granteeName = granteeName + " " + dcCargo.getAge() + "" + dcCargo.getGenderCd();
						cargo.setGranteeName(granteeName);
					} else {
						cargo.setGranteeName("");
					}
					PmProvidersCargo[] providers = null;
					PmProvidersCargo[] providerCargo =
						new gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo[] { new PmProvidersCargo()};

					PmProvidersCollection providerColl = new PmProvidersCollection();
					// The provider is looked up only for ids above 0. Failures are ignored and
					// give an empty provider name.
					try {
						if (benefitCargo.getProviderId() > 0) {
							providerCargo[0].setProviderId(benefitCargo.getProviderId());
							providers =
								(PmProvidersCargo[]) providerColl.select("findByProviderId", providerCargo);
						}
					} catch (Exception e) {
					}
					PmProvidersCargo provider = null;
					if (providers != null && providers.length > 0) {
						provider = providers[0];
						String providerName =
							BiUtils.formatNmForScreens(
								provider.getOrgName(),
								provider.getIndvFirstName(),
								provider.getIndvMidName(),
								provider.getIndvLastName());
						cargo.setProviderName(providerName);
					} else {
						cargo.setProviderName("");
					}
					cargo.setPrefixName(benefitCargo.getPayeePrefixName());
					cargo.setSuffixName(benefitCargo.getPayeeSufixName());
					cargo.setLastName(benefitCargo.getPayeeLastName());
					cargo.setFirstName(benefitCargo.getPayeeFirstName());
					cargo.setMiddleName(benefitCargo.getPayeeMidName());

					StringBuffer sbfEdgAddr = new StringBuffer();
					StringBuffer sbfTemp = new StringBuffer();
					// Empty or null parts are skipped, and each part after the street number
					// starts with a space. So "12" and "Main" give "12 Main", and a missing number
					// leaves a leading space.
					sbfEdgAddr.append(
						(benefitCargo.getAddrStNum() == null || benefitCargo.getAddrStNum().equals(""))
							? ""
							: (benefitCargo.getAddrStNum()));
					sbfEdgAddr.append(
						(benefitCargo.getAddrStNumFrac() == null || benefitCargo.getAddrStNumFrac().equals(""))
							? ""
							: (" " + benefitCargo.getAddrStNumFrac()));
					sbfEdgAddr.append(
						(benefitCargo.getAddrStDirCd() == null || benefitCargo.getAddrStDirCd().equals(""))
							? ""
							: (" "
								+ BiUtils.getValueForCode("STREETDIRECTION", benefitCargo.getAddrStDirCd())));
					sbfEdgAddr.append(
						(benefitCargo.getAddrStNm() == null || benefitCargo.getAddrStNm().equals(""))
							? ""
							: (" " + benefitCargo.getAddrStNm()));
					sbfEdgAddr.append(
						(benefitCargo.getAddrStTypeCd() == null || benefitCargo.getAddrStTypeCd().equals(""))
							? ""
							: (" "
								+ BiUtils.getValueForCode("STREETTYPE", benefitCargo.getAddrStTypeCd())));

					sbfTemp = new StringBuffer();

					sbfTemp.append(
						(benefitCargo.getAddrDwellingTypeCd() == null || benefitCargo.getAddrDwellingTypeCd().equals(""))
							? ""
							: (BiUtils.getValueForCode("DWELLINGTYPE", benefitCargo.getAddrDwellingTypeCd())));
					sbfTemp.append(
						(benefitCargo.getAddrAptNum() == null || benefitCargo.getAddrAptNum().equals(""))
							? ""
							: (" " + benefitCargo.getAddrAptNum()));
					sbfTemp.append(
						(benefitCargo.getAddrLine() == null || benefitCargo.getAddrLine().equals(""))
							? ""
							: (" " + benefitCargo.getAddrLine()));

					// Dwelling type, apartment and address line are trimmed and added as one
					// segment, only when something remains.
					if (!sbfTemp.toString().trim().equals("")) {
						sbfEdgAddr.append(" " + sbfTemp.toString().trim());
					}
					sbfEdgAddr.append(
						(benefitCargo.getAddrCity() == null || benefitCargo.getAddrCity().equals(""))
							? ""
							: (" " + benefitCargo.getAddrCity()));
					sbfEdgAddr.append(
						(benefitCargo.getAddrStateCd() == null || benefitCargo.getAddrStateCd().equals(""))
							? ""
							: (" " + BiUtils.getValueForCode("STATE", benefitCargo.getAddrStateCd())));
					sbfEdgAddr.append(
						(benefitCargo.getAddrZip5() == null || benefitCargo.getAddrZip5().equals(""))
							? ""
							: (" " + benefitCargo.getAddrZip5()));
					sbfEdgAddr.append(
						(benefitCargo.getAddrZip4() == null || benefitCargo.getAddrZip4().equals(""))
							? ""
							: (" " + benefitCargo.getAddrZip4()));

					// toString never returns null, so the full address always goes into both the
					// country and the address line.
					if (sbfEdgAddr.toString() != null) {
						cargo.setCountry(sbfEdgAddr.toString());
					} else {
						cargo.setCountry("");
					}
					if (sbfEdgAddr.toString() != null) {
						cargo.setAddrLine(sbfEdgAddr.toString());
					} else {
						cargo.setAddrLine("");
					}
					cargo.setAdultCount(benefitCargo.getCountOfCgAdults());
					cargo.setChildCount(benefitCargo.getCountOfCgChild());
					cargo.setIssuedAmount(benefitCargo.getIssuanceAmt());
					cargo.setReissuedDate(benefitCargo.getIssueDt());
					cargo.setManualIssuance(benefitCargo.getManualIssuanceSw());
					// For any non-MA program this replaces the grantee name built from the
					// individual record above.
					if (benefitCargo.getProgramCd() != null
						&& !benefitCargo.getProgramCd().equalsIgnoreCase("MA")) {
						String individualName = getGranteeName(benefitCargo.getT1EdgNum(), benefitCargo.getCaseNum());
						cargo.setGranteeName(individualName);
					}
					// This runs after the grantee and provider names are set. The cargo it returns
					// is the one added to the list.
					cargo =
						getPayeeData(
							benefitCargo.getProgramCd(),
							benefitCargo.getPayCareTakerSw(),
							benefitCargo.getCaseNum(),
							benefitCargo.getT1EdgNum(),
							benefitCargo.getProviderId(),
							benefitCargo.getIssuanceMethodCd(),
							benefitCargo.getIndvId(),
							cargo);

					cargo.setBenefitText(benefitCargo.getComments());

					// Returned benefits take their reason from the EBT benefit error codes
					if (benefitCargo.getStatusCd().equalsIgnoreCase("RT")) {
						String reasonCd = benefitCargo.getReasonCd();
						String tempBenefitErrCd = "DT" + reasonCd;
						cargo.setStatusReason(BiUtils.getValueForCode("BIEBTBENEFITERROR", tempBenefitErrCd));
					} else {
						cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", benefitCargo.getReasonCd()));
					}

					cargoArrayList.add(cargo);
				}
				benefitDetailCargos = new BiBenefitDetailCargo[cargoArrayList.size()];
				cargoArrayList.toArray(benefitDetailCargos);
			}
			return benefitDetailCargos;
		} catch (Exception ae) {
			throw new GenericRunTimeException("Error in getting data from Ccdmi Detail:" + ae.getMessage());
		}
	}

	/**
	 * Returns LIHEAP payee rows as display cargos. The query only runs when caseNumber is
	 * non-zero, so a zero case number returns null. No matching rows also returns null rather than
	 * an empty array.
	 */
	public BiBenefitDetailCargo[] getLIHEAPBenefits(long caseNumber, String serInvoiceNum,
			long providerVendorId, long indvId, String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory,
			String issuanceMethod, String issuanceType, long fiscalYear, long billingNum)
			throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitDetailCargos = null;
		VBiLiheapPayeeCollection benefitLIHEAPPayeeColl = null;
		VBiLiheapPayeeCargo[] benefitLIHEAPPayeeCargos = null;
		try {

			// get the LIHEAP details for the listed payee id and dates
			VBiLiheapPayeeCargo[] benefitLIHEAPParamCargos = { new VBiLiheapPayeeCargo() };
			if (connection == null) {
				benefitLIHEAPPayeeColl = new VBiLiheapPayeeCollection();
				benefitLIHEAPPayeeColl.setSelectSize(1000);
			} else {
				benefitLIHEAPPayeeColl = new VBiLiheapPayeeCollection(
						connection);
				benefitLIHEAPPayeeColl.setSelectSize(1000);
			}
			benefitLIHEAPParamCargos[0].setPaymentBeginDt(beginDate);
			benefitLIHEAPParamCargos[0].setPaymentEndDt(endDate);
			// Every filter except the payment dates is applied only inside this branch, together
			// with the case number.
			if (caseNumber != 0){
				benefitLIHEAPParamCargos[0].setT1CaseNum(caseNumber);
				benefitLIHEAPParamCargos[0].setT1IndvId(indvId);
				benefitLIHEAPParamCargos[0].setProgramCd(programType);
				benefitLIHEAPParamCargos[0].setBenefitTypeCd(issuanceType);
				benefitLIHEAPParamCargos[0].setIssuanceMethodCd(issuanceMethod);
				benefitLIHEAPParamCargos[0].setFiscalYear(fiscalYear);
				benefitLIHEAPParamCargos[0].setBillingNum(billingNum);
				benefitLIHEAPParamCargos[0].setBiBenefitTypeCd(typeOfAssistance);
				benefitLIHEAPParamCargos[0].setProviderId(providerVendorId);
				// The void switch is sent as a filter only for 'Y'. Any other value leaves the
				// parameter cargo's default in place.
				if(showHistory == 'Y'){
					benefitLIHEAPParamCargos[0].setVoidSw(showHistory);
				}

				benefitLIHEAPPayeeCargos = (VBiLiheapPayeeCargo[]) benefitLIHEAPPayeeColl
						.select("findByCaseIndvIssueTypeMethodFiscalBilling",
								benefitLIHEAPParamCargos);
			}
				

			if (benefitLIHEAPPayeeCargos != null
					&& benefitLIHEAPPayeeCargos.length > 0) {
				benefitLIHEAPPayeeColl.setResults(benefitLIHEAPPayeeCargos);
				ArrayList cargoArrayList = new ArrayList();
				// convert the BI details to benefit details for display
				int size = benefitLIHEAPPayeeCargos.length;
				BiBenefitDetailCargo cargo = null;
				VBiLiheapPayeeCargo benefitCargo = null;
				for (int i = 0; i < size; i++) {
					cargo = new BiBenefitDetailCargo();

					benefitCargo = benefitLIHEAPPayeeCargos[i];

					//populate the LIHEAP benefit details
					cargo.setEdgNum(benefitCargo.getT1EdgNum());
					cargo.setCaseNum(benefitCargo.getT1CaseNum());
					cargo.setPaymentBeginDate(benefitCargo
							.getPaymentBeginDt());
					cargo.setPaymentEndDate(benefitCargo.getPaymentEndDt());
					cargo.setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
					cargo.setIssuanceAmt(benefitCargo.getIssuanceAmt());
					cargo.setBiProviderNumber(benefitCargo.getProviderId());
					cargo.setIssuanceMethodCd(benefitCargo
							.getIssuanceMethodCd());
					cargo.setProgramCd(benefitCargo.getProgramCd());
					cargo.setStatusCd(benefitCargo.getStatusCd());
					cargo.setProgramSelected("LI");
					cargo.setPayeeCd(benefitCargo.getPayeeTypeSw());
					
					// The type of assistance overrides the program code set above,
					// case-insensitively: LI01 gives "LI" and ELP gives "ELP". Any other code, or
					// null, keeps the row's program code.
					if(!(benefitCargo.getTypeOfAssistanceCd()==null))
					{
						if(benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("LI01"))
							cargo.setProgramCd("LI");
						if(benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ELP"))
							cargo.setProgramCd("ELP");
					}

					// get the issuance type description
					cargo.setCoverageGroup(benefitCargo.getBiBenefitTypeCd());
					String progDesc = FwReferenceTableManager
							.getValueByColumn(
									true,
									"BIBENEFITTYPE",
									cargo.getCoverageGroup(),
									"Description");
					String issuanceTypeDesc = FwReferenceTableManager
							.getValueByColumn(
									true,
									"BENEFITTYPECODE",
									benefitCargo.getBenefitTypeCd(),
									"Description");
					String issuanceMethodDesc = FwReferenceTableManager
							.getValueByColumn(
									true,
									"ISSUANCEMETHODCODE",
									benefitCargo.getIssuanceMethodCd(),
									"Description");
					// Parts are joined as type, then method, then issuance type. For example "A -
					// B - C" where B is the method description.
					cargo.setIssuanceDetails(progDesc + " - "
							+ issuanceMethodDesc + " - " + issuanceTypeDesc);
					
					// Rows with reason code AT are flagged with "*". Every other row, including a
					// null reason, gets an empty string.
					if(benefitCargo.getReasonCd() !=null && benefitCargo.getReasonCd().equals("AT"))
						cargo.setDcuCorrected("*");
					else
						cargo.setDcuCorrected("");
					
					cargo.setBenefitNum(benefitCargo.getT1BenefitNum());
					cargo.setIssueDt(benefitCargo.getIssueDt());
					cargo.setReasonCd(benefitCargo.getReasonCd());

					cargo.setBenefitRecLink(benefitCargo.getT1BenefitRecLink());
					cargo.setEdgNum(benefitCargo.getT1EdgNum());
					cargo.setBenefitNum(benefitCargo.getT2BenefitNum());
					cargo.setAuthorizedAmt(benefitCargo.getAuthorizedAmt());
					
					cargo.setBenefitText(benefitCargo.getComments());
					cargo.setAccessibilityDt(benefitCargo.getAccessibilityDt());
					cargo.setAvailableWarrantDate(benefitCargo.getAccessibilityDt());
					
					cargo = getAgeGenderCd(benefitCargo.getT1CaseNum(),benefitCargo.getT1EdgNum(),cargo);
					
					// With neither last nor first name, the organisation name is used. Otherwise
					// the pieces are joined: last "Smith", first "Ann", no suffix or middle name
					// gives "Smith, Ann " with a trailing space.
					if (benefitCargo.getPayeeLastName() == null && benefitCargo.getPayeeFirstName() == null)
						cargo.setPayeeName(benefitCargo.getMailAddrOrgName());
					else
						cargo.setPayeeName((benefitCargo.getPayeeLastName() != null ? benefitCargo.getPayeeLastName() + "," : "")
										+ " "
										+ (benefitCargo.getPayeeSufxName() != null ?
											BiUtils.getValueForCode("NAMESUFFIX",benefitCargo.getPayeeSufxName()) + "." : "")
										+ (benefitCargo.getPayeeFirstName() != null ? benefitCargo.getPayeeFirstName() : "")
										+ " "
										+ (benefitCargo.getPayeeMidName() != null ? benefitCargo.getPayeeMidName() : ""));
					
					DcIndvCargo[] dcCargos = null;
					DcIndvCargo dcCargo = null;

					BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
					try{					
						// Any failure in this lookup is swallowed, and the grantee name then falls
						// back to "".
						dcCargos = payeeBo.getIndvData("findByIndividualId",benefitCargo.getT1IndvId());
					}catch(Exception e){
						
					}
					String granteeName = null;
					
					if (dcCargos != null && dcCargos.length >0)
						{
						dcCargo = dcCargos[0];
						granteeName = BiUtils.formatNmForScreens(null, dcCargo.getFirstName(), dcCargo.getMidName(), dcCargo.getLastName());
						// Age and gender are joined with no separator, so age 34 and gender "F"
						// give "34F".
						granteeName += " " + dcCargo.getAge() + "" + dcCargo.getGenderCd();			
						cargo.setGranteeName(granteeName);
						}
					else
						cargo.setGranteeName("");
					
					cargo.setPrefixName(benefitCargo.getPayeePrefixName());
					cargo.setSuffixName(benefitCargo.getPayeeSufxName());
					cargo.setLastName(benefitCargo.getPayeeLastName());
					cargo.setFirstName(benefitCargo.getPayeeFirstName());
					cargo.setMiddleName(benefitCargo.getPayeeMidName());
					
					StringBuffer sbfEdgAddr = new StringBuffer();
					StringBuffer sbfTemp = new StringBuffer();
					
					sbfEdgAddr.append(benefitCargo.getAddrStNum() !=null && !benefitCargo.getAddrStNum().equals("")?benefitCargo.getAddrStNum():"");
					sbfEdgAddr.append(benefitCargo.getAddrStDirCd() !=null && !benefitCargo.getAddrStDirCd().equals("")?" "+BiUtils.getValueForCode("STREETDIRECTION",benefitCargo.getAddrStDirCd()):"");
					sbfEdgAddr.append(benefitCargo.getAddrStNm() !=null && !benefitCargo.getAddrStNm().equals("")?" "+benefitCargo.getAddrStNm():"");
					sbfEdgAddr.append(benefitCargo.getAddrStTypeCd() !=null && !benefitCargo.getAddrStTypeCd().equals("")?" "+BiUtils.getValueForCode("STREETTYPE",benefitCargo.getAddrStTypeCd()):"");
					sbfTemp = new StringBuffer();
					sbfTemp.append(benefitCargo.getAddrDwellingTypeCd() !=null && !benefitCargo.getAddrDwellingTypeCd().equals("")?BiUtils.getValueForCode("DWELLINGTYPE",benefitCargo.getAddrDwellingTypeCd()):"");
					sbfTemp.append(benefitCargo.getAddrAptNum() !=null && !benefitCargo.getAddrAptNum().equals("")?" "+benefitCargo.getAddrAptNum():"");
					sbfTemp.append(benefitCargo.getAddrLine() !=null && !benefitCargo.getAddrLine().equals("")?" "+benefitCargo.getAddrLine():"");
								
					// The dwelling, apartment and line part is trimmed and appended with no
					// leading space. It is skipped when it is blank.
					if(!sbfTemp.toString().trim().equals("")){
						sbfEdgAddr.append(sbfTemp.toString().trim());
					}
					
					sbfEdgAddr.append(benefitCargo.getAddrCity() !=null && !benefitCargo.getAddrCity().equals("")?" "+benefitCargo.getAddrCity():"");
					sbfEdgAddr.append(benefitCargo.getAddrStateCd() !=null && !benefitCargo.getAddrStateCd().equals("")?" "+BiUtils.getValueForCode("STATE",benefitCargo.getAddrStateCd()):"");
					sbfEdgAddr.append(benefitCargo.getAddrZip5() !=null && !benefitCargo.getAddrZip5().equals("")?" "+benefitCargo.getAddrZip5():"");
					sbfEdgAddr.append(benefitCargo.getAddrZip4() !=null && !benefitCargo.getAddrZip4().equals("")?" "+benefitCargo.getAddrZip4():"");
					
					if(sbfEdgAddr.toString() != null)
							cargo.setCountry(sbfEdgAddr.toString());
					else
							cargo.setCountry("");
								
								
					if(sbfEdgAddr.toString() != null)
						cargo.setAddrLine(sbfEdgAddr.toString());
					else
						cargo.setAddrLine("");

					cargo.setProrated(benefitCargo.getProratedSw());
					cargo.setManualIssuance(benefitCargo.getManualIssuanceSw());
					cargo.setAdultCount(benefitCargo.getCountOfCgAdults());
					cargo.setChildCount(benefitCargo.getCountOfCgChild());	
					cargo.setTypeOfAssistanceCd(benefitCargo.getTypeOfAssistanceCd());
					cargo.setExpungedAmount(benefitCargo.getExpungedAmt());
					cargo.setIssuedAmount(benefitCargo.getIssuanceAmt());
					cargo.setAuthorizedAmount(benefitCargo.getAuthorizedAmt());
					cargo.setReissuedDate(benefitCargo.getIssueDt());	
					
					cargo.setExpungmentReissuedDate(benefitCargo.getExpungedReissuedDt());
					cargo.setStatusDate(benefitCargo.getStatusDt()); 
					cargo.setStatusCd(benefitCargo.getStatusCd()); 
					cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE",benefitCargo.getReasonCd()));
					cargo.setReplacedForBenefitNumber(benefitCargo.getOriginalBenefitNum());
					cargo.setFiscalYear(benefitCargo.getFiscalYear());
					cargo.setBillingNum(benefitCargo.getBillingNum());
					cargo.setDelivryDt(benefitCargo.getDeliveryDt());
					cargo.setFuelType(benefitCargo.getFuelType());
					cargo.setInvoiceNumber(String.valueOf(benefitCargo.getInvoiceNum()));
					cargo.setQuantityOfFuel(benefitCargo.getQuantityOfFuel());
					cargo.setTotalAmtBilled(benefitCargo.getTotalAmtBilled());
					cargo.setCashDiscountSw(benefitCargo.getCashDiscountSw());
					cargo.setClientAccountNumber(benefitCargo.getClientAccntNum());
					// For any program other than MA, the grantee name built above is replaced by
					// getGranteeName. A null program code keeps it.
					if(!(benefitCargo.getProgramCd()==null))
					{
					if(!(benefitCargo.getProgramCd()).equalsIgnoreCase("MA"))
						{
						String individualName = getGranteeName(benefitCargo.getT1EdgNum(), benefitCargo.getT1CaseNum());
						cargo.setGranteeName(individualName);
						}
					}
					// The cargo is replaced by the one getPayeeData returns, and '\0' is passed
					// for its char argument.
					cargo = getPayeeData(benefitCargo.getProgramCd(),'\0', benefitCargo.getT1CaseNum(),
							benefitCargo.getT1EdgNum(),benefitCargo.getProviderId(),benefitCargo.getIssuanceMethodCd(),benefitCargo.getT1IndvId(),cargo);
					
					// This is set again after getPayeeData so that the row's comments are what the
					// cargo ends up holding.
					cargo.setBenefitText(benefitCargo.getComments());
					
					cargoArrayList.add(cargo);
				}
				benefitDetailCargos = new BiBenefitDetailCargo[cargoArrayList
						.size()];
				cargoArrayList.toArray(benefitDetailCargos);
			}

			return benefitDetailCargos;
		} catch (Exception ae) {
			throw new GenericRunTimeException(
					"Error in getting data from LIHEAP Detail:"
							+ ae.getMessage());
		}
	}

	/**
	 * Loads the warrant row by link number and updates the first one returned. An empty result or
	 * a null program code fails here and is reported as RecoveryException.
	 */
	public void updateIssuanceStatus(BiBenefitDetailCargo benefitCargos)
			throws RecoveryException, ApplicationException,
			GenericRunTimeException {
		BiWarrantDetailCargo warrantDetailCargo = new BiWarrantDetailCargo();
		BiWarrantDetailCollection benefitWarrantColl = null;
		BiWarrantDetailCargo[] benefitWarrantCargos = null;

		try {
			if (connection == null) {
				benefitWarrantColl = new BiWarrantDetailCollection();
				benefitWarrantColl.setSelectSize(1000);
			} else {
				benefitWarrantColl = new BiWarrantDetailCollection(connection);
				benefitWarrantColl.setSelectSize(1000);
			}

			BiWarrantDetailCargo[] benefitParamCargos = { new BiWarrantDetailCargo() };
			benefitParamCargos[0].setWarrantLinkNum(benefitCargos
					.getWarrantLinkNum());
			benefitWarrantCargos = (BiWarrantDetailCargo[]) benefitWarrantColl
					.select("findByWarrantLinkNum", benefitParamCargos);

			warrantDetailCargo = benefitWarrantCargos[0];
			
			// The program code comparison ignores case.
			if(benefitCargos.getProgramCd().equalsIgnoreCase("MA"))
			{
				warrantDetailCargo.setVoidCheckSw(benefitCargos
						.getVoidCheckSw());
				warrantDetailCargo.setVoidCheckComments(benefitCargos
						.getVoidCheckComments());
				// For MA, the status becomes VO only when the void switch is 'Y' and the status is
				// AK, ignoring case. Otherwise only the void switch and comments change.
				if(benefitCargos.getVoidCheckSw()=='Y' && benefitCargos.getStatusCd().equalsIgnoreCase("AK"))
				{
					warrantDetailCargo.setStatusCd("VO");
					warrantDetailCargo.setWarrantStatusCd("VO");
				}
			}
			else		
			{
				//Moving the original warrant number to the new column
				if(warrantDetailCargo.getWarrantNum()!=null)
					warrantDetailCargo.setOriginalWarrantNum(warrantDetailCargo.getWarrantNum());
				// The current warrant number must be copied to the original column before this
				// overwrite. A null current number leaves the original column unchanged.
				warrantDetailCargo.setWarrantNum(benefitCargos
						.getBiWarrantNumber());			
				warrantDetailCargo.setReasonCd(benefitCargos.getReasonCd());
				warrantDetailCargo.setWarrantStatusCd(benefitCargos.getWarrantStatusCd());
				warrantDetailCargo.setVoidCheckComments(benefitCargos.getVoidCheckComments());		
				// Programs other than MA are always set to VO, whatever status was passed in.
				warrantDetailCargo.setStatusCd("VO");
			}
			
			benefitWarrantColl.setCargo(warrantDetailCargo);
			benefitWarrantColl.update(benefitWarrantColl);

		} catch (ApplicationException ae) {
			// ApplicationException is rethrown with its message only. Any other exception becomes
			// RecoveryException.
			throw new ApplicationException(ae.getMessage());
		} catch (Exception e) {
			throw new RecoveryException("Error while Updating BiWarrantDetail "
					+ e.getMessage());
		}

	}

	
	
	/**
	 * Returns at most one cargo, built from the first MA eligibility record. Null is returned when
	 * either id is zero, when no record matches, or when a FrameworkException or
	 * ApplicationException is caught.
	 */
	public BiBenefitDetailCargo[] getMAEligibilityDetails(long pCaseNumber, long pIndividualId)
	{
		BiBenefitDetailCargo benefitCargo = new BiBenefitDetailCargo();
		BiBenefitDetailCargo[] benefitCargos = null;
		
		
		try				
		{
			if(pCaseNumber !=0  && pIndividualId !=0)
			{
				EdEligibilityCargo edCargo = new EdEligibilityCargo();
				EdEligibilityCargo[] edCargos = null;
				// This collection is always built without the connection field.
				EdEligibilityCollection edColl = new EdEligibilityCollection();
				EdEligibilityCargo[] edParamCargos = {new EdEligibilityCargo()}; 
				
				edParamCargos[0].setCaseNum(pCaseNumber);
				edParamCargos[0].setIndivId(pIndividualId);
					
				edCargos = (EdEligibilityCargo[])edColl.select("findMAEligibiltyRecords",edParamCargos);
				
				if(null != edCargos && edCargos.length >0)
				{
					benefitCargo.setCaseNum(pCaseNumber);
					benefitCargo.setGranteeOrCDCIndvIdNum(pIndividualId);
					benefitCargo.setTypeOfAssistanceCd(edCargos[0].getTypeOfAssistanceCd());
					benefitCargo.setEligibilityStatus(edCargos[0].getEdbcActionCd());
					benefitCargo.setProgramCd(edCargos[0].getProgramCd());
					benefitCargo.setBenefitRecLink(edCargos[0].getEdgTraceId());
					benefitCargos = new BiBenefitDetailCargo[1];
					benefitCargos[0] = benefitCargo;					
				}
				
			}
		}		
		catch (FrameworkException e)
	{
	}
	catch (ApplicationException e)
	{
	}		
		
		return benefitCargos;
		
		
	}


  public void updateAdjustmentDetails(BiBenefitDetailCargo benefitCargos)
      throws RecoveryException, ApplicationException, GenericRunTimeException {
    BiWarrantDetailCargo warrantDetailCargo = new BiWarrantDetailCargo();
    BiWarrantDetailCollection benefitWarrantColl = null;
    BiWarrantDetailCargo[] benefitWarrantCargos = null;
    try {
      if (connection == null) {
        benefitWarrantColl = new BiWarrantDetailCollection();
        benefitWarrantColl.setSelectSize(1000); // this is to increase select size to a high
                                                // number
      } else {
        benefitWarrantColl = new BiWarrantDetailCollection(connection);
        benefitWarrantColl.setSelectSize(1000); // this is to increase select size to a high
                                                // number
      }

      BiWarrantDetailCargo[] benefitParamCargos = { new BiWarrantDetailCargo() };

      benefitParamCargos[0].setWarrantLinkNum(benefitCargos.getWarrantLinkNum());
      benefitWarrantCargos = (BiWarrantDetailCargo[]) benefitWarrantColl
          .select("findByWarrantLinkNum", benefitParamCargos);

      warrantDetailCargo = benefitWarrantCargos[0];
      if (benefitCargos.getProgramCd().equalsIgnoreCase("MA")) {
        warrantDetailCargo.setVoidCheckSw(benefitCargos.getVoidCheckSw());
        warrantDetailCargo.setVoidCheckComments(benefitCargos.getVoidCheckComments());
        if ((benefitCargos.getVoidCheckSw() == 'Y')
            && (benefitCargos.getStatusCd().equalsIgnoreCase("AK"))) {
          warrantDetailCargo.setStatusCd("VO");
          warrantDetailCargo.setWarrantStatusCd("VO");
        }
      }

      else {
        if (warrantDetailCargo.getWarrantNum() != null)
          warrantDetailCargo.setOriginalWarrantNum(warrantDetailCargo.getWarrantNum());

        warrantDetailCargo.setWarrantNum(benefitCargos.getBiWarrantNumber());

        warrantDetailCargo.setReasonCd(benefitCargos.getReasonCd());
        warrantDetailCargo.setWarrantStatusCd(benefitCargos.getWarrantStatusCd());
        warrantDetailCargo.setVoidCheckComments(benefitCargos.getVoidCheckComments());
        warrantDetailCargo.setStatusCd("VO");
      }

      benefitWarrantColl.setCargo(warrantDetailCargo);
      benefitWarrantColl.update(benefitWarrantColl);

    } catch (ApplicationException ae) {
      throw new ApplicationException(ae.getMessage());
    } catch (Exception e) {
      throw new RecoveryException("Error while Updating BiWarrantDetail " + e.getMessage());
    }
  }

  /**
   * @param edgNum
   * @param caseNum
   * @return String
   */

  public String getGranteeName(long edgNum, long caseNum)
      throws ApplicationException, IssuanceException {

    String individualName = null;
    BiPayeeInfoCargo primaryPayee = null;
    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
    primaryPayee = payeeBo.getPrimaryPayeeInfo(edgNum, caseNum,
        FwCalendar.getInstance().getDate().getTimestamp(), true);

    individualName = BiUtils.formatNmForScreens(null, primaryPayee.getFirstName(),
        primaryPayee.getMidName(), primaryPayee.getLastName());
    individualName = individualName + " "
        + BvUtils.getAge(primaryPayee.getDobDt(), FwCalendar.getInstance().getDate().getTimestamp())
        + "" + primaryPayee.getGenderCd();

    return individualName;
  }

  /*
   * Get Payee info.
   */
  /**
   * @param programCd
   * @param paycareTakerSwitch
   * @param caseNum
   * @param edgNum
   * @param providerId
   * @param issuanceMethodCd
   * @return BiBenefitDetailCargo
   */
  public BiBenefitDetailCargo getPayeeData(String programCd, char paycareTakerSwitch, long caseNum,
      long edgNum, long providerId, String issuanceMethodCd, long indvId,
      BiBenefitDetailCargo cargo)
      throws ApplicationException, IssuanceException, FrameworkException {

    BiPayeeInfoCargo payeeDetails = null;
    BiPayeeInfoCargo primaryPayee = null;
    DcIndvCargo[] dcCargos = null;
    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
    String address = null;
    String payeeName = null;
    String individualName = null;

    // for child care
    if (programCd.equalsIgnoreCase("CD")) {
      if (paycareTakerSwitch == 'Y') {
        cargo.setPayeeCd('M');
        dcCargos = payeeBo.getIndvData("findByIndividualId", providerId);
        if (dcCargos != null && dcCargos.length > 0) {
          payeeName = BiUtils.formatNmForScreens(null, dcCargos[0].getFirstName(),
              dcCargos[0].getMidName(), dcCargos[0].getLastName());
          payeeName = payeeName + " " + dcCargos[0].getAge() + "" + dcCargos[0].getGenderCd();
        }
        cargo.setPayeeName(payeeName);

        DcCaseAddressesCargo addrInfo = findEffectiveAddress(caseNum, BiUtils.getSystemDate());

        if (addrInfo != null) {
          address = payeeBo.getAddressFormat(addrInfo, false);
        } else {
          address = "";
        }

        cargo.setAddrLine(address);

      } else {
        cargo.setPayeeCd('P');
        payeeName = getProviderName(providerId);
        cargo.setPayeeName(payeeName);
        cargo.setProviderName(payeeName);

        address = payeeBo.getProviderAddress(providerId);

        if (address != null && !address.equals(""))
          cargo.setAddrLine(address);
        else
          cargo.setAddrLine("");
      }
    }

    // for food stamp
    if (programCd.equalsIgnoreCase("FS")) {
      cargo.setPayeeCd('M');
      dcCargos = payeeBo.getIndvData("findByIndividualId", indvId);

      if (dcCargos != null && dcCargos.length > 0) {
        payeeName = BiUtils.formatNmForScreens(null, dcCargos[0].getFirstName(),
            dcCargos[0].getMidName(), dcCargos[0].getLastName());

        payeeName = payeeName + " " + dcCargos[0].getAge() + "" + dcCargos[0].getGenderCd();

      }
      cargo.setPayeeName(payeeName);

      DcCaseAddressesCargo addrInfo = findEffectiveAddress(caseNum, BiUtils.getSystemDate());

      if (addrInfo != null) {
        address = payeeBo.getAddressFormat(addrInfo, false);
      } else {
        address = "";
      }
      cargo.setAddrLine(address);

    }
    // for TANF
    if (programCd.equalsIgnoreCase("TF")) {
      if (issuanceMethodCd != null && issuanceMethodCd.equalsIgnoreCase("EP")) {
        cargo.setPayeeCd('M');

        primaryPayee = payeeBo.getPrimaryPayeeInfo(edgNum, caseNum,
            FwCalendar.getInstance().getDate().getTimestamp(), true);

        if (primaryPayee != null) {
          individualName = BiUtils.formatNmForScreens(null, primaryPayee.getFirstName(),
              primaryPayee.getMidName(), primaryPayee.getLastName());
          individualName = individualName + " " + BvUtils.getAge(primaryPayee.getDobDt(),
              FwCalendar.getInstance().getDate().getTimestamp()) + "" + primaryPayee.getGenderCd();

          DcCaseAddressesCargo addrInfo = findEffectiveAddress(caseNum, BiUtils.getSystemDate());
          if (addrInfo != null) {
            address = payeeBo.getAddressFormat(addrInfo, false);
          } else {
            address = "";
          }
        }

        cargo.setAddrLine(address);
        cargo.setPayeeName(individualName);

      } else {
        cargo.setPayeeCd('T');
        payeeDetails = payeeBo.getProtectivePayeeInfo(edgNum, caseNum,
            FwCalendar.getInstance().getDate().getTimestamp(), true);

        if (payeeDetails != null) {
          payeeName = BiUtils.formatNmForScreens(null, payeeDetails.getFirstName(),
              payeeDetails.getMidName(), payeeDetails.getLastName());

          DcCaseAddressesCargo dcCaseAddress = payeeBo.getProtectivePayeeAddresss(edgNum, caseNum);

          if (dcCaseAddress != null) {
            address = payeeBo.getAddressFormat(dcCaseAddress, true);
          }

        }
        cargo.setPayeeName(payeeName);

        if (address != null && !address.equals(""))
          cargo.setAddrLine(address);
        else
          cargo.setAddrLine("");
      }
    }

    // for Liheap
    if (programCd.equalsIgnoreCase("LI")) {
      if (providerId != 0) {
        cargo.setPayeeCd('V');
        cargo.setBiProviderNumber(providerId);

        address = payeeBo.getProviderAddress(providerId);

        if (address != null && !address.equals(""))
          cargo.setAddrLine(address);
        else
          cargo.setAddrLine("");

        PmLiheapVendorCargo[] pmProviderCargos = null;
        pmProviderCargos = getPmLiheapVendor(providerId);

        if (pmProviderCargos != null && pmProviderCargos.length > 0) {
          if (pmProviderCargos[0].getBusinessName() != null)
            payeeName = pmProviderCargos[0].getBusinessName();
          else
            payeeName = BiUtils.formatNmForScreens(null, pmProviderCargos[0].getFirstName(), "",
                pmProviderCargos[0].getLastName());
        }

        cargo.setPayeeName(payeeName);
      } else {
        cargo.setPayeeCd('M');

        dcCargos = payeeBo.getIndvData("findByIndividualId", indvId);
        if (dcCargos != null && dcCargos.length > 0) {
          payeeName = BiUtils.formatNmForScreens(null, dcCargos[0].getFirstName(),
              dcCargos[0].getMidName(), dcCargos[0].getLastName());
          payeeName = payeeName + " " + dcCargos[0].getAge() + "" + dcCargos[0].getGenderCd();
        }
        cargo.setPayeeName(payeeName);

        DcCaseAddressesCargo addrInfo = findEffectiveAddress(caseNum, BiUtils.getSystemDate());

        if (addrInfo != null) {
          address = payeeBo.getAddressFormat(addrInfo, false);
        } else {
          address = "";
        }

        cargo.setAddrLine(address);
      }
    }
    return cargo;
  }

  /**
   * @param providerId
   * @return PmLiheapVendorCargo[], or null when the lookup fails
   */
  private PmLiheapVendorCargo[] getPmLiheapVendor(long providerId) throws IssuanceException {
    PmLiheapVendorCargo[] resultSet = null;
    PmLiheapVendorCollection providerCollection = new PmLiheapVendorCollection();
    PmLiheapVendorCargo cargo = new PmLiheapVendorCargo();
    cargo.setSpacesVendorId((int) providerId);

    Object[] obj = { cargo };
    try {
      resultSet = (PmLiheapVendorCargo[]) providerCollection.select("findByVendorId", obj);
    } catch (ApplicationException e) {
    } catch (FrameworkException e) {
    }

    return resultSet;
  }

  public DcCaseAddressesCargo findEffectiveAddress(long caseNum, Timestamp currentDate)
      throws ApplicationException, FrameworkException {
    DcCaseAddressesCargo params = new DcCaseAddressesCargo();
    DcCaseAddressesCollection moColl = new DcCaseAddressesCollection(connection);
    DcCaseAddressesCargo[] resultSet = null;
    params.setCaseNum(caseNum);
    params.setAddrTypeCd("MA");
    params.setEffBeginDt(currentDate);
    params.setEffEndDt(currentDate);
    moColl.setCargo(params);
    resultSet = (DcCaseAddressesCargo[]) moColl.select("findByCaseNumberAddressTypeTempDate");

    if (null == resultSet) {
      resultSet = (DcCaseAddressesCargo[]) moColl.select("findByCaseNumberAddressTypeEndDate");
    }
    if (resultSet != null && resultSet.length > 0) {
      return resultSet[0];
    } else {
      params.setCaseNum(caseNum);
      params.setAddrTypeCd("PA");
      params.setEffBeginDt(currentDate);
      params.setEffEndDt(currentDate);
      moColl.setCargo(params);
      resultSet = (DcCaseAddressesCargo[]) moColl.select("findByCaseNumberAddressTypeTempDate");

      if (null == resultSet) {
        resultSet = (DcCaseAddressesCargo[]) moColl.select("findByCaseNumberAddressTypeEndDate");

      }
      if (resultSet != null && resultSet.length > 0) {
        return resultSet[0];
      }
    }

    return null;
  }

  /**
   * @param benCargo
   * @return BiLiheapDetailCargo[]
   */
  public BiLiheapDetailCargo[] getliheapDDInfo(BiBenefitDetailCargo benCargo) {
    BiLiheapDetailCargo cargo = new BiLiheapDetailCargo();
    BiLiheapDetailCollection coll = new BiLiheapDetailCollection();
    BiLiheapDetailCargo[] cargoArr = null;
    cargo.setBenefitRecLink(benCargo.getBenefitRecLink());
    cargo.setBenefitNum(benCargo.getBenefitNum());
    cargo.setEdgNum(benCargo.getEdgNum());
    coll.add(cargo);

    try {
      cargoArr = (BiLiheapDetailCargo[]) coll.select("findByBenNumEdgNumRecLink");
    } catch (ApplicationException e) {
    } catch (FrameworkException e) {
    }

    return cargoArr;
  }

  /**
   * @param benCargo
   * @return BiWarrantPaymentDetailCargo[]
   */
  public BiWarrantPaymentDetailCargo[] getliheapWarrantInfo(BiBenefitDetailCargo benCargo) {
    BiWarrantPaymentDetailCargo cargo = new BiWarrantPaymentDetailCargo();
    BiWarrantPaymentDetailCollection coll = new BiWarrantPaymentDetailCollection();
    BiWarrantPaymentDetailCargo[] cargoArr = null;
    cargo.setBenefitNum(benCargo.getBenefitNum());
    cargo.setWarrantLinkNum(benCargo.getWarrantLinkNum());
    coll.add(cargo);

    try {
      cargoArr = (BiWarrantPaymentDetailCargo[]) coll.select("findByOnlyBenefitNumber");
    } catch (ApplicationException | FrameworkException e) {
    }

    return cargoArr;
  }

  /**
   * @param providersCargo
   * @return String
   */
  public String getProviderPayeeName(PmCcapProvidersCargo[] providersCargo)
      throws IssuanceException {
    String payeeName = null;

    payeeName = BiUtils.formatNmForScreens(null, providersCargo[0].getFirstName(),
        providersCargo[0].getMidName(), providersCargo[0].getLastName());

    if (providersCargo[0].getDateOfBirth() != null) {
      payeeName = payeeName + " "
          + BvUtils.getAge(providersCargo[0].getDateOfBirth(),
              FwCalendar.getInstance().getDate().getTimestamp());
      if (providersCargo[0].getGenderCd() != '\u0000')
        payeeName = payeeName + "" + providersCargo[0].getGenderCd();
    } else {
      if (providersCargo[0].getGenderCd() != '\u0000') {
        payeeName = payeeName + " " + providersCargo[0].getGenderCd();
      }
    }
    return payeeName;
  }

  /**
   * @param providerId
   * @return String
   */
  public String getProviderName(long providerId) throws IssuanceException {
    String providerName = null;

    PmCcapProvidersCargo[] providersCargo = null;
    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
    providersCargo = payeeBo.getProviderDetails(providerId);

    if (providersCargo != null && providersCargo.length > 0) {
      if (providersCargo[0].getOrganizationType().equalsIgnoreCase("IN")) {
        providerName = getProviderPayeeName(providersCargo);
      } else {
        if (providersCargo[0].getBusinessName() != null)
          providerName = providersCargo[0].getBusinessName();
        else
          providerName = getProviderPayeeName(providersCargo);
      }
    }
    return providerName;
  }

  /**
   * @param caseNumber
   * @param indvId
   * @return BiBenefitDetailCargo[]
   */
  public BiBenefitDetailCargo[] getMAEligibilityDetailsByBenefitStatus(long caseNumber,
      long indvId) {
    BiBenefitDetailCargo benefitCargo = new BiBenefitDetailCargo();
    BiBenefitDetailCargo benefitCargos[] = null;
    try {
      if (caseNumber != 0 && indvId != 0) {
        EdEligibilityCargo edCargo = new EdEligibilityCargo();
        EdEligibilityCargo edCargos[] = null;
        EdEligibilityCollection edColl = new EdEligibilityCollection();

        EdEligibilityCargo edParamCargos[] = { new EdEligibilityCargo() };
        edParamCargos[0].setCaseNum(caseNumber);
        edParamCargos[0].setIndivId(indvId);

        edCargos = (EdEligibilityCargo[]) edColl.select("findMAEligibiltyRecordsByBenefitStatus",
            edParamCargos);

        if (null != edCargos && edCargos.length > 0) {
          benefitCargo.setCaseNum(caseNumber);
          benefitCargo.setGranteeOrCDCIndvIdNum(indvId);
          benefitCargo.setTypeOfAssistanceCd(edCargos[0].getTypeOfAssistanceCd());
          benefitCargo.setEligibilityStatus(edCargos[0].getEdbcActionCd());
          benefitCargo.setProgramCd(edCargos[0].getProgramCd());
          benefitCargo.setBenefitRecLink(edCargos[0].getEdgTraceId());

          benefitCargos = new BiBenefitDetailCargo[1];
          benefitCargos[0] = benefitCargo;
        }
      }
    } catch (FrameworkException e) {

    } catch (ApplicationException e) {

    }

    return benefitCargos;
  }

  // Fills the supportive service description fields and client name on the cargo
  private void getSSDetails(String typeOfAssist, String ssType, long indvId, long caseNum, BiBenefitDetailCargo cargo)
  throws Exception {
  if (ssType != null) {
    String toa = FwReferenceTableManager.getValueByColumn(true, "EDTANFTYPE",typeOfAssist,"DESCRIPTION");
    cargo.setSsTOA(toa);
    cargo.setSsType(FwReferenceTableManager.getValueByColumn(true, 
      "SUPPORTIVESERVICESUBCATEGORY",ssType,"DESCRIPTION")); 
    VDcCaseIndvDetailsCargo[] indv = new TANFSupportiveServiceBO().getIndvs(caseNum, new long[] {indvId});
    String clientName = "";
    if (indv != null && indv.length > 0) {
      clientName = BiUtils.formatNmForScreens(null, indv[0].getFirstName(), indv[0].getMidName(), indv[0].getLastName());
      clientName += 
          " " + indv[0].getAge() + "" + indv[0].getGenderCd();
      cargo.setSsClient(clientName);
    } 
  }
}
}
