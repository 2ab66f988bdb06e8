/*
 * Builds the TOA short list for one case's CC program. execute reads the case number, user id,
 * user info and optional connection from the request map. createShortList then finds the CC
 * program record, picks a run date from its status, loads individual data through PreEdgReader,
 * EgDataHandler and PreEdgHandler into one IndivEdgInfoMonthly, runs the decision table, unloads
 * results from PreEdgEntity and writes any new cargos with PreEdgWriter. Per-run state lives in
 * fields shared by these private methods, so each getInstance instance serves one execute call.
 */
package gov.lanvotro.nextgen.business.rules.pe;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.business.rules.eg.IndivEdgInfoMonthly;
import gov.lanvotro.nextgen.business.rules.eg.IndividualIdInfo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class PreEdgManager implements IPreEdgManager {

private long caseNum = 0;
private String userId = null;

private IndividualIdInfo indvInfo;
private IndivEdgInfoMonthly indvMonthInfo;
private PreEdgReader per;
private PreEdgHandler peh;
private PreEdgEntity peEntity ;
private IPreEdgWriter pew;
private Connection conn = null;
private User userInfo = null;

/**
 * Private so that instances come only from getInstance.
 */
private PreEdgManager(){}

/**
 * @param casePgmCargo
 * @return
 * @throws EDBCException
 * @throws GenericValidationException
 */
private Timestamp detRunDate(DcCaseProgramCargo casePgmCargo) throws EDBCException, GenericValidationException
{
	Timestamp runDate = null;
	
	// PE uses the program's request date. AP uses the first day of the month after the current
	// locale date, so mid-March gives April 1. Any other status raises message 4006.
	if (casePgmCargo.getProgStatusCd().equals("PE"))
	{
		runDate = casePgmCargo.getRequestDt();
	}
	else if (casePgmCargo.getProgStatusCd().equals("AP"))
	{
		runDate = DateComparisons.getLocalesDate();
		runDate = DateComparisons.getFirstDayOfNextMonth(runDate);
	}
	else
	{
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();
		alError.add("4006");
		throw new GenericValidationException(alError, alPlaces);
	}
		
	
	return runDate;
}

/**
 * @return Returns the instance of IPreEdgManager implementation.
 */
public static IPreEdgManager getInstance() {
    // Each call returns a fresh instance, so per-case fields are never shared between callers.
    PreEdgManager pem = new PreEdgManager();
	return pem;
}

/**
 * Creates the short list for new TOAs. This method works only for CC program.
 * @param answer
 * @throws EDBCException
 * @throws GenericValidationException
 */
private void createShortList(Map answer) throws GenericValidationException, EDBCException  {
    EgDataReader edr = new EgDataReader();
	EgDataHandler edh = new EgDataHandler();

	per = new PreEdgReader();
	indvMonthInfo = new IndivEdgInfoMonthly();
	peh = new PreEdgHandler();

	DcCaseProgramCargo[] dcCasePgmCargo = edr.getDcCaseProgramCargo(caseNum);
	
	DcCaseProgramCargo ccPgmCargo = null;
	// A null array raises NO_CC_REQUEST here, and an empty array or one without CC reaches the
	// same error in the else branch below.
	if (dcCasePgmCargo == null) {
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();
		alError.add(PreEdgConstants.NO_CC_REQUEST);
		throw new GenericValidationException(alError, alPlaces);
	}
	// Only the first CC entry is used.
	for (int i = 0; i < dcCasePgmCargo.length; i ++) {
		if (dcCasePgmCargo[i].getProgCd().equals("CC")) {
			ccPgmCargo = dcCasePgmCargo[i];
			break;
		}			
	}
	
	Timestamp slDetDate = null;
	if (ccPgmCargo != null) {
		slDetDate = detRunDate(ccPgmCargo);
	    // setSqlDates puts the same date in both slots, so the min and max dates returned in the
	    // answer map are equal.
	    answer.put("minDateforPreEDG",setSqlDates(slDetDate)[0]);
	    answer.put("maxDateforPreEDG",setSqlDates(slDetDate)[1]);
		// The whole program array is stored, not just the CC entry.
		indvMonthInfo.setDcProgramReq(dcCasePgmCargo);
		indvMonthInfo.setDcCaseAddresses(new gov.lanvotro.nextgen.business.rules.eligibility.ea.EgDataReader(caseNum, conn).getCaseAddressesCargo());
		// The reader and data reader are pointed at the same case, dates and connection before
		// readIndividualInfo reads through edr. That call raises message 3005 when the case has no
		// individuals.
		per.setPreEdgReaderInfo(caseNum, setSqlDates(slDetDate), conn);
	    edr.setDataReaderAttr(caseNum, setSqlDates(slDetDate), conn);
		indvInfo = per.readIndividualInfo(edr);
		
		// indvInfo must be set on the handler before detIndividualMonthInfo, which passes it on to
		// EgDataHandler.
		peh.setIndividualIdInfo(indvInfo);
		peh.detIndividualMonthInfo(slDetDate, indvMonthInfo);
		
		indvMonthInfo.setEDM(slDetDate);
		detOtherMonthInfo(edh, slDetDate);
		
		// executeRules assigns peEntity, which unloadData and getNewIndvToaShortlistCargo below
		// rely on.
		executeRules(indvMonthInfo, slDetDate);

		try {
			peEntity.unloadData(slDetDate, caseNum);
		} catch (RulesException re) {
			throw new EDBCException(EDBCException.MAJOR,
					"PreEdgManager", "createShortlist",
					"RulesException while unloading data");
		}
		EdIndvToaShortlistCargo[] newCargos = null;
	    newCargos = peEntity.getNewIndvToaShortlistCargo();							
		// A writer is created only when the entity produced new cargos; a null result writes
		// nothing.
		if (newCargos != null) {
			pew = PreEdgWriter.getInstance(userId, conn, userInfo);
			pew.setCaseNum(caseNum);
			// The writer gets the comma-separated individual ids built by the reader.
			pew.setIndvList(per.getIndvList());
			pew.writeShortListDetails(newCargos, caseNum);
		}

	} else {
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();
		alError.add(PreEdgConstants.NO_CC_REQUEST);
		throw new GenericValidationException(alError, alPlaces);
	}
}


/**
 * @param answer the answer
 *
 * @throws GenericValidationException the generic validation exception
 * @throws EDBCException the EDBC exception
 */
@Override
public void execute(Map answer) throws GenericValidationException, EDBCException {

		String caseNumString = (String) answer.get(PreEdgConstants.CASE_NUM);
		// Parsing throws NumberFormatException if the value is missing or not numeric.
		caseNum = new Long(caseNumString).longValue();
		userId = (String) answer.get(PreEdgConstants.USER_ID);
		userInfo = (User) answer.get("USERINFO");

		// Without a CONNECTION entry, conn keeps its prior value, which is null on a fresh
		// instance.
		if (answer.containsKey(PreEdgConstants.CONNECTION)) {
		    conn = (Connection)answer.get(PreEdgConstants.CONNECTION);
		}
		createShortList(answer);
}


/**
 * Execute rules and load data into entities
 * @param indvMonthInfo
 * @throws EDBCException
 * @throws GenericValidationException
 */
private void executeRules(IndivEdgInfoMonthly indvMonthInfo, Timestamp slDate) throws EDBCException, GenericValidationException {
	try {
		  EntityFactory ef = null;
		  RulesDirectory rd = RulesDirectory.getInstance();
	      // A null factory means the rule XMLs were not loaded, and the run stops with a MINOR
	      // exception.
	      ef = rd.getEntityFactory("preedg");
		  if (ef==null) 
         {
			throw new EDBCException(EDBCException.MINOR,"EgManager",
					"executeRules ",
					"Entity Factory not created because xmls not loaded. Restart Rules Engine ");
         } 
		peEntity = new PreEdgEntity(indvMonthInfo);       
		IEntity caseEntity = peEntity.loadData(slDate, ef);
		// The constants entity is pushed before the case entity built from indvMonthInfo.
		ef.dictpush(ef.createEntity("edgconstants")); 
		ef.dictpush(caseEntity);
		String casenum = Long.toString(caseNum);			
		Debugger.setCaseNum(ef,casenum);
		// The decision table name comes from the PREEDGDtName property.
		ef.executeDT(
			RulesDirectory.getProperties().getMessage("PREEDGDtName"));

	} catch (GenericValidationException tve) {
		throw tve;
	} catch (EDBCException e) {
		throw e;
	} catch (Exception e) {
		throw new EDBCException(EDBCException.MAJOR, "PreEdgManager", "executeRules", "Error running rules engine"+e.getMessage(),e
			);
	}
}

private void detOtherMonthInfo(EgDataHandler edh, Timestamp slDetDate) throws EDBCException,
GenericValidationException {
	edh.setIndividualIdInfo(indvInfo);
	edh.detIndividualInfo(indvMonthInfo);
	edh.detCaseIndvInfo(slDetDate, indvMonthInfo, null);
	edh.detIndvAge(slDetDate, indvMonthInfo);		
	edh.detCaseProgramIndvReq(slDetDate, indvMonthInfo);
	// Sorting runs last, after every step that adds individual ids.
	indvMonthInfo.sortIndvIdList();
}

/**
 * Both slots hold the same Timestamp reference, so the date range covers a single date.
 */
private Timestamp[] setSqlDates(Timestamp slDetDate) {	
	Timestamp [] sqlDates = new Timestamp[2];	
	sqlDates[0] = slDetDate;	
	sqlDates[1] = slDetDate;    
	return sqlDates;
}
}
