package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over CV_ED_MCI_EDG_INDIVIDUAL. Some methods pass only a where text to
 * getReturnCargo under the READY_WHERE_CLAUSE key. Others build a full SELECT whose ? placeholders
 * are filled, in order, from a parameter list.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {

   // Ends with "WHERE " so callers append a condition straight after it. Each alias is the column
   // name with the underscores removed. rowid is selected under its own name.
   private static final String SELECT_INDIVIDUAL = "select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE ";

   // Strips every single quote, splits on commas and trims each piece, so "'101', '102'" becomes
   // "101" and "102". Trailing empty pieces are dropped by String.split, but an empty piece
   // between two commas stays. A null input throws.
   private static String[] splitIds(String ids) {
      String[] parts = ids.replace("'", "").split(",");
      for (int i = 0; i < parts.length; i++) {
         parts[i] = parts[i].trim();
      }
      return parts;
   }

   // Adds each value to params in array order and returns one "?" per value, joined by commas:
   // three values give "?,?,?". Call it at the point where its placeholders go into the SQL so the
   // bind order matches. An empty array adds nothing and returns an empty string.
   private static String bindList(List<Object> params, Object[] values) {
      StringBuilder placeholders = new StringBuilder();
      for (int i = 0; i < values.length; i++) {
         if (i != 0) {
            placeholders.append(",");
         }
         placeholders.append("?");
         params.add(values[i]);
      }
      return placeholders.toString();
   }

   /**
    * findByIndivIdAndEDM
    *
    * @param int maxRows
    * @param long indvId
    * @param Timestamp edm
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findByIndivIdAndEDM(int maxRows, long indvId, Timestamp edm) throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<>();
      try {
    	  // Selects records in effect on edm: begun on or before it, and ending on or after it or
    	  // open-ended. Rows are ordered oldest begin date first. The same edm formatting is used
    	  // for both bounds.
    	  String whereClause = "INDV_ID = " + indvId + " AND ELIG_EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClause(edm) + " AND (ELIG_EFF_END_DT >=  " + DateFormatter.getDateForWhereClause(edm) + " OR ELIG_EFF_END_DT IS NULL) ORDER BY ELIG_EFF_BEGIN_DT";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByIndivIdAndEDMForMA
    *
    * @param int maxRows
    * @param long indvId
    * @param Timestamp edm
    * @param String programCd
    *
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findByIndivIdAndEDMForMA(int maxRows, long indvId, Timestamp edm, String programCd) throws GenericRunTimeException {
      try {
         List params = new ArrayList();
         // The individual and program are bound as parameters, while both edm bounds are written
         // into the text. Only two parameters are added, matching the two ? placeholders.
         String sqlString = SELECT_INDIVIDUAL + "INDV_ID = ?" +
        		  " AND PROGRAM_CD = ?" + 
                 " AND ELIG_EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClause(edm) + " AND (ELIG_EFF_END_DT >=  " + DateFormatter.getDateForWhereClause(edm) +
                 " OR ELIG_EFF_END_DT IS NULL) ORDER BY ELIG_EFF_BEGIN_DT";
         params.add(indvId);
         params.add(programCd);
         return (CvEdMciEdgIndividualCargo[]) getCargoArray(sqlString, params, CvEdMciEdgIndividualCargo.class);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByIndvProgCdTOAForPEPreg
    *
    * @param int maxRows
    * @param String indvId
    * @param String programCode
    * @param String[] typeOfAssistanceCd
    * @param Timestamp pregBeginDate
    * @param Timestamp pregEndDate
    * @param Timestamp edmDate
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findByIndvProgCdTOAForPEPreg(int maxRows, String indvId, String programCode, String[] typeOfAssistanceCd,
         Timestamp pregBeginDate, Timestamp pregEndDate, Timestamp edmDate) throws GenericRunTimeException {
      CvEdMciEdgIndividualCargo cargo = null;
      try {
         List params = new ArrayList();
         StringBuffer whereClause = new StringBuffer(SELECT_INDIVIDUAL);
         // Parameters are bound in the order their placeholders appear: the individual ids first,
         // then the program code, then the type of assistance codes. Moving any append or add out
         // of step shifts every later bind value.
         whereClause.append("INDV_ID IN (" + bindList(params, splitIds(indvId)) + ")" + " AND " + "PROGRAM_CD = ? AND TYPE_OF_ASSISTANCE_CD IN (");
         params.add(programCode);
         whereClause.append(bindList(params, typeOfAssistanceCd));
         // The record must lie inside the pregnancy window. It must begin on or after
         // pregBeginDate and end on or before pregEndDate, or have no end date.
         whereClause.append(")" + " AND PART_STATUS_CD IN ('EA','EC')" + " AND ELIG_EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(pregBeginDate)
               + " AND (ELIG_EFF_END_DT <= " + DateFormatter.getDateForWhereClause(pregEndDate) + " OR ELIG_EFF_END_DT IS NULL)");
         // Keeps only records whose begin month is at least two months before the edm month. A
         // begin date in month M gives the last day of month M+1, and that day must fall before
         // the edm date.
         whereClause.append(" AND (LAST_DAY(ADD_MONTHS(ELIG_EFF_BEGIN_DT, 1)) < " + DateFormatter.getDateForWhereClause(edmDate) + ")");
         return (CvEdMciEdgIndividualCargo[]) getCargoArray(whereClause.toString(), params, CvEdMciEdgIndividualCargo.class);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findByIndvIdPrcdCdTOAAndOngoing
    *
    * @param int maxRows
    * @param CvEdMciEdgIndividualCargo cargo
    * @param String[] typeOfAssistanceCd
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findByIndvIdPrcdCdTOAAndOngoing(int maxRows, CvEdMciEdgIndividualCargo cargo, String[] typeOfAssistanceCd)
         throws GenericRunTimeException {
      try {
         List params = new ArrayList();
         StringBuffer whereClause = new StringBuffer(SELECT_INDIVIDUAL);
         // Ongoing here means the end date is null. The individual and program come from the
         // cargo, in placeholder order.
         whereClause.append("INDV_ID" + " = ?" + " AND " + "PROGRAM_CD = ? AND TYPE_OF_ASSISTANCE_CD IN (");
         params.add(cargo.getIndvId());
         params.add(cargo.getProgramCd());
         whereClause.append(bindList(params, typeOfAssistanceCd));
         whereClause.append(")" + " AND " + "ELIG_EFF_END_DT IS NULL");
         return (CvEdMciEdgIndividualCargo[]) getCargoArray(whereClause.toString(), params, CvEdMciEdgIndividualCargo.class);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findByIndvTypeOfAsstAndEdmForMA
    *
    * @param int maxRows
    * @param CvEdMciEdgIndividualCargo cargo
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findByIndvTypeOfAsstAndEdmForMA(int maxRows, CvEdMciEdgIndividualCargo cargo)
         throws GenericRunTimeException {
      List<Object> parms = new ArrayList<>();
      try {
         // MA records of the type of assistance that overlap the month of the cargo's begin date
         parms.add(cargo.getIndvId());
         parms.add(cargo.getTypeOfAssistanceCd());
         String sql = new StringBuilder()
               .append("Select A.*, A.rowid AS R FROM CV_ED_MCI_EDG_INDIVIDUAL A  WHERE A.INDV_ID  = ?")
               .append(" AND PROGRAM_CD = '").append("MA").append("'")
               .append(" AND A.TYPE_OF_ASSISTANCE_CD = ?")
               .append(" AND A.ELIG_EFF_BEGIN_DT  <= ")
               .append(DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(cargo.getEligEffBeginDt())))
               .append(" AND (A.ELIG_EFF_END_DT >= ")
               .append(DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()))
               .append(" OR A.ELIG_EFF_END_DT IS NULL )")
               .toString();

         // This query runs directly through SQLCommand and fills each cargo with
         // CargoPropertyMapper. A.* returns columns under their raw names, and the row id comes
         // back aliased as R.
         SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
         Collection<Map<String, Object>> results = command.execute();
         List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());
         for (Map<String, Object> result : results) {
            CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
         }

         // No matches give an empty array, never null.
         CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
         resultList.toArray(colrows);

         return colrows;
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findByIndvIdsIfRecvPEBenifitsInTwelveMth This will check if the list of Individual is recv PE Benfits.
    *
    * @param maxRows
    * @param indvIds
    * @param edm
    * @return List of individuals
    * @throws parseException,GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findByIndvIdsIfRecvPEBenifitsInTwelveMth(int maxRows, String indvIds, Timestamp edm)
         throws ParseException, GenericRunTimeException {
      List<Object> parms = new ArrayList<>();
      try {
    	  
    	  // PE check for MA70 to MA76 with status EA or EC. The record must have ended after the
    	  // date twelve months before edm, or still be open. It must also meet the same two-month
    	  // begin rule that findByIndvProgCdTOAForPEPreg uses.
    	  String sql = new StringBuilder()
    			  .append("SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID IN ( ")
    			  .append(bindList(parms, splitIds(indvIds)))
    			  .append(" ) AND PROGRAM_CD = 'MA' AND TYPE_OF_ASSISTANCE_CD IN ('MA70','MA71','MA72','MA73','MA74','MA75','MA76')")
    			  .append(" AND PART_STATUS_CD IN ('EA','EC') AND (ELIG_EFF_END_DT > ")
    			  .append(DateFormatter.getDateForWhereClause(DateComparisons.addMonths(edm, -12)))
                  .append(" OR ELIG_EFF_END_DT IS NULL) AND (LAST_DAY(ADD_MONTHS(ELIG_EFF_BEGIN_DT, 1)) < ")
                  .append(DateFormatter.getDateForWhereClause(edm))
                  .append(" )")
                  .toString();
    	  
         SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
         Collection<Map<String, Object>> results = command.execute();
         List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());
         for (Map<String, Object> result : results) {
            CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
         }

         CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
         resultList.toArray(colrows);

         return colrows;
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findByDistinctPrograms
    *
    * @param int maxRows
    * @param CvEdMciEdgIndividualCargo cargo
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findByDistinctPrograms(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

      try {
         Map<String, Object> map = new HashMap<>();
         // Open-ended records of the cargo's case, whatever the program. The case number is
         // written into the text.
         String whereClause = " CASE_NUM" + " = " + cargo.getCaseNum() + " AND" + " ELIG_EFF_END_DT" + " IS NULL";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByCaseIndivIdandTOA
    *
    * @param int maxRows
    * @param long indivID
    * @param String[] TOA
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findByCaseIndivIdandTOA(int maxRows, long indivID, String[] TOA) throws GenericRunTimeException {

      try {
         List params = new ArrayList();
         StringBuffer sqlString = new StringBuffer(
               "select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = ?" + " AND "
                     + "TYPE_OF_ASSISTANCE_CD IN (");
         params.add(indivID);
         // The individual is bound before any type of assistance code. Commas go between
         // placeholders only, so n codes give n placeholders.
         for (int i = 0; i < TOA.length; i++) {
            sqlString.append("?");
            params.add(TOA[i]);
            if (i + 1 != TOA.length) {
               sqlString.append(",");
            }

         }
         // Newest begin date first.
         sqlString.append(") " + "ORDER BY ELIG_EFF_BEGIN_DT DESC");
         CvEdMciEdgIndividualCargo[] cargo = (CvEdMciEdgIndividualCargo[]) getCargoArray(sqlString.toString(), params, CvEdMciEdgIndividualCargo.class);
         return cargo;
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findOtherCaseBenefitsForIndivId
    *
    * @param int maxRows
    * @param long indivId
    * @param double caseNumber
    * @param Timestamp edmDate
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findOtherCaseBenefitsForIndivId(int maxRows, long indivId, double caseNumber, Timestamp edmDate) throws GenericRunTimeException {
      try {
         Map<String, Object> map = new HashMap<>();
         // MA records on any other case that are in effect on edmDate: begun on or before it, and
         // ending on or after it or open-ended.
         String whereClause = " INDV_ID = " + indivId + " AND CASE_NUM <> " + caseNumber + " AND (ELIG_EFF_BEGIN_DT <= "
               + DateFormatter.getDateForWhereClause(edmDate) + "  and (ELIG_EFF_END_DT >=" + DateFormatter.getDateForWhereClause(edmDate) + " or ELIG_EFF_END_DT is null)) AND PROGRAM_CD = 'MA' ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findOtherCaseBenefitsForIndivIdForMA
    *
    * @param int maxRows
    * @param CvEdMciEdgIndividualCargo cargo
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findOtherCaseBenefitsForIndivIdForMA(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
      try {
         Map<String, Object> map = new HashMap<>();
         // Same check as findOtherCaseBenefitsForIndivId, but the cargo's own begin date is the
         // reference date, and its case is the one excluded.
         String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND CASE_NUM <> " + cargo.getCaseNum() + " AND (ELIG_EFF_BEGIN_DT <= "
               + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + "  and (ELIG_EFF_END_DT >="
               + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " or ELIG_EFF_END_DT is null)) AND PROGRAM_CD = 'MA' ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findTOAOfOngoingRecordByIndvIdCaseNum
    *
    * @param int maxRows
    * @param String indvId
    * @param String programCode
    * @param String[] typeOfAssistanceCd
    * @param Timestamp edmDate
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findTOAOfOngoingRecordByIndvIdCaseNum(int maxRows, String indvId, String programCode, String[] typeOfAssistanceCd,
         Timestamp edmDate) throws GenericRunTimeException {
      CvEdMciEdgIndividualCargo cargo = null;
      try {
         List params = new ArrayList();
         StringBuffer whereClause = new StringBuffer(SELECT_INDIVIDUAL);
         whereClause.append("INDV_ID IN (" + bindList(params, splitIds(indvId)) + ")" + " AND " + "PROGRAM_CD = ? AND TYPE_OF_ASSISTANCE_CD IN (");
         params.add(programCode);
         whereClause.append(bindList(params, typeOfAssistanceCd));
         // This check uses a strict > on the end date, unlike the >= in the other edm lookups. A
         // record that ends on edm is excluded, and open-ended rows sort first in descending
         // order.
         whereClause.append(")" + " AND PART_STATUS_CD IN ('EA','EC')" + " AND ELIG_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(edmDate) + "  AND (ELIG_EFF_END_DT >"
               + DateFormatter.getDateForWhereClause(edmDate) + " or ELIG_EFF_END_DT is null) order by ELIG_EFF_END_DT desc");
         return (CvEdMciEdgIndividualCargo[]) getCargoArray(whereClause.toString(), params, CvEdMciEdgIndividualCargo.class);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   public CvEdMciEdgIndividualCargo[] findByIndivId(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
      Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);
      Map<String, Object> map = new HashMap<>();
      try {
         // All MA records of the individual, whatever their dates. With Oracle's default DESC
         // ordering, open-ended records come first.
         String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD = 'MA' " +
        		 "ORDER BY  ELIG_EFF_END_DT DESC ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findIfPeBenefitsExists
    *
    * @param maxRows
    * @param indvIdList
    * @return CvEdMciEdgIndividualCargo[]
    * @throws GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findIfPeBenefitsExists(int maxRows, List<Long> indvIdList) throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<>();
      try {
         // Today's date is formatted as MM/dd/yyyy in Java, then parsed back with to_date using
         // the matching 'MM/DD/YYYY' mask. The two patterns must stay in step.
         FwCalendar calendar = FwCalendar.getInstance();
         Date date = calendar.getDate().getTime();
         SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
         String dateStr = sdf.format(date);
         int indvListSize = indvIdList.size();
         StringBuffer whereClause = new StringBuffer();
         // These ids are written into the SQL text rather than bound. An empty list leaves "IN
         // ()".
         whereClause.append("INDV_ID IN (");
         for (int i = 0; i < indvListSize; i++) {
            whereClause.append(indvIdList.get(i));
            if (i != indvListSize - 1) {
               whereClause.append(",");
            }
         }
         // Only the month abbreviation is compared, not the year. A record that began in the
         // current month of any year matches, as long as it is still open.
         whereClause.append(") AND TYPE_OF_ASSISTANCE_CD IN ('MA70','MA71','MA72','MA73','MA74','MA75','MA76')");
         whereClause.append(" AND ELIG_EFF_END_DT IS  NULL ");
         whereClause.append(" AND  (to_char(to_date('");
         whereClause.append(dateStr);
         whereClause.append("','MM/DD/YYYY'),'MON') = to_char(ELIG_EFF_BEGIN_DT,'MON'))");
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);

      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByCaseIndvCurrRec
    *
    * @param maxRows
    * @param cargo
    * @return CvEdMciEdgIndividualCargo[]
    * @throws GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findByCaseIndvCurrRec(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
      try {
         Map<String, Object> map = new HashMap<>();
         // Each key is a column name, paired with the cargo value for that column.
         map.put("CASE_NUM", cargo.getCaseNum());
         map.put("PROGRAM_CD", cargo.getProgramCd());
         map.put("INDV_ID", cargo.getIndvId());
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * Fetches the active records of the given individuals, program and case that are ongoing on the edm date.
    * 
    * @param maxRows,indvId,programCode,edmDate,caseNum
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */
   
   public CvEdMciEdgIndividualCargo[] findMAOngoingRecordByIndv(int maxRows, String indvId, String programCode, Timestamp edmDate, long caseNum)
         throws GenericRunTimeException {
      try {
    	  
    	 // The ids are split on commas but not trimmed, unlike splitIds. A space after a comma is
    	 // therefore bound as part of the id.
    	 if(indvId.contains("'")) {
    		 indvId = indvId.replace("'",""); 
    	 }
    	 
    	 String[] strArray = indvId.split(",");
    	 
         List params = new ArrayList();
         StringBuffer sqlString = new StringBuffer(
                 "select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID  IN (");
         for (int i = 0; i < strArray.length; i++) {
        	 sqlString.append("?");
             params.add(strArray[i]);
             if (i + 1 != strArray.length) {
                sqlString.append(",");
             }
         }
         sqlString.append(")" );
         sqlString.append(" AND PROGRAM_CD = ?");
         params.add(programCode);

         sqlString.append(" AND PART_STATUS_CD IN ('EA','EC') AND CASE_NUM = ? ");
         params.add(caseNum);
         // The edm date is bound twice, as text, and cast to DATE in the SQL. Each placeholder
         // needs its own parameter, added right after its append.
         sqlString.append(" AND ELIG_EFF_BEGIN_DT <= CAST(? AS DATE) ");
         params.add(DateFormatter.getDateForWhereNoCast((edmDate)));
         sqlString.append( "  AND (ELIG_EFF_END_DT > CAST(? AS DATE) ");
         params.add(DateFormatter.getDateForWhereNoCast((edmDate)));
         // The end date must be strictly after edm, so a record ending on edm is excluded. With
         // Oracle's default DESC ordering, open-ended records come first.
         sqlString.append(" or ELIG_EFF_END_DT is null) order by ELIG_EFF_END_DT desc");
         CvEdMciEdgIndividualCargo[] cargo = (CvEdMciEdgIndividualCargo[]) getCargoArray(sqlString.toString(), params, CvEdMciEdgIndividualCargo.class);
         return cargo;
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }
}
