package gov.lanvotro.nextgen.business.rules.ed.ma;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.ResPreStrikeProcess;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJB;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Runs the resource rules for one eligibility cargo. It handles striker prestrike months by
 * carrying over or creating prestrike budget records, and it can rerun the rules for prestrike and
 * inc/excl tests.
 */
public class MAResourceManager {

	private RulesDirectory rd;

	/**
	 * Returns the filtered EligDetail held by aEgDataHandler. The rule engine time of the last run
	 * goes to aEligDetailInput[0]. aEligDetail must hold at least one eligibility cargo.
	 */
	public EligDetail doProcess(EdEligibilityCargo aEdEligibilityCargo,
			EligDetail aEligDetail, EligDetail aEligDetailUAPrevProc, 
			EligDetail[] aArrEligDetailUAPrevProc, MAResourceDataHandler aResDataHandler, 
			EgDataHandler aEgDataHandler, EligDetail[] aEligDetailInput, String runMode)
	throws EDBCException, DataException, RulesException, GenericValidationException {
		EligDetail eligDetailFiltered=null;
		long stTimeEP=0, endTime=0;
		float alTime=0;		
		rd = RulesDirectory.getInstance();
		rd.getEntityFactory("resource");

		FilingUnit returnedFilingUnit = null;
		Case rscCase =null;

		//Filtered EligDetail cargo holding the records to be processed
		eligDetailFiltered = aEgDataHandler.getEligDetailFiltered();

		//Retrieve Resource Prestrike date, if it has value, set prestrike switch on
		aResDataHandler.setPreStrikeDt(aEgDataHandler.getPreStrikeDt());
		// The prestrike date is copied from the eligibility handler on every call. A non-null date
		// starts prestrike mode, which the branches below switch off when they take over existing
		// prestrike records.
		if (aResDataHandler.getPreStrikeDt() != null){	

			aResDataHandler.setPreStrikeModeSw(true);

			//Previous unauthorized process cargos are available
			if (aEligDetailUAPrevProc != null) {

				//Take over the prestrike records of the previous process cargos if they have any.
				if (detPreStrikeRecordExist(aEligDetailUAPrevProc.getEdEligRscBudgetCargo())) {
					aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligRscBudgetCargo(addCargos
							(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo(),
									aEligDetailUAPrevProc.getEdEligRscBudgetCargo(),false));
					aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdIndvRscBudgetCargo(addCargos
							(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvRscBudgetCargo(),
									aEligDetailUAPrevProc.getEdIndvRscBudgetCargo(),false));
					aResDataHandler.setPreStrikeModeSw(false);
				}else if(DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt())
						== DateComparisons.getMM(aResDataHandler.getPreStrikeDt())){

					aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligRscBudgetCargo(addCargos
							(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo(),
									aEligDetailUAPrevProc.getEdEligRscBudgetCargo(),true));
					aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdIndvRscBudgetCargo(addCargos
							(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvRscBudgetCargo(),
									aEligDetailUAPrevProc.getEdIndvRscBudgetCargo(),true));
					aResDataHandler.setPreStrikeModeSw(false);
				}

			} else {

				//Get Last Authorized cargo record prior to curr test process
				aEgDataHandler.detEligDetailLastAuthPrevEDM(aEligDetail, aEdEligibilityCargo);

				//Take over the prestrike records of the last authorized cargos if they have any.
				if (aEgDataHandler.getEligDetailLastAuthPrevEDM() != null) {
					if(detPreStrikeRecordExist(aEgDataHandler.getEligDetailLastAuthPrevEDM().getEdEligRscBudgetCargo())){
						aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligRscBudgetCargo(addCargos
								(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo(),
										aEgDataHandler.getEligDetailLastAuthPrevEDM().getEdEligRscBudgetCargo(),false));
						aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdIndvRscBudgetCargo(addCargos
								(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvRscBudgetCargo(),
										aEgDataHandler.getEligDetailLastAuthPrevEDM().getEdIndvRscBudgetCargo(),false));
						aResDataHandler.setPreStrikeModeSw(false);
					}else if(aEgDataHandler.getEligDetailPreStrikeAuth().getEdEligibilityCargo() != null){
						//Otherwise consider the prestrike auth cargos, making their records prestrike records.
						aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligRscBudgetCargo(addCargos
								(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo(),
										aEgDataHandler.getEligDetailPreStrikeAuth().getEdEligRscBudgetCargo(),true));
						aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdIndvRscBudgetCargo(addCargos
								(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvRscBudgetCargo(),
										aEgDataHandler.getEligDetailPreStrikeAuth().getEdIndvRscBudgetCargo(),true));
						aResDataHandler.setPreStrikeModeSw(false);
					}
				}
			}

			//No prestrike record yet: add empty prestrike records to the current cargos.
			if (aResDataHandler.getPreStrikeModeSw() && ! detPreStrikeRecordExist(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo())) {

				EdEligRscBudgetCargo[] edEligRscBudgetCargo = new EdEligRscBudgetCargo[1];
				edEligRscBudgetCargo[0] = new EdEligRscBudgetCargo();
				// addCargos below re-stamps this record with the trace id of the last existing
				// current budget record, so this value only shows where that differs.
				edEligRscBudgetCargo[0].setEdgTraceId(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdgTraceId());
				edEligRscBudgetCargo[0].setPreStrikeInd('P');
				aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligRscBudgetCargo(addCargos
						(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo(),
								edEligRscBudgetCargo,false));

				//Indv resource budget
				int iLength = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvRscBudgetCargo().length;
				ArrayList alTemp = new ArrayList();
				EdIndvRscBudgetCargo edIndvRscBudgetCargo=null;

				// Each existing individual record is followed by a blank 'P' copy for the same
				// individual. For example, individuals A and B become [A, A-prestrike, B,
				// B-prestrike], four records from two.
				for (int i=0; i<iLength; i++) {
					alTemp.add(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvRscBudgetCargo()[i]);

					edIndvRscBudgetCargo= new EdIndvRscBudgetCargo();
					edIndvRscBudgetCargo.setEdgTraceId(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdgTraceId());
					edIndvRscBudgetCargo.setIndvId(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvRscBudgetCargo()[i].getIndvId());
					edIndvRscBudgetCargo.setPreStrikeInd('P');
					alTemp.add(edIndvRscBudgetCargo);
				}
				aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdIndvRscBudgetCargo(
						(EdIndvRscBudgetCargo[]) alTemp.toArray(new EdIndvRscBudgetCargo[alTemp.size()]));
			}
		}

