package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoEmployeesDAO extends MoEmployeesGenDAO {

  /**
   * Formatted once when the DAO instance is built, so every finder that compares against dateStr
   * uses the creation date of this object, not the date of the call.
   */
  String dateStr = sdf.format(currDate);

  /**
   * Method to retrieve EMP_ID and SPECIAL_ACMDTN_ASSIGN_ONLY_SW for all
   * employees currently assigned to the given office.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param officeNum The office number.
   * @return An array of MoEmployeesCargo cargo objects.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findSpecialAccomAssignSwForAllEmployees(int maxRows,long officeNum) throws GenericRunTimeException {
    MoEmployeesCargo[] colrows = null;
    try {
      StringBuffer sqlQuery = new StringBuffer();
      sqlQuery.append("SELECT DISTINCT A.EMP_ID, A.SPECIAL_ACMDTN_ASSIGN_ONLY_SW ");
      sqlQuery.append("FROM  MO_EMPLOYEES A, MO_EMPLOYEE_OFFICES B ");
      sqlQuery.append("WHERE B.OFFICE_NUM = " + officeNum);
      sqlQuery.append("AND A.EMP_ID = B.EMP_ID ");
      // An employee counts as current only when both the employee record and the office assignment
      // cover today. Dates are compared by day, and a null end date means open-ended. DISTINCT
      // collapses repeated office rows for the same employee.
      sqlQuery.append("AND trunc(A.Eff_Begin_Dt) <= trunc(CURRENT_TIMESTAMP) ");
      sqlQuery.append("AND ( (trunc(A.Eff_End_Dt) >= trunc(CURRENT_TIMESTAMP)) OR A.Eff_End_Dt IS NULL) ");
      sqlQuery.append("AND trunc(B.office_begin_dt) <= trunc(CURRENT_TIMESTAMP) ");
      sqlQuery.append("AND ( (trunc(B.Office_End_Dt) >= trunc(CURRENT_TIMESTAMP)) OR B.Office_End_Dt IS NULL) ");

      SQLCommand command = this.getSqlCommand(sqlQuery.toString());
      Collection<Map<String, Object>> results = command.execute();
      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
          cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      // A query with no rows gives a zero-length array, never null. Any failure above is rethrown
      // as GenericRunTimeException.
      colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

    return colrows;
  }
  public MoEmployeesCargo[] findByEmpCase(int maxRows,
    MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {

      // The employee must hold an open assignment on the case (no ASSIGN_END_DT) and have an open
      // employee record. DISTINCT in the subquery does not change the IN result.
      String whereClause = new StringBuilder(" EMP_ID IN (SELECT DISTINCT EMP_ID FROM MO_EMPLOYEE_CASES WHERE CASE_NUM = ")
      		.append(cargo.getCaseNum())
      		.append("  AND ASSIGN_END_DT IS NULL) ")
      		.append(" AND EFF_END_DT IS NULL ").toString();
    
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);    
      
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

    /**
   * Method to retrieve the current MoEmployees cargo objects for
   * the given user id.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param userID The user id to search for.
   * @return An array of MoEmployeesCargo cargo objects 
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findByEscalatedUserId(int maxRows, String userID)
    throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {

      // quotes are doubled so the value stays inside the SQL literal
      String whereClause = " USER_ID = '" + String.valueOf(userID).replace("'", "''") + "' AND EFF_END_DT IS NULL ";
    
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);    
      
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Method to retrieve the current MoEmployees cargo objects for
   * the given employee id.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param empId The employee id to search for.
   * @return An array of MoEmployeesCargo cargo objects 
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findByEscalatedEmpId(int maxRows, String empId)
    throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {

      // quotes are doubled so the value stays inside the SQL literal
      String whereClause = " EMP_ID = '" + String.valueOf(empId).replace("'", "''") + "' AND EFF_END_DT IS NULL ";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);   
      
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Method to find employee using the county number.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param cargo The cargo object containing the county number
   *    in its legacy workload number.
   * @return An array of MoEmployeesCargo cargo objects 
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findByCountyNum(int maxRows,MoEmployeesCargo cargo) throws GenericRunTimeException {
    Debug.println("findByCountyNum  maxRows= " + maxRows + " cargo=" + cargo);
    MoEmployeesCargo[] colrows = null;
    int lCountyNum = 0;
    
    try {
        String countyNum = String.valueOf(cargo.getLegacyWorkloadNum()); 
        
        // single-digit county numbers give 9-character workload numbers
        int r = Integer.parseInt(  countyNum );
        // Example: county "5" matches LIKE '5%' with length 9, and county "12" matches LIKE '12%'
        // with length 10. Any value below 10, including a negative one, takes the 9 branch, and a
        // non-numeric value throws here and is wrapped below.
        if (r < 10 )
            lCountyNum = 9;
        else
            lCountyNum = 10;
        StringBuffer sqlQuery = new StringBuffer("SELECT LEGACY_WORKLOAD_NUM FROM MO_EMPLOYEES ");
         
        sqlQuery.append("WHERE LEGACY_WORKLOAD_NUM like '" + countyNum + "%' and length(LEGACY_WORKLOAD_num ) = " + lCountyNum);
          
        
             SQLCommand command = this.getSqlCommand(sqlQuery.toString());
                 
             Collection<Map<String, Object>> results = command.execute();
             List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
                   
             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
                  for (Map<String, Object> result : results) {
                       MoEmployeesCargo newCargo = new MoEmployeesCargo();
                       ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                               cargoPopulator);
                       populator.execute();
                       resultList.add(newCargo);
                  } 
                 // A query with no rows gives a zero-length array. Only LEGACY_WORKLOAD_NUM is
                 // populated on each cargo.
                 colrows = new MoEmployeesCargo[resultList.size()];
                 resultList.toArray(colrows);
    }catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
  }

return colrows;
    
  }

  /**
   * Method to find employee id using the county number and the sequence number.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param queryPositions The list holding the county number and
   *    the sequence number.
   * @return An array of MoEmployeesCargo cargo objects 
   *   ordered by employee id
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findEmpId(int maxRows,List queryPositions)  throws GenericRunTimeException {
    Debug.println("findEmpId  maxRows= " + maxRows + " ArrayList=" );
    MoEmployeesCargo[] colrows = null;
    int lCountyNum = 0;
    int r= 0;
    String countyNum="";
    String wklNum="";
    try {
        countyNum = (String)queryPositions.get(0); 
        
        // single-digit county numbers give 9-character workload numbers
        r = Integer.parseInt(  countyNum );
        if (r < 10 )
            lCountyNum = 9;
        else
            lCountyNum = 10;
        // The county digits, a wildcard, then the sequence, with a trailing wildcard added below;
        // county "7" and sequence "123" give LIKE '7%123%' with length 9. countyNum has already
        // passed parseInt, so it holds only digits and an optional sign and gets no quote
        // doubling.
        wklNum = countyNum + "%"+ String.valueOf((String)queryPositions.get(1)).replace("'", "''");
        StringBuffer sqlQuery = new StringBuffer("SELECT EMP_ID FROM MO_EMPLOYEES ");
         
        sqlQuery.append("WHERE LEGACY_WORKLOAD_NUM like '" + wklNum + "%' ");
        sqlQuery.append("and length(LEGACY_WORKLOAD_num ) = " + lCountyNum + " order by Emp_id");
          
        
             SQLCommand command = this.getSqlCommand(sqlQuery.toString());
                 
             Collection<Map<String, Object>> results = command.execute();
             List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
                   
             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
                  for (Map<String, Object> result : results) {
                       MoEmployeesCargo newCargo = new MoEmployeesCargo();
                       ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                               cargoPopulator);
                       populator.execute();
                       resultList.add(newCargo);
                  } 
                 // Rows keep the EMP_ID order from the query. Only EMP_ID is populated.
                 colrows = new MoEmployeesCargo[resultList.size()];
                 resultList.toArray(colrows);
    }catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
  }

return colrows;
    
  }
  

    
   /**
   * Method to find the current supervisors of all units.
   *
   * @param maxRows rows returned
   * @param cargo cargo with values
   * @return MoEmployeesCargo[]
   * @throws GenericRunTimeException
   *
   */
  public MoEmployeesCargo[] findByUnitSupervisor(int maxRows, 
                                            MoEmployeesCargo cargo) throws 
    GenericRunTimeException {

    Debug.println("findByUnitSupervisor maxRows= " + maxRows);

    MoEmployeesCargo[] colrows = null;
    String CASE_BANK_SQL;
    try {      
    
      // A unit is still current when its end date is on or after dateStr or is null. The
      // supervisor's employee record must have no end date. With no unit column selected, DISTINCT
      // returns a supervisor of several units once.
      CASE_BANK_SQL = 
              "SELECT DISTINCT B.EMP_ID,B.FIRST_NAME,B.MID_NAME,B.LAST_NAME " +
              "FROM MO_UNITS A, MO_EMPLOYEES B " +
              "WHERE A.SUP_EMP_ID = B.EMP_ID AND B.EFF_END_DT IS NULL  " +
                      "AND (A.EFF_END_DT >= " + 
                      DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                      " OR A.EFF_END_DT IS NULL) ";
      
    } catch (ParseException e1) {
      throw new GenericRunTimeException(e1.getMessage());
    }
    try {
        SQLCommand command = this.getSqlCommand(CASE_BANK_SQL);
        Collection<Map<String, Object>> results = command.execute();
        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
            MoEmployeesCargo newCargo = new MoEmployeesCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }
      colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }      
    
    return colrows;
  }
  
  /**
   * Method to find the current supervisors of the units of a given office.
   *
   * @param maxRows rows returned
   * @param officeNum the office number
   * @return MoEmployeesCargo[]
   * @throws GenericRunTimeException
   *
   */
  public MoEmployeesCargo[] findByUnitSupervisorOffice(int maxRows, 
                                            long officeNum) throws 
    GenericRunTimeException {

    Debug.println("findByUnitSupervisor maxRows= " + maxRows);

    MoEmployeesCargo[] colrows = null;
    String CASE_BANK_SQL;
    try {      
    
      // UNIT_NUM is selected, so a supervisor of several units in the office appears once per
      // unit.
      CASE_BANK_SQL = 
          "SELECT DISTINCT B.EMP_ID,B.FIRST_NAME,B.MID_NAME,B.LAST_NAME,A.UNIT_NUM,B.USER_ID " +
          "FROM MO_UNITS A, MO_EMPLOYEES B, MO_UNIT_OFFICES C " +
              "WHERE C.OFFICE_NUM = " + officeNum + " AND A.SUP_EMP_ID = B.EMP_ID " +
                      "AND B.EFF_END_DT IS NULL " +
                      "AND A.UNIT_NUM = C.UNIT_NUM  AND " +
                      "(A.EFF_END_DT >= " + 
                      DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                      " OR A.EFF_END_DT IS NULL)";
      
    } catch (ParseException e1) {
      throw new GenericRunTimeException(e1.getMessage());
    }
    try {
        SQLCommand command = this.getSqlCommand(CASE_BANK_SQL);
        Collection<Map<String, Object>> results = command.execute();
        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
            MoEmployeesCargo newCargo = new MoEmployeesCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }
      colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }      
    
    return colrows;
  }
  
  // to return employee that is in APP table.
  public MoEmployeesCargo[] findByEmpApp(int maxRows,String strAppNum) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
      try {
        // The ? is left in the clause, and the application number travels in the same map under
        // APP_NUM_V.
        String whereClause = " EMP_ID IN (SELECT EMP_ID FROM MO_EMPLOYEE_APPS WHERE APP_NUM = ?  " +
                             "AND ASSIGN_END_DT IS NULL) " +
                             " AND EFF_END_DT IS NULL ";
                     
        map.put("APP_NUM_V", strAppNum);
        map.put("READY_WHERE_CLAUSE",whereClause);
        return getReturnCargo(map);        
        
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  public MoEmployeesCargo[] findByUserId(int maxRows,
                                        MoEmployeesCargo cargo) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
          try {
        
            // Matches on the cargo's createUserId. A row qualifies when it began on or before the
            // cargo's begin date and is open-ended or ends on or after the cargo's end date, so it
            // must cover that whole range. A null user id becomes the text 'null'.
            String whereClause = " (USER_ID = '" + String.valueOf(cargo.getCreateUserId()).replace("'", "''") + "' AND EFF_BEGIN_DT <= " + 
                                        DateHandler.getDateForWhereClauseAnsi(cargo.getEffBeginDt())  +
                                        " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + 
                                        DateHandler.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")  )";
                          
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);        
        
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  
  /**
   * Method to find employee using the county number.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param cargo The cargo object containing the county number
   *    in its legacy workload number.
   * @return An array of MoEmployeesCargo cargo objects 
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findByCtyNum(int maxRows,MoEmployeesCargo cargo) throws GenericRunTimeException {
    Debug.println("findByCtyNum  maxRows= " + maxRows + " cargo=" + cargo);
    MoEmployeesCargo[] colrows = null;
    int lCountyNum = 0;
    
    try {
        String countyNum = String.valueOf(cargo.getLegacyWorkloadNum()); 
        
        // single-digit county numbers give 9-character workload numbers
        int r = Integer.parseInt(  countyNum );
        // Same length rule as findByCountyNum. County "5" gives length 9, and county "12" gives
        // length 10.
        if (r < 10 )
            lCountyNum = 9;
        else
            lCountyNum = 10;
        StringBuffer sqlQuery = new StringBuffer("SELECT LEGACY_WORKLOAD_NUM FROM MO_EMPLOYEES ");
         
        sqlQuery.append("WHERE LEGACY_WORKLOAD_NUM like '" + countyNum + "%' and length(LEGACY_WORKLOAD_num ) = " + lCountyNum);
          
        
             SQLCommand command = this.getSqlCommand(sqlQuery.toString());
                 
             Collection<Map<String, Object>> results = command.execute();
             List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
                   
             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
                  for (Map<String, Object> result : results) {
                       MoEmployeesCargo newCargo = new MoEmployeesCargo();
                       ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                               cargoPopulator);
                       populator.execute();
                       resultList.add(newCargo);
                  } 
                 colrows = new MoEmployeesCargo[resultList.size()];
                 resultList.toArray(colrows);
    }catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
  }

return colrows;
    
  }
  
  // employee with the given id whose JOB_TITLE_CD is in
  // (Select Code from RT_JOBTITLE_MV)
 
   public MoEmployeesCargo[] findByJobTitleCdAlertDisableSw(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
 
    Map<String, Object> map = new HashMap<String, Object>();
      try {
         // Returns the employee only when the job title code is listed in RT_JOBTITLE_MV.
         String whereClause = " JOB_TITLE_CD IN (SELECT CODE FROM RT_JOBTITLE_MV ) AND EMP_ID = "
                                  + cargo.getEmpId();
          map.put("READY_WHERE_CLAUSE",whereClause);
          return getReturnCargo(map);
          
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
   }
   
   //This method is for Batch process
   public MoEmployeesCargo[] findByJobTitleCdAlertDisableSwBatch(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
	 
    try {
       String findByJobTitleCdAlertDisableSwSQL = 
       "SELECT * FROM MO_EMPLOYEES WHERE 1=1 AND " +
       " JOB_TITLE_CD IN (SELECT CODE FROM RT_JOBTITLE_MV ) AND EMP_ID = ?";
        
        List<Object> params = new ArrayList<Object>(); 
        // empId is passed as a Long parameter for the single ? instead of being concatenated into
        // the SQL.
        params.add(Long.valueOf(cargo.getEmpId())); 
        SQLCommand command = this.getSqlCommandForUpdate(findByJobTitleCdAlertDisableSwSQL,params, 1);
        Collection<Map<String, Object>> results = command.execute();
        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
          MoEmployeesCargo newCargo = new MoEmployeesCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                                                          cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }
        // The array is empty when the id does not exist or its job title is not listed.
        MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
   }
  

  /**
   * Method to find employee ids by legacy workload number pattern.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param queryPositions The list holding the county number and
   *    the legacy workload number pattern.
   * @return An array of MoEmployeesCargo cargo objects 
   *   ordered by employee id
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
    public MoEmployeesCargo[] findByLegacyWorkLoadNum(int maxRows,List queryPositions)  throws GenericRunTimeException {
    Debug.println("findEmployeeId  maxRows= " + maxRows + " ArrayList=" );
    MoEmployeesCargo[] colrows = null;
   
    int r= 0;
    String countyNum="";
    String wklNum="";
    try {
        countyNum = (String)queryPositions.get(0); 
        
        // Only the parse matters here. A county value that is not an integer aborts the call with
        // GenericRunTimeException, even though the query uses only the pattern.
        r = Integer.parseInt(  countyNum );
        wklNum = String.valueOf((String)queryPositions.get(1)).replace("'", "''");
        StringBuffer sqlQuery = new StringBuffer("SELECT EMP_ID FROM MO_EMPLOYEES ");
         
        // The pattern is used as given, with quotes doubled, so the caller supplies its own
        // wildcards. No length check is applied, unlike findEmpId.
        sqlQuery.append("WHERE LEGACY_WORKLOAD_NUM like '" + wklNum + "' order by Emp_id");
          
        
             SQLCommand command = this.getSqlCommand(sqlQuery.toString());
                 
             Collection<Map<String, Object>> results = command.execute();
             List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
                   
             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
                  for (Map<String, Object> result : results) {
                       MoEmployeesCargo newCargo = new MoEmployeesCargo();
                       ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                               cargoPopulator);
                       populator.execute();
                       resultList.add(newCargo);
                  } 
                 colrows = new MoEmployeesCargo[resultList.size()];
                 resultList.toArray(colrows);
    }catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
  }

return colrows;
    
  }

  /**
  * Method to retrieve the employees of the units of a given office.
  *
  * @param maxRows int parameter specifying the maximum number of 
  *   rows to be retrieved.
  * @param officeNum the office number
  * @return An array of MoEmployee cargo objects 
  *   that meet the search criteria.
  * @exception throws GenericRunTimeException
  */
 public MoEmployeesCargo[] findByUnitEmployees(int maxRows, long officeNum) throws GenericRunTimeException  {

     Debug.println("findByUnitSupervisor maxRows= " + maxRows);

     MoEmployeesCargo[] colrows = null;
     String CASE_BANK_SQL;
     
     // Columns are aliased without underscores, and no effective-date filter is applied, so ended
     // employee records in the office's units are returned too.
     CASE_BANK_SQL = "SELECT DISTINCT B.EMP_ID AS EMPID," +
     		"B.FIRST_NAME AS FIRSTNAME,B.MID_NAME AS MIDNAME,B.LAST_NAME AS LASTNAME" +
     		",B.user_id AS USERID,B.unit_num AS UNITNUM " +  			
     		"FROM  MO_EMPLOYEES B " +
     				"Where b.unit_num in (select unit_num from Mo_Unit_Offices where office_num = ?)";
    
     try {

       List<Object> parms = new ArrayList<Object>();
       // officeNum is boxed to a Long and passed as a parameter for the single ?.
       parms.add(officeNum);
       return (MoEmployeesCargo[]) getCargoArray(CASE_BANK_SQL,parms, MoEmployeesCargo.class);

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }
 

 /**
  * Find All Unit Supervisor names
  */
   public MoEmployeesCargo[] findAllUnitSupNames( int maxRows, long officeNum ) throws GenericRunTimeException {
     MoEmployeesCargo[] colrows = null;
     try {  
 	   StringBuffer sqlBuff = new StringBuffer();
       String officeNum1 = officeNum + "";
       sqlBuff.append( "SELECT DISTINCT A.UNIT_NUM, B.FIRST_NAME, B.LAST_NAME " );
       sqlBuff.append( "FROM MO_UNITS A, MO_EMPLOYEES B " );
       // The office filter applies to the supervisor's own unit (B.unit_num), not to the unit
       // supervised (A.UNIT_NUM), so this can differ from findByUnitSupervisorOffice for the same
       // office.
       sqlBuff.append( "WHERE A.SUP_EMP_ID= B.EMP_ID  AND B.EFF_END_DT is NULL " +
    		 			"and b.unit_num in (select unit_num from Mo_Unit_Offices where office_num" +
    		 			" = " + officeNum1 + " ) and  (A.EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + 
    		 			" OR A.EFF_END_DT IS NULL) " );
       
       SQLCommand command = this.getSqlCommand(sqlBuff.toString());
       Collection<Map<String, Object>> results = command.execute();
       List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
       
       for ( Map<String, Object> result : results ) {
    	 MoEmployeesCargo newCargo = new MoEmployeesCargo();
    	 // UNIT_NUM is read as a BigDecimal. A null value fails at longValue and surfaces as
    	 // GenericRunTimeException, and a fractional value is truncated.
    	 BigDecimal unitNum = (BigDecimal) result.get("UNIT_NUM" );
    	 long unitNumL = unitNum.longValue(); 
    	 // Only unit number, first name and last name are set. Every other cargo field keeps its
    	 // default.
    	 newCargo.setUnitNum( unitNumL ); 
    	 
    	 newCargo.setFirstName( (String) result.get("FIRST_NAME") );
    	 newCargo.setLastName( (String) result.get("LAST_NAME") );
    	 
    	 resultList.add( newCargo) ;
       }
       colrows = new MoEmployeesCargo[ resultList.size() ];
       resultList.toArray( colrows );
        
     } catch ( Exception e ) {
 	   throw new GenericRunTimeException( e.getMessage(), e );
     }	   
     return colrows;
   }
   
}
