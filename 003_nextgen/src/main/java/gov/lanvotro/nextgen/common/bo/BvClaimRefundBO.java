/*
 * Read-only lookups used around claim refunds: refund recovery rows, liable individuals, the
 * programs of a case, and claim view rows found by claim id, alone or with a case number. Each
 * method builds a fresh collection, loads its criteria, runs one named select and returns the
 * resulting array. Failures come back as RecoveryException, IssuanceException or a plain
 * Exception, depending on the method. Criteria reach the collection in three ways: as a cargo
 * passed to setCargo, as an Object array passed to select, or as a cargo added to the collection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

public class BvClaimRefundBO {

    VBvClaimCollection claimColl = null;
    BvDiscrepancyCollection discrepancyColl = null;
    BvClaimCollection claimCollection = null;
    public static final String CURRENTIND_R = "R";
    public static final String FINDBYPROVIDERSTATUSCDCOMBINATION =
        "findByProviderStatusCdCombination";
    public static final String FINDBYINDVCOMBINATION = "findByIndvCombination";
    public static final String FINDBYCLAIMONLY = "findByClaimOnly";
    public static final String FINDBYCLAIMNUMBER = "findByClaimNumber";
    public static final String FINDBYCLAIMID = "findByClaimId";
    public static final String FINDBYCLAIMIDBEGINDT = "findByClaimIdBeginDt";
    public static final String FINDBYCLAIMNUMBERCURRENTIND =
        "findByClaimNumberCurrentInd";
    public static final String FINDBYCASEEDGSEARCH = "findByCaseEdgSearch";

    /**
     * Fills a recovery cargo with the claim id, case number, program code and delete switch, then
     * runs "findRefundRecord" on it. The array from the select is returned as is, so callers must
     * handle whatever it returns for no match.
     */
    public BvClaimRecoveryCargo[] getRecordForRefund(String claimId,
                                                     Long caseNum,
                                                     String progCd,
                                                     char deleteSw) throws RecoveryException {
        BvClaimRecoveryCargo[] paymentResults = null;
        BvClaimRecoveryCollection bvClaimRecoveryColl =
            new BvClaimRecoveryCollection();
        BvClaimRecoveryCargo cargo = new BvClaimRecoveryCargo();
        cargo.setClaimId(claimId);
        cargo.setCaseNum(caseNum);
        cargo.setProgramCd(progCd);
        cargo.setDeleteSw(deleteSw);
        bvClaimRecoveryColl.setCargo(cargo);
        try {
            paymentResults =
                    (BvClaimRecoveryCargo[])bvClaimRecoveryColl.select("findRefundRecord");
            return paymentResults;
        } catch (Exception e) {
            // The original message is appended directly after "records" with no separator.
            throw new RecoveryException("Error while getting Bv Recovery Plan records" +
                                        e.getMessage());
        }
    }

    /**
     * Same pattern as getRecordForRefund, keyed by claim id and individual id. Failures are
     * rethrown as a plain Exception carrying the select's message, so callers must catch
     * Exception.
     */
    public BvClaimLiableIndvCargo[] getLiableIndv(String claimId,
                                                  long indvId) throws Exception {
        BvClaimLiableIndvCargo[] cargoArray = null;
        BvClaimLiableIndvCollection bvClaimLiableIndvColl =
            new BvClaimLiableIndvCollection();
        BvClaimLiableIndvCargo cargo = new BvClaimLiableIndvCargo();
        cargo.setClaimId(claimId);
        cargo.setIndvId(indvId);
        bvClaimLiableIndvColl.setCargo(cargo);
        try {
            cargoArray =
                    (BvClaimLiableIndvCargo[])bvClaimLiableIndvColl.select("findByClaimIdIndvId");
            return cargoArray;
        } catch (Exception e) {
            throw new Exception("Error while getting Bv Recovery Plan records" +
                                e.getMessage());
        }
    }

    /**********************************************************************
     * Get the list of programs for a DC case number
     ***********************************************************************/
    public static DcCaseProgramCargo[] getProgramsFromCaseNum(long caseNum) throws                                                                            IssuanceException {

        // Static, so it can be called without an instance; it reads the programs of a DC case by
        // case number alone.
        DcCaseProgramCargo[] resultSet = null;

        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        // The long case number is autoboxed into a one-element argument array, which becomes the
        // only parameter of "findProgramListByCaseNum".
        Object[] obj = { caseNum };

        try {
            resultSet =
                    (DcCaseProgramCargo[])coll.select("findProgramListByCaseNum",
                                                      obj);

        } catch (ApplicationException e) {
            Debug.println("Error reading DC_CASE_PROGRAM table. Message: " +
                          e.getMessage());
            throw new IssuanceException("Error reading DC_CASE_PROGRAM Message: " +
                                        e.getMessage());
        } catch (FrameworkException e) {
            Debug.println("Error reading DC_CASE_PROGRAM Message: " +
                          e.getMessage());
            throw new IssuanceException("Error reading DC_CASE_PROGRAM Message: " +
                                        e.getMessage());
        }
        return resultSet;
    }

    /**
     * ***************************************************************************
     *Returns a array of V_BV_CLAIM record types that matches the
     *search criteria
     *
     * @param claimNum
     *
     * @throws IssuanceException
     ***************************************************************************
     */
    public static VBvClaimCargo[] getProgramsFromCaseNumAndClaimNumber(Long claimNum) throws                                                                              IssuanceException {


        VBvClaimCargo[] resultSet = null;

        VBvClaimCollection coll = new VBvClaimCollection();
        VBvClaimCargo bvClaimCargo = new VBvClaimCargo();
        // Only the claim id is set on the criteria cargo. String.valueOf on a Long picks the
        // Object overload, so a null claimNum becomes the text "null" instead of failing.
        bvClaimCargo.setT1ClaimId(String.valueOf(claimNum));

        // The criteria cargo is added to the collection rather than passed through setCargo or an
        // argument array.
        coll.add(bvClaimCargo);

        try {
            resultSet =
                    (VBvClaimCargo[])coll.select("findByCaseClaim");

        } catch (ApplicationException e) {
            Debug.println("Error reading V_BV_CLAIM table. Message: " +
                          e.getMessage());
            throw new IssuanceException("Error reading V_BV_CLAIM Message: " +
                                        e.getMessage());
        } catch (FrameworkException e) {
            Debug.println("Error reading V_BV_CLAIM Message: " +
                          e.getMessage());
            throw new IssuanceException("Error reading V_BV_CLAIM Message: " +
                                        e.getMessage());
        }

        return resultSet;

    }


    /**
     *********************************************************************
     *Returns a array of V_BV_CLAIM record types that matches the
     *search criteria *
     *
     * @param claimNum
     *
     * @param caseNumber
     *
     * @throws IssuanceException
     *********************************************************************
     */
    public static VBvClaimCargo[] getProgramsFromCaseNumberAndClaim(Long               claimNum,                                                               Long caseNumber) throws                                                               IssuanceException {

        // Like the one-argument lookup above, but the cargo carries the case number too, and the
        // select runs "findByCaseNumberAndClaim".
        VBvClaimCargo[] resultSet = null;

        VBvClaimCollection     coll = new VBvClaimCollection();

        VBvClaimCargo bvClaimCargo = new VBvClaimCargo();

        // A null claimNum turns into the text "null" here, as in the lookup above, while the case
        // number is passed to setT2CaseNum unchanged.
        bvClaimCargo.setT1ClaimId(String.valueOf(claimNum));
        bvClaimCargo.setT2CaseNum(caseNumber);

        coll.add(bvClaimCargo);

        try {
            resultSet = (VBvClaimCargo[])coll.select("findByCaseNumberAndClaim");
        } catch (ApplicationException e) {

            Debug.println("Error reading V_BV_CLAIM table. Message: " +
                          e.getMessage());
            throw new IssuanceException("Error reading V_BV_CLAIM Message: " +
                                        e.getMessage());
        } catch (FrameworkException e) {
            Debug.println("Error reading V_BV_CLAIM Message: " +
                          e.getMessage());
            throw new IssuanceException("Error reading V_BV_CLAIM Message: " +
                                        e.getMessage());
        }

        return resultSet;
    }


}
