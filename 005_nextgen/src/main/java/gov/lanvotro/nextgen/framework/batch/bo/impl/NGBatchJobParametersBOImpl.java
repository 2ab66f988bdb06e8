/*
 * Reads job configuration from two sources. getJobParameters finds the job by name, fetches its
 * parameter rows by job id, and converts each typed row into a Properties string entry.
 * getLegacyJobParameters reads the job's parameter-control row and takes an as-of date from the
 * start of its tilde-separated parameter string. When no date is found, it falls back to the
 * global daily row. It returns the date, reformatted from MM/dd/yyyy to yyyy-MM-dd, under the
 * AS_OF_DATE_TIMESTAMP key.
 */
package gov.lanvotro.nextgen.framework.batch.bo.impl;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobParametersBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterDataType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwJobCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwJobParamCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchParameterControlCargo;
import gov.lanvotro.nextgen.framework.collection.custom.BatchFwJobCollection;
import gov.lanvotro.nextgen.framework.collection.custom.BatchFwJobParamCollection;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchParameterControlCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.RecordNotExistsException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NGBatchJobParametersBOImpl implements NGBatchJobParametersBO {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(NGBatchJobParametersBOImpl.class);

	@Override
	public Properties getJobParameters(final String jobName) throws FrameworkException, ApplicationException {
		LOGGER.debug("Job name is: {}", jobName);
		Properties result = null;
		Object[] params = new Object[] { jobName };

		BatchFwJobCollection jobCollection = new BatchFwJobCollection();
		// If several jobs share the name, only the first row returned is used.
		BatchFwJobCargo[] jobCargo = (BatchFwJobCargo[]) jobCollection.select("findByJobName", params);
		if (jobCargo != null && jobCargo.length > 0) {
			long jobId = jobCargo[0].getJobId();
			BatchFwJobParamCargo[] jobParamCargo = findJobParameters(jobId);
			result = toProperties(jobParamCargo);
		} else {
			// A job name with no matching row is an error rather than an empty Properties result.
			throw new ApplicationException("No job is defined in the BATCH_FW_JOB table with the job name " + jobName);
		}

		return result;
	}

	@Override
	public Map<Object, Object> getLegacyJobParameters(final String jobName) throws FrameworkException, ApplicationException {

		Map<Object, Object> paramsMap = new HashMap<Object, Object>();
		String asOfDate = null;
		String str1Token = null;
		FwBatchParameterControlCargo[] retCargos = null;

		FwBatchParameterControlCargo[] params = { new FwBatchParameterControlCargo() };
		FwBatchParameterControlCollection fwbparmCollection = null;

		// The global as-of date is the fallback, read only when the job has no date of its own.

		try {
			if (fwbparmCollection == null) {
				fwbparmCollection = new FwBatchParameterControlCollection();
				fwbparmCollection.setEJBSupported(false);
			}
			params[0].setJobId(jobName);
			params[0].setParmEffectiveDt(FwDataFormatter.now());
			params[0].setParmExpirationDt(FwDataFormatter.now());

			// The key carries the job name and the current time in both the effective and
			// expiration fields.
			retCargos = (FwBatchParameterControlCargo[]) fwbparmCollection.select("findBySurrogateKey", params);

		} catch (Exception e) {
			throw new RecordNotExistsException("Error while getting asOfDate from FW_PARAMETER_FILE_CONTROL" + e.getMessage());
		}

		try {
			if (retCargos != null && retCargos.length != 0) {
				// Delimiters come back as tokens, so a parameter string that starts with "~"
				// yields "~" first and leaves asOfDate null; an empty string yields no token and
				// also leaves it null.
				StringTokenizer stk = new StringTokenizer((retCargos[0]).getParameters(), "~", true);
				if (stk.hasMoreTokens()) {
					str1Token = stk.nextToken();
					if (!str1Token.equals("~")) {
						// The text before the first "~" is cut at the first "n", and that piece is
						// cut at the first "c"; leading runs of either character are skipped by
						// StringTokenizer. A piece made only of those characters throws
						// NoSuchElementException, which is reported as "Record does not exist".
						StringTokenizer stk2 = new StringTokenizer(str1Token, "n");
						StringTokenizer stk3 = new StringTokenizer(stk2.nextToken(), "c");
						asOfDate = stk3.nextToken();
					}
				}
			}
			// The global date is read only when the job row is missing or gave no date.
			if (asOfDate == null) {
				asOfDate = findGlobalAsOfDate();
			}
			// format asOfDate to yyyy-MM-dd
			Date dateParam = new SimpleDateFormat("MM/dd/yyyy").parse(asOfDate);
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			asOfDate = df.format(dateParam);
		} catch (GenericBatchException gbe) {
			throw gbe;
		} catch (Exception ex) {
			throw new RecordNotExistsException("Record does not exist");
		}

		// The map holds only this one entry, and its value is the reformatted date string.
		paramsMap.put(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName(), asOfDate);
		return paramsMap;
	}

	private String findGlobalAsOfDate() throws GenericBatchException {
		String asOfDate = null;
		FwBatchParameterControlCargo[] retCargos = null;

		FwBatchParameterControlCargo[] params = { new FwBatchParameterControlCargo() };
		FwBatchParameterControlCollection fwbparmCollection = null;

		try {
			if (fwbparmCollection == null) {
				fwbparmCollection = new FwBatchParameterControlCollection();
				fwbparmCollection.setEJBSupported(false);
			}
			// The fallback uses the fixed job id FW-GLOBL-DLY, and its whole parameter string is
			// taken as the date, without the tilde and letter splitting applied to job rows.
			params[0].setJobId("FW-GLOBL-DLY");
			params[0].setParmEffectiveDt(FwDataFormatter.now());
			params[0].setParmExpirationDt(FwDataFormatter.now());

			retCargos = (FwBatchParameterControlCargo[]) fwbparmCollection.select("findBySurrogateKey", params);

		} catch (Exception e) {
			throw new RecordNotExistsException("Error while getting Global Date from FW_PARAMETER_FILE_CONTROL" + e.getMessage());
		}

		try {
			if (retCargos == null || retCargos.length == 0) {
				// This exception is caught just below and rewrapped as GenericBatchException, with
				// its message appended.
				throw new RecordNotExistsException("Record does not exist- Didn't find Global asOfDate");
			} else {
				asOfDate = (retCargos[0]).getParameters();
			}
		} catch (Exception ex) {
			throw new GenericBatchException("Error in finding global as of date: " + ex.getMessage());
		}

		return asOfDate;
	}

	private BatchFwJobParamCargo[] findJobParameters(final long jobId) throws FrameworkException, ApplicationException {
		Object[] params = new Object[] { jobId };

		BatchFwJobParamCollection jobParamCollection = new BatchFwJobParamCollection();
		// toProperties keeps the last row for a repeated key, so the order the query returns rows
		// decides which value wins.
		BatchFwJobParamCargo[] jobParamCargos = (BatchFwJobParamCargo[]) jobParamCollection.select("findParametersByJobId", params);

		return jobParamCargos;
	}

	private Properties toProperties(final BatchFwJobParamCargo[] params) {
		Properties result = new Properties();
		for (BatchFwJobParamCargo param : params) {
			// Rows whose type code matches none of the four enum names are dropped without notice.
			// A null type code, or a null value for a matched type, throws NullPointerException.
			if (param.getTypeCd().equals(NGBatchJobParameterDataType.STRING.name())) {
				result.put(param.getKeyName(), param.getStringVal());
			} else if (param.getTypeCd().equals(NGBatchJobParameterDataType.DATE.name())) {
				// Dates are stored in their toString form; longs and doubles are stored via
				// String.valueOf.
				result.put(param.getKeyName(), param.getDateVal().toString());
			} else if (param.getTypeCd().equals(NGBatchJobParameterDataType.LONG.name())) {
				result.put(param.getKeyName(), String.valueOf(param.getLongVal()));
			} else if (param.getTypeCd().equals(NGBatchJobParameterDataType.DOUBLE.name())) {
				result.put(param.getKeyName(), String.valueOf(param.getDoubleVal()));
			}
		}
		return result;
	}

}
