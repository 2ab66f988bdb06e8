package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;

/**
 * Runs OPS rules for one eligibility determination. It picks the filtered edges, loads the case
 * entity, executes the decision table for each EDG group, then writes the results.
 */
public class OPSServicesManager 
{
    
    //IrulesEntityFactory
    private IEntityFactory ef;
    
    //rules directory instance
    private RulesDirectory rd;

    //Declaring instance variables       
    EdEligibilityCargo aEdEligibilityCargo = null;    
    EligDetail aEligDetail;    
	OPSServicesDataHandler aOPSServicesDH;
    EgDataHandler aEgDH;
    NFDataHandler nfDH;
    IEntity individual = null;
    IEntity edgCase = null; 
    long lIndvId = 0;
    Timestamp tsEDM = null;
    
    
    /** 
     * This method performs the actual processing logic 
     * Rules Processing
     * Write Rules Data
     * @param aEdEligibilityCargo - the eligibilty cargo
     * @param aEligDetail - entire unauthorized eligibility detail
     * @param aEligDetailUAPrevProc - debits and recoveries complete
     * @param aArrEligDetailUAPrevProc - an array of the previously processed
     * 		debits & recoveries
     * @param aOPSServicesDH - Ops Data Handler
     * @param nfDH - NF Data Handler
     * @param aEgDH - Global Data Handler     
     * @return the filtered eligibility detail
     * @throws EDBCException exception for unrecoverable error
     * @throws DataException exception for data access error 
     * @throws RulesException exception for Rules Error
     */       
    public EligDetail doProcess(EdEligibilityCargo aEdEligibilityCargo, EligDetail aEligDetail,       
        EligDetail aEligDetailUAPrevProc, 
        EligDetail[] aArrEligDetailUAPrevProc, OPSServicesDataHandler aOPSServicesDH, NFDataHandler nfDH, EgDataHandler aEgDH)
        throws EDBCException, DataException, RulesException, GenericValidationException
    {
        // The factory is stored in a field, and executeRules and writeOpsDtls read that field.
        // doProcess must therefore set it before either of them runs.
        rd = RulesDirectory.getInstance();
        ef = rd.getEntityFactory("ops");
               
        
        EligDetail eligDetailFiltered = null;
		
			
		//Check if the modulesw is equal to EDBC.
		if(aEgDH.getModuleSw().equals("EDBC")){
		// In the EDBC module, the unauthorized current-EDM detail is used as is. Otherwise the
		// detail is filtered from the passed arguments.
		eligDetailFiltered = aEgDH.getEligDetailUnAuthCurrEDM();
		}else{
		//eligDetailFiltered is all the Ed Edges.
		eligDetailFiltered = aEgDH.detEligDetailFiltered(aEdEligibilityCargo, aEligDetail,                    
        	aEligDetailUAPrevProc, false, "EDBC");
		}
      	
        // These edge determinations run for every program, before the program check, so the
        // handler's edge state is set even when rules are skipped.
        aEgDH.detEligDetailUAProcMEMACurrEDMEdges(aArrEligDetailUAPrevProc, aEdEligibilityCargo);       
        aEgDH.detEligDetailUAProcCCCurrEDMEdges(aArrEligDetailUAPrevProc, aEdEligibilityCargo);   

		//Get the prestrike All Medicaid Non MEMA CC Edges       
    	aEgDH.detEligDetailUAPrevProcAllMedicaidEdges(aArrEligDetailUAPrevProc, aEdEligibilityCargo);

        
        //Rules only need to run for the CC, MA and ME programs.
        //For other ed's this will skipped.
        if(eligDetailFiltered.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("CC") || eligDetailFiltered.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("MA") || eligDetailFiltered.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("ME") )
       	{
	        //Load the IEntity for RulesEngine
	       IEntity edgCase = loadEntity(ef,eligDetailFiltered,nfDH,aEgDH,aOPSServicesDH);
	       
	       //Call rules engine
	       executeRules(edgCase, eligDetailFiltered);	      	      
			
		   // Writing happens once, after every group has been executed. Only the first cargo's
		   // program code (CC, MA or ME) decides whether this block runs.
		   writeOpsDtls(edgCase, eligDetailFiltered, aEgDH);

        }    
       	
        // For other programs the filtered detail is returned without running any rules.
        return eligDetailFiltered;
        
    }
    
