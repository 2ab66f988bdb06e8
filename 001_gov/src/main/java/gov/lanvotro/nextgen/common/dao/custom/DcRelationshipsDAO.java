/*
 * Finds rows of DC_RELATIONSHIPS, each a link from one individual (INDV_ID) to another
 * (REF_INDV_ID), through many finder methods added to the generated DAO. Many finders build a
 * where clause and store it under the READY_WHERE_CLAUSE key of a map, sometimes with bind values
 * under column-name keys, then hand the map to getAll through getReturnCargo. The others build a
 * whole SELECT and either pass it with a parameter list to getCargoArray, or run it through
 * getSqlCommand or getSqlCommandForUpdate and copy each returned row map into a new cargo with
 * ObjectPopulator. Several history finders can also read the audit table through
 * HistoryPersisterHelper and merge its rows into the result. The only shared state is constant SQL
 * text, so the methods can be called in any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRelationshipsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import java.util.ArrayList;
import java.math.BigDecimal;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsOPICargo;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;

/**
 * Query-building finder methods for relationship records, which assemble
 * where clauses or SQL text and return matching cargo objects.
 *
 * DAO for DC_RELATIONSHIPS that adds case-level and history queries to the generated DAO. Every
 * query method wraps any failure inside its try block in GenericRunTimeException, keeping the
 * cause. In all methods maxRows is only logged and never limits the result.
 *
 * Finder methods that build a where clause for the DC_RELATIONSHIPS table and
 * return the matching relationship cargo objects.
 *
 * Custom finders over DC_RELATIONSHIPS. Each method wraps any exception raised inside its try
 * block in GenericRunTimeException and keeps the original as the cause.
 */
@SuppressWarnings("unchecked")
public class DcRelationshipsDAO extends DcRelationshipsGenDAO  {

    private static final String NOT_RELATED_CD = "NR";

    /**
     * Fragments used only to build the Debug log lines of a few finders, such as
     * findByIndividualIDandDate and findByArchivalData.
     */
    private final String strLiteralMaxrows = " maxRows= ";
    private final String strLiteralcargo = " cargo=";
    /**
     * Shared by findRelationByIndvId and findByIndvRefIndvRelation to join the ref id test onto an
     * INDV_ID test; the leading space keeps it apart from the number before it.
     */
    private final String strLiteralAndrefIndvid = " AND REF_INDV_ID = ";
    private final String strLiteralAndeffbegindt = " AND EFF_BEGIN_DT <= ";
    private final String strLiteralclparenthesis = " ) ";
    private final String strLiteralIndvid = "INDV_ID = ";
    private final String strLiteralFindIndividualsincase = "findIndividualsInCase";
    /**
     * Opens an id list in the clause builders; each caller appends the ids and then its own
     * closing parenthesis.
     */
    private final String strLiteralIndvIdin = "INDV_ID IN (";
    private final String strLiteralRefIndvIdin = "REF_INDV_ID IN (";
    private final String strLiteralAndHistNavindsp = " AND HIST_NAV_IND IN ('S','P') ";
    /**
     * Carries an ORDER BY CREATE_DT, so it has to be the last fragment appended to a clause; the
     * callers add any type or history filters before it.
     */
    private final String strLiteralAndeffenddtisnull = " AND EFF_END_DT IS NULL ORDER BY CREATE_DT ";
    private final String strLiteralAndrefindvidin = " AND REF_INDV_ID IN (";
    private final String strLiteralRefIndvId = " REF_INDV_ID = ";
    private final String strLiteralAndeffenddt = " AND (EFF_END_DT >=";
    private final String strLiteralOreffendDtisnull = " OR EFF_END_DT IS NULL) ";
    private final String strLiteralAndEffenddtisnull = " AND EFF_END_DT IS NULL";
    private final String strLiteralOrEffenddtisnull = " OR EFF_END_DT IS NULL)";
    private final String strLiteralAndactiveIncaseswY = " AND ACTIVE_IN_CASE_SW = 'Y'";
    private final String strLiteralSelectindvidfromdccaseindividual = " (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL";
    private final String strLiteralAsDate = "') as DATE)";
    private final String strLiteralWherecasenum = " WHERE CASE_NUM = ";
    private final String strLiteralyyyyMM = "yyyyMM";

