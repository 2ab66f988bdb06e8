/*
 * Loads the program rows of one application with a hand-written SQL query instead of the generated
 * superclass's map lookup. The query runs through SQLCommand on a connection from
 * ApplicationConnectionFactory, and each result row, a column-name map, is copied into a new cargo
 * by ObjectPopulator using CargoPropertyMapper. Unlike the map-based finders, it returns null when
 * no rows match. Exceptions are wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.T3004AppProgramSplIndCargo;
import gov.lanvotro.nextgen.common.dao.generated.T3004AppProgramSplIndGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class T3004AppProgramSplIndDAO extends T3004AppProgramSplIndGenDAO {   
    public T3004AppProgramSplIndCargo[] findByAppNum(int maxRows, T3004AppProgramSplIndCargo programSplIndCargo) throws GenericRunTimeException {
    	
    	StringBuffer sb = new StringBuffer();
    	
    	List<Object> params     = new ArrayList<Object>();
        List<T3004AppProgramSplIndCargo> resultList = new ArrayList<T3004AppProgramSplIndCargo>();
        T3004AppProgramSplIndCargo appProgramSplIndCargo    = null;
        T3004AppProgramSplIndCargo[] appProgramSplIndCargos = null;

    	// Selects the ROWID pseudo-column along with every column, bound to the app number through
    	// the ? placeholder, and ordered by program code so the array follows that order.
    	sb.append(" SELECT t1.rowid,t1.* FROM  T3004_APP_PROGRAM_SPL_IND t1 WHERE app_num = ? ORDER BY prog_cd ");
    	
    	try {

        	params.add(programSplIndCargo.getAppNum());
        	
            SQLCommand       command    = new SQLCommand(new ApplicationConnectionFactory(), sb.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // The mapper decides how result column names become cargo properties; one populator is
            // reused for every row.
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result : results) {
            	
            	T3004AppProgramSplIndCargo newCargo = new T3004AppProgramSplIndCargo();
            	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            	
            	populator.execute();
            	
            	resultList.add(newCargo);
            }
            
            // The array is built only when at least one row came back, so an empty result returns
            // null, not an empty array.
            if(resultList != null && resultList.size() > 0) {

            	appProgramSplIndCargos = new T3004AppProgramSplIndCargo[resultList.size()];
            	resultList.toArray(appProgramSplIndCargos);
            }
    		
    	} catch (Exception e) {
    		
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	
    	return appProgramSplIndCargos;
    }
}
