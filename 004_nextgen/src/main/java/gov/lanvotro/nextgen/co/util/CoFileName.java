package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ICoFileName;
import gov.lanvotro.nextgen.framework.util.PropertyLoader;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CoFileName implements ICoFileName {
	
	/**
	 * Set once by createSingleton and shared by every caller of getInstance.
	 */
	private static volatile ICoFileName iCoFileName=null;

	private static final String ENV = "ENVIRONMENT";
	private static final String DIR = "DIRECTORY";	

	// Map to contain all the values obtained from the Property loader.
	private Map map = null;

	// Private Constructor to disallow creation of CoFileName Object and Insure only one Object is availble
	// at any point of the function.
	private CoFileName() {
		// Both properties are read once. A later property change is not seen, and an unset
		// property is stored as null.
		map = new HashMap(2);
		// Get the DIRECTORY NAME 
		map.put(DIR, (String) PropertyLoader.getInstance().getProperties().get("COPDF_PATH"));
		
		// Get the environment from Property Loader.
		map.put(ENV, (String) PropertyLoader.getInstance().getProperties().get("EMAIL_ENV"));
	}
		
	/**
	 * @see gov.lanvotro.nextgen.common.util.ICoFileName#getUniqueFileName(java.lang.String, java.lang.String)
	 */
	public String getUniqueFileName(
		String fileStarter,
		String extension) {
		StringBuffer temp = null;
		// Checking if the extension starts with a "."
		if(extension.indexOf(".") != 0) {
			temp = new StringBuffer(".");
			temp.append(extension);
		}
		else {
			temp = new StringBuffer(extension);
		}
		return getNewName(fileStarter, temp.toString());
	}

	/**
	 * @see gov.lanvotro.nextgen.common.util.ICoFileName#getInstance()
	 */
	public static ICoFileName getInstance() {
		// The first call goes through the synchronized createSingleton, which checks again so that
		// only one instance is built.
		if (iCoFileName == null) {
			return createSingleton();
		} else {
			return iCoFileName;
		}

	}

	private static synchronized ICoFileName createSingleton() {
		if (iCoFileName == null) {
			iCoFileName = new CoFileName();
		}
		return iCoFileName;
	}

	/**
	 * Description: This method trys to create a File. The file name will be derived from the filestarter passed in.
	 * The file name without its path is then obtained by calling truncateFilePath().
	 */
	private synchronized String getNewName(String fileStarter, String extension) {

		// Creating a temp file.
		File file = null;
		file = createUniqueTempfile(fileStarter, extension);
		return truncateFilePath(file, fileStarter);
	}

	/**
	 * Description: This method is used to Create a Unique File. The file name will be derived from the filestarter passed in.
	 */
	private File createUniqueTempfile(String fileStarter, String extension) {
		File file = null;
		try {
			// The prefix must be at least three characters, otherwise IllegalArgumentException is
			// thrown; only IOException is caught below.
			file = File.createTempFile(fileStarter, extension);
		} catch (IOException ie) {
			CoDebugger.debugInformation(
				"LocalIzed Message = "
					+ ie.getLocalizedMessage()
					+ " -\tMessage = "
					+ ie.getMessage());
			file = new File(getFileFromDate(fileStarter, extension));
		}
		return file;
	}

	/**
	 * Description: This method is used to get the filename formed using the millis of a date.
	 * A wait of 100 millsecs is made to implement non-duplicate in case of multiple calls to CoFileName within
	 * the same millsecond.
	 */
	private String getFileFromDate(String fileStarter, String extension) {
		// In case of IOError sleep for sometime, move to next line.
		try {
			// wait needs this object's monitor, which the synchronized getNewName holds. The wait
			// gives the monitor up while it pauses, so another caller can enter getNewName during
			// the 100 ms.
			this.wait(100);
		} catch (InterruptedException ie) {
			CoDebugger.debugInformation(
				"LocalIzed Message = "
					+ ie.getLocalizedMessage()
					+ " -\tMessage = "
					+ ie.getMessage());
		}
		Date date = CoDateFactory.getUtilDate();
		StringBuffer tempFile = new StringBuffer(fileStarter);
		// Example: starter "ltr" at 1000 millis gives "ltr1000" followed by the extension, which already starts with ".".
		tempFile.append(date.getTime()).append(extension);
		date = null;
		return tempFile.toString();
	}

	/**
	 * Description: Once the file has been created and it is non-NULL value. The file created will have the FULL PATH.
	 * To just get the name, use the filestarter to get the name, truncate everything on left of the filestater.
	 */
	private  String truncateFilePath(File file, String fileStarter) {
		try {
			CoDebugger.debugInformation("Absolute path = " + file.getAbsolutePath() + " - Canonical Path = " + file.getCanonicalPath());
		} catch (IOException ie) {
			CoDebugger.debugInformation("Inside truncateFilePath Exception ="+ie);
		}
		// Both ways of making the file start its name with fileStarter, so this usually keeps the
		// whole name.
		int index = file.getName().indexOf(fileStarter);
		return file.getName().substring(index);
	}

	/**
	 * @see gov.lanvotro.nextgen.common.util.ICoFileName#getUniqueFile(java.lang.String, java.lang.String)
	 */
	public File getUniqueFile(
		String fileStarter,
		String extension) {
		StringBuffer temp = null;
		// Checking if the extension starts with a "."
		if(extension.indexOf(".") != 0) {
			temp = new StringBuffer(".");
			temp.append(extension);
		}
		else {
			temp = new StringBuffer(extension);
		}
		return getNewFile(fileStarter, temp.toString());
	}

	/**
	 * Description : This method returns a unique file
	 */
	private File getNewFile(String fileStarter, String extension) {

		String fileNameWithExtension = getNewName(fileStarter,extension);
				
		// The temp file is made in the system temp directory. Only its name is reused under
		// COPDF_PATH.
		return createFile(fileNameWithExtension, (String) map.get(DIR));

	}


	/**
	 * Description: This method is used to create a file from the fileName and DIRECTORY name.
	 */
	private File createFile(String fileNameWithExtension, String dir) {
		StringBuffer tempFile = new StringBuffer(dir);
		/* In order to work in an NT environment ie. taking care of the / (forward slashes).
		   Appending the appropriate one, depending on the presence of "/" in the DIRECTORY Name
		 */ 
		if (dir.indexOf('/') >= 0) { // forward
			tempFile.append("/").append(fileNameWithExtension);
		} else {
			tempFile.append("\\").append(fileNameWithExtension);            // inverted
		}   
		CoDebugger.debugInformation("tempFile = "+tempFile.toString()); 
		// Builds a path only; nothing is created on disk here.
		File file = new File(tempFile.toString());
		return file;
	}


	/**
	 * @see gov.lanvotro.nextgen.common.util.ICoFileName#getFileProperites()
	 */
	public Map getFileProperites() {
		// Returns the map itself, so a caller's change to DIRECTORY affects later getUniqueFile
		// calls.
		return map;
	}

}
