/*
 * Lists the rule operations that a local client can invoke on the rules manager. Each method hands
 * over an AbstractCollection and gets a collection back, so callers read the rule results from the
 * returned object. The first nine methods declare FrameworkException as well as RemoteException.
 * The executeACA methods, executeMAMasterRules and executeEAMasterRules declare only
 * RemoteException.
 */
package gov.lanvotro.nextgen.ejb.business.services.manager;

import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.rmi.RemoteException;

import javax.ejb.EJBLocalObject;

/**
 * Extending EJBLocalObject makes this an EJB local component interface, so callers in the same
 * application pass the collection objects themselves rather than copies.
 */
public abstract interface RulesManagerEJB
  extends EJBLocalObject
{
  public abstract AbstractCollection executeRules(AbstractCollection col)
    throws FrameworkException, RemoteException;
  
  public abstract AbstractCollection executeNonFinancialRules(AbstractCollection col)
    throws FrameworkException, RemoteException;
  
  public abstract AbstractCollection executeIncomeAveragingRules(AbstractCollection col)
    throws FrameworkException, RemoteException;
  
  public abstract AbstractCollection executeIncomeRules(AbstractCollection col)
    throws FrameworkException, RemoteException;
  
  public abstract AbstractCollection executeEmergencyAssist(AbstractCollection col)
    throws FrameworkException, RemoteException;
  
  public abstract AbstractCollection executeResourceRules(AbstractCollection col)
    throws FrameworkException, RemoteException;
  
  public abstract AbstractCollection executeAuthorization(AbstractCollection col)
    throws FrameworkException, RemoteException;
  
  public abstract AbstractCollection executeVCLRules(AbstractCollection col)
    throws FrameworkException, RemoteException;
  
  public abstract AbstractCollection executeRss(AbstractCollection col)
    throws FrameworkException, RemoteException;
  
  public abstract AbstractCollection executeACAFilingUnit(AbstractCollection col)
    throws RemoteException;
  
  public abstract AbstractCollection executeACANonFin(AbstractCollection col)
    throws RemoteException;
  
  public abstract AbstractCollection executeACAFinance(AbstractCollection col)
    throws RemoteException;
  
  public abstract AbstractCollection executeACAVerifications(AbstractCollection col)
    throws RemoteException;
	
  public abstract AbstractCollection executeMAMasterRules(AbstractCollection col)
  throws RemoteException;
  
	public abstract AbstractCollection executeEAMasterRules(AbstractCollection col) 
			throws RemoteException;
}
