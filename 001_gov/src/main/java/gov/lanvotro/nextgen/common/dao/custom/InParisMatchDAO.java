/*
 * Finds IN_PARIS_MATCH rows by name, birth date, SSN or individual id. Two finders pass a where
 * clause to the inherited getAll under READY_WHERE_CLAUSE and get a typed array back from
 * getReturnParisCargo. The long-SSN finder instead runs its own join across IN_PARIS_VA_MATCH,
 * DC_INDV and dc_case_individual, and returns one populated row or null.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.InParisMatchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Concrete <CODE>InParisMatchDAO</CODE> class provides database operations for
 * table: IN_PARIS_MATCH in database.
 */
public class InParisMatchDAO extends InParisMatchGenDAO
{
  /**
   * Returns the object(s) by specified first name, last name, ssn, dob and
   * person id.
   * 
   * @param cargo
   *            in search value.
   */

  public InParisMatchCargo[] findbyFirstnameLastnameDobSsnPersonId(int maxRows, InParisMatchCargo cargo)
      throws GenericRunTimeException
  {
    Map map = new HashMap();

    try
    {
      String fn = cargo.getFirstName();
      if (fn == null)
        fn = "";
      String ln = cargo.getLastName();
      if (ln == null)
        ln = "";
      // quotes are doubled so the names stay inside the SQL string literals
      fn = fn.replace("'", "''");
      // Null names were already turned into empty strings, so a missing name is searched as LIKE
      // ''.
      ln = ln.replace("'", "''");
      Timestamp dt = cargo.getDobDt();
      if (dt == null)
        dt = new Timestamp(0L);

      // AND binds tighter than OR, so a row matches when both name patterns match, or the birth
      // date, SSN or id matches. No wildcard is added, so LIKE is exact unless the name already
      // holds %. For example, Ann, Lee, SSN 123 and id 7 give FIRST_NAME LIKE 'Ann' AND LAST_NAME
      // LIKE 'Lee' OR SSN=123 OR INDV_ID=7.
      String clause = "FIRST_NAME LIKE '" + fn + "' AND LAST_NAME LIKE '" + ln + "'";
      if (cargo.getDobDt() != null)
        clause += " OR DOB_DT=" + DateFormatter.getDateForWhereClauseAnsi(dt);
      if (cargo.getSsn() != 0)
        clause += " OR SSN=" + cargo.getSsn();
      // The id term is added even when the id is 0, and the ORDER BY travels inside the clause
      // string handed to getAll.
      clause += " OR INDV_ID=" + cargo.getIndvId()
          + " ORDER BY CREATE_DT DESC, SSN ASC";

      map.put("READY_WHERE_CLAUSE", clause.toString());

      return getReturnParisCargo(map);
    } catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    } catch (ParseException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  /**
   * Copies the collection from getAll into an array of the same size, so no match gives an empty
   * array.
   */
  private InParisMatchCargo[] getReturnParisCargo(Map map) throws CheckedApplicationException
  {
    Collection coll = getAll(map);
    InParisMatchCargo[] colrows = new InParisMatchCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Returns the object(s) by specified ssn.
   * 
   * @param cargo
   *            in search value.
   */
  public InParisMatchCargo[] findBySsn(int maxRows, InParisMatchCargo cargo) throws GenericRunTimeException
  {
    try
    {
      String clause = " SSN = " + cargo.getSsn() + " ";
      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE", clause);
      return getReturnParisCargo(map);
    } catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns the first object found for the specified ssn, or null if there is
   * none.
   * 
   * @param maxRows
   *            max rows
   * @param SSN
   *            long SSN
   * 
   */
  public InParisMatchCargo findBySsn(int maxRows, long SSN) throws GenericRunTimeException
  {
    InParisMatchCargo[] colrows = null;
    try
    {
      // Filtering on DC_INDV.SSN keeps only rows for an individual with that SSN. The left join
      // adds case-individual columns where the case numbers match.
      final String sql = "SELECT * from IN_PARIS_MATCH inner join IN_PARIS_VA_MATCH on (IN_PARIS_MATCH.SSN = IN_PARIS_VA_MATCH.SSN and IN_PARIS_MATCH.PARIS_SEQ_NUM = IN_PARIS_VA_MATCH.PARIS_SEQ_NUM) full outer join DC_INDV on  (DC_INDV.SSN =IN_PARIS_MATCH.SSN) Left Join dc_case_individual on (IN_PARIS_MATCH.case_num = dc_case_individual.case_num) where DC_INDV.SSN = "
          + SSN;

      Iterator it = null;
      InParisMatchCargo row = null;

      final ArrayList v = new ArrayList();

      SQLCommand command = this.getSqlCommand(sql);
      ArrayList results = (ArrayList) command.execute();
      // An empty result gives null here, unlike the array finders.
      if (results.isEmpty())
        return null;
      it = results.iterator();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      // Every row is populated into a cargo, but only the first one is returned.
      while (it.hasNext())
      {
        row = new InParisMatchCargo();
        new ObjectPopulator((Map) it.next(), row, cargoPopulator).execute();
        v.add(row);
      }
      colrows = new InParisMatchCargo[v.size()];
      v.toArray(colrows);
      return colrows[0];

    } catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
