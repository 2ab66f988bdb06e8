/*
 * Reads court-order rows for IN_ND_VERIFY_FACSES records and returns each order as one or two
 * cargo rows: one for its first order date and amount, and one more for its second when both of
 * those are present. A UNION of two SELECTs, each joined on SEQUENCE_NUM, produces the rows.
 * ObjectPopulator fills an InNdVerifyFacsesCourtCargo from each row, and the cargos come back as
 * an array sorted by CO_SEQUENCE_NUM.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesCourtCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdVerifyFacsesCourtGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InNdVerifyFacsesCourtDAO extends InNdVerifyFacsesCourtGenDAO {


	
	/**
	 * A sequence number above 0 limits both halves of the union to that record, while 0 or less
	 * returns orders for every record; CheckedApplicationException is rethrown as
	 * GenericRunTimeException.
	 */
	public InNdVerifyFacsesCourtCargo[] findBySequenceNumber(int maxRows, InNdVerifyFacsesCourtCargo paramCargo)
	throws GenericRunTimeException {
		try {
			//main query
			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append(" SELECT");
			// These aliases become the keys of each result row that is handed to the populator.
			sbSQL.append("  CO.CO_SEQUENCE_NUM AS COSEQUENCENUM,");
			sbSQL.append("  F.SEQUENCE_NUM AS SEQUENCENUM,");
			sbSQL.append("  CO.CO_TYPE_DESCRIPTION AS COTYPEDESCRIPTION,");
			sbSQL.append("  CO.CO_ORDER_TYPE AS COORDERTYPE,");
			sbSQL.append("  CO.CO_ORDER_PER AS COORDERPER,");
			sbSQL.append("  CO.CO_ORDER_FREQUENCY AS COORDERFREQUENCY,");
			sbSQL.append("  CO.CO_ORDER_DATE1 AS COORDERDATE1,");
			sbSQL.append("  CO.CO_ORDER_AMOUNT1 AS COORDERAMOUNT1,");
			sbSQL.append("  CO.CO_START_DATE AS COSTARTDATE,");
			sbSQL.append("  CO.CO_END_DATE AS COENDDATE");
			sbSQL.append("  FROM  IN_ND_VERIFY_FACSES F,");
			sbSQL.append("        IN_ND_VERIFY_FACSES_COURT CO");
			sbSQL.append("  WHERE F.SEQUENCE_NUM = CO.SEQUENCE_NUM ");
			
			if (paramCargo.getSequenceNum() > 0){
				// The same filter is appended again in the second SELECT, because each branch of a
				// UNION has its own WHERE.
				sbSQL.append(" AND F.SEQUENCE_NUM = "  + paramCargo.getSequenceNum() + " ");
			}
			
			//UNION
			sbSQL.append(" UNION ");

			sbSQL.append(" SELECT");
			sbSQL.append("  CO.CO_SEQUENCE_NUM AS COSEQUENCENUM,");
			sbSQL.append("  F.SEQUENCE_NUM AS SEQUENCENUM,");
			sbSQL.append("  CO.CO_TYPE_DESCRIPTION AS COTYPEDESCRIPTION,");
			sbSQL.append("  CO.CO_ORDER_TYPE AS COORDERTYPE,");
			sbSQL.append("  CO.CO_ORDER_PER AS COORDERPER,");
			sbSQL.append("  CO.CO_ORDER_FREQUENCY AS COORDERFREQUENCY,");
			// The second-installment columns take the same aliases as the first branch, so both
			// kinds of row fill the same cargo fields.
			sbSQL.append("  CO.CO_ORDER_DATE2 AS COORDERDATE1,");
			sbSQL.append("  CO.CO_ORDER_AMOUNT2 AS COORDERAMOUNT1,");
			sbSQL.append("  CO.CO_START_DATE AS COSTARTDATE,");
			sbSQL.append("  CO.CO_END_DATE AS COENDDATE");
			sbSQL.append("  FROM  IN_ND_VERIFY_FACSES F,");
			sbSQL.append("        IN_ND_VERIFY_FACSES_COURT CO");
			sbSQL.append("  WHERE F.SEQUENCE_NUM = CO.SEQUENCE_NUM ");
			
			if (paramCargo.getSequenceNum() > 0){
				sbSQL.append(" AND F.SEQUENCE_NUM = "  + paramCargo.getSequenceNum() + " ");
			}
			
			// A second-installment row is produced only when both DATE2 and AMOUNT2 are set; the
			// first branch has no such check.
			sbSQL.append("  AND CO.CO_ORDER_DATE2 IS NOT NULL ");
			sbSQL.append("  AND CO.CO_ORDER_AMOUNT2 IS NOT NULL ");

			//Order
			sbSQL.append(" ORDER BY COSEQUENCENUM ASC ");
			
			//setup and execute the SQL
			SQLCommand command = getSqlCommand(sbSQL.toString());
			// Each element is one row map, which ObjectPopulator copies into a new cargo below.
			Collection<Map<String, Object>> results = command.execute();
			List<InNdVerifyFacsesCourtCargo> resultList = new ArrayList<InNdVerifyFacsesCourtCargo>();
			
			//Now Populate cargo
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// One populator with its mapper is shared by every row in the loop.
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) 
			{
			    //create a generic cargo object
			    InNdVerifyFacsesCourtCargo newCargo = new InNdVerifyFacsesCourtCargo();											
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
			    
			    //add the cargo information to the collection
				resultList.add(newCargo);			
			}
			
			//return data retrieved
			InNdVerifyFacsesCourtCargo[] colrows = new InNdVerifyFacsesCourtCargo[resultList.size()];				
			resultList.toArray(colrows);
			
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


}
