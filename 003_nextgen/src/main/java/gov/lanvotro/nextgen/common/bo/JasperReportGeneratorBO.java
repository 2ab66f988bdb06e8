package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.util.JRLoader;

/**
 * This class contains methods to retreive compiled report and export it as a pdf file.
 */
public class JasperReportGeneratorBO {

	/**
	 * A single logger instance is shared by every instance of this class.
	 */
	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * This method generates a filled jasper report and returns it to the invoking method.
	 * 
	 * @param params
	 *            A Map object; not used, the report parameters are built internally.
	 * @param resultset
	 *            The list of beans used as the report data source.
	 * @param fileSystem
	 *            A String specifying the absolute file system path where compiled reports will be generated.
	 * @return A JasperPrint object containing the filled report.
	 */
	public JasperPrint generateJasperReport(Map params, ArrayList resultset, String fileSystem) throws Exception {
		JasperPrint jasperPrint = null;

        try {
        	// The params argument is never passed on; getCompiledReport builds its own parameter
        	// map. Only JRException is logged here; other exceptions propagate unchanged.
        	jasperPrint = getCompiledReport(resultset,fileSystem);
        
        } catch (JRException e) {
            logger.log("exception",4,e);
            throw e;
        }
        
        return jasperPrint;
		
	}

	/**
	 * This method compiles the jrxml version of the report if no compiled version exists,
	 * then fills and returns the report.
	 * 
	 * @param resultset
	 *        The list of beans used as the report data source.
	 * @param fileSystem
	 *        A String specifying the absolute file system path where compiled reports will be generated.
	 * @return A JasperPrint object representing the filled report.
	 */
	private JasperPrint getCompiledReport(ArrayList resultset, String fileSystem) throws JRException, Exception {
		
		  JasperReport jasperReport = null;
		  JasperPrint jasperPrint = null;
		  Map params = new HashMap();
		  
		  File reportFile = null;  
	
		  try
		  {
			  getJRXMLOrJasperPath();
			  
			  // Exposes the report directory to the template as the ROOT_PATH parameter.
			  params.put("ROOT_PATH", fileSystem);
			  
			  // fileSystem is concatenated directly, so it must end with a path separator:
			  // "/reports/" gives "/reports/ffmPdfReport.jasper".
			  reportFile = new File(fileSystem + "ffmPdfReport.jasper");
			  
			  Debug.println("REPORT FILE:"+reportFile);
	
			  // Compilation happens only when no .jasper file exists, so an existing compiled file
			  // is reused even if the .jrxml has changed. compileReportToFile(String) writes the
			  // .jasper next to the source with the same base name, which is the file loaded
			  // below.
			  if (!reportFile.exists())
			  { 
				  Debug.println("jasper does not exist");
	              JasperCompileManager.compileReportToFile(fileSystem + "ffmPdfReport.jrxml");
	              Debug.println("After compilation");
	          }
			  jasperReport = (JasperReport) JRLoader.loadObject(reportFile);
			  // Each bean in resultset supplies one record to the report.
			  jasperPrint = JasperFillManager.fillReport(jasperReport, params,new JRBeanCollectionDataSource(resultset));
	
		  } 
		  catch (Exception e) {
				logger.log("exception", 4, e);
				throw e;
		  } 
		  finally
		  {
	          if (reportFile !=null)
	        	  reportFile = null;
	      }
		
		  return jasperPrint;	
	}

	/**
	 * This method reads the jasper pdf file path from properties file.
	 * 
	 * @return A String object representing the filepath.
	 */
	public String getJRXMLOrJasperPath()
	{
	   Properties newp = new Properties();	
	   // getProperty returns null when JASPER_FILE_PATH is absent.
	   newp = FwPropertyLoader.getProperties("Application");	
	   String jasperFileName   =  newp.getProperty("JASPER_FILE_PATH");	   

	   Debug.println("jasperFileNameorPath***"+ jasperFileName);

	   return jasperFileName;	
	}
	 
	/**
	 * This method exports the compiled JasperPrint object as a PDF format.
	 * 
	 * @param print
	 *        A JasperPrint object representing the compiled report.
	 * @param reportFileName
	 *        A String representing the name for the PDF file to be generated.
	 * @param output
	 *        A ByteArrayOutputStream object that will be loaded with the generated PDF file bytes.
	 * @param response
	 *        The HttpServletResponse object on which the PDF download headers are set.
	 * @param reportPath
	 *        A String specifying the absolute file system path where compiled reports will be generated.
	 */	
	public void exporttoPDF(JasperPrint print, String reportFileName, ByteArrayOutputStream output, HttpServletResponse response, String reportPath) {

		OutputStream outputfile = null;

		// Failures are logged but not rethrown, so the caller can only detect them from an empty
		// or partial output buffer.
		try {

			// Headers must be set before the response body is committed. Expires 0 and max-age=0
			// keep clients from reusing a cached copy.
			response.setHeader("Content-Disposition", "attachment;filename=" + reportFileName.toString() + ".pdf");
			response.setContentType("application/pdf");
			response.setDateHeader("Expires", 0);
			response.setHeader("Pragma", "public");
			response.setHeader("Cache-Control", "max-age=0");
			// The PDF goes into the caller's buffer, not the response stream, so the caller must
			// write output to the response.
			JasperExportManager.exportReportToPdfStream(print, output);

			// The generated PDF is then saved as reportPath/reportFileName.pdf. If the directory
			// is missing, FileNotFoundException is logged and only the saved copy is skipped.
			outputfile = new FileOutputStream(new File(reportPath + "/" + reportFileName + ".pdf"));
			output.writeTo(outputfile);

		} catch (FileNotFoundException e) {
			//catching FileNotFound exception
			logger.log("exception",4,e);
		} catch (JRException e) {
			//catching or handling JR exceptions
			logger.log("exception",4,e);
	    } catch (Exception ex) {
			//catching or handling other exceptions
	    	Debug.println("Final exception block");
	    	logger.log("exception",4,ex);
		} finally {

			// The stream is null if the FileOutputStream constructor threw, so there is nothing to
			// close.
			if (outputfile != null) {

				try {
					//releasing open files resources
					outputfile.close();
				} catch (IOException e) {
			    	logger.log("exception",4,e);
					outputfile = null;
				}

			}
		}

	}
	
}
