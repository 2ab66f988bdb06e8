/*
 * Checks two BIBatchUtil helpers. One builds a property context from a job's Properties that
 * resolves both the BI parameter keys and the framework's keys. The other removes a character,
 * which turns a job name into a user id.
 */
package gov.lanvotro.nextgen.bi.batch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.lanvotro.nextgen.bi.batch.enums.BIBatchCommonJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.util.Properties;

import org.junit.Test;

/**
 * The issuance jobs read their own BI parameters besides the framework ones from the job's
 * properties.
 */
public class BIBatchUtilTest {

	@Test
	public void contextKnowsBiAndFrameworkParameters() {
		Properties job = new Properties();
		job.setProperty("iesFilePath", "/in/ies.dat");
		job.setProperty("pageSize", "250");
		// The second Properties argument is left empty, so the values come only from the job
		// properties.
		NGBatchPropertyContext context = BIBatchUtil.retrievePropertyContext(job, new Properties());
		assertEquals("/in/ies.dat", context.getJobParameterByKeyType(BIBatchCommonJobParameterType.IES_FILE_PATH));
		// pageSize arrives as the text 250 and is read back as the long 250L.
		assertEquals(250L, context.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE));
		// The framework's own context, built from the same properties, returns null for the BI
		// key, so only BIBatchUtil's context resolves it.
		assertNull(NGBatchJobUtil.retrievePropertyContext(job, new Properties())
				.getJobParameterByKeyType(BIBatchCommonJobParameterType.IES_FILE_PATH));
	}

	@Test
	public void userIdIsJobNameWithoutDashes() {
		// Every dash is removed, both of them here, and the other characters stay in order.
		assertEquals("BIITANFDLY", BIBatchUtil.removeCharacter("BI-ITANF-DLY", "-"));
	}
}
