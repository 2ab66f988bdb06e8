/*
 * Reads and updates benefit-claim records for recovery work through five collections, each queried
 * by passing a named finder and a one-element array of parameter cargos to select. Readers fill a
 * fresh cargo with the criteria, several also set current indicator 'R', and return whatever array
 * select gives back. Updaters hand a cargo to setCargo, or to add, and then call update on the
 * collection. Every failure is rethrown as RecoveryException or ApplicationException with the
 * cause's message appended. insertIntoBVDiscrepency builds on getDiscrepencyDetails and keeps its
 * result in a public field.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;

/**
 * All five collections belong to each instance, and each constructor builds them on that
 * instance's connection.
 */
public class BvPendingClaimBO {
	
	/**
	 * View-claim collection that getPendingClaims and getOverlappingClaims query.
	 */
	public VBvClaimCollection claimColl = null;

	public BvClaimRecoveryCollection recoveryColl = null;

	public BvDiscrepancyCollection discrepancyColl = null;

	public BvClaimCollection claimCollection = null;

	public BvClaimHeaderCollection headerColl = null;

	/**
	 * Finder names handed to a collection's select as its first argument.
	 */
	public static final String FINDBYCASENUMBER = "findByCaseNumber";

	public static final String FINDBYCASEEDG = "findByCaseEdg";

	public static final String FINDBYCLAIMID = "findByClaimId";

	/**
	 * Stays null until insertIntoBVDiscrepency runs, and is replaced on each call with the rows it
	 * fetched and changed.
	 */
	public BvDiscrepancyCargo[] discrepencyRecords = null;

	public static final String FINDBYCASENUM = "findByCaseNumberOnly";
	public static final String FINDOVERLAPPINGCLAIMS = "findOverlappingClaims";
	public static final String FINDBYCASENUMBERPROGRAM = "findByCaseNumberProgram";

	ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	
	/**
	 * Stays null when the no-argument constructor is used.
	 */
	Connection conn=null;

	/**
	 * Builds the collections without a connection.
	 */
	public BvPendingClaimBO() {
		claimColl = new VBvClaimCollection();
		discrepancyColl = new BvDiscrepancyCollection();
		claimCollection = new BvClaimCollection();
		recoveryColl = new BvClaimRecoveryCollection();
		headerColl = new BvClaimHeaderCollection();
	}
	
	/**
	 * Builds this instance's collections on this connection.
	 */
	public BvPendingClaimBO(Connection connection) {
	    this.conn=connection;
	    claimColl = new VBvClaimCollection(this.conn);
	    discrepancyColl = new BvDiscrepancyCollection(this.conn);
        claimCollection = new BvClaimCollection(this.conn);
        recoveryColl = new BvClaimRecoveryCollection(this.conn);
        headerColl = new BvClaimHeaderCollection(this.conn);
    }

	/**
	 * Chooses one of three finders from which arguments are set. Case only (EDG 0, program null)
	 * uses FINDBYCASENUMBER. Case plus a non-null program uses FINDBYCASENUMBERPROGRAM whatever
	 * the EDG, so (100, 5, "X") ignores EDG 5. Case plus a non-zero EDG with a null program uses
	 * FINDBYCASEEDG. A case number of 0 matches no branch, so null is returned without a query.
	 */
	public VBvClaimCargo[] getPendingClaims(long aCaseNum, long aEdgNum, String program) throws RecoveryException {
		VBvClaimCargo[] pendingViewClaims = null;
        VBvClaimCargo[] claimParmsCargos = new VBvClaimCargo[]{new VBvClaimCargo()};
		try {
			if (aCaseNum != 0 && aEdgNum == 0 && program == null) {
				claimParmsCargos[0].setT2CaseNum(aCaseNum);
				claimParmsCargos[0].setT1CurrentInd('R');
				claimParmsCargos[0].getCaseName();
                pendingViewClaims = (VBvClaimCargo[]) claimColl.select(FINDBYCASENUMBER,
                        claimParmsCargos);
            } else if(aCaseNum != 0 && program !=null) {
                claimParmsCargos[0].setT2CaseNum(aCaseNum);
                claimParmsCargos[0].setT1CurrentInd('R');
                claimParmsCargos[0].setT1ProgramCd(program);
                claimParmsCargos[0].getCaseName();
                pendingViewClaims = (VBvClaimCargo[]) claimColl.select(FINDBYCASENUMBERPROGRAM,
                        claimParmsCargos);
			} else if (aCaseNum != 0 && aEdgNum != 0) {
				claimParmsCargos[0].setT2CaseNum(aCaseNum);
				claimParmsCargos[0].setT2EdgNum(aEdgNum);
				claimParmsCargos[0].setT1CurrentInd('R');
				pendingViewClaims = (VBvClaimCargo[]) claimColl.select(FINDBYCASEEDG,
						claimParmsCargos);
			}
			return pendingViewClaims;
		} catch (Exception e) {
			// Any failure, including a failed cast of the select result, surfaces as
			// RecoveryException with the cause's message appended.
			throw new RecoveryException("Error while getting VBvclaim records"
					+ e.getMessage());
		}
	}

