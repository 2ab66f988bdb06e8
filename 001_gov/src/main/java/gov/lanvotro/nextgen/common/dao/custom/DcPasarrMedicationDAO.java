package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrMedicationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPasarrMedicationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_PASARR_MEDICATION: the finders its callers select by name.
 */
public class DcPasarrMedicationDAO extends DcPasarrMedicationGenDAO
{
	public DcPasarrMedicationDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? (values: indvId, pasarrNfAssessmentSeq), ordered by MEDICATION_SEQ_NUM.
	 */
	public DcPasarrMedicationCargo[] findByPartialPrimaryKey(int maxRows, DcPasarrMedicationCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? ORDER BY MEDICATION_SEQ_NUM", cargo.getIndvId(), cargo.getPasarrNfAssessmentSeq());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
