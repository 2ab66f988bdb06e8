/*
 * Command-line entry point for batch jobs. It loads the logging settings, then splits the
 * arguments into recognised options, a job name and job parameters. The job is run through
 * NGBatchJobOperator, and the process exits with its result code. A missing job name, or any
 * exception, ends the process with the generic error exit code.
 */
package gov.lanvotro.nextgen.framework.batch.launch;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchExitCodeType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobCommandOptionType;
import gov.lanvotro.nextgen.framework.batch.launch.support.NGBatchJobOperator;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.LogManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NGCommandLineJobOperator {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(NGCommandLineJobOperator.class);

	private static final List<NGBatchJobCommandOptionType> VALID_OPTS = Arrays.asList(NGBatchJobCommandOptionType.values());
	
    /**
     * application entry point.
     * @param args the command-line arguments. recognised options are collected; the first other argument is the job name, the rest are job parameters.
     */

	public static void main(String[] args) {
	    InputStream iStream = null;
		try {
	        iStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("framework/logging.properties");
	        try {
	            // A SecurityException or IOException while reading the settings is only logged, so
	            // the job still runs.
	            LogManager.getLogManager().readConfiguration(iStream);
	        } catch (SecurityException | IOException e) {
	        	LOGGER.error("Error occured Main Method"+ e.getMessage());
	        }
			NGBatchJobOperator batchJobOperator = new NGBatchJobOperator();
			List<String> newargs = new ArrayList<>(Arrays.asList(args));
			Set<NGBatchJobCommandOptionType> options = new HashSet<>();
			List<String> params = new ArrayList<>();
			int count = 0;
			String jobName = null;
			// Options may appear anywhere, but the order of the other arguments matters. For
			// example, with arguments job1 OPT p1 p2, where OPT is an option value, the job name
			// is job1 and the parameters are p1 and p2.
			for (String arg : newargs) {
				// An argument counts as an option only when fromValue's result is one of the enum
				// constants; otherwise it is positional.
				if (VALID_OPTS.contains(NGBatchJobCommandOptionType.fromValue(arg))) {
					options.add(NGBatchJobCommandOptionType.fromValue(arg));
				} else {
					if (count == 0) {
						jobName = arg;
					} else {
						params.add(arg);
					}
					count++;
				}
			}
			if (jobName == null) {
				LOGGER.error("The command-line arguments for this application are missing. JobName is empty.");
				batchJobOperator.exit((NGBatchExitCodeType.JVM_EXITCODE_GENERIC_ERROR).getExitCode());
			} else {
				String[] parameters = params.toArray(new String[params.size()]);
				// The value returned by execute becomes the process exit code.
				int result = batchJobOperator.execute(jobName, options, parameters);
				batchJobOperator.exit(result);
			}
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, "errors", e);
			// This path calls System.exit directly instead of going through the operator's exit.
			System.exit((NGBatchExitCodeType.JVM_EXITCODE_GENERIC_ERROR).getExitCode());
		}finally {
            try {
                if (null != iStream) {
                    iStream.close();
                }
            } catch (Exception ex) {
                FwLogger4J.getInstance().log("exception", 4, "errors", ex);
            }			
		}
	}

}
