/*
 * Reads penalty detail rows for a case in two ways: key lookups handed to the inherited getAll or
 * findWhere, and SQL joins to ED_ELIGIBILITY whose row maps are copied into new cargo objects. The
 * three join queries share one shape. Each selects A.* plus A.rowid, joins on both CASE_NUM and
 * EDG_TRACE_ID, and keeps only B rows with DELETE_SW = 'N'. They differ only in the
 * CURRENT_ELIG_IND, program and run date filters. The getAll and join methods wrap any Exception
 * in GenericRunTimeException, keeping the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEdgPenaltyDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * ED_EDG_PENALTY_DETAILS DAO.
 */
public class EdEdgPenaltyDetailsDAO extends EdEdgPenaltyDetailsGenDAO {

  /**
   * THIS METHOD IS USED TO GET DETAILS BY CASE_NUM AND EDG_TRACE_ID
   * IN ED_EDG_PENALTY_DETAILS.
   *
   * @param maxRows maxRows
   * @param edEdgPenaltyDetailsCargo
   * @return EdEdgPenaltyDetailsCargo[]
   * @throws GenericRunTimeException
   */
  @SuppressWarnings("unchecked")
  public EdEdgPenaltyDetailsCargo[] findByCaseNumEdgTraceId(
      int maxRows, EdEdgPenaltyDetailsCargo edEdgPenaltyDetailsCargo)
      throws GenericRunTimeException {

    // The cargo is printed through its toString before any field is read.
    Debug.println("findByCaseNumEdgTraceId maxRows= " +  maxRows + " cargo=" + edEdgPenaltyDetailsCargo);
    Map<String, Object> map = new HashMap<String, Object>();
    try {
      // The keys are column names for the inherited getAll. A null cargo throws
      // NullPointerException here, and the catch below turns it into GenericRunTimeException.
      map.put("CASE_NUM",
          edEdgPenaltyDetailsCargo.getCaseNum());
      map.put("EDG_TRACE_ID",
          edEdgPenaltyDetailsCargo.getEdgTraceId());
      Collection<EdEdgPenaltyDetailsCargo> coll = this.getAll(map);
      // The array is sized exactly to the collection, so toArray fills it in place. No matches
      // give a zero-length array, never null.
      EdEdgPenaltyDetailsCargo[] colrows = new EdEdgPenaltyDetailsCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      // The original message is reused and the cause kept, so checked and runtime failures reach
      // callers as one runtime type.
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }


  /**THIS METHOD IS USED TO GET DETAILS WHEN Current Eligibility INDICATOR = 'P'
  * @param int maxRows
  * @param long lCaseNum
  * @param tsEDBCRunDt EDBC run date
  * @return EdEdgPenaltyDetailsCargo[]
  * @throws GenericRunTimeException
  */
 @SuppressWarnings("unchecked")
 public EdEdgPenaltyDetailsCargo[] findByUnAuthProcessed(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt)
     throws GenericRunTimeException {
	 List<Object> parms = new ArrayList<Object>();
   
   try {
     // Only penalty rows of the case's eligibility records marked 'P' for this exact run date are
     // returned.
     String sqlString = "Select A.*, A.rowid " +
     		"from ed_edg_penalty_details A, ED_ELIGIBILITY B " +
     		"Where B.CASE_NUM = ? " +
     		"AND A.CASE_NUM = B.CASE_NUM " +
     		"AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
     		"AND B.DELETE_SW = 'N' " +
     		"AND B.CURRENT_ELIG_IND = 'P' " +
     		"AND B.EDBC_RUN_DT = ? ";
     // The values are bound in placeholder order: the case number, then the run date timestamp.
     parms.add(lCaseNum);
     parms.add(tsEDBCRunDt);

     SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
     // execute returns a raw collection, which is cast to column-to-value maps; this unchecked
     // cast is why the annotation is present.
     Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();

     List<EdEdgPenaltyDetailsCargo> resultList = new ArrayList<EdEdgPenaltyDetailsCargo>();

     // One populator serves every row; CargoPropertyMapper maps result column names to cargo
     // properties.
     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
     cargoPopulator.setMapper(new CargoPropertyMapper());

     for (Map<String, Object> result : results) {
       EdEdgPenaltyDetailsCargo newCargo = new EdEdgPenaltyDetailsCargo();
       // ObjectPopulator copies one row map into the fresh cargo before it is added to the list.
       ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
       populator.execute();
       resultList.add(newCargo);
     }
     
     EdEdgPenaltyDetailsCargo[] colrows = new EdEdgPenaltyDetailsCargo[resultList.size()];
     resultList.toArray(colrows);
     return colrows;     
  
   } catch (Exception e) {
     throw new GenericRunTimeException(e.getMessage(), e);
   }
 }
 
 
  /**THIS METHOD IS USED TO GET DETAILS WHEN PROCESSED FOR TANF AND NOT PROCESSED FOR FS
 * @param int maxRows
 * @param long lCaseNum
 * @param tsEDBCRunDt EDBC run date
 * @return EdEdgPenaltyDetailsCargo[]
 * @throws GenericRunTimeException
 */
@SuppressWarnings("unchecked")
public EdEdgPenaltyDetailsCargo[] findByProcTanfAndUnProcFS(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt)
    throws GenericRunTimeException {
	 List<Object> parms = new ArrayList<Object>();
  
  try {
    // TF rows match only when 'P', while FS rows match when 'T' or 'P'. For example, a case whose
    // TF row is 'T' and FS row is 'T' returns only the FS penalties.
    String sqlString = "Select A.*, A.rowid " +
    		"from ED_EDG_PENALTY_DETAILS A,ED_ELIGIBILITY B " +
    		"Where B.CASE_NUM = ? " +
    		"AND A.CASE_NUM = B.CASE_NUM " +
    		"AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
    		"AND B.DELETE_SW = 'N' " +
    		"AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T','P'))) " +
    		"AND B.EDBC_RUN_DT = ? ";
    // The bind order is the same as in the unauthorised lookup: case number first, then the run
    // date.
    parms.add(lCaseNum);
    parms.add(tsEDBCRunDt);

    SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
    Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();

    List<EdEdgPenaltyDetailsCargo> resultList = new ArrayList<EdEdgPenaltyDetailsCargo>();

    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    cargoPopulator.setMapper(new CargoPropertyMapper());

    for (Map<String, Object> result : results) {
      EdEdgPenaltyDetailsCargo newCargo = new EdEdgPenaltyDetailsCargo();
      ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
      populator.execute();
      resultList.add(newCargo);
    }
    
    EdEdgPenaltyDetailsCargo[] colrows = new EdEdgPenaltyDetailsCargo[resultList.size()];
    resultList.toArray(colrows);
    return colrows;     
 
  } catch (Exception e) {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
}
 
 
 /**THIS METHOD IS USED TO GET the Authorized Details 
 * @param int maxRows
 * @param long lCaseNum
 * @return EdEdgPenaltyDetailsCargo[]
 * @throws GenericRunTimeException
 */
@SuppressWarnings("unchecked")
public EdEdgPenaltyDetailsCargo[] findByAuthRecord(int maxRows, long lCaseNum)
    throws GenericRunTimeException {
	 List<Object> parms = new ArrayList<Object>();
  
  try {
    // No run date is filtered, so authorised 'A' rows from every run are returned. They are sorted
    // by GROUP_PENALTY_LEVEL with the highest level first, making colrows[0] the highest-level
    // row.
    String sqlString = "Select A.*, A.rowid " +
    		"from ed_edg_penalty_details A, ED_ELIGIBILITY B " +
    		"Where B.CASE_NUM = ? " +
    		"AND A.CASE_NUM = B.CASE_NUM " +
    		"AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
    		"AND B.DELETE_SW = 'N' " +
    		"AND B.CURRENT_ELIG_IND ='A' " +
    		"ORDER BY A.Group_Penalty_Level desc";
    // Only one value is bound because this query has a single placeholder.
    parms.add(lCaseNum);

    SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
    Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();

    List<EdEdgPenaltyDetailsCargo> resultList = new ArrayList<EdEdgPenaltyDetailsCargo>();

    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    cargoPopulator.setMapper(new CargoPropertyMapper());

    for (Map<String, Object> result : results) {
      EdEdgPenaltyDetailsCargo newCargo = new EdEdgPenaltyDetailsCargo();
      ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
      populator.execute();
      resultList.add(newCargo);
    }
    
    EdEdgPenaltyDetailsCargo[] colrows = new EdEdgPenaltyDetailsCargo[resultList.size()];
    resultList.toArray(colrows);
    return colrows;     
 
  } catch (Exception e) {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
}

    /**
     * Rows where EDG_NUM = ? (values: edgNum).
     */
    public EdEdgPenaltyDetailsCargo[] findByEdgNum(int maxRows, EdEdgPenaltyDetailsCargo cargo) throws GenericRunTimeException {
        try {
            // The condition carries one placeholder, filled with the cargo's edg number. Only
            // CheckedApplicationException is caught, so a null cargo's NullPointerException
            // propagates unwrapped.
            return findWhere("EDG_NUM = ?", cargo.getEdgNum());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
