/*
 * Looks up claim-individual rows by handing a finished WHERE fragment to the inherited getAll and
 * returning the matches as a VBvClaimIndvCargo array. The fragment travels under the
 * READY_WHERE_CLAUSE key. Each finder builds its fragment from the cargo or its arguments, prints
 * it through Debug, and wraps any exception in GenericRunTimeException. The claim-id finders keep
 * only liable individuals, ordered by T1_INDV_ID descending. The other finders match on
 * T2_INDV_ID, on individual plus claim plus liable switch, or on debtor types S and A of a claim.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBvClaimIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VBvClaimIndvDAO extends VBvClaimIndvGenDAO
{
    /**
     * Shared by every finder: getAll applies whatever filter is in the map, and the resulting
     * collection is copied into a typed array, zero-length when nothing matches.
     */
    private VBvClaimIndvCargo[] getReturnCargo( Map<String, Object> map ) throws Exception
    {
        Collection<VBvClaimIndvCargo> coll = getAll( map );
        VBvClaimIndvCargo[] colrows = new VBvClaimIndvCargo[ coll.size() ];
        coll.toArray( colrows );
        return colrows;
    }
    
    /**
     * findByClaimId method
     *
     * @param maxRows 
     * @param cargo 
     * @return
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public VBvClaimIndvCargo[] findByClaimId( int maxRows, VBvClaimIndvCargo cargo ) throws GenericRunTimeException
    {
        try
        {
	        Map<String, Object> map = new HashMap<String,Object>();
		    StringBuffer clause = new StringBuffer();
		    // The fragment carries its own ORDER BY, so a claim whose liable individuals have
		    // T1_INDV_ID 7, 12 and 3 returns them as 12, 7, 3.
		    clause.append(" (CLAIM_ID = " + cargo.getClaimId()+ " AND LIABLE_SW = 'Y' )" + "ORDER BY T1_INDV_ID DESC ");
		    Debug.println(clause.toString());
		    map.put("READY_WHERE_CLAUSE", clause.toString());
	        return getReturnCargo( map );
        }
        catch ( Exception e )
        {
	        throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    


	/**
     * findByClaimIdClause method
     *
     * @param maxRows 
     * @param claimId 
     * @return
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public VBvClaimIndvCargo[] findByClaimIdClause( int maxRows, String claimId ) throws GenericRunTimeException
    {
        try
        {
	        Map<String, Object> map = new HashMap<String,Object>();
	        
		    // the claim id goes into the SQL text unquoted, so only numbers are accepted
		    if (claimId != null && !claimId.trim().matches("-?\\d+")) {
		    	// Surrounding spaces are allowed: " 42 " passes and is written with its spaces,
		    	// while "42A" or "" is rejected. A null id skips the check and is written as the
		    	// text null. This exception is caught below and rethrown as
		    	// GenericRunTimeException with the message "Invalid claim id".
		    	throw new IllegalArgumentException("Invalid claim id");
		    }
		    StringBuffer clause = new StringBuffer();
		    clause.append(" (CLAIM_ID = " + claimId+ " AND LIABLE_SW = 'Y' )" + "ORDER BY T1_INDV_ID DESC ");
		    Debug.println(clause.toString());
		    map.put("READY_WHERE_CLAUSE", clause.toString());
	        
			return getReturnCargo( map );
        }
        catch ( Exception e )
        {
	        throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    
	/**
	 * findByindvId
	 *
	 * @param maxRows
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
    public VBvClaimIndvCargo[] findByindvId( int maxRows, long indvId ) throws GenericRunTimeException
    {
        try
        {
	        Map<String, Object> map = new HashMap<String,Object>();
		    StringBuffer clause = new StringBuffer();
		    // indvId is a primitive long, so the fragment always holds a plain number, e.g. "
		    // T2_INDV_ID =905".
		    clause.append(" T2_INDV_ID ="+ indvId );
		    Debug.println(clause.toString());
		    map.put("READY_WHERE_CLAUSE", clause.toString());
		    
	        return getReturnCargo( map );
        }
        catch ( Exception e )
        {
	        throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * findByIndvIdClaimId
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
    public VBvClaimIndvCargo[] findByIndvIdClaimId( int maxRows, VBvClaimIndvCargo cargo ) throws GenericRunTimeException
    {
        try
        {
	        Map<String, Object> map = new HashMap<String,Object>();
		    StringBuffer clause = new StringBuffer();
		    // The liable switch is quoted as a string literal with any single quote doubled, so a
		    // quote in the value stays inside the literal; both ids are written as bare values.
		    clause.append(" T2_INDV_ID = " + cargo.getT2IndvId() +" AND CLAIM_ID = "+cargo.getClaimId()
		    +" AND LIABLE_SW = '" + String.valueOf(cargo.getLiableSw()).replace("'", "''") + "'");
		    Debug.println(clause.toString());
		    map.put("READY_WHERE_CLAUSE", clause.toString());
		    
	        return getReturnCargo( map );
        }
        catch ( Exception e )
        {
	        throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	/**
	 * findByAddSecIndv
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBvClaimIndvCargo[] findByAddSecIndv( int maxRows, VBvClaimIndvCargo cargo ) throws GenericRunTimeException
	{
	     try
	     {
			Map<String, Object> map = new HashMap<String,Object>();
		    StringBuffer clause = new StringBuffer();
		    // Only debtor type codes S and A qualify, and the liable switch is not checked here,
		    // unlike the claim-id finders.
		    clause.append(" CLAIM_ID = " + cargo.getClaimId()+ " AND (DEBTOR_TYPE_CD = 'S' or DEBTOR_TYPE_CD = 'A')" );
		    Debug.println(clause.toString());
		    map.put("READY_WHERE_CLAUSE", clause.toString());
		    
			return getReturnCargo( map );
	     }
	     catch ( Exception e )
	     {
		     // Any failure from getAll or from building the clause is rethrown as
		     // GenericRunTimeException.
		     throw new GenericRunTimeException(e.getMessage(), e);
	     }
	}
    
}
