/*
 * Searches IN_ND_VERIFY_SOLQ_SRCH rows and returns them as InNdVerifySolqSrchCargo arrays by two
 * routes. findByFirstNameLastNameSSNClientID writes parameterised SQL with one main filter chosen
 * by priority, plus optional extra filters. It runs that through the inherited
 * getSqlCommandForUpdate command and populates a new cargo from each row map. findByIndvidualIds
 * instead builds a literal IN clause and hands it to the inherited getAll under READY_WHERE_CLAUSE
 * via getReturnCargo. Checked failures in both become GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqSrchCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdVerifySolqSrchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InNdVerifySolqSrchDAO extends InNdVerifySolqSrchGenDAO
{
	/**
	 *  This method:
	 *  -fetches data from IN_ND_VERIFY_SOLQ_SRCH table by SSN, else by FIRST_NAME,LAST_NAME prefixes, else by INDV_ID of paramCargo,
	 *  further filtered by DOB_DT and CROSS_REF_CLAIM_NUM when given | Order by CREATE_DT desc
	 *  returns array of cargos.
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifySolqSrchCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifySolqSrchCargo[] findByFirstNameLastNameSSNClientID(int maxRows, InNdVerifySolqSrchCargo paramCargo) throws GenericRunTimeException
	{
		List<Object> parms = new ArrayList<Object>();
		try
		{
			String customSQL ="SELECT * FROM IN_ND_VERIFY_SOLQ_SRCH WHERE ";
			//null handling in below condition
			if (  paramCargo.getSsn() > 0L)
			{
				customSQL = customSQL + " SSN = ?";
				parms.add(paramCargo.getSsn());
			}
			else if (paramCargo.getFirstName() != null &&  paramCargo.getFirstName().length() > 0 && paramCargo.getLastName() != null &&  paramCargo.getLastName().length() > 0)
			{
				customSQL = customSQL +  " (UPPER("+"FIRST_NAME)" + " LIKE ? AND UPPER("+"LAST_NAME)" + " LIKE ?) ";
				// The trailing % makes each name a case-insensitive prefix match: "smi" binds
				// "SMI%", which matches SMITH.
				parms.add(paramCargo.getFirstName().toUpperCase() + "%");
				parms.add(paramCargo.getLastName().toUpperCase() + "%");
			}
			else if (paramCargo.getIndvId() > 0L)
			{
				customSQL =customSQL + " INDV_ID = ?";
				parms.add(paramCargo.getIndvId());
			}
			else
			{
				// With no main filter every row qualifies, and 1=1 keeps the WHERE clause valid so
				// the optional filters below can still begin with AND.
				customSQL = customSQL + " 1=1";
			}

			if (( paramCargo.getDobDt() != null))
			{
				customSQL = customSQL + " AND DOB_DT = ?";
				parms.add(paramCargo.getDobDt());
			}

			// DOB and cross-reference claim number narrow whichever main filter was chosen, each
			// only when non-null.
			if (( paramCargo.getCrossRefClaimNum() != null))
			{
				customSQL = customSQL + " AND CROSS_REF_CLAIM_NUM = ?";
				parms.add(paramCargo.getCrossRefClaimNum());
			}

			// Newest records first.
			customSQL = customSQL + "  ORDER BY CREATE_DT DESC";

			SQLCommand command = this.getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InNdVerifySolqSrchCargo> resultList = new ArrayList<InNdVerifySolqSrchCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				InNdVerifySolqSrchCargo newCargo = new InNdVerifySolqSrchCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InNdVerifySolqSrchCargo [] colrows = new InNdVerifySolqSrchCargo [resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Gets the results based on the Individual ids.
	 * @param maxRows
	 * @param indvIdList
	 * @return InNdVerifySolqSrchCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifySolqSrchCargo[] findByIndvidualIds(int maxRows, Long[] indvIdList) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			int length = indvIdList.length;
			// An empty id array returns an empty result without querying, which also avoids
			// writing an empty IN() list.
			if (length == 0)
				return new InNdVerifySolqSrchCargo[0];
			StringBuffer clause = new StringBuffer(" INDV_ID IN(");
			
			for (int i = 0; i < length; i++)
			{
				// Ids go into the text as literals with commas between them; [5, 7] gives "
				// INDV_ID IN(5,7) ORDER BY INDV_ID".
				clause.append(indvIdList[i]);

				if ((i + 1) != length)
					clause.append(",");
			}

			// The ordering travels inside the clause string, so getAll receives both condition and
			// sort in one value.
			clause.append(") ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Gets the return cargo for the given map.
	 * @param map
	 * @return InNdVerifySolqSrchCargo[]
	 * @throws CheckedApplicationException
	 */
	private InNdVerifySolqSrchCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	{
		// Copies getAll's collection into an array of the same size.
		Collection<InNdVerifySolqSrchCargo> coll = getAll(map);
		InNdVerifySolqSrchCargo[] colrows = new InNdVerifySolqSrchCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
}
