package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.QcStateCargo;
import gov.lanvotro.nextgen.common.dao.generated.QcStateGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for making DB accesses, defined by the pre-generated methods 
 * inherited from the parent class, as well as for any custom queries which may need to be defined.
 */


public class QcStateDAO extends QcStateGenDAO
{
    private QcStateCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        Collection<QcStateCargo> coll = this.getAll(map);
        QcStateCargo[] colrows = new QcStateCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }//end private getReturnCargo()
    

	public QcStateCargo[] findBySampleProgCd(int max, QcStateCargo cargo) throws GenericRunTimeException {
		QcStateCargo[] colrows = null;
		try {
			Map map = new HashMap();
			map.put("PROGRAM_CD", cargo.getProgramCd());
			map.put("SAMPLE_MONTH", cargo.getSampleMonth());
			colrows = getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}


	public QcStateCargo[] findBySampleHistory(int max, QcStateCargo cargo) throws GenericRunTimeException {
		QcStateCargo[] colrows = null;        
		try {                
			Map map = new HashMap();            
			map.put("PROGRAM_CD", cargo.getProgramCd());            
			map.put("SAMPLE_MONTH", cargo.getSampleMonth());            
			map.put("ORDER_BY_CLAUSE"," ORDER BY CREATE_DT DESC");            
			colrows = this.getReturnCargo(map);            
		} catch (Exception e) {            
			throw new GenericRunTimeException(e.getMessage(), e);        
		}        
		return colrows;
	} //end findBySampleHistory()
}//end class
