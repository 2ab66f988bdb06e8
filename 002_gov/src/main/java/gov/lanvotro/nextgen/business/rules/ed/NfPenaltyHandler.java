/*
 * Decides whether the penalty for one sanction type does not apply to one individual; true means
 * not applicable. checkPenalties routes on the sanction type code to private checks. Each check
 * reads that individual's monthly data-collection records through egDataHandler, except the
 * third-party check, which scans a list not keyed by individual. checkPenalties relies on the
 * five-argument constructor, which sets the sanction type and program code. A sanction type no
 * branch recognises yields false.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class NfPenaltyHandler {
	
	//EDBC classes
	NFDataHandler nfDataHandler = null;
	EgDataHandler egDataHandler = null;

	long lIndvId;
	EdEligibilityCargo aEdEligCargo = null;
	String sanctiontypecd = null;
	String sPgmCd = null;
	

	public NfPenaltyHandler() {
		
	}
	
	public NfPenaltyHandler (EgDataHandler egDataHandler,
						  NFDataHandler nfDataHandler,
						  String sanctiontypecd,
						  long lIndvId,
						  EdEligibilityCargo aEdEligCargo) {
		
		this.nfDataHandler = nfDataHandler;
		this.egDataHandler = egDataHandler;
		this.lIndvId = lIndvId;
		this.aEdEligCargo = aEdEligCargo;
		this.sanctiontypecd = sanctiontypecd;
		// The program code is read once here, so aEdEligCargo must be non-null.
		this.sPgmCd = aEdEligCargo.getProgramCd();
		
	}
	
	/**
	 * The branch conditions do not overlap, so at most one of them sets the result.
	 */
	public boolean checkPenalties() throws EDBCException {
		
		
		boolean bPnltynotapplicable = false;
		// Sanction codes that are routed to the IPV check.
		String[] aIpvSanction = {"IPDB", "IPFL", "IPFS", "AS", "MB", "CO", "FC"};
		 		
		
		if (sanctiontypecd.equalsIgnoreCase("CHO")){									
			bPnltynotapplicable = checkNonCoop();									
		}
		
		if (sanctiontypecd.equalsIgnoreCase("OAG")){									
			bPnltynotapplicable = checkNonCoop();									
		}
		
		if (sanctiontypecd.equalsIgnoreCase("ET")){
			boolean bVQPnltynotapplicable = false;
			bPnltynotapplicable = checkNonCoop();
			bVQPnltynotapplicable = checkVQ();
			// Both checks must report not applicable. For example, non-cooperation true and
			// voluntary-quit false gives false.
			if (bPnltynotapplicable && bVQPnltynotapplicable)
			    bPnltynotapplicable = true;
		    else 
		    	bPnltynotapplicable = false;
           
		}
		
		if (sanctiontypecd.equalsIgnoreCase("TPNC")){
			bPnltynotapplicable = checkTPR();
		}
		
		// PRDA is evaluated only for the FS program; under any other program it stays false.
		if (sanctiontypecd.equalsIgnoreCase("PRDA") && sPgmCd.equalsIgnoreCase("FS")){
			bPnltynotapplicable = checkDrugAlcohol();
		}
		
		//IPV Penalties
		for(int i = 0; i < aIpvSanction.length; i++) {
	       if (sanctiontypecd.equalsIgnoreCase(aIpvSanction[i])){
	    	   bPnltynotapplicable = IPVNotApllicable();
	       }
		}
		return bPnltynotapplicable;
	}
	
	
	/**
	 * Returns false as soon as a record matches both this individual and the sanction type,
	 * ignoring case. It returns true when the map has no entry or no record matches. An empty
	 * array leaves the result false, because the loop never runs.
	 */
	private boolean checkNonCoop() throws EDBCException {
		
		boolean bNoncoopnotapplicable = false;
		DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = (DcIndvNonCooperationCargo[]) egDataHandler.getEdDcUtil().getDcIndvNonCooperationInfoMonthlyHMADM().get(new Long(lIndvId));
		
		if (arrDcIndvNonCooperationCargo != null){
			int iDcIndvNonCooplngth = arrDcIndvNonCooperationCargo.length;
			for( int i = 0; i < iDcIndvNonCooplngth; i++) {
				if (arrDcIndvNonCooperationCargo[i].getIndvId() == lIndvId &&
					arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd().equalsIgnoreCase(this.sanctiontypecd)) {				
					bNoncoopnotapplicable = false;
					return bNoncoopnotapplicable;
				} else {
					bNoncoopnotapplicable = true;
				}
			}
		} else {
			bNoncoopnotapplicable = true;
		}
		
		
		return bNoncoopnotapplicable;
	}
	
	
	/**
	 * Not applicable when there is no demographics record, or when the record's id differs from
	 * this individual's.
	 */
	private boolean checkDrugAlcohol() throws EDBCException{
		
		boolean bDAnotapplicable = false;
		DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo) egDataHandler.getEdDcUtil().getDcDemographicsInfoMonthlyHM().get(new Long(lIndvId));
		if ( dcDemographicsCargo != null){
			
			if (dcDemographicsCargo.getIndvId() == lIndvId){
	    		bDAnotapplicable = false;
	    	} else {
	    		bDAnotapplicable = true;
	    	}
		} else {
			bDAnotapplicable = true;
		}
		
		return bDAnotapplicable;
	}
	
	
	/**
	 * Returns true only when the map has no IPV entry for the individual; otherwise it returns
	 * false.
	 */
	private boolean IPVNotApllicable() throws EDBCException{
		boolean bipvnotapplicable = false;
        DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo = (DcIndvIpvSanctionsCargo[]) egDataHandler.getEdDcUtil().getDcIndvIpvSanctionsInfoMonthlyHM().get(new Long(lIndvId));		
		if (arrDcIndvIpvSanctionsCargo != null){
			int iDcIpvlngth = arrDcIndvIpvSanctionsCargo.length;
			for( int i = 0; i < iDcIpvlngth; i++) {
			}
		}  else {
			bipvnotapplicable = true;
		}
		
		return bipvnotapplicable;
	}
	
	/**
	 * The array is not keyed by individual, so it is scanned for this id. A null or empty array
	 * means not applicable.
	 */
	private boolean checkTPR() throws EDBCException {
		
		boolean bTPRnotapplicable = false;
		Dc3RdPrEligibleClientsCargo[] arrdc3RdPrEligClient = egDataHandler.getEdDcUtil().getDc3RdPrEligibleClientsInfoMonthly();
		
		if (arrdc3RdPrEligClient != null && arrdc3RdPrEligClient.length > 0) {
			int iDc3RdPrEligClientlngth = arrdc3RdPrEligClient.length;
			for (int i = 0; i < iDc3RdPrEligClientlngth; i++) {
				if (arrdc3RdPrEligClient[i].getEligibleClientIndvId() == lIndvId) {
					bTPRnotapplicable = false;
					return bTPRnotapplicable;
				} else {
					bTPRnotapplicable = true;
				}
			}
		} else {
			bTPRnotapplicable = true;
		}
				
		return bTPRnotapplicable;
	}
	
	
	/**
	 * Returns false when any employment record for this individual has the termination reason VQ,
	 * compared ignoring case; null reasons are skipped. A null array gives true, but an empty
	 * non-null array gives false.
	 */
	private boolean checkVQ() throws EDBCException {
		
		boolean bVQnotapplicable = false;
		DcEmploymentCargo[] arrdcEmploymentCargo = (DcEmploymentCargo[]) egDataHandler.getEdDcUtil().getDcEmploymentInfoMonthlyHM().get(new Long(lIndvId));		
		if (arrdcEmploymentCargo != null){
			int iDcEmplngth = arrdcEmploymentCargo.length;
			for( int i = 0; i < iDcEmplngth; i++) {
				if (arrdcEmploymentCargo[i].getIndvId() == lIndvId &&
					arrdcEmploymentCargo[i].getTerminationReasonCd() != null &&
					arrdcEmploymentCargo[i].getTerminationReasonCd().equalsIgnoreCase("VQ")) {
					bVQnotapplicable = false;
					return bVQnotapplicable;
				} else {
					bVQnotapplicable = true;
				}
			}
		} else {
			bVQnotapplicable = true;
		}
		
		return bVQnotapplicable;
	}
}
