package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoEmployeesDAO extends MoEmployeesGenDAO {
    /**
     * This field is set once, when the DAO instance is constructed, so every query that uses
     * dateStr compares against that moment's date and not the date of each call.
     */
    String dateStr = sdf.format(currDate);

    public MoEmployeesCargo[] findByDistEmpId(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByDistEmpId maxRows= " + maxRows +
                          " cargo=" + cargo);
        MoEmployeesCargo[] colrows = null;

        // DISTINCT gives one row per unit even when the employee has several history rows in the
        // same unit.
        String UNIT_SELECT_SQL = (new StringBuilder(" SELECT DISTINCT UNIT_NUM")).
        append(" FROM MO_EMPLOYEES WHERE (EMP_ID=").
        append(cargo.getEmpId()).append(") ").toString();

        try {
            SQLCommand command = getSqlCommand(UNIT_SELECT_SQL);
            // The cast assumes execute returns an ArrayList. Any other collection type fails here
            // with ClassCastException, which is wrapped.
            ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            for(Map<String,Object> result : results) {
                MoEmployeesCargo row = new MoEmployeesCargo();
                // UNIT_NUM arrives as BigDecimal. A null value fails on toString, and a value with
                // a fractional part such as 5.0 fails Long.parseLong. Both are wrapped by the
                // catch below.
                BigDecimal unitNum = (BigDecimal)result.get("UNIT_NUM");
                row.setUnitNum(Long.parseLong(unitNum.toString()));
                resultList.add(row);
            }

            // An empty result yields a zero-length array, so a successful call never returns null.
            colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (Exception e) {
            // Every failure, including casts, parsing and nulls, is rethrown as
            // GenericRunTimeException with the original message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public MoEmployeesCargo[] findByCaseBankEmp(int maxRows,
                                                MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseBankEmp maxRows= " + maxRows +
                          " cargo=" + cargo);
        MoEmployeesCargo[] colrows = null;

    // Only current employees with a non-negative alerts counter are joined through their unit's
    // office, and the rows come back in ascending counter order.
    String CASE_BANK_SQL =
        (new StringBuilder(" SELECT B.EMP_ID, C.ALERTS_COUNTER FROM MO_UNIT_OFFICES A, MO_EMPLOYEES B, MO_EMP_RR_COUNTER C ")).
        append(" WHERE  A.OFFICE_NUM = ").
        append(cargo.getPriOfficeNum()).
        append(" AND A.UNIT_NUM = B.UNIT_NUM AND B.EMP_ID = C.EMP_ID AND C.ALERTS_COUNTER >=0  ").
        append(" AND B.EFF_END_DT IS NULL  ORDER BY C.ALERTS_COUNTER ASC ").
        toString();

        try {
            SQLCommand command = getSqlCommand(CASE_BANK_SQL.toString());
            List<Map<String, Object>> results = (ArrayList)command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            for(Map<String,Object> result : results) {
                MoEmployeesCargo row = new MoEmployeesCargo();
                BigDecimal empID = (BigDecimal)result.get("EMP_ID");
                BigDecimal unitNum = (BigDecimal)result.get("ALERTS_COUNTER");
                row.setEmpId(Long.parseLong(empID.toString()));
                row.setEmpId(Long.parseLong(unitNum.toString()));
                resultList.add(row);
            }

            colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    public MoEmployeesCargo[] findByEmpNum(int maxRows,
                                           MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpNum maxRows= " + maxRows + " cargo=" +
                          cargo);

        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // Both sides are upper-cased, so the match ignores case. The quote doubling keeps the
            // value inside the literal. A null employee number fails here and comes back as
            // GenericRunTimeException. Only active rows with an open end date are returned.
            String whereClause =
                " UPPER(EMP_NUM)= '" + cargo.getEmpNum().toUpperCase().replace("'", "''") +
                "'  AND  USER_ACTIVE_SW = 'Y'  AND EFF_END_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * Find an Employee by SSN and Effective Dates
   * @param maxRows
   * @param cargo
   * @return
   * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
   */
  public MoEmployeesCargo[] findEmployeesBySsn(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException
  {
      Map<String,Object> map = new HashMap<String,Object>();
         // A begin date is required. This line and the end-date formatting sit outside the try, so
         // anything they throw reaches the caller without being wrapped in
         // GenericRunTimeException.
         String beginDate = (new SimpleDateFormat("yyyy-MM-dd")).format(cargo.getEffBeginDt());
        // The end date stays null for an open-ended cargo. The clauses below then pass null to
        // DateFormatter.getDateForWhereClauseAnsi for every end-date term.
        String endDate = null ; 
        if(cargo.getEffEndDt() != null)
        {
             endDate = (new SimpleDateFormat("yyyy-MM-dd")).format(cargo.getEffEndDt());
        }
        try {
            // The SSN test is ANDed with four alternatives on the row's dates: the row spans the
            // begin date; the row starts on or after the end date and ends on or before it; the
            // row is open-ended and starts on or before the end date (or no end date is given); or
            // the row starts after the begin date while no end date is given.
            StringBuffer overlapSQL = new StringBuffer();
            // String.valueOf turns a null SSN into the text null instead of throwing. Doubling
            // single quotes keeps the value inside the SQL literal, so O'Neil becomes 'O''Neil'.
            overlapSQL.append(" (SSN = '" + String.valueOf(cargo.getSsn()).replace("'", "''") + "' ) ");
            overlapSQL.append(" AND (  (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " ) ");
            overlapSQL.append("     OR (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " AND EFF_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate)+ " ) ");
            overlapSQL.append("     OR (EFF_END_DT IS NULL AND ( EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " OR " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " IS NULL ) ) ");
            overlapSQL.append("     OR (EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " IS NULL )) ");
            
            map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
  }


    public MoEmployeesCargo[] findByEmpIdValue(int maxRows,
                                               MoEmployeesCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            map.put("EMP_ID", cargo.getEmpId());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  public MoEmployeesCargo[] findByChangeRecords(int maxRows, java.sql.Timestamp aBeginDT, java.sql.Timestamp aEndDT) throws GenericRunTimeException
    {
      Map<String,Object> map = new HashMap<String,Object>();
            try {
                 // BETWEEN includes both ends, so rows that begin exactly at aBeginDT or aEndDT
                 // are returned.
                 String whereClause = " EFF_BEGIN_DT between " + DateHandler.getDateForWhereClauseAnsi(aBeginDT) + " and " + DateHandler.getDateForWhereClauseAnsi(aEndDT);
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
           } catch (Exception e)
            {
              throw new GenericRunTimeException(e.getMessage(), e);
            }

    }

    public MoEmployeesCargo[] findByEmpTypeCd(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpTypeCd maxRows= " + maxRows +
                          " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
            try {
                 // String.valueOf makes a null type code the literal text null, which then matches
                 // no real code unless one is stored that way.
                 String whereClause = " (EMPLOYEE_TYPE_CD = '" +
            String.valueOf(cargo.getEmployeeTypeCd()).replace("'", "''") + "' ) AND (EFF_BEGIN_DT <= " +
            DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                ") AND (EFF_END_DT >= " +
                DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                " OR EFF_END_DT IS NULL) ";
            map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
           } catch (Exception e)
            {
              throw new GenericRunTimeException(e.getMessage(), e);
            }

    }

    public MoEmployeesCargo[] findByUnitList(int maxRows,
                                             List aInfo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            StringBuffer csvString = new StringBuffer();
            if (aInfo != null) {
                int countInfoSize = aInfo.size();

                for (int i =
                     0;
                     i < countInfoSize; i +=
                     1) {
                    // Null elements are skipped. Every other element must be a Long, or the cast
                    // throws ClassCastException, which the catch wraps.
                    if (aInfo.get(i) != null) {
                        if (i == 0) {
                            csvString.append(" UNIT_NUM = " +
                                             ((Long)aInfo.get(i)).longValue());
                        } else {
                            csvString.append(" OR UNIT_NUM = " +
                                             ((Long)aInfo.get(i)).longValue());
                        }
                    }
                }
            }

            String whereClause =
                csvString.toString() + " AND EFF_END_DT IS NULL ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findByOfficeList(int maxRows,
                                               List aInfo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            StringBuffer csvString = new StringBuffer();
            if (aInfo != null) {
                int countInfoSize = aInfo.size();

                for (int i =
                     0;
                     i < countInfoSize; i +=
                     1) {
                    if (aInfo.get(i) != null) {
                        // Elements must be Long values. Nulls are skipped and other types fail the
                        // cast.
                        if (i == 0) {
                            csvString.append(" PRI_OFFICE_NUM = " + (
                                             (Long)aInfo.get(i)).longValue());
                        } else {
                            csvString.append(" OR  PRI_OFFICE_NUM = " + (
                                             (Long)aInfo.get(i)).longValue());
                        }
                    }
                }
            }

            // The ORDER BY is appended inside the where-clause text, so nothing may be added after
            // it.
            String whereClause =
                csvString.toString() + " AND EFF_END_DT IS NULL ORDER BY USER_ID";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public MoEmployeesCargo[] findByEmpIdDates(int maxRows,
            MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpIdDates maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {   
            // This relies on the begin date's toString starting with yyyy-MM-dd, as
            // java.sql.Timestamp and java.sql.Date do. For example, 2021-03-15 10:30:00.0 becomes
            // 2021-03-15, and a row then matches when its begin date is before 2021-03-16 and its
            // end date is after 2021-03-14 or is null. So any row that touches that calendar day
            // matches.
            String effBeginDt = cargo.getEffBeginDt().toString().substring(0, 10);
            String whereClause = " EMP_ID = " + cargo.getEmpId() + " " +
                "AND eff_begin_dt < (" + DateFormatter.getDateForWhereClauseAnsi(effBeginDt) + " + INTERVAL \'1\' DAY) " + 
                "AND (eff_end_dt > (" + DateFormatter.getDateForWhereClauseAnsi(effBeginDt) + " - INTERVAL \'1\' DAY) or eff_end_dt is null)";
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public MoEmployeesCargo[] findPrimaryOfficeNumByEmpId(int maxRows,
                                               long empId, Timestamp endDate) throws GenericRunTimeException{
        List<Object> params = new ArrayList<Object>();
        try {
            String sqlString =
                "SELECT PRI_OFFICE_NUM FROM MO_EMPLOYEES WHERE EMP_ID = ? AND EFF_BEGIN_DT <= ? AND (EFF_END_DT IS NULL OR EFF_END_DT >= ?)";
            params.add(empId);
            params.add(endDate);
            params.add(endDate);
            SQLCommand command = getSqlCommandForUpdate(sqlString, params);

            ArrayList<Map<String,Object>> results = (ArrayList)command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            for(Map<String,Object> result : results) {
                MoEmployeesCargo row = new MoEmployeesCargo();
                // A null PRI_OFFICE_NUM fails on toString. Each matching history row yields one
                // cargo holding only the office number.
                BigDecimal priofcnum = (BigDecimal)result.get("PRI_OFFICE_NUM");
                row.setPriOfficeNum(Long.parseLong(priofcnum.toString()));
                resultList.add(row);
            }

          MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
     
    public MoEmployeesCargo[] findByEmployeeNum(int maxRows,String aEMPID) throws GenericRunTimeException{
        Map<String,Object> map = new HashMap<String,Object>();
            try {
            // Unlike findByEmpNum, this comparison is case-sensitive and does not check
            // USER_ACTIVE_SW.
            String whereClause = " emp_num = \'" + String.valueOf(aEMPID).replace("'", "''") + "\' and eff_end_dt " + 
                                 "is null";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
           } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
               }
    }
     
    public MoEmployeesCargo[] findByEmpUserID(int maxRows,
                                              MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpUserID maxRows= " + maxRows +
                          " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            String whereClause =
                " (USER_ID = '" + cargo.getUserId().toLowerCase().replace("'", "''") +
                "'  ) AND (EFF_BEGIN_DT <= " +
                DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                ") AND (EFF_END_DT >= " +
                DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                " OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findByEmpUserIDEff(int maxRows,
                                                 MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpUserID maxRows= " + maxRows +
                          " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // This key gets the same lowercasing as findByEmpUserID. The sort is passed under its
            // own key instead of being appended to a where clause.
            map.put("USER_ID", cargo.getUserId().toLowerCase());
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT  DESC");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findByEmpIdForHistoryLatest(int maxRows,
                                                          MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            StringBuffer sqlStr = new StringBuffer();
            // EMP_ID is numeric and concatenated directly, and only rows whose hist_nav_ind is S
            // or P are returned.
            sqlStr.append(" (EMP_ID= " + cargo.getEmpId() + " ) and hist_nav_ind in ('S','P')  ");
            Debug.println("findByEmpIdForHistory SQL= " + sqlStr.toString());
            map.put("READY_WHERE_CLAUSE", sqlStr.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public MoEmployeesCargo[] findByEmpIdForHistory(int maxRows,
                                                    MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            map.put("EMP_ID", cargo.getEmpId());
            // History rows come back oldest first.
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC ");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findByAllEmployees(int maxRows,
                                                 MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByAllEmployees maxRows= " + maxRows + " cargo=" +
                          cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            String whereClause = " EFF_END_DT IS NULL ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findByEmployeeByCaseNum(int maxRows,
                                                      long eCaseNum) throws GenericRunTimeException {
        try {
            // This is a complete query, not a where clause. Each row carries A.* plus rowid, and
            // the property mapper copies matching columns into the cargo. Only an employee's open
            // record with an open case assignment is returned.
            String whereClause = "Select A.*, A.rowid from mo_employees A, mo_employee_cases B where B.case_num =  " +
                                  eCaseNum + " "+
                                 "and A.emp_id = B.emp_id " + 
                                 "and A.eff_end_dt is NULL " +
                                 "and B.assign_end_dt is NULL ";
            
            SQLCommand command = getSqlCommand(whereClause);
            Collection<Map<String, Object>> results = command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                MoEmployeesCargo newCargo = new MoEmployeesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * Returns all Employees who are Unit Supervisors.
   * @param maxRows integer
   * @param cargo MoEmployeesCargo
   * @return MoEmployeesCargo[]
   * @throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findByAllUnitSupervisors(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException
  {
    try {
      StringBuffer sqlBuff = new StringBuffer();
      // DISTINCT collapses a supervisor listed for several units to one row. Only these four
      // columns are filled, and the other cargo fields keep their defaults.
      sqlBuff.append("SELECT DISTINCT A.EMP_ID, A.FIRST_NAME, A.LAST_NAME, A.USER_ID ")
             .append("FROM MO_EMPLOYEES A, V_MO_UNITS_UNITOFFICES B ")
             .append("WHERE A.EMP_ID = B.SUP_EMP_ID ");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();
      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
          MoEmployeesCargo newCargo = new MoEmployeesCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    public MoEmployeesCargo[] findByJobTitleCd(int maxRows, MoEmployeesCargo cargo)
    throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    try {
      // The job title code is compared as a quoted string. The cargo's unit number is the value
      // matched against PRI_OFFICE_NUM.
      String whereClause = " (PRI_OFFICE_NUM = " + cargo.getUnitNum() + " " +
                           "AND JOB_TITLE_CD = '" + String.valueOf(cargo.getJobTitleCd()).replace("'", "''") +
                           "' AND EFF_END_DT IS NULL ) ORDER BY EMP_ID ";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  public MoEmployeesCargo[] findByFixedJobTitleCd(int maxRows, MoEmployeesCargo cargo)
          throws GenericRunTimeException
        {
          Map<String,Object> map = new HashMap<String,Object>();
          try {
            // The codes are string literals and are fixed here. This list is separate from the one
            // in findByFixedJobTitleCdSorted, and changing one does not change the other.
            String whereClause = "JOB_TITLE_CD IN ('3','6','9','21') AND EFF_END_DT IS NULL ORDER BY EMP_ID ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
          } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
          }
      }

    /**
     * Finds current employees with job title codes 3, 6, 9 or 12, sorted by last name.
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public MoEmployeesCargo[] findByFixedJobTitleCdSorted(int maxRows, MoEmployeesCargo cargo)
          throws GenericRunTimeException
        {
          Map<String,Object> map = new HashMap<String,Object>();
          try {
            // The same text literals apply here. This list is kept independently of
            // findByFixedJobTitleCd.
            String whereClause = "JOB_TITLE_CD IN ('3','6','9','12') AND EFF_END_DT IS NULL ORDER BY LAST_NAME ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
          } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
          }
      }

}
