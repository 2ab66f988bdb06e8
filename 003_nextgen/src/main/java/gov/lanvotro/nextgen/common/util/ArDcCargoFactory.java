/*
 * Chooses between two families of cargo and collection types by a mode code. "AR" or "AM",
 * compared without case, selects the Ar/ArApp classes, and any other mode selects the Dc classes.
 * Object-creating methods return null for other modes, while the name-returning methods give a
 * fully qualified Dc class name that can be loaded reflectively, as copyCollection does with
 * Class.forName. All methods are static and stateless. A null mode throws NullPointerException,
 * except in getArDcPropertyFile when the property name is null.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcProgramIndvCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class ArDcCargoFactory 
{    
    /**
     * Returns a new ArApplicationForAidCargo for AR or AM and null for any other mode, so callers
     * must check the result before use; the other single-object getters behave the same way.
     */
    public static ArDcAppCasesCargo getArDcAppCasesCargo(String arDcMode) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM")   )
        {
            return (ArDcAppCasesCargo) new ArApplicationForAidCargo();
        }
        // Super classes
        // not handled here and not needed so far 
        return null;      
    }
    
    public static ArDcAddressCargo getArDcAddressCargo(String arDcMode) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM") ) 
        {
            return (ArDcAddressCargo) new ArAppAddrCargo();
        }
        // Super classes
        // not handled here and not needed so far 
        return null;
    }
    
    public static ArAppIndvCargo getArDcAppCaseIndvCargo(String arDcMode) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM") ) 
        {
            return new ArAppIndvCargo ();
        }
        // Super classes
        // not handled here and not needed so far 
        return null;
    }
    
    public static ArDcProgramIndvCargo getArDcProgramIndvCargo(String arDcMode) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM") ) 
        {
            return (ArDcProgramIndvCargo) new ArAppProgramIndvCargo ();
        }
        // Super classes
        // not handled here and not needed so far 
        return null;
    }
    
    public static ArDcProgramCargo getArDcProgramCargo(String arDcMode) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM") ) 
        {
            return (ArDcProgramCargo) new ArAppProgramCargo();
        }
        // Super classes
        // not handled here and not needed so far 
        return null;
    } 
    
    /**
     * Builds an array of the given length whose slots are all null, and a negative size throws
     * NegativeArraySizeException. The runtime type is ArAppProgramCargo[], so storing any other
     * ArDcProgramCargo in it throws ArrayStoreException.
     */
    public static ArDcProgramCargo[] getArDcProgramCargo(String arDcMode, int size) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM") ) 
        {
            return (ArDcProgramCargo[]) new ArAppProgramCargo [size];
        }
        // Super classes
        // not handled here and not needed so far 
        return null;
    } 
    
    /**
     * A null property name returns null before the mode is read. Otherwise AR or AM keep the name
     * as given and any other mode appends "Case", so "addrProps" with mode "DC" becomes
     * "addrPropsCase".
     */
    public static String getArDcPropertyFile(String aPropName, String arDcMode) 
    {
        String str;
        if (aPropName == null) 
        {
			return null;
		}
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM")	) 
        {
            str = aPropName;
        }
        // Super classes
        else  
        {
            str = aPropName + "Case"; 
        } 
        return str;
    }
    
    /**
     * Returns a class name rather than an instance, so a non-AR mode still gets a usable Dc name;
     * the name getters below follow the same split.
     */
    public static String getArDcSpIndCollName(String arDcMode) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM")	) 
        {
            return "gov.lanvotro.nextgen.common.collection.custom.ArAppSpIndCollection";
        }
        // Super classes
        return "gov.lanvotro.nextgen.common.collection.custom.DcCaseSpIndCollection";
    }
    
    public static String getArDcAddrCargoName(String arDcMode) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM")	) 
        {
            return "gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo";
        }
        // Super classes
        return "gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo";
    }
    
    /**
     * Copies a collection into a new instance of the class named by collType, which must be an
     * AbstractCollection with a public no-argument constructor. Null or empty input returns null
     * rather than an empty collection. Elements are added in index order, each passed to add
     * exactly as get returns it.
     */
    public static AbstractCollection copyCollection(AbstractCollection coll,String collType)
            throws ApplicationException,FrameworkException,Exception
        {
            
            int size = 0;
            if (coll == null)
                return null;
            size = coll.size();
            if (size <= 0)
                return null;
                
            AbstractCollection collNew = null;
            try {
                // Sub classes
                Class  collClass = Class.forName(collType);
                collNew = (AbstractCollection)collClass.newInstance();
                
                for ( int i = 0; i < size; i++) {                
                    collNew.add(coll.get(i));                
                }                
            } catch (Exception e) {              
                // Any reflection or add failure is rethrown as a plain Exception carrying only the
                // message, so the original exception type and stack trace do not reach the caller.
                throw new Exception (e.getMessage());                
            }            
            return collNew;            
        } 
    
    public static String getArDcSpIndCargoName(String arDcMode) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM")	) 
        {
            return "gov.lanvotro.nextgen.common.cargo.custom.ArAppSpIndCargo";
        }
        // Super classes
        return "gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo";
    }
    
    public static String getArDcPhoneCargoName(String arDcMode) 
    {
    	
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM")	) 
        {
            return "gov.lanvotro.nextgen.common.cargo.custom.ArPhnDetailsCargo";
        }
        // Super classes
        return "gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo";
    }
   
    public static String getArDcEmailCargoName(String arDcMode) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM")	) 
        {
            return "gov.lanvotro.nextgen.common.cargo.custom.ArEmailDetailsCargo";
        }
        // Super classes
        return "gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo";
    } 
    
    public static String getArDcPhnCollName(String arDcMode) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM")	) 
        {
            return "gov.lanvotro.nextgen.common.collection.custom.ArPhnDetailsCollection";
        }
        // Super classes
        return "gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection";
    }
   
    public static String getArDcEmailCollName(String arDcMode) 
    {
        // Sub classes
        if (arDcMode.equalsIgnoreCase("AR") || 
            arDcMode.equalsIgnoreCase("AM")	) 
        {
            return "gov.lanvotro.nextgen.common.collection.custom.ArEmailDetailsCollection";
        }
        // Super classes
        return "gov.lanvotro.nextgen.common.collection.custom.DcEmailDetailsCollection";
    } 
    
}
