package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRelationshipsGenDAO;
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

/*
 * Finder methods that build a where clause for the DC_RELATIONSHIPS table and
 * return the matching relationship cargo objects.
 */
public class DcRelationshipsDAO
    extends DcRelationshipsGenDAO
{
   /**
    * Finds relationships that point at indv_id through REF_INDV_ID, keep only caretaker rows, and
    * leave out the SPS and CH relationship types.
    */
   public DcRelationshipsCargo[] findByRefIndvId(int maxRows, long indv_id)
      throws GenericRunTimeException
   {
      Map<String, Object> map = new HashMap<>();

      try
      {
         StringBuilder where = new StringBuilder();
         where.append("REF_INDV_ID = " + indv_id);
         where.append("AND caretaker_sw ='Y'");
         where.append("AND Relationship_type_cd  not in ('SPS','CH')");
         // Every finder hands its condition to getReturnCargo under the READY_WHERE_CLAUSE key.
         map.put("READY_WHERE_CLAUSE", where.toString());

         return getReturnCargo(map);
      }
      catch (Exception e)
      {

         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   public DcRelationshipsCargo[] findByIndvIdEffectiveEndDate(int maxRows,
                                                              DcRelationshipsCargo cargo)
      throws GenericRunTimeException
   {
      Map<String, Object> map = new HashMap<>();
      try
      {
         // The cargo's indvId is matched against REF_INDV_ID, not INDV_ID. A row counts as current
         // when it ends today or later, or has no end date at all.
         String whereClause = " REF_INDV_ID ="
                              + cargo.getIndvId()
                              + " AND (EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) OR EFF_END_DT IS NULL )";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * finder - findByReverseRelationship passing indv_id, ref_indv_id
    */
   public DcRelationshipsCargo[] findByReverseRelationship(int maxRows, DcRelationshipsCargo cargo)
      throws GenericRunTimeException
   {
      Debug.println("findAll maxRows= " + maxRows);
      Map<String, Object> map = new HashMap<>();

      try
      {
         // The ORDER BY sits at the end of the where text, so any new condition must go before it.
         // Each ? marker has a map entry under its column name.
         String whereClause = "INDV_ID = ? AND REF_INDV_ID = ? AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID";
         map.put("READY_WHERE_CLAUSE", whereClause);
         map.put("INDV_ID", cargo.getIndvId());
         map.put("REF_INDV_ID", cargo.getRefIndvId());

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * finder - findByIndvIdSpouseRelation passing indv_id, ref_indv_id, ref_indv_id, indv_id
    */
   public DcRelationshipsCargo[] findByIndvIdSpouseRelation(int maxRows, DcRelationshipsCargo cargo)
      throws GenericRunTimeException
   {
      try
      {
         // Four mirrored branches find SPS rows that tie either individual to some third person.
         // With indvId 10 and refIndvId 20, rows 30->10, 10->30, 30->20 and 20->30 match. Rows
         // 20->10 and 10->20 do not, because the pair's own link is excluded.
         StringBuffer sb = new StringBuffer();
         String spouse = "SPS";
         sb.append(" ((REF_INDV_ID = ");
         sb.append(cargo.getIndvId());
         sb.append("  AND RELATIONSHIP_TYPE_CD = '" + spouse + "' AND INDV_ID != ");
         sb.append(cargo.getRefIndvId());
         sb.append(" ) OR  (REF_INDV_ID = ");
         sb.append(cargo.getRefIndvId());
         sb.append("  AND RELATIONSHIP_TYPE_CD = '" + spouse + "' AND INDV_ID != ");
         sb.append(cargo.getIndvId());
         sb.append(" ) OR   ");
         sb.append("  (INDV_ID = ");
         sb.append(cargo.getIndvId());
         sb.append("  AND RELATIONSHIP_TYPE_CD = '" + spouse + "' AND REF_INDV_ID != ");
         sb.append(cargo.getRefIndvId());
         sb.append(" ) OR  (INDV_ID = ");
         sb.append(cargo.getRefIndvId());
         sb.append("  AND RELATIONSHIP_TYPE_CD = '" + spouse + "' AND REF_INDV_ID != ");
         sb.append(cargo.getIndvId());
         // The outer parentheses make the EFF_END_DT test apply to all four branches, so only
         // open-ended rows are returned.
         sb.append(" ))  AND EFF_END_DT IS NULL");

         Map<String, Object> map = new HashMap<>();
         map.put("READY_WHERE_CLAUSE", sb.toString());

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         Debug.println("Exception in findByIndvIdSpouseRelation ::" + e.getMessage());
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * finder - findByIndvIdAndRelationCode passing indv_id, relationship fixed to child
    */
   public DcRelationshipsCargo[] findByIndvIdAndRelationCode(int maxRows, DcRelationshipsCargo cargo)
      throws GenericRunTimeException
   {
      try
      {
         // Returns open CH rows whose INDV_ID is the cargo's individual.
         StringBuffer sb = new StringBuffer();
         String child = "CH";
         sb.append(" INDV_ID = ");
         sb.append(cargo.getIndvId());
         sb.append("  AND RELATIONSHIP_TYPE_CD = '");
         sb.append(child);
         sb.append("' AND EFF_END_DT IS NULL");

         Map<String, Object> map = new HashMap<>();
         map.put("READY_WHERE_CLAUSE", sb.toString());

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         Debug.println("Exception in findByIndvIdAndRelationCode ::" + e.getMessage());
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * finder - findIndividualsForHistory passing individual ids and date range
    */
   public DcRelationshipsCargo[] findIndividualsForHistory(int maxRows, List args)
      throws GenericRunTimeException
   {
      Debug.println("findIndividualsForHistory maxRows= " + maxRows);
      // args layout: 0 is a long[] of individual ids, 1 is the from timestamp, 2 is the to
      // timestamp. These casts run outside the try block, so a bad layout throws a
      // ClassCastException or an index exception, not a GenericRunTimeException.
      long[] indvId = (long[]) args.get(0);
      Timestamp effBeginFromDate = (Timestamp) args.get(1);
      Timestamp effBeginToDate = (Timestamp) args.get(2);

      try
      {
         // Columns are listed one by one with aliases that drop the underscores. A new table
         // column is not returned until it is added here.
         StringBuffer clause = new StringBuffer(
            "select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS WHERE INDV_ID IN (");
         List params = new ArrayList();

         // Adds one ? per id and keeps params in the same order. For ids {5, 7, 9} this gives
         // "?,?,?" and params [5, 7, 9]. An empty array gives "IN ()".
         for (int i = 0; i < indvId.length; i++)
         {
            clause.append("?");
            params.add(indvId[i]);

            if (i + 1 != indvId.length)
            {
               clause.append(",");
            }
         }

         clause.append(")");

         // When a to date is given, this is an overlap test: the row starts on or before the to
         // date and ends on or after the from date, or is still open. The to date is added before
         // the from date because that is the order of the markers.
         if (effBeginToDate != null)
         {
            clause.append(
               " AND EFF_BEGIN_DT <= ? AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL) ");
            params.add(DateFormatter.getDateForWhereNoCast(effBeginToDate));
            params.add(DateFormatter.getDateForWhereNoCast(effBeginFromDate));
         }
            else
            if (effBeginFromDate != null)
            {
               clause.append(" AND (EFF_END_DT >=? OR EFF_END_DT IS NULL)");
               params.add(DateFormatter.getDateForWhereNoCast(effBeginFromDate));
            }

         // Ordering by individual, then begin date, returns each person's history in time order.
         String whereClause = " " + clause.toString() + " ORDER BY INDV_ID, EFF_BEGIN_DT ASC";
         DcRelationshipsCargo[] cargo = (DcRelationshipsCargo[]) getCargoArray(
            whereClause.toString(), params, DcRelationshipsCargo.class);

         return cargo;
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * finder - findIndividualsRelationshipForHistory passing individual ids
    */
   public DcRelationshipsCargo[] findIndividualsRelationshipForHistory(int maxRows, List args)
      throws GenericRunTimeException
   {
      Debug.println("findIndividualsForHistory maxRows= " + maxRows);
      // Same args layout as findIndividualsForHistory, plus index 4 (a Long case number) and index
      // 5 (a Boolean or null). Index 3 is not read.
      long[] indvId = (long[]) args.get(0);
      Timestamp effBeginFromDate = (Timestamp) args.get(1);
      Timestamp effBeginToDate = (Timestamp) args.get(2);

      try
      {
         StringBuffer clause = new StringBuffer(
            "select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS WHERE INDV_ID IN (");
         List params = new ArrayList();

         for (int i = 0; i < indvId.length; i++)
         {
            clause.append("?");
            params.add(indvId[i]);

            if (i + 1 != indvId.length)
            {
               clause.append(",");
            }
         }

         clause.append(")");

         // Unboxing a null at index 4 throws inside the try block, so it comes back as a
         // GenericRunTimeException. A value of 0 skips the case filter.
         long case_num = ((Long) args.get(4)).longValue();

         if ((0 != case_num) || (0 != case_num))
         {
            // Limits the referenced individual to members of the case. The case number is written
            // in as a quoted literal, not bound.
            clause.append(" AND REF_INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = '"
               + case_num + "'");

            // A null or false flag keeps only members whose ACTIVE_IN_CASE_SW is 'Y'. True admits
            // inactive members as well.
            if (null == args.get(5) || !(Boolean) args.get(5))
            {
               clause.append(" AND ACTIVE_IN_CASE_SW = 'Y'");
            }

            // This closes the subquery, so it must come after the optional active filter.
            clause.append(" AND HIST_NAV_IND IN ('P','S') AND EFF_END_DT IS NULL) ");
         }

         if (effBeginToDate != null)
         {
            clause.append(
               " AND EFF_BEGIN_DT <= ? AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL) ");
            params.add(DateFormatter.getDateForWhereNoCast(effBeginToDate));
            params.add(DateFormatter.getDateForWhereNoCast(effBeginFromDate));
         }
            else
            if (effBeginFromDate != null)
            {
               clause.append(" AND (EFF_END_DT >=? OR EFF_END_DT IS NULL)");
               params.add(DateFormatter.getDateForWhereNoCast(effBeginFromDate));
            }

         String whereClause = " " + clause.toString() + " ORDER BY INDV_ID, EFF_BEGIN_DT ASC";
         DcRelationshipsCargo[] cargo = (DcRelationshipsCargo[]) getCargoArray(
            whereClause.toString(), params, DcRelationshipsCargo.class);

         return cargo;
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * finder - findByOnlyIndvId passing only indv_id
    */
   public DcRelationshipsCargo[] findByOnlyIndvId(int maxRows, DcRelationshipsCargo cargo)
      throws GenericRunTimeException
   {
      Map<String, Object> map = new HashMap<>();

      try
      {
         String whereClause = " INDV_ID = " + cargo.getIndvId()
                              + " AND HIST_NAV_IND IN ('S', 'P')";
         map.put("READY_WHERE_CLAUSE", whereClause);

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * finder - findByOnlyRefIndvId passing only ref_indv_id
    */
   public DcRelationshipsCargo[] findByOnlyRefIndvId(int maxRows, DcRelationshipsCargo cargo)
      throws GenericRunTimeException
   {
      Map<String, Object> map = new HashMap<>();

      try
      {
         // The cargo's indvId is bound as the REF_INDV_ID value.
         String whereClause = "REF_INDV_ID = ? AND HIST_NAV_IND IN ('S', 'P')";
         map.put("READY_WHERE_CLAUSE", whereClause);
         map.put("REF_INDV_ID", cargo.getIndvId());

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * finder - findByDeleteRelationships passing List of individuals
    */
   public DcRelationshipsCargo[] findByDeleteRelationships(int maxRows, List AIndvs)
      throws GenericRunTimeException
   {
      Map<String, Object> map = new HashMap<>();

      try
      {
         StringBuffer SEARCH_SQL = new StringBuffer();
         // An empty list leaves the where clause as an empty string. For [1, 2] the clause becomes
         // "(  INDV_ID IN (1 , 2)) OR (  REF_INDV_ID IN (1 , 2))", which matches rows on either
         // side of the link.
         int indvNumSize = AIndvs.size();

         if (indvNumSize != 0)
         {
            SEARCH_SQL = SEARCH_SQL.append("( ");

            // Elements are appended through their toString, unparsed.
            for (int i = 0; i < indvNumSize; i++)
            {
               if (i == 0)
               {
                  SEARCH_SQL = SEARCH_SQL.append(" INDV_ID IN (");
                  SEARCH_SQL = SEARCH_SQL.append(AIndvs.get(i));
               }
               else
               {
                  SEARCH_SQL = SEARCH_SQL.append(" , ").append(AIndvs.get(i));
               }
            }

            // The first ")" closes the IN list and the second closes the group opened above.
            SEARCH_SQL = SEARCH_SQL.append("))");

            SEARCH_SQL = SEARCH_SQL.append(" OR ( ");

            for (int i = 0; i < indvNumSize; i++)
            {
               if (i == 0)
               {
                  SEARCH_SQL = SEARCH_SQL.append(" REF_INDV_ID IN (");
                  SEARCH_SQL = SEARCH_SQL.append(AIndvs.get(i));
               }
               else
               {
                  SEARCH_SQL = SEARCH_SQL.append(" , ").append(AIndvs.get(i));
               }
            }

            SEARCH_SQL = SEARCH_SQL.append("))");
         }

         map.put("READY_WHERE_CLAUSE", SEARCH_SQL.toString());

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * finder - findByUnknownRelCd passing indv_id, ref_indv_id
    */
   public DcRelationshipsCargo[] findByUnknownRelCd(int maxRows, DcRelationshipsCargo cargo)
      throws GenericRunTimeException
   {
      Map<String, Object> map = new HashMap<>();

      try
      {
         // Matches only the exact INDV_ID to REF_INDV_ID direction with relationship type UK.
         String whereClause = " (INDV_ID = " + cargo.getIndvId()
                              + ") AND (REF_INDV_ID ="
                              + cargo.getRefIndvId()
                              + ") AND RELATIONSHIP_TYPE_CD = 'UK'";
         map.put("READY_WHERE_CLAUSE", whereClause);

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * finder - findByIndvIdList passing List of individuals
    */
   public DcRelationshipsCargo[] findByIndvIdList(int maxRows, List indvArray)
      throws GenericRunTimeException
   {
      int arrayListSize = 0;
      long clntId = 0;
      String tempclntID = "";
      StringBuffer sb = new StringBuffer("INDV_ID IN");

      try
      {
         Map<String, Object> map = new HashMap<>();
         arrayListSize = indvArray.size();

         for (int i = 0; i < arrayListSize; i++)
         {
            // Each element's text must parse as a long, otherwise a NumberFormatException comes
            // back wrapped. Only parsed numbers are written into the clause.
            tempclntID = indvArray.get(i).toString();
            clntId = Long.parseLong(tempclntID);

            if (i == 0)
            {
               // The opening parenthesis is written only with the first id, so "INDV_ID IN" needs
               // no trailing space.
               sb.append("(");
               sb.append(clntId);
            }
            else
            {
               sb.append("," + clntId);
            }
         }

         sb.append(")");

         map.put("READY_WHERE_CLAUSE", sb.toString());

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * finder - findByRefIndvIdList passing List of reference individuals
    */
   public DcRelationshipsCargo[] findByRefIndvIdList(int maxRows, List indvArray)
      throws GenericRunTimeException
   {
      DcRelationshipsCargo[] colrows = null;
      int arrayListSize = 0;
      long clntId = 0;
      String tempclntID = "";
      StringBuffer sb = new StringBuffer(" REF_INDV_ID IN");

      try
      {
         Map<String, Object> map = new HashMap<>();
         arrayListSize = indvArray.size();

         for (int i = 0; i < arrayListSize; i++)
         {
            tempclntID = indvArray.get(i).toString();
            clntId = Long.parseLong(tempclntID);

            if (i == 0)
            {
               sb.append("(");
               sb.append(clntId);
            }
            else
            {
               sb.append("," + clntId);
            }
         }

         sb.append(")");

         map.put("READY_WHERE_CLAUSE", sb.toString());

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * finder - findByChildIndividualID passing child indv_id, rel_type = mother/father
    */
   public DcRelationshipsCargo[] findByChildIndividualID(int maxRows, DcRelationshipsCargo cargo)
      throws GenericRunTimeException
   {
      Debug.println("findByChildIndividualID maxRows= " + maxRows + " cargo=" + cargo);
      Map<String, Object> map = new HashMap<>();

      try
      {
         // Finds rows from the child's INDV_ID with relationship type MO or FA.
         String whereClause = " (indv_id = " + cargo.getIndvId()
                              + ")AND (RELATIONSHIP_TYPE_CD IN ('MO','FA')) AND HIST_NAV_IND IN ('S','P')";
         map.put("READY_WHERE_CLAUSE", whereClause);

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * finder - findByIndividualRelationsInCase passing indv_id, case_num
    */
   public DcRelationshipsCargo[] findByIndividualRelationsInCase(int maxRows, long lCaseNum, long lIndvID)
      throws GenericRunTimeException
   {
      try
      {
         // Returns the individual's open relationships whose REF_INDV_ID is an open member of the
         // case. A.rowid is selected alongside A.*.
         String sqlString = "Select A.*, A.rowid " +

         " from DC_RELATIONSHIPS A, DC_CASE_INDIVIDUAL B " +

         " Where B.CASE_NUM = ? " + " AND A.INDV_ID = ? " +
         " AND A.REF_INDV_ID = B.INDV_ID " + " AND A.EFF_END_DT IS NULL " +
         " AND A.HIST_NAV_IND IN ('S','P') " + " AND B.EFF_END_DT IS NULL " +
         " AND B.HIST_NAV_IND IN ('S','P') ";

         // The case number is added before the individual id, matching the order of the ? markers.
         List<Object> parms = new ArrayList<>();
         parms.add(Long.valueOf(lCaseNum));
         parms.add(Long.valueOf(lIndvID));

         SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
         Collection<Map<String, Object>> results = command.execute();

         List<DcRelationshipsCargo> resultList = new ArrayList<>();

         // One populator is shared by every row, but each row fills a new cargo.
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());

         for (Map<String, Object> result : results)
         {
            DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);

         }

         // No matching rows gives an empty array, never null.
         DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * finder - findByIndvIDRelationShipType passing indv_id, rel_type
    */
   public DcRelationshipsCargo[] findByIndvIDRelationShipType(int maxRows, DcRelationshipsCargo cargo)
      throws GenericRunTimeException
   {
      Debug.println("findByIndvIDRelType maxRows= " + maxRows + " cargo=" + cargo);
      Map<String, Object> map = new HashMap<>();

      try
      {
         // The individual id is written into the text, while the relationship type is bound
         // through the RELATIONSHIP_TYPE_CD map entry.
         String whereClause = new StringBuilder()
            .append("INDV_ID = ")
            .append(cargo.getIndvId())
            .append(" AND RELATIONSHIP_TYPE_CD = ? ")
            .append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ")
            .toString();
         map.put("READY_WHERE_CLAUSE", whereClause);
         map.put("RELATIONSHIP_TYPE_CD", cargo.getRelationshipTypeCd());

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }
}
