/*
 * Reads self-employment business income rows for an individual and one SELF_EMP_SEQ_NUM, mostly by
 * building SQL condition text that is handed to getAll under the READY_WHERE_CLAUSE key. The
 * previous and next finders walk a record's timeline, either by EFF_BEGIN_DT or by HISTORY_SEQ.
 * When the void switch is set, they run the same condition against the audit DAO for this cargo
 * type and append those rows. The last finder builds a full parameterized SELECT with an IN list.
 * Failures inside each try are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusIncCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpBusIncGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcSelfEmpBusIncDAO
    extends DcSelfEmpBusIncGenDAO {

  /**
   * Label used only in the Debug.println trace line at the start of each finder.
   */
  private
  static final String strLiteralMaxrows = " maxRows= ";

  /**
   * These SQL fragments keep their leading space so they can be concatenated straight after a
   * value without two tokens running together.
   */
  private
  static final String strLiteralAnd = " AND ";

  private
  static final String strLiteralAndeffbegindt = " AND EFF_BEGIN_DT >=";

  private
  static final String strLiteralAndSelfempSeqnum = " AND SELF_EMP_SEQ_NUM = ";

  private
  static final String strLiteralOrderbyEffBeginDt = " ORDER BY EFF_BEGIN_DT ASC";

  /**
   * Copies the getAll result for the map into a typed array of the same size; an empty result
   * gives a zero-length array, not null.
   */
  private DcSelfEmpBusIncCargo [] getReturnCargo(Map map) throws CheckedApplicationException
  {
      Collection<DcSelfEmpBusIncCargo> coll = getAll(map);
      DcSelfEmpBusIncCargo[] colrows = new DcSelfEmpBusIncCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
  }
  
  /**
   * Keeps rows of the given individual and sequence number whose EFF_END_DT is on or after the
   * cargo's end date, or whose end date is null (open-ended), ordered by EFF_BEGIN_DT. The
   * parentheses keep the OR inside the AND chain.
   */
  public DcSelfEmpBusIncCargo [] findByIndvIdSeqNum(int maxRows,
                                                    DcSelfEmpBusIncCargo cargo) throws
      GenericRunTimeException {
      Debug.println("findByIndvIdSeqNum" + strLiteralMaxrows + maxRows);
      try {
          Map<String, Object> map = new HashMap<>();
          String whereClause = "SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum()
                  + " AND INDV_ID = " + cargo.getIndvId() 
                  + " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + " OR "
                  + " EFF_END_DT is Null )"
                  + " ORDER BY EFF_BEGIN_DT ";
          
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
      }
      catch (CheckedApplicationException ue) {
          throw new GenericRunTimeException(ue.getMessage(), ue);
      }
      catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  /**
   * Uses the same condition as findByIndvIdSeqNum, but only the audit DAO is queried, so the
   * result holds history rows alone and no current rows.
   */
  public DcSelfEmpBusIncCargo [] findByIndvIdSeqNumVoid(int maxRows,
                                                    DcSelfEmpBusIncCargo cargo) throws
      GenericRunTimeException {
      Debug.println("findByIndvIdSeqNumVoid" + strLiteralMaxrows + maxRows);
      try {
          Map<String, Object> map = new HashMap<>();
          String whereClause = "SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum()
                  + " AND INDV_ID = " + cargo.getIndvId() 
                  + " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + " OR "
                  + " EFF_END_DT is Null )"
                  + " ORDER BY EFF_BEGIN_DT ";
          
          map.put("READY_WHERE_CLAUSE", whereClause);
          // The audit DAO is chosen from the type of a fresh DcSelfEmpBusIncCargo rather than from
          // the argument, so the choice does not depend on the caller's cargo.
          DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType
              (new DcSelfEmpBusIncCargo().getTYPE());
          Collection <DomainObject> coll1 = 
              auditDAO.getAll(map);

          DcSelfEmpBusIncCargo[] colrows = new DcSelfEmpBusIncCargo[coll1.size()];
          coll1.toArray(colrows);
          return colrows;
      }
      catch (CheckedApplicationException ue) {
          throw new GenericRunTimeException(ue.getMessage(), ue);
      }
      catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  /**
   * args must hold, in this order, the cargo, the from Timestamp, the to Timestamp and the void
   * Boolean. These casts sit outside the try, so a short list or a wrong type propagates unwrapped
   * instead of as GenericRunTimeException.
   */
  public DcSelfEmpBusIncCargo [] findByPreviousRecord(int maxRows,
                                                      List args) throws
      GenericRunTimeException {
      Debug.println("findByPreviousRecord" + strLiteralMaxrows + maxRows);
      DcSelfEmpBusIncCargo cargo = (DcSelfEmpBusIncCargo) args.get(0);
      Timestamp effBeginFromDate = (Timestamp) args.get(1);
      Timestamp effBeginToDate = (Timestamp) args.get(2);
      Boolean voidSw = (Boolean) args.get(3);

    // The optional date filter starts with AND, so it must be appended after the base conditions.
    // With both dates it is an inclusive BETWEEN from and to. With only a to-date it is
    // EFF_BEGIN_DT <= to. With only a from-date it is
    // EFF_BEGIN_DT >= from. With neither it is empty.
    try{
       StringBuffer clause = new StringBuffer();
       if (effBeginToDate!=null && effBeginFromDate!=null){
          clause.append(strLiteralAnd + "EFF_BEGIN_DT BETWEEN  " +
                        DateFormatter.getDateForWhereClauseAnsi(
               effBeginFromDate)
               + strLiteralAnd + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
  }
  else if (effBeginToDate != null) {
   clause.append(strLiteralAnd + "EFF_BEGIN_DT <= " +
                 DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
  }
  else if (effBeginFromDate != null) {
   clause.append(strLiteralAndeffbegindt +
                 DateFormatter.getDateForWhereClauseAnsi(
        effBeginFromDate) + "");
   }

   // Selects rows of the same individual and sequence number that begin strictly before the
   // cargo's EFF_BEGIN_DT, followed by any date filter, in ascending begin order. Example: begin
   // date B with only a from-date F gives INDV_ID = id AND SELF_EMP_SEQ_NUM = n AND EFF_BEGIN_DT <
   // B AND EFF_BEGIN_DT >= F ORDER BY EFF_BEGIN_DT ASC.
   String whereClause = "INDV_ID = " + cargo.getIndvId() +
                      strLiteralAndSelfempSeqnum +
                       cargo.getSelfEmpSeqNum() + " AND EFF_BEGIN_DT < " +
                      DateFormatter.getDateForWhereClauseAnsi(
                          cargo.getEffBeginDt()) + " " + clause.toString() +
                      strLiteralOrderbyEffBeginDt;

   Map<String, Object> map = new HashMap<>();
   map.put("READY_WHERE_CLAUSE",whereClause);

      // A false switch returns current rows only. A null switch fails on unboxing and is reported
      // through the catch as GenericRunTimeException.
      if (!voidSw) return getReturnCargo(map);
          
      // With the switch set, audit rows for the same condition are appended after the current
      // rows, so the combined array is ordered within each group but not across the two.
      Collection<DcSelfEmpBusIncCargo> coll = getAll(map);

      DataAccessObject<DomainObject> auditDAO =
          HistoryPersisterHelper.getAuditDAOForType
          (new DcSelfEmpBusIncCargo().getTYPE());
      Collection <DomainObject> coll1 =
          auditDAO.getAll(map);
      for (DomainObject dObj : coll1) {
          coll.add((DcSelfEmpBusIncCargo)dObj);    
      }
      DcSelfEmpBusIncCargo[] colrows = new DcSelfEmpBusIncCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
   }
}

  /**
   * Mirrors findByPreviousRecord but selects rows beginning strictly after the cargo's
   * EFF_BEGIN_DT; it expects the same four-entry args list.
   */
  public DcSelfEmpBusIncCargo [] findByNextRecord(int maxRows,
                                                  List args) throws
      GenericRunTimeException {
      Debug.println("findByNextRecord" + strLiteralMaxrows + maxRows);
      DcSelfEmpBusIncCargo cargo = (DcSelfEmpBusIncCargo) args.get(0);
      Timestamp effBeginFromDate = (Timestamp) args.get(1);
      Timestamp effBeginToDate = (Timestamp) args.get(2);
      Boolean voidSw = (Boolean) args.get(3);

    try{
      StringBuffer clause = new StringBuffer();
      // Unlike findByPreviousRecord, a to-date alone selects the BETWEEN form, which renders the
      // from-date as well whatever its value. Only without a to-date does a from-date give
      // EFF_BEGIN_DT >= from.
      if (effBeginToDate!=null){
          clause.append(strLiteralAnd + "EFF_BEGIN_DT BETWEEN  " +
                        DateFormatter.getDateForWhereClauseAnsi(
                  effBeginFromDate)
                  + strLiteralAnd + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
    }
    else if ( effBeginFromDate !=null){
        clause.append(strLiteralAndeffbegindt +
                      DateFormatter.getDateForWhereClauseAnsi(
                      effBeginFromDate) + "");
    }

    String whereClause = "INDV_ID = " + cargo.getIndvId() +
        strLiteralAndSelfempSeqnum + cargo.getSelfEmpSeqNum() +
        " AND EFF_BEGIN_DT > " +
        DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " " +
        clause.toString() + strLiteralOrderbyEffBeginDt;

      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE",whereClause);
         
     // Same void switch handling as findByPreviousRecord: only a true value adds audit rows after
     // the current ones.
     if (!voidSw) return getReturnCargo(map);

     Collection<DcSelfEmpBusIncCargo> coll = getAll(map);

     DataAccessObject<DomainObject> auditDAO =
         HistoryPersisterHelper.getAuditDAOForType
         (new DcSelfEmpBusIncCargo().getTYPE());
     Collection <DomainObject> coll1 =
         auditDAO.getAll(map);
     for (DomainObject dObj : coll1) {
         coll.add((DcSelfEmpBusIncCargo)dObj);
     }

      DcSelfEmpBusIncCargo[] colrows = new DcSelfEmpBusIncCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
  }
  catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
  }
}

  /**
   * Navigates by HISTORY_SEQ instead of begin date, selecting rows of the same individual and
   * sequence number with a lower history sequence than the cargo's, oldest first. It uses the same
   * optional date filter as findByNextRecord. Example: history sequence 7 with no dates yields
   * HISTORY_SEQ < 7 ORDER BY HISTORY_SEQ ASC.
   */
  public DcSelfEmpBusIncCargo [] findByPreviousVoidRecord(int maxRows,
                                                          List args) throws
      GenericRunTimeException {
      Debug.println("findByPreviousVoidRecord" + strLiteralMaxrows + maxRows);
      DcSelfEmpBusIncCargo cargo = (DcSelfEmpBusIncCargo) args.get(0);
      Timestamp effBeginFromDate = (Timestamp) args.get(1);
      Timestamp effBeginToDate = (Timestamp) args.get(2);
      Boolean voidSw = (Boolean) args.get(3);

      try{
    	  StringBuffer clause = new StringBuffer();
    	  if (effBeginToDate!=null){
            clause.append(strLiteralAnd + "EFF_BEGIN_DT BETWEEN  " +
                          DateFormatter.getDateForWhereClauseAnsi(
                effBeginFromDate)
                + strLiteralAnd + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
          }
          else if (effBeginFromDate != null) {
                  clause.append(strLiteralAndeffbegindt +
                                DateFormatter.getDateForWhereClauseAnsi(
                      effBeginFromDate) + "");
          }

          String whereClause = "INDV_ID =  " + cargo.getIndvId() +
      strLiteralAndSelfempSeqnum +
          cargo.getSelfEmpSeqNum() +
          "  AND HISTORY_SEQ < " + cargo.getHistorySeq() + " " +
          clause.toString() + " ORDER BY HISTORY_SEQ ASC";

      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE",whereClause);

      // As in the other navigators, a false switch returns only current rows, and a true one adds
      // audit rows matching the same HISTORY_SEQ condition.
      if (!voidSw) return getReturnCargo(map);

      Collection<DcSelfEmpBusIncCargo> coll = getAll(map);
      
      DataAccessObject<DomainObject> auditDAO =
          HistoryPersisterHelper.getAuditDAOForType
          (new DcSelfEmpBusIncCargo().getTYPE());
      Collection <DomainObject> coll1 = 
          auditDAO.getAll(map);
      for (DomainObject dObj : coll1) {
          coll.add((DcSelfEmpBusIncCargo)dObj);    
      }

      DcSelfEmpBusIncCargo[] colrows = new DcSelfEmpBusIncCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
  }
      catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  /**
   * Counterpart that selects a higher HISTORY_SEQ than the cargo's. For example, sequence 7 gives
   * HISTORY_SEQ > 7, still ascending, so the nearest later record comes first.
   */
  public DcSelfEmpBusIncCargo [] findByNextVoidRecord(int maxRows,
                                                      List args) throws
      GenericRunTimeException {
      Debug.println("findByNextVoidRecord" + strLiteralMaxrows + maxRows);
      DcSelfEmpBusIncCargo cargo = (DcSelfEmpBusIncCargo) args.get(0);
      Timestamp effBeginFromDate = (Timestamp) args.get(1);
      Timestamp effBeginToDate = (Timestamp) args.get(2);
      Boolean voidSw = (Boolean) args.get(3);

      try{
       StringBuffer clause = new StringBuffer();
       if (effBeginToDate!=null){
                 clause.append(strLiteralAnd + "EFF_BEGIN_DT BETWEEN  " +
                               DateFormatter.getDateForWhereClauseAnsi(
                     effBeginFromDate)
                     + strLiteralAnd + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
      }
      else if (effBeginFromDate != null) {
      clause.append(strLiteralAndeffbegindt +
                    DateFormatter.getDateForWhereClauseAnsi(
           effBeginFromDate) + "");
      }

      // The condition text starts with a space, which is harmless because it is the whole where
      // text passed under READY_WHERE_CLAUSE.
      String whereClause = " INDV_ID =  " + cargo.getIndvId() +
         strLiteralAndSelfempSeqnum +
         cargo.getSelfEmpSeqNum() +
         "  AND HISTORY_SEQ > " + cargo.getHistorySeq() + " " +
         clause.toString() + " ORDER BY HISTORY_SEQ ASC";
      
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE",whereClause);
      
      if (!voidSw) return getReturnCargo(map);

      Collection<DcSelfEmpBusIncCargo> coll = getAll(map);

      DataAccessObject<DomainObject> auditDAO =
          HistoryPersisterHelper.getAuditDAOForType
          (new DcSelfEmpBusIncCargo().getTYPE());
      Collection <DomainObject> coll1 = 
          auditDAO.getAll(map);
      for (DomainObject dObj : coll1) {
          coll.add((DcSelfEmpBusIncCargo)dObj);    
      }

      DcSelfEmpBusIncCargo[] colrows = new DcSelfEmpBusIncCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
  }
       catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
}

	/**
	 * Returns rows whose SELF_EMP_SEQ_NUM is in the given list and whose EFF_BEGIN_DT falls
	 * between the begin and end dates inclusive. It uses an explicit column list aliased to the
	 * cargo property names and passes bind parameters to getCargoArray.
	 */
	public DcSelfEmpBusIncCargo[] findIncomeForBendexBeerBySelfEmpSeqNum(int maxRows, 
	        Timestamp tsBegDate,Timestamp tsEndDate,List<Long> selfEmpSeqNum) 
	throws GenericRunTimeException{
	
		Map map = new HashMap();
		
	    List params = new ArrayList();
	    try{
	        StringBuffer sqlQuery = new StringBuffer();
	        sqlQuery.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, INDV_ID AS INDVID, SELF_EMP_SEQ_NUM AS SELFEMPSEQNUM, BUS_INC_SEQ_NUM AS BUSINCSEQNUM, DISCOVERY_DT AS DISCOVERYDT, REPORT_DT AS REPORTDT, GROSS_SALE_PRICE_PARTI AS GROSSSALEPRICEPARTI, COST_BASIS_PARTI AS COSTBASISPARTI, GROSS_SALE_PRICE_PARTII AS GROSSSALEPRICEPARTII, COST_BASIS_PARTII AS COSTBASISPARTII, GROSS_SALE_PRICE_PARTIII AS GROSSSALEPRICEPARTIII, COST_BASIS_PARTIII AS COSTBASISPARTIII, TOTAL_COLUMN_D AS TOTALCOLUMND, TOTAL_COLUMN_E AS TOTALCOLUMNE, TOT_INCLOSS_SALE_PROPERTY AS TOTINCLOSSSALEPROPERTY, NET_PROFIT_LOSS_BUS_INC AS NETPROFITLOSSBUSINC, DEPLETION_BUS_INC AS DEPLETIONBUSINC, DEPRECIATION_BUS_INC AS DEPRECIATIONBUSINC, TOT_BUS_INCLOSS AS TOTBUSINCLOSS, MONTHS_OF_OPERATION_BUSINC AS MONTHSOFOPERATIONBUSINC, TOT_MON_BUS_INCLOSS AS TOTMONBUSINCLOSS, INCOME_SCHEDULE_E AS INCOMESCHEDULEE, DEPRECIATION_SCHEDULE_REN_E AS DEPRECIATIONSCHEDULERENE, TOT_RNT_INCLOSS_REN_E AS TOTRNTINCLOSSRENE, MONTHS_OF_OPERATION_REN_E AS MONTHSOFOPERATIONRENE, TOT_MON_RNT_INCLOSS_REN_E AS TOTMONRNTINCLOSSRENE, TOT_ROY_INCOME AS TOTROYINCOME, MONTHS_OF_OPERATION_ROY AS MONTHSOFOPERATIONROY, TOT_MONTHLY_ROYALITY_INC AS TOTMONTHLYROYALITYINC, TOTAL_ESTATES_INCOME AS TOTALESTATESINCOME, MONTHS_OF_OPERATION_EST AS MONTHSOFOPERATIONEST, TOT_MONTHLY_ESTATES_INC AS TOTMONTHLYESTATESINC, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_SELF_EMP_BUS_INC ");
	        sqlQuery.append("WHERE SELF_EMP_SEQ_NUM IN(");
	        
	        // An empty list returns a zero-length array before any query runs, and the partly
	        // built SELECT text is discarded.
	        if(selfEmpSeqNum.isEmpty()){
	            return new DcSelfEmpBusIncCargo[0];
	        }
	        // Adds one placeholder per sequence number, separated by commas with none after the
	        // last, and fills params in the same order so positions match. Example: [10, 20, 30]
	        // yields IN(?,?,? ) with params 10, 20, 30. The single-element branch produces what
	        // the loop would.
	        if(selfEmpSeqNum.size()==1){
	            sqlQuery.append("?");
	            params.add(selfEmpSeqNum.get(0));
	        }else{
	            for(int j=0;j<selfEmpSeqNum.size();j++){
	                if(j==(selfEmpSeqNum.size()-1)){
	                    params.add(selfEmpSeqNum.get(j));
	                    sqlQuery.append("?");
	                }else{
	                    params.add(selfEmpSeqNum.get(j));
	                    sqlQuery.append("?,");
	                }
	            }
	        }
	        sqlQuery.append(" )");
	        
	        // The dates are formatted into the text rather than bound, so only the sequence
	        // numbers travel as parameters.
	        sqlQuery.append(" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(tsBegDate));
	        sqlQuery.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(tsEndDate));
	        DcSelfEmpBusIncCargo[] retCargoArray = this.getCargoArray(sqlQuery.toString(),
	                params, DcSelfEmpBusIncCargo.class);
	        return retCargoArray;
	    } catch (CheckedApplicationException e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	    catch (Exception ex){
	    	throw new GenericRunTimeException(ex.getMessage(),ex);
	    }
	}
}
