package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmployeeOfficeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class VMoEmployeeOfficeDAO  extends VMoEmployeeOfficeGenDAO{

	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	String dateStr = sdf.format(date);

	private VMoEmployeeOfficeCargo[] getReturnCargo(Map<String, Object> map)
	throws CheckedApplicationException {

		Collection<VMoEmployeeOfficeCargo> coll = this.getAll(map);
		VMoEmployeeOfficeCargo[] colrows = new VMoEmployeeOfficeCargo[coll
		                                                       				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/*
	 * Doubles single quotes so a value can sit inside a SQL string literal.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public VMoEmployeeOfficeCargo[] findByEmpIdEffEndDt(int maxRows, VMoEmployeeOfficeCargo cargo)
	throws GenericRunTimeException {
		maxRows = 9999;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" EMP_ID = ?   AND T1_EFF_END_DT IS NULL ");  
			clause.append(" ORDER by CASE ADDRESS_TYPE_CD when 'PA' THEN 1 when 'MA' THEN 2 ELSE 3 end");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			map.put("EMP_ID", cargo.getEmpId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VMoEmployeeOfficeCargo[] findByEmpIdEffStartAndEndDt(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException
	{
		maxRows = 9999;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" EMP_ID = " + cargo.getEmpId() + "  AND (T1_EFF_END_DT IS NULL OR T1_EFF_END_DT > ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EffEndDt()));
			clause.append(") ");
			clause.append(" AND T1_EFF_BEGIN_DT < ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EffBeginDt()));
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VMoEmployeeOfficeCargo[] findByEmpNum(int maxRows, VMoEmployeeOfficeCargo cargo)
	throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" EMP_NUM ='");
			clause.append(escapeSql(cargo.getEmpNum()));
			clause.append("' AND T1_EFF_END_DT IS NULL ");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			VMoEmployeeOfficeCargo[] rows = getReturnCargo(map);

			return rows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VMoEmployeeOfficeCargo[] findByEmpId(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException{
		maxRows = 9999;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" EMP_ID = " + cargo.getEmpId());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where JOB_TITLE_CD = ? (values: jobTitleCd).
	 */
	public VMoEmployeeOfficeCargo[] findByJobTitle(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("JOB_TITLE_CD = ?", cargo.getJobTitleCd());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
