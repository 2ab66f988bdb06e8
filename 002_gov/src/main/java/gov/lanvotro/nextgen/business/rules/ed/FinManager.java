/*
 * Runs the financial eligibility step for one eligibility detail. doProcess first settles the
 * pre-strike budget records and has EgDataHandler derive its reference details. It then loads a
 * Case through FinEntityLoader, runs the income rules on it and passes the result to writers
 * chosen by program code and type of assistance code. Pre-strike mode is held in switches on both
 * FinDataHandler and EgDataHandler, which doProcess turns on and off between passes and clears,
 * with the pre-strike date, before it returns. The addCargos pair and the two detPreStrike helpers
 * select budget records by their pre-strike indicator, 'P' or 'A'.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJB;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IRulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the rules entity factory, the logger, the connection handed to the loader and the public
 * isExecutedBillsFm flag. doProcess and its helpers never reassign these fields.
 */
public class FinManager {

	/**
	 * Entity factory named "fin", set only by init; until init runs it is null, and
	 * executeFinanceIL passes it as it is to Debugger.setCaseNum.
	 */
	private IEntityFactory ef = null;
	/**
	 * Set by the Connection constructor and by init; after the no-argument constructor it stays
	 * null, so log and logException fail until init runs.
	 */
	ILog logger = null;
	/**
	 * Category sent with every message by log and logException.
	 */
	String logMode = "edbc";
	/**
	 * Passed unchanged to every loadFinEntityIL call; only the one-argument constructor sets it.
	 */
	Connection conn=null;
    
    /**
     * Passed as the fourth argument of every loadFinEntityIL call; true unless a caller changes
     * this public field.
     */
    public boolean isExecutedBillsFm = true;
    public boolean writeBillsFm = false;

    /**
     * Keeps the connection and fetches a logger; it does not fetch the entity factory, which only
     * init does.
     */
    public FinManager(Connection conn) {
        this.conn=conn;
        logger = FwServiceFactory.getInstance().create(ILog.class);
    }
    
    /**
     * Leaves conn, logger and ef null; init later fills in logger and ef, but conn stays null for
     * the loaders.
     */
    public FinManager(){
	}
    
	/**
	 * Fetches the logger first so that a failure can be logged, then looks up the "fin" entity
	 * factory from the RulesDirectory singleton. A missing factory is logged and raised as a
	 * CRITICAL EDBCException, and ef is left null.
	 */
	public void init() throws RulesException, EDBCException {

		logger = FwServiceFactory.getInstance().create(ILog.class);
		
        IRulesDirectory rd = RulesDirectory.getInstance();
        ef = rd.getEntityFactory("fin");
		
		if (ef == null) {
			logException("Finance EntityFactory - null");
			throw new EDBCException(EDBCException.CRITICAL,"FinManager", "init", "Entity Factory null . Try Restarting RulesEngine... ");
		}
	}

	/**
	 * Returns aEligDetail itself; all results are written into the cargos held by the two
	 * handlers. Pre-strike records are settled before any load because the later branches read the
	 * current EDM's household budgets. aEligDetailInput needs at least one element whenever the
	 * first pre-strike pass runs, because its rules time is stored there.
	 */
	public EligDetail doProcess(EdEligibilityCargo aEdEligibilityCargo, 
			EligDetail aEligDetail, EligDetail aEligDetailAuth,
			EligDetail[] aArrEligDetailUAPrevProc, EligDetail aEligDetailUAPrevProc,
			FinDataHandler aFinDataHandler, EgDataHandler aEgDataHandler,
			EligDetail[] aEligDetailInput, String runMode)			throws EDBCException, DataException,
					RulesException, GenericValidationException {
		gov.lanvotro.nextgen.business.rules.ed.EligDetail eligDetailFiltered = null;
		Case caseEntity = null;
		
		// Hands the handler the full processed list from its individual info.
		aEgDataHandler.setArrEligDetailAllPrevProc(aEgDataHandler.getEdIndvInfo().getEligDetailAllProcessed());
		
		eligDetailFiltered = aEligDetail;
		
		// Stays null when no previous unauthorized array is given, and is passed as null to every
		// load.
		EligDetail eligDetail2MnthUnAuthCargo = null;
		
		if(aArrEligDetailUAPrevProc!=null){
			eligDetail2MnthUnAuthCargo = aEgDataHandler.validRecordFor2MonthsPrev(aArrEligDetailUAPrevProc,aEdEligibilityCargo);
		}
		
		// Entered only when a pre-strike date is set. Each branch below that finds or converts a
		// pre-strike source turns the switch off again, and a switch still on at the end causes a
		// new 'P' record to be built.
		if (aFinDataHandler.getPreStrikeDt() != null){
			// Pre-strike processing: reuse a stored pre-strike budget record when one is available,
			// otherwise a pre-strike record is created below.
			
			aFinDataHandler.setPreStrikeModeSw(true);

			// When a previous unauthorized detail is given, it is the only source tried. Otherwise
			// the last authorized detail of the previous EDM is tried, then the stored pre-strike
			// authorized detail.
			if(aEligDetailUAPrevProc!=null){
				
				// Existing 'P' records are copied as they stand (bMakePreStrike false). addCargos
				// returns only source copies, so the current budgets are replaced by those copies,
				// stamped with the current trace id.
				if (detPreStrikeRecordExist(aEligDetailUAPrevProc.getEdEligFsBudgetCargo())){
					aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligFsBudgetCargo(
							addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligFsBudgetCargo(),
									aEligDetailUAPrevProc.getEdEligFsBudgetCargo(),
									false));
					
					aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdIndvFsBudgetCargo(
							addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvFsBudgetCargo(),
									aEligDetailUAPrevProc.getEdIndvFsBudgetCargo(),
									false));
					aFinDataHandler.setPreStrikeModeSw(false);
				}
				else{
					// Only months are compared, as returned by getMM. On a match the previous
					// detail's 'A' records become 'P' copies; if the months differ, the switch
					// stays on and a new record is built below.
					if (DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt())
							 == DateComparisons.getMM(aFinDataHandler.getPreStrikeDt())){
						aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligFsBudgetCargo(
								addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligFsBudgetCargo(),
										aEligDetailUAPrevProc.getEdEligFsBudgetCargo(),
										true));
						
						aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdIndvFsBudgetCargo(
								addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvFsBudgetCargo(),
										aEligDetailUAPrevProc.getEdIndvFsBudgetCargo(),
										true));
						
