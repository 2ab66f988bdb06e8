package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Class to provide way of creating a service.
 * Creates a service based on the servicer class
 * configured for it.
 */
public class CoServiceFactory {
    /**
     * Reference to singleton CoServiceFactory.
     */
    private static CoServiceFactory coServiceFactory = null;

    /**
     * Constant for create method name.
     */
    private static final String createMethod = "getInstance";

    /**
     * Constructor for CoServiceFactory.
     * Constructor is private.  Thwarts instantion of the CoServiceFactory.
     */
    private CoServiceFactory()
    {
    }

    /**
     * @return An instance of CoServiceFactory.
     */
    public static CoServiceFactory getInstance()
    {
        // double check sync for performance.
        if (coServiceFactory == null) {
            return createSingleton();
        }
        return coServiceFactory;
    }

    /**
     * @return An instance of CoServiceFactory.
     */
    private static synchronized CoServiceFactory createSingleton() {
        // Checked again under the class lock, so two threads that both see null in getInstance
        // still create only one instance.
        if (coServiceFactory == null) {
            coServiceFactory = new CoServiceFactory();
        }
        return coServiceFactory;
    }

    /**
     * @param service The class definition of the desired service.
     * @return The service requested by client.
     */
    public Object create(Class service)
    {
        Class serviceClass = null;
        Class[] paramTypes = new Class[0];
        // Empty arrays make creator look for a public no-argument getInstance().
        Object[] args = new Object[0];

        ICoConfigurator configurator = CoConfigurator.getInstance();
        Object obj;
        try {
            // The configured servicer name is loaded here and then loaded again by name inside
            // creator.
            serviceClass = Class.forName(configurator.getServicer(service));
            obj = null;
        }catch (ClassNotFoundException e) {
            Debug.println("class not found for servicing " + service.getName());
            // Lookup and creation failures both come back as null, so callers must check the
            // result.
            return null;
        }

        try {
            obj = creator(serviceClass.getName(), paramTypes, args);
        }catch(Exception e) {
            Debug.println("Service " + serviceClass.getName() + " cannot be created: " + e
                + (e.getCause() != null ? " caused by " + e.getCause() : ""));
            return null;
        }

        return obj;
    }

    /**
     * @param service The class definition of the desired service.
     * @param paramTypes The types for the parameters required to create the service.
     * @param args The parameter values used in service creation.
     * @return An instance of the desired service.
     */
    public Object create(Class service, Class[] paramTypes, Object[] args)
    {
        Class serviceClass = null;

        ICoConfigurator configurator = CoConfigurator.getInstance();

        Object obj;
        try {
            serviceClass = Class.forName(configurator.getServicer(service));
            obj = null;
        }catch (ClassNotFoundException e) {
            Debug.println("class not found for servicing " + service.getName());
            return null;
        }

        try {
            obj = creator(serviceClass.getName(), paramTypes, args);
        }catch(Exception e) {
            Debug.println("Service " + serviceClass.getName() + " cannot be created: " + e
                + (e.getCause() != null ? " caused by " + e.getCause() : ""));
            return null;
        }

        return obj;
    }



    /** @param aServiceClassString
     * @param aMethodTypes
     * @param aMethodValues
     * @return An instance/handle of the particular service class
     * @throws Exception
     */
    private Object creator(String aServiceClassString, Class[] aMethodTypes, Object[] aMethodValues)
                                                                        throws Exception{
        Object reflctObject = null;
        Class aServiceClass = null;
        Method mth = null;

        try{
            // Tried with this class's loader first, then the thread's context loader, then the
            // system loader; only the last failure propagates.
            aServiceClass = Class.forName(aServiceClassString);
        }catch(Exception e){
             try{
                aServiceClass = Thread.currentThread().getContextClassLoader().loadClass(aServiceClassString);
             }catch(Exception ex){
                aServiceClass = ClassLoader.getSystemClassLoader().loadClass(aServiceClassString);
             }
        }
        Class rc = aServiceClass;
        //introspect
        final Class[] mt = aMethodTypes;
        final Object[] mv = aMethodValues;

        //Instantiate
        mth = rc.getMethod(createMethod, mt);

        try{
            // The null receiver means getInstance must be static.
            reflctObject = mth.invoke(null, mv);
        }catch(java.lang.IllegalAccessException illegalAccessExcep){
            Debug.println("IllegalAccessException in creator of CoServiceFactory");
            throw illegalAccessExcep;
        }catch(java.lang.IllegalArgumentException illegalArgExcep){
            Debug.println("IllegalArgumentException in creator of CoServiceFactory");
            throw illegalArgExcep;
        }catch(java.lang.reflect.InvocationTargetException invocationTargetExcep){
            Debug.println("InvocationTargetExcetpion in creator of CoServiceFactory");
            Debug.println("class intended to reflect ------"+ aServiceClassString);
            Debug.println("method-----"+ createMethod);
            for(int ct=0; ct<mv.length;ct++)
                Debug.println("arguments----"+ mv[ct]);
            Debug.println("invocationtargetexceptin's string = " + invocationTargetExcep.toString());
            Debug.println("Message = "+invocationTargetExcep.getMessage());
            Debug.println("Localized Message = "+invocationTargetExcep.getLocalizedMessage());
            // The target exception is the one getInstance itself threw.
            Throwable targetException = invocationTargetExcep.getTargetException();
            Debug.println("Target Exception is = "+ targetException.toString());
            throw invocationTargetExcep;
        }catch(Exception e){
            Debug.println("Exception in creator of CoServiceFactory: "+ e.getMessage());
            throw e;
        }
        // Every failure above is logged and rethrown; the create methods turn it into null.
        return reflctObject;
    }
}
