/*
 * Home interface: clients call create() to obtain a RemoteRulesManagerEJB reference.
 */
package gov.lanvotro.nextgen.ejb.business.services.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface RemoteRulesManagerEJBHome
  extends EJBHome
{
  public abstract RemoteRulesManagerEJB create()
    throws CreateException, RemoteException;
}
