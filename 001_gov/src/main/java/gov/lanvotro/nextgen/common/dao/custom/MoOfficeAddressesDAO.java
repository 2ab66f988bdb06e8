/*
 * Looks up office address rows, returning arrays of MoOfficeAddressesCargo, by office number,
 * address type, county, office name, case number, employee and change dates. Most finders put
 * either column filters or a complete condition string under the key READY_WHERE_CLAUSE into a map
 * and hand it to the inherited getAll, then copy the collection into an array. The remaining
 * finders build a whole SQL statement, run it through an SQLCommand, and copy each result row onto
 * a new cargo with an ObjectPopulator. Every failure inside a finder's try block is rethrown as a
 * GenericRunTimeException carrying the original cause. The only shared state is a date string
 * fixed when the instance is constructed.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoOfficeAddressesGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders layered over the generated DAO; the inherited getAll does the querying for every
 * map-based finder here.
 */
public class MoOfficeAddressesDAO extends MoOfficeAddressesGenDAO {
  /**
   * Field initializers run in declaration order, so calendar, date and currDate must exist before
   * sdf formats currDate into dateStr below.
   */
  FwCalendar calendar = FwCalendar.getInstance();
  FwDate date = calendar.getDate();
  java.sql.Timestamp currDate = date.getTimestamp();

  /**
   * The pattern gives a two-digit day, the month abbreviation in the JVM default locale and a
   * four-digit year; this text is later cast to a DATE inside SQL, so its format must be one the
   * database accepts.
   */
  SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
  /**
   * Captured once per instance, so findAddressTypeCdByEmpId compares against the construction
   * date, not the date of each call.
   */
  String dateStr = sdf.format(currDate);

