/*
 * Reads STG_TANF_GRANT_INCOME rows for one case whose effective begin date falls within a window,
 * using a hand-built SQL statement run through SQLCommand. Each returned column map is copied into
 * a new cargo by ObjectPopulator with CargoPropertyMapper, and the cargos come back as an array.
 * Any failure is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.StgTanfGrantIncomeCargo;
import gov.lanvotro.nextgen.common.dao.generated.StgTanfGrantIncomeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StgTanfGrantIncomeDAO extends StgTanfGrantIncomeGenDAO{
	public StgTanfGrantIncomeCargo[] findByCaseNumberBenefitMonth(int maxRows,
			StgTanfGrantIncomeCargo cargo) throws GenericRunTimeException {
		StringBuffer SQL =	new StringBuffer();
		try	{
				// The case number is appended bare, not wrapped in quotes.
				SQL.append("Select A.* from STG_TANF_GRANT_INCOME A Where A.CASE_NUM =  "); 
				SQL.append(cargo.getCaseNum()); 
				// Both bounds test EFF_BEGIN_DT and both are inclusive. With begin D1 and end D2,
				// a row beginning on D2 is returned, but a row that begins before D1 is not, even
				// if it runs into the window.
				SQL.append(" AND A.EFF_BEGIN_DT  >=   ");
				SQL.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
				SQL.append(" AND A.EFF_BEGIN_DT <=  ");
				SQL.append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()));
				List<StgTanfGrantIncomeCargo>	resultList	=	new ArrayList<StgTanfGrantIncomeCargo>();
		        SQLCommand command= new SQLCommand(new ApplicationConnectionFactory(),SQL.toString());
		        List<Map<String,Object>> results= (ArrayList<Map<String,Object>>)command.execute();
		        // One populator and its mapper are built once and reused for every row.
		        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		        cargoPopulator.setMapper(new CargoPropertyMapper());
		        for(Map<String,Object> obj : results){
		        	StgTanfGrantIncomeCargo theObject = new StgTanfGrantIncomeCargo();
		            ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		            populator.execute();
		            resultList.add(theObject);
		        }
		        StgTanfGrantIncomeCargo[]	colrows	=	new	StgTanfGrantIncomeCargo[resultList.size()];
		        resultList.toArray(colrows);
		        return	colrows;
			} catch(CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
		    } catch(Exception e) {
	            throw new GenericRunTimeException(e.getMessage(),e);
	        } 
	    }
}
