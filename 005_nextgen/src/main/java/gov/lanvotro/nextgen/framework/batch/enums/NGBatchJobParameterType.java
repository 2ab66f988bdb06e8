/*
 * Catalogues the named parameters a batch job can receive, each pairing the name used for lookup
 * with a declared data type through NGBatchParameter. getParameterName returns the string a lookup
 * must use, which can differ from the constant name. AS_OF_DATE_TIMESTAMP is the only DATE entry,
 * the eight entries from PAGE_SIZE to QUERY_TO_ID are LONG, no entry uses DOUBLE, and the rest are
 * STRING, including counts such as samplingSize and noOfInstances.
 */
package gov.lanvotro.nextgen.framework.batch.enums;

public enum NGBatchJobParameterType implements NGBatchParameter {

    AS_OF_DATE_TIMESTAMP("asOfDate", NGBatchJobParameterDataType.DATE),
	PAGE_SIZE("pageSize", NGBatchJobParameterDataType.LONG),
	COMMIT_INTERVAL("commitInterval", NGBatchJobParameterDataType.LONG),
	SKIP_LIMIT("skipLimit", NGBatchJobParameterDataType.LONG),
	/**
	 * Same name and type as NGBatchConfiguration.Key.MAIN_THREAD_POLLING_WAIT, but the two
	 * constants belong to different enums, so one cannot stand in where the other's type is
	 * required; only their getParameterName strings match.
	 */
	MAIN_THREAD_POLLING_WAIT("main.thread.polling", NGBatchJobParameterDataType.LONG),
	MIN_PARTITION_SIZE("minPartitionSize",NGBatchJobParameterDataType.LONG),
	NUMBER_OF_PARTITIONS("numberOfPartitions",NGBatchJobParameterDataType.LONG),
	/**
	 * The lookup names are "fromValue" and "toValue", not derived from the constant names, so code
	 * matching by name must use those strings.
	 */
	QUERY_FROM_ID("fromValue", NGBatchJobParameterDataType.LONG),
	QUERY_TO_ID("toValue", NGBatchJobParameterDataType.LONG),
	TEMP_DIR("tempFolder", NGBatchJobParameterDataType.STRING),
	RESTART_ID("restartId",NGBatchJobParameterDataType.STRING),
	PARTITION_ID("partitionId",NGBatchJobParameterDataType.STRING),
	FILE_PATH("filePath",NGBatchJobParameterDataType.STRING),
	INPUT_PATH("inputPath",NGBatchJobParameterDataType.STRING),
	MERGED_PATH("mergedPath",NGBatchJobParameterDataType.STRING),
	GROUP_BY("groupBy",NGBatchJobParameterDataType.STRING),
	LEGACY_FILE("legacyFile",NGBatchJobParameterDataType.STRING),
	/**
	 * Numbered variants append the digit to the name with no separator, e.g. LEGACY_FILE_2 is
	 * "legacyFile2"; each is a parameter separate from the unnumbered LEGACY_FILE.
	 */
	LEGACY_FILE_1("legacyFile1",NGBatchJobParameterDataType.STRING),
	LEGACY_FILE_2("legacyFile2",NGBatchJobParameterDataType.STRING),
	LEGACY_FILE_3("legacyFile3",NGBatchJobParameterDataType.STRING),
	LEGACY_FILE_4("legacyFile4",NGBatchJobParameterDataType.STRING),
	PROGRAM_CODE("programCode",NGBatchJobParameterDataType.STRING),
	REPORTING_MONTH("reportingMonth",NGBatchJobParameterDataType.STRING),
	UPDATE_INDICATOR("updateIndicator",NGBatchJobParameterDataType.STRING),	
	REPORTING_QUARTERS("reportingQuarters",NGBatchJobParameterDataType.STRING),
	SAMPLE_TYPE_CD("sampleTypeCd",NGBatchJobParameterDataType.STRING),
	UNIVERSE_ID("universeId",NGBatchJobParameterDataType.STRING),
	TASK_ID("taskId",NGBatchJobParameterDataType.STRING),
	SAMPLE_ID_LIST("sampleIdList",NGBatchJobParameterDataType.STRING),
	PEOPLESOFT_FILE_PATH("peoplesoftFilePath",NGBatchJobParameterDataType.STRING),
	DRYRUN("dryRun",NGBatchJobParameterDataType.STRING),
	LOGICAL_FILE_NAME("logicalFileName",NGBatchJobParameterDataType.STRING),
	JOB_ID("jobId",NGBatchJobParameterDataType.STRING),
    CO_DRIVER_NAME("coDriverName",NGBatchJobParameterDataType.STRING),
	STARTING_NUMBER("startingNumber",NGBatchJobParameterDataType.STRING),
	SAMPLING_INTERVAL("samplingInterval",NGBatchJobParameterDataType.STRING),
	SAMPLING_SIZE("samplingSize",NGBatchJobParameterDataType.STRING),
	FISCAL_YEAR("fiscalYear",NGBatchJobParameterDataType.STRING),	
	PARALLEL_RUN_ID("parallelRunId",NGBatchJobParameterDataType.STRING),
	NO_OF_INSTANCES("noOfInstances",NGBatchJobParameterDataType.STRING),
	OUTPUT_FILE("outputFile",NGBatchJobParameterDataType.STRING),
	OUTPUT_FILE_1("outputFile1",NGBatchJobParameterDataType.STRING),
	OUTPUT_FILE_2("outputFile2",NGBatchJobParameterDataType.STRING),
	OUTPUT_FILE_3("outputFile3",NGBatchJobParameterDataType.STRING),
	OUTPUT_FILE_4("outputFile4",NGBatchJobParameterDataType.STRING),
	OUTPUT_FILE_5("outputFile5",NGBatchJobParameterDataType.STRING),
	OUTPUT_FILE_6("outputFile6",NGBatchJobParameterDataType.STRING),
	OUTPUT_FILE_7("outputFile7",NGBatchJobParameterDataType.STRING),
	REPORT_FILE_PATH("reportFilePath",NGBatchJobParameterDataType.STRING),
	REPORT_FILE("reportFile",NGBatchJobParameterDataType.STRING),
	REPORT_FILE_1("reportFile1",NGBatchJobParameterDataType.STRING),
	REPORT_FILE_2("reportFile2",NGBatchJobParameterDataType.STRING),
	REPORT_FILE_3("reportFile3",NGBatchJobParameterDataType.STRING),
	REPORT_FILE_4("reportFile4",NGBatchJobParameterDataType.STRING),
	REPORT_FILE_5("reportFile5",NGBatchJobParameterDataType.STRING),
	REPORT_FILE_6("reportFile6",NGBatchJobParameterDataType.STRING),
	/**
	 * These names are all lower case, "splitfile" and "splitfile1", unlike the camelCase used
	 * elsewhere.
	 */
	SPLIT_FILE("splitfile",NGBatchJobParameterDataType.STRING),
	SPLIT_FILE1("splitfile1",NGBatchJobParameterDataType.STRING),
	/**
	 * Its name is "legacyLogicalFile", without the "Name" ending that LOGICAL_FILE_NAME's
	 * "logicalFileName" has.
	 */
	LEGACY_LOGICAL_FILE_NAME("legacyLogicalFile",NGBatchJobParameterDataType.STRING);
	
	/**
	 * Set once by the constructor and not changed afterwards, since the enum exposes no setters.
	 */
	private String parameterName;
	private NGBatchJobParameterDataType parameterType;

	
	NGBatchJobParameterType(String parameterName, NGBatchJobParameterDataType parameterType) {
		this.parameterName = parameterName;
		this.parameterType = parameterType;
	}

	@Override
	public String getParameterName() {
		return parameterName;
	}

	@Override
	public NGBatchJobParameterDataType getParameterType() {
		return parameterType;
	}

	
}
