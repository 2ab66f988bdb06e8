/*
 * Looks up new-hire staging rows for one SSN whose employer fields match a probe cargo exactly,
 * null for null. It builds a WHERE clause and a parameter list side by side, hands both to the
 * inherited findWhere, and rethrows its checked exception as GenericRunTimeException with the same
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InNdnhNewHireInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdnhNewHireInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO of IN_NDNH_NEW_HIRE_INFO: the finders its callers select by name.
 */
public class InNdnhNewHireInfoDAO extends InNdnhNewHireInfoGenDAO
{
	public InNdnhNewHireInfoDAO()
	{
		super();
	}

	/**
	 * Staging rows matching the probe cargo: SSN = ? and, null-safe, the employer fields it carries (FEDERAL_ID,
	 * STATE_ID, EMPLOYER_NAME, the employer address and optional address columns), plus W4_PROCESSED_DATE and
	 * EMPLOYEE_DATE_OF_HIRE when the cargo sets them.
	 */
	public InNdnhNewHireInfoCargo[] findByEmployeeAndEmployer(int maxRows, InNdnhNewHireInfoCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// A LinkedHashMap keeps insertion order, so the loop appends each ? in the same order
			// its value joins params; a plain HashMap could bind values to the wrong columns.
			Map<String, Object> values = new LinkedHashMap<String, Object>();
			values.put("FEDERAL_ID", cargo.getFederalId());
			values.put("STATE_ID", cargo.getStateId());
			values.put("EMPLOYER_NAME", cargo.getEmployerName());
			values.put("EMPLOYER_ADDR1", cargo.getEmployerAddr1());
			values.put("EMPLOYER_ADDR2", cargo.getEmployerAddr2());
			values.put("EMPLOYER_ADDR3", cargo.getEmployerAddr3());
			values.put("EMPLOYER_CITY", cargo.getEmployerCity());
			values.put("EMPLOYER_STATE_CD", cargo.getEmployerStateCd());
			values.put("EMPLOYER_ZIP_CD", cargo.getEmployerZipCd());
			values.put("EMPLOYER_ZIP_CD4", cargo.getEmployerZipCd4());
			values.put("EMPLOYER_F_COUNTRY_CD", cargo.getEmployerFCountryCd());
			values.put("EMPLOYER_F_COUNTRY_NAME", cargo.getEmployerFCountryName());
			values.put("EMPLOYER_F_ZIP_CD", cargo.getEmployerFZipCd());
			values.put("EMPLOYER_OPTL_ADDR2", cargo.getEmployerOptlAddr2());
			values.put("EMPLOYER_OPTL_ADDR3", cargo.getEmployerOptlAddr3());
			values.put("EMPLOYER_OPTL_CITY", cargo.getEmployerOptlCity());
			values.put("EMPLOYER_OPTL_STATE_CD", cargo.getEmployerOptlStateCd());
			values.put("EMPLOYER_OPTL_ZIP_CD", cargo.getEmployerOptlZipCd());
			values.put("EMPLOYER_OPTL_ZIP_CD4", cargo.getEmployerOptlZipCd4());
			values.put("EMPLOYER_OPTL_COUNTRY_CD", cargo.getEmployerOptlCountryCd());
			values.put("EMPLOYER_OPTL_F_COUNTRY_NAME", cargo.getEmployerOptlFCountryName());
			values.put("EMPLOYER_OPTL_F_COUNTRY_ZIP_CD", cargo.getEmployerOptlFCountryZipCd());
			// SSN is always the first condition, so its value must be the first parameter.
			StringBuilder where = new StringBuilder("SSN = ?");
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getSsn());
			for (Map.Entry<String, Object> e : values.entrySet())
			{
				// A null value becomes IS NULL with no parameter, since = NULL never matches in
				// SQL; e.g. with only FEDERAL_ID and EMPLOYER_NAME set, params is [ssn, federalId,
				// employerName] and the other 20 columns must be empty.
				if (e.getValue() == null)
				{
					where.append(" AND ").append(e.getKey()).append(" IS NULL");
				}
				else
				{
					where.append(" AND ").append(e.getKey()).append(" = ?");
					params.add(e.getValue());
				}
			}
			// Unlike the employer columns, a null date adds no condition at all, so rows with any
			// W4_PROCESSED_DATE or hire date match.
			if (cargo.getW4ProcessedDate() != null)
			{
				where.append(" AND W4_PROCESSED_DATE = ?");
				params.add(cargo.getW4ProcessedDate());
			}
			if (cargo.getEmployeeDateOfHire() != null)
			{
				where.append(" AND EMPLOYEE_DATE_OF_HIRE = ?");
				params.add(cargo.getEmployeeDateOfHire());
			}
			return findWhere(where.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
