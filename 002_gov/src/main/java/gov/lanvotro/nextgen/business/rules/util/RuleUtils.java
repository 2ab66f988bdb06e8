/*
 * Builds JNDI naming contexts and uses them to fetch the remote rules manager EJB.
 * getInitialContext reads its factory and provider URL from a property set. getRemoteObject
 * instead calls getInitialContextRemote, which fixes the factory class and builds an IIOP URL from
 * two application properties; it then looks up and narrows the bean and closes the context.
 * Failures that these methods catch are logged and produce a null result instead of an exception.
 */
package gov.lanvotro.nextgen.business.rules.util;

import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJB;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class RuleUtils {

  public static InitialContext getInitialContext() throws FrameworkException {
    InitialContext context = null;
    try {
      Hashtable env = new Hashtable();

      // Both values come from this property set under the standard JNDI key names. Hashtable
      // rejects null values, so a missing key throws NullPointerException; the catch below logs it
      // and the method returns null.
      Properties props = FwProperty.getInstance().getProperties("IlogRuleProperties");
      // Initial Context is created
      env.put(Context.INITIAL_CONTEXT_FACTORY, props.get(Context.INITIAL_CONTEXT_FACTORY));
      // EJB Server IP Address and port number
      env.put(Context.PROVIDER_URL, props.get(Context.PROVIDER_URL));
      context = new InitialContext(env);
    } catch(Exception ex) {
      EDBCLogger.log("edbc", 7, ex.getMessage());
    }
    return context;

  }
  
  public RemoteRulesManagerEJB getRemoteObject() throws FrameworkException {
    RemoteRulesManagerEJB ref = null;
	Context ctxe = null;
	try {	ctxe = getInitialContextRemote();
		// The bean is found by a fixed binding name and narrowed before the cast, as RMI-IIOP
		// references require.
		Object ref1 = ctxe.lookup("ejb/IEApp/ED.jar/RemoteRulesManagerEJBBean#gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJB");
		ref = (RemoteRulesManagerEJB) PortableRemoteObject
			.narrow(ref1, RemoteRulesManagerEJB.class);
	} catch (Exception e) {
		EDBCLogger.log("edbc", 7, e.getMessage());
	} finally {
		// The context is closed whether or not the lookup worked. It is null when
		// getInitialContextRemote failed, and the lookup's NullPointerException has then already
		// been caught above.
		if (ctxe != null) {
			try {
				ctxe.close();
			} catch (NamingException e) {
				EDBCLogger.log("edbc", 7, e.getMessage());
			}
		}
	}
	return ref;

  }
	private static Context getInitialContextRemote() {
		
		String hostname = "", port = "";
		

		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY,"com.ibm.websphere.naming.WsnInitialContextFactory");
		
		hostname = FwPropertyLoader.getPropertyOf("Application", "REMOTE_EJB_MACHINE_IP");
		port = FwPropertyLoader.getPropertyOf("Application", "REMOTE_EJB_MACHINE_PORT");
		String providerUrl = "iiop://" + hostname + ":" + port ;
		
		env.put(Context.PROVIDER_URL, providerUrl);
		Context initialContext = null;
		try {
			initialContext = new InitialContext(env);
		} catch (NamingException e) {
			 EDBCLogger.log("edbc", 7, e.getMessage());
		}
		return initialContext;
		
	}

}
