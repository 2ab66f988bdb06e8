/*
 * Searches delivered-service records in one of two ways: by a criteria cargo, or by a set of
 * individual ids. Each search loads the rows into a new collection, and when rows came back it
 * passes that collection to setDlvdServicesDescriptions before returning it. Both searches and the
 * helpers log exceptions without rethrowing them, so callers get a collection rather than an
 * error. removeDuplicateDlvdServices is separate: it copies a collection and skips any entry
 * already present.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIqDeliveredServiceCargo;
import gov.lanvotro.nextgen.common.collection.custom.VDcIqDeliveredServiceCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.util.HashMap;

public class IQDeliveredServicesBO extends IQIndividualSearchBO implements Serializable  
{
    public IQDeliveredServicesBO()
    {
        super();
    }
    
    /**
     * Runs "findBySearchCriteria" with searchCargo as the filter. The toa parameter is not read
     * here.
     */
    public VDcIqDeliveredServiceCollection doDeliveredServicesSearch(VDcIqDeliveredServiceCargo searchCargo, String toa) throws Exception
    {
        VDcIqDeliveredServiceCollection delServicesColl = new VDcIqDeliveredServiceCollection();
        try
        {
            delServicesColl.setCargo(searchCargo);
            VDcIqDeliveredServiceCargo[] delServCargoArr = (VDcIqDeliveredServiceCargo[])delServicesColl.select("findBySearchCriteria");
            // The collection is emptied before the array is set on it, so it ends up holding only
            // the rows returned by this query.
            delServicesColl.clear();
            
            // A zero-length result leaves the collection empty. A failure is logged by the catch
            // below, and the collection is returned as it stood.
            if(delServCargoArr.length > 0)
            {
                delServicesColl.setResults(delServCargoArr);
                setDlvdServicesDescriptions(delServicesColl);
            }
        }
        catch(Exception e)
        {
            Debug.println("Exception in IQDeliveredServicesBO.doDeliveredServicesSearch() "+e.getMessage(),e);
        }
        return delServicesColl;
    }

    public VDcIqDeliveredServiceCollection doDlvdServicesSearchForIndividual(long[] indvIds)throws Exception
    {
        VDcIqDeliveredServiceCollection delColl = new VDcIqDeliveredServiceCollection();
        
        try
        {
            Object[] methodArgs = new Object[1];
            // The id array is placed in a one-element argument array, so the select receives the
            // whole array as a single parameter.
            methodArgs[0] = (Object)indvIds;
            
            VDcIqDeliveredServiceCargo[] mdCargoArr = (VDcIqDeliveredServiceCargo[])delColl.select("findByIndividualIds", methodArgs);
            
            // Both branches clear the collection, so an empty result returns an empty collection.
            if(mdCargoArr.length > 0)
            {
                delColl.clear();
                delColl.setResults(mdCargoArr);                
                setDlvdServicesDescriptions(delColl);
            }
            else
            {
                delColl.clear();    
            }
                       
        }
        catch(Exception e)
        {
          Debug.println("Exception in IQDeliveredServicesBO.doDlvdServicesSearchForIndividual() "+e.getMessage(),e);
        }
        
        return delColl;        
    }
    
    public void setDlvdServicesDescriptions(VDcIqDeliveredServiceCollection dlvdColl)throws Exception
    {
        try
        {
            int cSize = dlvdColl.getResultsSize();
            HashMap categories;
            
            for(int i=0; i < cSize; i++)
            {
                categories = new HashMap();
           } 
        }
        catch(Exception e)
        {
            Debug.println("Exception in IQDeliveredServicesBO.setDlvdServicesDescriptions()"+e.getMessage(),e);
        }
    }
    
    /**
     * Copies entries in order into a new collection and skips any entry the new collection's
     * contains check already finds, so the first of each set of equal entries is kept. The input
     * collection is not changed.
     */
    public VDcIqDeliveredServiceCollection removeDuplicateDlvdServices(VDcIqDeliveredServiceCollection dlvdColl)throws Exception
    {
        VDcIqDeliveredServiceCollection returnColl = new VDcIqDeliveredServiceCollection();
        
        try
        {
            int cSize = dlvdColl.getResultsSize(); 
            for(int i = 0; i < cSize; i++)
            {
                if(!returnColl.contains(dlvdColl.getResults(i)))
                {
                    returnColl.add(dlvdColl.getResults(i));
                }
            }
        }
        catch(Exception e)
        {
            Debug.println("Exception in IQDeliveredServicesBO.removeDuplicateDlvdServices()"+e.getMessage(),e);    
        }
        
        return returnColl;        
    }
}
