/*
 * Finders for criteria rows, each of which fills a map for the inherited getAll and copies the
 * returned collection into an array of the same size. Filters go in either as column-name keys
 * such as CRITERIA_ID or as ORDER_BY_CLAUSE and READY_WHERE_CLAUSE, whose values are SQL fragments
 * built in this class. findManualCaseCrId instead calls findWhere with a bound id. Failures are
 * rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.CrCriteriaCargo;
import gov.lanvotro.nextgen.common.collection.custom.CrCriteriaCollection;
import gov.lanvotro.nextgen.common.dao.generated.CrCriteriaGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CrCriteriaDAO extends CrCriteriaGenDAO
{
	/**
	 * Public and shared across calls on the same DAO instance. findByAllCriteria,
	 * findActiveCriteria, findBySearchCriteria and findByActSwCriteria each replace it with a new
	 * empty CrCriteriaCollection.
	 */
	public CrCriteriaCollection crCollect ;
	
    public CrCriteriaCargo[] findByCriteriaId(int maxRows, CrCriteriaCargo cargo)
                                                               throws GenericRunTimeException
   {
       Debug.println("findbyCriteriaId maxRows= " + maxRows);
       CrCriteriaCargo rows[] = null;
       try{
            Map map = new HashMap();
            map.put("CRITERIA_ID", cargo.getCriteriaId());
            Collection<CrCriteriaCargo> coll = getAll(map);
            rows = new CrCriteriaCargo[coll.size()];
           	// toArray fills rows in place because its length matches the collection size, which is
           	// why the return value is not used.
           	coll.toArray(rows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
   
        return rows;
    }
    
    public CrCriteriaCargo[] findByAllCriteria(int maxRows, CrCriteriaCargo cargo)
    throws GenericRunTimeException
	{
    	Debug.println("findByAllCriteria maxRows= " + maxRows);
    	CrCriteriaCargo rows[] = null;
    	crCollect = new CrCriteriaCollection();
    	try{
    		Map map = new HashMap();
    		// The map holds only an ordering fragment and no column filter.
    		map.put("ORDER_BY_CLAUSE"," ORDER BY CREATE_DT DESC");
    		Collection<CrCriteriaCargo> coll = getAll(map);
            rows = new CrCriteriaCargo[coll.size()];
    		coll.toArray(rows);
    	}catch(Exception e){
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
		return rows;
	}
    
    /*
     * Reads all criteria and returns a new, empty criteria cargo
     * @param maxRows
     * @param cargo - A CrCriteriaCargo containing the criteria information.
     * @return CrCriteriaCargo - a new CrCriteriaCargo object.
     * @throws GenericRunTimeException
    */
    public CrCriteriaCargo findByLatestCriteria(int maxRows, CrCriteriaCargo cargo)
    throws GenericRunTimeException
    	{
        Debug.println("findByLatestCriteria maxRows= " + maxRows);
        CrCriteriaCargo rows = null;
        try{
            Map map = new HashMap();
            Collection<CrCriteriaCargo> coll = getAll(map);
            rows = new CrCriteriaCargo();
   
            // The cargo returned is the new blank one. coll is local, so adding to it affects only
            // this call.
            coll.add(rows);
         
        }catch(Exception e){
            // Unlike the other finders, this wraps only the message and drops the cause.
            throw new GenericRunTimeException("Find Latest Criteria " + e.getMessage());
        }
    
        return rows;
    }
    
    public CrCriteriaCargo[] findActiveCriteria(int maxRows, CrCriteriaCargo cargo)
    throws GenericRunTimeException 
    {
		Debug.println("findByAllCriteria maxRows= " + maxRows);
		CrCriteriaCargo rows[] = null;
		crCollect = new CrCriteriaCollection();
		String whereClause = null;	 
		try{
			// The fragment holds both the filter and the ORDER BY, so it travels as one
			// READY_WHERE_CLAUSE value.
			whereClause =" ACTIVE_SW ='Y' AND CREATE_COMPLETE_SW = 'Y' ORDER BY CREATE_DT DESC";
			Map map = new HashMap();
    		map.put("READY_WHERE_CLAUSE",whereClause);
    		Collection<CrCriteriaCargo> coll = getAll(map);
            rows = new CrCriteriaCargo[coll.size()];
    		coll.toArray(rows);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return rows;
	}

	public CrCriteriaCargo[] findBySearchCriteria(int maxRows, CrCriteriaCargo cargo)
    throws GenericRunTimeException 
    {
		Debug.println("findByAllCriteria maxRows= " + maxRows);
		CrCriteriaCargo rows[] = null;
		crCollect = new CrCriteriaCollection();
		String sqlString = "";
		try{
			int counter=0;
			StringBuffer whereClause = null;	     
			// A where clause is started when any field is set: a non-zero id, a non-null
			// description, or a flag that is not blank. A description that is non-null but empty
			// starts the buffer yet adds nothing, which leaves only the ORDER BY.
			if (cargo.getCriteriaId() != 0l || cargo.getDescription() !=null  
					|| !(cargo.getActiveSw()+"").trim().equals("") || !(cargo.getCreateCompleteSw()+"").trim().equals("") )
			{
			   whereClause = new StringBuffer();
			   if (cargo.getCriteriaId() != 0l)
			   {
					// The numeric id is written quoted, e.g. 42 gives CRITERIA_ID = '42'.
					whereClause.append(" CRITERIA_ID = '"+cargo.getCriteriaId()+"' ");
		  			counter ++;
			   }
			   if ((cargo.getDescription() !=null && !cargo.getDescription().equals("")))
			   {
					// counter counts the terms already written, so AND goes only between terms.
					if(counter > 0)
					{
						whereClause.append(" AND ");
					}
					// quotes are doubled so the search text stays inside the literal
					whereClause.append(" DESCRIPTION LIKE '%"+cargo.getDescription().replace("'", "''")+"%' ");
		  			counter ++;
		  		}
			   // A flag equal to a space is skipped, and its column is left out of the filter.
			   if ((cargo.getActiveSw()!=' ' && !(cargo.getActiveSw()+"".trim()).equals("")))
			   { 
			   		if(counter > 0 )
			   		{
			   			whereClause.append(" AND ");	
			   		}
		   		    whereClause.append(" ACTIVE_SW = '"+cargo.getActiveSw()+"' ");
		  			counter ++;
			   }
			  if ((cargo.getCreateCompleteSw()!=' ' && !(cargo.getCreateCompleteSw()+"".trim()).equals("")))
			  { 
				if(counter > 0 )
				{
					whereClause.append(" AND ");	
				}
		  		whereClause.append(" CREATE_COMPLETE_SW = '"+cargo.getCreateCompleteSw()+"' ");
		  		counter ++;
			  }
		  }
		
		  // Example: id 0, description a'b, active flag 'Y' and a blank create-complete flag give
		  // DESCRIPTION LIKE '%a''b%' AND ACTIVE_SW = 'Y' followed by ORDER BY CRITERIA_ID DESC.
		  if(whereClause!=null)
		  {
			  sqlString = whereClause.toString()+" ORDER BY CRITERIA_ID DESC ";
		  }
		  else
		  {
			  sqlString = " ORDER BY CRITERIA_ID DESC ";    
		  }
		  
		  Map map = new HashMap();
		  map.put("READY_WHERE_CLAUSE",sqlString);
		  Collection<CrCriteriaCargo> coll = getAll(map);
		  rows = new CrCriteriaCargo[coll.size()];
		  coll.toArray(rows);  
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return rows;
	}
	
	public CrCriteriaCargo[] findByActSwCriteria(int maxRows, CrCriteriaCargo cargo)
    throws GenericRunTimeException 
    {
		Debug.println("findByAllCriteria maxRows= " + maxRows);
		CrCriteriaCargo rows[] = null;
		crCollect = new CrCriteriaCollection();	 
		try{
			// The fragment carries a ? placeholder. The id goes into the map beside it under
			// CRITERIA_ID, boxed as a Long.
			String sqlString = " CRITERIA_ID = ? AND ACTIVE_SW ='Y' AND CREATE_COMPLETE_SW = 'Y' ORDER BY CREATE_DT DESC";
			Map map = new HashMap();
    		map.put("READY_WHERE_CLAUSE",sqlString);
    		map.put("CRITERIA_ID",Long.valueOf(cargo.getCriteriaId()));
    		Collection<CrCriteriaCargo> coll = getAll(map);
            rows = new CrCriteriaCargo[coll.size()];
    		coll.toArray(rows);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return rows;
	}

	/**
	 * The criteria row of the manual case reads: CRITERIA_ID = 9999999999, the fixed criteria id ManualCaseCreateBO and
	 * CriteriaBO file manual reads under.
	 */
	public CrCriteriaCargo[] findManualCaseCrId(int maxRows, CrCriteriaCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// The literal needs the L suffix because 9999999999 exceeds the int maximum of
			// 2147483647. The CheckedApplicationException declared by findWhere is wrapped below.
			return findWhere("CRITERIA_ID = ?", Long.valueOf(9999999999L));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
