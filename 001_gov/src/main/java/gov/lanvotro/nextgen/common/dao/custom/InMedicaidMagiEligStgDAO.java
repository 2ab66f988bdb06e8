package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMedicaidMagiEligStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMedicaidMagiEligStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finder methods for the Medicaid MAGI eligibility staging table.
 */
public class InMedicaidMagiEligStgDAO extends InMedicaidMagiEligStgGenDAO
{
	
	// Returns the records of the individual mapped to FFM on the given case
	public InMedicaidMagiEligStgCargo[] findByCaseIndvFFM(int maxRows, long caseNum, long indvid)
			throws GenericRunTimeException {
		try {
			// Only FFM individuals mapped to this case and CHIMES individual through
			// IN_FFM_CHIMES_INDV_MAPPING match. Both values are longs and go in unquoted.
			String whereClause=" (INDV_ID in (SELECT FFM_INDV_ID FROM IN_FFM_CHIMES_INDV_MAPPING WHERE CASE_NUM = " + caseNum + " AND CHIMES_INDV_ID = " + indvid + "))";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);
			Collection<InMedicaidMagiEligStgCargo> coll = getAll(map);
			InMedicaidMagiEligStgCargo[] colrows = new InMedicaidMagiEligStgCargo[ coll.size( ) ];
			coll.toArray( colrows );
			return colrows;
		} catch (Exception ex) {
			// Any failure, runtime ones included, reaches the caller as GenericRunTimeException
			// with the original message.
			throw new GenericRunTimeException(ex.getMessage(), ex);}
	}
}
