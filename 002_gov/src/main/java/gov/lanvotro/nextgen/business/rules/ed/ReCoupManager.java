package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IRulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;

/*
 * Runs the recoupment calculation in the rules engine and writes the
 * recoupment and net benefit amounts back to the eligibility cargo.
 */

public class ReCoupManager {

    // Entity Factory
    private IEntityFactory ef = null;

    /**
     * Working with the rules engine requires that we get one of the rules
     * directories factory servlets, there are a few servlets that encapsulate
     * information related to kinds of entities they create and control.
     *
     */
    public void init() throws EDBCException {
        // This runs on every doProcess call, so each run looks up the fin factory again.
        IRulesDirectory rd = RulesDirectory.getInstance();
        ef = rd.getEntityFactory("fin");

        // A missing factory is reported with code 1 before any cargo is touched.
        if (ef == null) {
            Debug.print("Finance EntityFactory - null");
            throw new EDBCException(EDBCException.CRITICAL,
                    		"ReCoupManager", "init",
                    		"Entity Factory null . Try Restarting RulesEngine... ");
        }
    } // end init

    /**
     * In order to run the decision tables, populate an entity tree and set
     * values to the 
     * 	case entity, 
     * 	edg group entity, 
     * 	individual entity and 
     * 	budget entity. Then fire off the populated entity tree at the
     * rules engine and write the recoup amount based upon the
     * actual rules engine table output back to the eligibility cargo.
     * 
     * @param aFinDataHandler
     *            finance data handler
     * @param aEligDetail
     *            from the EligibilityDetail object
     * @param aEgDataHandler
     *            from the database calculation results
     * @param aEdOverridesDataHandler
     *            overrides data handler
     */
    public void doProcess(FinDataHandler aFinDataHandler,
						EligDetail aEligDetail, EgDataHandler aEgDataHandler,
    					EdOverridesDataHandler aEdOverridesDataHandler)
        throws EDBCException {

        init();

        IEntity caseEntity = null;
        // The last authorization must be determined before loading, because the loader reads it
        // for FS groups. The overrides EligDetail array needs at least two entries.
        aEgDataHandler.detEligDetailLastAuth
		(aEdOverridesDataHandler.getEligDetail()[1],
		aEligDetail.getEdEligibilityCargo()[0]);

        caseEntity = loadEntity(aFinDataHandler, aEligDetail, aEgDataHandler,
        						aEdOverridesDataHandler);
        
        Debug.print("Running Rules Engine for ReCoup Amount Calculation:");
        
        // Only TF and FS are calculated. For any other program code the tree is built but no
        // amount is written back.
        if (aEligDetail.getEdEligibilityCargo()[0].getProgramCd()
                .equals("TF")) //TANF
        {
            executeReCoupTANF(caseEntity, aEligDetail);
        } else if (aEligDetail.getEdEligibilityCargo()[0].getProgramCd()
                .equals("FS")) //FS   				
        {
            executeReCoupFS(caseEntity, aEligDetail);
        }

        Debug.print("Writing  ReCoup Amount Calculation to Cargos");

    } // End doProcess

    /**
     * Loads the entity tree through the ReCoupEntityLoader. 
     *  
     * @return caseEntitiy The populated tree 
     */
    private IEntity loadEntity(FinDataHandler aFinDataHandler,
            					EligDetail aEligDetail, 
            					EgDataHandler aEgDataHandler,
            					EdOverridesDataHandler aEdOverridesDataHandler
								) throws EDBCException{
        ReCoupEntityLoader reCoupEntityLoader = new ReCoupEntityLoader(
                                    aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt()); // finEDM
                                    
        //pass in result objects to load
        return reCoupEntityLoader.loadReCoup(ef, 
        									 aFinDataHandler,
        		    						 aEligDetail,        		    						  
        		    						 aEgDataHandler,
        		    						 aEdOverridesDataHandler
        								    );

    }

