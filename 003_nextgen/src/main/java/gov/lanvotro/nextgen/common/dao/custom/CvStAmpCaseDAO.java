/*
 * Fetches, for one client, the most recent budget row of each linked case. findMaxBudgets takes
 * the conversion date and individual id from fixed positions in queryPositions, binds them into a
 * three-level nested query, runs it through SQLCommand, and copies each returned row map into a
 * new CvStAmpCaseCargo. Any failure, including a wrong type at those positions, surfaces as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvStAmpCaseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStAmpCaseGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CvStAmpCaseDAO extends CvStAmpCaseGenDAO {
	
	public CvStAmpCaseCargo[] findMaxBudgets(int maxRows,
		List queryPositions)    			
		throws GenericRunTimeException{
		
		CvStAmpCaseCargo[] colrows = null;
		List params = new ArrayList();
		
		List<CvStAmpCaseCargo> resultList = new ArrayList<CvStAmpCaseCargo>();
		
		try{
			// Position one must hold a Timestamp and position two a Long; position zero is not
			// read, and a wrong type throws ClassCastException, wrapped below.
			Timestamp tempConvDt = (Timestamp)queryPositions.get(1);
			java.sql.Date convDt = new java.sql.Date(tempConvDt.getTime());
			long indvId = ((Long)queryPositions.get(2)).longValue();
			String CUSTOM_SQL;
			
			// latest budget per case within 13 months of the conversion date
			CUSTOM_SQL = "SELECT CV_ST_AMP_CASE.CASE_NO " +           
						",CV_ST_AMP_CASE.COUNTY_NO " +             
						",CV_ST_AMP_CASE.SYS_DATE " +  			
						",CV_ST_AMP_CASE.BUDGET_MONTH " +  		
						",CV_ST_AMP_CASE.BUDGET_ID " +
						"FROM CV_ST_AMP_CASE,";  
			
			// Derived table A sits innermost: for each case linked to the client it picks the
			// latest BUDGET_MONTH; table B then picks the latest SYS_DATE within that case and
			// month.
			String CUSTOM_WHERE_SQL = " (SELECT CV_ST_AMP_CASE.CASE_NO, CV_ST_AMP_CASE.BUDGET_MONTH, MAX(CV_ST_AMP_CASE.SYS_DATE) "+
							"AS SYS_DATE FROM CV_ST_AMP_CASE "+
							", (SELECT CASE_NO, MAX(BUDGET_MONTH) AS BUDGET_MONTH "+ 
							"FROM CV_ST_AMP_CASE,CV_ST_CL_30028_REC "; 
			
			// Oracle MONTHS_BETWEEN(conversion date, budget month) <= 13 keeps months up to
			// thirteen before conversion, e.g. thirteen months earlier passes and fourteen fails;
			// months after conversion give negative values and also pass.
			String CUSTOM_WHERE_SQL_2 = " where CV_ST_AMP_CASE.CASE_NO = CV_ST_CL_30028_REC.RK_CASE and "+
							"CV_ST_CL_30028_REC.rk_cl = ? and "+
							"MONTHS_BETWEEN(?, BUDGET_MONTH)<=13 "+ 
							"GROUP BY CASE_NO ) A ";
			
			// Joining back on case and month lets B take MAX(SYS_DATE) only among rows of the
			// chosen budget month.
			String CUSTOM_WHERE_SQL_3 = " WHERE A.CASE_NO = CV_ST_AMP_CASE.CASE_NO "+ 			
							"AND A.BUDGET_MONTH = CV_ST_AMP_CASE.BUDGET_MONTH  "+			  		
							"GROUP BY CV_ST_AMP_CASE.CASE_NO, CV_ST_AMP_CASE.BUDGET_MONTH) B ";
			
			// Matching on case, month and SYS_DATE returns the full latest row; two rows sharing
			// that exact SYS_DATE would both come back.
			String CUSTOM_WHERE_SQL_4 = " WHERE CV_ST_AMP_CASE.CASE_NO = B.CASE_NO "+			    
			    			"AND CV_ST_AMP_CASE.BUDGET_MONTH = B.BUDGET_MONTH AND  "+				  
			    			"CV_ST_AMP_CASE.SYS_DATE = B.SYS_DATE ";
			
			String sqlString = CUSTOM_SQL + CUSTOM_WHERE_SQL + CUSTOM_WHERE_SQL_2 + 
								CUSTOM_WHERE_SQL_3 + CUSTOM_WHERE_SQL_4;
			
			// Bind order must follow placeholder order: the first ? is rk_cl, taking the
			// individual id, and the second is the MONTHS_BETWEEN date.
			params.add(Long.valueOf(indvId));		
			params.add(convDt);
										
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
												sqlString,
												params);
			Collection results = command.execute();
			// One populator is reused for every row; CargoPropertyMapper supplies how column keys
			// map to cargo properties.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
						
			Iterator iter = results.iterator();
			while(iter.hasNext())
			{
				Map result = (Map)iter.next();
				CvStAmpCaseCargo newCargo = new CvStAmpCaseCargo();
			
				// Each row map fills a fresh cargo, so no results share one object.
				ObjectPopulator populator = new ObjectPopulator(result, 
											 newCargo, 
											 cargoPopulator);
				populator.execute();
			
				resultList.add(newCargo);
			}//end while

			// No matching rows yield a zero-length array, not null.
			colrows = new CvStAmpCaseCargo[resultList.size()];
			resultList.toArray(colrows);  
			return colrows;
		}catch (Exception e)
		{
				// Wraps any failure, keeping the original as cause.
				throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
