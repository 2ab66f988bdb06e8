package gov.lanvotro.nextgen.co.batch.util;

import java.io.IOException;
import java.util.List;

import org.apache.pdfbox.exceptions.COSVisitorException;

/**
 * Merges PDF files into a single output. Both methods throw the IOException and
 * COSVisitorException raised while reading sources or writing the result.
 */
public interface PDFFacade {

	/**
	 * This method merges the document file and stores the result into 
	 * the specific folder. Before calling this method have a look 
	 * whether all the files in fileList are existing in the folder (destination folder).  If 
	 * file is present only, then it will merge the files.
	 * 
	 * @param fileList Mail Doc Files
	 * @param folder Destination folder
	 * @param destFileName Merged Doc file Name
	 * @throws IOException
	 */

	public abstract void mergeFiles(List<String> fileList, String folder, String destFileName) throws IOException, COSVisitorException;
	
	/**
	 * Each inner list becomes its own merged output, numbered in list order.
	 */
	public abstract void mergeFileParts(List<List<String>> fileList, String folder, String destFileName) throws IOException, COSVisitorException;
	
}
