package gov.lanvotro.nextgen.common.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Obtain xml files only.
 * 
 *
 */
public class XMLFileNameFilter implements FilenameFilter {
	/**
	 * Implementing inbuilt method in order to filter xml files from the
	 * directory in which these files are located.
	 * 
	 * @param dir
	 *            name of the directory.
	 * @param name
	 *            name of the file.
	 */
	@Override
	public boolean accept(File dir, String name) {
		// Only all-lowercase or all-uppercase extensions match, so ".Xml" is rejected. The
		// directory is not consulted.
		if (name.endsWith(".xml") || name.endsWith(".XML")) {
			return true;
		}
		return false;
	}
}
