/*
 * Turns the monthly data-collection maps for one individual into rules-engine entities for
 * long-term-care resources, joint owners, burial space items and PRA details. The three-argument
 * constructor stores the entity factory, data handler and eligibility cargo, then builds a
 * per-individual face-value map. populateLTCResources runs four category loaders in turn; each one
 * pulls the individual's cargo array from a map keyed by a Long individual id, creates one
 * "resource" entity per row and appends it to the caller's list. Jointly owned rows go through
 * addJointOwners, which counts matching ownership rows and sets owner count and share on the
 * resource. Most failures are wrapped in an EDBCException of severity MINOR; the
 * verification-checklist step uses MAJOR.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds no state beyond the four fields, so one instance can serve repeated calls for different
 * individuals of the same eligibility run.
 */
public class ResourceLTCLoader {

    /**
     * Every loader creates its entities, lists and wrapped values through this factory, so it must
     * be set before any populate method runs.
     */
    private IEntityFactory ef = null;
    /**
     * Source of all the monthly cargo maps and of the filtered verification checklist list; every
     * loader reads it.
     */
    private EgDataHandler egDH = null;
    /**
     * Supplies the program code for PRA lookups, the eligibility begin date used as the last PRA
     * begin-date fallback, and the edg number matched in verification records.
     */
    private EdEligibilityCargo edElig = null;
    /**
     * Maps a Long insured individual id to a Double total policy face amount; rebuilt in the
     * constructor and read only by populateLifeInsuranceResources, where a missing key yields 0.0.
     */
    private Map indvFaceValHM = null;

    /**
     * Leaves every field null, so the loader methods, which all read ef or egDH, need the
     * three-argument constructor instead.
     */
    public ResourceLTCLoader() {
    }

    /**
     * The fields are assigned before detIndvLifeInsFaceVal runs because that method reads egDH;
     * any exception it raises escapes the constructor unwrapped.
     */
    public ResourceLTCLoader(IEntityFactory ef, EgDataHandler aEgDH, EdEligibilityCargo edElig)  throws Exception {
            this.ef = ef;
            this.egDH = aEgDH;
            this.edElig = edElig;
            detIndvLifeInsFaceVal();
    }
    
    /**
     * The four loaders run in this fixed order and all append to the same indvRscs list, so
     * resources land as life insurance, livestock, unusual property, then mineral rights; an
     * exception in one stops the later ones.
     */
    public void populateLTCResources(IEntity individual, IEntity edgIndividual, 
            IRList indvRscs, ResourceDataHandler resDH, long indvId)
            throws EDBCException, RulesException {	
        populateLifeInsuranceResources (individual, edgIndividual, indvRscs, resDH, indvId);	
        populateLiveStockResources (individual, edgIndividual, indvRscs, resDH, indvId);		
        populateUnusualPropertyValueResources (individual, edgIndividual, indvRscs, resDH, indvId);
        populateMineralRightsResources (individual, edgIndividual, indvRscs, resDH, indvId);
    }
    
