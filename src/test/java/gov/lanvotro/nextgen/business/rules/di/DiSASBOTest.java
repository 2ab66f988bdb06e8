/*
 * Inserts one diagnosis row with SAS_STATUS_CD RQ and has DiSASBO update the case data with the
 * answer RJ for a matching DI service. It then checks that the row's status became RJ.
 */
package gov.lanvotro.nextgen.business.rules.di;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;

import java.util.List;

import org.junit.Test;

/**
 * The SAS answer on an individual's services, written back to the case data.
 */
public class DiSASBOTest {

	@Test
	public void rejectionIsWrittenToTheDiagnosisRow() throws Exception {
		sql("DELETE FROM DC_MEDICAL_DIAGNOSIS_CODE WHERE INDV_ID = 3837001",
				"INSERT INTO DC_MEDICAL_DIAGNOSIS_CODE (INDV_ID, DIAGNOSIS_SEQ_NUM, HISTORY_SEQ, DC_STATUS_CD, SAS_STATUS_CD, VOID_SW, HIST_NAV_IND)"
						+ " VALUES (3837001, 1, 1, 'AC', 'RQ', 'N', 'S')");
		// The business object gets its data reader and writer through setters before use. The
		// writer is given the user id and a null second attribute.
		IDiSASBO sas = DiSASBO.getInstance("TESTUSER");
		sas.setDIDataReader(new DIDataReader());
		DIDataWriter writer = new DIDataWriter();
		writer.setDIDataWriterAttributes("TESTUSER", null);
		sas.setDIDataWriter(writer);
		// The service's individual id and sequence number 1 equal the inserted row's INDV_ID and
		// DIAGNOSIS_SEQ_NUM.
		EdIndvServiceDtlsCargo service = new EdIndvServiceDtlsCargo();
		service.setIndvId(3837001L);
		service.setSrvSequenceNum(1L);
		service.setDataTypeCd("DI");
		service.setServiceGroupCd("1");

		sas.updateDCTables(new EdIndvServiceDtlsCargo[] { service }, "RJ");

		// The status is read and the row deleted before the assertion, so the cleanup runs even
		// when the check fails.
		List<String> status = rows("SELECT SAS_STATUS_CD FROM DC_MEDICAL_DIAGNOSIS_CODE WHERE INDV_ID = 3837001");
		sql("DELETE FROM DC_MEDICAL_DIAGNOSIS_CODE WHERE INDV_ID = 3837001");
		assertEquals(List.of("RJ"), status);
	}
}
