package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Writes one BV_CLAIM_LIABLE_INDV row per individual on a claim, setting its liable switch. Case,
 * EDG and payment dates live in fields, so each call overwrites those set by the previous one.
 */
public class BvAttachIndividuals  {
	private Timestamp paymentBeginDate, paymentEndDate;
	private VEdEligibilityIndvCollection edCollection = null;
	private VDcCaseIndvProgramCollection dcCollection = null;
	private BvClaimLiableIndvCargo indvCargo = null;
	private BvClaimLiableIndvCollection bvCollection = null;
	private long caseNum;
	private long edgNum ;
	/**
	 * Reset at the start of each call. Only adjacent rows with the same indv id are skipped, so
	 * the queries must return each individual's rows together.
	 */
	private long prevIndv = 0;
	private long currIndv = 0;
	private ILog logger = null;
	private Connection conn = null;
	
	/*
	 * Constructor that uses the given connection for the collections.
	 */
	public BvAttachIndividuals(Connection conn){
		this.conn = conn;
	}

	/**
	 * Without a connection, collections are built with their no-argument constructors.
	 */
	public BvAttachIndividuals(){
	}


	/***************************************************************************
	 * For the given claim, finds the individuals from either V_ED_ELIGIBILITY_INDV
	 * or V_DC_CASE_INDV_PROGRAM to determine if each of the individuals on the
	 * claim is an adult or child. 
	 * This information is used to set LIABLE_SW in BV_CLAIM_LIABLE_INDV table.
	 * @param cargo
	 **************************************************************************/
	public void attachIndividualToClaim(VBvClaimCargo cargo) throws RecoveryException {
		logger = FwServiceFactory.getInstance().create(ILog.class);

		prevIndv = 0;
		caseNum = cargo.getT2CaseNum();
		edgNum = cargo.getT2EdgNum();
		paymentBeginDate = cargo.getT3BeginDt(); 
		paymentEndDate = cargo.getEndDt();
		logger.log("recovery",7,"CaseNum in BvAttachIndividuals "+caseNum); 
		logger.log("recovery",7,"EdgNum in BvAttachIndividuals "+edgNum); 
		logger.log("recovery",7,"Payment Begin Date in BvAttachIndividuals "+paymentBeginDate); 
		logger.log("recovery",7,"Payment End Date in BvAttachIndividuals "+paymentEndDate);
		
		/*
		 * Get the list of all individuals from the view V_ED_ELIGIBILITY_INDV
		 */
		VEdEligibilityIndvCargo[] edIndvCargos = getAllIndividualsFromEd();
		
		/*
		 * If indv from ED Table is found, then proceeds to do the following to determine
		 * the status of List of indv from EligibilityEdTable
		 */

		if(edIndvCargos!=null && edIndvCargos.length > 0) {
			for(int ed_result = 0;ed_result < edIndvCargos.length;ed_result++) {
				currIndv = edIndvCargos[ed_result].getIndvId();
				// Only the first row for each individual is used.
				if(currIndv != prevIndv) {
					//Reset PrevIndv to CurrIndv to begin processing a new indv_id
					prevIndv = currIndv;
					String adult_sw = edIndvCargos[ed_result].getPartStatusCd();
					// One cargo is reused and fully overwritten for each individual before it is
					// written.
					if(indvCargo == null)
						indvCargo = new BvClaimLiableIndvCargo();

					// Defaults to liable; only a part status of EC, in any letter case, gives 'N'.
					// A null part status fails here.
					char liable_sw = 'Y';
					if(adult_sw.equalsIgnoreCase("EA"))
						liable_sw = 'Y';
					else if(adult_sw.equalsIgnoreCase("EC"))
						liable_sw = 'N';
						
					indvCargo.setClaimId(cargo.getT1ClaimId());
					indvCargo.setIndvId(edIndvCargos[ed_result].getIndvId());
					indvCargo.setLiableSw(liable_sw);
					
					if(bvCollection==null)
						bvCollection = new BvClaimLiableIndvCollection(conn);

					try {
						bvCollection.setCargo(indvCargo);
						bvCollection.update(bvCollection);
					}
					catch(Exception e) {
						throw new RecoveryException("Error While Updating BvClaimLiableIndvCollection Table" + e.getMessage()); 
					} 
					
				} // if(currIndv != prevIndv)
			} //for loop for ed_result
		} //(edIndvCargos.length > 0)
		else {
			/*
			 * If the indv is not present in the eligibilityEdTable
			 * then try getting it from V_DC_CASE_INDV_PROGRAM
			 */
			VDcCaseIndvProgramCargo[] dcIndvCargos = getAllIndividualsFromDC();
			// The DC view is consulted only when the ED view returns nothing.
			if(dcIndvCargos!=null && dcIndvCargos.length > 0) {			
				for(int dc_result =0; dc_result < dcIndvCargos.length; dc_result++) {                            
					currIndv = dcIndvCargos[dc_result].getT1IndvId();
					if(currIndv != prevIndv) {
						//Reset PrevIndv to CurrIndv to begin processing a new indv_id
						prevIndv = currIndv;
						// Age is measured against the claim end date, not today.
						Timestamp enddt = cargo.getEndDt();
						Timestamp dateofbirth = dcIndvCargos[dc_result].getDobDt();
						int days_diff = BvUtils.getTimeInterval(dateofbirth, enddt);
						// the difference may be -ve and for the purpose
						// of Liability we want to take the +ve value of the days
						if (days_diff < 0) {
							days_diff = 0 - days_diff;
						}
						char liable_sw;
						// 6574 days is 18 × 365 = 6570 plus 4 leap days. Exactly 6574 days still
						// counts as under 18, giving 'N'.
						if (days_diff <= 6574) { // Incase the age of the person is less than 18 years tehn set liable to 'N' 
							liable_sw = 'N';
						} else { // incase the person is more than 18 years then set liable to 'Y'
							liable_sw = 'Y';
						}
						
						if(indvCargo == null)
							indvCargo = new BvClaimLiableIndvCargo();
						indvCargo.setClaimId(cargo.getT1ClaimId());
						indvCargo.setIndvId(dcIndvCargos[dc_result].getT1IndvId());
						indvCargo.setLiableSw(liable_sw);
						if(bvCollection==null)
							bvCollection = new BvClaimLiableIndvCollection(conn);
						try {
							bvCollection.setCargo(indvCargo);
							bvCollection.update(bvCollection);
						}
						catch(Exception e) {
							throw new RecoveryException("Error While Updating BvClaimLiableIndvCollection Table" + e.getMessage()); 
						} 	
					}//if(currIndv != prevIndv)
				} //for loop for dc_result
			} //if(dcIndvCargos.length > 0)
		}
	} //End of method attachIndividualToClaim
	
	
	// this function gets all the individuals of the case and EDG for the payment period
	VEdEligibilityIndvCargo[] getAllIndividualsFromEd() throws RecoveryException{
		VEdEligibilityIndvCargo params = new VEdEligibilityIndvCargo();
		VEdEligibilityIndvCargo[] retCargo = null;

		params.setT1CaseNum(caseNum);
		params.setEdgNum(edgNum);
		params.setPaymentBegDt(paymentBeginDate);
		params.setPaymentEndDt(paymentEndDate);
		
		// With a connection the ED collection is cached on the instance; without one a new
		// collection is built on every call.
		if(conn != null) {
			if(edCollection==null) {
				edCollection = new VEdEligibilityIndvCollection(conn);
			}
		}
		else {
			edCollection = new VEdEligibilityIndvCollection();
		}
        // The select reads its criteria from this cargo.
        edCollection.setCargo(params);
		
		try {
			retCargo = (VEdEligibilityIndvCargo[]) edCollection.select("findByGetAllIndivduals");
		}
		catch(Exception e) {
			logger.log("recovery",7,"Error While getting Records from V_ED_ELIGIBILITY_INDV. " + e.getMessage()); 
			throw new RecoveryException("Error While getting Records from V_ED_ELIGIBILITY_INDV" + e.getMessage()); 
		}
		return retCargo;
	}
	
	
	/**
	 * Fetches the case's individuals from V_DC_CASE_INDV_PROGRAM, filtered by case number only,
	 * not by EDG or payment period.
	 */
	VDcCaseIndvProgramCargo[] getAllIndividualsFromDC() throws RecoveryException{
        VDcCaseIndvProgramCargo params = new VDcCaseIndvProgramCargo();
        VDcCaseIndvProgramCargo[] retCargo = null;

        params.setT1CaseNum(caseNum);
        
        if(conn != null) {
			if(dcCollection==null) {
				dcCollection = new VDcCaseIndvProgramCollection(conn);
			}        	
        }
        else {
	        if(dcCollection==null) {
				dcCollection = new VDcCaseIndvProgramCollection();
			}
        }
        dcCollection.setCargo(params);
        
		try {
			retCargo = (VDcCaseIndvProgramCargo[]) dcCollection.select("findByGetAllIndivduals");
		}
		catch(Exception e) {
			logger.log("recovery",7,"Error While getting Records from V_DC_CASE_INDV_PROGRAM. " + e.getMessage()); 
			throw new RecoveryException("Error While getting Records from V_DC_CASE_INDV_PROGRAM " + e.getMessage()); 
		}
		return retCargo;
	}
	
}