  /**
   * Runs getAll with the given filter map and copies the resulting collection into a presized
   * array, which is therefore empty rather than null when nothing matches.
   */
  private MoOfficeAddressesCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
    Collection<MoOfficeAddressesCargo> coll = getAll(map);
    MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Doubles single quotes so the value can be placed inside a quoted SQL literal.
   */
  private static String escapeSql(String value) {
    // Doubling quotes keeps a value such as O'Neil as one literal, O''Neil; a null input returns
    // null, which string concatenation then writes as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Rebuilds a comma separated list of office numbers from its numeric values.
   */
  private static String toOfficeNumList(Object ids) {
    // Parsing each entry and writing it back means only digits and an optional sign reach the SQL
    // text.
    StringBuffer sb = new StringBuffer();
    // String.valueOf accepts whatever object the chunk list holds; split drops trailing empty
    // pieces, so "12, 7," yields the pieces "12" and " 7".
    for (String id : String.valueOf(ids).split(",")) {
      if (sb.length() > 0) {
        sb.append(",");
      }
      // Trimming lets " 7" parse as 7, so " 12, 7" becomes "12,7"; an empty or non-numeric piece,
      // as in "1,,2", throws NumberFormatException, which the caller wraps.
      sb.append(Long.parseLong(id.trim()));
    }
    return sb.toString();
  }

  /**
   * @param cargo the cargo containing the search parameters
   * 
   * @return An array of MoOfficeAddressesCargo, never null
   */
  public MoOfficeAddressesCargo[] findByOfficeNumber(int maxRows,
      MoOfficeAddressesCargo cargo) throws GenericRunTimeException {
    Debug.println("findByOfficeNumber maxRows= " + maxRows + " cargo="
        + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // A single column filter keyed by the column name; getAll decides how the value is matched.
      map.put("OFFICE_NUM",cargo.getOfficeNum());
      
      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * @param cargo the cargo containing the search parameters
   * 
   * @return An array of MoOfficeAddressesCargo, never null
   */
  public MoOfficeAddressesCargo[] findByPhysicalOfficeNumber(int maxRows,
      MoOfficeAddressesCargo cargo) throws GenericRunTimeException {
    Debug.println("findByPhysicalOfficeNumber maxRows= " + maxRows + " cargo="
        + cargo);
    StringBuffer whereClause = new StringBuffer();
    try {
      // The office number is written inside quotes and paired with the fixed address type PA.
      whereClause.append(" OFFICE_NUM =  '" + cargo.getOfficeNum() + "' ");
      whereClause.append(" AND ADDRESS_TYPE_CD = 'PA'");
      
      Map<String, Object> map = new HashMap<String, Object>();
      // The READY_WHERE_CLAUSE key carries a finished condition instead of column values, so the
      // text built above must be a complete boolean expression.
      map.put("READY_WHERE_CLAUSE", whereClause.toString());

      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
      
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * @param cargo the cargo containing the search parameters
   * 
   * @return An array of MoOfficeAddressesCargo, never null
   */
  public MoOfficeAddressesCargo[] findByCaseNumAddressType(int maxRows,
      long caseNum, MoOfficeAddressesCargo cargo, Timestamp aBeginDT,
      Timestamp aEndDT) throws GenericRunTimeException {
    Debug.println("findByOfficeAddressType maxRows= " + maxRows + " cargo="
        + cargo);
    StringBuffer whereClause = new StringBuffer();

    try {
      // The nesting is: addresses of the primary offices of the employees linked to the case; the
      // parentheses opened here are closed piece by piece in the next appends.
      whereClause
          .append("OFFICE_NUM IN ( select pri_office_num from mo_employees where emp_id in (select emp_id from mo_employee_cases where case_num="
              + caseNum);
      // This and the next condition land inside the innermost subquery on mo_employee_cases,
      // alongside case_num.
      whereClause.append("  AND EFF_BEGIN_DT<= "
          + DateFormatter.getDateForWhereClauseAnsi(aBeginDT));
      // The first closing parenthesis ends the end-date group and the second ends the
      // mo_employee_cases subquery, so job_title_cd filters mo_employees rows to CW.
      whereClause
          .append("  AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
              + DateFormatter.getDateForWhereClauseAnsi(aEndDT)
              + ") ) and job_title_cd='CW' ");
      // This parenthesis closes the outer OFFICE_NUM IN list before the address type condition is
      // added.
      whereClause.append(") AND ADDRESS_TYPE_CD = '"
          + escapeSql(cargo.getAddressTypeCd()) + "' ");
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause.toString());
      
      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Same lookup as findByCaseNumAddressType without the CW job title restriction on the employees.
   */
  public MoOfficeAddressesCargo[] findByCaseNumAddressTypeWithOutJobTitle(
      int maxRows, long caseNum, MoOfficeAddressesCargo cargo,
      Timestamp aBeginDT, Timestamp aEndDT) throws GenericRunTimeException {
    Debug.println("findByOfficeAddressType maxRows= " + maxRows + " cargo="
        + cargo);
    StringBuffer whereClause = new StringBuffer();

    try {
      whereClause
          .append("OFFICE_NUM IN ( select pri_office_num from mo_employees where emp_id in (select emp_id from mo_employee_cases where case_num="
              + caseNum);
      whereClause.append("  AND EFF_BEGIN_DT<= "
          + DateFormatter.getDateForWhereClauseAnsi(aBeginDT));
      // Here the ") ) " closes the end-date group and the mo_employee_cases subquery, leaving the
      // outer IN open until the next append.
      whereClause
          .append("  AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
              + DateFormatter.getDateForWhereClauseAnsi(aEndDT)
              + ") ) ");
      whereClause.append(") AND ADDRESS_TYPE_CD = '"
          + escapeSql(cargo.getAddressTypeCd()) + "' ");
   
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause.toString());
      
      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Like the case-based finders above, but the case link is filtered by its assignment begin and
   * end dates instead of effective dates.
   */
  public MoOfficeAddressesCargo[] findByManagerCaseNumAddressType(int maxRows,
      long caseNum, MoOfficeAddressesCargo cargo, Timestamp aBeginDT,
      Timestamp aEndDT) throws GenericRunTimeException {
    Debug.println("findByOfficeAddressType maxRows= " + maxRows + " cargo="
        + cargo);
    StringBuffer whereClause = new StringBuffer();

    try {
      whereClause
          .append("OFFICE_NUM IN ( select pri_office_num from mo_employees where emp_id in ");
      // The assignment window is checked in the innermost subquery: the assignment must have begun
      // by aBeginDT and be open-ended or last until at least aEndDT.
      whereClause.append("(select emp_id from mo_employee_cases where case_num="
          + caseNum + " and assign_begin_dt <= "
          + DateFormatter.getDateForWhereClauseAnsi(aBeginDT));
      // The "))" closes the end-date group and the mo_employee_cases subquery; the next append
      // closes the mo_employees subquery.
      whereClause.append(" and (assign_end_dt is null or assign_end_dt >="
          + DateFormatter.getDateForWhereClauseAnsi(aEndDT) + "))");
      whereClause.append(") AND ADDRESS_TYPE_CD = '"
          + escapeSql(cargo.getAddressTypeCd()) + "' ");
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause.toString());
      
      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * @param cargo the cargo containing the search parameters
   * 
   * @return An array of MoOfficeAddressesCargo, never null
   */
  public MoOfficeAddressesCargo[] findByOfficeAddressType(int maxRows,
      MoOfficeAddressesCargo cargo) throws GenericRunTimeException {
    Debug.println("findByOfficeAddressType maxRows= " + maxRows + " cargo="
        + cargo);
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // Two column filters, office number and address type, are passed together so getAll can
      // restrict on both.
      map.put("OFFICE_NUM", cargo.getOfficeNum());
      map.put("ADDRESS_TYPE_CD", cargo.getAddressTypeCd());
      
      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns rows whose update_dt or create_dt falls inside the range, so a row created before the
   * range but updated in it is still found.
   */
  public MoOfficeAddressesCargo[] findByChangeRecords(int maxRows,
      Timestamp aBeginDT, Timestamp aEndDT) throws GenericRunTimeException {

    StringBuffer whereClause = new StringBuffer();
    try {
      whereClause.append(" ((update_dt between ");
      // These bounds use getDateForWhereClause, not the Ansi variant used by most other finders;
      // the two are not interchangeable without checking their output.
      whereClause.append(DateFormatter.getDateForWhereClause(aBeginDT));
      whereClause.append(" and ");
      whereClause.append(DateFormatter.getDateForWhereClause(aEndDT));
      whereClause.append(" ) OR (create_dt between ");
      whereClause.append(DateFormatter.getDateForWhereClause(aBeginDT));
      whereClause.append(" AND ");
      whereClause.append(DateFormatter.getDateForWhereClause(aEndDT));
      whereClause.append(" ))");

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE",whereClause);
      
      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // Fetches the county codes of offices sharing a unit with the given office
  // (all units when officeNum is 0).
  public MoOfficeAddressesCargo[] findByOfficeNumber(int maxRows, long officeNum)
      throws GenericRunTimeException {
    MoOfficeAddressesCargo colrows[] = null;
    String findSQL = "SELECT DISTINCT ADDR_COUNTY_CD FROM mo_office_addresses"
        + " WHERE office_num IN ("
        + "SELECT DISTINCT office_num FROM mo_unit_offices WHERE unit_num IN ("
        + "SELECT unit_num FROM mo_unit_offices ";
    try {
      // With officeNum 0 no placeholder is added, so the innermost select takes every unit in
      // mo_unit_offices.
      if (officeNum != 0) {
        findSQL = findSQL + "WHERE office_num = ? ";
      }
      // The two parentheses close the unit_num and office_num subqueries opened in findSQL.
      findSQL = findSQL + "))";
      
      List<Object> parms = new ArrayList<Object>();
      // The list always holds officeNum, but it is bound only when the placeholder exists, because
      // the number of values must match the number of placeholders.
      parms.add(officeNum);

      SQLCommand command = null;
      if (officeNum != 0) {
        command = new SQLCommand(new ApplicationConnectionFactory(), 
            findSQL.toString(), parms);
      } else {
        command = new SQLCommand(new ApplicationConnectionFactory(), 
            findSQL.toString());
      }
      Collection<Map<String, Object>> results = command.execute();
      List<MoOfficeAddressesCargo> resultList = new ArrayList<MoOfficeAddressesCargo>();

      // The populator copies each row map onto cargo properties through CargoPropertyMapper; here
      // the only selected column is ADDR_COUNTY_CD.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
        MoOfficeAddressesCargo newCargo = new MoOfficeAddressesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
            cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      colrows = new MoOfficeAddressesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Same county lookup as findByOfficeNumber(int, long), limited to offices with assignable_cd
   * 'Y'; the unit lookup also needs an office with no eff_end_dt.
   */
  public MoOfficeAddressesCargo[] findByOfficeNumberOnlyAssignableOffices(
      int maxRows, long officeNum) throws GenericRunTimeException {
    MoOfficeAddressesCargo colrows[] = null;
    String findSQL = "SELECT DISTINCT ADDR_COUNTY_CD FROM mo_office_addresses"
        + " WHERE office_num IN ("
        + "SELECT DISTINCT a.office_num  FROM mo_unit_offices a , mo_offices b WHERE a.office_num = b.office_num  and b.assignable_cd = 'Y'  AND a.unit_num IN (SELECT unit_num FROM mo_unit_offices a , mo_offices b  where a.office_num = b.office_num and b.eff_end_dt is null  and b.assignable_cd = 'Y' ";
    try {
      if (officeNum != 0) {
        // Added inside the innermost subquery, where alias b refers to mo_offices; officeNum 0
        // skips it and every qualifying unit is used.
        findSQL = findSQL + " AND b.office_num = ? ";
      }
     // Closes the unit_num and office_num subqueries.
     findSQL = findSQL + "))";
      
      List<Object> parms = new ArrayList<Object>();
      parms.add(officeNum);

      SQLCommand command = null;
      if (officeNum != 0) {
        command = new SQLCommand(new ApplicationConnectionFactory(),
            findSQL.toString(), parms);
      } else {
        command = new SQLCommand(new ApplicationConnectionFactory(),
            findSQL.toString());
      }
      Collection<Map<String, Object>> results = command.execute();
      List<MoOfficeAddressesCargo> resultList = new ArrayList<MoOfficeAddressesCargo>();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
        MoOfficeAddressesCargo newCargo = new MoOfficeAddressesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
            cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      colrows = new MoOfficeAddressesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * find Addr_County_cd using officeNum
   */
  public MoOfficeAddressesCargo[] findCounty(int maxRows, Long[] indivID)throws GenericRunTimeException{
  	MoOfficeAddressesCargo colrows[] = null;
    String findSQL = "SELECT ADDR_COUNTY_CD FROM MO_OFFICE_ADDRESSES"
        + " WHERE OFFICE_NUM= ? AND ADDRESS_TYPE_CD='PA' ";
  
    try {
      List<Object> parms = new ArrayList<Object>();
      // Only the first array element is used and is bound to OFFICE_NUM; an empty array or null
      // element throws here and is wrapped like any other failure.
      BigDecimal indivIDval=new BigDecimal(indivID[0].longValue());
      parms.add(indivIDval);

      // The statement is parameterized, so the office number is bound rather than written into the
      // SQL text.
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), findSQL.toString(), parms);
      Collection<Map<String, Object>> results = command.execute();
      List<MoOfficeAddressesCargo> resultList = new ArrayList<MoOfficeAddressesCargo>();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
        MoOfficeAddressesCargo newCargo = new MoOfficeAddressesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      colrows = new MoOfficeAddressesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * @param cargo the cargo containing the search parameters
   * 
   * @return An array of MoOfficeAddressesCargo, never null
   */
  public MoOfficeAddressesCargo[] findByOfficeNumberByPhyAddr(int maxRows,
      MoOfficeAddressesCargo cargo) throws GenericRunTimeException {
    Debug.println("findByOfficeNumber maxRows= " + maxRows + " cargo="
        + cargo);
    StringBuffer whereClause = new StringBuffer();
    try {
      // Selects the PA rows of one office, with the number written unquoted inside parentheses.
      whereClause.append("(OFFICE_NUM = ");
      whereClause.append(cargo.getOfficeNum());
      whereClause.append(") AND ADDRESS_TYPE_CD = 'PA'");
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause.toString());
      
      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * @param countyCd the county code
   * @param officeName the office name
   * @param effDate the effective date
   * 
   * @return An array of MoOfficeAddressesCargo, never null
   */
  public MoOfficeAddressesCargo[] findByOfficeNameCountyCd(int maxRows,
      String countyCd, String officeName, Timestamp effDate)
      throws GenericRunTimeException {
    CoDebugger.debugMessage("findByOfficeNumber maxRows= " + maxRows + " County Code= "
        + countyCd + " Office Name = " + officeName + " Time Effective = "
        + effDate);
    StringBuffer whereClause = new StringBuffer();
    try {
      // Limits results to PA rows in the given county whose office has exactly the given name;
      // both text values go through escapeSql.
      whereClause.append("ADDRESS_TYPE_CD = 'PA' ");
      whereClause.append("AND ADDR_COUNTY_CD = '");
      whereClause.append(escapeSql(countyCd));
      whereClause.append("' ");
      whereClause.append("AND OFFICE_NUM IN ( SELECT OFFICE_NUM FROM MO_OFFICES ");
      whereClause.append("WHERE OFFICE_NAME ='");
      whereClause.append(escapeSql(officeName));
      whereClause.append("' ");
      // Inside the MO_OFFICES subquery, offices with an end date on or before effDate, or none at
      // all, qualify.
      whereClause.append("AND (EFF_END_DT <= ");
      whereClause.append(DateFormatter.getDateForWhereClauseAnsi(effDate));
      whereClause.append(" ");
      whereClause.append("OR EFF_END_DT IS NULL) ) ");

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE",whereClause.toString());
      
      // The full condition is logged before it runs, which lets the generated SQL be checked in
      // debug output.
      CoDebugger.debugMessage("READY_WHERE_CLAUSE = " + whereClause.toString());
      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * @param cargo the cargo containing the search parameters
   * 
   * @return An array of MoOfficeAddressesCargo, never null
   */
  public MoOfficeAddressesCargo[] findByAddrCountyCd(int maxRows,
      MoOfficeAddressesCargo cargo) throws GenericRunTimeException {
    Debug.println("findByAddrCountyCd maxRows= " + maxRows + " cargo=" + cargo);
    Map<String, Object> map = new HashMap<String, Object>();
    try {
      // Single column filter on the county code taken from the cargo.
      map.put("ADDR_COUNTY_CD", cargo.getAddrCountyCd());
      
      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * @param cargo the cargo containing the search parameters
   * 
   * @return An array of MoOfficeAddressesCargo, never null
   */
  public MoOfficeAddressesCargo[] findByAddrCountyCdAndOfficeNum(
      int maxRows, MoOfficeAddressesCargo cargo) throws GenericRunTimeException {
    Debug.println("findByAddrCountyCdAndOfficeNum maxRows= "
        + maxRows + " cargo=" + cargo);
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // Both the county code and the office number from the cargo are passed as filters.
      map.put("ADDR_COUNTY_CD", cargo.getAddrCountyCd());
      map.put("OFFICE_NUM", cargo.getOfficeNum());

      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * @param countyCd the county code
   * @param officeName the beginning of the office name
   * @param effDate the effective date
   * 
   * @return An array of MoOfficeAddressesCargo, never null
   */
  public MoOfficeAddressesCargo[] findByLikeOfficeNameCountyCd(int maxRows,
      String countyCd, String officeName, Timestamp effDate)
      throws GenericRunTimeException {
    CoDebugger
        .debugMessage("findByLikeOfficeNameCountyCd-findByOfficeNumber maxRows= "
            + maxRows
            + " County Code= "
            + countyCd
            + " Office Name = "
            + officeName + " Time Effective = " + effDate);
    StringBuffer whereClause = new StringBuffer();
    try {
      whereClause.append("ADDRESS_TYPE_CD = 'PA' ");
      whereClause.append("AND ADDR_COUNTY_CD ='");
      whereClause.append(escapeSql(countyCd));
      whereClause.append("' ");
      whereClause
          .append("AND OFFICE_NUM IN ( SELECT OFFICE_NUM FROM MO_OFFICES WHERE OFFICE_NAME LIKE '");
      // Appending % makes this a prefix match: "Main" becomes LIKE 'Main%'; escapeSql does not
      // escape % or _, so those characters typed in the name act as wildcards.
      whereClause.append(escapeSql(officeName) + "%");
      whereClause.append("' ");
      // Same effective end date test as findByOfficeNameCountyCd, formatted with the Ansi date
      // helper.
      whereClause.append("AND (EFF_END_DT <= ");
      whereClause.append(DateFormatter.getDateForWhereClauseAnsi(effDate));
      whereClause.append(" ");
      whereClause.append("OR EFF_END_DT IS NULL) )");

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE",whereClause.toString());
      
      CoDebugger
          .debugMessage("findByLikeOfficeNameCountyCd-READY_WHERE_CLAUSE"
              + whereClause.toString());
      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
  *
  * @param countyCd the county code
  * @param officeName the beginning of the office name, spaces ignored
  * @param effDate the effective date
  *
  * @return An array of MoOfficeAddressesCargo, never null
  */
 public MoOfficeAddressesCargo[] findByTrimmedOfficeNameCountyCd(int maxRows,
     String countyCd, String officeName, Timestamp effDate)
     throws GenericRunTimeException {
   CoDebugger
       .debugMessage("findByTrimmedOfficeNameCountyCd-findByOfficeNumber maxRows= "
           + maxRows
           + " County Code= "
           + countyCd
           + " Office Name = "
           + officeName + " Time Effective = " + effDate);
   StringBuffer whereClause = new StringBuffer();
   try {
     whereClause.append("ADDRESS_TYPE_CD = 'PA' ");
     whereClause.append("AND ADDR_COUNTY_CD ='");
     whereClause.append(escapeSql(countyCd));
     whereClause.append("' ");
     // REPLACE strips spaces from both the stored name and the pattern, so an input "NorthS"
     // matches a stored "North  Side", since "NorthSide" is LIKE "NorthS%".
     whereClause
         .append("AND OFFICE_NUM IN ( SELECT OFFICE_NUM FROM MO_OFFICES WHERE REPLACE(OFFICE_NAME,' ','') LIKE REPLACE('");
     whereClause.append(escapeSql(officeName) + "%");
     whereClause.append("',' ','') ");
     whereClause.append("AND (EFF_END_DT <= ");
     // Unlike the LIKE variant above, this date uses getDateForWhereClause rather than the Ansi
     // helper.
     whereClause.append(DateFormatter.getDateForWhereClause(effDate));
     whereClause.append(" ");
     whereClause.append("OR EFF_END_DT IS NULL) )");

     Map<String, Object> map = new HashMap<String, Object>();
     map.put("READY_WHERE_CLAUSE",whereClause.toString());
     
     CoDebugger
         .debugMessage("findByTrimmedOfficeNameCountyCd-READY_WHERE_CLAUSE"
             + whereClause.toString());
     Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
     MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
     coll.toArray(colrows);
     return colrows;
   } catch (Exception e) {
     throw new GenericRunTimeException(e.getMessage(), e);
   }
 }
  
  
  
  /**
   * @return An array of MoOfficeAddressesCargo, never null
   */
  public MoOfficeAddressesCargo[] findByAdrTypeCd(String clause)
      throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // The caller's text is used verbatim as the condition, so it must be a complete WHERE
      // expression without the WHERE keyword.
      map.put("READY_WHERE_CLAUSE", clause);
      
      Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
      MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } 
    catch (Exception e) 
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds the addresses of the offices in a comma separated list of office numbers.
   * 
   * @param empWorkers
   *          comma separated office numbers
   */
  public MoOfficeAddressesCargo[] findByEmpIdAndOfficeNum(int maxRows, String empWorkers) throws GenericRunTimeException {
    // A null empWorkers leaves this list empty; officeIds.get(0) below then throws
    // IndexOutOfBoundsException, which is wrapped.
    List officeIds = new ArrayList<Object>();
    if(empWorkers!=null ) {
        // splitOfficeIds returns one string when there are 950 entries or fewer, otherwise several
        // comma separated chunks.
        officeIds=this.splitOfficeIds(empWorkers);
    }
      
    StringBuffer whereClause = new StringBuffer();
    try {
        // Both branches write the first chunk the same way; later chunks are joined with OR, so
        // 2000 ids give three IN lists of 951, 950 and 99 numbers.
        if(officeIds.size()==1) {
  	        // toOfficeNumList reparses each chunk, so an entry that is not a number aborts the
  	        // whole lookup with a wrapped exception.
  	        whereClause.append(" OFFICE_NUM IN ("+toOfficeNumList(officeIds.get(0))+")");
        }else {
  	        whereClause.append(" OFFICE_NUM IN ("+toOfficeNumList(officeIds.get(0))+")");
  	        for(int i=1; i < officeIds.size(); i++) {
  	            whereClause.append(" OR OFFICE_NUM IN ("+toOfficeNumList(officeIds.get(i))+")");
  	        }
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("READY_WHERE_CLAUSE",whereClause.toString());
      
        Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
        MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Returns distinct office number and county pairs for the PA addresses of the given offices.
   */
  public MoOfficeAddressesCargo[] findMoOfficesByOfficeNums(int maxRows, long[] officeNums) throws GenericRunTimeException {
  	MoOfficeAddressesCargo colrows[] = null;

  	try {
  		StringBuffer clause = new StringBuffer();
  		clause.append("select distinct OFFICE_NUM,ADDR_COUNTY_CD ");
  		clause.append("from MO_OFFICE_ADDRESSES ");
  		clause.append("where OFFICE_NUM IN (");

  		// Writes the numbers separated by commas, with no comma after the last: {3, 8, 21} becomes
  		// 3,8,21.
  		for (int i = 0; i < officeNums.length; i++) {
  			clause.append(officeNums[i]);

  			if (i + 1 != officeNums.length) {
  				clause.append(",");
  			}
  		}
  		
  		clause.append(")");
  		clause.append("AND ADDRESS_TYPE_CD = 'PA' ");


  		// Rows are copied onto cargos in the order the command returns them.
  		ArrayList<MoOfficeAddressesCargo> v = new ArrayList<MoOfficeAddressesCargo>();
  		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString());
      ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
      
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
          MoOfficeAddressesCargo newCargo = new MoOfficeAddressesCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                  cargoPopulator);
          populator.execute();
          v.add(newCargo);
      }

      colrows = new MoOfficeAddressesCargo[v.size()];
      v.toArray(colrows);

  		return colrows;
  	} catch (Exception e) {
  		throw new GenericRunTimeException(e.getMessage(), e);
  	}
  }

  public MoOfficeAddressesCargo[] findByOffNumAdrrTypMaPa(int maxRows, MoOfficeAddressesCargo cargo) throws GenericRunTimeException{
      Map<String, Object> map = new HashMap<String, Object>();
      try
      {
          // The MA address is tried first; the map entry is then overwritten, not added to.
          String whereClause = " OFFICE_NUM = " + cargo.getOfficeNum()  + " and ADDRESS_TYPE_CD = 'MA' ";   
          map.put("READY_WHERE_CLAUSE", whereClause);       
          MoOfficeAddressesCargo[] moOffAddrCarArr = getReturnCargo(map);
          // Only an empty MA result triggers the second query for the PA address; getReturnCargo
          // never returns null, so the null test always passes.
          if(null != moOffAddrCarArr && moOffAddrCarArr.length == 0)
          {
              whereClause = " OFFICE_NUM = " + cargo.getOfficeNum()  + " and ADDRESS_TYPE_CD = 'PA' ";   
              map.put("READY_WHERE_CLAUSE", whereClause);     
              moOffAddrCarArr = getReturnCargo(map);
          }
          return moOffAddrCarArr;      
      }
      catch (Exception e)
      {
          throw new GenericRunTimeException(e.getMessage(), e);
      }               
  }

  /**
   * Finds the PA address of the employee's primary office, counting only employee rows effective
   * on the instance's dateStr.
   */
  public MoOfficeAddressesCargo[] findAddressTypeCdByEmpId(int maxRows, long empId) throws GenericRunTimeException {
	    StringBuffer whereClause = new StringBuffer();
	    try {
	    	// EFF_BEGIN_DT and EFF_END_DT are tested inside the mo_employees subquery, and the
	    	// date text is cast and truncated to a whole day before comparison.
	    	whereClause.append("OFFICE_NUM IN (select pri_office_num from mo_employees where emp_id = "+empId+
	    			" AND (EFF_BEGIN_DT <= TRUNC(CAST('" + dateStr + "' AS DATE))) " +
	    			"AND (EFF_END_DT >= TRUNC(CAST('" + dateStr + "' AS DATE)) OR EFF_END_DT IS NULL)) ");
	        whereClause.append("AND ADDRESS_TYPE_CD = 'PA' ");
	        Map<String, Object> map = new HashMap<String, Object>();
	        map.put("READY_WHERE_CLAUSE", whereClause.toString());
	        
	        Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
	        MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
	        coll.toArray(colrows);
	        return colrows;
	    } catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }
  
  // Splits long id lists into chunks of about 950 entries for separate IN lists.
  private List splitOfficeIds(String empString) {
    ArrayList empIdList=new ArrayList();
    String empArray[]=empString.split(",");
    StringBuffer sbEmp=new StringBuffer();
    // With 950 entries or fewer, the untouched input string is returned as the only chunk.
    if(empArray.length>950) {
	    for(int i=0;i<empArray.length;i++) {
	     sbEmp.append(empArray[i]+",");
	     // && binds tighter than ||, so this reads (i not 0 and i a multiple of 950) or i is the
	     // last index; the first chunk therefore holds 951 entries.
	     if(i!=0 && ((i%950)==0 )||(i==empArray.length-1)){
	       // Dropping the last character removes the trailing comma added with every entry.
	       String strEmp=sbEmp.substring(0,sbEmp.length()-1);
	       empIdList.add(strEmp);
	       sbEmp=new StringBuffer();
	     }
	    }
    }else {
	    empIdList.add(empString);
    }
    return empIdList;         
  }
   
  public MoOfficeAddressesCargo[] findByPAAddrCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {
      StringBuffer whereClause = new StringBuffer();
      try {
          // The scalar subquery takes the office number of the case from DC_CASES, then only that
          // office's PA address is returned.
          whereClause.append("OFFICE_NUM = (SELECT OFFICE_NUM FROM DC_CASES WHERE CASE_NUM = " + caseNum + ")" 
                  + "AND ADDRESS_TYPE_CD = 'PA'");
          Map<String, Object> map = new HashMap<String, Object>();
          map.put("READY_WHERE_CLAUSE", whereClause.toString());
          
          Collection<MoOfficeAddressesCargo> coll = this.getAll(map);
          MoOfficeAddressesCargo[] colrows = new MoOfficeAddressesCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  public MoOfficeAddressesCargo[] findByOfficeNo(int maxRows,
		      MoOfficeAddressesCargo cargo) throws GenericRunTimeException {
	  List<MoOfficeAddressesCargo> v = new ArrayList<MoOfficeAddressesCargo>();
	  MoOfficeAddressesCargo[] colrows=null;
		try {
			List arl=new ArrayList();

			// Selects every column of every address type for the office; the number is
			// concatenated and the parameter list stays empty.
			String clause = "select * from MO_OFFICE_ADDRESSES "
					+ "where OFFICE_NUM = " + cargo.getOfficeNum();

			List<Object> param = new ArrayList<Object>();
			
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), 
			clause.toString(), param);
	         
	        Collection<Map<String, Object>> results = command.execute();

	        /*
	         * Use an ObjectPopulator to load each main table cargo property from
	         * the Map.
	         */
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());

	        for (Map<String, Object> result : results) {
	        	MoOfficeAddressesCargo newCargo = new MoOfficeAddressesCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo,
	                    cargoPopulator);
	            populator.execute();
	            
	            v.add(newCargo);
	        }

	        colrows = new MoOfficeAddressesCargo[v.size()];
	        v.toArray(colrows);
		

			return colrows;
		} catch (Exception e) {
			// The message gets a fixed prefix before the original message, and the cause is kept.
			throw new GenericRunTimeException("NDFSN0106Assembler------"
					+ e.getMessage(), e);
		}
	}
  
  
  /**
   * Joins DC_CASES to pick the addresses of the office that holds the case, with the case number
   * bound as a parameter; the inherited getCargoArray maps the rows onto cargos.
   */
  public MoOfficeAddressesCargo[] findCaseCountyWorker(int maxRows, long caseNum) throws GenericRunTimeException {
		MoOfficeAddressesCargo cargo[] = null;
		try {
			StringBuilder sbSql = new StringBuilder();
			sbSql.append(
					"select * from mo_office_addresses b,DC_CASES a where a.OFFICE_NUM = b.OFFICE_NUM and a.case_num= ?");

			List<Object> parms = new ArrayList<Object>();
			parms.add(caseNum);
			cargo = getCargoArray(sbSql.toString(), parms,MoOfficeAddressesCargo.class);
			return cargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
  
	/* 
	 * Method find county code by case num. 
	 */
	public MoOfficeAddressesCargo[] findCountyCdByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {
		MoOfficeAddressesCargo colrows[] = null;
		try {
			StringBuffer sqlClause = new StringBuffer();
			// The select returns only OA columns; MO serves as a filter, keeping offices that are
			// assignable and have no end date.
			sqlClause.append("SELECT OA.* FROM MO_OFFICES MO, MO_OFFICE_ADDRESSES OA WHERE  1 = 1 ");
			sqlClause.append(" AND MO.OFFICE_NUM = OA.OFFICE_NUM AND MO.ASSIGNABLE_CD = 'Y' AND MO.EFF_END_DT IS NULL ");
			// The case number is bound to this placeholder; only the PA address of the case's
			// office is selected.
			sqlClause.append(" AND OA.ADDRESS_TYPE_CD = 'PA' AND MO.OFFICE_NUM = (SELECT OFFICE_NUM FROM DC_CASES WHERE CASE_NUM = ?) ");
			List<Object> parms = new ArrayList<Object>();
			parms.add(caseNum);
			
			// The command comes from the inherited getSqlCommandForUpdate, not from a new
			// SQLCommand as in the other raw-SQL finders.
			SQLCommand command = this.getSqlCommandForUpdate(sqlClause.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<MoOfficeAddressesCargo> resultList = new ArrayList<MoOfficeAddressesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				MoOfficeAddressesCargo newCargo = new MoOfficeAddressesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// Sizing by results is the same as sizing by resultList, since the loop adds exactly
			// one cargo per row.
			colrows = new MoOfficeAddressesCargo[results.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

  /**
   * The office's addresses of the type: OFFICE_NUM and ADDRESS_TYPE_CD, as findByOfficeAddressType (values: office
   * number, address type code).
   */
  public MoOfficeAddressesCargo[] getOfficeAddressByTypeCode(int maxRows, Long officeNum, String addressTypeCd) throws GenericRunTimeException {
    // A null officeNum throws NullPointerException here, outside any try block, so it reaches the
    // caller unwrapped.
    MoOfficeAddressesCargo cargo = new MoOfficeAddressesCargo();
    cargo.setOfficeNum(officeNum.longValue());
    cargo.setAddressTypeCd(addressTypeCd);
    // Delegates to findByOfficeAddressType, which filters on the two values placed in this
    // temporary cargo.
    return findByOfficeAddressType(maxRows, cargo);
  }
}
