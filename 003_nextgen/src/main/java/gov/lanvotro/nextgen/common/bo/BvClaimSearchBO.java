/*
 * Lookups for the claim search and claim detail screens: view claims, discrepancies, claim
 * history, recovery plans and their detail rows, plus display names for individuals and providers.
 * getClaimSearchResults picks one of three named queries from the criteria it is given, checking
 * the case number first, then the claim id, then the provider. The other lookups each run one
 * named query on a fresh collection and wrap any failure in RecoveryException. The two name
 * helpers return text and handle their own errors. The three collection fields are overwritten by
 * the calls that use them, so they hold only the latest call's collection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoveryPlanDetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryPlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvRecoveryPlanDetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

public class BvClaimSearchBO {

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
    public static final String FINDBYCLAIMANDSEARCHPARAMETERS =
        "findByClaimAndSearchParameters";
    public static final String FINDCLAIMBYPROVIDERIDFORCCAP = "findClaimByProviderIDForCCAP";
    public static final String FINDBYPROVIDERID = "findByProviderId";
    public static final String FINDCLAIMSBYPROVIDERID = "findClaimsByProviderId";


    public VBvClaimCargo[] getClaimSearchResults(long aCaseNum, long aIndvId,
                                                 String aTypeOfAssistance,
                                                 String aClaimId,
                                                 String aClaimStatusCode,
                                                 long providerId,
                                                 long fiscalYear,
                                                 String programCd) throws                                           RecoveryException,                                                                                             GenericRunTimeException {
        // Eight-argument form; it delegates with an empty error type code.
        return getClaimSearchResults(aCaseNum, aIndvId, aTypeOfAssistance, aClaimId,
                                     aClaimStatusCode, providerId, fiscalYear, programCd,
                                     "");
    }

    /**
     * Picks at most one query, in a fixed order: case number, then claim id, then provider. Each
     * branch needs a non-null status code. Example: aCaseNum=5, aClaimId="C1", status "A" runs the
     * case query, and the claim id travels only as one of its parameters. With aCaseNum=0,
     * aClaimId empty and providerId=7, the provider query runs.
     */
    public VBvClaimCargo[] getClaimSearchResults(long aCaseNum, long aIndvId,
                                                 String aTypeOfAssistance,
                                                 String aClaimId,
                                                 String aClaimStatusCode,
                                                 long providerId,
                                                 long fiscalYear,
                                                 String programCd,
                                                 String errorTypeCd) throws                                           RecoveryException,                                                                                             GenericRunTimeException {
        VBvClaimCargo[] viewClaimCargos = null;
        EdEdgNumAllotmentCargo[] edgnumAllotCargos = null;
        try {
            claimColl = new VBvClaimCollection();
            if (aCaseNum != 0 && aClaimStatusCode != null) {
                // Argument order differs between branches: here the case number comes first and
                // errorTypeCd last. Keep each array aligned with the query its branch names.
                Object[] objParams =
                { new Long(aCaseNum), new Long(aIndvId), aTypeOfAssistance, aClaimId,
                aClaimStatusCode, providerId, fiscalYear, programCd, errorTypeCd };
                if (claimColl == null) {
                    claimColl = new VBvClaimCollection();
                }
                viewClaimCargos =
                        (VBvClaimCargo[])claimColl.select(FINDBYCASEEDGSEARCH,
                                                          objParams);
            } else if (aClaimId != null &&
                       !("".equalsIgnoreCase(aClaimId)) &&
                       aClaimStatusCode != null) {
                // Reached only when aCaseNum is 0 or the status is null. An empty claim id counts
                // as absent, so this branch needs a non-empty id. The claim id leads here,
                // followed by type, status and error type.
                Object[] objParams =
                { aClaimId, aTypeOfAssistance, aClaimStatusCode, errorTypeCd,
                new Long(aIndvId), providerId, fiscalYear, programCd };
                if (claimColl == null) {
                    claimColl = new VBvClaimCollection();
                }
                viewClaimCargos =
                        (VBvClaimCargo[])claimColl.select(FINDBYCLAIMANDSEARCHPARAMETERS,
                                                          objParams);
            }
            else if (providerId != 0 &&
                     aClaimStatusCode != null) {
                // This branch needs providerId != 0 and a non-null status. A null status skips
                // it, so null is returned.
                Object[] objParams =
                { providerId, aTypeOfAssistance, aClaimStatusCode, errorTypeCd,
                fiscalYear, programCd };
                // The provider query gets six arguments, without case number or individual id.
                if (claimColl == null) {
                    claimColl = new VBvClaimCollection();
                }
                viewClaimCargos =
                        (VBvClaimCargo[])claimColl.select("findByProviderAndSearchParameters",
                                                          objParams);
            }

        } catch (GenericRunTimeException e) {
            throw new RecoveryException("Error while fetching Claim results for search" +
                                        e.getMessage());
        }

        catch (Exception e) {
            throw new RecoveryException("Error while fetching Claim results for search" +
                                        e.getMessage());
        }
        // Null when no branch ran, for example when the status code is null or no case, claim id
        // or provider was given.
        return viewClaimCargos;
    }

    /**
     * Looks up discrepancies for a claim, using the current indicator to choose the query.
     */
    public BvDiscrepancyCargo[] getDiscrepancyRecords(String aClaimId,
                                                      String aCurrInd) throws                                                RecoveryException {
        BvDiscrepancyCargo[] discrepancyResults = null;
        BvDiscrepancyCargo[] discParms = { new BvDiscrepancyCargo() };
        discrepancyColl = new BvDiscrepancyCollection();
        discParms[0].setClaimId(aClaimId);
        try {
            // The "R" match ignores case, so "r" also selects the claim-id query, and the
            // indicator itself is not passed on.
            if (CURRENTIND_R.equalsIgnoreCase(aCurrInd)) {
                discrepancyResults =
                        (BvDiscrepancyCargo[])discrepancyColl.select(FINDBYCLAIMID,                                                                                                     discParms);
            } else {
                // Only the first character is sent as the indicator: "Active" becomes 'A'. A null
                // aCurrInd fails the "R" test and lands here. charAt then fails on null or an
                // empty string, and the catch below wraps that failure in RecoveryException.
                discParms[0].setCurrentInd(aCurrInd.charAt(0));
                discrepancyResults =
                        (BvDiscrepancyCargo[])discrepancyColl.select(FINDBYCLAIMNUMBERCURRENTIND,
                                                                     discParms);
            }
        }

        catch (Exception e) {
            throw new RecoveryException("Error while getting Bv Discrepancy records" +
                                        e.getMessage());
        }
        return discrepancyResults;
    }

    /**
     * Runs FINDBYCLAIMIDBEGINDT with the claim id and the whole indicator string; a failure
     * becomes a RecoveryException.
     */
    public BvClaimCargo[] getHistoryDetails(String aClaimId,
                                            String aCurrInd) throws                                       RecoveryException {
        BvClaimCargo[] claimCargos = null;
        BvClaimCargo[] claimParmsCargos = { new BvClaimCargo() };
        claimCollection = new BvClaimCollection();
        try {

            claimParmsCargos[0].setClaimId(aClaimId);
            claimParmsCargos[0].setCurrentInd(aCurrInd);
            claimCargos =
                    (BvClaimCargo[])claimCollection.select(FINDBYCLAIMIDBEGINDT,                                                                                               claimParmsCargos);
        }

        catch (Exception e) {
            throw new RecoveryException("Error while getting Bv Claim records" +
                                        e.getMessage());
        }
        return claimCargos;
    }
    
    
    

    /**
     * Returns the display name of the first DC_INDV row found for the individual. It returns the
     * empty string when the id is not positive, when nothing matches, or when the lookup throws,
     * since the catch logs the error and swallows it.
     */
    public String fetchPrimaryIndividualDetails(long indvId) throws                                                                         Exception {


        String responseStr = "";
        try {
            Debug.println(" In BvClaimSearchBO :: fetchPrimaryIndividualDetails ::  ");
            if(indvId > 0){
            DcIndvCollection indvColl = new DcIndvCollection();
            DcIndvCargo indvCargo = new DcIndvCargo();
            indvCargo.setIndvId(indvId);
            indvColl.setCargo(indvCargo);
            DcIndvCargo[] cargoArray = (DcIndvCargo[])indvColl.select("findByIndvId");
            if(cargoArray != null && cargoArray.length > 0){
                // Only the first returned row is used. getName always adds spaces, so a found row
                // gives at least three spaces even when every name part is null.
                responseStr = getName(cargoArray[0].getFirstName(), cargoArray[0].getMidName(), cargoArray[0].getLastName());
            }



            }
        } catch (Exception ex) {
            Debug.println(" Exception in BvClaimSearchBO :: fetchPrimaryIndividualDetails ::  " +
                          ex);
        }
        return responseStr;

    }

    /**
     * Joins first, middle and last names, each trimmed, with one space after every part, null
     * parts included. Example: ("Ann", null, "Lee") becomes "Ann  Lee ", with two spaces in the
     * middle and one at the end.
     */
    public String getName(String firstName, String midName,
                          String lastName) {
        String name = "";

        try {
            if (firstName != null)
                name = name + firstName.trim();
            else
                name = name + "";
            name = name + " ";
            if (midName != null && midName.length() > 1)
                name = name + midName.trim();
            else if (midName != null)
                name = name + midName.trim();
            else
                name = name + "";
            name = name + " ";
            if (lastName != null)
                name = name + lastName.trim();
            else
                name = name + "";
            name = name + " ";
        } catch (Exception e) {

        }
        return name;
    }
    
    /**
     * Gets the provider name from BiBenefitInquiryBO.getProviderName for a positive id. Otherwise,
     * or when that call throws, it returns the empty string after logging.
     */
    public String fetchProviderDetails(long provId) throws Exception {
        
        String responseStr = "";
        BiBenefitInquiryBO inquiryBo = new BiBenefitInquiryBO();
        try {
            Debug.println(" In BvClaimSearchBO :: fetchProviderDetails ::  ");
            if(provId > 0){
                responseStr = inquiryBo.getProviderName(provId);
            }
        } catch (Exception ex) {
            Debug.println(" Exception in BvClaimSearchBO :: fetchProviderDetails ::  " + ex);
        }
        return responseStr;
    }

    /**
     * Runs "findPaymentPlanByClaimId" with the claim id as its only argument and returns the
     * result unchanged; a failure becomes a RecoveryException.
     */
    public BvClaimRecoveryPlanCargo[] getPaymentPlanRecords(String aClaimId) throws                                                                                  RecoveryException {
        BvClaimRecoveryPlanCargo[] paymentResults = null;
        BvClaimRecoveryPlanCollection bvClaimRecoveryPlanColl =
            new BvClaimRecoveryPlanCollection();
        Object[] obj = { aClaimId };
        try {
            paymentResults =
                    (BvClaimRecoveryPlanCargo[])bvClaimRecoveryPlanColl.select("findPaymentPlanByClaimId",
                                                                               obj);
            return paymentResults;
        } catch (Exception e) {
            throw new RecoveryException("Error while getting Bv Recovery Plan records" +
                                        e.getMessage());
        }
    }

    /**
     * The record sequence is autoboxed into the one-element argument array for
     * "findRecordToBeUpdated".
     */
    public BvClaimRecoveryPlanCargo[] getRecordToBeUpdated(long recSeq) throws                                                                                  RecoveryException {
        BvClaimRecoveryPlanCargo[] paymentResults = null;
        BvClaimRecoveryPlanCollection bvClaimRecoveryPlanColl =
            new BvClaimRecoveryPlanCollection();
        Object[] obj = { recSeq };
        try {
            paymentResults =
                    (BvClaimRecoveryPlanCargo[])bvClaimRecoveryPlanColl.select("findRecordToBeUpdated",
                                                                               obj);
            return paymentResults;
        } catch (Exception e) {
            throw new RecoveryException("Error while getting Bv Recovery Plan records" +
                                        e.getMessage());
        }
    }

    /**
     * Detail rows of one recovery plan, selected by claim id and record sequence, in that argument
     * order.
     */
    public BvRecoveryPlanDetCargo[] getPaymentPlanDetRecords(String aClaimId,                                                           long recSeq) throws                                                               RecoveryException {
        BvRecoveryPlanDetCargo[] paymentResults = null;
        BvRecoveryPlanDetCollection bvRecoveryPlanDetColl =
            new BvRecoveryPlanDetCollection();
        Object[] obj = { aClaimId, recSeq };
        try {
            paymentResults =
                    (BvRecoveryPlanDetCargo[])bvRecoveryPlanDetColl.select("findPaymentPlanByClaimIdRecSeq",
                                                                           obj);
            return paymentResults;
        } catch (Exception e) {
            throw new RecoveryException("Error while getting Bv Recovery Plan Detail records" +
                                        e.getMessage());
        }
    }

    /**
     * Runs "findActivePlanRecord" with the claim id and the given status, in that order.
     */
    public BvClaimRecoveryPlanCargo[] getRecordsToFlipStatus(String claimId,                                                             String status) throws                                                                 RecoveryException {
        BvClaimRecoveryPlanCargo[] paymentResults = null;
        BvClaimRecoveryPlanCollection bvClaimRecoveryPlanColl =
            new BvClaimRecoveryPlanCollection();
        Object[] obj = { claimId, status };
        try {
            paymentResults =
                    (BvClaimRecoveryPlanCargo[])bvClaimRecoveryPlanColl.select("findActivePlanRecord",
                                                                               obj);
            return paymentResults;
        } catch (Exception e) {
            throw new RecoveryException("Error while getting Bv Recovery Plan records" +
                                        e.getMessage());
        }
    }
    
    /**
     * Only the claim id is taken from the given cargo, and the indicator is fixed to "A" below. A
     * null cargo fails inside the try and comes back as a RecoveryException.
     */
    public BvClaimCargo[] fetchClaimDetails(BvClaimCargo cargo) throws RecoveryException {
        claimCollection = new BvClaimCollection();
        BvClaimCargo[] claimCargos = null;
        BvClaimCargo[] claimParmsCargos = { new BvClaimCargo() };
        try {

            claimParmsCargos[0].setClaimId(cargo.getClaimId());
            claimParmsCargos[0].setCurrentInd("A");
            claimCargos =
                    (BvClaimCargo[])claimCollection.select(FINDBYCLAIMNUMBER,
                                                          claimParmsCargos);
        }

        catch (Exception e) {
            throw new RecoveryException("Error while getting Bv Claim records" +
                                        e.getMessage());
        }
        return claimCargos;
    }
}
