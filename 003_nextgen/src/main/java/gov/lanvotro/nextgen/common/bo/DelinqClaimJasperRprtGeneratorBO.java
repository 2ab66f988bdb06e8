/*
 * Builds a delinquent-claim PDF with JasperReports. generateJasperReport hands off to
 * getCompiledReport, which adds subreport paths to the caller's parameters, compiles the .jrxml
 * only when no .jasper file exists, then loads and fills the report from a bean list.
 * getJRXMLOrJasperPath supplies the report directory from the Application properties. exporttoPDF
 * sets download headers on the response, writes the PDF into the given buffer and copies that
 * buffer to a file under reportPath.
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

public class DelinqClaimJasperRprtGeneratorBO
{
	private static ILog logger = FwLogger4J.getInstance();
	private static Logger loger = Logger.getLogger("DelinqClaimJasperRprtGeneratorBO");

	public JasperPrint generateJasperReport(Map params, ArrayList resultset,
			String fileSystem) throws Exception
	{
		JasperPrint jasperPrint = null;
		loger.info("DelinqClaimJasperRprtGeneratorBO:generateJasperReport:="+fileSystem);
		try
		{
			jasperPrint = getCompiledReport(params,resultset,fileSystem);
		}
		catch (JRException e)
		{
			// Logs at level 4 and rethrows the same exception, so callers still see the
			// JRException.
			logger.log("exception", 4, e);
			throw e; //Rethrow to the caller
		}

		return jasperPrint;
	}

	private JasperPrint getCompiledReport(Map callerParams, ArrayList resultset, String fileSystem)throws JRException, Exception 
	{
		loger.info("DelinqClaimJasperRprtGeneratorBO:getCompiledReport:Entry="+fileSystem);
		JasperReport jasperReport = null;
		JasperPrint jasperPrint = null;
		// Copies caller parameters into a fresh map, so the path entries added below never change
		// the caller's map; a null map just yields only those entries.
		Map params = new HashMap();
		File reportFile =null;
		try 
		{	
			if (callerParams != null)
				params.putAll(callerParams);
			// fileSystem is joined without a separator, so it must end with one, e.g. "/reports/"
			// gives "/reports/subreports/".
			params.put("ROOT_PATH", fileSystem + "subreports/");
			params.put("SUBREPORT_DIR",fileSystem+ "subreports/");
			reportFile =new File(fileSystem +"delinquentclaimpdf.jasper");
			Debug.println("REPORT FILE:"+ reportFile);
			// Compiles only when the .jasper file is missing; compileReportToFile writes it beside
			// the .jrxml, so later calls reuse it.
			if ((!reportFile.exists())) 
			{
				Debug.println("jasper does not exist");
				JasperCompileManager.compileReportToFile(fileSystem+"delinquentclaimpdf.jrxml");
				Debug.println("After compilation");
			}
			jasperReport=(JasperReport)JRLoader.loadObject(reportFile);
			// false makes the data source map report fields to bean properties by field name
			// rather than by field description.
			jasperPrint = JasperFillManager.fillReport(jasperReport, params,new JRBeanCollectionDataSource(resultset, false));
			loger.info("DelinqClaimJasperRprtGeneratorBO:getCompiledReport:Exit="+reportFile);
		} 
		catch (Exception e) 
		{
			logger.log("exception", 4, e);
			throw e;
		}
		finally
		{
			if(reportFile!=null)
				reportFile=null;
		}

		return jasperPrint;
	}

	public String getJRXMLOrJasperPath()
	{

		loger.info("DelinqClaimJasperRprtGeneratorBO:getJRXMLOrJasperPath:");
		Properties newp = new Properties();
		newp = FwPropertyLoader.getProperties("Application");
		// Returns null when JASPER_FILE_PATH is absent from the properties.
		String jasperFileName = newp.getProperty("JASPER_FILE_PATH");
		loger.info("DelinqClaimJasperRprtGeneratorBO:getJRXMLOrJasperPath:="+jasperFileName);

		Debug.println("jasperFileNameorPath***"+jasperFileName);
		return jasperFileName;
	}
	// exports jasper print object (print) to PDF format
	public void exporttoPDF(JasperPrint print, String reportFileName, ByteArrayOutputStream output, HttpServletResponse response, String reportPath) {
		OutputStream outputfile=null;
		try
		{
				
			// reportFileName is used as given, both in the download name and in the saved file
			// name below.
			response.setHeader("Content-Disposition","attachment;filename=" + reportFileName.toString() + ".pdf");
			response.setContentType("application/pdf");
			response.setDateHeader("Expires",0);
			response.setHeader("Pragma","public");
			response.setHeader("Cache-Control","max-age=0");

			//Writes the PDF report generated from the given Jasper print object to the output stream provided.
			JasperExportManager.exportReportToPdfStream(print , output);
			// The file is named reportPath, "/", the report name and ".pdf", and is overwritten if
			// it already exists.
			outputfile  =new FileOutputStream(new File(reportPath+"/"+reportFileName+ ".pdf"));;
			// writeTo copies every byte in the buffer, including any the caller wrote before this
			// call.
			output.writeTo(outputfile);
		}catch(FileNotFoundException fe){
			// Each exception is only logged; the method then returns normally.
			logger.log("exception", 4, fe);

		}
		catch(JRException je)
		{
			logger.log("exception", 4, je);

		}
		catch(Exception e)
		{
			Debug.println("Final exception block");
			logger.log("exception", 4, e);
		}
		finally
		{
			// Closes the file stream even when export or writing failed.
			if(outputfile!=null)
				try {
					outputfile.close();
				} catch (IOException e) {
					logger.log("exception", 4, e);
					outputfile = null;
				}
		}
	}

}
