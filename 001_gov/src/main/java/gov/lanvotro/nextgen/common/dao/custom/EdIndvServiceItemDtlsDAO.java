/*
 * Reads ED_INDV_SERVICE_ITEM_DTLS rows as EdIndvServiceItemDtlsCargo arrays for the finders built
 * on top of the generated DAO. Most finders fill a map, either with column-name keys or with one
 * READY_WHERE_CLAUSE string, and hand it to getReturnCargo, which calls the inherited getAll.
 * findByRecToVoid instead runs its own SELECT and copies each row map into a new cargo through
 * ObjectPopulator and CargoPropertyMapper. getEdIndvServiceItems uses the inherited findWhere with
 * bound parameters. Each finder rethrows a caught exception as GenericRunTimeException with the
 * same message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvServiceItemDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import java.sql.Timestamp;
import com.priritra.common.objects.framework.CheckedApplicationException;

/** The custom DAO class extends the generated DAO and
 * may contain code that is unique to a single use case.
 */
public class EdIndvServiceItemDtlsDAO extends EdIndvServiceItemDtlsGenDAO{
    /**
     * This method loads the rows matching the given criteria map and returns them as an array of table cargos.
     * @param coll
     * @return
     */
    private EdIndvServiceItemDtlsCargo[] getReturnCargo(Map coll) throws Exception
    {
        // The map goes unchanged to the inherited getAll; the result array is sized to the
        // collection so toArray fills it in place rather than allocating another.
        Collection<EdIndvServiceItemDtlsCargo> coll2 = this.getAll(coll);
        EdIndvServiceItemDtlsCargo[] colrows = new EdIndvServiceItemDtlsCargo[coll2.size()];
        coll2.toArray(colrows);
        return colrows;
    }

    /**
     * Rebuilds a quoted id list such as 1','2','3 from its numeric ids.
     * @param idList
     * @return
     */
    private static String toIdList(String idList)
    {
        // Example: "1','2','3" splits on commas into "1'", "'2'" and "'3"; with quotes stripped
        // these become 1, 2 and 3, joined back as "1','2','3". A null or all-empty input gives an
        // empty string.
        StringBuilder sb = new StringBuilder();
        if (idList != null) {
            for (String token : idList.split(",")) {
                String id = token.replace("'", "").trim();
                if (id.length() > 0) {
                    if (sb.length() > 0) {
                        sb.append("','");
                    }
                    // The parsed long is appended, not the token, so " 07" becomes 7, and a
                    // non-numeric token throws NumberFormatException, which the calling finder
                    // rewraps.
                    sb.append(Long.parseLong(id));
                }
            }
        }
        return sb.toString();
    }

    public EdIndvServiceItemDtlsCargo[] findByIndvServicItems(int maxRows, EdIndvServiceItemDtlsCargo cargo) throws GenericRunTimeException
    {
        StringBuffer whereClause = new StringBuffer();
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Numeric keys are appended without quotes; only the status code below is a quoted
            // literal.
            whereClause.append(" CASE_NUM = "); whereClause.append(cargo.getCaseNum());
            whereClause.append(" AND EDG_NUM = "); whereClause.append(cargo.getEdgNum());
            whereClause.append(" AND INDV_ID = ");whereClause.append(cargo.getIndvId());
            // escape quotes so the status code cannot break out of the SQL literal
            whereClause.append(" AND EDBC_STATUS_CD = '"); whereClause.append(String.valueOf(cargo.getEdbcStatusCd()).replace("'", "''")); whereClause.append("'");
            whereClause.append(" AND SERVICE_ID = "); whereClause.append(cargo.getServiceId());
            // The first ten characters of Timestamp.toString are its yyyy-mm-dd part, so the time
            // of day is dropped before the date comparison. A null begin or end date throws here,
            // and the catch rewraps it.
            whereClause.append(" AND CAST(BEGIN_DT as date) <= CAST('" + cargo.getBeginDt().toString().substring(0, 10) +"'as date) ");
            whereClause.append(" AND (END_DT IS NULL or CAST(END_DT as date) >= CAST('"+cargo.getEndDt().toString().substring(0, 10)+"' as date) ) ");
            // The StringBuffer itself, not a String, is stored under READY_WHERE_CLAUSE.
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
     }
    
    public EdIndvServiceItemDtlsCargo[] findBySASTrigger(int maxRows, EdIndvServiceItemDtlsCargo cargo) throws GenericRunTimeException
    {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Four equality criteria; unlike findByIndvServicItems, status and dates are not
            // filtered.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_NUM", cargo.getEdgNum());
            map.put("INDV_ID",cargo.getIndvId());
            map.put("SERVICE_ID", cargo.getServiceId());
            return getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
     }
    
