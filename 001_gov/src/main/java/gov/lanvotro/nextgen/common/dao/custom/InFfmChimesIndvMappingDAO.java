/*
 * Reads rows of the individual-mapping table by FFM or CHIMES individual id, referral id,
 * application and transfer. Most finders fill a map either with a ready where clause under
 * READY_WHERE_CLAUSE or with column-named keys. They then call getReturnCargo, which passes the
 * map to the inherited getAll and copies the collection into an array; findAllBySpcIndvId does the
 * same copy inline. Three clauses use subqueries on IN_FFM_CHIMES_CASE_MAPPING to tie individual
 * rows to that case-mapping table. Failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InFfmChimesIndvMappingCargo;
import gov.lanvotro.nextgen.common.dao.generated.InFfmChimesIndvMappingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InFfmChimesIndvMappingDAO extends InFfmChimesIndvMappingGenDAO
{
	
	
	public InFfmChimesIndvMappingCargo[] findByIndvIdRelationShip(int maxRows, InFfmChimesIndvMappingCargo inFFmChimesIndvMappingCargo) throws GenericRunTimeException{
		
		try
		{
			// FFM_INDV_ID is appended bare while APPLICATION_ID is quoted with doubled quotes. The
			// catch below also wraps a NullPointerException from a null cargo.
			String clause = "FFM_INDV_ID= "+inFFmChimesIndvMappingCargo.getFfmIndvId()+"  AND APPLICATION_ID ='"+String.valueOf(inFFmChimesIndvMappingCargo.getApplicationId()).replace("'", "''")+"'";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	public InFfmChimesIndvMappingCargo[] populateFFmIndividuals(int maxRows, InFfmChimesIndvMappingCargo vCargo) throws GenericRunTimeException
	{
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			// Column-named keys take the place of a ready clause here, and the cargo's values go
			// in unchanged.
			map.put("APPLICATION_ID", vCargo.getApplicationId());
			map.put("TRANSFER_ID", vCargo.getTransferId());
			return getReturnCargo(map);
		} catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	


	}
	
	public InFfmChimesIndvMappingCargo[] findFrDispositionByIndvid(int maxRows, String transId, long indvId) throws GenericRunTimeException{
		Map<String, Object> parms = new HashMap<String, Object>();
		
		StringBuilder sql = new StringBuilder();
		// The subquery returns transId only when IN_FFM_CHIMES_CASE_MAPPING holds that transfer,
		// so a row needs that TRANSFER_ID present in the case-mapping table and ffm_indv_id equal
		// to indvId. For example, T1 and 7 give TRANSFER_ID IN (select BB.TRANSFER_ID from
		// IN_FFM_CHIMES_CASE_MAPPING BB where transfer_id='T1' ) and ffm_indv_id=7.
		sql.append("TRANSFER_ID IN (select BB.TRANSFER_ID from IN_FFM_CHIMES_CASE_MAPPING BB ");
		sql.append("where transfer_id='").append(String.valueOf(transId).replace("'", "''")).append("' ");
		sql.append(")");
		sql.append(" and ffm_indv_id=").append(indvId);

		parms.put("READY_WHERE_CLAUSE", sql.toString());
		try
		{
			return getReturnCargo(parms);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e);
		}
	}
	
    private InFfmChimesIndvMappingCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	{
		// The array is sized to the collection, so toArray fills it in place and an empty
		// collection gives a zero-length array.
		Collection<InFfmChimesIndvMappingCargo> coll = getAll(map);
		InFfmChimesIndvMappingCargo[] colrows = new InFfmChimesIndvMappingCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public InFfmChimesIndvMappingCargo[] findFrUndisposedDispositionByCaseIndv(int maxRows, long caseNum,long indivId, java.sql.Timestamp runDt) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		
		try{
			// Selects every individual row whose SEQUENCE_NO appears on a case-mapping row for
			// caseNum.
			String clause = " SEQUENCE_NO IN(select SEQUENCE_NO from IN_FFM_CHIMES_CASE_MAPPING where case_num='" + caseNum + "')";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);	
		}catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InFfmChimesIndvMappingCargo[] findByValidReferralId(int maxRows, String refId) throws GenericRunTimeException
	{
   		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Rows need the given referral id and an FFM_INDV_ID that is neither null nor 0.
			String clause = " REFERRAL_ID = '"+String.valueOf(refId).replace("'", "''")+"' AND (FFM_INDV_ID IS NOT NULL AND FFM_INDV_ID !=0)";
			 map.put("READY_WHERE_CLAUSE", clause);
			 return getReturnCargo(map);	
		}catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    
	 public InFfmChimesIndvMappingCargo[] findByCaseNumIndvIdAppIdTransferId( int maxRows, InFfmChimesIndvMappingCargo vCargo )  throws GenericRunTimeException
	    {
	        try
	        {
	        	Map<String, Object> map = new HashMap<String, Object>();	
	        	// Four column-named keys, one per cargo value, are handed to getAll instead of a
	        	// clause.
	        	map.put( "CASE_NUM", vCargo.getCaseNum() );
	        	map.put( "CHIMES_INDV_ID", vCargo.getChimesIndvId() );
	        	map.put( "APPLICATION_ID", vCargo.getApplicationId() );
	        	map.put( "TRANSFER_ID", vCargo.getTransferId() );
	        	return getReturnCargo(map);	
	        }catch( Exception e )
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }

	}
	 
	 public InFfmChimesIndvMappingCargo[] findFrDispositionByChimesIndvid(int maxRows, String transId, long indvId) throws GenericRunTimeException{
			Map<String, Object> parms = new HashMap<String, Object>();
			
			StringBuilder sql = new StringBuilder();
			sql.append("TRANSFER_ID IN (select BB.TRANSFER_ID from IN_FFM_CHIMES_CASE_MAPPING BB ");
			sql.append("where transfer_id='").append(String.valueOf(transId).replace("'", "''")).append("' ");
			sql.append(")");
			// Uses the same transfer subquery as findFrDispositionByIndvid, but matches indvId
			// against CHIMES_INDV_ID.
			sql.append(" AND CHIMES_INDV_ID=").append(indvId);

			parms.put("READY_WHERE_CLAUSE", sql.toString());
			try
			{
				return getReturnCargo(parms);
			} catch (CheckedApplicationException e)
			{
				throw new GenericRunTimeException(e);
			}
		}

	    public InFfmChimesIndvMappingCargo[] findAllBySpcIndvId(int maxRows, long[] indvId)
	            throws GenericRunTimeException
	        {
	            Debug.println("findAll maxRows= " + maxRows);
	            try
	            {
	                StringBuffer clause = new StringBuffer();
	                String whereClause = null;
	                clause.append(" CHIMES_INDV_ID IN (");
	                // Commas go between ids but not after the last one. For example, {3, 5, 8}
	                // gives CHIMES_INDV_ID IN (3,5,8), and an empty array gives CHIMES_INDV_ID IN
	                // ().
	                for(int i = 0; i < indvId.length; i++)
	                {
	                    clause.append(indvId[i]);
	                    if(i+1 !=  indvId.length)
	                    {
	                        clause.append(",");
	                    }
	                }
	                clause.append(")");
	                whereClause = clause.toString();
	                Map map = new HashMap();
	                map.put("READY_WHERE_CLAUSE", whereClause);
	                // Makes the same exact-size copy as getReturnCargo, passing the map to getAll
	                // directly.
	                Collection<InFfmChimesIndvMappingCargo> coll = getAll(map);

	                InFfmChimesIndvMappingCargo colrows[] = new InFfmChimesIndvMappingCargo[coll.size()];
	                coll.toArray(colrows);
	                return colrows;
	            } catch(Exception e)
	            {
	                // A null indvId array fails inside the try as a NullPointerException, which is
	                // logged through Debug before being wrapped.
	                Debug.println(e);
	                throw new GenericRunTimeException(e.getMessage(), e);
	            }
	        }
}