		//Det Unauthorized prev processed EligDetail cargo for the FS program
		if (eligDetailFiltered.getEdEligibilityCargo()[0].getProgramCd().equals("FS")) {
			aEgDataHandler.detEligDetailUAProcTanfCurrEDM
			(aArrEligDetailUAPrevProc, eligDetailFiltered.getEdEligibilityCargo()[0]);
		}
		//Det MA purged and current EDM EligDetail cargo to populate object Edges result records
		aEgDataHandler.detEligDetailUnProcMCCurrEDMEdges(aEgDataHandler.getEligDetail()[0], aEdEligibilityCargo);
		aEgDataHandler.detEligDetailUAProcMCCurrEDMEdges(aArrEligDetailUAPrevProc, eligDetailFiltered.getEdEligibilityCargo()[0]);
		aEgDataHandler.detEligDetailPrevProc(aArrEligDetailUAPrevProc, eligDetailFiltered.getEdEligibilityCargo()[0]);

		//FS overrides TANF Result Code (P) will not be processed for Resources
		boolean bFSOverrideAndTanf = true;
		// With an FS override and a current eligibility indicator of 'P', all resource rule
		// processing is skipped. The prestrike state is still reset at the end.
		if ((aEgDataHandler.getFSOverrideSw() != null)
				&& (aEgDataHandler.getFSOverrideSw().equals("FS_OVERRIDES"))) {
			if (eligDetailFiltered.getEdEligibilityCargo()[0].getCurrentEligInd() == 'P') {
				bFSOverrideAndTanf = false;
			}
		}

