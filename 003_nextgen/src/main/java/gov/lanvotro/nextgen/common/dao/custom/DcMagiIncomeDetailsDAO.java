/*
 * Reads income and deduction detail rows for individuals and cases through a set of finder methods
 * added to the generated DAO it extends. Most finders build a raw SQL filter string, store it
 * under the "READY_WHERE_CLAUSE" key of a map, and pass that map to getReturnCargo, which runs the
 * inherited getAll and turns the collection into an array. The case-based finders instead run
 * their own joined SQL through SQLCommand with bound parameters and copy each result map into a
 * new cargo with ObjectPopulator. Every finder wraps checked failures in GenericRunTimeException,
 * so callers see only unchecked exceptions.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMagiIncomeDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcMagiIncomeDetailsDAO extends DcMagiIncomeDetailsGenDAO{


  private static ILog logger = FwLogger4J.getInstance();

  /**
   * Shared last step of the filter-map finders: getAll builds the query from the map, and the
   * array it returns is sized to the collection, so an empty result gives a zero-length array.
   */
  private DcMagiIncomeDetailsCargo[] getReturnCargo( Map map)
      throws CheckedApplicationException{

    Collection<DcMagiIncomeDetailsCargo> coll = getAll( map);
    DcMagiIncomeDetailsCargo[] colrows = new DcMagiIncomeDetailsCargo[coll.size()];
    coll.toArray( colrows);
    return colrows;
  }

  /**
   * Turns a comma-separated id string into a list of numbers joined by commas, so only parsed long
   * values reach the SQL text; for example " 12, 34" becomes "12,34". A blank or non-numeric
   * entry, including an empty input string, makes Long.parseLong throw NumberFormatException, and
   * a null input throws NullPointerException.
   */
  private static String toIdList(String ids) {
    StringBuilder list = new StringBuilder();
    for (String id : ids.split(",")) {
      if (list.length() > 0) {
        list.append(",");
      }
      list.append(Long.parseLong(id.trim()));
    }
    return list.toString();
  }
  /**
   * Returns every 'S' or 'P' row for the given individuals, sorted by INDV_ID; for ids {5, 7} the
   * filter becomes "INDV_ID IN (5,7) AND ... ORDER BY INDV_ID".
   */
  public DcMagiIncomeDetailsCargo[] findByIndividualsInCase(int maxRows, long indvId[])
                         throws GenericRunTimeException {
  Debug.println( "findByIndividualsInCase maxRows= " + maxRows);

  try {
    Map map = new HashMap();
    StringBuffer clause = new StringBuffer("INDV_ID IN (");

   // Adds a comma after every id except the last, so no trailing comma is left; an empty array
   // leaves nothing between the parentheses.
   for(int i =0;i< indvId.length;i++){
     clause.append(indvId[i]);
     if((i+1)!= indvId.length)
        clause.append(",");
   }

   clause.append(")");
   clause.append(" AND DC_MAGI_INCOME_DETAILS.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID" );
    map.put( "READY_WHERE_CLAUSE", clause.toString());
    return getReturnCargo( map);
  } catch( CheckedApplicationException e) {
    throw new GenericRunTimeException( e.getMessage(), e);
  }

}

/**
 * Selects the 'S' or 'P' rows of every individual who has a case row for caseNum with a null
 * eff_end_dt.
 */
public DcMagiIncomeDetailsCargo[] findMagiInfoByCaseNumForIndvs(int maxRows,
                                            long caseNum)
                              throws GenericRunTimeException {

  Map map = new HashMap();
  try {
    StringBuffer clause = new StringBuffer();
    // The subquery takes its members from dc_case_individual, so an individual whose case row
    // carries an end date is left out even if that individual has rows here.
    clause.append(" indv_id in( ");
    clause.append(" select indv_id from dc_case_individual ");
    clause.append(" where case_num = " );
    clause.append(caseNum);
    clause.append( " and eff_end_dt is null)");
    clause.append(" and hist_nav_ind in (" + '\'' + "S" + '\'' + "," + '\'' + "P" + '\'' + ")");

    map.put( "READY_WHERE_CLAUSE", clause);
    return getReturnCargo( map);
  } catch( Exception e) {
   logger.log("exception" , 4, e);
   throw new GenericRunTimeException( e.getMessage(), e);
  }
}

