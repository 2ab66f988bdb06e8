/*
 * Reads BV_CLAIM_RECOVERY_PLAN rows and returns them as BvClaimRecoveryPlanCargo arrays. Most
 * finders build a READY_WHERE_CLAUSE string and hand it to getReturnCargo, which calls the
 * inherited getAll. numericLiteral and numericList turn claim ids into SQL number text before they
 * are spliced into those clauses. findByClaimIds instead runs a full SELECT through getSqlCommand
 * and copies each row into a cargo with a property populator. Exceptions are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlanCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvClaimRecoveryPlanGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BvClaimRecoveryPlanDAO extends BvClaimRecoveryPlanGenDAO{
	
	/**
	 * Returns NULL for a null value. Otherwise it returns the trimmed value reparsed as a
	 * BigDecimal, so non-numeric text throws NumberFormatException.
	 */
	private static String numericLiteral(Object value) {
		if (value == null) {
			return "NULL";
		}
		return new BigDecimal(value.toString().trim()).toPlainString();
	}
	
	/**
	 * Turns a comma-separated id string into a list of SQL numbers: " 7, 12" becomes 7,12. Because
	 * the -1 limit keeps empty pieces, an input like 7,,12 or 7, fails on the empty piece.
	 */
	private static String numericList(String values) {
		String[] parts = String.valueOf(values).split(",", -1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append(numericLiteral(parts[i]));
		}
		return sb.toString();
	}
	
	
	/**
	 * Shared by the READY_WHERE_CLAUSE finders. It leaves CheckedApplicationException for each
	 * caller's catch to wrap.
	 */
	private BvClaimRecoveryPlanCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException{
		Collection<BvClaimRecoveryPlanCargo> coll = getAll(map);
        BvClaimRecoveryPlanCargo[] colrows = new BvClaimRecoveryPlanCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
	}
	
	public BvClaimRecoveryPlanCargo[] findPaymentPlanByClaimId(int maxRows, String claimId) throws GenericRunTimeException {
		try {
			// The ORDER BY travels inside the clause, putting the highest REC_SEQ first.
			String whereClause = " CLAIM_ID = " + numericLiteral(claimId) + " ORDER BY REC_SEQ DESC";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BvClaimRecoveryPlanCargo[] findRecordToBeUpdated(int maxRows, long recSeq) throws GenericRunTimeException {
		try {
			// recSeq is a primitive long, so it is concatenated directly without numericLiteral.
			String whereClause = " REC_SEQ = " + recSeq;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BvClaimRecoveryPlanCargo[] findActivePlanRecord(int maxRows, String claimId, String planStatus) throws GenericRunTimeException {
		try {
			// The status is quoted with any inner single quote doubled. A null status becomes the
			// text null through String.valueOf.
			String whereClause = " PLAN_STATUS  = '" + String.valueOf(planStatus).replace("'", "''") + "' AND CLAIM_ID = " + numericLiteral(claimId);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimRecoveryPlanCargo[] findByClaimIds(int maxRows, String claimIds) throws GenericRunTimeException {
        try {
            // Unlike findActivePlanRecord, the status here is fixed to Active, and several claim
            // ids are matched at once.
            String SQL = "Select * FROM BV_CLAIM_RECOVERY_PLAN WHERE PLAN_STATUS  = 'Active' AND CLAIM_ID IN (" + numericList(claimIds) + ")";
            List<BvClaimRecoveryPlanCargo> resultList = new ArrayList<BvClaimRecoveryPlanCargo>();
        	
        	SQLCommand command = getSqlCommand(SQL);
            List<Map<String, Object>> results = ((ArrayList) command.execute());
            
            /**Populate a cargo object from each returned row*/
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // One populator is built and reused for every row. CargoPropertyMapper supplies the
            // mapping from row columns to cargo properties.
            cargoPopulator.setMapper(new CargoPropertyMapper()); 
            
            for(Map<String, Object> obj : results) {
                
                BvClaimRecoveryPlanCargo theObject = new BvClaimRecoveryPlanCargo();
                // Copies the current row's values into a fresh cargo, so each result row yields
                // its own object.
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                
                resultList.add(theObject);                
            }
            
            BvClaimRecoveryPlanCargo[] colrows = new BvClaimRecoveryPlanCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;  
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}
