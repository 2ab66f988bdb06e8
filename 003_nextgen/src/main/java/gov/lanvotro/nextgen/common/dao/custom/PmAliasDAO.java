/*
 * Reads alias rows through the inherited getAll. Each finder fills a map that either pairs column
 * names with values or carries one prebuilt SQL condition under READY_WHERE_CLAUSE. getReturnCargo
 * then copies the resulting collection into an array. Every finder rethrows a
 * CheckedApplicationException as a GenericRunTimeException that keeps the message and cause. Other
 * exceptions, such as a NullPointerException from a null cargo in the finders that don't check it,
 * pass through unwrapped.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmAliasCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmAliasGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmAliasDAO extends PmAliasGenDAO
{
    
    /**
     * Sizes the array from the collection, so toArray fills it exactly, and a collection with no
     * rows gives a zero-length array.
     */
    private PmAliasCargo[] getReturnCargo(Map map)throws CheckedApplicationException{
    	
    		Collection<PmAliasCargo> coll = getAll(map);
    		PmAliasCargo[] colrows =  new PmAliasCargo[coll.size()];
    		
    		coll.toArray(colrows);
    		return colrows;
    }
    
    
    	public PmAliasCargo[] findByAliasId(int maxRows, long aliasId) throws GenericRunTimeException
        {
    		Map<String, Object> map = new HashMap<String, Object>();
            try
            {
          	  map.put("ALIAS_ID", aliasId);  
            return getReturnCargo(map);
            }
            catch (CheckedApplicationException e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
    	
    	/**
    	 * Keyed on PROVIDER_ID alone, so it can return any number of aliases for one provider.
    	 */
    	public PmAliasCargo[] findByProviderId(int maxRows, long providerId) throws GenericRunTimeException
        {
    	
                        Map<String, Object> map = new HashMap<String, Object>();
            try
            {
          	  map.put("PROVIDER_ID", providerId);
            return getReturnCargo(map);
            }
            catch (CheckedApplicationException e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

    	public PmAliasCargo[] findbyProviderID(int maxRows, PmAliasCargo cargo) throws GenericRunTimeException
        {
    		Debug.println("findbyProviderId cargo=" + cargo);
            Map<String, Object> map = new HashMap<String, Object>();
            try
            {
            	// Builds the whole condition as text: the two ids go in unquoted, and the person
            	// type is quoted with apostrophes doubled. For provider 12, person 7 and type P
            	// the clause reads PROVIDER_ID =12  AND PERSON_ID = 7 AND PERSON_TYPE = 'P'.
            	String clause="PROVIDER_ID ="+cargo.getProviderId()+"  AND PERSON_ID = "+cargo.getPersonId()+" AND PERSON_TYPE = '"+ String.valueOf(cargo.getPersonType()).replace("'", "''")+"'";
            	map.put("READY_WHERE_CLAUSE", clause);
            	return getReturnCargo(map);
            	
            }
            catch (CheckedApplicationException e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
    	
    	/**
    	 * Same as findbyProviderID but without the PERSON_ID condition, so it returns every alias
    	 * of the provider with that person type.
    	 */
    	public PmAliasCargo[] findbyProviderID_AR(int maxRows, PmAliasCargo cargo) throws GenericRunTimeException
        {
    		Debug.println("findbyProviderId cargo=" + cargo);
            Map<String, Object> map = new HashMap<String, Object>();
            try
            {
            	String clause="PROVIDER_ID ="+cargo.getProviderId()+" AND PERSON_TYPE = '"+ String.valueOf(cargo.getPersonType()).replace("'", "''")+"'";
            	map.put("READY_WHERE_CLAUSE", clause);
            	return getReturnCargo(map);
            	
            }
            catch (CheckedApplicationException e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
    	
    	/**
    	 * Matches on the provider and whichever name parts are filled in. A blank last or first
    	 * name adds no condition, but a blank middle name requires MIDDLE_NAME to be null. It
    	 * returns null, not an empty array, when cargo is null.
    	 */
    	public PmAliasCargo[] findByPerfectAliasMatch(int maxRows, PmAliasCargo cargo) throws GenericRunTimeException
        {
    		Map<String, Object> map = new HashMap<String, Object>();
    		StringBuilder clause = new StringBuilder();
            try
            {
            	if(cargo!=null){
            		
            		clause.append(" PROVIDER_ID= "+cargo.getProviderId());
            		
            		// single quotes in names are doubled so they stay inside the SQL literal
            		if(cargo.getLastName()!=null && cargo.getLastName().trim().length()!=0){
                        // Applying lower on both sides makes the match case-insensitive, and
                        // without % or _ in the name, LIKE acts as an equality test.
                        clause.append("AND lower(LAST_NAME) LIKE lower('"+cargo.getLastName().replace("'", "''")+"')");
                    }
            		
            		if(cargo.getFirstName()!=null && cargo.getFirstName().trim().length()!=0){
                        clause.append(" AND lower(FIRST_NAME) LIKE lower('"+cargo.getFirstName().replace("'", "''")+"')");
                    }
            		if(cargo.getMiddleName()!=null && cargo.getMiddleName().trim().length()!=0){
                        clause.append(" AND lower(MIDDLE_NAME) LIKE lower('"+cargo.getMiddleName().replace("'", "''")+"')");
                    }
                   else{
              clause.append("AND MIDDLE_NAME is null ");
             }
                   
              }
                    // Only a null cargo leaves the clause empty, because a non-null cargo always
                    // appends the provider condition first.
                    if (clause.toString().trim().length()==0){ return null; };
                    
                    map.put("READY_WHERE_CLAUSE", clause.toString());
                    
                   
                    return getReturnCargo(map);
            	
            }
            catch (CheckedApplicationException e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /**
         * Passes both ids as separate map entries rather than as a text clause.
         */
        public PmAliasCargo[] findByProviderIdAliasID(int maxRows, PmAliasCargo cargo) throws GenericRunTimeException
        {
        	Map<String, Object> map = new HashMap<String, Object>();
        	 try
 	            {
        		 map.put("PROVIDER_ID", cargo.getProviderId());
        		 map.put("ALIAS_ID", cargo.getAliasId());
        		 return getReturnCargo(map);
        		
        	}catch (CheckedApplicationException e)
 	            {
 	                throw new GenericRunTimeException(e.getMessage(), e);
 	            }
        }

        /**
         * The map also gets PERSON_ID, so all three values go to getAll.
         */
        public PmAliasCargo[] findByProviderAndPersonType(int maxRows, PmAliasCargo cargo) throws GenericRunTimeException
        {
        	Map<String, Object> map = new HashMap<String, Object>();
        	 try
 	            {
        		 map.put("PROVIDER_ID", cargo.getProviderId());
        		 map.put("PERSON_TYPE", cargo.getPersonType());
        		 map.put("PERSON_ID", cargo.getPersonId());
        		 return getReturnCargo(map);
        		
        	}catch (CheckedApplicationException e)
 	            {
 	                throw new GenericRunTimeException(e.getMessage(), e);
 	            }
        }
}
