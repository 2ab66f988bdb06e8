/*
 * Looks up rows of ED_INDV_PEN_TO_BE_IMPOSED for one case in two ways. findByAuth runs its own
 * parameterized join against ED_ELIGIBILITY through SQLCommand, then turns each returned column
 * map into a cargo with one shared populator. findByEdgTraceIds instead builds a literal where
 * clause from a case number and a trace id array and hands it to the inherited getAll. Both copy
 * their results into a sized array and rethrow any exception as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvPenToBeImposedGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This class is used to handle table specific data access for
 * ED_INDV_PEN_TO_BE_IMPOSED.
 *
 */
public class EdIndvPenToBeImposedDAO
    extends EdIndvPenToBeImposedGenDAO {
  /**
   * This method finds rows of ED_INDV_PEN_TO_BE_IMPOSED belonging to active
   * eligibility whose payment period overlaps the given dates.
   * @param maxRows
   * @param lCaseNum long
   * @param tsMaxEDM Timestamp
   * @param tsMinEDM Timestamp
   * @throws GenericRunTimeException
   * @return EdIndvPenToBeImposedCargo[]
   */
  public EdIndvPenToBeImposedCargo[] findByAuth(int maxRows, long lCaseNum,
                                                Timestamp tsMaxEDM,
                                                Timestamp tsMinEDM) throws
      GenericRunTimeException {

    // The values are added in the order of the three placeholders: case number, then the upper
    // bound compared with PAYMENT_BEG_DT, then the lower bound compared with PAYMENT_END_DT.
    List<Object> parms = new ArrayList<Object>();
    try {

      // The join keeps only rows whose eligibility is not deleted, has CURRENT_ELIG_IND 'A', and
      // overlaps the window. A row overlaps if it starts on or before tsMaxEDM and ends on or
      // after tsMinEDM, or has no end date. For example, a window from day 1 to day 31 matches an
      // eligibility running from day 20 to day 40, since 20 <= 31 and 40 >= 1.
      String Sql = "Select A.*, A.rowid from ED_INDV_PEN_TO_BE_IMPOSED A, " +
          "       ED_ELIGIBILITY B " +
          "Where B.CASE_NUM = ? AND " +
          "A.CASE_NUM = B.CASE_NUM AND " +
          "A.EDG_TRACE_ID = B.EDG_TRACE_ID AND " +
          "B.DELETE_SW = 'N' AND " +
          "B.CURRENT_ELIG_IND = 'A'  AND " +
          "B.PAYMENT_BEG_DT  <=  ?  AND " +
          "(B.PAYMENT_END_DT  >=  ? OR " +
          " B.PAYMENT_END_DT  is Null ) ";

      parms.add(new Long(lCaseNum));
      parms.add(DateFormatter.getDateForWhereClause(tsMaxEDM));
      parms.add(DateFormatter.getDateForWhereClause(tsMinEDM));

      // A new connection factory and command are built on every call, so no connection state is
      // kept between calls.
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                          Sql, parms);

      Collection<Map<String, Object>> results = command.execute();

      List<EdIndvPenToBeImposedCargo> resultList =
          new ArrayList<EdIndvPenToBeImposedCargo> ();

      // The populator and its mapper are configured once here and reused for every result row in
      // the loop below.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
        EdIndvPenToBeImposedCargo newCargo = new EdIndvPenToBeImposedCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
            cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      // The array is sized to the list, so toArray fills it in place; no matching rows gives a
      // zero-length array.
      EdIndvPenToBeImposedCargo[] colrows = new EdIndvPenToBeImposedCargo[
          resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * This method will find by EdgTraceIds.
   * @param maxRows
   * @param alParams List
   * @throws GenericRunTimeException
   * @return EdIndvPenToBeImposedCargo[]
   */
  public EdIndvPenToBeImposedCargo[] findByEdgTraceIds(int maxRows,
      List alParams) throws
      GenericRunTimeException {
    Debug.println("findByEdgTraceIds maxRows= " + maxRows);
    Map<String, Object> map = new HashMap<String, Object> ();
    StringBuffer sqlString = new StringBuffer();
    int i = 0;
    int ilen = 0;
    long[] edgTraceIds = null;
    Long caseNum = null;
    try {
      // The list must hold a Long case number at index 0 and a long[] of trace ids at index 1; any
      // other shape fails the cast and is wrapped below.
      caseNum = (Long) alParams.get(0);
      edgTraceIds = (long[]) alParams.get(1);
      ilen = edgTraceIds.length;

      //where
      sqlString.append(" CASE_NUM = " + caseNum.longValue());
      //add edgTraceIds
      sqlString.append(" AND EDG_TRACE_ID IN(");
      // A comma is appended after every id except the last. For case 12 and ids {5, 7, 9}, the
      // clause becomes " CASE_NUM = 12 AND EDG_TRACE_ID IN(5,7,9)".
      for (i = 0; i < ilen; i++) {
        if (i != (ilen - 1)) {
          sqlString.append(edgTraceIds[i] + ",");
        }
        else {
          sqlString.append(edgTraceIds[i]);
        }
      }
      //end where
      sqlString.append(")");
      // The built text is the only entry in the map given to getAll, so the case and trace ids
      // reach the query solely through this clause.
      map.put("READY_WHERE_CLAUSE", sqlString.toString());
      Collection<EdIndvPenToBeImposedCargo> coll = getAll(map);
      EdIndvPenToBeImposedCargo[] colrows = new EdIndvPenToBeImposedCargo[
          coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
