/*
 * Reads the ledger rows recorded for one search sequence number into an array of
 * InNdVerifyFacsesLedgerCargo, ordered by ledger sequence. The method builds the SQL text, runs it
 * through the inherited getSqlCommand and copies each result map into a new cargo with a shared
 * populator and mapper. A CheckedApplicationException becomes a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesLedgerCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdVerifyFacsesLedgerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InNdVerifyFacsesLedgerDAO extends InNdVerifyFacsesLedgerGenDAO {
	
	/**
	 * Finds the ledger rows for the search sequence number.
	 * 
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifyFacsesLedgerCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifyFacsesLedgerCargo[] findBySequenceNumber(int maxRows, 
			InNdVerifyFacsesLedgerCargo paramCargo) throws GenericRunTimeException {
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			sbSQL.append(" SELECT");
			// Each alias is the key under which the column's value appears in the row map handed
			// to the populator.
			sbSQL.append("  LE.LE_SEQUENCE_NUM AS LESEQUENCENUM,");
			sbSQL.append("  LE.SE_SEQUENCE_NUM AS SESEQUENCENUM,");
			sbSQL.append("  LE.LE_ORDER_NON_CUSTODIAL_NAME AS LEORDERNONCUSTODIALNAME,");
			sbSQL.append("  LE.LE_ORDER_CUSTODIAL_NAME AS LEORDERCUSTODIALNAME,");
			sbSQL.append("  LE.LE_ORDER_NUMBER AS LEORDERNUMBER,");
			sbSQL.append("  LE.LE_TYPE_CODE AS LETYPECODE, ");
			sbSQL.append("  LE.LE_TYPE_DESCRIPTION AS LETYPEDESCRIPTION, ");
			sbSQL.append("  LE.LE_ACTIVITY_DATE AS LEACTIVITYDATE, ");
			sbSQL.append("  LE.LE_GROSS_AMOUNT AS LEGROSSAMOUNT, ");
			sbSQL.append("  LE.LE_DISBURSED_AMOUNT AS LEDISBURSEDAMOUNT, ");
			sbSQL.append("  LE.LE_DISBURSED_DATE AS LEDISBURSEDDATE, ");
			sbSQL.append("  LE.LE_DISBURSED_TO_DESC AS LEDISBURSEDTODESC, ");
			// ROWID is selected without an alias, so it is keyed by its own column name.
			sbSQL.append("  LE.ROWID ");
			sbSQL.append("  FROM  IN_ND_VERIFY_FACSES_LEDGER LE ");
			sbSQL.append("  WHERE ");
			
			// The search sequence number is written into the SQL text as a number literal.
			if(paramCargo.getSeSequenceNum() >=0){
				sbSQL.append(" LE.SE_SEQUENCE_NUM= "+paramCargo.getSeSequenceNum()+" ");
			}
						
			// ORDER BY uses the alias, so rows come back in ledger sequence order for the caller.
			sbSQL.append(" ORDER BY LESEQUENCENUM ASC ");
			
			SQLCommand command = getSqlCommand(sbSQL.toString());
			Collection<Map<String, Object>> results = command.execute();

			List<InNdVerifyFacsesLedgerCargo> resultList = new ArrayList<InNdVerifyFacsesLedgerCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map fills a new cargo; the shared populator and mapper are built once above
			// the loop.
			for (Map<String, Object> result : results) {
				InNdVerifyFacsesLedgerCargo newCargo = new InNdVerifyFacsesLedgerCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}
			// No matching rows gives a zero-length array rather than null.
			InNdVerifyFacsesLedgerCargo[] colrows = new InNdVerifyFacsesLedgerCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
}
