package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;

/*
 *	Purpose: Populates the rules mapping to the RulesEngine for recoupment.
 *  			Sets values to the 
 *  			Case Entity, 
 *  			EDG Group Entity 
 *  			Individual Entity 
 *  			Budget Entity 
 *  			Based on the available data, sets all the values to the rules engine entity    
 */
public class ReCoupEntityLoader extends EntityLoaderBase {

    /**
     * These fields hold the arguments of the latest loadReCoup call. The populate methods read enf
     * and findh from them, so loadReCoup must run first, and one instance serves one load at a
     * time.
     */
    IEntityFactory enf = null;
    EligDetail aEligDetail = null;
    FinDataHandler findh = null;
    EdOverridesDataHandler edOverridesDataHandler = null;

    /**
     * Constructor.  Gets the timestamp typically passed in as the effectiveDate.
     * 
     * @param tsEDM Timestamp - typically the effectiveDate
     */
    public ReCoupEntityLoader (Timestamp tsEDM) {
        super(tsEDM);
    } // End ReCoupEntityLoader

    /**
     * Loads the Case Entity.  After loading the Reference Table, RList of EDG Groups, 
     * and Case Entity, it sets values to the case entity. 
     * 
     * @param enf          A reference to the RulesDirectory's Entity Factory
     * @param finDataHandler  A reference to the FinDataHandler object
     * @param aEligDetail  EligDetail object for which we are processing
     * @param aEgDataHandler A reference to the EgDataHandler
     * @param aEdOverridesDataHandler A reference to the EdOverridesDataHandler
     * @return -  The instance of case entity
     * @throws EDBCException with MessageCode 2 if a RulesException occurs
     */
    public IEntity loadReCoup(IEntityFactory enf, FinDataHandler finDataHandler,
    		  				  EligDetail aEligDetail, EgDataHandler aEgDataHandler,
    		  			      EdOverridesDataHandler aEdOverridesDataHandler
							  )
		    throws EDBCException {
	   	findh = finDataHandler;
		this.aEligDetail = aEligDetail;
		this.enf = enf;
		edh = aEgDataHandler;
		// This replaces the timestamp given to the constructor with the payment begin date of the
		// first eligibility cargo. An empty eligibility cargo array throws here, outside the try
		// block.
		tsEDM = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();
	   	edOverridesDataHandler = aEdOverridesDataHandler;
		aEligDetail.getEdIndvEligibilityCargo();
		try {
		    
		    IEntity caseEntity = enf.createEntity("case");
		    IEntity refTable = enf.createEntity("referencetable");

		    // The reference table is built for the same tsEDM date that the group's EDM attribute
		    // is later set from.
		    populateReferenceTable(enf, refTable, tsEDM);

		    RList edgGroups = new RList();

		    caseEntity.populate("BiCutOffDt", getBiCutOffDate());

		    // Exactly one group is added. ReCoupManager reads edg_groups only at index 0.
		    edgGroups.addTo(populateEDG_Group(aEligDetail));
		    caseEntity.populate("edg_groups", edgGroups);
		    // Recoupment override is always switched on for this load.
		    caseEntity.populate("OverrideRecoupment",true);
		    		    		    
		    return caseEntity;
	
		} catch (RulesException re) {
		    // Only a RulesException is mapped here, to code 2. An EDBCException from
		    // populateEDG_Group passes through unchanged with its own code 3.
		    throw new EDBCException(EDBCException.MINOR, 
		    		"ReCoupEntityLoader", "loadReCoup", re);
		}


    }


