/*
 * Maps a download type name to a new DownloadExcel implementation. The match ignores case, so
 * "sample" and "SAMPLE" both give a SampleExcel. Each call builds a fresh object.
 */
package gov.lanvotro.nextgen.common.util.excelgeneration.factory;

import gov.lanvotro.nextgen.common.util.excelgeneration.DelinquentExcel;
import gov.lanvotro.nextgen.common.util.excelgeneration.DownloadExcel;
import gov.lanvotro.nextgen.common.util.excelgeneration.ReviewExcel;
import gov.lanvotro.nextgen.common.util.excelgeneration.SampleExcel;
import gov.lanvotro.nextgen.common.util.excelgeneration.UniverseExcel;

public class ExcelGeneratorFactory {

	public static DownloadExcel getDownloadExcelObject(String downloadType) {
		
		// The constant is on the left of equalsIgnoreCase, so a null downloadType matches no
		// branch and throws no exception.
		if("UNIVERSE".equalsIgnoreCase(downloadType)){
		    return new UniverseExcel();
		}
		else if("SAMPLE".equalsIgnoreCase(downloadType)){
		    return new SampleExcel();
		}
		else if("REVIEWTRACKER".equalsIgnoreCase(downloadType)){
		    return new ReviewExcel();
		}
		else if("DELINQUENTCLAIMS".equalsIgnoreCase(downloadType)){
		    return new DelinquentExcel();
		}
		// Any other name, and null, gives null, so callers must check the result before using it.
		return null;
	}

}
