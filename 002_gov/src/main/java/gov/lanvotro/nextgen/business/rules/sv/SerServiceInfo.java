/*
 * Holds four cargo arrays of SER eligibility, eligibility detail and warrant payment data for one
 * case. Each setter stores whatever FWUtils.arrayCopy returns for its argument, while each getter
 * returns the stored field itself, so setters and getters are not symmetric in what they hand
 * over.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;

public class SerServiceInfo
{
	/**
	 * All four fields start null and stay null until their setter runs; readSerData returns an
	 * instance in that state, so callers should check each getter for null.
	 */
	private   EdIndvEligibilityCargo []       arrEdIndvEligibilityCargo = null;
	private   EdEligibilityCargo []           arrEdEligibilityCargo = null;
	private   VRpEligDetailsCargo []          arrVRpEligDetailsCargo = null;
	private   BiWarrantPaymentDetailCargo []  arrBiWarrantPaymentDetailCargo = null;
		
	/**
	 * Returns the stored array itself, not a new one.
	 */
	public   EdIndvEligibilityCargo []       getEdIndvEligibilityCargo() {
		return arrEdIndvEligibilityCargo; 
	}
	
	public   EdEligibilityCargo []           getEdEligibilityCargo() {
		return arrEdEligibilityCargo; 
	}
	
	public   VRpEligDetailsCargo []          getVRpEligDetailsCargo() {
		return arrVRpEligDetailsCargo; 
	}
	
	public   BiWarrantPaymentDetailCargo []  getBiWarrantPaymentDetailCargo() {
		return arrBiWarrantPaymentDetailCargo; 
	}

	public   void setEdIndvEligibilityCargo  ( EdIndvEligibilityCargo  [] arrEdIndvEligibilityCargo) {
		this.arrEdIndvEligibilityCargo = FWUtils.arrayCopy( arrEdIndvEligibilityCargo );
	}
	
	public   void setEdEligibilityCargo( EdEligibilityCargo  [] arrEdEligibilityCargo) 
	{
		this.arrEdEligibilityCargo =FWUtils.arrayCopy( arrEdEligibilityCargo );
	}
	
	public   void setVRpEligDetailsCargo  ( VRpEligDetailsCargo  [] arrVRpEligDetailsCargo) {
		this.arrVRpEligDetailsCargo =  FWUtils.arrayCopy( arrVRpEligDetailsCargo );
	}
	
	public   void setBiWarrantPaymentDetailCargo  ( BiWarrantPaymentDetailCargo  [] arrBiWarrantPaymentDetailCargo ) {
		this.arrBiWarrantPaymentDetailCargo = FWUtils.arrayCopy( arrBiWarrantPaymentDetailCargo ); 
	}
}
