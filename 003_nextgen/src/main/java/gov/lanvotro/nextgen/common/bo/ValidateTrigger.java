package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs the validation for a correspondence document by looking up
 * a static method named after the document id in the loader class.
 */
public class ValidateTrigger
{
    private static final String loaderClass = "gov.lanvotro.nextgen.co.bo.ValidateTrigger";
    private static final String coClass = "gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence";
    
    public static void validate(COCorrespondence coObj) throws CoException
    {
        validateInternally(coObj);
    }

    private static void validateInternally(COCorrespondence coObj) throws CoException
    {
        // The lower-cased document id is used as the method name, so validator methods in the
        // loader class must be named in lower case; a null document id throws NullPointerException
        // here.
        String docId = coObj.getDocId().toLowerCase();
        
        //form the array which contains the type of arguments that the method takes
        Class[] cls = new Class[1];
        try
        {
        	cls[0] = Class.forName(coClass);
        }
        catch(ClassNotFoundException cnfEx)
        {
            throw new CoException("Correspondence class not found", 3333);
        }
        
        //form the array of arguments that the method needs to be called with
        Object[] obj = new Object[1];
        obj[0] = coObj;
        
        //Load the class and get the method
        Method mtd = null;
        
        try
        {
        	// getDeclaredMethod only finds methods declared in that class itself, taking exactly
        	// one COCorrespondence argument; the method must be static because invoke passes a
        	// null target.
        	Class c = Class.forName(loaderClass);
               //get the method for the docId
               mtd = c.getDeclaredMethod(docId, cls);
        }
        catch(ClassNotFoundException cnfEx)
        {
            Debug.println("Class shd have been found");
            
            //a class shd be found, hence the exception
            throw new CoException("Class not found", 2222);
        }
        catch(NoSuchMethodException nsmEx)
        {
            // A document with no matching method simply has nothing to validate; this is a normal
            // return, not an error.
            Debug.println("Nothing to validate");
            return;
        }
                
        try
        {
            //invoke the method
            mtd.invoke(null, obj);
        }
        catch(InvocationTargetException itEx)
        {
            // A CoException or other runtime exception raised by the validator reaches the caller;
            // any other exception it throws is logged and the document counts as validated.
            Throwable t = itEx.getTargetException();
            if(t instanceof CoException)
            {
                throw (CoException)t;
            }
            else if(t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            else
            {
                Debug.println("Method could not be called");
            }
        }
        catch(IllegalAccessException iaEx)
        {
            // An inaccessible method is logged and treated as if validation passed.
            Debug.println("Method could not be accessed");
        }
    }
}
