package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrDiagnosisCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPasarrDiagnosisGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_PASARR_DIAGNOSIS: the finders its callers select by name.
 */
public class DcPasarrDiagnosisDAO extends DcPasarrDiagnosisGenDAO
{
	public DcPasarrDiagnosisDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? (values: indvId, pasarrNfAssessmentSeq), ordered by DIAGNOSIS_SEQ_NUM.
	 */
	public DcPasarrDiagnosisCargo[] findByPartialPrimaryKey(int maxRows, DcPasarrDiagnosisCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? ORDER BY DIAGNOSIS_SEQ_NUM", cargo.getIndvId(), cargo.getPasarrNfAssessmentSeq());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
