/*
 * Loads grant allocation rows for a clause the caller supplies, appending it to a fixed select of
 * PM_ENRLMNT_GRANT_ALLOC. The SQL runs through the inherited getSqlCommandForUpdate with maxRows.
 * Each returned row map then becomes a PmEnrlmntGrantAllocCargo through an ObjectPopulator that
 * uses a CargoPropertyMapper.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntGrantAllocCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmEnrlmntGrantAllocGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class PmEnrlmntGrantAllocDAO extends PmEnrlmntGrantAllocGenDAO {

	/**
	 * This method Executes the findByWhereClause query on the database.
	 * @param maxRows - maximum number of rows.
	 * @param whereClause - clause appended to the select statement.
	 * @return PmEnrlmntGrantAllocCargo- cargo array.
	 * @exception GenericRunTimeException
	 */

	public PmEnrlmntGrantAllocCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException {

		try {
			StringBuffer clause = new StringBuffer(
					"select  ENRLMNT_ID AS ENRLMNTID, COST_FUNCT_ID AS COSTFUNCTID, "
					+"GRANT_ALLOC_AMT AS GRANTALLOCAMT, CREATE_DT AS CREATEDT, "
					+"CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, "
					+"UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from PM_ENRLMNT_GRANT_ALLOC");
			
			// The clause is appended straight after the table name with nothing in between, so the
			// caller must start it with a space and its own WHERE, e.g. " WHERE ENRLMNT_ID = 5".
			// An empty string selects the whole table.
			clause.append(whereClause);

            String sqlString = clause.toString();
            // The parameter list is empty because any values must already be inside whereClause;
            // maxRows goes only to the inherited helper.
            SQLCommand command = getSqlCommandForUpdate(sqlString, new ArrayList<Object>(), maxRows);

            Collection<Map<String, Object>> results = command.execute();

            List<PmEnrlmntGrantAllocCargo> resultList = new ArrayList<PmEnrlmntGrantAllocCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // The mapper is set once and shared by every row's populator.
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Iterate over the result set, converting it into a collection of
            // beans.
            for(Map<String, Object> result : results){
            	// A fresh cargo per row keeps the rows from overwriting each other.
            	PmEnrlmntGrantAllocCargo newCargo = new PmEnrlmntGrantAllocCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // No rows gives a zero-length array rather than null.
            PmEnrlmntGrantAllocCargo[] colrows = new PmEnrlmntGrantAllocCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}
