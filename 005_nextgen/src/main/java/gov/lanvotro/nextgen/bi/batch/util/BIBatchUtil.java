package gov.lanvotro.nextgen.bi.batch.util;

import gov.lanvotro.nextgen.bi.batch.enums.BIBatchCommonJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Utility methods used by the BI (benefit issuance) batch jobs.
 */
public class BIBatchUtil {

	private BIBatchUtil() {
	}

	/**
	 * Property context over the job and step properties, knowing every framework parameter type
	 * and every BI common parameter type.
	 */
	public static NGBatchPropertyContext retrievePropertyContext(Properties jobProperties, Properties stepProperties) {
		List<NGBatchParameter> keys = new ArrayList<NGBatchParameter>();
		keys.addAll(Arrays.asList(NGBatchJobParameterType.values()));
		keys.addAll(Arrays.asList(BIBatchCommonJobParameterType.values()));
		return new NGBatchPropertyContext(jobProperties, stepProperties, keys.toArray(new NGBatchParameter[0]));
	}

	/**
	 * Removes every character contained in remove from the given string, e.g. ("BI-ITANF-DLY", "-")
	 * gives "BIITANFDLY".
	 */
	public static String removeCharacter(String string, String remove) {
		StringTokenizer st = new StringTokenizer(string, remove);
		StringBuilder sb = new StringBuilder();
		while (st.hasMoreTokens()) {
			sb.append(st.nextToken());
		}
		return sb.toString();
	}

	/**
	 * @return the current date and time of the application calendar
	 */
	public static Timestamp getTimestampNow() {
		return FWUtils.getTimestampNow();
	}
}
