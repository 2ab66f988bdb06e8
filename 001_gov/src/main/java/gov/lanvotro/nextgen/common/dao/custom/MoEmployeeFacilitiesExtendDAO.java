package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesExtendCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeFacilitiesExtendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of MO_EMPLOYEE_FACILITIES_EXTEND: the finders its callers select by name.
 */
public class MoEmployeeFacilitiesExtendDAO extends MoEmployeeFacilitiesExtendGenDAO
{
	public MoEmployeeFacilitiesExtendDAO()
	{
		super();
	}

	/**
	 * Rows where EMP_ID = ? (values: empId).
	 */
	public MoEmployeeFacilitiesExtendCargo[] findByEmpId(int maxRows, MoEmployeeFacilitiesExtendCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EMP_ID = ?", cargo.getEmpId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the employee and provider, other than the cargo's own row (its ROWID when set), whose FACILITY_BEGIN_DT
	 * .. FACILITY_END_DT (null end: open) overlaps the cargo's facilityBeginDt .. facilityEndDt (null end: open), as
	 * MoEmployeeFacilitiesDAO.findOverlaps checks the facilities (values: empId, providerId, facilityEndDt,
	 * facilityBeginDt, rowid).
	 */
	public MoEmployeeFacilitiesExtendCargo[] findOverlaps(int maxRows, MoEmployeeFacilitiesExtendCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("EMP_ID = ? AND PROVIDER_ID = ?");
			params.add(Long.valueOf(cargo.getEmpId()));
			params.add(Long.valueOf(cargo.getProviderId()));
			if (cargo.getFacilityEndDt() != null)
			{
				condition.append(" AND FACILITY_BEGIN_DT <= ?");
				params.add(cargo.getFacilityEndDt());
			}
			if (cargo.getFacilityBeginDt() != null)
			{
				condition.append(" AND (FACILITY_END_DT IS NULL OR FACILITY_END_DT >= ?)");
				params.add(cargo.getFacilityBeginDt());
			}
			if (cargo.getRowid() != null && cargo.getRowid().trim().length() > 0)
			{
				condition.append(" AND ROWID <> ?");
				params.add(cargo.getRowid().trim());
			}
			return getCargoArray(getSelectColumns() + " where " + condition, params, MoEmployeeFacilitiesExtendCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
