package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPhysicianCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPasarrPhysicianGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_PASARR_PHYSICIAN: the finders its callers select by name.
 */
public class DcPasarrPhysicianDAO extends DcPasarrPhysicianGenDAO
{
	public DcPasarrPhysicianDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcPasarrPhysicianCargo[] findByIndvId(int maxRows, DcPasarrPhysicianCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? (values: indvId, pasarrNfAssessmentSeq), ordered by UPDATE_DT.
	 */
	public DcPasarrPhysicianCargo[] findByPartialPrimaryKey(int maxRows, DcPasarrPhysicianCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? ORDER BY UPDATE_DT", cargo.getIndvId(), cargo.getPasarrNfAssessmentSeq());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individuals args[0] (long[]) whose NF assessment (DC_PASARR_NF_ASSESSMENT by
	 * PASARR_NF_ASSESMENT_SEQ) has EFF_BEGIN_DT from args[1] to args[2] (to today when only args[1] is given, no date
	 * bound when neither), not voided (VOID_SW not 'Y') unless args[3] (Boolean) is true, ordered by INDV_ID,
	 * PASARR_NF_ASSESSMENT_SEQ, UPDATE_DT.
	 */
	public DcPasarrPhysicianCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			long[] ids = (long[]) args.get(0);
			Timestamp fromDate = argTimestamp(args, 1);
			Timestamp toDate = argTimestamp(args, 2);
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID IN (").append(inList(ids, params)).append(")");
			if (fromDate != null || toDate != null)
			{
				condition.append(" AND PASARR_NF_ASSESSMENT_SEQ IN (SELECT PASARR_NF_ASSESMENT_SEQ FROM DC_PASARR_NF_ASSESSMENT WHERE ");
				if (fromDate != null)
				{
					condition.append("EFF_BEGIN_DT >= ? AND ");
					params.add(fromDate);
				}
				if (toDate != null)
				{
					condition.append("EFF_BEGIN_DT <= ?)");
					params.add(toDate);
				}
				else
				{
					condition.append("EFF_BEGIN_DT <= SYSDATE)");
				}
			}
			if (!argFlag(args, 3))
			{
				condition.append(" AND NVL(VOID_SW, 'N') <> 'Y'");
			}
			condition.append(" ORDER BY INDV_ID, PASARR_NF_ASSESSMENT_SEQ, UPDATE_DT");
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the given individuals (INDV_ID in indvId; none for an empty array), ordered by INDV_ID, PASARR_NF_ASSESSMENT_SEQ.
	 */
	public DcPasarrPhysicianCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String condition = "INDV_ID IN (" + inList(indvId, params) + ") ORDER BY INDV_ID, PASARR_NF_ASSESSMENT_SEQ";
			return findWhere(condition, params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
