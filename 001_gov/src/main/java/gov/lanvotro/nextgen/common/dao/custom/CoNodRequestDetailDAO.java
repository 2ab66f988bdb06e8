/*
 * Queries CO_NOD_REQUEST_DETAIL and returns matches as arrays of CoNodRequestDetailCargo. The
 * simple lookups put column criteria in a map for the inherited getAll. The rest run their own SQL
 * through getSqlCommandForUpdate and copy each result row into a new cargo with a
 * DefaultPropertyPopulator. Comma-separated input lists are split and expanded by addInListParams
 * into one placeholder per value, and findByWhereClause runs the resulting condition against
 * SELECT *. Both steps share the params list, so values must be added in the same order as their
 * placeholders appear in the clause. Failures are rethrown as GenericRunTimeException, several of
 * them after logging through CoDebugger.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoNodRequestDetailGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Custom DAO for table CO_NOD_REQUEST_DETAIL
 *
 */

public class CoNodRequestDetailDAO extends CoNodRequestDetailGenDAO {
    public CoNodRequestDetailDAO() {
        super();
    }

    /* Fetch the CoNodRequestDetail rows with PROCESS_SW = 'Y' for the requested property values. */
    public CoNodRequestDetailCargo[]  findByCaseNumDocIdReqSeq(int maxRows,CoNodRequestDetailCargo co_nod_request_detailCargo) throws GenericRunTimeException
    {
        CoNodRequestDetailCargo[] colrows = null;
    	try
    	{
			Map map = new HashMap();
			map.put("CASE_NUM", co_nod_request_detailCargo.getCaseNum());
			map.put("DOC_ID", co_nod_request_detailCargo.getDocId());
			map.put("CO_REQ_SEQ", co_nod_request_detailCargo.getCoReqSeq());
			// 'Y' goes in as an autoboxed Character, whereas the SAS finder below passes its flag
			// as the String "N".
			map.put("PROCESS_SW", 'Y');
			Collection<CoNodRequestDetailCargo> coll = getAll(map);

        	colrows = new CoNodRequestDetailCargo[coll.size()];
        	coll.toArray(colrows);

        	return colrows;
    	}
        catch(Exception e)
        {
            CoDebugger.debugException("CoNodRequestDetailDao.findByCaseNumDocIdReqSeq() --> Exception"+e.getMessage(), e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	
    public CoNodRequestDetailCargo[]  findByCaseDocSasAuthorized(int maxRows,CoNodRequestDetailCargo co_nod_request_detailCargo) throws GenericRunTimeException
    {
        CoNodRequestDetailCargo[] colrows = null;
    	try
    	{
			Map map = new HashMap();
			map.put("CASE_NUM", co_nod_request_detailCargo.getCaseNum());
			map.put("DOC_ID", co_nod_request_detailCargo.getDocId());
			map.put("CO_REQ_SEQ", co_nod_request_detailCargo.getCoReqSeq());
			// Unlike the lookup above, this one keeps rows whose SAS_AUTHORIZED_SW is "N" and
			// applies no PROCESS_SW criterion.
			map.put("SAS_AUTHORIZED_SW", "N");
			Collection<CoNodRequestDetailCargo> coll = getAll(map);

        	colrows = new CoNodRequestDetailCargo[coll.size()];
        	coll.toArray(colrows);

        	return colrows;
    	}
        catch(Exception e)
        {
            CoDebugger.debugException("CoNodRequestDetailDao.findByCaseDocSasAuthorized() --> Exception"+e.getMessage(), e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


	public CoNodRequestDetailCargo[] findByCaseSasAuthorized(int maxRows,CoNodRequestDetailCargo co_nod_request_detailCargo) throws GenericRunTimeException
    {
		List<Object> numParams = new ArrayList<>();
		List resultList = new ArrayList();
    	
    	try
        {

			StringBuffer sqlString = new StringBuffer();
			// DISTINCT on EDG_NUM since there could be multiple records in co_nod_request_detail for the same edgnum
			// but for different document IDs (i.e DocId - TF0001 & TF0002)
			sqlString.append(" SELECT DISTINCT(EDG_NUM) AS EDG_NUM FROM CO_NOD_REQUEST_DETAIL WHERE CASE_NUM = ? AND DOC_ID IN ('TF0001','TF0002') AND CO_REQ_SEQ = ?");
			// Bound in placeholder order: the case number first, then the request sequence.
			numParams.add(Long.valueOf(co_nod_request_detailCargo.getCaseNum()));
			numParams.add(Long.valueOf(co_nod_request_detailCargo.getCoReqSeq()));

			SQLCommand command = getSqlCommandForUpdate(sqlString.toString(), numParams);
			Collection<Map<String,Object>> results = command.execute();
			// Only EDG_NUM is selected, so each cargo built here has just edgNum set, with every
			// other property left at its default. The loop produces one cargo per distinct
			// EDG_NUM.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				CoNodRequestDetailCargo newCargo = new CoNodRequestDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

        	CoNodRequestDetailCargo[] colrows = new CoNodRequestDetailCargo[resultList.size()];
        	resultList.toArray(colrows);

        	return colrows;



		}

        catch(Exception e)
		{
			CoDebugger.debugException("CoNodRequestDetailDao.findByCaseSasAuthorized() --> Exception"+e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}


    }
	
    public CoNodRequestDetailCargo[]  findBySpecificSASAuthorizationRecord(int maxRows,CoNodRequestDetailCargo co_nod_request_detailCargo) throws GenericRunTimeException
    {
        CoNodRequestDetailCargo[] colrows = null;
    	try
    	{
			Map map = new HashMap();
			map.put("CASE_NUM", co_nod_request_detailCargo.getCaseNum());
			map.put("EDG_NUM", co_nod_request_detailCargo.getEdgNum());
			map.put("CO_REQ_SEQ", co_nod_request_detailCargo.getCoReqSeq());
			map.put("CO_NOD_SEQ", co_nod_request_detailCargo.getCoNodSeq());
			
			Collection<CoNodRequestDetailCargo> coll = getAll(map);

        	colrows = new CoNodRequestDetailCargo[coll.size()];
        	coll.toArray(colrows);

        	return colrows;
    	}
        catch(Exception e)
        {
            CoDebugger.debugException("CoNodRequestDetailDao.findBySpecificSASAuthorizationRecord() --> Exception"+e.getMessage(), e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/* Finds all edgnums with the minimum and maximum paymonth for each; the maximum is carried in createUserId */	
	public CoNodRequestDetailCargo[] findByCaseNumReqSeq(int maxRows, CoNodRequestDetailCargo co_nod_request_detail_cargo) throws GenericRunTimeException
    {
		List<Object> numParams = new ArrayList<>();
		List resultList = new ArrayList();
    	try
        {
			StringBuffer sqlString = new StringBuffer();
			
			// The aliases are quoted so they keep the exact uppercase names that are read back
			// from the row map below.
			sqlString.append(" SELECT EDG_NUM,MIN(PAYMONTH) AS \"MINIMUM\" ,MAX(PAYMONTH) AS \"MAXIMUM\"  FROM  CO_NOD_REQUEST_DETAIL WHERE CASE_NUM = ? AND CO_REQ_SEQ = ? GROUP BY EDG_NUM");						
			numParams.add(Long.valueOf(co_nod_request_detail_cargo.getCaseNum()));
			numParams.add(Long.valueOf(co_nod_request_detail_cargo.getCoReqSeq()));

			SQLCommand command = getSqlCommandForUpdate(sqlString.toString(), numParams);
			Collection<Map<String,Object>> results = command.execute();
			// No mapper is set here because each property is populated explicitly by name, not
			// through ObjectPopulator.
			DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
			for (Map<String, Object> rs : results) {
				CoNodRequestDetailCargo newCargo = new CoNodRequestDetailCargo();
				populator.populate(newCargo,rs.get("EDG_NUM"),"edgNum");
				populator.populate(newCargo,rs.get("MINIMUM"),"paymonth");
				// For an EDG_NUM whose rows have PAYMONTH 3, 7 and 5, the cargo gets paymonth 3
				// and createUserId 7, and all other properties stay unset.
				populator.populate(newCargo,rs.get("MAXIMUM"),"createUserId");
				resultList.add(newCargo);
			}
        	CoNodRequestDetailCargo[] colrows = new CoNodRequestDetailCargo[resultList.size()];
        	resultList.toArray(colrows);

        	return colrows;
		}

        catch(Exception e)
        {	
            throw new GenericRunTimeException(e.getMessage(), e);
        }


    }
	
	
	// Gets all records for a given Case Num, Doc ID & Edg Trace ID, ordered by paymonth

	public CoNodRequestDetailCargo[] findByCaseNumDocIdEdgTraceId(int maxRows,CoNodRequestDetailCargo co_nod_request_detailCargo) throws GenericRunTimeException
    {
        CoNodRequestDetailCargo[] colrows = null;
    	try
    	{
			Map map = new HashMap();
			map.put("CASE_NUM",co_nod_request_detailCargo.getCaseNum());
			map.put("DOC_ID",co_nod_request_detailCargo.getDocId());
			map.put("EDG_TRACE_ID",co_nod_request_detailCargo.getEdgTraceId());
		   	// The leading space separates the clause from the text before it, and rows come back
		   	// in ascending PAYMONTH.
		   	map.put("ORDER_BY_CLAUSE"," ORDER BY PAYMONTH");
			
			Collection<CoNodRequestDetailCargo> coll = getAll(map);

        	colrows = new CoNodRequestDetailCargo[coll.size()];
        	coll.toArray(colrows);

        	return colrows;
    	}
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	public CoNodRequestDetailCargo[] findByCoReqSeqCaseEdgs(int maxRows,long coReqSeq, long caseNum, String edgList) throws GenericRunTimeException
    {
        CoNodRequestDetailCargo[] colrows = null;
        String whereClause = null;
    	try
    	{
		  List<Object> params = new ArrayList<>();
		  // These two values must be added before the EDG_NUM values, because their placeholders
		  // come first in the clause.
		  params.add(Long.valueOf(coReqSeq));
		  params.add(Long.valueOf(caseNum));
		  // edgList is split on the separator quote-comma-quote with limit -1, so 101','102','103
		  // yields three values bound as ?,?,?. An empty edgList still yields one empty value, and
		  // a null one throws NullPointerException, which the catch wraps.
		  whereClause = " CO_REQ_SEQ = ?" +
			      			  " AND CASE_NUM = ?" +
			      			  " AND EDG_NUM IN (" + addInListParams(params, edgList.split("','", -1)) + ")";	

		 Collection<CoNodRequestDetailCargo> coll = findByWhereClause(whereClause, params);

        	colrows = new CoNodRequestDetailCargo[coll.size()];
        	coll.toArray(colrows);

        	return colrows;
    	}
        catch(Exception e)
        {
            CoDebugger.debugException("CoNodRequestDetailDao.findByCoReqSeqCaseEdgs() --> Exception"+e.getMessage(), e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public CoNodRequestDetailCargo[]  findByEdgTraceIds(int maxRows,String docId, String edgTraceIds) throws GenericRunTimeException
    {
    	CoDebugger.debugInformation(" findByEdgTraceIds method, edgTraceIds: "+edgTraceIds + " DocId: "+ docId  );
    	
    	
        CoNodRequestDetailCargo[] colrows = null;
        String whereClause = null;
    	try
    	{
		 
    		 List<Object> params = new ArrayList<>();
    		 // Doc IDs go into params first, matching the clause, where DOC_ID IN comes before
    		 // EDG_TRACE_ID IN. Swapping these calls would bind each value to the wrong list.
    		 String docIdList = addInListParams(params, docId.split("','", -1));
    		 // Trace IDs are split on plain commas and each piece is trimmed, then one pair of
    		 // surrounding single quotes is removed, so " 'A1', B2" becomes A1 and B2. A lone
    		 // quote is kept as is, because it is shorter than two characters.
    		 String[] traceIds = edgTraceIds.split(",", -1);
    		 for (int i = 0; i < traceIds.length; i++) {
    			 String traceId = traceIds[i].trim();
    			 if (traceId.length() >= 2 && traceId.startsWith("'") && traceId.endsWith("'")) {
    				 traceId = traceId.substring(1, traceId.length() - 1);
    			 }
    			 traceIds[i] = traceId;
    		 }
    		 String traceIdList = addInListParams(params, traceIds);
    		 // PROCESS_SW = 'Y' is a literal in the clause and adds no parameter.
    		 whereClause = " PROCESS_SW = 'Y' AND " +
		  				" DOC_ID IN (" + docIdList + ")" +
		  				" AND EDG_TRACE_ID IN (" + traceIdList + ")";		

			  Collection<CoNodRequestDetailCargo> coll = findByWhereClause(whereClause, params);

			  colrows = new CoNodRequestDetailCargo[coll.size()];
			  coll.toArray(colrows);
		
			return colrows;
    	}
        catch(Exception e)
        {
        	CoDebugger.debugException("CoNodRequestDetailDao.findByEdgeTraceIds() --> Exception"+e.getMessage(), e);
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Appends the values to params in array order and returns one ? per value joined by commas, so
     * three values give ?,?,? and an empty array gives an empty string.
     */
    private static String addInListParams(List<Object> params, String[] values) {
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                placeholders.append(',');
            }
            placeholders.append('?');
            params.add(values[i]);
        }
        return placeholders.toString();
    }

    private Collection<CoNodRequestDetailCargo> findByWhereClause(String whereClause, List<Object> params) throws Exception {
        // whereClause is appended after WHERE unchanged, so its ? placeholders must match params
        // one for one and in order.
        SQLCommand command = getSqlCommandForUpdate("SELECT * FROM CO_NOD_REQUEST_DETAIL WHERE " + whereClause, params);
        Collection<Map<String,Object>> results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        List<CoNodRequestDetailCargo> cargos = new ArrayList<>();
        // Each row becomes a new cargo filled by ObjectPopulator through CargoPropertyMapper, and
        // cargos are kept in result order.
        for (Map<String, Object> result : results) {
            CoNodRequestDetailCargo newCargo = new CoNodRequestDetailCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            cargos.add(newCargo);
        }
        return cargos;
    }
 



}
