package gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;

/**
 * A project object a decision table calls to do work the table cannot express.
 */
public interface IRUserObject
{
	void execute() throws RulesException;
}
