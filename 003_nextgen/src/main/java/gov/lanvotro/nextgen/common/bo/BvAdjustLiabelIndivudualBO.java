/*
 * Reads and writes BV claim recovery data: active claim rows by claim id, liable-individual rows
 * for a claim, individual rows for a comma-joined id list, plus writes of a trigger row and
 * liable-individual rows. Each method builds its own parameter cargo or array, creates a fresh
 * collection, and runs one named select or one update. Any failure is rethrown as a
 * RecoveryException carrying only the original message. The update methods first turn an
 * ApplicationException into a GenericValidationException. triggerCollection is the only collection
 * kept across calls; the other collection fields are replaced on each call.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvCollectionReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

/**
 *	Class that reads claim and liable individual data and updates the BV trigger
 *	and liable individual tables
 */
public class BvAdjustLiabelIndivudualBO  {
	/* private variables */
    private VBvClaimCollection claimColl = null;
    private BvClaimLiableIndvCollection indvColl = null;
    private DcIndvCollection dcIndvColl = null;
    private BvCollectionReferralCollection referralColl = null;
    private BvClaimTriggerCargo triggerRecord = null;
    private BvClaimTriggerCollection triggerCollection = null;
	private BvClaimLiableIndvCollection indvCollection = null;
    private static final String FINDBYCLAIMIDCURRENTIND = "findByClaimIdCurrentInd";
    private static final String FINDBYCLAIMNUMBER = "findByClaimNumber";
    private static final String FINDBYINDVID = "findByIndvId";
    private static final String FINDBYINDVIDCOLLSEQNUMS = "findByIndvIdCollSeqNums";
    private static final String TRANSACTION_LI = "LI";

    /**
     * Get the Claim details
     */
    public VBvClaimCargo[] getClaimDetails(String aClaimId) throws RecoveryException {
        VBvClaimCargo[] vbvClaims = null;       
		VBvClaimCargo[] claimParmsCargos = new VBvClaimCargo[1];
		claimParmsCargos[0] = new VBvClaimCargo();
		claimColl = new VBvClaimCollection();
		claimParmsCargos[0].setT1ClaimId(aClaimId);
		// Only the claim id and the current indicator are set on the parameter cargo, so the named
		// query filters rows whose indicator is 'A'.
		claimParmsCargos[0].setT1CurrentInd('A');
        try {
            // A null or empty result is returned to the caller as is; no check is made here.
            vbvClaims = (VBvClaimCargo[])claimColl.select(FINDBYCLAIMIDCURRENTIND, claimParmsCargos);
        } catch (Exception e) {
            throw new RecoveryException("Error in getting data from Bv Claim:" + e.getMessage());
        }
        // May be null if the select yields nothing.
        return vbvClaims;
    }
    
    /**
     * Get the BV individuals.
     */
	public BvClaimLiableIndvCargo[] getClaimIndividualDetails(String aClaimId) throws RecoveryException {
		BvClaimLiableIndvCargo[] liableIndvCargos = null;
		BvClaimLiableIndvCargo[] indvParms = new BvClaimLiableIndvCargo[1];
		indvParms[0] = new BvClaimLiableIndvCargo();
		indvColl = new BvClaimLiableIndvCollection();
		indvParms[0].setClaimId(aClaimId);
		try {
			liableIndvCargos = (BvClaimLiableIndvCargo[]) indvColl.select(FINDBYCLAIMNUMBER, indvParms);
		} catch (Exception e) {
			throw new RecoveryException("Error in getting data from Bv Claim:" + e.getMessage());
		}
		return liableIndvCargos;
	}

	/**
	 * Get the Indv id details
	 */
	public DcIndvCargo[] getIndividualDetails(BvClaimLiableIndvCargo liableIndvs[]) throws RecoveryException {
		DcIndvCargo[] dcIndvCargos = null;
		dcIndvColl = new DcIndvCollection();
		// A null array throws NullPointerException here. An empty array produces an empty id
		// string for the query.
		int indvLength = liableIndvs.length; 
		StringBuffer sb = new StringBuffer();
		String indvs = "";
		// Joins the ids with commas and skips the separator after the last one, so ids 101 and 205
		// become "101,205".
		for (int i = 0; i < indvLength; i++) {
			sb.append((liableIndvs[i]).getIndvId());
			if (i < indvLength - 1) {
				sb.append(",");
			}

		}
		indvs = sb.toString();
		// The whole joined list goes to the named query as one string parameter.
		Object[] dcIndvParms = { indvs };
		try {
			dcIndvCargos = (DcIndvCargo[]) dcIndvColl
					.select(FINDBYINDVID, dcIndvParms);
		} catch (Exception ae) {
			throw new RecoveryException("Error in getting data from Dc Indv:"
					+ ae.getMessage());
		}
		return dcIndvCargos;
	}
	
	/**
	 * Update BV trigger table.
	 */
	public void updateBvTrigger(long caseNum, long indvId, String claimId, String collSeqNums, String programCd)
			throws RecoveryException, GenericRunTimeException, ApplicationException {
		BvCollectionReferralCargo[] referralCargos = null;
		referralColl = new BvCollectionReferralCollection();
		// The individual id is boxed; collSeqNums is passed through unchanged as the second
		// parameter.
		Object[] objParams = { new Long(indvId), collSeqNums };
		try {
			referralCargos = (BvCollectionReferralCargo[]) referralColl.select(FINDBYINDVIDCOLLSEQNUMS, objParams);
			// When no referral matches, nothing is written and the method returns normally.
			if (referralCargos != null && referralCargos.length > 0) {
				triggerRecord = new BvClaimTriggerCargo();
				triggerRecord.setCaseNum(caseNum);
				triggerRecord.setClaimId(claimId);
				// When several referrals match, only the first one's agency code is used.
				triggerRecord.setCollectionAgencyCd(referralCargos[0].getCollectionAgencyCd());
				triggerRecord.setProgramCd(programCd);
				// The action, trigger, process switch and transaction codes are fixed for every
				// trigger written here.
				triggerRecord.setTriggerActionCd("S");
				triggerRecord.setTriggerCd("TOP");
				triggerRecord.setTriggerProcessSw('N');
				triggerRecord.setTransactionCd(TRANSACTION_LI);
				triggerRecord.setTriggerScheduleDt(BvUtils
						.getSystemDate());
				triggerRecord.setIndvId(indvId);
				// Created lazily and reused by later calls on this instance; setCargo replaces the
				// previous trigger row before each update.
				if (triggerCollection == null) {
					triggerCollection = new BvClaimTriggerCollection();
				}
				triggerCollection.setCargo(triggerRecord);
				triggerCollection.update(triggerCollection);
			}
		} catch (ApplicationException e) {
			throw new GenericValidationException(e.getMessage());
		} catch (Exception e) {
			throw new RecoveryException(
					"Error from updateBvTrigger " + e.getMessage());
		}
	}
   
	/**
	 * Update BV individual table.
	 */
	public void updateBvClaiamLiableIndv(
			BvClaimLiableIndvCargo[] bvClaimLiableIndvidualCargos)
			throws RecoveryException, ApplicationException {
		
		indvCollection = new BvClaimLiableIndvCollection();
		try {
			// The caller's whole array is set as the results and written in one update call.
			indvCollection.setResults(bvClaimLiableIndvidualCargos);
			indvCollection.update(indvCollection);
		} catch (ApplicationException e) {
			throw new GenericValidationException(e.getMessage());
		} catch (Exception e) {
            throw new RecoveryException(
					"Error from updateBvClaiamLiableIndv " + e.getMessage());
		}

	}
}