    /** Loads the OPS case entity for the rules engine.
    */
    public IEntity loadEntity(IEntityFactory ef,EligDetail eligDetailFiltered,NFDataHandler nfDH,EgDataHandler aEgDH,OPSServicesDataHandler aOPSServicesDH)
    throws EDBCException, RulesException, GenericValidationException
    {    
       // The OPS case entity is built through OpIndvEligibility using the factory passed in.
       OpIndvEligibility opIndvElig = new OpIndvEligibility(ef,eligDetailFiltered,nfDH,aEgDH, aOPSServicesDH);
       
       IEntity edgCase = opIndvElig.loadOpsEntity();
       
       return edgCase;
       
    }
    
    /**
     * Writes the OPS details from the case entity.
     */
    private void writeOpsDtls(IEntity edgCase, EligDetail eligDetailFiltered, EgDataHandler aEgDH) 
	throws EDBCException, RulesException
	{
		
		OpsDetailsWriter opsDetailsWriter = new OpsDetailsWriter("OPS");
		opsDetailsWriter.opsWriter(edgCase, eligDetailFiltered, ef, aEgDH);
		
	}
  
    /**     
     *Executes ops rules
     *Pushes the case and each edg group entity to the rules engine stack
     *and executes the OPS decision table for each edg group.
     */ 
    public void executeRules(IEntity edgCase, EligDetail eligDetailFiltered)
    	throws EDBCException,RulesException
    {   
    	//Holds the edg payment begin date
        tsEDM = eligDetailFiltered.getEdEligibilityCargo()[0].getPaymentBegDt();
        
        //get case number for generating rules log
        long caseNum = eligDetailFiltered.getEdEligibilityCargo()[0].getCaseNum();
        
        //get edg trace id for generating rules log
        long edgTraceId = eligDetailFiltered.getEdEligibilityCargo()[0].getEdgTraceId();               
        //Log File part includes edg trace id and month and year
               
        //Month and year of the payment begin date
        Timestamp tsPayBeginDt = eligDetailFiltered.getEdEligibilityCargo()[0].getPaymentBegDt();
        // The log file part has the form "Inc-<edgTraceId>-<month>-<year>", taken from the first
        // cargo's payment begin date.
        String strPayBeginDt = String.valueOf(DateComparisons.getMM(tsPayBeginDt));
        strPayBeginDt = strPayBeginDt + "-" + String.valueOf(DateComparisons.getYYYY(tsPayBeginDt));
        
        // The case-level entities are pushed once, before the loop. Each group is then pushed on
        // top of them, and nothing is popped here.
        pushCase(ef,edgCase);       
       
        //Gets the edgGroups entity from caseEntity
        IRList edgGroups = (IRList)edgCase.getIRObject("EDG_Groups");
        int iLength = edgGroups.size();
        IEntity edg_group = null;
        //Executed for the list of edg_groups present        
        for(int j = 0; j < iLength; j++)
        {
        	edg_group = (IEntity)edgGroups.get(j);
        	        	       
        	pushEdg(ef,edg_group);
        	
        	//Sets the file part. It is a combination of edg trace id and payment begin month and year
			Debugger.setFilePart("Inc-"+edgTraceId+"-"+strPayBeginDt);
			Debugger.setCaseNum(ef, Long.toString(caseNum));
           	// The decision table name comes from the rules property "OPSDTName". The table is
           	// executed once for each group, after that group is pushed.
           	ef.executeDT(RulesDirectory.getProperties().getMessage("OPSDTName"));        		
        }
     
    }  
     
    /**
     * Create entity instance of case, constants and push to rules engine
     * @param ef - entity factory
     * @param caseEntity - case entity
     * @throws RulesException
     * @throws EDBCException
     */
    private void pushCase(IEntityFactory ef, IEntity caseEntity) throws RulesException, EDBCException
    {
        
        // Push order is the case, then the constants, then an empty servicedetail holder that
        // rules use to collect an individual's services.
        ef.dictpush(caseEntity);
        ef.dictpush(ef.createEntity("opsconstant"));
        //The entity below is used for storing the services for an individual and then push it to the rules engine stack
        ef.dictpush(ef.createEntity("servicedetail"));
        
    }
    /**
     * Adds the Edg group entity to the rules engine stack
     * @param ef - entity factory
     * @param edg_group - edg group entity
     * @throws RulesException
     * @throws EDBCException
     */
    private void pushEdg(IEntityFactory ef, IEntity edg_group) throws RulesException, EDBCException
    {
          ef.dictpush(edg_group);
        
    }  
	        
}
