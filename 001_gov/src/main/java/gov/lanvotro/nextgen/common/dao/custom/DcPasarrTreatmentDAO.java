package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrTreatmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPasarrTreatmentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_PASARR_TREATMENT: the finders its callers select by name.
 */
public class DcPasarrTreatmentDAO extends DcPasarrTreatmentGenDAO
{
	public DcPasarrTreatmentDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? (values: indvId, pasarrNfAssessmentSeq), ordered by TREATMENT_SEQ_NUM.
	 */
	public DcPasarrTreatmentCargo[] findByPartialPrimaryKey(int maxRows, DcPasarrTreatmentCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? ORDER BY TREATMENT_SEQ_NUM", cargo.getIndvId(), cargo.getPasarrNfAssessmentSeq());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
