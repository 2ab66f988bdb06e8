/*
 * Loads one case's eligibility-rule input from the database and groups it into an IndivResInfo for
 * the rules engine. setResDataReader must run first, because it sets the date window, case number,
 * connection and individual list that every getter reads. readResData either copies non-financial
 * data already held by an NFDataHandler or queries it itself. It then reads the resource and
 * income categories that the case profile switches turn on, and calls initialize. readEICData
 * works on a filled IndivResInfo: it finds the earliest qualifying "EI" lump-sum receipt and loads
 * authorized "AP" and "TN" eligibility rows into the EgDataHandler.
 */
package gov.lanvotro.nextgen.business.rules.ed.ma;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.IndivResInfo;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialSpaceItemsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDomesticViolenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsorCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLumpSumResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMiscPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPraDtlsCollection;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class MAResourceDataReader {
		/**
		 * Lower bound of the eligibility date window. It is the base for tsMinEDMUsedForFin, for
		 * the one-year look-back in getCvEdMciEdgIndividualCargo and for the 12-month look-back in
		 * readEICData; non-financial selects use it directly as their lower bound.
		 */
		Timestamp tsMinEDMDt = null;
		/**
		 * Upper bound of the date window, placed first in every three-parameter window select and
		 * used as the "TN" upper bound in readEICData.
		 */
		Timestamp tsMaxEDMDt = null; 
		/**
		 * Lower bound for resource selects. setResDataReader replaces a null argument with
		 * tsMinEDMDt, so after setup this is null only if tsMinEDMDt is null too.
		 */
		Timestamp tsPreStrikeMinEDM = null;
		/**
		 * tsMinEDMDt run through DateComparisons.getFirstDayOfDate; income and budget selects use
		 * it as their lower bound only when bStrikerFlg is false.
		 */
		Timestamp tsMinEDMUsedForFin = null;
		/**
		 * True only when setResDataReader received a non-null pre-strike date; the income and
		 * budget getters use it to choose between tsPreStrikeMinEDM and tsMinEDMUsedForFin.
		 */
		boolean bStrikerFlg = true;
		/**
		 * Boxed case number, passed as the case key to case-level selects and as the first
		 * parameter of the EIC eligibility selects.
		 */
		Long lCaseNum = null;
		/**
		 * Connection handed to every collection this class creates; it is supplied by the caller
		 * and nothing here closes it.
		 */
		Connection conn = null;
		/**
		 * Individual list string, passed unchanged as the third select parameter for
		 * per-individual resource categories in place of lCaseNum.
		 */
		String sIndvList = null;
		/**
		 * Shared parameter array {tsMaxEDMDt, tsMinEDMDt, lCaseNum}, refilled by setResDataReader
		 * and reused by the domestic-violence and demographics selects; until setup runs it holds
		 * three nulls.
		 */
		private Object[] objTsmaxTsMinCase = new Object[3];
		
	public IndivResInfo readResData(NFDataHandler aNfDataHandler,  boolean bResourceSw, EgDataHandler aEgDataHandler)
	throws DataException 
	{		
		 IndivResInfo indivResInfo = new IndivResInfo();
		 // Only the first case profile is used, so the array must have at least one element; its
		 // switches decide which categories are queried below.
		 DcCaseProfileCargo dcCaseProfileCargo = aEgDataHandler.getDcCaseProfileCargo()[0];	
		 // With a handler present, its already-loaded non-financial cargo is reused instead of
		 // re-querying. In this branch self-employment and unearned income are copied whatever the
		 // profile switches say, and facility records are set only here.
		 if(aNfDataHandler!= null)
		 {
			 indivResInfo.setDcEducation(aNfDataHandler.getIndivNonFinInfo().getDcEducationCargo());
			 indivResInfo.setDcIndividualAlienCargo(aNfDataHandler.getIndivNonFinInfo().getDcIndividualAlienCargo());
			 indivResInfo.setDcIndvAlienSponsor(aNfDataHandler.getIndivNonFinInfo().getDcIndvAlienSponsorCargo());			
			 indivResInfo.setCvEdMciEdgIndividual(aNfDataHandler.getIndivNonFinInfo().getCvEdMciEdgIndividualCargo());
			 indivResInfo.setEdDcIndvDisqPenaltiesCargo(aNfDataHandler.getIndivNonFinInfo().getEdDcIndvDisqPenaltiesCargo());
			 indivResInfo.setCaseProgramResources(aNfDataHandler.getIndivNonFinInfo().getDcCaseProgramCargo());
			 indivResInfo.setDcSelfEmpIncome(aNfDataHandler.getIndivNonFinInfo().getDcSelfEmpIncomeCargo()); 
			 indivResInfo.setCaseIndvProgramResources(aNfDataHandler.getIndivNonFinInfo().getDcCaseProgramIndvCargo());
			 indivResInfo.setDcIndvLivingArngmnts(aNfDataHandler.getIndivNonFinInfo().getDcIndvLivingArngmntsCargo()); 
			 indivResInfo.setDcRelationships(aNfDataHandler.getIndivNonFinInfo().getDcRelationshipsCargo()); 
			 indivResInfo.setDcUnearnedIncomeCargo(aNfDataHandler.getIndivNonFinInfo().getDcUnearnedIncomeCargo()); 
			 indivResInfo.setDcCaseIndividualCargo(aNfDataHandler.getIndivNonFinInfo().getDcCaseIndividualCargo()); 
			 indivResInfo.setDcFacilityCargo(aNfDataHandler.getIndivNonFinInfo().getDcFacilityCargo()); 
			 indivResInfo.setDcCasesCargo(aNfDataHandler.getIndivNonFinInfo().getDcCasesCargo()); 
			 indivResInfo.setDcIndvCargo(aNfDataHandler.getIndivNonFinInfo().getDcIndvCargo());
			 indivResInfo.setDcDomesticViolenceCargo(aNfDataHandler.getIndivNonFinInfo().getDcDomesticViolencesCargo()); 
			 indivResInfo.setDcDemographicsCargo(aNfDataHandler.getIndivNonFinInfo().getDcDemographicsCargo());
		 }
		 else
		 {		 
		 
		 // No handler: each non-financial category is queried with the window from
		 // setResDataReader; case program rows use the case number alone and cases rows have no
		 // date bounds.
		 indivResInfo.setDcEducation(getDcEducationCargo());
		 indivResInfo.setDcIndividualAlienCargo(getIndividualAlienCargo());
		 indivResInfo.setDcIndvAlienSponsor(getDcIndvAlienSponsorCargo());
		 indivResInfo.setCvEdMciEdgIndividual(getCvEdMciEdgIndividualCargo());
		 indivResInfo.setEdDcIndvDisqPenaltiesCargo(getEdDcIndvDisqPenaltiesCargo());
		 indivResInfo.setCaseProgramResources(getDcCaseProgramCargo()); 		
		 indivResInfo.setDcIndvLivingArngmnts(getIndvLivingArngmntsCargo()); 
		 indivResInfo.setCaseIndvProgramResources(getDcCaseProgramIndvCargo());
		 indivResInfo.setDcRelationships(getRelationshipsCargo());
		 indivResInfo.setDcCaseIndividualCargo(getCaseIndividualCargo());
		 indivResInfo.setDcCasesCargo(getDcCasesCargo());
		 indivResInfo.setDcIndvCargo(getDcIndvCargo());
		 indivResInfo.setDcDomesticViolenceCargo(getDcDomesticViolenceCargo());
		 indivResInfo.setDcDemographicsCargo(getDcDemographicsCargo());
		 
		 // Income categories are read only for an exact 'Y'; any other value leaves those
		 // IndivResInfo fields unset.
		 if(dcCaseProfileCargo.getSelfEmployedSw() == 'Y')
		 {
              indivResInfo.setDcSelfEmpIncome(getDcSelfEmpIncomeCargo());        
		 }
		
		 if(dcCaseProfileCargo.getUnearnedIncSw() == 'Y')
		 {
              indivResInfo.setDcUnearnedIncomeCargo(getDcUnearnedIncomeCargo());
		 }  
		 }
		// Resource categories load only when the caller asks for them. Joint ownership and
		// transferred resources are read unconditionally inside this block; the rest depend on
		// profile switches.
		if(bResourceSw)
		{
			indivResInfo.setDcJointOwnershipResources(getDcJointOwnershipCargo()); 
			// The "!= 'N'" tests read the category for any value except 'N', including blank,
			// while the "== 'Y'" tests below read only on 'Y'. For example, a blank switch reads
			// mineral rights but not vehicles.
			if(dcCaseProfileCargo.getHouseholdMineralSw() != 'N')
			{
				indivResInfo.setDcMineralRights(getDcMineralRightsCargo());		
			}        
			// Life insurance is read if either the individual or the household switch is anything
			// other than 'N'.
			if(dcCaseProfileCargo.getLifeInsuranceSw() != 'N' || dcCaseProfileCargo.getHouseholdLifeInsuranceSw() != 'N')
			{ 
				indivResInfo.setDcLifeInsurance(getDcLifeInsuranceCargo()); 			
			}
		
			// One unusual-property read serves three switches; any one of them not being 'N' is
			// enough.
			if(dcCaseProfileCargo.getResourcePersonalPropSw() != 'N' || dcCaseProfileCargo.getItemsOfExceptionalValSw() != 'N' ||
			   dcCaseProfileCargo.getPropertyUnusalSw() != 'N')
			{
				indivResInfo.setDcUnusualPropertyValue(getDcUnusualPropertyValueCargo());	
			}
			if(dcCaseProfileCargo.getHouseholdLivestockSw() != 'N')
			{
				indivResInfo.setDcLivestock(getDcLivestockCargo());			
			}        
			// One switch governs two reads, burial resources and burial space items, so both are
			// present or both are absent.
			if(dcCaseProfileCargo.getBurialResourceSw() ==  'Y')
			{
				indivResInfo.setDcBurialResources(getDcBurialResourcesCargo()); 
				indivResInfo.setDcBurialSpaceItems(getDcBurialSpaceItemsCargo());       
			}
			if(dcCaseProfileCargo.getLiquidResourceSw() ==  'Y')
			{
		  		indivResInfo.setDcLiquidResources(getDcLiquidResourcesCargo());   		  
			}
			if(dcCaseProfileCargo.getRealPropertySw() ==  'Y')
	        {
		 		indivResInfo.setDcRealProperty(getDcRealPropertyCargo()); 		
			}
			if(dcCaseProfileCargo.getTrustSw() ==  'Y')
			{
		  		indivResInfo.setDcTrust(getDcTrustCargo());
			}
			if(dcCaseProfileCargo.getVehicleSw() ==  'Y')
			{
		 		 indivResInfo.setDcVehicles(getDcVehiclesCargo());            
			}
			indivResInfo.setDcTransferedResources(getDcTransferedResourcesCargo()); 
		}		
	
		// From here on the reads run in both the handler and non-handler paths. PRA details are
		// keyed only by the individual list, and the income budgets are gated by the same switches
		// as the income reads.
		indivResInfo.setEdIndvPraDtls(getEdIndvPraDtlsCargo()); 
		if(dcCaseProfileCargo.getUnearnedIncSw() ==  'Y')
		{ 	
			indivResInfo.setDcUnearnedIncomeBudgetCargo(getDcUnearnedIncomeBudgetCargo()); 		
		} 
		if(dcCaseProfileCargo.getSelfEmployedSw() ==  'Y')
		{ 		 
			indivResInfo.setDcSelfEmpIncomeBudgetCargo(getDcSelfEmpIncomeBudgetCargo());
		} 		
		// Runs after every setter so that it sees all the arrays loaded above.
		indivResInfo.initialize();
		
		return indivResInfo;	
	}
    
    /**
     * Must be called before readResData or any getter; every select takes its bounds and keys from
     * the fields set here, and calling it again re-targets the same instance.
     */
    public void setResDataReader(Timestamp tsMinEDMDt ,Timestamp tsMaxEDMDt, Timestamp tsPreStrikeMinEDM, long aLCaseNum,
                                Connection aConn, String aSIndvList) throws DataException
    {
        this.tsMinEDMDt = tsMinEDMDt;
        this.tsMaxEDMDt = tsMaxEDMDt;
        this.tsPreStrikeMinEDM = tsPreStrikeMinEDM;
        // Reset on each call so that a false left by an earlier call without a pre-strike date
        // does not carry over.
        bStrikerFlg = true;
        
        // Without a pre-strike date, fall back to the minimum EDM date
        if(this.tsPreStrikeMinEDM == null)
        {
          // False makes the income and budget getters use tsMinEDMUsedForFin instead of the
          // substituted tsPreStrikeMinEDM.
          bStrikerFlg = false;  
          this.tsPreStrikeMinEDM = this.tsMinEDMDt;
        }
        // Derived from tsMinEDMDt, never from the pre-strike date, so it is the same whether or
        // not a strike date was given.
        this.tsMinEDMUsedForFin = DateComparisons.getFirstDayOfDate(this.tsMinEDMDt);
        this.lCaseNum = new Long(aLCaseNum);
        this.conn = aConn;
        this.sIndvList = aSIndvList; 
        // The shared array is refreshed here so the domestic-violence and demographics selects see
        // this call's values.
        objTsmaxTsMinCase[0] = this.tsMaxEDMDt;
        objTsmaxTsMinCase[1] = this.tsMinEDMDt;
        objTsmaxTsMinCase[2] = this.lCaseNum;
    }

	
	/**
	 * Unlike the other non-financial reads, education uses the pre-strike lower bound, keyed by
	 * case number with the max date first.
	 */
	public DcEducationCargo[] getDcEducationCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = lCaseNum;
		
		DcEducationCollection coll = null;
		DcEducationCargo[] cargos = null;
		try {
			
			coll = new DcEducationCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcEducationCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			// Any failure in the collection is wrapped as a MAJOR DataException that carries
			// labels for this class and method, so callers handle only DataException.
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcEducationCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

	/**
	 * Per-individual resource read: window from tsPreStrikeMinEDM to tsMaxEDMDt, keyed by
	 * sIndvList rather than the case number.
	 */
	public DcBurialResourcesCargo[] getDcBurialResourcesCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcBurialResourcesCollection coll = null;
		DcBurialResourcesCargo[] cargos = null;
		try {
			
			coll = new DcBurialResourcesCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcBurialResourcesCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcBurialResourcesCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Same window and individual-list key as the other resource reads; readResData calls it only
	 * when the liquid-resource switch is 'Y'.
	 */
	public DcLiquidResourcesCargo[] getDcLiquidResourcesCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcLiquidResourcesCollection coll = null;
		DcLiquidResourcesCargo[] cargos = null;
		try {
			
			coll = new DcLiquidResourcesCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcLiquidResourcesCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcLiquidResourcesCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
			
	/**
	 * Lump sums use the resource window and individual list; readResData does not call this, yet
	 * readEICData reads lump sums from the IndivResInfo it receives.
	 */
	public DcLumpSumResourcesCargo[] getDcLumpSumResourcesCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcLumpSumResourcesCollection coll = null;
		DcLumpSumResourcesCargo[] cargos = null;
		try {
			
			coll = new DcLumpSumResourcesCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcLumpSumResourcesCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcLumpSumResourcesCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}	

	/**
	 * Widens the lower bound to the first day of the year containing tsPreStrikeMinEDM. For
	 * example, a pre-strike date late in a year pulls in every receipt since that year began, and
	 * the select uses its own query name.
	 */
	public DcLumpSumResourcesCargo[] getMakeAWishAnnual()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = DateComparisons.getFirstDayOfYear(tsPreStrikeMinEDM);
		objLst[2] = sIndvList;
		
		DcLumpSumResourcesCollection coll = null;
		DcLumpSumResourcesCargo[] cargos = null;
		try {
			
			coll = new DcLumpSumResourcesCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcLumpSumResourcesCargo[])coll.select("findByMakeAWishAnnual",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getMakeAWishAnnual","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

	/**
	 * Resource window and individual-list key; called by readResData only when the real-property
	 * switch is 'Y'.
	 */
	public DcRealPropertyCargo[] getDcRealPropertyCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcRealPropertyCollection coll = null;
		DcRealPropertyCargo[] cargos = null;
		try {
			
			coll = new DcRealPropertyCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcRealPropertyCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcRealPropertyCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

	/**
	 * Resource window and individual-list key; readResData does not call this getter.
	 */
	public DcMiscPaymentsCargo[] getDcMiscPaymentsCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcMiscPaymentsCollection coll = null;
		DcMiscPaymentsCargo[] cargos = null;
		try {
			
			coll = new DcMiscPaymentsCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcMiscPaymentsCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcMiscPaymentsCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

	/**
	 * Resource window and individual-list key; called by readResData only when the trust switch is
	 * 'Y'.
	 */
	public DcTrustCargo[] getDcTrustCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcTrustCollection coll = null;
		DcTrustCargo[] cargos = null;
		try {
			
			coll = new DcTrustCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcTrustCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcTrustCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Resource window and individual-list key; called by readResData only when the vehicle switch
	 * is 'Y'.
	 */
	public DcVehiclesCargo[] getDcVehiclesCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcVehiclesCollection coll = null;
		DcVehiclesCargo[] cargos = null;
		try {
			
			coll = new DcVehiclesCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcVehiclesCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcVehiclesCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

	/**
	 * Resource window and individual-list key; readResData reads it whenever resources are
	 * requested, with no switch check.
	 */
	public DcJointOwnershipCargo[] getDcJointOwnershipCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcJointOwnershipCollection coll = null;
		DcJointOwnershipCargo[] cargos = null;
		try {
			
			coll = new DcJointOwnershipCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcJointOwnershipCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcJointOwnershipCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Uses the resource window but is keyed by lCaseNum, not sIndvList, although it uses the same
	 * query name as the per-individual reads.
	 */
	public DcTransferedResourcesCargo[] getDcTransferedResourcesCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = lCaseNum;
		
		DcTransferedResourcesCollection coll = null;
		DcTransferedResourcesCargo[] cargos = null;
		try {
			
			coll = new DcTransferedResourcesCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcTransferedResourcesCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcTransferedResourcesCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Takes only the case number with no date bounds, so every program request on the case is
	 * returned whatever the window.
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargo()
		throws DataException {
		
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		
		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;
		try {
			
			coll = new DcCaseProgramCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcCaseProgramCargo[])coll.select("findByAllCaseRequests",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcCaseProgramCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

	/**
	 * Non-financial bounds: the lower bound is tsMinEDMDt, not the pre-strike date, keyed by case
	 * number under "findByCaseNum".
	 */
	public DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo[] cargos = null;
		try {
			
			coll = new DcCaseProgramIndvCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcCaseProgramIndvCargo[])coll.select("findByCaseNum",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcCaseProgramIndvCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

	/**
	 * Looks back one year before the window start: the lower bound is tsMinEDMDt minus one year
	 * via DateComparisons.subYears, and the upper bound stays tsMaxEDMDt.
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = DateComparisons.subYears(tsMinEDMDt,1);
		objLst[2] = lCaseNum;
		
		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo[] cargos = null;
		try {
			
			coll = new CvEdMciEdgIndividualCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (CvEdMciEdgIndividualCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getCvEdMciEdgIndividualCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

	/**
	 * The lower bound depends on bStrikerFlg. With a pre-strike date it is that date; without one,
	 * tsPreStrikeMinEDM equals tsMinEDMDt but the select uses tsMinEDMUsedForFin instead.
	 */
	public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
		{
		   objLst[1] = tsPreStrikeMinEDM;
		}
		else
		{
		   objLst[1] = tsMinEDMUsedForFin; 
		}
		objLst[2] = lCaseNum;
		
		DcSelfEmpIncomeCollection coll = null;
		DcSelfEmpIncomeCargo[] cargos = null;
		try {
			
			coll = new DcSelfEmpIncomeCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcSelfEmpIncomeCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcSelfEmpIncomeCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

	/**
	 * Non-financial window (tsMinEDMDt to tsMaxEDMDt) keyed by case number; its error label names
	 * a different reader class than most methods here.
	 */
	public DcIndividualAlienCargo[] getIndividualAlienCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		
		DcIndividualAlienCollection coll = null;
		DcIndividualAlienCargo[] cargos = null;
		try {
			
			coll = new DcIndividualAlienCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcIndividualAlienCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"NonFinDataReader","getIndividualAlienCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Same non-financial window and case key as the alien read; readResData sets it as the alien
	 * sponsor data.
	 */
	public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		
		DcIndvAlienSponsorCollection coll = null;
		DcIndvAlienSponsorCargo[] cargos = null;
		try {
			
			coll = new DcIndvAlienSponsorCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcIndvAlienSponsorCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcIndvAlienSponsorCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}	
	
	/**
	 * Non-financial window and case key, under a query name that also covers prior records; the
	 * error label here is "ResDataReader".
	 */
	public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		
		EdDcIndvDisqPenaltiesCollection coll = null;
		EdDcIndvDisqPenaltiesCargo[] cargos = null;
		try {
			
			coll = new EdDcIndvDisqPenaltiesCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (EdDcIndvDisqPenaltiesCargo[])coll.select("findByCaseIndvInclPriorRec",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResDataReader","getEdDcIndvDisqPenaltiesCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Resource window and individual list; readResData calls it when either life-insurance switch
	 * is not 'N'.
	 */
	public DcLifeInsuranceCargo[] getDcLifeInsuranceCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcLifeInsuranceCollection coll = null;
		DcLifeInsuranceCargo[] cargos = null;
		try {
			
			coll = new DcLifeInsuranceCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcLifeInsuranceCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcLifeInsuranceCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}	
			
	/**
	 * Non-financial window (tsMinEDMDt lower bound) keyed by case number.
	 */
	public DcIndvLivingArngmntsCargo[] getIndvLivingArngmntsCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		
		DcIndvLivingArngmntsCollection coll = null;
		DcIndvLivingArngmntsCargo[] cargos = null;
		try {
			
			coll = new DcIndvLivingArngmntsCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcIndvLivingArngmntsCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getIndvLivingArngmntsCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Non-financial window keyed by case number; the result becomes the relationships data in
	 * readResData.
	 */
	public DcRelationshipsCargo[] getRelationshipsCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		
		DcRelationshipsCollection coll = null;
		DcRelationshipsCargo[] cargos = null;
		try {
			
			coll = new DcRelationshipsCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcRelationshipsCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getRelationshipsCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

	/**
	 * Paired with burial resources; both are read under the same burial switch and with the same
	 * resource window.
	 */
	public DcBurialSpaceItemsCargo[] getDcBurialSpaceItemsCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcBurialSpaceItemsCollection coll = null;
		DcBurialSpaceItemsCargo[] cargos = null;
		try {
			
			coll = new DcBurialSpaceItemsCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcBurialSpaceItemsCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcBurialSpaceItemsCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Resource window and individual list; read whenever the household livestock switch is
	 * anything but 'N'.
	 */
	public DcLivestockCargo[] getDcLivestockCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcLivestockCollection coll = null;
		DcLivestockCargo[] cargos = null;
		try {
			
			coll = new DcLivestockCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcLivestockCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcLivestockCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Resource window and individual list; read whenever the household mineral switch is anything
	 * but 'N'.
	 */
	public DcMineralRightsCargo[] getDcMineralRightsCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcMineralRightsCollection coll = null;
		DcMineralRightsCargo[] cargos = null;
		try {
			
			coll = new DcMineralRightsCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcMineralRightsCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcMineralRightsCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}	

	/**
	 * Resource window and individual list; read if any of three profile switches is not 'N'.
	 */
	public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValueCargo()
		throws DataException {
		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = sIndvList;
		
		DcUnusualPropertyValueCollection coll = null;
		DcUnusualPropertyValueCargo[] cargos = null;
		try {
			
			coll = new DcUnusualPropertyValueCollection(conn);
			
			coll.setSelectSize(500);
			
			cargos = (DcUnusualPropertyValueCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcUnusualPropertyValueCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}		
	
	/**
	 * Same lower-bound choice as self-employment income: the pre-strike date when one was given,
	 * otherwise tsMinEDMUsedForFin; keyed by case number.
	 */
	public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo()
    	throws DataException 
	{		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
		{
		  objLst[1] = tsPreStrikeMinEDM;
		}
		else
		{
		  objLst[1] = tsMinEDMUsedForFin;
		}
		objLst[2] = lCaseNum;   
		
		DcUnearnedIncomeCollection coll = null;
		DcUnearnedIncomeCargo[] cargos = null;
		
		try {
			coll = new DcUnearnedIncomeCollection(conn);
			coll.setSelectSize(500);		
			cargos = (DcUnearnedIncomeCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			// The message text mentions getCargos, but the wrapped exception comes from the select
			// call above.
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcUnearnedIncomeCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
    
    /**
     * Keyed only by the individual list with no date bounds; readResData reads it on every call,
     * whatever the switches or handler.
     */
    public EdIndvPraDtlsCargo[] getEdIndvPraDtlsCargo()
        throws DataException 
    {   
        Object[] objLst = new Object[1];        
        objLst[0] = sIndvList;
                
        EdIndvPraDtlsCollection coll = null;
        EdIndvPraDtlsCargo[] cargos = null;
        
        try {
                coll = new EdIndvPraDtlsCollection(conn);
                coll.setSelectSize(500);
                cargos = (EdIndvPraDtlsCargo[])coll.select("findByIndvApprovedPra",objLst);
            } catch (Exception e) {
                throw new DataException(DataException.MAJOR,"ResourceDataReader","getEdIndvPraDtlsCargo","Some java.lang.Exception from coll.select(..)",e);
            }
        return cargos;
    }
	
 	/**
 	 * Non-financial window and case key, under "findByCaseNum" rather than "findByCaseIndv".
 	 */
 	public DcCaseIndividualCargo[] getCaseIndividualCargo()
    	throws DataException {
	
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
	
		DcCaseIndividualCollection coll = null;
		DcCaseIndividualCargo[] cargos = null;
		try {
		
			coll = new DcCaseIndividualCollection(conn);
		
			coll.setSelectSize(500);
		
			cargos = (DcCaseIndividualCargo[])coll.select("findByCaseNum",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getCaseIndividualCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

    /**
     * Mixes the non-financial lower bound (tsMinEDMDt) with the individual-list key under its own
     * query name; readResData gets facility data only from the handler.
     */
    public DcFacilityCargo[] getDcFacilityCargo()
        throws DataException 
    {   
        Object[] objLst = new Object[3];        
        objLst[0] = tsMaxEDMDt;
        objLst[1] = tsMinEDMDt;
        objLst[2] = sIndvList;
        
        DcFacilityCollection coll = null;
        DcFacilityCargo[] cargos = null;
        
        try {
                coll = new DcFacilityCollection(conn);
                coll.setSelectSize(500);
                cargos = (DcFacilityCargo[])coll.select("findByCaseIndvList",objLst);
            } catch (Exception e) {
                throw new DataException(DataException.MAJOR,"ResDataReader","getDcFacilityCargo","Some java.lang.Exception from coll.select(..)",e);
            }
        return cargos;
    }
    
	/**
	 * Income-budget read with the same lower-bound rule as unearned income, so budget and income
	 * rows cover the same window.
	 */
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargo()
    	throws DataException 
	{		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
		{
		  objLst[1] = tsPreStrikeMinEDM;
		}
		else
		{
		  objLst[1] = tsMinEDMUsedForFin;
		}
		objLst[2] = lCaseNum;   
		
		DcUnearnedIncomeBudgetCollection coll = null;
		DcUnearnedIncomeBudgetCargo[] cargos = null;
		
		try {
			coll = new DcUnearnedIncomeBudgetCollection(conn);
			coll.setSelectSize(500);		
			cargos = (DcUnearnedIncomeBudgetCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResDataReader","getDcUnearnedIncomeBudgetCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}

	/**
	 * Self-employment budget read, using the same bStrikerFlg choice as getDcSelfEmpIncomeCargo.
	 */
	public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo()
    	throws DataException 
	{		
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
		{
		  objLst[1] = tsPreStrikeMinEDM;
		}
		else
		{
		  objLst[1] = tsMinEDMUsedForFin;
		}
		objLst[2] = lCaseNum;   
		
		DcSelfEmpIncomeBudgetCollection coll = null;
		DcSelfEmpIncomeBudgetCargo[] cargos = null;
		
		try {
			coll = new DcSelfEmpIncomeBudgetCollection(conn);
			coll.setSelectSize(500);		
			cargos = (DcSelfEmpIncomeBudgetCargo[])coll.select("findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"ResourceDataReader","getDcSelfEmpIncomeBudgetCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
 	}
  
   /**
    * Expects the IndivResInfo lump sums to be loaded already and setResDataReader to have set
    * tsMinEDMDt, lCaseNum and conn. Eligibility rows are stored only when a qualifying "EI"
    * receipt exists.
    */
   public void readEICData(IndivResInfo indivResourceInfo,EgDataHandler egDataHandler)
   {
       int iLength = 0;
       // Null lump sums leave iLength at 0; the date list stays empty, detMinEicDt returns null,
       // and nothing is loaded.
       if(indivResourceInfo.getDcLumpSumResources() != null)
       {
         iLength = indivResourceInfo.getDcLumpSumResources().length;
       }
       // The earliest receipt may be up to 12 months before the window start. For example, a
       // window starting in March allows receipts from the previous March onward.
       Timestamp tsMinDtSub12 = DateComparisons.subMonths(tsMinEDMDt,12);       
       ArrayList alEicDt = new ArrayList();
       
       for(int i=0;i<iLength;++i)
       {
          // Only entries with type code "EI" contribute; their received dates are collected as
          // found, and null dates are left for detMinEicDt to skip.
          if("EI".equals(indivResourceInfo.getDcLumpSumResources()[i].getTypeCd()))
          {
             alEicDt.add(indivResourceInfo.getDcLumpSumResources()[i].getReceivedDt()); 
          }
       }
       Timestamp tsEicMinDt = detMinEicDt(alEicDt,tsMinDtSub12);
       
        // The full date list, including receipts older than the 12-month cutoff, goes to the
        // handler's detMinMaxEDM with false; its result bounds the "AP" selects.
        Timestamp tsEicMaxDt = egDataHandler.detMinMaxEDM(alEicDt,false); 
        // A null earliest date means no "EI" receipt fell within the look-back, so neither
        // eligibility detail is built.
        if(tsEicMinDt != null)
        {
            EligDetail aEligDetailAP  = new EligDetail();          
            
            // "AP" rows are read between the earliest qualifying receipt and the handler-derived
            // date, for both case-level and individual-level eligibility.
            aEligDetailAP.setEdEligibilityCargo(getAuthEdEligibilityCargoEic(tsEicMaxDt,tsEicMinDt,"AP"));
            aEligDetailAP.setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargoEic(tsEicMaxDt, tsEicMinDt, "AP"));
            egDataHandler.getEdIndvInfo().setEligDetailEicAP(aEligDetailAP);
            
            EligDetail aEligDetailTN  = new EligDetail();          
            // "TN" rows share the same lower bound but use the reader's own tsMaxEDMDt as the
            // upper bound.
            aEligDetailTN.setEdEligibilityCargo(getAuthEdEligibilityCargoEic(tsMaxEDMDt,tsEicMinDt,"TN"));
            aEligDetailTN.setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargoEic(tsMaxEDMDt, tsEicMinDt, "TN"));
            egDataHandler.getEdIndvInfo().setEligDetailEicTN(aEligDetailTN);

        }    
   }
  /**
   * The parameter order differs from the window getters: case number first, then max, min and
   * status code.
   */
  public EdEligibilityCargo[] getAuthEdEligibilityCargoEic(Timestamp tsMaxEDM ,Timestamp tsMinEDM,String sStatusCd)
        throws DataException 
    {   
        Object[] objLst = new Object[4];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;
        objLst[3] = sStatusCd;
                
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        
        try {
                coll = new EdEligibilityCollection(conn);
                // Uses a larger select size than the window getters.
                coll.setSelectSize(3000);
                cargos = (EdEligibilityCargo[])coll.select("findByAuthForEIC",objLst);
            } catch (Exception e) {
                throw new DataException(DataException.MAJOR,"ResourceDataReader","getAuthEdEligibilityCargoEic","Some java.lang.Exception from coll.select(..)",e);
            }	       
        return cargos;
    }
    
  /**
   * Individual-level counterpart of getAuthEdEligibilityCargoEic, with the same parameter order
   * and query name but its own larger select size.
   */
  public EdIndvEligibilityCargo[] getAuthEdIndvEligibilityCargoEic(Timestamp tsMaxEDM ,Timestamp tsMinEDM, String sStatusCd)
        throws DataException 
    {   
        Object[] objLst = new Object[4];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;
        objLst[3] = sStatusCd;
            
        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] cargos = null;
        
        try {
                coll = new EdIndvEligibilityCollection(conn);
                coll.setSelectSize(5000);
                cargos = (EdIndvEligibilityCargo[])coll.select("findByAuthForEIC",objLst);
            } catch (Exception e) {
                throw new DataException(DataException.MAJOR,"ResourceDataReader","getAuthEdIndvEligibilityCargoEic","Some java.lang.Exception from coll.select(..)",e);
            }	     
        return cargos;
    }
    
   /**
    * Returns the earliest non-null timestamp in the list that is on or after tsEicMinDt, or null
    * when the list is null or empty or no entry qualifies. For example, with a cutoff C and dates
    * {C minus 1 day, C plus 5 days, C plus 2 days}, the result is C plus 2 days.
    */
   public Timestamp detMinEicDt(List aAlTs,Timestamp tsEicMinDt)
    {
        Timestamp tsReturn = null;
        Timestamp[] aArrTs = null ;
        if(aAlTs != null)
        {
            aArrTs = (Timestamp[]) aAlTs.toArray(new Timestamp[aAlTs.size()]);
        }
        int iLength = 0;
        if(aArrTs!=null && aArrTs.length>0)
        {
			iLength = aArrTs.length;
            // Long.MAX_VALUE seeds the search so that any real date compares as earlier; it is set
            // only when there is at least one entry to scan.
            tsReturn = new Timestamp(Long.MAX_VALUE);       
        }

        for(int i=0;i<iLength;++i)
        {
            // Null entries are skipped before any comparison. tsEicMinDt must be non-null whenever
            // a non-null entry reaches the after() test, because that comparison uses it directly.
            if(null!=aArrTs[i] && aArrTs[i].before(tsReturn) && (aArrTs[i].after(tsEicMinDt) || aArrTs[i].equals(tsEicMinDt)))
            {
              tsReturn = aArrTs[i]; 
            }
        }
		// If the seed survives, no entry qualified, and null is returned instead of the sentinel.
		if(tsReturn != null && !tsReturn.equals(new Timestamp(Long.MAX_VALUE)))
		{
			return tsReturn;
		}		
        return null;
    }

   /**
    * Case row keyed by case number alone with no date window; unlike most getters it leaves the
    * collection's select size at its default.
    */
   public DcCasesCargo[] getDcCasesCargo() throws DataException 
   {
        Object[] objLst = new Object[1]; 
        objLst[0] = lCaseNum;
            
        DcCasesCollection coll = null;
        DcCasesCargo[] cargos = null;

        try {
            coll = new DcCasesCollection(conn);
            cargos = (DcCasesCargo[])coll.select("findByCaseNum",objLst);
        } catch (Exception e) {
        throw new DataException(DataException.MAJOR,"ResourceDataReader","getCasesCargo","Some java.lang.Exception from coll.select(..)",e);
        }
        return cargos;
    }

    /**
     * Takes only the case number, even though its query name matches the three-parameter window
     * selects elsewhere.
     */
    public DcIndvCargo[] getDcIndvCargo() throws DataException{

        Object[] objLst = new Object[1]; 
        objLst[0] = lCaseNum;
            
        DcIndvCollection coll = null;
        DcIndvCargo[] cargos = null;

        try {
            coll = new DcIndvCollection(conn);
            cargos = (DcIndvCargo[])coll.select("findByCaseIndv",objLst);
        } catch (Exception e) {
        throw new DataException(DataException.MAJOR,"ResourceDataReader","getIndvCargo","Some java.lang.Exception from coll.select(..)",e);
        }
        return cargos;
    }

    /**
     * Reuses objTsmaxTsMinCase, so its bounds are tsMaxEDMDt and tsMinEDMDt with the case number,
     * exactly as filled by the last setResDataReader call.
     */
    public DcDomesticViolenceCargo[] getDcDomesticViolenceCargo() throws DataException 
    {
        DcDomesticViolenceCollection coll = null;
        DcDomesticViolenceCargo[] cargos = null;
        try 
        {
            coll = new DcDomesticViolenceCollection(conn);
            cargos = (DcDomesticViolenceCargo[])coll.select("findByCaseIndv",objTsmaxTsMinCase);
        } catch (Exception e) 
        {
        throw new DataException(DataException.MAJOR,"ResourceDataReader","getDomesticViolenceCargo","Some java.lang.Exception from coll.select(..)",e);
        }
        return cargos;
	}

	/**
	 * Same shared parameter array as the domestic-violence read, so it also depends on
	 * setResDataReader having run first.
	 */
	public DcDemographicsCargo[] getDcDemographicsCargo() throws DataException 
    {
        DcDemographicsCollection coll = null;
        DcDemographicsCargo[] cargos = null;
        try 
        {
            coll = new DcDemographicsCollection(conn);
            cargos = (DcDemographicsCargo[])coll.select("findByCaseIndv",objTsmaxTsMinCase);
        } catch (Exception e) 
        {
        throw new DataException(DataException.MAJOR,"ResourceDataReader","getDemographicsCargo","Some java.lang.Exception from coll.select(..)",e);
        }
        return cargos;
	}
        	
}
