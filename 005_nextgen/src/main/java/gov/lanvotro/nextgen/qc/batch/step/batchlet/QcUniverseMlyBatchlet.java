/*
 * Generates the QC universes for the program code and as of date job parameters, then publishes
 * each one to the job properties under a key chosen by its sample type code, where later steps of
 * the same job can read it. The BO creates the universes and returns them as cargos. Each
 * recognised cargo becomes a string made of the universe id, a fixed separator literal and the
 * sample type code. A counter in the job summary counts the published universes, and the summary
 * is set as transient user data only when generation succeeds.
 */
package gov.lanvotro.nextgen.qc.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.qc.batch.bo.QcUniverseMlyBO;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * As a Batchlet, the step runs process once, and the status name it returns becomes the step exit
 * status.
 */
public class QcUniverseMlyBatchlet extends AbstractBatchStepComponent implements
		Batchlet {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(QcUniverseMlyBatchlet.class);
	@Inject
	private QcUniverseMlyBO qcUniverseMlyBO;

	/**
	 * Generates the QC universe ids for the program code and as of date job
	 * parameters and stores each universe id with its sample type code in the
	 * job properties.
	 *
	 * @return the string
	 * @throws Exception
	 *             the exception
	 */
	public String process() throws Exception {

		final NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(),
						getStepContext().getProperties());
		final Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		final String programCd = String.valueOf(propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.PROGRAM_CODE));

		final String positiveUniIdSampleCd = "";
		final String negativeUniIdSampleCd = "";

		String jobId = this.getJobContext().getJobName();
		// The summary is fetched before generation so that each matched cargo can increment its
		// count.
		final NGBatchJobSummaryVo summaryVo = qcUniverseMlyBO.getNGBatchJobSummaryVo(getJobContext());
		try {
			// The job name is passed as the creating user. A null list or any BO exception ends in
			// the catch block, which returns FAILED.
			final List<QaUniverseCargo> list = qcUniverseMlyBO
					.generateUniverseID(programCd, asOfDate, jobId);

			// Cargos whose code matches none of the eight branches are skipped and not counted;
			// this includes a null code, because equalsIgnoreCase returns false for null. When two
			// cargos share a code, the later one overwrites the property.
			for (final QaUniverseCargo cargo : list) {

				if ("3"
						.equalsIgnoreCase(cargo.getSampleTypeCd())) {

					final String universeID = String.valueOf(cargo.getUniverseId());
					final String sampleTypeCode = cargo.getSampleTypeCd();
					// For example, universe id 42 with code "3" gives "42", then this separator,
					// then "3", so a reader can split on the separator to recover both parts.
					final String relatedSamples = "--[#!@#$%^&*()]--";
					final String positiveUniverseSampleCd = universeID + relatedSamples
							+ sampleTypeCode;

					// Readers of this value depend on the exact property key, so renaming any key
					// here breaks the steps that read it.
					this.getJobContext().getProperties().setProperty("MA_POSITIVE_UNIVERSE", positiveUniverseSampleCd);
					summaryVo.updateCountMap("Number of Universe Generated");

				} else if ("4"
						.equalsIgnoreCase(cargo.getSampleTypeCd())) {

					final String negativeUniID = String.valueOf(cargo.getUniverseId());
					final String sampleTypeCode = cargo.getSampleTypeCd();
					final String relatedSamples = "--[#!@#$%^&*()]--";
					final String negativeUniverseSampleCd = negativeUniID + relatedSamples
							+ sampleTypeCode;

					this.getJobContext().getProperties().setProperty("MA_NEGATIVE_UNIVERSE", negativeUniverseSampleCd);
					summaryVo.updateCountMap("Number of Universe Generated");

				} else if ("5"
						.equalsIgnoreCase(cargo.getSampleTypeCd())) {

					final String universeID = String.valueOf(cargo.getUniverseId());
					final String sampleTypeCode = cargo.getSampleTypeCd();
					final String relatedSamples = "--[#!@#$%^&*()]--";
					final String positiveUniverseSampleCd = universeID + relatedSamples
							+ sampleTypeCode;

					this.getJobContext().getProperties().setProperty("FS_POSITIVE_UNIVERSE", positiveUniverseSampleCd);
					summaryVo.updateCountMap("Number of Universe Generated");

				} else if ("6"
						.equalsIgnoreCase(cargo.getSampleTypeCd())) {

					final String negativeUniID = String.valueOf(cargo.getUniverseId());
					final String sampleTypeCode = cargo.getSampleTypeCd();
					final String relatedSamples = "--[#!@#$%^&*()]--";
					final String negativeUniverseSampleCd = negativeUniID + relatedSamples
							+ sampleTypeCode;

					this.getJobContext().getProperties().setProperty("FS_NEGATIVE_UNIVERSE", negativeUniverseSampleCd);
					summaryVo.updateCountMap("Number of Universe Generated");

				} else if ("10"
						.equalsIgnoreCase(cargo.getSampleTypeCd())) {

					// Codes are compared as whole strings, not as prefixes, so "1" and "10"
					// publish to different keys.
					final String universeID = String.valueOf(cargo.getUniverseId());
					final String sampleTypeCode = cargo.getSampleTypeCd();
					final String relatedSamples = "--[#!@#$%^&*()]--";
					final String positiveUniverseSampleCd = universeID + relatedSamples
							+ sampleTypeCode;

					this.getJobContext().getProperties().setProperty("TF_POSITIVE_UNIVERSE", positiveUniverseSampleCd);
					summaryVo.updateCountMap("Number of Universe Generated");

				} else if ("7"
						.equalsIgnoreCase(cargo.getSampleTypeCd())) {

					final String universeID = String.valueOf(cargo.getUniverseId());
					final String sampleTypeCode = cargo.getSampleTypeCd();
					final String relatedSamples = "--[#!@#$%^&*()]--";
					final String positiveUniverseSampleCd = universeID + relatedSamples
							+ sampleTypeCode;

					this.getJobContext().getProperties().setProperty("CL_UNIVERSE", positiveUniverseSampleCd);
					summaryVo.updateCountMap("Number of Universe Generated");

				} else if ("1"
						.equalsIgnoreCase(cargo.getSampleTypeCd())) {

					final String universeID = String.valueOf(cargo.getUniverseId());
					final String sampleTypeCode = cargo.getSampleTypeCd();
					final String relatedSamples = "--[#!@#$%^&*()]--";
					final String positiveUniverseSampleCd = universeID + relatedSamples
							+ sampleTypeCode;

					this.getJobContext().getProperties().setProperty("CD_UNIVERSE", positiveUniverseSampleCd);
					summaryVo.updateCountMap("Number of Universe Generated");

				} else if ("2"
						.equalsIgnoreCase(cargo.getSampleTypeCd())) {

					final String universeID = String.valueOf(cargo.getUniverseId());
					final String sampleTypeCode = cargo.getSampleTypeCd();
					final String relatedSamples = "--[#!@#$%^&*()]--";
					final String positiveUniverseSampleCd = universeID + relatedSamples
							+ sampleTypeCode;

					this.getJobContext().getProperties().setProperty("LH_POSITIVE_UNIVERSE", positiveUniverseSampleCd);
					summaryVo.updateCountMap("Number of Universe Generated");
				}
			}
		} catch (Exception e) {
			// This path returns before the summary is stored, so counts gathered before the
			// exception are not set as transient user data. Properties already set for earlier
			// cargos stay in place.
			LOGGER.info("Batch Status : Failed", e);
			return BatchStatus.FAILED.toString();
		}

		try {
			// A failure here is only logged, and the step still completes.
			this.getJobContext().setTransientUserData(summaryVo);
		} catch (Exception e) {
			LOGGER.info("Exception occured in QcSampleTaskGenerationBatchlet class Process method - while setting summary data: ", e);
		}



		// Also reached when the list is empty, so the step completes with no universe properties
		// set.
		LOGGER.info("Batch Status : Completed");
		return BatchStatus.COMPLETED.toString();
	}

	public void stop() throws Exception {

	}
}