/* Returns a single placeholder row (per result row, up to maxRows) when the given individuals
 * have no active current/pending record but do have at least one end-dated record. */
public DcMagiIncomeDetailsCargo[] findForYesHistoricalRecs(int maxRows, long indvId[])
throws GenericRunTimeException {

  // Runs a one-row existence test rather than reading rows, so callers can only use whether the
  // returned array is empty.
  Debug.println( "findAll maxRows= " + maxRows);
  List<Object> list = new ArrayList<Object>();
  List<String> yesHistOptionsList = new ArrayList<String>();

  try {
    StringBuffer indvIdsStr =  new StringBuffer();

    // Builds the id list once because both subqueries below use it; the commas are placed the same
    // way as in findByIndividualsInCase.
    for(int i =0;i< indvId.length;i++){
        indvIdsStr.append(indvId[i]);
      if((i+1)!= indvId.length)
        indvIdsStr.append(",");
    }
    StringBuffer clause = new StringBuffer();
    //To check if there are active rows and if an end dated record exists
    clause.append(" SELECT 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM DC_MAGI_INCOME_DETAILS WHERE INDV_ID IN (" + indvIdsStr + ")");
    // The first subquery must find no 'S' or 'P' row with a null end date, and the second must
    // find at least one 'S' or 'P' row with an end date. DUAL then yields exactly one row, or none
    // if either test fails.
    clause.append(" AND HIST_NAV_IND IN " +'(' + '\'' +"S" + '\'' + "," + '\'' + "P" + '\'' +')');
    clause.append(" AND EFF_END_DT IS NULL )");
    clause.append(" AND EXISTS (SELECT 1 FROM DC_MAGI_INCOME_DETAILS WHERE INDV_ID IN (" );
    clause.append(indvIdsStr);
    clause.append(") AND HIST_NAV_IND IN " +'(' + '\'' +"S" + '\'' + "," + '\'' + "P" + '\'' +')');
    clause.append(" AND EFF_END_DT IS NOT NULL) " );


    // The whole statement is plain text with no bound parameters, so SQLCommand gets only the
    // connection factory and the SQL.
    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString());

    ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>)command.execute();


    List<DcMagiIncomeDetailsCargo> v = new ArrayList<DcMagiIncomeDetailsCargo>();
    // The check i < listSize runs first, so cnt only counts rows that exist. For one result row
    // with maxRows 10 one cargo is built, and with maxRows 0 none is built.
    for (int i = 0, cnt = 0, listSize  = result.size(); i < listSize && cnt++ < maxRows; i++) {
        DcMagiIncomeDetailsCargo row = new DcMagiIncomeDetailsCargo();
        // The id 1L only marks the row as present; no column of the query is copied into the
        // cargo.
        row.setIndvId(1L);
        v.add(row);

    }
   	  DcMagiIncomeDetailsCargo[] colrows = new DcMagiIncomeDetailsCargo[v.size()];
   	  v.toArray( colrows);
  	  return colrows;

  } catch( Exception e) {
      logger.log("exception" , 4, e);
      throw new GenericRunTimeException( e.getMessage(), e);
      }

}

/**
 * Finds the versions of the same individual and sequence number that begin strictly before the
 * given cargo's begin date. Because of the ascending sort, the last element is the nearest earlier
 * version.
 */
