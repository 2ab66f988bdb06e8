package gov.lanvotro.nextgen.business.rules.migration;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

/**
 *  This Class writes the data into file for the given
 *  file name.
 */
public class OutFileWriter
{
	/**
	 * Null until startFile succeeds; writeToFile and closeFile need it set.
	 */
	private BufferedWriter outFile = null;

	public OutFileWriter() {

	}

	/**
	 * This methosd write the records to the file.
	 *
	 * @param sOutput
	 */
	public void writeToFile(String sOutput)
	{
		try {
			// The newline goes before the text, so the file begins with an empty line. IO errors
			// are dropped.
			outFile.write("\n" + sOutput);
		}catch (IOException ex) {

		}
	}


	/**
	 * @param sFileName name of file to be written.
     */
	public boolean startFile(String sFileName )
	{
		try {
			outFile =  new BufferedWriter( new FileWriter(sFileName) );
			return true;
		}catch (FileNotFoundException ex) {

		}catch (IOException ex) {

		}

		return false;
	}

	/**
	 * This method closes the file
     */
	public void closeFile()
	{
		try {
			outFile.close();
		}catch (IOException ex) {
		}

	}

}
