/*
 * Queries IN_CS_WARRANT in two ways. One finder builds WHERE clause text for the inherited getAll,
 * via getReturnCargo, to fetch a custodial parent's active warrant with a given number and issue
 * date. The other runs its own SELECT with bound parameters over a referral date range and builds
 * cargo that holds only the parent id. Both finders wrap any failure in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InCsWarrantCargo;
import gov.lanvotro.nextgen.common.dao.generated.InCsWarrantGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for all database interaction with the IN_CS_WARRANT table.
 */
public class InCsWarrantDAO extends InCsWarrantGenDAO
{
    private InCsWarrantCargo[] getReturnCargo
    (
        Map<String,Object> map
    ) throws Exception
    {
        Collection<InCsWarrantCargo> coll = this.getAll(map);
        InCsWarrantCargo rows[] = new InCsWarrantCargo[coll.size()];
        coll.toArray(rows);
        return(rows);
    }

    /**
     * String.valueOf turns null into the text null, and each single quote is doubled so that it
     * stays inside the quoted literal, so AB'1 becomes AB''1.
     */
    private static String escapeSql(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

     
    public InCsWarrantCargo[] findByIndvIdIssueDtWarrantNum
    (
        int maxRows,
        InCsWarrantCargo cargo
    ) throws GenericRunTimeException
    {
        Debug.println("findByChild maxRows= "+maxRows+" cargo="+cargo);
        

        Map<String,Object> map = new HashMap<String,Object>();
        StringBuffer QUERY = new StringBuffer();
        try
        {
        	// Only the warrant number is quoted; the parent id is written bare and the issue date
        	// is formatted by DateFormatter. INACTIVE_SW = 'N' limits the match to active rows.
        	QUERY.append("  CUSTODIAL_PARENT_INDV_ID = "+cargo.getCustodialParentIndvId() +
                "  AND CS_WARRANT_NUM = '"+escapeSql(cargo.getCsWarrantNum())+"' "+  
                "AND CS_WARRANT_ISSUE_DT = "+DateFormatter.getDateForWhereClauseAnsi(cargo.getCsWarrantIssueDt())+
                "  AND INACTIVE_SW = 'N' " );
            map.put("READY_WHERE_CLAUSE", QUERY.toString());
           
            return(this.getReturnCargo(map));                  

        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /*
     * Returns the distinct custodial parents of active warrants referred in the given period.
     */
    public InCsWarrantCargo[] findUnprocessedWarrants ( int maxRows, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException
    {
      InCsWarrantCargo[] colrows = null;
      List<Object> params = new ArrayList<Object>();
      String sqlString;
      try
      {

        // Both ends of the range are inclusive, and DISTINCT returns each parent once even when
        // that parent has several warrants in the period.
        sqlString = "select distinct custodial_parent_indv_id AS CUSTODIAL_PARENT_INDV_ID from in_cs_warrant a " +
          " where referral_dt  >= ? " +
          "   and referral_dt   <= ?" +
          "   and inactive_sw = 'N' ";

        // The values bind to the two placeholders in this order, begin date first and then end
        // date.
        params.add(beginDate);
        params.add(endDate);
        SQLCommand command = getSqlCommandForUpdate(sqlString, params);
        List<Map<String, Object>> results = (ArrayList)command.execute();
				List<InCsWarrantCargo> resultList = new ArrayList<InCsWarrantCargo>();
				InCsWarrantCargo row;				
				for(Map<String,Object> result : results){
					row = new InCsWarrantCargo();			
					// The id is kept in its text form, as the cargo holds it.
					row.setCustodialParentIndvId(result.get("CUSTODIAL_PARENT_INDV_ID").toString());
					resultList.add(row);									
				}
				// An empty result yields a zero-length array; colrows stays null only when an
				// exception is thrown, and that exception propagates wrapped.
				colrows = new InCsWarrantCargo[resultList.size()];
				resultList.toArray(colrows);			
					
      }
      catch(Exception e)
      {
       throw new GenericRunTimeException(e.getMessage(),e);
      }
     return colrows;
    }
   

}
