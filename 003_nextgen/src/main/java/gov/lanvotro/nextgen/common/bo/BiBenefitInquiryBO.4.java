package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;

/**
 * Each public method runs one or more benefit lookups in a fixed order and returns their results
 * as one flat array. A null or empty lookup result counts as zero rows, so the returned array is
 * never null but may have length zero.
 */
public class BiBenefitInquiryBO {

    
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

    
}
