package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIssuanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcIssuanceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders added to VDcIssuanceGenDAO. Each one builds the text for READY_WHERE_CLAUSE and
 * reads the matching rows through getReturnCargo.
 */
public class VDcIssuanceDAO extends VDcIssuanceGenDAO
{

	/**
	 * This is a common method to return cargo array.
	 * 
	 * @param map
	 * @return array of VDcIssuanceCargo
	 * @throws Exception
	 */

	private VDcIssuanceCargo[] getReturnCargo(Map<String, Object> map) throws Exception
	{
		Collection<VDcIssuanceCargo> coll = getAll(map);
		// The array is sized from the collection so toArray fills it in place. No matching rows
		// gives a zero-length array, not null.
		VDcIssuanceCargo[] colrows = new VDcIssuanceCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method is used to get VDC_ISSUANCE data based on the T2 case number.
	 * 
	 * @param maxRows
	 * @param VDcIssuanceCargo
	 * @return array of VDcIssuanceCargo
	 * @throws GenericRunTimeException
	 */
	public VDcIssuanceCargo[] findByCaseNumber(int maxRows, VDcIssuanceCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// The case number is written into the SQL text. Rows marked deleted, rows whose
			// CURRENT_ELIG_IND is not P, S, A or K, and rows with CG_STATUS_CD TN or DN are left
			// out. Results come in T2_EDG_NUM order.
			String sqlString = "  (T2_CASE_NUM = " + cargo.getT2CaseNum()
												+ " AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('P', 'S', 'A', 'K') AND CG_STATUS_CD NOT IN ('TN','DN')) ORDER BY T2_EDG_NUM";
			map.put("READY_WHERE_CLAUSE", sqlString);

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This definition is to fetch the approved Program Requests
	 * 
	 * @param maxRows
	 * @param VDcIssuanceCargo
	 * @return array of VDcIssuanceCargo
	 * @throws GenericRunTimeException
	 */
	public VDcIssuanceCargo[] findByApprovedEDGs(int maxRows, VDcIssuanceCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Same filter as findByCaseNumber. Only the ordering differs: by T1_EDG_NUM.
			String sqlString = " (T2_CASE_NUM = " + cargo.getT2CaseNum()
												+ " AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('P', 'S', 'A', 'K') AND CG_STATUS_CD NOT IN ('TN','DN')) ORDER BY T1_EDG_NUM";
			map.put("READY_WHERE_CLAUSE", sqlString);

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This definition is to fetch the approved Program Requests other than RSS
	 * program
	 * 
	 * @param maxRows
	 * @param VDcIssuanceCargo
	 * @return array of VDcIssuanceCargo
	 * @throws GenericRunTimeException
	 */
	public VDcIssuanceCargo[] findByApprovedEDGsExceptRSS(int maxRows, VDcIssuanceCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// This clause carries a ? placeholder, and the case number is stored in the map under
			// T2_CASE_NUM instead of being written into the text. PROGRAM_CD RSS is also left out
			// here.
			String sqlString = " T2_CASE_NUM = ? AND DELETE_SW = 'N'  AND PROGRAM_CD NOT IN('RSS')  AND CURRENT_ELIG_IND IN ('P', 'S', 'A', 'K')  AND CG_STATUS_CD NOT IN ('TN','DN')  ORDER BY T1_EDG_NUM";
			map.put("T2_CASE_NUM", cargo.getT2CaseNum());
			map.put("READY_WHERE_CLAUSE", sqlString);

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to get VDC_ISSUANCE data based on the T2 case number
	 * and the target person id.
	 * 
	 * @param maxRows
	 * @param VDcIssuanceCargo
	 * @return array of VDcIssuanceCargo
	 * @throws GenericRunTimeException
	 */
	public VDcIssuanceCargo[] findByCaseNumberWithIndvId(int maxRows, VDcIssuanceCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Narrows the findByCaseNumber filter to one person by matching TARGET_PERSON_ID to
			// the cargo's getIndvId value.
			String sqlString = "  (T2_CASE_NUM = " + cargo.getT2CaseNum() + " AND DELETE_SW = 'N' AND TARGET_PERSON_ID=" + cargo.getIndvId()
												+ " AND CURRENT_ELIG_IND IN ('P', 'S', 'A', 'K') AND CG_STATUS_CD NOT IN ('TN','DN')) ORDER BY T2_EDG_NUM";
			map.put("READY_WHERE_CLAUSE", sqlString);

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This definition is to fetch the Program Requests of the case including
	 * those with denied eligibility details
	 * 
	 * @param maxRows
	 * @param VDcIssuanceCargo
	 * @return array of VDcIssuanceCargo
	 * @throws GenericRunTimeException
	 */
	public VDcIssuanceCargo[] findByApprovedEDGsExceptRSSWithDenied(int maxRows, VDcIssuanceCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// There is no CG_STATUS_CD condition, so TN and DN rows are returned. PROGRAM_CD RSS
			// is left out, as in findByApprovedEDGsExceptRSS.
			String sqlString = " T2_CASE_NUM = ? AND DELETE_SW = 'N'  AND PROGRAM_CD NOT IN('RSS')  AND CURRENT_ELIG_IND IN ('P', 'S', 'A', 'K')  ORDER BY T1_EDG_NUM";

			map.put("T2_CASE_NUM", cargo.getT2CaseNum());
			map.put("READY_WHERE_CLAUSE", sqlString);

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
