package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCobraCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCobraGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders for DC_COBRA on top of the generated DAO. Most build a where clause and pass it
 * to getAll under READY_WHERE_CLAUSE; the rest run their own SQL. Failures are rethrown as
 * GenericRunTimeException.
 */
public class DcCobraDAO extends
      DcCobraGenDAO
{
   private static ILog logger = FwLogger4J.getInstance();

   /**
    * The array is sized from the collection, so a query with no rows gives a zero-length array
    * rather than null.
    */
   private DcCobraCargo[] getReturnCargo(java.util.Map map)
         throws CheckedApplicationException
   {
      Collection coll = getAll(map);
      DcCobraCargo[] colrows = new DcCobraCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
   }

   /**
     * Retrive the needed information for each individual (for a case). oracle.
     *
     * @param maxRows
     *            The maximun number of rows to return
     * @param lCaseNum
     *            The case number to return
     * @return List A list of rows
     * @throws GenericRunTimeException
     *             If an error occurs
     */
   public DcCobraCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate,
         Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException
   {
      try
      {
         // Joins DC_CASE_INDIVIDUAL to reach every individual in the case. A COBRA row qualifies
         // when it begins on or before tsBegDate and ends on or after tsEndDate, or has no end
         // date. Only case-individual rows with HIST_NAV_IND 'S' or 'P' count.
         String sqlString = new StringBuilder().append(
               "Select A.*from DC_COBRA A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM =").append(lCaseNum).append(
               "AND A.INDV_ID = B.INDV_ID  ").append("AND A.EFF_BEGIN_DT  <=")
               .append(DateFormatter.getDateForWhereClause(tsBegDate)).append(
                     "AND (A.EFF_END_DT >= ").append(
                     DateFormatter.getDateForWhereClause(tsEndDate)).append(
                     " OR ").append("     A.EFF_END_DT is Null ) ").append(
                     "AND B.HIST_NAV_IND IN ('S','P') ").toString();

         // The query spans two tables, so it runs through SQLCommand rather than getAll. Each row
         // map is then copied onto a new cargo through the CargoPropertyMapper.
         SQLCommand command = new SQLCommand(
               new ApplicationConnectionFactory(), sqlString);
         Collection<Map<String, Object>> results = command.execute();
         List<DcCobraCargo> resultList = new ArrayList<DcCobraCargo>();
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());
         for (Map<String, Object> result : results)
         {
            DcCobraCargo newCargo = new DcCobraCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                  cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
         }
         DcCobraCargo[] colrows = new DcCobraCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /***************************************************************************
    * This method retrieves all the COBRA records for all the individuals in the
    * individual list and returns the information ordered by individual ID. With
    * oracle.
    *
    * @param maxRows
    *            The maximun number of rows to return
    * @param indvId
    *            The individual IDs to return
    * @return List A list of rows
    * @throws GenericRunTimeException
    *             If an error occurs
    **************************************************************************/
   public DcCobraCargo[] findIndividualsInCase(int maxRows, long[] indvId)
         throws GenericRunTimeException
   {
      java.util.Map<String, Object> map = new HashMap<String, Object>();
      try
      {
         // A comma goes between ids but not after the last, e.g. {101, 102} gives " INDV_ID IN
         // (101,102) ...".
         StringBuilder clause = new StringBuilder(" INDV_ID IN (");
         for (int i = 0; i < indvId.length; i++)
         {
            clause.append(indvId[i]);
            if (i + 1 != indvId.length)
            {
               clause.append(",");
            }
         }
         clause
               .append(") AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
         map.put("READY_WHERE_CLAUSE", clause.toString());
         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /***************************************************************************
    * This method retrieves the next COBRA coverage record for the individual
    * that was sent in the arguments. This method is used when adding a record
    * so that the next record may be modified with information based a change
    * made to the current new record, or the previous method.
    *
    * @param maxRows
    *            The maximun number of rows to return
    * @param args
    *            The individual ID and the effective begin date
    * @return List A list of rows
    * @throws GenericRunTimeException
    *             If an error occurs
    **************************************************************************/
   public DcCobraCargo[] findByNextRecord(int maxRows, List args)
         throws GenericRunTimeException
   {
      Debug.println("findByIndvId  maxRows= " + maxRows);
      // args must hold a Long at index 0 and a Timestamp at index 1. A wrong type throws
      // ClassCastException here, outside the try, so it is not wrapped.
      long indvId = ((Long)args.get(0)).longValue();
      Timestamp effBeginDate = (Timestamp)args.get(1);

      java.util.Map<String, Object> map = new HashMap<String, Object>();

      try
      {
         // The begin date must be strictly later, so the record at effBeginDate itself is
         // excluded. Rows sort by begin date, then update date, so the nearest following record is
         // first.
         String whereClause = "( (INDV_ID = " + indvId + ") AND"
               + "(EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClause(effBeginDate) + " )) "
               + "ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /***************************************************************************
    * This method retrieves the previous COBRA coverage record for the
    * individual that was sent in the arguments. This method is used when adding
    * a record so that the previous record may be modified with information
    * based a change made to the current new record, or the next method.
    *
    * @param maxRows
    *            The maximun number of rows to return
    * @param args
    *            The individual ID and the effective begin date
    * @return List A list of rows
    * @throws GenericRunTimeException
    *             If an error occurs
    **************************************************************************/
   public DcCobraCargo[] findByPreviousRecord(int maxRows, List args)
         throws GenericRunTimeException
   {
      Debug.println("findByIndvId maxRows= " + maxRows);
      long indvId = ((Long)args.get(0)).longValue();
      Timestamp effBeginDate = (Timestamp)args.get(1);

      java.util.Map<String, Object> map = new HashMap<String, Object>();

      try
      {
         // The begin date must be strictly earlier, with the same ascending order, so the nearest
         // preceding record is the last element.
         String whereClause = "( (INDV_ID = " + indvId + ") AND"
               + "(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClause(effBeginDate) + " )) "
               + "ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * Finds rows for one individual, CB sequence and history sequence. Only
    * CheckedApplicationException is wrapped; runtime exceptions pass through unchanged.
    */
   public DcCobraCargo[] findByVoidRecords(int maxRows, DcCobraCargo cargo)
         throws GenericRunTimeException, CheckedApplicationException
   {
      Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
      long indvId = cargo.getIndvId();
      char voidSw = cargo.getVoidSw();
      java.util.Map<String, Object> map = new HashMap<String, Object>();
      try
      {
         StringBuilder clause = new StringBuilder(" INDV_ID IN (");
         {
            clause.append(indvId);
            // The sequence number is quoted with single quotes doubled so it stays inside the
            // literal.
            clause.append(new StringBuilder().append(")AND CB_SEQ_NUM IN ('").append(
                  String.valueOf(cargo.getCbSeqNum()).replace("'", "''")).append("')").append(
                  " AND HISTORY_SEQ= ").append(cargo.getHistorySeq()).append(
                  " ORDER BY INDV_ID").toString());
         }
         map.put("READY_WHERE_CLAUSE", clause.toString());
         // With voidSw 'N' only the current table is read. Any other value also pulls matching
         // audit rows.
         if (voidSw == 'N')
         {
            return getReturnCargo(map);
         }

         // Audit rows are appended after the current rows, so the collection returned by getAll
         // must accept add.
         Collection coll = getAll(map);
         // The same map, and so the same where clause, is run against the audit table for this
         // cargo type.
         DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCobraCargo().getTYPE());
         Collection<DomainObject> coll1 = auditDAO.getAll(map);
         for( DomainObject dObj : coll1)
         {
            // Each audit row is flagged with void switch 'Y' so callers can tell it from a current
            // row.
            if(dObj != null)
            {
                ((DcCobraCargo)dObj).setVoidSw('Y');
                coll.add((DcCobraCargo)dObj);
            }
         }
         DcCobraCargo[] colrows = new DcCobraCargo[coll.size()];
         coll.toArray(colrows);
         return colrows;
      }
      catch (CheckedApplicationException e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
     * This method retrieves the info from the DC_COBRA table if
     * all the COBRA info is expired and end dated. If any of the COBRA records
     * is desiginated as current then the method returns nothing.
     *
     * @param maxRows
     *            The maximun number of rows to return
     * @param indvId
     *            The individual array to check.
     * @throws GenericRunTimeException
     *             If an error occurs
     */
   public DcCobraCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId)
         throws GenericRunTimeException
   {
      // Builds the comma-separated id list used twice in the query below.
      StringBuilder indvIdsStr = new StringBuilder();

      for (int i = 0; i < indvId.length; i++)
      {
         indvIdsStr.append(indvId[i]);
         if (i + 1 != indvId.length)
         {
            indvIdsStr.append(",");
         }
      }
      DcCobraCargo[] colrows = null;
      try
      {
         StringBuilder clause = new StringBuilder();
         // Selects from DUAL, so at most one row comes back. It does only when none of the
         // individuals has an open-ended 'S'/'P' row and at least one has an end-dated one, i.e.
         // all of their COBRA coverage has ended.
         clause
               .append(
                     " SELECT 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM DC_COBRA WHERE INDV_ID IN (")
               .append(indvIdsStr).append(")").append(
                     " AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) "
                           + "AND EXISTS (SELECT 1 FROM DC_COBRA WHERE INDV_ID IN (").append(indvIdsStr)
               .append(
                     ") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
         List<DcCobraCargo> v = new ArrayList<DcCobraCargo>();
         SQLCommand command = new SQLCommand(
               new ApplicationConnectionFactory(), clause.toString());
         List<Map<String, Object>> results = (ArrayList)command.execute();
         // With no row the method returns null, not an empty array, so callers must check for
         // null.
         if (!results.isEmpty())
         {
            for (Map<String, Object> result : results)
            {
               // The value read under key "1" is the constant from SELECT 1, so indvId on the
               // returned cargo holds that constant, not a real individual id.
               BigDecimal rs = (BigDecimal)result.get("1");
               DcCobraCargo row = new DcCobraCargo();
               row.setIndvId(Long.parseLong(rs.toString()));
               v.add(row);
            }
            colrows = new DcCobraCargo[v.size()];
            v.toArray(colrows);
         }
         return colrows;
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
     * This method retrieves all the COBRA records for the individual , based on
     * the individual id and the eff_begin date and eff_end date of the
     * individual record .This information need to get all the records which
     * fall within the eff begin date and eff end date of the Individual record
     */
   public DcCobraCargo[] findByEffDateRange(int maxRows, DcCobraCargo cargo)
         throws GenericRunTimeException
   {
      java.util.Map<String, Object> map = new HashMap<String, Object>();
      try
      {
         // Finds other records of the same individual that overlap this one. They begin on or
         // before its end and end on or after its begin, or have no end. This record's own
         // CB_SEQ_NUM is excluded. With no end date, EFF_BEGIN_DT is compared with itself, which
         // holds for any non-null begin date, so every later-starting record also qualifies.
         String whereClause = new StringBuilder().append(" INDV_ID = ").append(
               cargo.getIndvId()).
         // fall back to EFF_BEGIN_DT when there is no effEndDt
         append("  AND (EFF_BEGIN_DT <= ").append(
               DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) != null?DateFormatter
                     .getDateForWhereClause(cargo.getEffEndDt()): "EFF_BEGIN_DT").
         append(" AND (EFF_END_DT >= ").append(
               DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
               .append(" OR EFF_END_DT IS NULL)").append(
                     " AND CB_SEQ_NUM NOT IN(").append(cargo.getCbSeqNum())
               .append(") ) ").toString();
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      }
      catch (CheckedApplicationException e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
     * Retrieves all COBRA information based on the case number provided.
     *
     * @param maxRows
     *            The maximun number of rows to return
     * @param caseNum
     *            The case number of a particular case
     * @return DcCobraCargo[] an array containing all COBRA information
     *         associated with the case number
     * @throws GenericRunTimeException
     *             If an error occurs
     */

   public DcCobraCargo[] findCOBRAInfoByCaseNumForIndvs(int maxRows,
         long caseNum) throws GenericRunTimeException
   {
      java.util.Map<String, Object> map = new HashMap<String, Object>();
      try
      {
         StringBuilder clause = new StringBuilder();
         // Limits results to individuals currently in the case: an open end date and an
         // active-in-case switch of 'Y'. Only 'S' and 'P' COBRA rows are returned.
         clause.append(" indv_id in( ");
         clause.append(" select indv_id from dc_case_individual ");
         clause.append(" where case_num = ");
         clause.append(caseNum);
         clause.append(" and eff_end_dt is null and active_in_case_sw='Y')");
         clause.append(" and hist_nav_ind in ('S','P')");
         map.put("READY_WHERE_CLAUSE", clause);
         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         logger.log("exception", 4, e);
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

	/**
	 * Rows of the individuals args[0] (long[]) whose EFF_BEGIN_DT lies from args[1] to args[2] (to today when only
	 * args[1] is given, no date bound when neither), ordered by INDV_ID, EFF_BEGIN_DT, UPDATE_DT; with args[3]
	 * (Boolean) true the voided rows of the history table follow.
	 */
	public DcCobraCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			long[] ids = (long[]) args.get(0);
			Timestamp fromDate = argTimestamp(args, 1);
			Timestamp toDate = argTimestamp(args, 2);
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID IN (").append(inList(ids, params)).append(")");
			if (fromDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT >= ?");
				params.add(fromDate);
			}
			if (toDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else if (fromDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			condition.append(" ORDER BY INDV_ID, EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