	/**
	 * Fetches discrepancies for one claim id with no current-indicator filter, unlike
	 * getClaimRecords and getRecoveryRecords.
	 */
	public BvDiscrepancyCargo[] getDiscrepancyRecords(String aClaimId) throws RecoveryException {

		BvDiscrepancyCargo[] discrepancyResults = null;
		BvDiscrepancyCargo[] discParms = new BvDiscrepancyCargo[] {new BvDiscrepancyCargo()};
		discParms[0].setClaimId(aClaimId);
		try {
			discrepancyResults = (BvDiscrepancyCargo[]) discrepancyColl
					.select(FINDBYCLAIMID, discParms);
			return discrepancyResults;
		} catch (Exception e) {
			throw new RecoveryException("Error while getting Bv Discrepancy records" + e.getMessage());
		}
	}

	/**
	 * Returns only rows for the claim id whose current indicator is "R", through the
	 * "findByClmIdCurInd" finder.
	 */
	public BvClaimCargo[] getClaimRecords(String aClaimId)
			throws RecoveryException {		
		BvClaimCargo[] claimParamCargos = new BvClaimCargo[] { new BvClaimCargo() };		
		BvClaimCargo[] claimCargos = null;		
		claimParamCargos[0].setClaimId(aClaimId);
		claimParamCargos[0].setCurrentInd("R");

		try {
			claimCargos = (BvClaimCargo[]) claimCollection.select("findByClmIdCurInd",
					claimParamCargos);

			return claimCargos;

		} catch (Exception ae) {
			throw new RecoveryException("Error in getting data from BvClaim :"
					+ ae.getMessage());
		}

	}

	/**
	 * Looks up recoveries by claim id and current indicator 'R' through the "findByClaimNumber"
	 * finder.
	 */
	public BvClaimRecoveryCargo[] getRecoveryRecords(String aClaimId)
			throws RecoveryException {
		BvClaimRecoveryCargo[] recoveryCargos = null;
		BvClaimRecoveryCargo[] recoveryParamsCargo = new BvClaimRecoveryCargo[] { new BvClaimRecoveryCargo() };
		recoveryParamsCargo[0].setClaimId(aClaimId);
		recoveryParamsCargo[0].setCurrentInd('R');
		try {
			recoveryCargos = (BvClaimRecoveryCargo[]) recoveryColl.select(
					"findByClaimNumber", recoveryParamsCargo);

			return recoveryCargos;
		} catch (Exception ae) {
			throw new RecoveryException("Error in getting data from Claim Recovery:"+ae.getMessage());
		}
	}
	
	/**
	 * The cargo becomes the collection's content and the collection updates itself. An
	 * ApplicationException is rethrown as a new one carrying only its message; anything else
	 * becomes RecoveryException.
	 */
	public void updateBvClaim(BvClaimCargo claimCargo) throws RecoveryException, ApplicationException {
		try {
			claimCollection.setCargo(claimCargo);
			claimCollection.update(claimCollection);
		} catch (ApplicationException ae) {
		    throw new ApplicationException(ae.getMessage());
		} catch (Exception e) {
			throw new RecoveryException("Error while Updating BVClaim "
					+ e.getMessage());
		}
	}
	
	/**
	 * Same set-then-update pattern as updateBvClaim, applied to the recovery collection.
	 */
	public void updateBvClaimRecovery(BvClaimRecoveryCargo recoveryCargo)throws RecoveryException, ApplicationException {
		try {
			recoveryColl.setCargo(recoveryCargo);
			recoveryColl.update(recoveryColl);
		} catch (ApplicationException ae) {
		    throw new ApplicationException(ae.getMessage());
		} catch (Exception e) {
			throw new RecoveryException("Error while Updating BvClaimRecovery "
					+ e.getMessage());
		}
	}
	  
