/*
 * Reads the highest TRANSACTION_ID in IN_UPA_REQUEST and returns it in a single-element cargo
 * array, substituting 10001 when no transaction ID exists.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUpaRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * InUpaRequest DAO.
 */
public class InUpaRequestDAO extends InUpaRequestGenDAO {

	/**
	 * find Max by Trasaction Id 
	 * 
	 * @param maxRows Maximum number of elements to return from query.
	 * @param paramCargo the search criteria..
	 * @return InUpaRequestCargo[]
	 * @throws GenericRunTimeException All exceptions are caught and wrapped in
	 *             GenericRunTimeException and rethrown.
	 */
	public InUpaRequestCargo[] findMaxOfTransId(int maxRows, InUpaRequestCargo paramCargo) throws GenericRunTimeException
	{
		// Stays null if the command returns null or no rows, so callers may receive null instead
		// of an array.
		InUpaRequestCargo[] colrows = null;
		try 
		{			
			StringBuffer sbSQL = new StringBuffer();
			// MAX over the whole table always gives one row, and on an empty table that row holds
			// NULL rather than disappearing.
			sbSQL.append(" SELECT MAX(TRANSACTION_ID) AS TRANSACTIONID ");
			sbSQL.append("  FROM IN_UPA_REQUEST ");			
			SQLCommand command = getSqlCommand(sbSQL.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<InUpaRequestCargo> resultList = new ArrayList<>();
			if(null != results)
			{
			for (Map<String, Object> result : results) {
				InUpaRequestCargo newCargo = new InUpaRequestCargo();
				// A non-null maximum is copied as is; for example a maximum of 10500 gives one
				// cargo with transactionId 10500.
				if(null != result.get("TRANSACTIONID")){
				newCargo.setTransactionId(((BigDecimal) result.get("TRANSACTIONID")).longValue());
				resultList.add(newCargo);
				colrows = new InUpaRequestCargo[resultList.size()];
				resultList.toArray(colrows);
				}
				else
				{
					// A NULL maximum, meaning no rows or only null IDs, falls back to 10001 as the
					// reported value.
					colrows = new InUpaRequestCargo[1];
					InUpaRequestCargo cargo = new InUpaRequestCargo();
					cargo.setTransactionId(10001L);
					resultList.add(cargo);
					resultList.toArray(colrows);
				}
			}
			}
			return colrows;
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
