/*
 * Declares how the daily EBT benefit response output is produced. One method writes the regular
 * file and the other writes the error file, each taking report content plus an environment, a
 * directory and a file name.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.in.batch.vo.InRcvReportContent;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**Interface for generating the daily EBT benefit response files
 **/


public interface INRcvEBTDlyBenifitResponseBO {
	void generateFile(String environment, String directory, String name, InRcvReportContent responseObject,
			JobContext jobContext) throws Exception;
	
	void generateErrorFile(String environment, String directory, String name, InRcvReportContent responseObject,
			JobContext jobContext, StepContext stepContext) throws Exception;

}
