/*
 * Each finder looks up DC_COMPANY_CODES rows by building a where-clause string and storing it in a
 * map under "READY_WHERE_CLAUSE". It then passes the map to getReturnCargo, which runs the
 * inherited getAll and copies the rows into an array. Every finder rethrows
 * CheckedApplicationException as GenericRunTimeException, so callers see only the unchecked type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCompanyCodesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCompanyCodesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * @description This File is a custom DAO class for
 * DcCompanyCodesCargo Source Table: DC_COMPANY_CODES
 * 
 */

public class DcCompanyCodesDAO extends
		DcCompanyCodesGenDAO
{
	/**
	 * Sizes the array from the collection before toArray, so the result has exactly one slot per
	 * row and is empty, not null, when nothing matches.
	 */
	private DcCompanyCodesCargo[] getReturnCargo(java.util.Map<String, Object> map)
			throws CheckedApplicationException
	{
		Collection<DcCompanyCodesCargo> coll = getAll(map);
		DcCompanyCodesCargo[] colrows = new DcCompanyCodesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public DcCompanyCodesCargo[] findByCarrierNumber(int maxRows,
			DcCompanyCodesCargo CompanyCodeCargo)
			throws GenericRunTimeException, java.text.ParseException
	{
		java.util.Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// escape single quotes so the value stays inside the literal
			String clause = "COCO_CD = '" + String.valueOf(CompanyCodeCargo.getCocoCd()).replace("'", "''") + "'";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCompanyCodesCargo[] findFrequentRecords(int maxRows,
			DcCompanyCodesCargo CompanyCodeCargo)
			throws GenericRunTimeException, java.text.ParseException
	{
		java.util.Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Takes no value from the cargo; the filter is the fixed flag 'Y', so the argument
			// only keeps the finder signature alike.
			String clause = "FREQUENTLY_USED_IND = 'Y'";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCompanyCodesCargo[] findByCarrierSeqNum(int maxRows,
			DcCompanyCodesCargo companyCodeCargo)
			throws GenericRunTimeException, java.text.ParseException
	{
		java.util.Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// The sequence number is appended unquoted, so the clause compares it as a number,
			// e.g. "CARRIER_SEQ_NUM =42".
			String clause = "CARRIER_SEQ_NUM ="+companyCodeCargo.getCarrierSeqNum();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** 
	 * Here, UPPER function is used for case insensitive search based on coco_cd, company_nm, city_nm, state_nm
	 * 
	 */
	public DcCompanyCodesCargo[] findProviderDetails(int maxRows,
			DcCompanyCodesCargo cargo) throws GenericRunTimeException
	{
		java.util.Map<String, Object> map = new HashMap<String, Object>();
		// Records whether any condition has been written yet, so only the second and later
		// conditions get a leading AND.
		boolean flag = false;
		String temp = "";
		try
		{
			StringBuffer clause = new StringBuffer();
			if (cargo.getCocoCd() != null)
			{
				// Trimming and upper-casing the input to match UPPER(column) makes the LIKE
				// case-insensitive; an empty string gives LIKE '%%', which matches every non-null
				// value.
				temp = cargo.getCocoCd().trim().toUpperCase().replace("'", "''");
				if (!flag)
				{
					clause.append(" UPPER(COCO_CD) LIKE '%" + temp + "%'");
					flag = true;
				}
				else
				{
					clause.append(" AND UPPER(COCO_CD) LIKE '%" + temp	+ "%'");
				}
			}
			
			if (cargo.getCompanyNm() != null)
			{
				temp = cargo.getCompanyNm().trim().toUpperCase().replace("'", "''");
				if (!flag)
				{
					clause.append(" UPPER(COMPANY_NM) LIKE '%" + temp + "%'");
					flag = true;
				}
				else
				{
					clause.append(" AND UPPER(COMPANY_NM) LIKE '%" + temp	+ "%'");
				}
			}
			
			// Example: cocoCd " ab " and cityNm "o'x" with the rest null give " UPPER(COCO_CD)
			// LIKE '%AB%' AND UPPER(CITY_NM) LIKE '%O''X%'".
			if (cargo.getCityNm() != null)
			{
				temp = cargo.getCityNm().trim().toUpperCase().replace("'", "''");
				if (!flag)
				{
				clause.append(" UPPER(CITY_NM) LIKE '%" + temp + "%'");
					flag = true;
				}
				else
				{
				clause.append(" AND UPPER(CITY_NM) LIKE '%" + temp	+ "%'");
				}
			}
			if (cargo.getStateNm() != null)
			{
				temp = cargo.getStateNm().trim().toUpperCase().replace("'", "''");
				if (!flag)
				{
					clause.append(" UPPER(STATE_NM) LIKE '%" + temp + "%'");
					flag = true;
				}
				else
				{
					clause.append(" AND UPPER(STATE_NM) LIKE '%" + temp	+ "%'");
				}
			}
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			// Catches Exception, not only the checked type, so runtime failures here also arrive
			// wrapped as GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	
}
