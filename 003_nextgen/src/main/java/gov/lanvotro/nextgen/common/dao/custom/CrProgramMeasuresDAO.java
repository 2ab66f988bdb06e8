package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CrProgramMeasuresCargo;
import gov.lanvotro.nextgen.common.dao.generated.CrProgramMeasuresGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CrProgramMeasuresDAO extends CrProgramMeasuresGenDAO
{
    /**
     * This method is used to retrieve program measures by crieriaId.
     * @param cargo    -   A CrProgramMeasuresCargo containing the program measures information.
     * @param maxRows
     * @return CrProgramMeasuresCargo[] - This is an array of CrProgramMeasuresCargo objects.
     * @throws GenericRunTimeException
     */
    public CrProgramMeasuresCargo[] findbyCriteriaId(int maxRows, CrProgramMeasuresCargo cargo )
                                                               throws GenericRunTimeException
    {
        Debug.println("findbyCriteriaId maxRows= " + maxRows);
        CrProgramMeasuresCargo colrows[] = null;
        try{
        	Map map = new HashMap();
    	    map.put("CRITERIA_ID", cargo.getCriteriaId());
    	    Collection<CrProgramMeasuresCargo> coll = getAll(map);
            colrows = new CrProgramMeasuresCargo[coll.size()];
            coll.toArray(colrows);
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }
    
    /**
     * This method is retrieve the crProgramMeasuresCargo by CriteriaId.
     * @param cargo
     * @param maxRows
     * @return CrProgramMeasuresCargo[] - This is an array of CrProgramMeasuresCargo objects.
     * @throws GenericRunTimeException
     */
    public CrProgramMeasuresCargo[] findbyCrIdPrgCd(int maxRows, CrProgramMeasuresCargo cargo)
    throws GenericRunTimeException
    {
    	Debug.println("findbyCrIdPrgCd maxRows= " + maxRows);
    	CrProgramMeasuresCargo colrows[] = null;
    	try{
    		Map map = new HashMap();
    		map.put("CRITERIA_ID", cargo.getCriteriaId());
    		Collection<CrProgramMeasuresCargo> coll = getAll(map);
    		colrows = new CrProgramMeasuresCargo[coll.size()];
    		coll.toArray(colrows);
    	}catch(Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	return colrows;
    }
    
    /**
     * This method is retrieve the crProgramMeasuresCargo by CriteriaId and Measure Code.
     * @param cargo
     * @param maxRows
     * @return CrProgramMeasuresCargo[] - This is an array of CrProgramMeasuresCargo objects.
     * @throws GenericRunTimeException
     */
     public CrProgramMeasuresCargo[] findbyCrIdPrgCdMeasureCd(int maxRows, CrProgramMeasuresCargo cargo)
     throws GenericRunTimeException
     {
     	Debug.println("findbyCrIdPrgCd maxRows= " + maxRows);
      	CrProgramMeasuresCargo colrows[] = null;
      	try{
      		Map map = new HashMap();
      		map.put("CRITERIA_ID", cargo.getCriteriaId());
      		map.put("CRITERIA_MEASURE_CD", cargo.getCriteriaMeasureCd());
      		Collection<CrProgramMeasuresCargo> coll = getAll(map);
      		colrows = new CrProgramMeasuresCargo[coll.size()];
      		coll.toArray(colrows);	
      	}catch(Exception e){
      		throw new GenericRunTimeException(e.getMessage(), e);
      	}
      	return colrows;
     }
}
