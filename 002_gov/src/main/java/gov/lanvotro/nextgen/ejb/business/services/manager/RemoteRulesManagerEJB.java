/*
 * Declares the remote business view of the rules manager. Each method takes an AbstractCollection,
 * runs one rule set on the case that collection carries, and returns a collection, or throws
 * FrameworkException. RemoteRulesManagerEJBBean publishes itself through this interface with
 * @Remote.
 */
package gov.lanvotro.nextgen.ejb.business.services.manager;

import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import javax.ejb.Remote;

@Remote
public interface RemoteRulesManagerEJB {
	AbstractCollection executeRules(AbstractCollection col) throws FrameworkException;

	AbstractCollection executeNonFinancialRules(AbstractCollection col) throws FrameworkException;

	AbstractCollection executeIncomeAveragingRules(AbstractCollection col) throws FrameworkException;

	AbstractCollection executeIncomeRules(AbstractCollection col) throws FrameworkException;

	AbstractCollection executeEmergencyAssist(AbstractCollection col) throws FrameworkException;

	AbstractCollection executeResourceRules(AbstractCollection col) throws FrameworkException;

	AbstractCollection executeAuthorization(AbstractCollection col) throws FrameworkException;

	AbstractCollection executeVCLRules(AbstractCollection col) throws FrameworkException;

	AbstractCollection executeRss(AbstractCollection col) throws FrameworkException;
	
	AbstractCollection executeMAMasterRules(AbstractCollection col) throws FrameworkException;
	
	AbstractCollection executeEAMasterRules(AbstractCollection col) throws FrameworkException;
}
