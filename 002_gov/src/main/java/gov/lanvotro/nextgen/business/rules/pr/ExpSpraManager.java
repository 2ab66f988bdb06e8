package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IRulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.util.Map;

/**
 * Runs the expra rule set for one case. It reads the case data, builds the case entity, pushes
 * that entity and its child entities into the rules dictionary, then executes the decision table.
 */
public class ExpSpraManager implements IExpSpraManager {

	private IEntityFactory ef = null;

	private RulesDirectory rd = null;

	private long lCaseNum;

	public ExpSpraManager() {
	}

	/**
	 * Returns a new manager on every call, so lCaseNum and ef are never shared between callers.
	 */
	public IExpSpraManager getInstance() {

		return new ExpSpraManager();

	}

	/**
	 * @throws EDBCException
	 */
	public void init() throws EDBCException {

		IRulesDirectory rd = RulesDirectory.getInstance();
		// Every later step calls ef, so a missing "expra" factory is reported here instead of as a
		// NullPointerException partway through the run.
		ef = rd.getEntityFactory("expra");
		if (ef == null) {
			Debug.print("ExpPra EntityFactory - null");
			throw new EDBCException(
					EDBCException.CRITICAL,
					"SpraManager",
					"init",
					"Entity Factory null . Try Restarting RulesEngine... ");
		}
	}

	/**
	 * @throws GenericValidationException
	 * @throws EDBCException
	 */
	@Override
	public void execute (Map answer) throws EDBCException,
			GenericValidationException {

		ExpSpraDataHandler expSpraDataHandler = new ExpSpraDataHandler();
		// CASE_NUM must hold a Long and CONNECTION a Connection. A missing CASE_NUM fails here
		// with a NullPointerException, and a value of another type fails with a
		// ClassCastException.
		lCaseNum = ((Long) answer.get("CASE_NUM")).longValue();
		Connection conn = (Connection) answer.get("CONNECTION");

		EgDataHandler egDataHandler = new EgDataHandler();

		// The case data is read before init(), so a missing factory is only reported after the
		// database read has happened.
		expSpraDataHandler.getExpSpraDetail(lCaseNum, conn, egDataHandler);

		// Must run before loadEntity, because the loader is given ef.
		init();

		IEntity caseEntity = null;

		// Load the case entity from the data handlers.
		caseEntity = loadEntity(expSpraDataHandler, egDataHandler);

		// Execute the rules
		executeRules(caseEntity);

	}

	/**
	 * @param aExpSpraDataHandler
	 * @param aEgDataHandler
	 * @return
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	private IEntity loadEntity(ExpSpraDataHandler aExpSpraDataHandler, EgDataHandler aEgDataHandler)
			throws EDBCException, GenericValidationException {
		ExpSpraEntityLoader expSpraEntityLoader = new ExpSpraEntityLoader();
		IEntity caseEntity = null;
		caseEntity = expSpraEntityLoader.loadExpSpra(ef, aExpSpraDataHandler, aEgDataHandler);

		return caseEntity;

	}

	private void executeRules(IEntity caseEntity) throws EDBCException {
		try {
			// Push the entity to the Rules Engine dictionary 

			Debugger.setCaseNum(ef, Long.toString(lCaseNum));
			// Push order is the case entity, then the constants, then the groups, then the
			// individuals. The decision table runs only after all of them are in the dictionary.
			ef.dictpush(caseEntity);

			// pushed  expraconstants entity to the Dictionary 
			
			IEntity praconstants = ef.createEntity("expraconstants");
			ef.dictpush(praconstants);

			// Extracting edG_groups and individuals from the caseEntity.
			
			IRList edgGroups = (IRList) caseEntity.getIRObject("edg_groups");
			IRList individuals = (IRList) caseEntity.getIRObject("individuals");

			IEntity entity = null;
			// pushing edgGroup Entity into Dictionary 
			int iLength = edgGroups.size();
			// An empty list pushes nothing. A null list fails on size() with an exception that is
			// not a RulesException, so it is not wrapped below.
			for (int j = 0; j < iLength; j++) {
				entity = (IEntity) edgGroups.get(j);
				ef.dictpush(entity);
			}

			int jLength = individuals.size();
			IEntity entity1 = null;
			// pushing individual Entities into Dictionary 
			for (int j = 0; j < jLength; j++) {
				entity1 = (IEntity) individuals.get(j);
				ef.dictpush(entity1);
			}

			// Executing the Rule File
			ef.executeDT(RulesDirectory.getProperties().getMessage("EXPRADTName"));


		} catch (RulesException re) {
			// Any RulesException from a push or from the execution is rethrown as an EDBCException
			// with its message and cause.
			throw new EDBCException(EDBCException.CRITICAL,"ExpSpraManager","executeRules",re.getMessage(),re);
		}

	}

}