    /**
     * Walks the life-insurance and burial-resources maps for every individual and records
     * per-insured face totals into indvFaceValHM.
     */
    private void detIndvLifeInsFaceVal() throws Exception {
        DcLifeInsuranceCargo[] arrLifeInsuranceCargo = null;
        DcBurialResourcesCargo[] arrBurialResourcesCargo = null;
            // A fresh map on each call discards totals from any earlier run, so totals never carry
            // over between constructions.
            indvFaceValHM = new HashMap();   	
                    
        // Both maps are keyed by Long individual id with an array of cargo rows as each value, as
        // the casts below require.
        Map lifeInsuranceHm = egDH.getEdDcUtil()
        .getDcLifeInsuranceInfoMonthlyHMRES(); 
        
        Map burialResourcesHm = egDH.getEdDcUtil()
	    .getDcBurialResourcesInfoMonthlyHMRES();
	    
	    int lifeInsurancelength=0;
        int burialResourceslength=0;
        double totFaceVal = 0.0d;
        Long insuredIndv = null;
            
            DcLifeInsuranceCargo lifeInsCargo = null;
        
	    // A null map skips that whole block and leaves indvFaceValHM empty for life insurance.
	    if(lifeInsuranceHm != null){
  	      Set se = lifeInsuranceHm.keySet();	 
  	     
  	      Iterator it = se.iterator();      
  	      Long indvId = null;
  	      while(it.hasNext()){

  	        indvId = (Long)it.next();	
  	      
  	        arrLifeInsuranceCargo 
  	          = (DcLifeInsuranceCargo[])lifeInsuranceHm.get(indvId);
  	      
  	        // Each value in the map must be a non-null array, since its length is read without a
  	        // check and a null would throw out of the constructor.
  	        lifeInsurancelength = arrLifeInsuranceCargo.length;
                    
  	        for(int i=0; i<lifeInsurancelength; i++) {
  	      
  	        	// the insured individual is not resolved, so no face value is accumulated
  	        	insuredIndv = null;
  	        	lifeInsCargo = arrLifeInsuranceCargo[i];
  	      
  	        	// When an insured id is present, the policy's face amount is added to any running
  	        	// total; for example policies of 5000.0 and 2500.0 for the same insured give
  	        	// 7500.0.
  	        	if (insuredIndv != null) {  	      
  	        		if (indvFaceValHM.get(insuredIndv) != null) {
  	        			totFaceVal = (Double)indvFaceValHM.get(insuredIndv);
  	        			totFaceVal = totFaceVal + lifeInsCargo.getPolicyFaceAmt();
  	        		} else {
  	        			totFaceVal = lifeInsCargo.getPolicyFaceAmt();
  	        		}
  	        		// Stored boxed as a Double because populateLifeInsuranceResources casts the
  	        		// value back to Double.
  	        		indvFaceValHM.put(insuredIndv,new Double(totFaceVal));
  	        	}
  	        }
  	      }// end of while
	    }
              
        // Burial resources are visited key by key, but each row only resets insuredIndv, so these
        // rows add nothing to indvFaceValHM.
        if(burialResourcesHm != null){
	        Set se = burialResourcesHm.keySet();	 
	      
	        Iterator it = se.iterator();      
	        Long indvId = null;
	        while(it.hasNext()){

	          indvId = (Long)it.next();	
	    	
	          arrBurialResourcesCargo
	             	  =(DcBurialResourcesCargo[])burialResourcesHm.get(indvId);
	    	
	          burialResourceslength=arrBurialResourcesCargo.length;
	            		
	          for(int i=0; i<burialResourceslength;i++) {

	          	insuredIndv = null;
	          }
	        } 
        }
        
    }  // end of detIndvLifeInsFaceVal
    
    
/* ------------------------------------------
   LIFE INSURANCE
   ------------------------------------------
 */
private void populateLifeInsuranceResources(IEntity individual,
        IEntity edgIndividual, IRList indvRscs, ResourceDataHandler resDH, long indvId) 
	throws EDBCException{
	// Only the current individual's array is taken from the monthly map; the key must be boxed as
	// a Long to match the map's keys.
	Map lifeInsuranceHm = egDH.getEdDcUtil()
	  .getDcLifeInsuranceInfoMonthlyHMRES(); 

        DcLifeInsuranceCargo[] arrLifeInsuranceCargo = null;
        if(lifeInsuranceHm != null) {
        	arrLifeInsuranceCargo = 
        		(DcLifeInsuranceCargo[])lifeInsuranceHm.get(new Long(indvId));
        }
        
        // These locals carry one row's identity and value into addJointOwners and are overwritten
        // for each jointly owned policy.
        long joIndvId = 0l;
        String joResTypeCd = null;
        long joResSeqNum = 0l;
        long joHisSeqNum = 0l;
        double resValueAmt = 0.0d;
        double insuredTotFaceAmt = 0.0d;
        
        IRList jointOwnersList = null; 

        // With no array or an empty one the method does nothing, so totalFaceValueAmt and
        // totlifeInsrFaceVal are left untouched on the individual.
        if ((arrLifeInsuranceCargo != null) && (arrLifeInsuranceCargo.length >0)) {
            try {
                // Category code "li" is also the resource type code used to look up joint
                // ownership rows below.
                String rscat = "li";                                                

                int lifeInsurancelength=arrLifeInsuranceCargo.length;
                DcLifeInsuranceCargo lifeInsCargo = null;
                IEntity resource = null;

                for(int i=0;i<lifeInsurancelength;i++) {
                    lifeInsCargo = arrLifeInsuranceCargo[i];

                    // One new resource entity is created per policy row, so two rows for the same
                    // individual give two resources.
                    resource = ef.createEntity("resource");
                    resource.populate("resourceCategory",
                            ef.getRObject(rscat)); 	
                    resource.populate("resourceIndvId",
                            ef.getRObject(lifeInsCargo.getIndvId()));
                    resource.populate("resourceSeqNum",
                             ef.getRObject(lifeInsCargo.getSequenceNum()));
                    // The policy type is lowercased and trimmed before use, so a code such as "ABC
                    // " becomes "abc"; a null code leaves resourceType unset.
                    if (lifeInsCargo.getPolicyTypeCd() != null) {
                        resource.populate("resourceType",
                                ef.getRObject(lifeInsCargo.getPolicyTypeCd().toLowerCase().trim()));
                    }

                    if (lifeInsCargo.getDiscoveryDt() != null) {
                        resource.populate("discoveryDt",
                                ef.getRObject(lifeInsCargo.getDiscoveryDt()));
                    }
                        
                    if (lifeInsCargo.getReportDt() != null) {
                        resource.populate("reportDt",
                                ef.getRObject(lifeInsCargo.getReportDt()));
                    }
                     
                    resource.populate("timelySw", 
                     		   ef.getRBoolean(lifeInsCargo.getTimelySw()));
                    resource.populate("jointlyOwnedSw", 
                             ef.getRBoolean(lifeInsCargo.getJointlyOwnedSw()));        
                    // Every life-insurance resource built here is flagged as owned by the client,
                    // whether or not it is jointly owned.
                    resource.populate("isClientOwner",
                            ef.getRObject(true));
                    // A zero face or cash amount is left unset on the entity rather than written
                    // as 0.0, so rules see the attribute as absent.
                    if (lifeInsCargo.getPolicyFaceAmt() != 0.0d) {
                        resource.populate("policyFaceAmt", 
                                ef.getRObject(lifeInsCargo.getPolicyFaceAmt()));
                    }
                    
                    if (lifeInsCargo.getPolicyCashAmt() != 0.0d) {
                        resource.populate("policyCashAmt", 
                                ef.getRObject(lifeInsCargo.getPolicyCashAmt()));
                    }
                    
                    resource.populate("accessibleSw",
                     		   ef.getRBoolean(lifeInsCargo.getAccessibleSw()));
                    
                    // Only an exact 'Y' marks joint ownership; any other value, lowercase
                    // included, skips owner lookup.
                    if (lifeInsCargo.getJointlyOwnedSw() == 'Y') {
                        
                        joIndvId = lifeInsCargo.getIndvId();
                        joResTypeCd = "li";
                        joResSeqNum = lifeInsCargo.getSequenceNum();
                        joHisSeqNum = lifeInsCargo.getHistorySeq();
                        // The policy face amount is the value passed on as the individual's share.
                        resValueAmt = lifeInsCargo.getPolicyFaceAmt();
                        
                        jointOwnersList = addJointOwners(individual, edgIndividual,
                            resource, resDH, joIndvId, joResTypeCd, 
                            joResSeqNum, joHisSeqNum, resValueAmt, this.edElig);

                        // addJointOwners returns null when no ownership rows exist for the
                        // individual, and that null is still written to jointOwners.
                        resource.populate("jointOwners",
                            jointOwnersList);
                    }
                    
                    indvRscs.addTo(resource);
                } //for loop

                // The total is looked up once after the loop, keyed by the method's indvId rather
                // than each row's id; with no entry the total stays 0.0.
                if (this.indvFaceValHM.get(new Long(indvId)) != null) {
                        insuredTotFaceAmt = (Double)indvFaceValHM.get(new Long(indvId));
                    }
              
                // The same total is written under two attribute names so rules reading either name
                // see one value.
                individual.populate("totalFaceValueAmt",
                		    ef.getRObject(insuredTotFaceAmt));
                individual.populate("totlifeInsrFaceVal", 
                                ef.getRObject(insuredTotFaceAmt)); 
               
            } // try
            catch(Exception e) {
                // This loader is the only one that logs the message, at level 7, before wrapping
                // the exception.
                EDBCLogger.log("edbc", 7, e.getMessage());
                throw new EDBCException(EDBCException.MINOR,"ResourceLTCLoader",
                        "populateLifeInsurance", e);
            }
        }
}
	    
/* ------------------------------------------
   BURIAL SPACE ITEMS

   ------------------------------------------
 */
	  public IRList populateBurialSpaceItemsResources(IEntity resource, 
								IRList indv_resources, IRList resourceChilds, 
	                                                        ResourceDataHandler resDH,long indvId,
	                                                        long 	lSeqNum, 
	                                                        EgDataHandler egDH)
	      throws EDBCException{
	      // Uses the egDH passed as an argument rather than the field, while entities still come
	      // from the field ef; the cast needs the map to be a HashMap.
	      HashMap burSpaItemHm = (HashMap)egDH.getEdDcUtil()
	          .getDcBurialSpaceItemsInfoMonthlyHMRES();

	      DcBurialSpaceItemsCargo[] arrBurSpaItemCargo = null;
	      if(burSpaItemHm != null){
	  	 arrBurSpaItemCargo = 
	  	     (DcBurialSpaceItemsCargo[])burSpaItemHm.get(new Long(indvId));
	      }
	  
	      // Category code "bi" tags each child item.
	      String rscat = "bi";
		  

	      // With no items the resource is not added and indv_resources comes back unchanged.
	      if ((arrBurSpaItemCargo != null) && (arrBurSpaItemCargo.length >0)) {
	  	try {
	  	    int buriallength = arrBurSpaItemCargo.length;
	  	    DcBurialSpaceItemsCargo dcBurialSpaceItems = null;
	  	    IEntity resourceChild = null;
	  	    // One "resourcechild" entity is built per burial space item row, all under the single
	  	    // resource passed in.
	  	    for(int i=0;i<buriallength;i++) {
	  		dcBurialSpaceItems = arrBurSpaItemCargo[i];

	  		//**** burial resource child items *****//
	  		resourceChild = ef.createEntity("resourcechild");
	  		resourceChild.populate("resourceChildCategory",
	  				       ef.getRObject(rscat)); 	
	  		if(dcBurialSpaceItems.getItemCd() != null ) {
	  		    resourceChild.populate("resourceChildItemCd",
	  					   ef.getRObject(dcBurialSpaceItems.getItemCd()));
	  		}
	  		resourceChild.populate("resourceChildIndvId",
	  				       ef.getRObject(dcBurialSpaceItems.getIndvId()));
	  		resourceChild.populate("resourceChildSeqNum",
	  				       ef.getRObject(dcBurialSpaceItems.getSequenceNum()));
	  		resourceChild.populate("resourceChildItemSeq", 
	  				       ef.getRObject(dcBurialSpaceItems.getItemSeq()));
	  		if (dcBurialSpaceItems.getDiscoveryDt() != null) {
	  		    resourceChild.populate("resourceChildDiscoveryDt",
	  					   ef.getRObject(dcBurialSpaceItems.getDiscoveryDt()));
	  		}
	  		if (dcBurialSpaceItems.getReportDt() != null) {
	  		    resourceChild.populate("resourceChildReportDt",
	  					   ef.getRObject(dcBurialSpaceItems.getReportDt()));
	  		}
	  		resourceChild.populate("resourceChildTimelySw",
	  				       ef.getRBoolean(dcBurialSpaceItems.getTimelySw()));

	  		// Unlike the zero checks in the other loaders, paid-in-full, item value and paid
	  		// amount are always written, zeros included.
	  		resourceChild.populate("paidInFullSw",
	  				       ef.getRBoolean(dcBurialSpaceItems.getPaidInFullSw()));
	  		resourceChild.populate("itemValueAmt",
	  				       ef.getRObject(dcBurialSpaceItems.getItemValueAmt()));
	  		resourceChild.populate("paidAmt",
	  				       ef.getRObject(dcBurialSpaceItems.getPaidAmt()));

	  		// The caller's resourceChilds list is appended to, so any children already in it stay
	  		// alongside the new ones.
	  		resourceChilds.addTo(resourceChild);

	  	    } // for
	  	    // Each item's child is added to the shared resourceChilds list, and the list is set on
	  	    // the parent resource, which is added once.
	  	    resource.populate("resourceChilds", resourceChilds);

	  	    // Returning the same list the caller passed lets the call be chained; the non-empty
	  	    // case returns here inside the try.
	  	    indv_resources.addTo(resource);
	  	    return indv_resources;
	  	} // try
	  	catch(Exception e) {
	  	    throw new EDBCException(EDBCException.MINOR,"ResourceLTCLoader",
	  				"populateBurialSpaceItems", e);
	  	}

	      } // end of create entity and childs if dcBurialSpaceItems !=null
	      // Reached only when there are no items; nothing has been added to either list.
	      return indv_resources;
	  }
	
/* ------------------------------------------
   Live Stock Resources
   ------------------------------------------
 */
  private void populateLiveStockResources(IEntity individual, IEntity edgIndividual, IRList indvRscs, 
    ResourceDataHandler resDH, long indvId) 
    throws EDBCException{

	  // Livestock rows for the current individual come from the monthly map keyed by Long id.
	  Map livestockHm = egDH.getEdDcUtil().getDcLivestockInfoMonthlyHMRES();
	  
	  DcLivestockCargo[] arrLivstockCargo = null;
	  if(livestockHm != null){
	      arrLivstockCargo = 
		  (DcLivestockCargo[])livestockHm.get(new Long(indvId));
	  }
	  
	  long joIndvId = 0l;
	  String joResTypeCd = null;
	  long joResSeqNum = 0l;
	  long joHisSeqNum = 0l;
	  double resValueAmt = 0.0d;
	  IRList jointOwnersList = null;  
	  
	  // Holds the monthly figure for income-producing livestock, reused across rows and
	  // overwritten for each one.
	  double averageMonthlyIncomeAmt = 0.0d;
	  double annualNetIncomeAmt = 0.0d;
	  
	  if ((arrLivstockCargo != null) && (arrLivstockCargo.length >0)) {
	      try {
		  // "lv" serves as category, as resource type and as the joint ownership type code.
		  String rscat = "lv";                                                
		  
		  int livestocklength = arrLivstockCargo.length;
		  DcLivestockCargo liveStockCargo = null;
		  IEntity resource = null;
	      
		  for(int i=0;i<livestocklength;i++) {
		      liveStockCargo = arrLivstockCargo[i];
		    
		      /* ************ Live Stock ************ */
		      resource = ef.createEntity("resource");
		      resource.populate("resourceCategory",
				        ef.getRObject(rscat));                                                   
		      resource.populate("resourceIndvId",
		                        ef.getRObject(liveStockCargo.getIndvId()));
		      resource.populate("resourceType",
				        ef.getRObject(rscat));
		      
		      if (liveStockCargo.getDiscoveryDt() != null) {
		          resource.populate("discoveryDt",
				            ef.getRObject(liveStockCargo.getDiscoveryDt()));
		      }
		      if (liveStockCargo.getReportDt() != null) {
			  resource.populate("reportDt",
				                      ef.getRObject(liveStockCargo.getReportDt()));
		      }
		      resource.populate("resourceSeqNum", 
				        ef.getRObject(liveStockCargo.getSequenceNum()));
		      resource.populate("timelySw", 
				        ef.getRBoolean(liveStockCargo.getTimelySw()));
		      resource.populate("jointlyOwnedSw", 
				        ef.getRBoolean(liveStockCargo.getJointlyOwnedSw()));
		      // The lowercase attribute names are used exactly as written here; rules must read
		      // the same spellings.
		      if (liveStockCargo.getFairMarketAmt() != 0.0d) {
			  resource.populate("fairmarketvalueamt",
			        ef.getRObject(liveStockCargo.getFairMarketAmt()));
		      }
		      if (liveStockCargo.getEquityValueAmt() != 0.0d) {
			 resource.populate("equityValueAmt",
			        ef.getRObject(liveStockCargo.getEquityValueAmt()));
		      }
		      if (liveStockCargo.getOwedAmt() != 0.0d) {
			 resource.populate("loanbalanceamt",
			        ef.getRObject(liveStockCargo.getOwedAmt()));
		      }
		      // A '\0' switch means no value was captured, and the attribute is then left unset.
		      if (liveStockCargo.getIncomeProducingSw() != '\0') {
			  resource.populate("incomeProducingSw",
                                            ef.getRBoolean(liveStockCargo.getIncomeProducingSw()));	      
		      }

		      resource.populate("accessibleSw",
			                ef.getRBoolean(liveStockCargo.getAccessibleSw()));
		      
		      //jointly owned livestock
		      if (liveStockCargo.getJointlyOwnedSw() == 'Y') {
                        
			  joIndvId = liveStockCargo.getIndvId();
			  joResTypeCd = "lv";
			  joResSeqNum = liveStockCargo.getSequenceNum();
			  joHisSeqNum = liveStockCargo.getHistorySeq();
			  // Livestock passes its equity value, not its fair market value, as the share amount.
			  resValueAmt = liveStockCargo.getEquityValueAmt();

			  jointOwnersList = addJointOwners(individual,edgIndividual, resource,resDH, joIndvId,
				joResTypeCd, joResSeqNum, joHisSeqNum,resValueAmt,this.edElig);

			  resource.populate("jointOwners",jointOwnersList);
		      }
                    
		      // if resource is income producing
		      if ( (liveStockCargo.getIncomeProducingSw() != '\0') &&
			   	  (liveStockCargo.getIncomeProducingSw() == 'Y')) {
                        
                            // The monthly amount is looked up with the method's indvId and this
                            // row's sequence number.
                            averageMonthlyIncomeAmt 
                            	= getNetIncomeAmt_MR(rscat, indvId, liveStockCargo.getSequenceNum(),resDH, this.edElig);
                            
                            // The annual figure is twelve times the monthly one, so 150.0 a month
                            // gives 1800.0; with the 0.0 that getNetIncomeAmt_MR returns, the
                            // annual amount is 0.0.
                            annualNetIncomeAmt = averageMonthlyIncomeAmt * 12;
                            
                            resource.populate("annualNetIncomeAmt",
        	        ef.getRObject(annualNetIncomeAmt));
		      }
		      // Verification flags are applied before the resource joins the list; only livestock
		      // resources get this step.
		      populateEdVerificationCargo(edgIndividual, this.edElig, indvId,
                              liveStockCargo.getSequenceNum(), resource);
		      indvRscs.addTo(resource);
		  }
		  
              } // try
	      catch(Exception e) {
		  // Any failure, including from the verification step, is rewrapped here as MINOR, so the
		  // MAJOR severity thrown by populateEdVerificationCargo does not reach the caller.
		  throw new EDBCException(EDBCException.MINOR,"ResourceLTCLoader",
			                  "populateLiveStock", e);
	      }
	  }
      
      }
  
/* ------------------------------------------
   Unusual Property Value RESOURCE entity.
   ------------------------------------------
 */
private void populateUnusualPropertyValueResources(IEntity individual,IEntity edgIndividual, 
                                        IRList indvRscs, ResourceDataHandler resDH, long indvId) 
	throws EDBCException{

    // Unusual property rows for the current individual come from the monthly map keyed by Long id.
    Map unusualPropHm = egDH.getEdDcUtil().getDcUnusualPropertyValueInfoMonthlyHMRES();
    DcUnusualPropertyValueCargo[] arrUnusualValCargo = null;
    if(unusualPropHm != null){
	arrUnusualValCargo = 
	    (DcUnusualPropertyValueCargo[])unusualPropHm.get(new Long(indvId));
    }

    long joIndvId = 0l;
    String joResTypeCd = null;
    long joResSeqNum = 0l;
    long joHisSeqNum = 0l;
    double resValueAmt = 0.0d;
    IRList jointOwnersList = null;  
    
    if ((arrUnusualValCargo != null) && (arrUnusualValCargo.length >0)) {
	try {
	    // Category code "uu" tags each unusual property resource.
	    String rscat = "uu";                               
	    int minRightslength = arrUnusualValCargo.length;
	    DcUnusualPropertyValueCargo unusualPropCargo = null;

	    IEntity resource = null;
	    
	    for(int i=0; i< minRightslength; i++) {
		unusualPropCargo = arrUnusualValCargo[i];

		resource = ef.createEntity("resource");
              
                resource.populate("resourceCategory",
                                  ef.getRObject(rscat));                                                   
		resource.populate("resourceIndvId",
				  ef.getRObject(unusualPropCargo.getIndvId()));
		resource.populate("resourceSeqNum",
				  ef.getRObject(unusualPropCargo.getSequenceNum())); 
		// The property type is lowercased and trimmed; a null type leaves resourceType unset.
		if (unusualPropCargo.getPropertyType() != null) {
		    resource.populate("resourceType",
				      ef.getRObject(unusualPropCargo.getPropertyType().toLowerCase().trim()));
		}
		if (unusualPropCargo.getDiscoveryDt() != null) {
		    resource.populate("discoveryDt",
		        ef.getRObject(unusualPropCargo.getDiscoveryDt()));
		}
		if (unusualPropCargo.getReportDt() != null) {
		resource.populate("reportDt",
		    		  ef.getRObject(unusualPropCargo.getReportDt()));
		}
		resource.populate("timelySw",
		                  ef.getRBoolean(unusualPropCargo.getTimelySw()));
		resource.populate("jointlyOwnedSw", 
				  ef.getRBoolean(unusualPropCargo.getJointlyOwnedSw()));
                // Zero fair market or equity values are left unset rather than written as 0.0.
                if (unusualPropCargo.getFairMktValAmt() != 0.0d) {
                    resource.populate("fairmarketvalueamt",
                           ef.getRObject(unusualPropCargo.getFairMktValAmt()));
                }
                if (unusualPropCargo.getEquityValueAmt() != 0.0d) {
                    resource.populate("equityValueAmt", 
                            ef.getRObject(unusualPropCargo.getEquityValueAmt()));
                }
                if (unusualPropCargo.getIncomeProducingSw() != '\0') {
                    resource.populate( "incomeProducingSw",
                             ef.getRBoolean(unusualPropCargo.getIncomeProducingSw()));
                }
                
	        resource.populate("accessibleSw",
                                  ef.getRBoolean(unusualPropCargo.getAccessibleSw()));
                
                if (unusualPropCargo.getJointlyOwnedSw() == 'Y') {
                    
                    joIndvId = unusualPropCargo.getIndvId();
                    // Joint rows are looked up with code "uv", not the category value "uu", so
                    // ownership records for these resources must carry "uv" to match.
                    joResTypeCd = "uv";
                    joResSeqNum = unusualPropCargo.getSequenceNum();
                    joHisSeqNum = unusualPropCargo.getHistorySeq();
                    // Equity value is passed as the individual's share amount.
                    resValueAmt = unusualPropCargo.getEquityValueAmt();

                    jointOwnersList = addJointOwners(individual,edgIndividual, resource,resDH, 
                                                      joIndvId, joResTypeCd, joResSeqNum, joHisSeqNum,
                           			      resValueAmt,this.edElig);

                    resource.populate("jointOwners",jointOwnersList);
                }
                indvRscs.addTo(resource);
            }
        } // try
        catch(Exception e) {
            throw new EDBCException(EDBCException.MINOR,"ResourceLTCLoader",
	                            "populateUnusalPropertyValue", e);
        }
    }
}
    
/* ------------------------------------------
   MINERAL RIGHTS
   ------------------------------------------*/
	
private void populateMineralRightsResources(IEntity individual, IEntity edgIndividual, 
                                       IRList indvRscs, ResourceDataHandler resDH, long indvId) 
	throws EDBCException{
	// Mineral rights rows for the current individual come from the monthly map keyed by Long id.
	Map minRightsHm = egDH.getEdDcUtil().getDcMineralRightsInfoMonthlyHMRES();
	DcMineralRightsCargo[] arrMinRightsCargo = null;
         
	if(minRightsHm != null){
	  arrMinRightsCargo = 
		(DcMineralRightsCargo[])minRightsHm.get(new Long(indvId));
	}
        
	long joIndvId = 0l;
        String joResTypeCd = null;
        long joResSeqNum = 0l;
        long joHisSeqNum = 0l;
        double resValueAmt = 0.0d;
        IRList jointOwnersList = null;
	
	if ((arrMinRightsCargo != null) && (arrMinRightsCargo.length >0)) {
	    try {
		// "mr" is used both as the category and as the joint ownership type code; no resourceType
		// is set for mineral rights.
		String rscat = "mr";                                               
             
		int minRightslength = arrMinRightsCargo.length;
		DcMineralRightsCargo minRightsCargo = null;
		IEntity resource = null;

		for(int i=0;i<minRightslength; i++) {
		    minRightsCargo = arrMinRightsCargo[i];
		    
		    resource = ef.createEntity("resource");
                    
                    resource.populate("resourceCategory",
                                      ef.getRObject(rscat));                                                   
                    resource.populate("resourceIndvId",
				      ef.getRObject(minRightsCargo.getIndvId()));
		    resource.populate("resourceSeqNum",
				      ef.getRObject(minRightsCargo.getSequenceNum()));
		    if (minRightsCargo.getDiscoveryDt() != null) {
			resource.populate("discoveryDt",
					  ef.getRObject(minRightsCargo.getDiscoveryDt()));
		    }
                    if (minRightsCargo.getReportDt() != null) {
                    	resource.populate("reportDt",
                                    ef.getRObject(minRightsCargo.getReportDt()));
                    }
		    resource.populate("timelySw", 
				      ef.getRBoolean(minRightsCargo.getTimelySw()));
		    resource.populate("jointlyOwnedSw", 
				      ef.getRBoolean(minRightsCargo.getJointlyOwnedSw()));
		    // Zero mineral fair market or equity values are left unset on the entity.
		    if (minRightsCargo.getMineralFmvAmt() != 0.0d) {
			resource.populate("mineralFMVAmt", 
					  ef.getRObject(minRightsCargo.getMineralFmvAmt()));
		    }
		    if (minRightsCargo.getEquityValueAmt() != 0.0d) {
		        resource.populate("equityValueAmt", 
					  ef.getRObject(minRightsCargo.getEquityValueAmt()));
		    }
		    resource.populate("accessibleSw",
				      ef.getRBoolean(minRightsCargo.getAccessibleSw()));
                    
                    if (minRightsCargo.getJointlyOwnedSw() == 'Y') {
                       
                        joIndvId = minRightsCargo.getIndvId();
                        joResTypeCd = "mr";
                        joResSeqNum = minRightsCargo.getSequenceNum();
                        joHisSeqNum = minRightsCargo.getHistorySeq();
                        // Equity value is passed as the individual's share amount.
                        resValueAmt = minRightsCargo.getEquityValueAmt();
                        
                        jointOwnersList = addJointOwners(individual,edgIndividual, resource,resDH, 
                                                          joIndvId, joResTypeCd, joResSeqNum, joHisSeqNum,
                               			      resValueAmt,this.edElig);
                    
                        resource.populate("jointOwners",jointOwnersList);
                    }
                    
		    indvRscs.addTo(resource);
		}
	    }
	    catch(Exception e) {
		throw new EDBCException(EDBCException.MINOR,"ResourceLTCLoader",
			                "populateMineralRights", e);
	    }
	    
	}
	  

}

