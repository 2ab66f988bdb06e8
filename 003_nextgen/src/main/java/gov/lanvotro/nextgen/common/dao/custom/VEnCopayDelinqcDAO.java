/*
 * Reads copay delinquency rows from the view V_EN_COPAY_DELINQC for one case number. Instead of an
 * inherited helper, it builds an SQLCommand through DAOSqlHelper against getDataSource(), executes
 * it to get one column-name-to-value map per row, and copies each map into a new
 * VEnCopayDelinqcCargo with ObjectPopulator. A single DefaultPropertyPopulator set up with
 * CargoPropertyMapper is shared by all rows. No ORDER BY is given, so the array follows the order
 * in which the database returns rows.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VEnCopayDelinqcCargo;
import gov.lanvotro.nextgen.common.dao.generated.VEnCopayDelinqcGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class VEnCopayDelinqcDAO extends VEnCopayDelinqcGenDAO {
  public VEnCopayDelinqcDAO() {
  }

  public VEnCopayDelinqcDAO(Connection conn) {
  }

  /**
   * These fields are filled once per instance at construction: the current time and that time
   * formatted as month/day/year text.
   */
  Calendar calendar = new GregorianCalendar();
  Date date =  calendar.getTime();
  SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
  String dateStr = sdf.format(date);

  public VEnCopayDelinqcCargo[]  findBySearchCriteria(int maxRows,  VEnCopayDelinqcCargo cargo) throws GenericRunTimeException  {
    Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);
    try {
      StringBuffer clause = new StringBuffer(
        "select  CASE_NUM AS CASENUM, ENRLMNT_ID AS ENRLMNTID, ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM, ENRLMNT_COPAY_DELINQC_SEQ_NUM AS ENRLMNTCOPAYDELINQCSEQNUM, DELINQUENCY_DT AS DELINQUENCYDT, DELINQUENCY_RESLN_DT AS DELINQUENCYRESLNDT, INDV_ID AS INDVID, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, PROVIDER_ID AS PROVIDERID, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_SUFX_NAME AS INDVSUFXNAME, PROV_FNAME AS PROVFNAME, PROV_LNAME AS PROVLNAME, ORG_NAME AS ORGNAME, PMPROWID AS PMPROWID, PCDROWID AS PCDROWID, DCIROWID AS DCIROWID, PCEROWID AS PCEROWID from V_EN_COPAY_DELINQC");
      clause.append(" WHERE (CASE_NUM = ?");
      clause.append(" )");
      // Concatenating with "" turns the StringBuffer into the final SQL string.
      String sqlString = "" + clause;
      List<Object> parms = new ArrayList<Object>();
      // The case number from cargo is the single bind value, and cargo must not be null.
      parms.add(cargo.getCaseNum());
      //-- create sql command --
      DAOSqlHelper da = new DAOSqlHelper();
      // The command is tied to this DAO's data source and to the bind list, in placeholder order.
      SQLCommand command =  da.getSqlCommandForUpdate(getDataSource(), sqlString, parms);
      // The result is cast without a check to a collection of row maps; a ClassCastException here
      // is not a CheckedApplicationException, so it would escape the catch below.
      Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
      List<VEnCopayDelinqcCargo> resultList = new ArrayList<VEnCopayDelinqcCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      // The mapper decides how each map key, which is an alias such as CASENUM, finds its property
      // on the cargo.
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        VEnCopayDelinqcCargo newCargo = new VEnCopayDelinqcCargo();          
        // Each row gets its own cargo and populator, but all of them share cargoPopulator.
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);          
        populator.execute();
        resultList.add(newCargo);
      }
      // The array is sized to the list, so toArray fills it in place; no rows gives a zero-length
      // array, not null.
      VEnCopayDelinqcCargo[] colrows = new VEnCopayDelinqcCargo[resultList.size()];
      resultList.toArray(colrows);    
      return colrows;
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
