/*
 * Reads the payment rows for one search sequence number into an array of InNdVerifyFacsesPayCargo,
 * ordered by payment sequence. It builds the SQL in a StringBuffer and runs it through the
 * inherited getSqlCommand. Each row map is copied into a new cargo by one shared populator. A
 * CheckedApplicationException is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesPayCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdVerifyFacsesPayGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InNdVerifyFacsesPayDAO extends InNdVerifyFacsesPayGenDAO {
	
	/**
	 * Finds the payment rows for the search sequence number.
	 * 
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifyFacsesPayCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifyFacsesPayCargo[] findBySequenceNumber(int maxRows, 
			InNdVerifyFacsesPayCargo paramCargo) throws GenericRunTimeException {
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			sbSQL.append(" SELECT");
			sbSQL.append("  PY.PY_SEQUENCE_NUM AS PYSEQUENCENUM,");
			sbSQL.append("  PY.SE_SEQUENCE_NUM AS SESEQUENCENUM,");
			sbSQL.append("  PY.PY_ORDER_NON_CUSTODIAL_NAME AS PYORDERNONCUSTODIALNAME,");
			sbSQL.append("  PY.PY_GROSS_AMOUNT AS PYGROSSAMOUNT,");
			sbSQL.append("  PY.PY_ACTIVITY_DATE AS PYACTIVITYDATE,");
			sbSQL.append("  PY.PY_OTHER_AMOUNT AS PYOTHERAMOUNT ");
			sbSQL.append("  FROM IN_ND_VERIFY_FACSES_PAY PY");
			sbSQL.append("  WHERE ");
			
			// The search sequence number is placed into the SQL text as a literal, so the command
			// takes no parameter list.
			if(paramCargo.getSeSequenceNum() >=0){
				sbSQL.append(" PY.SE_SEQUENCE_NUM= "+paramCargo.getSeSequenceNum()+" ");
			}
						
			// ORDER BY refers to the alias, so payments come back in payment sequence order.
			sbSQL.append(" ORDER BY PYSEQUENCENUM ASC ");
			
			SQLCommand command = getSqlCommand(sbSQL.toString());
			Collection<Map<String, Object>> results = command.execute();

			List<InNdVerifyFacsesPayCargo> resultList = new ArrayList<InNdVerifyFacsesPayCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map keyed by alias fills a fresh cargo.
			for (Map<String, Object> result : results) {
				InNdVerifyFacsesPayCargo newCargo = new InNdVerifyFacsesPayCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}
			// An empty result yields a zero-length array rather than null.
			InNdVerifyFacsesPayCargo[] colrows = new InNdVerifyFacsesPayCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
}