    /* ------------------------------------------
       ADD JOINT OWNERS
       ------------------------------------------
       general utility method to add the joint owners of a resource
    */
    private IRList addJointOwners(IEntity  individual, IEntity edgIndividual, IEntity resource, 
          ResourceDataHandler resDataHandler, 
          long aJoIndvId, String aJoResTypeCd, long aJoResSeqNum, long aJoHisSeqNum,
	  double aResValueAmt, EdEligibilityCargo edElig) 
    throws EDBCException {

	// The count starts at 1 for the owning individual, and each matching ownership row adds one.
	int iNoOfJointOwners = 1; // self by default
	double dIndvShareAmt = 0.0d;
	
	// A new list is built on every call, so joint owners are never shared between resources.
	IRList jointOwners = (IRList)ef.getRList();
    
	// Ownership rows are keyed by the owning individual's id, so only rows filed under aJoIndvId
	// are examined.
	Map jointOwnershipHm = 
	    egDH.getEdDcUtil().getDcJointOwnershipInfoMonthlyHMRES();
		
        DcJointOwnershipCargo[] arrJointOwnerCargo = null;

        if(jointOwnershipHm != null) {
	    arrJointOwnerCargo = 
             (DcJointOwnershipCargo[]) jointOwnershipHm.get(new Long(aJoIndvId));
        }
 				                            
    	// With no rows for the individual, null is returned and neither indvshareamt nor
    	// noofowners is set on the resource.
    	if ((arrJointOwnerCargo != null) && (arrJointOwnerCargo.length >0)) {
	    // The share is the whole resource value and is not divided by the owner count; a 9000.0
	    // resource with two matching rows gets noofowners 3 and indvshareamt 9000.0.
	    dIndvShareAmt = aResValueAmt;
	    
            try {
		int jointOwnerlength = arrJointOwnerCargo.length;
		DcJointOwnershipCargo dcJointOwnerCargo = null;
		IEntity jointowner = null;
		              
		for(int i=0; i < jointOwnerlength; i++) {
		    dcJointOwnerCargo = arrJointOwnerCargo[i];

		    // A row counts only if the individual id, the resource type code and the resource
		    // sequence number all match. The history sequence passed in takes no part in the match.
		    if (dcJointOwnerCargo.getIndvId() == aJoIndvId && dcJointOwnerCargo.getSequenceNum() == aJoResSeqNum
		            && aJoResTypeCd.equalsIgnoreCase(dcJointOwnerCargo.getResourceTypeCd())){
                        jointowner = ef.createEntity("jointowner");
                        // Duplicate matching rows are each counted, so the owner count follows the
                        // row count, not distinct owners.
                        iNoOfJointOwners++;

                        jointowner.populate("joindvid", 
                                            ef.getRObject(dcJointOwnerCargo.getIndvId()));
                        jointowner.populate("joresourcetypecd", 
				            ef.getRObject(dcJointOwnerCargo.getResourceTypeCd()));
                        jointowner.populate("josequencenum", 
                                            ef.getRObject(dcJointOwnerCargo.getSequenceNum()));
                        jointowner.populate("joOwnerSeqNum",
                                            ef.getRObject(dcJointOwnerCargo.getJointOwnerSeqNum()));
                        jointowner.populate("johistoryseqnum",
                                            ef.getRObject(dcJointOwnerCargo.getHistorySeq()));
                    
                        // The owner id is unboxed here, so a null owner id throws and is rewrapped
                        // as a MINOR exception.
                        jointowner.populate("joownerindvid", 
                                            ef.getRObject(dcJointOwnerCargo.getOwnerIndvId().longValue()));
                        // The entity is added to the list before its parent links are set; the
                        // list holds the same object, so the links are visible through it.
                        jointOwners.addTo(jointowner);
                    
                        // link both parents to the joint owner for easy referencing
                        jointowner.populate("edg_individual",edgIndividual);
                        jointowner.populate("individual",individual);				
		    }
		}

		// These are written even when no row matched, giving noofowners 1 and the full value as
		// share.
		resource.populate("indvshareamt", 
				  ef.getRObject(dIndvShareAmt));
		resource.populate("noofowners", 
				  ef.getRObject(iNoOfJointOwners));
		
	    } // end of try
	    catch(Exception e) {
		throw new EDBCException(EDBCException.MINOR,"ResourceLTCLoader",
	                               	"addJointOwners", e);
	    }

	    // The returned list may be empty when rows existed but none matched the type code and
	    // sequence number.
	    return jointOwners;
	} // end of create entity if joint owner cargos exist
	else{
	    return null;		        
    	}
    }
	
