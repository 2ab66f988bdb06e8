package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.InSsnEnumVerifCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSsnEnumVerifGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * InSsnEnumVerifDAO will be used as data access interface to insert, update, delete and query data elements of the
 * IN_SSN_ENUM_VERIF table. Access to the IN_SSN_ENUM_VERIF table will occur only through this interface.
 * 
 */
public class InSsnEnumVerifDAO extends InSsnEnumVerifGenDAO
{
	/** The find by indv id QUERY. */
	private static final String findByIndvId_QUERY = "SELECT * FROM IN_SSN_ENUM_VERIF WHERE ";

	/**
	 * Populates the cargo array matching the given search attributes.
	 * 
	 * @param map
	 *            search attributes
	 */
	private InSsnEnumVerifCargo[] getReturnCargo(Map map) throws Exception
	{
		Collection coll = getAll(map);

		InSsnEnumVerifCargo[] colrows = new InSsnEnumVerifCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Method to perform the SSN Verification search by individual id
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InSsnEnumVerifCargo[]
	 * @throws GenericRunTimeException
	 */
	public InSsnEnumVerifCargo[] findBySSNVerificationCD(int maxRows, InSsnEnumVerifCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findBySSNVerificationCD maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();
		try
		{
			map.put("INDV_ID", cargo.getIndvId());

			return getReturnCargo(map);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method to perform the Archive SSN Verification search criteria
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InSsnEnumVerifCargo[]
	 * @throws GenericRunTimeException
	 */
	public InSsnEnumVerifCargo[] findByArchiveData(int maxRows, InSsnEnumVerifCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();
		try
		{
			String whereClause = "INDV_ID IN (SELECT INDV_ID"
					+ " FROM IN_SSN_ENUM_VERIF WHERE ARCHIVE_DT"
					+ " IS NULL)";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/***
	 * Method to perform the Archive SSN Verification Purge search criteria
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InSsnEnumVerifCargo[]
	 * @throws GenericRunTimeException
	 */
	public InSsnEnumVerifCargo[] findByPurgeData(int maxRows, InSsnEnumVerifCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByPurgeData maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();
		try
		{
			String whereClause = "ARCHIVE_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()) + "";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method to perform the Individual Id Search Criteria
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InSsnEnumVerifCargo[]
	 * @throws GenericRunTimeException
	 */
	public InSsnEnumVerifCargo[] findByIndvId(int maxRows, InSsnEnumVerifCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();
		try
		{
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns array of in_ssn_enum_verif cargo by list of individual id.
	 * 
	 * @param maxRows
	 * @param indvIDSet
	 * 
	 * @return InSsnEnumVerifCargo[]
	 * @throws GenericRunTimeException
	 */
	public InSsnEnumVerifCargo[] findByIndvId(int maxRows, LinkedHashSet<Long> indvIDSet)
			throws GenericRunTimeException
	{
		StringBuilder query = new StringBuilder(findByIndvId_QUERY);
		List<Object> params = new ArrayList<Object>();

		try
		{
			if (indvIDSet.isEmpty())
			{
				return new InSsnEnumVerifCargo[0];
			}
			query.append(" " + "INDV_ID in (");
			for (long indvId : indvIDSet)
			{
				query.append("?,");
				params.add(indvId);
			}
			query.deleteCharAt(query.length() - 1);
			query.append(")");

			SQLCommand command = this.getSqlCommandForUpdate(query.toString(), params);
			List<InSsnEnumVerifCargo> resultList = new ArrayList<InSsnEnumVerifCargo>();
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results)
			{
				InSsnEnumVerifCargo theObject = new InSsnEnumVerifCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			InSsnEnumVerifCargo[] colrows = new InSsnEnumVerifCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
