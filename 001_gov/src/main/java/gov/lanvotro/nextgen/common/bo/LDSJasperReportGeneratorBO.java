/*
 * Builds a PDF from a JasperReports template and a list of beans, then sends it in an HTTP
 * response and also saves a copy on disk. generateJasperReport delegates to getCompiledReport.
 * That method loads ldspdf.jasper from the given directory, first compiling ldspdf.jrxml when the
 * compiled file is absent, and then fills it. getJRXMLOrJasperPath reads that directory from the
 * Application properties, and exporttoPDF writes out the filled report. The directory string is
 * joined directly to the file name, so it must end with a separator.
 */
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

import org.apache.log4j.Logger;

public class LDSJasperReportGeneratorBO {

	
	/**
	 * The framework logger records exceptions, while the log4j logger below records entry and exit
	 * messages.
	 */
	private static ILog logger = FwLogger4J.getInstance();
	private static Logger loger = Logger.getLogger("LDSJasperReportGeneratorBO");
	
	
	public JasperPrint generateJasperReport(Map  params,ArrayList resultset,  String fileSystem) 
	throws Exception{
		
		JasperPrint jasperPrint=null;
	
	loger.info("LDSJasperReportGeneratorBO:generateJasperReport:="+fileSystem);
		try {
			jasperPrint = getCompiledReport(params,resultset,fileSystem);
	    
			return jasperPrint;
		} catch (JRException e) {
			// Only JRException is caught here, logged and rethrown; other exceptions propagate
			// without this log entry.
			logger.log("exception", 4, e);
			
			throw e;
		}
 }

    private JasperPrint getCompiledReport(
    		Map  fillParams,
    		ArrayList  resultset,
			String fileSystem) throws JRException,Exception {
loger.info("LDSJasperReportGeneratorBO:getCompiledReport:Entry="+fileSystem);
		JasperReport jasperReport = null;
		JasperPrint jasperPrint= null;
        // Copying into a fresh map keeps the caller's map unchanged. A null fillParams leaves a
        // map holding only ROOT_PATH.
        Map  params = new HashMap ();
        if(fillParams!=null){
        	params.putAll(fillParams);
        }
        File  reportFile = null;
        
        
		try{	 
		// ROOT_PATH is put after the copy, so it overrides any ROOT_PATH the caller supplied.
		params.put("ROOT_PATH", fileSystem);
		// A fileSystem of "/reports/" gives "/reports/ldspdf.jasper".
		reportFile =new File(fileSystem+"ldspdf.jasper");
		Debug.println("REPORT FILE:"+reportFile);
	
			   if(!reportFile.exists()){
				   Debug.println("jasper does not exist");
			   // The single-argument compile writes the .jasper file next to the source file, so
			   // later calls skip compilation. Once that file exists, edits to the .jrxml are not
			   // picked up until the .jasper file is removed.
			   JasperCompileManager.compileReportToFile(fileSystem+"ldspdf.jrxml");
			   Debug.println("After compilation");
			   }
		jasperReport=(JasperReport)JRLoader.loadObject(reportFile); 
		// Each bean in resultset becomes one report row. ROOT_PATH is passed with any caller parameters.
		jasperPrint=JasperFillManager.fillReport(jasperReport,params,new JRBeanCollectionDataSource(resultset));
		loger.info("LDSJasperReportGeneratorBO:getCompiledReport:Exit="+reportFile);
		}catch (Exception e) {
		    logger.log("exception", 4, e);
			throw e;
		}finally{
			if(reportFile!=null){
				reportFile = null;
			}
		}
		return jasperPrint;
	}
    
    /*
     * to retrieve the actual path of jasper and jrxml file files
     * */

public String getJRXMLOrJasperPath(){
	
	loger.info("LDSJasperReportGeneratorBO:getJRXMLOrJasperPath:");
	Properties newp = new Properties();
	// The value comes from the JASPER_FILE_PATH key, and getProperty returns null when that key is
	// missing.
	newp = FwPropertyLoader.getProperties("Application");
	String jasperFileName = newp.getProperty("JASPER_FILE_PATH");
	loger.info("CPPJasperReportGeneratorBO:getJRXMLOrJasperPath:="+jasperFileName);
	Debug.println("jasperFileNameorPath***"+jasperFileName);
	return jasperFileName;
	}

	/*
	 * to export in pdf file format***
	 * */
	public void exporttoPDF(
			JasperPrint jasperPrint, 
			String  jasperReportName,
			ByteArrayOutputStream  byteArrayOutputStream, 
			HttpServletResponse httpServletResponse,
			String  jasperReportPath){
		
		OutputStream fileoutput = null;
		// This method never throws. Every failure is only logged.
		try{
			
			// The PDF is saved as path + "/" + name + ".pdf", overwriting any existing file with
			// that name. If the file cannot be opened, the export and the response write below are
			// both skipped.
			fileoutput = new FileOutputStream(new File(jasperReportPath+"/"+jasperReportName+".pdf"));
			httpServletResponse.setHeader("Content-Disposition", "inline;filename=" + jasperReportName.toString()+".pdf");
			httpServletResponse.setContentType("application/pdf");
			// Expires 0 and max-age=0 stop clients from reusing a cached copy, and the inline
			// disposition asks the browser to display the PDF.
			httpServletResponse.setDateHeader ("Expires", 0L); 
			httpServletResponse.setHeader ("Pragma", "public");         
			httpServletResponse.setHeader ("Cache-Control", "max-age=0"); 

			// The PDF is rendered into the caller's byte stream, and the same bytes are then
			// written to the file and to the response.
			JasperExportManager.exportReportToPdfStream(jasperPrint, byteArrayOutputStream);

			fileoutput.write(byteArrayOutputStream.toByteArray());
			httpServletResponse.getOutputStream().write(byteArrayOutputStream.toByteArray());
            
		}catch(FileNotFoundException fexception){
			logger.log("exception", 4, fexception);
		}catch(JRException jrException){
			
			logger.log("exception", 4, jrException);
		}catch(Exception ex){
			Debug.println("Final exception block");
			logger.log("exception", 4, ex);
		}finally{
		// Only the file stream is closed here; the response output stream is left to the servlet
		// container.
		if(fileoutput!=null){
			try {
				fileoutput.close();
			} catch (IOException e) {
				logger.log("exception", 4, e);
				fileoutput =null;
			}
		}
		}
	}
    
}
