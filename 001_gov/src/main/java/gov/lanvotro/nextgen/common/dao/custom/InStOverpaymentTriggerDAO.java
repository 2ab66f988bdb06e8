package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InStOverpaymentTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.InStOverpaymentTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The InStOverpaymentTriggerDAO class is the Data Access Object for IN_ST_OVERPAYMENT_TRIGGER table
 * 
 */
public class InStOverpaymentTriggerDAO extends InStOverpaymentTriggerGenDAO
{

	/**
	 * Method Used to get cargo
	 */
	private InStOverpaymentTriggerCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{

		Collection coll = getAll(map);
		InStOverpaymentTriggerCargo[] colrows = new InStOverpaymentTriggerCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	/**
	 * This method returns list of in_st_overpayment_trigger cargo with processSw 'N' or null
	 * 
	 * @param maxRows
	 *            holds how maxRows need to be processed
	 * @param cargo
	 *            holds InStOverpaymentTriggerCargo.
	 * @return InStOverpaymentTriggerCargo[]
	 * @throws GenericRunTimeException
	 */
	public InStOverpaymentTriggerCargo[] findTempFSRecords(int maxRows, InStOverpaymentTriggerCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();

			String whereClause = "PROCESS_SW ='N' OR PROCESS_SW IS NULL ORDER BY TRIGGER_SEQ_NUM";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method returns list of in_st_overpayment_trigger cargo with processSw 'N' or null and matching claimID and action
	 * 
	 * @param maxRows
	 *            holds how maxRows need to be processed
	 * @param cargo
	 *            holds InStOverpaymentTriggerCargo.
	 * @return InStOverpaymentTriggerCargo[]
	 * @throws GenericRunTimeException
	 */
	public InStOverpaymentTriggerCargo[] findUnprocessedRecordsByAction(int maxRows, InStOverpaymentTriggerCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			String whereClause = "CLAIM_ID = '" + String.valueOf(cargo.getClaimId()).replace("'", "''") + "'"
					+ " AND ACTION = '" + String.valueOf(cargo.getAction()).replace("'", "''") + "'"
					+ " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(
					"Error while fetching unprocessed trigger records from table IN_ST_OVERPAYMENT_TRIGGER Excetion: "
							+ e.getMessage());
		}
	}

	/**
	 * This method returns list of in_st_overpayment_trigger cargo with processSw 'P' and matching claimID and action 'A'
	 * 
	 * @param maxRows
	 *            holds how maxRows need to be processed
	 * @param cargo
	 *            holds InStOverpaymentTriggerCargo.
	 * @return InStOverpaymentTriggerCargo[]
	 * @throws GenericRunTimeException
	 */
	public InStOverpaymentTriggerCargo[] findProcessedARecordsByClaim(int maxRows, InStOverpaymentTriggerCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			String whereClause = "CLAIM_ID = '" + String.valueOf(cargo.getClaimId()).replace("'", "''") + "'"
					+ " AND ACTION = 'A'" + " AND PROCESS_SW = 'P'";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(
					"Error while fetching processed A trigger records from table IN_ST_OVERPAYMENT_TRIGGER Excetion: "
							+ e.getMessage());
		}
	}

}
