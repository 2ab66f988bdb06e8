package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.BiSsiPaymentTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiSsiPaymentTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;

/**
 * DAO of BI_SSI_PAYMENT_TRIGGER: the finders its callers select by name.
 */
public class BiSsiPaymentTriggerDAO extends BiSsiPaymentTriggerGenDAO
{
	public BiSsiPaymentTriggerDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND PROCESS_SW = ? AND TRUNC(BENEFIT_MONTH) BETWEEN TRUNC(?) AND TRUNC(?) (values: indvId, processSw, begin, end of the quarter).
	 */
	public BiSsiPaymentTriggerCargo[] findByBenefitMonthDateAndProcessSw(int maxRows, BiSsiPaymentTriggerCargo cargo, Timestamp beginDt, Timestamp endDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND PROCESS_SW = ? AND TRUNC(BENEFIT_MONTH) BETWEEN TRUNC(?) AND TRUNC(?) ORDER BY BENEFIT_MONTH",
					cargo.getIndvId(), String.valueOf(cargo.getProcessSw()), beginDt, endDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