public DcMagiIncomeDetailsCargo[] findByPreviousMagiRecord(int maxRows , DcMagiIncomeDetailsCargo cargo)
                          throws GenericRunTimeException {
  Map map = new HashMap();
  try {
    StringBuffer clause = new StringBuffer();
    clause.append(" indv_id ="); clause.append(cargo.getIndvId());
    clause.append(" and magi_income_seq_num = ");clause.append(cargo.getMagiIncomeSeqNum());
    // getDateForWhereClause can throw ParseException, which is checked; the catch of Exception
    // below wraps it with the other failures.
    clause.append(" and eff_begin_dt <");clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
    // update_dt breaks ties between versions that share a begin date, so the order stays stable.
    clause.append(" order by eff_begin_dt,update_dt");
    map.put( "READY_WHERE_CLAUSE", clause);
    return getReturnCargo( map);
    }
    catch( Exception e) {
      logger.log("exception" , 4, e);
      throw new GenericRunTimeException( e.getMessage(), e);
  }

}

/**
 * Mirror of findByPreviousMagiRecord with a strict "later than" test; the ascending sort puts the
 * nearest following version first.
 */
public DcMagiIncomeDetailsCargo[] findByNextMagiRecord(int maxRows , DcMagiIncomeDetailsCargo cargo)
                         throws GenericRunTimeException {
  Map map = new HashMap();
  try {
    StringBuffer clause = new StringBuffer();
    clause.append(" indv_id ="); clause.append(cargo.getIndvId());
    clause.append(" and magi_income_seq_num = ");clause.append(cargo.getMagiIncomeSeqNum());
    clause.append(" and eff_begin_dt >");clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
    clause.append(" order by eff_begin_dt,update_dt");
    map.put( "READY_WHERE_CLAUSE", clause);
    return getReturnCargo( map);
  }
  catch( Exception e) {
    logger.log("exception" , 4, e);
    throw new GenericRunTimeException( e.getMessage(), e);
 }
}


/**
 * Returns the records of the listed individuals that begin on or before tsBegDate and have not
 * ended before tsEndDate; a null end date counts as open. With tsBegDate not after tsEndDate, this
 * keeps the records that cover the whole span.
 */
