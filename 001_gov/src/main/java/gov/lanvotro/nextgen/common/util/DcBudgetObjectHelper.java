package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.DcBudgetHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection helpers that read and write cargo properties by method name. introspect and
 * invokeSetValue log and swallow every reflection failure, so callers see no exception despite the
 * throws clauses.
 */
public class DcBudgetObjectHelper {
    private static String CLASS_NAME = "DcBudgetObjectHelper-";

    public DcBudgetObjectHelper() {

    }

    /**
     * Invokes a no-argument getter on the given cargo object and returns its value.
     * Reflection errors are logged and null is returned.
     * @param     Object    ob    - Product Cargo Object
     * @param     String    methodName    - Method Name to invoke getter property
     *
     * @return    Object    o    - value returned by the getter
     * @exception    ClassNotFoundException    cnfEx
     * @exception    InvocationTargetException    itEx
     * @exception    IllegalAccessException    ilaEx
     * @exception    IllegalArgumentException    ilargEx
     * @exception    NoSuchMethodException    nsmEx
     *
     */
    public static Object introspect(Object ob, String methodName) throws
        ClassNotFoundException,
        InvocationTargetException, IllegalAccessException,
        IllegalArgumentException, NoSuchMethodException {
        // Returns null both when the getter itself returns null and when the lookup or call fails,
        // so callers cannot tell the two apart.
        String className = null;
        Object o = null;
        Debug.println(
           " =======================================================================================================");

        try {
            // ob must not be null, because the NullPointerException is outside the caught types
            // and escapes. Class.forName(String) resolves through this class's loader, so a class
            // visible only to another loader fails here and yields null.
            className = ob.getClass().getName();
            Debug.println(CLASS_NAME + "introspect()-className : " +
                          className);
            Debug.println(CLASS_NAME + "introspect()-methodName : " +
                          methodName);

            //load the Class<T> object that represents the class with
            // the given string name
            Class c = Class.forName(className);

            //Save the parameter types
            Class[] cs = new Class[] { };

            //Find the appropriate method to use
            Method m = c.getMethod(methodName, cs);

            //save the parameters
            java.lang.Object[] oa = new Class[] { };

            //Invoke the method on ob,
            //and return the result as an object
            o = m.invoke(ob, oa);
            Debug.println(CLASS_NAME + "introspect()-o : " + o);
        } catch (ClassNotFoundException cnfEx) {
            Debug.println(CLASS_NAME +
                          "ClassNotFoundException in introspect() : " +
                          cnfEx);
        } catch (InvocationTargetException itEx) {
            // An exception thrown by the getter itself arrives wrapped here and is dropped after
            // logging.
            Debug.println(CLASS_NAME +
                          "InvocationTargetException in introspect() : " +
                          itEx);
        } catch (IllegalAccessException ilaEx) {
            Debug.println(CLASS_NAME +
                          "IllegalAccessException in introspect() : " +
                          ilaEx);
        } catch (IllegalArgumentException ilargEx) {
            Debug.println(CLASS_NAME +
                          "IllegalArgumentException in introspect() : " +
                          ilargEx);
        } catch (NoSuchMethodException nsmEx) {
            Debug.println(CLASS_NAME +
                          "NoSuchMethodException in introspect() : " +
                          nsmEx);
        }

        return o;
    }

    /**
     * Invokes a setter on the given cargo object with the given parameter types and values.
     * Reflection errors are logged.
     * @param     Object    ob    - Product Cargo Object
     * @param     String    methodName    - Method Name to invoke setter property
     *
     * @exception    ClassNotFoundException    cnfEx
     * @exception    InvocationTargetException    itEx
     * @exception    IllegalAccessException    ilaEx
     * @exception    IllegalArgumentException    ilargEx
     * @exception    NoSuchMethodException    nsmEx
     *
     */
    public static void invokeSetValue(Object ob, String methodName, Class[] cs,
                                      Object[] oa) throws
        ClassNotFoundException,
        InvocationTargetException, IllegalAccessException,
        IllegalArgumentException, NoSuchMethodException {
        // cs must list the setter's exact parameter types, primitives included (int.class, not
        // Integer.class). oa must match them in count and order, or the failure is only logged and
        // the property stays unchanged.
        try {
            // As in introspect, a null ob throws NullPointerException, which is not caught.
            String className = ob.getClass().getName();
            Debug.println(CLASS_NAME + "introspect()- className : " +
                          className);
            Debug.println(CLASS_NAME + "introspect()- methodName : " +
                          methodName);

            //load the Class<T> object that represents the class with
            // the given string name
            Class c = Class.forName(className);

            //Find the appropriate method to use
            Method m = c.getMethod(methodName, cs);

            //Invoke the method on ob with the given parameters
            m.invoke(ob, oa);
        } catch (ClassNotFoundException cnfEx) {
            Debug.println(CLASS_NAME +
                          "ClassNotFoundException in invokeSetValue() : " +
                          cnfEx);
        } catch (InvocationTargetException itEx) {
            // An exception thrown by the setter itself is logged here and dropped.
            Debug.println(CLASS_NAME +
                          "InvocationTargetException in invokeSetValue() : " +
                          itEx);
        } catch (IllegalAccessException ilaEx) {
            Debug.println(CLASS_NAME +
                          "IllegalAccessException in invokeSetValue() : " +
                          ilaEx);
        } catch (IllegalArgumentException ilargEx) {
            Debug.println(CLASS_NAME +
                          "IllegalArgumentException in invokeSetValue() : " +
                          ilargEx);
        } catch (NoSuchMethodException nsmEx) {
            Debug.println(CLASS_NAME +
                          "NoSuchMethodException in invokeSetValue() : " +
                          nsmEx);
        }
    }

	 /**
	  * Creates an instance from a fully qualified class name through its public no-argument
	  * constructor. Unlike the helpers above, failures are rethrown as GenericRunTimeException
	  * carrying only the original message.
	  */
	 public static Object createInstanceForService(String serviceName) throws GenericRunTimeException, Exception {
		Class serviceClass = null;
		String methodName =
			CLASS_NAME +"createInstanceForService()-";
		Debug.println(
			CLASS_NAME
				+ methodName
				+ "creating instance service for....."
				+ '"'
				+ serviceName
				+ '"');

		try {
			serviceClass = Class.forName(serviceName);
			// Class.newInstance also passes on any exception the constructor throws, checked ones
			// included, without wrapping; the throws Exception clause covers that.
			return (serviceClass.newInstance());
		}

		catch (ClassNotFoundException ce) {
			Debug.println(
				CLASS_NAME
					+ methodName
					+ DcBudgetHelper.getDcBudgetHelper().dumpStackTrace(ce));
			throw new GenericRunTimeException(ce.getMessage());

		} catch (InstantiationException inEx) {
			Debug.println(
				CLASS_NAME
					+ methodName
					+ DcBudgetHelper.getDcBudgetHelper().dumpStackTrace(inEx));
			throw new GenericRunTimeException(inEx.getMessage());

		} catch (IllegalAccessException illegalEx) {
			Debug.println(
				CLASS_NAME
					+ methodName
					+ DcBudgetHelper.getDcBudgetHelper().dumpStackTrace(illegalEx));
			throw new GenericRunTimeException(illegalEx.getMessage());

		}

	}// end of createInstanceForService(String serviceName)
}
