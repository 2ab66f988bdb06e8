package gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;

import java.sql.Timestamp;

/**
 * A value of the decision-table engine (string, number, boolean, date, list or entity), read in
 * the type the caller asks for.
 */
public interface IRObject
{
	String stringValue();

	long longValue() throws RulesException;

	int intValue() throws RulesException;

	double doubleValue() throws RulesException;

	boolean booleanValue() throws RulesException;

	/** The first character of the string value, or a blank for an empty one. */
	char charValue();

	/** charValue in upper case. */
	char toUpperChar();

	/** The date value, as the given factory's values carry it. */
	Timestamp timeValue(IEntityFactory ef) throws RulesException;
}
