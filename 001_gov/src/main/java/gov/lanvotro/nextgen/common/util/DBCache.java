/*
 * Keeps CachedCargo entries in a list and returns the stored result of the first entry equal to a
 * probe.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.CachedCargo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A list-based cache that only accepts CachedCargo entries.
 */
public class DBCache extends ArrayList implements Serializable
{
    public DBCache()
    {
        super();
    }
    
    @Override
    public boolean add(Object obj)
    {
        // Other objects are refused with false rather than an exception. Only this add method
        // filters; add(int, Object), addAll and set come unchanged from ArrayList.
        if(obj instanceof CachedCargo)
        {
            return super.add(obj);
        }
        
        return false;
    }
    
    /**
     * Scans the list in order using CachedCargo.equals and returns null when nothing matches.
     */
    public Object[] getFromCache(CachedCargo acargoToCheck)
    {
        int asize = this.size();
        CachedCargo cachedCargo = null;
        
        for (int i=0; i < asize; i++)
        {
            cachedCargo = (CachedCargo)get(i);
            if(cachedCargo.equals(acargoToCheck))
            {
                return cachedCargo.getResult();    
            }               
        }
        
        return null;
    }
}
