package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds per-individual DC lookup maps built by the filter methods below; each map stays null until
 * the method that fills it has run.
 */
public class EdDcUtil {
	Map hmDcCaseIndividual = null;
	Map hmDcEducation = null;
	Map hmDcIndividualAlien = null;
	Map hmDcIndvLivingArngmnts = null;
	
	Map hmDcUnearnedIncomeEOM = null;
	Map hmDcSsiEOM = null;
	Map hmDcServicePlanDetailEOM = null;
	Map hmDcSelfEmpIncomeEOM = null;
	Map hmDcMedicalDedPaymentsHM = null;
	Map hmDcFacilityEOM = null;
	Map hmDcEmploymentEOM = null;
	Map vclhmDcEmploymentEOM = null;
	
	
	Map hmDcIndvAlienSponsorIdSpra = null;
	Map hmDcCaseProgramIndvSpra = null;
	Map hmDcRelationshipsSpra = null;
	Map hmDcIndvAlienSponsorSpra = null;
	
	Map hmDcBurialResourcesEOMRES = null;
	Map hmDcJointOwnershipEOMRES = null;
	Map hmDcLifeInsuranceEOMRES = null;
	Map hmDcLiquidResourcesEOMRES = null;
	Map hmDcLivestockEOMRES = null;
	Map hmDcLumpSumResourcesEOMRES = null;
	Map hmDcMineralRightsEOMRES = null;
	Map hmDcMiscPaymentsEOMRES = null;
	Map hmDcRealPropertyEOMRES = null;
	Map hmDcTransferedResourcesEOMRES = null;
	Map hmDcTrustEOMRES = null;
	Map hmDcUnusualPropertyValueEOMRES = null;
	Map hmDcVehiclesEOMRES = null;
	Map hmDcBurialSpaceItemsEOMRES = null;
	Map hmDcFacilityEOMRES = null;
	Map hmCvEdMciEdgIndividualInfoMonthly = null;
	Map hmCvEdMciEdgIndividualInfoYearlyMonthly = null;
	Map hmDcLocAuthorizations = null;
	/**
	 * Only ever read in this class: while false, filterDcInfoForResMonthly rebuilds indvNonFinInfo
	 * from the resource data and recomputes the non-financial maps.
	 */
	boolean bFilterDcInfoCalled = false;
	Map hmDcFacilityLOC = null; // LOC based facility records
	/**
	 * Source for the relationship, newborn and disability lookups below; it must be set before any
	 * of them runs, because they dereference it directly.
	 */
	private IndivNonFinInfo indvNonFinInfo = null;

	 /**
	  * Returns null until a filter method has filled this map.
	  */
	 Map getCvEdMciEdgIndividualInfoMonthlyHM() {
		return hmCvEdMciEdgIndividualInfoMonthly;
	}

	 Map getCvEdMciEdgIndividualInfoYearlyMonthlyHM() {
		return hmCvEdMciEdgIndividualInfoYearlyMonthly;
	}

	 Map getDcLocAuthorizationsInfoMonthlyHM() {
		return hmDcLocAuthorizations;
	}

