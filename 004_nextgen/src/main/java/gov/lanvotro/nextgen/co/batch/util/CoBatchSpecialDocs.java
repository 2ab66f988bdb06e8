package gov.lanvotro.nextgen.co.batch.util;

import java.util.ArrayList;

/**
 *         This class provides list of special docids which we need additional
 *         business logic for processing. The ids are hard-coded and included in
 *         a final ArrayList...They are constant.
 *  
 */

public final class CoBatchSpecialDocs {

	
	/**
	 * The list of document ids which cannot be processed through this HP-BRM
	 * print driver.
	 */
	public static ArrayList docsRequiringBRM = new ArrayList();
	public static ArrayList docsExcludedAlways;
	public static ArrayList docsExcluded4BRM;

	static {
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");
		docsRequiringBRM.add("");

		docsExcludedAlways = new ArrayList();
		docsExcludedAlways.add("");
		docsExcludedAlways.add("");

		docsExcluded4BRM = new ArrayList();
		docsExcluded4BRM.add("");
		docsExcluded4BRM.add("");
		docsExcluded4BRM.add("");
		docsExcluded4BRM.add("");

	}

}
