package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrHospitalizationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPasarrHospitalizationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_PASARR_HOSPITALIZATION: the finders its callers select by name.
 */
public class DcPasarrHospitalizationDAO extends DcPasarrHospitalizationGenDAO
{
	public DcPasarrHospitalizationDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? (values: indvId, pasarrNfAssessmentSeq), ordered by HOSPITALIZATION_SEQ_NUM.
	 */
	public DcPasarrHospitalizationCargo[] findByPartialPrimaryKey(int maxRows, DcPasarrHospitalizationCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? ORDER BY HOSPITALIZATION_SEQ_NUM", cargo.getIndvId(), cargo.getPasarrNfAssessmentSeq());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
