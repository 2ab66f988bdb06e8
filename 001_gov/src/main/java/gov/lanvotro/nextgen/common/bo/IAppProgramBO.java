/*
 * Declares the operations on application programs: expedited screening, the application summary,
 * saving and selecting programs for a case, a Medicaid lookup, and several trigger-creation
 * methods keyed by a user and a program-individual collection. Each trigger method returns a
 * boolean result.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.collection.custom.ArDcProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppProgIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppProgIndvPriorityCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Map;

public interface IAppProgramBO {

	public boolean expScreening(Map props) throws ApplicationException, FrameworkException, Exception;
	
	/**
	 * The only method here without parameters, and it does not declare plain Exception.
	 */
	public Map getAppSummary() throws ApplicationException, FrameworkException;

	public boolean createInPregnancyTriggers(String user, ArDcProgramCollection programs,
			IndividualCollection individualCollection) throws ApplicationException, FrameworkException, Exception;
	
	public boolean saveAppProg(Map map,String caseNumber) throws ApplicationException, FrameworkException, Exception;
	
	/**
	 * Has the same signature as saveAppProg and is declared as a separate entry point.
	 */
	public boolean saveAppProgfromSSP(Map map,String caseNumber) throws ApplicationException, FrameworkException, Exception;
	
	public Map selectAppProg(String caseId, String programCode) throws ApplicationException, FrameworkException, Exception;

	public void selectMedicAid(String homeCaseNumber, long adultIndvidualId) throws ApplicationException, FrameworkException, Exception;

	/**
	 * Declares only IndexOutOfBoundsException, a JDK unchecked exception, so callers are not
	 * forced to catch anything.
	 */
	public boolean sendSchTrigger(String[] ssnArray) throws IndexOutOfBoundsException;

	/**
	 * PGI10 and NAI10 triggers each come in two forms: one taking the plain program-individual
	 * view collection and one taking its priority variant.
	 */
	public boolean createPGI10Triggers(String user, VArAppProgIndvCollection caseIndvCollection)
			throws ApplicationException, FrameworkException, Exception;


	public boolean createNAI10Triggers(String user, VArAppProgIndvCollection caseIndvCollection)
			throws ApplicationException, FrameworkException, Exception;

	public boolean createPGI10PriTriggers(String user, VArAppProgIndvPriorityCollection caseIndvPriorityCollection)
			throws ApplicationException, FrameworkException, Exception;

	public boolean createNAI10PriTriggers(String user, VArAppProgIndvPriorityCollection caseIndvPriorityCollection)
			throws ApplicationException, FrameworkException, Exception;
	
	
}
