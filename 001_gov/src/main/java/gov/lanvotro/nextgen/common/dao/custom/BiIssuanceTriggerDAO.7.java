package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO {
    
    DAOSqlHelper daoSqlHelper = new DAOSqlHelper();	
	/**
	 * Returns this case's processed CD triggers whose authorization date falls between the as-of
	 * day and the end of its month, newest benefit month first.
	 */
	public BiIssuanceTriggerCargo[] findByCaseNumCurrMonth (int maxRows, long caseNum, Timestamp asOfDate) 
        throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
       
		try{
             Map map = new HashMap();
            // A new formatter on each call, because SimpleDateFormat is not thread-safe.
            SimpleDateFormat noonFormat = new SimpleDateFormat("yyyy-MM-dd");
            String stringDate = "";
            if (asOfDate != null) {
                stringDate = noonFormat.format(asOfDate);
            }
            
            StringBuffer whereClause = new StringBuffer ();
            whereClause.append (" CASE_NUM = "+caseNum);
            // The window starts at midnight of the as-of day and stops before the first of the
            // next month, so an as-of day of the 15th covers the 15th through the month's last
            // day.
            whereClause.append (
                    " and AUTHORIZATION_DT>=trunc(to_date('"+stringDate+"','yyyy-mm-dd')) and " +
                    "AUTHORIZATION_DT<trunc(add_months(to_date('"+stringDate+"','yyyy-mm-dd'),1),'mm') "+
                    "AND PROGRAM_CD='CD' AND PROCESS_SW='P' order by benefit_month desc");
            // The clause goes into the map under the READY_WHERE_CLAUSE key.
            map.put ("READY_WHERE_CLAUSE",whereClause);
	         
		    return getReturnCargo(map);
        }
		
        catch(Exception e) {
			
			
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);		
		}
				
	}
    /**
     * Same month window and filters as above, but across every case.
     */
    public BiIssuanceTriggerCargo[] findByConditionForNDCCAP71 (int maxRows, Timestamp asOfDate) 
    throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        // Stays empty because all values are written into the SQL text.
        List params = new ArrayList ();
        List resultList = new ArrayList();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String stringDate = "";
        if (asOfDate != null) {
            stringDate = dateFormat.format(asOfDate);
        }
         try {
         StringBuffer sqlQuery = new StringBuffer ();
         sqlQuery.append("select * from bi_issuance_trigger where program_cd='CD' and " +
        		 "AUTHORIZATION_DT>=trunc(to_date('"+stringDate+"','yyyy-mm-dd')) and"+
        		 " AUTHORIZATION_DT<trunc(add_months(to_date('"+stringDate+
        		 "','yyyy-mm-dd'),1),'mm')" +
        		 "AND PROCESS_SW='P'");
    
         SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(),sqlQuery.toString(),params);
        Collection results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        // Each row map is copied into a new cargo, so the result array has one cargo per row.
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Iterator iter = results.iterator(); iter.hasNext();) {
            Map result = (Map) iter.next();
            BiIssuanceTriggerCargo newCargo = new BiIssuanceTriggerCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
         populator.execute();
            resultList.add(newCargo);
        }
        // No matching rows yields an empty array.
        BiIssuanceTriggerCargo colrows [] = new BiIssuanceTriggerCargo[resultList.size()];
     
        resultList.toArray(colrows);		
        return colrows;
		
    }
    
    
    catch(Exception e) {
         
        
        throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);		
     }

}	
}
