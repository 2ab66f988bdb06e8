/*
 * Produces TANF aggregate report figures for one reporting month and clears stored aggregate rows.
 * findAggregateRecords runs a single query that cross-joins twelve aggregate subqueries over
 * ED_ELIGIBILITY and the IN_TANF tables and adds some of their counts into totals. It then maps
 * each result row into a VAggRptCargo. deleteFromAggregateRpt removes IN_TANF_AGGREGATE_RPT rows
 * for a calendar year and month. The two methods share no state, and each builds its own command
 * on a new ApplicationConnectionFactory.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAggregateRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAggRptCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAggRptGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VAggregateDataDAO extends VAggRptGenDAO
{

	/**
	 * paymentBeginDate and paymentEndDate bound the eligibility run and payment begin dates for
	 * the application counts, and the birth dates for the birth count. monthYear selects
	 * REPORT_MONTH_YEAR in every report-table subquery. Each subquery aggregates without GROUP BY
	 * and so returns exactly one row, which makes the cross join yield one row and the returned
	 * array one element.
	 */
	public VAggRptCargo[] findAggregateRecords(int maxRows, Timestamp paymentBeginDate, Timestamp paymentEndDate,int monthYear) throws Exception
	{
		VAggRptCargo[] colrows = null;
	    try
	    {
	      // Totals are sums across subqueries: applications are A+B, families D+E+F+G, parent
	      // families F+G, and recipients H+I. COUNT yields 0 when nothing matches, but SUM in C
	      // yields NULL when no open family row exists for the month. Any NULL operand makes the
	      // addition NULL, so TOTAL_AMOUNT_ASSISTANCE can come back null. The last two columns are
	      // constant zeros.
	      StringBuffer sql = new StringBuffer("SELECT A.APPROVED_APPLICATIONS + B.DENIED_APPLICATIONS TOTAL_APLICATIONS ," +
	      		" A.APPROVED_APPLICATIONS APPROVED_APPLICATIONS , B.DENIED_APPLICATIONS DENIED_APPLICATIONS , C.TOTAL_AMOUNT_ASSISTANCE TOTAL_AMOUNT_ASSISTANCE ," +
	      		" D.TOTAL_NUB_2PARENT_FAMILES+E.TOTAL_NUB_1PARENT_FAMILES+F.NOFAMAFFCNT+G.FAMAFFCNT TOTAL_NUMBER_FAMILIES , D.TOTAL_NUB_2PARENT_FAMILES TOTAL_NUB_2PARENT_FAMILES ," +
	      		" E.TOTAL_NUB_1PARENT_FAMILES TOTAL_NUB_1PARENT_FAMILES , F.NOFAMAFFCNT + G.FAMAFFCNT TOTAL_NUB_PARENT_FAMILES , H." +
	      		"TOTAL_NUM_ADULT_RECIPIENTS + I.TOTAL_NUM_CHILD_RECIPIENTS TOTAL_NUMBER_RECIPIENTS , H.TOTAL_NUM_ADULT_RECIPIENTS ," +
	      		" I.TOTAL_NUM_CHILD_RECIPIENTS , J.TOTAL_NUMBER_BIRTHS , K.TOTAL_NUB_OUT_WEDLOCK_BIRTHS , L.TOTAL_NUMBER_CLOSED_CASES , 0 TOTAL_NUM_CHILD_ONLY_FAMILIES , 0 TOTAL_NUM_NONCUST_RECIPIENTS" +
	      		" FROM " +
	      		"(SELECT COUNT(DISTINCT CASE_NUM) APPROVED_APPLICATIONS FROM ED_ELIGIBILITY " +
	      		"WHERE CURRENT_ELIG_IND IN ('A') " +
	      		"AND TRUNC(EDBC_RUN_DT) BETWEEN ? AND ? " +
	      		"AND TRUNC(PAYMENT_BEG_DT) >= ? " +
	      		"AND TRUNC(PAYMENT_BEG_DT) <= ? " +
	      		"AND DELETE_SW ='N' " +
	      		"AND ACTIVITY_TYPE ='IN' " +
	      		"AND CG_STATUS_CD IN ('AP') " +
	      		"AND PROGRAM_CD ='TF' " +
	      		"AND TYPE_OF_ASSISTANCE_CD = 'TP01' ) A, " +
	      		"(SELECT COUNT(DISTINCT CASE_NUM) DENIED_APPLICATIONS FROM ED_ELIGIBILITY " +
	      		"WHERE CURRENT_ELIG_IND IN ('A') " +
	      		"AND TRUNC(EDBC_RUN_DT) BETWEEN ? AND ? " +
	      		"AND TRUNC(PAYMENT_BEG_DT) >= ? " +
	      		"AND TRUNC(PAYMENT_BEG_DT) <= ? " +
	      		"AND DELETE_SW ='N' " +
	      		"AND ACTIVITY_TYPE ='IN' " +
	      		"AND CG_STATUS_CD IN ('DN') " +
	      		"AND PROGRAM_CD ='TF' " +
	      		"AND TYPE_OF_ASSISTANCE_CD = 'TP01' ) B, " +
	      		"(SELECT SUM(BENEFIT_AMT) + SUM(TANF_CHILDCARE_AMT) + SUM(TRANSPORTATION_AMT) + SUM(TRANS_SERVICES_AMT) + SUM (OTHER_AMT) TOTAL_AMOUNT_ASSISTANCE " +
	      		"FROM IN_TANF_FAMILY_RPT " +
	      		"WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL ) C, " +
	      		"(SELECT COUNT(DISTINCT CASE_NUM) TOTAL_NUB_2PARENT_FAMILES " +
	      		"FROM IN_TANF_FAMILY_RPT " +
	      		"WHERE TYPE_FAMILY_WP = 2 AND REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL ) D, " +
	      		"(SELECT COUNT(DISTINCT CASE_NUM) TOTAL_NUB_1PARENT_FAMILES "+
	      		"FROM IN_TANF_FAMILY_RPT " +
	      		"WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL "+
	      		"AND CASE_NUM IN (SELECT DISTINCT CASE_NUM FROM IN_TANF_ADULT_RPT WHERE PARENT_WITH_MINOR_CHLD_IN_FMLY IN ('1','2') AND REPORT_MONTH_YEAR = ? ) " +
	      		") E, "+
	      		"(SELECT COUNT(DISTINCT CASE_NUM) NOFAMAFFCNT " +
	      		"FROM IN_TANF_FAMILY_RPT " +
	      		"WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL "+
	      		"AND CASE_NUM IN "+
	      		"\t(SELECT DISTINCT CASE_NUM "+
	      		"\tFROM IN_TANF_ADULT_RPT "+
	      		"\tWHERE FAMILY_AFFLIATION <> 1 "+
	      		"\tAND REPORT_MONTH_YEAR = ?) "+
	      		") F, " +
	      		"(SELECT COUNT(DISTINCT CASE_NUM) FAMAFFCNT "+
	      		"FROM IN_TANF_FAMILY_RPT " +
	      		"WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL "+
	      		"AND CASE_NUM IN "+
	      		"( SELECT CASE_NUM "+
	      		"FROM IN_TANF_ADULT_RPT " +
	      		"WHERE REPORT_MONTH_YEAR = ? "+
	      		"AND FAMILY_AFFLIATION = 1 "+
	      		"AND PARENT_WITH_MINOR_CHLD_IN_FMLY= '03' "+
	      		"AND CASE_NUM IN "+
	      		"( SELECT CASE_NUM "+
	      		"FROM IN_TANF_CHILD_RPT "+
			    "WHERE REPORT_MONTH_YEAR = ? "+
			    "AND RELATIONSHIP_TO_HOH IN (6,7) "+
			    ") "+
			    ") "+
	      		") G, "+

				"(SELECT COUNT(*) TOTAL_NUM_ADULT_RECIPIENTS " +
				"FROM IN_TANF_ADULT_RPT " +
				"WHERE FAMILY_AFFLIATION = 1 " +
				"AND REPORT_MONTH_YEAR = ? " +
				"AND CASE_NUM IN " +
				"( SELECT DISTINCT CASE_NUM " +
				"FROM IN_TANF_FAMILY " +
	      		"WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL) " +
	      		") H, " +
				"(SELECT COUNT(*) TOTAL_NUM_CHILD_RECIPIENTS " +
				"FROM IN_TANF_CHILD_RPT " +
				"WHERE FAMILY_AFFLIATION =1 " +
				"AND REPORT_MONTH_YEAR = ? " +
	      		"AND CASE_NUM IN "+
	      		    "( SELECT DISTINCT CASE_NUM "+
	      		    "FROM IN_TANF_FAMILY "+
	      		    "WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL) "+
	      		") I, "+
				"(SELECT COUNT(*) TOTAL_NUMBER_BIRTHS "+
				"FROM IN_TANF_CHILD_RPT " +
				"WHERE FAMILY_AFFLIATION = 1 " +
				"AND TRUNC(DOB_DT) BETWEEN ? AND ? " +
				"AND REPORT_MONTH_YEAR = ? " +
	      		"AND CASE_NUM IN " +
	      		    "( SELECT DISTINCT CASE_NUM " +
	      		    "FROM IN_TANF_FAMILY "+
	      		    "WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL) "+
	      		") J, "+
				"(SELECT COUNT(*) TOTAL_NUB_OUT_WEDLOCK_BIRTHS "+
				"FROM IN_TANF_CHILD_RPT "+
				"WHERE FAMILY_AFFLIATION = 1 "+
				"AND OUT_WEDLOCK_BIRTH_NUM = 'Y' " +
	      		"AND REPORT_MONTH_YEAR = ? " +
	      		"AND CASE_NUM IN "+
	      		    "( SELECT DISTINCT CASE_NUM "+
	      		    "FROM IN_TANF_FAMILY "+
	      		    "WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL) "+
	      		") K, "+
	      		"(SELECT COUNT(DISTINCT CASE_NUM) TOTAL_NUMBER_CLOSED_CASES "+
	      		"FROM IN_TANF_FAMILY_RPT " +
	      		"WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NOT NULL " +
	      		") L");

	        // Twenty-eight values are added, one per placeholder in text order. A and B each take
	        // begin, end, begin, end. Next come thirteen monthYear values for C through I (1, 1,
	        // 2, 2, 3, 2, 2). J takes begin, end and two monthYear, K takes two, and L takes one.
	        // Adding or moving a placeholder in the SQL needs the same change here, or later
	        // values bind to the wrong subquery.
	        List<Object> parms = new ArrayList<Object>();
            parms.add(paymentBeginDate);
            parms.add(paymentEndDate);
            parms.add(paymentBeginDate);
            parms.add(paymentEndDate);
            parms.add(paymentBeginDate);
            parms.add(paymentEndDate);
            parms.add(paymentBeginDate);
            parms.add(paymentEndDate);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(paymentBeginDate);
            parms.add(paymentEndDate);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);
            parms.add(monthYear);

      // The parameters are bound in list order, and execute returns one map per result row.
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
      Collection<Map<String,Object>> results = command.execute();
      List<VAggRptCargo> resultList = new ArrayList<VAggRptCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      // Each row map is copied into a new cargo through the one populator and its
      // CargoPropertyMapper, so the column aliases in the SQL are the names the mapper receives.
      for (Map<String,Object> result : results)
      {
        VAggRptCargo newCargo = new VAggRptCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();

        resultList.add(newCargo);
      }
      colrows = new VAggRptCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    }
    catch (CheckedApplicationException e)
    {
      // Only CheckedApplicationException is wrapped into the unchecked GenericRunTimeException;
      // any other exception leaves through the declared throws Exception.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
	}

	/**
	 * Deletes the IN_TANF_AGGREGATE_RPT rows for the given year and month and always returns null,
	 * so callers get neither a cargo nor a row count. Both arguments are ints and enter the SQL as
	 * plain numbers; for example, month 3 becomes CALENDAR_MONTH = 3.
	 */
	public InTanfAggregateRptCargo deleteFromAggregateRpt(int maxRows, int year, int month) throws Exception
	{
		try{
            // Unlike the select above, this command is built with an SQLUpdate and no parameter
            // list, and its execute result is discarded.
            Command command =  new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), "DELETE FROM IN_TANF_AGGREGATE_RPT WHERE CALENDAR_YEAR = " + year + " AND CALENDAR_MONTH = " + month);
            command.execute();
		return null;
		}catch (CheckedApplicationException e)
	    {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

}
