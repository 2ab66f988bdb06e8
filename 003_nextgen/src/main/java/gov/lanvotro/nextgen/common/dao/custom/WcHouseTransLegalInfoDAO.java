/*
 * Reads WcHouseTransLegalInfoCargo rows in two ways. The first selects by individual, with an
 * optional referral sequence number, by passing a where clause to the inherited getAll under
 * READY_WHERE_CLAUSE. The second runs raw SQL over WC_HOUSE_TRANS_LEGAL_INFO to pick individuals
 * whose house_last_updated_dt falls 75 days before a given date. Both paths turn results into
 * cargo objects, copy them into an array and rethrow any failure as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.WcHouseTransLegalInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcHouseTransLegalInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WcHouseTransLegalInfoDAO extends WcHouseTransLegalInfoGenDAO {
  public WcHouseTransLegalInfoDAO() {
    super();
  }
  
  /**
   * @param maxRows
   * @param cargo
   * @return WcHouseTransLegalInfoCargo[]
   * @throws GenericRunTimeException
   */
  public WcHouseTransLegalInfoCargo[] findByIndvId(int maxRows,
                                WcHouseTransLegalInfoCargo cargo) throws
      GenericRunTimeException {
      Map map = new HashMap();
      try {
          // INDV_ID is always filtered, even when it is 0. The referral sequence clause is added
          // only for a nonzero value: id 7 and sequence 3 give INDV_ID =7 AND
          // WORC_REFFERAL_SEQ_NUM= 3.
          String whereClause = "INDV_ID =" + cargo.getIndvId();
          if( cargo.getWorcReferralSeqNum()!=0){
            whereClause += " AND WORC_REFFERAL_SEQ_NUM= " +
                cargo.getWorcReferralSeqNum();
          }
          
          map.put("READY_WHERE_CLAUSE", whereClause);
          // getAll reads the clause from the map. Its collection is copied into an exactly sized
          // array, so no rows gives an empty array.
          Collection<WcHouseTransLegalInfoCargo> coll = getAll(map);
          WcHouseTransLegalInfoCargo colrows[] = new WcHouseTransLegalInfoCargo[coll.
              size()];
          coll.toArray(colrows);
          return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  /**
   * @param maxRows
   * @param asOfDate
   * @return WcHouseTransLegalInfoCargo[]
   * @throws GenericRunTimeException  
   */
  public WcHouseTransLegalInfoCargo[] getIndvByHouseLastUpdatedDt (int maxRows, Timestamp asOfDate) throws GenericRunTimeException {
    try{

      // The condition asOfDate + 15 days = house_last_updated_dt + 90 days holds when the update
      // was 75 days before asOfDate. With asOfDate on day 200, a row updated on day 125 matches
      // because both sides come to 215. Each side is cast to ten-character text before the
      // comparison.
      String sqlString = "select indv_id\n" +
      "  from WC_HOUSE_TRANS_LEGAL_INFO\n" +
      " where CAST((" +
      DateFormatter.getDateForWhereClauseAnsi(asOfDate) +
      " + INTERVAL '15' DAY) as VARCHAR(10)) =\n" +
      "       " +
      "CAST((house_last_updated_dt + INTERVAL '90' DAY) as VARCHAR(10))";
      List<Object> parms = new ArrayList<Object>();
      // No bind parameters are passed because the date literal is already inside the SQL string.
      SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
      Collection<Map<String, Object>> results = command.execute();
      List<WcHouseTransLegalInfoCargo> resultList = new ArrayList<WcHouseTransLegalInfoCargo>();
      WcHouseTransLegalInfoCargo newCargo;
      ObjectPopulator populator;
      // One mapper-equipped populator serves every row. Each row map holds only indv_id and fills
      // a fresh cargo object.
      DefaultPropertyPopulator cargoPopulator =new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for(Map<String, Object> result:results) {
        newCargo = new WcHouseTransLegalInfoCargo();
        populator = new ObjectPopulator(result,newCargo,cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      WcHouseTransLegalInfoCargo colrows[] = new
          WcHouseTransLegalInfoCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e){
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    
  }

}
