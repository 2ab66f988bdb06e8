/*
 * Reads rows of IN_PARIS_FEDERAL_MATCH in two ways: through the inherited getAll, given a
 * ready-made where clause under the READY_WHERE_CLAUSE map key, or through a hand-built join with
 * IN_PARIS_MATCH. The clause-based finders all go through getReturnParisFederalCargo, which turns
 * the returned collection into a typed array. findFederalDetilsByIndvId first resolves an
 * individual id to an SSN with getSSN and then filters on that SSN the same way findBySsn does.
 * The join finder builds its SQL from whichever search fields are set and maps each result row
 * onto a custom cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InParisFederalMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisFederalMatchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.collection.custom.InParisMatchCollection;
import gov.lanvotro.nextgen.common.dao.generated.InParisFederalMatchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Concrete <CODE>InParisFederalMatchDAO</CODE> class provides database
 * operations for table: IN_PARIS_FEDERAL_MATCH in database.
 */
public class InParisFederalMatchDAO extends InParisFederalMatchGenDAO
{
  public InParisFederalMatchDAO()
  {
  }

  /**
   * Constructor used to construct the DAO object using the connection passed in
   * as the parameter.
   * 
   * @param conn
   *            Connection
   */
  public InParisFederalMatchDAO(Connection conn)
  {
    this.conn = conn;
  }

  // specialized finder

  /**
   * Finder Method for IN_PARIS_FEDERAL_MATCH Table
   */
  public InParisFederalMatchCargo[] findBySsn(int maxRows, InParisFederalMatchCargo cargo)
      throws CheckedApplicationException
  {
    Map map = new HashMap();

    // No field is checked for an unset value, so the clause is always SSN = followed by whatever
    // the cargo holds.
    String clause = "SSN = " + cargo.getSsn();

    map.put("READY_WHERE_CLAUSE", clause);

    return getReturnParisFederalCargo(map);
  }

  public InParisFederalMatchCargo[] findFederalDetilsByIndvId(int maxRows, InParisFederalMatchCustomCargo cargo)
      throws CheckedApplicationException, FrameworkException, ApplicationException, FrameworkException
  {

    Map map = new HashMap();

    String indvId = cargo.getIndvId();

    // The custom cargo holds the id as a String, and getSSN returns 0 when nothing matches, which
    // turns the clause into SSN=0.
    long ssn = getSSN(indvId);

    String clause = "SSN=" + ssn;

    map.put("READY_WHERE_CLAUSE", clause);

    return getReturnParisFederalCargo(map);
  }

  /**
   * Runs the collection finder with a cargo whose only set field is the parsed id. Long.parseLong
   * throws NumberFormatException for a null or non-numeric id. If several rows come back, only the
   * first row's SSN is used; if none do, 0 is returned.
   */
  private long getSSN(String indvId) throws FrameworkException, ApplicationException, FrameworkException
  {
    long ssn = 0;
    InParisMatchCollection parisCollection = new InParisMatchCollection();
    InParisMatchCargo parisCargo = new InParisMatchCargo();
    parisCargo.setIndvId(Long.parseLong(indvId));
    Object[] parms = new Object[1];
    parms[0] = parisCargo;
    InParisMatchCargo[] parisCargoArray = (InParisMatchCargo[]) parisCollection.select(
        "findbyFirstnameLastnameDobSsnPersonId", parms);

    if (parisCargoArray != null && parisCargoArray.length > 0)
    {
      InParisMatchCargo obj = parisCargoArray[0];
      ssn = obj.getSsn();
    }
    return ssn;
  }

