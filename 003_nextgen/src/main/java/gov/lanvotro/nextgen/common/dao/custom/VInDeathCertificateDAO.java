/*
 * Looks up death-certificate rows by member id, putting a where clause on MEMBER_ID together from
 * the cargo and reading the matches through the inherited getAll. A checked failure is logged and
 * rethrown unchecked.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VInDeathCertificateCargo;
import gov.lanvotro.nextgen.common.dao.generated.VInDeathCertificateGenDAO;
import gov.lanvotro.nextgen.common.util.CsDebugger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VInDeathCertificateDAO extends VInDeathCertificateGenDAO {

	/**
	 * Column that the where clause filters on.
	 */
	private static final String strLiteralIndvId = "MEMBER_ID";
    /**
     * Converts the getAll collection into a typed array; no match gives an empty array.
     */
    private VInDeathCertificateCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = getAll(map);
        VInDeathCertificateCargo[] colrows = new VInDeathCertificateCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public VInDeathCertificateCargo[] findByIndividualId(
			int rowLimit, VInDeathCertificateCargo nbc)
					throws GenericRunTimeException {
		Map<String, Object> parms = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			// Writes the member id straight into the clause, so "MEMBER_ID=12345 " is what reaches
			// getAll.
			whereClause.append(strLiteralIndvId).append("=").append(nbc.getMemberId())
			.append(" ");
				parms.put("READY_WHERE_CLAUSE", whereClause.toString());
				return getReturnCargo(parms);
			} 
		catch (CheckedApplicationException ta) {
			// Logs through CsDebugger, then wraps the exception so callers need not declare the
			// checked type.
			CsDebugger.debugInformation("Exception occurred in findByIndividualId " + ta);
			throw new GenericRunTimeException(ta.getMessage(),ta);			
		}
	}


}
