package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcFosterCareGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcFosterCareDAO extends DcFosterCareGenDAO
{
    private static ILog logger = FwLogger4J.getInstance();

    /**
     * Get the return cargo from getAll method
     * 
     * @param queryCriteria
     * @return
     */
    private DcFosterCareCargo[] getReturnCargo(Map queryCriteria) throws CheckedApplicationException
    {
        Collection coll = getAll(queryCriteria);
        DcFosterCareCargo[] colrows = new DcFosterCareCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Method to find all foster care information for the individuals within a given case
     * 
     * Individual is identified if the individual is active in the case and
     * has no effective end date in that case
     * 
     * @param int maxRows
     * @param long caseNum
     * @return DcFosterCareCargo[]
     */
    public DcFosterCareCargo[] findFosterInfoByCaseNumForIndvs(int maxRows,
    	long caseNum) 
    	throws GenericRunTimeException
    {
        Map queryCriteria = new HashMap();
        try
        {
        	StringBuilder clause = new StringBuilder();
        	clause.append(" indv_id in( ");
        	clause.append(" select indv_id from dc_case_individual ");
        	clause.append(" where case_num = ");
        	clause.append(caseNum);
        	clause.append(" and eff_end_dt is null and active_in_case_sw='Y')");
        	clause.append(" and hist_nav_ind in ('S','P')");
            queryCriteria.put("READY_WHERE_CLAUSE",clause);
            
            return getReturnCargo(queryCriteria);
        }
        catch (Exception e)
        {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find the foster care record that was temporally previous to the record based cargo
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcFosterCareCargo[] findPreviousFosterRecord(int maxRows, DcFosterCareCargo cargo)
    throws GenericRunTimeException
    {
        Debug.println("Begin of DcFosterCareDAO:findPreviousFosterRecord method");
        Map queryCriteria = new HashMap();
        try
        {
            StringBuilder clause = new StringBuilder();
            // Records of the same foster care sequence that began before this one, latest first.
            clause.append(" indv_id =");
            clause.append(cargo.getIndvId());
            clause.append(" and fc_seq_num = ");
            clause.append(cargo.getFcSeqNum());
            clause.append(" and eff_begin_dt <");
            clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
            clause.append(" order by eff_begin_dt desc");
            queryCriteria.put("READY_WHERE_CLAUSE",clause);
            Debug.println("End of DcFosterCareDAO:findPreviousFosterRecord method");
            return getReturnCargo(queryCriteria);
        }
        catch (Exception e)
        {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(
                "Exception is occured in DcFosterCareDAO:findPreviousFosterRecord(): "
                    + e.getMessage(),
                e);
        }

    }
    /**
     * Find the foster care record that was temporally next to the record based 
     * on cargo's effective begin date
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcFosterCareCargo[] findNextFosterRecord(int maxRows, DcFosterCareCargo cargo)
    throws GenericRunTimeException
    {
        Debug.println("Begin of DcFosterCareDAO:findNextFosterRecord method");
        Map queryCriteria = new HashMap();
        try
        {
            StringBuilder clause = new StringBuilder();
            // Records of the same foster care sequence that began after this one, earliest first.
            clause.append(" indv_id =");
            clause.append(cargo.getIndvId());
            clause.append(" and fc_seq_num = ");
            clause.append(cargo.getFcSeqNum());
            clause.append(" and eff_begin_dt >");
            clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
            clause.append(" order by eff_begin_dt asc");
            queryCriteria.put("READY_WHERE_CLAUSE",clause);
            Debug.println("End of DcFosterCareDAO:findNextFosterRecord method");
            return getReturnCargo(queryCriteria);
        }
        catch (Exception e)
        {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(
                "Exception is occured in DcFosterCareDAO:findNextFosterRecord(): "
                    + e.getMessage(),
                e);
        }

    }
    /**
     * Finds the individual's foster care records effective over the cargo's
     * begin and end dates.
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     * @throws ParseException
     */
    public DcFosterCareCargo[] findByIndvIdAndBnftMonth(int maxRows,
        DcFosterCareCargo cargo) 
        throws GenericRunTimeException, ParseException
    {
        try
        {
            Map queryCriteria = new HashMap();
            
            String whereClause = "INDV_ID = " + cargo.getIndvId() + 
                                 " AND EFF_BEGIN_DT <= " +
                                 DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
                                 " AND ((EFF_END_DT >= " +
                                 DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + 
                                 ") OR (EFF_END_DT IS NULL))";
            
            queryCriteria.put("READY_WHERE_CLAUSE", whereClause);
    
            return getReturnCargo(queryCriteria);
        }
        catch (CheckedApplicationException e)
        {
          logger.log("exception", 4, e);
          throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
    * Finds the foster care records of the given individuals effective over
    * the benefit month.
    * @param maxRows
    * @param indvIds
    * @param edm
    * @param lastdayofedm
    * @return
    * @throws GenericRunTimeException
    * @throws ParseException
    */
   public DcFosterCareCargo[] findByIndvIdAndBnftMonth(int maxRows,
       String indvIds, Timestamp edm,Timestamp lastdayofedm) 
       throws GenericRunTimeException, ParseException
   {
       try
       {
    	   if(indvIds.contains("'")){
    		   indvIds=indvIds.replace("'", "");
    	   }
    	   String strArray[]=indvIds.split(",");
    	   List params = new ArrayList(); 
           StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, FC_SEQ_NUM AS FCSEQNUM, INDV_ID AS INDVID, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, FC_TYPE_CD AS FCTYPECD, FC_SERV_CD AS FCSERVCD, FC_REW_CD AS FCREWCD, FC_REW_DT AS FCREWDT, SSI_ELIG_CD AS SSIELIGCD, FC_IVE_STS_CD AS FCIVESTSCD, IVE_ACTIVE_IND AS IVEACTIVEIND, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_FOSTER_CARE WHERE INDV_ID ");
       	   sqlString.append(" IN (");
           for(int i=0;i<strArray.length;i++){
        	   
	        	 sqlString.append("?");
	       	   params.add(strArray[i]);
	       	   if((i+1)!=strArray.length){
	       			sqlString.append(",");   
	       	   }   
           }
           
           sqlString.append(" ) AND EFF_BEGIN_DT <= CAST(? AS DATE)");
      	   params.add(DateFormatter.getDateForWhereNoCast(lastdayofedm));
           
           sqlString.append(" AND ((EFF_END_DT >= CAST(? AS DATE)");
      	   params.add(DateFormatter.getDateForWhereNoCast(edm));
           sqlString.append(") OR (EFF_END_DT IS NULL))");
           DcFosterCareCargo []cargo = getCargoArray(sqlString.toString(), params, DcFosterCareCargo.class);
           return cargo;
   	
       }
       catch (CheckedApplicationException e)
       {
         logger.log("exception", 4, e);
         throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

	/**
	 * Rows of the individuals args[0] (long[]) whose EFF_BEGIN_DT lies from args[1] to args[2] (to today when only
	 * args[1] is given, no date bound when neither), ordered by INDV_ID, EFF_BEGIN_DT, UPDATE_DT; with args[3]
	 * (Boolean) true the voided rows of the history table follow.
	 */
	public DcFosterCareCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			long[] ids = (long[]) args.get(0);
			Timestamp fromDate = argTimestamp(args, 1);
			Timestamp toDate = argTimestamp(args, 2);
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID IN (").append(inList(ids, params)).append(")");
			if (fromDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT >= ?");
				params.add(fromDate);
			}
			if (toDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else if (fromDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			condition.append(" ORDER BY INDV_ID, EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