						aFinDataHandler.setPreStrikeModeSw(false);
					}
				}
			}else{
				// Stores the last authorized detail of the previous EDM on the handler, which
				// reads it back right after; it may be null.
				aEgDataHandler.detEligDetailLastAuthPrevEDM(
				        aEligDetail,
				        aEdEligibilityCargo);

				// Null means there is no previous authorized detail, so the switch stays on and a
				// fresh 'P' record is built.
				if(aEgDataHandler.getEligDetailLastAuthPrevEDM()!=null){
					if (detPreStrikeRecordExist(aEgDataHandler.getEligDetailLastAuthPrevEDM().getEdEligFsBudgetCargo())){
						aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligFsBudgetCargo(
								addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligFsBudgetCargo(),
										aEgDataHandler.getEligDetailLastAuthPrevEDM().getEdEligFsBudgetCargo(),
										false));
						
						aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdIndvFsBudgetCargo(
								addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvFsBudgetCargo(),
										aEgDataHandler.getEligDetailLastAuthPrevEDM().getEdIndvFsBudgetCargo(),
										false));
						aFinDataHandler.setPreStrikeModeSw(false);
					}else{
						// Falls back to the stored pre-strike authorized detail and turns its 'A'
						// records into 'P' records. That detail object must exist; only its
						// eligibility cargo is null-checked.
						if (aEgDataHandler.getEligDetailPreStrikeAuth().getEdEligibilityCargo()!=null){
							aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligFsBudgetCargo(
									addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligFsBudgetCargo(),
											aEgDataHandler.getEligDetailPreStrikeAuth().getEdEligFsBudgetCargo(),
											true));
							
							aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdIndvFsBudgetCargo(
									addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvFsBudgetCargo(),
											aEgDataHandler.getEligDetailPreStrikeAuth().getEdIndvFsBudgetCargo(),
											true));
							aFinDataHandler.setPreStrikeModeSw(false);
						}
					}
				}
				
			}
			
			// Still in pre-strike mode without a stored pre-strike record: create one.
			if (aFinDataHandler.getPreStrikeModeSw()){
				// Prevents a second 'P' record when the current budgets already hold one.
				if (!detPreStrikeRecordExist(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligFsBudgetCargo())){
					// Builds one empty 'P' household budget, and addCargos replaces the current
					// budgets with a clone of it. The trace id set here is overwritten by
					// addCargos with the trace id of the last existing budget, or 0 if there is
					// none.
					EdEligFsBudgetCargo [] edEligFsBudgetCargo = new EdEligFsBudgetCargo[1];
					edEligFsBudgetCargo [0] = new EdEligFsBudgetCargo();
					edEligFsBudgetCargo [0].setEdgTraceId(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdgTraceId());
					edEligFsBudgetCargo [0].setPreStrikeInd('P');
					
					aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdEligFsBudgetCargo(
							addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligFsBudgetCargo(),
									edEligFsBudgetCargo,
									false));
					
					// Builds one blank 'P' individual budget for each existing individual budget,
					// keeping only its indvId. For example, current entries for individuals 11, 12
					// and 13 become three 'P' entries for the same ids, stamped by addCargos with
					// the first entry's trace id.
					int iLength = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvFsBudgetCargo().length;
					ArrayList alTemp = new ArrayList();
					EdIndvFsBudgetCargo edIndvFsBudgetCargo = null;
					for (int i=0;i<iLength;i++){
						edIndvFsBudgetCargo = null;
						edIndvFsBudgetCargo = new EdIndvFsBudgetCargo();
						edIndvFsBudgetCargo.setEdgTraceId(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdgTraceId());
						edIndvFsBudgetCargo.setIndvId(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvFsBudgetCargo()[i].getIndvId());
						edIndvFsBudgetCargo.setPreStrikeInd('P');
						alTemp.add(edIndvFsBudgetCargo);
					}
					
					aEgDataHandler.getEligDetailUnAuthCurrEDM().setEdIndvFsBudgetCargo(
							addCargos(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvFsBudgetCargo(),
									(EdIndvFsBudgetCargo[]) alTemp.toArray(new EdIndvFsBudgetCargo[alTemp.size()]),
									false));
				}
			}
		}
		
		// The det calls from here on run in this order on every call, in pre-strike mode or not;
		// the previous unauthorized array may be null here.
		aEgDataHandler.detEligDetailPrevProc(aArrEligDetailUAPrevProc,eligDetailFiltered.getEdEligibilityCargo()[0]);
		
		// Only program codes FS and SE get detEligDetailUAProcTanfCurrEDM.
		if (eligDetailFiltered.getEdEligibilityCargo()[0].getProgramCd().equals("FS") || 
				eligDetailFiltered.getEdEligibilityCargo()[0].getProgramCd().equals("SE")){
			aEgDataHandler.detEligDetailUAProcTanfCurrEDM(aArrEligDetailUAPrevProc,eligDetailFiltered.getEdEligibilityCargo()[0]);
		}
		
		aEgDataHandler.detEligDetailAuthTanfCurrEDM(aEligDetailAuth,aEdEligibilityCargo);
		
		aEgDataHandler.detEligDetailAllAuthTanf(aEligDetailAuth);
		aEgDataHandler.detEligDetailLastAuthTanf(aEligDetailAuth,aEdEligibilityCargo);
		
		aEgDataHandler.detEligDetailLastAuth(aEligDetailAuth,aEdEligibilityCargo);
		// Uses element 3 of the handler's detail array, while the three Edges calls below use
		// element 0.
		aEgDataHandler.detEligDetailLastAuthOtherCases(aEgDataHandler.getEligDetail()[3],aEdEligibilityCargo);
		
		// Repeats the call made in the pre-strike branch, this time with aEligDetailAuth in place
		// of aEligDetail.
		aEgDataHandler.detEligDetailLastAuthPrevEDM(aEligDetailAuth,aEdEligibilityCargo);
		
		aEgDataHandler.detEligDetailUnProcTfCurrEDMEdges(aEgDataHandler.getEligDetail()[0],aEdEligibilityCargo);
		aEgDataHandler.detEligDetailUnProcPaceCurrEDMEdges(aEgDataHandler.getEligDetail()[0],aEdEligibilityCargo);
		aEgDataHandler.detEligDetailUnProcTfFmaCurrEDMEdges(aEgDataHandler.getEligDetail()[0],aEdEligibilityCargo);
		
		aEgDataHandler.detEligDetailAuthTMACurrEDM(aEligDetailAuth,aEdEligibilityCargo);

		aEgDataHandler.detEligDetailUAPrevProcAllMedicaidEdges(aArrEligDetailUAPrevProc,eligDetailFiltered.getEdEligibilityCargo()[0]);
		aEgDataHandler.detEligDetailUAPrevProcQmbSlmbEdges(aArrEligDetailUAPrevProc,eligDetailFiltered.getEdEligibilityCargo()[0]);
		
		aEgDataHandler.getEdIndvInfo().detEligDetailLastAuthTanfForForfietMth(aEligDetailAuth,aEdEligibilityCargo);
		
		aEgDataHandler.detEligDetailLastAuthAppOpen(aEligDetailAuth,aEdEligibilityCargo);
		aEgDataHandler.detEligDetailLastAuthPrevEDMTanf(aEligDetailAuth,aEdEligibilityCargo);
		
		FinEntityLoader finEntity=new FinEntityLoader();
		// Individual dates of birth are mapped onto the handler before the first load.
		mapIndvDOB(aFinDataHandler, aEgDataHandler);
			// Pre-strike pass: a first run with the switch still on, followed by a second, regular
			// run when the result allows it.
			if (aFinDataHandler.getPreStrikeModeSw()){
				caseEntity = finEntity.loadFinEntityIL(
							 eligDetailFiltered,
					         aFinDataHandler,
							 aEgDataHandler,
							 isExecutedBillsFm,
							 aEligDetailUAPrevProc,
							 eligDetail2MnthUnAuthCargo,
							 aArrEligDetailUAPrevProc,
							 aEligDetailAuth,
							 conn);
	            // measure the rules engine time
	             long stTimeEP = 0;
	             long endTime = 0;
	             float alTime = 0; 
	             // Only this first pre-strike run is timed. For example, a run of 1500 ms stores
	             // 1.5 seconds in aEligDetailInput[0].
	             stTimeEP = System.currentTimeMillis();

					caseEntity =  executeFinanceIL(caseEntity,aEgDataHandler, runMode);
					endTime = System.currentTimeMillis();
					alTime = ( (float) (endTime - stTimeEP)) / 1000;
					aEligDetailInput[0].setFinRulesEngineTime(alTime);

				writeEntity(eligDetailFiltered,caseEntity,aFinDataHandler,aEgDataHandler);
			
				// The second pass runs only if the current eligibility result code is null or not
				// "FL" and the finance switch is still on. Both switches are turned off before the
				// reload and rules run.
				if ((aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getFinEligRsltCd() == null ||
						!aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getFinEligRsltCd().equals("FL")) &&
							 aFinDataHandler.getPreStrikeModeSw()){

					aEgDataHandler.setPreStrikeModeSw(false);
					aFinDataHandler.setPreStrikeModeSw(false);	
					
				    caseEntity = finEntity.loadFinEntityIL(
				    	 					eligDetailFiltered,
							 				aFinDataHandler,
								 			aEgDataHandler,
											isExecutedBillsFm,
											aEligDetailUAPrevProc,
											eligDetail2MnthUnAuthCargo,
											aArrEligDetailUAPrevProc,
											aEligDetailAuth,
											conn);

					caseEntity =  executeFinanceIL(caseEntity, aEgDataHandler, runMode);
					writeEntity(eligDetailFiltered,caseEntity,aFinDataHandler,aEgDataHandler);

					// Restores the handler switch after the second pass; it is cleared again
					// before doProcess returns.
					aEgDataHandler.setPreStrikeModeSw(true);

				}
				
			}else{
				// Outside pre-strike mode, a stored 'P' record whose gross or net test result is
				// "FL" skips the rules run altogether. FinPreStrikeProcess writes the result from
				// the current EDM instead.
				if (detPreStrikeRecordExist(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligFsBudgetCargo())){
					if (detPreStrikeRecord(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligFsBudgetCargo()).getGrsTestRsltCd().equals("FL") ||
						detPreStrikeRecord(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligFsBudgetCargo()).getNetTestRsltCd().equals("FL")){
				
						FinPreStrikeProcess finPreStrikeProcess = new FinPreStrikeProcess();
						finPreStrikeProcess.writeFinStrikerFailResult(aEgDataHandler.getEligDetailUnAuthCurrEDM());

					}else{
						// Copies the finance switch into the handler before loading; the finance
						// switch is false on this branch.
						aEgDataHandler.setPreStrikeModeSw(aFinDataHandler.getPreStrikeModeSw());
						
						caseEntity = finEntity.loadFinEntityIL(
					         						eligDetailFiltered,
					         						aFinDataHandler,
					         						aEgDataHandler,
													isExecutedBillsFm,
													aEligDetailUAPrevProc,
													eligDetail2MnthUnAuthCargo,
													aArrEligDetailUAPrevProc,
													aEligDetailAuth,
													conn);
						
						caseEntity =  executeFinanceIL(caseEntity, aEgDataHandler, runMode);
						writeEntity(eligDetailFiltered,caseEntity,aFinDataHandler,aEgDataHandler);
					}
				}else{
					// No stored 'P' record: one ordinary load, rules run and write.
					caseEntity = finEntity.loadFinEntityIL(
				         				eligDetailFiltered,
				         				aFinDataHandler,
				         				aEgDataHandler,
										isExecutedBillsFm,
										aEligDetailUAPrevProc,
										eligDetail2MnthUnAuthCargo,
										aArrEligDetailUAPrevProc,
										aEligDetailAuth,
										conn);
					
					caseEntity =  executeFinanceIL(caseEntity, aEgDataHandler, runMode);					
					writeEntity(eligDetailFiltered,caseEntity,aFinDataHandler,aEgDataHandler);
				}
			}
		
		// Both switches and the pre-strike date are cleared on each normal return, so the next
		// call starts outside pre-strike mode unless a new date is set.
		aFinDataHandler.setPreStrikeModeSw(false);
		aEgDataHandler.setPreStrikeModeSw(false);		
		aFinDataHandler.setPreStrikeDt(null);
		
		return eligDetailFiltered;
	}

	/**
	 * Runs the income rules once for each filing unit, feeding each result case back in as the
	 * next input, and returns the last result. The count is read once before the loop and the
	 * index is unused, so every iteration passes the whole case. With no filing units the case is
	 * returned unchanged. Any exception, including one from a null runMode, is logged and rethrown
	 * as a MAJOR EDBCException.
	 */
	private Case executeFinanceIL(Case caseEntity,EgDataHandler edh, String runMode) throws EDBCException {
		try {
					// Case number, trace id and payment begin date come from the first eligibility
					// cargo of the current unauthorized EDM, not from caseEntity.
					EligDetail autDetail = edh.getEligDetailUnAuthCurrEDM();
			
					long caseNum = autDetail.getEdEligibilityCargo()[0].getCaseNum();
					long edgTraceId = autDetail.getEdEligibilityCargo()[0].getEdgTraceId();
					
					Timestamp xDate = autDetail.getEdEligibilityCargo()[0].getPaymentBegDt();
					String strPayBeginDt = String.valueOf(DateComparisons.getMM(xDate));
					
					// Forms "<month>-<year>" from the getMM and getYYYY values, so trace id 55
					// gives the debugger file part "Inc-55-<month>-<year>".
					strPayBeginDt = strPayBeginDt + "-" + String.valueOf(DateComparisons.getYYYY(xDate));
			            List<FilingUnit> filingUnitList = caseEntity.getFilingUnitList();
					    int iLength = filingUnitList.size();
					// income rules are executed once per filing unit
					for(int j=0;j<iLength;j++){
						Debugger.setFilePart("Inc-" + edgTraceId + "-" + strPayBeginDt);
						Debugger.setCaseNum(ef, Long.toString(caseNum));
						RulesCollection collection = new RulesCollection();
						collection.setInputCase(caseEntity);
						// Any runMode other than "BATCH" runs the rules in process; an empty
						// result list keeps the previous case.
						if (!runMode.equals("BATCH")) {
							List caseEntityList = collection.execute("RULES", "executeIncomeRules");                    
				            if (!caseEntityList.isEmpty()){
				    			collection = ((RulesCollection)caseEntityList.get(0));            		
				    			caseEntity = (Case)collection.getInputCase();
				            }
						} else {
				            // In BATCH mode the collection goes to the remote rules manager
				            // obtained through RuleUtils, and the case is taken from the returned
				            // collection.
				            RuleUtils ruleUtils = new RuleUtils();
				           	RemoteRulesManagerEJB rulManagerEJB = ruleUtils.getRemoteObject();
				           	collection = (RulesCollection) rulManagerEJB.executeIncomeRules(collection);
				           	caseEntity = (Case)collection.getInputCase();
						}
					}
					return caseEntity;
		} catch (Exception re) {
			logException("We cought an exception in execute finance()");
			throw new EDBCException(EDBCException.MAJOR, 
					"FinManager", 
					"executeFinance", 
					"Rules Engine threw an exception", (Throwable)re);
		}
	}
	
	/**
	 * Records income cargos on the handler first, then calls each writer whose program code or
	 * type of assistance code test matches. The tests are separate ifs, so one detail can reach
	 * several writers: program TF with TOA TP02 is written by both FinTanfEntityWriter and
	 * FinFmaEntityWriter. A code that matches no test writes nothing. Returns true on success, and
	 * any exception is rethrown as a MAJOR EDBCException.
	 */
	private boolean writeEntity(EligDetail aEligDetail, Case caseEdg,FinDataHandler fdh,EgDataHandler edh) throws EDBCException{
		// Both codes come from the first eligibility cargo. A null sTOA raises an exception inside
		// the try, which is rethrown wrapped.
		String programCode = aEligDetail.getEdEligibilityCargo()[0].getProgramCd();
		String sTOA = aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
		
		try {
			//setting Financial VCL Not Required
			setVCLNotRequired(caseEdg, edh);
			
			if(programCode.equalsIgnoreCase("FS")){
				FinFsEntityWriter fsWriter = new FinFsEntityWriter();
				fsWriter.write(aEligDetail,caseEdg,fdh,edh);
			}
			
			if(programCode.equalsIgnoreCase("CD")){
				FinCdcEntityWriter cdcWriter = new FinCdcEntityWriter();   
				cdcWriter.write(aEligDetail,caseEdg,fdh,edh);
			}
			
			if(programCode.equalsIgnoreCase("TF") || programCode.equalsIgnoreCase("RE") || programCode.equalsIgnoreCase("SS") || sTOA.equalsIgnoreCase("TP08")
					|| sTOA.equalsIgnoreCase("TMAP")
					|| sTOA.equalsIgnoreCase("MGPW") || sTOA.equalsIgnoreCase("MGPC")
					|| sTOA.equalsIgnoreCase("MGAD") || sTOA.equalsIgnoreCase("MGNB")
					|| sTOA.equalsIgnoreCase("MG05") || sTOA.equalsIgnoreCase("MG19")
					|| sTOA.equalsIgnoreCase("MG21") || sTOA.equalsIgnoreCase("MGFE")){

					FinTanfEntityWriter tanfWriter = new FinTanfEntityWriter();
					tanfWriter.write(aEligDetail,caseEdg,fdh,edh);
			}
			
			if (sTOA.equalsIgnoreCase("TP02") || sTOA.equalsIgnoreCase("TP07") || sTOA.equalsIgnoreCase("TP20")
				|| sTOA.equalsIgnoreCase("TP40") || sTOA.equalsIgnoreCase("TP43") || sTOA.equalsIgnoreCase("TP44")
				|| sTOA.equalsIgnoreCase("TP45") || sTOA.equalsIgnoreCase("FC4E") || sTOA.equalsIgnoreCase("ASDW")
				|| sTOA.equalsIgnoreCase("HKEM") || sTOA.equalsIgnoreCase("G2PM") || sTOA.equalsIgnoreCase("G2CM")
				|| sTOA.equalsIgnoreCase("G2UM") || sTOA.equalsIgnoreCase("REPM") || sTOA.equalsIgnoreCase("PFFP")
				|| sTOA.equalsIgnoreCase("FCDW") || sTOA.equalsIgnoreCase("AS4E")
				|| sTOA.equalsIgnoreCase("FCTM")){
				FinFmaEntityWriter fmaWriter = new FinFmaEntityWriter();
				fmaWriter.write(aEligDetail,caseEdg,fdh,edh);
			}
			
			if (sTOA.equalsIgnoreCase("TA10") || sTOA.equalsIgnoreCase("TP03") || sTOA.equalsIgnoreCase("TP18")
				|| sTOA.equalsIgnoreCase("TP19") || sTOA.equalsIgnoreCase("TP21") || sTOA.equalsIgnoreCase("TP22")
				|| sTOA.equalsIgnoreCase("ADMA") || sTOA.equalsIgnoreCase("ECMA") || sTOA.equalsIgnoreCase("G2SM")
				|| sTOA.equalsIgnoreCase("FTWM") || sTOA.equalsIgnoreCase("HCCM") || sTOA.equalsIgnoreCase("CHWM")
				|| sTOA.equalsIgnoreCase("AMPM") || sTOA.equalsIgnoreCase("SEDM")
				|| sTOA.equalsIgnoreCase("TP23") || sTOA.equalsIgnoreCase("TP24") || sTOA.equalsIgnoreCase("TP25")
				|| sTOA.equalsIgnoreCase("TP26") || sTOA.equalsIgnoreCase("TP27")){
					FinMeEntityWriter meWriter = new FinMeEntityWriter();
					// FinMeEntityWriter is reached through writeIL, while the other writers are
					// called through write.
					meWriter.writeIL(aEligDetail,caseEdg,fdh,edh);
			}
				
			if(programCode.equalsIgnoreCase("CC")){
				FinCcEntityWriter ccWriter = new FinCcEntityWriter();
				ccWriter.write(aEligDetail,caseEdg,fdh,edh);
			}
			
			return true;

		} catch(Exception re) {
            throw new EDBCException(EDBCException.MAJOR,"FinManager", "writeEntity", re);
		}
	}
		
	/***************************************************************************
	 * Description: This method will push all of the typical financial eligibility detail
	 * entities/cargos into the rules engine push memory.
	 * 
	 * @param ef
	 *  			Entity factory to push into
	 * @param edg_group
	 *  			Eligibility detail group entity
	 * @param programCode
	 *  			Program code deciding which additional budgets are pushed
	 ***************************************************************************/
	private void pushEdg(IEntityFactory ef, IEntity edg_group, String programCode)
			throws RulesException, EDBCException {
		
		// Every call pushes the group and its eight shared budgets, nine entities in all. ME or MC
		// adds one budget plus the three common ones, for 13. CC adds four plus the three common
		// ones, for 16. Any other code stops at nine.
		ef.dictpush(edg_group);		
		ef.dictpush((IEntity) edg_group.getIRObject("edg_fsbudget"));
		ef.dictpush((IEntity) edg_group.getIRObject("appldincbudget"));
		ef.dictpush((IEntity) edg_group.getIRObject("edg_tanfbudget"));
		ef.dictpush((IEntity) edg_group.getIRObject("edg_otgpbudget"));
		ef.dictpush((IEntity) edg_group.getIRObject("edg_fmabudget"));
		ef.dictpush((IEntity) edg_group.getIRObject("edg_cdcbudget"));
		ef.dictpush((IEntity) edg_group.getIRObject("edg_serbudget"));
		ef.dictpush((IEntity) edg_group.getIRObject("edg_stfsbudget"));
		
		// The outer test admits ME, MC and CC; the three pushes after the inner tests are shared
		// by all three codes.
		if (programCode.equalsIgnoreCase("ME") || programCode.equalsIgnoreCase("MC")
			|| programCode.equalsIgnoreCase("CC")) {			
			if (programCode.equalsIgnoreCase("ME") || programCode.equalsIgnoreCase("MC")) {					
				ef.dictpush((IEntity) edg_group.getIRObject("edg_mebudget"));
		}
			 if (programCode.equalsIgnoreCase("CC")) {
					ef.dictpush((IEntity) edg_group.getIRObject("edg_ccadbudget"));
					ef.dictpush((IEntity) edg_group.getIRObject("edg_ihfsbudget"));
					ef.dictpush((IEntity) edg_group.getIRObject("edg_cmpasbudget"));
					ef.dictpush((IEntity) edg_group.getIRObject("edg_tlcbudget"));
			}
			ef.dictpush((IEntity) edg_group.getIRObject("edg_unincdtls"));		
			ef.dictpush((IEntity) edg_group.getIRObject("edg_copaybudget"));
			ef.dictpush((IEntity) edg_group.getIRObject("edg_deemedbudget"));
		}
	}
	
	    /**
	     * Returns a new array of clones of the source's 'P' records and, when bMakePreStrike is
	     * true, clones of its 'A' records relabeled 'P'. The destination adds only the trace id
	     * stamped on each clone. For example, source indicators P, A and X give one clone, or two
	     * with bMakePreStrike. A null source yields an empty array. The destination must not be
	     * null, because its length is read outside the try.
	     */
	    private EdEligFsBudgetCargo[] addCargos(EdEligFsBudgetCargo[] aEdEligFsBudgetCargoDes,
	    		EdEligFsBudgetCargo[] aEdEligFsBudgetCargoSrc,
	    		boolean bMakePreStrike) throws EDBCException{

	        ArrayList alTempDes = new ArrayList();
	        
	        int iLengthDes = aEdEligFsBudgetCargoDes.length;
	        int iLengthSrc;
	        long lEdgTraceId =0;
	        
	        try {        
		        // The loop leaves the trace id of the last destination record, or 0 when the
		        // destination is empty.
		        for (int i=0;i<iLengthDes;i++){
		        	lEdgTraceId = aEdEligFsBudgetCargoDes[i].getEdgTraceId();
		        }
		        
		        iLengthSrc = 0;
		        if (aEdEligFsBudgetCargoSrc!=null){
		        	iLengthSrc = aEdEligFsBudgetCargoSrc.length;
		        }
		        
		        EdEligFsBudgetCargo edEligFsBudgetCargo = null;
		        
		
		        for (int j=0;j<iLengthSrc;j++){
		        	if (aEdEligFsBudgetCargoSrc[j].getPreStrikeInd() == 'P'){
		        		edEligFsBudgetCargo = null;
		        		edEligFsBudgetCargo = new EdEligFsBudgetCargo();
		        		edEligFsBudgetCargo = (EdEligFsBudgetCargo)aEdEligFsBudgetCargoSrc[j].clone();
		        		// Only the clone gets the destination trace id.
		        		edEligFsBudgetCargo.setEdgTraceId(lEdgTraceId);
		        		alTempDes.add(edEligFsBudgetCargo);
		        	}else if (bMakePreStrike){
		        		if (aEdEligFsBudgetCargoSrc[j].getPreStrikeInd() == 'A'){
		        			edEligFsBudgetCargo = null;
		        			edEligFsBudgetCargo = new EdEligFsBudgetCargo();
		        			edEligFsBudgetCargo = (EdEligFsBudgetCargo)aEdEligFsBudgetCargoSrc[j].clone();
		        			edEligFsBudgetCargo.setEdgTraceId(lEdgTraceId);
		        			edEligFsBudgetCargo.setPreStrikeInd('P');
		        			alTempDes.add(edEligFsBudgetCargo);
		        		}
		        	}
				}
	        
	        } catch(Exception e){
                throw new EDBCException(EDBCException.MAJOR,"FinManager", "addCargos", e.getMessage(), e);
	        }

	        return (EdEligFsBudgetCargo[]) alTempDes.toArray(new EdEligFsBudgetCargo[alTempDes.size()]);
	    }
	    
	    /**
	     * Works like the household version, except that the trace id comes from the first
	     * destination record, not the last. The rules for null source, non-null destination and
	     * bMakePreStrike are the same.
	     */
	    private EdIndvFsBudgetCargo[] addCargos(EdIndvFsBudgetCargo[] aEdIndvFsBudgetCargoDes,
	    		EdIndvFsBudgetCargo[] aEdIndvFsBudgetCargoSrc,
	    		boolean bMakePreStrike) throws EDBCException{

	        ArrayList alTempDes = new ArrayList();
	        
	        int iLengthDes = aEdIndvFsBudgetCargoDes.length;
	        int iLengthSrc;
	        long lEdgTraceId = 0;
	        
	        try {
		        
		        if (iLengthDes > 0){
		        	lEdgTraceId = aEdIndvFsBudgetCargoDes[0].getEdgTraceId();
		        }
		
		        iLengthSrc = 0;
		        
		        if (aEdIndvFsBudgetCargoSrc!=null){
		        	iLengthSrc = aEdIndvFsBudgetCargoSrc.length;
		        }
		        
		        EdIndvFsBudgetCargo edIndvFsBudgetCargo = null;
		
		        for (int j=0;j<iLengthSrc;j++){
		        	if (aEdIndvFsBudgetCargoSrc[j].getPreStrikeInd() == 'P'){
		        		edIndvFsBudgetCargo = null;
		        		edIndvFsBudgetCargo = new EdIndvFsBudgetCargo();		        		
		        		edIndvFsBudgetCargo = (EdIndvFsBudgetCargo)aEdIndvFsBudgetCargoSrc[j].clone();
		        		edIndvFsBudgetCargo.setEdgTraceId(lEdgTraceId);
		        		alTempDes.add(edIndvFsBudgetCargo);
		        	}else if (bMakePreStrike){
		        		if (aEdIndvFsBudgetCargoSrc[j].getPreStrikeInd() == 'A'){
		        			edIndvFsBudgetCargo = null;
		        			edIndvFsBudgetCargo = new EdIndvFsBudgetCargo();
		        			edIndvFsBudgetCargo = (EdIndvFsBudgetCargo)aEdIndvFsBudgetCargoSrc[j].clone();
		        			edIndvFsBudgetCargo.setEdgTraceId(lEdgTraceId);
		        			edIndvFsBudgetCargo.setPreStrikeInd('P');
		        			alTempDes.add(edIndvFsBudgetCargo);
		        		}
		        	}
				}
	        
	        } catch(Exception e){
                throw new EDBCException(EDBCException.MAJOR, "FinManager", "addCargos", e.getMessage(), e);
	        }
	        return(EdIndvFsBudgetCargo[]) alTempDes.toArray(new EdIndvFsBudgetCargo[alTempDes.size()]);
	    }
	    
	    /**
	     * A null or empty array gives false; otherwise the result is true if any record has
	     * indicator 'P'. The loop does not stop at the first match.
	     */
	    private boolean detPreStrikeRecordExist(EdEligFsBudgetCargo[] aEdEligFsBudgetCargo) throws EDBCException{
	    	boolean bPreStrikeRecordExist = false;
	    	int iLength = 0;
	    	if (aEdEligFsBudgetCargo != null){
	    		iLength = aEdEligFsBudgetCargo.length;
	    	}
	    	
	    	for (int i=0;i<iLength;i++){
	    		if (aEdEligFsBudgetCargo[i].getPreStrikeInd() == 'P'){
	    			bPreStrikeRecordExist = true;
	    		}
	    	}
	    	return bPreStrikeRecordExist;
	    }

	    /**
	     * Returns the last 'P' record, or null when there is none. Unlike detPreStrikeRecordExist
	     * it needs a non-null array, which doProcess ensures by testing existence first.
	     */
	    private EdEligFsBudgetCargo detPreStrikeRecord(EdEligFsBudgetCargo[] aEdEligFsBudgetCargo) throws EDBCException{    	
	    	int iLength = aEdEligFsBudgetCargo.length;
	    	EdEligFsBudgetCargo edEligFsBudgetCargo = null;
	    	    	
	    	for (int i=0;i<iLength;i++){
	    		if (aEdEligFsBudgetCargo[i].getPreStrikeInd() == 'P'){
	    			edEligFsBudgetCargo = aEdEligFsBudgetCargo[i];
	    		}
	    	}
	    	return edEligFsBudgetCargo;
	    }

	/**
	 * Sends the message under logMode at level 6; logger must already be set.
	 */
	protected void log(String msg) {
		logger.log(logMode, 6, msg);
	}

	/**
	 * Same category at level 2; init uses it to report a missing entity factory.
	 */
	protected void logException(String msg) {
		logger.log(logMode, 2, msg);
	}

	  /**
	   * Maps individual id, as a Long, to date of birth by matching every case individual against
	   * every DcIndv record, then replaces the handler's DOB map. Case individuals without a match
	   * are left out, and when an id repeats the last match wins. Both arrays must be non-null;
	   * empty arrays give an empty map. For example, case ids 5 and 6 with DcIndv entries for 6
	   * and 9 give a map holding only key 6.
	   */
	  private void mapIndvDOB(FinDataHandler aFinDataHandler,
	  		EgDataHandler aEgDataHandler) throws EDBCException{

	  	DcCaseIndividualCargo[] arrDcCaseIndividual = aFinDataHandler.getIndivFinInfo().getDcCaseIndividualCargo();	  	
	  	DcIndvCargo[] arrDcIndv = aFinDataHandler.getIndivFinInfo().getDcIndvCargo();
	  	
	  	int iLengthCaseIndv = arrDcCaseIndividual.length;
	  	int iLengthIndv = arrDcIndv.length;
	  	
	  	HashMap hmTemp = new HashMap();
	  	
	  	for(int i=0;i<iLengthCaseIndv;i++){
	  		for(int j=0;j<iLengthIndv;j++){
	  			if (arrDcCaseIndividual[i].getIndvId() == arrDcIndv[j].getIndvId()){
	  				hmTemp.put(new Long(arrDcCaseIndividual[i].getIndvId()),arrDcIndv[j].getDobDt());
	  			}
	  		}
	  	}
	  	
	  	aEgDataHandler.setHmIndvDOBMap(hmTemp);
	  }
	  

	  /**
	   * Walks every income of every person on the case and puts its sequence number in a new cargo
	   * of the matching kind: UN to unearned, EM to employment, SE to self-employment. Other
	   * categories are skipped, and void incomes get void flag 'Y'. For example, EM income 4
	   * marked void and UN income 7 give an employment list with seq 4 flagged 'Y' and an unearned
	   * list with seq 7.
	   */
	  private void setVCLNotRequired(Case caseEdg,EgDataHandler edh)throws RulesException,EDBCException {
  			//setting Financial VCL Not Required
  			List  unearnedList = new ArrayList();
  			List  employmentList = new ArrayList();
  			List  selfemploymentList = new ArrayList();
  			
  			List<Person> persons = caseEdg.getPersonList();
  			int indLength=0;
  			indLength=persons.size();
  			for(int i=0;i<indLength;i++)  {
  				Person person = persons.get(i);
  				List<com.ixbevia.IE.vos.Income> incomes = person.getIncomeList();
  				int jLength=0;
  				jLength=incomes.size();
  				com.ixbevia.IE.vos.Income income = null;
  				Long seqNum = null;
  				boolean voidSw = false;
  				String incCategory=null;
  				
  				for( int j =0; j<jLength;j++ ){
  					// Both values are reset for each income, so a void flag never carries over to
  					// the next one.
  					seqNum = null;
  					voidSw = false;
  					income = incomes.get(j);
  					seqNum = new Long(income.getSequenceNumber());
  					incCategory = income.getIncomeCategory().toString();

  					if(income.isVoidSw())
  						voidSw=income.isVoidSw();
  					//calling unearned income details
  					if(incCategory.equals("UN")){
  						
  						 DcUnearnedIncomeCargo unearnedCargo = new DcUnearnedIncomeCargo();
  						 unearnedCargo.setUnearnedSeqNum(seqNum);
  						if(voidSw)
  							unearnedCargo.setVoidSw('Y');
  						unearnedList.add(unearnedCargo);
  						
  					} else if(incCategory.equals("EM")){
  						 DcEmploymentCargo employmentCargo = new DcEmploymentCargo();
  						 employmentCargo.setEmpSeqNum(seqNum);
  						 if(voidSw)
  							 employmentCargo.setVoidSw('Y');
  						 employmentList.add(employmentCargo);
  					}
  					else if(incCategory.equals("SE")){
  						 DcSelfEmpIncomeCargo selfEmpIncomeCargo = new DcSelfEmpIncomeCargo();
  						 selfEmpIncomeCargo.setSelfEmpSeqNum(seqNum);
  						 if(voidSw)
  							 selfEmpIncomeCargo.setVoidSw('Y');
  						 selfemploymentList.add(selfEmpIncomeCargo);

  					}
  				}  	
  			}
  			// Each list goes to the handler only when it is non-empty, so a case with no income of
  			// that category leaves the handler's earlier list in place.
  			if(unearnedList.size() > 0)
  				edh.setarrDCUnearnedIncomeCargos(unearnedList);
  			if(employmentList.size() > 0)
  				edh.setarrDCEmploymentCargos(employmentList);
  			if(selfemploymentList.size() > 0)
  				edh.setarrDCSelfEmpCargos(selfemploymentList);
  	}
}
