package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcChildrenLinkGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * DAO java file for table DC_CHILDREN_LINK.
 *
 */
public class DcChildrenLinkDAO
    extends DcChildrenLinkGenDAO {
  
  /**
   * Aliases the link table as l so the joined queries can qualify its columns while selecting only
   * link columns. Callers append their joins directly after it, starting with a comma.
   */
  private final String SELECT_SQL_WITH_ALIAS =
      "SELECT l.*  FROM DC_CHILDREN_LINK l ";
  
  /**
   * Rebuilds a comma-separated id list by parsing each token as a long, so only digits, minus
   * signs and commas reach the SQL text. Example: " 12, 007 ,30" becomes "12,7,30". A trailing
   * comma is dropped by split. An empty input, a leading comma, two commas in a row or any
   * non-numeric token throws GenericRunTimeException wrapping the NumberFormatException. A null
   * list throws NullPointerException before any parsing.
   */
  private static String toIdList(String ids) throws GenericRunTimeException {
    StringBuilder sb = new StringBuilder();
    try {
      for (String token : ids.split(",")) {
        if (sb.length() > 0) {
          sb.append(',');
        }
        sb.append(Long.parseLong(token.trim()));
      }
    }
    catch (NumberFormatException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    return sb.toString();
  }

  /**
   * Copies what getAll returns into an array of exactly that size, so an empty result yields a
   * zero-length array.
   */
  private DcChildrenLinkCargo[] getReturnCargo(Map map) throws
      CheckedApplicationException {
    Collection<DcChildrenLinkCargo> coll = getAll(map);
    DcChildrenLinkCargo[] colrows = new DcChildrenLinkCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  public DcChildrenLinkCargo[] findByCaseNum(int maxRows,
                                             long caseNum) throws
      GenericRunTimeException, CheckedApplicationException {

    // Reaches links through the case's rows in dc_absent_parents. findByCaseNumber instead goes
    // through the child's membership on the case, so the two can return different sets. caseNum is
    // a long, so only its digits reach the subquery text.
    String whereClause =
        " absent_parent_seq_num in ( select absent_parent_seq_num from dc_absent_parents where case_num=" +
        caseNum + ") ";

    Map map = new HashMap();
    map.put("READY_WHERE_CLAUSE", whereClause);

    Collection<DcChildrenLinkCargo> coll = getAll(map);
    DcChildrenLinkCargo[] colrows = new DcChildrenLinkCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }
  /**
   * Returns the live links for the case followed by the matching history rows from the audit DAO.
   */
  public DcChildrenLinkCargo[] findByCaseNumVoid(int maxRows,
                                                       long caseNum) throws
         GenericRunTimeException, CheckedApplicationException {

         String whereClause = " absent_parent_seq_num in ( select absent_parent_seq_num from dc_absent_parents where case_num="
                              + caseNum + ") ";
         Map map = new HashMap();
         map.put("READY_WHERE_CLAUSE", whereClause);
         Collection<DcChildrenLinkCargo> coll = getAll(map);

         // call the corresponding dcChildrenLink history DAO
         DataAccessObject < DomainObject > auditDAO =
                             HistoryPersisterHelper.getAuditDAOForType(new DcChildrenLinkCargo().getTYPE());
                 // The same map, READY_WHERE_CLAUSE included, is handed to the audit DAO, so the
                 // history table is read with exactly the same condition as the live table.
                 Collection < DomainObject > coll1 = auditDAO.getAll(map);
                 /* The history DAO returns a collection which is of generic type DomainObject.
            The records will have to be copied to another collection explicitly.
         */
        for (DomainObject dObj: coll1)
             {
               ((DcChildrenLinkCargo)dObj).setVoidSw('Y');
               // History rows are flagged with voidSw 'Y' and appended after the live rows, which
               // tells callers which rows are history. Every audit object must be a
               // DcChildrenLinkCargo or the cast throws ClassCastException. The collection
               // returned by getAll is extended in place, so it must accept add.
               coll.add((DcChildrenLinkCargo) dObj);
            }

        DcChildrenLinkCargo[] colrows = new DcChildrenLinkCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;

         }


  public DcChildrenLinkCargo[] findByCaseNumber(int maxRows,
                                                long caseNum) throws
      GenericRunTimeException, CheckedApplicationException {

    // The child must be active on the case and have either no end date or one after today, so a
    // membership ending today is excluded.
    String whereClause =
        " CHILD_INDV_ID in ( select indv_id from dc_case_individual where case_num=" +
        caseNum +
        " and active_In_Case_Sw='Y' and (eff_end_dt is null or eff_end_dt>cast(CURRENT_TIMESTAMP AS DATE)) ) ";

    Map map = new HashMap();
    map.put("READY_WHERE_CLAUSE", whereClause);

    Collection<DcChildrenLinkCargo> coll = getAll(map);
    DcChildrenLinkCargo[] colrows = new DcChildrenLinkCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Finds DcChildrenLinkCargo objects by absent parent sequence number.
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  cargo  cargo with the absent parent sequence number populated
   * @return  an array of DcChildrenLinkCargo objects
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findBySeqNumber(int maxRows,
                                               DcChildrenLinkCargo cargo) throws
      GenericRunTimeException {

    Debug.println("findBySeqNumber maxRows= " + maxRows + " cargo=" + cargo);

    Map<String, Object> map = new HashMap<String, Object>();
    try {
      map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcChildrenLinkCargo[] findByApAndChild(int maxRows,
                                                DcChildrenLinkCargo cargo) throws
      GenericRunTimeException {

    Debug.println("findBySeqNumber maxRows= " + maxRows + " cargo=" + cargo);

    Map<String, Object> map = new HashMap<String, Object>();
    try {
      map.put("CHILD_INDV_ID", cargo.getChildIndvId());
      map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds DcChildrenLinkCargo objects by child individual id.
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  cargo  cargo with the child individual id populated
   * @return  an array of DcChildrenLinkCargo objects for the child
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByChild(int maxRows,
                                           DcChildrenLinkCargo cargo) throws
      GenericRunTimeException {

    Debug.println("findByChild maxRows= " + maxRows + " cargo=" + cargo);

    Map<String, Object> map = new HashMap<String, Object>();
    try {
      map.put("CHILD_INDV_ID", cargo.getChildIndvId());
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds DcChildrenLinkCargo objects by case number, ordered by history sequence.
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  list  the case number (Long) followed by a flag (Boolean) to also include history records
   * @return  an array of DcChildrenLinkCargo objects
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByHistory(int maxRows,
                                             List list) throws
      GenericRunTimeException {

    Debug.println("findByHistory maxRows= " + maxRows);
    // list must hold a Long at index 0 and a Boolean at index 1. A null in either slot throws
    // NullPointerException, and any other type throws ClassCastException.
    Long caseNum = (Long) list.get(0);
    boolean voidSw = (Boolean) list.get(1);
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // ORDER BY is part of the where text, so any condition added to this clause has to go before
      // it.
      String whereClause = "CASE_NUM =" + caseNum.longValue()
          + " ORDER BY HISTORY_SEQ";

      map.put("READY_WHERE_CLAUSE", whereClause);
      // When voidSw is false only the live table is read.
      if (!voidSw) {
        return getReturnCargo(map);
      }
      else {
        Collection<DcChildrenLinkCargo> coll = getAll(map);
        
        // call the corresponding dcChildrenLink history DAO
        DataAccessObject<DomainObject> auditDAO =
            HistoryPersisterHelper.getAuditDAOForType(new DcChildrenLinkCargo().getTYPE());

        // Unlike findByCaseNumVoid, history rows here keep whatever voidSw they were loaded with.
        // The ORDER BY sits inside the where text, so each query is sorted on its own. The array
        // holds live rows by HISTORY_SEQ followed by history rows by HISTORY_SEQ, not one merged
        // sequence.
        Collection<DomainObject> coll1 = auditDAO.getAll(map);
        
        /* The history DAO returns a collection which is of generic type DomainObject.
           The records will have to be copied to another collection explicitly.
        */
        for (DomainObject dObj : coll1) {
           coll.add((DcChildrenLinkCargo) dObj);
        }
        
        DcChildrenLinkCargo[] colrows = new DcChildrenLinkCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
      }
    }
    
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds DcChildrenLinkCargo objects for a list of child individual ids.
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  indvIdList  comma separated child individual ids
   * @return  an array of DcChildrenLinkCargo objects
   * @throws  GenericRunTimeException
   */

  public DcChildrenLinkCargo[] findByChildIndvs(int maxRows, StringBuffer indvIdList) throws
      GenericRunTimeException {

    Debug.println("findByChildIndvs maxRows= " + maxRows + " indvIdList=" +
                  indvIdList);

    Map<String, Object> map = new HashMap<String, Object>();

    try {

      // toIdList throws GenericRunTimeException itself. It is not the CheckedApplicationException
      // caught below, so it reaches the caller unwrapped.
      String whereClause = "CHILD_INDV_ID IN (" +
          toIdList(indvIdList.toString()) + ")";

      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);


    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Find a DcChildrenLinkCargO by CaseNumber and Absent parent Sequence Number
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  caseNumber  the case number to query children for
   * @param  absentParentSeqNumber  the sequence number of the absent parent
   * @return  a DcChildrenLinkCargo object that are children on a case for an absent parent
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findBySeqNumCaseNum(int maxRows,
                                                   long caseNumber,
                                                   long absentParentSeqNumber) throws
      GenericRunTimeException {

    Debug.println("findBySeqNumCaseNum maxRows= " + maxRows +
                  " case Number:=" + caseNumber +
                  " Absent Parent Sequence Number: " +
                  absentParentSeqNumber);

    try {

      StringBuffer QUERY = new StringBuffer();
      QUERY.append(
          SELECT_SQL_WITH_ALIAS+" , DC_CASE_INDIVIDUAL DCI1, DC_CASE_INDIVIDUAL DCI2 ");

      QUERY.append(" WHERE ");
      QUERY.append(" DCI1.CASE_NUM =" +
                   caseNumber);
      QUERY.append(" AND DCI1.EFF_END_DT IS NULL ");
      QUERY.append(" AND DCI1.ACTIVE_IN_CASE_SW = 'Y' ");
      QUERY.append(" AND DCI2.CASE_NUM =" +
                   caseNumber);
      QUERY.append(" AND DCI2.EFF_END_DT IS NULL ");
      QUERY.append(" AND DCI2.ACTIVE_IN_CASE_SW = 'Y' ");
      QUERY.append(" AND DCI1.CASE_NUM = DCI2.CASE_NUM ");
      QUERY.append(" AND l.CHILD_INDV_ID = DCI1.INDV_ID ");
      QUERY.append(" AND l.CUSTODIAL_PARENT_INDV_ID = DCI2.INDV_ID ");
      QUERY.append(" AND l.ABSENT_PARENT_SEQ_NUM =" +
                   absentParentSeqNumber);

      SQLCommand command = getSqlCommand(QUERY.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<DcChildrenLinkCargo> resultList = new ArrayList<DcChildrenLinkCargo> ();
      // One populator, with its mapper set once, is reused to fill a fresh cargo for every result
      // row.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
  
      for (Map<String, Object> result : results )
      {
         DcChildrenLinkCargo newCargo = new DcChildrenLinkCargo();
         ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator );
         populator.execute();
         resultList.add(newCargo);
      }
      
      DcChildrenLinkCargo[] colrows = new DcChildrenLinkCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;

    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcChildrenLinkCargo[] findByAPSeqIfLastChild(int maxRows,
                                                    DcChildrenLinkCargo cargo) throws
       GenericRunTimeException {

     Debug.println("findByAbsentParentSeqNumCaseNum maxRows= " + maxRows +
                   " absentParentSeqNum=" + cargo.getAbsentParentSeqNum());

     try {
         StringBuffer QUERY = new StringBuffer();
         // Returns the absent parent's links for every other child. An empty array means the
         // cargo's child is the only one linked to that absent parent sequence.
         QUERY.append(" ABSENT_PARENT_SEQ_NUM =" + cargo.getAbsentParentSeqNum());
         QUERY.append(" AND CHILD_INDV_ID != "+cargo.getChildIndvId());

         Map<String, Object> map = new HashMap<String, Object>();
         map.put("READY_WHERE_CLAUSE", QUERY.toString());
         return getReturnCargo(map);
     }
     catch (CheckedApplicationException e) {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
   }

  /**
   * Find a DcChildrenLinkCargO by Absent parent Sequence Number and Case Number
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  absentParentSeqNum  the sequence number of a non custodial parent
   * @param  caseNumber  the case number to query AP children for
   * @return  a DcChildrenLinkCargo object that are children on a case for an absent parent
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByAbsentParentSeqNumCaseNum(int maxRows,
      long absentParentSeqNum, long caseNumber) throws
      GenericRunTimeException {

    Debug.println("findByAbsentParentSeqNumCaseNum maxRows= " + maxRows +
                  " absentParentSeqNum=" + absentParentSeqNum +
                  " caseNumber=" + caseNumber);

    try {

      StringBuffer QUERY = new StringBuffer();

      QUERY.append(
          SELECT_SQL_WITH_ALIAS+ ", DC_CASE_INDIVIDUAL DCI1, DC_CASE_INDIVIDUAL DCI2 ");
      QUERY.append(" WHERE DCI1.CASE_NUM ="+caseNumber);
      QUERY.append(" AND DCI1.EFF_END_DT IS NULL ");
      QUERY.append(" AND DCI1.ACTIVE_IN_CASE_SW = 'Y' ");
      QUERY.append(" AND DCI2.CASE_NUM =" +caseNumber);
      QUERY.append(" AND DCI2.EFF_END_DT IS NULL ");
      QUERY.append(" AND DCI2.ACTIVE_IN_CASE_SW = 'Y' ");
      QUERY.append(" AND l.CHILD_INDV_ID = DCI1.INDV_ID ");
      QUERY.append(" AND l.CUSTODIAL_PARENT_INDV_ID = DCI2.INDV_ID ");
      QUERY.append(" AND l.ABSENT_PARENT_SEQ_NUM ="+absentParentSeqNum);

      SQLCommand command = getSqlCommand(QUERY.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<DcChildrenLinkCargo> resultList = new ArrayList<DcChildrenLinkCargo> ();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
  
      for (Map<String, Object> result : results )
      {
         DcChildrenLinkCargo newCargo = new DcChildrenLinkCargo();
         ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator );
         populator.execute();
         resultList.add(newCargo);
      }
      
      DcChildrenLinkCargo[] colrows = new DcChildrenLinkCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;

    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

    /** This method returns children CP AP trio info of HH where all the children have trio members .with all mandatory fields populated
    * @param maxRows The maximum rows
    * @param caseNum The caseNum
    * @return Array of DcChildrenLinkCargo containing info if children and their parents trio is identified
    * @throws GenericRunTimeException if the query fails
    */
   public DcChildrenLinkCargo[] findByCaseTrioInfo(int maxRows, Long caseNum) throws GenericRunTimeException
   {
     Debug.println("findByCaseTrioInfo maxRows= " + maxRows );
      // Stays null when the query returns no rows, so this method returns null rather than an
      // empty array and callers must check for null.
      DcChildrenLinkCargo[] colrows =null;
      
      try
      {
         // The EXISTS subquery is correlated only on CASE_NUM, never on the link row. It therefore
         // works as a case-level gate: every link whose custodial parent is active on the case
         // with no end date is returned, but only if some individual on the case is file-cleared
         // and has current eligibility matching the listed program, assistance and status codes.
         String clause = 
             "SELECT l.CUSTODIAL_PARENT_INDV_ID as "+
             "CUSTODIAL_PARENT_INDV_ID, l."+
             "ABSENT_PARENT_SEQ_NUM AS ABSENT_PARENT_SEQ_NUM"+
             ", l.CHILD_INDV_ID AS CHILD_INDV_ID "+
             " FROM DC_CHILDREN_LINK l, DC_CASE_INDIVIDUAL DCI1 " +
             " WHERE DCI1.CASE_NUM = ? "+
             " AND DCI1.EFF_END_DT IS NULL " +
             " AND DCI1.ACTIVE_IN_CASE_SW = 'Y' " +
             " AND l.CUSTODIAL_PARENT_INDV_ID = DCI1.INDV_ID " +
             " AND EXISTS " +
             " (SELECT NULL FROM V_DC_CASE_INDV_DETAILS B " + 
             "  WHERE ACTIVE_IN_CASE_SW = 'Y' " + 
             "  AND FILE_CLEARANCE_SW ='Y' " +
             "  AND CASE_NUM = ? "+
             "  AND CASE_NUM = DCI1.CASE_NUM " + 
             "  AND HIST_NAV_IND IN ('S','P') " +
             "  AND EXISTS ( " +
             "  SELECT NULL FROM V_ED_ELIGIBILITY_INDV A " + 
             "  WHERE DELETE_SW = 'N' " +
             "  AND A.program_cd IN ('FS','CD','TF','MA','ME') " +
             "  AND TYPE_OF_ASSISTANCE_CD IN ('TP01','TP09','CDCS','TP07','TP08','TP20','TP43','TP44','TP45','HKEM','G2UM','G2SM') " +
             "  AND PART_STATUS_CD = 'EC' " +
             "  AND CURRENT_ELIG_IND IN ('A','C') " +
             "  AND A.T1_CASE_NUM = B.CASE_NUM " + 
             "  AND A.INDV_ID = B.T1_INDV_ID AND A.payment_end_dt is NULL ) ) " ;

         // The case number is added twice, one value per ? placeholder in the clause.
         List parms = new ArrayList();
         parms.add(caseNum.longValue());
         parms.add(caseNum.longValue());

         java.util.ArrayList v = new java.util.ArrayList();
         SQLCommand command = getSqlCommandForUpdate(clause, parms);
         java.util.ArrayList results = (java.util.ArrayList) command.execute();
        
         // Rows are converted only when the query returned any; otherwise colrows keeps its null
         // value.
         if(!results.isEmpty())
         {
            DcChildrenLinkCargo row = null;
            Iterator itr = results.iterator();
            while (itr.hasNext()) 
            {
               Map result = (Map) itr.next();
               
               // The casts expect each numeric column as BigDecimal, and the values are converted
               // through their string form. A null column value throws NullPointerException at
               // toString.
               BigDecimal rs1 =
               (BigDecimal)result.get("CUSTODIAL_PARENT_INDV_ID");
               BigDecimal rs2 =
               (BigDecimal)result.get("ABSENT_PARENT_SEQ_NUM");
               BigDecimal rs3 =
               (BigDecimal)result.get("CHILD_INDV_ID");
              
               row = new DcChildrenLinkCargo();
               row.setCustodialParentIndvId(Long.parseLong(rs1.toString()));
               row.setAbsentParentSeqNum(Long.parseLong(rs2.toString()));
               row.setChildIndvId(Long.parseLong(rs3.toString()));

               v.add(row);
            }
            colrows = new DcChildrenLinkCargo[v.size()];
            v.toArray(colrows);
         }
         return colrows;
      }
      catch (CheckedApplicationException ex)
      {
         throw new GenericRunTimeException(ex.getMessage(), ex);
      }
   }


  /**
   * Finds DcChildrenLinkCargo objects by the cargo's child individual id.
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  cargo  cargo with the child individual id populated
   * @return  an array of DcChildrenLinkCargo objects
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByAPInfo(int maxRows,
                                            DcChildrenLinkCargo cargo) throws
      GenericRunTimeException {

    Debug.println("findByChild maxRows= " + maxRows + " cargo=" + cargo);

    Map<String, Object> map = new HashMap<String, Object>();
    try {
      map.put("CHILD_INDV_ID", cargo.getChildIndvId());
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcChildrenLinkCargo[] findByChildIndvPaternitySw(int maxRows,
      String childIndvIds) throws
      GenericRunTimeException {

    Debug.println("findByChildIndvPaternitySw maxRows= " + maxRows +
                  " childIndvIds=" + childIndvIds);

    Map<String, Object> map = new HashMap<String, Object>();

    try {

      // Returns only FA links with PATERNITY_ESTABLISHED_SW 'Y'. PF links are not included here,
      // unlike in findByChildRelTypeCd.
      String whereClause =
          "PATERNITY_ESTABLISHED_SW = 'Y'  AND RELATIONSHIP_TYPE_CD = 'FA'  AND CHILD_INDV_ID in (" +
          toIdList(childIndvIds) + ")";

      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);


    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  public DcChildrenLinkCargo[] findByChildRelTypeCd(int maxRows,
                                                        DcChildrenLinkCargo cargo) throws
                                                              GenericRunTimeException {

            Debug.println("findByChild maxRows= " + maxRows + " cargo=" + cargo);

            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer QUERY = new StringBuffer();
                try
                {
                QUERY.append("CHILD_INDV_ID ="+cargo.getChildIndvId());
                // "FA" widens to both PF and FA links, and "MO" matches MO only. A null or any
                // other code adds no relationship filter, so every link for the child is returned.
                if(cargo.getRelationshipTypeCd() != null){
                 if(cargo.getRelationshipTypeCd().equals("FA")){
                 QUERY.append(" and  relationship_type_cd in ('PF','FA') ");
                 } else if(cargo.getRelationshipTypeCd().equals("MO")){
                   QUERY.append(" and  relationship_type_cd in ('MO') ");
                 }
                }

                    map.put("READY_WHERE_CLAUSE",QUERY.toString());
                    return getReturnCargo(map);
                 }
                 catch (CheckedApplicationException e) {
                   throw new GenericRunTimeException(e.getMessage(), e);
                 }
  }

  /**
   * Finds the father links of a child who also has a mother link.
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  cargo  cargo with the child individual id populated
   * @return  an array of DcChildrenLinkCargo objects
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByChildRelTypeCds(int maxRows,
                                                      DcChildrenLinkCargo cargo) throws
                                                            GenericRunTimeException {


          try
          {
          // Returns the child's PF or FA links only when the same child also has at least one MO
          // link; otherwise the array is empty.
          StringBuffer QUERY = new StringBuffer("SELECT * FROM DC_CHILDREN_LINK A");
          QUERY.append(" WHERE A.CHILD_INDV_ID ="+cargo.getChildIndvId());
          QUERY.append(" AND A.relationship_type_cd IN ('PF','FA') ");
          QUERY.append(" AND EXISTS ( ");
          QUERY.append( " select null from dc_children_link B  ");
          QUERY.append( " where A.child_indv_id = B.child_indv_id ");
          QUERY.append( " AND B.relationship_type_cd ='MO' ");
          QUERY.append( " ) ");

          SQLCommand command = getSqlCommand(QUERY.toString());
          Collection<Map<String, Object>> results = command.execute();

          List<DcChildrenLinkCargo> resultList = new ArrayList<DcChildrenLinkCargo> ();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results )
          {
             DcChildrenLinkCargo newCargo = new DcChildrenLinkCargo();
             ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator );
             populator.execute();
             resultList.add(newCargo);
          }

          DcChildrenLinkCargo[] colrows = new DcChildrenLinkCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
      }
      catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  public DcChildrenLinkCargo[] findByApSeqNumCPandChildIndvID(int maxRows,
      long[] apSeqNum,long[] ivaCpIndvID,long[] ivaChildIndvID) throws
      GenericRunTimeException {

    Debug.println(
        "findByApSeqNumCPandChildIndvID maxRows= " + maxRows + " apSeqNum=" +
        apSeqNum +
        " ivaCpIndvID =" + ivaCpIndvID + " ivaChildIndvID" +
        ivaChildIndvID);

    Map<String, Object> map = new HashMap<String, Object>();

    try {

          StringBuffer sb = new StringBuffer(" ");

          // Each non-empty array adds an IN list, and an empty array adds no filter on that
          // column. Only the child list is not followed by " AND ", so ivaChildIndvID must be
          // non-empty whenever either earlier array is. Example: {5,6}, {}, {9} gives
          // "ABSENT_PARENT_SEQ_NUM IN ( 5 , 6 ) AND CHILD_INDV_ID IN ( 9 )". A null array throws
          // NullPointerException on length.
          if(apSeqNum.length >0 ){
          sb.append(" ABSENT_PARENT_SEQ_NUM IN ( " );
          for(int i=0;i<apSeqNum.length;i++){
          sb.append(apSeqNum[i]);
          if(apSeqNum.length - 1 == i){sb.append(" ) ");}else{sb.append(" , ");}
          }
           sb.append(" AND ");
          }

          if(ivaCpIndvID.length >0 ){
          sb.append(" CUSTODIAL_PARENT_INDV_ID IN ( " );
          for(int i=0;i<ivaCpIndvID.length;i++){
          sb.append(ivaCpIndvID[i]);
          if(ivaCpIndvID.length - 1 == i){sb.append(" ) ");}else{sb.append(" , ");}
          }
           sb.append(" AND ");
          }

          if(ivaChildIndvID.length > 0){
          sb.append(" CHILD_INDV_ID IN ( " );
          for(int i=0;i< ivaChildIndvID.length;i++){
          sb.append(ivaChildIndvID[i]);
          if(ivaChildIndvID.length - 1 == i){sb.append(" ) ");}else{sb.append(" , ");}
          }
          }

          map.put("READY_WHERE_CLAUSE", sb.toString());
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds the links whose child and custodial parent are both active on the case.
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  caseNum  the case number
   * @return  an array of DcChildrenLinkCargo objects for the trios on the case
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByAllTriosForCase(int maxRows,
                                                     long caseNum) throws
      GenericRunTimeException {

    Map<String, Object> map = new HashMap<String, Object>();
    try {
      // Both the child and the custodial parent must be active on the case with HIST_NAV_IND S or
      // P. Unlike the other case finders, end dates are not checked here.
      String clause = "CHILD_INDV_ID IN (SELECT DCI.INDV_ID " +
          "  FROM DC_CASE_INDIVIDUAL DCI" +
          " WHERE DCI.CASE_NUM =" + caseNum +
          " AND DCI.ACTIVE_IN_CASE_SW = 'Y'" +
          " AND DCI.HIST_NAV_IND IN ('S','P')) " +
          " AND EXISTS " +
          " ( SELECT 1 FROM DC_CASE_INDIVIDUAL DC1 " +
          " WHERE DC1.CASE_NUM =" + caseNum +
          " AND DC1.ACTIVE_IN_CASE_SW = 'Y' " +
          " AND DC1.HIST_NAV_IND IN ('S','P') " +
          " AND DC1.INDV_ID = CUSTODIAL_PARENT_INDV_ID) ";

      map.put("READY_WHERE_CLAUSE", clause);
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds DcChildrenLinkCargo objects by child, custodial parent and absent parent sequence number.
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  cargo  cargo with the trio values populated
   * @return  an array of DcChildrenLinkCargo objects for the trio combo
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByTrios(int maxRows,
                                           DcChildrenLinkCargo cargo) throws
      GenericRunTimeException {

    Debug.println("findByTrios maxRows= " + maxRows + " cargo=" + cargo);

    Map<String, Object> map = new HashMap<String, Object>();
    try {
      map.put("CHILD_INDV_ID", cargo.getChildIndvId());
      map.put("CUSTODIAL_PARENT_INDV_ID", cargo.getCustodialParentIndvId());
      map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds DcChildrenLinkCargo objects by custodial parent and absent parent sequence number.
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  cargo  cargo with the custodial parent id and absent parent sequence number populated
   * @return  an array of DcChildrenLinkCargo objects
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByCaseNumApCP(int maxRows,
                                                 DcChildrenLinkCargo cargo) throws
      GenericRunTimeException {

    Debug.println("findByCaseNumApCP maxRows= " + maxRows + " cargo=" + cargo);

    Map<String, Object> map = new HashMap<String, Object>();
    try {
      map.put("CUSTODIAL_PARENT_INDV_ID", cargo.getCustodialParentIndvId());
      map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds DcChildrenLinkCargo objects based on a parent's person id
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  cargo  cargo with the custodial parent id populated
   * @return  an array of DcChildrenLinkCargo objects
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByCpPersonId(int maxRows,
                                                DcChildrenLinkCargo cargo) throws
      GenericRunTimeException {

    Debug.println("findByCpPersonId maxRows= " + maxRows + " cargo=" + cargo);

    Map<String, Object> map = new HashMap<String, Object>();
    try {

      map.put("CUSTODIAL_PARENT_INDV_ID", cargo.getCustodialParentIndvId());

      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds DcChildrenLinkCargo objects by child and custodial parent.
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  cargo  cargo with the child and custodial parent ids populated
   * @return  an array of DcChildrenLinkCargo objects
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByAbsSeqNumAndCustParent(int maxRows,
      DcChildrenLinkCargo cargo) throws
      GenericRunTimeException {

    Debug.println("findByChild maxRows= " + maxRows + " cargo=" + cargo);

    Map<String, Object> map = new HashMap<String, Object>();
    try {
      map.put("CHILD_INDV_ID", cargo.getChildIndvId());
      map.put("CUSTODIAL_PARENT_INDV_ID", cargo.getCustodialParentIndvId());
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds children on a case for an absent parent
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  absentParentSeqNum  the absent parent sequence number to query by
   * @return  a DcChildrenLinkCargo[] object that are children on a case for an absent parent
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByAbsentParentSeqNum(int maxRows,
      long absentParentSeqNum) throws
      GenericRunTimeException {

    Debug.println("findByAbsentParentSeqNum maxRows= " + maxRows +
                  " absentParentSeqNum=" + absentParentSeqNum);

    Map<String, Object> map = new HashMap<String, Object>();
    try {

      map.put("ABSENT_PARENT_SEQ_NUM", absentParentSeqNum);
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds links where either of the cargo's child or custodial parent ids
   * appears as child or as custodial parent.
   *
   * @param  maxRows  the maximum number of rows to return for this query
   * @param  cargo  cargo with the child and custodial parent ids populated
   * @return  an array of DcChildrenLinkCargo objects
   * @throws  GenericRunTimeException
   */
  public DcChildrenLinkCargo[] findByChildSearchsIdNotNull(int maxRows,
      DcChildrenLinkCargo cargo) throws GenericRunTimeException {

    Debug.println("findByChildSearchsIdNotNull maxRows= " + maxRows +
                  " cargo=" + cargo);
    try {

      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();

      // Each id is tested in both roles. Example: child 10 and custodial parent 20 give
      // "(CHILD_INDV_ID IN(10,20) OR CUSTODIAL_PARENT_INDV_ID IN(10,20))", matching any link where
      // either person appears as child or as custodial parent.
      clause.append(" (CHILD_INDV_ID IN(" + cargo.getChildIndvId() + "," +
                    cargo.getCustodialParentIndvId() +")");
      clause.append(" OR CUSTODIAL_PARENT_INDV_ID IN(" + cargo.getChildIndvId() +
                    "," +
                    cargo.getCustodialParentIndvId() + "))");

      map.put("READY_WHERE_CLAUSE", clause.toString());
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcChildrenLinkCargo[] findByApAndChildSearchsId(int maxRows,
      DcChildrenLinkCargo cargo) throws GenericRunTimeException {

    Debug.println("findByCpPersonId maxRows= " + maxRows + " cargo=" + cargo);

    Map<String, Object> map = new HashMap<String, Object>();
    try {
      map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
      map.put("CUSTODIAL_PARENT_INDV_ID", cargo.getCustodialParentIndvId());
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // Check child paternity established
   public DcChildrenLinkCargo[] findByChildPaternity(int maxRows,DcChildrenLinkCargo cargo)throws GenericRunTimeException
   {
	   Map<String, Object> map = new HashMap<String, Object>();
	   try
	   {
	      map.put("CHILD_INDV_ID", cargo.getChildIndvId());
	      map.put("PATERNITY_ESTABLISHED_CD", "Y");
	      return getReturnCargo(map);
	   }
	   catch (CheckedApplicationException e)
	   {
	      throw new GenericRunTimeException(e.getMessage(), e);
	   }

   }

   /*Fetch children information from dc_cildren_link based on childidn and abs seq number*/
   public DcChildrenLinkCargo[] findBychildIdAbsSeq(int maxRows, String childIds , String absSeq) throws GenericRunTimeException
   {
      Map<String, Object> map = new HashMap<String, Object>();
      try
      {
         // The two IN lists are independent, so every child and sequence combination matches.
         // Example: childIds "1,2" with absSeq "5,6" also returns a link for child 1 under
         // sequence 6. If either list fails to parse, the exception is thrown before any query
         // runs.
         String clause = "CHILD_INDV_ID IN (" + toIdList(childIds)  + ") AND ABSENT_PARENT_SEQ_NUM IN (" + toIdList(absSeq) + ")";
         
         map.put("READY_WHERE_CLAUSE", clause);
         return getReturnCargo(map);
      }
      catch (CheckedApplicationException e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

    /**
     * Links not voided (VOID_SW not 'Y') of the children in the list to the absent parents in the list (values: comma
     * separated child ids, comma separated absent parent sequences).
     */
    public DcChildrenLinkCargo[] getUpFrontParentDetails(int maxRows, String childIds, String absentParentSeqs) throws GenericRunTimeException {
        try {
            List<Object> params = new ArrayList<Object>();
            String children = inList(params, childIds);
            String parents = inList(params, absentParentSeqs);
            return findWhere("CHILD_INDV_ID IN (" + children + ") AND ABSENT_PARENT_SEQ_NUM IN (" + parents
                    + ") AND NVL(VOID_SW, 'N') <> 'Y' ORDER BY CHILD_INDV_ID, ABSENT_PARENT_SEQ_NUM", params.toArray());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
