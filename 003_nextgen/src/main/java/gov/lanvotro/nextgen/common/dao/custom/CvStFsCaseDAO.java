/*
 * Finds, for one client, the latest row of each linked case in CV_ST_FS_CASE. The innermost query
 * picks each case's newest BUDGET_DATE less than 25 months before a reference date. The middle
 * query picks the newest SYS_DATE on that date, and the outer query returns the full matching
 * rows. Values are bound through SQLCommand, and each result row fills a new cargo through a
 * shared populator.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvStFsCaseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStFsCaseGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CvStFsCaseDAO extends CvStFsCaseGenDAO
{

	public CvStFsCaseCargo[] findMaxBudgets(int maxRows, List queryPositions) throws GenericRunTimeException
			{
		List params = new ArrayList();
		List <CvStFsCaseCargo> resultList = new ArrayList<CvStFsCaseCargo>();
		CvStFsCaseCargo colrows[] = null;

		try
		{
			// Index 1 must be a Timestamp and index 2 a Long; index 0 is not read, and a null at
			// index 2 fails on unboxing.
			final Timestamp tempConvDt = (Timestamp)queryPositions.get(1);
			final java.sql.Date ConvDt = new java.sql.Date(tempConvDt.getTime());
			final long indvId = (Long)queryPositions.get(2);
			String CUSTOM_SQL = "SELECT CV_ST_FS_CASE.CASE_NO ,CV_ST_FS_CASE.COUNTY_NO ,CV_ST_FS_CASE.SYS_DATE ,CV_ST_FS_CASE.BUDGET_DATE ,CV_ST_FS_CASE.BUDGET_ID FROM CV_ST_FS_CASE,";

			String CUSTOM_WHERE_SQL = " (SELECT CV_ST_FS_CASE.CASE_NO, CV_ST_FS_CASE.BUDGET_DATE, MAX(CV_ST_FS_CASE.SYS_DATE) AS SYS_DATE FROM CV_ST_FS_CASE , (SELECT CASE_NO, MAX(BUDGET_DATE) AS BUDGET_DATE FROM CV_ST_FS_CASE,CV_ST_CL_30028_REC ";
			// The bound is strict: 24.5 months back is kept while exactly 25 is dropped. Dates
			// after the reference give negative values and are kept.
			String CUSTOM_WHERE_SQL_2 = " where CV_ST_FS_CASE.CASE_NO = CV_ST_CL_30028_REC.RK_CASE and CV_ST_CL_30028_REC.rk_cl = ? and MONTHS_BETWEEN(?, BUDGET_DATE)<25 GROUP BY CASE_NO ) A ";
			String CUSTOM_WHERE_SQL_3 = " WHERE A.CASE_NO = CV_ST_FS_CASE.CASE_NO AND A.BUDGET_DATE = CV_ST_FS_CASE.BUDGET_DATE  GROUP BY CV_ST_FS_CASE.CASE_NO, CV_ST_FS_CASE.BUDGET_DATE) B ";
			// Ties on both BUDGET_DATE and the maximal SYS_DATE return more than one row for a
			// case.
			String CUSTOM_WHERE_SQL_4 = " WHERE CV_ST_FS_CASE.CASE_NO = B.CASE_NO AND CV_ST_FS_CASE.BUDGET_DATE = B.BUDGET_DATE AND  CV_ST_FS_CASE.SYS_DATE = B.SYS_DATE ";
			
			String sqlString = CUSTOM_SQL +CUSTOM_WHERE_SQL+ CUSTOM_WHERE_SQL_2+ CUSTOM_WHERE_SQL_3+CUSTOM_WHERE_SQL_4;

			// The order must follow the placeholders: client id for rk_cl, then the reference
			// date.
			params.add(indvId);
			params.add(ConvDt);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
			Collection<Map<String, Object>> results = command.execute();
			// The populator is built once and shared by every row map.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				CvStFsCaseCargo newCargo = new CvStFsCaseCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new CvStFsCaseCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{

			// Cast, unboxing and SQL failures are all rethrown unchecked with the cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
