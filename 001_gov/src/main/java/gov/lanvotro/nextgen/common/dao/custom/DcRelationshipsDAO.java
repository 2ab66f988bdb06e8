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

/**
 * Query-building finder methods for relationship records, which assemble
 * where clauses or SQL text and return matching cargo objects.
 */
public class DcRelationshipsDAO extends DcRelationshipsGenDAO  {

    private static final String NOT_RELATED_CD = "NR";

    private final String strLiteralMaxrows = " maxRows= ";
    private final String strLiteralcargo = " cargo=";
    private final String strLiteralAndrefIndvid = " AND REF_INDV_ID = ";
    private final String strLiteralAndeffbegindt = " AND EFF_BEGIN_DT <= ";
    private final String strLiteralclparenthesis = " ) ";
    private final String strLiteralIndvid = "INDV_ID = ";
    private final String strLiteralFindIndividualsincase = "findIndividualsInCase";
    private final String strLiteralIndvIdin = "INDV_ID IN (";
    private final String strLiteralRefIndvIdin = "REF_INDV_ID IN (";
    private final String strLiteralAndHistNavindsp = " AND HIST_NAV_IND IN ('S','P') ";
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
     * Turns a comma-separated id string into a bare numeric list for an IN clause.
     */
    private static String toIdList(String ids) {
        StringBuilder list = new StringBuilder();
        for (String token : ids.split(",")) {
            String id = token.trim();
            // Strips one pair of surrounding single quotes, so "'12', 34" yields "12,34". Every
            // token must then parse as a long, so only digits reach the SQL text. An empty token
            // or a null input throws.
            if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
                id = id.substring(1, id.length() - 1).trim();
            }
            if (list.length() > 0) {
                list.append(",");
            }
            list.append(Long.parseLong(id));
        }
        return list.toString();
    }

    /**
     * Doubles embedded single quotes so the value stays inside one SQL string literal. A null
     * input returns null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs the stored where clause through getAll and copies the rows into an array. No matches
     * gives a zero-length array.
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
            // Matches every row for the pair, with no date or history-indicator filter.
            StringBuffer buffWhere = new StringBuffer(  "INDV_ID = " + cargo.getIndvId()  + strLiteralAndrefIndvid + cargo.getRefIndvId() );
            String whereClause = buffWhere.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return(this.getReturnCargo(map));
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  public DcRelationshipsCargo[] findByCaseIndv(int maxRows,Timestamp tsBegDate, Timestamp tsEndDate , long  lCaseNum)
  throws GenericRunTimeException  {
    try  {
      // A relationship row matches when it overlaps the window: it began on or before the end date
      // and ends on or after the begin date, or has no end date. Only case rows whose HIST_NAV_IND
      // is S or P count.
      String sqlString = "Select A.*, A.rowid from DC_RELATIONSHIPS A, DC_CASE_INDIVIDUAL B "
                       + "Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID " 
                       + " AND A.EFF_BEGIN_DT  <=   CAST( ? AS DATE) AND "
                       + "(A.EFF_END_DT >= CAST( ? AS DATE)   OR  A.EFF_END_DT is Null ) "
                       + "AND B.HIST_NAV_IND IN ('S','P') "; 

      java.util.List<Object> parms = new java.util.ArrayList<Object>();
      // Parameters must follow placeholder order: case number, then begin date, then end date.
      parms.add(Long.valueOf(lCaseNum));
      parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
      parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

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
    catch(Exception e1)  {
      throw new GenericRunTimeException(e1.getMessage(), e1);
    }
  }

    public DcRelationshipsCargo[] findAbsentParentByCase(int maxRows,long  lCaseNum)
    throws GenericRunTimeException  {
    
        try  {
                       
            // The union returns children under 18 in the case: the first branch keeps those with
            // exactly one current CH/ADC relationship, and the second keeps those with none. TRUNC
            // of MONTHS_BETWEEN counts whole months, so 215 months still passes the < 216 test.
            // UNION drops any duplicate ids.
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
            // The SQL has two placeholders, one per union branch, so the case number is bound
            // twice in this order.
            parms.add(Long.valueOf(lCaseNum));
            parms.add(Long.valueOf(lCaseNum));

            SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
            java.util.Collection<java.util.Map<String,Object>> results= command.execute();

            java.util.List<DcRelationshipsCargo> resultList = new java.util.ArrayList<DcRelationshipsCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Only INDV_ID is selected, so no other cargo field is filled from this query.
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
      // substring(0,10) of Timestamp.toString() keeps the yyyy-mm-dd part. Casting the columns
      // through varchar(10) also drops their time of day, so both sides compare as dates only. A
      // null begin or end date throws and is rethrown as GenericRunTimeException.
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
        
            // Matches rows for the pair that began on or before the cargo begin date and are still
            // open or end on or after the cargo end date.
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
    // Builds an optional type filter. An empty list leaves the buffer empty, because appending ""
    // adds nothing, so no filter and no closing parenthesis are added. For example, a list of "CH"
    // and "SPS" gives "AND  RELATIONSHIP_TYPE_CD in ( 'CH' , 'SPS' ) ".
    StringBuffer typeCdWhereClause = new StringBuffer();
    typeCdWhereClause.append("");
    Iterator typeCds = relationshipTypeCds.listIterator();
    if (typeCds.hasNext())
    {
      typeCdWhereClause.append("AND  RELATIONSHIP_TYPE_CD in ( '");
      // Elements must be Strings. This runs before the try block, so a ClassCastException or a
      // null list propagates without being wrapped.
      typeCdWhereClause.append(quoteLiteral((String)typeCds.next()));
      typeCdWhereClause.append("'");
    }
    while (typeCds.hasNext())
    {
      typeCdWhereClause.append(" , '"  + quoteLiteral((String)typeCds.next()) + "'");
    }
    if (typeCdWhereClause.length()>0)
    {
      typeCdWhereClause.append(" ) ");
    }
    
    try {
        // The begin-date test is strict, so rows starting exactly on tsBegDate are excluded. Only
        // open rows, those with a null EFF_END_DT, qualify.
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
            // A current record here means EFF_END_DT is null, whatever the history indicator says.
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
            // The id goes in as a placeholder value stored under the INDV_ID key, not as part of
            // the clause text.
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
      // Each column is aliased to its name without underscores, and the rows are read through
      // getCargoArray rather than getAll.
      StringBuffer sqlString = new StringBuffer(
            "select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid "
            + "from DC_RELATIONSHIPS " + "WHERE INDV_ID IN (");
      java.util.ArrayList<Object> params = new java.util.ArrayList<>();
      // One placeholder is added per id, with commas only between them. An empty array leaves the
      // IN list empty.
      for (int i = 0; i < indvId.length; i++) {
        sqlString.append("?");
        params.add(Long.valueOf(indvId[i]));
        if (i + 1 != indvId.length)
          sqlString.append(",");
      }

      // Keeps only S/P history rows that are still open, oldest first.
      sqlString.append(") AND HIST_NAV_IND IN ('S','P')  AND EFF_END_DT IS NULL ORDER BY CREATE_DT");

      DcRelationshipsCargo[] cargoArray = (DcRelationshipsCargo[]) this.getCargoArray(sqlString.toString(),params, DcRelationshipsCargo.class);
      return cargoArray;
    } catch (Exception e1) {
      throw new GenericRunTimeException(e1.getMessage(), e1);
    }
  }

    
    
    public DcRelationshipsCargo[] findByRelationShipIndvIdList(String indvId)
    throws GenericRunTimeException {
        java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
        try{
            StringBuffer clause = new StringBuffer(strLiteralIndvIdin) ;
            clause.append(toIdList(indvId));
            clause.append(")");
            clause.append(strLiteralAndHistNavindsp);
            // This literal ends with ORDER BY CREATE_DT, so it must be the last piece appended to
            // the clause.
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
            // Restricts the results to CH rows. The ordering literal again has to come last.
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
            StringBuffer clause = new StringBuffer(strLiteralIndvIdin) ;
            // The ids are primitive longs, so they are written straight into the text. An empty
            // array leaves the IN list empty.
            for(int i=0; i< indvId.length;i++){
                clause.append(indvId[i]) ;
                if(i+1 != indvId.length)
                    clause.append(",") ;
            }
            clause.append(")");
            // The same ids fill both lists, so only relationships between two members of the given
            // set match.
            clause.append(strLiteralAndrefindvidin);
            for(int i=0; i< indvId.length;i++){
                clause.append(indvId[i]) ;
                if(i+1 != indvId.length)
                    clause.append(",") ;
            }
            clause.append(")");
            // There is no end-date filter here, so ended S/P rows are returned as well.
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
            StringBuffer clause = new StringBuffer(strLiteralIndvIdin) ;
            // Both the individual and the referenced individual must come from the given ids.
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
            // Keeps rows that are open or end today or later. CURRENT_TIMESTAMP is cast to a date
            // so that a row ending today still matches.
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
            // Selects only rows that have no archive date yet.
            String whereClause = "INDV_ID= " + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL" ;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return(this.getReturnCargo(map));
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }

    }

}
