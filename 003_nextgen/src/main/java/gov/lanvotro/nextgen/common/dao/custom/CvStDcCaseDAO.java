/*
 * Finds, for one client, the latest row of each linked case in CV_ST_DC_CASE. The innermost query
 * takes each case's newest PAY_PD_EFF_DATE within 13 months of a reference date. The middle query
 * takes the newest SYS_DATE on that date, and the outer query returns the full rows matching both.
 * Values are bound through SQLCommand, and each result row fills a new cargo through a shared
 * property populator.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvStDcCaseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStDcCaseGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CvStDcCaseDAO extends CvStDcCaseGenDAO
{

	public CvStDcCaseCargo[] findMaxBudgets(int maxRows, List queryPositions) throws GenericRunTimeException
			{
		List params = new ArrayList();
		List <CvStDcCaseCargo> resultList = new ArrayList<CvStDcCaseCargo>();
		CvStDcCaseCargo colrows[] = null;

		try
		{
			// Index 1 must be a Timestamp and index 2 a Long; index 0 is not read, and a null at
			// index 2 fails on unboxing.
			final Timestamp tempConvDt = (Timestamp)queryPositions.get(1);
			final java.sql.Date ConvDt = new java.sql.Date(tempConvDt.getTime());
			final long indvId = (Long)queryPositions.get(2);
			String CUSTOM_SQL = "SELECT CV_ST_DC_CASE.CASE_NO ,CV_ST_DC_CASE.COUNTY_NO ,CV_ST_DC_CASE.SYS_DATE ,CV_ST_DC_CASE.PAY_PD_EFF_DATE ,CV_ST_DC_CASE.BUDGET_ID FROM CV_ST_DC_CASE,";

			String CUSTOM_WHERE_SQL = " (SELECT CV_ST_DC_CASE.CASE_NO, CV_ST_DC_CASE.PAY_PD_EFF_DATE, MAX(CV_ST_DC_CASE.SYS_DATE) AS SYS_DATE FROM CV_ST_DC_CASE , (SELECT CASE_NO, MAX(PAY_PD_EFF_DATE) AS PAY_PD_EFF_DATE FROM CV_ST_DC_CASE,CV_ST_CL_30028_REC ";
			// MONTHS_BETWEEN(reference, date) <= 13 keeps dates up to 13 months back, so 14 months
			// earlier is dropped. Later dates are also kept, since their difference is negative.
			String CUSTOM_WHERE_SQL_2 = " where CV_ST_DC_CASE.CASE_NO = CV_ST_CL_30028_REC.RK_CASE and CV_ST_CL_30028_REC.rk_cl = ? and MONTHS_BETWEEN(?, PAY_PD_EFF_DATE)<=13 GROUP BY CASE_NO ) A ";
			String CUSTOM_WHERE_SQL_3 = " WHERE A.CASE_NO = CV_ST_DC_CASE.CASE_NO AND A.PAY_PD_EFF_DATE = CV_ST_DC_CASE.PAY_PD_EFF_DATE  GROUP BY CV_ST_DC_CASE.CASE_NO, CV_ST_DC_CASE.PAY_PD_EFF_DATE) B ";
			// One row per case comes back unless two rows share the same PAY_PD_EFF_DATE and
			// maximal SYS_DATE.
			String CUSTOM_WHERE_SQL_4 = " WHERE CV_ST_DC_CASE.CASE_NO = B.CASE_NO AND CV_ST_DC_CASE.PAY_PD_EFF_DATE = B.PAY_PD_EFF_DATE AND  CV_ST_DC_CASE.SYS_DATE = B.SYS_DATE ";
			
			String sqlString = CUSTOM_SQL +CUSTOM_WHERE_SQL+ CUSTOM_WHERE_SQL_2+ CUSTOM_WHERE_SQL_3+CUSTOM_WHERE_SQL_4;

			// The order is fixed by the placeholders: client id for rk_cl first, then the
			// reference date.
			params.add(indvId);
			params.add(ConvDt);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
			Collection<Map<String, Object>> results = command.execute();
			// The populator is configured once and reused for every row map.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				CvStDcCaseCargo newCargo = new CvStDcCaseCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new CvStDcCaseCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{

			// Cast, unboxing and SQL failures all leave as an unchecked exception that keeps the
			// cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
