/*
 * Merges per-partition temp files into two report files, RE998010 and RE991410, then rewrites each
 * one as sorted fixed-width records. process reads the job parameters and builds both output
 * paths, then hands off to combineFiles. combineFiles collects the temp files for each report,
 * concatenates them, and deletes empty outputs and the temp files. It then cuts each line into
 * records, regroups and sorts them, and stores record counts in the job summary. That summary is
 * read from the job's transient user data, so it must be present whenever a non-empty output
 * reaches sortFiles.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndMlyTANFFederalReportingCombinerBatchlet extends AbstractBatchStepComponent
	implements Batchlet {

	/** The LOGGER Class Variable */
	private static final Logger LOGGER = LoggerFactory
			.getLogger(INSndMlyTANFFederalReportingCombinerBatchlet.class);
	
	/** The jobName Instance Variable */
	private String jobName;
	
	/** The jobExecId Instance Variable */
	private long jobExecId;
	
	/** The restartId Instance Variable */
	private String restartId;
	
	/** The tempDir Instance Variable */
	private String tempDir;
	
	/** The outputFile Instance Variable */
	private String outputFile998010;
	
	/**
	 * Holds the raw FILE_PATH directory until process appends the file name. After that it is the
	 * full output path.
	 */
	private String outputFile991410;

	/** The FILE_NAME Class Variable */
	private static String FILE_NAME_998010 =  "RE998010";
	
	/**
	 * Besides naming the output, sortFiles looks for this text in the path to choose which summary
	 * count to update.
	 */
	private static String FILE_NAME_991410 =  "RE991410";
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.batch.api.Batchlet#process()
	 */
	@Override
	public String process() throws Exception {

		if (LOGGER.isDebugEnabled()) {

			LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		// Fetch Property Context
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext().getProperties());

		// Each value is read from the merged job and step properties, so a step property can
		// supply any of these parameters.
		this.tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
		this.jobName = getJobContext().getJobName();
		this.jobExecId = getJobContext().getExecutionId();
		this.restartId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
		// Both outputs come from the same FILE_PATH parameter, so the two files share a directory
		// and differ only by name.
		this.outputFile998010 = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		this.outputFile991410  = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		
		Validate.notNull(this.tempDir, "The 'tempDir' parameter is null");
		Validate.notNull(this.jobName, "The 'jobName' parameter is null");
		Validate.notNull(this.jobExecId, "The 'jobExecId' parameter is null");
		Validate.notNull(this.outputFile998010, "The 'outputFile' parameter is null");
		Validate.notNull(this.outputFile991410, "The 'outputFile' parameter is null");
		
		// For example, FILE_PATH "/out" gives "/out/RE998010".
		this.outputFile998010 = this.outputFile998010 + "/" + FILE_NAME_998010;
		this.outputFile991410 = this.outputFile991410 + "/" + FILE_NAME_991410;
		
		// combineFiles throws when either report has no temp files, so COMPLETED is returned only
		// after both outputs were produced.
		combineFiles();
		return BatchStatus.COMPLETED.toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.batch.api.Batchlet#stop()
	 */
	@Override
	public void stop() throws Exception {

		if (LOGGER.isDebugEnabled()) {

			LOGGER.debug("NGBatchFileCombinerBatchlet - stop(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}

	/**
	 * The steps run in a fixed order: concatenate, drop empty outputs, remove temp files, split
	 * into records, then sort. Splitting must come before sorting so that counting and grouping
	 * see one record per line.
	 */
	private void combineFiles() throws NGBatchException, IOException {

		String[] files998010 = fetchFiles998010();
		String[] files991410 = fetchFiles991410();
		
		NGBatchJobSummaryVo summaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();

		// Both reports need at least one temp file. If 998010 files exist but no 991410 files do,
		// the step fails before writing anything.
		if (files998010.length < 1 || files991410.length < 1) {
			throw new NGBatchException("Files not found in the temp folder");
		} else {
			
			Path outputFile998010path = Paths.get(outputFile998010);
			Path outputFile991410path = Paths.get(outputFile991410);

			if (LOGGER.isDebugEnabled()) {

				LOGGER.debug("TO: " + outputFile998010, getStepContext().getStepName(), getStepContext().getStepExecutionId());
				LOGGER.debug("TO: " + outputFile991410, getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}
			// TRUNCATE_EXISTING makes a rerun overwrite an earlier output instead of appending to
			// it.
			try (FileChannel out = FileChannel.open(outputFile998010path, StandardOpenOption.CREATE,
					StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
				for (String file: files998010) {
					Path inFile = Paths.get(file);
					try (FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {
						// transferTo may copy fewer bytes than requested, so the loop advances p
						// until the whole input is copied. Inputs are appended in the order
						// File.list returned them.
						for (long p = 0, l = in.size(); p < l;)
							p += in.transferTo(p, l - p, out);
					}
				}
			}
			
			try (FileChannel out = FileChannel.open(outputFile991410path, StandardOpenOption.CREATE,
					StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
				for (String file: files991410) {
					Path inFile = Paths.get(file);
					try (FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {
						for (long p = 0, l = in.size(); p < l;)
						{
							p += in.transferTo(p, l - p, out);
						}	
					}
				}
			}
			// A zero-byte output is deleted, so the sorting below skips it and no empty report is
			// left behind.
			File file998010 = new File(outputFile998010);
			if(file998010.exists() && file998010.length() ==0)
			{
				file998010.delete();
			}
			File file991410 = new File(outputFile991410);
			if(file991410.exists() && file991410.length() ==0)
			{
				file991410.delete();
			}
			//Deleting(remove) all the temporary files
			deleteFiles(files998010);
			// Temp files are removed only after both outputs are written. A failed delete is
			// ignored.
			deleteFiles(files991410);
			// Sorting the files
			File fileCheck1 = new File(outputFile991410);
			File fileCheck2 = new File(outputFile998010);
			if(fileCheck1.exists() && fileCheck1.length() !=0)
			{
				// RE991410 lines are cut into 318-character records and RE998010 lines into
				// 29-character records.
				modifyFile(outputFile991410,318);
				sortFiles(outputFile991410, summaryVo);
			}
			if(fileCheck2.exists() && fileCheck2.length() !=0)
			{
				modifyFile(outputFile998010,29);
				sortFiles(outputFile998010, summaryVo);
			}
			// Stores the summary with its updated counts back as transient user data for later
			// steps.
			getJobContext().setTransientUserData(summaryVo);
		}
	}

	


	/**
	 * Selects temp files whose name contains jobName + "998010-" + execution id + "_temp". For
	 * example, job "J" with execution 42 matches "J998010-42_temp". When a restart id is set,
	 * names built with it also match, so a restarted execution picks up the earlier execution's
	 * temp files. Returns tempDir + separator + name for each match.
	 */
	private String[] fetchFiles998010() {

		List<String> filePaths = new ArrayList<>();
		File tempFolder = new File(tempDir);
		String[] filesList = tempFolder.list();
		for(String aFile : filesList) {

			if(NGBatchJobUtil.isNotEmpty(aFile) &&
					(aFile.contains(this.jobName + "998010" + '-' + this.jobExecId + "_temp")
							|| (NGBatchJobUtil.isNotEmpty(this.restartId) && aFile.contains(this.jobName + "998010" + '-' + this.restartId + "_temp")))) {

				String absolutePath = tempDir + File.separator + aFile;
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(), getStepContext().getStepExecutionId());
				}
				filePaths.add(absolutePath);
			}
		}
		return filePaths.toArray(new String[filePaths.size()]);
	}
	/**
	 * Same selection as fetchFiles998010, but with the "991410" code in the name pattern.
	 */
	private String[] fetchFiles991410() {

		List<String> filePaths = new ArrayList<>();
		File tempFolder = new File(tempDir);
		String[] filesList = tempFolder.list();
		for(String aFile : filesList) {

			if(NGBatchJobUtil.isNotEmpty(aFile) &&
					(aFile.contains(this.jobName + "991410" + '-' + this.jobExecId + "_temp")
							|| (NGBatchJobUtil.isNotEmpty(this.restartId) && aFile.contains(this.jobName + "991410" + '-' + this.restartId + "_temp")))) {

				String absolutePath = tempDir + File.separator + aFile;
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(), getStepContext().getStepExecutionId());
				}
				filePaths.add(absolutePath);
			}
		}
		return filePaths.toArray(new String[filePaths.size()]);
	}

	/**
	 * Skips null or empty paths. It logs only successful deletes, and leftover files raise no
	 * error.
	 */
	private void deleteFiles(String[] files) {
		for(String aFile : files) {
			if(aFile != null && !aFile.isEmpty()) {
				File tempFile = new File(aFile);
				if(tempFile.delete()) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Deleted File - " + tempFile.getName(), getStepContext().getStepName(), getStepContext().getStepExecutionId());
					}
				}
			}
		}
	}

	/**
	 * Loads the whole file into memory, splits each line into chunks of partitionSize, and
	 * rewrites the file with one chunk per line. For example, a 60-character line with size 29
	 * becomes lines of 29, 29 and 2 characters. Empty lines yield no chunks, so they are dropped.
	 */
	private static void modifyFile(String file , int partitionSize) throws IOException
	{
		BufferedReader reader = new BufferedReader(new FileReader(file));

		List<String> modifiedline = new ArrayList<String>();
		String line = "";

		while ( (line = reader.readLine()) != null )
		{
			for (String part : getParts(line, partitionSize)) {
				modifiedline.add(part);
			}
		}
		
		reader.close();
		
		FileWriter writer = new FileWriter(file);

		for (String newLines : modifiedline) {
			writer.write(newLines);
			writer.write('\n');
		}
		writer.close();
	}

	/**
	 * The count takes only the lines of six characters or more, the lines that are written back.
	 * Groups are written in descending order of their first six characters. Within a group,
	 * lines are trimmed and ordered by their characters read from the end, e.g. "ABCDEF21" before
	 * "ABCDEF12".
	 */
	private void sortFiles(String file, NGBatchJobSummaryVo summaryVo) throws IOException
	{
		BufferedReader reader = new BufferedReader(new FileReader(file));

		// Because the comparator is reversed, the groups are visited in descending key order when
		// the file is written back.
		Map<String, List<String>> strMap = new TreeMap<String,List<String>>(Collections.reverseOrder());
		List<String> sortLines = new ArrayList<String>();
		String line = "";
		long noOfRecords = 0;

		while ( (line = reader.readLine()) != null )
		{
			if (line.length() >= 6)
				noOfRecords++;
			sortLines.add(line);
		}
		// The count key is chosen by the output name in the path. A path containing neither name
		// records no count.
		if(file.contains("RE991410"))
			summaryVo.updateCountMap("Total number of records written to RE991410 File", noOfRecords);
		else if(file.contains("RE998010"))
			summaryVo.updateCountMap("Total number of records written to RE998010 File", noOfRecords);	
		
		//Reversing the line order before grouping by the first six characters
		Collections.reverse(sortLines);


		for (String eachLine : sortLines) {

			// Lines shorter than six characters join no group, so they are not written back. The
			// group key is taken from the untrimmed line.
			if ((eachLine.length() > 0) && (eachLine.length() >= 6) && ((strMap.get(eachLine.substring(0,6)) == null))) {
				List<String> tempList = new ArrayList<String>();
				// Each line is trimmed before it is reversed, so surrounding whitespace does not
				// affect ordering and is not written back.
				tempList.add(reverseString(eachLine.trim()));
				strMap.put(eachLine.substring(0,6), tempList);
			}
			else if ((eachLine.length() > 0) && (eachLine.length() >= 6)) {
				strMap.get(eachLine.substring(0,6)).add(reverseString(eachLine.trim()));
			}
		}

		reader.close();
		FileWriter writer = new FileWriter(file);

		for (String eachLine : strMap.keySet()) {
			
			//Sorting each group by its reversed lines
			Collections.sort(strMap.get(eachLine));
			
			for (String finalLine : strMap.get(eachLine)) {
				
				//Reversing back the String after sorting
				writer.write(reverseString(finalLine));
				writer.write('\n');
			}
		}
		writer.close();

	}

	/**
	 * Builds the reversal one character at a time. An empty input returns an empty string.
	 */
	private static String reverseString(String inpString)

    {

		String reverse = "";

        for (int i = inpString.length() - 1; i >= 0; i--)

        {

            reverse = reverse + inpString.charAt(i);

        }

        return reverse;

    }
	
	/**
	 * Cuts the line into consecutive pieces, with only the last one allowed to be shorter. For
	 * example, "ABCDEFG" with size 3 gives "ABC", "DEF" and "G".
	 */
	private static List<String> getParts(String inputLine, int partitionSize) {
		List<String> parts = new ArrayList<String>();
		int len = inputLine.length();
		for (int i=0; i<len; i+=partitionSize)
		{
			parts.add(inputLine.substring(i, Math.min(len, i + partitionSize)));
		}
		return parts;
	}


}
