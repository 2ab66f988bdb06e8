package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyRptCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTanfFamilyRptGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InTanfFamilyRptDAO extends InTanfFamilyRptGenDAO {

	private InTanfFamilyRptCargo[] getReturnCargo(Map map) throws Exception {

		Collection<InTanfFamilyRptCargo> coll = getAll(map);
		InTanfFamilyRptCargo[] colrows = new InTanfFamilyRptCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method will get all of the tanf_family_rpt records for months that were reported.
	 * 
	 * @param maxRows
	 * @param months A list of the months in dynamic sql ready string format.
	 * @return the matching records, or null if no months are given
	 * @throws GenericRunTimeException
	 */
	public InTanfFamilyRptCargo[] findFamilyByReportingMonthYear(int maxRows, String months) throws GenericRunTimeException {

		StringBuilder whereClause = new StringBuilder();

		try {
			Map map = new HashMap();

			if (months == null || months.trim().length() == 0) {
				return null;
			}

			whereClause.append("REPORT_MONTH_YEAR IN (" + months + ") ORDER BY CASE_NUM, REPORT_MONTH_YEAR");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method will get all of the tanf_family_rpt records with the given closure date.
	 * 
	 * @param maxRows
	 * @param closureDate the closure date to match
	 * @return the matching records, or null if no closure date is given
	 * @throws GenericRunTimeException
	 */
	public InTanfFamilyRptCargo[] findFamilyByClosureDate(int maxRows, Timestamp closureDate) throws GenericRunTimeException {

		StringBuilder whereClause = new StringBuilder();
		try {

			Map map = new HashMap();

			if (closureDate == null) {
				return null;
			}

			whereClause.append("CLOSURE_DT = " + DateFormatter.getDateForWhereClauseAnsi(closureDate) + " ORDER BY CASE_NUM, REPORT_MONTH_YEAR");

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public InTanfFamilyRptCargo deleteFromFamilyRpt(int maxRows, int repmonyr) throws Exception{
		
		try {
			
			SQLCommand command = getSqlCommandForUpdate("DELETE FROM IN_TANF_FAMILY_RPT WHERE REPORT_MONTH_YEAR = " + repmonyr, new ArrayList());
			command.execute();
			
			return null;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	/**
	 * This method will find all previous reports for the case number, newest first.
	 * 	 
	 * @param maxRows
	 * @param caseNum
	 * @return the previous reports
	 * @throws Exception
	 */
public InTanfFamilyRptCargo[] findPreviousReports(int maxRows, long caseNum) throws Exception  {
		
		InTanfFamilyRptCargo[] colrows = null;
		
		try {

			StringBuffer sql = new StringBuffer(
					"SELECT * FROM IN_TANF_FAMILY_RPT WHERE CASE_NUM = ? ORDER BY REPORT_MONTH_YEAR DESC");

			List<Object> parms = new ArrayList<Object>();
			parms.add(caseNum);
			SQLCommand command = getSqlCommandForUpdate(sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InTanfFamilyRptCargo> resultList = new ArrayList<InTanfFamilyRptCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				InTanfFamilyRptCargo newCargo = new InTanfFamilyRptCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new InTanfFamilyRptCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