    /**
     * Turns a comma-separated id string into a list of plain numbers for an IN clause. Each token
     * is trimmed, one pair of surrounding single quotes is removed, and the rest is parsed as a
     * long, so "'12', 34" becomes "12,34". A token that is not a whole number, including the empty
     * one from "" or from "1,,2", throws NumberFormatException, which the calling finders wrap in
     * GenericRunTimeException.
     */
    private static String toIdList(String ids) {
        StringBuilder list = new StringBuilder();
        for (String token : ids.split(",")) {
            String id = token.trim();
            // The length test stops a lone quote from being stripped to nothing; "'7'" becomes "7"
            // and is trimmed again, while an unquoted token passes through unchanged.
            if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
                id = id.substring(1, id.length() - 1).trim();
            }
            if (list.length() > 0) {
                list.append(",");
            }
            // Because every token is parsed before it is appended, only the long's own digits and
            // sign reach the SQL text; the comma goes in front of every id but the first.
            list.append(Long.parseLong(id));
        }
        return list.toString();
    }

    /**
     * Doubles each single quote so the value stays inside the quoted literal it is placed in,
     * turning O'K into O''K; a null argument comes back as null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Common tail of the where-clause finders: the map carries READY_WHERE_CLAUSE and any bind
     * values, getAll returns the matching cargo, and the collection is copied into an array of its
     * exact size, so an empty collection gives a zero-length array. CheckedApplicationException
     * from getAll is declared and passed up, and each caller wraps it.
     */
    private DcRelationshipsCargo[] getReturnCargo(java.util.Map map)
    throws CheckedApplicationException  {
        Collection<DcRelationshipsCargo> coll = this.getAll(map);
        DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[coll.size()];
        coll.toArray(colrows);
        return(colrows);
    }

    /**
     *    Get Relationship from indvId to refindvId
     */
    public DcRelationshipsCargo[] findRelationByIndvId(int maxRows, DcRelationshipsCargo cargo)
    throws GenericRunTimeException {
        java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
        try  {
            // Both ids are concatenated as numbers, giving text such as INDV_ID = 5 AND
            // REF_INDV_ID = 9; there is no date or history filter, so every stored version of the
            // pair in that direction is returned.
            StringBuffer buffWhere = new StringBuffer(  "INDV_ID = " + cargo.getIndvId()  + strLiteralAndrefIndvid + cargo.getRefIndvId() );
            String whereClause = buffWhere.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return(this.getReturnCargo(map));
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * Returns the relationships of every individual listed in the case whose span covers the whole
   * period: a row qualifies when it began on or before tsBegDate and is open or ends on or after
   * tsEndDate. The case-individual row must have HIST_NAV_IND S or P, and A.rowid is selected next
   * to A.* so the row id is available to the cargo as well.
   */
  public DcRelationshipsCargo[] findByCaseIndv(int maxRows,Timestamp tsBegDate, Timestamp tsEndDate , long  lCaseNum)
  throws GenericRunTimeException  {
    try  {
      String sqlString = "Select A.*, A.rowid from DC_RELATIONSHIPS A, DC_CASE_INDIVIDUAL B "
                       + "Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID " 
                       + " AND A.EFF_BEGIN_DT  <=   CAST( ? AS DATE) AND "
                       + "(A.EFF_END_DT >= CAST( ? AS DATE)   OR  A.EFF_END_DT is Null ) "
                       + "AND B.HIST_NAV_IND IN ('S','P') "; 

      java.util.List<Object> parms = new java.util.ArrayList<Object>();
      // Values follow the three placeholders in order, case number then begin bound then end
      // bound; the timestamps go through DateFormatter.getDateForWhereNoCast and the statement's
      // own CAST turns them into dates.
      parms.add(Long.valueOf(lCaseNum));
      parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
      parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

      SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
      java.util.Collection<java.util.Map<String,Object>> results= command.execute();

      java.util.List<DcRelationshipsCargo> resultList = new java.util.ArrayList<DcRelationshipsCargo>();

      // Each row map is copied into a new cargo by ObjectPopulator, with one
      // DefaultPropertyPopulator using a CargoPropertyMapper shared by all rows; the same copy
      // loop recurs in the other full-SELECT finders below.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for(java.util.Map<String, Object> result : results)  {
        DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
        ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      // The list is copied into an exact-size array, so a case with no matching rows yields an
      // empty array rather than null.
      DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
      resultList.toArray(colrows);
      return(colrows);
    }
    catch(Exception e1)  {
      throw new GenericRunTimeException(e1.getMessage(), e1);
    }
  }

    /**
     * Returns only INDV_ID for children in the case under eighteen with at most one open child
     * relation. The statement is a UNION of two sets over active, file-cleared members whose case
     * row is open: members whose open CH or ADC rows count exactly one joined row, and members
     * with no open CH or ADC row at all. UNION also removes an id found in both halves.
     */
    public DcRelationshipsCargo[] findAbsentParentByCase(int maxRows,long  lCaseNum)
    throws GenericRunTimeException  {
    
        try  {
                       
            String sqlString = "SELECT RE.INDV_ID FROM DC_CASE_INDIVIDUAL CA, DC_RELATIONSHIPS RE, DC_INDV DI "
                    + " WHERE CA.INDV_ID = RE.INDV_ID "
                    + "  AND DI.INDV_ID = RE.INDV_ID "
                    + "  AND CA.ACTIVE_IN_CASE_SW = 'Y' "
                    + " AND DI.FILE_CLEARANCE_SW = 'Y' "
                    + " AND RE.RELATIONSHIP_TYPE_CD IN ('CH','ADC') "
                    + " AND RE.EFF_END_DT IS NULL "
                    + " AND CA.EFF_END_DT IS NULL "
                    + " AND TRUNC( MONTHS_BETWEEN(CURRENT_TIMESTAMP,DI.DOB_DT) ) <18* 12 "

                    + " AND CA.CASE_NUM = ? "
                    + "GROUP BY RE.INDV_ID HAVING COUNT(*)=1 "
                    + "  union "
                    + "SELECT rel.INDV_ID from DC_CASE_INDIVIDUAL ca, "
                    + " DC_RELATIONSHIPS rel, DC_INDV di "
                    + "WHERE ca.INDV_ID = rel.INDV_ID "
                    + " AND TRUNC( MONTHS_BETWEEN(CURRENT_TIMESTAMP,DI.DOB_DT) ) <18* 12 "

                    + " AND di.INDV_ID = rel.INDV_ID "
                    + "AND ca.ACTIVE_IN_CASE_SW = 'Y' "
                    + "AND di.FILE_CLEARANCE_SW = 'Y' "
                    + "AND rel.INDV_ID NOT IN "
                    + "(SELECT INDV_ID FROM DC_RELATIONSHIPS "
                    + " WHERE rel.INDV_ID = INDV_ID "
                    + "AND EFF_END_DT IS NULL "
                    + "AND RELATIONSHIP_TYPE_CD IN ('CH','ADC')) "
                    + "AND rel.EFF_END_DT IS NULL "
                    + "AND ca.EFF_END_DT is null "
                    + " AND ca.CASE_NUM = ?" ;

            java.util.List<Object> parms = new java.util.ArrayList<Object>();
            // The case number is added twice because each half of the UNION has its own
            // placeholder, and values are bound in the order the placeholders appear.
            parms.add(Long.valueOf(lCaseNum));
            parms.add(Long.valueOf(lCaseNum));

            // Only INDV_ID is selected, so that is the only column the populator loop below can
            // copy into each new cargo.
            SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
            java.util.Collection<java.util.Map<String,Object>> results= command.execute();

            java.util.List<DcRelationshipsCargo> resultList = new java.util.ArrayList<DcRelationshipsCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for(java.util.Map<String, Object> result : results)  {
              DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
              ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
            }
            DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
            resultList.toArray(colrows);
            return(colrows);
        }  
        catch(Exception e1) {
          throw new GenericRunTimeException   (e1.getMessage(), e1);
        }
    }


  /**
   *    Finder method for Begin and End Date of a person from relationship table.
   */
  public DcRelationshipsCargo[] findByIndividualIDandDate(int maxRows, DcRelationshipsCargo cargo )
  throws GenericRunTimeException {
    Debug.println("findByIndividualIDandDate" + strLiteralMaxrows + maxRows + strLiteralcargo + cargo);
    java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
    try {        
      // Both sides of each date test are cut to a day: the column is cast to varchar(10) and back
      // to date, and the cargo timestamps are cut with substring(0,10) of Timestamp.toString, its
      // yyyy-mm-dd part. A row matches when it began on or before the cargo's begin day and is
      // open or ends on or after the cargo's end day; a null begin or end date in the cargo throws
      // NullPointerException, which is wrapped.
      String whereClause = " (indv_id = " + cargo.getIndvId() +") AND " 
                         + "cast(cast(eff_begin_dt as varchar(10)) as date) <= " 
                         + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10))
                         + " and (cast(cast(eff_end_dt as varchar(10)) as date)  >= " + 
                         DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10)) +
                         " or " + 
                         "eff_end_dt is null) " ;    
      map.put("READY_WHERE_CLAUSE", whereClause);
      return(this.getReturnCargo(map));
    }	 catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

    public DcRelationshipsCargo[] findByRelationsIndvID(int maxRows, String indivIds)
    throws GenericRunTimeException {
		maxRows = 1000 ;
        java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
        try{
            // The ids arrive as one comma-separated string and pass through toIdList, so quoted or
            // spaced ids are accepted and a non-numeric one fails the whole call; no end-date or
            // history filter is applied.
            String whereClause = "INDV_ID in ( " + toIdList(indivIds) +")";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return(this.getReturnCargo(map));
        }  catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public DcRelationshipsCargo[] findByIndvRefIndvRelation(int maxRows, DcRelationshipsCargo cargo )
    throws GenericRunTimeException {
        Debug.println("findByIndvRefIndvRelation" + strLiteralMaxrows + maxRows + strLiteralcargo + cargo);
        Map <String,Object> map = new HashMap<String,Object>();
        try {
        
            // Matches the pair's rows that began on or before the cargo's begin date and are open
            // or end on or after the cargo's end date, that is rows in effect across the whole
            // requested span; both dates are rendered into the text by getDateForWhereClauseAnsi.
            String whereClause = "(INDV_ID = " + cargo.getIndvId() + strLiteralAndrefIndvid
                + cargo.getRefIndvId() + strLiteralAndeffbegindt
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +"  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " +
                    DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " ))" ;   
                
            map.put("READY_WHERE_CLAUSE", whereClause );
            return(this.getReturnCargo(map));
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    
    public DcRelationshipsCargo[] findByCaseRefIndvRelationshipTypeCdCurRow(int maxRows,long aRefIndvId, Timestamp tsBegDate,List relationshipTypeCds)
  throws GenericRunTimeException
  {
    Map <String,Object>  map = new HashMap<String,Object>();
    // The type filter is assembled before the try block, so a null list or a non-String element
    // throws unwrapped. For CH and SPS it reads AND  RELATIONSHIP_TYPE_CD in ( 'CH' , 'SPS' ) with
    // each code passed through escapeSql.
    StringBuffer typeCdWhereClause = new StringBuffer();
    typeCdWhereClause.append("");
    Iterator typeCds = relationshipTypeCds.listIterator();
    if (typeCds.hasNext())
    {
      typeCdWhereClause.append("AND  RELATIONSHIP_TYPE_CD in ( '");
      typeCdWhereClause.append(escapeSql((String)typeCds.next()));
      typeCdWhereClause.append("'");
    }
    while (typeCds.hasNext())
    {
      typeCdWhereClause.append(" , '"  + escapeSql((String)typeCds.next()) + "'");
    }
    // The buffer only has text when the list had at least one code, because append("") above adds
    // nothing; an empty list therefore skips the closing parenthesis and adds no type filter at
    // all.
    if (typeCdWhereClause.length()>0)
    {
      typeCdWhereClause.append(" ) ");
    }
    
    try {
        // Only open rows pointing at aRefIndvId that began strictly before tsBegDate qualify; the
        // type filter is spliced in just before the final parenthesis so it stays inside the
        // grouped condition.
        StringBuffer whereClause = new StringBuffer(" ( REF_INDV_ID =" + aRefIndvId + " AND EFF_BEGIN_DT < " + 
                     DateFormatter.getDateForWhereClauseAnsi(tsBegDate)  + "  AND EFF_END_DT IS NULL  ");
                     whereClause.append(typeCdWhereClause.toString());
                     whereClause.append("  )");
        map.put("READY_WHERE_CLAUSE", whereClause.toString());
        return(this.getReturnCargo(map));
    }
    catch (Exception e){
      throw new GenericRunTimeException( e.getMessage(),e);
    }
  }

    public DcRelationshipsCargo[] findByIndvIdCurrRec(int maxRows, DcRelationshipsCargo cargo )
    throws GenericRunTimeException {
        java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
        try{
            // Open rows of the individual: strLiteralIndvid supplies INDV_ID = and the id is
            // concatenated after it, with no history-navigation filter.
            String whereClause = strLiteralIndvid
                + cargo.getIndvId() + " AND EFF_END_DT IS NULL "  ;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return(this.getReturnCargo(map));
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcRelationshipsCargo[] findByIndvRefIndvCurrRec(int maxRows, DcRelationshipsCargo cargo )
    throws GenericRunTimeException {
        java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
        try{
            // The id is not concatenated here: the clause holds a ? and the value goes into the
            // map under the INDV_ID key next to it. Only the individual's open rows are selected;
            // the cargo's ref id is not read.
            String whereClause = "INDV_ID = ? AND EFF_END_DT IS NULL "  ;
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("INDV_ID",cargo.getIndvId());
            return(this.getReturnCargo(map));
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    // Gets the current relationships for the given list of indv ids
  
  public DcRelationshipsCargo[] findByIndvIdList(int maxRows, long[] indvId) throws GenericRunTimeException {
    Debug.println("findIndividualsInCase maxRows= " + maxRows);
    java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
    try {
      // Selects every column aliased to its name without underscores, plus rowid, and leaves the
      // IN list open for the placeholders added below.
      StringBuffer sqlString = new StringBuffer(
            "select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid "
            + "from DC_RELATIONSHIPS " + "WHERE INDV_ID IN (");
      java.util.ArrayList<Object> params = new java.util.ArrayList<>();
      // One ? per array element with commas between, and the values bound in the same order, so
      // the array 5, 7 gives IN (?,?) with 5 and 7 as parameters.
      for (int i = 0; i < indvId.length; i++) {
        sqlString.append("?");
        params.add(Long.valueOf(indvId[i]));
        if (i + 1 != indvId.length)
          sqlString.append(",");
      }

      // Closes the list and keeps only open rows whose HIST_NAV_IND is S or P, oldest created
      // first.
      sqlString.append(") AND HIST_NAV_IND IN ('S','P')  AND EFF_END_DT IS NULL ORDER BY CREATE_DT");

      // getCargoArray receives the finished statement, the parameter list and the cargo class for
      // the result.
      DcRelationshipsCargo[] cargoArray = this.getCargoArray(sqlString.toString(),params, DcRelationshipsCargo.class);
      return cargoArray;
    } catch (Exception e1) {
      throw new GenericRunTimeException(e1.getMessage(), e1);
    }
  }

    
    
    public DcRelationshipsCargo[] findByRelationShipIndvIdList(String indvId)
    throws GenericRunTimeException {
        java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
        try{
            // The ids pass through toIdList, then the S or P history filter is appended, and last
            // the open-row fragment, whose ORDER BY CREATE_DT has to close the clause.
            StringBuffer clause = new StringBuffer(strLiteralIndvIdin) ;
            clause.append(toIdList(indvId));
            clause.append(")");
            clause.append(strLiteralAndHistNavindsp);
            clause.append(strLiteralAndeffenddtisnull);
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return(this.getReturnCargo(map));
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
        

	public DcRelationshipsCargo[] findByChildRelationShipIndvIdList(int maxRows,String indvId)
    throws GenericRunTimeException {
        java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
        try{
            StringBuffer clause = new StringBuffer(strLiteralIndvIdin) ;
            clause.append(toIdList(indvId));
            clause.append(")");
            // Same clause as findByRelationShipIndvIdList limited to CH rows; the type test is
            // placed before the fragment that carries the ORDER BY.
            clause.append(" AND RELATIONSHIP_TYPE_CD IN ('CH') ");
            clause.append(strLiteralAndHistNavindsp);
            clause.append(strLiteralAndeffenddtisnull);
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return(this.getReturnCargo(map));
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
	
    
    public DcRelationshipsCargo[] findByIndvIdListForAlienSPS(int maxRows, long[] indvId)
    throws GenericRunTimeException {
        java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
        try{
            // The same ids fill both lists, so only rows between two members of the array qualify:
            // for 1 and 2 that means rows from 1 to 2, from 2 to 1, and any row of a person to
            // himself. Types are limited to AS or SPS, history to S or P, and there is no end-date
            // test.
            StringBuffer clause = new StringBuffer(strLiteralIndvIdin) ;
            for(int i=0; i< indvId.length;i++){
                clause.append(indvId[i]) ;
                if(i+1 != indvId.length)
                    clause.append(",") ;
            }
            clause.append(")");
            clause.append(strLiteralAndrefindvidin);
            for(int i=0; i< indvId.length;i++){
                clause.append(indvId[i]) ;
                if(i+1 != indvId.length)
                    clause.append(",") ;
            }
            clause.append(")");
            clause.append(" AND RELATIONSHIP_TYPE_CD IN ('AS','SPS')");
            clause.append(strLiteralAndHistNavindsp);
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return(this.getReturnCargo(map));
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }




    public DcRelationshipsCargo[] findByIndvIdListEffEndDate(int maxRows, long[] indvId)
    throws GenericRunTimeException {
        Debug.println("findIndividualsInCase maxRows= " +   maxRows);
        try {
            java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
            // Both INDV_ID and REF_INDV_ID must be among the ids, history must be S or P, and the
            // row must be open or end today or later by the database clock (CURRENT_TIMESTAMP cast
            // to DATE); results come oldest created first.
            StringBuffer clause = new StringBuffer(strLiteralIndvIdin) ;
            for(int i=0; i< indvId.length;i++){
                clause.append(indvId[i]) ;
                if(i+1 != indvId.length)
                    clause.append(",") ;
            }
            clause.append(")");
            clause.append(strLiteralAndrefindvidin);
            for(int j=0; j< indvId.length;j++){
                clause.append(indvId[j]) ;
                if(j+1 != indvId.length)
                    clause.append(",") ;
            }
            clause.append(")");
            clause.append(strLiteralAndHistNavindsp);
            clause.append(" AND (EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) OR EFF_END_DT IS NULL ) ORDER BY CREATE_DT ");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return(this.getReturnCargo(map));

        }
        catch (Exception e1){
            throw new GenericRunTimeException(e1.getMessage(),e1);
        }
    }

    /**
     * Archive related find operations
     *
     */
    public DcRelationshipsCargo[] findByArchivalData(int maxRows,DcRelationshipsCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println(" findByArchivalData" + strLiteralMaxrows + maxRows + strLiteralcargo + cargo);
        java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
        try{
            // Rows of the individual whose ARCHIVE_DT is empty, with no date or history filter.
            String whereClause = "INDV_ID= " + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL" ;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return(this.getReturnCargo(map));
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }

    }

    /**
     *
     * @param maxRows int
     * @param indvId long[]
     * @return DcRelationshipsCargo[]
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
	public DcRelationshipsCargo[] findIndividualsInCase(int maxRows, long[] indvId)
        throws GenericRunTimeException {
    	Debug.println("findIndividualsInCase maxRows= " + maxRows);
        try
        {
        	// Full SELECT with placeholders: the ids fill INDV_ID IN and then REF_INDV_ID IN, so
        	// params holds the array twice, 2n values in placeholder order.
        	StringBuffer clause = new StringBuffer("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS WHERE INDV_ID IN (");

        	// A raw list; each long is boxed to Long as it is added.
        	List params = new ArrayList();
        	for (int i=0; i<indvId.length; i++){
        		clause.append("?");
        		params.add(indvId[i]);
        		if(i+1 != indvId.length){
        			clause.append(",");
        		}
        	}
        	clause.append(")");

        	clause.append(" AND REF_INDV_ID IN (");
        	for (int i=0; i<indvId.length; i++){
        		clause.append("?");
        		params.add(indvId[i]);
        		if(i+1 != indvId.length){
        			clause.append(",");
        		}
        	}
        	clause.append(")");
        	// Rows between two listed individuals in S or P history, with no end-date filter, so
        	// ended versions come back as well, oldest created first.
        	clause.append(" AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') ORDER BY CREATE_DT ");
        	Debug.println(clause.toString());

			DcRelationshipsCargo[] cargo = getCargoArray(clause.toString(),params,DcRelationshipsCargo.class);
			return cargo;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     *
     * @param maxRows int
     * @param cargo DcRelationshipsCargo
     * @return DcRelationshipsCargo[]
     * @throws GenericRunTimeException
     */
    public DcRelationshipsCargo[] findByRelationshipHistSeq(int maxRows,
            DcRelationshipsCargo cargo)
            throws GenericRunTimeException			{
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
             // Picks the rows of the pair whose HISTORY_SEQ equals the cargo's, with the ordering
             // written into the clause itself.
             String clause = "INDV_ID ="+ cargo.getIndvId() +
            " AND REF_INDV_ID ="+cargo.getRefIndvId() +
            " AND HISTORY_SEQ ="+cargo.getHistorySeq() +
            " ORDER BY INDV_ID";

             map.put("READY_WHERE_CLAUSE", clause.toString());
                    // Live rows come first; the audit DAO for the cargo's TYPE is then queried
                    // with the same map, so the same clause runs against the audit table.
                    Collection<DcRelationshipsCargo> coll = getAll(map);
                    // audit records are added as void records
                    DataAccessObject<DomainObject> auditDAO =
                             HistoryPersisterHelper.getAuditDAOForType(new DcRelationshipsCargo().getTYPE());
                    Collection<DomainObject> coll1 = auditDAO.getAll(map);

                       // Each audit row is cast to the relationship cargo, added, and given void
                       // switch Y; the flag is set on the very object that was added, so the
                       // result carries it.
                       for(DomainObject dObj : coll1) {
                         coll.add((DcRelationshipsCargo)(Object) dObj);
                          ((DcRelationshipsCargo)(Object) dObj).setVoidSw('Y');
                        }

                    DcRelationshipsCargo colrows [] = new DcRelationshipsCargo[coll.size()];
                    coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     *
     * @param maxRows int
     * @param indvId long
     * @return DcRelationshipsCargo[]
    */
    public DcRelationshipsCargo[] findByMinorsInCase(int maxRows, long indvId)
         throws GenericRunTimeException {
     Debug.println("findAll maxRows= " + maxRows);
     try
     {
    	 Map<String, Object> map = new HashMap<String, Object>();
    	 // Rows that point at indvId with type AF, AM, FA or MO in S or P history, ordered by
    	 // INDV_ID; the INDV_ID of each row is the other party.
    	 String clause = " REF_INDV_ID = "+ indvId +" AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') AND RELATIONSHIP_TYPE_CD IN ('AF', 'AM', 'FA', 'MO') ORDER BY INDV_ID";
    	 map.put("READY_WHERE_CLAUSE", clause.toString());
    	 DcRelationshipsCargo[] cargo = getReturnCargo(map);
    	 return cargo;
     }
     catch (Exception e)
     {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
    }

  /**
   *
   * @param maxRows int
   * @param cargo DcRelationshipsCargo
   * @param relTypeCd String[] - this has been added to
   *                  handle the issue when one
   *                  individual is having more than one
   *                  relationship .
   * @return DcRelationshipsCargo[]
   */
  public DcRelationshipsCargo[] findByRefIndvRelTypeCd(int maxRows,
       DcRelationshipsCargo cargo, String [] relTypeCd)
          throws
          GenericRunTimeException

  {
    Map<String, Object> map = new HashMap<String, Object>();
    try
    {
                     StringBuffer str = new StringBuffer("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS");
                     str.append( " RELATIONSHIP_TYPE_CD IN(");

                      for(int i=0; i<relTypeCd.length; i++){
                        if(i != 0){
                          str.append(",");
                        }

                        str.append("'");
                        // quotes are doubled so a code cannot end the SQL literal
                        str.append(String.valueOf(relTypeCd[i]).replace("'", "''"));
                        str.append("'");
                    }

                    // Both date tests use the cargo's begin date: a row qualifies when it began
                    // strictly before that day and is open or ends on or after it.
                    str.append(") AND REF_INDV_ID = "+cargo.getRefIndvId()+
                    " AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+
                    " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+
                    ") ");
         map.put("READY_WHERE_CLAUSE", str.toString());
		DcRelationshipsCargo[] cargo1 = getReturnCargo(map);
		return cargo1;
  }
  catch(Exception e)
  {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
  }

  /**
   * This function finds the relationships whose verification code is F3.
   * @param maxRows
   * @param indvId
   * @return
   * @throws GenericRunTimeException
   */
  public DcRelationshipsCargo[] findByForm1103(int maxRows,long indvId) throws GenericRunTimeException
  {
      Debug.println("findAll maxRows= " + maxRows);

      Map<String, Object> map = new HashMap<String, Object>();
      try
      {
          // Filters on RELATIONSHIP_VRF_CD F3 for the individual's S or P rows; there is no
          // end-date test, so ended rows still in that history state match too.
          String whereClause = "INDV_ID = " + indvId + " AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') AND RELATIONSHIP_VRF_CD = 'F3'";
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
      }
      catch (Exception e)
      {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  /**
   * This function finds the current records in DC_RELATIONSHIPS whose REF_INDV_ID
   * equals the cargo's REF_INDV_ID and whose PROVIDES_CARE_FOR_SW is 'Y' (yes)
   * @param maxRows
   * @param cargo
   * @return
   * @throws GenericRunTimeException
   */
  public DcRelationshipsCargo[] findByProvidesCareFor(int maxRows, DcRelationshipsCargo cargo) throws GenericRunTimeException
  {
      Debug.println("DcRelationshipsDAO-findByProvidesCareFor() cargo.getIndvId() : "+cargo.getIndvId());
      Debug.println("DcRelationshipsDAO-findByProvidesCareFor() cargo.getRefIndvId() : "+cargo.getRefIndvId());

      Map<String, Object> map = new HashMap<String, Object>();
      try
      {
          // Only REF_INDV_ID is filtered; the individual id logged above does not enter the
          // clause. There is no EFF_END_DT test, so ended rows still in S or P history match as
          // well.
          String whereClause = " REF_INDV_ID = " + cargo.getRefIndvId() + " AND PROVIDES_CARE_FOR_SW = 'Y' AND HIST_NAV_IND IN ('S','P')  ";
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
      }
      catch (Exception e)
      {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  /**
   * 
   * @param maxRows
   * @param args
   * @return
   * @throws GenericRunTimeException
   */
  	public DcRelationshipsCargo[] findByHistoryRecordsInCase(int maxRows, List args) throws GenericRunTimeException	{
		Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
		// args holds, by position, the long[] ids, the from timestamp, the to timestamp and the
		// Boolean void switch; these casts run before the try, so a wrong type or a short list
		// throws unwrapped.
		long[] indvId = (long[])args.get(0);
		java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer("INDV_ID IN (");
			// The ids are concatenated into both INDV_ID IN and REF_INDV_ID IN, so only rows
			// between listed individuals qualify.
			for(int i=0; i<indvId.length; i++){
				clause.append(indvId[i]);
				if(i+1 != indvId.length){
					clause.append(",");
				}
			}
			clause.append(")");

			clause.append(" AND REF_INDV_ID IN (");
			for(int i=0; i<indvId.length; i++){
				clause.append(indvId[i]);
				if(i+1 != indvId.length){
					clause.append(",");
				}
			}
			clause.append(")");

			// With a to date the row must overlap the period: begun by the to date and open or
			// ending on or after the from date. With only a from date just the end test applies,
			// and with neither date no date filter is added.
			if (effBeginToDate != null) {
				clause.append(" AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+
						"  AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL) ");
			} else if (effBeginFromDate != null) {
				clause.append(" AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL)");
			}

			String whereClause  =  clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// A null void switch fails unboxing inside the try and is wrapped. When false only
			// live rows return; when true the audit rows matching the same map are added with void
			// switch Y.
			if(!voidSw)    
				return getReturnCargo(map);
			else  {
				// audit records are added as void records
				Collection<DcRelationshipsCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRelationshipsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for(DomainObject dObj : coll1) {
					((DcRelationshipsCargo)(Object) dObj).setVoidSw('Y');
					coll.add((DcRelationshipsCargo)(Object) dObj);
				}

				DcRelationshipsCargo colrows []  = new DcRelationshipsCargo[coll.size()];
				coll.toArray(colrows); 
				return colrows;
			}   
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 


	/**
	 *
	 * @param maxRows int
	 * @param args List
	 * @return DcRelationshipsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByPreviousRecord(int maxRows, List args)
	throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + maxRows);
		// args has the same layout as in findByHistoryRecordsInCase, except that the first element
		// is a cargo naming the pair and the version to look back from.
		DcRelationshipsCargo cargo = (DcRelationshipsCargo) args.get(0);
		java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = new String();
			// The optional range test is built first and then inserted between the begin-date test
			// and the ORDER BY; it uses the same overlap rules as findByHistoryRecordsInCase.
			if (effBeginToDate != null) {
				clause = clause + " AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+
				"  AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL) ";
			} else if (effBeginFromDate != null) {
				clause = clause + " AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL)";
			}

			// Earlier versions of the pair: rows that began strictly before the cargo's begin
			// date, oldest first.
			String whereClause = "INDV_ID =" + cargo.getIndvId()
			+" AND REF_INDV_ID ="+cargo.getRefIndvId()
			+" AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
			+ clause + " ORDER BY EFF_BEGIN_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			if(!voidSw)    
				return getReturnCargo(map);
			else
			{
				Collection<DcRelationshipsCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRelationshipsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				// Audit rows are appended as read, without setting their void switch.
				for(DomainObject dObj : coll1) {
					coll.add((DcRelationshipsCargo)(Object) dObj);
				}

				DcRelationshipsCargo colrows []  = new DcRelationshipsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}  catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * To support void record
	 *
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByPreviousVoidRecord(int maxRows, List args)
	throws GenericRunTimeException
	{
		Debug.println("findByPreviousRecord maxRows= " + maxRows);
		DcRelationshipsCargo cargo = (DcRelationshipsCargo) args.get(0);
		Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
		Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			String clause = new String();
			// Here the range applies to the begin date itself: with a to date the begin must fall
			// between from and to inclusive, and with only a from date it must be on or before
			// from.
			if (effBeginToDate != null)
			{
				clause += " AND DC_RELATIONSHIPS.EFF_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate);
			}
			else if (effBeginFromDate != null)
			{
				clause += " AND DC_RELATIONSHIPS.EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate);
			}

			// Only versions with a lower HISTORY_SEQ than the cargo's are taken, ordered by
			// sequence, so the rows come back in version order.
			String whereClause = "INDV_ID =" + cargo.getIndvId() + " AND REF_INDV_ID =" + cargo.getRefIndvId() + " AND HISTORY_SEQ <" + cargo.getHistorySeq() + clause + " ORDER BY HISTORY_SEQ ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (!voidSw)
			{
				return getReturnCargo(map);
			}
			else
			{
				Collection<DcRelationshipsCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRelationshipsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj: coll1)
				{
					// Audit rows are cast straight to the cargo and appended without a void flag.
					coll.add((DcRelationshipsCargo) dObj);
				}

				DcRelationshipsCargo colrows[] = new DcRelationshipsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 *
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByNextRecord(int maxRows, List args)
	throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + maxRows);
		DcRelationshipsCargo cargo = (DcRelationshipsCargo) args.get(0);
		java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = new String();
			if (effBeginToDate != null) {
				clause = clause + " AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+
				"  AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL) ";
			} else if (effBeginFromDate != null) {
				clause = clause + " AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL)";
			}

			// Mirror of findByPreviousRecord: rows of the pair that began strictly after the
			// cargo's begin date, oldest first, with the same optional range test.
			String whereClause = "INDV_ID =" + cargo.getIndvId()
			+" AND REF_INDV_ID ="+cargo.getRefIndvId()
			+" AND EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
			+ clause + " ORDER BY EFF_BEGIN_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			if(!voidSw)    
				return getReturnCargo(map);
			else
			{
				Collection<DcRelationshipsCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRelationshipsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				// As in findByPreviousRecord, audit rows are appended without setting their void
				// switch.
				for(DomainObject dObj : coll1) {
					coll.add((DcRelationshipsCargo)(Object) dObj);
				}

				DcRelationshipsCargo colrows []  = new DcRelationshipsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}  catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	public DcRelationshipsCargo[] findByIndvIDRelTypeMAExtract(int maxRows, DcRelationshipsCargo cargo) throws GenericRunTimeException
	{
		DcRelationshipsCargo colrows[] = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Rows pointing at the ref individual with the cargo's type that cover the cargo's
			// span: begun on or before its begin date and open or ending on or after its end date.
			// The type is quoted after its single quotes are doubled.
			String whereClause = new StringBuilder()
				.append(" REF_INDV_ID = ").append(cargo.getRefIndvId())
				.append(" AND RELATIONSHIP_TYPE_CD = '").append(String.valueOf(cargo.getRelationshipTypeCd()).replace("'", "''")).append("'")
				.append(" AND EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
				.append(" AND ( EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
				.append(" OR EFF_END_DT IS NULL)")
				.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			colrows = getReturnCargo(map);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcRelationshipsCargo[] findByIndvId(int maxRows, DcRelationshipsCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// The cargo's INDV_ID value is compared with the REF_INDV_ID column, so this returns
			// the open rows that point at the individual, not the rows that start from it.
			String whereClause = "REF_INDV_ID = " + cargo.getIndvId() + " AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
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
         // As in findByIndvId, the cargo's individual is matched against REF_INDV_ID; rows stay
         // when open or ending today or later by the database clock.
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
         // Both ids are bound: the clause holds two ? and the values go into the map under INDV_ID
         // and REF_INDV_ID. Every S or P version of the pair in that direction returns, with no
         // end-date filter.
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
         // Four alternatives, all for open SPS rows: either person of the cargo pair on either
         // side of a spouse row whose other side is not the other person. For the pair 1 and 2, a
         // row from 3 to 1 or from 2 to 4 matches, while rows between 1 and 2 themselves do not.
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
         // Open CH rows starting from the individual; the type is a fixed literal, so only the id
         // varies.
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
      // args gives, by position, the long[] ids, the from timestamp and the to timestamp, all read
      // before the try, so a wrong type throws unwrapped.
      long[] indvId = (long[]) args.get(0);
      Timestamp effBeginFromDate = (Timestamp) args.get(1);
      Timestamp effBeginToDate = (Timestamp) args.get(2);

      try
      {
         StringBuffer clause = new StringBuffer(
            "select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS WHERE INDV_ID IN (");
         List params = new ArrayList();

         // One placeholder per id; only INDV_ID is filtered, so rows toward anyone are included.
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

         // The dates are bound, not concatenated, and added after the ids to match placeholder
         // order: to date then from date for the overlap test, or the from date alone.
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

         // Rows are sorted by individual and then by begin date, so each person's history reads in
         // time order.
         String whereClause = " " + clause.toString() + " ORDER BY INDV_ID, EFF_BEGIN_DT ASC";
         DcRelationshipsCargo[] cargo = getCargoArray(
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

         // args(4) must be a Long case number; a null there fails unboxing inside the try and is
         // wrapped. A nonzero value adds a subquery keeping only rows that point at open, S or P
         // members of that case.
         long case_num = ((Long) args.get(4)).longValue();

         if ((0 != case_num) || (0 != case_num))
         {
            // The case number is written into the text between quotes rather than bound, so it
            // takes no slot in params and the date values still line up with their placeholders.
            clause.append(" AND REF_INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = '"
               + case_num + "'");

            // args(5) set to true drops the active-in-case requirement; when it is null or false
            // only active members count.
            if (null == args.get(5) || !(Boolean) args.get(5))
            {
               clause.append(" AND ACTIVE_IN_CASE_SW = 'Y'");
            }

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
         DcRelationshipsCargo[] cargo = getCargoArray(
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
         // Every S or P row starting from the individual, open or ended.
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
         // The value stored under REF_INDV_ID is the cargo's individual id, so the rows pointing
         // at that individual are returned.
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
         int indvNumSize = AIndvs.size();

         // Rows touching any listed individual on either side are selected. For 3 and 4 the clause
         // becomes (  INDV_ID IN (3 , 4)) OR (  REF_INDV_ID IN (3 , 4)); elements enter through
         // their string form.
         if (indvNumSize != 0)
         {
            SEARCH_SQL = SEARCH_SQL.append("( ");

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

         // With an empty list nothing was appended, so the clause stored is an empty string.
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

         // Each element goes through toString and Long.parseLong, so Long, Integer or numeric
         // strings work and anything else throws, which is wrapped below; the list 5, "6" gives
         // INDV_ID IN(5,6).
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

         // Same build as the INDV_ID list finder on REF_INDV_ID: the list 5, 6 gives  REF_INDV_ID
         // IN(5,6).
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
         // Rows starting from the individual with type MO or FA in S or P history, with no
         // end-date test.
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
         // Open S or P rows from lIndvID to individuals who have an open S or P row in the case;
         // the join gives one result per matching case row, and rowid is added to the columns.
         String sqlString = "Select A.*, A.rowid " +

         " from DC_RELATIONSHIPS A, DC_CASE_INDIVIDUAL B " +

         " Where B.CASE_NUM = ? " + " AND A.INDV_ID = ? " +
         " AND A.REF_INDV_ID = B.INDV_ID " + " AND A.EFF_END_DT IS NULL " +
         " AND A.HIST_NAV_IND IN ('S','P') " + " AND B.EFF_END_DT IS NULL " +
         " AND B.HIST_NAV_IND IN ('S','P') ";

         List<Object> parms = new ArrayList<>();
         // Values follow placeholder order: case number first, then the individual.
         parms.add(Long.valueOf(lCaseNum));
         parms.add(Long.valueOf(lIndvID));

         SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
         Collection<Map<String, Object>> results = command.execute();

         List<DcRelationshipsCargo> resultList = new ArrayList<>();

         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());

         for (Map<String, Object> result : results)
         {
            DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);

         }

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

     public DcRelationshipsCargo[] findByActiveIndvRelation(int maxRows, long caseNum, long indvId, String relationship) throws GenericRunTimeException {

         Debug.println("findByIndvIDRelType maxRows= " + maxRows + " indvId=" + indvId);

         try {

             // Rows of the given type that point at indvId from individuals active in the case;
             // COALESCE treats a missing active switch as N, so such members are left out. The
             // columns are named one by one instead of B.*, with B.rowid among them.
             String sqlString = "SELECT B.REF_INDV_ID ,B.CREATE_USER_ID ,B.INDV_ID ,B.FILLS_PARENTAL_ROLE_SW ,B.ARCHIVE_DT ,B.CREATE_DT ,B.RELATIONSHIP_TYPE_CD ,B.PHYS_ABLE_TO_PURCH_PREP_SW ,B.PROVIDES_CARE_FOR_SW ,B.HISTORY_SEQ ,B.EFF_END_DT ,B.TAX_DEPENDENT_SW ,B.JOINTLY_FILING_SW ,B.UPDATE_DT ,B.REPORT_DT ,B.UPDATE_USER_ID ,B.PREPARES_AND_PURCHASES_SW ,B.UNIQUE_TRANS_ID ,B.HIST_NAV_IND ,B.VERF_RECEIVED_DT ,B.TIMELY_SW ,B.DISCOVERY_DT ,B.RELATIONSHIP_VRF_CD ,B.EFF_BEGIN_DT ,B.rowid ,B.MARRIAGE_DT ,B.PROVIDES_SUPPORT_FOR_SW  FROM DC_RELATIONSHIPS B, Dc_Case_Individual A WHERE A.CASE_NUM = ? " +
                     "AND B.REF_INDV_ID = ? AND A.INDV_ID = B.INDV_ID AND B.RELATIONSHIP_TYPE_CD = ? AND B.HIST_NAV_IND IN ('S','P') " +
                     "AND A.HIST_NAV_IND IN ('S','P') AND COALESCE(A.Active_In_Case_Sw,'N') ='Y'";


             List<Object> parms = new ArrayList<Object>();
             // Values follow placeholder order: case number, the ref individual, then the type
             // code.
             parms.add(Long.valueOf(caseNum));
             parms.add(Long.valueOf(indvId));
             parms.add(relationship);

             SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
             Collection<Map<String, Object>> results = command.execute();

             List<DcRelationshipsCargo> resultList = new ArrayList<>();

             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());

             for (Map<String, Object> result : results) {
                 DcRelationshipsCargo newCargo = new DcRelationshipsCargo();

                 ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                 populator.execute();
                 resultList.add(newCargo);
             }

             DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
             resultList.toArray(colrows);
             return colrows;

         } catch(Exception e){
             throw new GenericRunTimeException(e.getMessage(),e);
         }
     }

	public DcRelationshipsCargo[] findByChildrenAndPSPs(int maxRows, long[] indvArray) throws GenericRunTimeException {

    	int size = 0;
    	long clntId = 0;
    	String tempclntID = "";
    	Map<String,Object> map = new HashMap<String,Object>();
    	StringBuffer sb = new StringBuffer("INDV_ID IN");

    	try{
    		//build the where clause
    		size = indvArray.length;
    		// Each id is turned into a string through a Long and parsed back, which gives the same
    		// value; the two loops write the same ids into both lists, so 1 and 2 give INDV_ID
    		// IN(1,2) AND REF_INDV_ID IN (1,2).
    		for (int i = 0; i < size; i++) {

    			tempclntID = new Long(indvArray[i]).toString();
    			clntId = Long.parseLong(tempclntID);

    			if (i == 0) {
    				sb.append("(");
    				sb.append(clntId);
    			} else {

    				sb.append((new StringBuilder()).append(",").append(clntId).toString());
    			}
    		}
    		sb.append(")");

    		sb.append(" AND REF_INDV_ID IN ");
    		for (int i = 0; i < size; i++) {

    			tempclntID = new Long(indvArray[i]).toString();
    			clntId = Long.parseLong(tempclntID);

    			if (i == 0) {
    				sb.append("(");
    				sb.append(clntId);
    			} else {

    				sb.append((new StringBuilder()).append(",").append(clntId).toString());
    			}
    		}
    		sb.append(")");

				sb.append(" AND HIST_NAV_IND IN ('S','P') ");
				// Only S or P rows of types SO, DA, SS or SD between listed individuals, with no
				// end-date test.
				sb.append(" AND RELATIONSHIP_TYPE_CD IN ('SO','DA','SS','SD')");

				//set the where clause in the map
				map.put("READY_WHERE_CLAUSE", sb.toString());

				return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


	/**
	 * Finds those of the given individuals that have fewer than two son/daughter
	 * relationships, counting their children links in the case as well.
	 *
	 * @param maxRows
	 * @param args the individual ids (long[]) and the case number (Long)
	 * @return the matching individuals, or null when there are none
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByIndvsRelTypeCd( int maxRows, List args)
		throws GenericRunTimeException {
		Debug.println("findByIndvsRelTypeCd maxRows= " + maxRows);

			// args(0) is the long[] ids and args(1) the Long case number, both read before the
			// try, so a wrong type or a null case number throws unwrapped.
			long[] indvId = (long[]) args.get(0);
			int len = indvId.length;
			long caseNum = (Long) args.get(1);
		DcRelationshipsCargo[] colrows = null;
		try {
		

		// Inner query: for listed individuals having at least one non-FK row, count their SO and
		// DA rows, keep counts under two, and add the DC_CHILDREN_LINK rows of the case where they
		// are the child to give CNT1. The outer query keeps CNT1 under two: one SO row and no link
		// gives 1 and is kept, one SO row plus one link gives 2 and is dropped. Individuals with
		// no SO or DA row form no group and never appear.
		StringBuffer clause = new StringBuffer("SELECT INDV_ID , CNT1 FROM ( ");
		clause.append("SELECT INDV_ID,COUNT(1) ");
		clause.append("+ (SELECT COUNT(1) FROM DC_CHILDREN_LINK WHERE CASE_NUM =" + 
				caseNum + " AND CHILD_INDV_ID = A.INDV_ID) CNT1 ");
		clause.append(" FROM DC_RELATIONSHIPS A ");

		clause.append(" WHERE INDV_ID IN ( SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE INDV_ID IN ( ");
		for(int i=0;i<len;i++){
			clause.append(indvId[i]);
			if(i+1!=len)
				clause.append(",");
		}
		clause.append(")");
		clause.append(" AND RELATIONSHIP_TYPE_CD NOT IN ('FK') ");
		clause.append(")");
		clause.append(" AND RELATIONSHIP_TYPE_CD IN ('SO','DA') ");
		clause.append("GROUP BY INDV_ID HAVING COUNT(*) < 2 ");
		clause.append( " ) WHERE CNT1 < 2 "); 

			ArrayList<DcRelationshipsCargo> v = new ArrayList<DcRelationshipsCargo>();
			SQLCommand command = getSqlCommand(clause.toString());
			// The command result is cast to ArrayList; each INDV_ID arrives as BigDecimal and
			// becomes a long through its string form, and only the id is set on each new cargo.
			ArrayList<Map<String,Object>> results= (ArrayList)command.execute();
			if(!results.isEmpty()){
			for(Map<String,Object> result : results) {
				BigDecimal rs = (BigDecimal)result.get("INDV_ID");
				DcRelationshipsCargo row = new DcRelationshipsCargo();
				row.setIndvId(Long.parseLong(rs.toString()));			
				v.add(row);
			}
			colrows = new DcRelationshipsCargo[v.size()];
			v.toArray(colrows);
			}			
			return colrows;			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current son/daughter and step relationships of the cargo's individual
	 * towards the other active individuals of the case. The case number is taken
	 * from the cargo's ref indv id.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByIndvRelWithRefIndv(int maxRows, DcRelationshipsCargo cargo)
		throws GenericRunTimeException {
	   try {
	   
	   	// Open SO, DA, SS or SD rows from the cargo's individual to other active, open members of
	   	// the case.
	   	String WHERE_SQL="SELECT * FROM DC_RELATIONSHIPS DRL"
	   			+" WHERE DRL.INDV_ID = ?  "
	   			+"AND DRL.RELATIONSHIP_TYPE_CD IN ('DA', 'SD', 'SS', 'SO') "
	   			+" AND DRL.EFF_END_DT IS NULL  AND DRL.REF_INDV_ID IN (SELECT DISTINCT DCL.INDV_ID FROM DC_CASE_INDIVIDUAL DCL"
	   			+" WHERE DCL.CASE_NUM = ?  AND DCL.ACTIVE_IN_CASE_SW = 'Y' AND DCL.INDV_ID <> ? AND DCL.EFF_END_DT IS NULL)";
		   	List<Object> parms = new ArrayList<Object>();
		   	// Binding order: the individual id, then the cargo's ref id as CASE_NUM, then the
		   	// individual id again for the self-exclusion test.
		   	parms.add(Long.valueOf(cargo.getIndvId()));
			parms.add(Long.valueOf(cargo.getRefIndvId()));
			parms.add(Long.valueOf(cargo.getIndvId()));
	   
	   	
	   	SQLCommand command = getSqlCommandForUpdate(WHERE_SQL, parms);
			Collection<Map<String,Object>> results = command.execute();
			
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				DcRelationshipsCargo newCargo = new DcRelationshipsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	   } catch(Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	   }
	    
	    
	}

	public DcRelationshipsCargo[] findByIndvRelWithRefIndvId(int maxRows, StringBuffer indvIds, long caseNumber)
		throws GenericRunTimeException {
	   try {
	   	// the ref indv ids are bound as parameters, one placeholder per id
	   	List<Object> parms = new ArrayList<Object>();
	   	StringBuilder placeholders = new StringBuilder();
	   	// A null buffer puts the literal null in the IN list, which no value equals in SQL, so
	   	// nothing matches; otherwise each comma-separated id gets its own ? and is bound as a
	   	// string, "10,11" giving ?,? with "10" and "11".
	   	if (indvIds == null) {
	   		placeholders.append("null");
	   	} else {
	   		String[] refIds = indvIds.toString().split(",");
	   		for (int i = 0; i < refIds.length; i++) {
	   			placeholders.append(i == 0 ? "?" : ",?");
	   			parms.add(refIds[i]);
	   		}
	   	}
	    // Returns, for open non-FK rows from active case members to the listed ids, the ref id and
	    // the type with FA and MO swapped, any other type becoming XX. NOT EXISTS over HAVING
	    // count(*) > 1 with no GROUP BY drops a row when its ref individual has more than one open
	    // SO or DA row toward active case members.
	    String WHERE_SQL = new StringBuilder().append("select (case when A.relationship_type_cd= ")
                        .append("'FA' then 'MO' when A.relationship_type_cd= 'MO' then 'FA' else 'XX' end) relationship_type_cd, ref_indv_id REF_INDV_ID ")
                        .append("from dc_relationships A ")
				.append("where eff_end_dt is null ")
                        .append("AND RELATIONSHIP_TYPE_CD NOT IN ('FK') ")
                        .append("and ref_indv_id in (").append(placeholders).append(") ")
                        .append("and indv_id in (select indv_id " +
                                            "from dc_case_individual ")
                        .append("where eff_end_dt is null " +
                                  "and active_in_case_sw = 'Y' " +
                                  "and hist_nav_ind in ('S', 'P') " +
                                  "and case_num =?) ")
                        .append("and  not exists (select null " +
                                                "from DC_RELATIONSHIPS ")
                        .append("where indv_id = A.ref_indv_id ")
                        .append("AND EFF_END_DT IS NULL ")
                        .append("AND RELATIONSHIP_TYPE_CD NOT IN ('FK') ")
                        .append("AND RELATIONSHIP_TYPE_CD IN ('SO', 'DA') ")
                        .append("and ref_indv_id in (select indv_id " +
                                                        "from dc_case_individual ")
                        .append("where eff_end_dt is null ")
                        .append("and active_in_case_sw = 'Y' ")
                        .append("and hist_nav_ind in ('S', 'P') ")
                        .append("and case_num =?) " +
                                                "having count(*) >1)")
                        .toString();
	   	
	   	// The two case-number values are added after the ids, matching the order of the
	   	// placeholders in the text.
	   	parms.add(Long.valueOf(caseNumber));
	   	parms.add(Long.valueOf(caseNumber));
	   		   	
	   	SQLCommand command = getSqlCommandForUpdate(WHERE_SQL, parms);
			Collection<Map<String,Object>> results = command.execute();
			
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				DcRelationshipsCargo newCargo = new DcRelationshipsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	   } catch(Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	   }
	}

	/**
	 * Finds the current relationships towards the given individuals from the active
	 * in-household individuals of the case, together with the custodial parent links
	 * of the case's absent parents, ordered by ref indv id.
	 *
	 * @param maxRows
	 * @param indvIds comma separated individual ids
	 * @param caseNumber
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByIndvRelWithEligibleIndvs(int maxRows, StringBuffer indvIds,long caseNumber)
		throws GenericRunTimeException {
		try {
		StringBuffer clause = new StringBuffer("SELECT INDV_ID indvId, REf_indv_id refindvid, relationship_type_cd FROM dc_relationships where ref_indv_id IN (");
		// A null indvIds throws NullPointerException here, which is wrapped. Ids are bound as
		// strings, one ? each, and appear twice in the statement.
		String[] indvId = indvIds.toString().split(",");
		List params = new ArrayList();
		for(int i=0;i<indvId.length;i++){
			clause.append("?");			
			params.add(indvId[i]);
			if(i+1!=indvId.length)
				clause.append(",");

		}
		// First half: open rows toward the listed ids from open, active case members who are in
		// the household (IN_HOUSEHOLD_SW Y, S or P) for the same case.
		clause.append(") AND eff_end_dt is null AND indv_id IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE EFF_END_DT IS NULL");
		clause.append(" AND ACTIVE_IN_CASE_SW = 'Y'");
		clause.append(" AND INDV_ID IN (SELECT INDV_ID FROM DC_INDV_HH_STATUS WHERE IN_HOUSEHOLD_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P')");
		clause.append(" AND CASE_NUM= ? ) ");
		// Parameter order follows the text: ids, case for the household subquery, case for the
		// case-member test, ids again, case for the absent-parent subquery.
		params.add(Long.valueOf(caseNumber));		

		clause.append(" AND HIST_NAV_IND IN ('S', 'P')");
		clause.append(" AND CASE_NUM = ? ) ");
		params.add(Long.valueOf(caseNumber));
		
		// Second half maps DC_CHILDREN_LINK rows of the case's absent parents into the same three
		// columns, custodial parent as indvId and child as refindvid; UNION drops duplicate
		// triples and the ORDER BY applies to the combined result.
		clause.append("UNION ");
		clause.append("SELECT CUSTODIAL_PARENT_INDV_ID indvId,child_indv_id refindvid,relationship_type_cd FROM DC_CHILDREN_LINK ");
		clause.append("WHERE child_indv_id IN (");
		for(int i=0;i<indvId.length;i++){		
			clause.append("?");	
			params.add(indvId[i]);
			if(i+1!=indvId.length)
				clause.append(",");

		}		
		clause.append(") and absent_parent_seq_num in(select absent_parent_seq_num from dc_absent_parents where case_num = ?");
		params.add(Long.valueOf(caseNumber));
		clause.append(") ");

        clause.append("ORDER BY refindvid");

		DcRelationshipsCargo[] cargo;

			cargo = getCargoArray(clause.toString(),params, DcRelationshipsCargo.class);
			return cargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Finds the current child relationships of the active individuals of the case,
	 * youngest individual first.
	 *
	 * @param maxRows
	 * @param caseNumber
	 * @return
	 * @throws GenericRunTimeException
	 */

	public DcRelationshipsCargo[] findByEligibleChild(int maxRows,long caseNumber )
		throws GenericRunTimeException {
	   try {
	    // Open CH rows from active, open S or P members of the case; the join with DC_INDV only
	    // supplies DOB_DT for the sort, and the case number is concatenated.
	    String WHERE_SQL = new StringBuilder().append("SELECT d1.INDV_ID indvId, REf_indv_id refindvid, relationship_type_cd ")
				.append("FROM dc_relationships d1 ,dc_indv d2  where eff_end_dt is null  AND d1.indv_id IN (select indv_id from dc_case_individual ")
				.append(" where eff_end_dt is null and active_in_case_sw = 'Y' and hist_nav_ind in ('S', 'P') ")
				.append(" and case_num=").append(caseNumber).append(" ) ")
				.append(" and d1.indv_id= d2.indv_id ")
				.append(" AND RELATIONSHIP_TYPE_CD IN ('CH') ")
				.append(" order by d2.dob_dt desc").toString();

			// No placeholders remain, so getSqlCommand takes the statement alone.
			SQLCommand command = getSqlCommand(WHERE_SQL);
			Collection<Map<String,Object>> results = command.execute();
			
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcRelationshipsCargo newCargo = new DcRelationshipsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	   } catch(Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	   }
	}
	/***
	* Finds the current relationship records between the given individuals,
	* ordered by creation date.
	*
	* @param maxRows
	* @param indvId
	* @return
	* @throws GenericRunTimeException
	*/
	 public DcRelationshipsCargo[] findByIndvIdRefIndvId(int maxRows,long [] indvId) throws GenericRunTimeException {
		 Debug.println("findIndividualsInCase maxRows= " + maxRows);


	     try {

	    	 Map<String, Object> map = new HashMap<String, Object>();
	    	 StringBuffer indvIdBuff = new StringBuffer();

	    	 // The ids are joined once and reused for both lists, so open S or P rows between any
	    	 // two listed individuals come back oldest created first; 1 and 2 give INDV_ID IN
	    	 // (1,2) AND REF_INDV_ID IN (1,2).
	    	 for(int i=0;i<indvId.length;i++){
	    		 if(i > 0){
	    			 indvIdBuff.append(",");
	    		 }
	    		 indvIdBuff.append(indvId[i]);
	    	 }

	    	 StringBuffer clause = new StringBuffer(" INDV_ID IN ("+indvIdBuff.toString()+")");
			 clause.append(" AND REF_INDV_ID IN ("+indvIdBuff.toString()+") ");
			 clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			 clause.append(" AND EFF_END_DT IS NULL   ORDER BY CREATE_DT ");

			 Debug.println(clause.toString());
			 //set the query in the map
			 map.put("READY_WHERE_CLAUSE", clause.toString());

	    	 return getReturnCargo(map);

	     } catch(Exception e){
	   		 throw new GenericRunTimeException(e.getMessage(),e);
	     }


	 }

	 /**
	  * Finds the father/mother relationships towards the cargo's ref individual within
	  * the case, together with the children links of the cargo's individual for the
	  * other absent parents.
	  * @param maxRows
	  * @param cargo
	  * @param caseNumber
	  * @param apSeqNum
	  * @return
	  * @throws GenericRunTimeException
	  */
	 public DcRelationshipsCargo[] findByIndvRelWithEligibleIndvsMICS(int maxRows, DcRelationshipsCargo cargo, long caseNumber, long apSeqNum) throws GenericRunTimeException {
		   try {
		    String WHERE_SQL = new StringBuilder().append("SELECT REf_indv_id refindvid, relationship_type_cd ")
					.append("FROM dc_relationships  ref_indv_id =")
					.append(cargo.getRefIndvId())
					.append(" ")
					.append(" AND eff_end_dt is null ")
					.append(" AND indv_id IN (select indv_id from dc_case_individual ")
					.append(" where eff_end_dt is null and active_in_case_sw = 'Y' and hist_nav_ind in ('S', 'P') ")
					.append(" and case_num= ")
					.append(caseNumber)
					.append(" ) ")
					.append(" AND RELATIONSHIP_TYPE_CD IN ('FA', 'MO') ")
					.append(" UNION ")
					.append(" SELECT child_indv_id, refindvid,relationship_type_cd FROM DC_CHILDREN_LINK ")
					.append(" WHERE child_indv_id = ")
					.append(cargo.getIndvId())
					.append(" ")
					.append(" AND absent_parent_seq_num <> ")
					.append(apSeqNum)
					.append(" ")
					.toString();
					
				List<Object> parms = new ArrayList<Object>();
				parms.add(Long.valueOf(cargo.getRefIndvId()));
				parms.add(Long.valueOf(caseNumber));
				parms.add(Long.valueOf(cargo.getIndvId()));
				parms.add(Long.valueOf(apSeqNum));

					SQLCommand command = getSqlCommandForUpdate(WHERE_SQL, parms);
				Collection<Map<String,Object>> results = command.execute();

				List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();

				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) {
					DcRelationshipsCargo newCargo = new DcRelationshipsCargo();

					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

				DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		   } catch(Exception e) {
		    	throw new GenericRunTimeException(e.getMessage(), e);
		   }
		}
     /**
      * Finds the relationships of the cargo's type towards its ref individual that are
      * in effect over the cargo's begin and end dates.
      */
	public DcRelationshipsCargo[] findByIndvIDRelType(int maxRows, DcRelationshipsCargo cargo)
		throws GenericRunTimeException {

		DcRelationshipsCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// Same filter as findByIndvIDRelTypeMAExtract, built by concatenation: ref individual,
			// quoted type with doubled single quotes, begun by the cargo's begin date, and open or
			// ending on or after its end date.
			String whereClause = " REF_INDV_ID = " + cargo.getRefIndvId() + " AND RELATIONSHIP_TYPE_CD = '"
				+ String.valueOf(cargo.getRelationshipTypeCd()).replace("'", "''") + "'" +
				" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
				" AND ( EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " OR EFF_END_DT IS NULL)";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the individuals of the case that passed file clearance and have a child relationship.
     */
	
	public DcRelationshipsCargo[] findByEligibleChildOld( int maxRows,long caseNum )
			throws GenericRunTimeException {

			ArrayList<DcRelationshipsCargo> v = new ArrayList<DcRelationshipsCargo>();
		   	StringBuffer clause = new StringBuffer();
		   	try {
		   		// The inner set is individuals active and file-cleared in the case view with S or
		   		// P history who have a CH row. The ANY test holds for every relationship row of
		   		// such an individual, since q2 includes that same row, so one INDV_ID comes back
		   		// per relationship row and an individual can repeat.
		   		clause.append("select q1.indv_id  as INDV_ID  from  DC_RELATIONSHIPS q1 ");
		   		clause.append(" where q1.rowid = ANY(");
		        clause.append("select q2.rowid from  DC_RELATIONSHIPS  q2");
		        clause.append(" WHERE  q1.indv_id  = q2.indv_id ");
				clause.append(" and q1.indv_id in (");
			    clause.append(" select indv_id  from DC_RELATIONSHIPS where  indv_id in (");
			    clause.append(" SELECT T1_INDV_ID as INDV_ID FROM V_DC_CASE_INDV_DETAILS B  WHERE ACTIVE_IN_CASE_SW = 'Y'");
				clause.append(" AND FILE_CLEARANCE_SW ='Y'  AND CASE_NUM =?  AND HIST_NAV_IND IN ('S','P')");
				clause.append(" ) ");
				clause.append(" and relationship_type_cd in ('CH')");
				clause.append(" ))");
				List<Object> params = new ArrayList<Object>();
				// The case number is the only bound value, for the single placeholder in the case
				// view subquery.
				params.add(Long.valueOf(caseNum));


				SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
				Collection<Map<String, Object>> results = command.execute();

				if (!results.isEmpty()) {
					DcRelationshipsCargo newCargo;
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());

					for (Map<String, Object> result : results) {
						newCargo = new DcRelationshipsCargo();

						ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
			        	v.add(newCargo);
					}
				}

		       	DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[v.size()];
		       	v.toArray(colrows);
		       	return colrows;
		        
		      } catch (Exception e) {
		        throw new GenericRunTimeException(e.getMessage(), e);
		      }
		    }


	public DcRelationshipsCargo[] findIfIndvHasChild(int maxRows, DcRelationshipsCargo cargo) throws
	GenericRunTimeException {

		try {
			StringBuilder sb = new StringBuilder();
			// Rows from the individual with type PA, in any date or history state.
			sb.append("INDV_ID = ");
			sb.append(cargo.getIndvId());
			sb.append(" AND RELATIONSHIP_TYPE_CD = 'PA' ");
			java.util.Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sb.toString());
			
			return getReturnCargo(map);
		}
		 catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public DcRelationshipsOPICargo[] findByIndividualRelations(int maxRows,long lIndvID,long PIIndvId)
	  throws GenericRunTimeException {

    try {

      // Joins each PA row pointing at lIndvID with DC_INDV for that row's INDV_ID, returning that
      // person's name, gender, suffix, race, ethnicity and birth date under RELATIONSHIP_ aliases;
      // PIIndvId is left out through NOT IN with one bound value. Results are OPI cargo objects,
      // not relationship cargo.
      String sqlString = "SELECT D1.INDV_ID INDV_ID, D1.RELATIONSHIP_TYPE_CD RELATIONSHIP_WITH_RELATIVE, D2.FIRST_NAME RELATIONSHIP_FIRST_NAME, " +
      		                   "D2.MID_NAME RELATIONSHIP_MID_NAME, D2.LAST_NAME RELATIONSHIP_LAST_NAME, D2.GENDER_CD RELATIONSHIP_GENDER, " +
      		                   "D2.SUFX_NAME RELATIONSHIP_SUFFIX, D2.RACE_CD RELATIONSHIP_RACE, D2.ETHNICITY_CD RELATIONSHIP_ETHNICITY, " +
      		                   "D2.DOB_DT RELATIONSHIP_DOB_DT, D1.REF_INDV_ID REF_INDV_ID " +
                         "FROM DC_RELATIONSHIPS D1, DC_INDV D2 " +
      				           "WHERE D1.INDV_ID=D2.INDV_ID "+
      				           " AND D1.REF_INDV_ID =? AND D1.INDV_ID NOT IN (?) "+
      				           "AND D1.HIST_NAV_IND IN ('S','P') AND D1.RELATIONSHIP_TYPE_CD IN ('PA')";
      List<Object> parms = new ArrayList<Object>();
      // Binding order: the ref individual first, then the individual to leave out.
      parms.add(Long.valueOf(lIndvID));
      parms.add(Long.valueOf(PIIndvId));

      SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
      Collection<Map<String, Object>> results = command.execute();
      List<DcRelationshipsOPICargo> resultList = new ArrayList<DcRelationshipsOPICargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
        DcRelationshipsOPICargo newCargo = new DcRelationshipsOPICargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      DcRelationshipsOPICargo[] colrows = new DcRelationshipsOPICargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
	
	
	public DcRelationshipsCargo[] findRelationToHoH(int maxRows,long caseNum,long indvID) throws
	GenericRunTimeException {

      try {

          // The subquery picks the case's open head-of-household row that began last (first_value
          // over begin date descending, DISTINCT reducing it to one value). The outer query
          // returns the type of indvID's open relation to that person, again the latest begun.
          // With no open head the subquery is empty and nothing matches; both numbers are
          // concatenated.
          String sqlString =" SELECT DISTINCT first_value(DCREL.RELATIONSHIP_TYPE_CD) over (order by DCREL.eff_begin_dt DESC) AS RELATIONSHIP_TYPE_CD "
                            +" FROM DC_RELATIONSHIPS DCREL  "
                            +" WHERE dcrel.ref_indv_id = ("
                            +" SELECT DISTINCT first_value(DCCI.INDV_ID) over (order by dcci.eff_begin_dt DESC) AS INDV_ID "
                            +" FROM DC_CASE_INDIVIDUAL DCCI"
                            +" WHERE DCCI.CASE_NUM ="+caseNum+" AND DCCI.HEAD_OF_HOUSEHOLD_SW ='Y' AND DCCI.EFF_END_DT IS NULL )"
                            +" AND INDV_ID ="+indvID+" AND DCREL.EFF_END_DT IS NULL";

          // Only RELATIONSHIP_TYPE_CD is selected, and DISTINCT over a first_value leaves at most
          // one row.
          SQLCommand command = this.getSqlCommand(sqlString);
          Collection<Map<String, Object>> results = command.execute();
          List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
            DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);

          }
          DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

	
    public DcRelationshipsCargo[] findByIndvIdIndvRefId(int maxRows, DcRelationshipsCargo cargo)
    	throws GenericRunTimeException {
    	Debug.println("findByIndvIdIndvRefId" + " maxRows= " + maxRows + " cargo=" + cargo);
        java.util.Map<String, Object> map = new HashMap<String, Object>();
        try {
			// Open rows of the pair in the given direction only, with no history filter.
			String whereClause =  
				" INDV_ID = " +
				cargo.getIndvId() + 
				" AND REF_INDV_ID = " +
				cargo.getRefIndvId() + 
				" AND EFF_END_DT IS NULL";
 			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcRelationshipsCargo[] findByParentsOfIndvId(int maxRows, long indvId, long refIndvId, long caseNum)
	throws GenericRunTimeException {
    	java.util.Map<String, Object> map = new HashMap<String, Object>();
    	try {
			// Open CH rows from indvId to someone other than refIndvId who is active in the case,
			// with an open case row and an open household row with IN_HOUSEHOLD_SW Y; caseNum and
			// refIndvId are concatenated.
			String whereClause =  
				" INDV_ID = " +
				indvId + 
				" AND RELATIONSHIP_TYPE_CD = 'CH'" +
				" AND EFF_END_DT IS NULL" +
				" AND REF_INDV_ID IN (SELECT A.INDV_ID FROM DC_CASE_INDIVIDUAL A, DC_INDV_HH_STATUS B " +
				 " WHERE A.CASE_NUM = " + caseNum +
				 " AND A.CASE_NUM=B.CASE_NUM" +
				 " AND A.INDV_ID=B.INDV_ID" + 
				 " AND A.INDV_ID <> " + refIndvId +
				 " AND A.ACTIVE_IN_CASE_SW = 'Y'" +
				 " AND A.EFF_END_DT IS NULL " +
				 " AND B.EFF_END_DT IS NULL" +
				 " AND B.IN_HOUSEHOLD_SW='Y')";
				
 			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Like toIdList but without quote stripping: each comma-separated token is trimmed and parsed
     * as a long, so " 7, 8" becomes "7,8" and "'7'" throws. A null input returns null, which the
     * callers append as the text null inside IN (...).
     */
    private static String toIndvIdList(String indvIds) {
        if (indvIds == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String id : indvIds.split(",")) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(Long.parseLong(id.trim()));
        }
        return sb.toString();
    }

  /**
     * Finds Caretaker Individuals' Indv Ids for the given List of Child Ids.
     * @param indvId Comma separated Individual Ids
     * @return caretaker relationships for the child Ids passed
     */
    public DcRelationshipsCargo[] findByChildsCareTakerIndvIdList(int maxRows,String indvId)
                                                                throws GenericRunTimeException{
        java.util.Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Open S or P caretaker rows pointing at any of the listed children, oldest created
            // first; the ids pass through toIndvIdList.
            StringBuffer clause = new StringBuffer("REF_INDV_ID IN (");
            clause.append(toIndvIdList(indvId));
            clause.append(")");
            clause.append(" AND CARETAKER_SW = 'Y' ");
            clause.append(" AND HIST_NAV_IND IN ('S','P') ");
            clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  public DcRelationshipsCargo[] findByChildsParentsByCase(int maxRows, String indvId,long caseNum) throws GenericRunTimeException {
    java.util.Map<String, Object> map = new HashMap<String, Object>();
    try {
      // Open S or P CH rows from the listed individuals, oldest created first; caseNum is accepted
      // but not placed in the clause.
      StringBuffer clause = new StringBuffer("INDV_ID IN (");
      clause.append(toIndvIdList(indvId));
      clause.append(")");
      clause.append(" AND RELATIONSHIP_TYPE_CD IN ('CH') ");
      clause.append(" AND HIST_NAV_IND IN ('S','P') ");
      clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
      Debug.println(clause.toString());
      map.put("READY_WHERE_CLAUSE", clause.toString());
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
    /** obtains all the active relationship in a case for the given individual and his children
     * @param indvId
     * @param caseNum TODO: Need to filter using case number
     */
    public DcRelationshipsCargo[] findChildsRelationshipsInCase(int maxRows, String indvId,long caseNum) throws GenericRunTimeException {
        java.util.Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The normalized list is built once and used on both sides, so a row qualifies when
            // either party is listed.
            String indvIdList = toIndvIdList(indvId);
            StringBuffer clause = new StringBuffer("(INDV_ID IN (");
            clause.append(indvIdList);
            clause.append(") OR ");
            clause.append("REF_INDV_ID IN (");
            clause.append(indvIdList);
            clause.append("))");
            clause.append(" AND HIST_NAV_IND IN ('S','P') ");
            // Both parties must have no death date and an active row in DC_CASE_INDIVIDUAL for any
            // case, since the case number does not enter these subqueries.
            clause.append("AND REF_INDV_ID IN ( select indv_id from dc_indv where death_dt is null ) AND INDV_ID IN (select indv_id from dc_indv where death_dt is null ) AND " +
                            " REF_INDV_ID IN ( select indv_id from dc_case_individual where active_in_case_sw='Y' ) AND INDV_ID IN (select indv_id from dc_case_individual where active_in_case_sw='Y' )");
            clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcRelationshipsCargo[] findByChildsCareTakerByCase(int maxRows, String indvId,long caseNum) throws GenericRunTimeException {
      java.util.Map<String, Object> map = new HashMap<String, Object>();
      try {
        // Builds the same clause as findByChildsCareTakerIndvIdList; caseNum does not enter it.
        StringBuffer clause = new StringBuffer("REF_INDV_ID IN (");
        clause.append(toIndvIdList(indvId));
        clause.append(")");
        clause.append(" AND CARETAKER_SW = 'Y' ");
        clause.append(" AND HIST_NAV_IND IN ('S','P') ");
        clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
        Debug.println(clause.toString());
        map.put("READY_WHERE_CLAUSE", clause.toString());
        return getReturnCargo(map);
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

    public DcRelationshipsCargo[] findByNCPEligibleChilds(int maxRows, String indvId, long caseNum) throws GenericRunTimeException {
      try {

        // The ids are normalized once and then concatenated, with caseNum, into both halves of the
        // UNION.
        indvId = toIndvIdList(indvId);
        // Each half starts from listed individuals whose whole months of age are at most 228 (19 *
        // 12): nineteen years and twenty days gives 228 and passes, nineteen years and one month
        // gives 229 and fails. It drops anyone whose open CH rows toward active, in-household case
        // members reach two different REF_GENDER_CD values; DISTINCT on id and gender makes two
        // links to people of the same gender count once.
        String sqlString = "SELECT INDV_ID FROM DC_INDV WHERE INDV_ID NOT IN" +
            " (SELECT INDV_ID FROM (SELECT DISTINCT INDV_ID ," +
            " (SELECT GENDER_CD FROM DC_INDV B WHERE B.INDV_ID = A.REF_INDV_ID) REF_GENDER_CD" +
            " FROM DC_RELATIONSHIPS A WHERE INDV_ID IN" +
            " (SELECT DCA.INDV_ID FROM DC_CASE_INDIVIDUAL DCA , DC_INDV DCI" +
            " WHERE DCA.CASE_NUM = " + caseNum + " AND DCA.INDV_ID = DCI.INDV_ID" +
            " AND DCI.INDV_ID IN(" + indvId + ")" +
            " AND DCA.EFF_END_DT IS NULL" +
            " AND DCA.ACTIVE_IN_CASE_SW = 'Y')" +
            " AND REF_INDV_ID IN" +
            " (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL" +
            " WHERE CASE_NUM = "+caseNum+" AND EFF_END_DT IS NULL"+
            " AND ACTIVE_IN_CASE_SW = 'Y' AND INDV_ID IN (SELECT INDV_ID FROM DC_INDV_HH_STATUS"+
            " WHERE IN_HOUSEHOLD_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P') AND CASE_NUM="+caseNum+"))" +
            " AND (RELATIONSHIP_TYPE_CD IN" +
            " ('CH')" +
            " AND EFF_END_DT IS NULL))" +
            " GROUP BY INDV_ID HAVING COUNT(*) > 1)" +
            " AND TRUNC(" + DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "DOB_DT")+ ") <= 19 * 12"+
            " AND INDV_ID IN(" + indvId + ")" +
            " AND INDV_ID IN (SELECT INDV_ID FROM DC_INDV_HH_STATUS "+
            "WHERE IN_HOUSEHOLD_SW = 'Y' AND "+
            "HIST_NAV_IND IN ('S','P') AND CASE_NUM="+caseNum+") " +

            // Start UNION Clause
              " UNION "+
             "SELECT INDV_ID FROM DC_INDV WHERE INDV_ID NOT IN" +
            " (SELECT INDV_ID FROM" +
            " (SELECT DISTINCT INDV_ID ," +
            " (SELECT GENDER_CD FROM DC_INDV B WHERE B.INDV_ID = A.REF_INDV_ID) REF_GENDER_CD" +
            " FROM DC_RELATIONSHIPS A WHERE INDV_ID IN" +
            " (SELECT DCA.INDV_ID FROM DC_CASE_INDIVIDUAL DCA , DC_INDV DCI" +
            " WHERE DCA.CASE_NUM = " + caseNum + " AND DCA.INDV_ID = DCI.INDV_ID" +
            " AND DCI.INDV_ID IN(" + indvId + ")" +
            " AND DCA.EFF_END_DT IS NULL" +
            " AND DCA.ACTIVE_IN_CASE_SW = 'Y')" +
            " AND REF_INDV_ID IN" +
            " (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL" +
            " WHERE CASE_NUM = "+caseNum+" AND EFF_END_DT IS NULL"+
            " AND ACTIVE_IN_CASE_SW = 'Y' AND INDV_ID IN (SELECT INDV_ID FROM DC_INDV_HH_STATUS"+
            " WHERE IN_HOUSEHOLD_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P') AND CASE_NUM="+caseNum+"))" +
            " AND (RELATIONSHIP_TYPE_CD IN" +
            " ('CH')" +
            " AND EFF_END_DT IS NULL))" +
            " GROUP BY INDV_ID HAVING COUNT(*) > 1)" +
            " AND TRUNC(" + DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "DOB_DT") + ") <= 19 * 12" +
            " AND INDV_ID IN(" + indvId + ")" +
            " AND INDV_ID IN (SELECT INDV_ID FROM DC_INDV_HH_STATUS "+
            "WHERE IN_HOUSEHOLD_SW = 'N' AND "+
            "ABSENT_REASON_CD IN ('AS','EM','MT','US','FC','ST') AND "+
            "HIST_NAV_IND IN ('S','P') AND CASE_NUM="+caseNum+")";

        // The two halves differ only in the last test: the first needs an S or P household row
        // with IN_HOUSEHOLD_SW Y for the case, the second IN_HOUSEHOLD_SW N with ABSENT_REASON_CD
        // AS, EM, MT, US, FC or ST. Only INDV_ID is selected and the statement runs unbound.
        SQLCommand command = this.getSqlCommand(sqlString);
        Collection<Map<String, Object>> results = command.execute();
        List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
          DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }
        DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    public DcRelationshipsCargo[] findBySpouseCaretaker(int maxRows, long caseNum) throws
	GenericRunTimeException {

      try {

          // Rows from any individual ever listed in the case that are SPS or caretaker rows in S
          // or P history; neither the case row nor the relationship is checked for an end date,
          // and a member with several case rows yields each relationship once per case row.
          String sqlString = "SELECT R.*, R.ROWID " +
                  "  FROM DC_CASE_INDIVIDUAL CI, DC_RELATIONSHIPS R " +
                  " WHERE CI.CASE_NUM = "+ caseNum +
                  "   AND CI.INDV_ID = R.INDV_ID "+
                  "   AND (R.RELATIONSHIP_TYPE_CD = 'SPS' OR R.CARETAKER_SW = 'Y') "+
                  "   AND R.HIST_NAV_IND IN ('S','P')";

          SQLCommand command = this.getSqlCommand(sqlString);
          Collection<Map<String, Object>> results = command.execute();
          List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
              DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }
          DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    public DcRelationshipsCargo[] findBySpouseNoCaretaker(int maxRows, long caseNum) throws
	GenericRunTimeException {

      try {

          // Spouse rows only, and here the case row must be open; the relationship row itself may
          // be ended.
          String sqlString = "SELECT R.*, R.ROWID " +
                  "  FROM DC_CASE_INDIVIDUAL CI, DC_RELATIONSHIPS R " +
                  " WHERE CI.CASE_NUM = "+ caseNum +
                  "   AND CI.INDV_ID = R.INDV_ID "+
                  "   AND R.RELATIONSHIP_TYPE_CD = 'SPS' "+
                  "\tAND CI.EFF_END_DT IS NULL "+
                  "   AND R.HIST_NAV_IND IN ('S','P')";

          SQLCommand command = this.getSqlCommand(sqlString);
          Collection<Map<String, Object>> results = command.execute();
          List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
              DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }
          DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
    public DcRelationshipsCargo[] findByCareTakerOfSiblings(int maxRows, long indvId, long caseNum) throws
    GenericRunTimeException {

      try {

      	 // Inner query: individuals active and open in the case who have an SB or SS row pointing
      	 // at indvId. Outer query: the INDV_ID of caretaker rows pointing at any of them, from
      	 // caretakers who are themselves active and open in the case; numbers are concatenated.
      	 String sqlString = "SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE CARETAKER_SW = 'Y' AND REF_INDV_ID IN " +
      	 		                  "(SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE RELATIONSHIP_TYPE_CD IN " +
      	 		                  "('SB','SS')" +
      	 		                  " AND REF_INDV_ID = " + indvId +
                                  " AND INDV_ID IN" +
                                  " (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL" +
                                  " WHERE CASE_NUM = "+caseNum+" AND ACTIVE_IN_CASE_SW = 'Y'" + 
                                  " AND EFF_END_DT IS NULL))" +
                                  " AND INDV_ID IN" +
                                  " (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL" +
                                  " WHERE CASE_NUM = "+caseNum+" AND ACTIVE_IN_CASE_SW = 'Y'" +
                                  " AND EFF_END_DT IS NULL)";


          SQLCommand command = this.getSqlCommand(sqlString);
          Collection<Map<String, Object>> results = command.execute();
          List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
              DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }
          DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

	public DcRelationshipsCargo[] findByIndvsWithCareTakers(int maxrows, long caseNum) throws GenericRunTimeException {
		List params = new ArrayList();
		DcRelationshipsCargo cargo[] = null;
		try {
			// Caretaker rows where both parties are active and open in the case; the case number
			// is bound twice, once per subquery, and only the two ids are selected.
			String sqlString = "SELECT INDV_ID, REF_INDV_ID FROM DC_RELATIONSHIPS "+
			                   "WHERE CARETAKER_SW = 'Y' "+
					           "AND INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL) "+
			                   "AND REF_INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL)";
			params.add(caseNum);
			params.add(caseNum);
			cargo = getCargoArray(sqlString, params, DcRelationshipsCargo.class);
			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public DcRelationshipsCargo[] findByIndvIdMonthForParentCaretaker( int maxrows,long caseNum,long indvId, String yyyyMM)
    throws GenericRunTimeException{
		
		try {
			// yyyyMM is reformatted to MMM-yy and prefixed with 01-, so the string cast to DATE is
			// the first day of that month. Truncating both row dates to the month keeps rows in
			// effect at any point of the month: begun in or before it and ended in or after it, or
			// open.
			String sqlString=new StringBuilder().
			append("select R.*,R.rowid from dc_relationships R where R.indv_id = ").
			append(indvId).
			append(" and (R.relationship_type_cd='PA' OR R.caretaker_sw='Y') ").
			append(" and trunc(R.eff_begin_dt,'MM')<= cast(concat('01-','").
			append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
			append("') as DATE)").
			
			append("and (trunc(R.eff_end_dt,'MM')>= cast(concat('01-','").
			append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
			append("') as DATE) or R.eff_end_dt is null ) ").
			
			append(" and  R.REF_INDV_ID IN ").
			
			append("(select DISTINCT E.INDV_ID FROM ED_INDV_ELIGIBILITY E WHERE E.case_num=").append(caseNum).
			append(" AND E.PART_STATUS_CD  IN  ('DC','EC','OC') )").
			toString();

		// Rows must start from indvId, be PA or caretaker rows, and point at an individual with an
		// ED_INDV_ELIGIBILITY row of the case whose PART_STATUS_CD is DC, EC or OC; every value is
		// concatenated, so the statement runs unbound.
		SQLCommand command = getSqlCommand(sqlString);		
        Collection<Map<String, Object>> results = command.execute();                                     
        List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for(Map<String, Object> result : results)
        {               
            DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();                            
            resultList.add(newCargo);
        }               
        DcRelationshipsCargo colrows[] = new DcRelationshipsCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
		
			
    }

	// Caretaker relationships of the individual that are effective in the given month
	public DcRelationshipsCargo[] findByIndvIdMonthForCaretaker( int maxrows, long indvId, String yyyyMM)
     throws GenericRunTimeException{
		
	        DcRelationshipsCargo[] cargo=null;
	        Map map    = new HashMap();
		try {

		// Same month test as findByIndvIdMonthForParentCaretaker, limited to the individual's
		// caretaker rows; the ORDER BY inside the clause puts the latest-begun row first.
		String whereClause = new StringBuilder().append(
				" indv_id =").append(indvId).
				append(" and caretaker_sw='Y' ").
				append(" and trunc(eff_begin_dt,'MM')<=cast(concat('01-','").
				append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
				append("') as DATE)").
				append(" and (trunc(eff_end_dt,'MM')>=cast(concat('01-','").
				append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
				append("') as DATE)").
				append(" or eff_end_dt is null ) order by eff_begin_dt desc").
				toString();
		map.put("READY_WHERE_CLAUSE", whereClause);

			cargo = getReturnCargo(map);
		
		    
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return cargo;
			
 }
	// Child-of relationships of the individual that are effective in the given month
	public DcRelationshipsCargo[] findByIndvIdMonthForChildOf(int maxrows, long indvId, String yyyyMM)
     throws GenericRunTimeException{
		
	        DcRelationshipsCargo[] cargo=null;
	        Map map    = new HashMap();
		try {

		// Same month test again, limited to the individual's CH rows, latest-begun first.
		String whereClause = new StringBuilder().append(
				" indv_id =").append(indvId).
				append(" and relationship_type_cd='CH' ").
				append(" and trunc(eff_begin_dt,'MM')<=cast(concat('01-','").
				append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
				append("') as DATE)").
				append(" and (trunc(eff_end_dt,'MM')>=cast(concat('01-','").
				append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
				append("') as DATE)").
				append(" or eff_end_dt is null ) order by eff_begin_dt desc").
				toString();
		map.put("READY_WHERE_CLAUSE", whereClause);

			cargo = getReturnCargo(map);
		
		    
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return cargo;
			
 }
	
	/**
	 * FINDS THE OPEN RELATIONS OF THE GIVEN INDIVIDUAL
	 */
	public DcRelationshipsCargo[] findByIndivId(int maxrows,DcRelationshipsCargo whereCargo)
       throws GenericRunTimeException{

		 DcRelationshipsCargo[] cargo    = null;
	        
	        Map map    = new HashMap();
	        try{
	          // Same rows as findByIndvIdCurrRec, with the id bound under the INDV_ID key instead
	          // of concatenated.
	          String whereClause = "INDV_ID = ? AND EFF_END_DT IS NULL";
	          map.put("READY_WHERE_CLAUSE", whereClause);
	          map.put("INDV_ID", whereCargo.getIndvId());
	          cargo = getReturnCargo(map);

	        }catch(Exception e){
	          throw new GenericRunTimeException(e.getMessage(),e);
	        }

	        return cargo;
	}

    /**
	 * FINDS THE PARENTS OF THE GIVEN INDIVIDUAL WHO THE CHILD IS LIVING WITH 
	 */
	public DcRelationshipsCargo[] findByParentsByIndvIdAndCaseNum(int maxrows,long caseNum,long indvID)
       throws GenericRunTimeException{

		try{

		// Joins open CH rows from indvID with the open S or P household rows of their ref
		// individuals for the case that have IN_HOUSEHOLD_SW Y; a ref person with several such
		// household rows yields the relationship more than once. Only DR.* is selected, without a
		// rowid column.
		String strSQL=new StringBuilder().
		append(" SELECT DR.* ").
		append("FROM DC_RELATIONSHIPS DR ").
		append("INNER JOIN DC_INDV_HH_STATUS HH ON DR.REF_INDV_ID=HH.INDV_ID ").
		append("WHERE  DR.INDV_ID =").append(indvID).
		append(" AND DR.RELATIONSHIP_TYPE_CD = 'CH' AND DR.EFF_END_DT IS NULL ").
		append(" AND HH.HIST_NAV_IND IN ('S','P') AND HH.EFF_END_DT IS NULL AND HH.IN_HOUSEHOLD_SW ='Y' ").
		append("AND HH.CASE_NUM=").append(caseNum).
		toString();
		
		SQLCommand command = getSqlCommand(strSQL);		
        Collection<Map<String, Object>> results = command.execute();                                     
        List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for(Map<String, Object> result : results)
        {               
            DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();                            
            resultList.add(newCargo);
        }               
        DcRelationshipsCargo colrows[] = new DcRelationshipsCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public DcRelationshipsCargo[] findByIndividualsInCase(int maxrows,Long[] individualIds) throws GenericRunTimeException{
		
		try{
		
		 Map map = new HashMap();
			
			StringBuffer clause=new StringBuffer();
			clause.append(" INDV_ID IN (");
			// Boxed ids are concatenated through their string form; the clause returns S or P rows
			// of the listed individuals toward anyone, ordered by INDV_ID, with no end-date test.
			for(int i=0;i<individualIds.length;i++){
			  clause.append(individualIds[i]);
			  if((i+1)!=individualIds.length){
				clause.append(",");
			   }
			  }
			clause.append(")");
			clause.append(" AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') ");
			clause.append(" ORDER BY INDV_ID");
			
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
		
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public DcRelationshipsCargo[] findIndiInCaseCargo(int maxRows, DcRelationshipsCargo dcRelationShipCargo)
	throws GenericRunTimeException {

		Debug.println("findIndividualsInCase maxRows= " + maxRows);
		ArrayList v = new ArrayList();
		DcRelationshipsCargo[] rs = null;
		String statement = null;
		
		try {
		
			// Only the cargo's own individual goes into the list, so the query returns that
			// person's S or P rows, oldest created first.
			StringBuffer clause=new StringBuffer("WHERE INDV_ID IN (");
			clause.append(dcRelationShipCargo.getIndvId());
			clause.append(")");
			clause.append(" AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') ");
			
			Debug.println(clause.toString());
			
			statement = "select "
				+ " INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS "
				+ clause.toString() + " ORDER BY CREATE_DT ";

			// getCargoArray is called without a parameter list because the id is already in the
			// text.
			rs = getCargoArray(statement,DcRelationshipsCargo.class);	

			// Here maxRows does cap the result: with five rows and maxRows 2 the first two by
			// CREATE_DT are kept, and maxRows 0 or less gives an empty array.
			for (int cnt = 0; cnt < maxRows && cnt < rs.length; cnt++) {
				v.add(rs[cnt]);
			}

			DcRelationshipsCargo colrows[] = new DcRelationshipsCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		
		}catch(Exception e){
			Debug.println("Exception in findIndiInCaseCargo ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public DcRelationshipsCargo[] findDcRelationShipsMA(int maxRows,Timestamp lastDayOfEDM, String indvList ) throws GenericRunTimeException {
		
		@SuppressWarnings("rawtypes")
		Map map = new HashMap();

			try{
				List params = new ArrayList();

				// indvList is split on commas without trimming, and each piece is bound as a
				// string, once for INDV_ID and again for REF_INDV_ID.
				String [] strArray = indvList.split(",");
				StringBuffer sqlString= new StringBuffer("select "
						+ " INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS "
						+ "WHERE INDV_ID IN (");
				 for ( int i=0; i<strArray.length; i++) {
						
						sqlString.append("?");
						params.add(strArray[i]);
						 
						if((i+1)!=strArray.length){
							sqlString.append(",");
						}					
					}
				 				 
				// The same lastDayOfEDM value is bound to both date tests, so a row qualifies if
				// it is in effect on that day: begun by it and open or ending on or after it.
				// Parameters run ids, date, date, ids, which is 2n + 2 values.
				sqlString.append(") AND (EFF_BEGIN_DT  <= CAST( ? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(lastDayOfEDM));
				sqlString.append(") AND (EFF_END_DT >=  CAST( ? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(lastDayOfEDM));
				sqlString.append(" OR EFF_END_DT IS NULL) and ref_indv_id in (");
				
				 for ( int i=0; i<strArray.length; i++) {				
					 sqlString.append("?");
					 params.add(strArray[i]);
					 	if((i+1)!=strArray.length){
					 		sqlString.append(",");
					 	}
				}
				 
					sqlString.append(" ) ");
					
					DcRelationshipsCargo []cargo = getCargoArray(sqlString.toString(), params, DcRelationshipsCargo.class);

					return cargo;
					
			}catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		                                                        
	public DcRelationshipsCargo[] findDcRelationShipsMANew(int maxRows, Timestamp lastDtOfEdm, String indvList, Timestamp edm ) throws GenericRunTimeException {
		
		@SuppressWarnings("rawtypes")
		Map map = new HashMap();

			try{
				List params = new ArrayList();
				
				// As in findDcRelationShipsMA, the pieces are bound untrimmed as strings, once per
				// list.
				String [] strArray = indvList.split(",");
				
				StringBuffer whereClause = new StringBuffer("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS");
				
				whereClause.append(" WHERE INDV_ID IN (");
				
				 for ( int i=0; i<strArray.length; i++) {
						
						whereClause.append("?");
						params.add(strArray[i]);
						 
						if((i+1)!=strArray.length){
							whereClause.append(",");
						}					
					}
				 whereClause.append(")");
				 
				 // A row qualifies on either of two tests: its begin date truncated to the month
				 // is on or before edm and it is open or ends on or after edm; or it began by
				 // lastDtOfEdm and is open or ends on or after lastDtOfEdm. The values are added
				 // after the text but in placeholder order: edm, edm, last date, last date, then
				 // the ids again.
				 whereClause.append(" and (trunc(eff_begin_dt,'month') <= CAST( ? AS DATE)  and (eff_end_dt is null or eff_end_dt >= CAST( ? AS DATE) ");
				 whereClause.append(" ) or (eff_begin_dt <=  CAST( ? AS DATE) ");
				 whereClause.append(" and (eff_end_dt is null or eff_end_dt >= CAST( ? AS DATE) ))) and ref_indv_id  in (");
					
				 params.add(DateFormatter.getDateForWhereNoCast(edm));
				 params.add(DateFormatter.getDateForWhereNoCast(edm));
				 params.add(DateFormatter.getDateForWhereNoCast(lastDtOfEdm));
				 params.add(DateFormatter.getDateForWhereNoCast(lastDtOfEdm));
				 
				 for ( int i=0; i<strArray.length; i++) {				
					 whereClause.append("?");
					 params.add(strArray[i]);
					 	if((i+1)!=strArray.length){
					 		whereClause.append(",");
					 	}
					 }
					 whereClause.append(")");
					
					DcRelationshipsCargo [] resultCargo = getCargoArray(whereClause.toString(), params, DcRelationshipsCargo.class);
					
					return resultCargo;
			}catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
			}

			
		}

    public DcRelationshipsCargo[] findByAllCaseIndv(int maxrows, Timestamp tsBegDate, Timestamp tsEndDate, String indvList)
    throws GenericRunTimeException{
    	
    	 Map map = new HashMap();
         DcRelationshipsCargo[] result = null;

    	try{
    		List params = new ArrayList();
    		String [] strArray = indvList.split(",");
    		StringBuilder sqlString = new StringBuilder("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS");
    		sqlString.append(" WHERE INDV_ID IN(");
    		// Ids are trimmed before being bound as strings; only INDV_ID is filtered, not
    		// REF_INDV_ID.
    		for (int i = 0; i < strArray.length; i++) {
    			sqlString.append("?");
    			params.add(strArray[i].trim());
    			if ((i + 1) != strArray.length) {
    				sqlString.append(",");
    			}
    		}
    		// The dates are written into the text by getDateForWhereClause, not bound, so params
    		// holds only the ids; rows must begin by tsBegDate and be open or end on or after
    		// tsEndDate, covering the whole span.
    		sqlString.append(")").
    		append(" AND EFF_BEGIN_DT  <= ").
    		append(DateFormatter.getDateForWhereClause(tsBegDate)).
    		append(" AND (EFF_END_DT >=  ").
    		append(DateFormatter.getDateForWhereClause(tsEndDate)).
    		append(" OR EFF_END_DT IS NULL)");
    		
    		result = getCargoArray(sqlString.toString(), params, DcRelationshipsCargo.class);
    	}catch(Exception e){
    		throw new GenericRunTimeException(e.getMessage(),e);    		
    	}
    	return result;
    }    

  /**
   * Shared prefix ending in WHERE, with every column aliased to its name without underscores plus
   * rowid; findParentsForChild, findRelationsip and findSpecifiedCareTaker append their conditions
   * right after it.
   */
  private static final String RELATIONSHIP_SELECT = "select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS WHERE ";

  /**
   * <p>
   * This method is used to find list of Individuals in Case for Request for RMB/RMC.
   * </p>
   *
   * @param row
   * @param indvId The indvIds
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   *          throws if SQL exception occurs.
   */
   public DcRelationshipsCargo[] findIndividualsInCaseForRmbRmc(int row, long[] indvId)
                throws GenericRunTimeException
	  {

	  	Debug.println("findIndividualsInCaseForRmbRmc maxRows= " + row);
  		Map map = new HashMap();
	  	try
	  	{
	  		// Both lists hold the same concatenated ids, so only rows between listed individuals
	  		// qualify.
	  		StringBuffer clause = new StringBuffer("INDV_ID IN (");
	  		for (int i = 0; i < indvId.length; ++i)
	  		{
	  		  clause.append(indvId[i]);
	  		  if (i+1 != indvId.length)
	  		    clause.append(",");
	  		}
	  		clause.append(")");

	  		clause.append(" AND REF_INDV_ID IN (");
	  		for (int i = 0; i < indvId.length; ++i)
	  		{
	  		  clause.append(indvId[i]);
	  		  if (i+1 != indvId.length)
	  		    clause.append(",");
	  		}
	  			clause.append(")");

		  	// Rows must be S or P and in effect at the moment of the query by the database's
		  	// SYSDATE: begun by now and open or ending now or later; oldest created first.
		  	clause.append(" AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') ")
			  		  .append("AND EFF_BEGIN_DT <= SYSDATE ")
                      .append("AND (EFF_END_DT >= SYSDATE OR EFF_END_DT is NULL) ")
			  		  .append("ORDER BY CREATE_DT ");
	  		Debug.println(clause.toString());
	  		map.put("READY_WHERE_CLAUSE", clause.toString());
	    	return getReturnCargo(map);
	  	}

	    catch (Exception ex)
	  	{
	  	    throw new GenericRunTimeException(ex.getMessage(), ex);
	  	}
	  }

  /**
   * @param row
   * @param indvID
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   *          throws if SQL exception occurs.
   */

  public DcRelationshipsCargo[] findIfIndvHasCareTaker(int row, long indvID)
	   throws GenericRunTimeException
   {
	   List params = new ArrayList();

	   try
	   {
	     StringBuffer whereClause = new StringBuffer();
	     DcRelationshipsCargo[] cargo = null;
		 // Only REF_INDV_ID is selected, one row per open caretaker row pointing at the
		 // individual, so that column is all the cargo can be filled from; an empty array means no
		 // open caretaker row.
		 whereClause.append("SELECT REF_INDV_ID FROM DC_RELATIONSHIPS WHERE CARETAKER_SW = 'Y' AND REF_INDV_ID = ? AND EFF_END_DT IS NULL");
	     params.add(indvID);
	     cargo = getCargoArray(whereClause.toString(), params, DcRelationshipsCargo.class);
	     return cargo;
	   }
	   catch (Exception ex)
	   {
	     throw new GenericRunTimeException(ex.getMessage(), ex);
	   }
   }

  /**
   * @param row
   * @param dcRelationShipCargo
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException throws if SQL exception occurs.
   */

  public DcRelationshipsCargo[] findNumberOfParentsForIndvId(int row,DcRelationshipsCargo dcRelationShipCargo)
      throws GenericRunTimeException
   {
	 Map map = new HashMap();
	 DcRelationshipsCargo[] colrows = null;
     String whereClause = "";

	 try
	 {
		// Open CH rows of the exact pair, individual to ref, bound through the INDV_ID and
		// REF_INDV_ID keys; the ref individual must not be marked INACTIVE_IND Y in DC_INDV.
		whereClause = " INDV_ID = ? AND RELATIONSHIP_TYPE_CD = 'CH' AND EFF_END_DT IS NULL AND REF_INDV_ID = ? AND REF_INDV_ID NOT IN (SELECT INDV_ID FROM DC_INDV WHERE INACTIVE_IND='Y')";
		map.put("READY_WHERE_CLAUSE", whereClause);
		map.put("INDV_ID", dcRelationShipCargo.getIndvId());
		map.put("REF_INDV_ID", dcRelationShipCargo.getRefIndvId());
		colrows = this.getReturnCargo(map);
		return colrows;
	 }

	 catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
	  }
 }

  /**
   * @param row
   * @param dcRelationShipCargo
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException throws if SQL exception occurs.
   */

  public DcRelationshipsCargo[] findNumberOfCaretakersForIndvId(int row,DcRelationshipsCargo dcRelationShipCargo)
     throws GenericRunTimeException
  {
	  Map map = new HashMap();
	  DcRelationshipsCargo[] colrows = null;
      String whereClause = "";

	  try
	  {
	    // Open caretaker rows pointing at the cargo's ref individual, with the ref id
	    // concatenated.
	    whereClause = " REF_INDV_ID = " + dcRelationShipCargo.getRefIndvId()+ " AND CARETAKER_SW = 'Y' AND EFF_END_DT IS NULL";
	  	map.put("READY_WHERE_CLAUSE", whereClause);
	  	colrows = this.getReturnCargo(map);
	  	return colrows;
	  }

	  catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
	  	}
  }

  public DcRelationshipsCargo[] findNumberOfClaimPrimaryForIndvId(int row,DcRelationshipsCargo dcRelationShipCargo)
      throws GenericRunTimeException
   {
 	  Map map = new HashMap();
 	  DcRelationshipsCargo[] colrows = null;
       String whereClause = "";

 	  try
 	  {
 	    // Open rows pointing at the ref individual with PRIMARY_PARENT_CLAIM_SW Y; the id is bound
 	    // under REF_INDV_ID.
 	    whereClause = " REF_INDV_ID = ? AND PRIMARY_PARENT_CLAIM_SW = 'Y' AND EFF_END_DT IS NULL";
 	  	map.put("READY_WHERE_CLAUSE", whereClause);
 	  	map.put("REF_INDV_ID", dcRelationShipCargo.getRefIndvId());
 	  	colrows = this.getReturnCargo(map);
 	  	return colrows;
 	  }

 	  catch (Exception e)
 		{
 		throw new GenericRunTimeException(e.getMessage(),e);
 	  	}
   }

  /**
   * @param row
   * @param dcRelationShipCargo
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException throws if SQL exception occurs.
   */

  public DcRelationshipsCargo[] checkRelationForIndvIdRefIndv(int row,DcRelationshipsCargo dcRelationShipCargo)
     throws GenericRunTimeException
  {
	  Map map = new HashMap();
	  DcRelationshipsCargo[] colrows = null;
      String whereClause = "";

	  try
	  {
	     // All three values are bound by column key, so only open rows of the pair with exactly
	     // the cargo's type return; an empty array means no such open relation.
	     whereClause = "INDV_ID = ? AND REF_INDV_ID = ? AND RELATIONSHIP_TYPE_CD = ? AND EFF_END_DT IS NULL";
	  	 map.put("READY_WHERE_CLAUSE", whereClause);
	  	 map.put("INDV_ID", dcRelationShipCargo.getIndvId());
	  	 map.put("REF_INDV_ID",dcRelationShipCargo.getRefIndvId());
	  	 map.put("RELATIONSHIP_TYPE_CD",dcRelationShipCargo.getRelationshipTypeCd());
	  	 colrows = this.getReturnCargo(map);
	  	 return colrows;
	  }

	  catch (Exception e)
		{
		  throw new GenericRunTimeException(e.getMessage(),e);
	  	}
  }

  /**
   * Finds the parents for a child.
   * @param row
   * @param indvId
   * @param date
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findParentsForChild(int row, long indvId, String date)
    throws GenericRunTimeException
  {
    List params = new ArrayList();
    DcRelationshipsCargo[] colrows = null;
    String whereClause = "";

    try
    {
      // PA or STP rows pointing at the child and in effect on the given date. The date string is
      // bound twice and cast by the SQL; the end test is strict, so a row ending on that very date
      // is excluded while one beginning on it is included.
      whereClause = RELATIONSHIP_SELECT + " REF_INDV_ID = ?"
              + " AND RELATIONSHIP_TYPE_CD IN( 'PA', 'STP' )"
            + " AND EFF_BEGIN_DT <= CAST(? AS DATE)"
            + " AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))";
      params.add(indvId);
      params.add(date);
      params.add(date);
      colrows = getCargoArray(whereClause, params, DcRelationshipsCargo.class);
      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  /**
   * Finds the spouse relation between specified parent-1 and parent-2 on
   * a particular date.
   * @param row
   * @param parentIndvId1
   * @param parentIndvId2
   * @param date
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findRelationsip(int row,
      long parentIndvId1, long parentIndvId2, String date)
    throws GenericRunTimeException
  {
    List params = new ArrayList();
    DcRelationshipsCargo[] colrows = null;
    String whereClause = "";

    try
    {
      // SPS rows in one direction only, parentIndvId1 to parentIndvId2, in effect on the date with
      // the same strict end test; a spouse row stored the other way round does not match.
      whereClause = RELATIONSHIP_SELECT + " INDV_ID = ?"
      + " AND REF_INDV_ID = ?"
      + " AND RELATIONSHIP_TYPE_CD = 'SPS'"
      + " AND EFF_BEGIN_DT <= CAST(? AS DATE)"
      + " AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))";
      params.add(parentIndvId1);
      params.add(parentIndvId2);
      params.add(date);
      params.add(date);
      colrows = getCargoArray(whereClause, params, DcRelationshipsCargo.class);
      return colrows;
    }
        catch (Exception e)
          {
            throw new GenericRunTimeException(e.getMessage(),e);
          }
  }

  /**
   * Finds the specified careTaker for a child.
   * @param row
   * @param indvId
   * @param date
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findSpecifiedCareTaker(int row, long indvId, String date)
    throws GenericRunTimeException
  {
    List params = new ArrayList();
    DcRelationshipsCargo[] colrows = null;
    String whereClause = "";

    try
    {
      // Caretaker rows pointing at the child in effect on the date; values follow placeholder
      // order: id, date, date.
      whereClause = RELATIONSHIP_SELECT + " REF_INDV_ID = ?"
            + " AND CARETAKER_SW = 'Y'"
            + " AND EFF_BEGIN_DT <= CAST(? AS DATE)"
            + " AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))";
      params.add(indvId);
      params.add(date);
      params.add(date);
      colrows = getCargoArray(whereClause, params, DcRelationshipsCargo.class);
      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  /**
   * <p>
   * This method is used to find the open relations of an individual of the given relationship types.
   * </p>
   *
   * @param row
   * @param indvId The indvId to be searched on.
   * @param relations The Relations to be searched on.
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   *          Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findRelationsForIndvId(int row, long indvId, String[] relations)
     throws GenericRunTimeException
  {
    List params = new ArrayList();
    DcRelationshipsCargo []cargo = null;

    try
    {
      StringBuffer whereClause = new StringBuffer();
      whereClause.append("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS WHERE INDV_ID = ? AND RELATIONSHIP_TYPE_CD in (");
      params.add(indvId);
      // Each relation code gets its own ? and is bound after the individual id, so PA and CH give
      // in (?,?); only open rows are returned.
      for(int i=0; i < relations.length; ++i)
      {
        whereClause.append("?");
        params.add(relations[i]);
        if(i+1 != relations.length)
           whereClause.append(",");
      }

      whereClause.append(") AND EFF_END_DT IS NULL");
      cargo = getCargoArray(whereClause.toString(), params, DcRelationshipsCargo.class);
      return cargo;
    }
    catch (Exception ex)
    {
      throw new GenericRunTimeException(ex.getMessage(), ex);
    }
  }

  /**
   * <p>
   * This method is used to find the open spouse relations of the individual in the cargo.
   * </p>
   *
   * @param row
   * @param cargo The cargo containing filter criteria for search operation.
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   *          Thrown if the implementation encountered a system error or possible programming error.
   */

  public DcRelationshipsCargo[] findByIndvIdAndSpouseRelationCode(int row, DcRelationshipsCargo cargo)
     throws GenericRunTimeException
  {
    List params = new ArrayList();
    DcRelationshipsCargo[] colrows = null;
    try
    {
      StringBuffer sb = new StringBuffer();
      // Open SPS rows starting from the cargo's individual toward anyone, with the id
      // concatenated.
      sb.append(" INDV_ID = ");
      sb.append(cargo.getIndvId());
      sb.append("  AND RELATIONSHIP_TYPE_CD = '");
            sb.append("SPS");
            sb.append("' AND EFF_END_DT IS NULL");

      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE",sb.toString());
      colrows = this.getReturnCargo(map);
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
    return colrows;
  }

  /**
   * <p>
   * This method is used to find a list of rows having specific relationship types with the indv of their interest
   * </p>
   *
   * @param row
   * @param indvId The indvIds with whose dependents the search needs to be done upon.
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   */

  public DcRelationshipsCargo[] findByDependentRelations(int row, long[] indvId)
      throws GenericRunTimeException {

	  try
	  {
		  Map map = new HashMap();
		  StringBuffer clause = new StringBuffer();
		  clause.append(" INDV_ID IN (");
       	  // Ids are concatenated into the INDV_ID list, and open rows of types PA, STP, CH, STC,
       	  // SB and SS are selected.
       	  for(int i=0; i< indvId.length; ++i)
       	  {
               clause.append(indvId[i]);
               if(i+1 != indvId.length)
                  clause.append(",");
       	  }
		  clause.append(") AND RELATIONSHIP_TYPE_CD IN ('");
		  clause.append("PA','");
		  clause.append("STP','");
		  clause.append("CH','");
		  clause.append("STC','");
		  clause.append("SB','");
		  clause.append("SS','");
		  clause.append("') AND EFF_END_DT IS NULL");

		  map.put("READY_WHERE_CLAUSE", clause.toString());

		  return getReturnCargo(map);
	  }
	  catch (CheckedApplicationException ex) {
		  throw new GenericRunTimeException(ex.getMessage(), ex);
	  }

   }

  /**
   * <p>
   * This method is used to find the open spouse relations of an individual whose spouse is active in the case.
   * </p>
   *
   * @param row
   * @param caseNum The case the spouse has to be active in.
   * @param indvId The individual to be searched on.
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   *          Thrown if the implementation encountered a system error or possible programming error.
   */

  public DcRelationshipsCargo[] findBySpouseRelationCode(int row, long caseNum, long indvId)
     throws GenericRunTimeException
  {
    DcRelationshipsCargo[] colrows = null;
    try
    {
      StringBuffer sb = new StringBuffer();
      sb.append(" INDV_ID = ");
      sb.append(indvId);
      sb.append("  AND RELATIONSHIP_TYPE_CD = '");
            sb.append("SPS");
            sb.append("' AND EFF_END_DT IS NULL");
      // The spouse must have an open, active, S or P row in the given case; both numbers are
      // concatenated.
      sb.append(" and ref_indv_id in (select indv_id from dc_case_individual ");
      sb.append("where eff_end_dt is null ");
      sb.append("and case_num =");
      sb.append(caseNum);
      sb.append(" and active_in_case_sw = 'Y' ");
      sb.append("and hist_nav_ind in ('S', 'P')) ");
            Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE",sb.toString());
      colrows = this.getReturnCargo(map);
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
    return colrows;
  }
  /**
   * Finds the children under 18 in a case who have an absent parent.
   * @param row
   * @param caseNum

   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findChildsForAbsentParentInCase(int row, long caseNum)
  throws GenericRunTimeException
  {
    try
    {
      // Returns INDV_ID only, as a UNION over active, file-cleared case members under 216 whole
      // months. First half: S or P, open case rows with exactly one joined open CH or ADC row
      // toward a living individual. Second half: members with no open CH or ADC row at all whose
      // counted rows point at living people; it does not test the case row's end date or history.
      // The case number is concatenated.
      String sqlString = new StringBuilder().append("SELECT re.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS re, ").append("DC_INDV di WHERE ca.CASE_NUM =").append(caseNum).append(" AND ca.INDV_ID = re.INDV_ID").append(" AND di.INDV_ID = re.INDV_ID").append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'").append(" AND di.FILE_CLEARANCE_SW = 'Y'").append(" AND re.RELATIONSHIP_TYPE_CD in ('CH','ADC')").append(" AND re.REF_INDV_ID IN ( select indv_id from dc_indv where ").append("death_dt is null)").append(" AND re.EFF_END_DT is null").append(" AND ca.HIST_NAV_IND IN ('S','P') AND ca.EFF_END_DT IS NULL").       append(" AND TRUNC(").append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")). append(") < 18 * 12").append(" GROUP BY re.INDV_ID having count(*)=1").append(" UNION ").append(" SELECT rel.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS rel, DC_INDV di").append(" WHERE ca.INDV_ID = rel.INDV_ID ").append(" AND TRUNC(").append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")).append(") < 18 * 12").append(" AND ca.CASE_NUM =").append(caseNum).append(" AND di.INDV_ID = rel.INDV_ID").append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'").append(" AND di.FILE_CLEARANCE_SW = 'Y'").append(" AND rel.INDV_ID NOT IN (SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE rel.INDV_ID = INDV_ID AND EFF_END_DT IS NULL AND RELATIONSHIP_TYPE_CD IN ('CH','ADC'))").append(" AND rel.REF_INDV_ID IN ( SELECT INDV_ID FROM DC_INDV WHERE DEATH_DT IS NULL )").append(" AND rel.EFF_END_DT IS NULL").toString();

      SQLCommand command = getSqlCommand(sqlString);
      Collection results = command.execute();
      List resultList = new ArrayList();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      // Raw types are used here, but each row is still populated into a new cargo exactly as in
      // the typed loops.
      for (Iterator iter = results.iterator(); iter.hasNext(); )
      {
        Map result = (Map) iter.next();
        DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      DcRelationshipsCargo[] colrows =  new DcRelationshipsCargo[resultList.size()] ;
      resultList.toArray(colrows);
  	  return colrows;
     }
  	   catch (Exception ex)
               {
                 throw new GenericRunTimeException(ex.getMessage(), ex);
               }
  }
  /**
   * Finds, among the given individuals in a case, the children under 18 with exactly one parent relation.
   * @param row
   * @param caseNum
   * @param indvIds comma separated individual ids

   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findChildsWithOneParent(int row, long caseNum, String indvIds)
  throws GenericRunTimeException
  {
    try
    {
      // The case number is bound first, then each trimmed id as a Long, matching placeholder
      // order; a non-numeric id throws NumberFormatException, which is wrapped.
      ArrayList<Object> params = new ArrayList<Object>();
      params.add(caseNum);
      StringBuilder inClause = new StringBuilder();
      String[] ids = indvIds.split(",");
      for (int i = 0; i < ids.length; ++i)
      {
        if (i > 0)
          inClause.append(",");
        inClause.append("?");
        params.add(Long.valueOf(ids[i].trim()));
      }

      // Counts joined rows per child among the listed ids: active, file-cleared, under 216 months,
      // with open CH or ADC rows; exactly one such row keeps the child, and two open CH rows give
      // a count of two and drop it.
      String sqlString = new StringBuilder().append("SELECT re.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS re, ").append("DC_INDV di WHERE ca.CASE_NUM = ?").append(" AND re.INDV_ID in (").append(inClause).append(")").append(" AND ca.INDV_ID = re.INDV_ID").append(" AND di.INDV_ID = re.INDV_ID").append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'").append(" AND di.FILE_CLEARANCE_SW = 'Y'").append(" AND re.RELATIONSHIP_TYPE_CD in ('CH','ADC')").append(" AND re.EFF_END_DT is null").append   (" AND TRUNC(").append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")).append(") < 18 * 12").append(" GROUP BY re.INDV_ID having count(*)=1").toString();

      SQLCommand command = getSqlCommandForUpdate(sqlString, params);
      Collection results = command.execute();
      List resultList = new ArrayList();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Iterator iter = results.iterator(); iter.hasNext(); )
      {
        Map result = (Map) iter.next();
        DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      DcRelationshipsCargo[] colrows =  new DcRelationshipsCargo[resultList.size()] ;
      resultList.toArray(colrows);
  	  return colrows;
     }
  	   catch (Exception ex)
               {
                 throw new GenericRunTimeException(ex.getMessage(), ex);
               }
  }
  /**
   * Finds the children under 18 in a case who have no open parent relation.
   * @param row
   * @param caseNum

   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findChildsForBothAbsentParentInCase(int row, long caseNum)
  throws GenericRunTimeException
  {
    try
    {
      // Rows of active, file-cleared members with open case and relationship rows, under 216 whole
      // months, who have no open CH or ADC row; the child's id comes back once per matching joined
      // row, as there is no DISTINCT or GROUP BY.
      String sqlString = new StringBuilder().append(" SELECT rel.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS rel, DC_INDV di WHERE ca.INDV_ID = rel.INDV_ID ").append(" AND TRUNC(").append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")).append(") < 18 * 12").append(" AND ca.CASE_NUM = ?").append(" AND di.INDV_ID = rel.INDV_ID").append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'").append(" AND di.FILE_CLEARANCE_SW = 'Y'").append(" AND rel.INDV_ID NOT IN (SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE rel.INDV_ID = INDV_ID AND EFF_END_DT IS NULL AND RELATIONSHIP_TYPE_CD IN ('CH','ADC'))").append(" AND rel.EFF_END_DT IS NULL").append(" AND ca.EFF_END_DT is null").toString();

      ArrayList<Object> params = new ArrayList<Object>();
      params.add(caseNum);

      SQLCommand command = getSqlCommandForUpdate(sqlString, params);
      Collection results = command.execute();
      List resultList = new ArrayList();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Iterator iter = results.iterator(); iter.hasNext(); )
      {
        Map result = (Map) iter.next();
        DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      DcRelationshipsCargo[] colrows =  new DcRelationshipsCargo[resultList.size()] ;
      resultList.toArray(colrows);
      return colrows;
     }
  	   catch (Exception ex)
               {
                 throw new GenericRunTimeException(ex.getMessage(), ex);
               }
  }

	/**
	 * This method returns child records which have only one parent related in a case
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @return an array of DcRelationshipsCargo
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findChildsWithOneParentInCase(int maxRows,long caseNum) throws GenericRunTimeException  {
		SQLCommand command = null;
		try {
			// Same count as findChildsWithOneParent but over every member of the case, with an
			// open case row required; unlike findChildsForAbsentParentInCase the ref individual's
			// death date is not checked.
			String sqlString = new StringBuilder().
					 append("SELECT re.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS re, DC_INDV di WHERE ca.CASE_NUM = ?").
					 append(" AND ca.INDV_ID = re.INDV_ID").
					 append("\tAND di.INDV_ID = re.INDV_ID").
   					 append(" AND ca.ACTIVE_IN_CASE_SW = 'Y' AND di.FILE_CLEARANCE_SW = 'Y'").
					 append(" AND re.RELATIONSHIP_TYPE_CD in ('CH','ADC') AND re.EFF_END_DT is null and ca.EFF_END_DT is null AND TRUNC(").
					 append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")).
					 append(") < 18 * 12").
					 append(" GROUP BY re.INDV_ID having count(*)=1").toString();
						
			ArrayList<Object> params = new ArrayList<Object>();
						
			params.add(caseNum);
									
			command = getSqlCommandForUpdate(sqlString, params);
			Collection<Map<String, Object>> results = command.execute();
									
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
					
			DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		    
		    for (Map<String, Object> result : results) {
		    	DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
		    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
		      }
		      DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
		      resultList.toArray(colrows);
		      return colrows;
								
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}				
	}
	
	public DcRelationshipsCargo[] findIfIndvCareTaker(int maxRows, DcRelationshipsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			
			// Open S or P caretaker rows starting from the cargo's individual, oldest created
			// first.
			StringBuffer clause = new StringBuffer("INDV_ID IN (");
			clause.append(cargo.getIndvId());
			clause.append(")");
			clause.append(" AND CARETAKER_SW = 'Y' ");
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcRelationshipsCargo[] findOtherCaretaker(int maxRows, long indvId, long caseNum) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			
			// Open S or P rows of every other individual who has any row in DC_CASE_INDIVIDUAL for
			// the case, whatever that row's state; relations of any type come back.
			StringBuffer clause = new StringBuffer("INDV_ID IN ");
			clause.append(" (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL");
			clause.append(" WHERE CASE_NUM = ");
			clause.append(caseNum);
			clause.append(") AND INDV_ID != ");
			clause.append(indvId);
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcRelationshipsCargo[] findByIndvsRelTypeCdRoomAndBoard(int maxRows, DcRelationshipsCargo relationshipCargo) throws GenericRunTimeException {

		Long indvId = relationshipCargo.getIndvId();
		String indvIdString = indvId.toString();
		DcRelationshipsCargo[] colrows = null ;

		try {
			// Every row of the individual, with no type, date or history filter, read with SELECT
			// * through getCargoArray without parameters.
			StringBuffer clause = new StringBuffer("SELECT * FROM DC_RELATIONSHIPS WHERE INDV_ID IN ( ");
			clause.append(indvIdString);
			clause.append(")");
			return getCargoArray(clause.toString(), DcRelationshipsCargo.class);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcRelationshipsCargo[] findSpouseForMA(int maxRows, Timestamp lastDayOfEDM, long indvId) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			ArrayList<Object> params = new ArrayList<Object>();
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS WHERE INDV_ID = ? AND  EFF_BEGIN_DT <=  CAST(? AS DATE) AND (EFF_END_DT >= CAST(? AS DATE) OR EFF_END_DT IS NULL) and RELATIONSHIP_TYPE_CD = 'SPS'");
			
			params.add(indvId);
			// The begin bound is ALSOPUtil.getFirstDayOfMonth of lastDayOfEDM and the end bound
			// getLastDayOfMonth of DateComparisons.getFirstDayOfDate of it; a spouse row qualifies
			// when it began by the first bound and is open or ends on or after the second, so a
			// row ending between the two bounds is left out.
			params.add(DateFormatter.getDateForWhereNoCast( ALSOPUtil.getFirstDayOfMonth(lastDayOfEDM)));
			params.add(DateFormatter.getDateForWhereNoCast( ALSOPUtil.getLastDayOfMonth(DateComparisons.getFirstDayOfDate(lastDayOfEDM))));
			DcRelationshipsCargo[] cargoArray = getCargoArray(sqlString.toString(), params, DcRelationshipsCargo.class);

			return cargoArray;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Function to get the Parents for the individuals within the household
	 * @param maxRows
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findNumberOfParentsInHousehold(int maxRows,long caseNum) throws GenericRunTimeException {
		SQLCommand command = null;
		Debug.println(" DcRelationshipsDAO : findNumberOfParentsInHousehold start of method ");
		try{ 
			// Distinct individuals of the case view for this case who have an open S or P row of
			// type PA or STP; the case number is joined into the text with String.concat.
			String sqlString =
					 " SELECT DISTINCT(INDV_ID) FROM DC_RELATIONSHIPS WHERE INDV_ID IN  (SELECT T1_INDV_ID FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM = "
					  .concat(""+caseNum)
					  .concat("  ) AND RELATIONSHIP_TYPE_CD in ('PA','STP')  ")
					  .concat("\tAND HIST_NAV_IND IN ('S','P') ")
					  .concat("\tAND EFF_END_DT IS NULL");					  

			command = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();
									
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
					
			DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		    
		    for (Map<String, Object> result : results) {
		    	DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
		    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
		      }
		      DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
		      resultList.toArray(colrows);
		      
		      Debug.println(" DcRelationshipsDAO :  findNumberOfParentsInHousehold end of method");
		      return colrows; 
		}  	
		catch (Exception e) {
			Debug.println("findNumberOfParentsInHousehold Exception = "+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
 /**	
  * This method returns child records which have both parents absent in the case. 
  * @param maxRows
  * @param caseNum
  * @param ageLimit
  * @return
  * @throws GenericRunTimeException
  */
	public DcRelationshipsCargo[] findChildsForBothAbsentParentInCaseWithAgeLimit(int maxRows,long caseNum,int ageLimit) throws GenericRunTimeException {
		SQLCommand command = null; 
		try{ 	
			// ageLimit sets the age bound in years: whole months must be below ageLimit * 12, so
			// 21 allows up to 251 months. A member qualifies when none of their open CH or ADC
			// rows points at a living individual; as in the fixed-age version the id repeats once
			// per joined row, and all numbers are concatenated.
			String sqlString =
			 " SELECT rel.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS rel, DC_INDV di WHERE ca.INDV_ID = rel.INDV_ID "
			 + " AND TRUNC(" + DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT") + ") <" 
			 +ageLimit+"* 12"
			 +" AND ca.CASE_NUM ="+caseNum		
			 + " AND di.INDV_ID = rel.INDV_ID"
			 + " AND ca.ACTIVE_IN_CASE_SW = 'Y'"
			 + " AND di.FILE_CLEARANCE_SW = 'Y'"
			 + " AND rel.INDV_ID NOT IN (SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE rel.INDV_ID = INDV_ID" 
			 +" AND EFF_END_DT IS NULL AND RELATIONSHIP_TYPE_CD IN ('CH','ADC') AND REF_INDV_ID IN ( SELECT INDV_ID FROM DC_INDV WHERE DEATH_DT IS NULL ))"		
			 +" AND rel.EFF_END_DT IS NULL"
			 + " AND ca.EFF_END_DT is null";
			
			command = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();
									
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
					
			DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		    
		    for (Map<String, Object> result : results) {
		    	DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
		    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
		      }
		      DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
		      resultList.toArray(colrows);
		      return colrows;   
		}  catch (Exception e) {
			Debug.println("Exception occurred while retrieving DcRelationships record", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**	
	 * This method returns child records which have only one parent related in a case
	 * @param maxRows
	 * @param caseNum
	 * @param ageLimit
	 * @return
	 * @throws GenericRunTimeException
	 */
		public DcRelationshipsCargo[] findChildsWithOneParentInCaseWithAgeLimit(int maxRows,long caseNum,int ageLimit) throws GenericRunTimeException {
			SQLCommand command = null;
			try{ 
				// Same grouping as findChildsWithOneParentInCase, except that the ref individual
				// must be living, the age bound is ageLimit years, and the case number and age are
				// concatenated rather than bound.
				String sqlString = 
						new StringBuilder()
						.append("SELECT re.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS re, DC_INDV di WHERE ca.CASE_NUM =")
						.append(caseNum)
						.append((" AND ca.INDV_ID = re.INDV_ID"))
						.append((" AND di.INDV_ID = re.INDV_ID"))
						.append((" AND ca.ACTIVE_IN_CASE_SW = 'Y'"))
						.append((" AND di.FILE_CLEARANCE_SW = 'Y'"))
						.append((" AND re.RELATIONSHIP_TYPE_CD in ('CH','ADC')"))
						.append((" AND re.REF_INDV_ID IN ( select indv_id from dc_indv where death_dt is null)"))
						.append((" AND re.EFF_END_DT is null"))
						.append((" and ca.EFF_END_DT is null"))
						.append((" AND TRUNC("))
						.append((DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")))
						.append((") <"))
						.append(ageLimit)
						.append(("* 12"))
						.append(" GROUP BY re.INDV_ID having count(*)=1").toString();
						 	
				command = getSqlCommand(sqlString);
				Collection<Map<String, Object>> results = command.execute();
											
				List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
							
				DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
			    cargoPopulator.setMapper(new CargoPropertyMapper());
			    
			    for (Map<String, Object> result : results) {
			    	DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
			    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			        populator.execute();
			        resultList.add(newCargo);
			      }
			      DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
			      resultList.toArray(colrows);
			      return colrows; 
			}  catch (Exception e) {
				Debug.println("Exception occurred while retrieving DcRelationships record", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
        /**
         * Returns the relationships of the given child to the given adults within the case,
         * excluding non-relative relationships.
         * 
         * @param maxRows
         * @param indvId
         * @param childId
         * @param caseNum
         * @return
         * @throws GenericRunTimeException
         */
        public DcRelationshipsCargo[] findRelatedAdultsByCase(int maxRows, String indvId, long childId, long caseNum) throws GenericRunTimeException {

            Map<String, Object> map = new HashMap<String, Object>();

            try {

                StringBuffer clause = new StringBuffer("REF_INDV_ID IN (");
                // The adult ids go through toIdList; the child must have an S or P
                // household-status row for the case, and the child's open S or P rows of any type
                // other than NR toward those adults are returned, oldest created first.
                clause.append(toIdList(indvId));
                clause.append(")");
                clause.append(" AND INDV_ID IN(SELECT INDV_ID FROM DC_INDV_HH_STATUS WHERE " + " HIST_NAV_IND IN ('S', 'P') " + "AND CASE_NUM ="+caseNum+")");
                clause.append(" AND INDV_ID = ");
                clause.append(childId);                
                clause.append(" AND RELATIONSHIP_TYPE_CD != '");
                clause.append("NR");
                clause.append("'");
                clause.append(" AND HIST_NAV_IND IN ('S','P') ");
                clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
                Debug.println(clause.toString());
                map.put("READY_WHERE_CLAUSE", clause.toString());

                return getReturnCargo(map);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
	public DcRelationshipsCargo[] findByIndvRefIndvRelationBetweenDateRange(int maxRows, DcRelationshipsCargo cargo)
			throws GenericRunTimeException, CheckedApplicationException {
		Debug.println("findByIndvRefIndvRelation" + " maxRows= " + maxRows
				+ " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Starts from all rows of the pair in the given direction, in any date or history
			// state.
			String whereClause = " REF_INDV_ID = " + cargo.getRefIndvId()
					+ " AND INDV_ID= " + cargo.getIndvId();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// With an end date the rows are filtered in Java for overlap with the requested span:
			// a row stays when it has a begin date on or before the requested end and is open or
			// ends on or after the requested start. For a request of days 1 to 10, a row from day
			// 5 to day 20 stays and one ending on day 0 is dropped.
			if(cargo.getEffEndDt() != null){
				DcRelationshipsCargo[] relationCargoes = getReturnCargo(map);
				List<DcRelationshipsCargo> relCargoList = new ArrayList<DcRelationshipsCargo>();
				Timestamp requestStartDate = cargo.getEffBeginDt();
				Timestamp requestEndDate = cargo.getEffEndDt();
				// The null and length test skips the loop when getReturnCargo gives nothing,
				// leaving an empty result list.
				if(relationCargoes !=null && relationCargoes.length>0 ){
					for(DcRelationshipsCargo relCargo: relationCargoes){
						// Keep relationships that overlap the requested date range
						if(relCargo.getEffBeginDt() != null && 
								(
										requestEndDate != null
										|| relCargo.getEffEndDt() == null
										|| !requestStartDate.after(relCargo.getEffEndDt())
								)
								&& (
										requestEndDate == null
										|| !requestEndDate.before(relCargo.getEffBeginDt())
								)
								&& (
										requestStartDate == null
										|| relCargo.getEffEndDt() == null
										|| !requestStartDate.after(relCargo.getEffEndDt())
								)
									){
							relCargoList.add(relCargo);
						}
					}
				}
				// The kept rows keep their query order in a new exact-size array.
				DcRelationshipsCargo[] returnCargoes = relCargoList.toArray(new DcRelationshipsCargo[relCargoList.size()]);
				return returnCargoes;
			}else{
				// Without an end date the database does the filtering: rows open or ending on or
				// after the cargo's begin date, with no test on their begin.
				whereClause += " AND (eff_end_dt is null or eff_end_dt >= "
						+ DateFormatter
								.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
						+ " )";
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Rows where INDV_ID = ? (values: indvId).
     */
    public DcRelationshipsCargo[] getDcRelationshipsCargo(int maxRows, long indvId) throws GenericRunTimeException {
        try {
            // findWhere receives the clause and the id as its bind value; only
            // CheckedApplicationException is wrapped, and maxRows is not passed on.
            return findWhere("INDV_ID = ?", indvId);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
