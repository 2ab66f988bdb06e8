/*
 * Reads the dry-run job parameter on each chunk and keeps it in a field that getDryRun and
 * setDryRun expose; writeRecords does nothing with the records it is given. A static helper turns
 * an as-of timestamp into its calendar year.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.impl.INSend1099BOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSendBRec;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

public class InSndYly1099sReportWriter extends AbstractNGBatchDatabaseWriter<InSendBRec> {
	@Inject
	public INSend1099BOImpl businessObject;

	String dryRun;

	@SuppressWarnings("unused")
	@Override
	public void writeRecords(List<InSendBRec> allCcapProviderList) {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Looked up again on every chunk from the merged job and step properties, so the field
		// holds the latest value; the cast expects the parameter to be stored as a String.
		dryRun = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.DRYRUN);
	}

	/**
	 * Gets the year by formatting the timestamp as yyyy-MM-dd in the default time zone and parsing
	 * the first four characters, so text of the form YYYY-MM-DD gives YYYY; the 0 default is kept
	 * only if the formatted text is empty.
	 */
	public static int getAsOfDateYear(final Timestamp asOfDate) {
		int year = 0;
		final GregorianCalendar cal = (GregorianCalendar) Calendar.getInstance();
		cal.setTime(asOfDate);
		final Date yearFirstDate = cal.getTime();
		final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		final String yearFirstDateStr = df.format(yearFirstDate);
		String yearStr = null;
		if (yearFirstDateStr != null && !"".equalsIgnoreCase(yearFirstDateStr)) {
			yearStr = yearFirstDateStr.substring(0, 4);
			if (yearStr != null && !"".equalsIgnoreCase(yearStr)) {
				year = Integer.valueOf(yearStr);
			}
		}

		return year;
	}

	public String getDryRun() {
		return dryRun;
	}

	public void setDryRun(String dryRun) {
		this.dryRun = dryRun;
	}

}
