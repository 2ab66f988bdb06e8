package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;

import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJB;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;

/**
 * Drives non-financial eligibility for one EDG. It fills the eligibility edges on the
 * EgDataHandler, maps birth dates, then loads, runs and writes the rules case.
 * interfaceTriggerArray is replaced on every write, so an instance keeps only the triggers from
 * its most recent run.
 */
public class NFManager {

	private List interfaceTriggerArray = null;
	/**Purpose: Process ED Non Financial Data
       * @param aEdEligibilityCargo
	   * @param aEligDetail
	   * @param aEligDetailUAPrevProc
	   * @param aArrEligDetailUAPrevProc
	   * @param aNFDataHandler
	   * @param aEgDataHandler
	   * @param con
       * @param runMode   
	   * @return EligDetail
	   * @throws EDBCException
	   * @throws DataException
	   * @throws RulesException
	   * @throws ApplicationException
	   * @throws FrameworkException
	   * @throws Exception
	   */
	public EligDetail doProcess(EdEligibilityCargo aEdEligibilityCargo,EligDetail[] aEligDetail,EligDetail aEligDetailUAPrevProc,
	      EligDetail[] aArrEligDetailUAPrevProc,NFDataHandler aNFDataHandler,EgDataHandler aEgDataHandler,
	      Connection con, String runMode)
	    throws EDBCException, DataException, RulesException, ApplicationException,
	    FrameworkException, Exception {
		EligDetail eligDetailFiltered = null;
		//Get the handle for the member variable in EgDataHandler
		eligDetailFiltered = aEgDataHandler.getEligDetailFiltered();
		// aEligDetail must hold at least two elements. Index 1 feeds the Auth, LastAuth and
		// SpendDown steps, and index 0 feeds the UnProc steps.
		aEgDataHandler.detEligDetailUAProcTanfCurrEDM(aArrEligDetailUAPrevProc,aEdEligibilityCargo);
		 
		aEgDataHandler.detEligDetailAuthTanfCurrEDM(aEligDetail[1], aEdEligibilityCargo);
		aEgDataHandler.detEligDetailLastAuth(aEligDetail[1], aEdEligibilityCargo);
		aEgDataHandler.detEligDetailLastAuthPrevEDM(aEligDetail[1], aEdEligibilityCargo);
		aEgDataHandler.detEligDetailPrevProc(aArrEligDetailUAPrevProc, aEdEligibilityCargo);
		aEgDataHandler.detEligDetailPrevProcWithPriorMed(aArrEligDetailUAPrevProc,aEdEligibilityCargo);
		aEgDataHandler.detEligDetailAuthTanfCurrEDM(aEligDetail[1], aEdEligibilityCargo);
		aEgDataHandler.detEligDetailAuthSpendDown(aEligDetail[1], aEdEligibilityCargo);
		
		aEgDataHandler.detEligDetailUnProcTfFmaCurrEDMEdges(aEligDetail[0], aEdEligibilityCargo);
		aEgDataHandler.detEligDetailUnProcTfCurrEDMEdges(aEligDetail[0], aEdEligibilityCargo);
		aEgDataHandler.detEligDetailLastAuthForTanfPFP(aEligDetail[1], aEdEligibilityCargo);

		aEgDataHandler.detEligDetailUAPrevProcTp14CurrEDMEdges(aArrEligDetailUAPrevProc, aEdEligibilityCargo);
		aEgDataHandler.detEligDetailUAPrevProcAllMedicaidEdges(aArrEligDetailUAPrevProc, aEdEligibilityCargo);
		aEgDataHandler.detEligDetailUAProcTfFmaCurrEDMEdges(aArrEligDetailUAPrevProc,aEdEligibilityCargo);
		aEgDataHandler.detEligDetailUAProcTfCurrEDMEdges(aArrEligDetailUAPrevProc,aEdEligibilityCargo);
		//Population of MEMA eligibilities
		aEgDataHandler.detEligDetailUAProcMEMACurrEDMEdges(aArrEligDetailUAPrevProc, aEdEligibilityCargo);
		aEgDataHandler.getEdIndvInfo().detEligDetailPrevProcPrevEDM(aArrEligDetailUAPrevProc,aEdEligibilityCargo);
		
		aEgDataHandler.detEligDetailUnProcMEMACurrEDMEdges(aEligDetail[0], aEdEligibilityCargo);
		
		// The program code must be non-null here. FS and TF each pass their own TOA map, and any
		// other program skips this step.
		if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("FS") ){
			aEgDataHandler.detEligDetailUnProcCurrEDMEdgesForTOA(aEligDetail[0], aEdEligibilityCargo, EgDataHandler.getFSTOAHMap()); 
		}
		
