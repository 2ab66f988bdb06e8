/*
 * Fetches the issuance amounts of BI_FS_DETAIL rows with PROCESS_SW 'S' whose case number appears
 * among IN_EBT_BENEFIT_SEND rows with RESEND_SW 'Y'. The rows arrive as column maps and are copied
 * one by one into new cargo objects. They are returned as an array whose length is the number of
 * matching records.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiFsDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InRcvDailyBenefitlValidationDAO extends BiFsDetailGenDAO{
	
	public InRcvDailyBenefitlValidationDAO() {

	}
	/**
	 * Method to get Bi_fs_Details amounts for count and amount validation rule 
	 * @throws GenericRunTimeException 
	 */
	public BiFsDetailCargo[] countAndAmountofBenefitRecordsResent() throws GenericRunTimeException {
		try {
			
			// The column is aliased ISSUANCEAMT, and that alias, not the column name, is the key
			// each result map hands to the populator.
			String sql= "SELECT ISSUANCE_AMT AS ISSUANCEAMT FROM BI_FS_DETAIL WHERE  PROCESS_SW = 'S' AND CASE_NUM  IN ( SELECT STATE_CASE_NUMBER FROM IN_EBT_BENEFIT_SEND WHERE RESEND_SW='Y')";
			
			SQLCommand command = this.getSqlCommand(sql.toString());
			
			Collection<Map<String, Object>> results = command.execute();
			List<BiFsDetailCargo> resultList =new ArrayList<BiFsDetailCargo>();
			
			// A single populator with the cargo property mapper is shared by every row, while each
			// ObjectPopulator copies one result map into a fresh BiFsDetailCargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				BiFsDetailCargo newcargo = new BiFsDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newcargo, cargoPopulator);
				populator.execute();
				resultList.add(newcargo);
			}
			BiFsDetailCargo[] colrows = new BiFsDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			
			
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
