package gov.lanvotro.nextgen.framework.batch.launch.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.framework.batch.launch.NGCommandLineJobOperator;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * A job started from the launcher as a user starts it (README) registers every DAO of the list
 * fast4jCustomDAOsList under its key and its table, with the history DAOs of history types 1
 * and 2, and logs no error while it does (a DAO or history DAO that cannot be made is logged).
 */
public class NGBatchInitializeResourceTest
{
	@Test
	public void startRegistersTheWholeDaoListWithoutAnError() throws Exception
	{
		String job = "FW-DAOREG-TEST";
		String classpath = "target/classes" + File.pathSeparator
				+ new String(Files.readAllBytes(Paths.get("target/classpath.txt")), StandardCharsets.UTF_8).trim();
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		Process process = new ProcessBuilder(java, "-cp", classpath, NGCommandLineJobOperator.class.getName(), job, "-start")
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		process.waitFor();

		String debug = read(newest(job + "_", "_debug.log"));
		for (String key : FwProperty.getInstance().getProperties("fast4jCustomDAOsList").stringPropertyNames())
		{
			assertTrue(key, debug.contains(" against key: " + key + "\n"));
		}
		assertEquals("", read(newest(job + "_", "_exception.log")));
	}

	private static Path newest(String prefix, String suffix) throws Exception
	{
		try (java.util.stream.Stream<Path> logs = Files.list(Paths.get("logs")))
		{
			return logs.filter(p -> p.getFileName().toString().startsWith(prefix) && p.getFileName().toString().endsWith(suffix))
					.max(java.util.Comparator.naturalOrder()).get();
		}
	}

	private static String read(Path file) throws Exception
	{
		return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
	}
}