    /**
     * This method is for TANF Recoupment calculation.
     *  
     * @param caseEntity The populated tree 
     * @throws EDBCException If an uncaught exception occurs in execution of the
     *             rules engine.
     */
    private void executeReCoupTANF(IEntity caseEntity, EligDetail aEligDetail)
            throws EDBCException {

        try {
            // push specific parts of the tree onto the rules engine context
            ef.dictpush(caseEntity); //EDBC_Case
            // The case, the constants, the group and then the program budget are pushed in this
            // order so the decision table can resolve their attributes.
            ef.dictpush(ef.createEntity("finconstant"));

            // get the edg groups off the case and push the first one and its budget
	    	IRList edgGroups = (IRList) caseEntity.getIRObject("edg_groups");

	    	ef.dictpush((IEntity) edgGroups.get(0)); 
	    	// The TANF budget exists only when the loader saw program TF, which matches this
	    	// branch.
	    	ef.dictpush((IEntity) ((IEntity)((IEntity)edgGroups.get(0)).getIRObject("edg_group")).getIRObject("edg_tanfbudget"));

            // The EDG trace id tags both the trace info and the trace file part.
            Debugger.setExtraTraceInfo(Long.toString(aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId()));
            //fill part with the traceid
            Debugger.setFilePart(Long.toString(aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId()));
            Debugger.setCaseNum(ef, Long.toString(aEligDetail.getEdEligibilityCargo()[0].getCaseNum()));
            // process a task view from the Recoup Manager component
            ef.executeDT(RulesDirectory.getProperties().getMessage("FinTanfDTName"));

            // get the result back out of the calculation
            IEntity edgGroup = (IEntity) edgGroups.get(0);
            // The decision table must set recoupmentamt on the group. If it does not, the null
            // result surfaces as code 3.
            double dRecoupmentAmt = edgGroup.getIRObject("recoupmentamt").doubleValue();
            // populate recoup amt and net benefit amt back in the eligCargo

            // NetBenefitAmt is set to 1 if it would be zero or less
            double dNetBenefitAmt = 
            			aEligDetail.getEdEligibilityCargo()[0].getBenefitAmt()
                         - dRecoupmentAmt 
                         - aEligDetail.getEdEligibilityCargo()[0].getPenaltyAmt();
            
                    
            // For example, a benefit of 300 less a recoupment of 250 less a penalty of 60 is -10,
            // which becomes 1.
            if (dNetBenefitAmt <= 0)
            	dNetBenefitAmt = 1;
         
            // The recoupment amount is stored unchanged even when the net amount was raised to 1.
            aEligDetail.getEdEligibilityCargo()[0].setRecoupmentAmt(dRecoupmentAmt);      

	    	aEligDetail.getEdEligibilityCargo()[0].setNetBenefitAmt(dNetBenefitAmt);

       
        } catch (Exception e) {
            // in all cases we wish to portray the error up the Manager's
            // element
            Debug.println("We caught an exception in executeReCoup()");

            // Any failure, including an empty edg_groups list, is reported with code 3 under the
            // name executeReCoup, the same name the FS path uses.
            throw new EDBCException(EDBCException.MAJOR,
                    "ReCoupManager", "executeReCoup",
                    "Rules Engine threw an exception", e);

        } //end Catch

    } // executeReCoupTANF

    /**
     * This method is for FS Recoupment calculation.
     *  
     * @param caseEntity The populated tree
     *  
     * @throws EDBCException If an uncaught exception occurs in execution of the
     *             rules engine.
     */
    private void executeReCoupFS(IEntity caseEntity, EligDetail aEligDetail)
            throws EDBCException {
        
        try {
            // push specific parts of the tree onto the rules engine context
            ef.dictpush(caseEntity); 	//EDBC_Case
            ef.dictpush(ef.createEntity("finconstant"));

	    	IRList edgGroups = (IRList) caseEntity.getIRObject("edg_groups");

	    	ef.dictpush((IEntity) edgGroups.get(0)); 
	    	// The FS budget exists only when the loader saw program FS, which matches this branch.
	    	ef.dictpush((IEntity) ((IEntity)((IEntity)edgGroups.get(0)).getIRObject("edg_group")).getIRObject("edg_fsbudget"));

            Debugger.setExtraTraceInfo(Long.toString(aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId()));
            //fill part with the traceid
            Debugger.setFilePart(Long.toString(aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId()));
            Debugger.setCaseNum(ef, Long.toString(aEligDetail.getEdEligibilityCargo()[0].getCaseNum()));
            // process a task view from the Recoup Manager component
            ef.executeDT(RulesDirectory.getProperties().getMessage("FinFsDTName"));

            // get the result back out of the calculation
           IEntity edgGroup = (IEntity) edgGroups.get(0);
           // The FS net has no penalty term. For example, a benefit of 200 less a recoupment of 50
           // writes 150. A benefit of 200 less 230 gives -30, which is not written, so the cargo
           // keeps its previous net amount.
           double dRecoupmentAmt = edgGroup.getIRObject("recoupmentamt").doubleValue();
           // populate recoup amt and net benefit amt back in the eligCargo

           // NetBenefitAmt is only updated when it is not negative
           double dNetBenefitAmt = 
           			aEligDetail.getEdEligibilityCargo()[0].getBenefitAmt()
                        - dRecoupmentAmt;
           
           // The recoupment amount is written before the sign check, so it is stored even when the
           // net amount is not.
           aEligDetail.getEdEligibilityCargo()[0].setRecoupmentAmt(dRecoupmentAmt);      

           if (dNetBenefitAmt >= 0)
        	   aEligDetail.getEdEligibilityCargo()[0].setNetBenefitAmt(dNetBenefitAmt);
		
     
        } catch (Exception e) {
            // in all cases we wish to portray the error up the Manager's
            // element
            Debug.println("We caught an exception in executeReCoup()");

            throw new EDBCException(EDBCException.MAJOR,
                    "ReCoupManager", "executeReCoup",
                    "Rules Engine threw an exception", e);
        } //end Catch

    } // executeReCoupFS

} // End ReCoupManager
