/*
 * Writes each chunk of TANF ACF-801 report output to a fixed-length file through a BeanIO writer
 * whose path comes from the FILE_PATH job parameter. writeItems pulls the family records out of
 * the chunk's output objects and reads provider records from the job context's transient user
 * data. It passes both, with the LEGACY_FILE parameter, to the BO to build the final record list,
 * records the count in the job summary, and hands the list to the BeanIO writer. open,
 * checkpointInfo and close delegate to that same writer, so restart state is whatever it reports.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractBatchStepComponent;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TANFACF801ReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TANFACF801ReportOutput;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.batch.api.chunk.ItemWriter;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TANFACF801ReportWriter extends AbstractBatchStepComponent implements ItemWriter {
	private static final Logger LOGGER = LoggerFactory.getLogger(TANFACF801ReportWriter.class);

	private static final String MAPPING_FILE = "beanio-mapping/IN-CCREP-MLY-MAPPING.xml";

	private static final String STREAM_NAME = "TANFACF801RecordFixedLengthStream";
	private BeanIOItemWriter writer;
	@Inject
	TANFACF801ReportBO tanfACF801ReportBO;
	/**
	 * Field initializers run before the constructor body, so this context is already built when
	 * the constructor reads FILE_PATH from it.
	 */
	NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
			getStepContext().getProperties());

	public TANFACF801ReportWriter() {
		String outputFileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		writer = new BeanIOItemWriter(outputFileName, STREAM_NAME, MAPPING_FILE, "UTF-8", false);
	}

	@Override
	public Serializable checkpointInfo() throws Exception {
		return writer.checkpointInfo();
	}

	@Override
	public void close() throws Exception {
		writer.close();
	}

	@Override
	public void open(Serializable serializedCheckPoint) throws Exception {
		writer.open(serializedCheckPoint);
	}

	@Override
	public void writeItems(List<Object> tanfReportOuputRecords) throws Exception {
		NGBatchJobSummaryVo batchJobSummaryVo = new NGBatchJobSummaryVo();
		batchJobSummaryVo = batchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
		try {

			List<Object> spacesFamilyRecords = extractSpacesFamilyRecords(tanfReportOuputRecords);
			// The transient user data must hold a List here; any other type fails the cast, and
			// the catch below rethrows that failure as NGBatchException.
			List<Object> spacesProviderRecords = (List<Object>) getJobContext().getTransientUserData();
			String legacyFilePath = (String) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
			List<Object> outputRecords = tanfACF801ReportBO.prepareRecordsTobeWritten(spacesFamilyRecords,
					spacesProviderRecords, legacyFilePath, MAPPING_FILE, STREAM_NAME);
			batchJobSummaryVo.updateCountMap("Total Number of Records Written in the File", outputRecords.size());
			writer.writeItems(outputRecords);
		} catch (Exception exception) {
			LOGGER.error("Error occured while writing records :: " + exception.getMessage(), exception);
			throw new NGBatchException(exception.getMessage(), exception);
		}
	}

	/**
	 * A null chunk gives an empty list, and any item that is not a TANFACF801ReportOutput or has a
	 * null family record is dropped; for example, three outputs with one null family record yield
	 * two records.
	 */
	private List<Object> extractSpacesFamilyRecords(List<Object> tanfReportOuputRecords) {

		List<Object> spacesFamilyRecords = new ArrayList<>();

		if (tanfReportOuputRecords != null) {

			for (Object record : tanfReportOuputRecords) {
				if (record instanceof TANFACF801ReportOutput) {
					if (((TANFACF801ReportOutput) record).getFamilyRecord() != null) {
						spacesFamilyRecords.add(((TANFACF801ReportOutput) record).getFamilyRecord());
					}
				}
			}
		}
		return spacesFamilyRecords;
	}

}
