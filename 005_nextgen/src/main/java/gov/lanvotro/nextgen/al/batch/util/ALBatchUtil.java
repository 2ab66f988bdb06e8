/*
 * Static helpers for batch steps that keep no state of their own. They hold shared constants, turn
 * a long count of hundredths into a double, and build a property context from job and step
 * properties. They also turn an MMCCYY string into the first day of that month, move a timestamp
 * back by months, make a job key and test for blank strings.
 */
package gov.lanvotro.nextgen.al.batch.util;

import gov.lanvotro.nextgen.al.batch.enums.ALBatchCommonJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.batch.runtime.context.JobContext;

public class ALBatchUtil {
	public static final String YESCHAR = "Y";
	public static final String NOCHAR = "N";
	public static final String YYYYMMDD = "yyyyMMdd";
	public static final String MMDDYYYY = "MMddyyyy";
	public static final String MMDDYYYY_FS = "MM/dd/yyyy";
	public static final String YYYYMM = "yyyyMM";
	public static final String GA = "GA";
	public static final String CONTACTPERSONPHONE = "1234567892";
	public static final String SSNIND = "V";
	public static final String EMPTY_STRING = "";
	public static final String TOA_P02 = "P02";
	public static final String TOA_A03 = "A03";
	public static final String PROG_CD_PCK = "PCK";
	public static final String PROG_CD_GMW = "GMW";
	public static final char EMPTY_CHAR = ' ';
	public static final char PCK_RETRO_FULLFILLED_CD = 'F';
	public static final String TRIGGER_CD_ENR10 = "ENR10";
	public static final String TRIGGER_CD_ERT01 = "ERT01";
	public static final String TRIGGER_CD_EMC01 = "EMC01";
	public static final String NAC_ALERT_TASK_ID="INT012";
	
	public static double getDoubleFrmLong(long value) {
		
		if(value!=0) {
			// Pads to at least three digits so a decimal point can go before the last two digits:
			// 5 becomes "005" and then 0.05, and 12345 becomes "123.45" and then 123.45.
			String strValue = String.format(Locale.ROOT, "%03d", value);
			int valueLength= strValue.length();
		    StringBuffer sb=new StringBuffer();
		    sb.append(strValue.substring(0, valueLength-2))
		      .append(".")
		      .append(strValue.substring(valueLength-2, valueLength));
		    return  Double.parseDouble(sb.toString());
		} else {
			return 0;
		}
	}
	
	public static NGBatchPropertyContext retrievePropertyContext(Properties jobProperties, Properties stepProperties) {

		List<NGBatchParameter> keys=new ArrayList<NGBatchParameter>();
		// Framework keys go first and the AL common keys after them; the combined array tells the
		// context which keys to read from both property sets.
		keys.addAll(Arrays.asList(NGBatchJobParameterType.values()));
		keys.addAll(Arrays.asList(ALBatchCommonJobParameterType.values()));
		NGBatchParameter [] batchParameterTypes=keys.toArray(new NGBatchParameter[0]);
		
		NGBatchPropertyContext context = new NGBatchPropertyContext(jobProperties, stepProperties,
				batchParameterTypes);
		return context;
	}

	public static Date getDateFromMMCCYYString(String monthYearDateString) {
		// Null or empty input gives null. Any other input needs at least six characters, and
		// non-digit month or year parts throw NumberFormatException. For example, "072023" yields
		// 1 July 2023 at midnight in the default time zone.
		if (monthYearDateString != null && monthYearDateString.length() > 0) {
			// month
			String subMM = monthYearDateString.substring(0, 2);
			String subCCYY = monthYearDateString.substring(2, 6);

			String resultDt = subCCYY + subMM + "01";
			// Calendar months are zero-based
			Calendar calendar = new GregorianCalendar(Integer.parseInt(subCCYY), Integer.parseInt(subMM) - 1, 1);
			Date date = calendar.getTime();
			return date;
		}
		return null;
	}

	public static Timestamp getDateMonthsAgo(Timestamp time, int numOfMonthsAgo) {
		Calendar c = Calendar.getInstance();
		c.setTime(time);
		// A negative count moves the date forward. Calendar clamps the day, so 31 March less one
		// month gives the last day of February, and sub-millisecond nanos of the input are lost.
		c.add(Calendar.MONTH, -1 * numOfMonthsAgo);
		Date date = c.getTime();
		return new Timestamp(date.getTime());
	}
	
	public static String generateJobKeyId(JobContext jobContext){
		// Joins the job name and execution id with a hyphen, for example "loadJob-42".
		return jobContext.getJobName()+"-"+jobContext.getExecutionId();
	}

	public static boolean isEmpty(String str){
		// Strings of only whitespace count as empty, because trim removes leading and trailing
		// characters up to the space character.
		return (str==null||str.trim().equals(""))?true:false;
	}

	
}
