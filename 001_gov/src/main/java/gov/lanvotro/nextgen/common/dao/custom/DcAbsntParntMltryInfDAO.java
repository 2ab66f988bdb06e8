/*
 * Loads the military-service rows of one absent parent with a hand-written SELECT whose single
 * placeholder is bound to the cargo's absent parent sequence number. Each result row, a
 * column-name map, is copied into a new cargo by ObjectPopulator, using a DefaultPropertyPopulator
 * with CargoPropertyMapper. The cargos are collected into a list and returned as an array. A
 * CheckedApplicationException is rethrown as GenericRunTimeException without logging.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsntParntMltryInfCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsntParntMltryInfGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DcAbsntParntMltryInfDAO extends DcAbsntParntMltryInfGenDAO {

    public DcAbsntParntMltryInfCargo[] findByAbsentParentSeqNum( final int maxRows,
        final DcAbsntParntMltryInfCargo cargo) throws GenericRunTimeException {
       
    	 try {
    		    ArrayList<DcAbsntParntMltryInfCargo> cargoList = new ArrayList<DcAbsntParntMltryInfCargo>();
    	    	
    	    	StringBuffer clause = new StringBuffer();
    	    	clause.append("select  BRANCH_OF_SERVICE , SERVICE_BEGIN_DT , DISCHARGE_DT , INCOME_RESOURCE_INFO_TXT , ABSENT_PARENT_SEQ_NUM ," +
    	    	    	        " CREATE_USER_ID, CREATE_DT, UNIQUE_TRANS_ID, ARCHIVE_DT, HISTORY_SEQ, rowid from DC_ABSNT_PARNT_MLTRY_INF");
    	    	clause.append(" where ABSENT_PARENT_SEQ_NUM = ?");
        
        List<Object> params = new ArrayList<Object>();
        // Bound as a Long parameter rather than concatenated into the SQL text.
        params.add(Long.valueOf(cargo.getAbsentParentSeqNum()));
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), params);
        Collection<Map<String, Object>> results = command.execute();
        
        
   if(!results.isEmpty()){
    	
    	// The property populator and its mapper are built once and reused for every row.
    	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
    	
    	DcAbsntParntMltryInfCargo newCargo;
    	
    	for (Map<String, Object> result : results) {
    		
    		  // A fresh cargo per row keeps one row's values from overwriting another's in the
    		  // list.
    		  newCargo = new DcAbsntParntMltryInfCargo();
              
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              cargoList.add(newCargo);
    	}
				
    }
    
   	// With no matching rows the list stays empty and a zero-length array is returned.
   	DcAbsntParntMltryInfCargo[] colrows = new DcAbsntParntMltryInfCargo[cargoList.size()];
   	cargoList.toArray(colrows);
    return colrows;	
    	 }catch(CheckedApplicationException e){
    		throw new GenericRunTimeException( e.getMessage() , e );
    	}
        
    }
}
