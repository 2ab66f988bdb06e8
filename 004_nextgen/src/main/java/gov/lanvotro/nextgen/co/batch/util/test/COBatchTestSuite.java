/*
 * JUnit suite whose only member is SSPVerificationPurgeRecordsBatchTest.
 */
package gov.lanvotro.nextgen.co.batch.util.test;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses(SSPVerificationPurgeRecordsBatchTest.class)
public class COBatchTestSuite {


}
