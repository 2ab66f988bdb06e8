package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.InCDCSearchCriteria;
import gov.lanvotro.nextgen.common.cargo.custom.InCdcReferralHistoryCargo;
import gov.lanvotro.nextgen.common.dao.generated.InCdcReferralHistoryGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for all database interaction with the
 * IN_CDC_REFERRAL_HISTORY table.
 */
public class InCdcReferralHistoryDAO extends InCdcReferralHistoryGenDAO
{
    
    /**
     * Runs the generated getAll with the criteria map and copies the result into an array of
     * exactly its size, so an empty result gives a zero-length array.
     */
    private InCdcReferralHistoryCargo[] getReturnCargo
    (Map map)
    throws Exception
    {
        Collection<InCdcReferralHistoryCargo> coll = this.getAll(map);
        InCdcReferralHistoryCargo rows[] = new InCdcReferralHistoryCargo[coll.size()];
        coll.toArray(rows);
        return rows;
    }
    
    
    /**
     * When a case, member and service provider are specified, this method returns
     * active sessions in the indicated assignment period. An active session is one
     * whose status indicator is A (Active) or D (Discharged). We return any session
     * where the assignment end date is on or after the assign begin date parameter
     * or the assignment end date is null.
     *
     * @param maxRows Maximum number of rows to return.
     * @param cargo Contains search criteria.
     * @return Array of cargo objects that match the search criteria.
     */
    public InCdcReferralHistoryCargo[] findByAssignPeriod
    (
        int maxRows,
        InCdcReferralHistoryCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findByAssignPeriod cargo="+cargo);
        // Every optional filter below ends in AND because the status condition is always appended
        // after them and closes the clause.
        Map<String,Object> map = new HashMap<String,Object>();
        StringBuffer tempBuf = new StringBuffer();
        try
        {                
            // A value of zero or less means no filter on that column.
            if (cargo.getCaseNum() > 0)
               tempBuf.append(" CASE_NUM = "+ cargo.getCaseNum()+"  AND ");
            if (cargo.getIndvId() > 0)
               tempBuf.append(" INDV_ID = "+ cargo.getIndvId()+"   AND ");
            if (cargo.getProviderId() > 0)
                tempBuf.append(" PROVIDER_ID = "+cargo.getProviderId()+"  AND " );
            // With no begin date, assignments of any period match. When it is given, open-ended
            // assignments with a null end date still match.
            if (cargo.getAssignBegDt() != null)
                tempBuf.append(" (ASSIGN_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignBegDt())+
                " OR ASSIGN_END_DT IS NULL) AND " );
            tempBuf.append(" STATUS_IND IN ('A','D') ");
            // The ORDER BY travels inside READY_WHERE_CLAUSE, so the text is expected to be placed
            // as is after WHERE. DESC applies only to the sequence number, so the newest history
            // row comes first within each case, member, provider and begin date.
            tempBuf.append(" ORDER BY CASE_NUM,INDV_ID,PROVIDER_ID, ASSIGN_BEG_DT, CDC_REFERRAL_HIST_SEQ_NUM DESC " );            
            map.put("READY_WHERE_CLAUSE", tempBuf.toString());
            return(this.getReturnCargo(map));        	    		
        }
        catch(Exception e)
        {
            // Any failure, including one from getAll, is rethrown unchecked with the original
            // cause kept.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    /**
     * Finds Records based on the search criteria
     * @param maxRows for sizing
     * @param assignCriteria InCDCSearchCriteria
     * @return InCdcReferralHistoryCargo [] rows
     */
    public InCdcReferralHistoryCargo[] findByCriteria
    (
        int maxRows,
        gov.lanvotro.nextgen.common.cargo.custom.InCDCSearchCriteria assignCriteria
    )
    throws GenericRunTimeException
    {
        try{         
           // The SQL is built and run directly because the group-by form selects only four
           // columns. Those are the only fields filled on each cargo in that mode.
           String sql = buildSql(assignCriteria);        	   
           SQLCommand command = getSqlCommand(sql);
           Collection<Map<String,Object>> results = command.execute();
           List<InCdcReferralHistoryCargo> resultList = new ArrayList<InCdcReferralHistoryCargo>();
           InCdcReferralHistoryCargo newCargo = null;
           // One populator is shared by all rows. It copies each column in the row map onto a new
           // cargo through CargoPropertyMapper.
           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
           cargoPopulator.setMapper(new CargoPropertyMapper());
           for(Map<String,Object>result : results){
               newCargo = new InCdcReferralHistoryCargo();
               ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
               populator.execute();
               resultList.add(newCargo);
                                                  
           }
           InCdcReferralHistoryCargo rows[] = new InCdcReferralHistoryCargo[resultList.size()];
           resultList.toArray(rows);        
           return rows;              
        }catch(Exception e){
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
            
        
    }
    
    private String buildSql(InCDCSearchCriteria assignCriteria)throws ParseException{
    	
    	 StringBuffer sql = new StringBuffer();         
         // The select list must match the GROUP BY column list appended below.
         if(assignCriteria.isGroupBy()){
        	sql.append("SELECT INDV_ID, PROVIDER_ID, CASE_NUM, REFERRAL_DT FROM IN_CDC_REFERRAL_HISTORY ");
        }else{
        	sql.append("SELECT * FROM IN_CDC_REFERRAL_HISTORY");
         
        }
         
          
         // These values are parsed whatever the empty flags say. Each id must therefore hold a
         // number and each date a yyyy-MM-dd value, or the exception surfaces from findByCriteria
         // as GenericRunTimeException.
         long indvIdTemp = Long.parseLong(assignCriteria.getIndividualId());
         long providerIdTemp = Long.parseLong(assignCriteria.getProviderId());
         long caseNumTemp = Long.parseLong(assignCriteria.getCaseNumber());
         DateFormat sysDateFormat = new SimpleDateFormat("yyyy-MM-dd");
         	
         Date referralFromDB = sysDateFormat.parse(assignCriteria.getReferralFromDate());
         Date referralToDB = sysDateFormat.parse(assignCriteria.getReferralToDate());
        
        StringBuffer whereClause = new StringBuffer(" WHERE ");
        
        // A condition ends in AND only when a later condition will follow. A date range that is
        // not ignored counts as a following condition.
        if(!assignCriteria.isIndividualIdEmpty()){
            //check for other fields before appending AND in query          
            if(!assignCriteria.isProviderIdEmpty()||!assignCriteria.isCaseNumberEmpty() ||
                !assignCriteria.isReferralToDateIgnored())
            	whereClause.append(" INDV_ID = "+ indvIdTemp + "  AND ");
            else
                whereClause.append(" INDV_ID = "+ indvIdTemp);
        }
        if(!assignCriteria.isProviderIdEmpty()){
            //check if caseNum or date is present
            if(!assignCriteria.isCaseNumberEmpty() || !assignCriteria.isReferralToDateIgnored())
                whereClause.append(" PROVIDER_ID = "+providerIdTemp + " AND ");
            else
                whereClause.append(" PROVIDER_ID =  "+providerIdTemp);
        }
        if(!assignCriteria.isCaseNumberEmpty()){
            if(!assignCriteria.isReferralToDateIgnored())
                whereClause.append(" CASE_NUM = "+caseNumTemp +"  AND ");
            else
                whereClause.append(" CASE_NUM =   "+caseNumTemp);
        }
       // The parsed dates are written back in their yyyy-MM-dd input form.
       if(!assignCriteria.isReferralToDateIgnored()){
            if(!assignCriteria.isReferralFromDateEmpty())
                whereClause.append(" REFERRAL_DT >= '"+sysDateFormat.format(referralFromDB)+"' "+"AND ");
            if(!assignCriteria.isReferralToDateEmpty())
                whereClause.append(" REFERRAL_DT <=  '"+sysDateFormat.format(referralToDB)+"'");
        }else if(assignCriteria.isGroupBy()){
        	
        	// Reached only when the date range is ignored and the query is grouped.
        	String where = whereClause.toString();
        	
        	// Strip a trailing AND left over from the conditions above
        	if(where.endsWith(" AND ")){
        	  // Cutting at the last AND keeps the spaces before it, so " WHERE  INDV_ID = 5  AND "
        	  // becomes " WHERE  INDV_ID = 5  ".
        	  int lastIndexOfExtraAnd = where.lastIndexOf("AND");
      		  if(lastIndexOfExtraAnd != -1){
      			  where = where.substring(0, lastIndexOfExtraAnd);      			  
      		 }
      		whereClause = new StringBuffer(where);
        	}
        	
        }
       
       String completeSql = null;
       if(assignCriteria.isGroupBy()){
	       String orderBy = " ORDER BY INDV_ID, REFERRAL_DT, PROVIDER_ID ASC ";
	       // Grouping on every selected column returns each distinct member, provider, case and
	       // referral date combination once.
	       completeSql = sql.append(whereClause.toString() +	 " GROUP BY  (INDV_ID, PROVIDER_ID, CASE_NUM, REFERRAL_DT) ").append(orderBy).toString();
       
       }else{
    	   // Ungrouped rows come back in order of assignment begin date.
    	   String orderBy = " ORDER BY ASSIGN_BEG_DT ASC ";
    	   String whereCls = whereClause.toString();
    	   sql.append(whereCls);
    	   sql.append(orderBy);
    	   completeSql = sql.toString();
       }
       
       return completeSql;
    }
    	
    /**
     * Returns the latest referral of each assignment for the case, restricted to
     * children of a CDC need of the case, where the assignment end date is on or
     * after the assign begin date parameter or is null, and the status indicator
     * is A or D. Member and service provider narrow the search when specified.
     *
     * @param maxRows Maximum number of rows to return.
     * @param cargo Contains search criteria.
     * @return Array of cargo objects that match the search criteria.
     */
    public InCdcReferralHistoryCargo[] findbyAuthReferralSentPeriod(
        int maxRows,
        InCdcReferralHistoryCargo cargo)
        throws GenericRunTimeException {
            Debug.println("findbyAuthReferralSentPeriod cargo="+cargo);          
            StringBuffer tempBuf = new StringBuffer();
            try
            {   
            	tempBuf.append("SELECT * FROM IN_CDC_REFERRAL_HISTORY");
                // EXISTS keeps only rows whose case and member are a child of a CDC need on the
                // same case. The case number is applied even when it is zero.
                tempBuf.append(" A WHERE EXISTS (SELECT 1 FROM DC_CDC_NEEDS_B DC WHERE DC.CASE_NUM = "+cargo.getCaseNum()+" ");
                if(cargo.getIndvId()>0)
                    tempBuf.append("AND DC.CHILD_INDV_ID = "+cargo.getIndvId()+" ");                                 
                tempBuf.append(" AND DC.CASE_NUM = A.CASE_NUM AND DC.CHILD_INDV_ID = A.INDV_ID) ");
                 if (cargo.getAssignBegDt() != null)
                tempBuf.append(" AND (A.ASSIGN_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignBegDt())+
                " OR A.ASSIGN_END_DT IS NULL)" );
                // A row is kept only when its referral date equals the latest one among rows of
                // the same case, provider and member whose assignment period covers its own. Such
                // a period begins no later and ends no later, or both periods are open-ended. Rows
                // tied at that date are all returned.
                tempBuf.append(" AND A.REFERRAL_DT = (SELECT MAX(B.REFERRAL_DT)  FROM IN_CDC_REFERRAL_HISTORY B " );                                                                      
                tempBuf.append(" WHERE B.CASE_NUM = A.CASE_NUM " );   
                // Because B.PROVIDER_ID must equal A.PROVIDER_ID, this filter also drops outer
                // rows of other providers: their subquery has no rows, MAX is null and the
                // equality fails.
                if(cargo.getProviderId() > 0 )
                    tempBuf.append(" AND B.PROVIDER_ID =  " +  cargo.getProviderId()+" ");                
                tempBuf.append(" AND B.PROVIDER_ID = A.PROVIDER_ID AND B.INDV_ID = A.INDV_ID " );                                 
                tempBuf.append(" AND B.ASSIGN_BEG_DT <= A.ASSIGN_BEG_DT " );               
                tempBuf.append(" AND (B.ASSIGN_END_DT >= A.ASSIGN_END_DT OR " );                
                tempBuf.append(" (B.ASSIGN_END_DT IS NULL AND A.ASSIGN_END_DT IS NULL))) " );                                     
                tempBuf.append(" AND A.STATUS_IND IN ('A','D') ");                            
                // NULLS LAST puts open-ended assignments after dated ones that share the same
                // begin date.
                tempBuf.append(" ORDER BY CASE_NUM,INDV_ID,PROVIDER_ID,ASSIGN_BEG_DT,ASSIGN_END_DT DESC NULLS LAST,REFERRAL_DT desc " );                            
                // Each row map is copied onto a new cargo the same way as in findByCriteria.
                SQLCommand command = getSqlCommand(tempBuf.toString());
                Collection<Map<String,Object>> results = command.execute();
                List<InCdcReferralHistoryCargo> resultList = new ArrayList<InCdcReferralHistoryCargo>();
                InCdcReferralHistoryCargo newCargo = null;
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());
                for(Map<String,Object>result : results){
                    newCargo = new InCdcReferralHistoryCargo();
                    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);                                          
                }
                InCdcReferralHistoryCargo rows[] = new InCdcReferralHistoryCargo[resultList.size()];
                resultList.toArray(rows);        
                return rows;        	  			
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(),e);
            }
}}
