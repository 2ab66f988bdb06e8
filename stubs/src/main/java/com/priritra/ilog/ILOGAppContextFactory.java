package com.priritra.ilog;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * Stand-in for the naming service of the outside rules server (not in the project): a context
 * whose only entry is the rules application's session bean, bound to the stand-in
 * ILOGAppEJBBean. Named by the java.naming.factory.initial key of property set
 * IlogRuleProperties.
 */
public class ILOGAppContextFactory implements InitialContextFactory {

    public static final String BEAN_NAME = "ejb/ILOGApp/ILOGAppEJB.jar/ILOGAppEJBSession#com.priritra.ilog.ILOGAppEJB";

    public Context getInitialContext(Hashtable<?, ?> environment) {
        final ILOGAppEJB bean = new ILOGAppEJBBean();
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
                (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "lookup":
                        if (BEAN_NAME.equals(String.valueOf(args[0]))) {
                            return bean;
                        }
                        throw new NameNotFoundException(String.valueOf(args[0]));
                    case "getEnvironment":
                        return environment.clone();
                    case "close":
                        return null;
                    case "toString":
                        return "ILOGAppContext";
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    default:
                        throw new OperationNotSupportedException(method.getName());
                    }
                });
    }
}