	/**
	 * Filters both the DC and the non-DC info records.
	 * 
	 * @param edh Contains Case Authorization , Indv Auth and ED,MCI,CV,DC info related to eligibility
	 * @param sPgmCd Program Code
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	public void filterEdDcInfoForNonFin(EgDataHandler edh,String sPgmCd) throws EDBCException,GenericValidationException {	
		filterDcInfoMonthly(edh,sPgmCd);
		filterNonDcInfoMonthly(edh);
	}
	
	/**
	 * This method initiates all the HashMaps pertaining to filtering data for Financial
	 * @param edh Contains Case Authorization , Indv Auth and ED,MCI,CV,DC info related to eligibility
	 * @param fdh Contains Income, Carryover etc. for Financial
	 * @param sPgmCd Program Code
	 * @throws EDBCException
	 */
	public void filterDcInfoForFinMonthly(EgDataHandler edh, FinDataHandler  fdh, String sPgmCd) throws EDBCException {
		
		initFinHashMaps();
		try
		{ 
			hmDcUnearnedIncomeEOM = detDcUnearnedIncomeInfoMonthlyHMEOM(edh,fdh);
			hmDcSsiEOM = detDcSsiInfoMonthlyHMEOM(edh,fdh);
			hmDcServicePlanDetailEOM = detDcServicePlanDetailInfoMonthlyHMEOM(edh,fdh);
			hmDcSelfEmpIncomeEOM = detDcSelfEmpIncomeInfoMonthlyHMEOM(edh,fdh);
			hmDcMedicalDedPaymentsHM = detDcMedicalDedPaymentsInfoMonthlyHM(edh,fdh);
			hmDcFacilityEOM = detDcFacilityInfoMonthlyHMEOM(edh,fdh);
			hmDcFacilityLOC = detDcFacilityInfoMonthlyHMLOC(edh,fdh);
			hmDcEmploymentEOM = detDcEmploymentInfoMonthlyHMEOM(edh,fdh);
			vclhmDcEmploymentEOM=detVCLDcEmploymentInfoMonthlyHMEOM(edh,fdh);
			
		}
		catch (EDBCException e)
		{
			// Rethrown as is so the original error code and context reach the caller unchanged.
			throw e;
		}
		catch (Exception e)
		{
			// Any other failure is logged and wrapped, so callers only ever see EDBCException from
			// this method.
			EDBCLogger.log("edbc", 7,e.getMessage());
			throw new EDBCException(3,"EdDcUtil","filterDcInfoForFinMonthly",e);
		}
	}
	
public void filterDcInfoForResMonthly(EgDataHandler edh,ResourceDataHandler rdh)throws EDBCException 
	{
		initResHashMaps();
		try
		{ 
			// Non-financial DC info is built from the resource data only when the DC filter has not run yet
			if(!bFilterDcInfoCalled)
			{
				indvNonFinInfo = new IndivNonFinInfo();
				indvNonFinInfo.setDcCaseIndividualCargo(rdh.getIndivResInfo().getDcCaseIndividualCargo());
				indvNonFinInfo.setDcCaseProgramCargo(rdh.getIndivResInfo().getDcCaseProgram());
				indvNonFinInfo.setDcEducationCargo(rdh.getIndivResInfo().getDcEducation());
				indvNonFinInfo.setDcIndividualAlienCargo(rdh.getIndivResInfo().getDcIndividualAlienCargo());
				indvNonFinInfo.setDcIndvAlienSponsorCargo(rdh.getIndivResInfo().getDcIndvAlienSponsor());
				indvNonFinInfo.setDcIndvLivingArngmntsCargo(rdh.getIndivResInfo().getDcIndvLivingArngmnts());
				
				indvNonFinInfo.setDcRelationshipsCargo(rdh.getIndivResInfo().getDcRelationships());
				
				
				indvNonFinInfo.setDcFacilityCargo(rdh.getIndivResInfo().getDcFacilityCargo());
				hmDcCaseIndividual = detDcCaseIndividualInfoMonthlyHM(edh);
				hmDcCaseProgramIndvSpra = detDcCaseProgramIndvSpraInfoMonthlyHM(edh);
				
				hmDcEducation = detDcEducationInfoMonthlyHM(edh);
				hmDcIndividualAlien = detDcIndividualAlienInfoMonthlyHM(edh);
				hmDcIndvAlienSponsorSpra = detDcIndvAlienSponsorSpraInfoMonthlyHM(edh);
				hmDcIndvLivingArngmnts = detDcIndvLivingArngmntsInfoMonthlyHM(edh);
					
			}
			// These two maps and all resource maps are rebuilt on every call, whether or not the
			// non-financial block above ran.
			hmDcIndvAlienSponsorIdSpra = detDcIndvAlienSponsorIdBasedSpraInfoMonthlyHM(edh);
			// Reads relationships from rdh itself, so it does not depend on indvNonFinInfo having
			// been set.
			hmDcRelationshipsSpra = detDcRelationshipsSpraInfoMonthlyHM(edh,rdh);
			
			hmDcBurialResourcesEOMRES = detDcBurialResourcesInfoMonthlyHMRES(edh,rdh);
			hmDcJointOwnershipEOMRES = detDcJointOwnershipInfoMonthlyHMRES(edh,rdh);
			hmDcLifeInsuranceEOMRES = detDcLifeInsuranceInfoMonthlyHMRES(edh,rdh);
			hmDcLiquidResourcesEOMRES = detDcLiquidResourcesInfoMonthlyHMRES(edh,rdh);
			hmDcLivestockEOMRES = detDcLivestockInfoMonthlyHMRES(edh,rdh);
			hmDcLumpSumResourcesEOMRES = detDcLumpSumResourcesInfoMonthlyHMRES(edh,rdh);
			hmDcMineralRightsEOMRES = detDcMineralRightsInfoMonthlyHMRES(edh,rdh);
			hmDcMiscPaymentsEOMRES = detDcMiscPaymentsInfoMonthlyHMRES(edh,rdh);
			hmDcRealPropertyEOMRES = detDcRealPropertyInfoMonthlyHMRES(edh,rdh);
			hmDcTransferedResourcesEOMRES = detDcTransferedResourcesInfoMonthlyHMRES(edh,rdh);
			hmDcTrustEOMRES = detDcTrustInfoMonthlyHMRES(edh,rdh);
			hmDcUnusualPropertyValueEOMRES = detDcUnusualPropertyValueInfoMonthlyHMRES(edh,rdh);
			hmDcVehiclesEOMRES = detDcVehiclesInfoMonthlyHMRES(edh,rdh);
			hmDcBurialSpaceItemsEOMRES = detDcBurialSpaceItemsInfoMonthlyHMRES(edh,rdh);
			hmDcFacilityEOMRES = detDcFacilityInfoMonthlyHMRES(edh,rdh);
			
		}
		catch (EDBCException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			EDBCLogger.log("edbc", 7,e.getMessage());
			throw new EDBCException(3,"EdDcUtil","filterDcInfoForResMonthly",e);
		}
	}


	
	/**
	 * This will filter the input records from DC and populate the Hashmap of DcRelationshipsCargo arrays
	 * 
	 * @param edh
	 * @throws EDBCException
	 */
	public Map detDcRelationshipsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {		
		
		  int iLength = 0;
		  Timestamp tsEffBegDt = null;
		  Timestamp tsEffEndDt = null;		  
		  // Sourced from indvNonFinInfo; a null array is handled as no records and yields an empty
		  // map.
		  DcRelationshipsCargo[] arrDcRelationshipsCargo = indvNonFinInfo.getDcRelationshipsCargo();
		  long lRefIndvId =0;
		  long lIndvId =0;
		  ArrayList alTemp = null;
		  Object[] arrFromCargo = null;
		  Map hmResult=null;
		  hmResult = new HashMap ();
		  alTemp = new  ArrayList();
		  if(arrDcRelationshipsCargo != null)
		  	iLength = arrDcRelationshipsCargo.length;
		  else
			  iLength = 0;
		  
		  // The referenced individual must be one of the individuals on the current unauthorized
		  // eligibility detail.
		  int iIndvLength = edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
		  Long[] arrIndv = new Long[edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length];
		  for(int j=0; j<iIndvLength;j++)
		  	arrIndv[j] = new Long(edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getIndvId());		
		  
		  for(int i=0;i<iLength;i++)
		  {
			  tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt();
			  tsEffEndDt  = arrDcRelationshipsCargo[i].getEffEndDt();
			  
			  if(isRefIndvValid(arrDcRelationshipsCargo[i].getRefIndvId(),arrIndv))
			  {
				if(isValidRecordForRel(tsEffBegDt,tsEffEndDt,arrDcRelationshipsCargo[i].getIndvId(),arrDcRelationshipsCargo[i].getRefIndvId(),edh))
				{
				  // Duplicate detection assumes records arrive sorted by individual and then by
				  // referenced individual; only adjacent duplicates are collapsed.
				  if(arrDcRelationshipsCargo[i].getIndvId() != lIndvId)
				  {
					  lIndvId = arrDcRelationshipsCargo[i].getIndvId();
					  lRefIndvId =0;
					  
				  }
				  // Same pair as the previous kept record: the later record replaces it, e.g.
				  // (A,B,r1),(A,B,r2),(A,C) keeps r2 and the A-C record.
				  if(arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId)
				  {
					  alTemp.set(alTemp.size()-1,arrDcRelationshipsCargo[i]);
					  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();  
				  }
				  else
				  {
					  alTemp.add(arrDcRelationshipsCargo[i]);
					  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
				  }
				}
			  }	  
		  }
		  // VCL change: drop records reported before the authorization date
		  for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			// Records whose report date equals the authorization date are kept; only strictly
			// earlier ones are removed.
			if (edh.getVCLChangeRecord()) {
				if (((DcRelationshipsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
					itAlTemp.remove();
			} else
				itAlTemp.next();
		}
		 
		 arrFromCargo =  (DcRelationshipsCargo[])alTemp.toArray(new DcRelationshipsCargo[alTemp.size()]);
		 
		 iLength = arrFromCargo.length;
		 ArrayList arrayList = null;  
		 
		 // Groups the surviving records by individual id, preserving their input order within each
		 // group.
		 for(int i=0;i<iLength;i++ )
		 {
			 if(!hmResult.containsKey( new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()) ) ) 
			 {
				 arrayList = new ArrayList ();
				 arrayList.add(arrFromCargo[i]);
				 hmResult.put(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()),arrayList);
       		 }
			 else 
			 {			 	
				 arrayList = null;				
				 arrayList = (ArrayList) hmResult.get(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()));
				 arrayList.add(arrFromCargo[i]);
				 hmResult.put(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()),arrayList);			
		     }			 
		 }

		 // Each list is swapped for a DcRelationshipsCargo array; replacing the value of an
		 // existing key is not a structural change, so iterating the key set stays valid.
		 Set se = hmResult.keySet();
		 Iterator it = se.iterator();
		 Long lTempIndvId = null;
		 while(it.hasNext())
		 {
			 lTempIndvId = (Long)it.next();
			 arrayList = null;
			 arrayList = (ArrayList) hmResult.get(lTempIndvId);
			 hmResult.put(lTempIndvId,(DcRelationshipsCargo[])arrayList.toArray(new DcRelationshipsCargo[arrayList.size()]));
		 }
		return hmResult;
	
        }	
	/**
	 * This will filter the input records from DC and populate the Hashmap of DcRelationshipsCargo arrays
	 * By using ResourceDataHandler rdh for Resource functionality
	 * @param edh
	 * @param rdh
	 * @throws EDBCException
	 */
	public Map detDcRelationshipsSpraInfoMonthlyHM(EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException {		
	   
		  int iLength = 0;
		  Timestamp tsEffBegDt = null;
		  Timestamp tsEffEndDt = null;		  
		  // Unlike detDcRelationshipsInfoMonthlyHM, this reads the relationships from the resource
		  // data handler rather than indvNonFinInfo.
		  DcRelationshipsCargo[] arrDcRelationshipsCargo = rdh.getIndivResInfo().getDcRelationships();
		  long lRefIndvId =0;
		  long lIndvId =0;
		  ArrayList alTemp = null;
		  Object[] arrFromCargo = null;
		  Map hmResult=null;
		  hmResult = new HashMap ();
		  alTemp = new  ArrayList();
		  iLength = arrDcRelationshipsCargo.length;
		  Long[] arrIndv = null;
		  int iIndvLength = 0;
		  
		  // Valid referenced individuals come from the unauthorized eligibility detail when
		  // present, otherwise from the DC case individuals in the resource data.
		  if(edh.getEligDetailUnAuthCurrEDM() != null && edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo() != null)
			{
			  iIndvLength = edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
			  arrIndv = new Long[edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length];
			  for(int j=0; j<iIndvLength;j++)
			  	arrIndv[j] = new Long(edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getIndvId());	
			}
		    else
		    {
		    	iIndvLength = rdh.getIndivResInfo().getDcCaseIndividualCargo().length;
				arrIndv = new Long[rdh.getIndivResInfo().getDcCaseIndividualCargo().length];
				for(int j=0; j<iIndvLength;j++)
				  	arrIndv[j] = new Long(rdh.getIndivResInfo().getDcCaseIndividualCargo()[j].getIndvId());		
		    }		
		  
		  for(int i=0;i<iLength;i++)
		  {
			  tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt();
			  tsEffEndDt  = arrDcRelationshipsCargo[i].getEffEndDt();
			  if(isRefIndvValid(arrDcRelationshipsCargo[i].getRefIndvId(),arrIndv))
			  {
				// Validity here is checked per individual against the dates, not per individual
				// pair as in the non-resource variant.
				if(isValidRecordBOMSpra(arrDcRelationshipsCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt,edh))
				{
				  if(arrDcRelationshipsCargo[i].getIndvId() != lIndvId)
				  {
					  lIndvId = arrDcRelationshipsCargo[i].getIndvId();
					  lRefIndvId =0;
					  
				  }
				  if(arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId)
				  {
					  alTemp.set(alTemp.size()-1,arrDcRelationshipsCargo[i]);
					  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();  
				  }
				  else
				  {
					  alTemp.add(arrDcRelationshipsCargo[i]);
					  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
				  }
				}
			  }
		  }
		  // VCL change: drop records reported before the authorization date
		  for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
				if (edh.getVCLChangeRecord()) {
					if (((DcRelationshipsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
						itAlTemp.remove();
				} else
					itAlTemp.next();
			}
		  
		 arrFromCargo =  (DcRelationshipsCargo[])alTemp.toArray(new DcRelationshipsCargo[alTemp.size()]);
		 iLength = arrFromCargo.length;
		 ArrayList arrayList = null;  
		 
		 for(int i=0;i<iLength;i++ )
		 {
			 if(!hmResult.containsKey( new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()) ) ) 
			 {
				 arrayList = new ArrayList ();
				 arrayList.add(arrFromCargo[i]);
				 hmResult.put(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()),arrayList);
       		 }
			 else 
			 {			 	
				 arrayList = null;				
				 arrayList = (ArrayList) hmResult.get(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()));
				 arrayList.add(arrFromCargo[i]);
				 hmResult.put(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()),arrayList);			
		     }			 
		 }

		 Set se = hmResult.keySet();
		 Iterator it = se.iterator();
		 Long lTempIndvId = null;
		 while(it.hasNext())
		 {
			 lTempIndvId = (Long)it.next();
			 arrayList = null;
			 arrayList = (ArrayList) hmResult.get(lTempIndvId);
			 hmResult.put(lTempIndvId,(DcRelationshipsCargo[])arrayList.toArray(new DcRelationshipsCargo[arrayList.size()]));
		 }
		return hmResult;	
        }		
	
	
	/**
	 * Maps each individual id to a single DcNewBornCargo; a null source array yields an empty map.
	 */
	public Map detDcNewBornInfoMonthlyHM(EgDataHandler edh) throws EDBCException {		
	  
		  int iLength = 0;
		  Timestamp tsEffBegDt = null;
		  Timestamp tsEffEndDt = null;		  
		  DcNewBornCargo[] arrDcNewBornCargo = indvNonFinInfo.getDcNewBornCargo();
		  HashMap hmDcNewBornCargo = null;
		  hmDcNewBornCargo = new HashMap ();
		  if(arrDcNewBornCargo != null)
		  	iLength = arrDcNewBornCargo.length;
		  else
			  iLength = 0;		  
		  
		
		  for(int i=0;i<iLength;i++)
		  {
			tsEffBegDt = arrDcNewBornCargo[i].getEffBeginDt();
			tsEffEndDt  = arrDcNewBornCargo[i].getEffEndDt();
			  
			if(isValidRecordForNewBorn(tsEffBegDt,tsEffEndDt,arrDcNewBornCargo[i].getIndvId(),edh))
			{
				// Only the first valid record per individual is kept; later valid records for the
				// same individual are ignored.
				if(!hmDcNewBornCargo.containsKey(new Long(arrDcNewBornCargo[i].getIndvId())))
				{
					hmDcNewBornCargo.put(new Long(arrDcNewBornCargo[i].getIndvId()),arrDcNewBornCargo[i]);
				}				
			}					
		  }	  		
		
		return hmDcNewBornCargo;
	
    	}
	
	
   /**
    * Maps each individual id to a single DcDisabilityCargo drawn from indvNonFinInfo; a null
    * source array yields an empty map.
    */
   public Map detDcDisabilityInfoMonthlyHM(EgDataHandler edh) throws EDBCException {		
	
		  int iLength = 0;
		  Timestamp tsEffBegDt = null;
		  Timestamp tsEffEndDt = null;		  
		  DcDisabilityCargo[] arrDcDisabilityMonthly = indvNonFinInfo.getDcDisabilityCargo();
		  	  
		  Map  hmResult = null;
		  hmResult = new HashMap ();
	  
		  if(arrDcDisabilityMonthly != null)
		  	iLength = arrDcDisabilityMonthly.length;
		  else
			  iLength = 0;		  
		
		  for(int i=0;i<iLength;i++)
		  {
			tsEffBegDt = arrDcDisabilityMonthly[i].getEffBeginDt();
			tsEffEndDt  = arrDcDisabilityMonthly[i].getEffEndDt();
			// The date check does not take the individual into account.
			if(isValidRecordForOthers(tsEffBegDt,tsEffEndDt,edh))
			{			
				// The first accepted record per individual wins.
				if(!hmResult.containsKey(new Long(arrDcDisabilityMonthly[i].getIndvId())))
				{
					// On a VCL change, a record reported before the authorization date is skipped
					// without claiming the slot, so a later record for that individual can still
					// be taken.
					if (edh.getVCLChangeRecord()) {	
						if (arrDcDisabilityMonthly[i].getReportDt().after(edh.getAuthDt()) || arrDcDisabilityMonthly[i].getReportDt().equals(edh.getAuthDt())){						
						hmResult.put(new Long(arrDcDisabilityMonthly[i].getIndvId()),arrDcDisabilityMonthly[i]);
						}
					}
					else{						
						hmResult.put(new Long(arrDcDisabilityMonthly[i].getIndvId()),arrDcDisabilityMonthly[i]);
					    }
				}
			}					
		  }		 
		return hmResult;
    }
      
}