		if (bFSOverrideAndTanf) {

			//Process member table and create entity objects
			//Check for budget prestrike record - To set the second time entity process
			if(aResDataHandler.getPreStrikeModeSw()){

				rscCase= loadEntity(aResDataHandler, aEgDataHandler, aEligDetailUAPrevProc, runMode);

				Debug.print("Running Rules Engine for Resource second time in the case of striker:");

				//Load and execute rules
				stTimeEP = System.currentTimeMillis();	
				rscCase = executeResource(rscCase, aEligDetail.getEdEligibilityCargo()[0], runMode);
				FilingUnit rscFUnit;
				for(int i=0; i < rscCase.getFilingUnitList().size(); i++){		
					rscFUnit = rscCase.getFilingUnitList().get(i);
				}
				endTime = System.currentTimeMillis();
				alTime = (float)(endTime - stTimeEP)/1000;
				// Each run overwrites this time, so only the last run in a call is kept. It covers
				// executeResource only, in seconds; for example, 1500 ms is stored as 1.5.
				aEligDetailInput[0].setResRulesEngineTime(alTime);			

				Debug.print("Writing Resource results to Cargos second time in the case of striker");
				//Write the output to entity
				writeResEntity(aEgDataHandler, aResDataHandler, rscCase);
				// The rules are rerun without prestrike mode only when the prestrike run did not
				// end with result "FL". The second writeResEntity call writes the non-prestrike
				// results on top of the first.
				if (!(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRscEligRsltCd() != null &&
						aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRscEligRsltCd().equals("FL"))&&
						aResDataHandler.getPreStrikeModeSw()){

					//Rerun without prestrike mode if rsc result code is not failed
					aResDataHandler.setPreStrikeModeSw(false);

					rscCase= loadEntity(aResDataHandler, aEgDataHandler, aEligDetailUAPrevProc, runMode);

					Debug.print("Running Rules Engine for Resource second time in the case of striker:");

					//Load and execute rules
					stTimeEP = System.currentTimeMillis();	
					rscCase = executeResource(rscCase, aEligDetail.getEdEligibilityCargo()[0], runMode);

					for(int i=0; i < rscCase.getFilingUnitList().size(); i++){		
						rscFUnit = rscCase.getFilingUnitList().get(i);
					}
					endTime = System.currentTimeMillis();
					alTime = (float)(endTime - stTimeEP)/1000;
					aEligDetailInput[0].setResRulesEngineTime(alTime);			

					Debug.print("Writing Resource results to Cargos second time in the case of striker");
					//Write the output to entity
					writeResEntity(aEgDataHandler, aResDataHandler, rscCase);
				}
			}else if (detPreStrikeRecordExist(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo())){
				// Called only after detPreStrikeRecordExist returned true, so a prestrike record
				// is found. A failed striker month writes the failure result and runs no rules.
				if(detPreStrikeRecord(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligRscBudgetCargo()).getRscTestRsltCd().equals("FL")){
					//If Resource fails for striker process month,write the resource failure reason immediately
					//in the cargo and end the process of resource without going further.
					ResPreStrikeProcess resPreStrikeProcess = new ResPreStrikeProcess();
					resPreStrikeProcess.writeResStrikerFailResult(aEgDataHandler.getEligDetailUnAuthCurrEDM());	
				}else{

					rscCase= loadEntity(aResDataHandler, aEgDataHandler, aEligDetailUAPrevProc, runMode);
					Debug.print("Running Rules Engine for Resource :");

					//Load and execute rules
					stTimeEP = System.currentTimeMillis();	
					rscCase = executeResource(rscCase, aEligDetail.getEdEligibilityCargo()[0], runMode);
					FilingUnit rscFUnit;
					for(int i=0; i < rscCase.getFilingUnitList().size(); i++){		
						rscFUnit = rscCase.getFilingUnitList().get(i);
					}
					endTime = System.currentTimeMillis();
					alTime = (float)(endTime - stTimeEP)/1000;
					aEligDetailInput[0].setResRulesEngineTime(alTime);			

					Debug.print("Writing Resource results to Cargos");
					//Write the output to entity
					writeResEntity(aEgDataHandler, aResDataHandler, rscCase);
				}
			}else{
				rscCase= loadEntity(aResDataHandler, aEgDataHandler, aEligDetailUAPrevProc, runMode);
				Debug.print("Running Rules Engine for Resource :");

				//Load and execute rules
				stTimeEP = System.currentTimeMillis();	
				rscCase = executeResource(rscCase, aEligDetail.getEdEligibilityCargo()[0], runMode);
				FilingUnit rscFUnit;
				for(int i=0; i < rscCase.getFilingUnitList().size(); i++){		
					rscFUnit = rscCase.getFilingUnitList().get(i);
				}
				endTime = System.currentTimeMillis();
				alTime = (float)(endTime - stTimeEP)/1000;
				aEligDetailInput[0].setResRulesEngineTime(alTime);			

				Debug.print("Writing Resource results to Cargos");
				//Write the output to entity
				writeResEntity(aEgDataHandler, aResDataHandler, rscCase);

				//Rerun for the inclusion/exclusion test when required
				if(eligDetailFiltered.getEdEligibilityCargo()[0].getIncExclTestReqSw() == 'Y'){
					//Set this flag to differentiate the Inc-Exc test.
					aEgDataHandler.getEdIndvInfo().setIsItIncExclTest(true);

					rscCase= loadEntity(aResDataHandler, aEgDataHandler, aEligDetailUAPrevProc, runMode);
					Debug.print("Running Rules Engine for Resource :");

					//Load and execute rules
					stTimeEP = System.currentTimeMillis();	
					rscCase = executeResource(rscCase, aEligDetail.getEdEligibilityCargo()[0], runMode);

					for(int i=0; i < rscCase.getFilingUnitList().size(); i++){		
						rscFUnit = rscCase.getFilingUnitList().get(i);
					}
					endTime = System.currentTimeMillis();
					alTime = (float)(endTime - stTimeEP)/1000;
					aEligDetailInput[0].setResRulesEngineTime(alTime);			

					Debug.print("Writing Resource results to Cargos");
					//Write the output to entity
					writeResEntity(aEgDataHandler, aResDataHandler, rscCase);

					aEgDataHandler.getEdIndvInfo().setIsItIncExclTest(false);
				}
			}
		}
		// The prestrike switch and date are cleared on every normal return, so they do not carry
		// into the next call on the same handler. They are not cleared when an exception is
		// thrown.
		aResDataHandler.setPreStrikeModeSw(false);
		aResDataHandler.setPreStrikeDt(null); //setting back this value to null explicitly
		return eligDetailFiltered;
	}

	/** This method is for loading the Member table data into Entities for Resource Rule Interface
	 *  @param  MAResourceDataHandler aResDataHandler 
	 *  @param  EgDataHandler egDataHandler 
	 *  @param  EligDetail eligPrevMonth
	 *  @param  String edbcRunMode
	 */
	private Case loadEntity(MAResourceDataHandler aResDataHandler, EgDataHandler egDataHandler, 
			EligDetail eligPrevMonth, String edbcRunMode)throws EDBCException, RulesException{

		MAResEntityLoader resEntityLoader = new MAResEntityLoader();

		return resEntityLoader.loadResource(aResDataHandler, egDataHandler, eligPrevMonth, edbcRunMode);

	}

	/** This method is used to execute the Resource rules.
	 *  A RulesCollection object holding the case
	 *  is run locally or, in batch mode, through the remote rules manager
	 *  @param	Case rscCase 
	 *  @return Case rscCase
	 *  @throws EDBCException , GenericValidationException 
	 */
	private Case executeResource(Case rscCase, EdEligibilityCargo aEdEligibilityCargo, String runMode)
	throws EDBCException, GenericValidationException {
		// Every exception in this method, including a null runMode or a null remote bean, is
		// logged and rethrown as an EDBCException, so no unprocessed case is returned as a
		// result.
		try {
			RulesCollection rulesColl = new RulesCollection();
			rulesColl.setInputCase(rscCase);

			if ( !runMode.equals("BATCH")) {

				List caseEntityList = rulesColl.execute("RULES",
						"executeResourceRules");
				// An empty result list from the local engine leaves the input case unchanged.
				if (!caseEntityList.isEmpty() ) {
					rulesColl = (RulesCollection)caseEntityList.get(0);
					rscCase = (Case) rulesColl.getInputCase();
				}				

			} else {
				// getRemoteObject returns null when the naming lookup fails; the next call then
				// throws inside this try.
				RemoteRulesManagerEJB rulManagerEJB = getRemoteObject();
				rulesColl = (RulesCollection) rulManagerEJB.executeResourceRules(rulesColl);
				rscCase = (Case) rulesColl.getInputCase();
			}

			FilingUnit rscFUnit = null;
			for(int i=0; i < rscCase.getFilingUnitList().size(); i++){		
				rscFUnit =rscCase.getFilingUnitList().get(i);
			}
		} catch (Exception e) {
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "ResourceManager", "executeResource", e.getMessage(), e);
		}
		return rscCase;
	}

	/** This method is used to write the data from Entities to Cargos
	 * 	@param EgDataHandler egDataHandler
	 *  @param MAResourceDataHandler resDataHandler
	 *  @param Case rscCase 
	 *  @throws EDBCException 
	 */
	private boolean writeResEntity(EgDataHandler egDataHandler, MAResourceDataHandler resDataHandler, Case rscCase) 
	throws EDBCException {
		// Always returns true when it completes. An EDBCException from the writer is rethrown
		// unchanged.
		try {
			FilingUnit returnedFilingUnit = null;
			for(int i=0; i < rscCase.getFilingUnitList().size(); i++){		
				returnedFilingUnit =rscCase.getFilingUnitList().get(i);
			}
			MAResEntityWriter resEntityWriter = new MAResEntityWriter(rscCase);
			//Calling Entity writer method
			resEntityWriter.writeResource(resDataHandler, egDataHandler);

		} catch (EDBCException e) {
			throw e;
		}
		return true;	
	}

	/** This method is used to append the Prestrike-Prev Process Cargos and Curr-Prev Process cargos to current month obj cargo.
	 * @param EdEligRscBudgetCargo[] aEdEligRscBudgetCargoDes
	 * @param EdEligRscBudgetCargo[] aEdEligRscBudgetCargoSrc
	 * @param boolean bMakePreStrike
	 * @return EdEligRscBudgetCargo[] EdEligRscBudgetCargo[]
	 * @throws EDBCException
	 */
	private EdEligRscBudgetCargo[] addCargos(EdEligRscBudgetCargo[] aEdEligRscBudgetCargoDes, 
			EdEligRscBudgetCargo[] aEdEligRscBudgetCargoSrc, boolean bMakePreStrike) throws EDBCException {
		ArrayList alTempDes= new ArrayList();
		int iLengthDes = aEdEligRscBudgetCargoDes.length;
		long lEdgTraceId=0;
		EdEligRscBudgetCargo edEligRscBudgetCargo;
		try {
			for (int i=0; i < iLengthDes; i++) {
				// The trace id stamped on every copied source record is the one from the last
				// destination record. If the destination array is empty, copies get trace id 0.
				// The destination must not be null: its length is read outside the try, so a null
				// throws unwrapped.
				lEdgTraceId = aEdEligRscBudgetCargoDes[i].getEdgTraceId();	
				alTempDes.add(aEdEligRscBudgetCargoDes[i]);
			}

			int iLengthSrc=0;
			if(aEdEligRscBudgetCargoSrc!=null){
				iLengthSrc = aEdEligRscBudgetCargoSrc.length;
			}
			for(int j=0; j < iLengthSrc; j++){
				edEligRscBudgetCargo = null;
				// Source records marked 'P' are always copied, as clones with the destination
				// trace id. Records marked 'A' are copied and turned into 'P' only when
				// bMakePreStrike is set. Any other indicator is dropped. A null source adds
				// nothing.
				if (aEdEligRscBudgetCargoSrc[j].getPreStrikeInd()=='P') {					
					edEligRscBudgetCargo =new EdEligRscBudgetCargo();
					edEligRscBudgetCargo =(EdEligRscBudgetCargo)aEdEligRscBudgetCargoSrc[j].clone();
					edEligRscBudgetCargo.setEdgTraceId(lEdgTraceId);
					alTempDes.add(edEligRscBudgetCargo);
				}else if (bMakePreStrike && (aEdEligRscBudgetCargoSrc[j].getPreStrikeInd()=='A')) {
					edEligRscBudgetCargo =new EdEligRscBudgetCargo();
					edEligRscBudgetCargo =(EdEligRscBudgetCargo)aEdEligRscBudgetCargoSrc[j].clone();
					edEligRscBudgetCargo.setEdgTraceId(lEdgTraceId);
					edEligRscBudgetCargo.setPreStrikeInd('P');
					alTempDes.add(edEligRscBudgetCargo);
				}
			}
		}catch(Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "ResourceManager", "addCargos", e.getMessage(), e);
		}
		return (EdEligRscBudgetCargo[])alTempDes.toArray(new EdEligRscBudgetCargo[alTempDes.size()]);
	}

	/** This method is used to append the Prestrike-Prev Process Cargos and Curr-Prev Process cargos to current month obj cargo.
	 * @param EdIndvRscBudgetCargo[] aEdIndvRscBudgetCargoDes
	 * @param EdIndvRscBudgetCargo[] aEdIndvRscBudgetCargoSrc
	 * @param boolean bMakePreStrike
	 * @return EdIndvRscBudgetCargo[] EdIndvRscBudgetCargo[]
	 * @throws EDBCException
	 */
	private EdIndvRscBudgetCargo[] addCargos(EdIndvRscBudgetCargo[] aEdIndvRscBudgetCargoDes, 
			EdIndvRscBudgetCargo[] aEdIndvRscBudgetCargoSrc, boolean bMakePreStrike) throws EDBCException {
		ArrayList alTempDes= new ArrayList();
		int iLengthDes = aEdIndvRscBudgetCargoDes.length;
		long lEdgTraceId=0;
		EdIndvRscBudgetCargo edIndvRscBudgetCargo;
		try {
			for (int i=0; i < iLengthDes; i++) {
				// Same rules as the budget overload: the trace id comes from the last destination
				// record, or 0 if there is none.
				lEdgTraceId = aEdIndvRscBudgetCargoDes[i].getEdgTraceId();		
				alTempDes.add(aEdIndvRscBudgetCargoDes[i]);
			}

			int iLengthSrc=0;
			if(aEdIndvRscBudgetCargoSrc!=null){
				iLengthSrc = aEdIndvRscBudgetCargoSrc.length;
			}
			for(int j=0; j < iLengthSrc; j++){
				edIndvRscBudgetCargo = null;
				if (aEdIndvRscBudgetCargoSrc[j].getPreStrikeInd()=='P') {					
					edIndvRscBudgetCargo =new EdIndvRscBudgetCargo();
					edIndvRscBudgetCargo =(EdIndvRscBudgetCargo)aEdIndvRscBudgetCargoSrc[j].clone();
					edIndvRscBudgetCargo.setEdgTraceId(lEdgTraceId);
					alTempDes.add(edIndvRscBudgetCargo);
				}else if (bMakePreStrike && (aEdIndvRscBudgetCargoSrc[j].getPreStrikeInd()=='A')) {
					edIndvRscBudgetCargo =new EdIndvRscBudgetCargo();
					edIndvRscBudgetCargo =(EdIndvRscBudgetCargo)aEdIndvRscBudgetCargoSrc[j].clone();
					edIndvRscBudgetCargo.setEdgTraceId(lEdgTraceId);
					edIndvRscBudgetCargo.setPreStrikeInd('P');
					alTempDes.add(edIndvRscBudgetCargo);
				}
			}
		}catch(Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "ResourceManager", "addCargos", e.getMessage(), e);
		}
		return (EdIndvRscBudgetCargo[])alTempDes.toArray(new EdIndvRscBudgetCargo[alTempDes.size()]);
	}

	/** This method checks whether any of the given resource budget cargos is a prestrike record.
	 * @param EdEligRscBudgetCargo aEdEligRscBudgetCargo[]
	 * @throws EDBCException
	 */
	private boolean detPreStrikeRecordExist(EdEligRscBudgetCargo[] aEdEligRscBudgetCargo) throws EDBCException {
		boolean bPreStrikeRecordExist=false;
		// A null array throws here; an empty array gives false.
		int iLength = aEdEligRscBudgetCargo.length;
		for(int i=0; i < iLength; i++){
			if(aEdEligRscBudgetCargo[i].getPreStrikeInd() == 'P')
				bPreStrikeRecordExist=true;
		}
		return bPreStrikeRecordExist;
	}

	/**
	 * Returns the last 'P' record in the array, or null if there is none.
	 */
	private EdEligRscBudgetCargo detPreStrikeRecord(EdEligRscBudgetCargo[] aEdEligRscBudgetCargo) throws EDBCException {
		int iLength = aEdEligRscBudgetCargo.length;
		EdEligRscBudgetCargo edEligRscBudgetCargo = null;
		for(int i=0; i < iLength; i++){
			if(aEdEligRscBudgetCargo[i].getPreStrikeInd() == 'P')
				edEligRscBudgetCargo = aEdEligRscBudgetCargo[i];
		}
		return edEligRscBudgetCargo;
	}


	/**
	 * Builds a new InitialContext on every call, using the WebSphere naming factory against the
	 * local naming service. A NamingException is logged and null is returned.
	 */
	private RemoteRulesManagerEJB getRemoteObject() throws FrameworkException {

		RemoteRulesManagerEJB bean = null;
		Context initialContext = null;
		try {
			Hashtable env = new Hashtable();
			env.put(Context.INITIAL_CONTEXT_FACTORY	, "com.ibm.websphere.naming.WsnInitialContextFactory");
			env.put(Context.PROVIDER_URL, "iiop://localhost:2809");
			initialContext = new InitialContext(env);

			Object ref = initialContext.lookup("ejb/RemoteRulesManagerEJB");

			bean = (RemoteRulesManagerEJB) PortableRemoteObject.narrow(ref
					, RemoteRulesManagerEJB.class);

		} catch ( NamingException e ) {
			EDBCLogger.log("edbc", 7, e.getMessage() );
		} finally {
			if (initialContext != null) {
				try {
					initialContext.close();
				} catch ( NamingException e ) {
					EDBCLogger.log("edbc", 7, e.getMessage() );
				}
			}
		}
		return bean;
	}

}