     /* ------------------------------------------
* 
* 	           INDIVIDUAL PRA DETAILS
   ------------------------------------------*/
  
    public void populateIndvPraDetails(IEntity edgIndividual,IRList indvPraDetails, 
		   ResourceDataHandler resDH, long indvId) throws EDBCException {
       try {
    	  Map dcIndvPraDtlHm 
          = ResourceUtil.detEdIndvPraDtlsInfoMonthlyForRules(this.egDH, resDH, this.edElig.getProgramCd());
	  EdIndvPraDtlsCargo[] arrEdIndvPraCargo = null;
	  if(dcIndvPraDtlHm != null){
	       arrEdIndvPraCargo = (EdIndvPraDtlsCargo[])dcIndvPraDtlHm.get(new Long(indvId));
	  }
	  if ((arrEdIndvPraCargo != null) && (arrEdIndvPraCargo.length >0)) {
		// No PRA details for program MA.
	     if (this.edElig.getProgramCd().equalsIgnoreCase("MA")) return;
	     int edIndvPraDetlength = arrEdIndvPraCargo.length;
	     EdIndvPraDtlsCargo edIndvPraDtls = null;
	     IEntity indvPraDetail = null;
	     for(int i=0; i < edIndvPraDetlength; i++) {
	       edIndvPraDtls = arrEdIndvPraCargo[i];
	       // One "indvpradetail" entity is created per PRA record and appended in array order.
	       indvPraDetail = ef.createEntity("indvpradetail");
	       indvPraDetail.populate("indvLiqRscAmt", ef.getRObject(edIndvPraDtls.getIndvLiqRscAmt()));
	       indvPraDetail.populate("indvLiveStockRscAmt", ef.getRObject(edIndvPraDtls.getIndvLiveStockRscAmt()));
	       indvPraDetail.populate("indvLiveStockRscAmt", ef.getRObject(edIndvPraDtls.getIndvLiveStockRscAmt()));
	       indvPraDetail.populate("indvMineralRghtRscAmt", ef.getRObject(edIndvPraDtls.getIndvMineralRghtRscAmt()));
	       indvPraDetail.populate("indvOtherRscAmt", ef.getRObject(edIndvPraDtls.getIndvOtherRscAmt()));
	       indvPraDetail.populate("indvPersPropRscAmt", ef.getRObject(edIndvPraDtls.getIndvPersPropRscAmt()));
	       indvPraDetail.populate("indvRealPropRscAmt", ef.getRObject(edIndvPraDtls.getIndvRealPropRscAmt()));
	       if (edIndvPraDtls.getPraDeterminationDt() != null) {
		    indvPraDetail.populate("praDeterminationDt", ef.getRObject(edIndvPraDtls.getPraDeterminationDt()));
	       }
	      
	       if (edIndvPraDtls.getMedicalBeginDt() != null ) {
		    indvPraDetail.populate("medicalBeginDt", ef.getRObject(edIndvPraDtls.getMedicalBeginDt()));
	       }
	      
	       if (edIndvPraDtls.getOverrideCertificationDt() != null ) {
		    indvPraDetail.populate("overrideCertificationDt", ef.getRObject(edIndvPraDtls.getOverrideCertificationDt()));
	       } 
	       
	       indvPraDetail.populate("indvTotalCntblRscAmt",ef.getRObject(edIndvPraDtls.getIndvTotalCntblRscAmt()));
	       
	       indvPraDetail.populate("indvTrustRscAmt",ef.getRObject(edIndvPraDtls.getIndvTrustRscAmt()));
	       indvPraDetail.populate("indvVehRscAmt", ef.getRObject(edIndvPraDtls.getIndvVehRscAmt()));
	       indvPraDetail.populate("overridePraAmt",ef.getRObject(edIndvPraDtls.getOverridePraAmt()));
	       indvPraDetail.populate("overrideReason", ef.getRObject(edIndvPraDtls.getOverrideReason()));
	       indvPraDetail.populate("praAmt", ef.getRObject(edIndvPraDtls.getPraAmt()));
	       // praDeterminationDt is written again here without a null check, so a null date still
	       // reaches the entity.
	       indvPraDetail.populate("praDeterminationDt", ef.getRObject(edIndvPraDtls.getPraDeterminationDt()));
	       indvPraDetail.populate("praHistorySeq", ef.getRObject(edIndvPraDtls.getHistorySeq()));
	       indvPraDetail.populate("praIndvId", ef.getRObject(edIndvPraDtls.getIndvId()));
	       indvPraDetail.populate("praStatus", ef.getRObject(edIndvPraDtls.getPraStatus()));
	       indvPraDetail.populate("resourceAsOfDt", ef.getRObject(edIndvPraDtls.getResourceAsOfDt())); 
	       indvPraDetail.populate("spousalShareRscAmt",ef.getRObject(edIndvPraDtls.getSpousalShareRscAmt()));
	       indvPraDetail.populate("SpouseIndvId", ef.getRObject(edIndvPraDtls.getSpouseIndvId())); 
	       indvPraDetail.populate("spsBurialRscAmt", ef.getRObject(edIndvPraDtls.getSpsBurialRscAmt())); 
	       indvPraDetail.populate("spsLifeInsRscAmt", ef.getRObject(edIndvPraDtls.getSpsLifeInsRscAmt())); 
	       indvPraDetail.populate("resourceAsOfDt", ef.getRObject(edIndvPraDtls.getResourceAsOfDt())); 
	       indvPraDetail.populate("spsLiveStockRscAmt", ef.getRObject(edIndvPraDtls.getSpsLiveStockRscAmt())); 
	       indvPraDetail.populate("spsLumpSumRscAmt", ef.getRObject(edIndvPraDtls.getSpsLumpSumRscAmt())); 
	       indvPraDetail.populate("spsMineralRghtRscAmt", ef.getRObject(edIndvPraDtls.getSpsMineralRghtRscAmt())); 
	       indvPraDetail.populate("spsOtherRscAmt", ef.getRObject(edIndvPraDtls.getSpsOtherRscAmt())); 
	       indvPraDetail.populate("spsPersPropRscAmt", ef.getRObject(edIndvPraDtls.getSpsPersPropRscAmt())); 
	       indvPraDetail.populate("spsRealPropRscAmt", ef.getRObject(edIndvPraDtls.getSpsRealPropRscAmt())); 
	       indvPraDetail.populate("spsTotalCntblRscAmt", ef.getRObject(edIndvPraDtls.getSpsTotalCntblRscAmt())); 
	       indvPraDetail.populate("spsTrustRscAmt", ef.getRObject(edIndvPraDtls.getSpsTrustRscAmt())); 
	       indvPraDetail.populate("spsVehRscAmt", ef.getRObject(edIndvPraDtls.getSpsVehRscAmt())); 
	       // The temporary begin date takes the override certification date first, then the
	       // certification date, then the eligibility begin date; with none of these it stays
	       // unset.
	       if (edIndvPraDtls.getOverrideCertificationDt() != null) {
	           indvPraDetail.populate("tempPraBeginDt", ef.getRObject(edIndvPraDtls.getOverrideCertificationDt())); 
	       } else if (edIndvPraDtls.getCertificationDt() != null) {
	           indvPraDetail.populate("tempPraBeginDt", ef.getRObject(edIndvPraDtls.getCertificationDt())); 
	       } else { // fall back to the eligibility begin date
	           if ((this.edElig != null) && (this.edElig.getEligibilityBegDt() != null))
	               indvPraDetail.populate("tempPraBeginDt", ef.getRObject(this.edElig.getEligibilityBegDt())); 
	       }
	       // A nonzero override wins: override 1500.0 gives tempPraAmt 1500.0, while override 0.0
	       // with praAmt 2000.0 gives 2000.0.
	       if (edIndvPraDtls.getOverridePraAmt() != 0.0d) {
        	    indvPraDetail.populate("tempPraAmt", ef.getRObject(edIndvPraDtls.getOverridePraAmt())); 
	       } else {
	    	   indvPraDetail.populate("tempPraAmt", ef.getRObject(edIndvPraDtls.getPraAmt())); 
	       }
		
	       indvPraDetails.addTo(indvPraDetail);
	     }
	  }
       } catch(Exception e) {
 	    // Every failure, including a null program code, surfaces as a MINOR exception.
 	    throw new EDBCException(EDBCException.MINOR,"ResourceLTCLoader", "populateindvPraDetails", e);
       }
   }
/**
 * Fills one entity the caller supplies instead of building a list, and returns that same entity in
 * every non-throwing path.
 */
public IEntity populateIndvPraDetails(IEntity edgIndividual,IEntity indvPraDetail, 
	      ResourceDataHandler resDH, long indvId) throws EDBCException {
   try {
      Map dcIndvPraDtlHm 
       = ResourceUtil.detEdIndvPraDtlsInfoMonthlyForRules(this.egDH, resDH, this.edElig.getProgramCd());
 EdIndvPraDtlsCargo[] arrEdIndvPraCargo = null;
 if(dcIndvPraDtlHm != null){
      arrEdIndvPraCargo = (EdIndvPraDtlsCargo[])dcIndvPraDtlHm.get(new Long(indvId));
 }
 if ((arrEdIndvPraCargo != null) && (arrEdIndvPraCargo.length >0)) {
	// No PRA details for program MA.
    if (this.edElig.getProgramCd().equalsIgnoreCase("MA")) return indvPraDetail;
    if (arrEdIndvPraCargo != null && (arrEdIndvPraCargo.length >0))
    {
    int edIndvPraDetlength = arrEdIndvPraCargo.length;
    EdIndvPraDtlsCargo edIndvPraDtls = null;
   
    // Every record writes into the same entity, so for always-written attributes the last record
    // wins, while guarded ones may keep an earlier record's value when the last is null or zero.
    for(int i=0; i < edIndvPraDetlength; i++) {
      edIndvPraDtls = arrEdIndvPraCargo[i];
      indvPraDetail.populate("indvLiqRscAmt", ef.getRObject(edIndvPraDtls.getIndvLiqRscAmt()));
      indvPraDetail.populate("indvLiveStockRscAmt", ef.getRObject(edIndvPraDtls.getIndvLiveStockRscAmt()));
      indvPraDetail.populate("indvLiveStockRscAmt", ef.getRObject(edIndvPraDtls.getIndvLiveStockRscAmt()));
      indvPraDetail.populate("indvMineralRghtRscAmt", ef.getRObject(edIndvPraDtls.getIndvMineralRghtRscAmt()));
      indvPraDetail.populate("indvOtherRscAmt", ef.getRObject(edIndvPraDtls.getIndvOtherRscAmt()));
      indvPraDetail.populate("indvPersPropRscAmt", ef.getRObject(edIndvPraDtls.getIndvPersPropRscAmt()));
      indvPraDetail.populate("indvRealPropRscAmt", ef.getRObject(edIndvPraDtls.getIndvRealPropRscAmt()));
      if (edIndvPraDtls.getPraDeterminationDt() != null) {
  	   indvPraDetail.populate("praDeterminationDt", ef.getRObject(edIndvPraDtls.getPraDeterminationDt()));
      }
     
      if (edIndvPraDtls.getMedicalBeginDt() != null ) {
  	    indvPraDetail.populate("medicalBeginDt", ef.getRObject(edIndvPraDtls.getMedicalBeginDt()));
      }
     
      if (edIndvPraDtls.getOverrideCertificationDt() != null ) {
  	    indvPraDetail.populate("overrideCertificationDt", ef.getRObject(edIndvPraDtls.getOverrideCertificationDt()));
      } 
      
      indvPraDetail.populate("indvTotalCntblRscAmt",ef.getRObject(edIndvPraDtls.getIndvTotalCntblRscAmt()));
      
      indvPraDetail.populate("indvTrustRscAmt",ef.getRObject(edIndvPraDtls.getIndvTrustRscAmt()));
      indvPraDetail.populate("indvVehRscAmt", ef.getRObject(edIndvPraDtls.getIndvVehRscAmt()));
      indvPraDetail.populate("overridePraAmt",ef.getRObject(edIndvPraDtls.getOverridePraAmt()));
      
      // This version guards override reason, status, dates and ids against null or zero, so
      // earlier values on the passed entity survive.
      if (edIndvPraDtls.getOverrideReason() != null)
         indvPraDetail.populate("overrideReason", ef.getRObject(edIndvPraDtls.getOverrideReason()));
      indvPraDetail.populate("praAmt", ef.getRObject(edIndvPraDtls.getPraAmt()));
      if (edIndvPraDtls.getPraDeterminationDt() != null) {
    	  indvPraDetail.populate("praDeterminationDt", ef.getRObject(edIndvPraDtls.getPraDeterminationDt()));
      }
      indvPraDetail.populate("praHistorySeq", ef.getRObject(edIndvPraDtls.getHistorySeq()));
      if (edIndvPraDtls.getIndvId() != 0) {
    	  indvPraDetail.populate("praIndvId", ef.getRObject(edIndvPraDtls.getIndvId()));
      }
      if (edIndvPraDtls.getPraStatus() != null) {
    	  indvPraDetail.populate("praStatus", ef.getRObject(edIndvPraDtls.getPraStatus()));
      }
      
      if (edIndvPraDtls.getResourceAsOfDt() != null) {
          indvPraDetail.populate("resourceAsOfDt", ef.getRObject(edIndvPraDtls.getResourceAsOfDt())); 
      }
      indvPraDetail.populate("spousalShareRscAmt",ef.getRObject(edIndvPraDtls.getSpousalShareRscAmt()));
      if (edIndvPraDtls.getSpouseIndvId() != 0) {
          indvPraDetail.populate("SpouseIndvId", ef.getRObject(edIndvPraDtls.getSpouseIndvId())); 
      }
      indvPraDetail.populate("spsBurialRscAmt", ef.getRObject(edIndvPraDtls.getSpsBurialRscAmt()));
      indvPraDetail.populate("spsLifeInsRscAmt", ef.getRObject(edIndvPraDtls.getSpsLifeInsRscAmt())); 
      indvPraDetail.populate("spsLiveStockRscAmt", ef.getRObject(edIndvPraDtls.getSpsLiveStockRscAmt()));
      indvPraDetail.populate("spsLumpSumRscAmt", ef.getRObject(edIndvPraDtls.getSpsLumpSumRscAmt()));
      indvPraDetail.populate("spsMineralRghtRscAmt", ef.getRObject(edIndvPraDtls.getSpsMineralRghtRscAmt()));
      indvPraDetail.populate("spsOtherRscAmt", ef.getRObject(edIndvPraDtls.getSpsOtherRscAmt()));
      indvPraDetail.populate("spsPersPropRscAmt", ef.getRObject(edIndvPraDtls.getSpsPersPropRscAmt()));
      indvPraDetail.populate("spsRealPropRscAmt", ef.getRObject(edIndvPraDtls.getSpsRealPropRscAmt()));
      indvPraDetail.populate("spsTotalCntblRscAmt", ef.getRObject(edIndvPraDtls.getSpsTotalCntblRscAmt()));
      indvPraDetail.populate("spsTrustRscAmt", ef.getRObject(edIndvPraDtls.getSpsTrustRscAmt())); 
      indvPraDetail.populate("spsVehRscAmt", ef.getRObject(edIndvPraDtls.getSpsVehRscAmt()));
      // Same begin-date fallback order as the list version: override certification, certification,
      // then eligibility begin date.
      if (edIndvPraDtls.getOverrideCertificationDt() != null) {
          indvPraDetail.populate("tempPraBeginDt", ef.getRObject(edIndvPraDtls.getOverrideCertificationDt())); 
      } else if (edIndvPraDtls.getCertificationDt() != null) {
          indvPraDetail.populate("tempPraBeginDt", ef.getRObject(edIndvPraDtls.getCertificationDt())); 
      } else { // fall back to the eligibility begin date
          if ((this.edElig != null) && (this.edElig.getEligibilityBegDt() != null))
              indvPraDetail.populate("tempPraBeginDt", ef.getRObject(this.edElig.getEligibilityBegDt())); 
      }
      // A nonzero override amount takes precedence over the PRA amount.
      if (edIndvPraDtls.getOverridePraAmt() != 0.0d) {
    	    indvPraDetail.populate("tempPraAmt", ef.getRObject(edIndvPraDtls.getOverridePraAmt())); 
      } else {
    	   indvPraDetail.populate("tempPraAmt", ef.getRObject(edIndvPraDtls.getPraAmt())); 
      }
    }
    }
 }
} catch(Exception e) {
	    throw new EDBCException(EDBCException.MINOR,"ResourceLTCLoader", "populateindvPraDetails", e);
} 
// Returned also when no records exist, so the caller's entity is passed through unchanged.
return indvPraDetail;
}

/**
 * Answers whether any PRA record for the individual has status APPROVED, in any letter case,
 * stopping at the first match; unlike the detail methods it does not exclude program MA.
 */
public boolean populateApprovedPraExist(ResourceDataHandler resDH, long indvId) throws EDBCException {
   Map dcIndvPraDtlHm 
    = ResourceUtil.detEdIndvPraDtlsInfoMonthlyForRules(this.egDH, resDH, this.edElig.getProgramCd());
     EdIndvPraDtlsCargo[] arrEdIndvPraCargo = null;
     if (dcIndvPraDtlHm != null){     
    	 arrEdIndvPraCargo = (EdIndvPraDtlsCargo[])dcIndvPraDtlHm.get(new Long(indvId));
     }
     // No map, no entry or an empty array all give false.
     if ((arrEdIndvPraCargo != null) && (arrEdIndvPraCargo.length >0)) {
    	 int edIndvPraDetlength = arrEdIndvPraCargo.length;
    	 EdIndvPraDtlsCargo edIndvPraDtls = null;
    	 for(int i=0; i < edIndvPraDetlength; i++) {
    	 	edIndvPraDtls = arrEdIndvPraCargo[i];
        	// Each record must carry a non-null status, since equalsIgnoreCase is called on it
        	// directly.
        	if (edIndvPraDtls.getPraStatus().equalsIgnoreCase("APPROVED"))
        		return true;
    	 }
     }
     return false;
}
/**
 * Same lookup as the approved check but for status PENDING, in any letter case, returning true at
 * the first match.
 */
public boolean populatePendingPraExist(ResourceDataHandler resDH, long indvId) throws EDBCException {
	   Map dcIndvPraDtlHm 
	    = ResourceUtil.detEdIndvPraDtlsInfoMonthlyForRules(this.egDH, resDH, this.edElig.getProgramCd());
	     EdIndvPraDtlsCargo[] arrEdIndvPraCargo = null;
	     if (dcIndvPraDtlHm != null){     
	    	 arrEdIndvPraCargo = (EdIndvPraDtlsCargo[])dcIndvPraDtlHm.get(new Long(indvId));
	     }
	     if ((arrEdIndvPraCargo != null) && (arrEdIndvPraCargo.length >0)) {
	    	 int edIndvPraDetlength = arrEdIndvPraCargo.length;
	    	 EdIndvPraDtlsCargo edIndvPraDtls = null;
	    	 for(int i=0; i < edIndvPraDetlength; i++) {
	    	 	edIndvPraDtls = arrEdIndvPraCargo[i];
	        	// A null status on any record reached before a match would throw a
	        	// NullPointerException, which is not caught here.
	        	if (edIndvPraDtls.getPraStatus().equalsIgnoreCase("PENDING"))
	        		return true;
	    	 }
	     }
	     return false;
	}
/* ------------------------------------------
   NET INCOME AMOUNT
   ------------------------------------------*/
    // the net income is not determined here; the default amount is returned
    private double getNetIncomeAmt_MR (String sResCat, long indvId, long lresSeqNum, 
			ResourceDataHandler resDH,EdEligibilityCargo edElig)
    throws EDBCException{
	
	// This value is what callers receive whether or not income records are found.
	double netIncome = 0.0; // default average monthly amount
	
	try{
		// The cast requires the util to return a HashMap; any other Map type throws and is
		// rewrapped as MINOR.
		HashMap unIncHm = (HashMap)ResourceUtil.getDcUnearnedIncomeInfoMonthlyHM(this.egDH, resDH);
        	
        	DcUnearnedIncomeCargo[] uiCargo = null;
 			
        	if(unIncHm != null){
        	   uiCargo 
        	      =(DcUnearnedIncomeCargo[])unIncHm.get(new Long(indvId));
        	}
		// An individual with no unearned income rows gets the default at once, without the budget
		// lookup.
		if (uiCargo == null) return netIncome;
		
    	    	// The budget map is keyed by Long individual id, like the income map.
    	    	HashMap unIncBudgHm = (HashMap)ResourceUtil.getDcUnearnedIncomeBudgetInfoMonthlyHM(this.egDH, resDH);
        	
        	DcUnearnedIncomeBudgetCargo[] dcUEIncBudgCargo = null;
        	
        	if(unIncBudgHm != null){
        	   dcUEIncBudgCargo 
        	      =(DcUnearnedIncomeBudgetCargo[])unIncBudgHm.get(new Long(indvId));
        	}
    } 
	catch(Exception e) {
        throw new EDBCException(EDBCException.MINOR,
                                "ResEntityLoader", "populateUnearnedIncome", e);
    }
    return netIncome; 	
    }
    
