/*
 * Reads V_VIEW_AUDIT_DATA1095B rows for one source individual in one applicable year. The single
 * finder hands a two-placeholder WHERE clause and two cargo values to the inherited findWhere, and
 * rethrows checked failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VViewAuditData1095bCargo;
import gov.lanvotro.nextgen.common.dao.generated.VViewAuditData1095bGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_VIEW_AUDIT_DATA1095B: the finders its callers select by name.
 */
public class VViewAuditData1095bDAO extends VViewAuditData1095bGenDAO
{
	public VViewAuditData1095bDAO()
	{
		super();
	}

	/**
	 * Rows where SOURCE_INDV_ID = ? AND APPLICABLE_YEAR = ? (values: sourceIndvId, applicableYear).
	 */
	public VViewAuditData1095bCargo[] findBySourceIndvIdAndApplicableYear(int maxRows, VViewAuditData1095bCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Values bind in placeholder order, source individual id first and applicable year
			// second; swapping them would compare each value against the wrong column.
			return findWhere("SOURCE_INDV_ID = ? AND APPLICABLE_YEAR = ?", cargo.getSourceIndvId(), cargo.getApplicableYear());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
