/*
 * Runs the emergency-assistance rules for one case. It builds a Case entity from cargo arrays held
 * by the data handlers, executes the rules on it, and writes the results back through
 * DSSEntitywriter. The entity factory for the directsupportservices rule set is fetched once in
 * the constructor and reused for loading and writing. executeDSSService drives the order load,
 * execute, unload and records the rule run time in seconds on the first EligDetail. Failures while
 * executing or writing rules are logged and not rethrown, so they do not reach the caller.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import com.ixbevia.IE.vos.Case;

import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: DirectSupport</p>
 * <p>Description: Main driver class for DSS Rules</p>
 */

public class DSSManager {

  private RulesDirectory rd;

  protected String caseMode = null;
  private IEntityFactory ef;
  /**
   * Rebuilt on every loadEntity call; it maps table names to the cargo arrays handed to the
   * loader.
   */
  private Map hashMap = null;
  private Case caseEntity;

  public DSSManager() {
    // RulesDirectory is obtained as a singleton, and each DSSManager takes the
    // directsupportservices factory from it.
    rd = RulesDirectory.getInstance();
    ef = rd.getEntityFactory("directsupportservices");
  }

  public void executeDSSService(long caseNum,
		  DSSDataHandler dH, NFDataHandler nH,
		  EligDetail eD, EgDataHandler eG,EligDetail[] arrEligDetailInput)
					  		throws RulesException, FrameworkException,
  							ApplicationException, SQLException, EDBCException,
  							GenericValidationException, CloneNotSupportedException, Exception {

	  caseEntity = loadEntity(ef, dH, nH, eD, eG);
	  long stTimeEP = 0;
	  long endTime = 0;
	  float alTime = 0;
	  stTimeEP = System.currentTimeMillis();
	  caseEntity = executeRules(caseEntity);
	  endTime = System.currentTimeMillis();
	  // Converts elapsed milliseconds to seconds as a float; for example, 2500 ms becomes 2.5.
	  // Casting before dividing keeps the fraction.
	  alTime = (float)(endTime - stTimeEP) / 1000;
	  // arrEligDetailInput must be non-null with at least one element. Otherwise this throws after
	  // the rules have run and before anything is written.
	  arrEligDetailInput[0].setDssRulesEngineTime(alTime);
	  unloadAllEntities(ef, caseEntity, eD, nH, eG);

  }

  private Case loadEntity(IEntityFactory ef,DSSDataHandler cH, NFDataHandler nH,  EligDetail eD, EgDataHandler eG)
  								throws EDBCException, RulesException, Exception 
  		{

	  DSSEntityLoader dssEntityLoader = new DSSEntityLoader();
    hashMap = new HashMap();
    hashMap = new HashMap();
    
    hashMap.put("DC_INDV",nH.getIndivNonFinInfo().getDcIndvCargo());
    hashMap.put("ED_ELIGIBILITY",eD.getEdEligibilityCargo());
    hashMap.put("ED_INDV_ELIGIBILITY",eD.getEdIndvEligibilityCargo());
    hashMap.put("CV_ED_MCI_EDG_INDIVIDUAL",nH.getIndivNonFinInfo().getCvEdMciEdgIndividualCargo());
    hashMap.put("ED_INDV_NOTICE_RSN",eD.getEdIndvNoticeReasonsCargo());
	hashMap.put("ED_ELIG_NOTICE_RSN", eD.getEdEligNoticeReasonsCargo());
    hashMap.put("DC_CASE_PROGRAM", eG.getDcCaseProgramCargo());
    hashMap.put("ED_INDV_PENALTIES",eD.getEdIndvPenaltiesCargo());
    // Both emergency-assist arrays are taken from the DSSServiceInfo held by the DSSDataHandler.
    // readDSSData sets both on the DSSServiceInfo it builds.
    hashMap.put("DC_EMERGENCY_ASSIST",cH.getDSSServiceInfo().getDcEmergencyAssistCargo());
    hashMap.put("DC_EA_INCOME_RESOURCE",cH.getDSSServiceInfo().getDcEaIncomeResourceCargo());
    return dssEntityLoader.loadDSS(ef, hashMap, cH, nH, eD,eG);
  }

  private Case executeRules(Case caseEntity) throws EDBCException, RulesException {
    try {
      RulesCollection collection = new RulesCollection();
      collection.setInputCase(caseEntity);
      List caseEntityList = collection.execute("RULES", "executeEmergencyAssist");
      // An empty result keeps the entity passed in; otherwise the first returned RulesCollection
      // supplies the updated Case.
      if (!caseEntityList.isEmpty()) {
        collection = (RulesCollection) caseEntityList.get(0);
        caseEntity = (Case)collection.getInputCase();
      }

    }
    catch (Exception e) {
    	// Errors are logged at level 7 and swallowed, so the method returns the entity as it stood
    	// and writing still proceeds.
    	EDBCLogger.log("edbc", 7, e.getMessage());
    }
    return caseEntity;
  }

  private void unloadAllEntities(IEntityFactory ef, Case caseEntity,EligDetail eD,NFDataHandler nH
		  						,EgDataHandler eH) 
  							throws RulesException, EDBCException 
  	{
    try {     
		long caseNum = 0;
      // Write failures are logged here and not rethrown to executeDSSService.
      writeEA(caseEntity, eD, nH, eH, caseNum);
    }
    catch (Exception e) {
    	EDBCLogger.log("edbc", 7, e.getMessage());
    }
  }

  private void writeEA(Case caseEntity, EligDetail aEligDetail,
		  NFDataHandler nfDataHandler, EgDataHandler egDataHandler,
		  long caseNum)
	  	throws EDBCException, RulesException,
  				GenericValidationException 
    {
		// A new writer is created on each call with the processed entity and the factory from the
		// constructor.
		DSSEntitywriter dssEntityWriter = new DSSEntitywriter(caseEntity, ef);
		dssEntityWriter.writeEA(caseEntity, aEligDetail, nfDataHandler, egDataHandler);

  }
}