	/**
	 * Marks every cargo in the array with current indicator 'N' and process switch 'Y' and updates
	 * it. The array elements themselves are changed, so the caller sees the new values. A null
	 * array fails before the try; any failure inside is logged and rethrown as
	 * ApplicationException.
	 */
	public void updateBvDiscrepancy(BvDiscrepancyCargo[] discrepancyCargos) throws RecoveryException, ApplicationException {
	    BvDiscrepancyCargo updateDiscrepancyCargo = null;
	    int discrepancyCargosLength = discrepancyCargos.length;
		try {
		   for(int i=0;i<discrepancyCargosLength;i++){
		       updateDiscrepancyCargo = new BvDiscrepancyCargo();
			   updateDiscrepancyCargo = discrepancyCargos[i];
			   updateDiscrepancyCargo.setCurrentInd('N');
			   updateDiscrepancyCargo.setProcessSw('Y');
			   discrepancyColl.add(updateDiscrepancyCargo);
			   discrepancyColl.update(discrepancyColl);
			}
		} catch (Exception e) {
		    logger.log("recovery",7,"Error While Inserting into Discrepancy "+ e.getMessage());
		    throw new ApplicationException("Error occured in the process "+e.getMessage());
		}
	}
	
	public void updateBvClaimHeader(BvClaimHeaderCargo headerCargo) throws RecoveryException, ApplicationException {
		// Stamps the assignment end date with the system date on the caller's cargo before
		// updating, so the caller's object carries it even if the update then fails.
		headerCargo.setAssignEndDt(BvUtils.getSystemDate());
		try {
			headerColl.setCargo(headerCargo);
			headerColl.update(headerColl);
		} catch (ApplicationException ae) {
		    throw new ApplicationException(ae.getMessage());
		} catch (Exception e) {
			throw new RecoveryException("Error while Updating BVClaimHeader "
					+ e.getMessage());
		}
	}
	
	/**
	 * Fetches discrepancies by case number alone through FINDBYCASENUM, with no claim-id or
	 * indicator filter.
	 */
	public BvDiscrepancyCargo[] getDiscrepencyDetails(long caseNum)throws RecoveryException {
		
		BvDiscrepancyCargo[] discrepencyCargos = null;
        BvDiscrepancyCargo[] discrepencyParamsCargo = new BvDiscrepancyCargo[] { new BvDiscrepancyCargo() };
        discrepencyParamsCargo[0].setCaseNum(caseNum);
        try {
        	discrepencyCargos = (BvDiscrepancyCargo[]) discrepancyColl.select(FINDBYCASENUM, discrepencyParamsCargo);
            return discrepencyCargos;
        } catch (Exception ae) {
            throw new RecoveryException("Error in getting data from Discrepency:"+ae.getMessage());
        }
	}
	
	/**
	 * Each matching row is updated in place; no new row is written. The fetched rows are kept in
	 * the instance's discrepencyRecords field.
	 */
	public void insertIntoBVDiscrepency(long caseNum) throws RecoveryException,
			ApplicationException {
		int cargoLength = 0;
		try {
			discrepencyRecords = getDiscrepencyDetails(caseNum);

		} catch (Exception e) {
			logger.log("recovery", 7,"Error in getting Discrepency details " + e.getMessage());
			throw new ApplicationException("Error in getting Discrepency details "+ e.getMessage());
		}
		cargoLength = discrepencyRecords.length;
		// Detach each discrepancy from its claim and put it back to pending
		for (int i = 0; i < cargoLength; i++) {
			discrepencyRecords[i].setCurrentInd('P');
			discrepencyRecords[i].setClaimId(null);
			discrepencyRecords[i].setSeqNum(0);
			discrepencyRecords[i].setHistorySeq(0);
			try {
				// Clearing first leaves only the current record in the collection, so update does
				// not see records set in earlier iterations.
				discrepancyColl.clear();
				discrepancyColl.setCargo(discrepencyRecords[i]);
				discrepancyColl.update(discrepancyColl);
			} catch (Exception e) {
				logger.log("recovery", 7, "Error While Insert into bv Claim header "+ e.getMessage());
				throw new ApplicationException("Error occured in the process "+ e.getMessage());
			}
		}
	}
	
	/**
	 * The caller's cargo replaces the blank placeholder and serves directly as the
	 * FINDOVERLAPPINGCLAIMS criteria, so whatever fields it carries define the overlap search.
	 */
	public VBvClaimCargo[] getOverlappingClaims(VBvClaimCargo viewClaimCargo)throws RecoveryException {
	
		VBvClaimCargo[] overlappingClaims = null;
        VBvClaimCargo[] claimParmsCargos = new VBvClaimCargo[]{new VBvClaimCargo()};
        try {
            claimParmsCargos[0] = viewClaimCargo;
            overlappingClaims = (VBvClaimCargo[]) claimColl.select(FINDOVERLAPPINGCLAIMS, claimParmsCargos);
            return overlappingClaims;
        } catch (Exception e) {
            throw new RecoveryException("Error while getting overlapping VBvclaim records" + e.getMessage());
        }
    }
}
