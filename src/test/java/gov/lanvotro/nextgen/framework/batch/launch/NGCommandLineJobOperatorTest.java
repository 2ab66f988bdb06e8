/*
 * Starts the command-line launcher with no job name in a separate JVM, the way a user would. It
 * checks that the process exits with the generic error code and that the output gives the reason.
 */
package gov.lanvotro.nextgen.framework.batch.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchExitCodeType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * The launcher as a user starts it (README): its own JVM on target/classes and the build's classpath.
 */
public class NGCommandLineJobOperatorTest
{
	@Test
	public void withoutJobNameLogsWhyAndExitsWithTheGenericErrorCode() throws Exception
	{
		// The file's text is trimmed so that a trailing newline does not become part of the last
		// classpath entry.
		String classpath = "target/classes" + File.pathSeparator
				+ new String(Files.readAllBytes(Paths.get("target/classpath.txt")), StandardCharsets.UTF_8).trim();
		// Uses the java executable of the JVM running the test.
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		// Merging stderr into stdout catches the message whichever stream it is written to.
		Process process = new ProcessBuilder(java, "-cp", classpath, NGCommandLineJobOperator.class.getName())
				.redirectErrorStream(true).start();
		// Reading all output before waitFor keeps the child from blocking on a full pipe.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

		assertEquals(NGBatchExitCodeType.JVM_EXITCODE_GENERIC_ERROR.getExitCode(), process.waitFor());
		assertTrue(output, output.contains("JobName is empty"));
	}
}
