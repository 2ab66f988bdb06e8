package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;

import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJB;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: <code>ResourceManager</code> after preprocessing of the EDG FINAL result attempts to load Resource cargos and process resource applicable 
 * for determining eligibility result for the individual for the resource.</p>
 */
public class ResourceManager {

	private IEntityFactory ef;

	private RulesDirectory rd;

	/**
	 * This function is responsible for loading and processing resource, calls
	 * class ResEntityLoader and ResEntityWriter
	 *  
	 */
	public EligDetail doProcess(EdEligibilityCargo aEdEligibilityCargo, EligDetail aEligDetail, EligDetail aEligDetailUAPrevProc,
			EligDetail[] aArrEligDetailUAPrevProc, ResourceDataHandler aResDataHandler,	EgDataHandler aEgDataHandler, EligDetail[] aEligDetailInput,
			String runMode
	) throws EDBCException, DataException, RulesException, GenericValidationException{

		// Runs the resource rules once, twice or three times, depending on the strike state and
		// the inclusion/exclusion switch. It returns the filtered eligibility detail from the EG
		// handler even when no rules run.
		EligDetail eligDetailFiltered = null;
		long stTimeEP = 0, endTime = 0;
		float alTime = 0;

		rd = RulesDirectory.getInstance();
		ef = rd.getEntityFactory("resource"); // Getting the EntityFactory instance for resource


		Case caseObj = new Case();
		eligDetailFiltered = aEgDataHandler.getEligDetailFiltered(); // Filtered eligibility detail
		
		//**************** Handling the case of striker ************************************
		
		//Copy the pre strike date to the resource data handler
		aResDataHandler.setPreStrikeDt(aEgDataHandler.getPreStrikeDt());
		
		// A non-null pre-strike date turns pre-strike mode on. Each branch below that carries a
		// pre-strike budget record into the current unauthorized detail turns the mode off again,
		// so the rules run below then takes the path for an existing pre-strike record.
		if(aResDataHandler.getPreStrikeDt() != null)
		{
			
			aResDataHandler.setPreStrikeModeSw(true);
			
			//If a previous unauthorized eligibility detail exists then take the forward approach
			if(aEligDetailUAPrevProc != null)
			{
				//Check whether the pre strike record exist in the previous eligibility cargo
				if(detPreStrikeRecordExist(aEligDetailUAPrevProc.getEdEligRscBudgetCargo()))
				{
					//If it is there add it to the current cargo
					aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligRscBudgetCargo(addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo(), aEligDetailUAPrevProc.getEdEligRscBudgetCargo(), false));	
					// The previous unauthorized detail already held P records, now copied with the
					// current trace id, so pre-strike mode is not needed.
					aResDataHandler.setPreStrikeModeSw(false);
				}
				else if(DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt()) == DateComparisons.getMM(aResDataHandler.getPreStrikeDt()))
				{
					//If it is not available
					//If the current month is the month of strike
					aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligRscBudgetCargo(addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo(), aEligDetailUAPrevProc.getEdEligRscBudgetCargo(), true));
					// Passing true also copies the previous detail's A records, relabelled as P.
					aResDataHandler.setPreStrikeModeSw(false);
				}
			}
			else
			{
				//Here we take a reverse approach by getting the eligibility detail of the last approved month

				//Get the last authorized eligibility detail which is not for the month of strike
				aEgDataHandler.detEligDetailLastAuthPrevEDM(aEligDetail, aEdEligibilityCargo);


				//If the last authorized eligibility detail exists, add its pre strike budget records to the current one
				if(aEgDataHandler.getEligDetailLastAuthPrevEDM() != null)
				{
					//Check whether the pre strike record exist in the previous eligibility cargo
					if(detPreStrikeRecordExist(aEgDataHandler.getEligDetailLastAuthPrevEDM().getEdEligRscBudgetCargo()))
					{
						//If it is there add it to the current cargo
						aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligRscBudgetCargo(addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo(), aEgDataHandler.getEligDetailLastAuthPrevEDM().getEdEligRscBudgetCargo(), false));
						// Same as the forward case, but the source is the last authorized detail
						// found by the reverse lookup.
						aResDataHandler.setPreStrikeModeSw(false);
					}
					else if(aEgDataHandler.getEligDetailPreStrikeAuth().getEdEligibilityCargo() != null)
					{
						//If it is not available but a pre strike authorized eligibility detail exists,
						//add its budget records to the current cargo marked as pre strike
						aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligRscBudgetCargo(addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo(), aEgDataHandler.getEligDetailPreStrikeAuth().getEdEligRscBudgetCargo(), true));
						aResDataHandler.setPreStrikeModeSw(false);
					}
				}
			}

			//Performing the forward approch as well as reverse approach does not yield any result,
			//It means the last authorized eligibility summary and the current eligibility summary does not have any pre strike
			//budget record
			if(aResDataHandler.getPreStrikeModeSw() && !detPreStrikeRecordExist(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo()))
			{
				//creating a new Cargo of budget period and adding it to the current unauthorized eligibility detail
				EdEligRscBudgetCargo[] edEligRscBudgetCargo = new EdEligRscBudgetCargo[1];
				// Placeholder used when neither approach supplied a pre-strike record. Only its
				// trace id and P indicator are set.
				edEligRscBudgetCargo[0] = new EdEligRscBudgetCargo();
				// Takes the trace id of the first current eligibility cargo, so that array must
				// not be empty.
				edEligRscBudgetCargo[0].setEdgTraceId(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdgTraceId());
				edEligRscBudgetCargo[0].setPreStrikeInd('P');
				// Pre-strike mode stays on here, so the first rules run below is the pre-strike
				// run.
				aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligRscBudgetCargo(addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo(), edEligRscBudgetCargo, false));
			}

		}

		//If the program is FS
		if (eligDetailFiltered.getEdEligibilityCargo()[0].getProgramCd().equals(
				"FS")) { 
			
			//Determine the unauthorized processed TANF eligibility detail for the current EDM
			aEgDataHandler.detEligDetailUAProcTanfCurrEDM(aArrEligDetailUAPrevProc, eligDetailFiltered .getEdEligibilityCargo()[0]);
		}

		// These lookups run before the FS_OVERRIDES check, so they happen even when the resource
		// rules are skipped.
		aEgDataHandler.detEligDetailUnProcMCCurrEDMEdges(aEgDataHandler.getEligDetail()[0], aEdEligibilityCargo); // Getting the MC which was
		// available but not processed in this cycle
		aEgDataHandler.detEligDetailUAProcMCCurrEDMEdges(aArrEligDetailUAPrevProc,
				eligDetailFiltered.getEdEligibilityCargo()[0]); // Getting the unauthorized processed MC
		aEgDataHandler.detEligDetailPrevProc(aArrEligDetailUAPrevProc,
				eligDetailFiltered.getEdEligibilityCargo()[0]); // Gets the previously processed eligibility detail

		// True means the resource rules run.
		boolean bFSOverrideAndTanf = true;
		
		//Resource is not run if this is a FS_OVERRIDES recert and the current eligibility indicator is P
		if (aEgDataHandler.getFSOverrideSw() != null && aEgDataHandler.getFSOverrideSw().equals("FS_OVERRIDES") && eligDetailFiltered.getEdEligibilityCargo()[0].getCurrentEligInd() == 'P')
		{
			// With FS_OVERRIDES and a current eligibility indicator of P, no rules run and no
			// results are written. The strike state is still cleared at the end.
			bFSOverrideAndTanf = false;
		}
		if (bFSOverrideAndTanf)
		{
		
			//If pre strike mode is executing then first run it and find whether the individual has valid resource balance
			if(aResDataHandler.getPreStrikeModeSw())
			{
				// Pre-strike run first. Its results are written to the cargos before the result
				// code is checked.
				caseObj = loadEntity(aResDataHandler, aEgDataHandler, aEligDetailUAPrevProc);
				Debug.print("Running Rules Engine for Resource second time in the case of striker:");
				stTimeEP = System.currentTimeMillis();
				// load rules engine model and execute resource rules
				caseObj = executeResource(caseObj, aEligDetail.getEdEligibilityCargo()[0], runMode);
				endTime = System.currentTimeMillis();
				alTime = (float) (endTime - stTimeEP) / 1000;
				// Each run overwrites this time, so after several runs only the last one is kept.
				// The value is in seconds: 1250 ms becomes 1.25.
				aEligDetailInput[0].setResRulesEngineTime(alTime);
				Debug.print("Writing Resource results to Cargos second time in the case of striker");
				writeResEntity(aEgDataHandler, aResDataHandler, caseObj, ef);
				
				//If the resource result cd is empty or not FL then execute it one more time
				//with pre strike mode switched off
				if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRscEligRsltCd() == null || !aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRscEligRsltCd().equals("FL"))
				{					
					// The switch is read again after the first write. The rerun happens only if
					// the switch is still on, and its results are written after those of the first
					// run.
					if(aResDataHandler.getPreStrikeModeSw())
					{
						// Turned off before loading, so the second load sees pre-strike mode off.
						aResDataHandler.setPreStrikeModeSw(false);

						caseObj = loadEntity(aResDataHandler, aEgDataHandler, aEligDetailUAPrevProc);
						Debug.print("Running Rules Engine for Resource second time in the case of striker:");
						stTimeEP = System.currentTimeMillis();
						// load rules engine model and execute resource rules
						caseObj = executeResource(caseObj, aEligDetail.getEdEligibilityCargo()[0], runMode);
						endTime = System.currentTimeMillis();
						alTime = (float) (endTime - stTimeEP) / 1000;
						aEligDetailInput[0].setResRulesEngineTime(alTime);
						Debug.print("Writing Resource results to Cargos second time in the case of striker");
						writeResEntity(aEgDataHandler, aResDataHandler, caseObj, ef);
					}
				}
			}
			else if(detPreStrikeRecordExist(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo()))
			{
				//A pre strike budget record already exists in the current unauthorized eligibility detail
				if(detPreStrikeRecord(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo()).getRscTestRsltCd().equals("FL"))
				{
					//If the pre strike resource test has failed, write the striker fail result
					ResPreStrikeProcess resPreStrikeProcess = new ResPreStrikeProcess();
					// A failed pre-strike test skips the rules engine and only writes the striker
					// fail result.
					resPreStrikeProcess.writeResStrikerFailResult(aEgDataHandler.getEligDetailUnAuthCurrEDM());
				}
				else
				{
					
					//If the pre strike record exist then run the resource
					caseObj = loadEntity(aResDataHandler, aEgDataHandler, aEligDetailUAPrevProc);
					Debug.print("Running Rules Engine for Resource :");
					stTimeEP = System.currentTimeMillis();
					// load rules engine model and execute resource rules
					caseObj = executeResource(caseObj, aEligDetail.getEdEligibilityCargo()[0], runMode);
					endTime = System.currentTimeMillis();
					alTime = (float) (endTime - stTimeEP) / 1000;
					aEligDetailInput[0].setResRulesEngineTime(alTime);
					Debug.print("Writing Resource results to Cargos");
					writeResEntity(aEgDataHandler, aResDataHandler, caseObj, ef);
				}
			}
			else
			{
				// Normal path: pre-strike mode is off and there is no existing pre-strike record.
				caseObj = loadEntity(aResDataHandler, aEgDataHandler, aEligDetailUAPrevProc);
				Debug.print("Running Rules Engine for Resource :");
				stTimeEP = System.currentTimeMillis();
				// load rules engine model and execute resource rules
				caseObj = executeResource(caseObj, aEligDetail.getEdEligibilityCargo()[0], runMode);
				endTime = System.currentTimeMillis();
				alTime = (float) (endTime - stTimeEP) / 1000;
				aEligDetailInput[0].setResRulesEngineTime(alTime);
				Debug.print("Writing Resource results to Cargos");
				writeResEntity(aEgDataHandler, aResDataHandler, caseObj, ef);
				
				//Execute resource rules for the members who require inclusion exclusion test
				if (eligDetailFiltered.getEdEligibilityCargo()[0].getIncExclTestReqSw() == 'Y') {
					// The inclusion/exclusion flag is on only for this second load, run and write.
					// It is reset afterwards.
					aEgDataHandler.getEdIndvInfo().setIsItIncExclTest(true);

					caseObj = loadEntity(aResDataHandler, aEgDataHandler, aEligDetailUAPrevProc);
					Debug.print("Running Rules Engine for Resource :");
					stTimeEP = System.currentTimeMillis();
					// load rules engine model and execute resource rules
					caseObj = executeResource(caseObj, aEligDetail.getEdEligibilityCargo()[0], runMode);
					endTime = System.currentTimeMillis();
					alTime = (float) (endTime - stTimeEP) / 1000;
					aEligDetailInput[0].setResRulesEngineTime(alTime);
					Debug.print("Writing Resource results to Cargos");
					writeResEntity(aEgDataHandler, aResDataHandler, caseObj, ef);

					aEgDataHandler.getEdIndvInfo().setIsItIncExclTest(false);
				}
	
			}

			
		}

		// Cleared so that strike state does not carry into the next call on the same handler.
		aResDataHandler.setPreStrikeModeSw(false);
		aResDataHandler.setPreStrikeDt(null);
		
		return eligDetailFiltered;
	}

	/***
	 * This function is used to load the entity received from the Data Handler
	 * @param aResDataHandler
	 * @param egDataHandler
	 * @param eligPrevMonth
	 * @return
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private Case loadEntity(ResourceDataHandler aResDataHandler, EgDataHandler egDataHandler, EligDetail eligPrevMonth) throws EDBCException, RulesException {
		// A new loader is used for each load. It uses the entity factory fetched at the start of
		// doProcess.
		ResEntityLoader resEntityLoader = new ResEntityLoader();
		return resEntityLoader.loadResource(ef,  aResDataHandler, egDataHandler, eligPrevMonth);
	}

	/**
	 * This function runs the resource rules, through the rules collection or,
	 * in batch mode, through the remote rules manager.
	 * @param rscCase
	 * @param aEdEligibilityCargo
	 * @param runMode
	 * @return
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	private Case executeResource(Case rscCase,EdEligibilityCargo aEdEligibilityCargo, String runMode) throws EDBCException, GenericValidationException {
		// Rules run locally unless runMode is BATCH, in which case the remote rules manager runs
		// them. Any exception, including one from a null runMode, is logged and rethrown wrapped
		// in an EDBCException. In local mode, only the first collection of a non-empty
		// result is used; an empty result also leaves the case passed in.
		try {

			RulesCollection collection = new RulesCollection();
			collection.setInputCase(rscCase);
			if(!(runMode.equals("BATCH") ) ){
				List caseEntityList = collection.execute("RULES",	"executeResourceRules");
				if (!caseEntityList.isEmpty()) {
					collection = (RulesCollection) caseEntityList.get(0);
					rscCase = (Case) collection.getInputCase();
				}
			} else{
				RuleUtils ruleUtils = new RuleUtils();
				RemoteRulesManagerEJB rulManagerEJB = ruleUtils.getRemoteObject();
				collection = (RulesCollection)rulManagerEJB.executeResourceRules(collection);
				rscCase = (Case) collection.getInputCase();
			}
		}
		catch(Exception e) {
			EDBCLogger.log("edbc", 7,  e.getMessage());
			throw new EDBCException(EDBCException.MAJOR,
					"ResourceManager", "executeResource", e.getMessage(), e);
		}
		return rscCase;
	}

	/***
	 * This function is used to write the entity received from the Rules Engine to the corresponding Cargo
	 * @param egDataHandler
	 * @param resDataHandler
	 * @param rscCase
	 * @param ef
	 * @return
	 * @throws EDBCException
	 */
	private boolean writeResEntity(EgDataHandler egDataHandler, ResourceDataHandler resDataHandler, Case rscCase, IEntityFactory ef) throws EDBCException {
		try {
			// Writer exceptions propagate unchanged. The method returns true whenever it returns.
			ResEntityWriter resEntityWriter = new ResEntityWriter(rscCase);
			resEntityWriter.writeResource(resDataHandler, egDataHandler, rscCase);
		}
		catch(EDBCException e) {
			throw e;
		}
		return true;
	}

	/***
	 * This function is used to add new cargo to the existing cargo array
	 * @param aEdEligRscBudgetCargoDes - Budget Detail to which aEdEligRscBudgetCargoSrc to be added
	 * @param aEdEligRscBudgetCargoSrc - Budget Detail to be added to aEdEligRscBudgetCargoDes
	 * @param bMakePreStrike - Decides whether source records with indicator A are also added, marked as P
	 * @return
	 * @throws EDBCException
	 */
	private EdEligRscBudgetCargo[] addCargos(EdEligRscBudgetCargo[] aEdEligRscBudgetCargoDes, EdEligRscBudgetCargo[] aEdEligRscBudgetCargoSrc, boolean bMakePreStrike) throws EDBCException {
		// Destination records are kept in order. A source record is appended as a clone only if it
		// is marked P, or if it is marked A and bMakePreStrike is true, in which case the clone
		// becomes P. Clones take the trace id of the last destination record, or 0 if the
		// destination is empty. A null source adds nothing, but a null destination throws before
		// the try. Example: destination trace ids 11, 11 and source indicators P, A, X with true
		// give four records: 11, 11, then two P clones with trace id 11. Failures inside the try
		// are wrapped in EDBCException.
		ArrayList alTempDes = new ArrayList();
		int iLengthDes = aEdEligRscBudgetCargoDes.length;
		long lEdgTraceId = 0;
		try {
			for (int i = 0; i < iLengthDes; i++) {
				lEdgTraceId = aEdEligRscBudgetCargoDes[i].getEdgTraceId();
				alTempDes.add(aEdEligRscBudgetCargoDes[i]);
			}

			int iLengthSrc = 0;
			if (aEdEligRscBudgetCargoSrc != null) {
				iLengthSrc = aEdEligRscBudgetCargoSrc.length;
			}

			EdEligRscBudgetCargo edEligRscBudgetCargo = null;
			for (int j = 0; j < iLengthSrc; j++) {
				if(aEdEligRscBudgetCargoSrc[j].getPreStrikeInd() == 'P')
				{
					edEligRscBudgetCargo = new EdEligRscBudgetCargo();
					edEligRscBudgetCargo = (EdEligRscBudgetCargo)aEdEligRscBudgetCargoSrc[j].clone();
					edEligRscBudgetCargo.setEdgTraceId(lEdgTraceId);
					alTempDes.add(edEligRscBudgetCargo);
				}
				else if(bMakePreStrike && aEdEligRscBudgetCargoSrc[j].getPreStrikeInd() == 'A')
				{
					edEligRscBudgetCargo = new EdEligRscBudgetCargo();
					edEligRscBudgetCargo = (EdEligRscBudgetCargo)aEdEligRscBudgetCargoSrc[j].clone();
					edEligRscBudgetCargo.setEdgTraceId(lEdgTraceId);
					edEligRscBudgetCargo.setPreStrikeInd('P');
					alTempDes.add(edEligRscBudgetCargo);
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"ResourceManager", "addCargos", e.getMessage(), e);
		}

		return (EdEligRscBudgetCargo[]) alTempDes.toArray(new EdEligRscBudgetCargo[alTempDes.size()]);
	}

	/***
	 * This function is used to add new cargo to the existing cargo array
	 * @param aEdIndvRscBudgetCargoDes - Budget Detail to which aEdIndvRscBudgetCargoSrc to be added
	 * @param aEdIndvRscBudgetCargoSrc - Budget Detail to be added to aEdIndvRscBudgetCargoDes
	 * @param bMakePreStrike - Decides whether source records with indicator A are also added, marked as P
	 * @return
	 * @throws EDBCException
	 */
	private EdIndvRscBudgetCargo[] addCargos(EdIndvRscBudgetCargo[] aEdIndvRscBudgetCargoDes, EdIndvRscBudgetCargo[] aEdIndvRscBudgetCargoSrc, boolean bMakePreStrike) throws EDBCException {
		// Same rules as the budget overload above, applied to individual budget records.
		ArrayList alTempDes = new ArrayList();
		int iLengthDes = aEdIndvRscBudgetCargoDes.length;
		long lEdgTraceId = 0;
		try {
			for (int i = 0; i < iLengthDes; i++) {
				lEdgTraceId = aEdIndvRscBudgetCargoDes[i].getEdgTraceId();
				alTempDes.add(aEdIndvRscBudgetCargoDes[i]);
			}

			int iLengthSrc = 0;
			if (aEdIndvRscBudgetCargoSrc != null) {
				iLengthSrc = aEdIndvRscBudgetCargoSrc.length;
			}

			EdIndvRscBudgetCargo edIndvRscBudgetCargo = null;
			for (int j = 0; j < iLengthSrc; j++) {
				if(aEdIndvRscBudgetCargoSrc[j].getPreStrikeInd() == 'P')
				{
					edIndvRscBudgetCargo = new EdIndvRscBudgetCargo();
					edIndvRscBudgetCargo = (EdIndvRscBudgetCargo)aEdIndvRscBudgetCargoSrc[j].clone();
					edIndvRscBudgetCargo.setEdgTraceId(lEdgTraceId);
					alTempDes.add(edIndvRscBudgetCargo);
				}
				else if(bMakePreStrike && aEdIndvRscBudgetCargoSrc[j].getPreStrikeInd() == 'A')
				{
					edIndvRscBudgetCargo = new EdIndvRscBudgetCargo();
					edIndvRscBudgetCargo = (EdIndvRscBudgetCargo)aEdIndvRscBudgetCargoSrc[j].clone();
					edIndvRscBudgetCargo.setEdgTraceId(lEdgTraceId);
					edIndvRscBudgetCargo.setPreStrikeInd('P');
					alTempDes.add(edIndvRscBudgetCargo);
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"ResourceManager", "addCargos", e.getMessage(), e);
		}

		return (EdIndvRscBudgetCargo[]) alTempDes.toArray(new EdIndvRscBudgetCargo[alTempDes.size()]);
	}

	/***
	 * This function is used to find out if any pre strike exists in the budget details
	 * @param aEdEligRscBudgetCargo
	 * @return
	 * @throws EDBCException
	 */
	private boolean detPreStrikeRecordExist(EdEligRscBudgetCargo[] aEdEligRscBudgetCargo) throws EDBCException
	{
		// True if any record is marked P. An empty array gives false; a null array throws.
		boolean bPreStrikeRecordExist = false;
		int iLength = aEdEligRscBudgetCargo.length;

		for(int i=0; i<iLength; i++)
		{
			if(aEdEligRscBudgetCargo[i].getPreStrikeInd() == 'P')
				bPreStrikeRecordExist = true;
		}
		return bPreStrikeRecordExist;
	}

	/***
	 * This function is used to find the last pre strike record
	 * @param aEdEligRscBudgetCargo
	 * @return
	 * @throws EDBCException
	 */
	private EdEligRscBudgetCargo detPreStrikeRecord(EdEligRscBudgetCargo[] aEdEligRscBudgetCargo) throws EDBCException
	{
		// Returns the last record marked P, or null when none is.
		int iLength = aEdEligRscBudgetCargo.length;
		EdEligRscBudgetCargo edEligRscBudgetCargo = null;
		for(int i=0; i<iLength; i++)
		{
			if(aEdEligRscBudgetCargo[i].getPreStrikeInd() == 'P')
				edEligRscBudgetCargo = aEdEligRscBudgetCargo[i];
		}
		return edEligRscBudgetCargo;
	}

}
