/*
 * Reads and updates CR_SAMPLE_CASE_FINDINGS rows, plus one lookup in CR_SAMPLE_CASE_FINDINGS_B,
 * and returns the results as arrays of CrSampleCaseFindingsCargo. Two finders go through the
 * inherited getAll, with a map keyed either by column names or by READY_WHERE_CLAUSE. The rest
 * write SQL with positional parameters, run it through an SQLCommand on a new
 * ApplicationConnectionFactory, and copy each result row onto a new cargo with an ObjectPopulator
 * whose DefaultPropertyPopulator uses a CargoPropertyMapper. Failures during execution are
 * rethrown as GenericRunTimeException with the original message. The count and update methods keep
 * the same array-of-cargo return shape.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CrSampleCaseFindingsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CrSampleCaseFindingsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class has all the custom methods of the DAO class
 * 
 */
public class CrSampleCaseFindingsDAO extends CrSampleCaseFindingsGenDAO {

  /**
   * Puts the case number, EDG number and sample id under their column names, hands the map to the
   * inherited getAll, and copies the returned collection into an array; cargo must be non-null.
   */
  public CrSampleCaseFindingsCargo[] findbyKeys(int maxRows, CrSampleCaseFindingsCargo cargo)
      throws GenericRunTimeException {
	  Debug.println("findbyCriteriaId maxRows= " + maxRows);
    Map map = null;
    Collection<CrSampleCaseFindingsCargo> coll = null;
    CrSampleCaseFindingsCargo[] colrows = null;
    try {
      map = new HashMap();
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("EDG_NUM", cargo.getEdgNum());
      map.put("SAMPLE_ID", cargo.getSampleId());
      coll = getAll(map);
      // The array is sized from the collection so toArray fills it in place; an empty collection
      // yields a zero-length array, not null.
      colrows = new CrSampleCaseFindingsCargo[coll.size()];
      coll.toArray(colrows);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    return colrows;
  }
  
  /**
   *  To get the record from CR_SAMPLE_CASE_FINDINGS_B table.
   * @param maxRows
   ********************
   * Inputs: maxRows - only written to the debug log.
   **	Inputs: CrSampleCaseFindingsCargo  - Takes in Cargo that has the case number,
   * 								 EDG number and sample id to match.
   *
   * Outputs: CrSampleCaseFindingsCargo colrows array of CrSampleCaseFindingsCargo
   */	  
  public CrSampleCaseFindingsCargo[] findbyKeysBTable(int maxRows, CrSampleCaseFindingsCargo cargo)
      throws GenericRunTimeException {
	  String sqlString = null;
	  CrSampleCaseFindingsCargo newCargo;
	  SQLCommand command;
	  Collection<Map<String, Object>> results;
	  DefaultPropertyPopulator cargoPopulator;
	  ObjectPopulator populator;
	  Debug.println("findbyCriteriaId maxRows= " + maxRows);
    CrSampleCaseFindingsCargo[] colrows = null;
    List<Object> params = new ArrayList<Object>();
    List<CrSampleCaseFindingsCargo> resultList = new ArrayList<CrSampleCaseFindingsCargo>();
    try {
    	
    	// Only CASE_NUM is selected, so each populated cargo carries the case number and leaves
    	// its other properties at their defaults; a zero-length result means no matching B-table
    	// row.
    	sqlString = " SELECT CASE_NUM FROM CR_SAMPLE_CASE_FINDINGS_B "
    			  + "WHERE CASE_NUM = ? AND EDG_NUM = ? AND SAMPLE_ID = ?";
    	// Parameters go in the order of the three placeholders: case, EDG, then sample.
    	params.add(cargo.getCaseNum());
        params.add(cargo.getEdgNum());
        params.add(cargo.getSampleId());
        command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
        results = command.execute();

        // One populator configuration is built once and shared; each row gets its own
        // ObjectPopulator bound to a fresh cargo, so no cargo is reused across rows.
        cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        
        for (Map<String, Object> result : results) {
        	newCargo = new CrSampleCaseFindingsCargo();
        	populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        	populator.execute();
        	resultList.add(newCargo);  
        }
        colrows = new CrSampleCaseFindingsCargo[resultList.size()];
        resultList.toArray(colrows);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    return colrows;
  }
  
  /**
   * Lists findings in samples read by one reader employee and created in a given month, optionally
   * narrowed to one sample, ordered by sample, case and EDG.
   */
  public CrSampleCaseFindingsCargo[] findByCaseReaderSMonth(int maxRows, long sId, long caseRdr, String mmYYYY)
	      throws GenericRunTimeException {
	  Debug.println("findbyCriteriaId maxRows= " + maxRows);
	    List<Object> params = new ArrayList<Object>();
	    List<CrSampleCaseFindingsCargo> resultList = new ArrayList<CrSampleCaseFindingsCargo>();
	    CrSampleCaseFindingsCargo[] colrows = null;
	    try {
	    	
	    	boolean f = false;
	    	StringBuffer sb= new StringBuffer();
	    	sb.append(" SELECT  A.SAMPLE_ID , A.CASE_NUM, A.EDG_NUM , A.ASSIGNED_TO_EMP_ID, A.CRITERIA_ID, A.READ_STATUS_CD , ");
	    	sb.append(" A.READ_TYPE_CD , A.PROGRAM_CD ");
	    	sb.append(" FROM CR_SAMPLE_CASE_FINDINGS A, CR_SAMPLE_REQUEST B ");
	    	sb.append(" WHERE A.SAMPLE_ID = B.SAMPLE_ID ");
	    	// A sample id of 0 means no sample filter. Flag f records whether the extra
	    	// placeholder was written, so the parameter list can be built to match.
	    	if (sId != 0)
	    	{
	    		sb.append(" AND B.SAMPLE_ID = ?  ");
	    		f = true;
	    	}
	    	sb.append(" AND B.READER_EMP_ID = ? ");
	    	// The creation date is formatted as MMYYYY, so mmYYYY must be six characters: the
	    	// two-digit month followed by the four-digit year.
	    	sb.append(" AND TO_CHAR(B.CREATE_DT, 'MMYYYY') = ? ");
	    	sb.append(" ORDER BY  A.SAMPLE_ID ,CASE_NUM,  EDG_NUM ");
	    	
	    	// The sample id must be added first because its placeholder comes before the reader
	    	// and month ones in the SQL. Example: sId 0 gives params [caseRdr, mmYYYY], while sId
	    	// 12 gives [12, caseRdr, mmYYYY].
	    	if (f)
	    	{
	    		params.add(sId);
	    	}
	        params.add(caseRdr);
	        params.add(mmYYYY);
	        
	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString(), params);
	        Collection<Map<String, Object>> results = command.execute();

	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());

	        for (Map<String, Object> result : results) {
	          CrSampleCaseFindingsCargo newCargo = new CrSampleCaseFindingsCargo();
	          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	        }
	        colrows = new CrSampleCaseFindingsCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
	    } catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	    }
  }

  /**
   * Gives getAll a READY_WHERE_CLAUSE selecting the case's rows whose read status is CI, CP or WC,
   * ordered by sample id. The IS NULL branch keeps rows with no report indicator, which REPORT_IND
   * = 'Y' alone would exclude.
   */
  public CrSampleCaseFindingsCargo[] findbyCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {
    Debug.println("findbyCaseNum maxRows= " + maxRows);
    String whereClause = null;
    Map map = null;
    Collection<CrSampleCaseFindingsCargo> coll = null;
    CrSampleCaseFindingsCargo[] colrows = null;
    try {
      whereClause =
          " CASE_NUM = " + caseNum +
              " AND (REPORT_IND = 'Y' " +
              "OR REPORT_IND IS NULL) " +
              "AND READ_STATUS_CD IN('CI','CP','WC') " +
              "ORDER BY SAMPLE_ID ";
      map = new HashMap();
      map.put("READY_WHERE_CLAUSE", whereClause);
      coll = getAll(map);
      colrows = new CrSampleCaseFindingsCargo[coll.size()];
      coll.toArray(colrows);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    return colrows;
  }
  
  /**
   * Returns distinct SAMPLE_ID and USER pairs for the rows whose sample id is in the given list.
   */
  public CrSampleCaseFindingsCargo[] findEmployeesBySampleId(int maxRows, long[] sampleIds)
  	throws GenericRunTimeException {
	    Debug.println("findEmployeesBySampleId maxRows= " + maxRows);
	    StringBuffer IndvListSb = new StringBuffer();
	    StringBuffer query = new StringBuffer();
	    List<Object> params = new ArrayList<Object>();
	    List<CrSampleCaseFindingsCargo> resultList = new ArrayList<CrSampleCaseFindingsCargo>();
	    
	    // Builds a comma-separated id list with a trailing comma, which the substring below
	    // removes; for example {4, 9} gives "4,9," and then "(4,9)".
	    int count = sampleIds.length;
	    for (int ctr =0; ctr<count; ctr++) {
	    	IndvListSb.append(sampleIds[ctr]);
	    	IndvListSb.append(",");
	    	
	    }
	    // params stays empty because the ids are written into the IN list text instead of being
	    // bound.
	    query.append(" SELECT DISTINCT SAMPLE_ID, USER FROM CR_SAMPLE_CASE_FINDINGS WHERE SAMPLE_ID IN");
	    query.append(" ("+ IndvListSb.substring(0, IndvListSb.length() - 1) + ")");
	    try {
		    	SQLCommand command = new SQLCommand(
		                  new ApplicationConnectionFactory(), query.toString(), params);
		          Collection<Map<String, Object>> results = command.execute();


		          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		          cargoPopulator.setMapper(new CargoPropertyMapper());


		          for (Map<String, Object> result : results) {
		            CrSampleCaseFindingsCargo newCargo = new CrSampleCaseFindingsCargo();
		            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		            populator.execute();
		            resultList.add(newCargo);
		          }


		          CrSampleCaseFindingsCargo[] colrows = new CrSampleCaseFindingsCargo[resultList.size()];
		          resultList.toArray(colrows);
		          return colrows;
	    	}
	    	catch (Exception e) {
	    		Debug.println("Exception in findEmployeesBySampleId ::" + e.getMessage());
		        throw new GenericRunTimeException(e.getMessage(), e);
	    	}
	    
  }
  
  /**
   * Finds the distinct case numbers with report indicator 'P' for a criteria and sample.
   **/
  public CrSampleCaseFindingsCargo[] findByCriteriaIdSampleId(int maxRows, long criteriaId, long sampleId) 
  throws GenericRunTimeException {
	    Debug.println("findByCriteriaIdSampleId >>>" + maxRows);
	    List<Object> params = new ArrayList<Object>();
	    List<CrSampleCaseFindingsCargo> resultList = new ArrayList<CrSampleCaseFindingsCargo>();
	    
	    // DISTINCT on CASE_NUM gives one cargo per case, with only the case number populated.
	    String SQL = " SELECT DISTINCT(CASE_NUM) FROM CR_SAMPLE_CASE_FINDINGS WHERE CRITERIA_ID = ?" +
	    	         " AND SAMPLE_ID = ? AND REPORT_IND = 'P' ";
	    
	    try {
	      params.add(criteriaId);
	      params.add(sampleId);
	      
	      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL, params);
	      Collection<Map<String, Object>> results = command.execute();
	
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper());

	      for (Map<String, Object> result : results) {
	        CrSampleCaseFindingsCargo newCargo = new CrSampleCaseFindingsCargo();
	        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	        populator.execute();
	        resultList.add(newCargo);
	      }
	      
	      CrSampleCaseFindingsCargo[] colrows = new CrSampleCaseFindingsCargo[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	    } catch (Exception e) {
		    Debug.println("Exception in findByCriteriaIdSampleId ::" + e.getMessage());
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
  }
  
  /**
   * Counts the distinct case numbers with report indicator 'P' for a criteria and sample;
   * the count is returned in the criteria id of the single cargo.
   **/
    public CrSampleCaseFindingsCargo[] findByCritIdSampleIdGetSize(int maxRows, 
		long criteriaId, long sampleId) 
  throws GenericRunTimeException {
    	// The count comes back under the alias CASE_NUM and is cast to BigDecimal before being
    	// narrowed to long.
    	String SQL = " SELECT count(distinct(case_num)) AS CASE_NUM FROM CR_SAMPLE_CASE_FINDINGS WHERE CRITERIA_ID = ? " +
		         " AND SAMPLE_ID = ? AND REPORT_IND = 'P' ";
    		CrSampleCaseFindingsCargo caseFindingsCargo = null;
		    try {
		        List<Object> params = new ArrayList<Object>();

			    params.add(criteriaId);
			    params.add(sampleId);
			        
		        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL, params);
		        List<Map<String, Object>> results = (ArrayList) command.execute();

		        //Loop through result set and construct Cargo with results
		        for (Map<String, Object> result : results) {
		        	caseFindingsCargo = new CrSampleCaseFindingsCargo();
		        	BigDecimal count = (BigDecimal) result.get("CASE_NUM");
		        	caseFindingsCargo.setCriteriaId(count.longValue());
		        }
		        // An aggregate without GROUP BY yields one row, so the loop runs once and the
		        // returned array always has length one.
		        CrSampleCaseFindingsCargo[] colrows = new CrSampleCaseFindingsCargo[1];
		        colrows[0] = caseFindingsCargo;
		        return colrows;
		    } catch (Exception e) {
		        throw new GenericRunTimeException(e.getMessage(), e);
		    }
    }
    
  /**
   * Sets the report indicator for a criteria, sample and case.
   **/
    public CrSampleCaseFindingsCargo[] updateSFWhereCritSampleCase(int maxRows, 
		long criteriaId, long sampleId, long caseNum, String reportInd) 
  throws GenericRunTimeException {
	    Debug.println("updateSFWhereCritSampleCase >>>" + maxRows);
	    List<Object> params = new ArrayList<Object>();
	    Map result = new HashMap();
		int count =0;
		// Parameters are added in placeholder order: the new report indicator first, then
		// criteria, sample and case.
		String SQL = " update CR_SAMPLE_CASE_FINDINGS SET REPORT_IND = ? WHERE CRITERIA_ID = ? " +
  	         " AND SAMPLE_ID = ? AND CASE_NUM = ? ";
	    
	    try {
	      params.add(reportInd);
	      params.add(criteriaId);
	      params.add(sampleId);
	      params.add(caseNum);

	      // Passing an SQLUpdate makes the command an update; the code then reads the affected-row
	      // count as a BigDecimal from the RESULTS entry of the first returned map.
	      SQLCommand command = new SQLCommand(
				new ApplicationConnectionFactory(), new SQLUpdate(), SQL, params);
		Collection<Map<String, Object>> results = command.execute();
		
		// If no map comes back, result stays the empty HashMap created above.
		if ( results.iterator().hasNext() )
			result = (Map)results.iterator().next();
		count = ((BigDecimal)result.get("RESULTS")).intValue();
		// Zero rows updated counts as an error, and this GenericRunTimeException is caught by the
		// handler below and rewrapped with the same message. A positive count returns a
		// one-element array holding a blank cargo to signal success.
		if ( count == 0 ) {
			throw new GenericRunTimeException("No Records updated"); 
		}
		else if ( count > 0 ) {
			CrSampleCaseFindingsCargo[] colrows = new CrSampleCaseFindingsCargo[1];
			colrows[0]= new CrSampleCaseFindingsCargo();
		      return colrows;
		}
	    else
	    	return null;
	    } catch (Exception e) {
		    Debug.println("Exception in updateSFWhereCritSampleCase ::" + e.getMessage());
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
    }
}