	public void populateEdVerificationCargo(IEntity edgIndividual,EdEligibilityCargo edEligCargo,
		                                long indvId, long seqNum, IEntity resource) 
	throws EDBCException, RulesException {
		EdVerificationChecklistCargo[] edVclCargos = null; 
		// The list is already filtered by program in the data handler; a null or empty list leaves
		// the array null and the loop below does no passes.
		List alEdVryfy = this.egDH.getAlEdVerificationChecklistFilteredPgmBased();
		if (alEdVryfy != null && alEdVryfy.size() > 0)
			edVclCargos = (EdVerificationChecklistCargo [])alEdVryfy.toArray(new EdVerificationChecklistCargo [alEdVryfy.size()]);
		int iEdVclLength = 0;
		// The sequence number is matched as text inside each record's detail reference.
		String seqNumber = String.valueOf(seqNum)  ;
		if(null != edVclCargos) // only loop when there are EdVerificationChecklist records
		iEdVclLength = edVclCargos.length;
		try{
			// A zero or negative sequence number returns before any record is checked, so no flags
			// are set.
			if (seqNum <= 0) return;
			for(int i=0;i<iEdVclLength;i++) {
				// A record applies only when edg number and individual match and the detail
				// reference contains the sequence text; the test is a substring one, so seqNum 12
				// also matches a reference such as "3125".
				if(null != edVclCargos[i] && null != edVclCargos[i].getVclDetailRef() && null != seqNumber && edEligCargo.getEdgNum() == edVclCargos[i].getEdgNum() && indvId == edVclCargos[i].getIndvId() && (edVclCargos[i].getVclDetailRef().indexOf(seqNumber) != -1) && edVclCargos[i].getVclTypeCd() != null){
					// Codes V523 through V527 with a received date set nonSalableVrfSW; failing
					// that, V521 with a received date sets upForSaleVrfSW, so one record never
					// sets both.
					if  (("V523".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())  || "V524".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
						|| "V525".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()) || "V526".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
						|| "V527".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()))   && edVclCargos[i].getValidSourceRcvDt() != null)
						resource.populate("nonSalableVrfSW", ef.getRObject(true));
					else if  (("V521".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()) &&  edVclCargos[i].getValidSourceRcvDt() != null))
						resource.populate("upForSaleVrfSW", ef.getRObject(true));
					// The due date is copied for any of the six codes when present, independently
					// of whether a received date exists.
					if  (("V523".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())  || "V524".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
						|| "V525".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()) || "V526".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
						|| "V527".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()) || "V521".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()))   && edVclCargos[i].getVclDueDt() != null)
			    		resource.populate("vclduedt", ef.getRObject( edVclCargos[i].getVclDueDt()));
					// Only the first matching record is used, even if it set no flag or due date.
					break;
				}
			}
		}catch(Exception e){
			// Unlike the loaders, a failure here is raised as MAJOR.
			throw new EDBCException(EDBCException.MAJOR,"ResEntityLoader","popEdVerificationCargo",e);
		}
	
	}
}