    /**
     * Populates a RList of EDG Individuals.  Loops through all the Eligibility individuals,
     * populates the EDG individual, and adds it to the edgIndividuals RList.
     * 
     * @param aEligDetail EligDetail object that is being processed
     * @return RList of EDG Individuals
     * @throws EDBCException if populating an individual fails
     * @throws RulesException if the RulesEngine throws a RulesException
     */
    public RList populateEDG_Individuals (EligDetail aEligDetail)
        throws EDBCException, RulesException {
        
        RList edgIndividuals = new RList();
        // An empty individual array gives an empty list. Every individual receives the same
        // penalties array.
        int iLength = aEligDetail.getEdIndvEligibilityCargo().length;
        IEntity edgIndividual = null;
        
        
        for (int i = 0;i<iLength;i++)
        {
            edgIndividual = null;
            edgIndividual = populateEDG_Individual(aEligDetail.getEdIndvEligibilityCargo()[i],
            aEligDetail.getEdIndvPenaltiesCargo());
            edgIndividuals.addTo(edgIndividual);

        }
        
        return edgIndividuals;        
    } // End populateEDG_Individuals
    
    
    /**
     * Populates a EDG Individual.  Gets the GroupInd and Part_Status_Cd
     *
     * @param aEdIndvEligibilityCargo - Individual in the Eligibility cargo
     * @param aArrEdIndvPenaltiesCargo - Array of penalties
     * @return IEntity EDG ind
     * @throws EDBCException declared for callers
     * @throws RulesException if the RulesEngine throws a RulesException
     */
    public IEntity populateEDG_Individual(EdIndvEligibilityCargo aEdIndvEligibilityCargo, 
    									  EdIndvPenaltiesCargo [] aArrEdIndvPenaltiesCargo)
        throws EDBCException, RulesException {
        
        IEntity edgIndvEntity = enf.createEntity("edg_individual");
        edgIndvEntity.populate("groupind", aEdIndvEligibilityCargo.getGroupInd());
       
        // Only the last character of the status code is checked. Any suffix other than C or A sets
        // neither flag. A null status code throws, and populateEDG_Group turns that into code 3.
        if (aEdIndvEligibilityCargo.getPartStatusCd().endsWith("C"))
        {
            edgIndvEntity.populate("child", true);
        }
        else if (aEdIndvEligibilityCargo.getPartStatusCd().endsWith("A"))
        {
            edgIndvEntity.populate("adult", true);
        }
        
        return edgIndvEntity;        
    
    }     	
    
    /**
     * Populates the TANF_budget obj with GrantAmt with aEligDetail
     * @param aEligDetail eligdetail obj
     * @return IEntity tanf budget entity.
     * @throws RulesException
     */
    public IEntity populateTANF_Budget(EligDetail aEligDetail)
        throws RulesException {
        IEntity tanf_budget = enf.createEntity("edg_tanfbudget");
        // The grant amount is the benefit amount of the first eligibility cargo.
        tanf_budget.populate("GrantAmt", 
        					 enf.getRObject(aEligDetail.getEdEligibilityCargo()[0].getBenefitAmt())
        				);        
        return tanf_budget;
    } // end populateTANF_budget
    

