/*
 * Seeds one stored nursing facility assessment row, then asks dataNfUpdated whether cargos built
 * from the same keys differ from it. A cargo that matches the stored PASARR sequence number is
 * expected to count as unchanged, and one with another number is expected to count as updated. The
 * helper builds both cargos so that only the PASARR sequence number varies between them.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrNfAssessmentCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * Whether an edited nursing facility assessment differs from the stored one
 * (DcNursingFacilityAssessmentBO.dataNfUpdated).
 */
public class DcNursingFacilityAssessmentBOTest
{
	/**
	 * Fixes the assessment sequence, individual and begin date to the values of the seeded row, so
	 * the argument is the only field that can differ from it.
	 */
	private static DcPasarrNfAssessmentCargo assessment(long pasarrSeqNum)
	{
		DcPasarrNfAssessmentCargo cargo = new DcPasarrNfAssessmentCargo();
		cargo.setPasarrNfAssesmentSeq(3857011L);
		cargo.setIndvId(3857012L);
		cargo.setPasarrSeqNum(pasarrSeqNum);
		cargo.setEffBeginDt(Timestamp.valueOf("2024-01-01 00:00:00"));
		return cargo;
	}

	@Test
	public void unchangedAssessmentIsNotReportedAsUpdated() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// The delete runs first so a row left by an earlier run cannot make the insert clash
			// or leave two rows under the same key.
			for (String s : new String[] { "DELETE FROM DC_PASARR_NF_ASSESSMENT WHERE PASARR_NF_ASSESMENT_SEQ = 3857011",
					"INSERT INTO DC_PASARR_NF_ASSESSMENT (PASARR_NF_ASSESMENT_SEQ, INDV_ID, PASARR_SEQ_NUM, EFF_BEGIN_DT, HISTORY_SEQ)"
							+ " VALUES (3857011, 3857012, 3857013, DATE '2024-01-01', 1)" })
			{
				con.createStatement().executeUpdate(s);
			}
		}
		DcNursingFacilityAssessmentBO bo = new DcNursingFacilityAssessmentBO();

		// 3857013 is the PASARR sequence number of the seeded row, so this cargo matches it;
		// 3857014 differs by one and must be reported as a change.
		assertFalse(bo.dataNfUpdated(assessment(3857013L)));
		assertTrue(bo.dataNfUpdated(assessment(3857014L)));
	}
}
