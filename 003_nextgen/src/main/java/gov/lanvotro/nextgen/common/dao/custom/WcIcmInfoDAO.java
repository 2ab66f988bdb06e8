/*
 * Reads WC_ICM_INFO rows as WcIcmInfoCargo arrays for several lookups. One selects by individual,
 * sequence number and ICM day through the inherited getAll. One selects by good cause verification
 * date through raw SQL. Others take comma-separated id lists and run SQLCommand queries that bind
 * each id, optionally limited by status, date or completion. Row maps become cargo through
 * ObjectPopulator with a CargoPropertyMapper, except in the good-cause query, which sets only the
 * id by hand. Each public method rethrows any failure as GenericRunTimeException with the original
 * as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcIcmInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WcIcmInfoDAO extends WcIcmInfoGenDAO {
    /**
     * @param map
     * @return WcIcmInfoCargo[]
     * @throws CheckedApplicationException
     */
    private WcIcmInfoCargo[] getReturnCargo(Map map)
        throws CheckedApplicationException {

        // getAll receives the map, with or without READY_WHERE_CLAUSE, and its collection is
        // copied into an array of the same size.
        Collection<WcIcmInfoCargo> coll = getAll(map);
        WcIcmInfoCargo colrows[] = new
            WcIcmInfoCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * @param maxRows
     * @param cargo
     * @return WcIcmInfoCargo[]
     * @throws GenericRunTimeException
     */
    public WcIcmInfoCargo[] findIcmInfoByIndvIdAndDate(int maxRows,
                                                      WcIcmInfoCargo cargo) throws
        GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer whereClause = new StringBuffer();
            // The individual id decides the shape of the clause. With a nonzero id, the sequence
            // number and the ICM date each add an AND filter when set. With id 0, the sequence
            // number is ignored and only a date, if given, filters.
            if(cargo.getIndvId() != 0){
              whereClause.append(" INDV_ID = "+cargo.getIndvId());
              if (cargo.getIcmInfoSeqNum() != 0) {
                whereClause.append(" AND ICM_INFO_SEQ_NUM = " + cargo.getIcmInfoSeqNum());
              }
              if(cargo.getIcmDateTime() != null){
                // TRUNC drops the time of day, so any ICM recorded on the same calendar day as the
                // cargo's date matches.
                whereClause.append(" AND TRUNC(ICM_DATE_TIME) = "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getIcmDateTime()));
              }
            }else if(cargo.getIcmDateTime() != null){
              whereClause.append(" TRUNC(ICM_DATE_TIME) = "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getIcmDateTime()));
            }
                    
            // With neither an id nor a date, the map gets no READY_WHERE_CLAUSE entry and getAll
            // receives an empty map.
            if(whereClause.length()!=0)
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println(e, "WcIcmInfoDAO:findIcmInfoByIndvIdAndDate: exception encountered");
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Get the indv ids from WC_ICM_INFO whose good cause verification date is
     * 10 days before the given date.
     */
    public WcIcmInfoCargo[] findByGoodCauseVrfDt(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {
      try {
      // Selects individuals with GOOD_CAUSE_VERIFICATION_CD 'CS' whose verification date plus 10
      // days equals asOfDate, compared as ten-character text. With asOfDate on day 50, a
      // verification on day 40 matches.
      String localSQL = "select indv_id from WC_ICM_INFO " +
        "where GOOD_CAUSE_VERIFICATION_CD = 'CS' and " +
        "cast(" + 
        DateFormatter.getDateForWhereClauseAnsi(asOfDate) +
        " as varchar(10)) = cast((good_cause_verf_date + INTERVAL '10' DAY) as varchar(10))";
        List<Object> parms = new ArrayList<Object>();
        // The parameter list is empty because the date is already embedded in the SQL text.
        SQLCommand command = getSqlCommandForUpdate(localSQL.toString(), parms);
        Collection<Map<String, Object>> results = command.execute();
        List<WcIcmInfoCargo> resultList = new ArrayList<WcIcmInfoCargo>();
        WcIcmInfoCargo newCargo;
        for(Map<String, Object> result:results) {
          newCargo = new WcIcmInfoCargo();
          // The id is set directly instead of through a populator. The cast expects the driver to
          // return the numeric column as BigDecimal; any other type raises ClassCastException,
          // which the catch wraps.
          newCargo.setIndvId((((BigDecimal)result.get("INDV_ID"))).longValue());
          resultList.add(newCargo);
        }
        WcIcmInfoCargo colrows[] = new WcIcmInfoCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    /**
    * Get all records  from  wc_icm_info  tbl by indvid
    */
    public WcIcmInfoCargo[] findByIndvIds(int maxRows,
                                                         String indvId) throws GenericRunTimeException {
         try {
             List<WcIcmInfoCargo> wcIcmInfoCargoResult = new ArrayList<WcIcmInfoCargo>();
             WcIcmInfoCargo colrows[] = null;
             StringBuffer sqlQuery = new StringBuffer();
             // Each column is aliased to its name with the underscores removed, and rowid is
             // selected as well. These aliases are the keys the populator receives for each row.
             sqlQuery.append("select  INDV_ID AS INDVID, ICM_INFO_SEQ_NUM AS ICMINFOSEQNUM, ICM_DATE_TIME AS ICMDATETIME, ICM_STATUS AS ICMSTATUS, GOOD_CAUSE_REASON_CD AS GOODCAUSEREASONCD, GOOD_CAUSE_VERIFICATION_CD AS GOODCAUSEVERIFICATIONCD, IS_ICM_COMPLETED AS ISICMCOMPLETED, COMMENTS AS COMMENTS, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, GOOD_CAUSE_VERF_DATE AS GOODCAUSEVERFDATE, GCDM_COMMENTS AS GCDMCOMMENTS, IS_DVQ_COMPLETED AS ISDVQCOMPLETED, OTHER_REASON_TXT AS OTHERREASONTXT, LOCATION AS LOCATION, REASONS_MEETING_SCHEDULED AS REASONSMEETINGSCHEDULED, rowid from WC_ICM_INFO WHERE INDV_ID IN("); 
         // Single quotes are stripped so that a quoted list such as '101','102' becomes 101,102
         // before splitting. A null indvId throws here, and the catch wraps the exception.
         if(indvId.contains("'")){
          indvId = indvId.replace("'","");
         }
         // Each comma-separated piece becomes one bound ? in the IN list, so 101,102 gives IN(?,?)
         // with "101" and "102" bound as strings. Pieces are not trimmed, so a space after a comma
         // stays in the bound value. An empty string still yields one empty parameter.
         String[] strArray = indvId.split(",");
         List params = new ArrayList();
         for(int i=0; i < strArray.length; i++){
           sqlQuery.append("?");
           params.add(strArray[i]);
           if((i+1) != strArray.length){
             sqlQuery.append(",");
           }
         }
         sqlQuery.append(")");
        // The command is built with its own ApplicationConnectionFactory instead of the inherited
        // getSqlCommandForUpdate that the date query uses.
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(),params);
        Collection<Map<String, Object>> results = command.execute();
        WcIcmInfoCargo newCargo;
        ObjectPopulator populator;
        // One mapper-equipped property populator is shared by every row's ObjectPopulator, and
        // each row fills a new cargo object.
        DefaultPropertyPopulator cargoPopulator =new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
           for(Map<String, Object> result:results) {
               newCargo = new WcIcmInfoCargo();
               populator = new ObjectPopulator(result,newCargo,cargoPopulator);
               populator.execute();
            wcIcmInfoCargoResult.add(newCargo);
           }
           colrows = new WcIcmInfoCargo[wcIcmInfoCargoResult.size()];
           wcIcmInfoCargoResult.toArray(colrows);
           return colrows;
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
   }
  /**
  * Find Schdeuled Good Cause Determination Meeting records by indvid
  */
  public WcIcmInfoCargo[] findSchdeuledGoodCauseDeterminationMeetingByIndivId(int maxRows ,Timestamp date, String indvId)throws GenericRunTimeException {
      List<WcIcmInfoCargo> wcIcmInfoCargoResult = new ArrayList<WcIcmInfoCargo>();
      WcIcmInfoCargo colrows[] = null;
      try {
          StringBuffer sqlQuery = new StringBuffer();
          // Keeps rows with ICM_STATUS 'S' whose ICM day is on or after the given date. TRUNC
          // removes the time, so an ICM later on that same day still counts.
          sqlQuery.append("SELECT * FROM WC_ICM_INFO W where ICM_STATUS='S' ");
          sqlQuery.append(" AND trunc(W.ICM_DATE_TIME) >= "+ DateFormatter.getDateForWhereClauseAnsi(date));
          sqlQuery.append(" AND INDV_ID IN(");
          // bind each id instead of concatenating the raw list
          String[] strArray = indvId.replace("'","").split(",");
        List<Object> param = new ArrayList<Object>();
          for(int i=0; i < strArray.length; i++){
            // The replace runs unconditionally and changes nothing when there are no quotes. The
            // first placeholder has no leading comma, so three ids give IN(?,?,?).
            sqlQuery.append(i == 0 ? "?" : ",?");
            param.add(strArray[i]);
          }
          sqlQuery.append(")");
          // Highest sequence numbers come first, so the first element is the row with the largest
          // ICM_INFO_SEQ_NUM among the listed individuals.
          sqlQuery.append(" ORDER BY ICM_INFO_SEQ_NUM DESC");
          SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(),param);
        Collection<Map<String, Object>> results = command.execute();
        WcIcmInfoCargo newCargo;
        ObjectPopulator populator;
        DefaultPropertyPopulator cargoPopulator =new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for(Map<String, Object> result:results) {
            newCargo = new WcIcmInfoCargo();
            populator = new ObjectPopulator(result,newCargo,cargoPopulator);
            populator.execute();
            wcIcmInfoCargoResult.add(newCargo);
        }
        colrows = new WcIcmInfoCargo[wcIcmInfoCargoResult.size()];
        wcIcmInfoCargoResult.toArray(colrows);
        return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  /**
   * Find Good Cause determination meeting rsult records by indvid
   */
  public WcIcmInfoCargo[] findGoodCauseMeetingResultByIndivId(int maxRows,Timestamp date, String indvId)throws GenericRunTimeException {
      List<WcIcmInfoCargo> wcIcmInfoCargoResult = new ArrayList<WcIcmInfoCargo>();
      WcIcmInfoCargo colrows[] = null;
      try {
          StringBuffer sqlQuery = new StringBuffer();
          // Keeps rows with status 'S' or 'C' whose IS_ICM_COMPLETED flag is Y in either letter
          // case. The query has no ORDER BY, so rows come back in whatever order the database
          // returns them.
          sqlQuery.append("SELECT * FROM WC_ICM_INFO W where (ICM_STATUS='S' OR ICM_STATUS='C') AND (IS_ICM_COMPLETED='Y' OR IS_ICM_COMPLETED='y')");
          sqlQuery.append(" AND INDV_ID IN(");
       // Quote stripping works as in findByIndvIds, so a quoted id list is reduced to bare
       // comma-separated values.
       if(indvId.contains("'")){
        indvId = indvId.replace("'","");
       }
       String[] strArray = indvId.split(",");
       List params = new ArrayList();
       // Each piece is bound as a string parameter, with commas placed between placeholders but
       // not after the last one.
       for(int i=0; i < strArray.length; i++){
         sqlQuery.append("?");
         params.add(strArray[i]);
         if((i+1) != strArray.length){
           sqlQuery.append(",");
         }
       }
       sqlQuery.append(")");
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(),params);
        Collection<Map<String, Object>> results = command.execute();
        WcIcmInfoCargo newCargo;
        ObjectPopulator populator;
        DefaultPropertyPopulator cargoPopulator =new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        // Each result map fills a fresh cargo through the shared mapper-equipped populator before
        // it is added to the list.
        for(Map<String, Object> result:results) {
            newCargo = new WcIcmInfoCargo();
            populator = new ObjectPopulator(result,newCargo,cargoPopulator);
            populator.execute();
            wcIcmInfoCargoResult.add(newCargo);
        }
        colrows = new WcIcmInfoCargo[wcIcmInfoCargoResult.size()];
        wcIcmInfoCargoResult.toArray(colrows);
        return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
}
