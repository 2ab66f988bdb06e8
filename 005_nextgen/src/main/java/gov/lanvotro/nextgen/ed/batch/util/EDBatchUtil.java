package gov.lanvotro.nextgen.ed.batch.util;

import gov.lanvotro.nextgen.ed.batch.enums.EDBatchCommonJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Utility methods used for ED Batch.
 *
 */
public class EDBatchUtil {

	/**
	 * Default private constructor
	 */
	private EDBatchUtil() {
	}

	/**
	 * Get Property Context from job parameters and batch parameters.
	 *
	 * @param jobParameters
	 * @param stepParameters
	 * @return NGBatchPropertyContext
	 */
	public static NGBatchPropertyContext retrievePropertyContext(Properties jobParameters, Properties stepParameters) {
		List<NGBatchParameter> keys = new ArrayList<>();
		keys.addAll(Arrays.asList(NGBatchJobParameterType.values()));
		keys.addAll(Arrays.asList(EDBatchCommonJobParameterType.values()));
		NGBatchParameter[] batchParameterTypes = keys.toArray(new NGBatchParameter[] {});
		return new NGBatchPropertyContext(jobParameters, stepParameters, batchParameterTypes);

	}

	/**
	 * Remove every character contained in remove from the given string.
	 * 
	 * @param string
	 * @param remove
	 * @return the string without those characters
	 */
	public static String removeCharacter(String string, String remove) {
		StringTokenizer st = new StringTokenizer(string, remove);
		StringBuffer sb = new StringBuffer();
		while (st.hasMoreElements())
			sb.append(st.nextToken());

		return sb.toString();
	}

}
