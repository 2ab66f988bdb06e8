/*
 * Finds CV_ST_MA_FIP_CASE budget rows for the cases tied to one individual, using custom SQL run
 * by SQLCommand, and turns each returned row map into a cargo. The query is joined from five
 * fragments whose parentheses only balance once concatenated. Its two placeholders are bound from
 * params in order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvStMaFipCaseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStMaFipCaseGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CvStMaFipCaseDAO extends
		CvStMaFipCaseGenDAO {
	public CvStMaFipCaseCargo[] findMaFipMaxBudgets(int maxRows,
			List queryPositions) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<CvStMaFipCaseCargo> resultList = new ArrayList<CvStMaFipCaseCargo>();
		CvStMaFipCaseCargo[] colrows = null;
		try {
			// Element 1 must be a Timestamp and element 2 a Long. The Timestamp is cut to a
			// java.sql.Date through its milliseconds.
			Timestamp tempConvDt = (Timestamp) queryPositions.get(1);
			Date ConvDt = new Date(tempConvDt.getTime());
			long indvId = (Long) queryPositions.get(2);
			String CUSTOM_SQL = "SELECT CV_ST_MA_FIP_CASE.CASE_NO ,CV_ST_MA_FIP_CASE.COUNTY_NO ,CV_ST_MA_FIP_CASE.SYS_DATE ,CV_ST_MA_FIP_CASE.BUDGET_DATE ,CV_ST_MA_FIP_CASE.BUDGET_ID FROM CV_ST_MA_FIP_CASE ";

			String CUSTOM_WHERE_SQL = " WHERE CASE_NO IN (select RK_CASE from CV_ST_CL_27018_REC1 where rk_gr in (select cv_st_cl_30028_rec.rk_gr from cv_st_cl_27018_rec1,cv_st_cl_30028_rec where cv_st_cl_30028_rec.rk_cl = ? and cl_pg_stat_cd in ('2','6','7') ";

			// The extra closing parenthesis after the program list ends the rk_gr subquery, so the
			// status and program filters apply inside it. The repeated program list in the next
			// fragment filters the outer CV_ST_CL_27018_REC1 lookup.
			String CUSTOM_WHERE_SQL_2 = " and CV_ST_CL_27018_REC1.RK_PG =cv_st_cl_30028_rec.RK_PG and pg_prog_cd in ('RAPM', 'TMA', 'LIF', 'MAN', 'SNS', 'MCP', 'MC1', 'MCO', 'NB', 'DW', 'HKE', 'G2P', 'G2U','MAQ', 'REPM', 'TMAP', '4E','G2C','MAL','MTMA','NRH','NSMH','RCH','PF','OHK','HKP1','HK1','HKP')) and ";

			String CUSTOM_WHERE_SQL_3 = " pg_prog_cd in ('RAPM', 'TMA', 'LIF', 'MAN', 'SNS', 'MCP', 'MC1', 'MCO', 'NB', 'DW', 'HKE', 'G2P', 'G2U','MAQ', 'REPM', 'TMAP', '4E','G2C','MAL','MTMA','NRH','NSMH','RCH','PF','OHK','HKP1','HK1','HKP') ";

			// The leading parenthesis closes the CASE_NO subquery, so the month test applies to
			// the budget row. A MONTHS_BETWEEN of 13.9 passes and 14 fails, and budgets dated
			// after the bound date give negative values and pass.
			String CUSTOM_WHERE_SQL_4 = " ) and MONTHS_BETWEEN(?, BUDGET_DATE)<14 ORDER BY CV_ST_MA_FIP_CASE.BUDGET_DATE DESC,CV_ST_MA_FIP_CASE.SYS_DATE DESC";

			String sqlString = CUSTOM_SQL + CUSTOM_WHERE_SQL
					+ CUSTOM_WHERE_SQL_2 + CUSTOM_WHERE_SQL_3
					+ CUSTOM_WHERE_SQL_4;

			// The order of these adds matters: the first placeholder is rk_cl and the second is
			// the MONTHS_BETWEEN date.
			params.add(indvId);
			params.add(ConvDt);

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlString, params);

			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map fills a fresh cargo through the shared populator, so the array keeps
			// the query's newest-budget-first order.
			for (Map<String, Object> result : results) {
				CvStMaFipCaseCargo newCargo = new CvStMaFipCaseCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new CvStMaFipCaseCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
