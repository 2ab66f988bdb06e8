/*
 * Reads resource rows for individuals, selected by individual id, by individual and resource
 * sequence number, or by membership in a case through a subquery on dc_case_individual. Most
 * finders build a where clause as text, put it under READY_WHERE_CLAUSE in a map, pass it to the
 * inherited getAll and copy the collection into an array of the same size. findByMedicaidCaseNum
 * binds the case number through getCargoArray, and getDcResources passes it to findWhere. Each
 * finder rethrows the exceptions it catches as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcResourcesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

public class DcResourcesDAO extends DcResourcesGenDAO {
	
	public DcResourcesDAO() {
		super();
	}
	/**
	 * Selects individuals active in the case whose begin date is before tsBegDate and whose end
	 * date is null or after tsEndDate, and drops resources of type VH.
	 * DateFormatter.getDateForWhereClause renders both timestamps as text, which is spliced into
	 * the clause.
	 */
	public DcResourcesCargo[] findByCaseNum(int maxRows, long caseNum, Timestamp tsBegDate, Timestamp tsEndDate) throws GenericRunTimeException
	{
		Debug.println(" findByIndvId  maxRows= "+ maxRows);
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			String whereClause = new StringBuilder()
					.append("INDV_ID IN(select INDV_ID from dc_case_individual where CASE_NUM=")
					.append(caseNum).append(" and ACTIVE_IN_CASE_SW='Y' and EFF_BEGIN_DT<")
					.append(DateFormatter.getDateForWhereClause(tsBegDate)).append("and (EFF_END_DT is null or EFF_END_DT>")
					.append(DateFormatter.getDateForWhereClause(tsEndDate)).append("))")
					.append(" AND RESOURCE_TYPE_CD NOT IN ('VH')")
					.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcResourcesCargo> coll = getAll(map);
			DcResourcesCargo[] colrows = new DcResourcesCargo[coll.size()];
			coll.toArray(colrows);
			
			return colrows;
		} 
		catch(Exception e)
		{
			// Any exception, including one raised while formatting the dates, is logged and
			// rethrown wrapped with its message.
			Debug.println("Exception in DcResourcesDAO"+e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		/**
		 * Looks up one resource by individual id and resource sequence number, both spliced into
		 * the clause as numbers.
		 */
		public DcResourcesCargo[] findByIndvIdRscSeqNum(int maxRows, long indvId, long rscSeqNum) throws GenericRunTimeException
		{
			Debug.println(" findByIndvIdRscSeqNum  maxRows= "+ maxRows);
			try
			{
				Map<String, Object> map = new HashMap<String, Object>();
				String whereClause = "INDV_ID ="+indvId+"AND RESOURCE_SEQ_NUM ="+rscSeqNum;
				map.put("READY_WHERE_CLAUSE", whereClause);
				Collection<DcResourcesCargo> coll = getAll(map);
				DcResourcesCargo[] colrows = new DcResourcesCargo[coll.size()];
				coll.toArray(colrows);
				
				return colrows;
			} 
			catch(Exception e)
			{
				Debug.println("Exception in DcResourcesDAO"+e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		
		/**
		 * Returns every resource of each individual active in the case, with no date or type
		 * filter. The case number is the only bind value, for the single ? marker.
		 */
		public DcResourcesCargo[] findByMedicaidCaseNum(int maxRows, long caseNum) throws GenericRunTimeException
		{
			Debug.println(" findByIndvId  maxRows= "+ maxRows);
			try
			{
				ArrayList<Object> params = new ArrayList<Object>();
				StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, RESOURCE_SEQ_NUM AS RESOURCESEQNUM, RESOURCE_TYPE_CD AS RESOURCETYPECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from DC_RESOURCES WHERE INDV_ID IN(select INDV_ID from dc_case_individual where CASE_NUM= ? and ACTIVE_IN_CASE_SW='Y')");
				params.add(Long.valueOf(caseNum));
				DcResourcesCargo[] cargoArray = getCargoArray(sqlString.toString(), params,DcResourcesCargo.class);
				return cargoArray;
			} catch(Exception e)
			{
				Debug.println("Exception in DcResourcesDAO"+e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		
		/**
		 * Retrieve all resources for a given list of individuals in case
		 *
		 * @param maxRows  not used by the query
		 * @param indvId  A list of individual id's related to the case
		 * @return    A collection of resources associated with individuals in the case
		 * @throws GenericRunTimeException  thrown when an exception occurs
		 */
		public DcResourcesCargo[] findByIndividualsInCase(int maxRows, Long[] indvId) throws GenericRunTimeException {
				 // A null array or a null element raises NullPointerException inside this try, and
				 // the catch below wraps it like any other failure.
				 try { 
				  Map<String, Object> map = new HashMap<String, Object>();
				  
				        // An empty list returns a zero-length array without running a query,
				        // because IN () is not valid SQL.
				        if (indvId.length == 0)
				            return new DcResourcesCargo[0];
				        StringBuffer clause = new StringBuffer();
				        clause.append( " INDV_ID IN (" );
				        // Ids are joined with commas and no trailing comma, so ids 11, 12 and 13
				        // give " INDV_ID IN (11,12,13)".
				        for (int i = 0; i < indvId.length; i++) {
				            clause.append(indvId[i].longValue());
				            if (i+1 != indvId.length)
				                clause.append(",");
				        }
				        clause.append(")");
				        
				        map.put("READY_WHERE_CLAUSE", clause);				
					  Collection<DcResourcesCargo> coll = getAll(map);			
					DcResourcesCargo[] colrows = new DcResourcesCargo[coll.size()];							
					coll.toArray(colrows);				
					return colrows;
				 } catch(Exception e) {
				  throw new GenericRunTimeException(e.getMessage(), e);
				 }
				 
				} 
		/**
		 * Builds the same clause as findByIndvIdRscSeqNum but reads both values from the cargo. A
		 * null cargo raises NullPointerException, which is wrapped in GenericRunTimeException.
		 */
		public DcResourcesCargo[] findByIndvIdAndRscSeqNumForMA(int maxRows, DcResourcesCargo cargo) throws GenericRunTimeException
		{
			Debug.println(" findByIndvIdRscSeqNum  maxRows= "+ maxRows);
			try
			{
				Map<String, Object> map = new HashMap<String, Object>();
				String whereClause = "INDV_ID ="+cargo.getIndvId()+"AND RESOURCE_SEQ_NUM ="+cargo.getResourceSeqNum();
				map.put("READY_WHERE_CLAUSE", whereClause);
				Collection<DcResourcesCargo> coll = getAll(map);
				DcResourcesCargo[] colrows = new DcResourcesCargo[coll.size()];
				coll.toArray(colrows);			
				return colrows;
			} 
			catch(Exception e)
			{				
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

	    /**
	     * Returns every resource of one individual, with no date or type filter.
	     */
	    public DcResourcesCargo[] findByIndvId(int maxRows, long indvId) throws GenericRunTimeException {
		Debug.println(" findByIndvId  maxRows= " + maxRows);
		try {
		    Map<String, Object> map = new HashMap<String, Object>();
		    String whereClause = "INDV_ID =" + indvId;
		    map.put("READY_WHERE_CLAUSE", whereClause);
		    Collection<DcResourcesCargo> coll = getAll(map);
		    DcResourcesCargo[] colrows = new DcResourcesCargo[coll.size()];
		    coll.toArray(colrows);
		    return colrows;
		} catch (Exception e) {
		    Debug.println("Exception in DcResourcesDAO" + e);
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	    }

	/**
	 * The resources of the individuals of the case (DC_CASE_INDIVIDUAL with CASE_NUM = ?) (values: case number).
	 */
	public DcResourcesCargo[] getDcResources(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			// The case number fills the single ? marker. Rows come back grouped by individual and
			// ordered by resource sequence number within each group. Unlike findByMedicaidCaseNum,
			// ACTIVE_IN_CASE_SW is not checked, so inactive case members are included.
			return findWhere("INDV_ID IN (SELECT C.INDV_ID FROM DC_CASE_INDIVIDUAL C WHERE C.CASE_NUM = ?) ORDER BY INDV_ID, RESOURCE_SEQ_NUM",
					caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