  public InParisFederalMatchCustomCargo[] findByFirstLastNameSsnIndvid(int maxRows, InParisMatchCargo paramCargo)
      throws GenericRunTimeException
  {
    final List resultList = new ArrayList();
    try
    {
      final StringBuffer customSQL = new StringBuffer();

      String lastName = null;
      String firstName = null;
      final long ssn;
      long personId = 0;
      Timestamp dob = null;

      // quotes are doubled so the names stay inside the SQL string literals
      if (paramCargo.getLastName() != null)
        lastName = paramCargo.getLastName().trim().toUpperCase().replace("'", "''");
      if (paramCargo.getFirstName() != null)
        firstName = paramCargo.getFirstName().trim().toUpperCase().replace("'", "''");
      ssn = paramCargo.getSsn();
      personId = paramCargo.getIndvId();
      dob = paramCargo.getDobDt();

      // build the custom SQL statement
      customSQL.append("SELECT a.*, b.INDV_ID ");
      // Federal rows are paired with match rows on both PARIS_SEQ_NUM and SSN, and every optional
      // filter below applies to the b side.
      customSQL.append("FROM IN_PARIS_FEDERAL_MATCH a,IN_PARIS_MATCH b WHERE a.PARIS_SEQ_NUM=b.PARIS_SEQ_NUM ");
      customSQL.append("AND a.SSN=b.SSN");

      // Each filter is added only when its field is set: names when non-empty after trimming, id
      // and SSN when above 0, and the birth date when not null. For example, " o'neil " becomes
      // O''NEIL and adds UPPER(b.FIRST_NAME) Like UPPER('O''NEIL%'), a case-insensitive prefix
      // match.
      if (firstName != null && firstName.length() > 0)
        customSQL.append(" AND UPPER(b.FIRST_NAME) Like UPPER('" + firstName + "%') ");
      if (lastName != null && lastName.length() > 0)
        customSQL.append(" AND UPPER(b.LAST_NAME) Like UPPER('" + lastName + "%') ");
      if (personId > 0)
        customSQL.append(" AND b.INDV_ID= " + personId + " ");
      if (ssn > 0)
        customSQL.append(" AND b.SSN= " + ssn + " ");
      if (dob != null)
        customSQL.append(" AND b.DOB_DT = " + DateFormatter.getDateForWhereClauseAnsi(dob) + " ");
      // With no filters set, every joined row is returned, newest CREATE_DT first and then by
      // ascending SSN.
      customSQL.append(" ORDER BY a.CREATE_DT DESC, a.SSN ASC");

      // Rows come back as maps, and b.INDV_ID is selected so that each custom cargo also receives
      // the individual id.
      final SQLCommand command = this.getSqlCommand(customSQL.toString());
      final Collection results = command.execute();
      // need to convert object
      final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      // Register the map for populating
      cargoPopulator.setMapper(new CargoPropertyMapper());

      final Iterator it = results.iterator();
      while (it.hasNext())
      {
        final Map result = (Map) it.next();
        final InParisFederalMatchCustomCargo newCargo1 = new InParisFederalMatchCustomCargo();
        final ObjectPopulator populator = new ObjectPopulator(result, newCargo1, cargoPopulator);
        populator.execute();
        resultList.add(newCargo1);
      }

      // An empty result gives a zero-length array, not null.
      final InParisFederalMatchCustomCargo[] colrows1 = new InParisFederalMatchCustomCargo[resultList.size()];
      resultList.toArray(colrows1);
      return colrows1;

    } catch (CheckedApplicationException e)
    {
      // Both checked exceptions are rethrown as GenericRunTimeException, keeping the message and
      // the cause.
      throw new GenericRunTimeException(e.getMessage(), e);
    } catch (ParseException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // specialized finder
  public InParisFederalMatchCargo[] findByFederalSeqNum(int maxRows, InParisFederalMatchCargo paramCargo)
      throws CheckedApplicationException
  {
    Map map = new HashMap();
    // Both sequence numbers must match.
    String clause = "FEDERAL_SEQ_NUM = " + paramCargo.getFederalSeqNum() + " AND PARIS_SEQ_NUM = "
        + paramCargo.getParisSeqNum();
    map.put("READY_WHERE_CLAUSE", clause);
    return getReturnParisFederalCargo(map);
  }

  /**
   * The map carries the clause to the inherited getAll, and the result is copied into an array
   * sized to the collection, so no match gives an empty array.
   */
  private InParisFederalMatchCargo[] getReturnParisFederalCargo(Map map) throws CheckedApplicationException
  {
    Collection coll = getAll(map);
    InParisFederalMatchCargo[] colrows = new InParisFederalMatchCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

}
