package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ArExpScreenRespCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArExpScreenRespGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO layer - Custom methods for AR_EXP_SCREEN_RESP table.
 */

public class ArExpScreenRespDAO extends ArExpScreenRespGenDAO
{

	/**
	 * finds the AR_EXP_SCREEN_RESP by the ApplicationNo
	 * 
	 * @param row
	 *            int
	 * @param appNum
	 *            String
	 * @throws GenericRunTimeException
	 * @return ArExpScreenRespCargo[] responses for the application
	 */
	public ArExpScreenRespCargo[] findByAppNum(int row, String appNum) throws GenericRunTimeException
	{
		// The row argument is never read, so every row matching the application number is
		// returned.
		try
		{
			// row ignore
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("APP_NUM", appNum);

			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{
			// Only the checked framework exception is wrapped; it keeps its message and cause, so
			// callers need not declare it.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finds the AR_EXP_SCREEN_RESP by the ApplicationNo
	 * 
	 * @param row
	 *            int
	 * @param cargo
	 *            ArExpScreenRespCargo
	 * @throws GenericRunTimeException
	 * @return ArExpScreenRespCargo[] responses for the application
	 */
	public ArExpScreenRespCargo[] findByAppNum(int row, ArExpScreenRespCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// row ignore
			Map<String,Object> map = new HashMap<String,Object>();
			// A null cargo throws NullPointerException here, and it is not wrapped because only
			// CheckedApplicationException is caught.
			map.put("APP_NUM", cargo.getAppNum());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finds the AR_EXP_SCREEN_RESP by the ApplicationNo and Question Cd
	 * 
	 * @param row
	 *            int
	 * @param cargo
	 *            ArExpScreenRespCargo
	 * @throws GenericRunTimeException
	 * @return ArExpScreenRespCargo[] responses for the application and question
	 */
	public ArExpScreenRespCargo[] findByAppNumQuestCd(int row, ArExpScreenRespCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// row ignore
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("APP_NUM", cargo.getAppNum());
			// Both the application number and the question code are passed as criteria.
			map.put("QUEST_CD", cargo.getQuestCd());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * method to do the actual retrieval based on the column criteria
	 * 
	 * @param map
	 *            Map of column names to values
	 * @throws CheckedApplicationException
	 * @return ArExpScreenRespCargo[] matching rows
	 */
	private ArExpScreenRespCargo[] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException
	{
		Collection<ArExpScreenRespCargo> coll = getAll(map);
		// The array is sized exactly to the collection, so toArray fills it in place. An empty
		// result gives a zero-length array rather than null.
		ArExpScreenRespCargo[] colrows = new ArExpScreenRespCargo[coll.size()];
		coll.toArray(colrows);
		return (colrows);
	}
}
