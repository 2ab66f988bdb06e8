/*
 * Runs the named rule set under "RULES" on one input object wrapped in a fresh RulesCollection,
 * and returns the Case taken from the first result.
 */
package gov.lanvotro.nextgen.common.util;

import com.ixbevia.ie.incomeaverage.vos.Case;

import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;

import java.util.List;

public class ILogRulesInvoker {

	public static Object executeRules(Object objectToPassToRules,
			String ruleName) throws Exception {
		RulesCollection rulesCollection = new RulesCollection();
		rulesCollection.setInputCase(objectToPassToRules);
		Case rulesInputCase = null;
		List results = rulesCollection.execute("RULES", ruleName);
		// the first result carries the case as updated by the rules
		if (!results.isEmpty()) {
			rulesCollection = (RulesCollection) results.get(0);
			rulesInputCase = (Case) rulesCollection.getInputCase();
		}
		// Null when execution yields no results.
		return rulesInputCase;
	}
}
