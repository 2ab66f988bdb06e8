package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;

import gov.lanvotro.nextgen.business.rules.sv.DSSDataHandler;
import gov.lanvotro.nextgen.business.rules.sv.SerDataHandler;
import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJB;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one VCL pass: load the case entity, execute the VCL rules, then write the results back to
 * the cargos.
 */
public class VCLManager {
	/**
	 * doProcess loads the VCL case entity, runs the VCL rules on it and writes the results back
	 *
	 * @param aEligDetail -EligDetail class
	 * @param aEligDetailInput -EligDetail class
	 * @param aNFDataHandler -NFDataHandler class
	 * @param aResDataHandler -ResourceDataHandler class
	 * @param aFinDataHandler -FinDataHandler class
	 * @param aEgDataHandler -EgDataHandler class
	 * @param serDataHandler -SerDataHandler class
	 * @param dssDataHandler -DSSDataHandler class
	 * @param arrEligDetailUAPrevProc - Array for EligDetailUnAuthCurrEDM cargo info
	 * @param eligDetailInput -Eligibility Detail Input
	 * @param conn - Connection class
	 * @param runMode -RunMode String value
	 * @return EligDetail - Returns EgDataHandler.EligDetailUnAuthCurrEDM
	 * @throws EDBCException,DataException,RulesException
	 *
	 */
	public EligDetail doProcess(EligDetail aEligDetail,
			EligDetail aEligDetailInput, NFDataHandler aNFDataHandler,
			ResourceDataHandler aResDataHandler, FinDataHandler aFinDataHandler,
			EgDataHandler aEgDataHandler, SerDataHandler serDataHandler,
			DSSDataHandler dssDataHandler,
			EligDetail[] arrEligDetailUAPrevProc,
			EligDetail[] eligDetailInput, Connection conn, String runMode)
			throws EDBCException, DataException, RulesException {

		// setting up last authorized cargo
		aEgDataHandler.detEligDetailLastAuth(
				aEgDataHandler.getEligDetail()[1],
				aEligDetail.getEdEligibilityCargo()[0]);

		// Like the call above, this reads the handler's second EligDetail, so the handler must
		// hold at least two.
		aEgDataHandler.detEligDetailLastAuthPrevEDM(
				aEgDataHandler.getEligDetail()[1],
				aEligDetail.getEdEligibilityCargo()[0]);

		aEgDataHandler.detEligDetailLastAuthForTanfPFP(aEgDataHandler
				.getEligDetail()[1],
				aEligDetail.getEdEligibilityCargo()[0]);

		// EntityLoader
		Case vclCase = loadEntity(aEligDetail, aEligDetailInput, aNFDataHandler,
				aResDataHandler, aFinDataHandler, aEgDataHandler,
				serDataHandler, dssDataHandler, arrEligDetailUAPrevProc,
				eligDetailInput[0], conn);

		Case returnedVCLCaseEntity = null;
		// Rules Execution
		Debug.print("Running Rules Engine for VCL :");
		long stTimeEP = 0;
		long endTime = 0;
		float alTime = 0;
		// Rules time is stored in seconds on the first input detail. For example, 2350 ms is
		// stored as 2.35.
		stTimeEP = System.currentTimeMillis();
		returnedVCLCaseEntity = executeVCL(vclCase, aEligDetail
				.getEdEligibilityCargo()[0], runMode);
		endTime = System.currentTimeMillis();
		alTime = (float) (endTime - stTimeEP) / 1000;
		eligDetailInput[0].setVclRulesEngineTime(alTime);

		// Writing Results back to Cargos
		Debug.print("Writing VCL results to Cargos");
		writeVCLEntity(aEgDataHandler, aNFDataHandler, aResDataHandler,
				aFinDataHandler,returnedVCLCaseEntity,eligDetailInput[0],aEligDetail);

		
		// Returns the handler's unauthorized current EDM detail rather than either EligDetail
		// passed in.
		return aEgDataHandler.getEligDetailUnAuthCurrEDM();

	}