public DcMagiIncomeDetailsCargo[] findByAllCaseIndv(int maxRows,
		Timestamp tsBegDate, Timestamp tsEndDate, String indvList) throws GenericRunTimeException {
	Map map = new HashMap();
	try {
		StringBuilder whereClause = new StringBuilder();
		// indvList is cleaned by toIdList, so a bad id fails with NumberFormatException, which the
		// catch below wraps.
		whereClause.append("INDV_ID IN(").append(toIdList(indvList)).append(")");

		whereClause.append(" AND EFF_BEGIN_DT  <= ").append(
				DateFormatter.getDateForWhereClause(tsBegDate));

		whereClause.append(" AND (EFF_END_DT >=  ").append(DateFormatter.getDateForWhereClause(tsEndDate)).append(" OR EFF_END_DT IS NULL)");
		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		return getReturnCargo(map);

	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * This will fetch magi records based on Indv id that are effective on the last day of the benefit month
 * @param maxRows
 * @param indvId
 * @param edmDate
 * @return
 * @throws GenericRunTimeException
 */
public DcMagiIncomeDetailsCargo[] findByIndvIdAndBnftMonth(int maxRows, String indvId, Timestamp edmDate)
		throws GenericRunTimeException {
	Map map = new HashMap();
	try {
		StringBuffer whereClause = new StringBuffer();
		// indvId may hold several comma-separated ids, because toIdList splits it.
		whereClause.append("INDV_ID IN ( "+ toIdList(indvId) +") ");

		// Both bounds use the same date, the one getLastDayOfDate returns for edmDate. A record
		// qualifies only if that single day falls inside its begin and end dates, or if it begins
		// by then and has no end date.
		whereClause.append(" AND EFF_BEGIN_DT  <= ").append(DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(edmDate)));

		whereClause.append(" AND (EFF_END_DT >=  ").append(DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(edmDate))).append(" OR EFF_END_DT IS NULL)");
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);

	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

public DcMagiIncomeDetailsCargo[] findByCaseIndv(int maxRows,
		Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {

	try {
		// The join keeps records whose individual has an 'S' or 'P' row in DC_CASE_INDIVIDUAL for
		// the case; only B's HIST_NAV_IND is tested, so A rows of any value are returned. The
		// rowid column is selected along with every column of A.
		String sqlString = "Select A.*, A.rowid from DC_MAGI_INCOME_DETAILS A, DC_CASE_INDIVIDUAL B "
				+ "Where B.CASE_NUM = ? "
				+ "AND A.INDV_ID = B.INDV_ID "
				+ " AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR  A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ";

		// The parameters are bound in the order of the placeholders: case number, then the
		// begin-date bound, then the end-date bound.
		List<Object> parms = new ArrayList<Object>();
		parms.add(lCaseNum);
		parms.add(tsBegDate);
		parms.add(tsEndDate);

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
		Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
		List<DcMagiIncomeDetailsCargo> resultList = new ArrayList<DcMagiIncomeDetailsCargo>();

		// One populator with its mapper is built once and reused for every row; each result map is
		// copied into a fresh cargo, so no cargo is shared between rows.
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {

			DcMagiIncomeDetailsCargo newCargo = new DcMagiIncomeDetailsCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		DcMagiIncomeDetailsCargo[] colrows = new DcMagiIncomeDetailsCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;

	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Fetches the individual's current and pending records that are open or end on or after the cargo's end date.
 * @param maxRows
 * @param dcMagiIncomeDetailsCargo
 * @return
 * @throws GenericRunTimeException
 */
public DcMagiIncomeDetailsCargo[] findByIndividualInCase(int maxRows, DcMagiIncomeDetailsCargo dcMagiIncomeDetailsCargo)
throws GenericRunTimeException{

	Debug.println( "findByIndividualInCase maxRows= " + maxRows);
	try {
		Map map = new HashMap();
		// The filter keeps the individual's 'S' or 'P' rows that end on or after the cargo's end
		// date or have no end date.
		StringBuffer clause = new StringBuffer("INDV_ID =");
		clause.append(dcMagiIncomeDetailsCargo.getIndvId());
		clause.append(" AND DC_MAGI_INCOME_DETAILS.HIST_NAV_IND IN (" + '\'' + "S" + '\'' + "," + '\''  + "P" + '\'' + ")");
		clause.append(" AND (EFF_END_DT >= ");
		clause.append(DateFormatter.getDateForWhereClause(dcMagiIncomeDetailsCargo.getEffEndDt()));
		clause.append(" OR EFF_END_DT IS NULL)");
		map.put( "READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo( map);
	} catch( CheckedApplicationException e) {
		throw new GenericRunTimeException( e.getMessage(), e);
	} catch (ParseException e) {
		throw new GenericRunTimeException( e.getMessage(), e);
	}
}

/**
 * This method fetched magi income information for all individuals on the case based on case detail record and time validity .
 *
 * @param maxRows
 * @param tsBegDate
 * @param tsEndDate
 * @param lCaseNum
 * @return
 * @throws GenericRunTimeException
 */
public DcMagiIncomeDetailsCargo[] findMagiIncomeInfoByCaseNumForIndvs(int maxRows,
		Timestamp tsBegDate, Timestamp tsEndDate,long lCaseNum) throws GenericRunTimeException {


	try {
		// Same join and date window as findByCaseIndv, but it keeps only type codes whose incomesw
		// is 'Y' in rt_magiincexptype_mv. LIKE with no wildcard acts as an equality test.
		String sqlString = "Select A.*, A.rowid from DC_MAGI_INCOME_DETAILS A, DC_CASE_INDIVIDUAL B "
				+ "Where B.CASE_NUM = ? "
				+ "AND A.INDV_ID = B.INDV_ID "
				+ " AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR  A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') "
				+ "AND income_exp_type_cd in (  select code from rt_magiincexptype_mv where incomesw like 'Y' )";

		List<Object> parms = new ArrayList<Object>();
		parms.add(lCaseNum);
		parms.add(tsBegDate);
		parms.add(tsEndDate);

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
		Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
		List<DcMagiIncomeDetailsCargo> resultList = new ArrayList<DcMagiIncomeDetailsCargo>();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {

			DcMagiIncomeDetailsCargo newCargo = new DcMagiIncomeDetailsCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		DcMagiIncomeDetailsCargo[] colrows = new DcMagiIncomeDetailsCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;

	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}



/**
 * This method fetched magi deduction information for all individuals on the case based on case detail record and time validity .
 *
 * @param maxRows
 * @param tsBegDate
 * @param tsEndDate
 * @param lCaseNum
 * @return
 * @throws GenericRunTimeException
 */
public DcMagiIncomeDetailsCargo[] findMagiDeductionInfoByCaseNumForIndvs(int maxRows,
		Timestamp tsBegDate, Timestamp tsEndDate,long lCaseNum) throws GenericRunTimeException {


	try {
		// Same query as findMagiIncomeInfoByCaseNumForIndvs except that it keeps type codes with
		// incomesw 'N', so across the two methods each code falls on one side.
		String sqlString = "Select A.*, A.rowid from DC_MAGI_INCOME_DETAILS A, DC_CASE_INDIVIDUAL B "
				+ "Where B.CASE_NUM = ? "
				+ "AND A.INDV_ID = B.INDV_ID "
				+ " AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR  A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') "
				+ "AND income_exp_type_cd in (  select code from rt_magiincexptype_mv where incomesw like 'N' )";

		List<Object> parms = new ArrayList<Object>();
		parms.add(lCaseNum);
		parms.add(tsBegDate);
		parms.add(tsEndDate);

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
		Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
		List<DcMagiIncomeDetailsCargo> resultList = new ArrayList<DcMagiIncomeDetailsCargo>();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {

			DcMagiIncomeDetailsCargo newCargo = new DcMagiIncomeDetailsCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		DcMagiIncomeDetailsCargo[] colrows = new DcMagiIncomeDetailsCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;

	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * This will fetch magi records based on Indv id for CHIMES
 * @param maxRows
 * @param dcMagiIncomeDetailsCargo
 * @return
 * @throws GenericRunTimeException
 */
public DcMagiIncomeDetailsCargo[] findByIndvIdChimesMagi(int maxRows, DcMagiIncomeDetailsCargo dcMagiIncomeDetailsCargo)
		throws GenericRunTimeException {
	Map map = new HashMap();
	try {
		// The cargo supplies the individual id and both cut-off dates. A row must pass the
		// end-date test and the final-pay-date test, and in each a null column counts as still
		// open.
		StringBuilder whereClause = new StringBuilder();

		//Fetch income and deduction records based on time validity and final pay date
		whereClause.append("HIST_NAV_IND IN ("+ '\'' + "S" + '\'' + "," + '\'' + "P" + '\'' +")" + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
		whereClause.append(DateFormatter.getDateForWhereClause(dcMagiIncomeDetailsCargo.getEffEndDt())).append(" )");

		// FINAL_PAY_DT is compared with the cargo's final pay date, not with its end date, so the
		// two tests can use different cut-offs.
		whereClause.append(" AND (FINAL_PAY_DT IS NULL OR FINAL_PAY_DT >= ").append(DateFormatter.getDateForWhereClause(dcMagiIncomeDetailsCargo.getFinalPayDt())).append(" )");

		whereClause.append(" AND INDV_ID = ").append(dcMagiIncomeDetailsCargo.getIndvId());

		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		return getReturnCargo(map);

	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

}