    /**
     * populateEDG_Group
     * 
     * @param aEligDetail EligDetail object
     * @return IEntity edgGroup object
	 * @throws EDBCException with MessageCode 3 if there is an Exception
	 * @throws RulesException if the RulesEngine throws a RulesException while creating the group
     */
    public IEntity populateEDG_Group(EligDetail aEligDetail)
        throws EDBCException, RulesException {
       
        IEntity edgGroup = enf.createEntity("edg_group");
	    
        try
        {
			// HistoricMnth is considered only when the activity type is not IN, compared
			// case-insensitively. If neither date test holds, the attribute is left unset rather
			// than set to false.
			if (!(aEligDetail.getEdEligibilityCargo()[0].getActivityType().equalsIgnoreCase("IN")))
			{
			    if(DateComparisons.dateLTEQDateInTimestamp(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(), aEligDetail.getEdEligibilityCargo()[0].getEdbcRunDt())) {
			        edgGroup.populate("HistoricMnth", true);
			    }else if (DateComparisons.dateGTDateInTimestamp(aEligDetail.getEdEligibilityCargo()[0].getEdbcRunDt(), tsBiCutOffDt)) {
			        edgGroup.populate("HistoricMnth", true);
			    }
	        }
		    
		    populateBiArtsRecoup (edgGroup, aEligDetail.getEdEligibilityCargo()[0].getEdgNum(), findh);	    
			
			  // EDM is set only when a payment begin date exists, although loadReCoup has already
			  // used that date without a null check.
			  if (aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt() != null)
			  {
			     	edgGroup.populate("EDM", enf.getRObject(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt()));
			  }	
					  
			  // A TF group gets a TANF budget and individuals, and an FS group gets CGSize and an
			  // FS budget. Any other program code gets neither, so ReCoupManager's budget push for
			  // that program would find nothing.
			  if (aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equals("TF"))
			  {
			  	edgGroup.populate("edg_tanfbudget",
			    	populateTANF_Budget(aEligDetail));
		 	  	edgGroup.populate("edg_individuals", 
		 	  					   populateEDG_Individuals(aEligDetail));
			  	
			  	  
			  } else if (aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equals("FS"))
			  {
			  	// FS requires at least one FS budget cargo entry.
			  	edgGroup.populate("CGSize",
			  					  enf.getRObject(
			  							  			aEligDetail.getEdEligFsBudgetCargo()[0].getFsCgSize()
			  							  		)
			  				   );
			  	edgGroup.populate("edg_fsbudget",
			  	    populateFS_Budget(aEligDetail));
			    
			  }
			  //if FS Recoupment then we will use last auth RecoupAmt and ClaimTyInd
			  if (aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equals("FS")) 
			  {
				// This depends on edh being set in loadReCoup and on ReCoupManager calling
				// detEligDetailLastAuth beforehand. Without a last authorization, both PrevAuth
				// attributes stay unset.
				EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();
				if (eligDetailLastAuth != null && eligDetailLastAuth.getEdEligibilityCargo() != null) 
				{
					EdEligibilityCargo edEligLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo()[0];
					
					edgGroup.populate("PrevAuthRecoupAmt",
							enf.getRObject(
									edEligLastAuthCargo.getRecoupmentAmt()
								)
							);
					
					edgGroup.populate("PrevAuthClaimTypeInd",
							enf.getRObject(
									edEligLastAuthCargo.getClaimTypeInd()
								)
							);
				}
			  }
			
	        return edgGroup;
 
        } 
        catch (Exception ex)
        {
            // Every exception is wrapped here with code 3, including a RulesException and a
            // NullPointerException from empty cargo arrays, so none leaves this method in its
            // original form.
            throw new EDBCException(EDBCException.MAJOR,"ReCoupEntityLoader", 
                                    "populateEDG_Group", ex);
        }
        
    } // end populateEDG_Group
        

    /**
     * populateFS_budget
     * 
     * @param aEligDetail EligDetail object
     * @return IEntity fs_budget object
     * @throws RulesException if rules engine throws a RulesException
     */
    public IEntity populateFS_Budget(EligDetail aEligDetail)
        throws RulesException {
		
        IEntity fs_budget = enf.createEntity("edg_fsbudget");

	       
        // The monthly allotment and the net allotment both take the same benefit amount.
        fs_budget.populate("MnthlyFSAllotAmt",
                           enf.getRObject(
                                          
                                          aEligDetail.getEdEligibilityCargo()[0].getBenefitAmt()
                                          )
                          );
        fs_budget.populate("NetAllotAmt",
                           enf.getRObject(
                                          
                                          aEligDetail.getEdEligibilityCargo()[0].getBenefitAmt()
                                          )
                          );
        // NetIncAmt and IPVSize come from the first FS budget cargo, which must exist.
        fs_budget.populate("NetIncAmt",
                           enf.getRObject(
                                          
                                          aEligDetail.getEdEligFsBudgetCargo()[0].getNetIncAmt()
                                        )
                          );
        fs_budget.populate("IPVSize",
                enf.getRObject(

                               aEligDetail.getEdEligFsBudgetCargo()[0].getIpvSize()
                             )
               );
        
        return fs_budget;
    } // end populateFS_budget

} // end ReCoupEntityLoader
