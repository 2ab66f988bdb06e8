package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaretakerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvPursuitBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLumpSumResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMiscPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import java.sql.Timestamp;

public class DcCaseProfileBO extends AbstractBO {

	/**
	 * Read only by newbornSwIsHistorical, which needs it to hold the case's individuals with
	 * T1IndvId and dob.
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection;
	
	/**
	 * Each method below declares its own local cargoArray, which hides this field.
	 */
	private DcCaseProfileCargo[] cargoArray    	= new DcCaseProfileCargo[1];
	
	/**
	 * Returns true when findForYesHistoricalRecs returns at least one liquid resource row for
	 * parms, and false for a null or empty result. The other *Historical methods below follow this
	 * same pattern with their own collection, except pregnancy and newborn.
	 */
	public boolean liquidResourceSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcLiquidResSw = false;
		try {
			
			log(7, "Begining of the method liquidResourceSwIsHistorical");
			
			DcLiquidResourcesCollection dcLiquidResColl = new DcLiquidResourcesCollection();
			DcLiquidResourcesCargo[] cargoArray = (DcLiquidResourcesCargo[])dcLiquidResColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcLiquidResSw = true;
			
			 return dcLiquidResSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> liquidResourceSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check as above, run against DcRealPropertyCollection.
	 */
	public boolean realPropertySwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcRealPropSw = false;
		try {
			
			log(7, "Begining of the method realPropertySwIsHistorical");
			
			DcRealPropertyCollection dcRealPropColl = new DcRealPropertyCollection();
			DcRealPropertyCargo[] cargoArray = (DcRealPropertyCargo[])dcRealPropColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcRealPropSw = true;
			
			 return dcRealPropSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> realPropertySwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcLumpSumResourcesCollection.
	 */
	public boolean lumpSumSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcLumpSumSw = false;
		try {
			
			log(7, "Begining of the method lumpSumSwIsHistorical");
			
			DcLumpSumResourcesCollection dcLumpSumColl = new DcLumpSumResourcesCollection();
			DcLumpSumResourcesCargo[] cargoArray = (DcLumpSumResourcesCargo[])dcLumpSumColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcLumpSumSw = true;
			
			 return dcLumpSumSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> lumpSumSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcTrustCollection.
	 */
	public boolean trustSwHistorical(Object[] parms) throws Exception {
		
		boolean dcTrsutSw = false;
		try {
			
			log(7, "Begining of the method trustSwHistorical");
			
			DcTrustCollection dcTrsutColl = new DcTrustCollection();
			DcTrustCargo[] cargoArray = (DcTrustCargo[])dcTrsutColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcTrsutSw = true;
			
			 return dcTrsutSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> trustSwHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcBurialResourcesCollection.
	 */
	public boolean burialResourceSwHistorical(Object[] parms) throws Exception {
		
		boolean dcBurialResSw = false;
		try {
			
			log(7, "Begining of the method burialResourceSwHistorical");
			
			DcBurialResourcesCollection dcBurialResColl = new DcBurialResourcesCollection();
			DcBurialResourcesCargo[] cargoArray = (DcBurialResourcesCargo[])dcBurialResColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcBurialResSw = true;
			
			 return dcBurialResSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> burialResourceSwHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcMiscPaymentsCollection.
	 */
	public boolean miscPaymentSwHistorical(Object[] parms) throws Exception {
		
		boolean dcMiscPaymentSw = false;
		try {
			
			log(7, "Begining of the method miscPaymentSwHistorical");
			
			DcMiscPaymentsCollection dcMiscPaymentColl = new DcMiscPaymentsCollection();
			DcMiscPaymentsCargo[] cargoArray = (DcMiscPaymentsCargo[])dcMiscPaymentColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcMiscPaymentSw = true;
			
			 return dcMiscPaymentSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> miscPaymentSwHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcLivestockCollection.
	 */
	public boolean householdLivestockSwHistorical(Object[] parms) throws Exception {
		
		boolean dcLiceStockSw = false;
		try {
			
			log(7, "Begining of the method householdLivestockSwHistorical");
			
			DcLivestockCollection dcLiceStocktColl = new DcLivestockCollection();
			DcLivestockCargo[] cargoArray = (DcLivestockCargo[])dcLiceStocktColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcLiceStockSw = true;
			
			 return dcLiceStockSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> householdLivestockSwHistorical");
			throw e;
		}		
	}
	
    /**
     * Same historical check, run against DcUnusualPropertyValueCollection.
     */
    public boolean propertyUnusalSwHistorical(Object[] parms) throws Exception {
		
		boolean dcPropUnUsalSw = false;
		try {
			
			log(7, "Begining of the method propertyUnusalSwHistorical");
			
			DcUnusualPropertyValueCollection dcLiceStocktColl = new DcUnusualPropertyValueCollection();
			DcUnusualPropertyValueCargo[] cargoArray = (DcUnusualPropertyValueCargo[])dcLiceStocktColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcPropUnUsalSw = true;
			
			 return dcPropUnUsalSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> propertyUnusalSwHistorical");
			throw e;
		}		
	}
    
    /**
     * Same historical check, run against DcLifeInsuranceCollection.
     */
    public boolean householdLifeInsuranceSwHistorical(Object[] parms) throws Exception {
		
		boolean dcLifeInslSw = false;
		try {
			
			log(7, "Begining of the method householdLifeInsuranceSwHistorical");
			
			DcLifeInsuranceCollection dcLifeInsColl = new DcLifeInsuranceCollection();
			DcLifeInsuranceCargo[] cargoArray = (DcLifeInsuranceCargo[])dcLifeInsColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcLifeInslSw = true;
			
			 return dcLifeInslSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> householdLifeInsuranceSwHistorical");
			throw e;
		}		
	}
	/**
	 * Same historical check, run against DcMineralRightsCollection.
	 */
	public boolean householdMineralSwHistorical(Object[] parms) throws Exception {
		
		boolean dcMineralSw = false;
		try {
			
			log(7, "Begining of the method householdMineralSwHistorical");
			
			DcMineralRightsCollection dcMineralColl = new DcMineralRightsCollection();
			DcMineralRightsCargo[] cargoArray = (DcMineralRightsCargo[])dcMineralColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcMineralSw = true;
			
			 return dcMineralSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> householdMineralSwHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcSsiCollection.
	 */
	public boolean receivesSsiRsdiSwIsHistorical(Object[] parms) throws Exception {
	
		boolean dcSsiSw  = false;
		try {
			
			log(7, "Begining of the method receivesSsiRsdiSwIsHistorical");
			
			DcSsiCollection dcSsiColl = new DcSsiCollection();
			DcSsiCargo[] cargoArray = (DcSsiCargo[])dcSsiColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcSsiSw = true;
			
			 return dcSsiSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> receivesSsiRsdiSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcCaretakerCollection.
	 */
	public boolean caretakerSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcCareTakerSw = false;
		try {
			
			log(7, "Begining of the method caretakerSwIsHistorical");
			
			DcCaretakerCollection dcCareTakerColl = new DcCaretakerCollection();
			DcCaretakerCargo[] cargoArray = (DcCaretakerCargo[])dcCareTakerColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcCareTakerSw = true;
			
			 return dcCareTakerSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> caretakerSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcDisabilityCollection.
	 */
	public boolean disabledSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcDisabledSw = false;
		try {
			
			log(7, "Begining of the method disabledSwIsHistorical");
			
			DcDisabilityCollection dcDisabledColl = new DcDisabilityCollection();
			DcDisabilityCargo[] cargoArray = (DcDisabilityCargo[])dcDisabledColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcDisabledSw = true;
			
			 return dcDisabledSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> disabledSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * This switch works the other way from the others. It returns true when no active pregnancy
	 * record is found, a null result included, and false when any is found.
	 */
	public boolean pregnantSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcPregnantSw = false;
		try {
		
			log(7, "Begining of the method pregnantSwIsHistorical");
			
			DcPregnanciesCollection dcPregnantColl = new DcPregnanciesCollection();
			// This uses findAllPregRecOnCaseActive, not findForYesHistoricalRecs, so parms must
			// fit that query.
			DcPregnanciesCargo[] pregCargoArr = (DcPregnanciesCargo[])dcPregnantColl.select("findAllPregRecOnCaseActive", parms);
			
			// Check local array to handle if select returns null
			int pregCargoLen = 0;
			if(pregCargoArr != null)
				pregCargoLen =  pregCargoArr.length;
			
			if(pregCargoLen!=0)
				dcPregnantSw = false;
			else if(pregCargoLen==0)
				dcPregnantSw = true;
			
			 return dcPregnantSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> pregnantSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * True only when newborn records exist and the check below finds them all past the end of the
	 * month of the first birthday. caseIndvCollection must be loaded before this call, since its
	 * size is read without a null check.
	 */
	public boolean newbornSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcNewBornSw   = false;
		boolean dcNewBornHist = false;
		
		try {
			
			log(7, "Begining of the method newbornSwIsHistorical");
			
			DcNewBornCollection dcPregnantColl = new DcNewBornCollection();
			// This uses findByIndividualsInCase, so parms must fit that query.
			DcNewBornCargo[] cargoArray = (DcNewBornCargo[])dcPregnantColl.select("findByIndividualsInCase", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			int indvCount = 0;
			if(cargoArray != null && cargoArray.length > 0 && cargoArray[0]!=null)
				cargoLen =  cargoArray.length;
			
			// Shortens cargoLen to the first null element, so records after a null gap are never
			// checked. A null at index 0 is already kept at 0 by the check above.
			for(int i = 0;cargoLen>i;i++){
				if(cargoArray[i] == null){
					cargoLen = i;
					break;
				}
			}
			
			if(cargoLen != 0){
				for(int i=0;cargoLen>i;i++){	
					String indvIdStr = String.valueOf(cargoArray[i].getIndvId());
					int size = caseIndvCollection.size();
					for(int j=0;size>j;j++){
						// The ids are compared as strings, so their numeric types need not match.
						// An individual with no matching entry, or with a null dob, adds to
						// neither flag.
						if(indvIdStr.equals(((VDcCaseIndvDetailsCargo)caseIndvCollection.get(j)).getT1IndvId() + "")){
							String dob = ((VDcCaseIndvDetailsCargo)caseIndvCollection.get(j)).getDob();
							Timestamp tempDt = cargoArray[i].getEffBeginDt();
							if(dob != null){
								// Date of birth (MM/dd/yyyy) moved to the last day of the month of the first birthday
								tempDt.setYear(Integer.valueOf(dob.substring(6, 10)).intValue()-1900);
								// Timestamp months are zero-based, so "03" becomes 2.
								tempDt.setMonth(Integer.valueOf(dob.substring(0,2)).intValue()-1);
								tempDt.setDate(Integer.valueOf(dob.substring(3,5)));	
								// The year is moved only after day and month are set from dob, so
								// the cutoff is the first birthday.
								tempDt.setYear(tempDt.getYear()+1);
								Timestamp lastDayOfMonth = null;
								lastDayOfMonth = ALSOPUtil.getLastDayOfMonth(tempDt);
								// Only the day changes here; year and month stay those of the
								// first birthday.
								tempDt.setDate(lastDayOfMonth.getDate());
								Timestamp currDate = ALSOPUtil.getSystemDateTime();
								// A cutoff before the current system time marks this newborn as
								// past the window. A cutoff still ahead is counted in indvCount.
								if(tempDt.before(currDate)){
									dcNewBornHist = true;
								}else{
									indvCount++;
								}
							}
						}
					}
					// Both flags build up over all newborns and are never reset. The result
					// becomes true once some newborn has passed its cutoff while none seen so far
					// is still within it. Once set, dcNewBornSw is not cleared by later records.
					if(dcNewBornHist && indvCount == 0)
						dcNewBornSw = true;
				}
			}
		 
			 return dcNewBornSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> newbornSwIsHistorical");
			throw e;
		}		
	}
	
	
	/**
	 * Same historical check, run against DcMedicareClaimCollection.
	 */
	public boolean householdPartaBSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcMedcareClaimSw = false;
		try {
			
			log(7, "Begining of the method householdPartaBSwIsHistorical");
			
			DcMedicareClaimCollection dcMedcareClaimColl = new DcMedicareClaimCollection();
			DcMedicareClaimCargo[] cargoArray = (DcMedicareClaimCargo[])dcMedcareClaimColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcMedcareClaimSw = true;
			
			 return dcMedcareClaimSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> householdPartaBSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcFacilityCollection.
	 */
	public boolean householdFacilitySwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcFacilitySw = false;
		try {
			
			log(7, "Begining of the method householdFacilitySwIsHistorical");
			
			DcFacilityCollection facilityCollection = new DcFacilityCollection();
			DcFacilityCargo[] cargoArray = (DcFacilityCargo[])facilityCollection.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcFacilitySw = true;
			
			 return dcFacilitySw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> householdFacilitySwIsHistorical");
			throw e;
		}		
	}
	/**
	 * Same historical check, run against DcIndvPursuitBenefitsCollection.
	 */
	public boolean pursuitBenefitsSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcPursuitBenefitSw = false;
		try {
			
			log(7, "Begining of the method pursuitBenefitsSwIsHistorical");
			
			DcIndvPursuitBenefitsCollection dcPursuitBenefitColl = new DcIndvPursuitBenefitsCollection();
			DcIndvPursuitBenefitsCargo[] cargoArray = (DcIndvPursuitBenefitsCargo[])dcPursuitBenefitColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcPursuitBenefitSw = true;
			
			 return dcPursuitBenefitSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> pursuitBenefitsSwIsHistorical");
			throw e;
		}		
	}
}
