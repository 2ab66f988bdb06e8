package gov.lanvotro.nextgen.co.batch.util.impl;

import gov.lanvotro.nextgen.co.batch.util.PDFFacade;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.pdfbox.exceptions.COSVisitorException;
import org.apache.pdfbox.util.PDFMergerUtility;

public class PDFFacadeImpl implements PDFFacade {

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
	
	@Override
	public void mergeFiles(List<String> fileList, String folder, String destFileName) throws IOException, COSVisitorException {

		// Only files that exist are added. Names in fileList that are not regular files are
		// skipped without error.
		PDFMergerUtility mergePdf = new PDFMergerUtility();
		
		for (String fileName : fileList) {
			// The folder is joined to the name with no separator, so the folder must already end
			// with one, for example "/out/" plus "a.pdf".
			File file = new File(folder + fileName);
			if (file.isFile()) {
				mergePdf.addSource(file);
			}
		}
		// The output path is destFileName alone plus ".pdf". The folder only prefixes the source
		// names, so destFileName must carry its own directory.
		mergePdf.setDestinationFileName(destFileName + ".pdf");
		mergePdf.mergeDocuments();
	
	}

	/**
	 * This method merges the document file and stores the result into 
	 * the specific folder. If merge doc. requirement has multiple merged document, then 
	 * this method supports. Each part is written to its own numbered file.
	 * 
	 */
	
	@Override
	public void mergeFileParts(List<List<String>> fileList, String folder, String destFileName) throws IOException, COSVisitorException {
		
		// Numbering starts at 1, so "merged" with two parts gives "merged_1.pdf" and
		// "merged_2.pdf".
		int count = 1;
		for (List<String> fileNameList : fileList) {
			// A new merger is made for each part, so sources from earlier parts are not carried
			// into later files.
			PDFMergerUtility mergePdf = new PDFMergerUtility();
			for (String fileName : fileNameList) {
				File file = new File(folder + fileName);
				if (file.isFile()) {
					mergePdf.addSource(file);
				}
			}
			mergePdf.setDestinationFileName(destFileName + "_"+count+".pdf");
			mergePdf.mergeDocuments();
			count++;
		}
	}

}