    public EdIndvServiceItemDtlsCargo[] findByCaseEdgIndvServiceIdList(int maxRows, long caseNum, String sIndvIdList, String sEdgNumList, String sServiceIdList) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Each list goes through toIdList first, so "1','2" yields INDV_ID IN ('1','2'); an
            // empty or null list yields IN ('').
            String whereClause = new StringBuilder()
                                        .append(" CASE_NUM = ").append(caseNum)
                                        .append(" AND INDV_ID IN ('").append(toIdList(sIndvIdList)).append("')")
                                        .append(" AND EDG_NUM IN ('").append(toIdList(sEdgNumList)).append("')")
                                        .append(" AND SERVICE_ID IN ('").append(toIdList(sServiceIdList)).append("')")
                                        .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public EdIndvServiceItemDtlsCargo[] findByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException
    {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // The case number is the only criterion, so every item row of the case is returned.
            map.put("CASE_NUM", caseNum);
        
            return getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    public EdIndvServiceItemDtlsCargo[] findByArchivalData(int maxRows, EdIndvServiceItemDtlsCargo cargo) throws Exception
    {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only rows whose ARCHIVE_DT equals the fixed marker literal are matched, together
            // with the case number.
            String whereClause = " CASE_NUM = "+cargo.getCaseNum()+" " +
                    " AND ARCHIVE_DT=CAST('31-dec-2999' as date)";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    public EdIndvServiceItemDtlsCargo[] findByIndvIdAndServiceId(int maxRows, long indvId, long serviceId) throws Exception
    {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Case and EDG number are not filtered, so matches can span cases.
            map.put("INDV_ID", indvId);
            map.put("SERVICE_ID", serviceId);
        
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    public EdIndvServiceItemDtlsCargo[] findByRecToVoid (int maxRows, long caseNum, String processId) throws GenericRunTimeException
    	{
    		StringBuffer sqlBuffer = new StringBuffer();
    		
    		try{
    			// A.rowid is selected next to A's columns so it is mapped onto the cargo with
    			// them. The EXISTS test returns each A row once, however many B rows match.
    			sqlBuffer.append("SELECT A.*, A.rowid FROM ED_INDV_SERVICE_ITEM_DTLS A " +
    					"WHERE EXISTS (SELECT 1 FROM ED_INDV_SERVICE_DTLS B WHERE A.CASE_NUM = B.CASE_NUM AND A.EDG_NUM = B.EDG_NUM AND A.INDV_ID = B.INDV_ID AND A.SERVICE_ID = B.SERVICE_ID");
    			// The AND joins the correlation conditions above to the filter on B, all inside
    			// the EXISTS subquery.
    			sqlBuffer.append(" AND ");
    	        sqlBuffer.append( "B.CASE_NUM = "+caseNum +" AND B.CURRENT_ELIG_IND IN ('S', 'P')");
    	        
    	        // The process filter is optional; null or empty leaves it out. A non-numeric id
    	        // throws NumberFormatException from parseLong, which is rewrapped below.
    	        if(processId!=null && processId.length()>0)
    	        {
    	            sqlBuffer.append(" AND B.PROCESS_ID = ");
    	            sqlBuffer.append(Long.parseLong(processId.trim()));
    	        }
    	        // Closes the EXISTS subquery opened in the first append.
    	        sqlBuffer.append(")");
    	        
    	        List<EdIndvServiceItemDtlsCargo> resultList = new ArrayList<EdIndvServiceItemDtlsCargo>();
    			
    	        SQLCommand command = this.getSqlCommand(sqlBuffer.toString());
    			
    	        // Each list element is one result row as a map keyed by column name.
    	        ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
    			
    	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    			
    	        // CargoPropertyMapper maps the column names in each row map onto cargo property
    	        // names, rowid included.
    	        cargoPopulator.setMapper(new CargoPropertyMapper());
    			
    	        for (Map<String, Object> obj : results) 
    				{
    					EdIndvServiceItemDtlsCargo theObject = new EdIndvServiceItemDtlsCargo();
    					
    					// A new populator per row copies that row's map into a fresh cargo.
    					ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
    					
    					populator.execute();
    					
    					resultList.add(theObject);
    				}
    			
    	        // The result is sized to the rows read, so no rows gives an empty array.
    	        EdIndvServiceItemDtlsCargo[] colrows = new EdIndvServiceItemDtlsCargo[resultList.size()];

    	        resultList.toArray(colrows);   			
    			
    				return colrows;
    		}
    		catch(Exception e)
    		{
    		    throw new GenericRunTimeException(e.getMessage(),e);
    		}
    	}    

    /**
     * The items of the service with the status, as findByIndvServicItems reads them for an item cargo: CASE_NUM, EDG_NUM,
     * INDV_ID and SERVICE_ID of the service row, EDBC_STATUS_CD = ?, BEGIN_DT on or before the service's begin date and
     * END_DT empty or on or after the service's end date (its begin date when it has none) (values: the service row, the
     * status code such as 'AP').
     */
    public EdIndvServiceItemDtlsCargo[] getEdIndvServiceItems(int maxRows, EdIndvServiceDtlsCargo service, String edbcStatusCd) throws GenericRunTimeException
    {
        try {
            Timestamp begin = service.getBeginDt();
            // A service with no end date uses its begin date as the end bound; for a begin and end
            // both on one day, only items starting by that day and open through it match.
            Timestamp end = service.getEndDt() != null ? service.getEndDt() : begin;
            // The seven placeholders are bound in order: case, EDG, individual, status, service,
            // then begin and end; TRUNC compares by day and results come sorted by BEGIN_DT.
            return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ? AND EDBC_STATUS_CD = ? AND SERVICE_ID = ?"
                    + " AND TRUNC(BEGIN_DT) <= TRUNC(?) AND (END_DT IS NULL OR TRUNC(END_DT) >= TRUNC(?)) ORDER BY BEGIN_DT",
                    Long.valueOf(service.getCaseNum()), Long.valueOf(service.getEdgNum()), Long.valueOf(service.getIndvId()), edbcStatusCd,
                    Long.valueOf(service.getServiceId()), begin, end);
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is caught here; other runtime exceptions leave the
            // method as they are.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
