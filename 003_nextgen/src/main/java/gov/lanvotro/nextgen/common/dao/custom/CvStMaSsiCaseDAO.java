/*
 * For each case linked to one individual, finds the CV_ST_MA_SSI_CASE rows holding that case's
 * latest budget within the window and the latest system date on that budget. It runs custom SQL
 * through SQLCommand and turns each returned row map into a cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvStMaSsiCaseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStMaSsiCaseGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CvStMaSsiCaseDAO extends
		CvStMaSsiCaseGenDAO {
	public CvStMaSsiCaseCargo[] findMaxBudgets(int maxRows,
			List queryPositions) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<CvStMaSsiCaseCargo> resultList = new ArrayList<CvStMaSsiCaseCargo>();
		CvStMaSsiCaseCargo[] colrows = null;
		try {

			Timestamp tempConvDt = (Timestamp) queryPositions.get(1);
			Date ConvDt = new Date(tempConvDt.getTime());
			long indvId = (Long) queryPositions.get(2);

			String CUSTOM_SQL = "SELECT CV_ST_MA_SSI_CASE.CASE_NO ,CV_ST_MA_SSI_CASE.COUNTY_NO ,CV_ST_MA_SSI_CASE.SYS_DATE ,CV_ST_MA_SSI_CASE.BUDGET_DATE ,CV_ST_MA_SSI_CASE.BUDGET_ID FROM CV_ST_MA_SSI_CASE,";

			// Subquery A picks, per case linked to the client through CV_ST_CL_30028_REC, the
			// newest BUDGET_DATE whose MONTHS_BETWEEN from the bound date is under 25. B then
			// takes the newest SYS_DATE on that budget date, and the outer WHERE keeps only rows
			// equal to B. For budgets 3 and 10 months back, the 3-month one wins; if it has two
			// system dates, the later row is returned. Exact ties on all three columns return
			// every tied row.
			String CUSTOM_WHERE_SQL = " (SELECT CV_ST_MA_SSI_CASE.CASE_NO, CV_ST_MA_SSI_CASE.BUDGET_DATE, MAX(CV_ST_MA_SSI_CASE.SYS_DATE) AS SYS_DATE FROM CV_ST_MA_SSI_CASE , (SELECT CASE_NO, MAX(BUDGET_DATE) AS BUDGET_DATE FROM CV_ST_MA_SSI_CASE,CV_ST_CL_30028_REC ";

			String CUSTOM_WHERE_SQL_2 = " where CV_ST_MA_SSI_CASE.CASE_NO = CV_ST_CL_30028_REC.RK_CASE and CV_ST_CL_30028_REC.rk_cl = ? and MONTHS_BETWEEN(?, BUDGET_DATE)<25 GROUP BY CASE_NO ) A ";

			String CUSTOM_WHERE_SQL_3 = " WHERE A.CASE_NO = CV_ST_MA_SSI_CASE.CASE_NO AND A.BUDGET_DATE = CV_ST_MA_SSI_CASE.BUDGET_DATE  GROUP BY CV_ST_MA_SSI_CASE.CASE_NO, CV_ST_MA_SSI_CASE.BUDGET_DATE) B ";

			String CUSTOM_WHERE_SQL_4 = " WHERE CV_ST_MA_SSI_CASE.CASE_NO = B.CASE_NO AND CV_ST_MA_SSI_CASE.BUDGET_DATE = B.BUDGET_DATE AND  CV_ST_MA_SSI_CASE.SYS_DATE = B.SYS_DATE ";

			String sqlString = CUSTOM_SQL + CUSTOM_WHERE_SQL
					+ CUSTOM_WHERE_SQL_2 + CUSTOM_WHERE_SQL_3
					+ CUSTOM_WHERE_SQL_4;

			// The first placeholder is rk_cl and the second is the MONTHS_BETWEEN date, so these
			// adds must stay in this order.
			params.add(indvId);
			params.add(ConvDt);

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlString, params);

			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				CvStMaSsiCaseCargo newCargo = new CvStMaSsiCaseCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// The query has no ORDER BY, so the array follows whatever row order the database
			// returns.
			colrows = new CvStMaSsiCaseCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
