package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.generated.PrisonerMatchCriteria;
import gov.lanvotro.nextgen.common.dao.generated.InSsaPrisonerFacilityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSsaPrisonerFacilityDAO extends InSsaPrisonerFacilityGenDAO
{

	/**
	 * Utility method to populate the array of cargo matching the given search attributes
	 */
	private InSsaPrisonerFacilityCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		Collection coll = getAll(map);
		InSsaPrisonerFacilityCargo[] colrows = new InSsaPrisonerFacilityCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	public InSsaPrisonerFacilityCargo[] findByFacilityId(int maxRows, long facilityId) throws SQLException,
			GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			map.put("FACILITY_SEQ_NUM", facilityId);
			map.put("ORDER_BY_CLAUSE", " ORDER BY FACILITY_SEQ_NUM");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * @param maxRows
	 * @param criteria
	 * @return InSsaPrisonerFacilityCargo[]
	 * @throws SQLException
	 * @throws GenericRunTimeException
	 */
	public InSsaPrisonerFacilityCargo[] findByFacilityInfo(int maxRows, PrisonerMatchCriteria criteria) throws SQLException,
			GenericRunTimeException
	{
		String ORDER_BY = " ORDER BY FACILITY_SEQ_NUM ";

		Map map = new HashMap();

		try
		{
			String whereClause = buildWhereClause(criteria);
			map.put("READY_WHERE_CLAUSE", whereClause + ORDER_BY);

			return getReturnCargo(map);

		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns the list of in_ssa_prisonerfacility cargo based on facility name
	 * 
	 * @param maxRows
	 * @param cargo
	 *            InSsaPrisonerFacilityCargo caller provides cargo with facility Name to get the facilities
	 * @return InSsaPrisonerFacilityCargo[]
	 * @throws SQLException
	 * @throws GenericRunTimeException
	 */
	public InSsaPrisonerFacilityCargo[] findByFacilityName(int maxRows, InSsaPrisonerFacilityCargo cargo)
			throws SQLException, GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			map.put("FACILITY_NAME", cargo.getFacilityName());
			map.put("ORDER_BY_CLAUSE", "ORDER BY OVERRIDE_SW");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The method construct the where clause for search facility based on search criteria
	 * 
	 * @param criteria
	 * @return the where clause, or an empty string when no search attribute is set
	 * @throws ParseException
	 */
	private String buildWhereClause(PrisonerMatchCriteria criteria) throws ParseException
	{
		boolean prisoner_indvId_flag = criteria.isPrisoner_indvId_flag();
		boolean prisoner_ssn_flag = criteria.isPrisoner_ssn_flag();
		boolean prisoner_fn_flag = criteria.isPrisoner_fn_flag();
		boolean prisoner_ln_flag = criteria.isPrisoner_ln_flag();
		boolean prisoner_dob_flag = criteria.isPrisoner_dob_flag();
		boolean prisoner_fid_flag = criteria.isPrisoner_fid_flag();

		StringBuffer whereClause = new StringBuffer();
		String conjunction = " AND ";

		if (criteria.getIndvId() != 0)
		{
			whereClause.append(" INDV_ID = " + criteria.getIndvId());
			prisoner_indvId_flag = true;

		}

		if (criteria.getSsn() != 0)
		{
			if (prisoner_indvId_flag)
			{
				whereClause.append(conjunction);
			}
			whereClause.append(" SSN = " + criteria.getSsn());
			prisoner_ssn_flag = true;
		}

		if (criteria.getPrisonerFirstName() != null && criteria.getPrisonerFirstName().trim().length() > 0)
		{
			if (prisoner_indvId_flag || prisoner_ssn_flag)
				whereClause.append(conjunction);
			whereClause.append(" PRISONER_FIRST_NAME = '"
					+ criteria.getPrisonerFirstName().replace("'", "''") + "'");
			prisoner_fn_flag = true;

		}

		if (criteria.getPrisonerLastName() != null && criteria.getPrisonerLastName().trim().length() > 0)
		{
			if (prisoner_indvId_flag || prisoner_ssn_flag || prisoner_fn_flag)
				whereClause.append(conjunction);
			whereClause.append(" PRISONER_LAST_NAME = '"
					+ criteria.getPrisonerLastName().replace("'", "''") + "'");
			prisoner_ln_flag = true;

		}

		if (criteria.getPrisonerDateOfBirth() != null)
		{
			if (prisoner_indvId_flag || prisoner_ssn_flag || prisoner_fn_flag || prisoner_ln_flag)
				whereClause.append(conjunction);
			whereClause.append(" PRISONER_DOB_DT = "
					+ DateFormatter.getDateForWhereClauseAnsi(criteria.getPrisonerDateOfBirth()));
			prisoner_dob_flag = true;

		}

		if (criteria.getFacilityId() != 0)
		{
			if (prisoner_indvId_flag || prisoner_ssn_flag || prisoner_fn_flag || prisoner_ln_flag || prisoner_dob_flag)
				whereClause.append(conjunction);
			whereClause.append(" FACILITY_SEQ_NUM =  "
					+ criteria.getFacilityId());
			prisoner_fid_flag = true;
		}

		if (criteria.isRetrieveAllDHS48aNotReturned())
		{

			if (prisoner_indvId_flag || prisoner_ssn_flag || prisoner_fn_flag || prisoner_ln_flag || prisoner_dob_flag
					|| prisoner_fid_flag)
				whereClause.append(conjunction);

			whereClause
					.append(" (INCARCERATED_SW IS NULL OR "
							+ "INCARCERATED_SW = 'N') AND ("
							+ "CASE_DISPOSED_SW = 'N' OR "
							+ "CASE_DISPOSED_SW IS NULL) AND ("
							+ "RELEASED_SW = 'N' OR "
							+ "RELEASED_SW IS NULL) ");

		}

		if (criteria.getFacilityName() != null)
		{
			if (prisoner_indvId_flag || prisoner_ssn_flag || prisoner_fn_flag || prisoner_ln_flag || prisoner_dob_flag
					|| prisoner_fid_flag || criteria.isRetrieveAllDHS48aNotReturned())
				whereClause.append(conjunction);
			whereClause.append(" FACILITY_SEQ_NUM IN (SELECT "
					+ "FACILITY_SEQ_NUM FROM IN_SSA_PRISONER_FACILITY WHERE "
					+ "FACILITY_NAME = '" + criteria.getFacilityName().replace("'", "''") + "' ) ");

		}

		// One of the attribute is passed to prepare the search criteria
		if (whereClause.length() > 0)
		{
			return whereClause.toString();
		} else
		{
			return "";
		}

	}

	/**
	 * This method returns the list of in_ssa_prisonerfacility cargo based on facility number
	 * 
	 * @param maxRows
	 * @param cargo
	 *            InSsaPrisonerFacilityCargo caller provides cargo with facility Number to get the facilities
	 * @return InSsaPrisonerFacilityCargo[]
	 * @throws SQLException
	 * @throws GenericRunTimeException
	 */
	public InSsaPrisonerFacilityCargo[] findByFacilitySeqNum(int maxRows, InSsaPrisonerFacilityCargo cargo)
			throws SQLException, GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			map.put("FACILITY_SEQ_NUM", cargo.getFacilitySeqNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
