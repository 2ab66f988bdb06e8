/*
 * Reads WC_FINANCIAL_EDU_INFO rows as WcFinancialEduInfoCargo arrays in two ways. The first passes
 * a ready-made where clause on individual and referral sequence number to the inherited getAll.
 * The second runs raw SQL that picks individuals whose fin_edu_last_updated_dt falls 75 days
 * before a processing date. Both public methods rethrow any failure as GenericRunTimeException
 * carrying the original message and cause, so callers see a single unchecked exception type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcFinancialEduInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcFinancialEduInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WcFinancialEduInfoDAO extends WcFinancialEduInfoGenDAO {
  /**
   * @param map
   * @return WcFinancialEduInfoCargo[]
   * @throws CheckedApplicationException
   */
  private WcFinancialEduInfoCargo[] getReturnCargo(Map map)
      throws CheckedApplicationException {

      // getAll gets the caller's map, which holds the finished where clause under
      // READY_WHERE_CLAUSE. The rows are then copied into an array sized exactly to the
      // collection, so no matching rows gives a zero-length array.
      Collection<WcFinancialEduInfoCargo> coll = getAll(map);
      WcFinancialEduInfoCargo colrows[] = new
          WcFinancialEduInfoCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
  }

  /**
   * Retrieve data from ""WC_FINANCIAL_EDU_INFO"" based on indvId and WORC_REFFERAL_SEQ_NUM
   *
   * @param int                       maxRows
   * @param WcFinancialEduInfoCargo cargo
   * @return WcFinancialEduInfoCargo[]
   */
  public WcFinancialEduInfoCargo[] findFinancialEducationbyIndvId(int maxRows, WcFinancialEduInfoCargo cargo) throws GenericRunTimeException {
    Map map = new HashMap();
    try { 
      StringBuffer whereClause = new StringBuffer();
      // A zero id or sequence number counts as absent and its filter is left out. The sequence
      // clause starts with AND, which joins it to the id clause written before it: id 7 and
      // sequence 3 give INDV_ID = 7 AND WORC_REFFERAL_SEQ_NUM = 3.
      if (cargo.getIndvId() != 0) {
        whereClause.append(" INDV_ID = " + cargo.getIndvId());
      }
	 if (cargo.getWorcReferralSeqNum() != 0) {
      whereClause.append(" AND WORC_REFFERAL_SEQ_NUM = " + cargo.getWorcReferralSeqNum());
		}    
      // The StringBuffer itself, not a String copy, is stored as the finished WHERE text that
      // getAll reads from the map.
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      Debug.println(e, "WcFinancialEduInfoDAO:findFinancialEducationbyIndvId: exception encountered");
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   * Method is used to get IndvID whose finEdu section updated date is
   * 75 days before the given processing date
   *
   *
   * @param int                          maxRows
   * @param Timestamp				          asOfDate
   * @return WcFinancialEduInfoCargo[]
   * @throws GenericRunTimeException
   */
  public WcFinancialEduInfoCargo[] getIndvByFinLastUpdatedDt (int maxRows, Timestamp asOfDate) throws GenericRunTimeException {
    try{
      // A row matches when asOfDate plus 15 days equals the update date plus 90 days, that is,
      // when the section was last updated 75 days before asOfDate. With asOfDate on day 100, a row
      // updated on day 25 matches because 100+15 = 25+90 = 115. Both sides are cast to
      // VARCHAR(10), so their ten-character text forms are compared rather than full timestamps.
      String sqlString = "select indv_id\n" +
      "  from WC_FINANCIAL_EDU_INFO\n" +
      " where CAST((" +
      DateFormatter.getDateForWhereClauseAnsi(asOfDate) +
      " + INTERVAL '15' DAY) as VARCHAR(10)) =\n" +
      "       " +
      "CAST((fin_edu_last_updated_dt + INTERVAL '90' DAY) as VARCHAR(10))";
      List<Object> parms = new ArrayList<Object>();
      // The parameter list stays empty because DateFormatter has already written the date into the
      // SQL text.
      SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
      Collection<Map<String, Object>> results = command.execute();
      List<WcFinancialEduInfoCargo> resultList = new ArrayList<WcFinancialEduInfoCargo>();
      WcFinancialEduInfoCargo newCargo;
      ObjectPopulator populator;
      // One property populator with a CargoPropertyMapper is built once and shared by every row's
      // ObjectPopulator. The query selects only indv_id, so that is the one value each new cargo
      // takes from its row.
      DefaultPropertyPopulator cargoPopulator =new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for(Map<String, Object> result:results) {
        newCargo = new WcFinancialEduInfoCargo();
        populator = new ObjectPopulator(result,newCargo,cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      WcFinancialEduInfoCargo colrows[] = new
          WcFinancialEduInfoCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e){
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    
  }
}
