/*
 * Looks up V_BI_ARTSRECOUPMENT_INDV rows by any mix of claimant SSN, EDG number and claim number.
 * It passes a ready-made where clause to the inherited getAll and trims the result to maxRows.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VBiArtsrecoupmentIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiArtsrecoupmentIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Find objects for V_BI_ARTSRECOUPMENT_INDV.
 */

public class VBiArtsrecoupmentIndvDAO extends VBiArtsrecoupmentIndvGenDAO {
	
	/**
	 * Copies the getAll collection into an array of the same size; an empty result gives a
	 * zero-length array.
	 */
	private VBiArtsrecoupmentIndvCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
		Collection<VBiArtsrecoupmentIndvCargo> coll = this.getAll(map);
		VBiArtsrecoupmentIndvCargo[] colrows = new VBiArtsrecoupmentIndvCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public VBiArtsrecoupmentIndvCargo[] findByOverpayment(int maxRows, VBiArtsrecoupmentIndvCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// A zero value means "not given" and becomes null, which string concatenation writes
			// into the clause as the SQL literal null.
			String cargoClmSsn = cargo.getClmSsn()!=0? String.valueOf(cargo.getClmSsn()):null;
			String cargoEdgNum = cargo.getEdgNum()!=0? String.valueOf(cargo.getEdgNum()):null;
			String cargoClaimNum = cargo.getClaimNum()!=0? String.valueOf(cargo.getClaimNum()):null;
			
			// COALESCE(null, COL) reduces to COL = COL, so an unset criterion matches every row
			// whose column is not null; with EDG number 123 the test reads EDG_NUM = COALESCE(123,
			// EDG_NUM).
			String whereClause = "( (CLM_SSN = COALESCE(" + cargoClmSsn + ", CLM_SSN))" + 
					" AND (EDG_NUM = COALESCE(" + cargoEdgNum + ", EDG_NUM))" + 
					" AND (CLAIM_NUM = COALESCE(" + cargoClaimNum + ",CLAIM_NUM)))";
			map.put("READY_WHERE_CLAUSE", String.valueOf(whereClause));
			VBiArtsrecoupmentIndvCargo[] rows = getReturnCargo(map);
			// A maxRows of 0 or less means no limit; otherwise 50 matching rows with maxRows 20
			// are cut to the first 20.
			if (maxRows > 0 && rows.length > maxRows) {
				rows = Arrays.copyOf(rows, maxRows);
			}
			return rows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