	/**
	 * loadEntity load the Case entity for VCL
	 *
	 * @param eligDetailOutput -EligDetail class
	 * @param aEligDetailInput -EligDetail class
	 * @param aNFDH -NFDataHandler class
	 * @param aResDH -ResourceDataHandler class
	 * @param aFinDH -FinDataHandler class
	 * @param aEgDH -EgDataHandler class
	 * @param serDataHandler -SerDataHandler class
	 * @param dssDataHandler -DSSDataHandler class
	 * @param arrEligDetailUAPrevProc - Array for EligDetailUnAuthCurrEDM cargo info
	 * @param eligDetailInput -Eligibility Detail of the current run
	 * @param conn - Connection class
	 * @return Case Case entity
	 * @throws EDBCException, RulesException
	 */
	private Case loadEntity(EligDetail eligDetailOutput,
			EligDetail aEligDetailInput, NFDataHandler aNFDH,
			ResourceDataHandler aResDH, FinDataHandler aFinDH,
			EgDataHandler aEgDH, SerDataHandler serDataHandler,
			DSSDataHandler dssDataHandler,
			EligDetail[] arrEligDetailUAPrevProc,
			EligDetail eligDetailInput,Connection conn) throws EDBCException,
			RulesException {
			

		VCLEntityLoader vclEntityLoader = new VCLEntityLoader();
		return vclEntityLoader.loadVCL(eligDetailOutput, aEligDetailInput, aNFDH,
				aResDH, aFinDH, aEgDH, arrEligDetailUAPrevProc,eligDetailInput, conn);
	}

	/**
	 * executeVCL runs the VCL ruleset on the case entity, locally or through the remote rules manager in batch mode
	 *
	 * @param  vclCase -Source Case Entity
	 * @param aEdEligibilityCargo -EdEligibility Cargo
	 * @param runMode -runMode String Value
	 * @return vclCase Destination Case Entity
	 * @throws EDBCException
	 */

	private Case executeVCL(Case vclCase, EdEligibilityCargo aEdEligibilityCargo,
			String runMode) throws EDBCException {

		try {
			RulesCollection collection = new RulesCollection();
			collection.setInputCase(vclCase);

			// The rules run once per filing unit, and each pass starts from the collection and
			// case left by the previous one. An empty filing unit list runs no rules and returns
			// the loaded case unchanged.
			Iterator fuItr = vclCase.getFilingUnitList().iterator();
			while (fuItr.hasNext()) {
				FilingUnit fu = (FilingUnit) fuItr.next();
				
	
			// Any run mode other than "BATCH" runs the rules locally. A null runMode throws and is
			// wrapped below.
			if (!runMode.equals("BATCH")) {
				List caseEntityList = collection.execute("RULES",
                    "executeVCLRules");
				// An empty result list keeps the collection and case from before this pass.
				if (!caseEntityList.isEmpty()) {
					collection = (RulesCollection) caseEntityList.get(0);
					vclCase = (Case) collection.getInputCase();
				}

			} else if (runMode.equals("BATCH")) {

				RuleUtils ruleUtils = new RuleUtils();
				// Batch mode runs the rules through the remote rules manager obtained from
				// RuleUtils.
				RemoteRulesManagerEJB rulManagerEJB = ruleUtils.getRemoteObject();
				collection = (RulesCollection) rulManagerEJB
						.executeVCLRules(collection);
				vclCase = (Case) collection.getInputCase();

			}
            } 
		} catch (Exception e) {
			Debug.println("We cought an exception in execute VCL()");
			// Any failure in either mode, including a null result, is rethrown with code 3.
			throw new EDBCException(EDBCException.MAJOR,
					"VCLEntityLoader", "executeVCL",
					"Rules Engine threw an exception", e);
		}
		return vclCase;
	}

	/**
	 * writeVCLEntity write to writer
	 *
	 * @param aEgDH -EgDataHandler class
	 * @param aNFDH -NFDataHandler class
	 * @param aResDH -ResourceDataHandler class
	 * @param aFinDH -FinDataHandler class
	 * @param vclCase - Source Case Entity
	 * @param eligDetailInput -EligDetail Input
	 * @param eligDetailOutput -EligDetail Output
	 * @return boolean-based upon whether writes happen successfully or not
	 * @throws EDBCException
	 */
	private boolean writeVCLEntity(EgDataHandler aEgDH, NFDataHandler aNFDH,
			ResourceDataHandler aResDH, FinDataHandler aFinDH,Case vclCase,EligDetail eligDetailInput
			,EligDetail eligDetailOutput) throws EDBCException {

		try {
			VCLEntityWriter vclEntityWriter = new VCLEntityWriter(
					vclCase);
			vclEntityWriter.writeVCL(aNFDH, aResDH, aFinDH, aEgDH,eligDetailInput,eligDetailOutput);
		} catch (EDBCException e) {
			// EDBCException from the writer propagates unchanged to doProcess.
			throw e;
		}

		// Returns true only when writeVCL completes; otherwise an exception leaves the method.
		return true;
	}

}