		if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("TF") ){
			aEgDataHandler.detEligDetailUnProcCurrEDMEdgesForTOA(aEligDetail[0], aEdEligibilityCargo, EgDataHandler.getTFTOAHMap()); 
		}
		
		// Rules are skipped only when the FS override switch is exactly "FS_OVERRIDES" and the
		// first filtered eligibility has current indicator 'P'. In that case the filtered detail
		// must hold at least one eligibility cargo.
		boolean bFSOverrideAndTanf = true; 
		if (aEgDataHandler.getFSOverrideSw() != null && 
			aEgDataHandler.getFSOverrideSw().equals("FS_OVERRIDES"))
		{
			if (eligDetailFiltered.getEdEligibilityCargo()[0].getCurrentEligInd() == 'P' ){
				bFSOverrideAndTanf = false;	
			}
		}

		aEgDataHandler.detEligDetailUAProcCCCurrEDMEdges(aArrEligDetailUAPrevProc, aEdEligibilityCargo);
		if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MC") ){
			aEgDataHandler.detEligDetailUAProcMCCurrEDMEdges(aArrEligDetailUAPrevProc, aEdEligibilityCargo);
			// This takes index 0 of the handler's own detail array, not of the aEligDetail
			// parameter.
			aEgDataHandler.detEligDetailUnProcMCCurrEDMEdges(aEgDataHandler.getEligDetail()[0], aEdEligibilityCargo);
		}
		//Population of MEMC eligibilities
		aEgDataHandler.getEdIndvInfo().detEligDetailUnProcMEMCCurrEDMEdges(aEligDetail[0],aEdEligibilityCargo); 

		aEgDataHandler.getEdIndvInfo().detEligDetailUAProcMEMCCurrEDMEdges(aArrEligDetailUAPrevProc,aEdEligibilityCargo);
		
		// Runs even when the rules are skipped, and always before the case entity is loaded.
		mapIndvDOB(aNFDataHandler, aEgDataHandler);
		if (bFSOverrideAndTanf){
			long lCaseNum = 0;
			Case caseEntity = loadEntity(aNFDataHandler, aEgDataHandler,aEligDetail, aArrEligDetailUAPrevProc, aEligDetailUAPrevProc, runMode);
			long stTimeEP = 0, endTime = 0;
			float alTime = 0;
			stTimeEP = System.currentTimeMillis();
			
			// Only an exact, case-sensitive "BATCH" uses the remote rules bean. Null or any other
			// value runs the rules locally.
			if((runMode != null) && ("BATCH".equals(runMode))){
				caseEntity = executeRemoteRules(caseEntity, aEdEligibilityCargo);
			}
			else{
				caseEntity = executeRules(caseEntity, aEdEligibilityCargo);
			}
			
			endTime = System.currentTimeMillis();
			//Rules engine time in seconds
			alTime = (endTime - stTimeEP) / 1000.0F;
			aEligDetail[0].setNfRulesEngineTime(alTime);
			lCaseNum = aEdEligibilityCargo.getCaseNum();
			writeNonFin(caseEntity, eligDetailFiltered, aNFDataHandler, aEgDataHandler, con,lCaseNum);
		}	
		
		return eligDetailFiltered;
	}

	/**
	 * Purpose: Entity loader for Non financial rules 
	 * @param nfDataHandler
	 * @param egDataHandler
	 * @param aEligDetailInput
	 * @param aEligDetailOutput
	 * @param aEligDetailPrevMonthUA
	 * @param runMode
	 * @return Case
	 * @throws EDBCException
	 * @throws RulesException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	private Case loadEntity(NFDataHandler nfDataHandler,EgDataHandler egDataHandler, EligDetail[] aEligDetailInput, EligDetail[]  aEligDetailOutput, EligDetail aEligDetailPrevMonthUA, String runMode) 
		throws EDBCException, RulesException, ApplicationException, FrameworkException, Exception {
		NfEntityLoader nfEntityLoader = new NfEntityLoader();
		Case caseEntity = nfEntityLoader.loadNonFin(nfDataHandler, egDataHandler, aEligDetailInput, aEligDetailOutput, aEligDetailPrevMonthUA, runMode);
		return caseEntity;
	}

	/** 
	 * Purpose: Executes Non Financial rules in run time mode
	 * @param caseEntity
	 * @param aEdEligibilityCargo
	 * @return Case 
     */
	private Case executeRules(Case caseEntity, EdEligibilityCargo aEdEligibilityCargo)
			throws EDBCException, RulesException{
		
		List caseEntityList;
		//Non Financial RSS rules are executed separately from other programs
		if (aEdEligibilityCargo.getProgramCd().equals("RSS")) {
			try{	
				RulesCollection collection;
				collection = new RulesCollection();
				collection.setInputCase(caseEntity);
				
				// The first element of the returned list is expected to be a RulesCollection. An
				// empty list leaves the input entity unchanged.
				caseEntityList = collection.execute("RULES", "executeRss");
				if (!caseEntityList.isEmpty()) {
					collection = (RulesCollection) caseEntityList.get(0);
					caseEntity = (Case) collection.getInputCase();
				}			
			}catch(Exception e){
				EDBCLogger.log("edbc", 7, e.getMessage());
				Debug.println(e.getMessage());
				throw new EDBCException(EDBCException.MAJOR, "NFManager", "executeRules", e);
			}
		} else {
			try{
				RulesCollection collection;
				collection = new RulesCollection();
				collection.setInputCase(caseEntity);
				
				caseEntityList = collection.execute("RULES", "executeNonFinancialRules");
				if (!caseEntityList.isEmpty()) {
					collection = (RulesCollection) caseEntityList.get(0);
					caseEntity = (Case) collection.getInputCase();
				}			
			}catch(Exception e){
				EDBCLogger.log("edbc", 7, e.getMessage());
				Debug.println(e.getMessage());
				throw new EDBCException(EDBCException.MAJOR, "NFManager", "executeRules", e);
			}
		}
		return caseEntity;
	}

	/** 
	 * Purpose: Executes Non Financial rules in batch mode
	 * @param caseEntity
	 * @param aEdEligibilityCargo
	 * @return Case 
      */
	private Case executeRemoteRules(Case caseEntity, EdEligibilityCargo aEdEligibilityCargo)
	  throws EDBCException, RulesException{    
	
	  // Same RSS split as executeRules, but run through the remote bean. Any failure, including a
	  // failed lookup, is logged and rethrown.
	  if (aEdEligibilityCargo.getProgramCd().equals("RSS")) {
		try{	
				RulesCollection collection;
				collection = new RulesCollection();
				collection.setInputCase(caseEntity);
				RuleUtils ruleUtils = new RuleUtils();
				RemoteRulesManagerEJB rulManagerEJB = ruleUtils.getRemoteObject();
			
				// The returned collection replaces the local one, and its input case becomes the
				// result.
				collection = (RulesCollection) rulManagerEJB.executeRss(collection);
			
				caseEntity = (Case) collection.getInputCase();
		        
			}catch(Exception e){
				EDBCLogger.log("edbc", 7, e.getMessage());
				Debug.println(e.getMessage());
				throw new EDBCException(EDBCException.MAJOR, "NFManager", "executeRemoteRules", e);
			}
		} else {
			try{
				RulesCollection collection;
				collection = new RulesCollection();
				collection.setInputCase(caseEntity);
				RuleUtils ruleUtils = new RuleUtils();
				RemoteRulesManagerEJB rulManagerEJB = ruleUtils.getRemoteObject();
			
				collection = (RulesCollection) rulManagerEJB.executeNonFinancialRules(collection);
			
				caseEntity = (Case) collection.getInputCase();
			}catch(Exception e){
				EDBCLogger.log("edbc", 7, e.getMessage());
				Debug.println(e.getMessage());
				throw new EDBCException(EDBCException.MAJOR, "NFManager", "executeRemoteRules", e);
			}
		}
		return caseEntity;
	}

	/** 
	 * Purpose: Data Writer of Non Financial data
	 * @param caseEntity
	 * @param aEligDetail
	 * @param nfDataHandler
	 * @param egDataHandler
	 * @param con
	 * @param caseNum
	 * @throws EDBCException
	 * @throws RulesException
	 * @throws GenericValidationException
      */
	private void writeNonFin(Case caseEntity, EligDetail aEligDetail, NFDataHandler nfDataHandler, EgDataHandler egDataHandler, Connection con, long caseNum)
		throws EDBCException, RulesException, GenericValidationException {
		NonFinEntityWriter nfEntityWriter = new NonFinEntityWriter();
		// The entity is written into the filtered detail first. Its interface triggers are then
		// collected and fired on the caller's connection for this case number.
		nfEntityWriter.writeNonFin(caseEntity, aEligDetail, nfDataHandler, egDataHandler);
		//Trigger the interfaces collected from the case entity
		EDDataWriter edDataWriter=new EDDataWriter(caseNum, con);
	    interfaceTriggerArray = nfEntityWriter.unloadInterfaceTrigger(caseEntity);
	    edDataWriter.triggerInterfaces(interfaceTriggerArray);
	    
	}

	/** 
	 * Purpose: For Population of Date of Birth for all the individuals to build individual Info Cargo Array
	 * @param aNfDataHandler
	 * @param aEgDataHandler
      */
	private void mapIndvDOB(NFDataHandler aNfDataHandler, EgDataHandler aEgDataHandler)
    	throws EDBCException {
    	
    	//get IndvCargo Array and CaseIndividual Cargo Array
    	DcCaseIndividualCargo[] arrDcCaseIndividual = aNfDataHandler.getIndivNonFinInfo().getDcCaseIndividualCargo();
    	DcIndvCargo[] arrDcIndv = aNfDataHandler.getIndivNonFinInfo().getDcIndvCargo();
    	// Both arrays must be non-null. Only individuals present in both arrays get an entry,
    	// keyed by a boxed Long, so lookups must use Long. For case individuals {101, 102} and
    	// individuals {101}, the map is {101 -> DOB of 101}. If an id appears twice in arrDcIndv,
    	// the later DOB wins. A null DOB is stored as is.
    	int iLengthCaseIndv = arrDcCaseIndividual.length;
    	int iLengthIndv = arrDcIndv.length;
    	HashMap hmTemp = new HashMap();
    	for (int i = 0 ; i < iLengthCaseIndv ; i++) {
    		for (int j = 0 ; j < iLengthIndv ; j++) {
	    		if (arrDcCaseIndividual[i].getIndvId() == arrDcIndv[j].getIndvId()) {
	    			hmTemp.put(new Long(arrDcCaseIndividual[i].getIndvId()), arrDcIndv[j].getDobDt());
	    		}	
    		}	
    	}
    	//put the individual id to Date of Birth map in EgDataHandler
    	aEgDataHandler.setHmIndvDOBMap(hmTemp);
    }
}
