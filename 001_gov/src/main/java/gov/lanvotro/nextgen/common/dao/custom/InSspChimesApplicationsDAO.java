package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSspChimesApplicationsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSspChimesApplicationsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * InSspChimesApplicationsDAO will be used as data access interface to insert, update, delete and query data elements of
 * the IN_SSP_CHIMES_APPLICATIONS table. Access to the IN_SSP_CHIMES_APPLICATIONS table will occur only through this
 * interface.
 * 
 */
public class InSspChimesApplicationsDAO extends InSspChimesApplicationsGenDAO
{
	/** The get primary key list QUERY. */
	private static final String GETPRIMARYKEYLIST_QUERY = "SELECT rownum as seqnum FROM IN_SSP_CHIMES_APPLICATIONS WHERE PROCESS_SW = ? ORDER BY rownum asc";

	/** The find ssp by process QUERY. */
	private static final String FINDSSPBYPROCESS_QUERY = "SELECT * FROM (SELECT A.* ,ROWNUM seqnum FROM IN_SSP_CHIMES_APPLICATIONS A WHERE PROCESS_SW = ?)"
			+ "WHERE seqnum > ? AND seqnum BETWEEN ? AND ? ORDER BY seqnum ASC";

	/**
	 * Populates the cargo array matching the given search attributes.
	 * 
	 * @param map
	 *            search attributes
	 */
	private InSspChimesApplicationsCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		Collection coll = getAll(map);

		InSspChimesApplicationsCargo[] colrows = new InSspChimesApplicationsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Method to perform the Find ssp By Process search criteria
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InSspChimesApplicationsCargo[]
	 * @throws GenericRunTimeException
	 */
	public InSspChimesApplicationsCargo[] findSspByProcess(int maxRows, InSspChimesApplicationsCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findSspByProcess maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();
		try
		{
			String whereClause = "PROCESS_SW ='" + String.valueOf(cargo.getProcessSw()).replace("'", "''") + "'";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e);
		}

	}

	/**
	 * This method returns the list of SEQ_NUMBER in_ssp_chimes_applications table.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InSspChimesApplicationsCargo[]
	 * @throws GenericRunTimeException
	 */
	public InSspChimesApplicationsCargo[] getPrimaryKeyList(int maxRows, InSspChimesApplicationsCargo cargo)
			throws GenericRunTimeException
	{
		List<InSspChimesApplicationsCargo> tempList = new ArrayList<InSspChimesApplicationsCargo>();
		try
		{
			StringBuilder selectQuery = new StringBuilder(GETPRIMARYKEYLIST_QUERY);
			List<Object> parms = new ArrayList<Object>();

			parms.add(cargo.getProcessSw());
			SQLCommand command = getSqlCommandForUpdate(selectQuery.toString(), parms);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for (Map<String, Object> result : results)
			{
				InSspChimesApplicationsCargo row = new InSspChimesApplicationsCargo();

				row.setSeqNum(((BigDecimal) result.get("SEQNUM")).longValue());

				tempList.add(row);
			}
			InSspChimesApplicationsCargo[] inSspChimesApplicationsCargoArray = new InSspChimesApplicationsCargo[tempList
					.size()];
			tempList.toArray(inSspChimesApplicationsCargoArray);
			return inSspChimesApplicationsCargoArray;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns list of in_ssp_chimes_Applications cargo based on the range of SEQ_NUMBER.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @param pageSize
	 * @param startAfterValue
	 * @param fromValue
	 * @param toValue
	 * 
	 * @return InSspChimesApplicationsCargo[]
	 * @throws GenericRunTimeException
	 */
	public InSspChimesApplicationsCargo[] findSspByProcess(int maxRows, InSspChimesApplicationsCargo cargo,
			int pageSize, long startAfterValue, long fromValue, long toValue) throws GenericRunTimeException
	{
		try
		{
			StringBuilder query = new StringBuilder(FINDSSPBYPROCESS_QUERY);
			List<Object> params = new ArrayList<Object>();

			params.add(cargo.getProcessSw());
			params.add(startAfterValue);
			params.add(fromValue);
			params.add(toValue);

			SQLCommand command = this.getSqlCommandForUpdate(query.toString(), params, pageSize);
			List<InSspChimesApplicationsCargo> resultList = new ArrayList<InSspChimesApplicationsCargo>();
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results)
			{
				InSspChimesApplicationsCargo theObject = new InSspChimesApplicationsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			InSspChimesApplicationsCargo[] colrows = new InSspChimesApplicationsCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
